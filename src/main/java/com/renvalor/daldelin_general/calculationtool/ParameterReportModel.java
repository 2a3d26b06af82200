/*
 * Supplies data to the parameter report screen. The control items are loaded once from
 * ControlCoordParStorage, while the fit, four- and seven-parameter sets and the report rows come
 * from the shared TransformParamReport. The activity is held weakly and used only for its context
 * and string lookups.
 */
package com.renvalor.daldelin_general.calculationtool;

import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 转换参数报告的Model层
 */
public class ParameterReportModel {
    private WeakReference<GPSParameterReportActivity> activityRef;
    private List<ControlCoordParItem> items = null;
    private TransformParamReport configManager;

    public ParameterReportModel(WeakReference<GPSParameterReportActivity> activityRef) {
        this.activityRef = activityRef;
        // Loaded once at construction, so items saved later are not seen until a new model is
        // made.
        this.items = ControlCoordParStorage.loadItems();
        // The activity must still be reachable here, since the result of get() is used at once.
        this.configManager = TransformParamReport.getInstance(activityRef.get().getApplicationContext());
    }

    public ConfigParam getConfigParam() {
        return configManager.getConfigParam();
    }

    public List<ConfigRowItem> getDisplayRows() {
        return configManager.buildReport(items);
    }

    public FitParam getFitParam() {
        return configManager.getFitParam();
    }

    public List<ControlCoordParItem> getControlItems() {
        return items;
    }

    public Param4 getParam4() {
        return configManager.getParam4();
    }

    public Param7 getParam7() {
        return configManager.getParam7();
    }

    public boolean isReady() {
        return configManager.isEnabled();
    }

    public String getActivityString(int id) {
        return activityRef.get().getString(id);
    }
    public boolean isConfigured() {
        return configManager.isTransformed();
    }
}
