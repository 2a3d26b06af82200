/*
 * Rebuilds the point cloud screen after a screen rotation. The old view's data is saved to a cache
 * folder, then its surface is released. On the main thread the layout and view are set up again.
 * The saved data is read back on the IO dispatcher and handed to the new view. A posted task then
 * redraws the view and restores the overlay state.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.peldeno.view.realtimePointCloud.RealtimePointCloudViewV3
import com.garnovex.daldelin_slam.wq.utils.PointCloudStorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun reloadPointCloudView(oldViewPoint: RealtimePointCloudViewV3, activity: WqEarthworkActivity) {
    val oldData = oldViewPoint.dataSnapshot
    // The snapshot is saved before clear below empties it.
    val dataDir = File(activity.cacheDir, "PointCloudTemp")

    // 确保目录存在
    if (!dataDir.exists()) dataDir.mkdirs()

    // 保存点云数据到本地
    PointCloudStorageUtil.savePointCloud(oldData, dataDir)

    // 释放资源
    oldData.clear()
    oldViewPoint.holder.surface.release()

    // Switches to Main because the next steps set the content view and touch views.
    withContext(Dispatchers.Main) {
        showEarthworkView(activity, dataDir)
    }
}

/**
 * 重新初始化控件并恢复视图
 */
private suspend fun showEarthworkView(activity: WqEarthworkActivity, dataDir: File) {
    val binding = activity.binding
    activity.setContentView(binding.root)

    activity.initPointCloudView()
    activity.getPosInfoFrequency()

    // Disk reading stays off the main thread.
    withContext(Dispatchers.IO) {
        loadPointCloudIntoView(activity, dataDir)
    }
}

/**
 * 在后台协程中加载点云数据并更新视图。
 */
private suspend fun loadPointCloudIntoView(activity: WqEarthworkActivity, dataDir: File) {
    // 加载点云
    val restoredData = PointCloudStorageUtil.loadPointCloud(dataDir)

    // If loading returns null, no snapshot is set, but the views are still restored.
    if (restoredData != null) {
        activity.binding.viewPoint.setDataSnapshot(restoredData)
    }

    // 在主线程上恢复视图
    activity.binding.root.post {
        // Posting queues the restore on the UI thread.
        restoreViews(activity)
    }
}

/**
 * 将所有视图的状态恢复为横竖屏切换前的状态。
 */
private fun restoreViews(activity: WqEarthworkActivity) {
    activity.hideLoadingDialog()

    // 恢复点云视图
    activity.binding.viewPoint.scheduleRender()

    // 恢复动画
    activity.playARAnim()

    // 恢复测区
    activity.updateMeasureArea(activity.measureArea)

    // 恢复测距相关视图
    activity.modifyMeasureDistanceLayout(false)

    // 恢复测面相关视图
    activity.modifyMeasureAreaLayout(false)

    // 恢复OpenGL重置按钮
    activity.binding.layResetOpenGl.visibility = activity.alignToCenterVisAble

    // The volume calculation layout takes the same visibility value as the OpenGL reset button.
    activity.binding.layVolCalculate.visibility = activity.alignToCenterVisAble
}
