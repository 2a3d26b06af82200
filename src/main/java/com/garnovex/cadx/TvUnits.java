/*
 * Lists length units whose int codes are read from native getters when the enum is initialised.
 * swigValue() and swigToEnum() convert between a constant and its code.
 */
package com.garnovex.cadx;

public enum TvUnits {
  kTvUserDefined(SouthCADJNI.kTvUserDefined_get()),
  kTvMeters(SouthCADJNI.kTvMeters_get()),
  kTvCentimeters(SouthCADJNI.kTvCentimeters_get()),
  kTvMillimeters(SouthCADJNI.kTvMillimeters_get()),
  kTvFeet(SouthCADJNI.kTvFeet_get()),
  kTvInches(SouthCADJNI.kTvInches_get()),
  kTvYards(SouthCADJNI.kTvYards_get()),
  kTvKilometers(SouthCADJNI.kTvKilometers_get()),
  kTvMiles(SouthCADJNI.kTvMiles_get()),
  kTvMicrometers(SouthCADJNI.kTvMicrometers_get()),
  kTvMils(SouthCADJNI.kTvMils_get()),
  kTvMicroInches(SouthCADJNI.kTvMicroInches_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code that is a valid index and also equals the value stored at that index returns in one
   * step. Any other code is found by scanning, and a code that no constant carries throws
   * IllegalArgumentException.
   */
  public static TvUnits swigToEnum(int swigValue) {
    TvUnits[] swigValues = TvUnits.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvUnits swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvUnits.class + " with value " + swigValue);
  }

  private TvUnits() {
    this.swigValue = SwigNext.next++;
  }

  private TvUnits(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TvUnits(TvUnits swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
