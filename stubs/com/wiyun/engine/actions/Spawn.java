/* Stand-in for the WiEngine 2D engine: runs its actions together. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Spawn extends Action {
	private final Action[] actions;

	private Spawn(Action[] actions) {
		this.actions = actions;
	}

	public static Spawn make(Action... actions) {
		return new Spawn(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		for (Action a : actions)
			a.start(target);
	}

	@Override
	public void step(float dt) {
		for (Action a : actions)
			if (!a.isDone())
				a.step(dt);
	}

	@Override
	public boolean isDone() {
		for (Action a : actions)
			if (!a.isDone())
				return false;
		return true;
	}

	@Override
	public Action copy() {
		Action[] copies = new Action[actions.length];
		for (int i = 0; i < actions.length; i++)
			copies[i] = actions[i].copy();
		return new Spawn(copies);
	}
}
