/*
 * Parses a measure time, truncating toward zero, and saves positive results under
 * "slam_measure_time".
 */
package com.garnovex.daldelin_slam.zt.ztme

import com.hjq.toast.Toaster
import com.garnovex.library.util.MMKVManage
import com.garnovex.daldelin.R

internal val editMeasureTimeAction: (String) -> Unit = { s ->
    var measureTime = 3
    try {
        // E.g. "2.7" saves 2, "0.5" only toasts, and unparsable text keeps the default 3.
        measureTime = (s.toDouble() / 1).toInt()
    } catch (ignore: Exception) {}
    if (measureTime > 0) {
        MMKVManage.getInstance().putEncode("slam_measure_time", measureTime)
    } else {
        Toaster.show(R.string.slam_wq_setting_measure_time_tip)
    }
}
