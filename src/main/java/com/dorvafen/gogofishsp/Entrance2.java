package com.dorvafen.gogofishsp;

import com.wiyun.engine.nodes.Scene;

/**
 * The title scene shown after a quit or from the store: the title and the tray of
 * EntranceButton.
 */
public class Entrance2 extends Scene {
	private Entrance entrance;

	public Entrance2() {
		entrance = new Entrance();
		entrance.autoRelease(true);
		addChild(entrance, 0);
		addChild((EntranceButton) new EntranceButton(this).autoRelease(true), 1);
	}

	/** Turns the title's buttons off while the info panel covers them. */
	public void setTouchable(boolean touchable) {
		entrance.setButtonsEnabled(touchable);
	}
}
