/*
 * Forwards a dialog bar's events: each picked index, the bar and the fragment stored at
 * construction go to SouthSounderManageFragment's static selectFilterLow, and changed text goes to
 * SettingItemSelectHelper.notifyItemSelected with this listener as its first argument.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayTwo implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayTwo(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The index goes through unchecked; any bounds handling happens in the handler.
        SouthSounderManageFragment.selectFilterLow(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
