/*
 * Enumerates format versions, each taking its int code from a native getter when the class is
 * initialised. swigToEnum() maps a native code back to a constant.
 */
package com.garnovex.cadx;

public enum TvVersion {
  kv_TV1(SouthCADJNI.kv_TV1_get()),
  kv_TV2(SouthCADJNI.kv_TV2_get()),
  kv_TV3(SouthCADJNI.kv_TV3_get()),
  kv_TV4(SouthCADJNI.kv_TV4_get()),
  kv_TV5(SouthCADJNI.kv_TV5_get()),
  kv_TV6(SouthCADJNI.kv_TV6_get()),
  kv_TV7(SouthCADJNI.kv_TV7_get()),
  kv_TV8(SouthCADJNI.kv_TV8_get()),
  kv_TV9(SouthCADJNI.kv_TV9_get()),
  kv_TV10(SouthCADJNI.kv_TV10_get()),
  kv_CURRENT(SouthCADJNI.kv_CURRENT_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * If kv_CURRENT carried the same code as another constant, a lookup could return only one of
   * them. It would return the constant at that index if its code matches, otherwise the first one
   * declared.
   */
  public static TvVersion swigToEnum(int swigValue) {
    TvVersion[] swigValues = TvVersion.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvVersion.class + " with value " + swigValue);
  }

  private TvVersion() {
    this.swigValue = SwigNext.next++;
  }

  private TvVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TvVersion(TvVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
