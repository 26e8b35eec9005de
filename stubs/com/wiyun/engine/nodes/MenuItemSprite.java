/* Stand-in for the WiEngine 2D engine's menu item drawn with sprites: the size of its normal look. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class MenuItemSprite extends MenuItem {
	public static MenuItemSprite make(Node normal, Node selected, Node disabled, Object target, String selector) {
		MenuItemSprite item = new MenuItemSprite();
		item.setContentSize(normal.getWidth(), normal.getHeight());
		item.selector = new TargetSelector(target, selector, null);
		return item;
	}
}
