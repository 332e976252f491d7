package com.fentera.veggies2_baidu;

/**
 * 游戏参数设置类。
 */
public class GameSetting {
	/*
	 * 语言。
	 */
	public static String Language="zh";
	/**
	 * 游戏宽度
	 */
	public static int GameScreenWidth=0;
	/**
	 * 游戏高度
	 */
	public static int GameScreenHeight=0;
}
