/*
 * Turns a PointCloud2-style message carried as Base64 text into a PointCloudFrame holding flat
 * vertex, color and intensity arrays plus a bounding box. processPoints decodes the payload and
 * works out how many points can be read safely. It then walks a ByteBuffer one point_step at a
 * time, gathering per-axis min and max in the same pass. Optional debug logging dumps the raw
 * bytes and the first parsed coordinates.
 */
package com.garnovex.device.slam.zt.socket.parser

import android.util.Base64
import android.util.Log
import com.garnovex.device.slam.zt.socket.ZTUtil
import com.garnovex.device.slam.zt.socket.bean.PointCloudFrame
import com.garnovex.device.slam.zt.socket.bean.RegisteredCloud
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PointCloud2Parser {
    companion object {
        private const val TAG = "PointCloud2Parser"
        /**
         * Coordinates at or beyond these bounds are still stored in the vertex array, but they
         * never widen the bounding box.
         */
        private const val RANGE_MAX = 200f
        private const val RANGE_MIN = -200f
    }
    fun processPoints(
        topic: String,
        pointCloud2: RegisteredCloud,
        debugPrint: Boolean = false, printSize: Int = 100) : PointCloudFrame{
        val ret = PointCloudFrame()
        val step = pointCloud2.msg.point_step
        val rowStep = pointCloud2.msg.row_step
        val height = pointCloud2.msg.height
        val decodedData = Base64.decode(pointCloud2.msg.data, Base64.DEFAULT)
        // Bytes read per point: 16 for four floats, 3 color bytes on the colored topic, and 1
        // intensity byte, giving 20 or 17.
        val pointSize = if (topic == "/cloud_colored") 20 else 17
        // Takes the smaller of the declared count and what the buffer holds, so the last read
        // stays inside the data. Example: 100 bytes, step 20 and pointSize 20 give (100-20)/20+1 =
        // 5, while row_step 40 and height 3 declare 6, so 5 points are read. A non-positive step,
        // row_step or height, or too few bytes, yields zero points and empty arrays.
        val numPoints =
            if (step <= 0 || rowStep <= 0 || height <= 0 || decodedData.size < pointSize) {
                0
            } else {
                minOf(
                    (rowStep / step).toLong() * height.toLong(),
                    ((decodedData.size - pointSize) / step + 1).toLong()
                ).toInt()
            }
        Log.d(
            TAG,
            "processPoints: numPoints=$numPoints,step=$step"
        )

        val vertices = FloatArray(numPoints * 3)
        val colors = IntArray(numPoints * 3)
        val intensities = IntArray(numPoints)
        if(debugPrint){
            val s = StringBuilder()
            // The hex dump covers the first printSize*4 bytes, and return@lit leaves the run block
            // to end forEach early.
            var count = printSize * 4
            kotlin.run lit@{
                decodedData.forEach {
                    --count
                    if(count < 0){
                        return@lit
                    }
                    s.append(String.format("%02X ", it.toInt() and 0xFF))
                }
            }
            Log.d(
                TAG,
                "processPoints: $s"
            )
        }
        val bb: ByteBuffer =
            if (pointCloud2.msg.is_bigendian) {
                ByteBuffer.wrap(decodedData).order(ByteOrder.BIG_ENDIAN)
            } else {
                ByteBuffer.wrap(decodedData).order(ByteOrder.LITTLE_ENDIAN)
            }
        // Min starts at the upper bound and max at the lower one, so an axis with no value inside
        // (-200, 200) reports min 200 and max -200. NaN coordinates fail both comparisons and are
        // ignored.
        var xMin = RANGE_MAX
        var yMin = RANGE_MAX
        var zMin = RANGE_MAX
        var xMax = RANGE_MIN
        var yMax = RANGE_MIN
        var zMax = RANGE_MIN
        for (i in 0 until numPoints) {
            bb.position(i * step)
            val x = bb.float
            val y = bb.float
            val z = bb.float
            val intensity = bb.float
            if (x < xMin && x > RANGE_MIN) xMin = x
            if (y < yMin && y > RANGE_MIN) yMin = y
            if (z < zMin && z > RANGE_MIN) zMin = z
            if (x > xMax && x < RANGE_MAX) xMax = x
            if (y > yMax && y < RANGE_MAX) yMax = y
            if (z > zMax && z < RANGE_MAX) zMax = z
            vertices[i * 3] = x
            vertices[i * 3 + 1] = y
            vertices[i * 3 + 2] = z
            // Color bytes follow the fourth float directly, and the intensity byte comes after
            // them, so this read order must match the layout counted in pointSize.
            if(topic == "/cloud_colored"){
                val colorRgb = ZTUtil.getRgbArray(
                    "rgb",
                    pointCloud2.msg.is_bigendian,
                    bb.get(),
                    bb.get(),
                    bb.get()
                )
                colors[i * 3] = colorRgb[0]
                colors[i * 3 + 1] = colorRgb[1]
                colors[i * 3 + 2] = colorRgb[2]
            }else{
                colors[i * 3 ] = 255
                colors[i * 3 + 1] = 255
                colors[i * 3 + 2] = 255
            }
            // The byte is read as unsigned, giving 0..255.
            intensities[i] = bb.get().toInt() and 0xFF
        }
        if(debugPrint){
            val s = StringBuilder()
            // This counts floats, not points, so printSize values cover about printSize/3
            // vertices.
            var count = printSize
            kotlin.run lit@{
                vertices.forEach {
                    --count
                    if(count < 0){
                        return@lit
                    }
                    s.append(String.format("%.3f,", it))
                }
            }
            Log.d(
                TAG,
                "processPoints: $s"
            )
        }

        Log.d(
            TAG, "processPoints: xMin:$xMin,yMin:$yMin,zMin:$zMin"
        )
        Log.d(
            TAG, "processPoints: xMax:$xMax,yMax:$yMax,zMax:$zMax"
        )
        ret.xMin = xMin
        ret.yMin = yMin
        ret.zMin = zMin
        ret.xMax = xMax
        ret.yMax = yMax
        ret.zMax = zMax
        ret.pointArray = vertices
        ret.colorArray = colors
        ret.intensityArray = intensities
        ret.messageHeader = pointCloud2.msg.header
        return ret
    }
}
