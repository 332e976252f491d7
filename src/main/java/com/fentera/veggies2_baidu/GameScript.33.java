package com.fentera.veggies2_baidu;

public class GameScript {

	/**
	 * Builds a new table on every call, so a caller can change its rows without affecting later
	 * calls. The table has six sections, and each section is a list of rows.
	 */
	private short[][][] script_4_31(){
		short[][][] script = new short[6][][];
		// In every row that starts with 0, the fourth value equals the number of values after it.
		// For example, { 0, 56, 225, 2, 1, 3 } is followed by two values, 1 and 3. Keep that count
		// in step when adding or removing values.
		script[0] = new short[][] {
				new short[] { 17, 500, 4, 150 },
				new short[] { 6, 2 },
				new short[] { 0, 56, 225, 2, 1, 3 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 1, 2 },
				new short[] { 6, 2 },
				new short[] { 0, 56, 375, 2, 1, 3 },
				new short[] { 18, 5, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 3, 160 },
				new short[] { 0, 60, 225, 2, 5, 7 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 1, 6 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 375, 2, 5, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 58, 450, 3, 3, 4, 5 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 150, 3, 2, 4, 6 }
			};
		script[1] = new short[][] {
				new short[] { 6, 2 },
				new short[] { 0, 58, 400, 1, 4 },
				new short[] { 0, 58, 325, 2, 3, 5 },
				new short[] { 0, 58, 250, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 18, 5, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 0, 56, 350, 1, 4 },
				new short[] { 0, 56, 275, 2, 3, 5 },
				new short[] { 0, 56, 200, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 17, 0, 7, 450 },
				new short[] { 0, 60, 300, 1, 4 },
				new short[] { 0, 60, 225, 2, 3, 5 },
				new short[] { 0, 60, 150, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 400, 1, 4 },
				new short[] { 0, 59, 325, 2, 3, 5 },
				new short[] { 0, 59, 250, 2, 2, 6 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 2, 3, 5 }
			};
		// Rows that start with 2 always hold six values, and rows that start with 18 hold
		// thirteen. Keep those lengths when editing.
		script[2] = new short[][] {
				new short[] { 6, 2 },
				new short[] { 2, 58, 200, 1, 5, 60 },
				new short[] { 6, 0 },
				new short[] { 2, 57, 200, 3, 5, 80 },
				new short[] { 3, 160 },
				new short[] { 17, -1, 0, 0 },
				new short[] { 6, 2 },
				new short[] { 2, 60, 200, 5, 5, 60 },
				new short[] { 2, 56, 200, 7, 5, 60 },
				new short[] { 3, 180 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 5, 6, 7 }
			};
		script[3] = new short[][] {
				new short[] { 18, 5, 60, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 6, 2 },
				new short[] { 0, 58, 350, 7, 1, 2, 3, 4, 5, 6, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 56, 300, 4, 1, 3, 5, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 60, 250, 7, 1, 2, 3, 4, 5, 6, 7 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 200, 3, 2, 4, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 5, 6, 7 }
			};
		script[4] = new short[][] {
				new short[] { 17, 500, 4, 450 },
				new short[] { 6, 1 },
				new short[] { 2, 59, 200, 3, 5, 60 },
				new short[] { 2, 59, 200, 4, 5, 60 },
				new short[] { 2, 59, 200, 5, 5, 60 },
				new short[] { 3, 160 },
				new short[] { 18, 5, 60, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 6, 0 },
				new short[] { 0, 58, 190, 2, 1, 2 },
				new short[] { 3, 40 },
				new short[] { 0, 58, 250, 2, 6, 7 },
				new short[] { 3, 40 },
				new short[] { 0, 56, 180, 2, 5, 3 },
				new short[] { 3, 50 },
				new short[] { 0, 56, 270, 3, 1, 4, 7 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 150, 3, 0, 4, 8 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 200, 4, 1, 3, 5, 7 },
				new short[] { 0, 56, 250, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 1, 2, 3 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 200, 2, 2, 4 }
			};
		script[5] = new short[][] {
				new short[] { 6, 1 },
				new short[] { 0, 47, 150, 1, 4 }
			};
		return script;
	}
	
	/**
	 * Like script_4_31, this also builds a new table on each call. Here there are two sections of
	 * one row each.
	 */
	private short[][][] script_4_32(){
		short[][][] script = new short[2][][];
		script[0] = new short[][] {
				new short[] { 0, 61, 150, 1, 4 }
			};
		script[1] = new short[][] {
				new short[] { 12, 7, 47 }
			};
		return script;
	}
	
}
