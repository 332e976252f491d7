package com.fentera.veggies2_baidu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, shared by the start (PlayGame) and the tests: starts Main as Android starts a
 * launcher activity, runs the engine's loop and feeds it taps, drags, single touches and the back key.
 */
public class Driver {
	public ActivityController<Main> controller;
	public Main main;
	Bitmap screen;

	/**
	 * Starts Main (Robolectric stands in for the device; the player has granted the phone
	 * permission). Each sound lasts an hour: Robolectric spins on a looping track that ends.
	 */
	public Driver start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		return this;
	}

	public View view() {
		return GameManager.getGameManager();
	}

	/** Lets the engine's loop run n ticks, drawing the frame that each tick asks for, as the device does. */
	public Driver ticks(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameConfig.getSleepTime()));
			frame();
		}
		return this;
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view().dispatchTouchEvent(e);
		e.recycle();
		ticks(1);
	}

	public Driver tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		return ticks(2);
	}

	public Driver drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 8; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		return ticks(2);
	}

	public Driver back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return ticks(2);
	}

	/** Draws one frame of the game's view, as the screen shows it. */
	public Bitmap frame() {
		View v = view();
		if (screen == null || screen.getWidth() != v.getWidth() || screen.getHeight() != v.getHeight())
			screen = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(screen));
		return screen;
	}

	public File shot(String name) throws IOException {
		File f = new File("target/shots/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(f)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		return f;
	}

	/** Applies steps such as "tap X Y", "drag X1 Y1 X2 Y2", "down X Y", "move X Y", "up X Y", "back", "wait N", "shot NAME". */
	public void run(String... steps) throws IOException {
		for (int i = 0; i < steps.length; i++) {
			switch (steps[i]) {
			case "tap":
				tap(Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]));
				break;
			case "drag":
				drag(Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]),
						Float.parseFloat(steps[++i]));
				break;
			case "down":
				touch(MotionEvent.ACTION_DOWN, Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]));
				break;
			case "move":
				touch(MotionEvent.ACTION_MOVE, Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]));
				break;
			case "up":
				touch(MotionEvent.ACTION_UP, Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]));
				break;
			case "back":
				back();
				break;
			case "wait":
				ticks(Integer.parseInt(steps[++i]));
				break;
			case "shot":
				System.out.println("shot: " + shot(steps[++i]).getPath());
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + steps[i]);
			}
		}
	}
}
