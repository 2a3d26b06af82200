/*
 * Fit parameter controller that reuses ParameterDetailController and, through initModel, supplies
 * a FitParamPresenter bound to the same activity reference as the model that holds and saves the
 * fit values.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.fit;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailController;

/**
 * 拟合参数页面逻辑。
 */
public class FitDetailDelegate extends ParameterDetailController {

    public FitDetailDelegate(CommonDetailActivity activityRef) {
        super(activityRef);
    }

    @Override
    protected void initModel() {
        model = new FitParamPresenter(activityRef);
    }
}
