package com.fentera.veggies2_baidu;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules the jobs rest on in Library2 (dice, hit tests, angles, dates) and GameYanHua. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Library2Test {

	/** Weighted picks over a cumulative table skip the zero-weight entries; dice give a..b inclusive. */
	@Test
	public void dice() {
		boolean[] got = new boolean[4];
		for (int i = 0; i < 2000; i++) {
			int k = Library2.throwDice(new int[] { 0, 5, 5, 10 });
			assertTrue("index " + k, k == 1 || k == 3);
			got[k] = true;
		}
		assertTrue(got[1] && got[3]);
		assertEquals("nothing to pick", -1, Library2.throwDice(new int[] { 0, 0 }));
		got = new boolean[7];
		for (int i = 0; i < 2000; i++)
			got[Library2.throwDice(GameItem.Itemplaygailv)] = true;
		for (boolean g : got)
			assertTrue("every battle item can be rolled", g);

		got = new boolean[3];
		for (int i = 0; i < 500; i++) {
			int n = Library2.throwDice(-1, 1);
			assertTrue(n >= -1 && n <= 1);
			got[n + 1] = true;
		}
		assertTrue(got[0] && got[1] && got[2]);
		assertEquals(5, Library2.throwDice(5, 5));
	}

	/** A point on a button's edge or corner hits it; one pixel outside does not. */
	@Test
	public void collisionEdges() {
		assertTrue(Library2.CollisionTest(10, 20, 10, 20, 110, 84));
		assertTrue(Library2.CollisionTest(110, 84, 10, 20, 110, 84));
		assertTrue(Library2.CollisionTest(60, 50, 10, 20, 110, 84));
		assertFalse(Library2.CollisionTest(9, 50, 10, 20, 110, 84));
		assertFalse(Library2.CollisionTest(111, 50, 10, 20, 110, 84));
		assertFalse(Library2.CollisionTest(60, 19, 10, 20, 110, 84));
		assertFalse(Library2.CollisionTest(60, 85, 10, 20, 110, 84));
	}

	/** Angles: right 0, up (screen y less) 90, left 180, down 270, in [0,360); X/Y go back to the step. */
	@Test
	public void angleQuadrants() {
		assertEquals(0, Library2.getAngle(5, 0), 0.01);
		assertEquals(45, Library2.getAngle(5, -5), 0.01);
		assertEquals(90, Library2.getAngle(0, -5), 0.01);
		assertEquals(135, Library2.getAngle(-5, -5), 0.01);
		assertEquals(180, Library2.getAngle(-5, 0), 0.01);
		assertEquals(225, Library2.getAngle(-5, 5), 0.01);
		assertEquals(270, Library2.getAngle(0, 5), 0.01);
		assertEquals(315, Library2.getAngle(5, 5), 0.01);
		float a = Library2.getAngle(-30, 40);
		assertEquals(-30, Library2.getAngleX(a, 50), 0.01);
		assertEquals(40, Library2.getAngleY(a, 50), 0.01);
	}

	/** Two minutes across midnight are one day (the daily reward) and 120 seconds (the mini-game waits). */
	@Test
	public void daysAndSecondsAcrossADay() {
		Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
		a.set(2024, Calendar.DECEMBER, 31, 23, 59, 0);
		b.set(2025, Calendar.JANUARY, 1, 0, 1, 0);
		assertEquals(1, Library2.daysBetween(a, b));
		assertEquals(120, Library2.SecondBetween(a, b));
		a.set(2025, Calendar.JANUARY, 1, 0, 0, 0);
		b.set(2025, Calendar.JANUARY, 1, 23, 59, 59);
		assertEquals("same day", 0, Library2.daysBetween(a, b));
		assertEquals(86399, Library2.SecondBetween(a, b));
	}

	/** A firework bursts out from its centre, stays within its size and is done after its time. */
	@Test
	public void fireworkLife() {
		GameYanHua.yanhua = new GameYanHua[10];
		GameYanHua.addyanhua(-1, 60, 200, 300, 30, 30, 20, false);
		GameYanHua y = GameYanHua.yanhua[0];
		for (int t = 1; t < 20; t++)
			assertFalse(GameYanHua.updatayanhua(y));
		float far = 0;
		for (int j = 0; j < 60; j++) {
			float r = (float) Math.hypot(y.x[j] - 200, y.y[j] - 300);
			assertTrue(r <= 30);
			far = Math.max(far, r);
		}
		assertTrue("burst", far > 10);
		assertTrue(GameYanHua.updatayanhua(y));
	}
}
