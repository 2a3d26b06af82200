/*
 * Holds three boolean import options in a native struct and exposes each one as a getter and
 * setter pair. Every get and set goes straight to the native field through swigCPtr. Nothing is
 * cached in Java, so a value written here is exactly what a later get reads back. The class
 * extends nothing, so delete frees the struct directly whenever swigCMemOwn is set.
 */
package com.garnovex.cadx;

public class TvObjImportParams {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected TvObjImportParams(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvObjImportParams tvObjImportParams) {
        return tvObjImportParams == null ? 0 : tvObjImportParams.swigCPtr;
    }

    /**
     * Clearing swigCMemOwn before the native free and zeroing swigCPtr afterwards keep a repeat
     * call, including the one from finalize, from freeing twice.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvObjImportParams(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void finalize() {
        delete();
    }

    public boolean getBCalculateNormalsAtVertices() {
        return SouthCADJNI.TvObjImportParams_bCalculateNormalsAtVertices_get(this.swigCPtr, this);
    }

    public boolean getBFlipUVCoordinateSystem() {
        return SouthCADJNI.TvObjImportParams_bFlipUVCoordinateSystem_get(this.swigCPtr, this);
    }

    public boolean getBImportBrepAsBrep() {
        return SouthCADJNI.TvObjImportParams_bImportBrepAsBrep_get(this.swigCPtr, this);
    }

    public void setBCalculateNormalsAtVertices(boolean z) {
        SouthCADJNI.TvObjImportParams_bCalculateNormalsAtVertices_set(this.swigCPtr, this, z);
    }

    public void setBFlipUVCoordinateSystem(boolean z) {
        SouthCADJNI.TvObjImportParams_bFlipUVCoordinateSystem_set(this.swigCPtr, this, z);
    }

    public void setBImportBrepAsBrep(boolean z) {
        SouthCADJNI.TvObjImportParams_bImportBrepAsBrep_set(this.swigCPtr, this, z);
    }

    /**
     * Allocates a new native struct whose starting field values are set natively, and this wrapper
     * owns it.
     */
    public TvObjImportParams() {
        this(SouthCADJNI.new_TvObjImportParams(), true);
    }
}
