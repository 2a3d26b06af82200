package com.garnovex.bradelio.monitor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.database.entity.MonitorProject
import com.garnovex.bradelio.monitor.database.entity.MonitorStation
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.util.StringUtil

/**
 * The monitoring project list of the project settings page: the monitor database's projects, the
 * one picked (after a reload the same project again, else the one in use, else the first) with its
 * station.
 */
class MonitorViewModel : ViewModel() {
    private val projectsUpdated = MutableLiveData<Boolean>()
    private var projectList: MutableList<MonitorProject>? = null
    private var selectedIndex = -1
    private var currentProject: MonitorProject? = null
    private var currentStation: MonitorStation? = null

    fun getProjectsUpdated(): LiveData<Boolean> = projectsUpdated
    fun getProjectList(): MutableList<MonitorProject>? = projectList
    fun getSelectedIndex() = selectedIndex
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
    fun getCurrentProject() = currentProject
    fun setCurrentProject(project: MonitorProject?) {
        currentProject = project
    }
    fun getCurrentStation() = currentStation
    fun setCurrentStation(station: MonitorStation?) {
        currentStation = station
    }

    fun loadProjects() {
        val projects = MonitorDatabaseManager.getProjectDao()?.getAll()?.filterNotNull()?.toMutableList() ?: mutableListOf()
        projectList = projects
        val picked = projects.firstOrNull { it.id != null && it.id == currentProject?.id }
            ?: projects.firstOrNull { it.isInUse() } ?: projects.firstOrNull()
        currentProject = picked
        selectedIndex = if (picked == null) -1 else projects.indexOf(picked)
        currentStation = MonitorDatabaseManager.getStationDao()?.findByStationId(picked?.stationId)
        projectsUpdated.value = true
    }

    /** A station for a project not yet saved, from the station just set up (type as the menu gives it). */
    fun createStation(item: BradeLioNewStationItem, type: Int): MonitorStation =
        MonitorStation(null, StringUtil.getCurrentTime(), item.buildSiteName, item.backViewName).also {
            it.buildSiteNorth = item.buildSiteNorth
            it.buildSiteEast = item.buildSiteEast
            it.buildSiteHigh = item.buildSiteHigh
            it.backViewNorth = item.backViewNorth
            it.backViewEast = item.backViewEast
            it.backViewHigh = item.backViewHigh
            it.stationSide = item.stationSide
            it.buildType = item.buildType
            it.stationType = type
            it.azimuth = item.azimuth
            it.deviceH = item.deviceH
            it.targetH = item.targetH
        }
}
