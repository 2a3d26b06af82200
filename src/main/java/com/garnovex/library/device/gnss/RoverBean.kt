/*
 * Describes a rover setup as a mutable, Serializable bean. The data-link type passed in is stored
 * on this bean and is also used to build a fresh DataLinkSettingBean. The CORS entry starts as the
 * item from createEmptyCorsBean, with every string field blank. The remaining options keep their
 * defaults or stay null until a caller sets them.
 */
package com.garnovex.library.device.gnss

import com.garnovex.library.configure.NetworkConfigInfo
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

import java.io.Serializable

class RoverBean(dataLinkType: RTKCMDParamsEnum) : Serializable {
    /**
     * This field and dataLinkSettingBean.dataLinkType both start equal to the constructor
     * argument, but they are separate vars. Reassigning either one later does not change the
     * other.
     */
    var dataLinkType: RTKCMDParamsEnum = RTKCMDParamsEnum.NO_DATALINK
    var dataLinkSettingBean: DataLinkSettingBean = DataLinkSettingBean(dataLinkType)
    var corsConfigBean: NetworkConfigInfo.NetworkItem = createEmptyCorsBean()
    var autoConnected: Boolean = false
    var radioRouting: RTKCMDParamsEnum =
        RTKCMDParamsEnum.Radio_Router_OFF
    var satelliteEnableAngle: Int? = null
    var useAttitudeCompensation: Boolean = false
    var recordRawData:Boolean = false
    var ionosphereSuppress:Boolean = false
    var pointName:String? = null
    var simCard: RTKCMDParamsEnum ?= null
    var networkType:String? = null
    var networkDifferentialRouting:Boolean = false
    var xFillEnable:Boolean = false //X补单使能

    var wifiSSID:String? = null
    var wifiPassword:String? = null

    init {
        this.dataLinkType = dataLinkType
    }

    override fun toString(): String {
        return "RoverBean(dataLinkType=$dataLinkType, dataLinkSettingBean=$dataLinkSettingBean, corsConfigBean=$corsConfigBean, autoConnected=$autoConnected, radioRouting=$radioRouting, satelliteEnableAngle=$satelliteEnableAngle, useAttitudeCompensation=$useAttitudeCompensation, recordRawData=$recordRawData, ionosphereSuppress=$ionosphereSuppress, pointName=$pointName, simCard=$simCard, networkType=$networkType, networkDifferentialRouting=$networkDifferentialRouting, wifiSSID=$wifiSSID, wifiPassword=$wifiPassword)"
    }
}
