/*
 * Drives the folder-select screen by tracking the active source (local storage or USB drive) and
 * keeping each source's root and current path in a path store. It pushes those paths to the
 * activity and finishes the activity with a result. A selection ends at once, or for USB exports
 * after the file-name resolver calls back into notifySelected. The request set by setRequestParam
 * decides which of these happens; with no request the selection finishes directly.
 */
package com.garnovex.daldelin.folderselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.usb.LibAumUSBDriveUtil;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam;
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import me.jahnen.libaums.core.fs.UsbFile;

public class FolderSelectPresenter extends ActivityEventHandler {
    protected WeakReference<FolderSelectActivity> activityRef;

    protected FolderSelectPathStore pathStore;
    protected FolderSelectSource source = FolderSelectSource.LOCAL;

    protected FolderSelectRequestParam requestParam;

    public FolderSelectPresenter(FolderSelectActivity activity) {
        // Must be assigned before createPathStore runs, because the store is built from this field
        // rather than from the method's argument.
        activityRef = new WeakReference<FolderSelectActivity>(activity);
        pathStore = createPathStore(activity);
        // When a USB drive is present, its root becomes the USB source's default path at once.
        if (LibAumUSBDriveUtil.hasUsbDriver(activity))
            refreshUsbRoot(activity);
    }

    private void cancelSelection() {
        finishWithResult(false, null, 0);
    }

    /**
     * Success packs the source's current path as the base path, plus the chosen path, the request
     * code and the original request, into one result extra. Failure only sets RESULT_CANCELED. The
     * activity is finished either way.
     */
    private void finishWithResult(boolean result, String path, int requestCode) {
        if (result) {
            Intent intent = new Intent();
            FolderSelectResultParam folderselectResultParam = new FolderSelectResultParam.Builder()
                    .setBasePath(pathStore.getPath(source))
                    .setRequestCode(requestCode)
                    .setPath(path)
                    .setRequestParam(requestParam).build();
            intent.putExtra("RESULT_PARAM_KEY", folderselectResultParam);
            activityRef.get().setResult(Activity.RESULT_OK, intent);
        } else activityRef.get().setResult(Activity.RESULT_CANCELED);
        activityRef.get().finish();
    }

    private void finishOk(int i, String dstpath) {
        finishWithResult(true, dstpath, i);
    }

    public FolderSelectPathStore createPathStore(FolderSelectActivity activity) {
        return new FolderSelectPathStore(activityRef);
    }

    public String getCurrentPath() {
        return pathStore.getPath(source);
    }

    public FolderSelectSource getSource() {
        return source;
    }

    public void requestCancel() {
        cancelSelection();
    }

    public void selectItem(String path, int requestCode) {
        if (requestParam == null || !requestParam.isUsbEnabled() ||
                requestParam.getUsbRoot() == null || requestParam.getUsbRoot().isEmpty()){
            finishWithResult(true, path, requestCode);
        }else{
            // The requested source path minus its first character becomes the file name; for
            // example, "/report.csv" gives "report.csv".
            String srcpath=requestParam.getPathAt(requestCode);
            String srcfilename=srcpath.substring(1);
            // The result arrives later through FolderSelectCallback, which calls notifySelected
            // and so reaches finishOk with this same request code.
            ExportFileNameResolver.saveWithOverwritePrompt(
                    activityRef.get(),
                    path,
                    srcfilename,
                    pathStore.getPath(source), 0,
                    new FolderSelectCallback(this,requestCode));
        }
    }

    public void refreshUsbRoot(Context context) {
        UsbFile root = LibAumUSBDriveUtil.getRoot(context);

        if (root != null) {
            String usbRoot = root.getAbsolutePath();
            if (!TextUtils.isEmpty(usbRoot)) {
                pathStore.setDefaultPath(FolderSelectSource.USB_DRIVER, usbRoot);
            }
        }
    }

    public void resetUsbSource() {
        // Switching to LOCAL re-applies the path and refreshes only when the source was USB; if
        // the source is already LOCAL, nothing is redrawn.
        pathStore.clearDefaultPath(FolderSelectSource.USB_DRIVER);
        setSource(FolderSelectSource.LOCAL);
    }

    public void applyPath(String targetPath) {
        String targetRoot;
        if (source == FolderSelectSource.LOCAL)
            targetRoot = ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory();
        else {
            // For USB, the root is read fresh from the drive; with no drive attached,
            // requireNonNull throws NullPointerException.
            targetRoot =
                    Objects.requireNonNull(LibAumUSBDriveUtil.getRoot(activityRef.get())).getAbsolutePath();
        }
        String firstPath;
        if (targetPath == null || targetPath.isEmpty())
            firstPath = targetRoot;
        else
            firstPath = targetPath;

        // mkdir creates only the last folder. A path whose parent is missing therefore is not
        // created and falls back to the root, while an existing folder is kept as is.
        File firstFile = new File(firstPath);
        firstFile.mkdir();
        if (!firstFile.exists())
            firstPath = targetRoot;
        pathStore.setPath(source, firstPath);
    }

    public void setSource(FolderSelectSource source) {
        if (this.source != source) {
            this.source = source;
            // The new source's stored path is checked again; on a first visit it is null, so the
            // source root is used.
            applyPath(pathStore.getPath(source));
            refreshData();
        }
    }

    public void setRequestParam(FolderSelectRequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public void onBackPressed() {
        cancelSelection();
    }

    @Override
    public void onOptionButtonPressed() {

    }

    public void refreshData() {
        activityRef.get().setRootDirectory(pathStore.getDefaultPath(source));
        activityRef.get().setCurrentDirectory(pathStore.getPath(source));
    }

    public static void notifySelected(FolderSelectPresenter presenter, int requestCode, String dstpath) {
        presenter.finishOk(requestCode, dstpath);
    }
}
