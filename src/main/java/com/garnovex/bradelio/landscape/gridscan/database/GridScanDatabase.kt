/*
 * Declares the Room schema for three tables: projects, scan points and angles. Room generates the
 * implementation, and each abstract getter hands out the DAO for one table.
 */
package com.garnovex.bradelio.landscape.gridscan.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanAngleDao
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanDataDao
import com.garnovex.bradelio.landscape.gridscan.database.dao.GridScanProjectDao
import entity.GridScanAngle
import entity.GridScanData
import entity.GridScanProject

@Database(
    entities = [GridScanProject::class, GridScanData::class, GridScanAngle::class],
    version = 1,
    exportSchema = false
)
abstract class GridScanDatabase : RoomDatabase() {
    abstract fun getProjectDao(): GridScanProjectDao?
    abstract fun getScanDataDao(): GridScanDataDao?
    abstract fun getPointDao(): GridScanAngleDao?
}
