/*
 * Adapts select dialog bar callbacks for StakeoutManagerLineFileAddActivity: a chosen position
 * goes, with the held activity and the dialog bar, to the activity's static forwardModeSelected,
 * and typed input changes go to SettingItemSelectHelper.notifyItemSelected with this listener as
 * the source.
 */
package com.renvalor.daldelin_general.stake.linestake;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class StakeoutFileAddSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final StakeoutManagerLineFileAddActivity activity;

    public StakeoutFileAddSelectListener(StakeoutManagerLineFileAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar spinner, int position) {
        StakeoutManagerLineFileAddActivity.forwardModeSelected(this.activity, spinner, position);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar widget, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, widget, value);
    }
}
