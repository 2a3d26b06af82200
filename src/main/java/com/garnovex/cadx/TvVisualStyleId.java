/*
 * Java handle to a native visual-style id. The constructor hands TvId an upcast pointer and keeps
 * the exact pointer here, so base and subclass each hold their own view of one native object.
 * openObject returns a TvVisualStyle that owns the pointer it got, opened with or without an
 * explicit TvOpenMode.
 */
package com.garnovex.cadx;

public class TvVisualStyleId extends TvId {
    private transient long swigCPtr;

    protected TvVisualStyleId(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvVisualStyleId_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvVisualStyleId id) {
        return (id == null) ? 0L : id.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // swigCMemOwn is inherited from TvId and is cleared here before super.delete()
                // runs.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvVisualStyleId(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public TvVisualStyle openObject(TvOpenMode mode) {
        return new TvVisualStyle(SouthCADJNI.TvVisualStyleId_openObject__SWIG_0(this.swigCPtr, this, mode.swigValue()), true);
    }

    public TvVisualStyle openObject() {
        return new TvVisualStyle(SouthCADJNI.TvVisualStyleId_openObject__SWIG_1(this.swigCPtr, this), true);
    }

    public TvVisualStyleId() {
        this(SouthCADJNI.new_TvVisualStyleId(), true);
    }
}
