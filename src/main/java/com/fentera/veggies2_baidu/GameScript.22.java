package com.fentera.veggies2_baidu;

public class GameScript {

	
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
	
}
