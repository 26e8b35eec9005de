/*
 * Stand-in for the WiGame leaderboard service: it logs the board it was asked to open. There is
 * no service to reach here.
 */
package com.wiyun.game;

import android.util.Log;

public class WiGame {
	public static void openLeaderboard(String leaderboardId) {
		Log.i("WiGame", "openLeaderboard " + leaderboardId);
	}
}
