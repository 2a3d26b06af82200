/*
 * Adapts a select-dialog bar callback to a static call, passing this listener's owner
 * RtkDataLinkConfigFragment, the bar and the chosen index unchanged to dispatchCorsIpPortSelected,
 * which decides what the choice changes.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class TimeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final RtkDataLinkConfigFragment owner;

    public TimeSelectListener(RtkDataLinkConfigFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { RtkDataLinkConfigFragment.dispatchCorsIpPortSelected(owner, settingItemSelectDialogBar, index); }
}
