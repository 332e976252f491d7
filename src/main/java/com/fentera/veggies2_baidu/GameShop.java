/*
 * Runs a shop screen: modes 0, 1 and 3 list shopType0, shopType1 or shopType2 as stacked rows in a
 * clipped, scrollable box with at most one expanded row, and mode 2 shows a grid of buy buttons
 * placed by initbuyxy. The constructor loads only the bitmap sets its shoptype needs, and Release
 * frees them on the matching path. ACTION_DOWN records the pressed control in the anjian_* flags,
 * ACTION_MOVE scrolls tuodongY and can cancel the tap, ACTION_UP acts only on the control that was
 * pressed, and eventUP then clears every flag. run springs the scroll back, moves clouds and
 * starts GameJiaoxue steps, while paint repeats the touch code's row geometry.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.TextBox;
import android.view.KeyEvent;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;
import android.view.MotionEvent;
import android.widget.Toast;
import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.smspay.EgamePay;
import cn.egame.terminal.smspay.EgamePayListener;
import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.socoGameEngine.MainActivity;
import com.unicom.dcLoader.Utils;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameShop extends com.socoGameEngine.Module {
	/**
	 * Static gate shared by every GameShop instance: onKeyUp and onTouchEvent ignore input while
	 * it is false, and paint draws nothing, so a screen can set it false to freeze this one
	 * without releasing it.
	 */
	public static boolean ishua = true;
	//初始化状态
	public byte loading = 0;
	//tab里两个模式转化的序号指针
	int index = 0;
	/**
	 * Row index of the expanded entry in the current list, or -1 when every row is collapsed. The
	 * expanded row is drawn with bitmap_green_open instead of bitmap_blue, so every loop that
	 * walks the rows adds the green height for this row and the blue height for the others.
	 */
	int xuanzhong = -1;
	//购买界面各项的编号及坐标，每项依次为编号、x、y
	//计费按钮坐标
	public int buyxy[];
	//按钮按下状态
	boolean anjian_back;
	/**
	 * Allocated only when the constructor gets shoptype 2 or 4; eventUP checks it for null before
	 * clearing it, so other shop types leave it null.
	 */
	boolean anjian_buy_icon[];
	/**
	 * Row index pressed on ACTION_DOWN, or -1. ACTION_UP expands or collapses a row only when it
	 * matches the row under the release, so a press on one row and a release on another does
	 * nothing.
	 */
	int anjian_kuang;
	/**
	 * One press flag per tab, set on ACTION_DOWN and tested again on ACTION_UP; used only while
	 * indexxiugai is true, since the tabs are neither drawn nor hit-tested otherwise.
	 */
	boolean anjian_icon[];
	/**
	 * One press flag per buyxy entry in mode 2. Its ten slots cover both layouts built by
	 * initbuyxy, which hold eight and six entries, and paint enlarges any button whose flag is
	 * set.
	 */
	boolean anjian_gem[];
	/**
	 * Set on ACTION_DOWN over the currency strip at the top right, but only when index is not 2;
	 * on release in modes 0, 1 or 3 it starts the loading sequence.
	 */
	boolean anjian_jiabaoshi = false;
	/**
	 * Press flag for the corner button bitmap_buy[8] in mode 2; ACTION_UP runs the code entry only
	 * if this flag is still set and istequanma is true.
	 */
	boolean anjian_tequan;
	/**
	 * Press flag for the action button of the expanded row, placed 160 zoomed pixels below the row
	 * top at the right edge; paint draws that button at 1.2 scale while it is set.
	 */
	boolean anjian_xuanzhong;
	/**
	 * Press flag for the second button of the expanded row, 200 zoomed pixels below the row top at
	 * the left; only mode 0 acts on its release.
	 */
	boolean anjian_xuanzhong1;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_prop_ban;
	public Bitmap bitmap_up_1;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_buy;
	//等级按钮
	public Bitmap[] bitmap_buytop;
	public Bitmap bitmap_button_max;
	public Bitmap bitmap_green_open;
	/**
	 * Two states of the opening button in mode 3: [0] when the row can be opened, [1] when the
	 * required items are missing.
	 */
	public Bitmap[] bitmap_icon_open;
	public Bitmap bitmap_key;
	public Bitmap bitmap_key2;
	/**
	 * Paired icons per player type: an even slot k holds hero(k/2+1) and the next odd slot its
	 * "_2" variant, so paint draws slot tempid for levels below 3 and tempid+1 from level 3 up.
	 */
	public Bitmap[] bitmap_icon_player;
	public Bitmap bitmap_line;
	public Bitmap bitmap_suo;
	/**
	 * Tab backgrounds: [0] is drawn for the tab matching index and [1] for the others, so the hit
	 * boxes use the same choice to size each tab.
	 */
	public Bitmap[] bitmap_pagination;
	public Bitmap[] bitmap_icon;
	/**
	 * Three frames cut from one sheet; paint picks a frame per slot from the xin values 0, 1 or 2
	 * computed from the row's level.
	 */
	public Bitmap[] bitmap_sun;
	/**
	 * Alternate icons for items 11 and 12 shown when their count is exactly 1;
	 * bitmap_icon_item11_12_2 holds the ones used from a count of 2 up.
	 */
	public Bitmap[] bitmap_icon_item11_12;
	public Bitmap[] bitmap_icon_item11_12_2;
	/**
	 * Four frames cut from one sheet, cycled in paint by GameConfig.i_coke % 12 / 3, so each frame
	 * stays for three ticks.
	 */
	public Bitmap[] bitmap_buy_icon_lianou;
	public Bitmap bitmap_buy_icon_lianou2;
	public Bitmap bitmap_buy_icon_lianou3;
	public Bitmap[] bitmap_icon_item;
	/**
	 * Eleven glyphs cut from one strip, passed to Library2.DrawNumber with GameConfig.Char_num2 to
	 * draw prices and counts.
	 */
	Bitmap[] bitmap_num_8;
	Bitmap[] bitmap_num_6_1;
	public Bitmap bitmap_blue;
	Bitmap bitmap_xiaoxi;
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	public Bitmap bitmap_button_back;
	public Bitmap[] bitmap_tequan;
	//宝石按钮
	public Bitmap[] bitmap_buy;
	public Bitmap bitmap_back_3;
	/**
	 * Lookup table for GameEquipMent.getPlayerTypeID; its 20 entries match the 20 slots of
	 * bitmap_icon_player, so the position found there is used directly as an icon index.
	 */
	public static final int PlayerType[] = { 1, 8, 26, 27, 30, 7, 22, 23, 24,
			25, 9, 21, 28, 29, 38, 39, 40, 41, 54, 55 };

	/**
	 * Lookup table of item ids 0 to 12, one per bitmap_icon_item slot, used the same way as
	 * PlayerType for the item list.
	 */
	public static final int ItemType[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12 };

	/**
	 * Static lock on paid requests: each request sets it false before calling a billing SDK and
	 * the callbacks set it back to true, so further taps on paid buttons are ignored while a
	 * request is open in any GameShop.
	 */
	static boolean isMayBeClick = true;
	//文本框
	TextBox textBox;
	/**
	 * Scroll offset of the list in pixels: row 0 is drawn at kuangY - tuodongY, and each later row
	 * follows after the heights of the rows above it.
	 */
	int tuodongY = 0;
	/**
	 * Spring speed used by run: ACTION_UP resets it to 10 zoomed pixels and every run tick while
	 * out of range adds another 10, so the snap back accelerates.
	 */
	int tuodongSpeed = 0;
	/**
	 * Largest allowed tuodongY, recomputed by getTuodongH whenever index or xuanzhong changes,
	 * because expanding a row makes the list taller.
	 */
	int tuodongH = 0;
	int dianjiY = 0;
	/**
	 * The constructor's back argument: 1 and 20 pick which screen's ishua flag is set when this
	 * shop is left, and 1 also forces the item list.
	 */
	int jin = 0;
	//控件
	int textH = (int) (120 * GameConfig.f_zoom);
	/**
	 * Layout number handed to initbuyxy; the constructor sets it to 0, which gives the eight-entry
	 * layout.
	 */
	public int buyxy_index = 1;
	/**
	 * Frame countdown set to 10 when a roll in mode 3 yields GameItem.lianou; run passes a new
	 * GameTushow(54) to GameManager.forbidModule when it reaches zero.
	 */
	byte isxinzhujiao = 0;
	/**
	 * True when the constructor got a negative shoptype: tabs are drawn and hit-tested, Release
	 * frees everything through Release2, and leaving returns through Gamexuanguan.ishua.
	 */
	boolean indexxiugai = true;
	/**
	 * Blink countdown of 30 frames started after a player upgrade; paint uses xingshan % 6 / 3 to
	 * switch the stars of row xingshan_index between alpha 255 and 0 every three frames.
	 */
	int xingshan = 0;
	/**
	 * Row whose stars blink; it is not cleared when xingshan reaches zero, but 0 % 6 / 3 is 0, so
	 * the stars are then drawn at full alpha.
	 */
	int xingshan_index = -1;
	Gamehuode gamehuode;

	/**
	 * Static flags set outside this class and consumed here, each starting one GameJiaoxue step:
	 * jiaoxue2 leads to jiaoxue3 and then jiaoxue14, jiaoxue11 leads to jiaoxue16, and each is
	 * cleared once its step is set up.
	 */
	static boolean jiaoxue2 = false;
	static boolean jiaoxue3 = false;
	/**
	 * Frame counter for the blinking second button: paint adds 3 per frame and wraps it past 30,
	 * showing bitmap_buytop[0] below 15 and bitmap_buytop[1] from 15 up.
	 */
	int icok;
	static boolean jiaoxue14 = false;
	static boolean jiaoxue11 = false;
	static boolean jiaoxue16 = false;

	//图片数据
	Bitmap[] bitmap_bg;
	/**
	 * Top and height of the list box, set by init; touch hit tests, clipping, scroll limits and
	 * paint all share these two values.
	 */
	int kuangY;
	int kuangH;
	/**
	 * Results of one opening in mode 3, stored as pairs of type and amount at t*2 and t*2+1; all
	 * eight slots are reset to -1 before each opening.
	 */
	int[] get_items = new int[8];
	/**
	 * Number of pairs filled in get_items, handed to Gamehuode.setitems together with the array.
	 */
	int get_items_num = 0;
	// Each cloud: [0] scale (0 = free slot), [1] x, [2] y, [3] horizontal speed
	float[][] yun;
	/**
	 * Spawn threshold for clouds: run compares a throwDice(0, 110) roll with it every 100 ticks,
	 * raising it by 10 after a spawn and lowering it by 10 after a miss and by 5 whenever a cloud
	 * leaves the screen, so the cloud count settles.
	 */
	short yuntime;

	/**
	 * Static flags for the third-tab steps: run turns jiaoxue40 into GameJiaoxue step 40 and sets
	 * jiaoxue41, which a release on the third tab consumes for step 41.
	 */
	static boolean jiaoxue40 = false;
	static boolean jiaoxue41 = false;
	/**
	 * Player type ids of the mode 0 rows in display order; the row index is also what xuanzhong
	 * and kk store.
	 */
	final int[] shopType0 = { 54, 1, 26, 30, 22, 24, 9, 28, 38, 40 };
	/**
	 * Item ids of the mode 1 rows in display order, passed to GameData.getItem,
	 * GameItem.getjiaqian and the ItemType lookup.
	 */
	int[] shopType1 = { 12, 11, 1, 0, 3, 2, 6, 7, 4, 5 };
	/**
	 * Ids of the three mode 3 rows; only its length is used, since the row index itself selects
	 * entries of GameBaoxiang.kaiqi_type, kaiqi_num and type.
	 */
	int[] shopType2 = { 8, 9, 10, };
	/**
	 * Y of the last touch when the press started inside the list box, otherwise -1; ACTION_MOVE
	 * scrolls only while it is positive and run springs back only while it is -1.
	 */
	int down = 0;
	/**
	 * Drag distance summed over ACTION_MOVE events since the press; once its absolute value passes
	 * 25 zoomed pixels the tap is cancelled.
	 */
	int eventyi = 0;
	/**
	 * Static copy of the row's level before a one-tap max purchase, read by the payment callback
	 * to award 6 - dj achievement steps; for example a level 2 row gives four calls to
	 * GameData.addchengjiu(1).
	 */
	static int dj;
	//一键满级付费时记住的商品序号和原等级
	static int kk;
	/**
	 * Whether the current press is still a tap; cleared by a long drag so that ACTION_UP only
	 * clears flags and returns.
	 */
	boolean youxiao = true;
	/**
	 * Static flag that shows the code reward overlay in mode 2; the next ACTION_DOWN in mode 2
	 * clears it and is otherwise ignored.
	 */
	static boolean tequan = false;
	/**
	 * Index into bitmap_tequan of the overlay to show, set by the code entry callback to a value
	 * from 0 to 7.
	 */
	static int tequanma1;

	/**
	 * Static switch for the corner button bitmap_buy[8]: when false it is neither drawn nor
	 * hit-tested.
	 */
	public static boolean istequanma = true;

	/**
	 * Builds a shop screen: shoptype below 0 loads every list and shows tabs, 0 and 1 open one
	 * list, and 2 or 4 open the buy grid; xuanzhong picks a row to open expanded, and back is
	 * stored in jin. Bitmaps are loaded first because init, getTuodongH and initbuyxy read their
	 * sizes.
	 */
	public GameShop(int shoptype, int xuanzhong, int back, int beiyong1) {
		isxinzhujiao = 0;
		this.jin = back;
		GameData.Gameicon_new[0] = 0;
		bitmap_back_3 = GameImage.getImage("shop/back_3");
		bitmap_blue = GameImage.getImage("shop/blue");
		bitmap_green_open = GameImage.getImage("shop/green_open");
		bitmap_gray = GameImage.getImage("shop/gray");

		bitmap_button_11 = GameImage.getImage("shop/button_11");

		bitmap_button_buy = GameImage.getImage("shop/button_buy");
		bitmap_button_max = GameImage.getImage("shop/button_max");

		bitmap_key2 = GameImage.getImage("baoxiang/key2");
		bitmap_key = GameImage.getImage("baoxiang/key");
		bitmap_icon_open = new Bitmap[2];
		bitmap_icon_open[0] = GameImage.getImage("baoxiang/icon_open");
		bitmap_icon_open[1] = GameImage.getImage("baoxiang/icon_open2");
		bitmap_xiaoxi = GameImage.getImage("baoxiang/xiaoxi");

		// A negative shoptype loads the player row images as well as the item images below, since
		// the tabs let the user switch between both lists.
		if (shoptype < 0 || shoptype == 0) {

			bitmap_suo = GameImage.getImage("shop/suo");
			bitmap_up_1 = GameImage.getImage("shop/up_1");
			bitmap_buytop = new Bitmap[2];
			bitmap_buytop[0] = GameImage.getImage("shop/button_buytop1");
			bitmap_buytop[1] = GameImage.getImage("shop/button_buytop2");
			// Four animation frames are cut from one image, one row by four columns, for the
			// animated icon of player type 54.
			bitmap_buy_icon_lianou = GameImage.getAutoSizecutBitmap(
					"icon_player_item/hero10_12", 4, 1, (byte) 0);

			bitmap_buy_icon_lianou2 = GameImage
					.getImage("icon_player_item/hero10_11");
			bitmap_buy_icon_lianou3 = GameImage
					.getImage("icon_player_item/prop_8");
			bitmap_icon_player = new Bitmap[PlayerType.length];
			// Fills the icon pairs in order: k = 0 loads hero1, k = 1 loads hero1_2, k = 2 loads
			// hero2, and so on up to hero10_2 for the 20 slots.
			for (int k = 0; k < bitmap_icon_player.length; k++) {
				if (k % 2 == 0) {
					bitmap_icon_player[k] = GameImage.getImage("icon_player_item/hero" + (k / 2 + 1));
				} else {
					bitmap_icon_player[k] = GameImage.getImage("icon_player_item/hero" + (k / 2 + 1) + "_2");
				}
			}
			bitmap_sun = GameImage.getAutoSizecutBitmap("shop/sun", 3, 1,
					(byte) 0);

		}
		if (shoptype < 0 || shoptype == 1) {
			bitmap_icon_item11_12 = new Bitmap[2];
			bitmap_icon_item11_12[0] = GameImage
					.getImage("icon_player_item/prop_11_1");
			bitmap_icon_item11_12[1] = GameImage
					.getImage("icon_player_item/prop_12_1");
			bitmap_icon_item11_12_2 = new Bitmap[2];
			bitmap_icon_item11_12_2[0] = GameImage
					.getImage("icon_player_item/prop_11_2");
			bitmap_icon_item11_12_2[1] = GameImage
					.getImage("icon_player_item/prop_12_2");
			bitmap_icon_item = new Bitmap[ItemType.length];
			// Loads prop_0 to prop_12, so slot i holds the icon of item id i as listed in
			// ItemType.
			for (int i = 0; i < bitmap_icon_item.length; i++) {
				bitmap_icon_item[i] = GameImage.getImage("icon_player_item/prop_" + i);
			}
		}
		// Shop types 2 and 4 both get the buy grid; bitmap_buy must be loaded before initbuyxy,
		// which reads its widths and heights.
		if (shoptype == 2 || shoptype == 4) {
			bitmap_tequan = new Bitmap[8];
			for (int k = 0; k < bitmap_tequan.length; k++) {
				bitmap_tequan[k] = GameImage.getImage("libao/tequan" + k);
			}
			bitmap_buy = new Bitmap[9];
			for (int k = 0; k < bitmap_buy.length; k++) {
				bitmap_buy[k] = GameImage.getImage("shop/buy" + k);
			}
			buyxy_index = 0;
			initbuyxy(buyxy_index);
			// Normalises 4 to 2 before shoptype is copied into index, so the rest of the class
			// only checks index 2.
			shoptype = 2;
			anjian_buy_icon = new boolean[2];
		}
		bitmap_button_back = GameImage.getImage("GameAniu/button_back");
		bitmap_line = GameImage.getImage("shop/line");
		bitmap_prop_ban = GameImage.getImage("shop/prop_ban");
		// 金币/
		bitmap_num_6_1 = GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1,
				(byte) 0);
		// 钻石/
		bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1,
				(byte) 0);
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1");

		// Tab images are loaded only for a negative shoptype, matching indexxiugai, which is the
		// only state that draws or hit-tests tabs.
		if(shoptype < 0)
		{
			bitmap_pagination = new Bitmap[2];
			bitmap_pagination[0] = GameImage.getImage("GameAniu/pagination1");
			bitmap_pagination[1] = GameImage.getImage("GameAniu/pagination2");
			bitmap_icon = new Bitmap[6];
			bitmap_icon[0] = GameImage.getImage("shop/word_role");
			bitmap_icon[1] = GameImage.getImage("shop/word_role2");
			bitmap_icon[2] = GameImage.getImage("shop/word_props");
			bitmap_icon[3] = GameImage.getImage("shop/word_props2");
			bitmap_icon[4] = GameImage.getImage("shop/word_box");
			bitmap_icon[5] = GameImage.getImage("shop/word_box2");
		}

		
		// Sized to the screen width minus 200 zoomed pixels and textH high; initStr fills it with
		// the description of the expanded row.
		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		textBox.setBoxSize((int) (GameConfig.GameScreen_Width - 200
				* GameConfig.f_zoom), textH);
		textBox.setDefaultColor(Color.argb(255, 85, 44, 37));
		// init must run before getTuodongH below, because the scroll limit depends on kuangH.
		init();
		this.xuanzhong = xuanzhong;
		// A negative shoptype becomes list 0 with tabs enabled; any other value is kept as the
		// fixed list or grid with tabs off.
		index = shoptype;
		if (index > -1) {
			indexxiugai = false;// 传入index 不需要重置
		} else {
			this.index = 0;
			indexxiugai = true;// 传入index 需要重置
		}
		// A back value of 1 overrides the chosen list and always opens the item list.
		if (back == 1) {
			this.index = index = 1;
		}

		tuodongH = getTuodongH();
		// Scrolls so the requested expanded row starts at the box top, clamped to the limit; with
		// rows 150 pixels high and xuanzhong 3 the offset is 450, cut to tuodongH if that is
		// smaller.
		if (xuanzhong >= 0)// 打开对应商品界面
		{
			tuodongY = bitmap_blue.getHeight() * xuanzhong;
			if (tuodongY > tuodongH) {
				tuodongY = tuodongH;
			}
			initStr();
		}
		bitmap_bg = new Bitmap[2];
		// 加载背景
		bitmap_bg[0] = GameImage.getImage("menu/bg1_0");
		bitmap_bg[1] = GameImage.getImage("menu/bg3_0");

		// Ten cloud slots; the first four are filled with begin true, which spreads them across
		// the screen instead of starting them off the right edge.
		yun = new float[10][4];
		for (int i = 0; i < 4; i += 1) {
			addyun(true);
		}
		yuntime = 40;

	}

	int iPage = 0;

	@Override
	public void Release() {
		// With tabs off, index still holds the value the constructor chose, so the same conditions
		// as in the constructor decide which bitmap sets to free.
		if (!indexxiugai) {
			GameImage.delImage(bitmap_back_3);
			bitmap_back_3 = null;
			GameImage.delImage(bitmap_blue);
			bitmap_blue = null;
			GameImage.delImage(bitmap_green_open);
			bitmap_green_open = null;
			GameImage.delImage(bitmap_gray);
			bitmap_gray = null;

			GameImage.delImage(bitmap_button_11);
			bitmap_button_11 = null;

			GameImage.delImage(bitmap_button_buy);
			bitmap_button_buy = null;
			GameImage.delImage(bitmap_button_max);
			bitmap_button_max = null;

			// Player row images were loaded for shoptype 0 or below, so they are freed for the
			// same index values.
			if (index < 0 || index == 0) {
				GameImage.delImageArray(bitmap_buy_icon_lianou);
				bitmap_buy_icon_lianou = null;
				GameImage.delImage(bitmap_buy_icon_lianou2);
				bitmap_buy_icon_lianou2 = null;
				GameImage.delImage(bitmap_buy_icon_lianou3);
				bitmap_buy_icon_lianou3 = null;
				GameImage.delImage(bitmap_suo);
				bitmap_suo = null;
				GameImage.delImage(bitmap_up_1);
				bitmap_up_1 = null;
				for (int i = 0; i < bitmap_buytop.length; i++) {
					GameImage.delImage(bitmap_buytop[i]);
				}
				bitmap_buytop = null;

				for (int k = 0; k < bitmap_icon_player.length; k++) {
					GameImage.delImage(bitmap_icon_player[k]);
				}
				bitmap_icon_player = null;
				GameImage.delImageArray(bitmap_sun);
				bitmap_sun = null;

			}

			if (index < 0 || index == 1) {
				GameImage.delImage(bitmap_icon_item11_12[0]);
				GameImage.delImage(bitmap_icon_item11_12[1]);
				bitmap_icon_item11_12 = null;
				GameImage.delImage(bitmap_icon_item11_12_2[0]);
				GameImage.delImage(bitmap_icon_item11_12_2[1]);
				bitmap_icon_item11_12_2 = null;
				for (int k = 0; k < bitmap_icon_item.length; k++) {
					GameImage.delImage(bitmap_icon_item[k]);
				}
				bitmap_icon_item = null;
			}

			// Index 2 was set for shoptype 2 and 4, the only cases that loaded the buy buttons and
			// the reward overlays.
			if (index == 2) {
				for (int k = 0; k < bitmap_buy.length; k++) {
					GameImage.delImage(bitmap_buy[k]);
				}
				bitmap_buy = null;
				for (int k = 0; k < bitmap_tequan.length; k++) {
					GameImage.delImage(bitmap_tequan[k]);
				}
				bitmap_tequan = null;
			}
			GameImage.delImage(bitmap_button_back);
			bitmap_button_back = null;
			GameImage.delImage(bitmap_line);
			bitmap_line = null;
			GameImage.delImage(bitmap_prop_ban);
			bitmap_prop_ban = null;
			GameImage.delImageArray(bitmap_num_8);
			bitmap_num_8 = null;
			GameImage.delImageArray(bitmap_num_6_1);
			bitmap_num_6_1 = null;
			GameImage.delImage(bitmap_GameUI5);
			bitmap_GameUI5 = null;
			GameImage.delImage(bitmap_GameUI6);
			bitmap_GameUI6 = null;			
			// Tab images exist only for a negative shoptype; with tabs off index is not negative,
			// so this block does not run on that path.
			if(index < 0)
			{
				for (int i = 0; i < bitmap_pagination.length; i++) {
					GameImage.delImage(bitmap_pagination[i]);
					bitmap_pagination[i] = null;
				}
				bitmap_pagination = null;
				for (int i = 0; i < bitmap_icon.length; i++) {
					GameImage.delImage(bitmap_icon[i]);
					bitmap_icon[i] = null;
				}
				bitmap_icon = null;
			}

			GameImage.delImage(bitmap_bg[0]);
			bitmap_bg[0] = null;
			GameImage.delImage(bitmap_bg[1]);
			bitmap_bg[1] = null;
			bitmap_bg = null;

		} else {
			// With tabs on, every list was loaded, so Release2 frees all of them at once.
			Release2();
		}
		// The key and opening images are loaded for every shop type, so both release paths end by
		// freeing them here.
		GameImage.delImage(bitmap_key2);
		bitmap_key2 = null;
		GameImage.delImage(bitmap_key);
		bitmap_key = null;

		GameImage.delImage(bitmap_icon_open[0]);
		GameImage.delImage(bitmap_icon_open[1]);
		bitmap_icon_open = null;

		GameImage.delImage(bitmap_xiaoxi);
		bitmap_xiaoxi = null;


	}


	/**
	 * Fills buyxy with triples of bitmap id, x and y, one per button. In layout 0, for a 720 pixel
	 * screen and a 600 pixel wide bitmap_buy[0], buttons 0, 1, 2 and 5 start at x 60, buttons 4
	 * and 7 end at that button's right edge, and buttons 3 and 6 are centred; rows are separated
	 * by 40 zoomed pixels.
	 */
	public void initbuyxy(int index1) {
		switch (index1) {
		case 0:
			buyxy = new int[24];
			buyxy[0] = 0;
			buyxy[1] = GameConfig.GameScreen_Width / 2 - bitmap_buy[0].getWidth() / 2;
			buyxy[2] = (int) (80 * GameConfig.f_zoom);
			
			buyxy[3] = 1;
			buyxy[4] = GameConfig.GameScreen_Width / 2 - bitmap_buy[1].getWidth() / 2;
			buyxy[5] = buyxy[2] + bitmap_buy[0].getHeight() +  (int) (40 * GameConfig.f_zoom);
			
			buyxy[6] = 2;
			buyxy[7] = buyxy[1];
			buyxy[8] = buyxy[5] + bitmap_buy[1].getHeight() +  (int) (40 * GameConfig.f_zoom);
			
			buyxy[9] = 3;
			buyxy[10]= GameConfig.GameScreen_Width / 2 - bitmap_buy[3].getWidth() / 2;
			buyxy[11] = buyxy[8];
			
			buyxy[12] = 4;
			buyxy[13] = buyxy[1] + bitmap_buy[0].getWidth() - bitmap_buy[4].getWidth();
			buyxy[14] = buyxy[8];
			
			buyxy[15] = 5;
			buyxy[16] = buyxy[1];
			buyxy[17] = buyxy[8] + bitmap_buy[2].getHeight() +  (int) (40 * GameConfig.f_zoom);
			
			buyxy[18] = 6;
			buyxy[19] = GameConfig.GameScreen_Width / 2 - bitmap_buy[3].getWidth() / 2;
			buyxy[20] = buyxy[17];
			
			buyxy[21] = 7;
			buyxy[22] = buyxy[1] + bitmap_buy[0].getWidth() - bitmap_buy[4].getWidth();
			buyxy[23] = buyxy[17];
			
			break;
		// Layout 1 holds six buttons: one centred on top, two on either side of the centre line,
		// and three in a bottom row spaced 23 zoomed pixels apart starting under the top button.
		case 1:
			buyxy = new int[18];
			buyxy[0] = 0;
			buyxy[1] = GameConfig.GameScreen_Width / 2 - bitmap_buy[0].getWidth() / 2;
			buyxy[2] = (int) (80 * GameConfig.f_zoom);
			
			buyxy[3] = 6;
			buyxy[4] = GameConfig.GameScreen_Width / 2 - bitmap_buy[1].getWidth() -  (int) (20 * GameConfig.f_zoom);
			buyxy[5] = buyxy[2] + bitmap_buy[0].getHeight() +  (int) (40 * GameConfig.f_zoom);
			
			buyxy[6] = 7;
			buyxy[7] = GameConfig.GameScreen_Width / 2 +  (int) (20 * GameConfig.f_zoom);
			buyxy[8] = buyxy[5];
			
			buyxy[9] = 8;
			buyxy[10] = buyxy[1];
			buyxy[11] = buyxy[5] + bitmap_buy[1].getHeight() +  (int) (40 * GameConfig.f_zoom);
			
			buyxy[12] = 9;
			buyxy[13] = buyxy[10] + bitmap_buy[3].getWidth() + (int) (23 * GameConfig.f_zoom);
			buyxy[14] = buyxy[11];
			
			buyxy[15] = 10;
			buyxy[16] = buyxy[13] + bitmap_buy[4].getWidth() + (int) (23 * GameConfig.f_zoom);
			buyxy[17] = buyxy[11];
			
			break;
		// Any other layout number leaves buyxy as it was.
		default:
			break;
		}
		
	}
	@Override
	public boolean initialize() {
		// Always returns false; all setup happens in the constructor.
		return false;
	}
	
	/**
	 * Frees every bitmap set loaded for a negative shoptype, in no particular order; bitmap_buy is
	 * checked for null because it is loaded only for shoptype 2 or 4.
	 */
	public void Release2() {
		GameImage.delImageArray(bitmap_buy_icon_lianou);
		bitmap_buy_icon_lianou=null;
		GameImage.delImage(bitmap_buy_icon_lianou2);
		bitmap_buy_icon_lianou2=null;
		GameImage.delImage(bitmap_buy_icon_lianou3);
		bitmap_buy_icon_lianou3=null;
		GameImage.delImage(bitmap_back_3);
		bitmap_back_3=null;
		GameImage.delImage(bitmap_blue);
		bitmap_blue=null;
		GameImage.delImage(bitmap_green_open);
		bitmap_green_open=null;
		GameImage.delImage(bitmap_gray);
		bitmap_gray=null;
		GameImage.delImage(bitmap_button_11);
		bitmap_button_11=null;
		GameImage.delImage(bitmap_button_buy);
		bitmap_button_buy=null;
		GameImage.delImage(bitmap_suo);
		bitmap_suo=null;
		GameImage.delImage(bitmap_up_1);
		bitmap_up_1=null;
		if(bitmap_buy!=null){
			for(int i=0;i<bitmap_buy.length;i++){
				GameImage.delImage(bitmap_buy[i]);
				bitmap_buy[i]=null;
			}
			bitmap_buy=null;
		}
		
		
		
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back=null;
	
		GameImage.delImage(bitmap_line);
		bitmap_line=null;
		GameImage.delImage(bitmap_prop_ban);
		bitmap_prop_ban=null;
		
		
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5=null;
		GameImage.delImage(bitmap_GameUI6);
		bitmap_GameUI6=null;
		
		GameImage.delImage(bitmap_button_max);
		bitmap_button_max=null;
		GameImage.delImageArray(bitmap_num_6_1);
		bitmap_num_6_1=null;
		GameImage.delImageArray(bitmap_num_8);
		bitmap_num_8=null;
		
		for(int i=0;i<bitmap_pagination.length;i++){
			GameImage.delImage(bitmap_pagination[i]);
			bitmap_pagination[i]=null;
		}
		bitmap_pagination=null;
		for(int i=0;i<bitmap_icon.length;i++){
			GameImage.delImage(bitmap_icon[i]);
			bitmap_icon[i]=null;
		}
		bitmap_icon=null;
		GameImage.delImageArray(bitmap_sun);
		bitmap_sun=null;
		for(int i=0;i<bitmap_icon_player.length;i++){
			GameImage.delImage(bitmap_icon_player[i]);
		}
		bitmap_icon_player=null;
		GameImage.delImage(bitmap_icon_item11_12[0]);
		GameImage.delImage(bitmap_icon_item11_12[1]);
		bitmap_icon_item11_12=null;
		GameImage.delImage(bitmap_icon_item11_12_2[0]);
		GameImage.delImage(bitmap_icon_item11_12_2[1]);
		bitmap_icon_item11_12_2=null;
		for(int i=0;i<bitmap_icon_item.length;i++){
			GameImage.delImage(bitmap_icon_item[i]);
		}
		bitmap_icon_item=null;
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg=null;
	}
	
	
	/**
	 * The list box starts 135 zoomed pixels down and ends 100 zoomed pixels above the screen
	 * bottom; at zoom 1 on a 1280 pixel high screen kuangH is 1280 - 80 - 135 - 20 = 1045. All
	 * press flags are also reset.
	 */
	public void init() {
		kuangY = (int) (135 * GameConfig.f_zoom);
		kuangH = GameConfig.GameScreen_Height 
				- (int) (80 * GameConfig.f_zoom) - kuangY - (int)(20 * GameConfig.f_zoom);
		anjian_back = false;
		anjian_icon = new boolean[3];
		anjian_gem = new boolean[10];
		anjian_xuanzhong = false;
		anjian_xuanzhong1 = false;
		anjian_kuang = -1;
	}

	/**
	 * Loads the description of the expanded row into textBox and resets iPage to -textH so
	 * scrolled text starts again from the top; it does nothing when no row is expanded.
	 */
	public void initStr() {
		if (xuanzhong >= 0) {
			if (index == 0) {
				// Two texts per player type, chosen by level: for type id 4 at level 5 the index
				// is 1 + 4 * 2 = 9, while below level 3 it would be 8.
				int temp = GameData.getplayerlevel(shopType0[xuanzhong]);
				
				textBox.setString(GameWord.WeaponWord[GameWord.useLanguage][(temp < 3 ? 0 : 1)
						+ GameData.getplayerID(shopType0[xuanzhong]) * 2]);
			} else if (index == 1) {
				// Items 11 and 12 have three description sets by count: ItemWord for 0, ItemWord2
				// for exactly 1, and ItemWord3 from 2 up, offset by 11 to index 0 or 1.
				if ((shopType1[xuanzhong] == 11 || shopType1[xuanzhong] == 12)
						&& GameData.getItem(shopType1[xuanzhong]) == 1) {
					textBox.setString(GameWord.ItemWord2[GameWord.useLanguage][shopType1[xuanzhong] - 11]);
				} else if ((shopType1[xuanzhong] == 11 || shopType1[xuanzhong] == 12)
						&& GameData.getItem(shopType1[xuanzhong]) >= 2) {
					textBox.setString(GameWord.ItemWord3[GameWord.useLanguage][shopType1[xuanzhong] - 11]);
				} else {
					textBox.setString(GameWord.ItemWord[GameWord.useLanguage][shopType1[xuanzhong]]);
				}
			} else if (index == 3) {
				textBox.setString(GameWord.baoxiang[GameWord.useLanguage][xuanzhong]);
			}
			iPage = -textH;
		}
	}
	
	/**
	 * Returns the full list height minus the box height; for ten 150 pixel rows and a 1045 pixel
	 * box that is 455, and an expanded row 400 pixels high adds 250 to give 705. Mode 2 leaves the
	 * base at zero.
	 */
	public int getTuodongH() {
		int tempH = 0;
		if (index == 0) {
			tempH = bitmap_blue.getHeight() * shopType0.length - kuangH;
		} else if (index == 1) {
			tempH = bitmap_blue.getHeight() * shopType1.length - kuangH;
		} else if (index == 3) {
			tempH = bitmap_blue.getHeight() * shopType2.length - kuangH;
		}
		if (xuanzhong >= 0) {
			tempH += bitmap_green_open.getHeight() - bitmap_blue.getHeight();
		}
		return tempH;// 列表总高度减去框高，选中项展开时再加上展开多出的高度
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return false;
	}


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		// The back key is handled only when no loading overlay is up, no GameJiaoxue step is
		// active and ishua is true; the result is false in every case.
		if (loading <= 0 && GameJiaoxue.index <= -1 && ishua == true) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (jin == 1) {
					GameMenu.ishua = true;
				}
				else if (jin == 20) {//挑战返回
					Gametiaozhan.ishua = true;
				} else {
					// With tabs on, the shop returns through Gamexuanguan; with tabs off the fixed
					// list decides, and only lists 0 and 1 set a flag.
					if(indexxiugai==true){
						Gamexuanguan.ishua = true;
					}
					else{
						if(index==0)
							GameEquipMent.ishua=true;
						else if(index==1){
							GameBaoxiang.ishua=true;
						}
						else if(index==2){
							
						}
						
					}
				}
				
				// Plays the sound and ends GameJiaoxue step 14 after ChangeModule(null), matching
				// the back button handled on ACTION_UP.
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);
				if (Gamexuanguan.jiaoxue15) {
					GameJiaoxue.endJiaoxue(14, true);
				}
			}
		}
		return false;
	}
	

	
	@Override
	public void onTouchEvent(MotionEvent event) {
		// GameJiaoxue.onTouchEvent gets every event first, and this screen handles it only when
		// that call returns true and no loading overlay is shown.
		if (this.loading <= 0 && GameJiaoxue.onTouchEvent(event) && ishua) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			int tempX = 0, tempY = 0, tempid = 0;
			// ACTION_DOWN only records state: the drag origin, the pressed row or button, and the
			// tab, strip and back presses; nothing is bought until ACTION_UP.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				youxiao = true;
				if (index == 0 || index == 1 || index == 3) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = kuangY - tuodongY;
					// down is set only for presses inside the box, 25 zoomed pixels in from each
					// side, so touches on tabs or buttons outside it do not scroll the list.
					if (x > tempX && x < GameConfig.GameScreen_Width - tempX && y > kuangY && y < kuangY + kuangH) {
						down = y;
					} else {
						down = -1;
					}
					eventyi = 0;
					// Mode 3 uses shopType2's length; the else branch first picks shopType1's
					// length and the following check replaces it.
					int templen=0;
					if(index == 0){
						templen = shopType0.length;
					}
					else{
						templen = shopType1.length;
					}
					if(index==3)
						templen = shopType2.length;
					for (int i = 0; i < templen; i++) {  
						// Rows wholly above or below the box still advance tempY, so rows keep the
						// same positions as in paint.
						if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH) {
							tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
							continue;
						} 
						// dengji is the player level in mode 0; in mode 1, items 11 and 12 with a
						// count of 3 or more are set to 100 so the action button counts as maxed,
						// and every other row keeps 0.
						int dengji = 0;
						if (index == 0) {
							dengji = GameData.getplayerlevel(shopType0[i]);
						} else if (index == 1) {
							if ((shopType1[i] == 11 || shopType1[i] == 12) && GameData.getItem(shopType1[i])>=3) {
								dengji = 100;
							}
						}
						// Inside the expanded row three targets are tested in order: the action
						// button, the second button, then the rest of the row, which marks the row
						// so the release collapses it.
						if (xuanzhong == i) {
							if (Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_green_open.getHeight())) {  
								// The action button sits 30 zoomed pixels in from the right edge
								// and 160 below the row top, with bitmap_button_max's size, the
								// same rectangle paint uses.
								if (Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom, GameConfig.GameScreen_Width - tempX - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight())) {//点击升级按钮 
									if (dengji < 6) {
										anjian_xuanzhong = true;
										break;
									} else {
										// A row already at level 6 or above is not pressed; it
										// only advances GameJiaoxue from step 11 to step 16,
										// pointing at the back button, when jiaoxue16 is set.
										if (jiaoxue16) {
											GameJiaoxue.endJiaoxue(11, false);
											tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
											tempX = (int) (20 * GameConfig.f_zoom);
											GameJiaoxue.initJiaoxue(16, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
													bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
											jiaoxue16 = false;
											Gamexuanguan.jiaoxue17 = true;
											Gamexuanguan.dengdai = 10;
										} 
										break;
									}
								} else if (Library2.CollisionTest(x, y, tempX + 30 * GameConfig.f_zoom, tempY + 200 * GameConfig.f_zoom, tempX + 30 * GameConfig.f_zoom + bitmap_buytop[0].getWidth(), tempY + 200 * GameConfig.f_zoom + bitmap_buytop[0].getHeight())) {
									anjian_xuanzhong1 = true;
									break;
								} else {//点击大按钮 
									anjian_kuang = i;
									break;
								}  
							}
						} else if (Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_blue.getHeight())) {  
							if (dengji >= 0) {
								anjian_kuang = i;
							}
							break;
						}  
						tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
					} 
				} else if (index == 2) {
					// While the reward overlay is showing, this press only hides it and returns,
					// so no button under it is pressed.
					if (tequan) {
						tequan = false;
						return;
					}
					// Every button whose rectangle holds the touch is flagged; buyxy[i*3] picks
					// the bitmap whose size defines the rectangle.
					for(int i = 0; i < buyxy.length / 3; i++){
						if(Library2.CollisionTest(x, y, buyxy[i*3+1], buyxy[i*3+2], buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(), buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight()))
							this.anjian_gem[i]=true;
					}
					// The corner button sits 5 zoomed pixels from the bottom right corner, sized
					// by bitmap_buy[8], as in paint.
					tempX = GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getWidth();
					tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getHeight();
					if (istequanma && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy[8].getWidth(), tempY + bitmap_buy[8].getHeight())) {
						anjian_tequan = true;
					}
				}
				
				// The back button sits 20 zoomed pixels from the left and 5 above the screen
				// bottom.
				tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_button_back.getWidth(), tempY + bitmap_button_back.getHeight())) {
					anjian_back = true;
				}
				
				// Walks left from the right edge past the plus button, the gem digits, the gem
				// icon, the money digits and the coin icon. At zoom 1 with a 720 pixel screen, 60
				// pixel plus, 20 pixel glyphs, 3 gem digits, 5 money digits and 40 pixel icons:
				// 655, 585, 545, 440, 400, so the hit box runs from x 400 to the edge.
				tempX = (int) (GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (GameData.getGem() + "").length());
				tempX -= bitmap_GameUI5.getWidth();
				tempX -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (GameData.getMoney() + "").length();
				tempX -= bitmap_GameUI6.getWidth();
				if (index != 2 && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {
					anjian_jiabaoshi = true;
				}
				// Tabs start 25 zoomed pixels in and step by their width plus 10; the current tab
				// uses the larger bitmap_pagination[0], so hit boxes match what paint draws.
				if (indexxiugai) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = (int)(kuangY - 12 * GameConfig.f_zoom);
					for (int i = 0; i < 3; i++) {
						if (index == i) {
							tempid = 0;
						} else {
							tempid = 1;
						}
						if (Library2.CollisionTest(x, y, tempX, tempY - bitmap_pagination[tempid].getHeight() + (int)(15 * GameConfig.f_zoom), tempX + bitmap_pagination[tempid].getWidth(), tempY + (int)(18 * GameConfig.f_zoom))) {
							anjian_icon[i] = true;
						}
						tempX += bitmap_pagination[tempid].getWidth() + 10 * GameConfig.f_zoom;
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// Each move adds the change since the previous event and then moves down to the
				// new y, so scrolling follows the finger without jumping.
				if (index == 0 || index == 1 || index == 3) {
					if (down > 0) {
						eventyi += down - y;
						this.tuodongY += down - y;
						down = y;
					}
					
					// At zoom 1, three moves of 10 pixels sum to 30, which passes 25, so youxiao
					// turns false and eventUP clears the press flags before any release.
					if (Math.abs(eventyi) > 25 * GameConfig.f_zoom){
						youxiao = false;
						eventUP();
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Releasing the finger starts the spring in run with a speed of 10 zoomed pixels.
				if (index == 0 || index == 1 || index == 3) {
					down = -1;
					this.tuodongSpeed = (int) (10 * GameConfig.f_zoom);
				}
				// A cancelled tap only clears the flags and returns, so a drag never buys or
				// expands anything.
				if(youxiao ==false)
				{ 
					eventUP();
					return;}
				
				// The release walks the rows with the same geometry as ACTION_DOWN; tempY uses the
				// current tuodongY, so the release point is matched against the rows where they
				// are now.
				if (index == 0 || index == 1|| index == 3) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = kuangY - tuodongY;
					int templen=0;
					if(index == 0){
						templen = shopType0.length;
					}
					else{
						templen = shopType1.length;
					}
					if(index ==3)
						templen = shopType2.length;
					for (int i = 0; i < templen; i++) {
						// Skipped rows still advance tempY by the height they would have, green
						// for the expanded row and blue for the rest.
						if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
							tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
							continue;}
						int dengji = 0;
						if (index == 0) {
							dengji = GameData.getplayerlevel(shopType0[i]);
						} 
						if (xuanzhong == i) {
							// The expanded row reacts only if the press began on this row or on
							// one of its two buttons and the release is inside it.
							if ((anjian_kuang == i || anjian_xuanzhong || anjian_xuanzhong1) && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_green_open.getHeight())) {
								// Releasing on the action button runs the mode 3 opening or a coin
								// or gem purchase, and then stops the row loop.
								if (anjian_xuanzhong && Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom, GameConfig.GameScreen_Width - tempX - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight())) {//点击升级按钮
									// Opening needs at least one of the row's
									// GameBaoxiang.kaiqi_type item and a count of item 7 at least
									// kaiqi_num[i]; both are deducted before rolling. With no
									// kaiqi_type item left the release does nothing.
									if(index ==3){//宝箱开启 
										if(GameData.getItem(GameBaoxiang.kaiqi_type[i])>0){
											if(GameData.getItem(7) >= GameBaoxiang.kaiqi_num[i]){
												GameJiaoxue.endJiaoxue(37, true);
												GameJiaoxue.endJiaoxue(41, true);
												GameMedia.playSound(R.raw.new_generic__win_4, 0);
												GameData.addItem(7, -GameBaoxiang.kaiqi_num[i]);
												GameData.addItem(GameBaoxiang.kaiqi_type[i], -1);
												for(int t=0; t<get_items.length; t++){
													get_items[t] = -1;
												}
												// Builds cumulative weights from column 1 of the
												// row's table. For weights 50, 30 and 20, where the
												// 30 entry is GameItem.lianou with a bonus of 4 in
												// baoxianglianou, the sums are 50, 84 and 104.
												int[] temp_item = new int[GameBaoxiang.type[i].length];
												int[] temp_gailv = new int[GameBaoxiang.type[i].length]; 
												for(int t=0; t<temp_item.length; t++){
													temp_item[t] = GameBaoxiang.type[i][t][0];
													if(t==0){temp_gailv[t] = GameBaoxiang.type[i][t][1];}
													else{
														// Once player type 54 has a level of 0 or more, the
														// lianou entry gets the previous sum, a zero-width
														// slot in the cumulative weights.
														if(GameBaoxiang.type[i][t][0] == GameItem.lianou){
															if(GameData.getplayerlevel(54)>=0){												 
																temp_gailv[t] = temp_gailv[t-1];
																}
															else{
																temp_gailv[t] = temp_gailv[t-1] + GameBaoxiang.type[i][t][1] + GameData.baoxianglianou[i];
																}
														}
														else{
															temp_gailv[t] = temp_gailv[t-1] + GameBaoxiang.type[i][t][1];
															
														}
													}
												}
												
												// The number of results comes from throwDice(1, 1);
												// each accepted pick is set to -1 in temp_item, so
												// the same entry is never taken twice and an invalid
												// or repeated pick is rolled again through t--.
												get_items_num = Library2.throwDice(1, 1);
												for(int t=0; t<get_items_num; t++){
													int pick = Library2.throwDice(temp_gailv);
													// Columns 2 and 3 of the picked entry are the bounds
													// passed to throwDice for the amount.
													if(pick > -1 && pick < temp_gailv.length && temp_item[pick] > -1){
														get_items[t*2] = temp_item[pick];
														get_items[t*2+1] = Library2.throwDice(GameBaoxiang.type[i][pick][2], GameBaoxiang.type[i][pick][3]);
														temp_item[pick] = -1;
														// Money and gem results go to their own totals, a
														// lianou result sets player type 54 to level 0 and
														// starts the isxinzhujiao countdown, and every other
														// type is added as an item.
														switch(get_items[t*2]){
														case GameItem.jinbi:
															GameData.addMoney(get_items[t*2+1]);
															break;
														case GameItem.baoshi:
															GameData.addGem(get_items[t*2+1]);
															break;
														case GameItem.lianou:
															GameData.setplayerlevel(54, 0);
															isxinzhujiao = 10;
															break;
														default:
															GameData.addItem(get_items[t*2], get_items[t*2+1]);
															break;
														}
													}
													else{
														t--;
														continue;
													}
													
												}  
												
												// Each opening raises the lianou bonus of rows 0, 1
												// and 2 by 2, 8 and 30, capped at 100, 200 and 300,
												// so repeated openings make that entry likelier
												// until the player type is owned.
												switch(i){
												case 0:
													GameData.baoxianglianou[i] += 2;
													if(GameData.baoxianglianou[i] > 100){GameData.baoxianglianou[i] = 100;}
													break;
												case 1:
													GameData.baoxianglianou[i] += 8;
													if(GameData.baoxianglianou[i] > 200){GameData.baoxianglianou[i] = 200;}
													break;
												case 2:
													GameData.baoxianglianou[i] += 30;
													if(GameData.baoxianglianou[i] > 300){GameData.baoxianglianou[i] = 300;}
													break;
												default:
													break;		
												}
												// Results are handed to a new Gamehuode before the
												// save, which stores the new counts and totals.
												gamehuode = new Gamehuode(100);
												gamehuode.setitems(get_items,get_items_num);
												GameManager.forbidModule(gamehuode);
												
												new GameData().saveGame();}
											else {
												// Too few item 7 for the row: GameTip 19 is given a
												// reference to this shop through setGameshop before
												// it is handed to GameManager.forbidModule.
												GameTip gameTip = new GameTip(19, GameConfig.GameScreen_Width / 2,
														GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null);
												gameTip.setGameshop(this);
												GameManager.forbidModule(gameTip);//钥匙不够 
											}
										}
										break;
									}
									// Prices carry the currency in their sign: negative means gems
									// and positive means money, so -30 costs 30 gems and 30 costs
									// 30 money.
									int jieqian = 0;
									boolean chenggong = false;
									if (index == 0) {//买公主 
										jieqian = SpriteLibrary.getPlayjiaqian(shopType0[i], dengji);//根据公主的等级算价钱 
									} else if (index == 1) {//买道具
										jieqian = GameItem.getjiaqian(shopType1[i], GameData.getItem(shopType1[i]));
										// An item count of 999 or more forces the price to 0,
										// which the next check turns into GameTip 23 instead of a
										// purchase.
										if(GameData.getItem(shopType1[i])>=999){
												jieqian = 0;
											}
									}
									// Zero also covers any price the price functions return as 0,
									// since no purchase is made for it.
									if (jieqian == 0) {
										GameManager.forbidModule(new GameTip(23, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));//道具已达上限
									} else if (jieqian < 0) {
										jieqian = Math.abs(jieqian);
										if (GameData.getGem() >= jieqian) {
											GameData.addGem(-jieqian);//是用宝石买的 
											chenggong = true;
										} else {
											GameManager.forbidModule(new GameTip(4, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));//宝石不足
										}
									} else {
										if (GameData.getMoney() >= jieqian) {
											GameData.addMoney(-jieqian);//金币买 
											chenggong = true;
										} else {//金币不足 
											GameManager.forbidModule(new GameTip(0, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
										}
									}
									
									// A purchase in mode 0 raises the level by one; reaching level
									// 3 refreshes the text and updates the team slots in
									// GameData.player and player2 that hold this type, replacing
									// the id through the pairs in GameData.playerlevel.
									if (chenggong) {//金币或者宝石购买成功  
										boolean issave = true;
										if (index == 0) {//买的是公主  
											GameData.setplayerlevel(shopType0[i], dengji + 1);
											// For example, if playerlevel holds the pair {1, 8}
											// and a slot holds 1, that slot becomes 8 when type 1
											// reaches level 3.
											if (dengji + 1 == 3) {
												initStr();
												for (int t=0; t<GameData.player.length; t++) {
													if (shopType0[i] == GameData.player[t]) {
														for (int k=0; k<GameData.playerlevel.length; k++) {
															if (GameData.player[t] == GameData.playerlevel[k][0]) {
																GameData.player[t] = GameData.playerlevel[k][1];
																break;
															}
														}
													} 
													if (shopType0[i] == GameData.player2[t]) {
														for (int k=0; k<GameData.playerlevel.length; k++) {
															if (GameData.player2[t] == GameData.playerlevel[k][0]) {
																GameData.player2[t] = GameData.playerlevel[k][1];
																break;
															}
														}
													}  
												}  
											}
											// Starts the 30 frame star blink on this row; a
											// non-negative result from addchengjiu shows
											// chengjiuRun, otherwise Gameshengji shows the new
											// level.
											xingshan = 30;
											xingshan_index = i;
											int temp = GameData.addchengjiu(1);
											if(temp >= 0){
												GameManager.forbidModule(new chengjiuRun(1, temp));
											}
											else{
												GameManager.forbidModule(new Gameshengji(shopType0[i], dengji + 1));
											}
											// During GameJiaoxue step 11, the save is skipped and
											// step 16 is started around the back button.
											if (jiaoxue16) {
												issave = false;
												GameJiaoxue.endJiaoxue(11, false);
												tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
												tempX = (int) (20 * GameConfig.f_zoom);
												GameJiaoxue.initJiaoxue(16, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
														bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
												jiaoxue16 = false;
												Gamexuanguan.jiaoxue17 = true;
												Gamexuanguan.dengdai = 10;
											}
											GameMedia.playSound(R.raw.yx001, 0);
										} else if (index == 1) {//买的是道具
											// Items are added one at a time; initStr runs again so
											// items 11 and 12 switch to the text matching their
											// new count.
											GameData.addItem(shopType1[i], 1);
											GameMedia.playSound(R.raw.yx002, 0);
											initStr();
											
											if (jiaoxue14) {
												issave = false;
												GameJiaoxue.endJiaoxue(3, true);
												tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
												tempX = (int) (20 * GameConfig.f_zoom);
												GameJiaoxue.initJiaoxue(14, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
														bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
												jiaoxue14 = false;
												Gamexuanguan.jiaoxue15 = true;
												Gamexuanguan.dengdai = 10;
											}
										}
										// Saved only when no GameJiaoxue step took over, so each
										// completed purchase outside those steps is stored at
										// once.
										if (issave) {
											new GameData().saveGame();
										}
									}  
									break;
								}
								// The second button buys level 6 for the expanded row in mode 0;
								// it is ignored at level 6 or while another paid request holds
								// isMayBeClick.
								if (index == 0 && anjian_xuanzhong1 && Library2.CollisionTest(x, y, tempX + 30 * GameConfig.f_zoom, tempY + 200 * GameConfig.f_zoom, tempX + 30 * GameConfig.f_zoom + bitmap_buytop[0].getWidth(), tempY + 200 * GameConfig.f_zoom + bitmap_buytop[0].getHeight())) {//一键满级 
									if (GameData.getplayerlevel(shopType0[i]) != 6 && isMayBeClick) {
										kk = i;
										dj = dengji;
										// kk and dj are stored before this check so the callbacks
										// can read them later; when GameData.jihuo is false
										// GameTip 40 is shown and the lock stays free.
										if (!GameData.jihuo) {
											GameManager.forbidModule(new GameTip(40, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
											break;
										}
										// The lock is taken before the request starts; every
										// branch below sets it back to true from its callback.
										isMayBeClick = false;
										if (Main.operatorType == 1) {
											// operatorType 1 uses GameInterface.doBilling; result
											// code 1 grants the upgrade and saves, and the lock is
											// released and a toast shown for every result code.
											GameInterface.doBilling(Main.getActivity(), true, true, "002", null, new GameInterface.IPayCallback() {
												public void onResult(int resultCode, String billingIndex, Object obj) {
													String result = "";
													switch (resultCode) {
													case 1:
														result = "购买道具：[" + billingIndex + "] 成功！";
														Main.IAP01(1);
														GameData.setplayerlevel(shopType0[kk], 6);
														initStr();
														for (int t=0; t<GameData.player.length; t++) {
															if (shopType0[kk] == GameData.player[t]) {
																for (int k=0; k<GameData.playerlevel.length; k++) {
																	if (GameData.player[t] == GameData.playerlevel[k][0]) {
																		GameData.player[t] = GameData.playerlevel[k][1];
																		break;
																	}
																}
															} 
															if (shopType0[kk] == GameData.player2[t]) {
																for (int k=0; k<GameData.playerlevel.length; k++) {
																	if (GameData.player2[t] == GameData.playerlevel[k][0]) {
																		GameData.player2[t] = GameData.playerlevel[k][1];
																		break;
																	}
																}
															}  
														}
														// Awards one achievement step per level gained, 6 -
														// dj in all; from level 2 that is four calls, each
														// showing chengjiuRun when it returns an index.
														for (int j = 0; j < 6 - dj; j++) {
															int temp = GameData.addchengjiu(1);
															if (temp >= 0) {
																GameManager.forbidModule(new chengjiuRun(1, temp));
															}
														}
														xingshan = 30;
														xingshan_index = kk;
														GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
														new GameData().saveGame();
														break;
													case 2:
														result = "购买道具：[" + billingIndex + "] 失败！";
														break;
													default:
														result = "购买道具：[" + billingIndex + "] 取消！";
														break;
													}
													// Released after the switch, so failed and cancelled
													// requests also free the lock for the next tap.
													isMayBeClick = true;
													Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
												}
											});
											break;
										}
										if (Main.operatorType == 2) {
											// operatorType 2 first calls Utils.setBaseInfo and
											// then Utils.pay with this pack's codes and price; the
											// listener receives the outcome as an int flag.
											Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

			                                Utils.getInstances().pay(Main.getActivity(), "130603005519", "9000248620130603160548632500002", "一键满级", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
		                                    {
										        @Override
										        public void PayResult(String paycode, int flag, String desc) 
										        {
			                                         // Flags 9 and 15 run the same grant as the
			                                         // operatorType 1 success path; 2 and 3 release the
			                                         // lock with a toast and 6 releases it silently.
			                                         if(flag==9)
			                                         {
			                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
			                                        	 Main.IAP01(1);
			                                        	 isMayBeClick = true;
			                                        	 GameData.setplayerlevel(shopType0[kk], 6);
			                                        	 initStr();
			                                        	 for (int t=0; t<GameData.player.length; t++) {
			                                        		 if (shopType0[kk] == GameData.player[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 } 
			                                        		 if (shopType0[kk] == GameData.player2[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player2[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player2[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 }  
			                                        	 }
			                                        	 for (int j = 0; j < 6 - dj; j++) {
			                                        		 int temp = GameData.addchengjiu(1);
			                                        		 if (temp >= 0) {
			                                        			 GameManager.forbidModule(new chengjiuRun(1, temp));
			                                        		 }
			                                        	 }
			                                        	 xingshan = 30;
			                                        	 xingshan_index = kk;
			                                        	 GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
			                                        	 new GameData().saveGame();
			                                         }
			                                         if(flag==15)
			                                         {
			                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
			                                        	 Main.IAP01(1);
			                                        	 isMayBeClick = true;
			                                        	 GameData.setplayerlevel(shopType0[kk], 6);
			                                        	 initStr();
			                                        	 for (int t=0; t<GameData.player.length; t++) {
			                                        		 if (shopType0[kk] == GameData.player[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 } 
			                                        		 if (shopType0[kk] == GameData.player2[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player2[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player2[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 }  
			                                        	 }
			                                        	 for (int j = 0; j < 6 - dj; j++) {
			                                        		 int temp = GameData.addchengjiu(1);
			                                        		 if (temp >= 0) {
			                                        			 GameManager.forbidModule(new chengjiuRun(1, temp));
			                                        		 }
			                                        	 }
			                                        	 xingshan = 30;
			                                        	 xingshan_index = kk;
			                                        	 GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
			                                        	 new GameData().saveGame();
			                                         }
			                                         else if(flag==2)
			                                         {
			                                        	 isMayBeClick = true;
			                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
			                                         }
			                                         else if(flag==3)
			                                         {
			                                        	 isMayBeClick = true;
			                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
			                                         }
			                                         // Flag 6 only frees the lock, without a message or
			                                         // grant.
			                                         if(flag==6)
			                                         {
			                                        	 isMayBeClick = true;
			                                         }
										        }
		                                    });
											break;
										}
										if (Main.operatorType == 3) {
											// operatorType 3 uses EgamePay.pay; success grants the
											// upgrade and saves, while failure and cancel only
											// release the lock, failure with a toast.
											EgamePay.pay(Main.getActivity(), "106386", 80001006,
					                                new EgamePayListener() {
					                                    @Override
					                                    public void paySuccess(String payCode) {
					                                    	isMayBeClick = true;
					                                    	GameData.setplayerlevel(shopType0[kk], 6);
					                                    	initStr();
					                                    	for (int t=0; t<GameData.player.length; t++) {
					                                    		if (shopType0[kk] == GameData.player[t]) {
					                                    			for (int k=0; k<GameData.playerlevel.length; k++) {
					                                    				if (GameData.player[t] == GameData.playerlevel[k][0]) {
					                                    					GameData.player[t] = GameData.playerlevel[k][1];
					                                    					break;
					                                    				}
					                                    			}
					                                    		} 
					                                    		if (shopType0[kk] == GameData.player2[t]) {
					                                    			for (int k=0; k<GameData.playerlevel.length; k++) {
					                                    				if (GameData.player2[t] == GameData.playerlevel[k][0]) {
					                                    					GameData.player2[t] = GameData.playerlevel[k][1];
					                                    					break;
					                                    				}
					                                    			}
					                                    		}  
					                                    	}
					                                    	for (int j = 0; j < 6 - dj; j++) {
					                                    		int temp = GameData.addchengjiu(1);
					                                    		if (temp >= 0) {
					                                    			GameManager.forbidModule(new chengjiuRun(1, temp));
					                                    		}
					                                    	}
					                                    	xingshan = 30;
					                                    	xingshan_index = kk;
					                                    	GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
					                                    	new GameData().saveGame();
					                                    	Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
					                                    }
					
					                                    @Override
					                                    public void payFailed(String payCode, int errorInt) {
					                                    	isMayBeClick = true;
					                                    	Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
					                                    }
					
					                                    @Override
					                                    public void payCancel(String payCode) {
					                                    	isMayBeClick = true;
					                                    }
					                                });
										}
									}
									break;
								}
								// A release anywhere else in the expanded row collapses it, and
								// the scroll limit shrinks by the extra height it had.
								xuanzhong = -1;
								tuodongH = getTuodongH();
								break;
							} 
						} else{
							// Releasing on the row pressed expands it, loads its text and
							// recomputes the scroll limit, since the row is now taller.
							if ((anjian_kuang == i) && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_blue.getHeight())) {  //不是大按钮，点中小按钮 
								xuanzhong = i;
								initStr();
								tuodongH = getTuodongH();
								// Outside mode 3, expanding the last row scrolls to the bottom so
								// its content is in view; with ten rows that is xuanzhong 9.
								if(index != 3)
									if(xuanzhong == templen-1) 
										tuodongY = tuodongH;
								break;
							}
						}
						
						tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
					}
				} else if (index == 2) {
					// Mode 2: a button acts when its press flag is set and the release is inside
					// it. The switch uses the position i in buyxy, not the bitmap id stored at
					// buyxy[i*3], and covers positions 0 to 7.
					for(int i = 0; i < buyxy.length / 3 ; i++){
						if(anjian_gem[i] && Library2.CollisionTest(x, y, buyxy[i*3+1], buyxy[i*3+2], buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(), buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight())){
							if(GameData.jihuo){
								if(Main.operatorType == 1 && isMayBeClick){
									isMayBeClick = false;
									switch(i){
									case 0:
										GameInterface.doBilling(Main.getActivity(), true, true, "009", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(2);
													GameData.addGem(88);
													GameData.addItem(2, 5);
													GameData.addItem(7, 8);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 1:
										GameInterface.doBilling(Main.getActivity(), true, true, "010", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(3);
													GameData.addMoney(18888);
													GameData.addGem(228);
													GameData.addItem(2, 12);
													GameData.addItem(7, 20);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 2:
										GameInterface.doBilling(Main.getActivity(), true, true, "003", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(4);
													GameData.addMoney(11500);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 3:
										GameInterface.doBilling(Main.getActivity(), true, true, "004", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(5);
													GameData.addMoney(30000);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 4:
										GameInterface.doBilling(Main.getActivity(), true, true, "005", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(6);
													GameData.addMoney(62500);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 5:
										GameInterface.doBilling(Main.getActivity(), true, true, "006", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(7);
													GameData.addGem(20);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 6:
										GameInterface.doBilling(Main.getActivity(), true, true, "007", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(8);
													GameData.addGem(75);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 7:
										GameInterface.doBilling(Main.getActivity(), true, true, "008", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(9);
													GameData.addGem(180);
													new GameData().saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									}
								}
								else if(Main.operatorType == 2 && isMayBeClick){
									// Same pattern for operatorType 2: each position has its own
									// codes and price, and flags 9 and 15 grant and save the same
									// goods as the operatorType 1 case with that position.
									isMayBeClick = false;
									switch(i){
									case 0:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");
	
		                                Utils.getInstances().pay(Main.getActivity(), "130603005526", "9000248620130603160548632500009", "超值礼包", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(2);
		                                        	 isMayBeClick = true;
		                                        	 GameData.addGem(88);
		                                        	 GameData.addItem(2, 5);
		                                        	 GameData.addItem(7, 8);
		                                        	 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(2);
		                                        	 isMayBeClick = true;
		                                        	 GameData.addGem(88);
		                                        	 GameData.addItem(2, 5);
		                                        	 GameData.addItem(7, 8);
		                                        	 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
		                                        	 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
		                                        	 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
										break;
									case 1:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005527", "9000248620130603160548632500010", "豪华大礼包", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(3);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(18888);
	                                        		 GameData.addGem(228);
	                                        		 GameData.addItem(2, 12);
	                                        		 GameData.addItem(7, 20);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(3);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(18888);
	                                        		 GameData.addGem(228);
	                                        		 GameData.addItem(2, 12);
	                                        		 GameData.addItem(7, 20);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
										break;
									case 2:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005520", "9000248620130603160548632500003", "11500金币", "2.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(4);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(11500);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(4);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(11500);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 3:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005521", "9000248620130603160548632500004", "30000金币", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(5);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(30000);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(5);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(30000);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;		
									case 4:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005522", "9000248620130603160548632500005", "62500金币", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(6);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(62500);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(6);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(62500);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 5:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005523", "9000248620130603160548632500006", "20宝石", "2.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(7);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(20);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(7);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(20);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 6:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005524", "9000248620130603160548632500007", "75宝石", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(8);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(75);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(8);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(75);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 7:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005525", "9000248620130603160548632500008", "180宝石", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(9);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(180);
	                                        		 new GameData().saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(9);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(180);
	                                        		 new GameData().saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									}
								}
								else if(Main.operatorType == 3 && isMayBeClick){
									// For operatorType 3 every position grants its goods in
									// paySuccess; failure and cancel release the lock.
									isMayBeClick = false;
									switch(i){
									case 0:
										EgamePay.pay(Main.getActivity(), "106394", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                    	isMayBeClick = true;
														GameData.addGem(88);
														GameData.addItem(2, 5);
														GameData.addItem(7, 8);
														new GameData().saveGame();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                        isMayBeClick = true;
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                        isMayBeClick = true;
				                                    }
				                                });
										break;
									case 1:
										EgamePay.pay(MainActivity.getActivity(), "106395", 80001006  ,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(18888);
														GameData.addGem(228);
														GameData.addItem(2, 12);
														GameData.addItem(7, 20);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 2:
										EgamePay.pay(MainActivity.getActivity(), "106387", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(11500);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 3:
										EgamePay.pay(Main.getActivity(), "106388", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(30000);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 4:
										EgamePay.pay(Main.getActivity(), "106390", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(62500);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 5:
										EgamePay.pay(Main.getActivity(), "106391", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(20);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 6:
										EgamePay.pay(Main.getActivity(), "106392", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(75);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 7:
										EgamePay.pay(Main.getActivity(), "106393", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(180);
														new GameData().saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									}
								}
								
							}
							else{
								// Without GameData.jihuo no request is made and GameTip 40 is
								// shown; the sound below plays either way.
								GameManager.forbidModule(new GameTip(40, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
							}
							GameMedia.playSound(R.raw.yx001, 0);
						}
					}
					// The corner button opens RegistCode.inputRegistCode with Config.TeQuanMa only
					// if the press began on it, and clears its flag first.
					tempX = GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getWidth();
					tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getHeight();
					if (istequanma && anjian_tequan && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy[8].getWidth(), tempY + bitmap_buy[8].getHeight())) {
						anjian_tequan = false;
						RegistCode.inputRegistCode(MainActivity.getActivity(),
								Config.TeQuanMa, new RegistListener() {
									@Override
									public void notify(boolean isSuccess, String msg) {
										// A success message of "0" to "7" grants its bundle, sets
										// tequan and stores the digit in tequanma1 to pick the
										// overlay image; any success saves, even with another
										// message that grants nothing.
										if (isSuccess) {
											if (msg.equals("0")) {
												tequan = true;
												GameData.addGem(20);
												tequanma1 = 0;
											} else if (msg.equals("1")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(0, 3);
												GameData.addItem(3, 3);
												tequanma1 = 1;
											} else if (msg.equals("2")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(2, 1);
												GameData.addItem(1, 2);
												tequanma1 = 2;
											} else if (msg.equals("3")) {
												tequan = true;
												GameData.addItem(4, 3);
												GameData.addItem(0, 3);
												GameData.addItem(2, 2);
												tequanma1 = 3;
											} else if (msg.equals("4")) {
												tequan = true;
												GameData.addItem(6, 3);
												GameData.addItem(3, 3);
												GameData.addItem(2, 2);
												tequanma1 = 4;
											} else if (msg.equals("5")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(1, 2);
												GameData.addItem(3, 3);
												tequanma1 = 5;
											} else if (msg.equals("6")) {
												tequan = true;
												GameData.addItem(4, 3);
												GameData.addItem(1, 2);
												GameData.addItem(0, 3);
												tequanma1 = 6;
											} else if (msg.equals("7")) {
												tequan = true;
												GameData.addItem(6, 3);
												GameData.addItem(1, 2);
												GameData.addMoney(5000);
												tequanma1 = 7;
											}
											
											new GameData().saveGame();
										} else {
											// Failures show the returned message text in a toast
											// and change no data.
											Toast.makeText(
													MainActivity.getActivity(),
													msg, Toast.LENGTH_SHORT).show();
										}
									}
				
								});
					}
				}
				// The back button acts only if the press began on it; the target screen is chosen
				// as in onKeyUp, with jin checked before indexxiugai.
				tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				if (anjian_back && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_button_back.getWidth(), tempY + bitmap_button_back.getHeight())) {
					if (jin == 1) {
						GameMenu.ishua = true;
					} else if (jin == 20) {
						Gametiaozhan.ishua = true;
					} else if (indexxiugai) {
						Gamexuanguan.ishua = true;
					} else {
						if (index == 0) {
							GameEquipMent.ishua = true;
						} else if (index == 1){
							GameBaoxiang.ishua = true;
						}
					}
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
					if (Gamexuanguan.jiaoxue15) {
						GameJiaoxue.endJiaoxue(14, true);
					}
				}
				
				tempX = (int) (GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (GameData.getGem() + "").length());
				tempX -= bitmap_GameUI5.getWidth();
				tempX -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (GameData.getMoney() + "").length();
				tempX -= bitmap_GameUI6.getWidth();
				// anjian_jiabaoshi is set on ACTION_DOWN only outside mode 2, so this block runs
				// in modes 0, 1 and 3, where it sets loading to 1 to open the buy grid through
				// paint.
				if (anjian_jiabaoshi && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {//点击加宝石 
					if (index == 1 || index == 0 || index==3) {
							loading = 1;
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
				// Tab releases switch the list and reset scroll and expansion; the tabs exist only
				// while indexxiugai is true.
				if (indexxiugai) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = (int)(kuangY - 12 * GameConfig.f_zoom);
					for (int z = 0; z < 3; z++) {
						if (index == z) {
							tempid = 0;
						} else {
							tempid = 1;
						}
						if (anjian_icon[z] && Library2.CollisionTest(x, y, tempX, tempY - bitmap_pagination[tempid].getHeight() + (int)(15 * GameConfig.f_zoom), tempX + bitmap_pagination[tempid].getWidth(), tempY + (int)(18 * GameConfig.f_zoom))) {
							GameMedia.playSound(R.raw.yx001, 0);
							switch (z) {
							case 0:
								index = 0;
								xuanzhong = -1;
								tuodongY = 0;
								tuodongH = getTuodongH();
								break;
							case 1:
								index = 1;
								xuanzhong = -1;
								tuodongY = 0;
								tuodongH = getTuodongH();
								// With jiaoxue3 set, the second tab also ends step 2, expands row
								// 5, grants gems equal to the absolute price of item 2 at count 0,
								// and walks the rows to point step 3 at that row's action button.
								if (jiaoxue3) {
									GameJiaoxue.endJiaoxue(2,true);
									xuanzhong = 5;
									// GameItem.getjiaqian returns a signed price, so Math.abs
									// turns a gem price such as -10 into a grant of 10 gems.
									GameData.addGem(Math.abs(GameItem.getjiaqian(2, 0)));
									tuodongY = bitmap_blue.getHeight() * xuanzhong;
									if (tuodongY > tuodongH) {
										tuodongY = tuodongH;
									}
									initStr();
									
									tempX = (int) (25 * GameConfig.f_zoom);
									tempY = kuangY - tuodongY;
									int templen=0;
									if(index == 0){
										templen = shopType0.length;
									}
									else{
										templen = shopType1.length;
									}
									// The walk matches the touch geometry so the highlight lands
									// on the button paint draws for the expanded row.
									for (int i = 0; i < templen; i++) {
										if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
											tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
											continue;}
										if (xuanzhong == i) {
											int[] hintInfo = new int[] {4, GameConfig.GameScreen_Width / 2, (int)(tempY + 260 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2)};
											GameJiaoxue.initJiaoxue(3, new int[]{0, (int) (GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() / 2 - 30 * GameConfig.f_zoom), (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2), 
													bitmap_button_max.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_max.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, hintInfo);
											break;
										}
										
										tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
									}
									jiaoxue3 = false;
									jiaoxue14 = true;
								}
								break;
							case 2:
								// With jiaoxue41 set, the third tab expands row 0 of mode 3 and
								// points step 41 at its action button.
								if (jiaoxue41) {
									jiaoxue41 = false;
									index = 3;
									xuanzhong = 0;
									tuodongY = bitmap_blue.getHeight() * xuanzhong;
									if (tuodongY > tuodongH) {
										tuodongY = tuodongH;
									}
									initStr();
									
									tempX = (int) (25 * GameConfig.f_zoom);
									tempY = kuangY - tuodongY;
									int templen=0;
									if(index == 0){
										templen = shopType0.length;
									}
									else{
										templen = shopType1.length;
									}
									for (int i = 0; i < templen; i++) {
										if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
											tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
											continue;}
										if (xuanzhong == i) {
											GameJiaoxue.initJiaoxue(41, new int[]{0, (int) (GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() / 2 - 30 * GameConfig.f_zoom), (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2), 
													bitmap_button_max.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_max.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
											break;
										}
										
										tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
									}
								} else {
									// Otherwise the mode 3 list opens with every row collapsed.
									xuanzhong = -1;
								}
								// The third tab always sets index 3, scrolls to the top and
								// recomputes the scroll limit, after either branch.
								index = 3;
								tuodongY = 0;
								tuodongH = getTuodongH();
								break;
							default:
								break;
							}
						}
						tempX += bitmap_pagination[tempid].getWidth() + 10 * GameConfig.f_zoom;
					}
				}
				// Clears all press flags at the end of every release, so each tap needs a fresh
				// ACTION_DOWN.
				eventUP();
			}
		}
	}
	
	/**
	 * Clears every press flag; called after each release and when a drag cancels a tap, so paint
	 * stops enlarging pressed buttons.
	 */
	public void eventUP(){
		anjian_jiabaoshi=false;
		anjian_back = false;
		anjian_kuang = -1;
		anjian_xuanzhong = false;
		anjian_xuanzhong1 = false;
		for (int i = 0; i < anjian_icon.length; i++) {
			anjian_icon[i] = false;
		}
		for(int i=0; i<this.anjian_gem.length; i++)
			this.anjian_gem[i]=false;
		// anjian_buy_icon exists only for shop types 2 and 4, hence the null check.
		if(anjian_buy_icon!=null){
			anjian_buy_icon[0] = false;
			anjian_buy_icon[1] = false;
		}
	}



	@Override
	public void paint(Canvas canvas) {
		// When ishua is false nothing is painted, including the loading step.
		if (ishua) {
			// A new Paint each frame, shared by row text and, through paint_kuang, by the box fill
			// and overlays.
			Paint paint = new Paint();
			paint.setTextSize(26 * GameConfig.f_zoom);
			// Fills the screen with a gradient between two blues, then draws the ground image
			// centred at the bottom.
			Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228),
					Color.argb(255, 173, 222, 242));
			canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width / 2
					- bitmap_bg[0].getWidth() / 2, GameConfig.GameScreen_Height
					- (bitmap_bg[0].getHeight()), null);
			int i;
			// Each cloud is drawn scaled by yun[i][0] around its centre at yun[i][1], yun[i][2];
			// free slots have scale 0 and are skipped.
			for (i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					Library2.drawImage(canvas, bitmap_bg[1],
							yun[i][1] - bitmap_bg[1].getWidth() * yun[i][0] / 2,
							Float.valueOf(yun[i][2] - bitmap_bg[1].getHeight() * yun[i][0]
									/ 2), yun[i][0], Float.valueOf(yun[i][0]), 255, 0, 0, 0);
				}
			}
			Paint paint_kuang;
			// paint_kuang is the same object as paint. Colour and bold set for row text carry over
			// into the loading overlay until paint.reset().
			paint_kuang = paint;
			// tempY starts at the scrolled top of row 0, and tempkk is the 20 zoomed pixel margin
			// around the box frame.
			int tempX, tempY, tempid, tempx2, tempy2, tempkk;
			tempX = (int) (25 * GameConfig.f_zoom);
			tempY = kuangY - tuodongY;
			tempkk = (int) (20 * GameConfig.f_zoom);
			if (index == 0 || index == 1 || index == 3) {
				if (indexxiugai) {
					// The tabs are painted once before the list with this flag false and again
					// after the frame with it true, so they sit both behind and above
					// it.
					Gametujian.paintTab(canvas, bitmap_pagination, bitmap_icon,
							anjian_icon, tempX + (int) (25 * GameConfig.f_zoom), kuangY
									+ (int) ((30 - tempkk) * GameConfig.f_zoom),
							index == 3 ? 2 : index, false, false);
				}
				// The light box fill is drawn before clipping, so it covers the full box even
				// where no rows are drawn.
				paint_kuang.setColor(Color.argb(255, 249, 247, 226));
				canvas.drawRect(tempX, kuangY, GameConfig.GameScreen_Width
						- tempX, kuangY + kuangH, paint_kuang);
			}
			// Mode 0 rows are drawn inside a clip to the box so partly visible rows are cut at its
			// edges.
			if (index == 0) {
				canvas.save();
				canvas.clipRect(tempX, kuangY, GameConfig.GameScreen_Width
						- tempX, kuangY + kuangH);
				for (i = 0; i < shopType0.length; i++) {
					// Rows outside the clip box are not drawn, but tempY still advances.
					// Later rows keep their positions while scrolled.
					if (bitmap_green_open.getHeight() + tempY >= kuangY
							&& tempY <= kuangY + kuangH) {
						// Row background by state: the expanded row uses the green image, owned
						// rows the blue one and rows below level 0 the gray one, all scaled to the
						// box width.
						int dengji = GameData.getplayerlevel(shopType0[i]);
						if (xuanzhong == i) {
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
						// A separator line is tiled along the top of every row except the first,
						// 16 zoomed pixels in from each side.
						if (i > 0) {
							for (int xx = tempX + (int) (16 * GameConfig.f_zoom); xx < GameConfig.GameScreen_Width
									- tempX - (int) (16 * GameConfig.f_zoom); xx += bitmap_line
									.getWidth()) {
								canvas.drawBitmap(bitmap_line, xx, tempY, null);
							}
						}
						if (xuanzhong == i) {
							// Text longer than one page scrolls up by 2 pixels per frame inside a
							// clip below the row header, and iPage restarts at -textH once it
							// passes the text height plus 10.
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
							// The action button shows bitmap_up_1 below level 6 and
							// bitmap_button_max from 6 up; pressed, it is drawn at 1.2 scale and
							// shifted by a tenth of its size so it grows about its centre.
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

							// icok cycles by 3 per frame, switching the second button between two
							// images every five frames.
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
							// Collapsed rows that can be opened show the small bitmap_button_11 at
							// their bottom right corner.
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
						// xin holds the frame of bitmap_sun for three star slots, filled below
						// from the level.
						byte[] xin = new byte[3];
						tempid = GameEquipMent.getPlayerTypeID(shopType0[i],
								PlayerType);
						int xx;
						// From level 3 up the upgraded icon is shown and slot xx gets frame 0 when
						// the level exceeds 3 + xx; at level 5 the frames are 0, 0 and 1.
						if (dengji >= 3) {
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
							// Levels 0 to 2 show the base icon, give frame 0 to slots below the
							// level, and draw a faded preview of the upgraded icon after the three
							// stars.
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
							// Below level 0, player type 54 shows its animated frames and another
							// image, while other types show a faded base and upgraded icon; every
							// star gets frame 2.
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
						// While the row blinks after an upgrade, each star is drawn with alpha 255
						// or 0; type 54 below level 0 places its stars after the wider animated
						// icon.
						for (xx = 0; xx < xin.length; xx++) {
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
						// Below level 6 a cost is shown: type 54 below level 0 shows
						// bitmap_buy_icon_lianou3, and owned rows show the price with a gem or
						// coin icon by its sign.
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
								int jieqian = SpriteLibrary.getPlayjiaqian(
										shopType0[i], dengji);
								boolean isbaoshi = false;
								if (jieqian < 0) {
									isbaoshi = true;
									jieqian = Math.abs(jieqian);
								}
								// The price block is right-aligned: its left edge is the box edge
								// minus 20 zoomed pixels, one glyph width per digit and the
								// currency icon width.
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
								tempx21 += isbaoshi ? bitmap_GameUI5.getWidth()
										: bitmap_GameUI6.getWidth() + (3 * GameConfig.f_zoom);
								Library2.DrawNumber(canvas, bitmap_num_8,
										tempx21, tempY + tempy2
												- bitmap_num_8[0].getHeight()
												/ 2, GameConfig.Char_num2, "" + jieqian,
										null, 0);
							}
						}
						// Rows below level 0 get the lock icon, except type 54, and gray text;
						// every other row uses the brown text colour.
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
						// The name uses the same two-per-type index as initStr, switching to the
						// second entry from level 3.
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
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					} else {
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
					}
				}
				// The frame is drawn after restore so it is not clipped, and the tabs are drawn
				// again after it so they sit above the frame.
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

				// The local shopType1 shadows the field so one loop serves both lists: the field
				// for mode 1 and shopType2 for mode 3.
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
							// Items 11 and 12 from a count of 3 show bitmap_button_max, the same
							// rows that touch handling treats as maxed.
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
									// In mode 3 the opening button uses bitmap_icon_open[0] when
									// the player has enough item 7 and at least one of the row's
									// kaiqi_type item, the same test the release performs.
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
						// Item rows place the icon on bitmap_prop_ban 36 zoomed pixels in; tempid
						// is the item's position in ItemType.
						tempx2 = (int) (36 * GameConfig.f_zoom);
						tempy2 = (int) (50 * GameConfig.f_zoom);
						tempid = GameEquipMent.getPlayerTypeID(shopType1[i],
								ItemType);
						canvas.drawBitmap(bitmap_prop_ban, tempX + tempx2,
								tempY + tempy2 - bitmap_prop_ban.getHeight()
										/ 2, null);
						// Items 11 and 12 swap icons by count, as their descriptions do: exactly 1
						// uses the first alternate set and 2 or more the second, indexed by tempid
						// - 11.
						if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) == 1) {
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
						// The name starts after the icon plate plus 20 zoomed pixels and is chosen
						// by the same count rules as the icon.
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
						// Maxed items 11 and 12 show no price.
						if ((shopType1[i] == 11 || shopType1[i] == 12)
								&& GameData.getItem(shopType1[i]) >= 3) {
						} else {
							if (index == 3) {
								// Mode 3 shows the number of item 7 needed beside bitmap_key2; any
								// exception while drawing it is caught and the price is skipped
								// for that row.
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
								// Item prices use the same sign rule as the player prices, with
								// the icon and right alignment worked out the same way.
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
						// Every item except 11 and 12 shows the owned count under its name.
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

				// In mode 3 bitmap_xiaoxi is drawn at the bottom of the box while player type 54
				// is below level 0.
				if (index == 3 && GameData.getplayerlevel(54) < 0) {
					canvas.drawBitmap(bitmap_xiaoxi,
							GameConfig.GameScreen_Width / 2
									- (bitmap_xiaoxi.getWidth() / 2),
							kuangY + kuangH - bitmap_xiaoxi.getHeight(), null);
				}
			} else if (index == 2) {
				// Buy buttons are drawn from buyxy; a pressed one is drawn at 1.2 scale and
				// shifted by a tenth of its size.
				for (i = 0; i < buyxy.length / 3; i++) {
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
				// After a code entry, the screen is dimmed and the reward image chosen by
				// tequanma1 is centred, until the next press in mode 2.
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
			// The back button is drawn in every mode, with the same position and press scaling as
			// its hit box.
			tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom)
					- bitmap_button_back.getHeight();
			tempX = (int) (20 * GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_button_back, tempX
					- (anjian_back ? bitmap_button_back.getWidth() / 10 : 0),
					tempY
							- (anjian_back ? bitmap_button_back.getHeight() / 10
									: 0), anjian_back ? 1.2f : 1f,
					anjian_back ? 1.2f : 1f, 255, 0, 0, 0);
			// The animated plus button appears only outside mode 2, matching the hit test that
			// ignores the strip in mode 2.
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
			// The gem count, gem icon, money count and coin icon are placed right to left from the
			// plus button, each step matching the strip's hit box; the icons are drawn at 0.7
			// scale but the full width is subtracted.
			tempX = (int) (tempX - (10 * GameConfig.f_zoom) - (bitmap_num_6_1[0]
					.getWidth() * ("" + GameData.getGem()).length()));
			tempY = (int) ((5 * GameConfig.f_zoom) + GameSImage.bitmap_jiabaoshi[0].getHeight() / 2 + bitmap_num_6_1[0]
					.getHeight() / 2);
			Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY
					- bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""
					+ GameData.getGem(), null, 0);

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

			// The count of item 7 is drawn beside bitmap_key at the top left.
			tempX = (int) (5 * GameConfig.f_zoom);
			tempY = (int) (5 * GameConfig.f_zoom) + bitmap_key.getHeight();
			canvas.drawBitmap(bitmap_key, tempX, tempY
					- bitmap_key.getHeight(), null);
			tempX += bitmap_key.getWidth();
			Library2.DrawNumber(canvas, bitmap_num_8, tempX, tempY
					- bitmap_num_8[0].getHeight(), GameConfig.Char_num2, ""
					+ GameData.getItem(7), null, 0);
			// The loading overlay counts frames: set to 1 by the strip, the first frame advances
			// it to 2, the second sets -1, hands a new GameShop(2, 0, 0, 10) to
			// GameManager.forbidModule, and the increment leaves 0.
			if(loading > 0)
			{
				Library2.paintzhao(canvas, paint, Color.BLACK,
						100, 0, 0, GameConfig.GameScreen_Width,
						GameConfig.GameScreen_Height);
				// paint was changed by the row text and the dim layer, so it is reset before
				// framing the loading image.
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
			// GameJiaoxue paints last so its highlight lies over every shop element.
			GameJiaoxue.paint(canvas);
		}
	}


	/*
	 * Shop screen module.
	 */


	@Override
	public void run() {
		// Nothing advances while loading is positive, so scrolling, clouds and countdowns pause
		// during the overlay.
		if (loading <= 0) {
			if (xingshan > 0)
				xingshan--;
			if (isxinzhujiao > 0) {
				isxinzhujiao--;
				if (isxinzhujiao <= 0) {
					GameManager.forbidModule(new GameTushow(54));
				}
			}
			// Lists 0 and 1 spring back between 0 and tuodongH once the finger is up. With
			// tuodongY 50 past the limit and speed 10: 40 past, speed 20; 20 past, speed 30; then
			// it overshoots and is clamped to the limit.
			if (index == 0 || index == 1) {
				if (down == -1) {
					if (tuodongY > tuodongH) {
						tuodongY -= tuodongSpeed;
						tuodongSpeed += 10 * GameConfig.f_zoom;
						if (tuodongY < tuodongH)
							tuodongY = tuodongH;
					} else if (tuodongY < 0) {
						tuodongY += tuodongSpeed;
						tuodongSpeed += 10 * GameConfig.f_zoom;
						if (tuodongY > 0)
							tuodongY = 0;
					}
				}
			} else if (index == 3 && down == -1) {
				// Mode 3 always springs back to 0, so its list returns to the top after any drag.
				if (tuodongY > 0) {
					tuodongY -= tuodongSpeed;
					tuodongSpeed += 10 * GameConfig.f_zoom;
					if (tuodongY < 0)
						tuodongY = 0;
				} else if (tuodongY < 0) {
					tuodongY += tuodongSpeed;
					tuodongSpeed += 10 * GameConfig.f_zoom;
					if (tuodongY > 0)
						tuodongY = 0;
				}
			}
			// Clouds move by their speed each tick and free their slot once their scaled
			// half-width plus 20 zoomed pixels is past either screen edge, lowering yuntime by 5.
			int yunW = bitmap_bg[1].getWidth();
			int i;
			for (i = 0; i < yun.length; i++) {
				if (yun[i][0] == 0)
					continue;
				if (yun[i][3] != 0)
					yun[i][1] += yun[i][3];
				if (yun[i][1] < -yunW * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				} else if (yun[i][1] > GameConfig.GameScreen_Width
						+ yunW * yun[i][0] / 2 + 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				}
			}
			// Every 100 ticks of GameConfig.i_coke a roll from throwDice(0, 110) at or above
			// yuntime adds a cloud.
			if (GameConfig.i_coke % 100 == 0) {
				if (Library2.throwDice(0, 110) >= yuntime) {
					addyun(false);
					yuntime += 10;
				} else {
					yuntime -= 10;
				}
			}

			// Runs once when jiaoxue2 is set: if GameData.Gamejiaoxue[2] is true, step 2
			// highlights the second tab and jiaoxue3 is set so the tab release continues the
			// sequence.
			if (jiaoxue2) {
				if (GameData.Gamejiaoxue[2]) {
					int tempY = (int) (kuangY - 12 * GameConfig.f_zoom - bitmap_pagination[1]
							.getHeight());
					int tempX = (int) (8 * GameConfig.f_zoom
							+ bitmap_pagination[1].getWidth() / 2 + bitmap_pagination[0]
							.getWidth());
					// area is built from the tab's position and size, padded by 20 and 10 zoomed
					// pixels; slots 5 and 6 are -1 and slot 0 stays 0.
					int[] area = new int[7];
					area[1] = tempX + bitmap_pagination[1].getWidth() / 2;
					area[2] = tempY + bitmap_pagination[1].getHeight() / 2;
					area[3] = bitmap_pagination[1].getWidth()
							+ (int) (20 * GameConfig.f_zoom);
					area[4] = bitmap_pagination[1].getHeight()
							+ (int) (10 * GameConfig.f_zoom);
					area[5] = -1;
					area[6] = -1;
					GameJiaoxue.initJiaoxue(
							2,
							area,
							new int[] {3, GameConfig.GameScreen_Width / 2,
									(int) (tempY
											+ 260 * GameConfig.f_zoom) });
					jiaoxue3 = true;
				}
				jiaoxue2 = false;
			}
			// Runs once when jiaoxue11 is set: expands row 1, scrolls to it, and points step 11 at
			// its action button found by the usual row walk; jiaoxue16 then waits for the press.
			if (jiaoxue11) {
				xuanzhong = 1;
				tuodongY = bitmap_blue.getHeight() * xuanzhong;
				if (tuodongY > tuodongH)
					tuodongY = tuodongH;
				initStr();
				int tempX = (int) (25 * GameConfig.f_zoom);
				int tempY = kuangY - tuodongY;
				int templen;
				if (index == 0) {
					templen = shopType0.length;
				} else {
					templen = shopType1.length;
				}
				if (index == 3)
					templen = shopType2.length;
				for (i = 0; i < templen; i++) {
					if (tempY + bitmap_green_open.getHeight() < kuangY
							|| tempY > kuangY + kuangH) {
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
						continue;
					}
					if (xuanzhong == i) {
						int[] area = new int[7];
						area[1] = (int) (GameConfig.GameScreen_Width - tempX
								- bitmap_button_max.getWidth() / 2 - 30
								* GameConfig.f_zoom);
						area[2] = (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max
								.getHeight() / 2);
						area[3] = bitmap_button_max.getWidth()
								+ (int) (20 * GameConfig.f_zoom);
						area[4] = bitmap_button_max.getHeight()
								+ (int) (20 * GameConfig.f_zoom);
						area[5] = -1;
						area[6] = -1;
						GameJiaoxue.initJiaoxue(
								11,
								area,
								new int[] {
										2,
										GameConfig.GameScreen_Width / 2,
										(int) (tempY + 260 * GameConfig.f_zoom + bitmap_button_max
												.getHeight() / 2) });
						break;
					}
					tempY += xuanzhong == i ? bitmap_green_open.getHeight()
							: bitmap_blue.getHeight();
				}
				jiaoxue16 = true;
				jiaoxue11 = false;
			}
			// Runs once when jiaoxue40 is set: if GameData.Gamejiaoxue[40] is true, step 40
			// highlights the third tab, placed one tab width further right, and jiaoxue41 is set.
			if (jiaoxue40) {
				if (GameData.Gamejiaoxue[40]) {
					int tempY = (int) (kuangY - 12 * GameConfig.f_zoom - bitmap_pagination[1]
							.getHeight());
					int tempX = (int) (18 * GameConfig.f_zoom
							+ bitmap_pagination[1].getWidth() / 2
							+ bitmap_pagination[0].getWidth() + bitmap_pagination[1]
							.getWidth());
					int[] area = new int[7];
					area[1] = tempX + bitmap_pagination[1].getWidth() / 2;
					area[2] = tempY + bitmap_pagination[1].getHeight() / 2;
					area[3] = bitmap_pagination[1].getWidth()
							+ (int) (20 * GameConfig.f_zoom);
					area[4] = bitmap_pagination[1].getHeight()
							+ (int) (10 * GameConfig.f_zoom);
					area[5] = -1;
					area[6] = -1;
					GameJiaoxue.initJiaoxue(40, area, null);
					jiaoxue41 = true;
				}
				jiaoxue40 = false;
			}
		}
	}

	@Override
	public void initwordpic() {
	}

	/**
	 * Fills the first free cloud slot and stops; when all ten slots are in use nothing is added.
	 */
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0)
				continue;
			// The scale is a throwDice(100, 200) roll divided by 100, so a roll of 150 gives 1.5;
			// the speed roll is divided by 100 and negated, so clouds move left.
			yun[i][0] = Library2.throwDice(100, 200) / 100f;
			yun[i][2] = Library2.throwDice(80, 600) * GameConfig.f_zoom;
			yun[i][3] = Library2.throwDice(70, 150) / 100f;
			yun[i][3] *= -1;
			// New clouds start just past the right edge by half their scaled width; with begin
			// true, x is instead rolled across the screen width so the first clouds are already
			// visible.
			yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
					* bitmap_bg[1].getWidth() / 2;
			if (begin)
				yun[i][1] = Library2
						.throwDice(0, GameConfig.GameScreen_Width);
			break;
		}

	}

}
