/*
 * Seven view constants, one for a non-orthographic view and six for top, bottom, front, back, left
 * and right, valued from SouthCADJNI at class initialization. OrthographicViewResult reads and
 * writes its value through swigValue() and swigToEnum.
 */
package com.garnovex.cadx;

public enum OrthographicView {
  kNonOrthoView(SouthCADJNI.kNonOrthoView_get()),
  kTopView(SouthCADJNI.kTopView_get()),
  kBottomView(SouthCADJNI.kBottomView_get()),
  kFrontView(SouthCADJNI.kFrontView_get()),
  kBackView(SouthCADJNI.kBackView_get()),
  kLeftView(SouthCADJNI.kLeftView_get()),
  kRightView(SouthCADJNI.kRightView_get());

  public final int swigValue() {
    return swigValue;
  }

  public static OrthographicView swigToEnum(int swigValue) {
    OrthographicView[] swigValues = OrthographicView.class.getEnumConstants();
    // This returns at once when the code equals the index and that slot holds it. A code past the
    // last index, for example 9 with seven constants, fails the range check and goes to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OrthographicView swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + OrthographicView.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private OrthographicView() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private OrthographicView(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private OrthographicView(OrthographicView swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
