/*
 * Copies a nullable Coordinate into a new CheckedAbleCoordinate, field by field: survey id, point
 * name and code, target height, angle and distance readings, and east, north, altitude and height.
 */
package bradelio.coordinate

import com.garnovex.library.data.Coordinate
import com.garnovex.bradelio.landscape.bean.CheckedAbleCoordinate

/**
 * 扩展 Coordinate
 */
fun Coordinate?.toCheckedAbleCoordinate(): CheckedAbleCoordinate? {
    // A null receiver gives null instead of an empty object, so callers can chain the conversion
    // safely.
    if (this == null) {
        return null
    }

    val checkedAbleCoordinate = CheckedAbleCoordinate()
    checkedAbleCoordinate.surveyBaseId = surveyBaseId
    checkedAbleCoordinate.pointName = pointName
    checkedAbleCoordinate.code = code
    checkedAbleCoordinate.targetH = targetH
    checkedAbleCoordinate.ha = ha
    checkedAbleCoordinate.va = va
    checkedAbleCoordinate.hd = hd
    checkedAbleCoordinate.vd = vd
    checkedAbleCoordinate.sd = sd
    checkedAbleCoordinate.east = east
    checkedAbleCoordinate.north = north
    checkedAbleCoordinate.altitude = altitude
    checkedAbleCoordinate.high = high
    // Each copy starts unchecked, whatever its source.
    checkedAbleCoordinate.isChecked = false

    return checkedAbleCoordinate
}
