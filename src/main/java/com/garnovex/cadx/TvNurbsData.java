/*
 * Wraps native NURBS data: degree, control points, knots, weights, start and end values and a
 * thickness. Plain getters such as getControlPoints return new owning array wrappers. The get and
 * getStartEnd methods instead write into holders the caller supplies and return a TvResult status.
 * The set and edit methods pass arrays by their native pointers through getCPtr, so an array
 * already deleted is sent as pointer 0.
 */
package com.garnovex.cadx;

public class TvNurbsData extends TvObject {
    private transient long swigCPtr;

    protected TvNurbsData(long swigCPtr, boolean z) {
        super(SouthCADJNI.TvNurbsData_SWIGUpcast(swigCPtr), z);
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvNurbsData tvNurbsData) {
        return tvNurbsData == null ? 0 : tvNurbsData.swigCPtr;
    }

    /**
     * Clears the shared ownership flag before freeing, so the TvObject.delete that follows only
     * zeroes its own pointer instead of freeing the same native object again.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvNurbsData(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Each edit call reports failure only through the returned TvResult; nothing is thrown on the
     * Java side.
     */
    public TvResult editControlPoints(long j, GePoint3dArray gePoint3dArray) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_editControlPoints(this.swigCPtr, this, j, GePoint3dArray.getCPtr(gePoint3dArray), gePoint3dArray));
    }

    public TvResult editKnots(long j, DoubleArray doubleArray) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_editKnots(this.swigCPtr, this, j, DoubleArray.getCPtr(doubleArray), doubleArray));
    }

    public TvResult editWeights(long j, DoubleArray doubleArray) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_editWeights(this.swigCPtr, this, j, DoubleArray.getCPtr(doubleArray), doubleArray));
    }

    protected void finalize() {
        delete();
    }

    /**
     * Out-parameter form of the getters: one native call writes into the UIntResult, the point
     * array, both double arrays and both DoubleResult holders, and the return value gives the
     * status.
     */
    public TvResult get(UIntResult uIntResult, GePoint3dArray gePoint3dArray, DoubleArray doubleArray, DoubleArray doubleArray2, DoubleResult doubleResult, DoubleResult doubleResult2) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_get(this.swigCPtr, this, UIntResult.getCPtr(uIntResult), uIntResult, GePoint3dArray.getCPtr(gePoint3dArray), gePoint3dArray, DoubleArray.getCPtr(doubleArray), doubleArray, DoubleArray.getCPtr(doubleArray2), doubleArray2, DoubleResult.getCPtr(doubleResult), doubleResult, DoubleResult.getCPtr(doubleResult2), doubleResult2));
    }

    public GePoint3dArray getControlPoints() {
        return new GePoint3dArray(SouthCADJNI.TvNurbsData_getControlPoints(this.swigCPtr, this), true);
    }

    public long getDegree() {
        return SouthCADJNI.TvNurbsData_getDegree(this.swigCPtr, this);
    }

    public DoubleArray getKnots() {
        return new DoubleArray(SouthCADJNI.TvNurbsData_getKnots(this.swigCPtr, this), true);
    }

    /**
     * Both holders must be created by the caller before the call, since only their native pointers
     * are passed.
     */
    public TvResult getStartEnd(DoubleResult doubleResult, DoubleResult doubleResult2) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_getStartEnd(this.swigCPtr, this, DoubleResult.getCPtr(doubleResult), doubleResult, DoubleResult.getCPtr(doubleResult2), doubleResult2));
    }

    /**
     * Returns the thickness directly and also writes a second, boolean output into boolResult.
     */
    public double getThickness(BoolResult boolResult) {
        return SouthCADJNI.TvNurbsData_getThickness(this.swigCPtr, this, BoolResult.getCPtr(boolResult), boolResult);
    }

    public DoubleArray getWeights() {
        return new DoubleArray(SouthCADJNI.TvNurbsData_getWeights(this.swigCPtr, this), true);
    }

    /**
     * The three set overloads differ only in trailing doubles. Six arguments send two, five send
     * one and four send none, each through its own native entry point.
     */
    public TvResult set(long j, GePoint3dArray gePoint3dArray, DoubleArray doubleArray, DoubleArray doubleArray2, double d, double d2) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_set__SWIG_0(this.swigCPtr, this, j, GePoint3dArray.getCPtr(gePoint3dArray), gePoint3dArray, DoubleArray.getCPtr(doubleArray), doubleArray, DoubleArray.getCPtr(doubleArray2), doubleArray2, d, d2));
    }

    public TvResult setStartEnd(double d, double d2) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_setStartEnd(this.swigCPtr, this, d, d2));
    }

    /**
     * The one-argument setThickness below calls a separate native entry point without the boolean.
     */
    public TvResult setThickness(double d, boolean z) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_setThickness__SWIG_0(this.swigCPtr, this, d, z));
    }

    public TvResult set(long j, GePoint3dArray gePoint3dArray, DoubleArray doubleArray, DoubleArray doubleArray2, double d) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_set__SWIG_1(this.swigCPtr, this, j, GePoint3dArray.getCPtr(gePoint3dArray), gePoint3dArray, DoubleArray.getCPtr(doubleArray), doubleArray, DoubleArray.getCPtr(doubleArray2), doubleArray2, d));
    }

    public TvResult setThickness(double d) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_setThickness__SWIG_1(this.swigCPtr, this, d));
    }

    /**
     * Allocates and owns a fresh native object, and the protected constructor passes its upcast
     * pointer to TvObject.
     */
    public TvNurbsData() {
        this(SouthCADJNI.new_TvNurbsData(), true);
    }

    public TvResult set(long j, GePoint3dArray gePoint3dArray, DoubleArray doubleArray, DoubleArray doubleArray2) {
        return TvResult.swigToEnum(SouthCADJNI.TvNurbsData_set__SWIG_2(this.swigCPtr, this, j, GePoint3dArray.getCPtr(gePoint3dArray), gePoint3dArray, DoubleArray.getCPtr(doubleArray), doubleArray, DoubleArray.getCPtr(doubleArray2), doubleArray2));
    }
}
