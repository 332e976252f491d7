package com.fentera.veggies2_baidu;

/**
 * Level scripts as nested short arrays. Each method returns groups, and each group is a list of
 * rows kept in order. Every call builds new arrays, so a caller may change the result without
 * affecting later calls. All values must fit in the short range.
 */
public class GameScript {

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

}
