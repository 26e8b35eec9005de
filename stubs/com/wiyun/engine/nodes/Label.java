/* Stand-in for the WiEngine 2D engine's text label: keeps its text; draws and reads no font. */
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;

	private Label(String text) {
		this.text = text;
	}

	public static Label make(String text, float fontSize) {
		return new Label(text);
	}

	public static Label make(String text, float fontSize, int style) {
		return new Label(text);
	}

	public static Label make(String text, float fontSize, String fontPath, boolean smooth) {
		return new Label(text);
	}

	public static Label make(String text, float fontSize, String fontPath, boolean smooth, float lineWidth) {
		return new Label(text);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setAlignment(int alignment) {
	}

	public void setFontStyle(int style) {
	}
}
