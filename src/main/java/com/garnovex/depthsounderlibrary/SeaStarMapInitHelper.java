/*
 * Sets up the survey map for the sea module. After the base overlays are initialised, it builds
 * one latitude/longitude grid overlay the first time and adds it to the OpenStreetMap engine when
 * the project's survey config asks for a map grid. updateOverlay reuses that same overlay instance
 * to add or remove it when the setting changes, so the engine's overlay checks always compare
 * against one object. The lifecycle callbacks create and register a SeaStarLayerrenderer on create
 * and unregister it on destroy.
 */
package com.garnovex.depthsounderlibrary;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.map.MapInitHelper;
import com.garnovex.daldelin.map.view.SurvMapView;

import org.osmdroid.views.overlay.gridlines.LatLonGridlineOverlay2;

public class SeaStarMapInitHelper extends MapInitHelper {

    /**
     * Built on the first overlay init and kept for the helper's life, because updateOverlay relies
     * on it being the same instance the engine holds.
     */
    private LatLonGridlineOverlay2 mGridLineOverlay;
    /**
     * Created in onCreate only when the map view exists, so it can stay null; onDestroy checks for
     * that.
     */
    SeaStarLayerrenderer seaStarLayerrenderer;
    public SeaStarMapInitHelper(@NonNull SurvMapView map, @NonNull FragmentActivity lifecycleOwner) {
        super(map, lifecycleOwner);
    }

    @Override
    protected void initMapOverlays(@NonNull FragmentActivity mapView) {
        super.initMapOverlays(mapView);

        // The guard makes repeated overlay initialisation reuse the existing grid instead of
        // building a second one that the engine could hold alongside the first.
        if (mGridLineOverlay == null) {
            LatLonGridlineOverlay2 grid_lines = new LatLonGridlineOverlay2();
            grid_lines.setFontSizeDp((short) 22);
            grid_lines.setFontColor(Color.BLACK);
            grid_lines.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            grid_lines.setLineColor(Color.BLUE);
            grid_lines.setMultiplier(0.5f);
            mGridLineOverlay = grid_lines;
        }
        // The grid is an osmdroid overlay, so it is attached only when the map runs on the
        // OpenStreetMap engine; other engines get no grid.
        if (mSurvMapView.getEngineType() == MapViewEngine.EngineType.OPEN_STREET_MAP) {
            if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isShowMapGrid())
            {
                engineFuncOsm.addOverlay(mGridLineOverlay);
            }
        }
    }
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (mSurvMapView != null) {
            seaStarLayerrenderer = new SeaStarLayerrenderer(mSurvMapView);
            seaStarLayerrenderer.register();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        if (seaStarLayerrenderer != null) {
            seaStarLayerrenderer.unRegister();
        }
    }

    public void updateOverlay() {
        // Call this after the show-grid setting changes. Nothing happens unless the map view and
        // activity exist and the engine is OpenStreetMap.
        if (mSurvMapView != null && this.mActivity != null && mSurvMapView.getEngineType() == MapViewEngine.EngineType.OPEN_STREET_MAP) {
            if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isShowMapGrid()) {
                // Checking first means a repeated call while the setting stays on does not add the
                // overlay twice.
                if (!engineFuncOsm.hasOverlay(mGridLineOverlay)) {
                    engineFuncOsm.addOverlay(mGridLineOverlay);
                }
            } else {
                // Removal runs whenever the setting is off, whether or not the overlay is
                // currently attached.
                engineFuncOsm.removeOverlay(mGridLineOverlay);
            }
        }
    }
}
