/*
 * Shows a popup that lists rewards and grants them to the player in the same step. The constructor
 * picks a reward set from its index argument, adds it to GameData, and records it in get_items as
 * (type, amount) pairs. get_items_num says how many pairs paint draws. paint is called repeatedly:
 * each call dims the screen, turns ten light rays, and draws a frame with a title and one icon and
 * count per reward. A touch pressed and released inside this module, or the back key, closes it
 * through GameManager.ChangeModule(null), and Release frees the images.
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
import com.socoGameEngine.GameMedia;

public class Gamehuode extends com.socoGameEngine.Module {
    int index = 0;

    /**
     * The reward is added to GameData here, not on closing, so building this module is enough to
     * grant it; an index outside 0..7 leaves get_items_num at 0, so nothing is granted and no
     * icons are drawn.
     */
    public Gamehuode(int index) {
        anjian = false;
        GameData.Gameicon_new[2] = 0;

        // The rays are centred at screen centre raised by 50*f_zoom, which is the same point paint
        // uses as the centre of the frame.
        int i_x = GameConfig.GameScreen_Width / 2;
        int i_y = (int) (GameConfig.GameScreen_Height / 2 - 50 * GameConfig.f_zoom);
        for (int q = 0; q < shinEffect.length; q++) {
            shinEffect[q] = new ShinEffect();
            shinEffect[q].x = i_x;
            shinEffect[q].y = i_y;
            // The ten wedges start evenly spaced: 360/10 = 36, so the angles are 36, 72, and so on
            // up to 360.
            shinEffect[q].angle = 360 / shinEffect.length * (q + 1);
            // The oval's width is twice GameSetting.GameScreenHeight, so each wedge's radius
            // equals that height.
            shinEffect[q].w = GameSetting.GameScreenHeight * 2;
        }

        // -1 marks a slot that has no reward; only the first get_items_num pairs are read.
        for (int q = 0; q < get_items.length; q++) {
            get_items[q] = -1;
        }

        if (index == 0) {
            bitmap_word_get = GameImage.getImage("baoxiang/word_get2");
        } else {
            bitmap_word_get = GameImage.getImage("baoxiang/word_get");
        }

        bitmap_num_4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1, (byte) 0);
        // bitmap_item has one entry per type2 entry in the same order: prop_0 to prop_6 fill
        // indices 0-6, and the last six slots hold prop_8, prop_9, prop_10, jinbi, baoshi and
        // baoxiang, matching 8, 9, 10, jinbi, baoshi and 10002.
        bitmap_item = new Bitmap[type2.length];
        for (int i_q = 0; i_q < bitmap_item.length - 6; i_q++) {
            bitmap_item[i_q] = GameImage.getImage("icon_player_item/prop_" + i_q);
        }
        bitmap_item[bitmap_item.length - 6] = GameImage.getImage("icon_player_item/prop_8");
        bitmap_item[bitmap_item.length - 5] = GameImage.getImage("icon_player_item/prop_9");
        bitmap_item[bitmap_item.length - 4] = GameImage.getImage("icon_player_item/prop_10");
        bitmap_item[bitmap_item.length - 3] = GameImage.getImage("icon_player_item/jinbi");
        bitmap_item[bitmap_item.length - 2] = GameImage.getImage("icon_player_item/baoshi");
        bitmap_item[bitmap_item.length - 1] = GameImage.getImage("baoxiang");

        // Each case writes even slots with an item type and odd slots with its amount, then makes
        // the matching GameData calls; for example, case 1 stores jinbi with 12000 and baoshi with
        // 10, which gives 2 pairs.
        switch (index) {
            case 0:
                get_items[0] = GameItem.baoshi;
                get_items[1] = 10;

                get_items[2] = 0;
                get_items[3] = 5;

                get_items[4] = 3;
                get_items[5] = 5;

                get_items[6] = 10;
                get_items[7] = 1;

                GameData.addGem(10);
                GameData.addItem(0, 5);
                GameData.addItem(3, 5);
                GameData.addItem(10, 1);

                get_items_num = 4;
                break;
            case 1:
                get_items[0] = GameItem.jinbi;
                get_items[1] = 12000;

                get_items[2] = GameItem.baoshi;
                get_items[3] = 10;
                GameData.addMoney(12000);
                GameData.addGem(10);

                get_items_num = 2;
                break;
            case 2:
                get_items[0] = GameItem.jinbi;
                get_items[1] = 24000;

                get_items[2] = GameItem.baoshi;
                get_items[3] = 20;
                GameData.addMoney(24000);
                GameData.addGem(20);

                get_items_num = 2;
                break;
            case 3:
                get_items[0] = 8;
                get_items[1] = 1;

                get_items_num = 1;
                GameData.addItem(8, 1);
                break;
            case 4:
                get_items[0] = 9;
                get_items[1] = 1;

                get_items_num = 1;
                GameData.addItem(9, 1);
                break;
            case 5:
                get_items[0] = 10;
                get_items[1] = 1;

                get_items_num = 1;
                GameData.addItem(10, 1);
                break;
            case 6:
                get_items[0] = GameItem.jinbi;
                get_items[1] = 36000;

                get_items[2] = GameItem.baoshi;
                get_items[3] = 30;
                GameData.addMoney(36000);
                GameData.addGem(30);

                get_items_num = 2;
                break;
            case 7:
                get_items[0] = GameItem.jinbi;
                get_items[1] = 60000;

                get_items[2] = GameItem.baoshi;
                get_items[3] = 50;
                GameData.addMoney(60000);
                GameData.addGem(50);

                get_items_num = 2;
                break;
        }
    }

    /**
     * Ten rotating wedges drawn behind the frame; their angles change on every paint call.
     */
    ShinEffect[] shinEffect = new ShinEffect[10];
    boolean anjian = false;
    /**
     * Holds up to four rewards as pairs: get_items[2k] is the type and get_items[2k+1] is the
     * amount.
     */
    int[] get_items = new int[8];
    int get_items_num = 0;
    /**
     * This lookup list maps an item type to its icon index in bitmap_item; 10002 is the last entry
     * and the only type drawn without a count.
     */
    int[] type2 = new int[]{0, 1, 2, 3, 4, 5, 6, 8, 9, 10, GameItem.jinbi, GameItem.baoshi, 10002};
    Bitmap bitmap_word_get;
    Bitmap[] bitmap_num_4;
    Bitmap[] bitmap_item;

    @Override
    public boolean initialize() {
        return false;
    }

    @Override
    public void Release() {
        Release2();
    }

    /**
     * Frees every image the constructor loaded and clears the references, so paint must not run
     * after this.
     */
    public void Release2() {
        GameImage.delImage(bitmap_word_get);
        bitmap_word_get = null;
        GameImage.delImageArray(bitmap_num_4);
        bitmap_num_4 = null;
        for (int i = 0; i < bitmap_item.length; i++) {
            GameImage.delImage(bitmap_item[i]);
        }
        bitmap_item = null;
    }

    /**
     * Copies i_items into get_items without granting anything, so the rewards were already applied
     * elsewhere; i_items may hold at most 8 entries and i_num should be half the used length.
     */
    public void setitems(int[] i_items, int i_num) {
        for (int i = 0; i < i_items.length; i++) {
            get_items[i] = i_items[i];
        }
        get_items_num = i_num;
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
        // The back key closes the popup when it is released and plays the same sound as a touch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameManager.ChangeModule(null);
            GameMedia.playSound(R.raw.yx001, 0);
        }
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // anjian is set only by a press inside this module, so a release whose press began before
        // the popup opened does not close it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            anjian = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP && anjian) {
            GameManager.ChangeModule(null);
            GameMedia.playSound(R.raw.yx001, 0);
        }
    }

    @Override
    public void paint(Canvas g) {
        // The full-screen overlay is drawn first so that the rays, frame and icons sit on top of
        // it.
        Library2.paintzhao(g, null, Color.BLACK, 180, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);

        Paint p = new Paint();
        // Each wedge spans 15 degrees and moves 5 degrees per frame, wrapping after 360, so one
        // full turn takes 72 paint calls.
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

        // The frame is 300*f_zoom tall and centred vertically, then raised by 50*f_zoom so it
        // shares its centre with the rays.
        int tempX = (GameConfig.GameScreen_Width - GameSImage.bitmap_kuang[0].getWidth()) / 2;
        int tempY = (int) (GameConfig.GameScreen_Height - 300 * GameConfig.f_zoom) / 2 - (int) (50 * GameConfig.f_zoom);
        GameSImage.Paintkuang(g, tempX, tempY, 1, (int) (300 * GameConfig.f_zoom));
        // The title is centred horizontally on the top edge of the frame.
        g.drawBitmap(bitmap_word_get, GameConfig.GameScreen_Width / 2 - bitmap_word_get.getWidth() / 2,
                tempY - bitmap_word_get.getHeight() / 2, null);
        // Slots are 90*f_zoom apart, and this start value is the centre of the first slot; for
        // example, with width 480, f_zoom 1 and 2 items it gives (480-180)/2+45 = 195, then 285,
        // which is symmetric about 240.
        tempX = (int) (GameConfig.GameScreen_Width - 90 * GameConfig.f_zoom * get_items_num) / 2 + (int) (45 * GameConfig.f_zoom);
        tempY = tempY + (int) (135 * GameConfig.f_zoom);
        for (int i = 0; i < get_items_num; i++) {
            // The icon index comes from GameEquipMent.getPlayerTypeID, which is given the reward
            // type and type2; the icon is centred on (tempX, tempY).
            g.drawBitmap(bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i * 2], type2)],
                    tempX - bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i * 2], type2)].getWidth() / 2,
                    tempY - bitmap_item[GameEquipMent.getPlayerTypeID(get_items[i * 2], type2)].getHeight() / 2,
                    null);
            // Type 10002 uses the baoxiang image and shows no count.
            if (get_items[i * 2] != 10002) {
                float tempsize = 1;
                String num = "x" + get_items[i * 2 + 1];
                // Longer count strings are drawn smaller so they fit the slot; "x5" keeps scale 1,
                // "x10" gets 0.9, and "x12000" (6 characters) gets 0.6.
                switch (num.length()) {
                    case 3:
                        tempsize = 0.9f;
                        break;
                    case 4:
                        tempsize = 0.8f;
                        break;
                    case 5:
                        tempsize = 0.7f;
                        break;
                    case 6:
                        tempsize = 0.6f;
                        break;
                    case 7:
                        tempsize = 0.6f;
                        break;
                }

                // The string is centred on the slot by subtracting half of glyph width × character
                // count × scale, and it sits 70*f_zoom below the icon centre.
                Library2.DrawNumber(g, bitmap_num_4,
                        (int) (tempX - bitmap_num_4[0].getWidth() * ("x" + get_items[i * 2 + 1]).length() / 2 * tempsize),
                        tempY + (int) (70 * GameConfig.f_zoom - bitmap_num_4[0].getHeight() / 2 * tempsize),
                        bitmap_num_4[0].getHeight(), 0, GameConfig.Char_num4, "x" + get_items[i * 2 + 1], null, 0, tempsize);
            }
            tempX = (int) (tempX + 90 * GameConfig.f_zoom);
        }
    }

    @Override
    public void run() {
    }
}
