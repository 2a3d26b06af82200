/*
 * Converts raw point-cloud bytes and arrays into flat float buffers for drawing. getRgbArray turns
 * three colour bytes into unsigned values using a format prefix and a byte order. The
 * mergeColorList overloads and refactorToColorList read the position array as consecutive xyz
 * triples and interleave each one with a colour triple, and in one overload an intensity, in a
 * single output array. They return an empty array when required input is null or empty.
 */
package com.garnovex.device.slam.zt.socket

object ZTUtil {
    fun getRgbArray(
        type: String,
        isBigendian: Boolean,
        first: Byte,
        second: Byte,
        third: Byte
    ): IntArray {
        // Stays all zeros when type starts with neither rgb nor bgr. Masking with 0xFF makes each
        // byte unsigned, so byte -1 becomes 255.
        val result = IntArray(3)
        //0x000000000000 不同格式 读出来为rgb
        if (type.startsWith("rgb")) {
            //rgb
            if (isBigendian) {
                //取反
                result[0] = third.toInt() and 0xFF
                result[1] = second.toInt() and 0xFF
                result[2] = first.toInt() and 0xFF
            } else {
                result[0] = first.toInt() and 0xFF
                result[1] = second.toInt() and 0xFF
                result[2] = third.toInt() and 0xFF
            }
        } else if (type.startsWith("bgr")) {
            //bgr
            if (isBigendian) {
                //取反
                result[0] = first.toInt() and 0xFF
                result[1] = second.toInt() and 0xFF
                result[2] = third.toInt() and 0xFF
            } else {
                result[0] = third.toInt() and 0xFF
                result[1] = second.toInt() and 0xFF
                result[2] = first.toInt() and 0xFF
            }
        }
        return result
    }

    //合并点云和颜色数据
    fun mergeColorList(
        positionList: FloatArray?, colorList: IntArray?
    ): FloatArray {
        // A size mismatch also yields an empty array, since each position float needs a matching
        // colour value.
        if (positionList == null || positionList.isEmpty() || colorList == null || colorList.isEmpty() || positionList.size != colorList.size)
            return FloatArray(0)
        // Output holds six floats per point: x, y, z, then the colour divided by 255 into 0..1.
        // Because i and j stay equal, 2 * i is the output start, so the point at i = 3 fills slots
        // 6 to 11.
        val result = FloatArray(2 * positionList.size)
        val size = positionList.size
        var j = 0
        var i = 0
        while (i < size) {
            result[2 * i] = positionList[j]
            result[2 * i + 1] = positionList[j + 1]
            result[2 * i + 2] = positionList[j + 2]
            result[2 * i + 3] = (colorList[j] / 255.0f)
            result[2 * i + 4] = (colorList[j + 1] / 255.0f)
            result[2 * i + 5] = (colorList[j + 2] / 255.0f)
            i += 3
            j += 3
        }
        return result
    }

    fun refactorToColorList(positionList: FloatArray?): FloatArray {
        if (positionList == null || positionList.isEmpty())
            return FloatArray(0)
        val result = FloatArray(2 * positionList.size)
        val size = positionList.size
        var j = 0
        var i = 0
        while (i < size) {
            result[2 * i] = positionList[j]
            result[2 * i + 1] = positionList[j + 1]
            result[2 * i + 2] = positionList[j + 2]
            // Every point gets colour components 1, 0, 0.
            result[2 * i + 3] = 1.0f
            result[2 * i + 4] = 0.0f
            result[2 * i + 5] = 0.0f
            i += 3
            j += 3
        }
        return result
    }

    //合并点云和颜色数据
    fun mergeColorList(
        positionList: FloatArray?, colorList: IntArray?, intensityList: IntArray?
    ): FloatArray {
        if (positionList == null || positionList.isEmpty()) {
            return FloatArray(0)
        }
        if (intensityList == null || intensityList.isEmpty()) {
            return FloatArray(0)
        }
        var isColor = true
        // Missing or mismatched colours do not abort; the points fall back to 1, 1, 1.
        if (colorList == null || colorList.isEmpty() || positionList.size != colorList.size) {
            isColor = false
        }
        // Seven floats per point (xyz, colour, intensity), so six positions, which are two points,
        // give 12 + 2 = 14 slots.
        val result = FloatArray(2 * positionList.size + positionList.size / 3)
        val size = positionList.size
        var j = 0
        var i = 0
        while (i < size) {
            result[j] = positionList[i]
            result[j + 1] = positionList[i + 1]
            result[j + 2] = positionList[i + 2]
            if (isColor) {
                // Colour components are written in the reverse order of the source triple.
                result[j + 3] = (colorList!![i + 2] / 255.0f)
                result[j + 4] = (colorList[i + 1] / 255.0f)
                result[j + 5] = (colorList[i] / 255.0f)
            } else {
                result[j + 3] = 1.0f
                result[j + 4] = 1.0f
                result[j + 5] = 1.0f
            }
            // Intensity is indexed per point, not per float, and is copied without scaling.
            result[j + 6] = intensityList[i / 3].toFloat()
            j += 7
            i += 3
        }
        return result
    }
}
