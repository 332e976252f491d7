package com.fentera.veggies2_baidu;

public class GameScript {

	// Script 3-15: one command list per phase.
	private short[][][] script_3_15() {

		// Four phases, indexed 0 to 3, and each phase is a list of rows. Each row is a short array
		// whose first value is a code shared by all three scripts (0, 2, 3, 6 or 15).
		short[][][] single_script = new short[4][][];

		// Each phase array is sized to exactly the rows assigned to it. Adding a row means raising
		// this size, and a slot left unassigned stays null.
		short[][] phase1 = new short[24][];
		// Only the first row of the first phase has this twelve-value shape starting with 15. The
		// last phase ends with the two-value row {15, -1} instead.
		phase1[0] = new short[] { 15, 1, 0, 350, 0, 90, 100, 8, 350, 180, 90,
				100 };
		phase1[1] = new short[] { 6, 1 };
		// In every row starting with 0, the fourth value counts the values after it. Here it is 1,
		// followed by one value; {0, 42, 175, 5, 2, 3, 4, 5, 6} lists five. Changing the tail
		// means updating this count.
		phase1[2] = new short[] { 0, 46, 200, 1, 0 };
		phase1[3] = new short[] { 3, 60 };
		phase1[4] = new short[] { 0, 46, 250, 1, 2 };
		phase1[5] = new short[] { 3, 60 };
		phase1[6] = new short[] { 0, 46, 300, 1, 5 };
		phase1[7] = new short[] { 3, 60 };
		phase1[8] = new short[] { 0, 46, 350, 1, 7 };
		phase1[9] = new short[] { 3, 60 };
		phase1[10] = new short[] { 0, 46, 400, 1, 4 };
		phase1[11] = new short[] { 3, 200 };
		phase1[12] = new short[] { 0, 45, 150, 1, 8 };
		phase1[13] = new short[] { 3, 30 };
		phase1[14] = new short[] { 0, 45, 200, 1, 7 };
		phase1[15] = new short[] { 3, 30 };
		phase1[16] = new short[] { 0, 45, 250, 1, 6 };
		phase1[17] = new short[] { 3, 30 };
		phase1[18] = new short[] { 0, 45, 300, 1, 5 };
		phase1[19] = new short[] { 3, 30 };
		phase1[20] = new short[] { 0, 45, 350, 1, 4 };
		phase1[21] = new short[] { 3, 30 };
		phase1[22] = new short[] { 6, 0 };
		phase1[23] = new short[] { 0, 44, 150, 2, 3, 5 };

		single_script[0] = phase1;

		short[][] phase2 = new short[17][];
		phase2[0] = new short[] { 6, 1 };
		phase2[1] = new short[] { 0, 46, 300, 3, 2, 4, 6 };
		phase2[2] = new short[] { 3, 40 };
		phase2[3] = new short[] { 0, 46, 320, 2, 3, 5 };
		phase2[4] = new short[] { 3, 60 };
		phase2[5] = new short[] { 0, 45, 150, 1, 8 };
		phase2[6] = new short[] { 3, 40 };
		phase2[7] = new short[] { 0, 45, 200, 1, 7 };
		phase2[8] = new short[] { 3, 40 };
		phase2[9] = new short[] { 0, 45, 250, 1, 6 };
		phase2[10] = new short[] { 3, 40 };
		phase2[11] = new short[] { 0, 45, 300, 1, 5 };
		phase2[12] = new short[] { 3, 40 };
		phase2[13] = new short[] { 0, 45, 350, 1, 4 };
		phase2[14] = new short[] { 3, 40 };

		phase2[15] = new short[] { 6, 0 };

		phase2[16] = new short[] { 0, 44, 150, 3, 3, 4, 5 };
		single_script[1] = phase2;

		short[][] phase3 = new short[11][];
		phase3[0] = new short[] { 6, 1 };
		phase3[1] = new short[] { 0, 45, 225, 2, 1, 3 };
		phase3[2] = new short[] { 0, 45, 300, 1, 2 };
		phase3[3] = new short[] { 0, 45, 375, 2, 1, 3 };
		phase3[4] = new short[] { 3, 100 };
		phase3[5] = new short[] { 0, 46, 225, 2, 5, 7 };
		phase3[6] = new short[] { 0, 46, 300, 1, 6 };
		phase3[7] = new short[] { 0, 46, 375, 2, 5, 7 };
		phase3[8] = new short[] { 3, 100 };

		phase3[9] = new short[] { 6, 0 };

		phase3[10] = new short[] { 0, 44, 150, 2, 3, 5 };
		single_script[2] = phase3;

		short[][] phase4 = new short[18][];
		phase4[0] = new short[] { 6, 2 };
		phase4[1] = new short[] { 0, 42, 400, 1, 4 };
		phase4[2] = new short[] { 0, 42, 325, 2, 3, 5 };
		phase4[3] = new short[] { 0, 42, 250, 2, 2, 6 };
		phase4[4] = new short[] { 3, 100 };
		phase4[5] = new short[] { 6, 1 };
		phase4[6] = new short[] { 0, 45, 300, 1, 4 };
		phase4[7] = new short[] { 0, 45, 225, 2, 3, 5 };
		phase4[8] = new short[] { 0, 45, 225, 1, 4 };
		phase4[9] = new short[] { 0, 45, 150, 1, 4 };
		phase4[10] = new short[] { 3, 60 };
		phase4[11] = new short[] { 0, 46, 150, 3, 1, 4, 7 };
		phase4[12] = new short[] { 3, 60 };
		phase4[13] = new short[] { 6, 0 };
		phase4[14] = new short[] { 0, 44, 250, 1, 7 };
		phase4[15] = new short[] { 0, 44, 250, 1, 1 };
		phase4[16] = new short[] { 3, 100 };

		// Only the last phase of each script ends with this row; earlier phases end on an ordinary
		// row.
		phase4[17] = new short[] { 15, -1 };

		single_script[3] = phase4;

		return single_script;
	}

	// Script 3-16: one command list per phase.
	private short[][][] script_3_16() {

		// Same layout as script 3-15: four phases, each sized to its assigned rows.
		short[][][] single_script = new short[4][][];

		short[][] phase1 = new short[9][];
		// The opening row uses the same twelve-value layout as script 3-15's opening row.
		phase1[0] = new short[] { 15, 1, 3, 500, 270, 0, 80, 7, 300, 120, 270,
				80 };

		phase1[1] = new short[] { 6, 2 };
		phase1[2] = new short[] { 0, 42, 300, 2, 2, 6 };
		phase1[3] = new short[] { 3, 90 };
		phase1[4] = new short[] { 6, 1 };
		phase1[5] = new short[] { 0, 45, 280, 2, 1, 7 };
		phase1[6] = new short[] { 3, 90 };
		phase1[7] = new short[] { 6, 0 };
		phase1[8] = new short[] { 0, 44, 200, 3, 4, 5, 6 };

		single_script[0] = phase1;

		short[][] phase2 = new short[10][];
		phase2[0] = new short[] { 6, 1 };
		phase2[1] = new short[] { 0, 46, 250, 1, 4 };
		phase2[2] = new short[] { 3, 60 };
		phase2[3] = new short[] { 0, 46, 250, 2, 3, 5 };
		phase2[4] = new short[] { 3, 60 };

		phase2[5] = new short[] { 6, 2 };
		// The count 5 matches the five values listed after it.
		phase2[6] = new short[] { 0, 42, 175, 5, 2, 3, 4, 5, 6 };
		phase2[7] = new short[] { 3, 90 };
		phase2[8] = new short[] { 6, 0 };
		phase2[9] = new short[] { 0, 44, 150, 3, 4, 5, 6 };
		single_script[1] = phase2;

		short[][] phase3 = new short[12][];
		phase3[0] = new short[] { 6, 1 };
		phase3[1] = new short[] { 0, 45, 250, 2, 1, 2 };
		phase3[2] = new short[] { 6, 2 };
		phase3[3] = new short[] { 0, 42, 310, 2, 2, 3 };
		phase3[4] = new short[] { 0, 42, 370, 1, 3 };
		phase3[5] = new short[] { 3, 120 };

		phase3[6] = new short[] { 6, 1 };
		phase3[7] = new short[] { 0, 46, 190, 1, 4 };
		phase3[8] = new short[] { 3, 40 };
		phase3[9] = new short[] { 0, 42, 190, 2, 3, 5 };
		phase3[10] = new short[] { 3, 40 };
		phase3[11] = new short[] { 0, 45, 190, 2, 2, 6 };
		single_script[2] = phase3;

		short[][] phase4 = new short[12][];
		// This phase starts directly with a 0 row, without a 6 row before it.
		phase4[0] = new short[] { 0, 45, 350, 3, 3, 4, 5 };
		phase4[1] = new short[] { 3, 90 };
		phase4[2] = new short[] { 6, 2 };
		phase4[3] = new short[] { 0, 42, 250, 5, 2, 3, 4, 5, 6 };
		phase4[4] = new short[] { 3, 90 };
		phase4[5] = new short[] { 6, 1 };
		phase4[6] = new short[] { 0, 46, 250, 2, 2, 6 };
		phase4[7] = new short[] { 3, 90 };
		phase4[8] = new short[] { 6, 0 };
		phase4[9] = new short[] { 0, 44, 150, 3, 4, 6, 8 };
		phase4[10] = new short[] { 3, 120 };

		// As in script 3-15, this two-value row appears only at the end of the last phase.
		phase4[11] = new short[] { 15, -1 };
		single_script[3] = phase4;
		return single_script;
	}

	// Script 3-17: one command list per phase.
	private short[][][] script_3_17() {

		short[][][] single_script = new short[4][][];

		short[][] phase1 = new short[10][];
		phase1[0] = new short[] { 15, 1, 0, 450, 0, 90, 40, 8, 150, 180, 270,
				60 };
		phase1[1] = new short[] { 6, 1 };
		phase1[2] = new short[] { 0, 45, 300, 1, 4 };
		phase1[3] = new short[] { 3, 60 };
		phase1[4] = new short[] { 0, 46, 300, 3, 3, 4, 5 };
		phase1[5] = new short[] { 3, 60 };
		phase1[6] = new short[] { 0, 42, 300, 5, 2, 3, 4, 5, 6 };
		phase1[7] = new short[] { 3, 40 };
		phase1[8] = new short[] { 6, 0 };
		phase1[9] = new short[] { 0, 43, 250, 1, 4 };
		single_script[0] = phase1;

		short[][] phase2 = new short[10][];
		phase2[0] = new short[] { 6, 2 };
		// Rows starting with 2 hold six values and do not follow the count rule of 0 rows. In {2,
		// 45, 200, 7, 3, 60}, the fourth value 7 is not followed by seven values.
		phase2[1] = new short[] { 2, 42, 200, 1, 5, 60 };
		phase2[2] = new short[] { 3, 120 };
		phase2[3] = new short[] { 6, 1 };
		phase2[4] = new short[] { 2, 45, 200, 7, 3, 60 };
		phase2[5] = new short[] { 3, 120 };
		phase2[6] = new short[] { 6, 0 };
		phase2[7] = new short[] { 0, 43, 250, 1, 4 };
		phase2[8] = new short[] { 3, 60 };
		phase2[9] = new short[] { 0, 43, 150, 1, 4 };

		single_script[1] = phase2;

		short[][] phase3 = new short[15][];
		phase3[0] = new short[] { 6, 2 };
		phase3[1] = new short[] { 0, 46, 200, 1, 0 };
		phase3[2] = new short[] { 0, 46, 250, 1, 1 };
		phase3[3] = new short[] { 3, 60 };
		phase3[4] = new short[] { 0, 42, 150, 1, 8 };
		phase3[5] = new short[] { 0, 42, 200, 1, 7 };
		phase3[6] = new short[] { 0, 42, 250, 1, 6 };
		phase3[7] = new short[] { 0, 42, 300, 1, 5 };
		phase3[8] = new short[] { 0, 42, 350, 1, 4 };
		phase3[9] = new short[] { 3, 180 };

		phase3[10] = new short[] { 6, 0 };
		phase3[11] = new short[] { 0, 43, 150, 1, 4 };
		phase3[12] = new short[] { 3, 60 };
		phase3[13] = new short[] { 6, 1 };
		phase3[14] = new short[] { 0, 45, 280, 3, 3, 4, 5 };
		single_script[2] = phase3;

		short[][] phase4 = new short[11][];
		phase4[0] = new short[] { 0, 45, 350, 3, 3, 4, 5 };
		phase4[1] = new short[] { 3, 60 };

		phase4[2] = new short[] { 6, 2 };
		// This is the widest row in these scripts: the count 6 is followed by six values.
		phase4[3] = new short[] { 0, 42, 250, 6, 2, 3, 4, 5, 6, 7 };
		phase4[4] = new short[] { 3, 180 };

		phase4[5] = new short[] { 0, 46, 250, 2, 2, 6 };
		phase4[6] = new short[] { 3, 60 };
		phase4[7] = new short[] { 6, 0 };
		phase4[8] = new short[] { 0, 43, 150, 1, 4 };
		phase4[9] = new short[] { 3, 60 };

		// This closes the last phase, matching the other two scripts.
		phase4[10] = new short[] { 15, -1 };
		single_script[3] = phase4;

		return single_script;
	}

}
