/*
 * Turns a Base64-encoded point cloud message into a PointCloudFrame holding flat coordinate, color
 * and intensity arrays plus per-axis bounds. processPoints decodes the payload and works out from
 * the topic how many bytes each point uses. It caps the point count to what the data can hold,
 * then reads one point per point_step. The topic decides the layout and whether colors are read or
 * set to white.
 */
package com.garnovex.device.slam.wq.parser

import android.util.Base64
import com.garnovex.device.slam.wq.WQUtil
import com.garnovex.device.slam.wq.bean.PointCloudFrame
import com.garnovex.device.slam.wq.bean.RegisteredCloud
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PointCloud2Parser {
    companion object {
        private const val TAG = "PointCloud2Parser"
        /**
         * Coordinates at or beyond these limits are still stored but never widen the reported
         * bounds.
         */
        private const val RANGE_MIN = -200.0f
        private const val RANGE_MAX = 200.0f
    }

    fun processPoints(
        topic: String,
        pointCloud2: RegisteredCloud,
        debugPrint: Boolean = false,
        printSize: Int = 100
    ): PointCloudFrame {
        val pointCloudFrame = PointCloudFrame()
        // Mins start at the upper limit and maxes at the lower one, so with zero points the frame
        // reports xMin 200 and xMax -200.
        var xMin: Float = RANGE_MAX
        var yMin: Float = RANGE_MAX
        var zMin: Float = RANGE_MAX
        var xMax: Float = RANGE_MIN
        var yMax: Float = RANGE_MIN
        var zMax: Float = RANGE_MIN
        val step: Int = pointCloud2.msg.point_step
        val decodedData: ByteArray = Base64.decode(pointCloud2.msg.data, Base64.DEFAULT)
        // Bytes read for each point: xyz, optional padding, optional rgb, intensity
        var readSize = 3 * 4 + 1
        if ("/cloud_registered/world" == topic) {
            readSize += 4
        }
        if ("/cloud_colored" == topic || "/cloud_registered/world" == topic) {
            readSize += 3
        }
        // The last point needs only readSize bytes, not a full step. For example, 100 bytes with
        // step 20 and readSize 13 gives 87 / 20 + 1 = 5 points, and the fifth point spans bytes 80
        // to 92.
        val availablePoints: Long =
            if (step > 0 && decodedData.size >= readSize) ((decodedData.size - readSize) / step + 1).toLong() else 0L
        val declaredPoints: Long =
            if (step > 0) pointCloud2.msg.row_step.toLong() / step * pointCloud2.msg.height else 0L
        // The header count is capped by what the decoded bytes can hold, so reads stay inside the
        // buffer, and a step of zero or less yields no points.
        val numPoints = declaredPoints.coerceIn(0L, availablePoints).toInt()
        "processPoints: numPoints=$numPoints,step=$step".d(TAG)
        val pointArray = FloatArray(3 * numPoints)
        val colorArray = IntArray(3 * numPoints)
        val intensityArray = IntArray(numPoints)
        // Debug output covers at most printSize * 4 bytes of the raw data
        var count = printSize * 4
        if (debugPrint) run {
            "processPoints: ${decodedData.take(count.coerceAtLeast(0)).joinToString("") { "%02X ".format(it.toInt() and 0xFF) }}".d(TAG)
        }

        // Byte order affects only the float reads; the single-byte color and intensity reads are
        // the same either way.
        val buffer = ByteBuffer.wrap(decodedData).order(
            if (pointCloud2.msg.is_bigendian())  ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN
        )

        for (i in 0 until numPoints) {
            // Each point starts at a multiple of point_step, so any bytes between readSize and
            // step are skipped.
            buffer.position(i * step)
            val x: Float = buffer.float
            val y: Float = buffer.float
            val z: Float = buffer.float

            // A NaN coordinate fails both comparisons, so it is left out of the bounds but still
            // copied into pointArray.
            if (x < xMin && x > RANGE_MIN) {
                xMin = x
            }
            if (y < yMin && y > RANGE_MIN) {
                yMin = y
            }
            if (z < zMin && z > RANGE_MIN) {
                zMin = z
            }

            if (x > xMax && x < RANGE_MAX) {
                xMax = x
            }
            if (y > yMax && y < RANGE_MAX) {
                yMax = y
            }
            if (z > zMax && z < RANGE_MAX) {
                zMax = z
            }
            pointArray[3 * i] = x
            pointArray[3 * i + 1] = y
            pointArray[3 * i + 2] = z
            if ("/cloud_registered/world" == topic) {
                // Skips the four bytes between z and the color on this topic.
                buffer.float
            }
            if ("/cloud_colored" == topic || "/cloud_registered/world" == topic) {
                // The three color bytes are read in stream order and passed to WQUtil.getRgbArray
                // with the byte-order flag.
                val arr: IntArray = WQUtil.getRgbArray("rgb",pointCloud2.msg.is_bigendian(),buffer.get(), buffer.get(), buffer.get()
                )
                colorArray[3 * i] = arr[0]
                colorArray[3 * i + 1] = arr[1]
                colorArray[3 * i + 2] = arr[2]
            } else {
                colorArray[3 * i] = 255
                colorArray[3 * i + 1] = 255
                colorArray[3 * i + 2] = 255
            }

            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255.
            intensityArray[i] = buffer.get().toInt() and 0xFF
        }
        if (debugPrint) {
            run {
                // Debug output covers at most printSize coordinates
                count = printSize
                "processPoints: ${pointArray.take(count.coerceAtLeast(0)).joinToString("") { "%.3f,".format(it) }}".d(TAG)
            }

        }
        "processPoints: xMin:$xMin,yMin:$yMin,zMin:$zMin".d(TAG)
        "processPoints: xMax:$xMax,yMax:$yMax,zMax:$zMax".d(TAG)
        pointCloudFrame.xMin = xMin
        pointCloudFrame.yMin = yMin
        pointCloudFrame.zMin = zMin

        pointCloudFrame.xMax = xMax
        pointCloudFrame.yMax = yMax
        pointCloudFrame.zMax = zMax

        pointCloudFrame.pointArray = pointArray
        pointCloudFrame.colorArray = colorArray
        pointCloudFrame.intensityArray = intensityArray
        pointCloudFrame.messageHeader = pointCloud2.msg.header
        return pointCloudFrame
    }
}
