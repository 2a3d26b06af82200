package com.garnovex.daldelin.map.backgroundlayer.shp

import android.graphics.Color
import androidx.annotation.Keep

/**
 * Display setting of one layer of a shapefile shown as a background layer, kept per project in
 * the shapefile config list (JSON): which file and layer, the colour its features are drawn in,
 * and whether an attribute column is drawn as a label.
 */
@Keep
class ShapeFileLayerConfig2 {
    var shpFilePath: String = ""
    var fileName: String = ""
    var layerName: String = ""
    var color: Int = Color.BLUE
    var isTextEnabled: Boolean = false
    var textColumn: Int = 0
}
