/*
 * Adapts a select-dialog bar callback to a static call on
 * BaseStationSettingFragment.forwardProtocolSelect, passing the owner, the item list fixed at
 * construction, the bar and the chosen index. The list is held by reference, so later changes to
 * it are seen at selection time.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

import java.util.List;

public final class ListSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final BaseStationSettingFragment owner;
    public final List items;

    public ListSelectListener(BaseStationSettingFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { BaseStationSettingFragment.forwardProtocolSelect(owner, items, settingItemSelectDialogBar, index); }
}
