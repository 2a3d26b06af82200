/*
 * Connects a select dialog bar to the manage fragment: a selected index goes, together with the
 * bar and the fragment kept from construction, to the static
 * SouthSounderManageFragment.selectStartGainHigh, and text input goes to
 * SettingItemSelectHelper.notifyItemSelected with this listener.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayNine implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * The handler is static, so the fragment is passed to it as the first argument.
     */
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayNine(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SouthSounderManageFragment.selectStartGainHigh(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
