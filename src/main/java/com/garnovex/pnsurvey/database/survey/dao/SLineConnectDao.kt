/*
 * Room DAO over SLine_connect_table, whose rows link two points through pointNameID and
 * lastPointNameID under a pipe type and a location. It inserts, updates and deletes rows, and runs
 * queries by id, pipe type, location or endpoint, including newest-first paging.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.db.entity.LineConnect2

@Dao
interface SLineConnectDao {
    /**
     * Matches the stored row by its primary key.
     */
    @Update
    fun update(line: LineConnect2)

    /**
     * Despite its name, returns only rows whose location is 4.
     */
    @Query("SELECT * FROM SLine_connect_table where location = 4")
    fun getAll(): List<LineConnect2>



    @Query("SELECT * FROM SLine_connect_table where linePipeTypeId = :pipeType")
    fun getAllByPipeType(pipeType: String): List<LineConnect2>

    @Query("SELECT COUNT() FROM SLine_connect_table where linePipeTypeId = :pipeType")
    fun countByPipeType(pipeType: String): Int

    /**
     * Ignores direction: for (5, 9) it counts rows stored as 5→9 and rows stored as 9→5.
     */
    @Query(
        "SELECT COUNT(*) FROM SLine_connect_table" +
                " WHERE (pointNameID = :pointNameID AND lastPointNameID = :lastPointNameID) OR (pointNameID = :lastPointNameID AND lastPointNameID = :pointNameID)"
    )
    fun countBetweenPoints(pointNameID: Long, lastPointNameID: Long): Int

    @Query("SELECT * FROM SLine_connect_table where id = :lineId")
    fun getById(lineId: Long): LineConnect2


    @Query("SELECT * FROM SLine_connect_table where location in (:locations)")
    fun getByLocations(locations: Array<Int>): List<LineConnect2>

    @Query("SELECT * FROM SLine_connect_table WHERE location in (:locations) AND linePipeTypeId = :pipeType")
    fun getByLocationsAndPipeType(locations: Array<Int>, pipeType: String): List<LineConnect2>

    @Insert
    fun insertAll(sLineConnectList: List<LineConnect2>)


    /**
     * Highest id in the table; Room yields 0 when the table is empty.
     */
    @Query("SELECT id FROM SLine_connect_table ORDER BY id DESC LIMIT 1;")
    fun getLastId(): Long

    /**
     * Uses SQLite's LIMIT offset, count form, so start is a row offset: start 20 with pageSize 10
     * returns the 21st to 30th newest rows.
     */
    @Query("SELECT * FROM SLine_connect_table WHERE linePipeTypeId = :pipeTypeId AND location = :location ORDER BY id DESC LIMIT :start, :pageSize")
    fun getPageByPipeTypeAndLocation(pipeTypeId: String, location: Int, start: Int, pageSize: Int): List<LineConnect2>


    @Query("DELETE FROM SLine_connect_table WHERE id in (:lineIds)")
    fun deleteByIds(lineIds: List<Long>)

    /**
     * Matches a line if either of its endpoints is among pointIds.
     */
    @Query("SELECT DISTINCT * FROM SLine_connect_table WHERE pointNameID in (:pointIds) OR lastPointNameID in (:pointIds)")
    fun getByPointIds(pointIds: List<Long>): List<LineConnect2>

    /**
     * Inclusive bound: rows whose location equals the argument are returned.
     */
    @Query("SELECT * FROM SLine_connect_table WHERE location >= :location")
    fun getFromLocation(location: Int): List<LineConnect2>

    /**
     * The generated implementation writes the values over a stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrReplace(line: LineConnect2)

    @Query("SELECT * FROM SLine_connect_table WHERE linePipeTypeId = :pipeType ORDER BY id DESC")
    fun getByPipeTypeOrderedDesc(pipeType: String): List<LineConnect2>
}
