/*
 * Shows the pause or result overlay as a module, dimming the screen and sliding a panel with a
 * centre button, sound and music toggles and a row of Game_AnNiu buttons. The constructor sets the
 * static isPause flag, and initialize then builds the button row from type and copies shared
 * bitmaps from GameSImage. The index field drives the whole life cycle: run raises it to index_max
 * for the slide-in, input is taken only while it equals index_max, and a resume sets it past
 * index_max so run slides the panel out and closes the module at twice index_max.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

public class GamePause2 extends Module{
	public static final short Pause0=0;//暂停菜单
	public static final short Pause1=1;//胜利失败。
	public static final short index_max=10;

	public static boolean isPause=false;//是否正在暂停
	
	/**
	 * Pending music request kept with isLoop and b_play; when music is on, resuming plays this
	 * track and resets id to -1, while -1 makes the resume path call resumeMusic instead.
	 */
	public static int id=-1;
	public static boolean isLoop=false;
	public static boolean b_play=false;
	public static boolean huo=false;
	/**
	 * Pressed flags for the centre button, the sound icon and the music icon, in that order; they
	 * are set on ACTION_DOWN and enlarge the drawn icon.
	 */
	boolean anjian[]=new boolean[3];
	Game_AnNiu anNiu;
	Bitmap bitmap_quan,bitmap_button;
	Bitmap bitmap_icon_music,bitmap_icon_music3,bitmap_icon_x;
	Bitmap[] bitmap_Number03;
	
	GameBegin2 gameBegin2;
	/**
	 * Animation counter: 0 to 9 is slide-in, 10 is idle and interactive, 11 to 20 is slide-out.
	 */
	short index=Pause0;
	byte type=0;
	/**
	 * Only stores its arguments and marks the game paused; the buttons and bitmaps are set up
	 * later in initialize.
	 */
	public GamePause2(GameBegin2 gameBegin2,int type){
	this.gameBegin2=gameBegin2;
	this.type=(byte)type;
	isPause=true;
	huo=false;
	}
	@Override
	public void Release() {
		anNiu.Release();
		anNiu=null;
		bitmap_quan=null;
		bitmap_button=null;
		bitmap_icon_music=null;
		bitmap_icon_music3=null;
		bitmap_icon_x=null;
		isPause=false;
		if(bitmap_Number03!=null){GameImage.delImageArray(bitmap_Number03);}
		bitmap_Number03=null;
		// Restores the global music mute from the saved setting, so closing the overlay leaves
		// music muted exactly when music is switched off.
		GameMedia.isMusicMute = GameData.ismusic?false:true;
	}

	@Override
	public boolean initialize() {
		huo=true;
		switch (type) {
		case 0:
			// With no GameBegin2 the row gets two buttons; otherwise it gets three, and only this
			// branch loads the number strip that paint needs for the level label.
			if(gameBegin2==null)
				anNiu=new Game_AnNiu(gameBegin2,new short[]{7,6},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
			else {
				anNiu=new Game_AnNiu(gameBegin2,new short[]{8,3,6},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
				bitmap_Number03=GameImage.getAutoSizecutBitmap("mun/number3", GameConfig.Char_num3.length, 1,(byte)0);
			}
			break;
		
		case 1:
			anNiu=new Game_AnNiu(gameBegin2,new short[]{},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
			break;
			
		default:
			break;
		}
		bitmap_quan=GameSImage.bitmap_quan;
		bitmap_button=GameSImage.bitmap_button;
		bitmap_icon_music=GameSImage.bitmap_icon_music;
		bitmap_icon_music3=GameSImage.bitmap_icon_music3;
		bitmap_icon_x=GameSImage.bitmap_icon_x;
		for (int i = 0; i < anjian.length; i++) {
			anjian[i]=false;
		}
		index=Pause0;
		return false;
	}
	
	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		
		int tempY= GameConfig.GameScreen_Height-(int)(300*GameConfig.f_zoom);
		
		// 进出场动画的纵向偏移
		int y= (int) (400*GameConfig.f_zoom);
		// The offset shrinks to zero on the way in and grows on the way out; with f_zoom 1 the
		// base is 400, so index 0 gives 400, 5 gives 200, 10 gives 0, 15 gives 200 and 20 gives
		// 400.
		if(index<index_max)
		{
			y=(index_max-index)*y/index_max;
		}else if(index>index_max)
		{
			y=(index-index_max)*y/index_max;
		}else {
			y=0;}
		canvas.drawBitmap(bitmap_quan, GameConfig.GameScreen_Width/2-bitmap_quan.getWidth()/2, tempY+y, null);
		Paint paint = new Paint();
	    paint.setColor(Color.BLACK);
		// Covers everything below the sliding panel in black, so the screen bottom stays filled
		// while the panel is offset downward.
		canvas.drawRect(new Rect(0, tempY+y+bitmap_quan.getHeight(),GameConfig.GameScreen_Width, GameConfig.GameScreen_Height), paint);
		
		int x= GameConfig.GameScreen_Width/2-bitmap_button.getWidth()/2;
		int tempY2=tempY+y-bitmap_button.getHeight()/5;
		// A pressed icon is drawn at 1.2 scale and moved up and left by a tenth of its size, which
		// keeps the enlarged image centred on its normal place.
		Library2.drawImage(canvas, bitmap_button, x-(anjian[0]?bitmap_button.getWidth()/10:0), tempY2-(anjian[0]?bitmap_button.getHeight()/10:0), anjian[0]?1.2f:1.0f, anjian[0]?1.2f:1.0f, 255, 0, 0, 0);
		
	    x= GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
	    tempY2= GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom)+y;
		Library2.drawImage(canvas, bitmap_icon_music3, x-(anjian[1]?bitmap_icon_music3.getWidth()/10:0), tempY2-(anjian[1]?bitmap_icon_music3.getHeight()/10:0), anjian[1]?1.2f:1.0f, anjian[1]?1.2f:1.0f, 255, 0, 0, 0);
		if(!GameData.issound)
		Library2.drawImage(canvas, bitmap_icon_x, x+bitmap_icon_music3.getWidth()-bitmap_icon_x.getWidth()-(anjian[1]?bitmap_icon_x.getWidth()/10:0), tempY2+bitmap_icon_music3.getHeight()-bitmap_icon_x.getHeight()-(anjian[1]?bitmap_icon_x.getHeight()/10:0), anjian[1]?1.2f:1.0f, anjian[1]?1.2f:1.0f, 255, 0, 0, 0);
		
		x+=bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_icon_music, x-(anjian[2]?bitmap_icon_music.getWidth()/10:0), tempY2-(anjian[2]?bitmap_icon_music.getHeight()/10:0), anjian[2]?1.2f:1.0f, anjian[2]?1.2f:1.0f, 255, 0, 0, 0);
		if(!GameData.ismusic)
		Library2.drawImage(canvas, bitmap_icon_x, x+bitmap_icon_music3.getWidth()-bitmap_icon_x.getWidth()-(anjian[2]?bitmap_icon_x.getWidth()/10:0), tempY2+bitmap_icon_music3.getHeight()-bitmap_icon_x.getHeight()-(anjian[2]?bitmap_icon_x.getHeight()/10:0), anjian[2]?1.2f:1.0f, anjian[2]?1.2f:1.0f, 255, 0, 0, 0);
		
		// Shows the stage as two one-based numbers, for example guanka 0 and guanka2 2 give "1-3";
		// the type and GameBegin2 checks match the only case where bitmap_Number03 is loaded.
		if(type==0&&gameBegin2!=null&&GameData.guanka>-1){
			//绘制战役关卡。
			Library2.DrawNumber(canvas, bitmap_Number03,(int)(10*GameConfig.f_zoom), (int) (GameConfig.GameScreen_Height-bitmap_Number03[0].getHeight()-5*GameConfig.f_zoom), GameConfig.Char_num3, (GameData.guanka+1)+"-"+(GameData.guanka2+1), null, 0);
		}

		anNiu.paint(canvas,y);
	}

	@Override
	public void run() {
		// Index never increases while it equals index_max, so the panel stays put until a resume
		// pushes it to index_max+1.
		if(index<index_max)index++;
		else if(index>index_max)index++;
		// Closes the module once slide-out ends and holds index at 20 in case run is called again
		// before the switch happens.
		if(index>=index_max*2){GameManager.ChangeModule(null);index=index_max*2;}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return false;
	}
	
	/**
	 * The back key acts like the centre button, but only while the panel is idle.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		//安卓返回事件
		if(index==index_max)
			if(keyCode==KeyEvent.KEYCODE_BACK)
				//按下了返回键
			{
				
				// Starts slide-out, sets the music mute from the setting, then either plays the
				// pending track or resumes the paused one, and plays the click sound whatever the
				// music setting is.
				index=index_max+1;
				GameMedia.muteMusic(GameData.ismusic?false:true);
				if(GameData.ismusic){
					if(id>=0){
						GamePause2.isPause=false;
						GameMedia.playMusic(id, isLoop, b_play);
						id=-1;
						
					}
					else GameMedia.resumeMusic();
					
				}
				
				GameMedia.playSound(R.raw.yx001, 0);
			}
		return false;
	}


	@Override
	public void onTouchEvent(MotionEvent event) {
		int x=(int)event.getX();
		int y=(int)event.getY();
		// Hit boxes are computed without the slide offset, which is correct only because input is
		// accepted just when that offset is zero.
		if(index==index_max){
			anNiu.onTouchEvent(event);
			int tempX2,tempY2;
			int tempY= GameConfig.GameScreen_Height-(int)(300*GameConfig.f_zoom);
			int tempX= GameConfig.GameScreen_Width/2-bitmap_button.getWidth()/2;
			int tempYy=tempY-bitmap_button.getHeight()/5;
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				if(Library2.CollisionTest(x, y, tempX, tempYy, bitmap_button.getWidth()+tempX, bitmap_button.getHeight()+tempYy)){
					anjian[0]=true;
				}
				tempX2= GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
				tempY2= GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX2,tempY2, bitmap_icon_music3.getWidth()+tempX2, bitmap_icon_music3.getHeight()+tempY2)){
					anjian[1]=true;
				}
				tempX2+=bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX2, tempY2, bitmap_icon_music.getWidth()+tempX2, bitmap_icon_music.getHeight()+tempY2)){
					anjian[2]=true;
				}
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				// The centre button resumes only if the press began on it and is released inside
				// it; the resume steps match the back-key path.
				if(this.anjian[0]){
					if(Library2.CollisionTest(x, y, tempX, tempYy, bitmap_button.getWidth()+tempX, bitmap_button.getHeight()+tempYy)){
						index=index_max+1;
						GameMedia.muteMusic(GameData.ismusic?false:true);
						if(GameData.ismusic){
							if(id>=0){
								GamePause2.isPause=false;
								GameMedia.playMusic(id, isLoop, b_play);
								id=-1;
							}
							else GameMedia.resumeMusic();
							
						}
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				tempX2= GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
				tempY2= GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom);
				// Toggles sound effects, applies the mute at once, plays the click and saves the
				// settings.
				if(anjian[1]&&Library2.CollisionTest(x, y, tempX2,tempY2, bitmap_icon_music3.getWidth()+tempX2, bitmap_icon_music3.getHeight()+tempY2)){
					//音效设置。
					GameData.issound=GameData.issound?false:true;
					GameMedia.muteSound(GameData.issound?false:true);
					GameMedia.playSound(R.raw.yx001, 0);
					new GameData().saveGame();
				}
				tempX2+=bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
				if(anjian[2]&&Library2.CollisionTest(x, y,tempX2,tempY2, bitmap_icon_music.getWidth()+tempX2, bitmap_icon_music.getHeight()+tempY2)){
					//音乐设置。
					GameData.ismusic=GameData.ismusic?false:true;
					// Turning music off mutes it at once; turning it on only saves the setting,
					// and the unmute is applied on resume or in Release.
					if(!GameData.ismusic){
						GameMedia.muteMusic(GameData.ismusic?false:true);
					}
					new GameData().saveGame();
					GameMedia.playSound(R.raw.yx001, 0);
				}
				// Every release clears all three flags, so a press dragged off its icon is
				// cancelled without action.
				for (int i = 0; i < anjian.length; i++) {
					anjian[i]=false;
				}
			}
			
		}
	}


	@Override
	public void initwordpic(){
	}
	
}
