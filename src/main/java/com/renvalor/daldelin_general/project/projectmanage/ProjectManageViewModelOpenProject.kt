/*
 * Opens the project by name through ProjectManager on Dispatchers.IO and sets liveData to true
 * only when that call returns 0; the caller must run on the main thread.
 */
package com.renvalor.daldelin_general.project.projectmanage

import androidx.lifecycle.MutableLiveData
import app.project.ProjectManager
import com.garnovex.library.configure.ProjectConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 打开工程
 */
suspend fun ProjectManageViewModel.openProject(
    targetProject: ProjectConfigInfo,
    liveData: MutableLiveData<Boolean>
) {
    val ret = withContext(Dispatchers.IO) {
        ProjectManager.getInstance().openProject(targetProject.projectName) == 0
    }
    liveData.value = ret
}
