/*
 * Shows the localized delete-failed toast, posting it to the activity's UI thread so it can be
 * called from a worker; any exception from posting is swallowed.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.common.AppContextHelper;
import com.hjq.toast.Toaster;
import com.garnovex.daldelin.R;

public final class DeleteFailToast {
    public static void runDeleteFailToastOnUi(ExportFileNameResolver.FileNameCallback callback, @NonNull FragmentActivity activity) {
        try {
            activity.runOnUiThread(DeleteFailToast::showDeleteFailToast);
        } catch (Exception ignore) {
        }
    }

    public static void showDeleteFailToast() {
        Toaster.show(AppContextHelper.getStringById(R.string.delete_fail));
    }
}
