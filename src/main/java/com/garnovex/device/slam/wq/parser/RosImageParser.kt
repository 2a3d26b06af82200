/*
 * Decodes a Base64 image message into an RGB_565 Bitmap. It reads three tightly packed bytes per
 * pixel in row-major order and converts each triple through WQUtil.getRgbArray, using the
 * message's encoding and byte-order flag.
 */
package com.garnovex.device.slam.wq.parser

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.garnovex.device.slam.wq.WQUtil
import com.garnovex.device.slam.wq.bean.RosImage
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RosImageParser() {

    fun parseImage(rosImage: RosImage): Bitmap {
        val decodedData = Base64.decode(rosImage.msg.data, Base64.DEFAULT)
        val width = rosImage.msg.width
        val height = rosImage.msg.height
        val buffer = ByteBuffer.wrap(decodedData).order(
            if (rosImage.msg.is_bigendian() ==  1)  ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN
        )
        // Widening to Long keeps width * height * 3 from overflowing Int, and a failed check
        // throws IllegalArgumentException before any pixel is read.
        require(width > 0 && height > 0 && width.toLong() * height * 3 <= decodedData.size) {
            "image size ${width}x$height does not match data length ${decodedData.size}"
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val numPoints = height * width
        for (i in 0 until numPoints) {
            val arr: IntArray = WQUtil.getRgbArray(
                rosImage.msg.encoding,
                rosImage.msg.is_bigendian() == 1,
                buffer.get(), buffer.get(), buffer.get()
            )
            val color = Color.rgb(arr[0], arr[1], arr[2])
            // Example: with width 640, pixel 1300 lands at x 20, y 2.
            val x = i % width
            val y = i / width
            bitmap.setPixel(x, y, color)
        }
        return bitmap
    }
}
