package com.fentera.veggies2_baidu;

import static org.junit.Assert.*;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.GameLogo;
import com.socoGameEngine.Module;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Start, title, settings, daily reward, notice, tutorials, saves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

	// ---- shared by the job tests (MapJobsTest uses them too) ----

	static Object engine(String name) {
		try {
			Field f = GameManager.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static List<?> stack() {
		return (List<?>) engine("modules");
	}

	static Module top() {
		List<?> l = stack();
		return l.isEmpty() ? null : (Module) l.get(l.size() - 1);
	}

	static boolean loading() {
		return (Boolean) engine("isLoading");
	}

	/** Plays until a module of class c is on top and no loading runs. */
	static <T extends Module> T until(Driver d, Class<T> c) {
		for (int i = 0; i < 600 && !(c.isInstance(top()) && !loading()); i++)
			d.ticks(1);
		assertTrue("waiting for " + c.getSimpleName() + ", top is " + top(), c.isInstance(top()) && !loading());
		return c.cast(top());
	}

	/** A player who has seen every tutorial and the notice, with no stars, gems or coins, last here today. */
	static void player() {
		Arrays.fill(GameData.Gamejiaoxue, false);
		GameData.GameGuanka = new int[96];
		Arrays.fill(GameData.GameGuanka, 1, 96, -1);
		GameData.GameGem = GameData.ji;
		GameData.GameMoney = GameData.ji;
		GameData.fufeikaiguan = new boolean[3];
		GameData.startGameDate = Calendar.getInstance();
		GameMenu.guanka_iskai = new boolean[] { true, false, false, false, false };
		GameMenu.ishua = true;
	}

	/** A new process: the shared images (the menu's one-time-init mark) are not loaded, no pause is pending. */
	static void newProcess() {
		if (GameSImage.bitmap_kuang != null)
			GameSImage.Releaseimgae();
		GamePause2.isPause = false;
	}

	static Driver restart(Driver d) {
		d.controller.pause().stop().destroy();
		newProcess();
		return new Driver().start();
	}

	static GameMenu title(Driver d) {
		GameMenu m = until(d, GameMenu.class);
		assertEquals(0, m.index);
		return m;
	}

	/** From the title, the play button and the transition to the island map. */
	static GameMenu island(Driver d) {
		GameMenu m = title(d);
		d.tap(266, 390); // menu/UI_play, 180x80 at (176,350)
		d.ticks(50);
		assertEquals(4, m.index);
		return m;
	}

	static GameTip tip(int kind) {
		assertTrue("tip expected, top is " + top(), top() instanceof GameTip);
		GameTip t = (GameTip) top();
		assertEquals(kind, t.kind);
		return t;
	}

	/** The tip's yes / no buttons (120x60) sit 10 in from its bottom corners. */
	static void yes(Driver d, GameTip t) {
		d.tap(t.x + 70, t.y + t.height - 30);
	}

	static void no(Driver d, GameTip t) {
		d.tap(t.x + t.width - 70, t.y + t.height - 30);
	}

	static boolean saved() {
		return RuntimeEnvironment.getApplication().getFileStreamPath(GameData.SAVE_FILE).exists();
	}

	// ---- the jobs ----

	/** Logo, then the loading, then the title menu; play goes to the island and back returns. */
	@Test
	public void start() {
		player();
		Driver d = new Driver().start();
		d.ticks(1);
		assertTrue(top() instanceof GameLogo);
		d.ticks(35);
		assertTrue("the loading covers the logo", loading());
		GameMenu m = island(d);
		assertEquals(1, stack().size());
		d.tap(65, 816); // GameAniu/button_back, 110x56 at (10,788)
		d.ticks(50);
		assertEquals("island back button returns to the title", 0, m.index);
	}

	/** Back on the title asks; no returns to the title, yes saves and closes the activity. */
	@Test
	public void quitFromTitle() {
		player();
		Driver d = new Driver().start();
		title(d);
		d.back();
		no(d, tip(1));
		d.ticks(2);
		assertTrue(top() instanceof GameMenu);
		assertFalse(d.main.isFinishing());
		d.back();
		RuntimeEnvironment.getApplication().deleteFile(GameData.SAVE_FILE);
		yes(d, tip(1));
		assertTrue(saved());
		assertTrue(d.main.isFinishing());
	}

	/** The gear drawer: music and sound off (kept after a restart), help pages, about. */
	@Test
	public void settings() {
		player();
		GameData.ismusic = GameData.issound = true;
		Driver d = new Driver().start();
		GameMenu m = title(d);
		d.tap(46, 808); // the gear, 72x72 at (10,772); its drawer rows (64 high, 10 apart) start at y 476
		d.ticks(14);
		assertEquals(14, m.isSetting);
		d.tap(46, 656); // music
		d.tap(46, 730); // sound
		assertFalse(GameData.ismusic);
		assertFalse(GameData.issound);
		assertTrue(GameMedia.isMusicMute);

		d.tap(46, 508); // help
		GameHelp h = until(d, GameHelp.class);
		d.drag(450, 400, 50, 400);
		d.ticks(20);
		assertEquals(1, h.tuodong.page);
		d.back();
		d.ticks(2);
		assertSame(m, top());

		d.tap(46, 582); // about
		d.ticks(2);
		tip(22);
		d.tap(266, 100);
		assertSame(m, top());

		GameData.ismusic = GameData.issound = true;
		d = restart(d);
		title(d);
		assertFalse(GameData.ismusic);
		assertFalse(GameData.issound);
		assertTrue(GameMedia.isMusicMute);
	}

	/** The first start on a later day shows the reward; claiming the day-1 reward pays and saves. */
	@Test
	public void dailyReward() {
		player();
		newProcess();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GameData.startGameDate = yesterday;
		GameData.daymun = 0;
		Driver d = new Driver().start();
		Gamejiangli j = until(d, Gamejiangli.class);
		assertEquals(1, j.day);
		d.back();
		assertSame("back is ignored", j, top());
		d.tap(266, 729); // jiangli/word_jiangli, 200x70 at (166,694)
		assertTrue(top() instanceof GameMenu);
		assertEquals(1000, GameData.getMoney());
		assertEquals(1, GameData.daymun);
		assertTrue(saved());
	}

	/** After a gap of days the streak starts again at day 1, so the next day shows day 2. */
	@Test
	public void dailyRewardAfterGap() {
		player();
		newProcess();
		GameData.startGameDate.add(Calendar.DAY_OF_MONTH, -3);
		GameData.daymun = 3;
		Driver d = new Driver().start();
		assertEquals(1, until(d, Gamejiangli.class).day);
		d.tap(266, 729);
		assertEquals(1000, GameData.getMoney());
		GameData.startGameDate.add(Calendar.DAY_OF_MONTH, -1);
		new GameData().saveGame();
		d = restart(d);
		assertEquals(2, until(d, Gamejiangli.class).day);
	}

	/** The notice comes once after the title; only its button closes it. */
	@Test
	public void noticeOnce() {
		player();
		GameData.Gamejiaoxue[44] = true;
		Driver d = new Driver().start();
		Gamegonggao g = until(d, Gamegonggao.class);
		d.back();
		d.tap(266, 400);
		assertSame(g, top());
		d.tap(478, 817); // GameAniu/button_5, 100x64 at (428,785)
		assertTrue(top() instanceof GameMenu);
		d.ticks(30);
		assertTrue(top() instanceof GameMenu);
		assertFalse(GameData.Gamejiaoxue[44]);
	}

	/** The challenge tutorial on the island shows once, lets only its hole through, and ends there. */
	@Test
	public void tutorialOnce() {
		player();
		GameData.GameGuanka[15] = 0;
		GameData.Gamejiaoxue[42] = true;
		Driver d = new Driver().start();
		GameMenu m = island(d);
		d.ticks(30);
		assertEquals(42, GameJiaoxue.index);
		d.tap(65, 816);
		d.ticks(5);
		assertEquals("the back button is covered", 4, m.index);
		d.tap(120, 190); // the hole: menu/weod_wujin_0, 120x80 at (60,150)
		until(d, Gametiaozhan.class);
		assertEquals(-1, GameJiaoxue.index);
		d.back();
		d.ticks(30);
		assertSame(m, top());
		assertEquals(-1, GameJiaoxue.index);
		assertFalse(GameData.Gamejiaoxue[42]);
	}

	/** Progress saved when quitting is back after a new start of Main. */
	@Test
	public void progressKept() {
		player();
		GameData.GameGuanka[0] = 3;
		GameData.GameGuanka[16] = 0;
		GameData.addGem(33);
		GameData.fufeikaiguan[0] = true;
		Driver d = new Driver().start();
		title(d);
		d.back();
		yes(d, tip(1));
		player();
		d = restart(d);
		GameMenu m = island(d);
		assertEquals(33, GameData.getGem());
		assertEquals(3, GameData.GameGuanka[0]);
		assertTrue(GameData.fufeikaiguan[0]);
		assertEquals("the island opens on the furthest open world", 1, m.tuodong.page);
		assertTrue(GameMenu.guanka_iskai[1]);
	}
}
