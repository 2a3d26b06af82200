/*
 * Loads the CoordTfLib native library via System.loadLibrary; init has an empty body.
 */
package com.garnovex.coordtflib;

class NativeLoader {

  public static void loadNativeLibrary() {
    try {
      System.loadLibrary("CoordTfLib");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void init() {
  }
}
