/* Stand-in for the WiEngine 2D engine: blinks its target a number of times, then restores it. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Blink extends IntervalAction {
	private final int times;
	private boolean wasVisible;

	private Blink(float duration, int times) {
		super(duration);
		this.times = times;
	}

	public static Blink make(float duration, int times) {
		return new Blink(duration, times);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		wasVisible = target.isVisible();
	}

	@Override
	public void update(float t) {
		if (t >= 1) {
			target.setVisible(wasVisible);
			return;
		}
		float slice = 1.0f / times;
		target.setVisible(t % slice > slice / 2);
	}

	@Override
	public Action copy() {
		return new Blink(duration, times);
	}
}
