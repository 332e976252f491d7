/*
 * Lays out a horizontal row of image buttons centred on the screen, with their vertical centre on
 * anniu_y, and turns taps on them into game actions. The constructor loads one bitmap per kind and
 * computes the row's starting x. onTouchEvent and paint each walk the row again from anniu_x,
 * adding each width plus jiangeW, so hit boxes and drawn positions stay the same. A button sets
 * its anxia flag on ACTION_DOWN, and paint draws it enlarged. Its action runs on ACTION_UP only if
 * the finger is still inside that same button.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Game_AnNiu { 
	public static final byte AN_01 = 1;
	public static final byte AN_02 = 2;
	public static final byte AN_03 = 3;
	public static final byte AN_04 = 4;
	public static final byte AN_05 = 5;
	public static final byte AN_06 = 6;
	public static final byte AN_07 = 7;
	public static final byte AN_08 = 8;

	short jiangeW;//间隔
	short anniu_y;//操作按钮的y坐标
	short anniu_x;//操作按钮的x坐标
	boolean[] anxia;//模拟按键按下的状态
	Bitmap[] bitmap_AnNiu;
	/**
	 * Kind code of each button, left to right; its length fixes the sizes of anxia and
	 * bitmap_AnNiu.
	 */
	short[] anniu_kind;
	/**
	 * Set by the first AN_05 release that advances the level counters, so later AN_05 releases on
	 * this instance go straight to loading without advancing again.
	 */
	public boolean isan_05=false;
	
	GameBegin2 gameBegin2;
	public Game_AnNiu(GameBegin2 gameBegin2,short[] anniu_kind,int anniu_y, int jiangeW) {
		this.gameBegin2 = gameBegin2;
		this.anniu_kind = anniu_kind;
		this.anniu_y = (short) anniu_y;
		this.jiangeW = (short) jiangeW;

		int tempW = 0;
		anxia = new boolean[anniu_kind.length];
		bitmap_AnNiu = new Bitmap[anniu_kind.length];
		for (int i = 0; i < bitmap_AnNiu.length; i++) {
			// Kinds 7 and 8 reuse the images of kinds 3 and 2; every other kind loads the image
			// whose name ends in its own number.
			switch (anniu_kind[i]) {
			case AN_07:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_3");
				break;
			case AN_08:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_2");
				break;
			default:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_"
						+ anniu_kind[i]);
				break;
			}
			tempW += bitmap_AnNiu[i].getWidth();
		}
		// Total row width plus one gap between each pair of buttons, halved off the screen width:
		// widths 100 and 80, gap 10, screen 480 give tempW 190 and anniu_x 145, so the second
		// button starts at 255.
		tempW += (anniu_kind.length - 1) * jiangeW;
		this.anniu_x = (short) ((GameConfig.GameScreen_Width - tempW) / 2);
	}

	public void Release() {
		for (int i = 0; i < bitmap_AnNiu.length; i++) {
			GameImage.delImage(bitmap_AnNiu[i]);
		}
		// Once nulled, paint and onTouchEvent would fail, so this must be the last call on the
		// object.
		bitmap_AnNiu = null;
	}

	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// 获得当前最其始按钮的x坐标
		int tempX = anniu_x;

		// Each hit box runs from tempX across the bitmap width and half the bitmap height above
		// and below anniu_y.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < anniu_kind.length; i++) {
				if (Library2.CollisionTest(x, y, tempX, anniu_y
						- bitmap_AnNiu[i].getHeight() / 2, tempX
						+ bitmap_AnNiu[i].getWidth(), anniu_y
						+ bitmap_AnNiu[i].getHeight() / 2)) {
					anxia[i] = true;
				}
				tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
			}

			return;
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			for (int i = 0; i < anniu_kind.length; i++) {
				if (anxia[i]
						&& Library2.CollisionTest(x, y, tempX, anniu_y
								- bitmap_AnNiu[i].getHeight() / 2, tempX
								+ bitmap_AnNiu[i].getWidth(), anniu_y
								+ bitmap_AnNiu[i].getHeight() / 2)) {
					switch (anniu_kind[i]) {
					case AN_01:
						GameManager.ChangeModule(null);
						break;
					case AN_02:
						GameOver.loading=1;
						break;
					case AN_03:
						if (GameTip.jiaoxue26) {
							GameJiaoxue.endJiaoxue(23, true);
						}
						GameManager.forbidModule(new GameTip(GameTip.ts_returnmap,
								GameConfig.GameScreen_Width / 2,
								GameConfig.GameScreen_Height / 2,
								6,gameBegin2));
						break;
					case AN_04:
						if (GameBegin2.isShengchun > -1) {
							GameManager.ResetToRunModule(new GameMenu(12,0,0));
						}else{
							GameManager.ResetToRunModule(new GameMenu(2,0,0));
						}
						break;
					case AN_05:// 去下一关或回菜单
						// If dangqian is already the last index of GameGuanka, nothing happens
						// except the click sound.
						int dangqian=GameData.GetGuankaNum(GameData.guanka)+GameData.guanka2;
						if(dangqian<GameData.GameGuanka.length-1){
							if (dangqian <= 1) {
								GameManager.ResetToRunModule(new GameMenu(
										0, 1, 0));
							}else{
								if(!isan_05){
									// Advances within the current guanka, or rolls over: with
									// GameGuanka_num[guanka] of 5 and guanka2 of 4, guanka goes up
									// by one and guanka2 resets to 0.
									if(GameData.guanka2<GameData.GameGuanka_num[GameData.guanka]-1){
										GameData.guanka2++;
									}else{
										GameData.guanka++;
										GameData.guanka2=0;
									}
									isan_05=true;
								}
								
								GameOver.loading=1;
							}
						}
						break;
					case AN_06:// 去玩家帮助界面
						GameManager.forbidModule(new GameHelp());
						break;
					case AN_07:
						if (GameTip.jiaoxue26) {
							GameJiaoxue.endJiaoxue(23, true);
						}
						GameManager.forbidModule(new GameTip(GameTip.ts_returnmap4,
								GameConfig.GameScreen_Width / 2,
								GameConfig.GameScreen_Height / 2,
								6,gameBegin2));
						break;
					case AN_08:
						GameManager.forbidModule(new GameTip(GameTip.Ts_restart,
								GameConfig.GameScreen_Width / 2,
								GameConfig.GameScreen_Height / 2,
								6,gameBegin2));
						break;
					}
					// Plays for any button hit on release, even when its case does nothing.
					GameMedia.playSound(R.raw.yx001, 0);
				}
				tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
				// Every flag is cleared on release, so a press released outside its button is
				// dropped.
				anxia[i] = false;
			}
		}
	}

	public void paint(Canvas canvas, int yiy) {
		int tempX = anniu_x;
		for (int i = 0; i < anniu_kind.length; i++) {

			// A pressed button gets 1.2 instead of 1 in both factor arguments and is shifted left
			// and up by a tenth of its width and height; yiy moves the whole row vertically.
			Library2.drawImage(canvas, bitmap_AnNiu[i], tempX-(anxia[i] ? bitmap_AnNiu[i].getWidth() / 10 : 0), anniu_y
					+ yiy - bitmap_AnNiu[i].getHeight() / 2
					-(anxia[i] ? bitmap_AnNiu[i].getHeight() / 10 : 0),
					anxia[i] ? 1.2f : 1, anxia[i] ? 1.2f : 1, 255, 0, 0, 0);

			 tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
		}
	}
}
