/*
 * Extension functions on SurvMapView that choose and install the base map described by
 * MapConfigManager's current configuration. refreshMapEngine and refreshMapEngineIfInitialized
 * either switch engines or call applyMapConfig, which then dispatches by map type to online tile
 * types, offline files from the project map directory, or custom WMS/WMTS/template services.
 * applyMapConfig skips work when the configuration string equals the one cached in mConfigText, so
 * clearMConfigText must run first to force an unchanged configuration to be re-applied. The steps
 * share tileSourceType, the customLayer overlay list and the enabled flag of the base tiles
 * overlay.
 */
package com.garnovex.daldelin.map.view

import android.graphics.Color
import android.text.TextUtils
import app.project.ProjectManager
import com.garnovex.library.common.AppContextHelper
import com.garnovex.map.view.MapView
import com.garnovex.map.view.MapViewEngine
import com.garnovex.daldelin.map.maplayer.MapConfigManager
import com.garnovex.daldelin.map.maplayer.MapType
import com.garnovex.daldelin.map.maplayer.OnlineMapType
import com.garnovex.daldelin.map.maplayer.custom.MapServiceConfigItem
import com.garnovex.daldelin.map.maplayer.custom.wms.WmsTileSource
import com.garnovex.daldelin.map.maplayer.custom.wms.findLayer
import com.garnovex.daldelin.map.maplayer.mapsforge.MapsforgeTileProvider
import com.garnovex.daldelin.map.maplayer.mapsforge.MapsforgeTileSourceFactory
import java.io.File
import org.mapsforge.map.android.graphics.AndroidGraphicFactory
import org.mapsforge.map.android.rendertheme.AssetsRenderTheme
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.modules.ArchiveFileFactory
import org.osmdroid.tileprovider.modules.OfflineTileProvider
import org.osmdroid.tileprovider.tilesource.FileBasedTileSource
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.wms.WMSEndpoint

/**
 * Sentinel source: applyTileSource checks against this instance and never installs it. Its URL
 * builder appends the tile index as query parameters, e.g. x=3, y=5, z=4 gives baseUrl +
 * "&x=3&y=5&z=4".
 */
private val noneTileSource: XYTileSource = object : XYTileSource(
    "NoneImageMap",
    0, 22, 256, "",
    arrayOf("http://localhost/maps/vt?lyrs=y@189&gl=en-US")
) {
    override fun getTileURLString(pTileIndex: Long): String {
        val x = MapTileIndex.getX(pTileIndex)
        val y = MapTileIndex.getY(pTileIndex)
        val z = MapTileIndex.getZoom(pTileIndex)
        return "$baseUrl&x=$x&y=$y&z=$z"
    }
}

/**
 * 引擎类型不符时切换引擎，否则重新应用地图配置。
 */
fun SurvMapView.refreshMapEngine() {
    if (mapViewEngine == null) {
        // 没有地图视图不需要操作
        return
    }
    // A mismatched engine is replaced rather than configured; a matching BLANK engine gets no map
    // configuration at all.
    if (engineType != requiredEngineType) {
        updateMapViewEngine()
    } else if (engineType != MapViewEngine.EngineType.BLANK) {
        applyMapConfig()
    }
}

/**
 * 清除上次配置，使 applyMapConfig 重新应用。
 */
fun SurvMapView.clearMConfigText() {
    mConfigText = null
}

/**
 * 如果引擎已经初始化好，则切换引擎或重新应用地图配置。
 */
fun SurvMapView.refreshMapEngineIfInitialized() {
    // Same decision as refreshMapEngine, but it also does nothing until the engine reports
    // isInitialized.
    if (mapViewEngine != null && mapViewEngine.isInitialized) {
        if (engineType != requiredEngineType) {
            updateMapViewEngine()
        } else if (engineType != MapViewEngine.EngineType.BLANK) {
            applyMapConfig()
        }
    }
}

/**
 * 设置底图瓦片源；空白瓦片源只重置瓦片源类型。
 */
private fun SurvMapView.applyTileSource(source: ITileSource) {
    // tileSourceType is reset to TS_BLANK in both branches. Only a real source re-enables the base
    // tiles overlay, which addWmsLayers may have turned off, and installs the source.
    tileSourceType = MapView.TileSourceType.TS_BLANK
    if (source != noneTileSource) {
        mapView?.overlayManager?.tilesOverlay?.isEnabled = true
        mapView?.setTileSource(source)
    }
}

/**
 * 应用自定义地图的配置信息(WMS / WMTS / XyzTile 等)。
 */
private fun SurvMapView.applyCustomMap(customMapName: String, items: List<MapServiceConfigItem>) {
    // Offline tiles and overlay mode are reset before the lookup, so an unknown name still leaves
    // them off.
    engineFunc.overlayApi.setOfflineEnabled(false)
    engineFunc.overlayApi.setMode(0)
    val item = findItemByName(items, customMapName) ?: return
    // 0 and 1 are the WMS and WMTS kinds (see addWmsLayers), 2 is an XYZ template; any other value
    // applies nothing.
    when (item.serviceType) {
        0, 1 -> applyWmsItem(item)
        2 -> applyTemplateTileSource(item)
    }
}

/**
 * Match is case-sensitive and the first item in list order wins; an empty name or empty list gives
 * null.
 */
private fun findItemByName(items: List<MapServiceConfigItem>, customMapName: String): MapServiceConfigItem? {
    if (!TextUtils.isEmpty(customMapName) && items.isNotEmpty()) {
        val filteredByName = items.map { it.name }.filter { it.equals(customMapName, false) }
        for (item in items) {
            if (item.name.equals(customMapName, false)) {
                return item
            }
        }
    }
    return null
}

/**
 * 处理离线地图(Mapsforge .map 与 osmdroid 各格式)的应用。
 */
private fun SurvMapView.applyOfflineMap(mapName: String) {
    // The base source type is cleared and offline tiles disabled first; offline is enabled again
    // only after the name and file checks below pass. A name without a dot cannot be dispatched by
    // extension and is ignored.
    applyTileSource(noneTileSource)
    engineFunc.overlayApi.setOfflineEnabled(false)
    if (TextUtils.isEmpty(mapName) || !mapName.contains(".")) {
        return
    }
    val downloadMapFile = File(ProjectManager.getInstance().mapDir, mapName)
    // A missing file, a directory or a zero-length file leaves offline tiles disabled.
    if (!downloadMapFile.exists() || downloadMapFile.isDirectory || downloadMapFile.length() == 0L) {
        return
    }
    engineFunc.overlayApi.setOfflineEnabled(true)
    // A ".map" file is rendered by Mapsforge with the bundled asset theme. The Android graphic
    // factory is created before the provider is built; any exception while loading the theme is
    // printed and stops the method.
    if (mapName.endsWith(".map")) {
        val downloadMapFileArr: Array<File> = arrayOf(downloadMapFile)
        val internalRenderTheme = try {
            val theme = AssetsRenderTheme(context.assets, "renderthemes/", "rendertheme-v4.xml")
            AndroidGraphicFactory.createInstance(AppContextHelper.application)
            theme
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val offProvider = MapsforgeTileProvider(
            SimpleRegisterReceiver(context),
            MapsforgeTileSourceFactory.createFromFiles(downloadMapFileArr, internalRenderTheme, "rendertheme-v4"),
            null
        )
        engineFunc.overlayApi.invokeMethod("setTileProvider", offProvider)
    } else {
        // Extension after the last dot, e.g. "area.mbtiles" gives "mbtiles", while "area." gives
        // an empty string and returns. Only extensions registered with osmdroid's
        // ArchiveFileFactory are handled.
        val fileExtension = mapName.substring(mapName.lastIndexOf(".") + 1)
        if (fileExtension.isEmpty()) return
        if (ArchiveFileFactory.isFileExtensionRegistered(fileExtension)) {
            try {
                val provider = OfflineTileProvider(SimpleRegisterReceiver(context), arrayOf(downloadMapFile))
                engineFunc.overlayApi.invokeMethod("setTileProvider", provider)
                // The base source is named after the first tile source of the first archive; an
                // archive with no sources falls back to the sentinel.
                val modulesProviders = provider.archives
                if (modulesProviders.isNotEmpty()) {
                    val tileSources = modulesProviders[0].tileSources
                    if (tileSources.isNotEmpty()) {
                        val source = FileBasedTileSource.getSource(tileSources.iterator().next())
                        applyTileSource(source)
                    } else {
                        applyTileSource(noneTileSource)
                    }
                } else {
                    applyTileSource(noneTileSource)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * 处理在线地图的应用。
 */
private fun SurvMapView.applyOnlineMapType(type: OnlineMapType) {
    // Online types only set tileSourceType; types not listed leave it unchanged.
    when (type) {
        OnlineMapType.OnlineMapEmpty -> {
            // 空白地图
            tileSourceType = MapView.TileSourceType.TS_BLANK
            engineFunc.OverlayApi().setMode(0)
        }
        OnlineMapType.OnlineMapOSM ->
            // 开源街道地图
            tileSourceType = MapView.TileSourceType.TS_OSM_VECTOR
        OnlineMapType.OnlineMapGoogleVector ->
            // Google Vector 地图
            tileSourceType = MapView.TileSourceType.TS_GOOGLE_VECTOR
        OnlineMapType.OnlineMapGoogleImage ->
            // Google 影像地图
            tileSourceType = MapView.TileSourceType.TS_GOOGLE_IMAGE
        OnlineMapType.OnlineMapBingVector ->
            // Bing Vector 地图
            tileSourceType = MapView.TileSourceType.TS_BING_VECTOR
        OnlineMapType.OnlineMapBingImage ->
            // Bing Image 地图
            tileSourceType = MapView.TileSourceType.TS_BING_IMAGE
        OnlineMapType.OnlineMapNaverVector ->
            // Naver Vector 地图
            tileSourceType = MapView.TileSourceType.TS_NAVER_BASIC
        OnlineMapType.OnlineMapNaverVectorTerrain ->
            // Naver 地形图
            tileSourceType = MapView.TileSourceType.TS_NAVER_TERRAIN
        OnlineMapType.OnlineMapNaverImage ->
            // Naver Image 地图
            tileSourceType = MapView.TileSourceType.TS_NAVER_SATELLITE
        OnlineMapType.OnlineMapTiandituVector ->
            // 天地图矢量地图
            tileSourceType = MapView.TileSourceType.TS_TIANDITU_VECTOR
        OnlineMapType.OnlineMapTiandituImage ->
            // 天地图影像地图
            tileSourceType = MapView.TileSourceType.TS_TIANDITU_IMAGE
        else -> {}
    }
}

/**
 * 应用 WMS / WMTS 图层项。
 */
private fun SurvMapView.applyWmsItem(item: MapServiceConfigItem) {
    addWmsLayers(item, null)
}

/**
 * 按 userLayers 逐个添加 WMS / WMTS 图层覆盖物。
 */
private fun SurvMapView.addWmsLayers(item: MapServiceConfigItem, wmsEndpoint: WMSEndpoint?) {
    // serviceType 0 means "WMS" and any other value "WMTS"; an empty srs defaults to EPSG:4326.
    val typeOfService = if (item.serviceType == 0) "WMS" else "WMTS"
    var projection = item.srs
    if (TextUtils.isEmpty(projection)) projection = "EPSG:4326"
    val matchLayers = item.userLayers
    // userLayers is comma-separated and entries are not trimmed, e.g. "roads,,rivers" yields two
    // overlays, roads and rivers.
    for (layer in matchLayers.split(",")) {
        if (TextUtils.isEmpty(layer)) continue
        // applyWmsItem passes a null endpoint, and the findLayer result is handed to WmsTileSource
        // as-is.
        val wmsLayerFind = wmsEndpoint.findLayer(layer)
        val wmsTileSource = WmsTileSource(
            layer,
            item.zoomMinLevel, item.zoomMaxLevel,
            item.tileSizePixels, ".png", typeOfService,
            layer, projection, item.isTransparent,
            wmsLayerFind, item.url
        )
        // Each layer gets its own provider and transparent overlay in customLayer; applyMapConfig
        // clears that list before a custom map is applied again.
        val tileProvider = MapTileProviderBasic(mapView?.context, wmsTileSource)
        val wmsOverlay = TilesOverlay(tileProvider, mapView?.context)
        wmsOverlay.loadingBackgroundColor = Color.TRANSPARENT
        engineListener.customLayer?.add(wmsOverlay)
    }
    // 隐藏底图瓦片层，只显示 WMS 图层
    tileSourceType = MapView.TileSourceType.TS_BLANK
    mapView?.overlayManager?.tilesOverlay?.isEnabled = false
}

/**
 * 应用 osmdroid 模板 (ZXY / XYZ) 瓦片源。
 */
private fun SurvMapView.applyTemplateTileSource(item: MapServiceConfigItem) {
    // The url is a template whose {x}, {y} and {z} are replaced per tile, e.g.
    // "tiles/{z}/{x}/{y}.png" at z=3, x=5, y=2 becomes "tiles/3/5/2.png".
    applyTileSource(object : XYTileSource(
        item.name,
        item.zoomMinLevel, item.zoomMaxLevel,
        item.tileSizePixels,
        item.imageFilenameEnding,
        arrayOf(item.url)
    ) {
        override fun getTileURLString(pTileIndex: Long): String {
            val x = MapTileIndex.getX(pTileIndex)
            val y = MapTileIndex.getY(pTileIndex)
            val z = MapTileIndex.getZoom(pTileIndex)
            return baseUrl
                .replace("{x}", x.toString())
                .replace("{y}", y.toString())
                .replace("{z}", z.toString())
        }
    })
}

/**
 * 按当前地图配置切换底图；配置未变化时不做处理。
 */
fun SurvMapView.applyMapConfig() {
    val mapConfig = MapConfigManager.getMapConfig()
    // The config's string form is the change key; a null mConfigText means the first call or a
    // cleared cache.
    val configText: String = mapConfig.toString()
    if (mConfigText != null && TextUtils.equals(configText, mConfigText)) return
    // The cache is updated before applying, so the same configuration is not retried until
    // clearMConfigText is called.
    mConfigText = configText
    // 首先重置 overlay 属性
    engineFunc.overlayApi.setMode(0)
    when (mapConfig.mapType) {
        MapType.OnlineMap -> {
            // customLayer is cleared only under the OSM engine; offline and custom maps are
            // applied only under that engine, while online types are applied for any engine.
            if (engineType == MapViewEngine.EngineType.OPEN_STREET_MAP) {
                engineListener.customLayer?.items?.clear()
            }
            // A missing online type is treated as the empty map.
            val onlineMapType = mapConfig.onlineMapType ?: OnlineMapType.OnlineMapEmpty
            applyOnlineMapType(onlineMapType)
        }
        MapType.OfflineMap -> {
            if (engineType == MapViewEngine.EngineType.OPEN_STREET_MAP) {
                engineListener.customLayer?.items?.clear()
                applyOfflineMap(mapConfig.offlineMapName)
            }
        }
        MapType.CustomMap -> {
            if (engineType == MapViewEngine.EngineType.OPEN_STREET_MAP) {
                engineListener.customLayer?.items?.clear()
                applyCustomMap(mapConfig.customMapName, mapConfig.customMapList)
            }
        }
        else -> {}
    }
    // A redraw is requested for every map type that passed the cache check, including types with
    // no branch.
    postInvalidate()
}
