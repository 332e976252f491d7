/*
 * Runs the chest screen: three rows of chests, each opened by spending one chest item plus a
 * number of keys (item 7) to draw random rewards, with a reward overlay, drifting clouds, a
 * tutorial hook and a hand-off to the shop. Touches are two-phase: ACTION_DOWN marks a pressed
 * button in an anjian_* flag, and ACTION_UP acts only if that flag is set and the finger is still
 * inside the same box. Then it clears every flag. paint, onTouchEvent and run all recompute the
 * same row geometry from GameConfig.f_zoom and bitmap sizes, so a layout change must be made in
 * each. index picks between the chest list (0) and the reward overlay (1). loading drives a short
 * overlay before GameShop is opened.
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
import com.socoGameEngine.TextBox;

public class GameBaoxiang extends com.socoGameEngine.Module{
	
	/**
	 * Static gate for painting and input. It is cleared when this screen hands control to another
	 * module, and Gamexuanguan.ishua is set in its place.
	 */
	public static boolean ishua=true;
	
	/**
	 * 0 means idle. 1 and 2 mean the loading overlay is being shown. It passes through -1 for a
	 * moment when the shop is opened, then returns to 0. Touches, keys and run only act while it
	 * is 0 or less.
	 */
	public byte loading=0;
	
	int textH=(int)(80*GameConfig.f_zoom);
	/**
	 * One text box per chest row, each filled from GameWord.baoxiang for the current language.
	 */
	TextBox[] textBox;
	/**
	 * Scroll offset in pixels for row text that needs more than one page. It is shared by every
	 * such row.
	 */
	int iPage=0;
	/**
	 * 0 shows the chest list. 1 shows the reward overlay for the chest just opened.
	 */
	int index=0;
	
	/**
	 * 奖励图标对应的类型ID
	 */
	static int[] type2={0,1,2,3,4,5,6,10000,10001};
	/**
	 * Reward tables per chest tier, indexed like bitmap_box, kaiqi_num and kaiqi_type. Each entry
	 * holds a type ID, a weight, and a minimum and maximum amount.
	 */
	static int[][][] type;
	/**
	 * Keys (item 7) spent to open each tier: 1, 3 and 5.
	 */
	static byte[] kaiqi_num={1,3,5};
	/**
	 * Item ID of the chest held for each tier. One of these is used up per opening.
	 */
	static byte[] kaiqi_type={8,9,10};
	
	static{
		type=new int[3][][];
		{//铜
			// Weights for tier 0 total 1006, and money alone carries 700 of them. Gems range from
			// 1 to (int)(0.8f*5)=4, and money from 1000 to 10000.
			int[][] temptype={//类型|值|数量下限|数量上限
					{10000,700,1000*1,10000*1},//钱
					{10001,10,1,(int)(0.8f*5)},//宝石
					
					{0,100,1,5},//道具0
					
					{1,5,1,1*2},//道具1
					{2,10,1,1*2},//道具2
					{3,80,1,1*5},//道具3
					{4,50,1,1*3},//道具4
					{5,20,1,1*3},//道具5
					{6,30,1,1*3},//道具6
					
					{10002,1,1,1}};//特殊奖励
			type[0]=temptype;
		}
		{//银
			// Tier 1 triples the money range to 3000..30000. Gems and item 0 run from 3 to
			// (int)(0.8f*15)=12.
			int[][] temptype={//类型|值|数量下限|数量上限
					{10000,700,1000*3,10000*3},//钱
					{10001,10,3,(int)(0.8f*15)},//宝石
					
					{0,100,3,(int)(0.8f*15)},//道具0
					
					{1,5,2,1*3},//道具1
					{2,10,2,1*3},//道具2
					{3,80,3,1*12},//道具3
					{4,50,2,1*5},//道具4
					{5,20,2,1*5},//道具5
					{6,30,2,1*5},//道具6
					
					{10002,4,1,1}};//特殊奖励
			type[1]=temptype;
		}
		{//金
			// Tier 2 gives 5000..50000 money, and gems and item 0 from 5 to (int)(0.8f*25)=20. The
			// weight of type 10002 rises to 15 here, against 1 in tier 0.
			int[][] temptype={//类型|值|数量下限|数量上限
					{10000,700,1000*5,10000*5},//钱
					{10001,10,5,(int)(0.8f*25)},//宝石
					
					{0,100,5,(int)(0.8f*25)},//道具0
					
					{1,5,3,1*5},//道具1
					{2,10,3,1*5},//道具2
					{3,80,5,1*20},//道具3
					{4,50,3,1*10},//道具4
					{5,20,3,1*10},//道具5
					{6,30,3,1*10},//道具6
					
					{10002,15,1,1}};//特殊奖励
			type[2]=temptype;
		}
	}
	
	/**
	 * Light wedges rotated behind the reward panel while index is 1.
	 */
	ShinEffect[] shinEffect=new ShinEffect[10];
	
	
	Bitmap[] bitmap_bg;
	Bitmap bitmap_back_3;
	Bitmap bitmap_blue_end;
	Bitmap bitmap_button_back;
	Bitmap[] bitmap_box;
	Bitmap[] bitmap_icon_open;
	Bitmap bitmap_key;
	Bitmap bitmap_key2;
	Bitmap bitmap_word_get;
	Bitmap bitmap_word_morekey;
	Bitmap[] bitmap_num_4;
	Bitmap[] bitmap_num_8;
	Bitmap[] bitmap_item;
	
	boolean anjian_back;
	boolean[] anjian_icon_open;
	boolean anjian_morekey;
	boolean anjian_jiabaoshi;
	
	/**
	 * Rewards from the last opening, stored as pairs: type ID at even slots and amount at the odd
	 * slot after it. -1 marks a slot as unused. Eight slots hold up to four pairs.
	 */
	int[] get_items=new int[8];//实时获得物品[0]=typeid ,[1]=num
	/**
	 * Number of pairs in get_items to paint in the overlay.
	 */
	int get_items_num=0;
	
	/**
	 * 教学37
	 */
	public static boolean jiaoxue37=false;
	
	/**
	 * Sets up the effects, loads every bitmap this screen frees in Release2, builds the row text
	 * boxes and seeds the clouds.
	 */
	public GameBaoxiang(){
		GameData.Gameicon_new[2]=0;
		
		int i_x=GameConfig.GameScreen_Width/2;
		int i_y=(int)(GameConfig.GameScreen_Height/2-50*GameConfig.f_zoom);
		for(int i=0;i<shinEffect.length;i++){
			shinEffect[i]=new ShinEffect();
			shinEffect[i].x=i_x;
			shinEffect[i].y=i_y;
			// Spreads the ten wedges evenly at 36, 72, and so on up to 360 degrees. Their diameter
			// is twice the screen height, so they reach past the screen edges.
			shinEffect[i].angle=360/shinEffect.length*(i+1);
			shinEffect[i].w=GameSetting.GameScreenHeight*2;
		}
		
		anjian_back=false;
		anjian_icon_open=new boolean[3];
		anjian_morekey=false;
		for(int i=0;i<get_items.length;i++)
			get_items[i]=-1;
		
		
		
		bitmap_bg=new Bitmap[1*2];
		bitmap_bg[0]=GameImage.getImage("menu/bg1_0");
		bitmap_bg[1]=GameImage.getImage("menu/bg3_0");//云3
		bitmap_back_3=GameImage.getImage("shop/back_3");//背景
		bitmap_blue_end=GameImage.getImage("shop/blue_end");//底部
		bitmap_button_back=GameImage.getImage("GameAniu/button_back");//返回
		bitmap_box=new Bitmap[3];//宝箱
		bitmap_box[0]=GameImage.getImage("baoxiang/box1");
		bitmap_box[1]=GameImage.getImage("baoxiang/box2");
		bitmap_box[2]=GameImage.getImage("baoxiang/box3");
		bitmap_icon_open=new Bitmap[2];//打开
		bitmap_icon_open[0]=GameImage.getImage("baoxiang/icon_open");
		bitmap_icon_open[1]=GameImage.getImage("baoxiang/icon_open2");
		bitmap_key=GameImage.getImage("baoxiang/key");//钥匙
		bitmap_key2=GameImage.getImage("baoxiang/key2");//钥匙打开宝箱时
		bitmap_word_get=GameImage.getImage("baoxiang/word_get");//恭喜获得
		bitmap_word_morekey=GameImage.getImage("baoxiang/word_morekey");//购买更多钥匙
		bitmap_num_4=GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1, (byte) 0);
		bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
		{
			bitmap_item=new Bitmap[type2.length];
			// Icons prop_0..prop_6 fill slots 0 to 6. The last two slots take the money and gem
			// icons, matching the order of type2, where 10000 and 10001 come last.
			for(int i=0;i<bitmap_item.length-2;i++)
				bitmap_item[i]=GameImage.getImage("icon_player_item/prop_"+i);
			bitmap_item[bitmap_item.length-2]=GameImage.getImage("icon_player_item/jinbi");
			bitmap_item[bitmap_item.length-1]=GameImage.getImage("icon_player_item/baoshi");
		}
		textBox=new TextBox[1*3];
		
		for(int i=0;i<textBox.length;i++){
			textBox[i]=new TextBox();
			textBox[i].setTextSize((int)(20*GameConfig.f_zoom));
			textBox[i].setBoxSize((int)(180*GameConfig.f_zoom), textH);
			textBox[i].setDefaultColor(Color.WHITE);
			textBox[i].setString(GameWord.baoxiang[GameWord.useLanguage][i]);
		}
		
		// Ten cloud slots. Four are placed straight away at random x so the sky is not empty on
		// the first frame.
		yun=new float[10][4];//0是倍率 |1是X|2是Y|3是速度
		for(int i=0;i<4;i++){
			addyun(true);
		}
		// Starting spawn threshold that run compares cloud rolls against.
		yuntime=40;
		
	}
	
	@Override
	public void Release() {//释放内存
		Release2();
	}
	
	/**
	 * Frees each bitmap loaded in the constructor and nulls its field. The shared GameSImage
	 * bitmaps used in paint are not freed here.
	 */
	public void Release2(){
		GameImage.delImage(bitmap_back_3);
		bitmap_back_3=null;
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end=null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back=null;
		
		for(int i=0;i<bitmap_bg.length;i++)
			GameImage.delImage(bitmap_bg[i]);
		bitmap_bg=null;
		for(int i=0;i<bitmap_box.length;i++)
			GameImage.delImage(bitmap_box[i]);
		bitmap_box=null;
		for(int i=0;i<bitmap_icon_open.length;i++)
			GameImage.delImage(bitmap_icon_open[i]);
		bitmap_icon_open=null;
		GameImage.delImage(bitmap_key);
		bitmap_key=null;
		GameImage.delImage(bitmap_key2);
		bitmap_key2=null;
		GameImage.delImage(bitmap_word_get);
		bitmap_word_get=null;
		GameImage.delImage(bitmap_word_morekey);
		bitmap_word_morekey=null;
		
		GameImage.delImageArray(bitmap_num_4);	
		bitmap_num_4=null;
		GameImage.delImageArray(bitmap_num_8);	
		bitmap_num_8=null;
		
		for(int i=0;i<bitmap_item.length;i++)
			GameImage.delImage(bitmap_item[i]);
		bitmap_item=null;
		
		
		
	}

	@Override
	public boolean initialize() {//线程操作
		
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is ignored during loading, while the screen is hidden, or while GameJiaoxue.index
		// is 0 or more.
		if(loading<=0&&ishua&&GameJiaoxue.index<=-1){
			if(keyCode==KeyEvent.KEYCODE_BACK){
				// From the list, back leaves the screen. From the reward overlay, it only returns
				// to the list.
				if(index==0){
					ishua=false;
					Gamexuanguan.ishua=true;
					GameManager.ChangeModule(null);
				}
				else{
					index=0;
				}
				GameMedia.playSound(R.raw.yx001, 0);
			}
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent evt) {
		// Input is handled only when GameJiaoxue.onTouchEvent accepts the event, so a running
		// tutorial can block taps.
		if(loading<=0&&ishua&&GameJiaoxue.onTouchEvent(evt)){
			int x=(int) evt.getX();
			int y=(int) evt.getY();
			int tempX;
			int tempY;
			
			if(evt.getAction()==MotionEvent.ACTION_DOWN){
				if(index==0){
					// Rows are inset 30*zoom on each side, are as tall as a chest plus 60*zoom,
					// and start 130*zoom from the top.
					int tempW=GameConfig.GameScreen_Width-(int)(60*GameConfig.f_zoom);
					int tempH=bitmap_box[0].getHeight()+(int)(60*GameConfig.f_zoom);
					
					tempX=(GameConfig.GameScreen_Width-tempW)/2;
					tempY=(int)(130*GameConfig.f_zoom);
					for(int i=0;i<bitmap_box.length;i++){
						int i1=tempX+(int)(25*GameConfig.f_zoom)+bitmap_box[0].getWidth()/2;
						int tempx2=GameConfig.GameScreen_Width-tempX-(int)(25*GameConfig.f_zoom)-bitmap_icon_open[0].getWidth();
						// The open button sits 25*zoom inside the row's right edge and is centred
						// on the row vertically.
						if(Library2.CollisionTest(x, y, tempx2, tempH/2+tempY-bitmap_icon_open[1].getHeight()/2, tempx2+bitmap_icon_open[1].getWidth(), tempH/2+tempY+bitmap_icon_open[1].getHeight()/2)){
							anjian_icon_open[i]=true;
						}
						// A compound assignment, so the float sum is cut back to int after every
						// row.
						tempY+=tempH+25*GameConfig.f_zoom;
					}
					tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_word_morekey.getHeight()/2;
					tempX=(int)(GameConfig.GameScreen_Width-10*GameConfig.f_zoom-bitmap_word_morekey.getWidth());
					if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_word_morekey.getWidth(), tempY+bitmap_word_morekey.getHeight())){
						anjian_morekey=true;
					}
					
					// The button area starts left of the key icon and key count, so its left edge
					// moves as the key count gains digits. It reaches to the right edge of the
					// screen.
					tempX=(int)(GameConfig.GameScreen_Width-GameSImage.bitmap_jiabaoshi[0].getWidth()-(GameData.getItem(7)+"").length()*bitmap_num_8[0].getWidth()-bitmap_key.getWidth()-10*GameConfig.f_zoom);
					tempY=(int)(5*GameConfig.f_zoom);
					if(Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY+GameSImage.bitmap_jiabaoshi[0].getHeight())){
						anjian_jiabaoshi=true;
					}
				}
				
				//返回
				tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
				tempX=(int)(20*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight())){
					anjian_back=true;
				}
				
			}
			else if(evt.getAction()==MotionEvent.ACTION_UP){
				
				// Releasing confirms only buttons that were pressed at ACTION_DOWN, which stops
				// drags from one button to another from counting.
				if(index==0){
					int tempW=GameConfig.GameScreen_Width-(int)(60*GameConfig.f_zoom);
					int tempH=bitmap_box[0].getHeight()+(int)(60*GameConfig.f_zoom);
					
					tempX=(GameConfig.GameScreen_Width-tempW)/2;
					tempY=(int)(130*GameConfig.f_zoom);
					for(int i=0;i<bitmap_box.length;i++){
						int i1=tempX+(int)(25*GameConfig.f_zoom)+bitmap_box[0].getWidth()/2;
						int tempx2=GameConfig.GameScreen_Width-tempX-(int)(25*GameConfig.f_zoom)-bitmap_icon_open[0].getWidth();
						//打开宝箱
						if(anjian_icon_open[i]&&Library2.CollisionTest(x, y, tempx2, tempH/2+tempY-bitmap_icon_open[1].getHeight()/2, tempx2+bitmap_icon_open[1].getWidth(), tempH/2+tempY+bitmap_icon_open[1].getHeight()/2)){
							// Nothing happens without a chest of this tier. With a chest but too
							// few keys, a GameTip with Ts_yaoshi is shown instead.
							if(GameData.getItem(kaiqi_type[i])>0){
								if(GameData.getItem(7)>=kaiqi_num[i]){
									{
										// Closes tutorial step 37, which run points at the first
										// row's open button.
										GameJiaoxue.endJiaoxue(37, true);
									}
									
									//音效
									GameMedia.playSound(R.raw.new_generic__win_4, 0);
									
									//减玩家钥匙
									GameData.addItem(7,-kaiqi_num[i]);
									GameData.addItem(kaiqi_type[i], -1);
									
									//随机获得宝物
									index=1;
									for(int t=0;t<get_items.length;t++){
										get_items[t]=-1;
									}
									{
										// temp_gailv holds running weight totals. For tier 0 they
										// are 700, 710, 810, and so on up to 1006. temp_item keeps
										// the type IDs and is set to -1 once a type has been
										// drawn.
										int[] temp_item=new int[type[i].length];
										int[] temp_gailv=new int[type[i].length];
										for(int t=0;t<temp_item.length;t++){
											temp_item[t]=type[i][t][0];
											if(t==0)
												temp_gailv[t]=type[i][t][1];
											else
												temp_gailv[t]=temp_gailv[t-1]+type[i][t][1];
										}
										// Number of distinct rewards drawn. It must stay at most
										// four to fit in get_items.
										get_items_num=Library2.throwDice(1, 1);
										for(int t=0;t<get_items_num;t++){
											int pick=Library2.throwDice(temp_gailv);
											// A pick that is out of range or already drawn undoes
											// t-- and draws again, so each reward in one opening
											// has a different type.
											if(pick>-1&&pick<temp_gailv.length&&temp_item[pick]>-1){
												get_items[t*2]=temp_item[pick];
												// Amount rolled between the tier's minimum and
												// maximum for that type. Money, for example, falls
												// between 1000 and 10000 in tier 0.
												get_items[t*2+1]=Library2.throwDice(type[i][pick][2], type[i][pick][3]);
												
												// Marks this type as drawn so the check above
												// rejects it if it is picked again.
												temp_item[pick]=-1;
												switch(get_items[t*2]){
												case GameItem.jinbi:
													GameData.addMoney(get_items[t*2+1]);
													break;
												case GameItem.baoshi:
													GameData.addGem(get_items[t*2+1]);
													break;
												default:
													// Every type other than money and gems is stored as
													// an inventory item under its own type ID.
													GameData.addItem(get_items[t*2],get_items[t*2+1]);
													break;
												}
											}
											else t--;
										}
									}
									// Saves after every successful opening, so spent keys and
									// rewards are stored together.
									new GameData().saveGame();
								}
								else
									GameManager.forbidModule(new GameTip(GameTip.Ts_yaoshi,GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom),4,null));//钥匙不足
							}
						}
						tempY+=tempH+25*GameConfig.f_zoom;
					}
					tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_word_morekey.getHeight()/2;
					tempX=(int)(GameConfig.GameScreen_Width-10*GameConfig.f_zoom-bitmap_word_morekey.getWidth());
					if(anjian_morekey&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_word_morekey.getWidth(), tempY+bitmap_word_morekey.getHeight())){
						GameMedia.playSound(R.raw.yx001, 0);
						// Starts the loading overlay. paint opens the shop two frames later.
						loading=1;
						
					}
					
					tempX=(int)(GameConfig.GameScreen_Width-GameSImage.bitmap_jiabaoshi[0].getWidth()-(GameData.getItem(7)+"").length()*bitmap_num_8[0].getWidth()-bitmap_key.getWidth()-10*GameConfig.f_zoom);
					tempY=(int)(5*GameConfig.f_zoom);
					if(anjian_jiabaoshi&&Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY+GameSImage.bitmap_jiabaoshi[0].getHeight())){
						GameMedia.playSound(R.raw.yx001, 0);
						loading=1;
					}
					
				}
				else if(index==1){
					// While rewards are shown, a release anywhere closes the overlay.
					index=0;
				}
				
				//返回
				tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
				tempX=(int)(20*GameConfig.f_zoom);
				// Back only leaves from the list. In the overlay it just plays the click, since
				// the overlay has already been closed above.
				if(anjian_back&&Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight())){
					if(index==0){
						ishua=false;
						Gamexuanguan.ishua=true;
						GameManager.ChangeModule(null);
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
				
				// Every press flag is cleared on release, whether or not it triggered an action.
				anjian_jiabaoshi=false;
				for(int i=0;i<anjian_icon_open.length;i++)
					anjian_icon_open[i]=false;
				anjian_back=false;
				anjian_morekey=false;
			}
		}
	}

	
	@Override
	public void paint(Canvas canvas) {
		// Draws back to front: sky, clouds, chest rows, top-right keys, reward overlay, bottom bar
		// and buttons, tutorial, then the loading overlay.
		if(ishua){
			Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228), Color.argb(255, 173, 222, 242));
			
			canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width/2-bitmap_bg[0].getWidth()/2, GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()-bitmap_bg[0].getHeight(), null);
			for(int i=0;i<yun.length;i++){
				if(yun[i][0]!=0){
					Library2.drawImage(canvas, bitmap_bg[1], yun[i][1]-bitmap_bg[1].getWidth()*yun[i][0]/2, yun[i][2]-bitmap_bg[1].getHeight()*yun[i][0]/2, yun[i][0], yun[i][0], 255, 0, 0, 0);
				}
			}
			
			int tempW=GameConfig.GameScreen_Width-(int)(60*GameConfig.f_zoom);
			int tempH=bitmap_box[0].getHeight()+(int)(60*GameConfig.f_zoom);
			int tempX=(GameConfig.GameScreen_Width-tempW)/2;
			int tempY=(int)(130*GameConfig.f_zoom);
			for(int i=0;i<bitmap_box.length;i++){
				int tempx2=tempX+(int)(25*GameConfig.f_zoom)+bitmap_box[0].getWidth()/2;
				Library2.paintUI(canvas, null, bitmap_back_3, tempX, tempY, tempW, tempH, 249, 247, 226);
				canvas.drawBitmap(bitmap_box[i], tempx2-bitmap_box[i].getWidth()/2, tempY+tempH/2-bitmap_box[i].getHeight()/2, null);
				// Shows how many chests of this tier the player holds, written as "x" followed by
				// the count.
				Library2.DrawNumber(canvas, bitmap_num_4, tempx2-bitmap_box[0].getWidth()/2, tempY+tempH*5/6-bitmap_num_4[0].getHeight(), GameConfig.Char_num4, ("x"+GameData.getItem(kaiqi_type[i])), null, 0);
				
				tempx2+=bitmap_box[0].getWidth()/2+(int)(15*GameConfig.f_zoom);
				// Text longer than one page is clipped to a textH-tall window and scrolled up 2
				// pixels per frame. Once it passes its height plus 20*zoom, it restarts from below
				// the window.
				if(textBox[i].page()>1){
					canvas.save();
					canvas.clipRect(tempx2, tempY+tempH/2-textH/2, tempx2+textBox[i].width, tempY+tempH/2+textH/2);
					iPage+=2;
					if(iPage>textBox[i].height()+20*GameConfig.f_zoom)
						iPage=-textH;
					textBox[i].paintText(canvas, tempx2, tempY+tempH/2-textH/2-iPage);
					canvas.restore();
				}
				else
					textBox[i].paintText(canvas, tempx2, tempY+tempH/2-textH/2);
				
				
				//右边打开宝箱图标
				int tempx2_1=GameConfig.GameScreen_Width-tempX-(int)(25*GameConfig.f_zoom)-bitmap_icon_open[0].getWidth();
				// The bright button is drawn only when the tier can actually be opened. When
				// pressed it is scaled to 1.2 and shifted up and left by a tenth of its size,
				// which keeps its centre in place.
				if(GameData.getItem(7)>=kaiqi_num[i]&&GameData.getItem(kaiqi_type[i])>0)
					Library2.drawImage(canvas, bitmap_icon_open[0], tempx2_1-(anjian_icon_open[i]?bitmap_icon_open[0].getWidth()/10:0), tempY+tempH/2-bitmap_icon_open[1].getHeight()/2-(anjian_icon_open[i]?bitmap_icon_open[0].getHeight()/10:0), anjian_icon_open[i]?1.2f:1, anjian_icon_open[i]?1.2f:1, 255, 0, 0, 0);
				else
					canvas.drawBitmap(bitmap_icon_open[1], tempx2_1, tempY+tempH/2-bitmap_icon_open[1].getHeight()/2, null);
				//右边数量
				if(GameData.getItem(kaiqi_type[i])>0){
					// Centres the key icon and its cost under the button. For a cost of 3, half of
					// one digit's width is subtracted along with half the key width.
					tempx2_1+=bitmap_icon_open[0].getWidth()/2;
					tempx2_1-=bitmap_key2.getWidth()/2+(kaiqi_num[i]+"").length()*bitmap_num_8[0].getWidth()/2;
					canvas.drawBitmap(bitmap_key2, tempx2_1, tempY+tempH/2+bitmap_icon_open[1].getHeight()*2/5, null);
					tempx2_1+=bitmap_key2.getWidth();
					Library2.DrawNumber(canvas, bitmap_num_8, tempx2_1, tempY+tempH/2+bitmap_icon_open[1].getHeight()*2/5, GameConfig.Char_num2, kaiqi_num[i]+"", null, 0);
				}
				
				tempY+=tempH+25*GameConfig.f_zoom;
			}
			
			//右上角钥匙
			tempX=(int)(GameConfig.GameScreen_Width-GameSImage.bitmap_jiabaoshi[0].getWidth()-(GameData.getItem(7)+"").length()*bitmap_num_8[0].getWidth()-bitmap_key.getWidth()-10*GameConfig.f_zoom);
			// Same x as the button area in onTouchEvent, so what is drawn and what can be tapped
			// stay in line.
			tempY=(int)(5*GameConfig.f_zoom)+bitmap_key.getHeight();
			canvas.drawBitmap(bitmap_key, tempX, tempY-bitmap_key.getHeight(), null);
			tempX+=bitmap_key.getWidth();
			Library2.DrawNumber(canvas, bitmap_num_8, tempX, tempY-bitmap_num_8[0].getHeight(), GameConfig.Char_num2, ""+GameData.getItem(7), null, 0);
			tempX+=(""+GameData.getItem(7)).length()*bitmap_num_8[0].getWidth();
			// i_coke%6/3 gives 0 for three ticks and then 1 for three ticks, so the gem button
			// swaps between its two frames.
			Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[GameConfig.i_coke%6/3], tempX-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi[0].getWidth()/10:0), tempY-GameSImage.bitmap_jiabaoshi[0].getHeight()-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi[0].getHeight()/10:0), anjian_jiabaoshi?1.2f:1, anjian_jiabaoshi?1.2f:1, 255, 0, 0, 0);
			
			
			//出现获得奖励
			if(index==1){
				Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
				
				Paint paint=new Paint();
				for(ShinEffect se:shinEffect){
					paint.setColor(Color.WHITE);
					paint.setAlpha(80);
					RectF oval=new RectF(se.x-se.w/2, se.y-se.w/2, se.x+se.w/2 ,se.y+se.w/2);
					canvas.drawArc(oval, se.angle, 15, true, paint);
					se.angle+=5;
					if(se.angle>360)
						se.angle-=360;
				}
				
				tempX=(GameConfig.GameScreen_Width-GameSImage.bitmap_kuang[0].getWidth())/2;
				tempY=(int)(GameConfig.GameScreen_Height-300*GameConfig.f_zoom)/2-(int)(50*GameConfig.f_zoom);
				GameSImage.Paintkuang(canvas, tempX, tempY, 1,(int)(300*GameConfig.f_zoom));
				canvas.drawBitmap(bitmap_word_get, GameConfig.GameScreen_Width/2-bitmap_word_get.getWidth()/2, tempY-bitmap_word_get.getHeight()/2, null);
				
				// Rewards are spaced 90*zoom apart and centred as a group. With one reward, tempX
				// lands on half the screen width.
				tempX=(int)(GameConfig.GameScreen_Width-90*GameConfig.f_zoom*get_items_num)/2+(int)(45*GameConfig.f_zoom);
				tempY+=(int)(135*GameConfig.f_zoom);
				for(int i=0;i<get_items_num;i++){
					// The icon index is looked up through type2, whose order matches bitmap_item.
					canvas.drawBitmap(bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i*2], type2)],
							tempX-bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i*2], type2)].getWidth()/2,
							tempY-bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i*2], type2)].getHeight()/2, null);
					
					{//数量
						float tempsize=1;
						// Long amounts shrink their digits. "x5" stays at scale 1, "x12" is 0.9,
						// and "x5000" (five characters) is 0.7.
						switch(("x"+get_items[i*2+1]).length()){
						case 3:
							tempsize=0.9f;
							break;
						case 4:
							tempsize=0.8f;
							break;
						case 5:
							tempsize=0.7f;
							break;
						case 6:
							tempsize=0.6f;
							break;
						case 7:
							tempsize=0.6f;
							break;
						}
						Library2.DrawNumber(canvas, bitmap_num_4, 
								(int)(tempX-bitmap_num_4[0].getWidth()*("x"+get_items[i*2+1]).length()/2*tempsize),
								tempY+(int)(70*GameConfig.f_zoom-bitmap_num_4[0].getHeight()/2*tempsize),
								bitmap_num_4[0].getHeight(), 0, GameConfig.Char_num4,("x"+get_items[i*2+1]), null, 0,tempsize);
					}
					
					tempX+=90*GameConfig.f_zoom;
				}
				
				
			}
			
			//底部背景
			Library2.drawImage(canvas, bitmap_blue_end, 0, GameConfig.GameScreen_Height-bitmap_blue_end.getHeight(),(float)GameConfig.GameScreen_Width/bitmap_blue_end.getWidth(), 1, 255, 0, 0, 0);
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
			tempX=(int)(20*GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_button_back, tempX-(anjian_back?bitmap_button_back.getWidth()/10:0), tempY-(anjian_back?bitmap_button_back.getHeight()/10:0), anjian_back?1.2f:1, anjian_back?1.2f:1, 255, 0, 0, 0);
			// The buy-keys button is hidden while the reward overlay is open.
			if(index==0){
				tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_word_morekey.getHeight()/2;
				tempX=(int)(GameConfig.GameScreen_Width-10*GameConfig.f_zoom-bitmap_word_morekey.getWidth());
				Library2.drawImage(canvas, bitmap_word_morekey, tempX-(anjian_morekey?bitmap_word_morekey.getWidth()/10:0), tempY-(anjian_morekey?bitmap_word_morekey.getHeight()/10:0), anjian_morekey?1.2f:1, anjian_morekey?1.2f:1, 255, 0, 0, 0);
			}
			
			GameJiaoxue.paint(canvas);
			
			Paint paint=new Paint();
			// With loading 1, this frame shows the overlay and moves to 2. At 2 the shop is
			// created, loading is set to -1 and then raised to 0, and this screen stops painting
			// because ishua is cleared.
			if(loading>0){
				Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width,GameConfig.GameScreen_Height);//填充屏幕
				paint.reset();
				Library2.paintUI(canvas, paint, GameSImage.bitmap_kuang3x3, (GameConfig.GameScreen_Width-GameSImage.bitmap_loading.getWidth()-(int)(40*GameConfig.f_zoom))/2, (GameConfig.GameScreen_Height-GameSImage.bitmap_loading.getHeight()-(int)(40*GameConfig.f_zoom))/2, GameSImage.bitmap_loading.getWidth()+(int)(40*GameConfig.f_zoom), GameSImage.bitmap_loading.getHeight()+(int)(40*GameConfig.f_zoom), 245, 243, 213);
				Library2.drawImage(canvas, GameSImage.bitmap_loading, GameConfig.GameScreen_Width/2-GameSImage.bitmap_loading.getWidth()/2, GameConfig.GameScreen_Height/2-GameSImage.bitmap_loading.getHeight()/2, 1, 1, 255, 0, 0, 0);//加载条
				
				if(loading==2){
					loading=-1;
					GameShop.ishua=true;
					ishua=false;
					GameManager.forbidModule(new GameShop(1, 6, 0, 14));
				}
				loading++;
			}
			
		}
	}

	@Override
	public void run() {
		// Clouds and the tutorial trigger stop while loading.
		if(loading<=0){
			//云
			int yunW=bitmap_bg[1].getWidth();
			for(int i=0;i<yun.length;i++){
				if(yun[i][0]!=0){
					if(yun[i][3]!=0)
						yun[i][1]+=yun[i][3];
					// A cloud is removed once it is more than half its scaled width plus 20*zoom
					// past either edge. Each removal lowers yuntime by 5, which makes the next
					// spawn more likely.
					if(yun[i][1]<-yunW*yun[i][0]/2-20*GameConfig.f_zoom){
						yun[i][0]=0;
						yuntime-=5;
					}
					else if(yun[i][1]>GameConfig.GameScreen_Width+yunW*yun[i][0]/2+20*GameConfig.f_zoom){
						yun[i][0]=0;
						yuntime-=5;
					}
				}
			}
			// Every 100 ticks a roll of at least yuntime spawns a cloud and raises the threshold
			// by 10. A lower roll drops the threshold by 10, so the cloud count balances itself.
			if(GameConfig.i_coke%100==0){
				if(Library2.throwDice(0, 110)>=yuntime){
					addyun(false);
					yuntime+=10;
				}
				else{
					yuntime-=10;
				}
			}
			
			{
				// One-shot trigger: the flag is cleared before the tutorial starts, so step 37 is
				// set up only once per request.
				if(jiaoxue37){
					int tempH=bitmap_box[0].getHeight()+(int)(60*GameConfig.f_zoom);
					int tempW=GameConfig.GameScreen_Width-(int)(60*GameConfig.f_zoom);
					int tempX=(GameConfig.GameScreen_Width-tempW)/2;
					int tempY=(int)(130*GameConfig.f_zoom);
					int i1=tempX+(int)(25*GameConfig.f_zoom)+bitmap_box[0].getWidth()/2;
					int tempx2=GameConfig.GameScreen_Width-tempX-(int)(25*GameConfig.f_zoom)-bitmap_icon_open[0].getWidth();
					
					jiaoxue37=false;
					// Points tutorial step 37 at the centre of the first row's open button, with a
					// highlight 20*zoom larger than the button.
					GameJiaoxue.initJiaoxue(37, new int[]{0,tempx2+bitmap_icon_open[1].getWidth()/2,tempH/2+tempY,bitmap_icon_open[1].getWidth()+(int)(20*GameConfig.f_zoom),bitmap_icon_open[1].getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
				}
			}
		}
	}
	
	
	/**
	 * 云去|来
	 * @param begin
	 */
	public void addyun(boolean begin){
		// Fills the first free slot, where scale is 0. If all ten slots are in use, no cloud is
		// added.
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]==0){
				// Scale is a roll of 100..200 divided by 100, and speed is a roll of 70..150
				// divided by 100 and negated, so every cloud drifts left.
				yun[i][0]=Library2.throwDice(100, 200);
				yun[i][0]/=100;
				yun[i][2]=Library2.throwDice(80, 600);
				yun[i][2]*=GameConfig.f_zoom;
				yun[i][3]=Library2.throwDice(70, 150);
				yun[i][3]/=100;
				yun[i][3]*=-1;
				// New clouds start just past the right edge, half their scaled width out, unless
				// begin asks for a random x on screen.
				yun[i][1]=GameConfig.GameScreen_Width+yun[i][0]*bitmap_bg[1].getWidth()/2;
				if(begin)
					yun[i][1]=Library2.throwDice(0, GameConfig.GameScreen_Width);
				break;
			}
		}
		
	}
	
	/**
	 * A scale of 0 marks a slot as free. paint and run skip free slots.
	 */
	float[][] yun;//0是比例, 1是X坐标,2是Y坐标,3是速度
	/**
	 * Spawn threshold that run compares its 0..110 roll against.
	 */
	short yuntime;
	
	@Override
	public void initwordpic() {//读文字和图片
	}

}
