/*
 * Per-ray data for chengjiuRun's rotating light wedges: center, diameter w, angle.
 */
package com.fentera.veggies2_baidu;

class ShinEffect 
{
	 int x, y,r,w,h,angle;
	 int i_color;
	 byte B_exist=0;		
}
