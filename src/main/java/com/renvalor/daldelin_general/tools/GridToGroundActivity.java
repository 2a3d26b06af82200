/*
 * Computes grid-to-ground factors for one point and stores them as the project's active
 * grid-to-ground setting. The radio group chooses whether the three inputs mean B/L/H or N/E/H:
 * showKeys relabels them, and show fills them from a point picked in the coordinate view, in the
 * current mode. Calculate projects the point into params and shows its X scale, Y scale and
 * overall scale. Apply needs a prior Calculate; it copies params into a Grid2GroundResult, takes
 * the combined factor from its field, switches the result on and closes the screen.
 */
package com.renvalor.daldelin_general.tools;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.core.transform.ProjectionUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ToolGridToGroundBinding;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.function.UsageLogger;

/**
 * Grid to ground (route /general/tools/geometriccalculation/GridToGroundActivity, opened from the
 * coordinate system's grid-to-ground setting; absent from the tree, written from its binding
 * ToolGridToGroundBinding, Grid2GroundResult and ProjectionUtils): the projection point, typed or
 * picked, as B/L/H or N/E/H; Calculate shows its projection scale factor, elevation factor and
 * their product, the combined factor; Apply stores them as the project's grid-to-ground result,
 * switched on.
 */
public class GridToGroundActivity extends BaseActivity {
    private ToolGridToGroundBinding binding;
    /**
     * Null until Calculate succeeds, and Apply refuses while it is null; it keeps the last
     * calculated point, so Apply uses that point rather than whatever the inputs hold now.
     */
    private ProjectionUtils.ProjectionParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolGridToGroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UsageLogger.logFunction(SoftwareStatisticEnum.GridToGround.getName());
        binding.titleBar.setTitleBarClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> showKeys());
        // Called once here so the labels match the initially checked button before any change
        // event arrives.
        showKeys();
        binding.secondCoordinateView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onPointsPicked(CoordinateView view, ArrayList points) {
                CoordinateViewActions.onListChange(this, view, points);
            }

            @Override
            public void onPointsAssigned(CoordinateView view, ArrayList resultData) {
                CoordinateViewActions.onListUpdate(this, view, resultData);
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
                show(coordinate.getLatitude(), coordinate.getLongitude(), coordinate.getAltitude(),
                        coordinate.getNorth(), coordinate.getEast(), coordinate.getHigh());
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
                show(item.getLatitude(), item.getLongitude(), item.getAltitude(),
                        item.getNorth(), item.getEast(), item.getHigh());
            }
        });
        // View binding makes this field nullable, which means some layout variant lacks the view;
        // without it, Calculate and Apply cannot be reached.
        if (binding.bottomLayout != null) {
            binding.bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    calculate();
                }

                @Override
                public void onSecondButton(@NonNull View v) {
                    apply();
                }

                @Override
                public void onSixthButton(@NonNull View v) {
                    finish();
                }
            });
        }
    }

    private boolean byLatLon() {
        // Any checked id other than the N/E/H button, including no selection, counts as B/L/H.
        return binding.radioGroup.getCheckedRadioButtonId() != R.id.radioResourceNEH;
    }

    private void showKeys() {
        binding.firstEditBar.setKey(byLatLon() ? R.string.compute_conversion_b : R.string.compute_conversion_n);
        binding.secondEditBar.setKey(byLatLon() ? R.string.compute_conversion_l : R.string.compute_conversion_e);
        binding.thirdEditBar.setKey(byLatLon() ? R.string.compute_conversion_high_ground : R.string.compute_conversion_h);
    }

    private void show(double latitude, double longitude, double altitude, double north, double east, double high) {
        // Values are filled for the current mode only; switching mode afterwards relabels the
        // fields but leaves their values as they are.
        binding.firstEditBar.setDoubleValue(byLatLon() ? latitude : north);
        binding.secondEditBar.setDoubleValue(byLatLon() ? longitude : east);
        binding.thirdEditBar.setDoubleValue(byLatLon() ? altitude : high);
    }

    private void calculate() {
        // Only the first two inputs are required; the height field is not checked.
        if (binding.firstEditBar.getValue().trim().isEmpty() || binding.secondEditBar.getValue().trim().isEmpty()) {
            showTipsInfo(R.string.input_tips);
            return;
        }
        double first = binding.firstEditBar.getDoubleValue();
        double second = binding.secondEditBar.getDoubleValue();
        double height = binding.thirdEditBar.getDoubleValue();
        // In the N/E/H mode the second field (E) is passed before the first (N), so
        // projectCoordinate receives east, then north, then height.
        params = byLatLon() ? ProjectionUtils.projectPoint(false, first, second, height)
                : ProjectionUtils.projectCoordinate(second, first, height);
        binding.firstTextBar.setValue(format(params.getScaleX()));
        binding.secondTextBar.setValue(format(params.getScaleY()));
        // The combined factor goes into an editable bar, and Apply reads it back from there, so an
        // edited value is what gets stored.
        binding.fourthEditBar.setValue(format(params.getScale()));
    }

    private static String format(double factor) {
        // Locale.ENGLISH keeps '.' as the decimal separator on any device; for example 0.99996
        // becomes "0.9999600000".
        return String.format(Locale.ENGLISH, "%.10f", factor);
    }

    private void apply() {
        if (params == null) {
            showTipsInfo(R.string.input_tips);
            return;
        }
        Grid2GroundResult result = new Grid2GroundResult();
        result.parse(params);
        // Set after parse, so the value from the field is the one stored.
        result.setCombinedFactor(binding.fourthEditBar.getDoubleValue());
        result.setEnabled(true);
        Grid2GroundResultConfig.INSTANCE.setGrid2GroundResult(result);
        finish();
    }
}
