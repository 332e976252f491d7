package com.socoGameEngine;

import java.util.ArrayList;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Text wrapped to a box width. In the string "%n%" breaks the line and "%0%", "%1%", "%2%" stand
 * for the keywords. The box height only counts pages; the text is not clipped here.
 */
public class TextBox {

	/** Width of the box, the wrap width. */
	public int width;
	int boxHeight;
	String text;
	String[] keyWords = new String[3];
	ArrayList<String> lines = new ArrayList<String>();
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TextBox() {
		paint.setColor(Color.BLACK);
	}

	public void setTextSize(int size) {
		paint.setTextSize(size);
		wrap();
	}

	public void setBoxSize(int w, int h) {
		width = w;
		boxHeight = h;
		wrap();
	}

	public void setDefaultColor(int color) {
		paint.setColor(color);
	}

	/** Keyword i (0..2); it stays set for later strings. */
	public void setKeyWord(int i, String word) {
		keyWords[i] = word;
	}

	public void setString(String s) {
		text = s;
		wrap();
	}

	/** Breaks the text into lines no wider than width. */
	void wrap() {
		lines.clear();
		if (text == null)
			return;
		String s = text;
		for (int i = 0; i < keyWords.length; i++)
			if (keyWords[i] != null)
				s = s.replace("%" + i + "%", keyWords[i]);
		for (String part : s.split("%n%", -1)) {
			if (part.length() == 0)
				lines.add(part);
			while (part.length() > 0) {
				int n = width > 0 ? Math.max(1, paint.breakText(part, true, width, null)) : part.length();
				lines.add(part.substring(0, n));
				part = part.substring(n);
			}
		}
	}

	int lineHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		return (int) Math.ceil(fm.descent - fm.ascent);
	}

	/** Height of the whole text in pixels. */
	public int height() {
		return lines.size() * lineHeight();
	}

	/** Number of box heights the text needs. */
	public int page() {
		if (boxHeight <= 0)
			return 1;
		return Math.max(1, (height() + boxHeight - 1) / boxHeight);
	}

	/** Draws the text with its top-left corner at (x, y). */
	public void paintText(Canvas canvas, int x, int y) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		int lh = lineHeight();
		for (int i = 0; i < lines.size(); i++)
			canvas.drawText(lines.get(i), x, y - fm.ascent + i * lh, paint);
	}

	public void Close() {
		lines.clear();
		text = null;
	}
}
