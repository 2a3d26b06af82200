/*
 * Adapts a select-dialog bar callback to a static call on
 * RtkDataLinkConfigFragment.dispatchBaudRateSelected, passing the owner, the item list fixed at
 * construction, the bar and the chosen index. The list is held by reference, so later changes to
 * it are seen at selection time.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

import java.util.List;

public final class BoundListSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final RtkDataLinkConfigFragment owner;
    public final List items;

    public BoundListSelectListener(RtkDataLinkConfigFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { RtkDataLinkConfigFragment.dispatchBaudRateSelected(owner, items, settingItemSelectDialogBar, index); }
}
