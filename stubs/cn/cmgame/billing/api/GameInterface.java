// Stand-in for China Mobile's game billing SDK: every bill answers failed (2); only a test may set paid to make it answer 1.
package cn.cmgame.billing.api;

import android.content.Context;

public class GameInterface {
	// Test hook: set only by a test's own code; true makes doBilling answer paid (1).
	public static boolean paid = false;

	public static void initializeApp(Context context) {
	}

	// Answers at once, on the caller's thread, through the caller's own callback.
	public static void doBilling(Context context, boolean useSms, boolean repeat, String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}
}
