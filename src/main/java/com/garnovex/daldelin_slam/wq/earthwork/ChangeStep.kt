/*
 * Prepares the height range slider. After layout, it sets the slider bounds from the point cloud's
 * height extent, sizes the thumb indicators to fit the labels, and lowers the chosen minimum to
 * just below the boundary.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.blankj.utilcode.util.SizeUtils
import com.garnovex.customwidget.vertical.Utils
import app.util2.DoubleFormat.formatDouble

internal fun changeStep(activity: WqEarthworkActivity){
    activity.hideLoadingDialog()
    activity.binding.sbHeightRange.setOnRangeChangedListener(activity.getRangeChangedListener())
    // Runs after layout; nothing happens while pointCloudRange is null.
    activity.binding.sbHeightRange.post {
        activity.pointCloudRange?.let {
            // Cloud heights are shifted by the delta height into displayed values.
            val minHeight =
                it.minZ + activity.getDeltaHeight().value
            val maxHeight =
                it.maxZ + activity.getDeltaHeight().value
            activity.binding.sbHeightRange.setRange(
                minHeight.toFloat(),
                maxHeight.toFloat()
            )
            activity.updateHeightRange(minHeight.toFloat(), maxHeight.toFloat())
            val textSize = SizeUtils.sp2px(16f).toFloat()

            // An extra digit is appended so the measured width leaves spare room for the label.
            val text1 = Utils.measureText(
                formatDouble(minHeight) + "0",
                textSize
            )
            val text2 = Utils.measureText(
                formatDouble(maxHeight) + "0",
                textSize
            )
            val maxTextHeight = Math.max(text1.width(), text2.width())
            activity.binding.sbHeightRange.getLeftSeekBar()
                .setIndicatorHeight(maxTextHeight)
            activity.binding.sbHeightRange.getRightSeekBar()
                .setIndicatorHeight(maxTextHeight)

            activity.binding.sbHeightRange.requestLayout()


            var minEarthH = Float.MAX_VALUE
            for (earthworkPoint in activity.earthworkPoints) {
                if (earthworkPoint.z < minEarthH) {
                    minEarthH = earthworkPoint.z
                }
            }
            val baseHigh =
                minEarthH + activity.getDeltaHeight().value.toFloat() - 0.02f
            // Overrides the minimum set above, e.g. lowest boundary z 1.30 with delta 100 gives
            // 101.28; with no points, minEarthH stays Float.MAX_VALUE.
            activity.updateHeightRange(baseHigh, maxHeight.toFloat())
        }
    }
}
