/*
 * Room DAO with a single read of every row in point_icon_config_table.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.PointIconConfig

@Dao
interface PointIconConfigDao {
    @Query("SELECT * FROM point_icon_config_table")
    fun getAll(): List<PointIconConfig>
}
