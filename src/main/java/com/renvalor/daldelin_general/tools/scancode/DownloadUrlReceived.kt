/*
 * Closes the loading dialog shown on the helper's activity.
 */
package com.renvalor.daldelin_general.tools.scancode

fun DaldeLinCloudShareHelper.hideDownloadingDialog() {
    DaldeLinCloudShareHelper.activityOf(this).hideLoadingDialog()
}
