/*
 * Loads a saved point-cloud snapshot into the view. A posted UI task then hides loading,
 * re-renders and clears the config-change and restoring flags.
 */
package com.garnovex.daldelin_slam.wq.cloud

import com.garnovex.daldelin_slam.wq.utils.PointCloudStorageUtil
import java.io.File

private fun WqSlamCloudActivity.finishConfigurationRefresh() {
    hideLoadingDialog()
    binding.viewPoint.scheduleRender()
    updateViewState()
    isConfigChanging = false
    isRestoringPointCloud = false
}

internal suspend fun WqSlamCloudActivity.restoreSnapshot(tempFolder: File) {
    val snapshot = PointCloudStorageUtil.loadPointCloud(tempFolder)
    // A null load leaves the view's data unset, but the flags still reset.
    if (snapshot != null) {
        binding.viewPoint.setDataSnapshot(snapshot)
    }

    binding.root.post {
        finishConfigurationRefresh()
    }
}
