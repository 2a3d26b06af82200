/*
 * Bridges a SettingItemSelectDialogBar to SouthSounderManageFragment: each selected index is sent,
 * with the bar and the fragment captured at construction, to the static selectTxWidthLow, and
 * edited text is sent to SettingItemSelectHelper.notifyItemSelected along with this listener.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class SouthSounderSelectRelayFour implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthSounderSelectRelayFour(SouthSounderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The bar and the index arrive unchanged; this class keeps no state of its own.
        SouthSounderManageFragment.selectTxWidthLow(this.fragment, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
    }
}
