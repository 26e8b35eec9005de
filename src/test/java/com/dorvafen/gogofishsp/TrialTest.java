/*
 * Checks the trial limit of a run. An unpaid run stops with PayUI at a distance of at least 10000,
 * and paying by coins or by activation SMS lets the same run go on. playToTrialEnd jumps the run
 * to 9900 with a long shieldTime, then idles past the limit. PayUI's pages are read by reflection
 * on its private fields, and SMS answers are played by firing the sent PendingIntent with a result
 * code.
 */
package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;

import com.dorvafen.gogofish_store.PayUI;
import com.dorvafen.sp.SP;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

public class TrialTest extends GameTest {
	private GameRun run;
	private PayUI pay;

	private void playToTrialEnd() {
		run = play();
		pay = run.payUI;
		run.shieldTime = 1000;
		// 9900 puts the run just short of the stop: after idle(0.1) it must still play, and
		// idle(0.5) more carries it over.
		run.distance = 9900;
		idle(0.1);
		assertTrue("still playing short of 1000 m", run.playing && !pay.isVisible());
		idle(0.5);
	}

	/**
	 * getDeclaredField looks only in the panel's own class, not its superclasses. A wrong page
	 * name throws NoSuchFieldException, and the field must hold a Node.
	 */
	static boolean shown(Object panel, String page) throws ReflectiveOperationException {
		java.lang.reflect.Field f = panel.getClass().getDeclaredField(page);
		f.setAccessible(true);
		return ((Node) f.get(panel)).isVisible();
	}

	private static MySharedPreference sp() {
		return MySharedPreference.getInstance;
	}

	private static TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/**
	 * Unlike the store tests, this sends with GogoFish_V2Activity.getInstance as the context and
	 * neither checks nor clears the message; the caller passes the message it captured.
	 */
	private static void carrierAnswers(TextSmsParams sms, int result) throws Exception {
		sms.getSentIntent().send(GogoFish_V2Activity.getInstance, result, null);
		idle(0.1);
	}

	/** An unpaid run stops at 1000 m with PayUI; closing it starts a new run. */
	@Test
	public void unpaidRunStopsAt1000mAndCloseStartsANewRun() {
		playToTrialEnd();
		float stopped = run.distance;
		assertTrue(pay.isVisible() && !run.playing);
		// The stop lies in [10000, 10100), and idle(1) leaves the distance unchanged, so the run
		// is frozen rather than slowed.
		assertTrue(stopped >= 10000 && stopped < 10100);
		idle(1);
		assertEquals(stopped, run.distance, 0);
		press(pay, "onCloseButtonClick");
		idle(0.5);
		assertFalse(pay.isVisible());
		// Close resets the distance to 0 and shows run.label before play. After idle(2.7) the new
		// run plays and is still under 1000.
		assertEquals(0, run.distance, 0);
		assertTrue(run.label.isVisible() && !run.playing);
		idle(2.7);
		assertTrue(run.playing && run.distance < 1000);
	}

	/** 10000 coins activate the game: the same run goes on past 1000 m, and a later run does not stop. */
	@Test
	public void coinsActivateAndTheRunGoesOn() throws Exception {
		sp().setGoldenAll(10000);
		playToTrialEnd();
		float stopped = run.distance;
		// The offer takes exactly 10000 coins, leaving 0, and sets the saved paid flag.
		press(pay, "onOfferButtonClick");
		assertTrue(shown(pay, "activeSuccessPage"));
		assertEquals(0, sp().getGolden());
		assertTrue(sp().getisPay());
		press(pay, "onSuccessOKbtnClick");
		idle(3.5);
		assertTrue(run.playing && !pay.isVisible());
		assertTrue(run.distance > stopped);
		press(PauseResumeUI.getInstance, "onPauseButtonClick");
		idle(1);
		// After paying, a retried run hits the same limit without PayUI and goes past 10100.
		press(PauseResumeUI.getInstance, "onRetryButtonClick");
		idle(3.1);
		run.shieldTime = 1000;
		run.distance = 9900;
		idle(0.6);
		assertTrue(run.playing && !pay.isVisible() && run.distance > 10100);
	}

	/** Without 10000 coins the offer shows its failed page and nothing is paid. */
	@Test
	public void offerWithoutEnoughCoinsPaysNothing() throws Exception {
		// 9999 is one coin short of the 10000 the offer needs.
		sp().setGoldenAll(9999);
		playToTrialEnd();
		press(pay, "onOfferButtonClick");
		assertTrue(shown(pay, "activeFailedPage") && !shown(pay, "activeSuccessPage"));
		assertEquals(9999, sp().getGolden());
		assertFalse(sp().getisPay() || run.ispay);
		press(pay, "onCloseButtonClick");
		assertEquals("close starts a new run", 0, run.distance, 0);
	}

	/** The activation SMS goes to SP's number and pays only when the carrier answers RESULT_OK. */
	@Test
	public void activationSmsPaysOnlyOnResultOk() throws Exception {
		playToTrialEnd();
		float stopped = run.distance;
		// Sp, buy, then confirm is the order that sends the activation SMS.
		press(pay, "onSpButtonClick");
		press(pay, "onBuyButtonClick");
		press(pay, "onConfirmButtonClick");
		TextSmsParams sms = lastSms();
		assertEquals(SP.getInstance().getPayNums(), sms.getDestinationAddress());
		press(pay, "onCloseButtonClick");
		idle(0.5);
		// While waiting for the answer, close leaves the third page showing and the distance where
		// it stopped.
		assertTrue("close is refused while waiting", pay.isVisible() && shown(pay, "thirdpage"));
		assertEquals(stopped, run.distance, 0);
		carrierAnswers(sms, SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertTrue(shown(pay, "failedpage") && !shown(pay, "successpage"));
		assertFalse(sp().getisPay() || run.ispay);
		// Retry goes back to buy, and confirm then sends a fresh message, read again with
		// lastSms().
		press(pay, "onRetrybtnClick");
		press(pay, "onBuyButtonClick");
		press(pay, "onConfirmButtonClick");
		carrierAnswers(lastSms(), Activity.RESULT_OK);
		assertTrue(shown(pay, "successpage"));
		assertTrue(sp().getisPay() && run.ispay);
		press(pay, "onSuccessOKbtnClick");
		idle(3.5);
		assertTrue(run.playing && run.distance > stopped);
	}
}
