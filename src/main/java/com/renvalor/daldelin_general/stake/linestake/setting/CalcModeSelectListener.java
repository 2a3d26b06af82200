/*
 * Forwards calculation-mode choices from a dialog bar to the owning activity, which stores the
 * index, swaps the 2D and 3D input bars and recomputes the mileage range; typed values go through
 * SettingItemSelectHelper.notifyItemSelected instead.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class CalcModeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final LineStakeModeSettingActivity activity;

    public CalcModeSelectListener(LineStakeModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index) {
        this.activity.onCalcModeSelected(bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar,
                                    String selectValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, selectValue);
    }
}
