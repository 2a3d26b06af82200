/*
 * Type-safe enumeration of WKT output versions passed to native code as int codes. PJ_WKT2_2018
 * and PJ_WKT2_2018_SIMPLIFIED are aliases built from the 2019 constants and share their codes (2
 * and 3), so the codes run 0 to 5 over eight constants. Aliases are distinct objects with their
 * own names, so compare by swigValue(), not by reference.
 */
package com.garnovex.coordtflib;

public final class WktVersion {
  public final static WktVersion PJ_WKT2_2015 = new WktVersion("PJ_WKT2_2015");
  public final static WktVersion PJ_WKT2_2015_SIMPLIFIED = new WktVersion("PJ_WKT2_2015_SIMPLIFIED");
  public final static WktVersion PJ_WKT2_2019 = new WktVersion("PJ_WKT2_2019");
  public final static WktVersion PJ_WKT2_2018 = new WktVersion("PJ_WKT2_2018", PJ_WKT2_2019);
  public final static WktVersion PJ_WKT2_2019_SIMPLIFIED = new WktVersion("PJ_WKT2_2019_SIMPLIFIED");
  public final static WktVersion PJ_WKT2_2018_SIMPLIFIED = new WktVersion("PJ_WKT2_2018_SIMPLIFIED", PJ_WKT2_2019_SIMPLIFIED);
  public final static WktVersion PJ_WKT1_GDAL = new WktVersion("PJ_WKT1_GDAL");
  public final static WktVersion PJ_WKT1_ESRI = new WktVersion("PJ_WKT1_ESRI");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Aliases are never returned. Code 2 hits PJ_WKT2_2019 at index 2. Code 3 misses at index 3,
   * which holds the 2018 alias with code 2, and the scan returns PJ_WKT2_2019_SIMPLIFIED at index
   * 4 before it reaches that alias.
   */
  public static WktVersion swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WktVersion.class + " with value " + swigValue);
  }

  private WktVersion(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WktVersion(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WktVersion(String swigName, WktVersion swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static WktVersion[] swigValues = { PJ_WKT2_2015, PJ_WKT2_2015_SIMPLIFIED, PJ_WKT2_2019, PJ_WKT2_2018, PJ_WKT2_2019_SIMPLIFIED, PJ_WKT2_2018_SIMPLIFIED, PJ_WKT1_GDAL, PJ_WKT1_ESRI };
  private static int swigNext = 0;
}
