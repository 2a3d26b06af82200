/*
 * Extends the folder path store with the export format index and angle format handed over from the
 * export screen. It turns that index into a display name through the exporter's visible format
 * list.
 */
package com.renvalor.daldelin_general.project.dataexport;

import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.FolderSelectPathStore;

import java.lang.ref.WeakReference;

public class ExportPathModel extends FolderSelectPathStore {
    /**
     * Both stay 0 until ExportPathPresenter.applyIntentExtras copies them from the launching
     * intent.
     */
    private int fileFormatIndex = 0;
    private int angleFormat = 0;

    public ExportPathModel(WeakReference<FolderSelectActivity> activityRef) {
        super(activityRef);
    }

    public int getAngleFormat() {
        return angleFormat;
    }

    public void setAngleFormat(int angleFormat) {
        this.angleFormat = angleFormat;
    }

    public int getFileFormatIndex() {
        return fileFormatIndex;
    }

    public void setFileFormatIndex(int fileFormatIndex) {
        this.fileFormatIndex = fileFormatIndex;
    }

    /**
     * The index is the position carried in the intent and is looked up among the visible beans. An
     * index with no bean yields an empty name, not null.
     */
    public String getFileFormatName() {
        final FileFormatBean formatBean =
                ExportFormatManager.getInstance().getFileExporter().getVisibleBean(fileFormatIndex);

        if (formatBean == null) {
            return "";
        }

        return FileFormatPresenter.formatDisplayName(formatBean);
    }
}
