/*
 * Draws and drives a catalogue screen with three modes chosen by index: a hero grid (0), an enemy
 * grid (1) and an achievement list (2). The constructor loads every bitmap, seeds four drifting
 * clouds and ranks each achievement against its three thresholds, and Release2 frees them again.
 * onTouchEvent marks a tab, cell or the back button as pressed on ACTION_DOWN. It acts only if
 * ACTION_UP lands inside the same box, then clears every pressed flag, and paint draws pressed
 * items enlarged from those flags. run moves the clouds and the zoom-in of an opened card
 * (index2), while the static ishua flag gates paint, touch and key handling until the screen hands
 * control back to GameMenu.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

public class Gametujian extends com.socoGameEngine.Module {
	/**
	 * Shared on/off switch: while false, paint, onTouchEvent and onKeyUp do nothing; both exit
	 * paths clear it and set GameMenu.ishua before ChangeModule(null).
	 */
	public static boolean ishua = true;
	/**
	 * Values 0 to 3 are the achievement ranks stored in chengjiuLevel: 0 below the first
	 * threshold, 3 at or above the third.
	 */
	public static final byte Chengjiu0 = 0;
	public static final byte Chengjiu1 = 1;
	public static final byte Chengjiu2 = 2;
	public static final byte Chengjiu3 = 3;
	public static final byte Chengjiu4 = 4;
	public static final byte Chengjiu5 = 5;
	public static final byte Chengjiu6 = 6;

	/**
	 * Selected achievement in mode 2; initStr builds the description for it and paint pulses its
	 * icon.
	 */
	byte xuanzhong = 0;

	/**
	 * Player ids passed to GameData.getplayerlevel, one per hero cell in grid order; even cells
	 * unlock at level 0 or more, odd cells at level 3 or more.
	 */
	public static final int[] PlayerType = new int[] { 1, 8, 26, 27, 30, 7, 22, 23,
			24, 25, 9, 21, 28, 29, 38, 39, 40, 41, 54, 55 };
	/**
	 * Identity map from hero cell to bitmap_hero slot and to the card number (value + 1) loaded
	 * from the tujian/card_PC_ images.
	 */
	public static final int[] PlayerType2 = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19 };

	/**
	 * Its length (24) sets the number of enemy cells when the screen opens in enemy mode or
	 * switches to it.
	 */
	public static final int[] EnemyType = new int[] { 0, 6, 4, 5, 3, 10, 18, 13, 20, 14,
			19, 16, 42, 46, 45, 44, 43, 47, 56, 57, 58, 59, 60, 61 };
	/**
	 * Identity map from enemy cell to the GameData.Emeny row checked for unlock, the bitmap_enemy
	 * slot and the card_NPC_ number (value + 1).
	 */
	public static final int[] EnemyType2 = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 };
	int day = 0;

	/**
	 * Pressed flags: anjian_icon has one per grid cell, anjian_icon2 one per tab (hero, enemy);
	 * set on ACTION_DOWN, cleared on every ACTION_UP.
	 */
	boolean[] anjian_icon, anjian_icon2;
	Bitmap[] bitmap_bg, bitmap_hero, bitmap_enemy;
	Bitmap[] bitmap_icon_heroenemy, bitmap_pagination;
	Bitmap bitmap_back_3, bitmap_text, bitmap_shadow, bitmap_button_back,
			bitmap_suo;

	/**
	 * Height of the achievement text box, also the starting scroll offset so scrolled text enters
	 * from below.
	 */
	int textH = (int) (120 * GameConfig.f_zoom);
	/**
	 * Scroll offset of the description text in pixels, subtracted from its y position; initStr
	 * resets it to -textH.
	 */
	int iPage = 0;
	/**
	 * Cloud slots, each holding {scale, centre x, centre y, x speed}; a scale of 0 marks a free
	 * slot.
	 */
	float yun[][];
	/**
	 * Cloud spawn bar: every 100 ticks a roll of at least this value spawns a cloud, so a higher
	 * value makes clouds rarer.
	 */
	short yuntime;

	public Gametujian(int index) {
		this.index = index;
		GameData.Gameicon_new[1] = 0;
		// Sized to 24 cells in enemy mode and 20 otherwise, mode 2 included; the grid loops run
		// over this length.
		anjian_icon = new boolean[index == 1 ? EnemyType.length
				: PlayerType.length];
		anjian_icon2 = new boolean[2];
		bitmap_bg = new Bitmap[2];
		bitmap_bg[0] = GameImage.getImage("menu/bg1_0");
		bitmap_bg[1] = GameImage.getImage("menu/bg3_0");
		bitmap_button_back = GameImage.getImage("GameAniu/button_back");
		bitmap_pagination = new Bitmap[2];
		bitmap_pagination[0] = GameImage.getImage("GameAniu/pagination1");
		bitmap_pagination[1] = GameImage.getImage("GameAniu/pagination2");
		bitmap_icon_heroenemy = new Bitmap[4];
		bitmap_icon_heroenemy[0] = GameImage.getImage("tujian/word_hero");
		bitmap_icon_heroenemy[1] = GameImage.getImage("tujian/word_hero2");
		bitmap_icon_heroenemy[2] = GameImage.getImage("tujian/word_enemy");
		bitmap_icon_heroenemy[3] = GameImage.getImage("tujian/word_enemy2");
		bitmap_back_3 = GameImage.getImage("shop/back_3");
		bitmap_suo = GameImage.getImage("shop/suo");
		bitmap_shadow =GameImage.getImage("tujian/shadow");
		bitmap_hero = new Bitmap[PlayerType.length];
		// Two bitmaps per hero: cell i loads hero(i/2+1), with a _2 suffix on odd i, so cells 0
		// and 1 give hero1 and hero1_2 and cell 19 gives hero10_2.
		for (int i = 0; i < bitmap_hero.length; i++) {
			bitmap_hero[i] = GameImage.getImage("icon_player_item/hero"
					+ (i / 2 + 1) + (i % 2 == 1 ? "_2" : ""));
		}
		bitmap_enemy = new Bitmap[EnemyType.length];
		for (int i = 0; i < bitmap_enemy.length; i++) {
			bitmap_enemy[i] = GameImage.getImage("icon_player_item/enemy"
					+ (i + 1));
		}
		yun = new float[10][4];
		// The four starting clouds get random x positions across the screen instead of starting
		// off the right edge.
		for (int i = 0; i < 4; i++) {
			addyun(true);
		}
		yuntime = 40;
		anjian_back = false;
		chengjiuLevel = new byte[GameData.Gamechengjiu.length];
		bitmap_chengjiu = new Bitmap[GameData.Gamechengjiu.length];
		// Ranks each achievement by the highest threshold its progress reaches; with thresholds
		// {10, 50, 100} and progress 60 the rank is 2, and progress below the first threshold
		// keeps the default 0.
		for (int i = 0; i < chengjiuLevel.length; i++) {
			if (GameData.getchengjiu(i) >= GameData.chengjiu[i][2]) {
				chengjiuLevel[i] = Chengjiu3;
			} else if (GameData.getchengjiu(i) >= GameData.chengjiu[i][1]) {
				chengjiuLevel[i] = Chengjiu2;
			} else if (GameData.getchengjiu(i) >= GameData.chengjiu[i][0]) {
				chengjiuLevel[i] = Chengjiu1;
			}

			// Ranks 0 and 1 share image _0, rank 2 uses _1 and rank 3 uses _2, through max(rank -
			// 1, 0).
			bitmap_chengjiu[i] = GameImage
					.getImage("chengjiu/c" + i + "_" + Math.max(chengjiuLevel[i] - 1, 0));
		}

		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		textBox.setBoxSize(
				(int) (GameConfig.GameScreen_Width - 200 * GameConfig.f_zoom),
				textH);
		textBox.setDefaultColor(Color.argb(255, 34, 83, 100));
		// Fills the box for achievement 0, since xuanzhong starts at 0; needs chengjiuLevel and
		// textBox set up above.
		initStr();

	}

	@Override
	public void Release() {
		Release2();
	}

	/**
	 * Frees every bitmap the constructor loaded plus the current card, then drops the arrays;
	 * paint and run dereference these fields, so they must not run after this.
	 */
	public void Release2() {
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg = null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back = null;
		GameImage.delImage(bitmap_back_3);
		bitmap_back_3 = null;
		for (int i = 0; i < bitmap_icon_heroenemy.length; i++) {
			GameImage.delImage(bitmap_icon_heroenemy[i]);
		}
		bitmap_icon_heroenemy = null;
		for (int i = 0; i < bitmap_pagination.length; i++) {
			GameImage.delImage(bitmap_pagination[i]);
		}
		bitmap_pagination = null;
		GameImage.delImage(bitmap_shadow);
		bitmap_shadow = null;
		GameImage.delImage(bitmap_suo);
		bitmap_suo = null;
		for (int i = 0; i < bitmap_hero.length; i++) {
			GameImage.delImage(bitmap_hero[i]);
		}
		bitmap_hero = null;
		for (int i = 0; i < bitmap_enemy.length; i++) {
			GameImage.delImage(bitmap_enemy[i]);
		}
		bitmap_enemy = null;
		if (bitmap_text != null) {
			GameImage.delImage(bitmap_text);
		}
		bitmap_text = null;
		for (int i = 0; i < bitmap_chengjiu.length; i++) {
			GameImage.delImage(bitmap_chengjiu[i]);
			bitmap_chengjiu[i] = null;
		}
		bitmap_chengjiu = null;
		chengjiuLevel = null;
	}

	@Override
	public boolean initialize() {

		return false;
	}

	@Override
	public void initwordpic() {

	}

	public void initbg() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back first closes an open card (index2 > 0); only from the grid or the achievement list
		// does it leave, handing the ishua flag to GameMenu and switching module with null.
		if (ishua) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (index2 > 0) {
					index2 = 0;
				} else {
					ishua = false;
					GameMenu.ishua = true;
					GameManager.ChangeModule(null);
				}
				GameMedia.playSound(R.raw.yx001, 0);
			}
		}
		return false;
	}

	/**
	 * Mode: 0 heroes, 1 enemies, 2 achievements; the tabs switch only between 0 and 1.
	 */
	int index = 0;
	/**
	 * Card zoom step: 0 shows the grid, 1 to index2_max shows the opened card scaled by index2 /
	 * index2_max, grown one step per run call.
	 */
	int index2 = 0;
	int index2_max = 10;
	/**
	 * True while the back button is held after an ACTION_DOWN inside it.
	 */
	boolean anjian_back = false;
	/**
	 * Scale for the selected achievement's pulse, rising from 1.0 to a 1.4 peak and easing back.
	 */
	float[] pulseScale = new float[] { 1.0f, 1.1f, 1.2f, 1.3f, 1.36f, 1.4f, 1.4f,
			1.35f, 1.3f, 1.2f, 1.1f, 1.05f };

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (ishua) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			int tempX;
			int tempY;
			int tempid;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// A press only marks what was hit; nothing changes until the matching ACTION_UP.
				if (index == 0 || index == 1) {
					// While a card is open the tabs and cells take no presses.
					if (index2 <= 0) {
						float tempw = 90 * GameConfig.f_zoom;
						float temph = 75 * GameConfig.f_zoom;
						// Left edge of a centred four-column grid: cells 90 * f_zoom wide with
						// three 10 * f_zoom gaps; at f_zoom 1 on an 800-pixel screen this is (800
						// - 360 - 30) / 2 = 205.
						tempX = (int) (GameConfig.GameScreen_Width - 4 * tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
						tempY = (int) (100 * GameConfig.f_zoom);
						tempX += (int) (65 * GameConfig.f_zoom);
						// The active tab uses pagination image 0 and the other image 1, so each
						// tab's x step depends on which tab is active.
						for (int i = 0; i < bitmap_icon_heroenemy.length / 2; i++) {
							if (index == i) {
								tempid = 0;
							} else
								tempid = 1;
							// Tab hit box runs from the tab image height above tempY (plus 15 *
							// f_zoom) down to 18 * f_zoom below tempY.
							if (Library2.CollisionTest(
									x,
									y,
									tempX,
									tempY
											- bitmap_pagination[tempid]
													.getHeight()
											+ (int) (15 * GameConfig.f_zoom),
									bitmap_pagination[tempid].getWidth()
											+ tempX,
									(int) (18 * GameConfig.f_zoom) + tempY)) {
								anjian_icon2[i] = true;
							}
							tempX += bitmap_pagination[tempid].getWidth() + 10
									* GameConfig.f_zoom;
						}
						tempX = (int) (GameConfig.GameScreen_Width - 4 * tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
						// The first row of cells sits 44 * f_zoom below the tab line.
						tempY += 44 * GameConfig.f_zoom;
						for (int i = 0; i < anjian_icon.length; i++) {
							int index3 = index;
							// Same lock rule as paint: hero cells need getplayerlevel of at least
							// 0 (even) or 3 (odd), enemy cells need Emeny[row][1] of at least 1; a
							// locked cell gets index3 2 and is never hit-tested.
							if (index == 0) {
								if (i % 2 == 0) {
									if (GameData
											.getplayerlevel(PlayerType[i]) < 0) {
										index3 = 2;
									}
								} else {
									if (GameData
											.getplayerlevel(PlayerType[i]) < 3) {
										index3 = 2;
									}
								}
							} else {
								if (GameData.Emeny[EnemyType2[i]][1] < 1) {
									index3 = 2;
								}
							}
							if (index3 < 2) {
								if (Library2.CollisionTest(x, y, tempX, tempY,
										tempX + tempw, tempY + temph)) {
									anjian_icon[i] = true;
								}
							}
							tempX += tempw
									+ (int) (10 * GameConfig.f_zoom);
							// After every fourth cell the row wraps: x returns to the grid edge
							// and y drops by a cell height plus 35 * f_zoom.
							if (i % 4 == 3) {
								tempX = (int) (GameConfig.GameScreen_Width
										- 4
										* tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
								tempY += temph
										+ (int) (35 * GameConfig.f_zoom);
							}
						}
					}
				} else if (index == 2) {
					// Achievement layout, mirrored in paint: three columns 130 * f_zoom wide with
					// 10 * f_zoom gaps, first label row at 160 * f_zoom.
					int tempw = (int) (130 * GameConfig.f_zoom);
					int temph = (int) (60 * GameConfig.f_zoom);
					int tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
					int tempy = (int) (160 * GameConfig.f_zoom);
					for (int i = 0; i < chengjiuLevel.length; i++) {
						// The hit box is the icon's own size, centred over its column and resting
						// on the label's top edge at tempy.
						if (Library2.CollisionTest(
								x,
								y,
								tempw / 2
										+ tempx
										- bitmap_chengjiu[i].getWidth() / 2,
								tempy - bitmap_chengjiu[i].getHeight(), tempw
										/ 2
										+ tempx
										+ bitmap_chengjiu[i].getWidth() / 2,
								tempy)) {
							GameMedia.playSound(R.raw.yx001, 0);
							// Selection happens on press, not release, and rebuilds the
							// description text at once.
							xuanzhong = (byte) i;
							initStr();
						}
						tempx += tempw + 10 * GameConfig.f_zoom;
						// Wraps after every third entry to a row 140 * f_zoom plus one label
						// height lower.
						if (i == chengjiuLevel.length - 1 || (i + 1) % 3 == 0) {
							tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
							tempy += (int) (140 * GameConfig.f_zoom) + temph;
						}
					}
				}
				// The back button sits at the bottom left, 20 * f_zoom in and 5 * f_zoom above the
				// bottom edge, where paint also draws it.
				tempY = GameConfig.GameScreen_Height
						- (int) (5 * GameConfig.f_zoom)
						- bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				if (Library2.CollisionTest(x, y, tempX, tempY,
						tempX + bitmap_button_back.getWidth(),
						tempY + bitmap_button_back.getHeight())) {
					anjian_back = true;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				if (index == 0 || index == 1) {
					// With a card open, a release above the bottom 90 * f_zoom strip closes it;
					// releases lower down fall through to the back button test.
					if (index2 > 0) {
						if (y < GameConfig.GameScreen_Height - 90
								* GameConfig.f_zoom) {
							index2 = 0;
							GameMedia.playSound(R.raw.yx001, 0);
						}
					}
					float tempw = 90 * GameConfig.f_zoom;
					float temph = 75 * GameConfig.f_zoom;
					tempX = (int) (GameConfig.GameScreen_Width - 4 * tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
					tempY = (int) (100 * GameConfig.f_zoom);
					tempX += (int) (65 * GameConfig.f_zoom);
					for (int i = 0; i < bitmap_icon_heroenemy.length / 2; i++) {
						if (index == i) {
							tempid = 0;
						} else
							tempid = 1;
						// A tab switches only if it was pressed on down and the release is still
						// inside it.
						if (anjian_icon2[i]) {
							if (Library2.CollisionTest(
									x,
									y,
									tempX,
									tempY
											- bitmap_pagination[tempid]
													.getHeight()
											+ (int) (15 * GameConfig.f_zoom),
									bitmap_pagination[tempid].getWidth()
											+ tempX,
									(int) (18 * GameConfig.f_zoom) + tempY)) {
								GameMedia.playSound(R.raw.yx001, 0);
								index = i;
								index2 = 0;
								// The pressed-flag array is replaced with one sized for the new
								// mode before the cell loop below, which then sees only false
								// flags and cannot open a card on this same release.
								if (i == 0) {
									anjian_icon = new boolean[PlayerType.length];
								} else if (i == 1) {
									anjian_icon = new boolean[EnemyType.length];
								}
							}
						}
						tempX += bitmap_pagination[tempid].getWidth() + 10
								* GameConfig.f_zoom;
					}
					tempX = (int) (GameConfig.GameScreen_Width - 4 * tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
					tempY += 44 * GameConfig.f_zoom;
					for (int i = 0; i < anjian_icon.length; i++) {
						int index3 = index;
						if (index == 0) {
							if (i % 2 == 0) {
								if (GameData.getplayerlevel(PlayerType[i]) < 0) {
									index3 = 2;
								}
							} else {
								if (GameData.getplayerlevel(PlayerType[i]) < 3) {
									index3 = 2;
								}
							}
						} else {
							if (GameData.Emeny[EnemyType2[i]][1] < 1) {
								index3 = 2;
							}
						}
						if (index3 < 2) {
							// Opens a card only for an unlocked cell that was pressed on down and
							// released inside.
							if (anjian_icon[i]) {
								if (Library2.CollisionTest(x, y, tempX, tempY,
										tempX + tempw, tempY + temph)) {
									GameMedia.playSound(R.raw.yx001, 0);
									// Setting 1 starts the zoom-in that run advances to
									// index2_max.
									index2 = 1;
									// Frees the previous card before loading the next, so at most
									// one card bitmap is held.
									if (bitmap_text != null) {
										GameImage.delImage(bitmap_text);
										bitmap_text = null;
									}
									if (index == 0) {
										bitmap_text = GameImage
												.getImage("language/"
														+ GameSetting.Language
														+ "/tujian/card_PC_"
														+ (PlayerType2[i] + 1));
									} else if (index == 1) {
										bitmap_text = GameImage
												.getImage("language/"
														+ GameSetting.Language
														+ "/tujian/card_NPC_"
														+ (EnemyType2[i] + 1));
									}
								}
							}
						}
						tempX += tempw
								+ (int) (10 * GameConfig.f_zoom);
						if (i % 4 == 3) {
							tempX = (int) (GameConfig.GameScreen_Width
									- 4
									* tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
							tempY += temph
									+ (int) (35 * GameConfig.f_zoom);
						}
					}
				}
				tempY = GameConfig.GameScreen_Height
						- (int) (5 * GameConfig.f_zoom)
						- bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				// Back acts only for a press that began on the button: it closes an open card,
				// otherwise it leaves the screen the same way as the back key.
				if (anjian_back) {
					if (Library2.CollisionTest(x, y, tempX, tempY,
							tempX + bitmap_button_back.getWidth(),
							tempY + bitmap_button_back.getHeight())) {
						if (index2 > 0) {
							index2 = 0;
						} else {
							ishua = false;
							GameMenu.ishua = true;
							GameManager.ChangeModule(null);
						}
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				// Every release clears all pressed flags, so a press that slides off its target
				// does nothing.
				for (int i = 0; i < anjian_icon.length; i++) {
					anjian_icon[i] = false;
				}
				for (int i = 0; i < anjian_icon2.length; i++) {
					anjian_icon2[i] = false;
				}
				anjian_back = false;
			}
		}
	}

	/**
	 * Draws one pass of the tab row: with zhengmian true only the active tab (index), otherwise
	 * only the others, so a caller can paint a frame between the two passes. Icons come in pairs
	 * in bitmap_icon, i * 2 for the active look and i * 2 + 1 for the inactive one. With tujian
	 * true the pagination backgrounds are skipped, yet their widths still set each icon's centre
	 * and the x step.
	 */
	public static void paintTab(Canvas canvas, Bitmap[] bitmap_pagination,
			Bitmap[] bitmap_icon, boolean[] anjian, int x, int y, int index,
			boolean zhengmian, boolean tujian) {

		int tempid = 0;
		boolean hua = true;
		for (int i = 0; i < bitmap_icon.length / 2; i++) {
			hua = true;
			if (zhengmian && index != i) {
				hua = false;
			} else if (!zhengmian && index == i) {
				hua = false;
			}
			if (index == i) {
				tempid = 0;
			} else
				tempid = 1;
			if (hua) {
				if (!tujian) {
					// A pressed tab is drawn at 1.2 scale and shifted left by a tenth of its
					// width, which keeps it centred, since 1.2 adds 0.2 of the width split over
					// both sides.
					Library2.drawImage(
							canvas,
							bitmap_pagination[tempid],
							x
									- (anjian[i] ? bitmap_pagination[tempid]
											.getWidth() / 10 : 0),
							y
									- (anjian[i] ? (bitmap_pagination[tempid]
											.getHeight() * 1.2f)
											: bitmap_pagination[tempid]
													.getHeight()),
							anjian[i] ? 1.2f : 1.0f, anjian[i] ? 1.2f : 1.0f,
							255, 0, 0, 0);
				}
				// Pressed icons shift left by 0.6 of their width, half the 1.2-scaled width, so
				// the centre stays put; they also rise by a fifth of their height.
				Library2.drawImage(
						canvas,
						bitmap_icon[i * 2 + tempid],
						x
								+ bitmap_pagination[tempid].getWidth()
								/ 2
								- (anjian[i] ? bitmap_icon[i * 2 + tempid]
										.getWidth() * 0.6f
										: bitmap_icon[i * 2 + tempid]
												.getWidth() / 2),
						y
								- 20
								* GameConfig.f_zoom
								- (int) (bitmap_pagination[tempid].getHeight() - 25
										* GameConfig.f_zoom)
								/ 2
								- bitmap_icon[i * 2 + tempid].getHeight()
								/ 2
								- (anjian[i] ? bitmap_icon[i * 2 + tempid]
										.getHeight() / 5 : 0),
						anjian[i] ? 1.2f : 1.0f, anjian[i] ? 1.2f : 1.0f, 255,
						0, 0, 0);
			}
			x += bitmap_pagination[tempid].getWidth() + 10
					* GameConfig.f_zoom;
		}

	}

	@Override
	public void paint(Canvas canvas) {
		if (ishua) {
			// Sky gradient, then the backdrop anchored to the bottom centre, then each live cloud
			// centred on its (x, y) and scaled by its own factor.
			Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228),
					Color.argb(255, 173, 222, 242));
			canvas.drawBitmap(bitmap_bg[0],
					GameConfig.GameScreen_Width / 2 - bitmap_bg[0].getWidth()
							/ 2, GameConfig.GameScreen_Height
							- bitmap_bg[0].getHeight(), null);
			for (int i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					Library2.drawImage(
							canvas,
							bitmap_bg[1],
							yun[i][1] - bitmap_bg[1].getWidth() * yun[i][0]
									/ 2.0f,
							yun[i][2] - bitmap_bg[1].getHeight() * yun[i][0]
									/ 2.0f, yun[i][0], yun[i][0], 255, 0, 0, 0);
				}
			}
			if (index == 2) {
				Paint paint = new Paint();
				paint.setTextSize(24 * GameConfig.f_zoom);
				int tempw = (int) (130 * GameConfig.f_zoom);
				int temph = (int) (60 * GameConfig.f_zoom);
				// Same layout as the touch handler, so each icon lines up with its hit box.
				int tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
				int tempy = (int) (160 * GameConfig.f_zoom);
				for (int i = 0; i < chengjiuLevel.length; i++) {
					float tempsize = 1.0f;
					// The selected entry pulses through the 12-step scale cycle in pulseScale, picked by
					// i_coke.
					if (i == xuanzhong) {
						tempsize = pulseScale[GameConfig.i_coke % pulseScale.length];
					}
					// Rank 0 entries pass -255 in the three extra arguments, the same values used
					// for locked grid cells.
					Library2.drawImage(
							canvas,
							bitmap_chengjiu[i],
							tempw
									/ 2
									+ tempx
									- bitmap_chengjiu[i].getWidth()
									* tempsize / 2.0f,
							tempy - bitmap_chengjiu[i].getHeight() * tempsize,
							tempsize, tempsize, 255, 0, 0, 0,
							chengjiuLevel[i] == 0 ? -255 : 0,
							chengjiuLevel[i] == 0 ? -255 : 0,
							chengjiuLevel[i] == 0 ? -255 : 0);
					// Label frame under the icon; the name is centred in it by its measured text
					// bounds, with its baseline 40 * f_zoom below the frame top.
					Library2.paintUI(canvas, null,
							GameSImage.bitmap_kuang3x3, tempx, tempy, tempw,
							temph, 245, 243, 213);

					String tempString = GameWord.chenjiuName[GameWord.useLanguage][i];
					Rect rect = new Rect();
					paint.getTextBounds(tempString, 0, tempString.length(),
							rect);
					canvas.drawText(tempString, tempw / 2 + tempx
							- rect.width() / 2, tempy + 40 * GameConfig.f_zoom,
							paint);

					tempx += tempw + 10 * GameConfig.f_zoom;
					// Unlike the touch loop, the last entry only moves tempy down by 100 * f_zoom
					// plus a label height and keeps x, and this case wins even on a multiple of
					// three; at f_zoom 1 the panel below then starts 100 pixels under the last
					// label top.
					if (i == chengjiuLevel.length - 1) {
						tempy += (int) (100 * GameConfig.f_zoom) + temph;
					} else if ((i + 1) % 3 == 0) {
						tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
						tempy += (int) (140 * GameConfig.f_zoom) + temph;
					}
				}
				// Description panel, 350 by 130 * f_zoom, centred horizontally.
				int tempw1 = (int) (350 * GameConfig.f_zoom);
				int temph1 = (int) (130 * GameConfig.f_zoom);
				tempx = (GameConfig.GameScreen_Width - tempw1) / 2;
				tempy -= (int) (60 * GameConfig.f_zoom);
				Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3,
						tempx, tempy, tempw1, temph1, 245, 243, 213);
				// Text longer than one page scrolls up 2 pixels per frame: iPage starts at -textH,
				// so the text begins textH below its rest position, and once iPage passes the text
				// height plus 10 it restarts from -textH; at f_zoom 1 the text reaches rest after
				// 60 frames.
				if (textBox.page() > 1) {
					iPage += 2;
					if (iPage > textBox.height() + 10f) {
						iPage = -textH;
					}
					textBox.paintText(canvas, (int) (tempx + 20
							* GameConfig.f_zoom), (int) (20
							* GameConfig.f_zoom) + tempy - iPage);
				} else {
					textBox.paintText(canvas, (int) (tempx + 20
							* GameConfig.f_zoom), (int) (tempy + 20
							* GameConfig.f_zoom));
				}
			} else {
				if (index2 <= 0) {
					float tempw = 90 * GameConfig.f_zoom;
					float temph = 75 * GameConfig.f_zoom;

					int tempX = (int) (GameConfig.GameScreen_Width - 4 * tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
					int tempY = (int) (100 * GameConfig.f_zoom);
					// Inactive tabs, then the frame, then the active tab, so only the active tab
					// is drawn over the frame.
					paintTab(canvas, bitmap_pagination, bitmap_icon_heroenemy,
							anjian_icon2, tempX
									+ (int) (65 * GameConfig.f_zoom), tempY
									+ (int) (25 * GameConfig.f_zoom), index,
							false, true);
					// The frame is 80 * f_zoom wider than the four cells, centred, with its source
					// image scaled to that width through tempgundong.
					int kuangX = (int) (GameConfig.GameScreen_Width - 4 * tempw - 80
							* GameConfig.f_zoom) / 2;
					float tempgundong = (4 * tempw + (80 * GameConfig.f_zoom))
							/ GameSImage.bitmap_kuang[0].getWidth();
					// Frame height covers ceil(cells / 4) rows of a cell height plus 35 * f_zoom,
					// plus 40 * f_zoom; at f_zoom 1, 20 hero cells give 5 * 110 + 40 = 590.
					GameSImage.Paintkuang(canvas, kuangX, tempY, tempgundong,
							(int) ((anjian_icon.length / 4 + (anjian_icon.length % 4 > 0 ? 1
									: 0)) * (temph + (35 * GameConfig.f_zoom)) + (40 * GameConfig.f_zoom)));
					paintTab(canvas, bitmap_pagination, bitmap_icon_heroenemy,
							anjian_icon2, tempX
									+ (int) (65 * GameConfig.f_zoom), tempY
									+ (int) (25 * GameConfig.f_zoom), index,
							true, true);
					tempY += 44 * GameConfig.f_zoom;
					for (int i = 0; i < anjian_icon.length; i++) {
						// index3 picks the drawing: 0 unlocked hero, 1 unlocked enemy, 2 locked
						// hero, 3 locked enemy; the unlock rules match onTouchEvent.
						int index3 = index;
						if (index == 0) {
							if (i % 2 == 0) {
								if (GameData.getplayerlevel(PlayerType[i]) < 0) {
									index3 = 2;
								}
							} else {
								if (GameData.getplayerlevel(PlayerType[i]) < 3) {
									index3 = 2;
								}
							}
						} else {
							if (GameData.Emeny[EnemyType2[i]][1] < 1) {
								index3 = 3;
							}
						}
						// Every cell gets a shadow centred on its bottom edge.
						Library2.drawImage(
								canvas,
								bitmap_shadow,
								tempX + tempw / 2.0f - bitmap_shadow.getWidth() / 2,
								tempY + temph - bitmap_shadow.getHeight(), 1.0f, 1.0f,
								255, 0, 0, 0);

						// Unlocked sprites sit 10 * f_zoom above the cell bottom and grow to 1.2
						// scale when pressed.
						if (index3 == 0) {
							Library2.drawImage(
									canvas,
									bitmap_hero[PlayerType2[i]],
									tempX
											+ tempw
											/ 2.0f
											- bitmap_hero[PlayerType2[i]]
													.getWidth()
											/ 2
											- (anjian_icon[i] ? bitmap_hero[PlayerType2[i]]
													.getWidth() / 10 : 0),
									tempY
											+ temph
											- 10
											* GameConfig.f_zoom
											- bitmap_hero[PlayerType2[i]]
													.getHeight()
											- (anjian_icon[i] ? bitmap_hero[PlayerType2[i]]
													.getHeight() / 10 : 0),
									anjian_icon[i] ? 1.2f : 1.0f,
									anjian_icon[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						} else if (index3 == 1) {
							Library2.drawImage(
									canvas,
									bitmap_enemy[EnemyType2[i]],
									tempX
											+ tempw
											/ 2.0f
											- bitmap_enemy[EnemyType2[i]]
													.getWidth()
											/ 2
											- (anjian_icon[i] ? bitmap_enemy[EnemyType2[i]]
													.getWidth() / 10 : 0),
									tempY
											+ temph
											- 10
											* GameConfig.f_zoom
											- bitmap_enemy[EnemyType2[i]]
													.getHeight()
											- (anjian_icon[i] ? bitmap_enemy[EnemyType2[i]]
													.getHeight() / 10 : 0),
									anjian_icon[i] ? 1.2f : 1.0f,
									anjian_icon[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						} else if (index3 == 2) {
							// Locked cells draw the same sprite at alpha 100 with -255 in the
							// three extra arguments, then the lock icon centred horizontally about
							// half a sprite height above the cell bottom.
							Library2.drawImage(
									canvas,
									bitmap_hero[PlayerType2[i]],
									tempX
											+ tempw
											/ 2.0f
											- bitmap_hero[PlayerType2[i]]
													.getWidth()
											/ 2
											- (anjian_icon[i] ? bitmap_hero[PlayerType2[i]]
													.getWidth() / 10 : 0),
									tempY
											+ temph
											- 10
											* GameConfig.f_zoom
											- bitmap_hero[PlayerType2[i]]
													.getHeight()
											- (anjian_icon[i] ? bitmap_hero[PlayerType2[i]]
													.getHeight() / 10 : 0),
									anjian_icon[i] ? 1.2f : 1.0f,
									anjian_icon[i] ? 1.2f : 1.0f, 100, 0, 0,
									0, -255, -255, -255);
							Library2.drawImage(
									canvas,
									bitmap_suo,
									tempX
											+ tempw
											/ 2.0f
											- bitmap_suo.getWidth()
											/ 2,
									tempY
											+ temph
											- bitmap_hero[PlayerType2[i]]
													.getHeight()
											/ 2
											- bitmap_suo.getHeight()
											/ 2, 1.0f, 1.0f, 255, 0, 0, 0);
						} else if (index3 == 3) {
							Library2.drawImage(
									canvas,
									bitmap_enemy[EnemyType2[i]],
									tempX
											+ tempw
											/ 2.0f
											- bitmap_enemy[EnemyType2[i]]
													.getWidth()
											/ 2
											- (anjian_icon[i] ? bitmap_enemy[EnemyType2[i]]
													.getWidth() / 10 : 0),
									tempY
											+ temph
											- 10
											* GameConfig.f_zoom
											- bitmap_enemy[EnemyType2[i]]
													.getHeight()
											- (anjian_icon[i] ? bitmap_enemy[EnemyType2[i]]
													.getHeight() / 10 : 0),
									anjian_icon[i] ? 1.2f : 1.0f,
									anjian_icon[i] ? 1.2f : 1.0f, 100, 0, 0,
									0, -255, -255, -255);

							Library2.drawImage(
									canvas,
									bitmap_suo,
									tempX
											+ tempw
											/ 2.0f
											- bitmap_suo.getWidth()
											/ 2,
									tempY
											+ temph
											- bitmap_enemy[EnemyType2[i]]
													.getHeight()
											/ 2
											- bitmap_suo.getHeight()
											/ 2, 1.0f, 1.0f, 255, 0, 0, 0);
						}
						tempX += (int) (10 * GameConfig.f_zoom)
								+ tempw;
						if (i % 4 == 3) {
							tempX = (int) (GameConfig.GameScreen_Width
									- 4
									* tempw - (int) (10 * GameConfig.f_zoom) * 3) / 2;
							tempY += (int) (35 * GameConfig.f_zoom)
									+ temph;
						}
					}
				} else {
					// Card view: the card is scaled by index2 / index2_max about the screen
					// centre; a 600-pixel-wide card at index2 5 is drawn 300 wide from (screen
					// width - 300) / 2.
					if (bitmap_text != null) {
						int tempX = (int) (GameConfig.GameScreen_Width - bitmap_text
								.getWidth() * index2 / (float) index2_max) / 2;
						int tempY = (int) (GameConfig.GameScreen_Height - bitmap_text
								.getHeight() * index2 / (float) index2_max) / 2;
						Library2.drawImage(canvas, bitmap_text, tempX, tempY,
								index2 / (float) index2_max, index2
										/ (float) index2_max, 255, 0, 0, 0);
					}
				}
			}
			// The back button is drawn in every mode, enlarged about its centre while pressed.
			int tempY = GameConfig.GameScreen_Height
					- (int) (5 * GameConfig.f_zoom)
					- bitmap_button_back.getHeight();
			int tempX = (int) (20 * GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_button_back, tempX
					- (anjian_back ? bitmap_button_back.getWidth() / 10 : 0),
					tempY
							- (anjian_back ? bitmap_button_back.getHeight() / 10
									: 0), anjian_back ? 1.2f : 1.0f,
					anjian_back ? 1.2f : 1.0f, 255, 0, 0, 0);
		}
	}

	@Override
	public void run() {
		int yunW = bitmap_bg[1].getWidth();
		// Moves each live cloud by its speed and frees its slot once it is more than half its
		// scaled width plus 20 * f_zoom past either edge; each removal lowers yuntime by 5, making
		// the next spawn likelier.
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0) {
				if (yun[i][3] != 0)
					yun[i][1] += yun[i][3];
				if (yun[i][1] < -yunW * yun[i][0] / 2.0f - GameConfig.f_zoom
						* 20) {
					yun[i][0] = 0;
					yuntime -= 5;
				} else if (yun[i][1] > GameConfig.GameScreen_Width + yunW
						* yun[i][0] / 2.0f + GameConfig.f_zoom * 20) {
					yun[i][0] = 0;
					yuntime -= 5;
				}
			}
		}
		// Every 100 ticks of i_coke a throwDice(0, 110) roll at or above yuntime spawns a cloud
		// and raises the bar by 10, while a lower roll lowers it by 10, so long gaps make spawns
		// likelier and frequent spawns rarer.
		if (GameConfig.i_coke % 100 == 0) {
			if (Library2.throwDice(0, 110) >= yuntime) {
				addyun(false);
				yuntime += 10;
			} else {
				yuntime -= 10;
			}
		}
		// Advances an open card's zoom one step per call until index2 reaches index2_max (10);
		// index2 0 means no card and stays 0.
		if (index2 > 0 && index2 < index2_max) {
			index2++;
		}
	}

	/**
	 * Fills the first free cloud slot and does nothing if all ten are in use. Scale is a roll of
	 * 100 to 200 over 100, y a roll of 80 to 600 times f_zoom, and speed a roll of 70 to 150 over
	 * 100 made negative so clouds drift left. New clouds start half their scaled width past the
	 * right edge; with begin true they start at a random x instead.
	 */
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {
				yun[i][0] = Library2.throwDice(100, 200) / 100.0f;
				yun[i][2] = Library2.throwDice(80, 600) * GameConfig.f_zoom;
				yun[i][3] = Library2.throwDice(70, 150) / 100.0f;
				yun[i][3] *= -1;
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
						* bitmap_bg[1].getWidth() / 2.0f;
				if (begin) {
					yun[i][1] = Library2.throwDice(0,
							GameConfig.GameScreen_Width);
				}
				break;
			}
		}
	}

	/**
	 * Rank 0 to 3 per achievement, computed once in the constructor.
	 */
	public byte[] chengjiuLevel;
	/**
	 * One icon per achievement, picked by rank in the constructor.
	 */
	Bitmap[] bitmap_chengjiu;
	TextBox textBox;

	/**
	 * Builds the selected achievement's text: name and description, then a %n% marker and a status
	 * line from chenjiu2, with keywords 0 to 2 filled into textBox. Ranks 1 and 2 show the
	 * threshold just passed, current progress and the next threshold; with thresholds {10, 50,
	 * 100} and progress 60 that is 50, 60 and 100. Rank 3 sets keyword 0 to the top threshold,
	 * keeps keywords 1 and 2 as they were and puts status 2 in parentheses.
	 */
	public void initStr() {
		int temp = chengjiuLevel[xuanzhong];
		String tempstr = GameWord.chenjiuName[GameWord.useLanguage][xuanzhong]
				+ GameWord.chenjiu[GameWord.useLanguage][xuanzhong];
		// 完成条件
		switch (temp) {
		// Rank 0 has no threshold passed, so keywords 0 and 2 both hold the first threshold and
		// keyword 1 the progress.
		case Chengjiu0:
			textBox.setKeyWord(0, GameData.chengjiu[xuanzhong][0] + "");
			textBox.setKeyWord(1, GameData.getchengjiu(xuanzhong) + "");
			textBox.setKeyWord(2, GameData.chengjiu[xuanzhong][0] + "");
			tempstr += "%n%"
					+ GameWord.chenjiu2[GameWord.useLanguage][Chengjiu0];
			break;
		case Chengjiu1:
		case Chengjiu2:
		case Chengjiu3:
			textBox.setKeyWord(0, GameData.chengjiu[xuanzhong][temp - 1] + "");
			if (temp == Chengjiu3) {
				tempstr += "%n%("
						+ GameWord.chenjiu2[GameWord.useLanguage][Chengjiu2]
						+ ")";
			} else {
				textBox.setKeyWord(1, GameData.getchengjiu(xuanzhong) + "");
				textBox.setKeyWord(2, GameData.chengjiu[xuanzhong][temp] + "");
				tempstr += "%n%"
						+ GameWord.chenjiu2[GameWord.useLanguage][Chengjiu1];
			}
			break;
		}
		textBox.setString(tempstr);
		// Restarts the scroll from below so new text does not pick up the old scroll position.
		iPage = -textH;
	}
}
