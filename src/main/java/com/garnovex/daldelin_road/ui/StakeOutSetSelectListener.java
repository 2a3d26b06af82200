/*
 * Forwards a selection made in a SettingItemSelectDialogBar to the static
 * StakeOutSetActivity.dispatchModeSelected, together with the stored activity and the chosen
 * index. Typed values go to SettingInputHandler.notifyItemSelected, with this listener as the
 * source.
 */
package com.garnovex.daldelin_road.ui;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class StakeOutSetSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final StakeOutSetActivity activity;

    public StakeOutSetSelectListener(StakeOutSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index) {
        StakeOutSetActivity.dispatchModeSelected(activity, bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String newValue) {
        SettingInputHandler.notifyItemSelected(this, bar, newValue);
    }
}
