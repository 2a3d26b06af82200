/*
 * Road entry to the road list: type 0 makes confirmation set road mode and open
 * RoadDesign4SurveyActivity, and onCreate titles the list and logs this function's use.
 */
package com.garnovex.daldelin_road.ui;

import android.os.Bundle;

import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin_road.R;

import app.ui.function.UsageLogger;

/**
 * 公路放样
 * 放样模式-选择道路
 */
public class RoadConstructionActivity extends BaseRoadActivity {

    @Override
    protected int getRoadType() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.titleView.setText(getString(R.string.stack_road_list));

        //功能统计
        UsageLogger.logFunction(SoftwareStatisticEnum.RoadConstruction_stakeout.getName());

    }
}
