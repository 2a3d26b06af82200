/*
 * Road point stakeout list built on BaseRoadActivity: it sets the list title, logs use of the road
 * point stakeout function and reports road type 1.
 */
package com.garnovex.daldelin_road.ui;

import android.os.Bundle;

import app.ui.function.UsageLogger;

import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin_road.R;

public class RoadPointActivity extends BaseRoadActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.titleView.setText(getString(R.string.stack_road_point_list));
        UsageLogger.logFunction(SoftwareStatisticEnum.RoadPoint_stakeout.getName());
    }

    @Override
    protected int getRoadType() {
        return 1;
    }

}
