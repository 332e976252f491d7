package com.socoGameEngine;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

/**
 * The game's activity. The loop runs on the main thread: a Handler ticks every
 * GameConfig.getSleepTime() ms while the activity is resumed.
 */
public abstract class MainActivity extends Activity {

	static MainActivity activity;
	public boolean waibu = false;

	Handler handler = new Handler(Looper.getMainLooper());
	boolean looping = false;

	Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!looping)
				return;
			GameManager.applyPushes();
			MainActivity.this.run();
			GameManager.runModules();
			if (++GameConfig.i_coke > 99999999)
				GameConfig.i_coke = 0;
			if (GameManager.gameManager != null)
				GameManager.gameManager.invalidate();
			if (looping)
				handler.postDelayed(this, GameConfig.getSleepTime());
		}
	};

	/** Once from onCreate: the game sets itself up here. */
	public abstract void start();

	/** Once per tick, before the modules. */
	public abstract void run();

	public abstract boolean Pause();

	public abstract boolean Resume();

	public abstract void Destory();

	public abstract void ConfigurationChanged(Configuration newConfig);

	public abstract boolean keyDown(int keyCode, KeyEvent event);

	public abstract boolean keyUp(int keyCode, KeyEvent event);

	/** Message hook of the game; nothing here sends any. */
	public abstract void receiveMessage(int msg);

	/**
	 * Sets GameConfig from the real screen against the requested size (reqW x reqH design
	 * units), and readies the view, images and sounds. mode is not used.
	 */
	public static void initGame(Activity a, Loading l, int mode, int reqW, int reqH) {
		DisplayMetrics dm = a.getResources().getDisplayMetrics();
		GameConfig.GameScreen_Width = dm.widthPixels;
		GameConfig.GameScreen_Height = dm.heightPixels;
		GameConfig.f_zoomx = dm.widthPixels / (float) reqW;
		GameConfig.f_zoomy = dm.heightPixels / (float) reqH;
		GameConfig.f_zoom = Math.min(GameConfig.f_zoomx, GameConfig.f_zoomy);
		GameImage.assets = a.getAssets();
		GameMedia.context = a;
		GameManager.init(a, l);
	}

	public static MainActivity getActivity() {
		return activity;
	}

	/** Stops the loop, releases the media and finishes. */
	public void closeGame() {
		stopLoop();
		GameMedia.release();
		finish();
	}

	void startLoop() {
		looping = true;
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, GameConfig.getSleepTime());
	}

	void stopLoop() {
		looping = false;
		handler.removeCallbacks(tick);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Resume();
		startLoop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopLoop();
		Pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopLoop();
		Destory();
		if (activity == this)
			GameMedia.release();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean used = keyDown(keyCode, event) || GameManager.keyDown(keyCode, event);
		// Back is always the game's: the modules decide, the activity never closes by it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return used || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean used = keyUp(keyCode, event) || GameManager.keyUp(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return used || super.onKeyUp(keyCode, event);
	}
}
