/*
 * Bridges a select-bar callback to the export screen: each selection is forwarded, with the held
 * activity, the bar and the chosen position, to MonitorFileExportActivity.onFileExportSelect.
 * Typed input goes to SettingItemSelectHelper.notifyItemSelected together with this listener.
 */
package com.garnovex.bradelio.monitor.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

public final class FileExportSelectListener implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * The activity passed at construction; each forwarded selection is dispatched against it.
     */
    public final MonitorFileExportActivity activity;

    public FileExportSelectListener(MonitorFileExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int position) {
        MonitorFileExportActivity.onFileExportSelect(activity, settingItemSelectDialogBar, position);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String str) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, str);
    }
}
