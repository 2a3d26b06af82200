/*
 * Passes a select dialog bar's events to the fragment: each chosen index, with the bar and the
 * fragment from construction, reaches the static SouthSounderManageFragment.selectSurveyStatusLow,
 * and typed text reaches SettingItemSelectHelper.notifyItemSelected with this listener first.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelaySeven implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Final reference kept for as long as the listener lives.
     */
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelaySeven(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SouthSounderManageFragment.selectSurveyStatusLow(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
