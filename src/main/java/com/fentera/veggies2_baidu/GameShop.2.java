package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;
import com.socoGameEngine.TextBox;

public class GameShop extends Module {
	//按钮按下状态
	boolean anjian_back;
	boolean[] anjian_icon;
	boolean[] anjian_gem;
	boolean anjian_xuanzhong;
	boolean anjian_xuanzhong1;
	int anjian_kuang;
	//初始化状态
	public byte loading = 0;
	public static boolean ishua = true;
	boolean indexxiugai = true;
	int index = 0;//tab里两个模式转化的序号指针 
	/**
	 * -1 means no item is selected.
	 */
	int xuanzhong = -1;
	int jin = 0;
	
	//控件
	int textH =(int) (120 * GameConfig.f_zoom);
	int iPage = 0;
	TextBox textBox;//文本框
	final int shopType0[] = { 54, 1, 26, 30, 22, 24, 9, 28, 38, 40 };
	int shopType1[];
	int shopType2[];
	int kuangY;
	int kuangH;
	
	//图片数据
	Bitmap[] bitmap_bg;
	public Bitmap[] bitmap_icon;
	public Bitmap[] bitmap_buy_icon_lianou;
	public Bitmap bitmap_buy_icon_lianou2;
	public Bitmap bitmap_buy_icon_lianou3;
	public Bitmap bitmap_back_3;
	public Bitmap bitmap_blue;
	public Bitmap bitmap_green_open;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_buy;
	public Bitmap bitmap_suo;
	public Bitmap bitmap_up_1;
	public Bitmap[] bitmap_buy;
	public Bitmap bitmap_button_back;
	public Bitmap bitmap_line;
	public Bitmap bitmap_prop_ban;
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	Bitmap bitmap_num_6_1[];
	Bitmap bitmap_num_8[];
	public Bitmap[] bitmap_pagination;
	public Bitmap[] bitmap_icon_item;
	public Bitmap bitmap_button_max;
	public Bitmap[] bitmap_icon_item11_12;
	public Bitmap[] bitmap_icon_item11_12_2;
	public Bitmap[] bitmap_sun;
	public Bitmap[] bitmap_icon_player;
	
	

	//购买界面各项的编号及坐标，每项依次为编号、x、y
	public int[] buyxy;
	/**
	 * Fills buyxy as (id, x, y) triples: case 0 gives 8 entries and case 1 gives 6. bitmap_buy[0]
	 * to [4] must be loaded first. Any other index1 leaves buyxy unchanged.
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
			// Entries 2, 3 and 4 share a y value, so they form one row. Entry 4 is right-aligned
			// to the right edge of entry 0.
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
			// Entries 8, 9 and 10 sit in one row, each 23 zoomed pixels after the previous one's
			// width.
			buyxy[13] = buyxy[10] + bitmap_buy[3].getWidth() + (int) (23 * GameConfig.f_zoom);
			buyxy[14] = buyxy[11];
			
			buyxy[15] = 10;
			buyxy[16] = buyxy[13] + bitmap_buy[4].getWidth() + (int) (23 * GameConfig.f_zoom);
			buyxy[17] = buyxy[11];
			
			break;
		default:
			break;
		}
		
	}
	@Override
	public boolean initialize() {
		return false;
	}
	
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
		
		// Apart from bitmap_buy, every array here must be non-null, because its length is read
		// without a check.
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
		// These arrays need at least two elements.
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
	
	
	public void init() {
		kuangY = (int) (135 * GameConfig.f_zoom);
		// Box height is the screen minus the top offset, an 80 px bottom band and a 20 px gap. At
		// zoom 1 on an 800 px screen: 800 - 80 - 135 - 20 = 565.
		kuangH = GameConfig.GameScreen_Height 
				- (int) (80 * GameConfig.f_zoom) - kuangY - (int)(20 * GameConfig.f_zoom);
		anjian_back = false;
		anjian_icon = new boolean[3];
		anjian_gem = new boolean[10];
		anjian_xuanzhong = false;
		anjian_xuanzhong1 = false;
		// -1 means no frame is pressed.
		anjian_kuang = -1;
	}

	public void initStr() {
		// Nothing happens while xuanzhong is -1. An index of 2 sets no text but still resets
		// iPage.
		if (xuanzhong >= 0) {
			if (index == 0) {
				int temp = GameData.getplayerlevel(shopType0[xuanzhong]);
				
				// Each player has two strings: the first for level below 3, the second for level 3
				// and up. For example, ID 2 at level 4 reads index 1 + 2*2 = 5.
				textBox.setString(GameWord.WeaponWord[GameWord.useLanguage][(temp < 3 ? 0 : 1)
						+ GameData.getplayerID(shopType0[xuanzhong]) * 2]);
			} else if (index == 1) {
				if ((shopType1[xuanzhong] == 11 || shopType1[xuanzhong] == 12)
						&& GameData.getItem(shopType1[xuanzhong]) == 1) {
					// Items 11 and 12 map to rows 0 and 1 of ItemWord2 and ItemWord3.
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
	
	public int getTuodongH() {
		int tempH = 0;
		if (index == 0) {
			// The result is negative when the list is shorter than the box. For example, a 100 px
			// row, 10 items and kuangH 600 give 1000 - 600 = 400.
			tempH = bitmap_blue.getHeight() * shopType0.length - kuangH;
		} else if (index == 1) {
			tempH = bitmap_blue.getHeight() * shopType1.length - kuangH;
		} else if (index == 3) {
			tempH = bitmap_blue.getHeight() * shopType2.length - kuangH;
		}
		if (xuanzhong >= 0) {
			// An open item is drawn with bitmap_green_open instead of bitmap_blue, so the
			// difference is added.
			tempH += bitmap_green_open.getHeight() - bitmap_blue.getHeight();
		}
		return tempH;// 列表总高度减去框高，选中项展开时再加上展开多出的高度
	}


	@Override
	public boolean onKeyDown(int arg0, KeyEvent arg1) {
		
		return false;
	}




	@Override
	public boolean onKeyUp(int arg0, KeyEvent arg1) {
		
		// Back is ignored while loading, during a tutorial step, or when ishua is false.
		if (loading <= 0 && GameJiaoxue.index <= -1 && ishua == true) {
			if (arg0 == KeyEvent.KEYCODE_BACK) {
				// jin selects which screen gets its ishua flag set before this module closes.
				if (jin == 1) {
					GameMenu.ishua = true;
				}
				else if (jin == 20) {//挑战返回
					Gametiaozhan.ishua = true;
				} else {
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
				
				// The target screen's flag must be set before the module changes.
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);
				// Leaving the shop ends tutorial step 14 if that tutorial is running.
				if (Gamexuanguan.jiaoxue15) {
					GameJiaoxue.endJiaoxue(14, true);
				}
			}
		}
		// Always returns false, including after handling back.
		return false;
	}
	
}
