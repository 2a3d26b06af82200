/*
 * Four open-mode constants valued from SouthCADJNI at class initialization, converted to native
 * codes with swigValue() and back with swigToEnum.
 */
package com.garnovex.cadx;

public enum OpenMode {
  kNotOpen(SouthCADJNI.kNotOpen_get()),
  kForRead(SouthCADJNI.kForRead_get()),
  kForWrite(SouthCADJNI.kForWrite_get()),
  kForNotify(SouthCADJNI.kForNotify_get());

  public final int swigValue() {
    return swigValue;
  }

  public static OpenMode swigToEnum(int swigValue) {
    OpenMode[] swigValues = OpenMode.class.getEnumConstants();
    // The fast path holds only when codes line up with declaration order, for example kForRead at
    // index 1 holding 1; otherwise the loop finds the constant, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OpenMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + OpenMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private OpenMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private OpenMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private OpenMode(OpenMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter is kept in a nested class because an enum constructor may not read the enum's
     * own static fields.
     */
    private static int next = 0;
  }
}
