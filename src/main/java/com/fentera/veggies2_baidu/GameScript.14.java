package com.fentera.veggies2_baidu;

public class GameScript {

	// Builds the script data for 3-8 as nested short arrays.
	private short[][][] script_3_8() {
		// The outer array is sized to exactly five groups. Each inner array must be sized to its
		// number of entries: one short leaves a null row, and one extra throws
		// ArrayIndexOutOfBoundsException.
		short script[][][] = new short[5][][];
		script[0] = new short[7][];
		// Every script here opens with {13, 1} and closes with a one-entry group holding {13, 0}.
		// New scripts should keep both ends.
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 1 };
		// In every entry starting with 0, the fourth value equals the count of values after it.
		// Here 2 is followed by 3 and 5, so changing the list means changing that count too.
		script[0][2] = new short[] { 0, 42, 225, 2, 3, 5 };
		script[0][3] = new short[] { 0, 42, 300, 1, 4 };
		script[0][4] = new short[] { 0, 42, 375, 2, 3, 5 };
		script[0][5] = new short[] { 3, 20 };
		script[0][6] = new short[] { 0, 42, 150, 2, 1, 7 };
		script[1] = new short[8][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 45, 400, 5, 2, 3, 4, 5, 6};
		script[1][2] = new short[] { 3, 40 };
		script[1][3] = new short[] { 6, 1 };
		script[1][4] = new short[] { 0, 42, 300, 3, 3, 4, 5 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 6, 0 };
		script[1][7] = new short[] { 0, 42, 200, 2, 3, 5 };
		// Rows have different lengths, so any reader has to use each row's own length rather than
		// a fixed width.
		script[2] = new short[13][];	
		// Entries after {6, 1} carry 42 and entries after {6, 0} carry 45. That pairing holds
		// across group boundaries too: this group opens with 45 because group 1 ended on {6, 0}.
		script[2][0] = new short[] { 0, 45, 200, 2, 1, 2 };
		script[2][1] = new short[] { 6, 1 };
		script[2][2] = new short[] { 0, 42, 260, 2, 2, 3 };
		script[2][3] = new short[] { 0, 42 ,320, 1, 3 };
		script[2][4] = new short[] { 3, 20 };
		script[2][5] = new short[] { 6, 0 };
		script[2][6] = new short[] { 0, 45, 200, 2, 7, 8 };
		script[2][7] = new short[] { 6, 1 };
		script[2][8] = new short[] { 0, 42, 260, 2, 6, 7 };
		script[2][9] = new short[] { 0, 42 ,320, 1, 6 };
		script[2][10] = new short[] { 3, 60 };
		script[2][11] = new short[] { 6, 0 };
		script[2][12] = new short[] { 0, 45, 150, 3, 3, 4, 5 };
		script[3] = new short[6][];	
		script[3][0] = new short[] { 0, 45, 400, 5, 2, 3, 4, 5, 6};
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 6, 1 };
		script[3][3] = new short[] { 0, 42, 300, 5, 2, 3, 4, 5, 6};
		script[3][4] = new short[] { 3, 40 };
		script[3][5] = new short[] { 0, 42, 200, 5, 2, 3, 4, 5, 6};
		script[4] = new short[1][];
		// The final group of each script holds only this entry.
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-9 in the same five-group layout as 3-8.
	 */
	private short[][][] script_3_9() {
		short script[][][] = new short[5][][];
		script[0] = new short[5][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		// Entries starting with 2 may carry a value past the counted list. The count 1 covers 5,
		// leaving 60 at the end.
		script[0][2] = new short[] { 2, 45, 200, 1, 5, 60};
		script[0][3] = new short[] { 6, 1 };
		script[0][4] = new short[] { 0, 42, 350, 3, 3, 5, 7 };
		script[1] = new short[9][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 45, 375, 1, 4};
		script[1][2] = new short[] { 0, 45, 300, 2, 3, 5 };
		script[1][3] = new short[] { 0, 45, 300, 1, 4 };
		script[1][4] = new short[] { 0, 45, 225, 1, 4 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 6, 1 };
		script[1][7] = new short[] { 0, 42, 150, 3, 1, 2, 3  };
		script[1][8] = new short[] { 0, 42, 150, 3, 5, 6, 7  };
		script[2] = new short[6][];	
		script[2][0] = new short[] { 6, 0 };
		script[2][1] = new short[] { 0, 45, 300, 1, 4 };
		script[2][2] = new short[] { 0, 45, 260, 3, 3, 4, 5 };
		script[2][3] = new short[] { 0, 45 ,220, 5, 2, 3, 4, 5, 6 };
		script[2][4] = new short[] { 3, 40 };
		script[2][5] = new short[] { 0, 42, 150, 5, 2, 3, 4, 5, 6  };
		script[3] = new short[5][];	
		script[3][0] = new short[] { 6, 1 };
		script[3][1] = new short[] { 2, 42, 200, 1, 5, 60};
		script[3][2] = new short[] { 6, 0 };
		script[3][3] = new short[] { 2, 45, 200, 7, 5, 60};
		script[3][4] = new short[] { 2, 45, 200, 4, 5, 60};	
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-10 in the same five-group layout.
	 */
	private short[][][] script_3_10() {
		short script[][][] = new short[5][][];
		script[0] = new short[5][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 45, 150, 3, 0, 4, 8};
		script[0][3] = new short[] { 0, 45, 200, 4, 1, 3, 5, 7 };
		script[0][4] = new short[] { 0, 45, 250, 2, 2, 6 };
		script[1] = new short[14][];
		script[1][0] = new short[] { 6, 1 };
		script[1][1] = new short[] { 0, 42, 225, 2, 1, 3};
		script[1][2] = new short[] { 6, 0 };
		script[1][3] = new short[] { 0, 45, 300, 1, 2 };
		script[1][4] = new short[] { 6, 1 };
		script[1][5] = new short[] { 0, 42, 375, 2, 1, 3 };
		script[1][6] = new short[] { 0, 42, 225, 2, 5, 7 };
		script[1][7] = new short[] { 6, 0 };
		script[1][8] = new short[] { 0, 45, 300, 1, 6  };
		script[1][9] = new short[] { 6, 1 };
		script[1][10] = new short[] { 0, 42, 375, 2, 5, 7  };
		script[1][11] = new short[] { 3, 40 };
		script[1][12] = new short[] { 6, 0 };
		script[1][13] = new short[] { 0, 45, 150, 1, 4  };
		script[2] = new short[10][];
		script[2][0] = new short[] { 6, 1 };
		script[2][1] = new short[] { 0, 42, 190, 1, 4 };
		script[2][2] = new short[] { 0, 42 ,150, 2, 3, 5 };
		script[2][3] = new short[] { 0, 42, 190, 2, 2, 6  };
		script[2][4] = new short[] { 0, 42, 230, 2, 3, 5  };
		script[2][5] = new short[] { 0, 42, 270, 1, 4  };
		script[2][6] = new short[] { 0, 42, 210, 1, 4  };
		script[2][7] = new short[] { 3, 40 };
		script[2][8] = new short[] { 6, 0 };
		script[2][9] = new short[] { 0, 45, 400, 4, 2, 3, 5, 6 };
		// This group has 17 entries, so its size must be updated whenever an entry is added or
		// removed.
		script[3] = new short[17][];
		script[3][0] = new short[] { 6, 1 };
		script[3][1] = new short[] { 0, 42, 200, 1, 0 };
		script[3][2] = new short[] { 0, 42, 250, 1, 1 };
		script[3][3] = new short[] { 0, 42, 300, 1, 2 };
		script[3][4] = new short[] { 0, 42, 350, 1, 3 };
		script[3][5] = new short[] { 0, 42, 400, 1, 4 };
		script[3][6] = new short[] { 3, 20 };
		script[3][7] = new short[] { 6, 0 };
		script[3][8] = new short[] { 0, 45, 150, 1, 8 };
		script[3][9] = new short[] { 0, 45, 200, 1, 7 };
		script[3][10] = new short[] { 0, 45, 250, 1, 6 };
		script[3][11] = new short[] { 0, 45, 300, 1, 5 };
		script[3][12] = new short[] { 0, 45, 350, 1, 4 };
		script[3][13] = new short[] { 3, 60 };
		script[3][14] = new short[] { 0, 45, 150, 3, 3, 4, 5 };
		script[3][15] = new short[] { 6, 0 };
		script[3][16] = new short[] { 0, 45, 280, 2, 3, 5 };
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-11 in the same five-group layout.
	 */
	private short[][][] script_3_11() {
		short script[][][] = new short[5][][];
		script[0] = new short[6][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 45, 150, 5, 0, 2, 4, 6, 8 };		
		script[0][3] = new short[] { 3, 40 };
		script[0][4] = new short[] { 6, 1 };
		script[0][5] = new short[] { 0, 42, 300, 5, 2, 3, 4, 5, 6};
		script[1] = new short[9][];
		script[1][0] = new short[] { 0, 42, 190, 1, 4};
		script[1][1] = new short[] { 0, 42, 150, 2, 3, 5 };
		script[1][2] = new short[] { 0, 42, 190, 2, 2, 6 };
		script[1][3] = new short[] { 0, 42, 230, 2, 3, 5 };
		script[1][4] = new short[] { 0, 42, 270, 1, 4 };
		script[1][5] = new short[] { 0, 42, 210, 1, 4 };
		script[1][6] = new short[] { 3, 40 };
		script[1][7] = new short[] { 6, 0 };
		script[1][8] = new short[] { 0, 45, 400, 3, 2, 4, 6 };
		script[2] = new short[8][];	
		script[2][0] = new short[] { 6, 1 };
		// Not every entry starting with 2 has a trailing value. Here the count 5 uses up all
		// remaining values.
		script[2][1] = new short[] { 2, 42, 150, 5, 2, 3, 4, 5, 6  };
		script[2][2] = new short[] { 3, 40 };
		script[2][3] = new short[] { 6, 0 };
		script[2][4] = new short[] { 2, 45, 250, 5, 2, 3, 4, 5, 6};
		script[2][5] = new short[] { 3, 60 };
		script[2][6] = new short[] { 6, 0 };
		script[2][7] = new short[] { 0, 45, 350, 5, 2, 3, 4, 5, 6  };
		script[3] = new short[8][];
		script[3][0] = new short[] { 0, 45, 400, 1, 4 };
		script[3][1] = new short[] { 0, 45, 360, 3, 3, 4, 5 };
		script[3][2] = new short[] { 0, 45, 320, 5, 2, 3, 4, 5, 6 };
		script[3][3] = new short[] { 3, 120 };
		script[3][4] = new short[] { 6, 1 };
		script[3][5] = new short[] { 0, 42, 150, 3, 0, 4, 8 };
		script[3][6] = new short[] { 0, 42, 200, 4, 1, 3, 5, 7 };
		script[3][7] = new short[] { 0, 42, 250, 2, 2, 6 };
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}

}
