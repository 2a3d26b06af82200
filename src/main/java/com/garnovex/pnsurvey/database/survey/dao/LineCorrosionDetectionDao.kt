/*
 * Room access to Line_corrosion_detection that reads or inserts rows and deletes them by the point
 * ids they reference.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.LineCorrosionDetection

@Dao
interface LineCorrosionDetectionDao {
    @Query("SELECT * FROM Line_corrosion_detection")
    fun getAll(): List<LineCorrosionDetection>

    /**
     * A row goes if the id is in either pointNameID or lastPointNameID, so every row referencing
     * the point in either column is removed.
     */
    @Query("DELETE FROM Line_corrosion_detection WHERE pointNameID = :pointId OR lastPointNameID = :pointId")
    fun deleteByPointId(pointId: Long)

    @Query("DELETE FROM Line_corrosion_detection WHERE pointNameID in (:pointIds) OR lastPointNameID in (:pointIds)")
    fun deleteByPointIds(pointIds: List<Long>)

    @Query("DELETE FROM Line_corrosion_detection")
    fun deleteAll()

    @Insert
    fun insertAll(attrList: List<LineCorrosionDetection>)

    @Insert
    fun insert(line: LineCorrosionDetection)
}
