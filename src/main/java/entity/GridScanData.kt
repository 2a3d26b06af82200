package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One scanned point of a grid scan project: the row of `gridScanData`. */
@Entity(tableName = "gridScanData")
class GridScanData {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectID: Long? = null
    var projectName: String = ""
    var pointName: String = ""
    var north: Double = 0.0
    var east: Double = 0.0
    var high: Double = 0.0
    var ha: Double = 0.0
    var va: Double = 0.0
    var sd: Double = 0.0
    var vd: Double = 0.0
    var hd: Double = 0.0
    var time: Long = 0
}
