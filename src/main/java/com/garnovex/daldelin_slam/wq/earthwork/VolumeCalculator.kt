package com.garnovex.daldelin_slam.wq.earthwork

import java.nio.FloatBuffer
import kotlin.math.floor

/**
 * Cut and fill of a point cloud against a level (absent from the first commit; written from its
 * callers, the earthwork screen's pieces): the cloud's points inside the area [points] (a ring in the
 * cloud's x/y) and inside the height range are gathered on a grid of [Config.gridSize]; each cell's
 * surface is its points' mean height, and what lies above [Config.fixedHeight] is cut (dig), what lies
 * below is fill, each cell counting its height difference times its area.
 */
class VolumeCalculator(private val config: Config, private val points: List<EarthworkPoint>) {
    data class Config(val gridSize: Float, val fixedHeight: Float, val heightRange: Pair<Float, Float>)

    /** A corner of the earthwork area, in the point cloud's coordinates. */
    data class EarthworkPoint(val x: Float, val y: Float, val z: Float)

    /**
     * [buffer] holds the point-cloud view's vertices, seven floats each: (-y, z, -x) as
     * CoordinateTransformer.drawCrosshair writes them, then colour and size; unused room is zero.
     * Returns (dig, fill) in cubic units.
     */
    fun calculate(buffer: FloatBuffer): Pair<Double, Double> {
        val cells = HashMap<Long, DoubleArray>()
        val vertex = FloatArray(STRIDE)
        while (buffer.remaining() >= STRIDE) {
            buffer.get(vertex)
            if (vertex.all { it == 0f }) continue
            val x = -vertex[2]
            val y = -vertex[0]
            val z = vertex[1]
            if (z < config.heightRange.first || z > config.heightRange.second || !inside(x, y)) continue
            val key = (floor(x / config.gridSize).toLong() shl 32) xor (floor(y / config.gridSize).toLong() and 0xffffffffL)
            val cell = cells.getOrPut(key) { DoubleArray(2) }
            cell[0] += z.toDouble()
            cell[1] += 1.0
        }
        val cellArea = config.gridSize.toDouble() * config.gridSize
        var dig = 0.0
        var fill = 0.0
        for (cell in cells.values) {
            val difference = cell[0] / cell[1] - config.fixedHeight
            if (difference > 0) dig += difference * cellArea else fill -= difference * cellArea
        }
        return Pair(dig, fill)
    }

    /** Even-odd test of (x, y) against the area's ring. */
    private fun inside(x: Float, y: Float): Boolean {
        var result = false
        var j = points.size - 1
        for (i in points.indices) {
            val a = points[i]
            val b = points[j]
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) result = !result
            j = i
        }
        return result
    }

    private companion object {
        const val STRIDE = 7
    }
}
