package com.garnovex.daldelin.map.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import com.garnovex.daldelin.map.maplayer.MapConfigManager
import com.garnovex.map.view.MapViewEngine
import com.garnovex.map.view.MapViewImp

/**
 * The survey screens' map view: a [MapViewImp] whose engine and base map follow the map setting
 * of [MapConfigManager] (online, offline or custom map; see SurvMapViewUtils). A base map needs
 * the OpenStreetMap engine; without one, a view that may use the blank map runs the blank engine.
 * Once attached, it tells the hosting screen through [OnMapViewAttachListener].
 */
open class SurvMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapViewImp(context, attrs, defStyle) {

    /** Text of the map config last applied; null makes the next applyMapConfig apply it. */
    var mConfigText: String? = null

    /** Whether this view may run the blank engine when no base map is set. */
    private var canUseBlankMap = false

    /** Puts the custom (WMS / template) tile layers into each new OpenStreetMap engine. */
    val engineListener: CustomMapLayerInitializer = CustomMapLayerInitializer(this)

    /** The OpenStreetMap view of the running engine, or null on any other engine. */
    val mapView: org.osmdroid.views.MapView?
        get() = engineFunc?.overlayApi?.mapView as? org.osmdroid.views.MapView

    /** The engine the current map setting asks for. */
    val requiredEngineType: MapViewEngine.EngineType
        get() = if (canUseBlankMap && !MapConfigManager.isEnableMap()) {
            MapViewEngine.EngineType.BLANK
        } else {
            MapViewEngine.EngineType.OPEN_STREET_MAP
        }

    init {
        addMapViewEngineListener(engineListener)
    }

    fun setCanUseBlankMap(canUseBlankMap: Boolean) {
        this.canUseBlankMap = canUseBlankMap
    }

    /** Starts the engine the map setting asks for. */
    fun updateMapViewEngine() {
        engineType = requiredEngineType
    }

    /** Called when an engine has started: applies the map setting to it and redraws. */
    fun initMapView() {
        mConfigText = null
        applyMapConfig()
        refresh()
    }

    /** On the host's resume: resumes the engine and follows a map setting changed meanwhile. */
    fun resumeMapView() {
        onResume()
        refreshMapEngine()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mapViewEngine == null) {
            updateMapViewEngine()
        }
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is OnMapViewAttachListener) {
                ctx.onMapViewAttach(this)
                return
            }
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
    }
}
