/*
 * Picks the base file name for an export when a file with that name and extension may already
 * exist in the target folder, and hands the result to a callback. A free name is passed through at
 * once. Save mode 1 silently picks the next free indexed name, and any other mode asks the user
 * whether to overwrite or keep both. Overwrite deletes the old file first and calls onDeleteFailed
 * if it is still there; keep picks an indexed name.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.util.FileUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.dialog.CustomTipDialog;

import java.io.File;

public class ExportFileNameResolver {

    /**
     * onNameResolved receives a base name without the extension, and it is called either directly
     * or later from a dialog button.
     */
    public interface FileNameCallback {
        void onNameResolved(String fileName);

        void onDeleteFailed(@NonNull FragmentActivity activity);
    }

    public static void saveWithOverwritePrompt(@NonNull FragmentActivity activity,
                                               String fileName,
                                               String extType,
                                               String filePath,
                                               int currentSaveMode,
                                               @NonNull FileNameCallback callback) {
        String fullFileName = fileName + "." + extType;
        File existingFile = new File(filePath, fullFileName);

        if (!existingFile.exists()) {
            callback.onNameResolved(fileName);
            return;
        }

        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(activity);
        // Mode 1 renames without a prompt; for example, with report.csv and report_1.csv present,
        // the callback receives report_2.
        if (currentSaveMode == 1) {
            callback.onNameResolved(nextAvailableBaseName(filePath, fileName, extType));
            return;
        }

        // setCancelable(false) keeps the user from dismissing the dialog without choosing
        // overwrite or retain.
        builder.setMessage(R.string.SaveFileExistsTips1)
                .setConfirmText(R.string.SaveFileExistsOverwritten).setCancelText(R.string.SaveFileExistsRetain)
                .setOnConfirm(() -> handleOverwriteChoice(existingFile, callback, activity, fileName))
                .setOnCancel(() -> retainWithNewName(filePath, fileName, extType, callback))
                .setCancelable(false);

        CustomTipDialog.show(builder);
    }

    private static boolean deleteFileQuietly(@NonNull File file) {
        // Reports true only when deleteFile returns without throwing and the file is gone.
        try {
            FileUtil.deleteFile(file);
            return !file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean fileExists(String path) {
        return new File(path).exists();
    }

    private static String indexedFileName(String baseName, int index) {
        return baseName + "_" + index;
    }

    private static String nextAvailableBaseName(String filePath, String baseName, String extType) {
        // Counting starts at 1, so this method never returns the plain base name, and probing
        // stops at the first indexed name with no file.
        int index = 1;

        String newBaseName = indexedFileName(baseName, index);
        String fullName = filePath + File.separator + newBaseName + "." + extType;
        while (fileExists(fullName)) {
            index++;
            newBaseName = indexedFileName(baseName, index);
            fullName = filePath + File.separator + newBaseName + "." + extType;
        }

        return newBaseName;
    }

    private static void handleOverwriteChoice(File existingFile,
                                              FileNameCallback callback,
                                              FragmentActivity activity,
                                              String baseName) {
        // If deletion throws or leaves the file in place, the base name is not handed on, and the
        // caller hears only onDeleteFailed.
        if (!deleteFileQuietly(existingFile)) {
            callback.onDeleteFailed(activity);
            return;
        }

        callback.onNameResolved(baseName);
    }

    private static void retainWithNewName(String filePath,
                                          String baseName,
                                          String extType,
                                          FileNameCallback callback) {
        callback.onNameResolved(nextAvailableBaseName(filePath, baseName, extType));
    }
}
