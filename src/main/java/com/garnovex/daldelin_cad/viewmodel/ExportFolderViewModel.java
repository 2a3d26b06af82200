/*
 * Path store for export screens that adds a file name to the folder state kept by
 * FolderSelectPathStore. The name starts empty and is plain get/set state.
 */
package com.garnovex.daldelin_cad.viewmodel;

import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.FolderSelectPathStore;

import java.lang.ref.WeakReference;

public class ExportFolderViewModel extends FolderSelectPathStore {

    private String fileName = "";

    public ExportFolderViewModel(WeakReference<FolderSelectActivity> activityRef) {
        super(activityRef);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
