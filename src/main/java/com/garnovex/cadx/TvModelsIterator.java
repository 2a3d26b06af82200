/*
 * Extends the generic object iterator with model access: getModel wraps the current model id as a
 * new owning TvModelId, and seek repositions on a given id and maps the native status to TvResult.
 * Delete frees this level's native object first. TvObjectIterator and TvObject then find the
 * shared ownership flag already cleared and only zero their own pointers.
 */
package com.garnovex.cadx;

public class TvModelsIterator extends TvObjectIterator {
    private transient long swigCPtr;

    protected TvModelsIterator(long swigCPtr, boolean z) {
        super(SouthCADJNI.TvModelsIterator_SWIGUpcast(swigCPtr), z);
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvModelsIterator tvModelsIterator) {
        return tvModelsIterator == null ? 0 : tvModelsIterator.swigCPtr;
    }

    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvModelsIterator(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    protected void finalize() {
        delete();
    }

    public TvModelId getModel() {
        return new TvModelId(SouthCADJNI.TvModelsIterator_getModel(this.swigCPtr, this), true);
    }

    public TvResult seek(TvModelId tvModelId) {
        // A null tvModelId reaches the native side as pointer 0 through getCPtr.
        return TvResult.swigToEnum(SouthCADJNI.TvModelsIterator_seek(this.swigCPtr, this, TvModelId.getCPtr(tvModelId), tvModelId));
    }

    public TvModelsIterator() {
        this(SouthCADJNI.new_TvModelsIterator(), true);
    }
}
