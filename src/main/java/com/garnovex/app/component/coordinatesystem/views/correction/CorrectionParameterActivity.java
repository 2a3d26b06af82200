/*
 * Activity screen for editing correction values. initContent sets mode 4 and installs a
 * CorrectionParamController to drive it.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class CorrectionParameterActivity extends CommonDetailActivity  {
    @Override
    public void initContent() {
        mode = 4;
        controller = new CorrectionParamController(this);
    }
}
