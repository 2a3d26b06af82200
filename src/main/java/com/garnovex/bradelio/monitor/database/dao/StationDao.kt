/*
 * Room generates these queries against the monitorStation table. Single inserts return the new row
 * id, and updates and deletes match by the entity's primary key. A lookup that finds nothing
 * returns null.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.MonitorStation

@Dao
interface StationDao {

    @Query("SELECT * FROM monitorStation WHERE id = :baseID")
    fun findById(baseID: Long): MonitorStation?

    @Query("SELECT * FROM monitorStation WHERE id in (:ids)")
    fun findByIds(ids: MutableList<String>): List<MonitorStation>

    @Query("SELECT * FROM monitorStation")
    fun getAll(): List<MonitorStation?>?

    @Query("DELETE from monitorStation")
    fun deleteAll(): Int

    /**
     * Returns the new row's id. Under Room's default conflict strategy, a clash on a unique key
     * aborts the insert and throws.
     */
    @Insert
    fun insertStation(entity: MonitorStation): Long

    @Update
    fun saveStation(entity: MonitorStation)

    @Insert
    fun insertAll(entityList: List<MonitorStation>)

    @Delete
    fun delete(entity: MonitorStation)

    /**
     * 根据stationID获取新最新的一条数据
     *@param stationID 测站ID
     *@return 查询结果
     */
    @Query("SELECT * FROM monitorStation WHERE stationID = :stationID ORDER BY id DESC LIMIT 1")
    fun findByStationId(stationID: String?): MonitorStation?
}
