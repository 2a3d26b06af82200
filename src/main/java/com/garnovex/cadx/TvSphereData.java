/*
 * Describes a sphere as a native geometry object: centre, radius, a u/v basis, placement by a
 * surface point and longitude angle, and how its surface deviation is chosen. Compound values
 * either come back as owned wrappers or are handed over in caller-supplied vectors and result
 * holders, and most setters report a TvResult. The nested Deviation enum maps native constants to
 * Java and back through swigValue and swigToEnum.
 */
package com.garnovex.cadx;

public class TvSphereData extends TvObject {
  private transient long swigCPtr;

  protected TvSphereData(long cPtr, boolean cMemoryOwn) {
    // TvObject receives the upcast pointer and the ownership flag, while swigCPtr keeps the
    // sphere's own pointer.
    super(SouthCADJNI.TvSphereData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSphereData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases the sphere level first, then calls super.delete for the base level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSphereData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvResult getBasis(GeVector3d pUAxis, GeVector3d pVAxis) {
    // Only a TvResult is returned; the two vectors go to the native call by pointer.
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_getBasis(swigCPtr, this, GeVector3d.getCPtr(pUAxis), pUAxis, GeVector3d.getCPtr(pVAxis), pVAxis));
  }

  public GePoint3d getCenter() {
    return new GePoint3d(SouthCADJNI.TvSphereData_getCenter(swigCPtr, this), true);
  }

  public Deviation getDeviation(UIntResult pStep) {
    // pStep is handed over as a UIntResult holder, and the returned int passes through
    // Deviation.swigToEnum, which throws IllegalArgumentException on an unknown value.
    return Deviation.swigToEnum(SouthCADJNI.TvSphereData_getDeviation(swigCPtr, this, UIntResult.getCPtr(pStep), pStep));
  }

  public TvResult getParam(GePoint3d pOnSurface, DoubleResult pLongitudeAngle, GeVector3d pLatitudeAxis, GeVector3d pU0Axis) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_getParam(swigCPtr, this, GePoint3d.getCPtr(pOnSurface), pOnSurface, DoubleResult.getCPtr(pLongitudeAngle), pLongitudeAngle, GeVector3d.getCPtr(pLatitudeAxis), pLatitudeAxis, GeVector3d.getCPtr(pU0Axis), pU0Axis));
  }

  public double getRadius() {
    return SouthCADJNI.TvSphereData_getRadius(swigCPtr, this);
  }

  public TvResult setBasis(GeVector3d uAxis, GeVector3d vAxis) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setBasis(swigCPtr, this, GeVector3d.getCPtr(uAxis), uAxis, GeVector3d.getCPtr(vAxis), vAxis));
  }

  public TvResult setCenter(GePoint3d center) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setCenter(swigCPtr, this, GePoint3d.getCPtr(center), center));
  }

  public TvResult setDeviation(Deviation method, long proposedValue) {
    // method.swigValue() sends the native constant, not the Java ordinal; a null method throws
    // NullPointerException before the native call.
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setDeviation(swigCPtr, this, method.swigValue(), proposedValue));
  }

  public TvResult setParam(GePoint3d onSurface, double longitudeAngle, GeVector3d pLatitudeAxis, GeVector3d pU0Axis) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setParam__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(onSurface), onSurface, longitudeAngle, GeVector3d.getCPtr(pLatitudeAxis), pLatitudeAxis, GeVector3d.getCPtr(pU0Axis), pU0Axis));
  }

  public TvResult setRadius(double radius) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setRadius(swigCPtr, this, radius));
  }

  public TvResult setParam(GePoint3d onSurface, double longitudeAngle, GeVector3d pLatitudeAxis) {
    // Each setParam overload reaches its own native entry: this one leaves out pU0Axis, and the
    // shortest one below leaves out both axes.
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setParam__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(onSurface), onSurface, longitudeAngle, GeVector3d.getCPtr(pLatitudeAxis), pLatitudeAxis));
  }

  public TvSphereData() {
    this(SouthCADJNI.new_TvSphereData(), true);
  }

  public TvResult setParam(GePoint3d onSurface, double longitudeAngle) {
    return TvResult.swigToEnum(SouthCADJNI.TvSphereData_setParam__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(onSurface), onSurface, longitudeAngle));
  }

  public enum Deviation {
    /**
     * All three constants take their numbers from native getters, so those numbers do not follow
     * declaration order.
     */
    kAuto(SouthCADJNI.TvSphereData_kAuto_get()),
    kFixed(SouthCADJNI.TvSphereData_kFixed_get()),
    kNotMoreThan(SouthCADJNI.TvSphereData_kNotMoreThan_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path first: if a value equals a constant's ordinal, such as value 1 at index 1, it
     * returns at once. Otherwise, such as value 7 with three constants, the loop scans every
     * constant and throws if none matches.
     */
    public static Deviation swigToEnum(int swigValue) {
      Deviation[] swigValues = Deviation.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Deviation swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Deviation.class + " with value " + swigValue);
    }

    Deviation() {
      this.swigValue = SwigNext.next++;
    }

    Deviation(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past this value, so a following no-argument constant would get the next
      // number.
      SwigNext.next = swigValue+1;
    }

    Deviation(Deviation swigEnum) {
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
