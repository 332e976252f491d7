package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * One screen of the game. GameManager keeps them in a stack: the top one runs and gets the
 * touches and keys, every one is painted, bottom to top. initialize() runs once when the module
 * goes on the stack, Release() once when it leaves it.
 */
public abstract class Module {

	public Module() {
	}

	public abstract boolean initialize();

	/** One call per tick, top module only. */
	public abstract void run();

	public abstract void paint(Canvas canvas);

	public abstract void onTouchEvent(MotionEvent event);

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract boolean onKeyUp(int keyCode, KeyEvent event);

	public abstract void Release();

	/** Loads the module's words and pictures; the module calls it itself when it needs to. */
	public abstract void initwordpic();

	// Phase hooks of the mini games; the engine never calls them.
	public void play_phase_onTouchEvent(MotionEvent event) {
	}

	public void play_phase_onButtonEvent(int ID, int event) {
	}

	public void pause_phase_paint(Canvas canvas) {
	}

	public void pause_phase_run() {
	}

	public void pause_phase_onTouchEvent(MotionEvent event) {
	}

	public void pause_phase_onButtonEvent(int ID, int event) {
	}

	public void over_phase_paint(Canvas canvas) {
	}

	public void over_phase_run() {
	}

	public void over_phase_onTouchEvent(MotionEvent event) {
	}

	public void over_phase_onButtonEvent(int ID, int event) {
	}
}
