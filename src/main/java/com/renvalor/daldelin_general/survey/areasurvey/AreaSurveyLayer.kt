/*
 * Map layer whose drawing is done by the AreaSurveyManager singleton. It is attached to the map's
 * layer manager with register and detached with unRegister.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import com.garnovex.map.render.RendererContext
import com.garnovex.map.render.layer.BaseLayer
import com.garnovex.map.view.MapView

class AreaSurveyLayer(mapView: MapView?) : BaseLayer() {

    var mMapView: MapView?=null

    init {
        this.mMapView=mapView
    }

    /**
     * Listeners get START before the manager draws and FINISHED after it.
     */
    override fun draw(context: RendererContext?) {
        notifyListener(RendererContext.RendererState.START, context)
        AreaSurveyManager.getInstance().draw(context)
        notifyListener(RendererContext.RendererState.FINISHED, context)
    }

    fun register(){
        // The class-name string is the layer key, so register and unRegister target the same
        // entry. A null view, map or layer manager makes both calls do nothing.
        mMapView?.map()?.layerManager?.addLayer(AreaSurveyLayer::class.java.toString(),this)
    }

    fun unRegister(){
        mMapView?.map()?.layerManager?.removeLayer(AreaSurveyLayer::class.java.toString())
    }

}
