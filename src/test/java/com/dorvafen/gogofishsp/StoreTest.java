/*
 * Drives the in-game store end to end. It opens the store from the title, from the game-over panel
 * or from a crashed run, and presses its handlers by name. It then checks gold and records in
 * MySharedPreference.getInstance against what the cards and popups show. Card state is read from
 * each StoreFrame's Button children in child order, and popup state from whichever Layer child is
 * visible. SMS payments use Robolectric's ShadowSmsManager: the test reads the last sent message,
 * clears it, and fires its sent PendingIntent with a result code as the carrier's answer.
 */
package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;

import com.dorvafen.gogofish_store.ContinueUI;
import com.dorvafen.gogofish_store.PurchaseLayer;
import com.dorvafen.gogofish_store.Store;
import com.dorvafen.gogofish_store.StoreFrame;
import com.dorvafen.sp.SP;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.ProgressTimer;
import com.wiyun.engine.nodes.Scene;

import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreTest extends GameTest {
	/**
	 * Texts that the single visible popup page is matched against with contains, in assertPage.
	 */
	private static final String WAITING = "支付中", SUCCESS = "购买成功", FAILED = "暂时无法完成";

	private static MySharedPreference sp() {
		return MySharedPreference.getInstance;
	}

	/**
	 * Hands back Store.getInstance, so the store opened by onStoreButtonClick has to be that
	 * instance by the time press returns.
	 */
	private Store openFromTitle() {
		press(find(Entrance.class), "onStoreButtonClick");
		return Store.getInstance;
	}

	/**
	 * Keeps only direct children that are instances of type, in child order, and gives an empty
	 * list when none match. The index lookups in fish and level rely on that order, and get(0) on
	 * an empty list throws.
	 */
	private static <T> List<T> children(Node node, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Node child : node.getChildren())
			if (type.isInstance(child))
				found.add(type.cast(child));
		return found;
	}

	/**
	 * The first store card whose texts contain name as a whole entry (List.contains) wins, for
	 * example "LEVEL 2". No match fails the test instead of returning null.
	 */
	private static StoreFrame card(String name) {
		for (StoreFrame card : children(Store.getInstance, StoreFrame.class))
			if (texts(card).contains(name))
				return card;
		throw new AssertionError("no card " + name);
	}

	/** A fish card's buttons (buy, select) as shown: "buy", "select" or "selected". */
	private static String fish(String name) {
		// Button 0 is buy and button 1 is select, and a visible but disabled select reads as
		// "selected". The parts are joined, so a card showing both buttons would read "buyselect"
		// and fail the asserts.
		List<Button> b = children(card(name), Button.class);
		return (b.get(0).isVisible() ? "buy" : "") + (b.get(1).isVisible() ? b.get(1).isEnabled() ? "select" : "selected" : "");
	}

	/** A level card's buttons (unlock, lock) as shown: "unlock", "unlocked" or "locked". */
	private static String level(int lv) {
		// Button 0 is unlock, and when it is disabled it reads "unlocked". Button 1 is the lock,
		// so the next level to open gives "unlock" and a level further on gives "locked".
		List<Button> b = children(card("LEVEL " + lv), Button.class);
		return (b.get(0).isVisible() ? b.get(0).isEnabled() ? "unlock" : "unlocked" : "") + (b.get(1).isVisible() ? "locked" : "");
	}

	private static List<String> levels() {
		return Arrays.asList(level(2), level(3), level(4), level(5));
	}

	/** The one page of a popup that shows must read text. */
	private static void assertPage(Node popup, String text) {
		// Collects the visible Layer children. Exactly one must show, so two pages left visible at
		// once fail here before any text is checked.
		List<Layer> shown = new ArrayList<Layer>();
		for (Layer page : children(popup, Layer.class))
			if (page.isVisible())
				shown.add(page);
		assertEquals("one page shows", 1, shown.size());
		// The page's texts are joined with no separator before contains, so the expected text may
		// span two labels.
		assertTrue(texts(shown.get(0)) + " reads " + text, String.join("", texts(shown.get(0))).contains(text));
	}

	private static TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	private static void carrierAnswers(int result) throws Exception {
		TextSmsParams sms = lastSms();
		// The payment message must go to the number that SP.getInstance().getPayNums() gives.
		assertEquals(SP.getInstance().getPayNums(), sms.getDestinationAddress());
		// Cleared before answering, so each later answer needs a fresh send from the game and
		// cannot replay this message.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		// Activity.RESULT_OK pays, and SmsManager.RESULT_ERROR_GENERIC_FAILURE leads the popup to
		// its failed page. idle(0.1) then runs before the caller asserts.
		sms.getSentIntent().send(result);
		idle(0.1);
	}

	/** With 10000 gold JIM is bought (record 11000) and selected; back gives a new title; the next run swims JIM. */
	@Test
	public void aFishIsBoughtSelectedAndSwimsTheNextRun() {
		// 10000 gold is exactly JIM's price here, so buying leaves 0. The buy record goes from
		// 10000, as the not-enough-gold test reads it, to 11000.
		sp().setGoldenAll(10000);
		Scene title = scene();
		Store store = openFromTitle();
		assertEquals("selected", fish("SAM"));
		assertEquals("buy", fish("JIM"));
		press(store, "buyJIM");
		assertEquals(0, sp().getGolden());
		assertEquals(11000, sp().getProtagonistBuyRecord());
		assertEquals("select", fish("JIM"));
		press(store, "selectJIM");
		assertEquals("JIM", sp().getProtagonist());
		assertEquals("selected", fish("JIM"));
		assertEquals("select", fish("SAM"));
		press(store, "onBackClick");
		assertTrue(scene() instanceof Entrance2);
		// Back builds a new Entrance2 scene instead of returning to the first title scene.
		assertNotSame(title, scene());
		assertEquals("JIM", play().protagonist.fishName);
	}

	/** Each prop upgrade takes the shown price (2000, 4000, 5000, 10000); level 4 stops the card and lengthens the prop in a run. */
	@Test
	public void aPropUpgradesToLevel4ThenStopsAndLastsLongerInARun() {
		// 100000 covers the two first-level upgrades plus the shield's 2000+4000+5000+10000 =
		// 21000.
		sp().setGoldenAll(100000);
		Store store = openFromTitle();
		// Upgrading two other props first shows each prop keeps its own level key: XTSLV and NXFLV
		// reach 1 while BHZLV starts at 0.
		press(store, "upgradeMagnet");
		press(store, "upgradeConverse");
		assertEquals(1, sp().getPropLV(MySharedPreference.XTSLV));
		assertEquals(1, sp().getPropLV(MySharedPreference.NXFLV));
		StoreFrame shield = card("SHIELD");
		ProgressTimer progress = children(shield, ProgressTimer.class).get(0);
		int[] prices = { 2000, 4000, 5000, 10000 };
		// Each pass checks price and bar before paying. The bar is lv*25, reading 0, 25, 50 and
		// 75, then 100 after the fourth upgrade.
		for (int lv = 0; lv < 4; lv++) {
			assertEquals(prices[lv], shield.getPrice());
			assertEquals(lv * 25, progress.getPercentage(), 0.1);
			int gold = sp().getGolden();
			press(store, "upgradeShield");
			assertEquals(gold - prices[lv], sp().getGolden());
			assertEquals(lv + 1, sp().getPropLV(MySharedPreference.BHZLV));
		}
		assertEquals(100, progress.getPercentage(), 0.1);
		// At level 4 the button is disabled and the price label hidden, and a further press
		// changes neither the gold nor the level.
		assertFalse(children(shield, Button.class).get(0).isEnabled());
		assertFalse(children(shield, AtlasLabel.class).get(0).isVisible());
		int gold = sp().getGolden();
		press(store, "upgradeShield");
		assertEquals(gold, sp().getGolden());
		assertEquals(4, sp().getPropLV(MySharedPreference.BHZLV));

		press(store, "onBackClick");
		GameRun run = play();
		// Meeting the ObstacleCache.bh_Tag obstacle in a run must give shieldTime equal to
		// GameRun.propDuration(4), which shows the store level reaches play.
		meet(run, ObstacleCache.bh_Tag);
		assertEquals(GameRun.propDuration(4), run.shieldTime, 0.1);
		assertTrue(GameRun.propDuration(4) > GameRun.propDuration(0));
	}

	/** From the game-over panel: only the next level unlocks (5000 for level 2); back shows the panel; the retry has 28 missions. */
	@Test
	public void level2UnlocksFromTheGameOverPanelAndAddsItsMissions() {
		GameRun run = play();
		meet(run, ObstacleCache.sc_Tag);
		// idle(6.5) waits for the game-over panel after the ObstacleCache.sc_Tag obstacle, before
		// its store button is pressed.
		idle(6.5);
		press(GameOverLayer.getInstance, "onStoreButtonClick");
		Store store = Store.getInstance;
		assertEquals(Arrays.asList("unlock", "locked", "locked", "locked"), levels());
		sp().setGoldenAll(40000);
		// LV3 and LV4 take nothing even with 40000 gold, since only the level after the unlocked
		// one can be bought.
		press(store, "unlockLV3");
		press(store, "unlockLV4");
		assertEquals(40000, sp().getGolden());
		press(store, "unlockLV2");
		// 40000 - 5000 for level 2 = 35000.
		assertEquals(35000, sp().getGolden());
		assertEquals(2, sp().getUnLockedLV());
		assertEquals(Arrays.asList("unlocked", "unlock", "locked", "locked"), levels());

		press(store, "onBackClick");
		// Back returns to the same run scene, with the game-over panel at y 0.
		assertSame(run.scene, scene());
		assertEquals(0, GameOverLayer.getInstance.getPositionY(), 0.1);
		press(GameOverLayer.getInstance, "onRetryButtonClick");
		// The retry holds 28 missions, and run.mc reads 2 for MissionController.MLV.
		assertEquals(28, run.missionList.size());
		assertEquals(2, run.mc.getDate(MissionController.MLV));
	}

	/** Without enough gold a fish, an upgrade or a level takes nothing and the cards stay. */
	@Test
	public void withoutEnoughGoldNothingIsTaken() {
		// 1999 is one short of 2000, the shield upgrade, which is the cheapest of the three items
		// pressed.
		sp().setGoldenAll(1999);
		Store store = openFromTitle();
		press(store, "buyJIM");
		press(store, "upgradeShield");
		press(store, "unlockLV2");
		assertEquals(1999, sp().getGolden());
		assertEquals(10000, sp().getProtagonistBuyRecord());
		assertEquals(0, sp().getPropLV(MySharedPreference.BHZLV));
		assertEquals(1, sp().getUnLockedLV());
		assertEquals("buy", fish("JIM"));
		assertEquals(2000, card("SHIELD").getPrice());
		assertEquals("unlock", level(2));
		// The store's gold display still reads 1999.
		assertTrue(texts(store).contains("1999"));
	}

	/** The coin pack popup: confirm (cards off), waiting (SMS sent, close refused), failed, retry, success (+10000, +30000). */
	@Test
	public void aCoinPackIsPaidBySms() throws Exception {
		// Starting from 100 keeps the sums easy to trace: 100 + 10000 = 10100, then + 30000 =
		// 40100.
		sp().setGoldenAll(100);
		Store store = openFromTitle();
		PurchaseLayer popup = find(PurchaseLayer.class);
		press(store, "buyCoin1");
		// idle(0.4) lets the popup open before it is checked. Its first page shows the pay number.
		idle(0.4);
		assertTrue(popup.isVisible());
		assertPage(popup, SP.getInstance().getPayNums());
		// While the popup is up, the cards are disabled; this is checked on a coin card and on a
		// fish card.
		assertFalse(card("10000").isEnabled() || card("JIM").isEnabled());
		press(popup, "onOK1ButtonClick");
		assertPage(popup, WAITING);
		// Close is refused on the waiting page: the popup stays visible and keeps showing the
		// waiting text.
		press(popup, "onCloseButtonClick");
		idle(0.4);
		assertTrue(popup.isVisible());
		assertPage(popup, WAITING);
		carrierAnswers(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertPage(popup, FAILED);
		assertEquals(100, sp().getGolden());
		// onOK3ButtonClick on the failed page goes back to the confirm page, so a second SMS can
		// be sent.
		press(popup, "onOK3ButtonClick");
		assertPage(popup, SP.getInstance().getPayNums());
		press(popup, "onOK1ButtonClick");
		carrierAnswers(Activity.RESULT_OK);
		assertPage(popup, SUCCESS);
		assertEquals(10100, sp().getGolden());
		assertTrue(texts(store).contains("10100"));
		// onOK2ButtonClick on the success page closes the popup and enables the cards again.
		press(popup, "onOK2ButtonClick");
		idle(0.4);
		assertFalse(popup.isVisible());
		assertTrue(card("10000").isEnabled() && card("JIM").isEnabled());

		// The second pack goes straight to a RESULT_OK answer and checks only the extra 30000.
		press(store, "buyCoin2");
		idle(0.4);
		press(popup, "onOK1ButtonClick");
		carrierAnswers(Activity.RESULT_OK);
		assertEquals(40100, sp().getGolden());
	}

	/** After a crash without coins the revive panel sells 10000 by SMS (waiting, failed, retry, success) and the coins pay the revive. */
	@Test
	public void theRevivePanelBuysCoinsBySms() throws Exception {
		GameRun run = play();
		meet(run, ObstacleCache.hm_Tag);
		idle(0.5);
		// Gold is zeroed after the crash, so keep-going takes the panel to its page offering
		// 10000.
		sp().setGoldenAll(0);
		ContinueUI panel = run.continueUI;
		press(panel, "onKeepGoingButtonClick");
		assertPage(panel, "10000");
		press(panel, "onBuy1ButtonClick");
		assertPage(panel, SP.getInstance().getPayNums());
		press(panel, "onOK1ButtonClick");
		assertPage(panel, WAITING);
		press(panel, "onCloseButtonClick");
		// Six idle seconds pass while waiting. GameOverLayer stays at y 960 instead of 0, where
		// the game-over test shows it.
		idle(6);
		assertPage(panel, WAITING);
		assertEquals("no game over while paying", 960, GameOverLayer.getInstance.getPositionY(), 0.1);
		carrierAnswers(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertPage(panel, FAILED);
		assertEquals(0, sp().getGolden());
		press(panel, "onOK3ButtonClick");
		press(panel, "onOK1ButtonClick");
		carrierAnswers(Activity.RESULT_OK);
		assertPage(panel, SUCCESS);
		assertEquals(10000, sp().getGolden());
		press(panel, "onOK2ButtonClick");
		press(panel, "onKeepGoingButtonClick");
		idle(3.5);
		// With 10000 gold, keep-going takes 1000 for the revive, leaving 9000, and after idle(3.5)
		// the run plays again.
		assertEquals(9000, sp().getGolden());
		assertTrue(run.playing);
	}
}
