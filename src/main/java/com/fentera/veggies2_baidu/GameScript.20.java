package com.fentera.veggies2_baidu;

/**
 * Holds per-level scripts as nested short arrays. Each row starts with an opcode, and the row's
 * length depends on that opcode.
 */
public class GameScript {

	//==========================[ 3_25 ]================================

	private short[][][] script_3_25() {
		// Each level has five scripts. A slot left unassigned would stay null, so all five are
		// filled below.
		short[][][] allScript=new short[5][][];
		//---------------------------------
		short[][] script0={
			new short[]{15, 1, 1, 500, 270, 0, 80, 8, 140, 180, 270, 80},
			new short[]{14, 1, 100, 500, 1, 2},
			new short[]{6, 2},
			new short[]{2, 42, 200, 1, 5, 60},
			new short[]{3, 180},
			new short[]{2, 45, 200, 4, 3, 60},
			new short[]{3, 180},
			new short[]{2, 42, 200, 7, 5, 60},
		};
		allScript[0]=script0;
		//====================
		short[][] script1={
			new short[]{6, 0},
			new short[]{0, 43, 350, 1, 4},
			new short[]{0, 42, 290, 3, 3, 4, 5},
			new short[]{0, 42, 230, 5, 2, 3, 4, 5, 6},
			new short[]{3, 60},
			new short[]{6, 2},
			new short[]{0, 45, 420, 5, 2, 3, 4, 5, 6},
			new short[]{3, 90},
			new short[]{6, 1},
			new short[]{0, 44, 150, 2, 2, 6},
		};
		allScript[1]=script1;
		//====================
		short[][] script2={
			new short[]{6, 2},
			new short[]{0, 45, 350, 3, 0, 4, 8},
			new short[]{3, 60},
			new short[]{0, 46, 190, 1, 4},
			new short[]{0, 46, 150, 2, 3, 5},
			new short[]{0, 46, 190, 2, 2, 6},
			new short[]{0, 46, 230, 2, 3, 5},
			new short[]{0, 46, 270, 1, 4},
			new short[]{0, 46, 210, 1, 4},
		};
		allScript[2]=script2;
		//====================
		short[][] script3={
			new short[]{0, 45, 350, 3, 3, 4, 5},
			new short[]{3, 40},
			new short[]{0, 42, 300, 5, 2, 3, 4, 5, 6},
			new short[]{3, 60},
			new short[]{6, 0},
			new short[]{0, 43, 200, 2, 3, 5},
			new short[]{3, 60},
			new short[]{6, 2},
			new short[]{0, 42, 300, 5, 2, 3, 4, 5, 6},
			new short[]{3, 60},
			new short[]{6, 1},
			new short[]{0, 44, 150, 2, 1, 2},
		};
		allScript[3]=script3;
		//====================
		short[][] script4={
			new short[]{6, 0},
			new short[]{0, 43, 350, 1, 4},
			new short[]{0, 42, 290, 3, 3, 4, 5},
			new short[]{0, 42, 230, 5, 2, 3, 4, 5, 6},
			new short[]{3, 120},
			new short[]{6, 2},
			new short[]{0, 45, 420, 3, 3, 4, 5},
			new short[]{3, 180},
			new short[]{6, 1},
			new short[]{0, 44, 150, 2, 4, 7},
			new short[]{6, 2},
			new short[]{0, 46, 220, 5, 2, 3, 4, 5, 6},
			new short[]{14, 0, 100, 150, 2, 5},
			new short[]{3, 60},
			new short[]{15, -1},
		};
		// Both levels end their last script with {15, -1}.
		allScript[4]=script4;
		//====================

		return allScript;
	}
	
	//==========================[ 3_26 ]================================

	private short[][][] script_3_26() {
		short[][][] allScript=new short[5][][];
		//----------------
		short[][] script0={
			new short[]{15, 1, 4, 150, 270, 180, 200, 4, 500, 270, 180, 200},
			new short[]{14, 1, 100, 500, 1, 2},
			new short[]{6, 2},
			new short[]{0, 45, 250, 2, 1, 2},
			new short[]{0, 42, 310, 2, 2, 3},
			new short[]{3, 40},
			new short[]{6, 0},
			new short[]{0, 43, 200, 2, 3, 5},
			new short[]{3, 80},
			new short[]{6, 1},
			new short[]{0, 44, 150, 1, 4},
		};
		allScript[0]=script0;
		//----------------
		short[][] script1={
				new short[]{6, 2},
				new short[]{0, 45, 350, 3, 3, 4, 5},
				new short[]{3, 60},
				new short[]{0, 46, 300, 5, 2, 3, 4, 5, 6},
				new short[]{3, 60},
				new short[]{6, 0},
				new short[]{0, 43, 200, 1, 4},
				new short[]{3, 120},
				new short[]{6, 1},
				new short[]{0, 44, 150, 2, 2, 4},
		};
		allScript[1]=script1;
		//----------------
		short[][] script2={
				new short[]{0, 44, 150, 5, 2, 3, 4, 5, 6},
				new short[]{3, 60},
				new short[]{6, 2},
				new short[]{0, 46, 250, 3, 0, 4, 8},
				new short[]{0, 46, 300, 4, 1, 3, 5, 7},
				new short[]{0, 46, 350, 2, 2, 6},
				new short[]{3, 40},
				new short[]{6, 0},
				new short[]{0, 43, 220, 2, 2, 6},
				new short[]{3, 60},
				new short[]{15, -1},
		};
		// This script ends with {15, -1}, and script3 opens with a fresh twelve-value opcode 15
		// row.
		allScript[2]=script2;
		//----------------
		short[][] script3={
				new short[]{15, 1, 7, 500, 270, 180, 80, 1, 140, 0, 270, 80},
				new short[]{6, 2},
				new short[]{2, 42, 200, 0, 5, 60},
				new short[]{2, 42, 200, 1, 5, 60},
				new short[]{3, 60},
				new short[]{6, 1},
				new short[]{0, 44, 150, 2, 1, 7},
				new short[]{3, 60},
				new short[]{6, 2},
				new short[]{0, 46, 250, 3, 2, 4, 6},
				new short[]{0, 46, 350, 3, 2, 4, 6},
		};
		allScript[3]=script3;
		//----------------
		short[][] script4={
			new short[]{0, 45, 350, 3, 2, 4, 6},
			new short[]{3, 40},
			new short[]{0, 42, 300, 5, 2, 3, 4, 5, 6},
			new short[]{3, 40},
			new short[]{0, 46, 250, 5, 2, 3, 4, 5, 6},
			new short[]{3, 60},
			new short[]{6, 0},
			new short[]{0, 43, 200, 1, 6},
			new short[]{3, 150},
			new short[]{6, 1},
			new short[]{0, 44, 150, 7, 1, 2, 3, 4, 5, 6, 7},
			new short[]{14, 0, 100, 150, 2, 5},
			new short[]{3, 60},
			new short[]{15, -1},
		};
		
		allScript[4]=script4;

		// Each call builds new arrays, so a caller changing a row does not alter later results.
		return allScript;
	}



}
