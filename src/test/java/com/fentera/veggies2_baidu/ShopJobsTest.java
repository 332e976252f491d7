package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MapJobsTest.grid;
import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shop's hero upgrades, items and chests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest {

	// ---- shared with BillingTest ----

	/**
	 * A new process on a phone whose IMSI starts with imsi (null: none), with no save: a player
	 * who has seen every tutorial, owns only hero 1 at level 0, and has stages 1-3 open.
	 */
	static Driver start(String imsi) {
		player();
		GameData.GameGuanka[1] = GameData.GameGuanka[2] = 0;
		for (int[] item : GameData.GameItemNum)
			item[1] = GameData.ji;
		GameData.player = new int[] { 1, -1, -1, -1 };
		GameData.setplayerlevel(1, 0);
		GameData.jihuo = false;
		newProcess();
		RuntimeEnvironment.getApplication().deleteFile(GameData.SAVE_FILE);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSubscriberId(imsi == null ? null : imsi + "0123456789");
		return new Driver().start();
	}

	/** The stage grid's shop button (a 90x70 frame at 433,779): the shop with its three tabs. */
	static GameShop shop(Driver d) {
		grid(d);
		d.tap(478, 814);
		return until(d, GameShop.class);
	}

	/** Taps row i of the list when no row is open (130 high from y 135); it opens, 290 high. */
	static void row(Driver d, int i) {
		d.tap(266, 200 + 130 * i);
	}

	/** The button on the right of open row i: up_1, button_buy or icon_open (120x56). */
	static void buy(Driver d, int i) {
		d.tap(418, 135 + 130 * i + 188);
	}

	// ---- the jobs ----

	/** Hero 1 bought up level by level for coins, evolving at 3, with the level-up screen, then for gems; too few asks for more. */
	@Test
	public void upgradeHero() {
		Driver d = start(null);
		shop(d);
		row(d, 1); // shopType0[1] = hero 1
		buy(d, 1);
		tip(0);
		d.back();
		GameData.addMoney(300 + 600 + 1200);
		for (int lv = 1; lv <= 3; lv++) {
			buy(d, 1);
			assertEquals(lv, GameData.getplayerlevel(1));
			until(d, Gameshengji.class);
			d.ticks(25);
			d.tap(266, 400);
			until(d, GameShop.class);
		}
		assertEquals(0, GameData.getMoney());
		assertEquals("the team's hero evolves at level 3", 8, GameData.player[0]);
		buy(d, 1);
		tip(4);
		assertEquals("the evolved levels cost gems", 3, GameData.getplayerlevel(1));
		d.back();
		GameData.addGem(20);
		buy(d, 1);
		assertEquals(4, GameData.getplayerlevel(1));
		assertEquals(0, GameData.getGem());
		new GameData().loadGame();
		assertEquals("each level is saved", 4, GameData.getplayerlevel(1));
	}

	/** An item bought for gems; too few gems asks for more; a full stock (999) buys no more. */
	@Test
	public void buyItems() {
		Driver d = start(null);
		GameData.addGem(15);
		GameShop s = shop(d);
		d.tap(230, 110); // props tab
		assertEquals(1, s.index);
		row(d, 2); // shopType1[2] = item 1, 10 gems
		buy(d, 2);
		assertEquals(1, GameData.getItem(1));
		assertEquals(5, GameData.getGem());
		buy(d, 2);
		tip(4);
		assertEquals(1, GameData.getItem(1));
		assertEquals(5, GameData.getGem());
		d.back();
		GameData.addItem(1, 998);
		GameData.addGem(10);
		buy(d, 2);
		tip(23);
		assertEquals(15, GameData.getGem());
	}

	/** A copper chest opened with a key shows what it gave; with no key left it asks for keys. */
	@Test
	public void openChest() {
		Driver d = start(null);
		GameData.addItem(8, 2);
		GameData.addItem(7, 1);
		GameData.setplayerlevel(54, 0); // owned: the chest cannot give it
		GameShop s = shop(d);
		d.tap(370, 110); // box tab
		assertEquals(3, s.index);
		row(d, 0);
		buy(d, 0);
		Gamehuode h = until(d, Gamehuode.class);
		assertEquals(0, GameData.getItem(7));
		assertEquals(1, GameData.getItem(8));
		int id = s.get_items[0], n = s.get_items[1];
		int got = id == 10000 ? GameData.getMoney() : id == 10001 ? GameData.getGem() : GameData.getItem(id);
		assertTrue("the reward " + id + " x" + n + " is given", n > 0 && got == n);
		d.tap(266, 400);
		assertNotSame(h, top());
		until(d, GameShop.class);
		buy(d, 0);
		tip(19);
		assertEquals(1, GameData.getItem(8));
	}
}
