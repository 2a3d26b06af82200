/*
 * Thin pass-through from the report presenter to the TransformParameterManager singleton. Each
 * getter returns the manager's value from its latest calculation, so results are shared
 * process-wide rather than held here. The weakly held activity is used only to resolve strings.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;

import java.lang.ref.WeakReference;
import java.util.List;

public class ParameterReportModel {

    private WeakReference<GPSParameterReportActivity> activityRef;

    public ParameterReportModel(WeakReference<GPSParameterReportActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public ConfigParam getConfigParam(){
        return TransformParameterManager.getInstance().getConfigParam();
    }

    public List<TransformParamEntry> getReportItems() {
        return TransformParameterManager.getInstance().getReportItems();
    }

    public FitParam getFitParam() {
        return TransformParameterManager.getInstance().getFitParam();
    }

    public Param4 getFourParam() {
        return TransformParameterManager.getInstance().getFourParam();
    }

    public Param7 getSevenParam() {
        return TransformParameterManager.getInstance().getSevenParam();
    }

    /**
     * Resolves a string resource through the activity, which requires the activity to still be
     * alive.
     */
    public String getString2(int resourceId) {
        return activityRef.get().getString(resourceId);
    }

    public boolean isTransformOk() {
        return TransformParameterManager.getInstance().isTransformOk();
    }
}
