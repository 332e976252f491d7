package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

public class MiniGame_luckyShot extends com.socoGameEngine.Module
{
	// Counters are stored encoded as GameData.bs * value + GameData.ji
	public static int boxNum=0;
	public static int coinShowNum=0;
	
	public static int boxNum2=0;
	public static int gemShowNum=0;
	
	public static int boxNum3=0;
	
	public static class AnimationPlayer
	{
		public Bitmap[] bmp;
		private boolean frameUpdating=false;
		private int frame=0;
		private int frameCount=0;
		private int loop=-1;
		private int loopCount=0;
		
		private int alpha=255;
		private float zoom_x=1.0f;
		private float zoom_y=1.0f;
		private float angle=0.0f;
		private float offset_x=0.0f;
		private float offset_y=0.0f;
		private int draw_mode=1;
		private boolean changeColor=false;
		private int maskColor=0;
		
		private ColorMatrix colorMatrix=new ColorMatrix();
		
		public AnimationPlayer()
		{
		}
		
		public AnimationPlayer(Bitmap[] bmp)
		{
			this.bmp=bmp;
		}
		
		public void setColorMatrix()
		{
			// The identity matrix plus an offset adds each channel of maskColor (0-255) to the
			// same channel of every pixel.
			colorMatrix.set(new float[]{ 1,0,0,0,Color.red(maskColor),
										 0,1,0,0,Color.green(maskColor),
										 0,0,1,0,Color.blue(maskColor),
										 0,0,0,1,Color.alpha(maskColor)});
			paint.setColorFilter( new ColorMatrixColorFilter(colorMatrix));
		}
		
		public void setBitmap(Bitmap[] bmp)
		{
			this.bmp=bmp;
			// This also resets loop to -1, so setLoop has to be called after setBitmap.
			clearFrame();
		}
		
		public boolean isFrameUpdating()
		{
			return frameUpdating;
		}
		
		public void setLoop(int loop)
		{
			this.loop=loop;
		}
		
		boolean isOver()
		{
			if(loop>0 && loopCount>=loop)
				return true;
			else
				return false;
		}
		
		void clearFrame()
		{
			frame=0;
			frameCount=0;
			loop=-1;
			loopCount=0;
			
			frameUpdating=false;
		}
		
		/**
		 * Resets the drawing settings to their neutral values, but draw_mode is left unchanged.
		 */
		void clearSet()
		{
			alpha=255;
			zoom_x=1.0f;
			zoom_y=1.0f;
			angle=0.0f;
			offset_x=0.0f;
			offset_y=0.0f;
			changeColor=false;
			maskColor=0;
		}
		
		public int getFrame()
		{
			return frame;
		}
		
		public void draw(Canvas canvas, float x,float y)
		{
			// Saving and restoring undoes any canvas state that drawBitmap changes, so it cannot
			// leak into later draws.
			final int saveCount=canvas.save();
			if(changeColor)
				setColorMatrix();
			paint.setAlpha(alpha);
			drawBitmap(canvas,bmp[frame],x,y,draw_mode,angle,  offset_x,offset_y,  zoom_x,zoom_y,paint);
			// The paint is shared by every player, so the alpha and colour filter are cleared
			// after each draw.
			paint.reset();
			
			canvas.restoreToCount(saveCount);
		}
		
		public void updataFrame()
		{
			if(isOver())
				return ;
			frameCount++;
			// A frame advances once every two calls to this method.
			if(frameCount>=2)
			{
				frameUpdating=true;
				frameCount=0;
			}
			else
				frameUpdating=false;
			if(frameUpdating)
			{
				frame++;
				// On wrapping, only a positive loop is counted, so a loop of -1 repeats forever;
				// once isOver is true, frame stays at 0.
				if(frame>=bmp.length)
				{
					if(loop>0)
						loopCount++;
					frame=0;
				}
			}
		}
		
	}

/**
 * A fixed pool of bonuses chained through nextListBonus, with the active ones also linked through
 * nextEnabledBonus.
 */
public static class Bonus
{
	public static final int STATE_INVALID = 0;
	public static final int STATE_FALL = 1;
	public static final int STATE_IDLE = 2;
	public static final int STATE_RISE = 3;
	public static final int STATE_COLLECT = 4;
	public static final int STATE_EFFECT = 5;
	public static final int STATE_TEACHING = 6;

	public static int COLLECT_STEP = 10;
	public static float COLLECT_ACC = 8.4f;
	public static float FALL_ACC = 2.5f;
	private static int bonusNum = 0;
	private static int enabledNum = 0;
	public static float terminal_x = 0.0f;
	public static float terminal_y = 0.0f;

	private static Bonus headListBonus;
	private static Bonus headEnabledBonus;
	
	public int ID = 0;
	private int type = 0;
	private int state = 0;
	private float buffer_y = 0.0f;
	private float buffer_w = 0.0f;
	private float buffer_h = 0.0f;
	private float vx = 0.0f;
	private float vy = 0.0f;
	private float x = 0.0f;
	private float y = 0.0f;
	private float y_buf = 0.0f;
	private float vx_max = 0.0f;
	private boolean mark = true;
	private float aac_x = 0.0f;
	private float offset_x = 0.0f;
	private float offset_y = 0.0f;
	private int count = 0;
	private boolean light_open = false;
	private float light_angle = 0.0f;
	private int light_alpha = 255;
	private float zoom = 1.0f;
	private float num = 0.0f;
	private int numDigit = 0;
	private Bonus nextListBonus;
	private Bonus nextEnabledBonus;
	private AnimationPlayer animation;
	private AnimationPlayer animation_effect;

	public Bonus()
	{
		this.ID = (bonusNum++);
		this.animation = new AnimationPlayer();
		this.animation.draw_mode = 2;
		this.animation_effect = new AnimationPlayer();
		this.animation_effect.draw_mode = 2;
		this.state = 0;
		this.nextListBonus = null;
		this.nextEnabledBonus = null;
	}

	public static Bonus initBonus(int n)
	{
		// Must run before terminal_y is computed, and bmp_bagEffect and bmp_box must already be
		// loaded, because this method and the next lines read their first frames.
		initBitmap();

		terminal_x = (445.0f * GameConfig.f_zoom);
		terminal_y = 765.0f * GameConfig.f_zoom - bmp_box[0].getHeight();

		// The accelerations scale with the square root of the zoom, so at f_zoom 2.25 COLLECT_ACC
		// becomes 8.4*1.5 = 12.6 and FALL_ACC becomes 3*1.5 = 4.5.
		COLLECT_ACC = (float)(8.399999618530273D * Math.sqrt(GameConfig.f_zoom));
		FALL_ACC = (float)(3.0D * Math.sqrt(GameConfig.f_zoom));

		headListBonus = null;
		headEnabledBonus = null;
		bonusNum = 0;
		enabledNum = 0;

		// The head is created before the loop, so a pool of at least one bonus exists even when n
		// is 0 or 1.
		headListBonus = new Bonus();
		Bonus bufferBonus = headListBonus;
		// each constructor call increments bonusNum
		while (bonusNum < n)
		{
			bufferBonus.nextListBonus = new Bonus();
			bufferBonus = bufferBonus.nextListBonus;
		}
		return headListBonus;
	}

	public static void initBitmap()
	{
		bmp_bonus = new Bitmap[11][];
		bmp_bonus[0] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/gem", 1, 1, (byte)0);

		bmp_bonus[1] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/coin", 1, 1, (byte)0);
		bmp_bonus[2] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_1", 1, 1, (byte)0);
		bmp_bonus[3] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_2", 1, 1, (byte)0);
		bmp_bonus[4] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_3", 1, 1, (byte)0);

		bmp_bonus[5] = new Bitmap[1];
		bmp_bonus[5][0] = bmp_bagEffect[0];
		bmp_bonus[6] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/skeleton", 1, 1, (byte)0);
		bmp_bonus[7] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/bomb", 1, 1, (byte)0);
		bmp_bonus[8] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/gift", 1, 1, (byte)0);
		//coin
		bmp_bonus[9] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/coin2", 1, 1, (byte)0);
		bmp_bonus[10] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/chest", 1, 1, (byte)0);
	}

	/**
	 * Reuses the first pool entry that is not enabled and returns null when every entry of the
	 * pool is in use.
	 */
	public static Bonus createBonus(int type, float num, float x, float y, float buffer_y)
	{
		Bonus bufferBonus = headListBonus;
		while ((bufferBonus != null) && (bufferBonus.isEnabled()))
			bufferBonus = bufferBonus.nextListBonus;
		if (bufferBonus != null)
		{
			bufferBonus.setType(type, num, x, y, buffer_y);
			addBonus(bufferBonus);
		}
		return bufferBonus;
	}

	public static void release()
	{
		for (int i = 0; i < 9; i++)
		{
			GameImage.delImageArray(bmp_bonus[i]);
			bmp_bonus[i] = null;
		}

		bmp_bonus = null;

		headListBonus = null;
		headEnabledBonus = null;
	}

	/**
	 * Appends at the tail, so bonuses are drawn and updated in the order they were enabled, and
	 * later ones are drawn on top.
	 */
	public static void addBonus(Bonus bonus)
	{
		enabledNum += 1;
		if (headEnabledBonus != null)
		{
			Bonus bufferBonus = headEnabledBonus;
			while (bufferBonus.nextEnabledBonus != null)
				bufferBonus = bufferBonus.nextEnabledBonus;
			bufferBonus.nextEnabledBonus = bonus;
		}
		else
		{
			headEnabledBonus = bonus;
		}
	}

	public static void drawBonus(Canvas canvas)
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			// Bonuses with light_open set are skipped here and are drawn by drawLightBonus above
			// the dark overlay.
			if ((bufferBonus.isEnabled()) && (!bufferBonus.light_open))
				bufferBonus.draw(canvas);
			bufferBonus = bufferBonus.nextEnabledBonus;
		}
	}

	public static void drawLightBonus(Canvas canvas)
	{
		// This darkens the whole screen with black at the game's light_alpha, and then only
		// bonuses with their own light_open flag are drawn above it.
		paint.setColor(Color.argb(MiniGame_luckyShot.light_alpha, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0.0F, 0.0F, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.reset();

		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			if ((bufferBonus.isEnabled()) && (bufferBonus.light_open))
				bufferBonus.draw(canvas);
			bufferBonus = bufferBonus.nextEnabledBonus;
		}

		// The overlay switches itself off after one draw, so it has to be requested again on every
		// frame.
		MiniGame_luckyShot.light_open = false;
		MiniGame_luckyShot.light_alpha = 0;
	}

	public static void updateBonus()
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			// The next link is read before update so the walk goes on even if the current bonus is
			// unlinked during update.
			Bonus tempBonus = bufferBonus.nextEnabledBonus;
			if (bufferBonus.isEnabled())
				bufferBonus.update();
			bufferBonus = tempBonus;
		}
	}

	public static void resetBonus(boolean foot)
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			// The next link is saved before clear in case clear changes it.
			Bonus tempBonus = bufferBonus.nextEnabledBonus;
			bufferBonus.clear(foot);
			bufferBonus = tempBonus;
		}

		headEnabledBonus = null;
		enabledNum = 0;
	}

	/**
	 * Returns false when the bonus is not found after the head of the enabled list.
	 */
	public static boolean clearBonus(Bonus bonus, boolean foot)
	{
		enabledNum -= 1;
		if (headEnabledBonus != bonus)
		{
			Bonus bufferBonus = headEnabledBonus;
			while (bufferBonus.nextEnabledBonus != null)
			{
				if (bufferBonus.nextEnabledBonus == bonus)
				{
					bufferBonus.nextEnabledBonus = bonus.nextEnabledBonus;
					bonus.clear(foot);
					return true;
				}
				bufferBonus = bufferBonus.nextEnabledBonus;
			}
		}
		else
		{
			headEnabledBonus = bonus.nextEnabledBonus;
			bonus.clear(foot);
			return true;
		}
		return false;
	}
}
public static  Bitmap[] bmp_bagEffect;
public static  Bitmap[][] bmp_bonus;
public static  Bitmap[] bmp_box;
public static  Paint paint;
public static  int boxShowNum = 0;
public static  int boxShowNum2 = 0;
public static  int boxShowNum3 = 0;

private static boolean light_open = false;
private static int light_alpha = 0;

public static void addBox(int num)
{
	// The stored value is clamped to the range ji through bs*999999+ji, so the decoded count stays
	// between 0 and 999999; for example, adding 4 raises the stored value by 4*bs.
	boxNum += GameData.bs * num;
	if (boxNum < GameData.ji)
		boxNum = GameData.ji;
	else if (boxNum > GameData.bs * 999999 + GameData.ji)
		boxNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getBox() {
	// Reverses the encoding by removing the offset and then dividing by bs.
	return (boxNum - GameData.ji) / GameData.bs;
}

public static void addBox2(int num) {
	boxNum2 += GameData.bs * num;
	if (boxNum2 < GameData.ji)
		boxNum2 = GameData.ji;
	else if (boxNum2 > GameData.bs * 999999 + GameData.ji)
		boxNum2 = (GameData.bs * 999999 + GameData.ji);
}
public static int getBox2() {
	return (boxNum2 - GameData.ji) / GameData.bs;
}

public static void addBox3(int num) {
	boxNum3 += GameData.bs * num;
	if (boxNum3 < GameData.ji)
		boxNum3 = GameData.ji;
	else if (boxNum3 > GameData.bs * 999999 + GameData.ji)
		boxNum3 = (GameData.bs * 999999 + GameData.ji);
}
public static int getBox3() {
	return (boxNum3 - GameData.ji) / GameData.bs;
}

//coins
public static void addShowCoin(int num) {
	coinShowNum += GameData.bs * num;
	if (coinShowNum < GameData.ji)
		coinShowNum = GameData.ji;
	else if (coinShowNum > GameData.bs * 999999 + GameData.ji)
		coinShowNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowCoin() {
	return (coinShowNum - GameData.ji) / GameData.bs;
}
//gem
public static  void addShowGem(int num) {
	gemShowNum += GameData.bs * num;
	if (gemShowNum < GameData.ji)
		gemShowNum = GameData.ji;
	else if (gemShowNum > GameData.bs * 999999 + GameData.ji)
		gemShowNum = (GameData.bs * 999999 + GameData.ji);
}
public static int getShowGem() {
	return (gemShowNum - GameData.ji) / GameData.bs;
}

public static void addShowBox(int num) {
	boxShowNum += GameData.bs * num;
	if (boxShowNum < GameData.ji)
		boxShowNum = GameData.ji;
	else if (boxShowNum > GameData.bs * 999999 + GameData.ji)
		boxShowNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowBox() {
	return (boxShowNum - GameData.ji) / GameData.bs;
}

public static void addShowBox2(int num) {
	boxShowNum2 += GameData.bs * num;
	if (boxShowNum2 < GameData.ji)
		boxShowNum2 = GameData.ji;
	else if (boxShowNum2 > GameData.bs * 999999 + GameData.ji)
		boxShowNum2 = (GameData.bs * 999999 + GameData.ji);
}
public static int getShowBox2() {
	return (boxShowNum2 - GameData.ji) / GameData.bs;
}

public static void addShowBox3(int num) {
	boxShowNum3 += GameData.bs * num;
	if (boxShowNum3 < GameData.ji)
		boxShowNum3 = GameData.ji;
	else if (boxShowNum3 > GameData.bs * 999999 + GameData.ji)
		boxShowNum3 = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowBox3() {
	return (boxShowNum3 - GameData.ji) / GameData.bs;
}

}
