/*
 * Adapts a select-dialog bar callback to a static call, passing this listener's owner
 * BaseStationSettingFragment, the bar and the chosen index unchanged to forwardPowerSelect, which
 * decides what the choice changes.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class PointNameSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final BaseStationSettingFragment owner;

    public PointNameSelectListener(BaseStationSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { BaseStationSettingFragment.forwardPowerSelect(owner, settingItemSelectDialogBar, index); }
}
