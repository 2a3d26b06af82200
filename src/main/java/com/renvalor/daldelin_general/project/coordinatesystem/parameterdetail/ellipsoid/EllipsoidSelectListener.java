/*
 * Receives selections from the ellipsoid name bar and forwards each chosen position to its
 * activity through EllipsoidParameterActivity.dispatchNameSelected. That call ends with the
 * presenter updating the model and refreshing the screen.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

/**
 * 椭球名称选择监听。
 */
public final class EllipsoidSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    public final com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid.EllipsoidParameterActivity activity;

    public EllipsoidSelectListener(com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid.EllipsoidParameterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar item, int i) {
        EllipsoidParameterActivity.dispatchNameSelected(activity, item, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar item, String value) {
        // Typed text is handed to SettingItemSelectHelper together with this listener rather than
        // going to the presenter directly.
        SettingItemSelectHelper.notifyItemSelected(this, item, value);
    }
}
