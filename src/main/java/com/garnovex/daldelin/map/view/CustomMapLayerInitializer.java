/*
 * Waits for the map engine to finish setting up. For the OpenStreetMap engine it puts a named
 * folder overlay at the bottom of the overlay stack over a blank tile source, then runs the map
 * view's own initialisation in every case.
 */
package com.garnovex.daldelin.map.view;

import android.view.View;

import com.garnovex.map.view.EngineFunctions;
import com.garnovex.map.view.MapViewEngine;

import org.osmdroid.tileprovider.tilesource.bing.BingMapTileSource;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;

public class CustomMapLayerInitializer extends MapViewEngine.EngineListenerAdapter {
    final private String bingApiKey = "YOUR_BING_MAPS_KEY";
    SurvMapView mapView;
    FolderOverlay customLayer = new FolderOverlay();

    public CustomMapLayerInitializer(SurvMapView mapView) {
        this.mapView = mapView;
    }

    public FolderOverlay getCustomLayer() {
        return customLayer;
    }

    @Override
    public void onMapViewEngineInitialized(MapViewEngine engine) {
        if (engine.engineType() == MapViewEngine.EngineType.OPEN_STREET_MAP) {
            // A new overlay replaces the one made at construction, so callers should fetch
            // getCustomLayer after this runs.
            customLayer = new FolderOverlay();
            EngineFunctions.OverlayApi overlay = mapView.getEngineFunc().getOverlayApi();
            // This local shadows the field; the field is reached as this.mapView below.
            MapView mapView = (MapView) overlay.getMapView();

            if (mapView != null) {
                mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                BingMapTileSource.setBingKey(bingApiKey);
                this.mapView.setTileSourceType(com.garnovex.map.view.MapView.TileSourceType.TS_BLANK);
                customLayer.setName("customMapLayer");
                overlay.addOverlayByIndex(0, customLayer);
            }
        }

        // Runs for every engine type, including when the overlay step was skipped.
        mapView.initMapView();
    }
}
