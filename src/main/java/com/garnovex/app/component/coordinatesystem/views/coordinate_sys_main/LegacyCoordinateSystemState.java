/*
 * Holds the import option labels, the chosen option index and a cached coordinate system name for
 * CoordinateSystemActivity, read from the shared CoordinateSystemState.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LegacyCoordinateSystemState {
    private int selectedIndex = 0;
    private ArrayList<String> storageOptions = new ArrayList<>();
    private WeakReference<CoordinateSystemActivity> activityRef;
    private String crsName;

    public LegacyCoordinateSystemState(WeakReference<CoordinateSystemActivity> activity) {
        activityRef = activity;
        // Read once here; it changes afterwards only through reloadCrsName.
        crsName = CoordinateSystemState.getInstance().getCurrentCrs().getCoordinateSysName();
        // Label order fixes the option indexes: 0 local storage, 1 template, 2 common-use list.
        storageOptions.add(activityRef.get().getString(R.string.sthlib_app_local_storage));
        storageOptions.add(activityRef.get().getString(R.string.sthlib_app_template));
        storageOptions.add(activityRef.get().getString(R.string.sthlib_app_common_use_crs));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ArrayList<String> getStorageOptions() {
        return storageOptions;
    }

    public String getCrsName() {
        return crsName;
    }

    /**
     * Returns the UI manager's own list directly, with no item removed and no copy made.
     */
    public List<CoordinateSystemUIManager.ParamItem> getCrsList() {
        return CoordinateSystemUIManager.getInstance().getItems();
    }

    public void reloadCrsName() {
        crsName = CoordinateSystemState.getInstance().getCurrentCrs().getCoordinateSysName();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
