package com.renvalor.daldelin_general.project.cloudspace.cloudshare

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.garnovex.southcloud.bean.CloudFileInfoBean
import com.garnovex.southcloud.bean.HttpStringDataBean
import com.garnovex.southcloud.network.repository.CloudRepository
import com.garnovex.southcloud.network.utils.ResponseMapper
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Shares one file through the cloud by code: the project is registered in the cloud, the file is
 * uploaded into it and shared with anyone holding the code. The result is (true, the share code)
 * or (false, why it failed).
 */
class CloudShareViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CloudRepository()

    suspend fun uploadFileSuspend(path: String, type: String): Pair<Boolean, String> = withContext(Dispatchers.IO) {
        val supportTypeId = DataType.values().firstOrNull { it.name == type }?.supportTypeId ?: 0
        try {
            val projectId = repository.addProject(ProjectManager.getInstance().projectName, SOURCE_CLIENT, "", "")
                .map(ResponseMapper.toObject(HttpStringDataBean::class.java)).blockingFirst().data
            val logicalId = repository.uploadShareFile(projectId, SOURCE_CLIENT, supportTypeId, File(path), null)
                .map(ResponseMapper.toObject(CloudFileInfoBean::class.java)).blockingFirst().data.logicalId
            val share = repository.shareProjectToAnonymous(SHARE_HOURS, logicalId.toString(), projectId, SOURCE_CLIENT)
                .map(ResponseMapper.toObject(HttpStringDataBean::class.java)).blockingFirst()
            Pair(true, share.data)
        } catch (e: Exception) {
            Pair(false, getApplication<Application>().getString(R.string.share_fail))
        }
    }

    fun uploadFileWithLiveData(path: String, type: String): LiveData<Pair<Boolean, String>> {
        val liveData = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch { liveData.value = uploadFileSuspend(path, type) }
        return liveData
    }

    companion object {
        /** The client name and share time the cloud share screen uses for anonymous shares. */
        private const val SOURCE_CLIENT = "SurveyStar"
        private const val SHARE_HOURS = 2
    }
}
