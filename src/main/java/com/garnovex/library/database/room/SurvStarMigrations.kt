/*
 * Defines Room schema migrations for SurvStarDataBase, each running raw SQL inside migrate.
 * SurvStarRepository registers all of them, and Room chains them by version number to reach the
 * declared version 5. The JvmName gives Java callers the class name SurvStarRepositoryKt.
 */
@file:JvmName("SurvStarRepositoryKt")

package com.garnovex.library.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags must match the TemplateConfig entity, because
        // Room validates the schema after migrating. IF NOT EXISTS makes a rerun on an existing
        // table a no-op.
        database.execSQL("CREATE TABLE IF NOT EXISTS TemplateConfig (" +
                "id TEXT NOT NULL, " +
                "configId TEXT NOT NULL, " +
                "templateBean TEXT , " +
                "projectName TEXT NOT NULL, " +
                "PRIMARY KEY(id))")
    }
}

val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("CREATE TABLE IF NOT EXISTS ResectionBeanEntity (\n" +
            "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
            "    point_name TEXT NOT NULL,\n" +
            "    north REAL NOT NULL,\n" +
            "    east REAL NOT NULL,\n" +
            "    height REAL NOT NULL,\n" +
            "    target_h REAL NOT NULL,\n" +
            "    hr REAL NOT NULL,\n" +
            "    v REAL NOT NULL,\n" +
            "    sd REAL NOT NULL,\n" +
            "    hd REAL NOT NULL,\n" +
            "    vd REAL NOT NULL,\n" +
            "    valid INTEGER NOT NULL,\n" +
            "    project_name TEXT NOT NULL\n" +
            ")")
    }
}

val migration_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // SQLite needs a default when adding a NOT NULL column, so existing history rows get an
        // empty md5 and a unit of -1.
        database.execSQL("ALTER TABLE CadFileHistory \n" +
                "ADD COLUMN md5 TEXT NOT NULL DEFAULT ''")

        database.execSQL("ALTER TABLE CadFileHistory \n" +
                "ADD COLUMN unit INTEGER NOT NULL DEFAULT -1")
    }
}

/**
 * Downgrade from 4 to 3. It rebuilds CadFileHistory with only its four version-3 columns, copies
 * the rows across without md5 and unit, then renames the copy into place.
 */
val migration_4_3 = object : Migration(4, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("CREATE TABLE CadFileHistory_temp (\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    filePath TEXT NOT NULL,\n" +
                "    openTime INTEGER NOT NULL,\n" +
                "    projectName TEXT NOT NULL\n" +
                ")")

        database.execSQL("INSERT INTO CadFileHistory_temp (id, filePath, openTime, projectName)\n" +
                "SELECT id, filePath, openTime, projectName\n" +
                "FROM CadFileHistory")

        database.execSQL("DROP TABLE CadFileHistory")

        database.execSQL("ALTER TABLE CadFileHistory_temp RENAME TO CadFileHistory")
    }
}

val migration_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Existing resection rows get 0.0 for each new measured coordinate.
        database.execSQL("ALTER TABLE ResectionBeanEntity ADD COLUMN measureNorth REAL NOT NULL DEFAULT 0.0")
        database.execSQL("ALTER TABLE ResectionBeanEntity ADD COLUMN measureEast REAL NOT NULL DEFAULT 0.0")
        database.execSQL("ALTER TABLE ResectionBeanEntity ADD COLUMN measureHeight REAL NOT NULL DEFAULT 0.0")
    }
}
