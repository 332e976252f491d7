package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

/**
 * Every sprite kind 0..72: side, stats, drops, animation frames and sheets. A frame is a row
 * {sheet, x, y, w, h[, flag]} of nDrawPos[kind], cut from the image "sprite/<kind>_<sheet>" in
 * art pixels (f_zoom 1). Kinds 68..72 use the tables of SpriteLibrary_nDrawPos2; kinds 0..67 have
 * one sheet each, one line of frames per action, built in the static block below.
 * Times are ticks (GameConfig.Onetime is 20 per second), speeds art pixels per tick.
 */
public class SpriteLibrary {

	// Columns of shuxing.
	static final int SIDE = 0, W = 1, H = 2, HP = 3, AP = 4, SP = 5, CD = 6, SROCE = 7, BAOZA = 8;

	/**
	 * One row per kind: {isEnemy, w, h, hp, ap, speed*10, cd, score, blast size}. isEnemy is 0
	 * hero, 1 enemy, 4 boss, 2 projectile or other inert kind (effects, the mini-game cart). hp,
	 * ap and score are at level 0. Heroes take ap from heroAp and cd is their partner cooldown.
	 */
	static final short[][] shuxing = {
		{1,  50, 56,   20,  5,  15,  40,  10,   0},//0 牛
		{0,  44, 52,    1,  0, 200, 200,   0,   0},//1 萝卜
		{0,  44, 52,    1,  0, 200, 240,   0,  70},//2 never created
		{1,  50, 58,   30,  5,  12,  40,  15,   0},//3 seal caster
		{1,  56, 50,   40,  6,  30,  60,  15,   0},//4 鳄怪
		{1,  44, 40,   15, 10,  15,  40,  10,   0},//5 蛆
		{1,  50, 56,   30,  6,  10,  40,  15,   0},//6 萝卜芽
		{0,  48, 56,    1,  0, 200, 300,   0, 120},//7 卷心菜
		{0,  48, 56,    1,  0, 200, 200,   0,   0},//8 紫甘蓝
		{0,  44, 52,    1,  0, 200, 300,   0, 100},//9 花
		{4,  90, 54,  600, 10,  15,  50, 200,   0},//10 铃铛
		{1,  36, 40,   10,  3,  15,  40,   5,   0},//11 蘑菇
		{2,  20, 24,    1,  8, 100,   0,   0,   0},//12 shot of 10
		{1,  52, 56,   40,  6,  12,  40,  15,   0},//13 大芽
		{1,  48, 52,   25,  5,  20,  60,  15,   0},//14 剑芽
		{2,  20, 24,    1,  4, 100,   0,   0,   0},//15 shot of 14, 44
		{4,  96, 56,  900, 10,  15,  50, 300,   0},//16 茶母
		{2,  22, 26,    1,  8, 100,   0,   0,   0},//17 shot of 16
		{1,  50, 56,   30,  6,  15,  40,  12,   0},//18 肾虚
		{1,  50, 58,   40,  6,  12,  40,  20,   0},//19 肾布
		{1,  50, 56,   40,  7,  10,  40,  18,   0},//20 大蒜
		{0,  48, 56,    1,  0, 200, 300,   0, 130},//21 罗卜花
		{0,  44, 52,    1,  0, 200, 240,   0,  70},//22 杰瑞
		{0,  48, 56,    1,  0, 200, 240,   0,  90},//23 鼠
		{0,  44, 52,    1,  0, 200, 300,   0,   0},//24 洋芋
		{0,  48, 56,    1,  0, 200, 300,   0,   0},//25 油菜
		{0,  44, 52,    1,  0, 200, 240,   0,   0},//26 洁瑾
		{0,  48, 56,    1,  0, 200, 240,   0,   0},//27 浅碧
		{0,  44, 52,    1,  0, 200, 300,   0,   0},//28 鬼
		{0,  48, 56,    1,  0, 200, 300,   0,   0},//29 盗
		{0,  44, 52,    1,  0, 200, 300,   0,  90},//30 空箱子
		{2,  60, 60,    1,  0,   0,   0,   0,   0},//31 effect summon
		{2,  40, 24,    1,  0,   0,   0,   0,   0},//32 effect stun
		{2,  80, 80,    1,  0,   0,   0,   0,   0},//33 effect stun 2
		{2, 120, 60,    1,  0,   0,   0,   0,   0},//34 effect heal
		{2, 140,140,    1,  0,   0,   0,   0, 140},//35 effect blast, bomb item
		{2, 160,160,    1,  0,   0,   0,   0, 160},//36 effect ice, ice item
		{2,  80,100,    1,  0,   0,   0,   0,   0},//37 mini-game cart
		{0,  44, 52,    1,  0, 200, 300,   0,   0},//38
		{0,  48, 56,    1,  0, 200, 300,   0,   0},//39
		{0,  44, 52,    1,  0, 200, 300,   0, 110},//40
		{0,  48, 56,    1,  0, 200, 300,   0, 140},//41 美人鱼
		{1,  56, 62,   45,  8,  12,  36,  18,   0},//42 深坚
		{1,  50, 58,   45,  6,  12,  40,  20,   0},//43 饽饽
		{1,  48, 52,   35,  5,  20,  70,  20,   0},//44 疯狂朵儿
		{1,  50, 58,   40,  7,  12,  40,  20,   0},//45 桔子
		{1,  52, 56,   50,  7,  12,  40,  18,   0},//46 戟芽
		{4, 100, 58, 1200, 12,  15,  50, 400,   0},//47 肾重
		{2,  24, 28,    1, 10, 100,   0,   0,   0},//48 shot of 47
		{2,  20, 24,    1,  6, 100,   0,   0,   0},//49 volley of 47
		{1,  30, 30,  200,  0,   0,   0,   0,   0},//50 小炸, hp is its lifetime
		{1,  36, 40,   20,  0,   0,   0,   5,   0},//51 电球根
		{1,  30, 34,   10,  0,   0,   0,   0,   0},//52 水精
		{1,  60, 60,   10,  0,   0,   0,   0,   0},//53 火精
		{0,  44, 52,    1,  0, 200, 400,   0,   0},//54 杀猪
		{0,  48, 56,    1,  0, 200, 400,   0,   0},//55 双蛋
		{1,  48, 52,   40,  5,  20,  60,  22,   0},//56 细剑芽
		{1,  50, 58,   45,  6,  12,  40,  22,   0},//57 妖茴张
		{1,  56, 62,   50,  9,  10,  40,  25,   0},//58 剧毒
		{1,  48, 52,   55,  5,  20,  60,  25,   0},//59 钢剑芽
		{1,  56, 62,   60,  9,  12,  40,  25,   0},//60 保质
		{4, 110, 60, 1500, 15,  15,  60, 500,   0},//61 熊成叫
		{2,  40,320,    1,  0,   0,   0,   0,   0},//62 effect beam
		{1,  40, 46,   30,  0,   0,   0,   5,   0},//63 水球根
		{1,  50, 56,   20,  5,  15,  40,  10,   0},//64 never created
		{2,  60, 60,    1,  0,   0,   0,   0,   0},//65 effect golden finger
		{2,  22, 26,    1,  5, 100,   0,   0,   0},//66 shot of 56
		{2,  24, 28,    1,  7, 100,   0,   0,   0},//67 shot of 59
		{1,  50, 50,   40,  8,  30,  40,  20,   0},//68 彗星
		{1,  50, 43,   10,  5,  40,   0,   5,   0},//69 毒箭
		{1, 120, 60,  400,  5,  15,   0,   0,   0},//70 熊跑
		{2,  32, 33,    1,  5, 100,   0,   0,   0},//71 rain of 70
		{2, 100, 40,    1,  0,   0,   0,   0,   0},//72 effect rebound
	};

	/**
	 * Hero attack by level 0..6 (levels 3..6 are the evolved kind). 7/30: stun ticks.
	 */
	static final short[] ap_luobo = {10, 12, 14, 18, 20, 22, 24};//1, 8
	static final short[] ap_hua = {8, 9, 10, 13, 14, 15, 16};//9, 21
	static final short[] ap_shu = {20, 24, 28, 36, 40, 44, 48};//2, 22, 23
	static final short[] ap_yangyu = {6, 7, 8, 10, 11, 12, 13};//24, 25
	static final short[] ap_jiejin = {10, 12, 14, 18, 20, 22, 24};//26, 27
	static final short[] ap_gui = {5, 6, 7, 9, 10, 11, 12};//28, 29
	static final short[] ap_xiangzi = {40, 50, 60, 70, 80, 90, 100};//30, 7
	static final short[] ap_38 = {8, 9, 10, 13, 14, 15, 16};//38, 39
	static final short[] ap_meirenyu = {20, 24, 28, 36, 40, 44, 48};//40, 41
	static final short[] ap_lianou = {15, 18, 21, 27, 30, 33, 36};//54, 55

	/** Price to raise a hero from level i to i+1: gold, then gems (negative) for the evolved levels. */
	static final int[] jiaqian = {300, 600, 1200, -20, -30, -50};

	/**
	 * Drops: {kind, money chance, min, max, gem chance, min, max, key chance, min, max}, chances
	 * out of 10000. -1000..-1002 are the jar outcomes 1..3.
	 */
	public static int[][] diaoluo = {
		{0, 5000, 1, 2, 300, 1, 1, 200, 1, 1},
		{18, 5000, 1, 2, 300, 1, 1, 200, 1, 1},
		{64, 5000, 1, 2, 300, 1, 1, 200, 1, 1},
		{3, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{4, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{5, 5000, 1, 2, 300, 1, 1, 200, 1, 1},
		{6, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{13, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{14, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{19, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{20, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{42, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{43, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{44, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{45, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{46, 6000, 1, 3, 500, 1, 1, 300, 1, 1},
		{56, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{57, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{58, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{59, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{60, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{68, 7000, 2, 3, 600, 1, 1, 400, 1, 1},
		{11, 3000, 1, 1, 0, 0, 0, 0, 0, 0},
		{51, 3000, 1, 1, 0, 0, 0, 0, 0, 0},
		{69, 3000, 1, 1, 0, 0, 0, 0, 0, 0},
		{10, 10000, 8, 12, 10000, 2, 3, 5000, 1, 2},
		{16, 10000, 10, 14, 10000, 2, 4, 5000, 1, 2},
		{47, 10000, 12, 15, 10000, 3, 4, 5000, 1, 2},
		{61, 10000, 15, 15, 10000, 3, 5, 5000, 1, 2},
		{-1000, 10000, 3, 5, 0, 0, 0, 0, 0, 0},
		{-1001, 0, 0, 0, 10000, 1, 2, 0, 0, 0},
		{-1002, 0, 0, 0, 0, 0, 0, 10000, 1, 1},
	};

	// Frames per action. Enemies: 0 appear, 1 hurt, 2 death, 3 wait, 4 walk, 5 strike, 6..8
	// skills. Heroes: 0 idle, 1 fidget, 2 in the sling, 3 pulled, 4 flying, 5 landed, 6 attack.
	static final byte[] zhen_guai = {2, 2, 3, 2, 4, 4, 4, 4, 4};
	static final byte[] zhen_chong = {2, 2, 3, 2, 4, 10, 4, 4, 4};//dash in action 5
	static final byte[] zhen_4 = {2, 2, 3, 2, 4, 4, 8, 8, 4};//6/7 wander left/right
	static final byte[] zhen_5 = {2, 2, 3, 2, 4, 4, 2, 4, 4};//6/7/8 hurt, walk, strike to the left
	static final byte[] zhen_16 = {2, 2, 3, 2, 4, 4, 14, 4, 4};//four shots in action 6
	static final byte[] zhen_player = {2, 4, 2, 2, 4, 2, 4, 1, 1};
	static final byte[] zhen_texiao = {4};
	static final byte[] zhen_zidan = {2};
	static final byte[] zhen_37 = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};

	/** Anchor of a frame at (x, y): 0 bottom centre (feet), 1 centre, 2 top centre. */
	static final byte[] maodian = new byte[73];

	/** Frame rows per kind, {sheet, x, y, w, h[, flag]}; flag 4 mirrors left-right, 5 top-bottom. */
	static short[][][] nDrawPos = new short[73][][];
	/** [kind][action][frame] = row of nDrawPos[kind]. */
	public static short[][][] npcItem0 = new short[73][][];
	/** Loaded sheets, [kind][sheet]. */
	static Bitmap[][] image = new Bitmap[73][];

	static {
		for (int kind = 0; kind < 68; kind++) {
			byte[] zhen;
			switch (kind) {
			case 4:
				zhen = zhen_4;
				break;
			case 5:
				zhen = zhen_5;
				break;
			case 6:
			case 20:
			case 58:
				zhen = zhen_chong;
				break;
			case 16:
				zhen = zhen_16;
				break;
			case 37:
				zhen = zhen_37;
				break;
			default:
				switch (shuxing[kind][SIDE]) {
				case 0:
					zhen = zhen_player;
					break;
				case 1:
				case 4:
					zhen = zhen_guai;
					break;
				default:
					// Projectiles (they hurt the base) and effects.
					zhen = shuxing[kind][AP] > 0 ? zhen_zidan : zhen_texiao;
					break;
				}
				break;
			}
			int num = 0;
			for (int a = 0; a < zhen.length; a++) {
				num += zhen[a];
			}
			nDrawPos[kind] = new short[num][];
			npcItem0[kind] = new short[zhen.length][];
			int w = shuxing[kind][W], h = shuxing[kind][H];
			int row = 0, y = 0;
			for (int a = 0; a < zhen.length; a++) {
				int fw = w, fh = h;
				// The death jump is drawn at GetW/32, so its frames are 32 wide.
				if (a == 2 && (shuxing[kind][SIDE] == 1 || shuxing[kind][SIDE] == 4)) {
					fw = 32;
					fh = 32 * h / w;
				}
				npcItem0[kind][a] = new short[zhen[a]];
				for (int f = 0; f < zhen[a]; f++) {
					nDrawPos[kind][row] = new short[] {0, (short) (f * fw), (short) y, (short) fw, (short) fh};
					npcItem0[kind][a][f] = (short) row;
					row++;
				}
				y += fh;
			}
		}
		nDrawPos[68] = SpriteLibrary_nDrawPos2.nDrawPos68;
		nDrawPos[69] = SpriteLibrary_nDrawPos2.nDrawPos69;
		nDrawPos[70] = SpriteLibrary_nDrawPos2.nDrawPos70;
		nDrawPos[71] = SpriteLibrary_nDrawPos2.nDrawPos71;
		nDrawPos[72] = SpriteLibrary_nDrawPos2.nDrawPos72;
		// 彗星: 3 and 4 fly left and right (4 mirrors 3).
		npcItem0[68] = new short[][] {{3}, {4, 5}, {6, 7, 8, 9}, {10, 11, 12}, {13, 14, 15}, {1, 2}, {0}, {0}, {0}};
		// 毒箭: 4 flies, 5 crashes on the base, 2 dies.
		npcItem0[69] = new short[][] {{16}, {16, 17}, {11, 12, 13, 14}, {10}, {16, 10}, {18, 19, 20}, {2, 3, 4, 5}, {6, 7, 8, 9}, {0, 1, 15}};
		// 熊跑: the cloud frames are rows 10..13.
		npcItem0[70] = new short[][] {{10}, {10, 11}, {12, 13}, {10}, {10, 11, 12, 13}, {12, 13, 12}, {0, 1}, {2, 3, 4, 5}, {6, 7, 8, 9}};
		npcItem0[71] = new short[][] {{0, 1, 2, 3}};
		npcItem0[72] = new short[][] {{0, 1, 2, 3}};
		for (int kind = 0; kind < 73; kind++) {
			int sheets = 0;
			for (int i = 0; i < nDrawPos[kind].length; i++) {
				sheets = Math.max(sheets, nDrawPos[kind][i][0] + 1);
			}
			image[kind] = new Bitmap[sheets];
		}
		// Projectiles and effects are drawn about their point, the beam hangs down from it.
		for (int kind = 0; kind < 73; kind++) {
			if (shuxing[kind][SIDE] == 2 && kind != 37) {
				maodian[kind] = 1;
			}
		}
		maodian[31] = 0;
		maodian[62] = 2;
	}

	/**
	 * 0 hero, 1 enemy, 4 boss, 2 projectile or inert kind. Ids past 72 (picture cards 9991..9999)
	 * count as enemies.
	 */
	public static int isEnemy(int kind) {
		if (kind < 0 || kind >= shuxing.length) {
			return 1;
		}
		return shuxing[kind][SIDE];
	}

	/** Life at an enemy level; each level adds half. */
	public static int GetHP(int kind, int level) {
		return shuxing[kind][HP] * (10 + 5 * Math.max(level, 0)) / 10;
	}

	/**
	 * Damage of a shot or a hit on the base. Heroes by their level -1..6 (clamped), enemies gain a
	 * fifth per level.
	 */
	public static int GetAp(int kind, int level) {
		short[] ap = null;
		switch (kind) {
		case 1:
		case 8:
			ap = ap_luobo;
			break;
		case 9:
		case 21:
			ap = ap_hua;
			break;
		case 2:
		case 22:
		case 23:
			ap = ap_shu;
			break;
		case 24:
		case 25:
			ap = ap_yangyu;
			break;
		case 26:
		case 27:
			ap = ap_jiejin;
			break;
		case 28:
		case 29:
			ap = ap_gui;
			break;
		case 7:
		case 30:
			ap = ap_xiangzi;
			break;
		case 38:
		case 39:
			ap = ap_38;
			break;
		case 40:
		case 41:
			ap = ap_meirenyu;
			break;
		case 54:
		case 55:
			ap = ap_lianou;
			break;
		}
		if (ap != null) {
			return ap[Math.min(Math.max(level, 0), ap.length - 1)];
		}
		return shuxing[kind][AP] * (10 + 2 * Math.max(level, 0)) / 10;
	}

	/** Move speed in screen pixels per tick. */
	public static float GetSp(int kind) {
		return shuxing[kind][SP] * GameConfig.f_zoom / 10f;
	}

	/** Enemies: attack, dash and lie interval. Heroes: cooldown as a partner. */
	public static int GetCD(int kind) {
		return shuxing[kind][CD];
	}

	/** Cooldown of skill n (1..3); 0 for kinds without that skill. */
	public static int GetCD(int kind, int n) {
		int[] cd;
		switch (kind) {
		case 3:
		case 19:
		case 57:
			cd = new int[] {200, 0, 0};
			break;
		case 10:
			cd = new int[] {240, 300, 0};
			break;
		case 16:
			cd = new int[] {200, 300, 400};
			break;
		case 43:
			cd = new int[] {240, 0, 0};
			break;
		case 45:
			cd = new int[] {60, 0, 0};//wait before reviving
			break;
		case 47:
			cd = new int[] {300, 200, 400};
			break;
		case 61:
			cd = new int[] {240, 400, 0};
			break;
		default:
			return 0;
		}
		if (n < 1 || n > 3) {
			return 0;
		}
		return cd[n - 1];
	}

	public static int GetW(int kind) {
		return (int) (shuxing[kind][W] * GameConfig.f_zoom);
	}

	public static int GetH(int kind) {
		return (int) (shuxing[kind][H] * GameConfig.f_zoom);
	}

	public static int Getsroce(int kind, int level) {
		return shuxing[kind][SROCE] * (10 + 5 * Math.max(level, 0)) / 10;
	}

	/** Ticks a hero charges in the sling. */
	public static int Getxuli(int kind) {
		return GameConfig.Onetime * 2;
	}

	/** Attack multiplier of a charged shot. */
	public static float GetxuliAp(int kind) {
		return 2f;
	}

	/** Frame of action 5 on which the hit or shot happens: its middle. */
	public static int Getattackzhan(int kind) {
		if (npcItem0[kind].length <= 5) {
			return 0;
		}
		return npcItem0[kind][5].length / 2;
	}

	/** Frame of skill n's action on which the skill acts; kind 16 also fires 4, 8 and 12 later. */
	public static int Getattackzhan(int kind, int n) {
		return 1;
	}

	/** Price to raise a hero from level to level+1 (gems when negative); 0 at the limit or for no hero. */
	public static int getPlayjiaqian(int kind, int level) {
		if (shuxing[kind][SIDE] != 0 || level < 0 || level >= jiaqian.length) {
			return 0;
		}
		return jiaqian[level];
	}

	/** Blast box of a shot or item; 0 hits one target. */
	public static int GetbaozaW(int kind) {
		return (int) (shuxing[kind][BAOZA] * GameConfig.f_zoom);
	}

	public static int GetbaozaH(int kind) {
		return (int) (shuxing[kind][BAOZA] * GameConfig.f_zoom);
	}

	/** Loads the kind's sheets; sheets already loaded are kept. */
	public static void loadSpriteImage(int kind) {
		for (int i = 0; i < image[kind].length; i++) {
			if (image[kind][i] == null || image[kind][i].isRecycled()) {
				image[kind][i] = GameImage.getImage("sprite/" + kind + "_" + i);
			}
		}
	}

	/** Frees the kind's sheets, loaded or not. */
	public static void DelSpriteImage(int kind) {
		for (int i = 0; i < image[kind].length; i++) {
			GameImage.delImage(image[kind][i]);
			image[kind][i] = null;
		}
	}

	static Paint paint = new Paint();
	static Rect src = new Rect();
	static RectF dst = new RectF();
	static ColorMatrix cm = new ColorMatrix();

	public static void paintSprite(Canvas canvas, int kind, float x, float y, int action, int frame, float size,
			int alpha, float jiaodu, float jiaoduX, float jiaoduY, int r, int g, int b, Rect clip) {
		paintSprite(canvas, kind, x, y, action, frame, size, size, alpha, jiaodu, jiaoduX, jiaoduY, r, g, b, clip);
	}

	/**
	 * Draws one frame with its anchor at (x, y), scaled, turned jiaodu degrees counter-clockwise
	 * about (x+jiaoduX*sizeX, y+jiaoduY*sizeY), r/g/b added to the colours and clipped to clip when
	 * given. Nothing is drawn while the sheet is not loaded.
	 */
	public static void paintSprite(Canvas canvas, int kind, float x, float y, int action, int frame, float sizeX,
			float sizeY, int alpha, float jiaodu, float jiaoduX, float jiaoduY, int r, int g, int b, Rect clip) {
		if (kind < 0 || kind >= npcItem0.length || action < 0 || action >= npcItem0[kind].length) {
			return;
		}
		short[] zhen = npcItem0[kind][action];
		// A hero kind swapped under a running action may ask past its last frame.
		if (frame >= zhen.length) {
			frame = zhen.length - 1;
		}
		if (frame < 0) {
			frame = 0;
		}
		short[] pos = nDrawPos[kind][zhen[frame]];
		Bitmap bitmap = image[kind][pos[0]];
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}
		float w = pos[3] * sizeX;
		float h = pos[4] * sizeY;
		float top;
		switch (maodian[kind]) {
		case 1:
			top = y - h / 2;
			break;
		case 2:
			top = y;
			break;
		default:
			top = y - h;
			break;
		}
		dst.set(x - w / 2, top, x + w / 2, top + h);
		// Sheets are loaded scaled by f_zoom.
		src.set(Math.round(pos[1] * GameConfig.f_zoom), Math.round(pos[2] * GameConfig.f_zoom),
				Math.min(Math.round((pos[1] + pos[3]) * GameConfig.f_zoom), bitmap.getWidth()),
				Math.min(Math.round((pos[2] + pos[4]) * GameConfig.f_zoom), bitmap.getHeight()));

		paint.reset();
		paint.setFilterBitmap(true);
		paint.setAlpha(Math.max(0, Math.min(255, alpha)));
		if (r != 0 || g != 0 || b != 0) {
			cm.set(new float[] {1, 0, 0, 0, r, 0, 1, 0, 0, g, 0, 0, 1, 0, b, 0, 0, 0, 1, 0});
			paint.setColorFilter(new ColorMatrixColorFilter(cm));
		}

		canvas.save();
		if (clip != null) {
			canvas.clipRect(clip);
		}
		canvas.rotate(-jiaodu, x + jiaoduX * sizeX, y + jiaoduY * sizeY);
		if (pos.length > 5) {
			if (pos[5] == 4) {
				canvas.scale(-1, 1, x, top + h / 2);
			} else if (pos[5] == 5) {
				canvas.scale(1, -1, x, top + h / 2);
			}
		}
		canvas.drawBitmap(bitmap, src, dst, paint);
		canvas.restore();
	}
}
