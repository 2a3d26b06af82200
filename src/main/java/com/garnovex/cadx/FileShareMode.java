/*
 * Maps native file share flags to Java constants whose ints are read from SouthCADJNI getters at
 * class load; swigValue hands the int back to native calls and swigToEnum turns an int into a
 * constant.
 */
package com.garnovex.cadx;

public enum FileShareMode {
  kShareDenyReadWrite(SouthCADJNI.kShareDenyReadWrite_get()),
  kShareDenyWrite(SouthCADJNI.kShareDenyWrite_get()),
  kShareDenyRead(SouthCADJNI.kShareDenyRead_get()),
  kShareDenyNo(SouthCADJNI.kShareDenyNo_get());

  public final int swigValue() {
    return swigValue;
  }

  public static FileShareMode swigToEnum(int swigValue) {
    FileShareMode[] swigValues = FileShareMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FileShareMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when no constant carries the given int; the message names the enum class and
    // the value.
    throw new IllegalArgumentException("No enum " + FileShareMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FileShareMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FileShareMode(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter so a later constant declared without a value would get this value plus
    // one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FileShareMode(FileShareMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
