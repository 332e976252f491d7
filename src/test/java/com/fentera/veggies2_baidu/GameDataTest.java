/*
 * Tests GameData's static counters, hero levels, achievements, star sums and its save file. The
 * static initializer snapshots every static, non-final field of GameData, deep-copied through
 * serialization, and newGame writes fresh copies back before each test. Without this, values one
 * test leaves in GameData would carry into the next. The first two tests start a Driver, so the
 * game itself runs and saves; the others call GameData directly.
 */
package com.fentera.veggies2_baidu;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** GameData's rules and its save, which the shop, billing and results rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameDataTest {

	/** GameData's static state as a new game has it, taken before any test here changes it. */
	static final Map<Field, Object> NEW_GAME = new HashMap<>();
	static {
		// Final fields are skipped because Field.set cannot write a static final field;
		// setAccessible lets private fields be read and restored as well.
		for (Field f : GameData.class.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				// A copy is stored, not the live value, so a test that edits an array in place (as
				// GameGuanka[5] = 2 does) cannot change the snapshot.
				NEW_GAME.put(f, copy(get(f)));
			}
		}
	}

	/**
	 * Wraps the checked IllegalAccessException so the static initializer can call it.
	 */
	static Object get(Field f) {
		try {
			return f.get(null);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * A deep copy made by serializing and reading back; any value that cannot be serialized fails
	 * here with an AssertionError.
	 */
	static Object copy(Object o) {
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			new ObjectOutputStream(b).writeObject(o);
			return new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())).readObject();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Copies again on each restore, so the snapshot itself is never handed out; saveLoadRoundTrip
	 * also calls this to wipe state between its save and its load.
	 */
	@Before
	public void newGame() throws IllegalAccessException {
		for (Map.Entry<Field, Object> e : NEW_GAME.entrySet())
			e.getKey().set(null, copy(e.getValue()));
	}

	/** A first start with no save: the menu's load keeps a new game's state, then the menu saves it. */
	@Test
	public void firstStartKeepsDefaults() {
		// GameSImage keeps its bitmaps in static fields, which outlive a test, so any left from an
		// earlier start are released first.
		if (GameSImage.bitmap_kuang != null)
			GameSImage.Releaseimgae();
		// With no save file, the 120 ticks let the menu's load run, find nothing and then write
		// the file checked below.
		RuntimeEnvironment.getApplication().deleteFile(GameData.SAVE_FILE);
		new Driver().start().ticks(120);
		assertTrue(RuntimeEnvironment.getApplication().getFileStreamPath(GameData.SAVE_FILE).exists());
		assertEquals(96, GameData.GameGuanka.length);
		assertEquals("the first stage open", 0, GameData.GameGuanka[0]);
		// Every stage after the first starts locked at -1.
		for (int i = 1; i < 96; i++)
			assertEquals(-1, GameData.GameGuanka[i]);
		assertArrayEquals(new int[] { 1, -1, -1, -1 }, GameData.player);
		assertEquals(0, GameData.getplayerlevel(1));
		assertEquals(-1, GameData.getplayerlevel(24));
		assertTrue(GameData.issound && GameData.ismusic);
		assertEquals(50, GameData.Gamejiaoxue.length);
		assertTrue("tutorials on", GameData.Gamejiaoxue[0] && GameData.Gamejiaoxue[42]);
		assertEquals(16, GameData.TiaozhanGuanka.length);
		assertEquals(0, GameData.getMoney() + GameData.getGem() + GameData.getItem(7));
		assertFalse(GameData.jihuo);
	}

	/** saveGame then loadGame brings back progress, settings, tutorial flags and dates. */
	@Test
	public void saveLoadRoundTrip() throws IllegalAccessException {
		new Driver().start();
		GameData.addGem(12);
		GameData.addMoney(345);
		GameData.setHighsroce(678);
		GameData.addItem(7, 4);
		GameData.GameGuanka[5] = 2;
		GameData.setplayerlevel(24, 3);
		GameData.player[1] = 25;
		GameData.playerItem[0] = 3;
		GameData.GameEquip[2] = 0;
		GameData.addchengjiu(3);
		GameData.Gamejiaoxue[7] = false;
		GameData.TiaozhanGuanka[4] = true;
		GameData.fufeikaiguan[1] = true;
		GameData.baoxianglianou[1] = 8;
		GameData.issound = false;
		GameData.daymun = 3;
		// The date is moved five days back so the loaded value cannot equal a fresh Calendar by
		// chance; it is compared to the millisecond.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -5);
		GameData.startDate1 = day;
		MiniGame_luckyShot.teachingMode = MiniGame_PuzzleBobble.needTeaching = MiniGame_PuzzleBobble.dropBox = false;
		new GameData().saveGame();

		newGame();
		// These flags are set true after the save and must come back false, so the load has to
		// restore them from the same file.
		MiniGame_luckyShot.teachingMode = MiniGame_PuzzleBobble.needTeaching = MiniGame_PuzzleBobble.dropBox = true;
		new GameData().loadGame();
		assertFalse("the mini-games' tutorials done", MiniGame_luckyShot.teachingMode || MiniGame_PuzzleBobble.needTeaching || MiniGame_PuzzleBobble.dropBox);
		assertEquals(12, GameData.getGem());
		assertEquals(345, GameData.getMoney());
		assertEquals(678, GameData.getHighsroce());
		assertEquals(4, GameData.getItem(7));
		assertEquals(2, GameData.GameGuanka[5]);
		// Written as kind 24 and read as kind 25: both kinds share one level row.
		assertEquals(3, GameData.getplayerlevel(25));
		assertEquals(25, GameData.player[1]);
		assertEquals(3, GameData.playerItem[0]);
		assertEquals(0, GameData.GameEquip[2]);
		assertEquals(1, GameData.getchengjiu(3));
		assertFalse(GameData.Gamejiaoxue[7]);
		// Flag 8 was never changed, so it must load as true; only flag 7 was cleared.
		assertTrue(GameData.Gamejiaoxue[8]);
		assertTrue(GameData.TiaozhanGuanka[4]);
		assertTrue(GameData.fufeikaiguan[1]);
		assertEquals(8, GameData.baoxianglianou[1]);
		assertFalse(GameData.issound);
		assertTrue(GameData.ismusic);
		assertEquals(3, GameData.daymun);
		assertEquals(day.getTimeInMillis(), GameData.startDate1.getTimeInMillis());
	}

	/** Coins, gems and items never go below 0 nor above their caps; 10002 is not an item. */
	@Test
	public void countersStayInLimits() {
		GameData.addMoney(500);
		// 500 - 501 would give -1, which is clamped to 0.
		GameData.addMoney(-501);
		assertEquals(0, GameData.getMoney());
		GameData.addMoney(999999);
		// 999999 + 1 stays at the cap of 999999.
		GameData.addMoney(1);
		assertEquals(999999, GameData.getMoney());
		GameData.addGem(5);
		GameData.addGem(-6);
		assertEquals(0, GameData.getGem());
		GameData.addGem(12);
		// Gems are not stored as their count: GameGem holds bs * 12 + ji for 12 gems.
		assertEquals("kept as bs*v+ji", GameData.bs * 12 + GameData.ji, GameData.GameGem);

		GameData.addItem(7, 3);
		assertEquals(3, GameData.getItem(7));
		// 3 + 2000 = 2003 is clamped to 999.
		GameData.addItem(7, 2000);
		assertEquals("the shop's full stock", 999, GameData.getItem(7));
		GameData.addItem(7, -5000);
		assertEquals(0, GameData.getItem(7));
		GameData.addItem(10002, 1);
		assertEquals(0, GameData.getItem(10002));
		// Item 7 is back at 0 after the -5000, so every id from 0 to 12 reads 0.
		for (int id = 0; id <= 12; id++)
			assertEquals(0, GameData.getItem(id));
	}

	/** Heroes: a level and a row by base or evolved kind, -1 for one not owned or not a hero. */
	@Test
	public void heroLevels() {
		assertEquals(0, GameData.getplayerlevel(8));
		assertEquals(-1, GameData.getplayerlevel(24));
		// Setting the evolved kind 25 also gives kind 24 its level, 4.
		GameData.setplayerlevel(25, 4);
		assertEquals(4, GameData.getplayerlevel(24));
		assertEquals(-1, GameData.getplayerlevel(2));
		assertEquals(-1, GameData.getplayerID(2));
		// every hero the shop sells has one row, shared by its two kinds, with its two texts
		for (int i = 0; i < GameShop.PlayerType.length; i += 2) {
			int row = GameData.getplayerID(GameShop.PlayerType[i]);
			assertTrue(row >= 0);
			assertEquals(row, GameData.getplayerID(GameShop.PlayerType[i + 1]));
			assertNotNull(GameWord.WeaponWord[0][row * 2 + 1]);
		}
	}

	/** Achievements: each step counts; a tier comes back once, on the step that reaches it. */
	@Test
	public void achievementTiers() {
		int[] tiers = GameData.chengjiu[4];
		// The loop runs one step past the last tier. For example, with tiers 5, 10 and 20, steps
		// 5, 10 and 20 return 0, 1 and 2, and every other step, including 21, returns -1.
		for (int n = 1; n <= tiers[2] + 1; n++) {
			int t = GameData.addchengjiu(4);
			assertEquals("step " + n, n == tiers[0] ? 0 : n == tiers[1] ? 1 : n == tiers[2] ? 2 : -1, t);
		}
		assertEquals(tiers[2] + 1, GameData.getchengjiu(4));
		assertEquals(0, GameData.getchengjiu(3));
	}

	/** Stars: a chapter counts its own open stages, -1 the challenges (3 each), -2 all of them. */
	@Test
	public void stars() {
		GameData.GameGuanka[0] = 3;
		GameData.GameGuanka[15] = 2;
		GameData.GameGuanka[16] = 1;
		GameData.GameGuanka[64] = 3;
		GameData.GameGuanka[95] = 2;
		GameData.TiaozhanGuanka[0] = GameData.TiaozhanGuanka[15] = true;
		// Chapter 0 sums stages 0 and 15 (3 + 2 = 5) and stage 16 falls in chapter 1. Chapter 3
		// gets 5 from stage 64 alone, so stage 95's 2 stars are not counted in it.
		assertEquals(5, GameData.getxing(0));
		assertEquals(1, GameData.getxing(1));
		assertEquals(0, GameData.getxing(2));
		assertEquals(5, GameData.getxing(3));
		assertEquals(6, GameData.getxing(-1));
		// 3 + 2 + 1 + 3 + 2 from the five stages, plus 3 for each of the two challenges, gives 17.
		assertEquals(17, GameData.getxing(-2));
		assertEquals(48, GameData.getMaxxing(1));
		assertEquals(96, GameData.getMaxxing(2));
		assertEquals(48, GameData.getMaxxing(-1));
		// 96 stages times 3 stars is 288, plus 16 challenges times 3 is 48, for 336.
		assertEquals(336, GameData.getMaxxing(-2));
		assertEquals(64, GameData.GetGuankaNum(3));
	}
}
