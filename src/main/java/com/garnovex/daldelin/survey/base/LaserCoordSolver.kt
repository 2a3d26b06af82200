/*
 * Estimates one survey point from several laser records by finding the position and small range
 * offset whose predicted distances best match the measured laser distances. solveCoordinate moves
 * the laser and base positions into a local east-north-up frame centred on the mean base position.
 * It runs optimizeParameters with ResidualObjective and converts the result back to geodetic and
 * then grid coordinates. Lists over the batch limit go to batchSolveAndInsert, which stores one
 * point per full group instead of returning a point.
 */
package com.garnovex.daldelin.survey.base

import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyLaserEntity
import com.garnovex.rtk.camera.base.Transformations3D
import com.garnovex.utils.GeoUtils
import org.locationtech.proj4j.datum.Ellipsoid
import org.nlopt4j.optimizer.NLopt

class LaserCoordSolver {

    /**
     * Returns null for fewer than two records and for batch-sized lists; otherwise returns an
     * unsaved Coordinate carrying the next free point name.
     */
    fun solveCoordinate(controlPointList: ArrayList<SurveyLaserEntity>): Coordinate? {

        if (controlPointList.size <= 1)
            return null

        // With countNode 2 the limit is maxOf(5, 4) = 5, so 6 records go to batch mode. Batch
        // groups hold countNode + 2 records, which never exceeds this limit, so the call back from
        // batchSolveAndInsert takes the direct path.
        if (controlPointList.size > maxOf(5, SurveyConfigManager.getInstance().config.laserConfigInfo.countNode + 2)) {
            batchSolveAndInsert(controlPointList)
            return null
        }

        val data = ArrayList<DoubleArray>()

        var baseCoorN = 0.0
        var baseCoorE = 0.0
        var baseCoorH = 0.0

        var avgLon = 0.0
        var avgLat = 0.0
        var avgAlt = 0.0
        var avgCount = 0

        // The mean of the loaded base positions becomes the origin of the local frame.
        for (item in controlPointList)
        {
            val baseItem =
                    GreenDaoManager.getInstance().surveyBaseItemDao.load(item.surveyBaseId)

            avgLon += baseItem.longitude
            avgLat += baseItem.latitude
            avgAlt += baseItem.altitude
            avgCount++
        }

        avgLon /= avgCount
        avgLat /= avgCount
        avgAlt /= avgCount

        for (item in controlPointList)
        {
            val baseItem =
                    GreenDaoManager.getInstance().surveyBaseItemDao.load(item.surveyBaseId)

            // Each data row is [east, north, up, measured distance] for the laser position
            // relative to that origin.
            val xyz = Transformations3D.geodetic2enu(Ellipsoid.WGS84, item.laserLongitude, item.laserLatitude, item.laserAltitude, avgLon, avgLat, avgAlt)
            val node = doubleArrayOf(xyz[0], xyz[1], xyz[2], item.laserDistance)
            data.add(node)

            val baseCoorxyz = Transformations3D.geodetic2enu(Ellipsoid.WGS84, baseItem.longitude, baseItem.latitude, baseItem.altitude, avgLon, avgLat, avgAlt)

            baseCoorE += baseCoorxyz[0]
            baseCoorN += baseCoorxyz[1]
            baseCoorH += baseCoorxyz[2]
        }

        // The mean base offset is both the starting guess and the centre of the search box in
        // optimizeParameters.
        baseCoorE /= controlPointList.size
        baseCoorN /= controlPointList.size
        baseCoorH /= controlPointList.size

        val params = DoubleArray(4)
        params[0] = baseCoorE
        params[1] = baseCoorN
        params[2] = baseCoorH
        // The starting range offset lies inside the ±0.05 bounds.
        params[3] = 0.01


        val result = optimizeParameters(data, params)
        val coorBlh = Transformations3D.enu2geodetic(Ellipsoid.WGS84, result[0], result[1], result[2], avgLon, avgLat, avgAlt)
        // The fitted height is replaced by the mean base altitude, so only the horizontal position
        // comes from the fit.
        coorBlh[2] = avgAlt
        val coorNeh = CoordTransformManager.getInstance().blh2nehArray(coorBlh[1], coorBlh[0], coorBlh[2])
        val coorPt = coorNeh.let { CoordinateUtils.fromNeh(it[0], it[1], it[2]) }

        coorPt.pointName = GreenDaoManager.getInstance().nextPtName
        coorPt.typeOfCoor = 0
        coorPt.modeOfCoor = 5
        return coorPt
    }

    /**
     * Solves each consecutive group of countNode + 2 records; a trailing group that never fills is
     * dropped. With countNode 3 and 12 records, records 0-4 and 5-9 give two points and the last
     * two are ignored. Names continue from the next free name, and points are inserted only after
     * all groups are solved.
     */
    fun batchSolveAndInsert(controlPointList: ArrayList<SurveyLaserEntity>): Coordinate? {

        var index = 0
        var tempControlPointList = ArrayList<SurveyLaserEntity>()
        var nextPtName = GreenDaoManager.getInstance().nextPtName
        var pointList = ArrayList<Coordinate>()
        for (item in controlPointList)
        {
            tempControlPointList.add(item)
            if (tempControlPointList.size == SurveyConfigManager.getInstance().config.laserConfigInfo.countNode + 2) {
                val coorPt = solveCoordinate(tempControlPointList)
                if (coorPt != null) {
                    coorPt.pointName = nextPtName
                    pointList.add(coorPt)
                    "index = ${index} ${coorPt.north},${coorPt.east},${coorPt.high}"
                    nextPtName = GeoUtils.incrementString(coorPt.pointName, 1)
                }
                tempControlPointList.clear()
            }
            index++
        }

        for (coorPt in pointList)
        {
            GreenDaoManager.getInstance().insertPointData(coorPt)
        }

        return null
    }

    // 优化函数
    fun optimizeParameters(data: ArrayList<DoubleArray>, params: DoubleArray): DoubleArray {

        // 设置初始参数范围
        val lowerBounds = doubleArrayOf(params[0] - 1.5, params[1] - 1.5, params[2] - 0.2, -0.05)
        val upperBounds = doubleArrayOf(params[0] + 1.5, params[1] + 1.5, params[2] + 0.2, 0.05)
        // 设置优化算法

        val opt = NLopt(25, 4)
        opt.setLowerBounds(lowerBounds);
        opt.setUpperBounds(upperBounds);
        // 设置优化目标函数
        opt.setMinObjective(ResidualObjective(params, data))
        opt.setMaxEval(10000)
        // 设置终止条件
        opt.setRelativeToleranceOnX(1e-8)
        // 执行优化
        opt.optimize(params)
        opt.release()

        return params
    }
    // 残差目标函数
    class ResidualObjective(wg: DoubleArray?, data: ArrayList<DoubleArray>) : NLopt.NLopt_func {
        var points: ArrayList<DoubleArray> = ArrayList()
        override fun execute(params: DoubleArray, gradient: DoubleArray): Double {
            var residual = 0.0
            val n = points.size
            for (j in 0 until n) {
                val predictedDistance = Math.sqrt(Math.pow((points.get(j)[0] - params[0]), 2.0) +
                        Math.pow((points.get(j)[1] - params[1]), 2.0) +
                        Math.pow((points.get(j)[2] - params[2]), 2.0)) + params[3]

                residual += Math.pow(predictedDistance - points.get(j)[3], 2.0)
            }

            // 梯度
            if (gradient.size == params.size) {
                gradient[0] = 2 * params[0]
                gradient[1] = 2 * params[1]
                gradient[2] = 2 * params[2]
                gradient[3] = 2 * params[3]
            }
            return residual
        }
        init {
            points.addAll(data)
        }
    }

    // 距离目标点目标函数
    class DistanceToPointObjective(params0: DoubleArray) : NLopt.NLopt_func {
        var origin: DoubleArray = params0.clone()

        override fun execute(params: DoubleArray, gradient: DoubleArray): Double {
            val dx: Double = params[0] - origin[0]
            val dy: Double = params[1] - origin[1]
            val dz: Double = params[2] - origin[2]
            return Math.sqrt(dx * dx + dy * dy + dz * dz)

        }
    }

    /**
     * Runs a second search in a fixed box of ±30 on each axis and ±0.1 for the offset, with
     * distance from the start added as an inequality constraint.
     */
    private fun refineSolution(data: ArrayList<DoubleArray>, result: DoubleArray) : DoubleArray {
        // 设置优化算法
        val opt = NLopt(40, 4)
        val lowerBounds = doubleArrayOf(-30.0, -30.0, -30.0, -0.1)
        val upperBounds = doubleArrayOf(30.0, 30.0, 30.0, 0.1)
        opt.setLowerBounds(lowerBounds);
        opt.setUpperBounds(upperBounds);
        opt.setMinObjective(ResidualObjective(result, data))
        opt.addInequalityConstraint(DistanceToPointObjective(result), 0.2);
        opt.setRelativeToleranceOnX(1e-8)
        val newResult = opt.optimize(result)
        "NLoptResult " + GeoUtils.formatWithPrecision(result[0], 4) + "," + GeoUtils.formatWithPrecision(result[1], 4) + "," + GeoUtils.formatWithPrecision(result[2], 4)
        String.format("found minimum at f(%d) = %f\n", newResult.result(), newResult.minValue())

        opt.release();
        return result
    }

}
