/*
 * Controller for the activity-based correction editor. Its initModel supplies a
 * CorrectionParamLoader bound to the activity reference held by the base controller.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailController;

public class CorrectionParamController extends CommonDetailController {
    public CorrectionParamController(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        model = new CorrectionParamLoader(activity);
    }
}
