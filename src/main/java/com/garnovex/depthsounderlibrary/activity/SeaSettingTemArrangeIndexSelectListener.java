/*
 * Connects a SettingItemSelectDialogBar selection to SeaSettingFragment.selectTemArrangeIndex,
 * keeping the fragment it was constructed with.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class SeaSettingTemArrangeIndexSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SeaSettingFragment fragment;

    public SeaSettingTemArrangeIndexSelectListener(SeaSettingFragment seaSettingFragment) {
        this.fragment = seaSettingFragment;
    }

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The handler is static, so the stored fragment is passed as its first argument; the bar
        // and the selected index i go through unchanged.
        SeaSettingFragment.selectTemArrangeIndex(this.fragment, settingItemSelectDialogBar, i);
    }
}
