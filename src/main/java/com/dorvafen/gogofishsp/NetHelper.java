/*
 * Reports whether an active network exists and is connected. It returns false when there is none,
 * when it is not connected, or when the lookup throws, for example without the network-state
 * permission.
 */
package com.dorvafen.gogofishsp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetHelper {
	public static boolean IsHaveInternet(Context context) {
		try {
			ConnectivityManager manger = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				return true;
			}
			
		} catch (Exception e) {
		}

		return false;

	}
}
