/* Stand-in for the WiEngine 2D engine's sprite frame: a named rectangle of an atlas, and its time. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.types.WYRect;

public class SpriteFrame extends BaseWYObject {
	private final String name;
	private final WYRect rect;
	private float duration;

	public SpriteFrame(String name, WYRect rect) {
		this.name = name;
		this.rect = rect;
	}

	public WYRect getRect() {
		return rect;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public String toString() {
		return name;
	}
}
