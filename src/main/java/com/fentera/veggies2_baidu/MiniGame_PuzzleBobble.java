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

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module
{
	public static final int DRAW_MODE_NORMAL = 0;
	public static final int DRAW_MODE_BOTTOM = 1;
	public static final int DRAW_MODE_CENTRE = 2;

	private static ColorMatrix colorMatrix;

	public static Bitmap[] bmp_catapult;
	public static final int[] catapult_cushion = new int[] { 4, 8, 1 };
	public static int catapult_w = 0;
	public static int catapult_max_r = 0;
	public static int catapult_org_x = 0;
	public static int catapult_org_y = 0;
	public static int line_offset_x = 0;
	public static int line_offset_y = 0;
	public static float catapult_angle = 0;
	public static int catapult_x = 0;
	public static int catapult_y = 0;
	public static int distance = 0;
	public static boolean isFire = false;
	public static boolean isRelease = false;
	public static final int CATAPULT_STATE_LOAD = 0;
	public static final int CATAPULT_STATE_NORMAL = 1;
	public static final int CATAPULT_STATE_DRAG = 2;
	public static final int CATAPULT_STATE_LAUNCH = 3;
	public static final int CATAPULT_STATE_BUFFER = 4;
	public static int catapult_state = 0;
	public static int catapult_count = 0;
	public static int phase = 0;
	public static final int PHASE_PLAY = 0;
	public static final int PHASE_PAUSE = 1;
	public static final int PHASE_OVER = 2;
	public static int runCount = 0;

	private static MiniGame_PuzzleBobble instance;
	public static Paint paint;

	public static Bitmap[] bmp_number2;
	public static Bitmap[][] bmp_bonus;
	public static Bitmap[] bmp_UI;

	public static Bitmap[][] bmp_ball;
	public static Ball[][] balls;
	static Ball[] cue_ball;
	public static Bullet currentBullet;

	public static int ball_w = 0;
	public static float ball_def_y = 0;
	public static float sqrt_3 = 0;
	public static float border_left = 0;
	public static float border_right = 0;
	public static float border_offset = 0;
	public static float border_w = 0;
	public static float balls_y = 0;
	public static int start_i = 0;
	public static boolean hasDrop = false;

	/**
	 * The grid is 17 rows of 8 balls, and border_left assumes 8 columns.
	 */
	public static final int BALL_QUEUE_N = 17;
	public static final int BALL_ROW_N = 8;

	/**
	 * fallTime, stepTime and stepType each hold seven entries; keep their lengths equal.
	 */
	private static int[] fallTime =
	{ 8000, 7600, 7200, 6800, 6400, 6000, 5000 };
	private static int[] stepTime =
	{ 20000, 18000, 16000, 14000, 12000, 10000, 8000 };
	private static int[] stepType =
	{ 3, 3, 4, 4, 5, 5, 6 };
	/**
	 * Shares out of 10000 for the ball-type roll; initGame reads entries 0 to 5.
	 */
	private static int[] typeChance =
	{ 9500, 75, 75, 50, 50, 50, 100, 100 };
	private static int[] boxChance =
	{ 5, 25, 70 };
	private static int stepIndex = 0;
	private static int stepCount = 0;
	static int moveCount = 0;
	static int moveStep = 0;
	static float vx = 0;
	static float vy = 0;

	static boolean canPress = false;
	static boolean needTeaching = true;
	static int teachingCount = 0;

	public static int overShowLine = 0;
	public static int overAddStep = 1;
	public static int overCount = 0;

	public static int coinNum = 0;
	public static int boxNum = 0;
	public static int boxNum2 = 0;
	public static int boxNum3 = 0;
	public static int coinShowNum = 0;
	public static int boxShowNum = 0;
	public static int boxShowNum2 = 0;
	public static int boxShowNum3 = 0;

	public static int gemNum1 = 0;
	public static int gemNum2 = 0;
	public static int gemNum3 = 0;
	public static int gemShowNum1 = 0;
	public static int gemShowNum2 = 0;
	public static int gemShowNum3 = 0;

	static boolean gameOver = false;
	static boolean warning = false;
	static int warningCount = 0;
	static int blackCount = 0;

	static boolean starting = false;
	static int startCount = 0;
	private static boolean light_open = false;
	private static int light_alpha = 0;

	public static boolean over_foot = false;
	static boolean dropBox = true;
	static boolean needSound = false;
	static float hand_x = 0;
	static float hand_y = 0;
	static int[][] over_buffer = new int[7][2];
	static int bullet_type = 0;
	static float distance_buf = 0;

	public static final int BUTTON_PAUSE = 0;
	private static ButtonManager gameButtonMg;
	public static final int BUTTON_OVER_BACK = 1;
	public static final int BUTTON_OVER_HOME = 2;
	private static ButtonManager overButtonMg;

	public static int BASE_H;
	public static int BASE_Y;

	public MiniGame_PuzzleBobble()
	{
		// getInstance returns the most recently constructed instance.
		instance = this;
		isRelease = false;
		colorMatrix = new ColorMatrix();
		// Only the array is made here; its cells are created in initialize. initGame calls isEmpty
		// on cells and uses cue_ball, so it needs initialize to have run first.
		balls = new Ball[BALL_QUEUE_N][BALL_ROW_N];
		e("MiniGame_luckyShot()");
	}

	public static MiniGame_PuzzleBobble getInstance()
	{
		return instance;
	}

	@Override
	public boolean initialize()
	{
		paint = new Paint();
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

		// Fixed slots: 13 is the pause button, and 22 and 23 are the back and home buttons added
		// below. Release frees all 34.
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

		// Fixed slots: 0–5 ball sheets of four frames, 6–11 single-frame bonus images, 12 a
		// four-frame bonus, 13–18 grass, 19 bubble, 20 explode, then digits, bomb, the 1_x sheets,
		// random, number and box images up to 35. Inserting an entry shifts every later slot.
		bmp_ball = new Bitmap[36][];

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
		gameButtonMg.addButton(BUTTON_PAUSE, 460 * GameConfig.f_zoom, 810 * GameConfig.f_zoom, bmp_UI[13]);

		overButtonMg = new ButtonManager();
		overButtonMg.addButton(BUTTON_OVER_BACK, 170 * GameConfig.f_zoom, 565 * GameConfig.f_zoom, bmp_UI[22]);
		overButtonMg.addButton(BUTTON_OVER_HOME, 330 * GameConfig.f_zoom, 565 * GameConfig.f_zoom, bmp_UI[23]);

		// The bottom band is 260 base units high, and the catapult origin sits 100 units below the
		// band's top.
		BASE_H = (int) (260 * GameConfig.f_zoom);
		BASE_Y = GameConfig.GameScreen_Height - BASE_H;
		catapult_org_x = GameConfig.GameScreen_Width / 2;
		catapult_org_y = BASE_Y + (int) (100 * GameConfig.f_zoom);
		catapult_w = (int) (48 * GameConfig.f_zoom);
		catapult_x = catapult_org_x;
		catapult_y = catapult_org_y;
		catapult_angle = 270;
		catapult_max_r = (int) (90 * GameConfig.f_zoom);

		line_offset_x = catapult_w / 2 + (int) (28 * GameConfig.f_zoom);
		line_offset_y = -(int) (50 * GameConfig.f_zoom);

		// The grid, borders and start offset all take their size from the first frame of ball
		// sheet 0, so they must be computed after that sheet loads.
		ball_w = bmp_ball[0][0].getWidth();
		sqrt_3 = (float) Math.sqrt(3);
		// Two row heights, since rows are ball_w * sqrt_3 / 2 apart; initGame starts balls_y here.
		ball_def_y = -ball_w * sqrt_3;

		// Centres the eight columns. The subtraction and halving are int before the result becomes
		// float. With a width of 480 and ball_w 56, border_left is 16 and border_right is 464.
		border_left = (GameConfig.GameScreen_Width - ball_w * 8) / 2;
		border_right = GameConfig.GameScreen_Width - border_left;
		border_offset = 5 * GameConfig.f_zoom;
		// Span of ball centres between the walls, from border_left + ball_w / 2 to border_right -
		// ball_w / 2. With the numbers above it is 392.
		border_w = GameConfig.GameScreen_Width - 2 * border_left - ball_w;

		Bullet.initBullets(100);
		Bonus.initBonus(100);

		for (int i = 0; i < BALL_QUEUE_N; i++)
		{
			for (int j = 0; j < BALL_ROW_N; j++)
			{
				// Hex layout: rows are ball_w * sqrt_3 / 2 apart and odd rows shift right by half
				// a ball. i % 2 * ball_w / 2 is evaluated left to right in int and gives 0 or
				// ball_w / 2. With ball_w 60, cell [1][0] is centred at border_left + 60 and about
				// 81.96 down.
				balls[i][j] = new Ball(border_left + j * ball_w + ball_w / 2 + i % 2 * ball_w / 2, i * ball_w * sqrt_3
						/ 2 + ball_w / 2, i, j, i % 2);
			}
		}
		// Half the offset between the catapult origin and the point (115, 805) in base units
		// scaled by f_zoom; cue_ball[0] is placed at x 115.
		vx = (catapult_org_x - 115 * GameConfig.f_zoom) / 2;
		vy = (catapult_org_y - 805 * GameConfig.f_zoom) / 2;

		// initGame leaves teachingCount and needTeaching alone, so only initialize zeroes
		// teachingCount.
		initGame();
		teachingCount = 0;

		return false;
	}

	public static void initGame()
	{
		Star.release();
		Star.initStar(300);

		light_open = false;
		light_alpha = 0;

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

		clearBall();

		// fill the empty cells of the first four rows with a weighted random ball type
		int data = 0;
		for (int i = 0; i < 4; i++)
		{
			for (int j = 0; j < BALL_ROW_N; j++)
			{
				if (balls[i][j].isEmpty())
				{
					// Each threshold is subtracted before the next test, so typeChance[0..5] act
					// as shares of 10000. A roll of 9600 leaves 100 after the first step, is over
					// 75, and with 25 left lands on type 8. The six shares total 9800, and
					// anything past them falls back to one of types 1 to 3.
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
		balls_y = ball_def_y;
		// Rows are ball_w * sqrt_3 / 2 apart, so this counts the rows above the top edge at the
		// start offset. The divisor is one pixel short, which keeps the quotient just above 2 so
		// that truncation cannot give 1. With ball_w 60, 103.92 / 50.96 gives 2.
		start_i = (int) (-balls_y / (ball_w * sqrt_3 / 2 - 1));
		isFire = false;
		catapult_state = CATAPULT_STATE_LOAD;
		catapult_count = 0;
		distance = 0;
		phase = 0;
		currentBullet = null;

		Bonus.resetBonus(false);
		Bullet.resetBullets();
		// The three queued balls step 70 left and 40 up per slot in base units. The third starts
		// at x -25, left of the screen edge.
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

	@Override
	public void Release()
	{
		// Set first so paint and run return at once instead of drawing with the bitmaps nulled
		// below.
		isRelease = true;
		colorMatrix = null;
		currentBullet = null;
		int i = 0;
		// The bound of 2 matches the size initialize gives bmp_bonus.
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
		// The back key is reported as handled without any action being taken.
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
		// Counts frames in every phase; initGame resets it to 0.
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
}
