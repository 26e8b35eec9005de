/* Stand-in for the WiEngine 2D engine's flip transition. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class FlipXTransition extends TransitionScene {
	private FlipXTransition(Scene inScene) {
		super(inScene);
	}

	public static FlipXTransition make(float duration, Scene inScene, boolean leftOver) {
		return new FlipXTransition(inScene);
	}
}
