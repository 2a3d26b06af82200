/*
 * Room generates these queries against the monitorProject table. Single-row lookups return null
 * when nothing matches. Rows flagged with isUsing = 1 can be read either as the one with the
 * highest id or as a whole list.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.MonitorProject

@Dao
interface ProjectDao {

    @Query("SELECT * FROM monitorProject WHERE id = :baseID")
    fun findById(baseID: Long): MonitorProject?

    @Query("SELECT * FROM monitorProject WHERE id in (:ids)")
    fun findByIds(ids: MutableList<String>): List<MonitorProject>

    @Query("SELECT * FROM monitorProject")
    fun getAll(): List<MonitorProject?>?

    @Query("DELETE from monitorProject")
    fun deleteAll(): Int

    /**
     * 根据name获取新最新的一条数据
     *@param name 工程名称
     *@return 查询结果
     */
    @Query("SELECT * FROM monitorProject WHERE projectName = :name ORDER BY id DESC LIMIT 1")
    fun findByName(name: String?): MonitorProject?

    @Insert
    fun insertProject(entity: MonitorProject): Long

    /**
     * An entity whose primary key matches no stored row updates nothing.
     */
    @Update
    fun saveProject(entity: MonitorProject?)

    /**
     * Counts every row, whether or not it is flagged as in use.
     */
    @Query("SELECT COUNT(*) FROM monitorProject")
    fun getCount(): Int

    @Insert
    fun insertAll(entityList: List<MonitorProject>)

    @Delete
    fun delete(entity: MonitorProject?)

    /**
     * The lowest id wins here, the opposite end from findByName and findLastUsing, which take the
     * highest.
     */
    @Query("SELECT * FROM monitorProject ORDER BY id ASC LIMIT 1")
    fun findFirst(): MonitorProject?

    @Query("SELECT * FROM monitorProject WHERE isUsing = 1 ORDER BY id DESC LIMIT 1")
    fun findLastUsing(): MonitorProject?

    @Query("SELECT * FROM monitorProject WHERE isUsing = 1 ")
    fun getAllUsing(): List<MonitorProject>?
}
