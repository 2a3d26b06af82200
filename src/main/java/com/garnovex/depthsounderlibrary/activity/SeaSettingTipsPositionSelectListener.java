/*
 * Connects a SettingItemSelectDialogBar selection to SeaSettingFragment.selectTipsPosition,
 * keeping the fragment it was constructed with.
 */
package com.garnovex.depthsounderlibrary.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class SeaSettingTipsPositionSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SeaSettingFragment fragment;

    public SeaSettingTipsPositionSelectListener(SeaSettingFragment seaSettingFragment) {
        this.fragment = seaSettingFragment;
    }

    @Override // com.garnovex.customwidget.widget.SettingItemSelectDialogBar.OnSelectListener
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // The handler is static, so the stored fragment is passed as its first argument; the bar
        // and the selected index i go through unchanged.
        SeaSettingFragment.selectTipsPosition(this.fragment, settingItemSelectDialogBar, i);
    }
}
