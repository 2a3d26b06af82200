package com.renvalor.daldelin_general;

/**
 * Binding variable ids of the general module, as its DataBinderMapperImpl's InnerBrLookup names
 * them: _all is always 0, toolViewModel 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolViewModel = 1;
}
