/*
 * Wraps a native object holding center, major and minor points plus fill and thickness settings,
 * as a subtype of TvObject that shares the same native object through an upcast handle. Setters
 * and the combined set and get return a TvResult converted from the native status, and point
 * getters return newly owned GePoint3d wrappers. delete() frees this level first and then calls
 * the base delete().
 */
package com.garnovex.cadx;

public class TvEllipseData extends TvObject {
  private transient long swigCPtr;
  
  protected TvEllipseData(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by TvEllipseData_SWIGUpcast, while this class
    // keeps the original handle for its own calls.
    super(SouthCADJNI.TvEllipseData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvEllipseData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvEllipseData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after swigCMemOwn has been cleared above, so the base delete() sees a non-owning flag.
    super.delete();
  }
  
  public TvResult set(GePoint3d center, GePoint3d major, GePoint3d minor) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_set(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(major), major, GePoint3d.getCPtr(minor), minor));
  }
  
  public TvResult get(GePoint3d center, GePoint3d major, GePoint3d minor) {
    // Only a TvResult comes back, so any point values can reach the caller only through the three
    // supplied GePoint3d objects, which are passed by handle.
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_get(swigCPtr, this, GePoint3d.getCPtr(center), center, GePoint3d.getCPtr(major), major, GePoint3d.getCPtr(minor), minor));
  }
  
  public boolean getFilled() {
    return SouthCADJNI.TvEllipseData_getFilled(swigCPtr, this);
  }
  
  public TvResult setFilled(boolean filled) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_setFilled(swigCPtr, this, filled));
  }
  
  public GePoint3d getCenter() {
    // The returned wrapper is created as owner of its native point, so deleting or finalizing it
    // frees that point.
    return new GePoint3d(SouthCADJNI.TvEllipseData_getCenter(swigCPtr, this), true);
  }
  
  public TvResult setCenter(GePoint3d center) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_setCenter(swigCPtr, this, GePoint3d.getCPtr(center), center));
  }
  
  public GePoint3d getMajor() {
    return new GePoint3d(SouthCADJNI.TvEllipseData_getMajor(swigCPtr, this), true);
  }
  
  public TvResult setMajor(GePoint3d major) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_setMajor(swigCPtr, this, GePoint3d.getCPtr(major), major));
  }
  
  public GePoint3d getMinor() {
    return new GePoint3d(SouthCADJNI.TvEllipseData_getMinor(swigCPtr, this), true);
  }
  
  public TvResult setMinor(GePoint3d minor) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_setMinor(swigCPtr, this, GePoint3d.getCPtr(minor), minor));
  }
  
  public double getThickness() {
    return SouthCADJNI.TvEllipseData_getThickness(swigCPtr, this);
  }
  
  public TvResult setThickness(double thickness) {
    return TvResult.swigToEnum(SouthCADJNI.TvEllipseData_setThickness(swigCPtr, this, thickness));
  }
  
  public TvEllipseData() {
    this(SouthCADJNI.new_TvEllipseData(), true);
  }
  
}
