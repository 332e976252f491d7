package com.socoGameEngine;

import android.graphics.ColorMatrix;

/**
 * Colour matrix helpers.
 */
public class ColorChange {

	/** Sets the matrix's offsets: r, g, b and a are added to each colour's channels. */
	public static void setTranslate(ColorMatrix cm, float r, float g, float b, float a) {
		float[] m = cm.getArray();
		m[4] = r;
		m[9] = g;
		m[14] = b;
		m[19] = a;
	}
}
