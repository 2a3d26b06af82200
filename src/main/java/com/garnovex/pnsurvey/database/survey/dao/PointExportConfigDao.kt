/*
 * Room DAO over point_export_config_table that bulk inserts export configurations and reads either
 * all of them or those tied to one pipe type id.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.PointExportConfig

@Dao
interface PointExportConfigDao {
    @Insert
    fun insertAll(pointExportList: List<PointExportConfig>)


    @Query("SELECT * FROM point_export_config_table where pipeTypeId = :pipeTypeId")
    fun getByPipeTypeId(pipeTypeId: String): List<PointExportConfig>

    @Query("SELECT * FROM point_export_config_table")
    fun getAll(): MutableList<PointExportConfig>
}
