/*
 * Lets Room store UUID values as text columns and read them back.
 */
package com.garnovex.pnsurvey.database.pipeline

import androidx.room.TypeConverter

internal class UuidConverter {
    @TypeConverter
    fun uuidToString(uuid: java.util.UUID?): String? = uuid?.toString()

    @TypeConverter
    fun stringToUuid(uuid: String?): java.util.UUID? = uuid?.let { java.util.UUID.fromString(it) }
}
