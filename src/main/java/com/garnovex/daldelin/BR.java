package com.garnovex.daldelin;

/**
 * Binding variable ids of the app module. _all is always 0; toolViewModel keeps the id that
 * DataBinderMapperImpl's InnerBrLookup gives it, the others follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolViewModel = 1;

  public static final int gravity = 2;

  public static final int model = 3;

  public static final int panelState = 4;
}
