package com.fentera.veggies2_baidu;

/**
 * Each script is a nested short array holding stages, and each stage holds one row per step.
 * Element 0 of a row selects its kind. Kind 3 and kind 6 rows always have two entries and kind 16
 * rows always have five. Every value must fit a short, from -32768 to 32767.
 */
public class GameScript {

	/**
	 * Returns five stages. Each stage array is sized to exactly its rows: a slot left unfilled
	 * stays null, and writing past the size throws ArrayIndexOutOfBoundsException. Adding a step
	 * therefore means raising the stage size as well.
	 */
	private short[][][] script_4_21() {
		short[][][] all_script = new short[5][][];
		short[][] stage_0 = new short[7][];
		// Rows created with new short[n] start all zero, so element 0 here is kind 0 and the unset
		// slots 2 and 4 also read as 0.
		stage_0[0] = (new short[12]);
		stage_0[0][0] = 15;
		stage_0[0][1] = 1;
		stage_0[0][3] = 350;
		stage_0[0][5] = 90;
		stage_0[0][6] = 100;
		stage_0[0][7] = 8;
		stage_0[0][8] = 350;
		stage_0[0][9] = 180;
		stage_0[0][10] = 90;
		stage_0[0][11] = 100;

		stage_0[1] = (new short[] { 16, 20, 60, 100, 1 });
		stage_0[2] = (new short[] { 16, 20, 60, 600, 3 });
		stage_0[3] = (new short[] { 6, 1 });

		// In kind-0 rows, element 3 counts the entries after it, so the row length is 4 plus that
		// count. Here that is 4 + 5 = 9, filling indices 4 to 8. Change the count and the row size
		// together, or the two fall out of step.
		stage_0[4] = (new short[9]);
		stage_0[4][1] = 58;
		stage_0[4][2] = 150;
		stage_0[4][3] = 5;
		stage_0[4][4] = 2;
		stage_0[4][5] = 3;
		stage_0[4][6] = 4;
		stage_0[4][7] = 5;
		stage_0[4][8] = 6;

		stage_0[5] = (new short[] { 6, 1 });
		stage_0[6] = (new short[6]);
		stage_0[6][1] = 57;
		stage_0[6][2] = 300;
		stage_0[6][3] = 2;
		stage_0[6][4] = 3;
		stage_0[6][5] = 5;
		all_script[0] = stage_0;

		short[][] stage_1 = new short[7][];
		stage_1[0] = (new short[] { 6, 2 });
		stage_1[1] = (new short[8]);
		stage_1[1][1] = 56;
		stage_1[1][2] = 150;
		stage_1[1][3] = 4;
		stage_1[1][4] = 2;
		stage_1[1][5] = 3;
		stage_1[1][6] = 5;
		stage_1[1][7] = 6;

		stage_1[2] = (new short[] { 3, 60 });

		stage_1[3] = (new short[9]);
		stage_1[3][1] = 58;
		stage_1[3][2] = 200;
		stage_1[3][3] = 5;
		stage_1[3][4] = 2;
		stage_1[3][5] = 3;
		stage_1[3][6] = 4;
		stage_1[3][7] = 5;
		stage_1[3][8] = 6;
		stage_1[4] = (new short[] { 3, 40 });
		stage_1[5] = (new short[] { 6, 1 });
		stage_1[6] = (new short[5]);
		stage_1[6][1] = 59;
		stage_1[6][2] = 150;
		stage_1[6][3] = 1;
		stage_1[6][4] = 4;
		all_script[1] = stage_1;

		short[][] stage_2 = new short[10][];
		stage_2[0] = (new short[] { 6, 2 });

		stage_2[1] = (new short[5]);
		stage_2[1][1] = 60;
		stage_2[1][2] = 300;
		stage_2[1][3] = 1;
		stage_2[1][4] = 4;
		stage_2[2] = (new short[6]);
		stage_2[2][1] = 60;
		stage_2[2][2] = 225;
		stage_2[2][3] = 2;
		stage_2[2][4] = 3;
		stage_2[2][5] = 5;
		stage_2[3] = (new short[6]);
		stage_2[3][1] = 60;
		stage_2[3][2] = 150;
		stage_2[3][3] = 2;
		stage_2[3][4] = 2;
		stage_2[3][5] = 6;
		stage_2[4] = (new short[] { 3, 60 });
		stage_2[5] = (new short[] { 6, 1 });
		stage_2[6] = (new short[6]);
		stage_2[6][1] = 57;
		stage_2[6][2] = 150;
		stage_2[6][3] = 2;
		stage_2[6][4] = 2;
		stage_2[6][5] = 6;
		stage_2[7] = (new short[] { 3, 80 });
		stage_2[8] = new short[] { 6, 0 };
		stage_2[9] = (new short[7]);
		stage_2[9][1] = 59;
		stage_2[9][2] = 150;
		stage_2[9][3] = 3;
		stage_2[9][4] = 1;
		stage_2[9][5] = 4;
		stage_2[9][6] = 7;
		all_script[2] = stage_2;

		short[][] stage_3 = new short[7][];
		stage_3[0] = new short[] { 6, 0 };
		stage_3[1] = (new short[9]);
		stage_3[1][1] = 59;
		stage_3[1][2] = 150;
		stage_3[1][3] = 5;
		stage_3[1][4] = 1;
		stage_3[1][5] = 3;
		stage_3[1][6] = 4;
		stage_3[1][7] = 5;
		stage_3[1][8] = 7;
		stage_3[2] = (new short[] { 3, 60 });
		stage_3[3] = new short[] { 6, 2 };
		stage_3[4] = (new short[9]);
		stage_3[4][1] = 60;
		stage_3[4][2] = 250;
		stage_3[4][3] = 5;
		stage_3[4][4] = 2;
		stage_3[4][5] = 3;
		stage_3[4][6] = 4;
		stage_3[4][7] = 5;
		stage_3[4][8] = 6;
		stage_3[5] = (new short[] { 3, 80 });
		stage_3[6] = (new short[7]);
		stage_3[6][1] = 58;
		stage_3[6][2] = 200;
		stage_3[6][3] = 3;
		stage_3[6][4] = 2;
		stage_3[6][5] = 4;
		stage_3[6][6] = 6;
		all_script[3] = stage_3;
		short[][] stage_4 = new short[7][];
		stage_4[0] = new short[] { 6, 2 };
		stage_4[1] = (new short[11]);
		stage_4[1][1] = 59;
		stage_4[1][2] = 150;
		stage_4[1][3] = 7;
		stage_4[1][4] = 1;
		stage_4[1][5] = 2;
		stage_4[1][6] = 3;
		stage_4[1][7] = 4;
		stage_4[1][8] = 5;
		stage_4[1][9] = 6;
		stage_4[1][10] = 7;
		stage_4[2] = (new short[] { 3, 120 });
		stage_4[3] = new short[] { 6, 0 };
		stage_4[4] = (new short[5]);
		stage_4[4][1] = 57;
		stage_4[4][2] = 300;
		stage_4[4][3] = 1;
		stage_4[4][4] = 4;
		stage_4[5] = (new short[] { 3, 60 });
		// The final stage of every script here ends with the row {15, -1}. Kind 15 also opens each
		// script's first stage, in the longer 12-entry layout.
		stage_4[6] = (new short[] { 15, -1 });
		all_script[4] = stage_4;
		return all_script;
	}

	/**
	 * Four stages, with the same sizing rules as the five-stage script: stage arrays sized to
	 * their rows, and kind-0 lengths equal to 4 plus element 3.
	 */
	private short[][][] script_4_22() {
		short[][][] all_script = new short[4][][];

		short[][] stage_0 = new short[8][];
		stage_0[0] = (new short[12]);
		stage_0[0][0] = 15;
		stage_0[0][1] = 1;
		stage_0[0][2] = 2;
		stage_0[0][3] = 500;
		stage_0[0][4] = 270;
		stage_0[0][6] = 80;
		stage_0[0][7] = 7;
		stage_0[0][8] = 300;
		stage_0[0][9] = 120;
		stage_0[0][10] = 270;
		stage_0[0][11] = 80;

		stage_0[1] = (new short[] { 16, 20, 40, 120, 2 });
		stage_0[2] = (new short[] { 16, 20, 60, 800, 3 });
		stage_0[3] = (new short[] { 16, 20, 40, 1200, 3 });
		stage_0[4] = (new short[] { 6, 0 });
		stage_0[5] = (new short[5]);
		stage_0[5][1] = 59;
		stage_0[5][2] = 300;
		stage_0[5][3] = 1;
		stage_0[5][4] = 4;
		stage_0[6] = (new short[7]);
		stage_0[6][1] = 57;
		stage_0[6][2] = 250;
		stage_0[6][3] = 3;
		stage_0[6][4] = 3;
		stage_0[6][5] = 4;
		stage_0[6][6] = 5;
		stage_0[7] = (new short[9]);
		stage_0[7][1] = 60;
		stage_0[7][2] = 200;
		stage_0[7][3] = 5;
		stage_0[7][4] = 2;
		stage_0[7][5] = 3;
		stage_0[7][6] = 4;
		stage_0[7][7] = 5;
		stage_0[7][8] = 6;
		all_script[0] = stage_0;

		short[][] stage_1 = new short[9][];

		stage_1[0] = (new short[9]);
		stage_1[0][1] = 59;
		stage_1[0][2] = 150;
		stage_1[0][3] = 5;
		stage_1[0][4] = 2;
		stage_1[0][5] = 3;
		stage_1[0][6] = 4;
		stage_1[0][7] = 5;
		stage_1[0][8] = 6;

		stage_1[1] = (new short[] { 3, 80 });

		stage_1[2] = (new short[6]);
		stage_1[2][1] = 56;
		stage_1[2][2] = 190;
		stage_1[2][3] = 2;
		stage_1[2][4] = 1;
		stage_1[2][5] = 2;
		stage_1[3] = (new short[] { 3, 30 });

		stage_1[4] = (new short[6]);
		stage_1[4][1] = 60;
		stage_1[4][2] = 250;
		stage_1[4][3] = 2;
		stage_1[4][4] = 6;
		stage_1[4][5] = 7;
		stage_1[5] = (new short[] { 3, 30 });

		stage_1[6] = (new short[6]);
		stage_1[6][1] = 56;
		stage_1[6][2] = 180;
		stage_1[6][3] = 2;
		stage_1[6][4] = 5;
		stage_1[6][5] = 3;
		stage_1[7] = (new short[] { 3, 30 });

		stage_1[8] = (new short[7]);
		stage_1[8][1] = 58;
		stage_1[8][2] = 270;
		stage_1[8][3] = 3;
		stage_1[8][4] = 1;
		stage_1[8][5] = 4;
		stage_1[8][6] = 7;

		all_script[1] = stage_1;

		short[][] stage_2 = new short[8][];

		stage_2[0] = (new short[9]);
		stage_2[0][1] = 59;
		stage_2[0][2] = 150;
		stage_2[0][3] = 5;
		stage_2[0][4] = 2;
		stage_2[0][5] = 3;
		stage_2[0][6] = 4;
		stage_2[0][7] = 5;
		stage_2[0][8] = 6;
		stage_2[1] = (new short[] { 3, 80 });

		stage_2[2] = (new short[5]);
		stage_2[2][1] = 57;
		stage_2[2][2] = 250;
		stage_2[2][3] = 2;
		stage_2[2][4] = 5;

		stage_2[3] = (new short[6]);
		stage_2[3][1] = 60;
		stage_2[3][2] = 300;
		stage_2[3][3] = 2;
		stage_2[3][4] = 3;
		stage_2[3][5] = 5;
		stage_2[4] = (new short[] { 3, 60 });

		stage_2[5] = (new short[7]);
		stage_2[5][1] = 58;
		stage_2[5][2] = 200;
		stage_2[5][3] = 3;
		stage_2[5][4] = 1;
		stage_2[5][5] = 4;
		stage_2[5][6] = 7;
		stage_2[6] = (new short[] { 3, 30 });

		stage_2[7] = (new short[6]);
		stage_2[7][1] = 56;
		stage_2[7][2] = 250;
		stage_2[7][3] = 2;
		stage_2[7][4] = 3;
		stage_2[7][5] = 6;
		all_script[2] = stage_2;

		short[][] stage_3 = new short[12][];
		stage_3[0] = new short[] { 6, 2 };

		stage_3[1] = (new short[6]);
		stage_3[1][1] = 59;
		stage_3[1][2] = 150;
		stage_3[1][3] = 2;
		stage_3[1][4] = 1;
		stage_3[1][5] = 2;
		stage_3[2] = (new short[] { 3, 30 });

		stage_3[3] = (new short[6]);
		stage_3[3][1] = 59;
		stage_3[3][2] = 250;
		stage_3[3][3] = 2;
		stage_3[3][4] = 6;
		stage_3[3][5] = 7;
		stage_3[4] = (new short[] { 3, 30 });

		stage_3[5] = (new short[6]);
		stage_3[5][1] = 59;
		stage_3[5][2] = 150;
		stage_3[5][3] = 2;
		stage_3[5][4] = 5;
		stage_3[5][5] = 3;
		stage_3[6] = (new short[] { 3, 30 });

		stage_3[7] = (new short[7]);
		stage_3[7][1] = 59;
		stage_3[7][2] = 200;
		stage_3[7][3] = 3;
		stage_3[7][4] = 1;
		stage_3[7][5] = 4;
		stage_3[7][6] = 7;
		stage_3[8] = (new short[] { 3, 60 });

		stage_3[9] = (new short[9]);
		stage_3[9][1] = 58;
		stage_3[9][2] = 200;
		stage_3[9][3] = 5;
		stage_3[9][4] = 1;
		stage_3[9][5] = 3;
		stage_3[9][6] = 4;
		stage_3[9][7] = 5;
		stage_3[9][8] = 7;
		stage_3[10] = (new short[] { 3, 60 });

		stage_3[11] = (new short[] { 15, -1 });
		all_script[3] = stage_3;

		return all_script;
	}

	/**
	 * Rows here are array literals, so each row's length follows from its values. Only the outer
	 * stage sizes still have to match the number of rows assigned.
	 */
	private short[][][] script_4_23() {
		short[][][] all_script = new short[4][][];

		short[][] stage_0 = new short[11][];
		stage_0[0] = (new short[12]);
		stage_0[0][0] = 15;
		stage_0[0][1] = 1;
		stage_0[0][3] = 450;
		stage_0[0][5] = 90;
		stage_0[0][6] = 40;
		stage_0[0][7] = 8;
		stage_0[0][8] = 150;
		stage_0[0][9] = 180;
		stage_0[0][10] = 270;
		stage_0[0][11] = 60;

		stage_0[1] = (new short[] { 16, 5, 30, 30, 4 });
		stage_0[2] = (new short[] { 6, 2 });
		// In kind-2 rows, element 3 is not a count. Values 2, 4 and 6 all appear there, each
		// followed by the same two trailing entries.
		stage_0[3] = (new short[] { 2, 58, 150, 2, 3, 60 });
		stage_0[4] = (new short[] { 3, 30 });
		stage_0[5] = (new short[] { 2, 56, 250, 4, 3, 60 });
		stage_0[6] = (new short[] { 3, 30 });
		stage_0[7] = (new short[] { 2, 58, 250, 6, 3, 60 });
		stage_0[8] = (new short[] { 3, 90 });
		stage_0[9] = (new short[] { 6, 0 });
		// This literal kind-0 row keeps the count rule: element 3 is 3, and exactly three entries
		// follow, giving length 7.
		stage_0[10] = (new short[] { 0, 57, 400, 3, 1, 4, 7 });

		all_script[0] = stage_0;

		short[][] stage_1 = new short[7][];
		stage_1[0] = (new short[] { 6, 0 });
		stage_1[1] = (new short[] { 0, 58, 300, 1, 4 });
		stage_1[2] = new short[] { 0, 57, 260, 3, 3, 4, 5 };
		stage_1[3] = new short[] { 0, 58, 220, 5, 2, 3, 4, 5, 6 };
		stage_1[4] = new short[] { 3, 60 };
		stage_1[5] = new short[] { 6, 1 };
		stage_1[6] = new short[] { 0, 59, 150, 3, 1, 4, 7 };

		all_script[1] = stage_1;

		short[][] stage_2 = new short[11][];
		stage_2[0] = new short[] { 16, 10, 60, 30, 0 };
		stage_2[1] = new short[] { 6, 0 };
		stage_2[2] = new short[] { 0, 59, 150, 3, 3, 4, 5 };
		stage_2[3] = new short[] { 3, 80 };
		stage_2[4] = new short[] { 0, 58, 200, 2, 1, 2 };
		stage_2[5] = new short[] { 3, 30 };
		stage_2[6] = new short[] { 0, 58, 250, 2, 6, 7 };
		stage_2[7] = new short[] { 3, 30 };
		stage_2[8] = new short[] { 0, 58, 180, 2, 5, 3 };
		stage_2[9] = new short[] { 3, 30 };
		stage_2[10] = new short[] { 0, 58, 350, 3, 1, 4, 7 };

		all_script[2] = stage_2;

		short[][] stage_3 = new short[14][];

		stage_3[0] = new short[] { 0, 57, 150, 3, 2, 4, 6 };
		stage_3[1] = new short[] { 3, 60 };
		stage_3[2] = new short[] { 0, 60, 250, 3, 2, 4, 6 };
		stage_3[3] = new short[] { 3, 60 };
		stage_3[4] = new short[] { 0, 56, 150, 3, 3, 4, 5 };
		stage_3[5] = new short[] { 3, 60 };
		stage_3[6] = new short[] { 6, 0 };
		stage_3[7] = new short[] { 0, 58, 350, 3, 0, 4, 8 };
		stage_3[8] = new short[] { 3, 80 };
		stage_3[9] = new short[] { 6, 0 };
		stage_3[10] = new short[] { 2, 59, 150, 3, 3, 60 };
		stage_3[11] = new short[] { 2, 59, 150, 5, 3, 60 };
		stage_3[12] = new short[] { 3, 80 };
		stage_3[13] = new short[] { 15, -1 };
		all_script[3] = stage_3;
		return all_script;
	}
}
