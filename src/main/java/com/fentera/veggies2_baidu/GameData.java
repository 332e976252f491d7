package com.fentera.veggies2_baidu;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

import android.content.Context;

import com.socoGameEngine.MainActivity;

/**
 * The player's state and its rules. Counters marked "encoded" hold bs*v+ji and are read back as
 * (stored-ji)/bs. saveGame/loadGame keep the progress in the app's private file SAVE_FILE.
 */
public class GameData {
	// Encoding of counters: value v is kept as bs*v+ji.
	public static final int ji = 7;
	public static final int bs = 3;

	// 货币和分数 (encoded)
	public static int GameGem = bs * 0 + ji;
	public static int GameMoney = bs * 0 + ji;
	public static int Highsroce = bs * 0 + ji;

	// 道具 {id, encoded count}, ids 0..12
	public static int[][] GameItemNum = { { 0, ji }, { 1, ji }, { 2, ji }, { 3, ji }, { 4, ji },
			{ 5, ji }, { 6, ji }, { 7, ji }, { 8, ji }, { 9, ji }, { 10, ji }, { 11, ji }, { 12, ji } };

	// 角色 {base id, evolved id, encoded level}; level -1 = not owned, 0..6, evolved from 3
	public static int[][] playerlevel = { { 1, 8, bs * 0 + ji }, { 9, 21, bs * -1 + ji },
			{ 22, 23, bs * -1 + ji }, { 24, 25, bs * -1 + ji }, { 26, 27, bs * -1 + ji },
			{ 28, 29, bs * -1 + ji }, { 30, 7, bs * -1 + ji },
			{ 38, 39, bs * -1 + ji }, { 40, 41, bs * -1 + ji }, { 54, 55, bs * -1 + ji } };
	// 出战角色: [0] main hero, [1..3] partners, -1 empty
	public static int[] player = { 1, -1, -1, -1 };
	// team kept aside while a fixed-team challenge runs
	public static int[] player2 = { -1, -1, -1, -1 };
	// 出战道具, -1 empty; the last slot is the in-battle roll
	public static int[] playerItem = { -1, -1, -1 };
	// gem price to open a slot, 0 = open: [0..3] hero slots, [4..5] item slots
	public static int[] GameEquip = { 0, 0, 10, 50, 0, 20 };
	public static boolean isvip = false;

	// 关卡: -1 locked, 0..3 best stars; chapters of 16/16/32/32
	public static int[] GameGuanka = new int[16 * 6];
	static {
		for (int i = 1; i < GameGuanka.length; i++) {
			GameGuanka[i] = -1;
		}
	}
	public static int[] GameGuanka_num = { 16, 16, 32, 32 };
	public static byte guanka = 0;
	public static byte guanka2 = 0;
	public static byte guanka_type = -1;

	// 挑战关卡: cleared flags, unlock pairs {hero base id, level, ...}, and the rules
	public static boolean[] TiaozhanGuanka = new boolean[5 * 3 + 1];
	// (a fixed team's heroes are always among its own pairs, so they are owned)
	public static int[][] Tiaozhan = { {}, { 1, 1 }, { 26, 1 }, { 1, 2, 26, 2 },
			{ 30, 1 }, { 30, 1, 22, 1 }, { 1, 3, 30, 2 }, { 24, 1 },
			{ 24, 1, 9, 1 }, { 24, 3, 22, 2 }, { 28, 1 }, { 28, 1, 40, 1 },
			{ 38, 1 }, { 1, 4, 9, 3 }, { 24, 1, 28, 3, 40, 3 }, { 1, 6, 38, 4 } };
	// {mode, bounce frames, goal %, -, -, -} for modes 0 (hit rate) and 1 (base HP);
	// {2, bounce frames, player[0..3]} for a fixed team
	public static int[][] Tiaozhan_type = {
			{ 0, 6, 60, 0, 0, 0 }, { 1, 6, 50, 0, 0, 0 }, { 2, 6, 1, 26, -1, -1 }, { 0, 6, 70, 0, 0, 0 },
			{ 1, 6, 60, 0, 0, 0 }, { 2, 6, 1, 30, 22, -1 }, { 0, 6, 80, 0, 0, 0 }, { 1, 6, 70, 0, 0, 0 },
			{ 2, 6, 24, 9, -1, -1 }, { 0, 6, 80, 0, 0, 0 }, { 1, 11, 80, 0, 0, 0 }, { 2, 11, 1, 28, 40, -1 },
			{ 0, 11, 85, 0, 0, 0 }, { 1, 11, 90, 0, 0, 0 }, { 2, 19, 24, 28, 40, -1 }, { 0, 19, 90, 0, 0, 0 } };
	// GameGuanka entries that open features: [0] challenges, [1] first minigame,
	// [2] both minigames, [3] endless (that stage cleared)
	public static int[] kaiguan = { 15, 4, 16, 15 };
	// paid opening of menu pages 1..3 (20 gems each, GameTip)
	public static boolean[] fufeikaiguan = new boolean[3];

	// 教学开关: true = still to show
	public static boolean[] Gamejiaoxue = new boolean[50];
	static {
		for (int i = 0; i < Gamejiaoxue.length; i++) {
			Gamejiaoxue[i] = true;
		}
	}
	// "new" badge counters
	public static short[] Gameicon_new = new short[5];
	// 怪物图鉴 {kind, seen count}
	public static int[][] Emeny = { { 0, 0 }, { 6, 0 }, { 4, 0 }, { 5, 0 }, { 3, 0 }, { 10, 0 },
			{ 18, 0 }, { 13, 0 }, { 20, 0 }, { 14, 0 }, { 19, 0 }, { 16, 0 },
			{ 42, 0 }, { 43, 0 }, { 44, 0 }, { 45, 0 }, { 46, 0 }, { 47, 0 },
			{ 56, 0 }, { 57, 0 }, { 58, 0 }, { 59, 0 }, { 60, 0 }, { 61, 0 } };

	// 成就 (encoded counters), tier thresholds and rewards {money, gems} per tier
	public static int[] Gamechengjiu = { ji, ji, ji, ji, ji, ji, ji };
	public static int[][] chengjiu = { { 100, 1000, 5000 }, { 5, 20, 50 }, { 10, 50, 200 },
			{ 5, 20, 50 }, { 1, 10, 30 }, { 40, 150, 300 }, { 1, 8, 16 } };
	public static int[][] chengjiu_jiangli = { { 1000, 2, 5000, 5, 20000, 10 },
			{ 1000, 2, 5000, 5, 20000, 10 }, { 1000, 2, 5000, 5, 20000, 10 },
			{ 1000, 2, 5000, 5, 20000, 10 }, { 1000, 2, 5000, 5, 20000, 10 },
			{ 1000, 2, 5000, 5, 20000, 10 }, { 1000, 2, 5000, 5, 20000, 10 } };
	// chest pity bonus for the lotus root hero
	public static int[] baoxianglianou = new int[3];

	// 设置
	public static boolean ismusic = true;
	public static boolean issound = true;
	// 日期: last launch (now on a first start, so no reward that day), last minigame starts
	// (long ago, so the minigames are free at once)
	public static byte daymun = 0;
	public static Calendar startGameDate = Calendar.getInstance();
	public static Calendar startDate1 = Calendar.getInstance();
	public static Calendar startDate2 = Calendar.getInstance();
	static {
		startDate1.setTimeInMillis(0);
		startDate2.setTimeInMillis(0);
	}
	// 正版激活 (paid); set only by the billing callbacks
	public static boolean jihuo = false;
	public static boolean xiaoyouxi_isbuy = false;
	public static String deviceID = null;
	public static String deviceID_end = null;

	static final String SAVE_FILE = "gamedata.sav";

	public GameData() {
	}

	public static void addGem(int n) {
		GameGem += bs * n;
		if (GameGem < ji) {
			GameGem = ji;
		} else if (GameGem > bs * 999999 + ji) {
			GameGem = bs * 999999 + ji;
		}
	}

	public static int getGem() {
		return (GameGem - ji) / bs;
	}

	public static void addMoney(int n) {
		GameMoney += bs * n;
		if (GameMoney < ji) {
			GameMoney = ji;
		} else if (GameMoney > bs * 999999 + ji) {
			GameMoney = bs * 999999 + ji;
		}
	}

	public static int getMoney() {
		return (GameMoney - ji) / bs;
	}

	public static int getHighsroce() {
		return (Highsroce - ji) / bs;
	}

	public static void setHighsroce(int s) {
		Highsroce = bs * s + ji;
	}

	// Count kept in 0..999 (the shop's limit). Ids that are not items (10002) are ignored.
	public static void addItem(int id, int n) {
		for (int i = 0; i < GameItemNum.length; i++) {
			if (GameItemNum[i][0] == id) {
				GameItemNum[i][1] += bs * n;
				if (GameItemNum[i][1] < ji) {
					GameItemNum[i][1] = ji;
				} else if (GameItemNum[i][1] > bs * 999 + ji) {
					GameItemNum[i][1] = bs * 999 + ji;
				}
				return;
			}
		}
	}

	public static int getItem(int id) {
		for (int i = 0; i < GameItemNum.length; i++) {
			if (GameItemNum[i][0] == id) {
				return (GameItemNum[i][1] - ji) / bs;
			}
		}
		return 0;
	}

	// Level of the hero whose base or evolved id is id; -1 when not owned or unknown.
	public static int getplayerlevel(int id) {
		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == id || playerlevel[i][1] == id) {
				return (playerlevel[i][2] - ji) / bs;
			}
		}
		return -1;
	}

	public static void setplayerlevel(int id, int lv) {
		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == id || playerlevel[i][1] == id) {
				playerlevel[i][2] = bs * lv + ji;
				return;
			}
		}
	}

	// Row of the hero in playerlevel; GameWord.WeaponWord* are in this order.
	public static int getplayerID(int id) {
		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == id || playerlevel[i][1] == id) {
				return i;
			}
		}
		return -1;
	}

	// One step on achievement k; returns the tier just reached, else -1.
	public static int addchengjiu(int k) {
		Gamechengjiu[k] += bs;
		int v = getchengjiu(k);
		for (int t = 0; t < chengjiu[k].length; t++) {
			if (v == chengjiu[k][t]) {
				return t;
			}
		}
		return -1;
	}

	public static int getchengjiu(int k) {
		return (Gamechengjiu[k] - ji) / bs;
	}

	// Index in GameGuanka of the first stage of chapter g.
	public static int GetGuankaNum(int g) {
		int num = 0;
		for (int i = 0; i < g; i++) {
			num += GameGuanka_num[i];
		}
		return num;
	}

	// Stars: p = 0..3 a chapter, -1 the challenges (3 each), -2 all of them.
	public static int getxing(int p) {
		int xing = 0;
		if (p >= 0 && p < GameGuanka_num.length) {
			int start = GetGuankaNum(p);
			for (int i = start; i < start + GameGuanka_num[p] && i < GameGuanka.length; i++) {
				if (GameGuanka[i] > 0) {
					xing += GameGuanka[i];
				}
			}
		} else if (p == -1) {
			for (int i = 0; i < TiaozhanGuanka.length; i++) {
				if (TiaozhanGuanka[i]) {
					xing += 3;
				}
			}
		} else if (p == -2) {
			for (int i = 0; i < GameGuanka_num.length; i++) {
				xing += getxing(i);
			}
			xing += getxing(-1);
		}
		return xing;
	}

	public static int getMaxxing(int p) {
		if (p >= 0 && p < GameGuanka_num.length) {
			return GameGuanka_num[p] * 3;
		} else if (p == -1) {
			return TiaozhanGuanka.length * 3;
		} else if (p == -2) {
			int max = getMaxxing(-1);
			for (int i = 0; i < GameGuanka_num.length; i++) {
				max += getMaxxing(i);
			}
			return max;
		}
		return 0;
	}

	// 存档: the members below, in this order, to the app's private file.
	public void saveGame() {
		try {
			ObjectOutputStream out = new ObjectOutputStream(
					MainActivity.getActivity().openFileOutput(SAVE_FILE, Context.MODE_PRIVATE));
			out.writeObject(new Object[] { issound, ismusic, GameGem, GameMoney, Highsroce,
					GameItemNum, GameGuanka, player, player2, playerlevel, Emeny, playerItem,
					GameEquip, Gamechengjiu, Gamejiaoxue, Gameicon_new, TiaozhanGuanka,
					startGameDate, startDate1, startDate2, daymun, deviceID_end,
					jihuo, fufeikaiguan, baoxianglianou, MiniGame_luckyShot.teachingMode,
					MiniGame_PuzzleBobble.needTeaching, MiniGame_PuzzleBobble.dropBox });
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 读档: no save (first start) or an unreadable one keeps the defaults.
	public void loadGame() {
		Object[] o;
		try {
			ObjectInputStream in = new ObjectInputStream(
					MainActivity.getActivity().openFileInput(SAVE_FILE));
			o = (Object[]) in.readObject();
			in.close();
		} catch (Exception e) {
			return;
		}
		issound = (Boolean) o[0];
		ismusic = (Boolean) o[1];
		GameGem = (Integer) o[2];
		GameMoney = (Integer) o[3];
		Highsroce = (Integer) o[4];
		GameItemNum = (int[][]) o[5];
		GameGuanka = (int[]) o[6];
		player = (int[]) o[7];
		player2 = (int[]) o[8];
		playerlevel = (int[][]) o[9];
		Emeny = (int[][]) o[10];
		playerItem = (int[]) o[11];
		GameEquip = (int[]) o[12];
		Gamechengjiu = (int[]) o[13];
		Gamejiaoxue = (boolean[]) o[14];
		Gameicon_new = (short[]) o[15];
		TiaozhanGuanka = (boolean[]) o[16];
		startGameDate = (Calendar) o[17];
		startDate1 = (Calendar) o[18];
		startDate2 = (Calendar) o[19];
		daymun = (Byte) o[20];
		deviceID_end = (String) o[21];
		jihuo = (Boolean) o[22];
		fufeikaiguan = (boolean[]) o[23];
		baoxianglianou = (int[]) o[24];
		MiniGame_luckyShot.teachingMode = (Boolean) o[25];
		MiniGame_PuzzleBobble.needTeaching = (Boolean) o[26];
		MiniGame_PuzzleBobble.dropBox = (Boolean) o[27];
	}
}
