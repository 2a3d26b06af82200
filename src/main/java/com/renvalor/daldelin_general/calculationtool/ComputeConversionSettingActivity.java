/*
 * Shows the coordinate conversion settings and saves them through
 * ComputeConversionSettingPresenter. init loads the stored parameter configuration, puts its
 * conversion method, seven-parameter, plane correction and height fitting choices into four select
 * bars as indices, and puts the horizontal and vertical limits into two bars as text. It then
 * creates the presenter with this activity and calls its initViews; getBarById maps layout ids to
 * the six bars. btn_ok and the bottom bar's first button both call saveConfig3 and close the
 * screen.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.ParameterConfigManager;
import com.garnovex.library.configure.ParameterSettingInfo;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * 坐标转换参数配置项
 */
public class ComputeConversionSettingActivity extends BaseActivity {

    private SettingItemSelectDialogBar conversionMethodBar;
    private SettingItemSelectDialogBar sevenParamBar;
    private SettingItemSelectDialogBar planeCorrectionBar;
    private SettingItemSelectDialogBar heightFittingBar;
    private SettingItemSelectDialogBar horizontalLimitBar;
    private SettingItemSelectDialogBar heightLimitBar;
    private ComputeConversionSettingPresenter configController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compute_conversion_setting);
        init();
    }

    private void init() {
        addViewClickListener(findViewById(R.id.btn_ok));
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        conversionMethodBar = findViewById(R.id.layout_coordinate_conversion_method);
        sevenParamBar = findViewById(R.id.layout_seven_parameters_model);
        planeCorrectionBar = findViewById(R.id.layout_plane_correction_model);
        heightFittingBar = findViewById(R.id.layout_height_fitting_method);
        horizontalLimitBar = findViewById(R.id.layout_horizontal_accuracy_limit);
        heightLimitBar = findViewById(R.id.layout_height_accuracy_limit);
        // loadConfig runs before getConfig so the bars start from the freshly loaded
        // configuration.
        ParameterConfigManager.getInstance().loadConfig();
        final ParameterSettingInfo.ConvertParamConfig convertParamConfig = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
        conversionMethodBar.setSelectedIndex(convertParamConfig.getConvertMethod());
        sevenParamBar.setSelectedIndex(convertParamConfig.getSevenParameterCalcul());
        planeCorrectionBar.setSelectedIndex(convertParamConfig.getPlaneCorrection());
        heightFittingBar.setSelectedIndex(convertParamConfig.getElevationFitting());
        // The two limits are set as text values, unlike the four settings above, which are
        // selection indices.
        horizontalLimitBar.setValue(String.valueOf(convertParamConfig.getLimitH()));
        heightLimitBar.setValue(String.valueOf(convertParamConfig.getLimitV()));
        // The presenter is created only after all six bars hold their loaded values.
        configController = new ComputeConversionSettingPresenter(this);
        configController.initViews();

        final BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    saveAndFinish();
                }
            });
        }
    }

    /**
     * Returns the cached bar for each of the six known layout ids; any other id goes to
     * findViewById, which yields null when the id is not in this layout.
     */
    public SettingItemSelectDialogBar getBarById(int id) {
        if (id == R.id.layout_coordinate_conversion_method) {
            return conversionMethodBar;
        } else if (id == R.id.layout_seven_parameters_model) {
            return sevenParamBar;
        } else if (id == R.id.layout_plane_correction_model) {
            return planeCorrectionBar;
        } else if (id == R.id.layout_height_fitting_method) {
            return heightFittingBar;
        } else if (id == R.id.layout_horizontal_accuracy_limit) {
            return horizontalLimitBar;
        } else if (id == R.id.layout_height_accuracy_limit) {
            return heightLimitBar;
        }
        return findViewById(id);
    }

    /**
     * Closes the screen right after saveConfig3, without setting a result code.
     */
    private void saveAndFinish() {
        configController.saveConfig3();
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_ok) {
            saveAndFinish();
        }
    }
}
