/*
 * Room schema migrations that take the monitor database from version 1 up to version 8, one
 * version per step; Room runs each registered step in turn when it opens an older file. The first
 * step creates the monitorLimitNew table, and every later step adds columns to monitorData,
 * monitorProject or monitorStation. Each added NOT NULL column carries DEFAULT 0, so rows written
 * before the upgrade read back as 0 rather than failing the constraint.
 */
package com.garnovex.bradelio.monitor.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The column names, types and NOT NULL flags here must match the entity Room maps to
 * monitorLimitNew (LimitSettingBean in MonitorLimitNewDao), because Room checks the table against
 * the entity after migrating and rejects a mismatch.
 */
val MONITOR_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this a no-op when the table is already there. AUTOINCREMENT keeps
        // SQLite from reusing ids of deleted rows, so the "ORDER BY id DESC LIMIT 1" lookups in
        // MonitorLimitNewDao return the row inserted last.
        database.execSQL("CREATE TABLE  IF NOT EXISTS 'monitorLimitNew' (  'id' INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "  'limitID' TEXT,\n" +
                "  'limitName' TEXT,\n" +
                "'isApply' INTEGER NOT NULL,\n" +
                "'surveyObserveMethod' INTEGER NOT NULL,\n" +
                "'surveyMeasBack' INTEGER NOT NULL,\n" +
                "'surveyReMeasureFailCount' INTEGER NOT NULL,\n" +
                "'surveyReLimitFailCount' INTEGER NOT NULL,\n" +
                "'surveyNumberReadings' INTEGER NOT NULL,\n" +
                "'surveyHorizontalDiff' REAL NOT NULL,\n" +
                "'surveyVerticalDiff' REAL NOT NULL,\n" +
                "'surveyDistanceDiff' REAL NOT NULL,\n" +
                "'learnNumberReadings' INTEGER NOT NULL,\n" +
                "'learnControlPoints' INTEGER NOT NULL,\n" +
                "'learnHorizontalDiff' REAL NOT NULL,\n" +
                "'learnVerticalDiff' REAL NOT NULL,\n" +
                "'learnDistanceDiff' REAL NOT NULL,\n" +
                "'coarseCompareN' REAL NOT NULL,\n" +
                "'coarseCompareE' REAL NOT NULL,\n" +
                "'coarseCompareZ' REAL NOT NULL,\n" +
                "'horizontalAxisErrorC2' REAL NOT NULL,\n" +
                "'horizontalDiffC2' REAL NOT NULL,\n" +
                "'horizontalSameC2' REAL NOT NULL,\n" +
                "'horizontalAngleBetween' REAL NOT NULL,\n" +
                "'horizontalZeroMutualDiff' REAL NOT NULL,\n" +
                "'horizontalDiffZeroMutualDiff' REAL NOT NULL,\n" +
                "'verticalIndicatorDiffIAngle' REAL NOT NULL,\n" +
                "'verticalDiffIndicator' REAL NOT NULL,\n" +
                "'verticalSameIndicator' REAL NOT NULL,\n" +
                "'verticalMutualDiff' REAL NOT NULL,\n" +
                "'slantLeftRightDiff' REAL NOT NULL,\n" +
                "'slantSameDiff' REAL NOT NULL,\n" +
                "'targetRetestInterval' REAL NOT NULL,\n" +
                "'targetNumberRetests' INTEGER NOT NULL,\n" +
                "'targetControlRetests' INTEGER NOT NULL,\n" +
                "'targetPauseSurvey' INTEGER NOT NULL\n" +
                ");")
    }
}

/**
 * SQLite only accepts ADD COLUMN ... NOT NULL when a default is given, so each existing
 * monitorData row gets 0 for diffHa, diffVa and diffSD.
 */
internal val MONITOR_MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `diffHa` REAL NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `diffVa` REAL NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `diffSD` REAL NOT NULL DEFAULT 0")
    }
}

/**
 * Points stored before version 4 all read back with pointType 0.
 */
internal val MONITOR_MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `pointType` INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Existing projects get isSettingLearn = 0.
 */
internal val MONITOR_MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorProject ADD COLUMN `isSettingLearn` INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Earlier rows get 0 for both prism height and prism constant, not a measured value.
 */
internal val MONITOR_MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `prismH` REAL NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `prismConstant` REAL NOT NULL DEFAULT 0")
    }
}

/**
 * All three station columns start at 0 for stations created before version 7.
 */
internal val MONITOR_MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorStation ADD COLUMN `stationSide` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE monitorStation ADD COLUMN `buildType` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE monitorStation ADD COLUMN `buildType2` INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * stationID is nullable and has no default, so every row that existed before version 8 holds NULL.
 * findByProjectNameAndStationId uses "=", so it never returns these rows.
 */
internal val MONITOR_MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE monitorData ADD COLUMN `stationID` TEXT")
    }
}
