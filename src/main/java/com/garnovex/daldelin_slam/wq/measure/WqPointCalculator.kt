package com.garnovex.daldelin_slam.wq.measure

import org.locationtech.jts.geom.Coordinate
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.util.zip.InflaterInputStream

/**
 * The point under a pixel of a depth map (absent from the first commit; written from its caller,
 * WqSlamMeasureUtil): the map is a greyscale PNG of depths in millimetres (16 bits, or 8); the
 * pixel's depth back-projects through the camera's intrinsics, and the map's pose (position and
 * rotation quaternion) carries the point into the scan's coordinates.
 */
class WqPointCalculator {
    class IntrinsicParams(val fx: Double, val fy: Double, val cx: Double, val cy: Double)

    class PoseParams(val x: Double, val y: Double, val z: Double, val qx: Double, val qy: Double, val qz: Double, val qw: Double)

    /** (point, depth in metres); the point is null where the map has no depth; null when the pixel is outside the map or it can't be read. */
    fun calculatePoint(pixelX: Int, pixelY: Int, depthImagePath: String, intrinsic: IntrinsicParams, pose: PoseParams): Pair<Coordinate?, Double>? {
        val raw = runCatching { readGreyPixel(File(depthImagePath), pixelX, pixelY) }.getOrNull() ?: return null
        val depth = raw / 1000.0
        if (raw == 0 || intrinsic.fx == 0.0 || intrinsic.fy == 0.0) return Pair(null, depth)
        val cx = (pixelX - intrinsic.cx) * depth / intrinsic.fx
        val cy = (pixelY - intrinsic.cy) * depth / intrinsic.fy
        val (qx, qy, qz, qw) = listOf(pose.qx, pose.qy, pose.qz, pose.qw)
        // rotation matrix of the unit quaternion, applied to the camera point, then the position
        val x = (1 - 2 * (qy * qy + qz * qz)) * cx + 2 * (qx * qy - qz * qw) * cy + 2 * (qx * qz + qy * qw) * depth
        val y = 2 * (qx * qy + qz * qw) * cx + (1 - 2 * (qx * qx + qz * qz)) * cy + 2 * (qy * qz - qx * qw) * depth
        val z = 2 * (qx * qz - qy * qw) * cx + 2 * (qy * qz + qx * qw) * cy + (1 - 2 * (qx * qx + qy * qy)) * depth
        return Pair(Coordinate(x + pose.x, y + pose.y, z + pose.z), depth)
    }

    /** The sample at (px, py) of a non-interlaced greyscale PNG, or null outside it. */
    private fun readGreyPixel(file: File, px: Int, py: Int): Int? {
        DataInputStream(file.inputStream().buffered()).use { input ->
            input.skipBytes(8)
            var width = 0
            var height = 0
            var bitDepth = 8
            val data = ByteArrayOutputStream()
            while (true) {
                val length = input.readInt()
                val type = String(ByteArray(4).also { input.readFully(it) }, Charsets.US_ASCII)
                val chunk = ByteArray(length).also { input.readFully(it) }
                input.skipBytes(4)
                when (type) {
                    "IHDR" -> {
                        width = ((chunk[0].toInt() and 0xff) shl 24) or ((chunk[1].toInt() and 0xff) shl 16) or ((chunk[2].toInt() and 0xff) shl 8) or (chunk[3].toInt() and 0xff)
                        height = ((chunk[4].toInt() and 0xff) shl 24) or ((chunk[5].toInt() and 0xff) shl 16) or ((chunk[6].toInt() and 0xff) shl 8) or (chunk[7].toInt() and 0xff)
                        bitDepth = chunk[8].toInt()
                        if (chunk[9].toInt() != 0 || chunk[12].toInt() != 0) return null
                    }
                    "IDAT" -> data.write(chunk)
                    "IEND" -> break
                }
            }
            if (px !in 0 until width || py !in 0 until height) return null
            val bytesPerPixel = bitDepth / 8
            val stride = width * bytesPerPixel
            val pixels = InflaterInputStream(data.toByteArray().inputStream()).readBytes()
            var previous = ByteArray(stride)
            for (row in 0..py) {
                val filter = pixels[row * (stride + 1)].toInt()
                val line = pixels.copyOfRange(row * (stride + 1) + 1, (row + 1) * (stride + 1))
                unfilter(filter, line, previous, bytesPerPixel)
                previous = line
            }
            return if (bytesPerPixel == 2) ((previous[px * 2].toInt() and 0xff) shl 8) or (previous[px * 2 + 1].toInt() and 0xff)
            else previous[px].toInt() and 0xff
        }
    }

    /** Undoes a PNG scanline filter in place. */
    private fun unfilter(filter: Int, line: ByteArray, previous: ByteArray, bpp: Int) {
        for (i in line.indices) {
            val a = if (i >= bpp) line[i - bpp].toInt() and 0xff else 0
            val b = previous[i].toInt() and 0xff
            val c = if (i >= bpp) previous[i - bpp].toInt() and 0xff else 0
            val add = when (filter) {
                1 -> a
                2 -> b
                3 -> (a + b) / 2
                4 -> {
                    val p = a + b - c
                    val pa = Math.abs(p - a)
                    val pb = Math.abs(p - b)
                    val pc = Math.abs(p - c)
                    if (pa <= pb && pa <= pc) a else if (pb <= pc) b else c
                }
                else -> 0
            }
            line[i] = ((line[i].toInt() and 0xff) + add).toByte()
        }
    }
}
