/*
 * Folder selection presenter for choosing the export destination. It supplies an ExportPathModel
 * as its path store, fills that model from the launching intent, and answers the activity's
 * queries for format suffix, format name and displayed path. refreshData extends the base refresh
 * by writing the project name into the file name field.
 */
package com.renvalor.daldelin_general.project.dataexport;

import android.content.Intent;

import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.FolderSelectPathStore;
import com.garnovex.daldelin.folderselect.FolderSelectPresenter;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

import app.project.ProjectManager;

public class ExportPathPresenter extends FolderSelectPresenter {
    public static final String TAG = "ExportPathPresenter";

    public ExportPathPresenter(FolderSelectActivity folderSelectActivity) {
        super(folderSelectActivity);
    }

    @Override
    public FolderSelectPathStore createPathStore(FolderSelectActivity activity) {
        return new ExportPathModel(new WeakReference<>(activity));
    }

    public ExportPathModel getModel() {
        // This cast and the ones below assume pathStore was produced by createPathStore.
        return (ExportPathModel) this.pathStore;
    }

    /**
     * Returns an empty string when the activity is gone or the stored index has no visible bean,
     * otherwise the bean's suffix.
     */
    public String getFormatExtension() {
        final ExportPathActivity activity = (ExportPathActivity) activityRef.get();
        if (activity == null) {
            return "";
        }

        final ExportPathModel exportPathModel = (ExportPathModel) pathStore;
        final FileFormatBean formatBean =
                ExportFormatManager.getInstance().getFileExporter().getVisibleBean(exportPathModel.getFileFormatIndex());
        if (formatBean == null) {
            return "";
        }

        return formatBean.getSuffix();
    }

    public String getFileFormatName() {
        return ((ExportPathModel) pathStore).getFileFormatName();
    }

    private void updateFileNameField() {
        this.activityRef.get().setControlEditText(R.id.etFileName, ProjectManager.getInstance().getProjectName2());
    }

    public String getDisplayPath() {
        return this.pathStore.getPath(this.source);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Runs after the base refresh so the project name is written last.
        updateFileNameField();
    }

    public void applyIntentExtras(final Intent intent) {
        // The flag defaults to true, so an intent without it, such as the one from
        // DataExportPresenter.openPathSelector, is treated as coming from data export. A missing
        // index or angle format falls back to 0.
        final boolean isFromDataExport = intent.getBooleanExtra("FromDataExport", true);
        if (isFromDataExport) {
            final int fileFormatIndex = intent.getIntExtra("File Format Index", 0);
            final String defaultExportPath = intent.getStringExtra("Current Path");
            final int angleFormat = intent.getIntExtra("Angle Format", 0);
            final ExportPathModel exportPathModel = (ExportPathModel) pathStore;
            exportPathModel.setFileFormatIndex(fileFormatIndex);
            exportPathModel.setAngleFormat(angleFormat);
            exportPathModel.setLocalPath(defaultExportPath);
        }
    }
}
