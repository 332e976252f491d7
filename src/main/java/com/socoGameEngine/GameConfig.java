package com.socoGameEngine;

/**
 * Screen and timing values of the game. The layout is designed for 533x854; f_zoom scales
 * design units to pixels.
 */
public class GameConfig {

	public static float f_zoom = 1, f_zoomx = 1, f_zoomy = 1;
	/** Pixels of the screen, set by MainActivity.initGame. */
	public static int GameScreen_Width = 533, GameScreen_Height = 854;
	/** Ticks per second. */
	public static int Onetime = 20;
	/** Tick counter, counted by the loop. */
	public static int i_coke = 0;

	// Glyph order of the digit strip images.
	public static char[] Char_num1 = "0123456789".toCharArray();
	public static char[] Char_num2 = "0123456789:".toCharArray();
	public static char[] Char_num3 = "0123456789-+x:".toCharArray();
	public static char[] Char_num4 = "0123456789x:".toCharArray();

	// Set by the game after initGame; images are always read as .png assets and no memory
	// overlay is drawn, which is what the game asks for.
	public static boolean b_showMemory = false;
	public static boolean b_PngRead = true;

	/** Milliseconds per tick. */
	public static int getSleepTime() {
		return 1000 / Onetime;
	}
}
