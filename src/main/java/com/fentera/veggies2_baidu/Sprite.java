/*
 * Holds the per-tick state of one game entity and drives its animation. initSprite resets the
 * object for a kind, pulling speed, health, attack power and cooldowns from SpriteLibrary and then
 * applying per-kind movement and attack settings. updataSprite is meant to run once per tick: it
 * counts down the timed status fields, steps the frame counter and, when an animation loop ends,
 * picks the next action through changeAction. changeAction drops out-of-range actions and any
 * change once the sprite is in a dead state. paintSpriteyingzi draws a ground shadow and
 * paintSprite draws the sprite itself; both skip sprites whose kind is -1 or whose state is none.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;

public class Sprite {
	
	/**
	 * state is compared against these codes; updataSprite and paintSprite do nothing while it is 0
	 * or below, and changeAction refuses any action change while it holds DEAD, DEAD2 or DEAD3.
	 */
	public static final byte SPRITE_STATE_NONE = 0;//不显示
	public static final byte SPRITE_STATE_NORMAL = 1;
	public static final byte SPRITE_STATE_STAND = 2;//站立
	public static final byte SPRITE_STATE_MOVE = 3;//移动
	public static final byte SPRITE_STATE_ATTACK = 4;//攻击
	public static final byte SPRITE_STATE_INJURE = 5;//受伤
	public static final byte SPRITE_STATE_DEAD = 6;//死亡
	public static final byte SPRITE_STATE_DEAD2 = 7;//胜利死亡
	
	
	public static final byte SPRITE_STATE_JINENG1 = 8;//技能1
	public static final byte SPRITE_STATE_JINENG2 = 9;//技能2
	public static final byte SPRITE_STATE_JINENG3 = 10;//技能3
	public static final byte SPRITE_STATE_DEAD3 = 11;
	
	
	public boolean iszhaohuan = false;//记录是否为召唤物
	public boolean isnufashe = false;
	public float size = 1f;//缩放
	public int Alpha = 255;//不透明度
	public float jiaodu = 0;//角度
	public float jiaoduX = 0f, jiaoduY = 0f;//角度 以x，y为圆心
	
	/**
	 * Per-kind skill timer table that initSprite fills from SpriteLibrary.GetCD(kind, n); it is
	 * reset to null and stays null for kinds that don't allocate it, so readers must check for
	 * null.
	 */
	public short[]byjinengtime;
	
	public boolean zhengzhuan = true;//是否旋转
	
	public boolean isPlayerXuli = false;//玩家是否蓄力
	
    public boolean ismingzhong = false;
    
    /**
     * Only r fades by itself: updataSprite lowers it by 50 per tick down to 0, while g and b stay
     * as set; all three are passed to SpriteLibrary.paintSprite.
     */
    public int r = 0, g=0, b=0;//设置改变颜色

public static final byte Enemy_MoveStyle0 = 0;//站着不动
public static final byte Enemy_MoveStyle01 = 1;//横向移动
public static final byte Enemy_MoveStyle02 = 2;//纵向移动
public static final byte Enemy_MoveStyle03 = 3;//360度自由移动
public static final byte Enemy_MoveStyle04 = 4;//特殊移动
public static final byte Enemy_MoveStyle05 = 5;//蚂蚁移动
public static final byte Enemy_MoveStyle06 = 6;//跟随移动
public static final byte Enemy_MoveStyle07 = 7;//斜向移动

public static final byte Enemy_AttackStyle0 = 0;//无攻击
public static final byte Enemy_AttackStyle01 = 1;//单发子弹

public static final byte Enemy_action0 = 0;//站立动作
public static final byte Enemy_action01 = 1;//受伤动作
public static final byte Enemy_action02 = 2;//死亡跳出动作
public static final byte Enemy_action03 = 3;//攻击动作
public static final byte Enemy_action04 = 4;//跑动动作
public static final byte Enemy_action05 = 5;//小死，还原
public static final byte Enemy_action06 = 6;//大死
public static final byte Enemy_action07 = 7;
public static final byte Enemy_action08 = 8;

public static final byte Player_MoveStyle0 = 0;//站着不动
public static final byte Player_MoveStyle01 = 1;//横向移动
public static final byte Player_MoveStyle02 = 2;//纵向移动
public static final byte Player_MoveStyle03 = 3;//转换移动
public static final byte Player_MoveStyle04 = 4;//特殊移动

public static final byte Player_AttackStyle0 = 0;//无攻击
public static final byte Player_AttackStyle01 = 1;//单发子弹
public static final byte Player_AttackStyle02 = 2;//一次性爆炸炸弹
public static final byte Player_AttackStyle03 = 3;//持续爆炸炸弹

public static final byte Player_action0 = 0;//站立动作
public static final byte Player_action01 = 1;//受伤动作
public static final byte Player_action02 = 2;//死亡跳出动作
public static final byte Player_action03 = 3;//攻击动作
public static final byte Player_action04 = 4;//跑动动作
public static final byte Player_action05 = 5;//小死，还原
public static final byte Player_action06 = 6;//大死

/**
 * Index into SpriteLibrary.npcItem0 and the other per-kind tables; -1 marks an unused sprite that
 * updataSprite and both paint methods skip, and changeAction must not be called while it is
 * negative because it indexes npcItem0[kind] directly.
 */
public int kind = -1;//怪物种类
public byte state = 0;//精灵状态
public int DeadTime = 0;//死亡停留时间

public float x = -1;
public float y = -1;
public float z = 0;//悬浮
public short frames = 0;//动画帧
/**
 * Ticks each animation image stays on screen: a loop in updataSprite lasts imageCount*framesjiange
 * ticks, and paintSprite draws image frames/framesjiange.
 */
public short framesjiange = 2;//一帧显示多久
public int level = 0;//怪物等级(玩家种类等级)
public int actionName= 0;//动作
public int life = -1;//生命格
public int lifeMax = -1;
/**
 * Counted down by one per tick in updataSprite; initSprite sets it to 100 for kinds 52, 53 and 70.
 */
public byte wudi = 0;//无敌时间
/**
 * Baseline speed recorded at the end of initSprite; updataSprite copies it back into byMoveSpeed
 * when Te_jiansu runs out, and when Te_speedup runs out for any kind but 57.
 */
public float org_byMoveSpeed = 0;//原来的移动
public byte byAttackStyle = -1;//攻击方式
public short byAttack_time = 0;//发射子弹设置贞
public short shAttackPower = 0;//攻击力

public byte byAttackRate = 0;//攻击几率
public int byAttackjiange = 0;//攻击间隔

public byte byMoveStyle = 0;//移动方式
public float byMoveSpeed = 0;//移动速度
public float byMovejiaodu = 0;//移动时候的角度
public short byMovetime = 0;//移动时间
public float byMovejiaodu_bianhua = 0;//抛物线角度变化
//状态
public short Te_yunxuan = 0;//眩晕 和点穴 相同
public short Te_jiansu = 0;//减速
public short Te_zhongdu = 0;//中毒
public short Te_hujia = 0;//护甲
public short Te_bingdong = 0;//冰冻、大检陀狱、攻破阵法
public short Te_speedup = 0;//加速
public short Te_fantan = 0;//反弹

public boolean isgensui = false;//是否为跟随着
/**
 * Index into GameBegin2.GameSprite, or -1 for none; a kind 5 sprite uses it on removal to finish a
 * followed kind 52 sprite.
 */
public short gensuiID = -1;//跟随谁



/**
 * Shared by every sprite for shadow drawing, so paintSpriteyingzi resets it before each use
 * instead of allocating per frame.
 */
public static Paint paint = new Paint();
public  static RectF oval = new RectF();

/**
 * Reinitialises the per-life fields for a new kind at the given position and state; a dengji of -1
 * or below falls back to GameBegin2.guai_dengji. Fields such as life, byAttackRate, byMovetime,
 * byAttack_time, actionName and r, g, b are not cleared here, so kinds whose case doesn't assign
 * them keep the values from the object's previous use.
 */
public void initSprite(int kind, int dengji, int x,int y, int state){
	
	this.x = x;
	this.y = y;
	z = 0;
	iszhaohuan = false;
	this.kind = kind;//种类
	this.state = (byte) state;//状态
	frames =0;//帧=0
	size = 1f;//缩放
	Alpha = 255;//不透明度
	jiaodu = 0;//角度
	gensuiID =-1;
	byMovejiaodu_bianhua = 0;
	isgensui = false;
	
	DeadTime = 0;
	
	zhengzhuan = true;
	
	wudi = 0;
	//状态
	Te_yunxuan = 0;//眩晕 和点穴 相同
	Te_jiansu = 0;//减速
	Te_zhongdu = 0;//中毒
	Te_hujia = 0;//护甲
	Te_bingdong = 0;//冰冻、大检陀狱、攻破阵法 熊孩子
	Te_speedup = 0;//加速
	Te_fantan = 0;
	
	
	ismingzhong = false;
	
	isnufashe = false;
	
	jiaoduX = 0;
	
	isPlayerXuli = false;
	
	byjinengtime = null;
	
	byMovejiaodu = 0;
	
	// For isEnemy classes 1 and 4 the rotation pivot is lifted by the kind's height divided by
	// f_zoom, and the first attack interval is randomised between 0 and half the cooldown,
	// staggering the first attack; e.g. GetCD 40 gives a start value from 0 to 20.
	if(SpriteLibrary.isEnemy(kind) != 1 && SpriteLibrary.isEnemy(kind) != 4){

		jiaoduY = 0;
	}
	else{
		jiaoduY = -SpriteLibrary.GetH(kind)/GameConfig.f_zoom;
		
		if(SpriteLibrary.GetCD(kind) > 0){
			byAttackjiange = Library2.throwDice(0, SpriteLibrary.GetCD(kind)/2);
		}
	}
	
	byMoveSpeed = SpriteLibrary.GetSp(kind);
	
	lifeMax = SpriteLibrary.GetHP(kind, dengji>-1?dengji:GameBegin2.guai_dengji);
	
	// Class 0 kinds take attack power and level from the saved player level for that kind and
	// ignore dengji; the others use dengji or the global fallback.
	if(SpriteLibrary.isEnemy(kind) != 0){
		shAttackPower = (short) SpriteLibrary.GetAp(kind, dengji>-1?dengji:GameBegin2.guai_dengji);
		this.level = dengji>-1?dengji:GameBegin2.guai_dengji;
	}else{
		shAttackPower = (short)SpriteLibrary.GetAp(kind, GameData.getplayerlevel(kind));
		this.level = GameData.getplayerlevel(kind);
		
	}
	
					// Per-kind settings; a kind with no case keeps the library values set above
					// plus whatever the uncleared fields already held.
					switch(kind){
					case 0://牛
					case 18://肾虚
					case 42://深坚
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						
						break;
					case 43://饽饽 1级
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle01;
						byAttackRate = 0;
						
						life = lifeMax;
						
						// byAttack_time is a frame count built from GameConfig.Onetime, here three
						// units; the division below halves the randomised start interval chosen
						// above.
						byAttack_time = (short) (GameConfig.Onetime*3);
						
						byAttackjiange = byAttackjiange/2;
						
						
						byjinengtime = new short[1];
						byjinengtime[0] = (short) (GameConfig.Onetime*2);
						
						break;
					case 1://萝卜
					case 24://洋芋
					case 25://油菜
					case 54://杀猪
					case 55://双蛋
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackjiange = 0;
						
						// Speed is overridden before org_byMoveSpeed is recorded at the end, so
						// this value becomes the baseline that slow and speed-up effects restore;
						// kinds 28 and 29 do the same.
						byMoveSpeed = 30* GameConfig.f_zoom;//撞击
						break;
					case 3:
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle01;
						byAttackRate = 0;
						
						life = lifeMax;
						
						byAttack_time = (short) (GameConfig.Onetime*3);
						
						byAttackjiange = byAttackjiange/2;
						
						
						
						byjinengtime = new short[1];
						byjinengtime[0] = (short) (GameConfig.Onetime*1);
						
						
						break;
					case 4://鳄怪
						byMoveStyle = Enemy_MoveStyle01;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						this.state = SPRITE_STATE_STAND;
						byMovetime = (short) SpriteLibrary.GetCD(kind);
						
						break;
					case 5://蛆
						byMoveStyle = Enemy_MoveStyle02;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						
						// Kind 5 starts heading at either 200 or 340 degrees by a coin flip;
						// updataSprite later checks whether the heading lies between 90 and 270 to
						// choose action 07 over action 04.
						byMovejiaodu = Library2.throwDice(0, 1)==0?200:340;
						
						break;
					case 20://大蒜
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;

						life = lifeMax;
						
						// byMovetime gets a random value between two and three times the kind's
						// cooldown; e.g. GetCD 30 gives a value between 60 and 90.
						byMovetime = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)*2, SpriteLibrary.GetCD(kind)*3);
						
						break;
					case 58://剧毒
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;

						life = lifeMax;
						
						byMovetime = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)*2, SpriteLibrary.GetCD(kind)*3);
						
						break;
					case 6://萝卜芽
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						byMovetime = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)*2, SpriteLibrary.GetCD(kind)*3);
						
						break;
					case 7://卷心菜
					case 30://空箱子
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Player_AttackStyle02;

						
						// For these kinds byAttack_time is read from the attack-power table at the
						// player level while shAttackPower is zeroed, so the power value is
						// carried in this field instead.
						byAttack_time = (short) SpriteLibrary.GetAp(kind, GameData.getplayerlevel(kind));
						shAttackPower = 0;
						byAttackjiange = 0;
						
						break;
					case 50://小炸
						byMoveStyle = Enemy_MoveStyle05;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						break;
						
					case 8://紫甘蓝
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle01;
						
						byAttack_time = (short) (GameConfig.Onetime*10);
						
						byAttackjiange = 0;
						break;
					case 9://花
						byMoveStyle = Enemy_MoveStyle02;
						byAttackStyle = Enemy_AttackStyle0;
						
						byAttackjiange = 0;
						
						
						// lifeMax is replaced by a frame count of one and a half Onetime units and
						// life starts at 0 rather than full, unlike most other cases.
						lifeMax = (short) (1.5f*GameConfig.Onetime);
						
						byAttack_time = (short) (10f*GameConfig.Onetime);
						
						life = 0;
						break;
					case 10://铃铛
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						// Random first attack time between half and the full cooldown, a random
						// heading from 0 to 359 degrees and a random move time of one to two and a
						// half Onetime units; kinds 47, 14, 56, 59, 16, 44 and 61 follow the same
						// pattern.
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(10)/2, SpriteLibrary.GetCD(10));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						
						// Two skill timers from cooldown slots 1 and 2; kinds 47 and 16 take three
						// slots, and kind 61 fixes its third timer at 2.
						byjinengtime = new short[2];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						byjinengtime[1] = (short) SpriteLibrary.GetCD(kind, 2);
						
						break;
					 case 66://铃铛
						case 67://铃铛
						case 71:
							byMoveStyle = Enemy_MoveStyle0;
							byAttackStyle = Enemy_AttackStyle0;
							byAttackRate = 0;
							
							life = lifeMax;
							
							break;
					case 47://肾重
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)/2, SpriteLibrary.GetCD(kind));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						
						byjinengtime = new short[3];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						byjinengtime[1] = (short) SpriteLibrary.GetCD(kind, 2);
						byjinengtime[2] = (short) SpriteLibrary.GetCD(kind, 3);
						
						break;
					case 13://大芽
					case 46://戟芽
					case 60://保质
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						// Move time of four Onetime units, and the staggered attack interval from
						// above is halved.
						byMovetime = (short) (GameConfig.Onetime*4);
						byAttackjiange = byAttackjiange/2;
						break;
					case 11://蘑菇
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						break;
						
					case 14://剑芽 1级
					case 56://细剑芽
					case 59://钢剑芽
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)/2, SpriteLibrary.GetCD(kind));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						
						break;
					case 12:
					case 15:
					case 17:
					case 48://涟玉 //礼包
					case 49://象玉
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
							
						break;
						
					case 16://茶母
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(16)/2, SpriteLibrary.GetCD(16));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						
						byjinengtime = new short[3];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						byjinengtime[1] = (short) SpriteLibrary.GetCD(kind, 2);
						byjinengtime[2] = (short) SpriteLibrary.GetCD(kind, 3);
						
						break;
						
					case 19://肾布
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						byAttack_time = (short) (GameConfig.Onetime*6);
						
						byjinengtime = new short[1];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						
						break;
					case 21://罗卜花
						byMoveStyle = Enemy_MoveStyle02;
						byAttackStyle = Enemy_AttackStyle0;
						
						byAttackjiange = 0;
						
						
						lifeMax = (short) (1.5f*GameConfig.Onetime);
						
						byAttack_time = (short) (10f*GameConfig.Onetime);
						
						life = 0;
						break;
					/////////////////玩家
					case 26://洁瑾
					case 27://浅碧
						byMoveStyle = Player_MoveStyle01;
						byAttackStyle = Player_AttackStyle0;
						byAttackjiange = 6;
						break;
					case 44://疯狂朵儿
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(44)/2, SpriteLibrary.GetCD(44));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						break;
					case 28://鬼
						byMoveStyle = Player_MoveStyle01;
						byAttackStyle = Player_AttackStyle0;
						byAttackjiange = 6;
						
						byMovetime = 20;

						byMoveSpeed = 15*GameConfig.f_zoom;

						break;
					case 29://盗
						byMoveStyle = Player_MoveStyle04;
						byAttackStyle = Player_AttackStyle0;
						byAttackjiange = 0;
						
						byMoveSpeed = 15* GameConfig.f_zoom;
						break;
					case 38:
					case 39:
						byMoveStyle = Player_MoveStyle01;
						byAttackStyle = Player_AttackStyle02;
						byAttack_time = (short) (GameConfig.Onetime*2);
							
						byAttackjiange = 6;
						break;
					case 40:
					case 41://美人鱼
						byMoveStyle = Enemy_MoveStyle02;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackjiange = 0;
						break;
						
						
					case 2:
					case 22://杰瑞
					case 23://鼠
						byMoveStyle = Player_MoveStyle0;
						byAttackStyle = Player_AttackStyle0;
						byAttackjiange = 0;
						break;
					
					

					case 51://电球根
					case 63://水球根
						// State is forced to stand whatever state was passed in; cases 4, 68 and
						// 70 also override it.
						this.state = SPRITE_STATE_STAND;
						byMoveStyle = Enemy_MoveStyle06;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						break;
					case 52://水精
						isgensui = true;
						
						byMoveStyle = Enemy_MoveStyle06;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						wudi = 100;

						break;
					case 53://火精
						isgensui = true;
						
						byMoveStyle = Enemy_MoveStyle06;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						wudi = 100;

						break;
					case 57://妖茴张
						byMoveStyle = Player_MoveStyle0;
						byAttackStyle = Enemy_AttackStyle01;
						
						byAttackRate = 0;
						life = lifeMax;
						
						byAttack_time = (short) (GameConfig.Onetime*5);
						
						byjinengtime = new short[1];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						break;	
						
					case 45://桔子
						byMoveStyle = Enemy_MoveStyle0;
						byAttackStyle = Player_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						byMovetime = (short) SpriteLibrary.GetCD(kind, 1);
						break;
						
					case 61://熊成叫
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 100;
						
						life = lifeMax;
						
						byAttack_time = (short) Library2.throwDice(SpriteLibrary.GetCD(kind)/2, SpriteLibrary.GetCD(kind));
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*1, (int)(GameConfig.Onetime*2.5));
						
						byjinengtime = new short[3];
						byjinengtime[0] = (short) SpriteLibrary.GetCD(kind, 1);
						byjinengtime[1] = (short) SpriteLibrary.GetCD(kind, 2);
						byjinengtime[2] = 2;
						
						break;
						
					case 68://彗星
						byMoveStyle = Player_MoveStyle01;
						byAttackStyle = Player_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						
						this.state = SPRITE_STATE_MOVE;
						
						byMovejiaodu = Library2.throwDice(0, 359);
						
						byMovetime = (short) Library2.throwDice(GameConfig.Onetime*2, GameConfig.Onetime*5);
						
						// This runs while the switch is still executing, before org_byMoveSpeed is
						// recorded below.
						GameBegin2.SpriteAction(this);
						break;
						
						
					case 70://熊跑
						this.state = SPRITE_STATE_MOVE;
						byMoveStyle = Enemy_MoveStyle03;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						
						life = lifeMax;
						
						wudi = 100;

						break;
						
						
						
					case 69://毒箭
						byMoveStyle = Enemy_MoveStyle07;
						byAttackStyle = Enemy_AttackStyle0;
						byAttackRate = 0;
						life = lifeMax;
						
						break;
					}
					
					this.org_byMoveSpeed = byMoveSpeed;
}
public void setXY(int x, int y){
	this.x = x;
	this.y = y;
}

/**
 * Non-forcing form: asking for the action already shown does nothing, so the current animation
 * keeps its frame position.
 */
public void changeAction(int action){
	changeAction(action, false);
}
/**
 * Switches the animation and restarts it at frame 0 with two ticks per image; qiangzhi true
 * restarts even the current action. The request is dropped when action is outside 0 to
 * npcItem0[kind].length-1 or the sprite is in a dead state, so callers needing both must change
 * the action before setting a dead state.
 */
public void changeAction(int action, boolean qiangzhi){
	if(!qiangzhi){
		if(actionName==action){
			return;
		}
	}
	
	if (action >= 0 && action < SpriteLibrary.npcItem0[kind].length
			&& state != Sprite.SPRITE_STATE_DEAD
			&& state != Sprite.SPRITE_STATE_DEAD2
			&& state != Sprite.SPRITE_STATE_DEAD3) {
		
		actionName = action;
		frames  = 0;
		framesjiange = 2;
		
		// Kinds 52, 53 and 70 skip every class-specific tweak below and keep two ticks per image.
		if(kind != 52 && kind != 53 && kind != 70){
		if (SpriteLibrary.isEnemy(kind) == 1 || SpriteLibrary.isEnemy(kind) == 4) {

			// Kind 4 shows action 03 when 04 is asked for; since actionName then differs from 04,
			// repeated non-forced requests for 04 keep restarting the animation at frame 0.
			if(kind == 4){
				if(action == Enemy_action04){
					actionName = Enemy_action03;
				}
			}
			
			// Hurt animations, and action 6 for kind 5, run at four ticks per image, twice the
			// default length, except for class 4 kinds, which stay at two.
			if(action==Enemy_action01 ||(kind == 5 && action == 6)){
				if(SpriteLibrary.isEnemy(kind) == 4){
				framesjiange = 2;
				}
				else{
					framesjiange = 4;
				}
			}
			else if(action==Enemy_action02){
				// Scales the death animation by the kind's width over 32 zoomed pixels; e.g. GetW
				// of 64*f_zoom gives size 2. initSprite puts size back to 1 on the next use.
				size = SpriteLibrary.GetW(kind)/(32*GameConfig.f_zoom);
			}
			else if(action==Enemy_action03){
				// Kinds with no attack rate re-roll their attack interval each time the attack
				// animation starts, between half and the full cooldown; e.g. GetCD 40 gives 20 to
				// 40.
				if(byAttackRate <= 0){
					if(SpriteLibrary.GetCD(kind)>0){
						
						byAttackjiange = Library2.throwDice(SpriteLibrary.GetCD(kind)/2, SpriteLibrary.GetCD(kind));
					}
				}
			}
		}
		}
	}
}

	

/**
 * Advances one tick: returns at once for an empty or stateless sprite, counts down the timed
 * status fields, then steps the frame counter and, when the current animation completes, chooses
 * the follow-up action. Status expiry handlers may call changeAction before the frame step, and
 * that call resets frames to 0.
 */
public void updataSprite(){
	
	 if(state <= 0){
		 return;
	 }
	 if(kind <= -1){
		 return;
	 }
	 
	 	// A sprite leaving in the DEAD2 state moves at no less than 20 zoomed pixels per tick.
	 	if(state == SPRITE_STATE_DEAD2){//跳走
			if(byMoveSpeed < 20*GameConfig.f_zoom){
				byMoveSpeed = 20*GameConfig.f_zoom;
			}
		}

	 	if(wudi > 0){
	 		wudi--;
	 	}
	 	
	 	// Colour flash fades by 50 per tick; e.g. r = 120 reads 70, then 20, then 0 after
	 	// clamping.
	 	if(r > 0){
	 		r = r - 50;
	 		if(r < 0){
	 			r = 0;
	 		}
	 	}
		
		// When the slow effect reaches 0 the saved baseline speed is restored. Kind 45 in skill
		// state 1 clears this, Te_yunxuan and Te_bingdong at once.
		if(Te_jiansu > 0){
			Te_jiansu--;
			if(kind == 45 && state == Sprite.SPRITE_STATE_JINENG1){//猫无敌
				Te_jiansu = 0;
			}
			if(Te_jiansu == 0){
				byMoveSpeed = org_byMoveSpeed;
			}
		}
		
		// Each knock-back tick pushes the sprite 15 zoomed pixels along the reverse of its heading
		// in perspective mode, or straight up the screen otherwise; on the last tick it returns to
		// moving with action 04. Dead sprites only have the counter cleared.
		if(Te_fantan > 0){
			Te_fantan--;
			if(state != Sprite.SPRITE_STATE_DEAD && state != Sprite.SPRITE_STATE_DEAD2 && state != Sprite.SPRITE_STATE_DEAD3){
				if(GameBegin2.istoushi){
					y += Library2.getAngleY(byMovejiaodu-180, 15*GameConfig.f_zoom);
					x += Library2.getAngleX(byMovejiaodu-180, 15*GameConfig.f_zoom);
				}
				else{
					y = y - (15*GameConfig.f_zoom);
				}
				
				if(Te_fantan == 0){
					state = SPRITE_STATE_MOVE;
					this.changeAction(Player_action04);
				}
			}
			else{
				Te_fantan = 0;
			}
		}
		
		// When speed-up ends, kind 57 switches to action 03 and keeps its current speed; other
		// kinds get the baseline back.
		if(Te_speedup > 0){
			Te_speedup--;
			if(Te_speedup == 0){
				if(kind == 57){
					changeAction(Player_action03);
				}
				else{
					byMoveSpeed = org_byMoveSpeed;
				}
			}
		}
		// When the stun ends, a moving sprite resumes action 04, or 07 for kind 5 heading below
		// 270 degrees, and an attacking sprite resumes action 03; sprites in other states keep
		// their current animation.
		if(Te_yunxuan > 0 ){
			Te_yunxuan--;
			if(kind == 45 && state == Sprite.SPRITE_STATE_JINENG1){//猫无敌
				Te_yunxuan = 0;
			}
			if(Te_yunxuan== 0){
				if(state == Sprite.SPRITE_STATE_MOVE){
					if(kind == 5 && byMovejiaodu < 270){
						changeAction(Enemy_action07);
					}
					else{
						changeAction(Enemy_action04);
					}
				}
				else if(state == SPRITE_STATE_ATTACK){
					changeAction(Enemy_action03);
				}
			}
		}
		// Freeze drains by 3 per tick for class 4 kinds and by 1 otherwise, so it can go below
		// zero and is clamped; e.g. 10 on a class 4 kind reads 7, 4, 1, then -2, ending the freeze
		// on the fourth tick. The kind 5 heading test here is 90 to 270 degrees, unlike the stun
		// branch.
		if(Te_bingdong > 0){
			Te_bingdong = (short) (Te_bingdong - (SpriteLibrary.isEnemy(kind) == 4?3:1));
			if(kind == 45 && state == Sprite.SPRITE_STATE_JINENG1){//猫无敌
				Te_bingdong = 0;
			}
			if(Te_bingdong <= 0){
				if(state == Sprite.SPRITE_STATE_MOVE){
					if(kind == 5 && byMovejiaodu > 90 && byMovejiaodu < 270){
						changeAction(Enemy_action07);
					}
					else{
						changeAction(Enemy_action04);
					}
				}
				else if(state == SPRITE_STATE_ATTACK){
					changeAction(Enemy_action03);
				}
				Te_bingdong = 0;
			}
		}
		
		if(Te_zhongdu > 0){
			Te_zhongdu--;
		}
		
		
		if(Te_hujia > 0){
			Te_hujia--;
		}
    	
         // Loop length is image count times framesjiange; e.g. 6 images at 2 ticks each wrap when
         // frames reaches 12, so paintSprite draws images 0 to 5.
         frames++;
         if(frames >= SpriteLibrary.npcItem0[kind][actionName].length*framesjiange){
            frames = 0;
            
            // Class 0 kinds: hurt returns to stand, and at the end of action 06 kinds 2, 22 and 23
            // are dropped by setting kind to -1 while the others move to action 05.
            if(SpriteLibrary.isEnemy(kind) == 0){//玩家动作
            	if(actionName==Player_action01){
            		this.changeAction(Player_action0);
            	}
            	if(actionName==Player_action06){
            		if(kind == 2
						||
						kind == 22
						||
						kind == 23){
            			this.kind = -1;
            		}
            		else{
            			this.changeAction(Player_action05);
            		}
            	}
            }
            else if(SpriteLibrary.isEnemy(kind) == 1 || SpriteLibrary.isEnemy(kind) == 4){

        	 // After the stand animation, kinds 52 and 70 play action 01, kind 5 picks 07 or 04 by
        	 // heading, kind 51 attacks and the rest move with 04.
        	 if(actionName == Enemy_action0){
        		 if(kind == 52||kind == 70){
        			 this.changeAction(Enemy_action01);
        		 }
        		 else if(kind == 5){//蛆
        			 if(byMovejiaodu > 90 && byMovejiaodu < 270){
        				 this.changeAction(Enemy_action07);
        			 }
        			 else{
        			     this.changeAction(Enemy_action04);
        			 }
        		 }
        		 else if(kind == 51){//电球根
	        		 this.changeAction(Enemy_action03);
	        	 }
	        	 else{
	        		 this.changeAction(Enemy_action04);
	        	 }
        	 }
        	 else if(actionName == Enemy_action01){
        		 if(kind == 52){
        			 this.changeAction(Enemy_action01);
        		 }
        		 else if(Te_yunxuan <= 0 && state != SPRITE_STATE_DEAD2){
        			 if(kind == 4){
        				 size = 1;
        			 }
        			 if(kind == 68){
        				 GameBegin2.SpriteAction(this);
        			 }
        			 else if(kind != 5 || actionName != Enemy_action05 && actionName != Enemy_action08){
        				 if(state == SPRITE_STATE_MOVE){
        					 this.changeAction(Enemy_action04);
        				 }
        				 else{
        					 this.changeAction(Enemy_action03);
        				 }
        			 }
        		 }
        	 }
        	 else if(actionName == Enemy_action02){
        		 // Pins the counter on the last tick of the death animation; e.g. 4 images at 2
        		 // ticks gives frames = 7, drawn as image 3, and the next tick wraps back here, so
        		 // the final pose holds.
        		 frames = (short) (SpriteLibrary.npcItem0[kind][actionName].length*framesjiange - 1);//死亡动作停留
        	 }
        	 else if(actionName != Enemy_action05 && (kind != 5 || actionName != Enemy_action08)){
        		 // After action 06, kind 45 loops it, kind 5 goes to 07, kind 4 stands and
        		 // attacks, kinds 13, 46 and 60 move, and the rest attack.
        		 if(actionName == Enemy_action06){
        			 if(kind != 45){
        				 if(kind == 5){
        					 this.changeAction(Enemy_action07);
        				 }
        				 else if(kind == 4){
        					 state = SPRITE_STATE_STAND;
        					 this.changeAction(Enemy_action03);
        				 }
        				 else if(kind != 13 && kind != 46 && kind != 60){
        					 if(SpriteLibrary.isEnemy(kind) == 0){
        						 this.changeAction(Player_action05);
        					 }
        					 else{
        						 this.changeAction(Enemy_action03);
        					 }
        				 }
        				 else{
        					 this.changeAction(Enemy_action04);
        				 }
        			 }
        		 }
        		 else if(actionName == Enemy_action07){
        			 if(kind != 5){
        				 if(kind == 4){
        					 state = SPRITE_STATE_STAND;
        					 this.changeAction(Enemy_action03);
        				 }
        				 else{
        					 this.changeAction(Enemy_action03);
        				 }
        			 }
        		 }
        		 else if(actionName == Enemy_action08){
        			 if(kind == 61){
        				 state = SPRITE_STATE_MOVE;
        				 size = (float)1.3;
        				 this.changeAction(Enemy_action04);
        			 }
        			 else{
        				 this.changeAction(Enemy_action03);
        			 }
        		 }
        	 }
        	 else if(kind == 69){
        		 state = SPRITE_STATE_NONE;
        		 kind = -1;
        	 }
        	 else if(kind == 5){
        		 state = SPRITE_STATE_NONE;
        		 kind = -1;
        		 
        		 if(gensuiID > -1){
        			 switch(GameBegin2.GameSprite[gensuiID].kind){
        			 case 52:
        				 GameBegin2.GameSprite[gensuiID].changeAction(Enemy_action03);
        				 GameBegin2.GameSprite[gensuiID].state = SPRITE_STATE_DEAD3;
        				 gensuiID = -1;
        				 GameBegin2.SHUIDI_num--;
        				 break;
        			 default:
        				 break;
        			 }
        		 }
        		 
        		 GameBegin2.Enemy_num--;
        		 if(iszhaohuan){
        			 GameBegin2.ZHAOHUAN_num--;
        		 }
        	 }
        	 else if(kind != 6 && kind != 58 && kind != 20 || state != SPRITE_STATE_MOVE){
        		 if(SpriteLibrary.isEnemy(kind) != 0 && kind != 57){
        			 this.changeAction(Enemy_action03);
        		 }
        	 }
        	 else{
        		 this.changeAction(Enemy_action04);
        	 }
            }
         }
 }

/**
 * Draws a translucent black ellipse under the sprite as its shadow, shifted vertically by yiy;
 * empty, hidden, DEAD2 or isnufashe sprites get none, nor do a fixed set of kinds, nor kinds 28
 * and 29 while running action 04.
 */
public static void paintSpriteyingzi(Canvas canvas, Sprite sprite, float yiy){
	if(!(sprite.kind >= 0
			&& sprite.state != SPRITE_STATE_NONE
			&& sprite.state != SPRITE_STATE_DEAD2
			&& !sprite.isnufashe)){
		return;
	}
	
	// On stage 3, sprites at or above Gamejidi.jidiY on screen draw no shadow.
	if(GameData.guanka == 3
			&& sprite.y <= Gamejidi.jidiY){
		return;
	}
	
	if(sprite.kind == 24
			||sprite.kind == 25
			|| sprite.kind == 50
			|| sprite.kind == 52||sprite.kind == 53
				|| sprite.kind == 70
				 ||(sprite.kind == 28 && sprite.actionName == Player_action04)
				 ||(sprite.kind == 29 && sprite.actionName == Player_action04)){
    	return;
    }
	
	
	paint.reset();
	paint.setColor(Color.BLACK);
	// Shadow opacity is about 39 percent of the sprite's: Alpha 255 gives 100, and Alpha 128 gives
	// 50 after integer division.
	paint.setAlpha(sprite.Alpha*100/255);

    // A dead sprite gets a fixed 30 by 10 zoomed ellipse scaled by size; otherwise the width is
    // GetW less 10 zoomed pixels and the height 20; e.g. GetW 64 at zoom 1 and size 1 gives 54 by
    // 20.
    if(sprite.state == SPRITE_STATE_DEAD){
    	oval.top = sprite.y - 5*GameConfig.f_zoom*sprite.size + yiy;
		oval.bottom = sprite.y + 5*GameConfig.f_zoom*sprite.size+ yiy;
		oval.left = sprite.x - 15*GameConfig.f_zoom*sprite.size;
		oval.right = sprite.x + 15*GameConfig.f_zoom*sprite.size;
	}
	else{
	oval.top = sprite.y - 10*GameConfig.f_zoom*sprite.size + yiy;
		oval.bottom = sprite.y + 10*GameConfig.f_zoom*sprite.size+ yiy;
		oval.left = sprite.x - (SpriteLibrary.GetW(sprite.kind)/2 - 5*GameConfig.f_zoom)*sprite.size;
		oval.right = sprite.x+ (SpriteLibrary.GetW(sprite.kind)/2 - 5*GameConfig.f_zoom)*sprite.size;
	}
	canvas.drawOval(oval, paint);
}

/**
 * Draws the sprite at its position shifted by yi_x and yi_y, raised by z converted through its
 * heading, at a scale of size times f_zoom times the perspective factor.
 */
public void paintSprite(Canvas canvas, int yi_x, int yi_y){
	if(state <= 0){
    	return;
    }
	if(kind <= -1){
	    	return;
	    }
	float toushi = 1;
	
	// Perspective scale grows linearly with screen y from toushi_size_min at the top to
	// toushi_size_max at the bottom, capped at toushi_size_max2; e.g. min 0.8 and max 1.2 at half
	// screen height gives 1.0.
	if(GameBegin2.istoushi){
	    	toushi = GameBegin2.toushi_size_min + (GameBegin2.toushi_size_max - GameBegin2.toushi_size_min) * y / GameConfig.GameScreen_Height;
		toushi = Math.min(toushi, GameBegin2.toushi_size_max2);
	}
	
	
			// save and restore bracket the library draw so any matrix or clip change it makes does
			// not reach later draws on this canvas.
			canvas.save();
			
			SpriteLibrary.paintSprite(canvas, kind, x+yi_x, (y+yi_y + Library2.transformcoordinateY(z, byMovejiaodu)), actionName, frames/framesjiange, size*GameConfig.f_zoom*toushi,
					Alpha, jiaodu, jiaoduX, jiaoduY,
					r, g, b,
					null);
			canvas.restore();
			
			// While the player charges and runs action 04, a fireball overlay is centred half the
			// kind's height above y and rotated by 90 minus the heading; its image advances every
			// two values of GameConfig.i_coke, and it ignores the perspective scale and z.
			if(isPlayerXuli &&
					actionName == Player_action04){
	    		Library2.drawImage(canvas, 
	    				GameBegin2.bitmap_effect_fireball[(GameConfig.i_coke/2)%GameBegin2.bitmap_effect_fireball.length],
	    				yi_x+x - GameBegin2.bitmap_effect_fireball[0].getWidth()/2,
	    				yi_y+y-SpriteLibrary.GetH(kind)/2 - GameBegin2.bitmap_effect_fireball[0].getHeight()/2, 1,1f, 255, 90f-byMovejiaodu,
	    				GameBegin2.bitmap_effect_fireball[0].getWidth()/2,
	    				GameBegin2.bitmap_effect_fireball[0].getHeight()/2);
	    	}
}
}
