/*
 * Room data-access interface for the gridScanAngle table, with suspending calls to read every row
 * or one by id, insert, update by primary key and clear the table.
 */
package com.garnovex.bradelio.landscape.gridscan.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.GridScanAngle

@Dao
interface GridScanAngleDao {
    @Query("SELECT * FROM gridScanAngle")
    suspend fun getAllAngles(): List<GridScanAngle?>?

    @Query("SELECT * FROM gridScanAngle WHERE id = :baseID")
    suspend fun getAngleById(baseID: Long): GridScanAngle?

    @Insert
    suspend fun insertAngle(entity: GridScanAngle): Long

    /**
     * Rows are matched by primary key, so an entity with no matching row changes nothing.
     */
    @Update
    suspend fun updateAngle(entity: GridScanAngle)

    @Insert
    suspend fun insertAllAngles(entityList: List<GridScanAngle>)

    @Update
    suspend fun replaceAngle(entity: GridScanAngle)

    @Query("DELETE from gridScanAngle")
    suspend fun deleteAllAngles():Int
}
