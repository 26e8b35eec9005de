/* Stand-in for the WiEngine 2D engine's toggle: shows one of its items, chosen by index. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class MenuItemToggle extends MenuItem {
	private final MenuItem[] items;
	private int selected;

	private MenuItemToggle(MenuItem[] items) {
		this.items = items;
	}

	public static MenuItemToggle make(TargetSelector downSelector, TargetSelector upSelector, MenuItem... items) {
		return new MenuItemToggle(items);
	}

	public void setSelectedIndex(int index) {
		selected = Math.max(0, Math.min(items.length - 1, index));
	}
}
