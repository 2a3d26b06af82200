/*
 * Computes a point on the bisector of the angle at B from three entered points and a distance, and
 * lets the user save it. calculate leaves the last computed point in result; save hands it to
 * CreatePointActivity, and onActivityResult imports the point that comes back.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.util.CalculateUtil;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

/**
 * The point on the bisector of the angle A-B-C (vertex B, swept clockwise from BA to BC) at the
 * given distance from B; it can be saved as a point.
 */
public class AngleBisectorCalculationActivity extends BaseCalculationActivity {
    private static final int REQUEST_SAVE = 1;
    private CoordinateView pointA;
    private CoordinateView pointB;
    private CoordinateView pointC;
    private SettingItemEditTextBar distanceBar;
    private CoordinateResultView resultView;
    /**
     * Null until a calculation has succeeded, and save refuses to proceed while it is null.
     */
    private double[] result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angle_bisector_calculation);
        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        pointC = findViewById(R.id.point_c);
        distanceBar = findViewById(R.id.bpBar);
        resultView = findViewById(R.id.point_result);
    }

    @Override
    public void calculate() {
        // Every coordinate view must be complete and the distance must be non-empty before any
        // calculation.
        if (!pointA.isComplete() || !pointB.isComplete() || !pointC.isComplete() || distanceBar.getValue().isEmpty()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }
        double nB = pointB.getNorthValue();
        double eB = pointB.getEastValue();
        double azimuthA = CalculateUtil.calculateAzimuth(nB, eB, pointA.getNorthValue(), pointA.getEastValue());
        double azimuthC = CalculateUtil.calculateAzimuth(nB, eB, pointC.getNorthValue(), pointC.getEastValue());
        // Adding 360 before the modulo keeps the clockwise sweep in [0, 360) when C's azimuth is
        // the smaller one. For example, A at 350 and C at 10 give 20, so the bisector azimuth is
        // 350 + 10 = 360. A at 0 and C at 270 give 270, which bisects the reflex side at 135.
        double sweep = (azimuthC - azimuthA + 360) % 360;
        // Adding half the sweep to A's azimuth points along the bisector; the sum can exceed 360,
        // as in the example above. The point is projected from B by the entered distance.
        result = CalculateUtil.coordinateForward(nB, eB, nB, eB, distanceBar.getDoubleValue(), azimuthA + sweep / 2, 0);
        resultView.setNorthAndEast(result);
    }

    @Override
    public void save() {
        if (result == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        CreatePointActivity.start(this, result, REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save result that carries extras imports the new point.
        if (requestCode == REQUEST_SAVE && data != null && data.getExtras() != null) {
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
