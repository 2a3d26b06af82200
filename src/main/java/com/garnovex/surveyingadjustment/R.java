package com.garnovex.surveyingadjustment;

/** Wrapper class for the resources directory. */
public final class R {
  private R() {}

  /** Wrapper class for string fields in the resources directory. */
  public static final class string {
    private string() {}

    // Application strings
    public static final int app_name = 2131887034;
  }
}
