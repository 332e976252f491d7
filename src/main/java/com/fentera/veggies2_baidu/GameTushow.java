/*
 * Shows a card for a new collection entry: it slides the card to the screen centre, grows it,
 * waits for input, then removes it. The constructor picks the card image, start position and
 * counter from isEnemy(kind): a result of 0 raises Gameicon_new[0] and the card drops in from
 * above, and other kinds enter from the left. run steps through the phases in index, input moves
 * the waiting phase on, and the module closes itself through GameManager.ChangeModule(null).
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

/**
 * 展示图鉴类。当获得了新图鉴是将会显示出来。
 *
 */
public class GameTushow extends Module{
	Bitmap bitmap_tujian,bitmap_newhuoban;
	int x,y;
	int index;
	int Alpha;
	float size;
	int kind;
	public GameTushow(int kind){
		this.kind=kind;
		int typeIndex=0;
		if(SpriteLibrary.isEnemy(this.kind)==0){
			GameData.Gameicon_new[0]++;
			typeIndex=GameEquipMent. getPlayerTypeID(kind,Gametujian. PlayerType);
			bitmap_tujian=GameImage.getImage("language/"+GameSetting.Language+"/tujian/card_PC_"+(Gametujian. PlayerType2[typeIndex]+1));
			this.x= GameConfig.GameScreen_Width/2;
			this.y= -bitmap_tujian.getHeight()/2;
			bitmap_newhuoban=GameImage.getImage("language/"+GameSetting.Language+"/cardnew");
			index=0;
			Alpha=255;
			GameMedia.playSound(R.raw.newplayer, 0);
		}
		else{
			// Kinds below 9000 are mapped through the enemy type tables and counted in
			// Gameicon_new[1], while larger kinds name their card file directly by kind.
			if(this.kind<9000){
				GameData.Gameicon_new[1]++;
				typeIndex=GameEquipMent. getPlayerTypeID(kind,Gametujian. EnemyType);
				bitmap_tujian=GameImage.getImage("language/"+GameSetting.Language+"/tujian/card_NPC_"+(Gametujian. EnemyType2[typeIndex]+1));
			}else{
				bitmap_tujian=GameImage.getImage("language/"+GameSetting.Language+"/tujian/card_NPC_"+this.kind);
				GameMedia.playSound(R.raw.newenemy, 0);
			}
			this.y= GameConfig.GameScreen_Height/2;
			this.x=-bitmap_tujian.getWidth()/2;
			index=0;
			Alpha=255;
		}
		// Every card starts at 0.3 scale, and phase 1 grows it to full size.
		this.size=0.3f;
		/*
		 * index  0 移入到屏幕中央 1 放大 2暂停 3缩小 4 向右移出 5减淡
		 * 6 8 10 加淡 7 9 11 减淡
		 */
	}
	@Override
	public boolean initialize() {
		return false;
	}
	@Override
	public void Release() {
		GameImage.delImage(bitmap_tujian);bitmap_tujian=null;
		GameImage.delImage(bitmap_newhuoban);bitmap_newhuoban=null;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		
		// A touch acts only in the waiting phase 2: player cards go to the fade phase 5, and other
		// cards go to the shrink phase 3.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			if(index==2){
				if(SpriteLibrary.isEnemy(kind)==0){
					index=5;
				}
				else index=3;
			}
		}
		
	}

	@Override
	public void paint(Canvas canvas) {
		// With no card image there is nothing to show, so the module closes itself at once.
		if(bitmap_tujian==null){
			GameManager.ChangeModule(null);return;}
		Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width,GameConfig. GameScreen_Height);
		
		// Subtracts half the scaled size so the card stays centred on x and y; a 200-pixel-wide
		// card at size 0.3 is drawn 30 pixels left of x.
		Library2.drawImage(canvas, bitmap_tujian, x-bitmap_tujian.getWidth()/2*size, y-bitmap_tujian.getHeight()/2*size, size, size, Alpha, 0, 0, 0);
		if(SpriteLibrary.isEnemy(kind)==0){
			
			if(index==2){
			// The new-card label sits above the card and uses the unscaled height, which matches
			// because size is 1 in phase 2.
			Library2.drawImage(canvas, bitmap_newhuoban, GameConfig.GameScreen_Width/2-bitmap_newhuoban.getWidth()/2, GameConfig.GameScreen_Height/2-bitmap_tujian.getHeight()/2-bitmap_newhuoban.getHeight(), 1, 1, Alpha, 0, 0, 0);
			}
		}
	}

	@Override
	public void run() {
		switch (index) {
		case 0:
			if(x<GameConfig.GameScreen_Width/2){
				x+=30*GameConfig.f_zoom;if(x>GameConfig.GameScreen_Width/2)x=GameConfig.GameScreen_Width/2;
			}
			if(y<GameConfig.GameScreen_Height/2){
				y+=30*GameConfig.f_zoom;if(y>GameConfig.GameScreen_Height/2)y=GameConfig.GameScreen_Height/2;
			}
			// Each axis is clamped to the centre, so this equality is reached; one axis already
			// starts at the centre, so only the other one moves.
			if(x==GameConfig.GameScreen_Width/2&&y==GameConfig.GameScreen_Height/2){
			index=1;
			}break;
		case 1:
			size+=0.07f;
			// Growing by 0.07 per frame from 0.3 reaches full size in about ten frames, after
			// which the card waits.
			if(size>1){size=1;index=2;}
			break;
		case 3:
			size-=0.07f;
			if(size<0.3f){size=0.3f;index=4;}
			break;
		case 4:
			// The module closes once the card centre passes the right edge by half the card width,
			// which puts the whole card off screen.
			if(x<GameConfig.GameScreen_Width+bitmap_tujian.getWidth()/2){
				x+=30*GameConfig.f_zoom;
				if(x>=GameConfig.GameScreen_Width+bitmap_tujian.getWidth()/2){
					GameManager.ChangeModule(null);
				}
			}
			break;
		case 5:
			// At 20 per frame from 255, the fade reaches zero on the thirteenth frame, and then
			// the module closes.
			Alpha-=20;
			if(Alpha<=0){GameManager.ChangeModule(null);Alpha=0;}
			break;
		case 6:case 8:case 10:
			Alpha+=30;
			if(Alpha>=255){Alpha=255;index++;}
			break;
		case 7:case 9:case 11:
			Alpha-=18;
			if(Alpha<=0){Alpha=0;index++;if(index>=12){index=0;Alpha=255;}}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key does the same as a touch in the waiting phase and never consumes the event.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			if(index==2){
				if(SpriteLibrary.isEnemy(kind)==0){
					index=5;
				}
				else index=3;
			}
				return false;
		}
		return false;
	}
	@Override
	public void initwordpic(){
	}
	
}
