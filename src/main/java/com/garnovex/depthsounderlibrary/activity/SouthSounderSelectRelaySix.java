/*
 * Links a dialog bar to SouthSounderManageFragment: a chosen index, the bar and the fragment
 * stored at construction go to the static selectShallowSurveyModeHigh, and input changes go to
 * SettingItemSelectHelper.notifyItemSelected, which also receives this listener.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelaySix implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelaySix(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The index and the bar are forwarded exactly as received.
        SouthSounderManageFragment.selectShallowSurveyModeHigh(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
