/*
 * Room access interface for SouthJZEntity rows. It counts and lists rows, looks up one row by
 * survey base id, and deletes, updates or inserts single entities, all as suspend calls made from
 * coroutines.
 */
package com.garnovex.pipeline.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SouthJZDao {

    @Query("select count(*) from SouthJZEntity")
    suspend fun countAll(): Int

    @Query("select * from SouthJZEntity")
    suspend fun findAll(): List<SouthJZEntity>

    /**
     * Returns null when no row has this survey base id.
     */
    @Query("select * from SouthJZEntity where surveyBaseId=(:surveyBaseId)")
    suspend fun findBySurveyBaseId(surveyBaseId: Long): SouthJZEntity?

    @Delete
    suspend fun delete(entity: SouthJZEntity): Int

    /**
     * Room matches the row by primary key id and returns how many rows changed, which is 0 when
     * the id is absent.
     */
    @Update
    suspend fun update(entity: SouthJZEntity): Int

    /**
     * Returns the SQLite rowid of the inserted row.
     */
    @Insert
    suspend fun insert(entity: SouthJZEntity): Long

}
