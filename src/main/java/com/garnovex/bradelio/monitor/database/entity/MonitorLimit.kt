/*
 * Room entity for the monitorLimit table, holding a generated row id, the limit's string id and
 * name, seven difference thresholds and an applied flag.
 */
package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The older limit table monitorLimit (columns as MonitorLimitDaoImpl binds them). */
@Entity(tableName = "monitorLimit")
class MonitorLimit {
    /**
     * Stays null until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var limitID: String? = null
    var limitName: String? = null
    var haZeroDiff = 0.0
    var vaZeroDiff = 0.0
    var twoCDiff = 0.0
    var indexErrorDiff = 0.0
    var measureBackHaDiff = 0.0
    var measureBackVaDiff = 0.0
    var measureBackSDDiff = 0.0
    var isApply = false
}
