/*
 * Holds one monitoring station row for Room. It stores the station's north, east and height,
 * instrument and target heights, azimuth, the back sight's name and coordinates, and three integer
 * kind fields. The secondary constructor sets only the project, station and back names and
 * createTime, so every coordinate starts at 0.0. The alias properties below have no field of their
 * own, so writing buildSiteNorth changes stationN and reading backViewHigh returns backZ.
 */
package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A monitoring station set-up (table monitorStation, columns as MonitorStationDaoImpl binds them).
 * The station screens and the manager name the same columns as the station item does
 * (buildSiteNorth ... backViewHigh, stationType); those names read and write the columns.
 */
@Entity(tableName = "monitorStation")
class MonitorStation() {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectName: String? = null
    /**
     * Every new object gets a fresh random UUID, including the one Room creates before copying a
     * row in. For a loaded station, the stored stationID then replaces it.
     */
    var stationID: String? = UUID.randomUUID().toString()
    var stationName: String? = null
    var stationN = 0.0
    var stationE = 0.0
    var stationZ = 0.0
    var deviceH = 0.0
    var targetH = 0.0
    var azimuth = 0.0
    var backName: String? = null
    var backN = 0.0
    var backE = 0.0
    var backZ = 0.0
    var stationSide = 0
    var buildType = 0
    var buildType2 = 0

    /**
     * Not a column, so the createTime passed to the constructor is lost once the station is stored
     * and read back.
     */
    @Ignore
    var createTime: String? = null

    constructor(projectName: String?, createTime: String?, stationName: String?, backName: String?) : this() {
        this.projectName = projectName
        this.createTime = createTime
        this.stationName = stationName
        this.backName = backName
    }

    var stationId: String?
        get() = stationID
        set(value) { stationID = value }
    var name: String?
        get() = stationName
        set(value) { stationName = value }
    var buildSiteName: String?
        get() = stationName
        set(value) { stationName = value }
    var buildSiteNorth: Double
        get() = stationN
        set(value) { stationN = value }
    var buildSiteEast: Double
        get() = stationE
        set(value) { stationE = value }
    var buildSiteHigh: Double
        get() = stationZ
        set(value) { stationZ = value }
    var backViewName: String?
        get() = backName
        set(value) { backName = value }
    var backViewNorth: Double
        get() = backN
        set(value) { backN = value }
    var backViewEast: Double
        get() = backE
        set(value) { backE = value }
    var backViewHigh: Double
        get() = backZ
        set(value) { backZ = value }
    /**
     * stationType maps to buildType2, not buildType. buildType and stationSide have no alias.
     */
    var stationType: Int
        get() = buildType2
        set(value) { buildType2 = value }
    var instrumentHeight: Double
        get() = deviceH
        set(value) { deviceH = value }
}
