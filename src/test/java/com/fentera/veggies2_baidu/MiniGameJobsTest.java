package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The two mini-games, from the island to the pay-out and home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniGameJobsTest {

	/** A player who may start the mini-games at once; starting one reaches no achievement tier. */
	static void ready() {
		player();
		GameData.Gamechengjiu[4] = GameData.ji + GameData.bs * 5;
		GameData.startDate1.setTimeInMillis(0);
		GameData.startDate2.setTimeInMillis(0);
	}

	/** Sets cell (i,j) of the bubble board to type t through the board's own set, or empties it for 0. */
	static void put(int i, int j, int t) throws ReflectiveOperationException {
		Object b = MiniGame_PuzzleBobble.balls[i][j];
		Method m = t == 0 ? b.getClass().getDeclaredMethod("clear") : b.getClass().getDeclaredMethod("set", int.class);
		m.setAccessible(true);
		m.invoke(b, t == 0 ? new Object[0] : new Object[] { t });
	}

	static int type(int i, int j) throws ReflectiveOperationException {
		Object b = MiniGame_PuzzleBobble.balls[i][j];
		Field f = b.getClass().getDeclaredField("type");
		f.setAccessible(true);
		return f.getInt(b);
	}

	/** Shots pop balls for coins; the board comes down, the end pays the coins and goes home; a new go within two hours costs gems. */
	@Test
	public void bubbleShooter() throws ReflectiveOperationException {
		ready();
		GameData.GameGuanka[4] = 0;
		Driver d = new Driver().start();
		island(d);
		d.tap(383, 610); // menu/minigame0, 116x120 at (325,550)
		until(d, MiniGame_PuzzleBobble.class);
		assertTrue("the wait starts", GameData.startDate1.getTimeInMillis() > 0);
		d.tap(266, 400); // closes the teaching page
		d.ticks(70); // the count-down
		// A bank shot off the left wall meets, from below, the last ball of a column that hangs down
		// the wall (rows 2 to 6 of column 0); it stops below and right of that ball, as the cells to
		// its left lie past the wall.
		for (int i = 0; i < MiniGame_PuzzleBobble.BALL_QUEUE_N; i++)
			for (int j = 0; j < MiniGame_PuzzleBobble.BALL_ROW_N - i % 2; j++)
				put(i, j, i >= 2 && i <= 6 && j == 0 ? 1 + i % 2 : 0);
		d.drag(266, 694, 349, 726); // pulled down and right, the shot leaves up and left at 159 degrees
		d.ticks(30);
		assertTrue("the bank shot stops below-right of the wall ball", type(7, 0) > 0);
		for (int i = 0; i < 60 && MiniGame_PuzzleBobble.phase == MiniGame_PuzzleBobble.PHASE_PLAY; i++) {
			d.drag(266, 694, 226 + 20 * (i % 5), 794); // pull the loaded ball down from the catapult at (266,694)
			d.ticks(30);
		}
		assertEquals(MiniGame_PuzzleBobble.PHASE_OVER, MiniGame_PuzzleBobble.phase);
		int coins = MiniGame_PuzzleBobble.getCoin();
		assertTrue("popped balls pay coins", coins > 0);
		d.ticks(120);
		d.tap(330, 565); // LuckyShot/home, 120x60 centred at (330,565)
		yes(d, tip(25));
		GameMenu m = until(d, GameMenu.class);
		assertEquals(4, m.index);
		assertEquals(0, m.tuodong.page);
		assertEquals(coins, GameData.getMoney());

		d.tap(383, 610);
		d.ticks(2);
		yes(d, tip(11));
		d.ticks(2);
		tip(4);
	}

	/** Start button, the taught shots win coins, out of shots the shop; over ends, the tally is paid, home goes to the island. */
	@Test
	public void luckyShot() {
		ready();
		GameData.GameGuanka[16] = 0;
		Driver d = new Driver().start();
		GameMenu m = island(d);
		assertEquals(1, m.tuodong.page);
		d.tap(284, 140); // menu/minigame1, 128x110 at (220,85) on page 1
		until(d, MiniGame_luckyShot.class);
		assertTrue(GameData.startDate2.getTimeInMillis() > 0);
		assertEquals(MiniGame_luckyShot.PHASE_START, MiniGame_luckyShot.phase);
		d.tap(266, 540); // LuckyShot/startButton, 180x70 centred at (266,540)
		assertEquals(MiniGame_luckyShot.PHASE_PLAY, MiniGame_luckyShot.phase);
		int won = 0;
		for (int i = 0; i < 80 && MiniGame_luckyShot.phase == MiniGame_luckyShot.PHASE_PLAY; i++) {
			if (MiniGame_luckyShot.catapult_state == 1)
				d.drag(266, 694, 266, 784); // the sling at (266,694), pulled straight down
			else
				d.tap(266, 300); // the teaching pages
			d.ticks(20);
			won = Math.max(won, MiniGame_luckyShot.getCoin());
		}
		assertEquals("out of shots", MiniGame_luckyShot.PHASE_SHOP, MiniGame_luckyShot.phase);
		assertTrue("the taught shot wins coins", won > 0);
		int coins = MiniGame_luckyShot.getCoin(), gems = MiniGame_luckyShot.getGem(); // a skeleton cart may have taken them
		d.tap(460, 810); // LuckyShot/over, 100x56 centred at (460,810)
		yes(d, tip(5));
		d.ticks(150);
		assertEquals(MiniGame_luckyShot.PHASE_OVER, MiniGame_luckyShot.phase);
		d.tap(266, 700);
		yes(d, tip(24));
		m = until(d, GameMenu.class);
		assertEquals(1, m.tuodong.page);
		assertEquals(coins, GameData.getMoney());
		assertEquals(gems, GameData.getGem());
	}
}
