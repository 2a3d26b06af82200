package com.garnovex.pnsurvey.business;

/**
 * The two survey modes stored with a pipe point (SPointOrgData.surveyMode); the height formatter
 * adds or takes off the buried depth by mode.
 */
public enum FutuType {
    QIAN("QIAN"), HOU("HOU");

    private final String value;

    FutuType(String value) {
        this.value = value;
    }

    /** The value stored as the point's survey mode. */
    public String getValue() {
        return value;
    }
}
