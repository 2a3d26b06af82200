package com.garnovex.bradelio.monitor.manager

/**
 * The steps of a re-survey that SurveyHandler runs, sent as message codes by their ordinal (in
 * the order of the round driver's own codes).
 */
enum class MonitorSurveyOperationType {
    NONE,
    BUBBLE_CHECK,
    ATR_SEARCH,
    MEAS_DISTANCE,
    ROTATE_2_DEFAULT_CLICK,
    ROTATE_2_DEFAULT_COMPLETE,
    ROTATE_2_DEFAULT_LIMIT,
    ROTATE_2_ANGLE_LEFT,
    ROTATE_2_ANGLE_RIGHT,
    TIME_OUT
}
