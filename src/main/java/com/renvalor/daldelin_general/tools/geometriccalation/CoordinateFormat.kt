/*
 * Extension functions that copy north, east and height values from a CoordinateView into a
 * ToolCoordinate and turn either one into text, with every length passed through ConverterUtils'
 * configured conversion.
 */
package com.renvalor.daldelin_general.tools.geometriccalation

import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.commonview.CoordinateView
import com.garnovex.toolposition.ToolCoordinate

/**
 * 坐标格式化扩展函数
 */

/**
 * 将 CoordinateView 中的坐标值拼接为字符串
 */
fun CoordinateView.toCoordinateString(): String {
    // Order is always north, east, height, comma-separated with no spaces, unlike toDisplayString,
    // which follows the display order setting.
    return "${formatLength(getNorthValue())},${formatLength(getEastValue())},${formatLength(getHighValue())}"
}

/**
 * 从 CoordinateView 填充 ToolCoordinate
 */
fun ToolCoordinate.setFromView(view: CoordinateView) {
    // The validity flag is set whatever values the view holds.
    setBValidity(true)
    setDCoorN(view.getNorthValue())
    setDCoorE(view.getEastValue())
    setDCoorH(view.getHighValue())
}

/**
 * 将 ToolCoordinate 信息格式化为显示字符串
 */
fun ToolCoordinate.toDisplayString(): String {
    // Only the first two lines swap order; H always comes last, and each line ends with CRLF.
    return if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
        String.format(
            "N:%s\r\nE:%s\r\nH:%s\r\n",
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorN),
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorE),
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorH)
        )
    } else {
        String.format(
            "E:%s\r\nN:%s\r\nH:%s\r\n",
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorE),
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorN),
            ConverterUtils.getLengthFromMeterByConfigValue(dCoorH)
        )
    }
}

private fun formatLength(meters: Double): String {
    val value = ConverterUtils.getLengthFromMeterByConfigValue(meters)
    return value
}
