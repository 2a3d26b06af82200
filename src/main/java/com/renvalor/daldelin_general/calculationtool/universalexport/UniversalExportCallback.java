/*
 * Forwards the outcome of export file-name resolution to the universal export screen. The activity
 * and export path fixed at construction are combined with the resolved name and passed to
 * UniversalExportActivity.exportHtmlFor. A failed delete instead hands this callback and the
 * supplied activity to DeleteFailToast.
 */
package com.renvalor.daldelin_general.calculationtool.universalexport;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;

public final class UniversalExportCallback implements ExportFileNameResolver.FileNameCallback {

    private final UniversalExportActivity exportActivity;
    private final String exportPath;

    public UniversalExportCallback(UniversalExportActivity exportActivity, String exportPath) {
        this.exportActivity = exportActivity;
        this.exportPath = exportPath;
    }

    @Override
    public void onDeleteFailed(FragmentActivity activity) {
        DeleteFailToast.runDeleteFailToastOnUi(this, activity);

    }

    @Override
    public final void onNameResolved(String finalName) {
        UniversalExportActivity.exportHtmlFor(exportActivity, exportPath, finalName);

    }
}
