/* Stand-in for the WiEngine 2D engine: scales its target from one size to another. */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float from, to;

	private ScaleTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	@Override
	public void update(float t) {
		target.setScale(from + (to - from) * t);
	}

	public ScaleTo reverse() {
		return new ScaleTo(duration, to, from);
	}

	@Override
	public Action copy() {
		return new ScaleTo(duration, from, to);
	}
}
