/*
 * Carries a folder-select presenter and a request code through the export file-name resolver. A
 * resolved destination name then finishes the selection for that same request code, and a failed
 * delete is reported through the shared delete-failure toast helper.
 */
package com.garnovex.daldelin.folderselect;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;

public final class FolderSelectCallback implements ExportFileNameResolver.FileNameCallback {
    public final FolderSelectPresenter fragment;
    public final int requestCode;

    public FolderSelectCallback(FolderSelectPresenter fragment, int requestCode) {
        super();
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onNameResolved(String name) {
        FolderSelectPresenter.notifySelected(fragment, requestCode, name);
    }

    @Override
    public void onDeleteFailed(FragmentActivity activity) {
        DeleteFailToast.runDeleteFailToastOnUi(this,activity);
    }
}
