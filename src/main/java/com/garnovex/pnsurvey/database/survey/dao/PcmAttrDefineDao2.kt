/*
 * Room access to pcm_attr_define_table that reads all rows, one by id or the newest, inserts
 * singly or in batches, updates in batches, and deletes by id, ids or everything.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.PcmAttrDefine

@Dao
interface PcmAttrDefineDao2 {
    @Query("SELECT * FROM pcm_attr_define_table")
    fun getAll(): List<PcmAttrDefine>

    /**
     * SQLite treats table names case-insensitively, so the upper-case name refers to the same
     * table as the other queries.
     */
    @Query("SELECT * FROM PCM_ATTR_DEFINE_TABLE WHERE id = :id")
    fun getById(id: Long): PcmAttrDefine?

    @Query("DELETE FROM pcm_attr_define_table")
    fun deleteAll()

    @Query("DELETE FROM pcm_attr_define_table WHERE id = :id")
    fun deleteById(id: Long)

    @Insert
    fun insertAll(pcmAttrList: List<PcmAttrDefine>)

    @Update
    fun updateAll(pcmAttrList: List<PcmAttrDefine>)

    @Query("SELECT * FROM pcm_attr_define_table ORDER BY id DESC LIMIT 1")
    fun getLatest(): PcmAttrDefine?

    @Query("DELETE FROM pcm_attr_define_table WHERE id in (:ids)")
    fun deleteByIds(ids: List<Long>)

    /**
     * Returns the new row's rowid; with Room's default abort strategy a duplicate primary key
     * throws instead.
     */
    @Insert
    fun insert(pcm: PcmAttrDefine): Long
}
