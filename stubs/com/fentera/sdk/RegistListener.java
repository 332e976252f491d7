// Stand-in for the maker's privilege-code SDK: the listener that RegistCode answers through.
package com.fentera.sdk;

public interface RegistListener {
	void notify(boolean isSuccess, String msg);
}
