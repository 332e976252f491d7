package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

public class MiniGame_luckyShot extends Module {

	public static Bitmap bmp_smoke[];
	public static RectF oval;
	public static Paint paint;
	public static int phase;
	public static int launchCount;
	public static boolean teachingMode;
	public static int teachingPhase;
	public static int teachingCount;
	public static int bulletCount;
	public static boolean bulletMark;
	
	private static class Cart
	{
		public static final int STATE_INVALID = 0;
		public static final int STATE_REST = 1;
		public static final int STATE_RUN = 2;
		public static final int STATE_HURT = 3;
		public static final int STATE_STAND = 4;
		
		public static final int TYPE_NORMAL = 0;
		public static final int TYPE_COPPER = 1;
		public static final int TYPE_SILVER = 2;
		public static final int TYPE_GOLD = 3;
		
		public static final int ANI_G_RUN = 0;
		public static final int ANI_G_STAND = 1;
		public static final int ANI_G_HURT = 2;
		public static final int ANI_G_RUN2 = 3;
		public static final int ANI_G_STAND2 = 4;
		public static final int ANI_G_HURT2 = 5;
		public static final int ANI_C_RUN = 12;
		public static final int ANI_C_HURT = 13;
		public static final int ANI_C_RUN2 = 14;
		public static final int ANI_C_HURT2 = 15;
		public static final int ANI_N_RUN = 16;
		public static final int ANI_N_HURT = 17;
		public static final int ANI_N_RUN2 = 18;
		public static final int ANI_N_HURT2 = 19;
		public static final int ANI_S_RUN = 6;
		public static final int ANI_S_STAND = 7;
		public static final int ANI_S_HURT = 8;
		public static final int ANI_S_RUN2 = 9;
		public static final int ANI_S_STAND2 = 10;
		public static final int ANI_S_HURT2 = 11;

		private static Cart headCart;
		private static int cartNum = 4;
		
		private static int No1_y = 250;
		private static int space = 100;
		
		/**
		 * Each row is indexed by line_ID and each column by type (NORMAL, COPPER, SILVER, GOLD),
		 * so line_ID must stay in 0..3. The same holds for SPEED_LINE and REST_TIME.
		 */
		public static final int APPEAR_CHANCE1[][] = {
			{15, 15, 30, 40},
			{15, 35, 40, 5},
			{33, 55, 12, 0},
			{90, 10, 0, 0}
		};
		
		public static final int SILVER_STAND_CHANCE = 30;
		public static final int GOLD_STAND_CHANCE = 20;
		public static final int GOLD_TURN_CHANCE = 100;
		public static final int APPEAR_CHANCE2[][] = {
			{10, 15, 15, 60},
			{5, 5, 60, 30},
			{30, 50, 20, 0},
			{80, 20, 0, 0}
		};
		
		// per cart type: {bonus type, min, max, chance}
		public static final float BONUS_TYPE[][][] = {
			{{0, 0, 0, 0},
			{1, -1000, -1, 10},
			{1, 1, 1000, 30},
			{2, 1, 1, 5},
			{6, 0, 0, 9},
			{7, 0, 0, 10},
			{8, 2, 2, 3},
			{5, 0, 0, 100}},
		
			{{0, 1, 2, 2},
			{1, -500, -1, 17},
			{2, 1, 3, 5},
			{6, 0, 0, 8},
			{7, 0, 0, 5},
			{8, 2, 2, 4},
			{1, 1, 2000, 100}},
			
			{{0, 1, 2, 18},
			{0, 3, 5, 11},
			{2, 3, 5, 3},
			{3, 3, 5, 2},
			{6, 0, 0, 0},
			{7, 0, 0, 0},
			{8, 2, 2, 0},
			{1, 500, 5000, 100}},
			
			{{0, 5, 10, 30},
			{0, 7, 12, 15},
			{2, 5, 10, 2},
			{3, 5, 10, 2},
			{4, 5, 10, 1},
			{6, 0, 0, 0},
			{7, 0, 0, 0},
			{8, 2, 2, 0},
			{1, 5000, 10000, 100}}
		};
		
		public static final int SILVER_STAND_TIME[] = {100, 100};
		public static final int GOLD_STAND_TIME[] = {0, 0};
		
		public static final float SPEED_LINE[] = {1.0f, 1.1f, 1.2f, 1.4f};
		/**
		 * The speed per update is SPEED_TYPE[type] × SPEED_LINE[line_ID] × zoom. For example, a
		 * gold cart on line 3 moves 20 × 1.4 = 28 at zoom 1.
		 */
		public static final float SPEED_TYPE[] = {8, 11, 15, 20};
		
		/**
		 * These are {min, max} rest times per line, in the units of GameConfig.getSleepTime().
		 */
		public static final int REST_TIME[][] = {
			{1000, 6000},
			{200, 2000},
			{100, 400},
			{0, 200}
		};
		
		private static int initTime = 30;
		private static int initTime2 = 80; 
		
		public static final int MODERATE_COUNT[] = {13, 38};
		public static final float MODERATE_RATIO[] = {0.8f, 0.5f};
		
		private static int num = 0;
		private static float No1_y_buf = 250.0f;
		private static float space_buf = 100.0f;
		
		private Cart nextCart;
		
		private int ID = 0;
		private int line_ID = 0;
		private int type = 0;
		private int state = 0;
		
		private float speed = 0;
		private float x = 0;
		private float y = 0;
		private float offset_y = 0;
		private boolean mirror_x = false;
		
		private boolean needStand = false;
		private boolean needTurn = false;
		
		private boolean needGradual = false;
		private int gradualCount = 0;
		
		private int standPosition = 0;
		private int standTime = 0;
		private int restTimeMax = 0;
		private int timeCount = 0;
		
		private AnimationPlayer animation;
		private StarManager starManager; 
		private RectF rectf;
		private Sprite sprite;
		private int count = 0;
		
		private static int gradualMax = 8;
		
		public Cart()
		{
			this(false);
		}
		/**
		 * A teaching cart gets ID -1 so it does not use up a line slot. Its line comes from
		 * setTeachingType and its rest time is forced to 0.
		 */
		public Cart(boolean teachMode)
		{
			if(teachMode)
				ID = -1;
			else
				ID = num++;
			line_ID = ID;
			animation = new AnimationPlayer();
			starManager = new StarManager();
			rectf = new RectF();
			
			sprite = new Sprite();
			sprite.initSprite(37, -1, (int)x, (int)y, 2);
			if(teachMode)
				setTeachingType();
			else
				setType();
			animation.draw_mode = 2;
		}
		
		/**
		 * The head cart already takes num to 1, so the list holds exactly number carts; when
		 * number ≤ 0 it still holds one. Because line_ID = ID, more than four carts would index
		 * past the per-line tables.
		 */
		public static Cart initCarts(int number)
		{
			initBitmap();
			No1_y_buf = No1_y*GameConfig.f_zoom;
			space_buf = space*GameConfig.f_zoom;
			                                
			num = 0;
			headCart = new Cart();
			Cart buffer = headCart;
			while(num < number)
			{
				buffer.nextCart = new Cart();
				buffer = buffer.nextCart;
			}
			
			return headCart;
		}
		
		public static void initBitmap()
		{
			
		}
		public static void release()
		{
			headCart = null;
		}
		
		public static void drawCarts(Canvas canvas)
		{
			for(Cart obj = headCart;obj != null;obj = obj.nextCart)
			{
				obj.draw(canvas);
			}
		}
		
		public static void updateCarts()
		{
			Cart buf;
			for(Cart obj = headCart;obj != null;obj = buf)
			{
				// The next link is read before update() is called.
				buf = obj.nextCart;
				obj.update();
			}
		}
		public static void resetCarts()
		{
			
			for(Cart obj = headCart;obj != null;obj = obj.nextCart)
			{
				// Forcing gold here survives setState(STATE_REST), which keeps the current type.
				if(phase == 3 && obj.ID == 0)
					obj.type = TYPE_GOLD;
				obj.setState(STATE_REST);
				// The scale is applied after setState(STATE_REST) has rolled restTimeMax, so the
				// first wait of a round is cut to 30–80% of it. For example, 2000 × 0.5 gives
				// 1000. The compound assignment truncates back to int.
				obj.restTimeMax *= (float)Library2.throwDice(initTime, initTime2)/100.0f;
			}
		}

		private void draw(Canvas canvas)
		{
			if( state == STATE_RUN) {
			} else if( state == STATE_HURT && count <= 4) {
				// The alpha fades 255, 195, 135, 75, 15 over the first five hurt frames. It
				// returns to 255 on the next rest.
				sprite.Alpha = 255 - 60*count;
			}
			
			if(isEnabled())
			{
				if(state == STATE_HURT)
				{
					if(animation.isOver() == false)
					animation.draw(canvas, x, y-73*GameConfig.f_zoom/2);
					starManager.drawStars(canvas);
				}
				else
				{
					paintShadow(canvas);
					paint.reset();
					sprite.x = x;
					sprite.y = y + offset_y;
					sprite.paintSprite(canvas, 0, 0);
				}
			}
		}
		
		private void update()
		{
			if(isEnabled())
			sprite.updataSprite();
			if(state == STATE_REST)
			{
				timeCount += GameConfig.getSleepTime();
				if(timeCount >= restTimeMax)
				{
					setState(STATE_RUN);
					needGradual = false;
				}
			}
			else if(state == STATE_RUN)
			{
				if(needGradual)
				{
					gradualCount++;
					// The cart ramps up over gradualMax steps, moving speed×1/8, then 2/8, and so
					// on, until gradualCount reaches 7. After a stand, gradualCount starts at 2,
					// so the first step is 3/8 of full speed.
					x += speed*gradualCount/gradualMax;
					if(gradualCount >= gradualMax-1)
						needGradual = false;
				}
				else
				{
					x += speed;
				}
				
				// Carts spawn 80×zoom beyond one edge and are re-rolled only once they are
				// 200×zoom past the opposite edge. mirror_x true means the cart moves right.
				if(mirror_x && x > GameConfig.GameScreen_Width+200*GameConfig.f_zoom
					|| mirror_x == false && x < -200*GameConfig.f_zoom)
				{
					if(teachingMode)
						setTeachingType();
					else
						setType();
				}
				else if(needStand)
				{
					// The cart stops only when it crosses standPosition in its direction of
					// travel, which is always a point in the middle half of the screen.
					if((mirror_x && x > standPosition) 
							|| (mirror_x == false && x < standPosition))
					{
						setState(STATE_STAND);
					}
				}
					
			}
			else if(state == STATE_HURT)
			{
				// count is reset to 0 on entering STATE_HURT, so the bonus is created exactly once
				// per hit.
				if(count == 0)
				{
					if(teachingMode)
					{
						if(teachingPhase == 0 || teachingPhase == 1)
						{
							Bonus.createBonus(1, 100, x, y - rectf.height()/2, y);
						}
						else
							Bonus.createBonus(3, 1, x, y - rectf.height()/2, y);
					}
					else
					{
						// pick a bonus entry by cumulative chance
						int prob = Library2.throwDice(1, 10000)%100;
						int index = 0;
						float threshold = BONUS_TYPE[type][index][3];
						
						while(prob >= threshold && index < BONUS_TYPE[type].length-1)
						{
							threshold += BONUS_TYPE[type][++index][3];
						}
						
						float value;
						// For type 8, min and max carry a tenths digit. The value is the integer
						// part of min plus a roll between the two tenths digits divided by 10. For
						// example, {8, 2, 2} gives 2 + 0/10 = 2.0.
						if(BONUS_TYPE[type][index][0] == 8){
							value = (int)BONUS_TYPE[type][index][1] + 
							Library2.throwDice((int)(BONUS_TYPE[type][index][1]*10)%10, (int)(BONUS_TYPE[type][index][2]*10)%10)/10.0f;}
						else
							value = Library2.throwDice((int)BONUS_TYPE[type][index][1], (int)BONUS_TYPE[type][index][2]);
						Bonus.createBonus((int)BONUS_TYPE[type][index][0], value,
								x, y - rectf.height()/2, y);
					}
				}
				else
				{
					if(!animation.isOver())
						animation.updataFrame();
					starManager.updateStars();
					// When the last star is gone, a normal cart re-rolls. In teaching mode the
					// tutorial step advances instead (1→2, anything else→6) and the cart stays
					// hurt.
					if(starManager.num <= 0)
					{
						if(teachingMode)
						{
							if(teachingPhase == 1)
								teachingPhase = 2;
							else
								teachingPhase = 6;
							teachingCount = 0;
						}
						else
							setType();
					}
				}
				count ++;
				
			}
			else if(state == STATE_STAND)
			{
				timeCount += GameConfig.getSleepTime();
				if(timeCount > standTime)
				{
					needStand = false;
					if(type == TYPE_GOLD && needTurn)
					{
						needTurn = false;
						// Flipping mirror_x and negating speed together keeps the sprite facing
						// and the motion consistent.
						mirror_x = !mirror_x;
						speed = -speed;
						setState(STATE_RUN);
						needGradual = true;
					}
					else 
					{
						if(teachingMode)
						{
						}
						setState(STATE_RUN);
						needGradual = true;
						gradualCount = 2;
					}
				}
			}
		}
		
		private void hurt()
		{
			
			GameMedia.playSound(R.raw.npc1s, 0);
			setState(STATE_HURT);
			
			starManager.createStars(Library2.throwDice(8, 12) , x, y);
		}
		
		private void setType()
		{
			int prob = Library2.throwDice(1, 100);
			int probArray[][];
			if(launchCount <= 5)
				probArray = APPEAR_CHANCE1;
			else
				probArray = APPEAR_CHANCE2;
			int type = 0;
			// This uses a strict ">" while the bonus pick uses ">=". Any prob beyond the running
			// sum of a row falls to the last type. For example, in row 0 of APPEAR_CHANCE1, prob
			// 20 passes 15 and stops at 30, so the cart is TYPE_COPPER.
			int threshold = probArray[line_ID][0];
		
			while(prob > threshold && type < probArray[0].length-1)
			{
				threshold += probArray[line_ID][++type];
			}
			this.type = type;
			setState(STATE_REST);
			y = No1_y_buf + line_ID*space_buf;
			offset_y = 0;
			initRect();
		}
		private void setTeachingType()
		{
			if(teachingPhase == 0 || teachingPhase == 1)
			{
				type = TYPE_NORMAL;
				line_ID = 3;
			}
			else
			{
				type = TYPE_SILVER;
				line_ID = 1;
			}
			setState(STATE_REST);
			y = No1_y_buf + line_ID*space_buf;
			offset_y = 0;
			initRect();
		}
		
		private void setState(int state_)
		{
			sprite.frames = 0;
			if(state_ == STATE_REST)
			{	
				clear();
				sprite.Alpha = 255;
				mirror_x = false;
				
				// This check has to run before the speed is computed so a forced gold cart gets
				// gold speed. It must not set bulletMark, or the matching check below would never
				// fire.
				if(this.ID == 0 && bulletMark == false && (bulletCount%MODERATE_COUNT[0] == 0
						|| bulletCount%MODERATE_COUNT[1] == 0))
				{
					this.type = TYPE_GOLD;
				}
				// A coin flip picks which edge the cart enters from. The sign of speed follows
				// that choice.
				if(Library2.throwDice(0, 1) == 0)
				{
					x = -80*GameConfig.f_zoom;
					speed = SPEED_TYPE[type]*SPEED_LINE[line_ID]*GameConfig.f_zoom;
					mirror_x = true;
				}
				else
				{
					x = GameConfig.GameScreen_Width + 80*GameConfig.f_zoom;
					speed = -SPEED_TYPE[type]*SPEED_LINE[line_ID]*GameConfig.f_zoom;
					mirror_x = false;
				}
				if(this.ID < 0)
					this.restTimeMax = 0;
				else
					this.restTimeMax = Library2.throwDice(REST_TIME[line_ID][0], REST_TIME[line_ID][1]);
				
				// This repeats the condition above on purpose: it scales the already computed
				// speed and then latches bulletMark. When both moduli are 0 (bulletCount 0, or any
				// multiple of 494), the 0.5 ratio wins. For example, 26 gives ×0.8 and 38 gives
				// ×0.5.
				if(this.ID == 0 && bulletMark == false && (bulletCount%MODERATE_COUNT[0] == 0
					|| bulletCount%MODERATE_COUNT[1] == 0))
				{
					bulletMark = true;
					if(bulletCount%MODERATE_COUNT[1] == 0)
						speed *= MODERATE_RATIO[1];
					else
						speed *= MODERATE_RATIO[0];
				}
				timeCount = 0;
				if(type == TYPE_SILVER)
				{
					if(teachingMode || (Library2.throwDice(1, 100) <= SILVER_STAND_CHANCE))
					{
						needStand = true;
						standPosition = Library2.throwDice(GameConfig.GameScreen_Width/4, GameConfig.GameScreen_Width*3/4);
						standTime = Library2.throwDice(SILVER_STAND_TIME[0], SILVER_STAND_TIME[1]);
						if(teachingMode)
							standTime = 2000;
					}
				}
				else if(type == TYPE_GOLD)
				{
					if(Library2.throwDice(1, 100) <= GOLD_STAND_CHANCE)
					{
						needStand = true;
						standPosition = Library2.throwDice(GameConfig.GameScreen_Width/4, GameConfig.GameScreen_Width*3/4);
						standTime = Library2.throwDice(GOLD_STAND_TIME[0], GOLD_STAND_TIME[1]);
						if(Library2.throwDice(1, 100) <= GOLD_TURN_CHANCE)
							needTurn = true;
					}
				}
			}
			else if(state_ == STATE_RUN)
			{
				switch(type)
				{
				case TYPE_COPPER:
					{
						if(mirror_x)
							sprite.changeAction(ANI_C_RUN2);
						else
							sprite.changeAction(ANI_C_RUN);
					}break;
				case TYPE_NORMAL:
					{
						if(mirror_x)
							sprite.changeAction(ANI_N_RUN2);
						else
							sprite.changeAction(ANI_N_RUN);
					}break;
				case TYPE_SILVER:
					{
						if(mirror_x)
							sprite.changeAction(ANI_S_RUN2);
						else
							sprite.changeAction(ANI_S_RUN);
					}break;
				case TYPE_GOLD:
					{
						if(mirror_x)
							sprite.changeAction(ANI_G_RUN2);
						else
							sprite.changeAction(ANI_G_RUN);
					}break;
				}
			}
			else if(state_ == STATE_HURT)
			{
				offset_y = 0;
				animation.clearSet();
				animation.setBitmap(bmp_smoke);
				animation.loop = 1;
				animation.alpha = 255;
				switch(type)
				{
				case TYPE_COPPER:
					{
						if(mirror_x)
							sprite.changeAction(ANI_C_HURT2);
						else
							sprite.changeAction(ANI_C_HURT);
					}break;
				case TYPE_NORMAL:
					{
						if(mirror_x)
							sprite.changeAction(ANI_N_HURT2);
						else
							sprite.changeAction(ANI_N_HURT);
					}break;
				case TYPE_SILVER:
					{
						if(mirror_x)
							sprite.changeAction(ANI_S_HURT2);
						else
							sprite.changeAction(ANI_S_HURT);
					}break;
				case TYPE_GOLD:
					{
						if(mirror_x)
							sprite.changeAction(ANI_G_HURT2);
						else
							sprite.changeAction(ANI_G_HURT);
					}break;
				}
				count = 0;
			}
			else if(state_ == STATE_STAND)
			{
				switch(type)
				{
				case TYPE_COPPER:
					{
					}break;
				case TYPE_NORMAL:
					{
					}break;
				case TYPE_SILVER:
					{
						if(mirror_x)
							sprite.changeAction(ANI_S_STAND2);
						else
							sprite.changeAction(ANI_S_STAND);
					}break;
				case TYPE_GOLD:
					{
						if(mirror_x)
							sprite.changeAction(ANI_G_STAND2);
						else
							sprite.changeAction(ANI_G_STAND);
					}break;
				}	
				timeCount = 0;
			}
			state = state_;
		}
		
		private boolean isEnabled()
		{
			// INVALID and REST carts are neither drawn nor animated.
			return state > STATE_REST;
		}
		
		private void clear()
		{
			needStand = false;
			needTurn = false;
		}
		
		private void initRect()
		{
			// The box is 80 wide and 100 tall (×zoom), centred on x with y at its bottom edge.
			rectf.set(-80*GameConfig.f_zoom/2,-100*GameConfig.f_zoom, 80*GameConfig.f_zoom/2,0);
		}
		
		private float getLeft()
		{
			return x + rectf.left;
		}
		
		private float getRight()
		{
			return x + rectf.right;
		}
		
		private float getTop()
		{
			return y + rectf.top;
		}
		
		private float getBottom()
		{
			return y + rectf.bottom;
		}
		
		private void paintShadow(Canvas canvas)
		{
			paint.reset();
			paint.setColor(0xFF000000);
			// The shadow alpha follows the sprite alpha, so 255 maps to 90.
			paint.setAlpha(sprite.Alpha*90/255);
			
			// The oval spans 6/7 of the box width. At zoom 1 that is x ± about 34, and it is 50
			// tall, raised by 7.
			oval.left = x - rectf.width()*3/7;
			oval.right = x + rectf.width()*3/7;
			
			oval.top = y - rectf.height()/4 - 7*GameConfig.f_zoom;
			oval.bottom = y + rectf.height()/4 - 7*GameConfig.f_zoom;
			canvas.drawOval(oval, paint);
		}
	}
}
