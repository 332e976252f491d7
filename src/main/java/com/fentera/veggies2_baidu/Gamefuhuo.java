/*
 * Shows a revive overlay with a countdown and, when index is non-zero, a shop panel with three buy
 * buttons and a cancel button. run() first advances a ten-tick slide-in. It then decrements the
 * countdown while the revive panel is showing, and the module closes when the countdown runs out.
 * paint() and onTouchEvent() each rebuild the same layout from the screen size and f_zoom, and the
 * anjian_* flags link a press to its release. Paying 10 gems closes the module and calls
 * gameBegin2.fuhuo(); giving up or timing out closes it without that call.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/*
 * 复活类
 */
public class Gamefuhuo extends com.socoGameEngine.Module{
	
	/**
	 * Game module whose fuhuo() is called once a revive has been paid for.
	 */
	GameBegin2 gameBegin2;
	
	public Gamefuhuo(GameBegin2 gameBegin2)
	{
		this.gameBegin2 = gameBegin2;
		// index2 drives the entry slide, and index chooses the revive panel (0) or the shop panel
		// (non-zero). daojishi starts full, so the countdown bar begins at full width.
		index2 = 0;
		index = 0;
		daojishi = daojishi_max;
		anjian_exit = false;
		anjian_giveup = false;
		anjian_resurrection = false;
		bitmap_icon_exit = GameImage.getImage("fuhuo/icon_exit");
		bitmap_icon_giveup = GameImage.getImage("fuhuo/icon_giveup");
		bitmap_icon_resurrection = GameImage.getImage("fuhuo/icon_resurrection");
		bitmap_resurrection = GameImage.getImage("fuhuo/resurrection");
		// Cut into two frames: paint uses frame 0 as the bar background and clips frame 1 over it
		// as the fill.
		bitmap_ui_fh1 = GameImage.getAutoSizecutBitmap("fuhuo/ui_fh1", 1,2, (byte) 0);
		// One frame per entry of Char_num4, the same table that is later passed to DrawNumber
		// together with these frames.
		bitmap_num4 = GameImage.getAutoSizecutBitmap("mun/num_4", GameConfig.Char_num4.length,1, (byte) 0);
		bitmap_GameUI5_1 = GameImage.getImage("GameUI/GameUI5_1");
		
		// Three shop buttons, each with its own pressed flag in anjian_buy at the same index.
		bitmap_buy = new Bitmap[3];
		anjian_buy = new boolean[3];
		
		bitmap_buy[0]=GameImage.getImage("shop/buy1");
		bitmap_buy[1]=GameImage.getImage("shop/buy2");
		bitmap_buy[2]=GameImage.getImage("shop/buy3");
	}
	
	int index;
	int index2;
	short daojishi;
	/**
	 * Countdown length in calls to run(), taken from GameConfig.Onetime times 10.
	 */
	final short daojishi_max = (short)(GameConfig.Onetime*10);
	
	boolean anjian_exit;
	boolean anjian_giveup;
	boolean anjian_resurrection;
	
	Bitmap[] bitmap_ui_fh1;
	Bitmap bitmap_icon_exit;
	Bitmap bitmap_icon_giveup;
	Bitmap bitmap_icon_resurrection;
	Bitmap bitmap_resurrection;
	Bitmap[] bitmap_num4;
	Bitmap bitmap_GameUI5_1;
	
	Bitmap[]bitmap_buy;
	boolean[]anjian_buy;
	
	/**
	 * Price of a revive: checked against and subtracted from the GameData gem count, and drawn as
	 * "x" followed by this value.
	 */
	final byte fuhuojiaqian = 10;//复活价钱，10钻石

	@Override
	public void Release() {
		GameImage.delImage(bitmap_icon_exit);
		bitmap_icon_exit = null;
		GameImage.delImage(bitmap_icon_giveup);
		bitmap_icon_giveup = null;
		GameImage.delImage(bitmap_icon_resurrection);
		bitmap_icon_resurrection = null;
		GameImage.delImage(bitmap_resurrection);
		bitmap_resurrection = null;
		GameImage.delImageArray(bitmap_ui_fh1);
		bitmap_ui_fh1 = null;
		GameImage.delImageArray(bitmap_num4);
		bitmap_num4 = null;
		GameImage.delImage(bitmap_GameUI5_1);
		bitmap_GameUI5_1 = null;
		
		// Frees each of the three shop bitmaps before dropping the array; anjian_buy holds no
		// images.
		for(int i = 0;i<bitmap_buy.length;i++)
		{
			GameImage.delImage(bitmap_buy[i]);
			bitmap_buy[i] = null;
		}
		bitmap_buy = null;
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void initwordpic() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches are ignored until the ten-tick slide-in finishes, so the hit boxes below, which
		// leave out the slide offset, line up with the drawn panel.
		if(index2 < 10)
			return;
		int tempX,tempY;
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		// A button acts only on a press inside it followed by a release inside it: ACTION_DOWN
		// only raises its flag, and ACTION_UP acts if that flag is set, then clears every flag.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if(index != 0)
			{
				// Shop layout: these offsets repeat paint's steps one for one and must be changed
				// together with them.
				tempY = GameConfig.GameScreen_Height / 2	- (int) (300 * GameConfig.f_zoom);
				tempX = (int) (10 * GameConfig.f_zoom);
				
				tempY += 115*GameConfig.f_zoom;
				tempY += 55*GameConfig.f_zoom;
				// Centers three buttons separated by two gaps of 10*f_zoom. With screen width 480,
				// button width 100 and zoom 1: (480-320)/2 = 80, so the buttons start at 80, 190
				// and 300.
				tempX = (int)(GameConfig.GameScreen_Width-(bitmap_buy[0].getWidth()*3+20*GameConfig.f_zoom))/2;
				for(int i = 0;i<bitmap_buy.length;i++)
				{
					if ((Library2.CollisionTest(touchX, touchY, tempX, tempY,
							tempX+bitmap_buy[i].getWidth(), tempY+bitmap_buy[i].getHeight()))) { // 购买
						anjian_buy[i] = true;
					}
					tempX += (bitmap_buy[i].getWidth()+10*GameConfig.f_zoom); 
				}
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_icon_exit.getWidth()/2;
				tempY += (bitmap_buy[0].getHeight() + 80 * GameConfig.f_zoom);
				if ((Library2.CollisionTest(touchX, touchY, tempX, tempY,
						tempX+bitmap_icon_exit.getWidth(), tempY+bitmap_icon_exit.getHeight()))) { // 取消
					anjian_exit = true;
				}
			}
			else
			{
				// Revive layout: 90+28+40+50+50 puts the icon row 258*f_zoom below the panel top,
				// with the icons centered 80*f_zoom left and right of mid-screen, as in paint.
				tempY = GameConfig.GameScreen_Height / 2	- (int) (200 * GameConfig.f_zoom);
				tempX = (int) (50 * GameConfig.f_zoom);
				
				tempY += 90*GameConfig.f_zoom;
				tempY += 28*GameConfig.f_zoom;
				tempY += 40*GameConfig.f_zoom;
				tempY += 50*GameConfig.f_zoom;
				tempY += 50*GameConfig.f_zoom;
				tempX = GameConfig.GameScreen_Width / 2 - (int) (80 * GameConfig.f_zoom);
				if ((Library2.CollisionTest(touchX, touchY, tempX-bitmap_icon_resurrection.getWidth()/2, tempY,
						tempX + bitmap_icon_resurrection.getWidth()/2, tempY+bitmap_icon_resurrection.getHeight()))) { // 复活
					anjian_resurrection = true;
				}
				tempX = GameConfig.GameScreen_Width / 2 + (int) (80 * GameConfig.f_zoom);
				if ((Library2.CollisionTest(touchX, touchY, tempX-bitmap_icon_giveup.getWidth()/2, tempY,
						tempX + bitmap_icon_giveup.getWidth()/2, tempY+bitmap_icon_giveup.getHeight()))) { // 放弃
					anjian_giveup = true;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			
			if(index != 0)
			{
				tempY = GameConfig.GameScreen_Height / 2	- (int) (300 * GameConfig.f_zoom);
				tempX = (int) (10 * GameConfig.f_zoom);
				
				tempY += 115*GameConfig.f_zoom;
				tempY += 55*GameConfig.f_zoom;
				tempX = (int)(GameConfig.GameScreen_Width-(bitmap_buy[0].getWidth()*3+20*GameConfig.f_zoom))/2;
				for(int i = 0;i<bitmap_buy.length;i++)
				{
					if (anjian_buy[i]&&(Library2.CollisionTest(touchX, touchY, tempX, tempY,
							tempX+bitmap_buy[i].getWidth(), tempY+bitmap_buy[i].getHeight()))) { // 购买
						//购买第i个物品
					}
					tempX += (bitmap_buy[i].getWidth()+10*GameConfig.f_zoom); 
				}
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_icon_exit.getWidth()/2;
				tempY += (bitmap_buy[0].getHeight() + 80 * GameConfig.f_zoom);
				if (anjian_exit&&(Library2.CollisionTest(touchX, touchY, tempX, tempY,
						tempX+bitmap_icon_exit.getWidth(), tempY+bitmap_icon_exit.getHeight()))) { // 取消
					// Cancel sets index back to 0, returning from the shop to the revive panel
					// instead of closing the module.
					index = 0;
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			else
			{
				tempY = GameConfig.GameScreen_Height / 2	- (int) (200 * GameConfig.f_zoom);
				tempX = (int) (50 * GameConfig.f_zoom);
				
				tempY += 90*GameConfig.f_zoom;
				tempY += 28*GameConfig.f_zoom;
				tempY += 40*GameConfig.f_zoom;
				tempY += 50*GameConfig.f_zoom;
				tempY += 50*GameConfig.f_zoom;
				tempX = GameConfig.GameScreen_Width / 2 - (int) (80 * GameConfig.f_zoom);
				if (anjian_resurrection&&(Library2.CollisionTest(touchX, touchY, tempX-bitmap_icon_resurrection.getWidth()/2, tempY,
						tempX + bitmap_icon_resurrection.getWidth()/2, tempY+bitmap_icon_resurrection.getHeight()))) { // 复活
					// With enough gems the price is taken, ChangeModule(null) runs, and then
					// gameBegin2.fuhuo() is called. With too few, nothing is spent and a Ts_Nogem
					// GameTip is opened through forbidModule.
					if(GameData.getGem() >= fuhuojiaqian)
					{
						GameData.addGem(-fuhuojiaqian);
						GameManager.ChangeModule(null);
						GameMedia.playSound(R.raw.yx001, 0);
						gameBegin2.fuhuo(); // 复活
					}
					else
					{
						//弹窗购买提示
						GameMedia.playSound(R.raw.yx001, 0);
						GameManager.forbidModule(new GameTip(GameTip.Ts_Nogem, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int) (10 * GameConfig.f_zoom), 4,
								null));
					}
				}
				tempX = GameConfig.GameScreen_Width / 2 + (int) (80 * GameConfig.f_zoom);
				if (anjian_giveup&&(Library2.CollisionTest(touchX, touchY, tempX-bitmap_icon_giveup.getWidth()/2, tempY,
						tempX + bitmap_icon_giveup.getWidth()/2, tempY+bitmap_icon_giveup.getHeight()))) { // 放弃
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
					
				}
			}
			
			// Cleared on every release, including one outside all buttons, so dragging off a
			// pressed button cancels it.
			for(int i = 0;i < bitmap_buy.length;i++)
				anjian_buy[i] = false;
			anjian_exit = false;
			anjian_giveup = false;
			anjian_resurrection = false;
		}
	}

	@Override
	public void paint(Canvas canvas) {
		// Fills the whole screen rectangle with black at 120 before the panel is drawn over it.
		Library2.paintzhao(canvas, null, Color.BLACK, 120, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		
		int tempX,tempY,tempw,temph;
		
		// 入场时面板从下方滑入的偏移量
		int temp = (int)(GameConfig.GameScreen_Height / 2+300*GameConfig.f_zoom);
		// The slide offset shrinks linearly with index2. If the full offset is 600, it is 600 at
		// index2 = 0, 300 at index2 = 5 and 0 from 10 on. Only the revive panel adds it.
		if(index2 < 10)
			temp = (10-index2)*temp/10;
		else
			temp = 0;
		if(index!=0)
		{
			tempY = GameConfig.GameScreen_Height / 2	- (int) (300 * GameConfig.f_zoom);
			tempw =  GameConfig.GameScreen_Width - (int) (20 * GameConfig.f_zoom);
			tempX = (int) (10 * GameConfig.f_zoom);
			temph = (int) (450 * GameConfig.f_zoom);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempX, tempY,
					tempw, temph, 245, 243, 213);//背景
			
			Paint paint = new Paint();
			paint.setARGB(255, 85, 44, 37);
			paint.setFakeBoldText(true);
			paint.setTextSize(22 * GameConfig.f_zoom);
			Rect bounds = new Rect();
			paint.getTextBounds(GameWord.fuhuo[GameWord.useLanguage][2], 0, GameWord.fuhuo[GameWord.useLanguage][2].length(), bounds);
			tempX = (GameConfig.GameScreen_Width - bounds.width()) / 2;
			tempY += 115*GameConfig.f_zoom;
			canvas.drawText(GameWord.fuhuo[GameWord.useLanguage][2], tempX, tempY, paint);
			
			tempY += 55*GameConfig.f_zoom;
			tempX = (int)(GameConfig.GameScreen_Width-(bitmap_buy[0].getWidth()*3+20*GameConfig.f_zoom))/2;
			for(int i = 0;i<bitmap_buy.length;i++)
			{
					// A pressed button is drawn at 1.2 scale and moved up-left by a tenth of its
					// size so it grows evenly about its center: a 100 px button becomes 120 px,
					// starting 10 px further left.
					Library2.drawImage(canvas, bitmap_buy[i], tempX-
							(anjian_buy[i] ? bitmap_buy[i].getWidth()/10 : 0), 
					    		 tempY-(anjian_buy[i] ? bitmap_buy[i].getHeight()/10 : 0),
					    		 anjian_buy[i] ? 1.2f : 1.0f, anjian_buy[i] ? 1.2f : 1.0f, 
					    		 255, 0, 0, 0);
				tempX += (bitmap_buy[i].getWidth()+10*GameConfig.f_zoom);     			
			}
			tempX = GameConfig.GameScreen_Width / 2 - bitmap_icon_exit.getWidth()/2;
			tempY += (bitmap_buy[0].getHeight() + 80 * GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_icon_exit, tempX-
					(anjian_exit ? bitmap_icon_exit.getWidth()/10 : 0), 
			    		 tempY-(anjian_exit ? bitmap_icon_exit.getHeight()/10 : 0),
			    		 anjian_exit ? 1.2f : 1.0f, anjian_exit ? 1.2f : 1.0f, 
			    		 255, 0, 0, 0);
		}
		else
		{
			tempY = GameConfig.GameScreen_Height / 2	- (int) (200 * GameConfig.f_zoom) + temp;
			tempw =  GameConfig.GameScreen_Width - (int) (100 * GameConfig.f_zoom);
			tempX = (int) (50 * GameConfig.f_zoom);
			temph = (int) (300 * GameConfig.f_zoom);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempX, tempY,
					tempw, temph, 245, 243, 213);//背景
			
			// Centered horizontally and raised by three quarters of its height, so most of it sits
			// above the panel's top edge.
			canvas.drawBitmap(bitmap_resurrection, GameConfig.GameScreen_Width / 2	- bitmap_resurrection.getWidth() / 2, tempY- (int)(bitmap_resurrection.getHeight()*0.75f), null);
			
			Paint paint = new Paint();
			paint.setARGB(255, 85, 44, 37);
			paint.setFakeBoldText(true);
			paint.setTextSize(22 * GameConfig.f_zoom);
			Rect bounds = new Rect();
			paint.getTextBounds(GameWord.fuhuo[GameWord.useLanguage][0], 0, GameWord.fuhuo[GameWord.useLanguage][0].length(), bounds);
			tempX = (GameConfig.GameScreen_Width - bounds.width()) / 2;
			tempY += 90*GameConfig.f_zoom;
			canvas.drawText(GameWord.fuhuo[GameWord.useLanguage][0], tempX, tempY, paint);
			
			tempY += 28*GameConfig.f_zoom;
			canvas.drawText(GameWord.fuhuo[GameWord.useLanguage][1], tempX, tempY, paint);
			
			tempY += 40*GameConfig.f_zoom;
			tempX = GameConfig.GameScreen_Width / 2 - (int)(50 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_GameUI5_1, tempX, tempY, null);
			tempX += (bitmap_GameUI5_1.getWidth()+10*GameConfig.f_zoom);
			Library2.DrawNumber(canvas, bitmap_num4, tempX, tempY, GameConfig.Char_num4, "x"+fuhuojiaqian, null, (int)(0 * GameConfig.f_zoom));
			
			// 倒计时进度条
			tempY += 50*GameConfig.f_zoom;
			tempX = GameConfig.GameScreen_Width / 2 - (bitmap_ui_fh1[0].getWidth()) / 2;
			canvas.drawBitmap(bitmap_ui_fh1[0], tempX, tempY, null);
			
			canvas.save();
			// The fill width is width*daojishi/daojishi_max in integer math, so a 200 px bar at
			// half the countdown shows 100 px. save/restore keep this clip from affecting later
			// drawing.
			canvas.clipRect(tempX, tempY, tempX+bitmap_ui_fh1[0].getWidth()*daojishi/daojishi_max, tempY+bitmap_ui_fh1[0].getHeight());
			canvas.drawBitmap(bitmap_ui_fh1[1], tempX, tempY, null);
			canvas.restore();
			
			tempY += 50*GameConfig.f_zoom;
			tempX = GameConfig.GameScreen_Width / 2 - (int) (80 * GameConfig.f_zoom);
			// The x uses the drawn (scaled) width, so a pressed icon stays centered on mid-screen
			// minus or plus 80*f_zoom.
			Library2.drawImage(canvas, bitmap_icon_resurrection, 
					(int)(tempX-(anjian_resurrection ? bitmap_icon_resurrection.getWidth()*1.2f : bitmap_icon_resurrection.getWidth())/2f), 
					 tempY-(anjian_resurrection ? bitmap_icon_resurrection.getHeight()/10 : 0),
					 anjian_resurrection ? 1.2f : 1.0f, anjian_resurrection ? 1.2f : 1.0f, 
					 255, 0, 0, 0);
			tempX = GameConfig.GameScreen_Width / 2 + (int) (80 * GameConfig.f_zoom);
			Library2.drawImage(canvas, bitmap_icon_giveup, 
					(int)(tempX-(anjian_giveup ? bitmap_icon_giveup.getWidth()*1.2f : bitmap_icon_giveup.getWidth())/2f), 
					 tempY-(anjian_giveup ? bitmap_icon_giveup.getHeight()/10 : 0),
					 anjian_giveup ? 1.2f : 1.0f, anjian_giveup ? 1.2f : 1.0f, 
					 255, 0, 0, 0);
		}
	}

	@Override
	public void run() {
		// The first ten ticks only advance the slide-in. After that the countdown runs only while
		// index is 0, so time spent on the shop panel does not use it up.
		if(index2 < 10)
			index2++;
		else
		{
			if(index == 0)
			{
				daojishi--;
				// When the countdown reaches zero the module closes the same way as giving up,
				// without calling fuhuo().
				if(daojishi <= 0)
				{
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
		}
	}
	
}
