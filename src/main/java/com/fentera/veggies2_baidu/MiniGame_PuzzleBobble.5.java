package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.Module;

public class MiniGame_PuzzleBobble extends Module {
	// chances (in percent) for the three kinds of box
	private static int[] boxChance = new int[] { 5, 25, 70 };

	public static class AnimationPlayer {
		private boolean frameUpdating = false;
		private int frame = 0;
		private int frameCount = 0;
		private int loop = -1;
		private int loopCount = 0;
		private int alpha = 255;
		private float zoom_x = 1f;
		private float zoom_y = 1f;
		private float angle = 0f;
		private float offset_x = 0f;
		private float offset_y = 0f;
		private int draw_mode = 1;
		private boolean changeColor = false;
		private boolean blackColor = false;
		private int maskColor = 0;
		private ColorMatrix colorMatrix = new ColorMatrix();
		public Bitmap[] bmp;

		public AnimationPlayer() {
		}

		public AnimationPlayer(Bitmap[] bmp) {
			this.bmp = bmp;
		}

		public void setColorMatrix() {
			colorMatrix.set(new float[] { 1f, 0f, 0f, 0f, Color.red(maskColor),
					0f, 1f, 0f, 0f, Color.green(maskColor),
					0f, 0f, 1f, 0f, Color.blue(maskColor),
					0f, 0f, 0f, 1f, Color.alpha(maskColor) });
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}

		public void setColorBlack() {
			colorMatrix.setSaturation(0.1f);
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}

		public void setBitmap(Bitmap[] bmp) {
			this.bmp = bmp;
			// clearFrame resets loop to -1, so setLoop has to be called after setBitmap or the
			// loop count is lost.
			clearFrame();
		}

		public boolean isFrameUpdating() {
			return frameUpdating;
		}

		public void setLoop(int loop) {
			this.loop = loop;
		}

		boolean isOver() {
			// A loop of zero or below never ends; with a positive loop the player stops after that
			// many full passes.
			return loop > 0 && loopCount >= loop;
		}

		void clearFrame() {
			frame = 0;
			frameCount = 0;
			loop = -1;
			loopCount = 0;
			frameUpdating = false;
		}

		void clearSet() {
			alpha = 255;
			zoom_x = 1f;
			zoom_y = 1f;
			angle = 0f;
			offset_x = 0f;
			offset_y = 0f;
			changeColor = false;
			blackColor = false;
			maskColor = 0;
		}

		public int getFrame() {
			return frame;
		}

		public void draw(Canvas canvas, float x, float y) {
			int saveCount = canvas.save();
			if (changeColor) {
				setColorMatrix();
			}
			if (blackColor) {
				// setSaturation replaces the whole matrix, so when both flags are set the mask
				// colour is overwritten.
				setColorBlack();
			}
			paint.setAlpha(alpha);
			drawBitmap(canvas, bmp[frame], x, y, draw_mode, angle, offset_x,
					offset_y, zoom_x, zoom_y, paint);
			// paint is a shared static, so the filter and alpha are reset here to keep them from
			// leaking into later draws.
			paint.reset();
			canvas.restoreToCount(saveCount);
		}

		// advances one frame every second call until the loop count is reached
		public void updataFrame() {
			if (!isOver()) {
				frameCount++;
				if (frameCount >= 2) {
					frameUpdating = true;
					frameCount = 0;
				} else {
					frameUpdating = false;
				}
				if (frameUpdating) {
					frame++;
					if (frame >= bmp.length) {
						if (loop > 0) {
							loopCount++;
						}
						frame = 0;
					}
				}
			}
		}
	}

	private static class Ball {

		public static final int TYPE_NIL = -1;
		public static final int TYPE_EMPTY = 0;
		public static final int STATE_NORMAL = 0;
		public static final int STATE_EXPLODE = 1;
		int state = STATE_NORMAL;
		int type = TYPE_NIL;
		float x = 0f;
		float y = 0f;
		int mark = 0;
		int count = 0;
		boolean isList = false;
		boolean show = true;
		// for check link
		int i = 0;
		int j = 0;
		int offset = 0;
		// for change animation
		int changeCount = 0;
		int changeTime = 0;
		boolean changed = false;
		// for create stars
		AnimationPlayer animation = new AnimationPlayer();
		public StarManager starManager = new StarManager();
		boolean num = false;
		int numCount = 0;
		// for bomb explode
		boolean sign = false;
		int signCount = 0;

		public Ball(float x, float y, int i, int j, int offset) {
			super();
			animation.draw_mode = 2;
			this.x = x;
			this.y = y;
			this.isList = true;
			this.i = i;
			this.j = j;
			this.offset = offset;
			changeCount = 0;
			changeTime = Library2.throwDice(50, 100);
			changed = false;
		}

		public Ball() {
			super();
			animation.draw_mode = 2;
			isList = false;
		}

		private void draw(Canvas canvas) {
			float y_buf = y;
			if (isList) {
				y_buf = y + balls_y;
			}
			// Balls more than a quarter of a ball above the top edge are not drawn. Balls in the
			// grid are shifted by balls_y.
			if (y_buf > -ball_w / 4) {
				if (state == STATE_EXPLODE) { // explode
					if (count < 6 && show) {
						animation.draw(canvas, x, y_buf);
					}
				} else {
					if (this.isEnabled()) {
						// Flagged balls blink with two ticks shown and two hidden.
						if (!sign || (runCount / 2) % 2 == 0) {
							animation.draw(canvas, x, y_buf);
						}
						if (type > 6 && type < 12) {
							drawBitmap(canvas, bmp_ball[6][0], x, y_buf, 2, false);
						}
					}
				}
			}
		}

		private void drawStars(Canvas canvas) {
			if (state == STATE_EXPLODE) {
				if (starManager.num > 0) {
					if (num) {
						int w = bmp_ball[30][0].getWidth();
						// The number floats upward by 5*f_zoom pixels each tick.
						drawBitmap(canvas, bmp_ball[30][14], x
								- w, y + balls_y - numCount
								* 5 * GameConfig.f_zoom, 2,
								false);
						drawBitmap(canvas, bmp_ball[30][1], x, y
								+ balls_y - numCount * 5 * GameConfig.f_zoom,
								2, false);
						drawBitmap(canvas, bmp_ball[30][0], w + x,
								y + balls_y - numCount * 5 * GameConfig.f_zoom,
								2, false);
					}
					starManager.drawStars(canvas);
				}
			}
		}

		private void update() {
			// An exploding bomb is already empty, so it is let through by its bitmap to keep its
			// animation running until isOver.
			if (isEnabled() || this.animation.bmp == bmp_ball[22]) {
				if (isList && type <= 6 && type > 0 && changed && type != 4
						&& type != 6) {
					// While the idle animation plays, most types advance only every third tick,
					// but types 4 and 6 run at full speed with a single loop.
					if (runCount % 3 == 0) {
						this.animation.updataFrame();
					}
				} else {
					this.animation.updataFrame();
				}
			}
			if (state == STATE_EXPLODE) {
				canPress = false;
				if (this.animation.bmp == bmp_ball[22]) {
					if (this.animation.isOver()) {
						state = STATE_NORMAL;
						this.animation.clearSet();
						this.animation.clearFrame();
					}
				} else {
					if (starManager.num > 0) {
						starManager.updateStars();
						if (num) {
							numCount++;
						}
					}
					if (count < 6 && show) {
						// update animation for explode
						animation.zoom_x += 0.08f;
						animation.zoom_y = animation.zoom_x;
						animation.alpha -= 40;
					} else if (count == 6) {
						// hasDrop makes sure the drop check happens only once per explosion, even
						// when several balls reach count 6.
						if (!hasDrop) {
							hasDrop = true;
							Bullet.checkDrop();
						}
					} else if (starManager.num <= 0) {
						state = STATE_NORMAL;
						this.animation.clearSet();
					}
					count++;
				}
			} else if (state == STATE_NORMAL) {
				if (sign) {
					canPress = false;
					signCount++;
					if (signCount > 12) {
						explode();
					}
				}
				if (isList && type <= 6 && type > 0) {
					if (!changed) {
						changeCount++;
						// After a random 50 to 100 ticks, the idle animation bitmap type+22 plays
						// once or twice and then the ball returns to bitmap type-1.
						if (changeCount >= changeTime) {
							changed = true;
							animation.setBitmap(bmp_ball[type + 22]);
							if (type == 4 || type == 6) {
								animation.setLoop(1);
							} else {
								animation.setLoop(2);
							}
						}
					} else {
						if (this.animation.isOver()) {
							changeCount = 0;
							changeTime = Library2.throwDice(50, 100);
							changed = false;
							animation.setBitmap(bmp_ball[type - 1]);
							animation.setLoop(-1);
						}
					}
				}
			}
		}

		private void set(int type) {
			sign = false;
			state = STATE_NORMAL;
			this.type = type;
			show = true;
			animation.clearSet();
			animation.clearFrame();
			if (type <= 6) {
				animation.setBitmap(bmp_ball[type - 1]);
				// The three chances add up to 100 and are tested cumulatively: a roll of 1 to 5
				// picks bitmap 32, 6 to 30 picks 33, and 31 to 100 picks 34. For example, a roll
				// of 20 becomes 15 after the first subtraction and picks 33.
				changeCount = 0;
				changeTime = Library2.throwDice(50, 100);
				changed = false;
			} else if (type == 7) {
				int tem = Library2.throwDice(1, 100);
				if (tem <= boxChance[0]) {
					animation.setBitmap(bmp_ball[32]);
				} else if ((tem -= boxChance[0]) <= boxChance[1]) {
					animation.setBitmap(bmp_ball[33]);
				} else if ((tem -= boxChance[1]) <= boxChance[2]) {
					animation.setBitmap(bmp_ball[34]);
				}
			} else if (type <= 12) {
				animation.setBitmap(bmp_ball[type]);
			} else {
				animation.setBitmap(bmp_ball[29]);
			}
			starManager = new StarManager();
		}

		private void clear() {
			type = TYPE_EMPTY;
			show = true;
			mark = 0;
			animation.clearSet();
		}

		static void explodeLink(int i, int j) {
			// Only rows start_i to 16 and columns 0 to 7 are in the grid.
			if (i >= start_i && i < 17 && j >= 0 && j < 8
					&& balls[i][j].isEnabled()) {
				balls[i][j].explode();
			}
		}

		static void explodeLink2(int i, int j) {
			if (i >= start_i && i < 17 && j >= 0 && j < 8
					&& balls[i][j].isEnabled() && balls[i][j].type > 6) {
				balls[i][j].explode();
			}
		}

		private void explode(boolean drop) {
			needSound = true;
			state = STATE_EXPLODE;
			sign = false;
			signCount = 0;
			num = false;
			numCount = 0;
			if (type > 0 && type < 7) {
				addCoin(10);
				num = true;
			}
			if (type >= 7) {
				show = false;
				switch (type) {
				case 7: { // box
					int tem = 0;
					if (animation.bmp == bmp_ball[32]) {
						tem = 1;
					} else if (animation.bmp == bmp_ball[33]) {
						tem = 2;
					} else if (animation.bmp == bmp_ball[34]) {
						tem = 3;
					}
					Bonus.createBonus(type, tem, x, y + balls_y);
					break;
				}
				case 8:
					Bonus.createBonus(type, 1000, x, y + balls_y);
					break;
				case 9:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				case 10:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				case 11:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				case 12: // bomb
					animation.setBitmap(bmp_ball[22]);
					animation.loop = 1;
					show = true;
					// The bomb is emptied before hitting its neighbours so that explodeLink, which
					// needs isEnabled, never comes back to it. Because it is now empty, the bitmap
					// 20 swap and the stars further down are skipped, and the bomb animation keeps
					// playing.
					type = TYPE_EMPTY;
					// Neighbours on the staggered grid: the rows above and below use columns
					// j+offset-1 and j+offset, and the same row uses j-1 and j+1.
					explodeLink(i - 1, j + offset - 1);
					explodeLink(i - 1, j + offset);
					explodeLink(i, j - 1);
					explodeLink(i, j + 1);
					explodeLink(i + 1, j + offset - 1);
					explodeLink(i + 1, j + offset);
					break;
				case 13: {
					int typeBuffer = bullet_type;
					for (int i = start_i; i < 17; i++) {
						for (int j = 0; j < 8; j++) {
							if (balls[i][j].isEnabled()
									&& balls[i][j].type == typeBuffer) {
								// Flagged balls blink in draw and explode by themselves once
								// signCount passes 12 in update.
								balls[i][j].sign = true;
								balls[i][j].signCount = 0;
							}
						}
					}
					break;
				}
				default:
					break;
				}

			}
			if (!isBomb() && !isEmpty()) {
				animation.setBitmap(bmp_ball[20]);
			}
			count = 0;
			if (!isEmpty()) {
				starManager.createStars(7, x, y + balls_y);
			}
			type = TYPE_EMPTY;
		}

		private void explode() {
			explode(false);
		}

		private float getLeft() {
			return (float) x - ball_w / 2;
		}

		private float getTop() {
			return (float) y - ball_w / 2;
		}

		public boolean isValid() {
			// TYPE_NIL marks a slot outside the grid, while TYPE_EMPTY marks a grid slot with no
			// ball in it.
			return type > TYPE_NIL;
		}

		public boolean isEmpty() {
			return type == TYPE_EMPTY;
		}

		public boolean isEnabled() {
			return isValid() && !isEmpty();
		}

		public boolean isBall() {
			return isEnabled() && type < 7;
		}

		public boolean isBomb() {
			return type == 12 || type == 13;
		}
	}

	static int bullet_type;
	static boolean canPress = false;

	public static Paint paint;
	public static int runCount = 0;
	public static int ball_w = 0;
	public static float balls_y = 0f;
	public static Ball[][] balls;

	public static Bitmap[][] bmp_ball;

	public static int start_i = 0;
	public static boolean hasDrop = false;
	static boolean needSound = false;

}
