package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;

/**
 * All game state is static, so it outlives any one instance and is shared by every instance.
 */
public class MiniGame_luckyShot
	extends com.socoGameEngine.Module
{
	// =============================================================
	// 流程参数
	public static final int PHASE_START = 0;
	/**
	 * Values for phase. initGame sets phase back to 0.
	 */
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
	 * Values for catapult_state. Each round starts at CATAPULT_STATE_LOAD.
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

	public static Bullet currentBullet = null; // 当前炮弹

	/**
	 * Not reset by initGame. Only bulletNumBuffer is cleared there.
	 */
	public static int bulletNum = 0;
	public static int coinNum = 0, gemNum = 0, boxNums = 0, boxNum = 0,
			boxNum2 = 0, boxNum3 = 0;
	public static int coinShowNum = 0, gemShowNum = 0, boxShowNum = 0,
			boxShowNum2 = 0, boxShowNum3 = 0;
	public static int coin_buffer = 0, gem_buffer = 0, key_buffer = 0,
			coin_buffer2 = 0, gem_buffer2 = 0, key_buffer2 = 0;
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
	public static Bitmap[] bmp_box, bmp_box2, bmp_box3;
	public static Bitmap bmp_light;
	private static AnimationPlayer box, countenance;
	// =============================================================
	public static int phase = 0;
	private static ButtonManager startButtonMg;
	private static ButtonManager gameMainButtonMg;
	private static ButtonManager shopButtonMg;
	private static ButtonManager overButtonMg;
	// logo及背景
	public static Bitmap bmp_logo, bmp_logo_bg;
	// =============================================================

	private static MiniGame_luckyShot instance;
	/**
	 * Both counters are cleared by initGame.
	 */
	public static int runCount = 0, launchCount = 0;
	private static boolean light_open = false;
	private static int light_alpha = 0;
	public static boolean box_collect = false;

	public static float box_zoomX = 1f, box_zoomY = 1f;
	public static float box_angle = 0f;
	public static RectF oval;
	private static ColorMatrix colorMatrix;
	/**
	 * Design-unit coordinates that initialize remaps once it has run. They are static, so a later
	 * call to initialize starts from the already remapped values.
	 */
	public static float box_x = 445f, box_y = 765f;
	public static int play_phase_state = 0;
	public static final int PLAY_STATE_NORMAL = 0;
	public static final int PLAY_STATE_HELP = 1;
	public static boolean isIncrease = false;

	public static int effectCount = 0;

	public static MiniGame_luckyShot getInstance()
	{
		return instance;
	}

	/**
	 * Every new instance replaces the one getInstance returns. Until one is built, getInstance
	 * returns null.
	 */
	public MiniGame_luckyShot()
	{
		instance = this;
		isRelease = false;
		// box is created here rather than in initialize, and initGame depends on it through
		// setBitmap.
		box = new AnimationPlayer();
		countenance = new AnimationPlayer();
		colorMatrix = new ColorMatrix();
		e("MiniGame_luckyShot()");
	}

	public static boolean isFirstPlay = true;
	public static int gameCount = 0;
	public static int bulletNumBuffer = 0;
	public static int overShowLine = 0;
	public static int overAddStep = 1;
	public static int overCount = 0;
	private Sprite goldCart;
	public static int box_ani = 0;
	public static int box_count = 0;
	/**
	 * Evaluated once at class load with the GameConfig values of that moment. initialize
	 * overwrites both fields.
	 */
	public static float goldCart_x = GameConfig.GameScreen_Width / 2;
	public static float goldCart_y = (Cart.No1_y + Cart.space * 2)
			* GameConfig.f_zoom;

	public static boolean teachingMode = true;
	public static int teachingPhase = 0;
	public static int teachingCount = 0;
	public static boolean[] teachingType;
	public static boolean teachingType1 = false;
	public static boolean teachingType2 = false;
	public static boolean teachingType3 = false;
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
	 * Has the same value, 9, as BONUS_COIN2.
	 */
	public static final int BONUS_N = 9;
	public static Cart teachingCart;
	public static boolean shop_cue = true;
	public static boolean over_foot = false;
	@Override
	public boolean initialize()
	{
		teachingType = new boolean[3];
		for (int i = 0; i < teachingType.length; i++)
		{
			teachingType[i] = false;
		}
		// Booleans are copied by value, so these three fields do not follow later writes to the
		// teachingType array.
		teachingType1 = teachingType[0];
		teachingType2 = teachingType[1];
		teachingType3 = teachingType[2];
		goldCart_x = GameConfig.GameScreen_Width / 2;
		// Replaces the class-load value of goldCart_y, which was based on the Cart spacing, with
		// the screen centre.
		goldCart_y = GameConfig.GameScreen_Height / 2;
		play_phase_state = PLAY_STATE_NORMAL;
		icon = new Sprite();
		// The icon is placed 50 units from the left and 84 units above the bottom, both scaled by
		// f_zoom.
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
		bmp_help = new Bitmap[24];
		// Fills only slots 0 to 19 from "help" + i. Slots 20 to 23 are loaded separately below.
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
		// Each star type has a single frame, kept as a one-element array.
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
		// The happy and sad box images are each cut into two frames side by side.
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
		bmp_teachingCoin = new Bitmap[2][];
		bmp_teachingCoin[0] = new Bitmap[1];
		bmp_teachingCoin[1] = new Bitmap[1];
		// The teaching coin frames point at the same Bitmap objects as bmp_teaching[0] and
		// bmp_teaching[5]. Nothing is loaded twice.
		bmp_teachingCoin[0][0] = bmp_teaching[0];
		bmp_teachingCoin[1][0] = bmp_teaching[5];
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
		// With f_zoom = 1 on an 854-high screen: BASE_H = 260, BASE_Y = 594, the pivot y is 694
		// and catapult_w is 48.
		catapult_w = (int) (48 * GameConfig.f_zoom);

		catapult_x = catapult_org_x;
		catapult_y = catapult_org_y;

		// 旋转的角度
		catapult_angle = 270;
		// 宝箱宿主平台的最大射程
		catapult_max_r = (int) (90 * GameConfig.f_zoom);

		// 线的偏移量
		line_offset_x = catapult_w / 2 + (int) (28 * GameConfig.f_zoom);
		// A negative value puts the line anchor above the pivot. With f_zoom = 1, line_offset_x =
		// 48 / 2 + 28 = 52.
		line_offset_y = -(int) (50 * GameConfig.f_zoom);

		startButtonMg = new ButtonManager();
		// Width >> 1 is half the screen width, so the start button is centred horizontally.
		startButtonMg.addButton(BUTTON_START,
				GameConfig.GameScreen_Width >> 1, 540 * GameConfig.f_zoom,
				bmp_startButton);
		// 游戏界面
		gameMainButtonMg = new ButtonManager();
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

		teachingPhase = TEACHING_PHASE_LAUNCH;
		teachingCount = 0;
		// Only in teaching mode does the add button get its state set here. initGame then sets
		// button states again for every mode.
		if (teachingMode)
		{
			gameMainButtonMg.setButtonState(BUTTON_GAME_ADD);
		}

		// Pool sizes are fixed here: 10 bullets, 10 bonuses and 100 stars. The reset calls in
		// initGame work on these pools.
		Bullet.initBullets(10);
		Cart.initCarts(Cart.cartNum);
		Bonus.initBonus(10);
		Star.initStar(100);
		countenance.setBitmap(bmp_countenance);
		goldCart = new Sprite();
		goldCart.initSprite(37, -1, GameConfig.GameScreen_Width / 2,
				GameConfig.GameScreen_Height / 2 + (int) (36 * GameConfig.f_zoom),
				0x02);
		goldCart.changeAction(0);

		teachingCart = new Cart(true);
		boxStarManager = new StarManager();
		// Mirrors box_x against the 533-unit design width and re-anchors it to the real screen
		// width in design units, so a box on the right keeps its distance from the right edge. For
		// example, 445 becomes 533 - 445 = 88, then screen width / f_zoom - 88. This gives back
		// 445 only when the screen is 533 units wide.
		if (box_x > 355)
		{
			box_x = 533 - box_x;
			box_x = GameConfig.GameScreen_Width / GameConfig.f_zoom - box_x;
		}
		// Same re-anchoring against an 854-unit design height. For example, 765 becomes 854 - 765
		// = 89, then screen height / f_zoom - 89.
		if (box_y > 569)
		{
			box_y = 854 - box_y;
			box_y = GameConfig.GameScreen_Height / GameConfig.f_zoom - box_y;
		}
		// Must stay last: initGame calls gameMainButtonMg, which is created above, and resets the
		// carts, bonuses and bullets whose pools are built just before this.
		initGame();
		return false;
	}

	@Override
	public void initwordpic()
	{

	}

	public static int bulletCount = 0;
	public static boolean bulletMark = false;

	/**
	 * Resets round state but never touches bulletNum or the coin, gem and key buffers and counts.
	 * Those values carry over between rounds.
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
		// Every collected and shown counter starts from the same GameData.ji value.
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

		// Each round starts in the load state with no pull distance and no active bullet.
		catapult_state = CATAPULT_STATE_LOAD;
		catapult_count = 0;
		distance = 0;
		// 0 is PHASE_START.
		phase = 0;
		currentBullet = null;
		Cart.resetCarts();
		Bonus.resetBonus(false);
		Bullet.resetBullets();
		box_ani = 0;
		box_count = 0;
		box.setBitmap(bmp_box);
		bulletCount = 0;
		bulletMark = false;
		gameMainButtonMg.setButtonState(BUTTON_START,
				BUTTON_GAME_ADD);

		// Restarts the background track on every initGame call.
		GameMedia.playMusic(R.raw.music05, true, true);
	}

	public static Bitmap[] bmp_help;
	public static Bitmap[] bmp_catapult, bmp_catapult2;
	public static Bitmap bmp_bg, bmp_mask;
	public static Bitmap[] bmp_text, bmp_blackGas, bmp_bombEffect,
			bmp_bombEffect2, bmp_smoke, bmp_countenance;
	public static Bitmap[] bmp_number, bmp_number2, bmp_number3, bmp_number4,
			bmp_number5, bmp_number6;
	public static Bitmap[] bmp_bagEffect, bmp_bagGas;
	public static Bitmap bmp_helpFrame, bmp_helpIcon;
	public static Bitmap bmp_hand;
	public static Bitmap[][] bmp_star;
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
	 * The ids do not follow declaration order: gem is 0 and coin is 1.
	 */
	public static final int BONUS_GEM = 0;// 钻石
	public static final int BONUS_COPPER_BOX = 2;// 铜宝箱
	public static final int BONUS_SILVER_BOX = 3;// 银宝箱
	public static final int BONUS_GOLD_BOX = 4;// 金宝箱
	public static final int BONUS_BAG = 5;// 风袋
	public static final int BONUS_SKELETON = 6;// 骨骼
	public static final int BONUS_BOMB = 7;// 炸弹
	public static final int BONUS_MULTIPLE = 8;// 倍数
	public static final int BONUS_COIN2 = 9;

	public static final int BONUS_BOX2 = 10;

	public static final int BOX_STEP_MAX = 7;
	public static StarManager boxStarManager;

	public static Sprite icon;

	public static Paint paint;
}
