/* Stand-in for the WiEngine 2D engine: an action that lasts a number of seconds. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class IntervalAction extends Action {
	protected final float duration;
	private float elapsed;
	private boolean first;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void start(Node target) {
		super.start(target);
		elapsed = 0;
		first = true;
	}

	@Override
	public void step(float dt) {
		if (first)
			first = false;
		else
			elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone() {
		return !first && elapsed >= duration;
	}

	public float getDuration() {
		return duration;
	}

	/** t runs from 0 to 1 over the duration. */
	public abstract void update(float t);
}
