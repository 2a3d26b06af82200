/*
 * Routes a settings dialog bar's index selection to the activity's cutting-way dispatcher and its
 * typed input to SettingItemSelectHelper, keeping only the activity given at construction.
 */
package com.renvalor.daldelin_general.tools.area;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class ParamSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final AreaCuttingActivity activity;
    public ParamSelectListener(AreaCuttingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int idx) {
        // The activity is passed explicitly because the dispatcher is a static method.
        AreaCuttingActivity.dispatchCuttingWayChanged(activity, bar, idx);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, value);
    }
}
