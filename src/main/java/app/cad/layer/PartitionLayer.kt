package app.cad.layer

import com.garnovex.map.render.RendererContext
import com.garnovex.map.render.layer.BaseLayer
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper

/**
 * Map layer that draws the area partition of [partitionHelper].
 */
class PartitionLayer(val partitionHelper: CadAreaPartitionHelper, val mapViewImp: SurvMapView) :
    BaseLayer() {
    override fun draw(context: RendererContext?) {
        // A null context draws nothing and sends no START or FINISHED notification.
        if (context == null) return
        notifyListener(RendererContext.RendererState.START, context)
        // START precedes the renderer's draw and FINISHED follows it.
        partitionHelper.renderer.draw(context)
        notifyListener(RendererContext.RendererState.FINISHED, context)
    }

    // The layer is registered on the map under its class name
    fun register() {
        mapViewImp.map().layerManager.addLayer(
            PartitionLayer::class.java.toString(),
            this
        )
    }

    fun unRegister() {
        // Removes whatever layer holds the class-name key that register uses.
        mapViewImp.map().layerManager.removeLayer(PartitionLayer::class.java.toString())
    }

}
