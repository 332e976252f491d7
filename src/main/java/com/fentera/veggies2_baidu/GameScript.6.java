package com.fentera.veggies2_baidu;

public class GameScript {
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
	
}
