package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.RectF;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.socoGameEngine.GameManager;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import com.socoGameEngine.Module;

public class MiniGame_luckyShot
	extends com.socoGameEngine.Module
{
	// =============================================================
	// 流程参数
	public static final int PHASE_START = 0;
	public static final int PHASE_PLAY = 1;
	public static final int PHASE_PAUSE = 2;
	public static final int PHASE_SHOP = 3;
	public static final int PHASE_OVER = 4;
	
	// ＝＝状态参数＝＝
	public static boolean isover = false; // 游戏结束
	// =============================================================
	// 游戏参数-宝箱宿主平台

	/* 宝箱挂架的底座的高度定义 */
	public static int BASE_H;
	/* 宝箱挂架的底座的Y轴位置定义 */
	public static int BASE_Y;

	/* 宝箱宿主平台的X轴偏差值 */
	// catapult
	public static final int[] catapult_cushion =
	{ 4, 8, 11, 9, 5, -2, 1, 6, 5, 2, 0 };

	/* 宝箱宿主平台的尺寸定义 */
	public static int catapult_w = 0;
	/* 抛射物体的最大射程定义 */
	public static int catapult_max_r = 0;

	/* 宝箱宿主平台的轴点 X 坐标 */
	public static int catapult_org_x = 0;
	/* 宝箱宿主平台的轴点 Y 坐标 */
	public static int catapult_org_y = 0;

	/* 线的X轴偏移量 */
	public static int line_offset_x = 0;
	/* 线的Y轴偏移量 */
	public static int line_offset_y = 0;

	/* 旋转的角度 */
	public static float catapult_angle = 0f;
	/* 宝箱宿主平台的当前坐标 */
	public static int catapult_x = 0;
	/**
	 * Current sling centre in screen pixels; it equals the pivot at rest and moves with the finger
	 * while dragging, and BUFFER pushes it down by the cushion values.
	 */
	public static int catapult_y = 0;

	/* 记录拉动线的X或者Y轴距离 */
	public static int distance = 0;

	/* 是否已点火 */
	public static boolean isFire = false;
	/* 是否已释放 */
	public static boolean isRelease = false;

	/* 线拉动状态 */
	public static final int CATAPULT_STATE_LOAD = 0;
	/**
	 * Sling states in the order updateCatapult and checkCatapultTouch move through them: LOAD
	 * fades a new bullet in over 4 ticks, NORMAL waits for a touch, DRAG follows the finger,
	 * LAUNCH takes 2 ticks, BUFFER lets the sling settle and then returns to LOAD after a shot or
	 * to NORMAL after a release too short to fire.
	 */
	public static final int CATAPULT_STATE_NORMAL = 1;
	public static final int CATAPULT_STATE_DRAG = 2;
	public static final int CATAPULT_STATE_LAUNCH = 3;
	public static final int CATAPULT_STATE_BUFFER = 4;
	public static int catapult_state = CATAPULT_STATE_LOAD;

	/* 宝箱悬停状态下的计数 */
	public static int catapult_count = 0;

	// =============================================================
	// 游戏参数-其他参数

	// Bullet
	/* management */
	// 目前射出去的子彈
	public static Bullet currentBullet = null; // 当前炮弹

	/**
	 * Bullets left in the sling, stored in the same encoded form as the counters described just
	 * below; read it through getBullet and change it through addBullet, which also starts the
	 * counter's change animation.
	 */
	public static int bulletNum = 0;
	// Counters are stored encoded as GameData.bs * value + GameData.ji
	//金币数额
	//布袋盒子
	public static int coinNum = 0, gemNum = 0, boxNums = 0, boxNum = 0,
			boxNum2 = 0, boxNum3 = 0;
	/**
	 * Values shown on the over screen; initGame sets them equal to the real counters' zero, and
	 * over_phase_run counts them up towards coinNum, gemNum and the three box counters row by row.
	 */
	public static int coinShowNum = 0, gemShowNum = 0, boxShowNum = 0,
			boxShowNum2 = 0, boxShowNum3 = 0;
	/**
	 * Pending payout of the last collected gem, coin or box-key bonus: *_buffer holds the whole
	 * amount and *_buffer2 the part already added. Bonus.clear fills them and play_phase_run pays
	 * them out over seven ticks.
	 */
	public static int coin_buffer = 0, gem_buffer = 0, key_buffer = 0,
			coin_buffer2 = 0, gem_buffer2 = 0, key_buffer2 = 0;
	/**
	 * Payout progress for each buffer from 0 to 7; 7 means nothing is left to pay, which is why
	 * the special-bonus paths in Bonus.clear set it to 7 after zeroing the buffers.
	 */
	public static int coin_count = 0, gem_count = 0, key_count = 0;

	// =============================================================
	// 移植参数-美术参数-按钮
	public static final int BUTTON_START = 0;
	/* 返回键 */
	public static final int BUTTON_BACK = 1;
	/* 加号键 */
	public static final int BUTTON_GAME_ADD = 2;
	/* 退出键 */
	public static final int BUTTON_GAME_EXIT = 3;
	/* 帮助键 */
	public static final int BUTTON_GAME_HELP = 4;
	/* 购买键 */
	public static final int BUTTON_SHOP_OK = 5;
	/* 购买界面取消键 */
	public static final int BUTTON_SHOP_BACK = 6;
	/* 结束界面返回键 */
	public static final int BUTTON_OVER_BACK = 7;
	/* 结束界面主页键 */
	public static final int BUTTON_OVER_HOME = 8;
	public static Bitmap bmp_startButton;
	/* 加号键图片 */
	public static Bitmap bmp_addButton;
	/* 结束键图片 */
	public static Bitmap bmp_overButton;
	/* 返回键图片 */
	public static Bitmap bmp_backButton;
	/* 返回键图片 */
	public static Bitmap bmp_backButton2;
	/* 下一步按钮 */
	public static Bitmap bmp_nextButton;
	/* 主页按钮 */
	public static Bitmap bmp_homeButton;
	public static Bitmap bmp_shopFrame, bmp_overFrame;
	/**
	 * bmp_box is the resting box drawn by the box player, while bmp_box2 and bmp_box3 are the
	 * animations played once when a collection pulse ends with box_ani 1 or 2.
	 */
	public static Bitmap[] bmp_box, bmp_box2, bmp_box3;
	public static Bitmap bmp_light;
	/**
	 * box draws the collection box and countenance the picture at the bottom of the over screen;
	 * the constructor creates both and Release drops them.
	 */
	private static AnimationPlayer box, countenance;
	// =============================================================
	// 0 start, 1 play, 2 pause, 3 shop, 4 over
    /**
     * When 1, the buttons, currency HUD and tutorial overlays are drawn on top of the scene.
     */
	//游戏阶段
	public static int phase = 0;
	/**
	 * One button list per phase; onTouchEvent hands a touch only to the list of the phase that is
	 * current when it arrives.
	 */
	private static ButtonManager startButtonMg;
	private static ButtonManager gameMainButtonMg;
	private static ButtonManager shopButtonMg;
	private static ButtonManager overButtonMg;
	// logo及背景
	public static Bitmap bmp_logo, bmp_logo_bg;
	// =============================================================

	private static MiniGame_luckyShot instance;
	/**
	 * runCount counts run ticks and turns every set of light rays 7 degrees per tick; launchCount
	 * counts bullets loaded into the sling, and Cart.setType uses the first appearance table while
	 * it is at most 5.
	 */
	public static int runCount = 0, launchCount = 0;
	//光的全屏开启
	private static boolean light_open = false;
	//光的透明度
	private static int light_alpha = 0;
	//看是否接收到宝物，处于弱闪烁状态
	public static boolean box_collect = false;

	/**
	 * Current scale of the box; box_collect grows it and play_phase_run eases it back to exactly
	 * 1, and the counter labels above the box move up with it.
	 */
	public static float box_zoomX = 1f, box_zoomY = 1f;
	public static float box_angle = 0f;
	/**
	 * Reused by Cart.paintShadow for every shadow ellipse, so initialize must create it before any
	 * cart is drawn.
	 */
	public static RectF oval;
	/**
	 * Written by the static setColorMatrix, which then installs it as the shared paint's colour
	 * filter.
	 */
	private static ColorMatrix colorMatrix;
	/**
	 * Design-unit coordinates that initialize remaps once it has run. Each call to initialize
	 * starts again from the design values 445 and 765.
	 */
    //Position
	//接受点
	public static float box_x = 445f, box_y = 765f;
	/**
	 * With PLAY_STATE_HELP the help page covers the screen and play input is ignored until a touch
	 * is released.
	 */
	public static int play_phase_state = 0;
	public static final int PLAY_STATE_NORMAL = 0;
	public static final int PLAY_STATE_HELP = 1;
	/**
	 * Direction of the last bullet change; addBullet sets it together with effectCount = 0 so
	 * play_phase_paint draws the counter's change animation.
	 */
	public static boolean isIncrease = false;

	/**
	 * Counts paint calls of that change animation; below 3 the animated counter is drawn and the
	 * value rises by one per paint call.
	 */
	public static int effectCount = 0;

	/**
	 * Returns the most recently constructed module; Button reads it for its callback target and
	 * for the lock in sendToReceiver, so the constructor must run before any button is made.
	 */
	public static MiniGame_luckyShot getInstance()
	{
		return instance;
	}

	/**
	 * Publishes this object as the shared instance and makes the two animation players and colour
	 * matrix that initialize, initGame and over use; isRelease is cleared so run and paint work
	 * again on a new module.
	 */
	public MiniGame_luckyShot()
	{
		instance = this;
		isRelease = false;
		box = new AnimationPlayer();
		countenance = new AnimationPlayer();
		colorMatrix = new ColorMatrix();
		e("MiniGame_luckyShot()");
	}

	/**
	 * While true, play_phase_run runs the refill intro instead of the game: it adds one bullet
	 * every third tick and then hands the sling over to LOAD.
	 */
	public static boolean isFirstPlay = true;
    /**
     * Drives the blink of an empty bullet count: the count shows when gameCount is 2,3,6,7,... and
     * hides on 0,1,4,5,...
     */
	//游戏运行帧数计算
	public static int gameCount = 0;
	/**
	 * Number of bullets the intro adds: 5 after the start button and 1 after a purchase in the
	 * shop.
	 */
	public static int bulletNumBuffer = 0;
	/**
	 * Number of result rows visible on the over screen, 0 to 5; the over buttons respond from 3
	 * rows on and a tap elsewhere only once all 5 are up.
	 */
	public static int overShowLine = 0;
	/**
	 * Amount each visible over-screen counter rises per tick; over() starts it at 3 and
	 * over_phase_run raises it every 9 ticks so large totals finish counting quickly.
	 */
	public static int overAddStep = 1;
	/**
	 * Ticks since over(); row reveal and counter speed-up are both timed from it.
	 */
	public static int overCount = 0;
	/**
	 * Sprite of kind 37 shown in the middle of the shop with rotating rays behind it; only
	 * shop_phase_run animates it.
	 */
	private Sprite goldCart;
	//0面板闪耀,  1吃进去,   2减半, 3满仓晃动
	public static int box_ani = 0;
	/**
	 * Tick counter for the box; the box player only advances on even values, so a box frame lasts
	 * four run ticks, and it restarts at 0 whenever a new box animation is set.
	 */
	public static int box_count = 0;
	/**
	 * The initializer reads Cart.No1_y and Cart.space, but initialize replaces both coordinates
	 * with the screen centre before the shop ever draws them.
	 */
	public static float goldCart_x = GameConfig.GameScreen_Width / 2;
	public static float goldCart_y = (Cart.No1_y + Cart.space * 2)
			* GameConfig.f_zoom;

	//第一次挑战教学模式
	// 教學模式的判斷
	public static boolean teachingMode = true;
	// 教學的內容分期
	public static int teachingPhase = 0;
	/**
	 * Ticks spent in the current teaching phase; it drives the bobbing hand and restarts at 0 at
	 * every phase change.
	 */
	public static int teachingCount = 0;
	//变半，炸包，礼包教学
	public static boolean[] teachingType;
	//第一次抽到变半袋
	public static boolean teachingType1 = false;
	//第一次抽到炸包
	public static boolean teachingType2 = false;
	//第一次抽到礼包
	public static boolean teachingType3 = false;
	/**
	 * teachingPhase moves as follows: a drag moves LAUNCH to NORMAL_RUN, a teaching cart whose
	 * hurt stars have ended sets NORMAL_COLLECT or SILVER_COLLECT, every finished box pulse in
	 * teaching mode adds one, and a press in NORMAL_SHOW, SILVER_SHOW or COLLECT_BUTTON adds one.
	 */
	public static final int TEACHING_PHASE_LAUNCH = 0;
	public static final int TEACHING_PHASE_NORMAL_RUN = 1;
	public static final int TEACHING_PHASE_NORMAL_COLLECT = 2;
	public static final int TEACHING_PHASE_NORMAL_SHOW = 3;
	public static final int TEACHING_PHASE_SILVER_HINT = 4;
	public static final int TEACHING_PHASE_SILVER_RUN = 5;
	public static final int TEACHING_PHASE_SILVER_COLLECT = 6;
	public static final int TEACHING_PHASE_SILVER_SHOW = 7;
	public static final int TEACHING_PHASE_COLLECT_BUTTON = 8;
	/**
	 * Equal to the value teachingPhase reaches after the press in COLLECT_BUTTON that ends
	 * teaching mode.
	 */
	public static final int BONUS_N = 9;
	// 引导
	public static Cart teachingCart;
	/**
	 * When true the shop draws its hint frame; play_phase_run sets it each time the shop is
	 * entered.
	 */
	public static boolean shop_cue = true;
	/**
	 * Set once the results have been added to GameData and saved, so the background tap and both
	 * over buttons commit only once per game over; over() clears it.
	 */
	public static boolean over_foot = false;
	/**
	 * Loads every image, lays out the sling, box and buttons from the screen size, builds the
	 * object pools and then calls initGame. The order matters: bmp_bagEffect and bmp_box must be
	 * loaded before Bonus.initBonus reads them, the buttons need the instance set by the
	 * constructor, and initGame needs the button managers and the box player. It returns false.
	 */
	@Override
	public boolean initialize()
	{
		// teachingType remembers which of the skeleton, bomb and multiple bonuses has already
		// shown its one-time hint; the three booleans below mirror it and are true only while that
		// hint is on screen.
		teachingType = new boolean[3];
		for (int i = 0; i < teachingType.length; i++)
		{
			teachingType[i] = false;
		}
		teachingType1 = teachingType[0];
		teachingType2 = teachingType[1];
		teachingType3 = teachingType[2];
		// Overrides the field initializers so the gold cart and its rays sit in the screen centre
		// in the shop.
		goldCart_x = GameConfig.GameScreen_Width / 2;
		goldCart_y = GameConfig.GameScreen_Height / 2;
		play_phase_state = PLAY_STATE_NORMAL;
		// Uses sprite kind 8, the same kind the bullets are created with, drawn next to the bullet
		// counter near the bottom-left corner.
		icon = new Sprite();
		icon.initSprite(8, -1, (int) (50 * GameConfig.f_zoom),
				(int) (GameConfig.GameScreen_Height - 84 * GameConfig.f_zoom),
				0x02);
		paint = new Paint();
		oval = new RectF();
		// 基础背景
		bmp_bg = GameImage.getImage("GameBg/bg1_0");
		// 金属抛射器（宿主平台）
		bmp_catapult = new Bitmap[2];
		bmp_catapult[0] = GameImage.getImage("GameBg/dg0");
		bmp_catapult[1] = GameImage.getImage("GameBg/dg0_0");
		bmp_catapult2 = GameImage.getAutoSizecutBitmap("GameBg/shuzhuang0", 4,
				1, (byte) 0);
		// 帮助提示框
		bmp_helpFrame = GameImage.getImage("MiniGame/LuckyShot/helpFrame");
		// 手势提示图标
		bmp_hand = GameImage.getImage("MiniGame/LuckyShot/hand");
		// 帮助提示按钮
		bmp_helpIcon = GameImage.getImage("MiniGame/LuckyShot/helpIcon");
		bmp_mask = GameImage.getImage("MiniGame/LuckyShot/mask");
		bmp_text = new Bitmap[6];
		for (int i = 0; i < bmp_text.length; i++)
		{
			bmp_text[i] = GameImage.getImage("MiniGame/LuckyShot/text" + i);
		}
		// Slots 0 to 19 come from help0 to help19 and slots 20 to 23 from four separate images;
		// play_phase_paint uses 20 to 22 for the three one-time special-bonus hints and
		// shop_phase_paint uses 23 for the shop hint.
		bmp_help = new Bitmap[24];
		for (int i = 0; i < bmp_help.length - 4; i++)
		{
			bmp_help[i] = GameImage.getImage("MiniGame/LuckyShot/help" + i);
		}
		bmp_help[20] = GameImage.getImage("MiniGame/LuckyShot/001");
		bmp_help[21] = GameImage.getImage("MiniGame/LuckyShot/002");
		bmp_help[22] = GameImage.getImage("MiniGame/LuckyShot/003");
		bmp_help[23] = GameImage.getImage("MiniGame/LuckyShot/004");
		bmp_number = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/number",
				14, 1, (byte) 0);
		bmp_number2 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/number2", 14, 1, (byte) 0);
		bmp_number3 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/number3", 14, 1, (byte) 0);
		bmp_number4 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/number4", 14, 1, (byte) 0);
		bmp_number5 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/number5", 14, 1, (byte) 0);
		bmp_number6 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/number6", 14, 1, (byte) 0);
		bmp_blackGas = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/black_gas", 5, 1, (byte) 0);
		bmp_bagEffect = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/bag", 5, 1, (byte) 0);
		bmp_bagGas = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/bag_gas", 5, 1, (byte) 0);
		bmp_bombEffect = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/bomb_effect", 2, 1, (byte) 0);
		bmp_bombEffect2 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/bomb_effect2", 3, 1, (byte) 0);
		bmp_smoke = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/smoke", 4, 1, (byte) 0);
		// Each star image is wrapped in a one-frame array so an AnimationPlayer can hold it;
		// Star.init picks one of the three at random.
		bmp_star = new Bitmap[3][];
		bmp_star[0] = new Bitmap[1];
		bmp_star[1] = new Bitmap[1];
		bmp_star[2] = new Bitmap[1];
		bmp_star[0][0] = GameImage.getImage("MiniGame/LuckyShot/s1");
		bmp_star[1][0] = GameImage.getImage("MiniGame/LuckyShot/s2");
		bmp_star[2][0] = GameImage.getImage("MiniGame/LuckyShot/s3");
		bmp_countenance = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/happy", 1, 1, (byte) 0);
		// logo
		bmp_logo = GameImage.getImage("MiniGame/LuckyShot/logo");
		bmp_logo_bg = GameImage.getImage("MiniGame/LuckyShot/logo_bg");
		bmp_startButton = GameImage.getImage("MiniGame/LuckyShot/startButton");
		bmp_addButton = GameImage.getImage("MiniGame/LuckyShot/add");
		bmp_overButton = GameImage.getImage("MiniGame/LuckyShot/over");
		bmp_homeButton = GameImage.getImage("MiniGame/LuckyShot/home");
		bmp_backButton = GameImage.getImage("MiniGame/LuckyShot/back");
		bmp_nextButton = GameImage.getImage("MiniGame/LuckyShot/next");
		bmp_shopFrame = GameImage.getImage("MiniGame/LuckyShot/shop_frame");
		bmp_overFrame = GameImage.getImage("MiniGame/LuckyShot/frame");
		bmp_box = new Bitmap[1];
		bmp_box[0] = GameImage.getImage("MiniGame/LuckyShot/box");
		bmp_box2 = GameImage.getAutoSizecutBitmap(
				"MiniGame/LuckyShot/box_happy", 2, 1, (byte) 0);
		bmp_box3 = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_sad",
				2, 1, (byte) 0);
		bmp_light = GameImage.getImage("MiniGame/LuckyShot/light");
		bmp_teaching = new Bitmap[6];
		bmp_teaching[0] = GameImage.getImage("MiniGame/LuckyShot/coin3");
		bmp_teaching[1] = GameImage.getImage("MiniGame/LuckyShot/teaching_100");
		bmp_teaching[2] = GameImage.getImage("MiniGame/LuckyShot/teaching_1000");
		bmp_teaching[3] = GameImage.getImage("MiniGame/LuckyShot/light2");
		bmp_teaching[4] = GameImage.getImage("MiniGame/LuckyShot/light3");
		bmp_teaching[5] = GameImage.getImage("MiniGame/LuckyShot/box2");
		// The teaching bonus animation needs frame arrays: index 0 wraps the coin image used for a
		// 100-coin teaching bonus, index 1 the box image used otherwise.
		bmp_teachingCoin = new Bitmap[2][];
		bmp_teachingCoin[0] = new Bitmap[1];
		bmp_teachingCoin[1] = new Bitmap[1];
		bmp_teachingCoin[0][0] = bmp_teaching[0];
		bmp_teachingCoin[1][0] = bmp_teaching[5];
		// Kind 8 is used by the bullets and the icon, kind 37 by the carts and the gold cart, so
		// both must be loaded before the pools below create sprites.
		SpriteLibrary.loadSpriteImage(8);
		// 金车
		SpriteLibrary.loadSpriteImage(37);
		// 底座的高度定义
		BASE_H = (int) (260 * GameConfig.f_zoom);
		// 宝箱挂架的底座的Y轴定义
		BASE_Y = GameConfig.GameScreen_Height - BASE_H;
		// 宝箱宿主平台的原点 X 坐标
		catapult_org_x = GameConfig.GameScreen_Width / 2;
		// 宝箱宿主平台的原点 Y 坐标
		catapult_org_y = BASE_Y + (int) (100 * GameConfig.f_zoom);
		catapult_w = (int) (48 * GameConfig.f_zoom);

		catapult_x = catapult_org_x;
		catapult_y = catapult_org_y;

		// 旋转的角度
		catapult_angle = 270;
		// 宝箱宿主平台的最大射程
		catapult_max_r = (int) (90 * GameConfig.f_zoom);

		// 线的偏移量
		line_offset_x = catapult_w / 2 + (int) (28 * GameConfig.f_zoom);
		// The two string anchors sit catapult_w / 2 + 28 design pixels left and right of the pivot
		// (52 at f_zoom 1) and, with this negative value, 50 design pixels above it.
		line_offset_y = -(int) (50 * GameConfig.f_zoom);

		// Positions are design coordinates times f_zoom; the Button constructor moves buttons
		// lying in the right or bottom quarter so they keep their design distance from that edge.
		startButtonMg = new ButtonManager();
		startButtonMg.addButton(BUTTON_START,
				GameConfig.GameScreen_Width >> 1, 540 * GameConfig.f_zoom,
				bmp_startButton);
		// 游戏界面
		gameMainButtonMg = new ButtonManager();
		// The add and exit buttons share their positions with the shop's buy and back buttons, so
		// the two screens look alike.
		gameMainButtonMg.addButton(BUTTON_GAME_ADD, 55 * GameConfig.f_zoom,
				818 * GameConfig.f_zoom, bmp_addButton);
		gameMainButtonMg.addButton(BUTTON_GAME_EXIT, 460 * GameConfig.f_zoom,
				810 * GameConfig.f_zoom, bmp_overButton);
		gameMainButtonMg.addButton(BUTTON_GAME_HELP, 32 * GameConfig.f_zoom,
				35 * GameConfig.f_zoom, bmp_helpIcon);
		// 商店界面
		shopButtonMg = new ButtonManager();
		shopButtonMg.addButton(BUTTON_SHOP_OK, 55 * GameConfig.f_zoom,
				818 * GameConfig.f_zoom, bmp_addButton);
		shopButtonMg.addButton(BUTTON_SHOP_BACK, 460 * GameConfig.f_zoom,
				810 * GameConfig.f_zoom, bmp_overButton);
		// 结束界面
		overButtonMg = new ButtonManager();
		overButtonMg.addButton(BUTTON_OVER_BACK, 170 * GameConfig.f_zoom,
				565 * GameConfig.f_zoom, bmp_backButton);
		overButtonMg.addButton(BUTTON_OVER_HOME, 330 * GameConfig.f_zoom,
				565 * GameConfig.f_zoom, bmp_homeButton);

		// Neither this method nor initGame resets teachingMode, so once the tutorial has been
		// finished a later initialize does not run it again.
		teachingPhase = TEACHING_PHASE_LAUNCH;
		teachingCount = 0;
		// In teaching mode every button is disabled here. initGame then sets the add button's
		// state again.
		if (teachingMode)
		{
			gameMainButtonMg.setButtonState(Button.BUTTON_STATE_DISABLE);
		}

		// Pools: 10 bullets, Cart.cartNum regular carts, 10 bonuses and 100 stars; Bonus.initBonus
		// also loads bmp_bonus, which paint needs for the totals in the corner.
		Bullet.initBullets(10);
		Cart.initCarts(Cart.cartNum);
		Bonus.initBonus(10);
		Star.initStar(100);
		// The countenance player keeps this bitmap array and over() only rewinds its frames.
		countenance.setBitmap(bmp_countenance);
		goldCart = new Sprite();
		goldCart.initSprite(37, -1, GameConfig.GameScreen_Width / 2,
				GameConfig.GameScreen_Height / 2 + (int) (36 * GameConfig.f_zoom),
				0x02);
		goldCart.changeAction(0);

		// Built with ID -1 so it never takes a lane number from the regular carts and never waits
		// in REST.
		teachingCart = new Cart(true);
		boxStarManager = new StarManager();
		box_x = 445f;
		box_y = 765f;
		// Example: with GameScreen_Width / f_zoom = 600, box_x becomes 600 - (533 - 445) = 512,
		// keeping 88 design pixels to the right edge; on a 533-wide design screen it stays at 445.
		if (box_x > 355)
		{
			box_x = 533 - box_x;
			box_x = GameConfig.GameScreen_Width / GameConfig.f_zoom - box_x;
		}
		// Same for height: the box keeps 854 - 765 = 89 design pixels to the bottom edge, so with
		// GameScreen_Height / f_zoom = 960 box_y becomes 871.
		if (box_y > 569)
		{
			box_y = 854 - box_y;
			box_y = GameConfig.GameScreen_Height / GameConfig.f_zoom - box_y;
		}
		initGame();
		return false;
	}

	@Override
	public void initwordpic()
	{

	}

	// 已射出的子彈數
	public static int bulletCount = 0;
	/**
	 * bulletCount counts every Bullet.createBullet; bulletMark is cleared there and set when cart
	 * 0 applies its slowdown in Cart.setState, so that rule fires at most once per created bullet.
	 */
	public static boolean bulletMark = false;

	/**
	 * Resets one round: flags, every counter to the value whose getter returns 0, the box scale
	 * and animation, the sling state, phase to PHASE_START, the bullet and bonus pools and the
	 * carts, then starts the looping music. It needs gameMainButtonMg and the box player to exist,
	 * so it can only run after the constructor and initialize.
	 */
	public static void initGame()
	{
		isover = false;
		runCount = 0;

		play_phase_state = PLAY_STATE_NORMAL;

		launchCount = 0;

		isFirstPlay = true;
		gameCount = 0;
		bulletNumBuffer = 0;
		// Setting a counter to GameData.ji makes its getter return 0, since every getter subtracts
		// GameData.ji before dividing.
		coinNum = GameData.ji;
		gemNum = GameData.ji;

		boxNums = GameData.ji;
		boxNum = GameData.ji;
		boxNum2 = GameData.ji;
		boxNum3 = GameData.ji;

		coinShowNum = GameData.ji;
		gemShowNum = GameData.ji;

		boxShowNum = GameData.ji;
		boxShowNum2 = GameData.ji;
		boxShowNum3 = GameData.ji;
		box_collect = false;
		box_zoomX = 1;
		box_zoomY = 1;
		box_angle = 0;

		isFire = false;
		light_open = false;
		light_alpha = 0;

		catapult_state = CATAPULT_STATE_LOAD;
		catapult_count = 0;
		distance = 0;
		phase = PHASE_START;
		currentBullet = null;
		// phase is already PHASE_START here, so resetCarts does not apply its shop rule of turning
		// cart 0 gold.
		Cart.resetCarts();
		// false drops the on-screen bonuses without running their payout.
		Bonus.resetBonus(false);
		Bullet.resetBullets();
		box_ani = 0;
		box_count = 0;
		// setBitmap also rewinds the box player and sets it to loop forever on the resting box.
		box.setBitmap(bmp_box);
		bulletCount = 0;
		bulletMark = false;
		// Re-enables the add button, which initialize disabled with all the others in teaching
		// mode.
		gameMainButtonMg.setButtonState(Button.BUTTON_STATE_IDLE,
				BUTTON_GAME_ADD);

		GameMedia.playMusic(R.raw.music05, true, true);
	}

	public static Bitmap[] bmp_help;
	//图片
	public static Bitmap[] bmp_catapult, bmp_catapult2;
	public static Bitmap bmp_bg, bmp_mask;
	public static Bitmap[] bmp_text, bmp_blackGas, bmp_bombEffect,
			bmp_bombEffect2, bmp_smoke, bmp_countenance;
	/*---数字----*/
	public static Bitmap[] bmp_number, bmp_number2, bmp_number3, bmp_number4,
			bmp_number5, bmp_number6;
	public static Bitmap[] bmp_bagEffect, bmp_bagGas;
	public static Bitmap bmp_helpFrame, bmp_helpIcon;
	public static Bitmap bmp_hand;
	public static Bitmap[][] bmp_star;
	/**
	 * Indexed by the BONUS_* constants; Bonus.initBitmap fills all 11 slots.
	 */
	public static Bitmap[][] bmp_bonus;
	public static Bitmap[][][] bmp_cart;
	public static Bitmap[] bmp_teaching;

	public static Bitmap[][] bmp_teachingCoin;

	/* 绘制模式 */
	public static final int DRAW_MODE_NORMAL = 0;
	public static final int DRAW_MODE_BOTTOM = 1;
	public static final int DRAW_MODE_CENTRE = 2;

	/* 奖励类型 */
	public static final int BONUS_COIN = 1;// 金币
	/**
	 * These values index bmp_bonus and form the first column of Cart.BONUS_TYPE; Bonus.setType
	 * treats every type below BONUS_BAG as an amount that is counted and shown as a number.
	 */
	public static final int BONUS_GEM = 0;// 钻石
	public static final int BONUS_COPPER_BOX = 2;// 铜宝箱
	public static final int BONUS_SILVER_BOX = 3;// 银宝箱
	public static final int BONUS_GOLD_BOX = 4;// 金宝箱
	public static final int BONUS_BAG = 5;// 风袋
	public static final int BONUS_SKELETON = 6;// 骨骼
	public static final int BONUS_BOMB = 7;// 炸弹
	public static final int BONUS_MULTIPLE = 8;// 倍数
	/**
	 * bmp_bonus slot 9 holds the picture Bonus.setType uses for a coin bonus with a negative
	 * amount; the help page also draws it.
	 */
	public static final int BONUS_COIN2 = 9;

	/**
	 * bmp_bonus slot 10 is drawn beside the summed box count above the box.
	 */
	public static final int BONUS_BOX2 = 10;

	public static final int BOX_STEP_MAX = 7;
	/**
	 * Emits the star burst from the top of the box when a collection pulse reaches its peak.
	 */
	public static StarManager boxStarManager;

	public static Sprite icon;

    //工具库
	// 绘图
	public static Paint paint;


	/**
	 * Sets isRelease first so run and paint return at once, then frees every image initialize
	 * loaded through GameImage, drops the pools and unloads both sprite kinds. Afterwards
	 * initialize has to run again before the module can be used.
	 */
	@Override
	public void Release() {
		isRelease = true;

		colorMatrix = null;
		currentBullet = null;
		box = null;
		countenance = null;
		goldCart = null;

		startButtonMg.release();
		startButtonMg = null;

		gameMainButtonMg.release();
		gameMainButtonMg = null;

		shopButtonMg.release();
		shopButtonMg = null;

		overButtonMg.release();
		overButtonMg = null;

		GameImage.delImage(bmp_bg);
		bmp_bg = null;

		int i;
		for (i = 0; i < bmp_catapult.length; i++) {
			GameImage.delImage(bmp_catapult[i]);
			bmp_catapult[i] = null;
		}

		bmp_catapult = null;
		GameImage.delImageArray(bmp_catapult2);
		bmp_catapult2 = null;

		for (i = 0; i < bmp_text.length; i++) {
			GameImage.delImage(bmp_text[i]);
			bmp_text[i] = null;
		}

		bmp_text = null;

		for (i = 0; i < bmp_help.length; i++) {
			GameImage.delImage(bmp_help[i]);
			bmp_help[i] = null;
		}

		bmp_help = null;
		GameImage.delImageArray(bmp_number);
		bmp_number = null;
		GameImage.delImageArray(bmp_number2);
		bmp_number2 = null;
		GameImage.delImageArray(bmp_number3);
		bmp_number3 = null;
		GameImage.delImageArray(bmp_number4);
		bmp_number4 = null;
		GameImage.delImageArray(bmp_number5);
		bmp_number5 = null;
		GameImage.delImageArray(bmp_number6);
		bmp_number6 = null;
		GameImage.delImageArray(bmp_blackGas);
		bmp_blackGas = null;
		GameImage.delImageArray(bmp_bagEffect);
		bmp_bagEffect = null;
		GameImage.delImageArray(bmp_bagGas);
		bmp_bagGas = null;
		GameImage.delImageArray(bmp_bombEffect);
		bmp_bombEffect = null;
		GameImage.delImageArray(bmp_bombEffect2);
		bmp_bombEffect2 = null;
		GameImage.delImageArray(bmp_smoke);
		bmp_smoke = null;

		for (i = 0; i < bmp_star.length; i++) {
			GameImage.delImage(bmp_star[i][0]);
			bmp_star[i][0] = null;
		}

		bmp_star = null;
		GameImage.delImageArray(bmp_countenance);
		bmp_countenance = null;

		GameImage.delImage(bmp_logo);
		bmp_logo = null;
		GameImage.delImage(bmp_logo_bg);
		bmp_logo_bg = null;
		GameImage.delImage(bmp_addButton);
		bmp_addButton = null;
		GameImage.delImage(bmp_startButton);
		bmp_startButton = null;
		GameImage.delImage(bmp_overButton);
		bmp_overButton = null;
		GameImage.delImage(bmp_homeButton);
		bmp_homeButton = null;
		GameImage.delImage(bmp_backButton);
		bmp_backButton = null;
		GameImage.delImage(bmp_nextButton);
		bmp_nextButton = null;
		GameImage.delImage(bmp_shopFrame);
		bmp_shopFrame = null;
		GameImage.delImage(bmp_overFrame);
		bmp_overFrame = null;

		for (i = 0; i < bmp_box.length; i++) {
			GameImage.delImage(bmp_box[i]);
			bmp_box[i] = null;
		}

		bmp_box = null;
		GameImage.delImageArray(bmp_box2);
		bmp_box2 = null;
		GameImage.delImageArray(bmp_box3);
		bmp_box3 = null;
		GameImage.delImage(bmp_light);
		bmp_light = null;

		for (i = 0; i < bmp_teaching.length; i++) {
			GameImage.delImage(bmp_teaching[i]);
			bmp_teaching[i] = null;
		}

		bmp_teaching = null;

		bmp_teachingCoin = null;

		Cart.release();
		Bonus.release();
		Bullet.release();
		Star.release();

		SpriteLibrary.DelSpriteImage(8);
		SpriteLibrary.DelSpriteImage(37);
	}

	/**
	 * No key press is handled, so every key goes back to the caller.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Releasing the back key is consumed while every other key is passed on.
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

	/**
	 * Draws the current phase's screen and then, for every phase except play, which draws its own
	 * copy, the money and gem totals from GameData in the top right corner; nothing is drawn after
	 * Release.
	 */
	@Override
	public void paint(Canvas canvas) {
		if (!isRelease) {
			switch (phase) {
			case PHASE_START:
				start_phase_paint(canvas);
				break;

			case PHASE_PLAY:
				play_phase_paint(canvas);
				break;

			case PHASE_PAUSE:
				pause_phase_paint(canvas);
				break;

			case PHASE_SHOP:
				shop_phase_paint(canvas);
				break;

			case PHASE_OVER:
				over_phase_paint(canvas);
				break;

			}
			// money and gem counters, shown outside the play phase
			if (phase != PHASE_PLAY) {
				// The icon is placed left of the number by the number's digit count: e.g. money
				// 1234 with 20-pixel digits and a 40-pixel icon gives tempx = W - 20 - 80, the
				// icon is centred there and the digits start 20 pixels further right, so the last
				// digit is centred 20 pixels from the edge.
				int tempx = GameConfig.GameScreen_Width
						- bmp_bonus[1][0].getWidth() / 2
						- bmp_number2[0].getWidth()
						* ("" + GameData.getMoney()).length();
				drawBitmap(canvas, bmp_bonus[1][0], tempx,
						GameConfig.f_zoom * 35.0F, 2, 0.0F, 0.0F, 0.0F, 0.5F, 0.5F,
						paint);
				tempx += bmp_bonus[1][0].getWidth() / 2;
				drawNumber(canvas, bmp_number2, GameData.getMoney(),
						tempx,
						GameConfig.f_zoom * 35.0F, 6);
				tempx = GameConfig.GameScreen_Width - bmp_bonus[0][0].getWidth() / 2
						- bmp_number2[0].getWidth()
						* ("" + GameData.getGem()).length();
				drawBitmap(canvas, bmp_bonus[0][0], tempx,
						GameConfig.f_zoom * 80.0F, 2, 0.0F, 0.0F, 0.0F, 0.5F, 0.5F,
						paint);
				tempx += bmp_bonus[0][0].getWidth() / 2;
				drawNumber(canvas, bmp_number2, GameData.getGem(),
						tempx,
						GameConfig.f_zoom * 80.0F, 6);
			}
		}
	}

	/**
	 * Synchronized on the module, which is the same lock Button.sendToReceiver takes, so a button
	 * callback never runs in the middle of a game tick.
	 */
	@Override
	public synchronized void run() {
		if (!isRelease) {
			// over() runs here, inside the tick and before the phase dispatch, so the switch below
			// already runs the over phase in the same tick.
			if (isover) {
				over();
				isover = false;
			}
			switch (phase) {
			case PHASE_START:
				start_phase_run();
				break;

			case PHASE_PLAY:
				play_phase_run();
				break;

			case PHASE_PAUSE:
				pause_phase_run();
				break;

			case PHASE_SHOP:
				shop_phase_run();
				break;

			case PHASE_OVER:
				over_phase_run();
				break;

			}
			// runCount advances once per tick in every phase; the light rays and the shop button
			// glow are derived from it.
			runCount++;
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		switch (phase) {
		case PHASE_START:
			start_phase_onTouchEvent(event);
			break;

		case PHASE_PLAY:
			play_phase_onTouchEvent(event);
			break;

		case PHASE_PAUSE:
			pause_phase_onTouchEvent(event);
			break;

		case PHASE_SHOP:
			shop_phase_onTouchEvent(event);
			break;

		case PHASE_OVER:
			over_phase_onTouchEvent(event);
			break;

		}
	}

	/**
	 * Called by Button.sendToReceiver for every button event; the event goes to the handler of the
	 * phase current at that moment.
	 */
	public void onButtonEvent(int ID, int button_event) {
		switch (phase) {
		case PHASE_START:
			start_phase_onButtonEvent(ID, button_event);
			break;

		case PHASE_PLAY:
			play_phase_onButtonEvent(ID, button_event);
			break;

		case PHASE_PAUSE:
			pause_phase_onButtonEvent(ID, button_event);
			break;

		case PHASE_SHOP:
			shop_phase_onButtonEvent(ID, button_event);
			break;

		case PHASE_OVER:
			over_phase_onButtonEvent(ID, button_event);
			break;

		}
	}

	public void start_phase_paint(Canvas canvas) {
		// Tiles the logo background across the width: GameScreen_Width / tile width + 1 tiles,
		// e.g. 5 tiles for a 540-wide screen and 120-wide tiles, so the last partial tile reaches
		// the edge.
		for (int i = 0; i <= GameConfig.GameScreen_Width / bmp_logo_bg.getWidth(); i++) {
			drawBitmap(canvas, bmp_logo_bg, bmp_logo_bg.getWidth() * i, 0.0F,
					0, false);
		}

		// Six copies of the light bitmap 60 degrees apart, anchored by their bottom centre at the
		// same point and scaled 3 times, turn 7 degrees per run tick; at runCount 10 the first ray
		// is at 70 degrees.
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 0, 0.0F,
				0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 60, 0.0F,
				0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 120,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 180,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 240,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_light, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 320.0F, 1, (7 * runCount) % 360 + 300,
				0.0F, 0.0F, 3.0F, 3.0F, paint);
		drawBitmap(canvas, bmp_logo, GameConfig.GameScreen_Width >> 1,
				GameConfig.f_zoom * 300.0F, 2, false);

		startButtonMg.drawButton(canvas);
	}

	public void start_phase_run() {
	}

	/**
	 * Moves are handed on as ACTION_MOVE and every other masked action as it is, so the start
	 * button can be pressed, dragged off and released.
	 */
	public void start_phase_onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_MOVE)
			startButtonMg.checkButtonTouch(event.getActionMasked(),
					event.getX(), event.getY());
		else
			startButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE,
					event.getX(), event.getY());
	}

	/**
	 * Only a release over a button acts; presses and moves only change the button's own highlight.
	 */
	public void start_phase_onButtonEvent(int ID, int event) {
		switch (event) {
		case Button.BUTTON_EVENT_DOWN:
		case Button.BUTTON_EVENT_MOVE:
		case Button.BUTTON_EVENT_MOVE_IN:
		case Button.BUTTON_EVENT_MOVE_OUT:
		default:
			break;

		case Button.BUTTON_EVENT_UP:
			// Enters play with no bullets and an intro of 5: play_phase_run adds one at gameCount
			// 0, 3, 6, 9 and 12 and hands over to the sling at gameCount (5 + 2) * 3 = 21.
			if (ID == BUTTON_START) {
				launchCount = 0;
				phase = PHASE_PLAY;
				bulletNum = GameData.ji;

				isFirstPlay = true;
				gameCount = 0;

				bulletNumBuffer = 5;
				catapult_state = CATAPULT_STATE_NORMAL;
			} else if (ID == 1)
				GameManager.forbidModule(new GameTip(16,
						GameConfig.GameScreen_Width / 2,
						GameConfig.GameScreen_Height / 2, 6, null));
			break;
		}
	}


    /**
     * Draws the play scene back to front: background, carts (skipped in teaching mode), sling and
     * loaded bullet, box, bonuses, bullet counter, star burst, the three counters above the box,
     * the dimmed overlay with lit bonuses, the teaching cart, and in the play phase itself the
     * buttons, totals and teaching or help overlays. The shop and over screens draw it first as
     * their backdrop, which is why the interactive parts are limited to PHASE_PLAY.
     */
    public void play_phase_paint(Canvas g) {
        // The background is centred horizontally and its bottom edge sits on the bottom of the
        // screen.
        g.drawBitmap(bmp_bg, GameConfig.GameScreen_Width / 2 - bmp_bg.getWidth() / 2,
                GameConfig.GameScreen_Height - bmp_bg.getHeight(), null);
        if (!teachingMode) {
            Cart.drawCarts(g);
        }

        paintCatapult(g);
        box.zoom_x = box_zoomX;
        box.zoom_y = box_zoomY;
        box.draw(g, (box_x) * GameConfig.f_zoom, box_y * GameConfig.f_zoom);

        Bonus.drawBonus(g);

        icon.paintSprite(g, 0, 0);

        // Glyph 10 of bmp_number is drawn at design (110, height - 104) in front of the bullet
        // count.
        drawBitmapZoom(g, MiniGame_luckyShot.bmp_number[10], 110, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, false);
        // For three paint calls after addBullet the count is animated: on an increase the old
        // value getBullet() - 1 is drawn with its last digit replaced by the new one, scaled 2.2,
        // 1.8, 1.4 with alpha 15, 95, 175; on a decrease the old value getBullet() + 1 is drawn
        // scaled 1.0, 1.4, 1.8 with alpha 255, 175, 95. After that the count is drawn plainly,
        // except that a zero count in the play phase blinks while no bullet sits in the sling.
        if (effectCount < 3) {

            if (isIncrease) {
                drawEffectNumZoom(g, bmp_number, getBullet() - 1, 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, 2.2f - 0.4f * effectCount, effectCount * 80 + 15, isIncrease);
            } else {
                drawEffectNumZoom(g, bmp_number, getBullet() + 1, 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, 1f + 0.4f * effectCount, 255 - effectCount * 80, isIncrease);


            }

            effectCount++;
        } else if (getBullet() > 0 || currentBullet != null || phase != PHASE_PLAY || gameCount / 2 % 2 != 0)
            drawNumZoom(g, MiniGame_luckyShot.bmp_number, getBullet(), 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2);

        // The box's star burst is drawn only while the manager still holds stars.
        if (boxStarManager.num > 0) {
            boxStarManager.drawStars(g);
        }
        // The coin, gem and chest rows sit 71, 48 and 25 design pixels above the top of the box,
        // and the offsets grow by half of the box's extra height: box_zoomY 1.3 gives 71 * 1.15 =
        // 81.65, so the labels ride on the growing box. The chest row shows the sum of the three
        // box counters.
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[1][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 71 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.4f, 0.4f, paint);
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getCoin(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 71 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        paint.reset();
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[0][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 48 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.4f, 0.4f, paint);
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getGem(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 48 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        paint.reset();
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[10][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 25 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.6f, 0.6f, paint);
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getBox() + getBox2() + getBox3(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 25 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        paint.reset();
        // A lit bonus sets light_open during its update; drawLightBonus dims the whole scene,
        // redraws the lit bonuses above the dim and clears the flag again, so the dim lasts only
        // while a bonus keeps raising it.
        if (light_open) {
            Bonus.drawLightBonus(g);
        }
        // The teaching cart is drawn in the phases in which play_phase_run also moves it.
        if (teachingMode) {
            if (teachingPhase == TEACHING_PHASE_LAUNCH || teachingPhase == TEACHING_PHASE_NORMAL_RUN || teachingPhase == TEACHING_PHASE_SILVER_HINT || teachingPhase == TEACHING_PHASE_SILVER_RUN) {
                teachingCart.draw(g);
            }
        }
        if (phase == PHASE_PLAY) {
            gameMainButtonMg.drawButton(g);
            //金币
            int tempx = GameConfig.GameScreen_Width-MiniGame_luckyShot.bmp_bonus[1][0].getWidth()/2-MiniGame_luckyShot.bmp_number2[0].getWidth()*(""+GameData.getMoney()).length();
            drawBitmap(g, MiniGame_luckyShot.bmp_bonus[1][0], tempx, 35 * GameConfig.f_zoom,2,0,0,0,0.5f,0.5f,paint);            tempx+=MiniGame_luckyShot.bmp_bonus[1][0].getWidth()/2;
            drawNumber(g, MiniGame_luckyShot.bmp_number2, GameData.getMoney(), tempx, 35 * GameConfig.f_zoom,6 );
            //钻石
            tempx = GameConfig.GameScreen_Width-MiniGame_luckyShot.bmp_bonus[0][0].getWidth()/2-MiniGame_luckyShot.bmp_number2[0].getWidth()*(""+GameData.getGem()).length();
            drawBitmap(g, MiniGame_luckyShot.bmp_bonus[0][0], tempx, 80 * GameConfig.f_zoom,2,0,0,0,0.5f,0.5f,paint);            tempx+=MiniGame_luckyShot.bmp_bonus[0][0].getWidth()/2;
            drawNumber(g, MiniGame_luckyShot.bmp_number2, GameData.getGem(), tempx, 80 * GameConfig.f_zoom,6 );


            if (teachingMode) {
                if (teachingPhase == TEACHING_PHASE_LAUNCH) {
                    // The launch hint waits until the refill intro is over, because the sling
                    // cannot be dragged before then.
                    if (!isFirstPlay) {
                        // A 9 by 2 cell frame built from the nine-slice bitmap, centred at 550
                        // design pixels.
                        drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 9, 2);

                        drawBitmap(g, MiniGame_luckyShot.bmp_text[0], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                        // (teachingCount % 15) * 5 moves the hand down 0 to 70 design pixels and
                        // jumps back every 15 ticks.
                        drawBitmap(g, MiniGame_luckyShot.bmp_hand, 280*GameConfig.f_zoom, 660*GameConfig.f_zoom + (teachingCount%15)*5*GameConfig.f_zoom, 0, false);
                    }
                } else if (teachingPhase == TEACHING_PHASE_NORMAL_SHOW) {
                    // Darkens everything but a hole over the box, so the player sees where the
                    // coins went.
                    drawMask(g, (int) (box_x * GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) ((box_y+8) * GameConfig.f_zoom-MiniGame_luckyShot.bmp_box[0].getHeight()-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 12, 3);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[1], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                } else if (teachingPhase == TEACHING_PHASE_SILVER_HINT) {
                    // drawMask2 keeps the teaching cart's lane and a hole at 700 design pixels
                    // around the sling bright.
                    drawMask2(g, GameConfig.GameScreen_Width/2-bmp_mask.getWidth()/2,(int)(700*GameConfig.f_zoom-bmp_mask.getHeight()/2));

                    drawBitmap(g, MiniGame_luckyShot.bmp_text[2], GameConfig.GameScreen_Width / 2, teachingCart.y-170*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_hand, 280*GameConfig.f_zoom, 660*GameConfig.f_zoom + (teachingCount%15)*5*GameConfig.f_zoom, 0, false);
                    paint.reset();
                } else if (teachingPhase == TEACHING_PHASE_SILVER_SHOW) {
                    drawMask(g, (int) (box_x * GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) ((box_y+8) * GameConfig.f_zoom-MiniGame_luckyShot.bmp_box[0].getHeight()-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 14, 3);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[3], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                } else if (teachingPhase == TEACHING_PHASE_COLLECT_BUTTON) {
                    drawMask(g, (int)(460*GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) (810*GameConfig.f_zoom-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 630*GameConfig.f_zoom, 12, 4);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[4], 140*GameConfig.f_zoom, 630*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_overButton, 225*GameConfig.f_zoom, 620*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[5], 340*GameConfig.f_zoom, 630*GameConfig.f_zoom, 2, false);
                    // (teachingCount / 3) % 3 steps the hand 0, 5 and 10 design pixels diagonally,
                    // changing every 3 ticks; the hand is drawn turned 180 degrees towards the
                    // exit button.
                    drawBitmap(g, MiniGame_luckyShot.bmp_hand, 380*GameConfig.f_zoom+ (teachingCount/3)%3*5*GameConfig.f_zoom, 715*GameConfig.f_zoom+ (teachingCount/3)%3*5*GameConfig.f_zoom, 2,
                            180,0,0,1,1,paint);
                }
            }
            // Only one of the three one-time special-bonus hints is drawn, in this order; while
            // any is set play_phase_run does nothing and the next press dismisses it.
            if (teachingType1) {
                drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 14, 3);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[20], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
            } else if (teachingType2) {
                drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 14, 3);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[21], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
            } else if (teachingType3) {
                drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 14, 3);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[22], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
            }

            // The help page dims the scene with alpha 130 and covers it with a 16 by 24 cell frame
            // holding the help pictures.
            if (play_phase_state == PLAY_STATE_HELP) {
                paint.setColor(Color.argb(130,0,0,0));
                paint.setStyle(Paint.Style.FILL);
                g.drawRect(0, 0,GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
                paint.reset();
                drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 16, 24);

                drawBitmap(g, MiniGame_luckyShot.bmp_help[5], GameConfig.GameScreen_Width / 2, 158 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[5], GameConfig.GameScreen_Width / 2, 260 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_help[4], GameConfig.GameScreen_Width / 2, 245 * GameConfig.f_zoom, 2, 90, 0, 0, 0.65f, 1.0f, paint);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[4], GameConfig.GameScreen_Width / 2, 405 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[4], GameConfig.GameScreen_Width / 2, 615 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_help[0], 55 * GameConfig.f_zoom, 235 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[0], 285 * GameConfig.f_zoom, 235 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[1], 52 * GameConfig.f_zoom, 233 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[2], 282 * GameConfig.f_zoom, 233 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[6], 165 * GameConfig.f_zoom, 130 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[6], 380 * GameConfig.f_zoom, 130 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[7], 160 * GameConfig.f_zoom, 300 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[8], 375 * GameConfig.f_zoom, 300 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[9], 380 * GameConfig.f_zoom, 180 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[3], 75 * GameConfig.f_zoom, 135 * GameConfig.f_zoom, 2, 270, 0, 0, 0.7f, 0.7f, paint);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[3], 162 * GameConfig.f_zoom, 381 * GameConfig.f_zoom, 2, 0, 0, 0, 0.7f, 0.7f, paint);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[10], GameConfig.GameScreen_Width / 2, 435 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[11], 78 * GameConfig.f_zoom, 480 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[12], 150 * GameConfig.f_zoom, 480 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_bonus[9][0], 78 * GameConfig.f_zoom, 530 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[13], 170 * GameConfig.f_zoom, 530 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_bonus[8][0], 78 * GameConfig.f_zoom, 580 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[14], 186 * GameConfig.f_zoom, 580 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_bagEffect[4], 295 * GameConfig.f_zoom, 470 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[15], 378 * GameConfig.f_zoom, 480 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_bonus[6][0], 295 * GameConfig.f_zoom, 530 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[16], 405 * GameConfig.f_zoom, 530 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_bonus[7][0], 295 * GameConfig.f_zoom, 580 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[17], 402 * GameConfig.f_zoom, 580 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_text[4], 125 * GameConfig.f_zoom, 655 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_addButton, 200 * GameConfig.f_zoom, 655 * GameConfig.f_zoom, 2, 0, 0, 0, 0.7f, 0.7f, paint);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[18], 350 * GameConfig.f_zoom, 655 * GameConfig.f_zoom, 2, false);

                drawBitmap(g, MiniGame_luckyShot.bmp_text[4], 125 * GameConfig.f_zoom, 725 * GameConfig.f_zoom, 2, false);
                drawBitmap(g, MiniGame_luckyShot.bmp_overButton, 200 * GameConfig.f_zoom, 725 * GameConfig.f_zoom, 2, 0, 0, 0, 0.7f, 0.7f, paint);
                drawBitmap(g, MiniGame_luckyShot.bmp_help[19], 310 * GameConfig.f_zoom, 725 * GameConfig.f_zoom, 2, false);

            }
        }

    }


	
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
	
	
	/**
	 * Advances one play tick. While a special-bonus hint is up nothing moves, not even gameCount;
	 * otherwise it runs the refill intro, or advances bullets, sling, carts, bonuses, box pulse,
	 * stars and buffered payouts, or, once no bullets are left and nothing is moving or pending,
	 * switches to the shop.
	 */
	public void play_phase_run()
	{
		if(!teachingType1 && !teachingType2 && !teachingType3)
		{
			if(getBullet()>0)
			{
				// The add button stays disabled while any bullet is left, so it can only be used
				// once the count reaches 0.
				gameMainButtonMg.setButtonState(Button.BUTTON_STATE_DISABLE, BUTTON_GAME_ADD);
			}	
			if(play_phase_state==PLAY_STATE_NORMAL)
			{
				if(isFirstPlay)
				{			
					// Intro: a bullet is added on every third tick up to (bulletNumBuffer - 1) *
					// 3, and the sling is handed over at (bulletNumBuffer + 2) * 3, e.g. at tick 9
					// for a single bullet bought in the shop.
					if(gameCount<=(bulletNumBuffer-1)*3)
					{
						if(gameCount%3==0)
						{
							addBullet(1);
						}
					}
					else if(gameCount>=(bulletNumBuffer+2)*3)
					{
						// Starts loading the first bullet; the sling stays in its NORMAL state
						// during the intro so it cannot be dragged without a bullet.
						isFirstPlay = false;
						catapult_state = CATAPULT_STATE_LOAD;
						catapult_count = 0;
						distance = 0;
					}
					// The box keeps animating during the intro so a happy or sad animation started
					// earlier can finish.
					box_count ++;
					if(box_count%2==0)
					{
						box.updataFrame();
					}
					// When a one-shot box animation has finished, the box goes back to its looping
					// resting picture.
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
					// The game keeps running while anything is still in play; the box must also be
					// back at scale 1, so a final collection pulse ends before the shop opens.
					Bullet.updateBullets();
					updateCatapult();
					if(!teachingMode)
					{
						// In teaching mode the regular carts stand still and only teachingCart
						// moves.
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

		
					// A collection pulse grows the box by 0.04 in x and 0.06 in y per tick until
					// box_zoomY reaches about 1.3, five ticks from 1, then bursts
					// Library2.throwDice(3, 5) stars from the top of the box.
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
						// Shrinks back at the same rate; the step that goes below 1 snaps both
						// scales to exactly 1 and ends the pulse.
						if(box_zoomY>1)
						{
							box_zoomX-=0.04f;
							box_zoomY-=0.06f;
							if(box_zoomY<1)
							{
								box_zoomX = 1;
								box_zoomY = 1;
								// In teaching mode each finished pulse moves the tutorial one
								// phase on, e.g. from NORMAL_COLLECT to NORMAL_SHOW.
								if(teachingMode)
								{
									teachingPhase++;
									teachingCount = 0;
								}
								// box_ani was set by the collected bonus: 1 plays bmp_box2 once
								// and 2 plays bmp_box3 once, after which the check above restores
								// the resting box.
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
			   	    // Stars remove themselves from the manager as they fade or fall past their end
			   	    // line.
			   	    if(boxStarManager.num>0)
			    	{
			   	    	boxStarManager.updateStars();
			    	}
			   	    // The teaching cart moves only in the phases in which it is drawn, while
			   	    // teachingCount runs in every teaching phase.
			   	    if(teachingMode)
			   	    {
			   	    	if(teachingPhase==TEACHING_PHASE_LAUNCH || teachingPhase==TEACHING_PHASE_NORMAL_RUN
			   	    			|| teachingPhase==TEACHING_PHASE_SILVER_HINT || teachingPhase==TEACHING_PHASE_SILVER_RUN)
			   	    	{
				    		teachingCart.update();			   	  
			   	    	}
			    		teachingCount ++;
			    	}
			   	    // Buffered payout: an amount smaller than 7 in size is added at once; larger
			   	    // ones are added over seven ticks as buffer * count / 7 minus what was already
			   	    // paid. For gem_buffer 20 the ticks add 2, 3, 3, 3, 3, 3, 3 (running totals 2,
			   	    // 5, 8, 11, 14, 17, 20), so integer division never loses any of the total.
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
			   	    		int paidSoFar = gem_buffer*gem_count/7;
			   	    		addGem(paidSoFar - gem_buffer2);
			   	    		gem_buffer2 = paidSoFar;
			   	    	}
			   	    }
			   	    // Same payout for coins; negative amounts work too, since Java division
			   	    // truncates towards zero, e.g. -500 pays -71 on the first tick.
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
			   	    		int paidSoFar = coin_buffer*coin_count/7;
			   	    		addCoin(paidSoFar - coin_buffer2);
			   	    		coin_buffer2 = paidSoFar;
			   	    	}
			   	    }
			   	    // The box-key payout only feeds boxNums; the counter of the box kind was
			   	    // already raised in full by Bonus.clear.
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
			   	    		int paidSoFar = key_buffer*key_count/7;
			   	    		addBoxs(paidSoFar - key_buffer2);
			   	    		key_buffer2 = paidSoFar;
			   	    	}	
		   	    	}		   	    	
				}
				else//子弹用完，进入商店阶段
				{
					// phase is set before resetCarts, so resetCarts sees PHASE_SHOP and makes cart
					// 0 a gold cart for the return from the shop.
					phase = PHASE_SHOP;
					Cart.resetCarts();
					shop_cue = true;
				}
				
			}
			// gameCount also advances while the help page is open, which keeps the empty-counter
			// blink going.
			gameCount ++;
		}
	}
	
	
	
	/**
	 * Order of handling: a special-bonus hint is dismissed by any press; the help page closes on
	 * release; in the teaching SHOW phases and COLLECT_BUTTON a press moves the tutorial on;
	 * otherwise the sling gets the touch first and only events it did not take reach the buttons.
	 */
	public void play_phase_onTouchEvent(MotionEvent event)
	{
		if(!teachingType1 && !teachingType2 && !teachingType3)
		{
			if(play_phase_state==PLAY_STATE_NORMAL)
			{
				if(teachingMode && (teachingPhase==TEACHING_PHASE_NORMAL_SHOW || teachingPhase==TEACHING_PHASE_SILVER_SHOW
						|| teachingPhase==TEACHING_PHASE_COLLECT_BUTTON))
				{
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
				    	if(teachingPhase==TEACHING_PHASE_NORMAL_SHOW)
				    	{
				    		// teachingPhase is still NORMAL_SHOW here, which setTeachingType
				    		// handles as the silver case, so the teaching cart moves to lane 1 as
				    		// a silver cart.
				    		teachingCart.setTeachingType();
				    	}
				    	else if(teachingPhase==TEACHING_PHASE_SILVER_SHOW)
				    	{
							// All buttons, disabled since initialize in teaching mode, become
							// usable before the last tutorial step points at the exit button.
							gameMainButtonMg.setButtonState(Button.BUTTON_STATE_IDLE);

				    	}
				    	else
				    	{
				    		// Ends teaching for good; the increment below then leaves
				    		// teachingPhase at 9.
				    		teachingMode = false;
				    	}
						teachingPhase ++;
						teachingCount = 0;

					}
				}
				else
				{
					// The sling takes the event when it starts, continues or ends a drag; only
					// otherwise do the buttons see it.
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
			else if(play_phase_state==PLAY_STATE_HELP)
			{
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					play_phase_state = PLAY_STATE_NORMAL;
				}
			}
		}
		else
		{
			// A press clears one hint flag, in the same order in which play_phase_paint picks the
			// hint to show.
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
	
	/**
	 * Only releases act, and none while the help page is open.
	 */
	public void play_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==Button.BUTTON_EVENT_UP)
		{
			if(play_phase_state==PLAY_STATE_NORMAL)
			{
				if(ID==BUTTON_GAME_EXIT)
				{
					GameManager.forbidModule(new GameTip(5,GameConfig.GameScreen_Width/2,
			 				GameConfig.GameScreen_Height/2,6,null));

				}
				else if(ID==BUTTON_GAME_ADD)
				{
					// Buying a bullet costs one GameData gem and is allowed only with an empty
					// count.
					if(GameData.getGem()>0 && getBullet()<=0)
					{
						// The sling is restarted only when it is idle and no bullet is in flight;
						// if it is still settling after a shot, it goes to LOAD by itself and
						// picks the new bullet up.
						if(catapult_state==CATAPULT_STATE_NORMAL && Bullet.enabledNum<=0)
						{
							catapult_state = CATAPULT_STATE_LOAD;
							catapult_count = 0;
							distance = 0;
						}
						addBullet(1);
						GameData.addGem(-1);
						if(getBullet()>=0)
						{
							gameMainButtonMg.setButtonState(Button.BUTTON_STATE_DISABLE, BUTTON_GAME_ADD);					
						}
					}
				}
				else if(ID==BUTTON_GAME_HELP)
				{
					play_phase_state = PLAY_STATE_HELP;
				}
			}
		}
		
	}
	
	/**
	 * Draws the frozen play scene dimmed with alpha 120, then the gold cart with six rays turning
	 * behind it, the hint frame while shop_cue is set, and the shop buttons.
	 */
	public void shop_phase_paint(Canvas canvas)
	{
		play_phase_paint(canvas);
		paint.setColor(Color.argb(120, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.reset();
	
		// Same ray pattern as the start screen, scaled 2 and centred on the gold cart.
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
	
	
	/**
	 * Only the gold cart animates in the shop; carts, bullets and bonuses stay frozen.
	 */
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
	
	/**
	 * Only releases act: the buy button spends a gem and returns to play, the back button opens a
	 * GameTip.
	 */
	public void shop_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==Button.BUTTON_EVENT_UP)
		{
			if(ID==BUTTON_SHOP_OK)
			{
				// Buying requires at least one GameData gem and no bullets left; the intro then
				// adds 1 bullet at gameCount 0 and hands over at gameCount 9.
				if(GameData.getGem()>0 && getBullet()<=0)
				{
					phase = PHASE_PLAY;
					bulletNum = GameData.ji;
					isFirstPlay = true;
					gameCount = 0;
					bulletNumBuffer = 1;
					// A sling still settling in BUFFER is left alone so its sequence ends
					// normally.
					if(catapult_state!=CATAPULT_STATE_BUFFER)
					{
						catapult_state = CATAPULT_STATE_NORMAL;
						catapult_count = 0;
					}
					GameData.addGem(-1);
				}

			}
			else if(ID==BUTTON_SHOP_BACK)
			{
				GameManager.forbidModule(new GameTip(5,GameConfig.GameScreen_Width/2,
		 				GameConfig.GameScreen_Height/2,6,null));
			}
			
		}
		
	}
	
	
	/**
	 * Runs every bonus still on screen through clear with its collection branch, so pending
	 * payouts are flushed and bombs, skeletons and multiples take effect, then shows the over
	 * screen with the count-up restarted at step 3 and plays the end music.
	 */
	public void over()
	{
		Bonus.resetBonus(true);
		phase = PHASE_OVER;
		over_foot = false;
		countenance.clearFrame();
		overShowLine = 0;
		overCount = 0;
		overAddStep = 3;
		GameMedia.playMusic(R.raw.gameover1s, false, true);
	}
	
	/**
	 * Draws the frozen play scene dimmed with alpha 150 and the result frame, then the revealed
	 * rows, each with its icon, glyph 11 and the shown count, then the countenance picture and the
	 * two buttons.
	 */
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
	
	/**
	 * Reveals the result rows and counts them up: row 1 appears at overCount 4 and rows 2 to 5 at
	 * overCount 11, 18, 25 and 32. Each visible row's shown value rises by overAddStep per tick
	 * until it reaches the real counter.
	 */
	public void over_phase_run()
	{
		overCount ++;
		if(overCount==4)
		{
			overShowLine = 1;
		}
		else if(overCount>4)
		{
			// The limit of 4 stops the reveal at 5 rows.
			if((overCount-4)%7==0 && overShowLine<=4)
			{
				overShowLine ++;
			}
			if(overShowLine>0)
			{
		   		// A step that overshoots sets the shown value straight to the real encoded
		   		// counter, e.g. shown 95 of 100 with step 9 becomes exactly 100.
		   		if(getShowCoin() < getCoin())
				{
					addShowCoin(overAddStep);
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
			// Every 9 ticks the step grows by 3, and every 18 ticks it is then doubled plus 3:
			// from 3 it becomes 6 at overCount 13, 9 then 21 at 22, 24 at 31 and 27 then 57 at 40.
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
	
	/**
	 * The buttons answer once 3 rows are up; a touch that no button takes closes the screen on
	 * release, but only after all 5 rows are up.
	 */
	public void over_phase_onTouchEvent(MotionEvent event)
	{
		boolean buttonTouched = false;
		if(overShowLine>2)
		{
			if(event.getActionMasked()!=MotionEvent.ACTION_MOVE)
			{
				buttonTouched = overButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
			}
			else
			{
				buttonTouched = overButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
			}
		}		
		if(!buttonTouched)
		{
			if(overShowLine>4)
			{

				
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					if(!over_foot)
					{
						// Adds the round's gems, coins and the three box counters to GameData and
						// saves; over_foot keeps the three exits from doing this twice.
						GameData.addGem(getGem());
						GameData.addMoney(getCoin());
						GameData.addItem(10, getBox3());
						GameData.addItem(9, getBox2());
						GameData.addItem(8, getBox());
						new GameData().saveGame();	
						over_foot = true;
					}
								
			    	  GameManager.forbidModule(new GameTip(24,GameConfig.GameScreen_Width/2,
			    			  GameConfig.GameScreen_Height/2,6,null));	
				}

			}
		}
		
	}
	
	/**
	 * Both buttons commit the results first, guarded by over_foot, then open a GameTip; the back
	 * button also sets GameTip.money from GameMenu.max_time_jiage[1] before doing so.
	 */
	public void over_phase_onButtonEvent(int ID,int button_event)
	{
		if(button_event==Button.BUTTON_EVENT_UP)
		{
			if(ID==BUTTON_OVER_BACK)
			{
				
				if(!over_foot)
				{
					GameData.addGem(getGem());
					GameData.addMoney(getCoin());
					GameData.addItem(10, getBox3());
					GameData.addItem(9, getBox2());
					GameData.addItem(8, getBox());
					new GameData().saveGame();	
					over_foot = true;
				}			
				GameTip.money = GameMenu.max_time_jiage[1];
				GameManager.forbidModule(new GameTip(18,GameConfig.GameScreen_Width/2,
		 				GameConfig.GameScreen_Height/2,6,null));
			}
			else if(ID==BUTTON_OVER_HOME)
			{
				if(!over_foot)
				{
					GameData.addGem(getGem());
					GameData.addMoney(getCoin());
					GameData.addItem(10, getBox3());
					GameData.addItem(9, getBox2());
					GameData.addItem(8, getBox());
					new GameData().saveGame();	
					over_foot = true;
				}					
			    	  GameManager.forbidModule(new GameTip(24,GameConfig.GameScreen_Width/2,
			    			  GameConfig.GameScreen_Height/2,6,null));		
			}
		}
		
	}

	
	/**
	 * Draws the two black strings from the fixed anchors left and right of the pivot to the two
	 * ends of the sling bar. The ends lie tempR from the sling centre along the offset Library2
	 * gives for angle 90 - catapult_angle; one end adds it and the other subtracts it, with the y
	 * part negated for screen coordinates.
	 */
	private void paintCatapultLine(Canvas canvas)
	{
	    // A local paint keeps the stroke width and colour away from the shared static paint that
	    // other drawing resets and reuses.
	    Paint paint = new Paint();
	    paint.setStrokeWidth(5*GameConfig.f_zoom);
	    paint.setColor(Color.BLACK );
	    // tempR is half the sling bitmap's height less 5 design pixels, so the strings meet the
	    // bar just inside its ends.
	    int tempR = bmp_catapult[1].getHeight()/2-(int)(5*GameConfig.f_zoom);
	    int tempX = (int)Library2.getAngleX(-catapult_angle+90, tempR);
	    int tempY = (int)Library2.getAngleY(-catapult_angle+90, tempR);
	    canvas.drawLine(catapult_org_x - line_offset_x, catapult_org_y + line_offset_y,
	    		catapult_x + tempX, catapult_y - tempY, paint);
	    canvas.drawLine(catapult_org_x + line_offset_x, catapult_org_y + line_offset_y,
	    		catapult_x - tempX, catapult_y + tempY, paint);

	}



	
	/**
	 * Draws the sling parts in layering order: the loaded bullet's shadow 25 design pixels below
	 * it, the base tiles, the post, every enabled bullet, the rotated sling bar and finally the
	 * strings on top.
	 */
	private void paintCatapult(Canvas g) {
		// Bullet
		if (currentBullet != null){
			Sprite.paintSpriteyingzi(g, currentBullet.sprite, 25 * GameConfig.f_zoom);
		}		
	
		// Bottom
		for (int i = 0; i < 7; i++){
			// Seven tiles of the first base frame side by side from x = 0, with their top 120
			// design pixels above the pivot.
			Library2.drawImage(g, bmp_catapult2[0], bmp_catapult2[0].getWidth() * i,
					catapult_org_y - 120 * GameConfig.f_zoom, 1.0F, 1.0F, 255, 0.0F, 0, 0);
		}	
		
		// cat
		Library2.drawImage(g, bmp_catapult[0], catapult_org_x - bmp_catapult[0].getWidth() / 2,
				catapult_org_y - 80 * GameConfig.f_zoom, 1.0F, 1.0F, 255, 0.0F, 0, 0);
	
		// Bullet
		Bullet.drawBullets(g);
		
		// tangong
		Library2.drawImage(g, bmp_catapult[1], catapult_x - bmp_catapult[1].getWidth() / 2,
				catapult_y - bmp_catapult[1].getHeight() / 2, 1.0F, 1.0F, 255, -catapult_angle,
				bmp_catapult[1].getWidth() / 2, bmp_catapult[1].getHeight() / 2);

		paintCatapultLine(g);
	}
	
	/**
	 * Advances the sling by one tick according to catapult_state: LOAD creates and fades in the
	 * next bullet, LAUNCH releases it, BUFFER lets the sling wobble back to rest. NORMAL and DRAG
	 * are not handled here; checkCatapultTouch moves the sling out of them.
	 */
	private void updateCatapult() {
		switch (catapult_state) {
		case CATAPULT_STATE_LOAD: {
			// LOAD timeline: tick 1 creates the bullet if any are left, ticks 2 and 3 fade it in,
			// tick 4 places it at the pivot at full size and opacity and switches to NORMAL; with
			// no bullets left the sling still reaches NORMAL, just without one.
			catapult_count ++;
			int maxtangong = 4;
			if (catapult_count >= maxtangong) {
				catapult_count = 0;
				catapult_state = CATAPULT_STATE_NORMAL;
				
				// Bullet
				if (currentBullet != null){
					currentBullet.sprite.setXY(catapult_org_x, catapult_org_y);
					currentBullet.sprite.size = 1;
					currentBullet.sprite.Alpha = 255;
				}

			} else if (catapult_count == 1) {		
				// Bullet
				if (getBullet() > 0) {
					// launchCount counts loaded bullets; Cart.setType switches to its second
					// appearance table once more than 5 have been loaded.
					currentBullet = Bullet.createBullet(8, catapult_org_x, catapult_org_y,2);
					currentBullet.changeAction((byte) 2);
					
					launchCount ++;
				}
				
			} else {
				if (currentBullet != null){
					// Fade-in from setData's alpha 15 and size 1.6: tick 2 gives alpha 95 and size
					// 1.4, tick 3 alpha 175 and size 1.2.
					currentBullet.sprite.Alpha = (catapult_count - 1) * 80 + 15;
					currentBullet.sprite.size = 1.6f - (catapult_count - 1)  * 0.2f;
				}
			}
			
			break;
		}
		case CATAPULT_STATE_LAUNCH:
			// LAUNCH lasts two ticks: the first snaps sling and bullet back to the pivot, the
			// second releases the bullet if isFire and moves on to BUFFER.
			catapult_count ++;
			if (catapult_count > 1) {
				catapult_count = 0;
				catapult_state = CATAPULT_STATE_BUFFER;
				
				// Bullet				
				if (isFire){
					// Speed is proportional to the pull: a full pull of catapult_max_r gives 35
					// design pixels per tick and the minimum firing pull of 45 design pixels gives
					// 17.5; the direction is catapult_angle - 180, opposite the pull.
					currentBullet.setSprite(catapult_org_x, catapult_org_y, distance * 35 * GameConfig.f_zoom / catapult_max_r, catapult_angle - 180);
					currentBullet.hasLaunched = true;
					currentBullet = null;
					// In teaching mode a shot costs a bullet only when exactly 5 are left;
					// otherwise the count stays as it is during the tutorial.
					if (!teachingMode || getBullet() == 5) {
						addBullet(-1);

						if (getBullet() < 0){
							gameMainButtonMg.setButtonState(Button.BUTTON_STATE_IDLE, BUTTON_GAME_ADD);
						}
					}

				}
			} else {
				// On the first tick the sling and the bullet, fired or not, jump back to the
				// pivot.
				catapult_x = catapult_org_x;
				catapult_y = catapult_org_y;
				
				// Bullet
				currentBullet.sprite.setXY(catapult_x, catapult_y);
			}
			
			break;
		case CATAPULT_STATE_BUFFER:
			// Each BUFFER tick halves the angle's distance to 270 (330, 300, 285, 277.5, ...) and
			// sets the sling catapult_cushion[count - 1] design pixels below the pivot. A shot
			// plays all 11 cushion entries and then loads; a release too short to fire jumps to
			// count 8 and plays only 6, 5, 2 and 0 before NORMAL, with the unfired bullet carried
			// along.
			catapult_count ++;

			if (!isFire && catapult_count <= 8) {
				catapult_count = 8;
			}
			
			if (catapult_count > catapult_cushion.length) {
				catapult_count = 0;
				
				if (isFire) {
					catapult_state = CATAPULT_STATE_LOAD;		
				} else {
					catapult_state = CATAPULT_STATE_NORMAL;
				}
				
			} else {
				catapult_angle = (catapult_angle + 270) / 2;
				
				// Bullet
				if (!isFire) {
					currentBullet.sprite.jiaodu = catapult_angle - 270;		
				}				
				
				catapult_y = catapult_org_y;
				catapult_y += (int) (catapult_cushion[catapult_count - 1] * GameConfig.f_zoom);
				
				// Bullet
				if (!isFire) {
					currentBullet.sprite.setXY(catapult_x, catapult_y);
				}			
			}
			break;
		}
	}
	
	/**
	 * Turns touches into sling states and returns true when the sling consumed the event, which
	 * keeps that event away from the buttons.
	 */
	private boolean checkCatapultTouch(MotionEvent event) {
		boolean has_touch = false;

		int pointerX = (int) event.getX();
		int pointerY = (int) event.getY();

		// A drag starts only from state 1, with a bullet loaded and the touch inside a box around
		// the sling origin.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// The box spans the sling bitmap's height to the left and right of the pivot and its
			// width above and below it.
			if (catapult_state == CATAPULT_STATE_NORMAL
					&& currentBullet != null
					&& Library2.CollisionTest(
							pointerX,
							pointerY,
							catapult_org_x
									- bmp_catapult[1].getHeight(),
							catapult_org_y
									- bmp_catapult[1].getWidth(),
							catapult_org_x
									+ bmp_catapult[1].getHeight(),
							catapult_org_y
									+ bmp_catapult[1].getWidth())) {
				catapult_state = CATAPULT_STATE_DRAG;
				has_touch = true;
				// The first grab after the intro moves the tutorial from LAUNCH to NORMAL_RUN.
				if (teachingMode) {
					if (!isFirstPlay) {
						if (teachingPhase == TEACHING_PHASE_LAUNCH) {
							teachingPhase = TEACHING_PHASE_NORMAL_RUN;
							teachingCount = 0;
						}
					}
				}
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (catapult_state == CATAPULT_STATE_DRAG) {
							
				// The pull is measured from the pivot to the sling position reached while
				// dragging, not to the finger, and capped at catapult_max_r.
				distance = (int) Math.min(catapult_max_r, Library2.sqrtValue(catapult_org_x, catapult_org_y, catapult_x, catapult_y));				

				// A release needs 45 design pixels of pull, half of catapult_max_r, to fire; a
				// shorter pull returns the bullet to the sling.
				if (distance >= 45 * GameConfig.f_zoom) {
					isFire = true;
				} else {
					isFire = false;
				}
				
				catapult_state = CATAPULT_STATE_LAUNCH;
			}

		} 

		else if (event.getAction() == MotionEvent.ACTION_MOVE) { // Drag
			
			// A move can start a drag too, so a finger that slides onto the sling grabs it;
			// has_touch is then set by the DRAG block below.
			if (catapult_state == CATAPULT_STATE_NORMAL
					&& currentBullet != null
					&& Library2.CollisionTest(
							pointerX,
							pointerY,
							catapult_org_x
									- bmp_catapult[1].getHeight(),
							catapult_org_y
									- bmp_catapult[1].getWidth(),
							catapult_org_x
									+ bmp_catapult[1].getHeight(),
							catapult_org_y
									+ bmp_catapult[1].getWidth())) {
				catapult_state = CATAPULT_STATE_DRAG;
	
				if (teachingMode) {
					if (!isFirstPlay) {
						if (teachingPhase == TEACHING_PHASE_LAUNCH) {
							teachingPhase = TEACHING_PHASE_NORMAL_RUN;
							teachingCount = 0;
						}
					}
				}
			}

			if (catapult_state == CATAPULT_STATE_DRAG) {
				has_touch = true;
				
				// The angle is measured from the pivot to the finger.
				catapult_angle = Library2.getAngle(pointerX - catapult_org_x, pointerY - catapult_org_y);
				
				// Keep the pull angle within 200..340 degrees
				if ((catapult_angle < 90 && catapult_angle >= 0) || (catapult_angle < 360 && catapult_angle >= 340)) {
					// Example: an angle of 30 or 350 becomes 340 and one of 150 becomes 200.
					catapult_angle = 340;
				} else if (catapult_angle >= 90 && catapult_angle <= 200) {
					catapult_angle = 200;
				}

				// The drag length is taken from the finger and capped at catapult_max_r, so the
				// sling stops at its maximum reach.
				float dragDistance = Library2.sqrtValue(catapult_org_x, catapult_org_y, pointerX, pointerY);
				
				if (dragDistance > catapult_max_r) {
					dragDistance = catapult_max_r;
				}
				
				// Within 20 design pixels the angle is pulled two thirds of the way to the rest
				// angle 270, e.g. 330 becomes (330 + 540) / 3 = 290, so tiny pulls barely tilt the
				// sling.
				if (dragDistance <= 20 * GameConfig.f_zoom){
					catapult_angle = (catapult_angle + 270 * 2) / 3;
				}
							
				// The sling centre lies dragDistance from the pivot along the clamped angle, using
				// Library2's angle offsets.
				catapult_x = catapult_org_x + (int) Library2.getAngleX(catapult_angle, dragDistance);
				catapult_y = catapult_org_y + (int) Library2.getAngleY(catapult_angle, dragDistance);			
				
				// Bullet
				currentBullet.sprite.setXY(catapult_x, catapult_y);
				// The loaded bullet follows the sling and turns by the sling's angle relative to
				// rest.
				currentBullet.sprite.jiaodu = catapult_angle - 270;
			}
		}

		return has_touch;
	}
	
	/**
	 * The inequalities are strict, so a point exactly on an edge counts as outside.
	 */
	public static boolean isPointInRect(float click_x, float click_y, float start_x, float start_y, float end_x, float end_y) {
		if (click_x > start_x && click_x < end_x && click_y > start_y && click_y < end_y){
			return true;
		}
		
		return false;
	}
	
	/**
	 * The rectangle is given relative to (x, y); the buttons pass their centred bounds and their
	 * screen position.
	 */
	public static boolean isPointInRect(float click_x, float click_y, Rect clip, float x, float y) {
		return isPointInRect(click_x, click_y, x + clip.left, y + clip.top, x + clip.right, y + clip.bottom);
	}
	
	/**
	 * Identity colour matrix with the mask colour's channels as offsets, so each drawn channel is
	 * raised by the mask's value and results above 255 clip at 255. The filter stays on the shared
	 * paint until paint.reset.
	 */
	public static void setColorMatrix(int mask) {
		colorMatrix.set(new float[]{
 			1, 0, 0, 0, Color.red(mask),   
 			0, 1, 0, 0, Color.green(mask), 
 			0, 0, 1, 0, Color.blue(mask),
 			0, 0, 0, 1, Color.alpha(mask),   
	    }); 
		
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}
	
	/**
	 * Draws the clipW by clipH region of bmp starting at (clipL, clipT) with its top-left at
	 * (destX, destY): the canvas is clipped and the whole bitmap shifted, and save/restore limits
	 * the clip to this call.
	 */
	public static void drawClipBitmap(Canvas c, Bitmap bmp, float destX, float destY, float clipL, float clipT, float clipW, float clipH) {
		c.save();
        c.clipRect(destX, destY, destX + clipW, destY + clipH);
        c.drawBitmap(bmp, destX - clipL, destY - clipT, paint);
        c.restore();
	}
	
	/**
	 * Mirroring scales x by -1 about the bitmap's centre in the NORMAL, BOTTOM and CENTRE modes,
	 * so the image flips in place; with any other align value the pivot is the given point and the
	 * image is drawn with its top-left there.
	 */
	public static void drawBitmap(Canvas c, Bitmap bmp, float destX, float destY, int align, boolean isMirror) {
		
		c.save();
		
		float pivotX = destX;
		float pivotY = destY;
		
		switch (align) {
		case DRAW_MODE_NORMAL: // top left
			pivotX += bmp.getWidth() >> 1;
			pivotY += bmp.getHeight() >> 1;
			break;

		case DRAW_MODE_BOTTOM: // bottom centre
			destX -= bmp.getWidth() >> 1;
			destY -= bmp.getHeight();
			pivotY -= bmp.getHeight() >> 1;
			break;

		case DRAW_MODE_CENTRE:
			destX -= bmp.getWidth() >> 1;
			destY -= bmp.getHeight() >> 1;
			break;

		default:
			break;
		}
				
		c.scale(isMirror ? -1 : 1, 1, pivotX, pivotY);
		c.drawBitmap(bmp, destX, destY, paint);
	
		c.restore();
	}	
	
	/**
	 * Scales the anchor from design coordinates to screen pixels; the bitmap itself is not scaled.
	 */
	public static void drawBitmapZoom(Canvas c, Bitmap bmp, float destX, float destY, int align, boolean isMirror) {
		drawBitmap(c, bmp, destX * GameConfig.f_zoom, destY * GameConfig.f_zoom, align, isMirror);
	}
	
	/**
	 * Rotates the canvas by -jiaodu degrees about the anchor, then scales about a pivot chosen by
	 * align and draws. In BOTTOM mode the pivot is raised half the scaled height, so after scaling
	 * the bottom edge rests on the anchor: a 100-pixel image at scaleY 2 spans from 200 pixels
	 * above the anchor down to it, which lets the light rays turn about their base.
	 */
	public static void drawBitmap(Canvas c, Bitmap bmp, float altarx, float altary, int align, float jiaodu, float offsetX, float offsetY, float scaleX, float scaleY, Paint paint) {		
		c.save();
		c.rotate(-jiaodu, altarx, altary);
		
		float destX = altarx;
		float destY = altary;
		
		float pivotX = altarx;
		float pivotY = altary;
		
		switch (align) {
		case DRAW_MODE_NORMAL: // top left
			destX = altarx + offsetX;
			destY = altary + offsetY;
			
			pivotX = destX + bmp.getWidth() / 2;
			pivotY = destY + bmp.getHeight() / 2;
			break;

		case DRAW_MODE_BOTTOM: // bottom centre
			destX = altarx + offsetX;
			destY = altary + offsetY;
			
			pivotX = destX;
			pivotY = destY - bmp.getHeight() * Math.abs(scaleY) / 2;
			
			destX = pivotX - bmp.getWidth() / 2;
			destY = pivotY - bmp.getHeight() / 2;
			break;
			
		case DRAW_MODE_CENTRE:
			destX = altarx - bmp.getWidth() / 2 + offsetX;
			destY = altary - bmp.getHeight() / 2 + offsetY;
			
			pivotX += offsetX;
			pivotY += offsetY;
			break;
		}
		
		c.scale(scaleX, scaleY, pivotX, pivotY);
		c.drawBitmap(bmp, destX, destY, paint);
	
		c.restore();
	}

	/**
	 * Only the anchor is converted from design coordinates; offsetX and offsetY stay in screen
	 * pixels.
	 */
	public static void drawBitmapZoom(Canvas c, Bitmap bmp, float altarx, float altary, int align, float jiaodu, float offsetX, float offsetY, float scaleX, float scaleY, Paint paint) {
		drawBitmap(c, bmp, altarx * GameConfig.f_zoom, altary * GameConfig.f_zoom, align, jiaodu, offsetX, offsetY, scaleX, scaleY, paint);
	}
	
	/**
	 * Darkens three rectangles with alpha 130 around a mask bitmap placed with its top-left at (x,
	 * y): everything above it, everything left of x from its top down, and everything right of x
	 * below its bottom edge; the mask image is then drawn over the hole.
	 */
	public static void drawMask(Canvas g, int x, int y) {
		paint.setColor(Color.argb(130, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		
		g.drawRect(0, 0, GameConfig.GameScreen_Width, y, paint);
        g.drawRect(0, y, x, GameConfig.GameScreen_Height, paint);
        g.drawRect(x, bmp_mask.getHeight() + y, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);	
                
        drawBitmap(g, bmp_mask, x, y, 0, false);
		
        paint.reset();
	}
	
	/**
	 * Like drawMask but it also darkens the area right of the mask beside it, and leaves a
	 * full-width strip from 100 design pixels above teachingCart.y to 10 below it undimmed so the
	 * teaching cart's lane stays bright; the mask image is drawn at alpha 140.
	 */
	public static void drawMask2(Canvas g, int x, int y) {
		
		paint.reset();
		
		paint.setColor(Color.argb(130, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		
		g.drawRect(0, 0, GameConfig.GameScreen_Width, teachingCart.y - 100 * GameConfig.f_zoom, paint);		
		g.drawRect(0, teachingCart.y + 10 * GameConfig.f_zoom, GameConfig.GameScreen_Width, y, paint);
        g.drawRect(0, y, x, GameConfig.GameScreen_Height, paint);
        g.drawRect(x, bmp_mask.getHeight() + y, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
        g.drawRect(x + bmp_mask.getWidth(), y, GameConfig.GameScreen_Width, bmp_mask.getHeight() + y, paint);  
        
        paint.reset();
        
        paint.setAlpha(140);   
        drawBitmap(g, bmp_mask, x, y, 0, false);
        
        paint.reset();
	}
		
	/**
	 * Draws d with its first digit centred at x and the rest to the right, using fraction[0..9] as
	 * digit images of equal width. A positive digit count caps d at that many nines. For d = 305
	 * the scan moves x two widths right, then draws 5 there, 0 one width left and 3 back at the
	 * original x. d must not be negative, because d % 10 indexes the array.
	 */
	public static void drawNumber(Canvas c, Bitmap[] fraction, int d, float x, float y, int digit) {
		
		float PerFractionW = fraction[0].getWidth();
        
        int digit_d = d;
        
        if (digit > 0) {
        	digit_d = (int) Math.pow(10, digit) - 1;
        	
        	if (d > digit_d) {
        		d = digit_d;
        	} else {
        		digit_d = d;
        	}
        }

        // Move to the last digit, drawing from right to left
        digit_d /= 10;
        while(digit_d > 0) {
            x = x + PerFractionW;
            digit_d /= 10;
        }

        do {
        	drawBitmap(c, fraction[d % 10], x, y, 2, false);
            x -= PerFractionW;
            d /= 10;
        }
        while(d > 0);
	}
	
	public static void drawNumZoom(Canvas c, Bitmap[] fraction, int d, float x, float y, int digit) {
		drawNumber(c, fraction, d, x * GameConfig.f_zoom, y * GameConfig.f_zoom, digit);
	}
	
	/**
	 * Same layout as drawNumber, but the rightmost digit is drawn scaled and with the given alpha.
	 * With effect set it shows the digit of fraction + 1, so a count going from 12 to 13 draws a
	 * scaled 3 right of the plain 1; a fraction of 9 moves that digit one width right, and from 99
	 * up the scaled digit is 9.
	 */
	public static void drawEffectNum(Canvas g, Bitmap[] bmp, int fraction, float x, float y, int max_digit,float scale, int alpha, boolean effect) {
		float PerFractionW = bmp[0].getWidth();
        
        int digit_d = fraction;
        
        if (max_digit > 0) {
        	digit_d = (int) Math.pow(10, max_digit) - 1;
        	
        	if (fraction > digit_d) {
        		fraction = digit_d;
        	} else {
        		digit_d = fraction;
        	}
        }

        digit_d /= 10;
        while(digit_d > 0) {
            x = x + PerFractionW;
            digit_d /= 10;
        }

        boolean firstDigit = true;
        int offset = 0;
        do {

        	if (firstDigit){
        		
        		paint.setAlpha(alpha);
        		
        		int index;
        		if (effect){      			

            		if (fraction == 9){
                		offset = bmp[0].getWidth();
                	}
                	
                	if (fraction >= 99){
                		index = 9;
                	} else {
                    	index = (fraction + 1) % 10;
                	}

        		} else {
        			index = fraction % 10;
        		}
        		
        		// The shared paint carries the alpha only for the scaled digit and is reset before
        		// the plain digits.
        		drawBitmap(g, bmp[index], x + offset, y, 2, 0,0,0,scale,scale, paint);	
        		
        		paint.reset();
        		firstDigit = false;
        	} else {	
        		drawBitmap(g, bmp[fraction % 10], x, y, 2, false);
        	}
        	
            x -= PerFractionW;
            fraction /= 10;
        }
        while(fraction > 0);
	}
	
	public static void drawEffectNumZoom(Canvas g, Bitmap[] bmp, int fraction, float x, float y, int max_digit,float scale, int alpha, boolean effect) {
		drawEffectNum(g, bmp, fraction, x * GameConfig.f_zoom, y * GameConfig.f_zoom, max_digit, scale, alpha, effect);
	}
	
	/**
	 * Draws d with one decimal centred on x, using glyph 10 in front and glyph 13 before a
	 * non-zero tenths digit. For d = 2.5 with digit width W: glyph 10 at x - 1.5W, the 2 at x -
	 * 0.5W, glyph 13 at x + 0.5W and the 5 at x + W; a whole number such as 2.0 drops glyph 13 and
	 * the tenths digit.
	 */
	private static void drawFloatNum(Canvas c, Bitmap[] fraction, float d, float x, float y, Paint paint) {
		float PerFractionW = fraction[0].getWidth();
        
        int digit_d = (int) d;
        float digit_float_d = 10 * d;

        float digit_d_w = PerFractionW * 2;
        
        float pianyi = x;
        
        digit_d /= 10;
        while(digit_d > 0) {
            digit_d_w += PerFractionW;
            digit_d /= 10;
        }

        if (digit_float_d % 10 != 0){
        	digit_d_w += 2 * PerFractionW;
        }
        
        x -= digit_d_w / 2;

        x += PerFractionW / 2;
        
        drawBitmap(c, fraction[10], x, y, 2, false);
    
        x = pianyi + digit_d_w / 2;
        x -= PerFractionW / 2;
        if (digit_float_d % 10 != 0){
        	int display_d = (int) (digit_float_d) % 10;
        	drawBitmap(c, fraction[display_d], x - PerFractionW / 2, y, 2, false);
			x -= PerFractionW;
			drawBitmap(c, fraction[13], x, y, 2, false);
			x -= PerFractionW;
        }

        digit_d = (int) d;

        do {
        	drawBitmap(c, fraction[digit_d % 10], x, y, 2, false);
        	x -= PerFractionW;
        	digit_d /= 10;
        }
        while(digit_d > 0);     
        
	}

	/**
	 * Draws grid cell (i, j) of side w from bmp at (x, y).
	 */
	public static void drawGrid(Canvas g, Bitmap bmp, float x, float y, float w, int i, int j) {
		drawClipBitmap(g, bmp, x, y, i * w, j * w, w, w);
	}

	/**
	 * Builds a panel of gridH by gridV cells from a nine-slice bitmap whose cells are a third of
	 * its width, centred on (destX, destY). Column 0 uses the left cells, the last column the
	 * right ones and the rest the middle ones; rows work the same way. With gridV = 2 there are
	 * only top and bottom rows and no middle row.
	 */
	public static void drawFrame(Canvas g, Bitmap bmp, float destX, float destY, int gridH, float gridV) {
		float gridSize = bmp.getWidth() / 3f;

		float x = destX - gridH * gridSize / 2;
		float y = destY - gridV * gridSize / 2;

		for (int i = 0; i < gridH; i++) {
			for (int j = 0; j < gridV; j++) {
				if (i == 0) {
					if (j == 0) {
						drawGrid(g, bmp, x, y, gridSize, 0, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x, y + j * gridSize, gridSize, 0, 1);
					} else {
						drawGrid(g, bmp, x, y + j * gridSize, gridSize, 0, 2);
					}
				} else if (i < 0 + gridH - 1) {
					if (j == 0) {
						drawGrid(g, bmp, x + i * gridSize, y, gridSize, 1, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 1, 1);
					} else {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 1, 2);
					}
				} else {
					if (j == 0) {
						drawGrid(g, bmp, x + i * gridSize, y, gridSize, 2, 0);
					} else if (j < 0 + gridV - 1f) {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 2, 1);
					} else {
						drawGrid(g, bmp, x + i * gridSize, y + j * gridSize, gridSize, 2, 2);
					}
				}
			}
		}
	}
	
	// Log output is disabled
	public static void e(String s) {
	}
	
	// Resource
	public static void addBullet(int d) {
		// A positive change starts the increase animation and a negative one the decrease
		// animation; a change of 0 leaves the animation alone.
		if (d > 0) {
			effectCount = 0;
			isIncrease = true;
		} else if (d < 0) {
			effectCount = 0;
			isIncrease = false;
		}

		// The encoded value is clamped between the encodings of 0 and 999999, so a loss larger
		// than the count stops at 0.
		bulletNum += GameData.bs * d;

		if (bulletNum < GameData.ji) {
			bulletNum = GameData.ji;
		} else if (bulletNum > 999999 * GameData.bs + GameData.ji) {
			bulletNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getBullet() {
		return (bulletNum - GameData.ji) / GameData.bs;
	}

	/**
	 * Same encoding and clamp as addBullet, without the animation.
	 */
	public static void addCoin(int d) {
		coinNum += GameData.bs * d;

		if (coinNum < GameData.ji) {
			coinNum = GameData.ji;
		} else if (coinNum > 999999 * GameData.bs + GameData.ji) {
			coinNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getCoin() {
		return (coinNum - GameData.ji) / GameData.bs;
	}

	public static void addGem(int d) {
		gemNum += GameData.bs * d;

		if (gemNum < GameData.ji) {
			gemNum = GameData.ji;
		} else if (gemNum > 999999 * GameData.bs + GameData.ji) {
			gemNum = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getGem() {
		return (gemNum - GameData.ji) / GameData.bs;
	}
	
	/**
	 * Running total of collected boxes, fed by the box-key payout and rebuilt as the sum of the
	 * three box counters after a skeleton or multiple bonus.
	 */
	public static void addBoxs(int d) {
		boxNums += GameData.bs * d;

		if (boxNums < GameData.ji) {
			boxNums = GameData.ji;
		} else if (boxNums > 999999 * GameData.bs + GameData.ji) {
			boxNums = 999999 * GameData.bs + GameData.ji;
		}
	}

	public static int getBoxs() {
		return (boxNums - GameData.ji) / GameData.bs;
	}

	
	/**
	 * Plays an array of bitmaps as frames: updataFrame moves one frame every second call and wraps
	 * at the end, and with loop above 0 it counts wraps until isOver stops it, while loop -1 plays
	 * forever. draw uses the shared static paint and drawBitmap with the player's own alpha, zoom,
	 * angle, offset and draw_mode.
	 */
	public static class AnimationPlayer
	{
		public Bitmap[] bmp;
		private boolean frameUpdating=false;
		private int frame=0;
		private int frameCount=0;
		private int loop=-1;
		private int loopCount=0;
		
		private int alpha=255;
		private float zoom_x=1.0f;
		private float zoom_y=1.0f;
		private float angle=0.0f;
		private float offset_x=0.0f;
		private float offset_y=0.0f;
		/**
		 * Bottom-centre anchoring by default; Bonus, Cart and Star players switch to centre
		 * anchoring.
		 */
		private int draw_mode=DRAW_MODE_BOTTOM;
		private boolean changeColor=false;
		private int maskColor=0;
		
		private ColorMatrix colorMatrix=new ColorMatrix();
		
		public AnimationPlayer()
		{
		}
		
		public AnimationPlayer(Bitmap[] bmp)
		{
			this.bmp=bmp;
		}
		
		/**
		 * Same offset matrix as the outer setColorMatrix, built from maskColor and installed on
		 * the shared paint.
		 */
		public void setColorMatrix()
		{
			colorMatrix.set(new float[]{ 1,0,0,0,Color.red(maskColor),
										 0,1,0,0,Color.green(maskColor),
										 0,0,1,0,Color.blue(maskColor),
										 0,0,0,1,Color.alpha(maskColor)});
			paint.setColorFilter( new ColorMatrixColorFilter(colorMatrix));
		}
		
		/**
		 * setBitmap rewinds the frames and sets loop back to -1, so callers that want a single
		 * pass set loop after it, as Bonus, Cart and the box do.
		 */
		public void setBitmap(Bitmap[] bmp)
		{
			this.bmp=bmp;
			clearFrame();
		}
		
		public boolean isFrameUpdating()
		{
			return frameUpdating;
		}
		
		public void setLoop(int loop)
		{
			this.loop=loop;
		}
		
		/**
		 * For an n-frame array with loop 1, isOver turns true on the 2n-th updataFrame call, when
		 * the frame wraps back to 0; the player then stays on frame 0.
		 */
		boolean isOver()
		{
			if(loop>0 && loopCount>=loop)
				return true;
			else
				return false;
		}
		
		/**
		 * Resets only the playback position and loop count; the look set by clearSet is kept.
		 */
		void clearFrame()
		{
			frame=0;
			frameCount=0;
			loop=-1;
			loopCount=0;
			
			frameUpdating=false;
		}
		
		/**
		 * Resets the look (alpha, zoom, angle, offsets, colour) without touching playback.
		 */
		void clearSet()
		{
			alpha=255;
			zoom_x=1.0f;
			zoom_y=1.0f;
			angle=0.0f;
			offset_x=0.0f;
			offset_y=0.0f;
			changeColor=false;
			maskColor=0;
		}
		
		public int getFrame()
		{
			return frame;
		}
		
		/**
		 * The canvas state is saved and restored around the draw, and the shared paint is reset
		 * afterwards so its alpha does not leak into later drawing.
		 */
		public void draw(Canvas canvas, float x,float y)
		{
			final int saveCount=canvas.save();
			if(changeColor)
				setColorMatrix();
			paint.setAlpha(alpha);
			drawBitmap(canvas,bmp[frame],x,y,draw_mode,angle,  offset_x,offset_y,  zoom_x,zoom_y,paint);
			paint.reset();
			
			canvas.restoreToCount(saveCount);
		}
		
		/**
		 * frameUpdating reports whether this call advanced the frame; every second call does.
		 */
		public void updataFrame()
		{
			if(isOver())
				return ;
			frameCount++;
			if(frameCount>=2)
			{
				frameUpdating=true;
				frameCount=0;
			}
			else
				frameUpdating=false;
			if(frameUpdating)
			{
				frame++;
				if(frame>=bmp.length)
				{
					if(loop>0)
						loopCount++;
					frame=0;
				}
			}
		}
		
	}

/**
 * A fixed pool of bonuses chained through nextListBonus, with the active ones also linked through
 * nextEnabledBonus.
 */
	//奖励的包裹
public static class Bonus
{
	/**
	 * Life cycle: FALL bounces to the ground, IDLE opens the bonus, then RISE lifts, lights and
	 * zooms it while showing the amount (or TEACHING shows it in the screen centre), COLLECT arcs
	 * it into the box, and bombs and skeletons go on to EFFECT; INVALID marks a free pool slot.
	 */
	public static final int STATE_INVALID = 0;
	public static final int STATE_FALL = 1;
	public static final int STATE_IDLE = 2;
	public static final int STATE_RISE = 3;
	public static final int STATE_COLLECT = 4;
	public static final int STATE_EFFECT = 5;
	public static final int STATE_TEACHING = 6;

		/**
		 * Must stay above 5. It is a divisor, and box_collect only fires when count reaches
		 * COLLECT_STEP - 5.
		 */
	//收集需要的步数
	public static int COLLECT_STEP = 10;
	//掉落的重力加速度
	public static float COLLECT_ACC = 8.4f;
	//掉落到底部的重力加速度
	public static float FALL_ACC = 2.5f;
	/**
	 * Counts constructed bonuses and gives each its ID; initBonus resets it to 0 before building
	 * the pool.
	 */
	private static int bonusNum = 0;
	/**
	 * Length of the enabled list; play_phase_run keeps the game running while it is above 0.
	 */
	private static int enabledNum = 0;
	/**
	 * Target of the collection arc: design point (445, 765) scaled, lifted by the box's height.
	 */
	public static float terminal_x = 0.0f;
	public static float terminal_y = 0.0f;

	/**
	 * headListBonus chains the whole pool; headEnabledBonus chains the bonuses in play in the
	 * order they were spawned.
	 */
	private static Bonus headListBonus;
	private static Bonus headEnabledBonus;
	
	public int ID = 0;
	//0Gem宝石,  1Coin金币,  2Copper铜币,  3Silver银币,  4Gold金币,  5Bag布袋,   6变半袋    7炸包,   8礼包
	private int type = 0;
	//0初待命,  1掉落 ,  2开袋,   3发光点亮 , 4 收集到筐,  5炸包燃烧炸开,
	private int state = 0;
		//6教学模式金币只1个或5个的状态
	//掉落缓冲点
	private float buffer_y = 0.0f;
	/**
	 * Offset from the screen centre at the start of the teaching show, used to slide the bonus
	 * there in nine steps.
	 */
	private float buffer_w = 0.0f;
	private float buffer_h = 0.0f;
	//(x, y)初始位置, (vx, vy)位置每一帧改变
	private float vx = 0.0f;
	private float vy = 0.0f;
	private float x = 0.0f;
	private float y = 0.0f;
	/**
	 * Height at which the bag's gas cloud is drawn, set when the bag lands.
	 */
	private float y_buf = 0.0f;
	/**
	 * Sway state of the skeleton effect: the speed limit, the direction flag and the per-tick
	 * change of vx.
	 */
	private float vx_max = 0.0f;
	private boolean mark = true;
	private float aac_x = 0.0f;
	//包裹的绘制偏移量
	private float offset_x = 0.0f;
	private float offset_y = 0.0f;
	/**
	 * Ticks spent in the current state; most timings of update and draw are measured from it.
	 */
	private int count = 0;
	//光的开启
	private boolean light_open = false;
	private float light_angle = 0.0f;
	//光的透明度
	private int light_alpha = 255;
	//包裹调大
	private float zoom = 1.0f;
	//获得的数量
	private float num = 0.0f;
	private int numDigit = 0;
	private Bonus nextListBonus;
	private Bonus nextEnabledBonus;
	private AnimationPlayer animation;
	private AnimationPlayer animation_effect;

	/**
	 * A new bonus starts free, with both players centre-anchored.
	 */
	public Bonus()
	{
		this.ID = (bonusNum++);
		this.animation = new AnimationPlayer();
		this.animation.draw_mode = DRAW_MODE_CENTRE;
		this.animation_effect = new AnimationPlayer();
		this.animation_effect.draw_mode = DRAW_MODE_CENTRE;
		this.state = STATE_INVALID;
		this.nextListBonus = null;
		this.nextEnabledBonus = null;
	}

	/**
	 * Loads the bonus images, aims the collection arc at the box, scales both accelerations with
	 * the square root of f_zoom, and builds a pool of exactly n bonuses: the first constructor
	 * raises bonusNum to 1 and the loop stops when it reaches n.
	 */
	public static Bonus initBonus(int n)
	{
		initBitmap();

		terminal_x = (445.0f * GameConfig.f_zoom);
		terminal_y = 765.0f * GameConfig.f_zoom - bmp_box[0].getHeight();

		// E.g. at f_zoom 2.25 the square root is 1.5, so COLLECT_ACC becomes 12.6 and FALL_ACC
		// 4.5; the FALL_ACC initializer is replaced here.
		COLLECT_ACC = (float)(8.399999618530273D * Math.sqrt(GameConfig.f_zoom));
		FALL_ACC = (float)(3.0D * Math.sqrt(GameConfig.f_zoom));

		headListBonus = null;
		headEnabledBonus = null;
		bonusNum = 0;
		enabledNum = 0;

		headListBonus = new Bonus();
		Bonus bufferBonus = headListBonus;
		// each constructor call increments bonusNum
		while (bonusNum < n)
		{
			bufferBonus.nextListBonus = new Bonus();
			bufferBonus = bufferBonus.nextListBonus;
		}
		return headListBonus;
	}

	/**
	 * Slot 5 has no file of its own and reuses the first frame of the bag animation, which must
	 * already be loaded.
	 */
	public static void initBitmap()
	{
		bmp_bonus = new Bitmap[11][];
		bmp_bonus[0] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/gem", 1, 1, (byte)0);

		bmp_bonus[1] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/coin", 1, 1, (byte)0);
		bmp_bonus[2] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_1", 1, 1, (byte)0);
		bmp_bonus[3] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_2", 1, 1, (byte)0);
		bmp_bonus[4] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_3", 1, 1, (byte)0);

		bmp_bonus[5] = new Bitmap[1];
		bmp_bonus[5][0] = bmp_bagEffect[0];
		bmp_bonus[6] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/skeleton", 1, 1, (byte)0);
		bmp_bonus[7] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/bomb", 1, 1, (byte)0);
		bmp_bonus[8] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/gift", 1, 1, (byte)0);
		//coin
		bmp_bonus[9] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/coin2", 1, 1, (byte)0);
		bmp_bonus[10] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/chest", 1, 1, (byte)0);
	}

	/**
	 * Takes the first free slot of the pool and starts it falling; when all slots are busy it
	 * returns null and no bonus appears.
	 */
	public static Bonus createBonus(int type, float num, float x, float y, float buffer_y)
	{
		Bonus bufferBonus = headListBonus;
		while ((bufferBonus != null) && (bufferBonus.isEnabled()))
			bufferBonus = bufferBonus.nextListBonus;
		if (bufferBonus != null)
		{
			bufferBonus.setType(type, num, x, y, buffer_y);
			addBonus(bufferBonus);
		}
		return bufferBonus;
	}

	/**
	 * Deletes the images of slots 0 to 8 and drops both lists.
	 */
	public static void release()
	{
		for (int i = 0; i < 9; i++)
		{
			GameImage.delImageArray(bmp_bonus[i]);
			bmp_bonus[i] = null;
		}

		bmp_bonus = null;

		headListBonus = null;
		headEnabledBonus = null;
	}

	/**
	 * Appends at the tail, so bonuses are drawn and updated in spawn order.
	 */
	public static void addBonus(Bonus bonus)
	{
		enabledNum += 1;
		if (headEnabledBonus != null)
		{
			Bonus bufferBonus = headEnabledBonus;
			while (bufferBonus.nextEnabledBonus != null)
				bufferBonus = bufferBonus.nextEnabledBonus;
			bufferBonus.nextEnabledBonus = bonus;
		}
		else
		{
			headEnabledBonus = bonus;
		}
	}

	/**
	 * Lit bonuses are skipped here because drawLightBonus draws them later above the dimmed scene.
	 */
	public static void drawBonus(Canvas canvas)
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			if ((bufferBonus.isEnabled()) && (!bufferBonus.light_open))
				bufferBonus.draw(canvas);
			bufferBonus = bufferBonus.nextEnabledBonus;
		}
	}

	/**
	 * Dims the whole screen with the alpha the lit bonuses asked for, draws those bonuses over it,
	 * and then clears the request, so it lasts only while some bonus keeps renewing it.
	 */
	public static void drawLightBonus(Canvas canvas)
	{
		paint.setColor(Color.argb(MiniGame_luckyShot.light_alpha, 0, 0, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0.0F, 0.0F, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
		paint.reset();

		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			if ((bufferBonus.isEnabled()) && (bufferBonus.light_open))
				bufferBonus.draw(canvas);
			bufferBonus = bufferBonus.nextEnabledBonus;
		}

		MiniGame_luckyShot.light_open = false;
		MiniGame_luckyShot.light_alpha = 0;
	}

	/**
	 * The next link is read first because update can unlink the current bonus through clearBonus.
	 */
	public static void updateBonus()
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			Bonus tempBonus = bufferBonus.nextEnabledBonus;
			if (bufferBonus.isEnabled())
				bufferBonus.update();
			bufferBonus = tempBonus;
		}
	}

	/**
	 * Clears every enabled bonus and empties the list; with foot true each clear runs its payout
	 * branch.
	 */
	public static void resetBonus(boolean foot)
	{
		Bonus bufferBonus = headEnabledBonus;
		while (bufferBonus != null)
		{
			Bonus tempBonus = bufferBonus.nextEnabledBonus;
			bufferBonus.clear(foot);
			bufferBonus = tempBonus;
		}

		headEnabledBonus = null;
		enabledNum = 0;
	}

	/**
	 * Unlinks the bonus from the enabled list and clears it; returns false without clearing when
	 * it is not on the list, although enabledNum has already been lowered by one.
	 */
	public static boolean clearBonus(Bonus bonus, boolean foot)
	{
		enabledNum -= 1;
		if (headEnabledBonus != bonus)
		{
			Bonus bufferBonus = headEnabledBonus;
			while (bufferBonus.nextEnabledBonus != null)
			{
				if (bufferBonus.nextEnabledBonus == bonus)
				{
					bufferBonus.nextEnabledBonus = bonus.nextEnabledBonus;
					bonus.clear(foot);
					return true;
				}
				bufferBonus = bufferBonus.nextEnabledBonus;
			}
		}
		else
		{
			headEnabledBonus = bonus.nextEnabledBonus;
			bonus.clear(foot);
			return true;
		}
		return false;
	}

		
		/**
		 * Draws the light rays and the amount during RISE, the teaching glow during TEACHING, then
		 * the bonus itself, and during IDLE the gas cloud of a bag, bomb or skeleton once it has
		 * been open for more than 5 ticks.
		 */
		private void draw(Canvas canvas)
		{
			//袋子正在掉落或正在展开
			if(state == STATE_FALL || state == STATE_IDLE)
			{}
			else
			{
				//点亮
				if(state == STATE_RISE)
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
						
						// The amount appears from tick 6 of RISE, once the bonus has risen, and
						// only for counted types and multiples.
						if(count >= 6 && (type < BONUS_BAG || type == BONUS_MULTIPLE))
						{
							if(num > 0)
							{
								if(type != BONUS_MULTIPLE)
									drawNumber( canvas, bmp_number6, (int)Math.abs(num), x - bmp_number6[0].getWidth()*(numDigit-1)/2,  y+60*GameConfig.f_zoom, 6);	
								else
									drawFloatNum(canvas, bmp_number4, num, x, y+60*GameConfig.f_zoom, paint);
							}
							else
							{
								// A negative amount is drawn with glyph 12 in front of its digits,
								// and the pair is centred as numDigit + 1 characters.
								drawBitmap( canvas, bmp_number5[12], x - bmp_number5[0].getWidth()*numDigit/2, y+60*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1f, 1f, paint);
								drawNumber( canvas, bmp_number5, (int)Math.abs(num), x - bmp_number5[0].getWidth()*(numDigit-2)/2,  y+60*GameConfig.f_zoom, 6);
							}
						}
					}
				}
				//教学模式金币只1个或5个的状态
				else if(state == STATE_TEACHING)
				{
					if(light_open)
					{
						// A 100-coin teaching bonus uses the second teaching ray image below the
						// bonus, anything else the first one on it; each is drawn twice, turning
						// in opposite directions at two alphas.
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
						// The label is shown during the zoom-in and hold of the teaching show,
						// while count is below 33.
						if(count - 10 - 10 < 13 && num==100)
						{
							drawBitmap(canvas, bmp_teaching[1], x, y+100*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1f, 1f, paint);
						}
					}
				}
				
			}
			
			// During EFFECT the bomb or skeleton image is hidden for its first ticks, while count
			// is at most 4, and appears once the effect starts.
			if(state != STATE_EFFECT || count > 4 || (type != BONUS_BOMB && type != BONUS_SKELETON) )
				animation.draw(canvas, x + offset_x, y + offset_y);
			
			if(state == STATE_IDLE)
			{
				if(type == BONUS_BAG)
				{
					if(count > 5)
						animation_effect.draw(canvas, x, y_buf);
				}
				else if(type == BONUS_SKELETON || type == BONUS_BOMB)
				{
					if(count > 5)
						animation_effect.draw(canvas, x, y);
				}
			}
		}
		
		/**
		 * Advances animation, motion and state by one tick; the state transitions here set the
		 * counts and vectors that draw reads.
		 */
		private void update()
		{
			// A bag that has opened waits until it has been open for more than 5 ticks before its
			// opening and gas animations start.
			if(type == BONUS_BAG)
			{
				if(state == STATE_IDLE)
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
				if(state == STATE_IDLE)
				{
					if(count > 5)
					{
						if(type == BONUS_SKELETON || type == BONUS_BOMB )
							animation_effect.updataFrame();
					}
				}
			}
			
			if(state == STATE_FALL)		//落下
			{
				x += vx;
				y += vy;
				
				// Each landing keeps 45 percent of the speed and bounces while that is above 2.6
				// design pixels per tick: at f_zoom 1 a landing at 22 bounces at 9.9, the next at
				// about 4.5, and one at about 2 settles.
				if(y > buffer_y)		//接触地面
				{
					y = buffer_y;
					vy *= 0.45f;				//地面给予反向的加速度0.45倍的弹力
					if(vy > 2.6f * GameConfig.f_zoom)		//可以反弹
						vy = -vy;
					else			//无法反弹，准备开袋
					{
						vx = vy = 0;
						count = 0;
						state = STATE_IDLE;		//开袋
						
						// The bag switches to its opening animation with its gas cloud drawn above
						// the ground; bombs and skeletons get a black gas cloud; each plays once.
						if(type == BONUS_BAG)	//布袋
						{
							animation.setBitmap(bmp_bagEffect);
							animation.loop = 1;
							animation_effect.setBitmap(bmp_bagGas);
							animation_effect.loop = 1;
							y_buf = y - bmp_bagGas[0].getHeight() + 25*GameConfig.f_zoom;
						}
						else if(type == BONUS_SKELETON || type == BONUS_BOMB)	//变半炸弹
						{
							animation_effect.setBitmap(bmp_blackGas);
							animation_effect.loop = 1;
						}
						
						// The landing sound depends on the type, and for a coin bonus on the sign
						// of its amount.
						switch(type)
						{
						case BONUS_GEM:GameMedia.playSound(R.raw.gems, 0);break;
						case BONUS_COIN:if(num > 0)
							{	GameMedia.playSound(R.raw.coins, 0);}
							else
							{	GameMedia.playSound(R.raw.deductcoins, 0);}
							break;
						case BONUS_COPPER_BOX:GameMedia.playSound(R.raw.coppers, 0);break;
						case BONUS_SILVER_BOX:GameMedia.playSound(R.raw.silver, 0);break;
						case BONUS_GOLD_BOX:GameMedia.playSound(R.raw.golds, 0);break;
						case BONUS_BAG:GameMedia.playSound(R.raw.nothings, 0);break;
						case BONUS_SKELETON:GameMedia.playSound(R.raw.halfcoins, 0);
							// teachingType remembers that the hint was shown, so each of the three
							// hints appears at most once per initialize.
							if(!teachingType[0])
							{
								teachingType[0] = true;
								teachingType1 = true;
							}
							break;
						case BONUS_BOMB:GameMedia.playSound(R.raw.zeros, 0);
							if(!teachingType[1])
							{
								teachingType[1] = true;
								teachingType2 = true;
							}
							break;
						case BONUS_MULTIPLE:GameMedia.playSound(R.raw.giftbags, 0);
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
			else if(state == STATE_IDLE)   //开袋
			{
				// Counted bonuses and multiples stay open for 4 ticks before rising, or before the
				// teaching show in teaching mode.
				if(type == BONUS_GEM || type == BONUS_COIN || type == BONUS_COPPER_BOX || type == BONUS_SILVER_BOX || type == BONUS_GOLD_BOX || type == BONUS_MULTIPLE)			//宝石 / 各金币  /  礼包
				{
					if(count > 3)
					{
						count = 0;
						light_open = false;
						if(!teachingMode)
							state = STATE_RISE;				//袋子开启，准备光闪
						else
						{
							state = STATE_TEACHING;
							// Distance to the screen centre at 2/5 of the height, used by the
							// nine-step slide in TEACHING.
							buffer_w = GameConfig.GameScreen_Width / 2 - x;
							buffer_h = GameConfig.GameScreen_Height*2/5 - y;
							
							if(num == 100)			//换成动画
								animation.setBitmap(bmp_teachingCoin[0]);
							else
								animation.setBitmap(bmp_teachingCoin[1]);
							// The teaching image starts at the coin picture's width so the swap is
							// not visible.
							animation.zoom_x = (float)bmp_bonus[1][0].getWidth() / bmp_teachingCoin[0][0].getWidth();
							animation.zoom_y = animation.zoom_x;
						}
					}
				}
				else if(type == BONUS_BAG)		//布袋
				{
					// A bag is removed once its opening animation has played; its type has no
					// payout branch in clear.
					if(animation.isOver())	//布袋动画播放完毕
						clearBonus(this, true);
				}
				else if(type == BONUS_SKELETON || type == BONUS_BOMB)		//变半炸弹
				{
					// Bombs and skeletons fly to the box once their gas cloud has played.
					if(animation_effect.isOver())	//黑烟结束，准备下坠
					{
						state = STATE_COLLECT;
						vx = (terminal_x - x) / COLLECT_STEP ;
						vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
						count = -1;
					}
				}
				count++;
			}
			else if(state == STATE_RISE)			//展开发光
			{
				// RISE timeline: ticks 0 to 5 lift the bonus 17 design pixels each and open the
				// light at tick 3 with alpha 5, brightening by 50 per tick to 255 at tick 8; ticks
				// 6 to 14 zoom it 1.05 to 1.45; ticks 15 to 19 shrink it to 1.0 while the light
				// fades from 205 to 5; tick 20 starts the collection arc.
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
					zoom = 1 + 0.05f * (count - 6 + 1);
					animation.zoom_x = zoom;
					animation.zoom_y = zoom;
				}
				else if(count - 6 - 9 < 5)
				{
					zoom = 1.45f - 0.09f * (count - 6 - 9 + 1);
					animation.zoom_x = zoom;
					animation.zoom_y = zoom;
					light_alpha = 255 - 50*(count - 6 - 9 + 1);
				}
				else
				{
					light_open = false;
					state = STATE_COLLECT;
					// Initial velocity of the collection arc: vx covers the horizontal distance in
					// exactly COLLECT_STEP moves, and vy subtracts the COLLECT_ACC * COLLECT_STEP²
					// / 2 that gravity adds, so the bonus first rises and then drops towards the
					// box.
					vx = (terminal_x - x) / COLLECT_STEP ;
					vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
					count = -1;
					animation.alpha = 255;
				}
				count++;
			}
			else if(state == STATE_COLLECT)			//收集下坠到筐
			{
				// count starts at 0 here, so COLLECT_STEP moves happen, at counts 0 to
				// COLLECT_STEP - 1.
				if(count < COLLECT_STEP)
				{
					x += vx;
					y += vy;
					vy += COLLECT_ACC;
					
					// The last three moves fade the bonus: with COLLECT_STEP 10, counts 7, 8 and 9
					// give alpha 205, 155 and 105.
					if(count >= COLLECT_STEP - 3)
					{
						animation.alpha = (COLLECT_STEP - count - 1) * 50 + 105;
					}
					
					// Starts the box pulse five moves before arrival, at count 5 with COLLECT_STEP
					// 10.
					if(count == COLLECT_STEP - 5)
					{
						box_collect = true;
					}
				}
				else
				{
					// Bombs and skeletons stay alive as an effect at the box; every other type is
					// cleared with its payout, which fills the payout buffers.
					if(type == BONUS_BOMB || type == BONUS_SKELETON)
					{
						state = STATE_EFFECT;
						count = -1;
					}
					else
					{
						if(type == BONUS_COIN)   //金币
						{	GameMedia.playSound(R.raw.yx006, 0);}
						clearBonus(this, true);
					}
					animation.alpha = 255;
					// A bomb, a skeleton or a negative amount makes the box play its bmp_box3
					// animation after the pulse, anything else bmp_box2.
					if(type == BONUS_BOMB || type == BONUS_SKELETON || num < 0)
						box_ani = 2;
					else
						box_ani = 1;
				}
				count++;
			}
			else if(state == STATE_EFFECT)			//炸包
			{
				// The bomb waits 4 ticks, then plays its first blast on the box and empties every
				// counter at once; after that it plays a second blast that drifts up 5 design
				// pixels per tick and is removed without payout.
				if(type == BONUS_BOMB)	//炸包
				{
					if(count == 4)
					{
						animation.setBitmap(bmp_bombEffect);
						animation.loop = 1;
						animation.draw_mode = DRAW_MODE_BOTTOM;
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
							
							if(animation.bmp == bmp_bombEffect)
							{
								animation.setBitmap(bmp_bombEffect2);
								animation.loop = 1;
								animation.draw_mode = DRAW_MODE_CENTRE;
								y -= bmp_bombEffect[0].getHeight() - 20*GameConfig.f_zoom;
							}
							else
								clearBonus(this, false);
						}
						// While the first blast plays it follows the box, whose top moves as the
						// box pulses.
						if(animation.bmp == bmp_bombEffect)
						{
							x = box_x*GameConfig.f_zoom;
							y = (25+box_y)*GameConfig.f_zoom - bmp_box[0].getHeight()*box_zoomY;
						}
						else
							y -= 5*GameConfig.f_zoom;
					}
				}
				else if(type == BONUS_SKELETON)			//减半
				{
					// At tick 4 the skeleton sits on the box and halves every counter at once,
					// then sways and rises for 38 ticks while fading from alpha 250 to 65, and is
					// removed without payout at tick 43.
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
						
						// Halving rounds the kept part up: 7 coins lose 3 and keep 4, a single gem
						// loses 0.
						addCoin(-getCoin() / 2);
						addGem(-getGem() / 2);
						addBox(-getBox() / 2);
						addBox2(-getBox2() / 2);
						addBox3(-getBox3() / 2);
						boxNums = GameData.ji;
						addBoxs(getBox() + getBox2() + getBox3());
					}
					else if(count - 4 >= 39)
					{
						clearBonus(this, false);
					}
					else if(count > 4)
					{
						animation.alpha = 255 - (count - 4) * 5;
						// A random jitter of 1 or 2 design pixels to either side each tick.
						offset_x = Library2.throwDice(1, 2) * GameConfig.f_zoom;
						if(Library2.throwDice(1, 100) % 2 == 0)
							offset_x = -offset_x;
						
						// vy falls by 0.03 design pixels per tick from -4, so the rise slowly
						// speeds up.
						x += vx;
						y += vy;
						vy -= 0.03*GameConfig.f_zoom;
						
						// vx speeds up to vx_max in one direction, slows to zero and then does the
						// same the other way; each zero crossing adds 5.5 design pixels to vx_max
						// and 0.6 to aac_x, so the sway widens as the skeleton rises.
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
			else if(state == STATE_TEACHING)			//教学模式
			{
				// TEACHING timeline: ticks 0 to 8 slide the bonus to the screen centre, tick 9
				// opens the light, ticks 10 to 19 zoom by 0.07 and brighten by 25 per tick, ticks
				// 20 to 32 hold, ticks 33 to 42 shrink and fade back, and tick 43 starts the
				// collection arc.
				if(light_open)
				{
					light_angle += 7;
				}
								
				if(count < 9)		//移向屏幕中央
				{
					// Linear slide: at count 0 the bonus is still at its landing point, at count 8
					// one ninth of the way from the centre.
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
					state = STATE_COLLECT;
					vx = (terminal_x - x) / COLLECT_STEP ;
					vy = (terminal_y - y - COLLECT_ACC*COLLECT_STEP*COLLECT_STEP / 2) / COLLECT_STEP;
					count = -1;
					light_alpha = 255;
					animation.alpha = 255;
				}
				
				count++;
			}
			
			// Asks for the screen dim: when light_alpha * 5 / 12 exceeds the current dim it is set
			// to light_alpha / 3, e.g. a light of 255 gives 106 > 0 and sets the dim to 85.
			if(light_open)
			{
				MiniGame_luckyShot.light_open = true;
				if(light_alpha * 5/12 > MiniGame_luckyShot.light_alpha)
					MiniGame_luckyShot.light_alpha = light_alpha / 3;
			}
		}


		/**
		 * Frees the slot and, when isGetCoin is set, pays out by type. Before a counted bonus
		 * refills a buffer, whatever is still unpaid from the previous one is added at once, so
		 * bonuses collected in quick succession count in full.
		 */
		private void clear(boolean isGetCoin) {
			animation.clearFrame();
			animation.clearSet();
			offset_x = 0;
			offset_y = 0;
			setState(STATE_INVALID);
			nextEnabledBonus = null;
			if (isGetCoin) {
				switch (type) {
				case BONUS_GEM:
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					gem_buffer = (int) num;
					gem_buffer2 = 0;
					gem_count = 0;
					break;
				case BONUS_COIN:
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					coin_buffer = (int) num;
					coin_buffer2 = 0;
					coin_count = 0;
					break;
				case BONUS_COPPER_BOX:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					// Box bonuses raise the counter of their kind at once; the key buffer only
					// feeds the running total boxNums.
					addBox(key_buffer);
					break;
				case BONUS_SILVER_BOX:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					addBox2(key_buffer);
					break;
				case BONUS_GOLD_BOX:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					addBox3(key_buffer);
					break;
				// Only reached through resetBonus(true) from over(): the normal skeleton and bomb
				// paths end with clearBonus(this, false) after their effect has already been
				// applied.
				case BONUS_SKELETON:
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					addCoin(-getCoin() / 2);
					addGem(-getGem() / 2);
					addBox(-getBox() / 2);
					addBox2(-getBox2() / 2);
					addBox3(-getBox3() / 2);
					boxNums = GameData.ji;
					addBoxs(getBox() + getBox2() + getBox3());

					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
					break;
				case BONUS_BOMB:

					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					coinNum = GameData.ji;
					gemNum = GameData.ji;
					boxNums = GameData.ji;
					boxNum = GameData.ji;
					boxNum2 = GameData.ji;
					boxNum3 = GameData.ji;
					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
					break;
				// Multiplies every counter by num and truncates, e.g. 13 coins with num 2.5 become
				// 32; the counters are rebuilt from zero and boxNums becomes the sum of the three
				// box counters.
				case BONUS_MULTIPLE: {
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					int mCoin = (int) (getCoin() * num), mJem = (int) (getGem() * num), mKey = (int) (getBox() * num), mKey2 = (int) (getBox2() * num), mKey3 = (int) (getBox3() * num);

					coinNum = GameData.ji;
					gemNum = GameData.ji;
					boxNums = GameData.ji;
					boxNum = GameData.ji;
					boxNum2 = GameData.ji;
					boxNum3 = GameData.ji;
					addCoin(mCoin);
					addGem(mJem);
					addBox(mKey);
					addBox2(mKey2);
					addBox3(mKey3);
					addBoxs(getBox() + getBox2() + getBox3());
					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
				}
					break;
				}
			}
		}

		/**
		 * Changing state rewinds the bonus animation.
		 */
		private void setState(int state) {
			animation.clearFrame();
			this.state = state;
		}

		/**
		 * Starts a bonus falling: x is kept at least 20 design pixels inside either edge, the
		 * ground is buffer_y, the first fall speed is 10 design pixels per tick and the sideways
		 * drift a random 0.02 to 1.5 design pixels per tick to either side. numDigit is the digit
		 * count of the amount, plus 2 for a multiple, which draws a decimal.
		 */
		private void setType(int type, float num, float sx, float sy, float by) {
			this.state = STATE_FALL;
			this.type = type;
			this.num = num;
			if (sx < 20 * GameConfig.f_zoom) {
				sx = 20 * GameConfig.f_zoom;
			} else if (sx > GameConfig.GameScreen_Width - 20 * GameConfig.f_zoom) {
				sx = GameConfig.GameScreen_Width - 20 * GameConfig.f_zoom;
			}
			x = sx;
			y = sy - bmp_bonus[type][0].getHeight() / 2 + 16
					* GameConfig.f_zoom;

			animation.setBitmap(bmp_bonus[type]);
			buffer_y = by - bmp_bonus[type][0].getHeight() / 2;

			vy = 10 * GameConfig.f_zoom;
			vx = Library2.throwDice(2, 150) * GameConfig.f_zoom / 100;
			if (Library2.throwDice(1, 100) % 2 == 0) {
				vx = -vx;
			}
			light_angle = 0;
			int absNum = (int) Math.abs(num);
			if (type < BONUS_BAG) {
				if (type == BONUS_COIN && num < 0) {
					animation.setBitmap(bmp_bonus[9]);
				}
				this.numDigit = 1;

				while (absNum / 10 > 0) {
					absNum = absNum / 10;
					this.numDigit++;

				}

			} else if (type == BONUS_MULTIPLE) {
				this.numDigit = 3;

				while (absNum / 10 > 0) {
					absNum = absNum / 10;
					this.numDigit++;
				}
			}
		}

		/**
		 * Every state above STATE_INVALID counts as in play.
		 */
		private boolean isEnabled() {
			return this.state > STATE_INVALID;
		}
}

/**
 * Counter of the first box kind, in the same encoded form and clamp as the other counters.
 */
public static void addBox(int num)
{
	boxNum += GameData.bs * num;
	if (boxNum < GameData.ji)
		boxNum = GameData.ji;
	else if (boxNum > GameData.bs * 999999 + GameData.ji)
		boxNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getBox() {
	return (boxNum - GameData.ji) / GameData.bs;
}

public static void addBox2(int num) {
	boxNum2 += GameData.bs * num;
	if (boxNum2 < GameData.ji)
		boxNum2 = GameData.ji;
	else if (boxNum2 > GameData.bs * 999999 + GameData.ji)
		boxNum2 = (GameData.bs * 999999 + GameData.ji);
}
public static int getBox2() {
	return (boxNum2 - GameData.ji) / GameData.bs;
}

public static void addBox3(int num) {
	boxNum3 += GameData.bs * num;
	if (boxNum3 < GameData.ji)
		boxNum3 = GameData.ji;
	else if (boxNum3 > GameData.bs * 999999 + GameData.ji)
		boxNum3 = (GameData.bs * 999999 + GameData.ji);
}
public static int getBox3() {
	return (boxNum3 - GameData.ji) / GameData.bs;
}

//coins
public static void addShowCoin(int num) {
	// Display copy used only by the over screen's count-up.
	coinShowNum += GameData.bs * num;
	if (coinShowNum < GameData.ji)
		coinShowNum = GameData.ji;
	else if (coinShowNum > GameData.bs * 999999 + GameData.ji)
		coinShowNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowCoin() {
	return (coinShowNum - GameData.ji) / GameData.bs;
}
//gem
public static  void addShowGem(int num) {
	gemShowNum += GameData.bs * num;
	if (gemShowNum < GameData.ji)
		gemShowNum = GameData.ji;
	else if (gemShowNum > GameData.bs * 999999 + GameData.ji)
		gemShowNum = (GameData.bs * 999999 + GameData.ji);
}
public static int getShowGem() {
	return (gemShowNum - GameData.ji) / GameData.bs;
}

public static void addShowBox(int num) {
	boxShowNum += GameData.bs * num;
	if (boxShowNum < GameData.ji)
		boxShowNum = GameData.ji;
	else if (boxShowNum > GameData.bs * 999999 + GameData.ji)
		boxShowNum = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowBox() {
	return (boxShowNum - GameData.ji) / GameData.bs;
}

public static void addShowBox2(int num) {
	boxShowNum2 += GameData.bs * num;
	if (boxShowNum2 < GameData.ji)
		boxShowNum2 = GameData.ji;
	else if (boxShowNum2 > GameData.bs * 999999 + GameData.ji)
		boxShowNum2 = (GameData.bs * 999999 + GameData.ji);
}
public static int getShowBox2() {
	return (boxShowNum2 - GameData.ji) / GameData.bs;
}

public static void addShowBox3(int num) {
	boxShowNum3 += GameData.bs * num;
	if (boxShowNum3 < GameData.ji)
		boxShowNum3 = GameData.ji;
	else if (boxShowNum3 > GameData.bs * 999999 + GameData.ji)
		boxShowNum3 = (GameData.bs * 999999 + GameData.ji);
}

public static int getShowBox3() {
	return (boxShowNum3 - GameData.ji) / GameData.bs;
}


	/**
	 * Pooled shots: initBullets builds a fixed list, and enabled bullets are also chained for
	 * update and drawing. A bullet first sits in the sling with hasLaunched false, and only moves
	 * and casts its own shadow once launched.
	 */
	private static class Bullet {
		private boolean isEnabled = false;
		private boolean hasLaunched = false;
		private Sprite sprite;

		private Bullet nextEnabledBullet;
		private static Bullet headEnabledBullet;

		private Bullet nextListBullet;
		private static Bullet headListBullet;

		private static int enabledNum = 0;

		public Bullet() {
			isEnabled = false;
			sprite = new Sprite();
		}

		/**
		 * The loop starts at 1 because the head is already made, so the pool holds exactly
		 * iBulletNum bullets.
		 */
		public static Bullet initBullets(int iBulletNum) {
			Bullet currentBullet;

			headListBullet = null;
			headEnabledBullet = null;
			enabledNum = 0;

			headListBullet = new Bullet();
			currentBullet = headListBullet;
			for (int i = 1; i < iBulletNum; i++) {
				currentBullet.nextListBullet = new Bullet();
				currentBullet = currentBullet.nextListBullet;
			}

			return headListBullet;
		}

		public static void release() {
			headListBullet = null;
			headEnabledBullet = null;
		}

		/**
		 * Counts the shot for the cart slowdown rule, clears bulletMark, then takes the first free
		 * bullet; returns null when all are in use.
		 */
		public static Bullet createBullet(int iKind, int iInitX, int iInitY,
				int iSpriteAction) {
			Bullet currentBullet;

			bulletCount++;
			bulletMark = false;

			currentBullet = headListBullet;
			while (currentBullet != null && currentBullet.isEnabled()) {
				currentBullet = currentBullet.nextListBullet;
			}

			if (currentBullet != null) {
				currentBullet.setData(iKind, iInitX, iInitY, iSpriteAction);
				addBullet(currentBullet);
			}

			return currentBullet;
		}

		public static void addBullet(Bullet bullet) {
			enabledNum++;

			if (headEnabledBullet != null) {
				Bullet currentBullet = headEnabledBullet;
				while (currentBullet.nextEnabledBullet != null) {
					currentBullet = currentBullet.nextEnabledBullet;
				}
				currentBullet.nextEnabledBullet = bullet;
			} else {
				headEnabledBullet = bullet;
			}
		}

		public static void drawBullets(Canvas canvas) {
			Bullet currentBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				currentBullet.draw(canvas);
				currentBullet = currentBullet.nextEnabledBullet;
			}
		}

		/**
		 * The next link is read first because update can unlink the current bullet through
		 * clearBullet.
		 */
		public static void updateBullets() {
			Bullet currentBullet, bufferBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				bufferBullet = currentBullet.nextEnabledBullet;
				currentBullet.update();
				currentBullet = bufferBullet;
			}
		}

		/**
		 * Frees every enabled bullet and empties the list; the pool itself is kept.
		 */
		public static void resetBullets() {
			Bullet currentBullet, bufferBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				bufferBullet = currentBullet.nextEnabledBullet;

				currentBullet.setEnabled(false);
				currentBullet.hasLaunched = false;
				currentBullet.nextEnabledBullet = null;

				currentBullet = bufferBullet;
			}

			headEnabledBullet = null;
			enabledNum = 0;
		}

		/**
		 * Unlinks and frees the bullet; enabledNum is lowered even when the bullet is not found
		 * and false is returned.
		 */
		public static boolean clearBullet(Bullet bullet) {
			Bullet currentBullet;

			enabledNum--;
			if (headEnabledBullet != bullet) {
				currentBullet = headEnabledBullet;
				while (currentBullet.nextEnabledBullet != null) {
					if (currentBullet.nextEnabledBullet == bullet) {
						currentBullet.nextEnabledBullet = bullet.nextEnabledBullet;
						bullet.nextEnabledBullet = null;
						bullet.setEnabled(false);
						bullet.hasLaunched = false;
						return true;
					} else {
						currentBullet = currentBullet.nextEnabledBullet;
					}
				}

			} else {
				headEnabledBullet = bullet.nextEnabledBullet;
				bullet.nextEnabledBullet = null;
				bullet.setEnabled(false);
				bullet.hasLaunched = false;
				return true;
			}

			return false;
		}

		private boolean isEnabled() {
			return isEnabled;
		}

		private void setEnabled(boolean enabled) {
			isEnabled = enabled;
		}

		/**
		 * A new bullet starts faint at alpha 15 and large at size 1.6; LOAD then fades it in.
		 */
		private void setData(int iKind, int iInitX, int iInitY, int iSpriteAction) {
			setEnabled(true);
			sprite.initSprite(iKind, -1, iInitX, iInitY, iSpriteAction);
			sprite.Alpha = 15;
			sprite.size = 1.6f;
		}

		private void draw(Canvas canvas) {
			if (hasLaunched == true) {
				Sprite.paintSpriteyingzi(canvas, sprite, 0);
			}
			sprite.paintSprite(canvas, 0, 0);
		}

		private void update() {
			sprite.updataSprite();
			if (hasLaunched == true) {
				move();
			}
		}

		/**
		 * Restarts the sprite at the pivot and gives it the speed and direction that move applies
		 * each tick.
		 */
		public void setSprite(int iInitX, int iInitY, float byMoverSpeed,
				float byMovejiaodu) {
			sprite.initSprite(sprite.kind, -1, iInitX, iInitY, 3);
			sprite.byMoveSpeed = byMoverSpeed;
			sprite.byMovejiaodu = byMovejiaodu;
			sprite.changeAction(4);
		}

		public void changeAction(byte action) {
			sprite.changeAction(action);
		}

		/**
		 * Moves by the speed along the stored direction; a hit on a cart or, for move style 0,
		 * leaving the top or sides of the screen frees the bullet.
		 */
		public void move() {
			sprite.x += Library2.getAngleX(sprite.byMovejiaodu,
					sprite.byMoveSpeed);
			sprite.y += Library2.getAngleY(sprite.byMovejiaodu,
					sprite.byMoveSpeed);

			if (checkCollision()) {
				clearBullet(this);
				return;
			}
			switch (sprite.byMoveStyle) {
			case 0:
				// 飛出畫面上方或左右兩側時清除
				if (sprite.y < -60 * GameConfig.f_zoom
						|| sprite.x <= 0 - SpriteLibrary.GetW(sprite.kind) / 2
						|| sprite.x >= GameConfig.GameScreen_Width
								+ SpriteLibrary.GetW(sprite.kind) / 2) {
					clearBullet(this);
				}
				break;
			}
		}

		/**
		 * The hit rectangle is as wide as the sprite kind and as high, with its bottom centre at
		 * the sprite position. In the teaching phases with a running cart only teachingCart is
		 * tested, otherwise the first enabled regular cart that overlaps is hurt. RectF.intersect
		 * changes tempRect only when it returns true, and the method returns then, so every cart
		 * is tested against the full rectangle.
		 */
		public boolean checkCollision() {
			RectF tempRect = new RectF(
					sprite.x - SpriteLibrary.GetW(sprite.kind) / 2, sprite.y
							- SpriteLibrary.GetH(sprite.kind), sprite.x
							+ SpriteLibrary.GetW(sprite.kind) / 2, sprite.y);

			if (MiniGame_luckyShot.teachingMode == true
					&& (MiniGame_luckyShot.teachingPhase == TEACHING_PHASE_NORMAL_RUN
							|| MiniGame_luckyShot.teachingPhase == TEACHING_PHASE_SILVER_HINT || MiniGame_luckyShot.teachingPhase == TEACHING_PHASE_SILVER_RUN)) {
				if (tempRect.intersect(teachingCart.getLeft(),
						teachingCart.getTop(), teachingCart.getRight(),
						teachingCart.getBottom())) {
					teachingCart.hurt();
					return true;
				}
			} else {
				Cart currentCart = Cart.headCart;
				while (currentCart != null) {
					if (currentCart.isEnabled()
							&& tempRect.intersect(currentCart.getLeft(),
									currentCart.getTop(),
									currentCart.getRight(),
									currentCart.getBottom())) {
						currentCart.hurt();
						return true;
					}
					currentCart = currentCart.nextCart;
				}
			}
			return false;
		}
	}


	/**
	 * A screen button with its own highlight state; touch handling turns raw actions into
	 * BUTTON_EVENT_* callbacks sent to the module.
	 */
	private static class Button {
		public static final int BUTTON_EVENT_DOWN = 0;
		public static final int BUTTON_EVENT_MOVE = 1;
		public static final int BUTTON_EVENT_MOVE_IN = 2;
		public static final int BUTTON_EVENT_MOVE_OUT = 3;
		public static final int BUTTON_EVENT_UP = 4;
		public static final int BUTTON_EVENT_UP_OUT = 5;
		public static final int BUTTON_STATE_IDLE = 0;
		public static final int BUTTON_STATE_SELECT = 1;
		public static final int BUTTON_STATE_DISABLE = 2;
		public int ID;
		Button nextButton;
		private int state;
		private boolean difference_x = false;
		private boolean difference_y = false;
		private float x;
		private float y;
		private Bitmap img_current;
		private Rect rect;
		private ColorMatrix colorMatrix = new ColorMatrix();
		private float zoom = 1;
		/**
		 * Set by every constructor to the current module, the target of all button callbacks.
		 */
		private static MiniGame_luckyShot receiver;

		/**
		 * A button in the right or bottom quarter keeps its design distance from that edge: on a
		 * 540-pixel-wide screen at f_zoom 1 a button at 460 keeps 533 - 460 = 73 pixels and lands
		 * at 467. The touch rectangle is the bitmap's size centred on the button.
		 */
		public Button(int ID, float _x, float _y, Bitmap idle, int state) {
			receiver = MiniGame_luckyShot.getInstance();
			difference_x = false;
			difference_y = false;
			this.ID = ID;
			x = _x;
			y = _y;
			// Buttons near the right or bottom edge keep their distance to that edge
			if (x > GameConfig.GameScreen_Width * 3 / 4) {
				difference_x = true;
				x = 533.0f * GameConfig.f_zoom - x;
				x = GameConfig.GameScreen_Width - x;
			}
			if (y > GameConfig.GameScreen_Height * 3 / 4) {
				difference_y = true;
				y = 854.0f * GameConfig.f_zoom - y;
				y = GameConfig.GameScreen_Height - y;
			}
			img_current = idle;
			setState(state);
			rect = new Rect(-img_current.getWidth() / 2,
					-img_current.getHeight() / 2, img_current.getWidth() / 2,
					img_current.getHeight() / 2);
			nextButton = null;
		}

		/**
		 * Takes the module lock that run also holds, so a button callback never runs during a game
		 * tick; a release plays the click sound.
		 */
		public static void sendToReceiver(int ID, int button_event) {
			synchronized (getInstance()) {
				receiver.onButtonEvent(ID, button_event);
				if (button_event == BUTTON_EVENT_UP)
					GameMedia.playSound(R.raw.yx001, 0);
			}
		}

		/**
		 * The shop's buy button gets six turning rays. A selected button is drawn 6 percent larger
		 * with 40, 30 and 20 added to red, green and blue; a disabled one is drawn at saturation
		 * 0.1.
		 */
		public synchronized void paint(Canvas canvas, float unite_x,
				float unite_y) {
			// 繪製特效
			if (ID == BUTTON_SHOP_OK) {
				paint.setAlpha(255);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 0, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 60, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 120, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 180, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 240, 0,
						0, 0.8f, 0.8f, paint);
				drawBitmap(canvas, bmp_light, x, y, 1, runCount * 7 % 360 + 300, 0,
						0, 0.8f, 0.8f, paint);
				paint.reset();
			}
			// 繪製按鈕
			if (isState(BUTTON_STATE_SELECT)) {
				setColorMatrix(Color.argb(0, 40, 30, 20), -1);
				zoom = 1.06f;
			} else if (isState(BUTTON_STATE_DISABLE)) {
				// setSaturation replaces the whole matrix, so a disabled button gets only the
				// desaturation.
				setColorMatrix(Color.argb(0, 0, 0, 0), 0.1f);
				zoom = 1.0f;
			} else
				zoom = 1.0f;
			drawBitmap(canvas, img_current, unite_x + x, unite_y + y, 2, 0, 0, 0,
					zoom, zoom, paint);
			paint.reset();
		}

		/**
		 * Disabled buttons ignore touches. A press inside selects the button; a release while
		 * selected sends UP when inside and UP_OUT otherwise; moving out while selected drops the
		 * selection and moving in selects it. Returns true when the touch is taken by this button.
		 */
		public boolean checkTouch(int type, float pointer_x, float pointer_y,
				float unite_x, float unite_y) {
			if (isState(BUTTON_STATE_DISABLE))
				return false;
			switch (type) {
			case MotionEvent.ACTION_DOWN:
				if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
					setState(BUTTON_STATE_SELECT);
					sendToReceiver(ID, BUTTON_EVENT_DOWN);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (isState(BUTTON_STATE_SELECT)) {
					if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_UP);
						return true;
					} else {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_UP_OUT);
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (isState(BUTTON_STATE_SELECT)) {
					if (!isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_IDLE);
						sendToReceiver(ID, BUTTON_EVENT_MOVE_OUT);
					} else {
						sendToReceiver(ID, BUTTON_EVENT_MOVE);
						return true;
					}
				} else {
					if (isPointInRect(pointer_x, pointer_y, rect, unite_x + x, unite_y + y)) {
						setState(BUTTON_STATE_SELECT);
						sendToReceiver(ID, BUTTON_EVENT_MOVE_IN);
						return true;
					}
				}
				break;
			// Cancel and outside send UP_OUT but leave the button selected.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				if (isState(BUTTON_STATE_SELECT)) {
					sendToReceiver(ID, BUTTON_EVENT_UP_OUT);
				}
				break;
			}
			return false;
		}

		public boolean isState(int state) {
			return this.state == state;
		}

		public synchronized void setState(int state) {
			this.state = state;
		}

		public void setColorMatrix(int maskColor, float sat) {
			colorMatrix
					.set(new float[] { 1, 0, 0, 0, Color.red(maskColor), 0, 1,
							0, 0, Color.green(maskColor), 0, 0, 1, 0,
							Color.blue(maskColor), 0, 0, 0, 1,
							Color.alpha(maskColor) });
			if (sat >= 0)
				colorMatrix.setSaturation(sat);
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}
	}

	/**
	 * Keeps buttons in insertion order and adds its own offset (0, 0 here) to every button's
	 * position; as an inner class it can only be created through a module object.
	 */
	private class ButtonManager {
		public float x;
		public float y;
		private Button headButton = null;

		public ButtonManager() {
			setPosition(0, 0);
		}

		public void setPosition(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public Button addButton(int ID, float x, float y, Bitmap idle,
				int state) {
			Button button = new Button(ID, x, y, idle, state);
			if (headButton != null) {
				Button currentButton = headButton;
				while (currentButton.nextButton != null) {
					currentButton = currentButton.nextButton;
				}
				currentButton.nextButton = button;
			} else {
				headButton = button;
			}
			return button;
		}

		public Button addButton(int ID, float x, float y, Bitmap idle) {
			return addButton(ID, x, y, idle, Button.BUTTON_STATE_IDLE);
		}

		public void drawButton(Canvas canvas) {
			Button currentButton = headButton;
			while (currentButton != null) {
				currentButton.paint(canvas, x, y);
				currentButton = currentButton.nextButton;
			}
		}

		public void setButtonState(int state) {
			Button currentButton = headButton;
			while (currentButton != null) {
				currentButton.setState(state);
				currentButton = currentButton.nextButton;
			}
		}

		public void setButtonState(int state, int ID) {
			Button currentButton = headButton;
			while (currentButton != null) {
				if (currentButton.ID == ID)
					currentButton.setState(state);
				currentButton = currentButton.nextButton;
			}
		}

		/**
		 * Stops at the first button that takes the touch, so overlapping buttons are served in
		 * insertion order.
		 */
		public boolean checkButtonTouch(int type, float pointer_x,
				float pointer_y) {
			boolean ret = false;
			Button currentButton = headButton;
			while (currentButton != null) {
				if (currentButton.checkTouch(type, pointer_x, pointer_y, x, y)) {
					ret = true;
					break;
				}
				currentButton = currentButton.nextButton;
			}
			return ret;
		}

		public void release() {
			headButton = null;
		}
	}


	
	/**
	 * A cart running along one lane: it waits in REST, runs across the screen, may stand for a
	 * while if silver or gold, and when hit shows smoke and stars, drops a bonus and is then
	 * re-rolled. Its type decides speed, bonus table and animations.
	 */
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
		/**
		 * Number of regular carts, one per lane, with lanes at 250, 350, 450 and 550 design pixels
		 * from No1_y and space.
		 */
		private static int cartNum = 4;
		
		private static int No1_y = 250;
		private static int space = 100;
		
		/**
		 * Appearance chances per lane and type, added up against a roll from 1 to 100: lane 0 with
		 * {15, 15, 30, 40} gives type 0 up to 15, 1 up to 30, 2 up to 60 and 3 above; lane 3 with
		 * {90, 10, 0, 0} gives type 0 up to 90 and type 1 above.
		 */
		public static final int APPEAR_CHANCE1[][] = {
			{15, 15, 30, 40},
			{15, 35, 40, 5},
			{33, 55, 12, 0},
			{90, 10, 0, 0}
		};
		
		/**
		 * Percent chances that a silver cart stands, that a gold cart stands, and that a standing
		 * gold cart turns round.
		 */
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
		
		/**
		 * Standing times in the units of GameConfig.getSleepTime, rolled between the two values.
		 */
		public static final int SILVER_STAND_TIME[] = {100, 100};
		public static final int GOLD_STAND_TIME[] = {0, 0};
		
		/**
		 * Speed is SPEED_TYPE of the type times SPEED_LINE of the lane times f_zoom, e.g. a gold
		 * cart in lane 3 runs 20 * 1.4 = 28 design pixels per tick.
		 */
		public static final float SPEED_LINE[] = {1.0f, 1.1f, 1.2f, 1.4f};
		public static final float SPEED_TYPE[] = {8, 11, 15, 20};
		
		/**
		 * Waiting time in REST per lane, rolled between the two values in the units of
		 * GameConfig.getSleepTime.
		 */
		public static final int REST_TIME[][] = {
			{1000, 6000},
			{200, 2000},
			{100, 400},
			{0, 200}
		};
		
		/**
		 * resetCarts scales every waiting time to a random 30 to 80 percent.
		 */
		private static int initTime = 30;
		private static int initTime2 = 80; 
		
		/**
		 * When bulletCount is a multiple of 13 or 38, cart 0 turns gold and runs at 0.8 or 0.5 of
		 * its speed, 0.5 taking priority: 26 shots give 0.8, 38 and 0 give 0.5.
		 */
		public static final int MODERATE_COUNT[] = {13, 38};
		public static final float MODERATE_RATIO[] = {0.8f, 0.5f};
		
		/**
		 * Counts regular carts and gives each its ID and lane; initCarts resets it to 0.
		 */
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
		
		/**
		 * A regular cart takes the next ID, which is also its lane.
		 */
		public Cart()
		{
			this(false);
		}
		/**
		 * The teaching cart gets ID -1 and its lane from setTeachingType; every cart's first type
		 * is rolled right away.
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
			animation.draw_mode = DRAW_MODE_CENTRE;
		}
		
		/**
		 * Builds exactly number carts: the head raises num to 1 and the loop stops when num
		 * reaches number, giving IDs 0 to number - 1.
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
				buf = obj.nextCart;
				obj.update();
			}
		}
		/**
		 * Sends every cart back to REST with a shortened wait; in the shop phase cart 0 becomes
		 * gold first.
		 */
		public static void resetCarts()
		{
			
			for(Cart obj = headCart;obj != null;obj = obj.nextCart)
			{
				if(phase == PHASE_SHOP && obj.ID == 0)
					obj.type = TYPE_GOLD;
				obj.setState(STATE_REST);
				// The compound assignment truncates to int, e.g. a wait of 4000 scaled by 0.5
				// becomes 2000.
				obj.restTimeMax *= Library2.throwDice(initTime, initTime2)/100.0f;
			}
		}

		/**
		 * A hurt cart is drawn as smoke and stars while its sprite alpha falls by 60 per tick for
		 * 4 ticks; any other enabled cart is drawn as shadow and sprite.
		 */
		private void draw(Canvas canvas)
		{
			if( state == STATE_RUN) {
			} else if( state == STATE_HURT && count <= 4) {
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
		
		/**
		 * Advances one tick by state: REST counts down the wait, RUN moves and re-rolls the cart
		 * when it has left the screen, HURT drops the bonus and waits for its stars, STAND counts
		 * the standing time.
		 */
		private void update()
		{
			if(isEnabled())
			sprite.updataSprite();
			if(state == STATE_REST)
			{
				// Waiting time is counted in GameConfig.getSleepTime units, not in ticks.
				timeCount += GameConfig.getSleepTime();
				if(timeCount >= restTimeMax)
				{
					setState(STATE_RUN);
					needGradual = false;
				}
			}
			else if(state == STATE_RUN)
			{
				// After a stand the cart speeds up: with gradualCount 2 it moves 3/8, 4/8, 5/8,
				// 6/8 and 7/8 of its speed, then full speed.
				if(needGradual)
				{
					gradualCount++;
					x += speed*gradualCount/gradualMax;
					if(gradualCount >= gradualMax-1)
						needGradual = false;
				}
				else
				{
					x += speed;
				}
				
				// A cart 200 design pixels beyond the far edge is re-rolled and waits in REST
				// again.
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
					// A silver or gold cart stops once it passes its stand position in its running
					// direction.
					if((mirror_x && x > standPosition) 
							|| (mirror_x == false && x < standPosition))
					{
						setState(STATE_STAND);
					}
				}
					
			}
			else if(state == STATE_HURT)
			{
				// The bonus is dropped on the first hurt tick at the cart's middle, with the
				// cart's foot line as the ground.
				if(count == 0)
				{
					if(teachingMode)
					{
						if(teachingPhase == TEACHING_PHASE_LAUNCH || teachingPhase == TEACHING_PHASE_NORMAL_RUN)
						{
							Bonus.createBonus(BONUS_COIN, 100, x, y - rectf.height()/2, y);
						}
						else
							Bonus.createBonus(BONUS_SILVER_BOX, 1, x, y - rectf.height()/2, y);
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
						// A multiple's value is the whole part of min plus a tenth rolled between
						// the tenths digits of min and max; the rows where min and max are both 2
						// have tenths digits of 0.
						if(BONUS_TYPE[type][index][0] == BONUS_MULTIPLE){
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
					// Once the stars have gone, a regular cart is re-rolled; the teaching cart
					// moves the tutorial on to the matching collect phase instead.
					if(starManager.num <= 0)
					{
						if(teachingMode)
						{
							if(teachingPhase == TEACHING_PHASE_NORMAL_RUN)
								teachingPhase = TEACHING_PHASE_NORMAL_COLLECT;
							else
								teachingPhase = TEACHING_PHASE_SILVER_COLLECT;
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
				// After standing, a gold cart that turns reverses its direction and speed; any
				// other cart resumes with the speed ramp.
				timeCount += GameConfig.getSleepTime();
				if(timeCount > standTime)
				{
					needStand = false;
					if(type == TYPE_GOLD && needTurn)
					{
						needTurn = false;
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
		
		/**
		 * Plays the hit sound, switches to HURT and bursts 8 to 12 stars at the cart.
		 */
		private void hurt()
		{
			
			GameMedia.playSound(R.raw.npc1s, 0);
			setState(STATE_HURT);
			
			starManager.createStars(Library2.throwDice(8, 12) , x, y);
		}
		
		/**
		 * Rolls the next type from the appearance table of the cart's lane, the first table while
		 * at most 5 bullets have been loaded, then sends the cart to REST on its lane.
		 */
		private void setType()
		{
			int prob = Library2.throwDice(1, 100);
			int probArray[][];
			if(launchCount <= 5)
				probArray = APPEAR_CHANCE1;
			else
				probArray = APPEAR_CHANCE2;
			int type = 0;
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
		/**
		 * The teaching cart is a normal cart in lane 3 during LAUNCH and NORMAL_RUN, and a silver
		 * cart in lane 1 in every other phase.
		 */
		private void setTeachingType()
		{
			if(teachingPhase == TEACHING_PHASE_LAUNCH || teachingPhase == TEACHING_PHASE_NORMAL_RUN)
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
		
		/**
		 * Sets up a state and its animation; the REST branch also chooses the side, speed, waiting
		 * time and any stand for the next run.
		 */
		private void setState(int state_)
		{
			sprite.frames = 0;
			if(state_ == STATE_REST)
			{	
				clear();
				sprite.Alpha = 255;
				mirror_x = false;
				
				// Cart 0 turns gold when the shot count hits a multiple of 13 or 38 and the rule
				// has not fired for this shot yet; the speed cut below marks it as used.
				if(this.ID == 0 && bulletMark == false && (bulletCount%MODERATE_COUNT[0] == 0
						|| bulletCount%MODERATE_COUNT[1] == 0))
				{
					this.type = TYPE_GOLD;
				}
				// Half the carts start 80 design pixels left of the screen and run right, the
				// others start 80 right of it and run left.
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
				// The teaching cart starts running without waiting.
				if(this.ID < 0)
					this.restTimeMax = 0;
				else
					this.restTimeMax = Library2.throwDice(REST_TIME[line_ID][0], REST_TIME[line_ID][1]);
				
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
				// A silver cart always stands in teaching mode, for 2000 units, and otherwise with
				// SILVER_STAND_CHANCE; a gold cart stands with GOLD_STAND_CHANCE and may turn
				// round there.
				if(type == TYPE_SILVER)
				{
					if(teachingMode || (Library2.throwDice(1, 100) <= SILVER_STAND_CHANCE))
					{
						needStand = true;
						// The stand position lies in the middle half of the screen.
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
			// RUN, HURT and STAND count as enabled, so a waiting cart is neither drawn nor hit.
			return state > STATE_REST;
		}
		
		private void clear()
		{
			needStand = false;
			needTurn = false;
		}
		
		private void initRect()
		{
			// Hit box of 80 by 100 design pixels, centred on x and standing on the foot line y.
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
		
		/**
		 * The shadow is an ellipse 6/7 of the hit box wide and half its height tall, centred 7
		 * design pixels above the foot line, with an alpha of up to 90 that follows the sprite's
		 * alpha.
		 */
		private void paintShadow(Canvas canvas)
		{
			paint.reset();
			paint.setColor(Color.BLACK);
			paint.setAlpha(sprite.Alpha*90/255);
			
			oval.left = x - rectf.width()*3/7;
			oval.right = x + rectf.width()*3/7;
			
			oval.top = y - rectf.height()/4 - 7*GameConfig.f_zoom;
			oval.bottom = y + rectf.height()/4 - 7*GameConfig.f_zoom;
			canvas.drawOval(oval, paint);
		}
	}

	/*
	 * Falling star particles: a Star node that holds one particle's motion and
	 * state, and a StarManager that spawns, advances, and draws the active stars.
	 */

	// --------------------------------------------------------------
	private static class Star {
		public static final int STATE_INVALID = 0;
		public static final int STATE_FALL = 1; // 下落中

		/**
		 * One pool of stars shared by every StarManager; a star is free when it is not falling.
		 */
		private static Star headListStar = null;

		/**
		 * Counts every star ever constructed and is not reset by initStar, so initStar builds
		 * stars until that running total reaches its argument.
		 */
		public static int num = 0;
		public int ID = 0;
		private int state;
		private float alpha = 255;
		private float x = 0;
		private float y = 0;
		private float vx = 0; // X轴向
		private float vy = 0; // Y轴向
		private float acc_y = 0; // y轴的加速度
		private float v_angle = 0; // 角度变化,负为顺时针
		private float v_zoom = 0; // 缩放比例的变化
		private float zoom_max = 0; // 缩放比例的上限
		private float v_alpha = 0; // 透明度的变化
		private float ter_y = 0; // 终点y

		// 引用对象
		AnimationPlayer animation = null;
		private Star nextListStar = null;
		private Star nextShowStar = null;

		// 构造
		public Star() {
			ID = num++;
			animation = new AnimationPlayer();
			nextListStar = null;
			nextShowStar = null;
		}

		public static Star initStar(int stars) {
			headListStar = null;
			headListStar = new Star();
			Star nowStar = headListStar;
			while (num < stars) {
				nowStar.nextListStar = new Star();
				nowStar = nowStar.nextListStar;
			}
			return headListStar;
		}

		public static void release() {
			headListStar = null;
		}

		/**
		 * 获取空闲的星星，没有空闲的或者链表为空都会返回空
		 */
		public static Star createStar() {
			Star nowStar = headListStar;
			// 查找是否有可用
			while (nowStar != null) {
				if (nowStar.state == STATE_FALL) {
					nowStar = nowStar.nextListStar;
				} else {
					break;
				}
			}
			return nowStar;
		}

		/**
		 * Starts a star at zoom 0.3 and full opacity with the given motion, using a random star
		 * image.
		 */
		public void init(float x, float y, float vx, float vy, float acc_y, float v_angle, 
				float v_zoom, float zoom_max, float v_alpha, float ter_y) {
			this.state = STATE_FALL;
			this.alpha = 255;
			this.animation.zoom_x = 0.3f;
			this.animation.zoom_y = 0.3f;
			this.x = x;
			this.y = y;
			this.vx = vx; // X轴向
			this.vy = vy; // Y轴向
			this.acc_y = acc_y; // y轴的加速度
			this.v_angle = v_angle; // 角度变化,负为顺时针
			this.v_zoom = v_zoom; // 缩放比例的变化
			this.zoom_max = zoom_max; // 缩放比例的上限
			this.v_alpha = v_alpha; // 透明度的变化
			this.ter_y = ter_y; // 终点

			// 随机图片
			animation.setBitmap(bmp_star[Library2.throwDice(0, 2)]);
		}

		public void paint(Canvas canvas) {
			animation.draw(canvas, x, y);
		}

		/**
		 * A star ends once it falls below its end line or fades to alpha 10 or less; e.g. losing
		 * 10 alpha per tick it lasts about 25 ticks. Otherwise it moves, falls faster by acc_y,
		 * spins and grows up to zoom_max.
		 */
		public void update() {
			// 越界清除
			if ((vy > 0 && y > ter_y) || alpha <= 10) {
				clear();
			} else {
				animation.updataFrame();
				x += vx;
				y += vy;
				vy += acc_y;
				animation.angle += v_angle; // 角度
				// 放大
				if (animation.zoom_x < zoom_max) {
					animation.zoom_x += v_zoom;
					if (animation.zoom_x > zoom_max) {
						animation.zoom_x = zoom_max;
					}
					animation.zoom_y = animation.zoom_x;
				}
				alpha += v_alpha;
				animation.alpha = (int) alpha;
			}
		}

		/**
		 * Frees the star for the pool and detaches it from the manager's list; updateStars relinks
		 * the list around it.
		 */
		public void clear() {
			state = STATE_INVALID;
			nextShowStar = null;
		}

	}

	// ---------------------------------------------
	private static class StarManager {
		/**
		 * Keeps its own show list through nextShowStar over the shared pool; num is the number of
		 * stars it believes it shows.
		 */
		private Star headStar = null;
		int num = 0;

		public StarManager() {
			num = 0;
			headStar = null;
		}

		/**
		 * Tops the manager up to sumStar stars rather than adding sumStar more, so a burst while
		 * older stars remain adds fewer.
		 */
		public void createStars(int sumStar, float x, float y) {
			float vx = 0; 
			float vy = 0; 
			float acc_y = 0; 
			float v_angle = 0; 
			float v_zoom = 0; 
			float zoom_max = 0; 
			float v_alpha = 0; 
			float ter_y = 0; 
			
			while (num < sumStar) {
				vx = Library2.throwDice(20, 100) / 10.0f * GameConfig.f_zoom;
				if ((Library2.throwDice(1, 100) % 2) == 0) {
					vx = -vx;
				}
				
				vy = -Library2.throwDice(100, 200) / 10.0f * GameConfig.f_zoom;
				acc_y = 3.0f * GameConfig.f_zoom;
				v_angle = Library2.throwDice(-100, 100) / 10.0f;
				v_zoom = Library2.throwDice(30, 300) / 1000.0f;
				zoom_max = 1.5f;
				v_alpha = -Library2.throwDice(10, 150) / 10.0f;
				ter_y = y + Library2.throwDice(0, 400) / 10.0f;
				
				addStar(x, y, vx, vy, acc_y, v_angle, v_zoom, 
    					zoom_max, v_alpha, ter_y);
				num++;
			}
		}

		/**
		 * Takes a free star from the shared pool and appends it to this manager's list; returns
		 * null without adding anything when the pool is exhausted.
		 */
		public Star addStar(float x, float y, float vx, float vy, float acc_y, float v_angle, float v_zoom, 
				float zoom_max, float v_alpha, float ter_y) {
			Star newStar = Star.createStar();
			if (newStar != null) {
				newStar.init(x, y, vx, vy, acc_y, v_angle, v_zoom, 
    					zoom_max, v_alpha, ter_y);
				if (headStar != null) {
					Star tempStar = headStar;
					while (tempStar.nextShowStar != null) {
						tempStar = tempStar.nextShowStar;
					}
					tempStar.nextShowStar = newStar;
				} else {
					headStar = newStar;
				}
			}
			return newStar;
		}

		public void drawStars(Canvas canvas) {
			Star nowStar = headStar;
			while (nowStar != null) {
				nowStar.paint(canvas);
				nowStar = nowStar.nextShowStar;
			}
		}

		/**
		 * Updates every star and unlinks those that ended, keeping the previous survivor to relink
		 * around them; num is set to 0 once the list is empty.
		 */
		public void updateStars() {
			Star nowStar = headStar;
			Star fStar = null;
			Star nStar = null;
			while (nowStar != null) {
				nStar = nowStar.nextShowStar; // 缓存下一个
				nowStar.update();
				if (nowStar.state == Star.STATE_INVALID) {
					// 如果要销毁的恰好是首
					num--;
					if (fStar == null) {
						headStar = nStar;
					} else {
						fStar.nextShowStar = nStar;
					}
				} else {
					fStar = nowStar;
				}
				nowStar = nStar;
			}
			if (headStar == null) {
				num = 0;
			}
		}
	};
}
