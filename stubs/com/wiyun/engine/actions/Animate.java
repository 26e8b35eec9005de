/* Stand-in for the WiEngine 2D engine: shows an animation's frames on a sprite in turn. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteFrame;

import java.util.List;

public class Animate extends IntervalAction {
	private final Animation animation;

	private Animate(Animation animation) {
		super(animation.getDuration());
		this.animation = animation;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}

	@Override
	public void update(float t) {
		List<SpriteFrame> frames = animation.getFrames();
		if (frames.isEmpty() || !(target instanceof Sprite))
			return;
		// Each frame gets an equal share of t here, whatever its own duration; WiEngine times each
		// frame by that duration.
		int i = Math.min(frames.size() - 1, (int) (t * frames.size()));
		((Sprite) target).setDisplayFrame(frames.get(i));
	}

	@Override
	public Action copy() {
		return new Animate(animation);
	}
}
