package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {
    private static ColorMatrix colorMatrix;
    public static int catapult_max_r = 0;
    public static int catapult_org_x = 0;
    public static int catapult_org_y = 0;
    public static float catapult_angle = 0.0f;
    public static int catapult_x = 0;
    public static int catapult_y = 0;
    public static int distance = 0;
    public static boolean isFire = false;
    public static int catapult_state = 0;
    public static int ball_w = 0;
    public static Paint paint;
    public static Bullet currentBullet;
    public static int coinNum = 0;
    public static int boxNum = 0;
    public static int boxNum2 = 0;
    public static int boxNum3 = 0;
    public static int coinShowNum = 0;
    public static int boxShowNum = 0;
    public static int boxShowNum2 = 0;
    public static int boxShowNum3 = 0;
    public static Ball[][] balls;
    static float distance_buf;

    /**
     * Handles one touch event for the catapult. Action 0 is down, 1 is up and 2 is move.
     * catapult_state 1 means ready, 2 means dragging and 3 means released. Returns true only when
     * a grab starts or a drag moves the bullet.
     */
    private boolean checkCatapultTouch(MotionEvent event) {
        int event_x = (int) event.getX();
        int event_y = (int) event.getY();
        if (event.getAction() == 0) {
            // A grab starts only within (ball_w*2/3) of the origin. Both sides are squared to
            // avoid a square root; with ball_w 60 that is 40 px, compared as 1600.
            if (catapult_state == 1 && currentBullet != null && (event_x - catapult_org_x) * (event_x - catapult_org_x) + (event_y - catapult_org_y) * (event_y - catapult_org_y) < ((ball_w * 2) / 3) * ((ball_w * 2) / 3)) {
                catapult_state = 2;
                return true;
            }
        } else if (event.getAction() == 1) {
            if (catapult_state == 2) {
                // The pull length is clamped to catapult_max_r. A release shorter than 45*f_zoom
                // clears isFire, so it does not fire; with f_zoom 1.5 that threshold is 67.5 px.
                distance = (int) Math.min((float) catapult_max_r, Library2.sqrtValue(catapult_org_x, catapult_org_y, catapult_x, catapult_y));
                if (((float) distance) >= GameConfig.f_zoom * 45.0f) {
                    isFire = true;
                } else {
                    isFire = false;
                }
                catapult_state = 3;
            }
        } else if (event.getAction() == 2) {
            // A move can also start the grab, so a press that lands outside the radius can still
            // pick up the bullet by sliding onto it.
            if (catapult_state == 1 && currentBullet != null && (event_x - catapult_org_x) * (event_x - catapult_org_x) + (event_y - catapult_org_y) * (event_y - catapult_org_y) < ((ball_w * 2) / 3) * ((ball_w * 2) / 3)) {
                catapult_state = 2;
            }
            if (catapult_state == 2) {
                catapult_angle = Library2.getAngle(event_x - catapult_org_x, event_y - catapult_org_y);
                // Angles in [0,90) or [340,360) snap to 340, and angles in [90,200] snap to 200.
                // This keeps the aim within 200..340.
                if ((catapult_angle >= 90.0f || catapult_angle < 0.0f) && (catapult_angle >= 360.0f || catapult_angle < 340.0f)) {
                    if (catapult_angle >= 90.0f && catapult_angle <= 200.0f) {
                        catapult_angle = 200.0f;
                    }
                } else {
                    catapult_angle = 340.0f;
                }
                float juli = Library2.sqrtValue(catapult_org_x, catapult_org_y, event_x, event_y);
                if (juli > ((float) catapult_max_r)) {
                    juli = (float) catapult_max_r;
                }
                // For very short pulls the angle is pulled two thirds of the way toward 270,
                // because (a+540)/3 equals (a+2*270)/3. For example, 210 becomes 250, which damps
                // jitter near the origin.
                if (juli <= 20.0f * GameConfig.f_zoom) {
                    catapult_angle = (catapult_angle + 540.0f) / 3.0f;
                }
                // Keeps the clamped drag length, not the raw finger distance.
                distance_buf = juli;
                catapult_x = catapult_org_x + ((int) Library2.getAngleX(catapult_angle, juli));
                catapult_y = catapult_org_y + ((int) Library2.getAngleY(catapult_angle, juli));
                // The bullet's angle is relative to 270, so aiming at 270 gives the bullet angle
                // 0.
                currentBullet.setAngle(catapult_angle - 270.0f);
                currentBullet.setPosition(catapult_x, catapult_y);
                return true;
            }
        }
        return false;
    }

    private static void drawBall(Canvas canvas) {
        for (int i = 0; i < 17; i++) {
            for (int ii = 0; ii < 8; ii++) {
                balls[i][ii].draw(canvas);
            }
        }
    }

    private static void drawBallStars(Canvas canvas) {
        for (int i = 0; i < 17; i++) {
            for (int ii = 0; ii < 8; ii++) {
                balls[i][ii].drawStars(canvas);
            }
        }
    }

    private static void updataBall() {
        for (int i = 0; i < 17; i++) {
            for (int ii = 0; ii < 8; ii++) {
                balls[i][ii].update();
            }
        }
    }

    /**
     * The grid is 17 rows of 8. Slot 7 of each odd row is never cleared; only its type is set to
     * -1.
     */
    private static void clearBall() {
        for (int i = 0; i < 17; i++) {
            for (int ii = 0; ii < 8; ii++) {
                if (i % 2 != 1 || ii != 7) {
                    balls[i][ii].clear();
                } else {
                    balls[i][ii].type = -1;
                }
            }
        }
    }

    /**
     * Strict comparisons, so a point exactly on an edge is outside.
     */
    public static boolean isPointInRect(float x, float y, float left, float top, float right, float bottom) {
        return x > left && x < right && y > top && y < bottom;
    }

    public static boolean isPointInRect(float point_x, float point_y, Rect rect, float offset_x, float offset_y) {
        return isPointInRect(point_x, point_y, rect.left + offset_x, rect.top + offset_y, rect.right + offset_x, rect.bottom + offset_y);
    }

    /**
     * Identity scale with each channel of color added as an offset. Red 255 therefore saturates
     * red. paint and colorMatrix must already exist. The filter stays on the shared paint until
     * paint.reset().
     */
    public static void setColorMatrix(int color) {
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) Color.red(color), 0.0f, 1.0f, 0.0f, 0.0f, (float) Color.green(color), 0.0f, 0.0f, 1.0f, 0.0f, (float) Color.blue(color), 0.0f, 0.0f, 0.0f, 1.0f, (float) Color.alpha(color)});
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Shifts the bitmap so (clip_x, clip_y) lands at (draw_x, draw_y); the clip shows only width
     * by height of it. save/restore keeps the clip from leaking into later draws.
     */
    public static void drawClipBitmap(Canvas canvas, Bitmap bitmap, float draw_x, float draw_y, float clip_x, float clip_y, float width, float height) {
        canvas.save();
        canvas.clipRect(draw_x, draw_y, draw_x + width, draw_y + height);
        canvas.drawBitmap(bitmap, draw_x - clip_x, draw_y - clip_y, paint);
        canvas.restore();
    }

    /**
     * AlignType 0 anchors the top-left corner, 1 the bottom centre and 2 the centre. For these
     * three the flip pivots on the bitmap centre. Any other value anchors the top-left, and the
     * flip mirrors about that corner.
     */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType, boolean isFlipX) {
        canvas.save();
        float pivot_x = x_pos;
        float pivot_y = y_pos;
        switch (AlignType) {
            case 0:
                pivot_x += (float) (bitmap.getWidth() >> 1);
                pivot_y += (float) (bitmap.getHeight() >> 1);
                break;
            case 1:
                x_pos -= (float) (bitmap.getWidth() >> 1);
                y_pos -= (float) bitmap.getHeight();
                pivot_y -= (float) (bitmap.getHeight() >> 1);
                break;
            case 2:
                x_pos -= (float) (bitmap.getWidth() >> 1);
                y_pos -= (float) (bitmap.getHeight() >> 1);
                break;
        }
        canvas.scale(isFlipX ? -1 : 1, 1.0f, pivot_x, pivot_y);
        canvas.drawBitmap(bitmap, x_pos, y_pos, paint);
        canvas.restore();
    }

    public static void drawBitmap(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType) {
        drawBitmap(canvas, bitmap, x_pos, y_pos, AlignType, false);
    }

    public static void drawBitmapZoom(Canvas canvas, Bitmap bitmap, float x_pos, float y_pos, int AlignType, boolean isFlipX) {
        // Only the position is scaled by f_zoom; the bitmap is drawn at its own size.
        drawBitmap(canvas, bitmap, x_pos * GameConfig.f_zoom, y_pos * GameConfig.f_zoom, AlignType, isFlipX);
    }

    /**
     * Rotates by -angle about (org_x, org_y) before aligning, then scales about the chosen pivot.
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
                // The pivot sits half the scaled height above the anchor, so the scaled bitmap's
                // bottom stays on the anchor. With height 40 and zoom_y 2, the pivot is 40 above
                // and the image spans pivot±40.
                pivot_y = draw_y - ((((float) bitmap.getHeight()) * Math.abs(zoom_y)) / 2.0f);
                draw_x = pivot_x - ((float) (bitmap.getWidth() / 2));
                draw_y = pivot_y - ((float) (bitmap.getHeight() / 2));
                break;
            case 2:
                draw_x = (org_x - ((float) (bitmap.getWidth() / 2))) + offset_x;
                draw_y = (org_y - ((float) (bitmap.getHeight() / 2))) + offset_y;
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
        // Offsets and zoom are not multiplied by f_zoom, only org_x and org_y.
        drawBitmap(canvas, bitmap, org_x * GameConfig.f_zoom, org_y * GameConfig.f_zoom, AlignType, angle, offset_x, offset_y, zoom_x, zoom_y, paint2);
    }

    /**
     * Darkens the screen with alpha 130 above y_pos, left of x_pos, and below the bitmap's bottom
     * from x_pos rightwards, then draws bmp at (x_pos, y_pos). reset() afterwards clears the
     * colour, the style and any colour filter from the shared paint.
     */
    public static void drawMask(Canvas canvas, Bitmap bmp, int x_pos, int y_pos) {
        paint.setColor(Color.argb(130, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0.0f, 0.0f, (float) GameConfig.GameScreen_Width, (float) y_pos, paint);
        canvas.drawRect(0.0f, (float) y_pos, (float) x_pos, (float) GameConfig.GameScreen_Height, paint);
        canvas.drawRect((float) x_pos, (float) (bmp.getHeight() + y_pos), (float) GameConfig.GameScreen_Width, (float) GameConfig.GameScreen_Height, paint);
        drawBitmap(canvas, bmp, (float) x_pos, (float) y_pos, 0, false);
        paint.reset();
    }

    /**
     * x_pos is the centre of the leftmost digit. n must be at least 0, or n % 10 gives a negative
     * index. 0 draws a single "0". When intMax > 0, n is clamped to 10^intMax - 1; intMax 3 caps
     * it at 999. For 345 the digits go to x+2w, x+w and x.
     */
    public static void drawNumber(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax) {
        float width = bitmap[0].getWidth();
        int value = n;
        if (intMax > 0) {
            value = ((int) Math.pow(10.0d, (double) intMax)) - 1;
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

    public static void drawEffectNum(Canvas canvas, Bitmap[] bitmap, int n, float x_pos, float y_pos, int intMax, float zoom, int alphaValue, boolean isFirstAdd) {
        float width = bitmap[0].getWidth();
        int value = n;
        if (intMax > 0) {
            value = ((int) Math.pow(10.0d, (double) intMax)) - 1;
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
                int temp = 0;
                do {
                    if (isFirst) {
                        // The last digit is drawn with alpha and zoom, optionally showing the next value
                        paint.setAlpha(alphaValue);
                        int index;
                        // When isFirstAdd is set, the last digit shows the next value. At n 9 the
                        // next value is 10 and gains a digit, so the digit shifts one width right.
                        // At 99 and above it shows 9.
                        if (isFirstAdd) {
                            if (n == 9) {
                                temp = bitmap[0].getWidth();
                            }
                            if (n >= 99) {
                                index = 9;
                            } else {
                                index = (n + 1) % 10;
                            }
                        } else {
                            index = n % 10;
                        }
                        drawBitmap(canvas, bitmap[index], x_pos + temp, y_pos, 2, 0.0f, 0.0f, 0.0f, zoom, zoom, paint);
                        // Clears the alpha so the remaining digits draw opaque.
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
     * Draws one decimal place at most, centred on x. bmp[10] always sits at the left. When the
     * tenths digit is non-zero, it and bmp[13] are added on the right. line_w counts glyph widths:
     * 2 to start, plus 1 per extra integer digit, plus 2 for the decimal part.
     */
    public static void drawFloatNum(Canvas canvas, Bitmap[] bmp, float num, float x, float y, Paint paint2) {
        float width = bmp[0].getWidth();
        int value = (int) num;
        float line_w = width * 2.0f;
        float draw_x = x;
        while (true) {
            value /= 10;
            if (value <= 0) {
                // For 12.5 with width w, line_w is 5w. bmp[10] goes at x-2w, the integer digits at
                // x-w and x, bmp[13] at x+w, and the 5 at x+1.5w.
                if ((10.0f * num) % 10.0f != 0.0f) {
                    line_w += 2.0f * width;
                }
                draw_x -= line_w / 2.0f;
                draw_x += width / 2.0f;
                drawBitmap(canvas, bmp[10], draw_x, y, 2, false);
                draw_x = x + line_w / 2.0f;
                draw_x -= width / 2.0f;
                if ((10.0f * num) % 10.0f != 0.0f) {
                    // The tenths digit is drawn half a width left of its slot.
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
     * Draws the square cell (index_x, index_y) of side grid_w from bitmap at (pos_x, pos_y).
     */
    public static void drawGrid(Canvas canvas, Bitmap bitmap, float pos_x, float pos_y, float grid_w, int index_x, int index_y) {
        drawClipBitmap(canvas, bitmap, pos_x, pos_y, ((float) index_x) * grid_w, ((float) index_y) * grid_w, grid_w, grid_w);
    }

    /**
     * Nine-slice frame centred on (pos_x, pos_y). The bitmap is read as 3x3 square cells of
     * width/3: corners, edges and centre. With num_x 4, num_y 3 and width 60, the result is an 80
     * by 60 frame.
     */
    public static void drawFrame(Canvas canvas, Bitmap bitmap, float pos_x, float pos_y, int num_x, float num_y) {
        float grid_w = bitmap.getWidth() / 3.0f;
        float pos_x2 = pos_x - ((((float) num_x) * grid_w) / 2.0f);
        float pos_y2 = pos_y - ((((float) num_y) * grid_w) / 2.0f);
        for (int x = 0; x < num_x; x++) {
            for (int y = 0; y < num_y; y++) {
                if (x == 0) {
                    if (y == 0) {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2, grid_w, 0, 0);
                    } else if (((float) y) < num_y - 1.0f) {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2 + (((float) y) * grid_w), grid_w, 0, 1);
                    } else {
                        drawGrid(canvas, bitmap, pos_x2, pos_y2 + (((float) y) * grid_w), grid_w, 0, 2);
                    }
                } else if (x < num_x - 1) {
                    if (y == 0) {
                        drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2, grid_w, 1, 0);
                    } else if (((float) y) < num_y - 1.0f) {
                        drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2 + (((float) y) * grid_w), grid_w, 1, 1);
                    } else {
                        drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2 + (((float) y) * grid_w), grid_w, 1, 2);
                    }
                } else if (y == 0) {
                    drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2, grid_w, 2, 0);
                } else if (((float) y) < num_y - 1.0f) {
                    drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2 + (((float) y) * grid_w), grid_w, 2, 1);
                } else {
                    drawGrid(canvas, bitmap, pos_x2 + (((float) x) * grid_w), pos_y2 + (((float) y) * grid_w), grid_w, 2, 2);
                }
            }
        }
    }

    public static void e(String msg) {
    }

    // Counts are stored encoded as bs * count + ji and clamped to 0..999999
    public static void addCoin(int num) {
        // A negative num subtracts; the result never goes below the encoded zero.
        coinNum += GameData.bs * num;
        if (coinNum < GameData.ji) {
            coinNum = GameData.ji;
        } else if (coinNum > (GameData.bs * 999999) + GameData.ji) {
            coinNum = (GameData.bs * 999999) + GameData.ji;
        }
    }

    /**
     * Decodes the stored value back to a plain count.
     */
    public static int getCoin() {
        return (coinNum - GameData.ji) / GameData.bs;
    }

    /**
     * The box and show counters below all use the same encoding and clamp as coinNum. The show
     * counters are separate from the real counts.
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
}
