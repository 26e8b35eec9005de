/*
 * Builds the store as one scene: a background, the gold counter, a back button, eleven cards in a
 * two-column grid and a purchase popup above them. Each card's buttons call this scene's public
 * methods by name, and those route to a few private helpers. The helpers check the stored state in
 * MySharedPreference, spend gold through cost, write the new state and redraw the affected cards.
 * The constructor must create every card before the refresh calls at its end, since those read the
 * card fields. While the popup shows, shieldChild and unshieldChild switch all cards and the back
 * button off and on.
 */
package com.dorvafen.gogofish_store;

import com.dorvafen.gogofishsp.Entrance2;
import com.dorvafen.gogofishsp.GameRun;
import com.dorvafen.gogofishsp.MySharedPreference;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ZwoptexManager;

/**
 * Store scene: fish (type 1), prop upgrades (type 2), mission levels (type 3) and coin packs
 * (Coin). getInstance is the most recently constructed store. Gold is spent with
 * MySharedPreference.cost, so a failed cost changes nothing.
 */
public class Store extends Scene {

	public static Store getInstance = null;
	/**
	 * Card type for coin packs, passed to StoreFrame like the numeric types 1 to 3 of the other
	 * cards.
	 */
	public static final int Coin = 4;

	//主角购买记录中每条鱼的位值：SAM 为第一位，JIM 为第二位
	private static final int SAM_RECORD = 10000;
	private static final int JIM_RECORD = 1000;
	private static final int JIM_PRICE = 10000;
	//道具 0 级升级价格，之后由 StoreFrame.PTaddPercentage 给出
	private static final int PROP_PRICE = 2000;
	/**
	 * Upgrades stop once the stored level reaches this, so levels run from 0 to 4.
	 */
	private static final int PROP_MAXLV = 4;
	//关卡 2 到 5 的解锁价格
	private static final int[] LV_PRICE = { 5000, 10000, 20000, 30000 };
	/**
	 * Level of the first card in lvFrames; a level's index in lvFrames and LV_PRICE is its number
	 * minus this, so level 4 sits at index 2 and costs 20000.
	 */
	private static final int FIRST_LV = 2;
	/** The cards stand in two columns at this scale, so that all eleven fit under the gold. */
	private static final float CARD_SCALE = 0.68f;
	/**
	 * Vertical distance between card rows; with the 80 px top margin, the sixth row, which holds
	 * only the eleventh card, starts 630 px below the top.
	 */
	private static final float CARD_STEP = 110;

	/**
	 * Set when the store was opened over a running game; onBackClick uses it to choose between
	 * popping back and building a new title scene.
	 */
	private boolean fromGame;
	private WYSize size;
	private Label golden_label;
	private Button backbutton;
	PurchaseLayer purchaseLayer;

	StoreFrame samFrame, jimFrame;
	StoreFrame shieldFrame, magnetFrame, converseFrame;
	StoreFrame[] lvFrames = new StoreFrame[4];
	StoreFrame coin1Frame, coin2Frame;
	/**
	 * All cards in creation order, so shieldChild and unshieldChild can toggle them together; it
	 * is sized for exactly the eleven cards the create methods make, and frameCount is both the
	 * count and the next free slot.
	 */
	private StoreFrame[] frames;
	private int frameCount = 0;

	public Store(boolean fromGame) {
		super();
		getInstance = this;
		this.fromGame = fromGame;
		size = Director.getInstance().getWindowSize();
		frames = new StoreFrame[11];

		createBG();
		createGoldenLabel();
		createBackButton();
		createFishFrames();
		createPropFrames();
		createLevelFrames();
		createCoinFrames();
		createPurchaseLayer();

		// These run last because they read the gold label, the fish cards and the level cards made
		// above.
		updateGolden();
		refreshFish();
		refreshLevels();
	}

	private void createBG() {
		Texture2D tex = Texture2D.makePNG("Store/bg.png");
		tex.autoRelease();
		Sprite bg = Sprite.make(tex);
		bg.autoRelease();
		bg.setAnchor(0.5f, 0.5f);
		bg.setPosition(size.width / 2, size.height / 2);
		addChild(bg);
	}

	private void createGoldenLabel() {
		Sprite goldenicon = ZwoptexManager.makeSprite("goldenicon.png");
		goldenicon.autoRelease();
		goldenicon.setAnchor(1f, 0.5f);
		goldenicon.setPosition(size.width - 20, size.height - 40);
		addChild(goldenicon);

		golden_label = Label.make("0", 30f, "GameOverUI/impact.ttf", false, 200f);
		golden_label.autoRelease();
		golden_label.setColor(WYColor3B.make(255, 255, 255));
		golden_label.setAnchor(1f, 0.5f);
		golden_label.setPosition(size.width - 70, size.height - 40);
		addChild(golden_label);
	}

	private void createBackButton() {
		Sprite normalSprite = ZwoptexManager.makeSprite("back1.png");
		normalSprite.autoRelease();
		Sprite selectSprite = ZwoptexManager.makeSprite("back2.png");
		selectSprite.autoRelease();
		backbutton = Button.make(normalSprite, selectSprite, null, null, this, "onBackClick");
		backbutton.autoRelease();
		backbutton.setClickScale(1.2f);
		backbutton.setAnchor(0f, 1f);
		backbutton.setPosition(5, size.height - 5);
		addChild(backbutton);
	}

	/**
	 * Cards go in two columns under the gold label, row by row in the order they are made.
	 */
	private StoreFrame createFrame(int type, String buylink, String selectlink, String icon,
			String name, String portrayal) {
		Sprite temp = ZwoptexManager.makeSprite("storeframe.png");
		temp.autoRelease();
		// The card gets this scene as the target of its buttons, and the two link strings are
		// names of this scene's public methods, such as buySAM and selectSAM.
		StoreFrame frame = new StoreFrame(temp.getPointer(), type, this, buylink, selectlink, icon);
		frame.autoRelease(true);
		frame.setAnchor(0.5f, 1f);
		frame.setScale(CARD_SCALE);
		// Even counts go to the left column at a quarter of the width, odd ones to the right at
		// three quarters, and the row is frameCount / 2 in integer division; the third card (count
		// 2) lands at x = width / 4, y = height - 80 - 110.
		frame.setPosition(size.width / 4 * (1 + 2 * (frameCount % 2)),
				size.height - 80 - frameCount / 2 * CARD_STEP);
		frame.setNameText(name);
		frame.setPortrayalText(portrayal);
		addChild(frame);
		// Records the card and advances the counter; a twelfth card would overrun the array.
		frames[frameCount++] = frame;
		return frame;
	}

	private void createFishFrames() {
		samFrame = createFrame(1, "buySAM", "selectSAM", "store_sam.png", "SAM", "The first fish.");
		samFrame.setPrice(0);
		jimFrame = createFrame(1, "buyJIM", "selectJIM", "store_jim.png", "JIM", "A faster looking fish.");
		jimFrame.setPrice(JIM_PRICE);
	}

	private void createPropFrames() {
		shieldFrame = createFrame(2, "upgradeShield", null, "store_shield.png", "SHIELD",
				"The shield lasts longer.");
		magnetFrame = createFrame(2, "upgradeMagnet", null, "store_magnet.png", "MAGNET",
				"The magnet lasts longer.");
		converseFrame = createFrame(2, "upgradeConverse", null, "store_converse.png", "RUSH",
				"The rush lasts longer.");
		// Each prop card takes its price from the level stored at startup; upgradeProp keeps the
		// card in step after each purchase.
		showPropLV(shieldFrame, MySharedPreference.BHZLV);
		showPropLV(magnetFrame, MySharedPreference.XTSLV);
		showPropLV(converseFrame, MySharedPreference.NXFLV);
	}

	private void showPropLV(StoreFrame frame, String key) {
		frame.setPrice(PROP_PRICE);
		// PTaddPercentage gets the stored level, 0 to PROP_MAXLV; upgradeProp later charges
		// whatever getPrice returns after this call.
		frame.PTaddPercentage(MySharedPreference.getInstance.getPropLV(key));
	}

	private void createLevelFrames() {
		for (int i = 0; i < lvFrames.length; i++) {
			// i runs from 0 to 3, so the cards are levels 2 to 5, each wired to unlockLV2 to
			// unlockLV5 and priced from LV_PRICE[i].
			int lv = FIRST_LV + i;
			lvFrames[i] = createFrame(3, "unlockLV" + lv, "lockedClick", "store_lv.png", "LEVEL " + lv,
					"Unlock the level " + lv + " missions.");
			lvFrames[i].setPrice(LV_PRICE[i]);
		}
	}

	private void createCoinFrames() {
		// Coin packs carry a real-money price set by setRMTPrice instead of a gold price, and
		// their button only opens the purchase popup.
		coin1Frame = createFrame(Coin, "buyCoin1", null, "store_coin1.png", "10000", "10000 coins by SMS.");
		coin1Frame.setRMTPrice(2.0f);
		coin2Frame = createFrame(Coin, "buyCoin2", null, "store_coin2.png", "30000", "30000 coins by SMS.");
		coin2Frame.setRMTPrice(5.0f);
	}

	private void createPurchaseLayer() {
		Texture2D tex = Texture2D.makePNG("Store/purchase_bg.png");
		tex.autoRelease();
		// The rect is the popup's 560 by 500 area of the texture.
		purchaseLayer = new PurchaseLayer(tex, WYRect.make(0, 0, 560, 500));
		purchaseLayer.setAnchor(0.5f, 0.5f);
		purchaseLayer.setPosition(size.width / 2, size.height / 2);
		// Above every card, so the popup covers them.
		addChild(purchaseLayer, 10);
	}

	public void updateGolden() {
		// Reads the stored total each time it is called, so the label matches MySharedPreference
		// at that moment.
		golden_label.setText(String.valueOf(MySharedPreference.getInstance.getGolden()));
	}

	/**
	 * Turns the cards and the back button off while the purchase popup shows.
	 */
	public void shieldChild() {
		// Only the first frameCount slots hold cards, so the loop stops there and not at the array
		// length.
		for (int i = 0; i < frameCount; i++) {
			frames[i].setEnabled(false);
		}
		backbutton.setEnabled(false);
	}

	public void unshieldChild() {
		for (int i = 0; i < frameCount; i++) {
			frames[i].setEnabled(true);
		}
		backbutton.setEnabled(true);
	}

	private boolean isOwned(int recordValue) {
		// Reads the decimal digit at recordValue's place: with a record of 11000, SAM gives 11000
		// / 10000 % 10 = 1 and JIM 11000 / 1000 % 10 = 1, both owned; with 10000, JIM gives 10 %
		// 10 = 0, not owned. Any digit other than 1 counts as not owned.
		return MySharedPreference.getInstance.getProtagonistBuyRecord() / recordValue % 10 == 1;
	}

	/**
	 * An owned fish shows select, disabled for the chosen one. A fish not owned keeps its buy
	 * button.
	 */
	private void refreshFish() {
		// Read once so both cards compare with the same chosen fish.
		String chosen = MySharedPreference.getInstance.getProtagonist();
		refreshFish(samFrame, "SAM", SAM_RECORD, chosen);
		refreshFish(jimFrame, "JIM", JIM_RECORD, chosen);
	}

	private void refreshFish(StoreFrame frame, String name, int recordValue, String chosen) {
		// A fish not owned is left as it is, so a card only ever moves from its buy button to its
		// select state.
		if (isOwned(recordValue)) {
			frame.setBuyButtonVisible(false);
			frame.setSelectState(name.equals(chosen));
		}
	}

	private void buyFish(StoreFrame frame, int recordValue) {
		// The click sound plays even when the purchase then does nothing.
		GameRun.gameRun.playButtonEffect();
		// Returning here keeps a second click on an owned fish from calling cost again.
		if (isOwned(recordValue))
			return;
		if (MySharedPreference.getInstance.cost(frame.getPrice())) {
			// Written only after cost succeeded; refreshFish then swaps this card to its select
			// state.
			MySharedPreference.getInstance.setProtagonistBuyRecord(recordValue);
			refreshFish();
		}
	}

	private void selectFish(String name, int recordValue) {
		GameRun.gameRun.playButtonEffect();
		// Selecting a fish that is not owned is ignored, so this path never chooses an unowned
		// fish.
		if (!isOwned(recordValue))
			return;
		MySharedPreference.getInstance.setProtagonist(name);
		refreshFish();
	}

	private void upgradeProp(StoreFrame frame, String key) {
		GameRun.gameRun.playButtonEffect();
		int lv = MySharedPreference.getInstance.getPropLV(key);
		// At level 4 a click only plays the sound and nothing is charged.
		if (lv >= PROP_MAXLV)
			return;
		if (MySharedPreference.getInstance.cost(frame.getPrice())) {
			MySharedPreference.getInstance.setPropLV(key, lv + 1);
			// The stored level and the card move to the same new level, so level 2 becomes 3 in
			// both.
			frame.PTaddPercentage(lv + 1);
		}
	}

	/**
	 * Levels up to getUnLockedLV show as unlocked, the next one can be unlocked, the rest stay
	 * locked.
	 */
	private void refreshLevels() {
		int unlocked = MySharedPreference.getInstance.getUnLockedLV();
		for (int i = 0; i < lvFrames.length; i++) {
			int lv = FIRST_LV + i;
			// With getUnLockedLV at 3, levels 2 and 3 are marked unlocked, level 4 shows without
			// its lock so it can be bought, and level 5 stays locked.
			if (lv <= unlocked) {
				lvFrames[i].setLockedVisible(false);
				lvFrames[i].setUnLockButton();
			} else if (lv == unlocked + 1) {
				lvFrames[i].setLockedVisible(false);
			} else {
				lvFrames[i].setLockedVisible(true);
			}
		}
	}

	private void unlockLevel(int lv) {
		GameRun.gameRun.playButtonEffect();
		// Only the next level in order can be bought; with 3 unlocked, unlockLV5 returns here
		// without cost.
		if (lv != MySharedPreference.getInstance.getUnLockedLV() + 1)
			return;
		// The price index is lv - FIRST_LV, so level 5 costs LV_PRICE[3] = 30000.
		if (MySharedPreference.getInstance.cost(LV_PRICE[lv - FIRST_LV])) {
			MySharedPreference.getInstance.setUnLockedLV(lv);
			refreshLevels();
		}
	}

	//回调方法
	public void buySAM() {
		buyFish(samFrame, SAM_RECORD);
	}

	public void buyJIM() {
		buyFish(jimFrame, JIM_RECORD);
	}

	public void selectSAM() {
		selectFish("SAM", SAM_RECORD);
	}

	public void selectJIM() {
		selectFish("JIM", JIM_RECORD);
	}

	public void upgradeShield() {
		upgradeProp(shieldFrame, MySharedPreference.BHZLV);
	}

	public void upgradeMagnet() {
		upgradeProp(magnetFrame, MySharedPreference.XTSLV);
	}

	public void upgradeConverse() {
		upgradeProp(converseFrame, MySharedPreference.NXFLV);
	}

	public void unlockLV2() {
		unlockLevel(2);
	}

	public void unlockLV3() {
		unlockLevel(3);
	}

	public void unlockLV4() {
		unlockLevel(4);
	}

	public void unlockLV5() {
		unlockLevel(5);
	}

	/**
	 * Locked level cards call this, so clicking them plays the sound and does nothing else.
	 */
	public void lockedClick() {
		GameRun.gameRun.playButtonEffect();
	}

	public void buyCoin1() {
		GameRun.gameRun.playButtonEffect();
		// The number picks the pack: 1 for the 10000 card, 2 for the 30000 card; the popup drawn
		// above the cards takes over from here.
		purchaseLayer.showWindow(1);
	}

	public void buyCoin2() {
		GameRun.gameRun.playButtonEffect();
		purchaseLayer.showWindow(2);
	}

	public void onBackClick() {
		GameRun.gameRun.playButtonEffect();
		// A store opened from the game was pushed over the game scene, so popping returns to the
		// same run; opened from the title it replaced the title, so a new Entrance2 is built.
		if (fromGame) {
			Director.getInstance().popScene();
		} else {
			Director.getInstance().replaceScene((Scene) new Entrance2().autoRelease(true));
		}
	}
}
