/*
 * Defines the columns of the two monitoring result tables, each constant carrying the string
 * resource used as its title. MonitorDataHeadItem and PeriodicListHeadItem wrap these constants
 * and read the title with context.getString(type.string). PERIOD, N, E, Z, H, V, SD and TIME use
 * the same title resources in both enums, so renaming one of those strings changes both tables.
 */
package com.garnovex.bradelio.monitor.manager

import androidx.annotation.StringRes
import com.garnovex.bradelio.R

/** The columns of the monitoring data list (MonitorDataActivity), with their titles. */
enum class MonitorDataHeadType(@StringRes val string: Int) {
    /**
     * POINT_NAME is the one column whose MonitorDataHeadItem reports itemEnabled false, so the
     * filter cannot hide it.
     */
    POINT_NAME(R.string.pt_name),
    PERIOD(R.string.monitor_head_period),
    BACK_TRACK(R.string.monitor_head_back),
    POINT_TYPE(R.string.point_type),
    N(R.string.monitor_head_n),
    E(R.string.monitor_head_e),
    Z(R.string.monitor_head_z),
    H(R.string.monitor_head_h),
    V(R.string.monitor_head_v),
    SD(R.string.monitor_head_sd),
    DN(R.string.monitor_head_dn),
    DE(R.string.monitor_head_de),
    DZ(R.string.monitor_head_dz),
    /**
     * The LEFT_PAN and RIGHT_PAN columns hold the face-left and face-right readings that
     * MonitorDataShowBean keeps as its L and R fields.
     */
    LEFT_PAN_H(R.string.monitor_head_left_h),
    LEFT_PAN_V(R.string.monitor_head_left_v),
    LEFT_PAN_SD(R.string.monitor_head_left_sd),
    RIGHT_PAN_H(R.string.monitor_head_right_h),
    RIGHT_PAN_V(R.string.monitor_head_right_v),
    RIGHT_PAN_SD(R.string.monitor_head_right_sd),
    C_2(R.string.monitor_head_2c),
    CORNER_I(R.string.monitor_head_i),
    D_SD(R.string.monitor_head_dsd),
    OVER_LIMIT(R.string.monitor_head_over_limit),
    TIME(R.string.monitor_head_time)
}

/** The columns of the periodic list (PeriodicListActivity), with their titles. */
enum class PeriodicHeadType(@StringRes val string: Int) {
    /**
     * TARGET_NAME is the periodic column PeriodicListHeadItem never lets the user disable; its
     * title reuses GeoInfoTarget.
     */
    TARGET_NAME(R.string.GeoInfoTarget),
    PERIOD(R.string.monitor_head_period),
    N(R.string.monitor_head_n),
    E(R.string.monitor_head_e),
    Z(R.string.monitor_head_z),
    H(R.string.monitor_head_h),
    V(R.string.monitor_head_v),
    SD(R.string.monitor_head_sd),
    TIME(R.string.monitor_head_time),
    /**
     * The ACCUMULATED and CURRENT columns come in the same six kinds, dN through dS, each with its
     * own title resource.
     */
    ACCUMULATED_DN(R.string.monitor_head_accumulated_dn),
    ACCUMULATED_DE(R.string.monitor_head_accumulated_de),
    ACCUMULATED_DZ(R.string.monitor_head_accumulated_dz),
    ACCUMULATED_DH(R.string.monitor_head_accumulated_dh),
    ACCUMULATED_DV(R.string.monitor_head_accumulated_dv),
    ACCUMULATED_DS(R.string.monitor_head_accumulated_ds),
    CURRENT_DN(R.string.monitor_head_current_dn),
    CURRENT_DE(R.string.monitor_head_current_de),
    CURRENT_DZ(R.string.monitor_head_current_dz),
    CURRENT_DH(R.string.monitor_head_current_dh),
    CURRENT_DV(R.string.monitor_head_current_dv),
    CURRENT_DS(R.string.monitor_head_current_ds)
}
