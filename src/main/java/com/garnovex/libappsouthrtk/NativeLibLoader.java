/*
 * Loads the appSouthRtkJni native library via System.loadLibrary; noOp does nothing.
 */
package com.garnovex.libappsouthrtk;

class NativeLibLoader {
  public static void loadLibrary() {
    try {
      System.loadLibrary("appSouthRtkJni");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void noOp() {}
}
