/*
 * Forwards each selection from a select-dialog bar, with the bar and the chosen index, to the
 * static SettingPageRtkManagerNetConfINRSMoreActivity.onItemSelected, together with the activity
 * instance captured at construction.
 */
package com.renvalor.daldelin_general.device.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class RtkNetConfSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SettingPageRtkManagerNetConfINRSMoreActivity activity;

    public RtkNetConfSelectListener(SettingPageRtkManagerNetConfINRSMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SettingPageRtkManagerNetConfINRSMoreActivity.onItemSelected(this.activity, settingItemSelectDialogBar, i);
    }
}
