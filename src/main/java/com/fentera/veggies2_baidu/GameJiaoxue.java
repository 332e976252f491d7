/*
 * Shows one tutorial step at a time, held in static fields, as a dark overlay with a rectangular
 * hole, a hint hand and a text box. initJiaoxue starts a step only if GameData.Gamejiaoxue marks
 * it unseen, then clears that flag. paint runs every frame: it shrinks the hole to its real size,
 * then shows the text, and fades out after endJiaoxue asks it to. onTouchEvent decides per step
 * which touches are accepted; index -1 means no step is active.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

public class GameJiaoxue {
	public static Bitmap bitmap_mask, bitmap_hand, bitmap_text;
	public static Bitmap[] bitmap_teach_light;
	public static int index = -1;
	public static boolean isending = false, isbegin = false;
	public static int Alpha = 0;
	public static int text_x = 0, text_y = 0;
	public static boolean islight = false;
	public static int type = 0, x = 0, y = 0, w = 0, h = 0;
	public static float size = 1;
	public static int handx = 0, handy = 0;
	public static final int Jiaoxue_type0 = 0;
	public static final int Jiaoxue_type1 = 1;
	/**
	 * Default layout per step, as {type, center x, center y, width, height, hand x, hand y}; -1
	 * for the hand means the hole center, and slot 0 stays 0, so type is 0. Steps other than 0, 1
	 * and 13 return null.
	 */
	public static final int[] Jiaoxue_type(int index) {int[] temp = null;
		switch (index) {
		case 0:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (220 * GameConfig.f_zoom);
			temp[4] = (int) (220 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;
		case 1:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (200 * GameConfig.f_zoom);
			temp[4] = (int) (200 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;
		case 13:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (220 * GameConfig.f_zoom);
			temp[4] = (int) (220 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;
			
		}
		return temp;
	}
	/**
	 * Default text per step, as {image number, center x, center y}, or null for steps other than
	 * 0, 1 and 13.
	 */
	public static final int[] Jiaoxue_text(int index) {
		int[] text = null;
		switch (index) {
		case 0:
			text = new int[] { 1, GameConfig.GameScreen_Width / 2,
					(int) (GameConfig.GameScreen_Height - 310*GameConfig.f_zoom) };
			break;
		case 1:
			text = new int[] { 3, GameConfig.GameScreen_Width / 2,
					(int) (GameConfig.GameScreen_Height - 250*GameConfig.f_zoom) };
			break;
		case 13:
			text = new int[] { 14, GameConfig.GameScreen_Width / 2,
					(int) (GameConfig.GameScreen_Height - 310*GameConfig.f_zoom) };
			break;
		}
		return text;
	}

	public static void Release() {
		GameImage.delImage(bitmap_mask);
		bitmap_mask = null;
		GameImage.delImage(bitmap_hand);
		bitmap_hand = null;
		GameImage.delImageArray(bitmap_teach_light);
		bitmap_teach_light = null;
		if (bitmap_text != null) {
			GameImage.delImage(bitmap_text);
			bitmap_text = null;
		}
	}

	public static void initJiaoxue(int index, int[] tempxywh, int[] text) {
		if (GameData.Gamejiaoxue[index] == false)
			return;
		if (bitmap_mask == null) {
			bitmap_mask = GameImage.getImage("mask");
			bitmap_hand = GameImage.getImage("hand");
			bitmap_teach_light = GameImage.getAutoSizecutBitmap("teach_light",
					2, 1, (byte) 0);
		}
		// A caller's text or rectangle overrides the defaults; with no text, any old text image is
		// freed.
		if(text==null)text = Jiaoxue_text(index);
		if (text != null) {
			if (bitmap_text != null) {
				GameImage.delImage(bitmap_text);
				bitmap_text = null;
			}
			bitmap_text = GameImage.getImage("language/"+GameSetting.Language+"/jiaoxue/tec_"
					+ text[0]);
			text_x = text[1];
			text_y = text[2];
		} else {
			if (bitmap_text != null) {
				GameImage.delImage(bitmap_text);
				bitmap_text = null;
			}
		}
		int[] temp=null;
		if(tempxywh==null)temp = Jiaoxue_type(index);
		else temp=tempxywh;
		// Without a rectangle the step does not start and index becomes -1, while its unseen flag
		// stays set.
		if (temp == null) {
			GameJiaoxue.index = -1;
		} else {
			type = temp[0];
			x = temp[1];
			y = temp[2];
			w = temp[3];
			h = temp[4];

			handx = temp[5];
			handy = temp[6];
			if (handx == -1)
				handx = temp[1];
			if (handy == -1)
				handy = temp[2];
			isending = false;
			isbegin = true;
			// The starting scale makes the hole at least twice the screen size. On 800x480 with a
			// 220 square the halves are 110, so the scale is max(7.27, 4.36) = 7.27.
			size = Math.max((float) GameConfig.GameScreen_Width / (w / 2),
					(float) GameConfig.GameScreen_Height / (h / 2));
			Alpha = 150;
			GameData.Gamejiaoxue[index] = false;
			GameJiaoxue.index = index;
			
			// Sets paint's step-13 cycle, i_coke % 50, to 45, the last tick of its light phase.
			if(index ==13)
				GameConfig.i_coke = 45;
			islight = false;
		}
	}

	/**
	 * Only acts on the step that is active. checkend true ends it at once and frees the images;
	 * false starts the fade-out in paint.
	 */
	public static void endJiaoxue(int i, boolean checkend) {
		if(index==i){
			if(checkend)
			{
				index = -1;
				Release();

			}
			else
			isending = true;
		}
	}

	public static boolean onTouchEvent(MotionEvent event) {boolean flag=false;
		if (index <= -1)
			return true;
		int xx = (int) event.getX();
		int yy = (int) event.getY();
		// Steps 0 and 13 accept every move and release; a press falls through to the last branch.
		if ((index == 0||index==13)
				&& (event.getAction() == MotionEvent.ACTION_MOVE ||
						event.getAction() == MotionEvent.ACTION_UP)) {
			return true;
		} else if(index == 3|| index == 11) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				return false;
			}

			// The hit area is the hole shrunk by 10*zoom per side: a 220 px hole at zoom 1 accepts
			// 100 px each side of center instead of 110.
			return Library2
					.CollisionTest(
							xx,
							yy,
							x
									- (int) (w - 20
											* GameConfig.f_zoom)
									/ 2,
							y
									- (int) (h - 20
											* GameConfig.f_zoom)
									/ 2,
							x
									+ (int) (w - 20
											* GameConfig.f_zoom)
									/ 2,
							y
									+ (int) (h - 20
											* GameConfig.f_zoom)
									/ 2);
		}
		else if(index == 15)
		{
			// Step 15 accepts every release; other actions must land in the shrunk hole.
			if(event.getAction() == MotionEvent.ACTION_UP)
				flag = true;
			else
				flag = Library2
				.CollisionTest(
						xx,
						yy,
						x
								- (int) (w - 20
										* GameConfig.f_zoom)
								/ 2,
						y
								- (int) (h - 20
										* GameConfig.f_zoom)
								/ 2,
						x
								+ (int) (w - 20
										* GameConfig.f_zoom)
								/ 2,
						y
								+ (int) (h - 20
										* GameConfig.f_zoom)
								/ 2);
		}
		else {
			// Other steps accept a touch only inside the full hole, and only while it is neither
			// closing in nor fading out.
			if (isending == false && isbegin == false)
				flag = Library2.CollisionTest(xx, yy, x - w / 2, y - h / 2, x
						+ w / 2, y + h / 2);
		}
		return flag;
	}

	public static void paint(Canvas canvas) {
		if (index <= -1) return;
		int w = (int) (GameJiaoxue.w * size);
		int h = (int) (GameJiaoxue.h * size);

		// bw and bh add back the pixel that w/2 drops for an odd size: w 221 gives edges at x-110
		// and x+111.
		byte bw = (byte) (w % 2 == 1 ? 1 : 0);
		byte bh = (byte) (h % 2 == 1 ? 1 : 0);
		// Four strips cover everything outside the hole: full height to its left, above it, to its
		// right from its top down, and below it between its sides.
		if (x - w / 2 > 0)
			Library2.paintzhao(canvas, null, Color.BLACK, Alpha, 0, 0, x - w
					/ 2, GameConfig.GameScreen_Height);
		if (x - w / 2 < GameConfig.GameScreen_Width && y - h / 2 > 0)
			Library2.paintzhao(canvas, null, Color.BLACK, Alpha, x - w / 2, 0,
					GameConfig.GameScreen_Width, y - h / 2);
		if (x + w / 2 < GameConfig.GameScreen_Width && y - h / 2 < GameConfig.GameScreen_Height)
			Library2.paintzhao(canvas, null, Color.BLACK, Alpha, x + w / 2 + bw,
					y - h / 2, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		if (y + h / 2 < GameConfig.GameScreen_Height)
			Library2.paintzhao(canvas, null, Color.BLACK, Alpha, x - w / 2, y
					+ h / 2 + bh, x + w / 2 + bw, GameConfig.GameScreen_Height);
		if (type == 0) {
			if (bitmap_mask == null || bitmap_mask.isRecycled())
				return;
			Library2.drawImage(canvas, bitmap_mask, x - w / 2, y - h / 2, (float) w
					/ bitmap_mask.getWidth(), (float) h
					/ bitmap_mask.getHeight(), Alpha, 0, 0, 0);
		}
		int tempy = 0,tempx = 0;
		if (index == 0) {
			// Step 0: the hand slides down 5*zoom per tick for 16 of every 20 ticks, then rests at
			// 0 for 4.
			tempy = GameConfig.i_coke % 20;
			if (tempy > 15) {
				tempy = 0;
			}
			tempy = (int)(tempy * (5 * GameConfig.f_zoom));
		}
		else if(index ==9)
		{
			// Step 9 moves handx itself each frame. Past the screen width the offset mirrors it
			// back: on width 800, handx 900 draws at 700. Past twice the width it restarts at 0.
			handx += 15*GameConfig.f_zoom;
			if(handx > GameConfig.GameScreen_Width*2)
				handx = (int)(0 * GameConfig.f_zoom);
			else if(handx > GameConfig.GameScreen_Width)
			tempx = -(handx - GameConfig.GameScreen_Width)*2;
		}
		
		else if(index == 13)
		{
			// Step 13: the hand slides down on ticks 0 to 15 of 50, holds at 75*zoom with the
			// light on through tick 45, then resets.
			tempy = GameConfig.i_coke % 50;
			if(tempy>45)
			{
				tempy = 0;
				islight=false;
			}
			else if(tempy>15){
				islight = true;
				tempy = (int)(75*GameConfig.f_zoom);
			
			}
			else 
				tempy = (int)(tempy * (5 * GameConfig.f_zoom));
		}
		else {
			// Other steps jiggle the hand between -2 and 1 pixels on both axes.
			tempy = (GameConfig.i_coke % 8) / 2 - 2;
			tempx = (GameConfig.i_coke % 8) / 2 - 2;
		}
		if(islight ==true)
		Library2.drawImage(canvas, bitmap_teach_light[GameConfig.i_coke%6 / 3], handx + tempx
				- bitmap_teach_light[0].getWidth() / 2, handy + tempy
				- bitmap_teach_light[0].getHeight() / 2, 1, 1, 255, 0, 0, 0);
		// The hand is hidden while the hole closes in, and from the first fade-out frame, when
		// Alpha drops below 150.
		if (Alpha >= 150&&isbegin==false)
			Library2.drawImage(canvas, bitmap_hand, handx + tempx, handy + tempy, 1,
				1, 255, 0, 0, 0);

		if (isending) {
			// The fade from 150 takes 15 frames, then the step ends and its images are freed.
			Alpha -= 10;
			if (Alpha <= 0) {
				Alpha = 0;
				index = -1;
				isending = false;
				Release();
			}
		} else if (isbegin == true) {
			if (size > 1) {
				// Each frame the scale drops by 150*zoom over the hole's larger side: at zoom 1 a
				// 220 hole loses about 0.68, so 7.27 reaches 1 in about 10 frames.
				size -= (150 * GameConfig.f_zoom / Math.max(GameJiaoxue.w, GameJiaoxue.h));
				if (size <= 1) {
					size = 1;
					isbegin = false;
				}
			}
		} else {
			if (bitmap_text != null) {
				// Text shows only in the steady state, centered on a box 40*zoom larger in each
				// dimension.
				Library2.paintUI(
						canvas,
						null,
						GameSImage.bitmap_kuang3x3,
						text_x - (bitmap_text.getWidth() + (int)(40*GameConfig.f_zoom)) / 2,
						text_y - (bitmap_text.getHeight() + (int)(40*GameConfig.f_zoom)) / 2,
						bitmap_text.getWidth() + (int)(40*GameConfig.f_zoom),
						bitmap_text.getHeight() + (int)(40*GameConfig.f_zoom), 245, 243, 213);
				canvas.drawBitmap(bitmap_text, text_x - bitmap_text.getWidth()
						/ 2, text_y - bitmap_text.getHeight() / 2, null);
			}
		}
	}
}
