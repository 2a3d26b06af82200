/*
 * Functions here turn station and sighting data into new measured points and segment statistics,
 * working with angles where 12960000 units make a full circle and 6480000 a half.
 * computeArcSurveyPoint builds one point from three sightings. offsetSurveyPoint moves a measured
 * point by entered offsets and re-derives its polar values from the station. buildSegmentStatsList
 * gets its five-value lists from the two calc*Stats functions. computeSurveyCoordinate intersects
 * a sight ray with a plane through three points. All of them use the BradeLioCalculator singleton,
 * and the status field on the returned MeasurementPoint marks rejected inputs.
 */
package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.device.bradelio.data.AngleResult
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import java.util.Arrays
import kotlin.math.abs

/**
 * Needs three non-null points: index 0 is the middle sighting, and 1 and 2 lie to either side of
 * it. Status 2 means the side points are not within a quarter circle of point 0 on opposite sides.
 * Status 3 means the angle between the side points reaches 6.3E6. Status 0 means success.
 */
fun computeArcSurveyPoint(surveyPointList: List<MeasurementPoint?>, frontPoint: BradeLioNewStationItem): MeasurementPoint {

    // arcType 1 means point 1 is within a quarter circle before point 0 and point 2 within a
    // quarter circle after it; arcType 2 is the mirror case.
    var arcType = 0

    val result = MeasurementPoint()

    // 方位角之差，归算到 0 ~ 12960000
    var angle02 = surveyPointList[1]!!.azimuth - surveyPointList[0]!!.azimuth
    if (angle02 < 0.0) {
        angle02 += 12960000.0
    }
    // Example: point 0 at 1,000,000 and point 1 at 12,500,000 differ by 11,500,000, which is at
    // least 9,720,000, so arcType becomes 1.
    if (angle02 >= (1.5 * 6480000.0)) {
        arcType = 1
    } else if (angle02 <= (0.5 * 6480000.0)) {
        arcType = 2
    } else {
        result.status = 2
        return result
    }

    var side2Angle = surveyPointList[2]!!.azimuth - surveyPointList[0]!!.azimuth
    if (side2Angle < 0.0) {
        side2Angle += 12960000.0
    }
    if (arcType == 1) {
        if (side2Angle >= (0.5 * 6480000.0)) {
            result.status = 2
            return result
        } else {
            arcType = 1
        }
    } else {
        if (side2Angle <= (1.5 * 6480000.0)) {
            result.status = 2
            return result
        } else {
            arcType = 2
        }
    }

    // 两侧点之间的夹角，取不大于半圆的一侧
    var horizontalAngle = surveyPointList[2]!!.azimuth - surveyPointList[1]!!.azimuth
    if (horizontalAngle < 0.0) {
        horizontalAngle += 12960000.0
    }
    // Folding keeps the smaller of the two angles between the side points, so 12,000,000 becomes
    // 960,000.
    if (horizontalAngle > 6480000.0) {
        horizontalAngle = 12960000.0 - horizontalAngle
    }
    // 6.3E6 sits just below the half circle; nearer to it, the sine of the half angle approaches 1
    // and the division below grows without bound.
    if (horizontalAngle >= 6.3E6) {
        result.status = 3
        return result
    }

    val halfHorizontalAngle = horizontalAngle / 2
    // This equals d0 / (1 − s), with s the sine of the half angle in radians, so the result D
    // satisfies D − D·s = d0. Example: half angle 2,160,000 (s = 0.5) and d0 = 10 give 20.
    val nearestDist = surveyPointList[0]!!.horizontalDistance * (1 + Math.sin(3.14159265358979 * halfHorizontalAngle / 6480000.0) / (1 - Math.sin(
        3.14159265358979 * halfHorizontalAngle / 6480000.0)))
    var nearestDistAngle: Double
    // The direction bisects the two side sightings: point 2's azimuth is turned back by half the
    // angle for arcType 1 and forward for arcType 2, then wrapped into the circle.
    if (arcType == 1){
        nearestDistAngle = surveyPointList[2]!!.azimuth -halfHorizontalAngle
        if (nearestDistAngle < 0)
        {
            nearestDistAngle += 1.296E7
        }
    } else {
        nearestDistAngle = surveyPointList[2]!!.azimuth +halfHorizontalAngle
        if (nearestDistAngle > 1.296E7)
        {
            nearestDistAngle -= 1.296E7
        }
    }

    val tt = BradeLioCalculator.getInstance()
    // The side of point 2 and the station side are passed with the azimuth, and the returned
    // radians feed cos and sin directly.
    val nearestDistRadians = tt.getAdjustedRadians(surveyPointList[2]!!.side, frontPoint.getStationSide(), nearestDistAngle)

    // 计算最近距离点的坐标值
    val zuobiaoNeast = frontPoint.getBuildSiteNorth() + nearestDist * Math.cos(nearestDistRadians)
    val zuobiaoEeast = frontPoint.getBuildSiteEast() + nearestDist * Math.sin(nearestDistRadians)

    result.north = zuobiaoNeast
    result.east = zuobiaoEeast
    // Height, the target height it was worked out with and the vertical distance are copied from
    // point 0; only the plan distance changes.
    result.height = surveyPointList[0]!!.height
    result.targetHeight = surveyPointList[0]!!.targetHeight

    val horizontalDistance = surveyPointList[0]!!.horizontalDistance

    // Pythagoras on the new plan distance and point 0's vertical distance.
    result.slopeDistance = Math.sqrt(nearestDist * nearestDist + surveyPointList[0]!!.verticalDistance * surveyPointList[0]!!.verticalDistance)

    val tt2 = BradeLioCalculator.getInstance()
    result.verticalAngle = tt2.computeAngleTicks(surveyPointList[0]!!.verticalDistance, nearestDist, surveyPointList[2]!!.side).toDouble()

    // Values above 360 are wrapped back into 0..360; anything at or below 360 is kept as returned.
    if (result.verticalAngle > 360.0) {
        result.verticalAngle = result.verticalAngle % 360.0
        if (result.verticalAngle < 0) {
            result.verticalAngle += 360.0
        }
    }

    result.azimuth = nearestDistAngle
    result.verticalDistance = surveyPointList[0]!!.verticalDistance
    result.horizontalDistance = nearestDist

    result.status = 0
    return result
}

/**
 * Copies the point and moves it by the offsets, taking their direction from the station-to-point
 * bearing. It then recomputes azimuth, vertical angle and distances from the station. The input
 * azimuth is read in degrees, and the results are converted back to degrees.
 */
fun offsetSurveyPoint(
    stationPoint: BradeLioNewStationItem,
    surveyPoint: MeasurementPoint,
    inputParmas: DistanceOffsetBean
): MeasurementPoint {
    val result = surveyPoint.copy()

    val workAzimuth = StationSettings.degreesToSeconds(surveyPoint.azimuth)

    val tt = BradeLioCalculator.getInstance()
    val stationAzimuth = tt.getAdjustedRadians(surveyPoint.side, stationPoint.stationSide, workAzimuth)

    var disna = inputParmas.fb
    var disna1 = inputParmas.lr
    var disZ = inputParmas.ud
    // iFB == 1 negates fb, iLR == 0 negates lr and iUD == 1 negates ud; any other flag value keeps
    // the entered sign.
    if (inputParmas.iFB == 1) {
        disna = disna * -1
    }
    if (inputParmas.iLR == 0) {
        disna1 = disna1 * -1
    }
    if (inputParmas.iUD == 1) {
        disZ = disZ * -1
    }

    // disc is the plan length of the combined offset, so fb 3 and lr 4 give 5; computeBearing
    // supplies its direction from the two components and the station bearing.
    val disc = Math.sqrt(Math.pow(disna, 2.0) + Math.pow(disna1, 2.0))
    var com: Double
    var zuobiaoN1: Double
    var zuobiaoE1: Double


    com = tt.computeBearing(disna, disna1, stationAzimuth)
    zuobiaoN1 = surveyPoint.north + disc * Math.cos(com)
    zuobiaoE1 = surveyPoint.east + disc * Math.sin(com)

    result.north = zuobiaoN1
    result.east = zuobiaoE1
    result.height = surveyPoint.height + disZ

    // 计算到测站点的平距
    val newDownPtSlopeDist = Math.sqrt(
        Math.pow(stationPoint.buildSiteNorth - zuobiaoN1, 2.0) + Math.pow(stationPoint.buildSiteEast - zuobiaoE1, 2.0)
    )
    // Within 0.001 in plan of the station, the point is snapped onto the station with zero slope
    // distance, and azimuth, angles and other distances keep the copied values.
    if (newDownPtSlopeDist < 0.001) {
        result.north = stationPoint.buildSiteNorth
        result.east = stationPoint.buildSiteEast
        result.height = stationPoint.buildSiteHigh
        result.slopeDistance = 0.0
    }
    else
    {
        result.azimuth = tt.computeAzimuth(
            stationPoint.buildSiteNorth,
            stationPoint.buildSiteEast,
            zuobiaoN1,
            zuobiaoE1
        )
        // On a side different from the station's, the azimuth is turned by a half circle:
        // 2,000,000 becomes 8,480,000 and 7,000,000 becomes 520,000.
        if (surveyPoint.side != stationPoint.stationSide){
            if (result.azimuth >= (1.0 * 6480000))
            {
                result.azimuth -= 6480000
            } else {
                result.azimuth += 6480000
            }
        }

        // Elevation angle of the moved point over its plan distance, converted from radians to
        // circle units; it lies between −3,240,000 and 3,240,000.
        var tmpZj = Math.atan((surveyPoint.verticalDistance + disZ) / newDownPtSlopeDist) / 3.14159265358979 * 6480000;
        // The sign of horizontalDistance plus the adjusted fb, and whether the sides match, choose
        // between two results. One adds a full circle to negative angles. The other mirrors the
        // angle as 6480000 minus it. A negative sum swaps which side case gets which.
        if (surveyPoint.horizontalDistance + disna < 0) {
            if (surveyPoint.side != stationPoint.stationSide){
                if (tmpZj < 0.0) {
                    tmpZj += 12960000.0
                }
            } else {
                tmpZj = 6480000 - tmpZj
            }
        } else {
            if (surveyPoint.side == stationPoint.stationSide) {
                if (tmpZj < 0.0) {
                    tmpZj += 12960000.0
                }
            } else {
                tmpZj = 6480000 - tmpZj
            }
        }

        result.azimuth = StationSettings.secondsToDegrees(result.azimuth)
        result.verticalAngle = StationSettings.secondsToDegrees(tmpZj)

        result.slopeDistance = Math.sqrt(Math.pow(newDownPtSlopeDist, 2.0) + Math.pow(surveyPoint.verticalDistance + disZ, 2.0))
        result.horizontalDistance = newDownPtSlopeDist
        // The vertical that the slope distance above is built from, signed (below the axis: negative).
        result.verticalDistance = surveyPoint.verticalDistance + disZ
    }
    return result
}

/**
 * A single point yields one station-to-point list, using the station held by TSDataObserveHelper.
 * Otherwise n points give n−1 lists, taken from the first point when isLockFirstPoint is set or
 * from each previous point. An empty list gives an empty result.
 */
fun buildSegmentStatsList(pointList: List<Coordinate>, isLockFirstPoint: Boolean): ArrayList<ArrayList<Double>> {

    var segmentStatsList = arrayListOf<ArrayList<Double>>()

    if (pointList.size == 1)
    {
        val stationItem = TSDataObserveHelper.getInstance().stationItem
        segmentStatsList.add(calcStationToPointStats(stationItem, pointList[0]))
        return segmentStatsList
    }

    if (isLockFirstPoint) {
        for (i in 0 until pointList.size - 1) {
            segmentStatsList.add(calcPointPairStats(pointList[0], pointList[i+1]))
        }
    } else {
        for (i in 0 until pointList.size - 1) {
            segmentStatsList.add(calcPointPairStats(pointList[i], pointList[i+1]))
        }
    }

    return segmentStatsList
}

/**
 * Returns azimuth, plan distance, slope distance, height difference and slope ratio from the
 * station to the point, in the same order as calcPointPairStats.
 */
fun calcStationToPointStats(frontPoint: BradeLioNewStationItem, point: Coordinate): ArrayList<Double> {
    var statsList = arrayListOf<Double>()

    val tt2 = BradeLioCalculator.getInstance()
    val azimuth = tt2.computeAzimuth(
        frontPoint.buildSiteNorth,
        frontPoint.buildSiteEast,
        point.north,
        point.east
    )
    statsList.add(azimuth)

    val point1HorizontalDistance: Double =
        Math.sqrt(Math.pow(point.north - frontPoint.buildSiteNorth, 2.0) + Math.pow(point.east - frontPoint.buildSiteEast, 2.0))
    statsList.add(point1HorizontalDistance)

    val point1VerticalDistance: Double = point.high - frontPoint.buildSiteHigh
    val point1SlopeDistance: Double = Math.sqrt((point1HorizontalDistance * point1HorizontalDistance + point1VerticalDistance * point1VerticalDistance))
    statsList.add(point1SlopeDistance)

    statsList.add(point1VerticalDistance)

    var slope: Double      //坡度的计算方式。（坡度即为斜坡的坡的坡顶与坡脚的高度差与这两点在平面上的垂直距离的比）
    // Height differences under 0.001 give the fixed 10000. Otherwise the value is 100 divided by
    // the grade, made positive, so a rise of 2 over 10 gives 500; a zero plan distance with a real
    // rise gives 0.
    if (Math.abs(point1VerticalDistance) < 0.001){
        slope = 10000.0;
    }
    else{
        slope = point1VerticalDistance / point1HorizontalDistance
        slope = abs(100 / slope)     //坡度比的计算 传值
    }
    statsList.add(slope)

    return statsList;
}

/**
 * Same five values and slope rule as calcStationToPointStats, measured from point1 to point2.
 */
fun calcPointPairStats(point1: Coordinate, point2: Coordinate): ArrayList<Double> {
    var statsList = arrayListOf<Double>()

    val tt2 = BradeLioCalculator.getInstance()
    val azimuth = tt2.computeAzimuth(
        point1.north,
        point1.east,
        point2.north,
        point2.east
    )
    statsList.add(azimuth)

    val point1HorizontalDistance: Double =
        Math.sqrt(Math.pow(point2.north - point1.north, 2.0) + Math.pow(point2.east - point1.east, 2.0))
    statsList.add(point1HorizontalDistance)

    val point1VerticalDistance: Double = point2.high - point1.high
    val point1SlopeDistance: Double = Math.sqrt((point1HorizontalDistance * point1HorizontalDistance + point1VerticalDistance * point1VerticalDistance))
    statsList.add(point1SlopeDistance)

    statsList.add(point1VerticalDistance)

    var slope: Double      //坡度的计算方式。（坡度即为斜坡的坡的坡顶与坡脚的高度差与这两点在平面上的垂直距离的比）
    if (Math.abs(point1VerticalDistance) < 0.001){
        slope = 10000.0;
    }
    else{
        slope = point1VerticalDistance / point1HorizontalDistance
        slope = abs(100 / slope)     //坡度比的计算 传值
    }
    statsList.add(slope)

    return statsList;
}

/**
 * currentType 0 only reports whether solveAzimuth returned −1.0 (status 1) and stops. Type 1 fails
 * with status 2 in that case and otherwise computes the point. Any other type returns the default
 * point.
 */
fun computeSurveyCoordinate(girdswitch: Int,
                            gird: Float,
                            correct: Float,
                            stationPoints: BradeLioNewStationItem,
                            devicesH: Double,
                            targetH: Double,
                            pointList: java.util.ArrayList<MeasurementPoint?>,
                            surveyAngle: AngleResult,
                            currentType: Int): MeasurementPoint {

    val result = MeasurementPoint()

    // m1 starts at −1 in each slot and is handed to solveAzimuth; its three values afterwards
    // serve as coefficients of the plane m1·x + 1 = 0.
    val m1 = DoubleArray(3)
    Arrays.fill(m1, 0.0)

    val azimuth = StationSettings.degreesToSeconds(surveyAngle.horizontalAngle)
    val verticalAngle = StationSettings.degreesToSeconds(surveyAngle.verticalAngle)

    m1[0] = -1.0
    m1[1] = -1.0
    m1[2] = -1.0
    val mySide = pointList[2]!!.side

    // North, east and height of points 0, 1 and 2 in turn.
    val smcPoint = DoubleArray(9)
    smcPoint.set(0, pointList[0]!!.north)
    smcPoint.set(1, pointList[0]!!.east)
    smcPoint.set(2, pointList[0]!!.height)
    smcPoint.set(3, pointList[1]!!.north)
    smcPoint.set(4, pointList[1]!!.east)
    smcPoint.set(5, pointList[1]!!.height)
    smcPoint.set(6, pointList[2]!!.north)
    smcPoint.set(7, pointList[2]!!.east)
    smcPoint.set(8, pointList[2]!!.height)

    val tt = BradeLioCalculator.getInstance()
    val p1 = tt.solveAzimuth(
        stationPoints.buildSiteNorth,
        stationPoints.buildSiteEast,
        stationPoints.buildSiteHigh,
        smcPoint,
        m1
    )

    // 仅在 currentType 为 1 时计算坐标
    if (currentType == 0){
        if (p1 == -1.0){
            result.status = 1
        }
        return result
    } else if (currentType == 1){
        if (p1 == -1.0){
            result.status = 2
            return result
        }
    } else {
        return result
    }

    val com = doubleArrayOf(0.0, 0.0)
    var tt2 = BradeLioCalculator.getInstance()
    // The first pass uses a fixed distance of 1000 with zero heights and origin, so the outputs
    // act as a sight direction: pt and pt0 in plan and com[0] as height.
    val offsetDelta = tt2.computeOffsetDelta(verticalAngle, 1000.0, correct)
    com[0] = offsetDelta[0]
    com[1] = offsetDelta[1]

    var res = tt2.computeTargetPosition(
        tt2.adjustAngleSide(stationPoints.stationSide, surveyAngle.surveySide, azimuth),
        com[1],
        com[0],
        gird.toDouble(),
        girdswitch,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0
    )

    val pt = res[0]
    val pt0 = res[1]
    val pt1 = res[2]

    //计算放样点在地面上的坐标
    //地面点的计算
    val asnma = Array(5) { DoubleArray(3) }
    asnma[0] = doubleArrayOf(
        stationPoints.buildSiteNorth,
        stationPoints.buildSiteEast,
        stationPoints.buildSiteHigh + devicesH
    )
    asnma[1] = doubleArrayOf(0.0, 0.0, 0.0)

    asnma[1][0] = pt
    asnma[1][1] = pt0
    asnma[1][2] = com[0]

    val den = DoubleArray(1)
    val num = DoubleArray(3)
    val tmpPt = DoubleArray(3)
    tmpPt[2] = 0.0

    // Ray–plane intersection: axis + t·direction lies on the plane when t = -(m1·axis + 1) /
    // (m1·direction); the sight starts at the instrument axis, instrument height above the station.
    den[0] = m1[0] * asnma[1][0] + m1[1] * asnma[1][1] + m1[2] * asnma[1][2]
    num[2] = m1[0] * asnma[0][0] + m1[1] * asnma[0][1] + m1[2] * asnma[0][2]

    num[2] = -(num[2] + 1)
    // t scales the direction; a sight parallel to the plane makes den zero and t infinite or NaN.
    val t = num[2] / den[0]

    tmpPt[0] = stationPoints.buildSiteNorth + t * asnma[1][0]
    tmpPt[1] = stationPoints.buildSiteEast + t * asnma[1][1]
    tmpPt[2] = stationPoints.buildSiteHigh + t * asnma[1][2]

    // sd is the station-to-intersection distance; it goes back through the same two calls, now
    // with instrument and target heights and the station as origin.
    val sd: Double = Math.sqrt(
        Math.pow(tmpPt[0] - stationPoints.buildSiteNorth, 2.0) +
                Math.pow(tmpPt[1] - stationPoints.buildSiteEast, 2.0) +
                Math.pow(tmpPt[2] - stationPoints.buildSiteHigh, 2.0)
    )

    var num1 = 0.0
    var num2 = 0.0

    tt2 = BradeLioCalculator.getInstance()
    val sdOffsetDelta = tt2.computeOffsetDelta(verticalAngle, sd, correct)
    num1 = sdOffsetDelta[0]
    num2 = sdOffsetDelta[1]

    tt2 = BradeLioCalculator.getInstance()
    res = tt2.computeTargetPosition(
        tt2.adjustAngleSide(stationPoints.stationSide, surveyAngle.surveySide, azimuth),
        num2,
        num1,
        gird.toDouble(),
        girdswitch,
        devicesH,
        targetH,
        stationPoints.buildSiteNorth,
        stationPoints.buildSiteEast,
        stationPoints.buildSiteHigh
    )

    val zuobiaoz3 = res[0]
    val zuobiaon3 = res[1]
    val zuobiaoe3 = res[2]

    // The three outputs are stored as north, east and height in that order.
    result.north = zuobiaoz3
    result.east = zuobiaon3
    result.height = zuobiaoe3

    result.azimuth = surveyAngle.horizontalAngle
    result.verticalAngle = surveyAngle.verticalAngle

    // The distances come from the intersection point rather than the second computeTargetPosition
    // result, and the angles are the input degrees unchanged.
    result.horizontalDistance = Math.sqrt(
        Math.pow(tmpPt[0] - stationPoints.buildSiteNorth, 2.0) +
                Math.pow(tmpPt[1] - stationPoints.buildSiteEast, 2.0))
    result.verticalDistance = tmpPt[2] - stationPoints.buildSiteHigh

    result.slopeDistance = sd
    result.status = 0

    return result
}
