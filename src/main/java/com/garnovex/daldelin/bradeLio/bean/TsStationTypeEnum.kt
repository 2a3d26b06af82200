package com.garnovex.daldelin.bradeLio.bean

/**
 * Purpose of a station setup: a general survey station or a monitoring station. Passed to the
 * station screens by ordinal (TS_STATION_TYPE_ENUM, default 0 = GENERAL).
 */
enum class TsStationTypeEnum {
    GENERAL,
    MONITOR
}
