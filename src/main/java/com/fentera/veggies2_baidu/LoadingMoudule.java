/*
 * Draws the loading screen and its transitions, driven by `B_state` from `Loading`. `initialize()`
 * sets state 1, where `run()` grows a circle until it covers the screen. State 2 shows a
 * background picture, letters that jump one after another, and a progress bar fed by `iTime`.
 * State 3 grows a hole in the screen, frees the bitmaps, and ends in state 4, which draws nothing.
 * Bitmaps are loaded lazily across several `paint()` calls, so a freed screen reloads itself on
 * its next use.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Loading;

public class LoadingMoudule extends Loading {

	/**
	 * These are placeholders. The centre is recomputed from the letter height on the first state-2
	 * frame that has letter bitmaps.
	 */
	int i_x = GameSetting.GameScreenWidth / 2;
	int i_y = GameSetting.GameScreenHeight / 2;
	int angle = 0;
	String wordString;
	private float iTime;
	
	
	int moveangle;
	Bitmap loadingbg;
	Bitmap[] loadingSlotbitmap;
	int icoke = 0;
	int tip = 0;
	Bitmap[] loadingbitmap;
	Word[] word;
	public static byte ff = 1;
	int index;
	
	int i_speed;
	PathEffect peffect;
	
	
	@Override
	public void initwordpic(){
		
		// Rotates through the tip order on every call. `ff` picks the title image for 1, the tip
		// pictures for 2 to 5, and otherwise the current tip. It is then cleared, so only the tip
		// rotation applies after the first call.
		tipindex2++;
		if(tipindex2>=tipindex.length)
			tipindex2 = 0;
		tip = tipindex[tipindex2];
		switch (ff) {
		case 1:
			loadingbg = GameImage.getImage("language/title");
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			loadingbg = GameImage.getImage("loading/tip"+(ff-1));
			break;
		default:
			loadingbg = GameImage.getImage("loading/"+tip);
			break;
		}
		ff = 0;
	}
	
	/**
	 * Draws nothing in state 2. Both kinds draw the same centred circle; kind 0 fills it with the
	 * blue gradient, and other kinds use the solid colour.
	 */
	private void drawStar(Canvas g,int kind,int radius,int color,int width,Paint.Style style){
		
		Paint pathPaint = new Paint();
		pathPaint.setStyle(style);
		if(B_state != 2){
			pathPaint.setStrokeWidth(width);
			Path myPath;
			switch(kind){
				case 0:
					myPath = makePath(radius);
					break;
				default:
					myPath = makePath(radius);
					break;
			}
			pathPaint.setPathEffect(peffect);
			if(kind == 0){
				int color_top = 0xFF06AAEB;
				int color_bottom =0xFFC1E5F3;
				Shader shader = new LinearGradient(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight, color_top, color_bottom, Shader.TileMode.CLAMP);
				pathPaint.setShader(shader);
			}
			else
				pathPaint.setColor(color);
			g.drawPath(myPath, pathPaint);
		}
		
		
	}
	/**
	 * Returns a circle of the given radius centred on the screen.
	 */
	private Path makePath(int radius){
		
		Path p1 = new Path();
		p1.addCircle(GameSetting.GameScreenWidth/2, GameSetting.GameScreenHeight/2, radius, Path.Direction.CCW);
		p1.close();
		return p1;
		
	}
	
	int radius = 0;
	@Override
	public void paint(Canvas canvas) {
		if(B_state==4)
			return;
		
		if(B_state == 2)
		{
			
			int color_top = 0xFF06AAEB;
			int color_bottom =0xFFC1E5F3;
			Shader shader = new LinearGradient(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight, color_top, color_bottom, Shader.TileMode.CLAMP);
			Paint mPaint = new Paint();
			mPaint.setShader(shader);
			canvas.drawPaint(mPaint);
			if(word != null){
				
				// The first frame only loads the background and returns. The next frame loads and
				// places the letters, and the frame after that loads the progress bar. This
				// spreads the work over several frames.
				if(loadingbg==null){
					initwordpic();
					return;
					}
				canvas.drawBitmap(loadingbg, GameSetting.GameScreenWidth / 2 - loadingbg.getWidth() / 2, GameSetting.GameScreenHeight - loadingbg.getHeight(), null);
				if(loadingbitmap == null){
					// Cuts the loading text image into one piece per character of `wordString`.
					loadingbitmap = GameImage.getAutoSizecutBitmap("language/" + GameSetting.Language + "/loading",
					wordString.length(), 1, (byte) 0);
					int gap = 0;
					i_x = GameSetting.GameScreenWidth / 2;
					i_y = GameSetting.GameScreenHeight - loadingbitmap[0].getHeight();
					for (int i = 0; i < word.length; i++) {
						word[i] = new Word();
						// Centres the row on `i_x`. For example, 5 letters 20 px wide with `i_x` =
						// 266 put the first letter at 266 - 2*20 = 226. Integer division shifts
						// even counts by half a letter.
						word[i].x = i_x - (word.length - 1) / 2 * loadingbitmap[0].getWidth() + loadingbitmap[0].getWidth() * i + gap;
						word[i].y = i_y;
						word[i].inity = i_y;
					}
					return;
				}
				
				// states: 0 waiting, 1 jumping, 2 landed
				for(int i=0;i<word.length;i++){
					// At most one waiting letter starts per frame. Letter 0 may always start; any
					// other letter waits until the one before it has a speed different from its
					// starting speed.
					if(word[i].state==0&&(i==0||i>0&&word[i-1].speed!=word[i-1].initspeed)){
						word[i].state = 1;
						break;
					}
				}
				for(int i=0;i<word.length;i++){
					if(word[i].state==1){
						// The offset `speed` grows by 2 per frame. The letter lands and its speed
						// is reset once `y` passes its resting height.
						word[i].y = word[i].inity+word[i].speed;
						word[i].speed+=2;
						if(word[i].y>word[i].inity){
							word[i].y=word[i].inity;
							word[i].state = 2;
							word[i].speed= word[i].initspeed;
						}
					}
					GameLibrary.DrawBitmap(canvas, loadingbitmap[i], word[i].x, word[i].y, null, 4, null);
				}
				// When every letter from the first to the last has landed, all are set back to
				// waiting so the wave repeats. Any letter that has not landed stops the check.
				for(int i=0;i<word.length;i++){
					if(word[i].state==2){
						if(i==word.length-1){
							for(int j=0;j<word.length;j++){
								word[j].state = 0;
							}
						}
					}else{
						break;
					}
				}
			}else {
				
				mPaint.setTextSize(20);
				canvas.drawText(wordString, GameSetting.GameScreenWidth / 2, GameSetting.GameScreenHeight / 2, mPaint);
			}
			if(loadingSlotbitmap == null)
			{
				// Two frames stacked vertically: the empty slot and the fill.
				loadingSlotbitmap = GameImage.getAutoSizecutBitmap("loadingslot", 1, 2, (byte) 1);
				return;
			}
			else
			{
				int tempy=(int)(loadingbitmap[0].getHeight()+loadingSlotbitmap[0].getHeight()+10*GameConfig.f_zoom);
				GameLibrary.DrawBitmap(canvas, loadingSlotbitmap[0], GameSetting.GameScreenWidth >> 1, GameSetting.GameScreenHeight-tempy, null, 4, null);
				// The fill is drawn full width but clipped to a length taken from `iTime` on a
				// scale of 100.
				int templength = (int)(GameLibrary.getPercent(iTime, loadingSlotbitmap[1].getWidth(), 100));
				canvas.clipRect((GameSetting.GameScreenWidth >> 1)-loadingSlotbitmap[1].getWidth()/2,GameSetting.GameScreenHeight-tempy-loadingSlotbitmap[1].getHeight()/2,(GameSetting.GameScreenWidth >> 1)-loadingSlotbitmap[1].getWidth()/2+templength, GameSetting.GameScreenHeight-tempy+loadingSlotbitmap[1].getHeight()/2);
				GameLibrary.DrawBitmap(canvas, loadingSlotbitmap[1], GameSetting.GameScreenWidth >> 1, GameSetting.GameScreenHeight-tempy, null, 4, null);
			}
		}
		
		canvas.save();
		if(B_state==3){
			// Clips away a circle slightly larger than `radius` and paints the gradient only
			// outside it. The growing hole reveals whatever is underneath.
			Path path = makePath(radius+2);
			canvas.clipPath(path, Region.Op.DIFFERENCE);
			
			int color_top = 0xFF06AAEB;
			int color_bottom =0xFFC1E5F3;
			Shader shader = new LinearGradient(0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight, color_top, color_bottom, Shader.TileMode.CLAMP);
			Paint mPaint = new Paint();
			mPaint.setShader(shader);
			canvas.drawPaint(mPaint);
		}
		
		canvas.restore();
		// In state 3 the inner circle is only outlined, so the hole stays open.
		drawStar(canvas, 0, radius, Color.rgb(129, 207, 238), 40, B_state==3?Paint.Style.STROKE:Paint.Style.FILL);
		drawStar(canvas, 1, radius+(B_state==3?16:10), Color.rgb(129, 207, 238), 20, Paint.Style.STROKE);
	}
	
	
	private int waittime;
	@Override
	public void run() {
		// The larger screen side is always more than half the diagonal, so a circle of that radius
		// from the centre covers the whole screen.
		int limit = GameSetting.GameScreenWidth>GameSetting.GameScreenHeight?GameSetting.GameScreenWidth:GameSetting.GameScreenHeight;
		moveangle+=5;
		if(moveangle>360)
			moveangle-=360;
		switch(B_state)
		{
			case 1:
				
				GameMedia.pauseMusic();
				// `radius` is added to before `i_speed` grows, so it goes 0, 20, 60, 120, …
				// (10·n·(n-1)). With an 854-px side the circle passes the limit on the tenth
				// frame.
				radius+=i_speed;
				i_speed+=20;
				
				if(radius>limit)
				{
					radius = limit;
					B_state = 2;
					radius = 0;
					i_speed = 0;
				}
			break;
			
			case 2:
					// The bar advances 1.5 per tick but never passes `Loading.Time`. At 100 it
					// waits until `waittime` ticks of sleep time reach one second (20 ticks at 50
					// ms) before opening.
					iTime += 1.5f ;
					if(iTime > Loading.Time)
						iTime = Loading.Time;
						if(iTime >= 100){
							iTime = 100;
							if(waittime*GameConfig.getSleepTime()/1000>=1)
							{
								B_state = 3;
								waittime = 0;
								iTime = 0;
								// Resets the shared progress so the next load starts from zero.
								Loading.Time = 0;
							}else{
								waittime++;
							}
							break;
						}
					
					break;
			case 3:

				radius+=i_speed;
				i_speed+=20;
				
				if(radius>limit)
				{
				
					radius = limit;
					B_state = 4;
					radius = 0;
					i_speed = 0;
					// Freed bitmaps are set to null so that `paint()` reloads them the next time
					// the loading screen is used.
					GameImage.delImageArray(loadingbitmap);
					GameImage.delImage(loadingbg);
					GameImage.delImageArray(loadingSlotbitmap);
					loadingbitmap = null;
					loadingbg = null;
					loadingSlotbitmap = null;
				}
				break;
		}
		
	}

	public void reset() {
	}

	@Override
	public byte getLoadingState() {
		return B_state;
	}

	@Override
	public byte release(){
		return 0;
		}

	/**
	 * `Main.start()` passes this order to `Library2.RandomArray` before the first loading screen
	 * reads it.
	 */
	public static int tipindex2 = 0;
	public static int[] tipindex= {0,1,2,3,4,5,6,6};

	@Override
	public boolean initialize() {
		peffect = new CornerPathEffect(50);
		// Starts with the covering circle. The letter slots are created empty and filled on the
		// first suitable `paint()`.
		B_state = 1;
		wordString = GameWord.loading[GameWord.useLanguage];
		word = new Word[wordString.length()];
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

	}

	@Override
	public void Release() {

	}

}
