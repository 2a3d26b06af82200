/*
 * Lists the elevation calculation modes and converts each mode to and from an integer code. Codes
 * 0 to 3 stand for the four methods and 999 for ECT_NULL. toValue, toCode and getValue all give
 * the same number for a constant, and fromValue reverses that mapping.
 */
package com.garnovex.core.transform.compatible.projection;

public enum ElvCalcType {
    ECT_NULL(999),
    ECT_BILINEAR(0),
    ECT_QUADRATIC(1),
    ECT_SPLINE(2),
    ECT_WEIGHT_SP(3);

    /**
     * A null argument throws NullPointerException at the switch. The default branch is never
     * taken, because every constant has its own case.
     */
    public static int toValue(ElvCalcType elvCalcType)
    {
        switch (elvCalcType)
        {
            case ECT_BILINEAR:
                return 0;
            case ECT_QUADRATIC:
                return 1;
            case ECT_SPLINE:
                return 2;
            case ECT_WEIGHT_SP:
                return 3;
            case ECT_NULL:
                return 999;
            default:
                return 0;
        }
    }

    /**
     * Any other code, such as 4 or -1, falls back to ECT_BILINEAR without an error, so
     * fromValue(4) followed by toValue returns 0.
     */
    public static ElvCalcType fromValue(int value)
    {
        switch (value)
        {
            case 0:
                return ECT_BILINEAR;
            case 1:
                return ECT_QUADRATIC;
            case 2:
                return ECT_SPLINE;
            case 3:
                return ECT_WEIGHT_SP;
            case 999:
                return ECT_NULL;
            default:
                return ECT_BILINEAR;
        }

    }
    /**
     * Gives the same results as toValue. The switch has no default, so Java requires the return
     * after it.
     */
    public static int toCode(ElvCalcType type) {
        switch (type) {
            case ECT_BILINEAR:
                return 0;
            case ECT_QUADRATIC:
                return 1;
            case ECT_SPLINE:
                return 2;
            case ECT_WEIGHT_SP:
                return 3;
            case ECT_NULL:
                return 999;
        }
        return 0;
    }
    private ElvCalcType(int v)
    {
        this.value = v;
    }
    /**
     * Field initializers run before the constructor body, so each constant holds its constructor
     * argument and never keeps 1.
     */
    private int value = 1;

    public int getValue() {
        return value;
    }
}
