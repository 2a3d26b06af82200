package com.garnovex.bradelio.monitor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import com.garnovex.bradelio.monitor.manager.MonitorDataShowBean
import com.garnovex.bradelio.monitor.manager.calculateAverageMap
import com.garnovex.bradelio.monitor.manager.periodCalculation

/**
 * The monitoring data and periodic lists: the monitor database's projects, the selected project's
 * cycles (1 to the highest stored), and the readings of the selected cycle, of the chosen day when
 * a start date is picked. The data list shows them face left and right averaged per back
 * (calculateAverageMap), the periodic list as period results (periodCalculation) beside those of
 * the first cycle (accumulated change) and of the cycle before (current change). The two screens
 * call the same queries under two sets of names.
 */
class MonitorDataViewModel : ViewModel() {
    private val projectListLoaded = MutableLiveData<Boolean>()
    private val loopTimeListLoaded = MutableLiveData<Boolean>()
    private val dataBeans = MutableLiveData<List<MonitorDataShowBean>>()
    private val projectNames = mutableListOf<String>()
    private val loopTimes = mutableListOf<String>()
    private var selectedProjectName: String? = null
    private var selectedLoopTime = "1"
    private var startTime = ""
    private var periodic = false
    private var accumulatedReference: List<MonitorDataShowBean> = emptyList()
    private var currentReference: List<MonitorDataShowBean?> = emptyList()

    fun getProjectListLoaded(): LiveData<Boolean> = projectListLoaded
    fun getLoopTimeListLoaded(): LiveData<Boolean> = loopTimeListLoaded
    fun getDataBeans(): LiveData<List<MonitorDataShowBean>> = dataBeans
    fun getProjectNames(): List<String> = projectNames
    fun getLoopTimes(): List<String> = loopTimes
    fun getSelectedProjectName() = selectedProjectName
    fun getSelectedLoopTime() = selectedLoopTime
    fun getStartTime() = startTime

    fun loadProjectNames() {
        MonitorDatabaseManager.openDatabase()
        projectNames.clear()
        MonitorDatabaseManager.getProjectDao()?.getAll()?.forEach { project -> project?.projectName?.let { projectNames.add(it) } }
        projectListLoaded.value = true
    }

    fun selectProjectName(name: String) {
        selectedProjectName = name
    }

    fun loadLoopTimes() {
        loopTimes.clear()
        val max = MonitorDatabaseManager.getConfigDao()?.findMaxLoopTime(selectedProjectName) ?: 0
        for (loop in 1..max) loopTimes.add(loop.toString())
        if (selectedLoopTime !in loopTimes && loopTimes.isNotEmpty()) selectedLoopTime = loopTimes[0]
        loopTimeListLoaded.value = true
    }

    fun selectLoopTime(loopTime: String) {
        selectedLoopTime = loopTime
    }

    fun selectStartTime(date: String) {
        startTime = date
    }

    private fun readings(loopTime: Long): List<MeasuredPointBean> {
        if (startTime.isEmpty()) return cycleReadings(loopTime)
        val dao = MonitorDatabaseManager.getConfigDao() ?: return emptyList()
        return dao.findByProjectNameLoopTimeAndCreateTime(selectedProjectName, loopTime, "$startTime%")
    }

    private fun cycleReadings(loopTime: Long): List<MeasuredPointBean> =
        MonitorDatabaseManager.getConfigDao()?.findByProjectNameAndLoopTime(selectedProjectName, loopTime) ?: emptyList()

    fun queryMonitorData() {
        val loop = selectedLoopTime.toLongOrNull() ?: return
        if (!periodic) {
            dataBeans.value = calculateAverageMap(readings(loop))
            return
        }
        accumulatedReference = periodCalculation(cycleReadings(1))
        val rows = periodCalculation(readings(loop))
        // each row's cycle before: the last earlier cycle that holds its point (a stopped loop may hold none)
        val earlier = HashMap<Long, List<MonitorDataShowBean>>()
        currentReference = rows.map { row ->
            (loop - 1 downTo 1L).firstNotNullOfOrNull { cycle ->
                earlier.getOrPut(cycle) { periodCalculation(cycleReadings(cycle)) }.find { it.targetPointName == row.targetPointName }
            }
        }
        dataBeans.value = rows
    }

    // The periodic list's names for the same.
    fun projectListUpdated() = getProjectListLoaded()
    fun loopListUpdated() = getLoopTimeListLoaded()
    fun dataList() = getDataBeans()
    fun projectNames() = getProjectNames()
    fun loopTimes() = getLoopTimes()
    fun selectedProjectName() = getSelectedProjectName()
    fun selectedLoopTime() = getSelectedLoopTime()
    fun startTime() = getStartTime()
    fun selectProject(name: String) = selectProjectName(name)
    fun updateStartTime(date: String) = selectStartTime(date)
    fun queryLoopTimes() = loadLoopTimes()
    fun accumulatedReferenceData(): List<MonitorDataShowBean>? = accumulatedReference
    fun currentReferenceData(): List<MonitorDataShowBean?> = currentReference

    fun queryData() {
        periodic = true
        queryMonitorData()
    }

    /** Loads the project names; the periodic list always reads its rows as period results. */
    fun queryProjects(reload: Boolean) {
        periodic = true
        loadProjectNames()
    }
}
