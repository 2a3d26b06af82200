/*
 * Upgrades the Room database from schema version 1 to 2.
 */
package com.garnovex.pnsurvey.database.pipeline

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库版本升级逻辑
 */
internal val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default lets SQLite add a NOT NULL column and fills 0.0 into existing rows.
        database.execSQL("ALTER TABLE SouthJZEntity ADD COLUMN topHeight REAL NOT NULL DEFAULT 0.0")
    }
}
