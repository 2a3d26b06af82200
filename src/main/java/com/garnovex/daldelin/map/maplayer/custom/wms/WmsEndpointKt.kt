/*
 * Looks up a layer by exact name on a possibly null WMS endpoint, returning the first match or
 * null.
 */
package com.garnovex.daldelin.map.maplayer.custom.wms

import org.osmdroid.wms.WMSEndpoint
import org.osmdroid.wms.WMSLayer

fun WMSEndpoint?.findLayer(layerName: String): WMSLayer? {
    if (this == null) return null
    for (layer in layers) {
        if (layer.name == layerName) {
            return layer
        }
    }
    return null
}
