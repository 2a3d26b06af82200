/*
 * Writes checked points to a fixed JSON file in the project share directory; on a failed write it
 * deletes the file and calls createFileFail, otherwise it requests a cloud share and sets the
 * result pair on the LiveData.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import app.project.ProjectManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SurveyPointLibViewModel.shareToCloudTaskImpl(
    createFileFail: () -> Unit,
    liveData: MutableLiveData<Pair<Boolean, String>>,
    checkedList: List<SurveyBaseItem>,
    vmStoreOwner: ViewModelStoreOwner
){
    val file = File(ProjectManager.getInstance().shareDir, "pointsShare.json")
    val result = withContext(Dispatchers.IO) {
        writeSharePointsFile(file, checkedList)
    }
    // On this path the LiveData stays unchanged.
    if (!result) {
        withContext(Dispatchers.IO) {
            deleteSharedFile(file)
        }
        createFileFail.invoke()
        return
    }
    val response = withContext(Dispatchers.IO) {
        requestCloudShare(vmStoreOwner, file)
    }
    liveData.value = response
}
