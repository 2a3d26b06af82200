/*
 * Mutable, Serializable settings holder: each field starts at a default, and callers change them
 * in place before the object is passed on or written out.
 */
package com.garnovex.library.device.gnss

import com.garnovex.library.configure.NetworkConfigInfo
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import java.io.Serializable

/**
 * dataLinkType only seeds dataLinkSettingBean at construction; changing it later does not rebuild
 * that bean.
 */
class BaseBean(var dataLinkType: RTKCMDParamsEnum = RTKCMDParamsEnum.NO_DATALINK) :
    Serializable {
    
    var differentialFormat: String = "RTCM30"

    var firingInterval: Int = 1

    var startCoordinates = BaseStartCoordinates()

    var antennaHighMeasurementMethod: Int = 2

    var antennaHighValue: Double = 1.8

    var satelliteEnableAngle: Int? = null

    var pdop: Double? = null

    var dataLinkSettingBean = DataLinkSettingBean(dataLinkType)

    var recordRawData: Boolean = false

    var ionosphereSuppress: Boolean = false

    var pointName : String? = null

    /**
     * Java serialization throws NotSerializableException unless this and the other object-typed
     * fields are Serializable too.
     */
    var corsConfigBean: NetworkConfigInfo.NetworkItem =
        createEmptyCorsBean()

    /**
     * simCard reuses the same enum type as dataLinkType; null means unset.
     */
    var simCard: RTKCMDParamsEnum? = null
    var networkType : String? = null
    var wifiSSID : String? = null
    var wifiPassword : String? = null

    override fun toString(): String {
        // Labels wifiSSID as wifiSsid in the output.
        return "BaseBean(dataLinkType=$dataLinkType, differentialFormat='$differentialFormat', firingInterval=$firingInterval, startCoordinates=$startCoordinates, antennaHighMeasurementMethod=$antennaHighMeasurementMethod, antennaHighValue=$antennaHighValue, satelliteEnableAngle=$satelliteEnableAngle, pdop=$pdop, dataLinkSettingBean=$dataLinkSettingBean, recordRawData=$recordRawData, ionosphereSuppress=$ionosphereSuppress, pointName=$pointName, corsConfigBean=$corsConfigBean, simCard=$simCard, networkType=$networkType, wifiSsid=$wifiSSID, wifiPassword=$wifiPassword)"
    }
}
