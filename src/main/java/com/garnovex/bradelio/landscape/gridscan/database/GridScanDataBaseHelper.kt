/*
 * Keeps one process-wide Room database plus the project being scanned, so scan screens can save a
 * project and its measured points. Call init first; until it runs, the database is null and each
 * write call does nothing. addProject sets the current project that updateSuccessPoint,
 * updateCalculPoint and addScanData then write against, so those calls belong after it.
 */
package com.garnovex.bradelio.landscape.gridscan.database

import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanProjectDao
import entity.GridScanData
import entity.GridScanProject
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import app.project.ProjectManager
import java.io.File

object GridScanDataBaseHelper {

    private var database: GridScanDatabase? = null
    private var currentProject: GridScanProject? = null

    fun init() {
        // Returns early only while the database is still open; after close it is rebuilt.
        if (isInitialized() && database!!.isOpen) return
        // The folder comes from ProjectManager when init runs, so data written after a later
        // change of that folder stays in the file opened earlier.
        val filePath = ProjectManager.getInstance().getDataDir() + File.separator + "gridScanData.db"
        database = Room.databaseBuilder(
            Utils.getApp(),
            GridScanDatabase::class.java, filePath
        ).build()
    }

    fun isInitialized(): Boolean {
        return database != null
    }

    suspend fun addProject(projName: String) {
        val project = GridScanProject().apply {
            this.projectName = projName
            this.time = System.currentTimeMillis()
        }
        // Set before the insert so the in-memory project can take the row id Room returns; if the
        // database is null, id stays null.
        currentProject = project
        val id = database?.getProjectDao()?.insertProject(project)
        currentProject?.id = id
    }

    suspend fun updateSuccessPoint(successPoint: Int) {
        currentProject?.successPoint = successPoint
        // Writes the whole current project row again, not only the changed count.
        database?.getProjectDao()?.replaceProject(currentProject)
    }

    suspend fun updateCalculPoint(calculPoint: Int) {
        currentProject?.calculPoint = calculPoint
        database?.getProjectDao()?.replaceProject(currentProject)
    }

    suspend fun addScanData(bean: MeasurementPoint, name: String): GridScanData {
        val data = GridScanData()
        data.pointName = name
        data.projectName = currentProject?.projectName ?: ""
        // Without a prior addProject this row has a null project id and an empty project name.
        data.projectID = currentProject?.id

        data.north = bean.north
        data.east = bean.east
        data.high = bean.height
        data.ha = bean.horizontalAngle
        data.va = bean.verticalAngle
        data.sd = bean.slopeDistance
        data.vd = bean.verticalDistance
        data.hd = bean.horizontalDistance
        data.time = System.currentTimeMillis()

        database?.getScanDataDao()?.insertData(data)
        return data
    }

    fun currentProjectName(): String = currentProject?.projectName ?: ""

    fun getProjectDao(): GridScanProjectDao? {
        return database?.getProjectDao()
    }

    suspend fun getAllProjects(): ArrayList<GridScanProject> {
        // Returns an empty list when init has not run.
        val list = database?.getProjectDao()?.getAllProjects() ?: return ArrayList()
        // reversed in place
        (list as MutableList).reverse()
        return list as ArrayList<GridScanProject>
    }

    suspend fun getAllScanData(id: Long): ArrayList<GridScanData> {
        return (database?.getScanDataDao()?.getDataByProjectId(id) ?: ArrayList()) as ArrayList<GridScanData>
    }

    /**
     * database stays non-null, so isInitialized remains true, but init rebuilds because isOpen is
     * false.
     */
    fun close() {
        database?.close()
    }
}
