/*
 * Lists intersection outcomes whose integer codes are given by declaration order:
 * kIntersectUnknown is 0, kIntersectNot is 1, kIntersectOpIn is 2, kIntersectOpOut is 3 and
 * kIntersectOk is 4. swigToEnum maps a code back to its constant.
 */
package com.garnovex.cadx;

public enum IntersectionStatus {
    kIntersectUnknown,
    kIntersectNot,
    kIntersectOpIn,
    kIntersectOpOut,
    kIntersectOk;

    public final int swigValue() {
        return this.swigValue;
    }

    public static IntersectionStatus swigToEnum(int swigValue) {
        IntersectionStatus[] swigValues = (IntersectionStatus[])IntersectionStatus.class.getEnumConstants();
        // Because the codes equal the ordinals here, each valid code takes this branch; for
        // example, 2 returns kIntersectOpIn. A code such as 5 or -1 falls through to the scan,
        // finds no match and throws IllegalArgumentException.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            int count = swigValues.length;

            for(int index = 0; index < count; ++index) {
                IntersectionStatus swigEnum = swigValues[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + IntersectionStatus.class + " with value " + swigValue);
        }
    }

    private IntersectionStatus() {
        // Each constant takes the running counter and advances it, giving 0 through 4 in
        // declaration order.
        this.swigValue = IntersectionStatus.SwigNext.next++;
    }

    private IntersectionStatus(int swigValue) {
        this.swigValue = swigValue;
        // Unused by the constants. It would move the counter one past an explicit code so later
        // implicit constants continue from there.
        IntersectionStatus.SwigNext.next = swigValue + 1;
    }

    private IntersectionStatus(IntersectionStatus swigEnum) {
        this.swigValue = swigEnum.swigValue;
        IntersectionStatus.SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    private static class SwigNext {
        /**
         * A nested class is used because enum constructors cannot use the enum's own mutable
         * statics. The counter starts at 0 on first use.
         */
        private static int next = 0;

        private SwigNext() {
        }
    }
}
