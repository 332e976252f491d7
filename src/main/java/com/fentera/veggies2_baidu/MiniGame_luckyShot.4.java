package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class MiniGame_luckyShot extends com.socoGameEngine.Module
{
	//图片
	public static Bitmap[] bmp_catapult;
	private static AnimationPlayer box;
	
	public void pause_phase_paint(Canvas canvas)
	{
		
	}

		
	public void pause_phase_run()
	{
		
	}
	
	public void pause_phase_onTouchEvent(MotionEvent event)
	{
		
	}
	
	public void pause_phase_onButtonEvent(int ID,int button_event)
	{
		
	}
	
	
	public void play_phase_run()
	{
		if(!teachingType1 && !teachingType2 && !teachingType3)
		{
			if(getBullet()>0)
			{
				// Reset button 2 every frame while bullets remain.
				gameMainButtonMg.setButtonState(2, 2);
			}	
			if(play_phase_state==0)
			{
				if(isFirstPlay)
				{			
					// First-play intro: one bullet is added every 3rd frame while gameCount <=
					// (bulletNumBuffer-1)*3, and the intro ends at (bulletNumBuffer+2)*3. With
					// bulletNumBuffer 4, bullets come at frames 0, 3, 6 and 9, and play starts at
					// frame 18. With 1, only frame 0 adds one.
					if(gameCount<=(bulletNumBuffer-1)*3)
					{
						if(gameCount%3==0)
						{
							addBullet(1);
						}
					}
					else if(gameCount>=(bulletNumBuffer+2)*3)
					{
						isFirstPlay = false;
						catapult_state = 0;
						catapult_count = 0;
						distance = 0;
					}
					box_count ++;
					// The box animation advances on every second frame only.
					if(box_count%2==0)
					{
						box.updataFrame();
					}
					if(box.bmp!=bmp_box && box.isOver())
					{
						box.setBitmap(bmp_box);
						box.setLoop(-1);
						box_ani = 0;
						box_count = 0;				
					}
				}
				else if(teachingMode ||  getBullet()>0 || Bullet.enabledNum>0 || Bonus.enabledNum>0 || box_zoomY!=1)
				{
					Bullet.updateBullets();
					updateCatapult();
					if(!teachingMode)
					{
						Cart.updateCarts();					
					}
					Bonus.updateBonus();

					box_count ++;
					if(box_count%2==0)
					{
						box.updataFrame();
					}
					if(box.bmp!=bmp_box && box.isOver())
					{
						box.setBitmap(bmp_box);
						box.setLoop(-1);
						box_ani = 0;
						box_count = 0;				
					}
					icon.updataSprite();

		
					// Box pop: scale grows by 0.04/0.06 per frame until zoomY reaches 1.3, then
					// stars burst from the box top. After that it shrinks back.
					if(box_collect)
					{
						if(box_zoomY<1.3f)
						{
							box_zoomX+=0.04f;
							box_zoomY+=0.06f;
						}
						else
						{
							box_collect = false;
							boxStarManager.createStars(Library2.throwDice(3, 5), box_x*GameConfig.f_zoom,
						    		(box_y+25)*GameConfig.f_zoom-bmp_box[0].getHeight()*box_zoomY);
						}
					}
					else
					{
						if(box_zoomY>1)
						{
							box_zoomX-=0.04f;
							box_zoomY-=0.06f;
							// Snap to exactly 1 so the next frame does not keep shrinking. In
							// teaching, finishing the pop moves on one phase. box_ani picks a
							// one-shot animation, which the check above swaps back to the looping
							// bmp_box once it is over.
							if(box_zoomY<1)
							{
								box_zoomX = 1;
								box_zoomY = 1;
								if(teachingMode)
								{
									teachingPhase++;
									teachingCount = 0;
								}
								if(box_ani==1)
								{
									box.setBitmap(bmp_box2);
									box.setLoop(1);
									box_count = 0;					
								}
								else if(box_ani==2)
								{
									box.setBitmap(bmp_box3);
									box.setLoop(1);
									box_count = 0;					
								}

							}
							
						}
					}
			   	    if(boxStarManager.num>0)
			    	{
			   	    	boxStarManager.updateStars();
			    	}
			   	    if(teachingMode)
			   	    {
			   	    	if(teachingPhase==0 || teachingPhase==1
			   	    			|| teachingPhase==4 || teachingPhase==5)
			   	    	{
				    		teachingCart.update();			   	  
			   	    	}
			    		teachingCount ++;
			    	}
			   	    // Gem rewards are paid out over 7 frames instead of all at once. Starting from
			   	    // gem_count 0 and gem_buffer2 0, each frame pays buffer*count/7 minus what was
			   	    // already paid, so a buffer of 20 pays 2, 3, 3, 3, 3, 3, 3 and the total is
			   	    // exactly 20 at count 7. Buffers under 7 in size, negative ones included, are
			   	    // paid in one step.
			   	    if(gem_count<7)
			   	    {
			   	    	if(Math.abs(gem_buffer)<7)
			   	    	{
			   	    		addGem(gem_buffer);
			   	    		gem_buffer = 0;
			   	    		gem_buffer2 = 0;
			   	    		gem_count = 7;
			   	    	}
			   	    	else
			   	    	{
			   	    		gem_count ++;
			   	    		int tem = gem_buffer*gem_count/7;
			   	    		addGem(tem - gem_buffer2);
			   	    		gem_buffer2 = tem;
			   	    	}
			   	    }
			   	    // Same 7-frame payout as the gem buffer above, for coins.
			   	    if(coin_count<7)
			   	    {
			   	    	if(Math.abs(coin_buffer)<7)
			   	    	{
			   	    		addCoin(coin_buffer);
			   	    		coin_buffer = 0;
			   	    		coin_buffer2 = 0;
			   	    		coin_count = 7;
			   	    	}
			   	    	else
			   	    	{
			   	    		coin_count ++;
			   	    		int tem = coin_buffer*coin_count/7;
			   	    		addCoin(tem - coin_buffer2);
			   	    		coin_buffer2 = tem;
			   	    	}
			   	    }
			   	    // Same 7-frame payout, for keys through addBoxs.
			   	    if(key_count<7)
			   	    {
			   	    	if(Math.abs(key_buffer)<7)
			   	    	{
			   	    		addBoxs(key_buffer);
			   	    		key_buffer = 0;
			   	    		key_buffer2 = 0;
			   	    		key_count = 7;
			   	    	}
			   	    	else
			   	    	{
			   	    		key_count ++;
			   	    		int tem = key_buffer*key_count/7;
			   	    		addBoxs(tem - key_buffer2);
			   	    		key_buffer2 = tem;
			   	    	}	
		   	    	}		   	    	
				}
				else//子弹用完，进入商店阶段
				{
					phase = 3;
					Cart.resetCarts();
					shop_cue = true;
				}
				
			}
			gameCount ++;
		}
	}
	
	
	
	public void play_phase_onTouchEvent(MotionEvent event)
	{
		if(!teachingType1 && !teachingType2 && !teachingType3)
		{
			if(play_phase_state==0)
			{
				// Teaching phases 3, 7 and 8 wait for a tap, and phase 8 ends teaching. Phases 0,
				// 1, 4 and 5 move teachingCart in play_phase_run.
				if(teachingMode && (teachingPhase==3 || teachingPhase==7
						|| teachingPhase==8))
				{
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
				    	if(teachingPhase==3)
				    	{
				    		teachingCart.setTeachingType();
				    	}
				    	else if(teachingPhase==7)
				    	{
							gameMainButtonMg.setButtonState(0);

				    	}
				    	else
				    	{
				    		teachingMode = false;
				    	}
						teachingPhase ++;
						teachingCount = 0;

					}
				}
				else
				{
					if(!checkCatapultTouch(event))
					{
						if(event.getActionMasked()!=MotionEvent.ACTION_MOVE)
						{
							gameMainButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
						}
						else
						{
							gameMainButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
						}
					}					
				}
			}
			else if(play_phase_state==1)
			{
				// State 1, set by button 4, holds play until the finger is lifted.
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					play_phase_state = 0;
				}
			}
		}
		else
		{
			// Teaching overlays close one per tap, in the order 1, 2, 3, and they block normal
			// play input while shown.
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
				if(teachingType1)
				{
					teachingType1 = false;
				}
				else if(teachingType2)
				{
					teachingType2 = false;
				}				
				else if(teachingType3)
				{
					teachingType3 = false;
				}		
			}		
		}
		
		
	}
	
	public void play_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==4)
		{
			if(play_phase_state==0)
			{
				if(ID==3)
				{
					GameManager.forbidModule(new GameTip(5,GameConfig.GameScreen_Width/2,
			 				GameConfig.GameScreen_Height/2,6,null));

				}
				else if(ID==2)
				{
					// A gem buys one bullet only when none are left. If the catapult is in state 1
					// with nothing in flight, it is reset to state 0 so it can fire again.
					if(GameData.getGem()>0 && getBullet()<=0)
					{
						if(catapult_state==1 && Bullet.enabledNum<=0)
						{
							catapult_state = 0;
							catapult_count = 0;
							distance = 0;
						}
						addBullet(1);
						GameData.addGem(-1);
						if(getBullet()>=0)
						{
							gameMainButtonMg.setButtonState(2, 2);					
						}
					}
				}
				else if(ID==4)
				{
					play_phase_state = 1;
				}
			}
		}
		
	}
	
	public void shop_phase_paint(Canvas canvas)
	{
		play_phase_paint(canvas);
		// Dim the frozen play scene under the shop. The over screen uses alpha 150.
		paint.setColor(Color.argb(120, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.reset();
	
		// Six light rays 60 degrees apart, all turning 7 degrees per runCount.
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
		runCount*7%360+0,0,0,2,2,paint);
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
				runCount*7%360+60,0,0,2,2,paint);
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
				runCount*7%360+120,0,0,2,2,paint);
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
				runCount*7%360+180,0,0,2,2,paint);
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
				runCount*7%360+240,0,0,2,2,paint);
		drawBitmap(canvas,bmp_light,goldCart_x ,goldCart_y,1,
				runCount*7%360+300,0,0,2,2,paint);			
	
		goldCart.paintSprite(canvas, 0, 0);
		if(shop_cue)
		{
			drawFrame(canvas,bmp_helpFrame,GameConfig.GameScreen_Width/2,
			GameConfig.GameScreen_Height-184*GameConfig.f_zoom,13,5);
			drawBitmap(canvas,bmp_help[23],GameConfig.GameScreen_Width/2,
					GameConfig.GameScreen_Height-204*GameConfig.f_zoom,2,false);	
		}
		shopButtonMg.drawButton(canvas);
	}
	
	
	public void shop_phase_run()
	{		
		goldCart.updataSprite();
	}
	
	
	public void shop_phase_onTouchEvent(MotionEvent event)
	{
		if(event.getActionMasked()!=MotionEvent.ACTION_MOVE)
		{
			shopButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
		}
		else
		{
			shopButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
		}

	}
	
	public void shop_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==4)
		{
			if(ID==5)
			{
				// Continuing costs a gem, reloads bulletNum from GameData.ji and restarts the
				// intro with one bullet. A catapult in state 4 is left as it is.
				if(GameData.getGem()>0 && getBullet()<=0)
				{
					phase = 1;
					bulletNum = GameData.ji;
					isFirstPlay = true;
					gameCount = 0;
					bulletNumBuffer = 1;
					if(catapult_state!=4)
					{
						catapult_state = 1;
						catapult_count = 0;
					}
					GameData.addGem(-1);
				}

			}
			else if(ID==6)
			{
				GameManager.forbidModule(new GameTip(5,GameConfig.GameScreen_Width/2,
		 				GameConfig.GameScreen_Height/2,6,null));
			}
			
		}
		
	}
	
	
	/**
	 * Enter phase 4 with the count-up sequence reset: no lines shown, step 3 and frame 0.
	 */
	public void over()
	{
		Bonus.resetBonus(true);
		phase = 4;
		over_foot = false;
		countenance.clearFrame();
		overShowLine = 0;
		overCount = 0;
		overAddStep = 3;
		GameMedia.playMusic(R.raw.gameover1s, false, true);
	}
	
	public void over_phase_paint(Canvas canvas)
	{
		play_phase_paint(canvas);
		paint.setColor(Color.argb(150, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.reset();
		
		drawBitmap(canvas,bmp_overFrame,GameConfig.GameScreen_Width>>1,330*GameConfig.f_zoom,
				2,0,0,0, 1, 1.2f, paint);
		if(overShowLine>0)
		{
			drawBitmap(canvas,bmp_bonus[1][0],120*GameConfig.f_zoom,210*GameConfig.f_zoom,2,false);
			drawBitmap(canvas,bmp_number[11] ,170*GameConfig.f_zoom,210*GameConfig.f_zoom,2,false);
			drawNumber(canvas,bmp_number,getShowCoin(),210*GameConfig.f_zoom,215*GameConfig.f_zoom,6);

			if(overShowLine>1)
			{
				drawBitmap(canvas,bmp_bonus[0][0],120*GameConfig.f_zoom,270*GameConfig.f_zoom,2,false);
				drawBitmap(canvas,bmp_number[11] ,170*GameConfig.f_zoom,270*GameConfig.f_zoom,2,false);
				drawNumber(canvas,bmp_number,getShowGem(),210*GameConfig.f_zoom,275*GameConfig.f_zoom,6);			
				

				if(overShowLine>2)
				{
					drawBitmap(canvas,bmp_bonus[2][0],120*GameConfig.f_zoom,330*GameConfig.f_zoom,2,false);
					drawBitmap(canvas,bmp_number[11] ,170*GameConfig.f_zoom,330*GameConfig.f_zoom,2,false);
					drawNumber(canvas,bmp_number,getShowBox(),210*GameConfig.f_zoom,335*GameConfig.f_zoom,6);			
										
					if(overShowLine>3)
					{
						drawBitmap(canvas,bmp_bonus[3][0],120*GameConfig.f_zoom,390*GameConfig.f_zoom,2,false);
						drawBitmap(canvas,bmp_number[11] ,170*GameConfig.f_zoom,390*GameConfig.f_zoom,2,false);
						drawNumber(canvas,bmp_number,getShowBox2(),210*GameConfig.f_zoom,395*GameConfig.f_zoom,6);			
											
						if(overShowLine>4)
						{
							drawBitmap(canvas,bmp_bonus[4][0],120*GameConfig.f_zoom,450*GameConfig.f_zoom,2,false);
							drawBitmap(canvas,bmp_number[11] ,170*GameConfig.f_zoom,450*GameConfig.f_zoom,2,false);
							drawNumber(canvas,bmp_number,getShowBox3(),210*GameConfig.f_zoom,455*GameConfig.f_zoom,6);			

						}
					}
				}
			}
		}		
		countenance.draw(canvas,GameConfig.GameScreen_Width>>1,845*GameConfig.f_zoom);
		overButtonMg.drawButton(canvas);
	}
	
	public void over_phase_run()
	{
		overCount ++;
		if(overCount==4)
		{
			overShowLine = 1;
		}
		else if(overCount>4)
		{
			// After the first line at frame 4, a new result line appears every 7 frames, at 11,
			// 18, 25 and 32, up to 5 lines.
			if((overCount-4)%7==0 && overShowLine<=4)
			{
				overShowLine ++;
			}
			if(overShowLine>0)
			{
		   		if(getShowCoin() < getCoin())
				{
					addShowCoin(overAddStep);
					// The step keeps growing, so the shown value can overshoot; clamp it to the
					// real total.
					if(getShowCoin()>getCoin())
					{
						coinShowNum = coinNum;
					}
				}
				if(overShowLine>1)
				{
					if(getShowGem()<getGem())
					{
						addShowGem(overAddStep);
						if(getShowGem()>getGem())
						{
							gemShowNum = gemNum;
						}				
					}	

					if(overShowLine>2)
					{
						if(getShowBox()<getBox())
						{
							addShowBox(overAddStep);
							if(getShowBox()>getBox())
							{
								boxShowNum = boxNum;
							}				
						}	
						if(overShowLine>3)
						{
							if(getShowBox2()<getBox2())
							{
								addShowBox2(overAddStep);
								if(getShowBox2()>getBox2())
								{
									boxShowNum2 = boxNum2;
								}				
							}	
							if(overShowLine>4)
							{
								if(getShowBox3()<getBox3())
								{
									addShowBox3(overAddStep);
									if(getShowBox3()>getBox3())
									{
										boxShowNum3 = boxNum3;
									}				
								}	

							}
						}
					}
				}
			}
			// Every 9 frames after frame 4 the count-up step grows by 3, and on every 18th frame
			// it is also doubled and raised by 3. From 3 it becomes 6 at offset 9 and 21 at offset
			// 18.
			if((overCount-4)%9==0)//每隔9帧加快数字显示速度
			{
				overAddStep += 3;
				if((overCount-4)%2==0)
				{
					overAddStep *= 2;
					overAddStep += 3;
				}
			
			}
			
		}
	}
	
	public void over_phase_onTouchEvent(MotionEvent event)
	{
		boolean temb = false;
		// Over-screen buttons react only once the third line is shown. A release elsewhere leaves
		// only after all five lines are shown and no button took the touch.
		if(overShowLine>2)
		{
			if(event.getActionMasked()!=MotionEvent.ACTION_MOVE)
			{
				temb = overButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
			}
			else
			{
				temb = overButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
			}
		}		
		if(!temb)
		{
			if(overShowLine>4)
			{

				
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					// over_foot makes sure rewards are credited and saved only once, whether the
					// player leaves by tap, button 7 or button 8. Items 10, 9 and 8 receive box3,
					// box2 and box.
					if(!over_foot)
					{
						GameData.addGem(getGem());
						GameData.addMoney(getCoin());
						GameData.addItem(10, getBox3());
						GameData.addItem(9, getBox2());
						GameData.addItem(8, getBox());
						GameData gameData = new GameData();
						gameData.saveGame();	
						over_foot = true;
					}
								
			    	  GameManager.forbidModule(new GameTip(24,GameConfig.GameScreen_Width/2,
			    			  GameConfig.GameScreen_Height/2,6,null));	
				}

			}
		}
		
	}
	
	public void over_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==4)
		{
			if(ID==7)
			{
				
				if(!over_foot)
				{
					GameData.addGem(getGem());
					GameData.addMoney(getCoin());
					GameData.addItem(10, getBox3());
					GameData.addItem(9, getBox2());
					GameData.addItem(8, getBox());
					GameData gameData = new GameData();
					gameData.saveGame();	
					over_foot = true;
				}			
				GameTip.money = GameMenu.max_time_jiage[1];
				GameManager.forbidModule(new GameTip(18,GameConfig.GameScreen_Width/2,
		 				GameConfig.GameScreen_Height/2,6,null));
			}
			else if(ID==8)
			{
				if(!over_foot)
				{
					GameData.addGem(getGem());
					GameData.addMoney(getCoin());
					GameData.addItem(10, getBox3());
					GameData.addItem(9, getBox2());
					GameData.addItem(8, getBox());
					GameData gameData = new GameData();
					gameData.saveGame();	
					over_foot = true;
				}					
			    	  GameManager.forbidModule(new GameTip(24,GameConfig.GameScreen_Width/2,
			    			  GameConfig.GameScreen_Height/2,6,null));		
			}
		}
		
	}
	
	
    public static int catapult_count;
	public static int catapult_state;
    public static int catapult_x;
    public static int catapult_y;
    public static float catapult_angle;

	public static StarManager boxStarManager;
    public static Bitmap[] bmp_box;
    public static Bitmap[] bmp_box2;
    public static Bitmap[] bmp_box3;
	
	public static int catapult_org_x;
	public static int catapult_org_y;

	public static int distance;
	
	public static Cart teachingCart;
	
	public static int bulletNum;
	public static int coinNum;
	public static int gemNum;
	public static int boxNum;
	public static int boxNum2;
	public static int boxNum3;

	public static int coinShowNum;
	public static int gemShowNum;
	public static int boxShowNum;
	public static int boxShowNum2;
	public static int boxShowNum3;
	
	public static int coin_buffer;
	public static int gem_buffer;
	public static int key_buffer;
	public static int coin_buffer2;
	public static int gem_buffer2;
	public static int key_buffer2;
	public static int coin_count;
	public static int gem_count;
	public static int key_count;

	public static int phase;//游戏阶段
	
	public static boolean box_collect;
	public static float box_x;
	public static float box_y;
	public static float box_zoomX;
	public static float box_zoomY;
	public static int play_phase_state;
	
	public static boolean isFirstPlay;
	public static int gameCount;//游戏运行帧数计算
	public static int bulletNumBuffer;
	public static int overShowLine;
	public static int overAddStep;
	public static int overCount;
	public static int box_ani;
	public static int box_count;
	public static int runCount;
	public static Sprite icon;
	private Sprite goldCart;
	public static float goldCart_x;
	public static float goldCart_y;
	public static boolean over_foot;
	public static boolean shop_cue;
	public static boolean teachingMode;
	public static int teachingPhase;
	public static int teachingCount;
	
	public static boolean teachingType1;
	public static boolean teachingType2;
	public static boolean teachingType3;

	public static Bitmap[][] bmp_bonus;

	/*---数字----*/
	public static Bitmap[] bmp_number;		

	public static Bitmap bmp_helpFrame;
	public static Bitmap[] bmp_help;
	public static Bitmap bmp_overFrame;
	public static Bitmap bmp_light;
	private static ButtonManager gameMainButtonMg;
	private static ButtonManager shopButtonMg;
	private static ButtonManager overButtonMg;
	private static AnimationPlayer countenance;
 	public static Paint paint;

	public static int line_offset_y;
	public static int line_offset_x;
	
	private void paintCatapultLine(Canvas canvas)
	{
	    Paint paint = new Paint();
	    paint.setStrokeWidth(5*GameConfig.f_zoom);
	    paint.setColor(Color.BLACK );
	    // String attach radius is half the catapult bitmap height minus 5 scaled pixels. The two
	    // ends sit on opposite sides of the catapult centre along the angle -catapult_angle+90.
	    int tempR = bmp_catapult[1].getHeight()/2-(int)(5*GameConfig.f_zoom);
	    int tempX = (int)Library2.getAngleX(-catapult_angle+90, tempR);
	    int tempY = (int)Library2.getAngleY(-catapult_angle+90, tempR);
	    // Each string runs from an anchor offset left or right of the catapult origin to its
	    // mirrored attach point.
	    canvas.drawLine(catapult_org_x - line_offset_x, catapult_org_y + line_offset_y,
	    		catapult_x + tempX, catapult_y - tempY, paint);
	    canvas.drawLine(catapult_org_x + line_offset_x, catapult_org_y + line_offset_y,
	    		catapult_x - tempX, catapult_y + tempY, paint);

	}

}
