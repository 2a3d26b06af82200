/*
 * Builds an AlertDialog from the version in the activity-scoped AppUpgradeViewModel's last result
 * and routes the user's choice. Update now goes to the listener given through
 * setAppUpgradeListener, and don't remind goes to the view model. The listener is read when the
 * button is tapped, so it may be set after the dialog is created; with none set, the tap only
 * closes the dialog.
 */
package com.garnovex.daldelin.upgrade

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garnovex.daldelin.R
import com.renvalor.updater.bean.VersionInfoBean

/**
 * Offers the newer version the last update check found (AppUpgradeViewModel): update now, or
 * later / don't remind again; a forced update can only be accepted.
 */
class AppUpgradeTipDialog : DialogFragment() {

    fun interface AppUpgradeListener {
        fun onUpgrade(versionBean: VersionInfoBean)
    }

    private val viewModel: AppUpgradeViewModel by activityViewModels()
    private var listener: AppUpgradeListener? = null

    fun setAppUpgradeListener(listener: AppUpgradeListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val version = viewModel.mAppUpgradeResult?.versionBean
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.app_upgrade_title, version?.version ?: ""))
            .setMessage(version?.remark ?: "")
        // With no version found, the title and message fall back to empty text and the only button
        // is OK, which just closes the dialog.
        if (version == null) return builder.setPositiveButton(android.R.string.ok, null).create()
        builder.setPositiveButton(R.string.app_upgrade_now) { _, _ -> listener?.onUpgrade(version) }
        if (version.isForceUpdate()) {
            // Blocking the back key and outside taps leaves update-now as the dialog's only exit.
            isCancelable = false
        } else {
            builder.setNegativeButton(R.string.app_upgrade_later, null)
            builder.setNeutralButton(R.string.app_upgrade_not_remind) { _, _ -> viewModel.saveDoNotAskAgain(version) }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppUpgradeTipDialog = AppUpgradeTipDialog()
    }
}
