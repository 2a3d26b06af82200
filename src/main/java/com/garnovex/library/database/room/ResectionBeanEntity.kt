/*
 * Holds one resection record as the sixteen columns of its table. ResectionBeanDao_Impl creates it
 * with the no-argument constructor and fills it through the setters.
 */
package com.garnovex.library.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored resection point of a project; the column names follow SurvStarMigrations (2 to 3 and
 * 4 to 5).
 */
@Entity
class ResectionBeanEntity {
    /**
     * 0 marks an unsaved row: insertAll binds it through nullif(?, 0), so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "point_name")
    var pointName: String = ""
    var north: Double = 0.0
    var east: Double = 0.0
    var height: Double = 0.0
    @ColumnInfo(name = "target_h")
    var targetH: Double = 0.0
    var hr: Double = 0.0
    var v: Double = 0.0
    var sd: Double = 0.0
    var hd: Double = 0.0
    var vd: Double = 0.0
    /**
     * Stored as 1 or 0 and read back as true for any nonzero value.
     */
    var valid: Boolean = false
    @ColumnInfo(name = "project_name")
    var projectName: String = ""
    var measureNorth: Double = 0.0
    var measureEast: Double = 0.0
    var measureHeight: Double = 0.0
}
