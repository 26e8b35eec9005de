package com.dorvafen.gogofishsp;

import com.wiyun.engine.nodes.Layer;

/**
 * The info panel of the title's tray; it knows whether it is slid down over the title.
 */
public class Entrance2_PopLayer extends Layer {
	private boolean expend = false;
	private boolean focused = false;

	public void setExpend(boolean expend) {
		this.expend = expend;
	}

	public boolean isExpend() {
		return expend;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}
}
