/*
 * Wraps a native selection record and exposes its mode, its point list, the viewport id and text
 * descriptions through SouthCADJNI calls keyed by swigCPtr. The nested Mode and
 * SubentSelectionMode enums carry the native int of each constant in swigValue, and swigToEnum
 * maps an int back to a constant. Wrappers from the constructor, create and cast own their native
 * objects, and delete frees them once before handing on to DbSelectionMethod.
 */
package com.garnovex.cadx;

public class DbVisualSelection extends DbSelectionMethod {
  private transient long swigCPtr;

  protected DbVisualSelection(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the converted address, and this level keeps the original.
    super(SouthCADJNI.DbVisualSelection_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbVisualSelection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the inherited flag before freeing stops a second call from freeing the object
      // again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbVisualSelection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbVisualSelection_desc(swigCPtr, this);
  }

  public static DbVisualSelection cast(BaseObject o) {
    long cPtr = SouthCADJNI.DbVisualSelection_cast(BaseObject.getCPtr(o), o);
    // Wrapped as owned, whatever the cast returned.
    return new DbVisualSelection(cPtr, true);
  }

  public static DbVisualSelection create() {
    long cPtr = SouthCADJNI.DbVisualSelection_create();
    return new DbVisualSelection(cPtr, true);
  }

  public static String getEnumNameFor_Mode(Mode value) {
    // Passes only the constant's swigValue, so no instance is needed.
    return SouthCADJNI.DbVisualSelection_getEnumNameFor_Mode(value.swigValue());
  }

  public static String getEnumNameFor_SubentSelectionMode(SubentSelectionMode value) {
    return SouthCADJNI.DbVisualSelection_getEnumNameFor_SubentSelectionMode(value.swigValue());
  }

  public static boolean typeof(BaseObject o) {
    return SouthCADJNI.DbVisualSelection_typeof(BaseObject.getCPtr(o), o);
  }

  public Mode mode() {
    // Throws IllegalArgumentException if the native int matches no Mode constant.
    return Mode.swigToEnum(SouthCADJNI.DbVisualSelection_mode(swigCPtr, this));
  }

  public GePoint3dArray points() {
    // Returns a new array wrapper that owns its native result.
    return new GePoint3dArray(SouthCADJNI.DbVisualSelection_points(swigCPtr, this), true);
  }

  public String simpleDesc() {
    return SouthCADJNI.DbVisualSelection_simpleDesc(swigCPtr, this);
  }

  public DbObjectId viewport() {
    return new DbObjectId(SouthCADJNI.DbVisualSelection_viewport(swigCPtr, this), true);
  }

  public DbVisualSelection() {
    this(SouthCADJNI.new_DbVisualSelection(), true);
  }

  /**
   * A constant with no argument takes the next counter value, and one with an argument sets the
   * counter to that value plus one.
   */
  public enum SubentSelectionMode {
    kDisableSubents,
    kEnableSubents(SouthCADJNI.DbVisualSelection_kEnableSubents_get()),
    kIncludeViewport(SouthCADJNI.DbVisualSelection_kIncludeViewport_get()),
    kNestedEntities(SouthCADJNI.DbVisualSelection_kNestedEntities_get());

    public final int swigValue() {
      return swigValue;
    }

    public static SubentSelectionMode swigToEnum(int swigValue) {
      SubentSelectionMode[] swigValues = SubentSelectionMode.class.getEnumConstants();
      // Fast path when a constant's ordinal equals its value. For example, 0 maps to index 0,
      // which is kDisableSubents with value 0; otherwise the loop scans every constant.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SubentSelectionMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SubentSelectionMode.class + " with value " + swigValue);
    }

    SubentSelectionMode() {
      // kDisableSubents is first and the counter starts at the int default 0, so it gets 0.
      this.swigValue = SwigNext.next++;
    }

    SubentSelectionMode(int swigValue) {
      this.swigValue = swigValue;
      // Resets the counter so that a following no-argument constant continues from here.
      SwigNext.next = swigValue+1;
    }

    SubentSelectionMode(SubentSelectionMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next;
    }
  }

  public enum Mode {
    kPoint,
    /**
     * kPoint takes value 0 from the counter, and kBox through kCPoly take their values from the
     * native getters.
     */
    kBox(SouthCADJNI.DbVisualSelection_kBox_get()),
    kWindow(SouthCADJNI.DbVisualSelection_kWindow_get()),
    kCrossing(SouthCADJNI.DbVisualSelection_kCrossing_get()),
    kFence(SouthCADJNI.DbVisualSelection_kFence_get()),
    kWPoly(SouthCADJNI.DbVisualSelection_kWPoly_get()),
    kCPoly(SouthCADJNI.DbVisualSelection_kCPoly_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Mode swigToEnum(int swigValue) {
      Mode[] swigValues = Mode.class.getEnumConstants();
      // Looks up by index when the value equals the ordinal, and otherwise scans all constants
      // before throwing.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Mode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
    }

    Mode() {
      this.swigValue = SwigNext.next++;
    }

    Mode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    Mode(Mode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

}
