package com.garnovex.bradelio;

/**
 * Binding variable ids of the total-station module, numbered in name order; _all is always 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int gravity = 1;

  public static final int model = 2;

  public static final int panelState = 3;

  public static final int stateIdle = 4;

  public static final int toolViewModel = 5;

  public static final int viewModel = 6;

  public static final int zxViewModel = 7;
}
