/*
 * Shows one survey template layer on the map as an OpenGL render layer backed by a GeoPackage
 * feature table. The init block finds the table through the shared GeoPackage manager and loads
 * the template's style. It writes that style's color into the override style, then builds the
 * VectorLayer that addToMap registers together with this object.
 */
package com.garnovex.gissurvey.draw

import android.graphics.Color
import com.garnovex.core.vector.FeatureTable
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.GISContextGPKGManager.GISTemplateLayerType
import com.garnovex.gissurvey.database.dao.GISTemplateLayerDao
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import com.garnovex.gissurvey.style.GISTemplateLayerStyle
import com.garnovex.map.layer.VectorLayer
import com.garnovex.map.render.opengl.GLMeshManager
import com.garnovex.map.render.opengl.GLRenderLayer
import com.garnovex.map.render.opengl.style.OverrideStyle
import com.garnovex.map.view.MapView

class GISSurveyGdalVectorLayer(val gisTemplateLayer: GISTemplateLayer, mapView: MapView) :
        GLRenderLayer(mapView, OverrideStyle(GLMeshManager())) {

    companion object {
        // Render parameters for the visualizer; falls back to red when no color is set
        fun createStyleParams(color: Int?): Map<String, Any> {
            // A null color gives intColor = Color.RED; otherwise the given int is used. The other
            // four entries are constants.
            return mapOf<String, Any>("floatPointSize" to 200.0f,
                    "intPointType" to 0,
                    "intColor" to (color ?: Color.RED),
                    "intColorType" to 0,
                    "textScale" to 20f)
        }
    }

    /**
     * Keyed on the template layer, so lookups rely on GISTemplateLayer equality. Only the init
     * block fills it, with the single layer this object wraps.
     */
    private val templateStyleMap = HashMap<GISTemplateLayer, GISTemplateLayerStyle>()


    private val gpkgManager: GISContextGPKGManager by lazy { GISContextGPKGManager.instance }

    private val vectorDataset: FeatureTable
    private val tempLayerDao: GISTemplateLayerDao
    private val gisTemplateLayerType: GISTemplateLayerType?
    private val vectorLayer: VectorLayer

    init {
        // The constructor throws if the workspace is null or the named dataset is not a
        // FeatureTable.
        vectorDataset = gpkgManager.getGeoPackageWorkspace()!!.get(gisTemplateLayer.getLayerName()) as FeatureTable
        // Throws if getMDaoSession() returns null.
        tempLayerDao = gpkgManager.getDatabaseHelper().getMDaoSession()!!.getGISTemplateLayerDao()
        gisTemplateLayerType = GISTemplateLayerType.fromValue(gisTemplateLayer.getLayerType().toLong())
        // The cast on the next line holds because the superclass constructor is given an
        // OverrideStyle.
        val layerStyle = this.getOrCreateStyle(gisTemplateLayer)
        (style as OverrideStyle).setOverrides(createStyleParams(layerStyle.getColor()))

        vectorLayer = VectorLayer(gisTemplateLayer.getLayerName(), vectorDataset)
    }

    private fun getOrCreateStyle(layer: GISTemplateLayer): GISTemplateLayerStyle {
        var layerStyle: GISTemplateLayerStyle
        // The style is loaded from the layer only on the first request; later calls return the
        // cached instance.
        if (!templateStyleMap.containsKey(layer)) {
            layerStyle = GISTemplateLayerStyle()
            layerStyle.loadFromLayer(layer)
            templateStyleMap[layer] = layerStyle
        } else {
            layerStyle = templateStyleMap[layer]!!
        }
        return layerStyle
    }

    override fun toString(): String {
        if (gisTemplateLayer.getLayerName() != null && !gisTemplateLayer.getLayerName().isBlank()) {
            // The result is the template's string, then ".layerName ", then the simple name of the
            // geometry column's type.
            return gisTemplateLayer.toString() + ".layerName " + vectorDataset.schema().geometryColumn.type.simpleName
        }
        return super.toString()
    }

    fun addToMap() = run {
        // The vector layer is added with this object as its paired render layer.
        mapView.glMap().addLayer(this.vectorLayer, this)
    }

    fun removeFromMap() = run {
        mapView.glMap().indexOfLayer(this.vectorLayer.name())
    }
}
