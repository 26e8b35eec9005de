/*
 * Builds and runs an in-game pause overlay: a background with a "PAUSED" title, three achievement
 * frames, and resume, retry, quit, sound and operation-mode controls. The layer rests 960 units
 * up, while the pause button, placed at -910 relative to it, stays on screen. Tapping pause halts
 * the game through GameRun, makes every child visible and bounces the layer down. Resume and retry
 * slide it back up, after which moveupfinish hides everything except the pause button. Quit
 * rebuilds the layer through init and pushes an Entrance2 scene. The expanded and moving flags
 * keep the slide-out menu animation from overlapping itself.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Menu;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.MenuItemToggle;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

public class PauseResumeUI extends Layer {
	/**
	 * Set in the constructor, so it refers to the most recently constructed instance.
	 */
	public static PauseResumeUI getInstance;

	/**
	 * Tags used with getChild to find the background sprite and, under it, the menu nodes.
	 */
	public static int Menu_Tag = 11;
	public static int BG_Tag = 999;

	private AchievementFrame af1;
	private AchievementFrame af2;
	private AchievementFrame af3;

	private MenuItemToggle item;
	private MenuItemToggle soundToggle;
	private OperationButton ob;

	/**
	 * expanded records whether the slide-out menu is open; moving blocks move() until movefinish
	 * runs.
	 */
	private boolean expanded = false;
	private boolean moving = false;

	public PauseResumeUI() {
		getInstance = this;
		this.setTag(13);
		init();
	}

	private void init() {
		expanded = false;
		moving = false;

		WYSize s = Director.getInstance().getWindowSize();
		// init runs again from onQuitButtonClick, so the existing children are removed first;
		// otherwise a second full set of nodes would be stacked on the first.
		this.autoRelease(true);
		this.removeAllChildren(true);

		createBG(s);
		creatResumeButton(s);
		createPauseButton(s);
		createQuitButton(s);
		createRetryButton(s);
		// These two look up the background by BG_Tag, so they must run after createBG has added
		// it.
		createSoundButton(this.getChild(BG_Tag));
		createOperationModeButton(this.getChild(BG_Tag));

		// start hidden above the screen
		this.setAnchor(0, 0);
		// movedown animates from exactly (0, 960) to (0, 0) and moveup returns here, so these
		// numbers must stay in step.
		this.setPosition(0, 960);

	}

	private void createBG(WYSize s) {

		Texture2D tex_bg = (Texture2D) Texture2D.makePNG("PauseUI/bg.png").autoRelease();
		Sprite bg = (Sprite) Sprite.make(tex_bg).autoRelease();
		bg.setTag(BG_Tag);
		bg.setAnchor(0.5f, 1);
		bg.setPosition(s.width / 2, s.height);

		Sprite temp = ZwoptexManager.makeSprite("wave.png");
		temp.autoRelease();
		temp.setAnchor(0, 0);
		temp.setPosition(0, 0);

		Sprite title = ZwoptexManager.makeSprite("title.png");
		title.autoRelease();
		title.setAnchor(0.5f, 1);
		title.setPosition(bg.getWidth() / 2, bg.getHeight());

		Label label = Label.make("PAUSED", 48, "GameOverUI/impact.ttf", false);
		label.setAnchor(0.5f, 0.5f);
		label.setAlignment(1);
		label.setColor(WYColor3B.make(255, 255, 255));
		label.setPosition(title.getWidth() / 2, title.getHeight() / 2);
		label.autoRelease(true);
		title.addChild(label);

		this.addChild(bg);
		bg.addChild(temp);
		bg.addChild(title);
		// The background stays hidden until onPauseButtonClick shows every child; moveupfinish
		// hides it again.
		bg.setVisible(false);

		af1 = createAchievementFrame(bg);
		af1.autoRelease(true);
		// The frames are stacked 150 apart at 730, 580 and 430, overriding the y of 600 set in
		// createAchievementFrame.
		af1.setPosition(bg.getWidth() / 2, 730);
		af2 = createAchievementFrame(bg);
		af2.setPosition(bg.getWidth() / 2, 580);
		af2.autoRelease(true);
		af3 = createAchievementFrame(bg);
		af3.setPosition(bg.getWidth() / 2, 430);
		af3.autoRelease(true);
	}

	private AchievementFrame createAchievementFrame(Node bg) {
		Sprite temp = ZwoptexManager.makeSprite("af.png");
		temp.autoRelease();

		// The frame is built from the native pointer of the af.png sprite and is added to the
		// background before it is returned.
		AchievementFrame af1 = new AchievementFrame(temp.getPointer());
		af1.autoRelease(true);
		af1.setAnchor(0.5f, 0.5f);
		af1.setPosition(bg.getWidth() / 2, 600);

		bg.addChild(af1);

		return af1;
	}

	Button resume;

	private void creatResumeButton(WYSize s) {
		Sprite normal_resume = ZwoptexManager.makeSprite("resume1.png");
		normal_resume.autoRelease();
		Sprite select_resume = ZwoptexManager.makeSprite("resume2.png");
		select_resume.autoRelease();

		resume = (Button) Button.make(normal_resume, select_resume, null, null,
				this, "onResumeButtonClick").autoRelease();
		resume.setAnchor(0.5f, 0.5f);
		// Positions are relative to the layer, not the screen. For example, with a window height
		// of 960 and a 100-high button, the centre y is 960 - 820 - 50 + 10 = 100.
		resume.setPosition(235 + resume.getWidth() / 2, s.height - 820
				- resume.getHeight() / 2 + 10);
		resume.setClickScale(1.2f);
		this.addChild(resume);
		resume.setVisible(false);
	}

	Button pause;

	private void createPauseButton(WYSize s) {
		Sprite normal_pause = ZwoptexManager.makeSprite("button-pause.png");
		normal_pause.autoRelease();

		pause = (Button) Button.make(normal_pause, null, null, null, this,
				"onPauseButtonClick").autoRelease();
		pause.setAnchor(0.5f, 0.5f);
		// With the layer at y 960 this puts the button at screen y 50. After movedown brings the
		// layer to 0, the button sits at -910, below the visible area.
		pause.setPosition(s.width - 70, -910);
		pause.setClickScale(1.2f);
		// Uses the same touch priority, 99, as the menu toggle in createMenu.
		pause.setTouchPriority(99);
		this.addChild(pause);
	}

	private void createQuitButton(WYSize s) {
		Sprite normal = ZwoptexManager.makeSprite("main1.png");
		normal.autoRelease();

		Sprite select = ZwoptexManager.makeSprite("main2.png");
		select.autoRelease();

		Button quit = (Button) Button.make(normal, select, null, null, this,
				"onQuitButtonClick").autoRelease();
		quit.setAnchor(0.5f, 0.5f);
		quit.setPosition(80 + quit.getWidth() / 2, s.height - 760
				- quit.getHeight() / 2 + 20);
		quit.setClickScale(1.2f);
		this.addChild(quit);
		quit.setVisible(false);
	}

	private void createRetryButton(WYSize s) {
		Texture2D tex = Texture2D.makePNG("uisum2.png");
		tex.autoRelease();
		Sprite normal = ZwoptexManager.makeSprite("uisum2", "retry1.png", tex);
		Sprite select = ZwoptexManager.makeSprite("uisum2", "retry2.png", tex);
		normal.autoRelease();
		select.autoRelease();

		Button retry = (Button) Button.make(normal, select, null, null, this,
				"onRetryButtonClick").autoRelease();
		retry.setAnchor(0.5f, 0.5f);
		retry.setPosition(423 + retry.getWidth() / 2, s.height - 760
				- retry.getHeight() / 2 + 20);
		retry.setClickScale(1.2f);
		this.addChild(retry);
		retry.setVisible(false);
	}

	public boolean AF1update(MissionController mc, Mission mission) {
		return af1.updateAchievementFrame(mc, mission);
	}

	public boolean AF2update(MissionController mc, Mission mission) {
		return af2.updateAchievementFrame(mc, mission);
	}

	public boolean AF3update(MissionController mc, Mission mission) {
		return af3.updateAchievementFrame(mc, mission);
	}

	public void onResumeButtonClick() {
		GameRun.gameRun.resumePlayBackgroundMusic();

		GameRun.gameRun.playButtonEffect();
		// Starts the 0.3 s slide up before the pause button is shown again and the game is
		// restarted from a label reset to "3".
		moveup();

		pause.setVisible(true);
		GameRun.gameRun.label.setText("3");
		GameRun.gameRun.StartGame();

	}

	public void onQuitButtonClick() {
		GameRun.gameRun.playButtonEffect();
		// Re-enables accelerometer and touch input on the protagonist and resets the game layer's
		// actions and position before leaving.
		Protagonist.setAcceleEnabled(true);
		Protagonist.mProtagonist.setTouchEnabled(true);
		GameRun.gameRun.stopAllActions();
		GameRun.gameRun.setPosition(0, 0);
		GameRun.gameRun.onEnterInit=true;
		// Rebuilding resets expanded and moving and parks the layer at y 960, so the next pause
		// starts from a hidden overlay.
		this.init();

		Director.getInstance().pushScene(
				(Scene) new Entrance2().autoRelease(true));

	}

	public void onPauseButtonClick() {
		GameRun.gameRun.pausePlayBackgroundMusic();
		GameRun.gameRun.playButtonEffect();
		GameRun.gameRun.label.setVisible(false);
		GameRun.gameRun.label.setText("3");
		GameRun.gameRun.label.stopAllActions();
		// Stops both the label's own actions and the game layer's action tagged GameRun.daoshuTag,
		// then resets the label to "3".
		GameRun.gameRun.stopAction(GameRun.daoshuTag);
		// 显示children
		for (Node node : this.getChildren()) {
			node.setVisible(true);
		}

		// Children are shown before the game is paused and the pause data refreshed, so the
		// overlay is complete when movedown starts sliding it in.
		GameRun.gameRun.PauseGame();

		GameRun.gameRun.updatePauseUIDate();

		movedown();
	}

	public void onRetryButtonClick() {
		moveup();
		GameRun.gameRun.PlayGame();
	}

	private void movedown() {
		EaseBounceIn action;

		// Brings the operation-mode button up to date with GameRun's current mode before the
		// overlay appears.
		ob.getOperationModeState(GameRun.gameRun.operatermode);

		// Re-read on every pause so the toggle shows the stored music setting: index 1 when music
		// is on, 0 when it is off.
		if (MySharedPreference.getInstance.getMusicConfig()) {
			soundToggle.setSelectedIndex(1);
		} else {
			soundToggle.setSelectedIndex(0);
		}

		// MoveTo takes duration, start x/y and end x/y: it moves from (0, 960) to (0, 0) over 0.8
		// s, eased with a bounce.
		action = (EaseBounceIn) (EaseBounceIn.make((MoveTo) MoveTo
				.make(0.8f, 0, 960, 0, 0).autoRelease())).autoRelease();
		this.runAction(action);

		// Pulses the resume button from 1 to 1.1 and back, a 1 s cycle repeated until its actions
		// are stopped. The pulse of the last pause is stopped first, so only one runs.
		resume.stopAllActions();
		ScaleTo s1 = (ScaleTo) ScaleTo.make(0.5f, 1, 1.1f).autoRelease();
		ScaleTo s2 = (ScaleTo) ScaleTo.make(0.5f, 1.1f, 1).autoRelease();
		Sequence s = (Sequence) Sequence.make(s1, s2).autoRelease();
		RepeatForever r = (RepeatForever) RepeatForever.make(s).autoRelease();
		resume.runAction(r);

		GameRun.gameRun.playShowScore();
	}

	private void moveup() {
		// If the slide-out menu is open, it is collapsed through move() and its toggle is reset to
		// index 0 before the overlay leaves.
		if (expanded) {

			CallFunc callm = (CallFunc) CallFunc.make(this, "move")
					.autoRelease();
			item.runAction(callm);
			item.setSelectedIndex(0);

		}

		// A 0.3 s move back to y 960; moveupfinish is chained after it, so the children are hidden
		// only once they are off screen.
		MoveTo action = (MoveTo) MoveTo.make(0.3f, 0, 0, 0, 960).autoRelease();

		CallFunc call = (CallFunc) CallFunc.make(this, "moveupfinish")
				.autoRelease();
		Sequence seq = Sequence.make(action, call);
		seq.autoRelease();

		this.runAction(seq);

	}

	public void moveupfinish() {
		// 隐藏children
		for (Node node : this.getChildren()) {
			node.setVisible(false);
		}

		// The loop above also hid the pause button, so its scale is restored to 1, its actions are
		// cleared through cleanup, and it is shown again.
		pause.setScale(1.0f);
		pause.cleanup();
		pause.setVisible(true);

		// Resets the settlement state of all three achievement frames for the next pause.
		af1.setSettementInit();
		af2.setSettementInit();
		af3.setSettementInit();
	}

	/**
	 * Builds a four-toggle menu in which only the first toggle has a real selector, move. All four
	 * sit at (10, 10), and the last three start fully transparent, so move() can slide and fade
	 * them out from under the first.
	 */
	public void createMenu(Node bg) {
		Texture2D tex_normal;
		Texture2D tex_disable;
		Sprite normal;
		Sprite disable;
		tex_normal = (Texture2D) Texture2D.makePNG("Entrance/setting1.png").autoRelease();
		tex_disable = (Texture2D) Texture2D.makePNG("Entrance/setting2.png").autoRelease();
		normal = (Sprite) Sprite.make(tex_normal).autoRelease();
		disable = (Sprite) Sprite.make(tex_disable).autoRelease();
		MenuItemSprite on = MenuItemSprite.make(normal, normal, normal, this,
				"");
		MenuItemSprite off = MenuItemSprite.make(disable, disable, disable,
				this, "");
		// Selecting this toggle calls move(); item is also the node moveup uses to collapse the
		// menu.
		item = (MenuItemToggle) MenuItemToggle.make(null, new TargetSelector(
				this, "move", null), on, off).autoRelease();
		item.setAnchor(0.0f, 0.0f);
		item.setPosition(10, 10);

		tex_normal = (Texture2D) Texture2D.makePNG("Entrance/aboutus1.png").autoRelease();
		tex_disable = (Texture2D) Texture2D.makePNG("Entrance/aboutus2.png").autoRelease();
		normal = (Sprite) Sprite.make(tex_normal).autoRelease();
		disable = (Sprite) Sprite.make(tex_disable).autoRelease();

		MenuItemSprite on2 = MenuItemSprite.make(normal, normal, normal, this,
				"");
		on2.autoRelease(true);
		MenuItemSprite off2 = MenuItemSprite.make(disable, disable, disable,
				this, "");
		off2.autoRelease(true);

		MenuItemToggle item2 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on2, off2).autoRelease(true);
		item2.setAnchor(0.0f, 0.0f);
		item2.setPosition(10, 10);

		tex_normal = (Texture2D) Texture2D.makePNG("Entrance/musicvalue1.png").autoRelease();
		tex_disable = (Texture2D) Texture2D.makePNG("Entrance/musicvalue2.png")
				.autoRelease();
		normal = (Sprite) Sprite.make(tex_normal).autoRelease();
		disable = (Sprite) Sprite.make(tex_disable).autoRelease();
		MenuItemSprite on3 = MenuItemSprite.make(normal, normal, normal, this,
				"");
		MenuItemSprite off3 = MenuItemSprite.make(disable, disable, disable,
				this, "");

		MenuItemToggle item3 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on3, off3).autoRelease();
		item3.setAnchor(0.0f, 0.0f);
		item3.setPosition(10, 10);

		tex_normal = (Texture2D) Texture2D.makePNG("Entrance/help1.png").autoRelease();
		tex_disable = (Texture2D) Texture2D.makePNG("Entrance/help2.png").autoRelease();
		normal = (Sprite) Sprite.make(tex_normal).autoRelease();
		disable = (Sprite) Sprite.make(tex_disable).autoRelease();
		MenuItemSprite on4 = MenuItemSprite.make(normal, normal, normal, this,
				"");
		MenuItemSprite off4 = MenuItemSprite.make(disable, disable, disable,
				this, "");

		MenuItemToggle item4 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on4, off4).autoRelease();
		item4.setAnchor(0.0f, 0.0f);
		item4.setPosition(10, 10);

		// The menu order fixes the child indices that move() relies on: index 0 is the toggle, and
		// indices 1 to 3 are the items that slide.
		Menu menu = (Menu) Menu.make(item, item2, item3, item4).autoRelease();
		item4.setAlpha(0);
		item3.setAlpha(0);
		item2.setAlpha(0);
		item.setTouchPriority(99);
		menu.setAnchor(0, 0);
		menu.setPosition(0, 0);

		menu.setTag(Menu_Tag);
		bg.addChild(menu);
	}

	/**
	 * The two states and the toggle all call AudioSetMute on the shared preference object. The
	 * toggle is drawn at 0.6 scale in the background's lower-left corner.
	 */
	public void createSoundButton(Node bg) {
		Sprite normal3 = ZwoptexManager.makeSprite("musicvalue1.png");
		Sprite disable3 = ZwoptexManager.makeSprite("musicvalue2.png");
		normal3.autoRelease();
		disable3.autoRelease();

		MenuItemSprite on3 = MenuItemSprite.make(normal3, normal3, normal3,
				MySharedPreference.getInstance, "AudioSetMute");
		MenuItemSprite off3 = MenuItemSprite.make(disable3, disable3, disable3,
				MySharedPreference.getInstance, "AudioSetMute");
		on3.autoRelease(true);
		off3.autoRelease(true);
		soundToggle = (MenuItemToggle) MenuItemToggle.make(null, new TargetSelector(
				MySharedPreference.getInstance, "AudioSetMute", null), on3, off3)
				.autoRelease();
		soundToggle.setScale(0.6f);
		if (MySharedPreference.getInstance.getMusicConfig()) {
			soundToggle.setSelectedIndex(1);
		} else {
			soundToggle.setSelectedIndex(0);
		}
		soundToggle.setAnchor(0.0f, 0.0f);
		soundToggle.setPosition(10, 10);

		Menu menu = (Menu) Menu.make(soundToggle).autoRelease();
		menu.setAnchor(0, 0);
		menu.setPosition(0, 0);
		// Gets the same Menu_Tag as the menu from createMenu, so getChild(Menu_Tag) in move()
		// finds a menu by this tag.
		menu.setTag(Menu_Tag);
		menu.autoRelease(true);
		bg.addChild(menu);
	}

	private void createOperationModeButton(Node bg) {
		// Placed near the background's lower-right corner, opposite the sound toggle at (10, 10).
		ob = new OperationButton(bg.getWidth() - 10, 10);
		ob.autoRelease(true);
		bg.addChild(ob);
	}

	// toggles the menu items between expanded and collapsed
	public void move() {

		// Calls made while an animation is still running are ignored; moving is cleared only by
		// movefinish.
		if (moving) {
			return;
		} else {
			moving = true;
		}

		if (expanded == false) {

			// The 0.35 s delay outlasts the 0.3 s slides, so movefinish runs, and move() can be
			// called again, only after they end.
			Sequence action = (Sequence) Sequence.make(
					(DelayTime) DelayTime.make(0.35f).autoRelease(),
					(CallFunc) CallFunc.make(this, "movefinish").autoRelease())
					.autoRelease();

			this.getChild(BG_Tag).getChild(Menu_Tag).getChildren()
					.get(0).runAction(action);
			// Items 1 to 3 fade in while sliding right by 70, 140 and 210, so from x 10 they land
			// at 80, 150 and 220.
			for (int i = 1; i < 4; i++) {
				Spawn spawn = (Spawn) Spawn.make(
						(FadeTo) FadeTo.make(0.3f, 0, 255).autoRelease()
								.autoRelease(),
						(MoveBy) MoveBy.make(0.3f, i * 70, 0).autoRelease())
						.autoRelease();
				this.getChild(BG_Tag).getChild(Menu_Tag).getChildren()
						.get(i).runAction(spawn);
			}

			expanded = true;
		}

		else {

			Sequence action = (Sequence) Sequence.make(
					(DelayTime) DelayTime.make(0.35f).autoRelease(),
					(CallFunc) CallFunc.make(this, "movefinish").autoRelease())
					.autoRelease();
			this.getChild(BG_Tag).getChild(Menu_Tag).getChildren()
					.get(0).runAction(action);
			// The reverse of the expansion: each item fades out while sliding back by the same i *
			// 70, returning to x 10.
			for (int i = 1; i < 4; i++) {
				Spawn spawn = (Spawn) Spawn.make(
						(FadeOut) FadeOut.make(0.3f).autoRelease()
								.autoRelease(),
						(MoveBy) MoveBy.make(0.3f, -i * 70, 0).autoRelease())
						.autoRelease();
				this.getChild(BG_Tag).getChild(Menu_Tag).getChildren()
						.get(i).runAction(spawn);
			}

			expanded = false;
		}
	}

	/**
	 * Runs through the CallFunc in move() about 0.35 s after each toggle and unlocks the next one.
	 */
	public void movefinish() {

		moving = false;

	}

	/**
	 * Each of these three getters passes through its frame's own needs-settlement flag.
	 */
	public boolean getAF1needSettlement() {
		return af1.getAFneedSettlement();
	}

	public boolean getAF2needSettlement() {
		return af2.getAFneedSettlement();
	}

	public boolean getAF3needSettlement() {
		return af3.getAFneedSettlement();
	}
}
