/* Stand-in for the WiEngine 2D engine's sprite frame: a named frame of an atlas, and its time. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;

public class SpriteFrame extends BaseWYObject {
	private final String name;
	private float duration;

	public SpriteFrame(String name) {
		this.name = name;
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
