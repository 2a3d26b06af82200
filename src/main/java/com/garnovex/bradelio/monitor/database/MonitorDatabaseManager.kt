/*
 * Keeps one process-wide Room database of monitoring projects, stations, loops and limit settings,
 * together with the project and station currently in use. openDatabase has to run first: it opens
 * a fixed file under the monitor data directory. On an empty settings table it seeds seven limit
 * rows; otherwise it leaves a single applied row. restoreCurrentProject, createProject and
 * switchProject then set curProjectEntity and curStationEntity and point LearnPointGroupManager at
 * the project. They also copy the station into the shared bradeLio item given to SurveyManager.
 * Until the database is open every DAO getter returns null, and the DAO calls made through them
 * are skipped.
 */
package com.garnovex.bradelio.monitor.database

import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.bradeLio.utils.SurveyManager
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.database.dao.LoopDao
import com.garnovex.bradelio.monitor.database.dao.MonitorDataDao
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitNewDao
import com.garnovex.bradelio.monitor.database.dao.ProjectDao
import com.garnovex.bradelio.monitor.database.dao.StationDao
import com.garnovex.bradelio.monitor.manager.LearnPointGroupManager
import com.garnovex.bradelio.monitor.manager.calMonitorAngle
import com.garnovex.bradelio.monitor.manager.loadLearnPointGroups
import com.garnovex.bradelio.monitor.manager.saveLearnPointGroupBean
import app.project.ProjectManager
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import com.garnovex.bradelio.monitor.database.entity.LoopBean
import com.garnovex.bradelio.monitor.database.entity.MonitorProject
import com.garnovex.bradelio.monitor.database.entity.MonitorStation
import java.io.File

object MonitorDatabaseManager {
    /** The name the monitor screens and the collect manager reach the manager by. */
    @JvmField
    val instance = this

    /**
     * Written by openDatabase as the database file path; nothing in this object reads it back.
     */
    private var dataPath = ""
    /**
     * Null until openDatabase builds it. close does not clear it, so isInitialized stays true
     * after close; openDatabase also checks isOpen and rebuilds in that case.
     */
    private var appDatabase: MonitorDatabase? = null

    // 当前配置
    var curProjectEntity: MonitorProject? = null
    /**
     * Used as the source for bradeLio; it can stay set to an older station when a lookup fails,
     * because copyStationToBradeLio ignores null.
     */
    var curStationEntity: MonitorStation? = null
    /**
     * A single instance that is filled in place and passed to SurveyManager after every project or
     * station change, rather than a new object each time.
     */
    val bradeLio = BradeLioNewStationItem()


    /**
     * Does nothing when curStationEntity is null, so bradeLio keeps the previous station's
     * values. stationType is not copied.
     */
    private fun copyStationToBradeLio() {

        curStationEntity?.let { setStation ->
            bradeLio.buildSiteName = setStation.buildSiteName
            bradeLio.buildSiteNorth = setStation.buildSiteNorth
            bradeLio.buildSiteEast = setStation.buildSiteEast
            bradeLio.buildSiteHigh = setStation.buildSiteHigh
            bradeLio.azimuth = setStation.azimuth
            bradeLio.buildType = setStation.buildType
            bradeLio.stationSide = setStation.stationSide
            bradeLio.backViewName = setStation.backViewName
            bradeLio.backViewNorth = setStation.backViewNorth
            bradeLio.backViewEast = setStation.backViewEast
            bradeLio.backViewHigh = setStation.backViewHigh
            bradeLio.deviceH = setStation.deviceH
            bradeLio.targetH = setStation.targetH
            // Passed to SurveyManager only after all fields are copied, so the survey side gets
            // the complete station.
            SurveyManager.getInstance().setStationItem(bradeLio)
        }

    }

    /**
     * appDatabase keeps its reference, so later DAO getters still return non-null values.
     */
    fun close() {
        appDatabase?.close()
    }

    /**
     * Returns -1 if the database is not open or the name is empty, the inserted project row id on
     * success, or null when the project DAO is missing. On success the station, a default loop and
     * the project are written in that order, because the loop and project both store
     * monitorStation.stationId.
     */
    fun createProject(
        projectName: String,
        projectCreator: String?,
        projectMark: String?,
        stationEntity1: MonitorStation?
    ): Long? {

        val currentTimeLongToDate = StringUtil.getCurrentTime()

        // -1 is returned only by the two early exits below.
        var idProjectDao: Long? = -1L

        // 数据库未打开
        if (!isInitialized()) {
            return idProjectDao
        }

        // 输入为空
        if (projectName.isEmpty()) {
            return idProjectDao
        }

        val stationInfoDatabase = MonitorDatabaseManager.getStationDao()

        // The project stores the limitId of the latest applied setting; with no applied setting
        // this is null.
        val projectSettings = MonitorDatabaseManager.getCurrentSetting()

        // Used only when no station is passed in; otherwise it is replaced by the caller's object
        // below.
        var monitorStation = MonitorStation(
            projectName,
            currentTimeLongToDate,
            "1",
            ""
        )

        monitorStation.let {
            // The caller's station object itself is changed: its project name and create time are
            // overwritten, and that same object becomes curStationEntity.
            stationEntity1?.let { stationEntity ->
                // 使用传入的测站
                stationEntity.projectName = projectName
                stationEntity.createTime = currentTimeLongToDate
                monitorStation = stationEntity
            } ?: run {

                // 从TotalData库中读取最新测站信息
                val star =
                    GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem()
                // With no stored GreenDao station item the new station keeps its constructor
                // values. stationType is set to 2 only on this path.
                star?.let { starEntity ->
                    it.buildSiteNorth = starEntity.buildSiteNorth
                    it.buildSiteEast = starEntity.buildSiteEast
                    it.buildSiteHigh = starEntity.buildSiteHigh

                    it.backViewNorth = starEntity.backViewNorth
                    it.backViewEast = starEntity.backViewEast
                    it.backViewHigh = starEntity.backViewHigh

                    it.stationSide = starEntity.stationSide
                    it.buildType = starEntity.buildType
                    it.stationType = 2

                    it.azimuth = starEntity.azimuth
                    it.deviceH = starEntity.deviceH
                    it.targetH = starEntity.targetH
                }


            }
        }


        stationInfoDatabase?.let {
            // The loop and project built below read monitorStation.stationId after this insert.
            it.insertStation(monitorStation)
        }
        // Set even when the station DAO is missing and nothing was written.
        this.curStationEntity = monitorStation

        // The time argument is one minute ahead of now; for example, a project created at t ms
        // gets t + 60000.
        val defaultTrackRecord = LoopBean(
            projectName, currentTimeLongToDate, monitorStation.stationId,
            1, 1, 60,
            System.currentTimeMillis() + 60 * 1000,
            0, 1, 2, 2
        )
        getTrackRecordDao()?.insertLoop(defaultTrackRecord)

        // The group name returned here is stored on the project row.
        val learnGroupName = LearnPointGroupManager.getInstance().setCurrentProject(projectName)

        // 增加到数据库
        val project = MonitorProject(
            projectName, projectCreator, projectMark, projectSettings?.limitId,
            monitorStation.stationId, defaultTrackRecord.loopId, learnGroupName,
            0, 1, 2, 2
        )
        project.isCurrent = true
        idProjectDao = getProjectDao()?.insertProject(project)
        // curProjectEntity changes only when an id comes back, while curStationEntity has already
        // been replaced above.
        idProjectDao?.let {
            curProjectEntity = project
        }

        copyStationToBradeLio()

        return idProjectDao
    }

    /**
     * Returns null when the database is not open or no row satisfies the DAO query.
     */
    fun getCurrentSetting(): LimitSettingBean? {
        return getProjectSettingDao()?.findLatestApplied()
    }

    /**
     * Tests only that the database was built, not that it is still open.
     */
    fun isInitialized(): Boolean {
        return appDatabase != null
    }

    fun getConfigDao(): MonitorDataDao? {
        if (appDatabase != null) {
            return appDatabase?.getFirstDao()
        }
        return null
    }

    @Deprecated("Deprecated in Java")
    fun getLegacyConfigDao(): MonitorLimitDao? {
        if (appDatabase != null) {
            return appDatabase?.getSecondDao()
        }
        return null
    }

    fun getProjectSettingDao(): MonitorLimitNewDao? {
        return appDatabase?.getThirdDao()
    }

    // The limit settings page reads the two DAOs as properties.
    @get:JvmName("projectSettingDaoProperty")
    val projectSettingDao get() = getProjectSettingDao()
    /**
     * Without these JvmName values, the property getters would compile to getProjectDao() and
     * getProjectSettingDao(), which would clash on the JVM with the functions of the same names.
     */
    @get:JvmName("projectDaoProperty")
    val projectDao get() = getProjectDao()

    fun getTrackRecordDao(): LoopDao? {
        return appDatabase?.getFourthDao()
    }

    fun getProjectDao(): ProjectDao? {
        return appDatabase?.getFifthDao()
    }

    fun getStationDao(): StationDao? {
        return appDatabase?.getSixthDao()
    }

    // 数据库
    fun openDatabase() {

        // mkdir creates only the last path level and returns false when the directory already
        // exists. This step runs on every call, even when the database is already open.
        val parent = File(ProjectManager.getInstance().monitorDataDir)
        if (!parent.mkdir()) {
            parent.mkdir()
        }

        // This early return means seeding and the applied-flag cleanup below run only when the
        // database is actually built.
        if (this.isInitialized() && appDatabase?.isOpen == true) {
            return
        }

        // The file name is fixed; if monitorDataDir changes while the database is open, the open
        // database is kept.
        dataPath = ProjectManager.getInstance().monitorDataDir + File.separator + "monitorData.db"

        // Room upgrades an older file one step at a time through these migrations, from 1 up to 8.
        // allowMainThreadQueries is needed because every method here calls its DAOs synchronously
        // on the caller's thread.
        appDatabase =
            Room.databaseBuilder<MonitorDatabase>(
                Utils.getApp(), MonitorDatabase::class.java, dataPath
            )
                .addMigrations(MONITOR_MIGRATION_1_2)
                .addMigrations(MONITOR_MIGRATION_2_3)
                .addMigrations(MONITOR_MIGRATION_3_4)
                .addMigrations(MONITOR_MIGRATION_4_5)
                .addMigrations(MONITOR_MIGRATION_5_6)
                .addMigrations(MONITOR_MIGRATION_6_7)
                .addMigrations(MONITOR_MIGRATION_7_8)
                .allowMainThreadQueries()
                .build()

        // 0. 没有数据
        val settingsEntityBeans = getProjectSettingDao()?.findAll()
        // A null list, from a missing DAO, is not treated as empty. It falls into the else branch,
        // which then does nothing.
        if (settingsEntityBeans?.isEmpty() == true) {
            // This is the only seeded row with the applied flag set to true, so getCurrentSetting
            // returns it until the user applies another.
            val defaultPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                "default", true, 1, 1, 5, 5,
                2, 2.0, 2.0, 2.0, 2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                30.0, 30.0, 30.0,
                30.0, 30.0, 30.0, 30.0,
                30.0, 30.0, 30.0,
                5.0, 5.0, 10.0, 5, 10, false
            )
            // The six rows from here on take their names from string resources and are inserted
            // unapplied. They vary in the fifth constructor argument and in the run of ten limit
            // values.
            val secondPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.engineering_grade_seconds_0_5), false, 1, 2, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 5.0, 3.0, 3.0, 3.0, 9.0, 6.0, 7.0, 7.0, 7.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            val fourPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.engineering_fourth_second_1), false, 1, 4, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 9.0, 6.0, 6.0, 6.0, 9.0, 6.0, 7.0, 7.0, 7.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            val buildingPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.cp_0_5), false, 1, 2, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 8.0, 9.0, 6.0, 6.0, 9.0, 6.0, 7.0, 7.0, 7.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            val buildingTwoPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.cp_1_s), false, 1, 3, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 9.0, 9.0, 6.0, 6.0, 9.0, 6.0, 7.0, 7.0, 7.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            val buildingFourPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.building_fourth_0_5), false, 1, 1, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 5.0, 3.0, 3.0, 3.0, 9.0, 6.0, 7.0, 3.0, 3.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            val buildingSixPointSettingsEntity = LimitSettingBean(
                StringUtil.getCurrentTime(),
                Utils.getApp().getString(R.string.building_fourth_1), false, 1, 2, 3, 3,
                1,
                2.0, 2.0, 2.0,
                2,
                3,
                2.0, 2.0, 2.0,
                100.0, 100.0, 100.0,
                6.0, 9.0, 6.0, 6.0, 6.0, 9.0, 6.0, 7.0, 5.0, 5.0,
                1.0,
                1.0,
                10.0, 5, 10, false
            )
            // All seven rows are written in one call, in the order listed.
            getProjectSettingDao()?.insertEntities(
                defaultPointSettingsEntity,
                secondPointSettingsEntity,
                fourPointSettingsEntity,
                buildingPointSettingsEntity,
                buildingTwoPointSettingsEntity,
                buildingFourPointSettingsEntity,
                buildingSixPointSettingsEntity
            )

        } else {

            // 1. 选择一个 设置

            val projectSettings = getProjectSettingDao()?.findAppliedAscending()

            // Keeps the first applied row in ascending order applied and clears the flag on every
            // other returned row. Example: applied rows A, B, C give A applied, B and C unapplied.
            var foundFirst = false
            projectSettings?.let {
                for (i in projectSettings.indices) {
                    if (!foundFirst) {
                        if (projectSettings[i].isApplied) {
                            foundFirst = true
                            continue
                        }
                    }
                    projectSettings[i].isApplied = false

                    // Each cleared row is written back one by one. The row kept as applied is not
                    // rewritten.
                    getProjectSettingDao()?.updateEntity(projectSettings[i])

                }

            }

        }

    }

    /**
     * Needs openDatabase first. With zero projects it delegates to createProject. Otherwise it
     * reloads the project in use, or the first project as a fallback, and then its station.
     */
    fun restoreCurrentProject() {

        // A missing DAO counts as not first, so the else branch runs and the lookups all yield
        // null.
        val isFirst = getProjectDao()?.let { it.getCount() == 0 } ?: false

        // 默认创建一个
        if (isFirst) {
            // createProject also sets the learn group and refreshes bradeLio, so nothing more is
            // needed on this path.
            createProject("default", "default", "", null)
        } else {
            curProjectEntity = getProjectDao()?.findLastUsing()

            if (curProjectEntity == null) {
                curProjectEntity = getProjectDao()?.findFirst()
            }

            // If the project or its station is not found, curStationEntity becomes null and
            // copyStationToBradeLio leaves bradeLio with the previous values.
            curStationEntity = getStationDao()?.findByStationId(curProjectEntity?.stationId)

            val learnPointGroupManager = LearnPointGroupManager.getInstance()
            learnPointGroupManager.setCurrentProject(curProjectEntity?.projectName)

            copyStationToBradeLio()
        }

    }

    /**
     * Returns 1 when projectName exists and 2 when it does not. Flags are cleared before the
     * lookup, so a 2 leaves no project marked current and curProjectEntity null, while
     * curStationEntity keeps the old station.
     */
    fun switchProject(projectName: String): Int {

        // 1. 获取当前所有projects
        val allProjects = getProjectDao()?.getAllUsing()

        // 2. 取消其它项目的当前标记
        allProjects?.let {

            // Only projects that are flagged are written back. For example, with three projects of
            // which one is current, there is one save.
            for (project in it) {
                if (project.isCurrent) {
                    project.isCurrent = false
                    getProjectDao()?.saveProject(project)
                }
            }
        }

        // 3. 切换
        curProjectEntity = getProjectDao()?.findByName(projectName)
        // From here on the project is found, so its station, learn group and bradeLio all follow
        // the new project.
        curProjectEntity?.let {
            curProjectEntity!!.isCurrent = true
            getProjectDao()?.saveProject(curProjectEntity)

            curStationEntity = getStationDao()?.findByStationId(curProjectEntity?.stationId)
            LearnPointGroupManager.getInstance().setCurrentProject(projectName)

            copyStationToBradeLio()

            return 1

        } ?: run {
            return 2
        }

    }

    /**
     * With no current project, null is passed to saveProject.
     */
    fun saveCurrentProjectState() {
        curProjectEntity?.isSaved = true
        getProjectDao()?.saveProject(curProjectEntity)
    }

    /**
     * Overwrites the units on the loop referenced by the current project with the active
     * StationSettings. If there is no project or loop, null is passed to saveLoop.
     */
    fun applyDefaultTrack() {

        val defaultTrackRecord =
            getTrackRecordDao()?.findByLoopId(curProjectEntity?.loopId)

        // angleUnit is copied as is, while length and pressure take the index forms from
        // StationSettings.
        defaultTrackRecord?.angleUnit = StationSettings.unitConfig.angleUnit
        defaultTrackRecord?.lengthUnit = StationSettings.unitConfig.lengthUnitIndex
        defaultTrackRecord?.pressureUnit = StationSettings.unitConfig.pressureUnitIndex
        getTrackRecordDao()?.saveLoop(defaultTrackRecord)

    }

    /**
     * Writes a new station row stamped with the update time rather than editing the old one. It
     * recomputes the angles of the first learn point group and stamps the project. The project's
     * stationId is not reassigned here. buildType2 goes to stationType, while buildType comes from
     * item.
     */
    fun updateStationAndLearnPoints(
        projectEntity: MonitorProject?,
        item: BradeLioNewStationItem,
        buildType2: Int
    ) {

        if (projectEntity == null) {
            return
        }

        val updateTime = StringUtil.getCurrentTime()

        // 1. 更新测站
        val monitorStation = MonitorStation(
            projectEntity.projectName,
            updateTime,
            item.buildSiteName,
            item.backViewName
        )

        monitorStation.let {
            it.buildSiteNorth = item.buildSiteNorth
            it.buildSiteEast = item.buildSiteEast
            it.buildSiteHigh = item.buildSiteHigh

            it.backViewNorth = item.backViewNorth
            it.backViewEast = item.backViewEast
            it.backViewHigh = item.backViewHigh

            it.stationSide = item.stationSide
            it.buildType = item.buildType
            it.stationType = buildType2

            it.azimuth = item.azimuth
            it.deviceH = item.deviceH
            it.targetH = item.targetH

        }


        // A null project argument returned earlier, so this runs only for a real project.
        getStationDao()?.insertStation(monitorStation)

        // Projects are matched by name. Only when the edited project is the current one do
        // curStationEntity and bradeLio change.
        if(curProjectEntity?.projectName == projectEntity.projectName){
            curStationEntity = monitorStation
            copyStationToBradeLio()
        }


        // 1.2 更新所有点位的水平角和垂直角
        val allBeans = loadLearnPointGroups(projectEntity.projectName)
        // Only the group at index 0 is recomputed. Any other groups are saved back unchanged by
        // the call below.
        if (allBeans.isNotEmpty()) {

            val LearnPointGroupBean = allBeans[0]

            LearnPointGroupBean?.learnPointBeans?.let {

                for (it1 in it) {
                    // Angles are recomputed against the new station in item. Index 0 of the result
                    // goes to ha and index 1 to va.
                    val ha_va =
                        calMonitorAngle(it1.north, it1.earth, it1.height, it1.targetH, item)
                    it1.ha = ha_va[0]
                    it1.va = ha_va[1]

                }

            }

            saveLearnPointGroupBean(allBeans, projectEntity.projectName)
        }


        // The project row keeps the same timestamp as the new station row.
        projectEntity.updateTime = updateTime
        getProjectDao()?.saveProject(projectEntity)

    }

}
