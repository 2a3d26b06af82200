/*
 * Takes a start point and an end point, each with north, east and height, and on confirm computes
 * their plan distance, azimuth, height difference, slope ratio and spatial distance through
 * CalculateUtil. Lengths and the slope ratio are formatted with ConverterUtils using the
 * configured display, and the azimuth is formatted through AngleData. Each value is written to its
 * own result row. Nothing is kept between confirms.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

import app.ui.function.UsageLogger;

@Route(path = "/general/tools/geometriccalculation/CoordinateBackwardActivity")
public class CoordinateBackwardActivity extends BaseCalculationActivity {
    public static final String TAG = "CoordinateBackwardActivity";

    private CoordinateView pointStart;
    private CoordinateView pointEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinate_backward);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "CoordinateBackward");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointStart = findViewById(R.id.point_start);
        pointEnd = findViewById(R.id.point_end);
    }

    @Override
    public void onConfirm() {
        // Both points must be complete before any value is read; otherwise a tip is shown and the
        // previous results stay on screen.
        if (!isInputValid()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        double north1 = pointStart.getNorthValue();
        double east1 = pointStart.getEastValue();
        // Heights are read here and feed only the height difference, slope ratio and spatial
        // distance; the distance and azimuth use north and east alone.
        double height1 = pointStart.getHighValue();
        double north2 = pointEnd.getNorthValue();
        double east2 = pointEnd.getEastValue();
        double height2 = pointEnd.getHighValue();

        //计算两点的距离
        double distance = CalculateUtil.getDistance(north1, east1, north2, east2);
        //计算两点的方位角
        double azimuth = CalculateUtil.calculateAzimuth(north1, east1, north2, east2);
        //计算两点的高差
        double heightDifference = CalculateUtil.calculateHeightDifference(height1, height2);
        //计算坡度比
        double slopeRatio = CalculateUtil.calculateSlopeRatio(north1, east1, height1,
                north2, east2, height2);
        //计算空间距离
        double spatialDistance = CalculateUtil.getSpatialDistance(north1, east1, height1,
                north2, east2, height2);

        //显示计算结果
        setTextBarValue(R.id.distance, ConverterUtils.getValueStringByConfig(distance));
        // The azimuth goes through AngleData with AngleType.NONE rather than ConverterUtils, so it
        // is shown in angle format, not as a length.
        String azimuthStr = new AngleData(azimuth, AngleData.AngleType.NONE).toSysFormatStr(false);
        setTextBarValue(R.id.azimuth, azimuthStr);
        setTextBarValue(R.id.heightDifference, ConverterUtils.getValueStringByConfig(heightDifference));
        setTextBarValue(R.id.slopeRatio, ConverterUtils.getValueStringByConfig(slopeRatio));
        setTextBarValue(R.id.spatialDistance, ConverterUtils.getValueStringByConfig(spatialDistance));
    }

    /**
     * 判断所有输入是否已经就位
     */
    private boolean isInputValid() {
        // Either point left incomplete makes the whole input invalid.
        if (!pointStart.isComplete())
            return false;

        if (!pointEnd.isComplete())
            return false;

        return true;
    }
}
