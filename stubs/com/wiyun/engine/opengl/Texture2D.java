/* Stand-in for the WiEngine 2D engine's texture: it keeps the file name and loads no image. */
package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseWYObject;

public class Texture2D extends BaseWYObject {
	private final String path;

	private Texture2D(String path) {
		this.path = path;
	}

	public static Texture2D makePNG(String path) {
		return new Texture2D(path);
	}

	/** Nothing to upload: the stand-in draws nothing. */
	public void loadTexture() {
	}

	@Override
	public String toString() {
		return path;
	}
}
