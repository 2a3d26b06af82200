/*
 * Shows a centered toast when the helper's CAD history check finds files that cannot be opened,
 * picks the all-missing or some-missing message from the result code, and names the target project
 * in it.
 */
package com.renvalor.daldelin_general

import android.view.Gravity
import com.garnovex.library.configure.ProjectConfigInfo
import com.renvalor.daldelin_general.R

/***
 * 检测当前项目的CAD文件历史是否能打开
 */
suspend fun showProjectCadFileTip(
    helper: DaldelinGeneralModuleHelper,
    configInfo: ProjectConfigInfo,
    openCadFilePath: String,
    targetProjectName: String
) {
    val projectName = configInfo.projectName
    // The check uses configInfo's project name, while the message names targetProjectName.
    val isCheckProjectCadFile = helper.checkCadFileHistory(projectName, openCadFilePath)
    if (isCheckProjectCadFile != 0) {
        // Cancels any toast on screen and switches to the black style just for this message.
        com.hjq.toast.Toaster.cancel()
        com.hjq.toast.Toaster.setStyle(com.hjq.toast.style.BlackToastStyle())
        com.hjq.toast.Toaster.setGravity(Gravity.CENTER)
        val activity = helper.activity
        if (isCheckProjectCadFile == 1) {
            com.hjq.toast.Toaster.show(
                String.format(
                    activity.getString(R.string.copy_project_cad_file_empty_tip),
                    targetProjectName
                )
            )
        } else if (isCheckProjectCadFile == 2) {
            com.hjq.toast.Toaster.show(
                String.format(
                    activity.getString(R.string.copy_project_cad_file_have_empty_tip),
                    targetProjectName
                )
            )
        }
        // Restores the white style, so later toasts use it again.
        com.hjq.toast.Toaster.setStyle(com.hjq.toast.style.WhiteToastStyle())
    }
}
