/*
 * Hides the loading dialog, as a suspend extension on the cloud activity.
 */
package com.garnovex.daldelin_slam.wq.cloud

private suspend fun WqSlamCloudActivity.finishClickOpen() {
    hideLoadingDialog()
}
