/* Stand-in for the WiEngine 2D engine: an action that acts once, at its first step. */
package com.wiyun.engine.actions;

public abstract class InstantAction extends Action {
	private boolean done;

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			act();
		}
	}

	@Override
	public boolean isDone() {
		return done;
	}

	@Override
	public void start(com.wiyun.engine.nodes.Node target) {
		super.start(target);
		done = false;
	}

	protected abstract void act();
}
