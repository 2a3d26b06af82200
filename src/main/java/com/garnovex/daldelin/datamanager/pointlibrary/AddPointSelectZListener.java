/*
 * Adapts the Z-value selection bar's callbacks to AddPointActivity. A chosen position goes, with
 * the held activity, to the activity's static onSelectZ handler. Typed input is handed to
 * SettingItemSelectHelper.notifyItemSelected.
 */
package com.garnovex.daldelin.datamanager.pointlibrary;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class AddPointSelectZListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final AddPointActivity activity;

    public AddPointSelectZListener(AddPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int position) {
        AddPointActivity.onSelectZ(activity, view, position);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, view, value);
    }
}
