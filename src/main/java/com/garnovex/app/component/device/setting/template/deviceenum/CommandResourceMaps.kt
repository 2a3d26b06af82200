/*
 * Builds two shared lookup tables that turn device command keys, and the option values of those
 * commands, into display labels read from Android string resources. Callers must run load with a
 * Context before reading either table; until then both maps are empty. load fills
 * commandResourceMap through populateStringMap, then clears and refills map. Each command key in
 * map points to a LinkedHashMap, so its options come back in the order they were inserted. Keys
 * are a mix of literal dotted command paths and RTKCMDEnum keys.
 */
package com.garnovex.app.component.device.setting.template.deviceenum

import android.content.Context
import com.garnovex.app.component.device.R
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum

/**
 * Instances hold no state; all data and behaviour sit in the companion, so the tables are shared
 * across the whole process.
 */
class CommandResourceMaps {
    /**
     * The two maps are vals whose contents are replaced in place on each load. A reference taken
     * earlier therefore sees the refreshed entries rather than a stale copy.
     */
    companion object {
        // Option value -> display label, per command key
        val map : HashMap<String, LinkedHashMap<String,String>> = HashMap<String, LinkedHashMap<String,String>>()
        // Command key -> display label
        val commandResourceMap : HashMap<String, String> = HashMap<String, String>()
        /**
         * Called only from load. It clears the map first, so a second call with a Context for
         * another locale replaces every label instead of mixing old and new ones.
         */
        private fun populateStringMap(context: Context) {
            // Removes every entry, including any key that a later version of this list stops
            // putting.
            commandResourceMap.clear()
            // Keys mix literal command paths and RTKCMDEnum keys in one key space; if two
            // ever yield the same string, the later put wins.
            commandResourceMap.put("DEVICE.CUR_SYSMODE",context.getString(R.string.sthlib_app_rtk_work_mode))
            commandResourceMap.put("DEVICE.CUR_DATALINK",context.getString(R.string.sthlib_app_setting_rtk_data_link))
            commandResourceMap.put("TRANSPORTATION.NTRIP.WORKPARA",context.getString(R.string.sthlib_app_net_param))
            // UHF keys come from RTKCMDEnum, while the channel at UHF.CUR_CHANNEL below uses a
            // literal path. A lookup must use exactly the string that was put here.
            commandResourceMap.put(RTKCMDEnum.UHF_CH_FREQUENCY.key,context.getString(R.string.sthlib_app_uhf_frequecy))
            commandResourceMap.put(RTKCMDEnum.UHF_POWER.key,context.getString(R.string.sthlib_app_uhf_power))
            commandResourceMap.put(RTKCMDEnum.UHF_BAUDRATE_AIR.key,context.getString(R.string.sthlib_app_setting_rtk_net_config_inrs_air_baud))
            commandResourceMap.put(RTKCMDEnum.UHF_PROTOCOL.key,context.getString(R.string.sthlib_app_uhf_protocol))
            commandResourceMap.put(RTKCMDEnum.UHF_PERFORMANCE_MODE.key,context.getString(R.string.sthlib_app_high_performance_mode))
            commandResourceMap.put("UHF.CUR_CHANNEL",context.getString(R.string.sthlib_app_uhf_channel))
            commandResourceMap.put(RTKCMDEnum.UHF_BASE_ID.key,context.getString(R.string.sthlib_app_base_station_lock))
            // The key comes from the enum and the label from the string resource exactly as
            // written. Lookups by NETWORK_WIFI_ENABLE return whatever that resource holds.
            commandResourceMap.put(RTKCMDEnum.NETWORK_WIFI_ENABLE.key,context.getString(R.string.sthlib_app_SimWithin))
            commandResourceMap.put(RTKCMDEnum.GNSS_CUTANGLE.key,context.getString(R.string.sthlib_app_satellite_angle))
            commandResourceMap.put("ANTENNA.MEASUREMENT.METHOD",context.getString(R.string.sthlib_app_antenna_height_tpye))
            commandResourceMap.put("ANTENNA.MEASUREMENT.HEIGHT",context.getString(R.string.sthlib_app_GeoInfoAntennaHeight))
            // The GNSS.BASE.* labels pair with option tables in map for START_MODE and DIFFTYPE.
            // INTERVAL, START_POSITION and START_BASE have labels but no option table.
            commandResourceMap.put("GNSS.BASE.START_POSITION",context.getString(R.string.sthlib_app_base_station_param))
            commandResourceMap.put("GNSS.BASE.START_MODE",context.getString(R.string.sthlib_app_setting_rtk_base_station_mode))
            commandResourceMap.put("GNSS.BASE.INTERVAL",context.getString(R.string.sthlib_app_setting_rtk_base_station_send_interval))
            commandResourceMap.put("GNSS.BASE.DIFFTYPE",context.getString(R.string.sthlib_app_setting_rtk_base_station_difference_formate))
            commandResourceMap.put("GNSS.BASE.START_BASE",context.getString(R.string.sthlib_app_setting_rtk_base_station_coordinate))
            // DEVICE.RECORD.* keys cover the static recording settings: point name, interval and
            // the record commands.
            commandResourceMap.put("DEVICE.RECORD.POINT_NAME",context.getString(R.string.sthlib_app_static_record_name))
            commandResourceMap.put("DEVICE.RECORD.INTERVAL",context.getString(R.string.sthlib_app_setting_rtk_static_collect_interval))
            // RTK_RECORD and START_RECORD both resolve to the same label, so a reverse search by
            // label cannot tell them apart.
            commandResourceMap.put("DEVICE.RECORD.RTK_RECORD",context.getString(R.string.sthlib_app_rtk_static_collect_param))
            commandResourceMap.put("DEVICE.RECORD.START_RECORD",context.getString(R.string.sthlib_app_rtk_static_collect_param))
            // The three NTRIP keys below share the TRANSPORTATION.NTRIP prefix with WORKPARA
            // above, which keeps the network settings grouped under one path family.
            commandResourceMap.put("TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE",context.getString(R.string.sthlib_app_access_points))
            commandResourceMap.put("TRANSPORTATION.NTRIP.START_CONNECT",context.getString(R.string.sthlib_app_ntrip_start_connect))
            commandResourceMap.put("TRANSPORTATION.NTRIP.STOP_CONNECT",context.getString(R.string.sthlib_app_ntrip_stop_connect))

        }

        /**
         * Loads both tables from the given Context; call it again after a locale or configuration
         * change to rebuild every label. As an example, after load,
         * map["GNSS.BASE.START_MODE"]?.get("SMART") returns the smart base-mode label, and
         * iterating that inner map yields MANUAL, REPEAT, SINGLE, SMART, SLINK in that order. The
         * UHF_POWER entry reads indices 0, 1 and 2 of the sthlib_app_rtk_utf_power string array,
         * so that array must have at least three entries or load throws
         * ArrayIndexOutOfBoundsException.
         */
        fun load(context: Context) {
            // Labels are built first. A failure in the option tables below therefore still leaves
            // commandResourceMap filled.
            populateStringMap(context)
            // map is cleared before the puts that follow. Each put has the form (map as
            // HashMap?)?.put, and because map is a non-null val, the cast and safe call never skip
            // a put. If two keys produce the same string, the later put replaces the earlier inner
            // map. Some option tables reuse the value as its own label, for example "9600" to
            // "9600" for air baud rate. Others map a value to an unrelated string, such as
            // ANTENNA.MEASUREMENT.METHOD, where option "2" maps to "16".
            map.clear()
            (map as HashMap?)?.put(RTKCMDEnum.CUR_SYSMODE.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.ROVER.value, context.getString(R.string.sthlib_app_work_mode_rover)),
                    Pair(RTKCMDParamsEnum.BASE.value, context.getString(R.string.sthlib_app_work_mode_base)),
                    Pair(RTKCMDParamsEnum.STATIC.value, context.getString(R.string.sthlib_app_work_mode_static)))
            )
            (map as HashMap?)?.put(RTKCMDEnum.CUS_NETWORK_WAY_ROVER.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.BLUETOOTH.value, context.getString(R.string.sthlib_app_data_link_bluetooth)),
                    Pair(RTKCMDParamsEnum.CELLULAR_NET.value, context.getString(R.string.sthlib_app_data_link_cellularnet)),
                    Pair("NONE", context.getString(R.string.sthlib_app_empty)))
            )
            (map as HashMap?)?.put(RTKCMDEnum.CUS_NETWORK_WAY_BASE.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.CELLULAR_NET.value, context.getString(R.string.sthlib_app_data_link_cellularnet)),
                    Pair("NONE", context.getString(R.string.sthlib_app_empty)))
            )

            (map as HashMap?)?.put(RTKCMDEnum.CUR_DATALINK.key,
                linkedMapOf<String,String>(Pair("CORS", "CORS"),
                    Pair(RTKCMDParamsEnum.BLUETOOTH.value, context.getString(R.string.sthlib_app_data_link_bluetooth)),
                    Pair(RTKCMDParamsEnum.CELLULAR_NET.value, context.getString(R.string.sthlib_app_data_link_cellularnet)),
                    Pair(RTKCMDParamsEnum.WIFI.value, context.getString(R.string.sthlib_app_data_link_wifi)),
                    Pair(RTKCMDParamsEnum.UHF.value, context.getString(R.string.sthlib_app_data_link_uhf)),
                    Pair(RTKCMDParamsEnum.EXT.value, context.getString(R.string.sthlib_app_data_link_ext)),
                    Pair(RTKCMDParamsEnum.DUAL.value, context.getString(R.string.sthlib_app_data_link_dual)),
                    Pair(RTKCMDParamsEnum.DUET.value, context.getString(R.string.sthlib_app_intelligence_link_dual)),
                    Pair(RTKCMDParamsEnum.NO_DATALINK.value, context.getString(R.string.sthlib_app_data_link_null)),)

            )

            (map as HashMap?)?.put(RTKCMDEnum.DEVICE_RADIO_ROUTE.key,
                linkedMapOf<String,String>(
                    Pair(RTKCMDParamsEnum.Radio_Router_INNER.value, context.getString(R.string.sthlib_app_uhf_radio_route)),
                    Pair(RTKCMDParamsEnum.Radio_Router_EXTERNAL.value, context.getString(R.string.sthlib_app_exit_radio_repeater)),
                    Pair(RTKCMDParamsEnum.Radio_Router_OFF.value, context.getString(R.string.sthlib_app_uhf_radio_route_close))
                    )
            )

            (map as HashMap?)?.put(RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.SIM_INNER.value, context.getString(R.string.sthlib_app_SimWithin)),
                    Pair(RTKCMDParamsEnum.SIM_EXTERNAL.value , context.getString(R.string.sthlib_app_SimExternal)))

            )
            (map as HashMap?)?.put(RTKCMDEnum.UHF_BAUDRATE_AIR.key,
                linkedMapOf<String,String>(Pair("9600", "9600"),
                    Pair("19200", "19200"))

            )
            (map as HashMap?)?.put(RTKCMDEnum.UHF_POWER.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.RADIO_POWER_LOW.value, context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[0]),
                    Pair(RTKCMDParamsEnum.RADIO_POWER_MID.value, context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[1]),
                    Pair(RTKCMDParamsEnum.RADIO_POWER_HEIGHT.value, context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[2])
                )
            )
            (map as HashMap?)?.put(RTKCMDEnum.UHF_PROTOCOL.key,
                linkedMapOf<String,String>(Pair(RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value, RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value),
                    Pair(RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value, RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value)
                )
            )
            (map as HashMap?)?.put("GNSS.BASE.DIFFTYPE",
                linkedMapOf<String,String>(
                    Pair("RTCM30", "RTCM30"),
                    Pair("RTCM32", "RTCM32")
                )
            )

            (map as HashMap?)?.put("GNSS.BASE.START_MODE",
                linkedMapOf<String,String>(
                    Pair("MANUAL", context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_manual)),
                    Pair("REPEAT", context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_repeat)),
                    Pair("SINGLE", context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_single)),
                    Pair("SMART", context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_smart)),
                    Pair("SLINK", context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_slink))
                )
            )

            (map as HashMap?)?.put("ANTENNA.MEASUREMENT.METHOD",
                linkedMapOf<String,String>(
                    Pair("0", "1"),
                    Pair("1", "2"),
                    Pair("2", "16"),
                    Pair("3", "8")
                )
            )
        }
    }
}
