package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/**
 * Mini-game screen module. All state is static, so every instance shares it; play_phase_paint
 * draws it in back-to-front order, so later draws cover earlier ones.
 */
public class MiniGame_luckyShot extends com.socoGameEngine.Module {
    public static Bitmap bmp_addButton;
    public static Bitmap[] bmp_bagEffect;
    public static Bitmap bmp_bg;
    public static Bitmap[][] bmp_bonus;
    public static Bitmap[] bmp_box;
    public static Bitmap bmp_hand;
    public static Bitmap[] bmp_help;
    public static Bitmap bmp_helpFrame;
    public static Bitmap bmp_mask;
    public static Bitmap[] bmp_number;
    public static Bitmap[] bmp_number2;
    public static Bitmap[] bmp_number3;
    public static Bitmap bmp_overButton;
    public static Bitmap[] bmp_text;
    private static AnimationPlayer box;
    public static StarManager boxStarManager;
    public static Bullet currentBullet;
    private static ButtonManager gameMainButtonMg;
    public static Sprite icon;
    public static Cart teachingCart;

    /**
     * When 1, the buttons, currency HUD and tutorial overlays are drawn on top of the scene.
     */
    public static int phase;

    //工具库
    public static Paint paint;

    //Position
    public static float box_x, box_y, box_zoomX, box_zoomY;

    private static boolean light_open;

    /**
     * When 1 (and phase is 1), a dimmed full-screen help panel is drawn last, over everything
     * else.
     */
    public static int play_phase_state;

    public static boolean isIncrease;
    /**
     * Counts painted frames of the bullet-count change effect; below 3 the effect plays instead of
     * the plain number.
     */
    public static int effectCount;
    public static boolean isFirstPlay;

    /**
     * Drives the blink of an empty bullet count: the count shows when gameCount is 2,3,6,7,... and
     * hides on 0,1,4,5,...
     */
    public static int gameCount;

    public static boolean teachingMode;
    public static int teachingPhase;

    /**
     * Drives the tutorial hand bobbing.
     */
    public static int teachingCount;
    public static boolean teachingType1;
    public static boolean teachingType2;
    public static boolean teachingType3;

    public void play_phase_paint(Canvas g) {
        g.drawBitmap(bmp_bg, GameConfig.GameScreen_Width / 2 - bmp_bg.getWidth() / 2,
                GameConfig.GameScreen_Height - bmp_bg.getHeight(), null);
        // In teaching mode the regular carts are hidden; teachingCart is drawn later instead.
        if (!teachingMode) {
            Cart.drawCarts(g);
        }

        paintCatapult(g);
        // box is a shared player, so its zoom is set right before each draw. box_x and box_y are
        // unscaled and multiplied by f_zoom here.
        box.zoom_x = box_zoomX;
        box.zoom_y = box_zoomY;
        box.draw(g, (box_x) * GameConfig.f_zoom, box_y * GameConfig.f_zoom);

        Bonus.drawBonus(g);

        icon.paintSprite(g, 0, 0);

        // Height is divided by f_zoom so y is in the same unscaled units as x; the row sits 104
        // units above the bottom edge.
        drawBitmapZoom(g, MiniGame_luckyShot.bmp_number[10], 110, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, false);
        // Three-frame effect with the previous count. Increase: scale 2.2, 1.8, 1.4 and alpha 15,
        // 95, 175. Decrease: scale 1.0, 1.4, 1.8 and alpha 255, 175, 95. Afterwards the count is
        // drawn normally, except that it blinks with gameCount when it is 0, no bullet is in
        // flight and phase is 1.
        if (effectCount < 3) {

            if (isIncrease) {
                drawEffectNumZoom(g, bmp_number, getBullet() - 1, 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, 2.2f - 0.4f * effectCount, effectCount * 80 + 15, isIncrease);
            } else {
                drawEffectNumZoom(g, bmp_number, getBullet() + 1, 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2, 1f + 0.4f * effectCount, 255 - effectCount * 80, isIncrease);


            }

            // Advances once per paint call, so the effect lasts three frames; setting effectCount
            // to 0 replays it.
            effectCount++;
        } else if (getBullet() > 0 || currentBullet != null || phase != 1 || gameCount / 2 % 2 != 0)
            drawNumZoom(g, MiniGame_luckyShot.bmp_number, getBullet(), 140, (GameConfig.GameScreen_Height / GameConfig.f_zoom - 104), 2);

        if (boxStarManager.num > 0) {
            boxStarManager.drawStars(g);
        }
        // Three rows above the box (coins, gems, box total) at offsets 71, 48 and 25 units, 23
        // apart. The offset grows at half the box zoom rate: zoomY 1.2 gives a factor of 1.1, so
        // 71 becomes 78.1. Icons sit 25 units left of the numbers.
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[1][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 71 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.4f, 0.4f, paint);
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getCoin(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 71 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        // paint is a shared static; it is reset after each use so its settings do not carry into
        // the next draw.
        paint.reset();
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[0][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 48 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.4f, 0.4f, paint);
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getGem(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 48 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        paint.reset();
        drawBitmap(g, MiniGame_luckyShot.bmp_bonus[10][0], (MiniGame_luckyShot.box_x-25) * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 25 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 2, 0, 0, 0, 0.6f, 0.6f, paint);
        // The third row shows the sum of all three box counts.
        drawNumber(g, MiniGame_luckyShot.bmp_number3, getBox() + getBox2() + getBox3(), MiniGame_luckyShot.box_x * GameConfig.f_zoom, box_y * GameConfig.f_zoom - MiniGame_luckyShot.bmp_box[0].getHeight() * box_zoomY - 25 * (1+(box_zoomY - 1)/2) * GameConfig.f_zoom, 6);
        paint.reset();
        // Drawn after the box totals so the light bonus sits over them.
        if (light_open) {
            Bonus.drawLightBonus(g);
        }
        if (teachingMode) {
            // The teaching cart is drawn only in tutorial phases 0, 1, 4 and 5.
            if (teachingPhase == 0 || teachingPhase == 1 || teachingPhase == 4 || teachingPhase == 5) {
                teachingCart.draw(g);
            }
        }
        if (phase == 1) {
            gameMainButtonMg.drawButton(g);
            //金币
            int tempx = GameConfig.GameScreen_Width-MiniGame_luckyShot.bmp_bonus[1][0].getWidth()/2-MiniGame_luckyShot.bmp_number2[0].getWidth()*(""+GameData.getMoney()).length();
            // Right-aligns icon plus number: start = screen width - half icon width - digit width
            // * digit count. Example: 1234 with 20-pixel digits and a 60-pixel icon gives W-30-80.
            // The width of digit 0 is used for every digit. Half the full icon width matches the
            // icon drawn at 0.5 scale.
            drawBitmap(g, MiniGame_luckyShot.bmp_bonus[1][0], tempx, 35 * GameConfig.f_zoom,2,0,0,0,0.5f,0.5f,paint);            tempx+=MiniGame_luckyShot.bmp_bonus[1][0].getWidth()/2;
            drawNumber(g, MiniGame_luckyShot.bmp_number2, GameData.getMoney(), tempx, 35 * GameConfig.f_zoom,6 );
            //钻石
            tempx = GameConfig.GameScreen_Width-MiniGame_luckyShot.bmp_bonus[0][0].getWidth()/2-MiniGame_luckyShot.bmp_number2[0].getWidth()*(""+GameData.getGem()).length();
            drawBitmap(g, MiniGame_luckyShot.bmp_bonus[0][0], tempx, 80 * GameConfig.f_zoom,2,0,0,0,0.5f,0.5f,paint);            tempx+=MiniGame_luckyShot.bmp_bonus[0][0].getWidth()/2;
            drawNumber(g, MiniGame_luckyShot.bmp_number2, GameData.getGem(), tempx, 80 * GameConfig.f_zoom,6 );


            // Tutorial overlay per teachingPhase (0, 3, 4, 7, 8); other phases draw nothing here.
            // Phase 0 is skipped on the first play.
            if (teachingMode) {
                if (teachingPhase == 0) {
                    if (!isFirstPlay) {
                        drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 9, 2);

                        drawBitmap(g, MiniGame_luckyShot.bmp_text[0], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                        // The hand slides down 5 units per teachingCount step, up to 70, then
                        // jumps back every 15 counts.
                        drawBitmap(g, MiniGame_luckyShot.bmp_hand, 280*GameConfig.f_zoom, 660*GameConfig.f_zoom + (teachingCount%15)*5*GameConfig.f_zoom, 0, false);
                    }
                } else if (teachingPhase == 3) {
                    // Mask centered on the box top, 8 units below box_y minus the box height.
                    drawMask(g, (int) (box_x * GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) ((box_y+8) * GameConfig.f_zoom-MiniGame_luckyShot.bmp_box[0].getHeight()-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 12, 3);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[1], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                } else if (teachingPhase == 4) {
                    drawMask2(g, GameConfig.GameScreen_Width/2-bmp_mask.getWidth()/2,(int)(700*GameConfig.f_zoom-bmp_mask.getHeight()/2));

                    drawBitmap(g, MiniGame_luckyShot.bmp_text[2], GameConfig.GameScreen_Width / 2, teachingCart.y-170*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_hand, 280*GameConfig.f_zoom, 660*GameConfig.f_zoom + (teachingCount%15)*5*GameConfig.f_zoom, 0, false);
                    paint.reset();
                } else if (teachingPhase == 7) {
                    drawMask(g, (int) (box_x * GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) ((box_y+8) * GameConfig.f_zoom-MiniGame_luckyShot.bmp_box[0].getHeight()-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 14, 3);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[3], GameConfig.GameScreen_Width / 2, 550*GameConfig.f_zoom, 2, false);
                } else if (teachingPhase == 8) {
                    drawMask(g, (int)(460*GameConfig.f_zoom-bmp_mask.getWidth()/2),(int) (810*GameConfig.f_zoom-bmp_mask.getHeight()/2));

                    drawFrame(g, MiniGame_luckyShot.bmp_helpFrame, GameConfig.GameScreen_Width / 2, 630*GameConfig.f_zoom, 12, 4);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[4], 140*GameConfig.f_zoom, 630*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_overButton, 225*GameConfig.f_zoom, 620*GameConfig.f_zoom, 2, false);
                    drawBitmap(g, MiniGame_luckyShot.bmp_text[5], 340*GameConfig.f_zoom, 630*GameConfig.f_zoom, 2, false);
                    // The hand steps 0, 5, 10 units diagonally, changing every 3 teachingCount
                    // steps.
                    drawBitmap(g, MiniGame_luckyShot.bmp_hand, 380*GameConfig.f_zoom+ (teachingCount/3)%3*5*GameConfig.f_zoom, 715*GameConfig.f_zoom+ (teachingCount/3)%3*5*GameConfig.f_zoom, 2,
                            180,0,0,1,1,paint);
                }
            }
            // Checked in order; only the first true flag is drawn, whether or not teachingMode is
            // set.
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

            if (play_phase_state == 1) {
                // Black at alpha 130 of 255 dims the whole scene behind the help panel.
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

}
