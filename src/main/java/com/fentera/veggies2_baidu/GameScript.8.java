package com.fentera.veggies2_baidu;

/**
 * Stage scripts as nested short arrays: each method returns one array per level, and each level is
 * an ordered list of rows. Rows that open with the same value have the same length throughout this
 * file.
 */
public class GameScript {
	

	/**
	 * Builds a new table on every call, so callers never share arrays. Each `new short[n][]` size
	 * must equal the number of rows filled in, because Java leaves any unset slot null.
	 */
	private short[][][] script_1_11()
	{
	    // Four slots, one per level below. Storing a fifth level without raising this size throws
	    // ArrayIndexOutOfBoundsException.
	    short[][][] script = new short[4][][];

		// level-1
		short[][] level = new short[7][];
		level[0] = new short[] { 14, 1, 180, 360, 1, 2 };
		// Rows opening with 6 carry one more value; this file uses only 0, 1 or 2.
		level[1] = new short[] { 6, 2 };
		level[2] = new short[] { 0, 0, 300, 1, 4 };
		// The fourth value, 3, matches the three values after it (3, 4, 5). The row above has 1
		// followed by one value.
		level[3] = new short[] { 0, 0, 260, 3, 3, 4, 5 };
		level[4] = new short[] { 0, 0, 220, 5, 2, 3, 4, 5, 6 };
		// Rows opening with 3 carry one more value, ranging from 30 to 180 in this file.
		level[5] = new short[] { 3, 60 };
		// Rows opening with 5, 14 or 2 always have six entries in this file.
		level[6] = new short[] { 5, 8, 200, 200, 420, 360 };
		script[0] = level;

		// level-2
		level = new short[12][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 6, 150, 3, 2, 4, 6 };
		level[2] = new short[] { 6, 0 };
		level[3] = new short[] { 0, 5, 225, 2, 3, 5 };
		level[4] = new short[] { 3, 90 };
		level[5] = new short[] { 5, 8, 70, 200, 270, 360 };
		level[6] = new short[] { 6, 1 };
		level[7] = new short[] { 0, 4, 425, 1, 6 };
		level[8] = new short[] { 3, 30 };
		level[9] = new short[] { 0, 4, 500, 1, 4 };
		level[10] = new short[] { 3, 40 };
		level[11] = new short[] { 5, 10, 200, 160, 380, 400 };
		script[1] = level;

		// level-3
		level = new short[9][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 2, 6, 150, 0, 3, 30 };
		level[2] = new short[] { 3, 90 };
		level[3] = new short[] { 2, 6, 150, 7, 3, 30 };
		level[4] = new short[] { 3, 90 };
		level[5] = new short[] { 6, 0 };
		level[6] = new short[] { 0, 5, 400, 3, 3, 4, 5 };
		level[7] = new short[] { 3, 60 };
		level[8] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[2] = level;

		// level-4
		level = new short[23][];
		level[0] = new short[] { 0, 5, 150, 1, 4 };
		level[1] = new short[] { 3, 60 };
		level[2] = new short[] { 0, 5, 225, 1, 0 };
		level[3] = new short[] { 3, 60 };
		level[4] = new short[] { 0, 5, 300, 1, 6 };
		level[5] = new short[] { 3, 60 };
		level[6] = new short[] { 0, 5, 225, 1, 7 };
		level[7] = new short[] { 3, 60 };
		level[8] = new short[] { 0, 5, 300, 1, 2 };
		level[9] = new short[] { 3, 30 };
		level[10] = new short[] { 5, 8, 100, 300, 300, 500 };
		level[11] = new short[] { 3, 30 };
		level[12] = new short[] { 0, 5, 150, 1, 4 };
		level[13] = new short[] { 3, 60 };
		level[14] = new short[] { 0, 5, 225, 1, 0 };
		level[15] = new short[] { 3, 60 };
		level[16] = new short[] { 0, 5, 300, 1, 6 };
		level[17] = new short[] { 0, 4, 500, 2, 3, 5 };
		level[18] = new short[] { 3, 60 };
		level[19] = new short[] { 5, 10, 100, 200, 400, 360 };
		level[20] = new short[] { 3, 60 };
		level[21] = new short[] { 6, 1 };
		level[22] = new short[] { 0, 6, 400, 3, 3, 4, 5 };
		script[3] = level;
		
		return script;
	}

	private short[][][] script_1_10()
	{
	    // Six slots, since this script has six levels, one more than the others here.
	    short[][][] script = new short[6][][];

		// level-1
		short[][] level = new short[5][];
		level[0] = new short[] { 14, 1, 180, 500, 1, 1 };
		level[1] = new short[] { 6, 1 };
		level[2] = new short[] { 2, 6, 150, 2, 3, 60 };
		level[3] = new short[] { 3, 180 };
		level[4] = new short[] { 2, 6, 150, 6, 3, 60 };
		script[0] = level;

		// level-2
		level = new short[5][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 300, 1, 4 };
		level[2] = new short[] { 0, 5, 225, 2, 3, 5 };
		level[3] = new short[] { 0, 4, 460, 1, 4 };
		level[4] = new short[] { 0, 4, 500, 1, 4 };
		script[1] = level;

		// level-3
		level = new short[10][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 150, 1, 1 };
		level[2] = new short[] { 3, 60 };
		level[3] = new short[] { 0, 5, 150, 1, 9 };
		level[4] = new short[] { 3, 60 };
		level[5] = new short[] { 0, 5, 150, 1, 4 };
		level[6] = new short[] { 3, 60 };
		level[7] = new short[] { 0, 5, 150, 1, 6 };
		level[8] = new short[] { 3, 60 };
		level[9] = new short[] { 0, 5, 150, 1, 2 };
		script[2] = level;

		// level-4
		level = new short[7][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 6, 150, 1, 4 };
		level[2] = new short[] { 3, 30 };
		level[3] = new short[] { 0, 6, 225, 3, 2, 4, 6 };
		level[4] = new short[] { 3, 30 };
		level[5] = new short[] { 6, 0 };
		level[6] = new short[] { 0, 4, 400, 3, 3, 4, 5 };
		script[3] = level;

		// level-5
		level = new short[11][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 150, 3, 1, 3, 5 };
		level[2] = new short[] { 3, 60 };
		level[3] = new short[] { 0, 5, 150, 3, 7, 3, 5 };
		level[4] = new short[] { 3, 60 };
		level[5] = new short[] { 0, 6, 150, 1, 0 };
		level[6] = new short[] { 3, 60 };
		level[7] = new short[] { 0, 6, 225, 1, 3, 4, 5 };
		level[8] = new short[] { 3, 60 };
		level[9] = new short[] { 0, 6, 300, 1, 8 };
		level[10] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[4] = level;

		// level-6
		level = new short[1][];
		// The sixth level is a single row. It is the only row in the file that opens with 8.
		level[0] = new short[] { 8, 22 };
		script[5] = level;

		return script;
	}

	private short[][][] script_1_12()
	{
	    short[][][] script = new short[4][][];

		// level-1
		short[][] level = new short[9][];
		level[0] = new short[] { 14, 1, 100, 500, 1, 1 };
		level[1] = new short[] { 6, 0 };
		level[2] = new short[] { 0, 5, 400, 1, 4 };
		level[3] = new short[] { 3, 40 };
		level[4] = new short[] { 0, 5, 360, 2, 3, 5 };
		level[5] = new short[] { 3, 40 };
		level[6] = new short[] { 5, 8, 70, 200, 270, 360 };
		level[7] = new short[] { 3, 40 };
		level[8] = new short[] { 0, 5, 320, 2, 2, 6 };
		script[0] = level;

		// level-2
		level = new short[13][];
		level[0] = new short[] { 6, 2 };
		level[1] = new short[] { 2, 0, 300, 1, 5, 40 };
		level[2] = new short[] { 3, 50 };
		level[3] = new short[] { 5, 10, 100, 200, 400, 360 };
		level[4] = new short[] { 3, 50 };
		level[5] = new short[] { 0, 0, 240, 3, 5, 6, 7 };
		level[6] = new short[] { 3, 50 };
		level[7] = new short[] { 5, 8, 100, 200, 400, 450 };
		level[8] = new short[] { 3, 50 };
		level[9] = new short[] { 6, 1 };
		level[10] = new short[] { 0, 4, 500, 2, 3, 5 };
		level[11] = new short[] { 3, 50 };
		level[12] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[1] = level;

		// level-3
		level = new short[2][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 3, 150, 1, 4 };
		script[2] = level;

		// level-4
		level = new short[12][];
		level[0] = new short[] { 14, 1, 100, 160, 1, 2 };
		level[1] = new short[] { 6, 0 };
		level[2] = new short[] { 0, 5, 150, 3, 2, 4, 6 };
		level[3] = new short[] { 3, 50 };
		level[4] = new short[] { 5, 8, 100, 150, 300, 450 };
		level[5] = new short[] { 14, 0, 100, 160, 1, 2 };
		level[6] = new short[] { 0, 3, 360, 1, 4 };
		level[7] = new short[] { 3, 50 };
		level[8] = new short[] { 5, 8, 100, 300, 300, 500 };
		level[9] = new short[] { 0, 3, 225, 1, 4 };
		level[10] = new short[] { 6, 1 };
		level[11] = new short[] { 0, 4, 500, 2, 3, 5 };
		script[3] = level;

		return script;
	}

	private short[][][] script_1_13()
	{
	    // Five slots, matching the five levels filled below.
	    short[][][] script = new short[5][][];

		// level-1
		short[][] level = new short[2][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 5, 300, 3, 2, 4, 6 };
		script[0] = level;

		// level-2
		level = new short[7][];
		level[0] = new short[] { 0, 5, 150, 1, 4 };
		level[1] = new short[] { 3, 50 };
		level[2] = new short[] { 0, 5, 225, 1, 0 };
		level[3] = new short[] { 3, 50 };
		level[4] = new short[] { 0, 5, 300, 1, 8 };
		level[5] = new short[] { 3, 50 };
		level[6] = new short[] { 0, 5, 150, 1, 4 };
		script[1] = level;

		// level-3
		level = new short[5][];
		level[0] = new short[] { 0, 5, 150, 3, 2, 4, 6 };
		level[1] = new short[] { 3, 80 };
		level[2] = new short[] { 0, 5, 190, 2, 2, 4 };
		level[3] = new short[] { 3, 40 };
		level[4] = new short[] { 0, 3, 150, 1, 4 };
		script[2] = level;

		// level-4
		level = new short[6][];
		level[0] = new short[] { 0, 5, 150, 1, 0 };
		level[1] = new short[] { 3, 80 };
		level[2] = new short[] { 0, 3, 150, 1, 4 };
		level[3] = new short[] { 0, 5, 300, 2, 3, 5 };
		level[4] = new short[] { 3, 80 };
		level[5] = new short[] { 0, 4, 500, 3, 3, 4, 5 };
		script[3] = level;

		// level-5
		level = new short[6][];
		level[0] = new short[] { 6, 2 };
		// These five rows differ only in their fourth value, which steps from 2 to 6.
		level[1] = new short[] { 2, 0, 300, 2, 3, 40 };
		level[2] = new short[] { 2, 0, 300, 3, 3, 40 };
		level[3] = new short[] { 2, 0, 300, 4, 3, 40 };
		level[4] = new short[] { 2, 0, 300, 5, 3, 40 };
		level[5] = new short[] { 2, 0, 300, 6, 3, 40 };
		script[4] = level;

		return script;
	}

}
