/*
 * Stand-in for the WiEngine 2D engine's atlas manager: it makes sprites and frames by frame name
 * and reads no atlas file, so every sprite it makes has size 0.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;

public class ZwoptexManager {
	public static void addZwoptex(String name, String plistPath, boolean flipY, Texture2D texture) {
	}

	public static SpriteFrame getSpriteFrame(String frameName) {
		return new SpriteFrame(frameName);
	}

	public static Sprite makeSprite(String frameName) {
		Sprite s = new Sprite();
		s.setDisplayFrame(getSpriteFrame(frameName));
		return s;
	}

	public static Sprite makeSprite(String zwoptexName, String frameName, Texture2D texture) {
		return makeSprite(frameName);
	}

	public static SpriteEx makeSpriteEx(String frameName) {
		SpriteEx s = new SpriteEx();
		s.setDisplayFrame(getSpriteFrame(frameName));
		return s;
	}
}
