package com.fentera.veggies2_baidu;

/**
 * Each script method builds a fresh table of short rows. Slot 0 holds the ordered command rows and
 * slot 1 holds a single row that starts with 12 and ends with -1.
 */
public class GameScript {

	private short[][][] script_t_11() {
		// The outer array always has exactly two slots: the command list and the trailing row.
		short[][][] s = new short[2][][];
		// This length must equal the number of rows filled below. A slot left unfilled stays null,
		// and writing past the end throws ArrayIndexOutOfBoundsException. Raise or lower it with
		// every added or removed row.
		short[][] ss = new short[35][];
		ss[0] = new short[] { 6, 2 };
		// In rows starting with 0, the fourth element equals how many values follow it. Here it is
		// 1, and the single trailing value is 4.
		ss[1] = new short[] { 0, 43, 150, 1, 4 };
		ss[2] = new short[] { 3, 60 };
		ss[3] = new short[] { 6, 5 };
		// With a count of 3, three trailing values follow (2, 4, 6), so the row is 4 + 3 = 7
		// shorts long. Change the count and the values together.
		ss[4] = new short[] { 0, 46, 300, 3, 2, 4, 6 };
		ss[5] = new short[] { 3, 180 };
		ss[6] = new short[] { 6, 2 };
		ss[7] = new short[] { 0, 43, 150, 1, 4 };
		ss[8] = new short[] { 3, 60 };
		ss[9] = new short[] { 6, 5 };
		ss[10] = new short[] { 0, 42, 300, 1, 4 };
		ss[11] = new short[] { 0, 42, 260, 1, 4 };
		ss[12] = new short[] { 0, 42, 220, 1, 4 };
		ss[13] = new short[] { 3, 60 };
		ss[14] = new short[] { 0, 46, 320, 1, 1 };
		ss[15] = new short[] { 0, 42, 320, 1, 2 };
		ss[16] = new short[] { 0, 42, 280, 1, 1 };
		ss[17] = new short[] { 0, 42, 240, 1, 0 };
		ss[18] = new short[] { 3, 60 };
		ss[19] = new short[] { 6, 2 };
		ss[20] = new short[] { 0, 43, 300, 1, 4 };
		ss[21] = new short[] { 6, 5 };
		ss[22] = new short[] { 0, 46, 260, 2, 3, 5 };
		ss[23] = new short[] { 3, 120 };
		ss[24] = new short[] { 0, 43, 150, 1, 4 };
		ss[25] = new short[] { 3, 60 };
		ss[26] = new short[] { 0, 42, 300, 3, 2, 4, 6 };
		ss[27] = new short[] { 0, 42, 260, 2, 3, 5 };
		ss[28] = new short[] { 0, 42, 220, 1, 4 };
		ss[29] = new short[] { 3, 120 };
		ss[30] = new short[] { 0, 46, 300, 1, 0 };
		ss[31] = new short[] { 3, 80 };
		ss[32] = new short[] { 0, 46, 300, 1, 8 };
		ss[33] = new short[] { 3, 80 };
		ss[34] = new short[] { 0, 46, 300, 1, 2 };
		s[0] = ss;
		// Each script has only this one trailing row. The three methods shown differ here only in
		// the middle value.
		s[1] = new short[][] { new short[] { 12, 4, -1 } };
		return s;
	}

	private short[][][] script_t_12() {
		short[][][] s = new short[2][][];
		// Seventeen rows are filled below, indices 0 through 16.
		short[][] ss = new short[17][];
		ss[0] = new short[] { 6, 1 };
		ss[1] = new short[] { 0, 47, 150, 1, 4 };
		ss[2] = new short[] { 3, 400 };
		ss[3] = new short[] { 6, 3 };
		ss[4] = new short[] { 0, 42, 300, 3, 2, 4, 6 };
		ss[5] = new short[] { 3, 400 };
		ss[6] = new short[] { 0, 45, 300, 1, 5 };
		ss[7] = new short[] { 3, 40 };
		ss[8] = new short[] { 0, 45, 300, 1, 0 };
		ss[9] = new short[] { 3, 40 };
		ss[10] = new short[] { 0, 45, 300, 1, 7 };
		ss[11] = new short[] { 3, 400 };
		ss[12] = new short[] { 0, 46, 500, 3, 2, 4, 6 };
		ss[13] = new short[] { 3, 60 };
		ss[14] = new short[] { 0, 44, 300, 3, 0, 4, 8 };
		ss[15] = new short[] { 3, 400 };
		ss[16] = new short[] { 0, 43, 300, 2, 2, 4 };
		s[0] = ss;
		s[1] = new short[][] { new short[] { 12, 5, -1 } };
		return s;
	}

	private short[][][] script_t_13() {
		short[][][] s = new short[2][][];
		// Fifty-two rows are filled below, indices 0 through 51.
		short[][] ss = new short[52][];
		ss[0] = new short[] { 6, 2 };
		ss[1] = new short[] { 0, 56, 150, 2, 3, 4 };
		ss[2] = new short[] { 0, 56, 190, 2, 3, 4 };
		ss[3] = new short[] { 3, 40 };
		ss[4] = new short[] { 0, 56, 300, 2, 1, 2 };
		ss[5] = new short[] { 0, 56, 255, 2, 1, 2 };
		ss[6] = new short[] { 3, 40 };
		ss[7] = new short[] { 0, 56, 300, 2, 7, 8 };
		ss[8] = new short[] { 0, 56, 255, 2, 7, 8 };
		ss[9] = new short[] { 3, 40 };
		ss[10] = new short[] { 0, 56, 150, 1, 4 };
		ss[11] = new short[] { 0, 56, 180, 1, 4 };
		ss[12] = new short[] { 0, 56, 210, 1, 4 };
		ss[13] = new short[] { 0, 56, 240, 1, 4 };
		ss[14] = new short[] { 0, 56, 270, 1, 4 };
		ss[15] = new short[] { 3, 40 };
		ss[16] = new short[] { 0, 56, 150, 1, 0 };
		ss[17] = new short[] { 0, 56, 180, 1, 1 };
		ss[18] = new short[] { 0, 56, 210, 1, 2 };
		ss[19] = new short[] { 0, 56, 180, 1, 2 };
		ss[20] = new short[] { 3, 40 };
		ss[21] = new short[] { 0, 56, 150, 1, 8 };
		ss[22] = new short[] { 0, 56, 180, 1, 7 };
		ss[23] = new short[] { 0, 56, 210, 1, 6 };
		ss[24] = new short[] { 0, 56, 180, 1, 6 };
		ss[25] = new short[] { 3, 40 };
		ss[26] = new short[] { 0, 56, 150, 1, 0 };
		ss[27] = new short[] { 0, 56, 180, 1, 1 };
		ss[28] = new short[] { 0, 56, 210, 1, 2 };
		ss[29] = new short[] { 0, 56, 180, 1, 2 };
		ss[30] = new short[] { 0, 56, 150, 1, 8 };
		ss[31] = new short[] { 0, 56, 180, 1, 7 };
		ss[32] = new short[] { 0, 56, 210, 1, 6 };
		ss[33] = new short[] { 0, 56, 180, 1, 6 };
		ss[34] = new short[] { 3, 80 };
		ss[35] = new short[] { 0, 56, 300, 1, 4 };
		ss[36] = new short[] { 0, 56, 260, 3, 3, 4, 5 };
		ss[37] = new short[] { 0, 56, 220, 1, 4 };
		ss[38] = new short[] { 0, 56, 180, 1, 4 };
		ss[39] = new short[] { 3, 80 };
		ss[40] = new short[] { 0, 56, 150, 1, 0 };
		ss[41] = new short[] { 0, 56, 180, 1, 1 };
		ss[42] = new short[] { 0, 56, 210, 1, 2 };
		ss[43] = new short[] { 0, 56, 180, 1, 2 };
		ss[44] = new short[] { 0, 56, 150, 1, 8 };
		ss[45] = new short[] { 0, 56, 180, 1, 7 };
		ss[46] = new short[] { 0, 56, 210, 1, 6 };
		ss[47] = new short[] { 0, 56, 180, 1, 6 };
		ss[48] = new short[] { 0, 56, 300, 1, 4 };
		ss[49] = new short[] { 0, 56, 260, 3, 3, 4, 5 };
		ss[50] = new short[] { 0, 56, 220, 1, 4 };
		ss[51] = new short[] { 0, 56, 180, 1, 4 };
		s[0] = ss;
		s[1] = new short[][] { new short[] { 12, 3, -1 } };
		return s;
	}

	private short[][][] script_t_14() {
		short[][][] s = new short[2][][];
		// Forty-two rows are filled below, indices 0 through 41.
		short[][] ss = new short[42][];
		ss[0] = new short[] { 6, 3 };
		ss[1] = new short[] { 0, 59, 250, 2, 0, 1 };
		ss[2] = new short[] { 0, 59, 290, 2, 1, 0 };
		ss[3] = new short[] { 3, 120 };
		ss[4] = new short[] { 0, 59, 150, 2, 3, 4 };
		ss[5] = new short[] { 0, 59, 190, 2, 4, 3 };
		ss[6] = new short[] { 3, 120 };
		ss[7] = new short[] { 0, 59, 350, 2, 8, 7 };
		ss[8] = new short[] { 0, 59, 390, 2, 7, 8 };
		ss[9] = new short[] { 3, 120 };
		ss[10] = new short[] { 6, 0 };
		ss[11] = new short[] { 0, 58, 300, 2, 3, 4 };
		ss[12] = new short[] { 3, 60 };
		ss[13] = new short[] { 0, 58, 300, 2, 1, 2 };
		ss[14] = new short[] { 3, 60 };
		ss[15] = new short[] { 0, 58, 300, 2, 8, 9 };
		ss[16] = new short[] { 3, 60 };
		ss[17] = new short[] { 6, 3 };
		ss[18] = new short[] { 0, 59, 150, 2, 3, 4 };
		ss[19] = new short[] { 3, 60 };
		ss[20] = new short[] { 6, 0 };
		ss[21] = new short[] { 0, 58, 300, 2, 0, 2 };
		ss[22] = new short[] { 3, 120 };
		ss[23] = new short[] { 6, 3 };
		ss[24] = new short[] { 0, 59, 150, 2, 4, 5 };
		ss[25] = new short[] { 3, 60 };
		ss[26] = new short[] { 6, 0 };
		ss[27] = new short[] { 0, 58, 300, 2, 6, 8 };
		ss[28] = new short[] { 3, 120 };
		ss[29] = new short[] { 6, 3 };
		ss[30] = new short[] { 0, 59, 150, 2, 3, 5 };
		ss[31] = new short[] { 3, 80 };
		ss[32] = new short[] { 6, 0 };
		ss[33] = new short[] { 0, 58, 300, 2, 3, 5 };
		ss[34] = new short[] { 3, 120 };
		ss[35] = new short[] { 6, 3 };
		ss[36] = new short[] { 0, 59, 250, 3, 3, 4, 5 };
		ss[37] = new short[] { 3, 80 };
		ss[38] = new short[] { 6, 0 };
		// Rows starting with 2 do not follow the count rule of 0 rows. Their fourth element
		// changes (3, 4, 5) while exactly two values always follow it.
		ss[39] = new short[] { 2, 58, 300, 3, 3, 80 };
		ss[40] = new short[] { 2, 58, 300, 4, 3, 100 };
		ss[41] = new short[] { 2, 58, 300, 5, 3, 100 };
		s[0] = ss;
		s[1] = new short[][] { new short[] { 12, 3, -1 } };
		return s;
	}

}
