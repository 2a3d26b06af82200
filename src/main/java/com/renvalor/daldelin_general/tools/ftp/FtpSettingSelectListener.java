/*
 * Forwards the FTP setting bar's events: a selection goes to
 * ToolsFTPSettingActivity.onWorkModeSelected with the activity held here, and typed text goes to
 * SettingItemSelectHelper.notifyItemSelected.
 */
package com.renvalor.daldelin_general.tools.ftp;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class FtpSettingSelectListener implements SettingItemSelectDialogBar.OnSelectListener{

    public final ToolsFTPSettingActivity activity;

    public FtpSettingSelectListener(ToolsFTPSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(com.garnovex.customwidget.widget.SettingItemSelectDialogBar sender, int selectItem) {
        ToolsFTPSettingActivity.onWorkModeSelected(this.activity, sender, selectItem);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar dialogbar, String text) {
        SettingItemSelectHelper.notifyItemSelected(this, dialogbar, text);
    }
}
