/*
 * Backs the screen that adds or edits one transform point: it reads the screen's input fields into
 * a TransformParameter, checks it, and hands it to TransformParameterBridge, which writes through
 * TransformParamFile. The activity's getType picks the path: 0 appends a new point after a
 * duplicate check, and any other value replaces the point at the activity's getIndex.
 * showParameter works the other way, loading a stored point and filling the form from it. The
 * activity is reached only through a WeakReference, which the bridge also receives.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.lang.ref.WeakReference;

class ConversionAddController implements SettingItemSelectDialogBar.SelectListener {
    /**
     * Weak, so the controller does not keep the activity alive; every method dereferences it again
     * on each call.
     */
    private WeakReference<ComputeConversionAddActivity> activityRef;
    private TransformParameterBridge bridge;

    public ConversionAddController(ComputeConversionAddActivity activity) {
        activityRef = new WeakReference<>(activity);
        bridge = new TransformParameterBridge(activityRef);
    }

    // A point counts as a duplicate when its geodetic coordinates match an existing one.
    private boolean isNotDuplicate(TransformParameter parameter) {
        for (int i = 0; i < TransformParamFile.loadPoints().size(); i++) {
            TransformParameter existing = TransformParamFile.loadPoints().get(i);
            // Latitude and longitude must agree within 1e-9 and altitude within 1e-4. For example,
            // altitudes 12.30000 and 12.30005 differ by 0.00005 and match, while 12.3000 and
            // 12.3002 differ by 0.0002 and do not.
            if (Math.abs(parameter.getLatitude() - existing.getLatitude()) < 1.0E-9 &&
                    Math.abs(parameter.getLongitude() - existing.getLongitude()) < 1.0E-9 &&
                    Math.abs(parameter.getAltitude() - existing.getAltitude()) < 1.0E-4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int selectedIndex) {
        // Only the first option is accepted; choosing any other shows the tip and sets the bar
        // back to index 0.
        if (selectedIndex != 0) {
            activityRef.get().ShowTipsInfo(R.string.sthlib_app_error_tips_1);
            bar.setSelectedIndex(0);
            return;
        }
    }

    public boolean saveParameter() {
        int type = activityRef.get().getType();
        // A north value or latitude of exactly 0.0 counts as not entered, so the save is refused
        // with a tip and nothing is written.
        if (getDoubleInput(R.id.layout_edit_north) == 0.0 ||
                activityRef.get().getLatitudeEdit().value() == 0.0) {
            activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_Input_tips1));
            return false;
        }
        TransformParameter parameter = new TransformParameter();
        parameter.setName(getTextInput(R.id.layout_edit_name));
        parameter.setNorth(getDoubleInput(R.id.layout_edit_north));
        parameter.setEast(getDoubleInput(R.id.layout_edit_east));
        parameter.setHigh(getDoubleInput(R.id.layout_edit_high));
        parameter.setLatitude(activityRef.get().getLatitudeEdit().value());
        parameter.setLongitude(activityRef.get().getLongitudeEdit().value());
        parameter.setAltitude(activityRef.get().getAltitudeEdit().value());
        // Residuals are zero on every save, edits included, because a fresh object is built rather
        // than the stored one being updated.
        parameter.setLevelError(0.0);
        parameter.setHeightError(0.0);
        parameter.setLevelEnabled(activityRef.get().getPlaneCorrectionSwitch().isChecked());
        parameter.setHeightEnabled(activityRef.get().getElevationCorrectionSwitch().isChecked());
        // The return value tells the caller whether a point was actually written.
        if (type == 0) {
            if (isNotDuplicate(parameter)) {
                bridge.addParameter(parameter);
                return true;
            } else {
                activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_add_data_faile));
                return false;
            }
        } else {
            // Edits go straight to the bridge without the duplicate check.
            bridge.editParameter(activityRef.get().getIndex(), parameter);
            return true;
        }
    }

    public double getDoubleInput(int viewId) {
        SettingItemEditTextBarPlus view = activityRef.get().findViewById(viewId);
        return view.value();
    }

    public String getTextInput(int viewId) {
        SettingItemEditTextBarPlus view = activityRef.get().findViewById(viewId);
        return view.getEditTextString();
    }

    /**
     * Reads the stored point at index and writes each value back into its field and switch, so the
     * screen shows that point for editing.
     */
    public void showParameter(int index) {
        TransformParameter parameter = bridge.getParameter(index);
        activityRef.get().setTextValue(R.id.layout_edit_name, parameter.getName());
        activityRef.get().setDoubleValue(R.id.layout_edit_north, parameter.getNorth());
        activityRef.get().setDoubleValue(R.id.layout_edit_east, parameter.getEast());
        activityRef.get().setDoubleValue(R.id.layout_edit_high, parameter.getHigh());
        activityRef.get().setDoubleValue(R.id.layout_edit_la, parameter.getLatitude());
        activityRef.get().setDoubleValue(R.id.layout_edit_lo, parameter.getLongitude());
        activityRef.get().setDoubleValue(R.id.layout_edit_al, parameter.getAltitude());
        activityRef.get().getPlaneCorrectionSwitch().setChecked(parameter.isLevelEnabled());
        activityRef.get().getElevationCorrectionSwitch().setChecked(parameter.isHeightEnabled());
    }
}
