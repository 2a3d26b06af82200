/*
 * Ends an export: hides the host activity's loading dialog, then shows a success or failure tip.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.bradelio.R

internal fun WireManageListFragment.showExportResult(result: Boolean, filepathName: String) {
    (activity as BaseActivity).hideLoadingDialog()
    if (result) {
        // Only success appends the path, so the tip is the localized success text followed
        // directly by the path.
        showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_success) + filepathName)
    } else {
        showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_fail))
    }
}
