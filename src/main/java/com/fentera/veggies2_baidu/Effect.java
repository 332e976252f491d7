/*
 * Pooled visual effect object: initEffect resets the shared fields and configures them for one
 * kind, updataEffect advances it once per tick, and paintEffect draws it, with kind set to -1 to
 * mark a finished or free effect. initEffect must run before the other methods, since update and
 * paint branch only on kind and the fields it set. Some kinds follow a sprite in
 * GameBegin2.GameSprite through gensuiID, and others are counted in GameBegin2's static counters
 * (MOZHI_num, Effect_jibi_num, feiting_num), which rise at init and fall when update ends the
 * effect. Template kinds (isSprite) are animated from SpriteLibrary.npcItem0 tables indexed by
 * kind and actionName. onTouchEvent only affects EFFECT_TYPE_MOZHI, letting a drag erase it.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

// 游戏特效类
public class Effect {
	/**
	 * Kind codes are not contiguous; the template kinds (31 to 36, 62, 65, 72) are also used as
	 * the first index into SpriteLibrary.npcItem0 and passed to SpriteLibrary.paintSprite, so
	 * those values must match that table.
	 */
	public static final byte EFFECT_TYPE_NUM = 0;			// 数字
	public static final byte EFFECT_TYPE_XULI = 1;			// 伤害
	public static final byte EFFECT_TYPE_XULI2 = 2;		// 释放技能大招特效
	public static final byte EFFECT_TYPE_bg0paopao = 3;	// 气泡
	public static final byte EFFECT_TYPE_MOZHI = 4;		// 指甲盖
	public static final byte EFFECT_TYPE_FENGYIN = 5;		// 盐
	public static final byte EFFECT_TYPE_HUJIA = 6;		// 护甲
	public static final byte EFFECT_TYPE_JIANSU = 7;		// 减速
	public static final byte EFFECT_TYPE_CHANGE = 8;		// 老虎机
	public static final byte EFFECT_TYPE_JIZHONG = 9;		// 爆击
	public static final byte EFFECT_TYPE_JINBI = 10;		// 金币
	public static final byte EFFECT_TYPE_BAOSHI = 11;		// 宝石
	public static final byte EFFECT_TYPE_YAOSHI = 12;		// 钥匙
	public static final byte EFFECT_TYPE_BINGDONG2 = 13;	// 冰冻
	public static final byte EFFECT_TYPE_FEITING = 14;		// 飞艇
	public static final byte EFFECT_TYPE_WU = 15;			// 雾
	public static final byte EFFECT_TYPE_NUM2 = 16;		// 数字2
	public static final byte EFFECT_TYPE_WU2 = 17;			// 雾2
	public static final byte EFFECT_TYPE_LIANOU = 18;		// 连击
	public static final byte EFFECT_TYPE_ZHAOHUAN = 31;	// 召唤
	public static final byte EFFECT_TYPE_YUNXUAN = 32;		// 晕眩
	public static final byte EFFECT_TYPE_YUNXUAN2 = 33;	// 晕眩2
	public static final byte EFFECT_TYPE_JIAXUE = 34;		// 加血
	public static final byte EFFECT_TYPE_BAOZA = 35;		// 爆炸造成杀伤
	public static final byte EFFECT_TYPE_BINGDONG = 36;		// 冰冻1
	public static final byte Effect_jinshouzhi = 65;		// 金手指
	public static final byte EFFECT_TYPE_MIMI = 62;		// 隐身
	public static final byte EFFECT_TYPE_FANTAN = 72;		// 反弹
	
	// 特效层
	public boolean isSprite = false;	// 是否使用模版
	/**
	 * The initializer is 1, but initEffect resets it to 2, so an initialized effect sits on layer
	 * 2 unless its kind chooses 0 or 3; paintEffect draws it only when its layer argument equals
	 * this value.
	 */
	public byte tuchen = 1;				// 默认在常规特效层绘制
	
	public float size = 1.0f;			// 大小
	/**
	 * Per-kind opacity passed to drawing; MOZHI is removed once it is 0 or less, and
	 * Effect_jinshouzhi fades by 40 per tick until it is.
	 */
	public short Alpha = 255;			// 透明度
	
	/**
	 * -1 means inactive; updataEffect sets it to -1 whenever an effect finishes.
	 */
	public int kind = -1;				// 特效类型
	public float jiaodu = 0;			// 特效角度
	
	/**
	 * Index into GameBegin2.GameSprite, read every tick by the following kinds without a range
	 * check.
	 */
	public int gensuiID = -1;			// 跟随对象的ID
	public float x = -1;				// 特效XY坐标
	public float y = -1;
	/**
	 * Tick counter for template animation; the drawn frame is frames / framesjiange.
	 */
	public short frames = 0;			// 帧数
	public short framesjiange = 2;		// 动作时间间隔
	/**
	 * Meaning depends on kind: the value shown by NUM kinds, rise speed in hundredths of a pixel
	 * for bubbles, lifetime in ticks for FENGYIN, signed horizontal speed in hundredths for coins,
	 * gems, keys and the airship.
	 */
	public int num = 0;					// 数据
	/**
	 * Per-kind timer; it counts up for some kinds and down for others, as each update branch
	 * shows.
	 */
	public short eTime = 0;				// 全局计时器
	public short eTimeMax = 0;			// 全局最大计时器
	public int actionName = 0;			// 动作
	/**
	 * Used by the airship to apply damage and spawn explosion effects.
	 */
	GameBegin2 gameBegin2;

	public Effect(GameBegin2 gameBegin2) {
		this.gameBegin2 = gameBegin2;
	}

	// 初始化特效
	public void initEffect(int EffectKind, // 特效类型
			float coordinate_x, // 坐标X
			float coordinate_y, // 坐标y
			int argument) // 参数
	{
		// Every field but num, actionName and framesjiange is reset, so a reused object keeps no
		// position, size, layer or timer from its previous kind.
		x = coordinate_x; // 坐标
		y = coordinate_y;
		kind = EffectKind; // 特效种类
		frames = 0; // 帧数
		size = 1.0f; // 大小
		eTime = 0; // 计时器
		eTimeMax = 0;
		tuchen = 2; // 默认在常规特效层绘制
		isSprite = false; // 使用模版
		Alpha = 255; // 透明度
		gensuiID = -1; // 跟随对象的ID
		jiaodu = 0; // 角度
		switch (EffectKind) {
		case EFFECT_TYPE_NUM: // 飘字数字
		case EFFECT_TYPE_NUM2: // 飘字数字
			num = argument; // 数字
			// Starts at 11 or more, so updataEffect gives the number a few ticks of full-speed
			// rise before it slows.
			eTime = (byte) (11 + Library2.throwDice(0, 3));
			break;

		case EFFECT_TYPE_XULI: // 释放大招
			eTime = 10; // 计时器
			// Begins at 10 * 0.15 = 1.5 and shrinks as updataEffect counts eTime down.
			size = eTime * 0.15f;
			break;
		case EFFECT_TYPE_XULI2: // 释放大招
			eTime = 0; // 计时器
			// Grows from almost nothing; updataEffect raises eTime to 12 at 0.2 per step, reaching
			// a scale of 2.4.
			size = 0.01f;
			break;

		case EFFECT_TYPE_bg0paopao: // 气泡掉落
			// Random scale from 0.5 to 1.0.
			size = Library2.throwDice(50, 100) / 100f;
			num = argument;
			// eTimeMax is one quarter of the sway cycle, and eTime starts at a random point within
			// the four quarters so bubbles do not sway in step.
			eTimeMax = (short) Library2.throwDice(8, 15);
			eTime = (short) Library2.throwDice(0, eTimeMax * 4);
			break;

		case EFFECT_TYPE_MOZHI: // 指甲盖
			// Paired with the decrement in updataEffect when the effect's alpha reaches 0.
			GameBegin2.MOZHI_num++;
			GameMedia.playSound(R.raw.yx016, 0); // 指甲盖出现
			break;

		case EFFECT_TYPE_FENGYIN: // 盐
			size = 2; // 大小
			eTime = 15; // 计时器
			num = argument; // 持续时间
			// Starts invisible at double size; updataEffect fades it in while shrinking it to 1.
			Alpha = 0;
			break;

		case EFFECT_TYPE_HUJIA: // 护甲
			gensuiID = argument; // 跟随对象的ID
			break;
		case EFFECT_TYPE_BINGDONG2:// 冰冻2
			gensuiID = argument; // 跟随对象的ID
			break;

		case EFFECT_TYPE_JIANSU: // 减速
			gensuiID = argument; // 跟随对象的ID
			// Layer 0 rather than the default 2.
			tuchen = 0;
			break;
		case EFFECT_TYPE_JINBI: // 金币飞舞
		case EFFECT_TYPE_BAOSHI: // 宝石飞舞
		case EFFECT_TYPE_YAOSHI: // 钥匙飞舞
			// Paired with the decrement when the item reaches the top-right corner in
			// updataEffect.
			GameBegin2.Effect_jibi_num++;
			num = argument;
			eTime = 0; // 计时器
			// eTimeMax is the length of the rising arc before the item hovers.
			eTimeMax = (short) Library2.throwDice(10, 20);
			break;

		case EFFECT_TYPE_FEITING: // 飞艇
			num = argument;
			tuchen = 3; // 特效图层
			// Paired with the decrement once the airship leaves the screen.
			GameBegin2.feiting_num++;
			break;

		case EFFECT_TYPE_WU: // 雾
			case EFFECT_TYPE_WU2: // 雾2 
			size = Library2.throwDice(100, 250) / 100f;
			tuchen = 3; // 特效图层
			break;

		case EFFECT_TYPE_LIANOU: // 连击
			// The argument is used as the drawing angle for both combo images.
			jiaodu = argument;
			break;

		case EFFECT_TYPE_ZHAOHUAN: // 召唤怪物
			isSprite = true; // 使用模版
			// Drawn on layer 0.
			tuchen = 0; // 默认在人物后面绘制
			GameMedia.playSound(R.raw.yx017, 0);
			break;

		case EFFECT_TYPE_YUNXUAN: // 晕眩
		case EFFECT_TYPE_YUNXUAN2: // 晕眩
			gensuiID = argument; // 跟随对象的ID
			isSprite = true; // 使用模版
			break;

		case Effect_jinshouzhi: // 金手指
		case EFFECT_TYPE_JIAXUE: // 加血
		case EFFECT_TYPE_FANTAN: // 反弹
			isSprite = true; // 使用模版
			break;
		case EFFECT_TYPE_MIMI: // 隐身
			isSprite = true; // 使用模版
			break;			
		case EFFECT_TYPE_BAOZA: // 爆炸造成杀伤
			isSprite = true; // 使用模版
			GameMedia.playSound(R.raw.yx023, 0);
			break;
		case EFFECT_TYPE_BINGDONG:// 冰冻1
			isSprite = true; // 使用模版
			GameMedia.playSound(R.raw.ice, 0);
			break;
		}
	}

	/**
	 * 修改动作状态
	 * 
	 * @param ActionState
	 *            动作状态
	 */
	public void changeAction(int ActionState) {
		// Delegates with the flag set to false.
		changeAction(ActionState, false);
	}

	/**
	 * 修改动作状态
	 * 
	 * @param ActionState
	 *            动作状态
	 * @param qiangzhi
	 *            未使用
	 */
	public void changeAction(int ActionState, boolean qiangzhi) {
		// Requesting the current action returns without resetting frames, so calling this every
		// tick keeps the animation running instead of restarting it.
		if ((actionName == ActionState))
			return;
		actionName = ActionState;
		frames = 0;
		framesjiange = 2;
	}

	// 触屏事件
	public void onTouchEvent(MotionEvent event) {
		// Only MOZHI reacts: a drag (ACTION_MOVE) inside a square of side bitmap width * size
		// centred on x, y sets Alpha to 0, and updataEffect then removes it and records the
		// achievement.
		int touch_x = (int) event.getX();
		int touch_y = (int) event.getY();
		if (kind == EFFECT_TYPE_MOZHI) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				int tempw = (int) (GameBegin2.bitmap_effect_MOZHI.getWidth() * size);
				if (Library2.CollisionTest(touch_x, touch_y, x - tempw / 2, y - tempw / 2, x + tempw / 2, y + tempw / 2))
					Alpha = 0;
			}
		}
	}

	// 更新特效
	public void updataEffect() {
		if (isSprite) {// 模版
			if (kind > -1) {
				frames++;
				// Each template frame lasts framesjiange ticks, so a cycle ends after length *
				// framesjiange ticks, e.g. 6 frames * 2 = 12 ticks.
				if (frames >= SpriteLibrary.npcItem0[kind][actionName].length * framesjiange) {
					frames = 0;
					// At the end of each cycle, ZHAOHUAN ends, YUNXUAN loops while its target is
					// alive and Te_yunxuan is positive, Effect_jinshouzhi loops, and every other
					// template kind ends.
					switch (kind) {
					case EFFECT_TYPE_ZHAOHUAN: // 召唤
						kind = -1;
						break;

					case EFFECT_TYPE_YUNXUAN: // 晕眩
						if (GameBegin2.GameSprite[gensuiID].kind <= -1// 怪物已死
								|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD
								|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD2
								|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD3
								|| GameBegin2.GameSprite[gensuiID].Te_yunxuan <= 0)
							kind = -1;
						break;
					case Effect_jinshouzhi: // 金手指
						break;
					default:
						kind = -1;
						break;
					}
				}

				// 模版特效
				switch (kind) {
				// Fades by 40 per tick: 255 reaches 15 after six ticks and -25 on the seventh,
				// which ends it.
				case Effect_jinshouzhi: 
					Alpha-=40;
					if(Alpha<=0){
						kind = -1;	
						}
					break;
				}				
			}
		} else if (kind == EFFECT_TYPE_CHANGE) {// 爆炸效果
			// Each bitmap is shown for 2 ticks; ending at 2 * length keeps eTime / 2 in range when
			// paintEffect indexes the array.
			eTime++;
			if (eTime >= GameBegin2.bitmap_effect_CHANGE.length * 2)
				kind = -1;
		} else if (kind == EFFECT_TYPE_JIZHONG) {// 爆炸效果
			eTime++;
			if (eTime >= GameBegin2.bitmap_effect_JIZHONG.length * 2)
				kind = -1;
		} else if (kind == EFFECT_TYPE_NUM || kind == EFFECT_TYPE_NUM2) {// 飘字
			// eTime counts down from its start: above 9 the number rises 9 * zoom per tick, from 9
			// to 5 it rises 5, 4, 3, 2, 1, at 4 or 3 it jumps to 1 and then 0 for a short pause,
			// and at 0 it ends. From 11: 9, 9, 5, 4, 3, 2, 1, pause, end.
			if (eTime > 9)
				y -= 9 * GameConfig.f_zoom;
			else if (eTime > 4)
				y -= (eTime - 4) * GameConfig.f_zoom;
			else if (eTime <= 0)
				kind = -1;
			else if (eTime > 2)
				eTime = 1;
			eTime--;
		} else if (kind == EFFECT_TYPE_XULI || kind == EFFECT_TYPE_XULI2) {// 释放大招
			// Counts down from 10 and ends once below 0.
			if (kind == EFFECT_TYPE_XULI) {// 角色头上技能标志
				eTime--;
				if (eTime < 0)
					kind = -1;
				size = eTime * 0.15f;
			} else {// 技能释放
				eTime++;
				if (eTime > 12)
					kind = -1;
				size = eTime * 0.2f;
			}
			// Above 7 the alpha drops 50 per step: 8 gives 255, 9 gives 205, 10 gives 155, 12
			// gives 55.
			if (kind > -1) {
				if (eTime > 7)
					Alpha = (short) (255 - (eTime - 8) * 50);
				else
					Alpha = 255;
			}
			// Both kinds track Gamejidi.tanGongX2/Y2 every tick, overriding the position passed to
			// initEffect.
			x = Gamejidi.tanGongX2;
			y = Gamejidi.tanGongY2;

		} else if (kind == EFFECT_TYPE_bg0paopao) {// 气泡
			// Rises num / 100 pixels per tick and ends above -30 * zoom.
			y -= num / 100f;
			if (y < -30 * GameConfig.f_zoom)
				kind = -1;

			if (eTimeMax > 0) {
				// temp is the quarter, 0 to 3. Quarters 0 and 3 move right at 5 * zoom and 1 and 2
				// move left, but the last 5 ticks of quarters 0 and 2 and the first 5 of 1 and 3
				// ramp the speed so direction changes smoothly. With eTimeMax 10, eTime 5..9 gives
				// 4, 3, 2, 1, 0 and 10..14 gives -1 to -5. On the wrap tick temp is still 4, so
				// the bubble does not sway.
				int temp = eTime / eTimeMax;
				if (temp >= 4) {
					eTime = 0;
				}

				float tempspeed = 0;
				if (temp == 0 || temp == 3) {
					tempspeed = 5 * GameConfig.f_zoom;
				} else if (temp == 1 || temp == 2) {
					tempspeed = -5 * GameConfig.f_zoom;
				}

				if (temp == 0 && (eTime % eTimeMax) >= eTimeMax - 5) {
					tempspeed = (eTimeMax - (eTime % eTimeMax) - 1) * GameConfig.f_zoom;
				} else if (temp == 1 && (eTime % eTimeMax) < 5) {
					tempspeed = -((eTime % eTimeMax) + 1) * GameConfig.f_zoom;
				} else if (temp == 2 && (eTime % eTimeMax) >= eTimeMax - 5) {
					tempspeed = -(eTimeMax - (eTime % eTimeMax) - 1) * GameConfig.f_zoom;
				} else if (temp == 3 && (eTime % eTimeMax) < 5) {
					tempspeed = ((eTime % eTimeMax) + 1) * GameConfig.f_zoom;
				}
				x += tempspeed;

				eTime++;
			}
		} else if (kind == EFFECT_TYPE_MOZHI) {
			// Alpha only reaches 0 here through onTouchEvent; a non-negative result from
			// GameData.addchengjiu(3) opens a chengjiuRun module with it.
			if (Alpha <= 0) {
				kind = -1;
				int temp = GameData.addchengjiu(3);// 如果成就达成
				if (temp >= 0) {
					GameManager.forbidModule(new chengjiuRun(3, temp));
				}
				GameBegin2.MOZHI_num--;
			}
		} else if (kind == EFFECT_TYPE_FENGYIN) {
			// First phase: size falls 0.1 per tick from 2 while alpha rises 25, then both are
			// clamped to 1 and 255. Second phase: eTime counts 15 down, alpha 100 when eTime % 6
			// is 0 to 2 and 255 otherwise, giving a blink. num ends the effect whichever phase is
			// running.
			if (size > 1) {
				size -= 0.1f;
				Alpha += 25;
				if (size < 1) {
					size = 1;
					Alpha = 255;
				}
			} else if (eTime > 0) {
				eTime--;
				if ((eTime % 6) / 3 == 0)
					Alpha = 100;
				else
					Alpha = 255;
				if (eTime <= 0)
					Alpha = 255;
			}
			num--;
			if (num <= 0)
				kind = -1;
		} else if (kind == EFFECT_TYPE_HUJIA) {// 护甲
			// Ends when the target slot is empty or dead or its armour counter is no longer
			// positive; otherwise it sits half the sprite's height above its y.
			if (GameBegin2.GameSprite[gensuiID].kind <= -1// 怪死了
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD2
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD3
					|| GameBegin2.GameSprite[gensuiID].Te_hujia <= 0) // 大于0的时候有护甲
				kind = -1;
			else {// 护甲跟随坐标
				x = GameBegin2.GameSprite[gensuiID].x;
				y = GameBegin2.GameSprite[gensuiID].y - SpriteLibrary.GetH(GameBegin2.GameSprite[gensuiID].kind)/2 ;
			}
		} else if (kind == EFFECT_TYPE_JIANSU) {// 减速
			if (GameBegin2.GameSprite[gensuiID].kind <= -1// 怪死了
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD2
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD3
					|| GameBegin2.GameSprite[gensuiID].Te_jiansu <= 0) // 大于0的时候有减速
				kind = -1;
			else {// 减速跟随坐标
				x = GameBegin2.GameSprite[gensuiID].x;
				y = GameBegin2.GameSprite[gensuiID].y;
			}
		} else if (kind == EFFECT_TYPE_BINGDONG2) {// 冰冻2
			if (GameBegin2.GameSprite[gensuiID].kind <= -1// 怪死了
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD2
					|| GameBegin2.GameSprite[gensuiID].state == Sprite.SPRITE_STATE_DEAD3
					|| GameBegin2.GameSprite[gensuiID].Te_bingdong <= 0) // 大于0的时候有冰冻
				kind = -1;
			else {// 冰冻跟随坐标
				x = GameBegin2.GameSprite[gensuiID].x;
				y = GameBegin2.GameSprite[gensuiID].y;
			}
		} else if (kind == EFFECT_TYPE_YAOSHI || kind == EFFECT_TYPE_BAOSHI || kind == EFFECT_TYPE_JINBI) {// 钱币飞舞
			// Three phases: below 1000 the item arcs; from 1000 to 1009 it hovers for 10 ticks;
			// from 1010 it flies to the top-right corner (GameScreen_Width, 0).
			if (eTime < 1000) {
				x += num * GameConfig.f_zoom / 100f;
				// Moves up by (eTimeMax / 2 - eTime) * 2.5 * zoom, so it rises, slows and then
				// falls; with eTimeMax 12, eTime 0 rises 15 * zoom, 6 stops and 11 falls 12.5 *
				// zoom.
				y -= ((eTimeMax / 2 - eTime) * 2.5f) * GameConfig.f_zoom;
				eTime++;
				// The arc ends at eTimeMax, or earlier in its last sixth when throwDice(0, 99)
				// comes below 10; with eTimeMax 12 that chance applies at eTime 11 and 12.
				if (eTime > eTimeMax)
					eTime = 1000;
				else if (eTime > eTimeMax - (eTimeMax / 6))
					if (Library2.throwDice(0, 99) < 10)
						eTime = 1000;
			} else if (eTime < 1010)
				eTime++;
			else {
				// Heads toward the corner at 45 * zoom per tick.
				float tempjiaodu = Library2.getAngle(GameConfig.GameScreen_Width - x, 0 - y);
				float tempspeed = 45 * GameConfig.f_zoom;
				x += Library2.getAngleX(tempjiaodu, tempspeed);
				y += Library2.getAngleY(tempjiaodu, tempspeed);
				// Arrives once within one step of the corner, then grants the reward by kind,
				// lowers the counter, ends and plays a sound.
				if (Library2.sqrtValue((int) x, (int) y, GameConfig.GameScreen_Width, 0) <= tempspeed) {
					switch (kind) {
					case EFFECT_TYPE_JINBI:
						GameData.addMoney(25);
						break;

					case EFFECT_TYPE_BAOSHI:
						GameData.addGem(1);
						break;

					case EFFECT_TYPE_YAOSHI:
						GameData.addItem(GameItem.Item07, 1); // 钥匙
						break;
					}
					GameBegin2.Effect_jibi_num--; // 计数器减少
					kind = -1;
					GameMedia.playSound(R.raw.yx006, 0);
				}
			}
		} else if (kind == EFFECT_TYPE_FEITING) {
			// num / 100 pixels per tick; its sign sets the direction, and the effect ends 120 *
			// zoom beyond the edge it heads for.
			x += num / 100f;
			if (num > 0) {
				if (x > GameConfig.GameScreen_Width + 120 * GameConfig.f_zoom) {
					kind = -1;
					GameBegin2.feiting_num--;
				}
			} else {
				if (x < -120 * GameConfig.f_zoom) {
					kind = -1;
					GameBegin2.feiting_num--;
				}
			}
			// Every 10th global tick, three points within ±150 * zoom of the airship each take
			// damage through PlayerBoom with Item00's attack value over a rectangle the size of
			// kind 35's explosion, plus a BAOZA effect there.
			if (GameConfig.i_coke % 10 == 0) {
				for (int i = 0; i < 3; i++) {
					int item_x, item_y, item_w, item_h;
					item_x = (int) (x + (Library2.throwDice(0, 300) - 150) * GameConfig.f_zoom);
					item_y = (int) (y + (Library2.throwDice(0, 300) - 150) * GameConfig.f_zoom);
					item_w = SpriteLibrary.GetbaozaW(35);
					item_h = SpriteLibrary.GetbaozaH(35);
					gameBegin2.PlayerBoom(GameItem.getItemAp(GameItem.Item00), 0,
							new RectF(item_x - item_w / 2, item_y - item_h / 2, item_x + item_w / 2, item_y + item_h / 2));
					gameBegin2.addGameEffect(EFFECT_TYPE_BAOZA, item_x, item_y, 0);
				}
			}

		} else if (kind == EFFECT_TYPE_WU || kind == EFFECT_TYPE_WU2) {
			// Drifts left 2 * zoom per tick and ends once its centre is half its scaled width past
			// the left edge.
			x -= 2 * GameConfig.f_zoom;
			if (x < -GameBegin2.bitmap_effect_WU.getWidth() * size / 2 || Alpha <= 0)
				kind = -1;
		} else if (kind == EFFECT_TYPE_LIANOU) {
			// eTime 1 to 7 selects the scale and alpha tables in paintEffect.
			eTime++;
			if (eTime > 7) {
				kind = -1;
				eTime = -1;
			}
		}
	}

	// 绘制特效
	// tuchen 只绘制属于该图层的特效
	public void paintEffect(Canvas g, int yi_x, int yi_y, byte tuchen) {
		// Effects are drawn layer by layer; any call whose layer differs from this effect's draws
		// nothing.
		if (this.tuchen != tuchen)
			return;

		if (isSprite) // 模版
		{
			if (kind > -1) {
				switch (kind) {
				case EFFECT_TYPE_MIMI: // 隐身
						// MIMI passes an extra value (Gamejidi.jidiY - y) / 320 to paintSprite; a
						// difference of 160 gives 0.5.
						float tamph=(Gamejidi.jidiY-y)/320.0f;
						g.save();
						SpriteLibrary.paintSprite(g, kind, x+yi_x, y+yi_y, actionName, frames/framesjiange,
							size*GameConfig.f_zoom, tamph,255,0.0f,0.0f,0.0f,0,0,0,null);
						g.restore();
						break;
				default:
					g.save();
					// Frame index is frames / framesjiange, matching the tick count in
					// updataEffect.
					SpriteLibrary.paintSprite(g, kind, x+yi_x, y+yi_y, actionName, frames/framesjiange,
							size*GameConfig.f_zoom, 255,0.0f,0.0f,0.0f,0,0,0,null);
					g.restore();
					break;
				}
			}
		} else if (kind == EFFECT_TYPE_NUM) {// 飘字
			if (GameBegin2.bitmap_effect_Number01 == null)
				return;
			// Centred on x from digit count times glyph width: "125" with 20-pixel glyphs starts
			// 30 pixels left of x, one glyph height above y.
			Library2.DrawNumber(g, GameBegin2.bitmap_effect_Number01,
					(int) x - ("" + num).length() * GameBegin2.bitmap_effect_Number01[0].getWidth() / 2,
					(int) y - GameBegin2.bitmap_effect_Number01[0].getHeight(), GameConfig.Char_num1, "" + num, null, 0);
			return;
		} else if (kind == EFFECT_TYPE_NUM2) {// 飘字
			if (GameBegin2.bitmap_effect_Number05 == null)
				return;
			Library2.DrawNumber(g, GameBegin2.bitmap_effect_Number05,
					(int) x - ("" + num).length() * GameBegin2.bitmap_effect_Number05[0].getWidth() / 2,
					(int) y - GameBegin2.bitmap_effect_Number05[0].getHeight(), GameConfig.Char_num3, "" + num, null, 0);
			return;
		} else if (kind == EFFECT_TYPE_XULI || kind == EFFECT_TYPE_XULI2) {// 释放大招
			if (GameBegin2.bitmap_effect_circle == null)
				return;
			// Like most branches below, subtracts half the scaled size so the image is centred on
			// (x + yi_x, y + yi_y).
			Library2.drawImage(g, GameBegin2.bitmap_effect_circle, x + yi_x - GameBegin2.bitmap_effect_circle.getWidth()
					* size / 2,
					y + yi_y - GameBegin2.bitmap_effect_circle.getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_bg0paopao) {// 气泡
			if (GameBegin2.bitmap_effect_bg0paopao == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_bg0paopao, x + yi_x
					- GameBegin2.bitmap_effect_bg0paopao.getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_bg0paopao.getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_MOZHI) {// 指甲盖
			if (GameBegin2.bitmap_effect_MOZHI == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_MOZHI, x + yi_x - GameBegin2.bitmap_effect_MOZHI.getWidth()
					* size / 2, y + yi_y - GameBegin2.bitmap_effect_MOZHI.getHeight() * size / 2, size, size, Alpha, 0,
					0, 0);
			return;
		} else if (kind == EFFECT_TYPE_FENGYIN) {
			if (GameBegin2.bitmap_effect_FENGYIN == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_FENGYIN, x + yi_x
					- GameBegin2.bitmap_effect_FENGYIN.getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_FENGYIN.getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_HUJIA) {// 护甲
			if (GameBegin2.bitmap_effect_HUJIA == null)
				return;
			// Frame (i_coke % 8) / 2 cycles 0 to 3, changing every 2 ticks; the image is raised
			// 0.65 of its scaled height.
			Library2.drawImage(g, GameBegin2.bitmap_effect_HUJIA[(GameBegin2.i_coke % 8) / 2], x + yi_x
					- GameBegin2.bitmap_effect_HUJIA[0].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_HUJIA[0].getHeight() * size * 0.65f, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_JIANSU) {// 减速
			if (GameBegin2.bitmap_effect_JIANSU == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_JIANSU[(GameBegin2.i_coke % 8) / 2], x + yi_x
					- GameBegin2.bitmap_effect_JIANSU[0].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_JIANSU[0].getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_CHANGE) {
			if (GameBegin2.bitmap_effect_CHANGE == null)
				return;
			// eTime / 2 matches the 2 ticks per frame set in updataEffect.
			Library2.drawImage(g, GameBegin2.bitmap_effect_CHANGE[eTime / 2], x + yi_x
					- GameBegin2.bitmap_effect_CHANGE[0].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_CHANGE[0].getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_JIZHONG) {
			if (GameBegin2.bitmap_effect_JIZHONG == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_JIZHONG[eTime / 2], x + yi_x
					- GameBegin2.bitmap_effect_JIZHONG[0].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_JIZHONG[0].getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_JINBI) {// 金币飞舞
			if (GameBegin2.bitmap_effect_moneyicon == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_moneyicon[GameConfig.i_coke % 4], x + yi_x
					- GameBegin2.bitmap_effect_moneyicon[eTime % 4].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_moneyicon[eTime % 4].getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_BAOSHI) {// 宝石飞舞
			if (GameBegin2.bitmap_effect_gem == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_gem[GameConfig.i_coke % 4], x + yi_x
					- GameBegin2.bitmap_effect_gem[eTime % 4].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_gem[eTime % 4].getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_YAOSHI) {// 钥匙飞舞
			if (GameBegin2.bitmap_effect_key2 == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_key2, x + yi_x
					- GameBegin2.bitmap_effect_key2.getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_key2.getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_BINGDONG2) {// 冰冻
			if (GameBegin2.bitmap_effect_BINGDONG == null)
				return;
			// Subtracts the full scaled height, so the image's bottom sits at y.
			Library2.drawImage(g, GameBegin2.bitmap_effect_BINGDONG[0], x + yi_x
					- GameBegin2.bitmap_effect_BINGDONG[0].getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_BINGDONG[0].getHeight() * size, size, size, Alpha, 0, 0, 0);
			return;
		} else if (kind == EFFECT_TYPE_FEITING) {// 飞艇
			if (GameBegin2.bitmap_effect_FENTING == null)
				return;
			// A positive num draws with negative horizontal scale, mirroring the image.
			Library2.drawImage(g, GameBegin2.bitmap_effect_FENTING, x + yi_x
					- GameBegin2.bitmap_effect_FENTING.getWidth() * size / 2, y + yi_y
					- GameBegin2.bitmap_effect_FENTING.getHeight() * size / 2, (num > 0 ? -size : size), size, Alpha, 0,
					0, 0);
		} else if (kind == EFFECT_TYPE_WU || kind == EFFECT_TYPE_WU2) {// 雾
			if (GameBegin2.bitmap_effect_WU == null)
				return;
			Library2.drawImage(g, GameBegin2.bitmap_effect_WU, x + yi_x - GameBegin2.bitmap_effect_WU.getWidth() * size
					/ 2, y + yi_y - GameBegin2.bitmap_effect_WU.getHeight() * size / 2, size, size, Alpha, 0, 0, 0);
		} else if (kind == EFFECT_TYPE_LIANOU) {// 连击
			if (GameBegin2.bitmap_effect_LIANOU == null
					|| GameBegin2.bitmap_effect_LIANOU2 == null)
				return;
			float[] sizes;
			sizes = new float[4];
			sizes[0] = 0.5f;
			sizes[1] = 0.8f;
			sizes[2] = 1;
			sizes[3] = 0.7f;
			// The first image shows for eTime 1 to 4 only; its horizontal scale is
			// GameScreen_Height over the bitmap width, with jiaodu and an offset of half the
			// scaled height passed on.
			if (eTime <= sizes.length && eTime > 0)
				Library2.drawImage(g, GameBegin2.bitmap_effect_LIANOU, x + yi_x, y + yi_y
						- GameBegin2.bitmap_effect_LIANOU.getHeight() * sizes[eTime - 1] / 2,
						GameConfig.GameScreen_Height / (float) GameBegin2.bitmap_effect_LIANOU.getWidth(),
						sizes[eTime - 1], Alpha, jiaodu, 0, (int) (GameBegin2.bitmap_effect_LIANOU.getHeight()
								* sizes[eTime - 1] / 2));

			// The second image shows for eTime 1 to 7, growing from 0.5 to 1.35 while fading from
			// 255 to 50, offset 30 * zoom left.
			sizes = new float[7];
			sizes[0] = 0.5f;
			sizes[1] = 0.8f;
			sizes[2] = 1;
			sizes[3] = 1.15f;
			sizes[4] = 1.25f;
			sizes[5] = 1.30f;
			sizes[6] = 1.35f;
			short[] Alpha2 = new short[7];
			Alpha2[0] = 255;
			Alpha2[1] = 255;
			Alpha2[2] = 255;
			Alpha2[3] = 200;
			Alpha2[4] = 155;
			Alpha2[5] = 100;
			Alpha2[6] = 50;
			if (eTime <= sizes.length && eTime > 0)
				Library2.drawImage(g, GameBegin2.bitmap_effect_LIANOU2,
						x + yi_x - 30 * GameConfig.f_zoom,
						y + yi_y
								- GameBegin2.bitmap_effect_LIANOU2.getHeight()
								* sizes[eTime - 1] / 2, sizes[eTime - 1],
						sizes[eTime - 1], Alpha2[eTime - 1], jiaodu,
						(int) (30 * GameConfig.f_zoom),
						(int) (GameBegin2.bitmap_effect_LIANOU2.getHeight()
								* sizes[eTime - 1] / 2));
		}
	}

}
