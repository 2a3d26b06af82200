/*
 * Cross-section entry to the road list: type 3 makes confirmation set section mode and open
 * StakeOutSetActivity, and onCreate titles the list and logs this function's use.
 */
package com.garnovex.daldelin_road.ui;

import android.os.Bundle;

import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin_road.R;

import app.ui.function.UsageLogger;

/**
 * 断面放样
 */
public class CrossSectionStakeActivity extends BaseRoadActivity {

    @Override
    protected int getRoadType() {
        return 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.titleView.setText(getString(R.string.stack_cross_section_list));

        UsageLogger.logFunction(SoftwareStatisticEnum.CrossSection_stakeout.getName());
    }
}
