/*
 * Validates a new project request, creates the project off the main thread, and reports the
 * outcome as a success flag plus a message in LiveData. createProject runs its checks on the main
 * dispatcher and calls ProjectManager.createProject on IO. It maps the integer result to a
 * message, and only on result 0 runs createOther before posting success. createOther builds the
 * source project's database path once and passes it to the read helpers. Their lists feed the save
 * helpers or StationDataCopyHelper, and each copy step is gated by its own flag on the
 * CreateProjectResult.
 */
package com.renvalor.daldelin_general.project.projectmanage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.GraphCodeBoxEntity
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.database.room.CadFileHistory
import com.garnovex.library.project.CreateProjectResult
import com.garnovex.daldelin.oda.utils.CadHistoryRepository
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ProjectCreateViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Captured once at construction, so getCurrentTime returns the same timestamp for the whole
     * lifetime of this ViewModel.
     */
    private val currentTime = System.currentTimeMillis()

    fun getCurrentTime(): Long {
        return currentTime
    }


    /**
     * Returns a new LiveData on each call, and the value is set later by the coroutine.
     * MutableLiveData keeps its last value, so an observer attached after the result arrives still
     * receives it.
     */
    fun createProject(createResult: CreateProjectResult): LiveData<Pair<Boolean, String>> {
        val liveData: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
        // The Main dispatcher lets liveData.value be assigned directly, since LiveData.setValue
        // must run on the main thread. Only the project creation and the copying move to IO.
        viewModelScope.launch(Dispatchers.Main) {
            // A null projectInfo yields an empty name, which still goes through the whitespace check.
            val projectName = createResult.projectInfo?.projectName ?: ""
            if (ProjectManager.getInstance().containsWhitespace(projectName)) {
                liveData.value = Pair(false, getString(R.string.project_name_illegal_error))
                return@launch
            }

            // The transform parameter file is required only when the parameters are copied.
            if (createResult.isCopyTransformParams) {
                if (!ProjectManager.getInstance().hasTransformParFile(createResult)) {
                    liveData.value = Pair(false, getString(R.string.copy_project_transform_parameter_is_empty_tip))
                    return@launch
                }
            }

            // The coordinate-system change flag is copied onto createResult before the IO call, so
            // it travels with the request into ProjectManager.createProject.
            createResult.setCoordinateSystemChanged(SurveyConfigManager.getInstance().getConfig().coordinateSystemConfigInfo.isChange())

            val result = withContext(Dispatchers.IO) {
                ProjectManager.getInstance().createProject(createResult)
            }
            // Codes 1, 2 and 3 map to specific messages. Any other nonzero code fails with an
            // empty message.
            when (result) {
                0 -> {
                    // createOther suspends until all copying finishes, so observers see success
                    // only after the source data has been copied.
                    createOther(createResult)
                    liveData.value = Pair(true, "")
                }

                1 -> {
                    liveData.value = Pair(false, getString(R.string.project_directory_does_not_exist))
                }

                2 -> {
                    liveData.value = Pair(false, getString(R.string.project_already_exists))
                }

                3 -> {
                    liveData.value = Pair(false, getString(R.string.failed_to_create_project))
                }

                else -> {
                    liveData.value = Pair(false, "")
                }
            }
        }
        return liveData
    }


    /**
     * Each copy step is independent and checked only against its own flag. A step whose source
     * list comes back empty saves nothing.
     */
    private suspend fun createOther(createProjectResult: CreateProjectResult) {
        withContext(Dispatchers.IO) {
            // The source name is trimmed here for the directory, while dbPath below uses the
            // untrimmed name for the file name.
            val rootPath = ProjectManager.getInstance().getProjectDataDir() + File.separator + createProjectResult.sourceProjectName.trim()
            // With data dir "/p" and source project "a", this gives "/p/a/Survey/a.data".
            val dbPath = "$rootPath/Survey" + File.separator + "${createProjectResult.sourceProjectName}.data"

            if (createProjectResult.isCopyPoints) {
                val list = getPointsList(dbPath)
                if (list.isNotEmpty()) {
                    savePointsList(list)
                }
            }

            if (createProjectResult.isCopyCodes) {
                val listCodeBox = getCodeBox(dbPath)
                if (listCodeBox.isNotEmpty()) {
                    saveCode(listCodeBox)
                }
            }

            if (createProjectResult.isCopyStationData) {
                val listStationData = getTsNewStationData(dbPath)
                if (listStationData.isNotEmpty()) {
                    // Survey exit items and back-view points are read only when there is at least
                    // one station item, and the three lists are then handed to the copy helper
                    // together.
                    val listStationSurveyExitItem = getTsSurveyExitData(dbPath)
                    val listBackViewPoint = getTsBackViewPoint(dbPath)
                    StationDataCopyHelper.copyAllStationData(listStationData, listStationSurveyExitItem, listBackViewPoint)
                }
            }

            if (createProjectResult.isCopyCad) {
                //加载cas缓存记录
                val list = CadHistoryRepository.getCadFileHistoryList(createProjectResult.sourceProjectName)
                if (list.isNotEmpty()) {
                    // Skipped when projectInfo is null, since the new project name comes from it.
                    createProjectResult.projectInfo?.let {
                        saveCadFileHistory(list, it.projectName)
                    }
                }
            }
        }
    }


    /**
     * Merges the source project's CAD history into the new project by file path. For example, a
     * source entry for "x.dwg" whose path already has a record under newProjectName only gets that
     * record's openTime set to now. Otherwise a new record is inserted that keeps the source
     * openTime.
     */
    private suspend fun saveCadFileHistory(list: List<CadFileHistory>, newProjectName: String) {
        withContext(Dispatchers.IO) {
            // An empty project name leaves the repository untouched.
            if(newProjectName.isEmpty()){
                return@withContext
            }
            list.forEach {
                val cadFileHistory = CadHistoryRepository.querySingleHistory(newProjectName, it.filePath)
                if (cadFileHistory != null) {
                    cadFileHistory.openTime = System.currentTimeMillis()
                    CadHistoryRepository.updateHistory(cadFileHistory)
                } else {
                    val temp = CadFileHistory().apply {
                        filePath = it.filePath
                        openTime = it.openTime
                        projectName = newProjectName
                    }
                    CadHistoryRepository.insertHistory(temp)
                }
            }

            CadHistoryRepository.queryData(newProjectName)
        }
    }


    private suspend fun saveCode(list: List<GraphCodeBoxEntity>) {
        withContext(Dispatchers.IO) {
            list.forEach {
                SurveyManager.getInstance().insertOrReplaceCodeBox(it)
                // Multi-line code boxes also need their lines stored, keyed by the box id
                // converted to Long, with the box's line count.
                if (it.getMultiLine()) {
                    SurveyManager.getInstance().insertLines(it.getBoxId().toLong(), it.getLineNum())
                }
            }
        }
    }

    private suspend fun savePointsList(list: List<Coordinate>) {
        withContext(Dispatchers.IO) {
            // Points are inserted one by one, with no check for duplicates.
            list.forEach {
                GreenDaoManager.getInstance().insertPointData(it)
            }
        }
    }


    private suspend fun getPointsList(dbBath: String): List<Coordinate> {
        return withContext(Dispatchers.IO) {
            val list = GreenDaoManager.getInstance().getAllCoordinate(dbBath)
            list
        }
    }

    private suspend fun getCodeBox(dbBath: String): List<GraphCodeBoxEntity> {
        return withContext(Dispatchers.IO) {
            val list = GreenDaoManager.getInstance().getALLGraphCodeBoxEntity(dbBath)
            list
        }
    }

    private suspend fun getTsBackViewPoint(dbBath: String): List<Coordinate> {
        return withContext(Dispatchers.IO) {
            // Only coordinates matching the given target-mode list are read, and these serve as
            // the back-view points for the station copy.
            val list = GreenDaoManager.getInstance().getAllTragetModeCoordinate(dbBath, listOf(10))
            list
        }
    }

    private suspend fun getTsSurveyExitData(dbBath: String): List<BradeLioSurveyExitItem> {
        return withContext(Dispatchers.IO) {
            val list = GreenDaoManager.getInstance().getALLBradeLioSurveyExitItem(dbBath)
            list
        }
    }

    suspend fun getTsNewStationData(dbBath: String): List<BradeLioNewStationItem> {
        return withContext(Dispatchers.IO) {
            val list = GreenDaoManager.getInstance().getALLBradeLioNewStationItem(dbBath)
            list
        }
    }

    /**
     * Any exception while resolving the resource is swallowed and an empty string is returned, so
     * a failure message posted to the LiveData may be empty.
     */
    private fun getString(id: Int): String {
        try {
            return getApplication<Application>().getString(id)
        } catch (_: Exception) {
        }
        return ""
    }
}
