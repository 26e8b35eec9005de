package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the game from its Activity and waits for the title, as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<GogoFish_V2Activity> controller;
	protected GogoFish_V2Activity activity;

	@Before
	public void startGame() throws InterruptedException {
		controller = Robolectric.buildActivity(GogoFish_V2Activity.class).setup();
		activity = controller.get();
		for (int i = 0; i < 500 && find(Entrance.class) == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("the title is shown", find(Entrance.class));
	}

	protected static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected static Scene scene() {
		return Director.getInstance().getRunningScene();
	}

	/** The first node of a class in the running scene. */
	protected static <T> T find(Class<T> type) {
		Scene s = scene();
		return s == null ? null : find(s, type);
	}

	private static <T> T find(Node node, Class<T> type) {
		if (type.isInstance(node))
			return type.cast(node);
		for (Node child : node.getChildren()) {
			T found = find(child, type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Presses play on the title and waits out the 3, 2, 1. */
	protected GameRun play() {
		find(Entrance.class).onPlayButtonClick();
		idle(3.1);
		return GameRun.gameRun;
	}
}
