package com.fentera.veggies2_baidu;

/*
 * Private builders that each create one nested short-array script table.
 */
public class GameScript {

    /**
     * Builds a new five-group table on each call, so a caller that edits the returned rows changes
     * only its own copy. Groups are indexed 0 to 4, and every group and row slot is filled, so
     * none is left null.
     */
    private short[][][] script_2_4() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[3][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 2, 18, 180, 2, 5, 20 };

		// Each group is sized to exactly the rows assigned under it. Adding a row means raising
		// this count, or the new assignment throws ArrayIndexOutOfBoundsException. Raising the
		// count without adding a row leaves a null at the end of the group.
		script[1] = new short[6][];
		script[1][0] = new short[] { 0, 18, 335, 1, 4 };
		script[1][1] = new short[] { 0, 18, 265, 1, 6 };
		script[1][2] = new short[] { 0, 18, 300, 1, 5 };
		script[1][3] = new short[] { 0, 18, 230, 1, 7 };
		script[1][4] = new short[] { 0, 13, 235, 1, 5 };
		script[1][5] = new short[] { 0, 13, 200, 1, 6 };

		script[2] = new short[6][];
		script[2][0] = new short[] { 0, 18, 335, 1, 4 };
		script[2][1] = new short[] { 0, 18, 265, 1, 2 };
		script[2][2] = new short[] { 0, 18, 300, 1, 3 };
		script[2][3] = new short[] { 0, 18, 230, 1, 1 };
		script[2][4] = new short[] { 0, 13, 235, 1, 3 };
		script[2][5] = new short[] { 0, 13, 200, 1, 2 };

		script[3] = new short[4][];
		script[3][0] = new short[] { 0, 13, 150, 1, 4 };
		script[3][1] = new short[] { 0, 13, 187, 2, 0, 4 };
		script[3][2] = new short[] { 0, 13, 225, 3, 4, 6, 8 };
		script[3][3] = new short[] { 0, 18, 300, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout as script_2_4. The first group here holds four rows, so its
     * count is 4, not 3.
     */
    private short[][][] script_2_5() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[4][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 2, 18, 300, 2, 5, 60 };
		script[0][3] = new short[] { 2, 18, 300, 6, 5, 60 };

		script[1] = new short[4][];
		script[1][0] = new short[] { 0, 18, 300, 1, 4 };
		script[1][1] = new short[] { 0, 18, 225, 2, 3, 5 };
		script[1][2] = new short[] { 0, 13, 225, 1, 4 };
		script[1][3] = new short[] { 0, 13, 150, 1, 4 };

		script[2] = new short[5][];
		script[2][0] = new short[] { 0, 18, 150, 5, 1, 2, 3, 4, 5 };
		script[2][1] = new short[] { 3, 40 };
		script[2][2] = new short[] { 0, 18, 150, 5, 3, 4, 5, 6, 7 };
		script[2][3] = new short[] { 3, 40 };
		script[2][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };

		script[3] = new short[6][];
		script[3][0] = new short[] { 0, 13, 225, 1, 4 };
		script[3][1] = new short[] { 0, 13, 300, 2, 3, 5 };
		script[3][2] = new short[] { 0, 18, 375, 3, 3, 4, 5 };
		script[3][3] = new short[] { 3, 40 };
		script[3][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][5] = new short[] { 0, 18, 225, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout. Its group counts are 3, 7, 12, 14 and 1, each equal to the
     * highest row index plus one.
     */
    private short[][][] script_2_6() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[3][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 20, 300, 1, 4 };

		script[1] = new short[7][];
		script[1][0] = new short[] { 6, 1 };
		script[1][1] = new short[] { 0, 18, 150, 4, 2, 3, 5, 6 };
		script[1][2] = new short[] { 6, 0 };
		script[1][3] = new short[] { 0, 13, 150, 1, 4 };
		script[1][4] = new short[] { 3, 60 };
		script[1][5] = new short[] { 6, 0 };
		script[1][6] = new short[] { 0, 20, 300, 2, 3, 5 };

		// Twelve rows, indices 0 through 11. The count must stay equal to the last index plus one.
		script[2] = new short[12][];
		script[2][0] = new short[] { 0, 13, 150, 3, 3, 4, 5 };
		script[2][1] = new short[] { 3, 120 };
		script[2][2] = new short[] { 6, 1 };
		script[2][3] = new short[] { 0, 18, 165, 3, 0, 2, 4 };
		script[2][4] = new short[] { 3, 10 };
		script[2][5] = new short[] { 0, 18, 205, 3, 4, 6, 8 };
		script[2][6] = new short[] { 3, 10 };
		script[2][7] = new short[] { 0, 18, 245, 1, 2, 3, 4 };
		script[2][8] = new short[] { 3, 10 };
		script[2][9] = new short[] { 0, 18, 285, 1, 4, 5, 6 };
		script[2][10] = new short[] { 3, 10 };
		script[2][11] = new short[] { 0, 18, 325, 1, 0, 4, 8 };

		// Fourteen rows, indices 0 through 13. The blank lines below do not start a new group, so
		// all fourteen rows count toward this size.
		script[3] = new short[14][];
		script[3][0] = new short[] { 6, 0 };
		script[3][1] = new short[] { 0, 20, 400, 3, 2, 4, 6 };
		script[3][2] = new short[] { 3, 60 };
		script[3][3] = new short[] { 6, 1 };
		script[3][4] = new short[] { 0, 18, 150, 1, 4 };
		script[3][5] = new short[] { 3, 60 };

		script[3][6] = new short[] { 6, 0 };
		script[3][7] = new short[] { 0, 13, 150, 2, 3, 5 };
		script[3][8] = new short[] { 3, 60 };
		script[3][9] = new short[] { 6, 1 };
		script[3][10] = new short[] { 0, 18, 150, 5, 0, 2, 4, 6, 8 };
		script[3][11] = new short[] { 3, 60 };
		script[3][12] = new short[] { 6, 1 };

		script[3][13] = new short[] { 0, 18, 150, 5, 0, 2, 4, 6, 8 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout. The last group uses an array initializer instead of a sized
     * allocation.
     */
    private short[][][] script_2_7() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[4][];
		script[0][0] = new short[] { 6, 1 };
		script[0][1] = new short[] { 0, 13, 260, 1, 4 };
		script[0][2] = new short[] { 0, 13, 220, 1, 4 };
		script[0][3] = new short[] { 0, 13, 180, 1, 4 };

		script[1] = new short[7][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 20, 500, 2, 2, 6 };
		script[1][2] = new short[] { 3, 60 };
		script[1][3] = new short[] { 6, 1 };
		script[1][4] = new short[] { 0, 18, 300, 1, 4 };
		script[1][5] = new short[] { 0, 18, 260, 2, 3, 5 };
		script[1][6] = new short[] { 0, 18, 220, 2, 2, 6 };

		script[2] = new short[7][];
		script[2][0] = new short[] { 0, 18, 300, 4, 2, 3, 5, 6 };
		script[2][1] = new short[] { 0, 13, 300, 1, 4 };
		script[2][2] = new short[] { 0, 13, 260, 1, 4 };
		script[2][3] = new short[] { 0, 13, 340, 1, 4 };
		script[2][4] = new short[] { 3, 40 };
		script[2][5] = new short[] { 6, 0 };
		script[2][6] = new short[] { 0, 20, 300, 1, 4 };

		script[3] = new short[14][];
		script[3][0] = new short[] { 0, 20, 300, 3, 2, 4, 6 };
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 6, 1 };
		script[3][3] = new short[] { 0, 13, 150, 1, 0 };
		script[3][4] = new short[] { 3, 40 };

		script[3][5] = new short[] { 0, 13, 150, 1, 4 };
		script[3][6] = new short[] { 3, 40 };
		script[3][7] = new short[] { 0, 13, 150, 1, 9 };
		script[3][8] = new short[] { 3, 40 };

		script[3][9] = new short[] { 0, 13, 150, 1, 3 };
		script[3][10] = new short[] { 3, 40 };
		script[3][11] = new short[] { 0, 13, 150, 1, 7 };
		script[3][12] = new short[] { 3, 40 };

		script[3][13] = new short[] { 0, 18, 400, 3, 2, 4, 6 };

		// The initializer sizes this group from its contents, so there is no separate count to
		// keep in step.
		script[4] = new short[][] { { 8, 28 } };
		return script;
	}
    /**
     * Uses the same five-group layout. Groups 0, 2 and 4 use initializers, and groups 1 and 3 use
     * sized allocations with indexed assignments.
     */
    private short[][][] script_2_8() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[][] { { 13, 1 }, { 6, 1 },
				{ 2, 18, 300, 2, 5, 60 }, { 2, 18, 150, 6, 5, 60 } };

		// Eleven rows, indices 0 through 10.
		script[1] = new short[11][];

		script[1][0] = new short[] { 0, 18, 150, 3, 3, 4, 5 };
		script[1][1] = new short[] { 3, 40 };
		script[1][2] = new short[] { 0, 18, 500, 3, 3, 4, 5 };
		script[1][3] = new short[] { 3, 40 };
		script[1][4] = new short[] { 0, 13, 225, 1, 4 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 0, 13, 150, 1, 8 };
		script[1][7] = new short[] { 3, 40 };
		script[1][8] = new short[] { 0, 13, 150, 1, 0 };
		script[1][9] = new short[] { 3, 40 };
		script[1][10] = new short[] { 0, 13, 225, 1, 6 };

		// Five rows, sized by the initializer, so rows can be added or removed without changing a
		// count.
		script[2] = new short[][] { { 0, 20, 500, 1, 4 },
				{ 0, 20, 425, 1, 4 }, { 0, 20, 350, 1, 4 },
				{ 0, 20, 275, 1, 4 }, { 0, 20, 200, 1, 4 } };

		script[3] = new short[7][];
		script[3][0] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][3] = new short[] { 3, 40 };
		script[3][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][5] = new short[] { 3, 40 };
		script[3][6] = new short[] { 0, 18, 400, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[][] { { 13, 0 } };

		return script;
	}

}
