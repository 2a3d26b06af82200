package com.garnovex.bradelio.landscape.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import config.AppConfig
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * The stakeout host's state: the reference to stake from, a line or an arc. A reference line runs from its start to its end point (north, east,
 * height), turned about the start by [ReferenceLine.angle] degrees clockwise; the point to stake
 * lies [ReferenceLine.along] metres along it (negative: behind the start) and
 * [ReferenceLine.across] metres off it (positive: to the right). A reference arc runs about its
 * centre from its start towards its end point; the point to stake lies [ReferenceArc.along] metres
 * along the arc and [ReferenceArc.across] metres off it (positive: outwards).
 */
class TsStakeViewModel : ViewModel() {

    interface Reference {
        /** The point to stake (north, east, height). */
        fun target(): DoubleArray

        /** Where a point stands to the reference: distance along it from the start, distance off it. */
        fun offsetsOf(north: Double, east: Double): DoubleArray
    }

    class ReferenceLine(
        val start: DoubleArray, val end: DoubleArray,
        val along: Double, val across: Double, val angle: Double
    ) : Reference {
        private val length = hypot(end[0] - start[0], end[1] - start[1])
        private val azimuth = Math.atan2(end[1] - start[1], end[0] - start[0]) + Math.toRadians(angle)

        /** Unit vectors along the line and to its right (north, east). */
        private val u = doubleArrayOf(cos(azimuth), sin(azimuth))
        private val n = doubleArrayOf(-u[1], u[0])

        val isValid: Boolean get() = length > 0

        /** The point to stake (north, east, height; the height graded between start and end). */
        override fun target(): DoubleArray = doubleArrayOf(
            start[0] + along * u[0] + across * n[0],
            start[1] + along * u[1] + across * n[1],
            start[2] + (end[2] - start[2]) * along / length
        )

        /** Where a point stands to the line: distance along it from the start, distance off it (right +). */
        override fun offsetsOf(north: Double, east: Double): DoubleArray {
            val dn = north - start[0]
            val de = east - start[1]
            return doubleArrayOf(dn * u[0] + de * u[1], dn * n[0] + de * n[1])
        }
    }

    class ReferenceArc(
        val centre: DoubleArray, val start: DoubleArray, val end: DoubleArray,
        val along: Double, val across: Double
    ) : Reference {
        val radius = hypot(start[0] - centre[0], start[1] - centre[1])
        private val startAzimuth = atan2(start[1] - centre[1], start[0] - centre[0])

        /** The arc's turn from start to end (radians, the shorter way; positive: clockwise). */
        private val sweep = wrap(atan2(end[1] - centre[1], end[0] - centre[0]) - startAzimuth)
        private val turn = if (sweep < 0) -1 else 1

        val isValid: Boolean get() = radius > 0 && sweep != 0.0

        /** The arc's length from start to end. */
        val length get() = radius * abs(sweep)

        override fun target(): DoubleArray {
            val azimuth = startAzimuth + turn * along / radius
            return doubleArrayOf(
                centre[0] + (radius + across) * cos(azimuth),
                centre[1] + (radius + across) * sin(azimuth),
                start[2] + (end[2] - start[2]) * along / (radius * abs(sweep))
            )
        }

        override fun offsetsOf(north: Double, east: Double): DoubleArray {
            val dn = north - centre[0]
            val de = east - centre[1]
            return doubleArrayOf(turn * wrap(atan2(de, dn) - startAzimuth) * radius, hypot(dn, de) - radius)
        }

        /** An angle in (-pi, pi]. */
        private fun wrap(a: Double): Double = Math.IEEEremainder(a, 2 * PI)
    }

    val reference = MutableLiveData<Reference?>()

    /** The mode the stakeout page shows (map or data), as its bottom bar switched it. */
    private val surveyModeData = MutableLiveData<TsSurveyModeEnum>()

    fun setSurveyMode(mode: TsSurveyModeEnum) {
        surveyModeData.value = mode
    }

    fun surveyModeData(): MutableLiveData<TsSurveyModeEnum> = surveyModeData

    /** The stakeout function the host runs. */
    fun stakeType(): TsSurveyStakeEnum = AppConfig.stakeType

    /** The reference arc's centre, start and end point, as its setting page took them. */
    var arcPoints: List<DoubleArray>? = null
}
