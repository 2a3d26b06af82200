/*
 * Adapts the work mode bar's callbacks to SettingCreateDeviceConfigActivity. OnSelect passes the
 * chosen index to the activity's static bridge, which swaps the settings fragment, while typed
 * input changes go to SettingItemSelectHelper along with this listener and the bar.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SettingCreateDeviceConfigSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SettingCreateDeviceConfigActivity activity;

    public SettingCreateDeviceConfigSelectListener(SettingCreateDeviceConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemBar, int select) {
        SettingCreateDeviceConfigActivity.handleWorkModeSelect(activity, settingItemBar, select);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemBar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, itemBar, value);
    }
}
