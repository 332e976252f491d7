/*
 * Runs a bubble-shooting mini game on the engine's Module callbacks. A staggered grid of balls
 * sinks step by step while the player drags a catapult to fire the queued ball, and groups of
 * three or more of one colour burst along with any balls no longer linked to the top playable row.
 * The run, paint and touch handlers dispatch on phase: play advances the grid, the queue, pooled
 * bullets, the catapult and bonus pickups until a ball reaches row start_i + 10, and the over
 * phase counts the totals up and pays them into GameData once. Nearly all state is static and
 * shared by the nested classes, so initialize must run before initGame starts each round.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;
import android.graphics.Color;
import com.socoGameEngine.GameManager;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import com.socoGameEngine.Module;
import java.lang.reflect.Array;

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module
{
	public static final int DRAW_MODE_NORMAL = 0;
	public static final int DRAW_MODE_BOTTOM = 1;
	public static final int DRAW_MODE_CENTRE = 2;

	/**
	 * Used by the static setColorMatrix helper. The constructor creates it and Release sets it to
	 * null, so that helper must not run after Release.
	 */
	private static ColorMatrix colorMatrix;

	/**
	 * Index 0 is the fixed catapult base. Index 1 is the arm, which paintCatapult rotates by
	 * catapult_angle around catapult_x, catapult_y.
	 */
	public static Bitmap[] bmp_catapult;
  /**
   * Downward pixel offsets of the arm, one per frame of the recoil in state 4, before zoom.
   */
	// 發射時的震動範圍
	public static final int[] catapult_cushion = new int[] { 4, 8, 1 };
	/**
	 * Only feeds line_offset_x in initialize.
	 */
	public static int catapult_w = 0;
	/**
	 * Longest drag radius. checkCatapultTouch clamps the arm to it and caps distance at it.
	 */
	public static int catapult_max_r = 0;
	// 發射砲的中心與旋轉位置
	public static int catapult_org_x = 0;
	public static int catapult_org_y = 0;
	// 輔助線與發射砲的偏移位置
	public static int line_offset_x = 0;
	public static int line_offset_y = 0;
	// 發射砲的角度
	public static float catapult_angle = 0;
	// 發射砲目前的位置
	public static int catapult_x = 0;
	public static int catapult_y = 0;
	/**
	 * Drag length measured on release and capped at catapult_max_r; a value of at least 45 *
	 * f_zoom sets isFire.
	 */
	public static int distance = 0;
	// 是否發射砲彈的旗標
	public static boolean isFire = false;
	/**
	 * Set by Release and cleared only by the constructor. run and paint return at once while it is
	 * true, because the bitmaps are gone.
	 */
	public static boolean isRelease = false;
	/**
	 * updateCatapult and checkCatapultTouch step through LOAD, NORMAL, DRAG, LAUNCH and BUFFER.
	 * BUFFER returns to LOAD after a real shot and to NORMAL after a drag too short to fire.
	 */
	public static final int CATAPULT_STATE_LOAD = 0;
	public static final int CATAPULT_STATE_NORMAL = 1;
	public static final int CATAPULT_STATE_DRAG = 2;
	public static final int CATAPULT_STATE_LAUNCH = 3;
	public static final int CATAPULT_STATE_BUFFER = 4;
	// 發射狀態
	public static int catapult_state = 0;
	// 狀態變化計數器
	public static int catapult_count = 0;
	/**
	 * Selects which of the play, pause and over handlers run, paint and touch dispatch to.
	 */
	public static int phase = 0;
	public static final int PHASE_PLAY = 0;
	public static final int PHASE_PAUSE = 1;
	public static final int PHASE_OVER = 2;
	/**
	 * Frame counter bumped at the end of every run call in any phase. Blinking, sound intervals
	 * and the aiming-dot pulse are all timed off it.
	 */
	public static int runCount = 0;

	/**
	 * Set by the constructor. Button uses it both as the event receiver and as the lock that keeps
	 * button callbacks from overlapping run.
	 */
	private static MiniGame_PuzzleBobble instance;
	//動畫繪圖工具
	public static Paint paint;

	/**
	 * Digit strip for the money and gem totals at the top right of the result screen.
	 */
	public static Bitmap[] bmp_number2;
	/**
	 * [0] is the gem icon strip and [1] the coin icon strip, drawn beside those two totals on the
	 * result screen.
	 */
	public static Bitmap[][] bmp_bonus;
  // 圖片
	public static Bitmap[] bmp_UI;

	/**
	 * Strips by index: 0 to 5 the six ball colours, 6 the overlay and 7 to 11 the item icons, 12
	 * the bomb, 13 to 18 wall decorations, 19 the particle, 20 the burst, 21, 30 and 31 digit
	 * strips, 22 the bomb explosion, 23 to 28 idle animations, 29 the type 13 ball, 32 to 34 the
	 * three box kinds and 35 the boundary line.
	 */
	public static Bitmap[][] bmp_ball;
	/**
	 * Indexed [row][column]. Odd rows sit half a ball to the right, and clearBall marks their
	 * column 7 TYPE_NIL, so odd rows hold seven cells and even rows eight.
	 */
	public static Ball[][] balls;
	// 0為下一個球 1為下下個球 2為下下下個球
	static Ball[] cue_ball;
	// 目前裝填中的子彈
	public static Bullet currentBullet;

	/**
	 * Width of the first ball frame. Every grid position, collision radius and wall limit is
	 * derived from it.
	 */
	public static int ball_w = 0;
	/**
	 * Two row pitches above zero, since rows are ball_w * sqrt_3 / 2 apart. balls_y restarts here
	 * whenever the grid is shifted.
	 */
	public static float ball_def_y = 0;
	public static float sqrt_3 = 0;
	/**
	 * Left wall of a field eight balls wide, centred on screen. With a 480 wide screen and ball_w
	 * 50, (480 - 400) / 2 gives 40, and border_right is then 440.
	 */
	public static float border_left = 0;
	public static float border_right = 0;
	public static float border_offset = 0;
	//边界宽度
	public static float border_w = 0;
	/**
	 * Vertical offset added to every grid ball when it is drawn and tested. It climbs from
	 * ball_def_y toward 0 by a third of a row per step as the grid sinks.
	 */
	public static float balls_y = 0;
	/**
	 * First row in play; link searches, drop checks and the game-over test count rows from here.
	 * initGame derives it from balls_y: with ball_w 50, 86.6 / (43.3 - 1) is about 2.05, which
	 * gives 2.
	 */
	public static int start_i = 0;
	/**
	 * Cleared at the start of every play frame, so Bullet.checkDrop runs at most once per frame
	 * however many bursting balls reach the end of their animation together.
	 */
	public static boolean hasDrop = false;

	/**
	 * Row count of the grid; BALL_ROW_N is the column count. siteBuffer holds 17 * 8 = 136 entries
	 * to match.
	 */
	public static final int BALL_QUEUE_N = 17;
	public static final int BALL_ROW_N = 8;

	/**
	 * How long the grid waits before each descent, measured as frames times
	 * GameConfig.getSleepTime() and indexed by stepIndex, so later stages sink faster.
	 */
	private static int[] fallTime =
	{ 8000, 7600, 7200, 6800, 6400, 6000, 5000 };
	/**
	 * How long each stage lasts, measured like fallTime, before stepIndex advances. Once the last
	 * entry is reached the stage stays there.
	 */
	private static int[] stepTime =
	{ 20000, 18000, 16000, 14000, 12000, 10000, 8000 };
	/**
	 * Highest ordinary colour rolled per stage through throwDice(1, stepType[stepIndex]), so later
	 * stages bring more colours.
	 */
	private static int[] stepType =
	{ 3, 3, 4, 4, 5, 5, 6 };
	/**
	 * Weights out of 10000, read cumulatively. [0] gives an ordinary ball, [1] to [5] give types 7
	 * to 11, and the rest gives a bomb, where [6] splits the remainder between type 12 and type 13
	 * once the first tutorial trigger has passed. The entries sum to 10000.
	 */
	private static int[] typeChance =
	{ 9500, 75, 75, 50, 50, 50, 100, 100 };
	// chances (in percent) for the three kinds of box
	private static int[] boxChance =
	{ 5, 25, 70 };
	/**
	 * Stage index into fallTime, stepTime and stepType. stepCount counts frames within the current
	 * stage.
	 */
	private static int stepIndex = 0;
	private static int stepCount = 0;
	// 動畫計數器
	static int moveCount = 0;
	/**
	 * Counts the three one-third-row steps of a descent. The pass at 3 does the row bookkeeping.
	 */
	static int moveStep = 0;
	// 球的速度向量
	static float vx = 0;
	static float vy = 0;

	/**
	 * Set true at the start of each play frame and cleared by any ball that is bursting or
	 * counting down to a burst. The grid shift at the end of a descent waits until a frame passes
	 * with it still true.
	 */
	static boolean canPress = false;
    //引导标志
	// 教學偵測旗標
	static boolean needTeaching = true;
	/**
	 * 0 before any tutorial trigger, 1 after a type 12 ball first appears in row start_i, and 2
	 * after a type 13 does. It picks the tutorial page pair and, while it is 0, keeps type 13
	 * balls from being generated.
	 */
	static int teachingCount = 0;

  // 結算
	public static int overShowLine = 0;
	/**
	 * overShowLine, declared above, counts the result rows revealed, from 0 to 4. overAddStep is
	 * the amount each displayed total climbs per frame, and it grows as the count-up runs.
	 */
	public static int overAddStep = 1;
	/**
	 * Frames spent in the over phase. It stays at 0 while dropBox is still true.
	 */
	public static int overCount = 0;

	/**
	 * Collected coins, in the encoded form the add and get helpers use. initGame sets it to
	 * GameData.ji, which getCoin reads back as zero.
	 */
	public static int coinNum = 0;
	// 星星
	public static int boxNum = 0;
	// 閃電
	public static int boxNum2 = 0;
	// 暴炸
	public static int boxNum3 = 0;
	/**
	 * Displayed counterparts of coinNum and the box counts, stepped up toward them during the
	 * result count-up.
	 */
	public static int coinShowNum = 0;
	// 星星
	public static int boxShowNum = 0;
	// 閃電
	public static int boxShowNum2 = 0;
	// 暴炸
	public static int boxShowNum3 = 0;

	// 寶石上
	public static int gemNum1 = 0;
	// 寶石中
	public static int gemNum2 = 0;
	// 寶石下
	public static int gemNum3 = 0;
	/**
	 * Displayed gem counts during the count-up. Unlike the coin and box counts, these are plain
	 * integers.
	 */
	public static int gemShowNum1 = 0;
	public static int gemShowNum2 = 0;
	public static int gemShowNum3 = 0;

	// gameover 總旗
	static boolean gameOver = false;
	/**
	 * True while any ball occupies row start_i + 7. It makes the boundary blink and a tick sound
	 * play every 17 frames.
	 */
	static boolean warning = false;
	/**
	 * Restarts at 0 each time warning switches on, so the blink starts from its first frame.
	 */
	static int warningCount = 0;
	/**
	 * After game over, rows are greyed from start_i + 11 upward, one row per increment, and it
	 * increments on frames where runCount is a multiple of 4. Once it passes 11 the phase moves to
	 * PHASE_OVER.
	 */
	static int blackCount = 0;

	/**
	 * False during the countdown. startCount runs from 0 to 65, 13 frames per countdown image, and
	 * paint sets starting once it sees 65.
	 */
	static boolean starting = false;
	static int startCount = 0;
	// 光炸彈開關
	private static boolean light_open = false;
	/**
	 * Alpha of the dark backdrop behind lit bonuses. Bonus.update raises it, and drawLightBonus
	 * resets it, together with light_open, after each draw.
	 */
	private static int light_alpha = 0;

	// 結算道具已入帳旗標 入帳後值為true
	public static boolean over_foot = false;
	/**
	 * Bonus.clear sets it false. At game over a box bonus is dropped only while it is true, and
	 * the result count-up holds until it turns false, so a dropped box is collected before the
	 * totals appear.
	 */
	static boolean dropBox = true;
	/**
	 * Reset each play frame. Any Ball.explode sets it, so one pop sound plays for the frame
	 * however many balls burst.
	 */
	static boolean needSound = false;
	/**
	 * Centre of the ball the tutorial hand points at on pages 1 and 2, copied from the triggering
	 * cell with balls_y included.
	 */
	static float hand_x = 0;
	static float hand_y = 0;
  /**
   * Row order matches the result screen: 0 coin, 1 star, 2 GEM1, 3 lightning, 4 GEM2, 5 explosion,
   * 6 GEM3.
   */
	// 結算處的物件動畫資料: 物件啟動狀態, 動畫計時器
	static int[][] over_buffer = new int[7][2];
	/**
	 * Type of the bullet being tested. A type 13 ball hit by that bullet marks every grid ball of
	 * this type to burst.
	 */
	static int bullet_type = 0;
	/**
	 * Last clamped drag distance. The aiming dots only appear once it reaches 45 * f_zoom, the
	 * same threshold that decides a real shot.
	 */
	static float distance_buf = 0;

	public static final int BUTTON_PAUSE = 0;
  // 其他物件
	// 遊戲選單管理
	private static ButtonManager gameButtonMg;
	public static final int BUTTON_OVER_BACK = 1;
	public static final int BUTTON_OVER_HOME = 2;
	// 遊戲結束畫面選單管理
	private static ButtonManager overButtonMg;

	/**
	 * Height of the bottom area that holds the catapult, 260 scaled. BASE_Y is its top, and the
	 * catapult centre sits 100 scaled below it.
	 */
	public static int BASE_H;
	public static int BASE_Y;

	/**
	 * Publishes the instance for getInstance and allocates the grid array. Its Ball cells are only
	 * built in initialize, once ball_w is known.
	 */
	public MiniGame_PuzzleBobble()
	{
		instance = this;
		isRelease = false;
		colorMatrix = new ColorMatrix();
		balls = new Ball[BALL_QUEUE_N][BALL_ROW_N];
		e("MiniGame_luckyShot()");
	}

	public static MiniGame_PuzzleBobble getInstance()
	{
		return instance;
	}

	/**
	 * Loads every bitmap, derives all geometry from GameConfig.f_zoom and the ball bitmap width,
	 * builds the pools and grid cells, then starts a round with initGame. Bonus.initBonus reads
	 * bmp_UI[30], so the loads must come first.
	 */
	@Override
	public boolean initialize()
	{
		paint = new Paint();
		// Three queue slots; slot 0 is the next ball to load into the catapult.
		cue_ball = new Ball[3];
		cue_ball[0] = new Ball();
		cue_ball[1] = new Ball();
		cue_ball[2] = new Ball();

		bmp_catapult = new Bitmap[2];
		bmp_catapult[0] = GameImage.getImage("GameBg/dg0");
		bmp_catapult[1] = GameImage.getImage("GameBg/dg0_0");

		bmp_number2 = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/number2", 14, 1, (byte) 0);

		bmp_bonus = new Bitmap[2][];
		bmp_bonus[0] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/gem", 1, 1, (byte) 0);
		bmp_bonus[1] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/coin", 1, 1, (byte) 0);

		// Indices used elsewhere: 13 is the pause button, 14 to 19 are tutorial pages in
		// left-right pairs, 20 to 23 are the result panel images and its two buttons, 25 to 29 are
		// the five countdown images, 30 is the box that collected bonuses fly to, 31 is the ray
		// drawn around lit bonuses, and 33 is the tutorial hand.
		bmp_UI = new Bitmap[34];
		bmp_UI[0] = GameImage.getImage("MiniGame/PuzzleBobble/bg");
		bmp_UI[1] = GameImage.getImage("MiniGame/PuzzleBobble/wall_left");
		bmp_UI[2] = GameImage.getImage("MiniGame/PuzzleBobble/stone_0");
		bmp_UI[3] = GameImage.getImage("MiniGame/PuzzleBobble/stone_1");
		bmp_UI[4] = GameImage.getImage("MiniGame/PuzzleBobble/stone_2");
		bmp_UI[5] = GameImage.getImage("MiniGame/PuzzleBobble/stone_3");
		bmp_UI[6] = GameImage.getImage("MiniGame/PuzzleBobble/stone_4");
		bmp_UI[7] = GameImage.getImage("MiniGame/PuzzleBobble/line_0");
		bmp_UI[8] = GameImage.getImage("MiniGame/PuzzleBobble/line_1");
		bmp_UI[9] = GameImage.getImage("MiniGame/PuzzleBobble/line_2");
		bmp_UI[10] = GameImage.getImage("MiniGame/PuzzleBobble/line_3");
		bmp_UI[11] = GameImage.getImage("MiniGame/PuzzleBobble/line_4");
		bmp_UI[12] = GameImage.getImage("MiniGame/PuzzleBobble/line_5");
		bmp_UI[13] = GameImage.getImage("MiniGame/PuzzleBobble/button");
		bmp_UI[14] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_1");
		bmp_UI[15] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_2");
		bmp_UI[16] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_3");
		bmp_UI[17] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_4");
		bmp_UI[18] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_5");
		bmp_UI[19] = GameImage.getImage("MiniGame/PuzzleBobble/teaching_6");
		bmp_UI[20] = GameImage.getImage("MiniGame/LuckyShot/frame");
		bmp_UI[21] = GameImage.getImage("MiniGame/LuckyShot/happy");
		bmp_UI[22] = GameImage.getImage("MiniGame/LuckyShot/back");
		bmp_UI[23] = GameImage.getImage("MiniGame/LuckyShot/home");
		bmp_UI[24] = GameImage.getImage("MiniGame/PuzzleBobble/boundary");
		bmp_UI[25] = GameImage.getImage("MiniGame/PuzzleBobble/start_3");
		bmp_UI[26] = GameImage.getImage("MiniGame/PuzzleBobble/start_2");
		bmp_UI[27] = GameImage.getImage("MiniGame/PuzzleBobble/start_1");
		bmp_UI[28] = GameImage.getImage("MiniGame/PuzzleBobble/start_0");
		bmp_UI[29] = GameImage.getImage("MiniGame/PuzzleBobble/start_4");
		bmp_UI[30] = GameImage.getImage("MiniGame/PuzzleBobble/box");
		bmp_UI[31] = GameImage.getImage("MiniGame/LuckyShot/light");
		bmp_UI[32] = GameImage.getImage("MiniGame/LuckyShot/gift");
		bmp_UI[33] = GameImage.getImage("MiniGame/LuckyShot/hand");

		bmp_ball = new Bitmap[36][];

		// Ordinary colours 1 to 6 use bmp_ball[type - 1], four frames each.
		for (int i = 0; i < 6; i++)
		{
			bmp_ball[i] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/" + i, 4, 1, (byte) 0);
		}
		for (int i = 0; i < 6; i++)
		{
			bmp_ball[6 + i] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/bonus_" + i, 1, 1, (byte) 0);
		}
		bmp_ball[12] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/bonus_" + 6, 4, 1, (byte) 0);
		for (int i = 0; i < 6; i++)
		{
			bmp_ball[13 + i] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/grass_" + i, 1, 1, (byte) 0);
		}
		bmp_ball[19] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/bubble", 1, 1, (byte) 0);
		bmp_ball[20] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/explode", 1, 1, (byte) 0);

		bmp_ball[21] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/number", 14, 1, (byte) 0);

		bmp_ball[22] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/ball_bomb", 1, 5, (byte) 0);

		// Idle animations for colours 1 to 6 are at bmp_ball[type + 22]. Colours 4 and 6 have four
		// frames and play once; the rest have two frames and play twice.
		bmp_ball[23] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_0", 2, 1, (byte) 0);
		bmp_ball[24] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_1", 2, 1, (byte) 0);
		bmp_ball[25] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_2", 2, 1, (byte) 0);
		bmp_ball[26] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_3", 4, 1, (byte) 0);
		bmp_ball[27] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_4", 2, 1, (byte) 0);
		bmp_ball[28] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/1_5", 4, 1, (byte) 0);

		bmp_ball[29] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/random", 6, 1, (byte) 0);
		bmp_ball[30] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/number", 15, 1, (byte) 0);

		bmp_ball[31] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/number3", 14, 1, (byte) 0);

		bmp_ball[32] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_3", 1, 1, (byte) 0);
		bmp_ball[33] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_2", 1, 1, (byte) 0);
		bmp_ball[34] = GameImage.getAutoSizecutBitmap("MiniGame/LuckyShot/box_1", 1, 1, (byte) 0);
		bmp_ball[35] = GameImage.getAutoSizecutBitmap("MiniGame/PuzzleBobble/boundary", 4, 1, (byte) 0);

		SpriteLibrary.loadSpriteImage(8);
		SpriteLibrary.loadSpriteImage(37);

		gameButtonMg = new ButtonManager();
		// Coordinates are for the base layout, scaled by f_zoom. The Button constructor re-anchors
		// any position past three quarters of the screen to the right or bottom edge.
		gameButtonMg.addButton(BUTTON_PAUSE, 460 * GameConfig.f_zoom, 810 * GameConfig.f_zoom, bmp_UI[13]);

		overButtonMg = new ButtonManager();
		overButtonMg.addButton(BUTTON_OVER_BACK, 170 * GameConfig.f_zoom, 565 * GameConfig.f_zoom, bmp_UI[22]);
		overButtonMg.addButton(BUTTON_OVER_HOME, 330 * GameConfig.f_zoom, 565 * GameConfig.f_zoom, bmp_UI[23]);

		BASE_H = (int) (260 * GameConfig.f_zoom);
		BASE_Y = GameConfig.GameScreen_Height - BASE_H;
		catapult_org_x = GameConfig.GameScreen_Width / 2;
		catapult_org_y = BASE_Y + (int) (100 * GameConfig.f_zoom);
		catapult_w = (int) (48 * GameConfig.f_zoom);
		catapult_x = catapult_org_x;
		catapult_y = catapult_org_y;
		catapult_angle = 270;
		catapult_max_r = (int) (90 * GameConfig.f_zoom);

		// The two elastic lines start at catapult_org_x plus or minus this offset, 50 scaled above
		// the centre.
		line_offset_x = catapult_w / 2 + (int) (28 * GameConfig.f_zoom);
		line_offset_y = -(int) (50 * GameConfig.f_zoom);

		ball_w = bmp_ball[0][0].getWidth();
		sqrt_3 = (float) Math.sqrt(3);
		// Starts the grid two rows above its resting place.
		ball_def_y = -ball_w * sqrt_3;

		border_left = (GameConfig.GameScreen_Width - ball_w * 8) / 2;
		border_right = GameConfig.GameScreen_Width - border_left;
		border_offset = 5 * GameConfig.f_zoom;
		border_w = GameConfig.GameScreen_Width - 2 * border_left - ball_w;

		Bullet.initBullets(100);
		Bonus.initBonus(100);

		for (int i = 0; i < BALL_QUEUE_N; i++)
		{
			for (int j = 0; j < BALL_ROW_N; j++)
			{
				// Cell centres are x = border_left + j * w + w / 2, plus another w / 2 on odd
				// rows, and y = i * w * sqrt_3 / 2 + w / 2 before balls_y is added. With w 50 and
				// border_left 40, cell (1, 0) sits at x 90, y about 68.3.
				balls[i][j] = new Ball(border_left + j * ball_w + ball_w / 2 + i % 2 * ball_w / 2, i * ball_w * sqrt_3
						/ 2 + ball_w / 2, i, j, i % 2);
			}
		}
		// Computed after catapult_org_x and catapult_org_y are set, since it depends on them.
		vx = (catapult_org_x - 115 * GameConfig.f_zoom) / 2;
		vy = (catapult_org_y - 805 * GameConfig.f_zoom) / 2;

		// teachingCount is reset here rather than in initGame, so the tutorial triggers come back
		// with each initialize but not with each new round.
		initGame();
		teachingCount = 0;

		return false;
	}

	/**
	 * Resets the round: stars, counters, catapult, grid, timers and queue, then starts the music.
	 * It needs initialize to have built the grid cells and pools.
	 */
	public static void initGame()
	{
		// Star.release sets Star.num to 0, which initStar's loop relies on to build a full pool of
		// 300.
		Star.release();
		Star.initStar(300);

		light_open = false;
		light_alpha = 0;

		// Every counter starts at GameData.ji, the encoded form of zero that getCoin and the other
		// getters decode.
		coinNum = GameData.ji;
		boxNum = GameData.ji;
		boxNum2 = GameData.ji;
		boxNum3 = GameData.ji;
		coinShowNum = GameData.ji;
		boxShowNum = GameData.ji;
		boxShowNum2 = GameData.ji;
		boxShowNum3 = GameData.ji;
		gemNum1 = 0;
		gemNum2 = 0;
		gemNum3 = 0;
		gemShowNum1 = 0;
		gemShowNum2 = 0;
		gemShowNum3 = 0;

		catapult_x = catapult_org_x;
		catapult_y = catapult_org_y;
		catapult_angle = 270;
		gameOver = false;
		warning = false;
		blackCount = 0;

		// clearBall must come before the fill below, because the fill only writes cells that are
		// empty; TYPE_NIL cells fail isEmpty and are skipped.
		clearBall();

		// fill the empty cells of the first four rows with a weighted random ball type
		int data = 0;
		// Rows 0 to 3 get random types. A roll of 9560 from throwDice(1, 10000) is above
		// typeChance[0] (9500), and 9560 - 9500 = 60 is within typeChance[1] (75), so the cell
		// becomes type 7. Rolls that pass typeChance[5] fall back to an ordinary colour, so no
		// bombs appear here.
		for (int i = 0; i < 4; i++)
		{
			for (int j = 0; j < BALL_ROW_N; j++)
			{
				if (balls[i][j].isEmpty())
				{
					data = Library2.throwDice(1, 10000);
					if (data <= typeChance[0])
					{
						balls[i][j].set(Library2.throwDice(1, 3));
					}
					else
					{
						data -= typeChance[0];
						if (data <= typeChance[1])
						{
							balls[i][j].set(7);
						}
						else
						{
							data -= typeChance[1];
							if (data <= typeChance[2])
							{
								balls[i][j].set(8);
							}
							else
							{
								data -= typeChance[2];
								if (data <= typeChance[3])
								{
									balls[i][j].set(9);
								}
								else
								{
									data -= typeChance[3];
									if (data <= typeChance[4])
									{
										balls[i][j].set(10);
									}
									else
									{
										data -= typeChance[4];
										if (data <= typeChance[5])
										{
											balls[i][j].set(11);
										}
										else
										{
											balls[i][j].set(Library2.throwDice(1, 3));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		runCount = 0;
		moveCount = 0;
		moveStep = 0;
		stepIndex = 0;
		stepCount = 0;
		// start_i follows from balls_y the same way as after a full grid shift. With balls_y two
		// pitches up it comes out as 2.
		balls_y = ball_def_y;
		start_i = (int) (-balls_y / (ball_w * sqrt_3 / 2 - 1));
		isFire = false;
		// LOAD makes the first updateCatapult frames slide the queue in and create the first
		// bullet.
		catapult_state = CATAPULT_STATE_LOAD;
		catapult_count = 0;
		distance = 0;
		phase = PHASE_PLAY;
		currentBullet = null;

		// false means bonuses still in flight are discarded without paying their reward.
		Bonus.resetBonus(false);
		Bullet.resetBullets();
		// Each queue slot sits 70 scaled left and 40 scaled up from the previous one. LOAD moves
		// slots 1 and 2 by (35, 20) per frame, so after its two frames they reach the next slot
		// just as the types shift and the positions reset.
		cue_ball[0].set(Library2.throwDice(1, 3));
		cue_ball[0].x = 115 * GameConfig.f_zoom;
		cue_ball[0].y = GameConfig.GameScreen_Height - 49 * GameConfig.f_zoom;
		cue_ball[1].set(Library2.throwDice(1, 3));
		cue_ball[1].x = 45 * GameConfig.f_zoom;
		cue_ball[1].y = GameConfig.GameScreen_Height - 89 * GameConfig.f_zoom;
		cue_ball[2].set(Library2.throwDice(1, 3));
		cue_ball[2].x = -25 * GameConfig.f_zoom;
		cue_ball[2].y = GameConfig.GameScreen_Height - 129 * GameConfig.f_zoom;

		starting = false;
		startCount = 0;

		GameMedia.playMusic(R.raw.music06, true, true);
	}

	@Override
	public void initwordpic()
	{
	}

	/**
	 * Frees the bitmaps, pools and sprite images. isRelease is set first so run and paint stop
	 * touching them.
	 */
	@Override
	public void Release()
	{
		isRelease = true;
		colorMatrix = null;
		currentBullet = null;
		int i = 0;
		for (i = 0; i < 2; i++)
		{
			GameImage.delImageArray(bmp_bonus[i]);
			bmp_bonus[i] = null;
		}
		bmp_bonus = null;

		GameImage.delImageArray(bmp_number2);
		bmp_number2 = null;

		for (i = 0; i < bmp_catapult.length; i++)
		{
			GameImage.delImage(bmp_catapult[i]);
			bmp_catapult[i] = null;
		}
		bmp_catapult = null;
		for (i = 0; i < bmp_UI.length; i++)
		{
			GameImage.delImage(bmp_UI[i]);
			bmp_UI[i] = null;
		}
		bmp_UI = null;
		for (i = 0; i < bmp_ball.length; i++)
		{
			GameImage.delImageArray(bmp_ball[i]);
			bmp_ball[i] = null;
		}
		bmp_ball = null;

		Bonus.release();
		Bullet.release();
		Star.release();

		SpriteLibrary.DelSpriteImage(8);
		SpriteLibrary.DelSpriteImage(37);
		gameButtonMg.release();
		gameButtonMg = null;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// The back key is consumed with no action, so it neither pauses nor leaves the game.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		return false;
	}

	@Override
	public void paint(Canvas canvas)
	{
		if (isRelease)
		{
			return;
		}
		switch (phase)
		{
		case PHASE_PLAY:
			play_phase_paint(canvas);
			break;

		case PHASE_PAUSE:
			pause_phase_paint(canvas);
			break;
		case PHASE_OVER:
			over_phase_paint(canvas);
			break;
		}
	}

	/**
	 * Synchronized on this instance, the same lock Button.sendToReceiver takes, so a button
	 * callback never runs in the middle of a frame.
	 */
	@Override
	public synchronized void run()
	{
		if (isRelease)
		{
			return;
		}
		switch (phase)
		{
		case PHASE_PLAY:
			play_phase_run();
			break;
		case PHASE_PAUSE:
			pause_phase_run();
			break;
		case PHASE_OVER:
			over_phase_run();
			break;
		}
		// Counted after the phase work in every phase, including the over phase.
		runCount++;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		switch (phase)
		{
		case PHASE_PLAY:
			play_phase_onTouchEvent(event);
			break;
		case PHASE_PAUSE:
			pause_phase_onTouchEvent(event);
			break;
		case PHASE_OVER:
			over_phase_onTouchEvent(event);
			break;
		}
	}


    public void onButtonEvent(int ID, int button_event) {
	switch (phase) {
	case PHASE_PLAY:
	    play_phase_onButtonEvent(ID, button_event);
	    break;
	case PHASE_PAUSE:
	    pause_phase_onButtonEvent(ID, button_event);
	    break;
	case PHASE_OVER:
	    over_phase_onButtonEvent(ID, button_event);
	    break;
	default:
	    break;
	}
    }

    /**
     * Paints back to front: background, grid, catapult with bullets, rear stones, queue, walls,
     * decorations, front stones, particles, boundary, box and bonuses, counters, lit bonuses and
     * the pause button, then the tutorial or countdown overlay on top.
     */
    public void play_phase_paint(Canvas canvas) {
	canvas.drawBitmap(bmp_UI[0], GameConfig.GameScreen_Width / 2 - bmp_UI[0].getWidth() / 2, GameConfig.GameScreen_Height - bmp_UI[0].getHeight(), null);

	drawBall(canvas);

	paintCatapult(canvas);

	// Stones 0 and 1 are drawn behind the queued balls, and stones 4 and 5 in front of them.
	drawBitmap(canvas, bmp_UI[2], 0, GameConfig.GameScreen_Height - bmp_UI[2].getHeight(), 0, false);
	drawBitmap(canvas, bmp_UI[3], 0, GameConfig.GameScreen_Height - bmp_UI[3].getHeight(), 0, false);

	cue_ball[0].draw(canvas);
	cue_ball[1].draw(canvas);
	cue_ball[2].draw(canvas);
	
	// 左边框
	drawBitmap(canvas, bmp_UI[1], border_left + border_offset - bmp_UI[1].getWidth(), 0, 0, false);
	drawBitmap(canvas, bmp_UI[6], GameConfig.GameScreen_Width - bmp_UI[6].getWidth(), GameConfig.GameScreen_Height - bmp_UI[6].getHeight(), 0, false);
	// 右边框
	drawBitmap(canvas, bmp_UI[1], border_right - border_offset, 0, 0, true);

	drawBitmap(canvas, bmp_ball[13][0], 0, GameConfig.f_zoom * 36.0f, 0, false);
	drawBitmap(canvas, bmp_ball[14][0], 0, GameConfig.f_zoom * 280.0f, 0, false);
	drawBitmap(canvas, bmp_ball[15][0], 0, GameConfig.f_zoom * 577.0f, 0, false);
	drawBitmap(canvas, bmp_ball[16][0], GameConfig.f_zoom * 475.0f, 0, 0, false);
	drawBitmap(canvas, bmp_ball[17][0], GameConfig.f_zoom * 477.0f, GameConfig.f_zoom * 219.0f, 0, false);
	drawBitmap(canvas, bmp_ball[18][0], GameConfig.f_zoom * 476.0f, GameConfig.f_zoom * 479.0f, 0, false);

	drawBitmap(canvas, bmp_UI[4], 0, GameConfig.GameScreen_Height - bmp_UI[4].getHeight(), 0, false);
	drawBitmap(canvas, bmp_UI[5], 0, GameConfig.GameScreen_Height - bmp_UI[5].getHeight(), 0, false);

	drawBallStars(canvas);

	// warningCount % 6 values of 0, 1, 2, 3, 4 and 5 show boundary frames 0, 1, 2, 3, 2 and 1, a
	// ping-pong blink.
	if (warning) {
	    int tem = warningCount % 6;
	    if (tem < 4) {
		drawBitmap(canvas, bmp_ball[35][tem], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);
	    } else {
		drawBitmap(canvas, bmp_ball[35][6 - tem], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);		    
	    }
	} else {
	    drawBitmap(canvas, bmp_ball[35][0], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);
	}

	// Alignment 1 puts the box's bottom centre at this point. Bonuses fly to Bonus.terminal_x,
	// which is the same 420 scaled.
	drawBitmap(canvas, bmp_UI[30], 420.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom, 1, false);

	Bonus.drawBonus(canvas);

	//画金币数量
	drawBitmap(canvas, bmp_ball[8][0], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 80.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.6f, 0.6f, paint);
	drawNumber(canvas, bmp_ball[31], MiniGame_PuzzleBobble.getCoin(), 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 80.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	paint.reset();
	//画crystal数量
	drawBitmap(canvas, bmp_ball[7][0], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 50.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.6f, 0.6f, paint);
	drawNumber(canvas, bmp_ball[31], gemNum1 + gemNum2 + gemNum3, 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 50.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	paint.reset();
	//画宝箱数量
	drawBitmap(canvas, bmp_UI[32], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 20.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.5f, 0.5f, paint);
	drawNumber(canvas, bmp_ball[31], MiniGame_PuzzleBobble.getBox() + MiniGame_PuzzleBobble.getBox2() + MiniGame_PuzzleBobble.getBox3(), 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 20.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	paint.reset();

	// Lit bonuses are drawn last, over a dark backdrop. drawLightBonus clears light_open
	// afterwards, so they show only while Bonus.update raises it again each frame.
	if (light_open && phase != PHASE_OVER) {
	    Bonus.drawLightBonus(canvas);
	}

	gameButtonMg.drawButton(canvas);

	// Page images come in pairs, 14 + 2t on the left and 15 + 2t on the right for teachingCount t,
	// so t = 2 shows 18 and 19.
	if (needTeaching) {
	    paint.setColor(Color.argb(130, 0, 0, 0));	
	    paint.setStyle(Paint.Style.FILL);
	    canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
	    paint.reset();
	    drawBitmap(canvas, bmp_UI[teachingCount * 2 + 14], GameConfig.GameScreen_Width / 4, GameConfig.GameScreen_Height / 2, 2, false);
	    drawBitmap(canvas, bmp_UI[teachingCount * 2 + 15], GameConfig.GameScreen_Width * 3 / 4, GameConfig.GameScreen_Height / 2, 2, false);
	    paint.reset();

	    // Pages 1 and 2 also draw the triggering ball type at hand_x, hand_y with the hand beside
	    // it, mirrored when the ball is on the right half.
	    if (teachingCount == 1) {
		drawBitmap(canvas, bmp_ball[12][0], hand_x, hand_y, 2, false);
		if (hand_x < GameConfig.GameScreen_Width / 2) {
		    drawBitmap(canvas, bmp_UI[33], hand_x + 20.0f * GameConfig.f_zoom, hand_y + 30.0f * GameConfig.f_zoom, 0, false);
		} else {
		    drawBitmap(canvas, bmp_UI[33], hand_x - 20.0f * GameConfig.f_zoom - bmp_UI[33].getWidth(), hand_y + 30.0f * GameConfig.f_zoom, 0, true);
		}
	    } else if (teachingCount == 2) {
		drawBitmap(canvas, bmp_ball[29][0], hand_x, hand_y, 2, false);
		if (hand_x < GameConfig.GameScreen_Width / 2) {
		    drawBitmap(canvas, bmp_UI[33], hand_x + 20.0f * GameConfig.f_zoom, hand_y + 30.0f * GameConfig.f_zoom, 0, false);
		} else {
		    drawBitmap(canvas, bmp_UI[33], hand_x - 20.0f * GameConfig.f_zoom - bmp_UI[33].getWidth(), hand_y + 30.0f * GameConfig.f_zoom, 0, true);
		}
	    }
	} else {
	    // Five images, 13 frames each: alpha falls from 255 by 9 per frame to 147 while scale
	    // grows by 0.04 per frame to 1.48. Play begins only when a paint sees startCount at 65,
	    // because starting is set here and not in run.
	    if (!starting) {
		if (startCount < 13) {
		    paint.setAlpha(255 - startCount * 9);
		    drawBitmap(canvas, bmp_UI[25], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 2, 0, 0, 0, 1 + startCount * 0.04f, 1 + startCount * 0.04f, paint);
		} else if (startCount < 26) {
		    paint.setAlpha(255 - (startCount - 13) * 9);
		    drawBitmap(canvas, bmp_UI[26], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 2, 0, 0, 0, 1 + (startCount - 13) * 0.04f, 1 + (startCount - 13) * 0.04f, paint);
		} else if (startCount < 39) {
		    paint.setAlpha(255 - (startCount - 26) * 9);
		    drawBitmap(canvas, bmp_UI[27], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 2, 0, 0, 0, 1 + (startCount - 26) * 0.04f, 1 + (startCount - 26) * 0.04f, paint);
		} else if (startCount < 52) {
		    paint.setAlpha(255 - (startCount - 39) * 9);
		    drawBitmap(canvas, bmp_UI[28], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 2, 0, 0, 0, 1 + (startCount - 39) * 0.04f, 1 + (startCount - 39) * 0.04f, paint);
		} else if (startCount < 65) {
		    paint.setAlpha(255 - (startCount - 52) * 9);
		    drawBitmap(canvas, bmp_UI[29], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 2, 0, 0, 0, 1 + (startCount - 52) * 0.04f, 1 + (startCount - 52) * 0.04f, paint);
		} else if (startCount >= 65) {
		    starting = true;
		}
		paint.reset();
	    }
	}
    }

    public void play_phase_run() {
	// warningCount still ticks while the tutorial shows.
	if (!gameOver) {
	    warningCount++;
	}
	needSound = false;
	// Nothing else moves while the tutorial is up or the countdown runs.
	if (!needTeaching) {
	    if (!starting) {
		startCount++;
	    } else {
		if (!gameOver) {
		    // Tutorial triggers only look at row start_i, the row entering play, and they check
		    // teachingCount 0 and then 1 in turn.
		    if (teachingCount == 0) {
			for (int j = 0; j < BALL_ROW_N; j++) {
			    if (balls[start_i][j].type == 12) {
				teachingCount = 1;
				needTeaching = true;
				hand_x = balls[start_i][j].x;
				hand_y = balls[start_i][j].y + balls_y;
				break;
			    }
			}
		    } else if (teachingCount == 1) {
			for (int j = 0; j < BALL_ROW_N; j++) {
			    if (balls[start_i][j].type == 13) {
				teachingCount = 2;
				needTeaching = true;
				hand_x = balls[start_i][j].x;
				hand_y = balls[start_i][j].y + balls_y;
				break;
			    }
			}
		    }
		}

		// Game-over sequence. The grid, bullets and catapult stop updating from here on.
		if (gameOver) {
		    if (blackCount > 11) {
			GameMedia.playMusic(R.raw.gameovers, false, true);
			phase = PHASE_OVER;
			overShowLine = 0;
			overCount = 0;
			overAddStep = 3;
			over_foot = false;
			// The box bonus created here must be collected, which clears dropBox, before the
			// result count-up starts.
			if (dropBox) {
			    Bonus.createBonus(7, 3, GameConfig.GameScreen_Width / 2, 300.0f * GameConfig.f_zoom);
			}
			// Clears every result icon pulse so each one animates again.
			for (int i = 0; i < over_buffer.length; i++) {
			    for (int j = 0; j < over_buffer[i].length; j++) {
				over_buffer[i][j] = 0;
			    }
			}
		    } else {
			// Greys the enabled balls of row start_i + 11 - blackCount: blackCount 0 greys row
			// start_i + 11, and 11 greys row start_i.
			for (int j = 0; j < BALL_ROW_N; j++) {
			    if (balls[start_i + 11 - blackCount][j].isEnabled()) {
				balls[start_i + 11 - blackCount][j].animation.blackColor = true;
			    }
			}
		    }
		    if (runCount % 4 == 0) {
			blackCount++;
		    }
		} else {
		    hasDrop = false;

		    // canPress starts true, and updataBall clears it if any ball is bursting or waiting to
		    // burst.
		    canPress = true;
		    updataBall();
		    cue_ball[0].update();
		    cue_ball[1].update();
		    cue_ball[2].update();
		    Bullet.updateBullets();
		    updateCatapult();
		    Bonus.updateBonus();

		    // Stage timer. Once stepCount times the frame time reaches stepTime[stepIndex] (for
		    // example 20000 for stage 0), stepCount restarts and stepIndex advances, stopping at
		    // 6.
		    if (stepCount * GameConfig.getSleepTime() < stepTime[stepIndex]) {
			stepCount++;
		    } else {
			stepCount = 0;
			if (stepIndex < stepTime.length - 1) {
			    stepIndex++;
			}
		    }
		    // While the fall timer runs, each frame checks row start_i + 10 for game over and row
		    // start_i + 7 for the warning. wasWarning keeps warningCount from restarting while the
		    // warning stays on.
		    if (moveCount * GameConfig.getSleepTime() < fallTime[stepIndex]) {
			moveCount++;
			boolean wasWarning = warning;
			warning = false;
			for (int j = 0; j < BALL_ROW_N; j++) {
			    if (balls[start_i + 10][j].isEnabled()) {
				gameOver = true;
				blackCount = 0;
				needTeaching = false;
			    }
			    if (balls[start_i + 10 - 3][j].isEnabled()) {
				warning = true;
				if (!wasWarning) {
				    warningCount = 0;
				}
			    }
			}
		    } else {
			// When the timer expires, the grid sinks a third of a row per frame for three frames,
			// and the first of these frames fills the row just above start_i. moveStep 3 then does
			// the bookkeeping.
			if (moveStep < 3) {
			    if (moveStep == 0) {
				// 按typeChance中的概率为新一行随机选择球的种类
				if (start_i > 1) {
				    for (int j = 0; j < BALL_ROW_N; j++) {
					if (balls[1][j].isValid()) {
					    int tem = Library2.throwDice(1, 10000);
					    if (tem <= typeChance[0]) {
				    		balls[1][j].set(Library2.throwDice(1, stepType[stepIndex]));                            
				    	    } else {
						tem -= typeChance[0];
				    		if (tem <= typeChance[1]) {
						    balls[1][j].set(7);
						} else {
						    tem -= typeChance[1];
						    if (tem <= typeChance[2]) {
							balls[1][j].set(8);
						    } else {
							tem -= typeChance[2];
							if (tem <= typeChance[3]) {
							    balls[1][j].set(9);
							} else {
							    tem -= typeChance[3];
							    if (tem <= typeChance[4]) {
								balls[1][j].set(10);
							    } else {
								tem -= typeChance[4];
								if (tem <= typeChance[5]) {
								    balls[1][j].set(11);
								} else {
								    // After typeChance[0] to [5], the remainder picks type 12 or
								    // 13. A roll of 9850 leaves 100 after [0] to [4] and 50 after
								    // [5], which is not above typeChance[6], so the cell becomes
								    // type 12. A roll of 9950 leaves 150 there and gives type 13
								    // once teachingCount is not 0. continue skips the set(12)
								    // below.
								    if (teachingCount != 0) {
									tem -= typeChance[5];
									if (tem > typeChance[6]) {
									    balls[1][j].set(13);
									    continue;
									}
								    }
								    balls[1][j].set(12);
								}
							    }
							}
						    }
						}
				    	    }
					}
				    }
				} else {
				    for (int j = 0; j < BALL_ROW_N; j++) {
					if (balls[0][j].isValid()) {
					    int tem = Library2.throwDice(1, 10000);
					    if (tem <= typeChance[0]) {
				    		balls[0][j].set(Library2.throwDice(1, stepType[stepIndex]));
				    	    } else {
						tem -= typeChance[0];
				    		if (tem <= typeChance[1]) {
						    balls[0][j].set(7);
						} else {
						    tem -= typeChance[1];
						    if (tem <= typeChance[2]) {
							balls[0][j].set(8);
						    } else {
							tem -= typeChance[2];
							if (tem <= typeChance[3]) {
							    balls[0][j].set(9);
							} else {
							    tem -= typeChance[3];
							    if (tem <= typeChance[4]) {
								balls[0][j].set(10);
							    } else {
								tem -= typeChance[4];
								if (tem <= typeChance[5]) {
								    balls[0][j].set(11);
								} else {
								    if (teachingCount != 0) {
									tem -= typeChance[5];
									if (tem > typeChance[6]) {
									    balls[0][j].set(13);
									    continue;
									}
								    }
								    balls[0][j].set(12);
								}
							    }
							}
						    }
						}
				    	    }
					}
				    }
				}
			    }
			    moveStep++;
			    // Each step is a third of a row pitch. Three steps from minus one pitch end at 0,
			    // and the clamp absorbs rounding.
			    balls_y += ball_w * sqrt_3 / 6f;
			    if (balls_y > 0) {
				balls_y = 0;
			    }
			} else {
			    // The shift waits while canPress is false, that is, while any ball is bursting or
			    // flagged to burst.
			    if (canPress) {
				moveCount = 0;
				moveStep = 0;
				// The first descent only moves start_i from 2 to 1. The second, with balls_y now
				// at 0, shifts every row down by two and resets balls_y and start_i to 2, so the
				// picture does not jump.
				if (start_i > 1) {
				    start_i = 1;
				} else {
				    balls_y = ball_def_y;
				    start_i = (int)(-balls_y / (ball_w * sqrt_3 / 2f - 1));
				    // Rows are copied from i - 2 to i starting at the bottom, so each source row
				    // is read before it is overwritten. A two-row shift keeps every row's parity,
				    // so odd-row offsets and TYPE_NIL cells stay aligned. Rows 0 and 1 are
				    // refilled at random.
				    for (int i = 16; i >= 0; i--) {
					for(int j = 0; j < BALL_ROW_N; j++) {
					    if (i < 2) {
						if (balls[i][j].isValid()) {
						    int tem = Library2.throwDice(1, 10000);
						    if (tem <= typeChance[0]) {
							balls[i][j].set(Library2.throwDice(1, stepType[stepIndex]));
						    } else {
							tem -= typeChance[0];
							if (tem <= typeChance[1]) {
							    balls[i][j].set(7);
							} else {
							    tem -= typeChance[1];
							    if (tem <= typeChance[2]) {
								balls[i][j].set(8);
							    } else {
								tem -= typeChance[2];
								if (tem <= typeChance[3]) {
								    balls[i][j].set(9);
								} else {
								    tem -= typeChance[3];
								    if (tem <= typeChance[4]) {
									balls[i][j].set(10);
								    } else {
									tem -= typeChance[4];
									if (tem <= typeChance[5]) {
									    balls[i][j].set(11);
									} else {
									    if (teachingCount != 0) {
										tem -= typeChance[5];
										if (tem > typeChance[6]) {
										    balls[i][j].set(13);
										    continue;
										}
									    }
									    balls[i][j].set(12);
									}
								    }
								}
							    }
							}
						    }
						}
					    } else {
						if (balls[i][j].isValid()) {
						    if (balls[i - 2][j].isEnabled()) {
							balls[i][j].set(balls[i - 2][j].type);
						    } else {
							balls[i][j].type = Ball.TYPE_EMPTY;
						    }
						}
					    }
					}
				    }
				}
			    }
			}
		    }
		    // At most one pop sound per frame, however many balls burst.
		    if (needSound) {
			GameMedia.playSound(R.raw.pops, 0);
		    }
		    if (warning && !gameOver) {
			if (runCount % 17 == 0) {
			    GameMedia.playSound(R.raw.times, 0);
			}
		    }
		}
	    }
	}
    }



  
  /**
   * Touches count only while the tutorial is showing or after the countdown, and never after game
   * over. The tutorial closes on a touch-down.
   */
  @Override
  public void play_phase_onTouchEvent(MotionEvent event) {
    if (gameOver == false && (MiniGame_PuzzleBobble.needTeaching == true || MiniGame_PuzzleBobble.starting == true)) {
      if(MiniGame_PuzzleBobble.needTeaching == true){ // 教學開啟時
        // 關閉教學
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN){
          MiniGame_PuzzleBobble.needTeaching = false;
        }
      }else{
        // 判定發射砲是否有被觸發
        if (checkCatapultTouch(event) == false) {  // 如果沒有觸發發射砲
          // The catapult gets first claim on each touch. The pause button only sees events the
          // catapult did not take.
          if(event.getActionMasked() != MotionEvent.ACTION_MOVE){
            gameButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
          }else{
            gameButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
          }
        }
      }
    }
  }
  // 界面按鈕偵測
  @Override
  public void play_phase_onButtonEvent(int ID, int m_state) {
    // Acts on button release only. Pausing stops the music if music is on and passes a new
    // GamePause2 to GameManager.forbidModule.
    switch (m_state){
      case Button.BUTTON_EVENT_UP:
        // 按下暫停按鈕
        switch (ID) {
          case BUTTON_PAUSE:
            if (GameData.ismusic)
              GameMedia.pauseMusic();
            GameManager.forbidModule(new GamePause2(null, 0));
            break;
          default:
            break;
        }
        break;
    }
  }
  
  // 無暫停畫面的繪圖，可不處理
  @Override
  public void pause_phase_paint(Canvas canvas) {
  }
  @Override
  public void pause_phase_run() {
  }
  @Override
  public void pause_phase_onTouchEvent(MotionEvent event) {
  }
  @Override
  public void pause_phase_onButtonEvent(int ID, int Event) {
  }

  /**
   * Draws the frozen play screen under a 150 alpha black layer, then the result panel. Its rows
   * appear as overShowLine reaches 1 to 4: coins, then star and GEM1, then lightning and GEM2,
   * then explosion and GEM3.
   */
  @Override
  public void over_phase_paint(Canvas canvas) {
    play_phase_paint(canvas);
    
    paint.setColor(Color.argb(150,0,0,0));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
    paint.reset();    
    
    drawBitmap(canvas, bmp_UI[20], GameConfig.GameScreen_Width>>1, GameConfig.f_zoom*300.0f, 2, 0f, 0f, 0f, 1.0f, 1.2f, paint);
    
    // 金幣
    if(overShowLine > 0){
      // Icons scale by 1 + 0.06 per pulse step, peaking at 1.6 when over_buffer[i][1] reaches 10.
      drawBitmap(canvas, bmp_ball[8][0], 120*GameConfig.f_zoom, 210*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[0][1]*0.06f, 1.0f+over_buffer[0][1]*0.06f, paint);
      drawBitmap(canvas, bmp_ball[21][11], 170*GameConfig.f_zoom, 210*GameConfig.f_zoom, 2, false);
      drawNumber(canvas, bmp_ball[21], getShowCoin(), 210*GameConfig.f_zoom, 215*GameConfig.f_zoom, 6);    
      
      if(overShowLine > 1){
        // 星星
        drawBitmap(canvas, bmp_ball[9][0], 120*GameConfig.f_zoom, 270*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[1][1]*0.06f, 1.0f+over_buffer[1][1]*0.06f, paint);
        drawBitmap(canvas, bmp_ball[21][11], 170*GameConfig.f_zoom, 270*GameConfig.f_zoom, 2, false);
        drawNumber(canvas, bmp_ball[21], getShowBox(), 210*GameConfig.f_zoom, 275*GameConfig.f_zoom, 6);        
        // GEM1
        drawBitmap(canvas, bmp_ball[32][0], 300*GameConfig.f_zoom, 270*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[2][1]*0.06f, 1.0f+over_buffer[2][1]*0.06f, paint);
        drawBitmap(canvas, bmp_ball[21][11], 350*GameConfig.f_zoom, 270*GameConfig.f_zoom, 2, false);
        drawNumber(canvas, bmp_ball[21], gemShowNum1, 390*GameConfig.f_zoom, 275*GameConfig.f_zoom, 6);        
        
        if(overShowLine > 2){
          // 閃電
          drawBitmap(canvas, bmp_ball[10][0], 120*GameConfig.f_zoom, 330*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[3][1]*0.06f, 1.0f+over_buffer[3][1]*0.06f, paint);
          drawBitmap(canvas, bmp_ball[21][11], 170*GameConfig.f_zoom, 330*GameConfig.f_zoom, 2, false);
          drawNumber(canvas, bmp_ball[21], getShowBox2(), 210*GameConfig.f_zoom, 335*GameConfig.f_zoom, 6);          
          // GEM2
          drawBitmap(canvas, bmp_ball[33][0], 300*GameConfig.f_zoom, 330*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[4][1]*0.06f, 1.0f+over_buffer[4][1]*0.06f, paint);
          drawBitmap(canvas, bmp_ball[21][11], 350*GameConfig.f_zoom, 330*GameConfig.f_zoom, 2, false);
          drawNumber(canvas, bmp_ball[21], gemShowNum2, 390*GameConfig.f_zoom, 335*GameConfig.f_zoom, 6);          
          
          if(overShowLine > 3){
            // 爆炸
            drawBitmap(canvas, bmp_ball[11][0], 120*GameConfig.f_zoom, 390*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[5][1]*0.06f, 1.0f+over_buffer[5][1]*0.06f, paint);
            drawBitmap(canvas, bmp_ball[21][11], 170*GameConfig.f_zoom, 390*GameConfig.f_zoom, 2, false);
            drawNumber(canvas, bmp_ball[21], getShowBox3(), 210*GameConfig.f_zoom, 395*GameConfig.f_zoom, 6);          
            // GEM3
            drawBitmap(canvas, bmp_ball[34][0], 300*GameConfig.f_zoom, 390*GameConfig.f_zoom, 2, 0f, 0f, 0f, 1.0f+over_buffer[6][1]*0.06f, 1.0f+over_buffer[6][1]*0.06f, paint);
            drawBitmap(canvas, bmp_ball[21][11], 350*GameConfig.f_zoom, 390*GameConfig.f_zoom, 2, false);
            drawNumber(canvas, bmp_ball[21], gemShowNum3, 390*GameConfig.f_zoom, 395*GameConfig.f_zoom, 6);          
          }
        }
      }
    }
    
    drawBitmap(canvas, bmp_UI[21], GameConfig.GameScreen_Width>>1, 845*GameConfig.f_zoom, 1, false);  
    // Right-aligns the money total: tempx steps left one digit width per digit, then drawNumber
    // steps right again. With a 480 wide screen, 20 wide digits, a 40 wide icon and money 123, the
    // icon centre is 400 and the digits 1, 2 and 3 land at 420, 440 and 460.
    int tempx = GameConfig.GameScreen_Width - bmp_bonus[1][0].getWidth()/2 - bmp_number2[0].getWidth()*(GameData.getMoney()+"").length();
    drawBitmap(canvas, bmp_bonus[1][0], tempx, 35*GameConfig.f_zoom, 2, 0f, 0f, 0f, 0.5f, 0.5f, paint);
    tempx += bmp_bonus[1][0].getWidth()/2;
    drawNumber(canvas, bmp_number2, GameData.getMoney(), tempx, 35*GameConfig.f_zoom, 6);
    tempx = GameConfig.GameScreen_Width - bmp_bonus[0][0].getWidth()/2 - bmp_number2[0].getWidth()*(GameData.getGem()+"").length();
    drawBitmap(canvas, bmp_bonus[0][0], tempx, 80*GameConfig.f_zoom, 2, 0f, 0f, 0f, 0.5f, 0.5f, paint);
    tempx += bmp_bonus[0][0].getWidth()/2;
    drawNumber(canvas, bmp_number2, GameData.getGem(), tempx, 80*GameConfig.f_zoom, 6);
    
    // 遊戲結束按鈕畫面
    overButtonMg.drawButton(canvas);
    // Bonuses, including the game-over box, are drawn above the result panel.
    Bonus.drawBonus(canvas);
    
    if(light_open == true)
      Bonus.drawLightBonus(canvas);
  }
  
  @Override
  public void over_phase_run() {
    Bonus.updateBonus();
    // Counting starts only once the game-over box has been collected and has cleared dropBox.
    if(!dropBox)
      overCount++;
    
    // Rows appear at overCount 4, 18, 32 and 46: each later row follows 14 frames after the
    // previous one while overShowLine is at most 3.
    if(overCount == 4)
      overShowLine = 1;
    else if(overCount > 4){
      if((overCount-4)%14==0 && overShowLine <= 3)
        overShowLine++;
      if(overShowLine > 0){
        // Each revealed total climbs by overAddStep per frame and snaps to its target if it
        // overshoots. An icon pulses only when its total has something to count.
        if(getShowCoin() < getCoin()){
          addShowCoin(overAddStep);
          if(getShowCoin() > getCoin())
            coinShowNum = coinNum;
          if(over_buffer[0][0] == 0)
            over_buffer[0][0] = 1;
        }
        if(overShowLine > 1){
          if(getShowBox() < getBox()){
            addShowBox(overAddStep);
            if(getShowBox() > getBox())
              boxShowNum = boxNum;
          if(over_buffer[1][0] == 0)
            over_buffer[1][0] = 1;
          }
          if(gemShowNum1 < gemNum1){
            gemShowNum1 += overAddStep;
            if(gemShowNum1 > gemNum1)
              gemShowNum1 = gemNum1;
          if(over_buffer[2][0] == 0)
            over_buffer[2][0] = 1;
          }
          if(overShowLine > 2){
            if(getShowBox2() < getBox2()){
              addShowBox2(overAddStep);
              if(getShowBox2() > getBox2())
                boxShowNum2 = boxNum2;
          if(over_buffer[3][0] == 0)
            over_buffer[3][0] = 1;
            }
            if(gemShowNum2 < gemNum2){
              gemShowNum2 += overAddStep;
              if(gemShowNum2 > gemNum2)
                gemShowNum2 = gemNum2;
          if(over_buffer[4][0] == 0)
            over_buffer[4][0] = 1;
            }
            if(overShowLine > 3){
              if(getShowBox3() < getBox3()){
                addShowBox3(overAddStep);
              if(getShowBox3() > getBox3())
                boxShowNum3 = boxNum3;
          if(over_buffer[5][0] == 0)
            over_buffer[5][0] = 1;
              }
              if(gemShowNum3 < gemNum3){
                gemShowNum3 += overAddStep;
                if(gemShowNum3 > gemNum3)
                  gemShowNum3 = gemNum3;
          if(over_buffer[6][0] == 0)
            over_buffer[6][0] = 1;
              }
            }
          }
        }
      }
      // 以下是動態資料更新
      if((overCount - 4)%3 == 0){
        // overAddStep grows by 3 every third frame and, on multiples of 24, is then multiplied by
        // 5 with 3 added. Starting from 3 it reads 6, 9, and so on up to 24 at overCount 7 through
        // 25, then jumps to 138 at overCount 28, so large totals finish quickly.
        overAddStep += 3;
        if((overCount - 4)%8 == 0){
          overAddStep *= 5;
          overAddStep += 3;
        }
      }
      
    }
    
    // 更新 over_buffer 資料
    for(int i=0; i<over_buffer.length; i++){
      // status 為 1 則開始動畫
      if(over_buffer[i][0] == 1){
        // Pulse states per icon: 1 grows the step count to 10, 2 shrinks it back to 0, and 3 ends
        // the pulse, so each icon pulses once per result screen.
        over_buffer[i][1] += 1;
        if(over_buffer[i][1] >= 10){
          over_buffer[i][0] = 2; // 換下一個狀態
        }
      }else if(over_buffer[i][0] == 2){
        over_buffer[i][1] -= 1;
        if(over_buffer[i][1] <= 0){
          over_buffer[i][0] = 3; // 換下一個狀態
        }
      }
    }
  }
  /**
   * Buttons get first claim. Otherwise, a release anywhere once all four rows are shown pays the
   * totals into GameData and saves (at most once, because of over_foot), then opens GameTip 25.
   */
  @Override
  public void over_phase_onTouchEvent(MotionEvent event) {
    boolean handled = false;
            if(event.getActionMasked() != MotionEvent.ACTION_MOVE){
              handled = overButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
            }else{
              handled = overButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
            }
    if(handled == false){
      // 碰觸
      if(overShowLine > 3 && event.getAction() == MotionEvent.ACTION_UP) {
        // 按下結束後 才發放道具
        if(over_foot == false){
          GameData.addMoney(getCoin());
          GameData.addItem(0, getBox()); // 星星
          GameData.addItem(3, getBox2()); // 閃電
          GameData.addItem(4, getBox3()); // 爆炸
          GameData.addItem(10, gemNum1);
          GameData.addItem(9, gemNum2);
          GameData.addItem(8, gemNum3);
          over_foot = true;
          // 並存檔
          new GameData().saveGame();
        }  
        
        GameManager.forbidModule(new GameTip(25, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
      }
    }
  }

  // 按鈕判定    
  @Override
  public void over_phase_onButtonEvent(int ID, int m_state) {
    // Back and home both pay out first if the touch handler has not already done so. Back also
    // sets GameTip.money from GameMenu.max_time_jiage[0] before opening GameTip 17; home opens
    // GameTip 25.
    switch (m_state){
      case Button.BUTTON_EVENT_UP:
        switch (ID) {
          case BUTTON_OVER_BACK:
            if(over_foot == false){
              GameData.addMoney(getCoin());
              GameData.addItem(0, getBox()); // 星星
              GameData.addItem(3, getBox2()); // 閃電
              GameData.addItem(4, getBox3()); // 爆炸
              GameData.addItem(10, gemNum1);
              GameData.addItem(9, gemNum2);
              GameData.addItem(8, gemNum3);
              over_foot = true;
              // 並存檔
              new GameData().saveGame();
            }             
          
            
            GameTip.money = GameMenu.max_time_jiage[0];
            GameManager.forbidModule(new GameTip(17, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
            
            break;
          case BUTTON_OVER_HOME:
            if(over_foot == false){
              GameData.addMoney(getCoin());
              GameData.addItem(0, getBox()); // 星星
              GameData.addItem(3, getBox2()); // 閃電
              GameData.addItem(4, getBox3()); // 爆炸
              GameData.addItem(10, gemNum1);
              GameData.addItem(9, gemNum2);
              GameData.addItem(8, gemNum3);
              over_foot = true;
              // 並存檔
              new GameData().saveGame();
            }             
          
            
            GameManager.forbidModule(new GameTip(25, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
            break;
        }
        break;
    }
  }

  /**
   * Draws the two elastic lines from fixed anchors on either side of the catapult to points on the
   * arm. tempX and tempY come from Library2.getAngleX and getAngleY at -catapult_angle + 90, with
   * a radius 5 scaled short of half the arm height. The two line ends use opposite signs, so they
   * sit symmetrically about the arm centre.
   */
  private void paintCatapultLine(Canvas canvas) {
    Paint paint = new Paint();
    paint.setStrokeWidth(5f * GameConfig.f_zoom);
    paint.setColor(Color.BLACK);

    int tempR = ((bmp_catapult[1].getHeight()/2) - (int)(5*GameConfig.f_zoom));
    int tempX = (int) Library2.getAngleX(-catapult_angle+90, tempR);
    int tempY = (int) Library2.getAngleY(-catapult_angle+90, tempR);

    canvas.drawLine(catapult_org_x - line_offset_x, catapult_org_y + line_offset_y, catapult_x + tempX, catapult_y - tempY, paint);
    canvas.drawLine(catapult_org_x + line_offset_x, catapult_org_y + line_offset_y, catapult_x - tempX, catapult_y + tempY, paint);
  }

  /**
   * Draw order is base, bullets, arm, lines, so a loaded ball appears between the base and the
   * arm. The arm is rotated by -catapult_angle about its own centre.
   */
  private void paintCatapult(Canvas canvas) {
    Library2.drawImage(canvas, bmp_catapult[0], catapult_org_x - bmp_catapult[0].getWidth()/2, Float.valueOf(catapult_org_y-80.0f*GameConfig.f_zoom), 1.0f, Float.valueOf(1.0f), 255, 0.0f, 0, 0);
    
    Bullet.drawBullets(canvas);
    
    Library2.drawImage(canvas, bmp_catapult[1], catapult_x - bmp_catapult[1].getWidth()/2, catapult_y - bmp_catapult[1].getHeight()/2, 1.0f, 1.0f, 255, -catapult_angle, bmp_catapult[1].getWidth()/2, bmp_catapult[1].getHeight()/2);

    paintCatapultLine(canvas);
  }

  /**
   * Advances the catapult one frame. NORMAL and DRAG do nothing here, because touch input drives
   * them.
   */
  private void updateCatapult() {
    switch (catapult_state) {
      case CATAPULT_STATE_LOAD: // 等下一個準備
        catapult_count++;
        cue_ball[0].x += vx;
        cue_ball[0].y += vy;
        cue_ball[1].x += 35*GameConfig.f_zoom;
        cue_ball[1].y += 20*GameConfig.f_zoom;
        cue_ball[2].x += 35*GameConfig.f_zoom;
        cue_ball[2].y += 20*GameConfig.f_zoom;
        
        // After two LOAD frames, the next ball becomes the bullet at the catapult centre and the
        // queue shifts. If the bullet pool is exhausted, currentBullet stays null and
        // checkCatapultTouch refuses to start a drag.
        if (catapult_count >= 2){
          currentBullet = Bullet.createBullet(cue_ball[0].type, catapult_org_x, catapult_org_y); // 生一子彈
          catapult_count = 0;
          catapult_state = CATAPULT_STATE_NORMAL;
          if (currentBullet != null) {
            currentBullet.setPosition(catapult_org_x, catapult_org_y);
          }  
          // 球依序往前遞補，最後一個隨機產生
          cue_ball[0].set(cue_ball[1].type);
          cue_ball[1].set(cue_ball[2].type);
          // The new last slot uses the current stage's colour range.
          cue_ball[2].set(Library2.throwDice(1, stepType[stepIndex]));
          cue_ball[0].x = 115*GameConfig.f_zoom;
          cue_ball[0].y = GameConfig.GameScreen_Height - 49*GameConfig.f_zoom;
          cue_ball[1].x = 45*GameConfig.f_zoom;
          cue_ball[1].y = GameConfig.GameScreen_Height - 89*GameConfig.f_zoom;
          cue_ball[2].x = -25*GameConfig.f_zoom;
          cue_ball[2].y = GameConfig.GameScreen_Height - 129*GameConfig.f_zoom;
        }
        break;
      case CATAPULT_STATE_NORMAL:
        break;
      case CATAPULT_STATE_DRAG:
        break;
      case CATAPULT_STATE_LAUNCH: // 發射前推
        // The first LAUNCH frame snaps the arm to the centre. The second switches to BUFFER and,
        // for a real shot, fires the bullet at 30 scaled per move step on catapult_angle - 180,
        // opposite the drag, then releases it by nulling currentBullet.
        catapult_count++;
        if (catapult_count > 1) {
          catapult_count = 0;
          catapult_state = CATAPULT_STATE_BUFFER;
          if (isFire) {
            currentBullet.setSpeed(30.0f*GameConfig.f_zoom, catapult_angle - 180.0f);
            currentBullet.hasLaunched = true;
            currentBullet.moveCount = 0;
            currentBullet.flipCount = 0;
            currentBullet = null;
          }  

        } else {
          catapult_x = catapult_org_x;
          catapult_y = catapult_org_y;
          currentBullet.setPosition(catapult_x, catapult_y);
        }

        break;
      case CATAPULT_STATE_BUFFER: // 撞擊動畫
        // BUFFER runs catapult_cushion.length frames of recoil. Each frame halves the angle's
        // distance to 270 and drops the arm by the next cushion offset, so a 200 degree arm goes
        // to 235, 252.5 and 261.25. The state then returns to LOAD after a shot, or to NORMAL with
        // the same bullet still loaded.
        catapult_count++;
        if (catapult_count > catapult_cushion.length) {
          catapult_count = 0;
          if (isFire) {
            catapult_state = CATAPULT_STATE_LOAD;
          } else {
            catapult_state = CATAPULT_STATE_NORMAL;
          }

        } else {
          catapult_angle = (270.0f + catapult_angle)/2.0f;
          if (!isFire) {
            currentBullet.setAngle(catapult_angle - 270.0f);
          }

          catapult_y = catapult_org_y;
          catapult_y += (int)(catapult_cushion[catapult_count-1]*GameConfig.f_zoom);
          if (!isFire) {
            currentBullet.setPosition(catapult_x, catapult_y);
          }
        }

        break;
    }
    
  }


    /**
     * Turns touches into catapult input and returns true when it used the event.
     */
    private boolean checkCatapultTouch(MotionEvent event) {
        int event_x = (int) event.getX();
        int event_y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A drag starts only from NORMAL, with a bullet loaded and the touch within two thirds
            // of ball_w of the centre, in integer pixels: ball_w 50 gives a radius of 33.
            if (catapult_state == CATAPULT_STATE_NORMAL && currentBullet != null && (event_x - catapult_org_x) * (event_x - catapult_org_x) + (event_y - catapult_org_y) * (event_y - catapult_org_y) < ((ball_w * 2) / 3) * ((ball_w * 2) / 3)) {
                catapult_state = CATAPULT_STATE_DRAG;
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (catapult_state == CATAPULT_STATE_DRAG) {
                // The shot's strength is the arm's offset from the centre, not the finger's. A
                // release shorter than 45 scaled snaps back without firing.
                distance = (int) Math.min(catapult_max_r, Library2.sqrtValue(catapult_org_x, catapult_org_y, catapult_x, catapult_y));
                if (distance >= GameConfig.f_zoom * 45.0f) {
                    isFire = true;
                } else {
                    isFire = false;
                }
                catapult_state = CATAPULT_STATE_LAUNCH;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move that slides onto the catapult also starts a drag.
            if (catapult_state == CATAPULT_STATE_NORMAL && currentBullet != null && (event_x - catapult_org_x) * (event_x - catapult_org_x) + (event_y - catapult_org_y) * (event_y - catapult_org_y) < ((ball_w * 2) / 3) * ((ball_w * 2) / 3)) {
                catapult_state = CATAPULT_STATE_DRAG;
            }
            if (catapult_state == CATAPULT_STATE_DRAG) {
                catapult_angle = Library2.getAngle(event_x - catapult_org_x, event_y - catapult_org_y);
                // Angles in [0, 90) or [340, 360) become 340, and those in [90, 200] become 200,
                // so within one turn the arm stays between 200 and 340 degrees.
                if ((catapult_angle >= 90.0f || catapult_angle < 0.0f) && (catapult_angle >= 360.0f || catapult_angle < 340.0f)) {
                    if (catapult_angle >= 90.0f && catapult_angle <= 200.0f) {
                        catapult_angle = 200.0f;
                    }
                } else {
                    catapult_angle = 340.0f;
                }
                float juli = Library2.sqrtValue(catapult_org_x, catapult_org_y, event_x, event_y);
                if (juli > catapult_max_r) {
                    juli = catapult_max_r;
                }
                // Within 20 scaled of the centre, the angle is pulled two thirds of the way back
                // to 270: (a + 540) / 3 equals 270 + (a - 270) / 3, so 330 becomes 290.
                if (juli <= 20.0f * GameConfig.f_zoom) {
                    catapult_angle = (catapult_angle + 540.0f) / 3.0f;
                }
                distance_buf = juli;
                catapult_x = catapult_org_x + ((int) Library2.getAngleX(catapult_angle, juli));
                catapult_y = catapult_org_y + ((int) Library2.getAngleY(catapult_angle, juli));
                // The bullet's angle is kept relative to 270, so the ball sits in the arm as it
                // turns.
                currentBullet.setAngle(catapult_angle - 270.0f);
                currentBullet.setPosition(catapult_x, catapult_y);
                return true;
            }
        }
        return false;
    }

    /**
     * Draws rows top to bottom, so lower rows overlap the ones above.
     */
    private static void drawBall(Canvas canvas) {
        for (int i = 0; i < BALL_QUEUE_N; i++) {
            for (int ii = 0; ii < BALL_ROW_N; ii++) {
                balls[i][ii].draw(canvas);
            }
        }
    }

    /**
     * Particles and score glyphs are drawn in a separate pass after the walls and front stones, so
     * they appear above them.
     */
    private static void drawBallStars(Canvas canvas) {
        for (int i = 0; i < BALL_QUEUE_N; i++) {
            for (int ii = 0; ii < BALL_ROW_N; ii++) {
                balls[i][ii].drawStars(canvas);
            }
        }
    }

    private static void updataBall() {
        for (int i = 0; i < BALL_QUEUE_N; i++) {
            for (int ii = 0; ii < BALL_ROW_N; ii++) {
                balls[i][ii].update();
            }
        }
    }

    /**
     * Odd rows are shifted half a ball right, so their column 7 would lie past the right wall. It
     * becomes TYPE_NIL, which isValid rejects, while every other cell is emptied.
     */
    private static void clearBall() {
        for (int i = 0; i < BALL_QUEUE_N; i++) {
            for (int ii = 0; ii < BALL_ROW_N; ii++) {
                if (i % 2 != 1 || ii != 7) {
                    balls[i][ii].clear();
                } else {
                    balls[i][ii].type = Ball.TYPE_NIL;
                }
            }
        }
    }

    /**
     * Strict comparisons, so a point exactly on an edge counts as outside.
     */
    public static boolean isPointInRect(float x, float y, float left, float top, float right, float bottom) {
        return x > left && x < right && y > top && y < bottom;
    }

    /**
     * rect is relative to a centre, so the offsets move it to the button's position.
     */
    public static boolean isPointInRect(float point_x, float point_y, Rect rect, float offset_x, float offset_y) {
        return isPointInRect(point_x, point_y, rect.left + offset_x, rect.top + offset_y, rect.right + offset_x, rect.bottom + offset_y);
    }

    /**
     * The matrix keeps each channel and adds the colour's red, green, blue and alpha to it. The
     * filter stays on the shared paint until paint.reset is called.
     */
    public static void setColorMatrix(int color) {
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, Color.red(color), 0.0f, 1.0f, 0.0f, 0.0f, Color.green(color), 0.0f, 0.0f, 1.0f, 0.0f, Color.blue(color), 0.0f, 0.0f, 0.0f, 1.0f, Color.alpha(color)});
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Draws the width by height region starting at (clip_x, clip_y) of the bitmap, with its
     * top-left at (draw_x, draw_y).
     */
    public static void drawClipBitmap(Canvas canvas, Bitmap bitmap, float draw_x, float draw_y, float clip_x, float clip_y, float width, float height) {
        canvas.save();
        canvas.clipRect(draw_x, draw_y, draw_x + width, draw_y + height);
        canvas.drawBitmap(bitmap, draw_x - clip_x, draw_y - clip_y, paint);
        canvas.restore();
    }

    /**
     * AlignType 0 treats the point as the top-left corner, 1 as the bottom centre and 2 as the
     * centre; any other value draws at the point. For 0 to 2, isFlipX mirrors about the bitmap's
     * vertical centre line. The shared paint is used, so any filter or alpha set beforehand
     * applies.
     */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType, boolean isFlipX) {
        canvas.save();
        float pivot_x = x_pos;
        float pivot_y = y_pos;
        switch (AlignType) {
            case 0:
                pivot_x += bitmap.getWidth() >> 1;
                pivot_y += bitmap.getHeight() >> 1;
                break;
            case 1:
                x_pos -= bitmap.getWidth() >> 1;
                y_pos -= bitmap.getHeight();
                pivot_y -= bitmap.getHeight() >> 1;
                break;
            case 2:
                x_pos -= bitmap.getWidth() >> 1;
                y_pos -= bitmap.getHeight() >> 1;
                break;
        }
        canvas.scale(isFlipX ? -1 : 1, 1.0f, pivot_x, pivot_y);
        canvas.drawBitmap(bitmap, x_pos, y_pos, paint);
        canvas.restore();
    }

    public static void drawBitmap(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType) {
        drawBitmap(canvas, bitmap, x_pos, y_pos, AlignType, false);
    }

    /**
     * Variant taking base layout coordinates, scaled by f_zoom.
     */
    public static void drawBitmapZoom(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType, boolean isFlipX) {
        drawBitmap(canvas, bitmap, x_pos * GameConfig.f_zoom, y_pos * GameConfig.f_zoom, AlignType, isFlipX);
    }

    /**
     * Rotates the canvas by -angle about (org_x, org_y), then scales by zoom about a pivot chosen
     * by AlignType. 0 puts the top-left at org plus offset and scales about the centre; 2 centres
     * the bitmap on org plus offset. 1 keeps the bottom edge at org plus offset for any positive
     * zoom_y, because the pivot sits half the scaled height above that point. Other values draw
     * the top-left at org and scale about org.
     */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, float org_x, float org_y, int AlignType, float angle, float offset_x, float offset_y, float zoom_x, float zoom_y, Paint paint2) {
        canvas.save();
        canvas.rotate(-angle, org_x, org_y);
        float draw_x = org_x;
        float draw_y = org_y;
        float pivot_x = org_x;
        float pivot_y = org_y;
        switch (AlignType) {
            case 0:
                draw_x = org_x + offset_x;
                draw_y = org_y + offset_y;
                pivot_x = draw_x + bitmap.getWidth() / 2;
                pivot_y = draw_y + bitmap.getHeight() / 2;
                break;
            case 1:
                draw_x = org_x + offset_x;
                draw_y = org_y + offset_y;
                pivot_x = draw_x;
                pivot_y = draw_y - ((bitmap.getHeight() * Math.abs(zoom_y)) / 2.0f);
                draw_x = pivot_x - (bitmap.getWidth() / 2);
                draw_y = pivot_y - (bitmap.getHeight() / 2);
                break;
            case 2:
                draw_x = (org_x - (bitmap.getWidth() / 2)) + offset_x;
                draw_y = (org_y - (bitmap.getHeight() / 2)) + offset_y;
                pivot_x += offset_x;
                pivot_y += offset_y;
                break;
            default:
                break;
        }
        canvas.scale(zoom_x, zoom_y, pivot_x, pivot_y);
        canvas.drawBitmap(bitmap, draw_x, draw_y, paint2);
        canvas.restore();
    }

    public static void drawBitmapZoom(Canvas canvas, Bitmap bitmap, float org_x, float org_y, int AlignType, float angle, float offset_x, float offset_y, float zoom_x, float zoom_y, Paint paint2) {
        drawBitmap(canvas, bitmap, org_x * GameConfig.f_zoom, org_y * GameConfig.f_zoom, AlignType, angle, offset_x, offset_y, zoom_x, zoom_y, paint2);
    }

    /**
     * Dims the screen above the bitmap, to its left and below it, then draws the bitmap with its
     * top-left at (x_pos, y_pos) so it stands out.
     */
    public static void drawMask(Canvas canvas, Bitmap bmp, int x_pos, int y_pos) {
        paint.setColor(Color.argb(130, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0.0f, 0.0f, GameConfig.GameScreen_Width, y_pos, paint);
        canvas.drawRect(0.0f, y_pos, x_pos, GameConfig.GameScreen_Height, paint);
        canvas.drawRect(x_pos, bmp.getHeight() + y_pos, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
        drawBitmap(canvas, bmp, x_pos, y_pos, 0, false);
        paint.reset();
    }

    /**
     * x_pos is the centre of the leftmost digit, and the digits run right from there. For n 123 at
     * x 100 with 20 wide digits, 3 is drawn at 140, 2 at 120 and 1 at 100. An intMax above 0 caps
     * n at 10^intMax - 1, so 6 allows 999999; n = 0 draws a single zero digit.
     */
    public static void drawNumber(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax) {
        float width = bitmap[0].getWidth();
        int value = n;
        if (intMax > 0) {
            value = ((int) Math.pow(10.0d, intMax)) - 1;
            if (n > value) {
                n = value;
            } else {
                value = n;
            }
        }
        // Move right one digit width per extra digit, then draw from the last digit leftwards
        while (true) {
            value /= 10;
            if (value <= 0) {
                do {
                    drawBitmap(canvas, bitmap[n % 10], x_pos, y_pos, 2, false);
                    x_pos -= width;
                    n /= 10;
                } while (n > 0);
                return;
            }
            x_pos += width;
        }
    }

    public static void drawNumZoom(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax) {
        drawNumber(canvas, bitmap, n, x_pos * GameConfig.f_zoom, y_pos * GameConfig.f_zoom, intMax);
    }

    /**
     * Lays digits out like drawNumber, but draws the last digit with alphaValue and zoom. With
     * isFirstAdd that digit shows n + 1 instead (n 45 shows 6 last), shifted one digit width right
     * when n is 9, and shows 9 once n is 99 or more.
     */
    public static void drawEffectNum(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax, float zoom, int alphaValue, boolean isFirstAdd) {
        float width = bitmap[0].getWidth();
        int value = n;
        if (intMax > 0) {
            value = ((int) Math.pow(10.0d, intMax)) - 1;
            if (n > value) {
                n = value;
            } else {
                value = n;
            }
        }
        while (true) {
            value /= 10;
            if (value <= 0) {
                boolean isFirst = true;
                int shiftX = 0;
                do {
                    if (isFirst) {
                        // The last digit is drawn with alpha and zoom, optionally showing the next value
                        paint.setAlpha(alphaValue);
                        int index;
                        if (isFirstAdd) {
                            if (n == 9) {
                                shiftX = bitmap[0].getWidth();
                            }
                            if (n >= 99) {
                                index = 9;
                            } else {
                                index = (n + 1) % 10;
                            }
                        } else {
                            index = n % 10;
                        }
                        drawBitmap(canvas, bitmap[index], x_pos + shiftX, y_pos, 2, 0.0f, 0.0f, 0.0f, zoom, zoom, paint);
                        paint.reset();
                        isFirst = false;
                    } else {
                        drawBitmap(canvas, bitmap[n % 10], x_pos, y_pos, 2, false);
                    }
                    x_pos -= width;
                    n /= 10;
                } while (n > 0);
                return;
            }
            x_pos += width;
        }
    }

    public static void drawEffectNumZoom(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax, float zoom, int alphaValue, boolean isFirstAdd) {
        drawEffectNum(canvas, bitmap, n, x_pos * GameConfig.f_zoom, y_pos * GameConfig.f_zoom, intMax, zoom, alphaValue, isFirstAdd);
    }

    /**
     * Centres num on x with one decimal place. line_w starts at two digit widths, gains one per
     * extra integer digit, and gains two more when the tenths digit is not 0. bmp[10] goes at the
     * left end; the tenths digit and bmp[13] are drawn from the right end when present, then the
     * integer digits right to left. The tenths come from (10 * num) % 10, so further decimals are
     * dropped.
     */
    public static void drawFloatNum(Canvas canvas, Bitmap[] bmp, float num, float x, float y, Paint paint2) {
        float width = bmp[0].getWidth();
        int value = (int) num;
        float line_w = width * 2.0f;
        float draw_x = x;
        while (true) {
            value /= 10;
            if (value <= 0) {
                if ((10.0f * num) % 10.0f != 0.0f) {
                    line_w += 2.0f * width;
                }
                draw_x -= line_w / 2.0f;
                draw_x += width / 2.0f;
                drawBitmap(canvas, bmp[10], draw_x, y, 2, false);
                draw_x = x + line_w / 2.0f;
                draw_x -= width / 2.0f;
                if ((10.0f * num) % 10.0f != 0.0f) {
                    drawBitmap(canvas, bmp[(int) (10.0f * num) % 10], draw_x - width / 2.0f, y, 2, false);
                    draw_x -= width;
                    drawBitmap(canvas, bmp[13], draw_x, y, 2, false);
                    draw_x -= width;
                }
                value = (int) num;
                do {
                    drawBitmap(canvas, bmp[value % 10], draw_x, y, 2, false);
                    draw_x -= width;
                    value /= 10;
                } while (value > 0);
                return;
            }
            line_w += width;
        }
    }

    /**
     * Draws the grid_w square at column index_x, row index_y of a sheet cut into squares.
     */
    public static void drawGrid(Canvas canvas, Bitmap bitmap, float pos_x, float pos_y, float grid_w, int index_x, int index_y) {
        drawClipBitmap(canvas, bitmap, pos_x, pos_y, index_x * grid_w, index_y * grid_w, grid_w, grid_w);
    }

    /**
     * Nine-slice frame: the bitmap is cut into 3 by 3 squares of width / 3. A num_x by num_y block
     * centred on (pos_x, pos_y) uses the corner squares at its corners, the edge squares along its
     * sides and the middle square inside.
     */
    public static void drawFrame(Canvas canvas, Bitmap bitmap, float pos_x, float pos_y, int num_x, float num_y) {
        float grid_w = bitmap.getWidth() / 3.0f;
        float pos_x2 = pos_x - ((num_x * grid_w) / 2.0f);
        float pos_y2 = pos_y - ((num_y * grid_w) / 2.0f);
        for (int x = 0; x < num_x; x++) {
            for (int y = 0; y < num_y; y++) {
                if (x == 0) {
                    if (y == 0) {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2, grid_w, 0, 0);
                    } else if (y < num_y - 1.0f) {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2 + (y * grid_w), grid_w, 0, 1);
                    } else {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2 + (y * grid_w), grid_w, 0, 2);
                    }
                } else if (x < num_x - 1) {
                    if (y == 0) {
                        drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2, grid_w, 1, 0);
                    } else if (y < num_y - 1.0f) {
                        drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2 + (y * grid_w), grid_w, 1, 1);
                    } else {
                        drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2 + (y * grid_w), grid_w, 1, 2);
                    }
                } else if (y == 0) {
                    drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2, grid_w, 2, 0);
                } else if (y < num_y - 1.0f) {
                    drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2 + (y * grid_w), grid_w, 2, 1);
                } else {
                    drawGrid(canvas, bitmap, pos_x2 + (x * grid_w), pos_y2 + (y * grid_w), grid_w, 2, 2);
                }
            }
        }
    }

    /**
     * Empty, so every e(...) call costs only the building of its string.
     */
    public static void e(String msg) {
    }

    // Counts are stored encoded as bs * count + ji and clamped to 0..999999
    public static void addCoin(int num) {
        // Adding num adds GameData.bs * num to the encoded value. Results below GameData.ji clamp
        // there, meaning 0, and results above GameData.bs * 999999 + GameData.ji clamp there,
        // meaning 999999.
        coinNum += GameData.bs * num;
        if (coinNum < GameData.ji) {
            coinNum = GameData.ji;
        } else if (coinNum > (GameData.bs * 999999) + GameData.ji) {
            coinNum = (GameData.bs * 999999) + GameData.ji;
        }
    }

    /**
     * Inverse of the encoding: (coinNum - GameData.ji) / GameData.bs.
     */
    public static int getCoin() {
        return (coinNum - GameData.ji) / GameData.bs;
    }

    /**
     * Same encoding and clamping as addCoin, for boxNum, which is paid out as item 0.
     */
    public static void addBox(int num) {
        boxNum += GameData.bs * num;
        if (boxNum < GameData.ji) {
            boxNum = GameData.ji;
        } else if (boxNum > (GameData.bs * 999999) + GameData.ji) {
            boxNum = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getBox() {
        return (boxNum - GameData.ji) / GameData.bs;
    }

    /**
     * Same encoding and clamping, for boxNum2, which is paid out as item 3.
     */
    public static void addBox2(int num) {
        boxNum2 += GameData.bs * num;
        if (boxNum2 < GameData.ji) {
            boxNum2 = GameData.ji;
        } else if (boxNum2 > (GameData.bs * 999999) + GameData.ji) {
            boxNum2 = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getBox2() {
        return (boxNum2 - GameData.ji) / GameData.bs;
    }

    /**
     * Same encoding and clamping, for boxNum3, which is paid out as item 4.
     */
    public static void addBox3(int num) {
        boxNum3 += GameData.bs * num;
        if (boxNum3 < GameData.ji) {
            boxNum3 = GameData.ji;
        } else if (boxNum3 > (GameData.bs * 999999) + GameData.ji) {
            boxNum3 = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getBox3() {
        return (boxNum3 - GameData.ji) / GameData.bs;
    }

    /**
     * Counterparts for the displayed values the result screen counts up. The same clamp keeps them
     * within 0 to 999999.
     */
    public static void addShowCoin(int num) {
        coinShowNum += GameData.bs * num;
        if (coinShowNum < GameData.ji) {
            coinShowNum = GameData.ji;
        } else if (coinShowNum > (GameData.bs * 999999) + GameData.ji) {
            coinShowNum = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getShowCoin() {
        return (coinShowNum - GameData.ji) / GameData.bs;
    }

    public static void addShowBox(int num) {
        boxShowNum += GameData.bs * num;
        if (boxShowNum < GameData.ji) {
            boxShowNum = GameData.ji;
        } else if (boxShowNum > (GameData.bs * 999999) + GameData.ji) {
            boxShowNum = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getShowBox() {
        return (boxShowNum - GameData.ji) / GameData.bs;
    }

    public static void addShowBox2(int num) {
        boxShowNum2 += GameData.bs * num;
        if (boxShowNum2 < GameData.ji) {
            boxShowNum2 = GameData.ji;
        } else if (boxShowNum2 > (GameData.bs * 999999) + GameData.ji) {
            boxShowNum2 = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getShowBox2() {
        return (boxShowNum2 - GameData.ji) / GameData.bs;
    }

    public static void addShowBox3(int num) {
        boxShowNum3 += GameData.bs * num;
        if (boxShowNum3 < GameData.ji) {
            boxShowNum3 = GameData.ji;
        } else if (boxShowNum3 > (GameData.bs * 999999) + GameData.ji) {
            boxShowNum3 = (GameData.bs * 999999) + GameData.ji;
        }
    }

    public static int getShowBox3() {
        return (boxShowNum3 - GameData.ji) / GameData.bs;
    }


	/**
	 * Frame-strip player used by balls, bonuses and stars. It holds the current frame, the loop
	 * count and the draw transform, and it draws through the shared static paint.
	 */
	public static class AnimationPlayer {
		private boolean frameUpdating = false;
		private int frame = 0;
		private int frameCount = 0;
		private int loop = -1;
		private int loopCount = 0;
		private int alpha = 255;
		private float zoom_x = 1f;
		private float zoom_y = 1f;
		private float angle = 0f;
		private float offset_x = 0f;
		private float offset_y = 0f;
		/**
		 * Alignment passed to the rotating drawBitmap. Ball and Bonus set it to 2, which centres
		 * on the draw point.
		 */
		private int draw_mode = 1;
		private boolean changeColor = false;
		private boolean blackColor = false;
		private int maskColor = 0;
		private ColorMatrix colorMatrix = new ColorMatrix();
		public Bitmap[] bmp;

		public AnimationPlayer() {
		}

		public AnimationPlayer(Bitmap[] bmp) {
			this.bmp = bmp;
		}

		/**
		 * Adds maskColor's channels through the shared paint. draw resets the paint afterwards, so
		 * the filter does not leak into later draws.
		 */
		public void setColorMatrix() {
			colorMatrix.set(new float[] { 1f, 0f, 0f, 0f, Color.red(maskColor),
					0f, 1f, 0f, 0f, Color.green(maskColor),
					0f, 0f, 1f, 0f, Color.blue(maskColor),
					0f, 0f, 0f, 1f, Color.alpha(maskColor) });
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}

		/**
		 * Saturation 0.1 turns the ball almost grey. It is triggered by blackColor, which is set
		 * on the rows greyed after game over.
		 */
		public void setColorBlack() {
			colorMatrix.setSaturation(0.1f);
			paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}

		/**
		 * Also resets the frame and makes the loop endless, so a caller that wants a finite loop
		 * must call setLoop after this, as Ball.update does.
		 */
		public void setBitmap(Bitmap[] bmp) {
			this.bmp = bmp;
			clearFrame();
		}

		public boolean isFrameUpdating() {
			return frameUpdating;
		}

		public void setLoop(int loop) {
			this.loop = loop;
		}

		/**
		 * Never true while loop is 0 or less, so such strips play forever.
		 */
		boolean isOver() {
			return loop > 0 && loopCount >= loop;
		}

		void clearFrame() {
			frame = 0;
			frameCount = 0;
			loop = -1;
			loopCount = 0;
			frameUpdating = false;
		}

		/**
		 * Resets the look but not the frame position.
		 */
		void clearSet() {
			alpha = 255;
			zoom_x = 1f;
			zoom_y = 1f;
			angle = 0f;
			offset_x = 0f;
			offset_y = 0f;
			changeColor = false;
			blackColor = false;
			maskColor = 0;
		}

		public int getFrame() {
			return frame;
		}

		/**
		 * save and restoreToCount undo any canvas change, and paint.reset clears alpha and filters
		 * for the next drawer.
		 */
		public void draw(Canvas canvas, float x, float y) {
			int saveCount = canvas.save();
			if (changeColor) {
				setColorMatrix();
			}
			if (blackColor) {
				setColorBlack();
			}
			paint.setAlpha(alpha);
			drawBitmap(canvas, bmp[frame], x, y, draw_mode, angle, offset_x,
					offset_y, zoom_x, zoom_y, paint);
			paint.reset();
			canvas.restoreToCount(saveCount);
		}

		// advances one frame every second call until the loop count is reached
		public void updataFrame() {
			// Advances one frame per two calls. Once the strip has wrapped loop times, it stops at
			// frame 0: a four-frame strip with loop 1 reaches isOver after 8 calls.
			if (!isOver()) {
				frameCount++;
				if (frameCount >= 2) {
					frameUpdating = true;
					frameCount = 0;
				} else {
					frameUpdating = false;
				}
				if (frameUpdating) {
					frame++;
					if (frame >= bmp.length) {
						if (loop > 0) {
							loopCount++;
						}
						frame = 0;
					}
				}
			}
		}
	}

	/**
	 * One grid cell, or a free ball in the queue or a bullet. Type -1 means no cell, 0 empty, 1 to
	 * 6 colours, 7 a box, 8 to 11 items paid through Bonus (8 coins, 9 to 11 the three box
	 * counts), 12 a bomb, and 13 a ball that bursts every ball of the hitting colour.
	 */
	private static class Ball {

		public static final int TYPE_NIL = -1;
		public static final int TYPE_EMPTY = 0;
		public static final int STATE_NORMAL = 0;
		public static final int STATE_EXPLODE = 1;
		int state = STATE_NORMAL;
		int type = TYPE_NIL;
		float x = 0f;
		float y = 0f;
		/**
		 * 1 while a link search or a passing bullet has flagged the cell. The code that sets it
		 * clears every mark after acting on them.
		 */
		int mark = 0;
		/**
		 * Frames since the burst started. The burst sprite shows for counts 0 to 5, and the drop
		 * check fires at 6.
		 */
		int count = 0;
		/**
		 * True for grid cells, whose y is relative and gets balls_y added.
		 */
		boolean isList = false;
		/**
		 * False for bursting types 7 and up, except type 12, so their burst sprite is not drawn
		 * while the Bonus takes over.
		 */
		boolean show = true;
		// for check link
		int i = 0;
		/**
		 * Row, column and row parity, used to find the six neighbours in explode.
		 */
		int j = 0;
		int offset = 0;
		// for change animation
		int changeCount = 0;
		/**
		 * Frames until the idle animation plays, rolled through throwDice(50, 100). changed is
		 * true while the idle animation plays.
		 */
		int changeTime = 0;
		boolean changed = false;
		// for create stars
		AnimationPlayer animation = new AnimationPlayer();
		/**
		 * Particles thrown when this ball bursts; the manager is replaced on every set.
		 */
		public StarManager starManager = new StarManager();
		/**
		 * Whether to float the score glyphs over a burst ordinary ball, and how far they have
		 * risen, at 5 scaled per frame.
		 */
		boolean showScore = false;
		int numCount = 0;
		// for bomb explode
		boolean sign = false;
		/**
		 * Set when a type 13 burst chose this ball. The ball blinks and bursts on its 13th update
		 * after that.
		 */
		int signCount = 0;

		/**
		 * Grid cell at a fixed centre. Its type stays TYPE_NIL until clearBall or set runs.
		 */
		public Ball(float x, float y, int i, int j, int offset) {
			super();
			animation.draw_mode = 2;
			this.x = x;
			this.y = y;
			this.isList = true;
			this.i = i;
			this.j = j;
			this.offset = offset;
			changeCount = 0;
			changeTime = Library2.throwDice(50, 100);
			changed = false;
		}

		/**
		 * Free ball for the queue or a bullet. Its x and y are absolute.
		 */
		public Ball() {
			super();
			animation.draw_mode = 2;
			isList = false;
		}

		/**
		 * Nothing is drawn for balls above -ball_w / 4. A flagged ball shows for two frames and
		 * hides for two, and types 7 to 11 get the overlay from bmp_ball[6].
		 */
		private void draw(Canvas canvas) {
			float y_buf = y;
			if (isList) {
				y_buf = y + balls_y;
			}
			if (y_buf > -ball_w / 4) {
				if (state == STATE_EXPLODE) { // explode
					if (count < 6 && show) {
						animation.draw(canvas, x, y_buf);
					}
				} else {
					if (this.isEnabled()) {
						if (!sign || (runCount / 2) % 2 == 0) {
							animation.draw(canvas, x, y_buf);
						}
						if (type > 6 && type < 12) {
							drawBitmap(canvas, bmp_ball[6][0], x, y_buf, 2, false);
						}
					}
				}
			}
		}

		/**
		 * While a burst's particles last, draws the rising score glyphs from strip 30 when
		 * showScore is set, then the particles.
		 */
		private void drawStars(Canvas canvas) {
			if (state == STATE_EXPLODE) {
				if (starManager.num > 0) {
					if (showScore) {
						int w = bmp_ball[30][0].getWidth();
						drawBitmap(canvas, bmp_ball[30][14], x
								- w, y + balls_y - numCount
								* 5 * GameConfig.f_zoom, 2,
								false);
						drawBitmap(canvas, bmp_ball[30][1], x, y
								+ balls_y - numCount * 5 * GameConfig.f_zoom,
								2, false);
						drawBitmap(canvas, bmp_ball[30][0], w + x,
								y + balls_y - numCount * 5 * GameConfig.f_zoom,
								2, false);
					}
					starManager.drawStars(canvas);
				}
			}
		}

		/**
		 * Advances the animation for live balls and for a bomb's explosion strip. Idle animations
		 * of colours other than 4 and 6 advance only on every third frame, on top of the player's
		 * own halving.
		 */
		private void update() {
			if (isEnabled() || this.animation.bmp == bmp_ball[22]) {
				if (isList && type <= 6 && type > 0 && changed && type != 4
						&& type != 6) {
					if (runCount % 3 == 0) {
						this.animation.updataFrame();
					}
				} else {
					this.animation.updataFrame();
				}
			}
			// Any bursting ball blocks the grid shift this frame.
			if (state == STATE_EXPLODE) {
				canPress = false;
				// A bomb returns to STATE_NORMAL, now empty, once its explosion strip has looped
				// once.
				if (this.animation.bmp == bmp_ball[22]) {
					if (this.animation.isOver()) {
						state = STATE_NORMAL;
						this.animation.clearSet();
						this.animation.clearFrame();
					}
				} else {
					if (starManager.num > 0) {
						starManager.updateStars();
						if (showScore) {
							numCount++;
						}
					}
					// For six frames the burst sprite grows by 0.08 and fades by 40 alpha per
					// frame, from 255 down to 15.
					if (count < 6 && show) {
						// update animation for explode
						animation.zoom_x += 0.08f;
						animation.zoom_y = animation.zoom_x;
						animation.alpha -= 40;
					} else if (count == 6) {
						// hasDrop lets only the first ball reaching count 6 run the detached-ball
						// check this frame.
						if (!hasDrop) {
							hasDrop = true;
							Bullet.checkDrop();
						}
					} else if (starManager.num <= 0) {
						// Once the particles are gone, the cell is free to be reused.
						state = STATE_NORMAL;
						this.animation.clearSet();
					}
					count++;
				}
			} else if (state == STATE_NORMAL) {
				// A flagged ball blocks the grid shift and bursts when signCount passes 12.
				if (sign) {
					canPress = false;
					signCount++;
					if (signCount > 12) {
						explode();
					}
				}
				// Idle animation cycle for grid colours. After changeTime frames the strip
				// switches to bmp_ball[type + 22] for one or two loops, then goes back to
				// bmp_ball[type - 1] with a new timer.
				if (isList && type <= 6 && type > 0) {
					if (!changed) {
						changeCount++;
						if (changeCount >= changeTime) {
							changed = true;
							animation.setBitmap(bmp_ball[type + 22]);
							if (type == 4 || type == 6) {
								animation.setLoop(1);
							} else {
								animation.setLoop(2);
							}
						}
					} else {
						if (this.animation.isOver()) {
							changeCount = 0;
							changeTime = Library2.throwDice(50, 100);
							changed = false;
							animation.setBitmap(bmp_ball[type - 1]);
							animation.setLoop(-1);
						}
					}
				}
			}
		}

		/**
		 * Resets the cell to a fresh ball of the given type and picks its strip: colours use
		 * bmp_ball[type - 1], type 7 one of the three box strips, types 8 to 12 bmp_ball[type],
		 * and anything higher bmp_ball[29].
		 */
		private void set(int type) {
			sign = false;
			state = STATE_NORMAL;
			this.type = type;
			show = true;
			animation.clearSet();
			animation.clearFrame();
			if (type <= 6) {
				animation.setBitmap(bmp_ball[type - 1]);
				changeCount = 0;
				changeTime = Library2.throwDice(50, 100);
				changed = false;
			} else if (type == 7) {
				// boxChance is read cumulatively against throwDice(1, 100). A roll of 20 is past
				// 5, and 20 - 5 = 15 is within 25, giving the second kind. The strip kept here
				// decides which gem is paid later.
				int tem = Library2.throwDice(1, 100);
				if (tem <= boxChance[0]) {
					animation.setBitmap(bmp_ball[32]);
				} else if ((tem -= boxChance[0]) <= boxChance[1]) {
					animation.setBitmap(bmp_ball[33]);
				} else if ((tem -= boxChance[1]) <= boxChance[2]) {
					animation.setBitmap(bmp_ball[34]);
				}
			} else if (type <= 12) {
				animation.setBitmap(bmp_ball[type]);
			} else {
				animation.setBitmap(bmp_ball[29]);
			}
			// A new StarManager means this ball stops drawing and updating the particles from its
			// previous burst.
			starManager = new StarManager();
		}

		/**
		 * Empties the cell while keeping its state and frame position.
		 */
		private void clear() {
			type = TYPE_EMPTY;
			show = true;
			mark = 0;
			animation.clearSet();
		}

		/**
		 * Bursts cell (i, j) only when it lies in row start_i or below, inside the grid, and holds
		 * a ball. Out-of-range neighbours are ignored.
		 */
		static void explodeLink(int i, int j) {
			if (i >= start_i && i < BALL_QUEUE_N && j >= 0 && j < BALL_ROW_N
					&& balls[i][j].isEnabled()) {
				balls[i][j].explode();
			}
		}

		/**
		 * Like explodeLink, but only for types above 6, the specials that burst when a ball lands
		 * beside them.
		 */
		static void explodeLink2(int i, int j) {
			if (i >= start_i && i < BALL_QUEUE_N && j >= 0 && j < BALL_ROW_N
					&& balls[i][j].isEnabled() && balls[i][j].type > 6) {
				balls[i][j].explode();
			}
		}

		/**
		 * Starts the burst. Colours add 10 coins and float a score, types 7 to 11 hand their
		 * reward to a new Bonus at the cell, a bomb bursts its neighbours, and type 13 flags every
		 * ball of bullet_type. The cell is emptied at the end.
		 */
		private void explode(boolean drop) {
			needSound = true;
			state = STATE_EXPLODE;
			sign = false;
			signCount = 0;
			showScore = false;
			numCount = 0;
			if (type > 0 && type < 7) {
				addCoin(10);
				showScore = true;
			}
			if (type >= 7) {
				show = false;
				switch (type) {
				// The gem kind comes from whichever box strip set chose, and Bonus.setType maps it
				// back to the same strip.
				case 7: { // box
					int gemKind = 0;
					if (animation.bmp == bmp_ball[32]) {
						gemKind = 1;
					} else if (animation.bmp == bmp_ball[33]) {
						gemKind = 2;
					} else if (animation.bmp == bmp_ball[34]) {
						gemKind = 3;
					}
					Bonus.createBonus(type, gemKind, x, y + balls_y);
					break;
				}
				// The coin item pays 1000 coins through addCoin when it is collected.
				case 8:
					Bonus.createBonus(type, 1000, x, y + balls_y);
					break;
				case 9:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				case 10:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				case 11:
					Bonus.createBonus(type, 1, x, y + balls_y);
					break;
				// The bomb is emptied before its neighbours burst, so a neighbouring bomb's own
				// blast sees this cell as empty and does not burst it again. Neighbours in rows i
				// - 1 and i + 1 are columns j + offset - 1 and j + offset.
				case 12: // bomb
					animation.setBitmap(bmp_ball[22]);
					animation.loop = 1;
					show = true;
					type = TYPE_EMPTY;
					explodeLink(i - 1, j + offset - 1);
					explodeLink(i - 1, j + offset);
					explodeLink(i, j - 1);
					explodeLink(i, j + 1);
					explodeLink(i + 1, j + offset - 1);
					explodeLink(i + 1, j + offset);
					break;
				// Flagged balls blink and then burst through update about 13 frames later.
				case 13: {
					int typeBuffer = bullet_type;
					for (int i = start_i; i < BALL_QUEUE_N; i++) {
						for (int j = 0; j < BALL_ROW_N; j++) {
							if (balls[i][j].isEnabled()
									&& balls[i][j].type == typeBuffer) {
								balls[i][j].sign = true;
								balls[i][j].signCount = 0;
							}
						}
					}
					break;
				}
				default:
					break;
				}

			}
			// Bombs, including an emptied type 12, get no burst sprite. Everything else switches
			// to bmp_ball[20].
			if (!isBomb() && !isEmpty()) {
				animation.setBitmap(bmp_ball[20]);
			}
			count = 0;
			// Particles are thrown for every type except the type 12 bomb, which is already empty
			// here.
			if (!isEmpty()) {
				starManager.createStars(7, x, y + balls_y);
			}
			type = TYPE_EMPTY;
		}

		private void explode() {
			explode(false);
		}

		/**
		 * Top-left corner of the ball's box, computed with integer ball_w / 2.
		 */
		private float getLeft() {
			return x - ball_w / 2;
		}

		private float getTop() {
			return y - ball_w / 2;
		}

		/**
		 * TYPE_NIL cells are the only invalid ones; isEnabled further excludes empty cells.
		 */
		public boolean isValid() {
			return type > TYPE_NIL;
		}

		public boolean isEmpty() {
			return type == TYPE_EMPTY;
		}

		public boolean isEnabled() {
			return isValid() && !isEmpty();
		}

		/**
		 * Only colours 1 to 6 count as balls a bullet can stick to. Other types burst when hit.
		 */
		public boolean isBall() {
			return isEnabled() && type < 7;
		}

		public boolean isBomb() {
			return type == 12 || type == 13;
		}
	}


    /**
     * Reward pickup from a burst special cell. It rises, opens a ring of rotating rays, pulses,
     * then flies in an arc to the box icon and pays its reward on arrival. A fixed-size pool is
     * chained through nextListBonus, and the live entries through nextEnabledBonus in creation
     * order.
     */
    public static class Bonus {
        /**
         * Per-step acceleration during the flight, rescaled by sqrt(f_zoom) in initBonus.
         * COLLECT_STEP is the flight's length in frames.
         */
        public static float COLLECT_ACC = 8.4f;
        public static int COLLECT_STEP = 10;
        public static float FALL_ACC = 2.5f;
        /**
         * Count of Bonuses constructed. It serves as each Bonus's ID and tells initBonus when to
         * stop at maxAmount.
         */
        private static int bonusNum = 0;
        private static int enabledNum = 0;
        private static Bonus headEnabledBonus;
        private static Bonus headListBonus;
        public static final int STATE_COLLECT = 2;
        public static final int STATE_INVALID = 0;
        public static final int STATE_RISE = 1;
        /**
         * Flight target, set in initBonus at the box drawn in play_phase_paint.
         */
        public static float terminal_x = 0.0f;
        public static float terminal_y = 0.0f;
        private float aac_x = 0.0f;
        private AnimationPlayer animation;
        private AnimationPlayer animation_effect;
        private float buffer_h = 0.0f;
        private float buffer_w = 0.0f;
        private int count = 0;
        public int ID = 0;
        private float light_angle = 0.0f;
        private boolean light_open = false;
        private int light_alpha = 255;
        private boolean mark = true;
        private Bonus nextEnabledBonus;
        private Bonus nextListBonus;
        private int num = 0;
        private int numDigit = 0;
        private int state = STATE_INVALID;
        private int type = 0;
        private float vx = 0.0f;
        private float vx_max = 0.0f;
        private float vy = 0.0f;
        private float x = 0.0f;
        private float y = 0.0f;
        private float y_buf = 0.0f;
        private float zoom = 1.0f;

        public Bonus() {
            this.ID = bonusNum;
            bonusNum++;
            this.animation = new AnimationPlayer();
            this.animation.draw_mode = 2;
            this.animation_effect = new AnimationPlayer();
            this.animation_effect.draw_mode = 2;
            this.state = STATE_INVALID;
            this.nextListBonus = null;
            this.nextEnabledBonus = null;
        }

        public static void initBitmap() {
        }

        /**
         * The constructor increments bonusNum, so the loop ends with exactly maxAmount Bonuses,
         * head included. bmp_UI must already be loaded because terminal_y reads it.
         */
        public static Bonus initBonus(int maxAmount) {
            initBitmap();
            terminal_x = 420.0f * GameConfig.f_zoom;
            terminal_y = (760.0f * GameConfig.f_zoom) - bmp_UI[30].getHeight();
            COLLECT_ACC = (float) (8.4f * Math.sqrt(GameConfig.f_zoom));
            FALL_ACC = (float) (3.0f * Math.sqrt(GameConfig.f_zoom));
            headListBonus = null;
            headEnabledBonus = null;
            bonusNum = 0;
            enabledNum = 0;
            headListBonus = new Bonus();
            Bonus header = headListBonus;
            // the constructor counts bonusNum up
            while (bonusNum < maxAmount) {
                header.nextListBonus = new Bonus();
                header = header.nextListBonus;
            }
            return headListBonus;
        }

        /**
         * Takes the first pool entry not in use. If every entry is busy it returns null and the
         * reward is lost.
         */
        public static Bonus createBonus(int type, int num, float x, float y) {
            Bonus bonus = headListBonus;
            while (bonus != null && bonus.isEnabled()) {
                bonus = bonus.nextListBonus;
            }
            if (bonus != null) {
                bonus.setType(type, num, x, y);
                addBonus(bonus);
            }
            return bonus;
        }

        public static void release() {
            headListBonus = null;
            headEnabledBonus = null;
        }

        /**
         * Appends at the tail, so bonuses draw in creation order.
         */
        public static void addBonus(Bonus bonus) {
            enabledNum++;
            if (headEnabledBonus != null) {
                Bonus tail = headEnabledBonus;
                while (tail.nextEnabledBonus != null) {
                    tail = tail.nextEnabledBonus;
                }
                tail.nextEnabledBonus = bonus;
                return;
            }
            headEnabledBonus = bonus;
        }

        /**
         * Skips lit bonuses; drawLightBonus draws them later, above its dark backdrop.
         */
        public static void drawBonus(Canvas canvas) {
            Bonus currentBonus = headEnabledBonus;
            while (currentBonus != null) {
                if (currentBonus.isEnabled()) {
                    if (!currentBonus.light_open) {
                        currentBonus.draw(canvas);
                    }
                }
                currentBonus = currentBonus.nextEnabledBonus;
            }
        }

        /**
         * The backdrop alpha comes from the outer light_alpha. Both outer flags are reset after
         * drawing, so each frame's Bonus.update must raise them again.
         */
        public static void drawLightBonus(Canvas canvas) {
            paint.setColor(Color.argb(MiniGame_PuzzleBobble.light_alpha, 0, 0, 0));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0.0f, 0.0f, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
            paint.reset();
            Bonus currentBonus = headEnabledBonus;
            while (currentBonus != null) {
                if (currentBonus.isEnabled()) {
                    if (currentBonus.light_open) {
                        currentBonus.draw(canvas);
                    }
                }
                currentBonus = currentBonus.nextEnabledBonus;
            }
            MiniGame_PuzzleBobble.light_open = false;
            MiniGame_PuzzleBobble.light_alpha = 0;
        }

        public static void updateBonus() {
            Bonus currentBonus = headEnabledBonus;
            while (currentBonus != null) {
                // The next link is saved first, because update may unlink this bonus and null its
                // next link.
                Bonus bufferBonus = currentBonus.nextEnabledBonus;
                if (currentBonus.isEnabled()) {
                    currentBonus.update();
                }
                currentBonus = bufferBonus;
            }
        }

        /**
         * With clear set to true each bonus pays its reward; with false the reward is discarded.
         */
        public static void resetBonus(boolean clear) {
            Bonus currentBonus = headEnabledBonus;
            while (currentBonus != null) {
                Bonus bufferBonus = currentBonus.nextEnabledBonus;
                currentBonus.clear(clear);
                currentBonus = bufferBonus;
            }
            headEnabledBonus = null;
            enabledNum = 0;
        }

        /**
         * Unlinks the bonus from the live list and clears it, paying its reward when clear is
         * true. Returns whether the bonus was found.
         */
        public static boolean clearBonus(Bonus bonus, boolean clear) {
            boolean clearFinish = false;
            enabledNum--;
            if (headEnabledBonus != bonus) {
                Bonus currentBonus = headEnabledBonus;
                while (currentBonus.nextEnabledBonus != null) {
                    if (currentBonus.nextEnabledBonus == bonus) {
                        currentBonus.nextEnabledBonus = bonus.nextEnabledBonus;
                        bonus.clear(clear);
                        clearFinish = true;
                        break;
                    }
                    currentBonus = currentBonus.nextEnabledBonus;
                }
            } else {
                headEnabledBonus = bonus.nextEnabledBonus;
                bonus.clear(clear);
                clearFinish = true;
            }
            return clearFinish;
        }

        private boolean isEnabled() {
            return this.state > STATE_INVALID;
        }

        /**
         * Any clear, paid or not, sets dropBox false, which releases the result count-up.
         */
        private void clear(boolean finish) {
            this.animation.clearFrame();
            this.animation.clearSet();
            setState(STATE_INVALID);
            this.nextEnabledBonus = null;
            MiniGame_PuzzleBobble.dropBox = false;
            if (finish) {
                switch (this.type) {
                    case 7:
                        if (this.animation.bmp == bmp_ball[32]) {
                            MiniGame_PuzzleBobble.gemNum1++;
                            return;
                        } else if (this.animation.bmp == bmp_ball[33]) {
                            MiniGame_PuzzleBobble.gemNum2++;
                            return;
                        } else if (this.animation.bmp == bmp_ball[34]) {
                            MiniGame_PuzzleBobble.gemNum3++;
                            return;
                        }
                        return;
                    case 8:
                        addCoin(this.num);
                        return;
                    case 9:
                        addBox(this.num);
                        return;
                    case 10:
                        addBox2(this.num);
                        return;
                    case 11:
                        addBox3(this.num);
                        return;
                    default:
                        return;
                }
            }
        }

        /**
         * For type 7, num 1 and 2 map to the first two box strips and anything else to the third,
         * and num is then set so one gem is paid. numDigit counts the digits of |num|: 1000 gives
         * 4.
         */
        private void setType(int type, int num, float x, float y) {
            this.state = STATE_RISE;
            this.type = type;
            this.num = num;
            this.x = x;
            this.y = y;
            if (type != 7) {
                this.animation.setBitmap(bmp_ball[type]);
            } else {
                if (num == 1) {
                    this.animation.setBitmap(bmp_ball[32]);
                } else if (num == 2) {
                    this.animation.setBitmap(bmp_ball[33]);
                } else {
                    this.animation.setBitmap(bmp_ball[34]);
                }
                this.num = 1;
            }
            this.light_angle = 0.0f;
            int i_num = Math.abs(num);
            this.numDigit = 1;
            while (true) {
                i_num /= 10;
                if (i_num <= 0) {
                    break;
                }
                this.numDigit++;
            }
            this.count = 0;
        }

        /**
         * While the bonus rises and is lit, six rays 60 degrees apart are drawn turning with
         * light_angle. From count 6 the amount is shown centred, with the leftmost digit numDigit
         * - 1 half-widths left of x, so 1000 with 20 wide digits spans x - 30 to x + 30.
         */
        private void draw(Canvas canvas) {
            if (this.state == STATE_RISE) {
                if (this.light_open) {
                    paint.setAlpha(this.light_alpha);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 0.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 60.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 120.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 180.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 240.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 300.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    paint.reset();
                    if (this.count >= 6 && this.num > 0) {
                        drawNumber(canvas, bmp_ball[30], Math.abs(this.num), this.x - bmp_ball[30][0].getWidth() * (this.numDigit - 1) / 2, this.y + (60.0f * GameConfig.f_zoom), 6);
                    }
                }
            }
            this.animation.draw(canvas, this.x, this.y);
        }

        private void setState(int state) {
            this.animation.clearFrame();
            this.state = state;
        }

        /**
         * Timeline while rising: counts 0 to 5 move up 17 scaled per frame, never above 30 scaled,
         * and the rays open at count 3. Counts 6 to 14 grow zoom by 0.05 per frame to 1.45, counts
         * 15 to 19 shrink it by 0.09 per frame back to 1.0 while the rays fade, and then the
         * flight starts.
         */
        private void update() {
            this.animation.updataFrame();
            if (this.state == STATE_RISE) {
                // The ray alpha ramps as (count - 3) * 50 + 5 until count 9: 55 at count 4 and 255
                // at count 8.
                if (this.light_open) {
                    this.light_angle += 7.0f;
                    if (this.count < 9) {
                        this.light_alpha = ((this.count - 3) * 50) + 5;
                    }
                }
                if (this.count < 6) {
                    if (this.count == 3) {
                        this.light_open = true;
                        this.light_alpha = 5;
                    }
                    this.y -= GameConfig.f_zoom * 17.0f;
                    if (this.y < 30.0f * GameConfig.f_zoom) {
                        this.y = 30.0f * GameConfig.f_zoom;
                    }
                } else if (this.count - 6 < 9) {
                    this.zoom = 1.0f + (((this.count - 6) + 1) * 0.05f);
                    this.animation.zoom_x = this.zoom;
                    this.animation.zoom_y = this.zoom;
                } else if (this.count - 6 < 9 + 5) {
                    this.zoom = 1.45f - ((((this.count - 6) - 9) + 1) * 0.09f);
                    this.animation.zoom_x = this.zoom;
                    this.animation.zoom_y = this.zoom;
                    this.light_alpha = 255 - ((((this.count - 6) - 9) + 1) * 50);
                } else {
                    // start flying towards the collect point
                    this.light_open = false;
                    this.state = STATE_COLLECT;
                    // vx covers the horizontal gap exactly in COLLECT_STEP steps. vy is chosen so
                    // that, with COLLECT_ACC added each step, the arc rises first and comes down
                    // near terminal_y.
                    this.vx = (terminal_x - this.x) / COLLECT_STEP;
                    this.vy = (terminal_y - this.y - COLLECT_ACC * COLLECT_STEP * COLLECT_STEP / 2.0f) / COLLECT_STEP;
                    // Set to -1 so the increment below starts the flight at count 0.
                    this.count = -1;
                    this.animation.alpha = 255;
                }
                this.count++;
            } else if (this.state == STATE_COLLECT) {
                if (this.count < COLLECT_STEP) {
                    this.x += this.vx;
                    this.y += this.vy;
                    this.vy += COLLECT_ACC;
                    // The last three flight steps fade alpha to 205, 155 and 105.
                    if (this.count >= COLLECT_STEP - 3) {
                        this.animation.alpha = ((COLLECT_STEP - this.count - 1) * 50) + 105;
                    }
                } else {
                    // At count 10 the bonus leaves the live list and pays its reward.
                    clearBonus(this, true);
                    this.animation.alpha = 255;
                }
                this.count++;
            }
            // The shared backdrop alpha becomes a third of this ray alpha whenever five twelfths
            // of the ray alpha exceed the current value, so a ray alpha of 255 gives 85.
            if (this.light_open) {
                MiniGame_PuzzleBobble.light_open = true;
                if ((this.light_alpha * 5) / 12 > MiniGame_PuzzleBobble.light_alpha) {
                    MiniGame_PuzzleBobble.light_alpha = this.light_alpha / 3;
                }
            }
        }
    }

    /**
     * Pooled shot ball, with the same pool and enabled-list layout as Bonus.
     */
	// A shot ball: checks it against the grid, places it where it lands,
	// and clears matching groups and balls no longer hanging from the top row.
    private static class Bullet {
        /**
         * Explicit stack for flood fills. Each cell is marked before it is pushed, so at most 136
         * entries, one per cell, are ever on it.
         */
        private static int[][] siteBuffer = null;
        private static int siteIndex = -1;
        /**
         * Arm-relative angle while the bullet is loaded, and travel direction once it is launched.
         * buffer_x and buffer_y hold the top-left at launch.
         */
        private float angle;
        private float buffer_x = 0.0f;
        private float buffer_y = 0.0f;
        private Ball bulletBall = new Ball();
        /**
         * Wall bounces so far, derived by move.
         */
        private int flipCount = 0;
        private boolean hasLaunched = false;
        boolean bl = false;
        private static Bullet headEnabledBullet;
        private static Bullet headListBullet;
        /**
         * A bonus bullet just falls under gravity using vy and is removed past y 1000 without
         * testing the grid.
         */
        private boolean isBonus = false;
        private boolean isEnabled = false;
        private int moveCount = 0;
        private Bullet nextEnabledBullet;
        private Bullet nextListBullet;
        private float speed;
        private float vy = (10.0f * GameConfig.f_zoom);

        public Bullet() {
            isEnabled = false;
        }

        /**
         * Array.newInstance with dimensions 136 and 2 builds an int[136][2].
         */
        public static Bullet initBullets(int maxAmount) {
            headListBullet = null;
            headEnabledBullet = null;
            siteBuffer = (int[][]) Array.newInstance(Integer.TYPE, new int[]{136, 2});
            Bullet header = new Bullet();
            headListBullet = header;
            for (int i = 1; i < maxAmount; i++) {
                header.nextListBullet = new Bullet();
                header = header.nextListBullet;
            }
            return headListBullet;
        }

        public static void release() {
            headListBullet = null;
            headEnabledBullet = null;
        }

        public static Bullet createBullet(int type, float x, float y) {
            return createBullet(type, x, y, false);
        }

        /**
         * Takes the first pool entry not in use, or returns null when all entries are busy.
         */
        public static Bullet createBullet(int type, float x, float y, boolean isBonus) {
            Bullet bullet = headListBullet;
            while (bullet != null && bullet.isEnabled()) {
                bullet = bullet.nextListBullet;
            }
            if (bullet != null) {
                if (isBonus) {
                    bullet.reset2(type, x, y);
                } else {
                    bullet.reset(type, x, y);
                }
                addBullet(bullet);
            }
            return bullet;
        }

        public static void addBullet(Bullet bullet) {
            if (headEnabledBullet != null) {
                Bullet tail = headEnabledBullet;
                while (tail.nextEnabledBullet != null) {
                    tail = tail.nextEnabledBullet;
                }
                tail.nextEnabledBullet = bullet;
                return;
            }
            headEnabledBullet = bullet;
        }

        public static void drawBullets(Canvas canvas) {
            Bullet currentBullet = headEnabledBullet;
            while (currentBullet != null) {
                currentBullet.draw(canvas);
                currentBullet = currentBullet.nextEnabledBullet;
            }
        }

        public static void updateBullets() {
            Bullet currentBullet = headEnabledBullet;
            while (currentBullet != null) {
                Bullet bufferBullet = currentBullet.nextEnabledBullet;
                currentBullet.update();
                currentBullet = bufferBullet;
            }
        }

        public static void resetBullets() {
            Bullet currentBullet = headEnabledBullet;
            while (currentBullet != null) {
                Bullet bufferBullet = currentBullet.nextEnabledBullet;
                currentBullet.setEnabled(false);
                currentBullet.hasLaunched = false;
                currentBullet.nextEnabledBullet = null;
                currentBullet = bufferBullet;
            }
            headEnabledBullet = null;
        }

        /**
         * Unlinks the bullet from the live list and frees it for reuse. Returns whether it was
         * found.
         */
        public static boolean clearBullet(Bullet bullet) {
            boolean clearFinish = false;
            if (headEnabledBullet != bullet) {
                Bullet currentBullet = headEnabledBullet;
                while (currentBullet.nextEnabledBullet != null) {
                    if (currentBullet.nextEnabledBullet == bullet) {
                        currentBullet.nextEnabledBullet = bullet.nextEnabledBullet;
                        bullet.nextEnabledBullet = null;
                        bullet.setEnabled(false);
                        bullet.hasLaunched = false;
                        clearFinish = true;
                        break;
                    }
                    currentBullet = currentBullet.nextEnabledBullet;
                }
            } else {
                headEnabledBullet = bullet.nextEnabledBullet;
                bullet.nextEnabledBullet = null;
                bullet.setEnabled(false);
                bullet.hasLaunched = false;
                clearFinish = true;
            }
            return clearFinish;
        }

        private boolean isEnabled() {
            return this.isEnabled;
        }

        private void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }

        /**
         * Places the ball 2/5 of ball_w from (x, y) in the direction angle + 90, its seat in the
         * arm.
         */
        private void reset(int type, float x, float y) {
            setEnabled(true);
            this.bulletBall.set(type);
            this.angle = 0.0f;
            this.bulletBall.x = (int) Library2.getAngleX(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + x;
            this.bulletBall.y = (int) Library2.getAngleY(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + y;
            this.moveCount = 0;
            this.flipCount = 0;
            this.isBonus = false;
        }

        private void reset2(int type, float x, float y) {
            setEnabled(true);
            this.bulletBall.set(1);
            this.bulletBall.x = x;
            this.bulletBall.y = y;
            this.bulletBall.animation.setBitmap(bmp_ball[type]);
            this.vy = 10.0f * GameConfig.f_zoom;
            this.isBonus = true;
        }

        /**
         * Uses the same seat offset with the current angle, so the ball follows the arm as it
         * turns.
         */
        public void setPosition(float x, float y) {
            this.bulletBall.x = (int) Library2.getAngleX(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + x;
            this.bulletBall.y = (int) Library2.getAngleY(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + y;
        }

        /**
         * Records the launch top-left. move computes every later position from it rather than
         * adding up steps.
         */
        public void setSpeed(float speed, float angle) {
            this.speed = speed;
            this.angle = angle;
            this.buffer_x = this.bulletBall.getLeft();
            this.buffer_y = this.bulletBall.getTop();
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        /**
         * Aiming dots for the loaded bullet while the drag is long enough: up to 21 dots 80 scaled
         * apart along the launch direction, folded at the walls as in move, stopping at the first
         * dot that would collide. Dot size cycles through 1.0, 0.7 and 0.4 with runCount / 3, and
         * colour type t uses bmp_UI[t + 6].
         */
        private void draw(Canvas canvas) {
            this.bulletBall.draw(canvas);
            if (!this.isBonus) {
                if (MiniGame_PuzzleBobble.currentBullet == this) {
                    if (catapult_state == CATAPULT_STATE_DRAG && MiniGame_PuzzleBobble.distance_buf >= 45.0f * GameConfig.f_zoom) {
                        int dotIndex = 0;
                        float distance = 80.0f * GameConfig.f_zoom;
                        float p_angle_i = (catapult_angle - 270.0f) + 90.0f;
                        if (!MiniGame_PuzzleBobble.gameOver) {
                            // aiming dots, mirrored at the side borders, until they hit a ball
                            do {
                                dotIndex++;
                                float move_x_distance = Math.abs((this.bulletBall.getLeft() - MiniGame_PuzzleBobble.border_left) + Library2.getAngleX(p_angle_i, dotIndex * distance));
                                float offset_x = move_x_distance % MiniGame_PuzzleBobble.border_w;
                                float p_x;
                                if (((int) (move_x_distance / MiniGame_PuzzleBobble.border_w)) % 2 == 0) {
                                    p_x = (MiniGame_PuzzleBobble.border_left + offset_x) + (MiniGame_PuzzleBobble.ball_w / 2);
                                } else {
                                    p_x = (MiniGame_PuzzleBobble.border_right - offset_x) - (MiniGame_PuzzleBobble.ball_w / 2);
                                }
                                float p_y = this.bulletBall.y + Library2.getAngleY(p_angle_i, dotIndex * distance);
                                if (checkCollision(p_x, p_y)) {
                                    return;
                                }
                                drawBitmap(canvas, bmp_UI[this.bulletBall.type + 6], p_x, p_y, 2, 0.0f, 0.0f, 0.0f, 1.0f - ((((MiniGame_PuzzleBobble.runCount / 3) + dotIndex) % 3) * 0.3f), 1.0f - ((((MiniGame_PuzzleBobble.runCount / 3) + dotIndex) % 3) * 0.3f), paint);
                            } while (dotIndex <= 20);
                        }
                    }
                }
            }
        }

		boolean hasMarkedBalls = false;
		
		/**
		 * Fired bullets take up to three move-and-test substeps per frame and stop after a
		 * collision, so each frame covers three speed steps while each test covers one. Specials
		 * crossed are marked and burst after each substep without stopping the bullet, unless one
		 * of them is a bomb.
		 */
		private void update(){
			
			bulletBall.update();
			if(isBonus){
				bulletBall.y += vy;
				vy += 3f*GameConfig.f_zoom;
				if(bulletBall.y>1000){
					clearBullet(this);
				}
			}else{
				if(hasLaunched){
					move();
					hasMarkedBalls = false;
					// Set before each test, so a type 13 ball burst during the test flags balls of
					// this bullet's colour.
					bullet_type = bulletBall.type;
					boolean isCollided_1 = checkCollision();
					if(isCollided_1){
						clearBullet(this);
						GameMedia.playSound(R.raw.yx001, 0);
					}
					
					if(hasMarkedBalls){
						for(int i=0;i<BALL_QUEUE_N;i++){
							for(int j=0;j<BALL_ROW_N;j++){
								if(balls[i][j].mark == 1){
									balls[i][j].explode();
								}
								balls[i][j].mark = 0;
							}
						}
					}
					if(!isCollided_1){
						move();
						hasMarkedBalls = false;
						bullet_type = bulletBall.type;
						isCollided_1 = checkCollision();
						if(isCollided_1){
							clearBullet(this);
							GameMedia.playSound(R.raw.yx001, 0);
						}
						
						if(hasMarkedBalls){
							for(int i=0;i<BALL_QUEUE_N;i++){
								for(int j=0;j<BALL_ROW_N;j++){
									if(balls[i][j].mark == 1){
										balls[i][j].explode();
									}
									balls[i][j].mark = 0;
								}
							}
						}
					}

					if(!isCollided_1){
						move();
						hasMarkedBalls = false;
						bullet_type = bulletBall.type;
						boolean isCollided_3 = checkCollision();
						if(isCollided_3){
							clearBullet(this);
							GameMedia.playSound(R.raw.yx001, 0);
						}
						
						if(hasMarkedBalls){
							for(int i=0;i<BALL_QUEUE_N;i++){
								for(int j=0;j<BALL_ROW_N;j++){
									if(balls[i][j].mark == 1){
										balls[i][j].explode();
									}
									balls[i][j].mark = 0;
									}
								}
							} 
						}
					}
				}
			
			
		}
		
		/**
		 * Folds straight travel between the walls. With border_left 40, border_w 350, ball_w 50
		 * and buffer_x 200, moving 300 left gives |160 - 300| = 140 and flipCount 0, so x is 40 +
		 * 140 + 25 = 205 after a bounce off the left wall. Moving 400 right gives 560, offset 210
		 * and flipCount 1, so x is 440 - 210 - 25 = 205.
		 */
		public void move(){
			moveCount++;
			float move_x_distance = Math.abs(buffer_x - border_left + Library2.getAngleX(angle, moveCount*speed));
			float offset_x = move_x_distance%border_w;
			flipCount = (int) (move_x_distance/border_w);
			
			// an even number of wall bounces moves right from the left border, an odd number moves left from the right border
			bulletBall.x = (flipCount%2==0) ? (border_left+offset_x+ball_w/2) : (border_right-offset_x-ball_w/2);
			// y is the launch top plus the vertical travel, shifted to the ball's centre.
			bulletBall.y = buffer_y + Library2.getAngleY(angle, moveCount*speed)+ball_w/2;
		}		
		
		/**
		 * Tests the bullet against the grid around it. At the ceiling it snaps into row start_i at
		 * its column, capped at 6 when start_i is the odd row 1. Otherwise it tests up to six
		 * cells near the row and column under its top-left, each within ball_w of its centre:
		 * colours attach it through correctSite, other types are marked to burst, and bombs end
		 * the flight. Returns whether the flight ended.
		 */
		private boolean checkCollision(){//被引用
			boolean isCollided = false;
			e("----------------------------------------------");
			e("runCount_"+runCount);
			if(bulletBall.getTop() <=0){
				int j=(int)((bulletBall.x-border_left)/ball_w);
				if(start_i==1){
					j=(int)((bulletBall.x-border_left-ball_w/2)/ball_w);
					if(j>6)
						j=6;
				}
				balls[start_i][j].set(bulletBall.type);
				checkConnect(start_i, j);
				isCollided = true;
			}else{
				// Row is taken from the top edge relative to balls_y: a top of 150 with balls_y
				// -86.6 and pitch 43.3 gives 236 / 43.3, so row 5.
				int	i = (int) ((int) (bulletBall.getTop()-balls_y)/(ball_w*sqrt_3/2));
				int offset = i%2;
				if(i<BALL_QUEUE_N){
					// The column is clamped to 0 to 6 so that j + 1 stays inside the row.
					int j = (int) (bulletBall.getLeft()-border_left-ball_w*offset/2);
					if(j<0)
						j=0;
					j/= ball_w;
					if(j>6)
						j=6;
					float i_x,i_y;
					if(balls[i][j].isEnabled()){//左上
						i_x = border_left + (j*ball_w+ball_w*offset/2);
						i_y = balls_y + (sqrt_3*i*ball_w/2);
						i_x += ball_w/2;
						i_y += ball_w/2;
						if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
							e("if(balls[i][j].isEnabled()){");
							if(balls[i][j].isBall()){
								e("0");
								correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i,j,offset);
								isCollided = true;
								return isCollided;
							}
							e("1");
							balls[i][j].mark=1;
							hasMarkedBalls = true;
							if(balls[i][j].isBomb()){
								isCollided = true;
								return isCollided;
								}
						}
					}
					if(j<7-offset&&balls[i][j+1].isEnabled()){//右上
						i_x = border_left + ((j+1)*ball_w+ball_w*offset/2);
						i_y = balls_y + (sqrt_3*i*ball_w/2);						
						i_x += ball_w/2;
						i_y += ball_w/2;
						if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
							e("if(balls[i][j+1].isEnabled()){");
							if(balls[i][j+1].isBall()){
								e("0");
								correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i,j+1,offset);
								isCollided = true;
								return isCollided;
							}
							e("1");
							balls[i][j+1].mark=1;
							hasMarkedBalls = true;
							if(balls[i][j+1].isBomb()){
								isCollided = true;
								return isCollided;
								}
						}
					}
					if(i<16){
						if(j>=1-offset&&balls[i+1][j+offset-1].isEnabled()){//左下
							i_x = border_left + ((j+offset-1)*ball_w+(1-offset)*ball_w/2);
							i_y = balls_y + (sqrt_3*(i+1)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+1][j+offset-1].isEnabled()){");
								if(balls[i+1][j+offset-1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+1,j+offset-1,1-offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+1][j+offset-1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+1][j+offset-1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
						if(j<6&&balls[i+1][j+offset+1].isEnabled()){//右下
							i_x = border_left + ((j+offset+1)*ball_w+(1-offset)*ball_w/2);
							i_y = balls_y + (sqrt_3*(i+1)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+1][j+offset+1].isEnabled()){");
								if(balls[i+1][j+offset+1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+1,j+offset+1,1-offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+1][j+offset+1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+1][j+offset+1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
					}
					if(i<15){
						if(balls[i+2][j].isEnabled()){//左
							i_x = border_left + (j*ball_w+ball_w*offset/2);
							i_y = balls_y + (sqrt_3*(i+2)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+2][j].isEnabled()){");
								if(balls[i+2][j].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+2,j,offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+2][j].mark=1;
								hasMarkedBalls = true;
								if(balls[i+2][j].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
						if(j<7-offset&&balls[i+2][j+1].isEnabled()){//右
							i_x = border_left + ((j+1)*ball_w+ball_w*offset/2);
							i_y = balls_y + (sqrt_3*(i+2)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+2][j+1].isEnabled()){");
								if(balls[i+2][j+1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+2,j+1,offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+2][j+1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+2][j+1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
					}
				}
				return isCollided;
			}
			return isCollided;
		}

		/**
		 * Flood-fills from the placed cell over balls of its type. count includes the placed ball,
		 * and three or more burst together. Marks are cleared either way, then specials next to
		 * the placed cell burst. Neighbours in rows i - 1 and i + 1 are columns j + offset - 1 and
		 * j + offset: an even-row cell in column 3 touches columns 2 and 3 there, an odd-row one
		 * columns 3 and 4.
		 */
		boolean checkConnect(int start_i, int start_j){
			int count=0;
			boolean ret=false;
			int type = balls[start_i][start_j].type;	
			int i=start_i, j=start_j;
			int offset = i%2;
			siteIndex = -1;
			checkLink(i,j,type);
			while(siteIndex>=0){
				i = siteBuffer[siteIndex][0];
				j = siteBuffer[siteIndex][1];
				siteIndex--;
				count++;
				offset = i%2;
				checkLink(i-1,j+offset-1,type);
				checkLink(i-1,j+offset,type);
				checkLink(i,j-1,type);
				checkLink(i,j+1,type);
				checkLink(i+1,j+offset-1,type);
				checkLink(i+1,j+offset,type);
			}
			if(count>=3){
				ret = true;
			}
			for(i=0;i<BALL_QUEUE_N;i++){
				for(j=0;j<BALL_ROW_N;j++){
					if(ret && balls[i][j].mark==1){
						balls[i][j].explode();
					}
					balls[i][j].mark = 0;
				}
			}
			i=start_i ; j=start_j;
			offset = i%2;
			Ball.explodeLink2(i-1,j+offset-1);
			Ball.explodeLink2(i-1,j+offset);
			Ball.explodeLink2(i,j-1);
			Ball.explodeLink2(i,j+1);
			Ball.explodeLink2(i+1,j+offset-1);
			Ball.explodeLink2(i+1,j+offset);
			return ret;
		}
		/**
		 * Pushes a cell that is in play, holds a ball, is unmarked and matches type, where -1
		 * matches any type. Marking on push keeps any cell from being pushed twice.
		 */
		static void checkLink(int i, int j, int type){
			if(i>=start_i && i<BALL_QUEUE_N && j >=0 && j<BALL_ROW_N && balls[i][j].isEnabled() && balls[i][j].mark==0 && (type==-1 || balls[i][j].type==type)){
				balls[i][j].mark = 1;
				siteIndex++;
				siteBuffer[siteIndex][0] = i;
				siteBuffer[siteIndex][1] = j;
			}
		}
		/**
		 * Flood-fills from every cell of row start_i over any type. Enabled cells left unmarked
		 * have no link to that row and burst, and all marks are then cleared.
		 */
		static boolean checkDrop(){
			boolean drop = false;
			int i,j;
			siteIndex = -1;
			for(int k=0;k<BALL_ROW_N;k++){
				checkLink(start_i,k,-1);
			}
			while(siteIndex>=0){
				i = siteBuffer[siteIndex][0];
				j = siteBuffer[siteIndex][1];
				siteIndex--;
				int offset = i%2;
				checkLink(i-1,j+offset-1,-1);
				checkLink(i-1,j+offset,-1);
				checkLink(i,j-1,-1);
				checkLink(i,j+1,-1);
				checkLink(i+1,j+offset-1,-1);
				checkLink(i+1,j+offset,-1);
			}
			for(i=start_i;i<BALL_QUEUE_N;i++){
				for(j=0;j<BALL_ROW_N;j++){
					if(balls[i][j].isEnabled() && balls[i][j].mark!=1)
						balls[i][j].explode(true);
					balls[i][j].mark = 0;
				}
			}
			return drop;
		}
		/**
		 * Side-effect-free version of the neighbour test for a single point, used by the aiming
		 * dots. It returns true at the ceiling and false below the last row.
		 */
		private static boolean checkCollision(float x, float y){
			if(y-ball_w/2<=0)
				return true;
			int i = (int)(y-ball_w/2-balls_y);
			i = (int)(i/(ball_w*sqrt_3/2));
			if(i>=BALL_QUEUE_N)
				return false;
			int offset = i%2;
			int j = (int)(x-ball_w/2-border_left-ball_w*offset/2);
			if(j<0)
				j=0;
			j = j/ball_w;
			if(j>6)
				j=6;
			float dis_x;
			float dis_y;
			if(balls[i][j].isEnabled()){
				dis_x = border_left + ball_w*j + ball_w*offset/2;
				dis_y = ball_w*sqrt_3*i/2 + balls_y;
				dis_x += ball_w/2;
				dis_y += ball_w/2;
				if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
					return true;
			}
			if(((j<(7-offset))&&balls[i][j+1].isEnabled())){
				dis_x = border_left + ball_w*(j+1) + ball_w*offset/2;
				dis_y = ball_w*sqrt_3*i/2 + balls_y;
				dis_x += ball_w/2;
				dis_y += ball_w/2;
				if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
					return true;
			}
			if(i<16){
				if(((j>=(1-offset))&&balls[i+1][j+offset-1].isEnabled())){
					dis_x = border_left + ball_w*(j+offset-1) + (1-offset)*ball_w/2;
					dis_y = ball_w*sqrt_3*(i+1)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
				if(((j<(6))&&balls[i+1][j+offset+1].isEnabled())){
					dis_x = border_left + ball_w*(j+offset+1) + (1-offset)*ball_w/2;
					dis_y = ball_w*sqrt_3*(i+1)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
			}
			if(i<15){
				if(balls[i+2][j].isEnabled()){
					dis_x = border_left + ball_w*j + ball_w*offset/2;
					dis_y = ball_w*sqrt_3*(i+2)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
				if(((j<(7-offset))&&balls[i+2][j+1].isEnabled())){
					dis_x = border_left + ball_w*(j+1) + ball_w*offset/2;
					dis_y = ball_w*sqrt_3*(i+2)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
			}
			return false;
		}
		/**
		 * Chooses the empty cell beside the hit ball (i, j) for the bullet. bulletAngle is the
		 * travel direction at impact, mirrored as (540 - angle) % 360 when the bounce count flips
		 * it, so 120 becomes 60. angleBuffer's 60 degree sector picks the preferred neighbour,
		 * new_angle from the hit centre to the bullet chooses among up to three candidates, and
		 * the last branch of each sector is the fallback.
		 */
		void correctSite(float x, float y, int i, int j, int offset){
			float angleBuffer;
			float bulletAngle;
			float move_x_distance = Math.abs(Library2.getAngleX(angle, moveCount*speed));
			// direction of travel at the moment of impact, after any wall bounces
			if(angle>90){
				if(buffer_x-border_left>=move_x_distance){
					bulletAngle = angle;
				}else{
					if(flipCount%2==1){
						bulletAngle = angle;
					}else{
						bulletAngle = (360+180-angle)%360;
					}
				}
			}else{
				if(flipCount%2==0){
					bulletAngle = angle;
				}else{
					bulletAngle = (360+180-angle)%360;
				}
			}
			// Reverses the travel direction to point back along the path, so 60 becomes 240.
			angleBuffer = (180+bulletAngle)%360;
			float new_angle = Library2.getAngle(x,y);
			if(angleBuffer>=330||angleBuffer<30){
				e("if(angleBuffer>=330 || angleBuffer<30){");
				if(new_angle>=30&&new_angle<90&&balls[i-1][j+offset].isEmpty()&&j+offset+1<BALL_ROW_N&&balls[i-1][j+offset+1].isEmpty()){
					e("0");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}else if(new_angle>=30&&new_angle<330&&balls[i+1][j+offset].isEmpty()){
					e("1");
					balls[i+1][j+offset].set(bulletBall.type);
					checkConnect(i+1,j+offset);
				}else{
					e("2");
					// A ball at the right wall has no cell to its right, so the shot takes the lower-left one.
					int si = j<7-offset ? i : i+1, sj = j<7-offset ? j+1 : j+offset-1;
					balls[si][sj].set(bulletBall.type);
					checkConnect(si,sj);
				}
			}else if(angleBuffer>=30&&angleBuffer<90){
				e("}else if(angleBuffer>=30 && angleBuffer<90){");
				if(new_angle>=90&&balls[i-1][j+offset-1].isEmpty()){
					e("0");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}else if(new_angle<30&&balls[i][j+1].isEmpty()){
					e("1");
					balls[i][j+1].set(bulletBall.type);
					checkConnect(i,j+1);
				}else{
					e("2");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}
			}else if(angleBuffer>=90&&angleBuffer<150){
				e("}else if(angleBuffer>=90 && angleBuffer<150){");
				if(new_angle>=150&&balls[i][j-1].isEmpty()){
					e("0");
					balls[i][j-1].set(bulletBall.type);
					checkConnect(i,j-1);
				}else if(new_angle<90&&balls[i-1][j+offset].isEmpty()){
					e("1");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}else{
					e("2");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}
			}else if(angleBuffer>=150&&angleBuffer<210){
				e("}else if(angleBuffer>=150 && angleBuffer<210){");
				if(new_angle>=210&&j+offset>=1&&balls[i+1][j+offset-1].isEmpty()){
					e("0");
					balls[i+1][j+offset-1].set(bulletBall.type);
					checkConnect(i+1,j+offset-1);
				}else if(new_angle<150&&(j+offset-2)>=0&&balls[i-1][j+offset-1].isEmpty()&&balls[i-1][j+offset-2].isEmpty()){
					e("1");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}else{
					e("2");
					// A ball at the left wall has no cell to its left, so the shot takes the lower-right one.
					int si = j>=1 ? i : i+1, sj = j>=1 ? j-1 : j+offset;
					balls[si][sj].set(bulletBall.type);
					checkConnect(si,sj);
				}
			}else if(angleBuffer>=210&&angleBuffer<270){
				e("}else if(angleBuffer>=210 && angleBuffer<270){");
				if(new_angle>=270&&balls[i+1][j+offset].isEmpty()){
					e("0");
					balls[i+1][j+offset].set(bulletBall.type);
					checkConnect(i+1,j+offset);
				}else if(new_angle<210&&j>=1&&balls[i][j-1].isEmpty()){
					e("1");
					balls[i][j-1].set(bulletBall.type);
					checkConnect(i,j-1);
				}else{
					e("2");
					// Past the left wall there is no lower-left cell, so the shot takes the lower-right one.
					int sj = j+offset>=1 ? j+offset-1 : j+offset;
					balls[i+1][sj].set(bulletBall.type);
					checkConnect(i+1,sj);
				}
			}else if(angleBuffer>=270&&angleBuffer<330){
				e("}else if(angleBuffer>=270 && angleBuffer<330){");
				if((new_angle>=330||new_angle<90)&&j+1<BALL_ROW_N&&balls[i][j+1].isEmpty()){
					e("0");
					balls[i][j+1].set(bulletBall.type);
					checkConnect(i,j+1);
				}else if(new_angle<270&&j+offset>=1&&balls[i+1][j+offset-1].isEmpty()){
					e("1");
					balls[i+1][j+offset-1].set(bulletBall.type);
					checkConnect(i+1,j+offset-1);
				}else{
					e("2");
					// Past the right wall there is no lower-right cell, so the shot takes the lower-left one.
					int sj = j<7 ? j+offset : j+offset-1;
					balls[i+1][sj].set(bulletBall.type);
					checkConnect(i+1,sj);
				}
			}
		}
    }


	/**
	 * Screen button with idle, selected and disabled looks. Its touch handling turns raw events
	 * into BUTTON_EVENT codes sent to the game's onButtonEvent.
	 */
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
		
		/**
		 * A position past three quarters of the screen keeps its distance from 533 * f_zoom, or
		 * 854 * f_zoom for y, and is re-measured from the actual right or bottom edge, so x 460
		 * scaled becomes GameScreen_Width - 73 scaled. The touch rect is centred on the position.
		 */
		public Button(int ID,float _x,float _y,Bitmap idle,int state){
			zoom = 1.0f;
			receiver = MiniGame_PuzzleBobble.getInstance();
			this.ID = ID;
			x = _x;
			y = _y;
			
			if(x>GameConfig.GameScreen_Width*3/4){
				x = 533*GameConfig.f_zoom-x;	
				x = GameConfig.GameScreen_Width-x;	
			}
			
			if(y>GameConfig.GameScreen_Height*3/4){
				y = 854*GameConfig.f_zoom-y;	
				y = GameConfig.GameScreen_Height-y;	
			}
			
			img_current = idle;
			setState(state);
			rect = new Rect(-img_current.getWidth()/2,-img_current.getHeight()/2,img_current.getWidth()/2,img_current.getHeight()/2);
			nextButton = null;
		}
		
		/**
		 * Holds the game's lock, the same one run takes, while delivering the event. A release
		 * inside the button also plays a click.
		 */
		public static void sendToReceiver(int ID,int button_event){
			synchronized(MiniGame_PuzzleBobble.getInstance())
			{
				receiver.onButtonEvent(ID, button_event);
				if(button_event==BUTTON_EVENT_UP)
					GameMedia.playSound(R.raw.yx001, 0);	
			}
		}
		
		/**
		 * Selected buttons are tinted by adding (40, 30, 20) to red, green and blue and drawn 6%
		 * larger. Disabled buttons are drawn nearly grey, at saturation 0.1.
		 */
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
			paint.reset();
		}

		/**
		 * Returns true only when the touch lands inside the button. Down selects it, a move in or
		 * out toggles selection with MOVE_IN or MOVE_OUT, and a release fires UP inside or UP_OUT
		 * outside. Disabled buttons ignore everything.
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
	
	/**
	 * Keeps buttons in insertion order and offsets them all by x, y. Touch checks stop at the
	 * first button that claims the event.
	 */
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
				if(buffer.checkTouch(type,pointer_x, pointer_y,x,y))return true;
			}
			return false;
		}

		public void release() {
			headButton = null;
		}
	}

	/**
	 * Pooled particle. initStar builds the pool, createStar finds a free entry, init marks it
	 * falling, and each StarManager links its own stars through nextShowStar.
	 */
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
		/**
		 * Count of Stars constructed. initStar keeps building while it is below the target, so
		 * release must reset it first.
		 */
		public static int num=0;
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
		 * Returns the first entry that is not falling, without claiming it, so init must follow
		 * before the next call. Returns null when every entry is busy.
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
			// A star ends once it is rising above ter_y or has faded to alpha 10. With vy starting
			// positive and acc_y negative it first moves down the screen, then turns and climbs:
			// vy 14 with acc_y -3.5 covers 35 pixels down in four frames before stopping.
			if ((vy < 0f && y < ter_y) || alpha <= 10)
			{
				clear();
			}else {
				animation.updataFrame();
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
	
	/**
	 * Per-ball list of its particles, drawn and updated only while that ball bursts.
	 */
	private static class StarManager
	{
		private Star headStar = null;
		/**
		 * Number of stars requested, not necessarily obtained. updateStars resets it once the list
		 * is empty, so a ball whose request found no free stars still leaves STATE_EXPLODE.
		 */
		int num = 0;
		
		public StarManager()
		{
			num = 0;
			headStar = null;
		}
		
		/**
		 * Tops the list up to starNum. Each star gets a sideways speed of throwDice(10, 50) / 10
		 * scaled, negated on an even roll, a downward speed of throwDice(100, 180) / 10 scaled, an
		 * upward pull of 3.5 scaled, a fade of throwDice(10, 40) / 10 per frame, and an end height
		 * of throwDice(400, 1000) / 10 above y.
		 */
		public void createStars(int starNum,float x,float y)
		{
			while (num < starNum)
			{
				float vx = Library2.throwDice(10, 50) / 10f*GameConfig.f_zoom;
				if(Library2.throwDice(1, 100)%2==0) vx=-vx;
				float vy = Library2.throwDice(100, 180) / 10f*GameConfig.f_zoom;
				float acc_y = -3.5f*GameConfig.f_zoom;
				float v_alpha = -Library2.throwDice(10, 40) / 10f;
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
		
		/**
		 * Unlinks finished stars during the walk, with parent tracking the last live star.
		 */
		public void updateStars()
		{
			Star pCurrent = headStar;
			Star parent = null;
			
			while (pCurrent!= null)
			{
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
			if(headStar==null) num=0;
		}
	}
}
