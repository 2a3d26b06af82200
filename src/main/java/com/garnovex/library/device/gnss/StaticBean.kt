package com.garnovex.library.device.gnss

import java.io.Serializable

/**
 * The static-collection part of a device template: recording point name and interval, antenna
 * height and how it was measured, elevation mask, PDOP mask and automatic recording.
 */
class StaticBean : Serializable {
    var staticPointName: String? = null

    var acquisitionInterval: Double = 1.0

    var antennaHighMeasurementMethod: Int = 2

    var antennaHighValue: Double = 1.8

    var satelliteEnableAngle: Int? = null

    var pdop: Double? = null

    var automaticRecord: Boolean = false
}
