package com.socoGameEngine;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's view and its module stack. Pushes wait for the next tick, pops happen at once.
 * The top module runs and gets the input; every module is painted, bottom to top. Everything
 * here runs on the main thread (the loop is a Handler of MainActivity).
 */
public class GameManager extends View {

	static GameManager gameManager;
	static Loading loading;
	static ArrayList<Module> modules = new ArrayList<Module>();
	static ArrayList<Module> pushes = new ArrayList<Module>();
	/** Pushes issued while a reset waits for its module; they go on top of it. */
	static ArrayList<Module> held = new ArrayList<Module>();
	/** The module of a ResetToRunModule, until the loading installs it. */
	static Module target;
	/** Depth of the engine's calls into modules; a module popped in one is released when it returns (its caller may still use it). */
	static int calling = 0;
	static ArrayList<Module> popped = new ArrayList<Module>();
	static boolean isLoading = false;

	GameManager(Context context) {
		super(context);
	}

	/** A new view and an empty stack, from MainActivity.initGame. */
	static void init(Context context, Loading l) {
		gameManager = new GameManager(context);
		loading = l;
		modules.clear();
		pushes.clear();
		held.clear();
		popped.clear();
		calling = 0;
		target = null;
		isLoading = false;
	}

	public static GameManager getGameManager() {
		return gameManager;
	}

	/** Pushes m over the top module. */
	public static void forbidModule(Module m) {
		if (isLoading && target != null)
			held.add(m);
		else
			pushes.add(m);
	}

	/** null pops and releases the top module; a module is pushed as forbidModule does. */
	public static void ChangeModule(Module m) {
		if (m != null) {
			forbidModule(m);
			return;
		}
		// The last module is never popped.
		if (modules.size() > 1) {
			Module top = modules.remove(modules.size() - 1);
			System.out.println("GameManager: pop " + top.getClass().getSimpleName());
			if (calling > 0)
				popped.add(top);
			else
				top.Release();
		}
	}

	static void leave() {
		if (--calling == 0)
			while (!popped.isEmpty())
				popped.remove(0).Release();
	}

	/** Goes through the loading: at its state 2 the stack is released and m alone installed. */
	public static void ResetToRunModule(Module m) {
		target = m;
		pushes.clear();
		held.clear();
		Loading.Time = 0;
		loading.initialize();
		isLoading = true;
	}

	static Module top() {
		return modules.isEmpty() ? null : modules.get(modules.size() - 1);
	}

	/** Start of a tick: the queued pushes go on the stack, each then initialized. */
	static void applyPushes() {
		while (!pushes.isEmpty()) {
			Module m = pushes.remove(0);
			modules.add(m);
			System.out.println("GameManager: push " + m.getClass().getSimpleName());
			m.initialize();
		}
	}

	/** Runs the loading, or else the top module. */
	static void runModules() {
		calling++;
		if (isLoading) {
			loading.run();
			byte state = loading.getLoadingState();
			if (state >= 2 && target != null)
				install();
			if (state == 4) {
				loading.release();
				isLoading = false;
			}
		} else {
			Module top = top();
			if (top != null)
				top.run();
		}
		leave();
	}

	static void install() {
		for (int i = modules.size() - 1; i >= 0; i--)
			modules.get(i).Release();
		modules.clear();
		Module m = target;
		target = null;
		modules.add(m);
		System.out.println("GameManager: reset " + m.getClass().getSimpleName());
		m.initialize();
		Loading.Time = 100;
		// Pushes made after the reset go over the new module, after its own.
		pushes.addAll(held);
		held.clear();
	}

	static boolean keyDown(int keyCode, KeyEvent event) {
		Module top = top();
		calling++;
		boolean used = !isLoading && top != null && top.onKeyDown(keyCode, event);
		leave();
		return used;
	}

	static boolean keyUp(int keyCode, KeyEvent event) {
		Module top = top();
		calling++;
		boolean used = !isLoading && top != null && top.onKeyUp(keyCode, event);
		leave();
		return used;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Module top = top();
		calling++;
		if (!isLoading && top != null)
			top.onTouchEvent(event);
		leave();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		calling++;
		// A module may push or pop while painting: walk a copy, skip the ones popped meanwhile.
		Module[] list = modules.toArray(new Module[modules.size()]);
		for (Module m : list) {
			if (!modules.contains(m))
				continue;
			int save = canvas.save();
			m.paint(canvas);
			canvas.restoreToCount(save);
		}
		if (isLoading) {
			int save = canvas.save();
			loading.paint(canvas);
			canvas.restoreToCount(save);
		}
		leave();
	}
}
