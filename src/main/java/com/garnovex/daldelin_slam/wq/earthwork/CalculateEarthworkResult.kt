/*
 * Closes the loading dialog, switches to the result step and shows dig and fill volumes with the
 * boundary polygon's planar area.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.garnovex.daldelin_slam.wq.bean.CalculateVolumeResult
import org.locationtech.jts.geom.Polygon

internal fun calculateEarthworkResult(activity: WqEarthworkActivity, digVolume: Double, fillVolume: Double, polygon: Polygon){
    activity.hideLoadingDialog()
    activity.setStep(WqEarthworkActivity.EarthworkStep.CALCULATE_RESULT)
    val calculateResult = CalculateVolumeResult(digVolume, fillVolume, polygon.area)
    activity.showCalculateResult(calculateResult)
}
