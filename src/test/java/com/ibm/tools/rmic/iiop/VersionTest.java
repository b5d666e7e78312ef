/*
 * Tests the tools' Version class. It checks that main prints the FULL banner with a line
 * separator, and that Version's build level and major version match the runtime's when both are on
 * the class path. It also checks that, loaded from the tools' code location alone, Version reports
 * the runtime as not loadable, with a null build level.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class VersionTest {

	@Test
	public void mainPrintsTheBanner() {
		// System.out is saved and restored in finally, so a failing main cannot leave later tests
		// printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Version.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals(Version.FULL + System.lineSeparator(), printed.toString());
		assertTrue(Version.asString().endsWith(Version.getBuildLevel()));
	}

	@Test
	public void runtimeOnTheClassPathIsFoundAndCompatible() {
		assertTrue(Version.runtimeIsLoadable());
		assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
		assertEquals(Version.getVersionMajor(), Version.getRuntimeVersionMajor());
		assertTrue(Version.runtimeAndToolsAreCompatible());
	}

	// The tools' classes alone, as when they run without the runtime.
	@Test
	public void missingRuntimeIsReported() throws Exception {
		URL tools = Version.class.getProtectionDomain().getCodeSource().getLocation();
		// The null parent keeps the application class path out, so this loader sees only the
		// tools' location.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { tools }, null)) {
			// The Version loaded here is a separate class from the imported one, so its methods
			// are reached by reflection.
			Class<?> version = loader.loadClass(Version.class.getName());
			assertEquals(false, version.getMethod("runtimeIsLoadable").invoke(null));
			assertNull(version.getMethod("getRuntimeBuildLevel").invoke(null));
			assertEquals(false, version.getMethod("runtimeAndToolsAreCompatible").invoke(null));
		}
	}

}
