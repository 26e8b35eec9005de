/* Stand-in for the WiEngine 2D engine's label drawn from a character atlas: keeps its text. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class AtlasLabel extends Node {
	private String text;

	private AtlasLabel(String text) {
		this.text = text;
	}

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		return new AtlasLabel(text);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setAlignment(int alignment) {
	}
}
