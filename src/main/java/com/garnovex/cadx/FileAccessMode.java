/*
 * Maps native file access flags to Java constants, each taking its int from a SouthCADJNI getter
 * when the class loads, and turns ints coming back from native code into constants through
 * swigToEnum.
 */
package com.garnovex.cadx;

public enum FileAccessMode {
  kFileRead(SouthCADJNI.kFileRead_get()),
  kFileWrite(SouthCADJNI.kFileWrite_get()),
  kFileTmp(SouthCADJNI.kFileTmp_get()),
  kFileDelete(SouthCADJNI.kFileDelete_get()),
  kNoFlushWhenClosed(SouthCADJNI.kNoFlushWhenClosed_get());

  public final int swigValue() {
    return swigValue;
  }

  public static FileAccessMode swigToEnum(int swigValue) {
    FileAccessMode[] swigValues = FileAccessMode.class.getEnumConstants();
    // Fast path: when a constant's value equals its declaration index, such as value 2 at index 2,
    // it is returned without scanning; otherwise every constant is checked in turn.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FileAccessMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FileAccessMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FileAccessMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FileAccessMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FileAccessMode(FileAccessMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
