/* Stand-in for the WiEngine 2D engine: fades its target out. */
package com.wiyun.engine.actions;

public class FadeOut extends FadeTo {
	private FadeOut(float duration) {
		super(duration, 255, 0);
	}

	public static FadeOut make(float duration) {
		return new FadeOut(duration);
	}

	@Override
	public Action copy() {
		return new FadeOut(duration);
	}
}
