/*
 * Stores one loop's schedule and measuring settings as mutable fields, and gives some of them the
 * names that the round driver and the loop settings page use. The long constructor fills the
 * schedule fields and createTime. It does not set id, loopID, the point count or the weather and
 * prism values. Fields marked @Ignore, including the two heights at the end, are not Room columns
 * and live only in memory.
 */
package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A monitoring loop: how often and how a project's targets are measured (table monitorLoop,
 * columns as MonitorLoopDaoImpl binds them).
 */
@Entity(tableName = "monitorLoop")
class LoopBean() {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectName: String? = null
    /**
     * Each instance starts with its own random UUID string until loopID is assigned, so new loops
     * get distinct ids without the caller setting one.
     */
    var loopID: String? = UUID.randomUUID().toString()
    var stationID: String? = null
    var loopIndex = 0
    var loopCount = 0
    var loopInterval = 0
    var startTime: Long? = null
    var observeMethod = 0
    var measBack = 0
    var reMeasureCount = 0
    var reLimitCount = 0
    var pointNumber = 0
    var temperature = 0.0
    var airPress = 0.0
    var ppm = 0.0
    var prismConst = 0.0

    @Ignore
    var createTime: String? = null
    @Ignore
    var angleUnit = 0
    @Ignore
    var lengthUnit = 0
    @Ignore
    var pressureUnit = 0

    constructor(
        projectName: String?, createTime: String?, stationID: String?, loopIndex: Int, loopCount: Int,
        loopInterval: Int, startTime: Long?, observeMethod: Int, measBack: Int, reMeasureCount: Int,
        reLimitCount: Int
    ) : this() {
        this.projectName = projectName
        this.createTime = createTime
        this.stationID = stationID
        this.loopIndex = loopIndex
        this.loopCount = loopCount
        this.loopInterval = loopInterval
        this.startTime = startTime
        this.observeMethod = observeMethod
        this.measBack = measBack
        this.reMeasureCount = reMeasureCount
        this.reLimitCount = reLimitCount
    }

    var loopId: String?
        get() = loopID
        set(value) { loopID = value }

    // The round driver's names for the same columns; the heights it notes are not stored.
    val totalLoops get() = loopCount
    /**
     * Settable alias of loopIndex. totalLoops, totalMeasBacks and intervalMinutes above are
     * read-only views of loopCount, measBack and loopInterval.
     */
    var currentLoop: Int
        get() = loopIndex
        set(value) { loopIndex = value }
    val totalMeasBacks get() = measBack
    val intervalMinutes get() = loopInterval
    /**
     * A null startTime reads as 0. After a write through this property, startTime is no longer
     * null.
     */
    var nextStartTime: Long
        get() = startTime ?: 0L
        set(value) { startTime = value }
    var pointCount: Int
        get() = pointNumber
        set(value) { pointNumber = value }
    // ... and the loop settings page's (LoopSettingsFragment).
    var loopTimes: Int
        get() = loopCount
        set(value) { loopCount = value }
    var interval: Int
        get() = loopInterval
        set(value) { loopInterval = value }
    @Ignore
    var instrumentHeight = 0.0
    @Ignore
    var prismHeight = 0.0
}
