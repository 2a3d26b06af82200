/*
 * Ties a map view's GIS extras to the owner's lifecycle. On create it hands the view to the shared
 * GPKG manager and registers a location renderer that takes its orientation from the device
 * sensors; on destroy it clears the shared view, then unregisters and stops that renderer.
 */
package com.garnovex.gissurvey;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.gissurvey.layerRenderer.GisLocationRenderer;
import com.garnovex.daldelin.map.MapInitHelper;
import com.garnovex.daldelin.map.SensorOrientationProvider;
import com.garnovex.daldelin.map.view.SurvMapView;

public class GISMapInitHelper extends MapInitHelper implements DefaultLifecycleObserver {

    private GisLocationRenderer layerRenderer;

    public GISMapInitHelper(@NonNull SurvMapView survMapView, @NonNull FragmentActivity activity) {
        super(survMapView, activity);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Without a map view nothing is set up and layerRenderer stays null, which is why
        // onDestroy checks it.
        if (mSurvMapView != null) {
            GISContextGPKGManager.Companion.getInstance().setMapView(mSurvMapView);
            layerRenderer = new GisLocationRenderer(new SensorOrientationProvider(mActivity), mSurvMapView);
            layerRenderer.register();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        GISContextGPKGManager.Companion.getInstance().setMapView(null);
        if (null != layerRenderer) {
            layerRenderer.unRegister();
            layerRenderer.stopOrientation();
        }
    }
}
