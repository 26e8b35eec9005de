/*
 * Stand-in for the WiEngine 2D engine's atlas manager: addZwoptex reads the atlas plist from the
 * app's assets for its frames' names and rectangles; sprites and frames are made from those. A
 * frame that no registered atlas holds fails at once.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZwoptexManager {
	/** A frame of the plist: its name, then {{x,y},{w,h}}. */
	private static final Pattern FRAME = Pattern.compile(
			"<key>([^<]+)</key>\\s*<dict>\\s*<key>frame</key>\\s*<string>\\{\\{(\\d+),(\\d+)\\},\\{(\\d+),(\\d+)\\}\\}</string>");
	private static final Map<String, Map<String, WYRect>> ATLASES = new HashMap<String, Map<String, WYRect>>();

	/**
	 * The flipY flag and the texture are ignored here, so each frame keeps the plist's rectangle
	 * as written and no texture is bound, whereas the engine flips frames when asked and draws
	 * them from the texture.
	 */
	public static void addZwoptex(String name, String plistPath, boolean flipY, Texture2D texture) {
		String plist;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(plistPath)) {
			plist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalArgumentException("no atlas " + plistPath + " in assets", e);
		}
		Map<String, WYRect> frames = new HashMap<String, WYRect>();
		Matcher m = FRAME.matcher(plist);
		while (m.find())
			frames.put(m.group(1), WYRect.make(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
					Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5))));
		synchronized (ATLASES) {
			ATLASES.put(name, frames);
		}
	}

	public static SpriteFrame getSpriteFrame(String frameName) {
		synchronized (ATLASES) {
			for (Map<String, WYRect> frames : ATLASES.values())
				if (frames.containsKey(frameName))
					return new SpriteFrame(frameName, frames.get(frameName));
		}
		throw new IllegalArgumentException("no registered atlas holds the frame " + frameName);
	}

	public static Sprite makeSprite(String frameName) {
		Sprite s = new Sprite();
		s.setDisplayFrame(getSpriteFrame(frameName));
		return s;
	}

	/**
	 * The texture argument is unused, while the engine draws this sprite from it.
	 */
	public static Sprite makeSprite(String zwoptexName, String frameName, Texture2D texture) {
		WYRect rect;
		synchronized (ATLASES) {
			Map<String, WYRect> frames = ATLASES.get(zwoptexName);
			rect = frames == null ? null : frames.get(frameName);
		}
		if (rect == null)
			throw new IllegalArgumentException("the atlas " + zwoptexName + " holds no frame " + frameName);
		Sprite s = new Sprite();
		s.setDisplayFrame(new SpriteFrame(frameName, rect));
		return s;
	}

	public static SpriteEx makeSpriteEx(String frameName) {
		SpriteEx s = new SpriteEx();
		s.setDisplayFrame(getSpriteFrame(frameName));
		return s;
	}
}
