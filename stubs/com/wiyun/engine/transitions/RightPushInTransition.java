/* Stand-in for the WiEngine 2D engine's push-in transition. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class RightPushInTransition extends TransitionScene {
	private RightPushInTransition(Scene inScene) {
		super(inScene);
	}

	public static RightPushInTransition make_2(float duration, Scene inScene) {
		return new RightPushInTransition(inScene);
	}
}
