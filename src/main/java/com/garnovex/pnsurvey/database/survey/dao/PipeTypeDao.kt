/*
 * Room DAO over pipe_type_define_table that bulk inserts definitions and reads them all, by
 * location, or by name; Room generates the implementation that runs the SQL.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.PipeTypeDefine

@Dao
interface PipeTypeDao {
    /**
     * Uses Room's default ABORT conflict strategy, so one duplicate key fails the whole list.
     */
    @Insert
    fun insertAll(pipeTypeList: List<PipeTypeDefine>)


    @Query("SELECT * FROM pipe_type_define_table where location = :location")
    fun getByLocation(location: Int): List<PipeTypeDefine>

    @Query("SELECT * FROM pipe_type_define_table")
    fun getAll(): List<PipeTypeDefine>

    @Query("SELECT * FROM pipe_type_define_table where name = :pipeType limit 1")
    fun getByPipeTypeName(pipeType: String): PipeTypeDefine?

    @Query("SELECT name FROM pipe_type_define_table where location = :location ")
    fun getNamesByLocation(location: Int): List<String>
}
