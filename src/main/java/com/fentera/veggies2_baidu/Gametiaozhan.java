/*
 * Runs a challenge-level select screen as an engine module: a 4x4 grid of challenge cells over
 * drifting clouds, an endless-mode button, a back button and a header with gem, money and star
 * counts. initialize builds the unlock table and cloud slots, run moves the clouds and the drag
 * helper, and paint draws everything and also performs module switches. onTouchEvent records which
 * control was pressed on ACTION_DOWN and acts on ACTION_UP only if the finger is still over that
 * control. A locked cell opens a popup (index 1) listing unmet hero-level requirements, with a
 * button that opens a GameShop module. Every switch goes through the static loading counter: a
 * touch sets an odd value, paint shows a loading panel and adds one per frame, and the next even
 * value does the switch, so the panel is drawn once before the new module is built.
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

public class Gametiaozhan extends com.socoGameEngine.Module{
	/**
	 * Horizontal page drag helper; its x offset shifts every grid page and its page number goes
	 * into the chosen level id.
	 */
	Tuodong tuodong; 
	/**
	 * Screen mode: 0 shows the grid and accepts grid touches, 1 shows the requirement popup built
	 * from yaoqiu.
	 */
	int index;
	
	/**
	 * Pressed flags like this one are set on ACTION_DOWN, checked on ACTION_UP, cleared at the end
	 * of every ACTION_UP, and make the matching control draw at 1.2x scale.
	 */
	boolean anjian_shengji = false;
	
	boolean anjian_jiabaoshi = false;// 加宝石
	
	/**
	 * Set when paint opens another module; the next run after loading falls back to 0 recomputes
	 * Tiaozhan, since hero levels may have changed in that module.
	 */
	boolean shuaxin = false;
	/**
	 * Per challenge, true when it is already cleared or every hero-level requirement is met; false
	 * cells draw a lock and open the popup when tapped.
	 */
	public boolean[] Tiaozhan;
	/**
	 * Pressed flag per grid cell, indexed row * 4 + column on the current page.
	 */
	boolean[] anjian_guanka;
	boolean anjian_endless, anjian_back;
	
	/**
	 * Clamped to 0 or more in the constructor; nothing else in this class reads it.
	 */
	int guanka = 0;
    int bitmap_bgID = -1;
	
	/**
	 * Number of grid pages; with the value 1 set in initialize, dragging and the page dots are
	 * skipped.
	 */
	int lv_max = 1;
	Bitmap bitmap_star[];
	Bitmap bitmap_select1;
	Bitmap bitmap_word_dacheng;
	Bitmap bitmap_xing;
	Bitmap bitmap_num_6_1[];
	
	/**
	 * Chest images: the first index comes from baoxiang, the second is 1 for a cleared challenge
	 * and 0 otherwise.
	 */
	Bitmap bitmap_select_3[][];
	Bitmap bitmap_lock_1;
	Bitmap bitmap_Bt_endless[];
	Bitmap bitmap_shengji[];
	Bitmap bitmap_sun[];
	Bitmap bitmap_hero[];
	Bitmap bitmap_writing_1, bitmap_tishi, bitmap_back;
	Bitmap bitmap_GameUI5, bitmap_GameUI6;
	Bitmap bitmap_123[];
	Bitmap bitmap_bg[];

	
	float yun[][];// 云朵的缩放0,x坐标1,y坐标2，x每次移动的像素3
	/**
	 * Cloud spawn threshold: it rises when a cloud is added and falls when one leaves the screen
	 * or a spawn roll fails, so the cloud count settles around a level.
	 */
	short yuntime;
	
	/**
	 * Static gate for paint, key and touch input; set to false when this screen launches an
	 * equipment module.
	 */
	public static boolean ishua = true;
	
	/**
	 * Static transition counter shared by all instances: 0 is idle, while any positive value
	 * blocks input and run and makes paint show the loading panel.
	 */
	public static byte loading = 0;
	
	public Gametiaozhan(int guankai){
		// A negative argument is stored as 0.
		guanka = Math.max(guankai, 0);
		bitmap_bgID = -1;
		
		bitmap_star = new Bitmap[2];
		bitmap_star[0] = GameImage.getImage("tiaozhan/star_5");
		bitmap_star[1] = GameImage.getImage("tiaozhan/star_6");
		
		bitmap_select1 = GameImage.getImage("tiaozhan/select3");
		
		bitmap_word_dacheng = GameImage.getImage("tiaozhan/word_dacheng");
		bitmap_xing = GameImage.getImage("menu/xing");
		bitmap_num_6_1 = GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1, (byte) 0);
		
		bitmap_select_3 = new Bitmap[3][2];
		for (int i = 0; i < bitmap_select_3.length; i++) {
			bitmap_select_3[i][0] = GameImage.getImage("tiaozhan/select_open_" + (1 + i));
			bitmap_select_3[i][1] = GameImage.getImage("tiaozhan/select_finish_" + (1 + i));
		}
		bitmap_lock_1 = GameImage.getImage("tiaozhan/lock_3");
		
		bitmap_Bt_endless = new Bitmap[2];
		bitmap_Bt_endless[0] = GameImage.getImage("tiaozhan/Bt_endless");
		bitmap_Bt_endless[1] = GameImage.getImage("tiaozhan/Bt_endless2");
		
		bitmap_shengji = GameImage.getAutoSizecutBitmap("GameUI/lvup", 2, 1, (byte) 0);
		bitmap_tishi = GameImage.getImage("tiaozhan/writing_6");
		bitmap_writing_1 = GameImage.getImage("tiaozhan/writing_1");
		bitmap_sun = GameImage.getAutoSizecutBitmap("shop/sun", 3, 1, (byte) 0);
		
		// Hero icons are stored in pairs: even slots hold hero(n) and odd slots hold hero(n)_2;
		// with an odd array length the last slot stays null.
		bitmap_hero = new Bitmap[GameShop.PlayerType.length];
		for (int i = 0; i < bitmap_hero.length / 2; i++) {
			bitmap_hero[i * 2] = GameImage.getImage("icon_player_item/hero" + (i + 1));
			bitmap_hero[i * 2 + 1] = GameImage.getImage("icon_player_item/hero" + (i + 1) + "_2");
		}
		bitmap_back = GameImage.getImage("GameAniu/button_back");
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1");
		
		
		bitmap_123 = GameImage.getAutoSizecutBitmap("menu/123", 2, 1, (byte) 0);
		
		bitmap_bg = new Bitmap[4];
		for (int i = 0; i < bitmap_bg.length; i++) {
			bitmap_bg[i] = GameImage.getImage("menu/bg" + i + "_0");
		}
		
		// The chest type of each challenge comes from the last step of its script: if that step's
		// first command is HUODE, its argument minus 3 is the chest index (so an argument of 4
		// gives row 1 of bitmap_select_3), and otherwise -1 means no chest is drawn.
		GameScript script = new GameScript();
		baoxiang = new byte[script.tiaozhanScriptData.length];
		for (int i = 0; i < baoxiang.length; i++) {
			if (script.tiaozhanScriptData[i][script.tiaozhanScriptData[i].length - 1][0][0] == GameScript.HUODE) {
				baoxiang[i] = (byte) (script.tiaozhanScriptData[i][script.tiaozhanScriptData[i].length - 1][0][1] - 3);
			} else {
				baoxiang[i] = -1;
			}
		}
	}
	/**
	 * One entry per challenge script; values 0 to 2 select a row of bitmap_select_3, and negative
	 * values draw nothing.
	 */
	byte baoxiang[];
	@Override
	public void Release(){
		Release2();
	}
	/**
	 * Frees every bitmap loaded in the constructor and nulls the fields; paint checks bitmap_bg
	 * for null, so drawing stops once this has run.
	 */
	public void Release2(){
		GameImage.delImage(bitmap_xing);
		bitmap_xing = null;
		
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
			bitmap_bg[i] = null;
		}
		bitmap_bg = null;
		for (int i = 0; i < bitmap_star.length; i++) {
			GameImage.delImage(bitmap_star[i]);
		}
		bitmap_star = null;
		
		GameImage.delImageArray(bitmap_num_6_1);
		bitmap_num_6_1 = null;
		
		GameImage.delImage(bitmap_select1);
		bitmap_select1 = null;
		for (int i = 0; i < bitmap_select_3.length; i++) {
			for (int j = 0; j < bitmap_select_3[i].length; j++) {
				GameImage.delImage(bitmap_select_3[i][j]);
				bitmap_select_3[i][j] = null;
			}
		}
		bitmap_select_3 = null;
		for (int i = 0; i < bitmap_Bt_endless.length; i++) {
			GameImage.delImage(bitmap_Bt_endless[i]);
			bitmap_Bt_endless[i] = null;
		}
		bitmap_Bt_endless = null;
		for (int i = 0; i < bitmap_hero.length; i++) {
			GameImage.delImage(bitmap_hero[i]);
			bitmap_hero[i] = null;
		}
		bitmap_hero = null;
		GameImage.delImage(bitmap_writing_1);
		bitmap_writing_1 = null;
		GameImage.delImageArray(bitmap_sun);
		bitmap_sun = null;
		GameImage.delImage(bitmap_lock_1);
		bitmap_lock_1 = null;
		GameImage.delImage(bitmap_back);
		bitmap_back = null;
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5 = null;
		GameImage.delImage(bitmap_GameUI6);
		bitmap_GameUI6 = null;
		GameImage.delImageArray(bitmap_123);
		bitmap_123 = null;
		GameImage.delImage(bitmap_word_dacheng);
		bitmap_word_dacheng = null;
		GameImage.delImageArray(bitmap_shengji);
		bitmap_shengji = null;
		GameImage.delImage(bitmap_tishi);
		bitmap_tishi = null;
	} 
	
	/**
	 * Unmet requirements of the tapped locked cell, as flat pairs of hero id and required level,
	 * rebuilt on each tap.
	 */
	int yaoqiu[];
	@Override
	public boolean initialize() {
		// Endless mode counts as open when the level stored under kaiguan[3] has a positive value
		// in GameGuanka.
		if (GameData.GameGuanka[GameData.kaiguan[3]] > 0) {
			iskai_wujing = true;
		} else {
			iskai_wujing = false;
		}
		// The flag array is allocated only once, but is cleared on every initialize so no cell
		// stays drawn as pressed.
		if (anjian_guanka == null) {
			anjian_guanka = new boolean[GameData.TiaozhanGuanka.length];
		}
		for (int i = 0; i < anjian_guanka.length; i++) {
			anjian_guanka[i] = false;
		}
		anjian_endless = false;
		anjian_back = false;
		anjian_shengji = false;
		Tiaozhan = new boolean[GameData.TiaozhanGuanka.length];
		initdata();
		
		index = 0;
		yuntime = 40;
		// Ten cloud slots; a slot with scale 0 is empty, and four start filled at random x
		// positions so the sky is not bare on the first frame.
		yun = new float[10][4];
		for (int i = 0; i < 4; i++) {
			addyun(true);
		}
		tuodong = new Tuodong();
		lv_max = 1;
		// Each page is one screen wide, so the drag helper's nodes are whole-screen steps starting
		// at page 0.
		int tempx[] = new int[lv_max];
		for (int i = 0; i < tempx.length; i++) {
			tempx[i] = GameConfig.GameScreen_Width;
		}
		tuodong.init(0, tempx);
		tuodong.page = 0;
		tuodong.x = tuodong.jiedian[tuodong.page];
		return false;
	}
	boolean iskai_wujing;
	
	/**
	 * GameData.Tiaozhan[i] holds pairs laid out as id, level, id, level; the cell unlocks when
	 * getplayerlevel(id) >= level for every pair. For example {a, 2, b, 1} stays locked if hero a
	 * is below 2 or hero b is below 1; a challenge already cleared in TiaozhanGuanka is always
	 * unlocked.
	 */
	public void initdata(){
		for (int i = 0; i < Tiaozhan.length; i++) {
			Tiaozhan[i] = true;
			if (!GameData.TiaozhanGuanka[i]) {
				for (int j = 0; j < GameData.Tiaozhan[i].length / 2; j++) {
					if (GameData.getplayerlevel(GameData.Tiaozhan[i][j * 2]) 
							< GameData.Tiaozhan[i][j * 2 + 1]) {
						Tiaozhan[i] = false;
						break;
					}
				}
			}
		}
		shuaxin = false;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return false;
		
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		// Back key is ignored while the tutorial is showing, during a transition, or while this
		// screen is not drawing.
		if (GameJiaoxue.index > -1) {
			return false;
		}
		if (loading > 0) {
			return false;
		}
		if (!ishua) {
			return false;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回
			// Leaves the screen and lets the menu redraw.
			GameManager.ChangeModule(null);
			GameMenu.ishua = true;
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}
	
	@Override
	public void onTouchEvent(final MotionEvent event){
		// The tutorial handler takes the touch first; false means it consumed the event.
		if (!GameJiaoxue.onTouchEvent(event)) {
			return;
		}
		if (loading > 0) {
			return;
		}
		if (!ishua) {
			return;
		}
		
		int x = (int)event.getX();
		int y = (int)event.getY();
		
		if (event.getAction() == MotionEvent.ACTION_DOWN){
			if (index == 0) {
				if (lv_max > 1) {
					tuodong.onDown(x);
				}
				// Grid layout shared with paintxuanguan and the ACTION_UP branch: four cells per
				// row centred with 10*zoom gaps, rows from 110*zoom down with 36*zoom between
				// them. With a 800px screen, 150px cells and zoom 1, the first column starts at
				// (800 - 630) / 2 = 85.
				int tempjiangeW = (int)(10 * GameConfig.f_zoom);
				int tempjiangeH = (int)(36 * GameConfig.f_zoom);
				int tempY = (int)(110 * GameConfig.f_zoom);
				for (int i = 0; i < 4; i++) {
					// Hit tests here use page 0 positions and do not add tuodong.x.
					int tempX = (GameConfig.GameScreen_Width - 
							(bitmap_select1.getWidth() * 4 + tempjiangeW * 3)) / 2;
					for (int j = 0; j < 4; j++) {
						if (Library2.CollisionTest(x, y, 
								tempX, 
								tempY, 
								tempX + bitmap_select1.getWidth(), 
								tempY + bitmap_select1.getHeight())) {
							anjian_guanka[i * 4 + j] = true;
						}
						tempX += bitmap_select1.getWidth() + tempjiangeW;
					}
					tempY += bitmap_select1.getHeight() + tempjiangeH;
				}
				
				int tempX = GameConfig.GameScreen_Width / 2 - bitmap_Bt_endless[0].getWidth() / 2;
				tempY = (int)(GameConfig.GameScreen_Height - 210 * GameConfig.f_zoom);
				if (Library2.CollisionTest(x, y, 
						tempX, 
						tempY, 
						tempX + bitmap_Bt_endless[0].getWidth(), 
						tempY + bitmap_Bt_endless[0].getHeight())) {
					anjian_endless = true;
				}
				
				// 返回键
				tempX = (int) (20 * GameConfig.f_zoom);
				tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back.getHeight());
				if (Library2.CollisionTest(x, y, 
						tempX, 
						tempY, 
						tempX + bitmap_back.getWidth(), 
						tempY + bitmap_back.getHeight())) {
					anjian_back = true;
				}
				
				// Rebuilds the header layout from right to left as paint draws it: gem-add button,
				// gem digits, the GameUI5 icon, money digits, then the GameUI6 icon. The hit box
				// spans from that left edge to the screen's right edge, so a tap anywhere on the
				// counters counts.
				tempX = (int) (GameConfig.GameScreen_Width - 5 * GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				// Digit strip width is one digit image width times the number of characters in the
				// value.
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * ("" + GameData.getGem()).length());
				tempX = (int) (tempX - bitmap_GameUI5.getWidth() - (5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * ("" + GameData.getMoney()).length()));
				tempX -= bitmap_GameUI6.getWidth();
				if (Library2.CollisionTest(x, y, 
						tempX, 
						tempY, 
						GameConfig.GameScreen_Width, 
						tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {
					anjian_jiabaoshi = true;
				}
			} else if (index == 1) {
				// Level-up button box in the popup: right-aligned 20*zoom inside the 480*zoom
				// panel and 30*zoom below its top, the same place paint draws it.
				int tempw = (int) (480 * GameConfig.f_zoom);
				int tempX = (GameConfig.GameScreen_Width - tempw) / 2;
				int tempY = (int) (250 * GameConfig.f_zoom);
				if (Library2.CollisionTest(x, y, 
						tempX + tempw - (int) (20 * GameConfig.f_zoom) - bitmap_shengji[0].getWidth(), 
						tempY + (int) (30 * GameConfig.f_zoom), 
						tempX + tempw - (int) (20 * GameConfig.f_zoom), 
						tempY + (int) (30 * GameConfig.f_zoom) + bitmap_shengji[0].getHeight())) {
					anjian_shengji = true;
				}
			}
		} else
 if (event.getAction() == MotionEvent.ACTION_MOVE){
			if (index == 0) {
				if (lv_max > 1) {
					tuodong.onMove(x);
					if (!tuodong.youxiao) {
						for (int i = 0; i < anjian_guanka.length; i++) {
							anjian_guanka[i] = false;
						}
					}
				}
			}
		} else
 if (event.getAction() == MotionEvent.ACTION_UP){
			if (index == 0) {
				// The drag helper gets every release, even with one page, so its position stays at
				// its node.
				tuodong.onUP(x);
				int tempjiangeW = (int)(10 * GameConfig.f_zoom);
				int tempjiangeH = (int)(36 * GameConfig.f_zoom);
				int tempY = (int)(110 * GameConfig.f_zoom);
				for (int i = 0; i < 4; i++) {
					int tempX = (GameConfig.GameScreen_Width - 
							(bitmap_select1.getWidth() * 4 + tempjiangeW * 3)) / 2;
					for (int j = 0; j < 4; j++) {
						// A cell acts only if it was pressed on ACTION_DOWN and the release is
						// still inside it, so sliding off cancels.
						if (anjian_guanka[i * 4 + j]) {
							if (Library2.CollisionTest(x, y, 
									tempX, 
									tempY, 
									tempX + bitmap_select1.getWidth(), 
									tempY + bitmap_select1.getHeight())) {
								GameMedia.playSound(R.raw.yx001, 0);
								if (!Tiaozhan[i * 4 + j]) {
									// Two passes over the requirement pairs: the first counts the
									// unmet ones to size yaoqiu, the second copies those pairs in
									// their original order.
									int len = 0;
									for (int k = 0; k < GameData.Tiaozhan[i * 4 + j].length / 2; k++) {
										if (GameData.getplayerlevel(GameData.Tiaozhan[i * 4 + j][k * 2]) 
												< GameData.Tiaozhan[i * 4 + j][k * 2 + 1]) {
											len++;
										}
									}
									yaoqiu = new int[len * 2];
									int tempi = 0;
									for (int k = 0; k < GameData.Tiaozhan[i * 4 + j].length / 2; k++) {
										if (GameData.getplayerlevel(GameData.Tiaozhan[i * 4 + j][k * 2]) 
												< GameData.Tiaozhan[i * 4 + j][k * 2 + 1]) {
											yaoqiu[tempi * 2] = GameData.Tiaozhan[i * 4 + j][k * 2];
											yaoqiu[tempi * 2 + 1] = GameData.Tiaozhan[i * 4 + j][k * 2 + 1];
											tempi++;
										}
									}
									// Switching to the popup stops grid hit testing until it
									// closes.
									index = 1;
								} else {
									// Level id is page * 16 + row * 4 + column; the odd value 1 is
									// advanced by paint to 2, which opens the equipment module for
									// this level.
									GameData.guanka_type = (byte)(tuodong.page * 16 + i * 4 + j);
									loading = 1;
								}
							}
						}
						tempX += bitmap_select1.getWidth() + tempjiangeW;
					}
					tempY += bitmap_select1.getHeight() + tempjiangeH;
				}
				
				int tempX = GameConfig.GameScreen_Width / 2 - bitmap_Bt_endless[0].getWidth() / 2;
				tempY = (int)(GameConfig.GameScreen_Height - 210 * GameConfig.f_zoom);
				if (anjian_endless) {
					if (Library2.CollisionTest(x, y, 
							tempX, 
							tempY, 
							tempX + bitmap_Bt_endless[0].getWidth(), 
							tempY + bitmap_Bt_endless[0].getHeight())) {
						GameMedia.playSound(R.raw.yx001, 0);
						// An open endless mode starts the 31 to 32 transition; otherwise a tip is
						// shown and nothing else changes.
						if (iskai_wujing) {
							loading = 31;
						} else {
							GameManager.forbidModule(new GameTip(27, GameConfig.GameScreen_Width / 2, 
									GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
						}
					}
				}
				
				// 返回键
				tempX = (int) (20 * GameConfig.f_zoom);
				tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back.getHeight());
				if (anjian_back)
				if (Library2.CollisionTest(x, y, 
						tempX, 
						tempY, 
						tempX + bitmap_back.getWidth(), 
						tempY + bitmap_back.getHeight())) {
					GameManager.ChangeModule(null);
					GameMenu.ishua = true;
					GameMedia.playSound(R.raw.yx001, 0);
				}
				tempX = (int) (GameConfig.GameScreen_Width - 5 * GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * ("" + GameData.getGem()).length());
				tempX = (int) (tempX - bitmap_GameUI5.getWidth() - (5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * ("" + GameData.getMoney()).length()));
				tempX -= bitmap_GameUI6.getWidth();
				// 41 is advanced by paint to 42, which opens the shop module on another tab.
				if (anjian_jiabaoshi) {
					if (Library2.CollisionTest(x, y, 
							tempX, 
							tempY, 
							GameConfig.GameScreen_Width, 
							tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {
						GameMedia.playSound(R.raw.yx001, 0);
						loading = 41;
					}
				}
			} else {
				int tempw = (int) (480 * GameConfig.f_zoom);
				int tempX = (GameConfig.GameScreen_Width - tempw) / 2;
				int tempY = (int) (250 * GameConfig.f_zoom);
				// In the popup, a press that started on the level-up button and ends on it starts
				// the 11 to 12 shop transition; a press that started anywhere else closes the
				// popup on release; a press that started on the button but ended off it leaves the
				// popup open.
				if (anjian_shengji) {
					if (Library2.CollisionTest(x, y, 
							tempX + tempw - (int) (20 * GameConfig.f_zoom) - bitmap_shengji[0].getWidth(), 
							tempY + (int) (30 * GameConfig.f_zoom), 
							tempX + tempw - (int) (20 * GameConfig.f_zoom), 
							tempY + (int) (30 * GameConfig.f_zoom) + bitmap_shengji[0].getHeight())) {
						loading = 11;
					}
				} else {
					index = 0;
				}
			}
			// Every release clears all pressed flags, whichever branch ran.
			anjian_shengji = false;
			for (int i = 0; i < anjian_guanka.length; i++) {
				anjian_guanka[i] = false;
			}
			anjian_jiabaoshi = false;
			anjian_back = false;
			anjian_endless = false;
		}
	}
	
	/**
	 * Draws only the cells whose pressed flag equals xuanzhong; paint calls it with false and then
	 * true so enlarged pressed cells sit on top of their neighbours. A pressed cell is scaled by
	 * 1.2 and moved up-left by a tenth of its size, which keeps its centre fixed since it grows by
	 * 0.2 of its width.
	 */
	public void paintxuanguan(Canvas canvas, boolean xuanzhong){
		int tempjiangeW = (int)(10 * GameConfig.f_zoom);
		int tempjiangeH = (int)(36 * GameConfig.f_zoom);
		for (int z = 0; z < lv_max; z++) {
			int tempY = (int)(110 * GameConfig.f_zoom);
			for (int row = 0; row < 4; row++) {
				int tempX = (GameConfig.GameScreen_Width - 
						(bitmap_select1.getWidth() * 4 + tempjiangeW * 3)) / 2 + 
						GameConfig.GameScreen_Width * z + tuodong.x;
				for (int j = 0; j < 4; j++) {
					if (xuanzhong == anjian_guanka[row * 4 + j]) {
						Library2.drawImage(canvas, bitmap_select1, 
								tempX - (anjian_guanka[row * 4 + j] ? bitmap_select1.getWidth() / 10 : 0), 
								tempY - (anjian_guanka[row * 4 + j] ? bitmap_select1.getHeight() / 10 : 0), 
								(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
								(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
								255, 0, 0, 0);
						
						int tempx2 = tempX + bitmap_select1.getWidth() / 2;
						int tempy2 = tempY + bitmap_select1.getHeight() / 2;
						if (!Tiaozhan[z * 12 + row * 4 + j]) {
							Library2.drawImage(canvas, bitmap_lock_1, 
									tempx2 - bitmap_lock_1.getWidth() / 2 - (anjian_guanka[row * 4 + j] ? bitmap_lock_1.getWidth() / 10 : 0), 
									tempy2 - bitmap_lock_1.getHeight() / 2 - (anjian_guanka[row * 4 + j] ? bitmap_lock_1.getHeight() / 10 : 0), 
									(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
									(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
									255, 0, 0, 0);
						} else {
							// Unlocked cells show a chest only when the challenge has one; the
							// cleared flag selects the finished image.
							if (baoxiang[z * 12 + row * 4 + j] >= 0) {
								Library2.drawImage(canvas, bitmap_select_3[baoxiang[z * 12 + row * 4 + j]][GameData.TiaozhanGuanka[z * 12 + row * 4 + j] ? 1 : 0], 
										tempx2 - bitmap_select_3[baoxiang[z * 12 + row * 4 + j]][GameData.TiaozhanGuanka[z * 12 + row * 4 + j] ? 1 : 0].getWidth() / 2 - (anjian_guanka[row * 4 + j] ? bitmap_select_3[baoxiang[z * 12 + row * 4 + j]][GameData.TiaozhanGuanka[z * 12 + row * 4 + j] ? 1 : 0].getWidth() / 10 : 0), 
										tempy2 - bitmap_select_3[baoxiang[z * 12 + row * 4 + j]][GameData.TiaozhanGuanka[z * 12 + row * 4 + j] ? 1 : 0].getHeight() / 2 - (anjian_guanka[row * 4 + j] ? bitmap_select_3[baoxiang[z * 12 + row * 4 + j]][GameData.TiaozhanGuanka[z * 12 + row * 4 + j] ? 1 : 0].getHeight() / 10 : 0), 
										anjian_guanka[row * 4 + j] ? 1.2f : 1.0f, 
												anjian_guanka[row * 4 + j] ? 1.2f : 1.0f, 
												255, 0, 0, 0);
							}
						}
						
						// Three stars with 3*zoom overlap take 3 * starWidth - 6*zoom, and this
						// offset centres that strip in the cell; pressed cells move it left by a
						// tenth of a star.
						int starX = (int) (bitmap_select1.getWidth() - (bitmap_star[0].getWidth() * 3 - 6 * GameConfig.f_zoom)) / 2;
						int tempx4 = 0;
						if (anjian_guanka[row * 4 + j]) {
							tempx4 = -(int)(bitmap_star[0].getWidth() * 0.1f);
						}
						for (int k = 0; k < 3; k++) {
							// All three stars are filled for a cleared challenge and all three are
							// empty otherwise.
							if (GameData.TiaozhanGuanka[z * 12 + row * 4 + j]) {
								Library2.drawImage(canvas, bitmap_star[0], 
										tempX + tempx4 + starX, 
										tempY + 0 + 70 * GameConfig.f_zoom, 
										(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
										(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
												255, 0, 0, 0);
							} else {
								Library2.drawImage(canvas, bitmap_star[1], 
										tempX + tempx4 + starX, 
										tempY + 0 + 70 * GameConfig.f_zoom, 
										(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
										(anjian_guanka[row * 4 + j]) ? 1.2f : 1.0f, 
												255, 0, 0, 0);
							}
							starX += (int) (bitmap_star[0].getWidth() - 3 * GameConfig.f_zoom);
						}
					}
					tempX += bitmap_select1.getWidth() + tempjiangeW;
				}
				tempY += bitmap_select1.getHeight() + tempjiangeH;
			}
		}
	}
	
	@Override
	public void paint(Canvas canvas){
		
		if (!ishua) {
			return;
		}		
		// Stops drawing once Release2 has freed the images.
		if (bitmap_bg == null || bitmap_bg[0].isRecycled()) {
			return;
		}
		// The sky image is stretched to the screen width only; its height is not scaled.
		Library2.drawImage(canvas, bitmap_bg[0], 0, 0, 
				(float)GameConfig.GameScreen_Width / bitmap_bg[0].getWidth(), 1.0f, 255, 0, 0, 0);
		canvas.drawBitmap(bitmap_bg[1], GameConfig.GameScreen_Width / 2 - bitmap_bg[1].getWidth() / 2, 
				GameConfig.GameScreen_Height - bitmap_bg[1].getHeight(), null);
		// 绘制云朵
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0) {
				Library2.drawImage(canvas, bitmap_bg[3], 
						yun[i][1] - bitmap_bg[3].getWidth() * yun[i][0] / 2, 
						yun[i][2] - bitmap_bg[3].getHeight() * yun[i][0] / 2, 
						yun[i][0], 
						yun[i][0], 
						255, 0, 0, 0);
			}
		}
		
		// Unpressed cells first, pressed cells last, so the enlarged ones overlap the others.
		paintxuanguan(canvas, false);
		paintxuanguan(canvas, true);
		
		int tempX = GameConfig.GameScreen_Width / 2 - bitmap_Bt_endless[0].getWidth() / 2;
		int tempY = (int)(GameConfig.GameScreen_Height - 210 * GameConfig.f_zoom);
		// Image 0 is used when endless mode is open and image 1 when it is not; the scaling
		// follows the pressed flag like the other buttons.
		Library2.drawImage(canvas, bitmap_Bt_endless[iskai_wujing ? 0 : 1], 
				tempX - (anjian_endless ? bitmap_Bt_endless[0].getWidth() / 10 : 0), 
				tempY - (anjian_endless ? bitmap_Bt_endless[0].getHeight() / 10 : 0), 
				anjian_endless ? 1.2f : 1.0f, 
				anjian_endless ? 1.2f : 1.0f, 
				255, 0, 0, 0);
		int tempX1, tempY1, tempX2, tempY2;
		
		// 加宝石
		tempX1 = (int) (GameConfig.GameScreen_Width - 5 * GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
		tempY1 = (int) (5 * GameConfig.f_zoom + GameSImage.bitmap_jiabaoshi[0].getHeight());
		// The button alternates frames every three ticks: i_coke % 6 of 0 to 2 gives frame 0 and 3
		// to 5 gives frame 1.
		Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[(GameConfig.i_coke % 6) / 3], 
				tempX1 - (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getWidth() / 10 : 0), 
				tempY1 - GameSImage.bitmap_jiabaoshi[0].getHeight() - (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getHeight() / 10 : 0), 
				anjian_jiabaoshi ? 1.2f : 1.0f, 
				anjian_jiabaoshi ? 1.2f : 1.0f, 
				255, 0, 0, 0);
		// Header items are laid out right to left, each one placed left of the previous by its own
		// width, matching the hit box in onTouchEvent.
		tempX2 = (int) (tempX1 - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * ("" + GameData.getGem()).length());
		tempY2 = (int) (5 * GameConfig.f_zoom + GameSImage.bitmap_jiabaoshi[0].getHeight() / 2 + bitmap_num_6_1[0].getHeight() / 2);
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX2, tempY2 - bitmap_num_6_1[0].getHeight(), 
				GameConfig.Char_num2, ""+GameData.getGem(), null, 0);
		tempX2 -= bitmap_GameUI5.getWidth();
		Library2.drawImage(canvas, bitmap_GameUI5, tempX2, 
				tempY2 - bitmap_GameUI5.getHeight() * 0.7f, 
				0.7f, 0.7f, 255, 0, 0, 0);
		tempX2 = (int) (tempX2 - (5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * ("" + GameData.getMoney()).length()));
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX2, tempY2 - bitmap_num_6_1[0].getHeight(), 
				GameConfig.Char_num2, ""+GameData.getMoney(), null, 0);
		tempX2 -= bitmap_GameUI6.getWidth();
		Library2.drawImage(canvas, bitmap_GameUI6, tempX2, 
				tempY2 - bitmap_GameUI6.getHeight() * 0.7f, 
				0.7f, 0.7f, 255, 0, 0, 0);
		tempX2 = (int) (5 * GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_xing, tempX2, 
				tempY2 - bitmap_xing.getHeight() * 0.6f, 
				0.6f, 0.6f, 255, 0, 0, 0);
		// The star count is drawn as current:maximum right after the star icon, offset by the
		// icon's scaled height.
		tempX2 = (int) (tempX2 + bitmap_xing.getHeight() * 0.6f);
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX2, tempY2 - bitmap_num_6_1[0].getHeight(), 
				GameConfig.Char_num2, 
				GameData.getxing(-2) + ":" + GameData.getMaxxing(-2), 
				null, 0);
		
		if (lv_max > 1) {
			int tempw = (int) (bitmap_123[0].getWidth() + 12 * GameConfig.f_zoom);
			// Page dots are centred as lv_max dots spaced one dot width plus 12*zoom apart, and
			// the current page uses frame 1.
			tempX2 = (GameSetting.GameScreenWidth / 2) - (((lv_max - 1) * tempw + bitmap_123[0].getWidth()) / 2);
			tempY2 = GameConfig.GameScreen_Height - (int)(180 * GameConfig.f_zoom);
			for (int i = 0; i < lv_max; i++) {
				Library2.drawImage(canvas, bitmap_123[tuodong.page == i ? 1 : 0], 
						tempX2 + tempw * i, tempY2, 
						1.0f, 1.0f, 
						255, 0, 0, 0);
			}
		}
		
		tempX2 = (int) (20 * GameConfig.f_zoom);
		tempY2 = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back.getHeight());
		Library2.drawImage(canvas, bitmap_back, 
				tempX2 - (anjian_back ? bitmap_back.getWidth() / 10 : 0), 
				tempY2 - (anjian_back ? bitmap_back.getHeight() / 10 : 0), 
				anjian_back ? 1.2f : 1.0f, 
				anjian_back ? 1.2f : 1.0f, 
				255, 0, 0, 0);
		
		// Popup: dims the screen, then draws a panel with the level-up button, two text images and
		// the unmet requirements.
		if (index == 1) {
			Library2.paintzhao(canvas, null, Color.BLACK, 120, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			
			// Two requirements per row, so the row count is the requirement count rounded up to
			// even and halved; 3 requirements give 2 rows and a panel height of 160*zoom + 2 *
			// 100*zoom = 360*zoom.
			int ymun = yaoqiu.length / 2;
			if (ymun % 2 == 1) {
				ymun += 1;
			}
			ymun /= 2;
			int tempw = (int) (480 * GameConfig.f_zoom);
			int temph = (int) (160 * GameConfig.f_zoom + ymun * 100 * GameConfig.f_zoom);
			tempX2 = (GameConfig.GameScreen_Width - tempw) / 2;
			tempY2 = (int) (250 * GameConfig.f_zoom);
			Library2.paintUI(canvas, null, 
					GameSImage.bitmap_kuang3x3, 
					tempX2, 
					tempY2, 
					tempw, 
					temph, 
					245, 243, 213);
			// The level-up button switches frames every two ticks.
			Library2.drawImage(canvas, bitmap_shengji[(GameConfig.i_coke % 4) / 2], 
					tempX2 + tempw - (int) (20 * GameConfig.f_zoom) - bitmap_shengji[0].getWidth() - (anjian_shengji ? bitmap_shengji[0].getWidth() / 10 : 0),  
					tempY2 + (int)(30 * GameConfig.f_zoom) - (anjian_shengji ? bitmap_shengji[0].getHeight() / 10 : 0),
					anjian_shengji ? 1.2f : 1.0f, 
					anjian_shengji ? 1.2f : 1.0f, 
					255, 0, 0, 0);
			
			tempY2 = (int) (tempY2 + 30 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_writing_1, (GameConfig.GameScreen_Width - bitmap_writing_1.getWidth()) / 2, tempY2, null);
			
			tempY2 = (int) (tempY2 + 30 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_tishi, (GameConfig.GameScreen_Width - bitmap_tishi.getWidth()) / 2, tempY2, null);
			
			tempY2 = (int) (tempY2 + 40 * GameConfig.f_zoom);
			tempX2 = (int) (tempX2 + 20 * GameConfig.f_zoom);
			for (int i = 0; i < yaoqiu.length / 2; i++) {
				int tempid = GameEquipMent.getPlayerTypeID(yaoqiu[i * 2], GameShop.PlayerType);
				int tempdengji = yaoqiu[i * 2 + 1];
				// Required levels of 3 and up use the second icon of the hero pair and subtract 3;
				// for example level 4 shows the _2 icon with one filled sun out of three.
				if (tempdengji >= 3) {
					tempid += 1;
					tempdengji -= 3;
				}
				boolean lianou = false;
				// Hero id 54 is drawn faded and darkened while its level is below 0.
				if (yaoqiu[i * 2] == 54) {
					if (GameData.getplayerlevel(54) < 0) {
						lianou = true;
					}
				}
				Library2.drawImage(canvas, bitmap_hero[tempid], 
						tempX2 + 45 * GameConfig.f_zoom - bitmap_hero[tempid].getWidth() / 2, 
						tempY2 + 100 * GameConfig.f_zoom - bitmap_hero[tempid].getHeight(), 
						1.0f, 1.0f, 
						lianou ? 100 : 255, 0, 0, 0, lianou ? -255 : 0, lianou ? -255 : 0, lianou ? -255 : 0);
				
				tempX2 = (int) (tempX2 + 90 * GameConfig.f_zoom);
				for (int j = 0; j < 3; j++) {
					// Three suns: frame 0 for positions below the remaining level, frame 1 for the
					// rest.
					canvas.drawBitmap(bitmap_sun[(tempdengji > j ? 0 : 1)], 
							tempX2, 
							tempY2 + 86 * GameConfig.f_zoom - bitmap_sun[0].getHeight(), null);
					tempX2 += bitmap_sun[0].getWidth();
				}
				// The level is checked on every frame, so this text disappears as soon as the
				// requirement is met while the popup is open.
				if (GameData.getplayerlevel(yaoqiu[i * 2]) < yaoqiu[i * 2 + 1]) {
					canvas.drawBitmap(bitmap_word_dacheng, tempX2 - 170 * GameConfig.f_zoom, tempY2, null);
				}

				tempX2 = (int) (tempX2 + 20 * GameConfig.f_zoom);
				// After every second requirement, x goes back to the panel's left margin and y
				// moves down one 100*zoom row.
				if (i % 2 == 1) {
					tempX2 = (GameConfig.GameScreen_Width - tempw) / 2 + (int) (20 * GameConfig.f_zoom);
					tempY2 = (int) (tempY2 + 100 * GameConfig.f_zoom);
				}
			}
		}
		GameJiaoxue.paint(canvas);
		
		// Transition handling: the panel is drawn on every frame with loading above 0, and the
		// final increment moves an odd value to the next even one, so the switch happens on the
		// frame after the first panel. Each even case sets -1, which the increment turns back into
		// 0.
		if (loading > 0) {
			Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			Library2.paintUI(canvas, null, 
					GameSImage.bitmap_kuang3x3, 
					(GameConfig.GameScreen_Width - GameSImage.bitmap_loading.getWidth() - (int)(40 * GameConfig.f_zoom)) / 2, 
					(GameConfig.GameScreen_Height - GameSImage.bitmap_loading.getHeight()  - (int)(40 * GameConfig.f_zoom)) / 2, 
					GameSImage.bitmap_loading.getWidth() + (int)(40 * GameConfig.f_zoom), 
					GameSImage.bitmap_loading.getHeight() + (int)(40 * GameConfig.f_zoom), 
					245, 243, 213);
			Library2.drawImage(canvas, GameSImage.bitmap_loading, 
					GameConfig.GameScreen_Width / 2 - GameSImage.bitmap_loading.getWidth() / 2, 
					GameConfig.GameScreen_Height / 2 - GameSImage.bitmap_loading.getHeight() / 2, 
					1.0f, 1.0f, 
					255, 0, 0, 0);
			
			if (loading == 2) {// 进入关卡
				loading = -1;
				ishua = false;
				
				GameData.guanka = -1;
				GameData.guanka2 = -1;
				GameEquipMent.ishua = true;
				// Opens the equipment module for the chosen challenge with this screen's drawing
				// off, and sets shuaxin so the unlock table is rebuilt later.
				GameManager.forbidModule(new GameEquipMent(-1, -1, 3, GameData.guanka_type));
				shuaxin = true;
			} else if (loading == 12) {// 进入商店
				loading = -1;
				GameShop.ishua = true;
				ishua = false;
				// Opens the shop from the requirement popup and closes the popup so the grid shows
				// when drawing resumes.
				GameManager.forbidModule(new GameShop(0, -1, 20, 20));
				index = 0;
				shuaxin = true;
			} else if (loading == 22) {
				loading = -1;
			} else if (loading == 32) {// 进入无尽
				loading = -1;
				ishua = false;
				GameData.guanka = -1;
				GameData.guanka2 = -1;
				GameEquipMent.ishua = true;
				// The same equipment module as a challenge, but with level id -1 for endless mode.
				GameManager.forbidModule(new GameEquipMent(-1, -1, 3, -1));
				shuaxin = true;
			} else if (loading == 42) {// 进入商店
				loading = -1;
				// Unlike the other cases, this keeps ishua true, so this screen keeps drawing and
				// taking input behind the shop.
				GameManager.forbidModule(new GameShop(2, 0, 0, 16));
			}
			// Advances odd values to the next even one on the next frame, and turns -1 back into
			// 0.
			loading ++;
		}
	}
	
	@Override
	public void run(){
		
		// Nothing animates or refreshes during a transition.
		if (loading > 0) {
			return;
		}
		if (shuaxin) {
			initdata();
		}
		// Clouds move by their per-tick speed (negative, so leftward) and are removed once their
		// centre is half a scaled width plus 20*zoom past either edge; each removal lowers yuntime
		// by 5 so a new cloud becomes likely.
		int yunW = bitmap_bg[3].getWidth();
		for (int i = 0; i < yun.length; i ++) {
			if (yun[i][0] != 0) {
				if (yun[i][3] != 0) {
					yun[i][1] += yun[i][3];
				}
				
				if (yun[i][1] < -yunW * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				} else {
					if (yun[i][1] > GameConfig.GameScreen_Width + yunW * yun[i][0] / 2 + 20 * GameConfig.f_zoom) {
						yun[i][0] = 0;
						yuntime -= 5;
					}
				}
			}
		}
		
		// Every 100 ticks a dice roll from 0 to 110 is compared with yuntime: at or above it a
		// cloud is added and the threshold rises by 10, below it the threshold falls by 10.
		if (GameConfig.i_coke % 100 == 0) {
			if (Library2.throwDice(0, 110) >= yuntime) {
				addyun(false);
				yuntime += 10;
			} else {
				yuntime -= 10;
			}
		}
		
		tuodong.run();
	}

	@Override
	public void initwordpic() {
		
	}
	
	/**
	 * Fills the first empty slot with a cloud scaled 1.0 to 2.0, at a height of 80 to 610 times
	 * zoom, moving left at 0.7 to 1.5 pixels per tick. If all ten slots are taken, nothing is
	 * added.
	 */
	public void addyun(boolean begin){
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {
				yun[i][0] = Library2.throwDice(100, 200) / 100.0f;
				yun[i][2] = Library2.throwDice(80, 610) * GameConfig.f_zoom;
				yun[i][3] = Library2.throwDice(70, 150) / 100.0f;
				yun[i][3] *= -1;
				// New clouds start with their centre half a scaled width past the right edge, so
				// they drift in from off screen; with begin set they are placed at a random x on
				// the screen instead.
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0] * bitmap_bg[3].getWidth() / 2;
				if (begin) {
					yun[i][1] = Library2.throwDice(0, GameConfig.GameScreen_Width);
				}
				break;
			}
		}
	}
}
