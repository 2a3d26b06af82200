/*
 * Handles a photo-capture result from the SLAM device and moves the work onto the UI thread. On
 * success it hides the loading dialog and shows a success tip. It then reloads the current
 * project's config, writes the trigger time and camera type, and saves it back under the same
 * project id. On failure it hides the dialog and shows the device message.
 */
package com.garnovex.daldelin_slam.zt.ui

import com.garnovex.device.slam.zt.CAMERA_TYPE
import com.garnovex.device.slam.zt.RespondResult
import com.garnovex.device.slam.zt.SlamFunctionCallback
import com.garnovex.library.util.FileUtil
import com.garnovex.daldelin.R
import com.garnovex.daldelin_slam.zt.bean.SlamPhotoBean

class PhotoCaptureCallback(
    private val activity: ZtSlamMainActivity,
) : SlamFunctionCallback {
    override fun onResult(
        code: RespondResult,
        message: String,
        result: Any?
    ) {
        if (code == RespondResult.SUCCESS) {
            // Both branches touch dialogs and tips, so they are posted with runOnUiThread rather
            // than run on the thread that delivers the callback.
            activity.runOnUiThread { onPhotoDownloaded(activity, result) }
        } else {
            activity.runOnUiThread { onPhotoFailed(activity, message) }
        }
    }

    private companion object {
        private fun onPhotoDownloaded(
            activity: ZtSlamMainActivity,
            data: Any?,
        ) {
            activity.hideLoadingDialog()
            activity.showTipsInfo(activity.getString(R.string.success_tip))
            // The config is read and saved using the same project id, so only trigger time and
            // camera type change between load and save.
            val config =
                ZtSlamMainActivity.getProjectManager(activity).getProjectConfig(ZtSlamMainActivity.getProjectId(activity))
            config.photoTriggerTime = ZtSlamMainActivity.getPhotoTriggerTime(activity)
            // CAMERA_1 is stored as 0, and every other camera type as 1.
            config.cameraType =
                if (ZtSlamMainActivity.getCameraType(activity) == CAMERA_TYPE.CAMERA_1) 0
                else 1
            ZtSlamMainActivity.getProjectManager(activity).saveProjectConfig(ZtSlamMainActivity.getProjectId(activity), config)
            val photoData =
                SlamPhotoBean().apply {
                    imageName = FileUtil.getFileName(data.toString())
                    useCamera =
                        if (ZtSlamMainActivity.getCameraType(activity) == CAMERA_TYPE.CAMERA_1) 0
                        else 1
                }
        }

        private fun onPhotoFailed(
            activity: ZtSlamMainActivity,
            message: String,
        ) {
            activity.hideLoadingDialog()
            // The device's message follows the failure tip after a colon, for example
            // "<tip>:timeout".
            activity.showTipsInfo(activity.getString(R.string.shoot_failed_tip) + ":" + message)
        }
    }
}
