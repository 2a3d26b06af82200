package com.renvalor.daldelin_general.calculationtool.universalexport;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;

/**
 * Receives the outcome of file-name resolution for a control point file export: once the final
 * name is known, the file is written under the directory and type fixed at construction.
 */
public final class ExportFileCallback implements ExportFileNameResolver.FileNameCallback {

    private final UniversalExportActivity exportActivity;
    private final String dirPath;
    private final int fileType;
    private final String suffix;

    public ExportFileCallback(UniversalExportActivity exportActivity, String dirPath, int fileType, String suffix) {
        this.exportActivity = exportActivity;
        this.dirPath = dirPath;
        this.fileType = fileType;
        this.suffix = suffix;
    }

    @Override
    public void onDeleteFailed(FragmentActivity activity) {
        DeleteFailToast.runDeleteFailToastOnUi(this, activity);
    }

    @Override
    public void onNameResolved(String fileName) {
        UniversalExportActivity.exportFileFor(exportActivity, dirPath, fileType, suffix, fileName);
    }
}
