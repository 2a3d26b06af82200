/*
 * Declares the Room queries for setting templates and for the commands that point to them through
 * refTemplateID. Templates are read as DeviceSettingTemplateItem, either observed newest first or
 * looked up by ID. Commands are inserted, replaced and found per template or key. deleteTemplate
 * removes templates by name, clearing their commands first, in one transaction.
 */
package com.garnovex.app.component.device.setting.template.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Delete

// Query parameters are bound by name, so they must match the :argN placeholders.
@Dao
interface DeviceSettingTemplateDao {
    @Delete
    fun insertTemplate(template: DeviceSettingTemplateEntity)

    /**
     * Room returns the new row ID. With the default ABORT strategy, a clashing key throws.
     */
    @Insert
    fun insertTemplateAndGetId(template: DeviceSettingTemplateEntity): Long

    @Transaction
    @Query("SELECT * FROM DeviceSettingTemplateEntity ORDER BY createDate DESC")
    fun observeAllTemplates(): LiveData<List<DeviceSettingTemplateItem>>

    @Transaction
    @Query("SELECT * FROM DeviceSettingTemplateEntity WHERE templateID = :arg0")
    fun findTemplateById(arg0: Long): DeviceSettingTemplateItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommand(rtkCommandEntity: RtkCommandEntity2): Long

    /**
     * A command whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommands(vararg commands: RtkCommandEntity2)

    @Query("select * from RtkCommandEntity where cmdID = :arg0")
    fun findCommandById(arg0: Long): RtkCommandEntity2?

    @Query("Delete From RtkCommandEntity where refTemplateID =:arg0")
    fun deleteCommandsByTemplate(arg0: Long)

    @Query("SELECT * FROM RtkCommandEntity WHERE refTemplateID = :arg0 AND cmd = :arg1")
    fun findCommandByTemplateAndKey(arg0: Long, arg1: String): RtkCommandEntity2?

    @Query("DELETE FROM RtkCommandEntity WHERE refTemplateID IN (SELECT templateID FROM DeviceSettingTemplateEntity WHERE name = :arg0)")
    fun deleteCommandsByTemplateName(arg0: String)

    @Query("DELETE FROM DeviceSettingTemplateEntity WHERE name = :arg0")
    fun deleteTemplatesByName(arg0: String)

    /** Removes the templates named [name] together with their commands. */
    @Transaction
    fun deleteTemplate(name: String) {
        // Commands are deleted first because their subquery finds template IDs by name. Once the
        // templates are gone, it would match nothing and leave the commands behind.
        deleteCommandsByTemplateName(name)
        deleteTemplatesByName(name)
    }
}
