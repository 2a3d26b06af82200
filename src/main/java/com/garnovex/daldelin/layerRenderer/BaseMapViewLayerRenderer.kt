/*
 * Draws a map layer for a MapView and adds or removes itself in the map's layer manager under its
 * runtime class's simple name. After observeLifecycle, the lifecycle's create and destroy events
 * drive register and unRegister, and the registered flag turns repeated calls into no-ops. The map
 * invokes draw, which wraps the subclass's onDrawLayer between START and FINISHED listener
 * notifications. toScreenCoords turns flat x,y map coordinates into screen pixels through the
 * view's transform.
 */
package com.garnovex.daldelin.layerRenderer

import android.content.Context
import android.graphics.Point
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garnovex.map.render.RendererContext
import com.garnovex.map.render.layer.BaseLayer
import com.garnovex.map.view.MapView
import org.locationtech.jts.geom.Coordinate

open class BaseMapViewLayerRenderer(
    val mapView: MapView,
    val context: Context
) : BaseLayer(), DefaultLifecycleObserver {

    companion object {
        const val TAG = "MapViewLayerRenderer"
    }

    private var registered = false
    /**
     * Key passed to the layer manager on both add and remove, so two instances of the same
     * subclass pass the same name.
     */
    private val tagName = javaClass.simpleName

    override fun onCreate(owner: LifecycleOwner) {
        register()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unRegister()
    }

    fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    open fun register() {
        if (registered)
            return

        // Adds this layer under tagName only when the registered flag is false.
        mapView.map().layerManager.addLayer(tagName, this)
        registered = true

    }

    open fun unRegister() {
        if (!registered)
            return
        // The flag is cleared before removal, so a second call returns early even if removeLayer
        // throws.
        registered = false
        mapView.map().layerManager.removeLayer(tagName)
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * START and FINISHED are always sent as a pair, even when onDrawLayer throws or the context is
     * null and onDrawLayer is skipped.
     */
    final override fun draw(context: RendererContext?) {
        notifyListener(RendererContext.RendererState.START, context)
        try {
            context?.let(this@BaseMapViewLayerRenderer::onDrawLayer)
        } catch (e: Exception) {
            // Errors while drawing the layer are ignored
        } finally {
            notifyListener(RendererContext.RendererState.FINISHED, context)
        }
    }

    @CallSuper
    open fun onDrawLayer(context: RendererContext) {

    }

    /**
     * Output has the same length as the input; for an odd length such as [10.0, 20.0, 30.0] only
     * the first pair is converted and the last slot stays 0f.
     */
    fun toScreenCoords(surveyCoord: DoubleArray): FloatArray {
        val screenCoord = FloatArray(surveyCoord.size)
        // One Point is reused for every pair, and its x and y are copied out before the next
        // transform.
        val p = Point()
        var i = 0
        while (i < surveyCoord.size - 1) {
            val mapPos = doubleArrayOf(surveyCoord[i], surveyCoord[i + 1], 0.0)
            val cCenter = Coordinate(mapPos[0], mapPos[1])
            mapView.transform().toScreenPoint(cCenter, p)
            screenCoord[i] = p.x.toFloat()
            screenCoord[i + 1] = p.y.toFloat()
            i += 2
        }
        return screenCoord
    }
}
