package com.garnovex.daldelin.map.maplayer

/**
 * Kind of base map under the survey map: an online tile service, an offline map file from the
 * project's map folder, or a user-defined map service (WMS / WMTS / URL template).
 */
enum class MapType {
    OnlineMap,
    OfflineMap,
    CustomMap
}
