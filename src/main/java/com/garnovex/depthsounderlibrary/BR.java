/*
 * Integer ids for the data-binding variables used by this module, one named constant for each
 * variable name.
 */
package com.garnovex.depthsounderlibrary;

public class BR {
  public static final int _all = 0;

  public static final int bul = 1;

  public static final int layoutGravity = 2;

  public static final int model = 3;

  public static final int speed = 4;

  public static final int surveyResult = 5;

  public static final int toolViewModel = 6;

  public static final int type = 7;

  public static final int viewModel = 8;
}
