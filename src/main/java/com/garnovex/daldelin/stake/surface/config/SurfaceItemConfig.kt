package com.garnovex.daldelin.stake.surface.config

import com.google.gson.JsonObject

/**
 * The stake settings kept for one surface item in the project's surfaceConfig.json, keyed by the
 * item's path and database id. The instrument settings are kept as the JSON they were saved as.
 */
class SurfaceItemConfig(var path: String, var itemId: Long) {
    val id: Long
        get() = itemId
    var taskId: Long = 0
    var tolerance: Double = 0.0
    var heightOffset: Double = 0.0
    var widthOffset: Double = 0.0
    var areaSize: Double = 0.0
    var minHeight: Double = 0.0
    var maxHeight: Double = 0.0
    var bradeLioSetting: JsonObject? = null
    var gnssSetting: JsonObject? = null
    var sectionSetting: JsonObject? = null
}
