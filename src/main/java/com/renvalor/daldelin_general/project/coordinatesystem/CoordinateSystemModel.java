/*
 * Supplies data to the coordinate-system screen. It caches the current configuration name at
 * construction and again on refreshConfigName, so getConfigName stays stale until
 * refreshConfigName runs. The live configuration, the project coordinate-system directory and the
 * parameter item list are read fresh on each call.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;

import app.project.ProjectManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class CoordinateSystemModel {
    private WeakReference<CoordinateSystemActivity> activityRef;
    private String configName;
    public CoordinateSystemModel(WeakReference<CoordinateSystemActivity> activityRef) {
        this.activityRef = activityRef;
        configName = CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName();
    }

    public String getConfigName() {
        return configName;
    }

    public CoordinateReferenceSystem getConfig2() {
        return CoordinateSystemManager.getInstance().getConfig();
    }


    public String getPrimaryString() {
        return ProjectManager.getInstance().getProjectCoordSysDir();
    }


    /**
     * Works only while the weakly held activity is alive or the UI manager singleton already
     * exists, because a null context reaches getInstance otherwise.
     */
    public List<CoordinateSystemUIManager.CoordinateSystemItem> getItems() {
        return CoordinateSystemUIManager.getInstance(activityRef.get()).getItems();
    }

    public void refreshConfigName() {
        configName = CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName();
    }
}
