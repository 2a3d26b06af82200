/*
 * Shows the transformation parameter report and lets the user export it or apply the parameters,
 * with GPSParameterReportPresenter doing the list setup, export and apply work. The apply path
 * checks whether the computed scale is identity and asks for confirmation when it is not. After
 * applying, it marks the coordinate system configuration as changed. showWarnings sums up
 * per-point residuals against the configured limits in a dialog, and on finish the result code
 * tells the caller whether TransformParamReport holds a completed transform.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.configure.ParameterConfigManager;
import com.garnovex.library.configure.ParameterSettingInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.DoubleFormatUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.ui.dialog.CommonTipsDialog;
import com.garnovex.ui.dialog.MessageTipDialog;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.GpsParameterReportBinding;

import java.util.List;

import kotlin.Unit;

/**
 * GPS参数转换报告
 */
public class GPSParameterReportActivity extends BaseActivity {

    private GpsParameterReportBinding binding;
    private GPSParameterReportPresenter presenter;

    private void saveParameters() {
        presenter.exportReport();
    }

    private void applyControlCoordinates() {
        // The item comes from the launching intent and is null when no extra was supplied. It is
        // passed on without a check.
        ControlCoordParItem parItem = (ControlCoordParItem) getIntent().getSerializableExtra("ControlCoordParItem");
        presenter.applyCoordParam(parItem);
        // Set after every apply, so other parts of the app see the coordinate system as changed.
        SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo().setIsChange(true);
    }

    private void initView() {
        addViewClickListener(binding.btnSave);
        addViewClickListener(binding.btnUse);
        binding.titleBar.setTitleBarClickListener(this);
        presenter.initRecyclerView();
        // The binding field is null in layout variants without this view. In that case only
        // btn_save and btn_use respond.
        if (binding.bottomLinearlayout != null) {
            binding.bottomLinearlayout.setOnItemClickListener(
                    new BottomLinearlayout.SimpleItemClickListener() {
                        @Override
                        public void onFirstButton(@NonNull View view) {
                            // The bottom bar's first button applies directly, without the scale
                            // check that btn_use performs.
                            applyControlCoordinates();
                        }

                        @Override
                        public void onSixthButton(@NonNull View view) {
                            saveParameters();
                        }
                    }
            );

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_parameter_report);
        // The presenter is created before initView because initView calls
        // presenter.initRecyclerView. binding must already be assigned by onSetContentView, since
        // initView reads its views.
        presenter = new GPSParameterReportPresenter(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000
                && resultCode == RESULT_OK) {
            showTipsInfo(R.string.export_success_tips);
        }
    }

    @Override
    public void finish() {
        //设置活动的返回代表转换参数是否发生正确的转换
        setResult(TransformParamReport.getInstance(this).isTransformed()?RESULT_OK:-2);
        super.finish();
    }

    public void showWarnings() {
        // Nothing is shown until the presenter reports ready.
        if (!presenter.isReady()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (!presenter.isScaleIdentity()) {
            builder.append(getString(R.string.scale_is_out_of_range));
            builder.append("\r\n");
        }

        List<ControlCoordParItem> controlitems = ControlCoordParStorage.loadItems();
        ParameterSettingInfo.ConvertParamConfig config = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
        // Stays true only while no used point exceeds a limit. If it is still true at the end, the
        // message becomes a listing of every used point's residuals instead.
        boolean isWarning = true;
        //平面方向的残差判断
        for (int i = 0; i < controlitems.size(); i++) {
            ControlCoordParItem parItem = controlitems.get(i);
            // Points are numbered from 1, so the third saved item appears as NO.3.
            String warning = "NO." + (i + 1) + " ";
            // Only points used for plane are checked here, by absolute horizontal residual against
            // the horizontal limit. The height loop below checks the vertical residual against the
            // vertical limit in the same way.
            if (parItem.isUsePlane() && Math.abs(parItem.getHrms()) > config.getLimitH()) {
                builder.append(warning);
                builder.append(getString(R.string.CountToolTransformParameterSettingTextviewLevel));
                builder.append("\r\n");
                isWarning = false;
            }
        }
        builder.append("\r\n");
        //高程方向的残差判断
        for (int i = 0; i < controlitems.size(); i++) {
            ControlCoordParItem parItem = controlitems.get(i);
            String warning = "NO." + (i + 1) + " ";
            if (parItem.isUseHeight() && Math.abs(parItem.getVrms()) > config.getLimitV()) {
                builder.append(warning);
                builder.append(getString(R.string.CountToolTransformParameterSettingTextviewHeight));
                builder.append("\r\n");
                isWarning = false;
            }
        }

        if (isWarning) {
            //提示信息详情
            builder = new StringBuilder();
            for (int i = 0; i < controlitems.size(); i++) {
                ControlCoordParItem parItem = controlitems.get(i);
                String warning = "NO." + (i + 1) + " ";
                if (parItem.isUsePlane()) {
                    builder.append(warning);
                    builder.append(getString(R.string.compute_conversion_key_9));
                    builder.append(": ");
                    builder.append(GeoUtils.formatMeters(parItem.getHrms()));
                    builder.append("\r\n");
                }

            }
            builder.append("\r\n");
            for (int i = 0; i < controlitems.size(); i++) {
                ControlCoordParItem parItem = controlitems.get(i);
                String warning = "NO." + (i + 1) + " ";
                if (parItem.isUseHeight()) {
                    builder.append(warning);
                    builder.append(getString(R.string.compute_conversion_key_10));
                    builder.append(": ");
                    builder.append(GeoUtils.formatMeters(parItem.getVrms()));
                    builder.append("\r\n");
                }
            }

        }

        // Line breaks are stripped only for the emptiness test. For example, when no point is
        // used, only separators remain and no dialog appears. The dialog itself shows the text
        // with its breaks.
        String message = builder.toString().replace("\r\n", "").trim();
        if (!message.isEmpty()) {
            MessageTipDialog fragment = new MessageTipDialog(
                    getResources().getString(R.string.sthlib_ui_tip),
                    builder.toString(),
                    getResources().getString(R.string.sthlib_ui_global_sure),
                    Color.parseColor("#7a7a7a"),
                    null
            );
            fragment.show(getSupportFragmentManager(), GPSParameterReportActivity.class.getSimpleName());
        }

    }

    @Override
    public void onBackPressed() {
        // The presenter handles back before the default back behaviour runs.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    /**
     * Runs when the scale confirmation is accepted. It returns null in place of Unit because the
     * dialog takes a Kotlin function.
     */
    private Unit onScaleErrorConfirmed() {
        applyControlCoordinates();
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vID = v.getId();
        if (vID == R.id.btn_save) {
            saveParameters();
        } else if (vID == R.id.btn_use) {
            if (presenter.isScaleIdentity()) {
                applyControlCoordinates();
            } else {
                // The scale is shown to four decimals in the prompt, and the parameters are
                // applied only if the user confirms.
                String scale = DoubleFormatUtil.formatToString(presenter.getScale(), 4);
                String message = getString(R.string.scale_error_prompt, scale);
                new CommonTipsDialog(
                        getString(R.string.global_tip),
                        message,
                        this::onScaleErrorConfirmed,
                        null
                ).show(getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void onSetContentView(@androidx.annotation.NonNull View view) {
        super.onSetContentView(view);
        // Assigns binding from the inflated layout, which initView and the click handlers depend
        // on.
        binding = GpsParameterReportBinding.bind(view);
    }
}
