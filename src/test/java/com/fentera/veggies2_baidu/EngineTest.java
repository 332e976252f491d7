package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The engine's module stack and loading (com.socoGameEngine), as the game relies on them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {

	/** A screen that counts what the engine does to it. */
	static class Probe extends Module {
		int inits, runs, paints, touches, keys, released;

		public boolean initialize() {
			inits++;
			return false;
		}

		public void run() {
			runs++;
		}

		public void paint(Canvas c) {
			paints++;
		}

		public void onTouchEvent(MotionEvent e) {
			touches++;
		}

		public boolean onKeyDown(int k, KeyEvent e) {
			return false;
		}

		public boolean onKeyUp(int k, KeyEvent e) {
			keys++;
			return false;
		}

		public void Release() {
			released++;
		}

		public void initwordpic() {
		}
	}

	static GameMenu titleOnly(Driver d) {
		GameMenu m = title(d);
		assertEquals(1, stack().size());
		return m;
	}

	/** Pushes wait for the next tick (in order, each initialized once); pops are at once; the last module stays. */
	@Test
	public void pushesWaitPopsDoNot() {
		player();
		Driver d = new Driver().start();
		GameMenu m = titleOnly(d);
		Probe a = new Probe(), b = new Probe();
		GameManager.forbidModule(a);
		GameManager.ChangeModule(b);
		assertSame(m, top());
		assertEquals(0, a.inits);
		d.ticks(1);
		assertEquals(Arrays.asList(m, a, b), stack());
		assertEquals(0, a.runs);
		assertEquals(1, b.inits);
		assertEquals(1, b.runs);

		// a tip's "pop me, open the next" (GameTip kinds 0 and 4)
		Probe c = new Probe();
		GameManager.ChangeModule(null);
		GameManager.forbidModule(c);
		assertEquals(1, b.released);
		assertSame(a, top());
		d.ticks(1);
		assertSame(c, top());

		GameManager.ChangeModule(null);
		GameManager.ChangeModule(null);
		GameManager.ChangeModule(null);
		assertEquals(Arrays.asList(m), stack());
		assertEquals(1, a.released);
		assertEquals(1, c.released);
	}

	/** ResetToRunModule: queued pushes dropped, no input during the loading, stack released at its middle, later pushes go on top. */
	@Test
	public void resetThroughTheLoading() {
		player();
		Driver d = new Driver().start();
		titleOnly(d);
		Probe a = new Probe(), dropped = new Probe(), r = new Probe(), over = new Probe();
		GameManager.forbidModule(a);
		d.ticks(1);
		GameManager.forbidModule(dropped);
		GameManager.ResetToRunModule(r);
		GameManager.forbidModule(over);
		d.ticks(1);
		assertTrue(loading());
		assertSame("the old screen stays under the loading's first half", a, top());
		d.tap(266, 390);
		d.back();
		assertEquals(0, a.touches + a.keys);
		assertEquals(1, a.runs);

		for (int i = 0; i < 400 && loading(); i++)
			d.ticks(1);
		d.ticks(1);
		assertFalse(loading());
		assertEquals(Arrays.asList(r, over), stack());
		assertEquals(1, a.released);
		assertEquals(0, dropped.inits);
		assertEquals(1, r.inits);
		assertEquals(1, over.inits);
		assertEquals(0, r.runs);
		assertTrue(over.runs > 0);
		assertTrue("the loading ends on the new screen", r.paints > 0 && over.paints > 0);
	}

	/** Only the top module runs and gets touches and keys; all are painted; back is always the game's. */
	@Test
	public void onlyTopGetsInput() {
		player();
		Driver d = new Driver().start();
		GameMenu m = titleOnly(d);
		Probe a = new Probe();
		GameManager.forbidModule(a);
		d.ticks(1);
		float shopX = m.shopX;
		float angle = m.shinEffect[0].angle;
		d.tap(266, 390);
		d.ticks(10);
		d.frame();
		assertEquals(2, a.touches);
		assertEquals("the title's play button is under the probe", 0, m.index);
		assertEquals("the title does not run", shopX, m.shopX, 0);
		assertTrue(a.runs >= 10);
		assertTrue(a.paints > 0);
		assertNotEquals("the title is painted under it", angle, m.shinEffect[0].angle, 0);

		assertTrue(d.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(d.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, a.keys);
		assertFalse(d.main.isFinishing());
		d.ticks(2);
		assertSame("no exit dialog from the title under it", a, top());
		assertFalse(d.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		assertEquals(2, a.keys);
	}
}
