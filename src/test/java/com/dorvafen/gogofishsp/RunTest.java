/*
 * Drives whole runs through the real Activity and engine scene. Touches go through touch(), items
 * and obstacles are dropped on the fish with meet(), and idle() moves the clock so countdowns,
 * landings and timeouts pass. Assertions read GameRun's fields, MissionController counters and the
 * stored preferences, so a test checks both what a run does and what it keeps afterwards. Most
 * tests start with play(), which also waits out the countdown. Several set GameRun fields such as
 * distance, shieldTime or rushTime directly, to reach a state quickly.
 */
package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.types.WYPoint;

import org.junit.Test;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;


public class RunTest extends GameTest {
	private static final MySharedPreference sp() {
		return MySharedPreference.getInstance;
	}

	/**
	 * Reads one of the run's MissionController counters, such as SCORE, GOLDEN or COMB, by its
	 * index.
	 */
	private static int count(GameRun run, int counter) {
		return run.mc.getDate(counter);
	}

	/**
	 * Down and up at one point with no move between: Protagonist sees no drag and a touch under
	 * its 300 ms limit, so this makes the fish jump.
	 */
	private void tap() {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, 320, 500, down);
		touch(MotionEvent.ACTION_UP, 320, 500, down);
	}

	@Test
	public void playCountsDownThenTheScoreGrows() {
		press(find(Entrance.class), "onPlayButtonClick");
		GameRun run = GameRun.gameRun;
		// Right after the press the countdown shows 3. After 1.1 s it shows 2, and the run has not
		// begun yet.
		assertEquals("3", run.label.getText());
		idle(1.1);
		assertEquals("2", run.label.getText());
		assertFalse(run.playing);
		idle(2);
		assertTrue(run.playing);
		// Once the countdown is over the score rises on its own; one second must add more than 20.
		int score = count(run, MissionController.SCORE);
		idle(1);
		assertTrue(count(run, MissionController.SCORE) > score + 20);
	}

	@Test
	public void touchAndTiltSteerTheFish() {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added to the shadow SensorManager before play(), so the sensor is
		// there when the game looks for it.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		GameRun run = play();
		long down = SystemClock.uptimeMillis();
		// A 170-px drag in touch mode is more than the 20-px DRAG limit, so the fish follows the
		// finger to x 150 and the release is not taken as a tap.
		touch(MotionEvent.ACTION_DOWN, 320, 500, down);
		touch(MotionEvent.ACTION_MOVE, 150, 500, down);
		touch(MotionEvent.ACTION_UP, 150, 500, down);
		assertEquals(150, run.protagonist.fish.getPositionX(), 0.1);
		assertFalse("a drag is no jump", run.protagonist.isJumping());

		// Switches to gravity mode through the pause panel. Resuming starts a new 3-second
		// countdown, hence the 3.1 s wait.
		PauseResumeUI pause = PauseResumeUI.getInstance;
		press(pause, "onPauseButtonClick");
		idle(1);
		press(pause, "onParentButtonClick");
		idle(0.3);
		press(pause, "onGravityModeButtonClick");
		press(pause, "onResumeButtonClick");
		idle(3.1);
		assertTrue(sp().isGravityMode());
		// An x reading of 5 maps to 320 - 5 * 32 = 160, which is inside the 60..580 clamp of
		// Protagonist.moveTo.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setTimestamp(1).setValues(new float[] { 5, 0, 9.8f }).build());
		assertEquals(160, run.protagonist.fish.getPositionX(), 0.1);
		// In gravity mode a drag no longer moves the fish.
		touch(MotionEvent.ACTION_MOVE, 500, 500, down);
		assertEquals(160, run.protagonist.fish.getPositionX(), 0.1);
	}

	@Test
	public void coinsPropsAndJumpsMoveTheirCounters() {
		GameRun run = play();
		int gold = sp().getGolden();
		// Each coin moves three values up by one: the run counter, the stored mission value
		// AGOLDEN and the coin total.
		meet(run, ObstacleCache.golden_Tag);
		assertEquals(1, count(run, MissionController.GOLDEN));
		assertEquals(1, sp().getMissionDate("AGOLDEN"));
		assertEquals(gold + 1, sp().getGolden());

		// xts is the magnet, as the magnetTime check further down shows; a coin met while it lasts
		// also counts as XTSG.
		meet(run, ObstacleCache.xts_Tag);
		assertEquals(1, count(run, MissionController.XTS));
		assertEquals(1, sp().getMissionDate("AXTS"));
		meet(run, ObstacleCache.golden_Tag);
		assertEquals(1, count(run, MissionController.XTSG));
		assertEquals(1, sp().getMissionDate("AXTSG"));

		// An obstacle met in mid-jump is jumped over: it counts for HY and COMB, and the run goes
		// on.
		tap();
		assertTrue(run.protagonist.isJumping());
		meet(run, ObstacleCache.sc_Tag);
		assertEquals(1, count(run, MissionController.HY));
		assertEquals(1, sp().getMissionDate("AHY"));
		assertEquals(1, count(run, MissionController.COMB));
		assertTrue(run.playing);
	}

	@Test
	public void onlyAJumpAShieldOrARushClearsAnObstacle() {
		GameRun run = play();
		tap();
		meet(run, ObstacleCache.sc_Tag);
		// Waits the jump out so the fish lands, then jumps again over nothing.
		idle(Protagonist.JUMP_TIME);
		tap();
		idle(Protagonist.JUMP_TIME + 0.1);
		assertEquals("a jump over nothing ends the combo", 1, count(run, MissionController.COMB));
		// bh gives the shield, so the hm obstacle met next counts in MZ instead of ending the run.
		meet(run, ObstacleCache.bh_Tag);
		meet(run, ObstacleCache.hm_Tag);
		assertEquals(1, count(run, MissionController.MZ));
		// The shield is ended by hand; zx, the rush, then lets sm count as a second MZ.
		run.shieldTime = 0;
		meet(run, ObstacleCache.zx_Tag);
		meet(run, ObstacleCache.sm_Tag);
		assertEquals(2, count(run, MissionController.MZ));
		assertTrue(run.playing);
		// With the rush ended too, sm is met unprotected and the run stops.
		run.rushTime = 0;
		meet(run, ObstacleCache.sm_Tag);
		assertFalse(run.playing);
	}

	@Test
	public void propsLastLongerWithTheirStoreLevel() {
		// At store level 3 the shield lasts propDuration(0) plus 6 s. The magnet, whose level is
		// not set here, gets propDuration(0).
		sp().setPropLV(MySharedPreference.BHZLV, 3);
		GameRun run = play();
		meet(run, ObstacleCache.bh_Tag);
		meet(run, ObstacleCache.xts_Tag);
		assertEquals(GameRun.propDuration(0) + 6, run.shieldTime, 0.1);
		assertEquals(GameRun.propDuration(0), run.magnetTime, 0.1);
	}

	@Test
	public void aCrashOffersARevivePaidWith1000Coins() {
		GameRun run = play();
		// An unprotected crash stops the run, and half a second later the revive panel is up.
		meet(run, ObstacleCache.hm_Tag);
		assertFalse(run.playing);
		idle(0.5);
		assertTrue(run.continueUI.isVisible());
		// Exactly 1000 coins pay for the revive and leave 0; the 3.5 s wait covers the new
		// countdown.
		sp().setGoldenAll(1000);
		press(run.continueUI, "onKeepGoingButtonClick");
		idle(3.5);
		assertEquals(0, sp().getGolden());
		assertTrue(run.playing);
		assertFalse(run.continueUI.isVisible());

		meet(run, ObstacleCache.hm_Tag);
		idle(0.5);
		// With one coin short the revive does not happen and the coins stay. The game-over panel
		// also stays off screen at y 960 for the whole 6 s wait.
		sp().setGoldenAll(999);
		press(run.continueUI, "onKeepGoingButtonClick");
		idle(6);
		assertEquals(999, sp().getGolden());
		assertFalse(run.playing);
		assertEquals("no game over while buying", 960, GameOverLayer.getInstance.getPositionY(), 0.1);
	}

	@Test
	public void theTimeoutSettlesTheRunOnTheGameOverPanel() {
		// Mission 3 is marked finished beforehand, so once mission 0 is met the slot moves past 3
		// to 4.
		sp().setMissionFinished("MissionFinished3", true);
		GameRun run = play();
		// A large distance meets mission 0, which pays 300 coins at settlement; sc, met without a
		// jump, then ends the run.
		run.distance = 3100;
		idle(0.05);
		meet(run, ObstacleCache.sc_Tag);
		int score = count(run, MissionController.SCORE);
		int gold = sp().getGolden();
		// The 6.5 s wait lets the revive offer time out, and the run is then settled. The reward,
		// mission slot, high score and play count are stored, and the game-over panel slides to y
		// 0.
		idle(6.5);
		assertEquals("reach 300 m pays 300", gold + 300, sp().getGolden());
		assertTrue(sp().getMissionFinished("MissionFinished0"));
		assertEquals("the slot skips a finished mission", 4, run.positionAF1);
		assertEquals(4, sp().getAFPosition("positionAF1"));
		assertEquals("" + score, sp().getHighScore());
		assertEquals(1, sp().getPlayTimes());
		GameOverLayer over = GameOverLayer.getInstance;
		assertEquals(0, over.getPositionY(), 0.1);
		assertTrue(texts(over).contains("" + score));
		// The new mission's text and the coin total appear on the panel only after a further wait.
		idle(3);
		assertTrue(texts(over.af1).contains(run.missionList.get(4).getMissionContext()));
		assertTrue(texts(over).contains("" + sp().getGolden()));
	}

	@Test
	public void theGameOverPanelRetriesQuitsAndOpensTheStore() {
		GameRun run = play();
		// One coin in the first run shows which counters survive a retry: the lasting AGOLDEN
		// keeps 1, while the per-run GOLDEN starts over at 0.
		meet(run, ObstacleCache.golden_Tag);
		meet(run, ObstacleCache.sc_Tag);
		idle(6.5);
		// The store opened from the game-over panel returns to it, and the panel is still at y 0.
		press(GameOverLayer.getInstance, "onStoreButtonClick");
		assertNotNull(find(Store.class));
		press(Store.getInstance, "onBackClick");
		assertEquals(0, GameOverLayer.getInstance.getPositionY(), 0.1);
		press(GameOverLayer.getInstance, "onRetryButtonClick");
		idle(3.2);
		assertTrue(run.playing);
		assertEquals("lasting counters come back", 1, count(run, MissionController.AGOLDEN));
		assertEquals(0, count(run, MissionController.GOLDEN));

		meet(run, ObstacleCache.sc_Tag);
		idle(6.5);
		// Quitting leads back to the title. Playing again reuses the same GameRun node and puts
		// the game-over panel back off screen.
		press(GameOverLayer.getInstance, "onQuitButtonClick");
		assertNotNull(find(EntranceButton.class));
		press(find(Entrance.class), "onPlayButtonClick");
		idle(3.2);
		assertEquals(run, find(GameRun.class));
		assertTrue(run.playing);
		assertEquals(960, GameOverLayer.getInstance.getPositionY(), 0.1);
	}

	/** The actions that the engine runs on a node now. */
	private static int actions(Node node) throws ReflectiveOperationException {
		// Reads the engine's private action list of a node by reflection; this throws if Node has
		// no field of that name.
		java.lang.reflect.Field f = Node.class.getDeclaredField("actions");
		f.setAccessible(true);
		return ((java.util.List<?>) f.get(node)).size();
	}

	@Test
	public void pauseShowsProgressThenResumesRetriesOrQuits() throws ReflectiveOperationException {
		GameRun run = play();
		// As in the timeout test, a large distance meets mission 0, and pausing leaves it marked
		// as waiting for settlement.
		run.distance = 3100;
		idle(0.05);
		PauseResumeUI pause = PauseResumeUI.getInstance;
		press(pause, "onPauseButtonClick");
		idle(1);
		assertFalse(run.playing);
		assertEquals(0, PauseResumeUI.getInstance.getPositionY(), 0.1);
		assertTrue("a met mission waits for settlement", sp().getneedSettlement("MissionSettlement0"));
		// While paused the score does not move.
		int score = count(run, MissionController.SCORE);
		idle(1);
		assertEquals(score, count(run, MissionController.SCORE));

		press(pause, "onResumeButtonClick");
		idle(3.2);
		assertTrue(run.playing);
		assertTrue(count(run, MissionController.SCORE) > score);

		press(pause, "onPauseButtonClick");
		idle(1);
		// After the second pause the resume button runs a single pulse action.
		assertEquals("one pulse on resume", 1, actions(pause.resume));
		// Retry puts ButtomSeaObstacle's first entry back at y 200 at once, and the new run's
		// score starts low again.
		press(pause, "onRetryButtonClick");
		assertEquals("the first wave is reset", 200, ButtomSeaObstacle.getInstance.list.get(0).getPositionY(), 0.1);
		idle(3.2);
		assertTrue(run.playing);
		assertTrue(count(run, MissionController.SCORE) < 100);

		press(pause, "onPauseButtonClick");
		idle(1);
		press(pause, "onQuitButtonClick");
		assertNotNull(find(EntranceButton.class));
	}

	/** A touch on the pause button is the button's alone: the fish neither follows it nor jumps. */
	@Test
	public void aTouchOnThePauseButtonNeitherSteersNorJumps() {
		GameRun run = play();
		Button pause = PauseResumeUI.getInstance.pause;
		WYPoint p = pause.convertToWorldSpace(pause.getWidth() / 2, pause.getHeight() / 2);
		// The touch moves only 5 px, under the 20-px DRAG limit. If Protagonist got it, the move
		// would steer the fish and the release would count as a tap; the asserts show the pause
		// button took it.
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, p.x, p.y, down);
		touch(MotionEvent.ACTION_MOVE, p.x + 5, p.y, down);
		touch(MotionEvent.ACTION_UP, p.x + 5, p.y, down);
		assertFalse(run.playing);
		assertEquals(320, run.protagonist.fish.getPositionX(), 0.1);
		assertFalse(run.protagonist.isJumping());
	}

	/** A button on a hidden panel takes no touch: the revive panel's, during a run. */
	@Test
	public void aHiddenPanelsButtonDoesNothing() {
		GameRun run = play();
		// The revive panel is hidden during a run, so a press where its keep-going button sits
		// neither charges the 1000 coins nor stops the run.
		sp().setGoldenAll(1000);
		press(run.continueUI, "onKeepGoingButtonClick");
		idle(0.1);
		assertTrue(run.playing);
		assertEquals(1000, sp().getGolden());
	}

	@Test
	public void everyUnlockedMissionCanBeMet() {
		// With every level unlocked, each mission's own counter is set far past any goal, and the
		// mission must then report itself met. The counters pile up in one controller over the
		// loop.
		sp().setUnLockedLV(5);
		MissionController mc = new MissionController();
		for (Mission m : MissionLoad.getInstance().getList()) {
			mc.setDate(m.getPosition(), 100000);
			assertTrue(m.getMissionContext(), m.JDMission(mc));
		}
	}
}
