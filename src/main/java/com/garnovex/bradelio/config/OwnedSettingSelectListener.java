/*
 * Per-fragment listener that keeps one BradeLioSettingsFragment and calls that fragment's
 * onCorrectionSelected instance method on each selection, while typed input goes to
 * SettingInputHandler.notifyItemSelected.
 */
package com.garnovex.bradelio.config;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingInputHandler;

public final class OwnedSettingSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final BradeLioSettingsFragment owner;

    public OwnedSettingSelectListener(BradeLioSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar view, int index) {
        // owner must be non-null by the time a selection arrives, since it is dereferenced here.
        owner.onCorrectionSelected(view, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar itemSelectDialogBar, String value) {
        SettingInputHandler.notifyItemSelected(this, itemSelectDialogBar, value);
    }
}
