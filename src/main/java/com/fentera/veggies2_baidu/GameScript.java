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
     public short[] ScriptTime;
	public short[][][] ScriptSurvivalData ;
	
	// 纸飞机数据，每行九个值
	public static short[][] ZHIFEIJIData={		
	{ -1,(short) 0,1,150,315,359,-1,300,400},
	{1,(short) -30,2,0,270,310,-1,150,300,},
	{4,(short) -30,4,0,255,285,0,300,350,},
	{7,(short) -30,2,0,230,270,1,150,300,},
	{9,(short) 0,1,150,181,225,1,300,400,},};
}
