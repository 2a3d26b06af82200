/*
 * Collects the points of angle, distance and area measurements in a shared CoordinateHistory,
 * turning each picked local point into latitude/longitude before storing it. Point picks, undo and
 * clear all act on that history according to the repo's draw type, and callbacks tell the UI to
 * refresh its tip text or warn when a point limit is reached. Confirming opens a results activity
 * once enough points exist. Selecting an entity in distance mode adds the point on it nearest the
 * first stored point; for open lines, a perpendicular foot on an end segment's extension can be
 * added instead, together with that endpoint.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import androidx.core.util.Pair
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbBlockReferenceEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbCurveEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.DbSplineEntity
import com.garnovex.cadx.DbTextEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScFunction
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.util.jts.JTSShapeHelper
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadPolyLine
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.activity.DistanceAreaActivity
import com.garnovex.daldelin_cad.activity.GraphicInfoActivity
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.GeometryFactory
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 测量绘制 UseCase
 *
 * 处理测距/测面/测角的点绘制逻辑。
 */
class CadMeasureDrawUseCase(
    repo: CadUseCaseRepo,
    private val undoRedoHelper: CoordinateHistory,
    private val updateStringForTipCallback: () -> Unit,
    private val limitPointNumCallback: () -> Unit
) : CadBaseUseCase(repo) {

    /**
     * 计算点到直线的垂足和垂线距离
     */
    private fun perpendicularFoot(
        point: GePoint3d,
        lineStart: GePoint3d?,
        lineEnd: GePoint3d?
    ): Pair<Double, GePoint3d> {
        // With either end missing, this returns distance 0 and a default point. The caller here
        // passes getPointAt results.
        if (lineStart == null || lineEnd == null) return Pair(0.0, GePoint3d())

        val lineDx = lineEnd.x - lineStart.x
        val lineDy = lineEnd.y - lineStart.y
        val ptDx = point.x - lineStart.x
        val ptDy = point.y - lineStart.y

        val lenSq = lineDx * lineDx + lineDy * lineDy
        // If the segment has zero length, start and end coincide, so the foot is the start point
        // and the distance is the distance from the point to the start.
        if (lenSq == 0.0) {
            val dist = sqrt(ptDx * ptDx + ptDy * ptDy)
            val foot = GePoint3d(lineStart.x, lineStart.y, point.z)
            return Pair(dist, foot)
        }

        // t is the projection parameter along the infinite line and is not clamped to 0..1, so the
        // foot can lie beyond either end. Example: start (0,0), end (2,0), point (3,1) gives
        // t=1.5, foot (3,0), distance 1.
        val t = (ptDx * lineDx + ptDy * lineDy) / lenSq
        val footX = lineStart.x + t * lineDx
        val footY = lineStart.y + t * lineDy
        // The foot keeps the query point's z; onEntitySelected overwrites it with an endpoint's z.
        val foot = GePoint3d(footX, footY, point.z)

        // Only x and y count toward the distance, matching planarDistance, so the two values can
        // be compared.
        val dist = sqrt((point.x - footX).pow(2) + (point.y - footY).pow(2))
        return Pair(dist, foot)
    }

    /** 平面距离（忽略Z） */
    private fun planarDistance(p1: GePoint3d, p2: GePoint3d): Double {
        val dx = p2.x - p1.x
        val dy = p2.y - p1.y
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * Passes false to the three CadMap select/snap mode setters. It is called after an angle or
     * distance measurement has been handed to the results activity.
     */
    private fun resetSnapFlags() {
        CadMap.enableSelectMode(false)
        CadMap.disableSelectMode(false)
        CadMap.enableSnapMode(false)
    }

    // ==================== 点拾取 ====================

    /**
     * 处理绘制点
     *
     * @param pt 局部坐标点（GePoint3d）
     * @param mode 捕捉模式
     */
    fun onPointPicked(pt: GePoint3d, mode: OsnapMode?) {
        // 局部坐标 → 经纬度坐标
        val ltln = CoordTransformManager.getInstance().neh2blhArray(pt.y, pt.x, pt.z)
        // The array is read as index 1 into x and index 0 into y. The stored coordinates are
        // therefore in the reverse order of the array, and every later conversion back to neh
        // swaps them again.
        val coord = Coordinate(ltln[1], ltln[0], ltln[2])

        // Point caps per mode: angle keeps at most 3 points, distance 2, and area has no limit. At
        // the cap the pick is dropped and only the limit callback fires.
        when (repo.getDrawType()) {
            GraphDrawType.ANGLE -> {
                if (undoRedoHelper.size() >= 3) {
                    limitPointNumCallback.invoke()
                } else {
                    undoRedoHelper.addCoordinate(Coordinate(coord.x, coord.y, coord.z))
                    updateStringForTipCallback.invoke()
                }
            }

            GraphDrawType.DISTANCE -> {
                if (undoRedoHelper.size() >= 2) {
                    limitPointNumCallback.invoke()
                } else {
                    undoRedoHelper.addCoordinate(Coordinate(coord.x, coord.y, coord.z))
                    updateStringForTipCallback.invoke()
                }
            }

            GraphDrawType.AREA -> {
                undoRedoHelper.addCoordinate(Coordinate(coord.x, coord.y, coord.z))
                updateStringForTipCallback.invoke()
            }

            else -> {}
        }
    }

    // ==================== 撤销/取消 ====================

    fun undoLastPoint() {
        // Angle and area undo one entry at a time; distance may need two.
        when (repo.getDrawType()) {
            GraphDrawType.ANGLE, GraphDrawType.AREA -> {
                undoRedoHelper.undo()
                updateStringForTipCallback.invoke()
            }

            GraphDrawType.DISTANCE -> {
                // The distance history can reach three entries only through onEntitySelected's
                // extension path, which adds a foot point and then an endpoint. Both are undone
                // together, so the measurement goes back to its single reference point.
                if (undoRedoHelper.size() == 3) {
                    undoRedoHelper.undo()
                    undoRedoHelper.undo()
                } else {
                    undoRedoHelper.undo()
                }
                updateStringForTipCallback.invoke()
            }

            else -> {}
        }
    }

    /**
     * Only area mode clears. It also resets the renderer's current coordinate so the on-screen
     * polygon stops tracking the removed points. Other modes are left unchanged.
     */
    fun clearDrawing() {
        when (repo.getDrawType()) {
            GraphDrawType.AREA -> {
                undoRedoHelper.clearAll()
                repo.layerRenderer?.setCurrentCoordinate(null)
            }
            else -> {}
        }
    }

    // ==================== 完成测量 ====================

    /**
     * 完成测量，跳转 Activity
     *
     * @param disActivatedSelectPointButtonCallback 取消激活选点按钮回调
     */
    fun confirmMeasurement(
        disActivatedSelectPointButtonCallback: () -> Unit
    ): Boolean {
        // Returns true only when an activity was started. Too few points, or any other draw type,
        // falls through to false.
        when (repo.getDrawType()) {
            GraphDrawType.ANGLE -> {
                // Angle needs all three points. Its launch differs from distance only in the
                // integer argument and in skipping saveBackup.
                if (undoRedoHelper.size() >= 3) {
                    DistanceAreaActivity.start(
                        getActivity(),
                        undoRedoHelper.getCoordinates(),
                        0, 103
                    )
                    disActivatedSelectPointButtonCallback.invoke()
                    resetSnapFlags()
                    return true
                }
            }

            GraphDrawType.DISTANCE -> {
                if (undoRedoHelper.size() >= 2) {
                    // The history is backed up before leaving the screen, so the points can be
                    // restored on return.
                    undoRedoHelper.saveBackup()
                    DistanceAreaActivity.start(
                        getActivity(),
                        undoRedoHelper.getCoordinates(),
                        1, 103
                    )
                    disActivatedSelectPointButtonCallback.invoke()
                    resetSnapFlags()
                    return true
                }
            }

            GraphDrawType.AREA -> {
                // The polygon is built from the renderer's coordinates, not from the history
                // itself. closeRing adds a copy of the first coordinate at the end when the list
                // is not already closed, as a JTS polygon shell needs.
                if (undoRedoHelper.size() >= 3) {
                    undoRedoHelper.saveBackup()
                    val coordinates = CoordinateList()
                    repo.layerRenderer?.allCoordinates?.forEach { coordinates.add(it) }
                    coordinates.closeRing()
                    val polygon = GeometryFactory().createPolygon(coordinates.toCoordinateArray())

                    GraphicInfoActivity.start(
                        getActivity(),
                        JTSShapeHelper.geometry2CoordinateList(polygon),
                        10006
                    )
                    return true
                }
            }

            else -> {}
        }
        return false
    }

    // ==================== 选择实体 ====================

    /**
     * 选择实体后计算最近点并添加到测量序列
     *
     * @param id 选中的 CAD 实体 ID
     */
    fun onEntitySelected(id: DbObjectId?) {
        // Only distance mode reacts to entity selection.
        when (repo.getDrawType()) {
            GraphDrawType.DISTANCE -> {
                val typeName = ScFunction.getTypeName(id)
                var pEntity: DbCurveEntity? = null
                // Points, texts and block references feed their position straight in as a pick.
                // Curve types are opened as DbCurveEntity so the nearest point can be found. An
                // unmatched type name does nothing.
                when (typeName) {
                    "AcDbPoint" -> {
                        val eEntity1 = DbPointEntity.open(id)
                        onPointPicked(eEntity1.position(), OsnapMode.kOsModeInValid)
                    }

                    "AcDbText" -> {
                        val eEntity1 = DbTextEntity.open(id)
                        val ltln = eEntity1.position()
                        onPointPicked(ltln, OsnapMode.kOsModeInValid)
                    }

                    "AcDbBlockReference" -> {
                        val eEntity1 = DbBlockReferenceEntity.open(id)
                        val ltln = eEntity1.position()
                        onPointPicked(ltln, OsnapMode.kOsModeInValid)
                    }

                    "AcDbCircle" -> pEntity = DbCircleEntity.open(id)
                    "AcDbSpline" -> pEntity = DbSplineEntity.open(id)
                    "AcDbArc" -> pEntity = DbArcEntity.open(id)
                    "AcDbLine" -> pEntity = DbLineEntity.open(id)
                    "AcDbPolyline" -> pEntity = DbPolylineEntity.open(id)
                    "AcDb3dPolyline" -> pEntity = Db3dPolylineEntity.open(id)
                    "AcDb2dPolyline" -> pEntity = Db2dPolylineEntity.open(id)
                }

                pEntity?.let { entity ->
                    var adhere = true
                    val ptFoot = GePoint3d()
                    val ptPick = GePoint3d()

                    // A first stored point is required as the reference. Without one, curve
                    // selection is ignored.
                    if (undoRedoHelper.size() == 0) return@let
                    val centerPoint = undoRedoHelper.getCoordinates()[0]
                    // The first stored latitude/longitude goes back to neh with the same index
                    // swap as onPointPicked. scaleValue then brings each axis into the drawing's
                    // units, so ptFoot holds the reference point in drawing space.
                    val nehCoordinate = CoordTransformManager.getInstance()
                        .blh2nehArray(centerPoint.y, centerPoint.x, centerPoint.z)
                    val transformer = OdaCoordinateTransformer
                    ptFoot.x = transformer.scaleValue(nehCoordinate[1])
                    ptFoot.y = transformer.scaleValue(nehCoordinate[0])
                    ptFoot.z = transformer.scaleValue(nehCoordinate[2])

                    // ptPick receives the point on the curve that lies nearest to the reference
                    // point.
                    entity.getClosestPointTo(ptFoot, ptPick)

                    // 闭合（或首尾重合）的线不做端点延长线处理
                    var closed = false
                    // Only the line and the three polyline types get a CadPolyLine. Circles, arcs
                    // and splines stay null and always use ptPick directly. A line counts as
                    // closed when isClosed says so or when its start and end share x and y.
                    val cadPolyLine: CadPolyLine? = when (typeName) {
                        "AcDbLine" -> {
                            val eEntity1 = DbLineEntity.open(id)
                            val line = CadPolyLine(
                                CadPolyLine.PolyLineType.AcDbline, eEntity1
                            )
                            closed = (eEntity1.isClosed()
                                    || (eEntity1.startPoint().x == eEntity1.endPoint().x
                                    && eEntity1.startPoint().y == eEntity1.endPoint().y))
                            line
                        }

                        "AcDbPolyline" -> {
                            val eEntity1 = DbPolylineEntity.open(id)
                            val line = CadPolyLine(
                                CadPolyLine.PolyLineType.AcDbPolyline, eEntity1
                            )
                            closed = (eEntity1.isClosed()
                                    || (eEntity1.startPoint().x == eEntity1.endPoint().x
                                    && eEntity1.startPoint().y == eEntity1.endPoint().y))
                            line
                        }

                        "AcDb3dPolyline" -> {
                            val eEntity1 = Db3dPolylineEntity.open(id)
                            val line = CadPolyLine(
                                CadPolyLine.PolyLineType.AcDb3dPolyline, eEntity1
                            )
                            closed = (eEntity1.isClosed()
                                    || (eEntity1.startPoint().x == eEntity1.endPoint().x
                                    && eEntity1.startPoint().y == eEntity1.endPoint().y))
                            line
                        }

                        "AcDb2dPolyline" -> {
                            val eEntity1 = Db2dPolylineEntity.open(id)
                            val line = CadPolyLine(
                                CadPolyLine.PolyLineType.AcDb2dPolyline, eEntity1
                            )
                            closed = (eEntity1.isClosed()
                                    || (eEntity1.startPoint().x == eEntity1.endPoint().x
                                    && eEntity1.startPoint().y == eEntity1.endPoint().y))
                            line
                        }

                        else -> null
                    }

                    var segmentIndex = -1
                    var segmentIndex2 = -1
                    var startPt: GePoint3d? = null
                    var endPt: GePoint3d? = null

                    // For open lines, the code checks whether the nearest point is exactly the
                    // first or the last vertex, with an exact floating-point match on x and y. The
                    // first vertex selects segment 0–1; the last selects the final segment,
                    // vertexCount-2 to vertexCount-1.
                    if (cadPolyLine != null && !closed) {
                        val vertexCount = cadPolyLine.numVerts.toInt()
                        startPt = cadPolyLine.getPointAt(0)
                        val endIdx = vertexCount - 1
                        endPt = cadPolyLine.getPointAt(endIdx.toLong())

                        if (ptPick.x == startPt!!.x && ptPick.y == startPt.y) {
                            segmentIndex = 0
                            segmentIndex2 = 1
                        } else if (ptPick.x == endPt!!.x && ptPick.y == endPt.y) {
                            segmentIndex = vertexCount - 2
                            segmentIndex2 = vertexCount - 1
                        }
                    }

                    if (segmentIndex > -1) {
                        // The foot is taken on the infinite line through that end segment, so it
                        // can fall beyond the endpoint.
                        val perpPair = perpendicularFoot(ptFoot, cadPolyLine?.getPointAt(segmentIndex.toLong()),
                            cadPolyLine?.getPointAt(segmentIndex2.toLong()))
                        val centerpDistance = perpPair.first
                        val ptProjection = perpPair.second
                        // The projection takes its z from the endpoint it extends from.
                        if (segmentIndex == 0) {
                            ptProjection.z = startPt!!.z
                        } else {
                            ptProjection.z = endPt!!.z
                        }
                        // If the reference point is farther from the endpoint than from the
                        // extended line, the foot lies on the extension. Example: segment
                        // (0,0)-(2,0), reference (3,1). The nearest point is the endpoint (2,0),
                        // at distance √2≈1.414, which is more than the perpendicular distance 1,
                        // so foot (3,0) is used.
                        if (planarDistance(ptFoot, ptPick) > centerpDistance) {
                            // 到端点线段延长线的垂距更短：取垂足，并追加该端点
                            adhere = false
                            // Scaling is applied before the point reaches onPointPicked, the same
                            // as on the adhere path below.
                            transformer.scalePoint3d(ptProjection)
                            // This pick goes through the distance cap, but the endpoint below is
                            // added directly with no cap and no tip refresh.
                            onPointPicked(ptProjection, OsnapMode.kOsModeInValid)
                            if (segmentIndex == 0) {
                                transformer.scalePoint3d(startPt!!)
                                val ltln = CoordTransformManager.getInstance()
                                    .neh2blhArray(startPt.y, startPt.x, startPt.z)
                                val coord = Coordinate(ltln[1], ltln[0], ltln[2])
                                undoRedoHelper.addCoordinate(
                                    Coordinate(
                                        coord.x, coord.y,
                                        coord.z
                                    )
                                )
                            } else {
                                transformer.scalePoint3d(endPt!!)
                                val ltln = CoordTransformManager.getInstance()
                                    .neh2blhArray(endPt.y, endPt.x, endPt.z)
                                val coord = Coordinate(ltln[1], ltln[0], ltln[2])
                                undoRedoHelper.addCoordinate(
                                    Coordinate(
                                        coord.x, coord.y,
                                        coord.z
                                    )
                                )
                            }
                        } else {
                            adhere = true
                        }
                    }

                    // adhere stays true when there is no polyline, when the line is closed, when
                    // the nearest point is not an endpoint, or when the extension is not shorter;
                    // in those cases the nearest point on the curve is used.
                    if (adhere) {
                        transformer.scalePoint3d(ptPick)
                        onPointPicked(ptPick, OsnapMode.kOsModeInValid)
                    }
                }
            }

            else -> {}
        }
    }
}
