/*
 * Fourteen object-snap mode constants, one of them marking an invalid mode, each valued from
 * SouthCADJNI when the enum class initializes; swigValue() gives the native code and swigToEnum
 * maps a code back.
 */
package com.garnovex.cadx;

public enum OsnapMode {
  kOsModeInValid(SouthCADJNI.kOsModeInValid_get()),
  kOsModeEnd(SouthCADJNI.kOsModeEnd_get()),
  kOsModeMid(SouthCADJNI.kOsModeMid_get()),
  kOsModeCen(SouthCADJNI.kOsModeCen_get()),
  kOsModeNode(SouthCADJNI.kOsModeNode_get()),
  kOsModeQuad(SouthCADJNI.kOsModeQuad_get()),
  kOsModeIntersec(SouthCADJNI.kOsModeIntersec_get()),
  kOsModeIns(SouthCADJNI.kOsModeIns_get()),
  kOsModePerp(SouthCADJNI.kOsModePerp_get()),
  kOsModeTan(SouthCADJNI.kOsModeTan_get()),
  kOsModeNear(SouthCADJNI.kOsModeNear_get()),
  kOsModeApint(SouthCADJNI.kOsModeApint_get()),
  kOsModePar(SouthCADJNI.kOsModePar_get()),
  kOsModeStart(SouthCADJNI.kOsModeStart_get());

  public final int swigValue() {
    return swigValue;
  }

  public static OsnapMode swigToEnum(int swigValue) {
    OsnapMode[] swigValues = OsnapMode.class.getEnumConstants();
    // The index check only succeeds when codes match ordinals. For example, a code 8 held by the
    // constant at index 3 misses slot 8 and is found by the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OsnapMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + OsnapMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private OsnapMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private OsnapMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private OsnapMode(OsnapMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter shared by the three constructors; it changes only while the enum's
   * constants are being built during class initialization.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
