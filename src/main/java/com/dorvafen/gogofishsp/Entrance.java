/*
 * Builds the title layer: a full-screen cover, the logo and two buttons whose clicks call this
 * layer's methods by name. Play either shows the game scene for the first time or pops back to it,
 * and the store button replaces the title with a new store. setButtonsEnabled lets the owning
 * scene switch both buttons off. Both click handlers use the static GameRun.gameRun, which must
 * exist before they run.
 */
package com.dorvafen.gogofishsp;

import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.types.WYSize;

/**
 * Title screen: cover, logo, and the play and store buttons, drawn with the textures that
 * LoadInterface preloads.
 */
public class Entrance extends Layer {
	Button play;
	Button store;

	public Entrance() {
		WYSize size = Director.getInstance().getWindowSize();

		// Anchored at its lower-left corner at the origin, so the cover fills the screen from the
		// bottom left.
		Sprite cover = (Sprite) Sprite.make((Texture2D) Texture2D.makePNG("Entrance/cover.png").autoRelease()).autoRelease();
		cover.setAnchor(0, 0);
		cover.setPosition(0, 0);
		addChild(cover);

		Sprite logo = (Sprite) Sprite.make((Texture2D) Texture2D.makePNG("Entrance/logo.png").autoRelease()).autoRelease();
		logo.setPosition(size.width / 2, size.height - 250);
		addChild(logo);

		play = createButton("Entrance/play1.png", "Entrance/play2.png", "onPlayButtonClick");
		play.setPosition(size.width / 2, 380);
		addChild(play);

		store = createButton("Entrance/store1.png", "Entrance/store2.png", "onStoreButtonClick");
		store.setPosition(size.width / 2, 240);
		addChild(store);
	}

	private Button createButton(String normalPNG, String selectPNG, String selector) {
		Sprite normal = (Sprite) Sprite.make((Texture2D) Texture2D.makePNG(normalPNG).autoRelease()).autoRelease();
		Sprite select = (Sprite) Sprite.make((Texture2D) Texture2D.makePNG(selectPNG).autoRelease()).autoRelease();
		// The selector names a public method of this layer that the button calls on click.
		Button button = Button.make(normal, select, null, null, this, selector);
		button.autoRelease(true);
		button.setAnchor(0.5f, 0.5f);
		button.setClickScale(1.2f);
		return button;
	}

	/**
	 * The first run replaces the title with the game scene. After a quit the game scene still lies
	 * under the title, so it is popped back.
	 */
	public void onPlayButtonClick() {
		GameRun.gameRun.playButtonEffect();
		// sceneShown turns true in GameRun.onEnter, so it tells whether the game scene was ever
		// entered.
		if (GameRun.gameRun.sceneShown)
			Director.getInstance().popScene();
		else
			Director.getInstance().replaceScene(GameRun.gameRun.scene);
	}

	public void onStoreButtonClick() {
		GameRun.gameRun.playButtonEffect();
		// false makes the store's back button build a new title scene instead of popping.
		Scene s = new Store(false);
		s.autoRelease(true);
		// The store slides in from the right over 0.4 seconds.
		Director.getInstance().replaceScene(
				(RightPushInTransition) RightPushInTransition.make_2(0.4F, s).autoRelease());
	}

	public void setButtonsEnabled(boolean enabled) {
		play.setEnabled(enabled);
		store.setEnabled(enabled);
	}
}
