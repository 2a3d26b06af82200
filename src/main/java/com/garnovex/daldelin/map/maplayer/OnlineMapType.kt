package com.garnovex.daldelin.map.maplayer

/**
 * Online tile services the survey map can show; OnlineMapEmpty means no base map.
 */
enum class OnlineMapType {
    OnlineMapEmpty,
    OnlineMapOSM,
    OnlineMapGoogleVector,
    OnlineMapGoogleImage,
    OnlineMapBingVector,
    OnlineMapBingImage,
    OnlineMapNaverVector,
    OnlineMapNaverVectorTerrain,
    OnlineMapNaverImage,
    OnlineMapTiandituVector,
    OnlineMapTiandituImage
}
