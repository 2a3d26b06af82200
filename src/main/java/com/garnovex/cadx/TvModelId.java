/*
 * Wraps a native model id: each call passes swigCPtr to the JNI class, and any extents or model it
 * returns comes back as a new wrapper that owns its native memory. The constructor gives the
 * parent an upcast pointer and keeps the derived one here, so both levels hold a pointer to the
 * same native object.
 */
package com.garnovex.cadx;

public class TvModelId extends TvId {
    private transient long swigCPtr;

    protected TvModelId(long swigCPtr, boolean z) {
        super(SouthCADJNI.TvModelId_SWIGUpcast(swigCPtr), z);
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvModelId tvModelId) {
        return tvModelId == null ? 0 : tvModelId.swigCPtr;
    }

    /**
     * The inherited ownership flag is cleared before the native delete, so a second call, for
     * example from finalize after an explicit delete, frees nothing again.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvModelId(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    protected void finalize() {
        delete();
    }

    public GeExtents3d getWCSExtents() {
        return new GeExtents3d(SouthCADJNI.TvModelId_getWCSExtents(this.swigCPtr, this), true);
    }

    public TvModel openObject(TvOpenMode tvOpenMode) {
        // The mode travels as its swigValue; the overload below calls a separate native entry
        // point with no mode.
        return new TvModel(SouthCADJNI.TvModelId_openObject__SWIG_0(this.swigCPtr, this, tvOpenMode.swigValue()), true);
    }

    public TvModel openObject() {
        return new TvModel(SouthCADJNI.TvModelId_openObject__SWIG_1(this.swigCPtr, this), true);
    }

    public TvModelId() {
        this(SouthCADJNI.new_TvModelId(), true);
    }
}
