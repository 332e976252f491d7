package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.TextBox;

/**
 * Shop screen module. index selects the tab: 0 players (shopType0), 1 and 3 item lists (shopType1,
 * shopType2), 2 the buyxy button grid.
 */
public class GameShop extends com.socoGameEngine.Module {
	/**
	 * Every value in shopType0 also appears here, since its rows look up their icon index through
	 * this table.
	 */
	public static final int[] PlayerType = { 1, 8, 26, 27, 30, 7, 22, 23,
			24, 25, 9, 21, 28, 29, 38, 39, 40, 41, 54, 55 };
	public static final int[] ItemType;
	boolean anjian_jiabaoshi = false;
	public byte loading = 0;
	int xingshan = 0;
	/**
	 * -1 means no row blinks its stars.
	 */
	int xingshan_index = -1;
	boolean indexxiugai = true;
	int index = 0;
	/**
	 * -1 means no row is selected.
	 */
	int xuanzhong = -1;

	int icok;
	public Bitmap[] bitmap_icon;
	public Bitmap[] bitmap_icon_player;
	public Bitmap[] bitmap_icon_item;
	public Bitmap[] bitmap_icon_item11_12;
	public Bitmap[] bitmap_icon_item11_12_2;
	public Bitmap bitmap_key;
	public Bitmap bitmap_key2;
	public Bitmap bitmap_blue;
	public Bitmap bitmap_green_open;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_line;
	public Bitmap bitmap_suo;
	public Bitmap bitmap_button_back;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_max;
	public Bitmap bitmap_up_1;
	public Bitmap bitmap_button_buy;
	public Bitmap[] bitmap_icon_open;
	public Bitmap[] bitmap_sun;
	public Bitmap[] bitmap_buy;
	public Bitmap[] bitmap_buytop;
	public Bitmap[] bitmap_buy_icon_lianou;
	public Bitmap bitmap_buy_icon_lianou2;
	public Bitmap bitmap_buy_icon_lianou3;
	public Bitmap[] bitmap_tequan;
	Bitmap[] bitmap_bg;
	public Bitmap bitmap_back_3;
	public Bitmap[] bitmap_pagination;
	Bitmap[] bitmap_num_8;
	public Bitmap bitmap_prop_ban;
	Bitmap[] bitmap_num_6_1;
	TextBox textBox;
	float[][] yun;
	int tuodongY = 0;
	static boolean tequan;
	static int tequanma1;
	public static boolean ishua = true;
	public static boolean istequanma = true;
	public int[] buyxy;
	/**
	 * textH is read from f_zoom when the object is created, so f_zoom must be set before that.
	 */
	int kuangY, kuangH, textH = (int) (120 * GameConfig.f_zoom), iPage = 0;
	final int shopType0[] = { 54, 1, 26, 30, 22, 24, 9, 28, 38, 40 };
	int[] shopType1;
	int[] shopType2;
	boolean anjian_back, anjian_xuanzhong, anjian_xuanzhong1, anjian_tequan;
	boolean[] anjian_icon, anjian_gem;
	Bitmap bitmap_xiaoxi;
	Bitmap bitmap_GameUI5, bitmap_GameUI6;

	@Override
	public void paint(Canvas canvas) {
		// When ishua is false nothing is painted, including the loading step at line 882.
		if (ishua) {
			Paint paint = new Paint();
			paint.setTextSize(26 * GameConfig.f_zoom);
			Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228),
					Color.argb(255, 173, 222, 242));
			// The background image is centred horizontally and anchored to the bottom edge.
			canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width / 2
					- bitmap_bg[0].getWidth() / 2, GameConfig.GameScreen_Height
					- (bitmap_bg[0].getHeight()), null);
			int i;
			for (i = 0; i < yun.length; i++) {
				// Each yun entry is {scale, centre x, centre y}. A scale of 0 skips the entry, and
				// the offsets centre the scaled image on that point.
				if (yun[i][0] != 0) {
					Library2.drawImage(canvas, bitmap_bg[1],
							yun[i][1] - bitmap_bg[1].getWidth() * yun[i][0] / 2,
							Float.valueOf(yun[i][2] - bitmap_bg[1].getHeight() * yun[i][0]
									/ 2), yun[i][0], Float.valueOf(yun[i][0]), 255, 0, 0, 0);
				}
			}
			Paint paint_kuang;
			// paint_kuang is the same object as paint. Colour and bold set for row text carry over
			// into the loading overlay until paint.reset() at line 887.
			paint_kuang = paint;
			int tempX, tempY, tempid, tempx2, tempy2, tempkk;
			tempX = (int) (25 * GameConfig.f_zoom);
			// tuodongY is the scroll offset. Rows start at the top of the box and move up as it
			// grows.
			tempY = kuangY - tuodongY;
			tempkk = (int) (20 * GameConfig.f_zoom);
			// Tabs 0, 1 and 3 share the framed list. Tab 3 is passed to paintTab as tab 2.
			if (index == 0 || index == 1 || index == 3) {
				if (indexxiugai) {
					// The tabs are painted once before the list with this flag false and again
					// after the frame with it true (line 461), so they sit both behind and above
					// it.
					Gametujian.paintTab(canvas, bitmap_pagination, bitmap_icon,
							anjian_icon, tempX + (int) (25 * GameConfig.f_zoom), kuangY
									+ (int) ((30 - tempkk) * GameConfig.f_zoom),
							index == 3 ? 2 : index, false, false);
				}
				paint_kuang.setColor(Color.argb(255, 249, 247, 226));
				canvas.drawRect(tempX, kuangY, GameConfig.GameScreen_Width
						- tempX, kuangY + kuangH, paint_kuang);
			}
			if (index == 0) {
				canvas.save();
				canvas.clipRect(tempX, kuangY, GameConfig.GameScreen_Width
						- tempX, kuangY + kuangH);
				for (i = 0; i < shopType0.length; i++) {
					// Rows outside the clip box are not drawn, but tempY still advances (line
					// 448). Later rows keep their positions while scrolled.
					if (bitmap_green_open.getHeight() + tempY >= kuangY
							&& tempY <= kuangY + kuangH) {
						int dengji = GameData.getplayerlevel(shopType0[i]);
						if (xuanzhong == i) {
							// All row backgrounds take their scale from bitmap_green_open's width.
							// bitmap_blue and bitmap_gray fill the box only if they share that
							// width.
							Library2.drawImage(canvas, bitmap_green_open,
									tempX,
									tempY,
									(float) (GameConfig.GameScreen_Width - tempX * 2)
											/ bitmap_green_open.getWidth(),
									1, 255, 0, 0, 0);
						} else {
							if (dengji >= 0) {
								Library2.drawImage(
										canvas,
										bitmap_blue,
										tempX,
										tempY,
										(float) (GameConfig.GameScreen_Width - tempX * 2)
												/ bitmap_green_open.getWidth(),
										1, 255, 0, 0, 0);
							} else {
								Library2.drawImage(
										canvas,
										bitmap_gray,
										tempX,
										tempY,
										(float) (GameConfig.GameScreen_Width - tempX * 2)
												/ bitmap_green_open.getWidth(),
										1, 255, 0, 0, 0);
							}
						}
						// The first row has no separator line above it.
						if (i > 0) {
							for (int xx = tempX + (int) (16 * GameConfig.f_zoom); xx < GameConfig.GameScreen_Width
									- tempX - (int) (16 * GameConfig.f_zoom); xx += bitmap_line
									.getWidth()) {
								canvas.drawBitmap(bitmap_line, xx, tempY, null);
							}
						}
						if (xuanzhong == i) {
							// Text too long for one page scrolls up 2 px per frame. Once iPage
							// passes textBox.height() + 10 it restarts at -textH, so the text
							// re-enters from below. For example, with f_zoom 1 and a height of
							// 200, it resets to -120 after passing 210. iPage is a field shared by
							// every tab and row.
							if (textBox.page() > 1) {
								iPage += 2;
								if (iPage > textBox.height() + 10.0f) {
									iPage = -textH;
								}

								canvas.save();
								canvas.clipRect(0, tempY
										+ (int) (135 * GameConfig.f_zoom),
										GameConfig.GameScreen_Width, tempY
												+ bitmap_green_open.getHeight());
								textBox.paintText(
										canvas,
										(int) (tempX + 20 * GameConfig.f_zoom),
										(tempY + (int) (135 * GameConfig.f_zoom))
												- iPage);
								canvas.restore();
							} else {
								textBox.paintText(
										canvas,
										(int) (tempX + 20 * GameConfig.f_zoom),
										(tempY + (int) (135 * GameConfig.f_zoom)));
							}
							// Levels 0 to 5 show the upgrade button and 6 or more show the max
							// button. Below 0 the row is locked; this line also uses the upgrade
							// button then.
							Bitmap bitmap = dengji < 6 ? bitmap_up_1
									: bitmap_button_max;
							Library2.drawImage(
									canvas,
									bitmap,
									GameConfig.GameScreen_Width
											- tempX
											- bitmap_button_max.getWidth()
											- (30 * GameConfig.f_zoom)
											- (anjian_xuanzhong ? bitmap_button_max
													.getWidth() / 10 : 0),
									Float.valueOf(tempY
											+ (160 * GameConfig.f_zoom)
											- (anjian_xuanzhong ? bitmap_button_max
													.getHeight() / 10 : 0)),
									anjian_xuanzhong ? 1.2f : 1f,
									Float.valueOf(anjian_xuanzhong ? 1.2f : 1f), 255, 0, 0, 0);

							// icok steps by 3 and wraps once past 30, cycling 3, 6, ..., 30, 3.
							// Values below 15 (3, 6, 9, 12) show bitmap_buytop[0] for 4 frames,
							// and 15 to 30 show bitmap_buytop[1] for 6 frames.
							icok = icok + 3;
							if (icok > 30) {
								icok = icok % 30;
							}
							bitmap = icok < 15 ? bitmap_buytop[0]
									: bitmap_buytop[1];
							Library2.drawImage(
									canvas,
									bitmap,
									tempX
											+ (30 * GameConfig.f_zoom)
											- (anjian_xuanzhong1 ? bitmap_buytop[0]
													.getWidth() / 10 : 0),
									Float.valueOf(tempY
											+ (200 * GameConfig.f_zoom)
											- (anjian_xuanzhong1 ? bitmap_buytop[0]
													.getHeight() / 10 : 0)),
									anjian_xuanzhong1 ? 1.2f : 1f,
									Float.valueOf(anjian_xuanzhong1 ? 1.2f : 1f), 255, 0, 0,
									0);
						} else {
							// Unselected rows that are not locked show bitmap_button_11 at their
							// bottom-right. Locked rows show none.
							if (dengji >= 0) {
								canvas.drawBitmap(
										bitmap_button_11,
										GameConfig.GameScreen_Width - tempX
												- (5 * GameConfig.f_zoom)
												- bitmap_button_11.getWidth(),
										tempY + bitmap_blue.getHeight()
												- bitmap_button_11.getHeight(),
										null);
							}
						}
						tempx2 = (int) (10 * GameConfig.f_zoom);
						tempy2 = (int) (50 * GameConfig.f_zoom);
						// Each of the three stars indexes bitmap_sun: 0 reached, 1 not reached, 2
						// locked row.
						byte[] xin = new byte[3];
						tempid = GameEquipMent.getPlayerTypeID(shopType0[i],
								PlayerType);
						int xx;
						// From level 3 the second icon (tempid + 1) is shown and stars count from
						// 3. Level 4 gives {0, 1, 1}, one star reached, and level 6 fills all
						// three.
						if (dengji >= 3) {
							// bitmap_icon_player holds two images per entry, at tempid and tempid
							// + 1. The index returned for every shopType0 value must leave room
							// for tempid + 1.
							canvas.drawBitmap(bitmap_icon_player[tempid + 1],
									tempX + tempx2,
									tempY + tempy2
											- bitmap_icon_player[tempid + 1]
													.getHeight() / 2, null);
							for (xx = 0; xx < xin.length; xx++) {
								if (dengji > 3 + xx) {
									xin[xx] = 0;
								} else {
									xin[xx] = 1;
								}
							}
						} else if (dengji >= 0) {
							canvas.drawBitmap(bitmap_icon_player[tempid], tempX
									+ tempx2,
									tempY + tempy2
											- bitmap_icon_player[tempid]
													.getHeight() / 2, null);
							for (int xi = 0; xi < xin.length; xi++) {
								if (dengji > xi) {
									xin[xi] = 0;
								} else {
									xin[xi] = 1;
								}
							}
							Library2.drawImage(
									canvas,
									bitmap_icon_player[tempid + 1],
									tempX
											+ tempx2
											+ bitmap_icon_player[tempid]
													.getWidth()
											+ (bitmap_sun[0].getWidth() * 3)
											+ 10 * GameConfig.f_zoom,
									tempY + tempy2
											- bitmap_icon_player[tempid + 1]
													.getHeight() / 2, 1, 1, 150,
									0, 0, 0, -255, -255, -255);
						} else {
							if (shopType0[i] == 54) {
								canvas.drawBitmap(
										bitmap_buy_icon_lianou[GameConfig.i_coke % 12 / 3],
										tempX + tempx2,
										tempY + tempy2
												- bitmap_buy_icon_lianou[0]
														.getHeight() / 2, null);
								for (xx = 0; xx < xin.length; xx++) {
									xin[xx] = 2;
								}
								canvas.drawBitmap(
										bitmap_buy_icon_lianou2,
										tempX + tempx2
												+ bitmap_buy_icon_lianou[0]
														.getWidth()
												+ (bitmap_sun[0].getWidth() * 3)
												+ 20 * GameConfig.f_zoom,
										tempY
												+ tempy2
												- bitmap_buy_icon_lianou2
														.getHeight() / 2, null);
							} else {
								Library2.drawImage(
										canvas,
										bitmap_icon_player[tempid],
										tempX + tempx2,
										tempY + tempy2
												- bitmap_icon_player[tempid]
														.getHeight() / 2, 1,
										1, 150, 0, 0, 0, -255, -255, -255);
								for (xx = 0; xx < xin.length; xx++) {
									xin[xx] = 2;
								}
								Library2.drawImage(
										canvas,
										bitmap_icon_player[tempid + 1],
										tempX
												+ tempx2
												+ bitmap_icon_player[tempid]
														.getWidth()
												+ (bitmap_sun[0].getWidth() * 3)
												+ 20 * GameConfig.f_zoom,
										tempY + tempy2
												- bitmap_icon_player[tempid + 1]
														.getHeight() / 2, 1, 1,
										150, 0, 0, 0, -255, -255, -255);
							}
						}
						for (xx = 0; xx < xin.length; xx++) {
							// The row at xingshan_index blinks its stars. xingshan % 6 of 0 to 2
							// draws them opaque and 3 to 5 draws them invisible.
							if (xingshan_index == i) {

								Library2.drawImage(
										canvas,
										bitmap_sun[xin[xx]],
										(int) (tempX
												+ tempx2
												+ bitmap_icon_player[(dengji >= 3 ? 1
														: 0)
														+ tempid].getWidth()
												+ (bitmap_sun[0].getWidth() * xx) + 10
												* GameConfig.f_zoom),
										tempY
												+ tempy2
												- bitmap_sun[xin[xx]]
														.getHeight() / 2, 1, 1,
										xingshan % 6 / 3 == 0 ? 255 : 0, 0, 0,
										0);
							} else {
								if (dengji < 0 && shopType0[i] == 54) {
									canvas.drawBitmap(
											bitmap_sun[xin[xx]],
											tempX + tempx2
													+ bitmap_buy_icon_lianou[0]
															.getWidth()
													+ (bitmap_sun[0].getWidth() * xx)
													+ 10 * GameConfig.f_zoom,
											tempY
													+ tempy2
													- bitmap_sun[xin[xx]]
															.getHeight() / 2,
											null);
								} else {
									canvas.drawBitmap(
											bitmap_sun[xin[xx]],
											tempX
													+ tempx2
													+ bitmap_icon_player[(dengji >= 3 ? 1
															: 0) + tempid]
															.getWidth()
													+ (bitmap_sun[0].getWidth() * xx)
													+ 10 * GameConfig.f_zoom,
											tempY
													+ tempy2
													- bitmap_sun[xin[xx]]
															.getHeight() / 2,
											null);
								}
							}
						}
						// Prices appear only for levels 0 to 5. A locked entry 54 shows
						// bitmap_buy_icon_lianou3 instead, and other locked rows show no price.
						if (dengji < 6) {
							if (dengji < 0) {
								if (shopType0[i] == 54) {
									int tempx21 = (int) (GameConfig.GameScreen_Width
											- tempX
											- (20 * GameConfig.f_zoom) - bitmap_buy_icon_lianou3
											.getWidth());
									canvas.drawBitmap(bitmap_buy_icon_lianou3,
											tempx21, tempY + tempy2
													- bitmap_buy_icon_lianou3
															.getHeight() / 2,
											null);
								}
							} else {
								// A negative price is drawn as a gem price, with bitmap_GameUI5
								// and the absolute value. Zero or positive uses bitmap_GameUI6.
								// The top bar pairs the same two icons with getGem and getMoney.
								int jieqian = SpriteLibrary.getPlayjiaqian(
										shopType0[i], dengji);
								boolean isbaoshi = false;
								if (jieqian < 0) {
									isbaoshi = true;
									jieqian = Math.abs(jieqian);
								}
								// Right-aligns the price by assuming every digit glyph is as wide
								// as bitmap_num_8[0]. For example, 250 reserves 3 digit widths
								// plus the icon width.
								int tempx21 = (int) (GameConfig.GameScreen_Width
										- tempX
										- (20 * GameConfig.f_zoom)
										- (bitmap_num_8[0].getWidth() * (""
												+ jieqian).length()) - (isbaoshi ? bitmap_GameUI5
										.getWidth() : bitmap_GameUI6.getWidth()));
								canvas.drawBitmap(
										isbaoshi ? bitmap_GameUI5
												: bitmap_GameUI6,
										tempx21,
										tempY
												+ tempy2
												- (isbaoshi ? bitmap_GameUI5
														.getHeight() / 2
														: bitmap_GameUI6
																.getHeight() / 2),
										null);
								// Because + binds tighter than ?:, the 3 * f_zoom gap is added
								// only after bitmap_GameUI6. After bitmap_GameUI5 the digits start
								// right at the icon edge.
								tempx21 += isbaoshi ? bitmap_GameUI5.getWidth()
										: bitmap_GameUI6.getWidth() + (3 * GameConfig.f_zoom);
								Library2.DrawNumber(canvas, bitmap_num_8,
										tempx21, tempY + tempy2
												- bitmap_num_8[0].getHeight()
												/ 2, GameConfig.Char_num2, "" + jieqian,
										null, 0);
							}
						}
						// Locked rows, except entry 54, get a centred lock icon, and their text is
						// grey.
						if (dengji < 0) {
							if (shopType0[i] != 54) {
								canvas.drawBitmap(bitmap_suo,
										GameConfig.GameScreen_Width / 2
												- (bitmap_suo.getWidth() / 2),
										tempY + bitmap_gray.getHeight() / 2
												- (bitmap_suo.getHeight() / 2),
										null);
							}
							paint_kuang.setColor(Color.argb(255, 74, 74, 74));
						} else {
							paint_kuang.setColor(Color.argb(255, 85, 44, 37));
						}
						paint_kuang.setFakeBoldText(true);
						// Locked entry 54 shows the kaiqilianou text. Every other row picks one of
						// two names per player ID: index playerID * 2, plus 1 from level 3.
						if (dengji < 0 && shopType0[i] == 54) {
							canvas.drawText(GameWord.kaiqilianou[GameWord.useLanguage], tempX
									+ (20 * GameConfig.f_zoom), tempY + (120 * GameConfig.f_zoom),
									paint_kuang);
						} else {
							canvas.drawText(
									GameWord.WeaponWordName[GameWord.useLanguage][(dengji >= 3 ? 1
											: 0)
											+ GameData
													.getplayerID(shopType0[i])
											* 2], tempX + (20 * GameConfig.f_zoom), tempY
											+ (120 * GameConfig.f_zoom), paint_kuang);
						}
						// The selected row is taller (bitmap_green_open) than the others
						// (bitmap_blue). Each row's y depends on which earlier row is selected.
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					} else {
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					}
				}
				// The clip is released before the frame is painted, so the frame, drawn tempkk
				// outside the box, covers the list edges.
				canvas.restore();
				Library2.paintUI(canvas, null, bitmap_back_3, tempX - tempkk,
						kuangY - tempkk, GameConfig.GameScreen_Width
								- ((tempX - tempkk) * 2), kuangH + tempkk * 2,
						-1000, 0, 0);

				tempX = (int) (25 * GameConfig.f_zoom);
				tempY = kuangY;
				if (indexxiugai) {
					Gametujian.paintTab(canvas, bitmap_pagination, bitmap_icon,
							anjian_icon, tempX + (int) (25 * GameConfig.f_zoom), tempY
									+ (int) ((30 - tempkk) * GameConfig.f_zoom),
							index == 3 ? 2 : index, true, false);
				}
			} else if (index == 1 || index == 3) {
				canvas.save();
				canvas.clipRect(tempX, kuangY, GameConfig.GameScreen_Width
						- tempX, kuangY + kuangH);

				// This local hides the field. Tab 1 lists shopType1, and tab 3 lists shopType2
				// through the same code.
				int[] shopType1;
				if (index == 1) {
					shopType1 = this.shopType1;
				} else {
					shopType1 = this.shopType2;
				}

				for (i = 0; i < shopType1.length; i++) {
					if (bitmap_green_open.getHeight() + tempY >= kuangY
							&& tempY <= kuangY + kuangH) {

						if (xuanzhong == i) {
							Library2.drawImage(canvas, bitmap_green_open,
									tempX,
									tempY,
									(float) (GameConfig.GameScreen_Width - tempX * 2)
											/ bitmap_green_open.getWidth(),
									1, 255, 0, 0, 0);
						} else {
							Library2.drawImage(
									canvas,
									bitmap_blue,
									tempX,
									tempY,
									(float) (GameConfig.GameScreen_Width - tempX * 2)
											/ bitmap_green_open.getWidth(),
									1, 255, 0, 0, 0);
						}
						if (i > 0) {
							for (int xx = tempX + (int) (16 * GameConfig.f_zoom); xx < GameConfig.GameScreen_Width
									- tempX - (int) (16 * GameConfig.f_zoom); xx += bitmap_line
									.getWidth()) {
								canvas.drawBitmap(bitmap_line, xx, tempY, null);
							}
						}
						if (xuanzhong == i) {
							if (textBox.page() > 1) {
								iPage += 2;
								if (iPage > textBox.height() + 10.0f) {
									iPage = -textH;
								}

								canvas.save();
								canvas.clipRect(0, tempY
										+ (int) (135 * GameConfig.f_zoom),
										GameConfig.GameScreen_Width, tempY
												+ bitmap_green_open.getHeight());
								textBox.paintText(
										canvas,
										(int) (tempX + 20 * GameConfig.f_zoom),
										(tempY + (int) (135 * GameConfig.f_zoom))
												- iPage);
								canvas.restore();
							} else {
								textBox.paintText(
										canvas,
										(int) (tempX + 20 * GameConfig.f_zoom),
										(tempY + (int) (135 * GameConfig.f_zoom)));
							}
							// For items 11 and 12 the held count acts as a level. At 1 and at 2 or
							// more they switch to alternate icons and names, and at 3 or more the
							// max button replaces the price.
							if ((shopType1[i] == 11 || shopType1[i] == 12)
									&& GameData.getItem(shopType1[i]) >= 3) {
								Library2.drawImage(
										canvas,
										bitmap_button_max,
										GameConfig.GameScreen_Width
												- tempX
												- bitmap_button_max.getWidth()
												- (30 * GameConfig.f_zoom)
												- (anjian_xuanzhong ? bitmap_button_max
														.getWidth() / 10 : 0),
										Float.valueOf(tempY
												+ (160 * GameConfig.f_zoom)
												- (anjian_xuanzhong ? bitmap_button_max
														.getHeight() / 10 : 0)),
										anjian_xuanzhong ? 1.2f : 1f,
										Float.valueOf(anjian_xuanzhong ? 1.2f : 1f), 255, 0,
										0, 0);
							} else {
								if (index == 3) {
									// Opening is offered only when the item 7 count reaches
									// kaiqi_num[i] and at least one kaiqi_type[i] item is held.
									// Both arrays are indexed by row, so their order must match
									// shopType2.
									if (GameData.getItem(7) >= GameBaoxiang.kaiqi_num[i]
											&& GameData
													.getItem(GameBaoxiang.kaiqi_type[i]) > 0) {
										Library2.drawImage(
												canvas,
												bitmap_icon_open[0],
												GameConfig.GameScreen_Width
														- tempX
														- bitmap_icon_open[0]
																.getWidth()
														- (30 * GameConfig.f_zoom)
														- (anjian_xuanzhong ? bitmap_icon_open[0]
																.getWidth() / 10
																: 0),
												Float.valueOf(tempY
														+ (160 * GameConfig.f_zoom)
														- (anjian_xuanzhong ? bitmap_icon_open[0]
																.getHeight() / 10
																: 0)),
												anjian_xuanzhong ? 1.2f : 1f,
												Float.valueOf(anjian_xuanzhong ? 1.2f : 1f),
												255, 0, 0, 0);
									} else {
										Library2.drawImage(
												canvas,
												bitmap_icon_open[1],
												GameConfig.GameScreen_Width
														- tempX
														- bitmap_icon_open[0]
																.getWidth()
														- (30 * GameConfig.f_zoom)
														- (anjian_xuanzhong ? bitmap_icon_open[0]
																.getWidth() / 10
																: 0),
												Float.valueOf(tempY
														+ (160 * GameConfig.f_zoom)
														- (anjian_xuanzhong ? bitmap_icon_open[0]
																.getHeight() / 10
																: 0)),
												anjian_xuanzhong ? 1.2f : 1f,
												Float.valueOf(anjian_xuanzhong ? 1.2f : 1f),
												255, 0, 0, 0);
									}
								} else {
									Library2.drawImage(
											canvas,
											bitmap_button_buy,
											GameConfig.GameScreen_Width
													- tempX
													- bitmap_button_buy
															.getWidth()
													- (30 * GameConfig.f_zoom)
													- (anjian_xuanzhong ? bitmap_button_buy
															.getWidth() / 10 : 0),
											Float.valueOf(tempY
													+ (160 * GameConfig.f_zoom)
													- (anjian_xuanzhong ? bitmap_button_buy
															.getHeight() / 10
															: 0)),
											anjian_xuanzhong ? 1.2f : 1f,
											Float.valueOf(anjian_xuanzhong ? 1.2f : 1f), 255,
											0, 0, 0);
								}
							}
						} else {
							canvas.drawBitmap(bitmap_button_11,
									GameConfig.GameScreen_Width - tempX
											- (5 * GameConfig.f_zoom)
											- bitmap_button_11.getWidth(),
									tempY + bitmap_blue.getHeight()
											- bitmap_button_11.getHeight(), null);
						}
						tempx2 = (int) (36 * GameConfig.f_zoom);
						tempy2 = (int) (50 * GameConfig.f_zoom);
						tempid = GameEquipMent.getPlayerTypeID(shopType1[i],
								ItemType);
						canvas.drawBitmap(bitmap_prop_ban, tempX + tempx2,
								tempY + tempy2 - bitmap_prop_ban.getHeight()
										/ 2, null);
						if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) == 1) {
							// tempid - 11 must index bitmap_icon_item11_12; this only holds if
							// tempid is 11 or more for items 11 and 12.
							canvas.drawBitmap(
									bitmap_icon_item11_12[tempid - 11],
									tempX + tempx2
											+ bitmap_prop_ban.getWidth() / 2
											- bitmap_icon_item11_12[tempid - 11]
													.getWidth() / 2,
									tempY
											+ tempy2
											- bitmap_icon_item11_12[tempid - 11]
													.getHeight() / 2, null);
						} else if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) >= 2) {
							canvas.drawBitmap(
									bitmap_icon_item11_12_2[tempid - 11],
									tempX + tempx2
											+ bitmap_prop_ban.getWidth() / 2
											- bitmap_icon_item11_12_2[tempid - 11]
													.getWidth() / 2,
									tempY
											+ tempy2
											- bitmap_icon_item11_12_2[tempid - 11]
													.getHeight() / 2, null);
						} else {
							canvas.drawBitmap(bitmap_icon_item[tempid], tempX
									+ tempx2
									+ bitmap_prop_ban.getWidth()
									/ 2
									- bitmap_icon_item[tempid].getWidth() / 2,
									tempY + tempy2
											- bitmap_icon_item[tempid]
													.getHeight() / 2, null);
						}
						paint_kuang.setFakeBoldText(true);
						paint_kuang.setColor(Color.argb(255, 85, 44, 37));
						tempx2 += bitmap_prop_ban.getWidth() + (20 * GameConfig.f_zoom);
						if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) == 1) {
							canvas.drawText(
									GameWord.ItemWord2Name[GameWord.useLanguage][tempid - 11],
									tempX + tempx2,
									tempY
											+ tempy2
											- bitmap_icon_item11_12[tempid - 11]
													.getHeight() / 2
											+ (18 * GameConfig.f_zoom), paint_kuang);
						} else if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) >= 2) {
							canvas.drawText(
									GameWord.ItemWord3Name[GameWord.useLanguage][tempid - 11],
									tempX + tempx2,
									tempY
											+ tempy2
											- bitmap_icon_item11_12_2[tempid - 11]
													.getHeight() / 2
											+ (18 * GameConfig.f_zoom), paint_kuang);
						} else {
							canvas.drawText(GameWord.ItemWordName[GameWord.useLanguage][tempid],
									tempX
											+ tempx2,
									tempY
											+ tempy2
											- bitmap_icon_item[tempid]
													.getHeight() / 2
											+ (18 * GameConfig.f_zoom), paint_kuang);
						}
						if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) >= 3) {
						} else {
							if (index == 3) {
								try {
									int jieqian = GameBaoxiang.kaiqi_num[i];
									tempx2 = (int) (GameConfig.GameScreen_Width
											- tempX
											- (20 * GameConfig.f_zoom)
											- (bitmap_num_8[0].getWidth() * (""
													+ jieqian).length()) - (bitmap_key2
											.getWidth()));
									canvas.drawBitmap(bitmap_key2, tempx2,
											tempY + tempy2
													- bitmap_key2.getHeight()
													/ 2, null);
									tempx2 += bitmap_key2.getWidth()
											+ (3 * GameConfig.f_zoom);
									Library2.DrawNumber(canvas, bitmap_num_8,
											tempx2, tempY + tempy2
													- bitmap_num_8[0]
															.getHeight() / 2,
											GameConfig.Char_num2, "" + jieqian, null, 0);
								} catch (Exception e) {
								}
							} else {
								int jieqian = GameItem.getjiaqian(
										shopType1[i],
										GameData.getItem(shopType1[i]));
								boolean isbaoshi = false;
								if (jieqian < 0) {
									isbaoshi = true;
									jieqian = Math.abs(jieqian);
								}
								tempx2 = (int) (GameConfig.GameScreen_Width
										- tempX
										- (20 * GameConfig.f_zoom)
										- (bitmap_num_8[0].getWidth() * (""
												+ jieqian).length()) - (isbaoshi ? bitmap_GameUI5
										.getWidth() : bitmap_GameUI6.getWidth()));
								canvas.drawBitmap(
										isbaoshi ? bitmap_GameUI5
												: bitmap_GameUI6,
										tempx2,
										tempY
												+ tempy2
												- (isbaoshi ? bitmap_GameUI5
														.getHeight() / 2
														: bitmap_GameUI6
																.getHeight() / 2),
										null);
								// Same precedence as the player tab: the 3 * f_zoom gap follows
								// only bitmap_GameUI6.
								tempx2 += isbaoshi ? bitmap_GameUI5.getWidth()
										: bitmap_GameUI6.getWidth() + (3 * GameConfig.f_zoom);
								Library2.DrawNumber(canvas, bitmap_num_8,
										tempx2, tempY + tempy2
												- bitmap_num_8[0].getHeight()
												/ 2, GameConfig.Char_num2, "" + jieqian,
										null, 0);
							}
						}
						paint_kuang.setFakeBoldText(false);
						paint_kuang.setColor(Color.argb(255, 85, 44, 37));
						// Items 11 and 12 skip the owned-count line because their count is shown
						// as a level instead.
						if (shopType1[i] != 11 && shopType1[i] != 12) {
							canvas.drawText(GameWord.youhave[GameWord.useLanguage]
									+ GameData.getItem(shopType1[i]), tempX
									+ (20 * GameConfig.f_zoom), tempY
									+ (120 * GameConfig.f_zoom), paint_kuang);
						}
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					} else {
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					}
				}
				canvas.restore();
				Library2.paintUI(canvas, null, bitmap_back_3, tempX - tempkk,
						kuangY - tempkk, GameConfig.GameScreen_Width
								- ((tempX - tempkk) * 2), kuangH + tempkk * 2,
						-1000, 0, 0);

				tempX = (int) (25 * GameConfig.f_zoom);
				tempY = kuangY;
				if (indexxiugai) {
					Gametujian.paintTab(canvas, bitmap_pagination, bitmap_icon,
							anjian_icon, tempX + (int) (25 * GameConfig.f_zoom), tempY
									+ (int) ((30 - tempkk) * GameConfig.f_zoom),
							index == 3 ? 2 : index, true, false);
				}

				// On tab 3, bitmap_xiaoxi appears at the bottom of the box while player 54 is
				// still locked.
				if (index == 3 && GameData.getplayerlevel(54) < 0) {
					canvas.drawBitmap(bitmap_xiaoxi,
							GameConfig.GameScreen_Width / 2
									- (bitmap_xiaoxi.getWidth() / 2),
							kuangY + kuangH - bitmap_xiaoxi.getHeight(), null);
				}
			} else if (index == 2) {
				// buyxy is a flat list of triples (image index into bitmap_buy, x, y), one per
				// button. anjian_gem must have at least buyxy.length / 3 entries.
				for (i = 0; i < buyxy.length / 3; i++) {
					// A pressed button is drawn at 1.2 scale and shifted back by a tenth of its
					// size, so it grows around its centre. A 100 px image draws 120 px wide,
					// starting 10 px further left.
					Library2.drawImage(canvas, bitmap_buy[buyxy[i * 3]],
							buyxy[i * 3 + 1]
									- (anjian_gem[i] ? bitmap_buy[buyxy[i * 3]]
											.getWidth() / 10 : 0), buyxy[i * 3
									+ 2]
									- (anjian_gem[i] ? bitmap_buy[buyxy[i * 3]]
											.getHeight() / 10 : 0),
							anjian_gem[i] ? 1.2f : 1f, anjian_gem[i] ? 1.2f
									: 1f, 255, 0, 0, 0);
				}
				// bitmap_buy[8] is pinned 5 * f_zoom from the bottom-right corner and drawn at
				// alpha 225.
				if (istequanma) {
					Library2.drawImage(
							canvas,
							bitmap_buy[8],
							(GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom))
									- bitmap_buy[8].getWidth(),
							(GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom))
									- bitmap_buy[8].getHeight(),
							anjian_tequan ? 1.2f : 1f, anjian_tequan ? 1.2f
									: 1f, 225, 0, 0, 0);
				}
				// The dim layer and the centred bitmap_tequan image use GameSetting's screen size,
				// not GameConfig's.
				if (tequan) {
					Library2.paintzhao(canvas, paint_kuang, Color.BLACK, 100,
							0, 0, GameSetting.GameScreenWidth,
							GameSetting.GameScreenHeight);
					canvas.drawBitmap(
							bitmap_tequan[tequanma1],
							GameSetting.GameScreenWidth / 2
									- bitmap_tequan[tequanma1].getWidth() / 2,
							GameSetting.GameScreenHeight / 2
									- bitmap_tequan[tequanma1].getHeight() / 2,
							null);
				}
			}
			tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom)
					- bitmap_button_back.getHeight();
			tempX = (int) (20 * GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_button_back, tempX
					- (anjian_back ? bitmap_button_back.getWidth() / 10 : 0),
					tempY
							- (anjian_back ? bitmap_button_back.getHeight() / 10
									: 0), anjian_back ? 1.2f : 1f,
					anjian_back ? 1.2f : 1f, 255, 0, 0, 0);
			// The gem button is hidden on tab 2. Its image alternates every 3 ticks of i_coke.
			tempX = (int) (GameConfig.GameScreen_Width - (5 * GameConfig.f_zoom) - GameSImage.bitmap_jiabaoshi[0]
					.getWidth());
			tempY = (int) ((5 * GameConfig.f_zoom) + GameSImage.bitmap_jiabaoshi[0].getHeight());
			if (index != 2) {
				Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[GameConfig.i_coke
						% 6 / 3], tempX
						- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getWidth() / 10
								: 0), tempY
						- (GameSImage.bitmap_jiabaoshi[0].getHeight())
						- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getHeight() / 10
								: 0), anjian_jiabaoshi ? 1.2f : 1f,
						anjian_jiabaoshi ? 1.2f : 1f, 255, 0, 0, 0);
			}
			// The top-right bar is laid out right to left: gem count, gem icon, money count, money
			// icon. Each step subtracts the next item's width from tempX.
			tempX = (int) (tempX - (10 * GameConfig.f_zoom) - (bitmap_num_6_1[0]
					.getWidth() * ("" + GameData.getGem()).length()));
			tempY = (int) ((5 * GameConfig.f_zoom) + GameSImage.bitmap_jiabaoshi[0].getHeight() / 2 + bitmap_num_6_1[0]
					.getHeight() / 2);
			Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY
					- bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""
					+ GameData.getGem(), null, 0);

			// Icons are drawn at 0.7 scale with their bottoms on the digits' baseline (tempY), but
			// their full width is still reserved.
			tempX -= bitmap_GameUI5.getWidth();
			Library2.drawImage(canvas, bitmap_GameUI5, tempX, Float.valueOf(tempY
					- (bitmap_GameUI5.getHeight() * 0.7f)), 0.7f, Float.valueOf(0.7f), 255, 0,
					0, 0);

			tempX = (int) (tempX - ((5 * GameConfig.f_zoom) + (bitmap_num_6_1[0]
					.getWidth() * ("" + GameData.getMoney()).length())));
			Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY
					- bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""
					+ GameData.getMoney(), null, 0);

			tempX -= bitmap_GameUI6.getWidth();
			Library2.drawImage(canvas, bitmap_GameUI6, tempX, Float.valueOf(tempY
					- (bitmap_GameUI6.getHeight() * 0.7f)), 0.7f, Float.valueOf(0.7f), 255, 0,
					0, 0);

			tempX = (int) (5 * GameConfig.f_zoom);
			tempY = (int) (5 * GameConfig.f_zoom) + bitmap_key.getHeight();
			canvas.drawBitmap(bitmap_key, tempX, tempY
					- bitmap_key.getHeight(), null);
			// The item 7 count sits right of bitmap_key, bottom-aligned with it.
			tempX += bitmap_key.getWidth();
			Library2.DrawNumber(canvas, bitmap_num_8, tempX, tempY
					- bitmap_num_8[0].getHeight(), GameConfig.Char_num2, ""
					+ GameData.getItem(7), null, 0);
			// loading is a frame counter. Set to 1 elsewhere, it goes 1 -> 2 on the first frame.
			// On the next frame it hits 2, is set to -1 and then +1 back to 0. So the dim overlay
			// and spinner show for exactly two frames before forbidModule runs with a new
			// GameShop, and then stop.
			if(loading > 0)
			{
				Library2.paintzhao(canvas, paint, Color.BLACK,
						100, 0, 0, GameConfig.GameScreen_Width,
						GameConfig.GameScreen_Height);
				paint.reset();
				Library2.paintUI(
						canvas,
						paint,
						GameSImage.bitmap_kuang3x3,
						(GameConfig.GameScreen_Width - GameSImage.bitmap_loading.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
						(GameConfig.GameScreen_Height - GameSImage.bitmap_loading.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
						GameSImage.bitmap_loading.getWidth() + (int) (40 * GameConfig.f_zoom),
						GameSImage.bitmap_loading.getHeight() + (int) (40 * GameConfig.f_zoom),
						245,
						243,
						213);
				Library2.drawImage(
						canvas,
						GameSImage.bitmap_loading,
						GameConfig.GameScreen_Width / 2 - GameSImage.bitmap_loading.getWidth() / 2,
						GameConfig.GameScreen_Height / 2 - GameSImage.bitmap_loading.getHeight() / 2,
						1.0f,
						1.0f,
						255,
						0,
						0,
						0);
				if(loading == 2){
					loading = -1;
					GameManager.forbidModule(new GameShop(2, 0, 0, 10));
				}
				loading = (byte) (loading + 1);
			}
			// GameJiaoxue.paint runs last, so its output covers the shop and the loading overlay.
			GameJiaoxue.paint(canvas);
		}
	}

}
