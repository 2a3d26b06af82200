/*
 * Sets up the common detail screen in mode 1, with FourParameterFactory supplying a model that
 * edits four parameters.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class FourParameterActivity extends CommonDetailActivity {
    @Override
    public void initContent() {
        mode = 1;
        controller = new FourParameterFactory(this);
    }
}
