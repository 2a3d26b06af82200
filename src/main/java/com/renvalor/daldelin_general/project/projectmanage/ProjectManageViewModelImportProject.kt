/*
 * Validates a project zip and copies its project into projectDir, reporting a success flag and
 * message through liveData. Checks run in order: the zip, its parent project folder and that
 * folder's parent must exist and pass isProjectDirInvalid and checkProjectFile. Then neither the
 * folder name nor the project name read from the zip may already be present in projectDir. Only
 * then does copyProject run on Dispatchers.IO.
 */
package com.renvalor.daldelin_general.project.projectmanage

import androidx.lifecycle.MutableLiveData
import app.project.ProjectManager
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 导入工程压缩文件
 * @param importFilePath 文件路径
 * @param liveData 是否导入成功 && 提示信息
 */
suspend fun ProjectManageViewModel.importProject(
    importFilePath: String,
    liveData: MutableLiveData<Pair<Boolean, String>>
) {
    val fileCompress = File(importFilePath)
    val fileProject = fileCompress.parentFile
    // The grandparent of the zip is the folder handed to copyProject, so the zip must sit two
    // levels below it.
    val fileDataZip = fileProject?.parentFile
    if (!fileCompress.exists() || fileProject == null || !fileProject.exists()
        || fileDataZip == null || isProjectDirInvalid(fileProject)
    ) {
        liveData.value =  Pair(false, resString(R.string.file_not_exist))
        return
    }

    if (!checkProjectFile(fileCompress)) {
        liveData.value = Pair(false, resString(R.string.file_not_exist))
        return
    }

    val name = fileProject.name
    val isExist = File(projectDir, name).exists()
    if (isExist) {
        //有文件已经存在，不应被覆盖
        liveData.value = Pair(false, resString(R.string.file_already_existed))
    } else {
        val projectName =
            ProjectManager.getInstance().readProjectName(importFilePath)
        val isNameExist = File(projectDir, projectName).exists()
        if (isNameExist) {
            //有文件已经存在，不应被覆盖
            liveData.value = Pair(false, resString(R.string.file_already_existed))
        } else {
            val importSuccess =
                withContext(Dispatchers.IO) { copyProject(fileDataZip, this@importProject, name) }
            val importString =
                resString(if (importSuccess) R.string.import_success else R.string.import_fail)
            // liveData.value is assigned directly, so the calling coroutine must resume on the
            // main thread.
            liveData.value = Pair(importSuccess, importString)
        }
    }
}
