package com.fentera.veggies2_baidu;

/**
 * Builds level scripts as three-level short arrays: phases, then rows in each phase, then the
 * values of a row. Every call allocates new arrays, so a caller may change a returned script
 * without affecting later calls. Indices that are never assigned stay 0 because Java zero-fills
 * new arrays, and many rows rely on that for [0].
 */
public class GameScript {

	/**
	 * Four phases. The first phase opens with a row whose [0] is 15 and [1] is 1, and the last
	 * phase closes with {15, -1}. Keep the two in step when reordering phases.
	 */
	private short[][][] script_3_18() {
		short[][][] waveScript = new short[4][][];
		short[][] waveStrs = new short[8][];
		// Indices 2 and 4 are left at 0. This row does not follow the count rule used by the rows
		// led by 0.
		short[] waveStr = new short[12];
		waveStr[0] = 15;
		waveStr[1] = 1;
		waveStr[3] = 150;
		waveStr[5] = 90;
		waveStr[6] = 40;
		waveStr[7] = 8;
		waveStr[8] = 450;
		waveStr[9] = 180;
		waveStr[10] = 270;
		waveStr[11] = 60;

		waveStrs[0] = waveStr;
		waveStrs[1] = new short[] { 6, 2 };
		// A new array is allocated before each row is filled. Writing through waveStr again
		// without new would alter the row already stored in waveStrs.
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 150;
		waveStr[3] = 3;
		// [4] stays 0, so the entries after the count are 0, 4, 8. In every row led by 0, the
		// length is 4 plus the value at [3]; here 4 + 3 = 7.
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[2] = waveStr;
		waveStr = new short[8];
		waveStr[1] = 45;
		waveStr[2] = 200;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[4] = waveStr;
		
		waveStrs[5] = new short[]{3, 60};
		
		// This gives {6, 0}, the same value the other scripts write as a literal.
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[6] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[7] = waveStr;
		
		waveScript[0] = waveStrs;

		// waveStrs now points to a new array. waveScript[0] keeps the rows built above.
		waveStrs = new short[4][];
		waveStrs[0] = new short[] { 6, 2 };
		// Rows led by 2 have a different layout, with no count at [3] and no trailing list.
		waveStrs[1] = new short[] { 2, 42, 200, 1, 3, 60 };
		waveStrs[2] = new short[] { 2, 45, 200, 4, 3, 60 };
		waveStrs[3] = new short[] { 2, 42, 200, 7, 3, 60 };
		waveScript[1] = waveStrs;

		// Each outer array is sized to exactly the slots filled below. A slot left unset would
		// stay null rather than empty.
		waveStrs = new short[12][];
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[0] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 43;
		waveStr[2] = 350;
		waveStr[3] = 2;
		waveStr[5] = 8;
		waveStrs[1] = waveStr;
		waveStrs[2] = new short[] { 6, 2 };
		
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 4;
		waveStr[6] = 7;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 450;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[4] = waveStr;
		
		waveStrs[5] = new short[]{3, 60};
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 190;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[7] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 190;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[8] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 230;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[9] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 270;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[10] = waveStr;
		
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 210;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[11] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[12][];
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 2;
		waveStrs[0] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 310;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStrs[1] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 370;
		waveStr[3] = 1;
		waveStr[4] = 3;
		waveStrs[2] = waveStr;
		
		waveStrs[3] = new short[]{3, 80};
		
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 7;
		waveStr[5] = 8;
		waveStrs[4] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 310;
		waveStr[3] = 2;
		waveStr[4] = 6;
		waveStr[5] = 7;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 370;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[6] = waveStr;
		
		waveStrs[7] = new short[]{3, 120};
		
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[8] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[9] = waveStr;
		
		waveStrs[10] = new short[]{3, 60};
		// Closing row of the last phase, matching the row led by 15 at the start of the first
		// phase.
		waveStrs[11] = new short[]{15, -1};
		waveScript[3] = waveStrs;

		return waveScript;
	}

	/**
	 * Five phases. The first phase opens with {13, 1}, and the final phase holds only {13, 0}.
	 */
	private short[][][] script_3_19() {
		short[][][] waveScript = new short[5][][];
		// Eighteen slots, all filled below. Change the size together with the number of rows.
		short[][] waveStrs = new short[18][];
		waveStrs[0] = new short[] { 13, 1 };
		// Rows led by 14 are written here with [1] = 1. The later row led by 14 leaves [1] at 0.
		waveStrs[1] = new short[] { 14, 1, 150, 500, 1, 2 };
		waveStrs[2] = new short[] { 6, 2 };
		short[] waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 300;
		waveStr[3] = 1;
		waveStr[4] = 2;
		waveStrs[5] = waveStr;
		waveStrs[6] = new short[] { 6, 2 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 375;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStrs[7] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 5;
		waveStr[5] = 7;
		waveStrs[8] = waveStr;
		waveStrs[9] = new short[] { 3, 120 };
		waveStrs[10] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 300;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[11] = waveStr;
		waveStrs[12] = new short[] { 6, 2 };
		waveStrs[13] = new short[] { 3, 60 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 375;
		waveStr[3] = 2;
		waveStr[4] = 5;
		waveStr[5] = 7;
		waveStrs[14] = waveStr;
		waveStrs[15] = new short[] { 3, 60 };
		waveStrs[16] = new short[] { 6, 0 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 4;
		waveStr[6] = 7;
		waveStrs[17] = waveStr;
		waveScript[0] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 325;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 325;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 120 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 150;
		// Count 5 with entries 2 through 6 at [4..8], so the length is 4 + 5 = 9.
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 80 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[6];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[9] = waveStr;
		waveScript[1] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 200;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[2] = waveStr;
		waveStr = new short[7];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[3] = waveStr;
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 300;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[4] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 350;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 180 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[9] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[13][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 320;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 80 };
		waveStr = new short[7];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 60 };
		waveStr = new short[8];
		waveStr[1] = 42;
		waveStr[2] = 200;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 60 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[8] = waveStr;
		waveStrs[9] = new short[] { 3, 120 };
		waveStrs[10] = new short[] { 6, 0 };
		waveStr = new short[6];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[11] = waveStr;
		waveStr = new short[6];
		// [1] is left at 0, unlike the literal row led by 14 that opens the first phase.
		waveStr[0] = 14;
		waveStr[2] = 150;
		waveStr[3] = 200;
		waveStr[4] = 2;
		waveStr[5] = 5;
		waveStrs[12] = waveStr;
		waveScript[3] = waveStrs;

		// The final phase has a single row, so its array length is 1.
		waveStrs = new short[1][];
		waveStrs[0] = new short[] { 13, 0 };
		waveScript[4] = waveStrs;

		return waveScript;
	}

	/**
	 * Six phases, framed like the previous script with {13, 1} first and a lone {13, 0} phase
	 * last.
	 */
	private short[][][] script_3_20() {
		short[][][] waveScript = new short[6][][];
		short[][] waveStrs = new short[6][];
		waveStrs[0] = new short[] { 13, 1 };
		waveStrs[1] = new short[] { 14, 1, 150, 500, 1, 2 };
		waveStrs[2] = new short[] { 6, 0 };
		short[] waveStr = new short[6];
		waveStr[1] = 43;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 3, 80 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[5] = waveStr;
		waveScript[0] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 190;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 190;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[3] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 230;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[4] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 270;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 210;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 120 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 2;
		waveStr[6] = 3;
		waveStrs[9] = waveStr;
		waveScript[1] = waveStrs;

		waveStrs = new short[9][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 325;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 3, 120 };
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 200;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[5] = waveStr;
		waveStrs[6] = new short[] { 3, 120 };
		waveStrs[7] = new short[] { 6, 1 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 4;
		waveStr[5] = 5;
		waveStr[6] = 6;
		waveStrs[8] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[7][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 320;
		waveStr[3] = 2;
		// [4] stays 0, so the two listed entries are 0 and 8 (4 + 2 = 6).
		waveStr[5] = 8;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 80 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 5;
		// [4] stays 0, giving the five entries 0, 2, 4, 6, 8 (4 + 5 = 9).
		waveStr[5] = 2;
		waveStr[6] = 4;
		waveStr[7] = 6;
		waveStr[8] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 40 };
		waveStr = new short[8];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[6] = waveStr;
		waveScript[3] = waveStrs;

		waveStrs = new short[12][];
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 350;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[0] = waveStr;
		waveStrs[1] = new short[] { 3, 60 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 300;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 60 };
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 3;
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 200 };
		waveStrs[6] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 200;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[7] = waveStr;
		waveStrs[8] = new short[] { 3, 120 };
		waveStrs[9] = new short[] { 6, 1 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStrs[10] = waveStr;
		waveStr = new short[6];
		// Same layout as the earlier row led by 14, with [1] left at 0.
		waveStr[0] = 14;
		waveStr[2] = 150;
		waveStr[3] = 200;
		waveStr[4] = 2;
		waveStr[5] = 5;
		waveStrs[11] = waveStr;
		waveScript[4] = waveStrs;

		waveStrs = new short[1][];
		waveStrs[0] = new short[] { 13, 0 };
		waveScript[5] = waveStrs;

		return waveScript;
	}
}
