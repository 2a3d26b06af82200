/*
 * Reattaches the layout and reinitialises views and listeners, then loads the saved snapshot on
 * the Default dispatcher, off the main thread.
 */
package com.garnovex.daldelin_slam.wq.cloud

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 重新设置界面，并从临时文件夹恢复点云数据
 */
internal suspend fun WqSlamCloudActivity.setUpAndRestore(tempFolder: File) {
    setContentView(binding.root)

    initViews()
    initListeners()
    withContext(Dispatchers.Default) {
        restoreSnapshot(tempFolder)
    }
}
