/*
 * Forwards one settings dialog bar's callbacks: a picked index goes, with the bar and the fragment
 * given at construction, to SouthSounderManageFragment's static selectSurveyModeHigh, and typed
 * text goes to SettingItemSelectHelper.notifyItemSelected with this listener first.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayEight implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayEight(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The index is passed on unchecked; no range test happens here.
        SouthSounderManageFragment.selectSurveyModeHigh(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }
}
