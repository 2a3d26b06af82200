package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint

/**
 * Returns true only when the coordinate was stored; if the insert fails, no survey data is saved.
 */
suspend fun TSSurveyHelper.insertStationSurveyPoint(temCoordinate: Coordinate, surveyPoint: MeasurementPoint): Boolean {
    // A blank point name means the next free name from the database is used
    if (TSSurveyHelper.getPointName(this).isBlank()) {
        temCoordinate.setPointName(GreenDaoManager.getInstance().getNextPtName())
    }
    // insertPointData returns -1 when the insert failed
    val insert = GreenDaoManager.getInstance().insertPointData(temCoordinate)
    if (insert != -1L) {
        // Runs only after a successful insert and passes on the returned row id.
        TSSurveyHelper.savePointData(
            this, insert, surveyPoint
        )
    }
    return insert != -1L
}
