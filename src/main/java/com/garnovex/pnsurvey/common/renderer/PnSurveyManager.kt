/*
 * Turns a screen tap into a hit test against stored survey data. Tap positions are converted with
 * DataSourceGlobalUtil.screenToSurveyArray using the stored renderer context, which stays null
 * until setRendererContext is called. findNearestFeature keeps every stored line connection whose
 * segment crosses a box around the tap, then picks the one whose line runs closest to the tap.
 * queryByBounds hands two converted box corners to the point DAO. One shared instance is created
 * lazily through the companion object.
 */
package com.garnovex.pnsurvey.common.renderer

import com.garnovex.map.render.RendererContext
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.utils.DataSourceGlobalUtil
import com.garnovex.utils.`object`.NumberParser
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.LineString

class PnSurveyManager {

    /**
     * Projects point onto the infinite line through (line[0], line[1]) and (line[2], line[3]) and
     * writes the foot into resultPoint. t is not clamped, so the foot can fall outside the
     * segment. Example: line (0,0)-(2,0) and point (1,5) give dx = -2 and t = -2 / 4 = -0.5, so
     * the result is (1,0). If both endpoints coincide, the denominator is zero and the result is
     * NaN.
     */
    private fun projectOntoLine(line: DoubleArray, point: DoubleArray, resultPoint: DoubleArray) {
        // 计算线段的方向向量
        val dx: Double = line[0] - line[2]
        val dy: Double = line[1] - line[3]

        // 计算投影系数t
        val t: Double = ((point[0] - line[0]) * dx + (point[1] - line[1]) * dy) / (dx * dx + dy * dy)

        // 计算投影点坐标
        resultPoint[0] = line[0] + dx * t
        resultPoint[1] = line[1] + t * dy
    }


    /**
     * Created on the first findNearestFeature call and reused after that.
     */
    private var geometryFactory: GeometryFactory? = null

    fun findNearestFeature(e1X: Float, e1Y: Float): LineConnect2? {
        if (geometryFactory == null) {
            geometryFactory = GeometryFactory()
        }
        val rendererContent = this.rendererContext
        // The four corners of an 80 by 40 screen box centred on the tap, listed in ring order.
        val coords = floatArrayOf(e1X + 40f, e1Y - 20f, e1X - 40f, e1Y - 20f, e1X - 40f, e1Y + 20f, e1X + 40f, e1Y + 20f)

        val newCoords = DataSourceGlobalUtil.screenToSurveyArray(rendererContent, coords);
        // The second value of each converted pair becomes x, which matches the (northing, easting)
        // order used for the stored segments below.
        val a1 = Coordinate(newCoords[1], newCoords[0])
        val a2 = Coordinate(newCoords[3], newCoords[2])
        val a3 = Coordinate(newCoords[5], newCoords[4])
        val a4 = Coordinate(newCoords[7], newCoords[6])
        val coordinates: Array<Coordinate> = arrayOf(a1, a2, a3, a4, a1)
        val polygon: Geometry? = geometryFactory?.createPolygon(coordinates)

        // Loads every stored connection and scans them all on each tap.
        val pointOrgDataList = PnSurveyDatabase.getInstance().sLineConnectDao().getAll()
        val intersectList = mutableListOf<LineConnect2>()
        for (feature in pointOrgDataList) {
            val n1 = NumberParser.parseDouble(feature.lastPointNorthing)
            val e1 = NumberParser.parseDouble(feature.lastPointEasting)
            val p1 = Coordinate(n1, e1)
            val n2 = NumberParser.parseDouble(feature.pointNorthing)
            val e2 = NumberParser.parseDouble(feature.pointEasting)
            val p2 = Coordinate(n2, e2)
            val lineString: LineString? = geometryFactory?.createLineString(arrayOf(p1, p2))
            // 判断线与面相交
            if (polygon != null && polygon.intersects(lineString)) {
                intersectList.add(feature)
            }
        }
        // Only segments that touch the box are measured.
        if (intersectList.isNotEmpty()) {
            val clickPoint = DataSourceGlobalUtil.screenToSurveyArray(rendererContent, floatArrayOf(e1X, e1Y))
            val clickNPoint = clickPoint[1]
            val clickEPoint = clickPoint[0]
            val clickCoordinate = Coordinate(clickNPoint, clickEPoint)
            val resultDoubleArray = doubleArrayOf(0.0, 0.0)
            var minDistance = Double.MAX_VALUE
            var nearFeature: LineConnect2? = null
            for (lineConnect in intersectList) {
                val n1 = NumberParser.parseDouble(lineConnect.pointNorthing)
                val e1 = NumberParser.parseDouble(lineConnect.pointEasting)
                val n2 = NumberParser.parseDouble(lineConnect.lastPointNorthing)
                val e2 = NumberParser.parseDouble(lineConnect.lastPointEasting)
                // The distance is taken to the segment's infinite line, not to the segment itself.
                // Swapping the endpoints does not change the result.
                projectOntoLine(doubleArrayOf(n1, e1, n2, e2),
                    doubleArrayOf(clickCoordinate.x, clickCoordinate.y),
                    resultDoubleArray)
                // 点击点到投影点的距离
                val dx = clickCoordinate.x - resultDoubleArray[0]
                val dy = clickCoordinate.y - resultDoubleArray[1]
                val distance = Math.sqrt(dx * dx + dy * dy)
                // Strict comparison keeps the first of equal candidates. A NaN distance is never
                // chosen.
                if (distance < minDistance) {
                    minDistance = distance
                    nearFeature = lineConnect
                }
            }
            return nearFeature
        }

        return null
    }

    fun queryByBounds(e1X: Float, e1Y: Float): SPointOrgData? {
        val rendererContent = this.rendererContext
        // Two opposite corners of a 60 by 40 screen box around the tap.
        val coords = floatArrayOf(e1X + 30f, e1Y - 20f, e1X - 30f, e1Y + 20f)
        // 将屏幕坐标转目标坐标系
        val newCoords = DataSourceGlobalUtil.screenToSurveyArray(rendererContent, coords);

        val a1 = Coordinate(newCoords[1], newCoords[0])
        val a2 = Coordinate(newCoords[3], newCoords[2])

        // 调试信息，未输出
        "point: e1X: ${String.format("%.3f", a1.x)} e1Y: ${String.format("%.3f", a1.y)} e2X: ${String.format("%.3f", a2.x)} e2Y: ${String.format("%.3f", a2.y)}"

        // Corners are passed as strings rounded to three decimals, so 1234.56789 becomes
        // "1234.568".
        return PnSurveyDatabase.getInstance().pointOrgDataDao().findNearestByNE(
            String.format("%.3f", a1.x),
            String.format("%.3f", a1.y),
            String.format("%.3f", a2.x),
            String.format("%.3f", a2.y))
    }

    private var rendererContext: RendererContext? = null
    fun setRendererContext(context: RendererContext) {
        this.rendererContext = context
    }

    fun toCoordinate(e1X: Float, e1Y: Float): Coordinate {
        val coords = floatArrayOf(e1X, e1Y)
        val newCoords = DataSourceGlobalUtil.screenToSurveyArray(rendererContext, coords)
        return Coordinate(newCoords[1], newCoords[0])
    }

    /**
     * 单例模式（懒加载）
     */
    companion object {

        /**
         * SYNCHRONIZED lazy initialisation means the instance is built only once, even under
         * concurrent first access.
         */
        val INSTANCE: PnSurveyManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PnSurveyManager()
        }

        @JvmStatic
        fun getInstance(): PnSurveyManager = INSTANCE

    }
}
