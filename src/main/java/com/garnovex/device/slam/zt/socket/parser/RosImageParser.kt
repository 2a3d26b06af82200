/*
 * Decodes a Base64 image message into an RGB_565 Bitmap. It reads three bytes per pixel in
 * row-major order and converts each triple through ZTUtil.getRgbArray using the message's encoding
 * and byte order.
 */
package com.garnovex.device.slam.zt.socket.parser

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.garnovex.device.slam.zt.socket.ZTUtil
import com.garnovex.device.slam.zt.socket.bean.RosImage
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RosImageParser {
    fun parseImage(rosImage: RosImage):Bitmap {
        val d = Base64.decode(rosImage.msg.data, Base64.DEFAULT)
        val width = rosImage.msg.width
        val height = rosImage.msg.height
        val byteBuffer = if (rosImage.msg.is_bigendian == 1) {
            ByteBuffer.wrap(d).order(ByteOrder.BIG_ENDIAN)
        } else {
            ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN)
        }
        val img = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Stops at whichever is smaller, the image area or the number of whole 3-byte groups in
        // the data, so a short payload leaves later pixels unset rather than reading past the
        // buffer.
        val total = minOf(height.toLong() * width.toLong(), (d.size / 3).toLong()).toInt()
        val encoding = rosImage.msg.encoding
        for (i in 0 until total) {
            val colorRgb = ZTUtil.getRgbArray(
                encoding,
                rosImage.msg.is_bigendian == 1,
                byteBuffer.get(),
                byteBuffer.get(),
                byteBuffer.get(), )
            val color = Color.rgb(colorRgb[0], colorRgb[1], colorRgb[2])
            // Pixels are placed row-major: with width 4, i = 6 lands at column 2, row 1.
            img.setPixel(i % width, i / width, color)
        }
        return img
    }
}
