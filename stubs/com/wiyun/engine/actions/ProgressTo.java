/* Stand-in for the WiEngine 2D engine: moves a progress timer's percentage. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.ProgressTimer;

public class ProgressTo extends IntervalAction {
	private final float from, to;

	private ProgressTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ProgressTo make(float duration, float from, float to) {
		return new ProgressTo(duration, from, to);
	}

	@Override
	public void update(float t) {
		((ProgressTimer) target).setPercentage(from + (to - from) * t);
	}

	@Override
	public Action copy() {
		return new ProgressTo(duration, from, to);
	}
}
