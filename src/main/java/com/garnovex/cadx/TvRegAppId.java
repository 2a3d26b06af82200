/*
 * A Java handle on a native registered-application id whose name is read through a native call. It
 * keeps its own address beside the one given to TvId, clears that address in delete and then runs
 * TvId's delete.
 */
package com.garnovex.cadx;

public class TvRegAppId extends TvId {
    private transient long swigCPtr;

    protected TvRegAppId(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvRegAppId_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvRegAppId id) {
        return (id == null) ? 0L : id.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        // Address 0 marks the handle as deleted, so a finalize that follows delete does nothing
        // here.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvRegAppId(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public String getName() {
        return SouthCADJNI.TvRegAppId_getName(this.swigCPtr, this);
    }

    public TvRegAppId() {
        this(SouthCADJNI.new_TvRegAppId(), true);
    }
}
