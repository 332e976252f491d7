package com.fentera.veggies2_baidu;

// Private builder methods script_1_5 to script_1_9, each of which builds and returns
// a table of short values describing one level's script.
public class GameScript {

	/**
	 * Builds a new table on every call, so a caller can change the result without affecting later
	 * calls. The layout is s[stage][entry][field], and entries within a stage keep the order
	 * written here.
	 */
	private short[][][] script_1_5() {
		// Every value must fit in a short (-32768 to 32767). A literal outside that range in these
		// initializers will not compile.
		short[][][] s = new short[5][][];

		// stage 0
		{
			// Each stage array is sized to exactly its number of entries. Adding an entry without
			// raising this size throws ArrayIndexOutOfBoundsException at the extra count++.
			// Removing one leaves a null slot at the end.
			s[0] = new short[3][];
			int count = 0;
			{
				// Apart from code 0, entries with the same first value have the same length in
				// every table shown. Codes 3, 6 and 8 take two fields, and codes 2, 5 and 14 take
				// six.
				s[0][count++] = new short[] { 6, 1 };
			}
			{
				s[0][count++] = new short[] { 2, 0, 300, 2, 5, 40 };
			}
			{
				// The trailing comma is legal in a Java array initializer and adds no element, so
				// this entry still has six fields.
				s[0][count++] = new short[] { 5, 8, 200, 260, 380, 420, };
			}
		}

		// stage 1
		{
			s[1] = new short[8][];
			int count = 0;
			{
				s[1][count++] = new short[] { 5, 8, 200, 160, 380, 320 };
			}
			{
				// In entries starting with 0, field 3 counts the values after it. Here 3 is
				// followed by 2, 4 and 6, so the length is 4 + 3 = 7. Change the count whenever
				// the tail changes.
				s[1][count++] = new short[] { 0, 4, 400, 3, 2, 4, 6 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 300, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 225, 2, 3, 5 };
			}
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 6, 225, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 0, 6, 150, 1, 4 };
			}
			{
				// This holds the same values as the first entry of this stage but is a separate
				// array, so changing one never changes the other.
				s[1][count++] = new short[] { 5, 8, 200, 160, 380, 320 };
			}
		}

		// stage 2
		{
			s[2] = new short[4][];
			int count = 0;
			{
				s[2][count++] = new short[] { 2, 6, 150, 3, 3, 40 };
			}
			{
				s[2][count++] = new short[] { 3, 100 };
			}
			{
				s[2][count++] = new short[] { 5, 8, 200, 160, 380, 320 };
			}
			{
				s[2][count++] = new short[] { 2, 0, 150, 8, 5, 40 };
			}
		}

		// stage 3
		{
			s[3] = new short[7][];
			int count = 0;
			{
				s[3][count++] = new short[] { 5, 10, 200, 160, 380, 400 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 150, 1, 0 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 225, 3, 2, 4, 6 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 300, 1, 3 };
			}
			{
				s[3][count++] = new short[] { 5, 8, 200, 160, 380, 320 };
			}
		}

		// stage 4
		{
			s[4] = new short[1][];
			int count = 0;
			{
				// The last stage of this table holds a single entry.
				s[4][count++] = new short[] { 8, 30 };
			}
		}

		return s;
	}

	/**
	 * Same layout as script_1_5, with four stages instead of five.
	 */
	private short[][][] script_1_6() {
		short[][][] s = new short[4][][];

		// stage 0
		{
			s[0] = new short[4][];
			int count = 0;
			{
				s[0][count++] = new short[] { 6, 0 };
			}
			{
				s[0][count++] = new short[] { 0, 4, 300, 1, 4 };
			}
			{
				s[0][count++] = new short[] { 3, 60 };
			}
			{
				s[0][count++] = new short[] { 0, 0, 150, 3, 2, 4, 6 };
			}
		}

		// stage 1
		{
			s[1] = new short[7][];
			int count = 0;
			{
				s[1][count++] = new short[] { 6, 2 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 150, 4, 2, 3, 5, 6 };
			}
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 6, 150, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 3, 60 };
			}
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 4, 300, 2, 3, 5 };
			}
		}

		// stage 2
		{
			s[2] = new short[9][];
			int count = 0;
			{
				s[2][count++] = new short[] { 6, 0 };
			}
			{
				s[2][count++] = new short[] { 0, 6, 150, 3, 3, 4, 5 };
			}
			{
				s[2][count++] = new short[] { 3, 60 };
			}
			{
				s[2][count++] = new short[] { 6, 2 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 165, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 205, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 245, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 285, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 325, 1, 4 };
			}
		}

		// stage 3
		{
			s[3] = new short[8][];
			int count = 0;
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 4, 400, 3, 2, 4, 6 };
			}
			{
				s[3][count++] = new short[] { 3, 60 };
			}
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 150, 3, 3, 4, 5 };
			}
			{
				s[3][count++] = new short[] { 3, 100 };
			}
			{
				s[3][count++] = new short[] { 6, 2 };
			}
			{
				// Field 3 is 5 and five values follow, so this entry has 4 + 5 = 9 fields.
				s[3][count++] = new short[] { 0, 0, 150, 5, 0, 2, 4, 6, 8 };
			}
		}

		return s;
	}

	/**
	 * Same layout as script_1_5, with four stages.
	 */
	private short[][][] script_1_7() {
		short[][][] s = new short[4][][];

		// stage 0
		{
			s[0] = new short[4][];
			int count = 0;
			{
				s[0][count++] = new short[] { 6, 0 };
			}
			{
				s[0][count++] = new short[] { 0, 6, 260, 1, 4 };
			}
			{
				s[0][count++] = new short[] { 0, 6, 220, 1, 4 };
			}
			{
				s[0][count++] = new short[] { 0, 6, 180, 1, 4 };
			}
		}

		// stage 1
		{
			s[1] = new short[7][];
			int count = 0;
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 4, 500, 2, 2, 6 };
			}
			{
				s[1][count++] = new short[] { 3, 60 };
			}
			{
				s[1][count++] = new short[] { 6, 2 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 300, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 260, 2, 3, 5 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 220, 2, 2, 6 };
			}
		}

		// stage 2
		{
			s[2] = new short[9][];
			int count = 0;
			{
				s[2][count++] = new short[] { 6, 2 };
			}
			{
				s[2][count++] = new short[] { 0, 0, 300, 4, 2, 3, 5, 6 };
			}
			{
				s[2][count++] = new short[] { 6, 0 };
			}
			{
				s[2][count++] = new short[] { 0, 6, 300, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 6, 260, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 0, 6, 340, 1, 4 };
			}
			{
				s[2][count++] = new short[] { 3, 40 };
			}
			{
				s[2][count++] = new short[] { 6, 0 };
			}
			{
				s[2][count++] = new short[] { 0, 4, 500, 1, 4 };
			}
		}

		// stage 3
		{
			s[3] = new short[8][];
			int count = 0;
			{
				s[3][count++] = new short[] { 0, 4, 400, 3, 2, 4, 6 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 150, 1, 0 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 150, 3, 3, 4, 5 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 0, 6, 150, 1, 9 };
			}
		}

		return s;
	}

	/**
	 * Same layout as script_1_5, with four stages. Entries with first value 14 appear here, each
	 * six fields long.
	 */
	private short[][][] script_1_8() {
		short[][][] s = new short[4][][];

		// stage 0
		{
			s[0] = new short[7][];
			int count = 0;
			{
				s[0][count++] = new short[] { 6, 0 };
			}
			{
				s[0][count++] = new short[] { 14, 1, 180, 500, 1, 1 };
			}
			{
				s[0][count++] = new short[] { 0, 4, 400, 3, 2, 4, 6 };
			}
			{
				s[0][count++] = new short[] { 3, 60 };
			}
			{
				s[0][count++] = new short[] { 6, 1 };
			}
			{
				s[0][count++] = new short[] { 0, 6, 150, 3, 2, 4, 6 };
			}
			{
				s[0][count++] = new short[] { 3, 40 };
			}
		}

		// stage 1
		{
			s[1] = new short[8][];
			int count = 0;
			{
				s[1][count++] = new short[] { 0, 4, 400, 3, 2, 4, 6 };
			}
			{
				s[1][count++] = new short[] { 3, 60 };
			}
			{
				s[1][count++] = new short[] { 3, 50 };
			}
			{
				s[1][count++] = new short[] { 6, 2 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 300, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 260, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 340, 1, 4 };
			}
			{
				s[1][count++] = new short[] { 3, 60 };
			}
		}

		// stage 2
		{
			s[2] = new short[6][];
			int count = 0;
			{
				s[2][count++] = new short[] { 6, 1 };
			}
			{
				s[2][count++] = new short[] { 0, 6, 150, 3, 2, 4, 6 };
			}
			{
				s[2][count++] = new short[] { 3, 50 };
			}
			{
				s[2][count++] = new short[] { 6, 0 };
			}
			{
				s[2][count++] = new short[] { 0, 4, 400, 2, 2, 6 };
			}
			{
				s[2][count++] = new short[] { 3, 60 };
			}
		}

		// stage 3
		{
			s[3] = new short[10][];
			int count = 0;
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 4, 300, 2, 3, 5 };
			}
			{
				s[3][count++] = new short[] { 3, 40 };
			}
			{
				s[3][count++] = new short[] { 6, 1 };
			}
			{
				// Field 3 is 5, matching the five values 2 through 6 that follow it.
				s[3][count++] = new short[] { 0, 6, 150, 5, 2, 3, 4, 5, 6 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 4, 500, 3, 3, 4, 5 };
			}
			{
				s[3][count++] = new short[] { 3, 60 };
			}
			{
				s[3][count++] = new short[] { 14, 0, 100, 150, 1, 2 };
			}
		}

		return s;
	}

	/**
	 * Same layout as script_1_5, with four stages. Stage 1 is the largest, at twelve entries.
	 */
	private short[][][] script_1_9() {
		short[][][] s = new short[4][][];

		// stage 0
		{
			s[0] = new short[5][];
			int count = 0;
			{
				s[0][count++] = new short[] { 14, 1, 180, 500, 1, 1 };
			}
			{
				s[0][count++] = new short[] { 6, 2 };
			}
			{
				// Field 3 is 2 and two values follow (0 and 1), giving six fields.
				s[0][count++] = new short[] { 0, 0, 240, 2, 0, 1 };
			}
			{
				s[0][count++] = new short[] { 0, 0, 290, 2, 1, 2 };
			}
			{
				s[0][count++] = new short[] { 0, 0, 340, 1, 2 };
			}
		}

		// stage 1
		{
			s[1] = new short[12][];
			int count = 0;
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 4, 500, 1, 2 };
			}
			{
				s[1][count++] = new short[] { 3, 40 };
			}
			{
				s[1][count++] = new short[] { 6, 2 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 300, 5, 0, 2, 4, 6, 8 };
			}
			{
				s[1][count++] = new short[] { 3, 90 };
			}
			{
				s[1][count++] = new short[] { 6, 0 };
			}
			{
				s[1][count++] = new short[] { 0, 4, 500, 1, 7 };
			}
			{
				s[1][count++] = new short[] { 3, 100 };
			}
			{
				s[1][count++] = new short[] { 6, 2 };
			}
			{
				s[1][count++] = new short[] { 0, 0, 300, 4, 1, 3, 5, 7 };
			}
			{
				s[1][count++] = new short[] { 14, 0, 100, 160, 1, 2 };
			}
		}

		// stage 2
		{
			s[2] = new short[2][];
			int count = 0;
			{
				s[2][count++] = new short[] { 6, 0 };
			}
			{
				s[2][count++] = new short[] { 0, 5, 300, 1, 4 };
			}
		}

		// stage 3
		{
			s[3] = new short[10][];
			int count = 0;
			{
				s[3][count++] = new short[] { 14, 1, 100, 500, 1, 1 };
			}
			{
				s[3][count++] = new short[] { 0, 5, 150, 1, 2 };
			}
			{
				s[3][count++] = new short[] { 3, 40 };
			}
			{
				s[3][count++] = new short[] { 0, 5, 150, 1, 4 };
			}
			{
				s[3][count++] = new short[] { 3, 40 };
			}
			{
				s[3][count++] = new short[] { 0, 5, 150, 1, 6 };
			}
			{
				s[3][count++] = new short[] { 6, 0 };
			}
			{
				s[3][count++] = new short[] { 0, 4, 500, 3, 3, 4, 5 };
			}
			{
				s[3][count++] = new short[] { 3, 80 };
			}
			{
				s[3][count++] = new short[] { 14, 0, 180, 500, 1, 2 };
			}
		}

		return s;
	}
}
