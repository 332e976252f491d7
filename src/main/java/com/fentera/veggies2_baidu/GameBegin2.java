/*
 * Runs one battle screen as an engine Module. initialize loads the level's backgrounds, HUD art,
 * number glyphs and item icons, and builds two fixed static pools of 80 Sprite and 80 Effect
 * objects, in which kind -1 marks a free slot; initData then resets the per-battle counters and
 * starts the level's music. Each frame, run advances timers and spawners, then effects, the
 * script, the Gamejidi base and every sprite. paint draws the background, effects in layers,
 * sprites in y order, the base, the dragged item and the HUD. Hits flow from GameSpriteAttack
 * through GameSpriteCollision into PlayerBoom and EmenyShouShang, which set death states that
 * runGameSprite later retires.
 */
package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * Most battle state is static, so every instance shares it, and initData resets it at the start of
 * each battle; only the script runner, the base, the drag state and a few arrays belong to the
 * instance.
 */
public class GameBegin2 extends com.socoGameEngine.Module {

	/**
	 * Pool of EffectNum Effect objects created in initEffectImage; a slot whose kind is -1 is
	 * free, and addGameEffect hands out the lowest free index.
	 */
	public static Effect[] GameEffect;
	public static final int EffectNum = 80;
	/**
	 * Pool of GameSpriteNum Sprite objects created in initSpriteImage; kind -1 marks a free slot,
	 * and spriteIndex below lists the live slots in y order.
	 */
	public static Sprite[] GameSprite;
	public static final int GameSpriteNum = 80;

	Bitmap[] bitmap_bg;

	/**
	 * Eight spawner rows of five shorts: [0] is a row index into GameScript.ZHIFEIJIData or -1
	 * when idle, [1] spawns left, [2] and [3] the delay range between spawns, [4] frames until the
	 * next spawn. Kind 61's first skill arms rows and run consumes them.
	 */
	public short[][] zhifeiji;
	/**
	 * Upper bound of the jinshouzhi countdown and the denominator of the pie drawn in paintbg, so
	 * 150 frames left draws a full circle.
	 */
	public static final short jinshouzhi_maxtime = 150;

	public static Bitmap bitmap_jiahao2;

	public static Bitmap[] bitmap_Number02;
	public static Bitmap[] bitmap_Number04;

	/**
	 * run sees this flag on its next frame, opens tutorial step 8 around the first item slot, and
	 * clears it, so setting it again shows the step again.
	 */
	public static boolean jiaoxue8 = false;// 消首个
	/**
	 * While positive, run decrements it once per frame; the frame it reaches 0, run opens tutorial
	 * step 19 and sets jiaoxue20.
	 */
	public static byte jiaoxue19 = 0;// 地震教学
	public static boolean jiaoxue20 = false;// 地震教学地面战场点击屏幕战场

	Gamejidi gamejidi;

	/**
	 * Loads everything the battle needs, then builds the script and pools. The call order at the
	 * end matters: initSpriteImage and initEffectImage create the two pools that initData walks to
	 * mark every slot free, so calling initData first would dereference null arrays.
	 */
	@Override
	public boolean initialize() {
		// Every case makes a two-element background array; only levels -1 and 0 also load the
		// bubble bitmap, which run's bubble spawner uses for those same levels and which Release
		// deletes only when it is non-null.
		switch (GameData.guanka) {
		case -1:
		case 0:
			bitmap_bg = new Bitmap[2];

			bitmap_effect_bg0paopao = GameImage.getImage("GameBg/bg0_2");
			break;
		case 1:
			bitmap_bg = new Bitmap[2];
			break;
		case 2:
			bitmap_bg = new Bitmap[2];
			break;
		default:
			bitmap_bg = new Bitmap[2];
			break;
		}
		// File names are built as GameBg/bg<level>_<i>, and negative levels reuse level 0's art;
		// for example guanka 2 loads bg2_0 and bg2_1, while guanka -1 loads bg0_0 and bg0_1.
		for (int i = 0; i < bitmap_bg.length; i++) {
			bitmap_bg[i] = GameImage.getImage("GameBg/bg"
					+ (GameData.guanka < 0 ? 0 : (int) GameData.guanka) + "_" + i);
		}
		bitmap_jiahao2 = GameImage.getImage("GameAniu/jiahao2");

		// HUD bitmaps by use: 0 is the bottom-right back button, 1 an item slot frame, 2 the frame
		// of a filled last slot, 3 and 4 the empty last slot with and without gems, 5 and 6 the
		// gem and money icons, 7 to 9 the progress bar, 10 the timer icon. Slot 1 is borrowed from
		// GameSImage and is never deleted here.
		bitmap_UI = new Bitmap[11];
		for (int i = 0; i < bitmap_UI.length; i++) {
			switch (i) {
			case 1:
				bitmap_UI[i] = GameSImage.bitmap_GameUI1;
				break;
			default:
				bitmap_UI[i] = GameImage.getImage("GameUI/GameUI" + i);
				break;
			}
		}
		// Each digit strip is cut into as many frames as its character table has entries, so
		// DrawNumber can map a character of the string through Char_num2 or Char_num4 to a frame
		// index.
		bitmap_Number02 = GameImage.getAutoSizecutBitmap("mun/num_2",
				GameConfig.Char_num2.length, 1, (byte) 0);
		bitmap_Number04 = GameImage.getAutoSizecutBitmap("mun/num_4",
				GameConfig.Char_num4.length, 1, (byte) 0);
		gamejidi = new Gamejidi(this);

		// bitmap_item is parallel to GameItem.Itemplay; paintUI and PaintItem turn a player item
		// id into this index with GameEquipMent.getPlayerTypeID. The switch preloads sprite images
		// that those items create, and Release runs the same switch with DelSpriteImage, so the
		// two must be kept in step.
		bitmap_item = new Bitmap[GameItem.Itemplay.length];
		for (int i = 0; i < bitmap_item.length; i++) {
			bitmap_item[i] = GameImage.getImage("icon_player_item/prop_"
					+ GameItem.Itemplay[i]);
			switch (GameItem.Itemplay[i]) {
			case GameItem.Item00:
				SpriteLibrary.loadSpriteImage(35);
				break;
			case GameItem.Item01:
				SpriteLibrary.loadSpriteImage(65);
				break;
			case GameItem.Item02:
				SpriteLibrary.loadSpriteImage(35);
				break;
			case GameItem.Item03:
				SpriteLibrary.loadSpriteImage(36);
				break;
			case GameItem.Item06:
				SpriteLibrary.loadSpriteImage(34);
				break;
			default:
				break;
			}
		}

		// The script runner is kept if this instance already has one, so calling initialize again
		// reuses it and only reloads its script.
		if (gScript == null)
			gScript = new GameScriptRun(this);
		// isShengchun selects the mode: -1 for numbered levels (timer and progress bar shown), 0
		// for a negative level with guanka_type -1 (score shown, no progress bar, guai_dengji 4),
		// and 1 for a negative level with a type, which hides the item bar and ignores item
		// touches. Negative levels load script -1; others load GetGuankaNum(guanka) plus guanka2.
		if (GameData.guanka < 0) {
			if (GameData.guanka_type > -1) {
				isShengchun = 1;
			} else {
				isShengchun = 0;
			}
			gScript.initScript(-1);
		} else {
			isShengchun = -1;
			gScript.initScript(GameData.GetGuankaNum(GameData.guanka)
					+ GameData.guanka2);
		}
		// initguai receives the freshly loaded script before initSpriteImage loads images through
		// GameScriptRun.Scriptguai and Scriptguai_num.
		GameScriptRun.initguai(gScript.Script);

		initSpriteImage();
		initEffectImage();
		initData(false);
		return false;
	}

	/**
	 * Resets every per-battle counter, spawner and pool slot and restarts the music. With rest
	 * true it also reloads the script, choosing it by the sign of isShengchun exactly as
	 * initialize does, and reinitialises the base; initialize calls it with false because it has
	 * just done both.
	 */
	public void initData(boolean rest) {
		diaoluo_tpye = 0;
		doudong = 0;
		doudongx = 0;
		doudongy = 0;
		diaoluo_num = 0;
		wu_time = false;
		wu_time2 = false;
		// 水滴
		shuidi_time = new int[6];
		shuidi_time[0] = -1;

		jinshouzhi_time = 0;// 禁手指计时

		isfuhuo = false;// 复活
		// A fresh 8x5 table with every row idle, so no spawner carries over from an earlier
		// battle.
		zhifeiji = new short[8][5];
		for (int i = 0; i < zhifeiji.length; i++)
			zhifeiji[i][0] = -1;
		// guanzi holds [0] spawns left, [1] a frame counter and [2] the interval; all zero means
		// run spawns nothing. The two nulled arrays are read by EmenyShouShang when a kind 63
		// sprite is hit.
		guanzi = new short[3];
		guanzi_gailv = null;
		guanzi_type = null;
		// istoushi is on only for level 3; it makes walking sprites move along their heading
		// instead of straight down and aims them at base-line columns in addGameSprite.
		if (GameData.guanka == 3) {
			istoushi = true;
		} else {
			istoushi = false;
		}
		
		// guai_dengji is the second argument to SpriteLibrary.Getsroce when a kill is scored, so
		// mode 0 scores at tier 4 and every other mode at tier 0.
		if (isShengchun == 0 ) {
			guai_dengji = 4;
		} else{
			guai_dengji = 0;
		}

		MOZHI_num = 0;
		ZHAOHUAN_num = 0;
		SHUIDI_num = 0;

		i_coke = 0;
		i_miss = 0;
		i_player = 0;
		Item_num = 0;
		Enemy_num = 0;
		Effect_jibi_num = 0;
		feiting_num = 0;
		item04_time = 0;
		item05_time = 0;
		i_kill = 0;
		i_kill_boss = 0;
		i_bo = 0;
		i_sroce = 0;

		item_id = -1;
		item_x = 0;
		item_y = 0;
		item_w = 0;
		item_h = 0;
		useitems = false;
		anjian_back = false;
		for (int i = 0; i < anjian_item.length; i++) {
			anjian_item[i] = false;
		}

		// Restart path: picks the script by isShengchun's sign, mirroring initialize, then resets
		// the base before the pools are cleared below.
		if (rest) {
			if (isShengchun < 0 ) {
				gScript.initScript(GameData.GetGuankaNum(GameData.guanka)
						+ GameData.guanka2);
			} else {
				gScript.initScript(-1);
			}
			gamejidi.initjidi();
		}

		// New index and y arrays with sprite_num 0, so paintGameSprite, PlayerBoom and
		// GameSpriteCollision see no sprites until GameSpritepaixu runs at the end of the next
		// runGameSprite.
		spriteIndex = new int[GameSpriteNum];
		sprite_Y = new float[GameSpriteNum];
		sprite_num = 0;
		// Freeing a slot only takes kind -1; the Effect and Sprite objects are reused, so their
		// other fields keep old values until initEffect or initSprite overwrites them.
		for (int i = 0; i < GameEffect.length; i++) {
			GameEffect[i].kind = -1;
		}
		for (int i = 0; i < GameSprite.length; i++) {
			GameSprite[i].kind = -1;
		}

		// Music by level: 1, 3 and 2 have their own tracks and every other value, including
		// negative levels, uses music02; each call passes true for both flags.
		if (GameData.guanka == 1) {
			GameMedia.playMusic(R.raw.music03, true, true);
		} else if (GameData.guanka == 3) {
			GameMedia.playMusic(R.raw.music10, true, true);
		} else if (GameData.guanka == 2) {
			GameMedia.playMusic(R.raw.music09, true, true);
		} else {
			GameMedia.playMusic(R.raw.music02, true, true);
		}
	}

	/**
	 * Frees in roughly the reverse order of initialize and nulls the static arrays; after this,
	 * code that touches GameEffect, GameSprite or the HUD arrays fails until initialize runs
	 * again, which is why paint checks whether the first background is recycled.
	 */
	@Override
	public void Release() {
		gamejidi.Release();

		ReleaseSpriteImage();
		ReleaseEffectImage();

		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg = null;
		GameImage.delImage(bitmap_jiahao2);
		bitmap_jiahao2 = null;

		// Index 1 is the GameSImage bitmap, so it is only dropped from the array, not deleted.
		for (int i = 0; i < bitmap_UI.length; i++) {
			switch (i) {
			case 1:
				bitmap_UI[i] = null;
				break;
			default:
				GameImage.delImage(bitmap_UI[i]);
				break;
			}
		}
		bitmap_UI = null;
		GameImage.delImageArray(bitmap_Number02);
		bitmap_Number02 = null;

		GameImage.delImageArray(bitmap_Number04);
		bitmap_Number04 = null;

		if (bitmap_effect_bg0paopao != null) {
			GameImage.delImage(bitmap_effect_bg0paopao);
		}
		bitmap_effect_bg0paopao = null;

		// Mirrors the preload switch in initialize so each sprite image loaded for an item is
		// released.
		for (int i = 0; i < bitmap_item.length; i++) {
			GameImage.delImage(bitmap_item[i]);
			switch (GameItem.Itemplay[i]) {
			case GameItem.Item00:
				SpriteLibrary.DelSpriteImage(35);
				break;
			case GameItem.Item01:
				SpriteLibrary.DelSpriteImage(65);
				break;
			case GameItem.Item02:
				SpriteLibrary.DelSpriteImage(35);
				break;
			case GameItem.Item03:
				SpriteLibrary.DelSpriteImage(36);
				break;
			case GameItem.Item06:
				SpriteLibrary.DelSpriteImage(34);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Ignores keys while a tutorial step is active (GameJiaoxue.index above -1). Back pauses music
	 * when it is on, pushes a GamePause2 module over this one and plays the click sound; every
	 * path returns false.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (GameJiaoxue.index > -1)
			return false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (GameData.ismusic) {
				GameMedia.pauseMusic();
			}
			GameManager.forbidModule(new GamePause2(this, 0));
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	/**
	 * The tutorial gets the event first and a false result swallows it. The base only sees touches
	 * when no item slot or back button is held, and every live effect gets each event. DOWN
	 * presses slots and the back button, MOVE drags an item or repeats jinshouzhi, UP drops, rolls
	 * or pauses and then clears all press state.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (!GameJiaoxue.onTouchEvent(event)) {
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();

		if (!useitems) {
			gamejidi.onTouchEvent(event);
		}

		for (int i = 0; i < GameEffect.length; i++) {
			if (GameEffect[i].kind >= 0) {
				GameEffect[i].onTouchEvent(event);
			}
		}

		// Item slots are laid out from x = 40*f_zoom in steps of slot width plus 15*f_zoom; each
		// hit box is the slot width centered on tempX and reaches from 5*f_zoom above the bottom
		// up by the slot height plus 20*f_zoom. With f_zoom 1 and an 80 px slot, the centers are
		// at 40, 135 and 230.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (isShengchun != 1) {
				float tempX = 40 * GameConfig.f_zoom;
				float tempY = GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom;
				for (int i = 0; i < GameData.playerItem.length; i++) {
					if (Library2.CollisionTest(
							x,
							y,
							tempX - bitmap_UI[1].getWidth() / 2,
							tempY - bitmap_UI[1].getHeight() - 20
									* GameConfig.f_zoom, tempX
									+ bitmap_UI[1].getWidth() / 2, tempY)) {
						// Last slot: when empty and the player has gems, DOWN only marks it
						// pressed and the random roll happens on UP. Otherwise useItem runs at
						// once; for an empty slot its switch falls to default and does nothing.
						if (i == GameData.playerItem.length - 1) {
							if (GameData.playerItem[i] == -1
									&& GameData.getGem() > 0) {
								anjian_item[i] = true;
								useitems = true;
							} else {
								anjian_item[i] = true;
								useitems = true;
								useItem(i, x, y);
							}
						} else if (GameData.playerItem[i] > -1) {
							if (GameData.getItem(GameData.playerItem[i]) > 0) {
								anjian_item[i] = true;
								useitems = true;
								useItem(i, x, y);
							} else if (GameData.playerItem[i] != 2
									|| feiting_num < 1) {
								int jiaqian = GameItem.getjiaqian(
										GameData.playerItem[i], 0);// 获取价格；
								if (jiaqian > 0) {
									GameTip.money = (int) (jiaqian * 1.5f);
									GameTip.item = GameData.playerItem[i];
									GameManager
											.forbidModule(new GameTip(
													GameTip.ts_gamebuy,
													GameConfig.GameScreen_Width / 2,
													GameConfig.GameScreen_Height / 2,
													6, null));
								} else if (jiaqian < 0) {
									GameTip.money = Math.abs(jiaqian);
									GameTip.item = GameData.playerItem[i];
									GameManager
											.forbidModule(new GameTip(
													GameTip.ts_gamebuy_gem,
													GameConfig.GameScreen_Width / 2,
													GameConfig.GameScreen_Height / 2,
													6, null));
								}
							}
						}
					}
					tempX += bitmap_UI[1].getWidth() + 15 * GameConfig.f_zoom;
				}
				// Set only by useItem for the two droppable items, so the drag rectangle starts
				// under the finger on the same touch.
				if (item_id >= 0) {
					item_x = x;
					item_y = y;
				}
				// Jinshouzhi works only above the base line. useItem arms the countdown at 151,
				// one above the maximum, and run only counts values from 1 to 150, so this clamp
				// on the first touch is what starts the countdown.
				if (jinshouzhi_time > 0 && y < Gamejidi.jidiY) {
					if (jinshouzhi_time > jinshouzhi_maxtime) {
						jinshouzhi_time = jinshouzhi_maxtime;
					}
					addGameEffect(Effect.Effect_jinshouzhi, x, y, 0);// 禁手指技能效果
					jinshouzhi(x, y);
				}
			}
			// Back button hit box in the bottom-right corner with a 10*f_zoom margin; DOWN only
			// marks it pressed, and the pause opens on UP if the finger is still inside.
			float tempX = GameConfig.GameScreen_Width - bitmap_UI[0].getWidth()
					- 10 * GameConfig.f_zoom;
			float tempY = GameConfig.GameScreen_Height
					- bitmap_UI[0].getHeight() - 10 * GameConfig.f_zoom;
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX
					+ bitmap_UI[0].getWidth(), tempY + bitmap_UI[0].getHeight())) {
				anjian_back = true;
				useitems = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isShengchun != 1) {
				// A drop counts only if the finger is above jidiY plus 80*f_zoom. The damage
				// rectangle is item_w by item_h centered on the last drag point, and the item is
				// used up afterwards: the last slot is emptied and other slots lose one from
				// stock.
				if (item_id >= 0 && item_y < Gamejidi.jidiY + (int) (80
						* GameConfig.f_zoom)) {
					switch (GameData.playerItem[item_id]) {
					case GameItem.Item00:// 炸弹
						PlayerBoom(GameItem.getItemAp(GameItem.Item00), GameItem.Item00, new RectF(item_x
								- item_w / 2, item_y - item_h / 2, item_x
								+ item_w / 2, item_y + item_h / 2));
						addGameEffect(Effect.EFFECT_TYPE_BAOZA, x, y, 0);// 手雷引爆效果

						if (item_id == GameData.playerItem.length - 1) {
							GameData.playerItem[item_id] = -1;
						} else {
							GameData.addItem(GameItem.Item00, -1);
						}
						break;
					case GameItem.Item03:// 冰冻
						// Freeze passes the negated item AP, so PlayerBoom sees a negative id and
						// its Item03 branch sets each hit sprite's Te_bingdong to that AP.
						PlayerBoom(-GameItem.getItemAp(GameItem.Item03), GameItem.Item03, new RectF(item_x
								- item_w / 2, item_y - item_h / 2, item_x
								+ item_w / 2, item_y + item_h / 2));
						addGameEffect(Effect.EFFECT_TYPE_BINGDONG, x, y, 0);// 冰冻引爆效果

						if (item_id == GameData.playerItem.length - 1) {
							GameData.playerItem[item_id] = -1;
						} else {
							GameData.addItem(GameItem.Item03, -1);
						}
						break;
					default:
						break;
					}
				}

				// UP over the pressed, empty last slot with gems rolls a new item with the weights
				// in GameItem.Itemplaygailv and charges 1 gem; a roll of Item04 or Item05 while
				// its timer runs, or Item02 while feiting_num is positive, is replaced by Item00
				// so an active item is not handed out twice.
				float tempX = 40 * GameConfig.f_zoom;
				float tempY = GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom;
				for (int i = 0; i < GameData.playerItem.length; i++) {
					if (anjian_item[i]) {
						if (Library2.CollisionTest(
								x,
								y,
								tempX - bitmap_UI[1].getWidth() / 2,
								tempY - bitmap_UI[1].getHeight() - 20
										* GameConfig.f_zoom, tempX
										+ bitmap_UI[1].getWidth() / 2, tempY)) {
							if (i == GameData.playerItem.length - 1
									&& GameData.playerItem[i] == -1
									&& GameData.getGem() > 0) {
								GameData.playerItem[i] = GameItem.Itemplay[Library2.throwDice(GameItem.Itemplaygailv)];

								if (GameData.playerItem[i] == GameItem.Item04
										&& item04_time > 0) {
									GameData.playerItem[i] = GameItem.Item00;
								} else if (GameData.playerItem[i] == GameItem.Item05
										&& item05_time > 0) {
									GameData.playerItem[i] = GameItem.Item00;
								} else if (GameData.playerItem[i] == GameItem.Item02
										&& feiting_num > 0) {
									GameData.playerItem[i] = GameItem.Item00;
								}
								GameData.addGem(-1);
							}
						}
					}
					tempX += bitmap_UI[1].getWidth() + 15 * GameConfig.f_zoom;
				}
			}

			float tempX = GameConfig.GameScreen_Width - bitmap_UI[0].getWidth()
					- 10 * GameConfig.f_zoom;
			float tempY = GameConfig.GameScreen_Height
					- bitmap_UI[0].getHeight() - 10 * GameConfig.f_zoom;
			if (anjian_back) {
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX
						+ bitmap_UI[0].getWidth(), tempY
						+ bitmap_UI[0].getHeight())) {
					if (GameData.ismusic) {
						GameMedia.pauseMusic();
					}
					GameManager.forbidModule(new GamePause2(this, 0));
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			// Every release clears all press flags and item_id, so a drag never outlives the
			// finger even when the drop was refused.
			for (int i = 0; i < anjian_item.length; i++) {
				anjian_item[i] = false;
			}
			useitems = false;
			anjian_back = false;
			item_id = -1;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (item_id >= 0) {
				item_x = x;
				item_y = y;
			}
			if (jinshouzhi_time > 0 && y < Gamejidi.jidiY) {
				if (jinshouzhi_time > jinshouzhi_maxtime) {
					jinshouzhi_time = jinshouzhi_maxtime;
				}
				addGameEffect(Effect.Effect_jinshouzhi, x, y, 0);// 禁手指技能效果
				jinshouzhi(x, y);
			}
		}
	}

	/**
	 * Hits a 60*f_zoom square centered on the touch. The id -99999 is neither a sprite index nor a
	 * special code, so EmenyShouShang deals 99999 damage, and the Item01 branch in PlayerBoom
	 * skips sprites whose isEnemy value is 4.
	 */
	public void jinshouzhi(int x, int y) {
		RectF rectf = new RectF(x - 30 * GameConfig.f_zoom, y - 30
				* GameConfig.f_zoom, x + 30 * GameConfig.f_zoom, y + 30
				* GameConfig.f_zoom);
		PlayerBoom(-99999, GameItem.Item01, rectf);
	}

	/**
	 * Draws the background with the jitter offsets added: layer 0 centered and bottom-aligned,
	 * then for levels -1 to 2 layer 1 at the left edge and again mirrored (x scale -1) at the
	 * right edge. While jinshouzhi runs, the field above the base gets a blinking border and a
	 * translucent pie showing the time left.
	 */
	public void paintbg(Canvas canvas) {
		canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width / 2
				- bitmap_bg[0].getWidth() / 2 + doudongx,
				GameConfig.GameScreen_Height - bitmap_bg[0].getHeight()
						+ doudongy, null);
		switch (GameData.guanka) {
		case -1:
		case 0:
		case 1:
		case 2:
			Library2.drawImage(canvas, bitmap_bg[1], 0 + doudongx,
					GameConfig.GameScreen_Height - bitmap_bg[1].getHeight()
							+ doudongy, 1, 1, 255, 0, 0, 0);
			// 右侧水平翻转
			Library2.drawImage(canvas, bitmap_bg[1],
					GameConfig.GameScreen_Width - bitmap_bg[1].getWidth()
							+ doudongx,
					GameConfig.GameScreen_Height - bitmap_bg[1].getHeight()
							+ doudongy, -1, 1, 255, 0, 0, 0);
			break;
		default:
			break;
		}
		if (jinshouzhi_time > 0) {
			Paint paint = new Paint();
			// 禁手指效果
			if (GameConfig.i_coke % 6 / 3 == 0) {
				paint.setColor(Color.GREEN);
			} else {
				paint.setColor(Color.WHITE);
			}
			paint.setStyle(Paint.Style.STROKE);
			int tempS = (int) (15 * GameConfig.f_zoom);
			paint.setStrokeWidth(tempS);
			canvas.drawRect(0, 0, GameConfig.GameScreen_Width, Gamejidi.jidiY,
					paint);// 画矩阵
			paint.setColor(Color.argb(80, 0, 255, 0));
			paint.setStyle(Paint.Style.FILL);// 设置填满

			// The clip is inset by half the stroke width so the pie never paints over the border.
			canvas.save();
			canvas.clipRect(tempS / 2, tempS / 2, GameConfig.GameScreen_Width
					- tempS / 2, Gamejidi.jidiY - tempS / 2);

			// 画扇形
			int temp = (int) (100 * GameConfig.f_zoom);
			RectF oval = new RectF(-temp, -temp,
					GameConfig.GameScreen_Width + temp, Gamejidi.jidiY + temp);
			canvas.drawArc(oval, -90,
					Math.min(jinshouzhi_time * 360 / jinshouzhi_maxtime, 360),
					true, paint);
			canvas.restore();
		}
	}

	/**
	 * Skips the frame once the background bitmap has been recycled. Each frame with doudong
	 * positive uses one tick and picks offsets from throwDice(0, 4) - 2, which every layer adds to
	 * its draw position. Effects are drawn in passes with the layer values 0, 2 and 3, the first
	 * below the sprites and base and the other two above them, and the tutorial overlay is drawn
	 * last.
	 */
	@Override
	public void paint(Canvas canvas) {
		if (bitmap_bg[0].isRecycled())
			return;
		if (doudong <= 0) {
			doudongx = 0;
			doudongy = 0;
		} else {
			doudong -= 1;
			doudongx = (byte) (Library2.throwDice(0, 4) - 2);
			doudongy = (byte) (Library2.throwDice(0, 4) - 2);
		}

		paintbg(canvas);
		PaintGameEffect(canvas, (byte) 0);
		gamejidi.paintpaoxian(canvas);
		paintGameSprite(canvas);
		gamejidi.paint(canvas);
		PaintItem(canvas);
		PaintGameEffect(canvas, (byte) 2);
		PaintGameEffect(canvas, (byte) 3);
		paintUI(canvas);

		GameJiaoxue.paint(canvas);
	}

	/**
	 * Builds the HUD from left to right and top to bottom: mode-specific timer or score, the
	 * progress bar, money and gem counts right-aligned with their icons, the item bar and counts,
	 * and finally the back button, which is enlarged while pressed.
	 */
	public void paintUI(Canvas canvas) {
		float tempX = 5 * GameConfig.f_zoom;
		float tempY = 5 * GameConfig.f_zoom;
		if (isShengchun < 0 ) {
			// i_time is in frames; dividing by Onetime gives whole units shown as mm:ss with both
			// parts padded to two digits, so 125 becomes 02:05 and 9 becomes 00:09.
			int temptime = i_time / GameConfig.Onetime;
			String timeStr = temptime / 60 + "";
			if (timeStr.length() == 1) {
				timeStr = "0" + timeStr;
			}
			if (temptime % 60 > 9) {
				timeStr += ":" + temptime % 60;
			} else {
				timeStr += ":0" + temptime % 60;
			}

			Library2.drawImage(canvas, bitmap_UI[10], tempX, tempY, 1, 1, 255,
					0, 0, 0);

			tempX += bitmap_UI[10].getWidth() + 8 * GameConfig.f_zoom;
			// Moves the digits' top so the number row is vertically centered on the timer icon.
			tempY += (bitmap_UI[10].getHeight() / 2 - bitmap_Number02[0]
					.getHeight() / 2);// tempy是定位点

			Library2.DrawNumber(canvas, bitmap_Number02, (int) tempX,
					(int) tempY, GameConfig.Char_num2, timeStr, null,
					(int) (-1.5f * GameConfig.f_zoom));
		} else if (isShengchun == 0) {
			tempX = (int) (10 * GameConfig.f_zoom);
			tempY = (int) (5 * GameConfig.f_zoom);
			Library2.DrawNumber(canvas, bitmap_Number04, (int) tempX,
					(int) tempY, bitmap_Number04[0].getHeight(), 0,
					GameConfig.Char_num4, i_sroce + "", null, -1, 0.8f);
		}

		// 画进度
		if (isShengchun != 0) {
			tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI[7].getWidth()
					/ 2;
			tempY = 10 * GameConfig.f_zoom;
			canvas.drawBitmap(bitmap_UI[7], tempX, tempY, null);
			// 裁剪为矩阵
			canvas.save();
			int tempw = (bitmap_UI[7].getWidth() * (gScript.getGuankaIndex() + 1)) / gScript.getScriptLen();
			if (tempw > bitmap_UI[7].getWidth()) {
				tempw = bitmap_UI[7].getWidth();
			}
			canvas.clipRect(tempX + bitmap_UI[7].getWidth() - tempw, tempY - 1,
					tempX + bitmap_UI[7].getWidth() + tempw,
					bitmap_UI[7].getHeight() + 2);
			canvas.drawBitmap(bitmap_UI[8], tempX, tempY, null);
			canvas.restore();
			// The marker is centered on the left end of the fill, and capping tempw at the width
			// minus 15*f_zoom keeps it from sliding past the bar's left end.
			if (tempw >= bitmap_UI[7].getWidth() - 15 * GameConfig.f_zoom) {
				tempw = (int) (bitmap_UI[7].getWidth() - 15 * GameConfig.f_zoom);
			}
			canvas.drawBitmap(bitmap_UI[9], tempX + bitmap_UI[7].getWidth()
					- tempw - bitmap_UI[9].getWidth() / 2, tempY
					+ bitmap_UI[7].getHeight() / 2 - bitmap_UI[9].getHeight()
					/ 2, null);
		}

		// Right-aligns the money: the glyph width times the digit count plus a 5*f_zoom margin is
		// taken from the screen width, then the icon is placed left of the number and centered on
		// its row; the gem row below uses the same rule at 34*f_zoom.
		tempX = GameConfig.GameScreen_Width
				- bitmap_Number02[0].getWidth()
				* (GameData.getMoney() + "").length() - 5 * GameConfig.f_zoom;
		tempY = 5 * GameConfig.f_zoom;
		Library2.DrawNumber(canvas, bitmap_Number02, (int) tempX, (int) tempY,
				GameConfig.Char_num2, GameData.getMoney() + "", null, -1);

		tempX -= 5 * GameConfig.f_zoom + bitmap_UI[6].getWidth();
		canvas.drawBitmap(bitmap_UI[6], tempX, tempY
				+ bitmap_Number02[0].getHeight() / 2 - bitmap_UI[6].getHeight()
				/ 2, null);

		tempX = GameConfig.GameScreen_Width
				- bitmap_Number02[0].getWidth()
				* (GameData.getGem() + "").length() - 5 * GameConfig.f_zoom;
		tempY = 34 * GameConfig.f_zoom;
		Library2.DrawNumber(canvas, bitmap_Number02, (int) tempX, (int) tempY,
				GameConfig.Char_num2, GameData.getGem() + "", null, -1);

		tempX -= 5 * GameConfig.f_zoom + bitmap_UI[5].getWidth();
		canvas.drawBitmap(bitmap_UI[5], tempX, tempY
				+ bitmap_Number02[0].getHeight() / 2 - bitmap_UI[5].getHeight()
				/ 2, null);

		// Item bar, hidden in mode 1. Slots use the same spacing as the touch code. A pressed slot
		// is drawn at 1.2 scale and moved up and left by a tenth of its size so it grows around
		// its anchor. The last slot shows UI[2] and the item icon when filled, otherwise UI[3]
		// with gems or UI[4] without.
		if (isShengchun != 1) {
			tempX = 40 * GameConfig.f_zoom;
			tempY = GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom;
			int i;
			for (i = 0; i < GameData.playerItem.length; i++) {
				if (i == GameData.playerItem.length - 1) {
					if (GameData.playerItem[i] != -1
							&& GameEquipMent.getPlayerTypeID(
									GameData.playerItem[i], GameItem.Itemplay) > -1) {
						Library2.drawImage(
								canvas,
								bitmap_UI[2],
								tempX
										- bitmap_UI[1].getWidth()
										/ 2
										- (anjian_item[i] ? bitmap_UI[1]
												.getWidth() / 10 : 0),
								tempY
										- bitmap_UI[2].getHeight()
										- (anjian_item[i] ? bitmap_UI[1]
												.getHeight() / 10 : 0),
								(anjian_item[i] ? 1.2f : 1f),
								(anjian_item[i] ? 1.2f : 1f), 255, 0, 0, 0);
						Library2.drawImage(
								canvas,
								bitmap_item[GameEquipMent.getPlayerTypeID(
										GameData.playerItem[i],
										GameItem.Itemplay)],
								tempX
										- bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getWidth()
										/ 2
										- (anjian_item[i] ? bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getWidth() / 10 : 0),
								tempY
										- (int) (20 * GameConfig.f_zoom)
										- bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getHeight()
										- (anjian_item[i] ? bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getHeight() / 10 : 0),
								(anjian_item[i] ? 1.2f : 1f),
								(anjian_item[i] ? 1.2f : 1f), 255, 0, 0, 0);
					} else {
						Library2.drawImage(
								canvas,
								bitmap_UI[(GameData.getGem() > 0 ? 3 : 4)],
								tempX
										- bitmap_UI[(GameData.getGem() > 0 ? 3
												: 4)].getWidth()
										/ 2
										- (anjian_item[i] ? bitmap_UI[(GameData
												.getGem() > 0 ? 3 : 4)]
												.getWidth() / 10 : 0),
								tempY
										- bitmap_UI[(GameData.getGem() > 0 ? 3
												: 4)].getHeight()
										- (anjian_item[i] ? bitmap_UI[(GameData
												.getGem() > 0 ? 3 : 4)]
												.getHeight() / 10 : 0),
								(anjian_item[i] ? 1.2f : 1f),
								(anjian_item[i] ? 1.2f : 1f), 255, 0, 0, 0);
					}
				} else {
					Library2.drawImage(
							canvas,
							bitmap_UI[1],
							tempX
									- bitmap_UI[1].getWidth()
									/ 2
									- (anjian_item[i] ? bitmap_UI[1]
											.getWidth() / 10 : 0),
							tempY
									- bitmap_UI[1].getHeight()
									- (anjian_item[i] ? bitmap_UI[1]
											.getHeight() / 10 : 0),
							(anjian_item[i] ? 1.2f : 1f),
							(anjian_item[i] ? 1.2f : 1f), 255, 0, 0, 0);
					if (GameData.playerItem[i] != -1
							&& GameEquipMent.getPlayerTypeID(
									GameData.playerItem[i], GameItem.Itemplay) > -1) {
						Library2.drawImage(
								canvas,
								bitmap_item[GameEquipMent.getPlayerTypeID(
										GameData.playerItem[i],
										GameItem.Itemplay)],
								tempX
										- bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getWidth()
										/ 2
										- (anjian_item[i] ? bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getWidth() / 10 : 0),
								tempY
										- (int) (20 * GameConfig.f_zoom)
										- bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getHeight()
										- (anjian_item[i] ? bitmap_item[GameEquipMent
												.getPlayerTypeID(
														GameData.playerItem[i],
														GameItem.Itemplay)]
												.getHeight() / 10 : 0),
								(anjian_item[i] ? 1.2f : 1f),
								(anjian_item[i] ? 1.2f : 1f), 255, 0, 0, 0);
					}
				}
				tempX += bitmap_UI[1].getWidth() + 15 * GameConfig.f_zoom;
			}
			// Second pass over the same positions draws "x<stock>" at 0.6 scale for every slot but
			// the last; when stock is 0 a plus icon follows the text, placed after its width, for
			// example "x0" is 2 glyphs times 0.6 of a glyph width.
			tempX = 40 * GameConfig.f_zoom;
			tempY = GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom;
			for (i = 0; i < GameData.playerItem.length; i++) {
				if (i < GameData.playerItem.length - 1
						&& GameData.playerItem[i] != -1
						&& GameEquipMent.getPlayerTypeID(GameData.playerItem[i],
								GameItem.Itemplay) > -1) {
					Library2.DrawNumber(canvas, bitmap_Number04,
							(int) (tempX - 20 * GameConfig.f_zoom),
							(int) tempY - bitmap_Number04[0].getHeight(),
							bitmap_Number04[0].getHeight(), 0,
							GameConfig.Char_num4, "x"
									+ GameData.getItem(GameData.playerItem[i]),
							null, -1, 0.6f);
					if (GameData.getItem(GameData.playerItem[i]) == 0) {
						Library2.drawImage(
								canvas,
								bitmap_jiahao2,
								(int) (tempX - 20
										* GameConfig.f_zoom
										+ bitmap_Number04[0].getWidth()
										* ("x" + GameData
												.getItem(GameData.playerItem[i]))
												.length() * 0.6f),
								(int) tempY - bitmap_Number04[0].getHeight(),
								1, 1, 255, 0, 0, 0);
					}
				}
				tempX += bitmap_UI[1].getWidth() + 15 * GameConfig.f_zoom;
			}
		}

		tempX = GameConfig.GameScreen_Width
				- (anjian_back ? 1.1f : 1) * bitmap_UI[0].getWidth() - 10
				* GameConfig.f_zoom;
		tempY = GameConfig.GameScreen_Height
				- (anjian_back ? 1.1f : 1) * bitmap_UI[0].getHeight() - 10
				* GameConfig.f_zoom;
		Library2.drawImage(canvas, bitmap_UI[0], tempX, tempY,
				(anjian_back ? 1.2f : 1f), (anjian_back ? 1.2f : 1f), 255, 0,
				0, 0);
	}

	/**
	 * One frame of battle logic. Order matters: timers and spawners first, then effects, the
	 * script, the base and finally sprites, whose pass ends with GameSpritepaixu, so the next
	 * paint and the next touch's PlayerBoom see this frame's y order. i_coke wraps to 0 after
	 * 99999999.
	 */
	@Override
	public void run() {
		if (++i_coke > 99999999) {
			i_coke = 0;
		}
		if (GameJiaoxue.index < 0) {
			if (--i_time < 0) {
				i_time = 0;

				if (i_time == 30 * GameConfig.Onetime) {
					GameMedia.playSound(R.raw.yx009, 0);// SYDT-SE
				}
			}
		}

		// item04_time above 0 keeps Gamejidi.isxuli set every frame; once it runs out it is parked
		// at -1 so useItem's check for values below 1 allows another use.
		if (--item04_time > 0) {
			Gamejidi.isxuli = true;
		} else {
			item04_time = -1;
		}

		// Counts only values from 1 to 150, so an armed 151 waits until the first touch above the
		// base line clamps it.
		if (jinshouzhi_time > 0 && jinshouzhi_time <= jinshouzhi_maxtime) {
			jinshouzhi_time--;
		}

		// item05_time runs from the item AP down to 0. The first positive frame switches the base
		// state once, guarded by isnu; the frame it hits exactly 0 restores the base state and
		// ends tutorial step 9; after that it is held at -1. With an AP of 300, frames 299 to 1
		// are active.
		if (--item05_time > 0) {
			if (!Gamejidi.isnu) {
				Gamejidi.isnu = true;
				Gamejidi.tanGongState = 1;
				Gamejidi.huoban3.kind = 1;
				useitems = false;
			}
		} else if (item05_time == 0) {
			Gamejidi.tanGongIndex = 0;
			Gamejidi.tanGongState = 0;
			Gamejidi.isnu = false;
			Gamejidi.tanGongX2 = Gamejidi.tanGongX;
			Gamejidi.tanGongY2 = Gamejidi.tanGongY;
			Gamejidi.huoban3.kind = Gamejidi.huoban1[2].kind;
			GameJiaoxue.endJiaoxue(9, false);
		} else {
			item05_time = -1;
		}

		// On levels 0 and -1, every 25 frames spawns up to two bubble effects just below the
		// screen bottom at random x, passing a random 800 to 1500 as the effect's number argument.
		if (GameData.guanka == 0 || GameData.guanka == -1) {
			if (i_coke % 25 == 0) {
				int templen = Library2.throwDice(0, 2);
				for (int i = 0; i < templen; i++) {
					addGameEffect(
							Effect.EFFECT_TYPE_bg0paopao,
							Library2.throwDice((int) (50 * GameConfig.f_zoom),
									GameConfig.GameScreen_Width
											- (int) (50 * GameConfig.f_zoom)),
							GameConfig.GameScreen_Height
									+ Library2.throwDice(
											(int) (50 * GameConfig.f_zoom),
											(int) (200 * GameConfig.f_zoom)),
							Library2.throwDice(800, 1500));
				}
			}

		}
		// Fog effects start off the right edge, every 100 frames for wu_time and every 90 for
		// wu_time2, at a y kept between 150*f_zoom and the base line by half the bitmap height, so
		// bitmap_effect_WU must be loaded whenever either flag is on.
		if (wu_time && i_coke % 100 == 0) {
			addGameEffect(Effect.EFFECT_TYPE_WU,
					Library2.throwDice(
								GameConfig.GameScreen_Width
										+ (int) (75 * GameConfig.f_zoom),
								GameConfig.GameScreen_Width
										+ (int) (200 * GameConfig.f_zoom)),
						Library2.throwDice(
								(int) (150 * GameConfig.f_zoom
										+ bitmap_effect_WU.getHeight() / 2),
								Gamejidi.jidiY - bitmap_effect_WU.getHeight()
										/ 2), 0);
		}
		if (wu_time2 && i_coke % 90 == 0) {
			addGameEffect(Effect.EFFECT_TYPE_WU2,
					Library2.throwDice(
								GameConfig.GameScreen_Width
										+ (int) (75 * GameConfig.f_zoom),
								GameConfig.GameScreen_Width
										+ (int) (200 * GameConfig.f_zoom)),
						Library2.throwDice(
								(int) (150 * GameConfig.f_zoom
										+ bitmap_effect_WU.getHeight() / 2),
								Gamejidi.jidiY - bitmap_effect_WU.getHeight()
										/ 2), 0);
		}

		// 水滴生成
		if (shuidi_time[0] > -1) {
			shuidi_time[0]++;
			if (shuidi_time[0] >= shuidi_time[1]) {
				int num = Library2.throwDice(shuidi_time[4], shuidi_time[5]);
				for (int i = 0; i < num; i++) {
					if (SHUIDI_num<10){
						if (addGameSprite(
								52,
								-1,
								Library2.throwDice(
										(int) (30 * GameConfig.f_zoom),
										(int) (GameConfig.GameScreen_Width - 30* GameConfig.f_zoom)),
								Library2.throwDice(
										(int) (230 * GameConfig.f_zoom),
										(int) (Gamejidi.jidiY - 30 * GameConfig.f_zoom)),
								0, 0, false, false) > -1) {
							SHUIDI_num++;
						}
					}					
				}
				shuidi_time[0] = 0;
				shuidi_time[1] = Library2.throwDice(shuidi_time[2],
						shuidi_time[3]);
			}

		}
		// Each active row counts [4] down; at 0 it spawns a kind 69 sprite at a random point
		// inside the row's data rectangle (columns 0 to 3) with a heading from columns 4 and 5,
		// gives it a turn rate of a random value from columns 7 and 8 times column 6 times 0.001
		// (for example 20 x 1 x 0.001 = 0.02 degrees per frame), and rerolls the delay. The row
		// goes idle when its count runs out.
		for (int i = 0; i < this.zhifeiji.length; i++) {
			if (zhifeiji[i][0] > -1) {
				if (--zhifeiji[i][4] <= 0) {
					int id = addGameSprite(
							69,
							-1,
							Library2.throwDice(
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][0],
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][2]),
							Library2.throwDice(
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][1],
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][3]),
							0,
							Library2.throwDice(
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][4],
									GameScript.ZHIFEIJIData[zhifeiji[i][0]][5]),
							false, false);
					if (id > -1 && id < GameSprite.length) {
						GameSprite[id].byMovejiaodu_bianhua = Library2.throwDice(
								GameScript.ZHIFEIJIData[zhifeiji[i][0]][7],
								GameScript.ZHIFEIJIData[zhifeiji[i][0]][8])
								* GameScript.ZHIFEIJIData[zhifeiji[i][0]][6]
								* 0.001f;
					}
					zhifeiji[i][1]--;
					zhifeiji[i][4] = (short) Library2.throwDice(zhifeiji[i][2],
							zhifeiji[i][3]);
					if (zhifeiji[i][1] <= 0) {
						zhifeiji[i][0] = -1;// 停止创建
					}
				}
			}
		}
		// Spawns one kind 63 sprite at a random point of the field every guanzi[2] frames until
		// guanzi[0] reaches 0.
		if (guanzi[0] > 0) {
			if (++guanzi[1] >= guanzi[2]) {
				guanzi[1] = 0;
				guanzi[0]--;
				addGameSprite(63, -1, Library2.throwDice(
						(int) (50 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width
								- (int) (50 * GameConfig.f_zoom)),
						Library2.throwDice((int) (150 * GameConfig.f_zoom),
								Gamejidi.jidiY
										- (int) (50 * GameConfig.f_zoom)), 0, 0,
						false, false);
			}
		}
		runGameEffect();
		gScript.runScript();
		gamejidi.run();
		runGameSprite();

		// Tutorial step 8 points at the first item slot: the area holds the slot's x, its vertical
		// center, and the UI[3] size plus a 20*f_zoom margin.
		if (GameBegin2.jiaoxue8) {
			int[] area = new int[7];
			area[1] = (int) (40 * GameConfig.f_zoom);
			area[2] = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_UI[3].getHeight() / 2);
			area[3] = bitmap_UI[3].getWidth() + (int) (20 * GameConfig.f_zoom);
			area[4] = bitmap_UI[3].getHeight() + (int) (20 * GameConfig.f_zoom);
			area[5] = -1;
			area[6] = -1;
			GameJiaoxue.initJiaoxue(8, area, null);
			GameBegin2.jiaoxue8 = false;
		} else if (GameBegin2.jiaoxue19 > 0) {
			GameBegin2.jiaoxue19--;
			if (GameBegin2.jiaoxue19 == 0) {
				int tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_UI[3].getHeight() / 2);
				int[] area = new int[7];
				area[1] = (int) Gamejidi.huoban2[0].x;
				area[2] = (int) (Gamejidi.huoban2[0].y - 10 * GameConfig.f_zoom);
				area[3] = (int) (80 * GameConfig.f_zoom);
				area[4] = (int) (80 * GameConfig.f_zoom);
				area[5] = -1;
				area[6] = -1;
				GameJiaoxue.initJiaoxue(
						19,
						area,
						new int[] { 12, GameConfig.GameScreen_Width / 2,
								tempY - (int) (220 * GameConfig.f_zoom) });
				GameBegin2.jiaoxue20 = true;
				GameBegin2.jiaoxue19 = 0;
			}
		}
	}

	/**
	 * Creates the 80 Effect objects, each holding this module, and loads the effect strips; the
	 * second argument is the frame count, for example 4 fireball frames that paintGameSprite
	 * cycles with GameConfig.i_coke / 2.
	 */
	public void initEffectImage() {
		GameEffect = new Effect[EffectNum];
		for (int i = 0; i < GameEffect.length; i++) {
			GameEffect[i] = new Effect(this);
		}
		bitmap_effect_Number01 = GameImage.getAutoSizecutBitmap(
				"effect/Number01", 10, 1, (byte) 0);
		bitmap_effect_Number05 = GameImage.getAutoSizecutBitmap(
				"mun/number5", 14, 1, (byte) 0);

		bitmap_effect_circle = GameImage.getImage("effect/circle");
		bitmap_effect_fireball = GameImage.getAutoSizecutBitmap(
				"effect/fireball", 4, 1, (byte) 0);
		bitmap_effect_CHANGE = GameImage.getAutoSizecutBitmap(
				"effect/bullet_change", 6, 1, (byte) 0);
		bitmap_effect_JIZHONG = GameImage.getAutoSizecutBitmap(
				"effect/skill_hurt", 5, 1, (byte) 0);

		bitmap_effect_moneyicon = GameImage.getAutoSizecutBitmap(
				"GameUI/moneyicon", 4, 1, (byte) 0);
		bitmap_effect_gem = GameImage.getAutoSizecutBitmap("GameUI/gem", 4, 1,
				(byte) 0);

		bitmap_effect_key2 = GameImage.getImage("baoxiang/key");
		bitmap_effect_BINGDONG = GameImage.getAutoSizecutBitmap(
				"effect/frozen", 3, 1, (byte) 0);
		bitmap_effect_FENTING = GameImage.getImage("effect/ft");
	}

	/**
	 * Drops the Effect objects and deletes the strips loaded in initEffectImage; the other effect
	 * bitmaps, such as HUJIA, JIANSU, LIANOU and FENGYIN, are not handled here.
	 */
	public void ReleaseEffectImage() {
		for (int i = 0; i < GameEffect.length; i++) {
			GameEffect[i] = null;
		}
		GameEffect = null;

		GameImage.delImageArray(bitmap_effect_Number01);
		bitmap_effect_Number01 = null;

		GameImage.delImageArray(bitmap_effect_Number05);
		bitmap_effect_Number05 = null;

		GameImage.delImageArray(bitmap_effect_fireball);
		bitmap_effect_fireball = null;

		GameImage.delImageArray(bitmap_effect_CHANGE);
		bitmap_effect_CHANGE = null;

		GameImage.delImageArray(bitmap_effect_JIZHONG);
		bitmap_effect_JIZHONG = null;

		GameImage.delImage(bitmap_effect_circle);
		bitmap_effect_circle = null;

		GameImage.delImageArray(bitmap_effect_moneyicon);
		bitmap_effect_moneyicon = null;

		GameImage.delImageArray(bitmap_effect_gem);
		bitmap_effect_gem = null;

		GameImage.delImage(bitmap_effect_key2);
		bitmap_effect_key2 = null;

		GameImage.delImageArray(bitmap_effect_BINGDONG);
		bitmap_effect_BINGDONG = null;

		GameImage.delImage(bitmap_effect_FENTING);
		bitmap_effect_FENTING = null;
	}

	/**
	 * Creates the 80 Sprite objects and loads the images for the kinds listed in
	 * GameScriptRun.Scriptguai.
	 */
	public void initSpriteImage() {
		GameSprite = new Sprite[GameSpriteNum];
		for (int i = 0; i < GameSprite.length; i++) {
			GameSprite[i] = new Sprite();
		}
		GameScriptRun.initSpriteImage(GameScriptRun.Scriptguai,
				GameScriptRun.Scriptguai_num, true);
	}

	/**
	 * MOZHI and WU are deleted only when non-null, since they are not loaded on every level.
	 */
	public void ReleaseSpriteImage() {
		for (int i = 0; i < GameSprite.length; i++) {
			GameSprite[i] = null;
		}
		GameSprite = null;
		if (bitmap_effect_MOZHI != null) {
			GameImage.delImage(bitmap_effect_MOZHI);
			bitmap_effect_MOZHI = null;
		}
		if (bitmap_effect_WU != null) {
			GameImage.delImage(bitmap_effect_WU);
			bitmap_effect_WU = null;

		}
		GameScriptRun.ReleaseSpriteImage(GameScriptRun.Scriptguai,
				GameScriptRun.Scriptguai_num, true);
	}

	/**
	 * After GameSpritepaixu, spriteIndex[0 .. sprite_num) lists the pool slots of live sprites
	 * sorted by ascending y, and sprite_Y holds the y values used for the sort.
	 */
	public static int[] spriteIndex;
	public static int sprite_num;
	public static float[] sprite_Y;

	/**
	 * Draws every shadow first so no shadow lies on a sprite, then the sprites in ascending y. The
	 * base wall is drawn once, just before the first sprite below jidiY, so sprites past the base
	 * line cover it; with none there it is drawn last.
	 */
	public void paintGameSprite(Canvas canvas) {
		int i = 0;
		for (i = 0; i < sprite_num; i++) {
			Sprite.paintSpriteyingzi(canvas, GameSprite[spriteIndex[i]], 0);
		}

		boolean ischengqiang = true;
		for (i = 0; i < sprite_num; i++) {
			if (ischengqiang) {
				if (GameSprite[spriteIndex[i]].y > Gamejidi.jidiY) {
					gamejidi.paintchengqiang(canvas);
					ischengqiang = false;
				}
			}

			if (!GameSprite[spriteIndex[i]].isnufashe) {
				GameSprite[spriteIndex[i]].paintSprite(canvas, doudongx,
						doudongy);// 绘制图片

				// Sprites whose isEnemy value is 4 get a health bar at 2.8 times their height
				// above the feet, with the width made even; with width 51 made 52 and life 30 of
				// 60, the red part is 26 px wide.
				if (SpriteLibrary.isEnemy(GameSprite[spriteIndex[i]].kind) == 4) {
					if (GameSprite[spriteIndex[i]].life > 0) {
						Paint paint2 = new Paint();
						paint2.setColor(Color.BLACK);
						paint2.setStyle(Paint.Style.STROKE);
						int tempx = (int) GameSprite[spriteIndex[i]].x;
						int tempy = (int) GameSprite[spriteIndex[i]].y;
						int tempH = (int) (SpriteLibrary
								.GetH(GameSprite[spriteIndex[i]].kind) * 2.8f);
						int tempW = SpriteLibrary
								.GetW(GameSprite[spriteIndex[i]].kind);
						if (tempW % 2 == 1) {
							tempW += 1;
						}
						canvas.drawRect(tempx - tempW / 2, tempy - tempH, tempW
								/ 2 + tempx, tempy - tempH + 4
								* GameConfig.f_zoom, paint2);
						paint2.setColor(Color.RED);
						paint2.setStyle(Paint.Style.FILL);
						canvas.drawRect(
								tempx - tempW / 2,
								tempy - tempH,
								tempx
										- tempW
										/ 2
										+ GameSprite[spriteIndex[i]].life
										* tempW
										/ GameSprite[spriteIndex[i]].lifeMax,
								tempy - tempH + 4 * GameConfig.f_zoom, paint2);
					}
				}
			} else {
				// A sprite marked isnufashe is drawn as the looping fireball, rotated by 90 minus
				// its heading about the bitmap center and lifted by half the sprite height.
				Library2.drawImage(
						canvas,
						bitmap_effect_fireball[GameConfig.i_coke / 2
								% bitmap_effect_fireball.length],
						GameSprite[spriteIndex[i]].x
								- bitmap_effect_fireball[0].getWidth() / 2,
						GameSprite[spriteIndex[i]].y
								- SpriteLibrary
										.GetH(GameSprite[spriteIndex[i]].kind)
								/ 2
								- bitmap_effect_fireball[0].getHeight() / 2,
						1, 1, 255, 90 - GameSprite[spriteIndex[i]].byMovejiaodu,
						bitmap_effect_fireball[0].getWidth() / 2,
						bitmap_effect_fireball[0].getHeight() / 2);
			}
		}
		if (ischengqiang) {
			gamejidi.paintchengqiang(canvas);
		}
	}

	/**
	 * First pass over the whole pool: live sprites in a dead state advance their death handler,
	 * then every live sprite updates and moves. After sorting, a second pass in y order lets
	 * sprites that are alive and not dying attack and use skills; slots freed in the first pass
	 * are already out of the sorted list.
	 */
	public void runGameSprite() {
		for (int i = 0; i < GameSprite.length; i++) {
			if (GameSprite[i].kind > -1) {
				if (GameSprite[i].state > 0) {
					if (GameSprite[i].state == Sprite.SPRITE_STATE_DEAD) {
						// 状态-敌人死亡
						GameSpriteDead(i);
					} else if (GameSprite[i].state == Sprite.SPRITE_STATE_DEAD2) {
						// 状态-敌人死亡
						GameSpriteDead2(i);
					} else if (GameSprite[i].state == Sprite.SPRITE_STATE_DEAD3) {
						// 状态-敌人死亡
						GameSpriteDead3(i);
					}
					GameSprite[i].updataSprite();// 更新精灵
					GameSpriteMove(i);// 精灵移动
				}

			}
		}
		GameSpritepaixu();// 精灵排序
		int i;
		for (int j = 0; j < sprite_num; j++) {
			i = spriteIndex[j];
			if (GameSprite[i].kind > -1) {
				if (GameSprite[i].state > 0 && GameSprite[i].state != Sprite.SPRITE_STATE_DEAD
						&& GameSprite[i].state != Sprite.SPRITE_STATE_DEAD2&& GameSprite[i].state != Sprite.SPRITE_STATE_DEAD3) {
					GameSpriteAttack(i);// 精灵攻击
					GameSpritejineng(i);
				}
			}
		}
	}

	/**
	 * Rebuilds the live list and bubble-sorts it by y, stopping early once a pass swaps nothing.
	 * Ties keep pool order; for example slots 0, 1, 2 at y 300, 120, 200 sort to 1, 2, 0.
	 */
	public void GameSpritepaixu() {
		// 精灵排序
		sprite_num = 0;
		for (int i = 0; i < GameSprite.length; i++) {
			if (GameSprite[i].kind > -1) {// 精灵是实例存在
				sprite_Y[sprite_num] = GameSprite[i].y;
				spriteIndex[sprite_num] = i;
				sprite_num++;
			}
		}
		int n = sprite_num;
		for (int i = 0; i < n - 1; i++) {
			int flag = 1;
			for (int j = 0; j < n - i - 1; j++) {
				if (sprite_Y[j] > sprite_Y[j + 1]) {
					float temp = sprite_Y[j];
					sprite_Y[j] = sprite_Y[j + 1];
					sprite_Y[j + 1] = temp;

					temp = spriteIndex[j];
					spriteIndex[j] = spriteIndex[j + 1];
					spriteIndex[j + 1] = (int) temp;
					flag = 0;
				}
			}
			if (flag == 1) {
				break;
			}
		}
	}

	/**
	 * Once the death animation has played (frame at least frame count times interval minus 1),
	 * alpha drops 25 per frame; from 255 that takes 11 frames. At 0 the slot is freed, Enemy_num
	 * is decremented for every kind except those addGameSprite does not count, and ZHAOHUAN_num
	 * for summoned sprites. An enlarged sprite shrinks 0.015 per frame back to 1.
	 */
	public void GameSpriteDead(int index) {
		// 状态-敌人死亡
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1
				|| SpriteLibrary.isEnemy(GameSprite[index].kind) == 4) {
			// 敌人-死亡
			if (GameSprite[index].frames >= SpriteLibrary.npcItem0[GameSprite[index].kind][GameSprite[index].actionName].length
					* GameSprite[index].framesjiange - 1) {
				GameSprite[index].Alpha -= 25;
				if (GameSprite[index].Alpha <= 0) {
					GameSprite[index].state = Sprite.SPRITE_STATE_NONE;
					if (GameSprite[index].kind != 52
							&& GameSprite[index].kind != 53
							&& GameSprite[index].kind != 51
							&& GameSprite[index].kind != 69
							&& GameSprite[index].kind != 70
							&& GameSprite[index].kind != 63) {
						Enemy_num--;
					}
					GameSprite[index].kind = -1;
					if (GameSprite[index].iszhaohuan){
						ZHAOHUAN_num--;
					}
				}
			}
			if (GameSprite[index].size > 1) {
				GameSprite[index].size -= 0.015f;
				if (GameSprite[index].size < 1) {
					GameSprite[index].size = 1;
				}
			}
		}
	}

	/**
	 * The sprite flies along its heading; whenever it is past a side, the top or the base line it
	 * is reflected and DeadTime loses one, and at 0 the slot is freed with the same counter rules
	 * as GameSpriteDead. It spins 35 degrees per frame in the direction chosen at death.
	 */
	public void GameSpriteDead2(int index) {
		// 状态-敌人死亡
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1
				|| SpriteLibrary.isEnemy(GameSprite[index].kind) == 4) {
			// 敌人-死亡
			GameSprite[index].x += Library2.getAngleX(
					GameSprite[index].byMovejiaodu,
					GameSprite[index].byMoveSpeed);
			GameSprite[index].y += Library2.getAngleY(
					GameSprite[index].byMovejiaodu,
					GameSprite[index].byMoveSpeed);

			boolean dead = false;
			if (GameSprite[index].x <= SpriteLibrary
					.GetW(GameSprite[index].kind) / 2 + 0) {
				GameSpritefantan(GameSprite[index], true);
				dead = true;
			} else if (GameSprite[index].x >= GameConfig.GameScreen_Width
					- SpriteLibrary.GetW(GameSprite[index].kind) / 2) {
				GameSpritefantan(GameSprite[index], true);
				dead = true;
			} else if (GameSprite[index].y <= SpriteLibrary
					.GetH(GameSprite[index].kind) + 0) {
				GameSpritefantan(GameSprite[index], false);
				dead = true;
			} else if (GameSprite[index].y >= Gamejidi.jidiY) {
				GameSpritefantan(GameSprite[index], false);
				dead = true;
			}

			if (dead) {
				GameSprite[index].DeadTime--;
				if (GameSprite[index].DeadTime <= 0) {
					GameSprite[index].state = Sprite.SPRITE_STATE_NONE;
					if (GameSprite[index].kind != 52
							&& GameSprite[index].kind != 53
							&& GameSprite[index].kind != 51
							&& GameSprite[index].kind != 69
							&& GameSprite[index].kind != 70
							&& GameSprite[index].kind != 63){
						Enemy_num--;
					}
					GameSprite[index].kind = -1;
					if (GameSprite[index].iszhaohuan){
						ZHAOHUAN_num--;
					}
				}

			}
			if (GameSprite[index].zhengzhuan)
			{
				GameSprite[index].jiaodu += 35.0f;
				if (GameSprite[index].jiaodu >= 360)
					GameSprite[index].jiaodu -= 360;// 角度
			} else {
				GameSprite[index].jiaodu -= 35.0f;
				if (GameSprite[index].jiaodu < 0)
					GameSprite[index].jiaodu += 360;// 角度
			}
		}
	}

	/**
	 * Fades 25 alpha per frame with no animation wait and frees the slot at 0, with the same
	 * counter rules.
	 */
	public void GameSpriteDead3(int index) {
		// 状态-敌人死亡
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1
				|| SpriteLibrary.isEnemy(GameSprite[index].kind) == 4) {
			// 敌人-死亡
			GameSprite[index].Alpha -= 25;
			if (GameSprite[index].Alpha <= 0) {
				GameSprite[index].state = Sprite.SPRITE_STATE_NONE;
				if (GameSprite[index].kind != 52
						&& GameSprite[index].kind != 53
						&& GameSprite[index].kind != 51
						&& GameSprite[index].kind != 69
						&& GameSprite[index].kind != 70
						&& GameSprite[index].kind != 63){
					Enemy_num--;
				}
				GameSprite[index].kind = -1;
				if (GameSprite[index].iszhaohuan){
					ZHAOHUAN_num--;
				}
			}
		}
	}

	/**
	 * Reflects the heading across the vertical axis when zuoyou is true and across the horizontal
	 * axis otherwise. Vertical: 120 becomes 60, 200 becomes 340, 30 becomes 150, 300 becomes 240.
	 * Horizontal: 120 becomes 240, 200 becomes 160, 30 becomes 330, 300 becomes 60. Every call
	 * plays the bounce sound.
	 */
	public static void GameSpritefantan(Sprite sprite, boolean zuoyou) {
		if (zuoyou) {
			if (sprite.byMovejiaodu <= 180 && sprite.byMovejiaodu >= 90) {
				sprite.byMovejiaodu -= (sprite.byMovejiaodu - 90) * 2f;
			} else if (sprite.byMovejiaodu <= 270 && sprite.byMovejiaodu >= 180) {
				sprite.byMovejiaodu += (270 - sprite.byMovejiaodu) * 2f;
			} else if (sprite.byMovejiaodu <= 90 && sprite.byMovejiaodu >= 0) {
				sprite.byMovejiaodu += (90 - sprite.byMovejiaodu) * 2f;
			} else if (sprite.byMovejiaodu <= 360 && sprite.byMovejiaodu >= 270) {
				sprite.byMovejiaodu -= (sprite.byMovejiaodu - 270) * 2f;
			}
		} else {
			if (sprite.byMovejiaodu <= 180 && sprite.byMovejiaodu >= 90) {
				sprite.byMovejiaodu += (180 - sprite.byMovejiaodu) * 2f;
			} else if (sprite.byMovejiaodu <= 270 && sprite.byMovejiaodu >= 180) {
				sprite.byMovejiaodu -= (sprite.byMovejiaodu - 180) * 2f;
			} else if (sprite.byMovejiaodu <= 90 && sprite.byMovejiaodu >= 0) {
				sprite.byMovejiaodu = 360 - sprite.byMovejiaodu;
			} else if (sprite.byMovejiaodu <= 360 && sprite.byMovejiaodu >= 270) {
				sprite.byMovejiaodu = 360 - sprite.byMovejiaodu;
			}
		}
		GameMedia.playSound(R.raw.yx015, 0);// SYDT-SE
	}

	/**
	 * Area damage over rectf. playerID is the attacking sprite's index when 0 or more; -54000 and
	 * -54054 come from lianou; any other negative value is a damage amount for EmenyShouShang and,
	 * for Item03, the freeze time. Targets are live isEnemy 1 or 4 sprites in an active state,
	 * with wudi at or below 0 (kind 52 ignores wudi), whose footprint x plus or minus half width,
	 * y minus height to y, meets the rectangle.
	 */
	public void PlayerBoom(int playerID, int itemID, RectF rectf) {
		// 范围伤害
		if (playerID > -1) {
			if (GameSprite[playerID].kind == 30
					|| GameSprite[playerID].kind == 7) {
				addGameEffect(Effect.EFFECT_TYPE_YUNXUAN2,
						GameSprite[playerID].x, GameSprite[playerID].y
								- SpriteLibrary
										.GetH(GameSprite[playerID].kind) / 2, 0);
			}
		}
		// Walks the sorted list backwards, from largest y to smallest.
		for (int j = sprite_num - 1; j >= 0; j--) {
			int i = spriteIndex[j];
			boolean nowudi = false;
			if (GameSprite[i].wudi <= 0) {
				nowudi = true;
			}
			if (GameSprite[i].kind == 52) {
				nowudi = true;
			}

			if (GameSprite[i].kind > -1
					&& (GameSprite[i].state == Sprite.SPRITE_STATE_STAND || GameSprite[i].state == Sprite.SPRITE_STATE_MOVE
							|| GameSprite[i].state == Sprite.SPRITE_STATE_ATTACK
							|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG1
							|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG2 || GameSprite[i].state == Sprite.SPRITE_STATE_JINENG3)
					&& nowudi
					&& (SpriteLibrary.isEnemy(GameSprite[i].kind) == 1 || SpriteLibrary
							.isEnemy(GameSprite[i].kind) == 4)
					&& rectf.intersects(
							GameSprite[i].x - SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y - SpriteLibrary.GetH(GameSprite[i].kind), 
							GameSprite[i].x	+ SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y)) {
				// A free kind 52 sprite (not following anything) is popped instead of damaged: it
				// fades out, the attacker is marked as having hit, and the live count drops.
				if (GameSprite[i].kind == 52) {
					if (GameSprite[i].gensuiID < 0) {
						GameSprite[i].changeAction(Sprite.Enemy_action03);
						GameSprite[i].state = Sprite.SPRITE_STATE_DEAD3;
						if (playerID > -1) {
							GameSprite[playerID].ismingzhong = true;
						}
						SHUIDI_num--;
					}
				} else {
					// For lianou hits the death style is throwDice(0, 3) with 3 folded to 1.
					// Setting wudi to 2 removes the sprite from the later, half-overlapping
					// squares of the same sweep, since a hit needs wudi at or below 0.
					if (playerID == -54000 || playerID == -54054 ) {
						int temp = Library2.throwDice(0, 3);
						if (temp == 3) {
							temp = 1;
						}
						EmenyShouShang(playerID, i, true, temp);
						GameSprite[i].wudi = 2;
					} else {
						if (playerID > -1) {
							switch (GameSprite[playerID].kind) {
							case 2:
							case 22:
							case 23:
								GameMedia.playSound(R.raw.yx029, 0);// SYDT-SE
								int temp = Library2.throwDice(0, 3);
								if (temp == 3) {
									temp = 1;
								}
								EmenyShouShang(playerID, i, true, temp);
								break;
							default:
								EmenyShouShang(playerID, i, true, 1);
								break;
							}
						} else if (itemID > -1) {
							// Without an attacking sprite the item decides: Item00 damages with
							// death style 1, Item01 skips sprites whose isEnemy value is 4, and
							// Item03 freezes every kind except 50, adding the freeze effect only
							// if the sprite was not already frozen.
							switch (itemID) {
							case GameItem.Item00:
								EmenyShouShang(playerID, i, true, 1);
								break;
							case GameItem.Item01:// 禁手指
								if (SpriteLibrary.isEnemy(GameSprite[i].kind) != 4) {
									EmenyShouShang(playerID, i, true, 1);
								}
								break;
							case GameItem.Item03:// 冰冻
								if (GameSprite[i].kind != 50) {
									if (GameSprite[i].Te_bingdong <= 0) {
										addGameEffect(
												Effect.EFFECT_TYPE_BINGDONG2,
												GameSprite[i].x,
												GameSprite[i].y, i);// 冰冻效果
									}
									GameSprite[i].Te_bingdong = (short) (playerID * -1);
									GameMedia.playSound(R.raw.yx028, 0);// SYDT-SE
								}
								break;
							default:
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs the skill that GameSpriteMove started, for isEnemy 1 or 4 sprites that are neither
	 * stunned nor frozen. Most effects fire on the single frame where frames equals the skill's
	 * attack frame times the frame interval, so each fires once per cast. A skill state that has
	 * reached action 3 returns the sprite to walking.
	 */
	public void GameSpritejineng(int index) {
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) != 1
				&& SpriteLibrary.isEnemy(GameSprite[index].kind) != 4) {
			return;
		}
		if (GameSprite[index].Te_yunxuan > 0 || GameSprite[index].Te_bingdong > 0){
			return;
		}
		if (GameSprite[index].state == Sprite.SPRITE_STATE_JINENG1 || GameSprite[index].state == Sprite.SPRITE_STATE_JINENG2
				|| GameSprite[index].state == Sprite.SPRITE_STATE_JINENG3) {
			if (GameSprite[index].actionName == Sprite.Enemy_action03) {
				GameSprite[index].state = Sprite.SPRITE_STATE_MOVE;
				GameSprite[index].changeAction(Sprite.Enemy_action04);
			} else if (GameSprite[index].state == Sprite.SPRITE_STATE_JINENG1) {
				// Kind 45 in skill 1 is the revive that EmenyShouShang starts at half life: it
				// counts byMovetime down and then restores full life.
				if (GameSprite[index].kind == 45) {
					GameSprite[index].byMovetime--;
					if (GameSprite[index].byMovetime < 0) {
						GameSprite[index].changeAction(Sprite.Enemy_action03);
						GameSprite[index].life = GameSprite[index].lifeMax;
					}
				} else {
					// Kind 16 fires four kind 17 shots at attack frame + 0, 4, 8 and 12 times the
					// interval, alternating headings 290 to 350 and 190 to 250, and returns before
					// the generic single-frame check below.
					if (GameSprite[index].kind == 16) {
						for (int i = 0; i < 4; i++) {
							if (GameSprite[index].frames == (SpriteLibrary.Getattackzhan(
									GameSprite[index].kind, 1) + i * 4)
									* GameSprite[index].framesjiange) {
								addGameSprite(17,
										GameSprite[index].level,
										(int) GameSprite[index].x,
										(int) GameSprite[index].y,
										25 * GameConfig.f_zoom, Library2
												.throwDice(i % 2 == 0 ? 290
														: 190, i % 2 == 0 ? 350
														: 250), false, false);
							}
						}
						GameMedia.playSound(R.raw.yx018, 0);// SYDT-SE
						return;
					}
					if (GameSprite[index].frames == SpriteLibrary
							.Getattackzhan(GameSprite[index].kind, 1)
							* GameSprite[index].framesjiange) {
						if (GameSprite[index].kind == 43) {
							for (int i = 0; i < 3; i++) {
								
								addGameSprite(
										51,
										GameSprite[index].level,
										Library2.throwDice((int) (30 * GameConfig.f_zoom),
												(int) (GameConfig.GameScreen_Width - 30* GameConfig.f_zoom)),
												Gamejidi.jidiY  - (int) (Library2.throwDice(15, 60) * GameConfig.f_zoom),
												0, 0, false, true);
							}
						} else if (GameSprite[index].kind == 61) {
							// Kind 61 arms one idle spawner row, or two when byjinengtime[2] is 1,
							// each with 5 to 8 spawns, a 15 to 30 frame delay and a first spawn on
							// the next frame.
							int time = 1;
							if (GameSprite[index].byjinengtime[2] == 1){
								time = 2;
							}
							for (int i = 0; i < this.zhifeiji.length; i++) {
								if (zhifeiji[i][0] < 0) {
									zhifeiji[i][0] = (short) Library2.throwDice(0,
											GameScript.ZHIFEIJIData.length - 1);
									zhifeiji[i][1] = (short) Library2
											.throwDice(5, 8);
									zhifeiji[i][2] = 15;
									zhifeiji[i][3] = 30;
									zhifeiji[i][4] = 1;// 时间
									if (--time <= 0) {
										break;
									}
								}
							}
						} else if (GameSprite[index].kind == 47) {
							// Kind 47 creates two kind 50 sprites at headings 0 and 180 and stores
							// the owner's index in shAttackPower, which MoveStyle05 uses as the
							// orbit center.
							int tempID = addGameSprite(50, GameSprite[index].level,
									(int) GameSprite[index].x,
									(int) GameSprite[index].y, 0, 0, false, true);
							if (tempID > -1){
								GameSprite[tempID].shAttackPower = (short)index;
								
							}
							
							tempID = addGameSprite(50, GameSprite[index].level,
									(int) GameSprite[index].x,
									(int) GameSprite[index].y, 0, 180, false, true);
							if (tempID > -1){
								GameSprite[tempID].shAttackPower = (short)index;
							}
							
						} else if (GameSprite[index].kind == 10) {
							int tempmun = Library2.throwDice(2, 3);
							for (int i = 0; i < tempmun; i++) {
								if (ZHAOHUAN_num<10){
									addGameSprite(
										11,
										GameSprite[index].level,
										Library2.throwDice((int) (20 * GameConfig.f_zoom),
												(int) (GameConfig.GameScreen_Width - 20* GameConfig.f_zoom)),
										Gamejidi.jidiY,
										0, 0, false, true);
								}								
							}
						} else if (GameSprite[index].kind == 57) {
							// Kind 57 doubles the speed of every isEnemy 1 sprite that is not
							// slowed and not one of the listed kinds, for its own byAttack_time;
							// its own Te_speedup is set too, so the boost does not stack while it
							// is active.
							if (GameSprite[index].Te_speedup <= 0){
								for (int i = 0; i < GameSprite.length; i++) {
									if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1){
										switch (GameSprite[i].kind) {
										case 52:
										case 53:	
										case 57:	
										case 63:	
										case 64:	
										case 70:	
											break;
										default:
											if (GameSprite[i].Te_jiansu<=0){
												GameSprite[i].Te_speedup = GameSprite[index].byAttack_time;
												GameSprite[i].byMoveSpeed = GameSprite[i].org_byMoveSpeed*2;
											}	
											break;
										}
									}									
								}
								GameSprite[index].Te_speedup = GameSprite[index].byAttack_time;
								return;
							}							
						} else if (GameSprite[index].kind == 19) {
							// Kind 19 searches a box 6 widths wide and 10 heights tall; the kind
							// 19 branch inside GameSpriteCollision gives armour to every matching
							// sprite it overlaps, and the returned index is unused.
							GameSpriteCollision(index, 1, null, 							
									GameSprite[index].x - SpriteLibrary.GetW(GameSprite[index].kind)*3, 
									GameSprite[index].y-SpriteLibrary.GetH(GameSprite[index].kind)*5, 
									GameSprite[index].x+SpriteLibrary.GetW(GameSprite[index].kind)*3, 
									GameSprite[index].y+SpriteLibrary.GetH(GameSprite[index].kind)*5);
						} else if (GameSprite[index].kind == 3) {
							// Kind 3 seals every present partner: an existing seal effect is
							// removed before a new one is placed a quarter of the partner's height
							// above its feet, both lasting byAttack_time; the screen jitters for
							// 15 frames.
							for (int i = 0; i < Gamejidi.beifengyin.length; i++) {
								if (GameData.player[i + 1] >= 0){
									if (Gamejidi.beifengyin[i] > 0 && Gamejidi.beifengyintexiaoID[i] > -1) {
										if (GameEffect[Gamejidi.beifengyintexiaoID[i]].kind== Effect.EFFECT_TYPE_FENGYIN) {
											GameEffect[Gamejidi.beifengyintexiaoID[i]].kind = -1;
										}
									}
									Gamejidi.beifengyintexiaoID[i] = (short) addGameEffect(
											Effect.EFFECT_TYPE_FENGYIN,
											Gamejidi.huoban2[i].x, Gamejidi.huoban2[i].y
											- SpriteLibrary
											.GetH(Gamejidi.huoban2[i].kind)
											/ 4,GameSprite[index].byAttack_time);// 背负引状态
									Gamejidi.beifengyin[i] = GameSprite[index].byAttack_time;
								}									
							}
							doudong = 15;
							GameMedia.playSound(R.raw.yx030, 0);// SYDT-SE
							return;
						}
					}
				}
			} else if (GameSprite[index].state == Sprite.SPRITE_STATE_JINENG2) {
				if (GameSprite[index].frames == SpriteLibrary
						.Getattackzhan(GameSprite[index].kind, 2)
						* GameSprite[index].framesjiange) {
					if (GameSprite[index].kind == 47) {
						// Kind 47 skill 2 fans five kind 49 shots at headings 210, 240, 270, 300
						// and 330.
						for (int i = 0; i < 5; i++) {
							addGameSprite(49,
									GameSprite[index].level,
									(int) GameSprite[index].x,
									(int) GameSprite[index].y,
									25 * GameConfig.f_zoom, i * 30 + 210, false, false);
						}
					} else {
						if (GameSprite[index].kind == 61) {

							int time = 2;
							if (GameSprite[index].byjinengtime[2] == 1){
								time = 3;
							}

							// Two kind 70 sprites, or three when byjinengtime[2] is 1; their life
							// becomes 80 percent of kind 61's skill 2 cooldown and serves as a
							// lifetime countdown in MoveStyle03.
							for (int i = 0; i < time; i++) {
								int id = addGameSprite(70,-1,
										Library2.throwDice(
												(int) (50 * GameConfig.f_zoom),
												(int) (GameConfig.GameScreen_Width - 50* GameConfig.f_zoom)), 
												Library2.throwDice(
														(int) (300 * GameConfig.f_zoom),
														(int) (Gamejidi.jidiY - 100* GameConfig.f_zoom)), 
														-1, -1, false, false);
								if (id > -1){
									GameSprite[id].life = (int)(SpriteLibrary.GetCD(61, 2)*0.8f);
								}
							}
							GameMedia.playSound(R.raw.coulds, 0);
							
							return;
						} else if (GameSprite[index].kind == 10) {
							// Up to six effects scattered within 100*f_zoom of the caster,
							// attempted only while MOZHI_num is below 15.
							for (int i = 0; i < 6; i++) {
								if (MOZHI_num < 15) {
									addGameEffect(
											Effect.EFFECT_TYPE_MOZHI,
											Library2.throwDice(
													(int) (GameSprite[index].x - 100
															* GameConfig.f_zoom),
													(int) (GameSprite[index].x + 100
															* GameConfig.f_zoom)),
													Library2.throwDice(
															(int) (GameSprite[index].y - 100
																	* GameConfig.f_zoom),
																	(int) (GameSprite[index].y + 100
																			* GameConfig.f_zoom)), 0);
								}
							}
						} else if (GameSprite[index].kind == 16) {
							int tempmun = Library2.throwDice(2, 3);
							for (int i = 0; i < tempmun; i++) {
								if (ZHAOHUAN_num<10){
									int tempx = Library2.throwDice(
											(int) (20 * GameConfig.f_zoom),
											(int) (GameConfig.GameScreen_Width - 20* GameConfig.f_zoom));
									int tempy = Library2.throwDice(
											(int) (200 * GameConfig.f_zoom),
											(int) (500 * GameConfig.f_zoom));
									addGameEffect(Effect.EFFECT_TYPE_ZHAOHUAN, tempx, tempy, 0);
									addGameSprite(
											14,
											GameSprite[index].level,
											tempx,tempy,
											0, 0, false, true);
								}								
							}
						}
					}

				}
			} else if (GameSprite[index].state == Sprite.SPRITE_STATE_JINENG3) {
				if (GameSprite[index].frames == SpriteLibrary
						.Getattackzhan(GameSprite[index].kind, 3)
						* GameSprite[index].framesjiange) {
					if (GameSprite[index].kind == 47) {
						int tempmun = Library2.throwDice(2, 3);
						for (int i = 0; i < tempmun; i++) {
							if (ZHAOHUAN_num<10){
								int tempx = Library2.throwDice(
										(int) (20 * GameConfig.f_zoom),
										(int) (GameConfig.GameScreen_Width - 20* GameConfig.f_zoom));
								int tempy = Library2.throwDice(
										(int) (200 * GameConfig.f_zoom),
										(int) (500 * GameConfig.f_zoom));
								addGameEffect(Effect.EFFECT_TYPE_ZHAOHUAN, tempx, tempy, 0);
								addGameSprite(
										46,
										GameSprite[index].level,
										tempx,tempy,
										0, 0, false, true);
							}	
						}						
					} else if (GameSprite[index].kind == 16) {
						// Heals a fifth of lifeMax, capped; with lifeMax 1000 and life 900 the sum
						// 1100 is cut to 1000.
						addGameEffect(Effect.EFFECT_TYPE_JIAXUE,
								GameSprite[index].x, GameSprite[index].y, 0);
						GameSprite[index].life += GameSprite[index].lifeMax / 5;
						if (GameSprite[index].life > GameSprite[index].lifeMax) {
							GameSprite[index].life = GameSprite[index].lifeMax;
						}
					}
				}
			} 
		}
	}

	/**
	 * Attack logic for one sprite. For isEnemy 1 or 4 sprites that are neither stunned nor frozen,
	 * special kinds react to contact and the rest attack the base on their attack frame, in melee
	 * or by projectile. For isEnemy 0 sprites on the ground (z at least 0), contact with an enemy
	 * triggers the sprite's kind-specific hit.
	 */
	public void GameSpriteAttack(int index) {
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1
				|| SpriteLibrary.isEnemy(GameSprite[index].kind) == 4) {
			if (GameSprite[index].Te_yunxuan <= 0 && GameSprite[index].Te_bingdong <= 0) {
					// A free kind 52 sprite that touches an isEnemy 0 sprite pops and marks that
					// sprite as having hit. If it touches an enemy instead, it pops when that
					// enemy already has a follower and otherwise the two link through gensuiID.
					if (GameSprite[index].kind == 52 && GameSprite[index].gensuiID < 0) {
						int tempI = GameSpriteCollision(index, 0);
						if (tempI >= 0) {
							GameSprite[index].changeAction(Sprite.Enemy_action03);
							GameSprite[index].state = Sprite.SPRITE_STATE_DEAD3;
							GameSprite[tempI].ismingzhong = true;
							SHUIDI_num--;
						} else {
							tempI = GameSpriteCollision(index, 1);
							if (tempI >= 0) {
								if (GameSprite[tempI].gensuiID > -1) {
									GameSprite[index].changeAction(1);
									GameSprite[index].state = Sprite.SPRITE_STATE_DEAD3;
									SHUIDI_num--;
								} else {
									GameSprite[index].changeAction(2);
									GameSprite[index].gensuiID = (short)tempI;
									GameSprite[tempI].gensuiID = (short)index;
								}
							}
						}
					} else if (GameSprite[index].kind == 70) {
						// Kind 70 removes any isEnemy 0 sprite it touches and launches a kind 71
						// at 12*f_zoom with a heading from 240 to 300.
						int tempI = GameSpriteCollision(index, 0);
						if (tempI >= 0) {
							GameSprite[tempI].kind = -1;
							addGameSprite(71, GameSprite[index].level,
									(int) GameSprite[index].x,
									(int) GameSprite[index].y,
									12 * GameConfig.f_zoom,
									Library2.throwDice(240, 300), false, false);
						}
					} else if (GameSprite[index].kind == 53) {
						// Kind 53 sends back shots that arrive from the opposite direction: with
						// jiaodu 90 the target is 630, so headings from 200 to 340 (plus 360, 560
						// to 700) are moved to the linked sprite and take its jiaodu as their
						// heading.
						int tempI = GameSpriteCollision(index, 0);
						if (tempI >= 0){
							float tempjiaodu = GameSprite[index].jiaodu;
							if (tempjiaodu >= 180){
								tempjiaodu -= 180;
							}else{
								tempjiaodu += 180;
							}
							tempjiaodu += 360;

														
							if (GameSprite[tempI].byMovejiaodu + 360 >= tempjiaodu - 70 && 
									GameSprite[tempI].byMovejiaodu + 360 <= 70 + tempjiaodu){
								GameSprite[tempI].x = GameSprite[GameSprite[index].gensuiID].x;
								GameSprite[tempI].y = GameSprite[GameSprite[index].gensuiID].y + SpriteLibrary.GetH(GameSprite[tempI].kind)/2;
								GameSprite[tempI].byMovejiaodu = GameSprite[GameSprite[index].gensuiID].jiaodu;
							}
						}
					} else if (GameSprite[index].state == Sprite.SPRITE_STATE_ATTACK) {
						// 状态-攻击
						if (GameSprite[index].byAttackRate <= 0) {
							if (GameSprite[index].actionName == Sprite.Enemy_action03) {
								if (GameSprite[index].kind == 57) {
									GameSprite[index].changeAction(6);
								} else if (GameSprite[index].byAttackjiange > 0) {
									GameSprite[index].byAttackjiange--;
								} else {
									GameSprite[index].changeAction(5);
									GameMedia.playSound(R.raw.yx013, 0);// SYDT-SE
								}
							} else if (GameSprite[index].actionName == 5
									|| (GameSprite[index].kind == 5 && GameSprite[index].actionName == 8)) {
								// 攻击帧数 * 帧间隔
								if (GameSprite[index].frames == SpriteLibrary
										.Getattackzhan(GameSprite[index].kind)
										* GameSprite[index].framesjiange) {
									Player_beiattack(index);								
								}
							}
						} else {
							if (GameSprite[index].actionName == Sprite.Enemy_action03) {
								GameSprite[index].state = Sprite.SPRITE_STATE_MOVE;
								GameSprite[index].changeAction(Sprite.Enemy_action04);//moving
							} else if (GameSprite[index].actionName == 5
									&& GameSprite[index].frames == SpriteLibrary
											.Getattackzhan(GameSprite[index].kind)
											* GameSprite[index].framesjiange) {
								switch (GameSprite[index].kind) {
								case 10:
									addGameSprite(12, GameSprite[index].level,
											(int) GameSprite[index].x,
											(int) GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 14:
									addGameSprite(15, GameSprite[index].level,
											(int) GameSprite[index].x,
											(int) GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 16:
									addGameSprite(17, GameSprite[index].level,
											(int)GameSprite[index].x,
											(int)GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 44:
									addGameSprite(15, GameSprite[index].level,
											(int)GameSprite[index].x,
											(int)GameSprite[index].y,
											25 * GameConfig.f_zoom, 305, false, false);
									addGameSprite(15, GameSprite[index].level,
											(int)GameSprite[index].x,
											(int)GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									addGameSprite(15, GameSprite[index].level,
											(int)GameSprite[index].x,
											(int)GameSprite[index].y,
											25 * GameConfig.f_zoom, 235, false, false);
									break;
								case 47:
									addGameSprite(48, GameSprite[index].level,
											(int) GameSprite[index].x,
											(int) GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 56:
									addGameSprite(66, GameSprite[index].level,
											(int) GameSprite[index].x,
											(int) GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 59:
									addGameSprite(67, GameSprite[index].level,
											(int) GameSprite[index].x,
											(int) GameSprite[index].y,
											25 * GameConfig.f_zoom, 270, false, false);
									break;
								case 61:
									GameMedia.playSound(R.raw.currents, 0);
									Player_beiattack(index);
									addGameEffect(62, GameSprite[index].x,GameSprite[index].y,0);								
									break;
								default:
									Player_beiattack(index);
									break;
								}
							}
						}
					}
				}
		} else if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 0) {
			// z below 0 means the sprite is airborne, so it hits nothing until it lands.
			if (GameSprite[index].z >= 0) {
				int tempI = 0;
				if (GameSprite[index].kind == 9
						|| GameSprite[index].kind == 21) {
					// Kinds 9 and 21 expire after byAttack_time frames, counting a miss unless
					// they were fired as nufashe or already hit. While alive, life drops each
					// frame and the search uses the explosion box instead of the sprite footprint.
					if (--GameSprite[index].byAttack_time <= 0) {
						GameSprite[index].kind = -1;
						if (!GameSprite[index].isnufashe && !GameSprite[index].ismingzhong) {
							i_miss++;
						}
						return;
					}
					GameSprite[index].life--;
					
					tempI = this.GameSpriteCollision(index, 1, null, GameSprite[index].x
							- SpriteLibrary
									.GetbaozaW(GameSprite[index].kind)
							/ 2, GameSprite[index].y
							- SpriteLibrary
									.GetbaozaH(GameSprite[index].kind)
							/ 2, GameSprite[index].x
							+ SpriteLibrary
									.GetbaozaW(GameSprite[index].kind)
							/ 2, GameSprite[index].y
							+ SpriteLibrary
									.GetbaozaH(GameSprite[index].kind)
							/ 2);					
				}else{
					tempI = GameSpriteCollision(index, 1);
				}

				if (tempI >= 0) {
					if (GameSprite[index].kind == 2
							|| GameSprite[index].kind == 22
							|| GameSprite[index].kind == 23) {
						// Kinds 2, 22 and 23 dash at the target over 5 frames, aiming ahead by 7
						// times the target's speed when it walks in MoveStyle0 and by 1 pixel
						// otherwise. A distance of 150 gives a speed of 30 per frame, and the
						// explosion happens in GameSpriteMove when byMovetime reaches 0.
						if (GameSprite[index].byMoveStyle != 3) {
							GameSprite[index].jiaodu = 0;
							GameSprite[index].changeAction(6);//attack
							GameSprite[index].byMoveStyle = 3;
							int startX=(int) GameSprite[index].x;
							int startY=(int) GameSprite[index].y;
							int targetX=(int) GameSprite[tempI].x;
							float targetY = GameSprite[tempI].y;
							float templvli = Library2.sqrtValue(
									startX, 
									startY,
									targetX,
									(int) ((GameSprite[tempI].byMoveStyle == 0 ? GameSprite[tempI].byMoveSpeed * 7
											: 1) + targetY));
							GameSprite[index].byMovetime = 5;
							GameSprite[index].byMoveSpeed = templvli
									/ GameSprite[index].byMovetime;
							GameSprite[index].byMovejiaodu = Library2
									.getAngle((GameSprite[tempI].x - GameSprite[index].x),
											(GameSprite[tempI].y - GameSprite[index].y));
						}
					} else if (GameSprite[index].kind != 9
							&& GameSprite[index].kind != 21) {
						// Kinds with an explosion size deal area damage, the rest hit the single
						// nearest target with a random death style; the sprite is then removed
						// unless its byMoveStyle is 1.
						if (SpriteLibrary
								.GetbaozaW(GameSprite[index].kind) > 0){        						
							PlayerBoom(index, -1, new RectF(GameSprite[index].x
									- SpriteLibrary
											.GetbaozaW(GameSprite[index].kind)
									/ 2, GameSprite[index].y
									- SpriteLibrary
											.GetbaozaH(GameSprite[index].kind)
									/ 2, GameSprite[index].x
									+ SpriteLibrary
											.GetbaozaW(GameSprite[index].kind)
									/ 2, GameSprite[index].y
									+ SpriteLibrary
											.GetbaozaH(GameSprite[index].kind)
									/ 2));

						}else{
							int temp = Library2.throwDice(0, 3);
							if (temp == 3) {
								temp = 1;
							}
							EmenyShouShang(index, tempI, false, temp);
						}

						if (GameSprite[index].byMoveStyle != 1) {
							GameSprite[index].kind = -1;
						}
					} else if (GameSprite[index].actionName == 6) {
						if (GameSprite[index].frames % 4 == 0) {
							PlayerBoom(index, -1, new RectF(GameSprite[index].x
									- SpriteLibrary
											.GetbaozaW(GameSprite[index].kind)
									/ 2, GameSprite[index].y
									- SpriteLibrary
											.GetbaozaH(GameSprite[index].kind)
									/ 2, GameSprite[index].x
									+ SpriteLibrary
											.GetbaozaW(GameSprite[index].kind)
									/ 2, GameSprite[index].y
									+ SpriteLibrary
											.GetbaozaH(GameSprite[index].kind)
									/ 2));
						}
					} else if (GameSprite[index].actionName == 5
							&& GameSprite[index].life <= 0) {
						GameSprite[index].changeAction(6);
						GameSprite[index].life = GameSprite[index].lifeMax;
					}
				}
			}
		}
	}

	/**
	 * A hit on the base by sprite index. Attack style 01 also seals every present partner for
	 * byAttack_time, replacing an existing seal effect. The base then takes shAttackPower through
	 * gamejidi.beiattack. With 3 or more of Item12, walking isEnemy 1 attackers except kind 11 get
	 * Te_fantan 10 and the reflect effect.
	 */
	public void Player_beiattack(int index) {
		switch (GameSprite[index].byAttackStyle) {
		case Sprite.Enemy_AttackStyle01:
			for (int i = 0; i < Gamejidi.beifengyin.length; i++) {
				if (GameData.player[i + 1] >= 0){
					if (Gamejidi.beifengyin[i] > 0 && Gamejidi.beifengyintexiaoID[i] > -1) {
						if (GameEffect[Gamejidi.beifengyintexiaoID[i]].kind== Effect.EFFECT_TYPE_FENGYIN) {
							GameEffect[Gamejidi.beifengyintexiaoID[i]].kind = -1;
						}
					}
					Gamejidi.beifengyintexiaoID[i] = (short) addGameEffect(
							Effect.EFFECT_TYPE_FENGYIN,
							Gamejidi.huoban2[i].x, Gamejidi.huoban2[i].y
							- SpriteLibrary
							.GetH(Gamejidi.huoban2[i].kind)
							/ 4, GameSprite[index].byAttack_time);// 背负引状态
					Gamejidi.beifengyin[i] = GameSprite[index].byAttack_time;
				}
			}
			break;
		default:
			break;
		}
		gamejidi.beiattack(GameSprite[index].shAttackPower);// 玩家受伤

		if (GameData.getItem(GameItem.Item12) >= 3) {
			if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1) {
				if (GameSprite[index].kind != 11) {
					if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle0
							|| GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle04) {
						GameMedia.playSound(R.raw.walls, 0);// SYDT-SE
						GameSprite[index].Te_fantan = 10;// 反伤
						addGameEffect(Effect.EFFECT_TYPE_FANTAN,
								GameSprite[index].x, GameSprite[index].y + 5
										* GameConfig.f_zoom, 0);
					}
				}

			}
		}
	}

	/**
	 * Picks the search box for the sprite: kind 53 uses a box centered on its position, kind 70
	 * its footprint raised by 20*f_zoom, and both exclude kinds 9, 21, 40 and 41; every other kind
	 * uses its footprint, half width either side, from y minus height to y.
	 */
	public int GameSpriteCollision(int index, int zhenying) {
		if (GameSprite[index].kind == 53) {
			return GameSpriteCollision(index, zhenying, new int[]{9, 21, 40, 41},
					GameSprite[index].x - SpriteLibrary.GetW(GameSprite[index].kind)/ 2, 
					GameSprite[index].y - SpriteLibrary.GetH(GameSprite[index].kind)/ 2,
					GameSprite[index].x + SpriteLibrary.GetW(GameSprite[index].kind) / 2,
					GameSprite[index].y + SpriteLibrary.GetH(GameSprite[index].kind)/ 2);
		} else if (GameSprite[index].kind == 70) {
			return GameSpriteCollision(index, zhenying, new int[]{9, 21, 40, 41},
					GameSprite[index].x - SpriteLibrary.GetW(GameSprite[index].kind)/ 2, 
					GameSprite[index].y - SpriteLibrary.GetH(GameSprite[index].kind) - GameConfig.f_zoom * 20,
					GameSprite[index].x + SpriteLibrary.GetW(GameSprite[index].kind) / 2,
					GameSprite[index].y - GameConfig.f_zoom * 20);
		} else {
			return GameSpriteCollision(index, zhenying, null, 
					GameSprite[index].x - SpriteLibrary.GetW(GameSprite[index].kind)/ 2,
					GameSprite[index].y - SpriteLibrary.GetH(GameSprite[index].kind),
					GameSprite[index].x + SpriteLibrary.GetW(GameSprite[index].kind) / 2, 
					GameSprite[index].y);
		}
	}
	
	/**
	 * Returns the pool index of the nearest sprite, by distance between positions, that overlaps
	 * the box, or -1. A candidate must be another live sprite in an active state with wudi at or
	 * below 0, whose isEnemy value equals zhenying (or is 4 when zhenying is 1) and whose kind is
	 * not in paichu_kind. Kinds 13, 46 and 60 in action 4 while not frozen are never hit.
	 */
	public int GameSpriteCollision(int index, int zhenying, int[] paichu_kind ,
			float left, float top, float right, float bottom) {
		// 返回范围内距离最近的目标，没有则返回-1
		int nearest = -1;
		float juli = 0f;
		RectF rectf = new RectF(left, top, right, bottom);

		for (int j = sprite_num - 1; j >= 0; j--) {
			int i = spriteIndex[j];
			boolean istongzhenying = false;
			
			if (zhenying == SpriteLibrary.isEnemy(GameSprite[i].kind)) {
				istongzhenying = true;
				if (paichu_kind != null) {
					for (int k = 0; k < paichu_kind.length; k++) {
						if (paichu_kind[k] == GameSprite[i].kind) {
							istongzhenying = false;
						}
					}
				}
			} else if (zhenying == 1
					&& SpriteLibrary.isEnemy(GameSprite[i].kind) == 4) {
				istongzhenying = true;
			}
			boolean iswudi = false;
			if (GameSprite[i].wudi <= 0) {
				iswudi = true;
			}
			if (index != i && GameSprite[i].kind > -1 && (GameSprite[i].state == Sprite.SPRITE_STATE_STAND ||
							GameSprite[i].state == Sprite.SPRITE_STATE_MOVE || GameSprite[i].state == Sprite.SPRITE_STATE_ATTACK
							|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG1
							|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG2 || GameSprite[i].state == Sprite.SPRITE_STATE_JINENG3)
					&& iswudi && istongzhenying) {
				boolean pz = false;
				if ((GameSprite[i].kind == 13 || GameSprite[i].kind == 46 || GameSprite[i].kind == 60)
						&& GameSprite[i].actionName == 4 && GameSprite[i].Te_bingdong<=0) {
					// 长毛-趴下
				} else if (GameSprite[i].kind == 53) {
					if (rectf.intersects(
							GameSprite[i].x - SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y - SpriteLibrary.GetH(GameSprite[i].kind) / 2,
							GameSprite[i].x + SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y + SpriteLibrary.GetH(GameSprite[i].kind) / 2)) {
						pz = true;
					}
				} else {
					if (rectf.intersects(
							GameSprite[i].x - SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y - SpriteLibrary.GetH(GameSprite[i].kind),
							GameSprite[i].x	+ SpriteLibrary.GetW(GameSprite[i].kind) / 2,
							GameSprite[i].y)) {
						pz = true;
					}
				}
				if (pz) {
					// When the searcher is kind 19, every overlapping sprite gets armour for its
					// byAttack_time, not only the nearest one.
					if (GameSprite[index].kind == 19) {
						if (GameSprite[i].Te_hujia <= 0){
							addGameEffect(Effect.EFFECT_TYPE_HUJIA,
									GameSprite[i].x, GameSprite[i].y
											- SpriteLibrary
													.GetH(GameSprite[i].kind)
											/ 2, i);// 护甲效果
						}
						GameSprite[i].Te_hujia = GameSprite[index].byAttack_time;
					}

					// Keeps the nearest so far; with hits at distances 50 and 30 the second wins.
					if (nearest <= -1) {
						nearest = i;
						juli = Library2.sqrtValue(
								(int) GameSprite[index].x,
								(int) GameSprite[index].y,
								(int) GameSprite[i].x,
								(int) GameSprite[i].y);
					} else {
						float tempjuli = Library2.sqrtValue(
								(int) GameSprite[index].x,
								(int) GameSprite[index].y,
								(int) GameSprite[i].x,
								(int) GameSprite[i].y);
						if (tempjuli < juli) {
							nearest = i;
							juli = tempjuli;
						}
					}
				}
			}
		}
		return nearest;
	}

	/**
	 * Takes the lowest free slot and returns its index, or -1 when all 80 are in use, in which
	 * case nothing is created; callers that keep the index must check for -1. The meaning of mun
	 * depends on the effect kind.
	 */
	public int addGameEffect(int kind, float x, float y, int mun) {
		int index = 0;
		for (index = 0; index < GameEffect.length; index++) {
			if (GameEffect[index].kind == -1) {
				break;
			}
		}
		if (index >= GameEffect.length) {
			index = -1;
		} else {
			GameEffect[index].initEffect(kind, x, y, mun);
		}
		return index;
	}

	public void runGameEffect() {
		for (int i = 0; i < GameEffect.length; i++) {
			if (GameEffect[i].kind > -1) {
				GameEffect[i].updataEffect();
			}
		}
	}

	/**
	 * Sweeps squares of side wh from (x, y) along tanGongjiaodu, stepping half a side so
	 * neighbours overlap, until screen-height of length is used or a square leaves the left, top
	 * or right side. With height 800 and wh 60 the step is 30, giving at most 27 squares. A
	 * charged sweep passes -54054, otherwise -54000.
	 */
	public void lianou(int x, int y, int wh, float tanGongjiaodu, boolean xuli) {
		int r = wh / 2;
		int changdu = GameConfig.GameScreen_Height;
		int tempx = x;
		int tempy = y;

		while (changdu > 0) {
			RectF rectf = new RectF(tempx - wh / 2, tempy - wh / 2, wh / 2
					+ tempx, wh / 2 + tempy);
			if (xuli) {
				PlayerBoom(-54054, -1, rectf);
			} else {
				PlayerBoom(-54000, -1, rectf);
			}
			tempx += Library2.getAngleX(tanGongjiaodu, r);
			tempy += Library2.getAngleY(tanGongjiaodu, r);
			changdu -= r;

			if (rectf.right < 0 || rectf.bottom < 0) {
				break;
			} else if (rectf.left > GameConfig.GameScreen_Width) {
				break;
			}
		}
		int tempi = addGameEffect(Effect.EFFECT_TYPE_LIANOU, x, y - 100
				* GameConfig.f_zoom, 0);
		if (tempi > -1) {
			GameEffect[tempi].jiaodu = 360.00f - tanGongjiaodu;
		}
	}

	/**
	 * Applies one hit of sprite or code playerID to pool slot i. bizhong true forces the hit; dead
	 * picks the death style: 1 flies off, 0 plays the death animation, other values fade at once.
	 * Unless forced, a kind 4 sprite at size 1 that is neither stunned nor frozen dodges by
	 * growing to 1.35 and taking no damage.
	 */
	public void EmenyShouShang(int playerID, int i, boolean bizhong, int dead) {// 敌人受伤
		if (!bizhong && GameSprite[i].kind == 4
				&& GameSprite[i].Te_yunxuan <= 0 && GameSprite[i].Te_bingdong <= 0
				&& GameSprite[i].size == 1) {
			GameSprite[i].size = 1.35f;
			GameSprite[i].changeAction(5);
			GameMedia.playSound(R.raw.yx032, 0);// SYDT-SE
		} else {
			boolean baojiatishen = false;
			int shang = 0;

			// 暴击几率
			if (GameData.getItem(GameItem.Item11) >= 3) {
				if (Library2.throwDice(0, 99) < 45) {
					baojiatishen = true;
				}
			} else if (GameData.getItem(GameItem.Item11) >= 2) {
				if (Library2.throwDice(0, 99) < 30) {
					baojiatishen = true;
				}
			} else if (GameData.getItem(GameItem.Item11) >= 1) {
				if (Library2.throwDice(0, 99) < 10) {
					baojiatishen = true;
				}
			}
			// Sprite damage is its attack power scaled by a random 80 to 120 percent, then times
			// 2.5 on a crit with 3 or more Item11 or times 2 otherwise, and a third against
			// isEnemy 4 targets for nufashe shots. For example 100 rolls 110, crits to 275, and
			// armour halves it to 137.
			if (playerID > -1) {
				shang = GameSprite[playerID].shAttackPower;
				if (shang > 0) {
					shang = Library2.throwDice((int) (0.8f * shang),
							(int) (1.2f * shang));
				}
				// 暴击
				if (baojiatishen) {
					if (GameData.getItem(GameItem.Item11) >= 3) {
						shang *= 2.5f;
					} else {
						shang *= 2;
					}
				}
				if (GameSprite[playerID].isnufashe && SpriteLibrary.isEnemy(GameSprite[i].kind) == 4) {
					shang /= 3;
				}
			} else if (playerID == -54000) {
				shang = SpriteLibrary.GetAp(54,
						GameData.getplayerlevel(54));
			} else if (playerID == -54054) {
				shang = SpriteLibrary.GetAp(54,
						GameData.getplayerlevel(54));
				shang *= SpriteLibrary.GetxuliAp(54);
			} else {
				shang = playerID * -1;
				if (SpriteLibrary.isEnemy(GameSprite[i].kind) == 4) {
					shang /= 3;
				}
			}
			if (GameSprite[i].Te_hujia > 0) {
				// 护甲减半
				shang /= 2;
			}
			// A target carrying a kind 52 follower loses the follower instead of life on any
			// positive hit, then gets 10 frames of wudi and the hit ends here.
			if (GameSprite[i].gensuiID > -1) {
				switch (GameSprite[GameSprite[i].gensuiID].kind) {
				case 52:
					if (shang > 0) {
						GameSprite[GameSprite[i].gensuiID].changeAction(Sprite.Enemy_action03);
						GameSprite[GameSprite[i].gensuiID].state = Sprite.SPRITE_STATE_DEAD3;
						GameSprite[i].gensuiID = -1;
						
						GameSprite[i].wudi = 10;//无敌时间
						
						if (playerID > -1) {
							GameSprite[playerID].ismingzhong = true;
						}
						SHUIDI_num--;
						return;
					}
					break;
				default:
					break;
				}
			}
			// Kind 63 rolls guanzi_gailv: results above 3 spawn guanzi_type[result - 4], results 1
			// to 3 drop the table entries -1000 to -1002. Kinds 63 and 69 always take at least 1
			// damage and die by animation; kind 51 always fades; kinds 57, 60 and 61 never use the
			// fly-off style.
			if (GameSprite[i].kind == 63) {
				int temp = Library2.throwDice(guanzi_gailv);
				if (temp > 3) {
					addGameSprite(guanzi_type[temp - 4], -1,
							(int) GameSprite[i].x,
							(int) GameSprite[i].y, -1, -1, false, false);
				} else {
					switch (temp) {
					case 1:
						Emenydiaoluo(-1000, GameSprite[i].x, GameSprite[i].y);
						break;
					case 2:
						Emenydiaoluo(-1001, GameSprite[i].x, GameSprite[i].y);
						break;
					case 3:
						Emenydiaoluo(-1002, GameSprite[i].x, GameSprite[i].y);
						break;
					default:
						break;
					}
				}
				if (shang <= 0){
					shang = 1;
				}
				dead = 0;
				GameMedia.playSound(R.raw.statues, 0);// SYDT-SE
			} else if (GameSprite[i].kind == 69) {
				if (shang <= 0){
					shang = 1;
				}
				dead = 0;
			} else if (GameSprite[i].kind == 51){
				dead = 2;
			} else {
				if (dead == 1) {
					if (GameSprite[i].kind == 57
							|| GameSprite[i].kind == 60
							|| GameSprite[i].kind == 61) {
						dead = 0;
					}
				}
			}

			// Kind 50 is never damaged and gets no status from this code.
			if (GameSprite[i].kind != 50) {
				if (playerID > -1) {
					// 攻击类型
					switch (GameSprite[playerID].byAttackStyle) {
					case 1:// 攻击减速
						if (GameSprite[i].Te_yunxuan > 0 && GameSprite[i].Te_bingdong > 0) {
							break;
						}
						if (GameSprite[i].Te_jiansu <= 0){
							addGameEffect(Effect.EFFECT_TYPE_JIANSU,
									GameSprite[i].x, GameSprite[i].y, i);// 减速效果 
						}
															
						if (GameSprite[i].kind != 57) {
							if (GameSprite[i].Te_speedup > 0) {
								GameSprite[i].Te_speedup = 0;
							}
						}
						GameSprite[i].Te_jiansu = GameSprite[playerID].byAttack_time;
						GameSprite[i].byMoveSpeed = GameSprite[i].org_byMoveSpeed / 2;
						GameMedia.playSound(R.raw.yx040, 0);// SYDT-SE
						break;
					case 2:// 攻击眩晕
						if (GameSprite[i].kind != 69) {
							if (GameSprite[i].Te_yunxuan <= 0) {
								addGameEffect(Effect.EFFECT_TYPE_YUNXUAN,
										GameSprite[i].x, GameSprite[i].y
												- SpriteLibrary
														.GetH(GameSprite[i].kind)
												- 44* GameConfig.f_zoom, i);// 眩晕效果
							}							
							GameSprite[i].Te_yunxuan = GameSprite[playerID].byAttack_time;
							GameMedia.playSound(R.raw.yx028, 0);// SYDT-SE
						}
						break;
					case 3:// 攻击中毒
						GameSprite[i].Te_zhongdu = GameSprite[playerID].byAttack_time;
						break;
					default:
						break;
					}
					if (SpriteLibrary.isEnemy(GameSprite[playerID].kind) == 0) {
						GameSprite[playerID].ismingzhong = true;
					}
				}
				// Damage numbers appear only above 1 point. Crits and charged shots use the second
				// number style, and the hit spark is pushed up to 40 percent of the width to the
				// side away from the attacker.
				if (shang > 1) {
					int tempx = 0;
					if (playerID > -1) {
						if (GameSprite[i].x > GameSprite[playerID].x + 10* GameConfig.f_zoom) {
							tempx = -Library2
									.throwDice(
											0,
											(int) (SpriteLibrary.GetW(GameSprite[i].kind) * 0.4f));
						} else if (GameSprite[i].x < GameSprite[playerID].x - 10* GameConfig.f_zoom) {
							tempx = Library2
									.throwDice(
											0,
											(int) (SpriteLibrary.GetW(GameSprite[i].kind) * 0.4f));
						}
					}
					if (baojiatishen
							|| (playerID > -1 && GameSprite[playerID].isPlayerXuli)) {
						addGameEffect(Effect.EFFECT_TYPE_NUM2,
								GameSprite[i].x, GameSprite[i].y
										- SpriteLibrary
												.GetH(GameSprite[i].kind),
								shang);
					} else {
						addGameEffect(Effect.EFFECT_TYPE_NUM,
								GameSprite[i].x, GameSprite[i].y
										- SpriteLibrary
												.GetH(GameSprite[i].kind),
								shang);
					}
					addGameEffect(Effect.EFFECT_TYPE_JIZHONG, GameSprite[i].x
							+ tempx, GameSprite[i].y
							- Library2.throwDice(0,
									SpriteLibrary.GetH(GameSprite[i].kind) / 2),
							shang);
				}

				GameSprite[i].life -= shang;

				if (GameSprite[i].life <= 0) {
					if (GameSprite[i].kind == 13) {
						int temp = GameData.addchengjiu(2);
						if (temp >= 0) {
							GameManager
									.forbidModule(new chengjiuRun(
											2, temp));
						}
					} else if (GameSprite[i].kind == 45) {
						if ((GameSprite[i].actionName != 6)) {
							GameSprite[i].life = GameSprite[i].lifeMax/2;
							GameSprite[i].changeAction(6, true);
							GameSprite[i].byMovetime = (short)(SpriteLibrary.GetCD(GameSprite[i].kind, 1));
							GameSprite[i].state = Sprite.SPRITE_STATE_JINENG1;
							if (playerID > -1){
								GameSprite[i].wudi = (byte) GameSprite[playerID].byAttackjiange;
							}
							return;
						}
					} else if (GameSprite[i].kind == 61){
						if (GameSprite[i].byjinengtime[2] > 1){
							GameSprite[i].byjinengtime[2]--;
							GameSprite[i].lifeMax = (int)(GameSprite[i].lifeMax *1.3f);
							GameSprite[i].life = GameSprite[i].lifeMax;
							GameSprite[i].byMovetime = (short)(SpriteLibrary.GetCD(GameSprite[i].kind, 1));							
							GameSprite[i].org_byMoveSpeed = GameSprite[i].org_byMoveSpeed * 1.3f;
							GameSprite[i].byMoveSpeed = GameSprite[i].org_byMoveSpeed;
							
							GameSprite[i].state = Sprite.SPRITE_STATE_JINENG3;
							GameSprite[i].wudi = 20;
							GameSprite[i].changeAction(8, true);
							if (playerID > -1){
								GameSprite[i].wudi = (byte) GameSprite[playerID].byAttackjiange;
							}
							return;
						}
					} else if (GameSprite[i].kind == 58){
						addGameSprite(68, GameSprite[i].level,(int)GameSprite[i].x, (int)GameSprite[i].y,  0, 0, false, false);
						dead = 0;
						i_kill--;
					}

					if (GameSprite[i].kind != 63) {
						// 掉落
						Emenydiaoluo(GameSprite[i].kind, GameSprite[i].x,
								GameSprite[i].y);
					}

					// Kinds 10, 16, 47 and 61 count as boss kills; killing 10 also kills every
					// live kind 11, and killing 47 every live kind 50.
					switch (GameSprite[i].kind) {
					case 10:
						i_kill_boss += 1;
						AllEmenyDEL(11);
						break;
					case 16:
					case 61:
						i_kill_boss += 1;
						break;
					case 47:
						i_kill_boss += 1;
						AllEmenyDEL(50);
						break;
					default:
						i_kill += 1;
						break;
					}
					i_sroce += SpriteLibrary.Getsroce(GameSprite[i].kind, guai_dengji);

					// Fly-off uses speed 20*f_zoom, a random heading from 20 to 160, 2 or 3
					// bounces and a random spin direction; kinds 13, 46 and 60 fade instead.
					if (dead == 1 && GameSprite[i].kind != 13
							&& GameSprite[i].kind != 46
							&& GameSprite[i].kind != 60) {
						GameSprite[i].changeAction(Sprite.Enemy_action01);
						GameSprite[i].state = Sprite.SPRITE_STATE_DEAD2;
						GameSprite[i].byMoveSpeed = 20* GameConfig.f_zoom;
						GameSprite[i].byMovejiaodu = Library2.throwDice(20,
								160);// 角度
						GameSprite[i].DeadTime = Library2.throwDice(2, 3);
						GameSprite[i].zhengzhuan = Library2.throwDice(0, 1) == 1;
						GameMedia.playSound(R.raw.yx014, 0);// SYDT-SE
					} else if (dead == 0) {
						GameSprite[i].changeAction(Sprite.Enemy_action02);
						GameSprite[i].state = Sprite.SPRITE_STATE_DEAD;
						if (GameSprite[i].kind != 63){
							GameMedia.playSound(R.raw.yx012, 0);
						}
					} else {
						GameSprite[i].changeAction(Sprite.Enemy_action01);
						GameSprite[i].state = Sprite.SPRITE_STATE_DEAD3;
						GameMedia.playSound(R.raw.die, 0);
					}
					GameSprite[i].life = 0;
				} else {
					// throwDice(0, 100) above 35 plays the first hurt sound and any other roll the
					// second.
					if (Library2.throwDice(0, 100) > 35) {
						GameMedia.playSound(R.raw.yx011, 0);// SYDT-SE
					} else {
						GameMedia.playSound(R.raw.yx054, 0);// SYDT-SE
					}

					// A kind 5 sprite heading between 90 and 270 switches to action 6 when hurt. A
					// sprite in a skill state only flashes (r = 255) so the skill is not
					// interrupted; the others play the hurt animation. Kinds 13, 46 and 60 lose
					// their slow and restart byMovetime at 3 to 5 times their cooldown.
					if (GameSprite[i].kind == 5
							&& GameSprite[i].byMovejiaodu > 90
							&& GameSprite[i].byMovejiaodu < 270) {
						GameSprite[i].changeAction(6);
					} else {// 受击
						if (GameSprite[i].state == Sprite.SPRITE_STATE_JINENG1
								|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG2
								|| GameSprite[i].state == Sprite.SPRITE_STATE_JINENG3) {
							GameSprite[i].r = 255;
						} else {
							GameSprite[i].changeAction(Sprite.Enemy_action01, true);
						}
						if (playerID > -1){
							GameSprite[i].wudi = (byte) GameSprite[playerID].byAttackjiange;// 无敌间隔
						}
						if (GameSprite[i].kind == 13 || GameSprite[i].kind == 46
								|| GameSprite[i].kind == 60) {
							GameSprite[i].Te_jiansu = 0;
							GameSprite[i].byMovetime = (short)(Library2.throwDice(SpriteLibrary
									.GetCD(GameSprite[i].kind) * 3,
									SpriteLibrary.GetCD(GameSprite[i].kind) * 5));
						}
					}

				}
			}
		}
	}

	/**
	 * Sends every live sprite of this kind into the fading state with life 0; it goes through the
	 * sorted list, so sprites added since the last sort are not reached.
	 */
	void AllEmenyDEL(int kind) {
		for (int j = 0; j < sprite_num; j++) {
			int i = spriteIndex[j];
			if (GameSprite[i].kind == kind) {
				if (GameSprite[i].state > 0 && GameSprite[i].state != Sprite.SPRITE_STATE_DEAD
						&& GameSprite[i].state != Sprite.SPRITE_STATE_DEAD2&& GameSprite[i].state != Sprite.SPRITE_STATE_DEAD3) {
					GameSprite[i].changeAction(Sprite.Enemy_action01);
					GameSprite[i].state = Sprite.SPRITE_STATE_DEAD3;
					GameMedia.playSound(R.raw.die, 0);
					GameSprite[i].life = 0;
				}
			}
		}
	}

	/**
	 * Drops for a dead kind, looked up in SpriteLibrary.diaoluo by column 0; kinds missing from
	 * the table drop nothing. For each type i (0 coins, 1 gems, 2 keys), column i*3+1 is the
	 * chance out of 10000 and columns i*3+2 and i*3+3 the count range. diaoluo_tpye 1 to 3 forces
	 * its type at 10000 with diaoluo_num pieces and no other type.
	 */
	void Emenydiaoluo(int kind, float x, float y) {
		boolean biding = false;
		int[] tempjulv = new int[3];
		switch (diaoluo_tpye) {
		case 1:
			biding = true;
			tempjulv[0] = 10000;
			break;
		case 2:
			biding = true;
			tempjulv[1] = 10000;
			break;
		case 3:
			biding = true;
			tempjulv[2] = 10000;
			break;
		default:
			break;
		}

		int id = 0;
		for (; id < SpriteLibrary.diaoluo.length; id++) {
			if (SpriteLibrary.diaoluo[id][0] == kind) {
				break;
			}
		}
		if (id < SpriteLibrary.diaoluo.length) {
			for (int i = 0; i < 3; i++) {
				if (!biding) {
					tempjulv[i] = SpriteLibrary.diaoluo[id][i * 3 + 1];
				}
				if (tempjulv[i] > 0) {
					if (Library2.throwDice(0, 10000) < tempjulv[i]) {
						int temp_mun = diaoluo_num;
						switch (i) {
						case 0:
							if (!biding) {
								temp_mun = Library2.throwDice(
										SpriteLibrary.diaoluo[id][i * 3 + 2],
										SpriteLibrary.diaoluo[id][i * 3 + 3]);
							}
							// Coins beyond the fifteenth skip the animation and add 25 money each.
							// The number argument spreads pieces sideways: 0, -58, 116, -174 and
							// so on.
							for (int t = 0; t < temp_mun; t++) {								
								if (t > 14){
									GameData.addMoney(25);									
								}else{
									addGameEffect(
											Effect.EFFECT_TYPE_JINBI,
											x,
											y,
											(t % 2 == 0 ? 1 : -1) * (t * 58));
								}								
							}
							break;
						case 1:
							if (!biding) {
								temp_mun = Library2.throwDice(
										SpriteLibrary.diaoluo[id][i * 3 + 2],
										SpriteLibrary.diaoluo[id][i * 3 + 3]);
							}
							// Gems beyond the tenth are added directly.
							for (int t = 0; t < temp_mun; t++) {
								
								if (t > 9){
									GameData.addGem(1);									
								}else{
									addGameEffect(Effect.EFFECT_TYPE_BAOSHI,
											x,
											y,
											(t % 2 == 0 ? 1 : -1) * (t * 58));
								}								
							}
							break;
						case 2:
							if (!biding) {
								temp_mun = Library2.throwDice(
										SpriteLibrary.diaoluo[id][i * 3 + 2],
										SpriteLibrary.diaoluo[id][i * 3 + 3]);
							}
							// The first key drop opens its tutorial screen once.
							if (GameData.Gamejiaoxue[30] && temp_mun>0) {
								GameManager.forbidModule(new GameTushow(9993));
								GameData.Gamejiaoxue[30] = false;
							}
							for (int t = 0; t < temp_mun; t++) {
								
								if (t > 9){
									GameData.addItem(GameItem.Item07, 1);
								}else{
									addGameEffect(Effect.EFFECT_TYPE_YAOSHI,
											x,
											y,
											(t % 2 == 0 ? 1: -1) * (t * 58));
								}								
							}
							break;
						default:
							break;
						}
					}
				}

			}
		}
	}

	/**
	 * Chooses the facing animation from the heading: below 90 or above 270 uses action 4, anything
	 * else action 3.
	 */
	public static void SpriteAction(Sprite sprite) {
		if (sprite.byMovejiaodu < 90 || sprite.byMovejiaodu > 270) {
			sprite.changeAction(4);
		} else {
			sprite.changeAction(3);
		}
	}

	/**
	 * Moves one live sprite per frame; dying sprites and every sprite during a tutorial step are
	 * skipped. For isEnemy 1 or 4 sprites that are neither stunned nor frozen it first runs the
	 * skill timers, then the movement of the kind or byMoveStyle, then drags any follower along.
	 * isEnemy 0 sprites dash, lob or fly straight, and isEnemy 2 shots travel until they leave the
	 * screen or hit the base.
	 */
	public void GameSpriteMove(int index) {
		// 状态-走动
		if (GameSprite[index].state == Sprite.SPRITE_STATE_DEAD || GameSprite[index].state == Sprite.SPRITE_STATE_DEAD2
				|| GameSprite[index].state == Sprite.SPRITE_STATE_DEAD3 ){
			return;
		}
		if (GameJiaoxue.index > -1){
			return;
		}
		if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 1
				|| SpriteLibrary.isEnemy(GameSprite[index].kind) == 4) {
			if (GameSprite[index].Te_yunxuan <= 0 && GameSprite[index].Te_bingdong <= 0) {
				// 敌人-移动
				// 技能
				
				boolean isyongjineng = false;
				if (GameSprite[index].byjinengtime != null) {
					if (GameSprite[index].state != Sprite.SPRITE_STATE_JINENG1 && GameSprite[index].state != Sprite.SPRITE_STATE_JINENG2 && GameSprite[index].state != Sprite.SPRITE_STATE_JINENG3){
						// Each skill timer ticks while no skill runs; kind 61 keeps its phase
						// count in index 2, so that entry is skipped. The first timer to expire is
						// reset to its cooldown times a random 80 to 130 percent (a 200 cooldown
						// gives 160 to 260) and starts that skill, and the loop stops there.
						for (int i = 0; i < GameSprite[index].byjinengtime.length; i++) {
							if (GameSprite[index].kind == 61 && i == 2){
								continue;
							}
							
							GameSprite[index].byjinengtime[i]--;
							if (GameSprite[index].byjinengtime[i] <= 0) {
								GameSprite[index].byjinengtime[i] = (short)SpriteLibrary.GetCD(GameSprite[index].kind, i+1);
								
								GameSprite[index].byjinengtime[i] = (short)(GameSprite[index].byjinengtime[i] * Library2.throwDice(80, 130) / 100);
								switch (i) {
								case 0:
									GameSprite[index].state = Sprite.SPRITE_STATE_JINENG1;
									
									if (GameSprite[index].kind == 3
											|| GameSprite[index].kind == 57){
										GameSprite[index].changeAction(5);
									}else{
										GameSprite[index].changeAction(6);
									}									
									break;
								case 1:
									GameSprite[index].state = Sprite.SPRITE_STATE_JINENG2;
									GameSprite[index].changeAction(7);
									break;
								case 2:
									GameSprite[index].state = Sprite.SPRITE_STATE_JINENG3;
									GameSprite[index].changeAction(8);
									break;
								default:
									break;
								}
								
								break;
							}
						}
					}
					
				}
				// Kinds 52 and 53 get wudi 100 every frame. Kind 53 uses life as a phase counter
				// over 4 times byMovetime: forward one step per frame for the first quarter, back
				// for two quarters, forward again for the last, so it sways and returns to where
				// it started.
				if (GameSprite[index].kind == 53 || GameSprite[index].kind == 52) {
					// 敌人-无敌
					GameSprite[index].wudi = 100;
					if (GameSprite[index].kind == 53){
						if (GameSprite[index].byMovetime > 0){
							if (GameSprite[index].life < GameSprite[index].byMovetime){
								GameSprite[index].x += Library2.getAngleX(GameSprite[index].byMovejiaodu, 1);
								GameSprite[index].y += Library2.getAngleY(GameSprite[index].byMovejiaodu, 1);
							}else if (GameSprite[index].life < GameSprite[index].byMovetime*2){
								GameSprite[index].x -= Library2.getAngleX(GameSprite[index].byMovejiaodu, 1);
								GameSprite[index].y -= Library2.getAngleY(GameSprite[index].byMovejiaodu, 1);								
							}else if (GameSprite[index].life < GameSprite[index].byMovetime*3){
								GameSprite[index].x -= Library2.getAngleX(GameSprite[index].byMovejiaodu, 1);
								GameSprite[index].y -= Library2.getAngleY(GameSprite[index].byMovejiaodu, 1);	
							}else if (GameSprite[index].life < GameSprite[index].byMovetime*4){
								GameSprite[index].x += Library2.getAngleX(GameSprite[index].byMovejiaodu, 1);
								GameSprite[index].y += Library2.getAngleY(GameSprite[index].byMovejiaodu, 1);	
							}
							
							GameSprite[index].life ++;
							if (GameSprite[index].life >= GameSprite[index].byMovetime*4){
								GameSprite[index].life = 0;
							}								
						}						
					}					
				} else if (GameSprite[index].kind == 4) {

					// Kind 4 counts byMovetime down while standing; at 0 it restarts the cooldown,
					// enters state 5 with a new heading and a speed from two thirds of its base
					// speed to its base speed, and then moves in that state with
					// GameyuanchengMove.
					if (GameSprite[index].state == Sprite.SPRITE_STATE_STAND) {
						GameSprite[index].byMovetime--;
						if (GameSprite[index].byMovetime == 0) {
							GameSprite[index].byMovetime = (short)SpriteLibrary.GetCD(GameSprite[index].kind);
							GameSprite[index].state = 5;
							GameyuanchengJiaodu(index, (int) (400 * GameConfig.f_zoom),
									Gamejidi.jidiY);
							GameSprite[index].byMoveSpeed = Library2
									.throwDice((int) (GameSprite[index].org_byMoveSpeed * 2 / 3),
											(int) GameSprite[index].org_byMoveSpeed);
							GameSprite[index].changeAction(
									GameSprite[index].byMovejiaodu > 90
											&& GameSprite[index].byMovejiaodu < 270 ? 6
											: 7);
						}
					} else if (GameSprite[index].state == 5) {
						GameyuanchengMove(index);
					}

				} else if (GameSprite[index].kind == 68) {
					// Kind 68 wanders: it picks a new heading and a 2.5 to 5 unit timer whenever
					// it touches a bound or the timer runs out.
					if (GameSprite[index].state == Sprite.SPRITE_STATE_MOVE
							&& (GameSprite[index].actionName == 3 || GameSprite[index].actionName == 4)
							&& (GameyuanchengMove(index) || --GameSprite[index].byMovetime <= 0)) {
						GameyuanchengJiaodu(index, (int) (400 * GameConfig.f_zoom),
								Gamejidi.jidiY - (int) (100 * GameConfig.f_zoom));
						GameSprite[index].byMovetime = (short) Library2.throwDice(
								(int) (2.5 * GameConfig.Onetime),
								GameConfig.Onetime * 5);
						SpriteAction(GameSprite[index]);
					}
				} else if (GameSprite[index].state == Sprite.SPRITE_STATE_MOVE
						&& (GameSprite[index].actionName == Sprite.Enemy_action04
								|| (GameSprite[index].kind == 5 && GameSprite[index].actionName == 7) 
								|| ((GameSprite[index].kind == 6 
								|| GameSprite[index].kind == 58 
								|| GameSprite[index].kind == 20) && GameSprite[index].actionName == 5)
								|| ((GameSprite[index].kind == 13
										|| GameSprite[index].kind == 46 
										|| GameSprite[index].kind == 60) 
										&& GameSprite[index].actionName == 3)
								|| GameSprite[index].kind == 50
								|| GameSprite[index].kind == 70) && !isyongjineng) {

					if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle0) {
						if (GameSprite[index].kind != 6
								&& GameSprite[index].kind != 58
								&& GameSprite[index].kind != 20) {
							// For kinds 13, 46 and 60, the subtraction below cancels the common
							// step at the end, so they stand still in actions 3, 6 and 7 and walk
							// otherwise. In action 3 kind 46 also scatters effects once, at 0.8 of
							// its cooldown.
							if (GameSprite[index].kind == 13
									|| GameSprite[index].kind == 46
									|| GameSprite[index].kind == 60) {
								if (GameSprite[index].actionName != 3
										&& GameSprite[index].actionName != 6
										&& GameSprite[index].actionName != 7) {
									GameSprite[index].byMovetime--;
									if (GameSprite[index].byMovetime <= 0) {
										GameSprite[index].changeAction(7);
										GameSprite[index].byMovetime = (short)Library2.throwDice(
												(int)(SpriteLibrary.GetCD(GameSprite[index].kind)*0.8f),
												(int)(SpriteLibrary.GetCD(GameSprite[index].kind)*1.5f));
									}
								} else {
									if (GameSprite[index].actionName == 3) {
										GameSprite[index].byMovetime--;
										if (GameSprite[index].kind == 46
												&& GameSprite[index].byMovetime == (int)(SpriteLibrary.GetCD(GameSprite[index].kind)*0.8f)){
											for (int i = 0; i < 3; i++) {
												if (MOZHI_num < 15) {
													addGameEffect(
															Effect.EFFECT_TYPE_MOZHI,
															Library2.throwDice(
																	(int) (GameSprite[index].x - 100
																			* GameConfig.f_zoom),
																	(int) (GameSprite[index].x + 100
																			* GameConfig.f_zoom)),
																	Library2.throwDice(
																			(int) (GameSprite[index].y - 100
																					* GameConfig.f_zoom),
																					(int) (GameSprite[index].y + 100
																							* GameConfig.f_zoom)), 0);
												}
											}
										}
										if (GameSprite[index].byMovetime <= 0) {
											GameSprite[index].byMovetime = (short)Library2.throwDice(
													SpriteLibrary.GetCD(GameSprite[index].kind)*3,
													SpriteLibrary.GetCD(GameSprite[index].kind)*5);

											GameSprite[index].changeAction(6);
										}

									}
									if (istoushi) {
										GameSprite[index].y -= Library2.getAngleY(
												GameSprite[index].byMovejiaodu,
												GameSprite[index].byMoveSpeed);
										GameSprite[index].x -= Library2.getAngleX(
												GameSprite[index].byMovejiaodu,
												GameSprite[index].byMoveSpeed);
									} else {
										GameSprite[index].y -= GameSprite[index].byMoveSpeed;
									}
								}
							}
						} else if (GameSprite[index].actionName == 5) {// 技能
							if (GameSprite[index].frames <= GameSprite[index].framesjiange
									* 6) {
								if (istoushi) {
									GameSprite[index].y -= Library2
											.getAngleY(
													GameSprite[index].byMovejiaodu,
													GameSprite[index].byMoveSpeed);
									GameSprite[index].x -= Library2
											.getAngleX(
													GameSprite[index].byMovejiaodu,
													GameSprite[index].byMoveSpeed);
								} else {
									GameSprite[index].y -= GameSprite[index].byMoveSpeed;
								}
							} else {
								if (istoushi) {
									GameSprite[index].y += Library2
											.getAngleY(
													GameSprite[index].byMovejiaodu,
													GameSprite[index].byMoveSpeed * 15);
									GameSprite[index].x += Library2
											.getAngleX(
													GameSprite[index].byMovejiaodu,
													GameSprite[index].byMoveSpeed * 15);
								} else {
									GameSprite[index].y += GameSprite[index].byMoveSpeed * 15;
								}
							}
						} else {
							GameSprite[index].byMovetime--;
							if (GameSprite[index].byMovetime <= 0) {
								GameSprite[index].changeAction(5);
								GameSprite[index].byMovetime = (short)Library2.throwDice(
										SpriteLibrary.GetCD(GameSprite[index].kind) * 2,
										SpriteLibrary.GetCD(GameSprite[index].kind) * 3);
							}
						}

						if (istoushi) {
							GameSprite[index].y += Library2.getAngleY(
									GameSprite[index].byMovejiaodu,
									GameSprite[index].byMoveSpeed);
							GameSprite[index].x += Library2.getAngleX(
									GameSprite[index].byMovejiaodu,
									GameSprite[index].byMoveSpeed);
						} else {
							GameSprite[index].y += GameSprite[index].byMoveSpeed;
						}								
						// Reaching the base line clamps y and switches to the attack state with
						// action 3, which GameSpriteAttack treats as the arrival cue.
						if (GameSprite[index].y >= Gamejidi.jidiY) {
							GameSprite[index].y = Gamejidi.jidiY;
							GameSprite[index].state = Sprite.SPRITE_STATE_ATTACK;
							GameSprite[index].changeAction(Sprite.Enemy_action03);
						}
					} else if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle02) {
						GameSprite[index].x += Library2.getAngleX(
								GameSprite[index].byMovejiaodu,
								GameSprite[index].byMoveSpeed);
						GameSprite[index].y += Library2.getAngleY(
								GameSprite[index].byMovejiaodu,
								GameSprite[index].byMoveSpeed);

						if (GameSprite[index].y > Gamejidi.jidiY) {
							GameSprite[index].y = Gamejidi.jidiY;
						}

						// Style 02 bounces only after the sprite is a full width off screen: on
						// the left a heading of 200 becomes 340, on the right 30 becomes 510 and
						// then 150. It attacks only on the base line and at least a width from
						// either edge.
						if (GameSprite[index].x < -SpriteLibrary.GetW(GameSprite[index].kind)) {
							// 左右反弹角度
							GameSprite[index].byMovejiaodu = 360 - (GameSprite[index].byMovejiaodu - 180);
							if (GameSprite[index].byMovejiaodu > 360) {
								GameSprite[index].byMovejiaodu %= 360;
							}
							if (GameSprite[index].kind == 5) {
								GameSprite[index].changeAction(4);
							}
						} else if (GameSprite[index].x > GameConfig.GameScreen_Width
								+ SpriteLibrary
										.GetW(GameSprite[index].kind)) {
							GameSprite[index].byMovejiaodu = 180
									+ (360 - GameSprite[index].byMovejiaodu);
							if (GameSprite[index].byMovejiaodu > 360) {
								GameSprite[index].byMovejiaodu %= 360;
							}
							if (GameSprite[index].kind == 5) {
								GameSprite[index].changeAction(7);
							}
						}
						if (GameSprite[index].y >= Gamejidi.jidiY
								&& GameSprite[index].x > SpriteLibrary
										.GetW(GameSprite[index].kind)
								&& GameSprite[index].x < GameConfig.GameScreen_Width
										- SpriteLibrary
												.GetW(GameSprite[index].kind)) {
							GameSprite[index].state = Sprite.SPRITE_STATE_ATTACK;
							GameSprite[index].changeAction(GameSprite[index].byMovejiaodu > 90
											&& GameSprite[index].byMovejiaodu < 270 ? 8
											: 5);
							if (GameSprite[index].kind == 5) {
								GameSprite[index].wudi = 100;
							}
						}
					} else if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle03) {// 远程
						// Ranged style: a new heading whenever a bound is hit or the 2.5 to 5 unit
						// timer runs out, and an attack every cooldown when the kind has one. Kind
						// 70 is invulnerable and disappears when its life countdown reaches 0.
						if (GameyuanchengMove(index) || --GameSprite[index].byMovetime <= 0) {
							GameyuanchengJiaodu(index,
									(int) (300 * GameConfig.f_zoom), Gamejidi.jidiY
											- (int) (150 * GameConfig.f_zoom));
							GameSprite[index].byMovetime = (short)Library2.throwDice(
									(int) (2.5 * GameConfig.Onetime),
									GameConfig.Onetime * 5);
						}
						if (SpriteLibrary.GetCD(GameSprite[index].kind) > 0) {
							if (--GameSprite[index].byAttack_time <= 0) {
								GameSprite[index].state = Sprite.SPRITE_STATE_ATTACK;
								GameSprite[index].changeAction(5);
								GameSprite[index].byAttack_time = (short)SpriteLibrary.GetCD(GameSprite[index].kind);
								GameMedia.playSound(R.raw.yx035, 0);// SYDT-SE
							}
						}
						if (GameSprite[index].kind == 70) {
							GameSprite[index].wudi = 100;
							// 带生命时间
							if (GameSprite[index].life > 0) {
								GameSprite[index].life--;
								if (GameSprite[index].life <= 0) {
									GameSprite[index].kind = -1;
								}
							}
						}
					} else if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle05) {
						// 绕召唤者旋转
						GameSprite[index].life--;
						if (GameSprite[index].life<=0){
							GameSprite[index].state = Sprite.SPRITE_STATE_DEAD3;
						}

						GameSprite[index].byMovejiaodu += 20f;
						if (GameSprite[index].byMovejiaodu>360){
							GameSprite[index].byMovejiaodu -= 360;
						}
						GameSprite[index].x = Library2.getAngleX(GameSprite[index].byMovejiaodu, 60* GameConfig.f_zoom) + 
								GameSprite[GameSprite[index].shAttackPower].x;
						GameSprite[index].y = Library2.getAngleY(GameSprite[index].byMovejiaodu, 50* GameConfig.f_zoom) + 
								GameSprite[GameSprite[index].shAttackPower].y - 20* GameConfig.f_zoom;
					} else if (GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle07) {
						// Curving flight: the heading turns by byMovejiaodu_bianhua each frame and
						// wraps to 0 to 360, and the image is turned 90 degrees from the heading.
						// The slot is freed once the sprite is 50*f_zoom off a side or the top
						// while still heading outward; a kind 69 reaching the base line hits the
						// base if it is on screen.
						GameSprite[index].x += Library2.getAngleX(
								GameSprite[index].byMovejiaodu,
								GameSprite[index].byMoveSpeed);
						GameSprite[index].y += Library2.getAngleY(
								GameSprite[index].byMovejiaodu,
								GameSprite[index].byMoveSpeed);
						GameSprite[index].byMovejiaodu += GameSprite[index].byMovejiaodu_bianhua;
						if (GameSprite[index].byMovejiaodu < 0) {
							GameSprite[index].byMovejiaodu = 360 + GameSprite[index].byMovejiaodu;
						} else {
							if (GameSprite[index].byMovejiaodu > 360) {
								GameSprite[index].byMovejiaodu = GameSprite[index].byMovejiaodu - 360;
							}
						}
						GameSprite[index].jiaodu = GameSprite[index].byMovejiaodu  + 90;
						if (GameSprite[index].x < -50 * GameConfig.f_zoom
								&& GameSprite[index].byMovejiaodu > 90
								&& GameSprite[index].byMovejiaodu < 270
								|| GameSprite[index].x > GameConfig.GameScreen_Width + 50 * GameConfig.f_zoom
								&& (GameSprite[index].byMovejiaodu > 0 
								&& GameSprite[index].byMovejiaodu < 90 
								|| GameSprite[index].byMovejiaodu > 270
								&& GameSprite[index].byMovejiaodu < 360
										)
								|| GameSprite[index].y < -50 * GameConfig.f_zoom
								&& GameSprite[index].byMovejiaodu > 0
								&& GameSprite[index].byMovejiaodu < 180) {
							GameSprite[index].state = Sprite.SPRITE_STATE_NONE;
							if (GameSprite[index].kind != 52 
									&& GameSprite[index].kind != 53 
									&& GameSprite[index].kind != 51 
									&& GameSprite[index].kind != 69 
									&& GameSprite[index].kind != 52 
									&& GameSprite[index].kind != 63) {
								Enemy_num--;
							}
							GameSprite[index].kind = -1;
							if (GameSprite[index].iszhaohuan){
								ZHAOHUAN_num--;
							}
						}else if (GameSprite[index].y >= Gamejidi.jidiY && GameSprite[index].kind == 69){
							GameSprite[index].changeAction(5);
							if (GameSprite[index].x >= 0 && GameSprite[index].x <= GameConfig.GameScreen_Width){
								Player_beiattack(index);
							}							
							GameSprite[index].state = 1;
						}
					}
				}

				// A leader that is not itself following carries its follower, placing it 1 pixel
				// below its own position.
				if (!GameSprite[index].isgensui && GameSprite[index].gensuiID > -1) {
					GameSprite[GameSprite[index].gensuiID].x = GameSprite[index].x;
					GameSprite[GameSprite[index].gensuiID].y = GameSprite[index].y + 1;
				}
			}
		} else if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 0) {
			// Dash style: moves each frame until byMovetime reaches 0, explodes there, and parks
			// at -1 so it explodes only once.
			if (GameSprite[index].byMoveStyle == 3) {
				if (GameSprite[index].byMovetime > 0) {
					GameSprite[index].x += Library2.getAngleX(
							GameSprite[index].byMovejiaodu,
							GameSprite[index].byMoveSpeed);
					GameSprite[index].y += Library2.getAngleY(
							GameSprite[index].byMovejiaodu,
							GameSprite[index].byMoveSpeed);
					GameSprite[index].byMovetime--;
					if (GameSprite[index].byMovetime == 0) {
						GameSprite[index].byMovetime = -1;
						PlayerBoom(index, -1, new RectF(GameSprite[index].x
								- SpriteLibrary
										.GetbaozaW(GameSprite[index].kind)
								/ 2, GameSprite[index].y
								- SpriteLibrary
										.GetbaozaH(GameSprite[index].kind)
								/ 2, GameSprite[index].x
								+ SpriteLibrary
										.GetbaozaW(GameSprite[index].kind)
								/ 2, GameSprite[index].y
								+ SpriteLibrary
										.GetbaozaH(GameSprite[index].kind)
								/ 2));
					}
				}
			} else if (GameSprite[index].byMoveStyle == 2) {
				// Lob style: z falls while more than 10 frames remain and rises again for the last
				// 10, giving an arc; small kind 40 and 41 pieces keep z at -0.1, so the ground
				// check in GameSpriteAttack ignores them until they land.
				if (GameSprite[index].byMovetime > 0) {
					if ((GameSprite[index].kind == 40 || GameSprite[index].kind == 41)
							&& GameSprite[index].size < 1) {
						GameSprite[index].z = -0.1f;
					} else if (GameSprite[index].byMovetime > 10) {
						GameSprite[index].z -= GameSprite[index].byMoveSpeed;
					} else {
						GameSprite[index].z += GameSprite[index].byMoveSpeed;
					}
					GameSprite[index].x += Library2.getAngleX(
							GameSprite[index].byMovejiaodu,
							GameSprite[index].byMoveSpeed);
					GameSprite[index].y += Library2.getAngleY(
							GameSprite[index].byMovejiaodu,
							GameSprite[index].byMoveSpeed);
					GameSprite[index].byMovetime--;
					if (GameSprite[index].byMovetime <= 0) {
						GameSprite[index].z = 0;
						if (GameSprite[index].kind != 40 && GameSprite[index].kind != 41) {
							GameSprite[index].changeAction(5);
						} else {
							// 落地爆炸，大的会分裂出小的
							int item_x = (int) GameSprite[index].x;
							int item_y = (int) GameSprite[index].y;
							int item_w = (int) (SpriteLibrary.GetbaozaW(GameSprite[index].kind)
									* Math.max(GameSprite[index].size, 0.6f));
							int item_h = (int) (SpriteLibrary.GetbaozaH(GameSprite[index].kind)
									* Math.max(GameSprite[index].size, 0.6f));
							PlayerBoom((int) (-SpriteLibrary.GetAp(GameSprite[index].kind,
									GameData.getplayerlevel(GameSprite[index].kind)) * GameSprite[index].size),
									0, new RectF(item_x - item_w / 2, item_y - item_h / 2,
											item_w / 2 + item_x, item_h / 2 + item_y));
							int tempid = addGameEffect(Effect.EFFECT_TYPE_BAOZA, item_x, item_y, 0);
							if (tempid >= 0) {
								GameEffect[tempid].size = Math.max(GameSprite[index].size, 0.6f);
								if (GameSprite[index].size >= 1) {
									int tempmun;
									if (GameSprite[index].kind == 41) {
										tempmun = 5;
									} else {
										tempmun = 3;
									}
									for (int i = 0; i < tempmun; i++) {
										int tempid1 = addGameSprite(GameSprite[index].kind, -1,
												(int) GameSprite[index].x, (int) GameSprite[index].y, 0,
												Library2.throwDice(360 / tempmun * i, 360 / tempmun * (i + 1)),
												true, false);
										if (tempid1 >= 0) {
											GameSprite[tempid1].size = 0.6f;
											GameSprite[tempid1].byMovetime = (short) Library2.throwDice(18, 30);
											GameSprite[tempid1].byMoveSpeed = Library2.throwDice(350, 600)
													* GameConfig.f_zoom / 100;
										}
									}
								}
							}
							GameSprite[index].kind = -1;
						}
					}
				}
			} else {
				// Straight flight with the image turned to the heading; style 0 bounces off the
				// side walls. Kind 28 grows 0.05 per frame until byMovetime runs out. Leaving past
				// the top or either side frees the slot and counts a miss unless the shot was
				// nufashe or already hit.
				GameSprite[index].x += Library2.getAngleX(
						GameSprite[index].byMovejiaodu,
						GameSprite[index].byMoveSpeed);
				GameSprite[index].y += Library2.getAngleY(
						GameSprite[index].byMovejiaodu,
						GameSprite[index].byMoveSpeed);
				GameSprite[index].jiaoduY = -SpriteLibrary.GetH(GameSprite[index].kind) / 2
						/ GameConfig.f_zoom;
				GameSprite[index].jiaodu = GameSprite[index].byMovejiaodu - 90;
				switch (GameSprite[index].byMoveStyle) {
				case 0:
					if (GameSprite[index].x <= SpriteLibrary.GetW(GameSprite[index].kind) / 2 + 0) {
						GameSpritefantan(GameSprite[index], true);
					} else if (GameSprite[index].x >= GameConfig.GameScreen_Width
							- SpriteLibrary.GetW(GameSprite[index].kind) / 2) {
						GameSpritefantan(GameSprite[index], true);
					}
					break;
				default:
					break;
				}
				if (GameSprite[index].kind == 28) {
					if (--GameSprite[index].byMovetime <= 0) {
						GameSprite[index].kind = -1;
					} else {
						GameSprite[index].size += 0.05;
					}
				}
				if (GameSprite[index].y < -20 * GameConfig.f_zoom
						|| GameSprite[index].x < -50 * GameConfig.f_zoom
						|| GameSprite[index].x > GameConfig.GameScreen_Width + 50 * GameConfig.f_zoom) {
					GameSprite[index].kind = -1;
					if (!GameSprite[index].isnufashe && !GameSprite[index].ismingzhong) {
						i_miss++;
					}
				}
			}
		} else if (SpriteLibrary.isEnemy(GameSprite[index].kind) == 2) {
			// isEnemy 2 shots are removed when they leave a side or the top, or hit the base when
			// they pass the base line.
			GameSprite[index].x += Library2.getAngleX(
					GameSprite[index].byMovejiaodu,
					GameSprite[index].byMoveSpeed);
			GameSprite[index].y += Library2.getAngleY(
					GameSprite[index].byMovejiaodu,
					GameSprite[index].byMoveSpeed);
			if (GameSprite[index].x < -SpriteLibrary.GetW(GameSprite[index].kind) / 2
					- 20 * GameConfig.f_zoom) {
				GameSprite[index].kind = -1;
			} else if (GameSprite[index].x > GameConfig.GameScreen_Width
					+ SpriteLibrary.GetW(GameSprite[index].kind) / 2 + 20 * GameConfig.f_zoom) {
				GameSprite[index].kind = -1;
			} else if (GameSprite[index].y < -SpriteLibrary.GetH(GameSprite[index].kind) / 2
					- 20 * GameConfig.f_zoom) {
				GameSprite[index].kind = -1;
			} else if (GameSprite[index].y > Gamejidi.jidiY) {
				Player_beiattack(index);
				GameSprite[index].kind = -1;
			}
		}
	}

	/**
	 * Picks a random heading that points back into the field. Near the left edge the range is 315
	 * to 405, wrapped into 0 to 359; near the right edge 135 to 225. Each range narrows toward one
	 * side when y is above gao or below gao2, and in the middle the range is 180 to 359, 0 to 180
	 * or the full circle.
	 */
	public void GameyuanchengJiaodu(int index, int gao, int gao2) {
		// 角度
		// 边界判断
		boolean gaodu_di = false;
		boolean gaodu_gao = false;
		if (GameSprite[index].y < gao) {
			gaodu_di = true;
		} else if (GameSprite[index].y > gao2) {
			gaodu_gao = true;
		}

		if (GameSprite[index].x <= SpriteLibrary.GetW(GameSprite[index].kind)) {
			GameSprite[index].byMovejiaodu = Library2.throwDice(
					(gaodu_gao ? 360 : 315), (gaodu_di ? 360 : 405));// 角度
			if (GameSprite[index].byMovejiaodu > 359) {
				GameSprite[index].byMovejiaodu -= 360;
			}
		} else if (GameSprite[index].x >= GameConfig.GameScreen_Width
				- SpriteLibrary.GetW(GameSprite[index].kind)) {
			GameSprite[index].byMovejiaodu = Library2.throwDice(
					(gaodu_di ? 180 : 135), (gaodu_gao ? 180 : 225));// 角度
		} else {
			if (gaodu_di) {
				GameSprite[index].byMovejiaodu = Library2.throwDice(180, 359);// 角度
			} else if (gaodu_gao) {
				GameSprite[index].byMovejiaodu = Library2.throwDice(0, 180);// 角度
			} else {
				GameSprite[index].byMovejiaodu = Library2.throwDice(0, 359);// 角度
			}
		}
	}

	/**
	 * Moves one step and clamps the sprite to half its width from either side and between
	 * 150*f_zoom and the base line; it returns true when any clamp was applied, which callers use
	 * to pick a new heading.
	 */
	public boolean GameyuanchengMove(int index) {
		boolean chujie = false;
		GameSprite[index].x += Library2.getAngleX(
				GameSprite[index].byMovejiaodu,
				GameSprite[index].byMoveSpeed);
		GameSprite[index].y += Library2.getAngleY(
				GameSprite[index].byMovejiaodu,
				GameSprite[index].byMoveSpeed);

		// 边界
		if (GameSprite[index].x < SpriteLibrary.GetW(GameSprite[index].kind) / 2) {
			GameSprite[index].x = SpriteLibrary
					.GetW(GameSprite[index].kind) / 2;
			chujie = true;
		} else if (GameSprite[index].x > GameConfig.GameScreen_Width
				- SpriteLibrary.GetW(GameSprite[index].kind) / 2) {
			GameSprite[index].x = GameConfig.GameScreen_Width
					- SpriteLibrary.GetW(GameSprite[index].kind) / 2;
			chujie = true;
		}
		if (GameSprite[index].y < 150 * GameConfig.f_zoom) {
			GameSprite[index].y = 150 * GameConfig.f_zoom;
			chujie = true;
		} else if (GameSprite[index].y > Gamejidi.jidiY) {
			GameSprite[index].y = Gamejidi.jidiY;
			chujie = true;
		}

		return chujie;
	}

	// **********************************道具***********************
	Bitmap[] bitmap_UI;

	public static Bitmap[] bitmap_effect_Number01;
	public static Bitmap[] bitmap_effect_Number05;

	public static Bitmap[] bitmap_effect_fireball;
	public static Bitmap[] bitmap_effect_CHANGE;
	public static Bitmap[] bitmap_effect_JIZHONG;
	public static Bitmap[] bitmap_effect_HUJIA;
	public static Bitmap[] bitmap_effect_JIANSU;

	public static Bitmap bitmap_effect_circle;
	public static Bitmap[] bitmap_effect_moneyicon;
	public static Bitmap[] bitmap_effect_gem;
	public static Bitmap[] bitmap_effect_BINGDONG;// 冰冻动画
	public static Bitmap bitmap_effect_key2;
	public static Bitmap bitmap_effect_LIANOU;
	public static Bitmap bitmap_effect_LIANOU2;
	public static Bitmap bitmap_effect_WU;
	public static Bitmap bitmap_effect_MOZHI;
	public static Bitmap bitmap_effect_bg0paopao;
	public static Bitmap bitmap_effect_FENGYIN;
	public static Bitmap bitmap_effect_FENTING;

	/**
	 * 0 is idle, useItem arms it at 151, and run counts it down from 150 once a touch has clamped
	 * it.
	 */
	public static short jinshouzhi_time = 0;// 禁手指计时

	/**
	 * Live counts used as caps: ZHAOHUAN_num and SHUIDI_num stop new summons and drops at 10, and
	 * MOZHI_num stops scattered effects at 15.
	 */
	public static byte MOZHI_num = 0;
	public static byte ZHAOHUAN_num = 0;
	public static byte SHUIDI_num = 0;

	public static int Effect_jibi_num;

	public boolean isfuhuo = false;
	/**
	 * guanzi: [0] spawns left, [1] frame counter, [2] interval. guanzi_gailv holds the roll
	 * weights for a hit kind 63 sprite, and guanzi_type holds the kinds for rolls above 3.
	 */
	public short[] guanzi;
	public int[] guanzi_gailv;
	public short[] guanzi_type;
	public static int[] shuidi_time;// 水滴时间
	
	// 掉落教学
	public static int diaoluo_tpye = 0;
	/**
	 * Piece count used for every forced drop when diaoluo_tpye is 1, 2 or 3.
	 */
	public static int diaoluo_num = 0;// 掉落几率数量

	public static boolean wu_time = false;
	public static boolean wu_time2 = false;
	/**
	 * Item timers: positive while active, 0 only on the frame the effect ends, and -1 while idle.
	 */
	public static int item04_time = 0;
	public static int item05_time = 0;
	public static boolean istoushi = true;
	public static float toushi_size_min = 0.5f;
	public static float toushi_size_max = 1.6f;
	/**
	 * Scale passed to GameScriptRun.Xhuansuan when addGameSprite aims walking sprites at a
	 * base-line column.
	 */
	public static float toushi_size_max2 = 1.25f;

	public static int guai_dengji = 0;
	public static int i_time = 0;
	public static int i_miss = 0;
	public static int i_player = 0;
	public static int Enemy_num;
	public static int Item_num;
	public static int i_kill = 0;
	public static int i_kill_boss = 0;
	public static int i_bo = 0;
	public static int i_sroce = 0;
	public static int feiting_num;
	public static int i_coke = 0;
	/**
	 * Mode set in initialize: -1 numbered level, 0 score mode, 1 no item bar.
	 */
	public static byte isShengchun = -1;
	
	/**
	 * Frames of screen jitter left; paint uses one per frame and fills doudongx and doudongy with
	 * offsets from -2 to 2.
	 */
	public static byte doudong = 0;
	public static byte doudongx = 0;
	public static byte doudongy = 0;
	GameScriptRun gScript;
	
	/**
	 * One press flag per item slot; it must be at least as long as GameData.playerItem, since the
	 * touch and paint loops index it by slot.
	 */
	public boolean[] anjian_item = new boolean[3];
	public boolean useitems = false;
	public boolean anjian_back = false;
	/**
	 * Slot index of the item being dragged, or -1; item_x and item_y follow the finger, and item_w
	 * and item_h come from the explosion size of sprite kind 35 or 36.
	 */
	int item_id;
	int item_x;
	int item_y;
	int item_w;
	int item_h;
	public static Bitmap[] bitmap_item;
	/**
	 * Draws the drop area as a translucent green rectangle and the item icon at 1.2 scale and
	 * alpha 125, raised 2.5 icon heights so the finger does not cover it.
	 */
	public void PaintItem(Canvas canvas) {
		if (item_id >= 0) {
			Paint paint = new Paint();
			paint.setARGB(125, 0, 255, 0);
			canvas.drawRect(new Rect(item_x - item_w / 2, item_y - item_h / 2,
					item_x + item_w / 2, item_y + item_h / 2), paint);
			if (item_id >= 0) {
				Library2.drawImage(canvas,
						bitmap_item[GameEquipMent.getPlayerTypeID(
								GameData.playerItem[item_id],
								GameItem.Itemplay)],
						item_x
								- bitmap_item[GameEquipMent.getPlayerTypeID(
										GameData.playerItem[item_id],
										GameItem.Itemplay)].getWidth()
								* 3 / 5, item_y
								- bitmap_item[GameEquipMent.getPlayerTypeID(
										GameData.playerItem[item_id],
										GameItem.Itemplay)].getHeight() * 2.5f,
						1.2f, 1.2f, 125, 0, 0, 0);
			}
		}
	}

	public void PaintGameEffect(Canvas canvas, byte tucheng) {
		for (int i = 0; i < GameEffect.length; i++) {
			if (GameEffect[i].kind > -1) {
				GameEffect[i].paintEffect(canvas, doudongx, doudongy, tucheng);
			}
		}
	}

	/**
	 * Takes the lowest free slot, or returns -1 when all 80 are used. An isEnemy 0 shot gets the
	 * given heading; with ispao its speed is the distance from the spawn point to the cannon point
	 * over 20 frames (300 gives 15), otherwise a positive speed overrides the default. Charged
	 * shots multiply attack power by the kind's charge factor.
	 */
	public int addGameSprite(int kind, int dengji, int x, int y, float speed,
			float jiaodu, boolean ispao, boolean isxuli_zhaohuan) {
		int index = 0;
		for (index = 0; index < GameSprite.length; index++) {
			if (GameSprite[index].kind == -1) {
				break;
			}
		}
		if (index >= GameSprite.length) {
			index = -1;
		} else {
			GameSprite[index].initSprite(kind, dengji, x, y, Sprite.SPRITE_STATE_MOVE);

			if (SpriteLibrary.isEnemy(kind) == 0) {
				GameSprite[index].byMovejiaodu = jiaodu;// 角度
				GameSprite[index].changeAction(Sprite.Player_action04);
				if (ispao) {
					float templvli = Library2.sqrtValue(
							x,
							y,
							(int) Gamejidi.paoX, (int) Gamejidi.paoY);
					GameSprite[index].byMovetime = 20;
					GameSprite[index].byMoveSpeed = templvli
							/ GameSprite[index].byMovetime;
				} else {
					if (speed > 0) {
						GameSprite[index].byMoveSpeed = speed;
					}
				}
				GameSprite[index].isPlayerXuli = isxuli_zhaohuan;

				if (isxuli_zhaohuan) {
					GameSprite[index].shAttackPower *= SpriteLibrary
							.GetxuliAp(GameSprite[index].kind);
				}
			} else if (SpriteLibrary.isEnemy(kind) == 1
					|| SpriteLibrary.isEnemy(kind) == 4) {
				
				// Enemy_num counts every kind except 51, 52, 53, 63, 69 and 70, the same kinds the
				// death handlers leave uncounted, so the counter stays balanced.
				if (kind != 52 
						&& kind != 53 
						&& kind != 51 
						&& kind != 69 
						&& kind != 70 
						&& kind != 63) {
					// 敌人数量
					Enemy_num++;					
				}
				if (isxuli_zhaohuan){
					ZHAOHUAN_num++;
					GameSprite[index].iszhaohuan = true;
				}

				if (kind != 68) {
					GameSprite[index].changeAction(Sprite.Enemy_action0);
				}

				// A heading of -1 keeps the kind's default; a given heading is applied only when
				// initSprite left it at 0.
				if (jiaodu > -1) {
					if (GameSprite[index].byMovejiaodu == 0) {
						GameSprite[index].byMovejiaodu = jiaodu;// 角度
					}
				}

				// With istoushi on, a walking sprite with heading 0 is aimed at the base line: the
				// screen is split into 9 columns and the column index comes from x, so at width
				// 720 an x of 250 falls in column 3, which Xhuansuan turns into a target x.
				if (istoushi) {// 透视
					if (GameSprite[index].byMovejiaodu == 0
							&& GameSprite[index].byMoveStyle == Sprite.Enemy_MoveStyle0) {// 锁定角度

						int tempdao = (int) (GameSprite[index].x / (GameConfig.GameScreen_Width / 9));

						GameSprite[index].byMovejiaodu = Library2
								.getAngle(GameScriptRun.Xhuansuan(tempdao,
										toushi_size_max2)
										- GameSprite[index].x, Gamejidi.jidiY
										- GameSprite[index].y);
					}
				}
			} else if (SpriteLibrary.isEnemy(kind) == 2) {
				GameSprite[index].changeAction(0);
				GameSprite[index].byMovejiaodu = jiaodu;// 角度
				GameSprite[index].byMoveSpeed = speed;
			}
		}
		return index;
	}

	/**
	 * Applies the item in slot i. The two droppable items only start a drag and are used up when
	 * dropped in onTouchEvent. Item01, Item04 and Item05 are used up only when their timer is
	 * idle, and Item02 only while no airship is out; pressing one while it is active clears the
	 * press but keeps the item.
	 */
	public void useItem(int i, int x, int y) {
		switch (GameData.playerItem[i]) {
		case GameItem.Item00:// 炸弹
			if (GameData.Gamejiaoxue[38]) {
				GameData.Gamejiaoxue[38] = false;
				GameManager.forbidModule(new GameTushow(9992));
			}
			item_id = i;
			item_x = x;
			item_y = y;
			item_w = SpriteLibrary.GetbaozaW(35);
			item_h = SpriteLibrary.GetbaozaH(35);
			break;
		case GameItem.Item01:// 禁手指
			// Arms at 151, one above the maximum, so the countdown starts only after the first
			// touch above the base line.
			if (jinshouzhi_time < 1) {
				jinshouzhi_time = 151;
				if (i == GameData.playerItem.length - 1) {
					GameData.playerItem[i] = -1;
				} else {
					GameData.addItem(GameItem.Item01, -1);
				}
				GameMedia.playSound(R.raw.goldfingers, 0);
			}
			if (GameData.Gamejiaoxue[45]) {
				GameManager.forbidModule(new GameTushow(9991));
				GameData.Gamejiaoxue[45] = false;
			}
			anjian_item[i] = false;
			break;
		case GameItem.Item02:
			// The airship enters from a random side at a random height with a horizontal speed of
			// 250*f_zoom toward the field; the tutorial step 8 hint ends either way.
			if (feiting_num < 1) {
				if (Library2.throwDice(0, 1) == 0) {
					addGameEffect(Effect.EFFECT_TYPE_FEITING, (int) (-120 * GameConfig.f_zoom),
							Library2.throwDice((int) (250 * GameConfig.f_zoom),
									Gamejidi.jidiY - (int) (150 * GameConfig.f_zoom)),
							(int) (250 * GameConfig.f_zoom));
				} else {
					addGameEffect(Effect.EFFECT_TYPE_FEITING, (int) (GameConfig.GameScreen_Width + 120 * GameConfig.f_zoom),
							Library2.throwDice((int) (250 * GameConfig.f_zoom),
									Gamejidi.jidiY - (int) (150 * GameConfig.f_zoom)),
							(int) (-250 * GameConfig.f_zoom));
				}
				if (i == GameData.playerItem.length - 1) {
					GameData.playerItem[i] = -1;
				} else {
					GameData.addItem(GameItem.Item02, -1);
				}
			}
			GameJiaoxue.endJiaoxue(8, false);
			anjian_item[i] = false;
			break;
		case GameItem.Item03:// 冰冻
			if (GameData.Gamejiaoxue[38]) {
				GameData.Gamejiaoxue[38] = false;
				GameManager.forbidModule(new GameTushow(9992));
			}
			item_id = i;
			item_x = x;
			item_y = y;
			item_w = SpriteLibrary.GetbaozaW(36);
			item_h = SpriteLibrary.GetbaozaH(36);
			break;
		case GameItem.Item04:
			if (item04_time < 1) {
				item04_time = GameItem.getItemAp(GameItem.Item04);
				if (i == GameData.playerItem.length - 1) {
					GameData.playerItem[i] = -1;
				} else {
					GameData.addItem(GameItem.Item04, -1);
				}
			}
			anjian_item[i] = false;
			break;
		case GameItem.Item05:
			// Item05 also seals every present partner for the item's duration, replacing an
			// existing seal effect, just as the kind 3 skill does.
			if (item05_time < 1) {
				item05_time = GameItem.getItemAp(GameItem.Item05);
				if (GameData.Gamejiaoxue[31]) {
					GameManager.forbidModule(new GameTushow(9994));
					GameData.Gamejiaoxue[31] = false;
				}
				for (int r = 0; r < Gamejidi.beifengyin.length; r++) {
					if (GameData.player[r + 1] >= 0) {
						if (Gamejidi.beifengyin[r] > 0
								&& Gamejidi.beifengyintexiaoID[r] > -1
								&& GameEffect[Gamejidi.beifengyintexiaoID[r]].kind == Effect.EFFECT_TYPE_FENGYIN) {
							GameEffect[Gamejidi.beifengyintexiaoID[r]].kind = -1;
						}
						Gamejidi.beifengyintexiaoID[r] = (short) addGameEffect(Effect.EFFECT_TYPE_FENGYIN,
								Gamejidi.huoban2[r].x, Gamejidi.huoban2[r].y
										- SpriteLibrary.GetH(Gamejidi.huoban2[r].kind) / 4,
								item05_time);
						Gamejidi.beifengyin[r] = (short) item05_time;
					}
				}
				if (i == GameData.playerItem.length - 1) {
					GameData.playerItem[i] = -1;
				} else {
					GameData.addItem(GameItem.Item05, -1);
				}
			}
			anjian_item[i] = false;
			break;
		case GameItem.Item06:
			// Passes the item's AP to gamejidi.beiattack, the same call that applies damage from
			// enemies, and shows the JIAXUE effect over the base.
			gamejidi.beiattack(GameItem.getItemAp(GameItem.Item06));
			addGameEffect(Effect.EFFECT_TYPE_JIAXUE, GameConfig.GameScreen_Width / 2,
					Gamejidi.jidiY + (int) (100 * GameConfig.f_zoom), 0);// 加血效果
			if (i == GameData.playerItem.length - 1) {
				GameData.playerItem[i] = -1;
			} else {
				GameData.addItem(GameItem.Item06, -1);
			}
			anjian_item[i] = false;
			break;
		default:
			break;
		}
	}

	/**
	 * Walking isEnemy 1 sprites other than kind 11 within 150*f_zoom above the base line get
	 * Te_fantan 14; every other isEnemy 1 sprite is stunned for 5 Onetime units. The base then
	 * gets full HP and 1 unit of wudi.
	 */
	public void fuhuo() {

		for (int i = 0; i < GameSprite.length; i++) {
			if (GameSprite[i].kind > -1) {
				if (SpriteLibrary.isEnemy(GameSprite[i].kind) == 1) {
					if (GameSprite[i].kind != 11
							&& (GameSprite[i].byMoveStyle == Sprite.Enemy_MoveStyle0 || GameSprite[i].byMoveStyle == Sprite.Enemy_MoveStyle04)
							&& GameSprite[i].y > Gamejidi.jidiY - 150
									* GameConfig.f_zoom) {
						GameSprite[i].Te_fantan = 14;// 反伤
					} else {
						GameSprite[i].Te_yunxuan = (short)(GameConfig.Onetime * 5);// 眩晕效果
						addGameEffect(
								Effect.EFFECT_TYPE_YUNXUAN,
								GameSprite[i].x,
								GameSprite[i].y
										- SpriteLibrary
												.GetH(GameSprite[i].kind) - 44
										* GameConfig.f_zoom, i);// 眩晕效果
					}
				}
			}
		}
		Gamejidi.jidiHP = Gamejidi.jidiHP_max;// 血
		Gamejidi.wudi = GameConfig.Onetime * 1;// 无敌效果
		addGameEffect(Effect.EFFECT_TYPE_JIAXUE, GameConfig.GameScreen_Width / 2, Gamejidi.jidiY + (int)(100* GameConfig.f_zoom), 0);// 加血效果
	}
}
