/*
 * Names the kinds of value a DXF group code can carry, such as text, booleans, integers of several
 * widths, angles, points, handles and object references. Each constant's int is read from
 * SouthCADJNI when the class initializes. swigValue gives that int, and swigToEnum maps one back.
 */
package com.garnovex.cadx;

public enum DxfCodeType {

  Unknown(SouthCADJNI.Unknown_get()),
  Name(SouthCADJNI.Name_get()),
  /**
   * Inside this enum body, a bare String or Double in an expression resolves to these constants,
   * not to java.lang.String or java.lang.Double, so code here needing those types must qualify
   * them.
   */
  String(SouthCADJNI.String_get()),
  Bool(SouthCADJNI.Bool_get()),
  Integer8(SouthCADJNI.Integer8_get()),
  Integer16(SouthCADJNI.Integer16_get()),
  Integer32(SouthCADJNI.Integer32_get()),
  Double(SouthCADJNI.Double_get()),
  Angle(SouthCADJNI.Angle_get()),
  Point(SouthCADJNI.Point_get()),
  BinaryChunk(SouthCADJNI.BinaryChunk_get()),
  LayerName(SouthCADJNI.LayerName_get()),
  Handle(SouthCADJNI.Handle_get()),
  ObjectId(SouthCADJNI.ObjectId_get()),
  SoftPointerId(SouthCADJNI.SoftPointerId_get()),
  HardPointerId(SouthCADJNI.HardPointerId_get()),
  SoftOwnershipId(SouthCADJNI.SoftOwnershipId_get()),
  HardOwnershipId(SouthCADJNI.HardOwnershipId_get()),
  Integer64(SouthCADJNI.Integer64_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks index swigValue first, then scans every constant, then throws IllegalArgumentException.
   */
  public static DxfCodeType swigToEnum(int swigValue) {
    DxfCodeType[] swigValues = DxfCodeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DxfCodeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DxfCodeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DxfCodeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DxfCodeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DxfCodeType(DxfCodeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
