/* Stand-in for the WiEngine 2D engine: runs its actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	private Sequence(Action[] actions) {
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		index = 0;
		if (actions.length > 0)
			actions[0].start(target);
	}

	@Override
	public void step(float dt) {
		if (index >= actions.length)
			return;
		Action current = actions[index];
		current.step(dt);
		while (current.isDone() && ++index < actions.length) {
			current = actions[index];
			current.start(target);
			current.step(0);
		}
	}

	@Override
	public boolean isDone() {
		return index >= actions.length;
	}

	@Override
	public Action copy() {
		Action[] copies = new Action[actions.length];
		for (int i = 0; i < actions.length; i++)
			copies[i] = actions[i].copy();
		return new Sequence(copies);
	}
}
