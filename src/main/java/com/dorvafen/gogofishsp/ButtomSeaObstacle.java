/*
 * Builds a scrolling seabed backdrop as one layer. The constructor registers the sprite-sheet
 * atlases and then creates the parts, in this order: four mirrored copies of one background
 * texture tiled in two rows, five looping wave animations, four fish, a looping streak and a
 * splash sprite whose animation is added but not started. Waves and fish go into list, the
 * background tiles into seaList, and streak and fishsplash into public fields, all for outside
 * access. Every wave, fish and tile also gets a tag, which setInitPosition uses to put it back at
 * the coordinates it was created with.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;

public class ButtomSeaObstacle extends Layer
{
	/**
	 * Tags are passed to addChild and looked up by getChild in setInitPosition, so each value must
	 * stay unique within this layer.
	 */
	public static final int w1_Tag = 11;//波浪
	public static final int w2_Tag = 12;
	public static final int w3_Tag = 13;
	public static final int w4_Tag = 14;
	public static final int w5_Tag = 15;

	public static final int sea_l1Tag = 44;//海底
	public static final int sea_r1Tag = 22;
	public static final int sea_l2Tag = 55;
	public static final int sea_r2Tag = 33;

	public static final int f1_Tag = 16;//小鱼
	public static final int f2_Tag = 17;
	public static final int f3_Tag = 18;
	public static final int f4_Tag = 19;

	public static final int wave1_Tag = 5;
	public static final int wave2_Tag = 6;

	public static final int fishstreakTag = 20;
	
	/**
	 * Set by the constructor, so it refers to the instance built most recently.
	 */
	public static ButtomSeaObstacle getInstance;
	public ArrayList<SpriteEx> list = new ArrayList<SpriteEx>();
	public ArrayList<SpriteEx> seaList = new ArrayList<SpriteEx>();
	
	public SpriteEx streak,fishsplash;
	public ButtomSeaObstacle()
	{
		getInstance = this;
		Texture2D tex_all = (Texture2D)Texture2D.makePNG("ButtomSea/buttomsea.png").autoRelease();
		// The "buttomsea" atlas must be registered before the Create methods, which look up frames
		// by name.
		ZwoptexManager.addZwoptex("buttomsea", "ButtomSea/buttomsea.plist", false, tex_all);
		CreateSea();
		CreateSeaWave();
		CreateSmallFish();
		CreateFishStreak();
		CreateFishSplash();
	}
	public void CreateSea()
	{
		// Left tiles grow right from x 50 and right tiles grow left from x 590, mirrored in X so
		// their edges match at the seam; the upper row sits at y 959, flipped in Y.
		Texture2D tex = (Texture2D)Texture2D.makePNG("bg0.png").autoRelease();
		SpriteEx sprite_sea_l1 = (SpriteEx)SpriteEx.make(tex).autoRelease();
		sprite_sea_l1.setTag(sea_l1Tag);
		SpriteEx sprite_sea_l2 = (SpriteEx)SpriteEx.make(tex).autoRelease();
		sprite_sea_l2.setFlipY(true);
		sprite_sea_l2.setTag(sea_l2Tag);
		SpriteEx sprite_sea_r1 = (SpriteEx)SpriteEx.make(tex).autoRelease();
		sprite_sea_r1.setFlipX(true);
		sprite_sea_r1.setTag(sea_r1Tag);
		SpriteEx sprite_sea_r2 = (SpriteEx)SpriteEx.make(tex).autoRelease();
		sprite_sea_r2.setFlipX(true);
		sprite_sea_r2.setFlipY(true);
		sprite_sea_r2.setTag(sea_r2Tag);
		
		sprite_sea_l1.setAnchor(0f, 0f);
		sprite_sea_l2.setAnchor(0f, 0f);
		sprite_sea_r1.setAnchor(1f, 0f);
		sprite_sea_r2.setAnchor(1f, 0f);
		
		
		sprite_sea_l1.setPosition(50f, 0f);
		sprite_sea_l2.setPosition(50f, 959f);
		sprite_sea_r1.setPosition(590f, 0f);
		sprite_sea_r2.setPosition(590f, 959f);
		
		seaList.add(sprite_sea_l1);
		seaList.add(sprite_sea_l2);
		seaList.add(sprite_sea_r1);
		seaList.add(sprite_sea_r2);
		addChild(sprite_sea_l1);
		addChild(sprite_sea_r1);
		addChild(sprite_sea_l2);
		addChild(sprite_sea_r2);
	}
	/**
	 * 创建海底的波浪
	 */
	private void CreateSeaWave()
	{
		SpriteEx w1 = (SpriteEx) ZwoptexManager.makeSpriteEx("w1.png").autoRelease();
		SpriteEx w2 = (SpriteEx) ZwoptexManager.makeSpriteEx("w1.png").autoRelease();
		SpriteEx w3 = (SpriteEx) ZwoptexManager.makeSpriteEx("w1.png").autoRelease();
		SpriteEx w4 = (SpriteEx) ZwoptexManager.makeSpriteEx("w1.png").autoRelease();
		SpriteEx w5 = (SpriteEx) ZwoptexManager.makeSpriteEx("w1.png").autoRelease();
		
		// The wave plays as a ping-pong: w1 to w5, then w5 back to w1, giving 10 frames of 0.1 s
		// for a 1 s loop; w5 and w1 each show twice in a row at the turns.
		Animation anim = (Animation) new Animation(0).autoRelease();
		for (int i = 1; i < 6; i++)
		{
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(String.format("w%d.png", i));
			frame.setDuration(0.1f);
			frame.autoRelease();
			anim.addFrame(frame);
		}
		for (int i = 5; i >= 1; i--)
		{
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(String.format("w%d.png", i));
			frame.setDuration(0.1f);
			frame.autoRelease();
			anim.addFrame(frame);
		}
		Animate action = Animate.make(anim);
		action.autoRelease();
		
		RepeatForever repaction = RepeatForever.make(action);
		repaction.autoRelease();
		
		w1.setAnchor(0.5f, 0f);
		w2.setAnchor(0.5f, 0f);
		w3.setAnchor(0.5f, 0f);
		w4.setAnchor(0.5f, 0f);
		w5.setAnchor(0.5f, 0f);
		
		w1.setPosition(200, 200);
		w2.setPosition(300, 400);
		w3.setPosition(238, 470);
		w4.setPosition(425, 600);
		w5.setPosition(400, 850);
		
		w1.runAction(repaction);
		// Each wave gets its own copy, since one action instance can drive only one node.
		w2.runAction((RepeatForever)repaction.copy().autoRelease());
		w3.runAction((RepeatForever)repaction.copy().autoRelease());
		w4.runAction((RepeatForever)repaction.copy().autoRelease());
		w5.runAction((RepeatForever)repaction.copy().autoRelease());
		
		// The waves are added at z 1, above the fish added at z 0.
		this.addChild(w1, 1, w1_Tag);
		this.addChild(w2, 1, w2_Tag);
		this.addChild(w3, 1, w3_Tag);
		this.addChild(w4, 1, w4_Tag);
		this.addChild(w5, 1, w5_Tag);
		
		list.add(w1);
		list.add(w2);
		list.add(w3);
		list.add(w4);
		list.add(w5);
	}

	/**
	 * 创建海底的小鱼
	 */
	private void CreateSmallFish()
	{
		SpriteEx fish1 = (SpriteEx) ZwoptexManager.makeSpriteEx("redfish.png").autoRelease();
		SpriteEx fish2 = (SpriteEx) ZwoptexManager.makeSpriteEx("redfish2.png").autoRelease();
		SpriteEx fish3 = (SpriteEx) ZwoptexManager.makeSpriteEx("redifish3.png").autoRelease();
		SpriteEx fish4 = (SpriteEx) ZwoptexManager.makeSpriteEx("redifish3.png").autoRelease();
		fish1.setAnchor(0.5f, 0f);
		fish2.setAnchor(0.5f, 0f);
		fish3.setAnchor(0.5f, 0f);
		fish4.setAnchor(0.5f, 0f);
		// These coordinates are repeated in setInitPosition, so the two sets must change together.
		fish1.setPosition(450, 1638);
		fish2.setPosition(300, 1210);
		fish3.setPosition(280, 1760);
		fish4.setPosition(500, 1372);
		list.add(fish1);
		list.add(fish2);
		list.add(fish3);
		list.add(fish4);
		this.addChild(fish1,0,f1_Tag);
		this.addChild(fish2,0,f2_Tag);
		this.addChild(fish3,0,f3_Tag);
		this.addChild(fish4,0,f4_Tag);
	}

	/**
	 * 创建尾焰动画
	 */
	private void CreateFishStreak()
	{
		Texture2D tex = (Texture2D)Texture2D.makePNG("ButtomSea/streak.png").autoRelease();
		ZwoptexManager.addZwoptex("fishstreak", "ButtomSea/streak.plist", false, tex);
		streak = ZwoptexManager.makeSpriteEx("streak1.png");
		Animation anim = (Animation) new Animation(0).autoRelease();
		// Four frames of 0.1 s give a 0.4 s loop; streak is kept in its field so it can be reached
		// later.
		for (int i = 1; i < 5; i++)
		{
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(String.format("streak%d.png", i));
			frame.setDuration(0.1f);
			anim.addFrame(frame);
		}
		Animate action = Animate.make(anim);
		RepeatForever rf = (RepeatForever)RepeatForever.make(action).autoRelease();
		streak.runAction(rf);
		streak.setTag(fishstreakTag);
		// Anchored at the top middle, so the streak hangs below the point (320, 250).
		streak.setAnchor(0.5f, 1f);
		streak.setVisible(true);
		streak.setPosition(320, 250);
		addChild(streak);
	}
	/**
	 * 鱼的水花
	 */
	private void CreateFishSplash()
	{
		fishsplash = ZwoptexManager.makeSpriteEx("s1.png");
		fishsplash.setAnchor(0.5f, 0.5f);
		Animation anim = new Animation(0);
		// Six frames of 0.1 s give a 0.6 s splash, which is stored on the sprite but not run here.
		for (int i = 1; i < 7; i++)
		{
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(String.format("s%d.png", i));
			frame.setDuration(0.1f);
			frame.autoRelease();
			anim.addFrame(frame);
		}
		fishsplash.addAnimation(anim);
		addChild(fishsplash);
	}

	

	/**
	 * 设置初始位置
	 */
	public void setInitPosition()
	{
		// Resets the waves, fish and tiles through their tags; streak and fishsplash have no tag
		// lookup here and are not moved.
		getChild(w1_Tag).setPosition(200, 200);
		getChild(w2_Tag).setPosition(300, 400);
		getChild(w3_Tag).setPosition(238, 470);
		getChild(w4_Tag).setPosition(425, 600);
		getChild(w5_Tag).setPosition(400, 850);
		getChild(f1_Tag).setPosition(450, 1638);
		getChild(f2_Tag).setPosition(300, 1210);
		getChild(f3_Tag).setPosition(280, 1760);
		getChild(f4_Tag).setPosition(500, 1372);
		getChild(sea_l1Tag).setPosition(50, 0);
		getChild(sea_l2Tag).setPosition(50, 959);
		getChild(sea_r1Tag).setPosition(590, 0);
		getChild(sea_r2Tag).setPosition(590, 959);
	}
}
