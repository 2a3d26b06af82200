package com.garnovex.daldelin.map.maplayer.custom.wms

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex
import org.osmdroid.wms.WMSLayer
import org.osmdroid.wms.WMSTileSource
import kotlin.math.PI
import kotlin.math.pow

/**
 * Tile source for one layer of a WMS or WMTS service. WMS tiles are GetMap requests for the tile's
 * bounding box in [srs] (EPSG:4326 as lon/lat, any other code in Web Mercator metres); WMTS tiles are
 * KVP GetTile requests with the zoom as TileMatrix.
 */
class WmsTileSource(
    name: String,
    zoomMin: Int,
    zoomMax: Int,
    tileSizePixels: Int,
    imageFilenameEnding: String,
    private val typeOfService: String,
    private val layerName: String,
    private val srs: String,
    private val transparent: Boolean,
    private val wmsLayer: WMSLayer?,
    baseUrl: String
) : OnlineTileSourceBase(name, zoomMin, zoomMax, tileSizePixels, imageFilenameEnding, arrayOf(baseUrl)) {

    private fun prefix(): String {
        val url = baseUrl
        return if (url.contains("?")) (if (url.endsWith("?") || url.endsWith("&")) url else "$url&") else "$url?"
    }

    override fun getTileURLString(pMapTileIndex: Long): String {
        val x = MapTileIndex.getX(pMapTileIndex)
        val y = MapTileIndex.getY(pMapTileIndex)
        val z = MapTileIndex.getZoom(pMapTileIndex)
        val style = wmsLayer?.styles?.firstOrNull() ?: ""
        if (typeOfService == "WMTS") {
            return prefix() + "SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=" + layerName +
                "&STYLE=" + style + "&FORMAT=image/png&TILEMATRIXSET=" + srs +
                "&TILEMATRIX=" + z + "&TILEROW=" + y + "&TILECOL=" + x
        }
        val bbox = if (srs.equals("EPSG:4326", true)) {
            val b = WMSTileSource.tile2boundingBox(x, y, z)
            "${b.lonWest},${b.latSouth},${b.lonEast},${b.latNorth}"
        } else {
            // Web Mercator metres of the tile's corners.
            val size = 2 * PI * 6378137.0 / 2.0.pow(z)
            val minX = -PI * 6378137.0 + x * size
            val maxY = PI * 6378137.0 - y * size
            "$minX,${maxY - size},${minX + size},$maxY"
        }
        return prefix() + "SERVICE=WMS&REQUEST=GetMap&VERSION=1.1.1&LAYERS=" + layerName +
            "&STYLES=" + style + "&SRS=" + srs + "&BBOX=" + bbox +
            "&WIDTH=" + tileSizePixels + "&HEIGHT=" + tileSizePixels +
            "&FORMAT=image/png&TRANSPARENT=" + if (transparent) "TRUE" else "FALSE"
    }
}
