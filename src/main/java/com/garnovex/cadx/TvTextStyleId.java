/*
 * Wraps a native text-style id. openObject resolves the id to a TvTextStyle, with or without an
 * explicit open mode. Callers get ids from TvTextStyleDef.getTextStyle and
 * TvTextStylesIterator.getTextStyle.
 */
package com.garnovex.cadx;

public class TvTextStyleId extends TvId {

    private transient long swigCPtr;

    protected TvTextStyleId(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvTextStyleId_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TvTextStyleId obj) {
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
                SouthCADJNI.delete_TvTextStyleId(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * A null mode throws NullPointerException at mode.swigValue() before native code runs. The
     * returned style owns its native object.
     */
    public TvTextStyle openObject(TvOpenMode mode) {
        return new TvTextStyle(SouthCADJNI.TvTextStyleId_openObject__SWIG_0(swigCPtr, this, mode.swigValue()), true);
    }

    public TvTextStyle openObject() {
        return new TvTextStyle(SouthCADJNI.TvTextStyleId_openObject__SWIG_1(swigCPtr, this), true);
    }

    public TvTextStyleId() {
        this(SouthCADJNI.new_TvTextStyleId(), true);
    }

}
