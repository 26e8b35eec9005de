/* Stand-in for the WiEngine 2D engine's tile map: a node that reads no map file. */
package com.wiyun.engine.tmx;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class TMXTileMap extends Node {
	public static TMXTileMap make(int resId, Texture2D... textures) {
		return new TMXTileMap();
	}
}
