/*
 * Shows the end screen for a cleared stage, a failed stage or a finished endless run. initialize
 * scores the result, writes stars, unlocks and achievements into GameData, loads the images and
 * buttons for the chosen type, and saves. run counts index up each tick, and paint uses it to
 * slide the panels in from below. The screen takes input only while index equals index_max. Once
 * index is past it, the panels slide up and the module closes at twice index_max. The static
 * loading counter, once positive, makes paint show a loading panel and then open the equipment
 * screen.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameOver extends com.socoGameEngine.Module {
	/**
	 * Static hand-off counter. While it is positive, paint shows the loading panel and run and
	 * input pause. paint moves it from 2 to -1, and its trailing increment then leaves it at 0.
	 */
	public static byte loading = 0;
	public static final short Type_GameClear = 0;
	public static final short Type_GameFailed = 1;
	public static final short Type_GameOver = 2;
	/**
	 * Animation step. From 0 up to index_max the panels slide in, and index_max is the resting,
	 * interactive state. Values above it slide the panels out until 2 * index_max closes the
	 * module.
	 */
	short index = 0;
	public static final short index_max = 10;
	GameBegin2 gameBegin2;
	byte type = Type_GameClear;// 游戏结局
	Game_AnNiu anNiu;
	/**
	 * Row values. A clear has 3 (hit rate %, base HP %, time), endless has 5 (i_kill, i_kill_boss,
	 * i_bo, best score, current score), and a failure leaves it null.
	 */
	int[] fenshu;// 分数
	/**
	 * Stars earned, from 0 to 3; paint draws this many filled stars.
	 */
	byte xing = 0;// 星星

	Bitmap[] bitmap_Number03;
	/**
	 * On a clear, entries 0-2 label the rows and entry 3 is the suffix drawn after the two
	 * percentage numbers.
	 */
	Bitmap[] bitmap_icon;
	Bitmap[] bitmap_title;
	Bitmap bitmap_xiaotieshi;
	Bitmap[] bitmap_num4;
	/**
	 * Static one-shot flag. When set, the first resting tick of a clear screen starts tutorial
	 * step 23 on the second button; run clears it at rest for any type.
	 */
	public static boolean jiaoxue23 = false;

	@Override
	public void Release() {
		// Every branch of initialize creates anNiu, so Release must only run after initialize.
		anNiu.Release();
		anNiu = null;
		if (bitmap_xiaotieshi != null) {
			GameImage.delImage(bitmap_xiaotieshi);
			bitmap_xiaotieshi = null;
		}
		if (bitmap_Number03 != null) {
			// The number strips come from getAutoSizecutBitmap and are freed as whole arrays,
			// while icons and titles below are freed image by image.
			GameImage.delImageArray(bitmap_Number03);
			bitmap_Number03 = null;
		}
		int i;
		if (bitmap_icon != null) {
			for (i = 0; i < bitmap_icon.length; i++) {
				GameImage.delImage(bitmap_icon[i]);
			}
			bitmap_icon = null;
		}
		if (bitmap_title != null) {
			for (i = 0; i < bitmap_title.length; i++) {
				GameImage.delImage(bitmap_title[i]);
			}
			bitmap_title = null;
		}

		if (bitmap_num4 != null) {
			GameImage.delImageArray(bitmap_num4);
			bitmap_num4 = null;
		}
	}

	public GameOver(GameBegin2 gameBegin2, int type) {
		// type 0胜利 1失败 2无尽模式
		this.gameBegin2 = gameBegin2;
		// Stored as a byte. Callers pass 0, 1 or 2, matching the Type_ constants.
		this.type = (byte) type;
	}

	@Override
	public boolean initialize() {
		int xin;
		switch (type) {
		case Type_GameClear:
			xing = 0;
			fenshu = new int[3];
			// Hit rate is i_player minus i_miss, as a percentage of i_player; with no i_player it
			// counts as 100, which also avoids dividing by zero. Example: 50 and 5 give 4500 / 50
			// = 90.
			if (GameBegin2.i_player <= 0) {
				fenshu[0] = 100;
			} else {
				fenshu[0] = ((GameBegin2.i_player - GameBegin2.i_miss) * 100)
						/ GameBegin2.i_player;
			}
			// 基地血量
			fenshu[1] = (Gamejidi.jidiHP * 100) / Gamejidi.jidiHP_max;
			// paint formats this value as minutes and seconds; integer division drops any
			// remainder of an Onetime.
			fenshu[2] = GameBegin2.i_time / GameConfig.Onetime;
			// One star each for a hit rate of at least 80, base HP of at least 70 and a nonzero
			// time value; for example 90, 60 and 12 give 2 stars.
			if (fenshu[0] >= 80) {
				xing++;
			}
			if (fenshu[1] >= 70) {
				xing++;
			}
			if (fenshu[2] > 0) {
				xing++;
			}

			bitmap_icon = new Bitmap[4];
			bitmap_icon[0] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/hitrate_2");
			bitmap_icon[1] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/hitrate_3");
			bitmap_icon[2] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/timebonus_2");
			bitmap_icon[3] = GameImage.getImage("Gameover/num_5");
			bitmap_title = new Bitmap[2];
			bitmap_title[0] = GameImage.getImage("Gameover/star_1");
			bitmap_title[1] = GameImage.getImage("Gameover/star_2");
			// Three buttons when isShengchun is non-negative or this is the chapter's last
			// sub-level; otherwise button id 5 is added as a fourth.
			if (GameBegin2.isShengchun >= 0 || GameData.guanka2 >= GameData.GameGuanka_num[GameData.guanka]-1) {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3, 4 },
						(int) (570 * GameConfig.f_zoom),
						(int) (35 * GameConfig.f_zoom));
			} else {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3, 4, 5 },
						(int) (570 * GameConfig.f_zoom),
						(int) (35 * GameConfig.f_zoom));
			}
			// A negative isShengchun takes the normal-stage path; otherwise the challenge is
			// recorded in the else branch.
			if (GameBegin2.isShengchun < 0) {
				// dangqian indexes GameGuanka by adding guanka2 to GetGuankaNum(guanka).
				int dangqian =GameData.GetGuankaNum(GameData.guanka) + GameData.guanka2;
				// The very last stage is never recorded with zero stars.
				if(dangqian == GameData.GameGuanka.length - 1 && xing == 0)
				{
					xing = 1;
				}
				// A replay can only raise the stored stars, never lower them.
				GameData.GameGuanka[dangqian] =
						Math.max(GameData.GameGuanka[dangqian], xing);
				// A negative entry marks a locked stage. The next stage is set to 0 unless this is
				// the chapter's last sub-level or the last stage overall.
				if (GameData.guanka2 < GameData.GameGuanka_num[GameData.guanka]-1 && dangqian < GameData.GameGuanka.length - 1) {
					if (GameData.GameGuanka[dangqian + 1] < 0) {
						GameData.GameGuanka[dangqian + 1] = 0;
					}
				}
			} else {
				// Achievement 6 is added only the first time this challenge is cleared. Its popup
				// opens only when addchengjiu returns a non-negative value.
				if (GameData.TiaozhanGuanka[GameData.guanka_type] == false) {
					int temp = GameData.addchengjiu(6);
					if (temp >= 0) {
						GameManager.forbidModule(new chengjiuRun(6, temp));
					}
				}
				GameData.TiaozhanGuanka[GameData.guanka_type] = true;
				xing = 3;
			}

			// Star totals of 40, 60 and 128 unlock entries 16, 32 and 64, if those are still
			// locked.
			xin = GameData.getxing(-2);
			if (GameData.GameGuanka[16] < 0 && xin >= 40) {
				GameData.GameGuanka[16] = 0;
			}
			if (GameData.GameGuanka[32] < 0 && xin >= 60) {
				GameData.GameGuanka[32] = 0;
			}
			if (GameData.GameGuanka[64] < 0 && xin >= 128) {
				GameData.GameGuanka[64] = 0;
			}
			// Calls addchengjiu(5) once for each step from the recorded progress of achievement 5
			// up to the star total; each non-negative result opens a popup.
			for (int i = GameData.getchengjiu(5); i < xin; i++) {
				int temp = GameData.addchengjiu(5);
				if (temp >= 0) {
					GameManager.forbidModule(new chengjiuRun(5, temp));
				}
			}
			bitmap_Number03 = GameImage.getAutoSizecutBitmap("mun/number3",
					GameConfig.Char_num3.length, 1, (byte) 0);
			// 音乐
			GameMedia.playMusic(R.raw.music07, false, true);
			break;
		case Type_GameFailed:
			bitmap_icon = new Bitmap[1];
			bitmap_icon[0] = GameImage.getImage("Gameover/levelfailed_2");
			bitmap_title = new Bitmap[1];
			// An isShengchun above 0 picks the level3 title; 0 or below picks level1.
			if (GameBegin2.isShengchun > 0) {
				bitmap_title[0] = GameImage.getImage("language/"
						+ GameSetting.Language + "/Gameover/level3");
			} else {
				bitmap_title[0] = GameImage.getImage("language/"
						+ GameSetting.Language + "/Gameover/level1");

			}
			// The first sub-level of the first chapter gets only two buttons.
			if (GameData.guanka == 0 && GameData.guanka2 == 0) {

				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3 },
						(int) (580 * GameConfig.f_zoom),
						(int) (45 * GameConfig.f_zoom));
			} else {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3, 4 },
						(int) (580 * GameConfig.f_zoom),
						(int) (45 * GameConfig.f_zoom));
			}

			bitmap_xiaotieshi = GameImage.getImage("language/"
					+ GameSetting.Language + "/xiaotieshi");
			bitmap_Number03 = GameImage.getAutoSizecutBitmap("mun/number3",
					GameConfig.Char_num3.length, 1, (byte) 0);

			GameMedia.playMusic(R.raw.music08, false, true);
			break;
		case Type_GameOver:
			fenshu = new int[5];
			fenshu[0] = GameBegin2.i_kill;
			fenshu[1] = GameBegin2.i_kill_boss;
			fenshu[2] = GameBegin2.i_bo;
			fenshu[3] = GameData.getHighsroce();
			fenshu[4] = GameBegin2.i_sroce;
			// The best score is updated through setHighsroce before the row is filled, so a new
			// record shows as both the best and the current score.
			if (GameBegin2.i_sroce > GameData.getHighsroce()) {
				GameData.setHighsroce(GameBegin2.i_sroce);
				fenshu[3] = GameBegin2.i_sroce;
			}
			bitmap_icon = new Bitmap[5];
			for (int i = 0; i < bitmap_icon.length; i++) {
				bitmap_icon[i] = GameImage.getImage("language/"
						+ GameSetting.Language + "/Gameover/challenge_" + (i + 1));
			}
			bitmap_title = new Bitmap[1];
			bitmap_title[0] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/level2");
			// Endless-mode buttons sit a fixed scaled distance above the bottom edge instead of at
			// a fixed y.
			anNiu = new Game_AnNiu(gameBegin2, new short[] { 8, 3, 4 },
					GameConfig.GameScreen_Height
							- (int) (130 * GameConfig.f_zoom),
					(int) (35 * GameConfig.f_zoom));
			GameMedia.playMusic(R.raw.music08, false, true);
			break;
		}
		// This 12-frame number strip is loaded for every type.
		bitmap_num4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1,
				(byte) 0);
		// Resetting to 0 restarts the slide-in.
		index = 0;
		// Saves only after all the GameData changes above are made.
		new GameData().saveGame();
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens the exit tip only after the slide-in ends, with no tutorial step active and
		// no loading pending. The key is never reported as handled.
		if (index == index_max && GameJiaoxue.index <= -1 && loading <= 0) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				GameManager.forbidModule(new GameTip(GameTip.Ts_exit,
						GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2,
						6, null));
				GameMedia.playSound(R.raw.yx001, 0);
				break;
			}
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// GameJiaoxue.onTouchEvent is consulted only at rest; a true result lets the touch reach
		// the buttons.
		if (index == index_max && GameJiaoxue.onTouchEvent(event) && loading <= 0) {
			anNiu.onTouchEvent(event);
		}
	}

	@Override
	public void paint(Canvas canvas) {
		// Dims the whole screen before the panels are drawn.
		Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0,
				GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		int tempY;
		int tempX;
		// tempys is the vertical slide offset. At index 0 it is the full distance, at 5 (with
		// index_max 10) it is half, and at rest it is 0. Above index_max it turns negative,
		// reaching minus the full distance at 20, so the panels exit upward.
		int tempys = (int) (GameConfig.GameScreen_Height / 2 + 200 * GameConfig.f_zoom);
		if (index < index_max) {
			tempys = ((index_max - index) * tempys) / index_max;
		} else if (index > index_max) {
			tempys = ((index_max - index) * tempys) / index_max;
		} else {
			tempys = 0;
		}

		int i;
		switch (type) {
		case Type_GameClear:
			tempY = (int) (200 * GameConfig.f_zoom);
			tempX = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;
			GameSImage.Paintkuang(canvas, tempX, tempY + tempys, 1.0f,
					(int) (320 * GameConfig.f_zoom));
			// Scaled left margin for the icons, and the centre of the first row below the panel
			// top.
			int tempx2 = (int) (60 * GameConfig.f_zoom);
			int tempy2 = (int) (90 * GameConfig.f_zoom);
			for (i = 0; i < fenshu.length; i++) {
				canvas.drawBitmap(bitmap_icon[i], tempX + tempx2, tempY
						+ tempy2 + tempys - bitmap_icon[i].getHeight() / 2,
						null);
				String tempstr;
				if (i == 2) {
					// The time row uses two-digit minutes and seconds; 125 gives 02:05.
					if (("" + (fenshu[i] / 60)).length() == 1) {
						tempstr = "0" + fenshu[i] / 60 + ":";
					} else {
						tempstr = "" + fenshu[i] / 60 + ":";
					}
					if (("" + (fenshu[i] % 60)).length() == 1) {
						tempstr += "0" + fenshu[i] % 60;
					} else {
						tempstr += fenshu[i] % 60 + "";
					}
					// Outside normal stages, a fixed placeholder string replaces the time.
					if (GameBegin2.isShengchun >= 0) {
						tempstr = "" + "xx:xx";
					}
				} else {
					tempstr = fenshu[i] + "";
				}
				// Width of the number plus, on rows 0 and 1, the suffix icon, so that together
				// they end at the panel's right margin.
				int tempw = bitmap_num4[0].getWidth() * tempstr.length()
						+ ((i != 2) ? bitmap_icon[3].getWidth() : 0);
				Library2.DrawNumber(canvas, bitmap_num4, tempX - tempx2
						+ GameSImage.bitmap_kuang[0].getWidth() - tempw, tempY
						+ tempy2 + tempys - bitmap_num4[0].getHeight() / 2, 0,
						bitmap_num4[0].getHeight(), GameConfig.Char_num4,
						tempstr, null, 0, 1);
				if (i != 2) {
					canvas.drawBitmap(bitmap_icon[3], tempX
							- bitmap_icon[3].getWidth() - tempx2
							+ GameSImage.bitmap_kuang[0].getWidth(), tempY
							+ tempy2 + tempys - bitmap_icon[3].getHeight() / 2,
							null);
				}
				tempy2 += (int) (bitmap_icon[0].getHeight() + 18 * GameConfig.f_zoom);
			}
			// Three stars centred in a row, with the middle one raised 30 scaled pixels; the first
			// xing stars use the filled star_1.
			tempX = (GameConfig.GameScreen_Width - bitmap_title[0].getWidth() * 3) / 2;
			tempY = (int) (130 * GameConfig.f_zoom);
			for (i = 0; i < 3; i++) {
				canvas.drawBitmap(bitmap_title[(i < xing) ? 0 : 1], tempX,
						tempY - ((i == 1) ? (30 * GameConfig.f_zoom) : 0)
								+ tempys, null);
				tempX += bitmap_title[0].getWidth();
			}
			break;
		case Type_GameFailed:
			tempY = (int) (200 * GameConfig.f_zoom);
			tempX = GameConfig.GameScreen_Width / 2
					- bitmap_title[0].getWidth() / 2;
			canvas.drawBitmap(bitmap_title[0], tempX, tempY + tempys, null);
			tempY += bitmap_title[0].getHeight() + (int) (20 * GameConfig.f_zoom);
			tempX = GameConfig.GameScreen_Width / 2
					- bitmap_icon[0].getWidth() / 2;
			canvas.drawBitmap(bitmap_icon[0], tempX, tempY + tempys, null);
			tempX = GameConfig.GameScreen_Width / 2
					- bitmap_xiaotieshi.getWidth() / 2;
			// The tip image sits a fixed scaled distance above the bottom edge.
			tempY = GameConfig.GameScreen_Height
					- (int) (155 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_xiaotieshi, tempX, tempY + tempys, null);
			break;
		case Type_GameOver:
			tempX = GameConfig.GameScreen_Width / 2
					- bitmap_title[0].getWidth() / 2;
			tempY = (int) (100 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_title[0], tempX, tempY + tempys, null);
			tempY += bitmap_title[0].getHeight() + (int) (20 * GameConfig.f_zoom);
			tempX = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;
			GameSImage.Paintkuang(canvas, tempX, tempY + tempys, 1.0f,
					(int) (460 * GameConfig.f_zoom));
			tempx2 = (int) (60 * GameConfig.f_zoom);
			tempy2 = (int) (90 * GameConfig.f_zoom);
			for (i = 0; i < fenshu.length; i++) {
				canvas.drawBitmap(bitmap_icon[i], tempX + tempx2, tempY
						+ tempy2 + tempys - bitmap_icon[i].getHeight() / 2,
						null);
				String tempstr = fenshu[i] + "";

				// Numbers are right-aligned to the panel's right margin, with no suffix.
				int tempw = tempstr.length() * bitmap_num4[0].getWidth();
				Library2.DrawNumber(canvas, bitmap_num4, tempX - tempx2
						+ GameSImage.bitmap_kuang[0].getWidth() - tempw, tempY
						+ tempy2 + tempys - bitmap_num4[0].getHeight() / 2, 0,
						bitmap_num4[0].getHeight(), GameConfig.Char_num4,
						tempstr, null, 0, 1);

				tempy2 += (int) (bitmap_icon[0].getHeight() + 18 * GameConfig.f_zoom);
			}

			break;
		}
		// The buttons move with the same slide offset as the panels.
		anNiu.paint(canvas, tempys);
		// Level label in the top-left, as 1-based chapter and sub-level; guanka 0 with guanka2 2
		// draws 1-3.
		if (bitmap_Number03 != null && gameBegin2 != null
				&& GameData.guanka > -1) {
			Library2.DrawNumber(canvas, bitmap_Number03,
					(int) (10 * GameConfig.f_zoom),
					(int) (5 * GameConfig.f_zoom), GameConfig.Char_num3,
					(GameData.guanka + 1) + "-" + (GameData.guanka2 + 1), null,
					0);
		}

		// The loading panel is drawn on the frames where loading is 1 and 2. The equipment screen
		// is created only on the second frame, after the panel has been shown once.
		if (loading > 0) {
			Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			Library2.paintUI(
					canvas,
					null,
					GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width
							- GameSImage.bitmap_loading.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height
							- GameSImage.bitmap_loading.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth() + (int) (40 * GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight() + (int) (40 * GameConfig.f_zoom), 245, 243, 213);
			Library2.drawImage(canvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2
							- GameSImage.bitmap_loading.getWidth() / 2,
					GameConfig.GameScreen_Height / 2
							- GameSImage.bitmap_loading.getHeight() / 2, 1, 1,
					255, 0, 0, 0);
			// Mode 4 for the isShengchun path, mode 2 for normal stages.
			if (loading == 2) {
				loading = -1;
				GameMedia.playMusic(R.raw.music01, true, true);
				GameEquipMent.ishua = true;
				if (GameBegin2.isShengchun >= 0) {
					GameManager.forbidModule(new GameEquipMent(GameData.guanka,
							GameData.guanka2, 4,
							GameData.guanka_type));
				} else {
					GameManager.forbidModule(new GameEquipMent(GameData.guanka,
							GameData.guanka2, 2,
							GameData.guanka_type));
				}

			}
			// Moves 1 to 2, or the -1 set above to 0.
			loading++;

		}
		// The tutorial overlay is drawn last so it covers everything else.
		GameJiaoxue.paint(canvas);
	}

	@Override
	public void run() {
		// The animation freezes while the loading hand-off runs.
		if (loading <= 0) {
			if (index < index_max) {
				index++;
			} else if (index > index_max) {
				index++;
			} else {
				// At rest, a pending tutorial 23 starts once, aimed at the second button. Its x
				// adds the first button's width, half the second's and the gap jiangeW, and its
				// box is 20 scaled pixels larger than the button.
				if (jiaoxue23 && type == Type_GameClear) {
					int tempX = anNiu.anniu_x + anNiu.bitmap_AnNiu[0].getWidth()
							+ anNiu.bitmap_AnNiu[1].getWidth() / 2
							+ anNiu.jiangeW;
					int tempY = anNiu.anniu_y;
					GameJiaoxue.initJiaoxue(23, new int[] {
							0, tempX, tempY,
							anNiu.bitmap_AnNiu[1].getWidth()
									+ (int) (20.0f * GameConfig.f_zoom),
							anNiu.bitmap_AnNiu[1].getHeight()
									+ (int) (20.0f * GameConfig.f_zoom), -1, -1 },
							null);
					GameTip.jiaoxue26 = true;
				}
				jiaoxue23 = false;
			}
			// Once the slide-out reaches 2 * index_max, the module closes and index is held there,
			// keeping the offset at its final value.
			if (index >= index_max * 2) {
				GameManager.ChangeModule(null);
				index = index_max * 2;
			}
		}
	}

	@Override
	public void initwordpic() {

	}

}
