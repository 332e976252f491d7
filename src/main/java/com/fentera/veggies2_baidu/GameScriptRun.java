/*
 * Drives a level's enemy script, where each wave is a list of short-array commands whose element 0
 * picks the action. initScript picks the script and resets state; the static initguai scans it
 * once to collect every enemy kind, and initSpriteImage and ReleaseSpriteImage load or free their
 * images. runScript is then called repeatedly: it releases queued spawns from nine timed slots,
 * counts down waits, and otherwise runs one command per call, moving to the next wave only once
 * the field is empty. Sprites and most game flags live as statics in GameBegin2 and GameData,
 * which this class reads and writes directly.
 */
package com.fentera.veggies2_baidu;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

public class GameScriptRun {
	
	/**
	 * Indexed as [wave][command][field]; field 0 is the command code and the meaning of the rest
	 * depends on that code.
	 */
	short[][][] Script;
	int guanka;
	/**
	 * guankaIndex is the current wave and guankaIndex2 the next command to run inside it.
	 */
	int guankaIndex, guankaIndex2;
	/**
	 * end is set once the current wave has no commands left; endall stops runScript for good after
	 * the last wave of a non-looping script.
	 */
	boolean end,endall;
	GameBegin2 gameBegin2;
	
	
	public GameScriptRun(GameBegin2 gameBegin2){
		this.gameBegin2 = gameBegin2;
	}

	/**
	 * Nine parallel slot arrays fed by addRefresh2; a slot is free while its ShuaguaiNum is zero
	 * or less, and ShuaguaiJiange counts calls up to ShuaguaiJiange_max between spawns.
	 */
	short[] ShuaguaiJiange,ShuaguaiJiange_max;
	short[] ShuaguaiKind,ShuaguaiX,ShuaguaiY;
	byte[] ShuaguaiNum;
	
	/**
	 * Must run before runScript, since runScript indexes Script and the slot arrays that are set
	 * here. A negative guanka selects the survival script when isShengchun is 0, otherwise the
	 * challenge script for GameData.guanka_type; only a guanka inside ScriptTime's range gets a
	 * timer, and every other value sets i_time to -1.
	 */
	public void initScript(int guanka){
		this.guanka = guanka;
		this.guankaIndex2 = 0;
		this.guankaIndex = 0;
		wait = 0;
		GameScript gameScript = new GameScript();
		if(guanka<0){
			if(GameBegin2.isShengchun==0){
				Script = gameScript.ScriptSurvivalData;
			}else{
				Script = gameScript.tiaozhanScriptData[GameData.guanka_type];
			}
		}else
			Script = gameScript.ScriptData[guanka];
		if(guanka>=0 && guanka<gameScript.ScriptTime.length){
			GameBegin2.i_time = gameScript.ScriptTime[guanka] * GameConfig.Onetime;
		}else{
			GameBegin2.i_time = -1;
		}
		end = false;
		endall = false;
		ShuaguaiKind = new short[9];
		ShuaguaiX = new short[9];
		ShuaguaiY = new short[9];
		ShuaguaiNum = new byte[9];
		ShuaguaiJiange = new short[9];
		ShuaguaiJiange_max = new short[9];
		
		
		// In this one level setup, with jiaoxue8 false, wave 0 is skipped and play starts at wave
		// 1.
		if(GameData.guanka==0 && GameData.guanka2==1 && !GameBegin2.jiaoxue8)guankaIndex = 1;
	}
	
	/**
	 * Filled by initguai: the distinct enemy kinds a script can spawn, each with the level that
	 * was in force when it was first seen.
	 */
	public static short[] Scriptguai,Scriptguai_dengji;
	public static byte Scriptguai_num;
	/**
	 * Walks every command of every wave in order, so a DENGJI command only affects the levels
	 * stored for kinds met after it. Commands that spawn a fixed sprite add that kind (70, 52, 53,
	 * 69 or 63), and the ink and smoke commands load their effect images now, so nothing has to be
	 * loaded while runScript is running.
	 */
	public static void initguai(short[][][] Script){
		Scriptguai = new short[30];
		Scriptguai_dengji = new short[30];
		Scriptguai_num = 0;
		for(int i=0;i<Script.length;i++){
			for(int j=0;j<Script[i].length;j++){
				switch(Script[i][j][0]){
				case GameScript.Refresh2:
					initguai2(Script[i][j][1]);
					break;

				case GameScript.DENGJI:
					GameBegin2.guai_dengji=Script[i][j][1];
					break;					
				case GameScript.Refresh:
					initguai2(Script[i][j][1]);
					break;
				case GameScript.RanRefresh:
						// Field 4 holds the count of candidate kinds and the kinds follow from
						// field 5, matching how runScript's RanRefresh branch picks one.
						for(int k=0;k<Script[i][j][4];k++)initguai2(Script[i][j][k+5]);
					break;
				case GameScript.DIANLIUYUN:
					initguai2((short)70);
					break;
				case GameScript.MOZHI:
					GameBegin2.bitmap_effect_MOZHI = GameImage.getImage("effect/skill_ink");
					break;
				case GameScript.WU:
					GameBegin2.bitmap_effect_WU = GameImage.getImage("effect/skill_smoke");
					break;
				case GameScript.WU2:
					GameBegin2.bitmap_effect_WU = GameImage.getImage("effect/skill_smoke2");
					break;
					
				case GameScript.SHUIDI:
					initguai2((short)52);
					break;
				case GameScript.SHIKONG:
					initguai2((short)53);
					break;
				case GameScript.ZHIFEIJI:
					initguai2((short)69);
					break;
				case GameScript.GUANZI:
					initguai2((short)63);
					// GUANZI carries (type, weight) pairs from field 7 onward, so every other
					// field from 7 is a kind to preload.
					for(int id=7;Script[i][j].length>id;id+=2){
						initguai2(Script[i][j][id]);
					}
					break;
				}
			}
		}
	}
	
	/**
	 * Skips a kind that is already listed, so each kind appears once with the level it first got.
	 * The arrays are sized 30, so a script can list at most 30 distinct kinds.
	 */
	public static void initguai2(short kind){
		for(int i=0;i<Scriptguai_num;i++){
			if(Scriptguai[i]==kind)return;
		}
		Scriptguai[Scriptguai_num] = kind;
		Scriptguai_dengji[Scriptguai_num] = (short) GameBegin2.guai_dengji;
		Scriptguai_num++;
	}
	
	/**
	 * Loads the sprite image of each collected kind; with quanbu set it also loads the sprites and
	 * effect images that kind relies on, for example kind 16 pulls in 17, 31, 14, 15 and 34.
	 */
	public static void initSpriteImage(short[] Scriptguai,byte Scriptguai_num,boolean quanbu){
		for(int i=0;i<Scriptguai_num;i++){
			switch(Scriptguai[i]){
			case 0:
			case 4:
			case 5:
			case 6:
			case 13:
			case 18:
			case 20:
			case 42:
			case 45:
			case 52:
			case 53:
			case 57:
			case 60:
			case 63:
			case 69:
				SpriteLibrary.loadSpriteImage(Scriptguai[i]);
				break;
			case 3:
				SpriteLibrary.loadSpriteImage(3);
				if(quanbu){
					GameBegin2.bitmap_effect_FENGYIN = GameImage.getImage("effect/skill_silent");
				}
				break;
			case 14:
				SpriteLibrary.loadSpriteImage(14);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(15);
				}
				break;
			case 16:
				SpriteLibrary.loadSpriteImage(16);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(17);
					SpriteLibrary.loadSpriteImage(31);
					SpriteLibrary.loadSpriteImage(14);
					SpriteLibrary.loadSpriteImage(15);
					SpriteLibrary.loadSpriteImage(34);
				}
				break;
			case 10:
				SpriteLibrary.loadSpriteImage(10);
				if(quanbu){
					GameBegin2.bitmap_effect_MOZHI = GameImage.getImage("effect/skill_ink");
					SpriteLibrary.loadSpriteImage(11);
					SpriteLibrary.loadSpriteImage(12);
				}
				break;
			case 19:
				SpriteLibrary.loadSpriteImage(19);
				if(quanbu){
					GameBegin2.bitmap_effect_HUJIA = GameImage.getAutoSizecutBitmap("effect/skill_shield", 1,4, (byte)0);
				}
				break;
			case 46:
				SpriteLibrary.loadSpriteImage(46);
				if(quanbu){
					GameBegin2.bitmap_effect_MOZHI = GameImage.getImage("effect/skill_ink");
				}
				break;
			case 47:
				SpriteLibrary.loadSpriteImage(47);
				if(quanbu){
					GameBegin2.bitmap_effect_MOZHI = GameImage.getImage("effect/skill_ink");
					SpriteLibrary.loadSpriteImage(46);
					SpriteLibrary.loadSpriteImage(48);
					SpriteLibrary.loadSpriteImage(49);
					SpriteLibrary.loadSpriteImage(50);
				}
				break;
			case 43:
				SpriteLibrary.loadSpriteImage(43);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(51);
				}
				break;
			case 44:
				SpriteLibrary.loadSpriteImage(44);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(15);
				}
				break;
			case 56:
				SpriteLibrary.loadSpriteImage(56);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(66);
				}
				break;
			case 58:
				SpriteLibrary.loadSpriteImage(58);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(68);
				}
				break;
			case 59:
				SpriteLibrary.loadSpriteImage(59);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(67);
				}
				break;
			case 61:
				SpriteLibrary.loadSpriteImage(61);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(62);
					SpriteLibrary.loadSpriteImage(70);
					SpriteLibrary.loadSpriteImage(71);
					SpriteLibrary.loadSpriteImage(69);
				}
				break;
			case 70:
				SpriteLibrary.loadSpriteImage(70);
				if(quanbu){
					SpriteLibrary.loadSpriteImage(71);
				}
				break;
			}
		}
	}
	
	

	/**
	 * Frees what initSpriteImage loaded for the same list and quanbu flag. Kind 46 is freed on its
	 * own here, and the ink effect image is not freed in this method.
	 */
	public static void ReleaseSpriteImage(short[] Scriptguai,byte Scriptguai_num,boolean quanbu){
		for(int i=0;i<Scriptguai_num;i++){
			switch(Scriptguai[i]){
			case 0:
			case 4:
			case 5:
			case 6:
			case 13:
			case 18:
			case 20:
			case 42:
			case 45:
			case 46:
			case 52:
			case 53:
			case 57:
			case 60:
			case 63:
			case 69:
				SpriteLibrary.DelSpriteImage(Scriptguai[i]);
				break;
			case 3:
				SpriteLibrary.DelSpriteImage(3);
				if(quanbu){
					GameImage.delImage(GameBegin2.bitmap_effect_FENGYIN);
				}
				break;
			case 14:
				SpriteLibrary.DelSpriteImage(14);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(15);
				}
				break;
			case 16:
				SpriteLibrary.DelSpriteImage(16);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(17);
					SpriteLibrary.DelSpriteImage(31);
					SpriteLibrary.DelSpriteImage(14);
					SpriteLibrary.DelSpriteImage(15);
					SpriteLibrary.DelSpriteImage(34);
				}
				break;
			case 10:
				SpriteLibrary.DelSpriteImage(10);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(11);
					SpriteLibrary.DelSpriteImage(12);
				}
				break;
			case 19:
				SpriteLibrary.DelSpriteImage(19);
				if(quanbu){
					GameImage.delImageArray(GameBegin2.bitmap_effect_HUJIA);
				}
				break;
			case 47:
				SpriteLibrary.DelSpriteImage(47);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(46);
					SpriteLibrary.DelSpriteImage(48);
					SpriteLibrary.DelSpriteImage(49);
					SpriteLibrary.DelSpriteImage(50);
				}
				break;
			case 43:
				SpriteLibrary.DelSpriteImage(43);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(51);
				}
				break;
			case 44:
				SpriteLibrary.DelSpriteImage(44);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(15);
				}
				break;
			case 56:
				SpriteLibrary.DelSpriteImage(56);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(66);
				}
				break;
			case 58:
				SpriteLibrary.DelSpriteImage(58);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(68);
				}
				break;
			case 59:
				SpriteLibrary.DelSpriteImage(59);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(67);
				}
				break;
			case 61:
				SpriteLibrary.DelSpriteImage(61);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(62);
					SpriteLibrary.DelSpriteImage(70);
					SpriteLibrary.DelSpriteImage(71);
					SpriteLibrary.DelSpriteImage(69);
				}
				break;
			case 70:
				SpriteLibrary.DelSpriteImage(70);
				if(quanbu){
					SpriteLibrary.DelSpriteImage(71);
				}
				break;
			}
		}
	}
		/**
		 * Calls left before the next command runs; set by a Wait command.
		 */
		int wait;

	/**
	 * Call order per invocation: timed slots always advance first, then a pending wait absorbs the
	 * call, then a finished wave waits to close, and only otherwise is a single command run. A
	 * wave of ten commands therefore takes at least ten calls, plus any waits.
	 */
	public void runScript(){
		if(endall) return ;
		
		
		// spawn queued enemies of the active refresh slots
		boolean isover = true;
		// isover stays true only when every slot has nothing left to spawn, which the end-of-wave
		// check below requires.
		for(int i=0; i<ShuaguaiNum.length; i++){
			if(ShuaguaiNum[i] > 0){
				isover = false;
				ShuaguaiJiange[i]++;
				if(ShuaguaiJiange[i] >= ShuaguaiJiange_max[i]){
					float toushi = 1;
					if(GameBegin2.istoushi){
						// Perspective scale grows linearly with screen depth, for example min 0.6,
						// max 1.0, y*f_zoom 400 and screen height 800 give 0.6 + 0.4 * 0.5 = 0.8,
						// which Xhuansuan then uses to narrow the lane spread.
						toushi = GameBegin2.toushi_size_min + (GameBegin2.toushi_size_max-GameBegin2.toushi_size_min)*(ShuaguaiY[i]*GameConfig.f_zoom) / GameConfig.GameScreen_Height;
						Math.min(toushi, GameBegin2.toushi_size_max2);
					}
					gameBegin2.addGameSprite(ShuaguaiKind[i] , -1, Xhuansuan(ShuaguaiX[i], toushi), (int)(ShuaguaiY[i]*GameConfig.f_zoom), -1, -1, false,false);
					ShuaguaiNum[i]--;
					ShuaguaiJiange[i] = 0;
					tujian(ShuaguaiKind[i]);
				}
			}
		}
		
		
		if(wait>0){
			wait--;
			// shorten the remaining wait once no enemies are left
			if(GameBegin2.Enemy_num <=0 && wait>40)wait=40;
			return;
		}
		if(end){
			// A wave closes only when its slots are empty, no enemies are left and Effect_jibi_num
			// is zero or less; until then each call returns here.
			if(isover && GameBegin2.Enemy_num <=0 && GameBegin2.Effect_jibi_num <=0){
				guankaIndex++;
				GameBegin2.i_bo++;
				guankaIndex2=0;
				if(guankaIndex>=Script.length){
					// Survival scripts loop back to wave 0 with the enemy level raised by one, so
					// they never finish by themselves.
					if(GameBegin2.isShengchun==0){
						guankaIndex = 0;
						GameBegin2.guai_dengji++;
						end = false;
					}else{
						endall = true;
						guankaIndex = Script.length;
						GameJiaoxue.endJiaoxue(9, false);
						// check the challenge's win condition
						boolean shengli = true;
						if(GameBegin2.isShengchun==1){
							switch(GameData.Tiaozhan_type[GameData.guanka_type][0]){
							case 0:
								// Integer percentage of i_player not lost to i_miss, for example
								// 40 and 6 give 3400 / 40 = 85, which fails a threshold of 90 in
								// field 2.
								if( ((GameBegin2.i_player-GameBegin2.i_miss)*100)/GameBegin2.i_player < GameData.Tiaozhan_type[GameData.guanka_type][2]){
									shengli = false;
								}
								break;
							case 1:
								if( (Gamejidi.jidiHP*100)/Gamejidi.jidiHP_max < GameData.Tiaozhan_type[GameData.guanka_type][2]){
									shengli = false;
								}
								break;
							}	
						}
						// GameOver gets 0 for a win and 1 for a loss; an isShengchun value other
						// than 1 always counts as a win.
						if(shengli){
							GameManager.forbidModule(new GameOver(gameBegin2, 0));
						}else{
							GameManager.forbidModule(new GameOver(gameBegin2, 1));
						}
					}
				}else{
					end = false;
				}
			}
			return;
		}
		// Running past the wave's last command only sets end, and guankaIndex2 then stays put
		// until the wave closes and it is reset to 0.
		if(Script[guankaIndex].length <= guankaIndex2) end = true;
		else{
			float toushi = 1;
			switch(Script[guankaIndex][guankaIndex2][0]){
			case GameScript.Refresh:
				if(GameBegin2.istoushi){
					toushi = GameBegin2.toushi_size_min + (GameBegin2.toushi_size_max-GameBegin2.toushi_size_min)*(Script[guankaIndex][guankaIndex2][2]*GameConfig.f_zoom) / GameConfig.GameScreen_Height;
					Math.min(toushi, GameBegin2.toushi_size_max2);
				}
				// Refresh fields: 1 is the kind, 2 the row y, 3 the count and lane columns start
				// at field 4; a count larger than the listed columns spawns only as many as there
				// are columns.
				for(int i=0;i<Script[guankaIndex][guankaIndex2][3];i++){
					if(i+4 < Script[guankaIndex][guankaIndex2].length){
						gameBegin2.addGameSprite(Script[guankaIndex][guankaIndex2][1], -1, Xhuansuan(Script[guankaIndex][guankaIndex2][i+4] ,toushi)  , (int)(Script[guankaIndex][guankaIndex2][2]*GameConfig.f_zoom), -1, -1, false,false);
						tujian(Script[guankaIndex][guankaIndex2][1]);
					}
				}
				break;
			case GameScript.RanRefresh:
				if(GameBegin2.istoushi){
					toushi = GameBegin2.toushi_size_min + (GameBegin2.toushi_size_max-GameBegin2.toushi_size_min)*(Script[guankaIndex][guankaIndex2][1]*GameConfig.f_zoom) / GameConfig.GameScreen_Height;
					Math.min(toushi, GameBegin2.toushi_size_max2);
				}
				for(int i=0;i<Script[guankaIndex][guankaIndex2][3];i++){
					// RanRefresh fields: 1 is the row y, 2 the first column, 3 the count and 4 the
					// number of candidate kinds stored from field 5. Each spawn draws a field
					// index between 5 and 5 plus field 4 minus 1, and enemy i takes column field 2
					// plus i, which Xhuansuan clamps to 8.
					int tempkind = Library2.throwDice(5, 5+Script[guankaIndex][guankaIndex2][4]-1);
					int index  = gameBegin2.addGameSprite(Script[guankaIndex][guankaIndex2][tempkind], -1, Xhuansuan(Script[guankaIndex][guankaIndex2][2]+i, toushi), (int)(Script[guankaIndex][guankaIndex2][1]*GameConfig.f_zoom), -1, -1, false,false);
					tujian(Script[guankaIndex][guankaIndex2][tempkind]);
					// With perspective on, an enemy that has no heading and no move style is aimed
					// from its spawn point toward its lane's full-width x at the base's y.
					if(GameBegin2.istoushi && index > -1){
						if(GameBegin2.GameSprite[index].byMovejiaodu==0 && GameBegin2.GameSprite[index].byMoveStyle==0){
							GameBegin2.GameSprite[index].byMovejiaodu = Library2.getAngle(Xhuansuan(Script[guankaIndex][guankaIndex2][2]+i, GameBegin2.toushi_size_max2)-GameBegin2.GameSprite[index].x, Gamejidi.jidiY-GameBegin2.GameSprite[index].y);
						}
					}
				}
				break;
			case GameScript.Refresh2:
				// Refresh2 fields: 1 kind, 2 row y, 3 column, 4 count and 5 interval, reordered
				// here to match addRefresh2's parameters.
				addRefresh2(Script[guankaIndex][guankaIndex2][1], Script[guankaIndex][guankaIndex2][3], Script[guankaIndex][guankaIndex2][2],
						Script[guankaIndex][guankaIndex2][4], Script[guankaIndex][guankaIndex2][5]);
				break;
			case GameScript.Wait:
				wait = Script[guankaIndex][guankaIndex2][1]; 
				break;
			case GameScript.ShowPic:
				// Field 2 is a tutorial flag: a negative value shows the picture every time,
				// otherwise it shows only while that flag is set and the flag is then cleared;
				// flag 23 is left set and marks GameOver.jiaoxue23 instead.
				if(Script[guankaIndex][guankaIndex2][2]<0 || GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]]){
					GameManager.forbidModule(new GameTushow(Script[guankaIndex][guankaIndex2][1]));
					if(Script[guankaIndex][guankaIndex2][2]==23){
						GameOver.jiaoxue23 = true;
					}else if(Script[guankaIndex][guankaIndex2][2]>=0){
						GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] = false;
					}
				}
				break;
			case GameScript.MOZHI:
				// Places up to field 1 ink effects at random points in the box from (field 2,
				// field 3) to (field 4, field 5), scaled by f_zoom, skipping them while MOZHI_num
				// is 15 or more.
				for(int i=0;i<Script[guankaIndex][guankaIndex2][1];i++){
					if(GameBegin2.MOZHI_num<15){
						gameBegin2.addGameEffect(4, 
								Library2.throwDice((int)(Script[guankaIndex][guankaIndex2][2]*GameConfig.f_zoom), (int)(Script[guankaIndex][guankaIndex2][4]*GameConfig.f_zoom)), 
								Library2.throwDice((int)(Script[guankaIndex][guankaIndex2][3]*GameConfig.f_zoom), (int)(Script[guankaIndex][guankaIndex2][5]*GameConfig.f_zoom)), 0);
					}
				}
				break;
			case GameScript.DENGJI:
				GameBegin2.guai_dengji=Script[guankaIndex][guankaIndex2][1];
				break;
			case GameScript.Player:
				int templevel = GameData.getplayerlevel(Script[guankaIndex][guankaIndex2][1]);
				// A negative level means the unit is not yet owned: it is unlocked at level 0,
				// shown once, and a new-icon counter is raised, index 3 for unit 24 and index 4
				// for the rest.
				if(templevel<0){
					if(Script[guankaIndex][guankaIndex2][1]==24){
						GameData.Gameicon_new[3] ++;
					}else{
						GameData.Gameicon_new[4] ++;
					}
					GameManager.forbidModule(new GameTushow(Script[guankaIndex][guankaIndex2][1]));
					GameData.setplayerlevel(Script[guankaIndex][guankaIndex2][1], 0);
				}
				break;
			case GameScript.Jiaoxue:
				GameJiaoxue.initJiaoxue(Script[guankaIndex][guankaIndex2][1], null, null);
				GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][1]]=false;
				break;
			case GameScript.WU:
				GameBegin2.wu_time = (Script[guankaIndex][guankaIndex2][1]==1);
				break;
			case GameScript.DIAOLUO:
				// Drop setup is applied once per tutorial flag in field 4; a field 1 other than 1
				// clears the drop type and count every time.
				if(Script[guankaIndex][guankaIndex2][1]==1){
					if(GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][4]]){
						GameBegin2.diaoluo_tpye = Script[guankaIndex][guankaIndex2][2];
						GameBegin2.diaoluo_num = Script[guankaIndex][guankaIndex2][3];
						GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][4]] = false;
					}
				}else{
					GameBegin2.diaoluo_tpye = 0;
					GameBegin2.diaoluo_num = 0;
				}
				break;	
			case GameScript.HUODE:
				// A field 2 of -1 shows the reward only when TiaozhanGuanka for the current
				// guanka_type is false; any other value gates it on that tutorial flag, which is
				// then cleared.
				if(Script[guankaIndex][guankaIndex2][2] == -1){
					if(!GameData.TiaozhanGuanka[GameData.guanka_type]){
						GameManager.forbidModule(new Gamehuode(Script[guankaIndex][guankaIndex2][1]));
					}
				}else{
					if(GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]]){
						GameManager.forbidModule(new Gamehuode(Script[guankaIndex][guankaIndex2][1]));
						GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] = false;
					}
				}
				break;
			case GameScript.WU2:
				GameBegin2.wu_time2 = (Script[guankaIndex][guankaIndex2][1]==1);
				break;
			case GameScript.SHUIDI:
				// Index 0 is 0 when on or -100 when off, indices 2 to 5 copy fields 2 to 5, and
				// index 1 starts as a random value between index 2 and index 3.
				GameBegin2.shuidi_time[0] = (Script[guankaIndex][guankaIndex2][1]==1)?0:-100;
				GameBegin2.shuidi_time[2] = Script[guankaIndex][guankaIndex2][2];
				GameBegin2.shuidi_time[3] = Script[guankaIndex][guankaIndex2][3];
				GameBegin2.shuidi_time[4] = Script[guankaIndex][guankaIndex2][4];
				GameBegin2.shuidi_time[5] = Script[guankaIndex][guankaIndex2][5];
				GameBegin2.shuidi_time[1] = Library2.throwDice(GameBegin2.shuidi_time[2], GameBegin2.shuidi_time[3]);
				break;
			case GameScript.SHIKONG:
				// Full scale makes Xhuansuan use the whole screen width for these lanes regardless
				// of perspective.
				toushi = GameBegin2.toushi_size_max2;
				if (Script[guankaIndex][guankaIndex2][1] > 0) {
					// spawn a linked pair of kind 53 sprites
					int id = gameBegin2.addGameSprite(53, -1, Xhuansuan(
							Script[guankaIndex][guankaIndex2][2], toushi),
							(int) (Script[guankaIndex][guankaIndex2][3]* GameConfig.f_zoom), -1, -1, false,false);
					int id2 = gameBegin2.addGameSprite(53, -1, Xhuansuan(
							Script[guankaIndex][guankaIndex2][7], toushi),
							(int) (Script[guankaIndex][guankaIndex2][8]* GameConfig.f_zoom), -1, -1, false,false);
					// The pair is configured only if both spawns succeeded, each getting its
					// angle, heading, move time, life 0 and the other's index in gensuiID; if only
					// the first exists it is removed by setting kind to -1.
					if(id > -1) {
						if(id2 > -1) {
							GameBegin2.GameSprite[id].jiaodu = Script[guankaIndex][guankaIndex2][4];
							GameBegin2.GameSprite[id2].jiaodu = Script[guankaIndex][guankaIndex2][9];
							GameBegin2.GameSprite[id].byMovejiaodu = Script[guankaIndex][guankaIndex2][5];
							GameBegin2.GameSprite[id].byMovetime = Script[guankaIndex][guankaIndex2][6];
							GameBegin2.GameSprite[id].life = 0;
							GameBegin2.GameSprite[id].gensuiID = (short) id2;
							GameBegin2.GameSprite[id].jiaoduY = 0;

							GameBegin2.GameSprite[id2].byMovejiaodu = Script[guankaIndex][guankaIndex2][10];
							GameBegin2.GameSprite[id2].byMovetime = Script[guankaIndex][guankaIndex2][11];
							GameBegin2.GameSprite[id2].life = 0;
							GameBegin2.GameSprite[id2].gensuiID = (short) id;
							GameBegin2.GameSprite[id2].jiaoduY = 0;
						} else
							GameBegin2.GameSprite[id].kind = -1;
					}
				} else
					for (int i = 0; i < GameBegin2.GameSprite.length; i++) {// remove all kind 53 sprites
						if (GameBegin2.GameSprite[i].kind == 53)GameBegin2.GameSprite[i].kind = -1;
					}
				break;
				case GameScript.ZHIFEIJI:
					// Takes the first free row, one whose entry 0 is negative, and stores fields
					// 4, 1, 2 and 3 plus a 1; when every row is taken the command has no effect.
					for(int i=0;i<gameBegin2.zhifeiji.length;i++){
						if(gameBegin2.zhifeiji[i][0]<0){
							gameBegin2.zhifeiji[i][0] = Script[guankaIndex][guankaIndex2][4];
							gameBegin2.zhifeiji[i][1] = Script[guankaIndex][guankaIndex2][1];
							gameBegin2.zhifeiji[i][2] = Script[guankaIndex][guankaIndex2][2];
							gameBegin2.zhifeiji[i][3] = Script[guankaIndex][guankaIndex2][3];
							gameBegin2.zhifeiji[i][4] = 1;
							break;
						}
					}
					break;
				case GameScript.DIANLIUYUN:
					// Field 1 of -1 clears every kind 70 sprite; otherwise it is the life of a new
					// kind 70 sprite at column field 2 and row field 3, with toushi still at 1
					// rather than a depth-based value.
					if(Script[guankaIndex][guankaIndex2][1]==-1){
						for(int i=0;i<GameBegin2.GameSprite.length;i++){
							if(GameBegin2.GameSprite[i].kind==70){
								GameBegin2.GameSprite[i].kind = -1;
							}
						}
					}else{
						int id = gameBegin2.addGameSprite(70, -1, Xhuansuan(Script[guankaIndex][guankaIndex2][2],toushi), (int)(Script[guankaIndex][guankaIndex2][3]*GameConfig.f_zoom), -1, -1, false,false);
						if(id>-1){
							GameBegin2.GameSprite[id].life = Script[guankaIndex][guankaIndex2][1];
						}
					}
					break;
				case GameScript.GUANZI:
					// cumulative probabilities: four fixed entries, then (type, weight) pairs from index 7
					int len = (Script[guankaIndex][guankaIndex2].length-7)/2;
					gameBegin2.guanzi[0] = Script[guankaIndex][guankaIndex2][1];
					gameBegin2.guanzi[1] = 0;
					gameBegin2.guanzi[2] = Script[guankaIndex][guankaIndex2][2];
					gameBegin2.guanzi_gailv = new int[len+4];
					if(len>0){
						gameBegin2.guanzi_type = new short[len];
					}else{
						gameBegin2.guanzi_type = null;
					}
					int num = 0;
					for(int i=0;i<4;i++){
						gameBegin2.guanzi_gailv[i] = (short) (Script[guankaIndex][guankaIndex2][i+3]+num);
						num = gameBegin2.guanzi_gailv[i];
					}
					for(int i=0;i<len;i++){
						gameBegin2.guanzi_gailv[i+4] = (short) (Script[guankaIndex][guankaIndex2][i*2+8]+num);num = gameBegin2.guanzi_gailv[i+4];
						gameBegin2.guanzi_type[i] =  Script[guankaIndex][guankaIndex2][i*2+7];
					}
					break;
			}
			// Every command, including one with an unknown code, uses up exactly one call.
			guankaIndex2++;
		}
	}
	
	/**
	 * Marks the first GameData.Emeny row whose kind matches and whose count is zero or less, then
	 * shows that enemy's picture, so the picture appears only the first time a kind is spawned.
	 */
	public void tujian(int kind){
		int tempid = -1;
		for(int i=0;i<GameData.Emeny.length;i++){
			if(GameData.Emeny[i][0] == kind && GameData.Emeny[i][1]<=0){
				tempid = i;
				break;
			}
		}
		if(tempid>-1){
			GameData.Emeny[tempid][1] ++;
			GameManager.forbidModule(new GameTushow(kind));
		}
	}
	
	public int getGuankaIndex(){
		return guankaIndex;
	}
	public int getScriptLen(){
		return Script.length;
	}
	
	
	
	/**
	 * Takes the lowest free slot of nine and silently drops the request if all nine are busy. The
	 * counter starts at the interval, so the first enemy spawns on the next runScript call and the
	 * rest follow every jiange calls, for example jiange 30 with Num 3 spawns on calls 1, 31 and
	 * 61. Num is cast to byte, so counts above 127 wrap.
	 */
	public void addRefresh2(short Kind,short X,short Y,short Num,short jiange){
		int index;
		for(index=0;index<ShuaguaiNum.length;index++){
			if(ShuaguaiNum[index] <=0)break;
		}
		if(index<ShuaguaiNum.length){
			ShuaguaiKind[index] = Kind;
			ShuaguaiX[index] = X;
			ShuaguaiY[index] = Y;
			ShuaguaiNum[index] = (byte)Num;
			ShuaguaiJiange[index] = jiange;
			ShuaguaiJiange_max[index] = jiange;
		}
	}
	

	
	
	/**
	 * Returns the screen x of the centre of lane X among nine equal lanes that span a width of
	 * GameScreen_Width times f, centred on the screen, with X clamped to 0..8. With width 480 and
	 * f of 1, lane 4 gives 213.3 + 26.7 = 240, and with f of 0.5 the lanes narrow around the
	 * centre but lane 4 still gives 240.
	 */
	public static short Xhuansuan(int X, float toushi) {
		if(X<0){
			X=0;
		}else if(X>8){
			X=8;
		}
		float f = 0;
		if (!GameBegin2.istoushi) {
			f = 1;
		}else {
			f = toushi / GameBegin2.toushi_size_max2;
		}
		short x = (short) (GameConfig.GameScreen_Width * (1 - f) / 2 	+ GameConfig.GameScreen_Width * f / 9 * X	 + GameConfig.GameScreen_Width * f / 18);
		return x;
	}
}
