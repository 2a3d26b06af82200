/*
 * Finds the centre and radius of the circle through three typed points A, B and C. onCreate wires
 * the radio group so that only one point's coordinate fields are visible at a time. calculate()
 * checks that all three points are filled, solves for the centre, shows it with the radius and
 * keeps the centre for save(). save() hands the centre to CreatePointActivity, and the point that
 * screen returns is imported in onActivityResult.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

/**
 * Indirect survey from behind: the centre and radius of the circle through three points (a
 * pillar or tree measured on its rim). The radio buttons choose which point's fields are shown.
 */
public class ThreePointCircleActivity extends BaseCalculationActivity {
    private static final int REQUEST_SAVE = 1;
    private CoordinateView[] points;
    private TextView resultText;
    /**
     * Centre as {north, east}; it is null before the first solve and is set back to null when the
     * points are collinear, so save() refuses in those states.
     */
    private double[] center;

    static void onTitleBack(ThreePointCircleActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_point_circle_view);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(new ThreePointCircleTitleListener(this));
        points = new CoordinateView[]{findViewById(R.id.point_a), findViewById(R.id.point_b), findViewById(R.id.point_c)};
        resultText = findViewById(R.id.tvResult);
        RadioGroup group = findViewById(R.id.rg);
        group.setOnCheckedChangeListener((g, checkedId) -> showPoint(checkedId));
        // The listener fires only on changes, so the button checked in the layout is applied once
        // here, or every field stays visible.
        showPoint(group.getCheckedRadioButtonId());
    }

    private void showPoint(int checkedId) {
        int[] ids = {R.id.rbPointA, R.id.rbPointB, R.id.rbPointC};
        for (int i = 0; i < 3; i++) {
            // Each button is matched to the view at the same index, so exactly one view shows; an
            // unmatched id (such as -1 for none checked) hides all three.
            points[i].setVisibility(ids[i] == checkedId ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void calculate() {
        for (CoordinateView point : points) {
            if (!point.isComplete()) {
                showTipsInfo(R.string.geometric_calculation_not_complete_tips);
                return;
            }
        }
        double n1 = points[0].getNorthValue(), e1 = points[0].getEastValue();
        double n2 = points[1].getNorthValue(), e2 = points[1].getEastValue();
        double n3 = points[2].getNorthValue(), e3 = points[2].getEastValue();
        // Twice the signed area of the triangle ABC; it is zero when the points lie on one line,
        // and then no circle exists.
        double d = 2 * (n1 * (e2 - e3) + n2 * (e3 - e1) + n3 * (e1 - e2));
        if (Math.abs(d) < 1e-12) {
            center = null;
            showTipsInfo(R.string.tools_points_on_one_line);
            return;
        }
        double s1 = n1 * n1 + e1 * e1, s2 = n2 * n2 + e2 * e2, s3 = n3 * n3 + e3 * e3;
        // Circumcentre from the squared distances s1 to s3. For (0,0), (0,2) and (2,0): d = -8, n
        // = -8/-8 = 1 and e = -8/-8 = 1, giving the centre (1,1).
        double n = (s1 * (e2 - e3) + s2 * (e3 - e1) + s3 * (e1 - e2)) / d;
        double e = (s1 * (n3 - n2) + s2 * (n1 - n3) + s3 * (n2 - n1)) / d;
        center = new double[]{n, e};
        // The radius is the distance from A to the centre, √2 ≈ 1.414 in the example; B and C give
        // the same value.
        resultText.setText(getString(R.string.tools_circle_result, ConverterUtils.getValueStringByConfig(n),
                ConverterUtils.getValueStringByConfig(e), ConverterUtils.getValueStringByConfig(Math.hypot(n1 - n, e1 - e))));
    }

    @Override
    public void save() {
        if (center == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        // Only the plan position is passed on, so any height must come from the point-creation
        // screen.
        CreatePointActivity.start(this, center, REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An import happens only when the save screen returned extras; a cancelled return with no
        // data changes nothing.
        if (requestCode == REQUEST_SAVE && data != null && data.getExtras() != null) {
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
