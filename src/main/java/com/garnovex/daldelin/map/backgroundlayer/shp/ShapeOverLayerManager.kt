/*
 * Keeps shape overlay render lists and OGR data sources in process-wide concurrent maps, keyed by
 * layer name. Callers store entries with putShapeOverLayer and setWorkspace, read them by name,
 * and move a render list to a new name on rename. Releasing an overlay marks its GL layers dirty.
 * The suspend members run on the IO dispatcher.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import com.garnovex.component.gdalrender.vector.OgrDataSource
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.map.render.opengl.GLRenderLayer
import com.garnovex.daldelin.map.backgroundlayer.LayerAndRenderer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShapeOverLayerManager {
    /**
     * The key is LayerItemData.layerName, so items that share a layer name share one entry.
     */
    private val layerAndRenderMap = ConcurrentHashMap<String, List<LayerAndRenderer>>()
    /**
     * clearData does not empty this map.
     */
    private val workspaceMap = ConcurrentHashMap<String, OgrDataSource>()

    suspend fun clearData() {
        withContext(Dispatchers.IO) {
            layerAndRenderMap.clear()
        }
    }

    fun getCachedShapeOverLayer(shapeItem: LayerItemData): List<LayerAndRenderer>? {
        // Reads without switching dispatcher or updating the project, and gives null when nothing
        // is stored.
        return layerAndRenderMap[shapeItem.layerName]
    }

    /**
     * ShpLayerTools.updateProject runs on the IO dispatcher before the map is read.
     */
    suspend fun getShapeOverLayer(shapeItem: LayerItemData): List<LayerAndRenderer>? {
        return withContext(Dispatchers.IO)
        {
            ShpLayerTools.updateProject()
            layerAndRenderMap[shapeItem.layerName]
        }
    }

    fun getWorkspace(layerName: String) = workspaceMap[layerName]


    /**
     * If oldName has no entry, newName is left as it was. If oldName equals newName, the entry
     * ends up removed.
     */
    suspend fun renameShpOverLayerKey(oldName: String, newName: String) {
        withContext(Dispatchers.IO) {
            layerAndRenderMap[oldName]?.let {
                layerAndRenderMap[newName] = it
            }

            layerAndRenderMap.remove(oldName)
        }
    }

    fun putShapeOverLayer(shapeItem: LayerItemData, renderList: List<LayerAndRenderer>?) {
        // A null list leaves any existing entry in place.
        renderList?.let {
            layerAndRenderMap[shapeItem.layerName] =
                it
        }
    }


    fun setWorkspace(layerName: String, workspace: OgrDataSource) {
        workspaceMap[layerName] = workspace
    }

    fun releaseShapeOverLayer(shapeItem: LayerItemData) {
        // The entry stays cached, and layers that are not GLRenderLayer are skipped.
        val layerList = getCachedShapeOverLayer(shapeItem) ?: return
        layerList.forEach {
            val render = it.layer
            if (render is GLRenderLayer) {
                render.markDirty()
            }
        }
    }

}
