// Stand-in for the maker's privilege-code SDK: the code server always refuses (notify(false, ...)).
package com.fentera.sdk;

import android.content.Context;

public class RegistCode {
	// Answers at once, on the caller's thread, through the caller's own listener.
	public static void inputRegistCode(Context context, String key, RegistListener listener) {
		listener.notify(false, "特权码无效");
	}
}
