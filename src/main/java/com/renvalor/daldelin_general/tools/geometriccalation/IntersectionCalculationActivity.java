/*
 * Computes where line AB meets line CD from four entered points, shows the crossing's coordinates
 * and the angle between the lines, and can pass the crossing on to point creation. onConfirm runs
 * calculate and onSaveResult runs saveResult. The two share the result field, so saving only works
 * after a calculation has produced a crossing. The point creation screen is started for a result,
 * and its answer is imported in onActivityResult when it returns with the same request code.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

import app.ui.function.UsageLogger;

@Route(path = "/general/tools/geometriccalculation/IntersectionCalculationActivity")
public class IntersectionCalculationActivity extends BaseCalculationActivity{
    /**
     * Request code passed to CreatePointActivity.start and checked again in onActivityResult.
     */
    private final int requestCode = 0x15;
    private CoordinateView pointA;
    private CoordinateView pointB;
    private CoordinateView pointC;
    private CoordinateView pointD;
    private CoordinateResultView resultView;

    /**
     * The crossing as {north, east}; it is null until a calculation finds one.
     */
    private double[] result;

    public void calculate(){
        if(isInputValid() == false){
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        double northA = pointA.getNorthValue();
        double eastA = pointA.getEastValue();
        double northB = pointB.getNorthValue();
        double eastB = pointB.getEastValue();
        double northC = pointC.getNorthValue();
        double eastC = pointC.getEastValue();
        double northD = pointD.getNorthValue();
        double eastD = pointD.getEastValue();

        result = CalculateUtil.calculateIntersection(northA,eastA,northB,eastB,northC,eastC,northD,eastD);

        // A null return is taken to mean the lines do not cross; result then stays null, so
        // saveResult refuses to save.
        if(result == null){
            showTipsInfo(R.string.intersection_calculation_no_intersection_tips);
            return;
        }

        // Folds the angle to the smaller of the two angles between the lines, so 300 becomes 60
        // while 90 stays 90.
        double angle = CalculateUtil.calculateAngle(northA,eastA,northB,eastB,northC,eastC,northD,eastD);
        angle = Math.min(angle,360 - angle);

        resultView.setNorth(ConverterUtils.getValueStringByConfig(result[0]));
        resultView.setEast(ConverterUtils.getValueStringByConfig(result[1]));

        // Formatted with the system angle format before being shown in the resultAngle bar.
        String text = new AngleData(angle, AngleData.AngleType.NONE).toSysFormatStr(false);
        setTextBarValue(R.id.resultAngle, text);
    }

    private boolean isInputValid(){
        return pointA.isComplete() && pointB.isComplete() && pointC.isComplete() &&  pointD.isComplete();
    }

    private void saveResult(){
        if(result == null){
            showTipsInfo(R.string.fail_save);
            return;
        }
        CreatePointActivity.start(this,result,requestCode);
    }

    private void initView(){
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        pointC = findViewById(R.id.point_c);
        pointD = findViewById(R.id.point_d);
        resultView = findViewById(R.id.point_result);
    }

    @Override
    public void onConfirm() {
        calculate();
    }

    @Override
    public void onSaveResult() {
        saveResult();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers that carry extras and match the request code are imported as a point.
        if (data != null) {
            if (data.getExtras() == null) {
                return;
            }
            if (requestCode == this.requestCode) {
                CreatePointActivity.importPointFromIntent(data);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intersection_calculation);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "IntersectionCalculation");
        initView();
    }
}
