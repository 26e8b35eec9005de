/*
 * Stand-in for the WiEngine 2D engine's sound: keeps the mute flag and what would be playing;
 * plays and reads no sound file.
 */
package com.wiyun.engine.sound;

import android.util.Log;

public class AudioManager {
	private static boolean muted;
	private static int music;
	private static boolean musicPlaying;

	public static void setMute(boolean mute) {
		muted = mute;
	}

	public static void playEffect(int resId) {
		if (!muted)
			Log.d("AudioManager", "effect " + resId);
	}

	public static void playBackgroundMusic(int resId, int format, int loopCount) {
		music = resId;
		musicPlaying = true;
	}

	public static void pauseBackgroundMusic() {
		musicPlaying = false;
	}

	public static void resumeBackgroundMusic() {
		musicPlaying = music != 0;
	}
}
