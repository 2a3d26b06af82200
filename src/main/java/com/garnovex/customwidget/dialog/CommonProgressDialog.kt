/*
 * Shows a full-screen dialog with a title, a progress bar, a progress label and a cancel button.
 * newInstance stores the title in the fragment arguments, and onCreateDialog builds the dialog
 * with CommonDialog.Builder. It keeps the bar and label views, sets the range to 0–100 and shows
 * 0. Callers then push values through updateProgress, which does nothing while the fragment is not
 * added. Tapping cancel dismisses the dialog first and then notifies the registered
 * CancelListener.
 */
package com.garnovex.customwidget.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garnovex.customwidget.R

class CommonProgressDialog : DialogFragment() {

    companion object {
        fun newInstance(title: String?): CommonProgressDialog {
            val dialog = CommonProgressDialog()
            val arg = Bundle()
            arg.putString("Title", title)
            dialog.arguments = arg

            return dialog
        }
    }

    private var onCancelListener: CancelListener? = null

    private fun getDialogContentView(): Int {
        return R.layout.dialog_common_progress
    }

    interface CancelListener {
        fun onCancel()
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var tvProgress: TextView

    //设置创建对话框
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Missing arguments or a null title from newInstance fall back to an empty title.
        val title = arguments?.getString("Title") ?: ""

        val dialogBuilder = CommonDialog.Builder(activity)
            .setContentView(getDialogContentView())
            .setText(R.id.tv_title, title)

        val dialog = dialogBuilder.create()
        // progressBar and tvProgress are lateinit and assigned only here, so updateProgress must
        // not reach them before the dialog exists.
        progressBar = dialog.getView(R.id.common_progressbar) as ProgressBar
        tvProgress = dialog.getView(R.id.tv_progress) as TextView

        val cancelButton = dialog.getView(R.id.tv_cancel) as TextView
        // The dialog is dismissed before the listener runs, so a null listener still closes it.
        cancelButton.setOnClickListener {
            dismiss()
            onCancelListener?.onCancel()
        }

        progressBar.apply {
            // With max 100, updateProgress(45) fills 45 of 100 units of the bar.
            max = 100
        }
        updateProgress(0)
        return dialog
    }

    //重写对话框显示函数onStart()
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Multiplying by 1 keeps the raw display size, so the window spans the full screen width
        // and height.
        dialog?.window?.setLayout(dm.widthPixels * 1, dm.heightPixels * 1)
    }

    fun setOnCancelListener(cancelListener: CancelListener) {
        onCancelListener = cancelListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment and showing it again are wrapped together, so an exception
            // from either call is printed and swallowed and the dialog may not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProgress(progress: Int) {
        if (!isAdded) {
            return
        }
        progressBar.apply {
            this.progress = progress
        }

        val progressString = context?.getString(R.string.common_load_progress)
        // The string resource is the format pattern and progress is its only argument; without a
        // context the label ends up empty.
        val strProgress = String.format(progressString ?: "", progress)
        tvProgress.text = strProgress
    }
}
