package com.fentera.veggies2_baidu;

/**
 * Each method returns level data as a three-level short array: one inner array per script part,
 * each holding variable-length rows whose first value selects the row kind. Values must fit a
 * short (-32768 to 32767).
 */
public class GameScript {
	/**
	 * In every row starting with 0, the fourth value counts the values after it. For example, {0,
	 * 45, 450, 3, 3, 4, 5} ends with three values. Change the count and the list together.
	 */
	private short[][][] script_3_31()
	{
		// The outer length must equal the number of parts filled below, or the extra slots stay
		// null. Here all five are set.
		short[][][] script = new short[5][][];
		
		//script[0]
		script[0] = new short[][]{
				{15, 1, 0, 350, 0, 90, 100, 8, 350, 180, 90, 100},
				{14, 1, 100, 500, 1, 2},
				{6, 2},
				{0, 42, 225, 2, 1, 3},
				{6, 0},
				{0, 43, 300, 1, 2},
				{6, 2},
				{0, 42, 375, 2, 1, 3},
				{3, 160},
				{0, 46, 225, 2, 5, 7},
				{6, 0},
				{0, 43, 300, 1, 6},
				{6, 2},
				{0, 46, 375, 2, 5, 7},
				{3, 160},
				{0, 45, 450, 3, 3, 4, 5},
				{3, 160},
				{6, 0},
				{0, 43, 150, 2, 2, 6},
			};
		//script[1]
		script[1] = new short[][]{
				{6, 2},
				{0, 45, 400, 1, 4},
				{0, 45, 325, 2, 3, 5},
				{0, 45, 250, 2, 2, 6},
				{3, 160},
				{0, 42, 350, 1, 4},
				{0, 42, 275, 2, 3, 5},
				{0, 42, 200, 2, 2, 6},
				{3, 160},
				{0, 46, 300, 1, 4},
				{0, 46, 225, 2, 3, 5},
				{0, 46, 150, 2, 2, 6},
				{3, 160},
				{6, 1},
				{0, 44, 400, 1, 4},
				{0, 44, 325, 2, 3, 5},
				{0, 44, 250, 2, 2, 6},
				{3, 120},
				{6, 0},
				{0, 43, 300, 2, 3, 5},
				{3, 160},
				{15, -1},
			};
		//script[2]
		script[2] = new short[][]{
				{15, 1, 1, 500, 270, 0, 80, 8, 140, 180, 270, 80},
				{6, 2},
				{2, 45, 200, 1, 5, 60},
				{6, 0},
				{0, 43, 200, 1, 4},
				{3, 160},
				{6, 2},
				{2, 46, 200, 5, 5, 60},
				{2, 42, 200, 7, 5, 60},
				{3, 180},
				{6, 1},
				{0, 44, 150, 3, 5, 6, 7},
			};
		//script[3]
		script[3] = new short[][]{
				{6, 2},
				{0, 45, 350, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{0, 42, 300, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{0, 46, 250, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{6, 0},
				{0, 43, 200, 3, 2, 4, 6},
				{3, 160},
				{6, 1},
				{0, 44, 150, 3, 5, 6, 7},
			};
		//script[4]
		script[4] = new short[][]{
				{6, 1},
				{2, 44, 200, 3, 5, 60},
				{2, 44, 200, 4, 5, 60},
				{2, 44, 200, 5, 5, 60},
				{3, 160},
				{6, 0},
				{0, 43, 200, 3, 0, 4, 8},
				{6, 2},
				{0, 42, 250, 4, 1, 3, 5, 7},
				{0, 42, 300, 2, 2, 6},
				{3, 160},
				{6, 0},
				{0, 43, 150, 3, 0, 4, 8},
				{6, 2},
				{0, 42, 200, 4, 1, 3, 5, 7},
				{0, 42, 250, 2, 2, 6},
				{3, 160},
				{6, 1},
				{0, 44, 150, 3, 1, 2, 3},
				{3, 120},
				{6, 0},
				{0, 43, 200, 2, 2, 4},
				{14, 0, 100, 150, 1, 6},
				{3, 60},
				{15, -1},
			};
		
		return script;
	}
	
	/**
	 * The first part holds a single row, and the second part's row has a different shape from the
	 * rows in the other methods.
	 */
	private short[][][] script_3_32()
	{
		short[][][] script = new short[2][][];
		
		//script[0]
		script[0] = new short[][]{
				{0, 47, 150, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{12, 6, 46},
		};
		
		return script;
	}

	/**
	 * The row starting with 18 has nine values here and keeps that length wherever it appears.
	 */
	private short[][][] script_4_1()
	{
		short[][][] script = new short[3][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 350, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{0, 56, 350, 1, 0},
				{3, 40},
				{18, 2, 10, 30, 20, 5, 5, 56, 20},
				{0, 56, 350, 1, 7},
			};
		//script[2]
		script[2] = new short[][]{
				{0, 56, 350, 2, 3, 5},
				{3, 60},
				{0, 56, 350, 3, 2, 4, 6},
			};
		
		return script;
	}

	private short[][][] script_4_2()
	{
		short[][][] script = new short[3][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 280, 3, 2, 4, 6},
			};
		//script[1]
		script[1] = new short[][]{
				{18, 3, 40, 30, 20, 5, 5, 56, 20},
				{0, 56, 200, 1, 0},
				{3, 60},
				{0, 56, 200, 1, 7},
				{3, 60},
				{0, 56, 300, 1, 4},
				{3, 60},
				{0, 56, 400, 1, 6},
			};
		//script[2]
		script[2] = new short[][]{
				{0, 56, 200, 2, 3, 4},
				{3, 60},
				{0, 56, 300, 3, 2, 5, 8},
			};
		
		return script;
	}

	private short[][][] script_4_3()
	{
		short[][][] script = new short[4][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 150, 1, 4},
				{0, 56, 225, 1, 4},
				{3, 80},
				{0, 60, 300, 1, 4},
				{0, 60, 375, 1, 4},
				{0, 60, 450, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{6, 0},
				{18, 3, 40, 30, 20, 5, 5, 56, 20},
				{0, 60, 375, 1, 6},
				{0, 60, 300, 1, 7},
				{0, 60, 225, 1, 8},
				{0, 56, 225, 1, 7},
			};
		//script[2]
		script[2] = new short[][]{
				{6, 0},
				{0, 60, 375, 1, 2},
				{0, 60, 300, 1, 1},
				{0, 60, 225, 1, 0},
				{6, 0},
				{0, 56, 225, 1, 1},
			};
		//script[3]
		script[3] = new short[][]{
				{6, 0},
				{0, 56, 300, 1, 4},
				{0, 56, 250, 2, 3, 5},
				{0, 60, 250, 1, 4},
				{0, 60, 200, 1, 4},
				{0, 60, 150, 1, 4},
			};
		
		return script;
	}
}
