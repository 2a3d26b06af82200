/*
 * Room DAO for scan_data_table: batch insert, delete by id list, row count, and paging newest id
 * first.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.ScanDataEntity

@Dao
interface ScanDataDao {
    @Insert
    fun insertAll(scanDataList: List<ScanDataEntity>)

    @Query("DELETE FROM scan_data_table WHERE id in (:ids)")
    fun deleteByIds(ids: List<Long>)

    @Query("SELECT COUNT() FROM scan_data_table")
    fun count(): Int

    /**
     * Offset comes first: start 20, pageSize 10 returns the 21st to 30th rows by descending id.
     */
    @Query("SELECT * FROM scan_data_table ORDER BY id DESC LIMIT :start, :pageSize")
    fun getPage(start: Int, pageSize: Int): List<ScanDataEntity>

    @Query("SELECT * FROM scan_data_table")
    fun getAll(): List<ScanDataEntity>
}
