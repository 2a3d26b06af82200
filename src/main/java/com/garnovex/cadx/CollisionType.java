/*
 * Wraps two collision kinds, each holding an integer fetched through SouthCADJNI when the class
 * initializes, with swigValue() and swigToEnum converting between constant and integer.
 */
package com.garnovex.cadx;

public enum CollisionType {
  kCollisionTypeNone(SouthCADJNI.kCollisionTypeNone_get()),
  kCollisionTypeSolid(SouthCADJNI.kCollisionTypeSolid_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Uses the integer as an index when that slot's constant carries the same value, else scans both
   * constants, and throws IllegalArgumentException for any value neither carries.
   */
  public static CollisionType swigToEnum(int swigValue) {
    CollisionType[] swigValues = CollisionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CollisionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CollisionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CollisionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CollisionType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the shared counter to value plus one, so a later no-argument constant would follow on.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CollisionType(CollisionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
