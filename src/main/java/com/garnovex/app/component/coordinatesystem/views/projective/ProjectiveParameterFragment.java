/*
 * Shows and edits the projection parameters of the current coordinate reference system held by
 * CoordinateSystemState, as a list of rows whose content depends on the selected projection type.
 * ProjectionParams reads the projection into ParameterItem entries indexed by parameter number,
 * with entry 16 as an on/off switch, and picks which numbers are visible for the current type.
 * ProjectiveParamsPresenter sits between that model and the fragment: it maps adapter positions to
 * parameter numbers and pushes model state to the type, ellipsoid-expansion and Czech-version
 * bars. Typed edits flow from ParamTextWatcher into the items as normalized text, and none of them
 * reach the projection until applyParameters runs on confirm, on the confirm button or when the
 * fragment is hidden. The presenter must exist before the views are bound, because the adapter and
 * the select listeners call into it.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.BaseCoordinateSystemFragment;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.component.services.GpsInfoService;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * View side of the screen: binds the list and three select bars, exposes small update methods for
 * the presenter to call, and builds a new presenter in onViewCreated and in refresh.
 */
public class ProjectiveParameterFragment extends BaseCoordinateSystemFragment implements View.OnClickListener {
    /**
     * Model that copies the projection into editable items, tracks the type, zone and Czech
     * version choices, and writes them all back in applyToProjection.
     */
    public class ProjectionParams {
        private CoordinateReferenceSystem coordinateSystem;
        private CoordinateReferenceSystem.Projection projection;
        /**
         * One entry per name in the parameter string array, in the same order, so a list position
         * equals the parameter number used by paramValue and applyParamValue.
         */
        private List<ParameterItem> paramItems = new ArrayList<>();
        /**
         * Parameter numbers shown for the current type, in display order; adapter position p shows
         * paramItems.get(visibleParamIndices.get(p)).
         */
        private List<Integer> visibleParamIndices = new ArrayList<>();
        /**
         * Raw project type value; for values above 20 it sits two places lower in projectiveTypes,
         * so this is not always a list position.
         */
        private int projectiveType;
        /**
         * Ellipsoid expansion choice, read from the CRS's EllpsExpansionM and written back through
         * applyZone.
         */
        private int zone;
        /**
         * Position in the Czech grid version array; 2 is the fallback whenever the stored name is
         * not found or an index falls outside 0..2.
         */
        private int czechVersionIndex = 2;
        private ArrayList<String> projectiveTypes;
        /**
         * Fresh projection whose getters supply the value written for any parameter that is hidden
         * under the current type.
         */
        private final CoordinateReferenceSystem.Projection defaultProjection = new CoordinateReferenceSystem.Projection();
        private Context context;

        /**
         * Edits the projection of the current CRS; the context must be set before loadSettings,
         * which reads string arrays through it.
         */
        public ProjectionParams(Context context) {
            this.context = context;
            this.projection = CoordinateSystemState.getInstance().getCurrentCrs().getProjection();
            this.coordinateSystem = CoordinateSystemState.getInstance().getCurrentCrs();
            loadSettings();
        }

        /**
         * Edits the given projection, while the zone and Czech version are still read from and
         * written to the current CRS.
         */
        public ProjectionParams(Context context, CoordinateReferenceSystem.Projection projection) {
            this.context = context;
            this.projection = projection;
            this.coordinateSystem = CoordinateSystemState.getInstance().getCurrentCrs();
            loadSettings();
        }

        /**
         * Maps a parameter number to its projection getter. Numbers 9 and 13 both read Lat1, and
         * 10 and 14 both read Lat2; any number without a case, including 16, reads as 0.
         */
        private double paramValue(int index) {
            switch (index) {
                case 0:
                    return projection.getLon0();
                case 1:
                    return projection.getLat0();
                case 2:
                    return projection.getFalseNorth();
                case 3:
                    return projection.getFalseEast();
                case 4:
                    return projection.getK0();
                case 5:
                    return projection.getProjectHeight();
                case 6:
                    return projection.getAverageLat();
                case 7:
                    return projection.getCuttingRadius();
                case 8:
                    return projection.getAlpha();
                case 9:
                case 13:
                    return projection.getLat1();
                case 10:
                case 14:
                    return projection.getLat2();
                case 11:
                    return projection.getLon1();
                case 12:
                    return projection.getLon2();
                case 15:
                    return projection.getGridAngle();
                default:
                    return 0;
            }
        }

        /**
         * Source for item 16, the only switch-style parameter.
         */
        private boolean booleanParamValue() {
            return projection.isUseEGStartProjHeightAlg();
        }

        /**
         * Text for a numeric item via String.valueOf, so a value of 500000 shows as 500000.0.
         */
        private String formatParamValue(int index) {
            return String.valueOf(paramValue(index));
        }

        /**
         * Order matters here: projectiveType must be read before buildVisibleParamIndices uses it,
         * and the items must be built before anything reads item 16.
         */
        private void loadSettings() {
            projectiveType = projection.getProjectType();
            zone = coordinateSystem.getEllpsExpansionM();
            String[] czechVersions = context.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
            List<String> czechVersionList = new ArrayList<>(Arrays.asList(czechVersions));
            String currentCzechVersion = coordinateSystem.getPlaneGrid().getName();

            // Example: if the stored plane grid name is absent from the version array the index
            // becomes 2; if it matches the first entry the index is 0.
            czechVersionIndex = !czechVersionList.contains(currentCzechVersion) ? 2 : czechVersionList.indexOf(currentCzechVersion);

            String[] types = context.getResources().getStringArray(R.array.sthlib_app_projective_type);
            projectiveTypes = new ArrayList<>(Arrays.asList(types));

            buildParamItems();
            buildVisibleParamIndices(projectiveType);
        }

        /**
         * Clears first so that a repeated load does not append duplicates; item i takes
         * paramValue(i) as text, except item 16, which takes the switch state.
         */
        private void buildParamItems() {
            paramItems.clear();
            String[] paramNames = context.getResources().getStringArray(R.array.sthlib_app_projective_parameter);
            for (int i = 0; i < paramNames.length; i++) {
                // Parameter 16 is stored as a switch state; every other number is stored as text.
                if (i == 16) {
                    paramItems.add(new ParameterItem(paramNames[i], booleanParamValue()));
                } else {
                    paramItems.add(new ParameterItem(paramNames[i], formatParamValue(i)));
                }
            }
        }

        /**
         * Chooses the parameter numbers for each type. In every case, 16 appears exactly when 5
         * and 6 do. Types without a case, such as 14, 15, 16, 21 or 22, leave the list empty, so
         * the list shows no rows and applyParamValue ignores every number.
         */
        private void buildVisibleParamIndices(int type) {
            visibleParamIndices.clear();
            switch (type) {
                case 0:
                case 13:
                case 19:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(16);
                    break;
                case 1:
                case 20:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(16);
                    break;
                case 2:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(16);
                    break;
                case 3:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(7);
                    visibleParamIndices.add(16);
                    break;
                case 4:
                case 12:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(8);
                    visibleParamIndices.add(16);
                    break;
                case 5:
                case 6:
                case 7:
                case 11:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    break;
                case 8:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(9);
                    visibleParamIndices.add(16);
                    break;
                case 9:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(9);
                    visibleParamIndices.add(10);
                    visibleParamIndices.add(16);
                    break;
                case 10:
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(11);
                    visibleParamIndices.add(12);
                    visibleParamIndices.add(13);
                    visibleParamIndices.add(14);
                    visibleParamIndices.add(16);
                    break;
                case 17:
                case 23:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(8);
                    visibleParamIndices.add(15);
                    break;
                case 18:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(1);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(4);
                    visibleParamIndices.add(8);
                    break;
                case 24:
                    visibleParamIndices.add(0);
                    visibleParamIndices.add(2);
                    visibleParamIndices.add(3);
                    visibleParamIndices.add(5);
                    visibleParamIndices.add(6);
                    visibleParamIndices.add(9);
                    visibleParamIndices.add(16);
                    break;
            }
        }

        /**
         * Writes the chosen Czech grid version name into the CRS's plane grid only when the type
         * is the Czech Republic projection; an index outside 0..2 selects entry 2.
         */
        private void applyCzechVersion(int index) {
            if (projectiveType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()) {
                String[] versions = context.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
                int versionIndex = (index < 0 || index > 2) ? 2 : index;
                String version = versions[versionIndex];
                coordinateSystem.getPlaneGrid().setName(version);
            }
        }

        /**
         * Sets the CRS ellipsoid expansion from the chosen index. The index survives only when 5,
         * 6 and 16 are all visible and the switch is off, and then anything outside 0..3 is
         * clamped to 3; for example, index 5 stores 3. A switched-on item 16, or any type lacking
         * those rows, stores 0.
         */
        private void applyZone(int index) {
            if (visibleParamIndices.contains(5) && visibleParamIndices.contains(6)) {
                if (visibleParamIndices.contains(16)) {
                    boolean isOn = paramItems.get(16).isEnabled();
                    if (isOn) {
                        coordinateSystem.setEllpsExpansionM(0);
                    } else {
                        if (index < 0 || index > 3) {
                            coordinateSystem.setEllpsExpansionM(3);
                        } else {
                            coordinateSystem.setEllpsExpansionM(index);
                        }
                    }
                } else {
                    coordinateSystem.setEllpsExpansionM(0);
                }
            } else {
                coordinateSystem.setEllpsExpansionM(0);
            }
        }

        /**
         * Writes one parameter: a visible number takes the given value and a hidden one is reset
         * to defaultProjection's value. If the visible list is empty, every call returns early and
         * leaves the projection untouched. Numbers 9/13 and 10/14 share Lat1 and Lat2, so they
         * write only when visible; a reset on the hidden twin would overwrite what the visible one
         * wrote. Numbers 16 and above have no case here.
         */
        private void applyParamValue(double value, int index) {
            if (visibleParamIndices.isEmpty()) {
                return;
            }
            switch (index) {
                case 0:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLon0(value);
                    } else {
                        projection.setLon0(defaultProjection.getLon0());
                    }
                    break;
                case 1:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLat0(value);
                    } else {
                        projection.setLat0(defaultProjection.getLat0());
                    }
                    break;
                case 2:
                    if (visibleParamIndices.contains(index)) {
                        projection.setFalseNorth(value);
                    } else {
                        projection.setFalseNorth(defaultProjection.getFalseNorth());
                    }
                    break;
                case 3:
                    if (visibleParamIndices.contains(index)) {
                        projection.setFalseEast(value);
                    } else {
                        projection.setFalseEast(defaultProjection.getFalseEast());
                    }
                    break;
                case 4:
                    if (visibleParamIndices.contains(index)) {
                        projection.setK0(value);
                    } else {
                        projection.setK0(defaultProjection.getK0());
                    }
                    break;
                case 5:
                    if (visibleParamIndices.contains(index)) {
                        projection.setProjectHeight(value);
                    } else {
                        projection.setProjectHeight(defaultProjection.getProjectHeight());
                    }
                    break;
                case 6:
                    if (visibleParamIndices.contains(index)) {
                        projection.setAverageLat(value);
                    } else {
                        projection.setAverageLat(defaultProjection.getAverageLat());
                    }
                    break;
                case 7:
                    if (visibleParamIndices.contains(index)) {
                        projection.setCuttingRadius(value);
                    } else {
                        projection.setCuttingRadius(defaultProjection.getCuttingRadius());
                    }
                    break;
                case 8:
                    if (visibleParamIndices.contains(index)) {
                        projection.setAlpha(value);
                    } else {
                        projection.setAlpha(defaultProjection.getAlpha());
                    }
                    break;
                case 9:
                case 13:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLat1(value);
                    }
                    break;
                case 10:
                case 14:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLat2(value);
                    }
                    break;
                case 11:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLon1(value);
                    } else {
                        projection.setLon1(defaultProjection.getLon1());
                    }
                    break;
                case 12:
                    if (visibleParamIndices.contains(index)) {
                        projection.setLon2(value);
                    } else {
                        projection.setLon2(defaultProjection.getLon2());
                    }
                    break;
                case 15:
                    if (visibleParamIndices.contains(index)) {
                        projection.setGridAngle(value);
                    } else {
                        projection.setGridAngle(defaultProjection.getGridAngle());
                    }
                    break;
            }
        }

        /**
         * The switch value is kept only when item 16 is visible; otherwise the default
         * projection's setting is restored.
         */
        private void applyBooleanParam(boolean value) {
            if (visibleParamIndices.contains(16)) {
                projection.setUseEGStartProjHeightAlg(value);
            } else {
                projection.setUseEGStartProjHeightAlg(defaultProjection.isUseEGStartProjHeightAlg());
            }
        }

        /**
         * Types above 20 sit two places lower in the name list: type 23 is at position 21 and type
         * 24 at position 22.
         */
        public String getProjectiveTypeName() {
            return projectiveTypes.get((projectiveType <= 20) ? projectiveType : projectiveType - 2);
        }

        public int getCzechVersionIndex() {
            return czechVersionIndex;
        }

        public List<ParameterItem> getParamItems() {
            return paramItems;
        }

        public int getZone() {
            return zone;
        }

        public ArrayList<String> getProjectiveTypes() {
            return projectiveTypes;
        }

        public List<Integer> getVisibleParamIndices() {
            return visibleParamIndices;
        }

        public int getProjectiveType() {
            return projectiveType;
        }

        /**
         * Pushes every item back into the projection, then writes the type into the projection and
         * the zone and Czech version into the CRS. Items are read as they stand, so any text still
         * unparsed in a row is what gets applied.
         */
        public void applyToProjection() {
            for (int i = 0; i < paramItems.size(); i++) {
                // Item 16 carries a switch state, not text, so it bypasses parsing.
                if (i == 16) {
                    applyBooleanParam(paramItems.get(i).isEnabled());
                } else {
                    String text = paramItems.get(i).getValue();
                    // Empty text becomes 0. Unparsable text keeps the parameter's current value.
                    double value = 0;
                    if (!text.isEmpty()) {
                        try {
                            value = Double.parseDouble(text);
                        } catch (Exception e) {
                            value = paramValue(i);
                        }
                    }
                    applyParamValue(value, i);
                }
            }
            // The projection's type is set from the model field; applyZone and applyCzechVersion
            // below also rely on the model's current visible list and type.
            projection.setProjectType(projectiveType);
            applyZone(zone);
            applyCzechVersion(czechVersionIndex);
        }

        public void setCzechVersionIndex(int index) {
            this.czechVersionIndex = index;
        }

        public void setZone(int zone) {
            this.zone = zone;
        }

        /**
         * Changing the type rebuilds the visible list at once, so adapter positions map to the new
         * parameter set from the next bind onward; the zone and Czech version are left as they
         * were.
         */
        public void setProjectiveType(int type) {
            this.projectiveType = type;
            buildVisibleParamIndices(type);
        }
    }

    /**
     * Mediator between ProjectionParams and the fragment. It holds the fragment through a
     * WeakReference and drives its bars and list through the fragment's public update methods.
     */
    public class ProjectiveParamsPresenter {
        private ProjectionParams model;
        private WeakReference<ProjectiveParameterFragment> viewRef;
        private boolean active = true;

        /**
         * Builds a fresh model from the fragment's context, so each new presenter reloads the
         * current CRS from CoordinateSystemState.
         */
        public ProjectiveParamsPresenter(ProjectiveParameterFragment fragment) {
            this.viewRef = new WeakReference<>(fragment);
            this.model = new ProjectionParams(viewRef.get().requireContext());
        }

        /**
         * Maps an adapter position to its item: with type 1 the visible list is [0, 5, 6, 16], so
         * position 2 returns item 6.
         */
        public ParameterItem getItem(int position) {
            int itemIndex = model.getVisibleParamIndices().get(position);
            return model.getParamItems().get(itemIndex);
        }

        /**
         * Uses the same position-to-number mapping as getItem; the text is stored as given and
         * parsed only when parameters are applied.
         */
        public void setItemValue(int position, String value) {
            int itemIndex = model.getVisibleParamIndices().get(position);
            model.getParamItems().get(itemIndex).setValue(value);
        }

        /**
         * Turning the switch on forces the ellipsoid expansion to 0 in both the bar and the model,
         * while turning it off leaves the zone alone. updateEllipsoidBar then enables or disables
         * the bar to match the switch.
         */
        public void onLocationSwitchChanged(boolean isChecked) {
            if (isChecked) {
                viewRef.get().selectEllipsoidExpansion(0);
                model.setZone(0);
            }
            model.getParamItems().get(16).setEnabled(isChecked);
            viewRef.get().updateEllipsoidBar();
        }

        public int getItemCount() {
            return model.getVisibleParamIndices().size();
        }

        /**
         * The view type is the parameter number itself, which lets the adapter choose the icon,
         * switch and input style per parameter.
         */
        public int getItemType(int position) {
            return model.getVisibleParamIndices().get(position);
        }

        /**
         * True only for type 16; this gates both the Czech version bar's visibility and its
         * selection callback.
         */
        public boolean isLocationParamSelected() {
            return model.getProjectiveType() == 16;
        }

        /**
         * Same condition that applyZone uses to decide whether the chosen expansion index is kept.
         */
        public boolean hasLocationParams() {
            return model.getVisibleParamIndices().contains(5)
                    && model.getVisibleParamIndices().contains(6)
                    && model.getVisibleParamIndices().contains(16);
        }

        public boolean isLocationSwitchOn() {
            return hasLocationParams() && model.getParamItems().get(16).isEnabled();
        }

        public void applyParameters() {
            model.applyToProjection();
        }

        /**
         * Clamps the same way as applyCzechVersion, so an index outside 0..2 is stored as 2.
         */
        public void onCzechVersionSelected(int index) {
            int versionIndex = (index < 0 || index > 2) ? 2 : index;
            model.setCzechVersionIndex(versionIndex);
        }

        /**
         * Receives the ellipsoid expansion bar's list position and stores it as the zone.
         */
        public void onProjectiveTypeSelected(int type) {
            model.setZone(type);
        }

        /**
         * Fills the first visible row with the device longitude, snapped by CrsHelper for the
         * current type. GpsInfoService is used when registered; otherwise GnssDeviceService, and
         * if neither exists two toasts are shown. Both paths need a bundle with isDeviceConnected
         * true and a nonzero lon, since a lon of 0 is treated as no position.
         */
        public void fillFromDevice() {
            if (model.getProjectiveType() != 10 || model.getProjectiveType() != 14 || model.getProjectiveType() != 15) {
                GpsInfoService gpsInfoService = ServiceManager.getService(GpsInfoService.class);
                if (gpsInfoService != null) {
                    Bundle bundle = gpsInfoService.getBundle();
                    if (bundle == null) {
                        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                        return;
                    }
                    final boolean isConnected = bundle.getBoolean("isDeviceConnected");
                    if (!isConnected) {
                        ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                        return;
                    }
                    final double value = bundle.getDouble("lon", 0);
                    if (value != 0) {
                        double valueAlign = CrsHelper.snapLongitude(value, CoordinateReferenceSystem.ProjectType.fromValue(model.getProjectiveType()));
                        // This is adapter position 0, not parameter 0: setItemValue maps it
                        // through the visible list, and refreshView rebinds the rows so the new
                        // text appears.
                        setItemValue(0, String.valueOf(valueAlign));
                        refreshView();
                    } else {
                        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                    }
                } else {
                    GnssDeviceService gnssDeviceService = ServiceManager.getService(GnssDeviceService.class);
                    if (gnssDeviceService == null) {
                        ToastUtils.showShort(R.string.sthlib_app_device_component_invalid);
                        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                        return;
                    }

                    Bundle bundle = gnssDeviceService.getBundle();
                    if (bundle == null) {
                        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                        return;
                    }

                    final boolean isConnected = bundle.getBoolean("isDeviceConnected");
                    if (!isConnected) {
                        ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                        return;
                    }

                    final double value = bundle.getDouble("lon", 0);
                    if (value != 0) {
                        double valueAlign = CrsHelper.snapLongitude(value, CoordinateReferenceSystem.ProjectType.fromValue(model.getProjectiveType()));
                        setItemValue(0, String.valueOf(valueAlign));
                        refreshView();
                    } else {
                        ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                    }
                }
            }
        }

        /**
         * Converts a list position to a type value: positions up to 20 are the type itself, while
         * 21 and 22 become 23 and 24.
         */
        public void onProjectionSelected(int whichView) {
            int selectedType = (whichView <= 20) ? whichView : (whichView + 2);
            model.setProjectiveType(selectedType);
            refreshView();
        }

        /**
         * Pushes the whole model state to the fragment; the type is turned back into a list
         * position by the inverse of onProjectionSelected, so type 24 selects position 22.
         */
        public void refreshView() {
            viewRef.get().setProjectiveTypes(model.getProjectiveTypes(), model.getProjectiveType() > 20 ? model.getProjectiveType() - 2 : model.getProjectiveType());
            viewRef.get().refreshList();
            viewRef.get().selectEllipsoidExpansion(model.getZone());
            viewRef.get().selectCzechVersion(model.getCzechVersionIndex());
            viewRef.get().updateEllipsoidBar();
            viewRef.get().updateCzechVersionVisibility();
        }

        /**
         * Stores the flag without acting on it in any method here.
         */
        public void setActive(boolean active) {
            this.active = active;
        }
    }

    private ProjectiveParamsPresenter presenter;

    private Button confirmButton;
    private SettingItemSelectDialogBar projectiveTypeBar;
    private SettingItemSelectDialogBar ellipsoidExpansionBar;
    private SettingItemSelectDialogBar czechFlatVersionBar;

    /**
     * The row count and per-position data come from the presenter, so the list follows the visible
     * parameter list.
     */
    private RecyclerView.Adapter<ParamViewHolder> adapter = new RecyclerView.Adapter<ParamViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return presenter.getItemType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull ParamViewHolder holder, int position) {
            ParameterItem item = presenter.getItem(position);
            holder.itemView.setTag(position);
            // The watcher keeps the adapter position, which setItemValue later maps to a parameter
            // number.
            holder.watcher.setParamIndex(position);
            holder.watcher.setParamType(getItemViewType(position));
            // The watcher is detached while the stored value is written and reattached afterwards,
            // so filling the field does not feed the value back into the item.
            holder.editBar.removeTextWatcher(holder.watcher);
            holder.editBar.setKey(item.getKey());
            holder.editBar.setValue(item.getValue());
            holder.editBar.addTextWatcher(holder.watcher);

            // Only the switch row gets its checked state and change listener set on bind.
            if (getItemViewType(position) == 16) {
                holder.switchView.setChecked(item.isEnabled());
                holder.switchView.setOnChangedListener(new BaseUISwitch.OnChangedListener() {
                    @Override
                    public void onChanged(boolean checkState) {
                        presenter.onLocationSwitchChanged(checkState);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return presenter.getItemCount();
        }

        // All rows share one layout; viewType, which is the parameter number, decides whether the
        // row shows the device icon or the switch and how its text is entered.
        @NonNull
        @Override
        public ParamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View v = inflater.inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);

            ParamViewHolder holder = new ParamViewHolder(v);

            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.fillFromDevice();
                }
            });

            // 设置 UI 状态
            holder.icon.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
            // Row 16 shows a switch, and its text field is disabled.
            holder.switchView.setVisibility(viewType == 16 ? View.VISIBLE : View.GONE);
            holder.editBar.getEditText().setEnabled(viewType != 16);

            // Angle rows are parameters 0, 1, 6 and 8 to 15, and length rows are 2 and 3; the
            // rest, 4, 5 and 7, get a signed decimal numeric keyboard. This grouping must match
            // the one in ParamTextWatcher.afterTextChanged, which converts text by the same sets.
            if (viewType == 0 || viewType == 1 || viewType == 6 || viewType == 8 ||
                    viewType == 9 || viewType == 10 || viewType == 11 || viewType == 12 ||
                    viewType == 13 || viewType == 14 || viewType == 15) {
                holder.editBar.setTextDataType(TextDataType.Angle);
            } else if (viewType == 2 || viewType == 3) {
                holder.editBar.setTextDataType(TextDataType.Length);
            } else if (viewType == 16) {
                holder.editBar.setTextDataType(TextDataType.Normal);
                holder.editBar.setHint("");
            } else {
                holder.editBar.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            return new ParamViewHolder(v);
        }
    };

    /**
     * Each holder owns one watcher, which is repointed at a new position and type on every bind.
     */
    class ParamViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public SettingItemEditTextBarPlus editBar;
        public BaseUISwitch switchView;
        public ParamTextWatcher watcher;

        public ParamViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon);
            this.switchView = itemView.findViewById(R.id.switchBar);
            this.watcher = new ParamTextWatcher();
            this.editBar = itemView.findViewById(R.id.editTextBar);
            this.editBar.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
    }

    /**
     * Each select bar forwards its chosen list position to the presenter; the Czech bar's choice
     * is dropped unless the type is 16.
     */
    private void setSelectListeners() {
        projectiveTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar owner, int whichView) {
                presenter.onProjectionSelected(whichView);
            }
        });

        ellipsoidExpansionBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar owner, int whichView) {
                presenter.onProjectiveTypeSelected(whichView);
            }
        });
        czechFlatVersionBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar owner, int whichView) {
                if (presenter.isLocationParamSelected()) {
                    presenter.onCzechVersionSelected(whichView);
                }
            }
        });
    }

    /**
     * Normalizes typed text before storing it: angle parameters pass through
     * GeoUtils.parseCoordinate with the user's angle style, parameters 2 and 3 are converted to
     * meters from the user's length unit, and anything else is stored verbatim. applyToProjection
     * later parses the stored text as a double.
     */
    private class ParamTextWatcher implements TextWatcher {
        private int paramIndex;
        private int paramType;

        public void setParamIndex(int index) {
            this.paramIndex = index;
        }

        public void setParamType(int type) {
            this.paramType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Negated angle list: parameters outside the angle set are either lengths or plain
            // numbers.
            if (paramType != 0 && paramType != 1 && paramType != 6 && paramType != 8 &&
                    paramType != 9 && paramType != 10 && paramType != 11 && paramType != 12 &&
                    paramType != 13 && paramType != 14 && paramType != 15) {
                if (paramType == 2 || paramType == 3) {
                    // Example: typing 10 while the length unit index selects a non-metre unit
                    // stores the metre equivalent, not 10.
                    presenter.setItemValue(paramIndex, String.valueOf(GeoUtils.unitToMeters(NumberParser.toDouble(editable.toString()), UnitPreferences.getInstance().getLengthUnitIndex())));
                } else {
                    presenter.setItemValue(paramIndex, editable.toString());
                }
            } else {
                presenter.setItemValue(paramIndex, String.valueOf(GeoUtils.parseCoordinate(editable.toString(), UnitPreferences.getInstance().getAngleStyleIndex())));
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    /**
     * Looks up the views and wires the list. refresh calls this again, so the divider is added
     * only when the list has none, which keeps decorations from stacking.
     */
    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.buttonConfirm);
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        RecyclerView list = view.findViewById(R.id.dataList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null));
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(itemDecoration);
        }
        list.setAdapter(adapter);
        projectiveTypeBar = view.findViewById(R.id.projectiveTypeBar);
        ellipsoidExpansionBar = view.findViewById(R.id.ellipsoidExpansionTypeBar);
        // The ellipsoid expansion bar's positions are what onProjectiveTypeSelected stores as the
        // zone.
        ellipsoidExpansionBar.setListData(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_ellipsoid_expansion_method)));
        czechFlatVersionBar = view.findViewById(R.id.czechFlatVersionBar);
    }

    /**
     * Returns true when the orientation is neither landscape nor portrait, or when reading it
     * throws.
     */
    public static boolean isLandscape(Context context) {
        boolean landscape = true;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    landscape = true;
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    landscape = false;
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return landscape;
    }

    /**
     * Builds a new presenter, and with it a new model read from the current CRS. Views and
     * listeners are rebound only when the view exists, and then all bars and the list are
     * refreshed.
     */
    @Override
    public void refresh() {
        if (isAdded()) {
            presenter = new ProjectiveParamsPresenter(this);
            if (getView() != null) {
                bindViews(getView());
                setSelectListeners();
            }
            presenter.refreshView();
        }

    }

    /**
     * Confirming writes the edited values into the projection and the CRS.
     */
    @Override
    public void onConfirm() {
        presenter.applyParameters();
    }

    public void updateCzechVersionVisibility() {
        if (presenter.isLocationParamSelected()) {
            czechFlatVersionBar.setVisibility(View.VISIBLE);
        } else {
            czechFlatVersionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every row; this is needed after the type changes because both the row count and the
     * view types change with it.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The bar is shown only when rows 5, 6 and 16 are visible, and it is disabled while the switch
     * is on, a state that applyZone turns into an expansion of 0.
     */
    public void updateEllipsoidBar() {
        ellipsoidExpansionBar.setVisibility(presenter.hasLocationParams() ? View.VISIBLE : View.GONE);
        if (presenter.isLocationSwitchOn()) {
            ellipsoidExpansionBar.setEnabled(false);
        } else {
            ellipsoidExpansionBar.setEnabled(true);
        }
    }

    public void selectCzechVersion(int czechVersionIndex) {
        czechFlatVersionBar.setSelectedIndex(czechVersionIndex);
    }

    public void selectEllipsoidExpansion(int zone) {
        ellipsoidExpansionBar.setSelectedIndex(zone);
    }

    /**
     * whichView is a list position that refreshView has already converted from the type value.
     */
    public void setProjectiveTypes(ArrayList<String> projectiveTypes, int whichView) {
        projectiveTypeBar.setListData(projectiveTypes);
        projectiveTypeBar.setSelectedIndex(whichView);
    }

    /**
     * Reacts only to the confirm button, applying the parameters the same way onConfirm does.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.buttonConfirm) {
            presenter.applyParameters();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_app_activity_projective_parameter, container, false);
    }

    /**
     * Hiding the fragment commits the edits just as confirm does, so switching away keeps the
     * typed values.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            presenter.applyParameters();
        }
    }

    /**
     * The presenter is created first because binding installs an adapter and listeners that call
     * it, and refreshView comes last because it writes to the bars that bindViews looks up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new ProjectiveParamsPresenter(this);
        bindViews(view);
        setSelectListeners();
        presenter.refreshView();
    }
}
