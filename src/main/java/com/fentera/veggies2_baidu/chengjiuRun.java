/*
 * Shows a reward popup for one kind and level: the constructor credits money and gems from
 * GameData.chengjiu_jiangli at once, then run steps index through three states. State 0 grows the
 * picture through popScale. State 1 adds spinning rays, fireworks and the reward text, and waits
 * for a touch release or Back. State 2 fades out and then calls GameManager.ChangeModule(null).
 * paint and run share index, size, Alpha and the ray angles.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

public class chengjiuRun extends com.socoGameEngine.Module {

	int textH =(int)(120 * GameConfig.f_zoom);
	int iPage=0;
	int kind=0,dengji=0;

	int index=0;
	
	int index2=0;
	float size=1;
	int Alpha=255;
	ShinEffect[] shinEffect = new ShinEffect[10];
	
	/**
	 * Fourteen frames of pop-in scale that overshoot to 1.9 and then settle; the picture stays at
	 * 1.5 afterwards.
	 */
	final float[] popScale = new float[]{0.25f,0.5f,0.75f,1.0f,1.25f,1.4f,1.6f,1.8f,1.9f,1.7f,1.5f,1.4f,1.55f,1.5f};
	
	Bitmap bitmap_chengjiu;
	TextBox textBox;
	
	public chengjiuRun(int kind,int dengji)
	{
		this.kind=kind;
		this.dengji=dengji;
		bitmap_chengjiu = GameImage.getImage("chengjiu/c"+kind+"_"+dengji);
		
		textBox = new TextBox();
		textBox.setTextSize((int) (24*GameConfig.f_zoom));
		textBox.setBoxSize((int)(GameConfig.GameScreen_Width-200*GameConfig.f_zoom), textH);
		textBox.setDefaultColor(Color.argb(255, 34, 83, 100));
		// Rewards come in pairs per level, money at dengji*2 and gems at dengji*2+1; level 1 reads
		// entries 2 and 3.
		textBox.setKeyWord(1, GameData.chengjiu_jiangli[kind][dengji*2]+"");
		textBox.setKeyWord(2, GameData.chengjiu_jiangli[kind][dengji*2+1]+"");
		
		String tempstr = GameWord.chenjiuName[GameWord.useLanguage][kind]+"("+GameWord.chenjiu2[GameWord.useLanguage][3]+GameWord.chenjiu2[GameWord.useLanguage][2]+")";
		tempstr += "%n%"+GameWord.chenjiu2[GameWord.useLanguage][4];
		
		textBox.setString(tempstr);
		
		// Rewards are credited when the popup is built, not when it closes.
		GameData.addMoney(GameData.chengjiu_jiangli[kind][dengji*2]);
		GameData.addGem(GameData.chengjiu_jiangli[kind][dengji*2+1]);
		
		this.index = 0;
		index2 = 0;
		size = popScale[index2];
		Alpha = 255;
		int centerX = GameConfig.GameScreen_Width/2;
		int centerY = (int)(GameConfig.GameScreen_Height/2 - 60*GameConfig.f_zoom);
		for(int i =0;i<shinEffect.length;i++)
		{
			shinEffect[i] = new ShinEffect();
			shinEffect[i].x = centerX;
			shinEffect[i].y = centerY;
			// 360/10 is 36, so the rays start at 36, 72, up to 360 degrees.
			shinEffect[i].angle = 360/shinEffect.length*(i+1);
			// A diameter of twice the screen height lets the wedges reach past the top and bottom
			// edges.
			shinEffect[i].w = GameSetting.GameScreenHeight*2;
		}
		GameMedia.playSound(R.raw.chengjiu, 0);
	}

	@Override
	public void Release() {
		textBox.Close();
		textBox = null;
		
		GameImage.delImage(bitmap_chengjiu);
		bitmap_chengjiu = null;
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Back jumps straight to fading from any state, even in the middle of the pop-in.
			index=2;
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// A touch ends the popup only once the pop-in has finished.
		if(index!=1)return;
		switch(event.getAction())
		{
		case MotionEvent.ACTION_UP:
			index=2;
			GameMedia.playSound(R.raw.yx001, 0);
			break;
		}

	}

	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, Color.BLACK, 120, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		if(index == 1)
		{
			Paint paint = new Paint();
			paint.reset();
			for(ShinEffect effect : shinEffect)
			{
				paint.setColor(Color.WHITE);
				paint.setAlpha(80);
				RectF oval = new RectF(effect.x-effect.w/2,effect.y-effect.w/2,effect.x+effect.w/2,effect.y+effect.w/2);
				canvas.drawArc(oval, effect.angle, 15, true, paint);
				
				// Rotation advances inside paint, 5 degrees per frame, so its speed follows the
				// frame rate.
				effect.angle += 5;
				if(effect.angle > 360)
					effect.angle -= 360;
			}
			if(GameConfig.i_coke%10 == 0)
			{
				GameYanHua.addyanhua(-1,60,GameLibrary.getIntRandom(0, GameConfig.GameScreen_Width),GameLibrary.getIntRandom(0, GameConfig.GameScreen_Height),(int)(30*GameConfig.f_zoom),(int)(30*GameConfig.f_zoom),20,false );
			}
		}
		
		
			
		
		int tempx = GameConfig.GameScreen_Width/2;
		int tempy = (int)(GameConfig.GameScreen_Height/2 - 60*GameConfig.f_zoom);

		// Subtracting half the scaled size keeps the picture centered as it grows: a
		// 100-pixel-wide image at size 0.5 starts 25 pixels left of center.
		Library2.drawImage(canvas, bitmap_chengjiu, tempx-size*bitmap_chengjiu.getWidth()/2, tempy-size*bitmap_chengjiu.getHeight()/2, size, size, Alpha, 0f, 0, 0);
		
		if(index == 1)
		{
			int tempw =(int)(350*GameConfig.f_zoom);
			int temph =(int)(150*GameConfig.f_zoom);

			tempx = (GameConfig.GameScreen_Width-tempw)/2;
			tempy = tempy + (int)(100*GameConfig.f_zoom);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx, tempy, tempw, temph,
					245, 243, 213);
			if(textBox.page()>1)
			{
				iPage+=2;
				//scroll the text again from below once it has run past the box
				if(iPage>(textBox.height()+10))
					iPage=-textH;
				textBox.paintText(canvas,(int)(tempx+20*GameConfig.f_zoom),tempy+(int)(20*GameConfig.f_zoom)-iPage);
			}
			else
				textBox.paintText(canvas,(int)(tempx+20*GameConfig.f_zoom),tempy+(int)(20*GameConfig.f_zoom));
		}
		
		// Fireworks are drawn and advanced in every state, so those already launched keep going
		// during the fade; when updatayanhua returns true, the slot is freed.
		for(int i=0;i<GameYanHua.yanhua.length;i++)
		{
			if(GameYanHua.yanhua[i]!=null)
			{
				GameYanHua.paintyanhua(canvas, GameYanHua.yanhua[i], 0xffffff, Color.WHITE,4,true);
			}
			if(GameYanHua.yanhua[i]!=null)
			{
				if(GameYanHua.updatayanhua(GameYanHua.yanhua[i]))
					GameYanHua.yanhua[i] = null;
			}
		}
	}

	@Override
	public void run() {
		switch(index)
		{
		case 0:
			// index2 is advanced before it is read, so popScale[0] is set only by the constructor;
			// at 14 the state moves to 1 and size keeps 1.5.
			index2++;
			if(index2>=popScale.length)
			{
				index2 = 0;
				index = 1;
			}
			else
				size = popScale[index2];
			break;
		case 2:
			if(Alpha>0)
			{
				// From 255, eleven steps of -25 reach -20, which is clamped to 0 before leaving.
				Alpha -= 25;
				if(Alpha <=0)
				{
					Alpha = 0;
					GameManager.ChangeModule(null);
				}
			}
			break;
		}
	}
}
