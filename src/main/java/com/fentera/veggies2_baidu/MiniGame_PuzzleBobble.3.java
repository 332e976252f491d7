package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * Puzzle Bobble mini-game module. The play phase aims and fires balls, the pause phase draws
 * nothing, and the over phase tallies and credits rewards.
 */
public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {
  
  // 圖片
  public static Bitmap[] bmp_UI;
  public static Bitmap[][] bmp_ball;
  public static Bitmap[][] bmp_bonus;
  public static Bitmap[] bmp_catapult;
  public static Bitmap[] bmp_number2;
  
  // 其他物件
  private static ButtonManager gameButtonMg;  // 遊戲選單管理
  private static ButtonManager overButtonMg;  // 遊戲結束畫面選單管理
  public static Paint paint; //動畫繪圖工具
  
  static Ball[] cue_ball; // 0為下一個球 1為下下個球 2為下下下個球
  
  public static Bullet currentBullet; // 目前裝填中的子彈
  
  /**
   * Downward pixel offsets of the arm, one per frame of the recoil in state 4, before zoom.
   */
  public static final int[] catapult_cushion = {4, 8, 1};  // 發射時的震動範圍

  public static int catapult_org_x = 0; // 發射砲的中心與旋轉位置
  public static int catapult_org_y = 0;

  public static int line_offset_x = 0;   // 輔助線與發射砲的偏移位置
  public static int line_offset_y = 0;

  public static float catapult_angle = 0.0f; // 發射砲的角度
  public static int catapult_x = 0;     // 發射砲目前的位置
  public static int catapult_y = 0;
  public static boolean isFire = false; // 是否發射砲彈的旗標
  
  public static int catapult_state = 0; // 發射狀態
  public static int catapult_count = 0; // 狀態變化計數器
  
  private static int stepType[] = {3,3,4,4,5,5,6};
  
  private static int stepIndex = 0;
  
  static int moveCount = 0; // 動畫計數器
  
  static float vx = 0; // 球的速度向量
  static float vy = 0;  
  
  static boolean needTeaching = true; // 教學偵測旗標  
  
  // 結算
  public static int overShowLine = 0;
  public static int overAddStep = 1;
  public static int overCount = 0;
  public static int coinNum = 0;
  public static int boxNum = 0; // 星星
  public static int boxNum2 = 0; // 閃電
  public static int boxNum3 = 0; // 暴炸
  public static int coinShowNum = 0;
  public static int boxShowNum = 0; // 星星
  public static int boxShowNum2 = 0; // 閃電
  public static int boxShowNum3 = 0; // 暴炸  
  public static int gemNum1 = 0; // 寶石上
  public static int gemNum2 = 0; // 寶石中
  public static int gemNum3 = 0; // 寶石下
  public static int gemShowNum1 = 0;
  public static int gemShowNum2 = 0;
  public static int gemShowNum3 = 0;  
  
  static boolean gameOver = false;  // gameover 總旗
  
  static boolean starting = false;
  
  private static boolean light_open = false;  // 光炸彈開關
  
  public static boolean over_foot = false;  // 結算道具已入帳旗標 入帳後值為true
  
  static boolean dropBox = true;

  /**
   * Row order matches the result screen: 0 coin, 1 star, 2 GEM1, 3 lightning, 4 GEM2, 5 explosion,
   * 6 GEM3.
   */
  static int[][] over_buffer;  // 結算處的物件動畫資料: 物件啟動狀態, 動畫計時器
  
  @Override
  public void play_phase_onTouchEvent(MotionEvent event) {
    // Touches are ignored after game over and before either teaching or starting is set.
    if (gameOver == false && (MiniGame_PuzzleBobble.needTeaching == true || MiniGame_PuzzleBobble.starting == true)) {
      if(MiniGame_PuzzleBobble.needTeaching == true){ // 教學開啟時
        // 關閉教學
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN){
          MiniGame_PuzzleBobble.needTeaching = false;
        }
      }else{
        // 判定發射砲是否有被觸發
        if (checkCatapultTouch(event) == false) {  // 如果沒有觸發發射砲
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
    // Only state 4 is handled, and ID 0 is pause. Music is paused only when enabled.
    switch (m_state){
      case 4:
        // 按下暫停按鈕
        switch (ID) {
          case 0:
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

  @Override
  public void over_phase_paint(Canvas canvas) {
    play_phase_paint(canvas);
    
    // The play scene is redrawn and darkened with a 150-alpha black layer. The shared static paint
    // is reset afterwards so its colour and fill do not leak into later draws.
    paint.setColor(Color.argb(150,0,0,0));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
    paint.reset();    
    
    drawBitmap(canvas, bmp_UI[20], GameConfig.GameScreen_Width>>1, GameConfig.f_zoom*300.0f, 2, 0f, 0f, 0f, 1.0f, 1.2f, paint);
    
    // 金幣
    if(overShowLine > 0){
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
    // The icon is placed left of a digit run sized by the number's digit count. After tempx moves
    // right by half the icon, the number starts at width − digitWidth×digits. For example, 4
    // digits of 20px start 80px from the right edge.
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
    Bonus.drawBonus(canvas);
    
    if(light_open == true)
      Bonus.drawLightBonus(canvas);
  }
  
  /**
   * Counts only after dropBox is false. At overCount 4 the first row shows, then one more every 14
   * ticks (18, 32, 46), stopping at 4 rows. Collecting by tap needs all 4 rows, so overCount of at
   * least 46.
   */
  @Override
  public void over_phase_run() {
    Bonus.updateBonus();
    if(!dropBox)
      overCount++;
    
    if(overCount == 4)
      overShowLine = 1;
    else if(overCount > 4){
      if((overCount-4)%14==0 && overShowLine <= 3)
        overShowLine++;
      if(overShowLine > 0){
        // The shown value climbs by overAddStep and is then clamped to the target, so large steps
        // never overshoot. The over_buffer pulse starts only from status 0, so each row pulses
        // once.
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
  @Override
  public void over_phase_onTouchEvent(MotionEvent event) {
    boolean ck = false;
            if(event.getActionMasked() != MotionEvent.ACTION_MOVE){
              ck = overButtonMg.checkButtonTouch(event.getActionMasked(), event.getX(), event.getY());
            }else{
              ck = overButtonMg.checkButtonTouch(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
            }
    // Taps that no result button claimed fall through here. Items are credited only once, because
    // over_foot is shared with both button paths below.
    if(ck == false){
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
          GameData game_data = new GameData();
          game_data.saveGame();
        }  
        
        GameManager.forbidModule(new GameTip(25, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
      }
    }
  }

  // 按鈕判定    
  @Override
  public void over_phase_onButtonEvent(int ID, int m_state) {
    switch (m_state){
      case 4:
        switch (ID) {
          // Same one-time crediting as the tap path, so pressing a button after tapping does not
          // pay twice.
          case 1:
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
              GameData game_data = new GameData();
              game_data.saveGame();
            }             
          
            
            GameTip.money = GameMenu.max_time_jiage[0];
            GameManager.forbidModule(new GameTip(17, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
            
            break;
          case 2:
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
              GameData game_data = new GameData();
              game_data.saveGame();
            }             
          
            
            GameManager.forbidModule(new GameTip(25, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
            break;
        }
        break;
    }
  }

  private void paintCatapultLine(Canvas canvas) {
    Paint paint = new Paint();
    paint.setStrokeWidth(5f * GameConfig.f_zoom);
    paint.setColor(Color.BLACK);

    // tempR is half the arm image height less 5 zoomed pixels. The arm angle is converted with
    // -angle+90 for the angle helpers.
    int tempR = ((bmp_catapult[1].getHeight()/2) - (int)(5*GameConfig.f_zoom));
    int tempX = (int) Library2.getAngleX(-catapult_angle+90, tempR);
    int tempY = (int) Library2.getAngleY(-catapult_angle+90, tempR);

    // Two strings run from points either side of the origin to opposite ends of the rotated arm. A
    // local Paint keeps the static paint untouched.
    canvas.drawLine(catapult_org_x - line_offset_x, catapult_org_y + line_offset_y, catapult_x + tempX, catapult_y - tempY, paint);
    canvas.drawLine(catapult_org_x + line_offset_x, catapult_org_y + line_offset_y, catapult_x - tempX, catapult_y + tempY, paint);
  }

  private void paintCatapult(Canvas canvas) {
    // Draw order puts the bullets between the base and the rotating arm, with the strings on top.
    Library2.drawImage(canvas, bmp_catapult[0], catapult_org_x - bmp_catapult[0].getWidth()/2, Float.valueOf(catapult_org_y-80.0f*GameConfig.f_zoom), 1.0f, Float.valueOf(1.0f), 255, 0.0f, 0, 0);
    
    Bullet.drawBullets(canvas);
    
    Library2.drawImage(canvas, bmp_catapult[1], catapult_x - bmp_catapult[1].getWidth()/2, catapult_y - bmp_catapult[1].getHeight()/2, 1.0f, 1.0f, 255, -catapult_angle, bmp_catapult[1].getWidth()/2, bmp_catapult[1].getHeight()/2);

    paintCatapultLine(canvas);
  }

  private void updateCatapult() {
    switch (catapult_state) {
      // The cue balls slide for 2 ticks. Ball 1 moves from x 45 by 2×35 to 115 and from H-89 by
      // 2×20 to H-49, which is exactly slot 0. After the slide, the types shift forward and the
      // positions snap back.
      case 0: // 等下一個準備
        catapult_count++;
        cue_ball[0].x += vx;
        cue_ball[0].y += vy;
        cue_ball[1].x += 35*GameConfig.f_zoom;
        cue_ball[1].y += 20*GameConfig.f_zoom;
        cue_ball[2].x += 35*GameConfig.f_zoom;
        cue_ball[2].y += 20*GameConfig.f_zoom;
        
        if (catapult_count >= 2){
          currentBullet = Bullet.createBullet(cue_ball[0].type, catapult_org_x, catapult_org_y); // 生一子彈
          catapult_count = 0;
          catapult_state = 1;
          if (currentBullet != null) {
            currentBullet.setPosition(catapult_org_x, catapult_org_y);
          }  
          // 球依序往前遞補，最後一個隨機產生
          cue_ball[0].set(cue_ball[1].type);
          cue_ball[1].set(cue_ball[2].type);
          // stepIndex must stay within the 7 entries of stepType, because the value picked here
          // bounds the random type of the new last ball.
          cue_ball[2].set(Library2.throwDice(1, stepType[stepIndex]));
          cue_ball[0].x = 115*GameConfig.f_zoom;
          cue_ball[0].y = GameConfig.GameScreen_Height - 49*GameConfig.f_zoom;
          cue_ball[1].x = 45*GameConfig.f_zoom;
          cue_ball[1].y = GameConfig.GameScreen_Height - 89*GameConfig.f_zoom;
          cue_ball[2].x = -25*GameConfig.f_zoom;
          cue_ball[2].y = GameConfig.GameScreen_Height - 129*GameConfig.f_zoom;
        }
        break;
      case 1:
        break;
      case 2:
        break;
      // On the first tick the arm and the loaded bullet are held at the origin. On the next tick a
      // fired bullet gets its speed and is released, so state 0 can load a new one.
      case 3: // 發射前推
        catapult_count++;
        if (catapult_count > 1) {
          catapult_count = 0;
          catapult_state = 4;
          if (isFire) {
            // The shot travels opposite to the arm angle, hence the minus 180.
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
      // This runs once for each catapult_cushion entry. catapult_count is 1 to 3 here, so
      // catapult_count-1 is a valid index. Each tick halves the gap to 270: for example 230 → 250
      // → 260 → 265.
      case 4: // 撞擊動畫
        catapult_count++;
        if (catapult_count > catapult_cushion.length) {
          catapult_count = 0;
          // After a shot the next ball is loaded. Without one, the bullet stays loaded and the
          // state returns to aiming.
          if (isFire) {
            catapult_state = 0;
          } else {
            catapult_state = 1;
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
}
