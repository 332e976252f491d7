package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

import java.lang.reflect.Array;

public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {
    public static Bitmap[] bmp_UI;
    public static Bitmap[][] bmp_ball;
    public static Bullet currentBullet;
    public static Paint paint;
    public static float catapult_angle = 0.0f;
    public static int distance = 0;
    public static int catapult_state = 0;
    public static int runCount = 0;
    public static int ball_w = 0;
    public static float border_left = 0.0f;
    public static float border_right = 0.0f;
    public static float border_w = 0.0f;
    static int moveCount = 0;
    static float vy = 0.0f;
    public static int gemNum1 = 0;
    public static int gemNum2 = 0;
    public static int gemNum3 = 0;
    private static boolean light_open = false;
    private static int light_alpha = 0;
    static boolean dropBox = true;

    /**
     * Pooled bonus pickup. Every node stays in the nextListBonus pool chain; active ones are also
     * linked through nextEnabledBonus.
     */
    public static class Bonus {
        public static float COLLECT_ACC = 8.4f;
        public static int COLLECT_STEP = 10;
        public static float FALL_ACC = 2.5f;
        private static int bonusNum = 0;
        private static int enabledNum = 0;
        private static Bonus headEnabledBonus;
        private static Bonus headListBonus;
        public static final int STATE_COLLECT = 2;
        public static final int STATE_INVALID = 0;
        public static final int STATE_RISE = 1;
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
        private int state = 0;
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
            this.state = 0;
            this.nextListBonus = null;
            this.nextEnabledBonus = null;
        }

        public static void initBitmap() {
        }

        /**
         * bmp_UI must be loaded first, as terminal_y uses bmp_UI[30]. The pool always gets at
         * least one node, even when maxAmount is 1 or less.
         */
        public static Bonus initBonus(int maxAmount) {
            initBitmap();
            terminal_x = 420.0f * GameConfig.f_zoom;
            terminal_y = (760.0f * GameConfig.f_zoom) - ((float) bmp_UI[30].getHeight());
            // Accelerations scale with the square root of the screen zoom rather than linearly.
            COLLECT_ACC = (float) (((double) 8.4f) * Math.sqrt((double) GameConfig.f_zoom));
            FALL_ACC = (float) (((double) 3.0f) * Math.sqrt((double) GameConfig.f_zoom));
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
         * Reuses the first disabled pool node; returns null when every node is in use.
         */
        public static Bonus createBonus(int type, int num, float x, float y) {
            Bonus i = headListBonus;
            while (i != null && i.isEnabled()) {
                i = i.nextListBonus;
            }
            if (i != null) {
                i.setType(type, num, x, y);
                addBonus(i);
            }
            return i;
        }

        public static void release() {
            headListBonus = null;
            headEnabledBonus = null;
        }

        /**
         * Appends at the tail, so enabled nodes are updated and drawn in creation order.
         */
        public static void addBonus(Bonus bonus) {
            enabledNum++;
            if (headEnabledBonus != null) {
                Bonus i = headEnabledBonus;
                while (i.nextEnabledBonus != null) {
                    i = i.nextEnabledBonus;
                }
                i.nextEnabledBonus = bonus;
                return;
            }
            headEnabledBonus = bonus;
        }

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

        public static void drawLightBonus(Canvas canvas) {
            // Dark overlay drawn after drawBonus and before lit bonuses, so only bonuses with
            // light_open stand out above it.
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
            // The overlay flag and alpha are cleared after every draw, so update() must run each
            // frame before this to relight them.
            MiniGame_PuzzleBobble.light_open = false;
            MiniGame_PuzzleBobble.light_alpha = 0;
        }

        public static void updateBonus() {
            Bonus currentBonus = headEnabledBonus;
            while (currentBonus != null) {
                // Take the next link before update(), because update can call clearBonus, which
                // nulls nextEnabledBonus on this node.
                Bonus bufferBonus = currentBonus.nextEnabledBonus;
                if (currentBonus.isEnabled()) {
                    currentBonus.update();
                }
                currentBonus = bufferBonus;
            }
        }

        /**
         * finish is passed through, so rewards are credited for every bonus still active.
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

        public static boolean clearBonus(Bonus bonus, boolean clear) {
            boolean clearFinish = false;
            // Counted down even when the node is not found in the enabled list.
            enabledNum--;
            if (headEnabledBonus != bonus) {
                Bonus currentBonus = headEnabledBonus;
                while (currentBonus.nextEnabledBonus != null) {
                    if (currentBonus.nextEnabledBonus == bonus) {
                        // Relink around the node before clear(), since clear() nulls
                        // bonus.nextEnabledBonus.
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
            return this.state > 0;
        }

        /**
         * dropBox is cleared on every clear, finished or not.
         */
        private void clear(boolean finish) {
            this.animation.clearFrame();
            this.animation.clearSet();
            setState(0);
            this.nextEnabledBonus = null;
            MiniGame_PuzzleBobble.dropBox = false;
            // Only a finished collect credits the reward; type 7 recovers the gem kind from the
            // bitmap setType chose.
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

        private void setType(int type, int num, float x, float y) {
            this.state = 1;
            this.type = type;
            this.num = num;
            this.x = x;
            this.y = y;
            if (type != 7) {
                this.animation.setBitmap(bmp_ball[type]);
            } else {
                // num picks the gem bitmap (1, 2, anything else), then num is forced to 1 so the
                // count is one gem.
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
            // Counts decimal digits of |num|: 0 and 9 give 1, 10 gives 2, 345 gives 3.
            // Math.abs(Integer.MIN_VALUE) stays negative, leaving 1.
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

        private void draw(Canvas canvas) {
            if (this.state == 1) {
                if (this.light_open) {
                    paint.setAlpha(this.light_alpha);
                    // Six rays 60 degrees apart, turned 7 degrees more each update.
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 0.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 60.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 120.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 180.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 240.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    drawBitmap(canvas, bmp_UI[31], this.x, this.y, 1, 300.0f + this.light_angle, 0.0f, 0.0f, 1.0f, 1.0f, paint);
                    paint.reset();
                    if (this.count >= 6 && this.num > 0) {
                        // Shifts left by half a glyph width per extra digit (integer math): 3
                        // digits of width 20 shift by 20.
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
         * State 1 timeline by count: 0 to 5 rise (light opens at 3), 6 to 14 grow, 15 to 19 shrink
         * and fade, then switch to state 2.
         */
        private void update() {
            this.animation.updataFrame();
            if (this.state == 1) {
                if (this.light_open) {
                    this.light_angle += 7.0f;
                    if (this.count < 9) {
                        // The light check runs before count 3 turns it on, so alpha steps 55, 105,
                        // 155, 205, 255 over counts 4 to 8.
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
                    // Zoom grows 0.05 per frame, from 1.05 at count 6 to 1.45 at count 14.
                    this.zoom = 1.0f + (((float) ((this.count - 6) + 1)) * 0.05f);
                    this.animation.zoom_x = this.zoom;
                    this.animation.zoom_y = this.zoom;
                } else if (this.count - 6 < 9 + 5) {
                    // Shrinks back from 1.45 by 0.09 per frame to 1.0 at count 19, while
                    // light_alpha falls 205 to 5.
                    this.zoom = 1.45f - (((float) (((this.count - 6) - 9) + 1)) * 0.09f);
                    this.animation.zoom_x = this.zoom;
                    this.animation.zoom_y = this.zoom;
                    this.light_alpha = 255 - ((((this.count - 6) - 9) + 1) * 50);
                } else {
                    // start flying towards the collect point
                    this.light_open = false;
                    this.state = 2;
                    this.vx = (terminal_x - this.x) / ((float) COLLECT_STEP);
                    // Ballistic launch: x lands exactly on terminal_x after COLLECT_STEP moves,
                    // but because vy grows after each move, the last position ends
                    // COLLECT_ACC*COLLECT_STEP/2 above terminal_y (42 at f_zoom 1).
                    this.vy = (terminal_y - this.y - COLLECT_ACC * COLLECT_STEP * COLLECT_STEP / 2.0f) / COLLECT_STEP;
                    // Set to -1 so the increment below starts state 2 at count 0.
                    this.count = -1;
                    this.animation.alpha = 255;
                }
                this.count++;
            } else if (this.state == 2) {
                if (this.count < COLLECT_STEP) {
                    this.x += this.vx;
                    this.y += this.vy;
                    this.vy += COLLECT_ACC;
                    if (this.count >= COLLECT_STEP - 3) {
                        // The last three steps fade alpha to 205, 155, 105.
                        this.animation.alpha = ((COLLECT_STEP - this.count - 1) * 50) + 105;
                    }
                } else {
                    // Reached after COLLECT_STEP moves; finish=true credits the reward, and alpha
                    // is restored for the node's next use.
                    clearBonus(this, true);
                    this.animation.alpha = 255;
                }
                this.count++;
            }
            if (this.light_open) {
                MiniGame_PuzzleBobble.light_open = true;
                // The overlay takes a third of this bonus's alpha; at light_alpha 255 the test
                // compares 106 with the overlay and sets it to 85.
                if ((this.light_alpha * 5) / 12 > MiniGame_PuzzleBobble.light_alpha) {
                    MiniGame_PuzzleBobble.light_alpha = this.light_alpha / 3;
                }
            }
        }
    }

    /**
     * Pooled shot ball, with the same pool and enabled-list layout as Bonus.
     */
    private static class Bullet {
        private static int[][] siteBuffer = null;
        private static int siteIndex = -1;
        private float angle;
        private float buffer_x = 0.0f;
        private float buffer_y = 0.0f;
        private Ball bulletBall = new Ball();
        private int flipCount = 0;
        private boolean hasLaunched = false;
        boolean bl = false;
        private static Bullet headEnabledBullet;
        private static Bullet headListBullet;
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
         * Builds max(maxAmount, 1) nodes, since the first is made before the loop.
         */
        public static Bullet initBullets(int maxAmount) {
            headListBullet = null;
            headEnabledBullet = null;
            // Same as new int[136][2].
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

        public static Bullet createBullet(int type, float x, float y, boolean isBonus) {
            Bullet i = headListBullet;
            while (i != null && i.isEnabled()) {
                i = i.nextListBullet;
            }
            if (i != null) {
                if (isBonus) {
                    i.reset2(type, x, y);
                } else {
                    i.reset(type, x, y);
                }
                addBullet(i);
            }
            return i;
        }

        public static void addBullet(Bullet bullet) {
            if (headEnabledBullet != null) {
                Bullet i = headEnabledBullet;
                while (i.nextEnabledBullet != null) {
                    i = i.nextEnabledBullet;
                }
                i.nextEnabledBullet = bullet;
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
         * Unlinks first, then disables the bullet and resets hasLaunched so createBullet can reuse
         * it.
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

        private void reset(int type, float x, float y) {
            setEnabled(true);
            this.bulletBall.set(type);
            this.angle = 0.0f;
            // Starts 2/5 of ball_w from (x, y) along angle+90, straight down at angle 0; ball_w 50
            // gives 20. Only the offset is truncated to int.
            this.bulletBall.x = (int) Library2.getAngleX(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + x;
            this.bulletBall.y = (int) Library2.getAngleY(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + y;
            this.moveCount = 0;
            this.flipCount = 0;
            this.isBonus = false;
        }

        private void reset2(int type, float x, float y) {
            setEnabled(true);
            // Built as type 1, then the bitmap is replaced by the bonus image.
            this.bulletBall.set(1);
            this.bulletBall.x = x;
            this.bulletBall.y = y;
            this.bulletBall.animation.setBitmap(bmp_ball[type]);
            this.vy = 10.0f * GameConfig.f_zoom;
            this.isBonus = true;
        }

        public void setPosition(float x, float y) {
            this.bulletBall.x = (int) Library2.getAngleX(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + x;
            this.bulletBall.y = (int) Library2.getAngleY(this.angle + 90.0f, (MiniGame_PuzzleBobble.ball_w * 2) / 5) + y;
        }

        /**
         * Records the ball's top-left at launch as the movement origin.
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

        private void draw(Canvas canvas) {
            this.bulletBall.draw(canvas);
            if (!this.isBonus) {
                if (MiniGame_PuzzleBobble.currentBullet == this) {
                    // Aiming dots show only for the loaded shot while the catapult is pulled at
                    // least 45*f_zoom.
                    if (catapult_state == 2 && MiniGame_PuzzleBobble.distance_buf >= 45.0f * GameConfig.f_zoom) {
                        int n = 0;
                        float distance = 80.0f * GameConfig.f_zoom;
                        // Equals catapult_angle - 180, the direction opposite the pull.
                        float p_angle_i = (catapult_angle - 270.0f) + 90.0f;
                        if (!MiniGame_PuzzleBobble.gameOver) {
                            // aiming dots, mirrored at the side borders, until they hit a ball
                            do {
                                n++;
                                // Math.abs mirrors leftward travel at the left border, and the
                                // modulo below folds it into one border width.
                                float move_x_distance = Math.abs((this.bulletBall.getLeft() - MiniGame_PuzzleBobble.border_left) + Library2.getAngleX(p_angle_i, ((float) n) * distance));
                                float offset_x = move_x_distance % MiniGame_PuzzleBobble.border_w;
                                float p_x;
                                // An even number of wall crossings runs left to right, an odd
                                // number runs mirrored from the right: with border_w 400, 500 is
                                // one crossing, so the dot is 100 in from border_right.
                                if (((int) (move_x_distance / MiniGame_PuzzleBobble.border_w)) % 2 == 0) {
                                    p_x = (MiniGame_PuzzleBobble.border_left + offset_x) + ((float) (MiniGame_PuzzleBobble.ball_w / 2));
                                } else {
                                    p_x = (MiniGame_PuzzleBobble.border_right - offset_x) - ((float) (MiniGame_PuzzleBobble.ball_w / 2));
                                }
                                float p_y = this.bulletBall.y + Library2.getAngleY(p_angle_i, ((float) n) * distance);
                                // Dots stop at the first one for which checkCollision is true; at
                                // most 21 are drawn, 80*f_zoom apart.
                                if (checkCollision(p_x, p_y)) {
                                    return;
                                }
                                // Dot scale cycles 1.0, 0.7, 0.4 and shifts one step every 3
                                // frames, so the dots appear to travel.
                                drawBitmap(canvas, bmp_UI[this.bulletBall.type + 6], p_x, p_y, 2, 0.0f, 0.0f, 0.0f, 1.0f - (((float) (((MiniGame_PuzzleBobble.runCount / 3) + n) % 3)) * 0.3f), 1.0f - (((float) (((MiniGame_PuzzleBobble.runCount / 3) + n) % 3)) * 0.3f), paint);
                            } while (n <= 20);
                        }
                    }
                }
            }
        }
    }

    static boolean gameOver = false;
    static float distance_buf;
}
