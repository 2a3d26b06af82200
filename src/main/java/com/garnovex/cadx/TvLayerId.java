/*
 * Wraps a native layer id. Its base part goes to TvId through an upcast pointer, while this class
 * keeps the derived pointer for openObject and for its own delete.
 */
package com.garnovex.cadx;

public class TvLayerId extends TvId {
    private transient long swigCPtr;

    protected TvLayerId(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvLayerId_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvLayerId id) {
        return (id == null) ? 0L : id.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The ownership flag is inherited, so clearing it here before freeing also clears
                // it for the base wrapper; super.delete() then runs for the base part.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvLayerId(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public TvLayer openObject(TvOpenMode mode) {
        // A null mode throws NullPointerException at swigValue(); the returned layer wrapper is
        // owned by the caller.
        return new TvLayer(SouthCADJNI.TvLayerId_openObject__SWIG_0(this.swigCPtr, this, mode.swigValue()), true);
    }

    public TvLayer openObject() {
        return new TvLayer(SouthCADJNI.TvLayerId_openObject__SWIG_1(this.swigCPtr, this), true);
    }

    public TvLayerId() {
        this(SouthCADJNI.new_TvLayerId(), true);
    }
}
