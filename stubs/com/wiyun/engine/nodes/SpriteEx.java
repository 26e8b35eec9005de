/* Stand-in for the WiEngine 2D engine's sprite that keeps animations by id. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.List;

public class SpriteEx extends Sprite {
	private final List<Animation> animations = new ArrayList<Animation>();

	public static SpriteEx make(Texture2D texture) {
		SpriteEx s = new SpriteEx();
		s.setTexture(texture);
		return s;
	}

	public void addAnimation(Animation animation) {
		animations.add(animation);
	}

	public Animation getAnimationById(int id) {
		for (Animation a : animations)
			if (a.getId() == id)
				return a;
		return null;
	}
}
