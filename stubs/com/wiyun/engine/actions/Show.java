/* Stand-in for the WiEngine 2D engine: shows its target. */
package com.wiyun.engine.actions;

public class Show extends InstantAction {
	public static Show make() {
		return new Show();
	}

	@Override
	protected void act() {
		target.setVisible(true);
	}

	@Override
	public Action copy() {
		return new Show();
	}
}
