/* Stand-in for the WiEngine 2D engine's menu: a layer holding its items as children. */
package com.wiyun.engine.nodes;

public class Menu extends Layer {
	public static Menu make(MenuItem... items) {
		Menu menu = new Menu();
		for (MenuItem item : items)
			menu.addChild(item);
		return menu;
	}
}
