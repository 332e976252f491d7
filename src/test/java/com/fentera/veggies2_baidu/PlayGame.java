package com.fentera.veggies2_baidu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. Launch runs it with the steps given on the command line (system
 * property "steps"); the plain test run skips it (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
	/** The app's private files, kept between runs of the start as a device keeps them; delete it for a new player. */
	static final File KEPT = new File("target/appfiles");

	@Test
	public void play() throws Exception {
		String steps = System.getProperty("steps", "").trim();
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		copy(KEPT, files);
		try {
			Driver d = new Driver().start();
			d.run(steps.isEmpty() ? new String[0] : steps.split("\\s+"));
		} finally {
			copy(files, KEPT);
		}
	}

	static void copy(File from, File to) throws IOException {
		File[] list = from.listFiles();
		if (list == null)
			return;
		to.mkdirs();
		for (File f : list)
			if (f.isFile())
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
