package com.garnovex.bradelio.landscape.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * The stakeout host's state. A reference line runs from its start to its end point (north, east,
 * height), turned about the start by [ReferenceLine.angle] degrees clockwise; the point to stake
 * lies [ReferenceLine.along] metres along it (negative: behind the start) and
 * [ReferenceLine.across] metres off it (positive: to the right).
 */
class TsStakeViewModel : ViewModel() {

    class ReferenceLine(
        val start: DoubleArray, val end: DoubleArray,
        val along: Double, val across: Double, val angle: Double
    ) {
        private val length = hypot(end[0] - start[0], end[1] - start[1])
        private val azimuth = Math.atan2(end[1] - start[1], end[0] - start[0]) + Math.toRadians(angle)

        /** Unit vectors along the line and to its right (north, east). */
        private val u = doubleArrayOf(cos(azimuth), sin(azimuth))
        private val n = doubleArrayOf(-u[1], u[0])

        val isValid: Boolean get() = length > 0

        /** The point to stake (north, east, height; the height graded between start and end). */
        fun target(): DoubleArray = doubleArrayOf(
            start[0] + along * u[0] + across * n[0],
            start[1] + along * u[1] + across * n[1],
            start[2] + (end[2] - start[2]) * along / length
        )

        /** Where a point stands to the line: distance along it from the start, distance off it (right +). */
        fun offsetsOf(north: Double, east: Double): DoubleArray {
            val dn = north - start[0]
            val de = east - start[1]
            return doubleArrayOf(dn * u[0] + de * u[1], dn * n[0] + de * n[1])
        }
    }

    val referenceLine = MutableLiveData<ReferenceLine?>()
}
