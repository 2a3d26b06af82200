/*
 * Mirrors the native cross-reference status codes, each constant reading its integer from
 * SouthCADJNI when the class initializes. swigValue and swigToEnum convert between constant and
 * native integer, following the same lookup pattern as WatermarkFonts.
 */
package com.garnovex.cadx;

public enum XrefStatus {
  kXrfNotAnXref(SouthCADJNI.kXrfNotAnXref_get()),
  kXrfResolved(SouthCADJNI.kXrfResolved_get()),
  kXrfUnloaded(SouthCADJNI.kXrfUnloaded_get()),
  kXrfUnreferenced(SouthCADJNI.kXrfUnreferenced_get()),
  kXrfFileNotFound(SouthCADJNI.kXrfFileNotFound_get()),
  kXrfUnresolved(SouthCADJNI.kXrfUnresolved_get());
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static XrefStatus swigToEnum(int swigValue)
  {
    XrefStatus[] swigValues = (XrefStatus[])XrefStatus.class.getEnumConstants();
    // When the six values are 0 through 5 in declaration order, every lookup is answered here
    // without the scan.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    // The scan covers native values that differ from declaration positions, still finding a match
    // if one exists.
    for (XrefStatus swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + XrefStatus.class + " with value " + swigValue);
  }
  
private XrefStatus()
  {
    this.swigValue = SwigNext.next++;
  }
  
private XrefStatus(int swigValue)
  {
    this.swigValue = swigValue;
    // Keeps the counter one past this value, so an implicit constant added later would follow it.
    SwigNext.next = swigValue + 1;
  }
  
private XrefStatus(XrefStatus swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  private final int swigValue;
  
  private static class SwigNext
  {
    private static int next = 0;
  }
}
