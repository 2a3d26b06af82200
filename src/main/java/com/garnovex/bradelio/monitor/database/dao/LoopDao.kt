/*
 * Room generates the implementation of these queries against the monitorLoop table. Each lookup
 * that can miss returns null, and the "latest" lookups pick the matching row with the highest id.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.LoopBean

@Dao
interface LoopDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM monitorLoop WHERE id = :baseID")
    fun findById(baseID: Long): LoopBean?

    @Query("SELECT * FROM monitorLoop WHERE id in (:ids)")
    fun findByIds(ids: MutableList<String>): List<LoopBean>

    @Query("SELECT * FROM monitorLoop")
    fun getAll(): List<LoopBean?>?

    @Query("DELETE from monitorLoop")
    fun deleteAll(): Int

    /**
     * 根据name获取新最新的一条数据
     *@param name 工程名称
     *@return 查询结果
     */
    @Query("SELECT * FROM monitorLoop WHERE projectName = :name ORDER BY id DESC LIMIT 1")
    fun findByName(name: String?): LoopBean?

    @Insert
    fun insertLoop(entity: LoopBean): Long

    /**
     * Room matches the row by the entity's primary key. If no stored row has that key, nothing is
     * changed.
     */
    @Update
    fun saveLoop(entity: LoopBean?)

    @Delete
    fun delete(entity: LoopBean)

    /**
     * 根据loopID获取新最新的一条数据
     *@param loopID 环ID
     *@return 查询结果
     */
    @Query("SELECT * FROM monitorLoop WHERE loopID = :loopID ORDER BY id DESC LIMIT 1")
    fun findByLoopId(loopID: String?): LoopBean?

    @Insert
    fun insertAll(entityList: List<LoopBean>)
}
