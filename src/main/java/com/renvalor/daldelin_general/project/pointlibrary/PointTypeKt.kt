/*
 * Maps a stored survey point to the category the point library filters by. deviceOfCoor set to 1
 * marks a total-station point, and modeOfCoor then picks the category within that group.
 * Total-station points always get a category.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType

/**
 * 这个拓展函数是为了判断点位类型的
 */
fun SurveyBaseItem.toFilterPointType():FilterPointType? {
    return if (isTs) {
        when(modeOfCoor) {
            FilterPointType.TsBuildStationPoint.getCode()-> FilterPointType.TsBuildStationPoint
            FilterPointType.TsSurveyPoint.getCode()-> FilterPointType.TsSurveyPoint
            FilterPointType.TsBksPoint.getCode() -> FilterPointType.TsBksPoint
            FilterPointType.TsF1F2Point.getCode() -> FilterPointType.TsF1F2Point
            else -> FilterPointType.TsSurveyPoint
        }
    }else{
        // A code with no match in this branch yields null, while the total-station branch falls
        // back to TsSurveyPoint.
        when(modeOfCoor) {
            FilterPointType.SurveyPoint.getCode()-> FilterPointType.SurveyPoint
            FilterPointType.InputPoint.getCode()-> FilterPointType.InputPoint
            FilterPointType.StakeoutPoint.getCode()-> FilterPointType.StakeoutPoint
            // PPK points are reported as ordinary survey points, so a SurveyPoint filter includes
            // them.
            FilterPointType.PpkPoint.getCode()-> FilterPointType.SurveyPoint
            FilterPointType.LaserSurveyPoint.getCode()-> FilterPointType.LaserSurveyPoint
            FilterPointType.LaserIntersectionPoint.getCode()-> FilterPointType.LaserIntersectionPoint
            FilterPointType.ImagePoint.getCode()-> FilterPointType.ImagePoint
            FilterPointType.CalculatePoint.getCode()-> FilterPointType.CalculatePoint
            FilterPointType.ControlPoint.getCode()-> FilterPointType.ControlPoint
            FilterPointType.PipeLinePoint.getCode()-> FilterPointType.PipeLinePoint
            FilterPointType.PnPoint.getCode()-> FilterPointType.PnPoint
            FilterPointType.CloudPoint.getCode()-> FilterPointType.CloudPoint
            else ->null
        }
    }
}

/**
 * A null result or any total-station category compares unequal, so such points never count as
 * calculated points.
 */
val SurveyBaseItem.isCalculatePoint :Boolean get() = toFilterPointType()== FilterPointType.CalculatePoint

// deviceOfCoor 为 1 表示全站仪测量的点
val SurveyBaseItem.isTs :Boolean
    get() = this.deviceOfCoor == 1
