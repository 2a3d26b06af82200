package com.garnovex.daldelin.map.view

/**
 * SurvMapView 挂载进 UI 后的初始化回调。
 */
interface OnMapViewAttachListener {
    /**
     * Called with the view once it is attached to the UI, for initialization.
     */
    fun onMapViewAttach(mapView: SurvMapView)
}
