/*
 * Shared helpers for random draws, hit tests, bitmap drawing with transforms and colour offsets,
 * digit strings drawn from images, angle and vector conversion with y flipped for the screen,
 * nine-slice frames, gradients and calendar differences. The drawing methods reuse one static
 * Paint, Matrix, Rect and RectF and reset them on each call, so each call overwrites the state
 * left by the last one.
 */
package com.fentera.veggies2_baidu;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Random;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.socoGameEngine.ColorChange;
import com.socoGameEngine.GameConfig;

/**
 * 游戏用到的绘图和数学方法。
 * 角度都是度数：getAngle 以向右为0、向上为90（屏幕y向下）；drawImage 的角度按 Canvas.rotate 顺时针。
 */
public class Library2 {
	/** 颜色矩阵，只改偏移列（ColorChange.setTranslate）。 */
	public static ColorMatrix mCM = new ColorMatrix();

	private static Random random = new Random();
	private static Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private static Matrix matrix = new Matrix();
	private static Rect src = new Rect();
	private static RectF dst = new RectF();

	/**
	 * 随机数，a到b都能取到（a==b时返回a）。
	 */
	public static int throwDice(int a, int b) {
		// b must be at least a: b-a+1 is the bound for nextInt, which throws when the bound is not
		// positive. throwDice(30,100) has 71 possible results.
		return a + random.nextInt(b - a + 1);
	}

	/**
	 * 按累加概率取下标：在[0,最后一个值)里取r，返回第一个r<gailv[i]的i；总数为0时返回-1。
	 */
	public static int throwDice(int[] gailv) {
		// gailv must hold running totals in ascending order. Example: {20,50,100} draws r in
		// 0..99, and r=35 returns 1, so the three chances are 20%, 30% and 50%.
		int max = gailv[gailv.length - 1];
		if (max <= 0)
			return -1;
		int r = random.nextInt(max);
		for (int i = 0; i < gailv.length; i++) {
			if (r < gailv[i])
				return i;
		}
		// This is reached only when the totals are not ascending.
		return -1;
	}

	/**
	 * 点(x,y)是否在矩形(l,t,r,b)里，边上也算。
	 */
	public static boolean CollisionTest(float x, float y, float l, float t, float r, float b) {
		return x >= l && x <= r && y >= t && y <= b;
	}

	/**
	 * 画图：左上角在(x,y)，缩放sx,sy（负数为原地镜像），透明度alpha，绕(x+px,y+py)顺时针转angle度。
	 */
	public static void drawImage(Canvas canvas, Bitmap bitmap, float x, float y, float sx, float sy, int alpha,
			float angle, float px, float py) {
		drawImage(canvas, bitmap, x, y, sx, sy, alpha, angle, px, py, 0, 0, 0);
	}

	/**
	 * 同上，r,g,b 是加到每个颜色通道上的值（-255..255）。
	 */
	public static void drawImage(Canvas canvas, Bitmap bitmap, float x, float y, float sx, float sy, int alpha,
			float angle, float px, float py, int r, int g, int b) {
		matrix.reset();
		// The order of steps matters: scale about the origin, then move into place, then rotate
		// about the screen-space pivot. Example: sx=-1, width 40, x=100 maps the image to 0..-40,
		// and the shift of 140 puts it back at 100..140, mirrored.
		matrix.setScale(sx, sy);
		// 负的缩放以图片自己的范围为准镜像，位置不变
		matrix.postTranslate(x + (sx < 0 ? -sx * bitmap.getWidth() : 0), y + (sy < 0 ? -sy * bitmap.getHeight() : 0));
		if (angle != 0)
			matrix.postRotate(angle, x + px, y + py);
		// Reset drops the colour filter a previous call may have left, and it also clears the
		// flags, which is why they are set again.
		paint.reset();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		paint.setAlpha(alpha);
		if (r != 0 || g != 0 || b != 0) {
			ColorChange.setTranslate(mCM, r, g, b, 0);
			paint.setColorFilter(new ColorMatrixColorFilter(mCM));
		}
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	/**
	 * 画数字：从(x,y)左上角往右画，每个字用它在chars里的下标取图，间距为字宽加jiange。
	 */
	public static void DrawNumber(Canvas canvas, Bitmap[] bitmap, int x, int y, char[] chars, String str,
			Paint p, int jiange) {
		for (int i = 0; i < str.length(); i++) {
			// A character not in chars is skipped and does not move x.
			int index = indexOf(chars, str.charAt(i));
			if (index < 0)
				continue;
			canvas.drawBitmap(bitmap[index], x, y, p);
			x += bitmap[index].getWidth() + jiange;
		}
	}

	/**
	 * 同上，按size缩放，间距为字宽*size加jiange。w,h 只是调用处传下来的字高，不影响画法。
	 */
	public static void DrawNumber(Canvas canvas, Bitmap[] bitmap, int x, int y, int w, int h, char[] chars,
			String str, Paint p, int jiange, float size) {
		float tempX = x;
		for (int i = 0; i < str.length(); i++) {
			int index = indexOf(chars, str.charAt(i));
			if (index < 0)
				continue;
			// tempX is a float, so scaled widths such as 15*0.5=7.5 do not lose their fraction.
			dst.set(tempX, y, tempX + bitmap[index].getWidth() * size, y + bitmap[index].getHeight() * size);
			canvas.drawBitmap(bitmap[index], null, dst, p);
			tempX += bitmap[index].getWidth() * size + jiange;
		}
	}

	private static int indexOf(char[] chars, char c) {
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == c)
				return i;
		}
		return -1;
	}

	/**
	 * (dx,dy)的方向角，0..360度，向右0、向上90（屏幕y向下）。
	 */
	public static float getAngle(float dx, float dy) {
		// Negating dy turns screen-up into positive. Example: (0,-10) gives 90 and (0,10) gives
		// -90, which becomes 270.
		float jiaodu = (float) Math.toDegrees(Math.atan2(-dy, dx));
		if (jiaodu < 0)
			jiaodu += 360;
		return jiaodu;
	}

	/** 角度jiaodu、长度r的x分量。 */
	public static float getAngleX(float jiaodu, float r) {
		return (float) (r * Math.cos(Math.toRadians(jiaodu)));
	}

	/** 角度jiaodu、长度r的y分量（屏幕y向下，所以取负）。 */
	public static float getAngleY(float jiaodu, float r) {
		// This is the inverse of getAngle: getAngleY(90,5) is -5, which moves up the screen.
		return (float) (-r * Math.sin(Math.toRadians(jiaodu)));
	}

	/** 两点距离。 */
	public static float sqrtValue(int x1, int y1, int x2, int y2) {
		// The differences are widened to double before squaring, so the squares cannot overflow an
		// int.
		return (float) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
	}

	/** 按比例：a*b/c。 */
	public static int getProportionW(int a, int b, int c) {
		// Multiplying first keeps precision: (7,3,2) gives 21/2=10, where 7/2*3 would give 9.
		return a * b / c;
	}

	/**
	 * 用color和alpha填充矩形(l,t,r,b)，做遮罩。p为null时用自己的画笔，否则改p的颜色。
	 */
	public static void paintzhao(Canvas canvas, Paint p, int color, int alpha, float l, float t, float r, float b) {
		// A caller's p keeps the new style, colour and alpha after the call.
		if (p == null) {
			p = paint;
			p.reset();
		}
		p.setStyle(Paint.Style.FILL);
		p.setColor(color);
		p.setAlpha(alpha);
		canvas.drawRect(l, t, r, b, p);
	}

	/**
	 * 用3x3切块的框图画(x,y,w,h)的框：四角不变，四边拉伸，中间填(r,g,b)；r为-1000时中间不填。
	 */
	public static void paintUI(Canvas canvas, Paint p, Bitmap bitmap, int x, int y, int w, int h, int r, int g, int b) {
		// Each corner is a third of the bitmap. A 30x30 frame drawn 100 wide keeps 10-pixel
		// corners and stretches the middle over 80.
		int cw = bitmap.getWidth() / 3;
		int ch = bitmap.getHeight() / 3;
		int[] sx = { 0, cw, bitmap.getWidth() - cw, bitmap.getWidth() };
		int[] sy = { 0, ch, bitmap.getHeight() - ch, bitmap.getHeight() };
		int[] dx = { x, x + cw, x + w - cw, x + w };
		int[] dy = { y, y + ch, y + h - ch, y + h };
		paint.reset();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		if (r != -1000) {
			// Only the low 8 bits of each value are used, and the fill is always opaque.
			paint.setColor(0xff000000 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff));
			canvas.drawRect(dx[1], dy[1], dx[2], dy[2], paint);
		}
		// i picks the column and j the row. The centre cell is skipped because the filled
		// rectangle replaces it.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (i == 1 && j == 1)
					continue;
				src.set(sx[i], sy[j], sx[i + 1], sy[j + 1]);
				dst.set(dx[i], dy[j], dx[i + 1], dy[j + 1]);
				canvas.drawBitmap(bitmap, src, dst, paint);
			}
		}
	}

	/**
	 * 全屏竖直渐变，上color1下color2。
	 */
	public static void paintjianbian(Canvas canvas, int color1, int color2) {
		paint.reset();
		paint.setShader(new LinearGradient(0, 0, 0, GameConfig.GameScreen_Height, color1, color2, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.setShader(null);
	}

	/**
	 * 两个日期相差的天数（按日历日，同一天为0）。
	 */
	public static long daysBetween(Calendar c1, Calendar c2) {
		return toDay(c2) - toDay(c1);
	}

	private static long toDay(Calendar c) {
		// Calendar months start at 0, so 1 is added for LocalDate. The time of day is dropped, so
		// 23:59 to 00:01 the next day counts as 1, and the result is negative when c2 is earlier.
		return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).toEpochDay();
	}

	/**
	 * 两个时间相差的秒数。
	 */
	public static long SecondBetween(Calendar c1, Calendar c2) {
		// Integer division truncates, so 1999 ms counts as 1 second.
		return (c2.getTimeInMillis() - c1.getTimeInMillis()) / 1000;
	}

	/**
	 * 高度z在屏幕上的y偏移（z向上为负），和方向无关。
	 */
	public static float transformcoordinateY(float z, float jiaodu) {
		return z;
	}

	/**
	 * 帧号：每b个计数走一格，a格一循环。
	 */
	public static int Test(int n, int a, int b) {
		// Example: n=7, a=4, b=2 gives 3; n=8 wraps to 0.
		return n / b % a;
	}

	/**
	 * 打乱数组：随机交换num次。
	 */
	public static void RandomArray(int[] array, int num) {
		for (int i = 0; i < num; i++) {
			// The two indices are drawn independently and may be equal, in which case the swap
			// changes nothing. num 0 leaves the array untouched.
			int a = random.nextInt(array.length);
			int b = random.nextInt(array.length);
			int temp = array[a];
			array[a] = array[b];
			array[b] = temp;
		}
	}
}
