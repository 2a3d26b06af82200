/*
 * Relays a choice made in a select-dialog bar, meaning the bar that fired and the chosen index, to
 * the wire activity's static handler along with the activity instance it was built with.
 */
package com.garnovex.bradelio.portrait.wire;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class PortraitWireSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final PortraitCreateOrEditWireActivity activity;

    public PortraitWireSelectListener(PortraitCreateOrEditWireActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        PortraitCreateOrEditWireActivity.handleSelect(activity, settingItemSelectDialogBar, i);
    }
}
