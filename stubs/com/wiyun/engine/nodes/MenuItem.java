/* Stand-in for the WiEngine 2D engine's menu item. */
package com.wiyun.engine.nodes;

public class MenuItem extends Node {
	public void setClickScale(float scale) {
	}
}
