/*
 * Extends the object iterator with layer-specific calls. It keeps its own derived pointer next to
 * the upcast one given to TvObjectIterator. getLayer reads a layer id from the iterator, and seek
 * positions it on a given one.
 */
package com.garnovex.cadx;

public class TvLayersIterator extends TvObjectIterator {
    private transient long swigCPtr;

    protected TvLayersIterator(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvLayersIterator_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvLayersIterator iterator) {
        return (iterator == null) ? 0L : iterator.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the free, so later delete or finalize calls do
                // nothing here.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvLayersIterator(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public TvLayerId getLayer() {
        // Each call returns a new, owned TvLayerId wrapper that is freed by its delete or
        // finalize.
        return new TvLayerId(SouthCADJNI.TvLayersIterator_getLayer(this.swigCPtr, this), true);
    }

    public TvResult seek(TvLayerId layerId) {
        // A null layerId is passed as pointer 0; the outcome comes back as a TvResult status
        // rather than an exception.
        return TvResult.swigToEnum(SouthCADJNI.TvLayersIterator_seek(this.swigCPtr, this, TvLayerId.getCPtr(layerId), layerId));
    }

    public TvLayersIterator() {
        this(SouthCADJNI.new_TvLayersIterator(), true);
    }
}
