/*
 * Room DAO that inserts one reading at a time and reads them all, or counts and pages them
 * filtered to a set of SurveyBaseId values.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.SjzDataEntity

/** The pipe-locator readings saved with the survey points (sjz_data_table). */
@Dao
interface SjzDataDao {
    @Insert
    fun insert(entity: SjzDataEntity)

    @Query("SELECT * FROM sjz_data_table")
    fun getAll(): List<SjzDataEntity>

    @Query("SELECT COUNT() FROM sjz_data_table WHERE SurveyBaseId in (:ids)")
    fun countByIds(ids: List<Long>): Int

    /**
     * start is the row offset and pageSize the row limit.
     */
    @Query("SELECT * FROM sjz_data_table WHERE SurveyBaseId in (:ids) ORDER BY id DESC LIMIT :start, :pageSize")
    fun getPage(ids: List<Long>, start: Int, pageSize: Int): List<SjzDataEntity>
}
