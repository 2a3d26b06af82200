/*
 * Forwards ExportFileNameResolver callbacks to the export path screen. A resolved file name goes,
 * with the stored model and activity, to ExportPathActivity.handleResolvedFileName, and a failed
 * delete is reported through DeleteFailToast on the UI thread.
 */
package com.renvalor.daldelin_general.project.dataexport;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;

public final class ExportPathCallback implements ExportFileNameResolver.FileNameCallback {
    public final ExportPathModel model;
    public final ExportPathActivity activity;

    public ExportPathCallback(ExportPathModel model, ExportPathActivity activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void onDeleteFailed(FragmentActivity fragmentActivity) {
        DeleteFailToast.runDeleteFailToastOnUi(this, fragmentActivity);
    }

    @Override
    public final void onNameResolved(String resolvedName) {
        ExportPathActivity.handleResolvedFileName(this.model, this.activity, resolvedName);
    }
}
