/*
 * Connects a SettingItemSelectDialogBar selection to
 * SouthSounderManageFragment.selectThresholdHigh, keeping the fragment it was constructed with.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class SouthManageThresholdHighSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SouthSounderManageFragment fragment;

    public SouthManageThresholdHighSelectListener(SouthSounderManageFragment southSounderManageFragment) {
        this.fragment = southSounderManageFragment;
    }

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The handler is static, so the stored fragment is passed as its first argument; the bar
        // and the selected index i are forwarded unchanged.
        SouthSounderManageFragment.selectThresholdHigh(this.fragment, settingItemSelectDialogBar, i);
    }
}
