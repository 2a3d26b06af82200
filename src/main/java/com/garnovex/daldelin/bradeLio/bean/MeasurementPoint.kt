package com.garnovex.daldelin.bradeLio.bean

/**
 * One total-station measurement and the point it gives: angles in ticks of 0.1″ as the instrument
 * sends them, distances in metres, the station-frame coordinate, and the flags the survey screens
 * use to decide whether the reading is shown (valid) and published (notify).
 */
data class MeasurementPoint @JvmOverloads constructor(
    var horizontalAngle: Double = 0.0,
    var verticalAngle: Double = 0.0,
    var east: Double = 0.0,
    var north: Double = 0.0,
    var height: Double = 0.0,
    var slopeDistance: Double = 0.0,
    var horizontalDistance: Double = 0.0,
    var verticalDistance: Double = 0.0,
    var code: String = "",
    var targetHeight: Double = 0.0,
    var notify: Boolean = false,
    var name: String = "",
    var azimuth: Double = 0.0,
    var side: Int = 0,
    var status: Int = 0,
    var valid: Boolean = false,
) {
    /** A point from its coordinate and distances, as the plane and continuous-record pages take one. */
    constructor(north: Double, east: Double, high: Double, side: Int, hd: Double, sd: Double, vd: Double) :
        this(north = north, east = east, height = high, side = side, horizontalDistance = hd, slopeDistance = sd, verticalDistance = vd)

    // the names Coordinate gives these values, under which the plane page reads them
    val high get() = height
    val hd get() = horizontalDistance
    val sd get() = slopeDistance
    val vd get() = verticalDistance
    val isValid get() = valid

    /** A copy with every value the same (the Java form of copy() without arguments). */
    fun copy(): MeasurementPoint = copy(horizontalAngle = horizontalAngle)

    // The monitoring round's names for the angles and east (sd and hd above); monitoring reads the
    // vertical from the horizon (MonitorTools.calMonitorAngle: below it 360° − angle), e.g. a
    // zenith angle of 95° is 355°, 272° (face right) is 178°.
    val ha get() = horizontalAngle
    val va get() = (450 - verticalAngle) % 360
    val earth get() = east
}
