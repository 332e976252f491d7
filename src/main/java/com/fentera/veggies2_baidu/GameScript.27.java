package com.fentera.veggies2_baidu;

/**
 * Holds hard-coded tables built by the script_4_NN methods. Each method returns one array per
 * group, and each group is a list of short rows. Within these tables, rows that share a first
 * value keep the same layout.
 */
public class GameScript {

	/**
	 * Returns four groups. Each one is filled in its own block, so the local name Script can be
	 * reused without clashing.
	 */
	private short[][][] script_4_17() {
		// The outer length must equal the number of groups filled below. Any slot that is never
		// assigned stays null.
		short[][][] script = new short[4][][];
		{
			// The inner length must match the highest row index assigned plus one. An unfilled row
			// stays null rather than being skipped.
			short[][] Script = new short[10][];
			Script[0] = new short[] { 6, 2 };
			// In rows starting with 0, the fourth value is a count, and exactly that many values
			// follow. For example, {0, 57, 150, 3, 2, 4, 6} has count 3, then three values, for a
			// length of 4 + 3 = 7. Changing the trailing values without updating the count breaks
			// that length rule.
			Script[1] = new short[] { 0, 58, 190, 1, 4 };
			Script[2] = new short[] { 0, 58, 150, 2, 3, 5 };
			Script[3] = new short[] { 0, 58, 190, 2, 2, 6 };
			Script[4] = new short[] { 0, 56, 230, 2, 3, 5 };
			Script[5] = new short[] { 0, 56, 270, 1, 4 };
			Script[6] = new short[] { 6, 0 };
			Script[7] = new short[] { 3, 60 };
			// Rows starting with 17 always carry four values in these tables. A later group may
			// repeat the opcode as {17, -1, 0, 0}.
			Script[8] = new short[] { 17, 0, 7, 450 };
			Script[9] = new short[] { 0, 57, 210, 1, 4 };
			script[0] = Script;
		}
		{
			short[][] Script = new short[7][];
			Script[0] = new short[] { 6, 0 };
			Script[1] = new short[] { 0, 57, 150, 3, 2, 4, 6 };
			Script[2] = new short[] { 3, 60 };
			Script[3] = new short[] { 6, 2 };
			Script[4] = new short[] { 0, 60, 300, 1, 4 };
			Script[5] = new short[] { 0, 60, 340, 2, 3, 5 };
			Script[6] = new short[] { 0, 60, 380, 1, 4 };
			script[1] = Script;
		}
		{
			short[][] Script = new short[13][];
			Script[0] = new short[] { 6, 0 };
			Script[1] = new short[] { 0, 57, 300, 3, 2, 4, 6 };
			Script[2] = new short[] { 3, 90 };
			Script[3] = new short[] { 17, -1, 0, 0 };
			Script[4] = new short[] { 6, 1 };
			Script[5] = new short[] { 0, 59, 150, 1, 0 };
			Script[6] = new short[] { 0, 59, 230, 1, 2 };
			Script[7] = new short[] { 0, 59, 310, 1, 4 };
			Script[8] = new short[] { 3, 120 };
			Script[9] = new short[] { 6, 2 };
			Script[10] = new short[] { 0, 56, 150, 1, 8 };
			Script[11] = new short[] { 0, 56, 230, 1, 6 };
			Script[12] = new short[] { 0, 56, 310, 1, 5 };
			script[2] = Script;
		}
		{
			short[][] Script = new short[14][];
			// This group begins with a 17 row and reaches {17, -1, 0, 0} at row 8, partway
			// through.
			Script[0] = new short[] { 17, 0, 4, 350 };
			Script[1] = new short[] { 6, 2 };
			Script[2] = new short[] { 0, 60, 150, 3, 2, 3, 4 };
			Script[3] = new short[] { 3, 60 };
			Script[4] = new short[] { 0, 60, 150, 3, 2, 4, 6 };
			Script[5] = new short[] { 3, 60 };
			Script[6] = new short[] { 0, 60, 150, 3, 3, 4, 5 };
			Script[7] = new short[] { 3, 60 };
			Script[8] = new short[] { 17, -1, 0, 0 };
			Script[9] = new short[] { 6, 0 };
			Script[10] = new short[] { 0, 60, 450, 3, 2, 4, 6 };
			Script[11] = new short[] { 3, 120 };
			Script[12] = new short[] { 6, 1 };
			Script[13] = new short[] { 0, 59, 190, 4, 2, 3, 4, 5 };
			script[3] = Script;
		}
		return script;
	}

	private short[][][] script_4_18() {
		short[][][] script = new short[4][][];
		{
			short[][] Script = new short[8][];
			Script[0] = new short[] { 6, 1 };
			Script[1] = new short[] { 0, 59, 150, 4, 1, 3, 5, 7 };
			Script[2] = new short[] { 3, 60 };
			Script[3] = new short[] { 17, 250, 2, 450 };
			Script[4] = new short[] { 6, 2 };
			// Rows starting with 2 always have six values here. They carry no count field, unlike
			// the rows that start with 0.
			Script[5] = new short[] { 2, 58, 300, 3, 3, 60 };
			Script[6] = new short[] { 2, 58, 300, 4, 5, 60 };
			Script[7] = new short[] { 2, 58, 300, 5, 3, 60 };
			script[0] = Script;
		}
		{
			short[][] Script = new short[8][];
			Script[0] = new short[] { 6, 2 };
			Script[1] = new short[] { 0, 56, 300, 1, 4 };
			Script[2] = new short[] { 0, 57, 225, 2, 3, 5 };
			Script[3] = new short[] { 0, 60, 225, 1, 4 };
			Script[4] = new short[] { 0, 60, 150, 1, 4 };
			Script[5] = new short[] { 3, 120 };
			Script[6] = new short[] { 6, 1 };
			Script[7] = new short[] { 0, 59, 150, 4, 1, 3, 5, 7 };
			script[1] = Script;
		}
		{
			short[][] Script = new short[10][];
			Script[0] = new short[] { 17, 0, 4, 500 };
			Script[1] = new short[] { 6, 2 };
			Script[2] = new short[] { 0, 60, 300, 4, 0, 3, 5, 7 };
			Script[3] = new short[] { 3, 60 };
			Script[4] = new short[] { 6, 1 };
			Script[5] = new short[] { 0, 59, 150, 4, 2, 4, 6, 8 };
			Script[6] = new short[] { 3, 100 };
			Script[7] = new short[] { 6, 0 };
			Script[8] = new short[] { 0, 57, 400, 3, 1, 4, 7 };
			Script[9] = new short[] { 3, 60 };
			script[2] = Script;
		}
		{
			short[][] Script = new short[12][];
			Script[0] = new short[] { 6, 1 };
			Script[1] = new short[] { 0, 58, 190, 2, 1, 2 };
			Script[2] = new short[] { 3, 40 };
			Script[3] = new short[] { 17, -1, 0, 0 };
			Script[4] = new short[] { 0, 58, 250, 2, 6, 7 };
			Script[5] = new short[] { 3, 80 };
			Script[6] = new short[] { 0, 59, 180, 2, 5, 3 };
			Script[7] = new short[] { 3, 80 };
			Script[8] = new short[] { 0, 56, 270, 3, 1, 4, 7 };
			Script[9] = new short[] { 3, 100 };
			Script[10] = new short[] { 0, 57, 300, 2, 2, 6 };
			Script[11] = new short[] { 17, -1, 0, 0 };
			script[3] = Script;
		}
		return script;
	}

	private short[][][] script_4_19() {
		short[][][] script = new short[5][][];
		{
			short[][] Script = new short[4][];
			// A row starting with 15 appears in two shapes. The twelve-value form opens the first
			// group, and the two-value {15, -1} form ends the last group.
			Script[0] = new short[] { 15, 1, 1, 500, 270, 0, 80, 8, 150, 180,
					270, 80 };
			// Rows starting with 16 always carry five values in these tables.
			Script[1] = new short[] { 16, 6, 20, 80, 1 };
			Script[2] = new short[] { 6, 1 };
			Script[3] = new short[] { 0, 59, 300, 3, 2, 4, 6 };
			script[0] = Script;
		}
		{
			short[][] Script = new short[7][];
			Script[0] = new short[] { 0, 59, 150, 1, 4 };
			Script[1] = new short[] { 3, 40 };
			Script[2] = new short[] { 0, 59, 225, 1, 0 };
			Script[3] = new short[] { 3, 40 };
			Script[4] = new short[] { 0, 59, 300, 1, 8 };
			Script[5] = new short[] { 3, 40 };
			Script[6] = new short[] { 0, 59, 150, 1, 4 };
			script[1] = Script;
		}
		{
			short[][] Script = new short[6][];
			Script[0] = new short[] { 16, 10, 20, 100, 3 };
			Script[1] = new short[] { 0, 58, 150, 3, 2, 4, 6 };
			Script[2] = new short[] { 3, 70 };
			Script[3] = new short[] { 0, 59, 150, 2, 2, 4 };
			Script[4] = new short[] { 3, 60 };
			Script[5] = new short[] { 0, 57, 150, 1, 4 };
			script[2] = Script;
		}
		{
			short[][] Script = new short[7][];
			Script[0] = new short[] { 16, 10, 20, 30, 0 };
			Script[1] = new short[] { 0, 59, 150, 3, 3, 4, 5 };
			Script[2] = new short[] { 3, 60 };
			Script[3] = new short[] { 0, 57, 250, 1, 4 };
			Script[4] = new short[] { 0, 58, 300, 2, 3, 5 };
			Script[5] = new short[] { 3, 60 };
			Script[6] = new short[] { 0, 60, 200, 3, 3, 4, 5 };
			script[3] = Script;
		}
		// This group is written as an array initializer, so its length comes from the rows listed
		// and no slot is left null.
		script[4] = new short[][] { { 6, 2 }, { 2, 59, 300, 1, 3, 40 },
				{ 2, 56, 300, 3, 3, 40 }, { 2, 58, 300, 5, 5, 40 },
				{ 2, 56, 300, 7, 3, 40 }, { 3, 60 },
				{ 15, -1 } };
		return script;
	}

	private short[][][] script_4_20() {
		short[][][] script = new short[5][][];
		{
			short[][] Script = new short[13][];
			// This row has the same twelve-value 15 layout as in script_4_19, with different
			// values.
			Script[0] = new short[] { 15, 1, 7, 500, 270, 180, 80, 1, 150, 0,
					270, 80 };
			Script[1] = new short[] { 16, 6, 20, 50, 0 };
			Script[2] = new short[] { 6, 2 };
			Script[3] = new short[] { 0, 60, 230, 1, 4 };
			Script[4] = new short[] { 0, 56, 150, 2, 3, 5 };
			Script[5] = new short[] { 0, 58, 230, 2, 2, 6 };
			Script[6] = new short[] { 3, 20 };
			Script[7] = new short[] { 0, 56, 270, 2, 3, 5 };
			Script[8] = new short[] { 3, 20 };
			Script[9] = new short[] { 0, 56, 310, 1, 4 };
			Script[10] = new short[] { 3, 40 };
			Script[11] = new short[] { 6, 0 };
			Script[12] = new short[] { 0, 57, 240, 1, 4 };
			script[0] = Script;
		}
		{
			short[][] Script = new short[7][];
			Script[0] = new short[] { 6, 0 };
			Script[1] = new short[] { 0, 57, 150, 2, 2, 6 };
			Script[2] = new short[] { 3, 60 };
			Script[3] = new short[] { 6, 2 };
			Script[4] = new short[] { 0, 58, 300, 1, 4 };
			Script[5] = new short[] { 0, 58, 340, 2, 3, 5 };
			Script[6] = new short[] { 0, 58, 380, 1, 4 };
			script[1] = Script;
		}
		{
			short[][] Script = new short[14][];
			Script[0] = new short[] { 16, 12, 60, 100, 3 };
			Script[1] = new short[] { 6, 0 };
			Script[2] = new short[] { 0, 57, 300, 3, 2, 4, 6 };
			Script[3] = new short[] { 3, 90 };
			Script[4] = new short[] { 6, 2 };
			Script[5] = new short[] { 0, 56, 150, 1, 0 };
			Script[6] = new short[] { 0, 56, 230, 1, 2 };
			Script[7] = new short[] { 0, 56, 310, 1, 4 };
			Script[8] = new short[] { 3, 120 };
			Script[9] = new short[] { 0, 60, 150, 1, 8 };
			Script[10] = new short[] { 0, 60, 190, 1, 7 };
			Script[11] = new short[] { 0, 60, 230, 1, 6 };
			Script[12] = new short[] { 0, 60, 270, 1, 5 };
			Script[13] = new short[] { 0, 60, 310, 1, 4 };
			script[2] = Script;
		}
		{
			short[][] Script = new short[8][];
			Script[0] = new short[] { 0, 58, 150, 3, 2, 3, 4 };
			Script[1] = new short[] { 3, 60 };
			Script[2] = new short[] { 0, 58, 150, 3, 2, 4, 6 };
			Script[3] = new short[] { 3, 60 };
			Script[4] = new short[] { 0, 58, 150, 3, 3, 4, 5 };
			Script[5] = new short[] { 3, 60 };
			Script[6] = new short[] { 6, 0 };
			Script[7] = new short[] { 0, 57, 500, 3, 0, 4, 8 };
			script[3] = Script;
		}
		{
			short[][] Script = new short[7][];
			Script[0] = new short[] { 6, 2 };
			Script[1] = new short[] { 2, 58, 300, 2, 3, 60 };
			Script[2] = new short[] { 2, 58, 300, 6, 3, 60 };
			Script[3] = new short[] { 6, 0 };
			Script[4] = new short[] { 2, 57, 300, 4, 3, 60 };
			Script[5] = new short[] { 3, 90 };
			// This closes the last group with {15, -1}, matching the end of script_4_19.
			Script[6] = new short[] { 15, -1 };
			script[4] = Script;
		}
		return script;
	}

}
