package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;

public class MiniGame_luckyShot extends com.socoGameEngine.Module
{
	//奖励的包裹
	public static class Bonus {
		
		/**
		 * Must stay above 5. It is a divisor, and box_collect only fires when count reaches
		 * COLLECT_STEP - 5.
		 */
		public static int COLLECT_STEP = 10;			//收集需要的步数
		public static float COLLECT_ACC = 8.4f;		//掉落的重力加速度
		public static float FALL_ACC = 2.5f;			//掉落到底部的重力加速度
		public static float terminal_x = 0, terminal_y = 0;
		
		private int type = 0;		//0Gem宝石,  1Coin金币,  2Copper铜币,  3Silver银币,  4Gold金币,  5Bag布袋,   6变半袋    7炸包,   8礼包
		private int state = 0;		//0初待命,  1掉落 ,  2开袋,   3发光点亮 , 4 收集到筐,  5炸包燃烧炸开,  
		//6教学模式金币只1个或5个的状态
		private float buffer_y = 0, buffer_w = 0, buffer_h = 0;					//掉落缓冲点
		private float vx = 0, vy = 0, x = 0, y = 0, y_buf = 0,  vx_max = 0;		//(x, y)初始位置, (vx, vy)位置每一帧改变
		private boolean mark = true;				
		private float aac_x = 0;  
		private float offset_x = 0, offset_y = 0;//包裹的绘制偏移量
		private int count = 0;
		private boolean light_open = false;			//光的开启
		private float light_angle = 0;
		private int light_alpha = 255;					//光的透明度
		private float zoom = 1.0f;					//包裹调大
		private float num = 0;						//获得的数量
		private int numDigit = 0;
		
		private AnimationPlayer animation,  animation_effect;
		
		/**
		 * Draws the light, amount and bag for the current state. The light is drawn first so the
		 * bag sits on top.
		 */
		private void draw(Canvas canvas)
		{
			//袋子正在掉落或正在展开
			if(state == 1 || state == 2)
			{}
			else
			{
				//点亮
				if(state == 3)
				{
					if(light_open)
					{
						paint.setAlpha(light_alpha);
						drawBitmap(canvas, bmp_light, x, y, 1, 0 + light_angle, 0f, 0f, 1f, 1f, paint);
						drawBitmap(canvas, bmp_light, x, y, 1, 60 + light_angle, 0f, 0f, 1f, 1f, paint);
						drawBitmap(canvas, bmp_light, x, y, 1, 120 + light_angle, 0f, 0f, 1f, 1f, paint);
						drawBitmap(canvas, bmp_light, x, y, 1, 180 + light_angle, 0f, 0f, 1f, 1f, paint);
						drawBitmap(canvas, bmp_light, x, y, 1, 240 + light_angle, 0f, 0f, 1f, 1f, paint);
						drawBitmap(canvas, bmp_light, x, y, 1, 300 + light_angle, 0f, 0f, 1f, 1f, paint);
						paint.reset();
						
						if(count >= 6 && (type < 5 || type == 8))
						{
							if(num > 0)
							{
								if(type != 8)
									drawNumber( canvas, bmp_number6, (int)Math.abs(num), x - bmp_number6[0].getWidth()*(numDigit-1)/2,  y+60*GameConfig.f_zoom, 6);	
								else
									drawFloatNum(canvas, bmp_number4, num, x, y+60*GameConfig.f_zoom, paint);
							}
							else
							{
								drawBitmap( canvas, bmp_number5[12], x - bmp_number5[0].getWidth()*numDigit/2, y+60*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1f, 1f, paint);
								drawNumber( canvas, bmp_number5, (int)Math.abs(num), x - bmp_number5[0].getWidth()*(numDigit-2)/2,  y+60*GameConfig.f_zoom, 6);
							}
						}
					}
				}
				//教学模式金币只1个或5个的状态
				else if(state == 6)
				{
					if(light_open)
					{
						if(num == 100)
						{
							paint.setAlpha(light_alpha / 2);
							drawBitmap(canvas, bmp_teaching[4], x, y+50*GameConfig.f_zoom, 2, light_angle, 0f, 0f, 1.15f, 1.15f, paint);
							paint.setAlpha(light_alpha);
							drawBitmap(canvas, bmp_teaching[4], x, y+50*GameConfig.f_zoom, 2, -light_angle, 0f, 0f, 1.15f, 1.15f, paint);
						}
						else
						{
							paint.setAlpha(light_alpha / 2);
							drawBitmap(canvas, bmp_teaching[3], x, y, 2, light_angle, 0f, 0f, 1.2f, 1.2f, paint);
							paint.setAlpha(light_alpha);
							drawBitmap(canvas, bmp_teaching[3], x, y, 2, -light_angle, 0f, 0f, 1.2f, 1.2f, paint);
						}
						paint.reset();
						// The hint image shows for counts below 33, which covers the hold phase of
						// state 6.
						if(count - 10 - 10 < 13 && num==100)
						{
							drawBitmap(canvas, bmp_teaching[1], x, y+100*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1f, 1f, paint);
						}
					}
				}
				
			}
			
			// A half or bomb bag in state 5 stays hidden until count passes 4, when it is moved
			// onto the box.
			if(state != 5 || count > 4 || (type != 7 && type != 6) )
				animation.draw(canvas, x + offset_x, y + offset_y);
			
			if(state == 2)
			{
				if(type == 5)
				{
					if(count > 5)
						animation_effect.draw(canvas, x, y_buf);
				}
				else if(type == 6 || type == 7)
				{
					if(count > 5)
						animation_effect.draw(canvas, x, y);
				}
			}
		}
		
		/**
		 * Advances one frame. Animation frames update first, then the physics for the current
		 * state.
		 */
		private void update()
		{
			if(type == 5)
			{
				if(state == 2)
				{
					if(count > 5)
					{
						animation.updataFrame();
						animation_effect.updataFrame();
					}
				}
				else
					animation.updataFrame();
			}
			else
			{
				animation.updataFrame();
				if(state == 2)
				{
					if(count > 5)
					{
						if(type == 6 || type == 7 )
							animation_effect.updataFrame();
					}
				}
			}
			
			if(state == 1)		//落下
			{
				x += vx;
				y += vy;
				
				if(y > buffer_y)		//接触地面
				{
					y = buffer_y;
					// Each ground hit keeps 45% of the speed. Bouncing stops once the kept speed
					// is at most 2.6*f_zoom.
					vy *= 0.45f;				//地面给予反向的加速度0.45倍的弹力
					if(vy > 2.6f * GameConfig.f_zoom)		//可以反弹
						vy = -vy;
					else			//无法反弹，准备开袋
					{
						vx = vy = 0;
						count = 0;
						state = 2;		//开袋
						
						if(type == 5)	//布袋
						{
							animation.setBitmap(bmp_bagEffect);
							animation.loop = 1;
							animation_effect.setBitmap(bmp_bagGas);
							animation_effect.loop = 1;
							y_buf = y - bmp_bagGas[0].getHeight() + 25*GameConfig.f_zoom;
						}
						else if(type == 6 || type == 7)	//变半炸弹
						{
							animation_effect.setBitmap(bmp_blackGas);
							animation_effect.loop = 1;
						}
						
						switch(type)
						{
						case 0:GameMedia.playSound(R.raw.gems, 0);break;
						case 1:if(num > 0)
							{	GameMedia.playSound(R.raw.coins, 0);}
							else
							{	GameMedia.playSound(R.raw.deductcoins, 0);}
							break;
						case 2:GameMedia.playSound(R.raw.coppers, 0);break;
						case 3:GameMedia.playSound(R.raw.silver, 0);break;
						case 4:GameMedia.playSound(R.raw.golds, 0);break;
						case 5:GameMedia.playSound(R.raw.nothings, 0);break;
						case 6:GameMedia.playSound(R.raw.halfcoins, 0);
							// Each teaching flag is raised only the first time its bag type opens.
							if(!teachingType[0])
							{
								teachingType[0] = true;
								teachingType1 = true;
							}
							break;
						case 7:GameMedia.playSound(R.raw.zeros, 0);
							if(!teachingType[1])
							{
								teachingType[1] = true;
								teachingType2 = true;
							}
							break;
						case 8:GameMedia.playSound(R.raw.giftbags, 0);
							if(!teachingType[2])
							{
								teachingType[2] = true;
								teachingType3 = true;
							}
							break;
						}
					}
				}
				else			//没接触地面
				{
					vy += FALL_ACC;		
				}

			}
			else if(state == 2)   //开袋
			{
				if(type == 0 || type == 1 || type == 2 || type == 3 || type == 4 || type == 8)			//宝石 / 各金币  /  礼包
				{
					if(count > 3)
					{
						count = 0;
						light_open = false;
						if(!teachingMode)
							state = 3;				//袋子开启，准备光闪
						else
						{
							state = 6;
							// Stores the distance to the screen point so state 6 can interpolate
							// toward it.
							buffer_w = GameConfig.GameScreen_Width / 2 - x;
							buffer_h = GameConfig.GameScreen_Height*2/5 - y;
							
							if(num == 100)			//换成动画
								animation.setBitmap(bmp_teachingCoin[0]);
							else
								animation.setBitmap(bmp_teachingCoin[1]);
							// Scales the teaching coin to the width of a normal bonus frame.
							animation.zoom_x = (float)bmp_bonus[1][0].getWidth() / bmp_teachingCoin[0][0].getWidth();
							animation.zoom_y = animation.zoom_x;
						}
					}
				}
				else if(type == 5)		//布袋
				{
					// An empty bag ends once its animation finishes and is never collected.
					if(animation.isOver())	//布袋动画播放完毕
						clearBonus(this, true);
				}
				else if(type == 6 || type == 7)		//变半炸弹
				{
					if(animation_effect.isOver())	//黑烟结束，准备下坠
					{
						state = 4;
						vx = (terminal_x - x) / COLLECT_STEP ;
						// Initial velocity comes from the constant-acceleration formula dy = vy*t
						// + COLLECT_ACC*t*t/2 with t = COLLECT_STEP, so the arc ends near
						// (terminal_x, terminal_y) after COLLECT_STEP frames. With the defaults,
						// 8.4*10*10/2 = 420 is subtracted before dividing by 10.
						vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
						// Set to -1 because count++ runs at the end of this frame, so state 4
						// starts at 0.
						count = -1;
					}
				}
				count++;
			}
			else if(state == 3)			//展开发光
			{
				if(light_open)
				{
					
					light_angle += 7;
					if(count < 9)
						light_alpha = 5 + 50*(count - 3);
				}
				
				if(count < 6)
				{
					if(count == 3)
					{
						light_open = true;
						light_alpha = 5;
					}
					
					y -= 17 * GameConfig.f_zoom;
				}
				else if(count - 6 < 9)
				{
					// Grows from 1.05 at count 6 to 1.45 at count 14.
					zoom = 1 + 0.05f * (count - 6 + 1);
					animation.zoom_x = zoom;
					animation.zoom_y = zoom;
				}
				else if(count - 6 - 9 < 5)
				{
					// Shrinks from 1.36 at count 15 back to 1.0 at count 19, while the light fades
					// 205 to 5. Count 20 starts collecting.
					zoom = 1.45f - 0.09f * (count - 6 - 9 + 1);
					animation.zoom_x = zoom;
					animation.zoom_y = zoom;
					light_alpha = 255 - 50*(count - 6 - 9 + 1);
				}
				else
				{
					light_open = false;
					state = 4;
					vx = (terminal_x - x) / COLLECT_STEP ;
					vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
					count = -1;
					animation.alpha = 255;
				}
				count++;
			}
			else if(state == 4)			//收集下坠到筐
			{
				if(count < COLLECT_STEP)
				{
					x += vx;
					y += vy;
					vy += COLLECT_ACC;
					
					if(count >= COLLECT_STEP - 3)
					{
						// Fades over the last three collect frames: counts 7, 8, 9 give alpha 205,
						// 155, 105.
						animation.alpha = (COLLECT_STEP - count - 1) * 50 + 105;
					}
					
					// Lights the box 5 frames before the bonus arrives.
					if(count == COLLECT_STEP - 5)
					{
						box_collect = true;
					}
				}
				else
				{
					if(type == 7 || type == 6)
					{
						state = 5;
						count = -1;
					}
					else
					{
						if(type == 1)   //金币
						{	GameMedia.playSound(R.raw.yx006, 0);}
						clearBonus(this, true);
					}
					animation.alpha = 255;
					// Losses (half, bomb, or negative amount) play the reduce animation on the
					// box; gains play the swallow animation.
					if(type == 7 || type == 6 || num < 0)
						box_ani = 2;
					else
						box_ani = 1;
				}
				count++;
			}
			else if(state == 5)			//炸包
			{
				if(type == 7)	//炸包
				{
					if(count == 4)
					{
						animation.setBitmap(bmp_bombEffect);
						animation.loop = 1;
						animation.draw_mode = 1;
						x = box_x*GameConfig.f_zoom;
						y = (25+box_y)*GameConfig.f_zoom - bmp_box[0].getHeight()*box_zoomY;
						coinNum = GameData.ji;
						gemNum = GameData.ji;
						boxNums = GameData.ji;
						boxNum = GameData.ji;
						boxNum2 = GameData.ji;
						boxNum3 = GameData.ji;
					}
					else if(count > 4)
					{
						if(animation.isOver())
						{
							
							// The bomb plays two effects in turn: the first stays pinned to the
							// box, and the second rises 5*f_zoom per frame until it ends.
							if(animation.bmp == bmp_bombEffect)
							{
								animation.setBitmap(bmp_bombEffect2);
								animation.loop = 1;
								animation.draw_mode = 2;
								y -= bmp_bombEffect[0].getHeight() - 20*GameConfig.f_zoom;
							}
							else
								clearBonus(this, false);
						}
						if(animation.bmp == bmp_bombEffect)
						{
							x = box_x*GameConfig.f_zoom;
							y = (25+box_y)*GameConfig.f_zoom - bmp_box[0].getHeight()*box_zoomY;
						}
						else
							y -= 5*GameConfig.f_zoom;
					}
				}
				else if(type == 6)			//减半
				{
					if(count == 4)
					{
						animation.alpha = 255;
						x = box_x*GameConfig.f_zoom;
						y = (10+box_y)*GameConfig.f_zoom - bmp_box[0].getHeight()*box_zoomY;
						vx_max = 9*GameConfig.f_zoom;
						vx = vx_max;
						vy = -4*GameConfig.f_zoom;
						mark = true;
						aac_x = 2*GameConfig.f_zoom;
						
						// Integer division truncates toward zero. For example, 7 coins add -3 and
						// leave 4, and 1 coin is never lost.
						addCoin(-getCoin() / 2);
						addGem(-getGem() / 2);
						addBox(-getBox() / 2);
						addBox2(-getBox2() / 2);
						addBox3(-getBox3() / 2);
						boxNums = GameData.ji;
						// boxNums is reset and rebuilt from the three halved box counts, so it
						// stays their sum.
						addBoxs(getBox() + getBox2() + getBox3());
					}
					else if(count - 4 >= 39)
					{
						clearBonus(this, false);
					}
					else if(count > 4)
					{
						animation.alpha = 255 - (count - 4) * 5;
						offset_x = Library2.throwDice(1, 2) * GameConfig.f_zoom;
						if(Library2.throwDice(1, 100) % 2 == 0)
							offset_x = -offset_x;
						
						x += vx;
						y += vy;
						vy -= 0.03*GameConfig.f_zoom;
						
						// Horizontal zigzag. Each turn raises vx_max by 5.5*f_zoom and the
						// deceleration by 0.6*f_zoom, so each swing gets wider.
						if(vx > 0)
						{
							if(mark)
							{
								vx -= aac_x;
								if(vx <= 0.1)
								{
									vx = -0.1f;
									vx_max += 5.5*GameConfig.f_zoom;
									aac_x += 0.6*GameConfig.f_zoom;
								}							
							}
							else
							{
								vx += aac_x;
								if(vx > vx_max - 0.1)
								mark = true;
							}
						}
						else
						{
							if(mark)
							{
								vx -= aac_x;
								if(vx <= -vx_max + 0.1)
									mark = false;
							}
							else
							{
								vx += aac_x;
								if(vx > -0.1)
								{
									vx = 0.1f;
									mark = false;
									vx_max += 5.5*GameConfig.f_zoom;
									aac_x += 0.6*GameConfig.f_zoom;
								}							
							}
						}
					}
				}
				count++;
			}
			else if(state == 6)			//教学模式
			{
				if(light_open)
				{
					light_angle += 7;
				}
								
				if(count < 9)		//移向屏幕中央
				{
					// Moves linearly from the landing point to (W/2, 2H/5) over 9 frames. buffer_w
					// and buffer_h hold the offsets set when entering state 6.
					x = GameConfig.GameScreen_Width / 2 - buffer_w * (9 - count) / 9.0f;
					y = GameConfig.GameScreen_Height * 2 / 5 - buffer_h * (9 - count) / 9.0f;
				}
				else if(count == 9)		//闪耀开启
				{
					x = GameConfig.GameScreen_Width / 2;
					y = GameConfig.GameScreen_Height * 2 / 5;
					
					light_open = true;
					light_alpha = 5;
				}
				else if(count - 10 < 10)	//放大,加光
				{
					animation.zoom_x += 0.07f;
					animation.zoom_y = animation.zoom_x;
					light_alpha += 25;
				}
				else if(count - 10 - 10 < 13)	//maintain
				{}
				else if(count - 10 - 10 - 13 < 10)	//缩小,褪光
				{
					animation.zoom_x -= 0.07f;
					animation.zoom_y = animation.zoom_x;
					light_alpha -= 25;
				}
				else   //结束开始收集
				{
					light_open = false;
					state = 4;
					vx = (terminal_x - x) / COLLECT_STEP ;
					vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
					count = -1;
					light_alpha = 255;
					animation.alpha = 255;
				}
				
				count++;
			}
			
			if(light_open)
			{
				MiniGame_luckyShot.light_open = true;
				// Raises the shared screen flash only when this bag is brighter than the current
				// flash.
				if(light_alpha * 5/12 > MiniGame_luckyShot.light_alpha)
					MiniGame_luckyShot.light_alpha = light_alpha / 3;
			}
		}
	}

	
	public static Bitmap[][] bmp_bonus;
	public static Bitmap[] bmp_teaching;
	public static Bitmap[] bmp_teachingCoin[];
	public static Bitmap[] bmp_box;
	public static Bitmap[] bmp_bagEffect;
	public static Bitmap[] bmp_bagGas;
	public static Bitmap[] bmp_blackGas;
	public static Bitmap[] bmp_bombEffect;
	public static Bitmap[] bmp_bombEffect2;
	public static Bitmap[] bmp_number4;
	public static Bitmap[] bmp_number5;
	public static Bitmap[] bmp_number6;
	public static Bitmap bmp_light;
	
	public static Paint paint;
	public static boolean[] teachingType;    //变半，炸包，礼包教学
	
	public static int coinNum;		//金币数额
	public static int gemNum;
	public static int boxNums;			//布袋盒子
	public static int boxNum;
	public static int boxNum2;
	public static int boxNum3;
	
	private static boolean light_open;		//光的全屏开启
	private static int light_alpha;			//光的透明度
	
	public static boolean box_collect;		//看是否接收到宝物，处于弱闪烁状态
	public static float box_zoomY;  
	public static float box_x, box_y;		//接受点
	public static int box_ani;			//0面板闪耀,  1吃进去,   2减半, 3满仓晃动
	
	public static boolean teachingMode;	//第一次挑战教学模式
	public static boolean teachingType1;//第一次抽到变半袋
	public static boolean teachingType2;//第一次抽到炸包
	public static boolean teachingType3;//第一次抽到礼包
}
