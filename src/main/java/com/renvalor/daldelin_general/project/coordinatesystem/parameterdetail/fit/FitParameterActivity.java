/*
 * Fit parameter screen built on the shared detail activity: setupData marks parameter type 2 and
 * installs FitDetailDelegate as its controller.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.fit;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;

/**
 * 拟合参数设置页面。
 */
public class FitParameterActivity extends CommonDetailActivity {

    @Override
    public void setupData() {
        parameterType = 2;
        controller = new FitDetailDelegate(this);
    }
}
