/*
 * Adapts a select-dialog bar's callbacks for ShortcutKeySettingsActivity by passing each
 * selection, together with its activity, to the static forwardBarSelect.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class ShortcutKeyFirstSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    public final ShortcutKeySettingsActivity activity;

    public ShortcutKeyFirstSelectListener(ShortcutKeySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        ShortcutKeySettingsActivity.forwardBarSelect(this.activity, settingItemSelectDialogBar, i);
    }

    /**
     * Text input only reaches the interface's default handling.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        SettingItemSelectDialogBar.OnSelectListener.super.onInputValueChanged(settingItemSelectDialogBar, textValue);
    }
}
