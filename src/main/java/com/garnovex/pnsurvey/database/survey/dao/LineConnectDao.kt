/*
 * Room DAO that bulk-inserts LineConnect rows and reads every row of line_connect_table back,
 * unfiltered and unordered.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.LineConnect

@Dao
interface LineConnectDao {
    @Insert
    fun insertAll(lineConnectList: List<LineConnect>)

    @Query("SELECT * FROM line_connect_table")
    fun getAll(): List<LineConnect>
}
