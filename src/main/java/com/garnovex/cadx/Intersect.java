/*
 * Maps each intersection-extension mode to an integer code read from the native library when the
 * enum class initializes. swigToEnum turns such codes back into constants.
 */
package com.garnovex.cadx;

public enum Intersect
{
    kOnBothOperands(SouthCADJNI.kOnBothOperands_get()),
    kExtendThis(SouthCADJNI.kExtendThis_get()),
    kExtendArg(SouthCADJNI.kExtendArg_get()),
    kExtendBoth(SouthCADJNI.kExtendBoth_get());

    public final int swigValue() { return swigValue; }

    public static Intersect swigToEnum(int swigValue) {
        Intersect[] swigValues = Intersect.class.getEnumConstants();
        // Fast path: if the code is a valid ordinal and that constant holds it, return that
        // constant. Otherwise scan all constants, and throw IllegalArgumentException if none
        // matches.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (Intersect swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + Intersect.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
        private Intersect() {
            // None of the constants use this; it would number a constant one past the previous
            // code.
            this.swigValue = SwigNext.next++;
        }

        @SuppressWarnings("unused")
        private Intersect(int swigValue) {
            this.swigValue = swigValue;
            // Moves the counter past this explicit code, so a following implicit constant
            // continues from it.
            SwigNext.next = swigValue+1;
        }

        @SuppressWarnings("unused")
        private Intersect(Intersect swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue+1;
        }

        private final int swigValue;

        /**
         * The counter is kept in a nested class because an enum constructor may not read the
         * enum's own non-constant static fields.
         */
        private static class SwigNext {
            private static int next = 0;
        }
}
