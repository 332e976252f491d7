/*
 * Holds the shared UI bitmaps as static fields so that screens such as the pause overlay can
 * borrow them without loading their own copies. addimgae loads the whole set once, guarded by
 * bitmap_kuang being null, and Releaseimgae deletes each bitmap and nulls its field, which lets a
 * later addimgae load them again. Paintkuang draws a box of any height from the three kuang
 * pieces.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.socoGameEngine.GameImage;

/**
 * 此类定义了文件中的所有图片。
 * 此类设计到游戏过程中的大量图片资源。
 *
 */
public class GameSImage {
	public static Bitmap[]bitmap_kuang;//绘制文本说明框的边框。
	public static Bitmap bitmap_kuang3x3;
	
	public static Bitmap bitmap_yes,bitmap_no;
	
	public static Bitmap bitmap_GameUI1;
	/*
	 * 暂停界面。
	 */
	public static Bitmap bitmap_quan,bitmap_button;
	public static Bitmap bitmap_icon_x,bitmap_icon_music3,bitmap_icon_music;
	
	public static 	Bitmap bitmap_loading;
		
	
	/**
	 * 此方法绘制文字说明框。
	 * @param canvas
	 * 画板
	 * @param x
	 * 坐标
	 * @param y
	 * 坐标
	 * @param w_zoom
	 * 宽度缩放
	 * @param h
	 * 高
	 */
	public static void Paintkuang(Canvas canvas, int x, int y, float w_zoom, int h) {
		// Draws the top piece, the middle piece stretched to fill the gap, then the bottom piece;
		// for h 100 with 20-pixel top and bottom pieces the middle is scaled to 60 pixels.
		int tempY=y;
		int tempH= h-bitmap_kuang[0].getHeight()-bitmap_kuang[2].getHeight();
		Library2.drawImage(canvas, bitmap_kuang[0], x, tempY, w_zoom, 1, 255, 0, 0, 0);
		tempY+=bitmap_kuang[0].getHeight();
		// When h is no larger than the two end pieces, the middle is skipped and the bottom
		// follows straight after the top, so the box is taller than h.
		if(tempH>0){
		Library2.drawImage(canvas, bitmap_kuang[1], x, tempY, w_zoom, (float)tempH/bitmap_kuang[1].getHeight(), 255, 0, 0, 0);tempY+=tempH;
		}
		Library2.drawImage(canvas, bitmap_kuang[2], x, tempY, w_zoom, 1, 255, 0, 0, 0);
	}
	
	
	/**
	 * 读入图片
	 */
	public static void addimgae(){
		if(bitmap_kuang==null){
			bitmap_kuang=new Bitmap[3];
			for (int i = 0; i < bitmap_kuang.length; i++) {
				bitmap_kuang[i]=GameImage.getImage("GameUI/k"+(i+1));
			}
			bitmap_kuang3x3=GameImage.getImage("3x3");
			
			bitmap_yes=GameImage.getImage("yes");
			bitmap_no=GameImage.getImage("no");
			
			bitmap_GameUI1=GameImage.getImage("GameUI/GameUI1");
			
			
			bitmap_quan=GameImage.getImage("GameAniu/quan");
			bitmap_button=GameImage.getImage("GameAniu/button");
			bitmap_icon_x=GameImage.getImage("GameAniu/icon_x");
			bitmap_icon_music3=GameImage.getImage("GameAniu/icon_music3");
			bitmap_icon_music=GameImage.getImage("GameAniu/icon_music");
			
			bitmap_loading=GameImage.getImage("language/"+GameSetting.Language+"/loading");
			// The plus-sign strip is cut into two frames side by side.
			bitmap_jiabaoshi=GameImage.getAutoSizecutBitmap("GameAniu/jiahao", 2, 1, (byte)0);
			
			
		}
	}
	
	/**
	 * 释放图片资源
	 */
	public static void Releaseimgae(){
		// Needs addimgae to have run first, since the loop reads the length of bitmap_kuang.
		for (int i = 0; i < bitmap_kuang.length; i++) {
			GameImage.delImage(bitmap_kuang[i]);
		}
		bitmap_kuang=null;
		
		GameImage.delImage(bitmap_yes);bitmap_yes=null;
		GameImage.delImage(bitmap_no);bitmap_no=null;
		GameImage.delImage(bitmap_kuang3x3);bitmap_kuang3x3=null;
		GameImage.delImage(bitmap_GameUI1);bitmap_GameUI1=null;
		
		
		GameImage.delImage(bitmap_quan);bitmap_quan=null;
		GameImage.delImage(bitmap_button);bitmap_button=null;
		GameImage.delImage(bitmap_icon_x);bitmap_icon_x=null;
		GameImage.delImage(bitmap_icon_music3);bitmap_icon_music3=null;
		GameImage.delImage(bitmap_icon_music);bitmap_icon_music=null;
		
		GameImage.delImage(bitmap_loading);
		bitmap_loading=null;

		
		GameImage.delImageArray(bitmap_jiabaoshi);bitmap_jiabaoshi=null;
	}
	public static Bitmap[]bitmap_jiabaoshi;
	
	
	
}
