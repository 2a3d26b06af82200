package entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A grid scan project: the row of `gridScanProject` (columns as GridScanDatabase_Impl creates them). */
@Entity(tableName = "gridScanProject")
class GridScanProject {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectName: String = ""
    var scanningMethod: Int = 0
    var calculPoint: Int = 0
    var successPoint: Int = 0
    var time: Long = 0

    /** The region's shape and the grid's steps, shown in the project list; the table has no column for them. */
    @Ignore
    var regionType: Int = 0
    @Ignore
    var horizontalInterval: Double = 0.0
    @Ignore
    var verticalInterval: Double = 0.0
}
