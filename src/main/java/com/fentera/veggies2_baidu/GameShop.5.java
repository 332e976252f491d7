package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;

/*
 * Shop screen module.
 */
public class GameShop extends com.socoGameEngine.Module {

	public Bitmap bitmap_green_open;
	public Bitmap bitmap_blue;
	public Bitmap bitmap_button_max;
	public byte loading = 0;
	byte isxinzhujiao = 0;

	int xingshan = 0;
	int index = 0;
	public Bitmap[] bitmap_pagination;
	Bitmap[] bitmap_bg;
	int xuanzhong = -1;
	int tuodongY = 0;
	int tuodongSpeed = 0;
	int tuodongH = 0;
	int kuangY;
	int kuangH;
	final int shopType0[] = {
		54,
		1,
		26,
		30,
		22,
		24,
		9,
		28,
		38,
		40
	};

	int shopType1[];
	int shopType2[];
	int down;
	static boolean jiaoxue2 = false;
	static boolean jiaoxue3 = false;
	static boolean jiaoxue11 = false;
	static boolean jiaoxue16 = false;
	static boolean jiaoxue40 = false;
	static boolean jiaoxue41 = false;

	@Override
	public void run() {
		// Nothing moves while loading is above zero.
		if (loading <= 0) {
			if (xingshan > 0)
				xingshan--;
			// This is a countdown. The GameTushow(54) call runs once, on the frame it reaches
			// zero.
			if (isxinzhujiao > 0) {
				isxinzhujiao--;
				if (isxinzhujiao <= 0) {
					GameManager.forbidModule(new GameTushow(54));
				}
			}
			if (index == 0 || index == 1) {
				// When not dragging (down == -1), the list springs back into 0..tuodongH. It
				// speeds up by 10 * f_zoom each frame and is clamped so it never overshoots.
				if (down == -1) {
					if (tuodongY > tuodongH) {
						tuodongY -= tuodongSpeed;
						tuodongSpeed += 10 * GameConfig.f_zoom;
						if (tuodongY < tuodongH)
							tuodongY = tuodongH;
					} else if (tuodongY < 0) {
						tuodongY += tuodongSpeed;
						tuodongSpeed += 10 * GameConfig.f_zoom;
						if (tuodongY > 0)
							tuodongY = 0;
					}
				}
			} else if (index == 3 && down == -1) {
				// This page springs back to 0 from either side.
				if (tuodongY > 0) {
					tuodongY -= tuodongSpeed;
					tuodongSpeed += 10 * GameConfig.f_zoom;
					if (tuodongY < 0)
						tuodongY = 0;
				} else if (tuodongY < 0) {
					tuodongY += tuodongSpeed;
					tuodongSpeed += 10 * GameConfig.f_zoom;
					if (tuodongY > 0)
						tuodongY = 0;
				}
			}
			int yunW = bitmap_bg[1].getWidth();
			int i;
			for (i = 0; i < yun.length; i++) {
				if (yun[i][0] == 0)
					continue;
				if (yun[i][3] != 0)
					yun[i][1] += yun[i][3];
				// A cloud's slot is freed once it is half its scaled width plus 20 * f_zoom past
				// either edge. Each freed slot lowers yuntime by 5.
				if (yun[i][1] < -yunW * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				} else if (yun[i][1] > GameConfig.GameScreen_Width
						+ yunW * yun[i][0] / 2 + 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				}
			}
			// Every 100 ticks a cloud spawns if the roll reaches yuntime. A spawn raises yuntime
			// by 10 and a miss lowers it by 10, so the spawn rate balances itself.
			if (GameConfig.i_coke % 100 == 0) {
				if (Library2.throwDice(0, 110) >= yuntime) {
					addyun(false);
					yuntime += 10;
				} else {
					yuntime -= 10;
				}
			}

			// This is a one-shot flag, cleared even when tutorial 2 is inactive. jiaoxue3 is armed
			// only when it is active.
			if (jiaoxue2) {
				if (GameData.Gamejiaoxue[2]) {
					int tempY = (int) (kuangY - 12 * GameConfig.f_zoom - bitmap_pagination[1]
							.getHeight());
					int tempX = (int) (8 * GameConfig.f_zoom
							+ bitmap_pagination[1].getWidth() / 2 + bitmap_pagination[0]
							.getWidth());
					// area[0] stays 0. [1],[2] hold the centre of the second pagination tab, and
					// [3],[4] its size plus padding.
					int[] area = new int[7];
					area[1] = tempX + bitmap_pagination[1].getWidth() / 2;
					area[2] = tempY + bitmap_pagination[1].getHeight() / 2;
					area[3] = bitmap_pagination[1].getWidth()
							+ (int) (20 * GameConfig.f_zoom);
					area[4] = bitmap_pagination[1].getHeight()
							+ (int) (10 * GameConfig.f_zoom);
					area[5] = -1;
					area[6] = -1;
					GameJiaoxue.initJiaoxue(
							2,
							area,
							new int[] {3, GameConfig.GameScreen_Width / 2,
									(int) (tempY
											+ 260 * GameConfig.f_zoom) });
					jiaoxue3 = true;
				}
				jiaoxue2 = false;
			}
			if (jiaoxue11) {
				xuanzhong = 1;
				tuodongY = bitmap_blue.getHeight() * xuanzhong;
				if (tuodongY > tuodongH)
					tuodongY = tuodongH;
				initStr();
				int tempX = (int) (25 * GameConfig.f_zoom);
				int tempY = kuangY - tuodongY;
				int templen;
				// index 3 uses shopType2, index 0 uses shopType0, and any other index uses
				// shopType1.
				if (index == 0) {
					templen = shopType0.length;
				} else {
					templen = shopType1.length;
				}
				if (index == 3)
					templen = shopType2.length;
				for (i = 0; i < templen; i++) {
					// Rows outside the frame only advance tempY. If row 1 is never visible, no
					// tutorial starts, but jiaoxue16 is still set.
					if (tempY + bitmap_green_open.getHeight() < kuangY
							|| tempY > kuangY + kuangH) {
						tempY += xuanzhong == i ? bitmap_green_open.getHeight()
								: bitmap_blue.getHeight();
						continue;
					}
					if (xuanzhong == i) {
						int[] area = new int[7];
						area[1] = (int) (GameConfig.GameScreen_Width - tempX
								- bitmap_button_max.getWidth() / 2 - 30
								* GameConfig.f_zoom);
						area[2] = (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max
								.getHeight() / 2);
						area[3] = bitmap_button_max.getWidth()
								+ (int) (20 * GameConfig.f_zoom);
						area[4] = bitmap_button_max.getHeight()
								+ (int) (20 * GameConfig.f_zoom);
						area[5] = -1;
						area[6] = -1;
						GameJiaoxue.initJiaoxue(
								11,
								area,
								new int[] {
										2,
										GameConfig.GameScreen_Width / 2,
										(int) (tempY + 260 * GameConfig.f_zoom + bitmap_button_max
												.getHeight() / 2) });
						break;
					}
					tempY += xuanzhong == i ? bitmap_green_open.getHeight()
							: bitmap_blue.getHeight();
				}
				jiaoxue16 = true;
				jiaoxue11 = false;
			}
			if (jiaoxue40) {
				if (GameData.Gamejiaoxue[40]) {
					int tempY = (int) (kuangY - 12 * GameConfig.f_zoom - bitmap_pagination[1]
							.getHeight());
					int tempX = (int) (18 * GameConfig.f_zoom
							+ bitmap_pagination[1].getWidth() / 2
							+ bitmap_pagination[0].getWidth() + bitmap_pagination[1]
							.getWidth());
					int[] area = new int[7];
					area[1] = tempX + bitmap_pagination[1].getWidth() / 2;
					area[2] = tempY + bitmap_pagination[1].getHeight() / 2;
					area[3] = bitmap_pagination[1].getWidth()
							+ (int) (20 * GameConfig.f_zoom);
					area[4] = bitmap_pagination[1].getHeight()
							+ (int) (10 * GameConfig.f_zoom);
					area[5] = -1;
					area[6] = -1;
					GameJiaoxue.initJiaoxue(40, area, null);
					jiaoxue41 = true;
				}
				jiaoxue40 = false;
			}
		}
	}

	@Override
	public void initwordpic() {
	}

	// Each cloud: [0] scale (0 = free slot), [1] x, [2] y, [3] horizontal speed
	float[][] yun;

	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0)
				continue;
			// Only the first free slot is filled. Nothing is added when all slots are busy. Speed
			// is made negative, so clouds drift left.
			yun[i][0] = Library2.throwDice(100, 200) / 100f;
			yun[i][2] = Library2.throwDice(80, 600) * GameConfig.f_zoom;
			yun[i][3] = Library2.throwDice(70, 150) / 100f;
			yun[i][3] *= -1;
			// The cloud starts just past the right edge. With scale 1.5 and a 200 px bitmap, x =
			// screen width + 150.
			yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
					* bitmap_bg[1].getWidth() / 2;
			if (begin)
				yun[i][1] = Library2
						.throwDice(0, GameConfig.GameScreen_Width);
			break;
		}

	}

	short yuntime;

}
