package com.renvalor.daldelin_general.tools.geometriccalation;

import android.os.Bundle;

import androidx.annotation.IdRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

import app.ui.function.UsageLogger;

@Route(path = "/general/tools/geometriccalculation/PointLineActivity")
public class PointLineActivity extends BaseCalculationActivity{
    private CoordinateView startView;
    private CoordinateView endView;
    private CoordinateView offsetView;

    public void calculate(){
        if(isInputValid() == false){
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        double northA = startView.getNorthValue();
        double eastA = startView.getEastValue();
        double northB = endView.getNorthValue();
        double eastB = endView.getEastValue();
        double northC = offsetView.getNorthValue();
        double eastC = offsetView.getEastValue();

        // Index 0 is north and index 1 is east, the order the distance calls below rely on.
        double[] result = CalculateUtil.calculatePerpendicularIntersectionPoint(northA,eastA,northB,eastB,northC,eastC);
        double interestNorth = result[0];
        double interestEast = result[1];

        double distanceAC = CalculateUtil.getDistance(northA,eastA,northC,eastC);
        double distanceBC = CalculateUtil.getDistance(northB,eastB,northC,eastC);
        double distanceAI = CalculateUtil.getDistance(northA,eastA,interestNorth,interestEast);
        double distanceBI = CalculateUtil.getDistance(northB,eastB,interestNorth,interestEast);
        double distanceCI = CalculateUtil.getDistance(northC,eastC,interestNorth,interestEast);

        setTextBarValue(R.id.startPointDistance, ConverterUtils.getValueStringByConfig(distanceAC));
        setTextBarValue(R.id.endPointDistance,ConverterUtils.getValueStringByConfig(distanceBC));
        setTextBarValue(R.id.startPointOffset, ConverterUtils.getValueStringByConfig(distanceAI));
        setTextBarValue(R.id.endPointOffset,ConverterUtils.getValueStringByConfig(distanceBI));
        setTextBarValue(R.id.offsetDistance,ConverterUtils.getValueStringByConfig(distanceCI));

        double azimuthAB = CalculateUtil.calculateAngle(northA,eastA,northB,eastB);
        double azimuthAC = CalculateUtil.calculateAngle(northA,eastA,northC,eastC);
        // Difference of the A→C and A→B directions in degrees; it can pass ±180 when the
        // directions straddle 0, e.g. 10 − 350 = −340.
        double angle = azimuthAC - azimuthAB;
        // The same construction at B, from direction B→A to direction B→C.
        double turnAngle = CalculateUtil.calculateAngle(northB,eastB,northC,eastC) -
                CalculateUtil.calculateAngle(northB,eastB,northA,eastA);

        // bring azimuth differences of 180 degrees or more back into the -180..180 range
        if(Math.abs(angle) < 180){
            setAngleText(R.id.offsetAngle,angle);
        }
        else{
            // For example −340 becomes 20 and 200 becomes −160; a difference of exactly 180
            // becomes −180 and is shown as 180.
            angle = angle < 0 ? (angle + 360) : (angle - 360);
            setAngleText(R.id.offsetAngle,angle);
        }

        if(Math.abs(turnAngle) < 180){
            setAngleText(R.id.turnAngle,turnAngle);
        }
        else{
            turnAngle = turnAngle < 0 ? (turnAngle + 360) : (turnAngle - 360);
            setAngleText(R.id.turnAngle,turnAngle);
        }

        // The third angle of triangle ABC, taken from the other two magnitudes; e.g. 20 and 30
        // give 130.
        angle = 180 - Math.abs(angle) - Math.abs(turnAngle);
        setAngleText(R.id.angle_c,angle);
    }

    private boolean isInputValid(){
        return startView.isComplete() && endView.isComplete() && offsetView.isComplete();
    }

    private void setAngleText(@IdRes int id,double angle){
        // Only the magnitude is shown, so the text does not reveal which side of the line C lies
        // on.
        String text = new AngleData(Math.abs(angle), AngleData.AngleType.NONE).toSysFormatStr(false);
        setTextBarValue(id,text ) ;
    }

    private void initView(){
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        startView = findViewById(R.id.point_start);
        endView = findViewById(R.id.point_end);
        offsetView = findViewById(R.id.point_offset);
    }

    @Override
    public void onConfirm() {
        calculate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_line);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "PointLine");
        initView();
    }
}
