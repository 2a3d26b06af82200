/*
 * Room DAO for the monitorLimit table, mapped to MonitorLimit. It provides plain insert, update,
 * delete and id lookups, plus two single-row queries that resolve duplicates by taking the highest
 * id.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.MonitorLimit

@Dao
interface MonitorLimitDao {

    /**
     * 查询所有 *
     */
    @Query("SELECT * FROM monitorLimit")
    fun findAll(): List<MonitorLimit?>?

    /**
     * 清空所有数据
     */
    @Query("DELETE from monitorLimit")
    fun deleteAll(): Int

    /**
     * 插入数据 *
     * @param entity 进行插入操作的实体
     */
    @Insert
    fun insertEntity(entity: MonitorLimit): Long

    /**
     * 根据id 查询
     */
    @Query("SELECT * FROM monitorLimit WHERE id = :baseID")
    fun findById(baseID: Long): MonitorLimit?

    /**
     * 根据id在 ids（数组）中查找
     */
    @Query("SELECT * FROM monitorLimit WHERE id in (:ids)")
    fun findByIds(ids: List<String>): List<MonitorLimit>

    /**
     * 更新数据
     * @param entity 进行更新操作的实体
     */
    @Update
    fun updateEntity(entity: MonitorLimit?)

    /**
     * 删除数据
     * @param entity 进行删除操作的实体
     */
    @Delete
    fun deleteEntity(entity: MonitorLimit)

    /**
     * 批量删除数据
     * @param entityList 进行删除操作的实体list
     */
    @Delete
    fun deleteEntities(entityList: List<MonitorLimit>)

    /**
     * Of all rows with isApply = 1, only the one with the largest id is returned, or null if none
     * are applied. For example, if ids 3 and 7 are both applied, row 7 wins.
     */
    @Query("SELECT * FROM monitorLimit WHERE isApply = 1 ORDER BY id DESC LIMIT 1")
    fun findLatestApplied(): MonitorLimit?

    @Query("SELECT * FROM monitorLimit WHERE limitID = :limitID ORDER BY id DESC LIMIT 1")
    fun findByLimitId(limitID: String?): MonitorLimit?
}
