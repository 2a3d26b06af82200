/*
 * Loads a native library when the class initializes and exposes the static navValue that NavSdk
 * reads.
 */
package com.cmcc.sy.hap.nav;

import android.content.ContentResolver;

public abstract class NavLibrary {
	private static String navValue;

	static {
		System.loadLibrary("");
	}

	public static String getNavValue() {
		return navValue;
	}

	public static void initResolver(ContentResolver contentResolver) {
	}
}
