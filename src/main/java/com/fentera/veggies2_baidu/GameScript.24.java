package com.fentera.veggies2_baidu;

// Script builders: each returns four lists of commands, every command a short array.
public class GameScript {

	/**
	 * Returns four lists of commands whose lengths differ, so a reader must walk each list by its
	 * own length rather than a fixed count.
	 */
	private short[][][] script_4_4(){
		short[][][] script = new short[4][][];
		
		// A command's length follows its leading code in every script shown: 18 takes 11 values,
		// 16 takes 5, and 2 takes 6, while 6 and 3 take 2 each.
		script[0] = new short[][]{
			new short[]{ 18, 4, 40, 30, 20, 5,5,56, 30, 60, 30 }, 
			new short[]{ 6, 0 }, 
		    new short[] { 2, 56, 180, 2, 5, 40 }, 
		};
		
		// In a command led by 0, index 3 counts the values after it, so { 0, 60, 225, 3, 2, 4, 6 }
		// holds 4 + 3 = 7 values; a wrong count shifts or drops a trailing value.
		script[1] = new short[][]{
			new short[] { 6,0 },
			new short[] { 0,60, 335, 1, 4 },
			new short[] { 0,60, 265, 1, 6 },
			new short[] { 0,60, 300, 1, 5 },
			new short[] { 0,60, 230, 1, 7 },
			new short[] { 6,0 },
			new short[] { 0,56, 235, 1, 5 },
			new short[] { 0,56, 200, 1, 6 },
		};

		script[2] = new short[][]{
			new short[]{ 6,0 },
			new short[] { 0,60, 335, 1, 4 },
			new short[] { 0,60, 265, 1, 2 },
			new short[] { 0,60, 300, 1, 3 },
			new short[] { 0,60, 230, 1, 1 },
			new short[]{ 6,0 },
			new short[] { 0,56, 235, 1, 3 },
			new short[] { 0,56, 200, 1, 2 },
		};

		script[3] = new short[][]{
				new short[] { 0,60, 150, 1, 4 },
		new short[] { 0,60, 187, 1, 4 },
		new short[] { 0,60, 225, 1, 4 },
		new short[]{ 6,0 },
		new short[] { 0,56,300, 2, 2, 6 },
	};

	return script;
}
	

/**
 * Unlike script_4_4, the first list here pairs two 2 commands around a 3 command.
 */
private short[][][] script_4_5(){
	short[][][] script = new short[4][][];

	script[0] =  new short[][]{
			new short[] { 18,3, 40, 30, 20, 5, 5, 56, 30, 60, 30 }, 
			new short[] { 6 , 0 },
			new short[] { 2, 56, 300, 2, 2, 40 }, 
			new short[] {3,60},
			new short[] {2, 56, 300, 6, 2, 40 }, 
	};
	
	script[1] = new short[][]{
			new short[] { 0, 56, 300, 1, 4 },
			new short[] { 0, 56, 225, 2, 3, 5 },
			new short[] { 0, 60, 225, 1, 4 },
			new short[] { 0, 60, 150, 1, 4 },
	};

	script[2] = new short[][]{
			new short[]{ 2, 60, 150, 3, 3, 40 },
			new short[]{3, 60},
			new short[]{ 2, 60, 150, 8, 3, 40 },
	};

	script[3] = new short[][]{
			new short[]{ 0, 60, 150, 1, 0 },
			new short[]{ 3,40 },
			new short[] { 0, 60, 225, 3, 2,4, 6 },
			new short[]{ 3,40 },
			new short[]{ 0, 60, 300, 1, 3 },
	};

	return script;
}


private short[][][] script_4_6(){
	short[][][] script = new short[4][][];

	script[0] = new short[][]{
			new short[] { 6,0 },
			new short[] { 0, 58, 200, 1, 4 },
	};
	
	script[1] = new short[][]{
			new short[] { 6,1 },
			new short[] { 0, 56, 250, 3, 2,4, 6 },
			new short[] { 6,1 },
			new short[] { 0, 60, 250, 1, 4 },
			new short[]{3,60},
			new short[] { 6,0 },
			new short[] { 0, 58, 150, 2, 3,5},
	};

	script[2] = new short[][]{
			new short[]{ 18, 4, 40, 30, 20, 10,10, 56, 10, 58, 20 }, 
			new short[] { 6,1 },
			new short[] { 0, 60, 150, 4, 2,3,5,6 },
			new short[]{3, 90},
			new short[] { 6,1 },
			new short[] { 0, 56, 165, 1, 4 },
			new short[] { 0, 56, 205, 1, 4 },
			new short[] { 0, 56, 245, 1, 4 },
	};

	script[3] = new short[][]{
			new short[] { 6,0 },
			new short[] { 0,58, 200, 3, 2,4, 6 },
			new short[]{3, 60},
			new short[] { 6,1 },
			new short[] { 0, 56, 150, 3, 1,3, 5 },
			new short[]{3, 60},
			new short[] { 6,1 },
			new short[] { 0, 60, 150, 3, 3,4, 5 },
			new short[]{3, 90},
			new short[] { 6,1 },
			new short[] { 0, 56, 150, 3, 0,4,8 },
	};

	return script;
}


private short[][][] script_4_7(){
	short[][][] script = new short[4][][];
	
	// For a short, -0 is plain 0, so this 16 command holds the same five values as the others,
	// ending in 0.
	script[0] = new short[][]{
			new short[] { 16, 4,30,50,-0},
			new short[]{ 6,1 },
			new short[] { 0,60, 260, 1, 4 },
			new short[] { 0,60, 220, 1, 4 },
			new short[] { 0,60, 180, 1, 4 },
			};
	
	script[1] = new short[][]{
			new short[] { 16, 5,60, 70, 4},
			new short[]{ 6,0 },
			new short[] { 0, 58, 150, 2, 2,6 },
			new short[]{3, 80},
			new short[] { 6,1 },
			new short[] { 0,60, 300, 1, 4 },
			new short[] { 0,56, 260, 2, 3, 5 },
			new short[] { 0,60, 220, 2, 2, 6 },
	};

	script[2] = new short[][]{
			new short[]{ 6,1 },
			new short[] { 0,56,300, 4,2,3,5,6 },
			new short[] { 6,1 },
			new short[] { 0,60, 300, 1, 4 },
			new short[] { 0,60, 260, 1, 4 },
			new short[] { 0,60, 340, 1, 4 },
			new short[]{3, 40},
			new short[]{ 6,0 },
			new short[] { 0,58, 150, 1, 4 },
	};

	script[3] = new short[][]{
			new short[] { 16,6,40, 50, 2},
			new short[] { 0,58, 250, 3, 2,4, 6 },
			new short[]{3, 40},
			new short[]{ 6,1 },
			new short[] { 0,60, 150, 1, 0},
			new short[]{3, 40},
			new short[] { 0,60, 150, 3, 3,4,5 },
			new short[]{3, 40},
			new short[] { 0,60, 150, 1, 9 },
	};

	return script;
}


/**
 * Besides 0 and 1, the 6 command here also takes 2.
 */
private short[][][] script_4_8(){
	short[][][] script = new short[4][][];
	
	script[0] = new short[][]{
			new short[] { 16, 5,30, 80,1},
			new short[]{ 6,0 },
			new short[] { 0,58, 200,3, 2,4, 6 },
			new short[]{3, 60},
			new short[] { 0,60, 150, 3, 2,4, 6 },
	};

	script[1] = new short[][]{
			new short[] { 0,58, 150, 3, 2,4, 6 },
			new short[]{3, 60},
			new short[]{6, 2},
			new short[] { 0,56, 300, 1, 4 },
			new short[] { 0,56, 260, 1, 4 },
			new short[] { 0,56, 340, 1, 4 },
	};

	script[2] = new short[][]{
			new short[]{ 16, 5,30, 50, 3 },
			new short[]{ 6,2 },
			new short[] { 0, 60, 250, 3, 2,4, 6 },
			new short[]{ 3, 50 },
			new short[]{ 6,0 },
			new short[] { 0, 58, 150, 2, 2, 6 },
	};

	script[3] = new short[][]{
			new short[]{ 16,5, 40, 50, 0 },
			new short[]{ 6,0 },
			new short[] { 0, 58, 200, 2, 3,5 },
			new short[]{ 3, 40 },
			new short[]{ 6,2 },
			new short[] { 0, 60, 280, 5, 2,3,4,5,6 },
			new short[]{ 3, 80 },
			new short[]{ 6,0 },
			new short[] { 0, 58, 150, 3, 3,4,5 },
	};

	return script;
}

}
