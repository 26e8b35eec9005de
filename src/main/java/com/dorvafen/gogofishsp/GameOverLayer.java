/*
 * Builds and runs the game-over panel: a layer parked above the screen at y 960. movedown drops it
 * into view with a bounce and shows the run's score, coins, high score and three achievement
 * frames; moveup lifts it away and then rebuilds it. init creates every node inside a task on the
 * GL thread, so the label, button and frame fields stay null until that task has run, and each
 * init discards the previous children. After the drop, a chain of delayed CallFunc actions settles
 * the frames in order: AFshowResult, then AF2Settement, then AF3Settement. Button callbacks pause
 * or resume GameRun and hand control to GameRun, the Store scene or the Entrance2 scene.
 */
package com.dorvafen.gogofishsp;

import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Show;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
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
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

public class GameOverLayer extends Layer {

	/**
	 * Points at the most recently constructed layer; the constructor assigns it before init runs.
	 */
	public static GameOverLayer getInstance = null;
	public static int BG_Tag = 999;
	public static int Menu_Tag = 11;
	public static int ResultFrame_Tag = 12;
	public static int golen_Tag = 13;
	public static int comb_Tag = 14;
	public static int score_Tag = 15;
	/**
	 * Lets AFshowResult find the result frame again through
	 * getChild(BG_Tag).getChild(mainframeTag).
	 */
	private static int mainframeTag = 16;
	private AtlasLabel score_label;
	private AtlasLabel golden_label;
	private AtlasLabel goldenAll_label;
	private Label highscore_label;
	private Sprite newRecordWord;
	private Button retry_button;
	private MenuItemToggle item;
	private MenuItemToggle soundToggle;
	/**
	 * Created in createOperationModeButton; movedown syncs it with GameRun's operatermode each
	 * time the panel drops.
	 */
	private OperationButton ob;
	/**
	 * True while the four-item menu is fanned out by move; moveup checks it to collapse the menu
	 * first.
	 */
	private boolean expanded = false;
	/**
	 * Blocks move from starting a second fan animation until movefinish clears it, 0.35 s later.
	 */
	private boolean moving = false;
	public AchievementFrame af1, af2, af3;// 成就达成框

	/**
	 * Shared by AFshowResult and AF2Settement, and read only right after being set: 2 seconds when
	 * a frame played its effect, otherwise 0.
	 */
	private int waitTime = 0;

	/**
	 * Only the flags are reset synchronously here; the child nodes appear once the GL-thread task
	 * queued by init runs.
	 */
	public GameOverLayer() {

		getInstance = this;
		setTag(14);
		init();

	}

	/**
	 * Used for the first build, by moveupfinish after the lift, and by onQuitButtonClick, so every
	 * call wipes labels, frames and the new-record word back to their start state.
	 */
	private void init() {
		expanded = false;
		moving = false;
		Director.getInstance().runOnGLThread(new Runnable() {
			public void run() {
				WYSize size = Director.getInstance().getWindowSize();
				GameOverLayer.this.autoRelease(true);
				// Dropping the old children first keeps repeated calls from stacking a second
				// panel on top of the first.
				GameOverLayer.this.removeAllChildren(true);
				GameOverLayer.this.setAnchor(0, 0);
				// Parks the layer one panel-height up; movedown's MoveTo starts from this same y
				// of 960 and ends at 0.
				GameOverLayer.this.setPosition(0, 960);
				createBG(size);
				createRetryButton(size);
				createQuitButton(size);
				createStoreButton(size);
			}
		});
	}

	/**
	 * Assembles the panel background with its sound toggle, result frame, coin total, operation
	 * button and three achievement frames, then hides it until movedown shows it.
	 */
	private void createBG(WYSize size) {

		Texture2D tex_bg = (Texture2D) Texture2D.makePNG(
				"PauseUI/bg.png").autoRelease();
		Sprite bg = Sprite.make(tex_bg);
		bg.autoRelease();
		bg.setTag(BG_Tag);
		// Anchored at its top-centre and placed at the top of the window, so the background hangs
		// down from the top edge.
		bg.setAnchor(0.5f, 1.0f);
		bg.setPosition(size.width / 2, size.height);
		Sprite sprite = ZwoptexManager.makeSprite("wave.png");
		sprite.autoRelease(true);
		sprite.setAnchor(0, 0);
		sprite.setPosition(0, 0);
		this.addChild(bg);
		bg.addChild(sprite);
		this.createSoundButton(bg);
		createResultFrame(bg);
		createLabelGoldenAll(bg);
		createOperationModeButton(bg);
		// The frames sit at y 600, 450 and 300 with fly distances 320, 470 and 620; in each case
		// position plus distance is 920 (600 + 320 = 920).
		af1 = createAchievementFrame(bg);
		af1.setflydistance(320);
		af1.autoRelease(true);

		af2 = createAchievementFrame(bg);
		af2.setPosition(bg.getWidth() / 2, 450);
		af2.setflydistance(470);
		af2.autoRelease(true);

		af3 = createAchievementFrame(bg);
		af3.setPosition(bg.getWidth() / 2, 300);
		af3.setflydistance(620);
		af3.autoRelease(true);

		// Only bg is hidden here; movedown makes each direct child of the layer visible again, and
		// bg's own children keep their own visibility.
		bg.setVisible(false);
	}

	/**
	 * The score labels and the new-record word are attached to this frame before the frame itself
	 * is added to bg.
	 */
	private void createResultFrame(Node bg) {
		Sprite sprite = ZwoptexManager.makeSprite("mainframe.png");
		sprite.autoRelease(true);
		sprite.setPosition(bg.getWidth() / 2, 780);
		sprite.setTag(mainframeTag);
		createLabelGolden(sprite);
		createLabelScore(sprite);
		createNewRecordWord(sprite);
		bg.addChild(sprite);
	}

	private void createNewRecordWord(Node sprite) {
		newRecordWord = ZwoptexManager.makeSprite("newRecord.png");
		newRecordWord.autoRelease();
		newRecordWord.setAnchor(0.5f, 0.5f);
		newRecordWord.setPosition(100, 180);
		// Hidden through a Hide action rather than setVisible, which showNewRecordEffect reverses
		// with a Show action.
		Hide h = Hide.make();
		h.autoRelease();
		newRecordWord.runAction(h);
		sprite.addChild(newRecordWord);
	}

	/**
	 * Acts on the newRecordWord field, whatever node is passed in: it shows the word, then scales
	 * it from 5 down to 1 over 0.3 s.
	 */
	private void showNewRecordEffect(Node sprite) {
		Show show = Show.make();
		show.autoRelease();
		ScaleTo st = ScaleTo.make(0.3f, 5.0f, 1.0f);
		st.autoRelease();
		Sequence seq = Sequence.make(show, st);
		seq.autoRelease();
		newRecordWord.runAction(seq);
	}

	/**
	 * The frame is built from the native pointer of a temporary af.png sprite. Every frame starts
	 * at bg's horizontal centre and y 600; createBG moves af2 and af3 afterwards.
	 */
	private AchievementFrame createAchievementFrame(Node bg) {
		Sprite temp = ZwoptexManager.makeSprite("af.png");
		temp.autoRelease();
		AchievementFrame af = new AchievementFrame(temp.getPointer());
		af.autoRelease(true);
		af.setAnchor(0.5f, 0.5f);
		af.setPosition(bg.getWidth() / 2, 600);

		bg.addChild(af);
		return af;

	}

	/**
	 * Passes the mission to the first frame and returns whatever that frame's update reports;
	 * AF2update and AF3update do the same for the other two frames.
	 */
	public boolean AF1update(MissionController mc, Mission mission) {
		return af1.updateAchievementFrame(mc, mission);

	}

	public boolean AF2update(MissionController mc, Mission mission) {
		return af2.updateAchievementFrame(mc, mission);

	}

	public boolean AF3update(MissionController mc, Mission mission) {
		return af3.updateAchievementFrame(mc, mission);

	}

	private void createLabelGolden(Sprite sprite) {

		Texture2D tex = (Texture2D) Texture2D.makePNG(
				"GameOverUI/gameoverscore.png").autoRelease();
		CharMap map = (CharMap) CharMap.make().autoRelease();
		// Maps each character code 48 to 57, the ASCII digits '0' to '9', to a 20 by 28 cell;
		// digit d starts at x = 20·d, so '3' uses x 60. Characters outside these ten codes have no
		// glyph.
		map.mapChar(WYRect.make(0, 0, 20, 28), 48);
		map.mapChar(WYRect.make(20, 0, 20, 28), 49);
		map.mapChar(WYRect.make(40, 0, 20, 28), 50);
		map.mapChar(WYRect.make(60, 0, 20, 28), 51);
		map.mapChar(WYRect.make(80, 0, 20, 28), 52);
		map.mapChar(WYRect.make(100, 0, 20, 28), 53);
		map.mapChar(WYRect.make(120, 0, 20, 28), 54);
		map.mapChar(WYRect.make(140, 0, 20, 28), 55);
		map.mapChar(WYRect.make(160, 0, 20, 28), 56);
		map.mapChar(WYRect.make(180, 0, 20, 28), 57);
		golden_label = (AtlasLabel) AtlasLabel.make("0", tex, map)
				.autoRelease();
		// Anchored at its right edge, so longer coin counts grow leftward away from the icon at
		// width − 45.
		golden_label.setPosition(sprite.getWidth() - 80, 40);
		golden_label.setAnchor(1, 0.5f);
		golden_label.setTag(golen_Tag);

		sprite.addChild(golden_label);

		Sprite goldenicon = ZwoptexManager.makeSprite("goldenicon.png");
		goldenicon.autoRelease();
		goldenicon.setAnchor(1, 0.5f);
		goldenicon.setPosition(sprite.getWidth() - 45, 40);
		sprite.addChild(goldenicon);

		Sprite sprite_icon = ZwoptexManager.makeSprite("coin.png");
		sprite_icon.autoRelease();
		sprite_icon.setAnchor(1, 0.5f);
		// The coin icon's right edge sits 165 px left of the frame's right side, which leaves room
		// for the count between it and the golden icon.
		sprite_icon.setPosition(sprite.getWidth() - 160 - 5, 40);
		sprite.addChild(sprite_icon);

		highscore_label = Label.make("", 35, "GameOverUI/impact.ttf", false);
		highscore_label.autoRelease(true);
		highscore_label.setAlignment(2);
		highscore_label.setColor(WYColor3B.make(86, 142, 24));
		highscore_label.setAnchor(1, 0.5f);
		highscore_label.setPosition(sprite.getWidth() - 50,
				sprite.getHeight() / 2 + 10);
		highscore_label.setTag(comb_Tag);
		highscore_label.setFontStyle(1);

		sprite.addChild(highscore_label);
	}

	private void createLabelScore(Sprite sprite) {

		Texture2D tex_score = (Texture2D) Texture2D.makePNG(
				"score/xiaoyufenshu.png").autoRelease();

		CharMap map = (CharMap) CharMap.make().autoRelease();
		// Score digits are 49 by 75 cells on a 51 px stride starting at x 2, so digit d starts at
		// 2 + 51·d; '9' starts at 461.
		map.mapChar(WYRect.make(2, 2, 49, 75), 48);
		map.mapChar(WYRect.make(53, 2, 49, 75), 49);
		map.mapChar(WYRect.make(104, 2, 49, 75), 50);
		map.mapChar(WYRect.make(155, 2, 49, 75), 51);
		map.mapChar(WYRect.make(206, 2, 49, 75), 52);
		map.mapChar(WYRect.make(257, 2, 49, 75), 53);
		map.mapChar(WYRect.make(308, 2, 49, 75), 54);
		map.mapChar(WYRect.make(359, 2, 49, 75), 55);
		map.mapChar(WYRect.make(410, 2, 49, 75), 56);
		map.mapChar(WYRect.make(461, 2, 49, 75), 57);
		score_label = (AtlasLabel) AtlasLabel.make("0", tex_score, map)
				.autoRelease();
		score_label.setAlignment(2);
		score_label.setAnchor(0.5f, 0.5f);
		score_label.setPosition(sprite.getWidth() / 2 - 80,
				sprite.getHeight() / 2 + 30);
		// Base scale for scores; setscore drops it to 0.5 for five-digit values.
		score_label.setScale(0.8f);

		Sprite sprite_m = ZwoptexManager.makeSprite("m.png");
		sprite_m.autoRelease(true);
		sprite_m.setAnchor(0.5f, 0.5f);
		sprite_m.setPosition(sprite.getWidth() / 2 + 30,
				sprite.getHeight() / 2 + 25);
		sprite.addChild(sprite_m);
		sprite.addChild(score_label);
	}

	/**
	 * Despite the parameter name, createBG passes the background here, so the positions are
	 * measured from bg's top-right corner.
	 */
	private void createLabelGoldenAll(Sprite sprite) {

		Sprite youhave = (Sprite) ZwoptexManager.makeSprite("youhave.png")
				.autoRelease();
		youhave.setAnchor(1, 1);
		youhave.setPosition(sprite.getWidth() - 40, sprite.getHeight() - 15);
		sprite.addChild(youhave);

		Sprite goldenicon = ZwoptexManager.makeSprite("goldenicon.png");
		goldenicon.autoRelease();
		goldenicon.setAnchor(1, 1);
		goldenicon.setPosition(sprite.getWidth() - 20, sprite.getHeight() - 45);
		sprite.addChild(goldenicon);

		Texture2D tex = (Texture2D) Texture2D.makePNG(
				"GameOverUI/gameoverscore.png").autoRelease();
		CharMap map = (CharMap) CharMap.make().autoRelease();
		map.mapChar(WYRect.make(0, 0, 20, 28), 48);
		map.mapChar(WYRect.make(20, 0, 20, 28), 49);
		map.mapChar(WYRect.make(40, 0, 20, 28), 50);
		map.mapChar(WYRect.make(60, 0, 20, 28), 51);
		map.mapChar(WYRect.make(80, 0, 20, 28), 52);
		map.mapChar(WYRect.make(100, 0, 20, 28), 53);
		map.mapChar(WYRect.make(120, 0, 20, 28), 54);
		map.mapChar(WYRect.make(140, 0, 20, 28), 55);
		map.mapChar(WYRect.make(160, 0, 20, 28), 56);
		map.mapChar(WYRect.make(180, 0, 20, 28), 57);
		goldenAll_label = (AtlasLabel) AtlasLabel.make("0", tex, map)
				.autoRelease();
		goldenAll_label.setAlignment(2);
		goldenAll_label.setAnchor(0.5f, 0.5f);
		// The centre x works out to width − 90 (20 + 30 + 40), and the y lowers the label by half
		// its own height below the 50 px offset.
		goldenAll_label.setPosition(
				sprite.getWidth() - 20 - 30 - 40,
				sprite.getHeight() - 50
						- goldenAll_label.getHeight() / 2);
		goldenAll_label.setAlignment(2);
		sprite.addChild(goldenAll_label);
	}

	public void setgolden(String num) {
		golden_label.setText(num);
	}

	public void setHightScore(final String num) {

		highscore_label.setText(num);
	}

	/**
	 * num must parse as a decimal int, or Integer.valueOf throws NumberFormatException. For
	 * example, "9999" keeps the 0.8 scale and "10000" switches to 0.5. Nothing restores 0.8 until
	 * init rebuilds the label.
	 */
	public void setscore(String num) {
		score_label.setText(num);
		if (Integer.valueOf(num) >= 10000) {
			score_label.setScale(0.5f);
		}
	}

	/**
	 * Reads the stored coin total from MySharedPreference and writes it to the label;
	 * calladdGolden calls this before scaling the label.
	 */
	public void setgoldenInAll() {
		int result = MySharedPreference.getInstance.getGolden();
		goldenAll_label.setText(result+"");
	}

	private void createRetryButton(WYSize size) {

		Sprite normalSprite = ZwoptexManager.makeSprite("again1.png");
		normalSprite.autoRelease(true);
		Sprite selectSprite = ZwoptexManager.makeSprite("again2.png");
		selectSprite.autoRelease(true);
		retry_button = (Button) Button.make(normalSprite, selectSprite, null,
				null, this, "onRetryButtonClick").autoRelease();
		retry_button.setClickScale(1.2f);
		retry_button.setAnchor(0.5f, 0.5f);
		// With a centre anchor, the left edge lands at x 227 and the top edge at window height −
		// 810.
		retry_button.setPosition(227 + retry_button.getWidth() / 2,
				size.height - 820 - retry_button.getHeight() / 2 + 10);
		retry_button.setVisible(false);
		this.addChild(retry_button);
	}

	/**
	 * The store button's left edge sits at x 423 and its top edge at window height − 740, the same
	 * row as the quit button.
	 */
	private void createStoreButton(WYSize size) {
		Sprite normal = ZwoptexManager.makeSprite("store1.png");
		Sprite select = ZwoptexManager.makeSprite("store2.png");
		normal.autoRelease();
		select.autoRelease();
		Button button = (Button) Button.make(normal, select, null, null, this,
				"onStoreButtonClick").autoRelease();
		button.setAnchor(0.5f, 0.5f);
		button.setPosition(423 + button.getWidth() / 2, size.height - 760
				- button.getHeight() / 2 + 20);
		button.setClickScale(1.2f);
		// All three buttons are direct children of the layer, so movedown's visibility loop
		// reveals them along with bg.
		button.setVisible(false);
		this.addChild(button);
	}

	/**
	 * The quit button's left edge sits at x 80, and its top edge at window height − 740.
	 */
	private void createQuitButton(WYSize size) {
		Sprite normal = ZwoptexManager.makeSprite("main1.png");
		Sprite select = ZwoptexManager.makeSprite("main2.png");
		normal.autoRelease();
		select.autoRelease();
		Button quit = (Button) Button.make(normal, select, null, null, this,
				"onQuitButtonClick").autoRelease();
		quit.setAnchor(0.5f, 0.5f);
		quit.setPosition(80 + quit.getWidth() / 2, size.height - 760
				- quit.getHeight() / 2 + 20);
		quit.setClickScale(1.2f);
		quit.setVisible(false);
		this.addChild(quit);
	}

	private void createOperationModeButton(Node node) {
		// The button is placed 10 px in from bg's bottom-right corner.
		ob = new OperationButton(node.getWidth() - 10, 10);
		ob.autoRelease();
		node.addChild(ob);
	}

	/**
	 * Builds four stacked toggles at (10, 10). Only the first is wired to move; the other three
	 * start fully transparent until move fades them in.
	 */
	public void createMenu(Node bg) {
		Texture2D tex_normal = (Texture2D) Texture2D.makePNG(
				"Entrance/setting1.png").autoRelease();

		Texture2D tex_disable = (Texture2D) Texture2D.makePNG(
				"Entrance/setting2.png").autoRelease();
		Sprite normal = (Sprite) Sprite.make(tex_normal).autoRelease();
		Sprite disable = (Sprite) Sprite.make(tex_disable).autoRelease();
		MenuItemSprite on = MenuItemSprite.make(normal, normal, normal, this, "");
		MenuItemSprite off = MenuItemSprite
				.make(disable, disable, disable, this, "");
		on.autoRelease(true);
		off.autoRelease(true);
		// move reaches these toggles by their child index 0 to 3 inside the Menu_Tag node, so the
		// order given to Menu.make must stay the same.
		item = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "move", null), on, off).autoRelease();
		item.setAnchor(0, 0);
		item.setPosition(10, 10);

		Texture2D tex_normal2 = (Texture2D) Texture2D.makePNG(
				"Entrance/aboutus1.png").autoRelease();

		Texture2D tex_disable2 = (Texture2D) Texture2D.makePNG(
				"Entrance/aboutus2.png").autoRelease();
		Sprite normal2 = (Sprite) Sprite.make(tex_normal2).autoRelease();
		Sprite disable2 = (Sprite) Sprite.make(tex_disable2).autoRelease();
		MenuItemSprite on2 = MenuItemSprite.make(normal2, normal2, normal2,
				this, "");
		MenuItemSprite off2 = MenuItemSprite.make(disable2, disable2, disable2,
				this, "");
		on2.autoRelease(true);
		off2.autoRelease(true);
		MenuItemToggle item2 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on2, off2).autoRelease();
		item2.setAnchor(0, 0);
		item2.setPosition(10, 10);

		Texture2D tex_normal3 = (Texture2D) Texture2D.makePNG(
				"Entrance/musicvalue1.png").autoRelease();

		Texture2D tex_disable3 = (Texture2D) Texture2D.makePNG(
				"Entrance/musicvalue2.png").autoRelease();
		Sprite normal3 = (Sprite) Sprite.make(tex_normal3).autoRelease();
		Sprite disable3 = (Sprite) Sprite.make(tex_disable3).autoRelease();
		MenuItemSprite on3 = MenuItemSprite
				.make(normal3, normal3, normal3, this, "");
		MenuItemSprite off3 = MenuItemSprite.make(disable3, disable3, disable3,
				this, "");
		on3.autoRelease(true);
		off3.autoRelease(true);
		MenuItemToggle item3 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on3, off3).autoRelease();
		item3.setAnchor(0, 0);
		item3.setPosition(10, 10);

		Texture2D tex_normal4 = (Texture2D) Texture2D.makePNG(
				"Entrance/help1.png").autoRelease();

		Texture2D tex_disable4 = (Texture2D) Texture2D.makePNG(
				"Entrance/help2.png").autoRelease();
		Sprite normal4 = (Sprite) Sprite.make(tex_normal4).autoRelease();
		Sprite disable4 = (Sprite) Sprite.make(tex_disable4).autoRelease();
		MenuItemSprite on4 = MenuItemSprite
				.make(normal4, normal4, normal4, this, "");
		MenuItemSprite off4 = MenuItemSprite.make(disable4, disable4, disable4,
				this, "");
		on4.autoRelease(true);
		off4.autoRelease(true);
		MenuItemToggle item4 = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(this, "", null), on4, off4).autoRelease();
		item4.autoRelease(true);
		item4.setAnchor(0, 0);
		item4.setPosition(10, 10);
		Menu menu = (Menu) Menu.make(item, item2, item3, item4).autoRelease();

		item4.setAlpha(0);
		item3.setAlpha(0);
		item2.setAlpha(0);
		// Touch priority 99 is set only on the first toggle.
		item.setTouchPriority(99);

		menu.setAnchor(0, 0);
		menu.setPosition(0, 0);
		menu.setTag(Menu_Tag);
		menu.autoRelease(true);
		bg.addChild(menu);
	}

	/**
	 * The toggle calls AudioSetMute on the MySharedPreference instance; its selected index mirrors
	 * the music setting, with index 1 when getMusicConfig is true.
	 */
	public void createSoundButton(Node bg) {
		Sprite normal3 = ZwoptexManager.makeSprite("musicvalue1.png");
		Sprite disable3 = ZwoptexManager.makeSprite("musicvalue2.png");
		normal3.autoRelease();
		disable3.autoRelease();
		MenuItemSprite on3 = MenuItemSprite
				.make(normal3, normal3, normal3, MySharedPreference.getInstance, "AudioSetMute");
		on3.autoRelease(true);
		MenuItemSprite off3 = MenuItemSprite.make(disable3, disable3, disable3,
				MySharedPreference.getInstance, "AudioSetMute");
		off3.autoRelease(true);
		soundToggle = (MenuItemToggle) MenuItemToggle.make(null,
				new TargetSelector(MySharedPreference.getInstance, "AudioSetMute", null), on3, off3).autoRelease(true);
		// Drawn at 60% size in bg's bottom-left corner.
		soundToggle.setScale(0.6f);
		if (MySharedPreference.getInstance.getMusicConfig()) {
			soundToggle.setSelectedIndex(1);
		} else {
			soundToggle.setSelectedIndex(0);
		}

		soundToggle.setAnchor(0, 0);
		soundToggle.setPosition(10, 10);
		Menu menu = (Menu) Menu.make(soundToggle).autoRelease();
		menu.setAnchor(0, 0);
		menu.setPosition(0, 0);
		menu.setTag(Menu_Tag);
		menu.autoRelease(true);
		bg.addChild(menu);
	}

	/**
	 * Also resets GameRun's counter label to "3" before leaving for Entrance2.
	 */
	public void onQuitButtonClick() {
		GameRun.gameRun.playButtonEffect();
		GameRun.gameRun.label.setText("3");
		// Game state is put back into a runnable state before Entrance2 is pushed. init re-hides
		// and parks this layer for the next game over. Like retry, quit first cancels the drop and
		// the settlement chain still queued on this layer.
		this.stopAllActions(true);
		GameRun.gameRun.onEnterInit = true;
		Protagonist.setAcceleEnabled(true);
		Protagonist.mProtagonist.setTouchEnabled(true);
		GameRun.gameRun.resumeAllActions(true);
		init();
		// Entrance2 is pushed without a transition, after this layer has been sent back above the
		// screen.
		Director.getInstance().pushScene(
				(Scene) new Entrance2().autoRelease(true));
	}

	/**
	 * Runs the lift-away and restarts the game without leaving the scene.
	 */
	public void onRetryButtonClick() {
		// Stopping first cancels the drop and any pending settlement step; it has to happen before
		// moveup, which queues its own lift sequence on this same layer.
		this.stopAllActions(true);
		GogoFish_V2Activity.getInstance.OpenAD();
		GameRun.gameRun.resumePlayBackgroundMusic();
		GameRun.gameRun.playButtonEffect();
		moveup();
		GameRun.gameRun.resumeAllActions(true);
		// GameRun's actions are resumed and then stopped, which clears pending actions on GameRun
		// before gameSetInitForAll and StartGame begin a new round.
		GameRun.gameRun.stopAllActions(false);
		GameRun.gameRun.gameSetInitForAll();
		GameRun.gameRun.label.setText("3");
		GameRun.gameRun.StartGame();
	}

	/**
	 * Pushes a Store scene with a 0.4 s right push-in transition; the panel stays down underneath
	 * it.
	 */
	public void onStoreButtonClick() {
		Scene s = new Store(true);
		s.autoRelease();
		Director.getInstance().pushScene(
				(RightPushInTransition) RightPushInTransition
						.make_2(0.4f, s).autoRelease());
	}

	public void updateAllGolden() {
		// The label only exists once init's GL-thread task has run, hence the null check.
		if (goldenAll_label != null) {
			goldenAll_label.setText(String.valueOf(MySharedPreference.getInstance.getGolden()));
		}

	
	}

	/**
	 * Entry point when a round ends: it closes the ad, pauses music and all of GameRun's actions,
	 * then drops the panel and schedules the achievement settlement.
	 */
	public void movedown() {

		GogoFish_V2Activity.getInstance.CloseAD();
		GameRun.gameRun.pausePlayBackgroundMusic();
		 // The sound setting may have changed while the panel was up, so the toggle is re-synced
		 // on every drop.
		 if (MySharedPreference.getInstance.getMusicConfig()) {
		 soundToggle.setSelectedIndex(1);
		 } else {
		 soundToggle.setSelectedIndex(0);
		 }
		GameRun.gameRun.pauseAllActions(true);
		
		ob.getOperationModeState(GameRun.gameRun.operatermode);
		// Makes bg and the three buttons visible; init hid them when it built them.
		for (Node node : this.getChildren()) {
			node.setVisible(true);
		}
		// Bounces the layer from y 960 down to 0 over 0.8 s.
		EaseBounceIn action = (EaseBounceIn) EaseBounceIn.make((MoveTo) MoveTo
				.make(0.8f, 0, 960, 0, 0).autoRelease()).autoRelease();
		this.runAction(action);

		// Duration时间基准值
		ScaleTo s1 = (ScaleTo) ScaleTo.make(0.5f, 1.0f, 1.1f).autoRelease();
		ScaleTo s2 = (ScaleTo) ScaleTo.make(0.5f, 1.1f, 1.0f).autoRelease();
		Sequence s = (Sequence) Sequence.make(s1, s2).autoRelease();
		// 永远进行
		RepeatForever reps = (RepeatForever) RepeatForever.make(s).autoRelease();

		// Pulses the retry button from 1.0 to 1.1 and back, a one-second cycle that repeats until
		// the layer's actions are stopped or init rebuilds the button.
		retry_button.runAction(reps);
		GameRun.gameRun.playShowScore();
		// The one-second delay starts when the 0.8 s drop starts, so settlement begins about 0.2 s
		// after the panel lands. It runs on af1 but calls back into this layer.
		DelayTime delay = (DelayTime) DelayTime.make(1).autoRelease();
		CallFunc call = (CallFunc) CallFunc.make(this, "AFshowResult")
				.autoRelease();
		Sequence seq = (Sequence) Sequence.make(delay, call).autoRelease();
		af1.runAction(seq);
	}

	/**
	 * First step of the settlement chain: it reveals the new-record word when GameRun reports a
	 * new record, then lets frame one play its effect.
	 */
	public void AFshowResult() {
		if (GameRun.gameRun.haveNewRecord()) {
			showNewRecordEffect(getChild(BG_Tag).getChild(mainframeTag));
			GameRun.gameRun.playShowScore();
		}
		// Each frame is given the mission at its stored list position in GameRun and its id
		// string; a true result means an effect is playing.
		if (af1.showEffect(GameRun.gameRun.missionList
				.get(GameRun.gameRun.positionAF1), "AF1",
				GameRun.gameRun.positionAF1)) {
			waitTime = 2;
		} else {
			waitTime = 0;
		}

		// A zero delay lets AF2Settement run right away, while a true result pushes it two seconds
		// later; the sequence runs on this layer so that stopAllActions in the button handlers
		// cancels it.
		DelayTime delay1 = DelayTime.make(waitTime);
		delay1.autoRelease();
		CallFunc call1 = CallFunc.make(this, "AF2Settement");
		call1.autoRelease();
		Sequence seq1 = Sequence.make(delay1, call1);
		seq1.autoRelease();
		runAction(seq1);
	}

	/**
	 * Second step, with the same timing rule as AFshowResult: a true result from frame two delays
	 * AF3Settement by two seconds.
	 */
	public void AF2Settement() {
		if (af2.showEffect(GameRun.gameRun.missionList
				.get(GameRun.gameRun.positionAF2), "AF2",
				GameRun.gameRun.positionAF2)) {
			waitTime = 2;
		} else {
			waitTime = 0;
		}

		DelayTime delay2 = DelayTime.make(waitTime);
		delay2.autoRelease();
		CallFunc call2 = CallFunc.make(this, "AF3Settement");
		call2.autoRelease();
		Sequence seq2 = Sequence.make(delay2, call2);
		seq2.autoRelease();
		runAction(seq2);

	}

	/**
	 * Last step; its result is not read, since no further step follows.
	 */
	public void AF3Settement() {
		af3.showEffect(GameRun.gameRun.missionList
				.get(GameRun.gameRun.positionAF3), "AF3",
				GameRun.gameRun.positionAF3);

	}

	/**
	 * Called with a frame id of "AF1", "AF2" or "AF3". It resets that frame's clip rect, then
	 * refreshes the stored coin total and pops the total label from 2.5× to normal size over 0.3
	 * s. Any other id skips the reset but still updates the total.
	 */
	public void calladdGolden(String TargetID, String id) {

		if (id.equals("AF1")) {
			af1.initClipRect();
		} else if (id.equals("AF2")) {
			af2.initClipRect();
		} else if (id.equals("AF3")) {
			af3.initClipRect();
		}
		GameRun.gameRun.playAddGolden();
		ScaleTo s = ScaleTo.make(0.3f, 2.5f, 1.0f);
		s.autoRelease();
		setgoldenInAll();
		goldenAll_label.runAction(s);
	}

	/**
	 * Lifts the panel from y 0 to 960 over 0.3 s, then waits 0.5 s and calls moveupfinish, which
	 * rebuilds everything through init.
	 */
	public void moveup() {

		// When the menu is fanned out, move runs once more to collapse it and the toggle is set
		// back to its first state.
		if (expanded) {
			CallFunc callm = (CallFunc) CallFunc.make(this, "move")
					.autoRelease();
			item.runAction(callm);
			item.setSelectedIndex(0);
		}
		// Duration时间基准值
		MoveTo action = (MoveTo) MoveTo.make(0.3f, 0, 0, 0, 960).autoRelease();

		CallFunc call = (CallFunc) CallFunc.make(this, "moveupfinish")
				.autoRelease();
		DelayTime delay = DelayTime.make(0.5f);
		delay.autoRelease();
		Sequence seq = (Sequence) Sequence.make(action, delay, call)
				.autoRelease();

		this.runAction(seq);
	}

	/**
	 * Rebuilding after the lift leaves a fresh, hidden panel for the next game over.
	 */
	public void moveupfinish() {
		init();
	}

	/**
	 * Uses a Hide action, the same way the word is hidden when it is created.
	 */
	private void setNewRecordWordInit() {
		Hide h = (Hide) Hide.make().autoRelease();
		newRecordWord.runAction(h);
	}

	/**
	 * Toggles the fan-out of the Menu_Tag menu on bg. While expanding, toggles 1 to 3 fade in and
	 * slide right by 70, 140 and 210 px; collapsing fades them out and slides them back by the
	 * same amounts.
	 */
	public void move() {
		// Re-entry is ignored until the 0.35 s delay, run on toggle 0, calls movefinish; that
		// delay is longer than the 0.3 s slide.
		if (!moving) {
			moving = true;
			if (!expanded) {
				DelayTime dt = (DelayTime) DelayTime.make(0.35f).autoRelease();
				CallFunc cf = (CallFunc) CallFunc.make(this, "movefinish")
						.autoRelease();
				Sequence action = (Sequence) Sequence.make(dt, cf)
						.autoRelease();
				getChild(BG_Tag).getChild(Menu_Tag).getChildren().get(0)
						.runAction(action);
				for (int i = 1; i < 4; i++) {
					FadeTo ftt = (FadeTo) FadeTo.make(0.3f, 0, 255)
							.autoRelease().autoRelease();
					MoveBy mb = (MoveBy) MoveBy.make(0.3f, i * 70, 0)
							.autoRelease();
					Spawn spawn = (Spawn) Spawn.make(ftt, mb).autoRelease();
					getChild(BG_Tag).getChild(Menu_Tag).getChildren()
							.get(i).runAction(spawn);
				}
				// The flag flips as soon as the animations are queued, not when they finish.
				expanded = true;
			} else {
				DelayTime dt = (DelayTime) DelayTime.make(0.35f).autoRelease();
				CallFunc cf = (CallFunc) CallFunc.make(this, "movefinish")
						.autoRelease();
				Sequence action = (Sequence) Sequence.make(dt, cf)
						.autoRelease();
				getChild(BG_Tag).getChild(Menu_Tag).getChildren().get(0)
						.runAction(action);
				for (int i = 1; i < 4; i++) {
					FadeOut fo = (FadeOut) FadeOut.make(0.3f).autoRelease()
							.autoRelease();
					MoveBy mb = (MoveBy) MoveBy.make(0.3f, -i * 70, 0)
							.autoRelease();
					Spawn spawn = (Spawn) Spawn.make(fo, mb).autoRelease();
					getChild(BG_Tag).getChild(Menu_Tag).getChildren()
							.get(i).runAction(spawn);
				}
				expanded = false;
			}
		}
	}

	/**
	 * Ends the guard set by move, allowing the next expand or collapse.
	 */
	public void movefinish() {
		moving = false;
	}
}
