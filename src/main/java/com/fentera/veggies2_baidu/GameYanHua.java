/*
 * Keeps up to ten particle bursts in one shared static pool. addyanhua puts a burst in the first
 * empty slot, with every particle starting at the same centre and moving at a random speed and
 * angle. updatayanhua moves each particle and slows it by a tenth every frame. paintyanhua draws
 * each particle as a dot whose core colour blends across the burst's life. If callers do not clear
 * finished slots, the pool fills and new bursts are dropped without notice.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/**
 * 烟花：一团粒子从中心炸开，慢慢停下并变淡。
 * yanhua 是烟花池，null 为空位；调用处画完后调 updatayanhua，返回 true 时把位置设为 null。
 */
public class GameYanHua {
	public static GameYanHua[] yanhua = new GameYanHua[10];

	private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	int color;
	float[] x, y, vx, vy;
	int time, time_max;

	/**
	 * 加一个烟花，池满时不加。
	 * @param color 颜色，-1为随机
	 * @param num 粒子数
	 * @param x 中心
	 * @param y 中心
	 * @param w 横向炸开的半径
	 * @param h 纵向炸开的半径
	 * @param time 持续的帧数
	 * @param b 调用处只传 false，不用
	 */
	public static void addyanhua(int color, int num, int x, int y, int w, int h, int time, boolean b) {
		for (int i = 0; i < yanhua.length; i++) {
			if (yanhua[i] == null) {
				GameYanHua yh = new GameYanHua();
				// For a random colour, each channel is drawn from 100..255 inclusive, so a random
				// burst is never near black.
				yh.color = color == -1 ? Color.rgb(Library2.throwDice(100, 255), Library2.throwDice(100, 255),
						Library2.throwDice(100, 255)) : color;
				yh.time_max = time;
				yh.x = new float[num];
				yh.y = new float[num];
				yh.vx = new float[num];
				yh.vy = new float[num];
				for (int j = 0; j < num; j++) {
					// 每帧速度乘0.9，走的总路程约为初速度的10倍，所以最远到 w,h
					float jiaodu = Library2.throwDice(0, 359);
					// Example: r=0.1 and w=50 give a starting speed of 5 px per frame, and the
					// decayed steps add up to at most 50 px, the full radius.
					float r = Library2.throwDice(30, 100) / 1000f;
					yh.x[j] = x;
					yh.y[j] = y;
					// w and h scale the x and y speeds separately, so unequal values give an
					// elliptical burst.
					yh.vx[j] = Library2.getAngleX(jiaodu, w * r);
					yh.vy[j] = Library2.getAngleY(jiaodu, h * r);
				}
				yanhua[i] = yh;
				return;
			}
		}
	}

	/**
	 * 走一帧，烟花结束时返回 true。
	 */
	public static boolean updatayanhua(GameYanHua yh) {
		for (int j = 0; j < yh.x.length; j++) {
			yh.x[j] += yh.vx[j];
			yh.y[j] += yh.vy[j];
			yh.vx[j] *= 0.9f;
			yh.vy[j] *= 0.9f;
		}
		// The count goes up after the move. With time_max 20, the 20th call is the first to return
		// true.
		return ++yh.time >= yh.time_max;
	}

	/**
	 * 画烟花：每个粒子是烟花颜色的圆点，中间一个小亮点从color2渐变到color1。
	 * @param size 圆点直径（未缩放）
	 * @param isjianbian 为 true 时粒子随时间变淡
	 */
	public static void paintyanhua(Canvas canvas, GameYanHua yh, int color1, int color2, int size, boolean isjianbian) {
		// t runs from 0 up to just under 1 while the burst is live.
		float t = (float) yh.time / yh.time_max;
		// Example: time 10 of 20 gives alpha 127.
		int alpha = isjianbian ? (int) (255 * (1 - t)) : 255;
		int core = Color.argb(mix(Color.alpha(color2), Color.alpha(color1), t), mix(Color.red(color2), Color.red(color1), t),
				mix(Color.green(color2), Color.green(color1), t), mix(Color.blue(color2), Color.blue(color1), t));
		float r = size * GameConfig.f_zoom / 2;
		for (int j = 0; j < yh.x.length; j++) {
			paint.setColor(yh.color);
			// setColor replaces the alpha, so the fade is applied again for each particle. The
			// core below keeps core's own alpha.
			paint.setAlpha(alpha);
			canvas.drawCircle(yh.x[j], yh.y[j], r, paint);
			paint.setColor(core);
			canvas.drawCircle(yh.x[j], yh.y[j], r / 2, paint);
		}
	}

	/**
	 * Linear blend: a=0, b=255, t=0.5 gives 127.
	 */
	private static int mix(int a, int b, float t) {
		return (int) (a + (b - a) * t);
	}
}
