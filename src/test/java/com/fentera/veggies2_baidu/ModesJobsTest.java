package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Challenge and endless modes, the card album and card reveals, achievements. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModesJobsTest {

	/** Challenge list cell i, as the 4x4 layout of 110x100 cells (10 and 36 apart) from (31,110) puts it. */
	static void cell(Driver d, int i) {
		d.tap(31 + 120 * (i % 4) + 55, 110 + 136 * (i / 4) + 50);
	}

	/** The island's challenge button (menu/weod_wujin_0, 120x80 at (60,150)), then the list. */
	static Gametiaozhan challenges(Driver d) {
		island(d);
		d.tap(120, 190);
		return until(d, Gametiaozhan.class);
	}

	/** The team screen's start (language/zh/word_start, 150x70 at (363,779)), then the battle. */
	static GameBegin2 start(Driver d) {
		until(d, GameEquipMent.class);
		d.tap(438, 814);
		return until(d, GameBegin2.class);
	}

	/** A locked challenge shows its requirements; an open one is played from the team screen. */
	@Test
	public void challenge() {
		player();
		GameData.GameGuanka[15] = 0;
		GameData.setplayerlevel(1, 0);
		Driver d = new Driver().start();
		Gametiaozhan t = challenges(d);
		d.tap(155, 160); // the left part of the 2nd card, drawn from x 151
		assertEquals("needs the carrot at level 1", 1, t.index);
		assertArrayEquals(new int[] { 1, 1 }, t.yaoqiu);
		d.tap(266, 100); // off the popup's level-up button: closes it
		assertEquals(0, t.index);
		cell(d, 0);
		start(d);
		assertEquals(-1, GameData.guanka);
		assertEquals(0, GameData.guanka_type);
		assertEquals(1, GameBegin2.isShengchun);
	}

	/** Endless refuses until the last stage of world 1 is cleared, then starts. */
	@Test
	public void endless() {
		player();
		GameData.GameGuanka[15] = 0;
		Driver d = new Driver().start();
		challenges(d);
		d.tap(266, 679); // tiaozhan/Bt_endless, 200x70 at (166,644)
		d.ticks(2);
		tip(27);
		d.tap(266, 427); // an info tip closes on a tap
		d.back();
		d.ticks(30);
		GameData.GameGuanka[15] = 1;
		d.tap(120, 190);
		until(d, Gametiaozhan.class);
		d.tap(266, 679);
		start(d);
		assertEquals(-1, GameData.guanka_type);
		assertEquals(0, GameBegin2.isShengchun);
	}

	/** The album opens from the island; owned heroes and seen enemies open their card, locked ones not. */
	@Test
	public void album() {
		player();
		for (int[] e : GameData.Emeny)
			e[1] = 0;
		GameData.Emeny[0][1] = 1;
		GameData.setplayerlevel(1, 0);
		GameData.setplayerlevel(26, -1);
		Driver d = new Driver().start();
		GameMenu m = island(d);
		d.tap(405, 215); // menu/island0, 170x86 at (320,172)
		Gametujian t = until(d, Gametujian.class);
		d.tap(116, 181); // grid cells 90x75, 10 apart, from (71,144): the carrot
		assertTrue("its card opens", t.index2 > 0);
		d.tap(266, 400);
		assertEquals(0, t.index2);
		d.tap(316, 181); // the cabbage, not owned
		assertEquals(0, t.index2);
		d.tap(340, 90); // the enemy tab, pagination 130x60 at (276,40)
		assertEquals(1, t.index);
		d.tap(216, 181); // an enemy not yet met
		assertEquals(0, t.index2);
		d.tap(116, 181);
		assertTrue(t.index2 > 0);
		d.back();
		assertEquals(0, t.index2);
		d.back();
		assertSame(m, top());
	}

	/** The first enemy met in a battle shows its card; a tap sends it off and the album counts it. */
	@Test
	public void newCardReveal() {
		player();
		GameData.GameGuanka[15] = 0;
		for (int[] e : GameData.Emeny)
			e[1] = 0;
		Driver d = new Driver().start();
		challenges(d);
		cell(d, 0);
		GameBegin2 g = start(d);
		until(d, GameTushow.class);
		int cards = 0;
		while (top() instanceof GameTushow) {
			GameTushow c = (GameTushow) top();
			d.ticks(30);
			assertEquals("resting", 2, c.index);
			d.tap(266, 427);
			d.ticks(40);
			assertNotSame(c, top());
			cards++;
		}
		int seen = 0;
		for (int[] e : GameData.Emeny)
			seen += e[1];
		assertEquals("one card for each kind met", seen, cards);
		assertSame(g, top());
	}

	/** The first mini-game start earns a tier: the popup pays at once, shows fireworks, and a tap closes it. */
	@Test
	public void achievement() {
		player();
		GameData.GameGuanka[4] = 0;
		GameData.Gamechengjiu[4] = GameData.ji;
		GameData.startDate1.setTimeInMillis(0);
		Driver d = new Driver().start();
		island(d);
		d.tap(383, 610); // menu/minigame0, 116x120 at (325,550)
		chengjiuRun c = until(d, chengjiuRun.class);
		assertEquals(1, GameData.getchengjiu(4));
		assertEquals(GameData.chengjiu_jiangli[4][0], GameData.getMoney());
		assertEquals(GameData.chengjiu_jiangli[4][1], GameData.getGem());
		d.ticks(25);
		boolean fireworks = false;
		for (GameYanHua y : GameYanHua.yanhua)
			fireworks |= y != null;
		assertTrue(fireworks);
		d.tap(266, 427);
		d.ticks(12);
		assertTrue(top() instanceof MiniGame_PuzzleBobble);
		assertEquals(GameData.chengjiu_jiangli[4][1], GameData.getGem());
	}
}
