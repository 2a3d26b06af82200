/*
 * Turns typed text into a whole-number measure time. A positive value is stored in MMKV; otherwise
 * a tip toast is shown.
 */
package com.garnovex.daldelin_slam.zt.ui

import com.hjq.toast.Toaster
import com.garnovex.library.util.MMKVManage
import com.garnovex.daldelin.R

object MeasureTimeInputListener : Function1<String, Unit> {
    override fun invoke(
        s: String
    ) {
        val time =
            try {
                (s.toDouble() / 1).toInt()
                } catch (e: Exception) {
                    // Text that fails to parse becomes 3. "0.5" truncates to 0 and shows the
                    // toast.
                    3
                }
        if (time > 0) {
            MMKVManage.getInstance().putEncode("slam_measure_time", time)
        } else {
            Toaster.show(R.string.slam_wq_setting_measure_time_tip)
        }
    }
}
