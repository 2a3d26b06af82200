/*
 * Copies one surveyed point's fields between SurveyBaseItem, which holds typed numbers, and
 * SPointOrgData, which holds them as strings. fillOrgEntity turns each value into text with
 * toString, and fillBaseItem parses that text back. The two methods use the same field pairs, so a
 * point can go out and come back with its numbers unchanged. Neither method creates an object:
 * each changes the target passed in and returns that same instance.
 */
package com.garnovex.pnsurvey.database

import com.garnovex.library.database.greendao.SurveyBaseItem
import app.db.entity.SPointOrgData

object SurveyPointMapper {
    /**
     * Overwrites every mapped field of the given entity. Kotlin toString gives text such as "30.5"
     * for a latitude of 30.5, which fillBaseItem can parse back.
     */
    fun fillOrgEntity(sPointOrgDataEntity: SPointOrgData, surveyBaseItem: SurveyBaseItem): SPointOrgData {
        return sPointOrgDataEntity.apply {
            this.pointName = surveyBaseItem.pointName
            this.lat = surveyBaseItem.latitude.toString()
            this.lng = surveyBaseItem.longitude.toString()
            this.ellipsoidH = surveyBaseItem.altitude.toString()
            this.northing = surveyBaseItem.north.toString()
            this.easting = surveyBaseItem.east.toString()
            this.height = surveyBaseItem.high.toString()
            this.antennaHeight = surveyBaseItem.heightOfAntenna.toString()
            this.status = surveyBaseItem.solutionType.toString()
            this.satellites = surveyBaseItem.satInSolution.toString()
            this.utcTime = surveyBaseItem.utcTime.toString()
            this.hrms = surveyBaseItem.hrms.toString()
            this.vrms = surveyBaseItem.vrms.toString()
            this.pdop = surveyBaseItem.pdop.toString()
            this.baseStaDistance = surveyBaseItem.baseDist.toString()
        }
    }

    // 缺失或无法解析的数值按 0 处理
    fun fillBaseItem(sPointOrgDataEntity: SPointOrgData, surveyBaseItem: SurveyBaseItem): SurveyBaseItem {
        // Changes the passed surveyBaseItem in place, so any other holder of that instance sees
        // the new values.
        return surveyBaseItem.apply {
            pointName = sPointOrgDataEntity.pointName ?: ""
            latitude = sPointOrgDataEntity.lat?.toDoubleOrNull() ?: 0.0
            longitude = sPointOrgDataEntity.lng?.toDoubleOrNull() ?: 0.0
            altitude = sPointOrgDataEntity.ellipsoidH?.toDoubleOrNull() ?: 0.0
            north = sPointOrgDataEntity.northing?.toDoubleOrNull() ?: 0.0
            east = sPointOrgDataEntity.easting?.toDoubleOrNull() ?: 0.0
            high = sPointOrgDataEntity.height?.toDoubleOrNull() ?: 0.0
            heightOfAntenna = sPointOrgDataEntity.antennaHeight?.toDoubleOrNull() ?: 0.0
            // Integer parsing is strict: a status stored as "4.0" fails toIntOrNull and becomes 0.
            solutionType = sPointOrgDataEntity.status?.toIntOrNull() ?: 0
            satInSolution = sPointOrgDataEntity.satellites?.toIntOrNull() ?: 0
            // Read as Long to match the numeric text fillOrgEntity writes for utcTime.
            utcTime = sPointOrgDataEntity.utcTime?.toLongOrNull() ?: 0L
            hrms = sPointOrgDataEntity.hrms?.toFloatOrNull() ?: 0f
            vrms = sPointOrgDataEntity.vrms?.toFloatOrNull() ?: 0f
            pdop = sPointOrgDataEntity.pdop?.toFloatOrNull() ?: 0f
            baseDist = sPointOrgDataEntity.baseStaDistance?.toDoubleOrNull() ?: 0.0
        }
    }
}
