package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MapJobsTest.*;
import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static com.fentera.veggies2_baidu.ShopJobsTest.*;
import static org.junit.Assert.*;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The carriers' billing and the privilege code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingTest {

	/** Stage 3 of world 1 (grid cell 2): its team screen. */
	static GameEquipMent team(Driver d) {
		grid(d);
		cell(d, 2);
		return until(d, GameEquipMent.class);
	}

	/** Taps twice: each reaches the stand-in and comes back with the toast, so the button works again. */
	static void notPaid(Driver d, int x, int y, String toast) {
		int n = ShadowToast.shownToastCount();
		d.tap(x, y);
		d.tap(x, y);
		assertEquals(toast, n + 2, ShadowToast.shownToastCount());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertTrue(GameShop.isMayBeClick);
	}

	/**
	 * 15, 19, 20 for each carrier that Main picks from the IMSI: the activation at stage 3, one-tap
	 * max level, a gem pack and a privilege code are each refused, and nothing is granted.
	 */
	@Test
	public void notPaidForEachOperator() {
		String[][] ops = { { "46000", "1", "购买道具：[000] 失败！", "购买道具：[002] 失败！", "购买道具：[006] 失败！" },
				{ "46001", "2", "支付失败", "支付失败", "支付失败" }, { "46003", "3", "支付失败", "支付失败", "支付失败" } };
		for (String[] op : ops) {
			Driver d = start(op[0]);
			assertEquals(Integer.parseInt(op[1]), Main.operatorType);
			GameEquipMent e = team(d);
			notPaid(d, 438, 814, op[2]); // language/zh/word_start, 150x70 at (363,779)
			assertFalse(GameData.jihuo);
			assertSame("stays on the team screen", e, top());

			d.tap(378, 232); // GameUI/lvup: the role shop
			until(d, GameShop.class);
			row(d, 1);
			d.tap(140, 495); // shop/button_buytop1, 170x60 at (55,465) in hero 1's open row
			tip(40);
			d.back();
			GameData.jihuo = true; // as after an activation: the paid goods are offered
			notPaid(d, 140, 495, op[3]);

			d.tap(505, 25); // the gem bar: the gem store
			assertEquals(2, until(d, GameShop.class).index);
			notPaid(d, 106, 635, op[4]); // shop/buy5 (20 gems), 140x130 at (36,570)
			notPaid(d, 463, 821, "特权码无效"); // shop/buy8, 130x56 at (398,793)

			assertEquals(0, GameData.getGem());
			assertEquals(0, GameData.getMoney());
			assertEquals(0, GameData.getItem(2));
			assertEquals(0, GameData.getplayerlevel(1));
			d.controller.pause().stop().destroy();
		}
	}

	/** 15 paid: the activation unlocks the game, grants its pack, saves and starts the stage. */
	@Test
	public void paidActivationGrants() {
		Driver d = start("46000");
		team(d);
		GameInterface.paid = true;
		try {
			d.tap(438, 814);
		} finally {
			GameInterface.paid = false;
		}
		assertTrue(GameData.jihuo);
		assertEquals(20, GameData.getGem());
		assertEquals(20000, GameData.getMoney());
		assertEquals(3, GameData.getItem(2));
		until(d, GameBegin2.class);
		GameData.jihuo = false;
		new GameData().loadGame();
		assertTrue("saved", GameData.jihuo);
	}
}
