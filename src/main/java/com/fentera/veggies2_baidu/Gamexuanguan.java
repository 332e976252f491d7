/*
 * Runs a paged level-select screen: a 4-by-4 grid of cells per page, with a back button, a shop
 * button, a currency strip and page dots. The constructor loads every bitmap, initialize sizes the
 * pages from GameData and picks the starting page, and the Tuodong helper turns horizontal drags
 * into a page offset. Touches are a two-step press: ACTION_DOWN sets a per-button flag, and
 * ACTION_UP acts only if the flag is set and the finger is still on that button. Actions that open
 * another module set the static loading counter, which paint then advances frame by frame to drive
 * the hand-off.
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

/**
 * Hooks into the engine through initialize, run, paint, the key and touch handlers and Release,
 * which frees the images through Release2.
 */
public class Gamexuanguan extends com.socoGameEngine.Module {
	/**
	 * Gates both input handling and drawing. It is cleared just before another module is pushed,
	 * so this screen stops drawing and taking input while that module is active.
	 */
	public static boolean ishua = true ;
	
	/**
	 * Frame counter for the loading overlay. Actions set it to 1, 11 or 41. Each paint adds one,
	 * so the next paint sees 2, 12 or 42 and switches module. While it is positive, run returns
	 * early and all input is ignored.
	 */
	public static byte loading = 0 ;
	/**
	 * Countdown decremented once per run call; while it is above zero, key and touch input are
	 * ignored.
	 */
	public static byte dengdai = 0 ;
	
	/**
	 * Pressed state for the 16 cells of the current page, indexed row*4+column. It is set on
	 * ACTION_DOWN, cleared on drag or ACTION_UP, and a pressed cell is drawn at 1.2 scale.
	 */
	boolean[] anjian_guanka ;
	boolean anjian_back ;
	boolean anjian_help ;
	boolean anjian_shop ;
	boolean anjian_jiabaoshi = false ;
	boolean anjian_baoxiang ;
	
	
	
	Tuodong tuodong ;
	/**
	 * Shake ticks per cell. A press on a locked cell sets 4, run counts it down, and paintxuanguan
	 * jitters the lock icon while it is above zero.
	 */
	byte[] icon_doudong  ;
	/**
	 * Map index. It picks the background and, through GameData.GetGuankaNum, the first entry of
	 * this map's run of cells in GameData.GameGuanka.
	 */
	int guanka = 0 ;
	
	/**
	 * Index of the currently loaded background. It starts at -1 so initbg always loads on the
	 * first call.
	 */
	int bitmap_bgID = -1 ;
	Bitmap bitmap_bg;
	Bitmap[] bitmap_star;
	Bitmap bitmap_select1;
	Bitmap bitmap_select2;
	Bitmap[] bitmap_lv_shop;
	Bitmap[] bitmap_num_6 ;
	/**
	 * Number of 16-cell pages, computed in initialize and used to size the drag pages and the page
	 * dots.
	 */
	int lv_max = 1 ;
	Bitmap bitmap_lock_1;
	Bitmap bitmap_lock_2;
	Bitmap bitmap_select_3 ;
	Bitmap bitmap_icon_new ;
	Bitmap bitmap_back ;
	Bitmap[] bitmap_num_6_1 ;
	Bitmap bitmap_GameUI5 ;
	Bitmap bitmap_GameUI6;
	Bitmap bitmap_xing ;
	Bitmap[] bitmap_123 ;
	/**
	 * Loads all artwork up front. The negative argument is clamped to 0, so a value of -3 selects
	 * map 0.
	 */
	public Gamexuanguan(int guanka) {
		super();
		this.guanka = Math.max(guanka, 0) ;
		this.bitmap_bgID = -1 ;
		
		bitmap_star = new Bitmap[2] ;
		bitmap_star[0] = GameImage.getImage("xuanguan/star_3") ;
		bitmap_star[1] = GameImage.getImage("xuanguan/star_4") ;
		
		bitmap_select1 = GameImage.getImage("xuanguan/select1") ;
		bitmap_select2 = GameImage.getImage("xuanguan/select2") ;
		bitmap_num_6 = GameImage.getAutoSizecutBitmap("mun/num_6", 11, 1, (byte)0) ;
		bitmap_lock_1 = GameImage.getImage("xuanguan/lock_1") ;
		bitmap_lock_2 = GameImage.getImage("xuanguan/lock_2") ;
		bitmap_select_3 = GameImage.getImage("xuanguan/select_3") ;
		bitmap_lv_shop = GameImage.getAutoSizecutBitmap("xuanguan/shop", 5, 1, (byte)0) ;
		bitmap_icon_new = GameImage.getImage("xuanguan/icon_new") ;
		
		bitmap_back = GameImage.getImage("GameAniu/button_back") ;
		bitmap_num_6_1 = GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1, (byte)0) ;
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1") ;
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1") ;
		bitmap_xing = GameImage.getImage("menu/xing") ;
		
		bitmap_123 = GameImage.getAutoSizecutBitmap("menu/123", 2, 1, (byte)0) ;
		
		// A positive GameMenu.isshangdian means the shop should open over this screen. The shop is
		// built here and pushed by run once the countdown reaches 1.
		if(GameMenu.isshangdian>0)
			gameShop = new GameShop(-1, -1, 0, 18) ;
					
		initbg() ;
	}
	@Override
	public void initwordpic() {
		
	}
	GameShop gameShop ;
	@Override
	public void Release() {
		
		Release2() ;
	}
	
	/**
	 * Deletes each bitmap and nulls the field. Resetting bitmap_bgID to -1 makes a later initbg
	 * reload the background instead of trusting a stale id.
	 */
	public void Release2()
	{
		GameImage.delImage(bitmap_xing) ;
		bitmap_xing = null ;
		
		if(bitmap_bg!=null)
		{
			GameImage.delImage(bitmap_bg) ;
			bitmap_bgID = -1 ;
			bitmap_bg = null ;
		}
		
		for(int i=0 ; i<bitmap_star.length ; i++)
		{
			GameImage.delImage(bitmap_star[i]) ;
		}
		bitmap_star = null ;
		
		GameImage.delImage(bitmap_select1) ;
		bitmap_select1 = null ;
		
		GameImage.delImage(bitmap_select2) ;
		bitmap_select2 = null ;
		
		GameImage.delImageArray(bitmap_lv_shop) ;
		bitmap_lv_shop = null ;
		
		GameImage.delImageArray(bitmap_num_6) ;
		bitmap_num_6 = null ;
		
		GameImage.delImage(bitmap_lock_1) ;
		bitmap_lock_1 = null ;
		
		GameImage.delImage(bitmap_lock_2) ;
		bitmap_lock_2 = null ;
		
		GameImage.delImage(bitmap_select_3) ;
		bitmap_select_3 = null ;
		
		GameImage.delImage(bitmap_icon_new) ;
		bitmap_icon_new = null ;
		
		GameImage.delImage(bitmap_back);
		bitmap_back = null ;
		
		GameImage.delImageArray(bitmap_num_6_1) ;
		bitmap_num_6_1 = null ;
		
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5 = null ;
		
		GameImage.delImage(bitmap_GameUI6) ;
		bitmap_GameUI6 = null ;
		
		GameImage.delImageArray(bitmap_123) ;
		bitmap_123 = null ;
	}

	@Override
	public boolean initialize() {
		
		// The array is allocated only once and is cleared on every initialize, so no pressed flag
		// survives re-entry.
		if(anjian_guanka==null)
		anjian_guanka = new boolean[16] ;
		for (int i = 0; i < anjian_guanka.length; i++) {
			anjian_guanka[i] = false ;
		}
		
		anjian_back = false ;
		anjian_help= false ;
		anjian_shop = false ;
        
        // A fresh Tuodong and shake array are made on each initialize, so the drag position and
        // shakes start from rest.
        icon_doudong = new byte[16] ;
        tuodong = new Tuodong() ;
		
		//关卡页数，每页16关
		 lv_max = GameData.GameGuanka_num[guanka] / 16 ;
		// Ceiling division. For example, 40 cells gives 40/16 = 2 with remainder 8, so lv_max
		// becomes 3.
		if(GameData.GameGuanka_num[guanka] % 16>0)
		{
			lv_max++ ;
		}
		// Each page is one screen wide, and Tuodong.init receives the width of each of the lv_max
		// pages.
		int[] temp = new int[lv_max] ;
		
		for (int i = 0; i < temp.length; i++) {
			temp[i] = GameConfig.GameScreen_Width ;
		}
		
		tuodong.init(0, temp) ;
		
		//进入当前应该播放的page
		tuodong.page = 0 ;
		// Scans pages 1 and up and keeps the last one whose first cell is unlocked (value >= 0).
		// With 40 cells, cell 16 open and cell 32 locked, the page becomes 1.
		for (int i = 1; i < lv_max; i++) {
			if(GameData.GameGuanka[GameData.GetGuankaNum(guanka)+i*16]>=0)
			tuodong.page = i ;
		}
		
		// Snaps the drag offset straight to the chosen page's stop so the screen opens on that
		// page with no scroll.
		tuodong.x = tuodong.jiedian[tuodong.page] ;
		
		return false;
	}
	
	static boolean jiaoxue15 = false ;//第2关按钮教学提示
	static boolean jiaoxue17 = false ;//第3关按钮教学提示
	static boolean jiaoxue27 = false ;//返回按钮教学提示
	
	/**
	 * Reloads the background only when the map index changed. Map 0 uses the select-screen image
	 * and the other maps use their in-game background.
	 */
	public void initbg()
	{
		if(bitmap_bgID!=guanka)
		{
			if(bitmap_bg!=null)
			{
				GameImage.delImage(bitmap_bg) ;
				bitmap_bg = null ;
			}
			
			if(guanka==0)
			{
				bitmap_bg = GameImage.getImage("xuanguan/xgbg"+(guanka)) ;				
			}
			else {
				bitmap_bg = GameImage.getImage("GameBg/bg"+guanka+"_0") ;				
			}
			bitmap_bgID = guanka ;
		}
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back acts only when no tutorial step is active, nothing is pending and the screen is
		// live. It closes tutorial 27 if GameMenu.jiaoxue28 was set by run, then leaves through
		// ChangeModule(null).
		if(GameJiaoxue.index<=-1&&dengdai<=0&&loading<=0
				&&ishua)
		{
			if(keyCode==KeyEvent.KEYCODE_BACK)
			{
				if(GameMenu.jiaoxue28)
				{
					GameJiaoxue.endJiaoxue(27, true) ;
				}
				
				GameManager.ChangeModule(null);
				GameMenu.ishua = true ;
				GameMedia.playSound(R.raw.yx001, 0) ;		
			}
		}		
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches reach this screen only when GameJiaoxue.onTouchEvent returns true.
		if(GameJiaoxue.onTouchEvent(event))
		{
			if(dengdai<=0&&loading<=0&&ishua)
			{
				final int x = (int)event.getX();
				final int y = (int)event.getY();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					// Drag tracking starts only when there is more than one page to scroll
					// through.
					if(lv_max>1)
						tuodong.onDown(x);
					
					int tempX = 0 ;
					int tempY = 0 ;
					int tempjiangeW = (int)(0*GameConfig.f_zoom) ;
					int tempjiangeH = (int)(36*GameConfig.f_zoom) ;
					
					tempY = (int)(140*GameConfig.f_zoom) ;
					for (int i = 0; i < 4; i++) {
						// Grid origin: the four cells are centred, with a gap of 0. For a
						// 480-pixel screen and 100-pixel cells, each row starts at x = (480 -
						// 400)/2 = 40. Hit tests use this page's unshifted positions.
						tempX = (GameConfig.GameScreen_Width - (bitmap_select1.getWidth()*4+tempjiangeW*3)) /2 ;
						for (int j = 0; j < 4; j++) {
							
							if(Library2.CollisionTest(x, y, tempX, tempY, 
									tempX+bitmap_select1.getWidth(),
									tempY+bitmap_select1.getHeight()))
							{
								// Index = map offset + page*16 + row*4 + column. A value >= 0
								// means the cell is open; otherwise it is locked, and the press
								// only starts a 4-tick shake.
								if(GameData.GameGuanka[GameData.GetGuankaNum(guanka)+tuodong.page*16+i*4+j]>=0)
								{
									anjian_guanka[i*4+j] = true ;
								}
								else {
									icon_doudong[i*4+j] = 4 ;
								}
							}
							
							tempX += bitmap_select1.getWidth()+tempjiangeW ;
						}
						tempY += bitmap_select1.getHeight()+tempjiangeH ;
					}
					
					// The shop button is hit-tested only once GameGuanka[1] is unlocked, the same
					// condition paint uses to draw it.
					if(GameData.GameGuanka[1]>=0)
					{
						tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
								bitmap_lv_shop[0].getWidth()) ;
						tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom - 
								bitmap_lv_shop[0].getHeight()) ;
						if(Library2.CollisionTest(x, y, tempX, tempY, 
								tempX+bitmap_lv_shop[0].getWidth(), 
								tempY+bitmap_lv_shop[0].getHeight()))
						{
							anjian_shop = true ;
						}
					}

					tempX = (int)(20*GameConfig.f_zoom) ;
					tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom - 
							bitmap_back.getHeight()) ;		
					if(Library2.CollisionTest(x, y, tempX, tempY, 
							tempX+bitmap_back.getWidth(), 
							tempY+bitmap_back.getHeight()))
					{
						anjian_back = true ;
					}
					// Rebuilds the currency strip's left edge from the right, the same way paint
					// lays it out: gem button, gem digits, gem icon, money digits, money icon. The
					// hit box then runs to the screen's right edge. A 3-digit gem count widens it
					// by three digit widths.
					tempX = (int)(GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - 
							GameSImage.bitmap_jiabaoshi[0].getWidth()) ;
					tempY = (int)(5*GameConfig.f_zoom) ;
					tempX = (int)(tempX - 10*GameConfig.f_zoom - bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length()) ;
					tempX = (int)(tempX - bitmap_GameUI5.getWidth() - (5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length())) ;
					tempX -= bitmap_GameUI6.getWidth();
					if(Library2.CollisionTest(x, y, tempX, tempY, 
							GameConfig.GameScreen_Width, 
							tempY+GameSImage.bitmap_jiabaoshi[0].getHeight()))
					{
						anjian_jiabaoshi = true ;
					}
					
				}
				else if(event.getAction()==MotionEvent.ACTION_MOVE)
				{
					if(lv_max>1)
					{
						tuodong.onMove(x) ;
						// Once Tuodong reports the drag as a real swipe, all cell presses are
						// dropped so lifting the finger does not also pick a cell.
						if(!tuodong.youxiao)
						{
							for (int i = 0; i < anjian_guanka.length; i++) {
								anjian_guanka[i] = false ;
							}
						}
					}
						
				}
				else if(event.getAction()==MotionEvent.ACTION_UP)
				{
					// The release always goes to Tuodong, which settles the page. Each button
					// below needs both its DOWN flag and an UP inside its box.
					tuodong.onUP(x) ;
					int tempX = 0 ;
					int tempY = 0 ;
					int tempjiangeW = (int)(0*GameConfig.f_zoom) ;
					int tempjiangeH = (int)(36*GameConfig.f_zoom) ;
					
					tempY = (int)(140*GameConfig.f_zoom) ;
					for (int i = 0; i < 4; i++) {
						tempX = (GameConfig.GameScreen_Width - (bitmap_select1.getWidth()*4+tempjiangeW*3)) /2 ;
						for (int j = 0; j < 4; j++) {
							if(anjian_guanka[i*4+j])
							{
								if(Library2.CollisionTest(x, y, tempX, tempY, 
										tempX+bitmap_select1.getWidth(),
										tempY+bitmap_select1.getHeight()))
								{
									// Stores the flat cell index across pages. For example, page
									// 1, row 1, column 1 gives 16 + 5 = 21.
									GameData.guanka2 = (byte) (tuodong.page * 16 + (i * 4 + j)) ;
									// Special path for the first cell of map 0 by GameData.guanka:
									// player slot 0 is kept if it is 1, 8, 24 or 25 and otherwise
									// forced to 1. Gamechatu is then pushed at once, with no
									// loading overlay.
									if(GameData.guanka==0&&GameData.guanka2==0)
									{
										switch(GameData.player[0])
										{
										case 1:
										case 8:
										case 24:
										case 25:
											break ;
										default:
											GameData.player[0] = 1 ;
										}
										ishua = false ;
										GameManager.forbidModule(new Gamechatu(GameData.guanka+1)) ;
									}
									else 
									{
										GameMedia.playSound(R.raw.yx001, 0) ;
										// Starts the overlay. The next paint sees 2 and opens
										// GameEquipMent for this map and the chosen cell.
										loading = 1 ;
									}
								}
							}
							tempX += bitmap_select1.getWidth()+tempjiangeW ;
						}
						tempY += bitmap_select1.getHeight()+tempjiangeH ;
					}
					
					tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
							bitmap_lv_shop[0].getWidth()) ;
					tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom -
							bitmap_lv_shop[0].getHeight()) ;
					if(anjian_shop&&Library2.CollisionTest(x, y, tempX, tempY, 
							tempX+bitmap_lv_shop[0].getWidth(), 
							tempY+bitmap_lv_shop[0].getHeight()))
					{	
						GameMedia.playSound(R.raw.yx001, 0) ;
						// 11 becomes 12 on the next paint, which opens the shop.
						loading = 11 ;
					}
					
					tempX = (int)(20*GameConfig.f_zoom) ;
					tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom - 
							bitmap_back.getHeight()) ;	
					if(anjian_back&&Library2.CollisionTest(x, y, tempX, tempY, 
							tempX+bitmap_back.getWidth(), 
							tempY+bitmap_back.getHeight()))
					{
						if(GameMenu.jiaoxue28)
						{
							GameJiaoxue.endJiaoxue(27, true) ;
						}
						
						GameManager.ChangeModule(null);
						GameMenu.ishua = true ;
						GameMedia.playSound(R.raw.yx001, 0) ;
					}
					
					tempX = (int)(GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - 
							GameSImage.bitmap_jiabaoshi[0].getWidth()) ;
					tempY = (int)(5*GameConfig.f_zoom) ;
					tempX = (int)(tempX - 10*GameConfig.f_zoom - bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length()) ;
					tempX = (int)(tempX - bitmap_GameUI5.getWidth() - (5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length())) ;
					tempX -= bitmap_GameUI6.getWidth();
					if(anjian_jiabaoshi&&Library2.CollisionTest(x, y, tempX, tempY, 
							GameConfig.GameScreen_Width, 
							tempY+GameSImage.bitmap_jiabaoshi[0].getHeight()))
					{
						GameMedia.playSound(R.raw.yx001, 0) ;
						// 41 becomes 42 on the next paint, which opens the shop with the
						// gem-purchase arguments.
						loading = 41 ;
					}
					
					
					// Every pressed flag is cleared on release, whether or not an action fired, so
					// the next touch starts clean.
					for (int i = 0; i < anjian_guanka.length; i++) {
						anjian_guanka[i] = false ;
					}
					
					anjian_jiabaoshi = false ;	
					anjian_back = false ;
					anjian_help = false ;
					anjian_shop = false ;
					anjian_baoxiang = false ;
				}
			}
		}		
	}
	
	/**
	 * 绘制地图如管卡按钮
	 * @param canvas
	 */
	public void paintxuanguan(Canvas canvas,boolean xuanzhong)
	{
		int tempX = 0 ;
		int tempY = 0 ;
		
		
		
		// Draws every page side by side at a screen-width stride, shifted by tuodong.x. paint
		// calls it twice, unpressed cells first and pressed cells second, so the enlarged pressed
		// cell is drawn over its neighbours.
		int tempjiangeW = (int)(0*GameConfig.f_zoom) ;
		int tempjiangeH = (int)(36*GameConfig.f_zoom) ;
		int z = 0 ;
		for (z = 0; z < lv_max; z++) {
			tempY = (int)(140*GameConfig.f_zoom) ;
			for (int i = 0; i < 4; i++) {
				tempX = (GameConfig.GameScreen_Width - (bitmap_select1.getWidth()*4+tempjiangeW*3)) /2 +GameConfig.GameScreen_Width*z+tuodong.x ;
				for (int j = 0; j < 4; j++) {
					
					
					// Each cell is drawn only in the pass whose flag matches its pressed state, so
					// every cell is drawn exactly once across the two calls.
					if(xuanzhong==anjian_guanka[i*4+j])//注意不能改动这个条件
					{
						// The first draw of the flat cell index 1 or 2 places a tutorial highlight
						// centred on that cell, 20*f_zoom larger than the cell. It then clears its
						// own flag and arms the matching GameEquipMent tutorial.
						if(jiaoxue15&&((z*16)+i*4+j)==1)
						{
							int xx = tempX+bitmap_select1.getWidth()/2;
							int yy = tempY+bitmap_select1.getHeight()/2;
							GameJiaoxue.initJiaoxue(15, new int[]{0,xx,yy,bitmap_select1.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_select1.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null) ;
							jiaoxue15 = false ;
							GameEquipMent.jiaoxue4 = true ;
						}
						else if(jiaoxue17&&(z*16)+i*4+j==2)
						{
							int xx = tempX+bitmap_select1.getWidth()/2;
							int yy = tempY+bitmap_select1.getHeight()/2;
							GameJiaoxue.initJiaoxue(17, new int[]{0,xx,yy,bitmap_select1.getWidth()+(int)(20*GameConfig.f_zoom),bitmap_select1.getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null) ;
							jiaoxue17 = false ;
							GameEquipMent.jiaoxue12 = true ;
						}
						
						boolean isrenwu = false ;
						// On maps 0 and 1 by GameData.guanka, the last column's cells (3, 7, 11
						// and 15 on page 0) use the alternate frame and icon instead of a number.
						if(GameData.guanka<=1)
						{
							switch(z*16+(i*4+j))
							{
							case 3:
							case 7:
							case 11:
							case 15:
								isrenwu = true ;
								break ;
							}
						}
						
						// A pressed cell is scaled by 1.2 and shifted up-left by a tenth of its
						// size to stay centred. A 100-pixel cell is drawn 120 wide, starting 10
						// pixels left.
						Library2.drawImage(canvas, isrenwu?bitmap_select2:bitmap_select1, 
								tempX-(anjian_guanka[i*4+j]?(bitmap_select1.getWidth()/10):0), 
								tempY-(anjian_guanka[i*4+j]?(bitmap_select1.getHeight()/10):0), 
								anjian_guanka[i*4+j]?1.2f:1.0f, anjian_guanka[i*4+j]?1.2f:1.0f, 
								255, 0, 0, 0) ;		
						
						int tempx2 = tempX+bitmap_select1.getWidth()/2 ;
						int tempy2 = tempY+bitmap_select1.getHeight()/2 ;
						// A value of -1 or less means locked. The lock is centred in the cell, the
						// last column uses the second lock image, and a shaking cell gets a random
						// offset of a few pixels per frame.
						if(GameData.GameGuanka[GameData.GetGuankaNum(guanka)+z*16+((i*4+j))]<=-1)
						{
							int tempx4 = 0 ;
							int tempy4 = 0 ;
							if(icon_doudong[i*4+j]>0)
							{
								tempx4 += (int)((Library2.throwDice(0, 2)-1)*5*GameConfig.f_zoom) ;
								tempy4 += (int)((Library2.throwDice(0, 2)-1)*5*GameConfig.f_zoom) ;
							}
							
							
							Library2.drawImage(canvas, j!=3?bitmap_lock_1:bitmap_lock_2, 
									tempx2+tempx4-bitmap_lock_1.getWidth()/2
									-(anjian_guanka[i*4+j]?(bitmap_lock_1.getWidth()/10):0), 
									tempy2+tempy4-bitmap_lock_1.getHeight()/2
									-(anjian_guanka[i*4+j]?(bitmap_lock_1.getHeight()/10):0), 
									anjian_guanka[i*4+j]?1.2f:1.0f, anjian_guanka[i*4+j]?1.2f:1.0f, 
									255, 0, 0, 0) ;	
						}
						else {
							
							if(isrenwu)
							{
								Library2.drawImage(canvas, bitmap_select_3, 
										tempx2-bitmap_select_3.getWidth()/2
										-(anjian_guanka[i*4+j]?(bitmap_select_3.getWidth()/10):0), 
										tempy2-bitmap_select_3.getHeight()/2
										-(anjian_guanka[i*4+j]?(bitmap_select_3.getHeight()/10):0), 
										anjian_guanka[i*4+j]?1.2f:1.0f, anjian_guanka[i*4+j]?1.2f:1.0f, 
										255, 0, 0, 0) ;	
							}
							else 
							{
								// The one-based cell number is zero-padded to two digits: cell
								// index 4 shows "05", and index 20 shows "21".
								Library2.DrawNumber(canvas, bitmap_num_6, 
										tempx2-bitmap_num_6[0].getWidth(), 
										tempy2-bitmap_num_6[0].getHeight()/2, 
										GameConfig.Char_num2,
										z*16+((i*4+j)+1)>9?(""+(z*16+((i*4+j)+1))):("0"+(z*16+((i*4+j)+1))),
										null, 0) ;							
							}
							
							// Centres three stars that overlap by about 2*f_zoom. The stored cell
							// value is the star count, so a value of 2 draws two filled stars and
							// one empty one.
							int starX = (int)(bitmap_select1.getWidth()-(bitmap_star[0].getWidth()*3-4*GameConfig.f_zoom))/2 ;
							int tempx4 = 0 ;
							if(anjian_guanka[i*4+j])
								tempx4 = -(int)(bitmap_star[0].getWidth()*0.1f) ;
							for (int k = 0; k < 3; k++) {
								if(k<GameData.GameGuanka[GameData.GetGuankaNum(guanka)+z*16+(i*4+j)])
								{
									Library2.drawImage(canvas, bitmap_star[0], tempX+tempx4+starX, 
											0+tempY+70*GameConfig.f_zoom, 
											anjian_guanka[i*4+j]?1.2f:1.0f, anjian_guanka[i*4+j]?1.2f:1.0f, 
											255, 0, 0, 0) ;	
								}
								else {
									Library2.drawImage(canvas, bitmap_star[1], tempX+tempx4+starX, 
											0+tempY+70*GameConfig.f_zoom, 
											anjian_guanka[i*4+j]?1.2f:1.0f, anjian_guanka[i*4+j]?1.2f:1.0f, 
											255, 0, 0, 0) ;	
								}
								
								starX+= (int)(bitmap_star[0].getWidth()-2*GameConfig.f_zoom) ;
							}
						}		
					}
					
					
					
					tempX+= bitmap_select1.getWidth()+tempjiangeW ;
				}
				tempY +=bitmap_select1.getHeight()+tempjiangeH; 
			}			
		}
	}

	@Override
	public void paint(Canvas canvas) {
		// While the shop countdown runs, the shop is drawn in place of this screen.
		if(GameMenu.isshangdian>0)
		{
			gameShop.paint(canvas);
		}
		else if(ishua)
		{
			// A recycled background skips the whole frame; a missing one is reloaded first.
			if(bitmap_bg!=null&&bitmap_bg.isRecycled())
				return ;
			else if(bitmap_bg==null)
			{
				initbg() ;
			}
			
			int tempX = GameConfig.GameScreen_Width/2-bitmap_bg.getWidth()/2 ;
			int tempY = GameConfig.GameScreen_Height-bitmap_bg.getHeight() ;
			// Map 3's background is dropped 200*f_zoom lower, and the canvas is first filled with
			// a solid colour to cover the gap above it.
			if(guanka==3)
			{
				tempY += 200*GameConfig.f_zoom ;
				canvas.drawARGB(255, 0, 113, 207) ;
			}
			canvas.drawBitmap(bitmap_bg, tempX,tempY,null) ;
			
			paintxuanguan(canvas,false);
			paintxuanguan(canvas,true);
			
			tempX = (int)(GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - 
					GameSImage.bitmap_jiabaoshi[0].getWidth()) ;
			tempY = (int)(5*GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight()) ;					
			// The gem button alternates frames every three ticks: i_coke%6 of 0 to 2 gives frame
			// 0, and 3 to 5 gives frame 1.
			Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[(GameConfig.i_coke%6)/3], 
					tempX-(anjian_jiabaoshi?(GameSImage.bitmap_jiabaoshi[0].getWidth()/10):0), 
					tempY-GameSImage.bitmap_jiabaoshi[0].getHeight()-(anjian_jiabaoshi?(GameSImage.bitmap_jiabaoshi[0].getHeight()/10):0), 
					anjian_jiabaoshi?1.2f:1.0f, 
					anjian_jiabaoshi?1.2f:1.0f, 
					255, 0, 0, 0) ;

			// Each following element is placed left of the previous one, using digit widths times
			// the number's length, so the strip grows leftward as the values get longer.
			tempX = (int)(tempX - 10*GameConfig.f_zoom-bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length()) ;
			int ty2 = (int)(5*GameConfig.f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight()/2+bitmap_num_6_1[0].getHeight()/2);
			Library2.DrawNumber(canvas, bitmap_num_6_1,
					tempX,ty2-bitmap_num_6_1[0].getHeight(),
					GameConfig.Char_num2, ""+GameData.getGem(), null, 0) ;
			

			tempX -= bitmap_GameUI5.getWidth();
			Library2.drawImage(canvas, bitmap_GameUI5, tempX, 
					ty2-bitmap_GameUI5.getHeight()*0.7f,
					0.7f, 0.7f, 
					255, 0, 0, 0) ;	
			
			tempX = (int)(tempX - (5*GameConfig.f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length())) ;					
			Library2.DrawNumber(canvas, bitmap_num_6_1,
					tempX,ty2-bitmap_num_6_1[0].getHeight(),
					GameConfig.Char_num2, ""+GameData.getMoney(), null, 0) ;
					
			tempX -= bitmap_GameUI6.getWidth();
			Library2.drawImage(canvas, bitmap_GameUI6, tempX, 
					ty2-bitmap_GameUI6.getHeight()*0.7f,
					0.7f, 0.7f, 
					255, 0, 0, 0) ;	

			
			
			tempX = (int)(5*GameConfig.f_zoom) ;	
			
			Library2.drawImage(canvas, bitmap_xing, tempX, 
					ty2-bitmap_xing.getHeight()*0.6f,
					0.6f, 0.6f, 
					255, 0, 0, 0) ;	
			
			tempX = (int)(tempX+bitmap_xing.getHeight()*0.6f) ;					
			Library2.DrawNumber(canvas, bitmap_num_6_1,
					tempX,ty2-bitmap_num_6_1[0].getHeight(),
					GameConfig.Char_num2, GameData.getxing(-2)+":"+GameData.getMaxxing(-2), null, 0) ;
			
			if(lv_max>1)//画小圆点
			{
				// Page dots are spaced one dot width plus 12*f_zoom apart and centred as a group;
				// the current page uses the second frame.
				int tempw = (int)(bitmap_123[0].getWidth()+12*GameConfig.f_zoom) ;
				tempX = GameSetting.GameScreenWidth/2-((lv_max-1)*tempw+bitmap_123[0].getWidth())/2 ;
				tempY = GameConfig.GameScreen_Height-(int)(180*GameConfig.f_zoom) ;
				for (int i = 0; i < lv_max; i++) {
					Library2.drawImage(canvas, bitmap_123[tuodong.page==i?1:0], 
							tempX+tempw*i, tempY, 
							1.0f, 1.0f, 255, 0, 0, 0) ;	
				}
			}
			
			if(GameData.GameGuanka[1]>=0)//开放的
			{
				tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
					bitmap_lv_shop[0].getWidth()) ;
				tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom -
					bitmap_lv_shop[0].getHeight()) ;
				int tempi = 0 ;
				// The shop icon animates during the first 20 ticks of every 100. It cycles frames
				// 1 to 4, for example i_coke 13 gives 13%8 = 5, then 2, then frame 3, and
				// otherwise shows frame 0.
				if(GameConfig.i_coke%100<20)
				{
					tempi = (GameConfig.i_coke%8)/2+1 ;
				}
				Library2.drawImage(canvas, bitmap_lv_shop[tempi], 
						tempX-(anjian_shop?(bitmap_lv_shop[0].getWidth()/10):0), 
						tempY-(anjian_shop?(bitmap_lv_shop[0].getHeight()/10):0), 
						(anjian_shop?1.2f:1.0f), (anjian_shop?1.2f:1.0f), 
						255, 0, 0, 0) ;	
			}
			tempX = (int)(20*GameConfig.f_zoom) ;	
			tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom - 
				bitmap_back.getHeight()) ;
			Library2.drawImage(canvas, bitmap_back, 
					tempX-(anjian_back?(bitmap_back.getWidth()/10):0), 
					tempY-(anjian_back?(bitmap_back.getHeight()/10):0), 
					(anjian_back?1.2f:1.0f), (anjian_back?1.2f:1.0f), 
					255, 0, 0, 0) ;
			
			
			
			GameJiaoxue.paint(canvas);
			
			
			// The dimmed overlay and loading box are drawn on each frame while the counter is
			// positive. Each hand-off value resets it to -1, and the closing increment brings it
			// back to 0.
			if(loading>0)
			{
				Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height) ;
				Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, 
						(GameConfig.GameScreen_Width-GameSImage.bitmap_loading.getWidth()-(int)(40*GameConfig.f_zoom))/2, 
						(GameConfig.GameScreen_Height-GameSImage.bitmap_loading.getHeight()-(int)(40*GameConfig.f_zoom))/2, 
						GameSImage.bitmap_loading.getWidth()+(int)(40*GameConfig.f_zoom), 
						GameSImage.bitmap_loading.getHeight()+(int)(40*GameConfig.f_zoom), 
						245,243,213) ;
				Library2.drawImage(canvas, GameSImage.bitmap_loading, 
						GameConfig.GameScreen_Width/2-GameSImage.bitmap_loading.getWidth()/2, 
						GameConfig.GameScreen_Height/2-GameSImage.bitmap_loading.getHeight()/2, 
						1, 1, 255, 0, 0, 0) ;
				
				// Values 2, 12, 22, 32 and 42 each push a different module. All but 42 also clear
				// ishua and set the target's own flag, so exactly one screen draws.
				if(loading==2)
				{
					loading = -1 ;
					ishua = false ;
					GameEquipMent.ishua = true ;
					GameManager.forbidModule(new GameEquipMent(guanka, GameData.guanka2, 1, -1)) ;
				}
				else if(loading==12)
				{
					loading = -1 ;
					ishua = false ;
					GameShop.ishua = true ;
					GameManager.forbidModule(new GameShop(-1, -1, 0, 19)) ;
					GameJiaoxue.endJiaoxue(1, true) ;
					GameJiaoxue.endJiaoxue(36, true) ;
				}
				else if(loading==22)
				{
					loading = -1 ;
					ishua = false ;
					Gametujian.ishua = true ;
					GameManager.forbidModule(new Gametujian(0)) ;
				}
				else if (loading==32) {
					loading = -1 ;
					ishua = false ;
					GameBaoxiang.ishua = true ;
					GameManager.forbidModule(new GameBaoxiang()) ;
					GameJiaoxue.endJiaoxue(36, true) ;
					
				}
				else if(loading==42)
				{
					loading = -1 ;
					GameManager.forbidModule(new GameShop(2, 0, 0, 20)) ;
				}
				
				// Moves the overlay one step per frame, so there is always at least one visible
				// overlay frame before the switch.
				loading ++ ;
			}
		}		
	}
	
	

	@Override
	public void run() {
		// The whole update freezes while the loading overlay runs, including shakes, tutorials and
		// drag settling.
		if(loading>0)
			return ;
		
		if(dengdai>0)
			dengdai-- ;
		
		// Counts down the shake ticks set by presses on locked cells.
		for(int i=0 ; i<icon_doudong.length ; i++)
		{
			if(icon_doudong[i]>0)
				icon_doudong[i]-- ;
		}
		
		// Counts the shop delay down. For example, a starting value of 3 becomes 1 on the second
		// run, and the shop built in the constructor is pushed then.
		if(GameMenu.isshangdian>0)
		{
			GameMenu.isshangdian-- ;
			if(GameMenu.isshangdian==1)
			{
				ishua = false ;
				GameShop.ishua = true ;
				GameManager.forbidModule(gameShop) ;
			}
		}
		
		
		//点击返回提示
		if(jiaoxue27)
		{
			// A one-shot tutorial on the back button. It raises GameMenu.jiaoxue28 so that the
			// next back press closes tutorial 27.
			int xx = (int)(GameConfig.f_zoom*(20)+bitmap_back.getHeight()/2) ;
			int yy = (int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_back.getHeight()/2) ;
			
			GameJiaoxue.initJiaoxue(27, new int[]{0,xx,yy,bitmap_back.getWidth()+(int)(GameConfig.f_zoom*(20)),bitmap_back.getHeight()+(int)(GameConfig.f_zoom*(20)),-1,-1}, null);
			GameMenu.jiaoxue28 = true ;
			jiaoxue27 = false ;
		}
		
		//商店提示
		if(GameData.GameGuanka[2]==0&&GameData.GameGuanka[3]<=-1&&GameData.Gamejiaoxue[10])
		{
			// This check repeats on each tick while cell 2 is cleared with 0 stars, cell 3 is
			// locked and tutorial flag 10 is set. It grants money from SpriteLibrary and points
			// tutorial 10 at the shop button.
			int tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
					bitmap_lv_shop[0].getWidth()) ;
			int tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom -
					bitmap_lv_shop[0].getHeight()) ;
			GameShop.jiaoxue11 = true ;
			GameData.addMoney(SpriteLibrary.getPlayjiaqian(1, 0)) ;
			int xx = bitmap_lv_shop[0].getWidth()/2+tempX;
			int yy = bitmap_lv_shop[0].getHeight()/2+tempY;
			GameJiaoxue.initJiaoxue(10, new int[]{0,xx,yy,bitmap_lv_shop[0].getWidth()+(int)(20*GameConfig.f_zoom),bitmap_lv_shop[0].getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
		}
		
		//商店按钮提示
		if(GameData.GameGuanka[1]==0&&GameData.GameGuanka[2]<=-1&&GameData.Gamejiaoxue[1])
		{
			// While cell 1 has 0 stars, cell 2 is locked and tutorial flag 1 is set, tutorial 1 is
			// pointed at the shop button and the shop's own tutorial is armed.
			int tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
					bitmap_lv_shop[0].getWidth()) ;
			int tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom -
					bitmap_lv_shop[0].getHeight()) ;
			GameShop.jiaoxue2 = true ;
			int xx = bitmap_lv_shop[0].getWidth()/2+tempX;
			int yy = bitmap_lv_shop[0].getHeight()/2+tempY;
			GameJiaoxue.initJiaoxue(1, new int[]{0,xx,yy,bitmap_lv_shop[0].getWidth()+(int)(20*GameConfig.f_zoom),bitmap_lv_shop[0].getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
		}
		//道具8教学提示
		if(GameData.getItem(8)>0&&GameData.GameGuanka[4]>=0&&GameData.Gamejiaoxue[36])
		{
			// Once item 8 is owned, cell 4 is open and tutorial flag 36 is set, the shop button is
			// highlighted. Item 7 is raised by GameBaoxiang.kaiqi_num[0] when it is below that
			// amount.
			int tempX = (int)(GameConfig.GameScreen_Width - 10*GameConfig.f_zoom - 
					bitmap_lv_shop[0].getWidth()) ;
			int tempY = (int)(GameConfig.GameScreen_Height - 5*GameConfig.f_zoom -
					bitmap_lv_shop[0].getHeight()) ;
			
			if(GameData.getItem(8)<=0)
				GameData.addItem(8,1) ;
			if(GameData.getItem(7)<GameBaoxiang.kaiqi_num[0])
				GameData.addItem(7,GameBaoxiang.kaiqi_num[0]) ;
			GameShop.jiaoxue40 = true ;
			
			int xx = bitmap_lv_shop[0].getWidth()/2+tempX;
			int yy = bitmap_lv_shop[0].getHeight()/2+tempY;
			GameJiaoxue.initJiaoxue(36, new int[]{0,xx,yy,bitmap_lv_shop[0].getWidth()+(int)(20*GameConfig.f_zoom),bitmap_lv_shop[0].getHeight()+(int)(20*GameConfig.f_zoom),-1,-1}, null);
		}
		
		
		

		// Lets Tuodong advance its scroll toward the selected page on each tick that is not frozen
		// by loading.
		tuodong.run();
	}

}
