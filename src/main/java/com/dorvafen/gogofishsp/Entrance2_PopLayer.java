package com.dorvafen.gogofishsp;

import com.wiyun.engine.nodes.Layer;

/**
 * The info panel of the title's tray; it knows whether it is slid down over the title.
 */
public class Entrance2_PopLayer extends Layer {
	private boolean expend = false;

	public void setExpend(boolean expend) {
		this.expend = expend;
	}

	public boolean isExpend() {
		return expend;
	}

	/** The panel takes no touches of its own, so focus changes nothing here. */
	public void setFocused(boolean focused) {
	}
}
