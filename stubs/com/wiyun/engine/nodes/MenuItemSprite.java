/* Stand-in for the WiEngine 2D engine's menu item drawn with sprites. */
package com.wiyun.engine.nodes;

public class MenuItemSprite extends MenuItem {
	public static MenuItemSprite make(Node normal, Node selected, Node disabled, Object target, String selector) {
		return new MenuItemSprite();
	}
}
