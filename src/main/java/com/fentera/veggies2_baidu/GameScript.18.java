package com.fentera.veggies2_baidu;

public class GameScript {

/**
 * Builds a table of 6 groups of rows. The first value of each row selects its kind, and the row
 * length follows from the kind: 2 values for kinds 3, 6 and 13, and 6 values for kinds 2 and 14.
 */
private short[][][] script_3_21()
{
	// The row count given to each group's new short[n][] must equal the number of rows assigned to
	// it. Any slot left unassigned stays null.
	short[][][] script = new short[6][][];
	
	//0
	script[0] = new short[9][];
	// The script opens with {13, 1} and {14, 1, ...}. The last groups close with {14, 0, ...} and
	// {13, 0}, so these pairs bracket everything between.
	script[0][0] = new short[] {13, 1};
	script[0][1] = new short[] {14, 1, 150, 500, 1, 2};

	script[0][2] = new short[] {6, 1};
	
	// In every kind-0 row, the fourth value is the count of values after it, so the row length is
	// 4 plus that count. Here, 3 is followed by 4, 5 and 6.
	script[0][3] = new short[] {0, 44, 150, 3, 3, 4, 5};
	script[0][4] = new short[] {3, 60};

	script[0][5] = new short[] {6, 0};
	script[0][6] = new short[] {0, 43, 250, 2, 3, 5};
	script[0][7] = new short[] {6, 2};
	
	script[0][8] = new short[] {0, 45, 350, 3, 2, 4, 6};

	
	//1
	script[1] = new short[10][];
	
	script[1][0] = new short[] {0, 45, 250, 2, 1, 2};
	script[1][1] = new short[] {0, 42, 310, 2, 2, 3};
	script[1][2] = new short[] {0, 42, 370, 1, 3};
	
	script[1][3] = new short[] {3, 20};
	script[1][4] = new short[] {0, 45, 250, 2, 7, 8};
	script[1][5] = new short[] {0, 42, 310, 2, 6, 7};
	script[1][6] = new short[] {0, 42, 370, 1, 6};
	
	script[1][7] = new short[] {6, 0};
	script[1][8] = new short[] {3, 80};
	script[1][9] = new short[] {0, 43, 150, 2, 3, 5};
	
	//2
	script[2] = new short[17][];
	
	script[2][0] = new short[] {6, 2};
	script[2][1] = new short[] {0, 42, 225, 2, 1, 3};
	script[2][2] = new short[] {6, 0};
	script[2][3] = new short[] {0, 43, 300, 1, 2};
	script[2][4] = new short[] {6, 2};
	script[2][5] = new short[] {0, 42, 375, 2, 1, 3};
	
	script[2][6] = new short[] {6, 2};
	script[2][7] = new short[] {0, 42, 225, 2, 5, 7};
	script[2][8] = new short[] {6, 0};
	script[2][9] = new short[] {0, 43, 300, 1, 6};
	script[2][10] = new short[] {6, 2};
	script[2][11] = new short[] {0, 42, 375, 2, 5, 7};
	
	script[2][12] = new short[] {3, 60};
	script[2][13] = new short[] {0, 45, 450, 3, 3, 4, 5};
	script[2][14] = new short[] {3, 60};
	script[2][15] = new short[] {6, 0};
	script[2][16] = new short[] {0, 43, 150, 2, 2, 6};
	
	//3
	script[3] = new short[8][];
	
	script[3][0] = new short[] {6, 2};
	// Kind-2 rows carry six values and appear only in this group.
	script[3][1] = new short[] {2, 42, 200, 1, 5, 60};
	script[3][2] = new short[] {2, 42, 200, 4, 5, 60};
	script[3][3] = new short[] {6, 0};
	script[3][4] = new short[] {2, 43, 200, 7, 3, 80};
	script[3][5] = new short[] {3, 200};
	
	script[3][6] = new short[] {6, 2};
	script[3][7] = new short[] {0, 45, 150, 5, 1, 2, 3, 5, 6};
	
	//4
	script[4] = new short[8][];
	
	script[4][0] = new short[] {0, 45, 350, 5, 2, 3, 4, 5, 6};
	script[4][1] = new short[] {3, 60};
	script[4][2] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
	script[4][3] = new short[] {0, 42, 250, 5, 2, 3, 4, 5, 6};
	script[4][4] = new short[] {3, 200};
	script[4][5] = new short[] {6, 1};
	
	script[4][6] = new short[] {0, 44, 150, 4, 1, 2, 3, 4};
	script[4][7] = new short[] {14, 0, 150, 200, 2, 5};
	
	//5
	script[5] = new short[1][];
	
	script[5][0] = new short[] {13, 0};
	
	return script;
}

private short[][][] script_3_22()
{
	// Same layout as script_3_21: 6 groups, each sized to exactly its assigned rows, with the same
	// {13, 1}/{14, 1} opening and {14, 0}/{13, 0} closing.
	short[][][] script = new short[6][][];
	
	//0
	script[0] = new short[14][];

	script[0][0] = new short[] {13, 1};
	script[0][1] = new short[] {14, 1, 150, 500, 1, 2};

	script[0][2] = new short[] {6, 2};
	
	// The count 3 is followed by three values, including 0, so the row has 7 entries.
	script[0][3] = new short[] {0, 42, 200, 3, 0, 2, 4};	
	script[0][4] = new short[] {0, 42, 250, 2, 1, 3};
	script[0][5] = new short[] {3, 60};
	
	script[0][6] = new short[] {0, 45, 300, 3, 3, 4, 5};
	script[0][7] = new short[] {3, 60};
	
	script[0][8] = new short[] {0, 45, 350, 2, 3, 5};
	script[0][9] = new short[] {3, 60};
	
	script[0][10] = new short[] {6, 1};
	script[0][11] = new short[] {0, 44, 150, 2, 3, 5};
	script[0][12] = new short[] {6, 0};
	
	script[0][13] = new short[] {0, 43, 280, 2, 3, 5};
	
	//1
	script[1] = new short[15][];

	script[1][0] = new short[] {6, 2};
	
	script[1][1] = new short[] {0, 42, 150, 3, 1, 4, 7};	
	script[1][2] = new short[] {0, 42, 220, 2, 3, 5};
	script[1][3] = new short[] {3, 120};
	script[1][4] = new short[] {0, 45, 150, 1, 7};
	script[1][5] = new short[] {0, 45, 220, 1, 7};
	script[1][6] = new short[] {0, 45, 290, 1, 7};
	script[1][7] = new short[] {0, 45, 360, 1, 7};
	script[1][8] = new short[] {0, 45, 430, 1, 7};
	script[1][9] = new short[] {3, 180};
	
	script[1][10] = new short[] {6, 1};
	script[1][11] = new short[] {0, 44, 150, 3, 2, 4, 6};	
	script[1][12] = new short[] {3, 120};
	
	script[1][13] = new short[] {6, 0};
	script[1][14] = new short[] {0, 43, 280, 2, 2, 6};

	//2
	script[2] = new short[12][];

	script[2][0] = new short[] {0, 43, 370, 2, 3, 5};
	script[2][1] = new short[] {3, 80};
	script[2][2] = new short[] {6, 2};
	
	script[2][3] = new short[] {0, 42, 190, 1, 4};
	script[2][4] = new short[] {0, 42, 150, 2, 3, 5};
	script[2][5] = new short[] {0, 42, 190, 2, 2, 6};
	script[2][6] = new short[] {0, 42, 230, 2, 3, 5};
	script[2][7] = new short[] {0, 42, 270, 1, 4};
	script[2][8] = new short[] {0, 42, 210, 1, 4};
	script[2][9] = new short[] {3, 120};
	
	script[2][10] = new short[] {6, 1};
	script[2][11] = new short[] {0, 44, 150, 2, 1, 7};
	
	//3
	script[3] = new short[10][];

	script[3][0] = new short[] {6, 2};
	
	script[3][1] = new short[] {0, 45, 350, 5, 2, 3, 4, 5, 6};	
	script[3][2] = new short[] {3, 60};
	script[3][3] = new short[] {0, 42, 280, 5, 2, 3, 4, 5, 6};
	script[3][4] = new short[] {3, 80};
	
	script[3][5] = new short[] {6, 0};
	script[3][6] = new short[] {0, 43, 220, 1, 4};
	script[3][7] = new short[] {3, 120};
	
	script[3][8] = new short[] {6, 1};
	script[3][9] = new short[] {0, 44, 150, 3, 4, 5, 6};

	//4
	script[4] = new short[11][];

	script[4][0] = new short[] {6, 2};
	
	script[4][1] = new short[] {0, 45, 350, 5, 2, 3, 4, 5, 6};	
	script[4][2] = new short[] {3, 60};
	script[4][3] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
	script[4][4] = new short[] {3, 120};

	script[4][5] = new short[] {6, 0};
	script[4][6] = new short[] {0, 43, 200, 2, 2, 6};
	script[4][7] = new short[] {3, 120};
	
	script[4][8] = new short[] {6, 1};
	script[4][9] = new short[] {0, 44, 150, 5, 1, 2, 3, 4, 5};

	script[4][10] = new short[] {14, 0, 150, 200, 1, 6};
	
	//5
	script[5] = new short[1][];
	
	script[5][0] = new short[] {13, 0};
	
	return script;
}

}
