/* Stand-in for the WiEngine 2D engine's progress bar: keeps its percentage. */
package com.wiyun.engine.nodes;

public class ProgressTimer extends Node {
	private float percentage;

	public static ProgressTimer make(Sprite sprite) {
		return new ProgressTimer();
	}

	public void setStyle(int style) {
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	public float getPercentage() {
		return percentage;
	}
}
