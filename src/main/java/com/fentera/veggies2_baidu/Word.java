/*
 * Data only: coordinates, start point, state, and speed seeded from initspeed.
 */
package com.fentera.veggies2_baidu;

class Word 
{
	int x,y,initx,inity;
	int initspeed = -10;
	int speed = initspeed;
	int state = 0;	
}
