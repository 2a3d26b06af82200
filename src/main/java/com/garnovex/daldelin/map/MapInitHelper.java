/*
 * Sets up a map view once its engine reports that it is initialized, restores the saved center and
 * zoom, and ties extra renderers to the activity lifecycle. The constructor only registers the
 * engine listener and reads the shared map config; initMapOverlays runs from that callback and
 * registers this object as a lifecycle observer at its end, so onCreate and onDestroy run only
 * after overlay setup. The OSM overlay API and background layer manager are captured only for the
 * OpenStreetMap engine. saveConfig writes the current view center and zoom back into the same
 * config object and persists it.
 */
package com.garnovex.daldelin.map;

import android.app.Activity;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.map.view.EngineFunctions;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.layerRenderer.RegisterTipRenderer;
import com.garnovex.daldelin.map.backgroundlayer.BgLayerRendererManager;
import com.garnovex.daldelin.map.view.SurvMapView;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.config.Configuration;

public class MapInitHelper implements DefaultLifecycleObserver {
    /**
     * Shared config instance: read during initMapOverlays to restore the view and changed in place
     * by saveConfig before the manager persists it.
     */
    protected final SurveyConfigInfo.MapConfigInfo mapConfigInfo;
    protected SurvMapView mSurvMapView;
    protected Activity mActivity;
    protected EngineFunctions.OverlayApi engineFuncOsm;
    protected BgLayerRendererManager bgLayerRendererManager;
    /**
     * Snapshot taken at init time of whether the tiles overlay was enabled; it stays false when
     * the engine is not OpenStreetMap or has no engine functions.
     */
    protected boolean titleSourceEnable = false;
    private RegisterTipRenderer registerTipRenderer;

    public MapInitHelper(@NonNull SurvMapView mapView, @NonNull final FragmentActivity activity) {
        mSurvMapView = mapView;
        mSurvMapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {
            @Override
            public void onMapViewEngineInitialized(MapViewEngine engine) {
                initMapOverlays(activity);
            }
        });
        mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
    }

    protected void initMapOverlays(@NonNull FragmentActivity activity) {
        // osmdroid sends this user agent on its tile requests, so it is set before any tile
        // overlay starts loading.
        Configuration.getInstance().setUserAgentValue(activity.getPackageName());
        // The overlay API and background layer manager exist only for the OpenStreetMap engine; on
        // other engines engineFuncOsm and bgLayerRendererManager remain null.
        if (mSurvMapView.getEngineType() == MapViewEngine.EngineType.OPEN_STREET_MAP) {
            EngineFunctions engineFunc = mSurvMapView.getEngineFunc();
            if (engineFunc != null) {
                engineFuncOsm = engineFunc.getOverlayApi();
                titleSourceEnable = engineFuncOsm.isTilesOverlayEnabled();
                bgLayerRendererManager = new BgLayerRendererManager(activity, mSurvMapView);
                bgLayerRendererManager.bindLifecycle(activity.getLifecycle());
            }
        }
        mActivity = activity;
        // The minimum zoom is set before restoring the saved zoom, so a stored level below 4.0
        // cannot take effect.
        mSurvMapView.setMinZoomLevel(4.0);
        // Centers on the saved position first, then applies the saved zoom level.
        mSurvMapView.zoomTo(mapConfigInfo.getLongitude(), mapConfigInfo.getLatitude());
        mSurvMapView.zoomTo(mapConfigInfo.getZoomLevel());
        // Registering here means a LifecycleRegistry replays missed events up to the current
        // state, so onCreate still runs when the activity is already created.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        if (mSurvMapView != null) {
            // The tip renderer lives from onCreate to onDestroy and is unregistered there.
            registerTipRenderer = new RegisterTipRenderer(mSurvMapView);
            registerTipRenderer.register();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        if (registerTipRenderer != null) {
            registerTipRenderer.unRegister();
        }
    }

    public void saveConfig() {
        // The view's pixel center is converted to a map coordinate; for a 1080x1920 view the point
        // is (540, 960). Its Y is saved as latitude and its X as longitude.
        final Coordinate coordinate = mSurvMapView.transform().toCoordinate(new Point(mSurvMapView.getWidth() / 2, mSurvMapView.getHeight() / 2), null);
        mapConfigInfo.setLatitude(coordinate.getY());
        mapConfigInfo.setLongitude(coordinate.getX());
        mapConfigInfo.setZoomLevel(mSurvMapView.getZoomLevel());
        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * These overrides only forward to the default implementations and add no behavior.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
