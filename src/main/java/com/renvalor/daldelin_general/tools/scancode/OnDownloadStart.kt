/*
 * Switches the activity's loading text to the download-started message.
 */
package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

fun DaldeLinCloudShareHelper.onDownloadStart() {
    activity.setLoadingMessage(activity.getString(R.string.start_downloading))
}
