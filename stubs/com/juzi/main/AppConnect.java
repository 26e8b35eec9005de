/*
 * Stand-in for the AppConnect offer wall and banner ads. The offer wall's points live in this
 * stand-in's own SharedPreferences file and start at 0, since nobody completes offers here; the
 * offers open nothing, and the banner is a plain View.
 */
package com.juzi.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AppConnect {
	private final SharedPreferences points;

	private AppConnect(Context context) {
		points = context.getApplicationContext().getSharedPreferences("appconnect_points", Context.MODE_PRIVATE);
	}

	public static AppConnect getInstance(Context context) {
		return new AppConnect(context);
	}

	public String getPoints() {
		return String.valueOf(points.getInt("points", 0));
	}

	/** Takes the points when there are enough and answers "Success", else an error text. */
	public String spendPoints(int amount) {
		int balance = points.getInt("points", 0);
		if (amount <= 0 || amount > balance)
			return "Error: not enough points";
		points.edit().putInt("points", balance - amount).commit();
		return "Success";
	}

	public void showOffers(Context context) {
		Log.i("AppConnect", "showOffers");
	}

	/** Puts a plain banner View into the container. */
	public void showBannerAd(Context context, ViewGroup container) {
		container.removeAllViews();
		container.addView(new View(context));
	}
}
