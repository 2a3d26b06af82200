/*
 * Room type converters that store UUID values as their string form and read them back.
 */
package com.garnovex.pipeline.database

import androidx.room.TypeConverter
import java.util.UUID

class Converters {
    @TypeConverter
    fun uuidToString(uuid: UUID?): String? {
        return uuid?.toString()
    }

    @TypeConverter
    fun stringToUuid(string: String?): UUID? {
        return UUID.fromString(string)
    }
}
