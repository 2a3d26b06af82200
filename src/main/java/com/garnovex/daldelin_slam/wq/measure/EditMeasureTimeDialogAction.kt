/*
 * Singleton action that parses input text into a whole-number measure time, stores positive values
 * in MMKV and shows a tip toast otherwise.
 */
package com.garnovex.daldelin_slam.wq.measure

import com.hjq.toast.Toaster
import com.garnovex.library.util.MMKVManage
import com.garnovex.daldelin.R

internal class EditMeasureTimeDialogAction private constructor() : (String) -> Unit {
    companion object {
        val instance = EditMeasureTimeDialogAction()
    }

    override fun invoke(s: String) {
        // Falls back to 3 when the input is not a number
        var time: Int = 3
        try {
            // Truncates toward zero: "2.7" stores 2, while "0.5" gives 0 and shows the tip.
            time = (s.toDouble() / 1.0).toInt()
        } catch (e: Exception) {

        }
        if (time > 0) {
            MMKVManage.getInstance().putEncode("slam_measure_time", time)
        } else {
            Toaster.show(R.string.slam_wq_setting_measure_time_tip)
        }
    }
}
