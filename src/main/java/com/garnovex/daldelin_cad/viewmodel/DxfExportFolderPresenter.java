/*
 * Drives a folder-selection screen that exports the drawing to a DXF or DWG file. The path store
 * is an ExportFolderViewModel, which keeps the file name alongside the chosen folder;
 * restoreSettings fills both from the current project, and refreshData copies the name into the
 * edit field. buildFilterTitle reads the CAD type from the intent and must run before exportFile,
 * which otherwise keeps the default "dxf". exportFile resolves the final name with an overwrite
 * prompt, runs the export on an IO thread behind a loading dialog, and returns the written path to
 * the caller.
 */
package com.garnovex.daldelin_cad.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.cadx.SaveType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.datamanager.importexport.fileExport.FileExportFormatType;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.FolderSelectPathStore;
import com.garnovex.daldelin.folderselect.FolderSelectPresenter;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.activity.OdaDxfExportPathActivity;

import app.export.driver.CadExporter2;
import app.project.ProjectManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class DxfExportFolderPresenter extends FolderSelectPresenter {

    /**
     * Extension used for the filter title, the save type and the returned path. Only "dxf" selects
     * DXF; any other value exports DWG.
     */
    private String exportType = "dxf";

    public DxfExportFolderPresenter(FolderSelectActivity activity) {
        super(activity);
    }

    @Override
    public FolderSelectPathStore createPathStore(FolderSelectActivity activity) {
        // Other methods cast pathStore to ExportFolderViewModel, so this factory must keep
        // returning that type.
        return new ExportFolderViewModel(new WeakReference<>(activity));
    }

    private void refreshFileNameField() {
        activityRef.get().setControlEditText(R.id.etFileName,
                ((ExportFolderViewModel) pathStore).getFileName());
    }

    public String buildFilterTitle() {
        exportType = activityRef.get().getIntent().getStringExtra("cadType");
        if (exportType == null) exportType = "dxf";
        return String.format("AutoCad(*.%s)", exportType);
    }

    /**
     * The intent argument is not read. The name comes from the project name and the folder from
     * the project's export directory.
     */
    public void restoreSettings(Intent intent) {
        ((ExportFolderViewModel)pathStore).setFileName(ProjectManager.getInstance().getProjectName2());
        pathStore.setLocalPath(ProjectManager.getInstance().getExportDir());
    }

    public void exportFile() {
        // Hides the soft keyboard before the overwrite prompt and the loading dialog appear.
        InputMethodManager imm = (InputMethodManager)activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(), 0);
        // Merging stays on unless the caller passes false for "isMergePointLibrary".
        boolean mergeExisting = activityRef.get().getIntent().getBooleanExtra("isMergePointLibrary", true);

        // The activity must be an OdaDxfExportPathActivity, because the name is read through that
        // class.
        String fileName = ((OdaDxfExportPathActivity)activityRef.get()).getFileName();

        ExportFileNameResolver.saveWithOverwritePrompt(activityRef.get(), fileName, exportType, pathStore.getPath(source), 0, new ExportFileNameResolver.FileNameCallback() {
            @Override
            public void onNameResolved(String fileName) {
                // The resolved name has no extension at this point; the extension is added only to
                // the returned "filePath", so folder "/x" and name "a" give "/x/a.dxf".
                String fullPath = pathStore.getPath(source) + "/" + fileName;

                activityRef.get().showLoadingDialog(0,
                        activityRef.get().getString(R.string.plz_hold_on));
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {

                    @Override
                    public Integer doInBackground() throws Throwable {
                        // When merging, the database export filter is turned off and the selection
                        // set is emptied before the handler runs.
                        if (mergeExisting) {
                            GreenDaoManager.setDataExportIsFilter(false);
                            GreenDaoManager.setDatabaseSelectSet(new HashSet<>());
                        }
                        SaveType type = "dxf".equals(exportType) ? SaveType.kDxf : SaveType.kDwg;
                        CadExporter2.CadExportOptions options = new CadExporter2.CadExportOptions();
                        options.saveType = type;
                        options.path = fullPath;
                        options.mergeExisting = mergeExisting;
                        // The handler is looked up under the AutoCAD_dwg format name for both
                        // types; the save type in the options decides between DXF and DWG. Its
                        // boolean result maps to 0 on success and -1 on failure.
                        return ExportFormatManager.getInstance().getHandler(FileExportFormatType.AutoCAD_dwg.name())
                                .handle("", options) ? 0 : -1;
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        // On success the path with its extension goes back with RESULT_OK. On
                        // failure a tip is shown and the screen closes without setting a result
                        // here.
                        activityRef.get().hideLoadingDialog();
                        if (result == 0) {
                            Intent intent = activityRef.get().getIntent();
                            intent.putExtra("filePath", fullPath + "." + exportType);
                            activityRef.get().setResult(Activity.RESULT_OK, intent);
                            activityRef.get().finish();
                        } else if (result == -1) {
                            activityRef.get().showTipsInfo(R.string.export_fail_tips);
                            activityRef.get().finish();
                        } else if (result == 1) {
                            activityRef.get().showTipsInfo(R.string.file_exist_tips);
                        }
                    }

                });
            }

            @Override
            public void onDeleteFailed(FragmentActivity activity) {
                // Delegates to DeleteFailToast, which reports on the UI thread that an existing
                // file could not be removed.
                DeleteFailToast.runDeleteFailToastOnUi(this, activity);
            }

        });
    }

    @Override
    public void refreshData() {
        // The base refresh runs first, then the file name field is refilled from the path store.
        super.refreshData();
        refreshFileNameField();
    }

}
