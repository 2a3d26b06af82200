/*
 * Reads three points A, B and C from coordinate input views, computes one angle at each of them
 * with CalculateUtil.calculateAngle, and shows the three values as formatted angle text. The title
 * bar's confirm callback runs calculate. Nothing is stored between runs, so each confirm
 * recomputes from the current input.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

import app.ui.function.UsageLogger;

/**
 * 角度计算
 */
@Route(path = "/general/tools/geometriccalculation/AngleCalculationActivity")
public class AngleCalculationActivity extends BaseCalculationActivity {
    /**
     * The input views are looked up in initView, so they are null until onCreate has run.
     */
    private CoordinateView pointA;
    private CoordinateView pointB;
    private CoordinateView pointC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angle_calculation);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "AngleCalculation");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        pointC = findViewById(R.id.point_c);
    }

    @Override
    public void onConfirm() {
        calculate();
    }

    /**
     * 执行计算操作
     */
    public void calculate() {
        //判断输入框是否为空
        if (!isInputValid()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        double xA = pointA.getNorthValue();
        double yA = pointA.getEastValue();
        double xB = pointB.getNorthValue();
        double yB = pointB.getEastValue();
        double xC = pointC.getNorthValue();
        double yC = pointC.getEastValue();

        //计算三个角
        double angleA = CalculateUtil.calculateAngle(xA, yA, xC, yC, xB, yB);
        // Each call passes the point whose angle is wanted as the first pair, followed by the two
        // other points; angleA above uses A, then C, then B.
        double angleB = CalculateUtil.calculateAngle(xB, yB, xC, yC, xA, yA);
        double angleC = CalculateUtil.calculateAngle(xC, yC, xA, yA, xB, yB);
        //大于180度的角取360度减去该角

        if (angleA > 180.0) {
            // Folding keeps each reported angle at or below 180: a raw value of 270 becomes 360 -
            // 270 = 90, while 180 itself is left unchanged.
            angleA = 360.0 - angleA;
        }

        if (angleB > 180.0) {
            angleB = 360.0 - angleB;
        }

        if (angleC > 180.0) {
            angleC = 360.0 - angleC;
        }

        //显示计算结果
        String valueStr = new AngleData(angleA, AngleData.AngleType.NONE).toSysFormatStr(false);
        // Each angle is wrapped in AngleData and turned into text with toSysFormatStr(false)
        // before it is written to its result row; the ids pair A, B and C in the same order in
        // which they were computed.
        setTextBarValue(R.id.angleAErFa, valueStr);
        valueStr = new AngleData(angleB, AngleData.AngleType.NONE).toSysFormatStr(false);
        setTextBarValue(R.id.angleBeiTa, valueStr);
        valueStr = new AngleData(angleC, AngleData.AngleType.NONE).toSysFormatStr(false);
        setTextBarValue(R.id.angleGama, valueStr);
    }

    /**
     * 判断所有输入是否已经就位
     */
    private boolean isInputValid() {
        // Any incomplete point ends the check at once, so calculate never reads a half-filled
        // view.
        if (!pointA.isComplete())
            return false;

        if (!pointB.isComplete())
            return false;

        if (!pointC.isComplete())
            return false;


        return true;
    }
}
