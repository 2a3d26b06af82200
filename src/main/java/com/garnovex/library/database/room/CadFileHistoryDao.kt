/*
 * Room DAO for per-project CAD file history. Lookups filter by projectName, and list queries
 * return the newest openTime first, either as LiveData or as a plain list.
 */
package com.garnovex.library.database.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CadFileHistoryDao {

    @Update
    suspend fun update(history: CadFileHistory)

    /**
     * Returns null when no row matches both the project and the path.
     */
    @Query("select * from CadFileHistory where projectName=(:projectName) AND filePath = (:path)")
    suspend fun queryCadFileHistory(projectName: String,path: String): CadFileHistory?

    @Query("select * from CadFileHistory where projectName=(:projectName) ORDER BY openTime DESC")
    fun queryCadFileHistory(projectName: String): LiveData<List<CadFileHistory>>

    /**
     * Uses the same ordering as the LiveData overload but blocks the calling thread until the rows
     * are read.
     */
    @Query("select * from CadFileHistory where projectName=(:projectName) ORDER BY openTime DESC")
    fun queryCadFileHistorySync(projectName: String): List<CadFileHistory>

    @Delete
    suspend fun delete(history: CadFileHistory)

    @Insert
    suspend fun insert(history: CadFileHistory)
}
