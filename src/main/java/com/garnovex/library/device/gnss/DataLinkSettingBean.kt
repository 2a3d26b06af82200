/*
 * Holds one data-link configuration as a mutable, Serializable bean. The link type comes from the
 * constructor, or is NO_DATALINK when none is passed. Every other setting starts at a default and
 * is changed afterwards through its var, and toString writes the settings out as name=value pairs.
 */
package com.garnovex.library.device.gnss

import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

import java.io.Serializable

class DataLinkSettingBean(dataLinkType: RTKCMDParamsEnum = RTKCMDParamsEnum.NO_DATALINK) : Serializable {
    /**
     * The init block overwrites this initializer's value. Kotlin runs property initializers and
     * init blocks in declaration order, so the stored value always ends up equal to the
     * constructor argument.
     */
    var dataLinkType: RTKCMDParamsEnum = RTKCMDParamsEnum.NO_DATALINK

    var channelID: Int = 1
    var frequency: Double? = null
    var powerLevel: RTKCMDParamsEnum = RTKCMDParamsEnum.RADIO_POWER_LOW
    var airBaudRate: String = "9600"
    var protocol: RTKCMDParamsEnum = RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK
    var protocolString: String = ""
    var highPerformanceMode: Boolean = false//高性能模式使能
    var radioRelay: Boolean = false//电台转发
    var detailedFrequencyMap: HashMap<Int, String>? = null
    var baseStationSmartLock = false//基准站智能锁频
    var baseStationID: Int = -1//基准站ID

    init {
        this.dataLinkType = dataLinkType
    }

    override fun toString(): String {
        return "DataLinkSettingBean(dataLinkType=$dataLinkType, channelID=$channelID, frequency=$frequency, powerLevel=$powerLevel, airBaudRate='$airBaudRate', protocol=$protocol, highPerformanceMode=$highPerformanceMode, radioRelay=$radioRelay, detailedFrequencyMap=$detailedFrequencyMap, baseStationSmartLock=$baseStationSmartLock, baseStationID=$baseStationID)"
    }

}
