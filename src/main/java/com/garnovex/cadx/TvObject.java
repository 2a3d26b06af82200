/*
 * Base wrapper for native objects. It holds swigCPtr and the swigCMemOwn flag, which every
 * subclass shown shares, and forwards each call through the JNI class. Subclasses keep their own
 * derived pointer and pass an upcast one here, so their delete runs first and this one only clears
 * the base pointer. Reference counting comes in two forms: addRef and release act only on an
 * owning wrapper, while forceAddRef and forceRelease always reach the native object.
 */
package com.garnovex.cadx;

public class TvObject {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected TvObject(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvObject tvObject) {
        return tvObject == null ? 0 : tvObject.swigCPtr;
    }

    /**
     * AddRef and release check the same flag, so on a wrapper that does not own its object both do
     * nothing.
     */
    public void addRef() {
        if (this.swigCMemOwn) {
            forceAddRef();
        }
    }

    public void attach(long j, boolean z) {
        SouthCADJNI.TvObject_attach__SWIG_0(this.swigCPtr, this, j, z);
    }

    /**
     * Zeroes swigCPtr after an optional native free, so later delete or finalize calls do nothing.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvObject(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public String desc() {
        return SouthCADJNI.TvObject_desc(this.swigCPtr, this);
    }

    public long detach() {
        return SouthCADJNI.TvObject_detach(this.swigCPtr, this);
    }

    /**
     * The argument goes as its base pointer through getCPtr, so a null argument is sent as pointer
     * 0.
     */
    public boolean equalTo(TvObject tvObject) {
        return SouthCADJNI.TvObject_equalTo(this.swigCPtr, this, getCPtr(tvObject), tvObject);
    }

    protected void finalize() {
        delete();
    }

    public void forceAddRef() {
        SouthCADJNI.TvObject_forceAddRef(this.swigCPtr, this);
    }

    public void forceRelease() {
        SouthCADJNI.TvObject_forceRelease(this.swigCPtr, this);
    }

    public boolean isEqualTo(IEqualTo iEqualTo) {
        return SouthCADJNI.TvObject_isEqualTo(this.swigCPtr, this, IEqualTo.getCPtr(iEqualTo), iEqualTo);
    }

    public boolean isNull() {
        return SouthCADJNI.TvObject_isNull(this.swigCPtr, this);
    }

    public void release() {
        if (this.swigCMemOwn) {
            forceRelease();
        }
    }

    public String simpleDesc() {
        return SouthCADJNI.TvObject_simpleDesc(this.swigCPtr, this);
    }

    public long tvObject() {
        return SouthCADJNI.TvObject_tvObject(this.swigCPtr, this);
    }

    public void attach(long j) {
        SouthCADJNI.TvObject_attach__SWIG_1(this.swigCPtr, this, j);
    }

    /**
     * Each constructor with fewer arguments calls its own native entry point, and every resulting
     * wrapper owns its native object.
     */
    public TvObject(long j, int i, boolean z) {
        this(SouthCADJNI.new_TvObject__SWIG_0(j, i, z), true);
    }

    public TvObject(long j, int i) {
        this(SouthCADJNI.new_TvObject__SWIG_1(j, i), true);
    }

    public TvObject(long j) {
        this(SouthCADJNI.new_TvObject__SWIG_2(j), true);
    }

    public TvObject() {
        this(SouthCADJNI.new_TvObject__SWIG_3(), true);
    }

    /**
     * Copy constructor: the native side builds the new object from the argument's pointer, and the
     * new wrapper owns it.
     */
    public TvObject(TvObject tvObject) {
        this(SouthCADJNI.new_TvObject__SWIG_4(getCPtr(tvObject), tvObject), true);
    }
}
