/*
 * Item ids plus two lookups keyed by them. getjiaqian returns an amount per kind and tier, scaled
 * by 0.8 for VIP players. getItemAp returns a per-item amount, some of them multiples of
 * GameConfig.Onetime.
 */
package com.fentera.veggies2_baidu;

import com.socoGameEngine.GameConfig;

public class GameItem {
	public static final int Item00 = 0;
	public static final int Item01 = 1;
	public static final int Item02 = 2;
	public static final int Item03 = 3;
	public static final int Item04 = 4;
	public static final int Item05 = 5;
	public static final int Item06 = 6;
	public static final int Item07 = 7;
	public static final int Item08 = 8;
	public static final int Item09 = 9;
	public static final int Item10 = 10;
	public static final int Item11 = 11;
	public static final int Item11_1 = 111;
	public static final int Item12 = 12;
	public static final int Item12_1 = 121;
	public static final int jinbi=10000;
	public static final int baoshi=10001;
	public static final int lianou=10002;
	/**
	 * Seven ascending values ending at 100, one for each entry of Itemplay.
	 */
	public static final int[] Itemplaygailv={20, 25, 35, 50, 65, 80, 100};
	public static final int[] Itemplay = {Item00,
		Item01,
		Item02,
		Item03,
		Item04,
		Item05,
		Item06,
		};
	public static int getjiaqian(int kind,int mun){int money = 0;
		// The int cast truncates toward zero, so VIP turns 3200 into 2560 and -3 into -2 (from
		// -2.4); Item07 ignores VIP.
		float jiasu = GameData.isvip?0.8f:1;
		switch(kind){
		case Item00: money = (int) (3200*jiasu);break;
		case Item01: money= (int) (-10*jiasu);break;
		case Item02: money = (int) (-5*jiasu);break;
		case Item03: money = (int) (2500*jiasu);break;
		case Item04: money = (int) (3600*jiasu);break;
		case Item05: money = (int) (-5*jiasu);break;
		case Item06: money = (int) (-3*jiasu);break;
		case Item07: money = -2;break;
		case Item08: money = 0;break;
		case Item09: money = 0;break;
		case Item10: money = 0;break;
		// mun picks tier 0, 1 or 2; any other mun, like any kind not listed, returns 0.
		case Item11:
			if(mun==0) money= (int) (-30*jiasu);
			else if(mun==1) money = (int) (-88*jiasu);
			else if(mun==2) money = (int) (-128*jiasu);
			break;
		case Item12:
			if(mun==0) money = (int) (-30*jiasu);
			else if(mun==1) money = (int) (-50*jiasu);
			else if(mun==2) money = (int) (-100*jiasu);
			break;
		}
		return money;
	}
	public static int getItemAp(int item) {
		int up = 0;
		// Item01 and any item not listed return 0.
		switch(item){
		case Item00:up = -50;break;
		case Item02:up = -100;break;
		case Item03:up= 6*GameConfig.Onetime;break;
		case Item04:up = 10*GameConfig.Onetime;break;
		case Item05:up= 5*GameConfig.Onetime;break;
		case Item06:up = -1000;break;
		}
		return up;
	}
}
