/*
 * Routes one dialog bar's events: the picked index goes with the bar and the stored fragment to
 * SouthSounderManageFragment's static selectTvgsLow, and changed input text goes to
 * SettingItemSelectHelper.notifyItemSelected, which receives this listener as its first argument.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayOne implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayOne(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // No range check on the index is done before the call.
        SouthSounderManageFragment.selectTvgsLow(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
