/*
 * Room DAO for the monitorData table, mapped to MeasuredPointBean. It finds rows by project, loop
 * time, creation date, station or id, and inserts, updates or deletes them. Two bulk updates set
 * the isLimit flag on every row of one loop and back time. Room generates the implementation, so
 * each query string is checked against the table when the code is compiled.
 */
package com.garnovex.bradelio.monitor.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean

@Dao
interface MonitorDataDao {

    /**
     * 查询所有 *
     */
    @Query("SELECT * FROM monitorData")
    fun findAll(): List<MeasuredPointBean?>?

    /**
     * 清空所有数据
     */
    @Query("DELETE from monitorData")
    fun deleteAll(): Int

    /**
     * A null name matches no rows, because "projectName = NULL" is never true in SQL. Results come
     * back in ascending id order.
     */
    @Query("SELECT * FROM monitorData WHERE projectName = :name  ORDER BY id ASC")
    fun findByProjectName(name: String?):List<MeasuredPointBean>

    /**
     * 查询工程信息 *
     * @param name 工程名字
     */
    @Query("SELECT * FROM monitorData WHERE projectName = :name  AND loopTime = :loopTime  ORDER BY id ASC")
    fun findByProjectNameAndLoopTime(name: String?, loopTime: Long): List<MeasuredPointBean>?

    /**
     * 查询工程信息 *
     * @param name 工程名字
     * @param loopTime 循环次数
     * @param date 日期
     */
    @Query("SELECT * FROM monitorData WHERE projectName = :name  AND loopTime = :loopTime AND createTime LIKE :date ORDER BY id ASC")
    fun findByProjectNameLoopTimeAndCreateTime(name: String?, loopTime: Long, date: String?): List<MeasuredPointBean>

    /**
     * 查询工程的最大验收次数 *
     * @param name 工程名
     */
    @Query("SELECT MAX(loopTime) FROM monitorData  WHERE projectName = :name")
    fun findMaxLoopTime(name: String?): Int?

    /**
     * 插入数据 *
     * @param entity 进行插入操作的实体
     */
    @Insert
    fun insertEntity(entity: MeasuredPointBean): Long

    /**
     * 根据id 查询
     */
    @Query("SELECT * FROM monitorData WHERE id = :baseID")
    fun findById(baseID: Long): MeasuredPointBean?

    /**
     * 根据id在 ids（数组）中查找
     */
    @Query("SELECT * FROM monitorData WHERE id in (:ids)")
    fun findByIds(ids: List<String>): List<MeasuredPointBean>

    /**
     * 根据id在 ids（数组）中删除
     */
    @Query("DELETE FROM monitorData WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    /**
     * 根据id删除
     */
    @Query("DELETE FROM monitorData WHERE id = :id")
    fun deleteById(id: Long)


    /**
     * 更新数据
     * @param entity 进行更新操作的实体
     */
    @Update
    fun updateEntity(entity: MeasuredPointBean)

    /**
     * 删除数据
     * @param entity 进行删除操作的实体
     */
    @Delete
    fun deleteEntity(entity: MeasuredPointBean)

    /**
     * 批量删除数据
     * @param entityList 进行删除操作的实体list
     */
    @Delete
    fun deleteEntities(entityList: List<MeasuredPointBean>)

    /**
     * Flags every row in the project's loop with this backTime, whatever the value of isLeft. No
     * count is returned, so the caller cannot tell whether any row matched.
     */
    @Query("update monitorData set isLimit = '1' where projectName = :projectName and loopID = :loopID and backTime = :backTime")
    fun markLimitByBackTime(projectName: String, loopID: String, backTime: Long)

    /**
     * Same as markLimitByBackTime, but limited to one side. Room binds the Boolean as 1 or 0, so
     * isLeft = true updates only rows whose stored isLeft is 1.
     */
    @Query("update monitorData set isLimit = '1' where projectName = :projectName and loopID = :loopID and backTime = :backTime and isLeft = :isLeft")
    fun markLimitByBackTimeAndSide(projectName: String, loopID: String, backTime: Long, isLeft: Boolean)
    /**
     * Rows with a NULL stationID are never returned, and neither is anything when stationID itself
     * is null.
     */
    @Query("SELECT * FROM monitorData WHERE projectName = :name  AND stationID = :stationID  ORDER BY id ASC")
    fun findByProjectNameAndStationId(name: String?, stationID:String?): List<MeasuredPointBean>

}
