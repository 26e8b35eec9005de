/*
 * Stand-in for the WiEngine 2D engine's toggle: shows one of its items, chosen by index, with that
 * item's size. A click shows the next item, then calls the toggle's own selector.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class MenuItemToggle extends MenuItem {
	private final MenuItem[] items;
	private int selected;

	private MenuItemToggle(TargetSelector selector, MenuItem[] items) {
		this.items = items;
		this.selector = selector;
		setSelectedIndex(0);
	}

	public static MenuItemToggle make(TargetSelector downSelector, TargetSelector upSelector, MenuItem... items) {
		return new MenuItemToggle(upSelector, items);
	}

	public void setSelectedIndex(int index) {
		selected = Math.max(0, Math.min(items.length - 1, index));
		setContentSize(items[selected].getWidth(), items[selected].getHeight());
	}

	@Override
	void activate() {
		setSelectedIndex((selected + 1) % items.length);
		super.activate();
	}
}
