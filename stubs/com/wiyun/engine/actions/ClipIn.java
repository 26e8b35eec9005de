/* Stand-in for the WiEngine 2D engine: widens its target's clip until the whole node shows. */
package com.wiyun.engine.actions;

import com.wiyun.engine.types.WYRect;

public class ClipIn extends IntervalAction {
	private final int direction;

	private ClipIn(float duration, int direction) {
		super(duration);
		this.direction = direction;
	}

	public static ClipIn make(float duration, int direction) {
		return new ClipIn(duration, direction);
	}

	@Override
	public void update(float t) {
		if (t >= 1)
			target.clearClipRect();
		else
			target.setClipRect(WYRect.make(0, 0, target.getWidth() * t, target.getHeight()), false);
	}

	@Override
	public Action copy() {
		return new ClipIn(duration, direction);
	}
}
