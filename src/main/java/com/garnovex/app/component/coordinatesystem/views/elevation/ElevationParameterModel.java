/*
 * Holds editable copies of the current coordinate reference system's geoid settings for the
 * activity form of the elevation editor: the method index, the enabled flag, the file path and the
 * file name. The constructor reads them from the geoid and loads the method names from resources.
 * The setters change only the copies, and save writes all of them back and mirrors the enabled
 * flag into the UI manager's elevation item.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ElevationParameterModel {

    private CoordinateReferenceSystem.Geoid geoid;

    private ArrayList<String> methods;

    private String filePath = "";
    private String fileName = "";
    private int methodIndex;
    private boolean elevationEnabled = false;
    /**
     * This reference is used only by the constructor to reach resources, so the activity must
     * still be alive at that point.
     */
    private WeakReference<ElevationParameterActivity> activityRef;

    public ElevationParameterModel(WeakReference<ElevationParameterActivity> activityRef) {
        this.activityRef = activityRef;
        geoid = CoordinateSystemState.getInstance().getCurrentCrs().getGeoid();

        methodIndex = geoid.getMethod();
        elevationEnabled = geoid.isValid();
        filePath = geoid.getPath();
        fileName = geoid.getName();

        // The list order defines what methodIndex means; getSelectedMethod indexes it directly and
        // throws when the index is outside the list.
        String[] methodNames = this.activityRef.get().getResources().getStringArray(R.array.sthlib_app_elevation_parameter_method);
        methods = new ArrayList<>(Arrays.asList(methodNames));
    }

    public String getSelectedMethod() {
        return methods.get(methodIndex);
    }

    public int getMethodIndex() {
        return methodIndex;
    }

    public ArrayList<String> getMethods() {
        return methods;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isElevationEnabled() {
        return elevationEnabled;
    }

    /**
     * The geoid is shared through CoordinateSystemState, so these writes are what other code sees
     * after confirm.
     */
    public void save() {
        geoid.setMethod(methodIndex);
        geoid.setName(fileName);
        geoid.setPath(filePath);
        geoid.setValid(elevationEnabled);

        CoordinateSystemUIManager.getInstance().getElevationItem().setChecked(elevationEnabled);
    }

    public void setElevationEnabled(boolean enabled) {
        elevationEnabled = enabled;
    }

    public void setMethodIndex(int index) {
        methodIndex = index;
    }

    public void setFileName(String name) {
        fileName = name;
    }

    public void setFilePath(String path) {
        filePath = path;
    }
}
