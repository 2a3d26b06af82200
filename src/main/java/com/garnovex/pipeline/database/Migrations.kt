/*
 * Room migration from schema version 1 to 2 that adds the topHeight column to SouthJZEntity,
 * filling existing rows with 0.0.
 */
package com.garnovex.pipeline.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SouthJZEntity ADD COLUMN topHeight REAL NOT NULL DEFAULT 0.0")
    }
}
