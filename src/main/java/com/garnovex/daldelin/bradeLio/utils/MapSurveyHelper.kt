package com.garnovex.daldelin.bradeLio.utils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.survey.callback.AngleReading
import app.survey.callback.CommonViewModel
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer
import com.garnovex.daldelin.bradeLio.layerrender.TsDirectLayerRenderer
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import config.AppConfig

/**
 * The map and instrument side of a total-station page on a survey screen: the map's navigator,
 * the station's target and sight-direction layers on the page's map view, and the page's
 * TSSurveyHelper. While resumed it hands each angle reading on as the telescope's direction
 * (CommonViewModel.angleStatusLiveData) and answers the page's survey requests (AppConfig.isSurveying): a
 * request with no distance measurement started (see TSSurveyHelper.setAutoRefresh) takes the next
 * angle reading, handed on as an AngleReading on the screen's CommonViewModel.angleResultLiveData;
 * a measured point goes out on BradeLioLiveData.dataLiveData. isStake: the page stakes out (no
 * difference here yet).
 */
class MapSurveyHelper(activity: SurveyBaseActivity, private val mapView: SurvMapView, isStake: Boolean) {

    val mapNavigator = MapNavigator().also { it.setMapView(mapView) }
    val currentLocationRenderer = TsCurrentLocationLayerRenderer(mapView)
    val directRenderer = TsDirectLayerRenderer(mapView)
    val tsSurveyHelper = TSSurveyHelper(activity)
    private val commonViewModel = ViewModelProvider(activity)[CommonViewModel::class.java]
    private var observing = false

    private val angleObserver = Observer<DoubleArray?> { angles ->
        if (angles == null) return@Observer
        val reading = AngleReading(angles[0], angles[1], angles[4].toInt())
        commonViewModel.angleStatusLiveData.value = reading
        if (AppConfig.isSurveying && !AppConfig.isDistanceMode) {
            AppConfig.isSurveying = false
            commonViewModel.angleResultLiveData.value = reading
        }
    }

    init {
        tsSurveyHelper.setListener(object : TSSurveyHelper.SurveyListener {
            override fun onSurveyChanged() {}

            override fun onPointSelected(point: MeasurementPoint) {
                // the distance taken, the next request is for angles again
                AppConfig.isDistanceMode = false
                BradeLioLiveData.dataLiveData.value = point
            }
        })
    }

    /** The layers on the map, the map on the station; requests start as angle requests. */
    fun start() {
        currentLocationRenderer.loadResources(mapView.resources)
        currentLocationRenderer.register()
        directRenderer.loadResources(mapView.resources)
        directRenderer.register()
        AppConfig.isDistanceMode = false
        mapNavigator.zoomToStationOrLocation()
    }

    fun resume() {
        tsSurveyHelper.resume()
        if (!observing) {
            observing = true
            BradeLioLiveData.doubleArrayLiveData.observeForever(angleObserver)
        }
    }

    fun pause() {
        tsSurveyHelper.pause()
        if (observing) {
            observing = false
            BradeLioLiveData.doubleArrayLiveData.removeObserver(angleObserver)
            // a request for the next angle reading goes with the page (the centre point's Result also
            // makes one): left open, the next page's first Survey would read as its stop
            if (AppConfig.isSurveying && !AppConfig.isDistanceMode) AppConfig.isSurveying = false
        }
    }

    fun release() {
        pause()
        tsSurveyHelper.release()
    }
}
