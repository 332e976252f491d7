/*
 * Shows a modal prompt panel whose picture and behaviour are chosen by a kind code. The
 * constructor calls initwordpic to load the language-specific picture and, for priced kinds, a
 * cost label, a currency icon and a digit strip. It then sizes the panel from those pictures and
 * shifts x and y by the anchor offset. paint draws a full-screen black layer, the framed panel,
 * the picture, an optional price row and, for two-button kinds, two buttons at the bottom corners.
 * onTouchEvent acts only when GameJiaoxue.onTouchEvent returns true: a press on a button sets its
 * anjian flag, and a release on that same button runs the kind's action.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

public class GameTip extends com.socoGameEngine.Module {
	/**
	 * Prompt code taken from the constants below and cast from the constructor's int; it selects
	 * both the picture in initwordpic and the action run on confirm.
	 */
	byte kind;
	/**
	 * When set, the next run call passes this prompt's confirm-button box to
	 * GameJiaoxue.initJiaoxue(26, ...), then clears this flag and sets Gamexuanguan.jiaoxue27.
	 */
	static boolean jiaoxue26 = false;
	/**
	 * Kind codes 0 to 28 are contiguous, while Ts_jihuo and Ts_Nogem sit apart at 40 and 41.
	 */
	final static byte Ts_money = 0;
	final static byte Ts_exit = 1;
	final static byte Ts_restart = 2;
	final static byte Ts_returnmenu = 3;
	final static byte Ts_Gem = 4;
	final static byte Ts_exit2 = 5;
	final static byte ts_upgrade = 6;
	final static byte ts_clean = 7;
	final static byte ts_kaiqi0 = 8;
	final static byte ts_kaiqi1 = 9;
	final static byte ts_returnmap = 10;
	final static byte ts_kaiqi_xiaoyouxi1 = 11;
	final static byte ts_kaiqi_xiaoyouxi2 = 12;
	final static byte ts_gamebuy = 13;
	final static byte ts_gamebuy_gem = 14;
	final static byte ts_lite = 15;
	final static byte ts_returnmap2 = 16;
	final static byte ts_kaiqi_xiaoyouxi1_2 = 17;
	final static byte ts_kaiqi_xiaoyouxi2_2 = 18;
	final static byte Ts_yaoshi = 19;
	final static byte Ts_next = 20;
	final static byte ts_xingxing = 21;
	final static byte Ts_about = 22;
	final static byte ts_max = 23;
	final static byte ts_returnmap3 = 24;
	final static byte ts_returnmap4 = 25;
	final static byte ts_xingxing2 = 26;
	final static byte ts_endless = 27;
	final static byte ts_xingxing3 = 28;
	final static byte Ts_jihuo = 40;
	final static byte Ts_Nogem = 41;
	/**
	 * Eleven-frame digit strip loaded only together with bitmap_cost and bitmap_money, so Release
	 * can test bitmap_cost alone before freeing all three.
	 */
	Bitmap[] bitmap_num_8;
	Bitmap bitmap, bitmap_cost, bitmap_money;
	/**
	 * After the constructor, x and y are the panel's top-left corner, not the point that was
	 * passed in.
	 */
	int x, y, width, height, anchor;
	/**
	 * True for two-button kinds; anjian[0] and anjian[1] then record a press still held on the
	 * left and right button, and anjian exists only when this flag is true.
	 */
	boolean isanjian;
	boolean[] anjian;
	/**
	 * Static and shared by every prompt: money is the price shown and charged by priced kinds and
	 * also the value matched against GameData.GameEquip for ts_kaiqi0/1, and item is the id given
	 * to GameData.addItem; both must be set before such a prompt is confirmed.
	 */
	public static int money = 0, item = 0;
	/**
	 * May be null; Ts_restart and ts_returnmap take a different path when it is.
	 */
	GameBegin2 gameBegin2;
	/**
	 * Read only by the Ts_yaoshi action, so setGameshop must be called before that kind is
	 * confirmed.
	 */
	GameShop gameShop;

	public GameTip(int _kind, int _x, int _y, int _anchor, GameBegin2 gameBegin2) {
		this.gameBegin2 = gameBegin2;
		x = _x;
		y = _y;
		isanjian = false;
		kind = (byte) _kind;
		// Must run before the sizing below, because it sets isanjian and bitmap.
		initwordpic();
		if (!isanjian) {
			// One-button panel: picture plus margins of 46 by 40 scaled by f_zoom, e.g. a 200x80
			// picture at f_zoom 1.5 gives 269x140.
			width = (int) (bitmap.getWidth() + 46 * GameConfig.f_zoom);
			height = (int) (bitmap.getHeight() + 40 * GameConfig.f_zoom);
		} else {
			// Two-button panel: screen width minus 40 scaled, with 120 scaled extra height for the
			// button row.
			width = (int) (GameConfig.GameScreen_Width - 40 * GameConfig.f_zoom);
			height = (int) (bitmap.getHeight() + 120 * GameConfig.f_zoom);
		}
		// Adds room for the price row, twice the cost label's height.
		if (bitmap_cost != null)
			height += 2 * bitmap_cost.getHeight();
		anchor = _anchor;
		// The anchor offset is taken for the final width and height, so every size change must
		// come before this call.
		float[] coor = GameLibrary.getAnchor(width, height, anchor);
		x += coor[0];
		y += coor[1];
	}

	public void setGameshop(GameShop gameshop) {
		this.gameShop = gameshop;
	}

	String string = "";

	/**
	 * Builds the picture path under language/<GameSetting.Language>/ for each kind and sets
	 * isanjian for two-button kinds. Priced kinds also load the cost label, the digit strip and a
	 * currency icon: GameUI6_1 for the kinds charged in money (ts_kaiqi_xiaoyouxi2, its _2 variant
	 * and ts_gamebuy) and GameUI5_1 for those charged in gems. Some kinds share a picture, such as
	 * ts_returnmap, ts_returnmap3 and ts_returnmap4, or ts_gamebuy and ts_gamebuy_gem.
	 */
	@Override
	public void initwordpic() {
		switch (kind) {
		case Ts_money:
			string = "language/" + GameSetting.Language + "/ts_money";
			isanjian = true;
			break;
		case Ts_exit:
			string = "language/" + GameSetting.Language + "/ts_exit";
			isanjian = true;
			break;
		case Ts_restart:
			string = "language/" + GameSetting.Language + "/ts_restart";
			isanjian = true;
			break;
		case Ts_returnmenu:
			string = "language/" + GameSetting.Language + "/ts_returnmenu";
			isanjian = true;
			break;
		case Ts_Gem:
			string = "language/" + GameSetting.Language + "/ts_gem";
			isanjian = true;
			break;
		case Ts_exit2:
			string = "language/" + GameSetting.Language + "/ts_exit2";
			isanjian = true;
			break;
		case ts_upgrade:
			string = "language/" + GameSetting.Language + "/ts_upgrade";
			break;
		case ts_clean:
			string = "language/" + GameSetting.Language + "/ts_clean";
			break;
		case ts_kaiqi0: {
			string = "language/" + GameSetting.Language + "/ts_kaiqi0";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;
		case ts_kaiqi1: {
			string = "language/" + GameSetting.Language + "/ts_kaiqi1";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;

		case ts_returnmap:
			string = "language/" + GameSetting.Language + "/ts_returnmap";
			isanjian = true;
			break;
		case ts_kaiqi_xiaoyouxi1:
		case ts_kaiqi_xiaoyouxi1_2: {
			string = "language/" + GameSetting.Language + "/ts_xiaoyouxi1";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;
		case ts_kaiqi_xiaoyouxi2:
		case ts_kaiqi_xiaoyouxi2_2: {
			string = "language/" + GameSetting.Language + "/ts_xiaoyouxi2";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;
		case ts_gamebuy: {
			string = "language/" + GameSetting.Language + "/ts_gamebuy";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;
		case ts_gamebuy_gem: {
			string = "language/" + GameSetting.Language + "/ts_gamebuy";
			bitmap_cost = GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money = GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian = true;
		}
			break;
		case ts_lite:
			string = "language/" + GameSetting.Language + "/ts_lite";
			break;
		case ts_returnmap2:
			string = "language/" + GameSetting.Language + "/ts_ifeixt";
			isanjian = true;
			break;
		case ts_returnmap3:
		case ts_returnmap4:
			string = "language/" + GameSetting.Language + "/ts_returnmap";
			isanjian = true;
			break;
		case Ts_yaoshi: {
			string = "language/" + GameSetting.Language + "/ts_yaoshi";
			isanjian = true;
		}
			break;
		case ts_xingxing: {
			string = "language/" + GameSetting.Language + "/ts_xingxing";
			isanjian = true;
		}
			break;
		case ts_xingxing2: {
			string = "language/" + GameSetting.Language + "/ts_xingxing2";
			isanjian = true;
		}
			break;
		case ts_xingxing3: {
			string = "language/" + GameSetting.Language + "/ts_xingxing3";
			isanjian = true;
		}
			break;
		case Ts_next: {
			string = "language/" + GameSetting.Language + "/ts_next";
			isanjian = false;
		}
			break;
		case ts_max: {
			string = "language/" + GameSetting.Language + "/ts_max";
			isanjian = false;
		}
			break;
		case ts_endless: {
			string = "language/" + GameSetting.Language + "/ts_endless";
			isanjian = false;
		}
			break;
		case Ts_about: {
			string = "language/" + GameSetting.Language + "/ts_about";
			isanjian = false;
		}
			break;
		case Ts_jihuo:
			string = "language/" + GameSetting.Language + "/ts_jihuo";
			isanjian = false;
			break;
		case Ts_Nogem:
			string = "language/" + GameSetting.Language + "/ts_nogem";
			isanjian = false;
			break;
		}
		// Allocated here only, so paint and onTouchEvent touch anjian only under isanjian.
		if (isanjian)
			anjian = new boolean[2];
		bitmap = GameImage.getImage(string);
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap);
		bitmap = null;
		if (bitmap_cost != null) {
			GameImage.delImage(bitmap_cost);
			GameImage.delImage(bitmap_money);
			bitmap_cost = null;
			bitmap_money = null;
			GameImage.delImageArray(bitmap_num_8);
			bitmap_num_8 = null;
		}
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (GameJiaoxue.index <= -1)
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);
				break;
			}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (GameJiaoxue.onTouchEvent(event)) {
			// A one-button prompt closes on any event that passes, a press included.
			if (!isanjian)
				GameManager.ChangeModule(null);
			else {
				int x2 = (int) event.getX(), y2 = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Hit box of the left (yes) button, from x plus 10 scaled, spanning one button
					// height above and below the panel bottom; e.g. at f_zoom 1, x=100, y=50,
					// height=200 and a 60x40 button, it covers x 110..170 and y 210..290.
					if (Library2.CollisionTest(x2, y2, x + (int) (10 * GameConfig.f_zoom), y + height - GameSImage.bitmap_yes.getHeight(), x + (int) (10 * GameConfig.f_zoom) + GameSImage.bitmap_yes.getWidth(), y + height + GameSImage.bitmap_yes.getHeight()))
						anjian[0] = true;
					if (Library2.CollisionTest(x2, y2, x + width - (int) (10 * GameConfig.f_zoom + GameSImage.bitmap_no.getWidth()), y + height - GameSImage.bitmap_no.getHeight(), x + width - (int) (10 * GameConfig.f_zoom - GameSImage.bitmap_no.getWidth()), y + height + GameSImage.bitmap_no.getHeight()))
						anjian[1] = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// The action runs only if the press also began on this button, so dragging off
					// before release cancels it.
					if (anjian[0] && Library2.CollisionTest(x2, y2, x + (int) (10 * GameConfig.f_zoom), y + height - GameSImage.bitmap_yes.getHeight(), x + (int) (10 * GameConfig.f_zoom) + GameSImage.bitmap_yes.getWidth(), y + height + GameSImage.bitmap_yes.getHeight())) {
						GameMedia.playSound(R.raw.yx001, 0);

						switch (kind) {
						// Sets GameShop.ishua, closes this prompt and opens GameShop(4, 0, 0, 17)
						// through forbidModule.
						case Ts_money: {
							GameShop.ishua = true;
							GameManager.ChangeModule(null);
							GameManager.forbidModule(new GameShop(4, 0, 0, 17));
						}
							break;
						case Ts_exit: {
							// Saves before closing the activity so progress is written first.
							new GameData().saveGame();
							MainActivity.getActivity().closeGame();
						}
							break;
						case Ts_restart: {
							// Reinitialises the running level through gameBegin2, or the
							// PuzzleBobble mini game when gameBegin2 is null, then makes two
							// ChangeModule(null) calls and saves.
							if (gameBegin2 != null)
								gameBegin2.initData(true);
							else
								MiniGame_PuzzleBobble.initGame();

							GameMedia.muteMusic(!GameData.ismusic);
							GameManager.ChangeModule(null);
							GameManager.ChangeModule(null);

							new GameData().saveGame();
						}
							break;
						case Ts_returnmenu: {
							GameManager.ResetToRunModule(new GameMenu(0, 0, 0));
							GameMenu.ishua = true;

							new GameData().saveGame();
						}
							break;
						case Ts_Gem: {
							GameShop.ishua = true;
							GameManager.ChangeModule(null);
							GameManager.forbidModule(new GameShop(2, 0, 0, 18));
						}
							break;
						case Ts_exit2: {
							MiniGame_luckyShot.isover = true;
							GameManager.ChangeModule(null);
						}
							break;
						case ts_returnmap: {
							// With a level running and GameBegin2.isShengchun below 0, it ends
							// GameJiaoxue step 26 when jiaoxue27 is set and returns to GameMenu(0,
							// 1, 0); otherwise it goes to GameMenu(0, 2, 0) and flags the menu
							// with ishua.
							if (gameBegin2 != null && GameBegin2.isShengchun < 0) {
								if (Gamexuanguan.jiaoxue27)
									GameJiaoxue.endJiaoxue(26, false);
								GameManager.ResetToRunModule(new GameMenu(0, 1, 0));

							} else {
								GameManager.ResetToRunModule(new GameMenu(0, 2, 0));
								GameMenu.ishua = true;
							}
						}
							break;
						case ts_returnmap3:
						case ts_returnmap2: {
							GameManager.ResetToRunModule(new GameMenu(0, 0, 2));
							GameMenu.ishua = true;
						}
							break;
						case ts_returnmap4: {
							GameManager.ResetToRunModule(new GameMenu(0, 0, 1));
							GameMenu.ishua = true;
						}
							break;
						// Gem-priced unlock: checks the balance against money, deducts it, marks
						// xiaoyouxi_isbuy, sets LoadingMoudule.ff and resets to the mini game,
						// then shows chengjiuRun when addchengjiu(4) returns an index of 0 or
						// more.
						case ts_kaiqi_xiaoyouxi1: {
							if (GameData.getGem() >= money) {
								GameData.addGem(-money);
								GameData.xiaoyouxi_isbuy = true;
								LoadingMoudule.ff = 3;
								GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
								int temp = GameData.addchengjiu(4);
								if (temp >= 0)
									GameManager.forbidModule(new chengjiuRun(4, temp));
								new GameData().saveGame();
							} else {
								// On a shortfall this stacks a Ts_Gem prompt 10 scaled above
								// screen centre with anchor 4, without closing this prompt first.
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_kaiqi_xiaoyouxi1_2: {
							// The _2 variant restarts the mini game in place with initGame and
							// closes the prompt instead of resetting modules.
							if (GameData.getGem() >= money) {
								GameData.addGem(-money);
								GameData.xiaoyouxi_isbuy = true;
								MiniGame_PuzzleBobble.initGame();
								int temp = GameData.addchengjiu(4);
								if (temp >= 0)
									GameManager.forbidModule(new chengjiuRun(4, temp));
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_kaiqi_xiaoyouxi2: {
							// Same flow as the gem unlock above, but paid in money, and a
							// shortfall opens Ts_money.
							if (GameData.getMoney() >= money) {
								GameData.addMoney(-money);
								GameData.xiaoyouxi_isbuy = true;
								LoadingMoudule.ff = 5;
								GameManager.ResetToRunModule(new MiniGame_luckyShot());
								int temp = GameData.addchengjiu(4);
								if (temp >= 0)
									GameManager.forbidModule(new chengjiuRun(4, temp));
								new GameData().saveGame();
							} else {
								GameManager.forbidModule(new GameTip(Ts_money, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_kaiqi_xiaoyouxi2_2: {
							if (GameData.getMoney() >= money) {
								GameData.addMoney(-money);
								GameData.xiaoyouxi_isbuy = true;
								MiniGame_luckyShot.initGame();
								int temp = GameData.addchengjiu(4);
								if (temp >= 0)
									GameManager.forbidModule(new chengjiuRun(4, temp));
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_money, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_gamebuy: {
							// Paid in money; on success it adds one unit of the static item and
							// closes.
							if (GameData.getMoney() >= money) {
								GameData.addMoney(-money);
								GameData.addItem(item, 1);
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_money, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_gamebuy_gem: {
							if (GameData.getGem() >= money) {
								GameData.addGem(-money);
								GameData.addItem(item, 1);
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case Ts_yaoshi: {
							// Closes the prompt and moves the shop to tab 1, entry 7; the scroll
							// is the row height times 7, capped at tuodongH, e.g. rows of 50 give
							// 350, which is cut to 300 if tuodongH is 300.
							GameShop.ishua = true;
							GameManager.ChangeModule(null);
							gameShop.index = 1;
							gameShop.xuanzhong = 7;
							gameShop.tuodongH = gameShop.getTuodongH();
							if (gameShop.xuanzhong >= 0) {
								gameShop.tuodongY = gameShop.bitmap_blue.getHeight() * gameShop.xuanzhong;
								if (gameShop.tuodongY > gameShop.tuodongH)
									gameShop.tuodongY = gameShop.tuodongH;
								gameShop.initStr();
							}
						}
							break;
						case ts_kaiqi0: {
							// Deducts money in gems, then zeroes the first of GameEquip[0..3] that
							// equals money; ts_kaiqi1 below scans GameEquip[4..5] instead.
							if (GameData.getGem() >= money) {
								GameData.addGem(-money);
								for (int i = 0; i < 4; i++) {
									if (GameData.GameEquip[i] == money) {
										GameData.GameEquip[i] = 0;
										break;
									}
								}
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_kaiqi1: {
							if (GameData.getGem() >= money) {
								GameData.addGem(-money);
								for (int i = 0; i < 2; i++) {
									if (GameData.GameEquip[i + 4] == money) {
										GameData.GameEquip[i + 4] = 0;
										break;
									}
								}
								new GameData().saveGame();
								GameManager.ChangeModule(null);
							} else {
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_xingxing: {
							// Fixed price of 20 gems, ignoring money; it sets fufeikaiguan[0] and
							// guanka_iskai[1] and raises GameGuanka[16] from a negative value to
							// 0. ts_xingxing2 uses 1, 2 and 32, and ts_xingxing3 uses 2, 3 and 64.
							if (GameData.getGem() >= 20) {
								GameData.addGem(-20);
								GameData.fufeikaiguan[0] = true;
								GameManager.ChangeModule(null);
								GameMenu.guanka_iskai[1] = true;
								if (GameData.GameGuanka[16] < 0)
									GameData.GameGuanka[16] = 0;
							} else {
								// Unlike the other shortfall paths, this closes the prompt before
								// opening Ts_Gem.
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_xingxing2: {
							if (GameData.getGem() >= 20) {
								GameData.addGem(-20);
								GameData.fufeikaiguan[1] = true;
								GameManager.ChangeModule(null);
								GameMenu.guanka_iskai[2] = true;
								if (GameData.GameGuanka[32] < 0)
									GameData.GameGuanka[32] = 0;
							} else {
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						case ts_xingxing3: {
							if (GameData.getGem() >= 20) {
								GameData.addGem(-20);
								GameData.fufeikaiguan[2] = true;
								GameManager.ChangeModule(null);
								GameMenu.guanka_iskai[3] = true;
								if (GameData.GameGuanka[64] < 0)
									GameData.GameGuanka[64] = 0;
							} else {
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4, null));
							}
						}
							break;
						}
					}
					// The right button closes the prompt only when both its press and its release
					// hit its box.
					if (anjian[1] && Library2.CollisionTest(x2, y2, x + width - (int) (10 * GameConfig.f_zoom + GameSImage.bitmap_no.getWidth()), y + height - GameSImage.bitmap_no.getHeight(), x + width - (int) (10 * GameConfig.f_zoom - GameSImage.bitmap_no.getWidth()), y + height + GameSImage.bitmap_no.getHeight())) {
						GameManager.ChangeModule(null);
						GameMedia.playSound(R.raw.yx001, 0);
					}
					// Both flags clear on every release, so each tap must start with a fresh
					// press.
					anjian[0] = false;
					anjian[1] = false;
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Paint paint = new Paint();
		// Black full-screen layer drawn first, then the frame, so the panel sits over it.
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		paint.reset();
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, x, y, width, height, 0, 0, paint);
		// The picture's vertical position is a third of the height for two-button panels and half
		// for one-button panels, raised by 0.3 of its height when a price row follows.
		GameLibrary.DrawBitmap(canvas, bitmap, x + width / 2, y + (isanjian ? height / 3 : height / 2) - (bitmap_cost != null ? bitmap.getHeight() * 0.3f : 0), null, 4, paint);
		if (bitmap_cost != null) {
			// The price row starts at the picture's left edge; y_temp is its bottom line, one
			// picture height plus one cost height below the picture's reference point.
			int x_temp = x + width / 2 - bitmap.getWidth() / 2, y_temp = y + (isanjian ? height / 3 : height / 2) + bitmap.getHeight() + bitmap_cost.getHeight();
			Library2.drawImage(canvas, bitmap_cost, x_temp, y_temp - bitmap_cost.getHeight(), 1, 1, 255, 0, 0, 0);
			x_temp += bitmap_cost.getWidth() + 10 * GameConfig.f_zoom;
			// Digits of abs(money); the next x step is digit width times digit count plus 5
			// scaled, e.g. 150 with 20-pixel digits advances 65 at f_zoom 1.
			Library2.DrawNumber(canvas, bitmap_num_8, x_temp, y_temp - bitmap_num_8[0].getHeight(), GameConfig.Char_num2, "" + Math.abs(money), paint, 0);
			x_temp += bitmap_num_8[0].getWidth() * ("" + Math.abs(money)).length() + 5 * GameConfig.f_zoom;
			Library2.drawImage(canvas, bitmap_money, x_temp, y_temp - bitmap_money.getHeight(), 1, 1, 255, 0, 0, 0);

		}
		if (isanjian) {
			// A pressed button is drawn at 1.2 scale and shifted up and left by a tenth of its
			// size.
			Library2.drawImage(canvas, GameSImage.bitmap_yes, x + (int) (10 * GameConfig.f_zoom) - (anjian[0] ? GameSImage.bitmap_yes.getWidth() / 10 : 0), y + height - GameSImage.bitmap_yes.getHeight() - (anjian[0] ? GameSImage.bitmap_yes.getHeight() / 10 : 0), anjian[0] ? 1.2f : 1, anjian[0] ? 1.2f : 1, 255, 0, 0, 0);
			Library2.drawImage(canvas, GameSImage.bitmap_no, x + width - (int) (10 * GameConfig.f_zoom + GameSImage.bitmap_no.getWidth()) - (anjian[1] ? GameSImage.bitmap_no.getWidth() / 10 : 0), y + height - GameSImage.bitmap_no.getHeight() - (anjian[1] ? GameSImage.bitmap_no.getHeight() / 10 : 0), anjian[1] ? 1.2f : 1, anjian[1] ? 1.2f : 1, 255, 0, 0, 0);
		}
		// Drawn last so GameJiaoxue's layer appears above the panel.
		GameJiaoxue.paint(canvas);
	}

	@Override
	public void run() {
		if (jiaoxue26) {
			int[] coortemp = new int[7];
			coortemp[1] = x + (int) (10 * GameConfig.f_zoom) + GameSImage.bitmap_yes.getWidth() / 2;
			coortemp[2] = y + height - GameSImage.bitmap_yes.getHeight() / 2;
			coortemp[3] = GameSImage.bitmap_yes.getWidth() + (int) (20 * GameConfig.f_zoom);
			coortemp[4] = GameSImage.bitmap_yes.getHeight() + (int) (20 * GameConfig.f_zoom);
			coortemp[5] = -1;
			coortemp[6] = -1;
			GameJiaoxue.initJiaoxue(26, coortemp, null);
			jiaoxue26 = false;
			Gamexuanguan.jiaoxue27 = true;
		}
	}
}
