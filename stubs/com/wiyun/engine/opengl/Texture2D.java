/*
 * Stand-in for the WiEngine 2D engine's texture: it reads the width and height from the PNG's
 * header in the app's assets, and uploads nothing. A file missing from assets fails at once.
 */
package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class Texture2D extends BaseWYObject {
	private final String path;
	private final int width, height;

	private Texture2D(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/** The PNG's IHDR chunk follows its 8-byte signature: width at byte 16, height at 20. */
	public static Texture2D makePNG(String path) {
		byte[] header = new byte[24];
		try (DataInputStream in = new DataInputStream(
				Director.getInstance().getContext().getAssets().open(path))) {
			in.readFully(header);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + path + " in assets", e);
		}
		ByteBuffer b = ByteBuffer.wrap(header);
		return new Texture2D(path, b.getInt(16), b.getInt(20));
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Nothing to upload: the stand-in draws nothing. */
	public void loadTexture() {
	}

	@Override
	public String toString() {
		return path;
	}
}
