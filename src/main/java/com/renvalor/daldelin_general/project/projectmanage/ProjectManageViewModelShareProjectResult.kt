/*
 * Zips projectPath into a fixed sharePrj.zip in ProjectManager's shareDir and returns either true
 * with the zip's path or false with an error message.
 */
package com.renvalor.daldelin_general.project.projectmanage

import app.project.ProjectManager
import com.renvalor.daldelin_general.R
import java.io.File

/**
 * 分享工程
 * @return Pair(Result, (Share FilePath || ErrorString))
 */
suspend fun ProjectManageViewModel.shareProjectResult(
    projectFolder: File,
    projectPath: String
): Pair<Boolean, String> {
    if (!projectFolder.exists()) {
        return Pair(false, resString(R.string.project_already_not_exists))
    }
    val projectShareFile = File(ProjectManager.getInstance().shareDir, "sharePrj.zip")
    val retSuccess = zipProjectFolder(projectPath, projectShareFile)
    if (!retSuccess) {
        return Pair(false, resString(R.string.share_fail))
    }

    // 100L shl 20 is 104,857,600 bytes (100 MiB); a zip of that size or larger is refused.
    return if (projectShareFile.length() < 100L shl 20) {
        Pair(true, projectShareFile.absolutePath)
    } else {
        //文件超过限制，分享失败
        Pair(false, resString(R.string.share_fail_file_size))
    }
}
