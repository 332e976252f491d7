package com.fentera.veggies2_baidu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. Launch runs it with the steps given on the command line (system
 * property "steps"); the plain test run skips it (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
	@Test
	public void play() throws Exception {
		String steps = System.getProperty("steps", "").trim();
		Driver d = new Driver().start();
		d.run(steps.isEmpty() ? new String[0] : steps.split("\\s+"));
	}
}
