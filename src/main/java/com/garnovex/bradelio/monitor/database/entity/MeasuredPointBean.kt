/*
 * Holds one face reading as plain mutable fields, created through the default no-argument
 * constructor and filled field by field. Most measured and difference values have two or three
 * names: the stored field, a short name and the round driver's name. Each of these names is a
 * property with no field of its own over the same value. status and projectId are ignored by Room
 * and kept only in memory, and point returns the object itself.
 */
package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One face reading of a monitoring target (table monitorData, columns as MonitorDataDaoImpl binds
 * them). The round and survey code names the measured values by their short names (ha, va, sd, n,
 * e, z, dn ..., isFaceLeft), which read and write the same columns.
 */
@Entity(tableName = "monitorData")
class MeasuredPointBean {
    /**
     * Null until stored; recordId and dbId are two more names for it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectName: String? = null
    var targetPointName: String? = null
    var loopID: String? = null
    var limitID: String? = null
    var pointID: String? = null
    var measN: Double = 0.0
    var measE: Double = 0.0
    var measZ: Double = 0.0
    var measHa: Double = 0.0
    var measVa: Double = 0.0
    var measHd: Double = 0.0
    var measVd: Double = 0.0
    var measSd: Double = 0.0
    var diffN: Double = 0.0
    var diffE: Double = 0.0
    var diffZ: Double = 0.0
    var isLeft: Boolean = false
    var haOri: String? = null
    var vaOri: String? = null
    var hCompensation: String? = null
    var vCompensation: String? = null
    var isLimit: Boolean = false
    var limitStr: String? = null
    var createTime: String? = null
    /**
     * One Long under three names: loopTime, roundNo and loopIndex.
     */
    var loopTime: Long? = null
    var backTime: Long? = null
    var diffHa: Double = 0.0
    var diffVa: Double = 0.0
    var diffSD: Double = 0.0
    var pointType: Int = 0
    var prismH: Double = 0.0
    var prismConstant: Double = 0.0
    var stationID: String? = null

    var pointName: String?
        get() = targetPointName
        set(value) { targetPointName = value }
    var ha: Double
        get() = measHa
        set(value) { measHa = value }
    var va: Double
        get() = measVa
        set(value) { measVa = value }
    var hd: Double
        get() = measHd
        set(value) { measHd = value }
    var vd: Double
        get() = measVd
        set(value) { measVd = value }
    var sd: Double
        get() = measSd
        set(value) { measSd = value }
    /**
     * n and north are both measN, and e and earth are both measE, so setting north to 10.0 makes n
     * read 10.0.
     */
    var n: Double
        get() = measN
        set(value) { measN = value }
    var e: Double
        get() = measE
        set(value) { measE = value }
    var z: Double
        get() = measZ
        set(value) { measZ = value }
    var north: Double
        get() = measN
        set(value) { measN = value }
    var earth: Double
        get() = measE
        set(value) { measE = value }
    var dn: Double
        get() = diffN
        set(value) { diffN = value }
    var de: Double
        get() = diffE
        set(value) { diffE = value }
    var dz: Double
        get() = diffZ
        set(value) { diffZ = value }
    var dHa: Double
        get() = diffHa
        set(value) { diffHa = value }
    var dVa: Double
        get() = diffVa
        set(value) { diffVa = value }
    var dSd: Double
        get() = diffSD
        set(value) { diffSD = value }
    var isFaceLeft: Boolean
        get() = isLeft
        set(value) { isLeft = value }
    /**
     * hD, sD and vD repeat hd, sd and vd: the same fields under names that differ only in case.
     */
    var hD: Double
        get() = measHd
        set(value) { measHd = value }
    var sD: Double
        get() = measSd
        set(value) { measSd = value }
    var vD: Double
        get() = measVd
        set(value) { measVd = value }
    var targetHeight: Double
        get() = prismH
        set(value) { prismH = value }
    var recordId: Long?
        get() = id
        set(value) { id = value }
    var roundNo: Long?
        get() = loopTime
        set(value) { loopTime = value }
    /**
     * Returns isLeft boxed, so despite the nullable type it is always true or false.
     */
    val faceId: Boolean?
        get() = isLeft

    // The round driver's names (MonitorAutoCollectManager.saveMonitPointIntoDB).
    var dbId: Long?
        get() = id
        set(value) { id = value }
    /**
     * height, z and measZ are one field, and heightDiff, dz and diffZ are another.
     */
    var height: Double
        get() = measZ
        set(value) { measZ = value }
    var northDiff: Double
        get() = diffN
        set(value) { diffN = value }
    var earthDiff: Double
        get() = diffE
        set(value) { diffE = value }
    var heightDiff: Double
        get() = diffZ
        set(value) { diffZ = value }
    var haDiff: Double
        get() = diffHa
        set(value) { diffHa = value }
    var vaDiff: Double
        get() = diffVa
        set(value) { diffVa = value }
    var sdDiff: Double
        get() = diffSD
        set(value) { diffSD = value }
    var rawHa: String?
        get() = haOri
        set(value) { haOri = value }
    var rawVa: String?
        get() = vaOri
        set(value) { vaOri = value }
    var corrHa: String?
        get() = hCompensation
        set(value) { hCompensation = value }
    var corrVa: String?
        get() = vCompensation
        set(value) { vCompensation = value }
    var loopId: String?
        get() = loopID
        set(value) { loopID = value }
    var pointId: String?
        get() = pointID
        set(value) { pointID = value }
    var stationId: String?
        get() = stationID
        set(value) { stationID = value }
    var time: String?
        get() = createTime
        set(value) { createTime = value }
    var loopIndex: Long?
        get() = loopTime
        set(value) { loopTime = value }
    var measBackIndex: Long?
        get() = backTime
        set(value) { backTime = value }
    /**
     * A text view of prismConstant: 1.5 reads as 1.5 and 0.0 as 0.0. Writing -30 stores -30.0,
     * while null or text that is not a number stores 0.0.
     */
    var prismValue: String?
        get() = prismConstant.toString()
        set(value) { prismConstant = value?.toDoubleOrNull() ?: 0.0 }
    /**
     * needReMeasLimit is isLimit, and limitInfo below is limitStr.
     */
    var needReMeasLimit: Boolean
        get() = isLimit
        set(value) { isLimit = value }
    var limitInfo: String?
        get() = limitStr
        set(value) { limitStr = value }
    /** The reading's status as the instrument gave it, and the monitoring project's id (not stored). */
    @androidx.room.Ignore
    var status: Int = 0
    @androidx.room.Ignore
    var projectId: Long? = null

    /** The reading itself (the round lists hold readings).*/
    val point: MeasuredPointBean
        get() = this
}
