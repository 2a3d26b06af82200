/*
 * Room access to TemplateConfig rows; every method suspends, so calls must come from a coroutine.
 */
package com.garnovex.library.database.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.UUID

@Dao
interface TemplateConfigDao {

    /**
     * Uses Room's default abort strategy, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    suspend fun insert(config: TemplateConfig)

    /**
     * Null when no row has both this project and id.
     */
    @Query("select * from TemplateConfig where projectName=(:projectName) AND  configId = (:configId)")
    suspend fun queryTemplateConfig(projectName:String, configId: UUID) : TemplateConfig?

    @Query("select * from TemplateConfig where projectName=(:projectName)")
    suspend fun queryTemplateConfigList(projectName:String) : List<TemplateConfig>

    @Delete()
    suspend fun delete(config: TemplateConfig)

    @Query("DELETE FROM TemplateConfig WHERE projectName = (:projectName) AND (configId = :configId)")
    suspend fun delete(projectName:String, configId : UUID)

    @Update
    suspend fun update(config: TemplateConfig)
}
