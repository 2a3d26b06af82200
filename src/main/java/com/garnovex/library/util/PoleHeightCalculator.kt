/*
 * Moves a survey base point using tilt-survey data: geodetic coordinates are turned into
 * earth-centred Cartesian ones on the WGS84 ellipsoid, a point is placed a given distance from a
 * tilt origin toward the stored base position, and it is turned back into latitude, longitude and
 * height. blhCalculationByAntenna loads the base, extension and tilt records sharing one id,
 * projects the new point to north/east/height through CoordTransformManager, saves those into the
 * base record and returns the geodetic result.
 */
package com.garnovex.library.util

import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyExtItem
import com.garnovex.library.database.greendao.TiltSurveyItem
import com.garnovex.library.device.gnss.TopDeviceManage
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class PoleHeightCalculator {
    companion object {
        /**
         * WGS84 semi-major axis in metres and first eccentricity squared, used by both
         * conversions.
         */
        const val WGS84_A = 6378137.0
        const val WGS84_E2 = 0.00669437999013
        const val DEGREES_TO_RADIANS = Math.PI / 180.0
        const val RADIANS_TO_DEGREES = 180.0 / Math.PI
    }

    private fun llaToEcef(coord: LLACoordinate): ECEFCoordinate {
        val lonRad = coord.longitude * DEGREES_TO_RADIANS
        val latRad = coord.latitude * DEGREES_TO_RADIANS
        val sinLat = sin(latRad)
        // v is the prime vertical radius of curvature at this latitude; input angles are in
        // degrees.
        val v = WGS84_A / sqrt(1 - WGS84_E2 * sinLat * sinLat)

        val x = (v + coord.altitude) * cos(latRad) * cos(lonRad)
        val y = (v + coord.altitude) * cos(latRad) * sin(lonRad)
        // z scales v by 1 minus e squared because the ellipsoid is flattened toward the poles.
        val z = (v * (1 - WGS84_E2) + coord.altitude) * sinLat

        return ECEFCoordinate(x, y, z)
    }

    private fun ecefToLla(ecef: ECEFCoordinate): LLACoordinate {
        val x = ecef.x
        val y = ecef.y
        val z = ecef.z

        val lon = atan2(y, x) * RADIANS_TO_DEGREES

        var lat = 0.0
        var alt = 0.0
        var v = 0.0
        var sinLat: Double
        var lastAlt = 0.0

        val p = sqrt(x * x + y * y)
        // The first latitude estimate assumes zero height; the loop below refines it.
        var theta = atan2(z, p * (1 - WGS84_E2))

        // iterate the latitude until the height converges
        do {
            sinLat = sin(theta)
            v = WGS84_A / sqrt(1 - WGS84_E2 * sinLat * sinLat)
            // Height is the distance along the normal beyond the prime vertical radius, and
            // latitude is then recomputed from that height.
            alt = p / cos(theta) - v
            lat = atan2(z, p * (1 - WGS84_E2 * v / (v + alt)))

            val delta = abs(alt - lastAlt)

            // The loop stops once height changes by no more than a micrometre between passes; the
            // negated test also stops when delta is NaN.
            if (!(delta > 0.000001)) {
                break
            }

            lastAlt = alt
            theta = lat
        } while (true)

        // Longitude is already in degrees, so only latitude is converted here.
        return LLACoordinate(lon, lat * RADIANS_TO_DEGREES, alt)
    }

    private fun calculateVector(from: ECEFCoordinate, to: ECEFCoordinate): Vector3D {
        return Vector3D(
            to.x - from.x,
            to.y - from.y,
            to.z - from.z
        )
    }

    /**
     * Two identical points give a zero length, and the division then yields NaN components.
     */
    private fun calculateUnitVector(vector: Vector3D): Vector3D {
        val length = calculateDistance(vector)
        return Vector3D(
            vector.dx / length,
            vector.dy / length,
            vector.dz / length
        )
    }

    private fun calculateDistance(vector: Vector3D): Double {
        return sqrt(vector.dx * vector.dx + vector.dy * vector.dy + vector.dz * vector.dz)
    }

    /**
     * Places a point targetDistance metres from basePoint along the straight line toward
     * directionPoint; with the points 2 m apart and 1.9, it lands 0.1 m short of directionPoint.
     */
    private fun calculateExtendedPoint(
        basePoint: LLACoordinate,
        directionPoint: LLACoordinate,
        targetDistance: Double = 1.9
    ): LLACoordinate {
        val baseEcef = llaToEcef(basePoint)
        val dirEcef = llaToEcef(directionPoint)

        val directionVector = calculateVector(baseEcef, dirEcef)
        val originalDistance = calculateDistance(directionVector)

        val unitVector = calculateUnitVector(directionVector)

        val newEcef = ECEFCoordinate(
            baseEcef.x + unitVector.dx * targetDistance,
            baseEcef.y + unitVector.dy * targetDistance,
            baseEcef.z + unitVector.dz * targetDistance
        )

        return ecefToLla(newEcef)
    }

    /**
     * Returns null when the extension record is absent or tilt survey is off, the base or tilt
     * record is absent, or the tilt altitude is zero; otherwise it overwrites the stored base's
     * north, east and high and returns latitude, longitude, altitude.
     */
    fun blhCalculationByAntenna(baseId: Long, antenna:Double):DoubleArray?{
        val baseItem: SurveyBaseItem? = GreenDaoManager.getInstance().surveyBaseItemDao.load(baseId)
        var baseItemExt: SurveyExtItem? = GreenDaoManager.getInstance().surveyExtItemDao.load(baseId)
        var poleHeight: Double = antenna
        if (baseItemExt != null && baseItemExt.isUseTiltSurvey && baseItem != null) {
            val selTiltItem: TiltSurveyItem? = GreenDaoManager.getInstance().tiltSurveyItemDao.load(baseId)

            if (selTiltItem != null) {

                // Data count as valid unless all four source and altitude values are exactly zero.
                val bRightData = if (selTiltItem.sourceLongitude==0.0&&selTiltItem.sourceLatitude==0.0&&selTiltItem.sourceAltitude==0.0&&selTiltItem.altitude==0.0)
                                        {false}else{true}

                if(!bRightData || selTiltItem.altitude == 0.0){
                    return null
                }

                // The antenna offset is added only while an RTK receiver is connected by Bluetooth
                // or Wi-Fi, so antenna 1.8 plus offset 0.1 moves the point 1.9 m.
                if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                    poleHeight += baseItem.mdAntennaInfoHL1
                }

                // 基准站原点
                val tiltItem = LLACoordinate(selTiltItem.sourceLongitude, selTiltItem.sourceLatitude, selTiltItem.sourceAltitude)

                // 基准站经纬度和倾斜测量计算的大地高
                val baseCoordinate = LLACoordinate(baseItem.longitude, baseItem.latitude, selTiltItem.altitude)

                // 通过倾斜测量计算出一个新的基准站经纬度,高度
                val newBaseItem: LLACoordinate = calculateExtendedPoint(tiltItem, baseCoordinate, poleHeight)
                // Latitude is passed first; indices 0, 1 and 2 of the result are stored as north,
                // east and height.
                val xyh: DoubleArray = CoordTransformManager.getInstance().blh2nehArray(
                    newBaseItem.latitude,
                    newBaseItem.longitude,
                    newBaseItem.altitude
                )
                // 更新基准站
                baseItem.north = xyh[0]
                baseItem.east = xyh[1]
                baseItem.high = xyh[2]
                // The base record is saved here, so the stored position changes as a side effect
                // of the calculation.
                GreenDaoManager.getInstance().surveyBaseItemDao.update(baseItem)

                return doubleArrayOf(newBaseItem.latitude, newBaseItem.longitude, newBaseItem.altitude)
            }
        }
        return null
    }
}
