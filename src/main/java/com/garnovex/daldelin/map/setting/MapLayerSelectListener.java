/*
 * Forwards events from a settings select bar to the map layer list fragment it was built with. A
 * picked index goes to MapLayerListFragment.onMapLayerSelected together with that fragment, and a
 * typed value goes to SettingInputHandler.notifyItemSelected.
 */
package com.garnovex.daldelin.map.setting;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class MapLayerSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final MapLayerListFragment fragment;

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItem, String value) {
        SettingInputHandler.notifyItemSelected(this, settingItem, value);
    }

    public MapLayerSelectListener(MapLayerListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        MapLayerListFragment.onMapLayerSelected(this.fragment, settingItemSelectDialogBar, i);
    }
}
