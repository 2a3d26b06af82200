/*
 * Connects the selection bars of a coordinate conversion settings screen to the conversion
 * parameter block held by the ParameterConfigManager singleton. initViews must run once the
 * activity's bars exist. It calls the bundle helper, registers this presenter for the four choice
 * bars and an inline listener for each of the two accuracy limit bars, then applies the visibility
 * rule for the stored conversion method. Each selection is written at once to the in-memory
 * config, and saveConfig3 is the call that persists it.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.ParameterConfigManager;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

public class ComputeConversionSettingPresenter extends ActivityEventHandler implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * The activity is held weakly, and each access below calls get() and uses the result directly,
     * so these methods expect the activity to be alive.
     */
    private WeakReference<ComputeConversionSettingActivity> activityRef;
    /**
     * Built from the same weak reference; initViews calls its createBundle before touching any
     * bar.
     */
    private ActivityBundleProvider helper;

    public ComputeConversionSettingPresenter(ComputeConversionSettingActivity baseActivity) {
        activityRef = new WeakReference<>(baseActivity);
        helper = new ActivityBundleProvider(activityRef);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar bar, int index) {
        int itemId = bar.getId();
        if (itemId == R.id.layout_coordinate_conversion_method) {
            // Visibility is refreshed from the new index here, so picking method 0 hides the
            // height fitting bar right away, before the index is stored.
            refreshConvertMethodVisibility(index);
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setConvertMethod(index);
        } else if (itemId == R.id.layout_seven_parameters_model) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setSevenParameterCalcul(index);
        } else if (itemId == R.id.layout_plane_correction_model) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setPlaneCorrection(index);
        } else if (itemId == R.id.layout_height_fitting_method) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setElevationFitting(index);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onOptionButtonPressed() {

    }

    public void initViews() {
        helper.createBundle();
        activityRef.get().getBarById(R.id.layout_coordinate_conversion_method).setOnSelectListener(this);
        activityRef.get().getBarById(R.id.layout_seven_parameters_model).setOnSelectListener(this);
        activityRef.get().getBarById(R.id.layout_plane_correction_model).setOnSelectListener(this);
        activityRef.get().getBarById(R.id.layout_height_fitting_method).setOnSelectListener(this);

        // The accuracy limit bars take free numeric input, so each gets its own listener that
        // parses the text instead of storing an index.
        activityRef.get().getBarById(R.id.layout_horizontal_accuracy_limit).setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar item, int index) {
                // An empty value is skipped, leaving the stored horizontal limit unchanged.
                if (!TextUtils.isEmpty(item.getValue()))
                    ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitH(Double.parseDouble(item.getValue()));
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar bar, String newVal) {
                // The helper is told first, then the text is parsed.
                SettingItemSelectHelper.notifyItemSelected(this, bar, newVal);
                try {
                    String str = newVal;
                    double dTemp = Double.parseDouble(str);
                    // Writing back the parsed double normalises the display, e.g. input "2" is
                    // shown as "2.0".
                    bar.setValue(String.valueOf(dTemp));
                    ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitH(dTemp);
                } catch (NumberFormatException e) {
                    // On unparsable text such as "abc" the bar is reset to 0.1 and a tip is shown.
                    // The config is not written in this branch, so it keeps its previous
                    // horizontal limit.
                    bar.setValue("0.1");
                    activityRef.get().showTipsInfo(activityRef.get().getString(R.string.Input_tips2));
                }
            }
        });
        activityRef.get().getBarById(R.id.layout_height_accuracy_limit).setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar item, int index) {
                if (!TextUtils.isEmpty(item.getValue()))
                    ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitV(Double.parseDouble(item.getValue()));
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar bar, String newVal) {
                // Same flow as the horizontal limit, but the parsed value goes to the vertical
                // limit.
                SettingItemSelectHelper.notifyItemSelected(this, bar, newVal);
                try {
                    String str = newVal;
                    double dTemp = Double.parseDouble(str);
                    bar.setValue(String.valueOf(dTemp));
                    ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitV(dTemp);
                } catch (NumberFormatException e) {
                    bar.setValue("0.1");
                    activityRef.get().showTipsInfo(activityRef.get().getString(R.string.Input_tips2));
                }
            }
        });

        // Applies the rule for the method already stored in the config, so the screen opens with
        // the matching bars shown.
        int index = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().getConvertMethod();
        refreshConvertMethodVisibility(index);
    }

    /**
     * Shows or hides a bar by id; hidden bars use GONE, so they also give up their layout space.
     */
    public void setViewVisibility(int id, boolean bShow) {
        SettingItemSelectDialogBar item = activityRef.get().getBarById(id);
        item.setVisibility(bShow?View.VISIBLE:View.GONE);
    }

    // The height fitting option is hidden for conversion method 0 only
    public void refreshConvertMethodVisibility(int index) {
        // Indices 1 and 2 show all three bars, and index 0 differs only by hiding height fitting.
        // Any other index leaves visibility as it was.
        switch (index) {
            case 0: {
                setViewVisibility(R.id.layout_height_fitting_method, false);
                setViewVisibility(R.id.layout_horizontal_accuracy_limit, true);
                setViewVisibility(R.id.layout_height_accuracy_limit, true);
            }
            break;
            case 1:
            case 2: {
                setViewVisibility(R.id.layout_height_fitting_method, true);
                setViewVisibility(R.id.layout_horizontal_accuracy_limit, true);
                setViewVisibility(R.id.layout_height_accuracy_limit, true);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Persists the whole configuration held by the manager, including the values written by the
     * listeners above.
     */
    public void saveConfig3() {
        ParameterConfigManager.getInstance().saveConfig();
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String newVal) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, newVal);
    }
}
