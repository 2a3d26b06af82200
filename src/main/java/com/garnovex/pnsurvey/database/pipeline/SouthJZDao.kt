/*
 * Declares Room's suspend queries for SouthJZEntity rows: insert, lookup by surveyBaseId, listing,
 * counting, update and delete.
 */
package com.garnovex.pnsurvey.database.pipeline

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface SouthJZDao {
    /**
     * Returns the row id of the new row.
     */
    @Insert
    suspend fun insert(entity: SouthJZEntity): Long

    /**
     * Returns null when no row matches, and a single row when several match.
     */
    @Query("select * from SouthJZEntity where surveyBaseId=(:surveyBaseId)")
    suspend fun findBySurveyBaseId(surveyBaseId: Long) : SouthJZEntity?

    @Query("select * from SouthJZEntity")
    suspend fun findAll(): List<SouthJZEntity>

    @Query("select count(*) from SouthJZEntity")
    suspend fun count2(): Int

    /**
     * Matches by primary key and returns the number of rows changed.
     */
    @Update
    suspend fun update(entity: SouthJZEntity): Int

    @Delete
    suspend fun delete(entity: SouthJZEntity): Int
}
