/*
 * Declares the four-parameter detail screen: it reuses the shared detail activity, setting the
 * parameter type to 1 and installing the four-parameter controller.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.four;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;

/**
 * 四参数界面
 */
public class FourParameterActivity extends CommonDetailActivity {

    @Override
    public void setupData() {
        parameterType = 1;
        controller = new FourParameterFactory(this);
    }
}
