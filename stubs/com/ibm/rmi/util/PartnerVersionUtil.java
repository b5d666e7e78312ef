// Stand-in for the separate runtime: only the constant the tools inline.
package com.ibm.rmi.util;

public class PartnerVersionUtil {

	public static final short ORB_MAJOR = 1;

}
