/*
 * Shows the result screen for computed transform parameters and, on opening, pops up a residual
 * summary built from the points in TransformParamFile and the limits in ParameterSettingStore.
 * Setup runs in a fixed order: onCreate sets the layout and creates the
 * GPSParameterReportPresenter, then initView wires the buttons and title bar, has the presenter
 * set up its list, and builds the report. The save and use buttons hand off to the presenter's
 * exportReport and applyParameters. On finish the activity returns RESULT_OK when
 * TransformParameterManager reports a good transform and -2 otherwise.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.GeoUtils;

import java.util.List;

public class GPSParameterReportActivity extends BaseCustomActivity {
    private GPSParameterReportPresenter presenter;

    private static void onReportConfirmed(DialogInterface dialog, int which) {
    }

    // Lists the points whose residuals exceed the limits; if none do, lists every residual instead.
    private void showParameterReport() {
        // No dialog is built unless the presenter reports that a report is available.
        if (!presenter.isReportAvailable()) return;
        StringBuilder reportContent = new StringBuilder();
        List<TransformParameter> checkpointList = TransformParamFile.loadPoints();
        ParameterSettingInfo2.ConvertParamConfig config = ParameterSettingStore.getInstance().getSettings().getConvertParamConfig();
        boolean flag = true;
        // The first pass lists points whose enabled level residual is above the horizontal limit,
        // numbered from 1 in list order.
        for (int levelIndex = 0; levelIndex < checkpointList.size(); levelIndex++) {
            TransformParameter checkpoint = checkpointList.get(levelIndex);
            String prefix = "NO." + (levelIndex + 1) + " ";
            // With a limit of 0.03, a level error of -0.05 gives an absolute value of 0.05, which
            // is above 0.03, so the point is listed. An error of exactly 0.03 is not listed, and
            // points with the level flag off never are.
            if (checkpoint.isLevelEnabled() && Math.abs(checkpoint.getLevelError()) > config.getLongitudeScale()) {
                reportContent.append(prefix).append(getString(R.string.sthlib_app_CountToolTransformParameterSettingTextviewLevel)).append("\r\n");
                flag = false;
            }
        }

        // The blank line separates the level and height sections in both forms of the report.
        reportContent.append("\r\n");
        for (int heightIndex = 0; heightIndex < checkpointList.size(); heightIndex++) {
            TransformParameter checkpoint = checkpointList.get(heightIndex);
            String prefix = "NO." + (heightIndex + 1) + " ";
            if (checkpoint.isHeightEnabled() && Math.abs(checkpoint.getHeightError()) > config.getLatitudeScale()) {
                reportContent.append(prefix).append(getString(R.string.sthlib_app_CountToolTransformParameterSettingTextviewHeight)).append("\r\n");
                flag = false;
            }
        }
        // Only when nothing exceeded a limit is the builder replaced by a detail list of every
        // enabled residual, each formatted through GeoUtils.formatMeters.
        if (flag) {
            reportContent = new StringBuilder();
            for (int levelDetailIndex = 0; levelDetailIndex < checkpointList.size(); levelDetailIndex++) {
                TransformParameter checkpoint = checkpointList.get(levelDetailIndex);
                String prefix = "NO." + (levelDetailIndex + 1) + " ";
                if (checkpoint.isLevelEnabled()) {
                    reportContent.append(prefix).append(getString(R.string.sthlib_app_TransformParameterLevelPrecision)).append(": ").append(GeoUtils.formatMeters(checkpoint.getLevelError())).append("\r\n");
                }
            }
            reportContent.append("\r\n");
            for (int heightDetailIndex = 0; heightDetailIndex < checkpointList.size(); heightDetailIndex++) {
                TransformParameter checkpoint = checkpointList.get(heightDetailIndex);
                String prefix = "NO." + (heightDetailIndex + 1) + " ";
                if (checkpoint.isHeightEnabled()) {
                    reportContent.append(prefix).append(getString(R.string.sthlib_app_TransformParameterHeightPrecision)).append(": ").append(GeoUtils.formatMeters(checkpoint.getHeightError())).append("\r\n");
                }
            }
        }
        // Line breaks are stripped before the emptiness test. A report holding only the separator,
        // as when no point has either flag set, therefore shows no dialog.
        if (!reportContent.toString().replace("\r\n", "").trim().isEmpty()) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.sthlib_ui_tip));
            builder.setMessage(reportContent.toString());
            builder.setPositiveButton(getResources().getString(R.string.sthlib_ui_global_sure), (dialog, which) -> onReportConfirmed(dialog, which));
            builder.show();
        }
    }

    private void initView() {
        findViewById(R.id.btn_save, true);
        findViewById(R.id.btn_use, true);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The activity must implement TitleBarListener, or this cast throws
        // ClassCastException.
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        presenter.setupRecyclerView();
        showParameterReport();
    }


    @Override
    public void finish() {
        TransformParameterManager manager = TransformParameterManager.getInstance();
        setResult(manager.isTransformOk() ? Activity.RESULT_OK : -2);
        super.finish();
    }

    @Override
    public void onBack() {
        super.onBack();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            presenter.exportReport();
        } else if (v.getId() == R.id.btn_use) {
            presenter.applyParameters();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_gps_parameter_report);
        // The presenter must exist before initView, which calls into it.
        presenter = new GPSParameterReportPresenter(this);
        initView();
    }
}
