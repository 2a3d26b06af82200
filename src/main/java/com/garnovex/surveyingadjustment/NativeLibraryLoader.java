/*
 * Loads the surveyingadjustmentlib native library through System.loadLibrary; initialize has an
 * empty body.
 */
package com.garnovex.surveyingadjustment;

/**
 * Loader for the native library.
 */
class NativeLibraryLoader {

  public static void loadNativeLibrary() {
    try {
      System.loadLibrary("surveyingadjustmentlib");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void initialize() {
  }
}
