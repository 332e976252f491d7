package com.fentera.veggies2_baidu;

// Stage script builders: each assembles one set of stage scripts as nested short arrays and returns it.
public class GameScript {

	/**
	 * Builds four groups of rows; each row is a short array whose first value selects its kind,
	 * and rows keep their array order.
	 */
	private short[][][] script_3_4() {
		// The outer length must equal the number of groups filled below, because an unfilled slot
		// stays null.
		short[][][] array = new short[4][][];
		
		// Each inner length must match the rows assigned after it, or the leftover rows stay null.
		array[0] = new short[3][];
		array[0][0] = new short[] {6, 0};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		// Rows starting with 2 do not follow the count rule: here 4 is followed by only two
		// values.
		array[0][2] = new short[] {2, 42, 180, 4, 5, 20};
		
		array[1] = new short[9][];
		// In rows starting with 0, the fourth value counts the values after it, so the row length
		// is 4 plus that count.
		array[1][0] = new short[] {0, 42, 335, 1, 4};
		array[1][1] = new short[] {0, 42, 265, 1, 6};
		array[1][2] = new short[] {0, 42, 300, 1, 5};
		array[1][3] = new short[] {0, 42, 230, 1, 7};
		array[1][4] = new short[] {0, 46, 235, 1, 5};
		array[1][5] = new short[] {0, 46, 200, 1, 6};
		array[1][6] = new short[] {3, 40};
		array[1][7] = new short[] {0, 46, 220, 1, 1};
		array[1][8] = new short[] {0, 46, 315, 1, 1};
		
		array[2] = new short[7][];
		array[2][0] = new short[] {0, 42, 350, 1, 4};
		array[2][1] = new short[] {0, 42, 275, 2, 3, 5};
		array[2][2] = new short[] {0, 42, 200, 2, 2, 6};
		array[2][3] = new short[] {3, 40};
		array[2][4] = new short[] {0, 42, 150, 3, 2, 4, 6};
		array[2][5] = new short[] {3, 100};
		array[2][6] = new short[] {0, 46, 150, 3, 2, 4, 6};
		
		array[3] = new short[9][];
		array[3][0] = new short[] {0, 42, 375, 1, 4};
		array[3][1] = new short[] {0, 42, 300, 2, 3, 5};
		array[3][2] = new short[] {0, 42, 300, 1, 4};
		array[3][3] = new short[] {0, 42, 225, 1, 4};
		array[3][4] = new short[] {3, 20};
		// Count 5 is followed by exactly five values, 2 to 6, giving nine values in all.
		array[3][5] = new short[] {0, 42, 150, 5, 2, 3, 4, 5, 6};
		array[3][6] = new short[] {3, 80};
		array[3][7] = new short[] {0, 46, 150, 2, 2, 5};
		// Every builder here ends its last wave-bearing group with this same row, while its first
		// group opens with a 14 row carrying 1, 150 and 500.
		array[3][8] = new short[] {14, 0, 150, 200, 2, 4};
		
		return array;
	}
	
	private short[][][] script_3_5() {
		short[][][] array = new short[5][][];
		
		array[0] = new short[4][];
		array[0][0] = new short[] {6, 0};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		array[0][2] = new short[] {0, 42, 300, 5, 1, 3, 4, 5, 7};
		array[0][3] = new short[] {0, 46, 150, 1, 4};
		
		array[1] = new short[3][];
		array[1][0] = new short[] {0, 46, 300, 1, 4};
		array[1][1] = new short[] {0, 46, 260, 3, 3, 4, 5};
		array[1][2] = new short[] {0, 46, 220, 5, 2, 3, 4, 5, 6};		
		
		array[2] = new short[2][];
		array[2][0] = new short[] {2, 42, 300, 2, 5, 60};
		array[2][1] = new short[] {2, 42, 150, 6, 5, 60};
			
		array[3] = new short[7][];
		array[3][0] = new short[] {0, 42, 375, 1, 4};
		array[3][1] = new short[] {0, 42, 300, 2, 3, 5};
		array[3][2] = new short[] {0, 42, 300, 1, 4};
		array[3][3] = new short[] {0, 42, 225, 1, 4};
		array[3][4] = new short[] {3, 40};
		array[3][5] = new short[] {0, 46, 150, 5, 1, 3, 4, 5, 7};
		array[3][6] = new short[] {14, 0, 150, 200, 2, 4};

		array[4] = new short[1][];
		// This group holds only one row, so its inner length is 1.
		array[4][0] = new short[] {8, 38};
		
		return array;
	}
	
	private short[][][] script_3_6() {
		short[][][] array = new short[4][][];
		
		array[0] = new short[4][];
		array[0][0] = new short[] {6, 1};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		array[0][2] = new short[] {0, 42, 260, 2, 3, 5};
		array[0][3] = new short[] {0, 42, 200, 5, 2, 3, 4, 5, 6};
		
		array[1] = new short[11][];
		array[1][0] = new short[] {6, 0};
		array[1][1] = new short[] {0, 46, 200, 2, 1, 2};
		array[1][2] = new short[] {6, 1};
		array[1][3] = new short[] {0, 42, 260, 2, 2, 3};
		array[1][4] = new short[] {0, 42, 320, 1, 3};
		array[1][5] = new short[] {3, 20};
		array[1][6] = new short[] {6, 0};
		array[1][7] = new short[] {0, 46, 200, 2, 7, 8};
		array[1][8] = new short[] {6, 1};
		array[1][9] = new short[] {0, 42, 260, 2, 6, 7};
		array[1][10] = new short[] {0, 42, 320, 1, 6};

		array[2] = new short[7][];
		array[2][0] = new short[] {6, 0};
		array[2][1] = new short[] {0, 46, 350, 1, 4};
		array[2][2] = new short[] {0, 46, 275, 2, 3, 5};
		array[2][3] = new short[] {0, 46, 200, 2, 2, 6};
		array[2][4] = new short[] {3, 40};
		array[2][5] = new short[] {6, 1};
		// With count 7 this row lists all of 1 to 7.
		array[2][6] = new short[] {0, 42, 150, 7, 1, 2, 3, 4, 5, 6, 7};

		array[3] = new short[10][];
		array[3][0] = new short[] {6, 0};
		array[3][1] = new short[] {0, 46, 225, 2, 3, 5};
		array[3][2] = new short[] {0, 46, 300, 1, 4};
		array[3][3] = new short[] {0, 46, 375, 2, 3, 5};
		array[3][4] = new short[] {3, 20};
		array[3][5] = new short[] {6, 1};
		array[3][6] = new short[] {0, 42, 150, 4, 1, 3, 5, 7};
		array[3][7] = new short[] {3, 80};
		array[3][8] = new short[] {0, 42, 150, 4, 1, 3, 5, 7};
		array[3][9] = new short[] {14, 0, 150, 200, 2, 4};
		
		return array;
	}
	
	private short[][][] script_3_7() {
		short[][][] array = new short[5][][];
		
		array[0] = new short[10][];
		// This builder opens with a 13 row holding 1 and closes with a final group holding only a
		// 13 row with 0.
		array[0][0] = new short[] {13, 1};
		array[0][1] = new short[] {6, 1};
		array[0][2] = new short[] {0, 42, 375, 1, 4};
		array[0][3] = new short[] {0, 42, 300, 2, 3, 5};
		array[0][4] = new short[] {0, 42, 300, 1, 4};
		array[0][5] = new short[] {0, 42, 225, 1, 4};
		array[0][6] = new short[] {3, 40};
		array[0][7] = new short[] {6, 0};
		array[0][8] = new short[] {0, 45, 150, 1, 4};
		array[0][9] = new short[] {0, 45, 150, 2, 3, 5};
		
		array[1] = new short[7][];
		array[1][0] = new short[] {6, 1};
		array[1][1] = new short[] {0, 42, 300, 1, 4};
		array[1][2] = new short[] {0, 42, 260, 3, 3, 4, 5};
		array[1][3] = new short[] {0, 42, 220, 5, 2, 3, 4, 5, 6};
		array[1][4] = new short[] {3, 40};
		array[1][5] = new short[] {6, 0};
		array[1][6] = new short[] {0, 45, 150, 3, 1, 4, 7};
		
		array[2] = new short[17][];
		array[2][0] = new short[] {6, 1};
		array[2][1] = new short[] {0, 42, 150, 1, 2};
		array[2][2] = new short[] {0, 42, 220, 1, 2};
		array[2][3] = new short[] {0, 42, 290, 1, 2};
		array[2][4] = new short[] {0, 42, 360, 1, 2};
		array[2][5] = new short[] {0, 42, 430, 1, 2};
		array[2][6] = new short[] {3, 20};
		array[2][7] = new short[] {0, 42, 150, 1, 6};
		array[2][8] = new short[] {0, 42, 220, 1, 6};
		array[2][9] = new short[] {0, 42, 290, 1, 6};
		array[2][10] = new short[] {0, 42, 360, 1, 6};
		array[2][11] = new short[] {0, 42, 430, 1, 6};
		array[2][12] = new short[] {3, 40};
		array[2][13] = new short[] {6, 0};
		array[2][14] = new short[] {0, 45, 200, 1, 4};
		array[2][15] = new short[] {0, 45, 300, 1, 4};
		array[2][16] = new short[] {0, 45, 400, 1, 4};
		
		array[3] = new short[7][];
		array[3][0] = new short[] {6, 1};
		// The 2 rows here share 42, 5 and 60 and differ only in the fourth value.
		array[3][1] = new short[] {2, 42, 200, 1, 5, 60};
		array[3][2] = new short[] {6, 0};
		array[3][3] = new short[] {2, 42, 200, 7, 5, 60};
		array[3][4] = new short[] {3, 80};
		array[3][5] = new short[] {0, 45, 150, 2, 3, 5};
		array[3][6] = new short[] {0, 45, 250, 2, 3, 5};
		
		array[4] = new short[1][];
		array[4][0] = new short[] {13, 0};
		
		return array;
	}
}
