/*
 * Controller for the four-parameter screen; it overrides the base controller's model hook so the
 * shared detail flow runs on a FourParameterModel bound to the activity's weak reference.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.four;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailController;

public class FourParameterFactory extends ParameterDetailController {
    public FourParameterFactory(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        model = new FourParameterModel(activityRef);
    }
}
