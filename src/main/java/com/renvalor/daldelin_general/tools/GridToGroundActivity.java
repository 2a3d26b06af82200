package com.renvalor.daldelin_general.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.garnovex.core.transform.ProjectionUtils;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

import java.util.Locale;

import app.ui.function.UsageLogger;

/**
 * Grid to ground (route /general/tools/geometriccalculation/GridToGroundActivity, opened from the
 * coordinate system's grid-to-ground setting; absent from the tree, written from its binding
 * ToolGridToGroundBinding, Grid2GroundResult and ProjectionUtils): the projection point is typed as
 * latitude/longitude/height or picked as a grid point; Calculate shows its projection scale factor,
 * elevation factor and their product, the combined factor; Apply stores them as the project's
 * grid-to-ground result, switched on. Its views are found by id until the general data-binding
 * mapper joins (README).
 */
public class GridToGroundActivity extends BaseActivity {
    private RadioGroup radioGroup;
    private View latLonLayout;
    private SettingItemEditTextBar latitudeBar;
    private SettingItemEditTextBar longitudeBar;
    private SettingItemEditTextBar heightBar;
    private CoordinateView gridPointView;
    private SettingItemTextBar scaleFactorBar;
    private SettingItemTextBar elevationFactorBar;
    private SettingItemEditTextBar combinedFactorBar;
    private ProjectionUtils.ProjectionParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_grid_to_ground);
        UsageLogger.logFunction(SoftwareStatisticEnum.GridToGround.getName());
        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);
        radioGroup = findViewById(R.id.radioGroup);
        latLonLayout = findViewById(R.id.layout);
        latitudeBar = findViewById(R.id.firstEditBar);
        longitudeBar = findViewById(R.id.secondEditBar);
        heightBar = findViewById(R.id.thirdEditBar);
        gridPointView = findViewById(R.id.firstCoordinateView);
        scaleFactorBar = findViewById(R.id.firstTextBar);
        elevationFactorBar = findViewById(R.id.secondTextBar);
        combinedFactorBar = findViewById(R.id.fourthEditBar);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showInput());
        showInput();
        findViewById(R.id.button).setOnClickListener(v -> calculate());
        findViewById(R.id.secondButton).setOnClickListener(v -> apply());
    }

    private boolean byLatLon() {
        return radioGroup.getCheckedRadioButtonId() != R.id.secondRadioButton;
    }

    private void showInput() {
        latLonLayout.setVisibility(byLatLon() ? View.VISIBLE : View.GONE);
        gridPointView.setVisibility(byLatLon() ? View.GONE : View.VISIBLE);
    }

    private void calculate() {
        if (byLatLon()) {
            if (latitudeBar.getValue().trim().isEmpty() || longitudeBar.getValue().trim().isEmpty()) {
                showTipsInfo(R.string.input_tips);
                return;
            }
            params = ProjectionUtils.projectPoint(false, latitudeBar.getDoubleValue(),
                    longitudeBar.getDoubleValue(), heightBar.getDoubleValue());
        } else {
            if (gridPointView.hasEmptyRequiredField()) {
                showTipsInfo(R.string.input_tips);
                return;
            }
            params = ProjectionUtils.projectCoordinate(gridPointView.getEastValue(),
                    gridPointView.getNorthValue(), gridPointView.getHighValue());
        }
        scaleFactorBar.setValue(format(params.getScaleX()));
        elevationFactorBar.setValue(format(params.getScaleY()));
        combinedFactorBar.setValue(format(params.getScale()));
    }

    private static String format(double factor) {
        return String.format(Locale.ENGLISH, "%.10f", factor);
    }

    private void apply() {
        if (params == null) {
            showTipsInfo(R.string.input_tips);
            return;
        }
        Grid2GroundResult result = new Grid2GroundResult();
        result.parse(params);
        result.setCombinedFactor(combinedFactorBar.getDoubleValue());
        result.setEnabled(true);
        Grid2GroundResultConfig.INSTANCE.setGrid2GroundResult(result);
        finish();
    }
}
