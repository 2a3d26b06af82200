package com.garnovex.library.device.gnss.definition

/**
 * Parameter values of the receiver's SIC setting commands, as a device template holds them.
 * [value] is the text sent to (and reported by) the receiver, e.g. DEVICE.CUR_DATALINK,UHF or
 * NETWORK.CELLULAR_NET.SIM_CHOOSE,INNER.
 */
enum class RTKCMDParamsEnum(val value: String) {
    // DEVICE.CUR_SYSMODE
    ROVER("ROVER"),
    BASE("BASE"),
    STATIC("STATIC"),

    // DEVICE.CUR_DATALINK and the network modules
    NO_DATALINK("NO_DATALINK"),
    BLUETOOTH("BLUETOOTH"),
    CELLULAR_NET("CELLULAR_NET"),
    WIFI("WIFI"),
    UHF("UHF"),
    EXT("EXT"),
    DUAL("DUAL"),
    DUET("DUET"),
    WISELINK("WISELINK"),
    CMCC("CMCC"),

    // switches and Wi-Fi work mode
    ON("ON"),
    OFF("OFF"),
    CLIENT("CLIENT"),

    // NETWORK.CELLULAR_NET.SIM_CHOOSE
    SIM_INNER("INNER"),
    SIM_EXTERNAL("EXTERNAL"),

    // DEVICE.RADIO_ROUTE
    Radio_Router_INNER("INNER"),
    Radio_Router_EXTERNAL("EXTERNAL"),
    Radio_Router_OFF("OFF"),

    // UHF.POWER
    RADIO_POWER_LOW("LOW"),
    RADIO_POWER_MID("MIDDLE"),
    RADIO_POWER_HEIGHT("HIGH"),

    // UHF.PROTOCOL
    RADIO_PROTOCOL_TRIMTALK("TRIMTALK"),
    RADIO_PROTOCOL_SOUTH("SOUTH"),
    RADIO_PROTOCOL_HUACE("HUACE"),
    RADIO_PROTOCOL_SATEL("SATEL"),
    RADIO_PROTOCOL_HI_TARGET("HI-TARGET"),
    RADIO_PROTOCOL_FARLINK("FARLINK"),
    RADIO_PROTOCOL_FARLINKPRO("FARLINKPRO"),
    RADIO_PROTOCOL_KOLIDA("KOLIDA"),

    // TRANSPORTATION.NTRIP.WORKPARA mode
    NTRIP("NTRIP"),
    SOUTH("SOUTH"),

    // GNSS.BASE.START_MODE
    BaseStartModeManual("MANUAL"),
    BaseStartModeRepeat("REPEAT"),
    BaseStartModeSingle("SINGLE"),
    BaseStartModeSmart("SMART"),
    BaseStartModeSlink("SLINK");
}
