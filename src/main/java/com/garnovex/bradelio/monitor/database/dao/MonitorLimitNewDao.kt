/*
 * Room DAO for the monitorLimitNew table, which migration 1→2 creates and which is mapped to
 * LimitSettingBean. Besides plain insert, update, delete and id lookups, it offers three queries
 * on applied limits: one returns the newest applied row, one returns all applied rows in ascending
 * id order, and one returns the newest row for a given limitID.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean

@Dao
interface MonitorLimitNewDao {

    /**
     * 查询所有 *
     */
    @Query("SELECT * FROM monitorLimitNew")
    fun findAll(): List<LimitSettingBean?>?

    /**
     * 清空所有数据
     */
    @Query("DELETE from monitorLimitNew")
    fun deleteAll(): Int

    /**
     * 查询已应用的限差（取最新一条）
     */
    @Query("SELECT * FROM monitorLimitNew WHERE isApply = 1 ORDER BY id DESC LIMIT 1")
    fun findLatestApplied(): LimitSettingBean?

    /**
     * 查询已应用的限差（按id升序）
     */
    @Query("SELECT * FROM monitorLimitNew WHERE isApply = 1 ORDER BY id ASC")
    fun findAppliedAscending(): List<LimitSettingBean>

    /**
     * 按限差ID查询
     */
    @Query("SELECT * FROM monitorLimitNew WHERE limitID = :limitID ORDER BY id DESC LIMIT 1")
    fun findByLimitId(limitID: String?): LimitSettingBean?

    /**
     * 插入数据 *
     * @param entity 进行插入操作的实体
     */
    @Insert
    fun insertEntity(entity: LimitSettingBean): Long

    /**
     * With IGNORE, any entity whose id already exists is skipped silently and the rest are still
     * inserted. The id column is the only key in the migrated schema, so entities that repeat a
     * limitID but have a new or null id are all inserted, and findByLimitId then picks the highest
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEntities(vararg entity: LimitSettingBean?)

    /**
     * 根据id 查询
     */
    @Query("SELECT * FROM monitorLimitNew WHERE id = :baseID")
    fun findById(baseID: Long): LimitSettingBean?

    /**
     * 根据id在 ids（数组）中查找
     */
    @Query("SELECT * FROM monitorLimitNew WHERE id in (:ids)")
    fun findByIds(ids: List<String>): List<LimitSettingBean>

    /**
     * 更新数据
     * @param entity 进行更新操作的实体
     */
    @Update
    fun updateEntity(entity: LimitSettingBean?)

    /**
     * 删除数据
     * @param entity 进行删除操作的实体
     */
    @Delete
    fun deleteEntity(entity: LimitSettingBean)

    /**
     * 批量删除数据
     * @param entityList 进行删除操作的实体list
     */
    @Delete
    fun deleteEntities(entityList: List<LimitSettingBean>)
}
