/*
 * Shows a full-screen sequence of images named "story/story" + type + "_" + index, with index
 * starting at 1. Either the back key or a tap on a button in the bottom-right corner moves on.
 * Each step loads the next image and frees the previous one. When index has reached the count in
 * jizhang for this type, the next step replaces this module with a new GameBegin2 instead. Type 1
 * therefore shows four images and types 2 to 4 one each.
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

public class Gamechatu extends com.socoGameEngine.Module {
	static final byte Type1 = 1;
	static final byte Type2 = 2;

	int type =0,index=1;
	/**
	 * Image count per type, read at type-1, so type must be 1 to 4.
	 */
	final byte jizhang[]={4,1,1,1};
	Bitmap bitmap,bitmap_button_5;
	boolean anjian_back = false;

	public Gamechatu(int type) {
		this.type = type;
		index = 1;
		bitmap = GameImage.getImage("story/story"+type+"_"+index);
		bitmap_button_5 = GameImage.getImage("GameAniu/button_5");
		anjian_back = false;
	}
        
	public void Release() {
		GameImage.delImage(bitmap);
		GameImage.delImage(bitmap_button_5);
		bitmap_button_5=null;
		bitmap = null;
	}
	public void run(){
		
	}

	public boolean initialize() {
		return false;
	}
	
	public void initwordpic() {
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Same advance logic as a completed tap on the corner button.
			if(index>=jizhang[type-1]){
				GameManager.ResetToRunModule(new GameBegin2());
				GameMedia.playSound(R.raw.yx001, 0);
			}else{
				index++;
				GameImage.delImage(bitmap);
				bitmap = null;
				bitmap = GameImage.getImage("story/story"+type+"_"+index);
				GameMedia.playSound(R.raw.yx001, 0);
			}
		}

		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The button sits 5*f_zoom in from the bottom-right corner: on an 800x480 screen with
			// f_zoom 1 and a 60x40 image, the box spans x 735 to 795 and y 435 to 475.
			if (Library2.CollisionTest(x, y,
					GameConfig.GameScreen_Width - bitmap_button_5.getWidth()
							- (int) (5 * GameConfig.f_zoom),
					GameConfig.GameScreen_Height - bitmap_button_5.getHeight()
							- (int) (5 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom),
					GameConfig.GameScreen_Height
							- (int) (5 * GameConfig.f_zoom))) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Advances only when both press and release land inside the button.
			if (anjian_back
					&& Library2.CollisionTest(
							x,
							y,
							GameConfig.GameScreen_Width
									- bitmap_button_5.getWidth()
									- (int) (5 * GameConfig.f_zoom),
							GameConfig.GameScreen_Height
									- bitmap_button_5.getHeight()
									- (int) (5 * GameConfig.f_zoom),
							GameConfig.GameScreen_Width
									- (int) (5 * GameConfig.f_zoom),
							GameConfig.GameScreen_Height
									- (int) (5 * GameConfig.f_zoom))) {
				if(index>=jizhang[type-1]){
					GameManager.ResetToRunModule(new GameBegin2());
					GameMedia.playSound(R.raw.yx001, 0);
				}else{
					index++;
					GameImage.delImage(bitmap);
					bitmap = null;
					bitmap = GameImage.getImage("story/story"+type+"_"+index);
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			// Cleared on every release, hit or not, so the next tap must start with a fresh press.
			anjian_back = false;
		}
	}

	public void paint(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		// The corner button is drawn only while a current image is loaded.
		if(bitmap!=null&&!bitmap.isRecycled()){
			canvas.drawBitmap(bitmap, GameConfig.GameScreen_Width/2-bitmap.getWidth()/2, GameConfig.GameScreen_Height/2-bitmap.getHeight()/2, null);
			// While pressed, the button is drawn with 1.2 in both factor arguments and nudged left
			// and up by a tenth of its size.
			Library2.drawImage(
					canvas,
					bitmap_button_5,
					GameConfig.GameScreen_Width - bitmap_button_5.getWidth()
							- (int) (5 * GameConfig.f_zoom)
							- (anjian_back ? bitmap_button_5.getWidth() / 10 : 0),
					GameConfig.GameScreen_Height - bitmap_button_5.getHeight()
							- (int) (5 * GameConfig.f_zoom)
							- (anjian_back ? bitmap_button_5.getHeight() / 10 : 0),
					anjian_back ? 1.2f : 1, anjian_back ? 1.2f : 1, 255, 0, 0, 0);
		}
	}
}
