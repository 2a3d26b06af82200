/*
 * Three mode constants whose integer codes come from SouthCADJNI at class initialization;
 * swigValue() sends a code out and swigToEnum turns a code back into a constant.
 */
package com.garnovex.cadx;

public enum MultiThreadedMode {
  kSTMode(SouthCADJNI.kSTMode_get()),
  kMTLoading(SouthCADJNI.kMTLoading_get()),
  kMTRendering(SouthCADJNI.kMTRendering_get());

  public final int swigValue() {
    return swigValue;
  }

  public static MultiThreadedMode swigToEnum(int swigValue) {
    MultiThreadedMode[] swigValues = MultiThreadedMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MultiThreadedMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MultiThreadedMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MultiThreadedMode() {
    // Constants declared with no value take the counter and bump it, so after a constant with
    // value 4, the next bare one gets 5.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MultiThreadedMode(int swigValue) {
    this.swigValue = swigValue;
    // Resetting the counter here keeps later bare constants numbered after this one rather than
    // from 0.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MultiThreadedMode(MultiThreadedMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
