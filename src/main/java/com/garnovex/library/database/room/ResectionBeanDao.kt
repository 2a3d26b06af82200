/*
 * Blocking Room DAO over ResectionBeanEntity rows. It supports bulk insert, reading all rows or
 * one project's rows, and deleting by project, by id or everything.
 */
package com.garnovex.library.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ResectionBeanDao {

    @Insert
    fun insertAll(resectionBeans: List<ResectionBeanEntity>)

    @Query("SELECT * FROM ResectionBeanEntity")
    fun getAllResectionBeans(): List<ResectionBeanEntity>

    @Query("SELECT * FROM ResectionBeanEntity WHERE project_name = :projectName")
    fun getResectionBeansByProjectName(projectName: String): List<ResectionBeanEntity>

    @Query("DELETE FROM ResectionBeanEntity WHERE project_name = :projectName")
    fun deleteResectionBeansByProjectName(projectName: String)

    @Query("DELETE FROM ResectionBeanEntity")
    fun deleteAll()

    /**
     * Removes at most one row, since id is the autoincrement primary key created in migration_2_3.
     */
    @Query("DELETE FROM ResectionBeanEntity WHERE id = :ids")
    fun deleteById(ids: Int)
}
