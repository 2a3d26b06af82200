/*
 * Room data-access interface for the gridScanData table that reads all rows, one by id, or those
 * of one project by id or name in ascending id order, and that inserts, updates by primary key or
 * clears rows.
 */
package com.garnovex.bradelio.landscape.gridscan.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.GridScanData

@Dao
interface GridScanDataDao {
    @Query("SELECT * FROM gridScanData")
    suspend fun getAllData(): List<GridScanData?>?

    @Query("SELECT * FROM gridScanData WHERE projectID = :id  ORDER BY id ASC")
    suspend fun getDataByProjectId(id: Long): List<GridScanData>

    /**
     * This query does not suspend, so it runs on whatever thread calls it.
     */
    @Query("SELECT * FROM gridScanData WHERE projectName = :name  ORDER BY id ASC")
    fun getDataByProjectName(name: String?): List<GridScanData>

    @Query("SELECT * FROM gridScanData WHERE id = :baseID")
    suspend fun getDataById(baseID: Long): GridScanData?

    @Insert
    suspend fun insertData(entity: GridScanData): Long

    @Update
    suspend fun updateData(entity: GridScanData)

    @Insert
    suspend fun insertAllData(entityList: List<GridScanData>)

    @Update
    suspend fun replaceData(entity: GridScanData)

    /**
     * Returns how many rows were deleted, which is zero when the table is already empty.
     */
    @Query("DELETE from gridScanData")
    suspend fun deleteAllData():Int
}
