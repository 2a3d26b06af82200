/*
 * Wraps a native object iterator that subclasses such as TvModelsIterator extend: done and step
 * are the native end test and advance, and step returns its status as a TvResult. The constructor
 * keeps the derived pointer and gives the upcast one to TvObject. Delete frees this level first,
 * then calls TvObject.delete, which finds the shared ownership flag already cleared and only
 * zeroes the base pointer.
 */
package com.garnovex.cadx;

public class TvObjectIterator extends TvObject {
    private transient long swigCPtr;

    protected TvObjectIterator(long swigCPtr, boolean z) {
        super(SouthCADJNI.TvObjectIterator_SWIGUpcast(swigCPtr), z);
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvObjectIterator tvObjectIterator) {
        return tvObjectIterator == null ? 0 : tvObjectIterator.swigCPtr;
    }

    /**
     * When reached from TvModelsIterator.delete the flag is already false, so this level only
     * zeroes its pointer and passes on to TvObject.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvObjectIterator(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public boolean done() {
        return SouthCADJNI.TvObjectIterator_done(this.swigCPtr, this);
    }

    protected void finalize() {
        delete();
    }

    public TvResult step() {
        return TvResult.swigToEnum(SouthCADJNI.TvObjectIterator_step(this.swigCPtr, this));
    }

    public long tvObjectIter() {
        return SouthCADJNI.TvObjectIterator_tvObjectIter(this.swigCPtr, this);
    }

    /**
     * The shorter constructors below map to separate native entry points, and every resulting
     * wrapper owns its native iterator.
     */
    public TvObjectIterator(long j, long j2, long j3, int i, boolean z) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_0(j, j2, j3, i, z), true);
    }

    public TvObjectIterator(long j, long j2, long j3, int i) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_1(j, j2, j3, i), true);
    }

    public TvObjectIterator(long j, long j2, long j3) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_2(j, j2, j3), true);
    }

    public TvObjectIterator(long j, long j2) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_3(j, j2), true);
    }

    public TvObjectIterator(long j) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_4(j), true);
    }

    public TvObjectIterator() {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_5(), true);
    }

    /**
     * Copies through a single native call from the argument's derived pointer; the new wrapper
     * owns the copy.
     */
    public TvObjectIterator(TvObjectIterator tvObjectIterator) {
        this(SouthCADJNI.new_TvObjectIterator__SWIG_6(getCPtr(tvObjectIterator), tvObjectIterator), true);
    }
}
