package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYPoint;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
		press(find(Entrance.class), "onPlayButtonClick");
		idle(3.1);
		return GameRun.gameRun;
	}

	/** A touch on the engine view at a point of the 640 x 960 window (y up). */
	protected void touch(int action, float x, float y, long downTime) {
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				x * view.getWidth() / 640, (960 - y) * view.getHeight() / 960, 0));
	}

	/** A tap on the engine view where the button or toggle under a node that calls the selector shows. */
	protected void press(Node under, String selector) {
		Node button = button(under, selector);
		if (button == null)
			throw new AssertionError("no button " + selector + " under " + under);
		WYPoint p = button.convertToWorldSpace(button.getWidth() / 2, button.getHeight() / 2);
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, p.x, p.y, down);
		touch(MotionEvent.ACTION_UP, p.x, p.y, down);
	}

	private static Node button(Node node, String selector) {
		if (node.getSelector() != null && node.getSelector().getName().equals(selector))
			return node;
		for (Node child : node.getChildren()) {
			Node found = button(child, selector);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Puts an item of ObstacleCache's kind at the fish and lets a frame pass. */
	protected static void meet(GameRun run, int tag) {
		Enemy e = run.obstacles.make(tag);
		e.setPosition(run.protagonist.fish.getPositionX(), Protagonist.FISH_Y + 20);
		e.activateEnemy();
		idle(0.05);
	}

	/** The texts of the labels under a node. */
	protected static List<String> texts(Node node) {
		List<String> found = new ArrayList<String>();
		if (node instanceof Label)
			found.add(((Label) node).getText());
		if (node instanceof AtlasLabel)
			found.add(((AtlasLabel) node).getText());
		for (Node child : node.getChildren())
			found.addAll(texts(child));
		return found;
	}
}
