/*
 * Singleton that forwards a bar's selected index to the static
 * BradeLioSettingsFragment.onExtraOptionSelected and its typed input to
 * SettingInputHandler.notifyItemSelected, keeping no state of its own.
 */
package com.garnovex.bradelio.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

public final class AngleVZeroSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    private AngleVZeroSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int index) {
        BradeLioSettingsFragment.onExtraOptionSelected(view, index);
    }

    public static final AngleVZeroSelectListener INSTANCE = new AngleVZeroSelectListener();

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemSelectDialogBar, String value) {
        // Passes this listener itself as the first argument, together with the bar and the raw
        // string.
        SettingInputHandler.notifyItemSelected(this, itemSelectDialogBar, value);
    }
}
