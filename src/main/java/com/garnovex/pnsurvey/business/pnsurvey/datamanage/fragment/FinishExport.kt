/*
 * Closes the export loading dialog, then on success shows a tip and optionally shares the exported
 * file.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.utils.LoadingDialogManager
import kotlin.jvm.internal.Ref

suspend fun finishExport(
    success: Ref.BooleanRef,
    fragment: PnBaseDataFragment,
    bFileShare: Boolean,
    saveFilePath: String?
) {
    LoadingDialogManager.dismissLoadingDialog()
    // On failure the dialog just closes, with no message.
    if (success.element) {
        fragment.showTipsInfo(fragment.getString(R.string.pn_export_success))
        // Sharing needs both the flag and a non-empty path.
        if (bFileShare && !saveFilePath.isNullOrEmpty()) {
            fragment.shareFile(saveFilePath)
        }
    }
}
