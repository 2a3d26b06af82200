/*
 * Bridges a select-bar callback to the export screen: each selection is forwarded, together with
 * the held activity, the bar and the chosen position, to
 * MonitorFileExportActivity.onFileExportSecondSelect. Typed input is handed to
 * SettingItemSelectHelper.notifyItemSelected along with this listener.
 */
package com.garnovex.bradelio.monitor.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class FileExportSecondSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * The activity passed at construction; every forwarded selection is dispatched against it.
     */
    public final MonitorFileExportActivity activity;

    public FileExportSecondSelectListener(MonitorFileExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int position) {
        MonitorFileExportActivity.onFileExportSecondSelect(activity, settingItemSelectDialogBar, position);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }
}
