package com.garnovex.gissurvey.export

import android.content.Context
import com.garnovex.gissurvey.GISContextGPKGManager

/**
 * Exports every template layer of the project's GIS data into a GeoPackage in [exportFolderPath]
 * ([exportType] 1: plane coordinates, 3: WGS84; see GISContextGPKGManager.exportLayers).
 */
class GisExporter(private val context: Context, private val exportFolderPath: String, private val exportType: Int) {
    fun export(): Boolean {
        val manager = GISContextGPKGManager.getInstance()
        if (!manager.openProjectWorkspace(context)) return false
        return manager.exportLayers(manager.templateLayers.map { it.layerName }, exportFolderPath, exportType)
    }
}
