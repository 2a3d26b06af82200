/*
 * Java handle to a native iterator over visual styles, layered on TvObjectIterator through an
 * upcast pointer in the same way as TvVisualStyleId. getVisualStyle returns the id at the current
 * position, and seek moves to a given id and reports a TvResult. delete frees this class's native
 * pointer when owned, then defers to the base class.
 */
package com.garnovex.cadx;

public class TvVisualStylesIterator extends TvObjectIterator {
    private transient long swigCPtr;

    protected TvVisualStylesIterator(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvVisualStylesIterator_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvVisualStylesIterator iterator) {
        return (iterator == null) ? 0L : iterator.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvVisualStylesIterator(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public TvVisualStyleId getVisualStyle() {
        // Each call returns a new wrapper that owns the pointer native code returned.
        return new TvVisualStyleId(SouthCADJNI.TvVisualStylesIterator_getVisualStyle(this.swigCPtr, this), true);
    }

    public TvResult seek(TvVisualStyleId layerId) {
        // getCPtr gives 0 for a null layerId, so a null argument reaches native code as a zero
        // pointer.
        return TvResult.swigToEnum(SouthCADJNI.TvVisualStylesIterator_seek(this.swigCPtr, this, TvVisualStyleId.getCPtr(layerId), layerId));
    }

    public TvVisualStylesIterator() {
        this(SouthCADJNI.new_TvVisualStylesIterator(), true);
    }
}
