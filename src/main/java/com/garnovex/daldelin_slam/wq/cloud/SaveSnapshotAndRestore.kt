/*
 * Writes the old view's point-cloud snapshot to a cache folder, then empties it and frees the
 * view's surface. It then rebuilds the screen on the main thread, which reloads the data from that
 * folder.
 */
package com.garnovex.daldelin_slam.wq.cloud

import com.peldeno.view.realtimePointCloud.RealtimePointCloudViewV3
import com.garnovex.daldelin_slam.wq.utils.PointCloudStorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 保存点云数据到临时文件夹，清除原始视图，并延迟添加新的视图
 */
internal suspend fun WqSlamCloudActivity.saveSnapshotAndRestore(oldView: RealtimePointCloudViewV3) {
    val snapshot = oldView.dataSnapshot
    val cacheFolder = File(cacheDir, "PointCloudTemp")
    if (!cacheFolder.exists()) {
        cacheFolder.mkdirs()
    }
    PointCloudStorageUtil.savePointCloud(snapshot, cacheFolder)
    // This must follow the save, or empty data would be written.
    snapshot.clear()
    oldView.holder.surface.release()
    withContext(Dispatchers.Main) {
        setUpAndRestore(cacheFolder)
    }
}
