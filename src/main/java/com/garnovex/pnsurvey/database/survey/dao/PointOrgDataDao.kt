/*
 * Room queries over SPoint_org_data_table that select rows by pipe type, line pipe type, location,
 * name, id, survey flag or a coordinate box, and insert, update, count or delete them. Most reads
 * sort by id descending, so lists start with the newest row and single-row lookups return the
 * highest matching id. Paging takes an offset and a page size. The box searches use inclusive
 * BETWEEN, which matches nothing unless the lower bound comes first: findNearestByNE takes e2 and
 * n2 as lower bounds, while the other two take e1, n1 or lat1, lng1. None of them measures
 * distance; they return the newest row inside the box.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.SPointOrgData

@Dao
interface PointOrgDataDao {
    @Query("SELECT * FROM SPoint_org_data_table")
    fun getAll(): List<SPointOrgData>

    @Query("SELECT * FROM SPoint_org_data_table WHERE location in (:locations)")
    fun getByLocations(locations: Array<Int>): List<SPointOrgData>

    /**
     * Returns every row on the given line pipe type except the one whose id is currPointId.
     */
    @Query("SELECT * FROM SPoint_org_data_table WHERE id != :currPointId AND linePipeTypeId = :linePipeTypeId")
    fun getByIdNotAndLinePipeType(currPointId: Long, linePipeTypeId: String): List<SPointOrgData>

    @Query("SELECT * FROM SPoint_org_data_table WHERE linePipeTypeId = :linePipeTypeId ORDER BY id DESC")
    fun getByLinePipeType(linePipeTypeId: String): List<SPointOrgData>

    @Query("SELECT * FROM SPoint_org_data_table WHERE pointName = :pointName LIMIT 1")
    fun getByPointName(pointName: String): SPointOrgData?

    @Query("SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = :pipeTypeId AND location in (:locations) ORDER BY id DESC LIMIT :start, :pageSize")
    fun getPageByPipeTypeAndLocations(pipeTypeId: String, locations: Array<Int>, start: Int, pageSize: Int): List<SPointOrgData>

    // Column n is matched against the e bounds and column e against the n bounds.
    @Query("SELECT * FROM SPoint_org_data_table WHERE n BETWEEN :e2 AND :e1 AND e BETWEEN :n2 AND :n1 ORDER BY id DESC LIMIT 1")
    fun findNearestByNE(e1: String, n1: String, e2: String, n2: String): SPointOrgData?

    @Query("SELECT * FROM SPoint_org_data_table WHERE e BETWEEN :e1 AND :e2 AND n BETWEEN :n1 AND :n2 AND location = :location ORDER BY id DESC LIMIT 1")
    fun findNearestByENAndLocation(e1: String, n1: String, e2: String, n2: String, location: Int): SPointOrgData?

    @Query("SELECT id from SPoint_org_data_table ORDER BY id DESC LIMIT 1")
    fun getLatestId(): Long

    /**
     * With the default abort conflict strategy, inserting an id that already exists throws rather
     * than replacing the row.
     */
    @Insert
    fun insert(point: SPointOrgData)

    @Insert
    fun insertAll(sPointOrgDataList: List<SPointOrgData>)

    @Query("DELETE FROM SPoint_org_data_table WHERE id in (:pointIds)")
    fun deleteByIds(pointIds: List<Long>)

    /**
     * Finds the row by primary key; if no row has that key nothing changes.
     */
    @Update
    fun update(point: SPointOrgData)

    @Query("SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = :pipeType ORDER BY id DESC")
    fun getByPipeType(pipeType: String): List<SPointOrgData>

    /**
     * Single-row form of the query above: the highest id with that pipe type, or null if there is
     * none.
     */
    @Query("SELECT * FROM SPoint_org_data_table WHERE pipeTypeId = :pipeTypeId ORDER BY id DESC LIMIT 1")
    fun getLatestByPipeType(pipeTypeId: String): SPointOrgData?

    @Query("SELECT * FROM SPoint_org_data_table WHERE lat BETWEEN :lat1 AND :lat2 AND lng BETWEEN :lng1 AND :lng2 AND location = :location ORDER BY id DESC LIMIT 1")
    fun findNearestByLatLngAndLocation(lat1: String, lng1: String, lat2: String, lng2: String, location: Int): SPointOrgData?

    @Query("SELECT id from SPoint_org_data_table where pipeTypeId = :pipeTypeId AND location = :location")
    fun getIdsByPipeTypeAndLocation(pipeTypeId: String, location: Int): List<Long>

    /**
     * Only rows at that location whose pointName is SQL NULL are deleted; named rows at the same
     * location stay.
     */
    @Query("DELETE from SPoint_org_data_table where location = :location AND pointName is null")
    fun deleteByLocationWithoutName(location: Int)

    @Query("SELECT COUNT() FROM SPoint_org_data_table WHERE pipeTypeId = :pipeType")
    fun countByPipeType(pipeType: String): Int

    /**
     * The location is fixed at 3 in the SQL rather than taken from the caller.
     */
    @Query("SELECT COUNT() FROM SPoint_org_data_table WHERE pipeTypeId = :pipeType AND location = 3")
    fun countByPipeTypeAtLocation3(pipeType: String): Int

    @Query("SELECT COUNT() FROM SPoint_org_data_table WHERE location in (:locations)")
    fun countByLocations(locations: Array<Int>): Int

    @Query("SELECT * FROM SPoint_org_data_table WHERE location != :location")
    fun getByLocationNot(location: Int): List<SPointOrgData>


    /**
     * SQLite reads LIMIT a, b as offset a and count b, so start 40 with pageSize 20 yields the
     * 41st to 60th newest unsurveyed rows at that location.
     */
    @Query("SELECT * FROM SPoint_org_data_table WHERE location = :location AND isSurveyed = 0 ORDER BY id DESC LIMIT :start, :pageSize")
    fun getUnsurveyedPage(location: Int, start: Int, pageSize: Int): List<SPointOrgData>

    @Query("SELECT * FROM SPoint_org_data_table WHERE location in (:locations) AND pipeTypeId = :pipeType")
    fun getByLocationsAndPipeType(locations: Array<Int>, pipeType: String): List<SPointOrgData>


    /**
     * Null both when no row has the pipe type and when the newest such row has no name.
     */
    @Query("SELECT pointName FROM SPoint_org_data_table WHERE pipeTypeId = :pipeTypeId ORDER BY id DESC LIMIT 1")
    fun getLatestPointNameByPipeType(pipeTypeId: String): String?

    @Query("SELECT pointName FROM SPoint_org_data_table ORDER BY id DESC LIMIT 1")
    fun getLatestPointName(): String?

    @Query("SELECT * FROM SPoint_org_data_table WHERE id = :pointId")
    fun getById(pointId: Long): SPointOrgData
}
