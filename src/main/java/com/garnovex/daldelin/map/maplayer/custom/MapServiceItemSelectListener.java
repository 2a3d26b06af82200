/*
 * Bridges a SettingItemSelectDialogBar to the map service edit screen. A chosen item id goes to
 * MapServiceItemEditActivity.onItemSelected together with the stored activity. Typed input goes to
 * SettingItemSelectHelper.notifyItemSelected, with this listener as the receiver.
 */
package com.garnovex.daldelin.map.maplayer.custom;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class MapServiceItemSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    @Override
    public final void OnSelect(final SettingItemSelectDialogBar dialogBar, int id) {
        MapServiceItemEditActivity.onItemSelected(activity, dialogBar, id);
    }

    @Override
    public void onInputValueChanged(final SettingItemSelectDialogBar dialogBar, String s) {
        SettingItemSelectHelper.notifyItemSelected(this, dialogBar, s);
    }

    public final MapServiceItemEditActivity activity;

    public MapServiceItemSelectListener(final MapServiceItemEditActivity activity) {
        this.activity = activity;
    }
}
