/*
 * Adds start and end parameters to the center, major and minor points, fill and thickness, all
 * stored in a native object whose handle is shared with TvObject through an upcast. Each setter
 * returns a TvResult mapped by TvResult.swigToEnum from the native status, and each point getter
 * hands back a new owning GePoint3d wrapper. The combined set() writes every geometric value in
 * one native call, while get() returns them through caller-supplied objects.
 */
package com.garnovex.cadx;

public class TvEllipticArcData extends TvObject {
  private transient long swigCPtr;
  
  protected TvEllipticArcData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvEllipticArcData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvEllipticArcData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees this class's native object when owned, zeroes its handle, and then lets the base class
   * run its own delete().
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvEllipticArcData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public TvResult set(GePoint3d center, GePoint3d major, GePoint3d minor, double start, double end) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_set(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(major), major, GePoint3d.getCPtr(minor), minor, start, end));
  }
  
  /**
   * start and end are DoubleResult holders because a Java double parameter is passed by value and
   * could not carry a result back. The points likewise travel as handles.
   */
  public TvResult get(GePoint3d center, GePoint3d major, GePoint3d minor, DoubleResult start, DoubleResult end) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_get(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(major), major, GePoint3d.getCPtr(minor), minor, DoubleResult.getCPtr(start), start, DoubleResult.getCPtr(end), end));
  }
  
  public boolean getFilled() {
    return SouthCADJNI.TvEllipticArcData_getFilled(swigCPtr, this);
  }
  
  public TvResult setFilled(boolean filled) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setFilled(swigCPtr, this, filled));
  }
  
  public GePoint3d getCenter() {
    return new GePoint3d(SouthCADJNI.TvEllipticArcData_getCenter(swigCPtr, this), true);
  }
  
  public TvResult setCenter(GePoint3d center) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setCenter(swigCPtr, this, GePoint3d.getCPtr(center), center));
  }
  
  public GePoint3d getMajor() {
    return new GePoint3d(SouthCADJNI.TvEllipticArcData_getMajor(swigCPtr, this), true);
  }
  
  public TvResult setMajor(GePoint3d major) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setMajor(swigCPtr, this, GePoint3d.getCPtr(major), major));
  }
  
  public GePoint3d getMinor() {
    return new GePoint3d(SouthCADJNI.TvEllipticArcData_getMinor(swigCPtr, this), true);
  }
  
  public TvResult setMinor(GePoint3d minor) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setMinor(swigCPtr, this, GePoint3d.getCPtr(minor), minor));
  }
  
  public double getStart() {
    return SouthCADJNI.TvEllipticArcData_getStart(swigCPtr, this);
  }
  
  /**
   * t is forwarded unchanged with no Java-side check. The outcome is reported only as the returned
   * TvResult.
   */
  public TvResult setStart(double t) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setStart(swigCPtr, this, t));
  }
  
  public double getEnd() {
    return SouthCADJNI.TvEllipticArcData_getEnd(swigCPtr, this);
  }
  
  public TvResult setEnd(double t) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setEnd(swigCPtr, this, t));
  }
  
  public double getThickness() {
    return SouthCADJNI.TvEllipticArcData_getThickness(swigCPtr, this);
  }
  
  public TvResult setThickness(double thickness) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipticArcData_setThickness(swigCPtr, this, thickness));
  }
  
  /**
   * Creates a new native object and takes ownership, so delete() or finalize() will free it.
   */
  public TvEllipticArcData() {
    this(SouthCADJNI.new_TvEllipticArcData(), true);
  }
  
}
