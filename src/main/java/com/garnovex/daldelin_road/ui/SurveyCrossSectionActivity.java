/*
 * Cross-section survey list built on BaseRoadActivity: it sets the list title, logs use of the
 * cross-section measurement function and reports road type 2.
 */
package com.garnovex.daldelin_road.ui;

import android.os.Bundle;

import app.ui.function.UsageLogger;

import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin_road.R;

public class SurveyCrossSectionActivity extends BaseRoadActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.titleView.setText(getString(R.string.stack_survey_cross_section_list));
        UsageLogger.logFunction(SoftwareStatisticEnum.CrossSection_measurement.getName());
    }

    @Override
    protected int getRoadType() {
        return 2;
    }
}
