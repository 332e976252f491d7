package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {

	private static class Button {
		public static final int BUTTON_EVENT_DOWN 		= 0;
		public static final int BUTTON_EVENT_MOVE 		= 1;
		public static final int BUTTON_EVENT_MOVE_IN 	= 2;
		public static final int BUTTON_EVENT_MOVE_OUT   = 3;
		public static final int BUTTON_EVENT_UP  	    = 4;
		public static final int BUTTON_EVENT_UP_OUT     = 5;
	
		public static final int BUTTON_STATE_IDLE   	= 0;
		public static final int BUTTON_STATE_SELECT     = 1;
		public static final int BUTTON_STATE_DISABLE    = 2;

		private static MiniGame_PuzzleBobble receiver;
		
		public int ID;

		private float x,y;
		private float zoom;
		private Rect rect;
		private int state;

		private ColorMatrix colorMatrix = new ColorMatrix();
		private Bitmap img_current;
		Button nextButton;
		
		public Button(int ID,float _x,float _y,Bitmap idle,int state){
			zoom = 1.0f;
			// The receiver is static, so every new Button resets it to the current instance.
			receiver = MiniGame_PuzzleBobble.getInstance();
			this.ID = ID;
			x = _x;
			y = _y;
			
			// Positions past three quarters of the screen are re-anchored to the far edge: the gap
			// to 533*f_zoom becomes the gap to the real edge. With f_zoom 1, width 600 and x 500,
			// the gap is 33, so x becomes 567.
			if(x>GameConfig.GameScreen_Width*3/4){
				x = 533*GameConfig.f_zoom-x;	
				x = GameConfig.GameScreen_Width-x;	
			}
			
			// Same re-anchoring for y, measured from 854*f_zoom to the real screen bottom.
			if(y>GameConfig.GameScreen_Height*3/4){
				y = 854*GameConfig.f_zoom-y;	
				y = GameConfig.GameScreen_Height-y;	
			}
			
			img_current = idle;
			setState(state);
			// The rect is centred on the origin; the hit tests add the button and manager
			// position.
			rect = new Rect(-img_current.getWidth()/2,-img_current.getHeight()/2,img_current.getWidth()/2,img_current.getHeight()/2);
			nextButton = null;
		}
		
		public static void sendToReceiver(int ID,int button_event){
			synchronized(MiniGame_PuzzleBobble.getInstance())
			{
				receiver.onButtonEvent(ID, button_event);
				// The click sound plays only when the press is released inside the button.
				if(button_event==BUTTON_EVENT_UP)
					GameMedia.playSound(R.raw.yx001, 0);	
			}
		}
		
		public synchronized void paint(Canvas canvas,float unite_x,float unite_y){
			
			if(isState(BUTTON_STATE_SELECT)){
				setColorMatrix(Color.argb(0,40,30,20),-1f);
				zoom = 1.06f;
			}else if(isState(BUTTON_STATE_DISABLE)){
				setColorMatrix(Color.argb(0,0,0,0),0.1f);
				zoom = 1.0f;
			}else{
				zoom = 1.0f;
			}
			
			drawBitmap(canvas,img_current,unite_x+x,unite_y+y,2,0,0,0,zoom,zoom,paint);
			// The paint is static and shared, so its filter is cleared here to keep a tint from
			// reaching the next thing drawn.
			paint.reset();
		}

		/**
		 * Returns true only when this button takes the event. A disabled button never takes one.
		 */
		public boolean checkTouch(int type, float pointer_x,float pointer_y,float unite_x,float unite_y) {
			if(isState(BUTTON_STATE_DISABLE)) return false;
			switch(type){							
			case MotionEvent.ACTION_DOWN:
				if(isPointInRect(pointer_x, pointer_y, rect, x+unite_x, y+unite_y)){
					setState(BUTTON_STATE_SELECT);		
					sendToReceiver(ID,BUTTON_EVENT_DOWN);
				
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:							
				if (isState(BUTTON_STATE_SELECT)) {
					if (isPointInRect(pointer_x, pointer_y, rect, x+unite_x, y+unite_y)) {
						sendToReceiver(ID,BUTTON_EVENT_MOVE);
						return true;
					}
					setState(BUTTON_STATE_IDLE);
					sendToReceiver(ID,BUTTON_EVENT_MOVE_OUT);
				} else {
					if (isPointInRect(pointer_x, pointer_y, rect, x+unite_x, y+unite_y)) {
						setState(BUTTON_STATE_SELECT);			
						sendToReceiver(ID,BUTTON_EVENT_MOVE_IN);
						return true;
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				if (isState(BUTTON_STATE_SELECT))
					sendToReceiver(ID,BUTTON_EVENT_UP_OUT);
				break;				
			case MotionEvent.ACTION_UP: // 手抬起
				if (isState(BUTTON_STATE_SELECT)){				
					if (isPointInRect(pointer_x, pointer_y, rect, x+unite_x, y+unite_y)) {		
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID,BUTTON_EVENT_UP);
						return true;
					}else{
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID,BUTTON_EVENT_UP_OUT);
					}
				}
				break;
			}
			return false;
		}
		
		public boolean isState(int state){
			return this.state == state;
		}
		
		public synchronized void setState(int state){
			this.state = state;
			switch(state){
			default:
				break;
			}	
		}
		
		/**
		 * A negative saturation keeps the tint offsets. setSaturation rebuilds the whole matrix,
		 * so any value of zero or more drops them.
		 */
		public void setColorMatrix(int maskColor,float fSaturation){
			colorMatrix.set(new float[]{
					1, 0, 0, 0, Color.red(maskColor), 
					0, 1, 0, 0, Color.green(maskColor), 
					0, 0, 1, 0, Color.blue(maskColor),				 
					0, 0, 0, 1, Color.alpha(maskColor)});
			if(fSaturation>=0)colorMatrix.setSaturation(fSaturation);
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}		
	}
	
	private class ButtonManager{
		private Button headButton = null;
		
		public float x,y;
		
		public ButtonManager(){
			setPosition(0, 0);
		}
		
		public void setPosition(float _x,float _y){
			x = _x;
			y = _y;
		}
		
		public Button addButton(int ID, float _x,float _y,Bitmap idle,int state){
			Button newButton = new Button(ID, _x, _y, idle,state);
			Button current ;
			// Buttons are kept in the order added, so later ones are drawn on top of earlier ones.
			if(headButton != null ) {
				current = headButton;
				while(current.nextButton != null){
					current = current.nextButton;
				}
				current.nextButton = newButton;
			}else{
				headButton = newButton;
			}
			return newButton;
		}
		
		public Button addButton(int ID,float _x,float _y,Bitmap idle){
			return addButton(ID, _x, _y, idle,Button.BUTTON_STATE_IDLE);		
		}
		
		public void drawButton(Canvas c){
			Button buffer;
			for(buffer = headButton;buffer!=null;buffer = buffer.nextButton){
				buffer.paint(c, x,y);
			}
		}
		
		public void setButtonState(int state){
			Button buffer;
			for(buffer = headButton;buffer!=null;buffer = buffer.nextButton){
				buffer.setState(state);
			}
		}
		
		public boolean checkButtonTouch(int type,float pointer_x ,float pointer_y){
			Button buffer;
			for(buffer = headButton;buffer!=null;buffer = buffer.nextButton){
				// The first button that takes the event stops the scan; later buttons never see
				// it.
				if(buffer.checkTouch(type,pointer_x, pointer_y,x,y))return true;
			}
			return false;
		}

		public void release() {
			headButton = null;
		}
	}

	public static Bitmap[][]    bmp_ball;

	public static Paint    paint;
	
	static float vx=0,vy=0;

	private static class Star
	{
		public static final int STATE_INVALID = 0;
		public static final int STATE_FALL = 1;
		
		public int ID = 0;
	
		private int state;

		private float alpha = 255;
		private float x = 0;
		private float y = 0;	
		private float vx = 0;
		private float vy = 0;	
		private float acc_y = 0; //重力加速度y
		private float v_alpha = 0; //透明度
		private float ter_y = 0; //雪花到达地面的y坐标
		
		AnimationPlayer animation;
		
		private Star nextListStar;
		private Star nextShowStar;
		
		private static Star headListStar; 
		public static int num=0;
		/**
		 * The head star also counts, so starting from num 0 the pool holds exactly starNum stars.
		 * Without release() the count carries over and fewer stars are built.
		 */
		public static Star initStar(int starNum)
		{
			headListStar = null;
			headListStar = new Star();
			Star pCurrentStar = headListStar;
			// each new Star increments num in its constructor
			while (num < starNum)
			{
				pCurrentStar.nextListStar = new Star();
				pCurrentStar = pCurrentStar.nextListStar;
			}
			return headListStar;
		}
		
		public static void release()
		{
			headListStar = null;
			num = 0;
		}
		
		/**
		 * Returns the first star that is not falling, or null when every pooled star is in use.
		 */
		public static Star createStar()
		{
			Star pStar = headListStar;
			while (pStar!= null && pStar.state == STATE_FALL)
			{
				pStar = pStar.nextListStar;
			}
			return pStar;
		}
		
		public Star()
		{
			ID = num++;
			x = 0;
			y = 0;
			vx = 0;
			vy = 0;
			acc_y = 0;
			v_alpha = 0;
			ter_y = 0;
			animation = new AnimationPlayer();
			nextListStar = null;
			nextShowStar = null;
		}
		
		public void init(float x,float y,float vx, float vy, float acc_y, float v_alpha,float y_term)
		{
			this.state = STATE_FALL;
			this.alpha = 255;
			this.animation.zoom_x = 1.0f * 1;
			this.animation.zoom_y = 1.0f * 1;
			this.x = x;
			this.y = y;
			this.vx = vx;
			this.vy = vy;
			this.acc_y = acc_y;
			this.v_alpha = v_alpha;
			this.ter_y = y_term;
			animation.setBitmap(bmp_ball[19]);
		}
		
		public void paint(Canvas c)
		{
			animation.draw(c, x, y);
		}
		
		public void update()
		{
			// A star is dropped once vy has turned negative with y under ter_y, or once alpha is
			// 10 or less. With v_alpha at -4, that takes about 62 frames.
			if ((vy < 0f && y < ter_y) || alpha <= 10)
			{
				clear();
			}else {
				animation.updataFrame();
				// Position moves before velocity and alpha change, so the first frame uses the
				// initial speed.
				x += vx;
				y += vy;
				vy += acc_y;
				alpha += v_alpha;	
				animation.alpha = (int) alpha;
			}
		}
		
		public void clear()
		{
			state = STATE_INVALID;
			nextShowStar = null;
		}
	}
	
	private static class StarManager
	{
		private Star headStar = null;
		int num = 0;
		
		public StarManager()
		{
			num = 0;
			headStar = null;
		}
		
		public void createStars(int starNum,float x,float y)
		{
			// num goes up even when the pool is empty and addStar returns null, so the loop always
			// ends.
			while (num < starNum)
			{
				float vx = Library2.throwDice(10, 50) / 10f*GameConfig.f_zoom;
				// This parity check gives vx either sign, from 1 to 5 times f_zoom.
				if(Library2.throwDice(1, 100)%2==0) vx=-vx;
				float vy = Library2.throwDice(100, 180) / 10f*GameConfig.f_zoom;
				float acc_y = -3.5f*GameConfig.f_zoom;
				float v_alpha = -(float) Library2.throwDice(10, 40) / 10f;
				// The star ends 40 to 100 units above its start, an offset that is not scaled by
				// f_zoom.
				float terY = y - Library2.throwDice(400, 1000) / 10f;
				addStar(x, y, vx, vy, acc_y, v_alpha, terY);
				num++;
			}
		}
		
		public Star addStar(float x, float y, float horiz_vel, float ver_vel, float spedSpeedY, float acc_alpha,float y_term)
		{
			Star newStar = Star.createStar();
			if (newStar != null)
			{
				newStar.init(x, y, horiz_vel, ver_vel, spedSpeedY, acc_alpha, y_term);
				if (headStar!= null)
				{
					Star pCurrent = headStar;
					while (pCurrent.nextShowStar != null)
					{
						pCurrent = pCurrent.nextShowStar;
					}
					pCurrent.nextShowStar = newStar;
				}
				else
				{
					headStar = newStar;
				}
			}
			return newStar;
		}
		
		public void drawStars(Canvas c)
		{
			Star pCurrent = headStar;
			//绘制
			while (pCurrent != null)
			{
				pCurrent.paint(c);
				pCurrent = pCurrent.nextShowStar;
			}
		}
		
		public void updateStars()
		{
			Star pCurrent = headStar;
			Star parent = null;
			
			while (pCurrent!= null)
			{
				// nextShowStar is read before update() because clear() sets it to null.
				Star nextStar = pCurrent.nextShowStar;
				pCurrent.update();
				if (pCurrent.state == Star.STATE_INVALID)
				{	
					num--;
					if (parent == null)
						headStar = nextStar;
					else
						parent.nextShowStar = nextStar;
				} else
					parent = pCurrent;
				pCurrent = nextStar;
			}
			// With no stars left, num resets so that createStars can fill the pool again.
			if(headStar==null) num=0;
		}
	}
}
