/*
 * Turns UUID and TemplateBean values into text columns and back, passing null straight through in
 * each direction.
 */
package com.garnovex.library.database.room

import androidx.room.TypeConverter
import com.garnovex.library.device.gnss.TemplateBean
import com.google.gson.Gson
import java.util.UUID

/**
 * Column conversions of SurvStarDataBase: UUIDs as their text form, TemplateBean as JSON.
 */
class SurStarTypeConverters {

    @TypeConverter
    fun fromUUID(uuid: UUID?): String? = uuid?.toString()

    /**
     * UUID.fromString throws IllegalArgumentException on text that is not a UUID.
     */
    @TypeConverter
    fun toUUID(value: String?): UUID? = value?.let { UUID.fromString(it) }

    @TypeConverter
    fun fromTemplateBean(bean: TemplateBean?): String? = bean?.let { Gson().toJson(it) }

    /**
     * Each call builds a new Gson instance to parse the JSON.
     */
    @TypeConverter
    fun toTemplateBean(value: String?): TemplateBean? =
        value?.let { Gson().fromJson(it, TemplateBean::class.java) }
}
