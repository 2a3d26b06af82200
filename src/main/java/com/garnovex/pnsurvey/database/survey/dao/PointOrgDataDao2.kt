/*
 * Room DAO that inserts a list of PointOrgData rows and returns the whole table, unfiltered and
 * unordered.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.PointOrgData

/** The raw collected points (point_org_data_table). */
@Dao
interface PointOrgDataDao2 {
    @Insert
    fun insert(pointOrgDataList: List<PointOrgData>)

    @Query("SELECT * FROM point_org_data_table")
    fun getAll(): List<PointOrgData>
}
