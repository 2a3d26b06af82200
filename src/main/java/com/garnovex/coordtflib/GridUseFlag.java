/*
 * Type-safe wrapper for bit flags passed to native code, each constant carrying a name and an
 * explicit int mask that swigValue returns. swigToEnum turns a mask back into one of the nine
 * constants, but only the listed masks map back. A combined mask such as 3 (USE_HFIT plus
 * USE_PARAM3) matches no constant and makes swigToEnum throw IllegalArgumentException.
 */
package com.garnovex.coordtflib;

// Bit flags; USE_ALL combines all of the single flags.
public final class GridUseFlag {
  public final static GridUseFlag USE_NONE = new GridUseFlag("USE_NONE", 0x0000000);
  public final static GridUseFlag USE_HFIT = new GridUseFlag("USE_HFIT", 0x0000001);
  public final static GridUseFlag USE_PARAM3 = new GridUseFlag("USE_PARAM3", 0x0000002);
  public final static GridUseFlag USE_PARAM4 = new GridUseFlag("USE_PARAM4", 0x0000004);
  public final static GridUseFlag USE_VERADJUST = new GridUseFlag("USE_VERADJUST", 0x0000008);
  public final static GridUseFlag USE_PARAM7 = new GridUseFlag("USE_PARAM7", 0x0000010);
  public final static GridUseFlag USE_FALTGRID = new GridUseFlag("USE_FALTGRID", 0x0000020);
  public final static GridUseFlag USE_GRID = new GridUseFlag("USE_GRID", 0x0000040);
  public final static GridUseFlag USE_ALL = new GridUseFlag("USE_ALL", 0x000007F);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut fits only the first three constants, whose masks 0, 1 and 2 equal their
   * positions. For example, 8 lands on index 8, which holds USE_ALL (127), so it misses, and the
   * scan then finds USE_VERADJUST at index 4.
   */
  public static GridUseFlag swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GridUseFlag.class + " with value " + swigValue);
  }

  private GridUseFlag(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GridUseFlag(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GridUseFlag(String swigName, GridUseFlag swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static GridUseFlag[] swigValues = { USE_NONE, USE_HFIT, USE_PARAM3, USE_PARAM4, USE_VERADJUST, USE_PARAM7, USE_FALTGRID, USE_GRID, USE_ALL };
  private static int swigNext = 0;
}
