/*
 * Forwards a selection made in a SettingItemSelectDialogBar to the static
 * AddStakeActivity.dispatchStakeModeSelected, together with the stored activity and the chosen
 * index. Typed values go to SettingInputHandler.notifyItemSelected instead, with this listener as
 * the source.
 */
package com.garnovex.daldelin_road.ui;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class AddStakeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final AddStakeActivity activity;

    public AddStakeSelectListener(AddStakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar bar, int index) {
        AddStakeActivity.dispatchStakeModeSelected(activity, bar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String newValue) {
        SettingInputHandler.notifyItemSelected(this, bar, newValue);
    }
}
