/*
 * Gathers fixed setting-name strings as static final constants, which Java inlines into each
 * reading class, so a changed value takes effect only where those classes are recompiled. The
 * literal, not the field name, is the text that matters. Several literals differ from their field
 * names in case or spelling, and String equality is case-sensitive.
 */
package app.errors;

public class SettingKeys {
    /**
     * HORIZONTAL_COMPENSATE_CORRECT holds "HorizontalCompensateCorrect" and HORIZONTAL_COMPENSATE
     * holds "HORIZONTAL_COMPENSATE", so they name two separate entries.
     */
    public final static String HORIZONTAL_ERROR = "HorizontalError";
    public final static String HORIZONTAL_COMPENSATE_CORRECT = "HorizontalCompensateCorrect";
    public final static String VERTICAL_COMPENSATE_CORRECT = "VerticalCompensateCorrect";

    public final static String HORIZONTAL_COMPENSATE = "HORIZONTAL_COMPENSATE";
    public final static String VERTICAL_COMPENSATE = "VERTICAL_COMPENSATE";
    public final static String COMPENSATE_STATE = "COMPENSATE_STATE";

    public final static String CORRECT_INDEX_ERROR = "CorrectIndexError";
    public final static String QUADRANT_BEEP_ENABLE = "QUADRANT_BEEP_ENABLE";

    public final static String USE_CORRECT_ENABLE = "USE_CORRECT_ENABLE";
    /**
     * The value is the mixed-case "az_haConst", so the text "AZ_HA_CONST" would not match it.
     */
    public final static String AZ_HA_CONST = "az_haConst";

    public final static String ATMOSPHERIC_CORRECTION = "ATMOSPHERIC_CORRECTION";

    public final static String GRID_FACTOR = "GRID_FACTOR";
    public final static String GRID_FACTOR_ENABLE = "GRID_FACTOR_ENABLE";
    public final static String SCALE_FACTOR = "SCALE_FACTOR";
    public final static String DISTANCE_LIST = "DISTANCE_LIST";

    /**
     * PRISM_CONST holds "PRISM_CONST" and PRISM_CONSTANCE holds "PrismConstance", two distinct
     * strings. Likewise, the Multi and Plus Constance values differ from MULTIPLE_CONSTANCE and
     * PLUS_CONSTANCE.
     */
    public final static String PRISM_CONST = "PRISM_CONST";
    public final static String MULTI_CONSTANCE_PRIME = "MultiConstancePrime";
    public final static String MULTI_CONSTANCE_REFLECTING = "MultiConstanceReflecting";
    public final static String MULTI_CONSTANCE_NO = "MultiConstanceNo";
    public final static String PLUS_CONSTANCE_PRIME = "PlusConstancePrime";
    public final static String PLUS_CONSTANCE_REFLECTING = "PlusConstanceReflecting";
    public final static String PLUS_CONSTANCE_NO = "PlusConstanceNo";

    public final static String COMPENSATOR_1_S = "COMPENSATOR_1_S";
    public final static String CORRECT_2_VALUE = "CORRECT_2_VALUE";

    public final static String GUIDING_LIGHT = "GUIDING_LIGHT";

    public final static String PROTOCOL_TYPE = "PROTOCOL_TYPE";
    public final static String PRODUCT_TYPE = "PRODUCT_TYPE";
    public final static String DEVICE_CONFIG_INFO = "DEVICE_CONFIG_INFO";

    /**
     * Declaration order carries no meaning here, since each field is an independent literal, so
     * survey entries and ATR or LOCK entries can be regrouped freely.
     */
    public final static String SURVEY_POINT_NORTH = "SURVEY_POINT_NORTH";
    public final static String ATR_ENABLE = "ATR_ENABLE";
    public final static String SURVEY_POINT_EAST = "SURVEY_POINT_EAST";
    public final static String LOCK_ENABLE = "LOCK_ENABLE";
    public final static String SURVEY_POINT_HEIGHT = "SURVEY_POINT_HEIGHT";
    public final static String ATR_WIDTH = "ATR_WIDTH";

    /**
     * SURVEY_SIDE is the only camel-case value among the survey fields.
     */
    public final static String SURVEY_SIDE = "surveySide";
    public final static String ATR_HEIGHT = "ATR_HEIGHT";

    public final static String SURVEY_BACK_POINT_NORTH = "SURVEY_BACK_POINT_NORTH";
    public final static String ELEVATION = "ELEVATION";
    public final static String SURVEY_BACK_POINT_EAST = "SURVEY_BACK_POINT_EAST";
    public final static String TEMP = "TEMP";
    /**
     * The stored text is "SURVERY_BACK_POINT_HEIGHT", spelled differently from the field name.
     * Comparisons go by this literal, so changing it would change which text matches.
     */
    public final static String SURVEY_BACK_POINT_HEIGHT = "SURVERY_BACK_POINT_HEIGHT";
    public final static String PRESS = "PRESS";

    public final static String SURVEY_AZIMUTH = "SURVEY_AZIMUTH";
    public final static String ATR_OPEN = "ATR_OPEN";
    public final static String SURVEY_BACK_TARGET_HEIGHT = "SURVEY_BACK_TARGET_HEIGHT";
    public final static String LOCK_OPEN = "LOCK_OPEN";
    public final static String SURVEY_MODE = "SURVEY_MODE";
    public final static String PREDICT_TIME = "PREDICT_TIME";
    public final static String SURVEY_TIMES = "SURVEY_TIMES";
    public final static String LOST_LOCK_OPERATOR = "LOST_LOCK_OPERATOR";

    public final static String SURVEY_TARGET = "SURVEY_TARGET";
    public final static String DISTANCE_LEAST = "DISTANCE_LEAST";

    public final static String SURVEY_DEVICE_HEIGHT = "SURVEY_DEVICE_HEIGHT";

    public final static String LASER_INDICATION_ENABLE = "LASER_INDICATION_ENABLE";

    public final static String CROSS_LIGHT_ENABLE = "CROSS_LIGHT_ENABLE";
    public final static String CROSS_BRIGHTNESS = "CROSS_BRIGHTNESS";
    public final static String LASER_DOWN_ENABLE = "LASER_DOWN_ENABLE";

    public final static String SN = "SN";
    public final static String PPM = "PPM";
    public final static String PRISM_CONSTANCE = "PrismConstance";
    public final static String MULTIPLE_CONSTANCE = "MULTIPLE_CONSTANCE";
    public final static String PLUS_CONSTANCE = "PLUS_CONSTANCE";
    public final static String EDM = "EDM";

    /**
     * Like CORRECT_INDEX_ERROR, this value is camel case, "CorrectViewError", not the upper snake
     * case of its field name.
     */
    public final static String CORRECT_VIEW_ERROR = "CorrectViewError";

}
