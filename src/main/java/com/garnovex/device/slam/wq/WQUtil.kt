/*
 * Turns raw bytes and float arrays into colour and point data for rendering. getRgbArray orders
 * three bytes into unsigned red, green and blue values by channel layout and endianness.
 * mergeColorList interleaves positions, normalised colours and intensities into one flat
 * seven-floats-per-point buffer.
 */
package com.garnovex.device.slam.wq

object WQUtil {

    fun getRgbArray(
        type: String,
        isBigendian: Boolean,
        first: Byte,
        second: Byte,
        third: Byte
    ): IntArray {
        // Stays all zeros when type starts with neither "rgb" nor "bgr".
        val rgb = IntArray(3)
        if (type.startsWith("rgb")) {
            if (isBigendian) {
                // Masking with 0xFF makes the byte unsigned, so byte -1 becomes 255.
                rgb[0] = third.toInt() and 0xFF
                rgb[1] = second.toInt() and 0xFF
                rgb[2] = first.toInt() and 0xFF
            } else {
                rgb[0] = first.toInt() and 0xFF
                rgb[1] = second.toInt() and 0xFF
                rgb[2] = third.toInt() and 0xFF
            }
        } else if (type.startsWith("bgr")) {
            if (isBigendian) {
                rgb[0] = first.toInt() and 0xFF
                rgb[1] = second.toInt() and 0xFF
                rgb[2] = third.toInt() and 0xFF
            } else {
                rgb[0] = third.toInt() and 0xFF
                rgb[1] = second.toInt() and 0xFF
                rgb[2] = first.toInt() and 0xFF
            }
        }
        return rgb
    }

    fun mergeColorList(
        positionList: FloatArray?,
        colorList: IntArray?,
        intensityList: IntArray?
    ): FloatArray {
        if (positionList == null || positionList.isEmpty()) return FloatArray(0)
        if (intensityList == null || intensityList.isEmpty()) return FloatArray(0)
        var hasColorInfo = true
        // Colours are used only when there is one colour value per position value; otherwise every
        // point is white.
        if (colorList == null || colorList.isEmpty() || positionList.size != colorList.size) {
            hasColorInfo = false
        }
        // 7 floats per point: x, y, z, three colour channels, intensity
        val pointData = FloatArray(positionList.size * 2 + positionList.size / 3)
        var i = 0
        var index = 0
        // Steps three floats at a time, so positionList length is expected to be a multiple of
        // three.
        while (i < positionList.size) {
            pointData[index] = positionList[i]
            pointData[index + 1] = positionList[i + 1]
            pointData[index + 2] = positionList[i + 2]
            if (hasColorInfo) {
                // Reads each point's colour triple in reverse order and scales 0..255 to 0..1.
                pointData[index + 3] = colorList!![i + 2] / 255.0f
                pointData[index + 4] = colorList[i + 1] / 255.0f
                pointData[index + 5] = colorList[i] / 255.0f
            } else {
                pointData[index + 3] = 1f
                pointData[index + 4] = 1f
                pointData[index + 5] = 1f
            }
            // One intensity per point, so intensityList needs at least size/3 entries.
            pointData[index + 6] = intensityList[i / 3].toFloat()
            i += 3
            index += 7
        }
        return pointData
    }
}
