/*
 * Shows a level-up overlay on top of the current screen. `run()` moves a stage counter `index`
 * through the frame counts in `index_max`, counting frames in `index2`, and `paint()` reads both
 * to animate. In stage 0 the player picture slides in, in stage 1 the caption rises, in stage 2
 * fireworks play until a touch, and in stage 3 everything fades out. `onTouchEvent()` is the only
 * way past stage 2. After the last stage the module is replaced with
 * `GameManager.ChangeModule(null)`.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Gameshengji extends com.socoGameEngine.Module {

	int index = 0;
	int index2 = 0;
	/**
	 * Frames per stage: 10 for the slide-in, 10 for the caption reveal, -1 to wait for a touch,
	 * and 10 for the fade-out.
	 */
	public final byte[] index_max = new byte[]{10,10,-1,10};
	int Alpha = 255;
	
	/**
	 * Pairs of (player id, image number). For example, id 22 loads image 4. An id that is not
	 * listed keeps its own value as the image number.
	 */
	final int shopType0[] ={1,1,9,6,22,4,24,5,26,2,28,7,30,3,38,8,40,9,54,10};
	
	Bitmap bitmap_bg1;
	Bitmap bitmap_bg2;
	Bitmap bitmap_font;
	Bitmap bitmap_player;
	
	public Gameshengji (int player_index,int level)
	{
		// Steps by two so that `i` always lands on the id half of a pair.
		for (int i = 0; i < shopType0.length; i+=2) 
		{
			if (player_index == shopType0[i]) 
			{
				player_index = shopType0[i+1];
				break;
			}
		}

		bitmap_bg1 = GameImage.getImage("shengji/PC_levelup_BG1");
		bitmap_bg2 = GameImage.getImage("shengji/PC_levelup_BG2");
		
		// Only level 3 gets the second caption. Every level from 3 up gets the `_2` player
		// picture, so level 4 pairs font1 with the `_2` picture.
		if (level == 3) 
		{
			bitmap_font = GameImage.getImage("shengji/PC_levelup_font2");
		}
		else
		{
			bitmap_font = GameImage.getImage("shengji/PC_levelup_font1");
		}

		
		if(level>=3)
			bitmap_player = GameImage.getImage("shengji/PC_levelup_"+player_index+"_2");
		else
			bitmap_player = GameImage.getImage("shengji/PC_levelup_"+player_index);
		
	}
	
	@Override
	public void Release() {
		GameImage.delImage(bitmap_bg1);
		bitmap_bg1 = null;
		GameImage.delImage(bitmap_bg2);
		bitmap_bg2 = null;
		GameImage.delImage(bitmap_player);
		bitmap_player = null;
		GameImage.delImage(bitmap_font);
		bitmap_font = null;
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

		// A touch counts only in the waiting stage and only when the finger lifts. Resetting
		// `index2` makes the fade-out start from full opacity.
		if (index == 2 && event.getAction() == MotionEvent.ACTION_UP) 
		{
			index = 3;
			index2 = 0;
		}
		
	}

	@Override
	public void paint(Canvas canvas) {	
		Library2.paintzhao(canvas, null, Color.BLACK,205,0,0,GameConfig.GameScreen_Width,GameConfig.GameScreen_Height);
		int tempx = 0 ;
		int tempy = GameConfig.GameScreen_Height/2 + (int)(35*GameConfig.f_zoom) ;
		Library2.drawImage(canvas, bitmap_bg1, tempx, tempy, 1, 1, Alpha, 0, 0, 0);
		
		int tempAlpha;
		if (index > 0) 
		{
			tempAlpha =Alpha;
		}
		else
		{
			// Fades the second background in during stage 0. For example, `index2` = 5 gives
			// 5*255/10 = 127.
			tempAlpha =index2*255/index_max[0];
		}
		
		tempx =  GameConfig.GameScreen_Width - bitmap_bg2.getWidth();
		Library2.drawImage(canvas, bitmap_bg2, tempx, tempy-bitmap_bg2.getHeight(), 1, 1, tempAlpha, 0, 0, 0);
		
		tempx =  GameConfig.GameScreen_Width - (int)(140*GameConfig.f_zoom) -bitmap_player.getWidth()/2 ;
		// slide the player in from the left during the first stage
		if (index == 0) 
		{
			// Moves linearly from fully off-screen (x = -width at `index2` 0) to the resting x at
			// `index2` 10.
			tempx = - bitmap_player.getWidth()+(tempx+bitmap_player.getWidth())*index2/index_max[0];
		}
		
		Library2.drawImage(canvas, bitmap_player, tempx, tempy-bitmap_player.getHeight()/2, 1, 1, Alpha, 0, 0, 0);
		
		tempx = (int)(30*GameConfig.f_zoom);
		tempy -= (int)(20*GameConfig.f_zoom);
		
		canvas.save();
		// The clip hides the caption while stage 1 draws it lower down. It rises into view as
		// `index2` grows: at 5 of 10 it is offset by half its height.
		canvas.clipRect(tempx, tempy, tempx +bitmap_font.getWidth(), tempy+bitmap_font.getHeight());
		if (index == 1) 
		{
			Library2.drawImage(canvas, bitmap_font, tempx, tempy + bitmap_font.getHeight() - bitmap_font.getHeight()*index2/index_max[1], 1, 1, tempAlpha, 0, 0, 0);
		}
		else if(index>1)
		{
			Library2.drawImage(canvas, bitmap_font, tempx, tempy, 1, 1, tempAlpha, 0, 0, 0);
		}
		
		canvas.restore();
		
		// The fireworks live in a shared static array. A slot is cleared once `updatayanhua`
		// returns true for it.
		for(int i = 0;i<GameYanHua.yanhua.length;i++)
		{
			if(GameYanHua.yanhua[i] != null)
				GameYanHua.paintyanhua(canvas, GameYanHua.yanhua[i],0xffffff,-1, 4,true);
			if(GameYanHua.yanhua[i] != null && GameYanHua.updatayanhua(GameYanHua.yanhua[i]))
			{
				GameYanHua.yanhua[i] = null;
			}
		}

	}

	@Override
	public void run() {

		if (index < index_max.length) 
		{
			// a negative duration keeps the stage until the player touches the screen
			if ((index_max[index] > 0  ) && (++index2 >= index_max[index]) ) 
			{
				// `index2` is only advanced for stages with a positive duration, because `&&`
				// skips the increment otherwise.
				index++;
				index2 = 0;
				if (index>=index_max.length) 
				{
					GameManager.ChangeModule(null);
				}
				else if (index==1) 
				{
					// The level-up sound plays once, on entering the caption stage.
					GameMedia.playSound(R.raw.yx083, 0);
				}

			}
			if (index == 2)
			{
				// Spawns a firework at a random screen point every 10th tick of the global
				// counter.
				if (GameConfig.i_coke%10==0) 
				{
					GameYanHua.addyanhua(-1,60,GameLibrary.getIntRandom(0,GameConfig.GameScreen_Width),GameLibrary.getIntRandom(0,GameConfig.GameScreen_Height),(int)(30*GameConfig.f_zoom),(int)(30*GameConfig.f_zoom),20, false);
				}
			}
			else if (index == 3) 
			{
				// Alpha falls by 25 or 26 per frame, for example 255 - 5*255/10 = 128. The clamp
				// keeps it from going negative.
				Alpha = 255 -index2*255/index_max[3];
				if (Alpha<0) 
				{
					Alpha =0;
				}
			}
		}
	}

}
