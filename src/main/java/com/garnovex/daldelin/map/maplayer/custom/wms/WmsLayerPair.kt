package com.garnovex.daldelin.map.maplayer.custom.wms

/**
 * One layer a WMS / WMTS service offers: its machine name (sent in requests) and its title
 * (shown to the user). Kept with a custom map service item in mapConfig.json.
 */
data class WmsLayerPair(
    var name: String = "",
    var title: String = ""
)
