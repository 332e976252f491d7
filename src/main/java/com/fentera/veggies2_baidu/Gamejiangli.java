/*
 * Shows a daily-reward screen for a given day and grants that day's reward when its button is
 * tapped. The constructor loads the background, card and button images, places four starting
 * clouds and sets up ten rotating light rays. run moves the clouds left and frees their slots when
 * they leave the screen; addyun fills empty slots. paint draws the sky, background, rays, clouds,
 * five day cards marked by state, and the button. A press and release on the button adds the
 * reward, saves with GameData.saveGame and closes the module.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

public class Gamejiangli extends com.socoGameEngine.Module {
    int day = 0;

    /**
     * A day value above 4 resets GameData.daymun to 0, so after the fifth reward the count starts
     * again.
     */
    public Gamejiangli(int i_day) {
        day = i_day;
        if (day > 4) {
            GameData.daymun = 0;
        }
        anjian_jiangli = false;

        this.bitmap_bg = new Bitmap[4];
        for (int i_q = 0; i_q < this.bitmap_bg.length; i_q++) {
            this.bitmap_bg[i_q] = GameImage.getImage("menu/bg" + i_q + "_0");
        }
        // Each cloud row is {scale, x, y, horizontal speed}; a scale of 0 marks an empty slot that
        // run, paint and addyun skip or reuse.
        clouds = new float[10][4];
        for (int i = 0; i < 4; i++)
            addyun(true);
        // yuntime starts at 40 and drops by 5 each time run removes a cloud.
        yuntime = 40;
        int i_x = GameConfig.GameScreen_Width / 2;
        // The rays turn around a point 414*f_zoom from the top, horizontally centred.
        int i_y = (int) (414 * GameConfig.f_zoom);
        for (int q = 0; q < shinEffect.length; q++) {
            shinEffect[q] = new ShinEffect();
            shinEffect[q].x = i_x;
            shinEffect[q].y = i_y;
            shinEffect[q].angle = 360 / shinEffect.length * (q + 1);
            shinEffect[q].w = GameSetting.GameScreenHeight * 2;
        }

        // bitmap_jiangli[i] is the card for day i+1, loaded from word_1day to word_5day.
        bitmap_jiangli = new Bitmap[5];
        for (int i = 0; i < bitmap_jiangli.length; i++)
            bitmap_jiangli[i] = GameImage.getImage("jiangli/word_" + (i + 1) + "day");
        bitmap_word_0day = GameImage.getImage("jiangli/word_0day");
        bitmap_word_meirijiangli = GameImage.getImage("jiangli/word_meirijiangli");
        bitmap_word_jiangli = GameImage.getImage("jiangli/word_jiangli");
        bitmap_ok = GameImage.getImage("jiangli/ok");
    }

    float[][] clouds;
    short yuntime;
    ShinEffect[] shinEffect = new ShinEffect[10];
    boolean anjian_jiangli = false;
    Bitmap[] bitmap_bg;
    Bitmap[] bitmap_jiangli;
    Bitmap bitmap_word_0day;
    Bitmap bitmap_word_meirijiangli;
    Bitmap bitmap_word_jiangli;
    Bitmap bitmap_ok;

    @Override
    public boolean initialize() {
        return false;
    }

    @Override
    public void Release() {
        // Frees every image the constructor loaded and clears the references, so paint and
        // onTouchEvent must not run after this.
        int i = 0;
        for (i = 0; i < bitmap_bg.length; i++) {
            GameImage.delImage(bitmap_bg[i]);
            bitmap_bg[i] = null;
        }
        bitmap_bg = null;
        for (i = 0; i < bitmap_jiangli.length; i++) {
            GameImage.delImage(bitmap_jiangli[i]);
            bitmap_jiangli[i] = null;
        }
        bitmap_jiangli = null;
        GameImage.delImage(bitmap_word_0day);
        bitmap_word_0day = null;
        GameImage.delImage(bitmap_word_meirijiangli);
        bitmap_word_meirijiangli = null;
        GameImage.delImage(bitmap_word_jiangli);
        bitmap_word_jiangli = null;
        GameImage.delImage(bitmap_ok);
        bitmap_ok = null;
    }

    @Override
    public void initwordpic() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // This rectangle is the button's unscaled bounds, computed the same way as in paint.
        int tempy = (int) (GameConfig.GameScreen_Height - bitmap_word_jiangli.getHeight() - 90 * GameConfig.f_zoom);
        int tempx = GameConfig.GameScreen_Width / 2 - bitmap_word_jiangli.getWidth() / 2;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press counts only if it starts on the button.
            if (Library2.CollisionTest(x, y, tempx, tempy, bitmap_word_jiangli.getWidth() + tempx, bitmap_word_jiangli.getHeight() + tempy)) {
                anjian_jiangli = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The reward is given only when both the press and the release fall inside the button;
            // a release anywhere clears the pressed state.
            if (anjian_jiangli) {
                if (Library2.CollisionTest(x, y, tempx, tempy, bitmap_word_jiangli.getWidth() + tempx, bitmap_word_jiangli.getHeight() + tempy)) {
                    // Day 1 gives 1000 money, day 2 gives 3000, day 3 gives item 8 and day 4 gives
                    // item 9; every other value, including 5 and above or 0, gives item 10.
                    if (day == 1) {
                        GameData.addMoney(1000);
                    } else if (day == 2) {
                        GameData.addMoney(3000);
                    } else if (day == 3) {
                        GameData.addItem(8, 1);
                    } else if (day == 4) {
                        GameData.addItem(9, 1);
                    } else {
                        GameData.addItem(10, 1);
                    }
                    // The game is saved before the module closes so that the new reward is stored.
                    new GameData().saveGame();
                    GameManager.ChangeModule(null);
                }
                anjian_jiangli = false;
            }
        }
    }

    @Override
    public void paint(Canvas g) {
        Paint p = new Paint();
        // The sky colour fills the canvas first, since the background images are drawn over it.
        g.drawColor(Color.rgb(69, 160, 232));

        // bg0 is stretched horizontally to the screen width and keeps its own height, anchored at
        // the top.
        Library2.drawImage(g, bitmap_bg[0], 0, 0, (float) GameConfig.GameScreen_Width / bitmap_bg[0].getWidth(),
                1, 255, 0, 0, 0);
        // bg2 is drawn twice at the bottom: one copy ends at the centre line, and the other starts
        // there with a horizontal scale of -1.
        Library2.drawImage(g, bitmap_bg[2], GameConfig.GameScreen_Width / 2 - bitmap_bg[2].getWidth(),
                GameConfig.GameScreen_Height - bitmap_bg[2].getHeight(), 1, 1, 255, 0, 0, 0);
        Library2.drawImage(g, bitmap_bg[2], GameConfig.GameScreen_Width / 2,
                GameConfig.GameScreen_Height - bitmap_bg[2].getHeight(), -1, 1, 255, 0, 0, 0);

        p.reset();
        // The rays are drawn after the far background but before bg1 and the clouds, which cover
        // them; each wedge advances 5 degrees per frame.
        for (ShinEffect _shinEffect : shinEffect) {
            p.setColor(Color.WHITE);
            p.setAlpha(80);
            RectF oval = new RectF(_shinEffect.x - _shinEffect.w / 2, _shinEffect.y - _shinEffect.w / 2,
                    _shinEffect.x + _shinEffect.w / 2, _shinEffect.y + _shinEffect.w / 2);
            g.drawArc(oval, _shinEffect.angle, 15, true, p);
            _shinEffect.angle += 5;
            if (_shinEffect.angle > 360) {
                _shinEffect.angle -= 360;
            }
        }

        g.drawBitmap(bitmap_bg[1], GameConfig.GameScreen_Width / 2 - bitmap_bg[1].getWidth() / 2,
                GameConfig.GameScreen_Height - bitmap_bg[1].getHeight(), null);
        // Each cloud is scaled by its own factor and centred on its (x, y).
        for (int i = 0; i < clouds.length; i++) {
            if (clouds[i][0] == 0)
                continue;
            Library2.drawImage(g, bitmap_bg[3], clouds[i][1] - bitmap_bg[3].getWidth() * clouds[i][0] / 2,
                    clouds[i][2] - bitmap_bg[3].getHeight() * clouds[i][0] / 2, clouds[i][0], clouds[i][0], 255,
                    0, 0, 0);
        }

        int tempy = (int) (30 * GameConfig.f_zoom);
        g.drawBitmap(bitmap_word_meirijiangli, GameConfig.GameScreen_Width / 2 - bitmap_word_meirijiangli.getWidth() / 2, tempy, null);

        p.reset();
        float tempw = 10 * GameConfig.f_zoom;
        // The first row holds two cards with a 10*f_zoom gap between them, centred horizontally,
        // and sits just above mid-screen.
        int tempx = (int) (GameConfig.GameScreen_Width - (1 * tempw + bitmap_jiangli[0].getWidth() * 2)) / 2;
        tempy = (int) (GameConfig.GameScreen_Height / 2 - bitmap_jiangli[0].getHeight() - 25 * GameConfig.f_zoom);
        for (int i = 0; i < bitmap_jiangli.length; i++) {
            g.drawBitmap(bitmap_jiangli[i], tempx, tempy, p);
            // Cards for earlier days get the ok mark and cards for later days get the word_0day
            // overlay; the card for the current day gets neither. For example, with day 3, cards 1
            // and 2 are marked, card 3 is plain, and cards 4 and 5 are overlaid.
            if (day > i + 1) {
                g.drawBitmap(bitmap_ok, bitmap_jiangli[0].getWidth() / 2 + tempx - bitmap_ok.getWidth() / 2,
                        bitmap_jiangli[i].getHeight() / 2 + tempy, p);
            }
            if (day < i + 1) {
                g.drawBitmap(bitmap_word_0day, tempx, tempy, p);
            }
            tempx = (int) (tempx + (bitmap_jiangli[i].getWidth() + tempw));
            // After the second card, the layout moves to a centred row of three, placed one card
            // height plus 50*f_zoom lower.
            if (i == 1) {
                tempx = (int) (GameConfig.GameScreen_Width - (2 * tempw + bitmap_jiangli[0].getWidth() * 3)) / 2;
                tempy = tempy + (int) (bitmap_jiangli[0].getHeight() + 50 * GameConfig.f_zoom);
            }
        }

        tempy = (int) (GameConfig.GameScreen_Height - bitmap_word_jiangli.getHeight() - 90 * GameConfig.f_zoom);
        tempx = GameConfig.GameScreen_Width / 2 - bitmap_word_jiangli.getWidth() / 2;
        // When the button is held it is drawn at 1.2× size and moved up and left by a tenth of its
        // size, which keeps it centred.
        Library2.drawImage(g, bitmap_word_jiangli,
                tempx - (anjian_jiangli ? bitmap_word_jiangli.getWidth() / 10 : 0),
                tempy - (anjian_jiangli ? bitmap_word_jiangli.getHeight() / 10 : 0),
                anjian_jiangli ? 1.2f : 1.0f, anjian_jiangli ? 1.2f : 1.0f, 255, 0, 0, 0);
    }

    @Override
    public void run() {
        // Each tick adds the speed to x; speeds are negative, so clouds drift left.
        int yunW = bitmap_bg[3].getWidth();
        for (int i = 0; i < clouds.length; i++) {
            if (clouds[i][0] == 0)
                continue;
            if (clouds[i][3] != 0)
                clouds[i][1] += clouds[i][3];
            // A cloud is freed once it is more than half its scaled width plus 20*f_zoom past
            // either edge.
            if (clouds[i][1] < -yunW * clouds[i][0] / 2 - 20 * GameConfig.f_zoom) {
                clouds[i][0] = 0;
                yuntime -= 5;
            } else if (clouds[i][1] > GameConfig.GameScreen_Width + yunW * clouds[i][0] / 2 + 20 * GameConfig.f_zoom) {
                clouds[i][0] = 0;
                yuntime -= 5;
            }
        }
    }

    /**
     * @param begin 首次调用 或初始化时设置为true
     */
    public void addyun(boolean begin) {
        // Fills the first empty slot and returns, so each call adds at most one cloud and does
        // nothing when all ten slots are taken.
        for (int i = 0; i < clouds.length; i++) {
            if (clouds[i][0] != 0)
                continue;
            // The scale is throwDice(100,200)/100 and the speed is throwDice(70,150)/100, which is
            // then negated so the cloud moves left.
            clouds[i][0] = Library2.throwDice(100, 200) / 100.0f;
            clouds[i][2] = Library2.throwDice(80, 600) * (GameConfig.f_zoom);
            clouds[i][3] = Library2.throwDice(70, 150) / 100.0f;
            clouds[i][3] = -1 * clouds[i][3];
            // A new cloud starts just off the right edge; when begin is true it is placed at a
            // random x across the screen instead, so the opening screen already shows clouds.
            clouds[i][1] = GameConfig.GameScreen_Width + clouds[i][0] * bitmap_bg[3].getWidth() / 2;
            if (begin) {
                clouds[i][1] = Library2.throwDice(0, GameConfig.GameScreen_Width);
            }
            return;
        }
    }
}
