/*
 * Room queries over attr_define_table that select attribute definitions by link, parent, pipe
 * type, location or attribute name, plus a batch insert.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.AttrDefine

@Dao
interface AttrDefineDao {
    @Query("SELECT * FROM attr_define_table")
    fun getAll(): List<AttrDefine>

    @Query("SELECT * FROM attr_define_table WHERE linkId = :linkId")
    fun getByLinkId(linkId: Long): List<AttrDefine>

    @Query("SELECT * FROM attr_define_table WHERE parentId = :parentId")
    fun getByParentId(parentId: Long): List<AttrDefine>

    @Query("SELECT * FROM attr_define_table WHERE pipeTypeId = :pipeTypeId AND location = :location")
    fun getByPipeTypeAndLocation(pipeTypeId: String, location: Int): List<AttrDefine>

    /**
     * Matches every location at or above the argument, so location 2 returns rows at 2, 3 and
     * higher, unlike the exact match above.
     */
    @Query("SELECT * FROM attr_define_table WHERE pipeTypeId = :pipeTypeId AND location >= :location")
    fun getByPipeTypeFromLocation(pipeTypeId: String, location: Int): List<AttrDefine>

    @Insert
    fun insertAll(attrList: List<AttrDefine>)

    @Query("SELECT * FROM attr_define_table WHERE pipeTypeId = :pipeTypeId")
    fun getByPipeType(pipeTypeId: String): List<AttrDefine>

    /**
     * Returns one row or null; if several rows share the name and pipe type, no ORDER BY decides
     * which one comes back.
     */
    @Query("SELECT * FROM attr_define_table WHERE attrName = :attrName AND pipeTypeId = :pipeTypeId")
    fun getByAttrNameAndPipeType(attrName: String, pipeTypeId: String): AttrDefine?
}
