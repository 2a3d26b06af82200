/*
 * Stores learn point groups as JSON in a per-project folder, checks limit settings, computes
 * angles from the station to a target, and reduces face-left and face-right readings to averaged
 * results. calculateAverageMap pairs left and right readings of the same target and back time, and
 * addBean turns each pair into a display bean. The averaging helpers work in arc seconds and wrap
 * results into [0, 360). processEachTestResponse splits a reading list into rounds by back time.
 * periodCalculation then sums each point's values over the rounds, divides by the round count and
 * turns the averaged direction, distance and vertical angle into coordinates from
 * MonitorDatabaseManager.curStationEntity, which must be non-null once any point reaches that
 * stage.
 */
package com.garnovex.bradelio.monitor.manager

import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.util.getFirstNotNull
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.utils.`object`.NumberParser
import coordinate.CoordinateCalculator
import app.project.ProjectManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

// Angles in arc seconds
const val s180 = 648000
/**
 * 540 degrees; getAverageSideLRV subtracts a right-face vertical reading from this when the
 * reading is at or above 180 degrees.
 */
const val s540 = 1944000
const val s360 = 1296000
/**
 * The 30 and 330 degree limits mark values lying on opposite sides of the 0/360 seam, so the
 * same-side averages can shift one of them by a full turn.
 */
const val s30 = 108000
const val s330 = 1188000

/**
 * Returns an empty list when the project folder is missing, and also when opening the file throws,
 * because FileNotFoundException is an IOException and is caught below.
 */
fun loadLearnPointGroups(projectName: String?): List<LearnPointGroupBean?> {
    val projectDataPath: String =
        ProjectManager.getInstance().monitorDataDir + File.separator + projectName
    val dataDirectory = File(projectDataPath)
    if (!dataDirectory.exists()) {
        return ArrayList()
    }
    var list: List<LearnPointGroupBean?> = ArrayList()
    // The same file name is used by saveLearnPointGroupBean, so both functions must change
    // together.
    val file = File(dataDirectory, "learPointGroup.json")
    var fis: FileInputStream? = null
    var bufferedReader: BufferedReader? = null
    var inputStreamReader: InputStreamReader? = null
    try {
        fis = FileInputStream(file)
        inputStreamReader = InputStreamReader(fis)
        bufferedReader = BufferedReader(inputStreamReader)
        val stringBuilder = StringBuilder()
        var line: String? = bufferedReader.readLine()
        while (line != null) {
            stringBuilder.append(line)
            line = bufferedReader.readLine()
        }
        val gson = Gson()
        // The TypeToken keeps the generic element type, which erasure would otherwise drop, so
        // Gson builds LearnPointGroupBean items instead of maps.
        list = gson.fromJson<List<LearnPointGroupBean?>>(
            stringBuilder.toString(),
            object : TypeToken<ArrayList<LearnPointGroupBean?>?>() {}.type
        )
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            // Closing the BufferedReader closes the reader and stream it wraps; the stream is
            // closed directly only if the reader was never built.
            if (bufferedReader != null) bufferedReader.close() else fis?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return list
}

/**
 * Does nothing if the project folder does not exist; it never creates it.
 */
fun saveLearnPointGroupBean(list: List<LearnPointGroupBean?>?, projectName: String?) {
    val projectDataPath: String =
        ProjectManager.getInstance().monitorDataDir + File.separator + projectName
    val dataDirectory = File(projectDataPath)
    if (!dataDirectory.exists()) {
        return
    }
    val file = File(dataDirectory, "learPointGroup.json")
    // The old file is deleted first and then fully rewritten, so a failed write can leave no file
    // at all.
    if (file.exists()) {
        file.delete()
    }
    val gson = Gson()
    // A null list is written as the JSON text null.
    val json = gson.toJson(list)
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(json.toByteArray())
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            fileOutputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun isMonitorLimitNewValue(entity: LimitSettingBean): Boolean {
    // True only when all seven counts are non-zero.
    return entity.surveyNumberReadings != 0 &&
            entity.surveyReMeasureFailCount != 0 && entity.surveyReLimitFailCount != 0 &&
            entity.learnNumberReadings != 0 && entity.learnControlPoints != 0 &&
            entity.targetNumberRetests != 0 && entity.targetControlRetests != 0
}

/**
 * Returns the horizontal and vertical angle (degrees) from the station to the given target.
 */
fun calMonitorAngle(n: Double, e: Double, z: Double, targetH: Double, bradeLio: BradeLioNewStationItem): DoubleArray {
    val stationN = NumberParser.toDouble(bradeLio.buildSiteNorth)
    val stationE = NumberParser.toDouble(bradeLio.buildSiteEast)
    val stationZ = NumberParser.toDouble(bradeLio.buildSiteHigh)
    val stationSide = bradeLio.stationSide
    // The azimuth is divided by 36000 to give degrees, which the KDoc above states as the unit.
    var ha = BradeLioCalculator().computeAzimuth(stationN, stationE, n, e) / 36000
    // Station side 2 turns the direction by half a turn, e.g. 30 becomes -150 and then 210.
    if (stationSide == 2) {
        ha -= 180.0
        if (ha < 0) {
            ha += 360.0
        }
    }
    // The target height is raised by the target height offset and lowered by the device height
    // before the comparison with the station height.
    val targetZ = z + targetH - NumberParser.toDouble(bradeLio.deviceH)
    val horizontalDistance = Math.sqrt(Math.pow(stationN - n, 2.0) + Math.pow(stationE - e, 2.0))
    // The absolute height difference over the horizontal distance gives an angle from 0 to 90; a
    // zero distance with a nonzero difference gives 90.
    var va = Math.toDegrees(Math.atan(Math.abs(targetZ - stationZ) / horizontalDistance))
    // NaN arises only from 0/0, when target and station share position and height.
    if (va.isNaN()) {
        va = 270.0
    } else if (targetZ < stationZ) {
        va = 360 - va
    }
    return doubleArrayOf(ha, va)
}

/**
 * Readings go into left and right lists by isFaceLeft. The last reading of each face is set aside
 * when that face has two or more. Each left reading then pairs with the last remaining right
 * reading of the same target name and back time.
 */
fun calculateAverageMap(list: List<MeasuredPointBean>, addZero: Boolean = true): List<MonitorDataShowBean> {
    val dataShowList = ArrayList<MonitorDataShowBean>()
    if (list.isEmpty()) return dataShowList

    val pointLeftList = mutableListOf<MeasuredPointBean>()
    val pointRightList = mutableListOf<MeasuredPointBean>()
    val pointExcludeList = mutableListOf<MeasuredPointBean>()

    for (i in list.indices) {
        // Each entry's point, not the entry itself, is what gets sorted by face.
        val measuredPointBean = list[i].point
        if (measuredPointBean.isFaceLeft) pointLeftList.add(measuredPointBean)
        else pointRightList.add(measuredPointBean)
    }

    if (pointLeftList.size >= 2) {
        val pointBean = pointLeftList[pointLeftList.size - 1]
        pointLeftList.remove(pointBean)
        pointExcludeList.add(pointBean)
    }
    if (pointRightList.size >= 2) {
        val pointBean = pointRightList[pointRightList.size - 1]
        pointRightList.remove(pointBean)
        pointExcludeList.add(pointBean)
    }

    for (i in pointLeftList.indices) {
        // The right list is scanned from its end, and a matched right reading is removed so that
        // it cannot pair twice; the break right after removal keeps the index loop valid.
        for (j in pointRightList.indices.reversed()) {
            val measuredPointBeanL = pointLeftList[i]
            val measuredPointBeanR = pointRightList[j]
            if (measuredPointBeanL.targetPointName == measuredPointBeanR.targetPointName
                    && measuredPointBeanL.backTime == measuredPointBeanR.backTime) {
                addBean(measuredPointBeanL, measuredPointBeanR, dataShowList)
                pointRightList.remove(measuredPointBeanR)
                break
            }
        }
    }

    // The set-aside list holds at most two readings, a left one first and then a right one, and
    // these form one extra pair only when addZero is true and both exist.
    if (addZero && pointExcludeList.size >= 2) {
        addBean(pointExcludeList[0], pointExcludeList[pointExcludeList.size - 1], dataShowList)
    }

    return dataShowList
}

/**
 * 两次求平均
 *
 * @param angle1 角度值1
 * @param angle2 角度值2
 * @return 角度
 */
fun getAverageSameSideV(angle1: Double, angle2: Double): Double {
    // A small angle just past zero and a large one near 360 are averaged across the seam: 10 and
    // 350 give 1332000 and 1260000 arc seconds, a mean of 1296000, which wraps to 0.
    var sL = angle1 * 3600
    var sR = angle2 * 3600
    if (sL > 0 && sL < s30 && sR > s330) sL += s360
    else if (sR > 0 && sR < s30 && sL > s330) sR += s360
    var total = sL + sR
    total /= 2
    if (total < 0) total += s360
    else if (total >= s360) total %= s360
    return total / 3600
}

fun getAverageSameSideH(angle1: Double, angle2: Double): Double {
    var sL = angle1 * 3600
    var sR = angle2 * 3600
    // Here the left value is lowered by a full turn in both branches: 10 and 350 give -1260000 and
    // 1260000, a mean of 0.
    if (sL > 0 && sL < s30 && sR > s330) sL -= s360
    else if (sR > 0 && sR < s30 && sL > s330) sL -= s360
    var total = sL + sR
    total /= 2
    if (total < 0) total += s360
    else if (total >= s360) total %= s360
    return total / 3600
}

fun getAverageSideLRH(angleL: Double, angleR: Double): Double {
    var sL = angleL * 3600
    val sR = angleR * 3600
    var total: Double
    // The right-face reading is turned by 180 degrees to match the left face. If the left reading
    // is more than half a turn away from it, the left reading is shifted by a full turn: L 359.9
    // and R 180.1 give 0.1 and -0.1, so the mean is 0.
    if (sR > s180) {
        total = sR - s180
        if (sL - total > s180) {
            sL -= s360
        }
    } else {
        // Lower branch example: L 0.1 and R 179.9 give 359.9, L is raised to 360.1, and the mean
        // of 360 wraps to 0.
        total = sR + s180
        if (-s180 > sL - total) {
            sL += s360
        }
    }
    total = (sL + total) / 2
    if (total < 0) total += s360
    else if (total >= s360) total %= s360
    return total / 3600
}

/**
 * A plain mean, which addBean uses for distances, coordinates and differences as well.
 */
fun getAverageSd(leftSd: Double, rightSd: Double): Double {
    return 0.5 * (leftSd + rightSd)
}

fun getAverageSideLRV(angleL: Double, angleR: Double): Double {
    // The right reading is reflected to 180 minus R when below 180, else to 540 minus R; e.g. 170
    // becomes 10 and 190 becomes 350, and this is then averaged with the left reading across the
    // seam.
    var total = (angleR * 3600).let {
        if (it >= 0 && it < s180) s180 else s540
    } - angleR * 3600
    return getAverageSameSideV(angleL * 3600 / 3600, total / 3600)
}

fun getIAngle(vaR: Double, vaL: Double): Double {
    var angle = vaL + vaR
    // One full turn is removed when the sum passes 360, e.g. vaL 10.002 and vaR 170 give (180 -
    // 180.002) / 2 = -0.001.
    angle = if (angle > 360) angle - 360 else angle
    return (180 - angle) / 2
}

fun getTwoC(haR: Double, haL: Double): Double {
    // Right minus left is taken within [0, 360) and then reduced by 180: L 10 and R 190.01 give
    // 0.01, and L 200 and R 20.01 give 180.01 - 180 = 0.01. Equal readings give 180.
    return (if (haR > haL) haR - haL else 360 - (haL - haR)) - 180
}

fun angleGreaterThanZero(value: Double): Double {
    // Only one turn is added, so values below -360 stay negative.
    return if (value < 0) value + 360 else value
}

fun zenithZeroAngle(angle: Double): Double {
    // The angle is scaled into the same 36000-per-degree units that calMonitorAngle divides out,
    // passed through convertAngle, and scaled back.
    return BradeLioCalculator.getInstance().convertAngle(angle * 36000, 0) / 36000.0
}

/**
 * The left reading supplies name, times, type and prism height. Both readings feed the averages,
 * and 2C and the i angle take the right reading first.
 */
private fun addBean(measuredPointBeanL: MeasuredPointBean, measuredPointBeanR: MeasuredPointBean, dataShowList: MutableList<MonitorDataShowBean>) {
    val monitorDataShowBean = MonitorDataShowBean()
    val havg = getAverageSideLRH(measuredPointBeanL.ha, measuredPointBeanR.ha)
    val vavg = getAverageSideLRV(measuredPointBeanL.va, measuredPointBeanR.va)
    val hAvg = getAverageSd(measuredPointBeanL.hd, measuredPointBeanR.hd)
    val sdAvg = getAverageSd(measuredPointBeanL.sd, measuredPointBeanR.sd)
    monitorDataShowBean.targetPointName = measuredPointBeanL.targetPointName
    monitorDataShowBean.loopTime = measuredPointBeanL.loopTime
    monitorDataShowBean.createTime = measuredPointBeanL.createTime
    // This throws if the left reading has no back time.
    monitorDataShowBean.backTime = measuredPointBeanL.backTime!!
    monitorDataShowBean.pointType = measuredPointBeanL.pointType
    monitorDataShowBean.measE = getAverageSd(measuredPointBeanL.e, measuredPointBeanR.e)
    monitorDataShowBean.measN = getAverageSd(measuredPointBeanL.n, measuredPointBeanR.n)
    monitorDataShowBean.measZ = getAverageSd(measuredPointBeanL.z, measuredPointBeanR.z)
    monitorDataShowBean.measVd = getAverageSd(measuredPointBeanL.vd, measuredPointBeanR.vd)
    monitorDataShowBean.measHa = havg
    monitorDataShowBean.measVa = vavg
    monitorDataShowBean.measHd = hAvg
    monitorDataShowBean.measSd = sdAvg
    monitorDataShowBean.diffN = getAverageSd(measuredPointBeanL.dn, measuredPointBeanR.dn)
    monitorDataShowBean.diffE = getAverageSd(measuredPointBeanL.de, measuredPointBeanR.de)
    monitorDataShowBean.diffZ = getAverageSd(measuredPointBeanL.dz, measuredPointBeanR.dz)
    monitorDataShowBean.diffHa = getAverageSameSideH(measuredPointBeanL.dHa, measuredPointBeanR.dHa)
    monitorDataShowBean.diffVa = getAverageSameSideV(measuredPointBeanL.dVa, measuredPointBeanR.dVa)
    monitorDataShowBean.diffSD = getAverageSd(measuredPointBeanL.dSd, measuredPointBeanR.dSd)
    monitorDataShowBean.twoC = getTwoC(measuredPointBeanR.ha, measuredPointBeanL.ha)
    monitorDataShowBean.iAngle = getIAngle(measuredPointBeanR.va, measuredPointBeanL.va)
    monitorDataShowBean.measVaL = measuredPointBeanL.va
    monitorDataShowBean.measVaR = measuredPointBeanR.va
    monitorDataShowBean.measHaL = measuredPointBeanL.ha
    monitorDataShowBean.measHaR = measuredPointBeanR.ha
    monitorDataShowBean.measSdL = measuredPointBeanL.sd
    monitorDataShowBean.measSdR = measuredPointBeanR.sd
    monitorDataShowBean.measVdL = measuredPointBeanL.vd
    monitorDataShowBean.measVdR = measuredPointBeanR.vd
    monitorDataShowBean.prismH = measuredPointBeanL.prismH
    // The dial is the left direction corrected by half the 2C value.
    monitorDataShowBean.dial = measuredPointBeanL.ha - monitorDataShowBean.twoC / 2.0
    if (dataShowList.isNotEmpty()) {
        val lastBean = dataShowList[dataShowList.size - 1]
        // When the previous bean has the same back time, the zero direction is this dial minus the
        // first bean's dial, wrapped once: 10 minus 350 is -340, which becomes 20. Otherwise it is
        // 0.
        monitorDataShowBean.zeroDirection = if (lastBean.backTime == measuredPointBeanL.backTime) {
            var dial = monitorDataShowBean.dial - dataShowList[0].dial
            if (dial < 0) dial += 360
            dial
        } else {
            0.0
        }
    } else {
        monitorDataShowBean.zeroDirection = 0.0
    }
    // The zenith distance is the left vertical reading corrected by the i angle.
    monitorDataShowBean.zenithDistance = monitorDataShowBean.measVaL - monitorDataShowBean.iAngle
    // The limit flag is set if either face was at its limit and is never cleared here.
    if (measuredPointBeanL.isLimit || measuredPointBeanR.isLimit) {
        monitorDataShowBean.limit = true
    }
    dataShowList.add(monitorDataShowBean)
}

/**
 * Averages the measurements of all rounds per point and computes the resulting coordinates.
 */
fun periodCalculation(dataBeans: List<MeasuredPointBean>?): List<MonitorDataShowBean> {
    if (dataBeans == null) {
        return ArrayList()
    }
    val monitorSurvey = MonitorSurvey()
    // This fills roundSurveys; a null or empty result leads to an empty return.
    processEachTestResponse(dataBeans, monitorSurvey)
    if (monitorSurvey.roundSurveys.isEmpty()) {
        return ArrayList()
    }
    // averageSD and averageVa, read below with !!, must be filled by this call before the
    // coordinate loop.
    monitorSurvey.updateAverageMap()
    val periodMap = LinkedHashMap<String?, PeriodCalBean>()
    for (roundSurvey in monitorSurvey.roundSurveys) {
        for (periodBean in roundSurvey.periodMap.values) {
            val pointName = periodBean.pointName
            // The LinkedHashMap keeps one sum per point in first-seen order, which is also the
            // order of the output.
            val sumBean = periodMap.getOrPut(pointName) { PeriodCalBean() }
            sumBean.pointName = pointName
            sumBean.loopTime = periodBean.loopTime
            sumBean.createTime = periodBean.createTime
            sumBean.averHa = sumBean.averHa + periodBean.ha2
            sumBean.haL = sumBean.haL + periodBean.haL
            sumBean.ha1 = sumBean.ha1 + periodBean.ha1
            sumBean.zeroingDifferenceOfDial = sumBean.zeroingDifferenceOfDial + periodBean.zeroingDifferenceOfDial
        }
        for (showBean in roundSurvey.showList) {
            val pointName = showBean.targetPointName
            // Every show-list name must already have an entry from some round's periodMap, or the
            // !! throws.
            periodMap[pointName]!!.diffE += showBean.diffE
            periodMap[pointName]!!.diffN += showBean.diffN
            periodMap[pointName]!!.diffZ += showBean.diffZ
            periodMap[pointName]!!.diffHa += showBean.diffHa
            periodMap[pointName]!!.diffVa += showBean.diffVa
            periodMap[pointName]!!.diffSD += showBean.diffSD
            periodMap[pointName]!!.zenithDistance += showBean.zenithDistance
            periodMap[pointName]!!.zeroDirection += showBean.zeroDirection
            periodMap[pointName]!!.dial += showBean.dial
        }
    }
    // Each sum is divided by the total number of rounds, e.g. dials summing to 20 over 2 rounds
    // give 10.
    val roundCount = monitorSurvey.roundSurveys.size
    for (pointName in periodMap.keys) {
        periodMap[pointName]!!.averHa /= roundCount
        periodMap[pointName]!!.haL /= roundCount
        periodMap[pointName]!!.diffE /= roundCount
        periodMap[pointName]!!.diffN /= roundCount
        periodMap[pointName]!!.diffZ /= roundCount
        periodMap[pointName]!!.diffHa /= roundCount
        periodMap[pointName]!!.diffVa /= roundCount
        periodMap[pointName]!!.diffSD /= roundCount
        periodMap[pointName]!!.zenithDistance /= roundCount
        periodMap[pointName]!!.ha1 /= roundCount
        periodMap[pointName]!!.zeroingDifferenceOfDial /= roundCount
        periodMap[pointName]!!.zeroDirection /= roundCount
        periodMap[pointName]!!.dial /= roundCount
    }
    val roundSurveys: List<MonitorRoundSurvey> = monitorSurvey.roundSurveys
    // The zero-direction point is the haZeroPeriod of roundSurveys.getFirstNotNull().
    val haZeroPointName = roundSurveys.getFirstNotNull()?.haZeroPeriod?.pointName
    val stationBean = MonitorDatabaseManager.curStationEntity
    val dataShowList = ArrayList<MonitorDataShowBean>()
    // If that point has no averaged entry, no coordinates are produced.
    if (!periodMap.containsKey(haZeroPointName)) {
        return dataShowList
    }
    for (entry in periodMap.entries) {
        // Each direction is the point's averaged zero direction plus the zero point's averaged
        // dial; e.g. 20 plus 350 gives 370, which is not wrapped here.
        val ha = entry.value.zeroDirection + periodMap[haZeroPointName]!!.dial
        val zenithDistance = entry.value.zenithDistance
        val stationN = stationBean!!.stationN
        val stationE = stationBean.stationE
        val stationZ = stationBean.stationZ
        val averageSd: Double = monitorSurvey.averageSD[entry.key]!!
        val averageVa: Double = monitorSurvey.averageVa[entry.key]!!
        val surveyConfig = StationSettings.unitConfig
        // The direction comes from zero directions, but the distance and vertical angle are
        // survey-wide averages; the result is read as N, E, Z at indices 0 to 2.
        val coordinate = CoordinateCalculator.calculateCoordinate(
            stationN, stationE, stationZ, averageSd, ha, averageVa,
            surveyConfig.curvatureCorrection, surveyConfig.refractionCorrection,
            stationBean.instrumentHeight, entry.value.targetH.toFloat()
        )
        val monitorDataShowBean = MonitorDataShowBean()
        monitorDataShowBean.targetPointName = entry.key
        monitorDataShowBean.measN = coordinate[0]
        monitorDataShowBean.measE = coordinate[1]
        monitorDataShowBean.measZ = coordinate[2]
        monitorDataShowBean.measHa = ha
        // The shown vertical angle is the averaged zenith distance, not the averageVa used for the
        // coordinate.
        monitorDataShowBean.measVa = zenithDistance
        monitorDataShowBean.measSd = monitorSurvey.averageSD[entry.key]!!
        monitorDataShowBean.diffE = entry.value.diffE
        monitorDataShowBean.diffN = entry.value.diffN
        monitorDataShowBean.diffZ = entry.value.diffZ
        monitorDataShowBean.diffHa = entry.value.diffHa
        monitorDataShowBean.diffVa = entry.value.diffVa
        monitorDataShowBean.diffSD = entry.value.diffSD
        monitorDataShowBean.loopTime = entry.value.loopTime
        monitorDataShowBean.createTime = entry.value.createTime
        dataShowList.add(monitorDataShowBean)
    }
    return dataShowList
}

/**
 * Splits the measured points into rounds by their back time and adds each round to the survey.
 */
private fun processEachTestResponse(dataBeans: List<MeasuredPointBean>, monitorSurvey: MonitorSurvey) {
    // A round is handed to the survey only when a later element ends it, so a single non-limit
    // reading produces no round.
    var roundSurvey = MonitorRoundSurvey()
    var previousBean: MeasuredPointBean? = null
    for ((index, pointBean) in dataBeans.withIndex()) {
        if (previousBean == null) {
            // Limit readings are skipped only while no reading has been kept yet, because
            // previousBean is not updated for them.
            if (pointBean.isLimit) {
                continue
            }
            roundSurvey.addPoint(pointBean)
        } else if (pointBean.backTime == previousBean.backTime && index < dataBeans.size - 1) {
            roundSurvey.addPoint(pointBean)
        } else {
            // The final element joins the round being closed, whatever its back time.
            if (index == dataBeans.size - 1) {
                roundSurvey.addPoint(pointBean)
            }
            roundSurvey.updateAverageMap()
            val pointBeans: List<MeasuredPointBean> = roundSurvey.pointBeans
            // addZero is false, so the set-aside readings of each face are not paired within a
            // round.
            roundSurvey.showList = calculateAverageMap(pointBeans, false)
            monitorSurvey.addRound(roundSurvey)
            roundSurvey = MonitorRoundSurvey()
            roundSurvey.addPoint(pointBean)
        }
        previousBean = pointBean
    }
}
