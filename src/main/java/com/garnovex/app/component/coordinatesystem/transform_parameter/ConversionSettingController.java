/*
 * Drives the conversion settings screen: each selection bar writes its choice straight into the
 * ConvertParamConfig held by the ParameterSettingStore singleton, and saveSettings persists that
 * shared object. initListeners must run after the activity's layout exists, since it looks up
 * every bar, registers this controller on each, and makes the two accuracy-limit bars take decimal
 * numbers. It then shows or hides rows for the stored transform mode, and onItemSelected does the
 * same whenever the conversion method changes.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.object.NumberParser;

import java.lang.ref.WeakReference;

public class ConversionSettingController implements SettingItemSelectDialogBar.SelectListener {
    private WeakReference<ComputeConversionSettingActivity> activityRef;
    private SettingBundleProvider bundleProvider;

    public ConversionSettingController(ComputeConversionSettingActivity activity) {
        activityRef = new WeakReference<>(activity);
        bundleProvider = new SettingBundleProvider(activityRef);
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int selectedIndex) {
        // Bars are told apart by view id; a bar with any other id is ignored.
        if (bar.getId() == R.id.layout_coordinate_conversion_method) {
            updateVisibility(selectedIndex);
            ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setTransformMode(selectedIndex);
        } else if (bar.getId() == R.id.layout_seven_parameters_model) {
            ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setDatumMode(selectedIndex);
        } else if (bar.getId() == R.id.layout_plane_correction_model) {
            ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setHeightMode(selectedIndex);
        } else if (bar.getId() == R.id.layout_height_fitting_method) {
            ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setGeoidMode(selectedIndex);
        } else if (bar.getId() == R.id.layout_horizontal_accuracy_limit) {
            // An empty value is skipped, so the previous horizontal limit stays. The value is
            // stored as the longitude scale, which the report screen compares with each point's
            // level error.
            if (!TextUtils.isEmpty(bar.getValue())) {
                ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setLongitudeScale(NumberParser.parseDouble(bar.getValue()));
            }
        } else if (bar.getId() == R.id.layout_height_accuracy_limit) {
            // Stored as the latitude scale, which the report screen compares with each point's
            // height error; an empty value keeps the old limit.
            if (!TextUtils.isEmpty(bar.getValue())) {
                ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().setLatitudeScale(NumberParser.parseDouble(bar.getValue()));
            }
        }
    }

    public void closeActivity() {
        activityRef.get().finish();
    }

    public void initListeners() {
        bundleProvider.createBundle();
        activityRef.get().findSelectBar(R.id.layout_coordinate_conversion_method).setOnSelectListener(this);
        activityRef.get().findSelectBar(R.id.layout_seven_parameters_model).setOnSelectListener(this);
        activityRef.get().findSelectBar(R.id.layout_plane_correction_model).setOnSelectListener(this);
        activityRef.get().findSelectBar(R.id.layout_height_fitting_method).setOnSelectListener(this);
        SettingItemSelectDialogBar horizontalAccuracyLimit = activityRef.get().findSelectBar(R.id.layout_horizontal_accuracy_limit);
        horizontalAccuracyLimit.setOnSelectListener(this);
        // The number class with the decimal flag accepts input such as 0.05, but without the
        // signed flag it offers no minus sign.
        horizontalAccuracyLimit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        SettingItemSelectDialogBar heightAccuracyLimit = activityRef.get().findSelectBar(R.id.layout_height_accuracy_limit);
        heightAccuracyLimit.setOnSelectListener(this);
        heightAccuracyLimit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Brings the rows in line with the stored mode, so the screen is correct before the user
        // picks anything.
        updateVisibility(ParameterSettingStore.getInstance().getSettings().getConvertParamConfig().getTransformMode());
    }

    /**
     * GONE rather than INVISIBLE, so hidden rows take no space in the layout.
     */
    public void setRowVisible(int viewId, boolean isVisible) {
        activityRef.get().findSelectBar(viewId).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Index 0 hides only the height fitting row, and 1 and 2 show all three rows. Any other index
     * leaves visibility as it was.
     */
    public void updateVisibility(int selectedIndex) {
        switch (selectedIndex) {
            case 0:
                setRowVisible(R.id.layout_height_fitting_method, false);
                setRowVisible(R.id.layout_horizontal_accuracy_limit, true);
                setRowVisible(R.id.layout_height_accuracy_limit, true);
                break;
            case 1:
                setRowVisible(R.id.layout_height_fitting_method, true);
                setRowVisible(R.id.layout_horizontal_accuracy_limit, true);
                setRowVisible(R.id.layout_height_accuracy_limit, true);
                break;
            case 2:
                setRowVisible(R.id.layout_height_fitting_method, true);
                setRowVisible(R.id.layout_horizontal_accuracy_limit, true);
                setRowVisible(R.id.layout_height_accuracy_limit, true);
                break;
        }
    }

    public void saveSettings() {
        ParameterSettingStore.getInstance().save();
    }
}
