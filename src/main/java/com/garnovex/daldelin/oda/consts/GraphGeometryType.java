/*
 * Maps geometry kinds to the fixed integer codes 1 to 12, and maps a code back to its kind by
 * linear lookup.
 */
package com.garnovex.daldelin.oda.consts;

public enum GraphGeometryType {
    POINT(1),
    LINE(2),
    MULTILINE(3),
    POLYGON(4),
    SQUARE(5),
    RECT(6),
    RECTCENTER(7),
    CIRCLE(8),
    CIRCLE3P(9),
    ARC(10),
    SPLINECURVES(11),
    TEXT(12);

    private int value;

    private GraphGeometryType(int value) {
        this.value = value;
    }


    /**
     * Scans every constant for a matching code; an unknown code such as 0 or 13 falls back to
     * POINT instead of returning null.
     */
    public static GraphGeometryType fromValue(int i) {
        GraphGeometryType[] types = values();
        int count = types.length;

        for (int index = 0; index < count; ++index) {
            GraphGeometryType item = types[index];
            if (item.getValue() == i) {
                return item;
            }
        }

        return POINT;
    }

    public int getValue() {
        return this.value;
    }
}
