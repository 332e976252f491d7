/*
 * Shows a notice image centered on screen with a back button in the bottom-right corner. A press
 * and release on that button runs ChangeModule(null) and plays a sound. paint() and onTouchEvent()
 * compute the same button box from the screen size and f_zoom.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/*
 * 公告类
 */
public class Gamegonggao extends com.socoGameEngine.Module{
	
	Bitmap bitmap_bg1;
	Bitmap bitmap_bg2;
	
	/**
	 * Set when a press lands on the back button; a release acts only while this is set.
	 */
	boolean anjian_back;
	
	/**
	 * 构造函数
	 */
	public Gamegonggao()
	{
		bitmap_bg1 = GameImage.getImage("gonggao");
		bitmap_bg2 = GameImage.getImage("GameAniu/button_5");
		anjian_back = false;
	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap_bg1);
		bitmap_bg1 = null;
		GameImage.delImage(bitmap_bg2);
		bitmap_bg2 = null;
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
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// The back button's box sits 5*f_zoom in from the bottom-right corner, the same box
			// paint draws it in.
			if ((Library2.CollisionTest(touchX, touchY,
					GameConfig.GameScreen_Width - GameConfig.f_zoom * 5 - bitmap_bg2.getWidth(),
					GameConfig.GameScreen_Height - GameConfig.f_zoom * 5 - bitmap_bg2.getHeight(),
					GameConfig.GameScreen_Width - GameConfig.f_zoom * 5,
					GameConfig.GameScreen_Height - GameConfig.f_zoom * 5))) { // 返回
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (anjian_back&&(Library2.CollisionTest(touchX, touchY,
					GameConfig.GameScreen_Width - GameConfig.f_zoom * 5 - bitmap_bg2.getWidth(),
					GameConfig.GameScreen_Height - GameConfig.f_zoom * 5 - bitmap_bg2.getHeight(),
					GameConfig.GameScreen_Width - GameConfig.f_zoom * 5,
					GameConfig.GameScreen_Height - GameConfig.f_zoom * 5))) { // 返回
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);
			}
			
			// Cleared on every release, so dragging off the button cancels the back action.
			anjian_back = false;
		}
	}

	@Override
	public void paint(Canvas canvas) {
		//画bg1
		canvas.drawBitmap(bitmap_bg1, GameConfig.GameScreen_Width/2-bitmap_bg1.getWidth()/2, GameConfig.GameScreen_Height/2-bitmap_bg1.getHeight()/2, null);
		// When pressed, the button is drawn at 1.2 scale and shifted up-left by a tenth of its
		// size, so it grows about its center.
		Library2.drawImage(canvas, bitmap_bg2, 
    			GameConfig.GameScreen_Width-bitmap_bg2.getWidth() - GameConfig.f_zoom * 5-(anjian_back ? bitmap_bg2.getWidth()/10 : 0), 
    			GameConfig.GameScreen_Height-GameConfig.f_zoom * 5-bitmap_bg2.getHeight()-(anjian_back ? bitmap_bg2.getHeight()/10 : 0),
    			anjian_back ? 1.2f : 1.0f, anjian_back==false ? 1.0f : 1.2f, 
    			255, 0, 0, 0);
	}

	@Override
	public void run() {
	}
}
