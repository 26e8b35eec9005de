/* Stand-in for the WiEngine 2D engine: hides its target. */
package com.wiyun.engine.actions;

public class Hide extends InstantAction {
	public static Hide make() {
		return new Hide();
	}

	@Override
	protected void act() {
		target.setVisible(false);
	}

	@Override
	public Action copy() {
		return new Hide();
	}
}
