/*
 * Room implements these blocking calls; getByPipeTypeId matches pipeTypeId as a string and gives
 * an empty list when nothing matches, while insertAll uses Room's default abort on conflict.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.LineExportConfig

/** The export columns of the pipe lines (line_export_config_table). */
@Dao
interface LineAttrDao {
    @Insert
    fun insertAll(lineExportList: List<LineExportConfig>)

    @Query("SELECT * FROM line_export_config_table WHERE pipeTypeId = :pipeTypeId")
    fun getByPipeTypeId(pipeTypeId: String): List<LineExportConfig>

    @Query("SELECT * FROM line_export_config_table")
    fun getAll(): List<LineExportConfig>
}
