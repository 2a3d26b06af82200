/*
 * Forwards vertical-reference choices to the owning activity, which stores the index for the 2D
 * pile calculation in confirmSetting; typed values go through
 * SettingItemSelectHelper.notifyItemSelected. It keeps a strong reference to the activity for as
 * long as the dialog bar holds this listener.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class VerticalRefSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final LineStakeModeSettingActivity activity;

    public VerticalRefSelectListener(LineStakeModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index) {
        this.activity.onVerticalRefSelected(bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar,
                                    String selectValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, selectValue);
    }
}
