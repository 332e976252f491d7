/*
 * Runs the player's base at the bottom of the screen: the wall and its hit points, a slingshot (a
 * crossbow when isnu is set) that launches the companion loaded on it, and the companions waiting
 * on either side. The constructor loads bitmaps and sprite images chosen by GameData items and the
 * team's kinds, then initjidi places everything and resets the static state; Release frees them
 * and nulls the companion arrays, so initjidi must run again before run, paint or touch handling.
 * Each tick run() advances timers, the death countdown and the launch machine in tanGongState (0
 * reload, 1 ready, 2 pulling, 3 release, 4 pouch bounce), onTouchEvent moves it from 1 to 2 to 3,
 * and paint draws the result. Nearly all state is public static, so any class can read or change
 * it between these calls.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.socoGameEngine.ColorChange;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * The instance owns only the bitmaps and the GameBegin2 link; gameplay values live in the static
 * fields below and persist across instances until initjidi resets them.
 */
public class Gamejidi {
    /**
     * Hit-flash strength passed to the wall draw; beiattack sets 255 and run() subtracts 25 per
     * tick, so it reaches 0 on the 11th tick (255, 230, ... 5, then clamped).
     */
    public static int ChengQiang_beiattack;
    /**
     * Three waiting companions, all of kind player[0]; during reload state 0 each slides one slot
     * toward the slingshot and huoban1[2]'s kind is copied into huoban3.
     */
    public static Sprite[] huoban1;
    /**
     * Home positions of huoban1 as x,y pairs: entry i is at [i*2] and [i*2+1].
     */
    public static int[] huoban1XY;
    /**
     * Tappable companions for player[1..3]; a slot stays null when that player entry is negative.
     */
    public static Sprite[] huoban2;
    /**
     * Ticks left before that huoban2 slot can be tapped again; 0 means ready, run() counts it
     * down.
     */
    public static int[] huoban2_CD;
    public static int[] huoban2_maxCD;
    /**
     * The companion currently on the slingshot; its kind decides what gets fired and its state
     * drops to NONE once fired.
     */
    public static Sprite huoban3;
    /**
     * Base height in scaled pixels; jidiY is the wall's top edge and the limit for crossbow aiming
     * and lob targets.
     */
    public static int jidiH;
    public static int jidiHP;
    public static int jidiHP_max;
    public static int jidiY;
    /**
     * Death countdown, started at 3 by beiattack when HP drops to 0 or below and counted down in
     * run().
     */
    public static byte siwangshijian;
    /**
     * Invulnerability ticks; while above 0 beiattack ignores positive damage.
     */
    public static int wudi;
    /**
     * Slingshot rest point and launch origin for every shot.
     */
    public static int tanGongX;
    public static int tanGongY;
    /**
     * Current pouch position; equals tanGongX/Y at rest and moves with the drag.
     */
    public static int tanGongX2;
    public static int tanGongY2;
    /**
     * Pull direction in degrees as returned by Library2.getAngle; 270 is the rest value that state
     * 4 and short pulls ease toward.
     */
    public static float tanGongjiaodu;
    /**
     * Longest allowed pull in scaled pixels; pulls and launch speed are scaled against it.
     */
    public static int tanGongR;
    /**
     * Launch state: 0 reload, 1 ready, 2 pulling, 3 release, 4 bounce.
     */
    public static int tanGongState;
    /**
     * Tick counter within the current tanGongState, reset to 0 on each state change.
     */
    public static int tanGongIndex;
    /**
     * Crossbow mode: aiming uses nujiaodu from the touch point instead of a drag on the pouch.
     */
    public static boolean isnu;
    /**
     * True while a finger is down above the wall in crossbow mode; run() and paintpaoxian test it.
     */
    public static boolean nu_anxia;
    public static float nujiaodu;
    /**
     * Slingshot frame width, used only to derive tanGongX3.
     */
    public static int tanGongW;
    /**
     * Band anchor offsets from the rest point: the two anchors sit at tanGongX -/+ tanGongX3 and
     * tanGongY + tanGongY3.
     */
    public static int tanGongX3;
    public static int tanGongY3;
    public static int tanGongzhujiao;
    /**
     * Pull distance at release, clamped to tanGongR; launch speed is firejuli * 35 * f_zoom /
     * tanGongR.
     */
    public static int firejuli;
    /**
     * Whether the release in state 3 actually launches; also decides whether state 4 returns to
     * reload (0) or to ready (1).
     */
    public static boolean isfire;
    // Vertical bounce offsets of the slingshot pouch after a shot
    public static final byte[][] tan4;
    /**
     * Per huoban2 slot countdown; while nonzero the slot cannot be tapped. run() decrements it.
     */
    public static short[] beifengyin;
    public static short[] beifengyintexiaoID;
    /**
     * Lob range at a full pull; paintpaoxian scales it by pull distance over tanGongR.
     */
    public static int paoSheCheng;
    /**
     * Radius of the lob target marker, half of SpriteLibrary.GetbaozaW for the loaded kind.
     */
    public static int paoR;
    /**
     * The loaded kind is a lobbed shot (kinds 9, 21, 40, 41): it always fires on release and aims
     * at paoX/paoY.
     */
    public static boolean ispao;
    /**
     * The loaded kind fires repeatedly while held; SpiteXuli drives it with chixu_time up to
     * chixu_timeMax.
     */
    public static boolean ischixu;
    public static short chixu_time;
    public static short chixu_timeMax;
    public static float paoX;
    public static float paoY;
    /**
     * Charge counter, raised by SpiteXuli while the pull is near full; at xuliMax it sets isxuli
     * and restarts at 0.
     */
    public static short xuliMUN;
    public static short xuliMax;
    public static boolean isxuli;
    /**
     * Lob marker bitmap, loaded only when the team has a lob kind, and drawn by paintpaoxian.
     */
    Bitmap paoxianBitmap;
    /**
     * Per-companion countdown to the next idle action; huoban1 entries come first, then huoban2.
     */
    public short[] huobanbiandong;
    GameBegin2 gameBegin2;
    Bitmap[] TanGong2;
    Bitmap[] TanGong_nu;
    Bitmap[] ChengQiang;
    Bitmap[] ranshaoBitmap;
    static {
        wudi = 0;
        jidiHP_max = 100;
        isnu = false;
        nu_anxia = false;
        nujiaodu = 0.0f;
        tanGongzhujiao = -1;
        firejuli = 0;
        isfire = false;
        tanGongX = 0;
        tanGongY = 0;
        tanGongW = 0;
        tanGongX2 = 0;
        tanGongY2 = 0;
        tanGongjiaodu = 0.0f;
        tanGongR = 0;
        tanGongX3 = 0;
        tanGongY3 = 0;
        tanGongState = 0;
        tanGongIndex = 0;
        // Bounce tables for the pouch after a shot; state 4 picks a row by the needed length, and
        // entries not assigned (middleRow[10], longRow[14]) stay 0.
        byte[][] rows = new byte[3][];
        final byte[] shortRow = new byte[6];
        shortRow[0] = 4;
        shortRow[1] = 8;
        shortRow[2] = 9;
        shortRow[3] = 5;
        shortRow[4] = -2;
        shortRow[5] = 1;
        rows[0] = shortRow;
        final byte[] middleRow = new byte[11];
        middleRow[0] = 4;
        middleRow[1] = 8;
        middleRow[2] = 11;
        middleRow[3] = 9;
        middleRow[4] = 5;
        middleRow[5] = -2;
        middleRow[6] = 1;
        middleRow[7] = 6;
        middleRow[8] = 5;
        middleRow[9] = 2;
        rows[1] = middleRow;
        final byte[] longRow = new byte[19];
        longRow[0] = 4;
        longRow[1] = 8;
        longRow[2] = 11;
        longRow[3] = 13;
        longRow[4] = 9;
        longRow[5] = 5;
        longRow[6] = 1;
        longRow[7] = -2;
        longRow[8] = 1;
        longRow[9] = 4;
        longRow[10] = 6;
        longRow[11] = 8;
        longRow[12] = 5;
        longRow[13] = 2;
        longRow[15] = 2;
        longRow[16] = 3;
        longRow[17] = 2;
        longRow[18] = 1;
        rows[2] = longRow;
        tan4 = rows;
        Gamejidi.paoSheCheng = 0;
        Gamejidi.paoR = 0;
        Gamejidi.ispao = false;
        Gamejidi.ischixu = false;
        Gamejidi.chixu_time = 0;
        // These defaults are set again in initjidi, which is the reset that counts before each
        // game.
        Gamejidi.chixu_timeMax = (short)(GameConfig.Onetime * 3);
        Gamejidi.paoX = 0.0f;
        Gamejidi.paoY = 0.0f;
        Gamejidi.xuliMUN = 0;
        Gamejidi.xuliMax = (short) (GameConfig.Onetime * 2);
        Gamejidi.isxuli = false;
    }
    /**
     * Loads every bitmap and sprite image the base needs for the current GameData selection, then
     * calls initjidi to create the companions, which needs those sprite images in place.
     */
    public Gamejidi(final GameBegin2 gameBegin2) {
        this.gameBegin2 = gameBegin2;
        // Item 11 selects the slingshot skin: both the frame "dg<item>" and its pouch "dg<item>_0"
        // use it.
        final int item = GameData.getItem(11);
        (this.TanGong_nu = new Bitmap[3])[0] = GameImage.getImage("GameBg/nu_2");
        this.TanGong_nu[1] = GameImage.getImage("GameBg/nu_3");
        this.TanGong_nu[2] = GameImage.getImage("GameBg/nu_1");
        (this.TanGong2 = new Bitmap[2])[0] = GameImage.getImage("GameBg/dg" + item);
        this.TanGong2[1] = GameImage.getImage("GameBg/dg" + item + "_0");
        final int wallItem = GameData.getItem(12);
        // The wall is cut into 4 frames; paintchengqiang picks one by remaining HP. Wall items 3
        // and up also need sprite image 72.
        this.ChengQiang = GameImage.getAutoSizecutBitmap("GameBg/shuzhuang" + wallItem, 4, 1, (byte)0);
        if (wallItem >= 3) {
            SpriteLibrary.loadSpriteImage(72);
        }
        this.ranshaoBitmap = GameImage.getAutoSizecutBitmap("effect/boom", 5, 1, (byte)0);
        // Each team member's sprite image is loaded, plus extra assets for particular kinds; the
        // null checks keep shared bitmaps from being loaded twice when two members need them.
        for (int i = 0; i < GameData.player.length; ++i) {
            if (GameData.player[i] >= 0) {
                SpriteLibrary.loadSpriteImage(GameData.player[i]);
                if ((GameData.player[i] == 9 || GameData.player[i] == 21 || GameData.player[i] == 40 || GameData.player[i] == 41) && this.paoxianBitmap == null) {
                    this.paoxianBitmap = GameImage.getImage("effect/paoxian");
                }
                if (GameData.player[i] == 54) {
                    GameBegin2.bitmap_effect_LIANOU = GameImage.getImage("Player/sge_lasergun_1");
                    GameBegin2.bitmap_effect_LIANOU2 = GameImage.getImage("Player/sge_lasergun_0");
                }
                else if (GameData.player[i] == 55) {
                    GameBegin2.bitmap_effect_LIANOU = GameImage.getImage("Player/sge_lasergun_2");
                    GameBegin2.bitmap_effect_LIANOU2 = GameImage.getImage("Player/sge_lasergun_0");
                }
                if (GameData.player[i] == 8 && GameBegin2.bitmap_effect_JIANSU == null) {
                    GameBegin2.bitmap_effect_JIANSU = GameImage.getAutoSizecutBitmap("effect/bullet_slow_1", 1, 4, (byte)0);
                }
                if (GameData.player[i] == 7 || GameData.player[i] == 30 || GameData.player[i] == 38 || GameData.player[i] == 39) {
                    SpriteLibrary.loadSpriteImage(32);
                    SpriteLibrary.loadSpriteImage(33);
                }
                if (GameData.player[i] == 40 || GameData.player[i] == 41) {
                    SpriteLibrary.loadSpriteImage(35);
                }
            }
        }
        // Sprite images 32 and 1 are loaded whatever the team is; kind 1 is the crossbow bolt
        // fired in state 3.
        SpriteLibrary.loadSpriteImage(32);
        SpriteLibrary.loadSpriteImage(1);
        this.initjidi();
    }
    /**
     * Frees what the constructor loaded, following the same item and kind checks, and drops the
     * static companion arrays; afterwards run, paint and updataSpite would hit null arrays until
     * initjidi runs again.
     */
    public void Release() {
        if (this.paoxianBitmap != null) {
            GameImage.delImage(this.paoxianBitmap);
            this.paoxianBitmap = null;
        }
        GameImage.delImageArray(this.ChengQiang);
        this.ChengQiang = null;
        if (GameData.getItem(12) >= 3) {
            SpriteLibrary.DelSpriteImage(72);
        }
        GameImage.delImageArray(this.ranshaoBitmap);
        this.ranshaoBitmap = null;
        for (int i = 0; i < this.TanGong2.length; ++i) {
            GameImage.delImage(this.TanGong2[i]);
            this.TanGong2[i] = null;
        }
        this.TanGong2 = null;
        for (int j = 0; j < this.TanGong_nu.length; ++j) {
            GameImage.delImage(this.TanGong_nu[j]);
            this.TanGong_nu[j] = null;
        }
        this.TanGong_nu = null;
        for (int k = 0; k < GameData.player.length; ++k) {
            if (GameData.player[k] >= 0) {
                SpriteLibrary.DelSpriteImage(GameData.player[k]);
                // The null check keeps a second lob kind in the team from deleting the already
                // freed marker bitmap again.
                if (GameData.player[k] == 9 || GameData.player[k] == 21 || GameData.player[k] == 40 || GameData.player[k] == 41) {
                    if (this.paoxianBitmap != null) {
                        GameImage.delImage(this.paoxianBitmap);
                        this.paoxianBitmap = null;
                    }
                }
                if (GameData.player[k] == 54 || GameData.player[k] == 55) {
                    GameImage.delImage(GameBegin2.bitmap_effect_LIANOU);
                    GameBegin2.bitmap_effect_LIANOU = null;
                    GameImage.delImage(GameBegin2.bitmap_effect_LIANOU2);
                    GameBegin2.bitmap_effect_LIANOU2 = null;
                }
                if (GameData.player[k] == 8 && GameBegin2.bitmap_effect_JIANSU != null) {
                    GameImage.delImageArray(GameBegin2.bitmap_effect_JIANSU);
                    GameBegin2.bitmap_effect_JIANSU = null;
                }
                if (GameData.player[k] == 7 || GameData.player[k] == 30 || GameData.player[k] == 38 || GameData.player[k] == 39) {
                    SpriteLibrary.DelSpriteImage(32);
                    SpriteLibrary.DelSpriteImage(33);
                }
                if (GameData.player[k] == 40 || GameData.player[k] == 41) {
                    SpriteLibrary.DelSpriteImage(35);
                }
            }
        }
        SpriteLibrary.DelSpriteImage(1);
        // The armour effect bitmaps in GameBegin2 are freed here if present, although this class
        // does not load them.
        if (GameBegin2.bitmap_effect_HUJIA != null) {
            GameImage.delImageArray(GameBegin2.bitmap_effect_HUJIA);
            GameBegin2.bitmap_effect_HUJIA = null;
        }
        for (int l = 0; l < Gamejidi.huoban1.length; ++l) {
            Gamejidi.huoban1[l] = null;
        }
        for (int m = 0; m < Gamejidi.huoban2.length; ++m) {
            Gamejidi.huoban2[m] = null;
        }
        Gamejidi.huoban1 = null;
        Gamejidi.huoban2 = null;
        Gamejidi.huoban3 = null;
    }
    /**
     * Resets the base for a new game: HP from the wall item, slingshot geometry, the three waiting
     * companions, the tappable companions with their cooldowns, and the idle timers.
     */
    public void initjidi() {
        Gamejidi.isnu = false;
        // With f_zoom 1 and a screen 800 high, jidiH is 260 and jidiY 540.
        Gamejidi.jidiH = (int) (260.0f * GameConfig.f_zoom);
        Gamejidi.jidiY = GameConfig.GameScreen_Height - Gamejidi.jidiH;
        // Wall item sets maximum HP: 0 gives 100, 1 gives 200, 2 gives 320, 3 and up give 500; HP
        // starts full.
        if (GameData.getItem(12) >= 3) {
            Gamejidi.jidiHP_max = 500;
        }
        else if (GameData.getItem(12) >= 2) {
            Gamejidi.jidiHP_max = 320;
        }
        else if (GameData.getItem(12) >= 1) {
            Gamejidi.jidiHP_max = 200;
        }
        else {
            Gamejidi.jidiHP_max = 100;
        }
        Gamejidi.wudi = 0;
        Gamejidi.jidiHP = Gamejidi.jidiHP_max;
        Gamejidi.xuliMUN = 0;
        Gamejidi.xuliMax = (short) (GameConfig.Onetime * 2);
        Gamejidi.chixu_time = 0;
        Gamejidi.chixu_timeMax = (short) (GameConfig.Onetime * 3);
        Gamejidi.isxuli = false;
        Gamejidi.ChengQiang_beiattack = 0;
        Gamejidi.siwangshijian = 0;
        Gamejidi.ispao = false;
        Gamejidi.ischixu = false;
        Gamejidi.nujiaodu = 90.0f;
        Gamejidi.nu_anxia = false;
        Gamejidi.paoSheCheng = (int) (500.0f * GameConfig.f_zoom);
        Gamejidi.tanGongX = GameConfig.GameScreen_Width / 2;
        // The rest point sits 100 scaled pixels below the wall top, centred horizontally.
        Gamejidi.tanGongY = Gamejidi.jidiY + (int) (100.0f * GameConfig.f_zoom);
        Gamejidi.tanGongX2 = Gamejidi.tanGongX;
        Gamejidi.tanGongY2 = Gamejidi.tanGongY;
        Gamejidi.tanGongjiaodu = 270.0f;
        Gamejidi.tanGongR = (int) (90.0f * GameConfig.f_zoom);
        // Band anchor geometry depends on the slingshot skin. Example with f_zoom 1 and item 1:
        // tanGongW 61, tanGongX3 = 30 + 28 = 58, tanGongY3 = -58, so the anchors are 58 pixels
        // left and right of and 58 above the rest point.
        final int item = GameData.getItem(11);
        if (Gamejidi.isnu) {
            Gamejidi.tanGongW = (int) (80.0f * GameConfig.f_zoom);
            Gamejidi.tanGongX3 = Gamejidi.tanGongW / 2 + (int) (18.0f * GameConfig.f_zoom);
            Gamejidi.tanGongY3 = (int) (0.0f * GameConfig.f_zoom);
        }
        else if (item == 1) {
            Gamejidi.tanGongW = (int) (61.0f * GameConfig.f_zoom);
            Gamejidi.tanGongX3 = Gamejidi.tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
            Gamejidi.tanGongY3 = -(int) (58.0f * GameConfig.f_zoom);
        }
        else if (item == 2) {
            Gamejidi.tanGongW = (int) (56.0f * GameConfig.f_zoom);
            Gamejidi.tanGongX3 = Gamejidi.tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
            Gamejidi.tanGongY3 = -(int) (60.0f * GameConfig.f_zoom);
        }
        else {
            Gamejidi.tanGongW = (int) (53.0f * GameConfig.f_zoom);
            Gamejidi.tanGongX3 = Gamejidi.tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
            Gamejidi.tanGongY3 = -(int) (45.0f * GameConfig.f_zoom);
        }
        Gamejidi.tanGongState = 0;
        Gamejidi.tanGongIndex = 0;
        Gamejidi.huoban1 = new Sprite[3];
        Gamejidi.huoban1XY = new int[6];
        final int tempW = (int) (62.0f * GameConfig.f_zoom);
        // Left group start: with width 480 and f_zoom 1, tempX = 120 - 62 - 20 = 38, so huoban1
        // sit at x 38, 100 and 162; the middle one uses tempY2, 30 pixels higher.
        int tempX = GameConfig.GameScreen_Width / 4 - tempW * 2 / 2 - (int) (20.0f * GameConfig.f_zoom);
        final int tempY = Gamejidi.jidiY + (int) (150.0f * GameConfig.f_zoom);
        final int tempY2 = Gamejidi.jidiY + (int) (120.0f * GameConfig.f_zoom);
        for (int i = 0; i < Gamejidi.huoban1.length; ++i) {
            (Gamejidi.huoban1[i] = new Sprite()).initSprite(GameData.player[0], -1, tempX, (i == 1) ? tempY2 : tempY, Sprite.SPRITE_STATE_STAND);
            Gamejidi.huoban1[i].changeAction(0);
            Gamejidi.huoban1XY[i * 2] = tempX;
            Gamejidi.huoban1XY[i * 2 + 1] = ((i == 1) ? tempY2 : tempY);
            tempX += tempW;
        }
        (Gamejidi.huoban3 = new Sprite()).initSprite(GameData.player[0], -1, Gamejidi.tanGongX, Gamejidi.tanGongY, Sprite.SPRITE_STATE_STAND);
        Gamejidi.huoban3.changeAction(2);
        Gamejidi.beifengyin = new short[3];
        Gamejidi.beifengyintexiaoID = new short[3];
        // Right group mirrors the left: with width 480 and f_zoom 1 it starts at 360 - 62 + 20 =
        // 318, giving 318, 380 and 442.
        int tempX2 = GameConfig.GameScreen_Width * 3 / 4 - tempW * 2 / 2 + (int) (20.0f * GameConfig.f_zoom);
        Gamejidi.huoban2 = new Sprite[3];
        Gamejidi.huoban2_CD = new int[3];
        Gamejidi.huoban2_maxCD = new int[3];
        for (int j = 0; j < Gamejidi.huoban2.length; ++j) {
            // Empty team slots leave a null sprite, yet tempX2 still advances so the other slots
            // keep their places.
            if (GameData.player[j + 1] >= 0) {
                (Gamejidi.huoban2[j] = new Sprite()).initSprite(GameData.player[j + 1], -1, tempX2, (j == 1) ? tempY2 : tempY, Sprite.SPRITE_STATE_NORMAL);
                Gamejidi.huoban2[j].changeAction(0);
                // The cooldown applied when this companion is tapped comes from its kind.
                Gamejidi.huoban2_maxCD[j] = SpriteLibrary.GetCD(Gamejidi.huoban2[j].kind);
            }
            tempX2 += tempW;
        }
        this.huobanbiandong = new short[Gamejidi.huoban1.length + Gamejidi.huoban2.length];
        for (int k = 0; k < this.huobanbiandong.length; ++k) {
            // Each idle timer starts at a random value between Onetime*2 and Onetime*5 ticks so
            // the companions do not animate in step.
            this.huobanbiandong[k] = (short) Library2.throwDice(GameConfig.Onetime * 2, GameConfig.Onetime * 5);
        }
    }
    /**
     * Turns touches into launch-state changes: down picks a tapped companion or grabs the pouch,
     * move aims and sets the pull, up releases; in crossbow mode touches above the wall set the
     * aim and lob target.
     */
    public void onTouchEvent(final MotionEvent motionEvent) {
        final int x = (int)motionEvent.getX();
        final int y = (int)motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Crossbow aiming works only above the wall; setPaoXY changes the target only when the
            // loaded kind is a lob.
            if (Gamejidi.isnu && y < Gamejidi.jidiY) {
                this.setPaoXY(x, y);
                Gamejidi.nu_anxia = true;
            }
            // Grabbing the pouch and swapping in a companion are accepted only in the ready state,
            // not while reloading, pulling or bouncing.
            if (Gamejidi.tanGongState == 1) {
                // Hit box around the rest point spans tanGongX plus or minus the pouch bitmap's
                // height and tanGongY plus or minus its width.
                if (!Gamejidi.isnu && Library2.CollisionTest(x, y, Gamejidi.tanGongX - this.TanGong2[1].getHeight(), Gamejidi.tanGongY - this.TanGong2[1].getWidth(), Gamejidi.tanGongX + this.TanGong2[1].getHeight(), Gamejidi.tanGongY + this.TanGong2[1].getWidth())) {
                    Gamejidi.tanGongState = 2;
                }
                // Slots are tested left, right, then middle, and the break stops at the first hit,
                // so one tap loads at most one companion.
                final int[] order = { 0, 2, 1 };
                for (int i = 0; i < Gamejidi.huoban2.length; ++i) {
                    // A slot is tappable only if filled, off cooldown and not sealed by
                    // beifengyin.
                    if (GameData.player[order[i] + 1] >= 0 && Gamejidi.huoban2_CD[order[i]] == 0 && Gamejidi.beifengyin[order[i]] == 0) {
                        if (Library2.CollisionTest(x, y, Gamejidi.huoban2[order[i]].x - SpriteLibrary.GetW(Gamejidi.huoban2[order[i]].kind) / 2, Gamejidi.huoban2[order[i]].y - SpriteLibrary.GetH(Gamejidi.huoban2[order[i]].kind), Gamejidi.huoban2[order[i]].x + SpriteLibrary.GetW(Gamejidi.huoban2[order[i]].kind) / 2, Gamejidi.huoban2[order[i]].y)) {
                            // The tapped companion's kind replaces whatever was loaded, its
                            // cooldown restarts, and the lob, continuous and charge settings are
                            // recomputed for the new kind.
                            Gamejidi.huoban2_CD[order[i]] = Gamejidi.huoban2_maxCD[order[i]];
                            Gamejidi.huoban3.kind = GameData.player[order[i] + 1];
                            Gamejidi.huoban3.changeAction(2, true);
                            if (Gamejidi.huoban3.kind == 9 || Gamejidi.huoban3.kind == 21 || Gamejidi.huoban3.kind == 40 || Gamejidi.huoban3.kind == 41) {
                                Gamejidi.ispao = true;
                                Gamejidi.paoR = SpriteLibrary.GetbaozaW(Gamejidi.huoban3.kind) / 2;
                            }
                            else {
                                Gamejidi.ispao = false;
                            }
                            // Here only kinds 28 and 29 become continuous, whereas the reload in
                            // state 0 also treats 24 and 25 as continuous.
                            if (Gamejidi.huoban3.kind == 28 || Gamejidi.huoban3.kind == 29) {
                                Gamejidi.ischixu = true;
                                Gamejidi.chixu_time = 0;
                            }
                            else {
                                Gamejidi.ischixu = false;
                            }
                            // Charge progress is dropped so a swapped-in kind starts charging from
                            // zero with its own xuliMax.
                            Gamejidi.xuliMUN = 0;
                            Gamejidi.isxuli = false;
                            Gamejidi.xuliMax = (short)SpriteLibrary.Getxuli(Gamejidi.huoban3.kind);
                            this.gameBegin2.addGameEffect(8, Gamejidi.huoban3.x, Gamejidi.huoban3.y - SpriteLibrary.GetH(Gamejidi.huoban3.kind) / 2, 0);
                            GameMedia.playSound(R.raw.jump, 0);
                            // While that tutorial step is active, the first swap ends it and
                            // starts the next step.
                            if (GameBegin2.jiaoxue20) {
                                GameJiaoxue.endJiaoxue(19, true);
                                GameJiaoxue.initJiaoxue(0, null, null);
                                GameBegin2.jiaoxue20 = false;
                            }
                            break;
                        }
                    }
                }
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Gamejidi.nu_anxia = false;
            // Crossbow release in the ready state only records the final aim; firing itself
            // happens in run() while the finger is held.
            if (Gamejidi.isnu && Gamejidi.tanGongState == 1) {
                if (y < Gamejidi.jidiY) {
                    this.setPaoXY(x, y);
                    Gamejidi.nujiaodu = Library2.getAngle(x - Gamejidi.tanGongX, y - Gamejidi.tanGongY);
                }
            }
            else if (Gamejidi.tanGongState == 2) {
                if (Gamejidi.ispao) {
                    Gamejidi.isfire = true;
                }
                else {
                    Gamejidi.firejuli = (int)Math.min(Gamejidi.tanGongR, Library2.sqrtValue(Gamejidi.tanGongX, Gamejidi.tanGongY, Gamejidi.tanGongX2, Gamejidi.tanGongY2));
                    if (Gamejidi.firejuli >= 45.0f * GameConfig.f_zoom) {
                        Gamejidi.isfire = true;
                    }
                    else {
                        Gamejidi.isfire = false;
                        Gamejidi.huoban3.changeAction(2);
                    }
                }
                Gamejidi.tanGongState = 3;
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (Gamejidi.isnu) {
                if (y < Gamejidi.jidiY && Gamejidi.tanGongState == 1) {
                    this.setPaoXY(x, y);
                    Gamejidi.nu_anxia = true;
                    Gamejidi.nujiaodu = Library2.getAngle(x - Gamejidi.tanGongX, y - Gamejidi.tanGongY);
                }
            }
            else if (Gamejidi.tanGongState == 1 && Library2.CollisionTest(x, y, Gamejidi.tanGongX - this.TanGong2[1].getHeight(), Gamejidi.tanGongY - this.TanGong2[1].getWidth(), Gamejidi.tanGongX + this.TanGong2[1].getHeight(), Gamejidi.tanGongY + this.TanGong2[1].getWidth())) {
                Gamejidi.tanGongState = 2;
            }
            if (Gamejidi.tanGongState == 2) {
                // The pull angle is clamped to 200..340 degrees: angles in [340, 360) or [0, 90)
                // become 340, and angles in [90, 200] become 200.
                Gamejidi.tanGongjiaodu = Library2.getAngle(x - Gamejidi.tanGongX, y - Gamejidi.tanGongY);
                if ((Gamejidi.tanGongjiaodu < 90.0f && Gamejidi.tanGongjiaodu >= 0.0f) || (Gamejidi.tanGongjiaodu < 360.0f && Gamejidi.tanGongjiaodu >= 340.0f)) {
                    Gamejidi.tanGongjiaodu = 340.0f;
                }
                else if (Gamejidi.tanGongjiaodu >= 90.0f && Gamejidi.tanGongjiaodu <= 200.0f) {
                    Gamejidi.tanGongjiaodu = 200.0f;
                }
                float juli = Library2.sqrtValue(Gamejidi.tanGongX, Gamejidi.tanGongY, x, y);
                // The pull is capped at tanGongR.
                if (juli > Gamejidi.tanGongR) {
                    juli = Gamejidi.tanGongR;
                }
                // A pull of at least 45 scaled pixels, the firing threshold on release, ends
                // tutorial step 0.
                if (juli >= 45.0f * GameConfig.f_zoom) {
                    GameJiaoxue.endJiaoxue(0, true);
                }
                // Very short pulls are bent two thirds of the way toward 270: 200 becomes (200 +
                // 540) / 3, about 246.7.
                if (juli <= 20.0f * GameConfig.f_zoom) {
                    Gamejidi.tanGongjiaodu = (Gamejidi.tanGongjiaodu + 270.0f * 2.0f) / 3.0f;
                }
                // The pouch and the loaded companion follow the clamped angle and distance, and
                // the companion is rotated by its offset from the rest angle.
                Gamejidi.tanGongX2 = Gamejidi.tanGongX + (int)Library2.getAngleX(Gamejidi.tanGongjiaodu, juli);
                Gamejidi.tanGongY2 = Gamejidi.tanGongY + (int)Library2.getAngleY(Gamejidi.tanGongjiaodu, juli);
                Gamejidi.huoban3.setXY(Gamejidi.tanGongX2, Gamejidi.tanGongY2);
                Gamejidi.huoban3.jiaodu = Gamejidi.tanGongjiaodu - 270.0f;
                Gamejidi.huoban3.changeAction(3);
            }
        }
    }
    /**
     * Draws the wall tiled across the screen with a damage frame: chengIndex = HP * 4 / max,
     * clamped to 0..3, and frame 3 - chengIndex is used. With max 100: HP 100 gives 4, clamped to
     * 3, so frame 0; HP 60 gives frame 1; HP 10 or below 0 gives frame 3.
     */
    public void paintchengqiang(final Canvas canvas) {
        int chengIndex = Gamejidi.jidiHP * 4 / Gamejidi.jidiHP_max;
        if (chengIndex >= 4) {
            chengIndex = 3;
        }
        else if (chengIndex < 0) {
            chengIndex = 0;
        }
        // Tiles step by the frame width; the added 0 * f_zoom contributes nothing. Each tile is
        // raised by a quarter of its height above jidiY and shifted by the screen shake offsets.
        for (int x = 0; x < GameConfig.GameScreen_Width; x += this.ChengQiang[0].getWidth() + (int)(0.0f * GameConfig.f_zoom)) {
            Library2.drawImage(canvas, this.ChengQiang[3 - chengIndex], GameBegin2.doudongx + x, Gamejidi.jidiY - this.ChengQiang[3 - chengIndex].getHeight() / 4 + GameBegin2.doudongy, 1.0f, 1.0f, 255, 0.0f, 0.0f, 0.0f, Gamejidi.ChengQiang_beiattack, 0, 0);
        }
    }
    /**
     * Draws the lob target marker. While pulling a lob, the target lies opposite the pull
     * direction at paoSheCheng * pull / tanGongR, computed in integers: with paoSheCheng 500,
     * tanGongR 90 and a 45 pixel pull, 500 * 45 / 90 = 250 pixels.
     */
    public void paintpaoxian(final Canvas canvas) {
        if (Gamejidi.ispao && Gamejidi.tanGongState == 2) {
            final int juli = (int)Math.min(Gamejidi.tanGongR, Library2.sqrtValue(Gamejidi.tanGongX, Gamejidi.tanGongY, Gamejidi.tanGongX2, Gamejidi.tanGongY2));
            this.setPaoXY(Gamejidi.tanGongX + Library2.getAngleX(Gamejidi.tanGongjiaodu - 180.0f, Gamejidi.paoSheCheng * juli / Gamejidi.tanGongR), Gamejidi.tanGongY + Library2.getAngleY(Gamejidi.tanGongjiaodu - 180.0f, Gamejidi.paoSheCheng * juli / Gamejidi.tanGongR));
            Library2.drawImage(canvas, this.paoxianBitmap, Gamejidi.paoX - Gamejidi.paoR, Float.valueOf(Gamejidi.paoY - Gamejidi.paoR), Gamejidi.paoR * 2 / (float)this.paoxianBitmap.getWidth(), Float.valueOf(Gamejidi.paoR * 2 / (float)this.paoxianBitmap.getHeight()), 255, 0.0f, 0, 0);
        }
        else if (Gamejidi.isnu && Gamejidi.tanGongState == 1 && Gamejidi.nu_anxia && Gamejidi.ispao) {
            Library2.drawImage(canvas, this.paoxianBitmap, Gamejidi.paoX - Gamejidi.paoR, Float.valueOf(Gamejidi.paoY - Gamejidi.paoR), Gamejidi.paoR * 2 / (float)this.paoxianBitmap.getWidth(), Float.valueOf(Gamejidi.paoR * 2 / (float)this.paoxianBitmap.getHeight()), 255, 0.0f, 0, 0);
        }
    }
    /**
     * Draws shadows first so every sprite covers them, then companions, the slingshot or crossbow
     * tinted by charge, the loaded companion, the charge flame, the pouch and finally the two
     * bands.
     */
    public void paint(final Canvas canvas) {
        final Paint paint = new Paint();
        for (int i = 0; i < Gamejidi.huoban1.length; ++i) {
            Sprite.paintSpriteyingzi(canvas, Gamejidi.huoban1[i], 0.0f);
        }
        for (int j = 0; j < Gamejidi.huoban2.length; ++j) {
            if (Gamejidi.huoban2[j] != null) {
                Sprite.paintSpriteyingzi(canvas, Gamejidi.huoban2[j], 0.0f);
            }
        }
        Sprite.paintSpriteyingzi(canvas, Gamejidi.huoban3, 25.0f * GameConfig.f_zoom);
        for (int k = 0; k < Gamejidi.huoban1.length; ++k) {
            Gamejidi.huoban1[k].paintSprite(canvas, GameBegin2.doudongx, GameBegin2.doudongy);
        }
        // Middle slot first, then left and right, so the side companions overlap the raised middle
        // one.
        final int[] order = { 1, 0, 2 };
        for (int l = 0; l < Gamejidi.huoban2.length; ++l) {
            if (GameData.player[order[l] + 1] >= 0 && Gamejidi.huoban2[order[l]] != null) {
                // A companion on cooldown is drawn at alpha 80, then redrawn at full alpha clipped
                // to a strip from its top whose height getProportionW derives from the elapsed
                // part of the cooldown, so the solid part grows as the cooldown runs out.
                if (Gamejidi.huoban2_CD[order[l]] == 0) {
                    Gamejidi.huoban2[order[l]].paintSprite(canvas, GameBegin2.doudongx, GameBegin2.doudongy);
                }
                else {
                    SpriteLibrary.paintSprite(canvas, Gamejidi.huoban2[order[l]].kind, Gamejidi.huoban2[order[l]].x + GameBegin2.doudongx, Gamejidi.huoban2[order[l]].y + GameBegin2.doudongy, Gamejidi.huoban2[order[l]].actionName, 0, Gamejidi.huoban2[order[l]].size * GameConfig.f_zoom, 80, Gamejidi.huoban2[order[l]].jiaodu, Gamejidi.huoban2[order[l]].jiaoduX, Gamejidi.huoban2[order[l]].jiaoduY, Gamejidi.huoban2[order[l]].r, Gamejidi.huoban2[order[l]].g, Gamejidi.huoban2[order[l]].b, null);
                    final Rect rect = new Rect(0, (int)Gamejidi.huoban2[order[l]].y - SpriteLibrary.GetH(Gamejidi.huoban2[order[l]].kind), GameConfig.GameScreen_Width, (int)Gamejidi.huoban2[order[l]].y - SpriteLibrary.GetH(Gamejidi.huoban2[order[l]].kind) + Library2.getProportionW(SpriteLibrary.GetH(Gamejidi.huoban2[order[l]].kind), Gamejidi.huoban2_maxCD[order[l]] - Gamejidi.huoban2_CD[order[l]], Gamejidi.huoban2_maxCD[order[l]]));
                    SpriteLibrary.paintSprite(canvas, Gamejidi.huoban2[order[l]].kind, Gamejidi.huoban2[order[l]].x + GameBegin2.doudongx, Gamejidi.huoban2[order[l]].y + GameBegin2.doudongy, Gamejidi.huoban2[order[l]].actionName, 0, Gamejidi.huoban2[order[l]].size * GameConfig.f_zoom, 255, Gamejidi.huoban2[order[l]].jiaodu, Gamejidi.huoban2[order[l]].jiaoduX, Gamejidi.huoban2[order[l]].jiaoduY, Gamejidi.huoban2[order[l]].r, Gamejidi.huoban2[order[l]].g, Gamejidi.huoban2[order[l]].b, rect);
                }
            }
        }
        // Charge glow: Library2.Test's result, when not negative, is raised by 1 and folded above
        // 7 (8 becomes 6), then times 15, so the tint stays between 15 and 105; with no charge it
        // stays 0.
        int tempColor = 0;
        if (Gamejidi.xuliMUN > 0) {
            tempColor = Library2.Test(Gamejidi.xuliMUN - 1, 13, 3);
            if (tempColor >= 0) {
                if (++tempColor > 7) {
                    tempColor = 14 - tempColor;
                }
                tempColor *= 15;
            }
        }
        // Crossbow: the base is drawn fixed and the arm on top rotated by -nujiaodu - 270 about
        // its centre.
        if (Gamejidi.isnu) {
            Library2.drawImage(canvas, this.TanGong_nu[2], Gamejidi.tanGongX - this.TanGong_nu[2].getWidth() / 2 + GameBegin2.doudongx, Gamejidi.tanGongY - this.TanGong_nu[2].getHeight() / 2 + GameBegin2.doudongy, 1.0f, 1.0f, 255, 0.0f, 0.0f, 0.0f, tempColor, tempColor, tempColor);
            Library2.drawImage(canvas, this.TanGong_nu[0], Gamejidi.tanGongX - this.TanGong_nu[0].getWidth() / 2 + GameBegin2.doudongx, Gamejidi.tanGongY - this.TanGong_nu[0].getHeight() / 2 + GameBegin2.doudongy, 1.0f, 1.0f, 255, -Gamejidi.nujiaodu - 270.0f, this.TanGong_nu[0].getWidth() / 2, this.TanGong_nu[0].getHeight() / 2, tempColor, tempColor, tempColor);
        }
        else {
            Library2.drawImage(canvas, this.TanGong2[0], Gamejidi.tanGongX - this.TanGong2[0].getWidth() / 2 + GameBegin2.doudongx, Gamejidi.tanGongY - 80.0f * GameConfig.f_zoom + GameBegin2.doudongy, 1.0f, 1.0f, 255, 0.0f, 0.0f, 0.0f, tempColor, tempColor, tempColor);
        }
        // The loaded companion is drawn only in slingshot mode, with the same charge tint on all
        // three channels.
        if (!Gamejidi.isnu) {
            Gamejidi.huoban3.r = tempColor;
            Gamejidi.huoban3.g = tempColor;
            Gamejidi.huoban3.b = tempColor;
            Gamejidi.huoban3.paintSprite(canvas, GameBegin2.doudongx, GameBegin2.doudongy);
        }
        // Once charged, a flame plays at the pouch; the frame is i_coke / 2 % 5, so it changes
        // every 2 ticks and cycles every 10.
        if (Gamejidi.isxuli) {
            Library2.drawImage(canvas, this.ranshaoBitmap[GameConfig.i_coke / 2 % 5], Gamejidi.tanGongX2 - this.ranshaoBitmap[GameConfig.i_coke / 2 % 5].getWidth() / 2, Float.valueOf(Gamejidi.tanGongY2 - this.ranshaoBitmap[GameConfig.i_coke / 2 % 5].getHeight() + 5.0f * GameConfig.f_zoom), 1.0f, Float.valueOf(1.0f), 255, 270.0f - Gamejidi.tanGongjiaodu, this.ranshaoBitmap[GameConfig.i_coke / 2 % 5].getWidth() / 2, this.ranshaoBitmap[GameConfig.i_coke / 2 % 5].getHeight() - (int)(5.0f * GameConfig.f_zoom));
        }
        // The pouch is drawn after the companion so it sits in front; its rotation follows
        // nujiaodu in crossbow mode, otherwise tanGongjiaodu.
        Library2.drawImage(canvas, this.TanGong2[1], Gamejidi.tanGongX2 - this.TanGong2[1].getWidth() / 2 + GameBegin2.doudongx, Gamejidi.tanGongY2 - this.TanGong2[1].getHeight() / 2 + GameBegin2.doudongy, 1.0f, 1.0f, 255, Gamejidi.isnu ? (-Gamejidi.nujiaodu - 180.0f) : (-Gamejidi.tanGongjiaodu), this.TanGong2[1].getWidth() / 2, this.TanGong2[1].getHeight() / 2, tempColor, tempColor, tempColor);
        paint.reset();
        paint.setStrokeWidth(5.0f * GameConfig.f_zoom);
        // The colour filter adds tempColor to the black.
        paint.setColor(Color.BLACK);
        // Library2.mCM is a shared matrix and is overwritten on every paint before building the
        // filter.
        ColorChange.setTranslate(Library2.mCM, tempColor, tempColor, tempColor, 0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(Library2.mCM));
        // Each band ends tempR from the pouch centre, perpendicular to the pull, one on each side:
        // the first uses +tempX, -tempY and the second the opposite signs.
        final int tempR = this.TanGong2[1].getHeight() / 2 - (int)(5.0f * GameConfig.f_zoom);
        int tempX = (int)Library2.getAngleX(-Gamejidi.tanGongjiaodu + 90.0f, tempR);
        int tempY = (int)Library2.getAngleY(-Gamejidi.tanGongjiaodu + 90.0f, tempR);
        if (Gamejidi.isnu) {
            tempX = (int)Library2.getAngleX(-Gamejidi.nujiaodu - 90.0f, tempR);
            tempY = (int)Library2.getAngleY(-Gamejidi.nujiaodu - 90.0f, tempR);
        }
        if (Gamejidi.isnu) {
            // Crossbow bands start tanGongX3 from the rest point on either side of the aim
            // direction instead of at the fixed frame anchors.
            canvas.drawLine(Gamejidi.tanGongX + Library2.getAngleX(Gamejidi.nujiaodu + 90.0f, Gamejidi.tanGongX3) + GameBegin2.doudongx, Gamejidi.tanGongY + Library2.getAngleY(Gamejidi.nujiaodu + 90.0f, Gamejidi.tanGongX3) + GameBegin2.doudongy, Gamejidi.tanGongX2 + tempX + GameBegin2.doudongx, Gamejidi.tanGongY2 - tempY + GameBegin2.doudongy, paint);
            canvas.drawLine(Gamejidi.tanGongX + Library2.getAngleX(Gamejidi.nujiaodu - 90.0f, Gamejidi.tanGongX3) + GameBegin2.doudongx, Gamejidi.tanGongY + Library2.getAngleY(Gamejidi.nujiaodu - 90.0f, Gamejidi.tanGongX3) + GameBegin2.doudongy, Gamejidi.tanGongX2 - tempX + GameBegin2.doudongx, Gamejidi.tanGongY2 + tempY + GameBegin2.doudongy, paint);
        }
        else {
            canvas.drawLine(Gamejidi.tanGongX - Gamejidi.tanGongX3 + GameBegin2.doudongx, Gamejidi.tanGongY + Gamejidi.tanGongY3 + GameBegin2.doudongy, Gamejidi.tanGongX2 + tempX + GameBegin2.doudongx, Gamejidi.tanGongY2 - tempY + GameBegin2.doudongy, paint);
            canvas.drawLine(Gamejidi.tanGongX + Gamejidi.tanGongX3 + GameBegin2.doudongx, Gamejidi.tanGongY + Gamejidi.tanGongY3 + GameBegin2.doudongy, Gamejidi.tanGongX2 - tempX + GameBegin2.doudongx, Gamejidi.tanGongY2 + tempY + GameBegin2.doudongy, paint);
        }
    }
    /**
     * Applies att to the base: positive values are damage, zero or negative ones heal. While wudi
     * is above 0 only healing passes. Example: HP 50, max 100, att -80 gives 130, clamped to 100.
     */
    public void beiattack(final int att) {
        if (Gamejidi.wudi <= 0 || att <= 0) {
            if (att > 0) {
                GameMedia.playSound(R.raw.yx030, 0);
            }
            else {
                GameMedia.playSound(R.raw.yx026, 0);
            }
            // Damage may drive HP below 0; the countdown starts only if it is not already running,
            // so repeated hits do not restart it.
            Gamejidi.jidiHP -= att;
            if (Gamejidi.jidiHP <= 0 && Gamejidi.siwangshijian == 0) {
                Gamejidi.siwangshijian = 3;
            }
            else if (Gamejidi.jidiHP > Gamejidi.jidiHP_max) {
                Gamejidi.jidiHP = Gamejidi.jidiHP_max;
            }
            if (att > 0) {
                Gamejidi.ChengQiang_beiattack = 255;
            }
        }
    }
    /**
     * Advances every companion's animation, then counts down the idle timers; a timer at 0 plays
     * action 1 on its companion and is re-rolled between Onetime*2 and Onetime*5 ticks.
     */
    public void updataSpite() {
        for (int i = 0; i < Gamejidi.huoban1.length; ++i) {
            Gamejidi.huoban1[i].updataSprite();
        }
        for (int j = 0; j < Gamejidi.huoban2.length; ++j) {
            // huoban2[j] is non-null exactly when player[j + 1] is not negative, as initjidi set
            // them up.
            if (GameData.player[j + 1] >= 0) {
                Gamejidi.huoban2[j].updataSprite();
            }
        }
        Gamejidi.huoban3.updataSprite();
        for (int k = 0; k < this.huobanbiandong.length; ++k) {
            --this.huobanbiandong[k];
            if (this.huobanbiandong[k] <= 0) {
                // Timer indexes 0..2 map to huoban1, 3..5 to huoban2[k - 3].
                if (k >= Gamejidi.huoban1.length) {
                    if (Gamejidi.huoban2[k - Gamejidi.huoban1.length] != null) {
                        Gamejidi.huoban2[k - Gamejidi.huoban1.length].changeAction(1);
                    }
                }
                else {
                    Gamejidi.huoban1[k].changeAction(1);
                }
                this.huobanbiandong[k] = (short) Library2.throwDice(GameConfig.Onetime * 2, GameConfig.Onetime * 5);
            }
        }
    }
    /**
     * Per-tick update: regeneration, invulnerability and flash decay, the death countdown, seal
     * and cooldown timers, sprite animation and the launch-state machine.
     */
    public void run() {
        // Wall items 2 and up heal 16 every Onetime*3 ticks of GameBegin2.i_coke, but only up to
        // 160 even when the maximum is higher: HP 150 becomes 166, then is clamped to 160.
        if (GameData.getItem(12) >= 2 && Gamejidi.jidiHP < 160 && GameBegin2.i_coke % (GameConfig.Onetime * 3) == 0) {
            Gamejidi.jidiHP += 16;
            this.gameBegin2.addGameEffect(34, GameConfig.GameScreen_Width / 2, Gamejidi.jidiY + (int)(100.0f * GameConfig.f_zoom), 0);
            if (Gamejidi.jidiHP > 160) {
                Gamejidi.jidiHP = 160;
            }
        }
        if (Gamejidi.wudi > 0) {
            --Gamejidi.wudi;
        }
        if (Gamejidi.ChengQiang_beiattack > 0) {
            Gamejidi.ChengQiang_beiattack -= 25;
            if (Gamejidi.ChengQiang_beiattack < 0) {
                Gamejidi.ChengQiang_beiattack = 0;
            }
        }
        // Death countdown of 3 goes 2, 1, 0. At 1 the revive screen opens once per game when
        // isShengchun is 0, or every time when it is negative. At 0, if HP is still at or below 0,
        // the game-over screen opens; if HP rose above 0 in between nothing more happens.
        if (Gamejidi.siwangshijian > 0) {
            --Gamejidi.siwangshijian;
            if (Gamejidi.siwangshijian == 1) {
                if (Gamejidi.jidiHP <= 0) {
                    if (GameBegin2.isShengchun == 0 && !this.gameBegin2.isfuhuo) {
                        GameManager.forbidModule(new Gamefuhuo(this.gameBegin2));
                        this.gameBegin2.isfuhuo = true;
                    }
                    else if (GameBegin2.isShengchun < 0) {
                        GameManager.forbidModule(new Gamefuhuo(this.gameBegin2));
                    }
                }
            }
            else if (Gamejidi.siwangshijian == 0 && Gamejidi.jidiHP <= 0) {
                if (GameBegin2.isShengchun == 0) {
                    GameManager.forbidModule(new GameOver(this.gameBegin2, GameOver.Type_GameOver));
                }
                else {
                    // In the non-zero isShengchun case the failed screen opens after tutorial
                    // steps 0, 9 and 13 are closed.
                    GameJiaoxue.endJiaoxue(0, false);
                    GameJiaoxue.endJiaoxue(9, false);
                    GameJiaoxue.endJiaoxue(13, false);
                    GameManager.forbidModule(new GameOver(this.gameBegin2, GameOver.Type_GameFailed));
                }
            }
        }
        for (int i = 0; i < Gamejidi.beifengyin.length; ++i) {
            if (Gamejidi.beifengyin[i] > 0) {
                --Gamejidi.beifengyin[i];
            }
        }
        this.updataSpite();
        for (int j = 0; j < Gamejidi.huoban2_CD.length; ++j) {
            if (Gamejidi.huoban2_CD[j] > 0) {
                --Gamejidi.huoban2_CD[j];
            }
        }
        // Crossbow auto-fire: while held with a target above the wall, each ready state goes
        // straight to release, so holding keeps firing once per reload cycle.
        if (Gamejidi.isnu && Gamejidi.nu_anxia && Gamejidi.tanGongState == 1 && Gamejidi.paoY < Gamejidi.jidiY) {
            Gamejidi.tanGongState = 3;
            Gamejidi.isfire = true;
        }
        switch (Gamejidi.tanGongState) {
            // Reload. Slingshot: at tick 1 huoban1[2]'s kind is loaded into huoban3 and its
            // settings are set, at ticks 1 and 2 the companions slide one slot, and at tick 3
            // everything snaps home and the state becomes ready. Crossbow skips the slide and
            // loads and snaps at tick 3.
            case 0: {
                ++Gamejidi.tanGongIndex;
                if (Gamejidi.isnu) {
                    if (Gamejidi.tanGongIndex > 2) {
                        Gamejidi.tanGongIndex = 0;
                        Gamejidi.tanGongState = 1;
                        Gamejidi.huoban3.jiaodu = 0.0f;
                        Gamejidi.huoban3.state = Sprite.SPRITE_STATE_STAND;
                        Gamejidi.huoban3.kind = Gamejidi.huoban1[2].kind;
                        Gamejidi.huoban3.changeAction(2);
                        Gamejidi.huoban1[0].setXY(Gamejidi.huoban1XY[0], Gamejidi.huoban1XY[1]);
                        Gamejidi.huoban1[1].setXY(Gamejidi.huoban1XY[2], Gamejidi.huoban1XY[3]);
                        Gamejidi.huoban1[2].setXY(Gamejidi.huoban1XY[4], Gamejidi.huoban1XY[5]);
                        Gamejidi.huoban3.setXY(Gamejidi.tanGongX, Gamejidi.tanGongY);
                    }
                    break;
                }
                else if (Gamejidi.tanGongIndex > 2) {
                    Gamejidi.tanGongIndex = 0;
                    Gamejidi.tanGongState = 1;
                    Gamejidi.huoban1[0].setXY(Gamejidi.huoban1XY[0], Gamejidi.huoban1XY[1]);
                    Gamejidi.huoban1[1].setXY(Gamejidi.huoban1XY[2], Gamejidi.huoban1XY[3]);
                    Gamejidi.huoban1[2].setXY(Gamejidi.huoban1XY[4], Gamejidi.huoban1XY[5]);
                    Gamejidi.huoban3.setXY(Gamejidi.tanGongX, Gamejidi.tanGongY);
                    break;
                }
                if (Gamejidi.tanGongIndex == 1) {
                    Gamejidi.huoban3.jiaodu = 0.0f;
                    Gamejidi.huoban3.state = Sprite.SPRITE_STATE_STAND;
                    Gamejidi.huoban3.kind = Gamejidi.huoban1[2].kind;
                    Gamejidi.huoban3.changeAction(2);
                    if (Gamejidi.huoban3.kind == 9 || Gamejidi.huoban3.kind == 21 || Gamejidi.huoban3.kind == 40 || Gamejidi.huoban3.kind == 41) {
                        Gamejidi.ispao = true;
                        Gamejidi.paoR = SpriteLibrary.GetbaozaW(Gamejidi.huoban3.kind) / 2;
                    }
                    else {
                        Gamejidi.ispao = false;
                    }
                    // Here kinds 24 and 25 count as continuous too, and charge length comes from
                    // the loaded kind.
                    if (Gamejidi.huoban3.kind == 28 || Gamejidi.huoban3.kind == 29 || Gamejidi.huoban3.kind == 24 || Gamejidi.huoban3.kind == 25) {
                        Gamejidi.ischixu = true;
                        Gamejidi.chixu_time = 0;
                    }
                    else {
                        Gamejidi.ischixu = false;
                    }
                    Gamejidi.xuliMax = (short)SpriteLibrary.Getxuli(Gamejidi.huoban3.kind);
                }
                // Each companion moves part of the way between neighbouring home slots: huoban1[0]
                // from one slot spacing left of slot 0 toward slot 0, [1] from slot 0 toward slot
                // 1, [2] from slot 1 toward slot 2, and huoban3 from slot 2 toward the slingshot.
                Gamejidi.huoban1[0].setXY(Gamejidi.huoban1XY[0] - (Gamejidi.huoban1XY[2] - Gamejidi.huoban1XY[0]) + Library2.getProportionW(Gamejidi.huoban1XY[2] - Gamejidi.huoban1XY[0], Gamejidi.tanGongIndex - 1, 2), Gamejidi.huoban1XY[3] + Library2.getProportionW(Gamejidi.huoban1XY[1] - Gamejidi.huoban1XY[3], Gamejidi.tanGongIndex - 1, 2));
                Gamejidi.huoban1[1].setXY(Gamejidi.huoban1XY[0] + Library2.getProportionW(Gamejidi.huoban1XY[2] - Gamejidi.huoban1XY[0], Gamejidi.tanGongIndex - 1, 2), Gamejidi.huoban1XY[1] - Library2.getProportionW(Gamejidi.huoban1XY[1] - Gamejidi.huoban1XY[3], Gamejidi.tanGongIndex - 1, 2));
                Gamejidi.huoban1[2].setXY(Gamejidi.huoban1XY[2] + Library2.getProportionW(Gamejidi.huoban1XY[4] - Gamejidi.huoban1XY[2], Gamejidi.tanGongIndex - 1, 2), Gamejidi.huoban1XY[3] + Library2.getProportionW(Gamejidi.huoban1XY[1] - Gamejidi.huoban1XY[3], Gamejidi.tanGongIndex - 1, 2));
                Gamejidi.huoban3.setXY(Gamejidi.huoban1XY[4] + Library2.getProportionW(Gamejidi.tanGongX - Gamejidi.huoban1XY[4], Gamejidi.tanGongIndex - 1, 2), Gamejidi.huoban1XY[5] + Library2.getProportionW(Gamejidi.tanGongY - Gamejidi.huoban1XY[1], Gamejidi.tanGongIndex - 1, 2));
                break;
            }
            case 1: {
                // Crossbow ready: charging runs while the finger is held, and the pouch and loaded
                // companion sit half of tanGongR behind the aim direction.
                if (Gamejidi.isnu) {
                    if (Gamejidi.nu_anxia) {
                        this.SpiteXuli();
                    }
                    Gamejidi.tanGongX2 = Gamejidi.tanGongX + (int)Library2.getAngleX(Gamejidi.nujiaodu - 180.0f, Gamejidi.tanGongR / 2);
                    Gamejidi.tanGongY2 = Gamejidi.tanGongY + (int)Library2.getAngleY(Gamejidi.nujiaodu - 180.0f, Gamejidi.tanGongR / 2);
                    Gamejidi.huoban3.setXY(Gamejidi.tanGongX2, Gamejidi.tanGongY2);
                    Gamejidi.huoban3.jiaodu = Gamejidi.nujiaodu - 90.0f;
                    Gamejidi.huoban3.changeAction(3);
                    break;
                }
                break;
            }
            case 2: {
                // Slingshot pulling: charge and continuous fire advance every tick the pouch is
                // held.
                if (!Gamejidi.isnu) {
                    this.SpiteXuli();
                    break;
                }
                break;
            }
            case 3: {
                // Release takes two ticks: on tick 1 the pouch snaps back to rest (the code after
                // this block), on tick 2 the shot is launched if isfire and the state moves to
                // bounce.
                Gamejidi.xuliMUN = 0;
                ++Gamejidi.tanGongIndex;
                if (Gamejidi.tanGongIndex > 1) {
                    Gamejidi.tanGongIndex = 0;
                    Gamejidi.tanGongState = 4;
                    if (Gamejidi.isfire) {
                        if (this.gameBegin2 != null) {
                            // A shot is launched only if the loaded companion is still active and
                            // tutorial step 13 is not showing; continuous kinds already have state
                            // NONE, so their ending release spawns nothing more.
                            if (Gamejidi.huoban3.state > 0) {
                                if (GameJiaoxue.index != 13) {
                                    int spriteIndex = -1;
                                    if (Gamejidi.isnu) {
                                        // Crossbow fires kind 1 at speed 35 scaled along nujiaodu;
                                        // power is 30 when isShengchun is -1 or more, otherwise
                                        // (GetGuankaNum(guanka) + guanka2) * 2 + 10, e.g. a sum of
                                        // 5 gives 20.
                                        spriteIndex = this.gameBegin2.addGameSprite(1, -1, Gamejidi.tanGongX, Gamejidi.tanGongY, 35.0f * GameConfig.f_zoom, Gamejidi.nujiaodu, Gamejidi.ispao, !Gamejidi.ispao);
                                        if (spriteIndex > -1) {
                                            GameBegin2.GameSprite[spriteIndex].isnufashe = true;
                                            if (GameBegin2.isShengchun > -1) {
                                                GameBegin2.GameSprite[spriteIndex].shAttackPower = 30;
                                            }
                                            else {
                                                GameBegin2.GameSprite[spriteIndex].shAttackPower = (short)((GameData.GetGuankaNum(GameData.guanka) + GameData.guanka2) * 2 + 10);
                                            }
                                        }
                                    }
                                    else {
                                        if (Gamejidi.ispao) {
                                            GameMedia.playSound(R.raw.yx036, 0);
                                            // A lob flies from the rest point toward paoX/paoY
                                            // with speed scaled by the pull: full pull gives 35 *
                                            // f_zoom, half pull 17.5 * f_zoom.
                                            spriteIndex = this.gameBegin2.addGameSprite(Gamejidi.huoban3.kind, -1, Gamejidi.tanGongX, Gamejidi.tanGongY, Gamejidi.firejuli * 35 * GameConfig.f_zoom / Gamejidi.tanGongR, Library2.getAngle(Gamejidi.tanGongX - Gamejidi.paoX, Gamejidi.tanGongY - Gamejidi.paoY) - 180.0f, true, false);
                                        }
                                        else {
                                            switch (Gamejidi.huoban3.kind) {
                                                case 1:
                                                case 8: {
                                                    GameMedia.playSound(R.raw.yx045, 0);
                                                    // Kinds 1 and 8 add to achievement counter 0; a tier
                                                    // of 0 or more opens its achievement popup.
                                                    final int tier = GameData.addchengjiu(0);
                                                    if (tier >= 0) {
                                                        GameManager.forbidModule(new chengjiuRun(0, tier));
                                                        break;
                                                    }
                                                    break;
                                                }
                                                case 7:
                                                case 30: {
                                                    GameMedia.playSound(R.raw.yx046, 0);
                                                    break;
                                                }
                                                case 22:
                                                case 23: {
                                                    GameMedia.playSound(R.raw.yx050, 0);
                                                    break;
                                                }
                                                case 24:
                                                case 25: {
                                                    GameMedia.playSound(R.raw.yx051, 0);
                                                    break;
                                                }
                                                case 26:
                                                case 27: {
                                                    GameMedia.playSound(R.raw.yx047, 0);
                                                    break;
                                                }
                                                case 28:
                                                case 29: {
                                                    GameMedia.playSound(R.raw.yx049, 0);
                                                    break;
                                                }
                                                case 38:
                                                case 39: {
                                                    GameMedia.playSound(R.raw.yx052, 0);
                                                    break;
                                                }
                                                case 54:
                                                case 55: {
                                                    GameMedia.playSound(R.raw.lotuss, 0);
                                                    GameMedia.playSound(R.raw.maps, 0);
                                                    break;
                                                }
                                            }
                                            // Kinds 54 and 55 call lianou instead of
                                            // addGameSprite, so spriteIndex stays -1 and
                                            // i_player is not incremented.
                                            if (Gamejidi.huoban3.kind == 54 || Gamejidi.huoban3.kind == 55) {
                                                this.gameBegin2.lianou(Gamejidi.tanGongX, Gamejidi.tanGongY, (int)(GameBegin2.bitmap_effect_LIANOU.getHeight() - 20.0f * GameConfig.f_zoom), Gamejidi.tanGongjiaodu - 180.0f, Gamejidi.isxuli);
                                            }
                                            else {
                                                // Non-lob shots go opposite the pull direction, with
                                                // isxuli passed so a charged pull launches a charged
                                                // shot.
                                                spriteIndex = this.gameBegin2.addGameSprite(Gamejidi.huoban3.kind, -1, Gamejidi.tanGongX, Gamejidi.tanGongY, Gamejidi.firejuli * 35 * GameConfig.f_zoom / Gamejidi.tanGongR, Gamejidi.tanGongjiaodu - 180.0f, false, Gamejidi.isxuli);
                                            }
                                        }
                                        if (spriteIndex > -1) {
                                            GameBegin2.GameSprite[spriteIndex].isnufashe = false;
                                            ++GameBegin2.i_player;
                                        }
                                    }
                                }
                            }
                        }
                        // The fired companion is hidden and the lob and charge flags cleared, so
                        // the next shot needs a reload through state 0.
                        Gamejidi.huoban3.state = Sprite.SPRITE_STATE_NONE;
                        Gamejidi.isxuli = false;
                        Gamejidi.ispao = false;
                    }
                    break;
                }
                Gamejidi.tanGongX2 = Gamejidi.tanGongX;
                Gamejidi.tanGongY2 = Gamejidi.tanGongY;
                Gamejidi.huoban3.setXY(Gamejidi.tanGongX2, Gamejidi.tanGongY2);
                break;
            }
            // Bounce: the pull angle halves its distance to 270 each tick (200, 235, 252.5, ...)
            // while the pouch's height follows a tan4 row; afterwards the state goes to reload if
            // a shot fired, or back to ready with the same companion if not.
            case 4: {
                ++Gamejidi.tanGongIndex;
                int bounceLength;
                int bounceRow = 0;
                // In this mode the bounce length comes from the level's challenge data and the
                // first row at least that long is used; if none is, the loop leaves the last row.
                // Example: length 10 picks the row of 11 entries.
                if (GameBegin2.isShengchun >= 1) {
                    bounceLength = GameData.Tiaozhan_type[GameData.guanka_type][1];
                    for (int row = 0; row < Gamejidi.tan4.length; ++row) {
                        bounceRow = row;
                        if (bounceLength <= Gamejidi.tan4[row].length) {
                            break;
                        }
                    }
                }
                else {
                    bounceRow = 0;
                    bounceLength = Gamejidi.tan4[bounceRow].length;
                }
                // Crossbow skips the bounce and returns to reload at once.
                if (Gamejidi.isnu) {
                    Gamejidi.tanGongIndex = 0;
                    Gamejidi.tanGongState = 0;
                    break;
                }
                if (Gamejidi.tanGongIndex > bounceLength) {
                    Gamejidi.tanGongIndex = 0;
                    if (Gamejidi.isfire) {
                        Gamejidi.tanGongState = 0;
                        break;
                    }
                    Gamejidi.tanGongState = 1;
                    break;
                }
                else {
                    Gamejidi.tanGongjiaodu = (Gamejidi.tanGongjiaodu + 270.0f) / 2.0f;
                    if (!Gamejidi.isfire) {
                        Gamejidi.huoban3.jiaodu = Gamejidi.tanGongjiaodu - 270.0f;
                    }
                    Gamejidi.tanGongY2 = Gamejidi.tanGongY;
                    // Ticks past the row's end add no offset, which covers a challenge length
                    // longer than its row.
                    if (Gamejidi.tanGongIndex < Gamejidi.tan4[bounceRow].length) {
                        Gamejidi.tanGongY2 += (int)(Gamejidi.tan4[bounceRow][Gamejidi.tanGongIndex - 1] * GameConfig.f_zoom);
                    }
                    Gamejidi.huoban3.setXY(Gamejidi.tanGongX2, Gamejidi.tanGongY2);
                    break;
                }
            }
        }
    }
    /**
     * Sets the lob target, only when the loaded kind is a lob, keeping the marker within half a
     * sprite width of both screen edges and at least 10 scaled pixels above the wall. Example:
     * width 480 and a sprite 60 wide keep x within 30..450.
     */
    public void setPaoXY(final float x, final float y) {
        if (Gamejidi.ispao) {
            Gamejidi.paoX = x;
            Gamejidi.paoY = y;
            if (Gamejidi.paoX < SpriteLibrary.GetW(Gamejidi.huoban3.kind) / 2) {
                Gamejidi.paoX = SpriteLibrary.GetW(Gamejidi.huoban3.kind) / 2;
            }
            else if (Gamejidi.paoX > GameConfig.GameScreen_Width - SpriteLibrary.GetW(Gamejidi.huoban3.kind) / 2) {
                Gamejidi.paoX = GameConfig.GameScreen_Width - SpriteLibrary.GetW(Gamejidi.huoban3.kind) / 2;
            }
            if (Gamejidi.paoY > Gamejidi.jidiY - GameConfig.f_zoom * 10.0f) {
                Gamejidi.paoY = Gamejidi.jidiY - GameConfig.f_zoom * 10.0f;
            }
        }
    }
    /**
     * Called each tick while pulling, or while holding in crossbow mode: fires continuous kinds in
     * bursts and builds the charge that makes the next shot charged.
     */
    public void SpiteXuli() {
        // Continuous fire spawns one shot whenever chixu_time % 8 == 7, then ends the pull by
        // forcing release once chixu_time reaches chixu_timeMax. With a maximum of 90 that is
        // shots at 7, 15, ..., 87, eleven in all.
        if (Gamejidi.ischixu) {
            if (Gamejidi.chixu_time >= Gamejidi.chixu_timeMax) {
                Gamejidi.isfire = true;
                Gamejidi.tanGongState = 3;
                if (Gamejidi.huoban3.kind != 24 && Gamejidi.huoban3.kind != 25) {
                    if (Gamejidi.huoban3.kind == 28 || Gamejidi.huoban3.kind == 29) {
                        GameMedia.playSound(R.raw.yx049, 0);
                    }
                }
                else {
                    GameMedia.playSound(R.raw.yx051, 0);
                }
                // The companion is hidden so the forced release in state 3 does not launch an
                // extra shot.
                Gamejidi.huoban3.state = Sprite.SPRITE_STATE_NONE;
            }
            else if (Gamejidi.chixu_time % 8 == 7) {
                final int spriteIndex = this.gameBegin2.addGameSprite(Gamejidi.huoban3.kind, -1, Gamejidi.tanGongX, Gamejidi.tanGongY, -1.0f, Gamejidi.isnu ? Gamejidi.nujiaodu : (Gamejidi.tanGongjiaodu - 180.0f), false, Gamejidi.isxuli);
                if (Gamejidi.huoban3.kind == 28 || Gamejidi.huoban3.kind == 29) {
                    GameMedia.playSound(R.raw.yx039, 0);
                }
                if (spriteIndex > -1) {
                    GameBegin2.GameSprite[spriteIndex].isnufashe = false;
                    ++GameBegin2.i_player;
                }
            }
            ++Gamejidi.chixu_time;
        }
        // Charging applies only to non-lob kinds not yet charged, and needs a pull within 5 scaled
        // pixels of tanGongR; crossbow mode always counts as a full pull.
        if (!Gamejidi.isxuli && !Gamejidi.ispao) {
            int tempjuli = (int)Math.min(Gamejidi.tanGongR, Library2.sqrtValue(Gamejidi.tanGongX, Gamejidi.tanGongY, Gamejidi.tanGongX2, Gamejidi.tanGongY2));
            if (Gamejidi.isnu) {
                tempjuli = Gamejidi.tanGongR;
            }
            if (tempjuli >= Gamejidi.tanGongR - 5.0f * GameConfig.f_zoom && Gamejidi.xuliMUN < Gamejidi.xuliMax) {
                ++Gamejidi.xuliMUN;
                // Sparkle effects appear when xuliMUN % 15 == 5, except in the last 10 ticks. With
                // xuliMax 60: sparkles at 5, 20 and 35, charged at 60.
                if (Gamejidi.xuliMUN % 15 == 5 && Gamejidi.xuliMUN < Gamejidi.xuliMax - 10) {
                    this.gameBegin2.addGameEffect(1, Gamejidi.tanGongX2, Gamejidi.tanGongY2, -1);
                }
                if (Gamejidi.xuliMUN >= Gamejidi.xuliMax) {
                    // The counter restarts at 0 once charged, which stops the paint glow, while
                    // isxuli keeps the flame until the shot fires.
                    Gamejidi.isxuli = true;
                    Gamejidi.xuliMUN = 0;
                    this.gameBegin2.addGameEffect(2, Gamejidi.tanGongX2, Gamejidi.tanGongY2, -1);
                    GameJiaoxue.endJiaoxue(13, true);
                    GameMedia.playSound(R.raw.yx100, 0);
                }
            }
        }
    }
}
