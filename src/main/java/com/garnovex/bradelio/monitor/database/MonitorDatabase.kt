/*
 * Declares the Room database for six entity tables, with one abstract accessor for each DAO, and
 * Room generates the implementations at build time. Because exportSchema is false, no schema file
 * is written for version 8.
 */
package com.garnovex.bradelio.monitor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garnovex.bradelio.monitor.database.dao.MonitorDataDao
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitDao
import com.garnovex.bradelio.monitor.database.dao.MonitorLimitNewDao
import com.garnovex.bradelio.monitor.database.dao.LoopDao
import com.garnovex.bradelio.monitor.database.dao.ProjectDao
import com.garnovex.bradelio.monitor.database.dao.StationDao
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import com.garnovex.bradelio.monitor.database.entity.LoopBean
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import com.garnovex.bradelio.monitor.database.entity.MonitorLimit
import com.garnovex.bradelio.monitor.database.entity.MonitorProject
import com.garnovex.bradelio.monitor.database.entity.MonitorStation

/**
 * 监测模块的数据库
 */
@Database(
    entities = [MeasuredPointBean::class, MonitorLimit::class,
        LoopBean::class, MonitorProject::class, MonitorStation::class, LimitSettingBean::class],
    version = 8,
    exportSchema = false
)
/**
 * Room builds the concrete subclass, so instances come from Room's database builder. If an entity
 * in the list changes its columns, the version must go up, or Room rejects the database when it is
 * opened.
 */
abstract class MonitorDatabase : RoomDatabase() {

    /**
     * Every accessor is typed nullable, so Kotlin callers must handle null even though Room's
     * generated code supplies the DAO.
     */
    abstract fun getFirstDao(): MonitorDataDao?

    abstract fun getSecondDao(): MonitorLimitDao?

    abstract fun getThirdDao(): MonitorLimitNewDao?

    abstract fun getFourthDao(): LoopDao?

    abstract fun getFifthDao(): ProjectDao?

    abstract fun getSixthDao(): StationDao?
}
