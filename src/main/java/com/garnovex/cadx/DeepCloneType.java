/*
 * Mirrors a native enumeration of deep-clone kinds. Every constant takes its integer from a
 * SouthCADJNI getter when the class loads. swigValue() and swigToEnum convert between the
 * constants and those native integers.
 */
package com.garnovex.cadx;

public enum DeepCloneType {
  kDcCopy(SouthCADJNI.kDcCopy_get()),
  kDcExplode(SouthCADJNI.kDcExplode_get()),
  kDcBlock(SouthCADJNI.kDcBlock_get()),
  kDcXrefBind(SouthCADJNI.kDcXrefBind_get()),
  kDcSymTableMerge(SouthCADJNI.kDcSymTableMerge_get()),
  kDcInsert(SouthCADJNI.kDcInsert_get()),
  kDcWblock(SouthCADJNI.kDcWblock_get()),
  kDcObjects(SouthCADJNI.kDcObjects_get()),
  kDcXrefInsert(SouthCADJNI.kDcXrefInsert_get()),
  kDcInsertCopy(SouthCADJNI.kDcInsertCopy_get()),
  kDcWblkObjects(SouthCADJNI.kDcWblkObjects_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path: if the value is a valid index and the constant at that index carries the same
   * value, that constant is returned at once. For example, 3 hits kDcXrefBind only if its native
   * value is 3. Otherwise every constant is scanned, and a value that matches none throws
   * IllegalArgumentException.
   */
  public static DeepCloneType swigToEnum(int swigValue) {
    DeepCloneType[] swigValues = DeepCloneType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeepCloneType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DeepCloneType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DeepCloneType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DeepCloneType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DeepCloneType(DeepCloneType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
