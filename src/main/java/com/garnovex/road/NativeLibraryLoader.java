/*
 * Loads the native library named southroadlib and prints the stack trace of any Exception thrown
 * while loading.
 */
package com.garnovex.road;

class NativeLibraryLoader
{
	public static void initialize() {
	}
	public static void loadLibrary() {
		try {
			System.loadLibrary("southroadlib");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
