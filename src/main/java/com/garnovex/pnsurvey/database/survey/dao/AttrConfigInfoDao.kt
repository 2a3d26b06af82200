/*
 * Room access to attr_config_info_table: reads all rows or the first, inserts a list, and updates
 * a row matched by its primary key.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.AttrConfigInfo

@Dao
interface AttrConfigInfoDao {
    @Query("SELECT * FROM attr_config_info_table")
    fun getAll(): List<AttrConfigInfo>

    /**
     * Returns the lowest-id row, or null when the table is empty.
     */
    @Query("SELECT * FROM attr_config_info_table ORDER BY id LIMIT 1")
    fun getFirst(): AttrConfigInfo?

    @Insert
    fun insertAll(attrList: List<AttrConfigInfo>)

    @Update
    fun update(infoEntity: AttrConfigInfo)
}
