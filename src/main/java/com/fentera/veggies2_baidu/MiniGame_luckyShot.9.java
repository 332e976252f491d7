package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

public class MiniGame_luckyShot extends Module {

	public static Bitmap bmp_light;
	public static Paint paint;
	public static int runCount;

	private static class Button {
		public static final int BUTTON_EVENT_DOWN = 0;
		public static final int BUTTON_EVENT_MOVE = 1;
		public static final int BUTTON_EVENT_MOVE_IN = 2;
		public static final int BUTTON_EVENT_MOVE_OUT = 3;
		public static final int BUTTON_EVENT_UP = 4;
		public static final int BUTTON_EVENT_UP_OUT = 5;
		public static final int BUTTON_STATE_IDLE = 0;
		public static final int BUTTON_STATE_SELECT = 1;
		public static final int BUTTON_STATE_DISABLE = 2;
		public int ID;
		Button nextButton;
		private int state;
		private boolean difference_x = false;
		private boolean difference_y = false;
		private float x;
		private float y;
		private Bitmap img_current;
		private Rect rect;
		private ColorMatrix colorMatrix = new ColorMatrix();
		private float zoom = 1;
		private static MiniGame_luckyShot receiver;

		public Button(int ID, float _x, float _y, Bitmap idle, int state) {
			// receiver is static, so every new Button overwrites it and all buttons report to the
			// same instance.
			receiver = MiniGame_luckyShot.getInstance();
			difference_x = false;
			difference_y = false;
			this.ID = ID;
			x = _x;
			y = _y;
			// Buttons near the right or bottom edge keep their distance to that edge
			if (x > GameConfig.GameScreen_Width * 3 / 4) {
				difference_x = true;
				// The right-edge gap is measured on a 533-wide layout scaled by f_zoom and kept
				// from the real edge. For example, with f_zoom 1, width 600 and x 500, the gap is
				// 33 and x becomes 567.
				x = 533.0f * GameConfig.f_zoom - x;
				x = GameConfig.GameScreen_Width - x;
			}
			if (y > GameConfig.GameScreen_Height * 3 / 4) {
				difference_y = true;
				// Same for the bottom, on an 854-high layout: with f_zoom 1, height 900 and y 800,
				// the gap is 54 and y becomes 846.
				y = 854.0f * GameConfig.f_zoom - y;
				y = GameConfig.GameScreen_Height - y;
			}
			img_current = idle;
			setState(state);
			// The hit rect is centred on the origin and sized from the idle image. checkTouch
			// shifts it by the manager offset plus x and y.
			rect = new Rect(-img_current.getWidth() / 2,
					-img_current.getHeight() / 2, img_current.getWidth() / 2,
					img_current.getHeight() / 2);
			nextButton = null;
		}

		public static void sendToReceiver(int ID, int button_event) {
			synchronized (getInstance()) {
				receiver.onButtonEvent(ID, button_event);
				// A click sound plays only on a release inside the button.
				if (button_event == BUTTON_EVENT_UP)
					GameMedia.playSound(R.raw.yx001, 0);
			}
		}

		public synchronized void paint(Canvas canvas, float unite_x,
				float unite_y) {
			// 繪製特效
			if (ID == 5) {
				paint.setAlpha(255);
				// Six copies of the light, 60 degrees apart, turn 7 degrees for each runCount
				// step.
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 0, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 60, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 120, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 180, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 240, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 300, 0,
						0, 0.8f, 0.8f, paint);
				// The paint is shared, so the alpha is cleared before the button is drawn.
				paint.reset();
			}
			// 繪製按鈕
			if (isState(1)) {
				// Selected buttons get a warm colour offset and a 1.06 zoom. The -1 leaves
				// saturation as it is.
				setColorMatrix(Color.argb(0, 40, 30, 20), -1);
				zoom = 1.06f;
			} else if (isState(2)) {
				// Disabled buttons are drawn at 0.1 saturation.
				setColorMatrix(Color.argb(0, 0, 0, 0), 0.1f);
				zoom = 1.0f;
			} else
				zoom = 1.0f;
			drawBitmap(canvas, img_current, unite_x + x, unite_y + y, 2, 0, 0, 0,
					zoom, zoom, paint);
			// The colour filter is cleared so it does not carry over to the next button.
			paint.reset();
		}

		public boolean checkTouch(int type, float pointer_x, float pointer_y,
				float unite_x, float unite_y) {
			// Disabled buttons ignore every touch type.
			if (isState(BUTTON_STATE_DISABLE))
				return false;
			switch (type) {
			case 0:
				if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
					setState(BUTTON_STATE_SELECT);
					sendToReceiver(ID, BUTTON_EVENT_DOWN);
					return true;
				}
				break;
			case 1:
				if (isState(BUTTON_STATE_SELECT)) {
					if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_UP);
						return true;
					} else {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_UP_OUT);
					}
				}
				break;
			case 2:
				if (isState(BUTTON_STATE_SELECT)) {
					if (!isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_MOVE_OUT);
					} else {
						sendToReceiver(ID, BUTTON_EVENT_MOVE);
						return true;
					}
				} else {
					if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_SELECT);
						sendToReceiver(ID, BUTTON_EVENT_MOVE_IN);
						return true;
					}
				}
				break;
			case 3:
			// These types send UP_OUT but leave the button in the selected state.
			case 4:
				if (isState(BUTTON_STATE_SELECT)) {
					sendToReceiver(ID, BUTTON_EVENT_UP_OUT);
				}
				break;
			}
			return false;
		}

		public boolean isState(int state) {
			return this.state == state;
		}

		public synchronized void setState(int state) {
			this.state = state;
		}

		public void setColorMatrix(int maskColor, float sat) {
			colorMatrix
					.set(new float[] { 1, 0, 0, 0, Color.red(maskColor), 0, 1,
							0, 0, Color.green(maskColor), 0, 0, 1, 0,
							Color.blue(maskColor), 0, 0, 0, 1,
							Color.alpha(maskColor) });
			// setSaturation replaces the whole matrix, so when sat is non-negative the colour
			// offsets above are dropped.
			if (sat >= 0)
				colorMatrix.setSaturation(sat);
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}
	}

	private class ButtonManager {
		public float x;
		public float y;
		private Button headButton = null;

		public ButtonManager() {
			setPosition(0, 0);
		}

		public void setPosition(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public Button addButton(int ID, float x, float y, Bitmap idle,
				int state) {
			Button button = new Button(ID, x, y, idle, state);
			// Buttons are added at the tail, so they are drawn in the order they were added.
			if (headButton != null) {
				Button currentButton = headButton;
				while (currentButton.nextButton != null) {
					currentButton = currentButton.nextButton;
				}
				currentButton.nextButton = button;
			} else {
				headButton = button;
			}
			return button;
		}

		public Button addButton(int ID, float x, float y, Bitmap idle) {
			return addButton(ID, x, y, idle, 0);
		}

		public void drawButton(Canvas canvas) {
			Button currentButton = headButton;
			while (currentButton != null) {
				currentButton.paint(canvas, x, y);
				currentButton = currentButton.nextButton;
			}
		}

		public void setButtonState(int state) {
			Button currentButton = headButton;
			while (currentButton != null) {
				currentButton.setState(state);
				currentButton = currentButton.nextButton;
			}
		}

		public void setButtonState(int state, int ID) {
			Button currentButton = headButton;
			while (currentButton != null) {
				if (currentButton.ID == ID)
					currentButton.setState(state);
				currentButton = currentButton.nextButton;
			}
		}

		public boolean checkButtonTouch(int type, float pointer_x,
				float pointer_y) {
			boolean ret = false;
			Button currentButton = headButton;
			while (currentButton != null) {
				// The first button that returns true ends the scan, so later buttons never see
				// that event.
				if (currentButton.checkTouch(type, pointer_x, pointer_y, x, y)) {
					ret = true;
					break;
				}
				currentButton = currentButton.nextButton;
			}
			return ret;
		}

		public void release() {
			headButton = null;
		}
	}
}
