package com.fentera.veggies2_baidu;

/**
 * Level scripts as nested short arrays. The outer index is the wave, matching the wave comments,
 * and each row starts with a code that fixes the row's length.
 */
public class GameScript {

	private short[][][] script_4_13() {
		// The array length must equal the number of waves filled below. A larger size leaves a
		// null wave, and a smaller one throws on assignment.
		short[][][] scriptGroup = new short[4][][];
		// In rows with code 0, the fourth value counts the values that follow it. So {0, 60, 260,
		// 3, 3, 4, 5} has three, and the row length is 4 plus that count.
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 6, 2 },
				{ 0, 58, 300, 1, 4 },
				{ 0, 60, 260, 3, 3, 4, 5 },
				{ 0, 56, 220, 3, 2, 4, 6 }, };
		// Throughout these tables, code 2 rows hold six values, codes 3 and 6 hold two, and code
		// 17 holds four.
		scriptGroup[1] = new short[][] {
		// 第1波
				{ 17, 100, 3, 350 },
				{ 6, 1 },
				{ 0, 60, 150, 3, 2, 4, 6 },
				{ 0, 58, 225, 2, 3, 5 },
				{ 3, 90 },
				{ 0, 58, 325, 1, 6 },
				{ 3, 30 },
				{ 0, 60, 500, 1, 4 }, };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 17, 100, 5, 350 },
				{ 2, 60, 150, 0, 3, 30 },
				{ 3, 90 },
				{ 2, 56, 150, 7, 3, 30 },
				{ 3, 90 }, { 0, 59, 400, 3, 3, 4, 5 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 17, 160, 6, 150 },
				{ 0, 59, 150, 1, 4 },
				{ 3, 40 },
				{ 0, 59, 225, 1, 0 },
				{ 3, 40 },
				{ 0, 59, 300, 1, 6 },
				{ 3, 40 },
				{ 0, 59, 225, 1, 7 },
				{ 3, 40 },
				{ 0, 59, 300, 1, 2 },
				{ 3, 90 },
				{ 0, 60, 400, 3, 3, 4, 5 },
				{ 17, -1, 0, 0 }, };
		return scriptGroup;
	}

	private short[][][] script_4_14() {
		// Five waves here, indices 0 to 4, unlike the four in the other scripts.
		short[][][] scriptGroup = new short[5][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 17, 0, 1, 150 },
				{ 6, 2 },
				{ 2, 56, 300, 2, 5, 60 },
				{ 2, 58, 300, 6, 5, 60 }, };
		scriptGroup[1] = new short[][] {
		// 第1波
				{ 0, 56, 300, 1, 4 },
				{ 0, 56, 225, 2, 3, 5 },
				{ 6, 1 },
				{ 0, 60, 225, 1, 4 },
				{ 0, 60, 150, 1, 4 },
				{ 17, -1, 0, 0 }, };
		// 第2波
		scriptGroup[2] = new short[][] { { 0, 60, 150, 5, 1, 3, 4, 5, 7 } };
		scriptGroup[3] = new short[][] {
		// 第3波
				{ 0, 60, 150, 1, 4 },
				{ 0, 60, 225, 1, 4 },
				{ 3, 40 },
				{ 17, 0, 7, 200 },
				{ 6, 2 },
				{ 0, 56, 300, 3, 3, 4, 5 }, };
		scriptGroup[4] = new short[][] {
		// 第4波
				{ 6, 1 },
				{ 0, 59, 150, 2, 3, 5 },
				{ 3, 40 },
				{ 0, 60, 225, 2, 2, 4 },
				{ 3, 40 },
				{ 6, 2 },
				{ 0, 56, 300, 3, 2, 4, 6 },
				{ 3, 40 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 3, 5 },
				{ 17, -1, 0, 0 }, };
		return scriptGroup;
	}

	private short[][][] script_4_15() {
		// Four waves; keep in step with the assignments below.
		short[][][] scriptGroup = new short[4][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 6, 1 },
				{ 2, 59, 300, 3, 5, 60 },
				{ 2, 59, 300, 4, 5, 60 },
				{ 2, 59, 300, 5, 5, 60 }, };

		scriptGroup[1] = new short[][] {
		// 第1波
				{ 6, 2 },
				{ 0, 56, 300, 3, 2, 4, 6 },
				{ 0, 58, 225, 2, 3, 5 },
				{ 0, 58, 150, 1, 4 },
				{ 3, 40 },
				{ 17, 100, 1, 450 },
				{ 0, 60, 400, 1, 9 },
				{ 3, 40 },
				{ 0, 60, 350, 3, 1, 2, 3 },
				{ 3, 100 },
				{ 6, 1 },
				{ 0, 59, 150, 3, 2, 4, 6 }, };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 0, 59, 150, 3, 2, 4, 6 },
				{ 3, 40 },
				{ 6, 2 },
				{ 0, 58, 300, 2, 2, 6 },
				{ 3, 20 },
				{ 0, 56, 300, 3, 3, 4, 5 },
				{ 3, 60 },
				{ 0, 58, 300, 5, 2, 3, 4, 5, 6 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 17, 100, 1, 450 },
				{ 0, 60, 150, 1, 4 },
				{ 0, 60, 225, 1, 4 },
				{ 0, 58, 300, 3, 3, 4, 5 },
				{ 3, 70 },
				{ 6, 1 },
				{ 0, 59, 150, 3, 0, 2, 4 },
				{ 3, 120 },
				{ 17, -1, 0, 0 },
				{ 6, 1 },
				{ 0, 59, 300, 3, 4, 6, 8 }, };
		return scriptGroup;
	}

	private short[][][] script_4_16() {
		// Four waves; keep in step with the assignments below.
		short[][][] scriptGroup = new short[4][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 17, 200, 4, 150 },
				{ 6, 1 },
				{ 0, 59, 400, 1, 4 },
				{ 3, 20 },
				{ 0, 59, 360, 2, 3, 5 },
				{ 3, 20 },
				{ 0, 59, 320, 2, 2, 6 } };

		scriptGroup[1] = new short[][] {
		// 第1波
				{ 6, 2 },
				{ 2, 56, 300, 1, 5, 40 },
				{ 3, 50 },
				{ 0, 60, 240, 3, 5, 6, 7 },
				{ 0, 60, 200, 1, 4 },
				{ 0, 56, 280, 1, 4 },
				{ 3, 50 },
				{ 6, 1 },
				{ 0, 58, 400, 2, 3, 5 } };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 6, 0 },
				{ 0, 57, 150, 1, 4 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 6, 1 },
				{ 0, 59, 150, 3, 2, 4, 6 },
				{ 3, 50 },
				{ 17, 0, 8, 150 },
				{ 6, 0 },
				{ 0, 57, 360, 1, 4 },
				{ 3, 50 },
				{ 6, 0 },
				{ 0, 57, 225, 3, 2, 4, 6 },
				{ 6, 1 },
				{ 0, 58, 300, 2, 3, 5 },
				{ 17, -1, 0, 0 }, };

		return scriptGroup;
	}
}
