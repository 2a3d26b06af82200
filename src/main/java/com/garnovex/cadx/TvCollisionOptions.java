/*
 * Holds the settings for a collision query: detection type, tolerance, selection level, whether to
 * calculate distance and whether to ignore view extents. Each setting is a getter/setter pair that
 * forwards to the object addressed by swigCPtr. Enum settings cross the boundary as ints: setters
 * send swigValue(), and getters map the returned int back with swigToEnum, which throws
 * IllegalArgumentException on an unknown value.
 */
package com.garnovex.cadx;

public class TvCollisionOptions {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvCollisionOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCollisionOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean calculateDistance() {
    return SouthCADJNI.TvCollisionOptions_calculateDistance(swigCPtr, this);
  }

  /**
   * This method is idempotent: after the first call swigCPtr is 0, so the free runs at most once
   * even when finalize() calls it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCollisionOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean ignoreViewExtents() {
    return SouthCADJNI.TvCollisionOptions_ignoreViewExtents(swigCPtr, this);
  }

  public TvSelectionOptions.Level level() {
    return TvSelectionOptions.Level.swigToEnum(SouthCADJNI.TvCollisionOptions_level(swigCPtr, this));
  }

  public void setCalculateDistance(boolean val) {
    SouthCADJNI.TvCollisionOptions_setCalculateDistance(swigCPtr, this, val);
  }

  public void setIgnoreViewExtents(boolean val) {
    SouthCADJNI.TvCollisionOptions_setIgnoreViewExtents(swigCPtr, this, val);
  }

  public void setLevel(TvSelectionOptions.Level level) {
    SouthCADJNI.TvCollisionOptions_setLevel(swigCPtr, this, level.swigValue());
  }

  public void setTolerance(double tol) {
    SouthCADJNI.TvCollisionOptions_setTolerance(swigCPtr, this, tol);
  }

  public void setType(CollisionDetectionType type) {
    SouthCADJNI.TvCollisionOptions_setType(swigCPtr, this, type.swigValue());
  }

  public double tolerance() {
    return SouthCADJNI.TvCollisionOptions_tolerance(swigCPtr, this);
  }

  public CollisionDetectionType type() {
    return CollisionDetectionType.swigToEnum(SouthCADJNI.TvCollisionOptions_type(swigCPtr, this));
  }

  public TvCollisionOptions() {
    this(SouthCADJNI.new_TvCollisionOptions(), true);
  }

  /**
   * Each constant takes its int from SouthCADJNI when the enum class initializes, so a constant's
   * ordinal and the value sent across need not match.
   */
  public enum CollisionDetectionType {
    kIntersection(SouthCADJNI.TvCollisionOptions_kIntersection_get()),
    kClearance(SouthCADJNI.TvCollisionOptions_kClearance_get());

    public final int swigValue() {
      return swigValue;
    }

    public static CollisionDetectionType swigToEnum(int swigValue) {
      CollisionDetectionType[] swigValues = CollisionDetectionType.class.getEnumConstants();
      // On the fast path, when constants are numbered 0, 1, … in declaration order, the value
      // doubles as an array index, so swigToEnum(1) returns swigValues[1] after one check. Values
      // such as 5 and 6 fail the range test and fall through to the linear scan below.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CollisionDetectionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CollisionDetectionType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CollisionDetectionType() {
      // Serves constants declared without a value, giving each one more than the previous
      // constant's value.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CollisionDetectionType(int swigValue) {
      this.swigValue = swigValue;
      // Records the next free value so that a following constant declared without a value
      // continues the sequence.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CollisionDetectionType(CollisionDetectionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * A holder class is used because an enum constructor may not read a non-constant static field
     * of its own enum, but it may use one on a nested class.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
