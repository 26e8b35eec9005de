/* Stand-in for the WiEngine 2D engine's layer: a node that may take touches and tilts. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

public class Layer extends Node {
	private boolean touchEnabled;
	private boolean accelerometerEnabled;

	public static Layer make() {
		return new Layer();
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setAccelerometerEnabled(boolean enabled) {
		accelerometerEnabled = enabled;
		if (enabled)
			Director.getInstance().listenToTilt();
	}

	public boolean isAccelerometerEnabled() {
		return accelerometerEnabled;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	/** Android's accelerometer values, in m/s^2. */
	public void wyAccelerometerChanged(float accelX, float accelY, float accelZ) {
	}
}
