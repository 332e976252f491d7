/*
 * Static tables of short rows, each row holding five values or, in some rows, a sixth; being
 * public, static and not final, every array and entry can be read or rewritten by any code.
 */
package com.fentera.veggies2_baidu;

public class SpriteLibrary_nDrawPos2 {
	/**
	 * Rows mix five and six values, so code reading index 5 must check the row's length first or
	 * get ArrayIndexOutOfBoundsException.
	 */
	public static short[][] nDrawPos68=							
	{
		{ 0,  0,  0, 20, 10,  5},
		{ 1, 90,103, 30, 22,  4},
		{ 1, 90,103, 30, 22   },
		{ 2,  0,  0, 49, 59   },
		{ 1, 96,  0, 49, 28   },
		{ 1, 96, 28, 49, 28   },
		{ 0,  0,  0, 80, 80   },
		{ 0, 80,  0, 80, 80   },
		{ 0,  0, 80, 80, 80   },
		{ 0, 80, 80, 80, 80   },
		{ 1,  0,107, 56, 55   },
		{ 1, 56,118, 30, 44   },
		{ 1, 86,125, 32, 45   },
		{ 1,  0,107, 56, 55,  4},
		{ 1, 56,118, 30, 44,  4},
		{ 1, 86,125, 32, 45,  4}
	};
	
	/**
	 * Its first ten rows equal the first ten of nDrawPos70, but the arrays are separate, so an
	 * edit to one does not show in the other.
	 */
	public static short[][] nDrawPos69=							
	{
		{ 0,  0,  0, 20, 10    },
		{ 0,  0,  0, 20, 10,  5},
		{ 0,  0, 54, 44, 40    },
		{ 0,  0, 54, 44, 40,  4},
		{ 0,  0, 94, 54, 39,  4},
		{ 0,  0, 94, 54, 39    },
		{ 0,  0, 10, 40, 44    },
		{ 0,  0, 10, 40, 44,  5},
		{ 0, 40,  0, 39, 54    },
		{ 0, 40,  0, 39, 54,  5},
		{ 2, 59,  0, 50, 86    },
		{ 1,  0,  0, 80, 80    },
		{ 1, 80,  0, 80, 80    },
		{ 1,  0, 80, 80, 80    },
		{ 1, 80, 80, 80, 80    },
		{ 1,176, 77, 80, 80    },
		{ 2,  0,  0, 50, 86    },
		{ 2,  0,  0, 50, 86,  4},
		{ 3,  0,  0,120, 94    },
		{ 3,  0, 95,160,125    },
		{ 3,160,  0,183,153    }
	};
	
	public static short[][] nDrawPos70=							
	{
		{ 0,  0,  0, 20, 10    },
		{ 0,  0,  0, 20, 10,  5},
		{ 0,  0, 54, 44, 40    },
		{ 0,  0, 54, 44, 40,  4},
		{ 0,  0, 94, 54, 39,  4},
		{ 0,  0, 94, 54, 39    },
		{ 0,  0, 10, 40, 44    },
		{ 0,  0, 10, 40, 44,  5},
		{ 0, 40,  0, 39, 54    },
		{ 0, 40,  0, 39, 54,  5},
		{ 1,  3,  2,129, 67    },
		{ 1,  3, 73,129, 65    },
		{ 1,  3,139,135, 69    },
		{ 1,  3,210,135, 69    }
	};
	
	/**
	 * Four rows that differ only in their third value.
	 */
	public static short[][] nDrawPos71=							
	{
		{ 0,  0,  0, 32, 33},
		{ 0,  0, 34, 32, 33},
		{ 0,  0, 68, 32, 33},
		{ 0,  0,100, 32, 33}
	};
	
	/**
	 * Four rows that differ only in their third value, which rises in steps of 40.
	 */
	public static short[][] nDrawPos72=							
	{
		{ 0,  0,  0,100, 40},
		{ 0,  0, 40,100, 40},
		{ 0,  0, 80,100, 40},
		{ 0,  0,120,100, 40}
	};
}
