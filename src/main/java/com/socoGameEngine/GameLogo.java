/*
 * Paints a green screen with centred white text, counts ticks in run, and once about 1.5 s of
 * ticks have passed hands over to the next module through GameManager.ResetToRunModule.
 */
package com.socoGameEngine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The logo shown at start for about 1.5 s, then ResetToRunModule(next).
 */
public class GameLogo extends Module {

	Module next;
	int time = 0;
	Paint paint;

	public GameLogo(Module next) {
		this.next = next;
	}

	@Override
	public boolean initialize() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(48 * GameConfig.f_zoom);
		return false;
	}

	@Override
	public void run() {
		time++;
		// At 20 ticks per second each tick is 50 ms, so the reset comes on tick 30; setting next
		// to null means it is issued only once.
		if (next != null && time * GameConfig.getSleepTime() >= 1500) {
			GameManager.ResetToRunModule(next);
			next = null;
		}
	}

	@Override
	public void paint(Canvas canvas) {
		canvas.drawColor(0xff2e7d32);
		paint.setColor(Color.WHITE);
		// Centred because the paint's text alignment is CENTER.
		canvas.drawText("socoGame", GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, paint);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void Release() {
		paint = null;
	}

	@Override
	public void initwordpic() {
	}
}
