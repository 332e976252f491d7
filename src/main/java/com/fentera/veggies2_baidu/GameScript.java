package com.fentera.veggies2_baidu;


public class GameScript {
	/**
	 * Codes run from 0 to 18 in declaration order with no gaps.
	 */
	static final byte Refresh=0;
	static final byte RanRefresh=1;
	static final byte Refresh2=2;
	static final byte Wait=3;
	static final byte ShowPic=4;		   //显示图片
	static final byte MOZHI=5;
	static final byte DENGJI=6;
	static final byte YINYUE=7;            //音乐
	static final byte Player=8;
	static final byte Jiaoxue=9;
	static final byte WU=10;                        
	static final byte DIAOLUO=11;
	static final byte HUODE=12;
	static final byte WU2=13;
	static final byte SHUIDI=14;
	static final byte SHIKONG=15;
	static final byte ZHIFEIJI=16;
	static final byte DIANLIUYUN=17;
	static final byte GUANZI=18;
	
	/**
	 * Flat list in chapter order, 16 scripts each for chapters 1 and 2 and 32 each for chapters 3
	 * and 4. So script_3_1 sits at index 32 and script_4_1 at index 64, and inserting a script
	 * shifts every later index.
	 */
	public short[][][][] ScriptData =
		{script_1_1(),script_1_2(),script_1_3(),script_1_4(),script_1_5(),
		script_1_6(),script_1_7(),script_1_8(),script_1_9(),script_1_10(),		
		script_1_11(),script_1_12(),script_1_13(),script_1_14(),script_1_15(),		
		script_1_16(),				
		script_2_1(),script_2_2(),script_2_3(),script_2_4(),script_2_5(),					
		script_2_6(),script_2_7(),script_2_8(),script_2_9(),script_2_10(),					
		script_2_11(),script_2_12(),script_2_13(),script_2_14(),script_2_15(),					
		script_2_16(),		
		script_3_1(),script_3_2(),script_3_3(),script_3_4(),script_3_5(),					
		script_3_6(),script_3_7(),script_3_8(),script_3_9(),script_3_10(),					
		script_3_11(),script_3_12(),script_3_13(),script_3_14(),script_3_15(),					
		script_3_16(),script_3_17(),script_3_18(),script_3_19(),script_3_20(),					
		script_3_21(),script_3_22(),script_3_23(),script_3_24(),script_3_25(),					
		script_3_26(),script_3_27(),script_3_28(),script_3_29(),script_3_30(),					
		script_3_31(),script_3_32(),				
		script_4_1(),script_4_2(),script_4_3(),script_4_4(),script_4_5(),					
		script_4_6(),script_4_7(),script_4_8(),script_4_9(),script_4_10(),					
		script_4_11(),script_4_12(),script_4_13(),script_4_14(),script_4_15(),					
		script_4_16(),script_4_17(),script_4_18(),script_4_19(),script_4_20(),					
		script_4_21(),script_4_22(),script_4_23(),script_4_24(),script_4_25(),					
		script_4_26(),script_4_27(),script_4_28(),script_4_29(),script_4_30(),					
		script_4_31(),script_4_32(),				
		};	  
	
	/**
	 * Kept apart from ScriptData, with script_t_1 at index 0. Both arrays are field initializers,
	 * so every new GameScript calls all the script methods again.
	 */
	public short[][][][] tiaozhanScriptData =
		{
		
		script_t_1(),
		script_t_2(),
		script_t_3(),
		script_t_4(),
		script_t_5(),
		script_t_6(),
		script_t_7(),
		script_t_8(),
		script_t_9(),
		script_t_10(),
		script_t_11(),
		script_t_12(),
		script_t_13(),
		script_t_14(),
		script_t_15(),
		script_t_16(),
		};
		
     /**
      * Null until assigned.
      */
	// script time
     public short[] ScriptTime;
	/**
	 * Indexed as [table][row][field]. Field 0 of each row picks the row's shape: 0-rows vary in
	 * length, 3-rows and 6-rows always hold two values, and 17-rows always hold four.
	 */
	public short[][][] ScriptSurvivalData ;
	
	// 纸飞机数据，每行九个值
	public static short[][] ZHIFEIJIData={		
	{ -1,(short) 0,1,150,315,359,-1,300,400},
	{1,(short) -30,2,0,270,310,-1,150,300,},
	{4,(short) -30,4,0,255,285,0,300,350,},
	{7,(short) -30,2,0,230,270,1,150,300,},
	{9,(short) 0,1,150,181,225,1,300,400,},};

	/**
	 * Holds the survival script table and the script time table.
	 */

	/**
	 * Every call builds fresh arrays, so edits made through the public fields stay with that one
	 * instance. ScriptTime gets 96 entries while ScriptSurvivalData gets 32 tables, so the two are
	 * not one-to-one by length.
	 */
	public GameScript() {

		// All 32 slots, 0 to 31, are filled below. A new table needs a larger size here, or its
		// assignment throws ArrayIndexOutOfBoundsException.
		ScriptSurvivalData = new short[32][][];
		// In every row that starts with 0, field 3 equals the number of values after it: {0, 42,
		// 300, 2, 3, 5} has count 2 followed by 3 and 5. When editing, change the count together
		// with the list, or a reader walking the row by that count runs past its end or skips
		// values.
		ScriptSurvivalData[0] = new short[][] { { 0, 42, 375, 1, 4 },
				{ 0, 42, 300, 2, 3, 5 }, { 0, 42, 300, 1, 4 }, { 0, 42, 225, 1, 4 },
				{ 3, 20}, { 0, 42, 150, 1, 4 } };
		ScriptSurvivalData[1] = new short[][] { { 0, 42, 335, 1, 4 },
				{ 0, 42, 265, 1, 6 }, { 0, 42, 300, 1, 5 }, { 0, 42, 230, 1, 7 },
				{ 0, 46, 235, 1, 5 }, { 0, 46, 200, 1, 6 },
				{ 3, 40}, { 0, 46, 220, 1, 1 }, { 0, 46, 315, 1, 1 }, };
		ScriptSurvivalData[2] = new short[][] { { 0, 42, 375, 1, 4 },
				{ 0, 42, 300, 2, 3, 5 }, { 0, 42, 300, 1, 4 }, { 0, 42, 225, 1, 4 },
				{ 3, 40}, { 0, 45, 150, 1, 4 }, { 0, 45, 150, 2, 3, 5 },{ 3, 80 } };
		// The listed values need not be distinct across rows. Here 3, 4 and 5 recur in later rows
		// with a different second and third field.
		ScriptSurvivalData[3] = new short[][] { { 0, 45, 400, 5, 2, 3, 4, 5, 6 }, 
				{ 3, 40}, { 0, 42, 300, 3, 3, 4, 5 }, 
				{ 3, 40}, { 0, 42, 200, 2, 3, 5 }
		};
		// This 15-row has twelve values, and the one at the top of table 12 follows the same
		// layout. Tables 5 and 14 use the short two-value form {15, -1} as their last row.
		ScriptSurvivalData[4] = new short[][] { 
				{15,1,1,500, 270, 0, 80, 8, 150, 180, 270, 80 },
				{ 0, 45, 400, 1, 4 }, { 0, 45, 360, 3, 3, 4,5 },
				{ 0, 45, 320, 5, 2,3,4,5,6 }, { 3, 40},  { 0, 44, 150, 3, 2, 4, 6 }
			};

		
		ScriptSurvivalData[5] = new short[][] { { 0, 42, 190, 1, 4 },
				{ 0, 42, 150, 2, 3, 5 }, { 0, 42, 190, 2, 2, 6 }, { 0, 42, 230, 2, 3, 5 },
				{ 0, 42, 270, 1, 4 }, { 0, 42, 210, 1, 4 }, { 3, 40}, { 0,46, 340, 1, 4 },
				{ 3, 60}, { 0, 44, 150, 2, 3, 5}, {15, -1}  };
		ScriptSurvivalData[6] = new short[][] { 
				{ 0, 46, 200, 1, 0 },
				{ 0, 46, 250, 1,1 }, 
				{ 0, 46, 300, 1,2 }, 
				{ 0, 46, 350, 1,3 }, 
				{ 0, 46, 400, 1,4 },
				{ 3, 20 }, 
				{ 0, 45, 150, 1, 8 }, 
				{ 0, 45, 200, 1, 7 }, 
				{ 0, 45, 250, 1, 6 }, 
				{ 0, 45, 300, 1, 5 }, 
				{ 0, 45, 350, 1, 4 }, 
				{ 3, 60}, 
				{ 0,44, 150, 3, 3, 4, 5},
			};
		ScriptSurvivalData[7] = new short[][] { 
				{ 0, 42, 150, 1, 2 }, 
				{ 0, 42, 220, 1, 2 }, 
				{ 0, 42, 290, 1, 2 }, 
				{ 0, 42, 360, 1, 2 }, 
				{ 0, 42, 430, 1, 2 },
				{ 3, 20 }, 
				{ 0, 45, 150, 1, 6 },
				{ 0, 45, 220, 1, 6 },
				{ 0, 45, 290, 1, 6 },
				{ 0, 45, 360, 1, 6 },
				{ 0, 45, 430, 1, 6 },
				{ 3, 40}, 
				{ 0, 44, 200, 3, 2, 4, 6}
			};

		ScriptSurvivalData[8] = new short[][] { { 2, 42, 200, 1, 5, 60},
				{ 2, 45, 200, 7, 5, 60},{ 3, 80},{ 0, 43, 250, 3, 2, 4, 6}, { 3, 40}, { 0, 43, 150, 2, 3, 5 } };
		ScriptSurvivalData[9] = new short[][] { { 2, 42, 200, 1, 5, 60},
				{ 2, 45, 200, 4, 5, 60},{ 2, 42, 200, 7, 5, 60},{ 3, 60}};
		ScriptSurvivalData[10] = new short[][] { { 0, 46, 200, 1, 0 },
				{ 0, 46, 250, 1,1 }, 
				{ 0, 46, 300, 1,2 }, 
				{ 0, 46, 350, 1,3 }, 
				{ 0, 46, 400, 1,4 }, 
				{ 3, 20 }, 
				{ 0, 42, 150, 1, 8 }, 
				{ 0, 42, 200, 1, 7 }, 
				{ 0, 42, 250, 1, 6 }, 
				{ 0, 42, 300, 1, 5 }, 
				{ 0, 42, 350, 1, 4 }, 
				{ 3, 60},
				{ 0, 43, 150, 4, 2, 3,5,6 }, 
				{ 0, 45, 280, 3, 3, 4, 5 }
			};
		ScriptSurvivalData[11] = new short[][] { 
				{ 0, 45, 350, 5, 2,3,4,5,6 }, 
				{ 3, 20 }, 
				{ 0, 46, 300, 5, 2,3,4,5,6 }, 
				{ 3, 40 }, 
				{ 0, 43, 200, 3, 2, 4, 6},
				{ 3, 60}, 
				{ 0, 44, 150, 5, 2, 3, 4, 5, 6}, 
			};
		ScriptSurvivalData[12] = new short[][] { 
				{15,1,7, 500, 270, 180, 80, 1, 150, 0, 270, 80 }, 
				{ 0, 44, 150, 5, 2, 3, 4, 5, 6}, 
				{ 3, 30}, 
				{ 0, 46, 250, 3, 0, 4, 8}, 
				{ 0, 46, 300, 4, 1, 3, 5, 7}, 
				{ 0, 46, 350, 2, 2, 6}, 
				{ 3, 40}, 
				{ 0, 43, 220, 2, 2, 6 }, 
				{ 0, 45, 450, 3, 1, 6, 7 }, 
				{ 0, 43, 450, 1, 4 },				
			};
		ScriptSurvivalData[13] = new short[][] { 
				{ 0, 43, 420, 1, 4 }, 
				{ 0, 43, 300, 5, 2,3,4,5,6 }, 
				{ 3, 80}, 
				{ 0, 46, 150, 3, 0, 4, 8}, 
				{ 0, 46, 200, 4, 1, 3, 5, 7}, 
				{ 0, 46, 250, 2, 2, 6}, 
				{ 3, 20}, 
				{ 0, 44, 150, 5, 2, 3, 4, 5, 6}, 
				{ 0, 45, 225, 2, 1, 7}, 
			};
		ScriptSurvivalData[14] = new short[][] { 
				{ 0, 45, 350, 5, 2, 3,4,5,6}, 
				{ 3, 20}, 
				{ 0, 42, 300, 5, 2, 3,4,5,6 }, 
				{ 3, 20}, 
				{ 0, 46, 250, 5, 2, 3,4,5,6}, 
				{ 3, 60}, 
				{ 0, 43, 200, 5, 2, 3,4,5,6 }, 
				{ 3, 20}, 
				{ 0, 44, 150, 7, 1, 2, 3,4,5,6,7}, 
				{ 3, 100}, 
				{15,-1}, 
			};
		ScriptSurvivalData[15] = new short[][] { 
				{ 0, 47, 150, 1, 4 },
			};
		// From here on, the second field of 0-rows is 56 to 61 rather than 42 to 47. The two-value
		// rows starting with 6 also appear only from this table on, with second values of 0, 1 or
		// 2.
		ScriptSurvivalData[16] = new short[][] { 
				{ 6, 0},
				{ 0, 56, 375, 1, 6 },
				{ 0, 56, 300, 1, 7 }, 
				{ 0, 56, 225, 1, 8 },
				{ 0, 60, 225, 1, 7 },
			};
		ScriptSurvivalData[17] = new short[][]  { 
				{ 6, 0},
				{ 0, 56, 375, 1, 2 },
				{ 0, 56, 300, 1, 1 }, 
				{ 0, 56, 225, 1, 0 },
				{ 3, 30},
				{ 6, 0},
				{ 0, 60, 225, 1, 1 }, 
			};
		ScriptSurvivalData[18] = new short[][]  { 
				{ 6, 2},
				{ 0, 56, 300, 4, 2, 3, 5, 6}, 
				{ 6, 1},
				{ 0, 60, 300, 1, 4 }, 
				{ 0, 60, 260, 1, 4 }, 
				{ 0, 60, 340, 1, 4 }, 
				{ 3, 40},
				{ 6, 0},
				{ 0, 58, 150, 1, 4 }, 
			};
		ScriptSurvivalData[19] = new short[][] { 
				{ 0, 58, 250, 3, 2, 4, 6}, 
				{ 3, 40},
				{ 6, 1},
				{ 0, 60, 150, 1, 0}, 
				{ 3, 40}, 
				{ 0, 60, 150, 3, 3, 4, 5 }, 
				{ 3, 40},
				{ 0, 60, 150, 1, 9}, 
			};
		ScriptSurvivalData[20] = new short[][] { 
				{ 0, 59, 150, 3, 2, 4, 6}, 
				{ 3, 40},
				{ 6, 2},
				{ 0, 58, 300, 2, 2, 6}, 
				{ 3, 20},
				{ 0, 56, 300, 3, 3, 4, 5 },
				{ 3, 60},
				{ 0, 58, 300, 5, 2, 3, 4, 5, 6 },
			};
		// A four-value 17-row opens this table, and {17, -1, 0, 0} appears further down. Table 29
		// uses the same pair. Tables 25 and 30 hold a 17-row with no -1 form after it.
		ScriptSurvivalData[21] = new short[][]  { 
				{ 17, 100, 1 ,450 },
				{ 0, 60, 150, 1, 4 }, 
				{ 0, 60, 225, 1, 4 }, 
				{ 0, 58, 300, 3, 3, 4, 5},
				{ 3, 40},
				{ 6, 1},
				{ 0, 59, 150, 3, 0, 2, 4}, 
				{ 3, 120},
				{ 17, -1, 0, 0},
				{ 6, 1},
				{ 0, 59, 300, 3, 4, 6, 8},
			};
		ScriptSurvivalData[22] = new short[][]  { 
				{ 6, 2},
				{ 0, 58, 190, 1, 4},
				{ 0, 58, 150, 2, 3, 5},
				{ 0, 58, 190, 2, 2, 6}, 
				{ 0, 56, 230, 2, 3, 5},
				{ 0, 56, 270, 1, 4},
				{ 6, 0},
				{ 3, 60},
				{ 0, 57, 210, 1, 4},
			};
		ScriptSurvivalData[23] = new short[][]  { 
				{ 6, 0},
				{ 0, 57, 150, 3, 2, 4, 6},
				{ 3, 60},
				{ 6, 2},
				{ 0, 60, 300, 1, 4},
				{ 0, 60, 340, 2, 3, 5},
				{ 0, 60, 380, 1, 4},
			};
		ScriptSurvivalData[24] = new short[][]  { 
				{ 6, 2},
				{ 0, 58, 350, 3, 0, 4, 8},
				{ 3, 60},
				{ 0, 60, 190, 1, 4},
				{ 0, 60, 150, 2, 3, 5}, 
				{ 0, 60, 190, 2, 2, 6},
				{ 0, 60, 230, 2, 3, 5},
				{ 0, 60, 270, 1, 4},
				{ 0, 60, 210, 1, 4},
			};
		ScriptSurvivalData[25] = new short[][]  { 
				{ 17, 300, 7, 150  },				
				{ 0, 58, 350, 3, 3, 4, 5},
				{ 3, 40},
				{ 0, 56, 300, 5, 2,3,4,5,6},
				{ 3, 60},
				{ 6, 0},
				{ 0, 57, 200, 2, 3, 5},
				{ 3, 60},
				{ 6, 2},
				{ 0, 56, 300, 5, 2,3,4,5,6},
				{ 3, 60},
				{ 6, 1},
				{ 0, 59, 150, 2, 1, 2},
			};
				
		ScriptSurvivalData[26] = new short[][]  { 
				{ 6, 0},
				{ 0, 57, 350, 1, 4},
				{ 0, 56, 290, 3, 3, 4, 5},
				{ 0, 60, 230, 5, 2,3,4,5,6},
				{ 3, 120},
				{ 6, 2},
				{ 0, 58, 420, 3, 3, 4, 5},
				{ 3, 180},
				{ 6, 1},
				{ 0, 59, 150, 2, 4, 7},
				{ 6, 2},
				{ 0, 60, 220, 5, 2, 3, 4, 5, 6},
			};
		ScriptSurvivalData[27] = new short[][]  { 
				{ 0, 58, 350, 3, 2, 4, 6},
				{ 3, 40},
				{ 0, 56, 300, 5, 2, 3, 4, 5, 6},
				{ 3, 40},
				{ 0, 60, 250, 5, 2, 3, 4, 5, 6},
				{ 3, 60},
				{ 6, 0},
				{ 0, 57, 200, 1, 4},
				{ 3, 100},
				{ 6, 1},
				{ 0, 59, 150, 5, 1, 3, 4, 5, 7},
			};
		ScriptSurvivalData[28] = new short[][]  { 
				{ 6, 2},
				{ 0, 56, 400, 1, 4 },
				{ 3, 20},
				{ 0, 56, 325, 2, 3, 5},
				{ 3, 20},
				{ 0, 56, 250, 2, 2, 6},
				{ 3, 120},
				{ 0, 58, 300, 1, 4},
				{ 0, 58, 225, 2, 3, 5},
				{ 0, 58, 225, 1, 4 },
				{ 0, 58, 150, 1, 4},
				{ 3, 180},			
				{ 6, 1},
				{ 0, 59, 150, 2, 3, 5},
				{ 3, 180},
				{ 6, 0},
				{ 0, 57, 250, 1, 7},
				{ 3, 100},
				{ 0, 58, 350, 3, 2, 4, 6},
				{ 3, 30},
				{ 0, 57, 350, 1, 7},
				{ 3, 80},
				{ 0, 57, 450, 1, 7},
				{ 3, 100},
				{ 6, 2},
				{ 0, 60, 250, 1, 1 },
				{ 0, 60, 450, 1, 1 },
			};
		ScriptSurvivalData[29] = new short[][] { 
				{ 0, 58, 350, 3, 2, 4, 6},
				{ 3, 80},
				{ 0, 56, 300, 4, 2, 3, 5, 6},
				{ 3, 80},
				{ 17, 0, 4, 150},
				{ 0, 60, 250, 5, 2, 3, 4, 5, 6},
				{ 3, 100},
				{ 6, 0},
				{ 0, 57, 200, 2, 3, 4},
				{ 3, 100},
				{ 6, 1},
				{ 0, 59, 150, 5, 2, 3, 4, 5, 6},
				{ 3, 60},
				{ 17, -1, 0, 0},
			};
		ScriptSurvivalData[30] = new short[][]  { 
				{ 6, 2},
				{ 0, 60, 290, 1, 4},
				{ 0, 60, 250, 2, 3, 5 },
				{ 0, 60, 290, 2, 2, 6},
				{ 0, 60, 330, 2, 3, 5},
				{ 0, 60, 370, 1, 4},
				{ 0, 60, 310, 1, 4 },
				{ 3, 160},			
				{ 0, 58, 190, 2, 1, 2},
				{ 17, 400, 1 ,450 },
				{ 3, 50},
				{ 0, 58, 250, 2, 6, 7},
				{ 3, 50},
				{ 0, 56, 180, 2, 5, 3},
				{ 3, 50},
				{ 0, 56, 270, 3, 1, 4, 7},
				{ 3, 140},
				{ 6, 0},
				{ 0, 57, 150, 2, 0, 8},
				{ 6, 2},
				{ 0, 60, 200, 4, 1, 3, 5, 7},
				{ 0, 58, 250, 2, 2, 6},
				{ 3, 140},
				{ 6, 1},
				{ 0, 59, 150, 3, 1, 3, 5},
			};
		// This is the last slot the size-32 allocation allows.
		ScriptSurvivalData[31] = new short[][]  { 
				{ 0, 59, 150, 2, 4, 7},
				{ 3, 60},
				{ 0, 56, 290, 3, 3, 4, 5},
				{ 3, 60},
				{ 0, 61, 150, 1, 4 },
				{ 3, 60},
				{ 0, 58, 350, 3, 3, 4, 5},
			};
		
		//script time
		ScriptTime= new short[]
		{
				120, 120, 90, 90, 
				90, 90, 100, 120, 
				120, 120, 120, 100, 
				110, 120, 180, 120,
				
				45,  60, 90, 80, 
				80, 75, 110, 120, 
				100, 100, 120, 120, 
				120, 120, 150, 150,
				
				60, 60, 60, 90, 
				90, 90, 90, 90, 
				90, 120, 120, 120,
				120, 120, 120, 150, 
				150, 150, 180, 180, 
				180, 180, 180, 180, 
				210, 210, 210, 240,
				240, 240, 240,
				
				

				150, 60, 60, 60, 
				90, 90, 90, 90,
				90, 90, 120,
				120, 120, 120,
				120, 120, 150, 
				150, 150, 180, 180,  
				180, 180, 180, 180, 
				210, 210, 210, 240,
				240, 240, 240, 
				
				150,
		};
	}

	// Private helper methods that each build and return one script table as a nested short array:
	// the first element holds the sequence of commands, the second the loop entry.

	/**
	 * Each call builds new arrays, so a caller that changes the returned table does not affect
	 * later calls. aData[0] holds 29 command rows and aData[1] a single three-value row.
	 */
	private short[][][] script_t_1(){
		short[][][] aData = new short[2][][];
		// The array length must be the highest index filled below plus one (29 here, for indices 0
		// to 28). A larger size leaves trailing null rows. A smaller one throws
		// ArrayIndexOutOfBoundsException while filling.
		short[][] data_command = new short[29][];
		// Every table opens with a two-value row whose first value is 6.
		data_command[0] = new short[]{			
			6,4,
		};
		// In every row that starts with 0, the fourth value counts the values that follow it, so
		// the row length is 4 plus that count. Here the count is 1, giving 5 elements. Keep the
		// count and the trailing values in step when editing.
		data_command[1]=new short[]{
			0,
			0,
			150,
			1,
			4,
		};
		// Rows starting with 3 always hold exactly two values, and only the second differs between
		// them.
		data_command[2] = new short[]{			
			3,60,
		};
		
		data_command[3]=new short[]{
			0,
			0,
			150,
			1,
			0,
		};
		
		
		data_command[4] = new short[]{			
			3,60,
		};
		data_command[5]=new short[]{
			0,
			0,
			150,
			1,
			8,
		};
		data_command[6] = new short[]{			
			3,50,
		};
		data_command[7]=new short[]{
			0,
			0,
			300,
			1,
			2,
		};
		data_command[8] = new short[]{			
			3,50,
		};
		// A count of 3 followed by three values gives a 7-element row.
		data_command[9]=new short[]{
			0,
			0,
			300,
			3,
			2,
			4,
			6,
		};
		data_command[10] = new short[]{			
			3,100,
		};
		
		data_command[11]=new short[]{
			0,
			0,
			150,
			3,
			0,
			4,
			9,
		};
		data_command[12] = new short[]{			
			3,50,
		};
		data_command[13]=new short[]{
			0,
			0,
			300,
			2,
			3,
			5,
		};
		data_command[14] = new short[]{			
			3,50,
		};
		data_command[15]=new short[]{
			0,
			0,
			500,
			1,
			7,
		};
		data_command[16] = new short[]{			
			3,50,
		};
		data_command[17]=new short[]{
			0,
			0,
			500,
			1,
			1,
		};
		data_command[18] = new short[]{			
			3,100,
		};
		data_command[19]=new short[]{
			0,
			0,
			300,
			3,
			1,
			4,
			7,
		};
		data_command[20] = new short[]{			
			3,40,
		};
		data_command[21]=new short[]{
			0,
			0,
			500,
			1,
			4,
		};
		
		data_command[22] = new short[]{			
			3,40,
		};
		data_command[23]=new short[]{
			0,
			0,
			500,
			2,
			2,
			6,
		};
		data_command[24] = new short[]{			
			3,40,
		};
		data_command[25]=new short[]{
			0,
			0,
			500,
			3,
			0,
			4,
			8,
		};
		
		data_command[26]=new short[]{
			3,80,
		};
		// Rows starting with 2 always hold six values, and their fourth value is not a count. This
		// row and the next both end in 5 and 30, whether the fourth value is 2 or 6.
		data_command[27]=new short[]{
			2,
			0,
			300,
			2,
			5,
			30,
		};
		data_command[28]=new short[]{
			2,
			0,
			300,
			6,
			5,
			30,
		};
		aData[0] = data_command;
		// Every table ends with a row of this shape: 12, then a small number, then -1. Only the
		// middle value differs between tables (3, 4 or 5).
		short[] loop = {12,3,-1};
		aData[1] = new short[][]{loop};
		return aData;
	}
	private short[][][] script_t_2(){
		short[][][] aData = new short[2][][];
		short[][] data_command = new short[49][];
		data_command[0] = new short[]{			
			6,5,
		};
		// Rows 1 to 5 differ only in the third value, which rises by 40 each time (150, 190, 230,
		// 270, 310). Rows 17 to 21 repeat the same run.
		data_command[1]=new short[]{
			0,
			0,
			150,
			1,
			4,
		};
		data_command[2]=new short[]{
			0,
			0,
			190,
			1,
			4,
		};
		data_command[3]=new short[]{
			0,
			0,
			230,
			1,
			4,
		};
		data_command[4]=new short[]{
			0,
			0,
			270,
			1,
			4,
		};
		data_command[5]=new short[]{
			0,
			0,
			310,
			1,
			4,
		};
		data_command[6] = new short[]{			
			3,80,
		};
		data_command[7]=new short[]{
			0,
			0,
			375,
			1,
			6,
		};
		data_command[8]=new short[]{
			0,
			0,
			300,
			1,
			7,
		};
		data_command[9]=new short[]{
			0,
			0,
			225,
			1,
			8,
		};
		data_command[10]=new short[]{
			0,
			6,
			225,
			1,
			7,
		};
		data_command[11] = new short[]{			
			3,70,
		};
		data_command[12]=new short[]{
			0,
			0,
			375,
			1,
			2,
		};
		data_command[13]=new short[]{
			0,
			0,
			300,
			1,
			1,
		};
		data_command[14]=new short[]{
			0,
			0,
			225,
			1,
			0,
		};
		data_command[15]=new short[]{
			0,
			6,
			225,
			1,
			1,
		};
		data_command[16] = new short[]{			
			3,60,
		};
		data_command[17]=new short[]{
			0,
			0,
			150,
			1,
			4,
		};
		data_command[18]=new short[]{
			0,
			0,
			190,
			1,
			4,
		};
		data_command[19]=new short[]{
			0,
			0,
			230,
			1,
			4,
		};
		data_command[20]=new short[]{
			0,
			0,
			270,
			1,
			4,
		};
		data_command[21]=new short[]{
			0,
			0,
			310,
			1,
			4,
		};
		data_command[22]=new short[]{
			0,
			0,
			375,
			1,
			6,
		};
		data_command[23]=new short[]{
			0,
			0,
			300,
			1,
			7,
		};
		data_command[24]=new short[]{
			0,
			0,
			225,
			1,
			8,
		};
		data_command[25]=new short[]{
			0,
			6,
			225,
			1,
			7,
		};
		data_command[26] = new short[]{			
			3,160,
		};
		
		data_command[27]=new short[]{
			0,
			0,
			300,
			1,
			4,
		};
		data_command[28]=new short[]{
			0,
			0,
			250,
			2,
			3,
			5,
		};
		data_command[29]=new short[]{
			0,
			6,
			250,
			1,
			4,
		};
		data_command[30]=new short[]{
			0,
			6,
			200,
			1,
			4,
		};
		data_command[31]=new short[]{
			0,
			6,
			150,
			1,
			4,
		};
		data_command[32]=new short[]{
			0,
			0,
			375,
			1,
			2,
		};
		data_command[33]=new short[]{
			0,
			0,
			300,
			1,
			1,
		};
		data_command[34]=new short[]{
			0,
			0,
			225,
			1,
			0,
		};
		data_command[35]=new short[]{
			0,
			6,
			225,
			1,
			1,
		};
		data_command[36] = new short[]{			
			3,120,
		};
		data_command[37]=new short[]{
			0,
			0,
			375,
			1,
			6,
		};
		data_command[38]=new short[]{
			0,
			0,
			300,
			1,
			7,
		};
		data_command[39]=new short[]{
			0,
			0,
			225,
			1,
			8,
		};
		data_command[40]=new short[]{
			0,
			6,
			225,
			1,
			7,
		};
		data_command[41]=new short[]{
			0,
			0,
			375,
			1,
			2,
		};
		data_command[42]=new short[]{
			0,
			0,
			300,
			1,
			1,
		};
		data_command[43]=new short[]{
			0,
			0,
			225,
			1,
			0,
		};
		data_command[44]=new short[]{
			0,
			6,
			225,
			1,
			1,
		};
		data_command[45] = new short[]{			
			3,120,
		};
		data_command[46]=new short[]{
			0,
			6,
			350,
			1,
			4,
		};
		data_command[47]=new short[]{
			0,
			6,
			310,
			3,
			3,
			4,
			5,
		};
		// A count of 5 followed by five values makes this a 9-element row. Index 48 is the last
		// one, which is why the table was sized 49.
		data_command[48]=new short[]{
			0,
			6,
			270,
			5,
			2,
			3,
			4,
			5,
			6,
		};
		aData[0] = data_command;
		short[] loop = {12,3,-1};
		aData[1] = new short[][]{loop};
		return aData;
	}
	private short[][][] script_t_3(){
		short[][][] aData = new short[2][][];
		short[][] data_command = new short[30][];
		data_command[0] = new short[]{		
			6,1,
		};
		data_command[1]=new short[]{
			0,
			4,
			450,
			2,
			2,
			6,
		};
		data_command[2]=new short[]{
			0,
			5,
			150,
			1,
			2,
		};
		data_command[3] = new short[]{		
			3,80,
		};
		data_command[4]=new short[]{
			0,
			5,
			190,
			1,
			0,
		};
		data_command[5] = new short[]{		
			3,80,
		};
		data_command[6]=new short[]{
			0,
			5,
			250,
			1,
			8,
		};
		data_command[7] = new short[]{		
			3,70,
		};
		data_command[8]=new short[]{
			0,
			5,
			150,
			1,
			4,
		};
		data_command[9] = new short[]{		
			3,70,
		};
		data_command[10]=new short[]{
			0,
			5,
			225,
			1,
			7,
		};
		data_command[11] = new short[]{		
			3,60,
		};
		data_command[12]=new short[]{
			0,
			5,
			500,
			1,
			1,
		};
		data_command[13] = new short[]{		
			3,60,
		};
		
		data_command[14]=new short[]{
			0,
			4,
			450,
			3,
			2,
			4,
			6,
		};
		data_command[15] = new short[]{		
			3,50,
		};
		data_command[16]=new short[]{
			0,
			5,
			150,
			2,
			1,
			4,
		};
		data_command[17] = new short[]{		
			3,50,
		};
		data_command[18]=new short[]{
			0,
			5,
			225,
			2,
			0,
			8,
		};
		data_command[19] = new short[]{		
			3,40,
		};
		data_command[20]=new short[]{
			0,
			5,
			300,
			2,
			2,
			6,
		};
		data_command[21] = new short[]{		
			3,40,
		};
		data_command[22]=new short[]{
			0,
			5,
			500,
			1,
			4,
		};
		data_command[23] = new short[]{		
			3,30,
		};
		data_command[24]=new short[]{
			0,
			5,
			500,
			1,
			0,
		};
		data_command[25] = new short[]{		
			3,30,
		};
		data_command[26]=new short[]{
			0,
			5,
			500,
			1,
			7,
		};
		data_command[27] = new short[]{		
			3,30,
		};
		data_command[28]=new short[]{
			2,
			5,
			300,
			2,
			5,
			30,
		};
		// The missing trailing comma makes no difference, since Java accepts the initializer
		// either way.
		data_command[29]=new short[]{
			2,
			5,
			300,
			6,
			5,
			30
		};
		aData[0] = data_command;
		short[] loop = {12,4,-1};
		aData[1] = new short[][]{loop};
		return aData;
	}
	private short[][][] script_t_4(){
		short[][][] aData = new short[2][][];
		short[][] data_command = new short[17][];
		data_command[0] = new short[]{			
			6,
			0,
		};
		
		data_command[1]=new short[]{
			0,
			10,
			150,
			1,			
			4,
		};
		
		data_command[2] = new short[]{			
			3,400,
		};
		
		// Unlike the other tables, this one has a second row starting with 6, placed mid-sequence
		// after the 400 value in row 2.
		data_command[3] = new short[]{			
			6,5,
		};
		
		data_command[4]=new short[]{
			0,
			0,
			300,
			3,
			2,
			4,
			6,
		};
		
		data_command[5] = new short[]{			
			3,60,
		};
		data_command[6]=new short[]{
			0,
			6,
			300,
			1,			
			5,	
		};
		data_command[7] = new short[]{			
			3,40,
		};
		data_command[8]=new short[]{
			0,
			6,
			300,
			1,	
			0,
		};
		
		data_command[9] = new short[]{			
			3,40,
		};
		data_command[10]=new short[]{
			0,
			6,
			300,
			1,	
			7,				
		};
		
		data_command[11] = new short[]{			
			3,400,
		};
		data_command[12]=new short[]{
			0,
			4,
			500,
			3,			
			2,
			4,
			6,
		};
		data_command[13] = new short[]{			
			3,60,
		};
		
		data_command[14]=new short[]{
			0,
			5,
			300,
			3,			
			0,
			4,
			8,
		};
		data_command[15] = new short[]{			
			3,400,
		};
		
		// The count of 2 matches the two values 2 and 4 that follow.
		data_command[16]=new short[]{
			0,
			3,
			300,
			2,			
			2,
			4,
			};
		
		aData[0] = data_command;
		short[] loop = {12,5,-1};
		aData[1] = new short[][]{loop};
		return aData;
	}
	private short[][][] script_t_5(){
		short[][][] aData = new short[2][][];
		short[][] data_command = new short[33][];
		data_command[0] = new short[]{
			6,
			1,
		};
		data_command[1]=new short[]{
			2,
			18,
			300,
			4,			
			3,
			30,
		};
		data_command[2] = new short[]{
			3,90,
		};
		data_command[3]=new short[]{
			2,
			18,
			300,
			2,			
			3,
			30,
		};
		data_command[4] = new short[]{
			3,90,
		};
		data_command[5]=new short[]{
			2,
			18,
			300,
			7,			
			3,
			30,
		};
		data_command[6] = new short[]{
			3,120,
		};
		// A count of 2 followed by the values 0 and 2 gives six elements.
		data_command[7]=new short[]{
			0,
			18,
			180,
			2,
			0,
			2,
		};
		data_command[8]=new short[]{
			0,
			18,
			150,
			1,
			1,
		};
		data_command[9] = new short[]{
			3,90,
		};
		data_command[10]=new short[]{
			0,
			18,
			300,
			2,
			5,
			7,
		};
		data_command[11]=new short[]{
			0,
			18,
			270,
			1,
			6,
		};
		data_command[12] = new short[]{
			3,90,
		};
		data_command[13]=new short[]{
			0,
			18,
			500,
			2,			
			3,
			5,
		};
		data_command[14]=new short[]{
			0,
			18,
			470,
			1,
			4,
		};
		data_command[15] = new short[]{
			3,120,
		};
		
		// This row is identical to row 14. Rows 16 to 20 then lower the third value by 30 each
		// step, from 470 down to 350.
		data_command[16]=new short[]{
			0,
			18,
			470,
			1,
			4,
		};
		
		data_command[17]=new short[]{
			0,
			18,
			440,
			1,			
			4,
		};
		
		data_command[18]=new short[]{
			0,
			18,
			410,
			1,			
			4,
		};
		data_command[19]=new short[]{
			0,
			18,
			380,
			1,			
			4,
		};
		data_command[20]=new short[]{
			0,
			18,
			350,
			1,			
			4,
		};
		
		
		data_command[21] = new short[]{
			3,160,
		};
		data_command[22]=new short[]{
			0,
			18,
			300,
			1,			
			4,
		};
		// A count of 3 with values 1, 2, 3. Row 27 has the same shape with 5, 6, 7.
		data_command[23]=new short[]{
			0,
			18,
			280,
			3,			
			1,
			2,
			3,
		};
		data_command[24]=new short[]{
			0,
			18,
			300,
			1,			
			0,
		};
		data_command[25] = new short[]{
			3,160,
		};
		
		data_command[26]=new short[]{
			0,
			18,
			300,
			1,			
			4,
		};
		data_command[27]=new short[]{
			0,
			18,
			280,
			3,			
			5,
			6,
			7,
		};
		data_command[28]=new short[]{
			0,
			18,
			300,
			1,			
			8,
		};
		data_command[29] = new short[]{
			3,160,
		};
		
		// These last three rows differ only in their fourth value (3, 4, 5). Since they start with
		// 2, that value is not a count.
		data_command[30]=new short[]{
			2,
			18,
			400,
			3,			
			3,
			60,
		};
		data_command[31]=new short[]{
			2,
			18,
			400,
			4,			
			3,
			60,
		};
		data_command[32]=new short[]{
			2,
			18,
			400,
			5,			
			3,
			60,
		};
		
		
		
		aData[0] = data_command;
		short[] loop = {12,3,-1};
		aData[1] = new short[][]{loop};
		return aData;
	}

	/**
	 * Each script_t_ method builds one script as a two-slot table of short rows. Slot 0 holds the
	 * action rows and slot 1 holds the event rows, in the same layout in every method.
	 */


    /**
     * The array literals are created anew on every call, so a caller may change the returned rows
     * without affecting later calls.
     */
    private short[][][] script_t_6() {
        short[][][] ary_script = new short[2][][];
        // Rows differ in length, so read each one by its own length. In rows led by 0, the fourth
        // entry equals the number of entries after it: {0, 14, 150, 3, 2, 3, 4} has 3 and then
        // three values. Change that count whenever values are added or removed.
        short[][] act_script_1 = {
            {6, 1},
            {0, 20, 300, 1, 4},
            {0, 20, 260, 1, 4},
            {0, 14, 220, 1, 4},
            {3, 100},
            {0, 14, 150, 3, 2, 3, 4},
            {3, 30},
            {0, 20, 300, 2, 2, 4},
            {3, 100},
            {0, 14, 150, 3, 5, 6, 7},
            {3, 30},
            {0, 20, 300, 2, 5, 7},
            {3, 100},
            {0, 20, 150, 5, 2, 3, 4, 5, 6},
            {3, 60},
            {0, 14, 150, 3, 3, 5, 7},
            {3, 180},
            {2, 14, 150, 3, 5, 60},
            {2, 14, 150, 4, 5, 60},
            {2, 14, 150, 5, 5, 60},
            {3, 60},
            {0, 20, 300, 5, 2, 3, 4, 5, 6},
        };
        ary_script[0] = act_script_1;

        // Each script has a single event row of the form {12, n, -1}, and only n differs between
        // scripts.
        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_7() {
        short[][][] ary_script = new short[2][][];
        // Rows led by 2 always have six entries and carry no count field. The blank lines only
        // group rows and do not change their order.
        short[][] act_script_1 = {
            {6, 3},
            {0, 18, 225, 3, 2, 4, 6},
            {3, 40},
            {0, 13, 200, 2, 3, 5},
            {3, 40},
            {0, 18, 175, 5, 0, 2, 4, 6, 8},
            {3, 120},
            {0, 18, 300, 1, 4},
            {0, 18, 260, 3, 3, 4, 5},
            {0, 18, 220, 5, 2, 3, 4, 5, 6},
            {0, 18, 180, 7, 1, 2, 3, 4, 5, 6, 7},
            {3, 80},
            {0, 13, 500, 1, 0},
            {3, 40},
            {0, 13, 500, 1, 8},
            {3, 40},
            {0, 13, 500, 1, 4},
            {3, 80},

            {2, 18, 150, 2, 5, 60},
            {2, 18, 300, 3, 5, 60},
            {2, 18, 300, 4, 5, 60},
            {2, 18, 300, 5, 5, 60},
            {2, 18, 300, 6, 5, 60},

            {3, 280},
            {0, 13, 500, 3, 0, 4, 8},
            {3, 180},

            {0, 13, 500, 3, 1, 4, 7},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 4, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_8() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 0},
            {0, 16, 150, 1, 4},
            {6, 5},
            {3, 400},
            {0, 18, 300, 3, 2, 4, 6},
            {3, 400},
            {0, 20, 300, 1, 5},
            {3, 40},
            {0, 20, 300, 1, 0},
            {3, 40},
            {0, 20, 300, 1, 7},
            {3, 400},

            {0, 13, 500, 3, 2, 4, 6},
            {3, 60},
            {0, 14, 300, 3, 0, 4, 8},
            {3, 400},
            {0, 19, 300, 2, 2, 4},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 5, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_9() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 7},
            {0, 42, 300, 1, 4},
            {3, 30},
            {0, 42, 255, 2, 2, 6},
            {3, 30},
            {0, 42, 210, 3, 2, 4, 6},
            {3, 100},
            {0, 42, 300, 1, 0},
            {0, 42, 225, 1, 0},
            {0, 42, 150, 1, 0},
            {3, 60},
            {0, 42, 300, 1, 8},
            {0, 42, 225, 1, 8},
            {0, 42, 150, 1, 8},
            {3, 100},

            {0, 42, 150, 3, 1, 2, 3},
            {0, 42, 190, 1, 1},
            {0, 42, 230, 3, 1, 2, 3},
            {0, 42, 270, 1, 3},
            {0, 42, 310, 3, 1, 2, 3},
            {3, 120},
            {0, 42, 330, 3, 6, 7, 8},
            {0, 42, 370, 2, 6, 8},
            {0, 42, 410, 3, 6, 7, 8},
            {3, 120},
            {0, 42, 250, 3, 5, 6, 7},
            {0, 42, 290, 1, 5},
            {0, 42, 330, 1, 5},
            {0, 42, 370, 1, 5},
            {0, 42, 410, 3, 5, 6, 7},
            {3, 120},
            {0, 42, 430, 3, 1, 2, 3},
            {0, 42, 470, 2, 1, 3},
            {0, 42, 510, 3, 1, 2, 3},
            {3, 120},
            {2, 42, 300, 0, 5, 40},
            {3, 60},
            {2, 42, 400, 3, 5, 40},
            {3, 60},
            {2, 42, 380, 8, 5, 40},
            {3, 60},
            {2, 42, 500, 6, 5, 40},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    /**
     * Rows led by 6 recur between groups here. Each group keeps whatever 6 row comes before it, so
     * moving a group moves it under a different setting.
     */
    private short[][][] script_t_10() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 3},
            {0, 45, 150, 2, 3, 4},
            {0, 45, 190, 2, 3, 4},
            {3, 250},
            {0, 45, 250, 2, 0, 1},
            {0, 45, 290, 2, 0, 1},
            {3, 250},
            {0, 45, 350, 2, 8, 7},
            {0, 45, 390, 2, 7, 8},
            {3, 250},
            {6, 0},
            {0, 44, 150, 2, 3, 4},
            {3, 80},
            {0, 44, 300, 2, 1, 2},
            {3, 80},
            {0, 44, 150, 2, 8, 9},
            {3, 60},
            {6, 3},
            {0, 45, 300, 2, 3, 4},
            {3, 60},
            {6, 0},
            {0, 44, 150, 2, 0, 2},
            {3, 120},
            {6, 3},
            {0, 45, 300, 2, 4, 5},
            {3, 60},
            {6, 0},
            {0, 44, 150, 2, 6, 8},
            {3, 120},
            {6, 3},
            {0, 45, 300, 2, 3, 5},
            {3, 80},
            {6, 0},
            {0, 44, 150, 2, 3, 5},
            {3, 120},
            {6, 3},
            {0, 45, 300, 3, 3, 4, 5},
            {3, 80},
            {6, 0},
            {2, 44, 150, 3, 3, 80},
            {2, 44, 150, 4, 3, 100},
            {2, 44, 150, 5, 3, 100},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }


	/**
	 * Each script method builds a fresh table of short rows. Slot 0 holds the ordered command rows and
	 * slot 1 holds a single row that starts with 12 and ends with -1.
	 */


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


	/**
	 * Builds a two-part table. Slot 0 holds the step rows and slot 1 holds a single row of its
	 * own. Rows are read by index, so moving one changes where it falls in the sequence.
	 */
	private short[][][] script_t_15(){
		short[][][] script = new short[2][][];
		// The size must equal the number of rows filled below, here 35 for indices 0 to 34. A
		// larger size leaves null rows at the end, and writing past it throws
		// ArrayIndexOutOfBoundsException.
		short[][] step = new short[35][];
		step[0] = new short[]{6, 2};
		// In every row starting with 0, element 3 counts the values after it, so the row length is
		// 4 plus that count. For example, {0, 60, 150, 3, 2, 4, 6} has count 3 and length 7. Keep
		// the count in step when adding or removing values.
		step[1] = new short[]{0, 57, 150, 1, 4};
		step[2] = new short[]{3, 60};
		step[3] = new short[]{6, 5};
		step[4] = new short[]{0, 60, 150, 3, 2, 4, 6};
		step[5] = new short[]{3, 180};
		step[6] = new short[]{6, 2};
		step[7] = new short[]{0, 57, 150, 1, 4};
		step[8] = new short[]{3, 60};
		step[9] = new short[]{6, 5};
		step[10] = new short[]{0, 56, 300, 1, 4};
		step[11] = new short[]{0, 56, 260, 1, 4};
		step[12] = new short[]{0, 56, 220, 1, 4};
		step[13] = new short[]{3, 60};
		step[14] = new short[]{0, 60, 320, 1, 7};
		step[15] = new short[]{0, 56, 320, 1, 6};
		step[16] = new short[]{0, 56, 280, 1, 7};
		step[17] = new short[]{0, 56, 240, 1, 8};
		step[18] = new short[]{3, 60};
		step[19] = new short[]{6, 2};
		step[20] = new short[]{0, 57, 300, 1, 4};
		step[21] = new short[]{6, 5};
		step[22] = new short[]{0, 60, 260, 2, 5, 7};
		step[23] = new short[]{3, 120};
		step[24] = new short[]{0, 57, 150, 1, 4};
		step[25] = new short[]{3, 60};
		step[26] = new short[]{0, 56, 300, 3, 1, 2, 3};
		step[27] = new short[]{0, 56, 260, 2, 2, 3};
		step[28] = new short[]{0, 56, 220, 1, 3};
		step[29] = new short[]{3, 120};
		step[30] = new short[]{0, 60, 300, 1, 0};
		step[31] = new short[]{3, 80};
		step[32] = new short[]{0, 60, 300, 1, 8};
		step[33] = new short[]{3, 80};
		step[34] = new short[]{0, 60, 300, 1, 2};
		script[0] = step;
		short[][] dgStep = new short[][]{{12,4,-1}};
		script[1] = dgStep;
		return script;
	}

	private short[][][] script_t_16(){
		short[][][] script = new short[2][][];
		// Sized to the 17 rows below, indices 0 to 16, under the same sizing rule as script_t_15.
		short[][] step = new short[17][];
		step[0] = new short[]{6, 1};
		step[1] = new short[]{0, 61, 150, 1, 4};
		step[2] = new short[]{3, 400};
		step[3] = new short[]{6, 3};
		step[4] = new short[]{0, 56, 300, 3, 2, 4, 6};
		step[5] = new short[]{3, 400};
		step[6] = new short[]{0, 59, 300, 1, 5};
		step[7] = new short[]{3, 40};
		step[8] = new short[]{0, 59, 300, 1, 0};
		step[9] = new short[]{3, 40};
		step[10] = new short[]{0, 59, 300, 1, 7};
		step[11] = new short[]{3, 400};
		step[12] = new short[]{0, 60, 500, 3, 2, 4, 6};
		step[13] = new short[]{3, 60};
		step[14] = new short[]{0, 58, 300, 3, 0, 4, 8};
		step[15] = new short[]{3, 400};
		step[16] = new short[]{0, 57, 300, 2, 2, 4};
		script[0] = step;
		short[][] dgStep = new short[][]{{12,5,-1}};
		script[1] = dgStep;
		return script;	
	}

	private short[][][] script_1_1(){
		// Four slots, one per 关卡 block below. Each block must assign its own index, 0 to 3, or
		// that slot stays null.
		short[][][] script = new short[4][][];
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		short[][] s1 = new short[3][];
		s1[0] = new short[]{6, 0};
		s1[1] = new short[]{0, 0, 150, 1, 4};
		s1[2] = new short[]{9, 0};
		script[0] = s1;

		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		short[][] s2 = new short[4][];
		s2[0] = new short[]{0, 0, 150, 1, 0};
		s2[1] = new short[]{3, 40};
		s2[2] = new short[]{0, 0, 150, 1, 7};
		s2[3] = new short[]{9, 13};
		script[1] = s2;

		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		short[][] s3 = new short[3][];
		s3[0] = new short[]{0, 0, 150, 2, 3, 5};
		s3[1] = new short[]{3, 60};
		s3[2] = new short[]{0, 0, 150, 3, 2, 4, 6};
		script[2] = s3;

		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		short[][] s31 = new short[1][];
		s31[0] = new short[]{12,0,32};
		script[3] = s31;
		return script;
	}
	
	private short[][][] script_1_2(){
		// Five slots: the four 关卡 blocks in slots 0 to 3 and the 结束 row in slot 4.
		short[][][] script = new short[5][][];
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		short[][] s1 = new short[12][];
		s1[0] = new short[]{6, 0};
		// The six rows starting with 0 alternate 300 and 150 in element 2, and each pair is
		// separated by a {3, 40} row.
		s1[1] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		s1[2] = new short[]{3, 40};
		s1[3] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		s1[4] = new short[]{3, 40};
		s1[5] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		s1[6] = new short[]{3, 40};
		s1[7] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		s1[8] = new short[]{3, 40};
		s1[9] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		s1[10] = new short[]{3, 40};
		s1[11] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		script[0] = s1;

		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		short[][] s2 = new short[2][];
		s2[0] = new short[]{6, 0};
		s2[1] = new short[]{0, 6, 150, 1, 4};
		script[1] = s2;

		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		short[][] s3 = new short[3][];
		s3[0] = new short[]{6, 0};
		s3[1] = new short[]{0, 6, 150, 1, 4};
		s3[2] = new short[]{0, 0, 150, 2, 3, 5};
		script[2] = s3;

		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		short[][] s4 = new short[6][];
		s4[0] = new short[]{6, 0};
		s4[1] = new short[]{0, 6, 150, 1, 1};
		s4[2] = new short[]{3,40};
		s4[3] = new short[]{0, 6, 150, 1, 8};
		s4[4] = new short[]{3,40};
		s4[5] = new short[]{0, 6, 300, 1, 4};
		script[3] = s4;
		/********** 结束 **********/
		/********** 结束 **********/
		/********** 结束 **********/
		short[][] _END_ = new short[][]{new short[]{8,26}};
		script[4] = _END_;
		return script;
	}
	private short[][][] script_1_3(){
		// Four slots filled 0 to 3. Unlike script_1_2, this table has no separate 结束 slot.
		short[][][] script = new short[4][][];
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		short[][] s1 = new short[7][];
		s1[0] = new short[]{4, 9999,29};
		s1[1] = new short[]{6, 0};
		s1[2] = new short[]{0, 0, 150, 1, 4};
		s1[3] = new short[]{0, 0, 225, 1, 4};
		s1[4] = new short[]{0, 0, 300, 1, 4};
		s1[5] = new short[]{0, 0, 375, 1, 4};
		s1[6] = new short[]{0, 0, 450, 1, 4};
		script[0] = s1;

		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		short[][] s2 = new short[6][];
		s2[0] = new short[]{11, 0};
		s2[1] = new short[]{6, 0};
		s2[2] = new short[]{0, 0, 375, 1, 6};
		s2[3] = new short[]{0, 0, 300, 1, 7};
		s2[4] = new short[]{0, 0, 225, 1, 8};
		s2[5] = new short[]{0, 6, 225, 1, 7};
		script[1] = s2;

		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		short[][] s3 = new short[7][];
		s3[0] = new short[]{6, 0};
		s3[1] = new short[]{0, 0, 375, 1, 2};
		s3[2] = new short[]{0, 0, 300, 1, 1};
		s3[3] = new short[]{0, 0, 225, 1, 0};
		s3[4] = new short[]{3,30};
		s3[5] = new short[]{6, 0};
		s3[6] = new short[]{0, 6, 225, 1, 1};
		script[2] = s3;
		
		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		/********** 关卡 4 **********/
		short[][] s4 = new short[6][];
		s4[0] = new short[]{6, 0};
		s4[1] = new short[]{0, 0, 300, 1, 4};
		s4[2] = new short[]{0, 0, 250, 2, 3, 5};
		s4[3] = new short[]{0, 6, 250, 1, 4};
		s4[4] = new short[]{0, 6, 200, 1, 4};
		s4[5] = new short[]{0, 6, 150, 1, 4};
		script[3] = s4;
		return script;
	}
	
	private short[][][] script_1_4(){
		// Six slots: block -1 goes in slot 0, blocks 0 to 3 in slots 1 to 4, and 结束 in slot 5.
		// Each block's index is therefore one above its label.
		short[][][] script = new short[6][][];
		/********** 关卡 -1 **********/
		/********** 关卡 -1 **********/
		/********** 关卡 -1 **********/
		short[][] s0 = new short[][]{{11,1,3,1,35}};
		script[0] = s0;
	
		/********** 关卡 0 **********/
		/********** 关卡 0 **********/
		/********** 关卡 0 **********/
		short[][] s1 = new short[8][];
		s1[0] = new short[]{11,0};
		s1[1] = new short[]{6,1};
		// The rows here starting with 2 or 5 always have six values, so they do not follow the
		// count rule of the rows starting with 0.
		s1[2] = new short[]{2,0,180,2,5,40};
		s1[3] = new short[]{3,90};
		s1[4] = new short[]{5,7,70,300,270,500};
		s1[5] = new short[]{4,9995,-1};
		s1[6] = new short[]{3,40};
		s1[7] = new short[]{5,7,200,300,380,500};
		script[1] = s1;
		
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		/********** 关卡 1 **********/
		short[][] s2 = new short[12][];
		s2[0] = new short[]{6,1};
		s2[1] = new short[]{0,0,335,1,4};
		s2[2] = new short[]{0,0,265,1,6};
		s2[3] = new short[]{0,0,300,1,5};
		s2[4] = new short[]{0,0,230,1,7};
		s2[5] = new short[]{6,0};
		s2[6] = new short[]{0,6,235,1,5};
		s2[7] = new short[]{0,6,200,1,6};
		s2[8] = new short[]{3,40};
		s2[9] = new short[]{5,8,200,100,380,300};
		s2[10] = new short[]{3,40};
		s2[11] = new short[]{5,8,200,200,380,500};
		script[2] = s2;
	
		/********** 关卡 2 **********/
		/********** 关卡 2 **********/
		/********** 关卡 2 **********/	
		short[][] s3 = new short[12][];
		s3[0] = new short[]{6,1};
		s3[1] = new short[]{0,0,335,1,4};
		s3[2] = new short[]{0,0,265,1,2};
		s3[3] = new short[]{0,0,300,1,3};
		s3[4] = new short[]{0,0,230,1,1};
		s3[5] = new short[]{6,0};
		s3[6] = new short[]{0,6,235,1,3};
		s3[7] = new short[]{0,6,200,1,2};
		s3[8] = new short[]{3,50};
		s3[9] = new short[]{5,7,150,250,330,500};
		s3[10] = new short[]{3,90};
		s3[11] = new short[]{5,7,150,250,330,500};
		script[3] = s3;
		
		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		/********** 关卡 3 **********/
		short[][] s4 = new short[9][];
		s4[0] = new short[]{0,6,150,1,4};
		s4[1] = new short[]{0,6,187,1,4};
		s4[2] = new short[]{0,6,225,1,4};
		s4[3] = new short[]{6,1};
		s4[4] = new short[]{0,0,300,3,3,4,5};
		s4[5] = new short[]{3,40};
		s4[6] = new short[]{5,8,200,350,380,520};
		s4[7] = new short[]{3,40};
		s4[8] = new short[]{5,8,200,100,380,300};
		script[4] = s4;
	
		/********** 结束 **********/
		/********** 结束 **********/
		/********** 结束 **********/		
		script[5] = new short[][]{new short[]{4,9998,23}};
		// Every slot from 0 to 5 is assigned above, so no part of the returned table is null.
		return script;
	}
	

	// Private builder methods script_1_5 to script_1_9, each of which builds and returns
	// a table of short values describing one level's script.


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

	/**
	 * Stage scripts as nested short arrays: each method returns one array per level, and each level is
	 * an ordered list of rows. Rows that open with the same value have the same length throughout this
	 * file.
	 */

	

	/**
	 * Builds a new table on every call, so callers never share arrays. Each `new short[n][]` size
	 * must equal the number of rows filled in, because Java leaves any unset slot null.
	 */
	private short[][][] script_1_11()
	{
	    // Four slots, one per level below. Storing a fifth level without raising this size throws
	    // ArrayIndexOutOfBoundsException.
	    short[][][] script = new short[4][][];

		// level-1
		short[][] level = new short[7][];
		level[0] = new short[] { 14, 1, 180, 360, 1, 2 };
		// Rows opening with 6 carry one more value; this file uses only 0, 1 or 2.
		level[1] = new short[] { 6, 2 };
		level[2] = new short[] { 0, 0, 300, 1, 4 };
		// The fourth value, 3, matches the three values after it (3, 4, 5). The row above has 1
		// followed by one value.
		level[3] = new short[] { 0, 0, 260, 3, 3, 4, 5 };
		level[4] = new short[] { 0, 0, 220, 5, 2, 3, 4, 5, 6 };
		// Rows opening with 3 carry one more value, ranging from 30 to 180 in this file.
		level[5] = new short[] { 3, 60 };
		// Rows opening with 5, 14 or 2 always have six entries in this file.
		level[6] = new short[] { 5, 8, 200, 200, 420, 360 };
		script[0] = level;

		// level-2
		level = new short[12][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 6, 150, 3, 2, 4, 6 };
		level[2] = new short[] { 6, 0 };
		level[3] = new short[] { 0, 5, 225, 2, 3, 5 };
		level[4] = new short[] { 3, 90 };
		level[5] = new short[] { 5, 8, 70, 200, 270, 360 };
		level[6] = new short[] { 6, 1 };
		level[7] = new short[] { 0, 4, 425, 1, 6 };
		level[8] = new short[] { 3, 30 };
		level[9] = new short[] { 0, 4, 500, 1, 4 };
		level[10] = new short[] { 3, 40 };
		level[11] = new short[] { 5, 10, 200, 160, 380, 400 };
		script[1] = level;

		// level-3
		level = new short[9][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 2, 6, 150, 0, 3, 30 };
		level[2] = new short[] { 3, 90 };
		level[3] = new short[] { 2, 6, 150, 7, 3, 30 };
		level[4] = new short[] { 3, 90 };
		level[5] = new short[] { 6, 0 };
		level[6] = new short[] { 0, 5, 400, 3, 3, 4, 5 };
		level[7] = new short[] { 3, 60 };
		level[8] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[2] = level;

		// level-4
		level = new short[23][];
		level[0] = new short[] { 0, 5, 150, 1, 4 };
		level[1] = new short[] { 3, 60 };
		level[2] = new short[] { 0, 5, 225, 1, 0 };
		level[3] = new short[] { 3, 60 };
		level[4] = new short[] { 0, 5, 300, 1, 6 };
		level[5] = new short[] { 3, 60 };
		level[6] = new short[] { 0, 5, 225, 1, 7 };
		level[7] = new short[] { 3, 60 };
		level[8] = new short[] { 0, 5, 300, 1, 2 };
		level[9] = new short[] { 3, 30 };
		level[10] = new short[] { 5, 8, 100, 300, 300, 500 };
		level[11] = new short[] { 3, 30 };
		level[12] = new short[] { 0, 5, 150, 1, 4 };
		level[13] = new short[] { 3, 60 };
		level[14] = new short[] { 0, 5, 225, 1, 0 };
		level[15] = new short[] { 3, 60 };
		level[16] = new short[] { 0, 5, 300, 1, 6 };
		level[17] = new short[] { 0, 4, 500, 2, 3, 5 };
		level[18] = new short[] { 3, 60 };
		level[19] = new short[] { 5, 10, 100, 200, 400, 360 };
		level[20] = new short[] { 3, 60 };
		level[21] = new short[] { 6, 1 };
		level[22] = new short[] { 0, 6, 400, 3, 3, 4, 5 };
		script[3] = level;
		
		return script;
	}

	private short[][][] script_1_10()
	{
	    // Six slots, since this script has six levels, one more than the others here.
	    short[][][] script = new short[6][][];

		// level-1
		short[][] level = new short[5][];
		level[0] = new short[] { 14, 1, 180, 500, 1, 1 };
		level[1] = new short[] { 6, 1 };
		level[2] = new short[] { 2, 6, 150, 2, 3, 60 };
		level[3] = new short[] { 3, 180 };
		level[4] = new short[] { 2, 6, 150, 6, 3, 60 };
		script[0] = level;

		// level-2
		level = new short[5][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 300, 1, 4 };
		level[2] = new short[] { 0, 5, 225, 2, 3, 5 };
		level[3] = new short[] { 0, 4, 460, 1, 4 };
		level[4] = new short[] { 0, 4, 500, 1, 4 };
		script[1] = level;

		// level-3
		level = new short[10][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 150, 1, 1 };
		level[2] = new short[] { 3, 60 };
		level[3] = new short[] { 0, 5, 150, 1, 9 };
		level[4] = new short[] { 3, 60 };
		level[5] = new short[] { 0, 5, 150, 1, 4 };
		level[6] = new short[] { 3, 60 };
		level[7] = new short[] { 0, 5, 150, 1, 6 };
		level[8] = new short[] { 3, 60 };
		level[9] = new short[] { 0, 5, 150, 1, 2 };
		script[2] = level;

		// level-4
		level = new short[7][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 6, 150, 1, 4 };
		level[2] = new short[] { 3, 30 };
		level[3] = new short[] { 0, 6, 225, 3, 2, 4, 6 };
		level[4] = new short[] { 3, 30 };
		level[5] = new short[] { 6, 0 };
		level[6] = new short[] { 0, 4, 400, 3, 3, 4, 5 };
		script[3] = level;

		// level-5
		level = new short[11][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 5, 150, 3, 1, 3, 5 };
		level[2] = new short[] { 3, 60 };
		level[3] = new short[] { 0, 5, 150, 3, 7, 3, 5 };
		level[4] = new short[] { 3, 60 };
		level[5] = new short[] { 0, 6, 150, 1, 0 };
		level[6] = new short[] { 3, 60 };
		level[7] = new short[] { 0, 6, 225, 1, 3, 4, 5 };
		level[8] = new short[] { 3, 60 };
		level[9] = new short[] { 0, 6, 300, 1, 8 };
		level[10] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[4] = level;

		// level-6
		level = new short[1][];
		// The sixth level is a single row. It is the only row in the file that opens with 8.
		level[0] = new short[] { 8, 22 };
		script[5] = level;

		return script;
	}

	private short[][][] script_1_12()
	{
	    short[][][] script = new short[4][][];

		// level-1
		short[][] level = new short[9][];
		level[0] = new short[] { 14, 1, 100, 500, 1, 1 };
		level[1] = new short[] { 6, 0 };
		level[2] = new short[] { 0, 5, 400, 1, 4 };
		level[3] = new short[] { 3, 40 };
		level[4] = new short[] { 0, 5, 360, 2, 3, 5 };
		level[5] = new short[] { 3, 40 };
		level[6] = new short[] { 5, 8, 70, 200, 270, 360 };
		level[7] = new short[] { 3, 40 };
		level[8] = new short[] { 0, 5, 320, 2, 2, 6 };
		script[0] = level;

		// level-2
		level = new short[13][];
		level[0] = new short[] { 6, 2 };
		level[1] = new short[] { 2, 0, 300, 1, 5, 40 };
		level[2] = new short[] { 3, 50 };
		level[3] = new short[] { 5, 10, 100, 200, 400, 360 };
		level[4] = new short[] { 3, 50 };
		level[5] = new short[] { 0, 0, 240, 3, 5, 6, 7 };
		level[6] = new short[] { 3, 50 };
		level[7] = new short[] { 5, 8, 100, 200, 400, 450 };
		level[8] = new short[] { 3, 50 };
		level[9] = new short[] { 6, 1 };
		level[10] = new short[] { 0, 4, 500, 2, 3, 5 };
		level[11] = new short[] { 3, 50 };
		level[12] = new short[] { 14, 0, 100, 160, 1, 2 };
		script[1] = level;

		// level-3
		level = new short[2][];
		level[0] = new short[] { 6, 0 };
		level[1] = new short[] { 0, 3, 150, 1, 4 };
		script[2] = level;

		// level-4
		level = new short[12][];
		level[0] = new short[] { 14, 1, 100, 160, 1, 2 };
		level[1] = new short[] { 6, 0 };
		level[2] = new short[] { 0, 5, 150, 3, 2, 4, 6 };
		level[3] = new short[] { 3, 50 };
		level[4] = new short[] { 5, 8, 100, 150, 300, 450 };
		level[5] = new short[] { 14, 0, 100, 160, 1, 2 };
		level[6] = new short[] { 0, 3, 360, 1, 4 };
		level[7] = new short[] { 3, 50 };
		level[8] = new short[] { 5, 8, 100, 300, 300, 500 };
		level[9] = new short[] { 0, 3, 225, 1, 4 };
		level[10] = new short[] { 6, 1 };
		level[11] = new short[] { 0, 4, 500, 2, 3, 5 };
		script[3] = level;

		return script;
	}

	private short[][][] script_1_13()
	{
	    // Five slots, matching the five levels filled below.
	    short[][][] script = new short[5][][];

		// level-1
		short[][] level = new short[2][];
		level[0] = new short[] { 6, 1 };
		level[1] = new short[] { 0, 5, 300, 3, 2, 4, 6 };
		script[0] = level;

		// level-2
		level = new short[7][];
		level[0] = new short[] { 0, 5, 150, 1, 4 };
		level[1] = new short[] { 3, 50 };
		level[2] = new short[] { 0, 5, 225, 1, 0 };
		level[3] = new short[] { 3, 50 };
		level[4] = new short[] { 0, 5, 300, 1, 8 };
		level[5] = new short[] { 3, 50 };
		level[6] = new short[] { 0, 5, 150, 1, 4 };
		script[1] = level;

		// level-3
		level = new short[5][];
		level[0] = new short[] { 0, 5, 150, 3, 2, 4, 6 };
		level[1] = new short[] { 3, 80 };
		level[2] = new short[] { 0, 5, 190, 2, 2, 4 };
		level[3] = new short[] { 3, 40 };
		level[4] = new short[] { 0, 3, 150, 1, 4 };
		script[2] = level;

		// level-4
		level = new short[6][];
		level[0] = new short[] { 0, 5, 150, 1, 0 };
		level[1] = new short[] { 3, 80 };
		level[2] = new short[] { 0, 3, 150, 1, 4 };
		level[3] = new short[] { 0, 5, 300, 2, 3, 5 };
		level[4] = new short[] { 3, 80 };
		level[5] = new short[] { 0, 4, 500, 3, 3, 4, 5 };
		script[3] = level;

		// level-5
		level = new short[6][];
		level[0] = new short[] { 6, 2 };
		// These five rows differ only in their fourth value, which steps from 2 to 6.
		level[1] = new short[] { 2, 0, 300, 2, 3, 40 };
		level[2] = new short[] { 2, 0, 300, 3, 3, 40 };
		level[3] = new short[] { 2, 0, 300, 4, 3, 40 };
		level[4] = new short[] { 2, 0, 300, 5, 3, 40 };
		level[5] = new short[] { 2, 0, 300, 6, 3, 40 };
		script[4] = level;

		return script;
	}


	/**
	 * Holds the level scripts. Each builder constructs one level's script data
	 * as nested short arrays: one array of commands per wave.
	 */

	

    /**
     * Builds a new array tree on every call, so a caller may change the returned commands without
     * affecting later calls. The five waves hold 8, 7, 13, 8 and 6 commands.
     */
    private short[][][] script_1_14(){
        // The outer length is the wave count. Every index below it must be assigned, or that wave
        // stays null in the returned array.
        short[][][] script = new short[5][][];
        // Each wave's allocated length must equal the number of assignments that follow. A spare
        // slot stays null, and an extra index throws ArrayIndexOutOfBoundsException.
        short[][] w1 = new short[8][];
        // Command arrays range from 2 to 10 elements across these builders, so nothing here has a
        // fixed width and each inner array carries its own length.
        w1[0] = new short[]{6, 2};
        w1[1] = new short[]{0, 0, 190, 1, 4};
        w1[2] = new short[]{0, 0, 150, 2, 3, 5};
        w1[3] = new short[]{0, 0, 190, 2, 2, 6};
        w1[4] = new short[]{0, 0, 230, 2, 3, 5};
        w1[5] = new short[]{0, 0, 270, 1, 4};
        w1[6] = new short[]{6, 0};
        w1[7] = new short[]{0, 3, 210, 1, 4};
        script[0] = w1;
        short[][] w2 = new short[7][];
        w2[0] = new short[]{6, 0};
        w2[1] = new short[]{0, 3, 150, 2, 2, 6};
        w2[2] = new short[]{3, 60};
        w2[3] = new short[]{6, 2};
        w2[4] = new short[]{0, 6, 300, 1, 4};
        w2[5] = new short[]{0, 6, 340, 2, 3, 5};
        w2[6] = new short[]{0, 6, 380, 1, 4};
        script[1] = w2;
        short[][] w3 = new short[13][];
        // Entries keep array order within a wave, so swapping two lines changes the sequence seen
        // by whatever reads the wave.
        w3[0] = new short[]{6, 0};
        w3[1] = new short[]{0, 3, 300, 1, 4};
        w3[2] = new short[]{3, 90};
        w3[3] = new short[]{6, 2};
        w3[4] = new short[]{0, 0, 150, 1, 0};
        w3[5] = new short[]{0, 0, 190, 1, 1};
        w3[6] = new short[]{0, 0, 230, 1, 2};
        w3[7] = new short[]{0, 0, 270, 1, 3};
        w3[8] = new short[]{3, 120};
        w3[9] = new short[]{0, 0, 150, 1, 8};
        w3[10] = new short[]{0, 0, 190, 1, 7};
        w3[11] = new short[]{0, 0, 230, 1, 6};
        w3[12] = new short[]{0, 0, 270, 1, 5};
        script[2] = w3;
        short[][] w4 = new short[8][];
        w4[0] = new short[]{0, 6, 150, 3, 2, 3, 4};
        w4[1] = new short[]{3, 60};
        w4[2] = new short[]{0, 6, 150, 3, 2, 4, 6};
        w4[3] = new short[]{3, 60};
        w4[4] = new short[]{0, 6, 150, 3, 3, 4, 5};
        w4[5] = new short[]{3, 60};
        w4[6] = new short[]{6, 0};
        w4[7] = new short[]{0, 3, 200, 1, 4};
        script[3] = w4;
        short[][] w5 = new short[6][];
        w5[0] = new short[]{6, 2};
        w5[1] = new short[]{2, 6, 300, 3, 3, 60};
        w5[2] = new short[]{2, 6, 300, 5, 3, 60};
        w5[3] = new short[]{3, 120};
        w5[4] = new short[]{6, 0};
        w5[5] = new short[]{0, 3, 200, 1, 4};
        script[4] = w5;
        return script;
    }
    
    /**
     * The five waves hold 4, 11, 7, 13 and 1 commands. Adding a command means raising the matching
     * allocation as well.
     */
    private short[][][] script_1_15(){
        short[][][] script = new short[5][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 1};
        script1[1] = new short[]{0, 5, 150, 3, 1, 4, 7};
        script1[2] = new short[]{6, 2};
        script1[3] = new short[]{0, 0, 300, 6, 2, 3, 4, 5, 6, 7};
        script[0] = script1;
        short script2[][] = new short[11][];
        script2[0] = new short[]{0, 0, 300, 1, 4};
        script2[1] = new short[]{0, 0, 225, 2, 3, 5};
        script2[2] = new short[]{0, 6, 225, 1, 4};
        script2[3] = new short[]{0, 6, 150, 1, 4};
        script2[4] = new short[]{3, 60};
        script2[5] = new short[]{6, 1};
        script2[6] = new short[]{0, 5, 150, 2, 0, 8};
        script2[7] = new short[]{3, 120};
        script2[8] = new short[]{0, 5, 150, 3, 2, 4, 6};
        script2[9] = new short[]{3, 120};
        script2[10] = new short[]{0, 5, 150, 3, 1, 3, 5};
        script[1] = script2;
        short script3[][] = new short[7][];
        script3[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
        script3[1] = new short[]{3, 60};
        script3[2] = new short[]{6, 2};
        script3[3] = new short[]{0, 6, 150, 3, 2, 4, 6};
        script3[4] = new short[]{3, 60};
        script3[5] = new short[]{6, 1};
        script3[6] = new short[]{0, 5, 300, 2, 0, 8};
        script[2] = script3;
        short script4[][] = new short[13][];
        script4[0] = new short[]{6, 2};
        script4[1] = new short[]{0, 6, 150, 1, 4};
        script4[2] = new short[]{0, 6, 225, 1, 4};
        script4[3] = new short[]{0, 0, 300, 3, 3, 4, 5};
        script4[4] = new short[]{3, 60};
        script4[5] = new short[]{6, 0};
        script4[6] = new short[]{0, 3, 150, 1, 4};
        script4[7] = new short[]{3, 60};
        script4[8] = new short[]{6, 1};
        script4[9] = new short[]{0, 5, 150, 3, 0, 4, 8};
        script4[10] = new short[]{3, 120};
        script4[11] = new short[]{6, 1};
        script4[12] = new short[]{0, 4, 400, 3, 2, 4, 6};
        script[3] = script4;
        // A wave holding one command still needs its own one-slot array. Leaving script[4]
        // unassigned would return a null final wave.
        short script5[][] = new short[1][];
        script5[0] = new short[]{4, 9997, 25};
        script[4] = script5;
        return script;
    }
    
    /**
     * The three waves hold 2, 1 and 2 commands. Every wave here is short, so each size is easy to
     * get out of step when editing.
     */
    private short[][][] script_1_16(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[2][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 10, 150, 1, 4};
        script[0] = script1;
        short script2[][] = new short[1][];
        script2[0] = new short[]{12, 1, 33};
        script[1] = script2;
        short script3[][] = new short[2][];
        script3[0] = new short[]{8, 24};
        script3[1] = new short[]{4, 9996, 24};
        script[2] = script3;
        return script;
    }
    
    /**
     * The three waves hold 4, 3 and 3 commands.
     */
    private short[][][] script_2_1(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 18, 300, 1, 1, 4};
        script1[2] = new short[]{0, 18, 260, 1, 1, 4};
        script1[3] = new short[]{0, 18, 220, 1, 1, 4};
        script[0] = script1;
        short script2[][] = new short[3][];
        script2[0] = new short[]{0, 18, 185, 1, 4};
        script2[1] = new short[]{0, 18, 225, 2, 3, 5};
        script2[2] = new short[]{0, 18, 265, 2, 2, 6};
        script[1] = script2;
        short script3[][] = new short[3][];
        script3[0] = new short[]{2, 18, 300, 4, 3, 40};
        script3[1] = new short[]{2, 18, 300, 3, 3, 40};
        script3[2] = new short[]{2, 18, 300, 5, 3, 40};
        script[2] = script3;
        return script;
    }
    
    /**
     * The three waves hold 4, 7 and 3 commands.
     */
    private short[][][] script_2_2(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 20, 150, 3, 2, 4, 6};
        script1[2] = new short[]{3, 60};
        script1[3] = new short[]{0, 18, 150, 2, 3, 4, 5, 6};
        script[0] = script1;
        short script2[][] = new short[7][];
        script2[0] = new short[]{0, 18, 150, 2, 0, 8};
        script2[1] = new short[]{3, 50};
        script2[2] = new short[]{0, 18, 500, 3, 3, 4, 5};
        script2[3] = new short[]{3, 50};
        script2[4] = new short[]{0, 20, 190, 1, 4};
        script2[5] = new short[]{0, 20, 150, 1, 4};
        script2[6] = new short[]{0, 20, 230, 1, 4};
        script[1] = script2;
        short script3[][] = new short[3][];
        script3[0] = new short[]{0, 20, 300, 1, 4};
        script3[1] = new short[]{0, 20, 260, 3, 3, 4, 5};
        script3[2] = new short[]{0, 20, 220, 5, 2, 3, 4, 5, 6};
        script[2] = script3;
        return script;
    }
    
    /**
     * The five waves hold 7, 9, 5, 5 and 1 commands. The last wave is a single two-element
     * command.
     */
    private short[][][] script_2_3(){
        short[][][] script = new short[5][][];
        short script1[][] = new short[7][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 18, 150, 1, 4};
        script1[2] = new short[]{0, 18, 225, 1, 4};
        script1[3] = new short[]{0, 18, 300, 1, 4};
        script1[4] = new short[]{0, 18, 375, 1, 4};
        script1[5] = new short[]{0, 18, 450, 1, 4};
        script1[6] = new short[]{0, 18, 300, 4, 2, 3, 5, 6};
        script[0] = script1;
        short script2[][] = new short[9][];
        script2[0] = new short[]{0, 18, 150, 1, 4};
        script2[1] = new short[]{3, 20};
        script2[2] = new short[]{0, 13, 225, 1, 1};
        script2[3] = new short[]{3, 60};
        script2[4] = new short[]{0, 18, 150, 1, 5};
        script2[5] = new short[]{3, 20};
        script2[6] = new short[]{0, 13, 225, 1, 3};
        script2[7] = new short[]{3, 60};
        script2[8] = new short[]{0, 18, 300, 1, 5};
        script[1] = script2;
        short script3[][] = new short[5][];
        script3[0] = new short[]{0, 18, 375, 1, 6};
        script3[1] = new short[]{0, 18, 300, 1, 7};
        script3[2] = new short[]{0, 18, 225, 1, 8};
        script3[3] = new short[]{3, 70};
        script3[4] = new short[]{0, 13, 150, 2, 2, 3};
        script[2] = script3;
        short script4[][] = new short[5][];
        script4[0] = new short[]{0, 18, 375, 1, 2};
        script4[1] = new short[]{0, 18, 300, 1, 1};
        script4[2] = new short[]{0, 18, 225, 1, 0};
        script4[3] = new short[]{3, 30};
        script4[4] = new short[]{0, 13, 150, 2, 6, 7};
        script[3] = script4;
        short script5[][] = new short[1][];
        script5[0] = new short[]{8, 9};
        script[4] = script5;
        return script;
    }


	/*
	 * Private builders that each create one nested short-array script table.
	 */


    /**
     * Builds a new five-group table on each call, so a caller that edits the returned rows changes
     * only its own copy. Groups are indexed 0 to 4, and every group and row slot is filled, so
     * none is left null.
     */
    private short[][][] script_2_4() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[3][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 2, 18, 180, 2, 5, 20 };

		// Each group is sized to exactly the rows assigned under it. Adding a row means raising
		// this count, or the new assignment throws ArrayIndexOutOfBoundsException. Raising the
		// count without adding a row leaves a null at the end of the group.
		script[1] = new short[6][];
		script[1][0] = new short[] { 0, 18, 335, 1, 4 };
		script[1][1] = new short[] { 0, 18, 265, 1, 6 };
		script[1][2] = new short[] { 0, 18, 300, 1, 5 };
		script[1][3] = new short[] { 0, 18, 230, 1, 7 };
		script[1][4] = new short[] { 0, 13, 235, 1, 5 };
		script[1][5] = new short[] { 0, 13, 200, 1, 6 };

		script[2] = new short[6][];
		script[2][0] = new short[] { 0, 18, 335, 1, 4 };
		script[2][1] = new short[] { 0, 18, 265, 1, 2 };
		script[2][2] = new short[] { 0, 18, 300, 1, 3 };
		script[2][3] = new short[] { 0, 18, 230, 1, 1 };
		script[2][4] = new short[] { 0, 13, 235, 1, 3 };
		script[2][5] = new short[] { 0, 13, 200, 1, 2 };

		script[3] = new short[4][];
		script[3][0] = new short[] { 0, 13, 150, 1, 4 };
		script[3][1] = new short[] { 0, 13, 187, 2, 0, 4 };
		script[3][2] = new short[] { 0, 13, 225, 3, 4, 6, 8 };
		script[3][3] = new short[] { 0, 18, 300, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout as script_2_4. The first group here holds four rows, so its
     * count is 4, not 3.
     */
    private short[][][] script_2_5() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[4][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 2, 18, 300, 2, 5, 60 };
		script[0][3] = new short[] { 2, 18, 300, 6, 5, 60 };

		script[1] = new short[4][];
		script[1][0] = new short[] { 0, 18, 300, 1, 4 };
		script[1][1] = new short[] { 0, 18, 225, 2, 3, 5 };
		script[1][2] = new short[] { 0, 13, 225, 1, 4 };
		script[1][3] = new short[] { 0, 13, 150, 1, 4 };

		script[2] = new short[5][];
		script[2][0] = new short[] { 0, 18, 150, 5, 1, 2, 3, 4, 5 };
		script[2][1] = new short[] { 3, 40 };
		script[2][2] = new short[] { 0, 18, 150, 5, 3, 4, 5, 6, 7 };
		script[2][3] = new short[] { 3, 40 };
		script[2][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };

		script[3] = new short[6][];
		script[3][0] = new short[] { 0, 13, 225, 1, 4 };
		script[3][1] = new short[] { 0, 13, 300, 2, 3, 5 };
		script[3][2] = new short[] { 0, 18, 375, 3, 3, 4, 5 };
		script[3][3] = new short[] { 3, 40 };
		script[3][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][5] = new short[] { 0, 18, 225, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout. Its group counts are 3, 7, 12, 14 and 1, each equal to the
     * highest row index plus one.
     */
    private short[][][] script_2_6() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[3][];
		script[0][0] = new short[] { 10, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 20, 300, 1, 4 };

		script[1] = new short[7][];
		script[1][0] = new short[] { 6, 1 };
		script[1][1] = new short[] { 0, 18, 150, 4, 2, 3, 5, 6 };
		script[1][2] = new short[] { 6, 0 };
		script[1][3] = new short[] { 0, 13, 150, 1, 4 };
		script[1][4] = new short[] { 3, 60 };
		script[1][5] = new short[] { 6, 0 };
		script[1][6] = new short[] { 0, 20, 300, 2, 3, 5 };

		// Twelve rows, indices 0 through 11. The count must stay equal to the last index plus one.
		script[2] = new short[12][];
		script[2][0] = new short[] { 0, 13, 150, 3, 3, 4, 5 };
		script[2][1] = new short[] { 3, 120 };
		script[2][2] = new short[] { 6, 1 };
		script[2][3] = new short[] { 0, 18, 165, 3, 0, 2, 4 };
		script[2][4] = new short[] { 3, 10 };
		script[2][5] = new short[] { 0, 18, 205, 3, 4, 6, 8 };
		script[2][6] = new short[] { 3, 10 };
		script[2][7] = new short[] { 0, 18, 245, 1, 2, 3, 4 };
		script[2][8] = new short[] { 3, 10 };
		script[2][9] = new short[] { 0, 18, 285, 1, 4, 5, 6 };
		script[2][10] = new short[] { 3, 10 };
		script[2][11] = new short[] { 0, 18, 325, 1, 0, 4, 8 };

		// Fourteen rows, indices 0 through 13. The blank lines below do not start a new group, so
		// all fourteen rows count toward this size.
		script[3] = new short[14][];
		script[3][0] = new short[] { 6, 0 };
		script[3][1] = new short[] { 0, 20, 400, 3, 2, 4, 6 };
		script[3][2] = new short[] { 3, 60 };
		script[3][3] = new short[] { 6, 1 };
		script[3][4] = new short[] { 0, 18, 150, 1, 4 };
		script[3][5] = new short[] { 3, 60 };

		script[3][6] = new short[] { 6, 0 };
		script[3][7] = new short[] { 0, 13, 150, 2, 3, 5 };
		script[3][8] = new short[] { 3, 60 };
		script[3][9] = new short[] { 6, 1 };
		script[3][10] = new short[] { 0, 18, 150, 5, 0, 2, 4, 6, 8 };
		script[3][11] = new short[] { 3, 60 };
		script[3][12] = new short[] { 6, 1 };

		script[3][13] = new short[] { 0, 18, 150, 5, 0, 2, 4, 6, 8 };

		script[4] = new short[1][];
		script[4][0] = new short[] { 10, 0 };
		return script;
	}
    /**
     * Uses the same five-group layout. The last group uses an array initializer instead of a sized
     * allocation.
     */
    private short[][][] script_2_7() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[4][];
		script[0][0] = new short[] { 6, 1 };
		script[0][1] = new short[] { 0, 13, 260, 1, 4 };
		script[0][2] = new short[] { 0, 13, 220, 1, 4 };
		script[0][3] = new short[] { 0, 13, 180, 1, 4 };

		script[1] = new short[7][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 20, 500, 2, 2, 6 };
		script[1][2] = new short[] { 3, 60 };
		script[1][3] = new short[] { 6, 1 };
		script[1][4] = new short[] { 0, 18, 300, 1, 4 };
		script[1][5] = new short[] { 0, 18, 260, 2, 3, 5 };
		script[1][6] = new short[] { 0, 18, 220, 2, 2, 6 };

		script[2] = new short[7][];
		script[2][0] = new short[] { 0, 18, 300, 4, 2, 3, 5, 6 };
		script[2][1] = new short[] { 0, 13, 300, 1, 4 };
		script[2][2] = new short[] { 0, 13, 260, 1, 4 };
		script[2][3] = new short[] { 0, 13, 340, 1, 4 };
		script[2][4] = new short[] { 3, 40 };
		script[2][5] = new short[] { 6, 0 };
		script[2][6] = new short[] { 0, 20, 300, 1, 4 };

		script[3] = new short[14][];
		script[3][0] = new short[] { 0, 20, 300, 3, 2, 4, 6 };
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 6, 1 };
		script[3][3] = new short[] { 0, 13, 150, 1, 0 };
		script[3][4] = new short[] { 3, 40 };

		script[3][5] = new short[] { 0, 13, 150, 1, 4 };
		script[3][6] = new short[] { 3, 40 };
		script[3][7] = new short[] { 0, 13, 150, 1, 9 };
		script[3][8] = new short[] { 3, 40 };

		script[3][9] = new short[] { 0, 13, 150, 1, 3 };
		script[3][10] = new short[] { 3, 40 };
		script[3][11] = new short[] { 0, 13, 150, 1, 7 };
		script[3][12] = new short[] { 3, 40 };

		script[3][13] = new short[] { 0, 18, 400, 3, 2, 4, 6 };

		// The initializer sizes this group from its contents, so there is no separate count to
		// keep in step.
		script[4] = new short[][] { { 8, 28 } };
		return script;
	}
    /**
     * Uses the same five-group layout. Groups 0, 2 and 4 use initializers, and groups 1 and 3 use
     * sized allocations with indexed assignments.
     */
    private short[][][] script_2_8() {
		short[][][] script;
		script = new short[5][][];

		script[0] = new short[][] { { 13, 1 }, { 6, 1 },
				{ 2, 18, 300, 2, 5, 60 }, { 2, 18, 150, 6, 5, 60 } };

		// Eleven rows, indices 0 through 10.
		script[1] = new short[11][];

		script[1][0] = new short[] { 0, 18, 150, 3, 3, 4, 5 };
		script[1][1] = new short[] { 3, 40 };
		script[1][2] = new short[] { 0, 18, 500, 3, 3, 4, 5 };
		script[1][3] = new short[] { 3, 40 };
		script[1][4] = new short[] { 0, 13, 225, 1, 4 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 0, 13, 150, 1, 8 };
		script[1][7] = new short[] { 3, 40 };
		script[1][8] = new short[] { 0, 13, 150, 1, 0 };
		script[1][9] = new short[] { 3, 40 };
		script[1][10] = new short[] { 0, 13, 225, 1, 6 };

		// Five rows, sized by the initializer, so rows can be added or removed without changing a
		// count.
		script[2] = new short[][] { { 0, 20, 500, 1, 4 },
				{ 0, 20, 425, 1, 4 }, { 0, 20, 350, 1, 4 },
				{ 0, 20, 275, 1, 4 }, { 0, 20, 200, 1, 4 } };

		script[3] = new short[7][];
		script[3][0] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][3] = new short[] { 3, 40 };
		script[3][4] = new short[] { 0, 18, 150, 5, 2, 3, 4, 5, 6 };
		script[3][5] = new short[] { 3, 40 };
		script[3][6] = new short[] { 0, 18, 400, 5, 2, 3, 4, 5, 6 };

		script[4] = new short[][] { { 13, 0 } };

		return script;
	}


	// Each builder returns one level's script table: an array of command rows per sublevel.
	private short[][][] script_2_9()
	{
		// Rows differ in length, so each row must be read by its own length. In rows starting with
		// 0, the fourth value counts the values after it: {0, 18, 300, 5, 0, 2, 4, 6, 8} lists
		// five. Rows starting with 2 or 14 hold six values, and those starting with 3, 6 or 13
		// hold two.
		short[][][] script = {
			{ //sublevel-0//
				{13, 1},
				{6, 1},
				{0, 18, 240, 2, 0, 1},
				{0, 18, 290, 2, 1, 2},
				{0, 18, 340, 1, 2},
				{3, 100},
				{0, 18, 240, 2, 7, 8},
				{0, 18, 290, 2, 6, 7},
				{0, 18, 340, 1, 6},
			},
			{ //sublevel-1//
				{0, 20, 300, 2, 2, 4},
				{3, 40},
				{0, 18, 300, 5, 0, 2, 4, 6, 8},
				{3, 90},
				{0, 20, 500, 1, 7},
				{3, 40},
				{0, 18, 300, 4, 1, 3, 5, 7},
			},
			{ //sublevel-2//
				{6, 0},
				{0, 14, 300, 2, 3, 4},
			},
			{ //sublevel-3//
				{0, 14, 150, 1, 2},
				{0, 14, 150, 2, 6, 8},
				{6, 1},
				{0, 20, 300, 3, 3, 4, 5},
			},
			{ //sublevel-4//
				{6, 0},
				{0, 14, 150, 2, 3, 4},
				{3, 40},
				{0, 14, 150, 2, 6, 8},
				{3, 40},
				{6, 1},
				{0, 20, 300, 5, 2, 3, 4, 5, 6},
			},
			{ //sublevel-5//
				{13, 0},
			},
		};
		
		// The initializer builds a new array on every call, so a caller may change the returned
		// rows without affecting later calls.
		return script;
	}

	private short[][][] script_2_10()
	{
		// This table has five sublevels and no rows starting with 13.
		short[][][] script = {
			{ //sublevel-0//
				{6, 2},
				{2, 18, 300, 2, 5, 60},
				{2, 18, 300, 6, 5, 60},
			},
			{ //sublevel-1//
				{0, 18, 300, 1, 4},
				{0, 18, 225, 2, 3, 5},
				{6, 1},
				{0, 13, 225, 1, 4},
				{0, 13, 150, 1, 4},
			},
			{ //sublevel-2//
				{0, 13, 150, 1, 4},
			},
			{ //sublevel-3//
				{0, 13, 150, 1, 4},
				{0, 13, 225, 1, 4},
				{6, 2},
				{0, 18, 300, 3, 3, 4, 5},
			},
			{ //sublevel-4//
				{6, 1},
				{0, 14, 150, 2, 3, 4, 5},
				{3, 40},
				{0, 13, 225, 2, 2, 4},
				{3, 40},
				{6, 2},
				{0, 18, 300, 5, 2, 3, 4, 5, 6},
				{3, 40},
				{6, 1},
				{0, 14, 150, 2, 3, 4, 5},
			},
		};
		
		return script;
	}

	private short[][][] script_2_11()
	{
		// The opening {13, 1} is matched by the lone {13, 0} in the last sublevel. Each {14, 1,
		// ...} row is followed later by a {14, 0, ...} row.
		short[][][] script = {
			{ //sublevel-0//
				{13, 1},
				{14, 1, 100, 500, 1, 1},
				{6, 2},
				{0, 18, 300, 1, 4},
				{0, 18, 260, 3, 3, 4, 5},
				{0, 18, 260, 5, 2, 3, 4, 5, 6},
			},
			{ //sublevel-1//
				{6, 1},
				{0, 13, 150, 3, 2, 4, 6},
				{0, 14, 225, 2, 3, 5},
				{3, 90},
				{0, 20, 325, 1, 6},
				{3, 30},
				{0, 20, 500, 1, 4},
				{14, 0, 100, 160, 1, 2},
			},
			{ //sublevel-2//
				{2, 13, 150, 0, 3, 30},
				{3, 90},
				{2, 18, 150, 7, 3, 30},
				{3, 90},
				{0, 14, 400, 3, 3, 4, 5},
			},
			{ //sublevel-3//
				{14, 1, 150, 500, 1, 1},
				{0, 14, 150, 1, 4},
				{3, 40},
				{0, 14, 225, 1, 0},
				{3, 40},
				{0, 14, 300, 1, 6},
				{3, 40},
				{0, 14, 225, 1, 7},
				{3, 40},
				{0, 14, 300, 1, 2},
				{3, 90},
				{0, 13, 400, 3, 3, 4, 5},
				{3, 40},
				{14, 0, 150, 200, 2, 3},
			},
			{ //sublevel-4//
				{13, 0},
			}
		};
		
		return script;
	}

	private short[][][] script_2_12()
	{
		// The same {13, 1} / {13, 0} and {14, 1} / {14, 0} pairing as script_2_11 applies here.
		short[][][] script = {
			{ //sublevel-0//
				{13, 1},
				{6, 1},
				{0, 14, 400, 1, 4},
				{3, 40},
				{0, 14, 360, 2, 3, 5},
				{3, 80},
				{0, 14, 320, 2, 2, 6},
			},
			{ //sublevel-1//
				{14, 1, 150, 500, 1, 1},
				{6, 2},
				{2, 18, 300, 1, 5, 40},
				{3, 50},
				{0, 18, 240, 3, 5, 6, 7},
				{3, 50},
				{6, 1},
				{0, 20, 500, 2, 3, 5},
			},
			{ //sublevel-2//
				{6, 0},
				{0, 19, 150, 1, 4},
			},
			{ //sublevel-3//
				{6, 1},
				{0, 14, 150, 3, 2, 4, 6},
				{3, 50},
				{6, 0},
				{0, 19, 360, 1, 4},
				{3, 50},
				{6, 1},
				{0, 20, 300, 2, 3, 5},
				{3, 50},
				{6, 0},
				{0, 19, 225, 1, 4},
				{3, 50},
				{6, 1},
				{0, 13, 300, 3, 2, 4, 6},
				{3, 50},
				{6, 0},
				{0, 19, 225, 1, 4},
				{14, 0, 150, 200, 2, 3},
			},
			{ //sublevel-4//
				{13, 0},
			}
		};
		
		return script;
	}

	private short[][][] script_2_13()
	{
		// This table ends at sublevel-3, four sublevels in all, with no closing {13, 0} sublevel.
		short[][][] script = {
			{ //sublevel-0//
				{6, 1},
				{2, 14, 300, 3, 3, 60},
				{2, 14, 300, 4, 3, 60},
				{2, 14, 300, 5, 3, 60},
			},
			{ //sublevel-1//
				{6, 2},
				{0, 18, 300, 3, 2, 4, 6},
				{0, 18, 225, 2, 3, 5},
				{0, 18, 150, 1, 4},
				{3, 80},
				{0, 13, 400, 1, 9},
				{3, 40},
				{0, 13, 350, 3, 1, 2, 3},
				{3, 100},
				{6, 1},
				{0, 14, 150, 2, 2, 6},
			},
			{ //sublevel-2//
				{0, 14, 150, 3, 2, 4, 6},
				{3, 40},
				{6, 2},
				{0, 18, 300, 5, 2, 3, 4, 5, 6},
				{3, 60},
				{0, 20, 300, 5, 2, 3, 4, 5, 6},
			},
			{ //sublevel-3//
				{0, 13, 150, 1, 4},
				{0, 13, 225, 1, 4},
				{0, 18, 300, 3, 3, 4, 5},
				{3, 40},
				{6, 1},
				{0, 14, 150, 3, 0, 2, 4},
				{3, 200},
				{6, 1},
				{0, 14, 300, 3, 4, 6, 8},
			},
		};
		
		return script;
	}	

	/**
	 * Each method builds a new ragged short[][][] on every call, so a caller may change the result
	 * without affecting later calls. Rows vary in length with their first value, so no fixed row width
	 * holds.
	 */

    /**
     * In every row whose first value is 0, the value at index 3 counts the values after it. For
     * example, {0, 18, 150, 2, 3, 5} has count 2 and two trailing values, so its length is 4 + 2.
     * Adding or removing a trailing value means updating that count.
     */
    private short[][][] script_2_14(){
        return new short[][][]{
        		{
        		 { 6, 2 },
        		 { 0, 18, 190, 1, 4 },
        		 { 0, 18, 150, 2, 3, 5 },
        		 { 0, 18, 190, 2, 2, 6 },
        		 { 0, 18, 230, 2, 3, 5 },
        		 { 0, 18, 270, 1, 4 },
        		 { 6, 0 },
        		 { 0, 19, 210, 1, 4 },
        		},
        		{
        		 { 6, 0 },
        		 { 0, 19, 150, 1, 4 },
        		 { 3, 60 },
        		 { 6, 2 },
        		 { 0, 13, 300, 1, 4 },
        		 { 0, 13, 340, 2, 3, 5 },
        		 { 0, 13, 380, 1, 4 },
        		},
        		{
        		 { 6, 0 },
        		 { 0, 19, 300, 1, 4 },
        		 { 3, 90 },
        		 { 6, 1 },
        		 { 0, 14, 150, 1, 0 },
        		 { 3, 60 },
        		 { 0, 14, 190, 1, 1 },
        		 { 3, 60 },
        		 { 0, 14, 230, 1, 2 },
        		 { 3, 60 },
        		 { 0, 14, 270, 1, 3 },
        		 { 3, 60 },
        		 { 0, 14, 310, 1, 4 },
        		 { 3, 60 },
        		 { 6, 2 },
        		 { 0, 18, 150, 1, 8 },
        		 { 0, 18, 190, 1, 7 },
        		 { 0, 18, 230, 1, 6 },
        		 { 0, 18, 270, 1, 5 },
        		 { 0, 18, 310, 1, 4 },
        		},
        		{
        		 { 6, 2 },
        		 { 0, 13, 150, 3, 2, 3, 4 },
        		 { 3, 60 },
        		 { 0, 13, 150, 3, 2, 4, 6 },
        		 { 3, 60 },
        		 { 0, 13, 150, 3, 3, 4, 5 },
        		 { 3, 60 },
        		 { 6, 0 },
        		 { 0, 19, 450, 1, 4 },
        		 { 3, 120 },
        		 { 6, 1 },
        		 { 2, 14, 190, 4, 3, 40 },
        		}
				};
    }

    /**
     * Rows starting with 2 always have six values and no count field. For example, {2, 18, 300, 2,
     * 3, 60} differs from the counted rows that start with 0.
     */
    private short[][][] script_2_15(){
        return new short[][][]{
        		{
        		 { 6, 2 },
        		 { 0, 18, 300, 1, 4 },
        		 { 0, 13, 225, 2, 3, 5 },
        		 { 0, 13, 225, 1, 4 },
        		 { 0, 13, 150, 1, 4 },
        		 { 3, 60 },
        		 { 6, 1 },
        		 { 0, 14, 150, 3, 2, 4, 6 },
        		},
        		{
        		 { 6, 2 },
        		 { 0, 13, 300, 4, 0, 3, 5, 7 },
        		 { 3, 60 },
        		 { 6, 1 },
        		 { 0, 14, 150, 3, 4, 6, 8 },
        		 { 3, 60 },
        		 { 6, 0 },
        		 { 0, 19, 400, 1, 4 },
        		 { 3, 60 },
        		 { 6, 0 },
        		 { 0, 20, 300, 2, 2, 6 },
        		},
        		{
        		 { 6, 1 },
        		 { 0, 14, 150, 4, 1, 3, 5, 7 },
        		 { 3, 60 },
        		 { 6, 2 },
        		 { 2, 18, 300, 2, 3, 60 },
        		 { 2, 18, 300, 3, 3, 60 },
        		 { 2, 20, 300, 4, 3, 60 },
        		 { 2, 18, 300, 5, 3, 60 },
        		 { 2, 18, 300, 6, 3, 60 },
        		},
        		{
        		 { 6, 0 },
        		 { 0, 10, 150, 1, 4 },
        		},
				};
    }

    private short[][][] script_2_16(){
        return new short[][][]{
        		{
        		 { 10, 1 },
        		 { 6, 0 },
        		 { 0, 16, 150, 1, 4 },
        		},
        		{
        		 { 10, 0 },
        		 { 6, 0 },
        		},
        		{
        		 { 12, 2, 34 }
        		},
				};
    }

    /**
     * In each 3_x script, the first group opens with a 14 row ending 1, 1. The 14 row ending 1, 3
     * is the last row of a group, except here, where one more group holds only {8, 40}.
     */
    private short[][][] script_3_1(){
        return new short[][][]{
        		{
        		 { 6, 0 },
        		 { 14, 1, 150, 500, 1, 1 },
        		 { 0, 42, 150, 3, 2, 4, 6 },
        		},
        		{
        		 { 0, 42, 200, 5, 0, 3, 4, 5, 8 },
        		},
        		{
        		 { 0, 42, 300, 3, 3, 4, 5 },
        		 { 0, 42, 360, 1, 4 },
        		 { 0, 42, 330, 2, 1, 7 },
        		 { 0, 42, 200, 1, 4 },
        		 { 14, 0, 150, 200, 1, 3 },
        		},
        		{
        		 { 8, 40 },
        		},
		};
    }

    private short[][][] script_3_2(){
        return new short[][][]{
        		{
        		 { 6, 0 },
        		 { 14, 1, 150, 400, 1, 1 },
        		 { 0, 42, 150, 1, 4 },
        		 { 0, 42, 250, 1, 4 },
        		 { 0, 42, 200, 2, 2, 7 },
        		},
        		{
        		 { 0, 42, 375, 1, 4 },
        		 { 0, 42, 300, 2, 3, 5 },
        		 { 0, 42, 300, 1, 4 },
        		 { 0, 42, 225, 1, 4 },
        		 { 3, 20 },
        		 { 0, 42, 150, 1, 4 },
        		},
        		{
        		 { 0, 42, 225, 2, 3, 5 },
        		 { 0, 42, 300, 1, 4 },
        		 { 0, 42, 375, 2, 3, 5 },
        		 { 3, 40 },
        		 { 0, 42, 150, 3, 2, 4, 6 },
        		 { 14, 0, 150, 200, 1, 3 },
        		}
		};
    }
    
    private short[][][] script_3_3(){
        return new short[][][]{
        		{
        		 { 6, 0 },
        		 { 14, 1, 150, 500, 1, 1 },
        		 { 0, 42, 275, 4, 2, 3, 4, 5 },
        		 { 0, 46, 150, 1, 4 },
        		},
        		{
        		 { 0, 42, 225, 2, 3, 5 },
        		 { 0, 42, 300, 1, 4 },
        		 { 0, 42, 375, 2, 3, 5 },
        		 { 3, 40 },
        		 { 0, 46, 150, 2, 2, 6 },
        		},
        		{
        		 { 0, 42, 300, 3, 2, 4, 6 },
        		 { 3, 40 },
        		 { 0, 42, 225, 3, 2, 4, 6 },
        		 { 3, 40 },
        		 { 0, 46, 150, 3, 1, 4, 7 },
        		 { 14, 0, 150, 200, 1, 3 },
        		},
};
    }

	// Stage script builders: each assembles one set of stage scripts as nested short arrays and returns it.


	/**
	 * Builds four groups of rows; each row is a short array whose first value selects its kind,
	 * and rows keep their array order.
	 */
	private short[][][] script_3_4() {
		// The outer length must equal the number of groups filled below, because an unfilled slot
		// stays null.
		short[][][] array = new short[4][][];
		
		// Each inner length must match the rows assigned after it, or the leftover rows stay null.
		array[0] = new short[3][];
		array[0][0] = new short[] {6, 0};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		// Rows starting with 2 do not follow the count rule: here 4 is followed by only two
		// values.
		array[0][2] = new short[] {2, 42, 180, 4, 5, 20};
		
		array[1] = new short[9][];
		// In rows starting with 0, the fourth value counts the values after it, so the row length
		// is 4 plus that count.
		array[1][0] = new short[] {0, 42, 335, 1, 4};
		array[1][1] = new short[] {0, 42, 265, 1, 6};
		array[1][2] = new short[] {0, 42, 300, 1, 5};
		array[1][3] = new short[] {0, 42, 230, 1, 7};
		array[1][4] = new short[] {0, 46, 235, 1, 5};
		array[1][5] = new short[] {0, 46, 200, 1, 6};
		array[1][6] = new short[] {3, 40};
		array[1][7] = new short[] {0, 46, 220, 1, 1};
		array[1][8] = new short[] {0, 46, 315, 1, 1};
		
		array[2] = new short[7][];
		array[2][0] = new short[] {0, 42, 350, 1, 4};
		array[2][1] = new short[] {0, 42, 275, 2, 3, 5};
		array[2][2] = new short[] {0, 42, 200, 2, 2, 6};
		array[2][3] = new short[] {3, 40};
		array[2][4] = new short[] {0, 42, 150, 3, 2, 4, 6};
		array[2][5] = new short[] {3, 100};
		array[2][6] = new short[] {0, 46, 150, 3, 2, 4, 6};
		
		array[3] = new short[9][];
		array[3][0] = new short[] {0, 42, 375, 1, 4};
		array[3][1] = new short[] {0, 42, 300, 2, 3, 5};
		array[3][2] = new short[] {0, 42, 300, 1, 4};
		array[3][3] = new short[] {0, 42, 225, 1, 4};
		array[3][4] = new short[] {3, 20};
		// Count 5 is followed by exactly five values, 2 to 6, giving nine values in all.
		array[3][5] = new short[] {0, 42, 150, 5, 2, 3, 4, 5, 6};
		array[3][6] = new short[] {3, 80};
		array[3][7] = new short[] {0, 46, 150, 2, 2, 5};
		// Every builder here ends its last wave-bearing group with this same row, while its first
		// group opens with a 14 row carrying 1, 150 and 500.
		array[3][8] = new short[] {14, 0, 150, 200, 2, 4};
		
		return array;
	}
	
	private short[][][] script_3_5() {
		short[][][] array = new short[5][][];
		
		array[0] = new short[4][];
		array[0][0] = new short[] {6, 0};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		array[0][2] = new short[] {0, 42, 300, 5, 1, 3, 4, 5, 7};
		array[0][3] = new short[] {0, 46, 150, 1, 4};
		
		array[1] = new short[3][];
		array[1][0] = new short[] {0, 46, 300, 1, 4};
		array[1][1] = new short[] {0, 46, 260, 3, 3, 4, 5};
		array[1][2] = new short[] {0, 46, 220, 5, 2, 3, 4, 5, 6};		
		
		array[2] = new short[2][];
		array[2][0] = new short[] {2, 42, 300, 2, 5, 60};
		array[2][1] = new short[] {2, 42, 150, 6, 5, 60};
			
		array[3] = new short[7][];
		array[3][0] = new short[] {0, 42, 375, 1, 4};
		array[3][1] = new short[] {0, 42, 300, 2, 3, 5};
		array[3][2] = new short[] {0, 42, 300, 1, 4};
		array[3][3] = new short[] {0, 42, 225, 1, 4};
		array[3][4] = new short[] {3, 40};
		array[3][5] = new short[] {0, 46, 150, 5, 1, 3, 4, 5, 7};
		array[3][6] = new short[] {14, 0, 150, 200, 2, 4};

		array[4] = new short[1][];
		// This group holds only one row, so its inner length is 1.
		array[4][0] = new short[] {8, 38};
		
		return array;
	}
	
	private short[][][] script_3_6() {
		short[][][] array = new short[4][][];
		
		array[0] = new short[4][];
		array[0][0] = new short[] {6, 1};
		array[0][1] = new short[] {14, 1, 150, 500, 1, 1};
		array[0][2] = new short[] {0, 42, 260, 2, 3, 5};
		array[0][3] = new short[] {0, 42, 200, 5, 2, 3, 4, 5, 6};
		
		array[1] = new short[11][];
		array[1][0] = new short[] {6, 0};
		array[1][1] = new short[] {0, 46, 200, 2, 1, 2};
		array[1][2] = new short[] {6, 1};
		array[1][3] = new short[] {0, 42, 260, 2, 2, 3};
		array[1][4] = new short[] {0, 42, 320, 1, 3};
		array[1][5] = new short[] {3, 20};
		array[1][6] = new short[] {6, 0};
		array[1][7] = new short[] {0, 46, 200, 2, 7, 8};
		array[1][8] = new short[] {6, 1};
		array[1][9] = new short[] {0, 42, 260, 2, 6, 7};
		array[1][10] = new short[] {0, 42, 320, 1, 6};

		array[2] = new short[7][];
		array[2][0] = new short[] {6, 0};
		array[2][1] = new short[] {0, 46, 350, 1, 4};
		array[2][2] = new short[] {0, 46, 275, 2, 3, 5};
		array[2][3] = new short[] {0, 46, 200, 2, 2, 6};
		array[2][4] = new short[] {3, 40};
		array[2][5] = new short[] {6, 1};
		// With count 7 this row lists all of 1 to 7.
		array[2][6] = new short[] {0, 42, 150, 7, 1, 2, 3, 4, 5, 6, 7};

		array[3] = new short[10][];
		array[3][0] = new short[] {6, 0};
		array[3][1] = new short[] {0, 46, 225, 2, 3, 5};
		array[3][2] = new short[] {0, 46, 300, 1, 4};
		array[3][3] = new short[] {0, 46, 375, 2, 3, 5};
		array[3][4] = new short[] {3, 20};
		array[3][5] = new short[] {6, 1};
		array[3][6] = new short[] {0, 42, 150, 4, 1, 3, 5, 7};
		array[3][7] = new short[] {3, 80};
		array[3][8] = new short[] {0, 42, 150, 4, 1, 3, 5, 7};
		array[3][9] = new short[] {14, 0, 150, 200, 2, 4};
		
		return array;
	}
	
	private short[][][] script_3_7() {
		short[][][] array = new short[5][][];
		
		array[0] = new short[10][];
		// This builder opens with a 13 row holding 1 and closes with a final group holding only a
		// 13 row with 0.
		array[0][0] = new short[] {13, 1};
		array[0][1] = new short[] {6, 1};
		array[0][2] = new short[] {0, 42, 375, 1, 4};
		array[0][3] = new short[] {0, 42, 300, 2, 3, 5};
		array[0][4] = new short[] {0, 42, 300, 1, 4};
		array[0][5] = new short[] {0, 42, 225, 1, 4};
		array[0][6] = new short[] {3, 40};
		array[0][7] = new short[] {6, 0};
		array[0][8] = new short[] {0, 45, 150, 1, 4};
		array[0][9] = new short[] {0, 45, 150, 2, 3, 5};
		
		array[1] = new short[7][];
		array[1][0] = new short[] {6, 1};
		array[1][1] = new short[] {0, 42, 300, 1, 4};
		array[1][2] = new short[] {0, 42, 260, 3, 3, 4, 5};
		array[1][3] = new short[] {0, 42, 220, 5, 2, 3, 4, 5, 6};
		array[1][4] = new short[] {3, 40};
		array[1][5] = new short[] {6, 0};
		array[1][6] = new short[] {0, 45, 150, 3, 1, 4, 7};
		
		array[2] = new short[17][];
		array[2][0] = new short[] {6, 1};
		array[2][1] = new short[] {0, 42, 150, 1, 2};
		array[2][2] = new short[] {0, 42, 220, 1, 2};
		array[2][3] = new short[] {0, 42, 290, 1, 2};
		array[2][4] = new short[] {0, 42, 360, 1, 2};
		array[2][5] = new short[] {0, 42, 430, 1, 2};
		array[2][6] = new short[] {3, 20};
		array[2][7] = new short[] {0, 42, 150, 1, 6};
		array[2][8] = new short[] {0, 42, 220, 1, 6};
		array[2][9] = new short[] {0, 42, 290, 1, 6};
		array[2][10] = new short[] {0, 42, 360, 1, 6};
		array[2][11] = new short[] {0, 42, 430, 1, 6};
		array[2][12] = new short[] {3, 40};
		array[2][13] = new short[] {6, 0};
		array[2][14] = new short[] {0, 45, 200, 1, 4};
		array[2][15] = new short[] {0, 45, 300, 1, 4};
		array[2][16] = new short[] {0, 45, 400, 1, 4};
		
		array[3] = new short[7][];
		array[3][0] = new short[] {6, 1};
		// The 2 rows here share 42, 5 and 60 and differ only in the fourth value.
		array[3][1] = new short[] {2, 42, 200, 1, 5, 60};
		array[3][2] = new short[] {6, 0};
		array[3][3] = new short[] {2, 42, 200, 7, 5, 60};
		array[3][4] = new short[] {3, 80};
		array[3][5] = new short[] {0, 45, 150, 2, 3, 5};
		array[3][6] = new short[] {0, 45, 250, 2, 3, 5};
		
		array[4] = new short[1][];
		array[4][0] = new short[] {13, 0};
		
		return array;
	}


	// Builds the script data for 3-8 as nested short arrays.
	private short[][][] script_3_8() {
		// The outer array is sized to exactly five groups. Each inner array must be sized to its
		// number of entries: one short leaves a null row, and one extra throws
		// ArrayIndexOutOfBoundsException.
		short script[][][] = new short[5][][];
		script[0] = new short[7][];
		// Every script here opens with {13, 1} and closes with a one-entry group holding {13, 0}.
		// New scripts should keep both ends.
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 1 };
		// In every entry starting with 0, the fourth value equals the count of values after it.
		// Here 2 is followed by 3 and 5, so changing the list means changing that count too.
		script[0][2] = new short[] { 0, 42, 225, 2, 3, 5 };
		script[0][3] = new short[] { 0, 42, 300, 1, 4 };
		script[0][4] = new short[] { 0, 42, 375, 2, 3, 5 };
		script[0][5] = new short[] { 3, 20 };
		script[0][6] = new short[] { 0, 42, 150, 2, 1, 7 };
		script[1] = new short[8][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 45, 400, 5, 2, 3, 4, 5, 6};
		script[1][2] = new short[] { 3, 40 };
		script[1][3] = new short[] { 6, 1 };
		script[1][4] = new short[] { 0, 42, 300, 3, 3, 4, 5 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 6, 0 };
		script[1][7] = new short[] { 0, 42, 200, 2, 3, 5 };
		// Rows have different lengths, so any reader has to use each row's own length rather than
		// a fixed width.
		script[2] = new short[13][];	
		// Entries after {6, 1} carry 42 and entries after {6, 0} carry 45. That pairing holds
		// across group boundaries too: this group opens with 45 because group 1 ended on {6, 0}.
		script[2][0] = new short[] { 0, 45, 200, 2, 1, 2 };
		script[2][1] = new short[] { 6, 1 };
		script[2][2] = new short[] { 0, 42, 260, 2, 2, 3 };
		script[2][3] = new short[] { 0, 42 ,320, 1, 3 };
		script[2][4] = new short[] { 3, 20 };
		script[2][5] = new short[] { 6, 0 };
		script[2][6] = new short[] { 0, 45, 200, 2, 7, 8 };
		script[2][7] = new short[] { 6, 1 };
		script[2][8] = new short[] { 0, 42, 260, 2, 6, 7 };
		script[2][9] = new short[] { 0, 42 ,320, 1, 6 };
		script[2][10] = new short[] { 3, 60 };
		script[2][11] = new short[] { 6, 0 };
		script[2][12] = new short[] { 0, 45, 150, 3, 3, 4, 5 };
		script[3] = new short[6][];	
		script[3][0] = new short[] { 0, 45, 400, 5, 2, 3, 4, 5, 6};
		script[3][1] = new short[] { 3, 40 };
		script[3][2] = new short[] { 6, 1 };
		script[3][3] = new short[] { 0, 42, 300, 5, 2, 3, 4, 5, 6};
		script[3][4] = new short[] { 3, 40 };
		script[3][5] = new short[] { 0, 42, 200, 5, 2, 3, 4, 5, 6};
		script[4] = new short[1][];
		// The final group of each script holds only this entry.
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-9 in the same five-group layout as 3-8.
	 */
	private short[][][] script_3_9() {
		short script[][][] = new short[5][][];
		script[0] = new short[5][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		// Entries starting with 2 may carry a value past the counted list. The count 1 covers 5,
		// leaving 60 at the end.
		script[0][2] = new short[] { 2, 45, 200, 1, 5, 60};
		script[0][3] = new short[] { 6, 1 };
		script[0][4] = new short[] { 0, 42, 350, 3, 3, 5, 7 };
		script[1] = new short[9][];
		script[1][0] = new short[] { 6, 0 };
		script[1][1] = new short[] { 0, 45, 375, 1, 4};
		script[1][2] = new short[] { 0, 45, 300, 2, 3, 5 };
		script[1][3] = new short[] { 0, 45, 300, 1, 4 };
		script[1][4] = new short[] { 0, 45, 225, 1, 4 };
		script[1][5] = new short[] { 3, 40 };
		script[1][6] = new short[] { 6, 1 };
		script[1][7] = new short[] { 0, 42, 150, 3, 1, 2, 3  };
		script[1][8] = new short[] { 0, 42, 150, 3, 5, 6, 7  };
		script[2] = new short[6][];	
		script[2][0] = new short[] { 6, 0 };
		script[2][1] = new short[] { 0, 45, 300, 1, 4 };
		script[2][2] = new short[] { 0, 45, 260, 3, 3, 4, 5 };
		script[2][3] = new short[] { 0, 45 ,220, 5, 2, 3, 4, 5, 6 };
		script[2][4] = new short[] { 3, 40 };
		script[2][5] = new short[] { 0, 42, 150, 5, 2, 3, 4, 5, 6  };
		script[3] = new short[5][];	
		script[3][0] = new short[] { 6, 1 };
		script[3][1] = new short[] { 2, 42, 200, 1, 5, 60};
		script[3][2] = new short[] { 6, 0 };
		script[3][3] = new short[] { 2, 45, 200, 7, 5, 60};
		script[3][4] = new short[] { 2, 45, 200, 4, 5, 60};	
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-10 in the same five-group layout.
	 */
	private short[][][] script_3_10() {
		short script[][][] = new short[5][][];
		script[0] = new short[5][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 45, 150, 3, 0, 4, 8};
		script[0][3] = new short[] { 0, 45, 200, 4, 1, 3, 5, 7 };
		script[0][4] = new short[] { 0, 45, 250, 2, 2, 6 };
		script[1] = new short[14][];
		script[1][0] = new short[] { 6, 1 };
		script[1][1] = new short[] { 0, 42, 225, 2, 1, 3};
		script[1][2] = new short[] { 6, 0 };
		script[1][3] = new short[] { 0, 45, 300, 1, 2 };
		script[1][4] = new short[] { 6, 1 };
		script[1][5] = new short[] { 0, 42, 375, 2, 1, 3 };
		script[1][6] = new short[] { 0, 42, 225, 2, 5, 7 };
		script[1][7] = new short[] { 6, 0 };
		script[1][8] = new short[] { 0, 45, 300, 1, 6  };
		script[1][9] = new short[] { 6, 1 };
		script[1][10] = new short[] { 0, 42, 375, 2, 5, 7  };
		script[1][11] = new short[] { 3, 40 };
		script[1][12] = new short[] { 6, 0 };
		script[1][13] = new short[] { 0, 45, 150, 1, 4  };
		script[2] = new short[10][];
		script[2][0] = new short[] { 6, 1 };
		script[2][1] = new short[] { 0, 42, 190, 1, 4 };
		script[2][2] = new short[] { 0, 42 ,150, 2, 3, 5 };
		script[2][3] = new short[] { 0, 42, 190, 2, 2, 6  };
		script[2][4] = new short[] { 0, 42, 230, 2, 3, 5  };
		script[2][5] = new short[] { 0, 42, 270, 1, 4  };
		script[2][6] = new short[] { 0, 42, 210, 1, 4  };
		script[2][7] = new short[] { 3, 40 };
		script[2][8] = new short[] { 6, 0 };
		script[2][9] = new short[] { 0, 45, 400, 4, 2, 3, 5, 6 };
		// This group has 17 entries, so its size must be updated whenever an entry is added or
		// removed.
		script[3] = new short[17][];
		script[3][0] = new short[] { 6, 1 };
		script[3][1] = new short[] { 0, 42, 200, 1, 0 };
		script[3][2] = new short[] { 0, 42, 250, 1, 1 };
		script[3][3] = new short[] { 0, 42, 300, 1, 2 };
		script[3][4] = new short[] { 0, 42, 350, 1, 3 };
		script[3][5] = new short[] { 0, 42, 400, 1, 4 };
		script[3][6] = new short[] { 3, 20 };
		script[3][7] = new short[] { 6, 0 };
		script[3][8] = new short[] { 0, 45, 150, 1, 8 };
		script[3][9] = new short[] { 0, 45, 200, 1, 7 };
		script[3][10] = new short[] { 0, 45, 250, 1, 6 };
		script[3][11] = new short[] { 0, 45, 300, 1, 5 };
		script[3][12] = new short[] { 0, 45, 350, 1, 4 };
		script[3][13] = new short[] { 3, 60 };
		script[3][14] = new short[] { 0, 45, 150, 3, 3, 4, 5 };
		script[3][15] = new short[] { 6, 0 };
		script[3][16] = new short[] { 0, 45, 280, 2, 3, 5 };
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}
	
	/**
	 * Builds the script data for 3-11 in the same five-group layout.
	 */
	private short[][][] script_3_11() {
		short script[][][] = new short[5][][];
		script[0] = new short[6][];
		script[0][0] = new short[] { 13, 1 };
		script[0][1] = new short[] { 6, 0 };
		script[0][2] = new short[] { 0, 45, 150, 5, 0, 2, 4, 6, 8 };		
		script[0][3] = new short[] { 3, 40 };
		script[0][4] = new short[] { 6, 1 };
		script[0][5] = new short[] { 0, 42, 300, 5, 2, 3, 4, 5, 6};
		script[1] = new short[9][];
		script[1][0] = new short[] { 0, 42, 190, 1, 4};
		script[1][1] = new short[] { 0, 42, 150, 2, 3, 5 };
		script[1][2] = new short[] { 0, 42, 190, 2, 2, 6 };
		script[1][3] = new short[] { 0, 42, 230, 2, 3, 5 };
		script[1][4] = new short[] { 0, 42, 270, 1, 4 };
		script[1][5] = new short[] { 0, 42, 210, 1, 4 };
		script[1][6] = new short[] { 3, 40 };
		script[1][7] = new short[] { 6, 0 };
		script[1][8] = new short[] { 0, 45, 400, 3, 2, 4, 6 };
		script[2] = new short[8][];	
		script[2][0] = new short[] { 6, 1 };
		// Not every entry starting with 2 has a trailing value. Here the count 5 uses up all
		// remaining values.
		script[2][1] = new short[] { 2, 42, 150, 5, 2, 3, 4, 5, 6  };
		script[2][2] = new short[] { 3, 40 };
		script[2][3] = new short[] { 6, 0 };
		script[2][4] = new short[] { 2, 45, 250, 5, 2, 3, 4, 5, 6};
		script[2][5] = new short[] { 3, 60 };
		script[2][6] = new short[] { 6, 0 };
		script[2][7] = new short[] { 0, 45, 350, 5, 2, 3, 4, 5, 6  };
		script[3] = new short[8][];
		script[3][0] = new short[] { 0, 45, 400, 1, 4 };
		script[3][1] = new short[] { 0, 45, 360, 3, 3, 4, 5 };
		script[3][2] = new short[] { 0, 45, 320, 5, 2, 3, 4, 5, 6 };
		script[3][3] = new short[] { 3, 120 };
		script[3][4] = new short[] { 6, 1 };
		script[3][5] = new short[] { 0, 42, 150, 3, 0, 4, 8 };
		script[3][6] = new short[] { 0, 42, 200, 4, 1, 3, 5, 7 };
		script[3][7] = new short[] { 0, 42, 250, 2, 2, 6 };
		script[4] = new short[1][];
		script[4][0] = new short[] { 13, 0 };
		return script;
	}


	/**
	 * Level scripts as nested short arrays. Each method returns groups, and each group is a list of
	 * rows kept in order. Every call builds new arrays, so a caller may change the result without
	 * affecting later calls. All values must fit in the short range.
	 */


	/**
	 * This script opens with a 13,1 row and ends with a group that holds only 13,0. Keep the two
	 * together when editing.
	 */
	private short[][][] script_3_12() {
		
		// In rows that start with 0, the fourth value equals the number of values after it. For
		// example, 0,42,300,5 is followed by the five values 2,3,4,5,6. Changing that list means
		// updating the count.
		return new short[][][] { 
				{
					{
						13, 1
					},{
						6, 1
					},{
						0, 42,300,5,2,3,4,5,6
					},{
						3, 40
					},{
						6, 0
					},{
						0, 45,200,5,2,3,4,5,6
					},{
						3, 60
					},{
						0, 44,150,2,3,5
					}
				},{
					{
						6, 0
					},{
						0, 45,190,1,4
					},{
						0, 45,150,2,3,5
					},{
						0, 45,190,2,2,6
					},{
						0, 45,230,2,3,5
					},{
						0, 45,270,1,4
					},{
						0, 45,210,1,4
					},{
						3, 40
					},{
						6, 0
					},{
						0, 45,340,3,2,4,6
					},{
						6, 1
					},{
						0, 42,400,3,2,4,6
					}
				},{
					{
						0, 42,400,1,4
					},{
						0, 42,360,3,3,4,5
					},{
						0, 42,320,5,2,3,4,5,6
					},{
						3, 40
					},{
						6, 0
					},{
						0, 44,150,3,2,4,6
					},{
						0, 45,200,4,1,3,5,7
					}
				},{
					{
						6, 1
					},{
						0, 42,400,5,2,3,4,5,6
					},{
						3, 40
					},{
						0, 42,300,5,2,3,4,5,6
					},{
						3, 40
					},{
						0, 42,200,5,2,3,4,5,6
					},{
						3, 60
					},{
						6, 0
					},{
						0, 44,150,3,3,4,5
					}
				},{
					{
						13, 0
					}
				}
			};
	}	
	
	/**
	 * This script opens with a twelve-value row starting 15,1 and closes with 15,-1 as the last
	 * row of its last group.
	 */
	private short[][][] script_3_13() {
		return new short[][][] { 
				{
					{
			            15, 1, 1, 500, 270, 0, 80, 8, 150, 180, 270, 80
			        },{
			            6, 1
			        },{
			        	0, 42,400,1,4
			        },{
			        	0, 42,360,3,3,4,5
			        },{
			        	0, 42,320,5,2,3,4,5,6
			        },{
			        	3, 60
			       },{
			            6, 0
			        },{
			        	0, 44,150,3,2,4,6
			        }
				},{
					{
						6, 1
					},{
						2, 42,200,1,5,80
					},{
						2, 45,200,7,5,80
					},{
						3, 320
					},{
						6, 0
					},{
						0, 44,150,5,2,3,4,5,6
					}
				},{
					{
						6,	1
					},{
						0, 42,200,2,1,2
					},{
						0, 46,260,2,2,3
					},{
						0, 46,320,1,3
					},{
						3, 60
					},{
						0, 42,200,2,7,8
					},{
						0, 46,260,2,6,7
					},{
						3, 60
					},{
						0, 46,320,1,6
					},{
						3, 60
					},{
						6, 0
					},{
						0, 44,150,2,2,6
					},{
						3, 90
					},{
						0, 44,150,2,1,7
					}
				},{
					{
						6, 1
					},{
						0, 45,350,5,2,3,4,5,6
					},{
						3, 50
					},{
						0, 42,250,5,2,3,4,5,6
					},{
						3, 50
					},{
						0, 46,250,5,2,3,4,5,6
					},{
						3, 60
					},{
						6, 0
					},{
						0, 44,150,2,3,5
					},{
						3, 60
					},{
			            15, -1
			        }
				}
		};
	}	
	
	/**
	 * This script uses the same bracketing as script_3_13: a 15,1 row first and 15,-1 last. Rows
	 * starting with 2 carry six values here, as they do in script_3_13.
	 */
	private short[][][] script_3_14() {
		
		return new short[][][] 
				{
					{
						{
			            15, 1, 7, 500, 270, 180, 80, 1, 150, 0, 270, 80
			        },{
			            6, 1
			        },{
			            0, 42,190,1,4
			        },{
			            0, 42,150,2,3,5
			        },{
			            0, 42,190,2,2,6
			        },{
			            0, 42,230,2,3,5
			        },{
			            0, 42,270,1,4
			        },{
			            3, 40
			        },{
			            0, 46,340,1,4
			        },{
			            3, 60
			        },{
			            6, 0
			        },{
			            0, 44,150,2,3,5
			        }
					},{
						{
							6, 1
						},{
							0, 45,400,1,4	
						},{
							0, 45,360,3,3,4,5
						},{
							3, 40
						},{
							0, 42,250,5,2,3,4,5,6
						},{
							0, 46,150,2,1,7	
						}
					},{
						{
			            2, 42,200,1,5,60
			        },{
			            2, 42,200,7,5,60
			        },{
			            2, 45,200,4,5,60
			        },{
			            3, 60
			        },{
			            6, 0
			        },{
			            0, 44,150,2,3,5
			        }
					},{
						{
			           6, 1
			        },{
			           0, 45,350,5,2,3,4,5,6
			        },{
			            3, 50
			        },{
			            0, 42,250,5,2,3,4,5,6
			        },{
			            3, 50
			        },{
			            0, 46,250,5,2,3,4,5,6
			        },{
			            6, 0
			        },{
			            0, 44,150,2,2,6
			        },{
			            3, 60
			        },{
			            15, -1
			        }
					}
				};
	}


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


	/**
	 * Builds level scripts as three-level short arrays: phases, then rows in each phase, then the
	 * values of a row. Every call allocates new arrays, so a caller may change a returned script
	 * without affecting later calls. Indices that are never assigned stay 0 because Java zero-fills
	 * new arrays, and many rows rely on that for [0].
	 */


	/**
	 * Four phases. The first phase opens with a row whose [0] is 15 and [1] is 1, and the last
	 * phase closes with {15, -1}. Keep the two in step when reordering phases.
	 */
	private short[][][] script_3_18() {
		short[][][] waveScript = new short[4][][];
		short[][] waveStrs = new short[8][];
		// Indices 2 and 4 are left at 0. This row does not follow the count rule used by the rows
		// led by 0.
		short[] waveStr = new short[12];
		waveStr[0] = 15;
		waveStr[1] = 1;
		waveStr[3] = 150;
		waveStr[5] = 90;
		waveStr[6] = 40;
		waveStr[7] = 8;
		waveStr[8] = 450;
		waveStr[9] = 180;
		waveStr[10] = 270;
		waveStr[11] = 60;

		waveStrs[0] = waveStr;
		waveStrs[1] = new short[] { 6, 2 };
		// A new array is allocated before each row is filled. Writing through waveStr again
		// without new would alter the row already stored in waveStrs.
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 150;
		waveStr[3] = 3;
		// [4] stays 0, so the entries after the count are 0, 4, 8. In every row led by 0, the
		// length is 4 plus the value at [3]; here 4 + 3 = 7.
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[2] = waveStr;
		waveStr = new short[8];
		waveStr[1] = 45;
		waveStr[2] = 200;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[4] = waveStr;
		
		waveStrs[5] = new short[]{3, 60};
		
		// This gives {6, 0}, the same value the other scripts write as a literal.
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[6] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[7] = waveStr;
		
		waveScript[0] = waveStrs;

		// waveStrs now points to a new array. waveScript[0] keeps the rows built above.
		waveStrs = new short[4][];
		waveStrs[0] = new short[] { 6, 2 };
		// Rows led by 2 have a different layout, with no count at [3] and no trailing list.
		waveStrs[1] = new short[] { 2, 42, 200, 1, 3, 60 };
		waveStrs[2] = new short[] { 2, 45, 200, 4, 3, 60 };
		waveStrs[3] = new short[] { 2, 42, 200, 7, 3, 60 };
		waveScript[1] = waveStrs;

		// Each outer array is sized to exactly the slots filled below. A slot left unset would
		// stay null rather than empty.
		waveStrs = new short[12][];
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[0] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 43;
		waveStr[2] = 350;
		waveStr[3] = 2;
		waveStr[5] = 8;
		waveStrs[1] = waveStr;
		waveStrs[2] = new short[] { 6, 2 };
		
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 4;
		waveStr[6] = 7;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 450;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[4] = waveStr;
		
		waveStrs[5] = new short[]{3, 60};
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 190;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[7] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 190;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[8] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 230;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[9] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 270;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[10] = waveStr;
		
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 210;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[11] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[12][];
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 2;
		waveStrs[0] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 310;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStrs[1] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 370;
		waveStr[3] = 1;
		waveStr[4] = 3;
		waveStrs[2] = waveStr;
		
		waveStrs[3] = new short[]{3, 80};
		
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 7;
		waveStr[5] = 8;
		waveStrs[4] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 46;
		waveStr[2] = 310;
		waveStr[3] = 2;
		waveStr[4] = 6;
		waveStr[5] = 7;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 46;
		waveStr[2] = 370;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[6] = waveStr;
		
		waveStrs[7] = new short[]{3, 120};
		
		waveStr = new short[2];
		waveStr[0] = 6;
		waveStrs[8] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[9] = waveStr;
		
		waveStrs[10] = new short[]{3, 60};
		// Closing row of the last phase, matching the row led by 15 at the start of the first
		// phase.
		waveStrs[11] = new short[]{15, -1};
		waveScript[3] = waveStrs;

		return waveScript;
	}

	/**
	 * Five phases. The first phase opens with {13, 1}, and the final phase holds only {13, 0}.
	 */
	private short[][][] script_3_19() {
		short[][][] waveScript = new short[5][][];
		// Eighteen slots, all filled below. Change the size together with the number of rows.
		short[][] waveStrs = new short[18][];
		waveStrs[0] = new short[] { 13, 1 };
		// Rows led by 14 are written here with [1] = 1. The later row led by 14 leaves [1] at 0.
		waveStrs[1] = new short[] { 14, 1, 150, 500, 1, 2 };
		waveStrs[2] = new short[] { 6, 2 };
		short[] waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 300;
		waveStr[3] = 1;
		waveStr[4] = 2;
		waveStrs[5] = waveStr;
		waveStrs[6] = new short[] { 6, 2 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 375;
		waveStr[3] = 2;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStrs[7] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 5;
		waveStr[5] = 7;
		waveStrs[8] = waveStr;
		waveStrs[9] = new short[] { 3, 120 };
		waveStrs[10] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 300;
		waveStr[3] = 1;
		waveStr[4] = 6;
		waveStrs[11] = waveStr;
		waveStrs[12] = new short[] { 6, 2 };
		waveStrs[13] = new short[] { 3, 60 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 375;
		waveStr[3] = 2;
		waveStr[4] = 5;
		waveStr[5] = 7;
		waveStrs[14] = waveStr;
		waveStrs[15] = new short[] { 3, 60 };
		waveStrs[16] = new short[] { 6, 0 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 4;
		waveStr[6] = 7;
		waveStrs[17] = waveStr;
		waveScript[0] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 325;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 325;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[3] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 120 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 150;
		// Count 5 with entries 2 through 6 at [4..8], so the length is 4 + 5 = 9.
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 80 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[6];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[9] = waveStr;
		waveScript[1] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 200;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[2] = waveStr;
		waveStr = new short[7];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[3] = waveStr;
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 300;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[4] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 350;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 180 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[9] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[13][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 320;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 80 };
		waveStr = new short[7];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 60 };
		waveStr = new short[8];
		waveStr[1] = 42;
		waveStr[2] = 200;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 60 };
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[8] = waveStr;
		waveStrs[9] = new short[] { 3, 120 };
		waveStrs[10] = new short[] { 6, 0 };
		waveStr = new short[6];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[11] = waveStr;
		waveStr = new short[6];
		// [1] is left at 0, unlike the literal row led by 14 that opens the first phase.
		waveStr[0] = 14;
		waveStr[2] = 150;
		waveStr[3] = 200;
		waveStr[4] = 2;
		waveStr[5] = 5;
		waveStrs[12] = waveStr;
		waveScript[3] = waveStrs;

		// The final phase has a single row, so its array length is 1.
		waveStrs = new short[1][];
		waveStrs[0] = new short[] { 13, 0 };
		waveScript[4] = waveStrs;

		return waveScript;
	}

	/**
	 * Six phases, framed like the previous script with {13, 1} first and a lone {13, 0} phase
	 * last.
	 */
	private short[][][] script_3_20() {
		short[][][] waveScript = new short[6][][];
		short[][] waveStrs = new short[6][];
		waveStrs[0] = new short[] { 13, 1 };
		waveStrs[1] = new short[] { 14, 1, 150, 500, 1, 2 };
		waveStrs[2] = new short[] { 6, 0 };
		short[] waveStr = new short[6];
		waveStr[1] = 43;
		waveStr[2] = 225;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 3, 80 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[5] = waveStr;
		waveScript[0] = waveStrs;

		waveStrs = new short[10][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 190;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 190;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[3] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 230;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[4] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 270;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[5] = waveStr;
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 210;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[6] = waveStr;
		waveStrs[7] = new short[] { 3, 120 };
		waveStrs[8] = new short[] { 6, 0 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 1;
		waveStr[5] = 2;
		waveStr[6] = 3;
		waveStrs[9] = waveStr;
		waveScript[1] = waveStrs;

		waveStrs = new short[9][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 42;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 325;
		waveStr[3] = 2;
		waveStr[4] = 3;
		waveStr[5] = 5;
		waveStrs[2] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 2;
		waveStr[4] = 2;
		waveStr[5] = 6;
		waveStrs[3] = waveStr;
		waveStrs[4] = new short[] { 3, 120 };
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 200;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[5] = waveStr;
		waveStrs[6] = new short[] { 3, 120 };
		waveStrs[7] = new short[] { 6, 1 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 4;
		waveStr[5] = 5;
		waveStr[6] = 6;
		waveStrs[8] = waveStr;
		waveScript[2] = waveStrs;

		waveStrs = new short[7][];
		waveStrs[0] = new short[] { 6, 2 };
		waveStr = new short[5];
		waveStr[1] = 45;
		waveStr[2] = 400;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[1] = waveStr;
		waveStr = new short[6];
		waveStr[1] = 45;
		waveStr[2] = 320;
		waveStr[3] = 2;
		// [4] stays 0, so the two listed entries are 0 and 8 (4 + 2 = 6).
		waveStr[5] = 8;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 80 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 150;
		waveStr[3] = 5;
		// [4] stays 0, giving the five entries 0, 2, 4, 6, 8 (4 + 5 = 9).
		waveStr[5] = 2;
		waveStr[6] = 4;
		waveStr[7] = 6;
		waveStr[8] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 40 };
		waveStr = new short[8];
		waveStr[1] = 42;
		waveStr[2] = 250;
		waveStr[3] = 4;
		waveStr[4] = 1;
		waveStr[5] = 3;
		waveStr[6] = 5;
		waveStr[7] = 7;
		waveStrs[6] = waveStr;
		waveScript[3] = waveStrs;

		waveStrs = new short[12][];
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 350;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 4;
		waveStr[6] = 6;
		waveStrs[0] = waveStr;
		waveStrs[1] = new short[] { 3, 60 };
		waveStr = new short[9];
		waveStr[1] = 42;
		waveStr[2] = 300;
		waveStr[3] = 5;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStr[7] = 5;
		waveStr[8] = 6;
		waveStrs[2] = waveStr;
		waveStrs[3] = new short[] { 3, 60 };
		waveStr = new short[7];
		waveStr[1] = 45;
		waveStr[2] = 250;
		waveStr[3] = 3;
		waveStr[5] = 4;
		waveStr[6] = 8;
		waveStrs[4] = waveStr;
		waveStrs[5] = new short[] { 3, 200 };
		waveStrs[6] = new short[] { 6, 0 };
		waveStr = new short[5];
		waveStr[1] = 43;
		waveStr[2] = 200;
		waveStr[3] = 1;
		waveStr[4] = 4;
		waveStrs[7] = waveStr;
		waveStrs[8] = new short[] { 3, 120 };
		waveStrs[9] = new short[] { 6, 1 };
		waveStr = new short[7];
		waveStr[1] = 44;
		waveStr[2] = 150;
		waveStr[3] = 3;
		waveStr[4] = 2;
		waveStr[5] = 3;
		waveStr[6] = 4;
		waveStrs[10] = waveStr;
		waveStr = new short[6];
		// Same layout as the earlier row led by 14, with [1] left at 0.
		waveStr[0] = 14;
		waveStr[2] = 150;
		waveStr[3] = 200;
		waveStr[4] = 2;
		waveStr[5] = 5;
		waveStrs[11] = waveStr;
		waveScript[4] = waveStrs;

		waveStrs = new short[1][];
		waveStrs[0] = new short[] { 13, 0 };
		waveScript[5] = waveStrs;

		return waveScript;
	}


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


	/**
	 * Each method here builds a new script table from literals on every call, so a caller can change
	 * the returned arrays without affecting later calls.
	 */

    
    /**
     * Six sections. Section 0 opens with a 13,1 row and a 14,1 row. Section 4 ends with the
     * matching 14,0 row, and section 5 holds only a 13,0 row.
     */
    private short[][][] script_3_23() { // [section][line] -> command data
        // All six slots are filled below, so no section is null when the table is returned.
        short[][][] script = new short[6][][];
        {
            int i = 0;
            // This size must equal the number of j++ assignments in the block. Too small throws
            // ArrayIndexOutOfBoundsException; too large leaves null rows at the end.
            script[i] = new short[12][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 1};
                script[i][j++] = new short[] {14, 1, 150, 500, 1, 2};
                // In these tables, a 6,2 row is followed by rows whose second value is 45 or 42, a
                // 6,0 row by 43, and a 6,1 row by 44.
                script[i][j++] = new short[] {6, 2};
                {
                    // In every row that starts with 0, element 3 counts the values after it. Those
                    // values are ascending and lie between 0 and 8. For example, {0, 45, 325, 2,
                    // 3, 5} lists two values, 3 and 5, giving a row length of 6.
                    script[i][j++] = new short[] {0, 45, 400, 1, 4};
                    script[i][j++] = new short[] {0, 45, 325, 2, 3, 5};
                    script[i][j++] = new short[] {0, 45, 325, 1, 4};
                    script[i][j++] = new short[] {0, 45, 250, 1, 4};
                    // Rows that start with 3 carry exactly one value after the leading 3.
                    script[i][j++] = new short[] {3, 80};
                    script[i][j++] = new short[] {0, 42, 225, 4, 2, 3, 5, 6};
                    script[i][j++] = new short[] {3, 40};
                    script[i][j++] = new short[] {6, 0};
                    script[i][j++] = new short[] {0, 43, 150, 4, 2, 3, 5, 6};
                }
            }

            i = 1;
            script[i] = new short[7][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 400, 1, 4};
                script[i][j++] = new short[] {0, 45, 320, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {0, 42, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 250, 2, 3, 5};
            }
            
            i = 2;
            script[i] = new short[10][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 42, 150, 1, 4};
                script[i][j++] = new short[] {0, 42, 200, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {0, 42, 250, 3, 2, 4, 6};
                script[i][j++] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {0, 42, 350, 1, 4};
                script[i][j++] = new short[] {0, 42, 400, 1, 4};
                script[i][j++] = new short[] {3, 100};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 2, 3, 5};
            }
            
            i = 3;
            script[i] = new short[9][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 120};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 220, 2, 2, 6};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 450, 3, 1, 6, 7};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 450, 1, 4};
            }
            
            i = 4;
            script[i] = new short[12][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                // Rows that start with 2 always have six elements, unlike the counted rows that
                // start with 0.
                script[i][j++] = new short[] {2, 42, 200, 0, 5, 60};
                script[i][j++] = new short[] {2, 45, 200, 8, 5, 60};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {0, 45, 300, 3, 2, 4, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 300, 1, 4};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 3, 3, 4, 5};
                script[i][j++] = new short[] {14, 0, 150, 200, 1, 6};
            }
        }
        
        {
            // This section has its own block so it can declare i and j again; it is filled the
            // same way as the others.
            int i = 5;
            script[i] = new short[1][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 0};
            }
        }
        return script;
    }

    /**
     * Same layout as script_3_23: 13,1 and 14,1 rows open section 0, a 14,0 row closes section 4,
     * and section 5 holds a single 13,0 row.
     */
    private short[][][] script_3_24() { // [section][line] -> command data
        short[][][] script = new short[6][][];
        {
            int i = 0;
            // Sized for the eleven rows assigned below; change the size and the assignments
            // together.
            script[i] = new short[11][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 1};
                script[i][j++] = new short[] {14, 1, 150, 500, 1, 2};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 2, 1, 2};
                script[i][j++] = new short[] {0, 42, 310, 2, 2, 3};
                script[i][j++] = new short[] {0, 42, 370, 1, 3};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 200, 3, 2, 4, 6};
                script[i][j++] = new short[] {3, 100};
                script[i][j++] = new short[] {0, 43, 150, 2, 3, 5};
            }

            i = 1;
            script[i] = new short[11][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 50};
                script[i][j++] = new short[] {0, 42, 250, 3, 0, 4, 8};
                script[i][j++] = new short[] {0, 42, 300, 4, 1, 3, 5, 7};
                script[i][j++] = new short[] {0, 42, 350, 2, 2, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 1, 4};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 2, 2, 6};
            }

            i = 2;
            // Fourteen rows; the array size and the number of assignments must change together.
            script[i] = new short[14][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 190, 1, 4};
                script[i][j++] = new short[] {0, 45, 150, 2, 3, 5};
                script[i][j++] = new short[] {0, 45, 190, 2, 2, 6};
                script[i][j++] = new short[] {0, 45, 230, 2, 3, 5};
                script[i][j++] = new short[] {0, 45, 270, 1, 4};
                script[i][j++] = new short[] {0, 45, 210, 1, 4};
                script[i][j++] = new short[] {3, 50};
                script[i][j++] = new short[] {0, 42, 350, 4, 2, 3, 5, 6};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 1, 4};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 2, 0, 8};
            }

            i = 3;
            script[i] = new short[10][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 40};
                script[i][j++] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 200, 2, 1, 7};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 3, 1, 2, 3};

            }

            i = 4;
            script[i] = new short[14][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 4, 4, 5, 6, 7};
                script[i][j++] = new short[] {3, 120};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 3, 0, 4, 8};
                script[i][j++] = new short[] {0, 45, 300, 4, 1, 3, 5, 7};
                script[i][j++] = new short[] {0, 45, 350, 2, 2, 6};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 220, 1, 4};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 450, 1, 4};
                script[i][j++] = new short[] {0, 42, 450, 4, 2, 3, 5, 6};
                script[i][j++] = new short[] {14, 0, 150, 200, 1, 6};
            }
        }
        
        {
            int i = 5;
            script[i] = new short[1][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 0};
            }
        }
        return script;
    }

	/**
	 * Holds per-level scripts as nested short arrays. Each row starts with an opcode, and the row's
	 * length depends on that opcode.
	 */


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

	//==========================[ 3_27 ]================================

	// Written in the shape of script_3_25/3_26 (no earlier file held it): five waves of chapter 3's
	// enemies 42 to 46, a 15,1 pair and a 14,1 drop timer at the start, closed by 14,0 and 15,-1.
	private short[][][] script_3_27(){
		short[][][] scriptData = new short[5][][];

		//****************    第一波   *********************
		scriptData[0] = new short[][]{
			{15, 1, 1, 500, 270, 0, 80, 8, 140, 180, 270, 80},
			{14, 1, 100, 500, 1, 2},
			{6, 2},
			{0, 45, 250, 3, 2, 4, 6},
			{0, 42, 310, 2, 3, 5},
			{3, 60},
			{6, 0},
			{0, 43, 200, 2, 2, 6},
			{3, 80},
			{6, 1},
			{0, 44, 150, 2, 3, 5},
		};

		//****************    第二波   *********************
		scriptData[1] = new short[][]{
			{6, 2},
			{0, 46, 350, 3, 2, 4, 6},
			{3, 60},
			{0, 42, 300, 5, 2, 3, 4, 5, 6},
			{3, 60},
			{6, 0},
			{0, 43, 220, 1, 4},
			{3, 120},
			{6, 1},
			{0, 44, 150, 2, 1, 7},
		};

		//****************    第三波   *********************
		scriptData[2] = new short[][]{
			{6, 2},
			{2, 45, 200, 1, 5, 60},
			{2, 46, 200, 7, 5, 60},
			{3, 180},
			{6, 0},
			{0, 43, 250, 3, 0, 4, 8},
			{3, 60},
			{6, 1},
			{0, 44, 150, 3, 3, 4, 5},
		};

		//****************    第四波   *********************
		scriptData[3] = new short[][]{
			{6, 2},
			{0, 45, 350, 5, 2, 3, 4, 5, 6},
			{3, 40},
			{0, 46, 300, 4, 1, 3, 5, 7},
			{0, 46, 250, 3, 0, 4, 8},
			{3, 60},
			{6, 0},
			{0, 43, 200, 2, 3, 5},
			{3, 90},
			{6, 1},
			{0, 44, 150, 3, 2, 4, 6},
		};

		//****************    第五波   *********************
		scriptData[4] = new short[][]{
			{6, 0},
			{0, 43, 350, 1, 4},
			{6, 2},
			{0, 42, 290, 3, 3, 4, 5},
			{0, 42, 230, 5, 2, 3, 4, 5, 6},
			{3, 120},
			{0, 46, 420, 5, 2, 3, 4, 5, 6},
			{3, 150},
			{6, 1},
			{0, 44, 150, 5, 1, 2, 3, 4, 5},
			{6, 2},
			{0, 45, 220, 3, 2, 4, 6},
			{14, 0, 100, 150, 2, 5},
			{3, 60},
			{15, -1},
		};

		return scriptData;
	}

	//==========================[ 3_28 ]================================

	// Written in the shape of script_3_29/3_30 (no earlier file held it): six waves of chapter 3's
	// enemies 42 to 46, a 15,1 pair and a 14,1 drop timer at the start, closed by 14,0 and 15,-1.
	private short[][][] script_3_28(){
		short[][][] scriptData = new short[6][][];

		//****************    第一波   *********************
		scriptData[0] = new short[][]{
			{15, 1, 7, 500, 270, 180, 80, 1, 140, 0, 270, 80},
			{14, 1, 100, 500, 1, 2},
			{6, 2},
			{0, 46, 190, 1, 4},
			{0, 46, 150, 2, 3, 5},
			{0, 46, 190, 2, 2, 6},
			{0, 46, 230, 2, 3, 5},
			{0, 46, 270, 1, 4},
			{3, 120},
			{0, 45, 150, 5, 2, 3, 4, 5, 6},
			{3, 60},
			{6, 0},
			{0, 43, 250, 2, 3, 5},
		};

		//****************    第二波   *********************
		scriptData[1] = new short[][]{
			{6, 2},
			{0, 42, 250, 3, 0, 4, 8},
			{0, 42, 300, 4, 1, 3, 5, 7},
			{0, 42, 350, 2, 2, 6},
			{3, 90},
			{6, 1},
			{0, 44, 150, 3, 2, 4, 6},
			{3, 60},
			{6, 2},
			{0, 46, 300, 5, 2, 3, 4, 5, 6},
		};

		//****************    第三波   *********************
		scriptData[2] = new short[][]{
			{6, 2},
			{2, 42, 200, 0, 5, 60},
			{2, 46, 200, 8, 5, 60},
			{3, 180},
			{6, 0},
			{2, 43, 200, 4, 3, 80},
			{3, 180},
			{6, 1},
			{0, 44, 150, 2, 1, 7},
		};

		//****************    第四波   *********************
		scriptData[3] = new short[][]{
			{6, 2},
			{0, 45, 400, 1, 4},
			{0, 45, 325, 2, 3, 5},
			{0, 45, 250, 2, 2, 6},
			{3, 120},
			{0, 46, 350, 3, 3, 4, 5},
			{3, 60},
			{6, 0},
			{0, 43, 200, 3, 0, 4, 8},
			{3, 120},
			{6, 1},
			{0, 44, 150, 3, 1, 4, 7},
		};

		//****************    第五波   *********************
		scriptData[4] = new short[][]{
			{6, 2},
			{0, 42, 300, 7, 1, 2, 3, 4, 5, 6, 7},
			{3, 150},
			{0, 46, 250, 5, 2, 3, 4, 5, 6},
			{3, 90},
			{6, 0},
			{0, 43, 200, 2, 2, 6},
			{3, 120},
			{6, 1},
			{0, 44, 150, 4, 2, 3, 5, 6},
		};

		//****************    第六波   *********************
		scriptData[5] = new short[][]{
			{6, 2},
			{0, 45, 400, 1, 4},
			{0, 46, 360, 3, 3, 4, 5},
			{0, 42, 320, 5, 2, 3, 4, 5, 6},
			{3, 160},
			{6, 0},
			{0, 43, 300, 1, 4},
			{6, 2},
			{2, 45, 200, 1, 5, 60},
			{2, 46, 200, 7, 5, 60},
			{3, 140},
			{6, 1},
			{0, 44, 150, 5, 1, 2, 3, 4, 5},
			{14, 0, 100, 150, 1, 6},
			{3, 90},
			{15, -1},
		};

		return scriptData;
	}


	private short[][][] script_3_29(){
		
		// Six slots, one per wave, indexed in wave order; every slot below is filled, so adding a
		// wave means raising this size too, or the extra slot stays null. In each row that starts
		// with 0, the fourth value equals the count of values after it: {0, 46, 150, 2, 3, 5} has
		// 2, then 3 and 5.
		short[][][] scriptData = new short[6][][];
		
		//****************    第一波   *********************
		scriptData[0] = new short[][]{
			{15, 1, 6, 500, 270, 0, 60, 3, 150, 270, 0, 100},
			{14, 1, 100, 500, 1, 2},
			{0, 46, 190, 1, 4},
			{0, 46, 150, 2, 3, 5},
			{0, 46, 190, 2, 2, 6},
			{0, 46, 230, 2, 3, 5},
			{0, 46, 270, 1, 4},
			{0, 46, 210, 1, 4},
			{3, 180},
			{0, 46, 150, 6, 1, 2, 3, 5, 6, 7},
		};
	
		//****************    第二波   *********************
		scriptData[1] = new short[][]{
			{0, 46, 190, 1, 4},
			{0, 46, 150, 2, 3, 5},
			{0, 46, 190, 2, 2, 6},
			{0, 46, 230, 2, 3, 5},
			{0, 46, 270, 1, 4},
			{0, 46, 210, 1, 4},
			{3, 90},
			{0, 46, 350, 4, 2, 3, 5, 6},
			{3, 150},
			{6, 0},
			{0, 43, 150, 2, 3, 5},
			{6, 1},
			{0, 44, 150, 2, 0, 1},
		};
			
		//****************    第三波   *********************
		scriptData[2] = new short[][]{
			{6, 2},
			{2, 45, 200, 1, 5, 60},
			{6, 0},
			{3, 180},
			{2, 43, 200, 3, 3, 80},
			{3, 180},
			{6, 2},
			{2, 46, 200, 5, 5, 60},
			{3, 180},
			{2, 42, 200, 3, 5, 60},
			
		};

		
		//****************    第四波   *********************
		scriptData[3] = new short[][]{
			{6, 0},
			{0, 43, 350, 1, 4},
			{3, 40},
			{6, 1},
			{0, 44, 150, 3, 1, 4, 7},
			{3, 100},
			{6, 2},
			{0, 46, 220, 5, 2, 3, 4, 5, 6},
		};
		
		//****************    第五波   *********************
		scriptData[4] = new short[][]{
			{0, 42, 300, 3, 0, 4, 8},
			{0, 42, 350, 4, 1, 3, 5, 7},
			{3, 90},
			{6, 0},
			{0, 43, 200, 3, 0, 4, 8},
			{3, 200},
			{6, 1},
			{0, 44, 150, 3, 1, 2, 3},
			{6, 2},
			{0, 46, 200, 2, 2, 6},
		};

		//****************    第六波   *********************
		scriptData[5] = new short[][]{
			{0, 45, 400, 1, 4},
			{0, 46, 360, 3, 3, 4, 5},
			{0, 46, 320, 3, 2, 4, 6},
			{3, 180},
			{6, 0},
			{0, 43, 300, 1, 4},
			{0, 42, 150, 5, 2, 3, 4, 5, 6},
			{3, 80},
			{6, 2},
			{2, 46, 200, 1, 5, 60},
			{2, 42, 200, 7, 5, 60},
			{14, 0, 100, 150, 1, 6},
			{3, 90},
			{15, -1},
		};

		// Every call builds fresh arrays, so callers can change the result without affecting later
		// calls.
		return scriptData;
	}


	
	/**
	 * Builds six stages of rows. Each row is a short array whose first value picks the row kind,
	 * and that kind fixes how many values follow it.
	 */
	private short[][][] script_3_30() {
		// The outer length must equal the number of stage blocks below, because an index that is
		// never assigned stays null.
		short[][][] scripts = new short[6][][];
		// stage 0
		
		
		short[][] stage = new short[19][];		
		// Each stage array is sized to its exact row count, and any slot left unassigned stays
		// null. Adding a row means raising that size as well.
		stage[0]=new short[]{15,1,2,500,270,0,80,3,150,270,0,100};
		stage[1]=new short[]{14,1,100,500,1,2};
		stage[2]=new short[]{6,2};
		// In rows starting with 0, the fourth value counts the values after it. {0,46,150,1,1}
		// lists one and {0,46,200,5,2,3,4,5,6} lists five, so the row length is 4 plus that count.
		stage[3]=new short[]{0,46,150,1,1};
		stage[4]=new short[]{0,46,220,1,1};
		stage[5]=new short[]{0,46,290,1,1};
		stage[6]=new short[]{0,46,360,1,1};
		stage[7]=new short[]{0,46,430,1,1};
		stage[8]=new short[]{3,240};
		stage[9]=new short[]{0,45,150,1,7};
		stage[10]=new short[]{0,45,220,1,7};
		stage[11]=new short[]{0,45,290,1,7};
		stage[12]=new short[]{0,45,360,1,7};
		stage[13]=new short[]{0,45,430,1,7};
		stage[14]=new short[]{3,240};
		stage[15]=new short[]{6,1};
		stage[16]=new short[]{0,44,150,3,2,4,6};
		stage[17]=new short[]{6,0};
		stage[18]=new short[]{0,43,280,1,4};
		scripts[0]=stage;
		
		// stage 1
		stage = new short[10][];
		stage[0]=new short[]{6,2};
		stage[1]=new short[]{0,46,150,1,4};
		stage[2]=new short[]{0,46,200,5,2,3,4,5,6};
		stage[3]=new short[]{0,46,250,3,2,4,6};
		stage[4]=new short[]{0,46,300,5,2,3,4,5,6};
		stage[5]=new short[]{0,46,350,1,4};
		stage[6]=new short[]{0,46,400,1,4};
		stage[7]=new short[]{3,80};
		stage[8]=new short[]{6,0};
		stage[9]=new short[]{0,43,150,2,3,5};	
		
		scripts[1]=stage;
		
		// stage 2
		stage = new short[12][];
		stage[0]=new short[]{6,2};
		stage[1]=new short[]{0,45,350,3,3,4,5};
		stage[2]=new short[]{3,120};
		
		stage[3]=new short[]{0,42,300,5,2,3,4,5,6};
		stage[4]=new short[]{3,120};
		stage[5]=new short[]{0,46,250,5,2,3,4,5,6};
		stage[6]=new short[]{3,160};
		stage[7]=new short[]{6,0};
		stage[8]=new short[]{0,43,200,2,3,5};
		stage[9]=new short[]{3,120};
		stage[10]=new short[]{6,1};
		stage[11]=new short[]{0,44,150,3,2,3,4};		
		scripts[2]=stage;
		
		// stage 3
		stage = new short[14][];
		stage[0]=new short[]{6,2};
		stage[1]=new short[]{0,45,350,5,2,3,4,5,6};
		stage[2]=new short[]{3,120};
		stage[3]=new short[]{0,42,300,5,2,3,4,5,6};
		stage[4]=new short[]{3,120};
		stage[5]=new short[]{0,46,250,5,2,3,4,5,6};
		stage[6]=new short[]{3,160};
		stage[7]=new short[]{6,0};
		stage[8]=new short[]{0,43,200,2,3,5};
		stage[9]=new short[]{3,120};
		stage[10]=new short[]{6,1};
		stage[11]=new short[]{0,44,150,2,1,2};	
		stage[12]=new short[]{3,160};	
		// Only stages 3 and 5 end with a {15,-1} row.
		stage[13]=new short[]{15,-1};
		scripts[3]=stage;
		
		// stage 4
		stage = new short[21][];		
		stage[0]=new short[]{15,1,7,500,270,180,80,1,300,60,270,80};
		stage[1]=new short[]{6,2};
		stage[2]=new short[]{0,46,290,1,4};
		stage[3]=new short[]{0,46,250,2,3,5};
		stage[4]=new short[]{0,46,290,2,2,6};
		
		stage[5]=new short[]{0,46,330,2,3,5};
		stage[6]=new short[]{0,46,370,1,4};
		stage[7]=new short[]{0,46,310,1,4};
		stage[8]=new short[]{3,160};
		stage[9]=new short[]{0,42,200,3,0,4,8};
		stage[10]=new short[]{0,42,250,4,1,3,5,7};
		stage[11]=new short[]{0,42,300,2,2,6};
		stage[12]=new short[]{3,140};
		stage[13]=new short[]{6,0};
		stage[14]=new short[]{0,43,150,2,0,8};
		stage[15] = new short[]{6,2};
		stage[16]=new short[]{0,42,200,4,1,3,5,7};
		stage[17]=new short[]{0,45,250,2,2,6};
		stage[18]=new short[]{3,140};
		stage[19] = new short[]{6,1};
		stage[20]=new short[]{0,44,150,3,1,3,5};
		scripts[4]=stage;
		
		//stage 5
		stage = new short[18][];
		stage[0]=new short[]{6,2};
		stage[1]=new short[]{0,45,400,1,4};
		stage[2]=new short[]{0,45,360,3,3,4,5};
		stage[3]=new short[]{0,45,320,5,2,3,4,5,6};
		stage[4]=new short[]{3,160};
		stage[5]=new short[]{6,0};
		stage[6]=new short[]{0,43,300,1,4};
		stage[7]=new short[]{0,42,150,5,2,3,4,5,6};
		stage[8]=new short[]{3,140};
		stage[9]=new short[]{6,2};
		stage[10]=new short[]{2,46,200,1,5,60};
		stage[11]=new short[]{2,42,200,7,5,60};
		stage[12]=new short[]{3,140};
		stage[13]=new short[]{6,1};
		stage[14]=new short[]{0,44,150,4,2,3,5,6};
		stage[15]=new short[]{14,0,100,500,1,2};
		stage[16]=new short[]{3,160};
		stage[17]=new short[]{15,-1};
		scripts[5]=stage;
		
		return scripts;
	}
	

	/**
	 * Each method returns level data as a three-level short array: one inner array per script part,
	 * each holding variable-length rows whose first value selects the row kind. Values must fit a
	 * short (-32768 to 32767).
	 */

	/**
	 * In every row starting with 0, the fourth value counts the values after it. For example, {0,
	 * 45, 450, 3, 3, 4, 5} ends with three values. Change the count and the list together.
	 */
	private short[][][] script_3_31()
	{
		// The outer length must equal the number of parts filled below, or the extra slots stay
		// null. Here all five are set.
		short[][][] script = new short[5][][];
		
		//script[0]
		script[0] = new short[][]{
				{15, 1, 0, 350, 0, 90, 100, 8, 350, 180, 90, 100},
				{14, 1, 100, 500, 1, 2},
				{6, 2},
				{0, 42, 225, 2, 1, 3},
				{6, 0},
				{0, 43, 300, 1, 2},
				{6, 2},
				{0, 42, 375, 2, 1, 3},
				{3, 160},
				{0, 46, 225, 2, 5, 7},
				{6, 0},
				{0, 43, 300, 1, 6},
				{6, 2},
				{0, 46, 375, 2, 5, 7},
				{3, 160},
				{0, 45, 450, 3, 3, 4, 5},
				{3, 160},
				{6, 0},
				{0, 43, 150, 2, 2, 6},
			};
		//script[1]
		script[1] = new short[][]{
				{6, 2},
				{0, 45, 400, 1, 4},
				{0, 45, 325, 2, 3, 5},
				{0, 45, 250, 2, 2, 6},
				{3, 160},
				{0, 42, 350, 1, 4},
				{0, 42, 275, 2, 3, 5},
				{0, 42, 200, 2, 2, 6},
				{3, 160},
				{0, 46, 300, 1, 4},
				{0, 46, 225, 2, 3, 5},
				{0, 46, 150, 2, 2, 6},
				{3, 160},
				{6, 1},
				{0, 44, 400, 1, 4},
				{0, 44, 325, 2, 3, 5},
				{0, 44, 250, 2, 2, 6},
				{3, 120},
				{6, 0},
				{0, 43, 300, 2, 3, 5},
				{3, 160},
				{15, -1},
			};
		//script[2]
		script[2] = new short[][]{
				{15, 1, 1, 500, 270, 0, 80, 8, 140, 180, 270, 80},
				{6, 2},
				{2, 45, 200, 1, 5, 60},
				{6, 0},
				{0, 43, 200, 1, 4},
				{3, 160},
				{6, 2},
				{2, 46, 200, 5, 5, 60},
				{2, 42, 200, 7, 5, 60},
				{3, 180},
				{6, 1},
				{0, 44, 150, 3, 5, 6, 7},
			};
		//script[3]
		script[3] = new short[][]{
				{6, 2},
				{0, 45, 350, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{0, 42, 300, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{0, 46, 250, 7, 1, 2, 3, 4, 5, 6, 7},
				{3, 160},
				{6, 0},
				{0, 43, 200, 3, 2, 4, 6},
				{3, 160},
				{6, 1},
				{0, 44, 150, 3, 5, 6, 7},
			};
		//script[4]
		script[4] = new short[][]{
				{6, 1},
				{2, 44, 200, 3, 5, 60},
				{2, 44, 200, 4, 5, 60},
				{2, 44, 200, 5, 5, 60},
				{3, 160},
				{6, 0},
				{0, 43, 200, 3, 0, 4, 8},
				{6, 2},
				{0, 42, 250, 4, 1, 3, 5, 7},
				{0, 42, 300, 2, 2, 6},
				{3, 160},
				{6, 0},
				{0, 43, 150, 3, 0, 4, 8},
				{6, 2},
				{0, 42, 200, 4, 1, 3, 5, 7},
				{0, 42, 250, 2, 2, 6},
				{3, 160},
				{6, 1},
				{0, 44, 150, 3, 1, 2, 3},
				{3, 120},
				{6, 0},
				{0, 43, 200, 2, 2, 4},
				{14, 0, 100, 150, 1, 6},
				{3, 60},
				{15, -1},
			};
		
		return script;
	}
	
	/**
	 * The first part holds a single row, and the second part's row has a different shape from the
	 * rows in the other methods.
	 */
	private short[][][] script_3_32()
	{
		short[][][] script = new short[2][][];
		
		//script[0]
		script[0] = new short[][]{
				{0, 47, 150, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{12, 6, 46},
		};
		
		return script;
	}

	/**
	 * The row starting with 18 has nine values here and keeps that length wherever it appears.
	 */
	private short[][][] script_4_1()
	{
		short[][][] script = new short[3][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 350, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{0, 56, 350, 1, 0},
				{3, 40},
				{18, 2, 10, 30, 20, 5, 5, 56, 20},
				{0, 56, 350, 1, 7},
			};
		//script[2]
		script[2] = new short[][]{
				{0, 56, 350, 2, 3, 5},
				{3, 60},
				{0, 56, 350, 3, 2, 4, 6},
			};
		
		return script;
	}

	private short[][][] script_4_2()
	{
		short[][][] script = new short[3][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 280, 3, 2, 4, 6},
			};
		//script[1]
		script[1] = new short[][]{
				{18, 3, 40, 30, 20, 5, 5, 56, 20},
				{0, 56, 200, 1, 0},
				{3, 60},
				{0, 56, 200, 1, 7},
				{3, 60},
				{0, 56, 300, 1, 4},
				{3, 60},
				{0, 56, 400, 1, 6},
			};
		//script[2]
		script[2] = new short[][]{
				{0, 56, 200, 2, 3, 4},
				{3, 60},
				{0, 56, 300, 3, 2, 5, 8},
			};
		
		return script;
	}

	private short[][][] script_4_3()
	{
		short[][][] script = new short[4][][];
		
		//script[0]
		script[0] = new short[][]{
				{6, 0},
				{0, 56, 150, 1, 4},
				{0, 56, 225, 1, 4},
				{3, 80},
				{0, 60, 300, 1, 4},
				{0, 60, 375, 1, 4},
				{0, 60, 450, 1, 4},
			};
		//script[1]
		script[1] = new short[][]{
				{6, 0},
				{18, 3, 40, 30, 20, 5, 5, 56, 20},
				{0, 60, 375, 1, 6},
				{0, 60, 300, 1, 7},
				{0, 60, 225, 1, 8},
				{0, 56, 225, 1, 7},
			};
		//script[2]
		script[2] = new short[][]{
				{6, 0},
				{0, 60, 375, 1, 2},
				{0, 60, 300, 1, 1},
				{0, 60, 225, 1, 0},
				{6, 0},
				{0, 56, 225, 1, 1},
			};
		//script[3]
		script[3] = new short[][]{
				{6, 0},
				{0, 56, 300, 1, 4},
				{0, 56, 250, 2, 3, 5},
				{0, 60, 250, 1, 4},
				{0, 60, 200, 1, 4},
				{0, 60, 150, 1, 4},
			};
		
		return script;
	}

	// Script builders: each returns four lists of commands, every command a short array.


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


    // each script holds its waves; each wave is a list of event rows
    private short[][][] script_4_9(){
        // The outer length fixes the wave count: four here and in the next two methods, five in
        // script_4_12. Any slot left unassigned stays null.
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[5][0];
        // Rows starting with 16 always have five elements. When a wave has one, it is that wave's
        // first row.
        wave[0] = new short[]{16, 7 ,30,120,0};
        // Rows starting with 6 take only 0 or 1 as their second element in these scripts.
        wave[1] = new short[]{6, 0};
        // This row starting with 2 holds a count of 1 and the value 5, then one extra trailing
        // value, 60. The row starting with 2 in script_4_11 wave 3 has no trailing value, so the
        // length of such a row is not fixed.
        wave[2] = new short[]{2, 58, 200, 1, 5, 60};
        wave[3] = new short[]{6, 1};
        // In rows starting with 0, the fourth element counts the values that follow. Here 3 gives
        // the values 3, 5, 7, so the row is 4 + 3 = 7 long.
        wave[4] = new short[]{0, 56, 350, 3, 3, 5, 7};
        script[0]=wave;

        //wave 2
        wave = new short[10][0];
        wave[0] = new short[]{6, 0};
        wave[1] = new short[]{0, 58, 375, 1, 4};
        wave[2] = new short[]{0, 58, 300, 2, 3, 5};
        wave[3] = new short[]{0, 58, 300, 1, 4};
        wave[4] = new short[]{0, 58, 225, 1, 4};
        // Rows starting with 3 always have two elements. The second ranges from 20 to 150 across
        // these scripts.
        wave[5] = new short[]{3, 60};
        wave[6] = new short[]{6, 1};
        wave[7] = new short[]{0, 56, 150, 3, 1, 2, 3};
        wave[8] = new short[]{3, 40};
        wave[9] = new short[]{0, 56, 150, 3, 5, 6, 7};
        script[1]=wave;


        //wave 3
        wave = new short[7][0];
        wave[0] = new short[]{16, 7 ,40,120,3};
        wave[1] = new short[]{6, 0};
        wave[2] = new short[]{0, 58, 300, 1, 4};
        wave[3] = new short[]{0, 58, 260, 3, 3, 4, 5};
        wave[4] = new short[]{0, 58, 220, 5, 2, 3, 4, 5, 6};
        wave[5] = new short[]{3, 80};
        wave[6] = new short[]{0, 56, 150, 5, 2, 3, 4, 5, 6};
        script[2]=wave;

        //wave 4
        wave = new short[6][0];
        wave[0] = new short[]{6, 1};
        wave[1] = new short[]{2, 56, 200, 1, 5, 60};
        wave[2] = new short[]{3, 30};
        wave[3] = new short[]{6, 0};
        wave[4] = new short[]{2, 58, 200, 7, 5, 60};
        wave[5] = new short[]{2, 58, 200, 4, 5, 60};
        script[3]=wave;

        return script;
    }

    private short[][][] script_4_10() {
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[5][0];

        wave[0] = new short[]{16, 5, 40, 50, 2};
        wave[1] = new short[]{6, 0};
        // The listed values in these rows fall between 0 and 8. Keep each count equal to the
        // number of values, or the row length will not match its count.
        wave[2] = new short[]{0, 58, 150, 3, 0, 4, 8};
        wave[3] = new short[]{0, 58, 200, 4, 1, 3, 5, 7};
        wave[4] = new short[]{0, 58, 250, 2, 2, 6};

        script[0] = wave;

        //wave 2
        wave = new short[15][0];
        wave[0] = new short[]{6, 1};
        wave[1] = new short[]{0, 56, 225, 2, 1, 3};
        wave[2] = new short[]{6, 0};
        wave[3] = new short[]{0, 58, 300, 1, 2};
        wave[4] = new short[]{6, 1};
        wave[5] = new short[]{0, 56, 375, 2, 1, 3};
        wave[6] = new short[]{3, 60};
        wave[7] = new short[]{0, 56, 225, 2, 5, 7};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 58, 300, 1, 6};
        wave[10] = new short[]{6, 1};
        wave[11] = new short[]{0, 56, 375, 2, 5, 7};
        wave[12] = new short[]{3, 40};
        wave[13] = new short[]{6, 0};
        wave[14] = new short[]{0, 58, 150, 1, 4};

        script[1] = wave;

        //wave 3
        wave = new short[11][0];
        wave[0] = new short[]{16, 6 ,30,50,0};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 60, 190, 1, 4};
        wave[3] = new short[]{0, 60, 150, 2, 3, 5};
        wave[4] = new short[]{0, 60, 190, 2, 2, 6};
        wave[5] = new short[]{0, 56, 230, 2, 3, 5};
        wave[6] = new short[]{0, 56, 270, 1, 4};
        wave[7] = new short[]{0, 56, 210, 1, 4};
        wave[8] = new short[]{3, 40};
        wave[9] = new short[]{6, 0};
        wave[10] = new short[]{0, 58, 400, 4, 2, 3, 5, 6};
        script[2] = wave;
        //wave 4
        wave = new short[18][0];
        wave[0] = new short[]{16, 4 ,50,50,4};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 56, 200, 1, 0};
        wave[3] = new short[]{0, 56, 250, 1, 1};
        wave[4] = new short[]{0, 56, 300, 1, 2};
        wave[5] = new short[]{0, 56, 350, 1, 3};
        wave[6] = new short[]{0, 56, 400, 1, 4};
        wave[7] = new short[]{3, 20};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 60, 150, 1, 8};
        wave[10] = new short[]{0, 60, 200, 1, 7};
        wave[11] = new short[]{0, 60, 250, 1, 6};
        wave[12] = new short[]{0, 60, 300, 1, 5};
        wave[13] = new short[]{0, 60, 350, 1, 4};
        wave[14] = new short[]{3, 60};
        wave[15] = new short[]{0, 58, 150, 3, 3, 4, 5};
        wave[16] = new short[]{6, 0};
        wave[17] = new short[]{0, 58, 280, 2, 3, 5};
        script[3] = wave;

        return script;
    }

    private short[][][] script_4_11(){
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[6][0];
        wave[0] = new short[]{16,4,30,30,1};
        wave[1]=  new short[]{6, 0};
        wave[2] = new short[]{0,58,150,5,0,2,4,6,8};
        wave[3] = new short[]{3, 40};
        wave[4] = new short[]{6, 1};
        wave[5] = new short[]{0, 56,300,5,2,3,4,5,6};
        script[0] = wave;

        //wave 2
        wave = new short[10][0];
        wave[0] = new short[]{16, 3, 50, 120, 3};
        wave[1] = new short[]{0, 60, 190, 1, 4};
        wave[2] = new short[]{0, 60, 150, 2, 3, 5};
        wave[3] = new short[]{0, 60, 190, 2, 2, 6};
        wave[4] = new short[]{0, 60, 230, 2, 3, 5};
        wave[5] = new short[]{0, 60, 270, 1, 4};
        wave[6] = new short[]{0, 60, 210, 1, 4};
        wave[7] = new short[]{3, 40};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 58, 400, 3, 2, 4, 6};
        script[1] = wave;

        //wave 3
        wave = new short[8][0];
        wave[0] = new short[]{6, 1};
        // With a count of 5 and five values, this row starting with 2 ends right after its list,
        // with no trailing value as in script_4_9.
        wave[1] = new short[]{2, 58,150,5,2,3,4,5,6};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{6, 0};
        wave[4] = new short[]{2, 58,250,5,2,3,4,5,6};
        wave[5] = new short[]{3, 60};
        wave[6] = new short[]{6, 0};
        wave[7] = new short[]{0, 56, 350,5,2,3,4,5,6};
        script[2] = wave;

        //wave 4
        wave = new short[8][0];
        wave[0] = new short[]{16,5,40,50,2};
        wave[1] = new short[]{0, 58, 400,1,4};
        wave[2] = new short[]{0, 58, 360,3,3,4,5};
        wave[3] = new short[]{0, 58, 320,5,2,3,4,5,6};
        wave[4] = new short[]{3, 150};
        wave[5] = new short[]{6, 1};
        wave[6] = new short[]{0, 56,200,4,1,3,5,7};
        wave[7] = new short[]{0, 60,250,2,2,6};
        script[3] = wave;


        return script;
    }

    private short[][][] script_4_12() {
        short[][][] script = new short[5][][];

        // 1
        short[][] wave = new short[11][0];
        wave[0] = new short[]{16, 4, 30, 80, 0};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 56, 340, 2, 0, 1};
        wave[3] = new short[]{3, 30};
        wave[4] = new short[]{0, 56, 290, 2, 1, 2};
        wave[5] = new short[]{3, 30};
        wave[6] = new short[]{0, 56, 240, 1, 2};
        wave[7] = new short[]{3, 100};
        wave[8] = new short[]{0, 60, 240, 2, 7, 8};
        wave[9] = new short[]{0, 60, 290, 2, 6, 7};
        wave[10] = new short[]{0, 60, 340, 1, 6};
        script[0] = wave;

        //2
        wave = new short[8][0];
        wave[0] = new short[]{16, 5, 30, 50, 3};
        wave[1] = new short[]{0, 58, 300, 2, 2, 4};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{0, 56, 300, 5, 0, 2, 4, 6, 8};
        wave[4] = new short[]{3, 90};
        wave[5] = new short[]{0, 58, 500, 1, 7};
        wave[6] = new short[]{3, 40};
        wave[7] = new short[]{0, 56, 300, 4, 1, 3, 5, 7};
        script[1] = wave;
        
        //3
        wave = new short[2][0];
        wave[0] = new short[]{6, 0};
        // The second element of rows starting with 0 is one of 56, 58, 59 or 60. Only script_4_12
        // uses 59.
        wave[1] = new short[]{0, 59, 300, 2, 3, 4};
        script[2] = wave;

        //4
        wave = new short[5][0];
        wave[0] = new short[]{16, 5, 50, 50, 0};
        wave[1] = new short[]{0, 59, 150, 1, 2};
        wave[2] = new short[]{0, 59, 150, 2, 6, 8};
        wave[3] = new short[]{6, 1};
        wave[4] = new short[]{0, 58, 300, 3, 3, 4, 5};
        script[3] = wave;

        //5
        wave = new short[7][0];
        // This fifth wave fills script[4], the extra slot that only script_4_12 allocates.
        wave[0] = new short[]{6, 0};
        wave[1] = new short[]{0, 59, 150, 2, 3, 4};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{0, 59, 150, 2, 6, 8};
        wave[4] = new short[]{3, 40};
        wave[5] = new short[]{6, 1};
        wave[6] = new short[]{0, 58, 300, 5, 2, 3, 4, 5, 6};
        script[4] = wave;

        return script;
    }


	/**
	 * Level scripts as nested short arrays. The outer index is the wave, matching the wave comments,
	 * and each row starts with a code that fixes the row's length.
	 */


	private short[][][] script_4_13() {
		// The array length must equal the number of waves filled below. A larger size leaves a
		// null wave, and a smaller one throws on assignment.
		short[][][] scriptGroup = new short[4][][];
		// In rows with code 0, the fourth value counts the values that follow it. So {0, 60, 260,
		// 3, 3, 4, 5} has three, and the row length is 4 plus that count.
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 6, 2 },
				{ 0, 58, 300, 1, 4 },
				{ 0, 60, 260, 3, 3, 4, 5 },
				{ 0, 56, 220, 3, 2, 4, 6 }, };
		// Throughout these tables, code 2 rows hold six values, codes 3 and 6 hold two, and code
		// 17 holds four.
		scriptGroup[1] = new short[][] {
		// 第1波
				{ 17, 100, 3, 350 },
				{ 6, 1 },
				{ 0, 60, 150, 3, 2, 4, 6 },
				{ 0, 58, 225, 2, 3, 5 },
				{ 3, 90 },
				{ 0, 58, 325, 1, 6 },
				{ 3, 30 },
				{ 0, 60, 500, 1, 4 }, };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 17, 100, 5, 350 },
				{ 2, 60, 150, 0, 3, 30 },
				{ 3, 90 },
				{ 2, 56, 150, 7, 3, 30 },
				{ 3, 90 }, { 0, 59, 400, 3, 3, 4, 5 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 17, 160, 6, 150 },
				{ 0, 59, 150, 1, 4 },
				{ 3, 40 },
				{ 0, 59, 225, 1, 0 },
				{ 3, 40 },
				{ 0, 59, 300, 1, 6 },
				{ 3, 40 },
				{ 0, 59, 225, 1, 7 },
				{ 3, 40 },
				{ 0, 59, 300, 1, 2 },
				{ 3, 90 },
				{ 0, 60, 400, 3, 3, 4, 5 },
				{ 17, -1, 0, 0 }, };
		return scriptGroup;
	}

	private short[][][] script_4_14() {
		// Five waves here, indices 0 to 4, unlike the four in the other scripts.
		short[][][] scriptGroup = new short[5][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 17, 0, 1, 150 },
				{ 6, 2 },
				{ 2, 56, 300, 2, 5, 60 },
				{ 2, 58, 300, 6, 5, 60 }, };
		scriptGroup[1] = new short[][] {
		// 第1波
				{ 0, 56, 300, 1, 4 },
				{ 0, 56, 225, 2, 3, 5 },
				{ 6, 1 },
				{ 0, 60, 225, 1, 4 },
				{ 0, 60, 150, 1, 4 },
				{ 17, -1, 0, 0 }, };
		// 第2波
		scriptGroup[2] = new short[][] { { 0, 60, 150, 5, 1, 3, 4, 5, 7 } };
		scriptGroup[3] = new short[][] {
		// 第3波
				{ 0, 60, 150, 1, 4 },
				{ 0, 60, 225, 1, 4 },
				{ 3, 40 },
				{ 17, 0, 7, 200 },
				{ 6, 2 },
				{ 0, 56, 300, 3, 3, 4, 5 }, };
		scriptGroup[4] = new short[][] {
		// 第4波
				{ 6, 1 },
				{ 0, 59, 150, 2, 3, 5 },
				{ 3, 40 },
				{ 0, 60, 225, 2, 2, 4 },
				{ 3, 40 },
				{ 6, 2 },
				{ 0, 56, 300, 3, 2, 4, 6 },
				{ 3, 40 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 3, 5 },
				{ 17, -1, 0, 0 }, };
		return scriptGroup;
	}

	private short[][][] script_4_15() {
		// Four waves; keep in step with the assignments below.
		short[][][] scriptGroup = new short[4][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 6, 1 },
				{ 2, 59, 300, 3, 5, 60 },
				{ 2, 59, 300, 4, 5, 60 },
				{ 2, 59, 300, 5, 5, 60 }, };

		scriptGroup[1] = new short[][] {
		// 第1波
				{ 6, 2 },
				{ 0, 56, 300, 3, 2, 4, 6 },
				{ 0, 58, 225, 2, 3, 5 },
				{ 0, 58, 150, 1, 4 },
				{ 3, 40 },
				{ 17, 100, 1, 450 },
				{ 0, 60, 400, 1, 9 },
				{ 3, 40 },
				{ 0, 60, 350, 3, 1, 2, 3 },
				{ 3, 100 },
				{ 6, 1 },
				{ 0, 59, 150, 3, 2, 4, 6 }, };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 0, 59, 150, 3, 2, 4, 6 },
				{ 3, 40 },
				{ 6, 2 },
				{ 0, 58, 300, 2, 2, 6 },
				{ 3, 20 },
				{ 0, 56, 300, 3, 3, 4, 5 },
				{ 3, 60 },
				{ 0, 58, 300, 5, 2, 3, 4, 5, 6 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 17, 100, 1, 450 },
				{ 0, 60, 150, 1, 4 },
				{ 0, 60, 225, 1, 4 },
				{ 0, 58, 300, 3, 3, 4, 5 },
				{ 3, 70 },
				{ 6, 1 },
				{ 0, 59, 150, 3, 0, 2, 4 },
				{ 3, 120 },
				{ 17, -1, 0, 0 },
				{ 6, 1 },
				{ 0, 59, 300, 3, 4, 6, 8 }, };
		return scriptGroup;
	}

	private short[][][] script_4_16() {
		// Four waves; keep in step with the assignments below.
		short[][][] scriptGroup = new short[4][][];
		scriptGroup[0] = new short[][] {
		// 第0波
				{ 17, 200, 4, 150 },
				{ 6, 1 },
				{ 0, 59, 400, 1, 4 },
				{ 3, 20 },
				{ 0, 59, 360, 2, 3, 5 },
				{ 3, 20 },
				{ 0, 59, 320, 2, 2, 6 } };

		scriptGroup[1] = new short[][] {
		// 第1波
				{ 6, 2 },
				{ 2, 56, 300, 1, 5, 40 },
				{ 3, 50 },
				{ 0, 60, 240, 3, 5, 6, 7 },
				{ 0, 60, 200, 1, 4 },
				{ 0, 56, 280, 1, 4 },
				{ 3, 50 },
				{ 6, 1 },
				{ 0, 58, 400, 2, 3, 5 } };

		scriptGroup[2] = new short[][] {
		// 第2波
				{ 6, 0 },
				{ 0, 57, 150, 1, 4 }, };

		scriptGroup[3] = new short[][] {
		// 第3波
				{ 6, 1 },
				{ 0, 59, 150, 3, 2, 4, 6 },
				{ 3, 50 },
				{ 17, 0, 8, 150 },
				{ 6, 0 },
				{ 0, 57, 360, 1, 4 },
				{ 3, 50 },
				{ 6, 0 },
				{ 0, 57, 225, 3, 2, 4, 6 },
				{ 6, 1 },
				{ 0, 58, 300, 2, 3, 5 },
				{ 17, -1, 0, 0 }, };

		return scriptGroup;
	}

	/**
	 * Holds hard-coded tables built by the script_4_NN methods. Each method returns one array per
	 * group, and each group is a list of short rows. Within these tables, rows that share a first
	 * value keep the same layout.
	 */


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


	/**
	 * Each script is a nested short array holding stages, and each stage holds one row per step.
	 * Element 0 of a row selects its kind. Kind 3 and kind 6 rows always have two entries and kind 16
	 * rows always have five. Every value must fit a short, from -32768 to 32767.
	 */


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

	/**
	 * Script data as nested short arrays: each method returns five sections, indexed 0 to 4, and each
	 * row is one entry whose first value picks its kind.
	 */


	private short[][][] script_4_24() {

		// The outer size must match the sections assigned below; an unassigned slot stays null.
		short[][][] arr = new short[5][][];

		// In every row starting with 0, the fourth value counts the values after it: {0, 58, 250,
		// 2, 1, 2} has count 2, then 1 and 2. Keep that count in step when editing the tail.
		arr[0] = new short[][] { // 0
				{ 15, 1, 0, 150, 0, 90, 40, 8, 450, 180, 270, 60 },
				{ 16, 15, 40, 100, 4 },
				{ 6, 2 },
				{ 0, 58, 250, 2, 1, 2 },
				{ 0, 56, 310, 2, 2, 3 },
				{ 0, 56, 370, 1, 3 },
				{ 3, 40 },
				{ 6, 0 },
				{ 0, 57, 200, 3, 2, 4, 6 },
				{ 3, 80 },
				{ 0, 57, 150, 2, 3, 5 }
		};

		arr[1] = new short[][] { // 1
				{ 6, 2 },
				{ 0, 58, 150, 5, 2, 3, 4, 5, 6 },
				{ 3, 30 },
				{ 0, 56, 250, 3, 0, 4, 8 },
				{ 3, 20 },
				{ 0, 60, 300, 4, 1, 3, 5, 7 },
				{ 3, 20 },
				{ 0, 56, 350, 2, 2, 6 },
				{ 3, 40 },
				{ 6, 0 },
				{ 0, 57, 150, 1, 4 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 2, 6 },
		};

		arr[2] = new short[][] { // 2 
				{ 16, 10, 60, 70, 1 },
				{ 6, 2 },
				{ 0, 58, 190, 1, 4 },
				{ 0, 58, 150, 2, 3, 5 },
				{ 3, 50 },
				{ 0, 58, 190, 2, 2, 6 },
				{ 0, 58, 230, 2, 3, 5 },
				{ 3, 50 },
				{ 0, 58, 270, 1, 4 },
				{ 0, 58, 210, 1, 4 },
				{ 3, 50 },
				{ 0, 56, 350, 4, 2, 3, 5, 6 },
				{ 3, 80 },
				{ 6, 0 },
				{ 0, 57, 150, 3, 3, 4, 5 },
				{ 6, 1 },
				{ 0, 58, 150, 2, 0, 8 },
		};

		arr[3] = new short[][] { // 3
				{ 6, 2 },
				{ 0, 58, 250, 5, 2, 3, 4, 5, 6 },
				{ 3, 20 },
				{ 0, 56, 300, 3, 2, 4, 6 },
				{ 3, 40 },
				{ 6, 0 },
				{ 0, 57, 200, 2, 1, 7 },
				{ 3, 60 },
				{ 0, 57, 200, 2, 3, 5 },
				{ 3, 60 },
				{ 6, 1 },
				{ 0, 58, 150, 3, 1, 2, 3 },
		};

		arr[4] = new short[][] { // 4
				{ 6, 1 },
				{ 0, 59, 150, 4, 4, 5, 6, 7 },
				{ 3, 60 },
				{ 6, 2 },
				{ 0, 58, 250, 3, 0, 4, 8 },
				{ 0, 58, 300, 4, 1, 3, 5, 7 },
				{ 0, 58, 350, 2, 2, 6 },
				{ 3, 200 },
				{ 6, 0 },
				{ 0, 57, 220, 3, 2, 4, 6 },
				{ 3, 80 },
				{ 6, 2 },
				{ 0, 58, 450, 1, 4 },
				{ 0, 56, 450, 4, 2, 3, 5, 6 },
				{ 3, 90 },
				{ 15, -1 },
		};

		return arr;

	}

	/**
	 * Uses the same layout and count rule as script_4_24.
	 */
	private short[][][] script_4_25() {

		short[][][] arr = new short[5][][];

		arr[0] = new short[][] { // 0
				{ 18, 6, 40, 30, 20, 5, 5, 56, 10, 58, 10, 60, 10 },
				{ 6, 2 },
				{ 2, 56, 200, 1, 5, 60 },
				{ 3, 180 },
				{ 2, 58, 200, 4, 3, 60 },
				{ 3, 180 },
				{ 2, 56, 200, 7, 5, 60 }
		};

		arr[1] = new short[][] { // 1
				{ 17, 200, 2, 450 },
				{ 6, 0 },
				{ 0, 57, 350, 1, 4 },
				{ 0, 60, 290, 3, 3, 4, 5 },
				{ 0, 56, 230, 5, 2, 3, 4, 5, 6 },
				{ 3, 60 },
				{ 6, 2 },
				{ 0, 58, 420, 5, 2, 3, 4, 5, 6 },
				{ 3, 90 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 2, 6 },
		};

		arr[2] = new short[][] { // 2
				{ 6, 2 },
				{ 0, 58, 350, 3, 0, 4, 8 },
				{ 3, 60 },
				{ 0, 60, 190, 1, 4 },
				{ 0, 60, 150, 2, 3, 5 },
				{ 0, 60, 190, 2, 2, 6 },
				{ 0, 60, 230, 2, 3, 5 },
				{ 0, 60, 270, 1, 4 },
				{ 0, 60, 210, 1, 4 },
		};

		// The row starting with 18 later in this section repeats section 0's, except 50 in place
		// of 40.
		arr[3] = new short[][] { // 3
				{ 17, 300, 7, 150 },
				{ 0, 58, 350, 3, 3, 4, 5 },
				{ 3, 40 },
				{ 0, 56, 300, 5, 2, 3, 4, 5, 6 },
				{ 3, 60 },
				{ 18, 6, 50, 30, 20, 5, 5, 56, 10, 58, 10, 60, 10 },
				{ 6, 0 },
				{ 0, 57, 200, 2, 3, 5 },
				{ 3, 60 },
				{ 6, 2 },
				{ 0, 56, 300, 5, 2, 3, 4, 5, 6 },
				{ 3, 60 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 1, 2 },
		};

		arr[4] = new short[][] { // 4
				{ 6, 0 },
				{ 0, 57, 350, 1, 4 },
				{ 0, 56, 290, 3, 3, 4, 5 },
				{ 0, 60, 230, 5, 2, 3, 4, 5, 6 },
				{ 3, 120 },
				{ 6, 2 },
				{ 0, 58, 420, 3, 3, 4, 5 },
				{ 3, 180 },
				{ 6, 1 },
				{ 0, 59, 150, 2, 4, 7 },
				{ 6, 2 },
				{ 0, 60, 220, 5, 2, 3, 4, 5, 6 },
		};

		return arr;

	}


	/**
	 * Builds wave scripts as nested short arrays: five blocks of rows per script, each row a leading
	 * code followed by its operands. Every element not set explicitly stays 0 by Java array defaults,
	 * and the data relies on that.
	 */


    /**
     * Returns five blocks of rows, indexed 0 to 4. Each call allocates every array anew, so a
     * caller may change the result without changing what the next call returns.
     */
    private short[][][] script_4_26() {
        short[][][] wave = new short[5][][];
        // The bound 5 must equal the length of wave and the highest case label plus one. A value
        // with no case leaves its slot null, and a case label with no loop value is never run.
        for (int whale = 0; whale < 5; whale++) {
            short[][] stage;
            short[] part;
            // Each case sizes its stage to exactly the number of rows it writes. Rows must fill
            // indices 0 to length minus 1 with no gap, or null entries remain for whatever walks
            // the block.
            switch (whale) {
                case 0:
                    // Rows whose index 0 is left unset start with code 0. For those rows, index 3
                    // is a count and the row length is always 4 plus that count, so the count
                    // values start at index 4.
                    stage = new short[10][];
                    // A four-element row starting with 17 whose index 1 stays 0. The same code
                    // also appears with index 1 set to -1, 200 or 300.
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 450;
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    // Length 6 because part[3] is 2: 4 + 2 = 6, holding 1 and 2 at indices 4 and
                    // 5. Changing the count without resizing either drops values or throws
                    // ArrayIndexOutOfBoundsException.
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 2;
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 310;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 3;
                    stage[3] = part;
                    // Rows starting with 3 are always two elements long. The second value varies
                    // from 20 to 180 across these scripts.
                    part = new short[]{3, 40};
                    stage[4] = part;
                    // Length 2 with index 1 left at 0, so this row reads {6, 0}. It has the same
                    // shape as the {6, 1} and {6, 2} rows.
                    part = new short[2];
                    part[0] = 6;
                    stage[5] = part;
                    part = new short[7];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[6] = part;
                    part = new short[]{3, 80};
                    stage[7] = part;
                    part = new short[]{6, 1};
                    stage[8] = part;
                    part = new short[5];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[9] = part;
                    wave[whale] = stage;
                    break;
                case 1:
                    stage = new short[12][];
                    // Rows starting with 18 are always 13 elements long. Indices 7 to 12 hold
                    // three pairs, and only the opcode-0-style count rule does not apply to them.
                    part = new short[]{18, 3, 80, 30, 20, 5, 5, 56, 10, 58, 10, 60, 10};
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 3;
                    part[5] = 4;
                    part[6] = 5;
                    stage[2] = part;
                    part = new short[]{3, 60};
                    stage[3] = part;
                    // Count 5 means length 4 + 5 = 9, with the values 2, 3, 4, 5, 6 at indices 4
                    // to 8.
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[4] = part;
                    part = new short[]{3, 60};
                    stage[5] = part;
                    // The 17 row here sets only index 1, to -1. Indices 2 and 3 stay 0, unlike the
                    // 17 rows that fill index 3.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 120};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 4;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 2:
                    stage = new short[11][];
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[0] = part;
                    part = new short[]{3, 80};
                    stage[1] = part;
                    part = new short[]{6, 2};
                    stage[2] = part;
                    // Count 3 gives length 7, but index 4 is left at its default. The three
                    // counted values therefore read 0, 4, 8, not three nonzero entries.
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 3;
                    part[5] = 4;
                    part[6] = 8;
                    stage[3] = part;
                    part = new short[8];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 4;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 7;
                    stage[4] = part;
                    part = new short[6];
                    part[1] = 60;
                    part[2] = 350;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[5] = part;
                    part = new short[]{3, 40};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 220;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[8] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[9] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 4;
                    stage[10] = part;
                    wave[whale] = stage;
                    break;
                case 3:
                    stage = new short[12][];
                    part = new short[]{18, 5, 40, 30, 20, 5, 5, 56, 10, 59, 10, 60, 10};
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    // This row starts with 2 and leaves index 3 at 0 while still being six long.
                    // It does not follow the 4-plus-count rule of code-0 rows, so it must not be
                    // resized by that rule.
                    part = new short[6];
                    part[0] = 2;
                    part[1] = 56;
                    part[2] = 200;
                    part[4] = 5;
                    part[5] = 60;
                    stage[2] = part;
                    part = new short[]{3, 30};
                    stage[3] = part;
                    // Second row starting with 2, again of length 6. Here index 3 is 1, which
                    // again shows that the length of these rows is not tied to index 3.
                    part = new short[]{2, 56, 200, 1, 5, 60};
                    stage[4] = part;
                    part = new short[]{3, 60};
                    stage[5] = part;
                    part = new short[]{6, 1};
                    stage[6] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 7;
                    stage[7] = part;
                    part = new short[]{3, 60};
                    stage[8] = part;
                    part = new short[]{6, 2};
                    stage[9] = part;
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[10] = part;
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 4:
                    stage = new short[12][];
                    // Inline form of a 17 row with all four fields set. It matches the shape of
                    // the rows built element by element with index 1 left at 0.
                    part = new short[]{17, 200, 2, 450};
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 40};
                    stage[2] = part;
                    part = new short[9];
                    part[1] = 56;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[3] = part;
                    part = new short[]{3, 40};
                    stage[4] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[5] = part;
                    part = new short[]{3, 60};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 100};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 7;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
            }
        }
        // Every slot 0 to 4 is filled by the loop, so no block is null when this returns.
        return wave;
    }


    /**
     * Same row layout as script_4_26: five blocks, rows keyed by their first element, and unset
     * elements 0.
     */
    private short[][][] script_4_27() {
        short[][][] wave = new short[5][][];
        for (int whale = 0; whale < 5; whale++) {
            short[][] stage;
            short[] part;
            switch (whale) {
                case 0:
                    // Eleven rows, written at indices 0 to 10.
                    stage = new short[11][];
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 7;
                    part[3] = 150;
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    part = new short[7];
                    part[1] = 56;
                    part[2] = 250;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 310;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[3] = part;
                    part = new short[]{3, 100};
                    stage[4] = part;
                    // A 13-element row starting with 18 can sit in the middle of a block, not only
                    // at index 0.
                    part = new short[]{18, 8, 70, 30, 20, 10, 10, 56, 10, 59, 10, 60, 10};
                    stage[5] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[6] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[7] = part;
                    part = new short[]{3, 100};
                    stage[8] = part;
                    part = new short[]{6, 1};
                    stage[9] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[10] = part;
                    wave[whale] = stage;
                    break;
                case 1:
                    // The longest block, with 28 rows. The last index written is 27, so adding or
                    // removing a row here means changing this size too.
                    stage = new short[28][];
                    part = new short[]{6, 2};
                    stage[0] = part;
                    part = new short[5];
                    part[1] = 56;
                    part[2] = 400;
                    part[3] = 1;
                    part[4] = 4;
                    stage[1] = part;
                    part = new short[]{3, 20};
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 325;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[3] = part;
                    part = new short[]{3, 20};
                    stage[4] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[5] = part;
                    // This 17 row has index 1 set to -1 and indices 2 and 3 at 0, matching the one
                    // in script_4_26.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[6] = part;
                    part = new short[]{3, 120};
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 300;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[9] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 1;
                    part[4] = 4;
                    stage[10] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[11] = part;
                    part = new short[]{3, 180};
                    stage[12] = part;
                    part = new short[]{6, 1};
                    stage[13] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[14] = part;
                    part = new short[]{3, 180};
                    stage[15] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[16] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 250;
                    part[3] = 1;
                    part[4] = 7;
                    stage[17] = part;
                    part = new short[]{3, 100};
                    stage[18] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[19] = part;
                    part = new short[]{3, 30};
                    stage[20] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 350;
                    part[3] = 1;
                    part[4] = 7;
                    stage[21] = part;
                    part = new short[]{3, 80};
                    stage[22] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 7;
                    stage[23] = part;
                    part = new short[]{3, 100};
                    stage[24] = part;
                    part = new short[]{6, 2};
                    stage[25] = part;
                    // Count 1 gives length 5, with the single value 1 at index 4.
                    part = new short[5];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 1;
                    part[4] = 1;
                    stage[26] = part;
                    part = new short[5];
                    part[1] = 60;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 1;
                    stage[27] = part;
                    wave[whale] = stage;
                    break;
                case 2:
                    stage = new short[12][];
                    part = new short[]{17, 300, 6, 450};
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 80};
                    stage[2] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 300;
                    part[3] = 3;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    stage[3] = part;
                    part = new short[]{3, 80};
                    stage[4] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[5] = part;
                    part = new short[]{3, 150};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 80};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[5];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 3:
                    stage = new short[16][];
                    // Thirteen elements like the other rows starting with 18. Only index 2 differs
                    // from the one in script_4_26, which has 40 there.
                    part = new short[]{18, 5, 80, 30, 20, 5, 5, 56, 10, 59, 10, 60, 10};
                    stage[0] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[1] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 420;
                    part[3] = 1;
                    part[4] = 4;
                    stage[2] = part;
                    part = new short[7];
                    part[1] = 56;
                    part[2] = 360;
                    part[3] = 3;
                    part[4] = 3;
                    part[5] = 4;
                    part[6] = 5;
                    stage[3] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[4] = part;
                    part = new short[]{3, 180};
                    stage[5] = part;
                    part = new short[]{17, 200, 6, 450};
                    stage[6] = part;
                    part = new short[]{6, 2};
                    stage[7] = part;
                    // Count 3 gives length 7 with index 4 left unset. The counted values read 0,
                    // 4, 8, as in script_4_26.
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 150;
                    part[3] = 3;
                    part[5] = 4;
                    part[6] = 8;
                    stage[8] = part;
                    part = new short[8];
                    part[1] = 60;
                    part[2] = 200;
                    part[3] = 4;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 7;
                    stage[9] = part;
                    part = new short[6];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[10] = part;
                    part = new short[]{3, 150};
                    stage[11] = part;
                    part = new short[]{6, 1};
                    stage[12] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 4;
                    stage[13] = part;
                    part = new short[]{6, 2};
                    stage[14] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 7;
                    stage[15] = part;
                    wave[whale] = stage;
                    break;
                case 4:
                    // Fifteen rows, at indices 0 to 14.
                    stage = new short[15][];
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 150;
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 80};
                    stage[2] = part;
                    part = new short[8];
                    part[1] = 56;
                    part[2] = 300;
                    part[3] = 4;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 6;
                    stage[3] = part;
                    part = new short[]{3, 80};
                    stage[4] = part;
                    // This block repeats an identical 17 row at indices 0 and 5. They are separate
                    // array instances, so changing one does not affect the other.
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 150;
                    stage[5] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[6] = part;
                    part = new short[]{3, 100};
                    stage[7] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[8] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 4;
                    stage[9] = part;
                    part = new short[]{3, 100};
                    stage[10] = part;
                    part = new short[]{6, 1};
                    stage[11] = part;
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[12] = part;
                    part = new short[]{3, 60};
                    stage[13] = part;
                    // The block ends with a 17 row rather than a code-0 row. Its index 1 is -1 and
                    // the rest stay 0.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[14] = part;
                    wave[whale] = stage;
                    break;
            }
        }
        return wave;
    }


	/**
	 * Holds script tables as nested short arrays. Each method returns blocks, each block is a list of
	 * rows, and a row's first value fixes its length. Rows starting with 3 or 6 have two values, with
	 * 2 six values, with 17 four values and with 18 thirteen values.
	 */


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

	/**
	 * Holds stage data as nested short arrays.
	 */


	/**
	 * The outer index is the stage, 0 to 5. Each stage is an ordered list of rows of differing
	 * length, so readers must check each row's length before indexing into it.
	 */
	private short[][][] script_4_30() {
		// A new array is built on every call, so a caller may modify the result without changing
		// later calls. In rows starting with 0, the fourth value counts the values after it: {0,
		// 60, 200, 5, 2, 3, 4, 5, 6} has 5, then five values.
		return new short[][][]{

		//stage0
		  {{17, 500, 7, 250},
		   {6, 2},
		   {0, 60, 150, 1, 1},
		   {0, 60, 220, 1, 1},
		   {0, 60, 290, 1, 1},
		   {0, 60, 360, 1, 1},
		   {0, 60, 430, 1, 1},
		   {3, 200},
		   {18, 8, 40, 20, 20, 5, 5, 56, 10, 59, 10, 60, 10},
		   {0, 58, 150, 1, 7},
		   {0, 58, 220, 1, 7},
		   {0, 58, 290, 1, 7},
		   {0, 58, 360, 1, 7},
		   {0, 58, 430, 1, 7},
		   {3, 200},
		   {6, 1},
		   {0, 59, 150, 3, 2, 4, 6},
		   {6, 0},
		   {0, 57, 280, 1, 4}},
		   
		//stage1
		   {{17, 300, 7, 250},
		   {6, 2},
		   {0, 60, 150, 1, 4},
		   {0, 60, 200, 5, 2, 3, 4, 5, 6},
		   {0, 60, 250, 3, 2, 4, 6},
		   {0, 60, 300, 5, 2, 3, 4, 5, 6},
		   {0, 60, 350, 1, 4},
		   {0, 60, 400, 1, 4},
		   {3, 80},
		   {6, 0},
		   {0, 57, 150, 2, 3, 5}},
		   		   
		//stage2	   
		   {{6, 2},
		   {0, 58, 350, 3, 3, 4, 5},
		   {3, 120},
		   {0, 56, 300, 3, 3, 4, 5},
		   {3, 120},
		   {0, 60, 250, 5, 2, 3, 4, 5, 6},
		   {3, 160},
		   {18, 8, 60, 20, 20, 5, 5, 56, 10, 59, 10, 60, 10},
		   {6, 0},
		   {0, 57, 200, 2, 3, 5},
		   {3, 120},
		   {6, 1},
		   {0, 59, 150, 3, 2, 3, 4}},
		   
		//stage3	   
		   {{17, 0, 4, 150},
		   {6, 2},
		   {0, 58, 350, 5, 2, 3, 4, 5, 6},
		   {3, 120},
		   {0, 56, 300, 3, 3, 4, 5},
		   {3, 120},
		   {0, 60, 250, 5, 2, 3, 4, 5, 6},
		   {3, 160},
		   {6, 0},
		   {0, 57, 200, 3, 2, 4, 6},
		   {3, 120},
		   {6, 1},
		   {0, 59, 150, 2, 1, 2}},
		   
		//stage4		   
		   {{6, 2},
		   {0, 60, 290, 1, 4},
		   {0, 60, 250, 2, 3, 5},
		   {0, 60, 290, 2, 2, 6},
		   {0, 60, 330, 2, 3, 5},
		   {0, 60, 370, 1, 4},
		   {0, 60, 310, 1, 4},
		   {3, 160},
		   {0, 58, 190, 2, 1, 2},
		   {17, 400, 1, 450},
		   {3, 50},
		   {0, 58, 250, 2, 6, 7},
		   {3, 50},
		   {0, 56, 180, 2, 5, 3},
		   {3, 50},
		   {0, 56, 270, 3, 1, 4, 7},
		   {3, 140},
		   {6, 0},
		   {0, 57, 150, 2, 0, 8},
		   {6, 2},
		   {0, 60, 200, 4, 1, 3, 5, 7},
		   {0, 58, 250, 2, 2, 6},
		   {3, 140},
		   {6, 1},
		   {0, 59, 150, 3, 1, 3, 5}},
		   
		//stage5	   
		   {{17, 0, 1, 450},
		   {6, 2},
		   {18, 3, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10},
		   {0, 58, 400, 1, 4},
		   {0, 58, 360, 3, 3, 4, 5},
		   {0, 58, 320, 5, 2, 3, 4, 5, 6},
		   {3, 160},
		   {17, -1, 0, 0},
		   {6, 0},
		   {0, 57, 300, 1, 4},
		   {0, 56, 150, 5, 2, 3, 4, 5, 6},
		   {3, 140},
		   {6, 2},
		   {2, 60, 200, 1, 5, 60},
		   {2, 56, 200, 7, 5, 60},
		   {3, 140},
		   {6, 1},
		   {0, 59, 150, 4, 2, 3, 5, 6}}
		    
		};
	}


	/**
	 * Builds a new table on every call, so a caller can change its rows without affecting later
	 * calls. The table has six sections, and each section is a list of rows.
	 */
	private short[][][] script_4_31(){
		short[][][] script = new short[6][][];
		// In every row that starts with 0, the fourth value equals the number of values after it.
		// For example, { 0, 56, 225, 2, 1, 3 } is followed by two values, 1 and 3. Keep that count
		// in step when adding or removing values.
		script[0] = new short[][] {
				new short[] { 17, 500, 4, 150 },
				new short[] { 6, 2 },
				new short[] { 0, 56, 225, 2, 1, 3 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 1, 2 },
				new short[] { 6, 2 },
				new short[] { 0, 56, 375, 2, 1, 3 },
				new short[] { 18, 5, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 3, 160 },
				new short[] { 0, 60, 225, 2, 5, 7 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 1, 6 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 375, 2, 5, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 58, 450, 3, 3, 4, 5 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 150, 3, 2, 4, 6 }
			};
		script[1] = new short[][] {
				new short[] { 6, 2 },
				new short[] { 0, 58, 400, 1, 4 },
				new short[] { 0, 58, 325, 2, 3, 5 },
				new short[] { 0, 58, 250, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 18, 5, 80, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 0, 56, 350, 1, 4 },
				new short[] { 0, 56, 275, 2, 3, 5 },
				new short[] { 0, 56, 200, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 17, 0, 7, 450 },
				new short[] { 0, 60, 300, 1, 4 },
				new short[] { 0, 60, 225, 2, 3, 5 },
				new short[] { 0, 60, 150, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 400, 1, 4 },
				new short[] { 0, 59, 325, 2, 3, 5 },
				new short[] { 0, 59, 250, 2, 2, 6 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 300, 2, 3, 5 }
			};
		// Rows that start with 2 always hold six values, and rows that start with 18 hold
		// thirteen. Keep those lengths when editing.
		script[2] = new short[][] {
				new short[] { 6, 2 },
				new short[] { 2, 58, 200, 1, 5, 60 },
				new short[] { 6, 0 },
				new short[] { 2, 57, 200, 3, 5, 80 },
				new short[] { 3, 160 },
				new short[] { 17, -1, 0, 0 },
				new short[] { 6, 2 },
				new short[] { 2, 60, 200, 5, 5, 60 },
				new short[] { 2, 56, 200, 7, 5, 60 },
				new short[] { 3, 180 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 5, 6, 7 }
			};
		script[3] = new short[][] {
				new short[] { 18, 5, 60, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 6, 2 },
				new short[] { 0, 58, 350, 7, 1, 2, 3, 4, 5, 6, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 56, 300, 4, 1, 3, 5, 7 },
				new short[] { 3, 160 },
				new short[] { 0, 60, 250, 7, 1, 2, 3, 4, 5, 6, 7 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 200, 3, 2, 4, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 5, 6, 7 }
			};
		script[4] = new short[][] {
				new short[] { 17, 500, 4, 450 },
				new short[] { 6, 1 },
				new short[] { 2, 59, 200, 3, 5, 60 },
				new short[] { 2, 59, 200, 4, 5, 60 },
				new short[] { 2, 59, 200, 5, 5, 60 },
				new short[] { 3, 160 },
				new short[] { 18, 5, 60, 20, 20, 10, 10, 56, 10, 59, 10, 60, 10 },
				new short[] { 6, 0 },
				new short[] { 0, 58, 190, 2, 1, 2 },
				new short[] { 3, 40 },
				new short[] { 0, 58, 250, 2, 6, 7 },
				new short[] { 3, 40 },
				new short[] { 0, 56, 180, 2, 5, 3 },
				new short[] { 3, 50 },
				new short[] { 0, 56, 270, 3, 1, 4, 7 },
				new short[] { 3, 160 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 150, 3, 0, 4, 8 },
				new short[] { 6, 2 },
				new short[] { 0, 60, 200, 4, 1, 3, 5, 7 },
				new short[] { 0, 56, 250, 2, 2, 6 },
				new short[] { 3, 160 },
				new short[] { 6, 1 },
				new short[] { 0, 59, 150, 3, 1, 2, 3 },
				new short[] { 3, 120 },
				new short[] { 6, 0 },
				new short[] { 0, 57, 200, 2, 2, 4 }
			};
		script[5] = new short[][] {
				new short[] { 6, 1 },
				new short[] { 0, 47, 150, 1, 4 }
			};
		return script;
	}
	
	/**
	 * Like script_4_31, this also builds a new table on each call. Here there are two sections of
	 * one row each.
	 */
	private short[][][] script_4_32(){
		short[][][] script = new short[2][][];
		script[0] = new short[][] {
				new short[] { 0, 61, 150, 1, 4 }
			};
		script[1] = new short[][] {
				new short[] { 12, 7, 47 }
			};
		return script;
	}
	
}
