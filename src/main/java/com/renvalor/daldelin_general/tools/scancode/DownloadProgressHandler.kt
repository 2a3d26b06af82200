/*
 * Appends the integer progress and a percent sign to a localized tip and shows the result as the
 * host activity's loading message.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

/**
 * Show download progress
 */
internal fun showDownloadProgress(helper: DaldeLinCloudShareHelper, progress: Int) {
    helper.getActivity()
        .setLoadingMessage(helper.getActivity().getString(R.string.setting_item_progress_tip) + progress + "%")
}
