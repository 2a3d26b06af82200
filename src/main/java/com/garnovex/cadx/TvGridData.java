/*
 * Wraps a native grid definition by forwarding each call through SouthCADJNI. The grid is built
 * from two points, an origin, two counts, a type and a style, plus minor-grid and display
 * settings. The constructor gives TvObject a converted base address and keeps the grid's own
 * address here, so both layers refer to the same native object. Setters report success through a
 * TvResult rather than exceptions. get() and getMinorGridParams() fill holder objects that the
 * caller creates instead of returning values, and the nested Style and Type enums translate
 * between native integer codes and Java constants.
 */
package com.garnovex.cadx;

public class TvGridData extends TvObject {
  /**
   * Address of the grid as its own type; the superclass keeps the converted base address of the
   * same object.
   */
  private transient long swigCPtr;

  /**
   * The base constructor receives the address converted for TvObject, while the unconverted one is
   * kept here for the grid-specific calls.
   */
  protected TvGridData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGridData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGridData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through the grid's own destructor entry if owned and clears the inherited swigCMemOwn
   * flag, so that flag is already false when super.delete() runs; super.delete() is reached even
   * when this address was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGridData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Fills the six holders that the caller creates in one native call; check the returned TvResult
   * before reading them, and note that a null holder is passed as address 0.
   */
  public TvResult get(GePoint3d outFirstPoint, GePoint3d outSecondPoint, GePoint3d outOrigin, IntResult outFirstCount, IntResult outSecondCount, TvGridDataTypeResult outType) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_get(swigCPtr, this, GePoint3d.getCPtr(outFirstPoint), outFirstPoint, GePoint3d.getCPtr(outSecondPoint), outSecondPoint, GePoint3d.getCPtr(outOrigin), outOrigin, IntResult.getCPtr(outFirstCount), outFirstCount, IntResult.getCPtr(outSecondCount), outSecondCount, TvGridDataTypeResult.getCPtr(outType), outType));
  }

  public byte getCrossesSize() {
    return SouthCADJNI.TvGridData_getCrossesSize(swigCPtr, this);
  }

  public int getFirstCount() {
    return SouthCADJNI.TvGridData_getFirstCount(swigCPtr, this);
  }

  /**
   * The returned point is wrapped as owning, so the caller's wrapper frees it through delete() or
   * finalization; getOrigin and getSecondPoint behave the same way.
   */
  public GePoint3d getFirstPoint() {
    return new GePoint3d(SouthCADJNI.TvGridData_getFirstPoint(swigCPtr, this), true);
  }

  public double getMinDrawCellArea() {
    return SouthCADJNI.TvGridData_getMinDrawCellArea(swigCPtr, this);
  }

  /**
   * Reads the four minor-grid settings into the holders, in the same order in which the longest
   * setMinorGridParams overload takes them.
   */
  public TvResult getMinorGridParams(BoolResult outVisible, TvColorDef outColor, IntResult outLineWeight, IntResult outSubdivisions) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_getMinorGridParams(swigCPtr, this, BoolResult.getCPtr(outVisible), outVisible, TvColorDef.getCPtr(outColor), outColor, IntResult.getCPtr(outLineWeight), outLineWeight, IntResult.getCPtr(outSubdivisions), outSubdivisions));
  }

  public GePoint3d getOrigin() {
    return new GePoint3d(SouthCADJNI.TvGridData_getOrigin(swigCPtr, this), true);
  }

  public int getSecondCount() {
    return SouthCADJNI.TvGridData_getSecondCount(swigCPtr, this);
  }

  public GePoint3d getSecondPoint() {
    return new GePoint3d(SouthCADJNI.TvGridData_getSecondPoint(swigCPtr, this), true);
  }

  public TvGridData.Style getStyle() {
    return TvGridData.Style.swigToEnum(SouthCADJNI.TvGridData_getStyle(swigCPtr, this));
  }

  public TvGridData.Type getType() {
    return TvGridData.Type.swigToEnum(SouthCADJNI.TvGridData_getType(swigCPtr, this));
  }

  /**
   * type.swigValue() is evaluated before the native call, so a null type throws
   * NullPointerException in Java; setStyle and setType behave the same way with a null argument.
   */
  public TvResult set(GePoint3d firstPoint, GePoint3d secondPoint, GePoint3d origin, int firstCount, int secondCount, TvGridData.Type type) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_set(swigCPtr, this, GePoint3d.getCPtr(firstPoint), firstPoint, GePoint3d.getCPtr(secondPoint), secondPoint, GePoint3d.getCPtr(origin), origin, firstCount, secondCount, type.swigValue()));
  }

  public TvResult setCrossesSize(byte value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setCrossesSize(swigCPtr, this, value));
  }

  public TvResult setFirstCount(int value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setFirstCount(swigCPtr, this, value));
  }

  public TvResult setFirstPoint(GePoint3d value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setFirstPoint(swigCPtr, this, GePoint3d.getCPtr(value), value));
  }

  public TvResult setMinDrawCellArea(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setMinDrawCellArea(swigCPtr, this, value));
  }

  /**
   * The three overloads map to three separate native entry points: this one includes line weight,
   * the next one omits it, and the last one passes only visibility and colour.
   */
  public TvResult setMinorGridParams(boolean visible, TvColorDef color, int lineWeight, int subdivisions) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setMinorGridParams__SWIG_0(swigCPtr, this, visible, TvColorDef.getCPtr(color), color, lineWeight, subdivisions));
  }

  public TvResult setOrigin(GePoint3d value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setOrigin(swigCPtr, this, GePoint3d.getCPtr(value), value));
  }

  public TvResult setSecondCount(int value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setSecondCount(swigCPtr, this, value));
  }

  public TvResult setSecondPoint(GePoint3d value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setSecondPoint(swigCPtr, this, GePoint3d.getCPtr(value), value));
  }

  public TvResult setStyle(TvGridData.Style value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setStyle(swigCPtr, this, value.swigValue()));
  }

  public TvResult setType(TvGridData.Type value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setType(swigCPtr, this, value.swigValue()));
  }

  public TvResult setMinorGridParams(boolean visible, TvColorDef color, int subdivisions) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setMinorGridParams__SWIG_1(swigCPtr, this, visible, TvColorDef.getCPtr(color), color, subdivisions));
  }

  public TvGridData() {
    this(SouthCADJNI.new_TvGridData(), true);
  }

  public TvResult setMinorGridParams(boolean visible, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvGridData_setMinorGridParams__SWIG_2(swigCPtr, this, visible, TvColorDef.getCPtr(color), color));
  }

  public enum Style {
    /**
     * Constant codes come from native getters when the enum is initialized, so the native library
     * must already be loaded when Style is first used.
     */
    kLines(SouthCADJNI.TvGridData_kLines_get()),
    kCrosses(SouthCADJNI.TvGridData_kCrosses_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First treats the code as an array index, which works when codes match declaration order,
     * then scans every constant, and throws IllegalArgumentException if none matches. For example,
     * with two constants a code of 1 held by the constant at index 1 returns at once, while a code
     * of 7 fails the bounds check and is either found or rejected by the loop.
     */
    public static Style swigToEnum(int swigValue) {
      Style[] swigValues = Style.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Style swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Style.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Style() {
      // Used for a constant declared without a value: it takes the counter, which holds the
      // previous constant's code plus one.
      this.swigValue = SwigNext.next++;
    }

    /**
     * Records the explicit code and moves the counter past it, so a following constant without a
     * value would get this code plus one.
     */
    private Style(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Style(TvGridData.Style swigEnum) {
      // Copies another constant's code and likewise moves the counter past it.
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next;
    }
  }

  public enum Type {
    /**
     * Type works like Style: codes are fetched from native getters, and swigToEnum and the
     * constructors follow the same rules.
     */
    kQuadratic(SouthCADJNI.TvGridData_kQuadratic_get()),
    kRadial(SouthCADJNI.TvGridData_kRadial_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    private Type(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(TvGridData.Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next;
    }
  }

}
