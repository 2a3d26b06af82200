/*
 * Shows and edits the saved coordinate conversion options: four mode selections and the horizontal
 * and height accuracy limits. init reloads ParameterSettingStore, copies the ConvertParamConfig
 * values into the select bars and then builds ConversionSettingController to attach listeners.
 * Pressing OK calls saveSettings and closes the screen. The point list compares level errors
 * against the horizontal limit shown here and height errors against the height limit.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public class ComputeConversionSettingActivity extends BaseCustomActivity {

    private ConversionSettingController controller;

    // 坐标转换配置卡片选择栏
    private SettingItemSelectDialogBar coordinateMethodBar;
    private SettingItemSelectDialogBar sevenParamModelBar;
    private SettingItemSelectDialogBar planeModelBar;
    private SettingItemSelectDialogBar heightFittingBar;
    private SettingItemSelectDialogBar horizontalLimitBar;
    private SettingItemSelectDialogBar heightLimitBar;

    private void init() {
        findViewById(R.id.btn_ok, true);
        CustomTitleBar title = findViewById(R.id.titleBar);
        title.setOnClickListener((CustomTitleBar.TitleBarListener) this);

        coordinateMethodBar = findViewById(R.id.layout_coordinate_conversion_method);
        sevenParamModelBar = findViewById(R.id.layout_seven_parameters_model);
        planeModelBar = findViewById(R.id.layout_plane_correction_model);
        heightFittingBar = findViewById(R.id.layout_height_fitting_method);
        horizontalLimitBar = findViewById(R.id.layout_horizontal_accuracy_limit);
        heightLimitBar = findViewById(R.id.layout_height_accuracy_limit);

        // Loads the store before reading it, so the bars show the values last saved.
        ParameterSettingStore.getInstance().load();
        ParameterSettingInfo2 info = ParameterSettingStore.getInstance().getSettings();
        ParameterSettingInfo2.ConvertParamConfig config = info.getConvertParamConfig();
        // Each stored mode value is used directly as the selected position of its bar.
        coordinateMethodBar.setSelectedIndex(config.getTransformMode());
        sevenParamModelBar.setSelectedIndex(config.getDatumMode());
        planeModelBar.setSelectedIndex(config.getHeightMode());
        heightFittingBar.setSelectedIndex(config.getGeoidMode());
        // Limits are shown as text via String.valueOf; for example, 0.05 appears as 0.05.
        horizontalLimitBar.setValue(String.valueOf(config.getLongitudeScale()));
        heightLimitBar.setValue(String.valueOf(config.getLatitudeScale()));

        // The controller is built only after every bar is assigned and filled.
        controller = new ConversionSettingController(this);
        controller.initListeners();
    }

    // Returns the select bar for the given view id
    public SettingItemSelectDialogBar findSelectBar(int id) {
        if (id == R.id.layout_coordinate_conversion_method) return coordinateMethodBar;
        if (id == R.id.layout_seven_parameters_model) return sevenParamModelBar;
        if (id == R.id.layout_plane_correction_model) return planeModelBar;
        if (id == R.id.layout_height_fitting_method) return heightFittingBar;
        if (id == R.id.layout_horizontal_accuracy_limit) return horizontalLimitBar;
        if (id == R.id.layout_height_accuracy_limit) return heightLimitBar;
        // Any id other than the six known bars falls back to a layout lookup, which returns null
        // when the id is not present.
        return findViewById(id);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Saves, then closes without setting a result. The list screen reads the limits from the
        // store each time it builds a row.
        if (v.getId() == R.id.btn_ok) {
            controller.saveSettings();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_compute_conversion_setting);
        init();
    }
}
