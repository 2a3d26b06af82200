/*
 * Supplies the model for the activity screen: initModel creates a FourParameterTask from the
 * controller's activity reference, and the task uses it to load names and values.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailController;

public class FourParameterFactory extends CommonDetailController {
    public FourParameterFactory(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        model = new FourParameterTask(activity);
    }
}
