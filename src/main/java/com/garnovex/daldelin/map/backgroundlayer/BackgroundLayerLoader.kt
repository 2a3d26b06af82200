/*
 * Builds map layer renderers for a LayerItemData on the IO dispatcher, choosing the loader by file
 * type. Shapefiles become one VectorLayer and GLRenderLayer pair per table of a GDAL workspace.
 * JPG or TIF files become a single raster renderer, and KML or KMZ files a single KML renderer on
 * the OSM view. When updateLocation is set, each branch zooms the map to the loaded extent, and
 * every zoom is posted to the main looper. For shapefiles, a listener adds custom columns and
 * fills them per feature, and the workspace is stored in ShapeOverLayerManager under the layer
 * name so the zoom step can read it back.
 */
package com.garnovex.daldelin.map.backgroundlayer

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garnovex.component.gdalrender.GdalModule
import com.garnovex.component.gdalrender.raster.BaseCoordinateBinding
import com.garnovex.component.gdalrender.raster.RasterLayerRenderer
import com.garnovex.component.gdalrender.vector.VectorEventListener
import com.garnovex.component.kmldrawer.KmlLayerRenderer
import com.garnovex.core.geom.Bounds
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Column
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.core.vector.Schema
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.map.layer.VectorLayer
import com.garnovex.map.openstreetmap.OSMMapViewEngine
import com.garnovex.map.openstreetmap.OSMMapViewImp
import com.garnovex.map.render.opengl.GLRenderLayer
import com.garnovex.map.view.MapView
import com.garnovex.map.view.MapViewImp
import com.garnovex.daldelin.map.backgroundlayer.shp.ShapeFileLayerConfig2
import com.garnovex.daldelin.map.backgroundlayer.shp.ShapeOverLayerManager
import com.garnovex.daldelin.map.backgroundlayer.shp.ShpLayerTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.locationtech.jts.geom.Coordinate
import org.osmdroid.util.BoundingBox

object BackgroundLayerLoader {

    private val logTag = BackgroundLayerLoader::class.java.simpleName
    /**
     * Filled by ShapeFeatureDefaults.onSchemaLoaded with the names of the columns it adds, keyed
     * by the layer record. Because it is a HashMap, keys match through LayerItemData's equals and
     * hashCode, and loading the same record again overwrites its entry.
     */
    val customFieldNameMap: MutableMap<LayerItemData, List<String>> = HashMap()

    /**
     * Listener handed to GdalModule.openDataSourceWithListener for one shapefile; config supplies
     * the colour written into each selected feature.
     */
    class ShapeFeatureDefaults(
        private val data: LayerItemData,
        private val config: ShapeFileLayerConfig2,
    ) : VectorEventListener {
        // Appends five extra columns to the loaded schema and records their names for this layer
        // record in customFieldNameMap.
        override fun onSchemaLoaded(schema: Schema) {
            // 想给点/线添加一些自定义字段，则可以在这里添加，同时将字段名记录下来
            val newFields = listOf(
                Column("floatPointSize", Float::class.javaPrimitiveType!!),
                Column("intPointType", Float::class.javaPrimitiveType!!),
                Column("intColor", Int::class.javaPrimitiveType!!),
                Column("intColorType", Int::class.javaPrimitiveType!!),
                Column("textScale", Int::class.javaPrimitiveType!!),
                )
            newFields.forEach { column ->
                schema.addColumn(column)
            }
            customFieldNameMap[data] = newFields.map { it.name }
        }

        // Writes fixed defaults plus the configured colour into the columns added in
        // onSchemaLoaded, so each key here must match one of those column names.
        override fun onFeatureSelected(feature: Feature2) {
            // 修改点大小
            feature.setValue("floatPointSize", 0.15f)
            feature.setValue("intPointType", 0)
            feature.setValue("intColor", config.color)
            feature.setValue("intColorType", 0)
            feature.setValue("textScale", 20)
        }
    }

    /**
     * 创建图层渲染器，支持SHP、栅格（JPG/TIF）、KML/KMZ等格式
     */
    suspend fun createLayerRenderer(
        item: LayerItemData,
        mapView: MapView,
        updateLocation: Boolean
    ): List<LayerAndRenderer>? {
        // Returns null for unsupported types, for a shapefile that fails to open, and for KML or
        // KMZ when no OSM view can be found.
        return withContext(Dispatchers.IO) {
            // 根据文件类型选择对应的加载方法
            when {
                item.isShp() -> {
                    val shp = createShpLayerRenderer(item, mapView)
                    // shp is null here when the data source could not be opened, and it is passed
                    // on as is.
                    ShapeOverLayerManager.putShapeOverLayer(item, shp)

                    if (updateLocation) {
                        // Must run after createShpLayerRenderer, because it looks up the workspace
                        // that call stored with setWorkspace.
                        zoomToVectorBounds(item, mapView)
                    }
                    return@withContext shp
                }

                item.isJpg() || item.isTif() -> {
                    // 加载栅格文件
                    val rasterRenderer = RasterLayerRenderer(mapView)
                    rasterRenderer.setAlpha(0.25f)
                    // Suspends until the renderer's load callback reports success or failure; an
                    // exception thrown by loadFile itself is rethrown here.
                    val result = loadRasterFile(rasterRenderer, item.filePath, mapView)

                    // 如果加载成功，缩放到图层范围
                    if (result && updateLocation) {
                        val rasterInfo = rasterRenderer.getRasterInfo()
                        zoomToRasterBounds(rasterInfo, mapView)
                    }
                    // The renderer is returned even when loading failed; raster entries carry no
                    // VectorLayer.
                    return@withContext listOf(LayerAndRenderer(null, rasterRenderer))
                }

                item.isKml() || item.isKmz() -> {
                    // 加载KML/KMZ文件
                    val mapViewEngine = when (mapView) {
                        is OSMMapViewImp -> mapView.getOSMMapView()
                        is MapViewImp -> (mapView.getMapViewEngine() as OSMMapViewEngine).getOSMMapView()
                        else -> null
                    }
                    if (mapViewEngine != null) {
                        // The view's context is cast to FragmentActivity because KmlLayerRenderer
                        // is built from it.
                        val context = mapViewEngine.context as FragmentActivity
                        val kmlLayerRenderer = KmlLayerRenderer(context, mapViewEngine)
                        // Loading is callback based and not awaited, so the renderer is returned
                        // before the result arrives, and any zoom happens later inside the
                        // callback.
                        kmlLayerRenderer.loadFile(item.filePath) { result ->
                            if (result && updateLocation) {
                                val boundingBox = kmlLayerRenderer.getBoundingBox()
                                zoomToBoundingBox(boundingBox, mapView)
                            }
                        }
                        return@withContext listOf(LayerAndRenderer(null, kmlLayerRenderer))
                    }
                    return@withContext null
                }

                else -> return@withContext null
            }
        }
    }


    /**
     * 从SHP文件创建图层渲染器
     */
    private suspend fun createShpLayerRenderer(
        layerData: LayerItemData,
        mapView: MapView,
    ): List<LayerAndRenderer>? {

        // The config is read first because both the feature listener and the text column setup
        // below depend on it.
        val config = ShpLayerTools.getShapeFileLayerConfig(
            layerData.filePath,
            layerData.layerName
        )

        val workspace = GdalModule.openDataSourceWithListener(
            layerData.filePath, ShapeFeatureDefaults(layerData, config)
        ) ?: return null
        // Stored under layerName; zoomToVectorBounds looks it up with the same key.
        ShapeOverLayerManager.setWorkspace(layerData.layerName, workspace)

        val layerAndRendererList = mutableListOf<LayerAndRenderer>()

        for ((name, tab) in workspace.getLayers2()) {
            // Each table in the workspace becomes its own layer with its own GL renderer.
            val layer = VectorLayer(name, tab as FeatureTable)
            val layerRenderer = GLRenderLayer(mapView)
            // Labels come from config.textColumn only when text is enabled; otherwise any text
            // column on the renderer is cleared.
            if (config.isTextEnabled) {
                layerRenderer.setTextColumn(config.textColumn)
            } else {
                layerRenderer.resetTextColumn()
            }
            layerAndRendererList.add(LayerAndRenderer(layer, layerRenderer))
        }

        return layerAndRendererList
    }


    /**
     * 加载栅格文件的挂起函数
     */
    private suspend fun loadRasterFile(
        rasterRenderer: RasterLayerRenderer,
        filePath: String,
        mapView: MapView
    ): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            // The isActive check stops a late or repeated callback from resuming a continuation
            // that was already cancelled or resumed.
            rasterRenderer.loadFile(filePath, mapView.crs()) { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        } catch (e: Exception) {
            // Covers failures thrown synchronously by loadFile, before any callback runs.
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * 获取向量图层的边界并缩放过去
     */
    private fun zoomToVectorBounds(layerData: LayerItemData, mapView: MapView) {
        val workspace = ShapeOverLayerManager.getWorkspace(layerData.layerName) ?: return

        // With no layers there is no CRS to transform from, so nothing is zoomed.
        val layers = workspace.getLayers()?.toList()
        if (layers.isNullOrEmpty()) {
            return
        }

        // The bounds cover the whole workspace, but both corners are transformed from the first
        // layer's CRS into the map's CRS. For example, min (10,20) and max (30,40) are converted
        // separately before zooming.
        val bounds = workspace.computeBounds()
        val coordinate1 = CoordinateTransformManager.transformCoordinate(
            Coordinate(bounds.getMinX(), bounds.getMinY()), layers[0].crs(), mapView.crs()
        )
        val coordinate2 = CoordinateTransformManager.transformCoordinate(
            Coordinate(bounds.getMaxX(), bounds.getMaxY()), layers[0].crs(), mapView.crs()
        )
        // 在主线程上执行缩放
        val mainHandler = Handler(Looper.getMainLooper())
        // Posted to the main looper because this runs on the IO dispatcher.
        mainHandler.post {
            zoomToCoordinates(coordinate1, coordinate2, mapView)
        }
    }

    /**
     * coordinate1 is the min corner and coordinate2 the max corner. Bounds takes west, east,
     * south, north, so (10,20) and (30,40) give Bounds(10, 30, 20, 40).
     */
    private fun zoomToCoordinates(coordinate1: Coordinate, coordinate2: Coordinate, mapView: MapView) {
        val bounds = Bounds(
            coordinate1.x,
            coordinate2.x,
            coordinate1.y,
            coordinate2.y
        )
        mapView.zoomToBounds(bounds)
    }

    // 在主线程上缩放到栅格边界
    private fun zoomToRasterBounds(
        rasterInfo: BaseCoordinateBinding?,
        mapView: MapView
    ) {

        // Stops early if the raster has no corner info, so the UI step never receives a missing
        // corner.
        if (rasterInfo == null || rasterInfo.getLeftTop() == null
            || rasterInfo.getRightBottom() == null
        ) {
            return
        }

        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            zoomToRasterBoundsOnUi(rasterInfo, mapView)
        }
    }

    /**
     * 在主线程上缩放到栅格边界
     */
    private fun zoomToRasterBoundsOnUi(
        rasterInfo: BaseCoordinateBinding,
        mapView: MapView
    ) {
        // Both corners were checked for null before the post.
        val lefTop = rasterInfo.getLeftTop()!!
        val rightBottom = rasterInfo.getRightBottom()!!

        // Index 0 is x and index 1 is y, so leftTop gives west and north and rightBottom gives
        // east and south. For example, leftTop (100,50) and rightBottom (110,40) give Bounds(100,
        // 110, 40, 50).
        val bounds = Bounds(
            lefTop[0],
            rightBottom[0],
            rightBottom[1],
            lefTop[1]
        )
        mapView.zoomToBounds(bounds)
    }

    /**
     * 缩放到KML的边界框
     */
    private fun zoomToBoundingBox(boundingBox: BoundingBox?, mapView: MapView) {
        // With no bounding box from the KML renderer, the map is not moved.
        if (boundingBox == null) {
            return
        }

        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            zoomToBoundingBoxOnUi(boundingBox, mapView)
        }
    }

    /**
     * 在主线程上缩放到边界框
     */
    private fun zoomToBoundingBoxOnUi(boundingBox: BoundingBox, mapView: MapView) {
        // Same west, east, south, north order as zoomToCoordinates.
        val bounds = Bounds(
            boundingBox.lonWest,
            boundingBox.lonEast,
            boundingBox.latSouth,
            boundingBox.latNorth
        )
        mapView.zoomToBounds(bounds)
    }

}
