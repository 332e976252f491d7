/*
 * Runs the help screen as an engine module. initialize loads the images and seeds the clouds, and
 * run moves the clouds and spawns new ones each tick. paint draws the sky, clouds, ground strip,
 * paged help images and back button. The pages scroll sideways through a Tuodong object that gets
 * touch x positions and is stepped once per paint. Release frees what initialize loaded, so it
 * must run after initialize, while the arrays are non-null.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GameHelp extends com.socoGameEngine.Module {
	/**
	 * bitmap_bg holds the ground picture, the cloud picture and the back button, in that order;
	 * each bitmap_help2 image is drawn directly under the bitmap_help image at the same index.
	 */
	Bitmap[] bitmap_bg,bitmap_help,bitmap_help2;
	public Bitmap bitmap_blue_end;
	Tuodong tuodong;
	/**
	 * yuntime is the cloud spawn threshold: the higher it is, the less often run adds a cloud.
	 */
	float yun[][];short yuntime;
	boolean anjian_back = false;
	@Override
	public void Release() {
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end=null;
		for(int i=0;i<bitmap_help.length;i++){
			GameImage.delImage(bitmap_help[i]);
		}
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
		}
		for(int i=0;i<bitmap_help2.length;i++){
			GameImage.delImage(bitmap_help2[i]);
		}
		bitmap_bg=null;
		bitmap_help=null;
		bitmap_help2=null;
	}

	@Override
	public boolean initialize() {
		bitmap_bg = new Bitmap[3];
		bitmap_bg[0] = GameImage.getImage("menu/bg1_0");
		bitmap_bg[1] = GameImage.getImage("menu/bg3_0");
		bitmap_bg[2] = GameImage.getImage("GameAniu/button_back");
		bitmap_blue_end = GameImage.getImage("shop/blue_end");
		tuodong = new Tuodong();
		bitmap_help = new Bitmap[5];
		bitmap_help2 = new Bitmap[5];
		int[] tempx= new int[bitmap_help.length];
		for(int i=0;i<bitmap_help.length;i++){
			bitmap_help[i]=GameImage.getImage("language/t"+(i+2));
			bitmap_help2[i]=GameImage.getImage("language/w"+(i+2));
			tempx[i]=bitmap_help[i].getWidth();
		}
		tuodong.init(30, tempx);
		
		anjian_back=false;
		// each cloud: [0]=scale (0 = unused slot), [1]=x, [2]=y, [3]=x speed
		yun = new float[10][4];
		for (int i = 0; i < 4; i++) {
			addyun(true);
		}
		yuntime=40;
		return false;
	}

	@Override
	public void initwordpic() {}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {return false;}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {boolean flag=false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameMedia.playSound(R.raw.yx001, 0);
			GameManager.ChangeModule(null);
			flag=true;
		}
		return flag;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y= (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Drags start only in the top 85% of the screen, so pressing near the back button does
			// not scroll the pages.
			if (y < GameSetting.GameScreenHeight*0.85f) {
				tuodong.onDown(x);
			}
			// Back button rectangle: x runs from 5*zoom to 5*zoom plus its width, and y ends
			// 5*zoom above the screen bottom, which is where paint draws it when not pressed.
			if (Library2.CollisionTest(x, y, (int) (5 * GameConfig.f_zoom),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int)(5 * GameConfig.f_zoom),
					(int) (5 * GameConfig.f_zoom) + bitmap_bg[2].getWidth(),GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int)(5 * GameConfig.f_zoom) + bitmap_bg[2].getHeight())) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			tuodong.onMove(x);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			tuodong.onUP(x);
			if (anjian_back&&Library2.CollisionTest(x, y, (int) (5 * GameConfig.f_zoom),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int)(5 * GameConfig.f_zoom),
					(int) (5 * GameConfig.f_zoom) + bitmap_bg[2].getWidth(),GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int)(5 * GameConfig.f_zoom) + bitmap_bg[2].getHeight())) {
				GameMedia.playSound(R.raw.yx001, 0);
				GameManager.ChangeModule(null);
			}
			// The press must both start and end on the button; clearing the flag on every release
			// means a later release cannot trigger it without a new press.
			anjian_back = false;
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Paint p = new Paint();
		Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228),
				Color.argb(255, 173, 222, 242));
		canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width/2-bitmap_bg[0].getWidth()/2,
				GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()-bitmap_bg[0].getHeight(), null);
		for (int i = 0; i < yun.length; i++) {
			if(yun[i][0]==0)continue;
			Library2.drawImage(canvas, bitmap_bg[1],
					yun[i][1]- bitmap_bg[1].getWidth() * yun[i][0] / 2,
					yun[i][2]- bitmap_bg[1].getHeight() * yun[i][0] / 2,
					yun[i][0], yun[i][0], 255, 0, 0, 0);
		}
		{
			int ty = GameConfig.GameScreen_Height-bitmap_blue_end.getHeight();
			for (int xt = 0; xt < GameConfig.GameScreen_Width; xt+=bitmap_blue_end.getWidth()) {
				canvas.drawBitmap(bitmap_blue_end, xt, ty, null);
			}
		}
		// The first page starts centered, and each later page sits one page width plus
		// tuodong.jiege further right, all shifted by tuodong.x; the scroll state advances once
		// per paint.
		int tempx = GameSetting.GameScreenWidth/2 - bitmap_help[0].getWidth()/2;
		int tempy = (int)(165*GameConfig.f_zoom);
		for(int i=0;i<bitmap_help.length;i++){
			canvas.drawBitmap(bitmap_help[i], tempx+tuodong.x,tempy, null);
			canvas.drawBitmap(bitmap_help2[i], tempx+tuodong.x,tempy+bitmap_help[i].getHeight(), null);
			tempx+=bitmap_help[i].getWidth()+tuodong.jiege;
		}
		tuodong.run();
		// When pressed, the button draws at 1.2 scale and moves left and up by 10% of its size so
		// it grows around its center; a 100 px button shifts 10 px and spans 120 px.
		Library2.drawImage(canvas, bitmap_bg[2],5 * GameConfig.f_zoom - (anjian_back?bitmap_bg[2].getWidth()*0.1f:0),
				GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - 5 * GameConfig.f_zoom 
				- (anjian_back?bitmap_bg[2].getHeight()*0.1f:0), 
				anjian_back?1.2f:1,
						anjian_back?1.2f:1,
								255, 0, 0, 0);
	}

	@Override
	public void run() {
		int yunW = bitmap_bg[1].getWidth();
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0)
				continue;
			if (yun[i][3] != 0)
				yun[i][1] += yun[i][3];
			// A cloud is freed once it is fully off either side by 20*zoom, and each exit lowers
			// yuntime by 5, so a new cloud becomes more likely.
			if (yun[i][1] < -yunW * yun[i][0] / 2-20*GameConfig.f_zoom) {
				yun[i][0] = 0;
				yuntime -= 5;
			} else if (yun[i][1] > GameConfig.GameScreen_Width
					+ yunW * yun[i][0] / 2+20*GameConfig.f_zoom) {
				yun[i][0] = 0;
				yuntime -= 5;
			}
		}
		// Every 100 ticks a dice roll is checked against yuntime. At 40, a roll of 55 adds a cloud
		// and raises it to 50, while a roll of 30 adds none and lowers it to 30.
		if (GameConfig.i_coke % 100 == 0) {
			if (Library2.throwDice(0, 110) >= yuntime) {
				addyun(false);
				yuntime += 10;
			} else {
				yuntime -= 10;
			}
		}
	}
	
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0)
				continue;
			// Fills only the first free slot, and adds nothing when all ten are used. Scale is
			// about 1 to 2, y is about 80 to 600 times zoom, and speed is about 0.7 to 1.5 made
			// negative, so clouds drift left.
			yun[i][0] = Library2.throwDice(100, 200) / 100f;
			yun[i][2] = Library2.throwDice(80, 600)*GameConfig.f_zoom;
			yun[i][3] = Library2.throwDice(70, 150) / 100f;
			yun[i][3] *= -1;
			// The center starts half a scaled width past the right edge, so the cloud enters from
			// offscreen; initial clouds instead get a random x on screen.
			yun[i][1] = GameConfig.GameScreen_Width
					+ yun[i][0] * bitmap_bg[1].getWidth() / 2;
			if (begin)
				yun[i][1] = Library2.throwDice(0, GameConfig.GameScreen_Width);
			break;
		}
	}
	
}
