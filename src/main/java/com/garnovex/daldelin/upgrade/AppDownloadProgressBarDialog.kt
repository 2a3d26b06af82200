/*
 * Shows the update download in a dialog that cannot be cancelled, holding a horizontal progress
 * bar from 0 to 100. The bar is driven by the download status LiveData of the activity-scoped
 * AppUpgradeViewModel. Each status sets the bar. An error status closes the dialog and shows its
 * message, and a success status closes it and passes the file path to the listener.
 */
package com.garnovex.daldelin.upgrade

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garnovex.daldelin.R

/**
 * Shows the update download's progress (AppUpgradeViewModel) and, when it is done, closes and
 * hands the downloaded file's path to the listener; a failed download closes with its message.
 */
class AppDownloadProgressBarDialog : DialogFragment() {

    fun interface DownLoadListener {
        fun onDownloaded(filePath: String)
    }

    private val viewModel: AppUpgradeViewModel by activityViewModels()
    private var listener: DownLoadListener? = null
    private lateinit var progressBar: ProgressBar

    fun setDownLoadListener(listener: DownLoadListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal)
        progressBar.max = 100
        // The observer is bound to the fragment's lifecycle. Because isError is checked first, a
        // status with both flags set is treated as a failure.
        viewModel.getDownLoadStatusLiveData().observe(this) { status ->
            progressBar.progress = status.progress
            if (status.isError) {
                dismissAllowingStateLoss()
                status.errorMsg?.let { com.blankj.utilcode.util.ToastUtils.showShort(it) }
            } else if (status.isSuccess) {
                dismissAllowingStateLoss()
                status.filePath?.let { listener?.onDownloaded(it) }
            }
        }
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.app_upgrade_downloading)
            .setView(progressBar)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppDownloadProgressBarDialog = AppDownloadProgressBarDialog()
    }
}
