/*
 * Starts the game: onCreate loads the stored settings, lays the engine's view under a banner strip
 * and hands the view to the Director, which runs LoadInterface. The lifecycle methods pause,
 * resume and end the Director along with the activity, and onResume also passes any gold gained
 * while away to MySharedPreference_b. getInstance holds the running activity for static access to
 * the banner, offer and share methods.
 */
package com.dorvafen.gogofishsp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.juzi.main.AppConnect;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.sound.AudioManager;

/**
 * The start: loads the stored settings, puts the engine view on screen and runs the loading
 * scene. It also serves the banner, the offer wall and sharing to the game's panels.
 */
public class GogoFish_V2Activity extends Activity {
	public static GogoFish_V2Activity getInstance;

	public static String gameName = "GogoFish";
	public static String Gameversion = "Version 2.0";
	public static String Gamecredits = "Design: Dorvafen\nProgram: Dorvafen\nArt: Dorvafen";

	private LinearLayout banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getInstance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Creating MySharedPreference sets its static getInstance, which the mute setting below
		// and later scenes read, so it must come first.
		new MySharedPreference(this);
		AudioManager.setMute(MySharedPreference.getInstance.isMute());

		WYGLSurfaceView view = new WYGLSurfaceView(this);
		banner = new LinearLayout(this);
		AppConnect.getInstance(this).showBannerAd(this, banner);
		FrameLayout root = new FrameLayout(this);
		root.addView(view);
		// Added after the view, the banner is drawn above it, across the full width at the top
		// edge.
		root.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		setContentView(root);

		// The Director must be attached to the view before it can run the first scene.
		Director.getInstance().attachInView(view);
		Director.getInstance().runWithScene(new LoadInterface());
	}

	@Override
	protected void onPause() {
		super.onPause();
		Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Director.getInstance().resume();
		// Points earned on the offer wall while away are moved into the stored gold.
		int before = MySharedPreference.getInstance.getGolden();
		MySharedPreference.getInstance.updateWAPPoints();
		// Only the difference is passed: with 500 gold before and 620 after updateWAPPoints,
		// TransMoney gets 120; with no change it gets 0.
		MySharedPreference_b.getInstance().TransMoney(MySharedPreference.getInstance.getGolden() - before);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Director.getInstance().end();
	}

	public void OpenAD() {
		// Android views may be changed only on the UI thread, so the change is posted with
		// runOnUiThread whatever thread calls this.
		runOnUiThread(new Runnable() {
			public void run() {
				banner.setVisibility(View.VISIBLE);
			}
		});
	}

	public void CloseAD() {
		runOnUiThread(new Runnable() {
			public void run() {
				banner.setVisibility(View.GONE);
			}
		});
	}

	public void gotoWAPSStore() {
		// Without a connection a short toast is shown instead of the offers.
		if (NetHelper.IsHaveInternet(this))
			AppConnect.getInstance(this).showOffers(this);
		else
			Toast.makeText(this, "No network connection", Toast.LENGTH_SHORT).show();
	}

	public void ShareGame() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "I am playing " + gameName + "!");
		// The chooser lets the player pick any app that accepts plain text.
		startActivity(Intent.createChooser(intent, "Share"));
	}
}
