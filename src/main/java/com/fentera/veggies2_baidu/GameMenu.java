/*
 * Runs the main menu: a title screen that scrolls up into a swipeable strip of island pages with
 * level, minigame, shop, album and gem entries. initialize loads and migrates save data once,
 * unlocks pages from star totals, and loads the bitmaps that Release frees. Each tick, run
 * advances the index state machine (title fade, scroll, map fade, and back), the clouds, waves,
 * drifting shop and fly-out counters, while the touch and key handlers set presses, index or the
 * static loading code. paint draws the layers by index and, one frame after loading is set, hands
 * the chosen module to GameManager.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

import java.util.Calendar;

/**
 * The overridden Module callbacks are the entry points. The other methods and the fields below are
 * the helpers and state they share.
 */
public class GameMenu extends com.socoGameEngine.Module{

	/**
	 * When false, paint draws nothing and touch and key input are ignored. It is cleared here
	 * whenever another module is placed over the menu. Nothing in this class sets it back to true,
	 * and it is static, so it outlives this instance.
	 */
	public static boolean ishua = true;
	/**
	 * Pending navigation code. A tap sets 1, 11, 21, 31, 41 or 51, and paint adds 1 each frame. On
	 * 2, 12, 22, 32, 42 or 52 paint opens the matching module and leaves the value at 0. While it
	 * is above 0, run, touch and key handling are all skipped.
	 */
	public static byte loading = 0;
	/**
	 * Request flag read by run. When true, run snaps the strip to page 0, starts tutorial 28 on
	 * the first minigame button and clears the flag. Nothing in this class sets it to true.
	 */
	static boolean jiaoxue28 = false;

	Tuodong tuodong;
	
	Bitmap bitmap_xing;
	Bitmap bitmap_word_card;
	
	Bitmap bitmap_UI_play;
//	算上空岛只有5关
	public static byte isshangdian = 0;
	/**
	 * Entry hint read and reset by initialize: 1 reopens Gamexuanguan, 2 reopens Gametiaozhan, and
	 * any positive value starts the menu already on the map.
	 */
	public static byte isxuanguan = 0;
	/**
	 * Ticks left before Gamegonggao is passed to GameManager.ChangeModule. The countdown only runs
	 * while Gamejiaoxue[44] is set.
	 */
	byte gonggao = 10;
	/**
	 * Spawn threshold for clouds, starting at 40 in initialize. Each spawn raises it, and each
	 * failed roll or cloud leaving the screen lowers it, so spawning pushes against itself.
	 */
	short yuntime;
	/**
	 * Vertical scroll offset in pixels: 0 on the title screen, YiY_max on the map. Backgrounds,
	 * clouds and the title layer subtract it.
	 */
	int YiY = 0;
	/**
	 * Opacity of the title layer (logo, hero, play button, settings, gem button). It is drawn only
	 * while above 0.
	 */
	int Alpha = 255;
	/**
	 * Opacity of the map layer. It is drawn only while above 0.
	 */
	int Alpha2 = 0;

	/**
	 * Seconds since GameData.startDate1, recomputed every run tick. s_time2 does the same for
	 * startDate2. Both are compared with max_time.
	 */
	long s_time = 0L;
	long s_time2 = 0L;
	/**
	 * Seconds each minigame must wait before a free play: 7200 (two hours) for minigame 0 and
	 * 86400 (a day) for minigame 1.
	 */
	int[] max_time = { 7200, 86400 };
	
//	背景
	Bitmap[][] bitmap_bg;
	/**
	 * Rows of [scale, centre x, centre y, x step per tick]. A scale of 0 marks a free slot for
	 * addyun.
	 */
	float[][] yun;
	/**
	 * Rows of [scale, x, y, leftward x step, fade counter 0..510, vertical step, counter step per
	 * tick]. A scale of 0 marks a free slot for addlang.
	 */
	float[][] lang;
	Bitmap bitmap_wave;
	
//	按键---------------------------------
//	关卡（空岛）
	Bitmap[] bitmap_lv_name;
	Bitmap[] bitmap_lv;
	/**
	 * Pairs of x,y offsets of each level-name image from its level image, in unscaled units
	 * multiplied by f_zoom. Page i reads elements 2i and 2i+1.
	 */
	public final short[] lv_name_xy = { 104, 33, 104, 28, 104, 28, 104, 28, 0, 0 };
	Bitmap bitmap_logo;
	Bitmap bitmap_UI_hero;
	Bitmap[] bitmap_icon_share;
	Bitmap[] bitmap_icon_seting;
	Bitmap bitmap_buy_gem;
	
//	图鉴(岛屿)
	Bitmap[] bitmap_island;
	Bitmap bitmap_back;

//	商店
	Bitmap bitmap_lv_shop;
//	锁
	Bitmap bitmap_lock;
//	挑战模式入口
	Bitmap[] bitmap_wujing;
	Bitmap[] bitmap_minigame;
	Bitmap[] bitmap_minigame_name;
	
	Bitmap bitmap_GameUI6;
	Bitmap bitmap_GameUI5;
	
//	数字
	Bitmap[] bitmap_minigame_number;
	Bitmap[] bitmap_num_6;
	Bitmap[] bitmap_num_6_1;
	Bitmap[] bitmap_num_3;
	Bitmap[] bitmap_123;
	
	boolean anjian_back = false;
	boolean anjian_wujing = false;
	boolean anjian_tujian = false;
	boolean iskai_wujing = false;

	boolean anjian_lv_shop = false;
	/**
	 * Left edge of the drifting shop button in pixels. initialize sets it to the screen width, and
	 * run moves it left and wraps it.
	 */
	float shopX = 0;
	
	
	boolean anjian_baoshi = false;
	boolean anjian_jihuoma = false;
	
	/**
	 * Which minigames are unlocked. Index i is drawn and hit-tested on page i of the strip.
	 */
	boolean[] iskai_minigame = new boolean[2];
	boolean[] anjian_minigame = new boolean[2];
	
	/**
	 * One press flag per page. It is set on touch-down inside an inset of that page's image and
	 * acted on at touch-up.
	 */
	boolean[] anjian_guanka = new boolean[5];
	
	boolean anjian_jiabaoshi = false;
//	--------------------------------------
	int lv_max = 5;
	/**
	 * Screen state: 0 title, 1 title fading out, 2 scrolling up, 3 map fading in, 4 map, then 5, 6
	 * and 7 reverse those steps back to 0. index2 counts ticks within the current step.
	 */
	int index = 0;
	int index2 = 0;
	/**
	 * Tick counts of the steps: maxIndex_1 for the title fades (1 and 7), maxIndex_2 for the
	 * scrolls (2 and 6), maxIndex_3 for the map fades (3 and 5).
	 */
	public final byte maxIndex_1 = 10;
	public final byte maxIndex_2 = 20;
	public final byte maxIndex_3 = 15;
	
	/**
	 * Static per-page unlock flags. initialize only ever turns entries on, so an unlock lasts for
	 * the process. Page 0 starts open.
	 */
	static boolean[] guanka_iskai = { true, false, false, false, false };
	
	/**
	 * Scroll distance between the title and the map: 550 unscaled units times f_zoom, set in
	 * initialize.
	 */
	public int YiY_max;
	
	
	/**
	 * Stores the entry hints, each cast to byte, for initialize. A shangdian over 10 opens the
	 * island shop over the map, 1 to 10 reopens level select, and daguan is a one-based page to
	 * show.
	 */
	public GameMenu(int shangdian, int xuanguan, int daguan) {
		super();
		isshangdian = (byte) shangdian;
		isxuanguan = (byte) xuanguan;
		this.daguan=(byte) daguan;
	}

	/**
	 * Deletes and nulls every bitmap loaded in initialize. Every array is dereferenced without a
	 * null check, so initialize must have run first.
	 */
	@Override
	public void Release() {
		int i = 0;
		for (i = 0; i < bitmap_icon_share.length; i++) {
			GameImage.delImage(bitmap_icon_share[i]);
			bitmap_icon_share[i]=null;
		}
		bitmap_icon_share =null;
		
		for (i = 0; i < bitmap_island.length; i++) {
			GameImage.delImage(bitmap_island[i]);
			bitmap_island[i]=null;
		}
		bitmap_island =null;
		
		GameImage.delImage(bitmap_word_card);
		bitmap_word_card =null;
		
		// Frees each of the four background rows, then the row arrays themselves.
		for (i = 0; i < bitmap_bg.length; i++) {
			for (int j = 0; j < bitmap_bg[i].length; j++) {
				GameImage.delImage(bitmap_bg[i][j]);
				bitmap_bg[i][j] = null;
			}
			bitmap_bg[i]=null;
		}
		bitmap_bg =null;
		
		for (i = 0; i < bitmap_icon_seting.length; i++) {
//			2~4 取自 GameSImage，不用重复释放
			if(i==0||i==1||i==5||i==6){
				GameImage.delImage(bitmap_icon_seting[i]);
			}
			bitmap_icon_seting[i]=null;
		}
		bitmap_icon_seting =null;
		
		GameImage.delImage(bitmap_wave);
		bitmap_wave =null;
		GameImage.delImage(bitmap_lv_shop);
		bitmap_lv_shop =null;
		GameImage.delImage(bitmap_buy_gem);
		bitmap_buy_gem =null;
		GameImage.delImage(bitmap_logo);
		bitmap_logo =null;
		GameImage.delImage(bitmap_UI_hero);
		bitmap_UI_hero =null;
		
		// bitmap_minigame and bitmap_minigame_name share one length, so a single loop frees each
		// pair.
		for (i = 0; i < bitmap_minigame.length; i++) {
			GameImage.delImage(bitmap_minigame[i]);
			GameImage.delImage(bitmap_minigame_name[i]);
		}
		bitmap_minigame =null;
		bitmap_minigame_name =null;
		
		for (i = 0; i < bitmap_wujing.length; i++) {
			GameImage.delImage(bitmap_wujing[i]);
		}
		bitmap_wujing =null;
		
		GameImage.delImage(bitmap_UI_play);
		bitmap_UI_play =null;
		GameImage.delImage(bitmap_back);
		bitmap_back =null;
		
		// bitmap_lv and bitmap_lv_name both have lv_max entries, so they are freed together.
		for (i = 0; i < bitmap_lv.length; i++) {
			GameImage.delImage(bitmap_lv[i]);
			GameImage.delImage(bitmap_lv_name[i]);
		}
		bitmap_lv =null;
		bitmap_lv_name =null;
		
		GameImage.delImage(bitmap_xing);
		bitmap_xing =null;
		
		// These arrays come from GameImage.getAutoSizecutBitmap, so they are freed as whole arrays
		// through delImageArray.
		GameImage.delImageArray(bitmap_minigame_number);
		bitmap_minigame_number =null;
		
		GameImage.delImageArray(bitmap_num_6);
		bitmap_num_6 =null;
		
		GameImage.delImageArray(bitmap_num_6_1);
		bitmap_num_6_1 =null;
		
		GameImage.delImageArray(bitmap_num_3);
		bitmap_num_3 =null;
		
		GameImage.delImageArray(bitmap_123);
		bitmap_123=null;
		
		GameImage.delImage(bitmap_lock);
		bitmap_lock =null;
		
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5 =null;
		
		GameImage.delImage(bitmap_GameUI6);
		bitmap_GameUI6 =null;
	}

	public static  int[] max_time_jiage={2,5000};

	/**
	 * Static reset of all save data to its starting values, ending with a save. It needs no
	 * GameMenu instance.
	 */
	public static void gamerun(){
		GameData.issound=true;
		GameData.ismusic=true;
		
		// Gem, money and high score all take the bs*0+ji form, the same form used below for item
		// counts, enemy column 1 and achievements.
		GameData.GameGem=GameData.bs*0+GameData.ji;
		GameData.GameMoney=GameData.bs*0+GameData.ji;
		GameData.Highsroce=GameData.bs*0+GameData.ji;
		
		int i=0;
		
		for (i = 0; i < GameData.GameItemNum.length; i++) {
			GameData.GameItemNum[i][1] =GameData.bs*0+GameData.ji; 
		}
		
		// Every level entry becomes -1, and then only entry 0 is set to 0.
		for (i = 0; i < GameData.GameGuanka.length; i++) {
			GameData.GameGuanka[i]=-1;
		}
		GameData.GameGuanka[0] = 0;
		
		// Every player slot becomes -1 except slot 0, which is set to 1.
		for (i = 0; i < GameData.player.length; i++) {
			GameData.player[i]=-1;
		}
		GameData.player[0] = 1;
		
		// Column 2 of every level row gets the bs*-1+ji form. Row 0 is then overwritten with the
		// bs*0+ji form.
		for (i = 0; i < GameData.playerlevel.length; i++) {
			GameData.playerlevel[i][2]=GameData.bs*-1+GameData.ji; 
		}
		GameData.playerlevel[0][2]=GameData.bs*0+GameData.ji;
		
		for (i = 0; i < GameData.Emeny.length; i++) {
			GameData.Emeny [i][1] = GameData.bs * 0+GameData.ji;
		}
		
		for (i = 0; i < GameData.playerItem.length; i++) {
			GameData.playerItem[i] = -1;
		}
		// Only equipment slots 2, 3 and 5 are given values. The other slots keep what they held.
		GameData.GameEquip[2] = 10;
		GameData.GameEquip[3] = 50;
		GameData.GameEquip[5] = 20;
		
		// Re-arms the minigame tutorial and drop flags so they behave as on a fresh game.
		MiniGame_luckyShot.teachingMode=true;
		MiniGame_PuzzleBobble.needTeaching=true;
		MiniGame_PuzzleBobble.dropBox=true;
		
		for (i = 0; i < GameData.Gamechengjiu.length; i++) {
			GameData.Gamechengjiu[i] = GameData.bs*0+GameData.ji;
		}
		
		// Writes the reset values through a fresh GameData instance.
		new GameData().saveGame();
	}

//******************************************************游戏数据************************************************************************************	
	
	public void initshuju() {
//		怪物数据
		int[][] temp_Emeny = new int[16 + 8][];
		// Rebuilds the save arrays at their current sizes with default values, then copies over
		// whatever the loaded save held, so older, shorter saves gain the new entries. Column 0 of
		// each enemy row is fixed by this table.
		temp_Emeny[0] = new int[] { 0, 0 };
		temp_Emeny[1] = new int[] { 6, 0 };
		temp_Emeny[2] = new int[] { 4, 0 };
		temp_Emeny[3] = new int[] { 5, 0 };
		temp_Emeny[4] = new int[] { 3, 0 };
		temp_Emeny[5] = new int[] { 10, 0 };
		temp_Emeny[6] = new int[] { 18, 0 };
		temp_Emeny[7] = new int[] { 13, 0 };
		temp_Emeny[8] = new int[] { 20, 0 };
		temp_Emeny[9] = new int[] { 14, 0 };
		temp_Emeny[10] = new int[] { 19, 0 };
		temp_Emeny[11] = new int[] { 16, 0 };
		temp_Emeny[12] = new int[] { 42, 0 };
		temp_Emeny[13] = new int[] { 43, 0 };
		temp_Emeny[14] = new int[] { 44, 0 };
		temp_Emeny[15] = new int[] { 45, 0 };
		temp_Emeny[16] = new int[] { 46, 0 };
		temp_Emeny[17] = new int[] { 47, 0 };
		temp_Emeny[18] = new int[] { 56, 0 };
		temp_Emeny[19] = new int[] { 57, 0 };
		temp_Emeny[20] = new int[] { 58, 0 };
		temp_Emeny[21] = new int[] { 59, 0 };
		temp_Emeny[22] = new int[] { 60, 0 };
		temp_Emeny[23] = new int[] { 61, 0 };
		
		// Only column 1 is copied from the save. Each copy loop walks the loaded array's length,
		// so a loaded array must be no longer than its new default.
		for (int i = 0; i < GameData.Emeny.length; i++) {
			temp_Emeny[i][1] = GameData.Emeny[i][1];
		}

		GameData.Emeny = temp_Emeny;
		
//		玩家等级
		int[][] temp_playerlevel = {{1,8,  GameData.bs * 0 + GameData.ji},{9,21,  GameData.bs * -1 + GameData.ji},
				{22,23,  GameData.bs * -1 + GameData.ji},{24,25,  GameData.bs * -1 + GameData.ji},{26,27,  GameData.bs * -1 + GameData.ji},
				{28,29,  GameData.bs * -1 + GameData.ji},{30,7,  GameData.bs * -1 + GameData.ji},
				{38,39,  GameData.bs * -1 + GameData.ji},{40,41,  GameData.bs * -1 + GameData.ji},{54,55,  GameData.bs * -1 + GameData.ji}};
		
		// Copies only column 2 of each saved level row into the new table.
		for (int i = 0; i < GameData.playerlevel.length; i++) {
			temp_playerlevel[i][2] = GameData.playerlevel[i][2];
		}
		GameData.playerlevel=temp_playerlevel;
		
//		关卡解锁
		int[] temp_GameGuanka = new int[16*6];
		// Starts at 1, so entry 0 keeps the array default of 0 and every other entry of the 96
		// becomes -1 before the saved prefix overwrites them.
		for ( int i = 1; i < 96; i++) {
			temp_GameGuanka[i] = -1;
		}
		
		// Saved entries overwrite the defaults index by index. A save with 16 entries, for
		// example, keeps entries 16 to 95 at -1.
		for (int i = 0; i < GameData.GameGuanka.length; i++) {
			temp_GameGuanka[i] = GameData.GameGuanka[i];
		}
		
		GameData.GameGuanka=temp_GameGuanka;
		
//		教学开关
		boolean[] tempGamejiaoxue = { true, true, true, true, true, true, true, true, true, true,
				true, true, true, true, true, true, true, true, true, true,
				true, true, true, true, true, true, true, true, true, true,
				true, true, true, true, true, true, true, true, true, true,
				true, true, true, true, true, true, true, true, true, true};

		// Tutorial flags default to true (all 50). Saved flags replace the leading ones.
		for (int i = 0; i < GameData.Gamejiaoxue.length; i++) {
			tempGamejiaoxue[i] = GameData.Gamejiaoxue[i];
		}
		GameData.Gamejiaoxue = tempGamejiaoxue;

//		图标新标记
		short[] tempGameicon_new = new short[5];
		// New-icon markers grow to 5 entries, with new ones starting at 0.
		for (int i = 0; i < GameData.Gameicon_new.length; i++) {
			tempGameicon_new[i] = GameData.Gameicon_new[i];
		}
		GameData.Gameicon_new = tempGameicon_new;

//		成就
		int[] tempGamechengjiu =
				new int[] {GameData.ji,GameData.ji,GameData.ji,GameData.ji,GameData.ji,
						GameData.ji,GameData.ji};

		// Achievements grow to 7 entries, each defaulting to GameData.ji.
		for (int i = 0; i < GameData.Gamechengjiu.length; i++) {
			tempGamechengjiu[i] = GameData.Gamechengjiu[i];
		}
		GameData.Gamechengjiu = tempGamechengjiu;
	}

//******************************************************************************************************************************************************	
	
	
	@Override
	public boolean initialize() {
		// Sets up the menu for display. A one-time block loads and migrates data, then star totals
		// unlock pages, bitmaps are loaded, state is reset, and the entry hints may jump straight
		// to the map.
		int i = 0;
		// Runs only while GameSImage.bitmap_quan is null. This block loads the save, rescales
		// script data and calls GameSImage.addimgae.
		if (GameSImage.bitmap_quan==null) {
//			游戏图片和声音资源初始化可以到这里
			
			
			int tempw=GameConfig.GameScreen_Width/9;
			// Converts ZHIFEIJIData in place to screen pixels. With a 720-wide screen tempw is 80,
			// so column 2 of 2 becomes 160 and x moves left by 80. Column 0 values of -1 or 9
			// become positions just off the left or right edge. Running this twice would scale the
			// values again.
			for(i=0;i<GameScript.ZHIFEIJIData.length;i++){
				if(GameScript.ZHIFEIJIData[i][0]==-1){
					GameScript.ZHIFEIJIData[i][0] = (short)(-30*GameConfig.f_zoom-tempw/2);
				}else if(GameScript.ZHIFEIJIData[i][0]==9){
					GameScript.ZHIFEIJIData[i][0] = (short)(GameConfig.GameScreen_Width+30*GameConfig.f_zoom+tempw/2);
				}else{
					GameScript.ZHIFEIJIData[i][0] = GameScriptRun.Xhuansuan(GameScript.ZHIFEIJIData[i][0], 1);
				}
				
				GameScript.ZHIFEIJIData[i][1] = (short)(GameScript.ZHIFEIJIData[i][1]*GameConfig.f_zoom);
				GameScript.ZHIFEIJIData[i][2] = (short)(GameScript.ZHIFEIJIData[i][2]*tempw);
				GameScript.ZHIFEIJIData[i][3] = (short)(GameScript.ZHIFEIJIData[i][3]*GameConfig.f_zoom);
				
				// Turns column 0 from a centre into a left edge by subtracting half of the
				// converted width.
				GameScript.ZHIFEIJIData[i][0]-=GameScript.ZHIFEIJIData[i][2]/2;
			}
			
			
			GameData gameData=new GameData();
			
			// Records the lengths of the built-in default arrays before loadGame replaces them, so
			// a shorter saved array can be detected.
			int Emeny_num = GameData.Emeny.length;
			int Plater_num = GameData.playerlevel.length;
			
			int TiaozhanGuanka_num=GameData.TiaozhanGuanka.length;
			
			gameData.loadGame();
			
			// A save made when there were fewer enemies or levels triggers initshuju to widen the
			// arrays and keep the saved values.
			if (GameData.Emeny.length < Emeny_num || GameData.playerlevel.length <Plater_num) {
				initshuju();
			}
			
			// Grows a shorter saved TiaozhanGuanka to 16 entries. The new entries default to
			// false.
			if(GameData.TiaozhanGuanka.length<TiaozhanGuanka_num){
				boolean[] tempTiaozhanGuanka=new boolean[5*3+1];
				for (int i2 = 0; i2 < GameData.TiaozhanGuanka.length; i2++) {
					tempTiaozhanGuanka[i2] =GameData.TiaozhanGuanka[i2];
				}
				GameData.TiaozhanGuanka=tempTiaozhanGuanka;
			}
			
			GameSImage.addimgae();
			Main.initsound();
			
			// Applies the saved sound and music switches to the media layer.
			GameMedia.muteSound(!GameData.issound);
			GameMedia.muteMusic(!GameData.ismusic);
			
			Calendar nowDate = Calendar.getInstance();
			// Daily reward: a tempd of 1 (last start yesterday) makes daymun one higher, a larger
			// gap resets it to 1, and a tempd of 0 gives nothing. A positive tempd passes
			// Gamejiangli with that day to GameManager.ChangeModule.
			long tempd=Library2.daysBetween(GameData.startGameDate, nowDate);
			if(tempd>0){
				byte day;
				if(tempd==1){
					day=(byte) (GameData.daymun+1);
				}else {
					day=1;
				}
				GameData.daymun=day;
				
				GameManager.ChangeModule(new Gamejiangli(day));
			}
			// The start date and device ID are stored and saved even when no reward was given.
			GameData.startGameDate=nowDate;
			GameData.deviceID_end=GameData.deviceID;
			
			gameData.saveGame();
		}

		
		Main.zanting=true;
		
		// Total stars from getxing(-2) unlock pages: 40 opens page 1, 60 page 2 and 128 page 3.
		// The matching fufeikaiguan flag also unlocks each page.
		int tempxing=GameData.getxing(-2);
		if(tempxing>=40||GameData.fufeikaiguan[0]){
			guanka_iskai[1]=true;
		}
		
		if(tempxing>=60||GameData.fufeikaiguan[1]){
			guanka_iskai[2]=true;
			// Seeds the first entry of page 2's range in GameGuanka with 0 if it is still -1. Page
			// 3 uses index 64 in the same way.
			if(GameData.GameGuanka[32]<0){
				GameData.GameGuanka[32] = 0;
			}
		}
		
		if(tempxing>=128||GameData.fufeikaiguan[2]){
			guanka_iskai[3]=true;
			if(GameData.GameGuanka[64]<0){
				GameData.GameGuanka[64] = 0;
			}
		}

		// The last page is always marked open. Taps on it still only show tip 20.
		guanka_iskai[lv_max-1]=true;
		
		// Four background rows (sky, foreground, mirrored side piece, cloud) with one column per
		// page except the last.
		bitmap_bg = new Bitmap[4][lv_max-1];
		for (i = 0; i < bitmap_bg.length; i++) {
			for (int j = 0; j < bitmap_bg[i].length; j++) {
				bitmap_bg[i][j] = GameImage.getImage("menu/bg" +i+"_"+j);
			}
		}

		bitmap_icon_share = new Bitmap[5];
		for (i = 0; i < bitmap_icon_share.length; i++) {
			bitmap_icon_share[i] = GameImage.getImage("GameAniu/icon_share" + (i + 1));
		}

		bitmap_island = new Bitmap[lv_max];
		for (i = 0; i < bitmap_island.length; i++) {
			bitmap_island[i] = GameImage.getImage("menu/island" + (i));
		}

		bitmap_word_card = GameImage.getImage("language/"+GameSetting.Language+"/word_card");

		bitmap_logo = GameImage.getImage("menu/logo");
		bitmap_UI_hero = GameImage.getImage("menu/UI_hero");
		bitmap_UI_play = GameImage.getImage("menu/UI_play");
		
		bitmap_icon_seting = new Bitmap[7];
		bitmap_icon_seting[0] = GameImage.getImage("GameAniu/icon_seting");
		bitmap_icon_seting[1] = GameImage.getImage("GameAniu/icon_seting2");

		// Entries 2 to 4 borrow bitmaps held by GameSImage, which Release skips.
		bitmap_icon_seting[2] = GameSImage.bitmap_icon_music;
		bitmap_icon_seting[3] = GameSImage.bitmap_icon_music3;
		bitmap_icon_seting[4] = GameSImage.bitmap_icon_x;
		bitmap_icon_seting[5] = GameImage.getImage("GameAniu/icon_help");
		bitmap_icon_seting[6] = GameImage.getImage("GameAniu/icon_about");
		
		bitmap_lock =  GameImage.getImage("menu/lock");

		bitmap_wave = GameImage.getImage("menu/wave");
		
		bitmap_lv_shop = GameImage.getImage("menu/lv_shop");
		bitmap_buy_gem = GameImage.getImage("menu/buy_gem");
		
		bitmap_minigame =new Bitmap[2] ;
		bitmap_minigame_name=new Bitmap[2];
		for (i = 0; i < bitmap_minigame.length; i++) {
			bitmap_minigame[i] = GameImage.getImage("menu/minigame"+i);
			bitmap_minigame_name[i]=GameImage.getImage("language/"+GameSetting.Language+"/xiaoyouxi"+(i+1));
		}
		
		bitmap_wujing=new Bitmap[lv_max] ;
		for (i = 0; i < bitmap_wujing.length; i++) {
			bitmap_wujing[i] = GameImage.getImage("menu/weod_wujin_"+i);
		}
		bitmap_back = GameImage.getImage("GameAniu/button_back");
		
//		关卡
		bitmap_lv = new Bitmap[lv_max];
		bitmap_lv_name = new Bitmap[lv_max];
		
		for (i = 0; i < bitmap_lv.length; i++) {
			bitmap_lv[i] = GameImage.getImage("menu/lv"+(i+1));
			bitmap_lv_name[i] = GameImage.getImage("menu/word_lv"+(i+1));
		}
//		数字
		bitmap_minigame_number = GameImage.getAutoSizecutBitmap("mun/minigame_number", 11, 1, (byte) 0);

		bitmap_xing=GameImage.getImage("menu/xing");
		bitmap_num_6=GameImage.getAutoSizecutBitmap("mun/num_6", 11, 1, (byte) 0);
		bitmap_num_3=GameImage.getAutoSizecutBitmap("mun/number3", 14, 1, (byte) 0);
		bitmap_123=GameImage.getAutoSizecutBitmap("menu/123", 2, 1, (byte) 0);

		bitmap_num_6_1=GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1, (byte) 0);
		
		bitmap_GameUI5=GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6=GameImage.getImage("GameUI/GameUI6_1");
				
		// Gives the drag helper the page spacing and each page's width. tuodong.x then snaps to
		// jiedian[page] below.
		tuodong=new Tuodong();
		int[] tempx=new int[lv_max];
		for (int j = 0; j < lv_max; j++) {
			tempx[j]=bitmap_lv[j].getWidth();
		}
		tuodong.init((int)(130*GameConfig.f_zoom),tempx);
		
		// Opens on the furthest page reached: GameGuanka[64], [32] or [16] at 0 or above selects
		// page 3, 2 or 1. Otherwise page 0 is shown.
		if(GameData.GameGuanka[64]>=0){
			tuodong.page=3;
		}else if(GameData.GameGuanka[32]>=0){
			tuodong.page=2;
		}else if(GameData.GameGuanka[16]>=0){
			tuodong.page=1;
		}else{
			tuodong.page=0;
		}
		tuodong.x=tuodong.jiedian[tuodong.page];
		
		anjian_back = false;
		anjian_wujing = false;
		anjian_tujian = false;
		
		
		// The wujing entry is shown and tappable only once the level at kaiguan[0] has been
		// reached.
		if(GameData.GameGuanka[GameData.kaiguan[0]]>=0){
			iskai_wujing=true;
		}else{
			iskai_wujing=false;
		}

		anjian_lv_shop = false;
		shopX = (short) GameConfig.GameScreen_Width;
	
		anjian_baoshi = false;
		
		// Unlocks minigames in order. If kaiguan[2] has been reached both open, if only kaiguan[1]
		// has been reached just the first opens, and otherwise none do.
		int kainum = 0;
		if(GameData.GameGuanka[GameData.kaiguan[2]]>=0){
			kainum=2;
		}else if(GameData.GameGuanka[GameData.kaiguan[1]]>=0){
			kainum=1;
		}
		for (i = 0; i < anjian_minigame.length; i++) {
			anjian_minigame[i]=false;
			iskai_minigame[i]=false;
			if(kainum>0){
				kainum--;
				iskai_minigame[i] = true;
			}
		}
		
		for (i = 0; i < anjian_guanka.length; i++) {
			anjian_guanka[i]=false;
		}
		
		
		// Ten cloud slots. Four clouds start at random x positions across the screen.
		yun=new float[10][4];
		for (i = 0; i < 4; i++) {
			addyun(true);
		}
		// Twenty empty wave slots, filled later by addlang in run.
		lang=new float[20][7];
		yuntime=40;
		
		anjianPlay = false;
		isSetting = 0;
		isSetting2 = 0;
		index = 0;
		index2 = 0;
		YiY = 0;
		YiY_max = (int) (550 * GameConfig.f_zoom) ;
		Alpha = 255;
		Alpha2 = 0;
		
		anjianSetting = new boolean[5];
		for (i = 0; i < anjianSetting.length; i++) {
			anjianSetting[i]=false;
		}
		
		// Share icons use indices 1 to Setting2num, so the press array needs one extra slot.
		anjianSetting2 = new boolean[Setting2num+1];
		for (i = 0; i < anjianSetting2.length; i++) {
			anjianSetting2[i]=false;
		}
		
		int i_x = GameConfig.GameScreen_Width / 2;
		int i_y = (int) (414 * GameConfig.f_zoom);
		// Spreads the shine wedges evenly: with 10 effects the angles are 36, 72 and so on up to
		// 360, all centred at 414 units down.
		for (i = 0; i < shinEffect.length; i++) {
			shinEffect[i] = new ShinEffect();
			shinEffect[i].x = i_x;
			shinEffect[i].y = i_y;
			shinEffect[i].angle = 360 / shinEffect.length * (i + 1);
			shinEffect[i].w =  GameSetting.GameScreenHeight*2;
		}
		
		//		关卡 岛商店提示
		if(isshangdian>10){
			ishua = false;
			GameShop.ishua = true;
			GameManager.forbidModule(new GameShop(-1, -1, 1, 11));
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			isshangdian=0;
		}else
//		返回选关
		if (isshangdian>0) {
			// Like every jump below, this sets index 4 with Alpha 0, Alpha2 255 and YiY at
			// YiY_max, the end state of title steps 1 to 3.
			GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
			Gamexuanguan.ishua = true;
			ishua = false;
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
		}
		
//		选关提示(1)
		if (isxuanguan>0) {
			// A value of 1 reopens level select and 2 the challenge module. Any positive value
			// still jumps to the map and is then cleared.
			if(isxuanguan==1){
				GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
				Gamexuanguan.ishua = true;
			}else if(isxuanguan==2){
				GameManager.forbidModule(new Gametiaozhan(0));
				Gametiaozhan.ishua = true;
			}
			
			ishua = false;
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			isxuanguan=0;
		}
		
//		选择岛（提示2）
		if(daguan>0){
			// daguan is one-based, so 1 shows page 0. tuodong.x is snapped to that page's node.
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			tuodong.page=daguan-1;
			tuodong.x=tuodong.jiedian[tuodong.page];
		}
		// Starts the menu music with looping enabled.
		GameMedia.playMusic(R.raw.music01, true,true);
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key acts only with no pending load, no tutorial running and the menu visible.
		if (loading <=0)
			if (GameJiaoxue.index <= -1)
				if (ishua) {
					// On the title screen back opens exit tip 1. On the map it starts step 5, the
					// fade back to the title.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (index == 0) {
							GameManager.forbidModule(new GameTip(1, GameConfig.GameScreen_Width / 2,
									GameConfig.GameScreen_Height / 2, 6, null));
							GameMedia.playSound( R.raw.yx001, 0);
						} else if (index == 4) {
							index = 5;
							GameMedia.playSound( R.raw.yx001, 0);
						}
					}
				}
		return false;
	}
	/**
	 * Returns the current time in milliseconds, with the type prefixed when one is given. A null
	 * type gives the bare time string.
	 */
	private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
            : (type + System.currentTimeMillis());
    }

	/**
	 * Handles taps in two layouts, the title screen (index 0) and the map (index 4). Touch-down
	 * marks what was pressed, and touch-up acts only if the same control is still under the
	 * finger.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Proceeds only with no pending load, when GameJiaoxue.onTouchEvent returns true, and
		// while the menu is visible.
		if (loading <=0)
			if (GameJiaoxue.onTouchEvent(event))
				if (ishua) {
					int x = (int) event.getX();
					int y = (int) event.getY();

					if (index == 0) {
						// Recomputes the play button position exactly as paint lays it out below
						// the logo and hero images.
						int tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_play.getWidth() / 2;
						int tempY = (int) (50 * GameConfig.f_zoom);
						
						tempY += bitmap_logo.getHeight() + (int) (30 * GameConfig.f_zoom);
						tempY += (int) (120 * GameConfig.f_zoom);
						
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							if (Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_UI_play.getWidth(), tempY + bitmap_UI_play.getHeight()) ) {
								anjianPlay = true;
							}
							
							tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
							
							// When the settings column is fully open (isSetting 14) it lists, from
							// the top, help [5], about [6], music [2] and sound [3]. Each row is
							// 10*zoom plus one icon_seting[2] height below the last.
							if (isSetting == 14) {
								tempY = GameConfig.GameScreen_Height - (int) (50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight() * 4;
								if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[5].getWidth() / 2, tempY, tempX + bitmap_icon_seting[5].getWidth() / 2,
												tempY+bitmap_icon_seting[5].getHeight())) {
									anjianSetting[3] = true;
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[6].getWidth() / 2, tempY, tempX + bitmap_icon_seting[6].getWidth() / 2,
										tempY+bitmap_icon_seting[6].getHeight())) {
									anjianSetting[4] = true;
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[2].getWidth() / 2, tempY, tempX + bitmap_icon_seting[2].getWidth() / 2,
										tempY+bitmap_icon_seting[2].getHeight())) {
									anjianSetting[1] = true;
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[3].getWidth() / 2, tempY, tempX + bitmap_icon_seting[3].getWidth() / 2,
										tempY+bitmap_icon_seting[3].getHeight())) {
									anjianSetting[2] = true;
								}
							}
							
							// The settings button itself is tappable only when the column is fully
							// closed or fully open, not while it slides.
							if (isSetting == 14 || isSetting == 0) {
								tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
								if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[0].getWidth() / 2, tempY - bitmap_icon_seting[0].getHeight() / 2,
										tempX + bitmap_icon_seting[0].getWidth() / 2, tempY+bitmap_icon_seting[0].getHeight() / 2)) {
									anjianSetting[0] = true;
								}
							}
														
							tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
							tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
							// Share icons sit in a row to the right of the settings button, each
							// one spacing plus one icon width further right.
							if (isSetting2 == 14) {
								for (int i = 1; i < Setting2num + 1; i++) {
									tempX += (int) (10 * GameConfig.f_zoom) + bitmap_icon_share[i].getWidth();
									if (Library2.CollisionTest(x, y, tempX - bitmap_icon_share[i].getWidth() / 2, tempY - bitmap_icon_share[i].getHeight() / 2,
											tempX + bitmap_icon_share[i].getWidth() / 2, tempY+bitmap_icon_share[i].getHeight() / 2)) {
										anjianSetting2[i] = true;
									}
								}
							}			
							
							tempX = (int) (GameConfig.GameScreen_Width-bitmap_buy_gem.getWidth()-10* GameConfig.f_zoom);
							tempY = (int) (GameConfig.GameScreen_Height-10* GameConfig.f_zoom- bitmap_buy_gem.getHeight());
							if (Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy_gem.getWidth(), tempY+bitmap_buy_gem.getHeight()) ) {
								anjian_baoshi = true;
							}
							
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							// tempX and tempY still hold the play button position from above,
							// because this branch has not reassigned them.
							if (anjianPlay) {
								if (Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_UI_play.getWidth(), tempY + bitmap_UI_play.getHeight()) ) {
									GameMedia.playSound( R.raw.yx001, 0);
									index = 1;
									index2 = 0;
								}
							}
							
							tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
							if (isSetting == 14) {
								tempY = GameConfig.GameScreen_Height - (int) (50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight() * 4;
								if (anjianSetting[3] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[5].getWidth() / 2, tempY, tempX + bitmap_icon_seting[5].getWidth() / 2,
										tempY+bitmap_icon_seting[5].getHeight())) {
									GameManager.forbidModule(new GameHelp());
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								if (anjianSetting[4] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[6].getWidth() / 2, tempY, tempX + bitmap_icon_seting[6].getWidth() / 2,
										tempY+bitmap_icon_seting[6].getHeight())) {
									GameManager.forbidModule(new GameTip(22, GameConfig.GameScreen_Width / 2,
											GameConfig.GameScreen_Height / 2-(int) (10* GameConfig.f_zoom), 4, null));
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								// Toggling music or sound applies it to GameMedia at once and
								// saves the choice.
								if (anjianSetting[1] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[2].getWidth() / 2, tempY, tempX + bitmap_icon_seting[2].getWidth() / 2,
										tempY+bitmap_icon_seting[2].getHeight())) {
									GameData.ismusic=!GameData.ismusic;
									GameMedia.muteMusic(!GameData.ismusic);
									new GameData().saveGame();
								}
								tempY += (int) (10* GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
								if (anjianSetting[2] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[3].getWidth() / 2, tempY, tempX + bitmap_icon_seting[3].getWidth() / 2,
										tempY+bitmap_icon_seting[3].getHeight())) {
									GameData.issound=!GameData.issound;
									GameMedia.muteSound(!GameData.issound);
									new GameData().saveGame();
									GameMedia.playSound( R.raw.yx001, 0);
								}
							}
							
							if (isSetting == 14 || isSetting == 0) {
								tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
								if (anjianSetting[0] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[0].getWidth() / 2, tempY - bitmap_icon_seting[0].getHeight() / 2,
										tempX + bitmap_icon_seting[0].getWidth() / 2, tempY+bitmap_icon_seting[0].getHeight() / 2)) {
									// Advances the fly-out: 0 becomes 1 (start opening) and 14
									// becomes 15 (start closing). run carries it on to 14 or to
									// 28, which wraps to 0. The share row moves in step.
									if (isSetting == 0 || isSetting == 14) {
										isSetting++;
										isSetting2++;
										GameMedia.playSound( R.raw.yx053, 0);
									}
								}
							}
							
							tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
							tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
							if (isSetting2 == 14) {
								for (int i = 1; i < Setting2num + 1; i++) {
									tempX += (int) (10 * GameConfig.f_zoom) + bitmap_icon_share[i].getWidth();
									if (anjianSetting2[i] && Library2.CollisionTest(x, y, tempX - bitmap_icon_share[i].getWidth() / 2, tempY - bitmap_icon_share[i].getHeight() / 2,
											tempX + bitmap_icon_share[i].getWidth() / 2, tempY+bitmap_icon_share[i].getHeight() / 2)) {
										GameMedia.playSound( R.raw.yx001, 0);
										// Share slot 1 sets load code 51, which paint turns into
										// Gametujian(2).
										switch (i) {
											case 1:
												loading = 51;
												break;
									
										}
									}
								}
							}
							
							tempX = (int) (GameConfig.GameScreen_Width-bitmap_buy_gem.getWidth()-10* GameConfig.f_zoom);
							tempY = (int) (GameConfig.GameScreen_Height-10* GameConfig.f_zoom- bitmap_buy_gem.getHeight());
							if (anjian_baoshi&&Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy_gem.getWidth(), tempY+bitmap_buy_gem.getHeight()) ) {
								GameMedia.playSound( R.raw.yx001, 0);
								// Load code 21 opens the gem shop through paint.
								loading = 21;// 充值 宝石界面
							}
							
						
							
							// Every touch-up clears all title presses, whether or not anything
							// fired.
							anjian_jihuoma = false;
							anjianPlay = false;
							
							anjian_baoshi = false;
							
							for (int i = 0; i < anjianSetting.length; i++) {
								anjianSetting[i] = false;
							}
							for (int i = 0; i < anjianSetting2.length; i++) {
								anjianSetting2[i] = false;
							}
						}
						
					} else if(index == 4){
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							// Drags start only above 85% of the screen height, leaving the bottom
							// strip with the back, shop and dot controls.
							if(y<GameSetting.GameScreenHeight*0.85f){
								tuodong.onDown(x);
							}
							int temppage=tuodong.getpage();

							// Page rectangle: with page 2 shown, x = tuodong.x + centred base +
							// 2*jiege + widths of pages 0 and 1. The same sum is used in paint.
							int tempx = GameSetting.GameScreenWidth / 2 -bitmap_lv[0].getWidth() / 2;
							int tempy = (int) (260 * GameConfig.f_zoom);

							int tempw=0;
							for(int j=0;j<temppage;j++){
								tempw+=bitmap_lv[j].getWidth();
							}
							
							int tempx3 = tuodong.x +tempx+tuodong.jiege *temppage+tempw;
							int tempy3 = tempy;
							// The down test is inset by 30*zoom on every side, while touch-up
							// accepts the full image, so presses near an edge are not started.
							if (Library2.CollisionTest(x, y, tempx3 + 30 * GameConfig.f_zoom, tempy3 + 30 * GameConfig.f_zoom,
									tempx3 + bitmap_lv[temppage].getWidth() - 30 * GameConfig.f_zoom,
									tempy3+bitmap_lv[temppage].getHeight() - 30 * GameConfig.f_zoom)) {
								anjian_guanka[temppage] = true;
							}
							
							
							// The shop is shown and tappable only once GameGuanka[1] has been
							// reached, matching paint.
							if(GameData.GameGuanka[1]>=0){
								tempx = (int)shopX;
								tempy = (int) (GameConfig.GameScreen_Height - 90 * GameConfig.f_zoom - bitmap_lv_shop.getHeight());
								if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_lv_shop.getWidth(), tempy+bitmap_lv_shop.getHeight())) {
									anjian_lv_shop = true;
								}
							}
							
							tempx = (int) (325 * GameConfig.f_zoom);
							tempy = (int) (550 * GameConfig.f_zoom);
							
							// Minigame i sits on page i: one screen width per index plus
							// tuodong.x. The first uses 325,550 units, and the position is reset
							// to 220,85 for the next.
							for (int i = 0; i < bitmap_minigame.length; i++) {
//								在商店关时也会触碰到  按钮
								if(!anjian_lv_shop){
									if (iskai_minigame[i])
										if (Library2.CollisionTest(x, y, GameConfig.GameScreen_Width*i+tempx+tuodong.x, tempy, GameConfig.GameScreen_Width*i+tempx+tuodong.x+bitmap_minigame[i].getWidth(), tempy+bitmap_minigame[i].getHeight())) {
											anjian_minigame[i] = true;
										}
								}
								tempx = (int) (220 * GameConfig.f_zoom);
								tempy = (int) (85 * GameConfig.f_zoom);
							}
							
							if(iskai_wujing){
								tempx = (int) (60 * GameConfig.f_zoom);
								tempy = (int) (150 * GameConfig.f_zoom);
								if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getWidth(), tempy+bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getHeight())) {
									anjian_wujing = true;
								}
							}
							
							
							tempx = (int) (320 * GameConfig.f_zoom);
							tempy = (int) (172 * GameConfig.f_zoom);
							if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_island[Math.min(tuodong.page, lv_max-2)].getWidth(), tempy+bitmap_island[Math.min(tuodong.page, lv_max-2)].getHeight())) {
								anjian_tujian = true;
							}
							
							
							tempx = (int) (10 * GameConfig.f_zoom);
							tempy = (int) (GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
							if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_back.getWidth(), tempy+bitmap_back.getHeight())) {
								anjian_back = true;
							}
							
							// Rebuilds the top bar right to left as paint draws it: gem button,
							// gem digits, gem icon, money digits, money icon. The hit box runs
							// from the money icon to the right edge of the screen.
							tempx = (int) (GameConfig.GameScreen_Width-5*GameConfig.f_zoom- GameSImage.bitmap_jiabaoshi[0].getWidth());
							tempy = (int) (5 * GameConfig.f_zoom);
							tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth()*(GameData.getGem()+"").length());
							tempx -=bitmap_GameUI5.getWidth();
							
							tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth()*(GameData.getMoney()+"").length();
							tempx -=bitmap_GameUI6.getWidth();
							
							if (Library2.CollisionTest(x, y, tempx, tempy, GameConfig.GameScreen_Width, tempy+GameSImage.bitmap_jiabaoshi[0].getHeight())) {
								anjian_jiabaoshi = true;
							}

							
						}else if (event.getAction() == MotionEvent.ACTION_MOVE) {
							// If the drag helper reports the move as not youxiao, page and
							// minigame presses are cleared so touch-up does not act on them.
							tuodong.onMove(x);
							if(!tuodong.youxiao){
								for (int i = 0; i < anjian_guanka.length; i++) {
									anjian_guanka[i]=false;
								}
								for (int i = 0; i < anjian_minigame.length; i++) {
									anjian_minigame[i]=false;
								}
							}
						
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							// The helper settles the strip first, so getpage reflects where the
							// drag ended.
							tuodong.onUP(x);
							
							int temppage=tuodong.getpage();
							
							int tempx = GameSetting.GameScreenWidth / 2 -bitmap_lv[0].getWidth() / 2;
							int tempy = (int) (260 * GameConfig.f_zoom);

							int tempw=0;
							for(int j=0;j<temppage;j++){
								tempw+=bitmap_lv[j].getWidth();
							}
							
							int tempx3 = tuodong.x +tempx+tuodong.jiege *temppage+tempw;
							int tempy3 = tempy;
							if (anjian_guanka[temppage] ) {
								
								if(Library2.CollisionTest(x, y, tempx3, tempy3, tempx3 + bitmap_lv[temppage].getWidth(), tempy3+bitmap_lv[temppage].getHeight()) ){
									
									// The last page only shows tip 20. An open page sets load code
									// 1 and stores the page in GameData.guanka for Gamexuanguan.
									// Locked pages 1, 2 and 3 show tips 21, 26 and 28.
									if (temppage == lv_max -1) {// 最后一关
										GameManager.forbidModule(new GameTip(20, GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2-(int) (10* GameConfig.f_zoom), 4, null));
									} else if (guanka_iskai[temppage]) {
										GameMedia.playSound( R.raw.yx001, 0);
										loading = 1;
										GameData.guanka = (byte) temppage;
									} else if(temppage==1){
										GameManager.forbidModule(new GameTip(21, GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2-(int) (10* GameConfig.f_zoom), 4, null));
									} else if(temppage==2){
										GameManager.forbidModule(new GameTip(26, GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2-(int) (10* GameConfig.f_zoom), 4, null));
									} else if(temppage==3){
										GameManager.forbidModule(new GameTip(28, GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2-(int) (10* GameConfig.f_zoom), 4, null));
									}
									
								}
							}
							
							tempx = (int) (325 * GameConfig.f_zoom);
							tempy = (int) (550 * GameConfig.f_zoom);
							// Snapshot of the seconds computed in run(), indexed like max_time.
							long[] elapsed={s_time,s_time2};
							// Play when the elapsed seconds exceed max_time. Otherwise GameTip
							// shows the wait with max_time_jiage[i] as its money value.
							for (int i = 0; i < bitmap_minigame.length; i++) {
								if (anjian_minigame[i] ) {
									if(Library2.CollisionTest(x, y, GameConfig.GameScreen_Width*i+tempx+tuodong.x, tempy, GameConfig.GameScreen_Width*i+tempx+tuodong.x+bitmap_minigame[i].getWidth(), tempy+bitmap_minigame[i].getHeight())) {
										switch (i) {
											case 0:
												// Minigame 0 ends tutorial 28, switches to
												// MiniGame_PuzzleBobble, restarts its timer from
												// now, tries achievement 4 and saves.
												if (elapsed[i]>max_time[i]) {
													GameJiaoxue.endJiaoxue(28,false);
													
													LoadingMoudule.ff = 3;
													GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
													GameData.startDate1 = Calendar.getInstance();
													int temp=GameData.addchengjiu(4);
													if(temp>=0){
														GameManager.forbidModule(new chengjiuRun( 4 , temp));
													}
													new GameData().saveGame();
												}else{
													GameTip.money=max_time_jiage[i];
													GameManager.forbidModule(new GameTip(11, GameConfig.GameScreen_Width / 2,
															GameConfig.GameScreen_Height / 2, 6, null));
												}
												break;
											case 1:
												// Minigame 1 does the same for MiniGame_luckyShot
												// with startDate2, but has no tutorial step.
												if (elapsed[i]>max_time[i]) {
													LoadingMoudule.ff = 5;
													GameManager.ResetToRunModule(new MiniGame_luckyShot());
													GameData.startDate2 = Calendar.getInstance();
													int temp=GameData.addchengjiu(4);
													if(temp>=0){
														GameManager.forbidModule(new chengjiuRun( 4 , temp));
													}
													
													
													new GameData().saveGame();
												}else{
													GameTip.money=max_time_jiage[i];
													GameManager.forbidModule(new GameTip(12, GameConfig.GameScreen_Width / 2,
															GameConfig.GameScreen_Height / 2, 6, null));
												}
												break;
												
										default:
											break;
										}
										// The click sound plays after any hit on an open minigame,
										// whether it started or only showed the wait tip.
										GameMedia.playSound( R.raw.yx001, 0);
									}
									
								}
								tempx = (int) (220 * GameConfig.f_zoom);
								tempy = (int) (85 * GameConfig.f_zoom);
							}
							
							tempx = (int) (60 * GameConfig.f_zoom);
							tempy = (int) (150 * GameConfig.f_zoom);
							// Ends tutorial 42, saves so it stays ended, then sets load code 11
							// for the challenge module.
							if (anjian_wujing && Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getWidth(), tempy+bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getHeight())) {
								GameJiaoxue.endJiaoxue(42,true);
								
								new GameData().saveGame();
								
								GameMedia.playSound( R.raw.yx001, 0);
								loading = 11;
							}
							tempx = (int) (320 * GameConfig.f_zoom);
							tempy = (int) (172 * GameConfig.f_zoom);
							// Load code 41 opens the album (Gametujian(0)), and 31 below opens the
							// island shop.
							if (anjian_tujian &&Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_island[Math.min(tuodong.page, lv_max-2)].getWidth(), tempy+bitmap_island[Math.min(tuodong.page, lv_max-2)].getHeight())) {
								GameMedia.playSound( R.raw.yx001, 0);
								loading = 41;
							}
							
							tempx = (int)shopX;
							tempy = (int) (GameConfig.GameScreen_Height - 90 * GameConfig.f_zoom - bitmap_lv_shop.getHeight());
							if (anjian_lv_shop && Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_lv_shop.getWidth(), tempy+bitmap_lv_shop.getHeight())) {
								GameMedia.playSound( R.raw.yx001, 0);
								loading = 31;
							}
							
							tempx = (int) (10 * GameConfig.f_zoom);
							tempy = (int) (GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
							if (anjian_back&& Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_back.getWidth(), tempy+bitmap_back.getHeight())) {
								// Back starts step 5, the reverse fade and scroll to the title.
								index = 5;
								GameMedia.playSound( R.raw.yx001, 0);
							}
							
							tempx = (int) (GameConfig.GameScreen_Width-5*GameConfig.f_zoom- GameSImage.bitmap_jiabaoshi[0].getWidth());
							tempy = (int) (5 * GameConfig.f_zoom);
							tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth()*(GameData.getGem()+"").length());
							tempx -=bitmap_GameUI5.getWidth();
							
							tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth()*(GameData.getMoney()+"").length();
							tempx -=bitmap_GameUI6.getWidth();
							if (anjian_jiabaoshi&&Library2.CollisionTest(x, y, tempx, tempy, GameConfig.GameScreen_Width, tempy+GameSImage.bitmap_jiabaoshi[0].getHeight())) {
								loading = 21;
								GameMedia.playSound( R.raw.yx001, 0);
							}

							
							// Clears every map press at touch-up so the next gesture starts clean.
							anjian_jiabaoshi = false;
							
							anjian_wujing = false;
							anjian_tujian = false;
							
							anjian_back = false;
							for (int i = 0; i < anjian_minigame.length; i++) {
								anjian_minigame[i]=false;
							}
							for (int i = 0; i < anjian_guanka.length; i++) {
								anjian_guanka[i]=false;
							}
							
							anjian_tujian = false;
							anjian_lv_shop = false;
							anjian_baoshi = false;
						
						}
					}
				}
	}
	/**
	 * Fills the first free cloud slot, if any, with a random scale, y and leftward speed. It
	 * places new clouds just past the right edge, or at a random x when begin is true. At most one
	 * cloud is added per call.
	 */
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {
				// Scale is throwDice(100, 200) divided by 100, for example 150 gives 1.5.
				yun[i][0] = Library2.throwDice(100, 200) / 100f;//缩放
				yun[i][2] = Library2.throwDice(80, 610)*GameConfig.f_zoom;
				yun[i][3] = Library2.throwDice(70, 150) / 100f;
				yun[i][3] *= -1;
				// Starts half a scaled cloud width beyond the right edge, so the cloud slides in
				// rather than popping up.
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0] * bitmap_bg[3][Math.min(tuodong.page, lv_max-2)].getWidth() / 2;
				if (begin) {
					yun[i][1] = Library2.throwDice(0, GameConfig.GameScreen_Width);
				}
				break;
			}
		}
	}

	/**
	 * Fills the first free wave slot, if any, with a random scale, position, speeds and counter
	 * step. The fade counter starts at 0, so the wave fades in.
	 */
	public void addlang() {
		for (int i = 0; i < lang.length; i++) {
			if (lang[i][0] == 0) {
				lang[i][0] = Library2.throwDice(80, 130) / 100f;
				lang[i][1] = Library2.throwDice(0, GameConfig.GameScreen_Width);
				lang[i][2] = Library2.throwDice(350, 780)*GameConfig.f_zoom;
				lang[i][3] = Library2.throwDice(400, 650) / 100f*GameConfig.f_zoom;
				lang[i][4] = 0;
				lang[i][5] = Library2.throwDice(60, 180) / 100f;
				lang[i][6] = Library2.throwDice(8, 20)*GameConfig.f_zoom;
				break;
			}
		}
	}

	/**
	 * Draws back to front: page-coloured sky, backgrounds, shine (title only), clouds, waves (map
	 * only), the title layer while Alpha is above 0, the map layer while Alpha2 is above 0, then
	 * the loading box and the tutorial overlay.
	 */
	@Override
	public void paint(Canvas canvas) {
		if (ishua) {
			Paint paint = new Paint();

			// Sky colour depends on the page. Pages 2 and 3 share one colour, and page 0 and any
			// other page share another.
			switch (tuodong.page) {
				case 1:
					canvas.drawColor(Color.rgb(87, 150, 232));
					break;
				case 2:
				case 3:
					canvas.drawColor(Color.rgb(88, 126, 232));
					break;
				case 0:
				default:
					canvas.drawColor(Color.rgb(69, 160, 232));
					break;
			}
			
			canvas.save();//保存画布

			// Clips to the screen shifted by YiY, so the stretched sky image scrolls off the top
			// as the map appears.
			canvas.clipRect(0, -YiY, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height-YiY);
			
			Library2.drawImage(canvas, bitmap_bg[0][Math.min(tuodong.page, lv_max-2)], 0, -YiY, GameConfig.GameScreen_Width / (float) bitmap_bg[0][Math.min(tuodong.page, lv_max-2)].getWidth(), 1f, 255, 0f, 0, 0);
			
			canvas.restore(); //恢复画布
			
			// One side piece is drawn left of centre and again mirrored with x scale -1 right of
			// centre. At YiY_max its bottom meets the screen bottom, so it rises into view as the
			// map scrolls in.
			Library2.drawImage(canvas, bitmap_bg[2][Math.min(tuodong.page, lv_max-2)], GameConfig.GameScreen_Width / 2 - bitmap_bg[2][Math.min(tuodong.page, lv_max-2)].getWidth(), GameConfig.GameScreen_Height + YiY_max - YiY - bitmap_bg[2][Math.min(tuodong.page, lv_max-2)].getHeight(), 1f, 1f, 255, 0f, 0, 0);
			Library2.drawImage(canvas, bitmap_bg[2][Math.min(tuodong.page, lv_max-2)], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height + YiY_max - YiY - bitmap_bg[2][Math.min(tuodong.page, lv_max-2)].getHeight(), -1f, 1f, 255, 0f, 0, 0);
			
			
			if (index == 0) {
				paint.reset();
				// Ten white wedges, 15 degrees each, turn 5 degrees per frame and wrap past 360.
				for (ShinEffect effect : shinEffect) {
					paint.setColor(Color.WHITE);
					paint.setAlpha(80);
					RectF oval = new RectF(effect.x - effect.w / 2, effect.y - effect.w / 2, effect.x + effect.w / 2,
							effect.y + effect.w / 2);
					canvas.drawArc(oval, effect.angle, 15, true, paint);
					effect.angle += 5;
					if (effect.angle > 360) {
						effect.angle -= 360;
					}
				}
			}
			
			canvas.drawBitmap(bitmap_bg[1][Math.min(tuodong.page, lv_max-2)], GameConfig.GameScreen_Width / 2 - bitmap_bg[1][Math.min(tuodong.page, lv_max-2)].getWidth() / 2, GameConfig.GameScreen_Height
					- bitmap_bg[1][Math.min(tuodong.page, lv_max-2)].getHeight() - YiY, null);
			for (int i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					// Clouds shift by only 0.9 of YiY, so they scroll slightly slower than the
					// backgrounds.
					Library2.drawImage(canvas, bitmap_bg[3][Math.min(tuodong.page, lv_max-2)], yun[i][1] - bitmap_bg[3][Math.min(tuodong.page, lv_max-2)].getWidth() * yun[i][0] / 2, yun[i][2] - bitmap_bg[3][Math.min(tuodong.page, lv_max-2)].getHeight() * yun[i][0] / 2 - YiY * 0.9f, yun[i][0], yun[i][0], 255, 0f, 0, 0);
				}
			}

			if (index == 4) {
				for (int i = 0; i < lang.length; i++) {
					if (lang[i][0] != 0) {
						// Fade is triangular: the counter sets alpha up to 255, after which alpha
						// is 510 minus the counter. A counter of 300 gives 210, and 510 frees the
						// slot in run.
						Library2.drawImage(canvas, bitmap_wave, lang[i][1] - bitmap_wave.getWidth() * lang[i][0] / 2, 
								lang[i][2] - bitmap_wave.getHeight() * lang[i][0] / 2,
								lang[i][0], lang[i][0], (int) (lang[i][4] > 255 ? (510 - lang[i][4]) : lang[i][4]), 0f, 0, 0);
					}
				}
			}
			
			if (Alpha > 0) {
				int tempX = GameConfig.GameScreen_Width / 2 - bitmap_logo.getWidth() / 2;
				int tempY = (int) (50 * GameConfig.f_zoom);
				Library2.drawImage(canvas, bitmap_logo, tempX, tempY - YiY, 1, 1, Alpha, 0f, 0, 0);
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_hero.getWidth() / 2;
				tempY += bitmap_logo.getHeight() + (int) (30 * GameConfig.f_zoom);
				Library2.drawImage(canvas, bitmap_UI_hero, tempX, tempY - YiY, 1, 1, Alpha, 0f, 0, 0);
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_play.getWidth() / 2;
				tempY += (int) (120 * GameConfig.f_zoom);
				// A pressed control is drawn at 1.2 scale and shifted up-left by a tenth of its
				// size, so it grows evenly about its centre.
				Library2.drawImage(canvas, bitmap_UI_play, tempX - (anjianPlay ? bitmap_UI_play.getWidth() / 10 : 0), tempY - (anjianPlay ? bitmap_UI_play.getHeight() / 10 : 0) - YiY, anjianPlay ? 1.2f : 1f, anjianPlay ? 1.2f : 1f, Alpha, 0f, 0, 0);

				tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
				tempY = GameConfig.GameScreen_Height - (int) (50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight()*4 ;
				// Slide offset: full = four icon heights + 40*zoom. With 60 px icons at zoom 1
				// that is 280, so isSetting 7 pushes the column 140 down, 14 gives 0, and 21 gives
				// 140 again while closing.
				if (isSetting > 0) {
					int tempy2 = bitmap_icon_seting[2].getHeight()*4 + (int) (40 * GameConfig.f_zoom);
					if (isSetting < 14) {
						tempy2 = tempy2 * (14 - isSetting) / 14;
					} else if (isSetting > 14) {
						tempy2 = tempy2 * (isSetting - 14) / 14;
					}else{
						tempy2 = 0;
					}
					// 触摸区域之外的都不画出来
					canvas.save();// 保存区域状态  保存画布
					// Clips just above the settings button's centre, so the column disappears
					// behind the button as it slides down.
					canvas.clipRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2);
					// 在画布上剪切一个指定了区域的画布(其实就是在画布上切一块出来)
					
					Library2.drawImage(canvas, bitmap_icon_seting[5], tempX - bitmap_icon_seting[5].getWidth() / 2 - (anjianSetting[3] ? bitmap_icon_seting[5].getWidth() / 10 : 0),
							tempY + tempy2 -(anjianSetting[3] ? bitmap_icon_seting[5].getHeight()/10 : 0),
							anjianSetting[3] ? 1.2f : 1f, anjianSetting[3] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					tempY += (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[6], tempX - bitmap_icon_seting[6].getWidth() / 2 - (anjianSetting[4] ? bitmap_icon_seting[6].getWidth() / 10 : 0),
							tempY + tempy2-(anjianSetting[4] ? bitmap_icon_seting[6].getHeight()/10 : 0),
							anjianSetting[4] ? 1.2f : 1f, anjianSetting[4] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					tempY += (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[2], tempX - bitmap_icon_seting[2].getWidth() / 2 - (anjianSetting[1] ? bitmap_icon_seting[2].getWidth() / 10 : 0),
							tempY + tempy2 -(anjianSetting[1] ? bitmap_icon_seting[2].getHeight()/10 : 0),
							anjianSetting[1] ? 1.2f : 1f, anjianSetting[1] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					// The cross overlay marks music, and below it sound, as switched off.
					if(!GameData.ismusic){
						Library2.drawImage(canvas, bitmap_icon_seting[4], bitmap_icon_seting[2].getWidth()/2+tempX - bitmap_icon_seting[4].getWidth() - (anjianSetting[1] ? bitmap_icon_seting[4].getWidth() / 10 : 0),
								tempY + tempy2 +bitmap_icon_seting[2].getHeight() - bitmap_icon_seting[4].getHeight()-(anjianSetting[1] ? bitmap_icon_seting[4].getHeight()/10 : 0),
								anjianSetting[1] ? 1.2f : 1f, anjianSetting[1] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					}
					tempY += (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[3], tempX - bitmap_icon_seting[3].getWidth() / 2 - (anjianSetting[2] ? bitmap_icon_seting[3].getWidth() / 10 : 0),
							tempY + tempy2 -(anjianSetting[2] ? bitmap_icon_seting[3].getHeight()/10 : 0),
							anjianSetting[2] ? 1.2f : 1f, anjianSetting[2] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					if(!GameData.issound){
						Library2.drawImage(canvas, bitmap_icon_seting[4], bitmap_icon_seting[3].getWidth()/2+tempX - bitmap_icon_seting[4].getWidth() - (anjianSetting[2] ? bitmap_icon_seting[4].getWidth() / 10 : 0),
								tempY + tempy2 +bitmap_icon_seting[3].getHeight() - bitmap_icon_seting[4].getHeight()-(anjianSetting[2] ? bitmap_icon_seting[4].getHeight()/10 : 0),
								anjianSetting[2] ? 1.2f : 1f, anjianSetting[2] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					}
					canvas.restore();// 恢复画布
				}

				tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
				tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
				if (isSetting2 > 0) {
					// The share row uses the same slide, moved left by the offset and clipped at
					// the settings button's centre.
					int tempy2 = bitmap_icon_share[1].getWidth() * Setting2num + (int) (40 * GameConfig.f_zoom);
					if (isSetting2 < 14) {
						tempy2 = tempy2 * (14 - isSetting2) / 14;
					} else if (isSetting2 > 14) {
						tempy2 = tempy2 * (isSetting2 - 14) / 14;
					}else{
						tempy2 = 0;
					}
					// 触摸区域之外的都不画出来
					canvas.save();// 保存区域状态  保存画布
					// 在画布上剪切一个指定了区域的画布(其实就是在画布上切一块出来)
					canvas.clipRect((int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2, 0, GameConfig.GameScreen_Width,
							GameConfig.GameScreen_Height);
					for (int i = 1; i < Setting2num + 1; i++) {
						tempX += (int) (10 * GameConfig.f_zoom) + bitmap_icon_share[i].getWidth();
						Library2.drawImage(canvas, bitmap_icon_share[i], tempX - tempy2 - bitmap_icon_share[i].getWidth() / 2 - (anjianSetting2[i] ? bitmap_icon_share[i].getWidth()/10 : 0),
								tempY - bitmap_icon_share[i].getHeight() / 2 -(anjianSetting2[i] ? bitmap_icon_share[i].getHeight()/10 : 0),
								anjianSetting2[i] ? 1.2f : 1f, anjianSetting2[i] ? 1.2f : 1f, Alpha, 0f, 0, 0);
					}
					canvas.restore();// 恢复画布
				}

				tempX = (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
				tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
				Library2.drawImage(canvas, bitmap_icon_seting[0], tempX - bitmap_icon_seting[0].getWidth() / 2 - (anjianSetting[0] ? bitmap_icon_seting[0].getWidth() / 10 : 0),
						tempY - bitmap_icon_seting[0].getHeight() / 2 - (anjianSetting[0] ? bitmap_icon_seting[0].getHeight() / 10 : 0),
						anjianSetting[0] ? 1.2f : 1f, anjianSetting[0] ? 1.2f : 1f, Alpha, 0f, 0, 0);
				
				// The gear overlay tilts 19 degrees on odd isSetting values, so it jitters while
				// the column slides and rests flat at 0 and 14.
				Library2.drawImage(canvas, bitmap_icon_seting[1], tempX - bitmap_icon_seting[1].getWidth() / 2 - (anjianSetting[0] ? bitmap_icon_seting[1].getWidth() / 10 : 0),
						tempY - bitmap_icon_seting[1].getHeight() / 2 - (anjianSetting[0] ? bitmap_icon_seting[1].getHeight() / 10 : 0),
						anjianSetting[0] ? 1.2f : 1f, anjianSetting[0] ? 1.2f : 1f, Alpha, isSetting%2==1?19:0f, bitmap_icon_seting[1].getWidth() / 2, bitmap_icon_seting[1].getHeight() / 2);
				
				tempX = (int) (GameConfig.GameScreen_Width-bitmap_buy_gem.getWidth()-10* GameConfig.f_zoom);
				tempY = (int) (GameConfig.GameScreen_Height-10* GameConfig.f_zoom- bitmap_buy_gem.getHeight());
				Library2.drawImage(canvas, bitmap_buy_gem, tempX - (anjian_baoshi ? bitmap_buy_gem.getWidth() / 10 : 0), tempY - (anjian_baoshi ? bitmap_buy_gem.getHeight() / 10 : 0),
						anjian_baoshi ? 1.2f : 1f, anjian_baoshi ? 1.2f : 1f, Alpha, 0f,0,0);
				
			
			}
			
			if (Alpha2>0) {
				
				if(iskai_wujing){
					int tempx = (int) (60 * GameConfig.f_zoom);
					int tempy = (int) (150 * GameConfig.f_zoom);
					Library2.drawImage(canvas, bitmap_wujing[Math.min(tuodong.page, lv_max-2)], tempx - (anjian_wujing ? bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getWidth() / 10 : 0),
							tempy - (anjian_wujing ? bitmap_wujing[Math.min(tuodong.page, lv_max-2)].getHeight() / 5 : 0),
							anjian_wujing ? 1.2f : 1f, anjian_wujing ? 1.2f : 1f, Alpha2, 0f, 0, 0);
					// The star tally under the wujing button is placed using the height of wujing
					// image 0, whatever page is shown.
					tempy +=bitmap_wujing[0].getHeight();
					Library2.drawImage(canvas, bitmap_xing,  tempx, tempy-bitmap_xing.getHeight()*0.6f, 0.6f, 0.6f,255, 0f, 0, 0);
					
					tempx += bitmap_xing.getHeight()*0.6f;
					// Shows getxing(-1) against getMaxxing(-1) in the form stars:max.
					Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy-bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, GameData.getxing(-1)+":"+GameData.getMaxxing(-1), null, 0);
				}
//			岛屿
				int tempx = (int) (320 * GameConfig.f_zoom);
				int tempy = (int) (172 * GameConfig.f_zoom);
				Library2.drawImage(canvas, bitmap_island[Math.min(tuodong.page, lv_max-2)], tempx - (anjian_tujian ? bitmap_island[Math.min(tuodong.page, lv_max-2)].getWidth() / 10 : 0),
						tempy - (anjian_tujian ? bitmap_island[Math.min(tuodong.page, lv_max-2)].getHeight() / 5 : 0),
						anjian_tujian ? 1.2f : 1f, anjian_tujian ? 1.2f : 1f, Alpha2, 0f, 0, 0);
				
//			卡册牌子
				Library2.drawImage(canvas, bitmap_word_card, tempx + bitmap_island[0].getWidth() / 2 - bitmap_word_card.getWidth() / 2
								- (anjian_tujian ? bitmap_word_card.getWidth() / 10 : 0),
						tempy - 5* GameConfig.f_zoom + bitmap_island[0].getHeight() - bitmap_word_card.getHeight() - (anjian_tujian ? bitmap_word_card.getHeight() / 5 : 0),
						anjian_tujian ? 1.2f : 1f, anjian_tujian ? 1.2f : 1f, Alpha2, 0f, 0, 0);
				
//				关卡
				tempx = GameSetting.GameScreenWidth / 2 -bitmap_lv[0].getWidth() / 2;
				tempy = (int) (260 * GameConfig.f_zoom);

				int tempw=0;
				// Lays out every page side by side with the same x sum as the touch code. Locked
				// pages get a centred lock, and names sit at their lv_name_xy offsets.
				for(int i=0;i<lv_max;i++){
					int tempx2 = 0;
					int tempy2 = 0;
					if (anjian_guanka[i]) {
						tempx2 = (int) (-bitmap_lv[i].getWidth() * 0.1f);
						tempy2 = (int) (-bitmap_lv[i].getHeight() * 0.1f);
					}
					
					int tempx3 = tuodong.x +tempx+tuodong.jiege *i+tempw;
					int tempy3 = tempy;
					Library2.drawImage(canvas, bitmap_lv[i], tempx3 + tempx2, tempy3 + tempy2, anjian_guanka[i] ? 1.2f : 1f,
							anjian_guanka[i] ? 1.2f : 1f, Alpha2, 0f, 0, 0);
					if (!guanka_iskai[i]) {
						Library2.drawImage(canvas, bitmap_lock,tempx3 + bitmap_lv[i].getWidth() / 2 - bitmap_lock.getWidth() / 2,tempy3 + bitmap_lv[i].getHeight() / 2 - bitmap_lock.getHeight() / 2,
								anjian_guanka[i] ? 1.2f : 1f,anjian_guanka[i] ? 1.2f : 1f,Alpha2,0f,0,0);
					}
					
					tempx3 += (int) (lv_name_xy[i * 2] * GameConfig.f_zoom);
					tempy3 = (int) (tempy + lv_name_xy[i * 2 + 1] * GameConfig.f_zoom);
					if (anjian_guanka[i]) {
						tempx2 = (int) (-bitmap_lv_name[i].getWidth() * 0.1f);
						tempy2 = (int) (-bitmap_lv_name[i].getHeight() * 0.3f);
					}
					Library2.drawImage(canvas, bitmap_lv_name[i], tempx3 + tempx2, tempy3 + tempy2, anjian_guanka[i] ? 1.2f : 1f,
							anjian_guanka[i] ? 1.2f : 1f, Alpha2, 0f, 0, 0);
					tempw+=bitmap_lv[i].getWidth();
				}

				
				// Star count and maximum for the current page, drawn under the page, except on the
				// last page.
				if(tuodong.page<lv_max-1){
					paint.reset();
					paint.setAlpha(Alpha2);
					tempy+=320*GameConfig.f_zoom;
					tempx = GameConfig.GameScreen_Width/2 - (int)(10*GameConfig.f_zoom) -(int)( bitmap_xing.getWidth()+bitmap_num_3[0].getWidth()*(GameData.getxing(tuodong.page)+"").length()+5*GameConfig.f_zoom);
					Library2.drawImage(canvas, bitmap_xing, tempx, tempy-bitmap_xing.getHeight(), 1, 1,Alpha2,0f,0,0);
					tempx+=(bitmap_xing.getWidth()+5*GameConfig.f_zoom);
					Library2.DrawNumber(canvas, bitmap_num_3, tempx, tempy - bitmap_num_3[0].getHeight(), GameConfig.Char_num3, GameData.getxing(tuodong.page)+"", paint, 0);
					
					tempx = GameConfig.GameScreen_Width/2;
					Library2.DrawNumber(canvas, bitmap_num_6, tempx, tempy-bitmap_num_6[0].getHeight(), GameConfig.Char_num2, ":" + GameData.getMaxxing(tuodong.page), paint, 0);
				}
				
//				小游戏 名字 倒计时
				tempx = (int) (330* GameConfig.f_zoom);
				tempy = (int) (550 * GameConfig.f_zoom);
				int[] tempxy2={(int) (58* GameConfig.f_zoom),(int) (100 * GameConfig.f_zoom),(int) (64* GameConfig.f_zoom),(int) (38 * GameConfig.f_zoom)};
 				// Seconds left before each minigame is free. Zero or below shows its name,
 				// otherwise a countdown.
 				long[] remaining={max_time[0]-s_time,max_time[1]-s_time2};
				for (int i = 0; i < bitmap_minigame.length; i++) {
					if(iskai_minigame[i]){
						// Minigame 0 rocks: i_coke%24 from 0 to 5 tilts 0 to 1.25 degrees, 6 to 11
						// returns to 0, 12 to 17 tilts to -1.25, and 18 to 23 comes back. Other
						// minigames do not tilt.
						int tempYY=GameConfig.i_coke%24;
						float tempfloat = 0 ;
						if(i==0){
							if(tempYY<6){
								tempfloat=tempYY*0.25f;
							}else if(tempYY<12){
								tempfloat=(11-tempYY)*0.25f;
							}else if(tempYY<18){
								tempfloat=(12-tempYY)*0.25f;
							}else {
								tempfloat=(tempYY-23)*0.25f;
							}
						}
						
						// Bob height from i_coke%24/4 (0 to 5) folded above 3, giving 0,1,2,3,2,1
						// pixels over a 24-tick cycle.
						tempYY=GameConfig.i_coke%24/4;
						if(tempYY>3){
							tempYY=6-tempYY;
						}
						
						Library2.drawImage(canvas, bitmap_minigame[i], tempx -(anjian_minigame[i] ? bitmap_minigame[i].getWidth() / 10 : 0)+GameConfig.GameScreen_Width*i+tuodong.x, tempy+tempYY -(anjian_minigame[i] ? bitmap_minigame[i].getHeight() / 10 : 0), anjian_minigame[i] ? 1.2f : 1f, anjian_minigame[i] ? 1.2f : 1f, 
								Alpha2, tempfloat, bitmap_minigame[i].getWidth()/2, bitmap_minigame[i].getHeight());
						
						if (remaining[i]<=0) {
							Library2.drawImage(canvas, bitmap_minigame_name[i], tempxy2[i*2] + tempx - bitmap_minigame_name[i].getWidth() / 2 -(anjian_minigame[i] ? bitmap_minigame_name[i].getWidth() / 10 : 0) +GameConfig.GameScreen_Width*i+tuodong.x, 
									tempy+tempYY +tempxy2[i*2 + 1] - bitmap_minigame_name[i].getHeight() / 2 -(anjian_minigame[i] ? bitmap_minigame_name[i].getHeight() / 10 : 0), 
									anjian_minigame[i] ? 1.2f : 1f, anjian_minigame[i] ? 1.2f : 1f, 
									Alpha2, tempfloat, bitmap_minigame[i].getWidth()/2, bitmap_minigame[i].getHeight());
						}else {
							String tempsrt="";
							long tempdd=remaining[i];
							// Formats as HH:MM:SS with zero padding. 3725 seconds gives 01, leaves
							// 125, then 02, then 05, which prints as 01:02:05.
							int temp=(int) (tempdd/3600);
							if(temp<10){
								tempsrt+="0";
							}
							tempsrt+=temp+":";
							tempdd-=temp*3600;
							
							temp=(int) (tempdd/60);
							if(temp<10){
								tempsrt+="0";
							}
							tempsrt+=temp+":";
							tempdd-=temp*60;
							
							if(tempdd<10){
								tempsrt+="0";
							}
							tempsrt+=tempdd+"";
							
							Library2.DrawNumber(canvas, bitmap_minigame_number, tempxy2[i*2] + tempx - bitmap_minigame_number[0].getWidth()*tempsrt.length()/2 +GameConfig.GameScreen_Width*i+tuodong.x, 
									tempy+tempYY+tempxy2[i*2 + 1] - bitmap_minigame_number[0].getHeight()/2, GameConfig.Char_num2, tempsrt, null, -1);
						}
					}
					tempx = (int) (220 * GameConfig.f_zoom);
					tempy = (int) (85 * GameConfig.f_zoom);
				}



				tempx = (int) (10 * GameConfig.f_zoom);
				tempy = (int) (GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
				Library2.drawImage(canvas, bitmap_back, tempx - (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempy - (anjian_back ? bitmap_back.getHeight() / 10 : 0),
						anjian_back ? 1.2f : 1f, anjian_back ? 1.2f : 1f, Alpha2, 0f, 0, 0);
				
				// The shop bobs on the same 0,1,2,3,2,1 cycle as the minigames.
				if(GameData.GameGuanka[1]>=0){
					tempx = (int)shopX;
					tempy = (int) (GameConfig.GameScreen_Height - 90 * GameConfig.f_zoom - bitmap_lv_shop.getHeight())
							+(GameConfig.i_coke%24/4>3?6-GameConfig.i_coke%24/4:GameConfig.i_coke%24/4);
					Library2.drawImage(canvas, bitmap_lv_shop, tempx - (anjian_lv_shop ? bitmap_lv_shop.getWidth() / 10 : 0), tempy - (anjian_lv_shop ? bitmap_lv_shop.getHeight()/ 10 : 0),
							anjian_lv_shop ? 1.2f : 1f, anjian_lv_shop ? 1.2f : 1f, Alpha2, 0f, 0, 0);
				}
				
				// Page dots: one per page, spaced by dot width plus 12*zoom and centred as a
				// group. Frame 1 marks the current page.
				tempw=(int) (bitmap_123[0].getWidth()+12*GameConfig.f_zoom);
				tempx=GameSetting.GameScreenWidth/2 - ((lv_max-1)*tempw+bitmap_123[0].getWidth())/2;
				tempy=GameConfig.GameScreen_Height-(int) (100*GameConfig.f_zoom);
				for(int i=0;i<lv_max;i++){
					Library2.drawImage(canvas, bitmap_123[tuodong.page==i?1:0],tempx+tempw*i,tempy,1,1,Alpha2,0f,0,0);
				}
				
				tempx = (int) (10 * GameConfig.f_zoom);
				tempy = (int) (GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
				Library2.drawImage(canvas, bitmap_back, tempx - (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempy - (anjian_back ? bitmap_back.getHeight() / 10 : 0),
						anjian_back ? 1.2f : 1f, anjian_back ? 1.2f : 1f, Alpha2, 0f, 0, 0);
				
				tempx = (int) (GameConfig.GameScreen_Width-5*GameConfig.f_zoom- GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempy = (int) (5 * GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight());
				// i_coke%6/3 alternates frames 0 and 1 every three ticks to blink the gem button.
				Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[GameConfig.i_coke%6/3], tempx - (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getWidth() / 10 : 0), 
						tempy -GameSImage.bitmap_jiabaoshi[0].getHeight()- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi[0].getHeight() / 10 : 0),
						anjian_jiabaoshi ? 1.2f : 1f, anjian_jiabaoshi ? 1.2f : 1f, 255, 0f, 0, 0);
				
				// The bar is built leftward from the gem button, each piece's width subtracted in
				// turn. Digit widths depend on how many digits the gem and money values have.
				tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth()*(GameData.getGem()+"").length());
				tempy = (int) (5 * GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight()/2 + bitmap_num_6_1[0].getHeight()/2);
				Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy - bitmap_num_6_1[0].getHeight(),  GameConfig.Char_num2, GameData.getGem()+"",null,0);
				
				tempx -=bitmap_GameUI5.getWidth();
				Library2.drawImage(canvas, bitmap_GameUI5, tempx, tempy -bitmap_GameUI5.getHeight()*0.7f, 0.7f, 0.7f, 255, 0f, 0, 0);
				
				tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth()*(GameData.getMoney()+"").length();
				Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy - bitmap_num_6_1[0].getHeight(),  GameConfig.Char_num2, GameData.getMoney()+"",null,0);

				
				tempx -=bitmap_GameUI6.getWidth();
				Library2.drawImage(canvas, bitmap_GameUI6, tempx, tempy -bitmap_GameUI6.getHeight()*0.7f, 0.7f, 0.7f, 255, 0f, 0, 0);
				
				tempx = (int) (5 * GameConfig.f_zoom);
				Library2.drawImage(canvas, bitmap_xing,  tempx, tempy-bitmap_xing.getHeight()*0.6f, 0.6f, 0.6f,255, 0f, 0, 0);
				
				tempx += bitmap_xing.getHeight()*0.6f;
				Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy-bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, GameData.getxing(-2)+":"+GameData.getMaxxing(-2), null, 0);
			}

			// While a load code is pending, dims the screen and draws the loading image in a 3x3
			// frame 20*zoom larger on each side.
			if (loading > 0) {
				Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
				paint.reset();
				
				Library2.paintUI(canvas, paint, GameSImage.bitmap_kuang3x3,
						(GameConfig.GameScreen_Width-GameSImage.bitmap_loading.getWidth()-(int) (40*GameConfig.f_zoom))/2, (GameConfig.GameScreen_Height-GameSImage.bitmap_loading.getHeight()-(int) (40*GameConfig.f_zoom))/2,
						GameSImage.bitmap_loading.getWidth()+(int) (40*GameConfig.f_zoom), GameSImage.bitmap_loading.getHeight()+(int) (40*GameConfig.f_zoom),
						245,243,213);
				Library2.drawImage(canvas, GameSImage.bitmap_loading, GameConfig.GameScreen_Width / 2 - GameSImage.bitmap_loading.getWidth() / 2, GameConfig.GameScreen_Height / 2
						- GameSImage.bitmap_loading.getHeight() / 2, 1, 1, 255, 0f, 0, 0);
				
				if (loading == 2) {
					GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
					Gamexuanguan.ishua = true;
					ishua = false;
					loading = -1;
				} else if (loading == 12) {
					ishua = false;
					loading = -1;
					Gametiaozhan.ishua = true;
					GameManager.forbidModule(new Gametiaozhan(0));
				}  else if (loading == 22) {
//					商店 宝石
					loading = -1;
					// The gem shop leaves ishua set, so the menu keeps drawing under it. The other
					// branches hide the menu first.
					GameManager.forbidModule(new GameShop(2, 0, 0, 12));
				} else if (loading == 32) {
//					岛屿商店
					loading = -1;
					ishua = false;
					GameShop.ishua = true;
					GameManager.forbidModule(new GameShop(-1, -1, 1, 13));
				} else if (loading == 42) {
//					图鉴
					loading = -1;
					ishua = false;
					Gametujian.ishua = true;
					GameManager.forbidModule(new Gametujian(0));
				} else if (loading == 52) {
//					图鉴 进入画册
					loading = -1;
					ishua = false;
					Gametujian.ishua = true;
					GameManager.forbidModule(new Gametujian(2));
				}  
				// Example: a tap sets 41, so this frame draws the box and bumps it to 42. Next
				// frame opens Gametujian(0) and sets -1, which this increment turns to 0,
				// re-enabling run and input.
				loading++;
			}
			GameJiaoxue.paint(canvas);
		}
	}

	/**
	 * Per-tick update, skipped while a load is pending. It handles notices and tutorials,
	 * refreshes the minigame timers, advances the transition state machine and animates clouds,
	 * waves, fly-outs and the drag helper.
	 */
	@Override
	public void run() {
		if (loading <=0){
			int i = 0;
			// Once Gamejiaoxue[44] is set, waits gonggao ticks (10 at start), then passes
			// Gamegonggao to GameManager.ChangeModule and clears the flag so it is not shown
			// again.
			if (GameData.Gamejiaoxue[44]&&gonggao>0) {
				gonggao--;
				if (gonggao<=0) {
					GameManager.ChangeModule(new Gamegonggao());
					GameData.Gamejiaoxue[44]=false;
				}
			}
			if (jiaoxue28){
				int tempX = (int) (325 * GameConfig.f_zoom + bitmap_minigame[0].getWidth()/2);
				int tempY = (int) (550 * GameConfig.f_zoom + bitmap_minigame[0].getHeight()/2);
				tuodong.page=0;
				tuodong.x=tuodong.jiedian[tuodong.page];
				GameJiaoxue.initJiaoxue(28, new int[] { 0, tempX, tempY, bitmap_minigame[0].getWidth()+(int) (10 * GameConfig.f_zoom) , bitmap_minigame[0].getHeight()+(int) (10 * GameConfig.f_zoom),-1,-1 }, null);
				jiaoxue28 = false;
			}
			
			// Starts tutorial 42 on the wujing button on the map when it is unlocked, no tutorial
			// is running and its flag is still set.
			if (index == 4 && iskai_wujing&&GameJiaoxue.index <= -1&& GameData.Gamejiaoxue[42]) {
				int tempX = (int) (60 * GameConfig.f_zoom + bitmap_wujing[0].getWidth()/2);
				int tempY = (int) (150 * GameConfig.f_zoom + bitmap_wujing[0].getHeight()/2);
				GameJiaoxue.initJiaoxue(42, new int[] { 0, tempX, tempY, bitmap_wujing[0].getWidth()+(int) (10 * GameConfig.f_zoom) , bitmap_wujing[0].getHeight()+(int) (10 * GameConfig.f_zoom),-1,-1 }, null);
			}
			
			Calendar nowDate = Calendar.getInstance();
			s_time = Library2.SecondBetween(GameData.startDate1, nowDate);
			s_time2 = Library2.SecondBetween(GameData.startDate2, nowDate);
			
			// On the title and the map the shop drifts left 1.3*zoom per tick and wraps to the
			// right edge once fully off the left. It pauses while pressed and is parked off screen
			// during a tutorial.
			if(index == 0||index == 4){
				if (GameJiaoxue.index>-1) {
					shopX=GameConfig.GameScreen_Width;
				}else {
					if(!anjian_lv_shop){
						shopX -= 1.3f* GameConfig.f_zoom;
						if (shopX <= -bitmap_lv_shop.getWidth()) {
							shopX = GameConfig.GameScreen_Width;
						}
					}
				}
			}else
			if (index == 1) {
				// Title fade: 255/10 = 25 per tick, so after nine ticks Alpha is 30 and the tenth
				// snaps it to 0 and moves to step 2.
				index2++;
				if (index2 >= maxIndex_1) {
					index = 2;
					index2 = 0;
					Alpha = 0;
				}else {
					Alpha -= 255 / maxIndex_1;
				}
			}
			else if (index == 2) {
				// Scroll: adds YiY_max/20 per tick. At zoom 1 that is 27 per tick, reaching 513
				// after 19 ticks before the snap to 550.
				index2++;
				if (index2 >= maxIndex_2) {
					index = 3;
					index2 = 0;
					YiY = YiY_max;
				}else {
					YiY += YiY_max / maxIndex_2;
				}
			} else if (index == 3) {
				// Map fade-in: 255/15 = 17 per tick, so 238 after 14 ticks, then snapped to 255
				// with index 4.
				index2++;
				if (index2 >= maxIndex_3) {
					index = 4;
					index2 = 0;
					Alpha2 = 255;
				}else {
					Alpha2 += 255 / maxIndex_3;
				}
			} else if (index == 5) {
				// Steps 5, 6 and 7 mirror 3, 2 and 1, each ending on an exact snapped value so
				// rounding does not build up.
				index2++;
				if (index2 >= maxIndex_3) {
					index = 6;
					index2 = 0;
					Alpha2 = 0;
				}else {
					Alpha2 -= 255 / maxIndex_3;
				}
			} else if (index == 6) {
				index2++;
				if (index2 >= maxIndex_2) {
					index = 7;
					index2 = 0;
					YiY = 0;
				}else {
					YiY -= YiY_max / maxIndex_2;
				}
			}
			else if (index == 7) {
				index2++;
				if (index2 >= maxIndex_1) {
					index = 0;
					index2 = 0;
					Alpha = 255;
				}else {
					Alpha += 255 / maxIndex_1;
				}
			}

			// Moves each cloud by its step. A cloud is freed once more than half its scaled width
			// plus 20*zoom past either edge, which also lowers yuntime by 5.
			int yunW=bitmap_bg[3][Math.min(tuodong.page, lv_max-2)].getWidth();
			for (i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					if (yun[i][3] != 0) {
						yun[i][1] += yun[i][3];
					}
					if (yun[i][1] < -yunW * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {
						yun[i][0] = 0f;
						yuntime -= 5;
					}else if (yun[i][1] > GameConfig.GameScreen_Width + yunW * yun[i][0] / 2 + 20 * GameConfig.f_zoom) {
						yun[i][0] = 0f;
						yuntime -= 5;
					}
				}
			}
			// Every 100 ticks a roll from throwDice(0, 110) at or above yuntime adds a cloud and
			// raises yuntime by 10. Otherwise yuntime drops by 10, making the next roll easier.
			if (GameConfig.i_coke % 100 == 0) {
				if (Library2.throwDice(0, 110) >= yuntime) {
					addyun(false);
					yuntime += 10;
				} else {
					yuntime -= 10;
				}
			}

			// Waves rise while the counter is under 255 and sink after, drifting left. At 510 the
			// slot is freed, matching the triangular alpha in paint.
			for (i = 0; i < lang.length; i++) {
				if (lang[i][0] > 0) {
					lang[i][4] += lang[i][6];
					if (lang[i][4] >= 510) {
						lang[i][0] = 0f;
					} else {
						lang[i][1] -= lang[i][3];
						if (lang[i][4] < 255) {
							lang[i][2] -= lang[i][5];
						} else {
							lang[i][2] += lang[i][5];
						}
					}
				}
			}
			// A new wave is tried every third tick. It is skipped when all 20 slots are busy.
			if (GameConfig.i_coke % 3 == 0) {
				addlang();
			}
			// Animates the fly-outs: 1 to 13 opening, with 14 held until a tap, then 15 to 27
			// closing, and 28 wraps to 0.
			if (isSetting != 0 && isSetting != 14) {
				isSetting++;
				if (isSetting >= 28) {
					isSetting = 0;
				}
			}
			
			if (isSetting2 != 0 && isSetting2 != 14) {
				isSetting2++;
				if (isSetting2 >= 28) {
					isSetting2 = 0;
				}
			}
			
			// Lets the drag helper move the strip toward its page each tick.
			tuodong.run();
		}
	}

//	设置菜单展开状态
	byte isSetting;
//	分享菜单展开状态
	byte isSetting2;
	/**
	 * 14 is the fully open value that the animation code uses as a literal.
	 */
	public final byte isSettingmax = 14 ;
	/**
	 * Number of share icons shown. They are read from bitmap_icon_share starting at index 1.
	 */
	byte Setting2num=1;
	/**
	 * Ten rotating wedges behind the title, created in initialize.
	 */
	ShinEffect[] shinEffect = new ShinEffect[10] ;
	
	/**
	 * Title-screen press flags: 0 the settings button, 1 music, 2 sound, 3 help, 4 about.
	 */
	boolean[] anjianSetting ;
	boolean[] anjianSetting2 ;
	boolean anjianPlay;
//	返回时要显示的大关（页码+1）
	byte daguan=0;
	@Override
	public void initwordpic() {
	}
	
}
