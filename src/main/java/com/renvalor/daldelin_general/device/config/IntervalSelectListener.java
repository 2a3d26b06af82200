/*
 * Adapts a select-dialog bar callback to a static call, passing this listener's owner
 * BaseStationSettingFragment, the bar and the chosen index unchanged to forwardCorsModeSelect,
 * which decides what the choice changes.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class IntervalSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final BaseStationSettingFragment owner;

    public IntervalSelectListener(BaseStationSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { BaseStationSettingFragment.forwardCorsModeSelect(owner, settingItemSelectDialogBar, index); }
}
