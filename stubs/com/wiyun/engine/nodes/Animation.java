/* Stand-in for the WiEngine 2D engine's animation: an id and a list of timed frames. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;

import java.util.ArrayList;
import java.util.List;

public class Animation extends BaseWYObject {
	private final int id;
	private final List<SpriteFrame> frames = new ArrayList<SpriteFrame>();

	public Animation(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void addFrame(SpriteFrame frame) {
		frames.add(frame);
	}

	public List<SpriteFrame> getFrames() {
		return frames;
	}

	public float getDuration() {
		float sum = 0;
		for (SpriteFrame f : frames)
			sum += f.getDuration();
		return sum;
	}
}
