package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

/**
 * Mini-game module driven by the phase field. All state is static, so it outlives any one instance
 * until Release clears it.
 */
public class MiniGame_luckyShot extends com.socoGameEngine.Module {
	public static Paint paint;
	private static ColorMatrix colorMatrix;
	private Sprite goldCart;

	public static int catapult_state;
	public static Bullet currentBullet;
	public static int bulletNum;

	// 0 start, 1 play, 2 pause, 3 shop, 4 over
	public static int phase;
	public static int runCount;
	public static int launchCount;
	private static AnimationPlayer box;
	private static AnimationPlayer countenance;
	public static boolean isFirstPlay;
	public static int bulletNumBuffer;
	public static int gameCount;
	public static Bitmap bmp_bg;
	public static Bitmap bmp_help[];
	public static Bitmap bmp_catapult[];
	public static Bitmap bmp_catapult2[];
	public static Bitmap bmp_blackGas[];
	public static Bitmap bmp_bagEffect[];
	public static Bitmap bmp_bagGas[];
	public static Bitmap bmp_bombEffect[];
	public static Bitmap bmp_bombEffect2[];
	public static Bitmap bmp_smoke[];
	public static Bitmap bmp_star[][];
	public static Bitmap bmp_number[];
	public static Bitmap bmp_number2[];
	public static Bitmap bmp_number3[];
	public static Bitmap bmp_number4[];
	public static Bitmap bmp_number5[];
	public static Bitmap bmp_number6[];
	public static Bitmap bmp_countenance[];
	public static Bitmap bmp_text[];
	public static Bitmap bmp_bonus[][];
	public static Bitmap bmp_light;

	public static Bitmap bmp_logo;
	public static Bitmap bmp_logo_bg;
	public static Bitmap bmp_addButton;
	public static Bitmap bmp_homeButton;
	public static Bitmap bmp_backButton;
	public static Bitmap bmp_startButton;
	public static Bitmap bmp_nextButton;
	public static Bitmap bmp_overButton;
	public static Bitmap bmp_overFrame;
	public static Bitmap bmp_shopFrame;
	public static boolean isRelease;
	public static boolean isover = false;
	public static Bitmap bmp_box[];
	public static Bitmap bmp_box2[];
	public static Bitmap bmp_box3[];
	public static Bitmap bmp_teaching[];
	public static Bitmap bmp_teachingCoin[][];

	private static ButtonManager shopButtonMg;
	private static ButtonManager overButtonMg;
	private static ButtonManager startButtonMg;
	private static ButtonManager gameMainButtonMg;

	@Override
	public void Release() {
		// Set before anything is freed, so paint and run, which both check this flag, stop
		// touching the bitmaps being deleted.
		isRelease = true;

		colorMatrix = null;
		currentBullet = null;
		box = null;
		countenance = null;
		goldCart = null;

		// Release must run once and only after loading. The managers and arrays are dereferenced
		// with no null check, so a second call throws NullPointerException.
		startButtonMg.release();
		startButtonMg = null;

		gameMainButtonMg.release();
		gameMainButtonMg = null;

		shopButtonMg.release();
		shopButtonMg = null;

		overButtonMg.release();
		overButtonMg = null;

		GameImage.delImage(bmp_bg);
		bmp_bg = null;

		int i;
		for (i = 0; i < bmp_catapult.length; i++) {
			GameImage.delImage(bmp_catapult[i]);
			bmp_catapult[i] = null;
		}

		bmp_catapult = null;
		GameImage.delImageArray(bmp_catapult2);
		bmp_catapult2 = null;

		for (i = 0; i < bmp_text.length; i++) {
			GameImage.delImage(bmp_text[i]);
			bmp_text[i] = null;
		}

		bmp_text = null;

		for (i = 0; i < bmp_help.length; i++) {
			GameImage.delImage(bmp_help[i]);
			bmp_help[i] = null;
		}

		bmp_help = null;
		GameImage.delImageArray(bmp_number);
		bmp_number = null;
		GameImage.delImageArray(bmp_number2);
		bmp_number2 = null;
		GameImage.delImageArray(bmp_number3);
		bmp_number3 = null;
		GameImage.delImageArray(bmp_number4);
		bmp_number4 = null;
		GameImage.delImageArray(bmp_number5);
		bmp_number5 = null;
		GameImage.delImageArray(bmp_number6);
		bmp_number6 = null;
		GameImage.delImageArray(bmp_blackGas);
		bmp_blackGas = null;
		GameImage.delImageArray(bmp_bagEffect);
		bmp_bagEffect = null;
		GameImage.delImageArray(bmp_bagGas);
		bmp_bagGas = null;
		GameImage.delImageArray(bmp_bombEffect);
		bmp_bombEffect = null;
		GameImage.delImageArray(bmp_bombEffect2);
		bmp_bombEffect2 = null;
		GameImage.delImageArray(bmp_smoke);
		bmp_smoke = null;

		// Only the first frame of each star row is passed to delImage here.
		for (i = 0; i < bmp_star.length; i++) {
			GameImage.delImage(bmp_star[i][0]);
			bmp_star[i][0] = null;
		}

		bmp_star = null;
		GameImage.delImageArray(bmp_countenance);
		bmp_countenance = null;

		GameImage.delImage(bmp_logo);
		bmp_logo = null;
		GameImage.delImage(bmp_logo_bg);
		bmp_logo_bg = null;
		GameImage.delImage(bmp_addButton);
		bmp_addButton = null;
		GameImage.delImage(bmp_startButton);
		bmp_startButton = null;
		GameImage.delImage(bmp_overButton);
		bmp_overButton = null;
		GameImage.delImage(bmp_homeButton);
		bmp_homeButton = null;
		GameImage.delImage(bmp_backButton);
		bmp_backButton = null;
		GameImage.delImage(bmp_nextButton);
		bmp_nextButton = null;
		GameImage.delImage(bmp_shopFrame);
		bmp_shopFrame = null;
		GameImage.delImage(bmp_overFrame);
		bmp_overFrame = null;

		for (i = 0; i < bmp_box.length; i++) {
			GameImage.delImage(bmp_box[i]);
			bmp_box[i] = null;
		}

		bmp_box = null;
		GameImage.delImageArray(bmp_box2);
		bmp_box2 = null;
		GameImage.delImageArray(bmp_box3);
		bmp_box3 = null;
		GameImage.delImage(bmp_light);
		bmp_light = null;

		for (i = 0; i < bmp_teaching.length; i++) {
			GameImage.delImage(bmp_teaching[i]);
			bmp_teaching[i] = null;
		}

		bmp_teaching = null;

		bmp_teachingCoin = null;

		Cart.release();
		Bonus.release();
		Bullet.release();
		Star.release();

		SpriteLibrary.DelSpriteImage(8);
		SpriteLibrary.DelSpriteImage(37);
	}

	@Override
	public boolean onKeyDown(int arg0, KeyEvent arg1) {
		return false;
	}

	@Override
	public boolean onKeyUp(int arg0, KeyEvent arg1) {
		// Key code 4 is KeyEvent.KEYCODE_BACK, so releasing the back key is consumed while every
		// other key is passed on.
		return arg0 == 4;
	}

	@Override
	public void paint(Canvas canvas) {
		if (!isRelease) {
			// A phase outside 0 to 4 paints no screen, but the counters below are still drawn.
			switch (phase) {
			case 0:
				start_phase_paint(canvas);
				break;

			case 1:
				play_phase_paint(canvas);
				break;

			case 2:
				pause_phase_paint(canvas);
				break;

			case 3:
				shop_phase_paint(canvas);
				break;

			case 4:
				over_phase_paint(canvas);
				break;

			}
			// money and gem counters, shown outside the play phase
			if (phase != 1) {
				// Right-aligns the icon plus digits. For example, with a 480 screen, a 40-wide
				// icon, 16-wide digits and money 1234, this gives 480 - 20 - 64 = 396. The digits
				// then start at 416, leaving exactly four digit widths before the edge.
				int tempx = GameConfig.GameScreen_Width
						- bmp_bonus[1][0].getWidth() / 2
						- bmp_number2[0].getWidth()
						* ("" + GameData.getMoney()).length();
				drawBitmap(canvas, bmp_bonus[1][0], tempx,
						GameConfig.f_zoom * 35.0F, 2, 0.0F, 0.0F, 0.0F, 0.5F, 0.5F,
						paint);
				tempx += bmp_bonus[1][0].getWidth() / 2;
				drawNumber(canvas, bmp_number2, GameData.getMoney(),
						tempx,
						GameConfig.f_zoom * 35.0F, 6);
				tempx = GameConfig.GameScreen_Width - bmp_bonus[0][0].getWidth() / 2
						- bmp_number2[0].getWidth()
						* ("" + GameData.getGem()).length();
				drawBitmap(canvas, bmp_bonus[0][0], tempx,
						GameConfig.f_zoom * 80.0F, 2, 0.0F, 0.0F, 0.0F, 0.5F, 0.5F,
						paint);
				tempx += bmp_bonus[0][0].getWidth() / 2;
				drawNumber(canvas, bmp_number2, GameData.getGem(),
						tempx,
						GameConfig.f_zoom * 80.0F, 6);
			}
		}
	}

	@Override
	public synchronized void run() {
		// Once released, a tick does nothing, including the runCount increment.
		if (!isRelease) {
			// The pending over() call runs before the phase dispatch, so any phase it switches to
			// is handled in this same tick. The flag is cleared only after over() returns.
			if (isover) {
				over();
				isover = false;
			}
			switch (phase) {
			case 0:
				start_phase_run();
				break;

			case 1:
				play_phase_run();
				break;

			case 2:
				pause_phase_run();
				break;

			case 3:
				shop_phase_run();
				break;

			case 4:
				over_phase_run();
				break;

			}
			runCount++;
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		switch (phase) {
		case 0:
			start_phase_onTouchEvent(event);
			break;

		case 1:
			play_phase_onTouchEvent(event);
			break;

		case 2:
			pause_phase_onTouchEvent(event);
			break;

		case 3:
			shop_phase_onTouchEvent(event);
			break;

		case 4:
			over_phase_onTouchEvent(event);
			break;

		}
	}

	public void onButtonEvent(int ID, int button_event) {
		switch (phase) {
		case 0:
			start_phase_onButtonEvent(ID, button_event);
			break;

		case 1:
			play_phase_onButtonEvent(ID, button_event);
			break;

		case 2:
			pause_phase_onButtonEvent(ID, button_event);
			break;

		case 3:
			shop_phase_onButtonEvent(ID, button_event);
			break;

		case 4:
			over_phase_onButtonEvent(ID, button_event);
			break;

		}
	}

	public void start_phase_paint(Canvas canvas) {
		// The "<=" tiles one extra background. For example, 480 / 100 = 4 gives five tiles
		// covering 500, so the remainder is filled. A zero-width bitmap would divide by zero.
		for (int i = 0; i <= GameConfig.GameScreen_Width / bmp_logo_bg.getWidth(); i++) {
			drawBitmap(canvas, bmp_logo_bg, bmp_logo_bg.getWidth() * i, 0.0F,
					0, false);
		}

		// Six rays spaced 60 degrees apart rotate together by 7 degrees per tick, so the angle
		// passed can exceed 360 by up to 300.
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 0, 0.0F,
				0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 60, 0.0F,
				0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 120,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 180,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 240,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 300,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_logo, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 300.0F, 2, false);

		startButtonMg.drawButton(canvas);
	}

	public void start_phase_run() {
	}

	public void start_phase_onTouchEvent(MotionEvent event) {
		// Masked actions are passed on, so secondary-pointer presses reach the manager as
		// ACTION_POINTER_DOWN or ACTION_POINTER_UP.
		if (event.getActionMasked() != MotionEvent.ACTION_MOVE)
			startButtonMg.checkButtonTouch(event.getActionMasked(),
					event.getX(), event.getY());
		else
			startButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE,
					event.getX(), event.getY());
	}

	public void start_phase_onButtonEvent(int ID, int event) {
		// Only event 4 acts. All other button events are ignored on this screen.
		switch (event) {
		case 0:
		case 1:
		case 2:
		case 3:
		default:
			break;

		case 4:
			// Button 0 resets the per-game counters before play starts. The ammo count comes from
			// GameData.ji.
			if (ID == 0) {
				launchCount = 0;
				phase = 1;
				bulletNum = GameData.ji;

				isFirstPlay = true;
				gameCount = 0;

				bulletNumBuffer = 5;
				catapult_state = 1;
			} else if (ID == 1)
				GameManager.forbidModule(new GameTip(16,
						GameConfig.GameScreen_Width / 2,
						GameConfig.GameScreen_Height / 2, 6, null));
			break;
		}
	}
}
