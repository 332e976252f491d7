package com.socoGameEngine;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Images from the assets: name "menu/bg0_0" is the file assets/menu/bg0_0.png, scaled by
 * f_zoom. Each call gives a new Bitmap, so freeing one never touches another's.
 */
public class GameImage {

	static AssetManager assets;

	/** The image, or null when there is none. */
	public static Bitmap getImage(String name) {
		Bitmap b = read(name);
		return b == null ? null : zoom(b);
	}

	/** The image cut into cols x rows frames, row by row. mode is not used. */
	public static Bitmap[] getAutoSizecutBitmap(String name, int cols, int rows, byte mode) {
		Bitmap b = read(name);
		if (b == null)
			return null;
		int w = b.getWidth() / cols, h = b.getHeight() / rows;
		Bitmap[] frames = new Bitmap[cols * rows];
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				frames[r * cols + c] = zoom(Bitmap.createBitmap(b, c * w, r * h, w, h));
		if (frames[0] != b)
			b.recycle();
		return frames;
	}

	public static void delImage(Bitmap b) {
		if (b != null && !b.isRecycled())
			b.recycle();
	}

	public static void delImageArray(Bitmap[] bs) {
		if (bs == null)
			return;
		for (Bitmap b : bs)
			delImage(b);
	}

	static Bitmap read(String name) {
		try {
			InputStream in = assets.open(name + ".png");
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** b scaled by f_zoom (b itself at 1). */
	static Bitmap zoom(Bitmap b) {
		if (GameConfig.f_zoom == 1)
			return b;
		int w = Math.max(1, Math.round(b.getWidth() * GameConfig.f_zoom));
		int h = Math.max(1, Math.round(b.getHeight() * GameConfig.f_zoom));
		Bitmap z = Bitmap.createScaledBitmap(b, w, h, true);
		if (z != b)
			b.recycle();
		return z;
	}
}
