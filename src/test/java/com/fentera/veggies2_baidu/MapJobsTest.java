package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** World map, stage grid, team, story comic. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapJobsTest {

	/** The world card (menu/lv*, 403x290 at (65,260)) in the middle of the island map; every page's card lands there. */
	static final int CARD_X = 266, CARD_Y = 405;

	/** Island, world 1's card, its stage grid. */
	static Gamexuanguan grid(Driver d) {
		island(d);
		d.tap(CARD_X, CARD_Y);
		Gamexuanguan g = until(d, Gamexuanguan.class);
		assertEquals(0, g.guanka);
		return g;
	}

	/** Stage grid cell i of the first page, as the 4x4 layout of 110x100 cells puts it. */
	static void cell(Driver d, int i) {
		d.tap(46 + 110 * (i % 4) + 55, 140 + 136 * (i / 4) + 50);
	}

	/** Pages of the island map; world 2 opens for 20 gems (not with fewer), then its grid opens. */
	@Test
	public void worldMapGemUnlock() {
		player();
		GameData.addGem(19);
		Driver d = new Driver().start();
		GameMenu m = island(d);
		assertEquals(0, m.tuodong.page);
		d.drag(450, 400, 50, 400);
		d.ticks(20);
		assertEquals(1, m.tuodong.page);
		d.tap(CARD_X, CARD_Y);
		yes(d, tip(21));
		d.ticks(2);
		tip(4);
		assertFalse(GameMenu.guanka_iskai[1]);
		d.back();

		GameData.addGem(1);
		d.tap(CARD_X, CARD_Y);
		yes(d, tip(21));
		assertEquals(0, GameData.getGem());
		assertTrue(GameData.fufeikaiguan[0]);
		assertEquals(0, GameData.GameGuanka[16]);
		d.tap(CARD_X, CARD_Y);
		assertEquals(1, until(d, Gamexuanguan.class).guanka);
	}

	/** 60 stars open world 3 (the map starts there), world 4 still asks for gems. */
	@Test
	public void worldUnlockByStars() {
		player();
		for (int i = 0; i < 20; i++)
			GameData.GameGuanka[i] = 3;
		Driver d = new Driver().start();
		GameMenu m = island(d);
		assertTrue(GameMenu.guanka_iskai[1] && GameMenu.guanka_iskai[2]);
		assertEquals(0, GameData.GameGuanka[32]);
		assertEquals(2, m.tuodong.page);
		d.drag(450, 400, 50, 400);
		d.ticks(20);
		d.tap(CARD_X, CARD_Y);
		tip(28);
		d.back();
		d.drag(50, 400, 450, 400);
		d.ticks(20);
		d.tap(CARD_X, CARD_Y);
		assertEquals(2, until(d, Gamexuanguan.class).guanka);
	}

	/** A locked stage refuses; an open one opens the team screen for it; back returns. */
	@Test
	public void stageGrid() {
		player();
		GameData.GameGuanka[0] = 3;
		GameData.GameGuanka[1] = 0;
		Driver d = new Driver().start();
		Gamexuanguan g = grid(d);
		GameData.guanka2 = 0;
		cell(d, 2);
		d.ticks(5);
		assertSame(g, top());
		assertEquals(0, GameData.guanka2);
		cell(d, 1);
		GameEquipMent e = until(d, GameEquipMent.class);
		assertEquals(1, GameData.guanka2);
		assertEquals(1, e.guanka2);
		d.back();
		d.ticks(2);
		assertSame(g, top());
	}

	/** Choose the hero, add and remove a companion, choose an item, open an item slot for 20 gems. */
	@Test
	public void team() {
		player();
		GameData.GameGuanka[1] = 0;
		GameData.player = new int[] { 1, -1, -1, -1 };
		GameData.playerItem = new int[] { -1, -1, -1 };
		GameData.GameEquip = new int[] { 0, 0, 10, 50, 0, 20 };
		GameData.setplayerlevel(24, 0);
		GameData.setplayerlevel(26, 0);
		GameData.addItem(3, 2);
		GameData.addGem(20);
		Driver d = new Driver().start();
		grid(d);
		cell(d, 1);
		GameEquipMent e = until(d, GameEquipMent.class);
		assertEquals("the owned item is put in the first slot", 3, GameData.playerItem[0]);

		// slots (GameUI/frame1, 80x80): hero at (266,300), companions at y 420, items at y 640;
		// choice tiles (100x100) from y 380
		d.tap(266, 300);
		assertEquals(1, e.index);
		d.tap(266, 430);
		assertEquals(24, GameData.player[0]);
		d.back();
		assertEquals(0, e.index);

		d.tap(146, 420);
		assertEquals(2, e.index);
		d.tap(101, 430);
		d.tap(101, 430);
		assertArrayEquals(new int[] { 24, 26, -1, -1 }, GameData.player);
		d.tap(146, 300);
		assertEquals(-1, GameData.player[1]);
		d.back();

		d.tap(186, 640);
		assertEquals(3, e.index);
		d.tap(186, 300);
		assertEquals(-1, GameData.playerItem[0]);
		d.tap(321, 430);
		assertEquals(3, GameData.playerItem[0]);
		d.back();

		d.tap(346, 640);
		d.ticks(2);
		yes(d, tip(9));
		assertEquals(0, GameData.getGem());
		assertEquals(0, GameData.GameEquip[5]);
		d.ticks(2);
		assertSame(e, top());
	}

	/** The first stage of world 1 shows its 4 comic pages, then the battle starts. */
	@Test
	public void storyComic() {
		player();
		GameData.player = new int[] { 30, -1, -1, -1 };
		Driver d = new Driver().start();
		grid(d);
		cell(d, 0);
		d.ticks(2);
		Gamechatu c = (Gamechatu) top();
		assertEquals("the first stage forces the first hero", 1, GameData.player[0]);
		for (int page = 2; page <= 4; page++) {
			d.tap(478, 817); // GameAniu/button_5, 100x64 at (428,785)
			assertEquals(page, c.index);
		}
		assertSame(c, top());
		d.back();
		until(d, GameBegin2.class);
		assertEquals(1, stack().size());
	}
}
