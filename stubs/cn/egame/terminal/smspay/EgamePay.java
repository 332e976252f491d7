// Stand-in for China Telecom's SMS billing SDK: every payment answers payFailed; only a test may set paid to make it answer paySuccess.
package cn.egame.terminal.smspay;

import android.content.Context;

public class EgamePay {
	// Test hook: set only by a test's own code; true makes pay answer paySuccess.
	public static boolean paid = false;

	// Answers at once, on the caller's thread, through the caller's own listener.
	public static void pay(Context context, String toolAlias, int code, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(toolAlias);
		} else {
			listener.payFailed(toolAlias, -1);
		}
	}
}
