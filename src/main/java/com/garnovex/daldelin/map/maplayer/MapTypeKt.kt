package com.garnovex.daldelin.map.maplayer

/**
 * Maps a selection index to its [MapType].
 */
fun Int.toMapType(): MapType {
    // Unknown indices fall back to OnlineMap.
    return when (this) {
        0 -> MapType.OnlineMap
        1 -> MapType.OfflineMap
        2 -> MapType.CustomMap
        else -> MapType.OnlineMap
    }
}

/**
 * Maps a selection index to its [OnlineMapType].
 * @param showNaverMap Controls whether Naver Map is included (default false).
 */
fun Int.toOnlineMapType(showNaverMap: Boolean = false): OnlineMapType {
    return when (this) {
        0 -> OnlineMapType.OnlineMapEmpty
        1 -> OnlineMapType.OnlineMapOSM
        2 -> OnlineMapType.OnlineMapGoogleVector
        3 -> OnlineMapType.OnlineMapGoogleImage
        // With Naver shown, indices 4 to 6 are Naver entries and Tianditu moves to 7 and 8;
        // without it, 6 to 8 give OnlineMapEmpty.
        4 -> if (showNaverMap) OnlineMapType.OnlineMapNaverVector else OnlineMapType.OnlineMapTiandituVector
        5 -> if (showNaverMap) OnlineMapType.OnlineMapNaverVectorTerrain else OnlineMapType.OnlineMapTiandituImage
        6 -> if (showNaverMap) OnlineMapType.OnlineMapNaverImage else OnlineMapType.OnlineMapEmpty
        7 -> if (showNaverMap) OnlineMapType.OnlineMapTiandituVector else OnlineMapType.OnlineMapEmpty
        8 -> if (showNaverMap) OnlineMapType.OnlineMapTiandituImage else OnlineMapType.OnlineMapEmpty
        else -> OnlineMapType.OnlineMapEmpty
    }
}
