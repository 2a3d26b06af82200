/*
 * Mirrors native cross-reference kinds, used by XrefInfo's type accessors. Only kUnknownXrefType
 * reads its integer from SouthCADJNI, and each later constant takes the next integer from a shared
 * counter.
 */
package com.garnovex.cadx;

public enum XrefType
{
  /**
   * With a native value u for the first constant, the other six get u+1 through u+6 in declaration
   * order.
   */
  kUnknownXrefType(SouthCADJNI.kUnknownXrefType_get()),  kExternalReference,  kRasterImage,  kPDFUnderlay,  kDGNUnderlay,  kDWFUnderlay,  kCoordinationModel;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static XrefType swigToEnum(int swigValue)
  {
    XrefType[] swigValues = (XrefType[])XrefType.class.getEnumConstants();
    // The index fast path applies only when u is zero; otherwise the loop below finds the
    // constant.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (XrefType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + XrefType.class + " with value " + swigValue);
  }
  
private XrefType()
  {
    this.swigValue = SwigNext.next++;
  }
  
private XrefType(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }
  
private XrefType(XrefType swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  private final int swigValue;
  
  /**
   * Holds the numbering counter outside the enum, since enum constructors may not read the enum's
   * own mutable static fields.
   */
  private static class SwigNext
  {
    private static int next = 0;
  }
}
