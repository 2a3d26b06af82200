/*
 * Two overloads copy the point name, north/east, height (from high), the hd/vd/sd distances and
 * the code into an existing MeasurementPoint, one from a SurveyBaseItem and one from a Coordinate.
 */
package com.garnovex.bradelio.manager

import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint

/**
 * Extension function to update MeasurementPoint from SurveyBaseItem
 */
fun MeasurementPoint.update(item: SurveyBaseItem) {
    this.name = item.pointName
    this.north = item.north
    this.east = item.east
    this.height = item.high
    this.horizontalDistance = item.hd
    this.verticalDistance = item.vd
    this.slopeDistance = item.sd
    // A null code becomes an empty string, so these updates never leave MeasurementPoint.code
    // null.
    this.code = item.code ?: ""
}

/**
 * Extension function to update MeasurementPoint from Coordinate
 */
fun MeasurementPoint.update(item: Coordinate) {
    this.name = item.pointName
    this.north = item.north
    this.east = item.east
    this.height = item.high
    this.horizontalDistance = item.hd
    this.verticalDistance = item.vd
    this.slopeDistance = item.sd
    this.code = item.code ?: ""
}
