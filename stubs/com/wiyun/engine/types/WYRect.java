/* Stand-in for the WiEngine 2D engine's rectangle type: a plain value. */
package com.wiyun.engine.types;

public class WYRect {
	public float x;
	public float y;
	public float width;
	public float height;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.x = x;
		r.y = y;
		r.width = width;
		r.height = height;
		return r;
	}

	public static WYRect makeZero() {
		return make(0, 0, 0, 0);
	}
}
