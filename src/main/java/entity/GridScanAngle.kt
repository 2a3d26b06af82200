package entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A telescope direction of a grid scan (horizontal and vertical angle): the row of `gridScanAngle`,
 * and, with its [index] label, a corner or a point of the grid to scan.
 */
@Entity(tableName = "gridScanAngle")
class GridScanAngle() {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectId: Long? = null
    var projectName: String = ""
    var ha: Double = 0.0
    var va: Double = 0.0

    @Ignore
    var index: String = ""

    constructor(index: String, ha: Double, va: Double) : this() {
        this.index = index
        this.ha = ha
        this.va = va
    }
}
