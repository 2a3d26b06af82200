package com.garnovex.pipeline.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The pipe-locator readings saved with survey points (one file per project point database, kept by
 * PipeLineDatabaseManager). databasePath is the file it was opened on.
 */
@Database(entities = [SouthJZEntity::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
abstract class PipeLineDataBase : RoomDatabase() {
    abstract fun southJZDao(): SouthJZDao

    var databasePath: String? = null
}
