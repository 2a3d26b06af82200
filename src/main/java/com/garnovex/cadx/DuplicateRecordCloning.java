/*
 * Mirrors a native set of seven duplicate-record cloning options, reading each constant's int from
 * SouthCADJNI at class initialization so Java values match the native ones. swigValue converts a
 * constant to its int, and swigToEnum converts an int back.
 */
package com.garnovex.cadx;

public enum DuplicateRecordCloning {

  kDrcNotApplicable(SouthCADJNI.kDrcNotApplicable_get()),
  kDrcIgnore(SouthCADJNI.kDrcIgnore_get()),
  kDrcReplace(SouthCADJNI.kDrcReplace_get()),
  kDrcXrefMangleName(SouthCADJNI.kDrcXrefMangleName_get()),
  kDrcMangleName(SouthCADJNI.kDrcMangleName_get()),
  kDrcUnmangleName(SouthCADJNI.kDrcUnmangleName_get()),
  kDrcMax(SouthCADJNI.kDrcMax_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For a value v, the constant at index v is checked first and returned if its value is v.
   * Otherwise every constant is scanned, and IllegalArgumentException is thrown when none matches.
   */
  public static DuplicateRecordCloning swigToEnum(int swigValue) {
    DuplicateRecordCloning[] swigValues = DuplicateRecordCloning.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DuplicateRecordCloning swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DuplicateRecordCloning.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DuplicateRecordCloning() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DuplicateRecordCloning(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DuplicateRecordCloning(DuplicateRecordCloning swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Native int for this constant; it need not equal ordinal().
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
