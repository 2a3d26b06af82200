/*
 * Room data-access interface for the gridScanProject table that reads all projects, one by id or
 * the newest of a given name, and that inserts, updates or clears rows.
 */
package com.garnovex.bradelio.landscape.gridscan.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.GridScanProject

@Dao
interface GridScanProjectDao {
    @Query("SELECT * FROM gridScanProject")
    suspend fun getAllProjects(): List<GridScanProject?>?

    @Query("SELECT * FROM gridScanProject WHERE id = :baseID")
    fun getProjectById(baseID: Long): GridScanProject?

    @Query("SELECT * FROM gridScanProject WHERE projectName = :name ORDER BY id DESC LIMIT 1")
    suspend fun getLatestProjectByName(name: String?): GridScanProject?

    @Insert
    suspend fun insertProject(entity: GridScanProject): Long

    @Update
    suspend fun updateProject(entity: GridScanProject?)

    /**
     * This call does not suspend, and under Room's default conflict strategy a duplicate key
     * aborts the insert with an exception.
     */
    @Insert
    fun insertAllProjects(entityList: List<GridScanProject>)

    @Update
    suspend fun replaceProject(entity: GridScanProject?)

    /**
     * Runs on the calling thread and returns the count of deleted rows.
     */
    @Query("DELETE from gridScanProject")
    fun deleteAll(): Int
}
