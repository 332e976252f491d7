package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/*
 * Falling star particles: a Star node that holds one particle's motion and
 * state, and a StarManager that spawns, advances, and draws the active stars.
 */
public class MiniGame_luckyShot extends com.socoGameEngine.Module {
	public static Bitmap[][] bmp_star;
	// 绘图
	public static Paint paint;

	// --------------------------------------------------------------
	private static class Star {
		public static final int STATE_INVALID = 0;
		public static final int STATE_FALL = 1; // 下落中

		private static Star headListStar = null;

		public static int num = 0;
		public int ID = 0;
		private int state;
		private float alpha = 255;
		private float x = 0;
		private float y = 0;
		private float vx = 0; // X轴向
		private float vy = 0; // Y轴向
		private float acc_y = 0; // y轴的加速度
		private float v_angle = 0; // 角度变化,负为顺时针
		private float v_zoom = 0; // 缩放比例的变化
		private float zoom_max = 0; // 缩放比例的上限
		private float v_alpha = 0; // 透明度的变化
		private float ter_y = 0; // 终点y

		// 引用对象
		AnimationPlayer animation = null;
		private Star nextListStar = null;
		private Star nextShowStar = null;

		// 构造
		public Star() {
			ID = num++;
			animation = new AnimationPlayer();
			nextListStar = null;
			nextShowStar = null;
		}

		public static Star initStar(int stars) {
			headListStar = null;
			headListStar = new Star();
			Star nowStar = headListStar;
			// num counts every Star ever built, so a repeat call with num already at stars builds
			// only the head.
			while (num < stars) {
				nowStar.nextListStar = new Star();
				nowStar = nowStar.nextListStar;
			}
			return headListStar;
		}

		public static void release() {
			headListStar = null;
		}

		/**
		 * 获取空闲的星星，没有空闲的或者链表为空都会返回空
		 */
		public static Star createStar() {
			Star nowStar = headListStar;
			// 查找是否有可用
			while (nowStar != null) {
				// The first star not falling is free; null means every pooled star is in flight or
				// the pool is empty.
				if (nowStar.state == STATE_FALL) {
					nowStar = nowStar.nextListStar;
				} else {
					break;
				}
			}
			return nowStar;
		}

		public void init(float x, float y, float vx, float vy, float acc_y, float v_angle, 
				float v_zoom, float zoom_max, float v_alpha, float ter_y) {
			this.state = STATE_FALL;
			this.alpha = 255;
			this.animation.zoom_x = 0.3f;
			this.animation.zoom_y = 0.3f;
			this.x = x;
			this.y = y;
			this.vx = vx; // X轴向
			this.vy = vy; // Y轴向
			this.acc_y = acc_y; // y轴的加速度
			this.v_angle = v_angle; // 角度变化,负为顺时针
			this.v_zoom = v_zoom; // 缩放比例的变化
			this.zoom_max = zoom_max; // 缩放比例的上限
			this.v_alpha = v_alpha; // 透明度的变化
			this.ter_y = ter_y; // 终点

			// 随机图片
			animation.setBitmap(bmp_star[Library2.throwDice(0, 2)]);
		}

		public void paint(Canvas canvas) {
			animation.draw(canvas, x, y);
		}

		public void update() {
			// 越界清除
			if ((vy > 0 && y > ter_y) || alpha <= 10) {
				clear();
			} else {
				animation.updataFrame();
				x += vx;
				y += vy;
				vy += acc_y;
				animation.angle += v_angle; // 角度
				// 放大
				if (animation.zoom_x < zoom_max) {
					animation.zoom_x += v_zoom;
					// Clamp so zoom stops exactly at zoom_max; zoom_y follows zoom_x.
					if (animation.zoom_x > zoom_max) {
						animation.zoom_x = zoom_max;
					}
					animation.zoom_y = animation.zoom_x;
				}
				alpha += v_alpha;
				animation.alpha = (int) alpha;
			}
		}

		public void clear() {
			state = STATE_INVALID;
			nextShowStar = null;
		}

	}

	// ---------------------------------------------
	private static class StarManager {
		private Star headStar = null;
		int num = 0;

		public StarManager() {
			num = 0;
			headStar = null;
		}

		public void createStars(int sumStar, float x, float y) {
			float vx = 0; 
			float vy = 0; 
			float acc_y = 0; 
			float v_angle = 0; 
			float v_zoom = 0; 
			float zoom_max = 0; 
			float v_alpha = 0; 
			float ter_y = 0; 
			
			// Tops up until num active stars reach sumStar rather than adding sumStar more.
			while (num < sumStar) {
				vx = Library2.throwDice(20, 100) / 10.0f * GameConfig.f_zoom;
				if ((Library2.throwDice(1, 100) % 2) == 0) {
					vx = -vx;
				}
				
				// Negative, so stars start upward; e.g. a dice of 150 gives -15.0 per frame times
				// f_zoom, slowed by acc_y 3.0 per frame.
				vy = -(float)Library2.throwDice(100, 200) / 10.0f * GameConfig.f_zoom;
				acc_y = 3.0f * GameConfig.f_zoom;
				v_angle = Library2.throwDice(-100, 100) / 10.0f;
				v_zoom = Library2.throwDice(30, 300) / 1000.0f;
				zoom_max = 1.5f;
				// A dice of 100 gives -10 alpha per frame, so from 255 the star drops to 10 or
				// below after about 25 frames.
				v_alpha = -(float)Library2.throwDice(10, 150) / 10.0f;
				// The end line lies 0 to 40 below the launch point.
				ter_y = y + Library2.throwDice(0, 400) / 10.0f;
				
				addStar(x, y, vx, vy, acc_y, v_angle, v_zoom, 
    					zoom_max, v_alpha, ter_y);
				num++;
			}
		}

		public Star addStar(float x, float y, float vx, float vy, float acc_y, float v_angle, float v_zoom, 
				float zoom_max, float v_alpha, float ter_y) {
			Star newStar = Star.createStar();
			if (newStar != null) {
				newStar.init(x, y, vx, vy, acc_y, v_angle, v_zoom, 
    					zoom_max, v_alpha, ter_y);
				if (headStar != null) {
					Star tempStar = headStar;
					while (tempStar.nextShowStar != null) {
						tempStar = tempStar.nextShowStar;
					}
					tempStar.nextShowStar = newStar;
				} else {
					headStar = newStar;
				}
			}
			return newStar;
		}

		public void drawStars(Canvas canvas) {
			Star nowStar = headStar;
			while (nowStar != null) {
				nowStar.paint(canvas);
				nowStar = nowStar.nextShowStar;
			}
		}

		public void updateStars() {
			Star nowStar = headStar;
			Star fStar = null;
			Star nStar = null;
			while (nowStar != null) {
				nStar = nowStar.nextShowStar; // 缓存下一个
				// Read the next star before this call, because update() may call clear(), which
				// nulls nextShowStar.
				nowStar.update();
				if (nowStar.state == Star.STATE_INVALID) {
					// 如果要销毁的恰好是首
					num--;
					if (fStar == null) {
						headStar = nStar;
					} else {
						fStar.nextShowStar = nStar;
					}
				} else {
					fStar = nowStar;
				}
				nowStar = nStar;
			}
			// An empty show list resets num, so createStars can spawn again even if some adds
			// found no free star.
			if (headStar == null) {
				num = 0;
			}
		}
	};
}
