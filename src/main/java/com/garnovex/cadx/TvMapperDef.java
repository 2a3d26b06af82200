/*
 * Wraps a native mapper definition by holding its native address and passing it, together with
 * this wrapper, to a SouthCADJNI call in each method. The public constructors allocate a native
 * object that the wrapper owns, and delete() frees it at most once. finalize() also calls
 * delete(), so an explicit delete() followed by garbage collection is harmless. Integer codes
 * crossing the native boundary are turned into and back from the three nested enums through
 * swigToEnum and swigValue().
 */
package com.garnovex.cadx;

public class TvMapperDef extends TvDef {
  /**
   * Native address of this object seen as a mapper definition; it becomes 0 after delete(), and
   * every later call passes that 0 on.
   */
  private transient long swigCPtr;

  protected TvMapperDef(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by the upcast call, while this class keeps the
    // original one, since the two may differ.
    super(SouthCADJNI.TvMapperDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvMapperDef obj) {
    // A null wrapper becomes address 0, so methods taking another wrapper pass a null native
    // pointer rather than throwing here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public AutoTransform autoTransform() {
    return AutoTransform.swigToEnum(SouthCADJNI.TvMapperDef_autoTransform(swigCPtr, this));
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native delete, so a second delete(), such as the
    // one from finalize(), cannot free the object again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMapperDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this pointer is already 0, so the base class always gets the chance to
    // release its own state.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public MapperType getType() {
    return MapperType.swigToEnum(SouthCADJNI.TvMapperDef_getType(swigCPtr, this));
  }

  public boolean isEqual(TvMapperDef other) {
    // other may be null, in which case address 0 is passed for it.
    return SouthCADJNI.TvMapperDef_isEqual(swigCPtr, this, TvMapperDef.getCPtr(other), other);
  }

  public Projection projection() {
    return Projection.swigToEnum(SouthCADJNI.TvMapperDef_projection(swigCPtr, this));
  }

  public void rotate(double incline, double roll, double rotation) {
    SouthCADJNI.TvMapperDef_rotate(swigCPtr, this, incline, roll, rotation);
  }

  public void scale(double sx, double sy, double sz) {
    SouthCADJNI.TvMapperDef_scale(swigCPtr, this, sx, sy, sz);
  }

  public void setAutoTransform(AutoTransform type) {
    // swigValue() is read before the native call, so a null type throws NullPointerException and
    // nothing changes natively.
    SouthCADJNI.TvMapperDef_setAutoTransform(swigCPtr, this, type.swigValue());
  }

  public void setDefault() {
    SouthCADJNI.TvMapperDef_setDefault(swigCPtr, this);
  }

  @Override
  public void setOdTvDef(long def) {
    SouthCADJNI.TvMapperDef_setOdTvDef(swigCPtr, this, def);
  }

  public void setProjection(Projection ent) {
    SouthCADJNI.TvMapperDef_setProjection(swigCPtr, this, ent.swigValue());
  }

  public void setTransform(GeMatrix3d tfmtx) {
    SouthCADJNI.TvMapperDef_setTransform(swigCPtr, this, GeMatrix3d.getCPtr(tfmtx), tfmtx);
  }

  public void setTvDef(TvMapperDef tvDef) {
    SouthCADJNI.TvMapperDef_setTvDef(swigCPtr, this, TvMapperDef.getCPtr(tvDef), tvDef);
  }

  public GeMatrix3d transform() {
    // The returned matrix wrapper is created as owning (true), so the caller's wrapper is
    // responsible for freeing that native matrix.
    return new GeMatrix3d(SouthCADJNI.TvMapperDef_transform(swigCPtr, this), true);
  }

  public void translate(double tx, double ty, double tz) {
    SouthCADJNI.TvMapperDef_translate__SWIG_0(swigCPtr, this, tx, ty, tz);
  }

  public void translate(GeVector3d translation) {
    SouthCADJNI.TvMapperDef_translate__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(translation), translation);
  }

  public enum AutoTransform {
    kInheritAutoTransform(SouthCADJNI.TvMapperDef_kInheritAutoTransform_get()),
    kNone(SouthCADJNI.TvMapperDef_kNone_get()),
    kObject(SouthCADJNI.TvMapperDef_kObject_get()),
    kModel(SouthCADJNI.TvMapperDef_kModel_get());
    public final int swigValue() {
      return swigValue;
    }
    public static AutoTransform swigToEnum(int swigValue) {
      AutoTransform[] swigValues = AutoTransform.class.getEnumConstants();
      // Fast path: when each constant's value equals its ordinal, the value is used as an index,
      // e.g. value 2 returns swigValues[2] at once. Otherwise the constants are scanned, and a
      // value matched by none throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AutoTransform swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AutoTransform.class + " with value " + swigValue);
    }
    @SuppressWarnings("unused")
    private AutoTransform() {
      // Enum constructors may not read the enum's own static fields, so the running counter lives
      // in the nested SwigNext class; a constant given no value would take the previous value plus
      // one.
      this.swigValue = SwigNext.next++;
    }
    @SuppressWarnings("unused")
    private AutoTransform(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    @SuppressWarnings("unused")
    private AutoTransform(AutoTransform swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    private final int swigValue;
    /**
     * Holds the next implicit value; each constructor updates it.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum Projection {
    kPlanar(SouthCADJNI.TvMapperDef_kPlanar_get()),
    kBox(SouthCADJNI.TvMapperDef_kBox_get()),
    kCylinder(SouthCADJNI.TvMapperDef_kCylinder_get()),
    kSphere(SouthCADJNI.TvMapperDef_kSphere_get());
    public final int swigValue() {
      return swigValue;
    }
    public static Projection swigToEnum(int swigValue) {
      Projection[] swigValues = Projection.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Projection swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Projection.class + " with value " + swigValue);
    }
    @SuppressWarnings("unused")
    private Projection() {
      this.swigValue = SwigNext.next++;
    }
    @SuppressWarnings("unused")
    private Projection(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    @SuppressWarnings("unused")
    private Projection(Projection swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    private final int swigValue;
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum MapperType {
	    kDefault(SouthCADJNI.TvMapperDef_kDefault_get()),
	    kValue(SouthCADJNI.TvMapperDef_kValue_get());
	    public final int swigValue() {
	      return swigValue;
	    }
		public static MapperType swigToEnum(int swigValue) {
	      MapperType[] swigValues = MapperType.class.getEnumConstants();
	      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	        return swigValues[swigValue];
	      for (MapperType swigEnum : swigValues)
	        if (swigEnum.swigValue == swigValue)
	          return swigEnum;
	      throw new IllegalArgumentException("No enum " + MapperType.class + " with value " + swigValue);
	    }
	    @SuppressWarnings("unused")
	    private MapperType() {
	      this.swigValue = SwigNext.next++;
	    }
	    @SuppressWarnings("unused")
	    private MapperType(int swigValue) {
	      this.swigValue = swigValue;
	      SwigNext.next = swigValue+1;
	    }
	    @SuppressWarnings("unused")
	    private MapperType(MapperType swigEnum) {
	      this.swigValue = swigEnum.swigValue;
	      SwigNext.next = this.swigValue+1;
	    }
	    private final int swigValue;
	    private static class SwigNext {
	      private static int next = 0;
	    }
	  }

  /**
   * Each public constructor allocates a new native mapper definition and owns it, so delete() will
   * free it.
   */
  public TvMapperDef(long mapDebugID) {
    this(SouthCADJNI.new_TvMapperDef__SWIG_0(mapDebugID), true);
  }

  public TvMapperDef() {
    this(SouthCADJNI.new_TvMapperDef__SWIG_1(), true);
  }

  /**
   * Copies rhs on the native side; a null rhs passes address 0.
   */
  public TvMapperDef(TvMapperDef rhs) {
    this(SouthCADJNI.new_TvMapperDef__SWIG_2(TvMapperDef.getCPtr(rhs), rhs), true);
  }

}
