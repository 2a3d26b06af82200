/*
 * Places a point from a station, an angle and a distance. The two known points are A and B, and
 * the radio group decides which one is the station and which gives the reference direction.
 * calculate() requires both points, the angle and the distance before it calls
 * CalculateUtil.coordinateForward. It then shows the north and east of the result and keeps them
 * for save(). save() opens CreatePointActivity with that result, and the point it returns is
 * imported in onActivityResult.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;
import com.renvalor.daldelin_general.databinding.TwoPointLineAngleBinding;

/**
 * Indirect survey from a side: a point is found from the station point (A or B, as checked), the
 * angle turned clockwise from the direction to the other point, and the distance from the station.
 */
public class TwoPointLineAngleActivity extends BaseCalculationActivity {
    private static final int REQUEST_SAVE = 1;
    private TwoPointLineAngleBinding binding;
    /**
     * {north, east} of the last computed point; it is null until calculate() succeeds once, and
     * save() reports a failure while it is null.
     */
    private double[] result;

    static void onTitleBack(TwoPointLineAngleActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TwoPointLineAngleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cusTitlebar.setTitleBarClickListener(new TwoPointLineAngleTitleListener(this));
    }

    @Override
    public void calculate() {
        if (!binding.lyPointA.isComplete() || !binding.lyPointB.isComplete()
                || binding.edtAngleAlpha.getValue().isEmpty() || binding.edtPointLine.getValue().isEmpty()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }
        // Any checked id other than B, including -1 when nothing is checked, makes A the station.
        boolean fromA = binding.rg.getCheckedRadioButtonId() != R.id.rbPointB;
        CoordinateView station = fromA ? binding.lyPointA : binding.lyPointB;
        CoordinateView other = fromA ? binding.lyPointB : binding.lyPointA;
        // Arguments are, in order, the station, the reference point, the distance from the station
        // and the angle, followed by a fixed 1.
        result = CalculateUtil.coordinateForward(station.getNorthValue(), station.getEastValue(),
                other.getNorthValue(), other.getEastValue(), binding.edtPointLine.getDoubleValue(),
                binding.edtAngleAlpha.getDoubleValue(), 1);
        binding.tvResult.setText(getString(R.string.tools_result_north_east,
                ConverterUtils.getValueStringByConfig(result[0]), ConverterUtils.getValueStringByConfig(result[1])));
    }

    @Override
    public void save() {
        if (result == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        // The stored pair goes to the point-creation screen, and its reply is read in
        // onActivityResult.
        CreatePointActivity.start(this, result, REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAVE && data != null && data.getExtras() != null) {
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
