/*
 * Gathers shared constants in one place: conversion factors between meters, feet and pressure
 * units, unit symbols, string keys, and integer angles. The integer angles use 36000 units per
 * degree. Every value is a compile-time constant except NAN_VALUE, and every field is final except
 * defaultStatusMask.
 */
package com.garnovex.daldelin.bradeLio.utils;

public class BradeLioConstants {

    public final static String FI_LABEL = "Fi";
    /**
     * Dividing 0 by 0.0 as doubles gives NaN. Test for it with Double.isNaN, because NaN never
     * compares equal to anything, itself included.
     */
    public static final double NAN_VALUE = 0 / 0.0;
    /**
     * Both factors turn meters into feet and agree to five decimals. Mixing them over 1000 m gives
     * results about 0.0066 ft apart.
     */
    public final static double US_SURVEY_FEET_PER_METER = 3.2808333333333;

    public final static double US_SURVEY_FEET_PER_METER_EXACT = 3.2808398950131;

    /**
     * Multiply hPa by this to get mmHg: 1013.25 hPa × 0.750062 ≈ 760.0 mmHg.
     */
    public final static double MMHG_PER_HPA = 0.750062;

    /**
     * Multiply hPa by this to get inHg: 1013.25 hPa × 0.02953 ≈ 29.92 inHg.
     */
    public final static double INHG_PER_HPA = 0.02953;

    public final static double PI = 3.14159265358979;

    public final static double EARTH_RADIUS = 6372000;

    public final static double EARTH_DIAMETER = 6.48E06;

    // 角度转换常数
    public static final double ARC_SECONDS_PER_DEGREE = 36000D;

    /**
     * One unit past the full circle: 360 × 36000 + 1.
     */
    public static final int ANGLE_FULL_CIRCLE_PLUS = 12960001;

    public static final int ANGLE_270_DEGREES = 16200000;

    /**
     * 360 × 36000 = 12960000. The 180, 90 and 85 degree values below follow the same rule, for
     * example 85 × 36000 = 3060000.
     */
    public static final int ANGLE_FULL_CIRCLE = 12960000;

    /**
     * 270 × 36000 = 9720000.
     */
    public static final int ANGLE_270_DEGREES_ALT = 9720000;

    public static final int ANGLE_180_DEGREES = 6480000;

    public static final int ANGLE_90_DEGREES = 3240000;

    public static final int ANGLE_85_DEGREES = 3060000;

    public static final int ARC_SECONDS_PER_10_DEGREES = 36000;

    public static final int SECONDS_PER_10_MINUTES = 600;

    public final static String DISTANCE_KEY = "distance";
    public final static String PRISM_CONSTANT_KEY = "prismconst";
    public final static String ATR_STATE_KEY = "atr_statue";
    public final static String ROTATE_STATE_KEY = "rotate_statue";
    public final static String ERROR_KEY = "error";
    public final static String ERROR_TIP_KEY = "error_tip";
    public final static String ERROR_TYPE_KEY = "error_type";
    public final static int NO_VALUE = -1234;

    public final static String SURVEY_TIME_KEY = "survey_time";

    public final static String EDM_KEY = "EDM";

    public final static int VALUE_ONE = 1;

    public final static String I_CORRECTION_KEY = "ICorrection";

    public final static int VALUE_TWO = 2;

    public final static String IPSM_KEY = "IPsm";


    /**
     * Unlike the rest, this field is not final, so any code can change the mask at runtime and
     * every later reader sees the new value. 0x07FF sets the low 11 bits.
     */
    public static int defaultStatusMask = 0x07FF;


    public final static String GRID_KEY = "fGrid";

    public final static String CROSS_LIGHT_KEY = "CrossLight";

    public final static String LASER_INDICATION_KEY = "LaserIndication";

    public final static String LASER_CENTERING_KEY = "LaserCentering";

    public final static String LASER_SETTING_KEY = "LaserSetting";

    public final static String LASER_DOWN_SETTING_KEY = "LaserDownSetting";

    public final static String BRIGHTNESS_KEY = "BrightnessValue";

    public final static String QUADRANT_KEY = "Quadrant";

    public final static String SURVEY_BEEP_KEY = "SurveyBeep";

    public static final String AZIMUTH_SETTING_KEY = "Setting_Azimuth";

    public static final int UNIT_INDEX_DEFAULT = 0;

    public static final int UNIT_INDEX_ALT = 1;

    public static final int UNIT_INDEX_FOUR = 4;

    // 摄氏度
    // 华氏度 ℉
    public final static String CELSIUS_SYMBOL = "℃";

    public final static String FAHRENHEIT_SYMBOL = "℉";

    public final static String HPA_UNIT = "hPa";

    public final static String MMHG_UNIT = "mmHg";

    public final static String INHG_UNIT = "inHg";

    public final static String METER_UNIT = "m";

    public final static String US_FOOT_UNIT = "usft";

    public final static String FOOT_UNIT = "ft";

    public final static String FI_UNIT = "fi";
}
