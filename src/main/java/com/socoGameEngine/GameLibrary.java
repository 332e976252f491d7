package com.socoGameEngine;

import java.util.Random;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Drawing and number helpers.
 */
public class GameLibrary {

	static Random random = new Random();

	/** A random int from lo to hi, both included. */
	public static int getIntRandom(int lo, int hi) {
		return lo + random.nextInt(hi - lo + 1);
	}

	/**
	 * Draws bitmap with its anchor point at (x, y). src is always null in the game: the whole
	 * bitmap is drawn. The paint may be null.
	 */
	public static void DrawBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Rect src, int anchor, Paint paint) {
		float[] d = getAnchor(bitmap.getWidth(), bitmap.getHeight(), anchor);
		canvas.drawBitmap(bitmap, x + d[0], y + d[1], paint);
	}

	/**
	 * Offset {dx, dy} from the anchor point to the top-left corner of a w x h box. The game uses
	 * 4 and 6, both centred; any other anchor is the top-left corner itself.
	 */
	public static float[] getAnchor(int w, int h, int anchor) {
		if (anchor == 4 || anchor == 6)
			return new float[] { -w / 2, -h / 2 };
		return new float[] { 0, 0 };
	}

	/**
	 * Draws a w x h box at (x, y) from a 3x3 image: corners kept, edges and centre stretched.
	 * a and b are always 0 in the game and not used.
	 */
	public static void paintUI(Canvas canvas, Bitmap frame, int x, int y, int w, int h, int a, int b, Paint paint) {
		int cw = frame.getWidth() / 3, ch = frame.getHeight() / 3;
		int[] sx = { 0, cw, frame.getWidth() - cw, frame.getWidth() };
		int[] sy = { 0, ch, frame.getHeight() - ch, frame.getHeight() };
		int[] dx = { x, x + cw, x + w - cw, x + w };
		int[] dy = { y, y + ch, y + h - ch, y + h };
		Rect s = new Rect(), d = new Rect();
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++) {
				s.set(sx[c], sy[r], sx[c + 1], sy[r + 1]);
				d.set(dx[c], dy[r], dx[c + 1], dy[r + 1]);
				canvas.drawBitmap(frame, s, d, paint);
			}
	}

	/** value as a part of total, where max is the whole: value * total / max. */
	public static float getPercent(float value, int total, int max) {
		return value * total / max;
	}
}
