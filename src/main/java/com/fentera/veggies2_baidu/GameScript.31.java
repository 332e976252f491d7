package com.fentera.veggies2_baidu;

/**
 * Holds script tables as nested short arrays. Each method returns blocks, each block is a list of
 * rows, and a row's first value fixes its length. Rows starting with 3 or 6 have two values, with
 * 2 six values, with 17 four values and with 18 thirteen values.
 */
public class GameScript {

    /**
     * Builds a new array on every call, so changes a caller makes to the result do not reach later
     * calls.
     */
    private short[][][] script_4_28() {
		// In every row that starts with 0, the fourth value equals the number of values after it.
		// For example, {0, 59, 150, 5, 2, 3, 4, 5, 6} ends with five values. Adding or dropping a
		// trailing value means updating that count, and the trailing values stay within 0 to 8.
		return new short[][][] {
			new short[][] { 
				new short[] { 17, 300, 7, 450 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 5, 2, 3, 4, 5, 6 },
				new short[] { 3, 100 },
				new short[] { 6, 0 },

				new short[] { 0, 57, 250, 2, 3, 5 },
				new short[] { 6, 2 },
				new short[] { 0, 58, 350, 3, 2, 4, 6 },
			},

			new short[][] { 
				new short[] { 18, 10, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 6, 1 },
				new short[] { 2, 59, 200, 2, 5, 60 },
				
				new short[] { 6, 0 },
				new short[] { 2, 57, 200, 4, 3, 80 },
				new short[] { 6, 1 },
				new short[] { 2, 59, 200, 6, 5, 60 },
			 },
	
			new short[][] { 
				new short[] { 17, 400, 1, 450 },
				new short[] { 6, 2 },
				new short[] { 0, 58, 350, 3, 3, 4, 5 },
				new short[] { 3, 90 },
				new short[] { 0, 60, 300, 5, 2, 3, 4, 5, 6 },
				new short[] { 3, 90 },
				new short[] { 6, 0 },

				new short[] { 0, 57, 250, 2, 2, 6 },
				new short[] { 3, 100 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 2, 2, 4 },
			},
	
			new short[][] { 
				new short[] { 6, 2 },
				
				new short[] { 0, 56, 250, 2, 1, 2 },
				new short[] { 3, 20 },
				new short[] { 0, 56, 310, 2, 2, 3 },
				new short[] { 3, 20 },
				new short[] { 0, 56, 370, 1, 3 },
				new short[] { 3, 90 },

				new short[] { 0, 60, 250, 2, 7, 8 },
				new short[] { 0, 60, 310, 2, 6, 7 },
				new short[] { 0, 60, 370, 1, 6 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },

				new short[] { 0, 57, 200, 2, 3, 5 },
				new short[] { 3, 150 },
				new short[] { 6, 1 },

				new short[] { 0, 59, 150, 2, 1, 2 },
			},

			new short[][] { 
				new short[] { 17, 400, 4, 450 },
				new short[] { 0, 59, 150, 3, 1, 3, 5 },
				new short[] { 3, 100 },

				new short[] { 6, 2 },
				new short[] { 0, 56, 250, 3, 0, 4, 8 },
				new short[] { 0, 58, 300, 4, 1, 3, 5, 7 },
				new short[] { 0, 56, 350, 2, 6 },
				new short[] { 3, 90 },
				new short[] { 6, 0 },

				new short[] { 0, 57, 220, 3, 2, 4, 6 },
				new short[] { 6, 2 },
				new short[] { 0, 58, 450, 1, 4 },
				new short[] { 0, 60, 450, 4, 2, 3, 5, 6 },
			},

			new short[][] { 
				new short[] { 6, 2 },
				new short[] { 0, 60, 400, 1, 3 },
				new short[] { 0, 60, 340, 3, 2, 3, 4 },
				new short[] { 0, 60, 280, 5, 1, 2, 3, 4, 5 },
				new short[] { 3, 90 },

				new short[] { 6, 2 },
				new short[] { 0, 58, 300, 1, 6 },
				new short[] { 0, 58, 220, 5, 4, 5, 6, 7, 8 },
				new short[] { 3, 90 },

				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 3, 4, 5 },
				new short[] { 3, 120 },

				new short[] { 6, 2 },
				new short[] { 0, 60, 200, 2, 1, 3 },
			},
		};
	}
	
	/**
	 * Builds a new array on every call, like the table above.
	 */
	private short[][][] script_4_29() {
		// This table follows the same row lengths and count rule as the one above, and it also
		// returns six blocks. The only negative value in either table is the -1 in the rows {17,
		// -1, 0, 0}.
		return new short[][][] {
			new short[][] { 
				new short[] { 0, 58, 190, 2, 1, 2 },
				new short[] { 3, 30 },
				new short[] { 0, 58, 250, 2, 6, 7 },
				new short[] { 3, 30 },

				new short[] { 17, 0, 7, 450 },
				new short[] { 0, 56, 180, 2, 5, 3 },
				new short[] { 3, 30 },
				new short[] { 0, 56, 270, 3, 1, 4, 7 },
				
				new short[] { 3, 180 },
				new short[] { 0, 60, 150, 6, 1, 2, 3, 5, 6, 7 },
			},

			new short[][] { 
				new short[] { 18, 10, 70, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 0, 60, 190, 1, 4 },
				new short[] { 0, 60, 150, 2, 3, 5 },
				new short[] { 0, 60, 190, 2, 2, 6 },

				new short[] { 0, 60, 230, 2, 3, 5 },
				new short[] { 0, 60, 270, 1, 4 },
				new short[] { 0, 60, 210, 1, 4 },

				new short[] { 3, 150 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 150, 2, 3, 5 },
				new short[] { 17, -1, 0, 0 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 2, 0, 1 },
			},

			new short[][] { 
				new short[] { 6, 2 },
				new short[] { 2, 58, 200, 1, 5, 60 },
				new short[] { 6, 0 },
				new short[] { 3, 180 },
				
				new short[] { 2, 57, 200, 3, 3, 80 },
				new short[] { 3, 180 },

				new short[] { 6, 2 },
				new short[] { 2, 60, 200, 5, 5, 60 },
				new short[] { 3, 180 },

				new short[] { 2, 56, 150, 3, 5, 60 },
				new short[] { 17, 300, 4, 450 },
			},
	
			new short[][] { 
				new short[] { 6, 0 },
				new short[] { 0, 57, 350, 1, 4 },
				new short[] { 0, 57, 290, 3, 3, 4, 5 },
				new short[] { 3, 100 },

				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 1, 4, 7 },
				new short[] { 3, 100 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 220, 5, 2, 3, 4, 5, 6 },
			},

			new short[][] { 
				new short[] { 18, 5, 20, 20, 20, 5, 5, 56, 10, 59, 10, 60, 10 },
				new short[] { 0, 58, 300, 3, 0, 4, 8 },
				new short[] { 0, 56, 350, 4, 1, 3, 5, 7 },
				new short[] { 3, 90 },
				new short[] { 6, 0 },

				new short[] { 0, 57, 200, 3, 0, 4, 8 },
				new short[] { 3, 200 },
				new short[] { 17, 0, 7, 450 },

				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 1, 2, 3 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 200, 2, 2, 6 },
			},

			new short[][] { 
				new short[] { 0, 58, 400, 1, 4 },
				new short[] { 0, 60, 360, 3, 3, 4, 5 },
				new short[] { 0, 60, 320, 3, 2, 4, 6 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },

				new short[] { 0, 58, 190, 2, 1, 2 },
				new short[] { 3, 30 },
				new short[] { 0, 58, 250, 2, 6, 7 },
				new short[] { 3, 40 },
				new short[] { 17, -1, 0, 0 },

				new short[] { 0, 56, 180, 2, 5, 3 },
				new short[] { 3, 50 },
				new short[] { 0, 56, 270, 3, 1, 4, 7 },
				new short[] { 3, 80 },

				new short[] { 6, 2 },
				new short[] { 2, 60, 200, 1, 5, 60 },
				new short[] { 2, 56, 200, 7, 5, 60 },
			},
		};
	}
}
