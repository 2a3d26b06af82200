/*
 * Computes the perpendicular from point C to the line through A and B. calculate() needs all three
 * points filled in. It gets the foot of the perpendicular from CalculateUtil, measures the
 * distance from C to that foot and shows both. save() passes the foot to CreatePointActivity, and
 * the point that screen returns is imported in onActivityResult.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

/**
 * Vertical (perpendicular) distance from point C to the line through A and B, with the foot of
 * the perpendicular, which can be saved as a point.
 */
public class VerticalDistanceCalculationActivity extends BaseCalculationActivity {
    private static final int REQUEST_SAVE = 1;
    private CoordinateView pointA;
    private CoordinateView pointB;
    private CoordinateView pointC;
    private CoordinateResultView resultView;
    /**
     * Foot of the perpendicular as {north, east}; it stays null until the first complete
     * calculation, and save() checks for that.
     */
    private double[] result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_distance_calculation);
        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        pointC = findViewById(R.id.point_c);
        resultView = findViewById(R.id.point_result);
    }

    @Override
    public void calculate() {
        if (!pointA.isComplete() || !pointB.isComplete() || !pointC.isComplete()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }
        // The foot of the perpendicular from C is found on line AB, in the order A, B and then C.
        result = CalculateUtil.calculatePerpendicularIntersectionPoint(pointA.getNorthValue(), pointA.getEastValue(),
                pointB.getNorthValue(), pointB.getEastValue(), pointC.getNorthValue(), pointC.getEastValue());
        // The length from C to the foot is the perpendicular distance itself, so no separate
        // distance-to-line formula is needed.
        double distance = CalculateUtil.getDistance(pointC.getNorthValue(), pointC.getEastValue(), result[0], result[1]);
        setTextBarValue(R.id.resultDistance, ConverterUtils.getValueStringByConfig(distance));
        // The result view shows the foot, not C, and that foot is also what save() stores.
        resultView.setNorthAndEast(result);
    }

    @Override
    public void save() {
        if (result == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        // The foot of the perpendicular is saved as a new point through the point-creation screen.
        CreatePointActivity.start(this, result, REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to this screen's save request that carries extras is imported.
        if (requestCode == REQUEST_SAVE && data != null && data.getExtras() != null) {
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
