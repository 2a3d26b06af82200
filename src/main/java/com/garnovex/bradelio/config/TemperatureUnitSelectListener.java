/*
 * Stateless singleton that routes a bar's selected index straight to the static
 * BradeLioSettingsFragment.onSingleWorkSelected and its typed input, together with itself, to
 * SettingInputHandler.notifyItemSelected.
 */
package com.garnovex.bradelio.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

public final class TemperatureUnitSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    private TemperatureUnitSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int index) {
        // The bar and index are passed through unchanged; this class adds no checks or state.
        BradeLioSettingsFragment.onSingleWorkSelected(view, index);
    }

    public static final TemperatureUnitSelectListener INSTANCE = new TemperatureUnitSelectListener();

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemSelectDialogBar, String value) {
        SettingInputHandler.notifyItemSelected(this, itemSelectDialogBar, value);
    }
}
