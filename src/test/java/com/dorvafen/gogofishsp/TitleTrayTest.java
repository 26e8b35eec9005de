/*
 * Checks the tray on the Entrance2 title: the arrow raises and lowers it, and the info panel
 * covers the title and disables its buttons. It also checks that the sound toggle saves the mute
 * in MySharedPreference, where a restart picks it up. Each test reaches Entrance2 by opening the
 * store and pressing back before the tray is looked up.
 */
package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TitleTrayTest extends GameTest {
	private EntranceButton tray;

	/**
	 * Runs before each test, and again inside the sound test after the restart, because the tray
	 * only exists on the Entrance2 scene that store-and-back produces.
	 */
	@Before
	public void openEntrance2() {
		press(find(Entrance.class), "onStoreButtonClick");
		press(Store.getInstance, "onBackClick");
		tray = find(EntranceButton.class);
	}

	private void raiseTray() {
		press(tray, "arrowOnClick");
		idle(0.4);
	}

	/**
	 * The class must match exactly, so children whose class is a subclass of Sprite are skipped
	 * and the first plain Sprite is taken as the frame.
	 */
	private Node frame() {
		for (Node child : tray.getChildren())
			if (child.getClass() == Sprite.class)
				return child;
		throw new AssertionError("no tray frame");
	}

	/** The arrow raises the tray and lowers it again. */
	@Test
	public void arrowRaisesAndLowersTheTray() {
		assertFalse(tray.getArrowFocuse());
		raiseTray();
		assertTrue(tray.getArrowFocuse());
		// Raised, the frame sits at y 175; lowered, it sits at 0.
		assertEquals(175, frame().getPositionY(), 0.01);
		raiseTray();
		assertFalse(tray.getArrowFocuse());
		assertEquals(0, frame().getPositionY(), 0.01);
	}

	/** The info panel covers the title and turns its buttons off, so play does nothing; back gives them back. */
	@Test
	public void infoPanelOpensAndGoesBack() {
		Entrance title = find(Entrance.class);
		Entrance2_PopLayer info = find(Entrance2_PopLayer.class);
		raiseTray();
		press(tray, "IFOnClick");
		idle(0.4);
		assertTrue(info.isExpend() && info.isVisible());
		assertEquals(0, info.getPositionY(), 0.01);
		assertFalse(title.play.isEnabled() || title.store.isEnabled());
		assertFalse("the tray went down", tray.getArrowFocuse());
		Scene covered = scene();
		// With the title's buttons disabled, play leaves the covered scene in place.
		press(title, "onPlayButtonClick");
		assertSame(covered, scene());
		press(tray, "IFbackonclick");
		idle(0.4);
		assertFalse(info.isExpend());
		// Back sends the panel to y 960 again and enables the title's buttons.
		assertEquals(960, info.getPositionY(), 0.01);
		assertTrue(title.play.isEnabled() && title.store.isEnabled());
	}

	/** The sound toggle saves the mute, and a fresh start applies it. */
	@Test
	public void soundToggleIsSavedAndAppliedOnTheNextStart() throws InterruptedException {
		assertFalse(MySharedPreference.getInstance.isMute());
		raiseTray();
		press(tray, "AudioSetMute");
		assertTrue(MySharedPreference.getInstance.isMute());
		// The activity is torn down and the engine's mute reset, so only the saved flag can mute
		// the fresh start.
		controller.pause().stop().destroy();
		AudioManager.setMute(false);
		startGame();
		ShadowLog.clear();
		GameRun.gameRun.playButtonEffect();
		// A muted start writes nothing under the AudioManager log tag; once unmuted, one effect
		// writes exactly one entry.
		assertTrue("no sound while muted", ShadowLog.getLogsForTag("AudioManager").isEmpty());
		openEntrance2();
		raiseTray();
		press(tray, "AudioSetMute");
		ShadowLog.clear();
		GameRun.gameRun.playButtonEffect();
		assertEquals(1, ShadowLog.getLogsForTag("AudioManager").size());
	}
}
