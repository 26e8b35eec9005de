package com.dorvafen.sp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;
import android.util.Log;

import com.dorvafen.gogofishsp.GogoFish_V2Activity;

/**
 * SMS payment. Each product code has its own message text, sent to the one service number. Only
 * the sent PendingIntent reports back: RESULT_OK is a payment, anything else a failure. Without a
 * carrier nothing comes back and nothing is paid.
 */
public class SP {

	private static SP instance = null;

	public static final int YUAN_2 = 0;//1万金币 2元
	public static final int YUAN_5 = 1;//3万金币 5元
	public static final int JIHUO = 2;//激活 2元

	//服务号码
	private static final String PAYNUMS = "1065800000000";
	//短信内容，按产品代码排列
	private static final String[] SMSCONTENT = { "GF#YUAN2", "GF#YUAN5", "GF#JIHUO" };
	private static final String SENT_ACTION = "com.dorvafen.sp.SMS_SENT";

	private SP() {
	}

	public static SP getInstance() {
		if (instance == null) {
			instance = new SP();
		}
		return instance;
	}

	public String getPayNums() {
		return PAYNUMS;
	}

	/**
	 * Sends the text of code to getPayNums(). The notifier hears the result once, when the sent
	 * PendingIntent fires.
	 */
	@SuppressWarnings("deprecation")
	public void sendShorMessage(int code, final SPUpdateNotifier notifier) {
		final Context context = GogoFish_V2Activity.getInstance;
		String text = SMSCONTENT[code];

		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				context.unregisterReceiver(this);
				if (getResultCode() == Activity.RESULT_OK) {
					Log.d("MFSP-SP", "短信发送成功");
					notifier.getSPResult(" ");
				} else {
					Log.d("MFSP-SP", "短信发送失败 " + getResultCode());
					notifier.getSPResultFailed();
				}
			}
		};
		IntentFilter filter = new IntentFilter(SENT_ACTION);
		if (Build.VERSION.SDK_INT >= 33) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}

		Intent sent = new Intent(SENT_ACTION);
		sent.setPackage(context.getPackageName());
		PendingIntent sentPI = PendingIntent.getBroadcast(context, code, sent,
				PendingIntent.FLAG_IMMUTABLE);

		SmsManager.getDefault().sendTextMessage(getPayNums(), null, text, sentPI, null);
	}
}
