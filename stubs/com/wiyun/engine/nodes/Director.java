/*
 * Stand-in for the WiEngine 2D engine's director: keeps the running scene and the scene stack,
 * and runs a frame clock on the main Looper that steps every node's actions and timers. A touch on
 * the engine view that lands on a visible, enabled button or menu item clicks it when the finger
 * lifts (the highest touch priority first, then the top-most); other touches, and tilts from the
 * accelerometer, go to the layers that enabled them. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Director {
	static final Object LOCK = new Object();
	private static final long FRAME_MS = 16;
	private static Director instance;

	private Handler handler = new Handler(Looper.getMainLooper());
	private final Set<Node> tracked = new LinkedHashSet<Node>();
	private final ArrayDeque<Scene> stack = new ArrayDeque<Scene>();
	private Scene running;
	private boolean paused;
	private boolean clockRunning;
	private long lastFrame;
	private SensorManager sensors;
	private View view;
	private Node pressed;
	private boolean tiltRegistered;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (!paused)
				step(dt);
			handler.postDelayed(this, FRAME_MS);
		}
	};

	private final SensorEventListener tilt = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			for (Layer layer : layers(false))
				layer.wyAccelerometerChanged(event.values[0], event.values[1], event.values[2]);
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	/** A new view starts the engine afresh: no scenes, no actions, a new clock. */
	public void attachInView(WYGLSurfaceView view) {
		synchronized (LOCK) {
			handler.removeCallbacks(frame);
			handler = new Handler(Looper.getMainLooper());
			tracked.clear();
			stack.clear();
			running = null;
			clockRunning = false;
			paused = false;
		}
		this.view = view;
		pressed = null;
		if (sensors != null)
			sensors.unregisterListener(tilt);
		tiltRegistered = false;
		sensors = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
	}

	/** The accelerometer is listened to from the first time a layer asks for tilts. */
	void listenToTilt() {
		if (tiltRegistered || sensors == null)
			return;
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null)
			tiltRegistered = sensors.registerListener(tilt, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public WYSize getWindowSize() {
		return WYSize.make(640, 960);
	}

	/** The context of the engine view, whose assets hold the images and atlases. */
	public Context getContext() {
		return view.getContext();
	}

	/** A point of the engine view (pixels, y down) in the window (640 x 960, y up). */
	public WYPoint convertToGL(float x, float y) {
		WYSize size = getWindowSize();
		return WYPoint.make(x * size.width / view.getWidth(),
				size.height - y * size.height / view.getHeight());
	}

	public Scene getRunningScene() {
		return running;
	}

	public void runWithScene(Scene scene) {
		replaceScene(scene);
	}

	public void replaceScene(Scene scene) {
		show(scene, false);
	}

	public void pushScene(Scene scene) {
		show(scene, true);
	}

	public void popScene() {
		if (stack.isEmpty())
			return;
		running.onExit();
		running = stack.pop();
		running.onEnter();
	}

	private void show(Scene scene, boolean keepOld) {
		if (scene instanceof TransitionScene)
			scene = ((TransitionScene) scene).getInScene();
		if (running != null) {
			running.onExit();
			if (keepOld)
				stack.push(running);
		}
		running = scene;
		scene.onEnter();
		if (!clockRunning) {
			clockRunning = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MS);
		}
	}

	public void runOnGLThread(Runnable runnable) {
		handler.post(runnable);
	}

	public void runThread(Runnable runnable) {
		new Thread(runnable).start();
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		handler.removeCallbacks(frame);
		clockRunning = false;
		if (sensors != null)
			sensors.unregisterListener(tilt);
		tiltRegistered = false;
	}

	void track(Node node) {
		tracked.add(node);
	}

	private void step(float dt) {
		synchronized (LOCK) {
			for (Node node : new ArrayList<Node>(tracked)) {
				for (TargetSelector timer : new ArrayList<TargetSelector>(node.timers)) {
					if (!node.timers.contains(timer))
						continue;
					if (timer.takesDelta())
						timer.invoke(dt);
					else
						timer.invoke();
				}
				if (!node.actionsPaused) {
					for (Action action : new ArrayList<Action>(node.actions)) {
						if (!node.actions.contains(action))
							continue;
						action.step(dt);
						if (action.isDone())
							node.actions.remove(action);
					}
				}
				if (node.actions.isEmpty() && node.timers.isEmpty())
					tracked.remove(node);
			}
		}
	}

	/**
	 * A touch that goes down on a button or menu item is that item's alone: it clicks it when the
	 * finger lifts on it still. Other touches go to the layers.
	 */
	public boolean dispatchTouch(MotionEvent event) {
		WYPoint p = convertToGL(event.getX(), event.getY());
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			pressed = clickableAt(p);
		if (pressed != null) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				Node hit = pressed;
				pressed = null;
				if (action == MotionEvent.ACTION_UP && clickableAt(p) == hit)
					hit.activate();
			}
			return true;
		}
		boolean handled = false;
		for (Layer layer : layers(true)) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				handled |= layer.wyTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				handled |= layer.wyTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handled |= layer.wyTouchesEnded(event);
				break;
			}
		}
		return handled;
	}

	/** Of the visible, enabled buttons and menu items under the point, the first of the top priority. */
	private Node clickableAt(WYPoint p) {
		List<Node> hits = new ArrayList<Node>();
		if (running != null && !paused)
			hits(running, p, hits);
		Node best = null;
		for (Node hit : hits)
			if (best == null || hit.touchPriority > best.touchPriority)
				best = hit;
		return best;
	}

	/** The buttons and menu items under the point, top-most first; hidden or disabled nodes hold none. */
	private static void hits(Node node, WYPoint p, List<Node> found) {
		if (!node.isVisible() || !node.isEnabled())
			return;
		List<Node> children = node.getChildren();
		for (int i = children.size() - 1; i >= 0; i--)
			hits(children.get(i), p, found);
		if (node.selector != null && node.contains(p.x, p.y))
			found.add(node);
	}

	/** The visible layers of the running scene that take touches (or tilts). */
	private List<Layer> layers(boolean touch) {
		List<Layer> found = new ArrayList<Layer>();
		if (running != null && !paused)
			collect(running, touch, found);
		return found;
	}

	private static void collect(Node node, boolean touch, List<Layer> found) {
		if (!node.isVisible())
			return;
		if (node instanceof Layer) {
			Layer layer = (Layer) node;
			if (touch ? layer.isTouchEnabled() : layer.isAccelerometerEnabled())
				found.add(layer);
		}
		for (Node child : node.getChildren())
			collect(child, touch, found);
	}
}
