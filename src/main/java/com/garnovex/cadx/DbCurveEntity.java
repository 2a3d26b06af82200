/*
 * Wraps a native curve entity and is the base that DbCircleEntity extends, forwarding queries such
 * as length, closedness, start and end points, distance along the curve and sample points to the
 * native layer. Some results come back as new owned wrappers, as with startPoint, getPointAtDist,
 * getSamplePoints and getOffsetCurvesEx. Others come back as an int from the native call, while
 * the caller's own point or array object is handed over by pointer, as with getStartPoint,
 * getClosestPointTo, getOffsetCurves and getSplitCurves. The curve-level pointer is kept beside
 * the one the superclass holds, and delete clears this level before calling up the chain.
 */
package com.garnovex.cadx;

public class DbCurveEntity extends DbEntity {
  private transient long swigCPtr;

  /**
   * The superclass stores the upcast pointer; this field keeps the curve-level one, which every
   * method here passes to the native layer.
   */
  protected DbCurveEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbCurveEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbCurveEntity cast(BaseObject pBaseObject) {
    // The cast result is wrapped as owned, so it is freed when this new wrapper is deleted or
    // finalized.
    return new DbCurveEntity(SouthCADJNI.DbCurveEntity_cast(BaseObject.getCPtr(pBaseObject), pBaseObject), true);
  }

  public static DbCurveEntity create() {
    return new DbCurveEntity(SouthCADJNI.DbCurveEntity_create(), true);
  }

  protected static long getCPtr(DbCurveEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbCurveEntity open(DbObjectId objectId, OpenMode openMode, boolean asErased) {
    return new DbCurveEntity(SouthCADJNI.DbCurveEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), asErased), true);
  }

  public static boolean typeof(BaseObject pBaseObject) {
    return SouthCADJNI.DbCurveEntity_typeof(BaseObject.getCPtr(pBaseObject), pBaseObject);
  }

  /**
   * Follows the same order as the subclass: free the owned native object with the flag cleared
   * beforehand, zero the pointer, then continue up the chain with super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbCurveEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbCurveEntity_desc(swigCPtr, this);
  }

  public GePoint3d endPoint() {
    return new GePoint3d(SouthCADJNI.DbCurveEntity_endPoint(swigCPtr, this), true);
  }

  protected void finalize() {
    delete();
  }

  public double getArea() {
    return SouthCADJNI.DbCurveEntity_getArea(swigCPtr, this);
  }

  /**
   * The extend flag is forwarded unchanged; the two-argument overload below calls a separate
   * native entry that takes no such flag.
   */
  public int getClosestPointTo(GePoint3d givenPnt, GePoint3d pointOnCurve, boolean extend) {
    return SouthCADJNI.DbCurveEntity_getClosestPointTo__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(givenPnt), givenPnt, GePoint3d.getCPtr(pointOnCurve), pointOnCurve, extend);
  }

  public double getDistAtPoint(GePoint3d point) {
    return SouthCADJNI.DbCurveEntity_getDistAtPoint(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  public int getEndPoint(GePoint3d point) {
    return SouthCADJNI.DbCurveEntity_getEndPoint(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  /**
   * The caller's offsetCurves array is passed by pointer for the native call to use, and the int
   * returned is the native call's own result. Compare getOffsetCurvesEx, which returns a new owned
   * array instead.
   */
  public int getOffsetCurves(double offsetDist, BaseObjectArray offsetCurves) {
    return SouthCADJNI.DbCurveEntity_getOffsetCurves__SWIG_0(swigCPtr, this, offsetDist, BaseObjectArray.getCPtr(offsetCurves), offsetCurves);
  }

  public BaseObjectArray getOffsetCurvesEx(double offsetDist, GePoint3d pointOnSide) {
    return new BaseObjectArray(SouthCADJNI.DbCurveEntity_getOffsetCurvesEx(swigCPtr, this, offsetDist, GePoint3d.getCPtr(pointOnSide), pointOnSide), true);
  }

  public GePoint3d getPointAtDist(double distToWalk) {
    return new GePoint3d(SouthCADJNI.DbCurveEntity_getPointAtDist(swigCPtr, this, distToWalk), true);
  }

  public GePoint3dArray getSamplePoints(double samplingDist) {
    return new GePoint3dArray(SouthCADJNI.DbCurveEntity_getSamplePoints(swigCPtr, this, samplingDist), true);
  }

  /**
   * Both splitPoints and splitCurves stay owned by the caller; only their native pointers and the
   * Java objects go to the native call.
   */
  public int getSplitCurves(GePoint3dArray splitPoints, BaseObjectArray splitCurves) {
    return SouthCADJNI.DbCurveEntity_getSplitCurves(swigCPtr, this, GePoint3dArray.getCPtr(splitPoints), splitPoints, BaseObjectArray.getCPtr(splitCurves), splitCurves);
  }

  public int getStartPoint(GePoint3d point) {
    return SouthCADJNI.DbCurveEntity_getStartPoint(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  public boolean isClosed() {
    return SouthCADJNI.DbCurveEntity_isClosed(swigCPtr, this);
  }

  public boolean isPeriodic() {
    return SouthCADJNI.DbCurveEntity_isPeriodic(swigCPtr, this);
  }

  public boolean isPlanar() {
    return SouthCADJNI.DbCurveEntity_isPlanar(swigCPtr, this);
  }

  public double length() {
    return SouthCADJNI.DbCurveEntity_length(swigCPtr, this);
  }

  public int reverseCurve() {
    return SouthCADJNI.DbCurveEntity_reverseCurve(swigCPtr, this);
  }

  public GePoint3d startPoint() {
    return new GePoint3d(SouthCADJNI.DbCurveEntity_startPoint(swigCPtr, this), true);
  }

  public static DbCurveEntity open(DbObjectId objectId, OpenMode openMode) {
    return new DbCurveEntity(SouthCADJNI.DbCurveEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public int getClosestPointTo(GePoint3d givenPnt, GePoint3d pointOnCurve) {
    return SouthCADJNI.DbCurveEntity_getClosestPointTo__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(givenPnt), givenPnt, GePoint3d.getCPtr(pointOnCurve), pointOnCurve);
  }

  /**
   * This overload adds distOffSetVec and goes to a separate native entry from the single-distance
   * variant.
   */
  public int getOffsetCurves(double offsetDist, double distOffSetVec, BaseObjectArray offsetCurves) {
    return SouthCADJNI.DbCurveEntity_getOffsetCurves__SWIG_1(swigCPtr, this, offsetDist, distOffSetVec, BaseObjectArray.getCPtr(offsetCurves), offsetCurves);
  }

  public DbCurveEntity() {
    this(SouthCADJNI.new_DbCurveEntity(), true);
  }

  public static DbCurveEntity open(DbObjectId objectId) {
    return new DbCurveEntity(SouthCADJNI.DbCurveEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

}
