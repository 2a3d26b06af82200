/*
 * Supplies the activity's photo-download callback, which handles the device result on the UI
 * thread, where either outcome hides the loading dialog and shows a tip. A new callback object is
 * created on every access to the property.
 */
package com.garnovex.daldelin_slam.zt.ztme

import com.garnovex.device.slam.zt.RespondResult
import com.garnovex.device.slam.zt.SlamFunctionCallback
import com.garnovex.daldelin.R

internal val ZtMeSlamMainActivity.photoDownloadCallback: SlamFunctionCallback
    get() = object : SlamFunctionCallback {
        override fun onResult(code: RespondResult, message: String, result: Any?) {
            if (code == RespondResult.SUCCESS) {
                runOnUiThread {
                    hideLoadingDialog()
                    StringBuilder().append("拍照下载文件成功：").append(result)
                    showTipsInfo(getString(R.string.success_tip))
                    // 更新项目配置的拍照时间
                    val configUpdate = projectConfigManager.getProjectConfig(currentProjectName)
                    configUpdate.photoTriggerTime = lastPhotoTriggerTime
                    projectConfigManager.saveProjectConfig(currentProjectName, configUpdate)
                }
            } else {
                runOnUiThread {
                    hideLoadingDialog()
                    StringBuilder().append("拍照下载文件失败：").append(message)
                    // The failure tip appends the SDK message after a colon.
                    showTipsInfo(getString(R.string.shoot_failed_tip) + ":" + message)
                }
            }
        }
    }
