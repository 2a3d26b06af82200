/*
 * Supplies the topography point collector. When INS tilt is enabled and either attitudeFlag is not
 * -1 or tiltMeasureFlag is not 1, it shows TiltTipDialog instead and builds no collector.
 */
package com.garnovex.pipeline

import androidx.fragment.app.FragmentActivity
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.collect.PointCollector
import com.garnovex.daldelin.dialog.TiltTipDialog

class TopographyCollectorFactory : CollectManager.CollectorBuilder() {

    override fun buildTopographyCollector(activity: FragmentActivity): PointCollector? {
        //地形点倾斜检查
        if (SouthLocation.GetInstance().mbUseINSTilt && (SouthLocation.GetInstance().attitudeFlag != -1 || SouthLocation.GetInstance().tiltMeasureFlag != 1)) {
            val dialog = TiltTipDialog(activity)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            return PipelineCollectHelper(activity)
        }
        // Null means no collector and is reached only on the tilt branch.
        return null
    }

}
