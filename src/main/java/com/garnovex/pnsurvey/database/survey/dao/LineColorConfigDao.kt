/*
 * Room implements the one blocking query, which returns every row or an empty list.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.LineColorConfig

@Dao
interface LineColorConfigDao {
    @Query("SELECT * FROM line_color_config_table")
    fun getAll(): List<LineColorConfig>
}
