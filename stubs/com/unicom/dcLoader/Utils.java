// Stand-in for China Unicom's billing SDK: every payment answers failed (2); only a test may set paid to make it answer 9.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	// Test hook: set only by a test's own code; true makes pay answer paid (9).
	public static boolean paid = false;

	private static Utils instance;

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void init(Context context, String appId, String cpCode, String cpId, String company, String phone, String gameName, String uid, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean flag1, boolean flag2, String url) {
	}

	// Answers at once, on the caller's thread, through the caller's own listener.
	public void pay(Context context, String appId, String payCode, String name, String price, String orderId, UnipayPayResultListener listener) {
		if (paid) {
			listener.PayResult(payCode, 9, "支付成功");
		} else {
			listener.PayResult(payCode, 2, "支付失败");
		}
	}

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}
}
