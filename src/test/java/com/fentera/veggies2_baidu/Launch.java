package com.fentera.veggies2_baidu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() of the start: runs PlayGame under Robolectric with the steps given as arguments. */
public final class Launch {
	public static void main(String[] args) {
		System.setProperty("steps", String.join(" ", args));
		Result r = JUnitCore.runClasses(PlayGame.class);
		for (Failure f : r.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
