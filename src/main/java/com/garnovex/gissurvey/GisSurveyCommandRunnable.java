/*
 * Interprets command strings for the GIS survey screen. Two GIS-specific keys open the geometry
 * manager or the feature templates on the activity, and every other command falls through to the
 * shared CommonCommandRunnable handling.
 */
package com.garnovex.gissurvey;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

/**
 * 解释命令
 */
public class GisSurveyCommandRunnable extends CommonCommandRunnable {
    public GisSurveyCommandRunnable(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator,
                                    @Nullable DistanceMeasureRenderer distanceRenderer,
                                    TsCurrentLocationLayerRenderer currentLocationLayerRenderer
    ) {
        super(activity, handler, mapNavigator,
                distanceRenderer, currentLocationLayerRenderer
        );
    }

    @Override
    public boolean run(String cmd) {

        // For both GIS keys the activity is cast to GISSurveyActivity, and returning true marks
        // the command as handled.
        if (TextUtils.equals(GISCoverItems.itemKey.geometryManagerCommand(), cmd)) {
            ((GISSurveyActivity) activity).openGeometryManager();
            return true;
        }

        if (TextUtils.equals(GISCoverItems.itemKey.featureTemplatesCommand(), cmd)) {
            ((GISSurveyActivity) activity).openFeatureTemplates();
            return true;
        }
        // Any command that matches neither key, null included, gets the base class's result.
        return super.run(cmd);
    }
}
