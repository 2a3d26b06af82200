package com.renvalor.daldelin_general.project.cloudspace.cloudshare

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.garnovex.southcloud.bean.CloudFileInfoBean
import com.garnovex.southcloud.bean.HttpStringDataBean
import com.garnovex.southcloud.bean.SharedFileInfoBean
import com.garnovex.southcloud.network.repository.CloudRepository
import com.garnovex.southcloud.network.utils.ResponseMapper
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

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

    /** The shared file a share code names, of the kind the code was scanned as. */
    suspend fun resolveShareCode(dataType: DataType, shareCode: String): ShareCodeResolveResult =
        resolve(shareCode) { dataType }

    /** The shared file a typed share code names; its kind is the shared file's. */
    suspend fun getDownLoadFileByShareNumber(shareCode: String): ShareCodeResolveResult =
        resolve(shareCode) { logicalId ->
            val file = repository.getShareInfoForAnonymous(logicalId)
                .map(ResponseMapper.toObject(SharedFileInfoBean::class.java)).blockingFirst().data.first()
            when {
                file.supportTypeId == DataType.Project.supportTypeId -> DataType.Project
                file.originalName.endsWith(".xml", true) -> DataType.CoordinateSys
                else -> DataType.PointLibrary
            }
        }

    private suspend fun resolve(shareCode: String, kind: (String) -> DataType): ShareCodeResolveResult =
        withContext(Dispatchers.IO) {
            try {
                val extracted = repository.extractShareByCode(shareCode, SOURCE_CLIENT)
                    .map(ResponseMapper.toObject(HttpStringDataBean::class.java)).blockingFirst()
                if (extracted.code != 0 || extracted.data.isNullOrEmpty()) {
                    ShareCodeResolveResult(false, extracted.msg ?: getApplication<Application>().getString(R.string.share_code_error))
                } else {
                    ShareCodeResolveResult(true, "", FileDownloadParam(extracted.data, kind(extracted.data)))
                }
            } catch (e: Exception) {
                ShareCodeResolveResult(false, getApplication<Application>().getString(R.string.share_code_error))
            }
        }

    /**
     * Downloads a shared file into the project's temp folder under the name its import reads
     * (CoordinateSys.xml, sharePrj.zip, or a point file); (true, its path) or (false, null).
     */
    suspend fun suspendDownloadFile(param: FileDownloadParam): Pair<Boolean, String?> = withContext(Dispatchers.IO) {
        val name = when (param.dataType) {
            DataType.CoordinateSys -> "CoordinateSys.xml"
            DataType.Project -> "sharePrj.zip"
            DataType.PointLibrary -> "sharePoints.csv"
        }
        try {
            val file = File(ProjectManager.getInstance().tempDir, name)
            file.parentFile?.mkdirs()
            // The body is read as it arrives: blockingFirst cancels the call once it has the body.
            repository.downloadShareFile(param.logicalId).map { body ->
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }.blockingFirst()
            // The Cloud share screen's Project (*.prj) (type 142) is the project's survey database
            // itself, not an archive: it goes into sharePrj.zip as its project's Survey/<name>.data.
            if (param.dataType == DataType.Project && file.inputStream().use { it.read() } != 'P'.code) {
                val project = repository.getShareInfoForAnonymous(param.logicalId).map(ResponseMapper.toObject(SharedFileInfoBean::class.java))
                    .blockingFirst().data.first().originalName.substringBeforeLast('.')
                val data = file.readBytes()
                ZipOutputStream(file.outputStream()).use { it.putNextEntry(ZipEntry("$project/Survey/$project.data")); it.write(data) }
            }
            Pair(true, file.path)
        } catch (e: Exception) {
            Pair(false, null)
        }
    }

    companion object {
        /** The client name and share time the cloud share screen uses for anonymous shares. */
        private const val SOURCE_CLIENT = "SurveyStar"
        private const val SHARE_HOURS = 2
    }
}
