/*
 * Room implements these blocking queries; findByKeywordAndAttrId needs both values to match,
 * returns null when none do, and because of LIMIT 1 without ORDER BY returns any one of several
 * matches.
 */
package com.garnovex.pnsurvey.database.survey.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.ItemDefine

/** The choice lists of the attributes (items_define_table). */
@Dao
interface AttrDao {
    @Insert
    fun insertAll(attrList: List<ItemDefine>)

    @Query("SELECT * FROM items_define_table WHERE attrId = :attrId AND keyword = :keyword LIMIT 1")
    fun findByKeywordAndAttrId(keyword: String, attrId: Long): ItemDefine?

    @Query("SELECT * FROM items_define_table")
    fun getAll(): List<ItemDefine>
}
