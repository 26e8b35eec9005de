/* Stand-in for the WiEngine 2D engine: moves its target by an offset from where it starts. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveBy extends IntervalAction {
	private final float dx, dy;
	private float startX, startY;

	private MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	@Override
	public void update(float t) {
		target.setPosition(startX + dx * t, startY + dy * t);
	}

	@Override
	public Action copy() {
		return new MoveBy(duration, dx, dy);
	}
}
