package com.fentera.veggies2_baidu;

// Private helper methods that each build and return one script table as a nested short array:
// the first element holds the sequence of commands, the second the loop entry.
public class GameScript {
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
}
