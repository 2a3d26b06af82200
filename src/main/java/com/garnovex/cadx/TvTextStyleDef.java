/*
 * Wraps a native style reference whose kind getType reports as kDefault or kId. TvTextData hands
 * one out from getTextStyle and takes one in setTextStyle. getTextStyle here yields a
 * TvTextStyleId, and TvTextStyleId.openObject turns that id into a TvTextStyle. The four public
 * constructors start from a raw long, nothing, another definition or an id, and each owns the
 * native object it creates.
 */
package com.garnovex.cadx;

public class TvTextStyleDef extends TvDef {

    /**
     * Address of the native TvTextStyleDef, kept apart from the upcast address given to TvDef.
     * delete sets it to zero.
     */
    private transient long swigCPtr;

    protected TvTextStyleDef(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvTextStyleDef_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TvTextStyleDef obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Clears the ownership flag before the native delete so the object is freed once at most, then
     * lets TvDef release its own address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_TvTextStyleDef(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Returns a new TvTextStyleId that owns the native id it wraps, so it can be deleted apart
     * from this definition.
     */
    public TvTextStyleId getTextStyle() {
        return new TvTextStyleId(SouthCADJNI.TvTextStyleDef_getTextStyle(swigCPtr, this), true);
    }

    public TvTextStyleDef.TextStyleType getType() {
        return TvTextStyleDef.TextStyleType.swigToEnum(SouthCADJNI.TvTextStyleDef_getType(swigCPtr, this));
    }

    /**
     * The comparison runs in native code, and a null thatDef arrives there as address 0.
     */
    public boolean isEqual(TvTextStyleDef thatDef) {
        return SouthCADJNI.TvTextStyleDef_isEqual(swigCPtr, this, TvTextStyleDef.getCPtr(thatDef), thatDef);
    }

    /**
     * Returns nothing, so there is no status to check after resetting.
     */
    public void setDefault() {
        SouthCADJNI.TvTextStyleDef_setDefault(swigCPtr, this);
    }

    /**
     * Passes odDef to native code as a plain long, not as a wrapper.
     */
    public void setOdTvDef(long odDef) {
        SouthCADJNI.TvTextStyleDef_setOdTvDef(swigCPtr, this, odDef);
    }

    public void setTextStyle(TvTextStyleId textStyle) {
        SouthCADJNI.TvTextStyleDef_setTextStyle(swigCPtr, this, TvTextStyleId.getCPtr(textStyle), textStyle);
    }

    public void setTvDef(TvTextStyleDef def) {
        SouthCADJNI.TvTextStyleDef_setTvDef(swigCPtr, this, TvTextStyleDef.getCPtr(def), def);
    }

    public enum TextStyleType {
        kDefault(SouthCADJNI.TvTextStyleDef_kDefault_get()),
        kId(SouthCADJNI.TvTextStyleDef_kId_get());

        public final int swigValue() {
            return swigValue;
        }

        /**
         * Returns the constant at index swigValue when its stored value matches, and otherwise
         * scans both constants. It throws IllegalArgumentException when neither matches.
         */
        public static TvTextStyleDef.TextStyleType swigToEnum(int swigValue) {
            TvTextStyleDef.TextStyleType[] swigValues = TvTextStyleDef.TextStyleType.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (TvTextStyleDef.TextStyleType swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + TvTextStyleDef.TextStyleType.class + " with value " + swigValue);
        }

        private TextStyleType() {
            this.swigValue = SwigNext.next++;
        }

        /**
         * Stores the native value and advances SwigNext.next past it.
         */
        private TextStyleType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        private TextStyleType(TvTextStyleDef.TextStyleType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        private static class SwigNext {
            private static int next = 0;
        }
    }

    /**
     * Each of these constructors passes true, so the new wrapper frees its native object on
     * delete.
     */
    public TvTextStyleDef(long value) {
        this(SouthCADJNI.new_TvTextStyleDef__SWIG_0(value), true);
    }

    public TvTextStyleDef() {
        this(SouthCADJNI.new_TvTextStyleDef__SWIG_1(), true);
    }

    /**
     * Builds a separate native definition from value. A null value is sent as address 0.
     */
    public TvTextStyleDef(TvTextStyleDef value) {
        this(SouthCADJNI.new_TvTextStyleDef__SWIG_2(TvTextStyleDef.getCPtr(value), value), true);
    }

    /**
     * Creates a definition that refers to the given style id. A null id is sent as address 0.
     */
    public TvTextStyleDef(TvTextStyleId textStyle) {
        this(SouthCADJNI.new_TvTextStyleDef__SWIG_4(TvTextStyleId.getCPtr(textStyle), textStyle), true);
    }

}
