/*
 * Stand-in for the WiEngine 2D engine's actions: each changes its target node over a duration,
 * stepped by the Director's frame clock.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseWYObject {
	protected Node target;
	private int tag = -1;

	public void start(Node target) {
		this.target = target;
	}

	/** Advances by dt seconds. */
	public abstract void step(float dt);

	public abstract boolean isDone();

	public abstract Action copy();

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}
}
