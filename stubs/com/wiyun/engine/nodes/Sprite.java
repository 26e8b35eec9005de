/* Stand-in for the WiEngine 2D engine's sprite: a node showing a texture or an atlas frame, at its size. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	Object display;
	private boolean flipX, flipY;

	public Sprite() {
	}

	public Sprite(Texture2D texture, WYRect rect) {
		display = texture;
		setContentSize(rect.width, rect.height);
	}

	/** A sprite on the node that the pointer names, with its size and picture. */
	public Sprite(int pointer) {
		super(pointer);
		Node source = fromPointer(pointer);
		if (source instanceof Sprite)
			display = ((Sprite) source).display;
	}

	public static Sprite make(Texture2D texture) {
		Sprite s = new Sprite();
		s.setTexture(texture);
		return s;
	}

	void setTexture(Texture2D texture) {
		display = texture;
		setContentSize(texture.getWidth(), texture.getHeight());
	}

	public void setDisplayFrame(SpriteFrame frame) {
		display = frame;
		setContentSize(frame.getRect().width, frame.getRect().height);
	}

	public void setFlipX(boolean flip) {
		flipX = flip;
	}

	public void setFlipY(boolean flip) {
		flipY = flip;
	}
}
