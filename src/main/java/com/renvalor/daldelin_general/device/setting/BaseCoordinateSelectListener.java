/*
 * Wraps a select-dialog bar's OnSelect callback. It keeps the activity and view binding passed to
 * the constructor, and on each selection forwards them, with the bar and the chosen index, to the
 * static SettingPageBaseCoordinateStartActivityKt.onItemSelected.
 */
package com.renvalor.daldelin_general.device.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.databinding.ActivityBaseCoordinateStartSettingBinding;

public final class BaseCoordinateSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Both fields are fixed at construction and handed over unchanged on every selection.
     */
    public final SettingPageBaseCoordinateStartActivityKt activity;
    public final ActivityBaseCoordinateStartSettingBinding binding;

    public BaseCoordinateSelectListener(SettingPageBaseCoordinateStartActivityKt activity, ActivityBaseCoordinateStartSettingBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        SettingPageBaseCoordinateStartActivityKt.onItemSelected(this.activity, this.binding, settingItemSelectDialogBar, i);
    }
}
