/*
 * Adapts a select dialog bar's selection callback to a static handler on the template-refresh
 * dialog. The dialog instance and display config are captured when the listener is built and are
 * passed to that handler together with the bar and the chosen index.
 */
package com.renvalor.daldelin_general.device.setting;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SoftwareConfigInfo;

public final class DisplayConfigSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    public final SelectTemplateWithAcceptPointRefreshDialog3 dialog;
    public final SoftwareConfigInfo.DisplayConfig displayConfig;

    public DisplayConfigSelectListener(SelectTemplateWithAcceptPointRefreshDialog3 selectTemplateWithAcceptPointRefreshDialog3, SoftwareConfigInfo.DisplayConfig displayConfig) {
        this.dialog = selectTemplateWithAcceptPointRefreshDialog3;
        this.displayConfig = displayConfig;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // Each selection passes the captured dialog and config first, then the bar and index
        // unchanged; nothing is computed here.
        SelectTemplateWithAcceptPointRefreshDialog3.onDisplayConfigSelected(this.dialog, this.displayConfig, settingItemSelectDialogBar, i);
    }

    /**
     * Only the selection callback is customised; input changes fall through to the interface
     * default.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
        // Input changes get the interface's default handling.
        SettingItemSelectDialogBar.OnSelectListener.super.onInputValueChanged(settingItemSelectDialogBar, textValue);
    }
}
