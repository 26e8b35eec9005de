/*
 * Shows a loading scene while a background thread preloads the textures the later screens use,
 * updating a progress label as it goes. Label text is always changed through runOnGLThread, never
 * from the worker directly. After the last texture, the worker constructs GameRun and then posts,
 * to the GL thread, a one-second flip transition to a new scene holding Entrance.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.FlipXTransition;

public class LoadInterface extends Scene {

	/**
	 * Initial text shown until the worker posts its first update.
	 */
	private Label mHintLabel = Label.make("texture loaded: 0/20", 20);

	public LoadInterface() {
		mHintLabel.setPosition(320, 100);
		this.addChild(mHintLabel);
		new Thread() {

			@Override
			public void run() {
				// Progress counter. Each updateLoadHintLabel(i++) posts the current value and then
				// increments it, so the label shows 0 first and 26 at the end.
				int i = 0;
				
				// 预加载各界面的图片，为之后的界面切换减少等待时间
				//首界面
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/cover.png").loadTexture(); 
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/logo.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/play1.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/play2.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/store1.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Entrance/store2.png").loadTexture();
				//关卡界面
				Texture2D.makePNG("Entrance/cover.png").loadTexture();
				//选卡界面
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/baofa1.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/baofa2.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/a1.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/a2.png").loadTexture();
				
				//记分牌
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/score.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/score_name.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/gg.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/power_ui.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/power.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/goldenscore.png").loadTexture();

				//游戏界面
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/top2.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/comb.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/combword.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/fish_action.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/daoju.png").loadTexture();	
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Protagonist/fishdizzy.png").loadTexture();	
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/button-resume.png").loadTexture();	
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/button-pause.png").loadTexture();
				updateLoadHintLabel(i++);
				Texture2D.makePNG("Obstacle/sum.png").loadTexture();	
				updateLoadHintLabel(i++);
				Texture2D.makePNG("GameRun/shan.png").loadTexture();
				
				updateLoadHintLabel(i++);

				new GameRun();
				// The scene replacement is posted to the GL thread because this code runs on the
				// loader thread.
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						Scene s = Scene.make();
						s.addChild(new Entrance(), 0);
						Director.getInstance().replaceScene(
								FlipXTransition.make(1, s, true));
						s.autoRelease(true);
					}
				});

			}

		}.start();
	}

	/**
	 * loaded is final so the posted Runnable can capture it; each call queues its own text update.
	 */
	private void updateLoadHintLabel(final int loaded) {
		// The label is drawn on the GL thread, so its text is set there too.
		Director.getInstance().runOnGLThread(new Runnable() {
			public void run() {
				mHintLabel.setText("texture loaded: " + loaded);
			}
		});
	}

}
