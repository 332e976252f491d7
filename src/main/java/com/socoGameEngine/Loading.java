package com.socoGameEngine;

/**
 * The screen shown by GameManager.ResetToRunModule. B_state: 1 covers the old screen, 2 covers
 * it fully (the new module is installed then), 3 uncovers the new screen, 4 done.
 */
public abstract class Loading extends Module {

	/** Progress 0..100 of the module being installed, set by GameManager. */
	public static int Time = 0;

	public byte B_state;

	public abstract byte getLoadingState();

	/** Called once when the loading reaches state 4. */
	public abstract byte release();
}
