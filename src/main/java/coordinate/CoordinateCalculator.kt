package coordinate

import kotlin.math.cos
import kotlin.math.sin

/**
 * Polar observation to coordinates: station N/E/Z, slope distance, horizontal direction (azimuth,
 * degrees) and vertical angle counted from the horizon (degrees), as monitoring's periodCalculation
 * hands it. With curvature correction on, the height gains the
 * earth curvature and refraction term (1 - k) * HD² / 2R, k the refraction coefficient.
 */
object CoordinateCalculator {
    private const val EARTH_RADIUS = 6371000.0

    @JvmStatic
    fun calculateCoordinate(
        stationN: Double, stationE: Double, stationZ: Double, slopeDistance: Double, ha: Double,
        va: Double, curvatureCorrection: Boolean, refractionCorrection: Double,
        instrumentHeight: Double, targetHeight: Float
    ): DoubleArray {
        val v = Math.toRadians(va)
        val a = Math.toRadians(ha)
        val hd = slopeDistance * cos(v)
        var dh = slopeDistance * sin(v)
        if (curvatureCorrection) dh += (1 - refractionCorrection) * hd * hd / (2 * EARTH_RADIUS)
        return doubleArrayOf(
            stationN + hd * cos(a), stationE + hd * sin(a), stationZ + dh + instrumentHeight - targetHeight
        )
    }
}
