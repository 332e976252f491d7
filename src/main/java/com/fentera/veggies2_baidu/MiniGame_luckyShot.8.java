package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;

public class MiniGame_luckyShot extends com.socoGameEngine.Module {

	/* management */
	public static Bullet currentBullet;// 目前射出去的子彈
	public static Cart teachingCart;

	private static class Bullet {
		private boolean isEnabled = false;
		private boolean hasLaunched = false;
		private Sprite sprite;

		private Bullet nextEnabledBullet;
		private static Bullet headEnabledBullet;

		private Bullet nextListBullet;
		private static Bullet headListBullet;

		private static int enabledNum = 0;

		public Bullet() {
			isEnabled = false;
			sprite = new Sprite();
		}

		/**
		 * Builds the fixed pool of bullets on the list chain and empties the enabled chain. At
		 * least one bullet is always made, even when iBulletNum is 0 or less.
		 */
		public static Bullet initBullets(int iBulletNum) {
			Bullet currentBullet;

			headListBullet = null;
			headEnabledBullet = null;
			enabledNum = 0;

			headListBullet = new Bullet();
			currentBullet = headListBullet;
			for (int i = 1; i < iBulletNum; i++) {
				currentBullet.nextListBullet = new Bullet();
				currentBullet = currentBullet.nextListBullet;
			}

			return headListBullet;
		}

		public static void release() {
			headListBullet = null;
			headEnabledBullet = null;
		}

		/**
		 * Reuses the first disabled bullet in the pool and returns null when all are enabled.
		 * bulletCount is still incremented in that case.
		 */
		public static Bullet createBullet(int iKind, int iInitX, int iInitY,
				int iSpriteAction) {
			Bullet currentBullet;

			bulletCount++;
			bulletMark = false;

			currentBullet = headListBullet;
			while (currentBullet != null && currentBullet.isEnabled()) {
				currentBullet = currentBullet.nextListBullet;
			}

			if (currentBullet != null) {
				currentBullet.setData(iKind, iInitX, iInitY, iSpriteAction);
				addBullet(currentBullet);
			}

			return currentBullet;
		}

		/**
		 * Appends at the tail, so bullets are drawn and updated in the order they were enabled.
		 */
		public static void addBullet(Bullet bullet) {
			enabledNum++;

			if (headEnabledBullet != null) {
				Bullet currentBullet = headEnabledBullet;
				while (currentBullet.nextEnabledBullet != null) {
					currentBullet = currentBullet.nextEnabledBullet;
				}
				currentBullet.nextEnabledBullet = bullet;
			} else {
				headEnabledBullet = bullet;
			}
		}

		public static void drawBullets(Canvas canvas) {
			Bullet currentBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				currentBullet.draw(canvas);
				currentBullet = currentBullet.nextEnabledBullet;
			}
		}

		public static void updateBullets() {
			Bullet currentBullet, bufferBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				// Save the next link before update(), because update() can call clearBullet(this),
				// which sets this bullet's nextEnabledBullet to null.
				bufferBullet = currentBullet.nextEnabledBullet;
				currentBullet.update();
				currentBullet = bufferBullet;
			}
		}

		public static void resetBullets() {
			Bullet currentBullet, bufferBullet;

			currentBullet = headEnabledBullet;
			while (currentBullet != null) {
				// Save the next link first, because the loop nulls each bullet's link as it goes.
				bufferBullet = currentBullet.nextEnabledBullet;

				currentBullet.setEnabled(false);
				currentBullet.hasLaunched = false;
				currentBullet.nextEnabledBullet = null;

				currentBullet = bufferBullet;
			}

			headEnabledBullet = null;
			enabledNum = 0;
		}

		/**
		 * Unlinks a bullet from the enabled chain and disables it for reuse by createBullet. It
		 * returns true once the bullet has been unlinked.
		 */
		public static boolean clearBullet(Bullet bullet) {
			Bullet currentBullet;

			enabledNum--;
			if (headEnabledBullet != bullet) {
				currentBullet = headEnabledBullet;
				while (currentBullet.nextEnabledBullet != null) {
					if (currentBullet.nextEnabledBullet == bullet) {
						currentBullet.nextEnabledBullet = bullet.nextEnabledBullet;
						bullet.nextEnabledBullet = null;
						bullet.setEnabled(false);
						bullet.hasLaunched = false;
						return true;
					} else {
						currentBullet = currentBullet.nextEnabledBullet;
					}
				}

			} else {
				headEnabledBullet = bullet.nextEnabledBullet;
				bullet.nextEnabledBullet = null;
				bullet.setEnabled(false);
				bullet.hasLaunched = false;
				return true;
			}

			return false;
		}

		private boolean isEnabled() {
			return isEnabled;
		}

		private void setEnabled(boolean enabled) {
			isEnabled = enabled;
		}

		private void setData(int iKind, int iInitX, int iInitY, int iSpriteAction) {
			setEnabled(true);
			sprite.initSprite(iKind, -1, iInitX, iInitY, iSpriteAction);
			sprite.Alpha = 15;
			sprite.size = 1.6f;
		}

		private void draw(Canvas canvas) {
			// The shadow is painted before the sprite, so it sits underneath.
			if (hasLaunched == true) {
				Sprite.paintSpriteyingzi(canvas, sprite, 0);
			}
			sprite.paintSprite(canvas, 0, 0);
		}

		private void update() {
			sprite.updataSprite();
			if (hasLaunched == true) {
				move();
			}
		}

		public void setSprite(int iInitX, int iInitY, float byMoverSpeed,
				float byMovejiaodu) {
			sprite.initSprite(sprite.kind, -1, iInitX, iInitY, 3);
			sprite.byMoveSpeed = byMoverSpeed;
			sprite.byMovejiaodu = byMovejiaodu;
			sprite.changeAction((byte) 4);
		}

		public void changeAction(byte playerAction02) {
			sprite.changeAction(playerAction02);
		}

		public void move() {
			sprite.x += Library2.getAngleX(sprite.byMovejiaodu,
					sprite.byMoveSpeed);
			sprite.y += Library2.getAngleY(sprite.byMovejiaodu,
					sprite.byMoveSpeed);

			// A hit removes the bullet before any off-screen test runs.
			if (checkCollision()) {
				clearBullet(this);
				return;
			}
			// Only move style 0 is ever cleared for leaving the screen, and the bottom edge is not
			// tested. For example, a sprite 40 wide is cleared once x <= -20.
			switch (sprite.byMoveStyle) {
			case 0:
				// 飛出畫面上方或左右兩側時清除
				if (sprite.y < -60 * GameConfig.f_zoom
						|| sprite.x <= 0 - SpriteLibrary.GetW(sprite.kind) / 2
						|| sprite.x >= GameConfig.GameScreen_Width
								+ SpriteLibrary.GetW(sprite.kind) / 2) {
					clearBullet(this);
				}
				break;
			}
		}

		public boolean checkCollision() {
			// The hit box is centred on sprite.x with sprite.y as its bottom edge. RectF.intersect
			// only changes tempRect when it returns true, so a missed cart leaves the box intact
			// for the next one. Only the first cart hit is hurt.
			RectF tempRect = new RectF(
					sprite.x - SpriteLibrary.GetW(sprite.kind) / 2, sprite.y
							- SpriteLibrary.GetH(sprite.kind), sprite.x
							+ SpriteLibrary.GetW(sprite.kind) / 2, sprite.y);

			// In teaching phases 1, 4 and 5, only teachingCart can be hit.
			if (MiniGame_luckyShot.teachingMode == true
					&& (MiniGame_luckyShot.teachingPhase == 1
							|| MiniGame_luckyShot.teachingPhase == 4 || MiniGame_luckyShot.teachingPhase == 5)) {
				if (tempRect.intersect(teachingCart.getLeft(),
						teachingCart.getTop(), teachingCart.getRight(),
						teachingCart.getBottom())) {
					teachingCart.hurt();
					return true;
				}
			} else {
				Cart currentCart = Cart.headCart;
				while (currentCart != null) {
					if (currentCart.isEnabled()
							&& tempRect.intersect(currentCart.getLeft(),
									currentCart.getTop(),
									currentCart.getRight(),
									currentCart.getBottom())) {
						currentCart.hurt();
						return true;
					}
					currentCart = currentCart.nextCart;
				}
			}
			return false;
		}
	}

	public static class Bonus {

		private int type = 0;
		private int state = 0;
		private float buffer_y = 0;
		private float vx = 0, vy = 0, x = 0, y = 0;
		private float offset_x = 0, offset_y = 0, light_angle = 0, num = 0;
		private int numDigit = 0;
		private AnimationPlayer animation;

		private Bonus nextEnabledBonus;

		private void clear(boolean isGetCoin) {
			animation.clearFrame();
			animation.clearSet();
			offset_x = 0;
			offset_y = 0;
			setState(0);
			nextEnabledBonus = null;
			// For types 0 to 4, a count below 7 means an earlier amount has not been fully added
			// yet. The gap buffer - buffer2 is added first, and then the new amount is loaded with
			// its count reset to 0.
			if (isGetCoin) {
				switch (type) {
				case 0:
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					gem_buffer = (int) num;
					gem_buffer2 = 0;
					gem_count = 0;
					break;
				case 1:
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					coin_buffer = (int) num;
					coin_buffer2 = 0;
					coin_count = 0;
					break;
				case 2:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					addBox(key_buffer);
					break;
				case 3:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					addBox2(key_buffer);
					break;
				case 4:
					if (key_count < 7) {
						addBoxs(key_buffer - key_buffer2);
					}
					key_buffer = (int) num;
					key_buffer2 = 0;
					key_count = 0;
					addBox3(key_buffer);
					break;
				case 6:
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					// Each total gets minus half of itself, with integer division truncating
					// toward zero. For example, 7 coins gives addCoin(-3).
					addCoin(-getCoin() / 2);
					addGem(-getGem() / 2);
					addBox(-getBox() / 2);
					addBox2(-getBox2() / 2);
					addBox3(-getBox3() / 2);
					boxNums = GameData.ji;
					addBoxs(getBox() + getBox2() + getBox3());

					// A count of 7 marks the buffer as settled, so later clears skip the catch-up
					// add.
					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
					break;
				case 7:

					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					coinNum = GameData.ji;
					gemNum = GameData.ji;
					boxNums = GameData.ji;
					boxNum = GameData.ji;
					boxNum2 = GameData.ji;
					boxNum3 = GameData.ji;
					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
					break;
				case 8: {
					if (gem_count < 7) {
						addGem(gem_buffer - gem_buffer2);
					}
					if (coin_count < 7) {
						addCoin(coin_buffer - coin_buffer2);
					}
					if (key_count < 7) {
						addBox(key_buffer - key_buffer2);
					}
					// The products are read before the counters are reassigned to GameData.ji, and
					// they are added back afterwards.
					int mCoin = (int) (getCoin() * num), mJem = (int) (getGem() * num), mKey = (int) (getBox() * num), mKey2 = (int) (getBox2() * num), mKey3 = (int) (getBox3() * num);

					coinNum = GameData.ji;
					gemNum = GameData.ji;
					boxNums = GameData.ji;
					boxNum = GameData.ji;
					boxNum2 = GameData.ji;
					boxNum3 = GameData.ji;
					addCoin(mCoin);
					addGem(mJem);
					addBox(mKey);
					addBox2(mKey2);
					addBox3(mKey3);
					addBoxs(getBox() + getBox2() + getBox3());
					gem_buffer = 0;
					gem_buffer2 = 0;
					gem_count = 7;
					coin_buffer = 0;
					coin_buffer2 = 0;
					coin_count = 7;
					key_buffer = 0;
					key_buffer2 = 0;
					key_count = 7;
				}
					break;
				}
			}
		}

		private void setState(int state) {
			animation.clearFrame();
			this.state = state;
		}

		private void setType(int type, float num, float sx, float sy, float by) {
			this.state = 1;
			this.type = type;
			this.num = num;
			// Keeps the bonus at least 20*f_zoom away from both screen edges.
			if (sx < 20 * GameConfig.f_zoom) {
				sx = 20 * GameConfig.f_zoom;
			} else if (sx > GameConfig.GameScreen_Width - 20 * GameConfig.f_zoom) {
				sx = GameConfig.GameScreen_Width - 20 * GameConfig.f_zoom;
			}
			x = sx;
			y = sy - bmp_bonus[type][0].getHeight() / 2 + 16
					* GameConfig.f_zoom;

			animation.setBitmap(bmp_bonus[type]);
			buffer_y = by - bmp_bonus[type][0].getHeight() / 2;

			vy = 10 * GameConfig.f_zoom;
			vx = (float) (Library2.throwDice(2, 150) * GameConfig.f_zoom / 100);
			// An even roll flips the horizontal direction.
			if (Library2.throwDice(1, 100) % 2 == 0) {
				vx = -vx;
			}
			light_angle = 0;
			int von = (int) Math.abs(num);
			if (type < 5) {
				// A negative coin amount uses frame set 9.
				if (type == 1 && num < 0) {
					animation.setBitmap(bmp_bonus[9]);
				}
				// numDigit counts the decimal digits of |num|; for example, 1234 gives 4.
				this.numDigit = 1;

				while (von / 10 > 0) {
					von = von / 10;
					this.numDigit++;

				}

			} else if (type == 8) {
				// Type 8 starts counting at 3 instead of 1, so a num of 2 gives 3.
				this.numDigit = 3;

				while (von / 10 > 0) {
					von = von / 10;
					this.numDigit++;
				}
			}
		}

		private boolean isEnabled() {
			return this.state > 0;
		}
	}

	private static AnimationPlayer box;
	public static Bitmap[][] bmp_bonus;

	public static int coinNum, gemNum, boxNums, boxNum,
			boxNum2, boxNum3;
	public static int coin_buffer, gem_buffer, key_buffer,
			coin_buffer2, gem_buffer2, key_buffer2, coin_count,
			gem_count, key_count;
	public static boolean teachingMode;// 教學模式的判斷
	public static int teachingPhase;// 教學的內容分期
	public static int bulletCount;// 已射出的子彈數
	public static boolean bulletMark;

}
