/*
 * Keeps at most one progress dialog open app-wide: showing a new one first dismisses the previous
 * one, and dismissing also clears the held reference.
 */
package com.garnovex.pnsurvey.utils

import androidx.fragment.app.FragmentActivity
import com.garnovex.ui.dialog.CustomProgressDialog

object LoadingDialogManager {
    private var loadingDialog: CustomProgressDialog? = null
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showLoadingDialog(activity: FragmentActivity?, content: String) {
        // A null activity leaves any dialog already open untouched.
        if (activity == null) return
        dismissLoadingDialog()
        val dialog = CustomProgressDialog.show(activity, content)
        loadingDialog = dialog
        dialog?.show()
    }
}
