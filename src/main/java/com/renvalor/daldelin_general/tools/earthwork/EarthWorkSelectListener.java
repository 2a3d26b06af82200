/*
 * Passes select-dialog events from the earthwork screen onward: an item choice goes with the held
 * activity to ToolsEarthWorkActivity.onSettingItemSelected, and a typed value goes to
 * SettingItemSelectHelper.notifyItemSelected.
 */
package com.renvalor.daldelin_general.tools.earthwork;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class EarthWorkSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final ToolsEarthWorkActivity activity;

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, s);
    }

    public EarthWorkSelectListener(ToolsEarthWorkActivity toolsEarthWorkActivity) {
        this.activity = toolsEarthWorkActivity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int ix) {
        // ix is the index chosen in the dialog bar, passed on unchanged.
        ToolsEarthWorkActivity.onSettingItemSelected(this.activity, settingItemSelectDialogBar, ix);
    }
}
