package com.garnovex.daldelin.map.maplayer

import com.garnovex.daldelin.map.maplayer.custom.MapServiceConfigItem

/**
 * The survey map's base-map setting, kept as mapConfig.json in the software config folder.
 * Its toString (data class) is what SurvMapView compares to decide whether to apply it again.
 */
data class MapConfigBean(
    var mapType: MapType = MapType.OnlineMap,
    var onlineMapType: OnlineMapType? = OnlineMapType.OnlineMapEmpty,
    /** File name, inside the project map folder, of the offline map in use. */
    var offlineMapName: String = "",
    /** Name of the custom map service in use, looked up in [customMapList]. */
    var customMapName: String = "",
    var customMapList: MutableList<MapServiceConfigItem> = ArrayList(),
    /** Map files found in the map folder (rebuilt on every load). */
    var mapFileList: MutableList<String> = ArrayList()
)
