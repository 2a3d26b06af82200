/*
 * Shared, stateless select listener: a chosen index goes with its bar to the static
 * WaitTimeSettingFragment.onModeSelected, and typed input changes go to
 * SettingItemSelectHelper.notifyItemSelected with this listener. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.garnovex.bradelio.landset.fragment;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class DefaultSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public static final DefaultSelectListener INSTANCE = new DefaultSelectListener();

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }

    private DefaultSelectListener() {
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        WaitTimeSettingFragment.onModeSelected(settingItemSelectDialogBar, i);
    }
}
