/*
 * Adapts a select-dialog bar callback to a static call, passing this listener's owner
 * RtkDataLinkConfigFragment, the bar and the chosen index unchanged to dispatchCorsModeSelected,
 * which decides what the choice changes.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class ElevationSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final RtkDataLinkConfigFragment owner;

    public ElevationSelectListener(RtkDataLinkConfigFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { RtkDataLinkConfigFragment.dispatchCorsModeSelected(owner, settingItemSelectDialogBar, index); }
}
