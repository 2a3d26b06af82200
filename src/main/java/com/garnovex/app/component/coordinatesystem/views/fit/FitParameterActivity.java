/*
 * Sets up the common detail screen in mode 2, with FitParameterFactory supplying a model that
 * edits fit parameters.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class FitParameterActivity extends CommonDetailActivity {
    @Override
    public void initContent() {
        mode = 2;
        controller = new FitParameterFactory(this);
    }
}
