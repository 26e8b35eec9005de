/*
 * Stand-in for the WiEngine 2D engine's button: a node with normal, selected, disabled and focused
 * looks, the size of its normal look, that calls the named method of its target when clicked
 * (the Director hit-tests it). Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private boolean focused;

	private Button(Node normal, TargetSelector selector) {
		setContentSize(normal.getWidth(), normal.getHeight());
		this.selector = selector;
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String selector) {
		return new Button(normal, new TargetSelector(target, selector, null));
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
