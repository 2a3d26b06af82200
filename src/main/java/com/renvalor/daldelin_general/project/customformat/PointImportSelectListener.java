/*
 * Forwards selection events from a SettingItemSelectDialogBar to
 * EditFormatActivity.dispatchSeparatorSelect together with the held activity. Typed input changes
 * go to SettingItemSelectHelper.notifyItemSelected, which also receives this listener.
 */
package com.renvalor.daldelin_general.project.customformat;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class PointImportSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final EditFormatActivity activity;

    /* 构造方法 */
    public PointImportSelectListener(EditFormatActivity activity) {
        // The activity is held by a strong reference for as long as this listener lives.
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        /* 调用 EditFormatActivity 的静态方法 */
        EditFormatActivity.dispatchSeparatorSelect(activity, settingItemSelectDialogBar, i);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, s);
    }
}
