/*
 * Supplies the model for the activity screen: initModel creates a FitParameterTask from the
 * controller's activity reference, and the task uses that reference to load names and values.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailController;

public class FitParameterFactory extends CommonDetailController {
    public FitParameterFactory(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        model = new FitParameterTask(activity);
    }
}
