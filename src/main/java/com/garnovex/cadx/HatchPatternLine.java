/*
 * Wraps a native hatch pattern line (base point, pattern offset, line angle and dash list) in a
 * Java object that holds only a native address and an ownership flag. Each accessor passes
 * swigCPtr and this to SouthCADJNI. After delete() zeroes the address, later calls hand the bridge
 * a zero pointer. Native memory is released at most once, by delete() or finalize(), and only when
 * this wrapper was built as the owner.
 */
package com.garnovex.cadx;

public class HatchPatternLine {
    /**
     * Native address of the wrapped record; 0 means it was deleted or never bound.
     */
    private transient long swigCPtr;
    /**
     * When true, delete() frees the native record. It is cleared before the free, so a second
     * delete() or the finalizer skips the release.
     */
    protected transient boolean swigCMemOwn;

    protected HatchPatternLine(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Null maps to address 0, so a missing argument can be passed straight through to the bridge.
     */
    protected static long getCPtr(HatchPatternLine obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_HatchPatternLine(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public GePoint2d getBasePoint() {
        long cPtr = SouthCADJNI.HatchPatternLine_basePoint_get(this.swigCPtr, this);
        // A zero address becomes null. Otherwise the point is wrapped with the ownership flag
        // false, so this wrapper does not take ownership of the returned native point.
        return (cPtr == 0) ? null : new GePoint2d(cPtr, false);
    }

    public DoubleArray getDashes() {
        long cPtr = SouthCADJNI.HatchPatternLine_dashes_get(this.swigCPtr, this);
        // The dash list is wrapped the same way, as a non-owning DoubleArray or null.
        return (cPtr == 0) ? null : new DoubleArray(cPtr, false);
    }

    public double getLineAngle() {
        return SouthCADJNI.HatchPatternLine_lineAngle_get(this.swigCPtr, this);
    }

    public GeVector2d getPatternOffset() {
        long cPtr = SouthCADJNI.HatchPatternLine_patternOffset_get(this.swigCPtr, this);
        return (cPtr == 0) ? null : new GeVector2d(cPtr, false);
    }

    public void scale(double scaleFactor) {
        SouthCADJNI.HatchPatternLine_scale(this.swigCPtr, this, scaleFactor);
    }

    public void setBasePoint(GePoint2d value) {
        // Passes both the address and the Java object; a null value is sent as address 0 through
        // getCPtr.
        SouthCADJNI.HatchPatternLine_basePoint_set(this.swigCPtr, this, GePoint2d.getCPtr(value), value);
    }

    public void setDashes(DoubleArray value) {
        SouthCADJNI.HatchPatternLine_dashes_set(this.swigCPtr, this, DoubleArray.getCPtr(value), value);
    }

    public void setLineAngle(double value) {
        SouthCADJNI.HatchPatternLine_lineAngle_set(this.swigCPtr, this, value);
    }

    public void setPatternOffset(GeVector2d value) {
        SouthCADJNI.HatchPatternLine_patternOffset_set(this.swigCPtr, this, GeVector2d.getCPtr(value), value);
    }

    public void transformBy(GeMatrix2d xform) {
        SouthCADJNI.HatchPatternLine_transformBy(this.swigCPtr, this, GeMatrix2d.getCPtr(xform), xform);
    }

    public HatchPatternLine() {
        // Allocates a fresh native record that this wrapper owns.
        this(SouthCADJNI.new_HatchPatternLine__SWIG_0(), true);
    }

    public HatchPatternLine(HatchPatternLine original) {
        // Copy constructor: the native side builds a new record from original, and this wrapper
        // owns the copy; a null original is sent as address 0.
        this(SouthCADJNI.new_HatchPatternLine__SWIG_1(HatchPatternLine.getCPtr(original), original), true);
    }
}
