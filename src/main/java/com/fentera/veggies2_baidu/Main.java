/*
 * Starts the game. It picks a billing operator from the IMSI prefix and the `Config` flags, and
 * initialises the matching billing library. It then sets up the engine at a 533×854 design size,
 * copies back the engine's actual screen size, and opens the logo screen that leads into the menu.
 * `run()` is called repeatedly: after a pause flag has stayed set for 10 ticks it opens a pause
 * module, and every 16 ticks it clears the media buffer. Dialogs are shown by sending message 0 to
 * `dialogHandler`.
 */
package com.fentera.veggies2_baidu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;

import cn.cmgame.billing.api.GameInterface;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLogo;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;
import com.unicom.dcLoader.Utils;

public class Main extends MainActivity {

	static Main main;
	LoadingMoudule loadingMoudule = new LoadingMoudule();
	private static final String APP_ID = "";
	//计费索引
	static int operatorType = 1;

	public static String str_getNameString = null;
	// 对话框治同步
	public static Handler dialogHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 0 shows the alert built from `str_getNameString`. Other messages are
			// ignored.
			switch (msg.what) {
			case 0:
				Main.initAlertDlg();
				break;
			default:
				break;
			}
		}
	};
	public static AlertDialog.Builder builder = null;
	
	Dialog ddDialog = null;

	@Override
	public void start() {
		GameSetting.Language = this.getString(R.string.language);
		// The resource value is replaced at once, so the `zh` assets and word index 0 are always
		// used.
		GameSetting.Language = "zh";
		
		GameWord.useLanguage = 0;
        main = this;
		zanting = false;
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telManager.getSubscriberId();	
		// For each prefix group, the operator whose `Config` flag is set is preferred, and
		// otherwise a fixed fallback order applies.
		if(imsi!=null)
		{
			if (imsi.startsWith("46000")||imsi.startsWith("46002")) 
			{
				if (Config.Mobile) 
				{
					operatorType = 1;
				}
				else if (Config.Unicom) 
				{
					operatorType = 2;
				}
				else
				{
					operatorType = 3;
				}
			} 
			else if (imsi.startsWith("46001")) 
			{
				if (Config.Unicom) 
				{
					operatorType = 2;
				}
				else if(Config.Mobile) 
				{
					operatorType = 1;
				}
				else
				{
					operatorType = 3;
				}
			} 
			else if (imsi.startsWith("46003")) 
			{
				if (Config.Telecom) 
				{
					operatorType = 3;
				}
				else if (Config.Mobile) 
				{
					operatorType = 1;
				}
				else
				{
					operatorType = 2;
				}
			}
		}
		
		// Only operators 1 and 2 initialise a billing library here. The result listener for
		// operator 2 ignores every result.
		if (operatorType == 1) 
		{
			GameInterface.initializeApp(this);
		}
		else if(operatorType == 2)
		{
			   Utils.getInstances().init(this, "YOUR_APP_ID" ,"YOUR_CP_CODE" ,"YOUR_CP_ID" ,"Example Games Ltd.","000-000-0000" ,"燃烧的蔬菜2" ,"uid", new Utils.UnipayPayResultListener() {
				   
				@Override
				public void PayResult(String orderid, int resultcode, String ordertype) {
				}
			});
		}
		
		waibu = true;

		GameSetting.GameScreenWidth = 533;
		GameSetting.GameScreenHeight = 854;
		MainActivity.initGame(this, loadingMoudule, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);

		
		// On that one API level the usable height is reduced by 45 pixels.
		if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.HONEYCOMB_MR1){
			GameConfig.GameScreen_Height-=45;
		}

		GameConfig.b_showMemory = false;
		GameConfig.b_PngRead = true;
		GameSetting.GameScreenWidth = GameConfig.GameScreen_Width;
		GameSetting.GameScreenHeight = GameConfig.GameScreen_Height;
		System.out.println("clpqy:GameConfig.f_zoom="
				+ GameConfig.f_zoom
				+ "GameSetting.f_zoomx="
				+ GameConfig.f_zoomx
				+ " GameSetting.f_zoomy="
				+ GameConfig.f_zoomy
				+ " GameScreen_Width=" 
				+GameConfig.GameScreen_Width
				+ " GameScreen_Height=" 
				+GameConfig.GameScreen_Height
				);
		Library2.RandomArray(LoadingMoudule.tipindex, 20);
		setContentView(GameManager.getGameManager());

		// The logo module is given the menu to show after it.
		GameManager.ChangeModule(new GameLogo(new GameMenu(0, 0, 0)));
	}

	public static void initsound() {
		// Preloads every sound effect, including `yx083`, which the level-up screen plays.
		GameMedia.loadSounds(new int[] { R.raw.yx001, R.raw.yx002, R.raw.yx006,
				R.raw.yx007, R.raw.yx008, R.raw.yx009, R.raw.yx010,
				R.raw.yx011, R.raw.yx012, R.raw.yx013, R.raw.yx014,
				R.raw.yx015, R.raw.yx016, R.raw.yx017, R.raw.yx018,
				R.raw.yx023, R.raw.yx024, R.raw.ice, R.raw.yx025, R.raw.yx026,
				R.raw.yx027, R.raw.yx028, R.raw.yx029, R.raw.yx030, R.raw.yx032,
				R.raw.yx034, R.raw.yx035, R.raw.yx036, R.raw.yx038,
				R.raw.yx039, R.raw.yx040, R.raw.yx041, R.raw.yx042,
				R.raw.yx043, R.raw.yx044, R.raw.yx045, R.raw.yx046,
				R.raw.yx047, R.raw.yx049, R.raw.yx050, R.raw.yx051,
				R.raw.yx052, R.raw.yx053, R.raw.yx054, R.raw.click,
				R.raw.coins, R.raw.coppers, R.raw.deductcoins,
				R.raw.gamefails, R.raw.gameover1s, R.raw.gameovers,
				R.raw.gems, R.raw.giftbags, R.raw.golds, R.raw.halfcoins,
				R.raw.nothings, R.raw.npc1s, R.raw.pops, R.raw.silver,
				R.raw.times, R.raw.zeros

				, R.raw.yx100, R.raw.die, R.raw.yx083, R.raw.new_generic__win_4
				, R.raw.jump, R.raw.newplayer, R.raw.newenemy, R.raw.chengjiu, R.raw.maps, R.raw.goldfingers, R.raw.walls, R.raw.currents, R.raw.statues, R.raw.coulds, R.raw.lotuss

		});

	}

	@Override
	public void receiveMessage(int msg) {

	}

	public void gotoMenu() {
	}

	public void openGameModel(String gameModel) 
	{
	}

	static boolean zanting = false;

	@Override
	public boolean Resume() {
		return false;
		
	}

	@Override
	public boolean Pause() {
		
		System.out.println("clpqy:ismusic="+GameData.ismusic);
		// Music is paused only when it is enabled. The pause module is opened only when none is
		// already flagged and `zanting` is true.
		if(GameData.ismusic)
		{
			GameMedia.pauseMusic();
		}
		
		if(!GamePause2.isPause)
		if(zanting)
			GameManager.forbidModule(new GamePause2(null,1));
		
		return false;
		
	}

	@Override
	public void run() {



		// While the pause flag is set and `huo` is false, the pause module is reopened after 10
		// ticks. Otherwise the tick counter restarts.
		if ((GamePause2.isPause) && (!GamePause2.huo)) {
			Pause++;
			if (Pause >= 10) {
				GamePause2.isPause = false;
				if (!GamePause2.isPause)
					GameManager.forbidModule(new GamePause2(null,1));
				Pause = 0;
			}
		}
		else{
			Pause = 0;
		}

		// The pre-increment makes this fire on every 16th call.
		if ((++i_time) > 15) {
				GameMedia.clearBuffer();
				
				i_time = 0;
			
		}
		
	}

	
	int i_time = 0;

	

	public static void IAP01(int index) {

	}



	static String ddddString = "";

	/**
	 * Builds and shows a dialog whose message is `str_getNameString` and whose OK button does
	 * nothing beyond closing it. It is reached through `dialogHandler`.
	 */
	public static Dialog initAlertDlg() {
		
		builder = new AlertDialog.Builder(MainActivity
				.getActivity());
		
		builder.setMessage(str_getNameString);
		
		DialogInterface.OnClickListener onclick = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		};
		builder.setPositiveButton("OK", onclick);

		return builder.show();
	}

	@Override
	public void ConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public boolean keyDown(int keycode, KeyEvent event) {
		return false;

	}

	int backstate = 0;
	int Pause = 0;

	@Override
	public boolean keyUp(int keycode, KeyEvent event) {
		backstate = 0;
		return false;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public void Destory() {

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
