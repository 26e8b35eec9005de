package com.dorvafen.gogofishsp;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.ZwoptexManager;

/**
 * The fish and its input. In touch mode (GameRun.operatermode false) it follows the finger's x,
 * in gravity mode the accelerometer's x; a tap, a short touch without a drag, makes it jump.
 */
public class Protagonist extends Layer {
	public static Protagonist mProtagonist;

	public static final float FISH_Y = 250;
	/** Seconds the fish stays in the air after a tap. */
	public static final float JUMP_TIME = 0.8f;
	private static final long TAP_MS = 300;
	private static final float DRAG = 20;

	SpriteEx fish;
	String fishName;
	private boolean jumping = false;
	private float airTime;
	private float downX;
	private long downTime;
	private boolean dragged;

	public Protagonist() {
		mProtagonist = this;
		Texture2D tex = (Texture2D) Texture2D.makePNG("Protagonist/fish_action.png").autoRelease();
		ZwoptexManager.addZwoptex("fish_action", "Protagonist/fish_action.plist", false, tex);
		fish = ZwoptexManager.makeSpriteEx("sam1.png");
		fish.setPosition(320, FISH_Y);
		addChild(fish);
	}

	public static void setAcceleEnabled(boolean enabled) {
		mProtagonist.setAccelerometerEnabled(enabled);
	}

	/** A new run: the fish chosen in the store, swimming at its start point. */
	public void reset() {
		fishName = MySharedPreference.getInstance.getProtagonist();
		fish.stopAllActions();
		fish.setScale(1);
		fish.setPosition(320, FISH_Y);
		jumping = false;
		fish.runAction(RepeatForever.make(Animate.make(animation(fishName.toLowerCase(), 4))));
	}

	private Animation animation(String name, int frames) {
		Animation anim = (Animation) new Animation(0).autoRelease();
		for (int i = 1; i <= frames; i++) {
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(name + i + ".png");
			frame.setDuration(0.1f);
			anim.addFrame(frame);
		}
		return anim;
	}

	public void dizzy() {
		fish.stopAllActions();
		fish.setScale(1);
		jumping = false;
		fish.runAction(RepeatForever.make(Animate.make(animation("dizzy", 2))));
	}

	public boolean isJumping() {
		return jumping;
	}

	/** Advances the jump; true at the frame the fish lands. */
	public boolean update(float delta) {
		if (!jumping)
			return false;
		airTime += delta;
		if (airTime < JUMP_TIME)
			return false;
		jumping = false;
		fish.setScale(1);
		return true;
	}

	private void jump() {
		if (jumping)
			return;
		jumping = true;
		airTime = 0;
		ScaleTo up = ScaleTo.make(JUMP_TIME / 2, 1.0f, 1.4f);
		fish.runAction(Sequence.make(up, up.reverse()));
		GameRun.gameRun.onJump();
	}

	private void moveTo(float x) {
		fish.setPosition(Math.max(60, Math.min(580, x)), FISH_Y);
	}

	/** The touch's x in the 640 x 960 window. */
	private static float x(MotionEvent event) {
		return Director.getInstance().convertToGL(event.getX(), event.getY()).x;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		downX = x(event);
		downTime = event.getEventTime();
		dragged = false;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		if (Math.abs(x(event) - downX) > DRAG)
			dragged = true;
		if (!GameRun.gameRun.operatermode)
			moveTo(x(event));
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!dragged && event.getEventTime() - downTime < TAP_MS)
			jump();
		return true;
	}

	/** Tilting the phone to the left (positive x) moves the fish left. */
	@Override
	public void wyAccelerometerChanged(float accelX, float accelY, float accelZ) {
		if (GameRun.gameRun.operatermode)
			moveTo(320 - accelX * 32);
	}
}
