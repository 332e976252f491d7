package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;

/**
 * All state is static, so instances share one catapult, bullet and set of counts.
 */
public class MiniGame_luckyShot extends com.socoGameEngine.Module {

	public static Bitmap[] bmp_catapult;
	public static Bitmap[] bmp_catapult2;
	public static Bitmap bmp_mask;

	public static Paint paint;
		
	private static ButtonManager gameMainButtonMg;
	
	// catapult
	public static final int[] catapult_cushion;
	
	public static int catapult_max_r;
	public static int catapult_org_x, catapult_org_y;	
	public static int catapult_x, catapult_y;
	
	public static float catapult_angle;
	
	public static int catapult_state;
	public static int catapult_count;
	
	public static boolean isFire;
	public static int distance;
	
	public static int bulletNum;
	public static int coinNum;
	public static int gemNum;
	public static int boxNums;

	public static int launchCount;
	
	public static boolean isIncrease;
	
	public static int effectCount;
	
	// Bullet
	public static Bullet currentBullet;
	
	public static boolean isFirstPlay;
	
	// 引导
	public static Cart teachingCart;
	public static boolean teachingMode;
	public static int teachingPhase;
	public static int teachingCount;	
	
	private void paintCatapult(Canvas g) {
		// Bullet
		if (currentBullet != null){
			Sprite.paintSpriteyingzi(g, currentBullet.sprite, 25 * GameConfig.f_zoom);
		}		
	
		// Bottom
		for (int i = 0; i < 7; i++){
			Library2.drawImage(g, bmp_catapult2[0], bmp_catapult2[0].getWidth() * i,
					Float.valueOf(catapult_org_y - 120 * GameConfig.f_zoom), 1.0F, Float.valueOf(1.0F), 255, 0.0F, 0, 0);
		}	
		
		// cat
		Library2.drawImage(g, bmp_catapult[0], catapult_org_x - bmp_catapult[0].getWidth() / 2,
				Float.valueOf(catapult_org_y - 80 * GameConfig.f_zoom), 1.0F, Float.valueOf(1.0F), 255, 0.0F, 0, 0);
	
		// Bullet
		Bullet.drawBullets(g);
		
		// tangong
		Library2.drawImage(g, bmp_catapult[1], catapult_x - bmp_catapult[1].getWidth() / 2,
				catapult_y - bmp_catapult[1].getHeight() / 2, 1.0F, 1.0F, 255, -catapult_angle,
				bmp_catapult[1].getWidth() / 2, bmp_catapult[1].getHeight() / 2);

		paintCatapultLine(g);
	}
	
	private void updateCatapult() {
		// States: 0 reload, 1 loaded and waiting, 2 dragging, 3 released, 4 recoil.
		switch (catapult_state) {
		case 0: {
			// Reload takes four ticks. Tick 1 creates the bullet, and ticks 2 and 3 fade it in
			// (alpha 95 then 175, size 1.4 then 1.2). Tick 4 sets alpha 255 and size 1 and moves
			// to state 1.
			catapult_count ++;
			int maxtangong = 4;
			if (catapult_count >= maxtangong) {
				catapult_count = 0;
				catapult_state = 1;
				
				// Bullet
				if (currentBullet != null){
					currentBullet.sprite.setXY(catapult_org_x, catapult_org_y);
					currentBullet.sprite.size = 1;
					currentBullet.sprite.Alpha = 255;
				}

			} else if (catapult_count == 1) {		
				// Bullet
				if (getBullet() > 0) {
					currentBullet = Bullet.createBullet(8, catapult_org_x, catapult_org_y,2);
					currentBullet.changeAction((byte) 2);
					
					launchCount ++;
				}
				
			} else {
				if (currentBullet != null){
					currentBullet.sprite.Alpha = (catapult_count - 1) * 80 + 15;
					currentBullet.sprite.size = 1.6f - (catapult_count - 1)  * 0.2f;
				}
			}
			
			break;
		}
		case 3:
			// The first tick snaps the sling back to the origin, and the second launches and
			// starts recoil. currentBullet is set here because a drag only starts with a bullet
			// loaded.
			catapult_count ++;
			if (catapult_count > 1) {
				catapult_count = 0;
				catapult_state = 4;
				
				// Bullet				
				if (isFire){
					// Speed scales with the pull: a full pull (distance equal to catapult_max_r)
					// gives 35 * f_zoom. The angle is turned 180 degrees so the shot flies
					// opposite the pull.
					currentBullet.setSprite(catapult_org_x, catapult_org_y, distance * 35 * GameConfig.f_zoom / catapult_max_r, catapult_angle - 180);
					currentBullet.hasLaunched = true;
					// Clearing the reference lets state 0 create the next bullet after recoil.
					currentBullet = null;
					// In teaching mode a shot is only charged when exactly five bullets remain.
					if (!teachingMode || getBullet() == 5) {
						addBullet(-1);

						if (getBullet() < 0){
							gameMainButtonMg.setButtonState(0, 2);
						}
					}

				}
			} else {
				catapult_x = catapult_org_x;
				catapult_y = catapult_org_y;
				
				// Bullet
				currentBullet.sprite.setXY(catapult_x, catapult_y);
			}
			
			break;
		case 4:
			catapult_count ++;

			// A pull too short to fire skips ahead to cushion entry 7. Afterwards it returns to
			// state 1 with the same bullet still loaded.
			if (!isFire && catapult_count <= 8) {
				catapult_count = 8;
			}
			
			if (catapult_count > catapult_cushion.length) {
				catapult_count = 0;
				
				if (isFire) {
					catapult_state = 0;		
				} else {
					catapult_state = 1;
				}
				
			} else {
				// Eases the sling halfway back toward 270 each tick, e.g. 200 becomes 235, then
				// 252.5.
				catapult_angle = (catapult_angle + 270) / 2;
				
				// Bullet
				if (!isFire) {
					currentBullet.sprite.jiaodu = catapult_angle - 270;		
				}				
				
				catapult_y = catapult_org_y;
				// catapult_count is between 1 and the table length here, so the index stays in
				// range.
				catapult_y += (int) (catapult_cushion[catapult_count - 1] * GameConfig.f_zoom);
				
				// Bullet
				if (!isFire) {
					currentBullet.sprite.setXY(catapult_x, catapult_y);
				}			
			}
			break;
		}
	}
	
	private boolean checkCatapultTouch(MotionEvent event) {
		boolean has_touch = false;

		int pointerX = (int) event.getX();
		int pointerY = (int) event.getY();

		// Action 0 is ACTION_DOWN. A drag starts only from state 1, with a bullet loaded and the
		// touch inside a box around the sling origin.
		if (event.getAction() == 0) {
			
			if (catapult_state == 1
					&& currentBullet != null
					&& Library2.CollisionTest(
							pointerX,
							pointerY,
							catapult_org_x
									- bmp_catapult[1].getHeight(),
							catapult_org_y
									- bmp_catapult[1].getWidth(),
							catapult_org_x
									+ bmp_catapult[1].getHeight(),
							catapult_org_y
									+ bmp_catapult[1].getWidth())) {
				catapult_state = 2;
				has_touch = true;
				if (teachingMode) {
					if (!isFirstPlay) {
						if (teachingPhase == 0) {
							teachingPhase = 1;
							teachingCount = 0;
						}
					}
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (catapult_state == 2) {
							
				// Measured to the clamped sling position, not the finger. A pull under 45 * f_zoom
				// only springs back.
				distance = (int) Math.min(catapult_max_r, Library2.sqrtValue(catapult_org_x, catapult_org_y, catapult_x, catapult_y));				

				if (distance >= 45 * GameConfig.f_zoom) {
					isFire = true;
				} else {
					isFire = false;
				}
				
				catapult_state = 3;
			}

		} 

		else if (event.getAction() == MotionEvent.ACTION_MOVE) { // Drag
			
			// Sliding a finger into the box also starts a drag, so it need not begin with a press
			// on the sling.
			if (catapult_state == 1
					&& currentBullet != null
					&& Library2.CollisionTest(
							pointerX,
							pointerY,
							catapult_org_x
									- bmp_catapult[1].getHeight(),
							catapult_org_y
									- bmp_catapult[1].getWidth(),
							catapult_org_x
									+ bmp_catapult[1].getHeight(),
							catapult_org_y
									+ bmp_catapult[1].getWidth())) {
				catapult_state = 2;
	
				if (teachingMode) {
					if (!isFirstPlay) {
						if (teachingPhase == 0) {
							teachingPhase = 1;
							teachingCount = 0;
						}
					}
				}
			}

			if (catapult_state == 2) {
				has_touch = true;
				
				catapult_angle = Library2.getAngle(pointerX - catapult_org_x, pointerY - catapult_org_y);
				
				// Keep the pull angle within 200..340 degrees
				if ((catapult_angle < 90 && catapult_angle >= 0) || (catapult_angle < 360 && catapult_angle >= 340)) {
					catapult_angle = 340;
				} else if (catapult_angle >= 90 && catapult_angle <= 200) {
					catapult_angle = 200;
				}

				// This local hides the static distance, which is set only on release.
				float distance = Library2.sqrtValue(catapult_org_x, catapult_org_y, pointerX, pointerY);
				
				if (distance > catapult_max_r) {
					distance = catapult_max_r;
				}
				
				// Near the origin the angle moves two thirds of the way toward 270, e.g. 210
				// becomes 250.
				if (distance <= 20 * GameConfig.f_zoom){
					catapult_angle = (catapult_angle + 270 * 2) / 3;
				}
							
				catapult_x = catapult_org_x + (int) Library2.getAngleX(catapult_angle, distance);
				catapult_y = catapult_org_y + (int) Library2.getAngleY(catapult_angle, distance);			
				
				// Bullet
				currentBullet.sprite.setXY(catapult_x, catapult_y);
				// The bullet's rotation is zero when pulled straight along 270 degrees.
				currentBullet.sprite.jiaodu = catapult_angle - 270;
			}
		}

		return has_touch;
	}
	
	public static boolean isPointInRect(float click_x, float click_y, float start_x, float start_y, float end_x, float end_y) {
		// Points on an edge count as outside.
		if (click_x > start_x && click_x < end_x && click_y > start_y && click_y < end_y){
			return true;
		}
		
		return false;
	}
	
	public static boolean isPointInRect(float click_x, float click_y, Rect clip, float x, float y) {
		return isPointInRect(click_x, click_y, x + clip.left, y + clip.top, x + clip.right, y + clip.bottom);
	}
	
	private static ColorMatrix colorMatrix;
	
	public static void setColorMatrix(int mask) {
		// Identity plus the mask's ARGB values added to each channel. The filter stays on the
		// shared paint until it is reset.
		colorMatrix.set(new float[]{
 			1, 0, 0, 0, Color.red(mask),   
 			0, 1, 0, 0, Color.green(mask), 
 			0, 0, 1, 0, Color.blue(mask),
 			0, 0, 0, 1, Color.alpha(mask),   
	    }); 
		
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}
	
	public static void drawClipBitmap(Canvas c, Bitmap bmp, float destX, float destY, float clipL, float clipT, float clipW, float clipH) {
		// save and restore keep the clip from affecting later drawing. The bitmap is shifted so
		// source point (clipL, clipT) lands at (destX, destY).
		c.save();
        c.clipRect(destX, destY, destX + clipW, destY + clipH);
        c.drawBitmap(bmp, destX - clipL, destY - clipT, paint);
        c.restore();
	}
	
	public static void drawBitmap(Canvas c, Bitmap bmp, float destX, float destY, int align, boolean isMirror) {
		
		c.save();
		
		float pivotX = destX;
		float pivotY = destY;
		
		// For aligns 0 to 2 the pivot ends at the bitmap centre, so mirroring flips in place. With
		// any other align it stays at destX, destY, and a mirrored image lands left of that point.
		switch (align) {
		case 0: // top left
			pivotX += bmp.getWidth() >> 1;
			pivotY += bmp.getHeight() >> 1;
			break;

		case 1: // bottom centre
			destX -= bmp.getWidth() >> 1;
			destY -= bmp.getHeight();
			pivotY -= bmp.getHeight() >> 1;
			break;

		case 2: // centre
			destX -= bmp.getWidth() >> 1;
			destY -= bmp.getHeight() >> 1;
			break;

		default:
			break;
		}
				
		c.scale(isMirror ? -1 : 1, 1, pivotX, pivotY);
		c.drawBitmap(bmp, destX, destY, paint);
	
		c.restore();
	}	
	
	public static void drawBitmapZoom(Canvas c, Bitmap bmp, float destX, float destY, int align, boolean isMirror) {
		drawBitmap(c, bmp, destX * GameConfig.f_zoom, destY * GameConfig.f_zoom, align, isMirror);
	}
	
	public static void drawBitmap(Canvas c, Bitmap bmp, float altarx, float altary, int align, float jiaodu, float offsetX, float offsetY, float scaleX, float scaleY, Paint paint) {		
		c.save();
		// Rotation comes before the align offsets, so offsetX and offsetY act in the rotated
		// frame.
		c.rotate(-jiaodu, altarx, altary);
		
		float destX = altarx;
		float destY = altary;
		
		float pivotX = altarx;
		float pivotY = altary;
		
		// Any other align draws the top-left at the anchor and ignores the offsets.
		switch (align) {
		case 0: // top left
			destX = altarx + offsetX;
			destY = altary + offsetY;
			
			pivotX = destX + bmp.getWidth() / 2;
			pivotY = destY + bmp.getHeight() / 2;
			break;

		case 1: // bottom centre
			destX = altarx + offsetX;
			destY = altary + offsetY;
			
			pivotX = destX;
			// The pivot sits half the scaled height above the anchor, and the unscaled bitmap is
			// centred on it. Scaling about the pivot then leaves the bottom edge at the anchor.
			pivotY = destY - bmp.getHeight() * Math.abs(scaleY) / 2;
			
			destX = pivotX - bmp.getWidth() / 2;
			destY = pivotY - bmp.getHeight() / 2;
			break;
			
		case 2: // centre
			destX = altarx - bmp.getWidth() / 2 + offsetX;
			destY = altary - bmp.getHeight() / 2 + offsetY;
			
			pivotX += offsetX;
			pivotY += offsetY;
			break;
		}
		
		c.scale(scaleX, scaleY, pivotX, pivotY);
		c.drawBitmap(bmp, destX, destY, paint);
	
		c.restore();
	}

	public static void drawBitmapZoom(Canvas c, Bitmap bmp, float altarx, float altary, int align, float jiaodu, float offsetX, float offsetY, float scaleX, float scaleY, Paint paint) {
		// Only the anchor is multiplied by f_zoom; offsets, scale and bitmap size are not.
		drawBitmap(c, bmp, altarx * GameConfig.f_zoom, altary * GameConfig.f_zoom, align, jiaodu, offsetX, offsetY, scaleX, scaleY, paint);
	}
	
	public static void drawMask(Canvas g, int x, int y) {
		paint.setColor(Color.argb(130, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		
		g.drawRect(0, 0, GameConfig.GameScreen_Width, y, paint);
        g.drawRect(0, y, x, GameConfig.GameScreen_Height, paint);
        g.drawRect(x, bmp_mask.getHeight() + y, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);	
                
        drawBitmap(g, bmp_mask, x, y, 0, false);
		
        paint.reset();
	}
	
	public static void drawMask2(Canvas g, int x, int y) {
		
		// Reset first because the shared paint may still carry a colour filter.
		paint.reset();
		
		paint.setColor(Color.argb(130, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		
		// Leaves the band from 100 * f_zoom above teachingCart.y to 10 * f_zoom below it undimmed.
		g.drawRect(0, 0, GameConfig.GameScreen_Width, teachingCart.y - 100 * GameConfig.f_zoom, paint);		
		g.drawRect(0, teachingCart.y + 10 * GameConfig.f_zoom, GameConfig.GameScreen_Width, y, paint);
        g.drawRect(0, y, x, GameConfig.GameScreen_Height, paint);
        g.drawRect(x, bmp_mask.getHeight() + y, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
        g.drawRect(x + bmp_mask.getWidth(), y, GameConfig.GameScreen_Width, bmp_mask.getHeight() + y, paint);  
        
        paint.reset();
        
        paint.setAlpha(140);   
        drawBitmap(g, bmp_mask, x, y, 0, false);
        
        paint.reset();
	}
		
	public static void drawNumber(Canvas c, Bitmap[] fraction, int d, float x, float y, int digit) {
		
		// Glyphs are centred, so x is the centre of the leftmost digit.
		float PerFractionW = fraction[0].getWidth();
        
        int digit_d = d;
        
        if (digit > 0) {
        	// The value is capped at that many nines, e.g. digit 3 turns 12345 into 999. Leading
        	// zeros are never drawn.
        	digit_d = (int) Math.pow(10, digit) - 1;
        	
        	if (d > digit_d) {
        		d = digit_d;
        	} else {
        		digit_d = d;
        	}
        }

        // Move to the last digit, drawing from right to left
        digit_d /= 10;
        while(digit_d > 0) {
            x = x + PerFractionW;
            digit_d /= 10;
        }

        // Runs at least once, so a d of 0 still draws one 0. d must not be negative, since its
        // remainder indexes fraction.
        do {
        	drawBitmap(c, (Bitmap) fraction[d % 10], x, y, 2, false);
            x -= PerFractionW;
            d /= 10;
        }
        while(d > 0);
	}
	
	public static void drawNumZoom(Canvas c, Bitmap[] fraction, int d, float x, float y, int digit) {
		drawNumber(c, fraction, d, x * GameConfig.f_zoom, y * GameConfig.f_zoom, digit);
	}
	
	public static void drawEffectNum(Canvas g, Bitmap[] bmp, int fraction, float x, float y, int max_digit,float scale, int alpha, boolean effect) {
		float PerFractionW = bmp[0].getWidth();
        
        int digit_d = fraction;
        
        if (max_digit > 0) {
        	digit_d = (int) Math.pow(10, max_digit) - 1;
        	
        	if (fraction > digit_d) {
        		fraction = digit_d;
        	} else {
        		digit_d = fraction;
        	}
        }

        digit_d /= 10;
        while(digit_d > 0) {
            x = x + PerFractionW;
            digit_d /= 10;
        }

        boolean firstDigit = true;
        int offset = 0;
        do {

        	if (firstDigit){
        		
        		paint.setAlpha(alpha);
        		
        		int index;
        		// Shows the units digit of the next value, e.g. 23 shows 4, and from 99 up it
        		// stays 9. For 9, the 0 is drawn one glyph right, where the units of 10 sit. Only
        		// this glyph gets alpha and scale.
        		if (effect){      			

            		if (fraction == 9){
                		offset = bmp[0].getWidth();
                	}
                	
                	if (fraction >= 99){
                		index = 9;
                	} else {
                    	index = (fraction + 1) % 10;
                	}

        		} else {
        			index = fraction % 10;
        		}
        		
        		drawBitmap(g, (Bitmap) bmp[index], x + offset, y, 2, 0,0,0,scale,scale, paint);	
        		
        		paint.reset();
        		firstDigit = false;
        	} else {	
        		drawBitmap(g, (Bitmap) bmp[fraction % 10], x, y, 2, false);
        	}
        	
            x -= PerFractionW;
            fraction /= 10;
        }
        while(fraction > 0);
	}
	
	public static void drawEffectNumZoom(Canvas g, Bitmap[] bmp, int fraction, float x, float y, int max_digit,float scale, int alpha, boolean effect) {
		drawEffectNum(g, bmp, fraction, x * GameConfig.f_zoom, y * GameConfig.f_zoom, max_digit, scale, alpha, effect);
	}
	
	private static void drawFloatNum(Canvas c, Bitmap[] fraction, float d, float x, float y, Paint paint) {
		float PerFractionW = fraction[0].getWidth();
        
        // Width is two glyphs, plus one per extra integer digit, plus two when the first decimal
        // place is not 0. For example, 12.5 spans 5 glyphs centred on x. Only one decimal place is
        // shown.
        int digit_d = (int) d;
        float digit_float_d = 10 * d;

        float digit_d_w = PerFractionW * 2;
        
        float pianyi = x;
        
        digit_d /= 10;
        while(digit_d > 0) {
            digit_d_w += PerFractionW;
            digit_d /= 10;
        }

        if (digit_float_d % 10 != 0){
        	digit_d_w += 2 * PerFractionW;
        }
        
        x -= digit_d_w / 2;

        x += PerFractionW / 2;
        
        drawBitmap(c, fraction[10], x, y, 2, false);
    
        x = pianyi + digit_d_w / 2;
        x -= PerFractionW / 2;
        if (digit_float_d % 10 != 0){
        	int display_d = (int) (digit_float_d) % 10;
        	drawBitmap(c, (Bitmap) fraction[display_d], x - PerFractionW / 2, y, 2, false);
			x -= PerFractionW;
			drawBitmap(c, (Bitmap) fraction[13], x, y, 2, false);
			x -= PerFractionW;
        }

        digit_d = (int) d;

        do {
        	drawBitmap(c, (Bitmap) fraction[digit_d % 10], x, y, 2, false);
        	x -= PerFractionW;
        	digit_d /= 10;
        }
        while(digit_d > 0);     
        
	}

	public static void drawGrid(Canvas g, Bitmap bmp, float x, float y, float w, int i, int j) {
		// i picks the source cell's column and j its row.
		drawClipBitmap(g, bmp, x, y, i * w, j * w, w, w);
	}

	public static void drawFrame(Canvas g, Bitmap bmp, float destX, float destY, int gridH, float gridV) {
		// The bitmap is a 3 by 3 sheet of square cells, each a third of its width. Outer cells
		// form corners and edges, and the middle cell fills. A fractional gridV rounds the row
		// count up.
		float gridSize = bmp.getWidth() / 3f;

		float x = destX - gridH * gridSize / 2;
		float y = destY - gridV * gridSize / 2;

		for (int i = 0; i < gridH; i++) {
			for (int j = 0; j < gridV; j++) {
				if (i == 0) {
					if (j == 0) {
						drawGrid(g, bmp, x, y, gridSize, 0, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x, y + j * gridSize, gridSize, 0, 1);
					} else {
						drawGrid(g, bmp, x, y + j * gridSize, gridSize, 0, 2);
					}
				} else if (i < 0 + gridH - 1) {
					if (j == 0) {
						drawGrid(g, bmp, x + i * gridSize, y, gridSize, 1, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 1, 1);
					} else {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 1, 2);
					}
				} else {
					if (j == 0) {
						drawGrid(g, bmp, x + i * gridSize, y, gridSize, 2, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 2, 1);
					} else {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 2, 2);
					}
				}
			}
		}
	}
	
	// Log output is disabled
	public static void e(String s) {
	}
	
	// Resource
	public static void addBullet(int d) {
		// Only a nonzero change restarts the counter effect; a d of 0 leaves the running effect as
		// it is.
		if (d > 0) {
			effectCount = 0;
			isIncrease = true;
		} else if (d < 0) {
			effectCount = 0;
			isIncrease = false;
		}

		// Counts are stored as GameData.ji + GameData.bs * count and read back by the matching
		// getter. With bs 3 and ji 7, five bullets are held as 22. The clamps keep the decoded
		// count between 0 and 999999.
		bulletNum += GameData.bs * d;

		if (bulletNum < GameData.ji) {
			bulletNum = GameData.ji;
		} else if (bulletNum > 999999 * GameData.bs + GameData.ji) {
			bulletNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	/**
	 * Decodes the stored value, so bulletNum must only change through addBullet to keep the
	 * encoding intact.
	 */
	public static int getBullet() {
		return (bulletNum - GameData.ji) / GameData.bs;
	}

	public static void addCoin(int d) {
		coinNum += GameData.bs * d;

		if (coinNum < GameData.ji) {
			coinNum = GameData.ji;
		} else if (coinNum > 999999 * GameData.bs + GameData.ji) {
			coinNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getCoin() {
		return (coinNum - GameData.ji) / GameData.bs;
	}

	public static void addGem(int d) {
		gemNum += GameData.bs * d;

		if (gemNum < GameData.ji) {
			gemNum = GameData.ji;
		} else if (gemNum > 999999 * GameData.bs + GameData.ji) {
			gemNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getGem() {
		return (gemNum - GameData.ji) / GameData.bs;
	}
	
	public static void addBoxs(int d) {
		boxNums += GameData.bs * d;

		if (boxNums < GameData.ji) {
			boxNums = GameData.ji;
		} else if (boxNums > 999999 * GameData.bs + GameData.ji) {
			boxNums = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getBoxs() {
		return (boxNums - GameData.ji) / GameData.bs;
	}
}
