/*
 * Stateless singleton that relays a bar's chosen index to the static
 * BradeLioSettingsFragment.onLeastDistanceSelected, and relays typed input, with itself as
 * listener, to SettingInputHandler.notifyItemSelected.
 */
package com.garnovex.bradelio.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

public final class LeastDistanceSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Private, so INSTANCE below is the only instance that can exist.
     */
    private LeastDistanceSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int index) {
        BradeLioSettingsFragment.onLeastDistanceSelected(view, index);
    }

    public static final LeastDistanceSelectListener INSTANCE = new LeastDistanceSelectListener();

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemSelectDialogBar, String value) {
        SettingInputHandler.notifyItemSelected(this, itemSelectDialogBar, value);
    }
}
