/*
 * Five palette choices numbered by declaration order instead of native values. Each constant uses
 * the no-argument constructor, so Light is 0, Dark 1, Plot 2, AutoDarkOrLight 3 and
 * AutoBaseBackground 4.
 */
package com.garnovex.cadx;

public enum PaletteType
{
	 	Light,
		Dark,
		Plot,
	    AutoDarkOrLight,
	    //! 自动基于背景色计算
	    AutoBaseBackground;
    
  public final int swigValue() {
    return swigValue;
  }

  public static PaletteType swigToEnum(int swigValue) {
    PaletteType[] swigValues = PaletteType.class.getEnumConstants();
    // Because the codes equal the ordinals, every valid code returns here; only codes outside 0 to
    // 4 reach the loop, which finds nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PaletteType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PaletteType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PaletteType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PaletteType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PaletteType(PaletteType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
