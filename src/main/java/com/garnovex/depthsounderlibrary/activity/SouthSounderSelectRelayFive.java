/*
 * Relays a dialog bar's picks to the fragment: the chosen index, the bar and the stored fragment
 * go to the static SouthSounderManageFragment.selectTxWidthHigh, while input changes go to
 * SettingItemSelectHelper.notifyItemSelected with this listener as its first argument.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayFive implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Set once by the constructor and handed to the static handler on every pick.
     */
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayFive(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SouthSounderManageFragment.selectTxWidthHigh(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }
}
