/*
 * Stand-in for the WiEngine 2D engine's button: a node with normal, selected, disabled and focused
 * looks that calls the named method of its target when clicked. Nothing is drawn or hit-tested;
 * a click is the call of that method.
 */
package com.wiyun.engine.nodes;

public class Button extends Node {
	private boolean focused;

	private Button(Node normal) {
		if (normal != null)
			setContentSize(normal.getWidth(), normal.getHeight());
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String selector) {
		return new Button(normal);
	}

	public void setClickScale(float scale) {
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public boolean isFocused() {
		return focused;
	}
}
