/*
 * Checks the game's links to outside services through the running Activity: offer-wall points, the
 * banner view, the leaderboard, sharing and the network check. Points are written straight into
 * the appconnect_points preferences, and a pause and resume of the controller makes the Activity
 * pick them up. Leaderboard and offers are checked by their log lines. Other effects are checked
 * through private fields, view visibility and the pages ContinueUI and PayUI show.
 */
package com.dorvafen.gogofishsp;

import static com.dorvafen.gogofishsp.TrialTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorvafen.gogofish_store.ContinueUI;
import com.dorvafen.gogofish_store.PayUI;
import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Label;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ServicesTest extends GameTest {
	/**
	 * Holds the offer wall's points under the key points, which the Activity moves into the coins
	 * on resume.
	 */
	private SharedPreferences offerWall() {
		return activity.getApplicationContext().getSharedPreferences("appconnect_points", Context.MODE_PRIVATE);
	}

	private static MySharedPreference sp() {
		return MySharedPreference.getInstance;
	}

	/**
	 * Only finds fields declared on the object's own class, not inherited ones.
	 */
	private static <T> T field(Object owner, String name, Class<T> type) throws ReflectiveOperationException {
		java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return type.cast(f.get(owner));
	}

	/**
	 * Crashes into a yc obstacle at the start of a run and waits until the revive panel shows.
	 */
	private GameRun crash() {
		GameRun run = play();
		meet(run, ObstacleCache.yc_Tag);
		idle(0.5);
		assertTrue(run.continueUI.isVisible() && !run.playing);
		return run;
	}

	private static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
	}

	/** Returning to the Activity moves offer-wall points into the gold and refreshes the labels. */
	@Test
	public void resumeMovesOfferWallPointsIntoTheGold() throws Exception {
		sp().setGoldenAll(100);
		// Opening the store first makes its coin label exist, so its refresh can be checked.
		press(find(Entrance.class), "onStoreButtonClick");
		controller.pause().resume();
		assertEquals("no points, nothing moves", 100, sp().getGolden());
		offerWall().edit().putInt("points", 500).commit();
		// 500 points on top of 100 coins give 600. The points are reset to 0, so they are counted
		// only once.
		controller.pause().resume();
		assertEquals(600, sp().getGolden());
		assertEquals(0, offerWall().getInt("points", -1));
		assertEquals("600", field(Store.getInstance, "golden_label", Label.class).getText());
		assertEquals("600", field(GameOverLayer.getInstance, "goldenAll_label", AtlasLabel.class).getText());
	}

	/** ContinueUI's free-coin path returns to its revive page when the points arrive. */
	@Test
	public void freeCoinsReturnContinueUIToItsRevivePage() throws Exception {
		// With no coins, keep-going opens the second page. When the points arrive the panel goes
		// back to its first page, with the 1000 points in the coins.
		ContinueUI revive = crash().continueUI;
		press(revive, "onKeepGoingButtonClick");
		assertTrue(shown(revive, "secondpage_a"));
		press(revive, "onGetFreeCoinButtonClick");
		offerWall().edit().putInt("points", 1000).commit();
		controller.pause().resume();
		assertTrue(shown(revive, "firstpage_a") && !shown(revive, "secondpage_a"));
		assertEquals(1000, sp().getGolden());
	}

	/** PayUI's free-coin path, after a failed offer, returns to its choose page. */
	@Test
	public void freeCoinsReturnPayUIToItsChoosePage() throws Exception {
		GameRun run = play();
		// A long shield keeps obstacles from ending the run, and the run is set far along so that
		// PayUI is up within half a second.
		run.shieldTime = 1000;
		run.distance = 9990;
		idle(0.5);
		PayUI pay = run.payUI;
		press(pay, "onOfferButtonClick");
		press(pay, "onGoToOfferButtonClick");
		offerWall().edit().putInt("points", 10000).commit();
		controller.pause().resume();
		assertTrue(shown(pay, "choosepage") && !shown(pay, "activeFailedPage"));
		assertEquals(10000, sp().getGolden());
	}

	/** The game-over panel hides the banner (CloseAD) and retry shows it again (OpenAD). */
	@Test
	public void bannerHidesAtGameOverAndShowsOnRetry() {
		// The banner container is the second child of the root view, next to the engine view, and
		// holds AppConnect's banner view.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup banner = (ViewGroup) root.getChildAt(1);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("AppConnect's banner view", 1, banner.getChildCount());
		// Closing the revive panel leads to game over, which hides the banner.
		press(crash().continueUI, "onCloseButtonClick");
		idle(1);
		assertEquals(View.GONE, banner.getVisibility());
		press(GameOverLayer.getInstance, "onRetryButtonClick");
		idle(0.1);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	/** The tray's leaderboard button opens the board and its share button an ACTION_SEND chooser. */
	@Test
	public void leaderboardAndShareReachTheirServices() throws InterruptedException {
		// The trip to the store and back brings up the title's button tray; the arrow opens it
		// before its buttons are pressed.
		press(find(Entrance.class), "onStoreButtonClick");
		press(Store.getInstance, "onBackClick");
		EntranceButton tray = find(EntranceButton.class);
		press(tray, "arrowOnClick");
		idle(0.4);
		press(tray, "BillBoardOnClick");
		assertTrue(logged("WiGame", "openLeaderboard"));
		press(tray, "SharedOnClick");
		Intent chooser = null;
		// The chooser can start after the press returns, so the started activities are polled up
		// to 100 times; afterwards no second chooser may follow.
		for (int i = 0; i < 100 && chooser == null; i++) {
			Thread.sleep(10);
			idle(0.01);
			chooser = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
		idle(0.5);
		assertNull("one chooser", shadowOf(activity).getNextStartedActivity());
	}

	/** gotoWAPSStore opens AppConnect's offers with a network, else says so in a Toast. */
	@Test
	public void offerWallNeedsTheNetwork() {
		// With the default shadow network the offers open and no Toast appears; with no active
		// network the Toast says so.
		activity.gotoWAPSStore();
		assertTrue(logged("AppConnect", "showOffers"));
		assertNull(ShadowToast.getLatestToast());
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.gotoWAPSStore();
		assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
	}
}
