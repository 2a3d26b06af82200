/*
 * Wraps a native iterator over text styles. getTextStyle yields the iterator's current id as an
 * owned TvTextStyleId. seek hands native code a target id and reports the outcome as a TvResult.
 */
package com.garnovex.cadx;

public class TvTextStylesIterator extends TvObjectIterator {

    private transient long swigCPtr;

    protected TvTextStylesIterator(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvTextStylesIterator_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TvTextStylesIterator obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_TvTextStylesIterator(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Each call returns a new wrapper that owns its native id, so repeated calls give separate
     * objects to delete.
     */
    public TvTextStyleId getTextStyle() {
        return new TvTextStyleId(SouthCADJNI.TvTextStylesIterator_getTextStyle(swigCPtr, this), true);
    }

    /**
     * A null dictionaryId is sent as address 0, and the native status comes back as a TvResult.
     */
    public TvResult seek(TvTextStyleId dictionaryId) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStylesIterator_seek(swigCPtr, this, TvTextStyleId.getCPtr(dictionaryId), dictionaryId));
    }

    public TvTextStylesIterator() {
        this(SouthCADJNI.new_TvTextStylesIterator(), true);
    }

}
