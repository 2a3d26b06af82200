/*
 * Pairs two layer kinds with integer codes fetched from the native library as the class
 * initializes. swigToEnum converts a code back to its constant.
 */
package com.garnovex.cadx;

public enum LayerAdskType
{
    kLayerSystemLights(SouthCADJNI.kLayerSystemLights_get()),
    kLayerConstraints(SouthCADJNI.kLayerConstraints_get());

    public final int swigValue() { return swigValue; }

    public static LayerAdskType swigToEnum(int swigValue) {
        LayerAdskType[] swigValues = LayerAdskType.class.getEnumConstants();
        // Direct lookup only when the code is a valid ordinal and that constant holds it.
        // Otherwise a linear scan runs, and an unknown code throws IllegalArgumentException.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (LayerAdskType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + LayerAdskType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
        private LayerAdskType() {
            // Not used here, since both constants pass explicit codes.
            this.swigValue = SwigNext.next++;
        }

        @SuppressWarnings("unused")
        private LayerAdskType(int swigValue) {
            this.swigValue = swigValue;
            // Sets the counter to one past this code, for any implicit constant that might follow.
            SwigNext.next = swigValue+1;
        }

        @SuppressWarnings("unused")
        private LayerAdskType(LayerAdskType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue+1;
        }

        private final int swigValue;

        /**
         * Holds the counter outside the enum because enum constructors may not access the enum's
         * own non-constant statics.
         */
        private static class SwigNext {
            private static int next = 0;
        }
}
