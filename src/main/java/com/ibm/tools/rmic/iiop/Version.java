package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

public class Version {

	public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";
	/**
	 * Keep this above FULL: getBuildId() is not a constant, so declaring FULL first would read
	 * BUILD as null.
	 */
	public static final String BUILD = getBuildId();
	public static final String FULL = Version.PROJECT_NAME + " build " + Version.BUILD;

	// Build level of the runtime, null if the runtime is not loadable
	private static String runtimeBuildLevel;
	// Versioning info about the runtime, used to check partner versions
	private static short runtimeVersionMajor = 0;
	// And for the tools
	private static short inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR;

	static {
		boolean runtimeLoadable;
		try {
			// Probing first stops the direct calls below from throwing NoClassDefFoundError when
			// the runtime is absent.
			Class.forName("com.ibm.rmi.util.Version");
			runtimeLoadable = true;
		} catch (ClassNotFoundException ex) {
			runtimeLoadable = false;
		}
		if (runtimeLoadable) {
			try {
				runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
			} catch (NoSuchMethodError ex) {
				// Non-null so runtimeIsLoadable() still reports true.
				runtimeBuildLevel = "unknown";
			}
			try {
				runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
			} catch (NoSuchMethodError ex) {
				// keep the default of ZERO
			}
		} else { // runtime is NOT loadable
			runtimeBuildLevel = null;
		}
	}

	private static String getBuildId() {
		return "orb626ifx-20160422.00 (_IX90174)";
	}

	// Returns just the build string.
	public static String asString() {
		return Version.FULL;
	}

	public static String getBuildLevel() {
		return Version.BUILD;
	}

	public static String getRuntimeBuildLevel() {
		return runtimeBuildLevel;
	}

	public static boolean runtimeIsLoadable() {
		return runtimeBuildLevel != null;
	}

	/**
	 * The runtime major stays 0 when the runtime is absent or lacks getVersionMajor.
	 */
	public static boolean runtimeAndToolsAreCompatible() {
		return runtimeVersionMajor == inlineVersionMajor;
	}

	public static short getVersionMajor() {
		return inlineVersionMajor;
	}

	public static short getRuntimeVersionMajor() {
		return runtimeVersionMajor;
	}

	public static void main(String[] args) {
		System.out.println(Version.FULL);

	}

}
