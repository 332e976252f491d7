package com.fentera.veggies2_baidu;

import static com.fentera.veggies2_baidu.MapJobsTest.*;
import static com.fentera.veggies2_baidu.MenuJobsTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A story stage played from the title, and the drops it pays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleJobsTest {
	Driver d;

	static <T> T find(Class<T> k) {
		for (Object m : stack())
			if (k.isInstance(m))
				return k.cast(m);
		return null;
	}

	/**
	 * Stage `stage` of world `chapter` open, the ones before it cleared with 3 stars, every enemy
	 * card seen (a `strong` player has the carrot at level 6 and the best wall); then the title's
	 * play, the world's card, the stage's cell, the team screen's start and the comic's pages.
	 */
	void toBattle(int chapter, int stage, boolean strong) {
		player();
		GameData.setplayerlevel(1, strong ? 6 : 0);
		GameData.player = new int[] { strong ? 8 : 1, -1, -1, -1 };
		GameData.addItem(12, (strong ? 3 : 0) - GameData.getItem(12));
		for (int[] e : GameData.Emeny)
			e[1] = 1;
		int at = GameData.GetGuankaNum(chapter) + stage;
		for (int i = 0; i < at; i++)
			GameData.GameGuanka[i] = 3;
		GameData.GameGuanka[at] = 0;
		d = new Driver().start();
		island(d);
		d.tap(CARD_X, CARD_Y);
		until(d, Gamexuanguan.class);
		cell(d, stage);
		if (stage > 0) {
			until(d, GameEquipMent.class);
			d.tap(438, 814); // language/zh/word_start, 150x70 at (363,779)
		}
		for (int i = 0; i < 8 && !(top() instanceof GameBegin2); i++) {
			d.ticks(40);
			if (top() instanceof Gamechatu)
				d.tap(478, 817); // GameAniu/button_5, 100x64 at (428,785)
		}
		until(d, GameBegin2.class);
	}

	/** Pulls the slingshot (pouch at (266,694)) straight away from the lowest enemy and lets go. */
	void shoot() {
		Sprite e = null;
		for (Sprite s : GameBegin2.GameSprite) {
			int side = s.kind < 0 ? 0 : SpriteLibrary.isEnemy(s.kind);
			if ((side == 1 || side == 4) && s.state > 0 && (e == null || s.y > e.y))
				e = s;
		}
		if (e == null)
			return;
		float dx = e.x - 266, dy = e.y - 20 - 694, l = (float) Math.sqrt(dx * dx + dy * dy);
		d.drag(266, 694, 266 - dx * 90 / l, 694 - dy * 90 / l);
	}

	/** Plays on (shooting if `shoot`, tapping cards and popups away) until an `until` module is open. */
	<T> T fight(Class<T> until, boolean shoot, int rounds) {
		for (int i = 0; i < rounds && find(until) == null; i++) {
			Object t = top();
			if (t instanceof GameTushow || t instanceof chengjiuRun || t instanceof Gamehuode)
				d.tap(266, 427);
			else if (shoot && t instanceof GameBegin2)
				shoot();
			d.ticks(14);
		}
		d.ticks(20);
		return find(until);
	}

	/** A stage of each world is won by shooting: kills pay coins, stars and the next stage follow. */
	@Test
	public void storyStageOfEachChapterIsWonByShooting() {
		for (int c = 0; c < 4; c++) {
			toBattle(c, 1, true);
			int money = GameData.getMoney();
			GameOver over = fight(GameOver.class, true, 400);
			assertNotNull("world " + c, over);
			assertEquals(0, over.type);
			assertTrue(GameBegin2.i_kill > 0 && GameBegin2.i_player > 0);
			assertTrue(GameData.getMoney() > money);
			int at = GameData.GetGuankaNum(c) + 1;
			assertTrue(GameData.GameGuanka[at] > 0);
			assertEquals(0, GameData.GameGuanka[at + 1]);
		}
	}

	/** Unshot enemies wear the base down; 10 gems revive it, fewer only tell; giving up loses. */
	@Test
	public void baseFallsThenReviveAndGiveUp() {
		toBattle(0, 1, false);
		GameData.addGem(15);
		assertEquals(100, Gamejidi.jidiHP);
		assertNotNull(fight(Gamefuhuo.class, false, 200));
		assertTrue(Gamejidi.jidiHP <= 0);
		d.ticks(15);
		d.tap(186, 513); // fuhuo/icon_resurrection, 140x56 at (116,485)
		assertTrue(top() instanceof GameBegin2);
		assertEquals(5, GameData.getGem());
		assertEquals(Gamejidi.jidiHP_max, Gamejidi.jidiHP);

		assertNotNull(fight(Gamefuhuo.class, false, 200));
		d.ticks(15);
		d.tap(186, 513);
		d.ticks(2);
		tip(41);
		d.tap(266, 427);
		d.tap(346, 513); // fuhuo/icon_giveup, 140x56 at (276,485)
		d.ticks(30);
		assertEquals(1, find(GameOver.class).type);
		assertEquals(5, GameData.getGem());
		assertEquals(0, GameData.GameGuanka[1]);
		assertEquals(-1, GameData.GameGuanka[2]);
	}

	/** A bomb dragged from its slot onto an enemy kills it and is spent; an empty slot sells one at 1.5x. */
	@Test
	public void battleItemsUseAndBuy() {
		GameData.playerItem = new int[] { 0, 3, -1 };
		GameData.addItem(0, 1 - GameData.getItem(0));
		GameData.addItem(3, -GameData.getItem(3));
		toBattle(0, 1, false);
		GameData.addMoney(5000);
		Sprite e = null;
		for (int i = 0; i < 20 && e == null; i++) {
			d.ticks(5);
			for (Sprite s : GameBegin2.GameSprite)
				if (s.kind >= 0 && SpriteLibrary.isEnemy(s.kind) == 1 && s.state > 0 && s.y > 200)
					e = s;
		}
		d.drag(40, 800, e.x, e.y - 20); // slots are 80x80 + 20, centred at x 40, 135, 230, bottom 849
		d.ticks(80);
		assertEquals(0, GameData.getItem(0));
		assertTrue(GameBegin2.i_kill > 0);

		int money = GameData.getMoney();
		d.tap(135, 800);
		yes(d, tip(13));
		d.ticks(2);
		assertTrue(top() instanceof GameBegin2);
		assertEquals(1, GameData.getItem(3));
		assertEquals(money - 3750, GameData.getMoney());
	}

	/** Pause resumes, restarts the stage afresh and returns to the stage grid. */
	@Test
	public void pauseResumeRestartAndMap() {
		toBattle(0, 1, false);
		fight(GameOver.class, true, 10);
		assertTrue(GameBegin2.i_player > 0);
		d.tap(488, 809); // GameUI/GameUI0, 70x70 at (453,774)
		d.ticks(15);
		assertTrue(top() instanceof GamePause2);
		d.tap(266, 574); // GameAniu/button, 130x64 at (201,542)
		d.ticks(20);
		assertTrue(top() instanceof GameBegin2);

		d.back();
		d.ticks(15);
		d.tap(124, 704); // restart, map, help: 100x64 buttons 42 apart centred on y 704
		yes(d, tip(2));
		d.ticks(20);
		assertTrue(top() instanceof GameBegin2);
		assertEquals(0, GameBegin2.i_player);
		assertEquals(Gamejidi.jidiHP_max, Gamejidi.jidiHP);

		d.back();
		d.ticks(15);
		d.tap(266, 704);
		yes(d, tip(10));
		until(d, Gamexuanguan.class);
		assertNull(find(GameBegin2.class));
	}

	/**
	 * The result's stars are saved and open the next stage; map asks; replay plays the stage
	 * again, where a companion can be sealed while no effect is free.
	 */
	@Test
	public void resultsSaveStarsAndButtons() {
		toBattle(0, 1, false);
		assertNotNull(fight(GameOver.class, true, 400));
		int stars = GameData.GameGuanka[1];
		assertTrue(stars > 0);
		GameData.GameGuanka = new int[96];
		new GameData().loadGame();
		assertEquals(stars, GameData.GameGuanka[1]);
		assertEquals(0, GameData.GameGuanka[2]);

		d.tap(199, 570); // replay, map, shop, next: 100x64 buttons 35 apart centred on y 570
		d.ticks(2);
		tip(10);
		d.back();
		assertTrue(top() instanceof GameOver);
		d.tap(64, 570);
		until(d, GameEquipMent.class);
		GameData.setplayerlevel(26, 0);
		d.tap(146, 420); // companion slot 1, then the owned hero 26 (the finished battle is painted below)
		d.tap(101, 430);
		d.tap(101, 430);
		d.back();
		assertEquals(26, GameData.player[1]);
		d.tap(438, 814);
		until(d, GameBegin2.class);
		assertEquals(1, GameData.guanka2);

		// a sealing hit on the companion while every effect is showing, then another
		for (Effect e : GameBegin2.GameEffect)
			e.kind = 0;
		GameBegin2.GameSprite[0].byAttackStyle = 1;
		GameBegin2.GameSprite[0].byAttack_time = 30;
		find(GameBegin2.class).Player_beiattack(0);
		find(GameBegin2.class).Player_beiattack(0);
		assertEquals(30, Gamejidi.beifengyin[0]);
	}

	/** The first stage's script ends with a reward popup that grants its pack once. */
	@Test
	public void stageScriptRewardPopup() {
		int bombs = GameData.getItem(0), chests = GameData.getItem(10);
		toBattle(0, 0, true);
		GameData.Gamejiaoxue[32] = true;
		assertNotNull(fight(Gamehuode.class, true, 400));
		assertTrue(top() instanceof Gamehuode);
		assertTrue(GameData.getGem() >= 10);
		assertEquals(bombs + 5, GameData.getItem(0));
		assertEquals(chests + 1, GameData.getItem(10));
		d.tap(266, 427);
		assertNotNull(fight(GameOver.class, true, 100));
		assertFalse(GameData.Gamejiaoxue[32]);
		assertEquals(chests + 1, GameData.getItem(10));
	}

	static int[] flying() {
		int[] n = new int[3];
		for (Effect e : GameBegin2.GameEffect)
			if (e.kind >= 10 && e.kind <= 12)
				n[e.kind - 10]++;
		return n;
	}

	/**
	 * SpriteLibrary.diaoluo: a boss pays coins 8-12, gems 2-3 and keys 1-2 (each on its roll, the
	 * boss's coins and gems always but for 1 roll in 10001), a mushroom no gems or keys, a hero
	 * nothing; each coin credits 25, each gem and key 1, when it reaches the corner.
	 */
	@Test
	public void killsDropWithinDiaoluoRanges() {
		toBattle(0, 1, false);
		GameBegin2 g = find(GameBegin2.class);
		int money = GameData.getMoney(), gems = GameData.getGem(), keys = GameData.getItem(7);
		int[] all = new int[3];
		int[][] range = { { 8, 12 }, { 2, 3 }, { 1, 2 } };
		for (int kill = 0; kill < 3; kill++) {
			int[] before = flying();
			g.Emenydiaoluo(10, 266, 300);
			int[] after = flying();
			for (int t = 0; t < 3; t++) {
				int n = after[t] - before[t];
				assertTrue(n == 0 || n >= range[t][0] && n <= range[t][1]);
				all[t] += n;
			}
		}
		assertTrue(all[0] > 0 && all[1] > 0);
		int[] before = flying();
		for (int kill = 0; kill < 10; kill++) {
			g.Emenydiaoluo(11, 266, 300);
			g.Emenydiaoluo(1, 266, 300);
		}
		int[] after = flying();
		assertTrue(after[0] - before[0] <= 10);
		assertEquals(before[1], after[1]);
		assertEquals(before[2], after[2]);
		all[0] += after[0] - before[0];
		d.ticks(80);
		assertEquals(0, GameBegin2.i_kill);
		assertEquals(money + 25 * all[0], GameData.getMoney());
		assertEquals(gems + all[1], GameData.getGem());
		assertEquals(keys + all[2], GameData.getItem(7));
	}
}
