/*
 * Wraps a native circular-wedge record given by start, middle and end points, with filled and
 * thickness settings; its members mirror TvCircleArcData but call the TvCircleWedgeData entry
 * points of SouthCADJNI. Each setter returns a TvResult status, each point getter returns an owned
 * GePoint3d wrapper, and delete, also called from finalize, releases the native record once.
 */
package com.garnovex.cadx;

public class TvCircleWedgeData extends TvObject {
  private transient long swigCPtr;

  /**
   * The upcast address goes to the superclass, and the raw wedge address stays here for this
   * class's calls.
   */
  protected TvCircleWedgeData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvCircleWedgeData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCircleWedgeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before freeing and zeroes the address afterwards, so a second call only
   * reaches the superclass delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCircleWedgeData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each point is sent by native address together with its wrapper, keeping it reachable during
   * the call; null becomes address 0.
   */
  public TvResult get(GePoint3d startPoint, GePoint3d middle, GePoint3d endPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_get(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint, GePoint3d.getCPtr(middle), middle, GePoint3d.getCPtr(endPoint), endPoint));
  }

  public GePoint3d getEnd() {
    return new GePoint3d(SouthCADJNI.TvCircleWedgeData_getEnd(swigCPtr, this), true);
  }

  public boolean getFilled() {
    return SouthCADJNI.TvCircleWedgeData_getFilled(swigCPtr, this);
  }

  public GePoint3d getMiddle() {
    return new GePoint3d(SouthCADJNI.TvCircleWedgeData_getMiddle(swigCPtr, this), true);
  }

  public GePoint3d getStart() {
    return new GePoint3d(SouthCADJNI.TvCircleWedgeData_getStart(swigCPtr, this), true);
  }

  public double getThickness() {
    return SouthCADJNI.TvCircleWedgeData_getThickness(swigCPtr, this);
  }

  /**
   * Replaces all three points in one call; the single-point setters below change one at a time.
   */
  public TvResult set(GePoint3d startPoint, GePoint3d middle, GePoint3d endPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_set(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint, GePoint3d.getCPtr(middle), middle, GePoint3d.getCPtr(endPoint), endPoint));
  }

  public TvResult setEnd(GePoint3d endPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_setEnd(swigCPtr, this, GePoint3d.getCPtr(endPoint), endPoint));
  }

  public TvResult setFilled(boolean filled) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_setFilled(swigCPtr, this, filled));
  }

  public TvResult setMiddle(GePoint3d middle) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_setMiddle(swigCPtr, this, GePoint3d.getCPtr(middle), middle));
  }

  public TvResult setStart(GePoint3d startPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_setStart(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint));
  }

  public TvResult setThickness(double newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleWedgeData_setThickness(swigCPtr, this, newValue));
  }

  public TvCircleWedgeData() {
    this(SouthCADJNI.new_TvCircleWedgeData(), true);
  }

}
