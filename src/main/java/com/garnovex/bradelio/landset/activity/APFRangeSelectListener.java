/*
 * Adapts the select-dialog bar's listener to the window-range screen. It keeps the activity it was
 * built with and hands each chosen index, with that activity and the bar, to the activity's static
 * onRangeItemSelected; typed input changes go to SettingItemSelectHelper.notifyItemSelected with
 * this listener.
 */
package com.garnovex.bradelio.landset.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class APFRangeSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final APFWindowRangeActivity activity;

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }

    public APFRangeSelectListener(APFWindowRangeActivity aPFWindowRangeActivity) {
        this.activity = aPFWindowRangeActivity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        APFWindowRangeActivity.onRangeItemSelected(this.activity, settingItemSelectDialogBar, i);
    }
}
