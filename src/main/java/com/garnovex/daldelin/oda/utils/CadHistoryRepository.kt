package com.garnovex.daldelin.oda.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.room.CadFileHistory
import com.garnovex.library.database.room.CadFileHistoryDao
import com.garnovex.library.database.room.SurvStarRepository
import com.garnovex.library.util.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.ProjectManager

/**
 * ODA项目使用的仓库
 **/
object CadHistoryRepository {
    /**
     * Holds the history list for the current project; only queryData writes it, on the main
     * thread, and callers read it through historyLiveData.
     */
    private val historyData = MutableLiveData<List<CadFileHistory>>()
    /**
     * Set together with historyData in queryData, to true when the fetched list has no entries.
     */
    private val emptyData = MutableLiveData<Boolean>()
    private val cadFileHistoryDao: CadFileHistoryDao =
        SurvStarRepository.get().loadDataBase().cadFileHistoryDao()
    /**
     * Starts as "", which the init observer skips; queryData first runs for a project once
     * refreshProjectName stores a non-blank name.
     */
    private val projectNameLiveData: MutableLiveData<String> = MutableLiveData("")

    val historyLiveData: LiveData<List<CadFileHistory>>
        get() = historyData

    val emptyLiveData: LiveData<Boolean>
        get() = emptyData

    @MainThread
    fun refreshProjectName() {
        // Returning early when the name is unchanged keeps the observer from running queryData
        // again for the same project.
        if (projectNameLiveData.value == loadProjectName()) {
            return
        }
        projectNameLiveData.value = loadProjectName()
    }

    /**
     * The observer is registered before refreshProjectName runs, so a real project name set there
     * starts queryData at once.
     */
    init {
        SurvStarRepository.get().loadDataBase()

        // 项目名称发生改变之后重新查询
        projectNameLiveData.observeForever { name ->
            if (name.isNullOrBlank()) {
                // A blank name, such as the initial "", leads to no query.
                return@observeForever
            }
            queryData(name)
        }

        refreshProjectName()
    }

    /**
     * 加载项目名称
     *
     * @return String
     */
    private fun loadProjectName(): String = ProjectManager.getInstance().projectName

    /**
     * Falls back to "", so DAO calls and new records always get a non-null project name, even
     * before any name is stored.
     */
    private fun getProjectNameValue(): String = projectNameLiveData.value ?: ""


    private fun getScope(): CoroutineScope {
        return GlobalScope
    }

    /**
     * Adds or refreshes an open record for path under the current project name, stores path as the
     * last opened CAD file in the config, then reloads the list; all of it runs on the IO
     * dispatcher, so the caller does not wait.
     */
    fun addFilePath(path: String) {
        getScope().launch(Dispatchers.IO) {
            //查询是否存在
            var existHistory =
                cadFileHistoryDao.queryCadFileHistory(getProjectNameValue(), path)
            if (existHistory == null) {
                //说明不存在，直接添加打开记录
                val newHistory = CadFileHistory()
                newHistory.filePath = path
                newHistory.openTime = System.currentTimeMillis()
                newHistory.projectName = getProjectNameValue()
                newHistory.md5 = FileUtil.getFileMD5(File(newHistory.filePath))
                // Records created by this overload always get unit -1, unlike the overload that
                // takes cadUnit.
                newHistory.unit = -1
                cadFileHistoryDao.insert(newHistory)
            } else {
                //说明存在，更新打开时间
                existHistory.openTime = System.currentTimeMillis()
                cadFileHistoryDao.update(existHistory)
            }
            saveCadConfigFile(path)
            queryData(getProjectNameValue())
        }
    }

    /**
     * Same flow as addFilePath(path), but stores the given cadUnit, and for a blank drawing stores
     * an empty md5 instead of hashing the file.
     */
    fun addFilePath(path: String, cadUnit: Int, isBlankDraw: Boolean) {
        getScope().launch(Dispatchers.IO) {
            //查询是否存在
            var existHistory =
                cadFileHistoryDao.queryCadFileHistory(getProjectNameValue(), path)
            if (existHistory == null) {
                //说明不存在，直接添加打开记录
                val newHistory = CadFileHistory()
                newHistory.filePath = path
                newHistory.openTime = System.currentTimeMillis()
                newHistory.projectName = getProjectNameValue()
                newHistory.md5 =
                    if (isBlankDraw) "" else FileUtil.getFileMD5(File(newHistory.filePath))
                newHistory.unit = cadUnit
                cadFileHistoryDao.insert(newHistory)
            } else {
                //说明存在，更新打开时间
                existHistory.openTime = System.currentTimeMillis()
                cadFileHistoryDao.update(existHistory)
            }
            saveCadConfigFile(path)
            queryData(getProjectNameValue())
        }

    }

    /**
     * 清空CAD配置文件记录的上次读取的cad文档
     *
     */
    fun clearCadConfigFile() {
        // No dispatcher is given here, so this starts on GlobalScope's default dispatcher;
        // saveCadConfigFile then switches to IO itself.
        getScope().launch() {
            saveCadConfigFile("")
        }

    }

    /**
     * Uses the passed projectName rather than the stored one, and requeries that project, so
     * historyLiveData then holds that project's list.
     */
    fun deleteFilePath(path: String, projectName: String) {
        getScope().launch(Dispatchers.IO) {
            var existHistory = cadFileHistoryDao.queryCadFileHistory(
                projectName,
                path
            )
            if (existHistory != null) {
                cadFileHistoryDao.delete(existHistory)
            }
            // Runs whether or not a record was found, so the list is reloaded either way.
            queryData(projectName)
        }
    }

    suspend fun getCadFileHistoryList(projectName: String): List<CadFileHistory> {
        return withContext(Dispatchers.IO) {
            return@withContext cadFileHistoryDao.queryCadFileHistorySync(projectName)
        }
    }

    suspend fun querySingleHistory(projectName: String, filePath: String): CadFileHistory? {
        return withContext(Dispatchers.IO) {
            cadFileHistoryDao.queryCadFileHistory(
                projectName,
                filePath
            )
        }
    }

    /**
     * Reads on IO and assigns on Main, because LiveData.value may only be set from the main
     * thread; historyData and emptyData are set one after the other on it.
     */
    fun queryData(name: String) {
        val scope = getScope()

        // 在后台线程查询，切换到主线程处理之后的操作
        scope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                cadFileHistoryDao.queryCadFileHistorySync(name)
            }

            historyData.value = data
            emptyData.value = data.isEmpty()
        }
    }

    /**
     * Unlike addFilePath, this and updateHistory do not call queryData, so historyLiveData only
     * changes after a later query.
     */
    suspend fun insertHistory(history: CadFileHistory) {
        withContext(Dispatchers.IO) {
            cadFileHistoryDao.insert(history)
        }
    }

    suspend fun updateHistory(history: CadFileHistory) {
        withContext(Dispatchers.IO) {
            cadFileHistoryDao.update(history)
        }
    }

    /**
     * Expects config to be a SurveyConfigInfo, since the cast throws ClassCastException otherwise;
     * passing "" clears the remembered file path.
     */
    suspend fun saveCadConfigFile(path: String) {
        withContext(Dispatchers.IO) {
            SurveyConfigManager.getInstance().apply {
                (config as SurveyConfigInfo).cadConfigInfo.cadFilePath = path
                saveConfig()
            }
        }

    }
}
