/* Stand-in for the WiEngine 2D engine: fades its target in. */
package com.wiyun.engine.actions;

public class FadeIn extends FadeTo {
	private FadeIn(float duration) {
		super(duration, 0, 255);
	}

	public static FadeIn make(float duration) {
		return new FadeIn(duration);
	}

	@Override
	public Action copy() {
		return new FadeIn(duration);
	}
}
