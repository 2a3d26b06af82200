package com.garnovex.library.device.gnss

import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import java.io.Serializable

/**
 * How a base template starts: the start mode (GNSS.BASE.START_MODE) and, for a manual start, the
 * known position in degrees and metres (GNSS.BASE.START_POSITION).
 */
class BaseStartCoordinates : Serializable {
    var mode: RTKCMDParamsEnum = RTKCMDParamsEnum.BaseStartModeSingle

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var altitude: Double = 0.0
}
