/*
 * Attaches four layer renderers to the survey map view when the map's lifecycle is created and
 * detaches them when it is destroyed. Both callbacks run the base MapInitHelper callback first.
 * Renderers are built and registered only when mSurvMapView is non-null, so onDestroy checks each
 * field for null before it unregisters it.
 */
package com.garnovex.daldelin_road.map;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.daldelin.layerRenderer.ConnectSameCodeLayerRenderer;
import com.garnovex.daldelin.layerRenderer.LocationCompassRenderer;
import com.garnovex.daldelin.map.MapInitHelper;
import com.garnovex.daldelin.map.SensorOrientationProvider;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.stake.surface.SurfaceStakeLayerRenderer;
import com.garnovex.daldelin_road.layerRenderer.RoadRenderLayer;

public class RoadMapInitHelper extends MapInitHelper {

    /**
     * Each renderer field stays null until onCreate runs with a non-null map view, and onDestroy
     * relies on that.
     */
    private LocationCompassRenderer baseLayerRenderer;
    private ConnectSameCodeLayerRenderer connectSameSurveyCodeRenderer;
    private RoadRenderLayer roadLayerRenderer;
    private SurfaceStakeLayerRenderer surfaceStakeRenderer;

    public RoadMapInitHelper(@NonNull SurvMapView survMapView, @NonNull FragmentActivity activity) {
        super(survMapView, activity);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (mSurvMapView != null) {
            // The compass renderer gets its own SensorOrientationProvider built from the activity,
            // which is why onDestroy also stops its orientation.
            baseLayerRenderer = new LocationCompassRenderer(new SensorOrientationProvider(mActivity), mSurvMapView);
            baseLayerRenderer.register();
            connectSameSurveyCodeRenderer = new ConnectSameCodeLayerRenderer(mSurvMapView);
            connectSameSurveyCodeRenderer.register();
            roadLayerRenderer = new RoadRenderLayer(mSurvMapView);
            roadLayerRenderer.register();
            surfaceStakeRenderer = new SurfaceStakeLayerRenderer(mSurvMapView, mActivity);
            surfaceStakeRenderer.register();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);

        if (baseLayerRenderer != null) {
            // The compass renderer is unregistered first and only then has its orientation
            // stopped.
            baseLayerRenderer.unRegister();
            baseLayerRenderer.stopOrientation();
        }

        if (connectSameSurveyCodeRenderer != null) {
            connectSameSurveyCodeRenderer.unRegister();
        }

        if (roadLayerRenderer != null) {
            roadLayerRenderer.unRegister();
        }

        if (surfaceStakeRenderer != null) {
            surfaceStakeRenderer.unRegister();
        }
    }
}
