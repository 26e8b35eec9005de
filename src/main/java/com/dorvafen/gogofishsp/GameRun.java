/*
 * Runs the game: each frame scrolls the river at a speed that grows with distance, counts score
 * and mission counters, times the three props, and at the trial limit pauses and opens the
 * activation panel. A run goes onEnter, PlayGame, gameSetInitForAll, then StartGame's three-second
 * countdown, whose last countDown sets the playing flag that tick checks first. A crash stops play
 * and opens the revive panel; resumeGameByCheating restarts the countdown, and timeOut settles the
 * run. The static gameRun lets the title, the store and the panels reach this instance, and mc
 * carries the counters from tick to the mission settlement.
 */
package com.dorvafen.gogofishsp;

import com.dorvafen.gogofish_store.ContinueUI;
import com.dorvafen.gogofish_store.PayUI;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Show;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.tmx.TMXTileMap;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;
import java.util.Random;

/**
 * The game layer: the river world of one run, its rules and counters. Its constructor builds the
 * game scene once: this layer with, above it, the countdown label and the pause, game-over,
 * revive and activation panels.
 */
public class GameRun extends Layer {
	/**
	 * Assigned at the end of the constructor, so it does not refer to this instance while the
	 * constructor builds the panels.
	 */
	public static GameRun gameRun;
	/**
	 * Tag of the countdown sequence, so StartGame can stop a running one before starting another.
	 */
	public static final int daoshuTag = 101;

	/** Until the game is bought, a run stops at this score (m). */
	public static final int TRIAL_DISTANCE = 1000;
	/** Scroll speed in px per second: it grows with the distance up to a cap. 10 px = 1 m. */
	private static final float BASE_SPEED = 300;
	/**
	 * Each pixel travelled adds this to the speed: from 300 at the start it reaches the 800 cap
	 * after 25000 px, that is 2500 m.
	 */
	private static final float SPEED_STEP = 0.02f;
	private static final float MAX_SPEED = 800;
	/**
	 * Height in px of each scrolling map: maps are stacked this far apart and removed once they
	 * are this far below the origin.
	 */
	private static final float SCREEN = 960;
	/** A prop lasts a base time plus a step per store level, in seconds. */
	private static final float PROP_TIME = 5;
	private static final float PROP_STEP = 2;
	private static final int[] PROPS = { ObstacleCache.bh_Tag, ObstacleCache.xts_Tag, ObstacleCache.zx_Tag };

	public Scene scene;
	public boolean sceneShown = false;
	public Label label;
	public boolean operatermode;
	/**
	 * Only the first onEnter starts a run; later entries to the scene, such as popping back from
	 * the store, leave the run as it was.
	 */
	public boolean onEnterInit = true;
	public boolean ispay;
	public ContinueUI continueUI;
	public PayUI payUI;
	public ArrayList<Mission> missionList;
	public int positionAF1, positionAF2, positionAF3;

	final MissionController mc = new MissionController();
	private final Fengjin fengjin;
	private final Coast coast;
	private final ButtomSeaObstacle sea;
	final ObstacleCache obstacles;
	final Protagonist protagonist;
	private final ParticleSystem flower;
	private final Random random = new Random();

	/**
	 * Maps on screen and above it, bottom first; scroll removes from the front and mapLeft appends
	 * at the back.
	 */
	private final ArrayList<TMXTileMap> maps = new ArrayList<TMXTileMap>();
	/**
	 * The transition maps used after the first pair of a run; used once, then null, so later
	 * transitions come from coast.updateTransitionTMX.
	 */
	private ArrayList<TMXTileMap> firstTransition;
	boolean playing = false;
	float distance;
	private int countdown;
	private int combo;
	/**
	 * Set when an obstacle is cleared after the last onJump; tick resets the combo only while it
	 * is still false.
	 */
	private boolean clearedInJump;
	float shieldTime, magnetTime, rushTime;
	private boolean newRecord;

	public GameRun() {
		MySharedPreference sp = MySharedPreference.getInstance;
		operatermode = sp.isGravityMode();
		ispay = sp.getisPay();
		WYSize size = Director.getInstance().getWindowSize();
		// The UI atlas that the panels, the title's tray and the store take their frames from.
		ZwoptexManager.addZwoptex("uisum2", "uisum2.plist", false, Texture2D.makePNG("uisum2.png"));

		coast = new Coast();
		fengjin = new Fengjin();
		sea = new ButtomSeaObstacle();
		protagonist = new Protagonist();
		obstacles = new ObstacleCache(protagonist.fish);
		flower = ParticleBigFlower.make();
		flower.setVisible(false);
		addChild(coast);
		addChild(fengjin);
		addChild(sea);
		addChild(obstacles);
		addChild(protagonist);
		addChild(flower);

		scene = Scene.make();
		scene.addChild(this);
		label = Label.make("3", 120, "GameOverUI/impact.ttf", false);
		label.setColor(WYColor3B.make(255, 255, 255));
		label.setPosition(size.width / 2, size.height / 2);
		label.setVisible(false);
		scene.addChild(label);
		scene.addChild(new PauseResumeUI());
		scene.addChild(new GameOverLayer());
		continueUI = new ContinueUI(Texture2D.makePNG("GameRun/continue_bg.png"), WYRect.make(0, 0, 560, 480));
		continueUI.setPosition(size.width / 2, size.height / 2);
		scene.addChild(continueUI);
		payUI = new PayUI(Texture2D.makePNG("GameRun/pay_bg.png"), WYRect.make(0, 0, 560, 600));
		payUI.setPosition(size.width / 2, size.height / 2);
		scene.addChild(payUI);

		// tick runs every frame from now on, but returns at once until playing is set.
		schedule(new TargetSelector(this, "tick(float)", new Object[] { 0f }));
		gameRun = this;
	}

	/** Entering the game scene with onEnterInit set starts a new run. */
	@Override
	public void onEnter() {
		super.onEnter();
		sceneShown = true;
		if (onEnterInit) {
			onEnterInit = false;
			PlayGame();
		}
	}

	// runs

	public void PlayGame() {
		gameSetInitForAll();
		AudioManager.playBackgroundMusic(R.raw.bgmusic, 0, -1);
		StartGame();
	}

	/** Puts the world, the counters and the missions back to the start of a run. */
	public void gameSetInitForAll() {
		MySharedPreference sp = MySharedPreference.getInstance;
		// Input stays off through the countdown; countDown turns it back on.
		setInput(false);
		playing = false;
		// Undoes PauseGame's pauseAllActions, so a run started after a pause has its actions
		// moving.
		resumeAllActions(true);
		distance = 0;
		combo = 0;
		shieldTime = magnetTime = rushTime = 0;
		ispay = sp.getisPay();

		mc.dateInit();
		// Loads each persistent counter from its stored key so mission progress carries across
		// runs; the level counter comes from the unlocked level the store sells.
		for (int i : new int[] { MissionController.AMZ, MissionController.AHY, MissionController.AYC,
				MissionController.ABH, MissionController.ANX, MissionController.AXTS, MissionController.ABHG,
				MissionController.ANXG, MissionController.AXTSG, MissionController.AGOLDEN })
			mc.setDate(i, sp.getMissionDate(counterKey(i)));
		mc.setDate(MissionController.MLV, sp.getUnLockedLV());

		missionList = MissionLoad.getInstance().getList();
		for (int i = 0; i < missionList.size(); i++) {
			missionList.get(i).setFinished(sp.getMissionFinished(finishedKey(i)));
			missionList.get(i).setneedSettlement(sp.getneedSettlement(settlementKey(i)));
		}
		positionAF1 = sp.getAFPosition("positionAF1");
		positionAF2 = sp.getAFPosition("positionAF2");
		positionAF3 = sp.getAFPosition("positionAF3");
		// The three shown missions are marked as in progress, so settle will not pick them again.
		missionList.get(positionAF1).setDoing();
		missionList.get(positionAF2).setDoing();
		missionList.get(positionAF3).setDoing();

		fengjin.setPosition(0, 0);
		fengjin.setVisible(true);
		coast.setInitPosition();
		maps.clear();
		maps.addAll(coast.BackGroundList);
		firstTransition = coast.BackGroundTransitionSceneList;
		firstTransition.get(0).setVisible(false);
		sea.setInitPosition();
		protagonist.reset();
		obstacles.reset();
		label.setText("3");
	}

	/** The key under which MissionController's setDateSave keeps an A-counter. */
	private static String counterKey(int i) {
		// Any value not listed, AGOLDEN included, maps to "AGOLDEN".
		switch (i) {
		case MissionController.AMZ: return "AMZ";
		case MissionController.AHY: return "AHY";
		case MissionController.AYC: return "AYC";
		case MissionController.ABH: return "ABH";
		case MissionController.ANX: return "ANX";
		case MissionController.AXTS: return "AXTS";
		case MissionController.ABHG: return "ABHG";
		case MissionController.ANXG: return "ANXG";
		case MissionController.AXTSG: return "AXTSG";
		default: return "AGOLDEN";
		}
	}

	private static String finishedKey(int position) {
		return "MissionFinished" + position;
	}

	private static String settlementKey(int position) {
		return "MissionSettlement" + position;
	}

	/** Counts 3, 2, 1 on the label, then play goes on. */
	public void StartGame() {
		MySharedPreference.getInstance.setGravityMode(operatermode);
		resumeAllActions(true);
		// Stopping the tagged sequence first keeps a second call from running two countdowns at
		// once.
		stopAction(daoshuTag);
		countdown = 3;
		label.setText("3");
		label.setVisible(true);
		// countDown runs at 1 s, 2 s and 3 s, turning 3 into 2, 2 into 1, and 1 into 0, which
		// starts play.
		Sequence s = Sequence.make(DelayTime.make(1), CallFunc.make(this, "countDown"), DelayTime.make(1),
				CallFunc.make(this, "countDown"), DelayTime.make(1), CallFunc.make(this, "countDown"));
		s.setTag(daoshuTag);
		runAction(s);
	}

	public void countDown() {
		countdown--;
		// Shows 2 and then 1; at 0 the label is hidden and reset for the next countdown.
		if (countdown > 0) {
			label.setText("" + countdown);
			return;
		}
		label.setVisible(false);
		label.setText("3");
		playing = true;
		setInput(true);
	}

	private void setInput(boolean enabled) {
		Protagonist.setAcceleEnabled(enabled);
		protagonist.setTouchEnabled(enabled);
	}

	public void PauseGame() {
		playing = false;
		setInput(false);
		pauseAllActions(true);
	}

	/** After the game was bought on the activation panel, the same run goes on. */
	public void ResumeGame() {
		StartGame();
	}

	/** After a paid revive: the panel closes, what is near the fish is cleared, play goes on. */
	public void resumeGameByCheating() {
		continueUI.closeWindow();
		obstacles.clearNear(SCREEN);
		protagonist.reset();
		StartGame();
	}

	// the frame

	public void tick(float delta) {
		if (!playing)
			return;
		// A long frame is clamped to 0.1 s, so a 0.5 s stall moves the world as if only 0.1 s had
		// passed.
		float dt = Math.min(delta, 0.1f);
		float speed = Math.min(MAX_SPEED, BASE_SPEED + distance * SPEED_STEP);
		// Rush doubles the distance per frame: at 300 px/s and dt 0.1, dy is 30 px, or 60 px while
		// rushing.
		float dy = speed * dt * (rushTime > 0 ? 2 : 1);
		distance += dy;
		// Score is in metres at 10 px each, so 10000 px travelled gives 1000.
		mc.setDate(MissionController.SCORE, (int) (distance / 10));
		scroll(dy);
		// Timers count down by the clamped frame time and stop at zero rather than going negative.
		shieldTime = Math.max(0, shieldTime - dt);
		magnetTime = Math.max(0, magnetTime - dt);
		rushTime = Math.max(0, rushTime - dt);
		// The combo resets when protagonist.update returns true while no obstacle was cleared
		// since the last onJump.
		if (protagonist.update(dt) && !clearedInJump)
			combo = 0;
		obstacles.update(dy, mc.getDate(MissionController.SCORE));
		// An unpaid run stops at 1000 m, that is 10000 px; playing is checked again so the panel
		// does not open once play has already stopped.
		if (playing && !ispay && mc.getDate(MissionController.SCORE) >= TRIAL_DISTANCE) {
			PauseGame();
			payUI.show();
		}
	}

	private void scroll(float dy) {
		if (fengjin.isVisible()) {
			// The start graphic scrolls with the world and is hidden once it has moved a full
			// screen down.
			fengjin.setPosition(0, fengjin.getPositionY() - dy);
			if (fengjin.getPositionY() <= -SCREEN)
				fengjin.setVisible(false);
		}
		for (TMXTileMap map : maps)
			map.setPosition(0, map.getPositionY() - dy);
		// A loop and not an if, so every map pushed off the screen in one frame is removed.
		while (maps.get(0).getPositionY() <= -SCREEN)
			mapLeft(maps.remove(0));

		for (SpriteEx s : sea.seaList) {
			float y = s.getPositionY() - dy;
			// Sea tiles wrap: one that reaches -959 moves up by 1918 to +959, above its partner.
			s.setPosition(s.getPositionX(), y <= -959 ? y + 959 * 2 : y);
		}
		for (SpriteEx s : sea.list) {
			float y = s.getPositionY() - dy;
			s.setPosition(s.getPositionX(), y < -200 ? y + 1920 : y);
		}
		sea.streak.setPosition(protagonist.fish.getPositionX(), Protagonist.FISH_Y);
	}

	/**
	 * A map left the screen. After the first map of a pair comes the transition map; after the
	 * second, the next pair of the coast 1, 3, 5 cycle.
	 */
	private void mapLeft(TMXTileMap gone) {
		int tag = gone.getTag();
		ArrayList<TMXTileMap> next = null;
		if (tag == Coast.coast_1_1Tag || tag == Coast.coast_3_1Tag || tag == Coast.coast_5_1Tag) {
			next = firstTransition != null ? firstTransition : coast.updateTransitionTMX();
			firstTransition = null;
		} else if (tag == Coast.coast_1_2Tag || tag == Coast.coast_3_2Tag || tag == Coast.coast_5_2Tag) {
			next = coast.updateTMX();
		}
		if (next == null)
			return;
		// New maps stack from one screen above the current top: if the top map is at 960, the
		// first new one goes to 1920 and the second to 2880.
		float top = maps.get(maps.size() - 1).getPositionY() + SCREEN;
		for (TMXTileMap map : next) {
			map.setPosition(0, top);
			map.setVisible(true);
			maps.add(map);
			top += SCREEN;
		}
	}

	// what the fish meets

	public boolean magnetOn() {
		return magnetTime > 0;
	}

	void meet(Enemy e) {
		int type = e.getEnemyType();
		if (type == ObstacleCache.golden_Tag) {
			obstacles.remove(e);
			takeCoin();
		} else if (e.ObstacleType == Enemy.prop) {
			obstacles.remove(e);
			// A random prop becomes one of the three in PROPS before it takes effect.
			takeProp(type == ObstacleCache.random_Tag ? PROPS[random.nextInt(PROPS.length)] : type);
		} else if (!e.after) {
			if (protagonist.isJumping() || shieldTime > 0 || rushTime > 0)
				jumpOver(e);
			else
				crash();
		}
	}

	private void add(int counter) {
		// add changes only this run's counter.
		mc.setDate(counter, mc.getDate(counter) + 1);
	}

	private void addSave(int counter) {
		// addSave goes through setDateSave, which keeps the A-counters under the keys counterKey
		// lists.
		mc.setDateSave(counter, mc.getDate(counter) + 1);
	}

	private void takeCoin() {
		add(MissionController.GOLDEN);
		addSave(MissionController.AGOLDEN);
		MySharedPreference.getInstance.setGolden(1);
		// A coin taken while a prop is active also counts for that prop's coin counter; with
		// shield and magnet both on, both counters grow.
		if (shieldTime > 0) {
			add(MissionController.BHG);
			addSave(MissionController.ABHG);
		}
		if (magnetTime > 0) {
			add(MissionController.XTSG);
			addSave(MissionController.AXTSG);
		}
		if (rushTime > 0) {
			add(MissionController.NXG);
			addSave(MissionController.ANXG);
		}
		AudioManager.playEffect(R.raw.coin);
	}

	/** Seconds a prop lasts at a store level. */
	static float propDuration(int level) {
		// Level 0 gives 5 s, and level 4, the store's maximum, 5 + 2 × 4 = 13 s.
		return PROP_TIME + PROP_STEP * level;
	}

	private void takeProp(int type) {
		MySharedPreference sp = MySharedPreference.getInstance;
		if (type == ObstacleCache.bh_Tag) {
			// Taking a prop that is still active sets its timer back to the full time rather than
			// adding to it.
			shieldTime = propDuration(sp.getPropLV(MySharedPreference.BHZLV));
			add(MissionController.BH);
			addSave(MissionController.ABH);
		} else if (type == ObstacleCache.xts_Tag) {
			magnetTime = propDuration(sp.getPropLV(MySharedPreference.XTSLV));
			add(MissionController.XTS);
			addSave(MissionController.AXTS);
		} else {
			rushTime = propDuration(sp.getPropLV(MySharedPreference.NXFLV));
			add(MissionController.NX);
			addSave(MissionController.ANX);
		}
		flower.setPosition(protagonist.fish.getPositionX(), Protagonist.FISH_Y);
		flower.stopAllActions();
		// The burst shows for one second at the fish; stopAllActions first cuts short one still
		// running.
		flower.runAction(Sequence.make(Show.make(), DelayTime.make(1), Hide.make()));
		AudioManager.playEffect(R.raw.prop);
	}

	private void jumpOver(Enemy e) {
		e.after = true;
		int type = e.getEnemyType();
		// sc_Tag and yc_Tag have their own counters; every other obstacle type counts under MZ.
		if (type == ObstacleCache.sc_Tag) {
			add(MissionController.HY);
			addSave(MissionController.AHY);
		} else if (type == ObstacleCache.yc_Tag) {
			add(MissionController.YC);
			addSave(MissionController.AYC);
		} else {
			add(MissionController.MZ);
			addSave(MissionController.AMZ);
		}
		clearedInJump = true;
		combo++;
		// COMB keeps the run's longest combo: after combos of 4 and then 2 it stays 4.
		mc.setDate(MissionController.COMB, Math.max(combo, mc.getDate(MissionController.COMB)));
	}

	void onJump() {
		clearedInJump = false;
		sea.fishsplash.setPosition(protagonist.fish.getPositionX(), Protagonist.FISH_Y);
		sea.fishsplash.runAction(Animate.make(sea.fishsplash.getAnimationById(0)));
		AudioManager.playEffect(R.raw.jump);
	}

	private void crash() {
		playing = false;
		setInput(false);
		protagonist.dizzy();
		AudioManager.playEffect(R.raw.crash);
		continueUI.show();
	}

	// the end of a run

	/** Settles the run: record, play count, the three missions, then the game-over panel. */
	public void timeOut() {
		MySharedPreference sp = MySharedPreference.getInstance;
		// Closes the revive panel, which may still be open when the run ends after a crash.
		continueUI.closeWindow();
		playing = false;
		int score = mc.getDate(MissionController.SCORE);
		// The high score is stored as a string and compared as an int; the flag is read later
		// through haveNewRecord.
		newRecord = score > Integer.valueOf(sp.getHighScore());
		sp.setHighScore("" + score);
		sp.PlayGameOnceTimes();

		GameOverLayer over = GameOverLayer.getInstance;
		// Slots are settled in order, and each newly chosen mission is marked doing, so AF2 and
		// AF3 cannot take the mission AF1 just moved to.
		MissionPointer af1 = settle(over.AF1update(mc, missionList.get(positionAF1)), positionAF1, "positionAF1");
		MissionPointer af2 = settle(over.AF2update(mc, missionList.get(positionAF2)), positionAF2, "positionAF2");
		MissionPointer af3 = settle(over.AF3update(mc, missionList.get(positionAF3)), positionAF3, "positionAF3");
		positionAF1 = af1.Postion;
		positionAF2 = af2.Postion;
		positionAF3 = af3.Postion;
		// The rewards of all met missions go in one call; an unmet slot adds 0.
		sp.setGolden(af1.Vaules + af2.Vaules + af3.Vaules);

		over.setscore("" + score);
		over.setgolden("" + mc.getDate(MissionController.GOLDEN));
		over.setHightScore(sp.getHighScore());
		over.setgoldenInAll();
		over.movedown();
	}

	/**
	 * A met mission is finished and its slot moves to the next mission that is neither finished
	 * nor shown. Returns the slot's mission position and the reward earned.
	 */
	private MissionPointer settle(boolean met, int position, String key) {
		if (!met)
			return new MissionPointer(position, 0);
		MySharedPreference sp = MySharedPreference.getInstance;
		Mission mission = missionList.get(position);
		int reward = Integer.valueOf(mission.getReward());
		mission.setFinished(true);
		mission.setneedSettlement(false);
		sp.setMissionFinished(finishedKey(position), true);
		sp.setneedSettlement(settlementKey(position), false);
		// The search starts at index 0 each time, so the lowest-numbered free mission comes next;
		// if all are finished or shown, the slot keeps its finished mission.
		for (int i = 0; i < missionList.size(); i++) {
			Mission next = missionList.get(i);
			if (!next.isFinished() && !next.beDoing()) {
				next.setDoing();
				sp.setAFPosition(key, i);
				return new MissionPointer(i, reward);
			}
		}
		return new MissionPointer(position, reward);
	}

	public boolean haveNewRecord() {
		return newRecord;
	}

	/** Shows the three missions' progress on the pause panel; a met one is kept for settlement. */
	public void updatePauseUIDate() {
		PauseResumeUI ui = PauseResumeUI.getInstance;
		keepSettlement(ui.AF1update(mc, missionList.get(positionAF1)), positionAF1);
		keepSettlement(ui.AF2update(mc, missionList.get(positionAF2)), positionAF2);
		keepSettlement(ui.AF3update(mc, missionList.get(positionAF3)), positionAF3);
	}

	/**
	 * Only flags and stores the mission; finishing it and paying its reward happen in settle.
	 */
	private void keepSettlement(boolean met, int position) {
		if (!met)
			return;
		missionList.get(position).setneedSettlement(true);
		MySharedPreference.getInstance.setneedSettlement(settlementKey(position), true);
	}

	// sounds

	public void playButtonEffect() {
		AudioManager.playEffect(R.raw.button);
	}

	public void playMissionTickdown() {
		AudioManager.playEffect(R.raw.tickdown);
	}

	public void playShowScore() {
		AudioManager.playEffect(R.raw.showscore);
	}

	public void playAddGolden() {
		AudioManager.playEffect(R.raw.addgolden);
	}

	public void pausePlayBackgroundMusic() {
		AudioManager.pauseBackgroundMusic();
	}

	public void resumePlayBackgroundMusic() {
		AudioManager.resumeBackgroundMusic();
	}
}
