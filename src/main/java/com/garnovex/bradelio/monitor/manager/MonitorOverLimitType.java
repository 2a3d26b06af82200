package com.garnovex.bradelio.monitor.manager;

/**
 * What MonitorAutoCollectManager.reMeasPoint does after a limit check fails: measure the left or
 * right face again, go on with the next cycle, or retest the current round.
 */
public enum MonitorOverLimitType {
    RE_MEAS_LEFT,
    RE_MEAS_RIGHT,
    RETEST_PERIOD,
    RETEST_CUR_MEAS_BACK
}
