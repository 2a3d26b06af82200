/*
 * Adds survey renderers on top of the base map setup: a compass renderer driven by device sensors,
 * a layer connecting same-code points, and a stakeout layer. They are created and registered in
 * onCreate after the base tip renderer and removed in onDestroy, where the compass renderer also
 * stops its sensors. One connectEnabled flag both hides the compass renderer and enables the
 * stakeout layer; it can be set before the renderers exist and is applied when onCreate creates
 * them.
 */
package com.garnovex.daldelin.map;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.daldelin.layerRenderer.ConnectSameCodeLayerRenderer;
import com.garnovex.daldelin.layerRenderer.LocationCompassRenderer;
import com.garnovex.daldelin.layerRenderer.StakeLayerRenderer;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.map.view.SurvMapView;

public class SurveyMapInitHelper extends MapInitHelper {
    private LocationCompassRenderer surveyRenderer;
    private ConnectSameCodeLayerRenderer connectRenderer;
    private StakeLayerRenderer deviceRenderer;
    private boolean connectEnabled = false;

    public SurveyMapInitHelper(@NonNull SurvMapView mapView, @NonNull FragmentActivity activity) {
        super(mapView, activity);
    }

    /**
     * Returns 0 until onCreate has created the compass renderer.
     */
    public double getSurveyRendererValue() {
        if (surveyRenderer != null)
            return surveyRenderer.getOrientation();
        return 0;
    }

    public void setSurveyRendererFlag(boolean enable) {
        if (surveyRenderer != null) {
            surveyRenderer.setGridCoordinates(enable);
        }
    }

    /**
     * The flag is stored so a call made before onCreate still takes effect when the renderers are
     * built.
     */
    public void setConnectEnabled(boolean enabled) {
        connectEnabled = enabled;
        if (surveyRenderer != null) {
            surveyRenderer.setHidden(connectEnabled);
        }

        if (deviceRenderer != null) {
            deviceRenderer.setStakeEnabled(connectEnabled);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (mSurvMapView != null) {
            // mActivity is set in initMapOverlays before this object is registered as an observer,
            // so it is available when onCreate runs.
            surveyRenderer = new LocationCompassRenderer(new SensorOrientationProvider(mActivity), mSurvMapView);
            surveyRenderer.register();
            connectRenderer = new ConnectSameCodeLayerRenderer(mSurvMapView);
            connectRenderer.register();
            deviceRenderer = new StakeLayerRenderer(mSurvMapView);
            deviceRenderer.register();
            // the stake layer draws the target with this icon
            SurveyStakeManage.getInstance().loadBitmap(mActivity.getResources(), R.drawable.icon_map_stakeout_target);

            // Applies any connectEnabled value set before the renderers existed.
            surveyRenderer.setHidden(connectEnabled);
            deviceRenderer.setStakeEnabled(connectEnabled);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);

        // All three renderers are created together in onCreate, so checking the compass renderer
        // alone covers the others.
        if (surveyRenderer != null) {
            surveyRenderer.unRegister();
            surveyRenderer.stopOrientation();
            connectRenderer.unRegister();
            deviceRenderer.unRegister();
        }
    }
}
