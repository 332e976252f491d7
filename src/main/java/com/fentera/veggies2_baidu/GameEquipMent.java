/*
 * Runs the setup screen shown before a level, where the player fills one lead slot and three more
 * party slots with characters and two slots with items, then starts the level or backs out. The
 * field index selects one of four pages: 0 shows the party, the items and an enemy preview, 1 and
 * 2 show the character grids for slot 0 and for slots 1 to 3, and 3 shows the item grid.
 * onTouchEvent marks a control as pressed on ACTION_DOWN in an anjian flag, and acts on ACTION_UP
 * only if that flag is set and the finger is still on the control; paint draws pressed controls
 * enlarged from the same flags. Choices are written straight into the shared GameData arrays
 * player and playerItem. Static jiaoxue flags pass a tutorial from step to step between run, the
 * touch handler and the back key.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.smspay.EgamePay;
import cn.egame.terminal.smspay.EgamePayListener;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;
import com.unicom.dcLoader.Utils;

public class GameEquipMent extends com.socoGameEngine.Module {
	/**
	 * Every character id this screen can draw. An id's position here is its index into
	 * bitmap_player, so positions 2k and 2k+1 use hero{k+1} and hero{k+1}_2; for example, id 26 at
	 * position 2 uses hero2. paint uses getPlayerTypeID over this array as an index without a -1
	 * check, so every id that GameData.player can hold needs an entry.
	 */
	public final int[] PlayerType = { 1, 8, 26, 27, 30, 7, 22, 23, 24, 25, 9, 21, 28, 29, 38,39,40,41,54,55};
	// 每组三个：普通形态、进阶形态、等级
	public int[] PlayerType1 = { 1, 8, -1, 24, 25, -1 };
	/**
	 * Triplets for party slots 1 to 3, laid out like PlayerType1: normal id, advanced id, and a
	 * level entry that the constructor overwrites with GameData.getplayerlevel of the normal id.
	 * The eight triplets are the eight cells of page 2, four per row.
	 */
	public final int[] PlayerType2 = { 26, 27, -1, 30, 7, -1, 22, 23, -1, 9, 21, -1, 28, 29, -1,38,39,-1,40,41,-1,54,55,-1 };
	/**
	 * Item ids. Each value equals its position, so getPlayerTypeID over this array returns the id
	 * itself, which then indexes bitmap_item (prop_0 to prop_6).
	 */
	public final int[] ItemType = { 0, 1, 2, 3, 4, 5, 6 };
	// 每组两个：道具类型、数量
	public final int[] ItemType1 = { 0, 0, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 1, 0 };
	/**
	 * Pressed flags. Each is set on ACTION_DOWN over its control, gates the matching action on
	 * ACTION_UP, enlarges the control in paint, and is cleared after every ACTION_UP.
	 */
	boolean anjian_lvup;
	boolean anjian_back;
	boolean anjian_next;//下一步
	boolean anjian_up;
	/**
	 * Indexed by party slot 0 to 3. Page 0 uses all four, page 1 only entry 0, and page 2 only
	 * entries 1 to 3.
	 */
	boolean[] anjian_player;//角色
	/**
	 * Indexed by item slot 0 or 1, on page 0 and page 3.
	 */
	boolean[] anjian_item;//道具
	/**
	 * One flag per cell of the page 1 grid, PlayerType1.length / 3 = 2 entries.
	 */
	boolean[] anjian_index1;//角色
	/**
	 * One flag per cell of the page 2 grid, PlayerType2.length / 3 = 8 entries.
	 */
	boolean[] anjian_index2;//武器
	/**
	 * One flag per cell of the page 3 grid, ItemType1.length / 2 = 7 entries.
	 */
	boolean[] anjian_index3;//道具
	/**
	 * Set when the screen is left backwards. Release frees the enemy preview sprite images only
	 * while it is true; the routes into GameBegin2 clear it, so those images stay loaded.
	 */
	public boolean san=false;
	
	
	/**
	 * Chooses where the back button and back key return to. Values 0, 1 and 3 set ishua on
	 * GameMenu, Gamexuanguan or Gametiaozhan and call ChangeModule(null); 2 and 4 reset to a new
	 * GameMenu whose second argument is 1 or 2.
	 */
	int lukou = 0;
	/**
	 * Current page: 0 overview, 1 grid for slot 0, 2 grid for slots 1 to 3, 3 item grid.
	 */
	int index = 0;
	/**
	 * Slot tapped on page 0 before page 2 or 3 was opened.
	 */
	int index_i = 0;
	/**
	 * Row of GameData.Tiaozhan_type for a challenge, or negative for an ordinary level. A
	 * non-negative value hides the item panel and the enemy preview, shows the challenge banner
	 * instead, and moves the party panel down to 350*zoom.
	 */
	int type_index = -1;
	/**
	 * Highlighted cell on the current grid page. It chooses both the kuang3 frame in paint and the
	 * description text in initStr.
	 */
	int xuanze = 0;
	
	/**
	 * Reset to -textH whenever initStr replaces the text, so scrolling text enters from the bottom
	 * of the clip box.
	 */
	int iPage=0;//滚动的位置
	/**
	 * lpage and lindex hold xuanze and index as of the last initStr rebuild. initStr compares
	 * against them, so the text box is refilled only when the selection or the page changes.
	 */
	int lpage=0;
	int lindex=0;
	
	/**
	 * Loading overlay counter, driven by paint. Releasing the level-up button sets it to 1; paint
	 * shows the loading box and increments it, and at 2 it opens GameShop. While it is above zero,
	 * touches, keys and run do nothing.
	 */
	public static byte loading = 0;
	
	/**
	 * Height of the description clip box, 120 pixels at f_zoom 1.
	 */
	int textH=(int)(120*GameConfig.f_zoom);
	
	
	/**
	 * Number of valid entries in Scriptguai.
	 */
	public byte Scriptguai_num = 0;
	short[][][] Script;
	/**
	 * Scriptguai holds the enemy kinds of the current level. Scriptguai2 holds those of the
	 * previous level while initziyuan works out which images to release. Both hold at most 20
	 * entries.
	 */
	public byte Scriptguai_num2 = 0;
	public short[] Scriptguai;
	public short[] Scriptguai2;
	/**
	 * Level and sub-level whose resources are loaded. They start at -1, so the first initziyuan
	 * call loads the background and the preview.
	 */
	int guanka = -1, guanka2 = -1;
	/**
	 * Static, so other modules can switch this screen back on. While it is false, paint, touches
	 * and keys return at once.
	 */
	public static boolean ishua = true;

	/**
	 * Static tutorial flags. Each marks the step this screen runs when its trigger comes; the code
	 * that consumes a flag clears it and sets the next one. The first chain goes jiaoxue4 in run,
	 * then jiaoxue5 on an item slot, jiaoxue39 on clearing an item, jiaoxue6 on an item pick, and
	 * jiaoxue7 on going back.
	 */
	public static boolean jiaoxue4 = false;
	public static boolean jiaoxue5 = false;
	public static boolean jiaoxue6 = false;
	public static boolean jiaoxue7 = false;
	/**
	 * Starts the second chain: jiaoxue12 in run, then jiaoxue22 on a party slot, jiaoxue18 on a
	 * grid pick, and jiaoxue21 on going back.
	 */
	public static boolean jiaoxue12 = false;
	public static boolean jiaoxue18 = false;
	public static boolean jiaoxue21 = false;
	public static boolean jiaoxue22 = false;

	public static boolean jiaoxue39 = false;
	//************************************************资源
	Bitmap bitmap_bg;
	Bitmap bitmap_bg2;
	Bitmap bitmap_back;
	Bitmap bitmap_next;
	Bitmap bitmap_kuang2;
	Bitmap bitmap_kuang3;
	Bitmap bitmap_gou;
	/**
	 * Two frames of the new badge, alternated by GameConfig.i_coke.
	 */
	public Bitmap[] bitmap_new;
	Bitmap bitmap_frame1;
	Bitmap bitmap_friends;
	Bitmap bitmap_weapins;
	/**
	 * The digit strips are cut into one frame per character of the matching GameConfig table,
	 * which is what DrawNumber is given with them.
	 */
	Bitmap[] bitmap_Number04;
	Bitmap[] bitmap_Number03;
	Bitmap[]bitmap_icon_01;
	Bitmap[] bitmap_number_lv;
	Bitmap[] bitmap_lvup;
	Bitmap bitmap_lv;
	/**
	 * Indexed by position in PlayerType and filled in the constructor.
	 */
	Bitmap[] bitmap_player;
	Bitmap bitmap_GameUI1_2;
	/**
	 * Challenge pictures, loaded only when type_index >= 0: [0] a banner stretched in paint, [1] a
	 * heading, [2] the caption for a fixed party, [3] text chosen by the challenge kind.
	 */
	public Bitmap[] bitmap_tiaozhan;
	public Bitmap[] bitmap_tiaozhan_num;
	/**
	 * Indexed by item id, since prop_i is loaded into entry i.
	 */
	Bitmap[] bitmap_item;

	/**
	 * Preview sprites, one per Scriptguai entry at the same index. initziyuan places them and
	 * paint draws them.
	 */
	Sprite[] emenySprite;
	
	TextBox textBox;
	
	
	
	
	
	/**
	 * Restores any party saved in player2, loads the shared bitmaps and, for a challenge, the
	 * challenge bitmaps, and may replace the party with a fixed one. initziyuan runs last because
	 * it needs the sprites and the text box created here.
	 */
	public GameEquipMent(int guanka, int guanka2, int lukou, int type) {
		this.lukou=lukou;
		type_index = type;
		GameBegin2.istoushi=false;
		GameData.guanka_type = (byte) type;
		index = 0;
		Scriptguai = new short[20];
		Scriptguai_num = 0;
		Scriptguai2 = new short[20];
		Scriptguai_num2 = 0;
		// player2[0] above -1 marks a party saved when a kind-2 challenge replaced it. It is
		// copied back and player2 is set to -1, so the restore happens only once.
		if(GameData.player2[0]>-1){
			for(int t=0;t<GameData.player.length;t++){
				GameData.player[t]=GameData.player2[t];
				GameData.player2[t]=-1;
			}
		}
		anjian_lvup = false;
		anjian_back = false;
		anjian_next = false;
		anjian_up = false;
		anjian_player = new boolean[4];
		anjian_item = new boolean[2];
		// Array sizes follow the tables: 6/3 = 2 cells on page 1, 24/3 = 8 on page 2, and 14/2 = 7
		// on page 3.
		anjian_index1 = new boolean[PlayerType1.length / 3];
		anjian_index2 = new boolean[PlayerType2.length / 3];
		anjian_index3 = new boolean[ItemType1.length / 2];
		
		// initStr reads these stored levels to choose the advanced description, while paint and
		// the grid taps call getplayerlevel again.
		for (int i = 0; i < PlayerType1.length / 3; i++) {
			PlayerType1[i * 3 + 2] = GameData.getplayerlevel(PlayerType1[i * 3]);
		}
		for (int i = 0; i < PlayerType2.length / 3; i++) {
			PlayerType2[i * 3 + 2] = GameData.getplayerlevel(PlayerType2[i * 3]);
		}
		
		
		bitmap_bg2=GameImage.getImage("xuanguan/bg_yuan");
		bitmap_back=GameImage.getImage("GameAniu/button_back");
		bitmap_next=GameImage.getImage("language/"+GameSetting.Language+"/word_start");
		bitmap_kuang2=GameImage.getImage("GameAniu/kuang2");
		bitmap_kuang3=GameImage.getImage("GameAniu/kuang3");
		bitmap_gou=GameImage.getImage("GameAniu/gou");
		bitmap_new=GameImage.getAutoSizecutBitmap("xuanguan/new",2, 1,(byte) 0);
		
		bitmap_frame1=GameImage.getImage("GameUI/frame1");
		bitmap_friends=GameImage.getImage("language/"+GameSetting.Language+"/friends");
		bitmap_weapins=GameImage.getImage("language/"+GameSetting.Language+"/weapins");
		// Cut into one frame per character of the GameConfig table used with each strip in
		// DrawNumber.
		bitmap_Number04=GameImage.getAutoSizecutBitmap("mun/num_4",GameConfig.Char_num4.length, 1,(byte)0);
		bitmap_Number03=GameImage.getAutoSizecutBitmap("mun/number3",GameConfig.Char_num3.length, 1,(byte)0);
		bitmap_icon_01=GameImage.getAutoSizecutBitmap("shop/icon_01", 2, 1, (byte)0);
		bitmap_number_lv=GameImage.getAutoSizecutBitmap("mun/number_lv", GameConfig.Char_num1.length, 1,(byte)0);
		bitmap_lvup=GameImage.getAutoSizecutBitmap("GameUI/lvup",2, 1,(byte)0);
		bitmap_lv=GameImage.getImage("mun/lv");
		// Loads icons in pairs. For i = 4 the name is hero3 and for i = 5 it is hero3_2, matching
		// PlayerType's order of normal form then advanced form.
		bitmap_player=new Bitmap[PlayerType.length];
		for(int i=0;i<bitmap_player.length;i++){
			if(i%2==0){
				bitmap_player[i]=GameImage.getImage("icon_player_item/hero"+(i/2+1));
			}else{
				bitmap_player[i]=GameImage.getImage("icon_player_item/hero"+(i/2+1)+"_2");
			}
		}
		// Only this branch creates bitmap_tiaozhan and bitmap_tiaozhan_num, which is why Release
		// and paint test type_index before touching them.
		if (type_index >= 0) {
			bitmap_GameUI1_2=GameImage.getImage("GameUI/GameUI1_2");
			
			bitmap_tiaozhan=new Bitmap[4];
			bitmap_tiaozhan[0]=GameImage.getImage("tiaozhan/k4");
			bitmap_tiaozhan[1]=GameImage.getImage("tiaozhan/writing_2");
			bitmap_tiaozhan[2]=GameImage.getImage("tiaozhan/limit");
			
			// Eleven frames for the number drawn in the challenge banner.
			bitmap_tiaozhan_num=GameImage.getAutoSizecutBitmap("mun/num_9",11, 1,(byte) 0);
			
			// Column 0 of the challenge row is its kind. Kinds 0, 1 and 2 choose the caption, and
			// kind 2 also fixes the party.
			switch (GameData.Tiaozhan_type[type_index][0]) {
			case 0:
				bitmap_tiaozhan[3]=GameImage.getImage("tiaozhan/writing_3");
				break;
			case 1:
				bitmap_tiaozhan[3]=GameImage.getImage("tiaozhan/writing_4");
				break;
			case 2:
				bitmap_tiaozhan[3]=GameImage.getImage("tiaozhan/writing_5");
				// Back the party up into player2 first, so the next constructor call restores it.
				for (int t = 0; t < GameData.player.length; t++) {
					GameData.player2[t] = GameData.player[t];
				}
				// Column t+2 of the challenge row gives the member for slot t. If a playerlevel
				// row has that id in column 0 and the player's level for it is at least 3, column
				// 1 of that row is stored instead; the first such row wins.
				for (int t = 0; t < GameData.player.length; t++) {
					GameData.player[t] = GameData.Tiaozhan_type[type_index][t + 2];
					for(int i=0;i<GameData.playerlevel.length;i++){
						if(GameData.player[t]==GameData.playerlevel[i][0]
								&&GameData.getplayerlevel(GameData.player[t])>=3){
							GameData.player[t]=GameData.playerlevel[i][1];
							break;
						}
					}
				}
				break;
			}
		}
		// bitmap_item[i] is prop_i, so the array is indexed directly by item id.
		bitmap_item=new Bitmap[ItemType.length];
		for(int i=0;i<bitmap_item.length;i++){
			bitmap_item[i]=GameImage.getImage("icon_player_item/prop_"+i);
		}
		// All 30 sprites are created up front, so initziyuan can place any of them by index.
		emenySprite = new Sprite[30];
		for (int i = 0; i < emenySprite.length; i++) {
			emenySprite[i] = new Sprite();
		}
		textBox = new TextBox();
		// 24-point text at zoom 1, in a box 200*zoom narrower than the screen and textH high.
		textBox.setTextSize((int)(24*GameConfig.f_zoom));
		textBox.setBoxSize((int)(GameSetting.GameScreenWidth-200*GameConfig.f_zoom), textH);
		// On level 2 the description text is white; on any other level it is an opaque dark brown
		// ARGB colour.
		if(GameData.guanka==2){
			textBox.setDefaultColor(Color.WHITE);
		}else{
			textBox.setDefaultColor(0xff552c25);
		}
		// this.guanka and this.guanka2 are still -1 here, so the new-level branches in initziyuan
		// run on the first call.
		initziyuan(guanka, guanka2);
	}

	@Override
	public void Release() {
		Release2();
		if(san){
			GameScriptRun.ReleaseSpriteImage(Scriptguai, Scriptguai_num, false);
		}
		if (type_index >= 0) {
			GameImage.delImage(bitmap_GameUI1_2);
			bitmap_GameUI1_2=null;
			for(int i=0;i<bitmap_tiaozhan.length;i++){
				GameImage.delImage(bitmap_tiaozhan[i]);
			}
			bitmap_tiaozhan=null;
			GameImage.delImageArray(bitmap_tiaozhan_num);
			bitmap_tiaozhan_num=null;
		}
	}
	/**
	 * Frees the bitmaps that both modes load in the constructor and initziyuan, and nulls each
	 * field. Single images go through delImage and cut frame arrays through delImageArray.
	 */
	public void Release2() {
		GameImage.delImage(bitmap_bg);
		bitmap_bg=null;
		GameImage.delImage(bitmap_bg2);
		bitmap_bg2=null;
		GameImage.delImage(bitmap_back);
		bitmap_back=null;
		GameImage.delImage(bitmap_next);
		bitmap_next=null;
		
		GameImage.delImage(bitmap_weapins);
		bitmap_weapins=null;
		GameImage.delImage(bitmap_friends);
		bitmap_friends=null;
		
		
		
		GameImage.delImage(bitmap_kuang2);
		bitmap_kuang2=null;
		GameImage.delImage(bitmap_kuang3);
		bitmap_kuang3=null;
		
		
		GameImage.delImage(bitmap_frame1);
		bitmap_frame1=null;
		GameImage.delImage(bitmap_gou);
		bitmap_gou=null;
		for(int i=0;i<bitmap_player.length;i++){
			GameImage.delImage(bitmap_player[i]);
		}
		bitmap_player=null;
		GameImage.delImageArray(bitmap_new);
		bitmap_new=null;
		
		GameImage.delImageArray(bitmap_lvup);
		bitmap_lvup=null;
		
		for(int i=0;i<bitmap_item.length;i++){
			GameImage.delImage(bitmap_item[i]);
		}
		bitmap_item=null;
		GameImage.delImageArray(bitmap_Number04);
		bitmap_Number04=null;
		GameImage.delImageArray(bitmap_Number03);
		bitmap_Number03=null;
		GameImage.delImageArray(bitmap_number_lv);
		bitmap_number_lv=null;
		GameImage.delImage(bitmap_lv);
		bitmap_lv=null;
		GameImage.delImageArray(bitmap_icon_01);
		bitmap_icon_01=null;
		
	}

	/**
	 * Refills textBox with the name and description of cell xuanze on the current page, but only
	 * when xuanze or index differ from the last rebuild. Character text sits at getplayerID(normal
	 * id)*2, plus 1 when the stored level is at least 3: cell 1 on page 1 is id 24, so a level of
	 * 4 reads entry getplayerID(24)*2+1. Item text is indexed by item id, and the name and
	 * description are joined by the %n% marker.
	 */
	public void initStr(){
		if(lpage!=xuanze||lindex!=index){
			int temp=0;
			if(index==1){
				if(PlayerType1[xuanze*3+2]>=3){
					temp=1;
				}
				textBox.setString(GameWord.WeaponWordName[GameWord.useLanguage][GameData.getplayerID(PlayerType1[xuanze*3])*2+temp]+
						"%n%"+GameWord.WeaponWord[GameWord.useLanguage][GameData.getplayerID(PlayerType1[xuanze*3])*2+temp]);
			}else if(index==2){
				if(PlayerType2[xuanze*3+2]>=3){
					temp=1;
				}
				textBox.setString(GameWord.WeaponWordName[GameWord.useLanguage][GameData.getplayerID(PlayerType2[xuanze*3])*2+temp]+
						"%n%"+GameWord.WeaponWord[GameWord.useLanguage][GameData.getplayerID(PlayerType2[xuanze*3])*2+temp]);
			}else{
				textBox.setString(GameWord.ItemWordName[GameWord.useLanguage][ItemType1[xuanze*2]]+
						"%n%"+GameWord.ItemWord[GameWord.useLanguage][ItemType1[xuanze*2]]);
			}
			lpage=xuanze;
			iPage=-textH;
			lindex=index;
		}
	}
	
	@Override
	public boolean initialize() {
		return false;
	}

	/**
	 * Refreshes item counts, loads the background for level guanka, rebuilds the enemy preview
	 * when the level or sub-level changed, and fills empty item slots. guanka and guanka2 are
	 * stored last, so every comparison sees the previous values.
	 */
	public void initziyuan(int guanka, int guanka2) {
		GameBegin2.guai_dengji=0;
		// Column 1 of each ItemType1 pair becomes the owned count; for example, pair {2, 0} turns
		// into {2, 5} when five of item 2 are owned.
		for(int i=0;i<ItemType1.length/2;i++){
			ItemType1[i*2+1]=GameData.getItem(ItemType1[i*2]);
		}
		// A new level replaces the background. Level 0 uses xuanguan/xgbg0 and any other level n
		// uses GameBg/bgn_0, so level 3 loads GameBg/bg3_0.
		if (this.guanka != guanka) {

			if (bitmap_bg != null) {
				GameImage.delImage(bitmap_bg);
				bitmap_bg = null;
			}

			if (guanka == 0) {
				bitmap_bg = GameImage.getImage("xuanguan/xgbg" + guanka);
			} else {
				bitmap_bg = GameImage.getImage("GameBg/bg" + guanka + "_0");
			}
		} else {
			// For the same level as before, the select-screen background xgbg0 is loaded into
			// bitmap_bg.
			bitmap_bg = GameImage.getImage("xuanguan/xgbg0");
		}
		// The enemy list is rebuilt when either level number changes.
		if (this.guanka != guanka || this.guanka2 != guanka2) {

			GameScript gameScript = new GameScript();

			// The script row is the first row of level guanka plus guanka2. After initguai,
			// GameScriptRun.Scriptguai and Scriptguai_num are read as the new enemy list.
			Script = gameScript.ScriptData[GameData.GetGuankaNum(guanka)
					+ guanka2];
			GameScriptRun.initguai(Script);

			// Save the old list before it is overwritten, so the release step can compare the two.
			if (Scriptguai_num != 0) {

				for (int i = 0; i < Scriptguai_num; i++) {
					Scriptguai2[i] = Scriptguai[i];
				}
			}
			Scriptguai_num2 = Scriptguai_num;
			// spriteW adds a 10*zoom margin, plus each shown sprite's width and a 10*zoom gap.
			// Kinds 52, 53, 63, 69 and 70 are left out of both this width and the layout below. At
			// zoom 1, widths 60 and 80 give 10+70+90 = 170.
			int spriteW =(int)(10*GameConfig.f_zoom);
			for (int i = 0; i < GameScriptRun.Scriptguai_num; i++) {
				Scriptguai[i] = GameScriptRun.Scriptguai[i];
				if (Scriptguai[i] != 52 && Scriptguai[i] != 53 && Scriptguai[i] != 69 && Scriptguai[i] != 70&&Scriptguai[i]!=63) {
					spriteW +=SpriteLibrary.GetW(Scriptguai[i])+(int)(10*GameConfig.f_zoom);
				}
			}
			Scriptguai_num = GameScriptRun.Scriptguai_num;
			// New images load before old ones are released, so an image used by both levels is
			// never dropped in between.
			GameScriptRun.initSpriteImage(Scriptguai, Scriptguai_num, false);

			// Old kinds that also appear in the new list become -1, so the release call below
			// names only kinds the new level no longer uses.
			for (int i = 0; i < Scriptguai_num2; i++) {
				for (int j = 0; j < Scriptguai_num; j++) {
					if (Scriptguai2[i] == Scriptguai[j]) {
						Scriptguai2[i] = -1;
						break;
					}
				}
			}

			GameScriptRun.ReleaseSpriteImage(Scriptguai2, Scriptguai_num2, false);
			// The start x centres spriteW on the screen. Continuing the example on an 800-pixel
			// screen: tempx is 315, the first centre is 315+30 = 345, tempx moves to 385, and the
			// second centre is 425.
			int tempx=GameConfig.GameScreen_Width/2-spriteW/2;
			int tempY=(int)(138*GameConfig.f_zoom);
			for (int i = 0; i < Scriptguai_num; i++) {
				if (Scriptguai[i] != 52 && Scriptguai[i] != 53 && Scriptguai[i] != 69 && Scriptguai[i] != 70&&Scriptguai[i]!=63) {
					// Even positions sit 20*zoom higher than odd ones, which gives two staggered
					// rows.
					emenySprite[i].initSprite(Scriptguai[i],-1,tempx+SpriteLibrary.GetW(Scriptguai[i])/2,tempY+(i % 2 == 0 ? (int)(-20*GameConfig.f_zoom):0), 1);
					tempx+=SpriteLibrary.GetW(Scriptguai[i])+(int)(10*GameConfig.f_zoom);
					emenySprite[i].changeAction(0);
				}
			}
			
		}
		
		// When item slot 0 is empty or its item has none left, it takes the first item id that is
		// not at position 1, is in neither slot, and has a positive count.
		if(GameData.playerItem[0]==-1||GameData.getItem(GameData.playerItem[0])<=0){
			for(int i=0;i<ItemType.length;i++){
				if(i!=1&&ItemType[i]!=GameData.playerItem[0]&&ItemType[i]!=GameData.playerItem[1]&&GameData.getItem(ItemType[i])>0){
					GameData.playerItem[0]=ItemType[i];
					break;
				}
			}
		}
		
		// Slot 1 is filled the same way, but only while GameEquip[5] is not positive. The same
		// entry decides elsewhere whether slot 1 is drawn with frame1 and opens a GameTip.
		if(GameData.GameEquip[5]<=0){
			if((GameData.playerItem[1]==-1||GameData.getItem(GameData.playerItem[1])<=0)){
				for(int i=0;i<ItemType.length;i++){
					if(i!=1&&ItemType[i]!=GameData.playerItem[0]&&ItemType[i]!=GameData.playerItem[1]&&GameData.getItem(ItemType[i])>0){
						GameData.playerItem[1]=ItemType[i];
						break;
					}
				}
			}
		}
		
		
		
		
		
		
		// Stored last, so the comparisons above saw the previously loaded level.
		this.guanka = guanka;
		this.guanka2 = guanka2;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (GameJiaoxue.index > -1) {
			return false;
		}
		if (loading > 0 || !ishua) {
			return false;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (index == 0) {
				GameMedia.playSound(R.raw.yx001, 0);
				if(lukou==0){
					GameMenu.ishua = true;
					GameManager.ChangeModule(null);
				}else if(lukou==1){
					Gamexuanguan.ishua = true;
					GameManager.ChangeModule(null);
				}else if(lukou==2){
					GameManager.ResetToRunModule(new GameMenu(0, 1,0));
				}else if(lukou==3){
					Gametiaozhan.ishua = true;
					GameManager.ChangeModule(null);
				}else if(lukou==4){
					GameManager.ResetToRunModule(new GameMenu(0, 2,0));
				}
				
				ishua = false;
				san=true;
			} else {
				index = 0;
				// The tutorial's step 6 ends and step 7 highlights the start button, centred where
				// it is drawn and padded by 20*zoom; GameBegin2 is told to continue with jiaoxue8.
				if (jiaoxue7) {
					GameJiaoxue.endJiaoxue(6, true);
					int tempX=(int)(GameConfig.GameScreen_Width-GameConfig.f_zoom*20-bitmap_next.getWidth()/2);
					int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight()/2);
					GameJiaoxue.initJiaoxue(7, new int[]{
							0, tempX, tempY,
							bitmap_next.getWidth()+(int)(GameConfig.f_zoom*20),bitmap_next.getHeight()+(int)(GameConfig.f_zoom*20), -1, -1 
					}, null);
					jiaoxue7 = false;
					GameBegin2.jiaoxue8 = true;
				
				}else if(jiaoxue21){
					GameJiaoxue.endJiaoxue(18, true);
					int tempX=(int)(GameConfig.GameScreen_Width-GameConfig.f_zoom*20-bitmap_next.getWidth()/2);
					int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight()/2);
					GameJiaoxue.initJiaoxue(21, new int[]{
							0, tempX, tempY,
							bitmap_next.getWidth()+(int)(GameConfig.f_zoom*20),bitmap_next.getHeight()+(int)(GameConfig.f_zoom*20), -1, -1 
					}, null);
					jiaoxue21 = false;
					GameBegin2.jiaoxue19=5;
				}
				
				
				// Saving here keeps the party and item choices made on pages 1 to 3.
				new GameData().saveGame();
			}
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (!GameJiaoxue.onTouchEvent(event)) {
			return;
		}
		if (loading > 0 || !ishua) {
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// Page 0 layout: the party panel top is at 350*zoom in a challenge and 170*zoom
			// otherwise, and the party and item positions below are offsets from it.
			if (index == 0) {
				int tempY;
				if (type_index >= 0) {
					tempY = (int) (350 * GameConfig.f_zoom);
				} else {
					tempY = (int) (170 * GameConfig.f_zoom);
				}
				int tempX = GameConfig.GameScreen_Width / 2+ (int) (80 * GameConfig.f_zoom);
				// The level-up hit box is a square of the button's width, 80*zoom right of centre
				// and 30*zoom below the panel top.
				if (Library2.CollisionTest(x, y,tempX,(int) (30 * GameConfig.f_zoom) + tempY,
								tempX+ bitmap_lvup[0].getWidth(),
								(int) (30 * GameConfig.f_zoom)	+ tempY+ bitmap_lvup[0].getWidth())) {
					anjian_lvup = true;
				}
				int[]tempxy;
				// Pairs of x and y offset for the four party slots: slot 0 centred at 130*zoom,
				// and slots 1 to 3 in a row at 250*zoom, 120*zoom apart.
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2,
						(int) (130 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
						(int)(250 * GameConfig.f_zoom),
				};
				// A kind-2 challenge fixes the party, so its slots do not respond to touches.
				if (type_index < 0||GameData.Tiaozhan_type[type_index][0] != 2) {
					for (int i = 0; i < tempxy.length / 2; i++) {
						// Each slot's hit box spans half a frame width either side, and runs from
						// a full frame height above the slot's y to half a frame height below,
						// covering the icon drawn above the slot line. Only the first slot hit is
						// marked.
						if (Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
										tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
							anjian_player[i] = true;
							break;
						}
					}
				}
				
				// The item panel exists only outside challenges, 370*zoom below the party panel,
				// with two slots 80*zoom either side of centre.
				if (type_index < 0) {
					tempY+= (int) (370 * GameConfig.f_zoom);
					tempxy=new int[]{
							GameConfig.GameScreen_Width / 2
							- (int) (80 * GameConfig.f_zoom),
							(int) (120 * GameConfig.f_zoom),
							GameConfig.GameScreen_Width / 2
							+ (int) (80 * GameConfig.f_zoom),
							(int) (120 * GameConfig.f_zoom)
					};
					for (int i = 0; i < tempxy.length / 2; i++) {
						if (Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
										tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
							anjian_item[i] = true;
						}
					}
				}
				
				
				// The start button sits at the bottom right, 20*zoom from the right edge and
				// 5*zoom from the bottom.
				tempX=(int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom-bitmap_next.getWidth());
				tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight());
				if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_next.getWidth(),tempY+ bitmap_next.getHeight())) {
					anjian_next = true;
				}
				
				// The upgrade icon sits left of the start button, by 10*zoom plus its own width.
				tempX=(int)(tempX-(10*GameConfig.f_zoom+bitmap_icon_01[0].getWidth()));
				tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_icon_01[0].getHeight());
				if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_icon_01[1].getWidth(),tempY+ bitmap_icon_01[1].getHeight())) {
					anjian_up = true;
				}
			} else if (index == 1) {
				int tempY;
				// Pages 1 to 3 show the slots being edited in a row at 320*zoom, with the grid
				// starting at 380*zoom.
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						anjian_player[i] = true;
					}
				}
				int tempX;
				// The page 1 row starts where three kuang2 widths and 40*zoom of gaps would be
				// centred. Each cell steps by a kuang3 width plus 20*zoom.
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 3- 40 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						anjian_index1[i] = true;
					}
					tempX+=(bitmap_kuang3.getWidth()+ 20 * GameConfig.f_zoom);
				}

			} else if (index == 2) {
				int tempY;
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						//初始位置在[1]
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
						(int)(0 * GameConfig.f_zoom),
				};
				// Indexes 1 to 3 line up with party slots 1 to 3, so the same anjian_player
				// entries serve page 0 and page 2.
				for (int i = 1; i < tempxy.length / 2; i++) {
					if (Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						anjian_player[i] = true;
					}
				}
				
				int tempX;
				// Four columns: the row start centres four kuang2 widths and three 10*zoom gaps,
				// so an 800-wide screen with 100-wide frames at zoom 1 gives (800-400-30)/2 = 185.
				// After cell 3, x returns to that start and y moves down one frame height plus
				// 30*zoom.
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						anjian_index2[i] = true;
					}
					tempX+=(bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
			} else if (index == 3) {
				int tempY;
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom)
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						anjian_item[i] = true;
					}
				}
				int tempX;
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				// The item grid uses the same four-column, two-row layout as page 2 and holds
				// seven items.
				for (int i = 0; i < ItemType1.length/2; i++) {
					if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						anjian_index3[i] = true;
					}
					tempX+=(bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
			}
			
			
			// The back button is checked on every page.
			int tempX=(int)(20*GameConfig.f_zoom);
			int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight());
			if (Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_back.getWidth(),tempY+ bitmap_back.getHeight())) {
				anjian_back = true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (index == 0) {
				int tempY,tempX;
				if (type_index >= 0) {
					tempY = (int) (350 * GameConfig.f_zoom);
				} else {
					tempY = (int) (170 * GameConfig.f_zoom);
				}
				tempX = GameConfig.GameScreen_Width / 2+ (int) (80 * GameConfig.f_zoom);
				if (anjian_lvup&& Library2.CollisionTest(x, y,tempX,(int) (30 * GameConfig.f_zoom) + tempY,
								tempX+ bitmap_lvup[0].getWidth(),
								(int) (30 * GameConfig.f_zoom)	+ tempY+ bitmap_lvup[0].getWidth())) {
					// Starts the loading overlay; paint opens GameShop on its second frame.
					loading = 1;
				}
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2,
						(int) (130 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom),
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (anjian_player[i]&& Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						// A positive GameEquip entry keeps the slot closed. Its value goes to
						// GameTip.money and a type-8 tip is shown instead of opening the grid.
						if(GameData.GameEquip[i]>0){
							GameTip.money=GameData.GameEquip[i];
							GameManager.forbidModule(new GameTip(8,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2,6,null));
						}else{
							// Slot 0 opens page 1 and slots 1 to 3 open page 2. Either choice
							// clears the matching new-badge flag, Gameicon_new[3] or
							// Gameicon_new[4].
							if (i == 0) {
								index = 1;
								GameData.Gameicon_new[3]=0;
							} else {
								index_i = i;
								index = 2;
								GameData.Gameicon_new[4]=0;
								// In the second chain, step 12 ends and step 22 highlights the
								// first cell of the page 2 grid.
								if (jiaoxue22) {
									GameJiaoxue.endJiaoxue(12, true);
									tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
									tempY = (int) (380 * GameConfig.f_zoom);
									GameJiaoxue.initJiaoxue(22, new int[] { 
											0, tempX+bitmap_kuang3.getWidth()/2, tempY+bitmap_kuang3.getHeight()/2, 
											bitmap_kuang3.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_kuang3.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1 }, new int[] {
											9, GameConfig.GameScreen_Width/2, (int) (tempY+200*GameConfig.f_zoom) });
									jiaoxue18 = true;
									jiaoxue22 = false;
								}
							}
							//生成当时选择的位置
							if (GameData.player[i] != -1) {//是否有角色
								if (i == 0) {
									for (int k = 0; k < PlayerType1.length / 3; k++) {
										if (GameData.player[i] == PlayerType1[k * 3]|| GameData.player[i] == PlayerType1[k*3+1]) {
											xuanze = k;
											break;
										}
									}
								} else {
									for (int k = 0; k < PlayerType2.length / 3; k++) {
										if(GameData.player[i] == PlayerType2[k * 3]|| GameData.player[i] == PlayerType2[k*3+1]){
											xuanze = k;
											break;
										}
									}
								}
							}else{
								xuanze=0;
							}
							// index has just changed, so initStr rebuilds the description for the
							// new page.
							initStr();
							GameMedia.playSound(R.raw.yx001, 0);
						}
					}
				}

				if (type_index < 0) {
					tempY += (int) (370 * GameConfig.f_zoom);
					tempxy=new int[]{
							GameConfig.GameScreen_Width / 2
							- (int) (80 * GameConfig.f_zoom),
							(int) (120 * GameConfig.f_zoom),
							GameConfig.GameScreen_Width / 2
							+ (int) (80 * GameConfig.f_zoom),
							(int) (120 * GameConfig.f_zoom)
					};
					for (int i = 0; i < tempxy.length / 2; i++) {
						if (anjian_item[i]&& Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
										tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
							// Item slots use GameEquip[4] and GameEquip[5] the way party slots use
							// entries 0 to 3, with a type-9 tip.
							if(GameData.GameEquip[i+4]>0){
								GameTip.money=GameData.GameEquip[i+4];
								GameManager.forbidModule(new GameTip(9,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2,6,null));
							}else{
								
								index = 3;
								index_i = i;
								
								if(GameData.playerItem[i]!=-1){//是否有
									for (int k = 0; k < ItemType1.length/2; k++) {
										if (GameData.playerItem[i] == ItemType1[k * 2]) {
											xuanze = k;
											break;
										}
									}
								}else{
									xuanze=0;
								}
								initStr();
								GameMedia.playSound(R.raw.yx001, 0);
								// In the first chain, step 4 ends and step 5 highlights item slot
								// 0 on page 3.
								if (jiaoxue5) {
									GameJiaoxue.endJiaoxue(4, true);
									tempY = (int) (320 * GameConfig.f_zoom)-bitmap_kuang3.getHeight()/2;
									tempX = GameConfig.GameScreen_Width/ 2- (int) (80 * GameConfig.f_zoom)-bitmap_kuang3.getWidth()/2;
									GameJiaoxue.initJiaoxue(5, new int[] { 
											0, tempX+bitmap_kuang3.getWidth()/2, tempY+bitmap_kuang3.getHeight()/2, 
											bitmap_kuang3.getWidth(),bitmap_kuang3.getHeight(), -1, -1 }, new int[] {
											11, GameConfig.GameScreen_Width/2, (int) (tempY+bitmap_kuang3.getHeight()/2+150*GameConfig.f_zoom) });
									jiaoxue5 = false;
									jiaoxue39 = true;
								}
								
								
							}
						}
					}
				}
				//下一步按钮
				tempX=(int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom-bitmap_next.getWidth());
				tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight());
				if (anjian_next&& Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_next.getWidth(),tempY+ bitmap_next.getHeight())) {
					// On sub-level 0 of a level, Gamechatu for the next level number is shown over
					// this module instead of starting the level; guanka 0 gives Gamechatu(1).
					if(GameData.guanka>=0&&GameData.guanka2==0){
						GameManager.forbidModule(new Gamechatu(GameData.guanka+1));
					}else{
						GameJiaoxue.endJiaoxue(7, false);
						GameJiaoxue.endJiaoxue(21, false);
						// From sub-level 2 onwards, unless GameData.jihuo is set, starting needs a
						// purchase through the billing SDK chosen by Main.operatorType, 1, 2 or 3.
						// Otherwise the level starts at once in GameBegin2.
						if(GameData.guanka>=0&&GameData.guanka2>=2&&!GameData.jihuo){
							if (Main.operatorType == 1) {
								// GameShop.isMayBeClick blocks a second request while one is open;
								// the result callbacks set it back to true.
								if(GameShop.isMayBeClick){
									GameShop.isMayBeClick=false;
									
									// Result code 1 counts as success: jihuo is set, 20 gems,
									// 20000 money and 3 of item 2 are granted, the game is saved,
									// and GameBegin2 is started through ResetToRunModule. Code 2
									// is a failure and anything else a cancel; each result is
									// reported by a Toast.
									GameInterface.doBilling(Main.getActivity(), true,false, "000", null,new GameInterface.IPayCallback() {
										@Override
										public void onResult(int resultCode, String billingIndex, Object obj) {
											String result = "";
											switch (resultCode) {
											// 购买结果回调之购买成功、失败
											case 1:
												result = "购买道具：[" + billingIndex+ "] 成功！";
												Main.IAP01(0);
												GameData.jihuo = true;
												GameData.addGem(20);
												GameData.addMoney(20000);
												GameData.addItem(2, 3);
												
												new GameData().saveGame();
												
												GameManager.ResetToRunModule(new GameBegin2());
												san=false;
												break;
											case 2:
												result = "购买道具：[" + billingIndex + "] 失败！";
												break;
											default:
												result = "购买道具：[" + billingIndex + "] 取消！";
												break;
											}
											GameShop.isMayBeClick=true;
											Toast.makeText(Main.getActivity(),result, Toast.LENGTH_SHORT).show();
										}
									});
								}
							} else if (Main.operatorType == 2) {
								if(GameShop.isMayBeClick){
									GameShop.isMayBeClick=false;
									Utils.getInstances().setBaseInfo(
											Main.getActivity(), false, true,
									"http://uniview.wostore.cn/log-app/test");
								Utils.getInstances().pay(Main.getActivity(),"UNIPAY_APP_ID", "UNIPAY_PAY_CODE",
												"正版激活特权","5.0", "123456789012345678901234",
								new Utils.UnipayPayResultListener() {
									@Override
									public void PayResult(String paycode, int flag, String desc) {
										// Flags 9 and 15 grant the same rewards as the other
										// billing paths and start GameBegin2. Flags 2, 3 and 6
										// only re-enable purchasing, with a Toast for 2 and 3.
										if (flag == 9) {
											Toast.makeText(Main.getActivity(),"支付成功",1000).show();
											GameShop.isMayBeClick=true;
											Main.IAP01(0);
											GameData.jihuo = true;
											GameData.addGem(20);
											GameData.addMoney(20000);
											GameData.addItem(2, 3);
											
											new GameData().saveGame();
											
											GameManager.ResetToRunModule(new GameBegin2());
											san=false;
										}
										if (flag == 15) {
											Toast.makeText(Main.getActivity(),"支付成功",1000).show();
											GameShop.isMayBeClick=true;
											Main.IAP01(0);
											GameData.jihuo = true;
											GameData.addGem(20);
											GameData.addMoney(20000);
											GameData.addItem(2, 3);
											
											new GameData().saveGame();
											
											GameManager.ResetToRunModule(new GameBegin2());
											san=false;
										} else if (flag == 2) {
											GameShop.isMayBeClick=true;
											Toast.makeText(Main.getActivity(),"支付失败",1000).show();
										} else if (flag == 3) {
											GameShop.isMayBeClick=true;
											Toast.makeText(Main.getActivity(),"支付取消",1000).show();
										} else if (flag == 6) {
											GameShop.isMayBeClick=true;
										}
									}
								});
								}
							} else if (Main.operatorType == 3) {
								if(GameShop.isMayBeClick){
									GameShop.isMayBeClick=false;
									// paySuccess grants the same rewards and starts GameBegin2;
									// payFailed and payCancel only re-enable purchasing.
									EgamePay.pay(Main.getActivity(), "EGAME_TOOL_ALIAS", 80001006, new EgamePayListener() {	
										@Override
										public void paySuccess(String orderId) {
											GameShop.isMayBeClick=true;
											GameData.jihuo = true;
											GameData.addGem(20);
											GameData.addMoney(20000);
											GameData.addItem(2, 3);
											
											new GameData().saveGame();
											
											GameManager.ResetToRunModule(new GameBegin2());
											san=false;
											Toast.makeText(Main.getActivity(), "支付成功",Toast.LENGTH_SHORT).show();
										}
										@Override
										public void payFailed(String orderId, int errorCode) {
											GameShop.isMayBeClick=true;
											Toast.makeText(Main.getActivity(), "支付失败",Toast.LENGTH_SHORT).show();
										}
										
										@Override
										public void payCancel(String orderId) {
											GameShop.isMayBeClick=true;
										}
									});
								}
							}		
						}else{
							// No purchase is needed, so start the level and clear san, leaving the
							// preview images loaded.
							GameManager.ResetToRunModule(new GameBegin2());
							san=false;
						}
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
				tempX=(int)(tempX-(10*GameConfig.f_zoom+bitmap_icon_01[0].getWidth()));
				tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_icon_01[0].getHeight());
				if (anjian_up) {
					Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_icon_01[1].getWidth(),tempY+ bitmap_icon_01[1].getHeight());
				}
			} else if (index == 1) {
				int tempY,tempX;
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (anjian_player[i]&& Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 3- 40 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					// Selecting a cell always moves the highlight and the text. It sets slot 0
					// only when the character is owned (level 0 or more), using the advanced form
					// from level 3; at level 3, cell 1 stores id 25.
					if (anjian_index1[i]&& Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						xuanze=i;
						initStr();
						int templevel=GameData.getplayerlevel(PlayerType1[i*3]);//查询等级
						if(templevel>=0){//>=0就是有角色
							GameData.player[0]=(templevel>=3?PlayerType1[i * 3 + 1]:PlayerType1[i * 3]);
						}
						
						
						
						GameMedia.playSound(R.raw.yx007, 0);
					}
					
					tempX+=(bitmap_kuang3.getWidth()+ 20 * GameConfig.f_zoom);
				}

			} else if (index == 2) {
				int tempY,tempX;
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						//初始位置在[1]
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
						(int)(0 * GameConfig.f_zoom),
				};
				for (int i = 1; i < tempxy.length / 2; i++) {
					if (anjian_player[i]&& Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						GameMedia.playSound(R.raw.yx001, 0);
						
						// Tapping a filled slot on page 2 empties it, and a closed slot also shows
						// its price tip.
						GameData.player[i]=-1;
						if(GameData.GameEquip[i]>0){
							GameTip.money=GameData.GameEquip[i];
							GameManager.forbidModule(new GameTip(8,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2,6,null));
						}
						
						
					}
				}
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					if (anjian_index2[i]&& Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						xuanze=i;
						initStr();
						int templevel=GameData.getplayerlevel(PlayerType2[i*3]);//查询等级
						if(templevel>=0){//>=0就是有角色
							/*-----------------------------保存------------------------------*/
							boolean wuxiao=false;
							for(int j=0;j<3;j++){
								if (GameData.player[j+1] == PlayerType2[i * 3]|| GameData.player[j+1] == PlayerType2[i*3+1]) {
									wuxiao=true;
								}
							}
							if(!wuxiao){
								for(int j=0;j<3;j++){
									if(GameData.GameEquip[j+1]<=0){
										if(GameData.player[j+1]==-1){
											GameData.player[j+1]=(templevel>=3?PlayerType2[i * 3 + 1]:PlayerType2[i * 3]);
											break;
										}
									}
								}
							}
							
							
						}
						
						
						GameMedia.playSound(R.raw.yx007, 0);
						// In the second chain, step 22 ends and step 18 highlights the back
						// button.
						if (jiaoxue18) {
							GameJiaoxue.endJiaoxue(22, true);
							tempX = (int) (20*GameConfig.f_zoom);
							tempY = (int) (GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight());
							GameJiaoxue.initJiaoxue(18, new int[] { 
									0, tempX+bitmap_back.getWidth()/2, tempY+bitmap_back.getHeight()/2, 
									bitmap_back.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_back.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1 }, new int[] {
									9, GameConfig.GameScreen_Width/2, (int) (tempY+130*GameConfig.f_zoom) });
							jiaoxue18 = false;
							jiaoxue21 = true;
						}
						
						
					}
					tempX+=(bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
			} else if (index == 3) {
				int tempY,tempX;
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom)
				};
				//需要取消的装备
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (anjian_item[i]&& Library2.CollisionTest(x, y,tempxy[i*2]- bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY- bitmap_frame1.getHeight(),
									tempxy[i*2]+ bitmap_frame1.getWidth()/ 2,tempxy[i*2+1]+tempY+ bitmap_frame1.getHeight()/ 2)) {
						
						GameMedia.playSound(R.raw.yx001, 0);
						
						// Tapping an item slot empties it, and a closed slot also shows its price
						// tip.
						GameData.playerItem[i]=-1;
						if(GameData.GameEquip[i+4]>0){
							GameTip.money=GameData.GameEquip[i+4];
							GameManager.forbidModule(new GameTip(9,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2,6,null));
						}
						
						
						
						// In the first chain, step 5 ends and step 39 highlights the second cell
						// of the item grid, found by walking the same layout as the grid loop.
						if (jiaoxue39) {
							GameJiaoxue.endJiaoxue(5, true);
							
							tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
							tempY = (int) (380 * GameConfig.f_zoom);
							for(int t=0;t<ItemType1.length/2;t++){
								if(t==1){
									GameJiaoxue.initJiaoxue(39, new int[]{
											0, tempX+bitmap_kuang3.getWidth()/2, tempY+bitmap_kuang3.getHeight()/2,
											bitmap_kuang3.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_kuang3.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1
									}, new int[] {
											11, GameConfig.GameScreen_Width/2, (int)(tempY+bitmap_kuang3.getHeight()/2-100*GameConfig.f_zoom) });
									break;
								}
								tempX+=(bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
								if(t==3){
									tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
									tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
								}
							}
							jiaoxue39 = false;
							jiaoxue6 = true;
						}
					}
				}
				
				tempX=(int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < ItemType1.length/2; i++) {
					if (anjian_index3[i]&& Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_kuang3.getWidth(),tempY+ bitmap_kuang3.getHeight())) {
						xuanze=i;
						initStr();
						int tempNum=GameData.getItem(ItemType1[i*2]);//查询数量
						if(tempNum>0){
							/*-----------------------------保存------------------------------*/
							boolean wuxiao=false;
							for(int j=0;j<2;j++){
								if (GameData.playerItem[j] == ItemType1[i * 2]) {
									wuxiao=true;
								}
							}
							if(!wuxiao){
								for(int j=0;j<2;j++){
									if(GameData.GameEquip[j+4]<=0){
										if(GameData.playerItem[j]==-1){
											GameData.playerItem[j]=ItemType1[i * 2];
											break;
										}
									}
								}
							}
							
						}
						// In the first chain, step 6 highlights the back button and jiaoxue7 waits
						// for the return to page 0.
						if (jiaoxue6) {
							
							GameJiaoxue.endJiaoxue(5, true);
							tempX = (int) (20*GameConfig.f_zoom)+bitmap_back.getWidth()/2;
							tempY = (int) (GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight()/2);
							GameJiaoxue.initJiaoxue(6, new int[]{
									0, tempX, tempY,
									bitmap_back.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_back.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1
							}, null);
							jiaoxue6 = false;
							jiaoxue7 = true;
						}
						
						
						GameMedia.playSound(R.raw.yx007, 0);
					}
					tempX+=(bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
				
				
				
			}

			int tempX=(int)(20*GameConfig.f_zoom);
			int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight());
			// Same exit as the back key in onKeyUp, chosen by lukou on page 0 and a return to page
			// 0 elsewhere.
			if (anjian_back
					&& Library2.CollisionTest(x, y,tempX,tempY,tempX+ bitmap_back.getWidth(),tempY+ bitmap_back.getHeight())) {
				if (index == 0) {
					GameMedia.playSound(R.raw.yx001, 0);
					if(lukou==0){
						GameMenu.ishua = true;
						GameManager.ChangeModule(null);
					}else if(lukou==1){
						Gamexuanguan.ishua = true;
						GameManager.ChangeModule(null);
					}else if(lukou==2){
						GameManager.ResetToRunModule(new GameMenu(0, 1, 0));
					}else if(lukou==3){
						Gametiaozhan.ishua=true;
						GameManager.ChangeModule(null);
					}else if(lukou==4){
						GameManager.ResetToRunModule(new GameMenu(0, 2, 0));
					}
					ishua = false;
					san=true;
				} else {
					index = 0;
					if (jiaoxue7) {
						GameJiaoxue.endJiaoxue(6, true);
						tempX=(int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom-bitmap_next.getWidth()/2);
						tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight()/2);
						GameJiaoxue.initJiaoxue(7, new int[]{
								0, tempX, tempY,
								bitmap_next.getWidth()+(int)(GameConfig.f_zoom*20),bitmap_next.getHeight()+(int)(GameConfig.f_zoom*20), -1, -1 
						}, null);
						jiaoxue7 = false;
						GameBegin2.jiaoxue8=true;
						
					}else if(jiaoxue21){
						GameJiaoxue.endJiaoxue(18, true);
						tempX=(int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom-bitmap_next.getWidth()/2);
						tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight()/2);
						GameJiaoxue.initJiaoxue(21, new int[]{
								0, tempX, tempY,
								bitmap_next.getWidth()+(int)(GameConfig.f_zoom*20),bitmap_next.getHeight()+(int)(GameConfig.f_zoom*20), -1, -1 
						}, null);
						jiaoxue21 = false;
						GameBegin2.jiaoxue19=5;
					}
					new GameData().saveGame();
				}
				GameMedia.playSound(R.raw.yx001, 0);
			}
			// Clearing every pressed flag after each release means a later ACTION_UP cannot act on
			// an old press.
			for (int i = 0; i < anjian_index1.length; i++) {
				anjian_index1[i] = false;
			}
			for (int i = 0; i < anjian_index2.length; i++) {
				anjian_index2[i] = false;
			}
			for (int i = 0; i < anjian_index3.length; i++) {
				anjian_index3[i] = false;
			}
			for (int i = 0; i < anjian_item.length; i++) {
				anjian_item[i] = false;
			}
			for (int i = 0; i < anjian_player.length; i++) {
				anjian_player[i] = false;
			}
			anjian_back = false;
			anjian_lvup= false;
			anjian_next= false;
			anjian_up = false;

		}
	}

	
	/**
	 * Returns the first position of kind in shuzu, or -1 when it is absent. With PlayerType, id 27
	 * returns 3, which selects hero2_2 in bitmap_player.
	 */
	public static int getPlayerTypeID(int kind, int[] shuzu) {
		for (int i = 0; i < shuzu.length; i++) {
			if (kind == shuzu[i]) {
				return i;
			}
		}
		return -1;
	}
	
	@Override
	public void paint(Canvas canvas) {
		if (!ishua){
			return;
		}
		if (bitmap_bg == null||bitmap_bg.isRecycled()) {
			return;
		}
		
		
		//背景
		int tempX,tempY;
		tempX=GameConfig.GameScreen_Width/2-bitmap_bg.getWidth()/2;
		tempY=GameConfig.GameScreen_Height-bitmap_bg.getHeight();
		// On level 3 the background is moved down 200*zoom, and the canvas is first filled with a
		// solid colour.
		if (guanka == 3) {
			tempY+=200*GameConfig.f_zoom;
			canvas.drawARGB(0xff, 0, 0x71, 0xcf);
		}
		canvas.drawBitmap(bitmap_bg, tempX, tempY, null);
		
		tempX=GameConfig.GameScreen_Width/2-bitmap_bg2.getWidth()/2;
		if (type_index >= 0) {
			tempY=(int)(170 * GameConfig.f_zoom-bitmap_bg2.getHeight()/2);
		} else {
			tempY=(int)(120 * GameConfig.f_zoom-bitmap_bg2.getHeight()/2);
		}
		canvas.drawBitmap(bitmap_bg2, tempX, tempY, null);
		
		
		//地面
		if (type_index<0) {
			// Even-indexed sprites, placed 20*zoom higher, are drawn first, so the lower
			// odd-indexed ones overlap them.
			for (int i = 0; i < Scriptguai_num; i+=2) {
				if (emenySprite[i].kind >= 0) {
					emenySprite[i].updataSprite();
					emenySprite[i].paintSprite(canvas, 0, 0);
				}
			}
			for (int i = 1; i < Scriptguai_num; i+=2) {
				if (emenySprite[i].kind >= 0) {
					emenySprite[i].updataSprite();
					emenySprite[i].paintSprite(canvas, 0, 0);
				}
			}
			// Each label is the lv picture followed by GameScriptRun.Scriptguai_dengji[i] plus 1,
			// centred under the sprite: a value of 9 draws 10, so the width is two digits plus the
			// lv picture.
			for (int i = 0; i < Scriptguai_num; i++) {
				if (emenySprite[i].kind >= 0) {
					tempX=(int)emenySprite[i].x-(bitmap_lv.getWidth()+bitmap_number_lv[0].getWidth()*(""+(GameScriptRun.Scriptguai_dengji[i] + 1)).length())/2;
					tempY=(int)(emenySprite[i].y+ bitmap_lv.getHeight());
					canvas.drawBitmap(bitmap_lv, tempX, tempY- bitmap_lv.getHeight(), null);
					tempX+=bitmap_lv.getWidth();
					Library2.DrawNumber(canvas, bitmap_number_lv, tempX,tempY-bitmap_number_lv[0].getHeight(), GameConfig.Char_num1, ""+(GameScriptRun.Scriptguai_dengji[i] + 1),null,0);
				}
			}
		}else{
			tempY = (int) (170 * GameConfig.f_zoom-bitmap_tiaozhan[0].getHeight()/2);
			// The banner width is the caption width plus 60*zoom, plus room for three digits
			// unless the kind is 2. A 200-wide caption with 20-wide digits at zoom 1 gives 320,
			// and the banner picture is stretched horizontally to that.
			int tempw=(int)(bitmap_tiaozhan[3].getWidth()+60*GameConfig.f_zoom)+(GameData.Tiaozhan_type[type_index][0]!=2?bitmap_tiaozhan_num[0].getWidth()*3:0);
			tempX = GameConfig.GameScreen_Width/2-tempw/2;
			Library2.drawImage(canvas, bitmap_tiaozhan[0], tempX, tempY, (float)tempw/bitmap_tiaozhan[0].getWidth(), 1.0f, 255, 0, 0, 0);
			
			tempY = (int) (160 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_tiaozhan[3], tempX+30*GameConfig.f_zoom, tempY, null);
			if (GameData.Tiaozhan_type[type_index][0] != 2) {
				tempX += (bitmap_tiaozhan[3].getWidth()+30*GameConfig.f_zoom);
				// Column 2 of the challenge row is drawn with a trailing colon.
				Library2.DrawNumber(canvas, bitmap_tiaozhan_num, tempX, tempY,
						GameConfig.Char_num2, GameData.Tiaozhan_type[type_index][2]+ ":",null, 0);
			}
			
			tempY=(int) (170 * GameConfig.f_zoom-bitmap_tiaozhan[0].getHeight()/2)-bitmap_tiaozhan[1].getHeight()/2;
			canvas.drawBitmap(bitmap_tiaozhan[1], GameConfig.GameScreen_Width/2-bitmap_tiaozhan[1].getWidth()/2, tempY, null);
		}
		
		
		
		
		
		
		//人名框
		if (index == 0) {
			
			tempX=GameConfig.GameScreen_Width/2-GameSImage.bitmap_kuang[0].getWidth()/2;
			if (type_index >= 0) {
				tempY=(int) (350 * GameConfig.f_zoom);
			} else {
				tempY=(int) (170 * GameConfig.f_zoom);
			}
			GameSImage.Paintkuang(canvas, tempX,tempY, 1.0f, (int) (350*GameConfig.f_zoom));
			
			tempX = GameConfig.GameScreen_Width / 2+(int) (80 * GameConfig.f_zoom);
			// i_coke % 4 / 2 yields frames 0, 0, 1, 1 as i_coke counts up, animating the button. A
			// pressed control is scaled by 1.2 and moved up and left by a tenth of its size,
			// keeping its centre fixed: 100 pixels wide becomes 120, starting 10 further left.
			Library2.drawImage(
					canvas,
					bitmap_lvup[GameConfig.i_coke % 4 / 2],
					tempX-(anjian_lvup ? bitmap_lvup[0].getWidth() / 10 : 0),
					tempY+(int) (30 * GameConfig.f_zoom)- (anjian_lvup ? bitmap_lvup[0].getHeight() / 10: 0),
					anjian_lvup ? 1.2f : 1.0f,
					anjian_lvup ? 1.2f : 1.0f, 255, 0, 0, 0);
			
			
			tempX = GameConfig.GameScreen_Width / 2- GameSImage.bitmap_GameUI1.getWidth() / 2;
			int[]tempxy;
			tempxy=new int[]{
					GameConfig.GameScreen_Width / 2,
					(int) (130 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2,
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
			};
			for (int i = 0; i < tempxy.length / 2; i++) {
				// In a kind-2 challenge, filled slots use GameUI1 and empty ones GameUI1_2, raised
				// by 19*zoom. Elsewhere, closed slots use frame1.
				if (type_index >= 0&&GameData.Tiaozhan_type[type_index][0] == 2) {
					if (GameData.player[i] > -1) {	
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								bitmap_GameUI1_2,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								Float.valueOf(tempY-19*GameConfig.f_zoom+tempxy[i*2+1]- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0)),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
				} else {
					if ( GameData.GameEquip[i] > 0) {
						Library2.drawImage(canvas, bitmap_frame1, tempxy[i*2]- bitmap_frame1.getWidth() / 2 - (anjian_player[i] ? bitmap_frame1.getWidth() / 10: 0), tempxy[i*2+1]+tempY- bitmap_frame1.getHeight() / 2 - (anjian_player[i] ? bitmap_frame1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
				}
				// The icon's bottom rests on the slot's y, matching the tall hit box in
				// onTouchEvent.
				if (GameData.player[i] > -1) {	
					Library2.drawImage(
							canvas,
							bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)],
							tempxy[i*2]- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 2 - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 10: 0),
							tempxy[i*2+1]+tempY- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() / 10: 0),
							anjian_player[i] ? 1.2f : 1.0f,
							anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					// The new badge on slots 0 and 1 follows Gameicon_new[3] and Gameicon_new[4],
					// which opening pages 1 and 2 clears.
					if((i==0&&GameData.Gameicon_new[3]>0)||(i==1&&GameData.Gameicon_new[4]>0)){
						canvas.drawBitmap(bitmap_new[GameConfig.i_coke%4/2], tempxy[i*2]-
								bitmap_frame1.getWidth()/2+40*GameConfig.f_zoom, tempxy[i*2+1]+tempY-bitmap_frame1.getHeight()/2-35*GameConfig.f_zoom, null);
					}
				}
			}
			// A fixed party shows the limit caption; otherwise the friends caption sits 12*zoom
			// above the panel.
			if (type_index >= 0&&GameData.Tiaozhan_type[type_index][0] == 2) {
				canvas.drawBitmap(bitmap_tiaozhan[2], GameConfig.GameScreen_Width/2-bitmap_tiaozhan[2].getWidth()/2,
						tempY-12*GameConfig.f_zoom, null);
			} else {
				canvas.drawBitmap(bitmap_friends, GameConfig.GameScreen_Width/2-bitmap_friends.getWidth()/2,
						tempY-12*GameConfig.f_zoom, null);
			}
			
			
			if (type_index < 0) {
				tempX = GameConfig.GameScreen_Width / 2
						- GameSImage.bitmap_kuang[0].getWidth() / 2;
				tempY+= (int) (370 * GameConfig.f_zoom);
				GameSImage.Paintkuang(canvas, tempX,tempY, 1.0f, (int) (200*GameConfig.f_zoom));

				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom)
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (GameData.GameEquip[i+4] > 0) {
						Library2.drawImage(canvas, bitmap_frame1, tempxy[i*2]- bitmap_frame1.getWidth() / 2 - (anjian_item[i] ? bitmap_frame1.getWidth() / 10: 0), tempxy[i*2+1]+tempY- bitmap_frame1.getHeight() / 2 - (anjian_item[i] ? bitmap_frame1.getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_item[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_item[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,
								anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					
					// Both checks keep a -1 slot from indexing bitmap_item. The number under the
					// icon is the owned count, prefixed with x.
					if (getPlayerTypeID(GameData.playerItem[i], ItemType) > -1&&GameData.playerItem[i]>-1) {
						Library2.drawImage(
								canvas,
								bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)],
								tempxy[i*2]- bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getWidth() / 2 - (anjian_item[i] ? bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getHeight() - (anjian_item[i] ? bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,
								anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						Library2.DrawNumber(canvas, bitmap_Number04, tempxy[i*2], tempY+tempxy[i*2+1], bitmap_Number04[0].getHeight(), 0, GameConfig.Char_num4, "x"+GameData.getItem(GameData.playerItem[i]),null,-1,0.7f);
					}
				}

				canvas.drawBitmap(bitmap_weapins, GameConfig.GameScreen_Width/2-bitmap_weapins.getWidth()/2,
						tempY-12*GameConfig.f_zoom, null);

			}
			
			//下一步按钮
			tempX=(int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom-bitmap_next.getWidth());
			tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_next.getHeight());
			Library2.drawImage(
					canvas,
					bitmap_next,
					tempX-(anjian_next ? bitmap_next.getWidth() / 10 : 0),
					tempY-(anjian_next ? bitmap_next.getHeight() / 10: 0),
					anjian_next ? 1.2f : 1.0f,
					anjian_next ? 1.2f : 1.0f, 255, 0, 0, 0);
			
			
		} else {
			if (index == 1) {
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if ( GameData.GameEquip[i] > 0) {
						Library2.drawImage(canvas, bitmap_frame1, tempxy[i*2]- bitmap_frame1.getWidth() / 2 - (anjian_player[i] ? bitmap_frame1.getWidth() / 10: 0), tempxy[i*2+1]+tempY- bitmap_frame1.getHeight() / 2 - (anjian_player[i] ? bitmap_frame1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					if (GameData.player[i] > -1) {	
						Library2.drawImage(
								canvas,
								bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)],
								tempxy[i*2]- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 2 - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						if((i==0&&GameData.Gameicon_new[3]>0)||(i==1&&GameData.Gameicon_new[4]>0)){
							canvas.drawBitmap(bitmap_new[GameConfig.i_coke%4/2], tempxy[i*2]-
									bitmap_frame1.getWidth()/2+40*GameConfig.f_zoom, tempxy[i*2+1]+tempY-bitmap_frame1.getHeight()/2-35*GameConfig.f_zoom, null);
						}
						
					}
				}
				// Same row start and 20*zoom step as the page 1 hit boxes in onTouchEvent, so what
				// is drawn and what can be touched line up.
				tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 3- 40 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				
				
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3: bitmap_kuang2, tempX -(anjian_index1[i] ? bitmap_kuang3.getWidth() / 10: 0), tempY -(anjian_index1[i] ? bitmap_kuang3.getHeight() / 10: 0),
							anjian_index1[i] ? 1.2f : 1.0f,anjian_index1[i] ? 1.2f: 1.0f,255, 0, 0, 0);
					
					int templevel=GameData.getplayerlevel(PlayerType1[i*3]);//查询等级
					// Owned characters at level 3 or above show the advanced icon. Unowned ones
					// (level below 0) are drawn with the extra -255 colour arguments, which sets
					// them apart.
					int tempid=getPlayerTypeID(PlayerType1[i*3+(templevel>=3?1:0)], PlayerType);
					if(templevel<0){//没有角色
						Library2.drawImage(
								canvas,
								bitmap_player[tempid],
								bitmap_kuang3.getWidth()/2+tempX- bitmap_player[tempid].getWidth() / 2- (anjian_index1[i] ? bitmap_player[tempid].getWidth() / 10: 0),
								bitmap_kuang3.getHeight()/2+tempY- bitmap_player[tempid].getHeight() / 2- (anjian_index1[i] ? bitmap_player[tempid].getHeight() / 10: 0),
								anjian_index1[i] ? 1.2f : 1.0f, anjian_index1[i] ? 1.2f : 1.0f, 255, 0, 0, 0,-255,-255,-255);
					}else{
						Library2.drawImage(
								canvas,
								bitmap_player[tempid],
								bitmap_kuang3.getWidth()/2+tempX- bitmap_player[tempid].getWidth() / 2- (anjian_index1[i] ? bitmap_player[tempid].getWidth() / 10: 0),
								bitmap_kuang3.getHeight()/2+tempY- bitmap_player[tempid].getHeight() / 2- (anjian_index1[i] ? bitmap_player[tempid].getHeight() / 10: 0),
								anjian_index1[i] ? 1.2f : 1.0f, anjian_index1[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					
					
					boolean isxuan = false;
					
					
					
					// On page 1 only slot 0 decides the check mark.
					for (int j = 0; j < 1; j++) {
						if (GameData.player[j] == PlayerType1[i * 3]
								|| GameData.player[j] == PlayerType1[i * 3 + 1]) {
							isxuan = true;
						}
					}
					if(isxuan){
						Library2.drawImage(canvas, bitmap_gou, bitmap_kuang3.getWidth()+tempX- bitmap_gou.getWidth() +-(anjian_index1[i] ? bitmap_gou.getWidth() / 5: 0), bitmap_kuang3.getHeight()+tempY- bitmap_gou.getHeight() -(anjian_index1[i] ? bitmap_gou.getHeight() / 5: 0),
								anjian_index1[i] ? 1.2f : 1.0f,anjian_index1[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					
					tempX +=( bitmap_kuang3.getWidth()+ 20 * GameConfig.f_zoom);
				}
				
			} else if (index == 2) {
				
				
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						//初始位置在[1]
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
						(int)(0 * GameConfig.f_zoom),
				};
				for (int i = 1; i < tempxy.length / 2; i++) {
					if ( GameData.GameEquip[i] > 0) {
						Library2.drawImage(canvas, bitmap_frame1, tempxy[i*2]- bitmap_frame1.getWidth() / 2 - (anjian_player[i] ? bitmap_frame1.getWidth() / 10: 0), tempxy[i*2+1]+tempY- bitmap_frame1.getHeight() / 2 - (anjian_player[i] ? bitmap_frame1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_player[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					
					if (GameData.player[i] > -1) {	
						Library2.drawImage(
								canvas,
								bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)],
								tempxy[i*2]- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 2 - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() - (anjian_player[i] ? bitmap_player[getPlayerTypeID(GameData.player[i], PlayerType)].getHeight() / 10: 0),
								anjian_player[i] ? 1.2f : 1.0f,
								anjian_player[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						if((i==0&&GameData.Gameicon_new[3]>0)||(i==1&&GameData.Gameicon_new[4]>0)){
							canvas.drawBitmap(bitmap_new[GameConfig.i_coke%4/2], tempxy[i*2]-
									bitmap_frame1.getWidth()/2+40*GameConfig.f_zoom, tempxy[i*2+1]+tempY-bitmap_frame1.getHeight()/2-35*GameConfig.f_zoom, null);
						}
						
					}
				}
				tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					boolean isxuan = false;
					for (int j = 0; j < 3; j++) {
						if (GameData.player[j+1] == PlayerType2[i * 3]
								||GameData.player[j+1] == PlayerType2[i * 3 + 1]) {
							isxuan = true;
						}
					}
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3: bitmap_kuang2, tempX -(anjian_index2[i] ? bitmap_kuang3.getWidth() / 10: 0), tempY -(anjian_index2[i] ? bitmap_kuang3.getHeight() / 10: 0),
							anjian_index2[i] ? 1.2f : 1.0f,anjian_index2[i] ? 1.2f: 1.0f,255, 0, 0, 0);
					// A character already in a party slot gets only its frame in the grid, with no
					// icon.
					if(!isxuan){
						int templevel=GameData.getplayerlevel(PlayerType2[i*3]);//查询等级
						int tempid=getPlayerTypeID(PlayerType2[i*3+(templevel>=3?1:0)], PlayerType);
						if(templevel<0){//没有角色
							Library2.drawImage(
									canvas,
									bitmap_player[tempid],
									bitmap_kuang3.getWidth()/2+tempX- bitmap_player[tempid].getWidth() / 2- (anjian_index2[i] ? bitmap_player[tempid].getWidth() / 10: 0),
									bitmap_kuang3.getHeight()/2+tempY- bitmap_player[tempid].getHeight() / 2- (anjian_index2[i] ? bitmap_player[tempid].getHeight() / 10: 0),
									anjian_index2[i] ? 1.2f : 1.0f, anjian_index2[i] ? 1.2f : 1.0f , 255, 0, 0, 0,-255,-255,-255);
						}else{
							Library2.drawImage(
									canvas,
									bitmap_player[tempid],
									bitmap_kuang3.getWidth()/2+tempX- bitmap_player[tempid].getWidth() / 2- (anjian_index2[i] ? bitmap_player[tempid].getWidth() / 10: 0),
									bitmap_kuang3.getHeight()/2+tempY- bitmap_player[tempid].getHeight() / 2- (anjian_index2[i] ? bitmap_player[tempid].getHeight() / 10: 0),
									anjian_index2[i] ? 1.2f : 1.0f, anjian_index2[i] ? 1.2f : 1.0f , 255, 0, 0, 0);
						}
						
						if(isxuan){
							Library2.drawImage(canvas, bitmap_gou, bitmap_kuang3.getWidth()+tempX- bitmap_gou.getWidth() +-(anjian_index2[i] ? bitmap_gou.getWidth() / 5: 0), bitmap_kuang3.getHeight()+tempY- bitmap_gou.getHeight() -(anjian_index2[i] ? bitmap_gou.getHeight() / 5: 0),
									anjian_index2[i] ? 1.2f : 1.0f,anjian_index2[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						}
					}
					
					tempX +=( bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
			} else if (index == 3) {
				tempY=(int) (320 * GameConfig.f_zoom);
				int[]tempxy;
				tempxy=new int[]{
						GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom),
						(int) (0 * GameConfig.f_zoom)
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (GameData.GameEquip[i+4] > 0) {
						Library2.drawImage(canvas, bitmap_frame1, tempxy[i*2]- bitmap_frame1.getWidth() / 2 - (anjian_item[i] ? bitmap_frame1.getWidth() / 10: 0), tempxy[i*2+1]+tempY- bitmap_frame1.getHeight() / 2 - (anjian_item[i] ? bitmap_frame1.getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}else{
						Library2.drawImage(
								canvas,
								GameSImage.bitmap_GameUI1,
								tempxy[i*2]- GameSImage.bitmap_GameUI1.getWidth() / 2 - (anjian_item[i] ? GameSImage.bitmap_GameUI1.getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- GameSImage.bitmap_GameUI1.getHeight() / 2 - (anjian_item[i] ? GameSImage.bitmap_GameUI1.getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,
								anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
					}
					
					if (getPlayerTypeID(GameData.playerItem[i], ItemType) > -1&&GameData.playerItem[i]>-1) {
						Library2.drawImage(
								canvas,
								bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)],
								tempxy[i*2]- bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getWidth() / 2 - (anjian_item[i] ? bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getWidth() / 10: 0),
								tempxy[i*2+1]+tempY- bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getHeight() - (anjian_item[i] ? bitmap_item[getPlayerTypeID(GameData.playerItem[i],ItemType)].getHeight() / 10: 0),
								anjian_item[i] ? 1.2f : 1.0f,
								anjian_item[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						Library2.DrawNumber(canvas, bitmap_Number04, tempxy[i*2], tempY+tempxy[i*2+1], bitmap_Number04[0].getHeight(), 0, GameConfig.Char_num4, "x"+GameData.getItem(GameData.playerItem[i]),null,-1,0.7f);
					}
				}
				
				
				tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
				tempY=(int) (380 * GameConfig.f_zoom);
				for (int i = 0; i < ItemType1.length/2; i++) {
					boolean isxuan= false;
					for(int j=0;j<2;j++){
						if (GameData.playerItem[j] == ItemType1[i*2]) {
							isxuan = true;
						}
					}
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3: bitmap_kuang2, tempX -(anjian_index3[i] ? bitmap_kuang3.getWidth() / 10: 0), tempY -(anjian_index3[i] ? bitmap_kuang3.getHeight() / 10: 0),
							anjian_index3[i] ? 1.2f : 1.0f,anjian_index3[i] ? 1.2f: 1.0f,255, 0, 0, 0);
					// Equipped items are left out of the grid the same way; the others show their
					// icon and count.
					if(!isxuan){
						int tempNum=GameData.getItem(ItemType1[i*2]);//查询数量
						int tempid=getPlayerTypeID(ItemType1[i*2], ItemType);
						Library2.drawImage(
								canvas,
								bitmap_item[tempid],
								bitmap_kuang3.getWidth()/2+tempX- bitmap_item[tempid].getWidth() / 2- (anjian_index3[i] ? bitmap_item[tempid].getWidth() / 10: 0),
								bitmap_kuang3.getHeight()/2+tempY- bitmap_item[tempid].getHeight() / 2- (anjian_index3[i] ? bitmap_item[tempid].getHeight() / 10: 0),
								anjian_index3[i] ? 1.2f : 1.0f,anjian_index3[i] ? 1.2f: 1.0f,255, 0, 0, 0);
						Library2.DrawNumber(canvas, bitmap_Number04, (int)(tempX+10*GameConfig.f_zoom), (int)(bitmap_kuang3.getHeight()+tempY-bitmap_Number04[0].getHeight()+10*GameConfig.f_zoom), bitmap_Number04[0].getHeight(), 0, GameConfig.Char_num4, "x"+tempNum,null,-1,0.7f);
						if(isxuan){
							Library2.drawImage(canvas, bitmap_gou, bitmap_kuang3.getWidth()+tempX- bitmap_gou.getWidth() +-(anjian_index3[i] ? bitmap_gou.getWidth() / 5: 0), bitmap_kuang3.getHeight()+tempY- bitmap_gou.getHeight() -(anjian_index3[i] ? bitmap_gou.getHeight() / 5: 0),
									anjian_index3[i] ? 1.2f : 1.0f,anjian_index3[i] ? 1.2f : 1.0f, 255, 0, 0, 0);
						}
					}
					
					tempX +=( bitmap_kuang3.getWidth()+ 10 * GameConfig.f_zoom);
					if(i==3){
						tempX = (int) ((GameConfig.GameScreen_Width- bitmap_kuang2.getWidth() * 4- 30 * GameConfig.f_zoom )/ 2);
						tempY+=(bitmap_kuang2.getHeight()+ 30 * GameConfig.f_zoom);
					}
				}
				
				
				
			}

			
			// 说明文字，超过一页时滚动显示
			canvas.save();
			// The description box sits 160*zoom below tempY, which the grid loop left on the
			// grid's last row, so the text follows the grid's height. On page 2 that is 380*zoom
			// plus one kuang2 height plus 30*zoom.
			canvas.clipRect(0, (int)(160 * GameConfig.f_zoom)+tempY,GameSetting.GameScreenWidth ,(int)(160*GameConfig.f_zoom)+tempY+textH);
			// Text longer than one box scrolls up 2 pixels per frame. iPage starts at -textH, so
			// the text enters from the box's bottom, and it wraps after passing height()+10. With
			// textH 120 and a height of 300, one pass takes 216 frames.
			if(textBox.page()>1){
				iPage+=2;
				if(iPage>textBox.height()+10){
					iPage=-textH;
				}
				textBox.paintText(canvas, (int)(100*GameConfig.f_zoom), (int)(160*GameConfig.f_zoom)+tempY-iPage);
			}else{
				textBox.paintText(canvas, (int)(100*GameConfig.f_zoom), (int)(160*GameConfig.f_zoom)+tempY);
			}
			canvas.restore();
			
			
		}
		// The back button is drawn on every page, matching the hit box checked on every page.
		tempX=(int)(20*GameConfig.f_zoom);
		tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight());
		Library2.drawImage(canvas, bitmap_back,	tempX - (anjian_back ? bitmap_back.getWidth() / 10 : 0),
				tempY - (anjian_back ? bitmap_back.getHeight() / 10 : 0),anjian_back ? 1.2f : 1.0f,anjian_back ? 1.2f : 1.0f,255, 0, 0, 0);
		// Shows the level and sub-level counted from 1; guanka 1 and guanka2 0 give 2-1. The first
		// addition is numeric because it comes before the string.
		if(GameData.guanka>-1){
			Library2.DrawNumber(canvas, bitmap_Number03, (int)(10*GameConfig.f_zoom), (int)(5*GameConfig.f_zoom),
					GameConfig.Char_num3, GameData.guanka + 1 + "-"
							+ (GameData.guanka2 + 1),null, 0);
		}

		GameJiaoxue.paint(canvas);
		// The overlay stays up for two frames. On the first, loading goes from 1 to 2. On the
		// second it is set to -1, this screen is switched off, GameShop opens, and the increment
		// leaves 0.
		if (loading > 0) {
			Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0,GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width- GameSImage.bitmap_loading.getWidth()-(int)(40*GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height- GameSImage.bitmap_loading.getHeight()-(int)(40*GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth()+(int)(40*GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight()+(int)(40*GameConfig.f_zoom),
					245,243,213);
			Library2.drawImage(
					canvas,
					GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2- GameSImage.bitmap_loading.getWidth() / 2,
					GameConfig.GameScreen_Height / 2- GameSImage.bitmap_loading.getHeight() / 2,
					1, 1, 255, 0, 0, 0);
			if (loading == 2) {
				loading = -1;
				GameShop.ishua = true;
				ishua = false;
				GameManager.forbidModule(new GameShop(0, -1, 0,15));
			}
			loading++;
		}

	}

	@Override
	public void run() {
		// Per-frame logic only starts waiting tutorial steps, and only while no loading overlay is
		// up.
		if (loading > 0) {
			return;
		}
		
		
		
		// Step 4 highlights item slot 0 at the non-challenge item panel position: 170*zoom plus
		// 370*zoom, plus the slot's 120*zoom.
		if (jiaoxue4) {
			int tempY = (int)(170 * GameConfig.f_zoom+370 * GameConfig.f_zoom);
			int[]tempxy2;
			tempxy2=new int[]{
					GameConfig.GameScreen_Width / 2
					- (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
					+ (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom)
			};
			GameJiaoxue.initJiaoxue(4, new int[] { 
					0, tempxy2[0], tempxy2[1]+tempY, 
					GameSImage.bitmap_GameUI1.getWidth()+(int)(20*GameConfig.f_zoom),GameSImage.bitmap_GameUI1.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1 }, new int[] {
					10, GameConfig.GameScreen_Width/2, (int) (tempxy2[1]+tempY-100*GameConfig.f_zoom) });
			jiaoxue4 = false;
			jiaoxue5 = true;
		} 
		// Step 12 highlights party slot 1. The loop builds all four positions but starts the step
		// only for i == 1.
		if(jiaoxue12){
			int tempY=(int) (170 * GameConfig.f_zoom);
			int[]tempxy;
			tempxy=new int[]{
					GameConfig.GameScreen_Width / 2,
					(int) (130 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2- (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2,
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2+ (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
			};
			for (int i = 0; i < tempxy.length / 2; i++) {
				if(i==1){
					GameJiaoxue.initJiaoxue(12, new int[]{
							0, tempxy[i*2], tempxy[i*2+1]+tempY,
							GameSImage.bitmap_GameUI1.getWidth()+(int)(20*GameConfig.f_zoom), GameSImage.bitmap_GameUI1.getHeight()+(int)(20*GameConfig.f_zoom), -1, -1 
					}, new int[] {
							8, GameConfig.GameScreen_Width/2, (int) (tempxy[i*2+1]+tempY+100*GameConfig.f_zoom) });
				}
			}
			jiaoxue12 = false;
			jiaoxue22 = true;
		} 
		
		
	}
	@Override
	public void initwordpic() {
	}
}
