// Stand-in for the separate runtime: only the calls the tools make.
package com.ibm.rmi.util;

public class Version {

	public static String getBuildLevel() {
		return "runtime stand-in 1";
	}

	public static short getVersionMajor() {
		return PartnerVersionUtil.ORB_MAJOR;
	}

}
