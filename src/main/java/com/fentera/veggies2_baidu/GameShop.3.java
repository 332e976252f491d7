package com.fentera.veggies2_baidu;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.smspay.EgamePay;
import cn.egame.terminal.smspay.EgamePayListener;

import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;
import com.unicom.dcLoader.Utils;

public class GameShop extends com.socoGameEngine.Module{
	public byte loading = 0;
	public static boolean ishua = true;
	public static boolean istequanma = true; 
	//一键满级付费时记住的商品序号和原等级 
	static int kk;
	static int dj;
	byte isxinzhujiao = 0;
	boolean[] anjian_icon;
	boolean[] anjian_gem;
	boolean anjian_jiabaoshi = false;
	boolean anjian_back;
	int anjian_kuang;
	boolean anjian_xuanzhong, anjian_xuanzhong1;
	int xingshan = 0, xingshan_index = -1;
	boolean indexxiugai = true;
	int index = 0,xuanzhong = -1, tuodongY = 0, tuodongSpeed = 0, tuodongH = 0, jin = 0;
	static boolean isMayBeClick;
	static boolean tequan = false;
	static int tequanma1 = 0;
	int[] get_items = new int[8];
	int get_items_num = 0;
	Gamehuode gamehuode;
	final int[] shopType0 = new int[]{54, 1, 26, 30, 22, 24, 9, 28, 38, 40};
	int[] shopType1 = null, shopType2 = null;
	int down, kuangY, kuangH, eventyi; 
	static boolean jiaoxue3 = false, jiaoxue14 = false, jiaoxue16 = false, jiaoxue41 = false;
	boolean youxiao = false, anjian_tequan;
	public Bitmap[] bitmap_pagination;
	Bitmap[] bitmap_num_6_1;
	Bitmap bitmap_GameUI5, bitmap_GameUI6;
	public Bitmap bitmap_blue, bitmap_green_open, bitmap_button_back, bitmap_button_max;
	public Bitmap[] bitmap_buy;//宝石按钮 
	public Bitmap[] bitmap_buytop;//等级按钮 
	public int[] buyxy;//计费按钮坐标 
	boolean[] anjian_buy_icon;
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (this.loading <= 0 && GameJiaoxue.onTouchEvent(event) && ishua) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			int tempX = 0, tempY = 0, tempid = 0;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				youxiao = true;
				if (index == 0 || index == 1 || index == 3) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = kuangY - tuodongY;
					if (x > tempX && x < GameConfig.GameScreen_Width - tempX && y > kuangY && y < kuangY + kuangH) {
						down = y;
					} else {
						down = -1;
					}
					eventyi = 0;
					int templen=0;
					if(index == 0){
						templen = shopType0.length;
					}
					else{
						templen = shopType1.length;
					}
					if(index==3)
						templen = shopType2.length;
					for (int i = 0; i < templen; i++) {  
						if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH) {
							tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
							continue;
						} 
						int dengji = 0;
						if (index == 0) {
							dengji = GameData.getplayerlevel(shopType0[i]);
						} else if (index == 1) {
							if ((shopType1[i] == 11 || shopType1[i] == 12) && GameData.getItem(shopType1[i])>=3) {
								dengji = 100;
							}
						}
						if (xuanzhong == i) {
							if (Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_green_open.getHeight())) {  
								if (Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom, GameConfig.GameScreen_Width - tempX - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight())) {//点击升级按钮 
									if (dengji < 6) {
										anjian_xuanzhong = true;
										break;
									} else {
										if (jiaoxue16) {
											GameJiaoxue.endJiaoxue(11, false);
											tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
											tempX = (int) (20 * GameConfig.f_zoom);
											GameJiaoxue.initJiaoxue(16, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
													bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
											jiaoxue16 = false;
											Gamexuanguan.jiaoxue17 = true;
											Gamexuanguan.dengdai = 10;
										} 
										break;
									}
								} else if (Library2.CollisionTest(x, y, tempX + 30 * GameConfig.f_zoom, tempY + 200 * GameConfig.f_zoom, tempX + 30 * GameConfig.f_zoom + bitmap_buytop[0].getWidth(), tempY + 200 * GameConfig.f_zoom + bitmap_buytop[0].getHeight())) {
									anjian_xuanzhong1 = true;
									break;
								} else {//点击大按钮 
									anjian_kuang = i;
									break;
								}  
							}
						} else if (Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_blue.getHeight())) {  
							if (dengji >= 0) {
								anjian_kuang = i;
							}
							break;
						}  
						tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
					} 
				} else if (index == 2) {
					if (tequan) {
						tequan = false;
						return;
					}
					int tempW = (int) (10 * GameConfig.f_zoom);
					tempX = (GameConfig.GameScreen_Width - bitmap_buy[0].getWidth() * 4 - tempW * 2) / 2;
					int buyGap = (int) (130 * GameConfig.f_zoom);
					for(int i = 0; i < buyxy.length / 3; i++){
						if(Library2.CollisionTest(x, y, buyxy[i*3+1], buyxy[i*3+2], buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(), buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight()))
							this.anjian_gem[i]=true;
					}
					tempX = GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getWidth();
					tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getHeight();
					if (istequanma && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy[8].getWidth(), tempY + bitmap_buy[8].getHeight())) {
						anjian_tequan = true;
					}
				}
				
				tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_button_back.getWidth(), tempY + bitmap_button_back.getHeight())) {
					anjian_back = true;
				}
				
				tempX = (int) (GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (GameData.getGem() + "").length());
				tempX -= bitmap_GameUI5.getWidth();
				tempX -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (GameData.getMoney() + "").length();
				tempX -= bitmap_GameUI6.getWidth();
				if (index != 2 && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {
					anjian_jiabaoshi = true;
				}
				if (indexxiugai) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = (int)(kuangY - 12 * GameConfig.f_zoom);
					for (int i = 0; i < 3; i++) {
						if (index == i) {
							tempid = 0;
						} else {
							tempid = 1;
						}
						if (Library2.CollisionTest(x, y, tempX, tempY - bitmap_pagination[tempid].getHeight() + (int)(15 * GameConfig.f_zoom), tempX + bitmap_pagination[tempid].getWidth(), tempY + (int)(18 * GameConfig.f_zoom))) {
							anjian_icon[i] = true;
						}
						tempX += bitmap_pagination[tempid].getWidth() + 10 * GameConfig.f_zoom;
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				if (index == 0 || index == 1 || index == 3) {
					if (down > 0) {
						eventyi += down - y;
						this.tuodongY += down - y;
						down = y;
					}
					
					if (Math.abs(eventyi) > 25 * GameConfig.f_zoom){
						youxiao = false;
						eventUP();
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				if (index == 0 || index == 1 || index == 3) {
					down = -1;
					this.tuodongSpeed = (int) (10 * GameConfig.f_zoom);
				}
				if(youxiao ==false)
				{ 
					eventUP();
					return;}
				
				if (index == 0 || index == 1|| index == 3) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = kuangY - tuodongY;
					int templen=0;
					if(index == 0){
						templen = shopType0.length;
					}
					else{
						templen = shopType1.length;
					}
					if(index ==3)
						templen = shopType2.length;
					for (int i = 0; i < templen; i++) {
						if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
							tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
							continue;}
						int dengji = 0;
						if (index == 0) {
							dengji = GameData.getplayerlevel(shopType0[i]);
						} 
						if (xuanzhong == i) {
							if ((anjian_kuang == i || anjian_xuanzhong || anjian_xuanzhong1) && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_green_open.getHeight())) {
								if (anjian_xuanzhong && Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom, GameConfig.GameScreen_Width - tempX - 30 * GameConfig.f_zoom, tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight())) {//点击升级按钮
									if(index ==3){//宝箱开启 
										if(GameData.getItem(GameBaoxiang.kaiqi_type[i])>0){
											if(GameData.getItem(7) >= GameBaoxiang.kaiqi_num[i]){
												GameJiaoxue.endJiaoxue(37, true);
												GameJiaoxue.endJiaoxue(41, true);
												GameMedia.playSound(R.raw.new_generic__win_4, 0);
												GameData.addItem(7, -GameBaoxiang.kaiqi_num[i]);
												GameData.addItem(GameBaoxiang.kaiqi_type[i], -1);
												for(int t=0; t<get_items.length; t++){
													get_items[t] = -1;
												}
												int[] temp_item = new int[GameBaoxiang.type[i].length];
												int[] temp_gailv = new int[GameBaoxiang.type[i].length]; 
												for(int t=0; t<temp_item.length; t++){
													temp_item[t] = GameBaoxiang.type[i][t][0];
													if(t==0){temp_gailv[t] = GameBaoxiang.type[i][t][1];}
													else{
														if(GameBaoxiang.type[i][t][0] == 10002){
															if(GameData.getplayerlevel(54)>=0){												 
																temp_gailv[t] = temp_gailv[t-1];
																}
															else{
																temp_gailv[t] = temp_gailv[t-1] + GameBaoxiang.type[i][t][1] + GameData.baoxianglianou[i];
																}
														}
														else{
															temp_gailv[t] = temp_gailv[t-1] + GameBaoxiang.type[i][t][1];
															
														}
													}
												}
												
												get_items_num = Library2.throwDice(1, 1);
												for(int t=0; t<get_items_num; t++){
													int ttt = Library2.throwDice(temp_gailv);
													if(ttt > -1 && ttt < temp_gailv.length && temp_item[ttt] > -1){
														get_items[t*2] = temp_item[ttt];
														get_items[t*2+1] = Library2.throwDice(GameBaoxiang.type[i][ttt][2], GameBaoxiang.type[i][ttt][3]);
														temp_item[ttt] = -1;
														switch(get_items[t*2]){
														case 10000:
															GameData.addMoney(get_items[t*2+1]);
															break;
														case 10001:
															GameData.addGem(get_items[t*2+1]);
															break;
														case 10002:
															GameData.setplayerlevel(54, 0);
															isxinzhujiao = 10;
															break;
														default:
															GameData.addItem(get_items[t*2], get_items[t*2+1]);
															break;
														}
													}
													else{
														t--;
														continue;
													}
													
												}  
												
												switch(i){
												case 0:
													GameData.baoxianglianou[i] += 2;
													if(GameData.baoxianglianou[i] > 100){GameData.baoxianglianou[i] = 100;}
													break;
												case 1:
													GameData.baoxianglianou[i] += 8;
													if(GameData.baoxianglianou[i] > 200){GameData.baoxianglianou[i] = 200;}
													break;
												case 2:
													GameData.baoxianglianou[i] += 30;
													if(GameData.baoxianglianou[i] > 300){GameData.baoxianglianou[i] = 300;}
													break;
												default:
													break;		
												}
												gamehuode = new Gamehuode(100);
												gamehuode.setitems(get_items,get_items_num);
												GameManager.forbidModule(gamehuode);
												
												GameData gameData = new GameData();
												gameData.saveGame();}
											else {
												GameTip gameTip = new GameTip(19, GameConfig.GameScreen_Width / 2,
														GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null);
												gameTip.setGameshop(this);
												GameManager.forbidModule(gameTip);//钥匙不够 
											}
										}
										break;
									}
									int jieqian = 0;
									boolean chenggong = false;
									if (index == 0) {//买公主 
										jieqian = SpriteLibrary.getPlayjiaqian(shopType0[i], dengji);//根据公主的等级算价钱 
									} else if (index == 1) {//买道具
										jieqian = GameItem.getjiaqian(shopType1[i], GameData.getItem(shopType1[i]));
										if(GameData.getItem(shopType1[i])>=999){
												jieqian = 0;
											}
									}
									if (jieqian == 0) {
										GameManager.forbidModule(new GameTip(23, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));//道具已达上限
									} else if (jieqian < 0) {
										jieqian = Math.abs(jieqian);
										if (GameData.getGem() >= jieqian) {
											GameData.addGem(-jieqian);//是用宝石买的 
											chenggong = true;
										} else {
											GameManager.forbidModule(new GameTip(4, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));//宝石不足
										}
									} else {
										if (GameData.getMoney() >= jieqian) {
											GameData.addMoney(-jieqian);//金币买 
											chenggong = true;
										} else {//金币不足 
											GameManager.forbidModule(new GameTip(0, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
										}
									}
									
									if (chenggong) {//金币或者宝石购买成功  
										boolean issave = true;
										if (index == 0) {//买的是公主  
											GameData.setplayerlevel(shopType0[i], dengji + 1);
											if (dengji + 1 == 3) {
												initStr();
												for (int t=0; t<GameData.player.length; t++) {
													if (shopType0[i] == GameData.player[t]) {
														for (int k=0; k<GameData.playerlevel.length; k++) {
															if (GameData.player[t] == GameData.playerlevel[k][0]) {
																GameData.player[t] = GameData.playerlevel[k][1];
																break;
															}
														}
													} 
													if (shopType0[i] == GameData.player2[t]) {
														for (int k=0; k<GameData.playerlevel.length; k++) {
															if (GameData.player2[t] == GameData.playerlevel[k][0]) {
																GameData.player2[t] = GameData.playerlevel[k][1];
																break;
															}
														}
													}  
												}  
											}
											xingshan = 30;
											xingshan_index = i;
											int temp = GameData.addchengjiu(1);
											if(temp >= 0){
												GameManager.forbidModule(new chengjiuRun(1, temp));
											}
											else{
												GameManager.forbidModule(new Gameshengji(shopType0[i], dengji + 1));
											}
											if (jiaoxue16) {
												issave = false;
												GameJiaoxue.endJiaoxue(11, false);
												tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
												tempX = (int) (20 * GameConfig.f_zoom);
												GameJiaoxue.initJiaoxue(16, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
														bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
												jiaoxue16 = false;
												Gamexuanguan.jiaoxue17 = true;
												Gamexuanguan.dengdai = 10;
											}
											GameMedia.playSound(R.raw.yx001, 0);
										} else if (index == 1) {//买的是道具
											GameData.addItem(shopType1[i], 1);
											GameMedia.playSound(R.raw.yx002, 0);
											initStr();
											
											if (jiaoxue14) {
												issave = false;
												GameJiaoxue.endJiaoxue(3, true);
												tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
												tempX = (int) (20 * GameConfig.f_zoom);
												GameJiaoxue.initJiaoxue(14, new int[]{0, tempX + bitmap_button_back.getWidth() / 2, tempY + bitmap_button_back.getHeight() / 2, 
														bitmap_button_back.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_back.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
												jiaoxue14 = false;
												Gamexuanguan.jiaoxue15 = true;
												Gamexuanguan.dengdai = 10;
											}
										}
										if (issave) {
											GameData gameData = new GameData();
											gameData.saveGame();
										}
									}  
									break;
								}
								if (index == 0 && anjian_xuanzhong1 && Library2.CollisionTest(x, y, tempX + 30 * GameConfig.f_zoom, tempY + 200 * GameConfig.f_zoom, tempX + 30 * GameConfig.f_zoom + bitmap_buytop[0].getWidth(), tempY + 200 * GameConfig.f_zoom + bitmap_buytop[0].getHeight())) {//一键满级 
									if (GameData.getplayerlevel(shopType0[i]) != 6 && isMayBeClick) {
										kk = i;
										dj = dengji;
										if (!GameData.jihuo) {
											GameManager.forbidModule(new GameTip(40, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
											break;
										}
										isMayBeClick = false;
										if (Main.operatorType == 1) {
											GameInterface.doBilling(Main.getActivity(), true, true, "002", null, new GameInterface.IPayCallback() {
												public void onResult(int resultCode, String billingIndex, Object obj) {
													String result = "";
													switch (resultCode) {
													case 1:
														result = "购买道具：[" + billingIndex + "] 成功！";
														Main.IAP01(1);
														GameData.setplayerlevel(shopType0[kk], 6);
														initStr();
														for (int t=0; t<GameData.player.length; t++) {
															if (shopType0[kk] == GameData.player[t]) {
																for (int k=0; k<GameData.playerlevel.length; k++) {
																	if (GameData.player[t] == GameData.playerlevel[k][0]) {
																		GameData.player[t] = GameData.playerlevel[k][1];
																		break;
																	}
																}
															} 
															if (shopType0[kk] == GameData.player2[t]) {
																for (int k=0; k<GameData.playerlevel.length; k++) {
																	if (GameData.player2[t] == GameData.playerlevel[k][0]) {
																		GameData.player2[t] = GameData.playerlevel[k][1];
																		break;
																	}
																}
															}  
														}
														for (int j = 0; j < 6 - dj; j++) {
															int temp = GameData.addchengjiu(1);
															if (temp >= 0) {
																GameManager.forbidModule(new chengjiuRun(1, temp));
															}
														}
														xingshan = 30;
														xingshan_index = kk;
														GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
														GameData gameDate = new GameData();
														gameDate.saveGame();
														break;
													case 2:
														result = "购买道具：[" + billingIndex + "] 失败！";
														break;
													default:
														result = "购买道具：[" + billingIndex + "] 取消！";
														break;
													}
													isMayBeClick = true;
													Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
												}
											});
											break;
										}
										if (Main.operatorType == 2) {
											Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

			                                Utils.getInstances().pay(Main.getActivity(), "130603005519", "9000248620130603160548632500002", "一键满级", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
		                                    {
										        @Override
										        public void PayResult(String paycode, int flag, String desc) 
										        {
			                                         if(flag==9)
			                                         {
			                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
			                                        	 Main.IAP01(1);
			                                        	 isMayBeClick = true;
			                                        	 GameData.setplayerlevel(shopType0[kk], 6);
			                                        	 initStr();
			                                        	 for (int t=0; t<GameData.player.length; t++) {
			                                        		 if (shopType0[kk] == GameData.player[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 } 
			                                        		 if (shopType0[kk] == GameData.player2[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player2[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player2[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 }  
			                                        	 }
			                                        	 for (int j = 0; j < 6 - dj; j++) {
			                                        		 int temp = GameData.addchengjiu(1);
			                                        		 if (temp >= 0) {
			                                        			 GameManager.forbidModule(new chengjiuRun(1, temp));
			                                        		 }
			                                        	 }
			                                        	 xingshan = 30;
			                                        	 xingshan_index = kk;
			                                        	 GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
			                                        	 GameData gameDate = new GameData();
			                                        	 gameDate.saveGame();
			                                         }
			                                         if(flag==15)
			                                         {
			                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
			                                        	 Main.IAP01(1);
			                                        	 isMayBeClick = true;
			                                        	 GameData.setplayerlevel(shopType0[kk], 6);
			                                        	 initStr();
			                                        	 for (int t=0; t<GameData.player.length; t++) {
			                                        		 if (shopType0[kk] == GameData.player[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 } 
			                                        		 if (shopType0[kk] == GameData.player2[t]) {
			                                        			 for (int k=0; k<GameData.playerlevel.length; k++) {
			                                        				 if (GameData.player2[t] == GameData.playerlevel[k][0]) {
			                                        					 GameData.player2[t] = GameData.playerlevel[k][1];
			                                        					 break;
			                                        				 }
			                                        			 }
			                                        		 }  
			                                        	 }
			                                        	 for (int j = 0; j < 6 - dj; j++) {
			                                        		 int temp = GameData.addchengjiu(1);
			                                        		 if (temp >= 0) {
			                                        			 GameManager.forbidModule(new chengjiuRun(1, temp));
			                                        		 }
			                                        	 }
			                                        	 xingshan = 30;
			                                        	 xingshan_index = kk;
			                                        	 GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
			                                        	 GameData gameDate = new GameData();
			                                        	 gameDate.saveGame();
			                                         }
			                                         else if(flag==2)
			                                         {
			                                        	 isMayBeClick = true;
			                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
			                                         }
			                                         else if(flag==3)
			                                         {
			                                        	 isMayBeClick = true;
			                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
			                                         }
			                                         if(flag==6)
			                                         {
			                                        	 isMayBeClick = true;
			                                         }
										        }
		                                    });
											break;
										}
										if (Main.operatorType == 3) {
											EgamePay.pay(Main.getActivity(), "106386", 80001006,
					                                new EgamePayListener() {
					                                    @Override
					                                    public void paySuccess(String payCode) {
					                                    	isMayBeClick = true;
					                                    	GameData.setplayerlevel(shopType0[kk], 6);
					                                    	initStr();
					                                    	for (int t=0; t<GameData.player.length; t++) {
					                                    		if (shopType0[kk] == GameData.player[t]) {
					                                    			for (int k=0; k<GameData.playerlevel.length; k++) {
					                                    				if (GameData.player[t] == GameData.playerlevel[k][0]) {
					                                    					GameData.player[t] = GameData.playerlevel[k][1];
					                                    					break;
					                                    				}
					                                    			}
					                                    		} 
					                                    		if (shopType0[kk] == GameData.player2[t]) {
					                                    			for (int k=0; k<GameData.playerlevel.length; k++) {
					                                    				if (GameData.player2[t] == GameData.playerlevel[k][0]) {
					                                    					GameData.player2[t] = GameData.playerlevel[k][1];
					                                    					break;
					                                    				}
					                                    			}
					                                    		}  
					                                    	}
					                                    	for (int j = 0; j < 6 - dj; j++) {
					                                    		int temp = GameData.addchengjiu(1);
					                                    		if (temp >= 0) {
					                                    			GameManager.forbidModule(new chengjiuRun(1, temp));
					                                    		}
					                                    	}
					                                    	xingshan = 30;
					                                    	xingshan_index = kk;
					                                    	GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));
					                                    	GameData gameDate = new GameData();
					                                    	gameDate.saveGame();
					                                    	Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
					                                    }
					
					                                    @Override
					                                    public void payFailed(String payCode, int errorInt) {
					                                    	isMayBeClick = true;
					                                    	Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
					                                    }
					
					                                    @Override
					                                    public void payCancel(String payCode) {
					                                    	isMayBeClick = true;
					                                    }
					                                });
										}
									}
									break;
								}
								xuanzhong = -1;
								tuodongH = getTuodongH();
								break;
							} 
						} else{
							if ((anjian_kuang == i) && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width - tempX, tempY + this.bitmap_blue.getHeight())) {  //不是大按钮，点中小按钮 
								xuanzhong = i;
								initStr();
								tuodongH = getTuodongH();
								if(index != 3)
									if(xuanzhong == templen-1) 
										tuodongY = tuodongH;
								break;
							}
						}
						
						tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
					}
				} else if (index == 2) {
					int tempW = (int) (10 * GameConfig.f_zoom);
					tempX = (GameConfig.GameScreen_Width - bitmap_buy[0].getWidth() * 4 - tempW * 2) / 2;
					int buyGap = (int) (130 * GameConfig.f_zoom);
					for(int i = 0; i < buyxy.length / 3 ; i++){
						if(anjian_gem[i] && Library2.CollisionTest(x, y, buyxy[i*3+1], buyxy[i*3+2], buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(), buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight())){
							if(GameData.jihuo){
								if(Main.operatorType == 1 && isMayBeClick){
									isMayBeClick = false;
									switch(i){
									case 0:
										GameInterface.doBilling(Main.getActivity(), true, true, "009", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(2);
													GameData.addGem(88);
													GameData.addItem(2, 5);
													GameData.addItem(7, 8);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 1:
										GameInterface.doBilling(Main.getActivity(), true, true, "010", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(3);
													GameData.addMoney(18888);
													GameData.addGem(228);
													GameData.addItem(2, 12);
													GameData.addItem(7, 20);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 2:
										GameInterface.doBilling(Main.getActivity(), true, true, "003", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(4);
													GameData.addMoney(11500);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 3:
										GameInterface.doBilling(Main.getActivity(), true, true, "004", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(5);
													GameData.addMoney(30000);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 4:
										GameInterface.doBilling(Main.getActivity(), true, true, "005", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(6);
													GameData.addMoney(62500);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 5:
										GameInterface.doBilling(Main.getActivity(), true, true, "006", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(7);
													GameData.addGem(20);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 6:
										GameInterface.doBilling(Main.getActivity(), true, true, "007", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(8);
													GameData.addGem(75);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									case 7:
										GameInterface.doBilling(Main.getActivity(), true, true, "008", null, new GameInterface.IPayCallback() {
											public void onResult(int resultCode, String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													Main.IAP01(9);
													GameData.addGem(180);
													GameData gamedate = new GameData();
													gamedate.saveGame();
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													break;
												}
												isMayBeClick = true;
												Toast.makeText(Main.getActivity(), result, Toast.LENGTH_SHORT).show();
											}
										});
										break;
									}
								}
								else if(Main.operatorType == 2 && isMayBeClick){
									isMayBeClick = false;
									switch(i){
									case 0:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");
	
		                                Utils.getInstances().pay(Main.getActivity(), "130603005526", "9000248620130603160548632500009", "超值礼包", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(2);
		                                        	 isMayBeClick = true;
		                                        	 GameData.addGem(88);
		                                        	 GameData.addItem(2, 5);
		                                        	 GameData.addItem(7, 8);
		                                        	 GameData gamedate = new GameData();
		                                        	 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(2);
		                                        	 isMayBeClick = true;
		                                        	 GameData.addGem(88);
		                                        	 GameData.addItem(2, 5);
		                                        	 GameData.addItem(7, 8);
		                                        	 GameData gamedate = new GameData();
		                                        	 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
		                                        	 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
		                                        	 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
										break;
									case 1:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005527", "9000248620130603160548632500010", "豪华大礼包", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(3);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(18888);
	                                        		 GameData.addGem(228);
	                                        		 GameData.addItem(2, 12);
	                                        		 GameData.addItem(7, 20);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(3);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(18888);
	                                        		 GameData.addGem(228);
	                                        		 GameData.addItem(2, 12);
	                                        		 GameData.addItem(7, 20);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
										break;
									case 2:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005520", "9000248620130603160548632500003", "11500金币", "2.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(4);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(11500);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(4);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(11500);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 3:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005521", "9000248620130603160548632500004", "30000金币", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(5);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(30000);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(5);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(30000);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;		
									case 4:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005522", "9000248620130603160548632500005", "62500金币", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(6);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(62500);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(6);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addMoney(62500);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 5:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005523", "9000248620130603160548632500006", "20宝石", "2.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(7);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(20);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(7);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(20);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 6:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005524", "9000248620130603160548632500007", "75宝石", "5.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(8);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(75);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(8);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(75);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									case 7:
										Utils.getInstances().setBaseInfo(Main.getActivity(), false, true, "http://uniview.wostore.cn/log-app/test");

		                                Utils.getInstances().pay(Main.getActivity(), "130603005525", "9000248620130603160548632500008", "180宝石", "10.0", "123456789012345678901234", new Utils.UnipayPayResultListener() 
	                                    {
									        @Override
									        public void PayResult(String paycode, int flag, String desc) 
									        {
		                                         if(flag==9)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(9);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(180);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         if(flag==15)
		                                         {
		                                        	 Toast.makeText(Main.getActivity(), "支付成功", 1000).show();
		                                        	 Main.IAP01(9);
	                                        		 isMayBeClick = true;
	                                        		 GameData.addGem(180);
	                                        		 GameData gamedate = new GameData();
	                                        		 gamedate.saveGame();
		                                         }
		                                         else if(flag==2)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付失败", 1000).show();
		                                         }
		                                         else if(flag==3)
		                                         {
	                                        		 isMayBeClick = true;
		                                        	 Toast.makeText(Main.getActivity(), "支付取消", 1000).show();
		                                         }
		                                         if(flag==6)
		                                         {
		                                        	 isMayBeClick = true;
		                                         }
									        }
	                                    });
		                                break;
									}
								}
								else if(Main.operatorType == 3 && isMayBeClick){
									isMayBeClick = false;
									switch(i){
									case 0:
										EgamePay.pay(Main.getActivity(), "106394", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                    	isMayBeClick = true;
														GameData.addGem(88);
														GameData.addItem(2, 5);
														GameData.addItem(7, 8);
														GameData gamedate = new GameData();
														gamedate.saveGame();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                        isMayBeClick = true;
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                        isMayBeClick = true;
				                                    }
				                                });
										break;
									case 1:
										EgamePay.pay(MainActivity.getActivity(), "106395", 80001006  ,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(18888);
														GameData.addGem(228);
														GameData.addItem(2, 12);
														GameData.addItem(7, 20);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 2:
										EgamePay.pay(MainActivity.getActivity(), "106387", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(11500);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 3:
										EgamePay.pay(Main.getActivity(), "106388", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(30000);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 4:
										EgamePay.pay(Main.getActivity(), "106390", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addMoney(62500);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 5:
										EgamePay.pay(Main.getActivity(), "106391", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(20);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 6:
										EgamePay.pay(Main.getActivity(), "106392", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(75);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									case 7:
										EgamePay.pay(Main.getActivity(), "106393", 80001006,
				                                new EgamePayListener() {
				                                    @Override
				                                    public void paySuccess(String payCode) {
				                                        isMayBeClick = true;
														GameData.addGem(180);
														GameData gamedate = new GameData();
														gamedate.saveGame();
														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payFailed(String payCode, int errorInt) {
				                                    	isMayBeClick = true;
														Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				                                    }
				
				                                    @Override
				                                    public void payCancel(String payCode) {
				                                    	isMayBeClick = true;
				                                    }
				                                });
										break;
									}
								}
								
							}
							else{
								GameManager.forbidModule(new GameTip(40, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
							}
							GameMedia.playSound(R.raw.yx001, 0);
						}
					}
					tempX = GameConfig.GameScreen_Width - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getWidth();
					tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_buy[8].getHeight();
					if (istequanma && anjian_tequan && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_buy[8].getWidth(), tempY + bitmap_buy[8].getHeight())) {
						anjian_tequan = false;
						RegistCode.inputRegistCode(MainActivity.getActivity(),
								Config.TeQuanMa, new RegistListener() {
									@Override
									public void notify(boolean isSuccess, String msg) {
										if (isSuccess) {
											if (msg.equals("0")) {
												tequan = true;
												GameData.addGem(20);
												tequanma1 = 0;
											} else if (msg.equals("1")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(0, 3);
												GameData.addItem(3, 3);
												tequanma1 = 1;
											} else if (msg.equals("2")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(2, 1);
												GameData.addItem(1, 2);
												tequanma1 = 2;
											} else if (msg.equals("3")) {
												tequan = true;
												GameData.addItem(4, 3);
												GameData.addItem(0, 3);
												GameData.addItem(2, 2);
												tequanma1 = 3;
											} else if (msg.equals("4")) {
												tequan = true;
												GameData.addItem(6, 3);
												GameData.addItem(3, 3);
												GameData.addItem(2, 2);
												tequanma1 = 4;
											} else if (msg.equals("5")) {
												tequan = true;
												GameData.addGem(20);
												GameData.addItem(1, 2);
												GameData.addItem(3, 3);
												tequanma1 = 5;
											} else if (msg.equals("6")) {
												tequan = true;
												GameData.addItem(4, 3);
												GameData.addItem(1, 2);
												GameData.addItem(0, 3);
												tequanma1 = 6;
											} else if (msg.equals("7")) {
												tequan = true;
												GameData.addItem(6, 3);
												GameData.addItem(1, 2);
												GameData.addMoney(5000);
												tequanma1 = 7;
											}
											
											GameData gd = new GameData();
											gd.saveGame();
										} else {
											Toast.makeText(
													MainActivity.getActivity(),
													msg, 0).show();
										}
									}
				
								});
					}
				}
				tempY = GameConfig.GameScreen_Height - (int) (5 * GameConfig.f_zoom) - bitmap_button_back.getHeight();
				tempX = (int) (20 * GameConfig.f_zoom);
				if (anjian_back && Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_button_back.getWidth(), tempY + bitmap_button_back.getHeight())) {
					if (jin == 1) {
						GameMenu.ishua = true;
					} else if (jin == 20) {
						Gametiaozhan.ishua = true;
					} else if (indexxiugai) {
						Gamexuanguan.ishua = true;
					} else {
						if (index == 0) {
							GameEquipMent.ishua = true;
						} else if (index == 1){
							GameBaoxiang.ishua = true;
						}
					}
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
					if (Gamexuanguan.jiaoxue15) {
						GameJiaoxue.endJiaoxue(14, true);
					}
				}
				
				tempX = (int) (GameConfig.GameScreen_Width - 5*GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi[0].getWidth());
				tempY = (int) (5 * GameConfig.f_zoom);
				tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (GameData.getGem() + "").length());
				tempX -= bitmap_GameUI5.getWidth();
				tempX -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (GameData.getMoney() + "").length();
				tempX -= bitmap_GameUI6.getWidth();
				if (anjian_jiabaoshi && Library2.CollisionTest(x, y, tempX, tempY, GameConfig.GameScreen_Width, tempY + GameSImage.bitmap_jiabaoshi[0].getHeight())) {//点击加宝石 
					if (index == 1 || index == 0 || index==3) {
							loading = 1;
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
				if (indexxiugai) {
					tempX = (int) (25 * GameConfig.f_zoom);
					tempY = (int)(kuangY - 12 * GameConfig.f_zoom);
					for (int z = 0; z < 3; z++) {
						if (index == z) {
							tempid = 0;
						} else {
							tempid = 1;
						}
						if (anjian_icon[z] && Library2.CollisionTest(x, y, tempX, tempY - bitmap_pagination[tempid].getHeight() + (int)(15 * GameConfig.f_zoom), tempX + bitmap_pagination[tempid].getWidth(), tempY + (int)(18 * GameConfig.f_zoom))) {
							GameMedia.playSound(R.raw.yx001, 0);
							switch (z) {
							case 0:
								index = 0;
								xuanzhong = -1;
								tuodongY = 0;
								tuodongH = getTuodongH();
								break;
							case 1:
								index = 1;
								xuanzhong = -1;
								tuodongY = 0;
								tuodongH = getTuodongH();
								if (jiaoxue3) {
									GameJiaoxue.endJiaoxue(2,true);
									xuanzhong = 5;
									GameData.addGem(Math.abs(GameItem.getjiaqian(2, 0)));
									tuodongY = bitmap_blue.getHeight() * xuanzhong;
									if (tuodongY > tuodongH) {
										tuodongY = tuodongH;
									}
									initStr();
									
									tempX = (int) (25 * GameConfig.f_zoom);
									tempY = kuangY - tuodongY;
									int templen=0;
									if(index == 0){
										templen = shopType0.length;
									}
									else{
										templen = shopType1.length;
									}
									for (int i = 0; i < templen; i++) {
										if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
											tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
											continue;}
										if (xuanzhong == i) {
											int[] hintInfo = new int[] {4, GameConfig.GameScreen_Width / 2, (int)(tempY + 260 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2)};
											GameJiaoxue.initJiaoxue(3, new int[]{0, (int) (GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() / 2 - 30 * GameConfig.f_zoom), (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2), 
													bitmap_button_max.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_max.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, hintInfo);
											break;
										}
										
										tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
									}
									jiaoxue3 = false;
									jiaoxue14 = true;
								}
								break;
							case 2:
								if (jiaoxue41) {
									jiaoxue41 = false;
									xuanzhong = 0;
									tuodongY = bitmap_blue.getHeight() * xuanzhong;
									if (tuodongY > tuodongH) {
										tuodongY = tuodongH;
									}
									initStr();
									
									tempX = (int) (25 * GameConfig.f_zoom);
									tempY = kuangY - tuodongY;
									int templen=0;
									if(index == 0){
										templen = shopType0.length;
									}
									else{
										templen = shopType1.length;
									}
									for (int i = 0; i < templen; i++) {
										if (tempY + this.bitmap_green_open.getHeight() < kuangY || tempY > kuangY + kuangH){
											tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
											continue;}
										if (xuanzhong == i) {
											GameJiaoxue.initJiaoxue(41, new int[]{0, (int) (GameConfig.GameScreen_Width - tempX - bitmap_button_max.getWidth() / 2 - 30 * GameConfig.f_zoom), (int) (tempY + 160 * GameConfig.f_zoom + bitmap_button_max.getHeight() / 2), 
													bitmap_button_max.getWidth() + (int) (20 * GameConfig.f_zoom), bitmap_button_max.getHeight() + (int) (20 * GameConfig.f_zoom), -1, -1}, null);
											break;
										}
										
										tempY += xuanzhong == i ? this.bitmap_green_open.getHeight() : this.bitmap_blue.getHeight();
									}
								} else {
									xuanzhong = -1;
								}
								index = 3;
								tuodongY = 0;
								tuodongH = getTuodongH();
								break;
							default:
								break;
							}
						}
						tempX += bitmap_pagination[tempid].getWidth() + 10 * GameConfig.f_zoom;
					}
				}
				eventUP();
			}
		}
	}
	
	public void eventUP(){
		anjian_jiabaoshi=false;
		anjian_back = false;
		anjian_kuang = -1;
		anjian_xuanzhong = false;
		for (int i = 0; i < anjian_icon.length; i++) {
			anjian_icon[i] = false;
		}
		for(int i=0; i<this.anjian_gem.length; i++)
			this.anjian_gem[i]=false;
		if(anjian_buy_icon!=null){
			anjian_buy_icon[0] = false;
			anjian_buy_icon[1] = false;
		}
	}

}
