/*
 * Gives a native object user-data records, each keyed by a TvRegAppId. Records are appended, read,
 * removed one at a time or cleared together. A count of records is available, and a list of the
 * application ids can be written into a caller-supplied TvRegAppIdArray. Every call that can fail
 * reports it only through the returned TvResult; nothing is thrown on the Java side.
 */
package com.garnovex.cadx;

public class TvObjectWithXdata extends TvObject {
    private transient long swigCPtr;

    protected TvObjectWithXdata(long swigCPtr, boolean z) {
        super(SouthCADJNI.TvObjectWithXdata_SWIGUpcast(swigCPtr), z);
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(TvObjectWithXdata tvObjectWithXdata) {
        return tvObjectWithXdata == null ? 0 : tvObjectWithXdata.swigCPtr;
    }

    /**
     * Both arguments travel as native pointers, so a null one becomes pointer 0 through getCPtr.
     */
    public TvResult appendUserData(TvUserData tvUserData, TvRegAppId tvRegAppId) {
        return TvResult.swigToEnum(SouthCADJNI.TvObjectWithXdata_appendUserData(this.swigCPtr, this, TvUserData.getCPtr(tvUserData), tvUserData, TvRegAppId.getCPtr(tvRegAppId), tvRegAppId));
    }

    public TvResult clearUserData() {
        return TvResult.swigToEnum(SouthCADJNI.TvObjectWithXdata_clearUserData(this.swigCPtr, this));
    }

    /**
     * Clears the shared flag before the native free, so the TvObject.delete that follows only
     * zeroes the base pointer.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvObjectWithXdata(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    protected void finalize() {
        delete();
    }

    /**
     * Unlike the other calls here, returns a new owning TvUserData wrapper instead of a TvResult
     * status.
     */
    public TvUserData getUserData(TvRegAppId tvRegAppId) {
        return new TvUserData(SouthCADJNI.TvObjectWithXdata_getUserData(this.swigCPtr, this, TvRegAppId.getCPtr(tvRegAppId), tvRegAppId), true);
    }

    /**
     * The array is filled in place through its native pointer, and the return value is only a
     * status.
     */
    public TvResult getUserDataApps(TvRegAppIdArray tvRegAppIdArray) {
        return TvResult.swigToEnum(SouthCADJNI.TvObjectWithXdata_getUserDataApps(this.swigCPtr, this, TvRegAppIdArray.getCPtr(tvRegAppIdArray), tvRegAppIdArray));
    }

    public long getUserDataCount() {
        return SouthCADJNI.TvObjectWithXdata_getUserDataCount(this.swigCPtr, this);
    }

    public TvResult removeUserData(TvRegAppId tvRegAppId) {
        return TvResult.swigToEnum(SouthCADJNI.TvObjectWithXdata_removeUserData(this.swigCPtr, this, TvRegAppId.getCPtr(tvRegAppId), tvRegAppId));
    }

    public TvObjectWithXdata() {
        this(SouthCADJNI.new_TvObjectWithXdata(), true);
    }
}
