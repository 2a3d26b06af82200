/*
 * Singleton glue between a SettingItemSelectDialogBar and the static
 * BradeLioSettingsFragment.onLostTimeOperateSelected: a selection is forwarded with its index
 * untouched, and typed input goes to SettingInputHandler.notifyItemSelected.
 */
package com.garnovex.bradelio.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

public final class LostTimeOperateSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    private LostTimeOperateSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int index) {
        // There is no range check on index here; whatever the bar reports is passed on as it is.
        BradeLioSettingsFragment.onLostTimeOperateSelected(view, index);
    }

    public static final LostTimeOperateSelectListener INSTANCE = new LostTimeOperateSelectListener();

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemSelectDialogBar, String value) {
        SettingInputHandler.notifyItemSelected(this, itemSelectDialogBar, value);
    }
}
