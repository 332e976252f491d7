package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {

    public static Ball[][] balls;

    public static Bitmap[] bmp_UI;
    public static Bitmap[][] bmp_ball;

    static Ball[] cue_ball;

    private static ButtonManager gameButtonMg;

    public static Paint paint;

    public static int phase = 0;

    public static int runCount = 0;

    public static int ball_w = 0;
    
    public static float ball_def_y = 0;

    public static float sqrt_3 = 0;
    public static float border_left = 0;

    public static float border_right = 0;

    public static float border_offset = 0;

    public static float balls_y = 0;

    public static int start_i = 0;

    public static boolean hasDrop = false;
    
    private static int[] fallTime = {8000, 7600, 7200, 6800, 6400, 6000, 5000};

    private static int[] stepTime = {20000, 18000, 16000, 14000, 12000, 10000, 8000};

    private static int[] stepType = {3, 3, 4, 4, 5, 5, 6};

    /**
     * Odds out of 10000 that sum to 10000: 9500 for a plain colour, then 75, 75, 50, 50, 50 for
     * types 7 to 11, and the last 200 for types 12 and 13.
     */
    private static int[] typeChance = {9500, 75, 75, 50, 50, 50, 100, 100};

    private static int stepIndex = 0;

    private static int stepCount = 0;

    static int moveCount = 0;

    static int moveStep = 0;

    static boolean canPress = false;

    //引导标志
    static boolean needTeaching = true;

    static int teachingCount = 0;

    public static int overShowLine = 0;
    public static int overAddStep = 1;
    public static int overCount = 0;

    public static int gemNum1 = 0;
    public static int gemNum2 = 0;
    public static int gemNum3 = 0;

    static boolean gameOver = false;

    static boolean warning = false;

    static int warningCount = 0;

    static int blackCount = 0;

    static boolean starting = false;

    static int startCount = 0;

    private static boolean light_open = false;

    public static boolean over_foot = false;

    static boolean dropBox = true;

    static boolean needSound = false;

    static float hand_x = 0;
    static float hand_y = 0;

    static int[][] over_buffer;

    /**
     * phase 0 is play, 1 is pause and 2 is the over screen. Any other value ignores input.
     */
    public void onButtonEvent(int ID, int button_event) {
	switch (phase) {
	case 0:
	    play_phase_onButtonEvent(ID, button_event);
	    break;
	case 1:
	    pause_phase_onButtonEvent(ID, button_event);
	    break;
	case 2:
	    over_phase_onButtonEvent(ID, button_event);
	    break;
	default:
	    break;
	}
    }

    public void play_phase_paint(Canvas canvas) {
	canvas.drawBitmap(bmp_UI[0], GameConfig.GameScreen_Width / 2 - bmp_UI[0].getWidth() / 2, GameConfig.GameScreen_Height - bmp_UI[0].getHeight(), null);

	drawBall(canvas);

	paintCatapult(canvas);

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

	if (warning) {
	    // Frames 0,1,2,3,2,1 repeat, so the warning image swings forward and back.
	    int tem = warningCount % 6;
	    if (tem < 4) {
		drawBitmap(canvas, bmp_ball[35][tem], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);
	    } else {
		drawBitmap(canvas, bmp_ball[35][6 - tem], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);		    
	    }
	} else {
	    drawBitmap(canvas, bmp_ball[35][0], GameConfig.GameScreen_Width / 2, GameConfig.f_zoom * 550.0f, 2, false);
	}

	drawBitmap(canvas, bmp_UI[30], 420.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom, 1, false);

	Bonus.drawBonus(canvas);

	//画金币数量
	drawBitmap(canvas, bmp_ball[8][0], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 80.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.6f, 0.6f, paint);
	drawNumber(canvas, bmp_ball[31], MiniGame_PuzzleBobble.getCoin(), 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 80.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	// paint is shared by every draw call, so it is reset after each scaled or faded draw.
	paint.reset();
	//画crystal数量
	drawBitmap(canvas, bmp_ball[7][0], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 50.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.6f, 0.6f, paint);
	drawNumber(canvas, bmp_ball[31], gemNum1 + gemNum2 + gemNum3, 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 50.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	paint.reset();
	//画宝箱数量
	drawBitmap(canvas, bmp_UI[32], 380.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 20.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 2, 0, 0, 0, 0.5f, 0.5f, paint);
	drawNumber(canvas, bmp_ball[31], MiniGame_PuzzleBobble.getBox() + MiniGame_PuzzleBobble.getBox2() + MiniGame_PuzzleBobble.getBox3(), 410.0f * GameConfig.f_zoom, GameConfig.GameScreen_Height - 94.0f * GameConfig.f_zoom - 20.0f * GameConfig.f_zoom - bmp_UI[30].getHeight(), 6);
	paint.reset();

	if (light_open && phase != 2) {
	    Bonus.drawLightBonus(canvas);
	}

	gameButtonMg.drawButton(canvas);

	if (needTeaching) {
	    paint.setColor(Color.argb(130, 0, 0, 0));	
	    paint.setStyle(Paint.Style.FILL);
	    canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
	    paint.reset();
	    // Each teaching step has a pair of images: 14/15, 16/17 or 18/19.
	    drawBitmap(canvas, bmp_UI[teachingCount * 2 + 14], GameConfig.GameScreen_Width / 4, GameConfig.GameScreen_Height / 2, 2, false);
	    drawBitmap(canvas, bmp_UI[teachingCount * 2 + 15], GameConfig.GameScreen_Width * 3 / 4, GameConfig.GameScreen_Height / 2, 2, false);
	    paint.reset();

	    if (teachingCount == 1) {
		drawBitmap(canvas, bmp_ball[12][0], hand_x, hand_y, 2, false);
		// The label sits on the side of the hand facing the centre and is mirrored on the right
		// half.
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
	    if (!starting) {
		// Five countdown images, 13 frames each. Alpha falls from 255 to 147 and scale grows to
		// 1.48. At 65 frames play starts.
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
	if (!gameOver) {
	    warningCount++;
	}
	// Pops are collected during the frame and played at most once, at its end.
	needSound = false;
	if (!needTeaching) {
	    if (!starting) {
		startCount++;
	    } else {
		if (!gameOver) {
		    // The hand points at the first type 12, then later the first type 13, found in row
		    // start_i. It shows each hint once, in that order.
		    if (teachingCount == 0) {
			for (int j = 0; j < 8; j++) {
			    if (balls[start_i][j].type == 12) {
				teachingCount = 1;
				needTeaching = true;
				hand_x = balls[start_i][j].x;
				hand_y = balls[start_i][j].y + balls_y;
				break;
			    }
			}
		    } else if (teachingCount == 1) {
			for (int j = 0; j < 8; j++) {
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

		if (gameOver) {
		    // After a loss, a row is blackened every 4 frames, from row start_i+11 up to row
		    // start_i. When blackCount passes 11, play moves to the over phase.
		    if (blackCount > 11) {
			GameMedia.playMusic(R.raw.gameovers, false, true);
			phase = 2;
			overShowLine = 0;
			overCount = 0;
			overAddStep = 3;
			over_foot = false;
			if (dropBox) {
			    Bonus.createBonus(7, 3, GameConfig.GameScreen_Width / 2, 300.0f * GameConfig.f_zoom);
			}
			// over_buffer is cleared here so the over phase starts empty.
			for (int i = 0; i < over_buffer.length; i++) {
			    for (int j = 0; j < over_buffer[i].length; j++) {
				over_buffer[i][j] = 0;
			    }
			}
		    } else {
			for (int j = 0; j < 8; j++) {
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

		    canPress = true;
		    updataBall();
		    cue_ball[0].update();
		    cue_ball[1].update();
		    cue_ball[2].update();
		    Bullet.updateBullets();
		    updateCatapult();
		    Bonus.updateBonus();

		    // stepCount counts frames, and times the frame sleep gives milliseconds. stepIndex
		    // stops at the last entry, so the hardest timing is kept.
		    if (stepCount * GameConfig.getSleepTime() < stepTime[stepIndex]) {
			stepCount++;
		    } else {
			stepCount = 0;
			if (stepIndex < stepTime.length - 1) {
			    stepIndex++;
			}
		    }
		    // The board waits fallTime[stepIndex] ms, then lowers over three frames. Each frame
		    // adds ball_w*sqrt_3/6, which sums to ball_w*sqrt_3/2 per drop.
		    if (moveCount * GameConfig.getSleepTime() < fallTime[stepIndex]) {
			moveCount++;
			boolean tem = warning;
			warning = false;
			for (int j = 0; j < 8; j++) {
			    // Any ball in row start_i+10 ends the game. Row start_i+7 only raises the warning.
			    if (balls[start_i + 10][j].isEnabled()) {
				gameOver = true;
				blackCount = 0;
				needTeaching = false;
			    }
			    if (balls[start_i + 10 - 3][j].isEnabled()) {
				warning = true;
				// warningCount restarts only when the warning switches on, so the blink stays in
				// phase while it remains on.
				if (!tem) {
				    warningCount = 0;
				}
			    }
			}
		    } else {
			if (moveStep < 3) {
			    // The new top row is filled once, on the first of the three lowering frames. It is
			    // row 1 while rows are still hidden above it, otherwise row 0.
			    if (moveStep == 0) {
				// 按typeChance中的概率为新一行随机选择球的种类
				if (start_i > 1) {
				    for (int j = 0; j < 8; j++) {
					if (balls[1][j].isValid()) {
					    // Roll 1..10000 and walk the table by subtracting each share. For example,
					    // 9600 minus 9500 leaves 100, which is over 75, and minus 75 leaves 25, so
					    // the ball becomes type 8.
					    int tem = Library2.throwDice(1, 10000);
					    if (tem <= typeChance[0]) {
				    		// Plain colours are 1..stepType[stepIndex], so the palette grows from
				    		// 3 to 6 as the steps advance.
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
								    // Before the first teaching step, all of the last 200 go to
								    // type 12. After it, 101..200 give 13 and 1..100 give 12.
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
				    for (int j = 0; j < 8; j++) {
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
			    balls_y += ball_w * sqrt_3 / 6f;
			    // balls_y never goes above 0.
			    if (balls_y > 0) {
				balls_y = 0;
			    }
			} else {
			    if (canPress) {
				moveCount = 0;
				moveStep = 0;
				// With hidden rows still above, the view just moves to row 1. Otherwise the grid
				// itself shifts down two rows and the offset is reset.
				if (start_i > 1) {
				    start_i = 1;
				} else {
				    balls_y = ball_def_y;
				    // Number of rows hidden above the view. For example, with ball_w 40 and sqrt_3
				    // 1.732 the divisor is about 33.64, so a balls_y of -70 gives start_i 2.
				    start_i = (int)(-balls_y / (ball_w * sqrt_3 / 2f - 1));
				    // Copying from i-2 runs from the bottom up so that no source row is
				    // overwritten before it is read. Rows 0 and 1 are then rolled fresh.
				    for (int i = 16; i >= 0; i--) {
					for(int j = 0; j < 8; j++) {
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
							balls[i][j].type = 0;
						    }
						}
					    }
					}
				    }
				}
			    }
			}
		    }
		    if (needSound) {
			GameMedia.playSound(R.raw.pops, 0);
		    }
		    if (warning && !gameOver) {
			// The warning tick sounds every 17 frames while the warning is on.
			if (runCount % 17 == 0) {
			    GameMedia.playSound(R.raw.times, 0);
			}
		    }
		}
	    }
	}
    }

}
