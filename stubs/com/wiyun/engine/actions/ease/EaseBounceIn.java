/* Stand-in for the WiEngine 2D engine: runs an action on a bouncing time curve. */
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Node;

public class EaseBounceIn extends IntervalAction {
	private final IntervalAction inner;

	private EaseBounceIn(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static EaseBounceIn make(IntervalAction inner) {
		return new EaseBounceIn(inner);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public void update(float t) {
		inner.update(1 - bounceOut(1 - t));
	}

	private static float bounceOut(float t) {
		if (t < 1 / 2.75f)
			return 7.5625f * t * t;
		if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		}
		if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}

	@Override
	public Action copy() {
		return new EaseBounceIn((IntervalAction) inner.copy());
	}
}
