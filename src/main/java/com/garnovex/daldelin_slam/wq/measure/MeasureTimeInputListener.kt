/*
 * Parses typed text as a measure time, stores positive whole values in MMKV under
 * slam_measure_time, and otherwise shows a tip.
 */
package com.garnovex.daldelin_slam.wq.measure

import com.hjq.toast.Toaster
import com.garnovex.library.util.MMKVManage
import com.garnovex.daldelin.R

object MeasureTimeInputListener: (String) -> Unit {
    override fun invoke(s: String) {
        var time = 3
        try {
            // Fractional input truncates toward zero: "2.7" stores 2, and "0.5" becomes 0, which
            // shows the tip. Unparsable text keeps 3, which is stored.
            time = (s.toDouble() / 1).toInt()
        }catch (e: Exception){
            // not a number: keep the default time
        }
        if(time > 0){
            MMKVManage.getInstance().putEncode("slam_measure_time", time)
        }else{
            Toaster.show(R.string.slam_wq_setting_measure_time_tip)
        }
    }
}
