/*
 * Loads the southcoordlib native library by name and prints the stack trace of any Exception
 * thrown.
 */
package com.garnovex.coordtransform;

class NativeLibLoader {

	public static void loadNativeLibrary() {
		try {
			System.loadLibrary("southcoordlib");
		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void init() {
	}
}
