package com.garnovex.daldelin_cad;

/**
 * Binding variable ids of the CAD module, numbered from zero in name order; _all is always 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int toolViewModel = 2;

  public static final int viewModel = 3;
}
