/*
 * Renders the surface stake layer: each layer draw first runs the base renderer's drawing, then
 * hands the same renderer context to the shared SurfaceStakeManager instance.
 */
package com.garnovex.daldelin.stake.surface

import android.content.Context
import com.garnovex.map.render.RendererContext
import com.garnovex.map.view.MapView
import com.garnovex.daldelin.layerRenderer.BaseMapViewLayerRenderer

class SurfaceStakeLayerRenderer(mapView: MapView,context: Context) :  BaseMapViewLayerRenderer(mapView,context) {

    override fun onDrawLayer(context: RendererContext) {
        super.onDrawLayer(context)
        SurfaceStakeManager.getInstance().draw(context)
    }

}
