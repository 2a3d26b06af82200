/*
 * Picks the topography collector: with INS tilt on, it needs both attitudeFlag and tiltMeasureFlag
 * at their required values, else it shows a tilt tip dialog and returns null; in all other cases
 * it returns a LimitCheckCollector.
 */
package com.garnovex.pnsurvey

import androidx.fragment.app.FragmentActivity

import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.collect.PointCollector
import com.garnovex.daldelin.dialog.TiltTipDialog

class CollectTopographyFactory : CollectManager.CollectorBuilder() {
    override fun buildTopographyCollector(activity: FragmentActivity): PointCollector? {
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            val flag = SouthLocation.GetInstance().attitudeFlag
            val tiltFlag = SouthLocation.GetInstance().tiltMeasureFlag
            // Either flag off its value (2 and 1) is enough to refuse a collector.
            if (flag != 2 || tiltFlag != 1) {
                val dialog = TiltTipDialog(activity)
                if (!dialog.isShowing) {
                    dialog.show()
                }
                return null
            }
        }
        return LimitCheckCollector(activity)
    }
}
