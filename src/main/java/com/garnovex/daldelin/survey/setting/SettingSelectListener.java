/*
 * Forwards a setting bar's selection to AutoCollectSettingFragment's static handler together with
 * the owning fragment, and passes typed input changes on to SettingItemSelectHelper.
 */
package com.garnovex.daldelin.survey.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SettingSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final AutoCollectSettingFragment owner;

    public SettingSelectListener(AutoCollectSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        AutoCollectSettingFragment.onCollectModeSelected(this.owner, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String value) {
        // The listener itself is handed over along with the bar and the typed value.
        SettingItemSelectHelper.notifyItemSelected(this, bar, value);
    }
}
