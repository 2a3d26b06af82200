/*
 * Wraps a native light attenuation setting: a model chosen from AttenuationType, a start and end
 * limit, and a flag for using the limits. Values are read and written one at a time through
 * SouthCADJNI, and the setters return nothing. A wrapper made by either public constructor owns
 * its native object until delete or finalize.
 */
package com.garnovex.cadx;

public class TvLightAttenuation {
    /**
     * Decides whether delete frees the native object; both public constructors set it to true.
     */
    protected transient boolean swigCMemOwn;

    private transient long swigCPtr;

    protected TvLightAttenuation(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvLightAttenuation attenuation) {
        return (attenuation == null) ? 0L : attenuation.swigCPtr;
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            // The flag is cleared before the free, so calling delete again, or letting finalize
            // call it, does not free twice.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvLightAttenuation(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }

    public AttenuationType getAttenuationType() {
        return AttenuationType.swigToEnum(SouthCADJNI.TvLightAttenuation_getAttenuationType(this.swigCPtr, this));
    }

    public double getEndLimit() {
        return SouthCADJNI.TvLightAttenuation_getEndLimit(this.swigCPtr, this);
    }

    public double getStartLimit() {
        return SouthCADJNI.TvLightAttenuation_getStartLimit(this.swigCPtr, this);
    }

    public boolean getUseLimits() {
        return SouthCADJNI.TvLightAttenuation_getUseLimits(this.swigCPtr, this);
    }

    public void setAttenuationType(AttenuationType attenuationType) {
        SouthCADJNI.TvLightAttenuation_setAttenuationType(this.swigCPtr, this, attenuationType.swigValue());
    }

    public void setLimits(double startLimit, double endLimit) {
        // Both limits are set together in one call, and the Java side applies no ordering check
        // between start and end.
        SouthCADJNI.TvLightAttenuation_setLimits(this.swigCPtr, this, startLimit, endLimit);
    }

    public void setUseLimits(boolean useLimits) {
        SouthCADJNI.TvLightAttenuation_setUseLimits(this.swigCPtr, this, useLimits);
    }

    public TvLightAttenuation() {
        this(SouthCADJNI.new_TvLightAttenuation__SWIG_0(), true);
    }

    public TvLightAttenuation(TvLightAttenuation other) {
        // A null other is passed as pointer 0.
        this(SouthCADJNI.new_TvLightAttenuation__SWIG_1(getCPtr(other), other),
                true);
    }

    public enum AttenuationType {
        /**
         * kNone takes its native code, and the other two each follow by one. For example, 0 gives
         * kNone 0, kInverseLinear 1 and kInverseSquare 2, which lets swigToEnum use its index fast
         * path.
         */
        kNone(SouthCADJNI.TvLightAttenuation_kNone_get()), kInverseLinear, kInverseSquare;
        private final int swigValue;

        AttenuationType() {
            this.swigValue = SwigNext.next++;
        }

        AttenuationType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        AttenuationType(AttenuationType other) {
            this.swigValue = other.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        public static AttenuationType swigToEnum(int value) {
            AttenuationType[] constants = AttenuationType.class.getEnumConstants();
            // Example: with the codes 0, 1 and 2, value 2 is found directly at constants[2]; value
            // 3 misses here, the scan finds nothing, and the exception below is thrown.
            if (value < constants.length && value >= 0 && constants[value].swigValue == value)
                return constants[value];
            for (AttenuationType attenuationType : constants) {
                if (attenuationType.swigValue == value)
                    return attenuationType;
            }
            throw new IllegalArgumentException("No enum " + AttenuationType.class + " with value "
                    + value);
        }

        public final int swigValue() {
            return this.swigValue;
        }

        private static class SwigNext {
            private static int next = 0;
        }
    }
}
