/*
 * Turns rover, base and static template beans into ordered lists of RtkCommandEntity key/value
 * pairs. buildTemplateCommands is the entry point: it may add a system-mode switch first, then
 * picks the builder for the template type. The per-mode builders share the data link, UHF radio,
 * network and common rover helpers. Every append goes through addNamedCommand, with booleans
 * mapped to the ON/OFF parameter values, and list order follows call order. Building base commands
 * also writes the antenna settings into SoftwareConfigManager and saves them.
 */
package com.renvalor.daldelin_general.device.config

import android.text.TextUtils
import com.garnovex.library.configure.NetworkConfigInfo
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.database.greendao.RtkCommandEntity
import com.garnovex.library.device.gnss.BaseBean
import com.garnovex.library.device.gnss.BaseStartCoordinates
import com.garnovex.library.device.gnss.DataLinkSettingBean
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.RoverBean
import com.garnovex.library.device.gnss.StaticBean
import com.garnovex.library.device.gnss.TemplateBean
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.util.format
import java.util.ArrayList
import java.util.Locale

/**
 * Stores the enum's key and the parameter enum's value as plain strings.
 */
fun MutableList<RtkCommandEntity>.addEnumCommand(cmd: RTKCMDEnum, cmdValue: RTKCMDParamsEnum) {
    addNamedCommand(cmd.key, cmdValue.value)
}

fun MutableList<RtkCommandEntity>.addStringCommand(cmd: RTKCMDEnum, cmdValue: String) {
    addNamedCommand(cmd.key, cmdValue)
}

fun MutableList<RtkCommandEntity>.addBooleanCommand(cmd: RTKCMDEnum, enable: Boolean) {
    addNamedBooleanCommand(cmd.key, enable)
}

/**
 * Every add helper in this file ends here, so cmdType keeps whatever default RtkCommandEntity
 * gives it.
 */
fun MutableList<RtkCommandEntity>.addNamedCommand(cmd: String, cmdValue: String) {
    val commandEntity = RtkCommandEntity().apply {
        this.cmd = cmd
        this.cmdValue = cmdValue
    }
    add(commandEntity)
}

/**
 * true stores RTKCMDParamsEnum.ON.value and false stores OFF.value.
 */
fun MutableList<RtkCommandEntity>.addNamedBooleanCommand(cmd: String, enable: Boolean) {
    addNamedCommand(cmd, if (enable) RTKCMDParamsEnum.ON.value else RTKCMDParamsEnum.OFF.value)
}

/**
 * This is the only entity built in this file that sets cmdType, here to 2, with an empty value.
 */
private fun createCmccInfoCommand(): RtkCommandEntity {
    return RtkCommandEntity().apply {
        this.cmd = "SPECIFIC.CMCC_INFO"
        this.cmdValue = ""
        this.cmdType = 2
    }
}

fun NetworkConfigInfo.NetworkItem.buildNetworkCommands(): List<RtkCommandEntity> {
    val commands = ArrayList<RtkCommandEntity>()
    // The six fields are joined and tested as one string, so the NTRIP entry is dropped only when
    // that joined text is empty. The three APN entries that follow are always added.
    if ((mode + ip + port + userName + userPasswd + acceptPoint).isNotEmpty()) {
        commands.addStringCommand(RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA, formatNtripParams())
    }
    commands.addStringCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_APN, appServer)
    commands.addStringCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER, appUserName)
    commands.addStringCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD, appUserPasswd)
    return commands
}

fun BaseBean?.buildBaseCommands(): List<RtkCommandEntity> {
    // A null bean returns an empty list right away, so the antenna settings below are not saved
    // either.
    val bean = this ?: return emptyList()
    val commands = ArrayList<RtkCommandEntity>()
    bean.apply {
        commands.addStringCommand(RTKCMDEnum.GNSS_BASE_DIFFTYPE, differentialFormat)
        commands.addStringCommand(RTKCMDEnum.GNSS_BASE_INTERVAL, firingInterval.toString())
        // The start-position and start-mode entries are placed between the interval and the
        // antenna entries.
        commands.addAll(startCoordinates.buildBaseStartCommands())
        commands.addStringCommand(RTKCMDEnum.ANTENNA_MEASUREMENT_METHOD, antennaMeasurementCode(antennaHighMeasurementMethod))
        // The height is converted by formatAntennaHeight, so a value of 1.5 is sent as "1500".
        commands.addStringCommand(RTKCMDEnum.ANTENNA_MEASUREMENT_HEIGHT, formatAntennaHeight(antennaHighValue))
        satelliteEnableAngle?.let { commands.addStringCommand(RTKCMDEnum.GNSS_CUTANGLE, it.toString()) }
        pdop?.let { commands.addStringCommand(RTKCMDEnum.GNSS_BASE_PDOP, it.format(2)) }
        commands.addEnumCommand(RTKCMDEnum.CUR_DATALINK, dataLinkType)
        // CELLULAR_NET adds the CMCC info entry before the network entries, while DUAL gets the
        // same entries without it. WIFI adds only the network entries. UHF adds the radio entries,
        // and any other link adds nothing beyond CUR_DATALINK.
        when (dataLinkType) {
            RTKCMDParamsEnum.UHF -> commands.addAll(dataLinkSettingBean.buildUhfCommands(dataLinkType))
            RTKCMDParamsEnum.WIFI -> commands.addAll(corsConfigBean.buildNetworkCommands())
            RTKCMDParamsEnum.CELLULAR_NET, RTKCMDParamsEnum.DUAL -> {
                if (RTKCMDParamsEnum.CELLULAR_NET == dataLinkType) {
                    commands.add(createCmccInfoCommand())
                }
                commands.addAll(corsConfigBean.buildNetworkCommands())
                simCard?.let { commands.addEnumCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE, it) }
                networkType?.let { commands.addNamedCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE", it) }
                // The Wi-Fi client entry is a fixed pipe-separated template, with the SSID and
                // password in the fifth and sixth fields. It is added only when both are non-null.
                if (wifiSSID != null && wifiPassword != null) {
                    commands.addStringCommand(
                        RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA,
                        "OFF||255.255.255.0|0.0.0.0|$wifiSSID|$wifiPassword|ON"
                    )
                }
            }
            else -> Unit
        }
        commands.addBooleanCommand(RTKCMDEnum.DEVICE_RECORD_RTK_RECORD, recordRawData)
        if (recordRawData) {
            val recordPointName = pointName
            // The point name is sent only while recording and only when it has exactly four
            // characters. Otherwise just the record flag is sent.
            if (recordPointName != null && recordPointName.length == 4) {
                commands.addNamedCommand("DEVICE.RECORD.POINT_NAME", recordPointName)
            }
        }
        // The ionosphere entry depends on the device reporting the "SRTK" function.
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("SRTK")) {
            commands.addBooleanCommand(RTKCMDEnum.GNSS_IONRESTRAIN, ionosphereSuppress)
        }
        // Persist the antenna settings to the software configuration
        val configManager = SoftwareConfigManager.getInstance()
        // This runs on every call, so the stored antenna type and height are overwritten and saved
        // whenever base commands are built.
        configManager.getConfig().antennaHeightConfig.apply {
            antennaType = bean.antennaHighMeasurementMethod
            antennaHigh = bean.antennaHighValue
        }
        configManager.saveConfig()
    }
    return commands
}

fun BaseStartCoordinates.buildBaseStartCommands(): List<RtkCommandEntity> {
    val commands = ArrayList<RtkCommandEntity>()
    // The values are joined as latitude|longitude|altitude, passing 10, 10 and 4 to format.
    commands.addStringCommand(
        RTKCMDEnum.GNSS_BASE_START_POSITION,
        latitude.format(10) + "|" +
            longitude.format(10) + "|" +
            altitude.format(4)
    )
    commands.addStringCommand(RTKCMDEnum.GNSS_BASE_START_MODE, mode.value)
    return commands
}

fun DataLinkSettingBean.buildUhfCommands(parentDataLinkType: RTKCMDParamsEnum): List<RtkCommandEntity> {
    val commands = ArrayList<RtkCommandEntity>()
    // Only UHF produces radio entries. CELLULAR_NET yields just the CMCC info entry, and every
    // other type gives an empty list.
    when (parentDataLinkType) {
        RTKCMDParamsEnum.UHF -> {
            addStringCommandsForUhf(commands)
        }
        RTKCMDParamsEnum.CELLULAR_NET -> commands.add(createCmccInfoCommand())
        else -> Unit
    }
    return commands
}

private fun DataLinkSettingBean.addStringCommandsForUhf(commands: MutableList<RtkCommandEntity>) {
    commands.addStringCommand(RTKCMDEnum.UHF_CUR_CHANNEL, channelID.toString())
    // Channels from 17 on carry an explicit frequency
    if (channelID >= 17) {
        frequency?.let {
            commands.addStringCommand(
                RTKCMDEnum.UHF_CH_FREQUENCY,
                channelID.toString() + "|" + it.format(3)
            )
        }
    }
    commands.addEnumCommand(RTKCMDEnum.UHF_POWER, powerLevel)
    commands.addStringCommand(RTKCMDEnum.UHF_BAUDRATE_AIR, airBaudRate)
    // TextUtils.isEmpty treats null as empty. A non-blank custom protocolString therefore
    // overrides the enum value, and both the protocol entry and the Farlink check use the result.
    val protocolValue = if (TextUtils.isEmpty(protocolString)) protocol.value else protocolString
    commands.addStringCommand(RTKCMDEnum.UHF_PROTOCOL, protocolValue)
    commands.addBooleanCommand(RTKCMDEnum.UHF_PERFORMANCE_MODE, highPerformanceMode)
    commands.addBooleanCommand(RTKCMDEnum.DEVICE_RADIO_REPEATER, radioRelay)
    // One UHF.BAND_FREQUENCY entry is added per map value, in the map's iteration order. The keys
    // are ignored.
    detailedFrequencyMap?.values?.forEach { value ->
        commands.addNamedCommand("UHF.BAND_FREQUENCY", value)
    }
    // The Farlink match is case-insensitive. The base ID is sent only when it is positive, so 0
    // leaves it out.
    if (protocolValue.isFarlinkProtocol()) {
        commands.addBooleanCommand(RTKCMDEnum.UHF_BASE_FIX, baseStationSmartLock)
        if (baseStationID > 0) {
            commands.addStringCommand(RTKCMDEnum.UHF_BASE_ID, baseStationID.toString())
        }
    }
}

fun RoverBean?.buildRoverCommands(): List<RtkCommandEntity> {
    val bean = this ?: return emptyList()
    val commands = ArrayList<RtkCommandEntity>()
    bean.apply {
        commands.addEnumCommand(RTKCMDEnum.CUR_DATALINK, dataLinkType)
        // Each listed link type ends with addCommonRoverCommands. Any other type adds only
        // CUR_DATALINK and, if supported, xFill.
        when (dataLinkType) {
            RTKCMDParamsEnum.UHF -> {
                commands.addAll(dataLinkSettingBean.buildUhfCommands(dataLinkType))
                bean.addCommonRoverCommands(commands)
            }
            RTKCMDParamsEnum.CELLULAR_NET -> {
                commands.add(createCmccInfoCommand())
                commands.addAll(corsConfigBean.buildNetworkCommands())
                simCard?.let { commands.addEnumCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE, it) }
                networkType?.let { commands.addNamedCommand("NETWORK.CELLULAR_NET.CONNECT_TYPE", it) }
                commands.addBooleanCommand(RTKCMDEnum.DEVICE_WISELINK_ROUTE, networkDifferentialRouting)
                bean.addCommonRoverCommands(commands)
            }
            RTKCMDParamsEnum.BLUETOOTH -> {
                // Bluetooth and Wi-Fi always send the NTRIP entry, even when its fields are empty,
                // unlike buildNetworkCommands.
                commands.addStringCommand(RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA, corsConfigBean.formatNtripParams())
                simCard?.let { commands.addEnumCommand(RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE, it) }
                commands.addEnumCommand(RTKCMDEnum.DEVICE_RADIO_ROUTE, radioRouting)
                bean.addCommonRoverCommands(commands)
            }
            RTKCMDParamsEnum.WIFI -> {
                commands.addStringCommand(RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA, corsConfigBean.formatNtripParams())
                if (wifiSSID != null && wifiPassword != null) {
                    commands.addStringCommand(
                        RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA,
                        "OFF||255.255.255.0|0.0.0.0|$wifiSSID|$wifiPassword|ON"
                    )
                }
                commands.addBooleanCommand(RTKCMDEnum.DEVICE_WISELINK_ROUTE, networkDifferentialRouting)
                commands.addEnumCommand(RTKCMDEnum.DEVICE_RADIO_ROUTE, radioRouting)
                bean.addCommonRoverCommands(commands)
            }
            RTKCMDParamsEnum.EXT -> bean.addCommonRoverCommands(commands)
            else -> Unit
        }
        // xFill is gated on the data link list containing "SLINK", not on the function list.
        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
            commands.addBooleanCommand(RTKCMDEnum.GNSS_XFILL_ENABLE, xFillEnable)
        }
    }
    return commands
}

fun StaticBean?.buildStaticCommands(): List<RtkCommandEntity> {
    val bean = this ?: return emptyList()
    val commands = ArrayList<RtkCommandEntity>()
    bean.apply {
        // Static mode always switches recording on, using the literal key instead of an enum key.
        commands.addNamedCommand("DEVICE.RECORD.RTK_RECORD", RTKCMDParamsEnum.ON.value)
        staticPointName?.let { commands.addStringCommand(RTKCMDEnum.DEVICE_RECORD_POINT_NAME, it) }
        // An interval of 0 is skipped. Values of 1 or more are truncated, so 2.7 becomes "2".
        // Values below 1, negatives included, are formatted with 1 decimal place, so 0.5 stays
        // fractional.
        if (acquisitionInterval != 0.0) {
            if (acquisitionInterval >= 1.0) {
                commands.addStringCommand(RTKCMDEnum.DEVICE_RECORD_INTERVAL, acquisitionInterval.toInt().toString())
            } else {
                commands.addStringCommand(RTKCMDEnum.DEVICE_RECORD_INTERVAL, acquisitionInterval.format(1))
            }
        }
        commands.addStringCommand(RTKCMDEnum.ANTENNA_MEASUREMENT_METHOD, antennaMeasurementCode(antennaHighMeasurementMethod))
        commands.addStringCommand(RTKCMDEnum.ANTENNA_MEASUREMENT_HEIGHT, formatAntennaHeight(antennaHighValue))
        satelliteEnableAngle?.let { commands.addStringCommand(RTKCMDEnum.GNSS_CUTANGLE, it.toString()) }
        // Only a PDOP strictly between 0 and 99 is sent.
        pdop?.let { pdopValue ->
            if (pdopValue > 0.0 && pdopValue < 99.0) {
                commands.addStringCommand(RTKCMDEnum.STATIC_GNSS_PDOP, pdopValue.format(2))
            }
        }
        commands.addBooleanCommand(RTKCMDEnum.DEVICE_RECORD_AUTO_REC, automaticRecord)
    }
    return commands
}

fun TemplateBean.buildTemplateCommands(): MutableList<RtkCommandEntity> {
    val commands = ArrayList<RtkCommandEntity>()
    val currentMode = DeviceParManage.GetInstance().getCurSysMode()
    // getTemplateMode throws for a type other than 0, 1 or 2 before the dispatch below runs. The
    // mode switch is added only when the device's current mode differs, compared
    // case-insensitively.
    val targetMode = getTemplateMode()
    if (!targetMode.value.equals(currentMode, ignoreCase = true)) {
        commands.addEnumCommand(RTKCMDEnum.CUR_SYSMODE, targetMode)
    }

    val modeCommands = when (type) {
        0 -> roverBean?.buildRoverCommands()
        1 -> baseBean?.buildBaseCommands()
        2 -> staticBean?.buildStaticCommands()
        else -> emptyList()
    } ?: emptyList()
    commands.addAll(modeCommands)

    return commands
}

fun RoverBean?.addCommonRoverCommands(list: MutableList<RtkCommandEntity>) {
    // A null receiver adds nothing, which lets callers pass the bean without checking.
    if (this == null) return
    satelliteEnableAngle?.let { list.addStringCommand(RTKCMDEnum.GNSS_CUTANGLE, it.toString()) }
    // Attitude compensation sends "ONCHANGED" rather than ON when enabled.
    list.addStringCommand(
        RTKCMDEnum.GNSS_PSIC_SICAAT,
        if (useAttitudeCompensation) {
            "ONCHANGED"
        } else {
            RTKCMDParamsEnum.OFF.value
        }
    )
    list.addBooleanCommand(RTKCMDEnum.DEVICE_RECORD_RTK_RECORD, recordRawData)
    if (recordRawData) {
        val recordPointName = pointName
        if (recordPointName != null && recordPointName.length == 4) {
            list.addNamedCommand("DEVICE.RECORD.POINT_NAME", recordPointName)
        }
    }
    if (DeviceParManage.GetInstance().getAvailableFunction().contains("SRTK")) {
        list.addBooleanCommand(RTKCMDEnum.GNSS_IONRESTRAIN, ionosphereSuppress)
    }
}

/**
 * Multiplies by 1000 and truncates toward zero, so 1.2345 becomes "1234" and -0.0005 becomes "0".
 */
fun formatAntennaHeight(highValue: Double): String = (highValue * 1000).toInt().toString()

// Maps the antenna measurement method index to the device's method code
fun antennaMeasurementCode(method: Int): String {
    // Index 2 and any other unlisted index fall through to 16. For example, 3 maps to "8".
    val code = when (method) {
        0 -> 1
        1 -> 2
        3 -> 8
        else -> 16
    }
    return code.toString()
}

fun TemplateBean.getDataLinkSettings(): DataLinkSettingBean? {
    // Static templates and unknown types have no data link settings and return null.
    return when (type) {
        0 -> roverBean?.dataLinkSettingBean
        1 -> baseBean?.dataLinkSettingBean
        else -> null
    }
}

fun TemplateBean.getTemplateMode(): RTKCMDParamsEnum {
    // Any type other than 0, 1 or 2 throws IllegalArgumentException with an empty message.
    return when (type) {
        0 -> RTKCMDParamsEnum.ROVER
        1 -> RTKCMDParamsEnum.BASE
        2 -> RTKCMDParamsEnum.STATIC
        else -> throw IllegalArgumentException("")
    }
}

fun String?.isFarlinkProtocol(): Boolean {
    // A null receiver never matches, because equals with a null argument returns false.
    return RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value.equals(this, ignoreCase = true) ||
        RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINKPRO.value.equals(this, ignoreCase = true)
}

fun NetworkConfigInfo.NetworkItem.formatNtripParams(): String {
    // Locale.ENGLISH keeps the %d port in ASCII digits. A null field is printed as the text "null"
    // by String.format.
    return "%s|%s|%d|%s|%s|%s".format(
        Locale.ENGLISH,
        mode,
        ip,
        port,
        userName,
        userPasswd,
        acceptPoint
    )
}
