package com.renvalor.daldelin_general.project.projectmanage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.garnovex.library.configure.ProjectConfigInfo
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The project list screen's work: lists the projects under ProjectData (filtered and sorted),
 * opens, deletes, exports (a copy of the project folder), imports (a project folder picked by its
 * configure file) and shares (a zip of the folder) them. Each call returns a fresh LiveData.
 */
class ProjectManageViewModel(application: Application) : AndroidViewModel(application) {

    /** What the screen shows above the list: the open project, the disk use and where projects live. */
    data class ProjectState(val projectName: String, val diskCapacity: String, val storagePath: String)

    /** The group a search belongs to; handed back unchanged with its results. */
    enum class ProjectGroup { ALL }

    val projectDir: File
        get() = File(ProjectManager.getInstance().projectDataDir)

    fun resString(id: Int): String = getApplication<Application>().getString(id)

    /** Projects whose name contains the keyword (any case), in the order R.array.SortMethod names. */
    fun findProjects(keyword: String?): List<ProjectConfigInfo> {
        val all = ProjectManager.getInstance().listProjects(projectDir.absolutePath)
        val found = all.filter { keyword.isNullOrEmpty() || it.projectName.contains(keyword, true) }
        return when (SoftwareConfigManager.getInstance().config.systemConfig.getmSortIndex()) {
            1 -> found.sortedBy { it.projectName.lowercase() }
            2 -> found.sortedByDescending { it.creationDate ?: "" }
            else -> found
        }
    }

    fun loadProjects(filterText: String?): LiveData<Pair<ProjectState, List<ProjectConfigInfo>>> {
        val liveData = MutableLiveData<Pair<ProjectState, List<ProjectConfigInfo>>>()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val state = ProjectState(
                    ProjectManager.getInstance().projectName,
                    StorageHelper.getPhoneCapacity(),
                    projectDir.absolutePath
                )
                Pair(state, loadProjectListResult(filterText ?: "", ProjectGroup.ALL).second)
            }
            liveData.value = result
        }
        return liveData
    }

    fun checkProjectExists(project: ProjectConfigInfo): Boolean = File(projectDir, project.projectName).exists()

    fun deleteProject(project: ProjectConfigInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            liveData.value = withContext(Dispatchers.IO) {
                ProjectManager.getInstance().deleteProject(project.projectName)
            }
        }
        return liveData
    }

    fun openProject(project: ProjectConfigInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch { openProject(project, liveData) }
        return liveData
    }

    /** Copies the project folder into the chosen folder, where importProject can read it back. */
    fun exportProject(project: ProjectConfigInfo, targetPath: String): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            liveData.value = withContext(Dispatchers.IO) {
                val source = File(projectDir, project.projectName)
                source.exists() && FileUtils.copy(source, File(targetPath, project.projectName))
            }
        }
        return liveData
    }

    fun importProject(filePath: String): LiveData<Pair<Boolean, String>> {
        val liveData = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch { importProject(filePath, liveData) }
        return liveData
    }

    fun shareProject(project: ProjectConfigInfo): LiveData<Pair<Boolean, String>> {
        val liveData = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch {
            val folder = File(projectDir, project.projectName)
            liveData.value = withContext(Dispatchers.IO) { shareProjectResult(folder, folder.absolutePath) }
        }
        return liveData
    }

    /** A folder already under ProjectData can't be imported again. */
    fun isProjectDirInvalid(folder: File): Boolean = folder.absoluteFile.parentFile == projectDir.absoluteFile

    suspend fun checkProjectFile(configFile: File): Boolean = isConfigFileValid(configFile)

    fun zipProjectFolder(projectPath: String, target: File): Boolean {
        FileUtils.delete(target)
        FileUtils.createOrExistsDir(target.parentFile)
        return try {
            ZipUtils.zipFile(projectPath, target.absolutePath)
        } catch (e: Exception) {
            false
        }
    }
}

/** Copies the folder name under sourceParent into the view model's project folder. */
fun copyProject(sourceParent: File, viewModel: ProjectManageViewModel, name: String): Boolean =
    FileUtils.copy(File(sourceParent, name), File(viewModel.projectDir, name))
