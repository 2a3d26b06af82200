/*
 * Adapts a select-dialog bar callback to a static call, passing the owning StaticCollectFragment,
 * the bar and the chosen index to dispatchAntennaMethod, which stores the index as the antenna
 * measurement method.
 */
package com.renvalor.daldelin_general.device.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class StaticAntennaMethodListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final StaticCollectFragment owner;

    public StaticAntennaMethodListener(StaticCollectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) { StaticCollectFragment.dispatchAntennaMethod(owner, settingItemSelectDialogBar, index); }
}
