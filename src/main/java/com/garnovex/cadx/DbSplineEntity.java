/*
 * Wraps a native spline entity reached through SouthCADJNI: each instance holds a raw native
 * pointer and forwards every call to a static JNI function, passing that pointer together with
 * itself. Instances come from the public constructor, create, cast or the open overloads, and each
 * of these marks the native object as owned, so delete (or finalize) releases it. The spline can
 * be described by fit points or by NURBS control data, and the nested SplineType enum maps native
 * integer codes to Java constants in both directions. Bulk getters take primitive arrays and
 * caller-supplied wrapper objects as out-parameters instead of returning new objects.
 */
package com.garnovex.cadx;

public class DbSplineEntity extends DbCurveEntity {

  /**
   * Constant values are read from native code when the enum class initialises, so a constant's
   * ordinal and its native code need not agree.
   */
  public static enum SplineType {

    kFitPoints(SouthCADJNI.DbSplineEntity_kFitPoints_get()),
    kControlPoints(SouthCADJNI.DbSplineEntity_kControlPoints_get());
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the code as an array index first and accepts it only if the constant there carries
     * that exact code; otherwise it scans every constant. For example, with codes 0 and 1,
     * swigToEnum(1) returns index 1 directly; with codes 3 and 5, the value 5 fails the index
     * check (5 is not below the length 2) and is found by the scan. An unknown code throws
     * IllegalArgumentException.
     */
    public static SplineType swigToEnum(int swigValue) {
      SplineType[] swigValues = SplineType.class.getEnumConstants();
      if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
        return swigValues[swigValue];
      for (SplineType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SplineType.class + " with value " + swigValue);
    }

    /**
     * Numbers a constant that declares no value with the running counter; both constants here pass
     * explicit values, so they do not take this path.
     */
    @SuppressWarnings("unused")
    private SplineType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SplineType(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past this value so that any later constant without an explicit value
      // continues from here.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SplineType(SplineType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested holder class because Java forbids enum constructors from
     * reading the enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Native address of the spline part of the object; it becomes 0 after delete, and every
   * forwarding method passes it unchanged.
   */
  private transient long swigCPtr;

  /**
   * The superclass receives the upcast pointer so that inherited curve methods address the base
   * part, while this class keeps the original pointer for spline calls.
   */
  protected DbSplineEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbSplineEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper is sent to native code as address 0.
   */
  protected static long getCPtr(DbSplineEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * delete sets the pointer to 0, so after an explicit delete this call skips the native release.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so repeated or concurrent calls on
   * this synchronized method free the native object at most once; the pointer is cleared even when
   * this wrapper did not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbSplineEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The native cast result is wrapped as owned without a check; typeof can test the object's kind
   * beforehand, and a returned 0 gives a wrapper whose delete skips the native release.
   */
  public static DbSplineEntity cast(BaseObject obj) {
    long cPtr = SouthCADJNI.DbSplineEntity_cast(BaseObject.getCPtr(obj), obj);
    return new DbSplineEntity(cPtr, true);
  }

  /**
   * Uses a separate native factory from the public no-argument constructor.
   */
  public static DbSplineEntity create() {
    long cPtr = SouthCADJNI.DbSplineEntity_create();
    return new DbSplineEntity(cPtr, true);
  }

  public boolean cvFrame() {
    return SouthCADJNI.DbSplineEntity_cvFrame(swigCPtr, this);
  }

  public int degree() {
    return SouthCADJNI.DbSplineEntity_degree(swigCPtr, this);
  }

  public String desc() {
    return SouthCADJNI.DbSplineEntity_desc(swigCPtr, this);
  }

  public void elevateDegree(int degree) {
    SouthCADJNI.DbSplineEntity_elevateDegree(swigCPtr, this, degree);
  }

  /**
   * Looks up a constant's name by its native code, not by its Java ordinal.
   */
  public static String getEnumNameFor_SplineType(SplineType type) {
    return SouthCADJNI.DbSplineEntity_getEnumNameFor_SplineType(type.swigValue());
  }

  public double fitTolerance() {
    return SouthCADJNI.DbSplineEntity_fitTolerance(swigCPtr, this);
  }

  public void getControlPointAt(int index, GePoint3d point) {
    SouthCADJNI.DbSplineEntity_getControlPointAt(swigCPtr, this, index, GePoint3d.getCPtr(point), point);
  }

  /**
   * The int return is the native status; the array arguments and the point and tangent wrappers
   * are passed for native code to fill.
   */
  public int getFitData(GePoint3dArray fitPoints, int[] degree,double [] fitTolerance, boolean[] tangentsExist, GeVector3d startTangent, GeVector3d endTangent) {
    return SouthCADJNI.DbSplineEntity_getFitData(swigCPtr, this, GePoint3dArray.getCPtr(fitPoints), fitPoints, degree, fitTolerance, tangentsExist, GeVector3d.getCPtr(startTangent), startTangent, GeVector3d.getCPtr(endTangent), endTangent);
  }

  public int getFitPointAt(int index, GePoint3d point) {
    return SouthCADJNI.DbSplineEntity_getFitPointAt(swigCPtr, this, index, GePoint3d.getCPtr(point), point);
  }

  public int getFitTangents(GeVector3d startTangent, GeVector3d endTangent) {
    return SouthCADJNI.DbSplineEntity_getFitTangents(swigCPtr, this, GeVector3d.getCPtr(startTangent), startTangent, GeVector3d.getCPtr(endTangent), endTangent);
  }

  /**
   * Returns nothing directly; every result goes through the supplied arrays and wrapper objects.
   */
  public void getNurbsData(int[] degree,boolean[] rational,boolean[] closed,boolean[] periodic,GePoint3dArray controlPoints,DoubleArray weights,DoubleArray knots,double[] controlPointWeights,double[] knotParamTolerance) {
    SouthCADJNI.DbSplineEntity_getNurbsData(swigCPtr, this, degree,rational,closed,periodic, GePoint3dArray.getCPtr(controlPoints), controlPoints, DoubleArray.getCPtr(weights), weights, DoubleArray.getCPtr(knots), knots, controlPointWeights,knotParamTolerance);
  }

  public boolean hasFitData() {
    return SouthCADJNI.DbSplineEntity_hasFitData(swigCPtr, this);
  }

  public void insertFitPointAt(int index, GePoint3d point) {
    SouthCADJNI.DbSplineEntity_insertFitPointAt(swigCPtr, this, index, GePoint3d.getCPtr(point), point);
  }

  public void insertKnot(double param) {
    SouthCADJNI.DbSplineEntity_insertKnot(swigCPtr, this, param);
  }

  public boolean isControlsNull() {
    return SouthCADJNI.DbSplineEntity_isControlsNull(swigCPtr, this);
  }

  public boolean isRational() {
    return SouthCADJNI.DbSplineEntity_isRational(swigCPtr, this);
  }

  public int numControlPoints() {
    return SouthCADJNI.DbSplineEntity_numControlPoints(swigCPtr, this);
  }

  public int numFitPoints() {
    return SouthCADJNI.DbSplineEntity_numFitPoints(swigCPtr, this);
  }

  public void purgeFitData() {
    SouthCADJNI.DbSplineEntity_purgeFitData(swigCPtr, this);
  }

  public int removeControlPointAt(int index) {
    return SouthCADJNI.DbSplineEntity_removeControlPointAt(swigCPtr, this, index);
  }

  public void removeFitPointAt(int index) {
    SouthCADJNI.DbSplineEntity_removeFitPointAt(swigCPtr, this, index);
  }

  public void setControlPointAt(int index, GePoint3d point) {
    SouthCADJNI.DbSplineEntity_setControlPointAt(swigCPtr, this, index, GePoint3d.getCPtr(point), point);
  }

  public void setCvFrame(boolean show) {
    SouthCADJNI.DbSplineEntity_setCvFrame(swigCPtr, this, show);
  }

  /**
   * Replaces the fit description as a whole: points, degree, tolerance and both end tangents in
   * one native call.
   */
  public void setFitData(GePoint3dArray fitPoints, int degree, double fitTolerance, GeVector3d startTangent, GeVector3d endTangent) {
    SouthCADJNI.DbSplineEntity_setFitData(swigCPtr, this, GePoint3dArray.getCPtr(fitPoints), fitPoints, degree, fitTolerance, GeVector3d.getCPtr(startTangent), startTangent, GeVector3d.getCPtr(endTangent), endTangent);
  }

  public void setFitPointAt(int index, GePoint3d point) {
    SouthCADJNI.DbSplineEntity_setFitPointAt(swigCPtr, this, index, GePoint3d.getCPtr(point), point);
  }

  public void setFitTangents(GeVector3d startTangent, GeVector3d endTangent) {
    SouthCADJNI.DbSplineEntity_setFitTangents(swigCPtr, this, GeVector3d.getCPtr(startTangent), startTangent, GeVector3d.getCPtr(endTangent), endTangent);
  }

  public void setFitTol(double tolerance) {
    SouthCADJNI.DbSplineEntity_setFitTol(swigCPtr, this, tolerance);
  }

  /**
   * Sets the full NURBS definition in one call; the weights and knots arrays go to native code as
   * wrapper objects with their pointers.
   */
  public void setNurbsData(int degree,boolean rational,boolean closed,boolean periodic,GePoint3dArray controlPoints,DoubleArray weights,DoubleArray knots,double controlPointTolerance,double knotParamTolerance) {
    SouthCADJNI.DbSplineEntity_setNurbsData(swigCPtr, this, degree,rational,closed,periodic, GePoint3dArray.getCPtr(controlPoints), controlPoints, DoubleArray.getCPtr(weights), weights, DoubleArray.getCPtr(knots), knots, controlPointTolerance,knotParamTolerance);
  }

  /**
   * Sends the constant's native code rather than its ordinal; the int result is the native status.
   */
  public int setType(SplineType type) {
    return SouthCADJNI.DbSplineEntity_setType(swigCPtr, this, type.swigValue());
  }

  public void setWeightAt(int index, double weight) {
    SouthCADJNI.DbSplineEntity_setWeightAt(swigCPtr, this, index, weight);
  }

  /**
   * Converts the native code back through swigToEnum, which throws IllegalArgumentException if
   * native code returns a value no constant carries.
   */
  public SplineType type() {
    return SplineType.swigToEnum(SouthCADJNI.DbSplineEntity_type(swigCPtr, this));
  }

  public double weightAt(int index) {
    return SouthCADJNI.DbSplineEntity_weightAt(swigCPtr, this, index);
  }

  public DbSplineEntity() {
    this(SouthCADJNI.new_DbSplineEntity(), true);
  }

  /**
   * The three open overloads each call a different native entry point (id only, id with mode, id
   * with mode and openErased); mode travels as its native code.
   */
  public static DbSplineEntity open(DbObjectId id) {
    long cPtr = SouthCADJNI.DbSplineEntity_open__SWIG_2(DbObjectId.getCPtr(id), id);
    return new DbSplineEntity(cPtr, true);
  }

  /**
   * Each toPolyline overload calls its own numbered native entry point, so what an omitted
   * argument means is settled on the native side.
   */
  public int toPolyline(DbCurveEntityResult result) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_3(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result);
  }

  /**
   * The status array receives a native status alongside the returned int; flags is passed through
   * as a 64-bit value.
   */
  public int toPolyline(DbCurveEntityResult result, boolean includeEnds, boolean reverse, int segments, int[] status, long flags) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_4(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, includeEnds, reverse, segments, status, flags);
  }

  public int toPolyline(DbCurveEntityResult result, int segments, int[] status, long flags) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_0(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, segments, status, flags);
  }

  public int toPolyline(DbCurveEntityResult result, int segments, int[] status) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_1(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, segments, status);
  }

  public int toPolyline(DbCurveEntityResult result, boolean includeEnds, boolean reverse, int segments, int[] status) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_5(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, includeEnds, reverse, segments, status);
  }

  public int toPolyline(DbCurveEntityResult result, boolean includeEnds, boolean reverse, int segments) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_6(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, includeEnds, reverse, segments);
  }

  public static DbSplineEntity open(DbObjectId id, OpenMode mode, boolean openErased) {
    long cPtr = SouthCADJNI.DbSplineEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErased);
    return new DbSplineEntity(cPtr, true);
  }

  /**
   * The overload with a weight and the one without it at the end of the class call different
   * native entry points.
   */
  public int insertControlPointAt(double param, GePoint3d point, double weight) {
    return SouthCADJNI.DbSplineEntity_insertControlPointAt__SWIG_0(swigCPtr, this, param, GePoint3d.getCPtr(point), point, weight);
  }

  /**
   * The boolean result is returned straight from native code; the two-argument overload further
   * down omits the tangent.
   */
  public boolean modifyPositionAndTangent(double param, GePoint3d point, GeVector3d tangent) {
    return SouthCADJNI.DbSplineEntity_modifyPositionAndTangent__SWIG_0(swigCPtr, this, param, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(tangent), tangent);
  }

  /**
   * Tests the object's kind without creating a wrapper or taking ownership, which cast does not
   * check.
   */
  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbSplineEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public int toPolyline(DbCurveEntityResult result, int segments) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_2(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, segments);
  }

  public int toPolyline(DbCurveEntityResult result, boolean includeEnds, boolean reverse) {
    return SouthCADJNI.DbSplineEntity_toPolyline__SWIG_7(swigCPtr, this, DbCurveEntityResult.getCPtr(result), result, includeEnds, reverse);
  }

  public static DbSplineEntity open(DbObjectId id, OpenMode mode) {
    long cPtr = SouthCADJNI.DbSplineEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue());
    return new DbSplineEntity(cPtr, true);
  }

  public int insertControlPointAt(double param, GePoint3d point) {
    return SouthCADJNI.DbSplineEntity_insertControlPointAt__SWIG_1(swigCPtr, this, param, GePoint3d.getCPtr(point), point);
  }

  public boolean modifyPositionAndTangent(double param, GePoint3d point) {
    return SouthCADJNI.DbSplineEntity_modifyPositionAndTangent__SWIG_1(swigCPtr, this, param, GePoint3d.getCPtr(point), point);
  }

}
