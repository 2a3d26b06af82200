/*
 * Carries a dialog bar's callbacks to the fragment: a chosen index is handed, with the bar and the
 * fragment kept from construction, to the static SouthSounderManageFragment.selectTvgsHigh, and
 * typed input is handed to SettingItemSelectHelper.notifyItemSelected with this listener.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayThree implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Passed as the first argument because the target method is static.
     */
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayThree(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SouthSounderManageFragment.selectTvgsHigh(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
