package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.TextBox;

public class GameShop extends com.socoGameEngine.Module {
	public static boolean ishua = true;
	public byte loading = 0;
	int index = 0;
	int xuanzhong = -1;
	public int buyxy[];
	boolean anjian_back;
	boolean anjian_buy_icon[];
	int anjian_kuang;
	boolean anjian_icon[];
	boolean anjian_gem[];
	boolean anjian_jiabaoshi = false;
	boolean anjian_tequan;
	boolean anjian_xuanzhong;
	boolean anjian_xuanzhong1;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_prop_ban;
	public Bitmap bitmap_up_1;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_buy;
	public Bitmap[] bitmap_buytop;
	public Bitmap bitmap_button_max;
	public Bitmap bitmap_green_open;
	public Bitmap[] bitmap_icon_open;
	public Bitmap bitmap_key;
	public Bitmap bitmap_key2;
	public Bitmap[] bitmap_icon_player;
	public Bitmap bitmap_line;
	public Bitmap bitmap_suo;
	public Bitmap[] bitmap_pagination;
	public Bitmap[] bitmap_icon;
	public Bitmap[] bitmap_sun;
	public Bitmap[] bitmap_icon_item11_12;
	public Bitmap[] bitmap_icon_item11_12_2;
	public Bitmap[] bitmap_buy_icon_lianou;
	public Bitmap bitmap_buy_icon_lianou2;
	public Bitmap bitmap_buy_icon_lianou3;
	public Bitmap[] bitmap_icon_item;
	Bitmap[] bitmap_num_8;
	Bitmap[] bitmap_num_6_1;
	public Bitmap bitmap_blue;
	Bitmap bitmap_xiaoxi;
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	public Bitmap bitmap_button_back;
	public Bitmap[] bitmap_tequan;
	public Bitmap[] bitmap_buy;
	public Bitmap bitmap_back_3;
	public static final int PlayerType[] = { 1, 8, 26, 27, 30, 7, 22, 23, 24,
			25, 9, 21, 28, 29, 38, 39, 40, 41, 54, 55 };

	public static final int ItemType[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12 };

	static boolean isMayBeClick = true;
	TextBox textBox;
	int tuodongY = 0;
	int tuodongSpeed = 0;
	int tuodongH = 0;
	int dianjiY = 0;
	int jin = 0;
	int textH = (int) (120 * GameConfig.f_zoom);
	public int buyxy_index = 1;
	byte isxinzhujiao = 0;
	boolean indexxiugai = true;
	int xingshan = 0;
	int xingshan_index = -1;
	Gamehuode gamehuode;

	static boolean jiaoxue2 = false;
	static boolean jiaoxue3 = false;
	int icok;
	static boolean jiaoxue14 = false;
	static boolean jiaoxue11 = false;
	static boolean jiaoxue16 = false;

	Bitmap[] bitmap_bg;
	int kuangY;
	int kuangH;
	int[] get_items = new int[8];
	int get_items_num = 0;
	float[][] yun;
	short yuntime;

	static boolean jiaoxue40 = false;
	static boolean jiaoxue41 = false;
	/**
	 * Each value here appears at an even position in PlayerType.
	 */
	final int[] shopType0 = { 54, 1, 26, 30, 22, 24, 9, 28, 38, 40 };
	int[] shopType1 = { 12, 11, 1, 0, 3, 2, 6, 7, 4, 5 };
	int[] shopType2 = { 8, 9, 10, };
	int down = 0;
	int eventyi = 0;
	static int dj;
	static int kk;
	boolean youxiao = true;
	static boolean tequan = false;
	static int tequanma1;

	public static boolean istequanma = true;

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

		// A negative shoptype loads the images of every tab; 0 loads only the role tab images.
		if (shoptype < 0 || shoptype == 0) {

			bitmap_suo = GameImage.getImage("shop/suo");
			bitmap_up_1 = GameImage.getImage("shop/up_1");
			bitmap_buytop = new Bitmap[2];
			bitmap_buytop[0] = GameImage.getImage("shop/button_buytop1");
			bitmap_buytop[1] = GameImage.getImage("shop/button_buytop2");
			bitmap_buy_icon_lianou = GameImage.getAutoSizecutBitmap(
					"icon_player_item/hero10_12", 4, 1, (byte) 0);

			bitmap_buy_icon_lianou2 = GameImage
					.getImage("icon_player_item/hero10_11");
			bitmap_buy_icon_lianou3 = GameImage
					.getImage("icon_player_item/prop_8");
			// One icon per PlayerType entry, in pairs. Even k loads heroN and odd k loads heroN_2,
			// with N = k / 2 + 1. For example, k = 0 gives hero1 and k = 19 gives hero10_2.
			bitmap_icon_player = new Bitmap[PlayerType.length];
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
		// A negative shoptype or 1 loads the item tab images.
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
			// Item icons prop_0 to prop_12, one per ItemType entry.
			bitmap_icon_item = new Bitmap[ItemType.length];
			for (int i = 0; i < bitmap_icon_item.length; i++) {
				bitmap_icon_item[i] = GameImage.getImage("icon_player_item/prop_" + i);
			}
		}
		// Types 2 and 4 share these images. shoptype is then rewritten to 2, so index becomes 2
		// and Release frees them in its index == 2 branch.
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

		// Tab header words are needed only when all tabs are shown, with two images per tab: role,
		// props, box.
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

		
		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		// The box is the screen width less 200 units scaled by f_zoom, and textH tall.
		textBox.setBoxSize((int) (GameConfig.GameScreen_Width - 200
				* GameConfig.f_zoom), textH);
		textBox.setDefaultColor(Color.argb(255, 85, 44, 37));
		init();
		this.xuanzhong = xuanzhong;
		index = shoptype;
		// indexxiugai records whether a tab was passed in. Release reads it to choose between its
		// own per-tab cleanup and Release2.
		if (index > -1) {
			indexxiugai = false;// 传入index 不需要重置
		} else {
			this.index = 0;
			indexxiugai = true;// 传入index 需要重置
		}
		// back == 1 forces the item tab, whatever shoptype was.
		if (back == 1) {
			this.index = index = 1;
		}

		// Taken before the scroll offset below so it can cap that offset.
		tuodongH = getTuodongH();
		if (xuanzhong >= 0)// 打开对应商品界面
		{
			// Scrolls so the chosen row starts at the top, one bitmap_blue height per row. For
			// example, 100 px rows and xuanzhong 3 give 300, which is then capped at tuodongH.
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

		// Room for ten clouds of four floats each; four are placed at start.
		yun = new float[10][4];
		for (int i = 0; i < 4; i += 1) {
			addyun(true);
		}
		yuntime = 40;

	}

	int iPage = 0;

	@Override
	public void Release() {
		// Frees exactly what the constructor loaded for the current index, so index must still
		// name the tab whose images were loaded. When the shop was opened without a tab, Release2
		// does the cleanup instead.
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

			// The backgrounds are freed only in this branch.
			GameImage.delImage(bitmap_bg[0]);
			bitmap_bg[0] = null;
			GameImage.delImage(bitmap_bg[1]);
			bitmap_bg[1] = null;
			bitmap_bg = null;

		} else {
			Release2();
		}
		// These images are loaded for every shop type, so they are freed after either branch.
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

}
