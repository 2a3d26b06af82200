/*
 * Keeps the map view's background layers in step with the visible jpg, tif, kml, kmz and shp
 * records stored in the database. Each resume launches a coroutine on the activity's lifecycle
 * scope. It loads the matching records on the IO dispatcher, then on the main thread removes
 * layers whose records are gone, re-adds missing layers for known records and creates layers for
 * new ones. Layers with a GL id go to the GL map; the others go to the layer manager and are moved
 * to the front of its enabled names. Destroy cancels work, clears layers and drops the activity
 * and view.
 */
package com.garnovex.daldelin.map.backgroundlayer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.library.database.greendao.LayerItemDataDao
import com.garnovex.map.render.opengl.GLRenderLayer
import com.garnovex.daldelin.map.backgroundlayer.shp.ShpLayerTools
import com.garnovex.daldelin.map.view.SurvMapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BgLayerRendererManager(
    private var activity: FragmentActivity?,
    private var mapView: SurvMapView?
) : DefaultLifecycleObserver {
    /**
     * Set while an update runs; a launch that finds it set only marks pendingUpdate, and the
     * running update relaunches once from its finally block.
     */
    private var isUpdating = false
    private var pendingUpdate = false
    private var updateJob: Job? = null

    private data class LayerEntry(
        val item: LayerItemData,
        val layers: List<LayerAndRenderer>?
    )

    /**
     * Maps each record key to its created layers; insertion order decides the order in which
     * clearOverlays and updateDrawText walk the entries.
     */
    private val overlayMap = LinkedHashMap<String, LayerEntry>()
    /**
     * Key of the first record in the last loaded list, used to detect when the head of the list
     * changes.
     */
    private var firstLayerKey: String? = null

    /**
     * Without this call no onResume or onDestroy arrives, so no layers are ever loaded or cleared.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels before clearing so a running update cannot add layers afterwards; clearOverlays
        // still needs mapView, so the references are dropped last.
        updateJob?.cancel()
        updateJob = null
        pendingUpdate = false
        isUpdating = false
        clearOverlays()
        activity = null
        mapView = null
    }

    private fun clearOverlays() {
        if (overlayMap.isEmpty()){
            return
        }
        for((_,v) in overlayMap){
            removeLayers(v.layers)
        }
        overlayMap.clear()
        firstLayerKey = null
    }

    /**
     * Null parts become empty, so a record with filePath "/a/b.shp", null layerName and suffix
     * "shp" gives "/a/b.shp||shp", the same key as an empty layerName.
     */
    private fun buildItemKey(item: LayerItemData): String {
        val layerName = item.layerName ?: ""
        val suffix = item.fileSuffix ?: ""
        return "${item.filePath}|${layerName}|${suffix}"
    }

    private fun buildLayerKey(layer: LayerAndRenderer): String {
        // The class name is followed directly by the hash code, so the same layer object yields
        // the same key at removal as it did when it was added.
        return layer.layer.javaClass.name + layer.layer.hashCode()
    }

    /**
     * Re-adds an existing entry's layers only when the map no longer holds them; GL layers are
     * checked by id name, others by key among the layer manager's names.
     */
    private fun addEntryToMap(existing: LayerEntry, mapView: SurvMapView) {
        if (existing.layers != null) {
            for (glRendererAndLayer in existing.layers) {
                if (glRendererAndLayer.glLayerId != null ){
                    //检查原来有没有，没有在添加
                    if (mapView.glMap().getLayer(glRendererAndLayer.glLayerId.name()) == null){
                        mapView.glMap().addLayer(glRendererAndLayer.glLayerId,glRendererAndLayer.layer)
                    }
                }else{
                    val key = buildLayerKey(glRendererAndLayer)
                    val originalLayerNames = mapView.map().layerManager.allLayerNames
                    if (!originalLayerNames.contains(key)){
                        mapView.map().layerManager.addLayer(key, glRendererAndLayer.layer)
                        val layerNames = mutableListOf<String>()
                        layerNames.add(key)
                        for (name in originalLayerNames) {
                            if (name != key){
                                layerNames.add(name)
                            }
                        }
                        //把当前新加的放在 第一位
                        mapView.map().layerManager.setEnabledNames(layerNames.toSet())
                    }
                }
            }
        }
    }

    private suspend fun loadLayerItemDataList(): List<LayerItemData>? {
        // The query runs on the IO dispatcher so the database read stays off the main thread;
        // Visible is compared with the string "true".
        return withContext(Dispatchers.IO){
            val dataSet = GreenDaoManager.getInstance().layerItemDataDao.queryBuilder()
                .whereOr(
                    LayerItemDataDao.Properties.FileSuffix.eq("jpg"),
                    LayerItemDataDao.Properties.FileSuffix.eq("tif"),
                    LayerItemDataDao.Properties.FileSuffix.eq("kml"),
                    LayerItemDataDao.Properties.FileSuffix.eq("kmz"),
                    LayerItemDataDao.Properties.FileSuffix.eq("shp"),
                ).where(LayerItemDataDao.Properties.Visible.eq("true"))
                .list()

            dataSet
        }
    }

    private suspend fun updateLayerItemDataList(
        layerItemDataList: List<LayerItemData>?,
        mapView: SurvMapView?,
        onFinish: () -> Unit
    ) {
        // Neither this return nor the empty-list branch calls onFinish, so text columns are only
        // refreshed after a full update.
        if (mapView == null) return
        if (layerItemDataList.isNullOrEmpty()) {
            clearOverlays()
            return
        }

        val newKeys = layerItemDataList.map { buildItemKey(it) }
        // With a previous head "A" and a new list [B, A], firstChanged is true and firstLayerKey
        // becomes B's key.
        val firstChanged = newKeys.firstOrNull() != firstLayerKey
        firstLayerKey = newKeys.firstOrNull()
        val firstItem = layerItemDataList.firstOrNull()

        val toCreate = mutableListOf<LayerItemData>()
        val iterator = overlayMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // newKeys is a list, so this lookup is linear in the number of records.
            if (entry.key !in newKeys) {
                removeLayers(entry.value.layers)
                iterator.remove()
            }
        }

        for (item in layerItemDataList) {
            val key = buildItemKey(item)
            val existing = overlayMap[key]
            if (existing == null) {
                toCreate.add(item)
            } else {
                addEntryToMap(existing,mapView)
            }
        }

        //把第一个图层 放到最前面 创建，确认图层顺序
        if (firstChanged){
            // When the head changed, the first record is moved to index 0 of toCreate if it has no
            // entry yet; an existing head is only re-added above.
            toCreate.remove(firstItem)
            if (!overlayMap.contains(firstLayerKey)){
                firstItem?.let { toCreate.add(0,it) }
            }
        }

        //创建新的 图层
        for ((index,item) in toCreate.withIndex()) {
            val layers = try {
                // The last argument is true only for the new head record created first; a throw or
                // null result skips the record without an entry, so the next update tries again.
                BackgroundLayerLoader.createLayerRenderer(item, mapView,firstChanged && index==0 && item === firstItem)
            } catch (e: Exception) {
                continue
            }
            if (layers == null) continue

            val bgActivity = activity ?: continue
            // Layers created for a destroyed or finishing activity are neither recorded nor added.
            if (bgActivity.isDestroyed || bgActivity.isFinishing) continue

            // The entry is stored before adding, and add failures are ignored, so addEntryToMap
            // restores missing layers on the next update.
            overlayMap[buildItemKey(item)] = LayerEntry(item,layers)
            try {
                for (l in layers) {
                    if (l.glLayerId!=null){
                        mapView.glMap().addLayer(l.glLayerId,l.layer)
                    }else{
                        val key = buildLayerKey(l)
                        mapView.map().layerManager.addLayer(key, l.layer)

                        // Names are read after addLayer, so the new key may already be present; it
                        // is filtered out and placed first.
                        val originalLayerNames = mapView.map().layerManager.allLayerNames
                        val layerNames = mutableListOf<String>()
                        layerNames.add(key)
                        for (name in originalLayerNames) {
                            if (name != key){
                                layerNames.add(name)
                            }
                        }
                        mapView.map().layerManager.setEnabledNames(layerNames.toSet())
                    }
                }
            } catch (e: Exception) {
            }
        }

        onFinish.invoke()
    }

    private fun removeLayers(layers: List<LayerAndRenderer>?) {
        if (layers != null) {
            for (l in layers) {
                if (l.glLayerId != null){
                    // GL layers are only looked up here, not removed
                    mapView?.glMap()?.indexOfLayer(l.glLayerId.name())
                }else{
                    // Only non-GL layers are removed, by the same key they were added under; with
                    // mapView null nothing is removed.
                    mapView?.map()?.layerManager?.removeLayer(buildLayerKey(l))
                }
            }
        }
    }

    private fun addCustomBackgroundOverlay2() {
        if (activity == null || mapView == null) return
        // Cancelling the earlier job leaves at most one update coroutine that this manager will
        // still start.
        updateJob?.cancel()
        updateJob =  activity?.lifecycleScope?.launch(Dispatchers.Main) {
            if (isUpdating) {
                pendingUpdate = true
                return@launch
            }
            isUpdating = true
            try {
                val loadLayerItemDataList = loadLayerItemDataList()
                updateLayerItemDataList(loadLayerItemDataList, mapView)
                {
                    updateDrawText()
                }
            } finally {
                isUpdating = false
                if (pendingUpdate) {
                    pendingUpdate = false
                    addCustomBackgroundOverlay2()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        addCustomBackgroundOverlay2()
    }

    private fun updateDrawText(){
        val bgActivity = activity ?: return
        // Launched as its own coroutine, so it runs after the update that called it has returned.
        bgActivity.lifecycleScope.launch(Dispatchers.Main) {
            for ((_,entry) in overlayMap) {
                val shapeFileLayerConfig = ShpLayerTools.getShapeFileLayerConfig(entry.item.filePath,entry.item.layerName)
                val layers = entry.layers ?: continue
                layers.forEach {
                    if (it.layer is GLRenderLayer){
                        // Only GL render layers get text; every other layer is left unchanged
                        // whatever the shapefile config says.
                        if(shapeFileLayerConfig.isTextEnabled){
                            it.layer.setTextColumn(shapeFileLayerConfig.textColumn)
                        }else{
                            it.layer.resetTextColumn()
                        }
                    }
                }
            }
        }
    }


    companion object{
        const val TAG = "BgFolderOverlay"
    }
}
