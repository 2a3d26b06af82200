/*
 * Forwards a choice made in a SettingItemSelectDialogBar to
 * ComputeConversionAddActivity.updatePointMode, passing the activity and the CoordinateView this
 * listener was built with, so each instance serves one coordinate view.
 */
package com.renvalor.daldelin_general.calculationtool;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.CoordinateView;

public final class CoordinateSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final ComputeConversionAddActivity activity;
    public final CoordinateView coordinateView;

    public CoordinateSelectListener(ComputeConversionAddActivity activity, CoordinateView coordinateView) {
        this.activity = activity;
        this.coordinateView = coordinateView;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar dialogBar, int mode) {
        ComputeConversionAddActivity.updatePointMode(activity, coordinateView, dialogBar, mode);
    }
}
