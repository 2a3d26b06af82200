/*
 * Drives a step-by-step offset command on the CAD map: the user picks an entity, types a distance,
 * taps a side, types a repeat count, then commits. Each step change goes through changeStep, which
 * records offsetStep, reports it to the view callback and pushes the current distance, count and
 * side flags into the shared LaserController, which backs the preview and builds the final
 * geometries. The tapped side is worked out on an io thread from the entity's own geometry and
 * comes back on the main thread as a left/right flag. Committing builds the geometries, adds them
 * to the drawing one by one in the background, and returns every field to first-step defaults.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import android.graphics.Point
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.util.Pair

import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.ScFunction
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.consts.GraphGeometryType
import com.garnovex.daldelin.oda.utils.LaserController
import com.garnovex.daldelin.oda.utils.LaserController.OffsetGeometry
import com.garnovex.daldelin.oda.utils.CadPolyLine
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.layerrender.CadOffsetLayerRenderer
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.MapTapHandleUseCase.Bounds
import com.garnovex.daldelin_cad.usecase.caddraw.MapTapHandleUseCase.Direction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.locationtech.jts.geom.Coordinate

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * viewUpdateCallback receives every step passed to changeStep, after offsetStep has already been
 * set to it.
 */
class ElementOffsetUseCase(
    repo: CadUseCaseRepo,
    private val viewUpdateCallback: (OffsetStep) -> Unit //更新控制view ui显示
) : CadBaseUseCase(repo) {
    /**
     * Steps move forward in declaration order through onInputValue and back one at a time through
     * goBack.
     */
    enum class OffsetStep {
        SelectObject1,      // 步骤1：选择目标对象
        InputOffset2,       // 步骤2：输入偏移距离
        SelectDirection3,   // 步骤3：选择偏移方向
        InputCount4,        // 步骤4：输入排列次数
        FinishStep5             // 步骤5：单击执行完成
    }

    var offsetStep = OffsetStep.SelectObject1
    /**
     * Distance as typed, in the configured system unit; it is converted to meters only when handed
     * to cadOffsetHelper.
     */
    private var offsetDistance = 0.0
    /**
     * Number of offset copies; an empty count entry falls back to 1 and values below 1 are
     * rejected.
     */
    var offsetRepeatTimes = 1
    /**
     * Side flags mirrored into cadOffsetHelper by applyOffsetParams and setOffsetSides;
     * resetOffsetState reloads them from the helper's defaults.
     */
    private var offsetLeft = true
    private var offsetRight = true

    /**
     * Shared with the renderer below; holds the entity id, distance, count and sides that both the
     * preview and the commit read.
     */
    val cadOffsetHelper = LaserController()
    private val cadOffsetLayerRenderer: CadOffsetLayerRenderer

    init {
        //初始化地图标记
        cadOffsetHelper.loadMarkers(getActivity())
        // The renderer gets the helper as its drawer before it is registered, and is tied to the
        // activity lifecycle.
        cadOffsetLayerRenderer = CadOffsetLayerRenderer(repo.getMapView(), getActivity())
        cadOffsetLayerRenderer.setDrawer(cadOffsetHelper)
        cadOffsetLayerRenderer.observeLifecycle(getActivity().lifecycle)
        cadOffsetLayerRenderer.register()
    }

    /**
     * Later steps all reapply the parameters so the helper matches the fields, converting the
     * distance from system units to meters on each call.
     */
    private fun changeStep(step: OffsetStep) {
        //切换步骤并更新UI显示
        offsetStep = step
        viewUpdateCallback.invoke(step)

        when (step) {
            OffsetStep.SelectObject1 -> {
                // Entering the first step restores OFFSET draw mode and clears all offset state,
                // which also sets offsetStep back to SelectObject1.
                repo.setDrawType(GraphDrawType.OFFSET)
                resetOffsetState()
            }

            OffsetStep.InputOffset2 -> {

            }

            OffsetStep.SelectDirection3 -> {
                // 选择偏移方向-单击地图选点生效
                CadMap.enableSelectMode(false) // 禁止选择
                CadMap.disableSelectMode(false) // 禁止单机选择
                CadMap.enableSnapMode(false) // 禁止捕捉
                // Preview is on only during the direction step; InputCount4 turns it off again.
                cadOffsetHelper.setPreviewEnabled(true)
                applyOffsetParams(
                    repo.getSelectedObjectId(), offsetRepeatTimes,
                ConverterUtils.getMeterFromSysUnitByConfig(offsetDistance.toString())
                )
            }

            OffsetStep.InputCount4 -> {
                //输入排列次数
                cadOffsetHelper.setPreviewEnabled(false)
                applyOffsetParams(
                    repo.getSelectedObjectId(), offsetRepeatTimes,
                ConverterUtils.getMeterFromSysUnitByConfig(offsetDistance.toString())
                )
            }

            OffsetStep.FinishStep5 -> {
                //计算返回
                applyOffsetParams(
                    repo.getSelectedObjectId(), offsetRepeatTimes,
                    ConverterUtils.getMeterFromSysUnitByConfig(offsetDistance.toString())
                )
            }

        }
    }

    /**
     * Pushes the whole parameter set into the helper; offset is already in meters here.
     */
    private fun applyOffsetParams(id: DbObjectId?, count: Int, offset: Double) {
        cadOffsetHelper.setEntityId(id)
        cadOffsetHelper.setCount(count)
        cadOffsetHelper.setOffset(offset)
        cadOffsetHelper.setCheckLeft(offsetLeft)
        cadOffsetHelper.setCheckRight(offsetRight)
    }

    /**
     * 点击图形范围计算位于左侧还是右侧。
     * @return Direction.UNKNOWN: 未知方向
     */
    private fun getClickDirection(clickX: Int, clickY: Int, id: DbObjectId?): Direction {
        // Null ids, null object ids and erased entities cannot be measured, so no side is
        // reported.
        if (id == null || id.isNull || id.isErased) {
            return Direction.UNKNOWN
        }

        val typeName = ScFunction.getTypeName(id)
        if (TextUtils.isEmpty(typeName)) {
            return Direction.UNKNOWN
        }

        val clickPoint = Point(clickX, clickY)
        //计算点击位置转换坐标位置
        val mapView = repo.getMapView()
        // Screen pixels become map coordinates; z is zeroed so only the plane position counts.
        val clickCoordinate: Coordinate = mapView.transform()
            .toCoordinate(clickPoint, null)
        clickCoordinate.z = 0.0

        //地图模式下将经纬度转换为平面坐标
        val surveyConfigInfo = SurveyConfigManager.getInstance().getConfig()
        val mapViewConfigInfo = surveyConfigInfo.getMapConfigInfo()
        var localCoordinate = clickCoordinate
        // With the base map enabled the coordinate is longitude/latitude/height and is converted
        // to local easting/northing so it matches entity coordinates.
        if (mapViewConfigInfo.isMapEnable()) {
            localCoordinate = CoordTransformManager.getInstance().lbh2enh(clickCoordinate)
        }

        var clickGePoint = GePoint3d(localCoordinate.x, localCoordinate.y, 0.0)

        when (typeName) {
            "AcDbCircle" -> {
                val circle = DbCircleEntity.cast(id.safeOpen())
                val center = circle.center()
                val radius = circle.radius()

                // 判断点是在圆内还是圆外
                val dx = clickGePoint.x - center.x
                val dy = clickGePoint.y - center.y
                val distanceToCenter = sqrt(dx * dx + dy * dy)
                circle.release()
                // Circles: a tap on or inside the radius is RIGHT, outside is LEFT; center (0,0),
                // radius 5 and tap (3,4) give distance 5 and RIGHT.
                return if (distanceToCenter <= radius) Direction.RIGHT else Direction.LEFT
            }

            "AcDbArc" -> {
                val arc = DbArcEntity.cast(id.safeOpen())
                val center = arc.center()
                arc.radius()

                // 简化处理：按点击点相对圆心的方位判断
                val dx = clickGePoint.x - center.x
                val dy = clickGePoint.y - center.y
                arc.release()

                // Arcs use the dominant axis from the center: a tap at (4,1) relative to the
                // center gives |dx| > |dy| and dx > 0, so RIGHT; (1,-4) gives TOP.
                return if (abs(dx) > abs(dy)) {
                    if (dx > 0) Direction.RIGHT else Direction.LEFT
                } else {
                    if (dy > 0) Direction.BOTTOM else Direction.TOP
                }
            }

            "AcDbLine" -> {
                val line = DbLineEntity.cast(id.safeOpen())
                val start = line.startPoint()
                val end = line.endPoint()
                line.release()
                // Lines use the sign of the cross product, as in getSideOfLine.
                return getSideOfLine(start, end, clickGePoint)
            }

            "AcDbPolyline", "AcDb3dPolyline", "AcDb2dPolyline" -> {
                // Vertices from all three polyline kinds go into one list so the segment search
                // below is shared.
                val vertices = ArrayList<GePoint3d>()
                var isClosed: Boolean
                if (typeName == "AcDbPolyline") {
                    val polyLine = DbPolylineEntity.cast(id.safeOpen())
                    val vertexCount = polyLine.numVerts()
                    for (i in 0 until vertexCount) {
                        vertices.add(polyLine.getPointAt(i))
                    }
                    isClosed = polyLine.isClosed
                    polyLine.release()
                } else if (typeName == "AcDb2dPolyline") {
                    val polyLine2d = Db2dPolylineEntity.cast(id.safeOpen())
                    // 2d polylines read their vertices through CadPolyLine instead of per-vertex
                    // access.
                    val polyLine = CadPolyLine(
                        CadPolyLine.PolyLineType.AcDb2dPolyline,
                        polyLine2d
                    )
                    vertices.addAll(polyLine.getPoints())
                    isClosed = polyLine2d.isClosed
                    polyLine2d.release()
                } else {
                    val polyLine3d = Db3dPolylineEntity.cast(id.safeOpen())
                    val vertexCount = polyLine3d.vertexNumber()
                    for (i in 0 until vertexCount) {
                        val vertex = polyLine3d.vertexAt(i)
                        vertices.add(vertex.position())
                        vertex.release()
                    }
                    isClosed = polyLine3d.isClosed
                    polyLine3d.release()
                }

                // 找到点击位置最近的线段
                if (vertices.size < 2) return Direction.UNKNOWN
                // An open polyline whose first and last vertices coincide in x and y yields
                // UNKNOWN.
                if (!isClosed && vertices[0].x == vertices[vertices.size - 1].x &&
                    vertices[0].y == vertices[vertices.size - 1].y
                ) {
                    return  Direction.UNKNOWN
                }

                var minDist = Double.MAX_VALUE
                var bestStart: GePoint3d? = null
                var bestEnd: GePoint3d? = null

                // Only consecutive vertex pairs are checked, so for a closed polyline the edge
                // from the last vertex back to the first is examined only if the list repeats the
                // first vertex at the end.
                for (i in 0 until vertices.size - 1) {
                    val segStart = vertices[i]
                    val segEnd = vertices[i + 1]

                    val segLen = sqrt(
                        (segEnd.x - segStart.x) * (segEnd.x - segStart.x) +
                                (segEnd.y - segStart.y) * (segEnd.y - segStart.y)
                    )
                    // Zero-length segments are skipped so the division below never divides by
                    // zero.
                    if (segLen == 0.0) continue

                    // Perpendicular distance from the tap to the infinite line through the
                    // segment, as |cross product| divided by segment length.
                    val dist = abs(
                        (segEnd.x - segStart.x) * (clickGePoint.y - segStart.y) -
                                (segEnd.y - segStart.y) * (clickGePoint.x - segStart.x)
                    ) / segLen

                    // A tap exactly on a segment's line skips that segment; among the rest, the
                    // one whose midpoint is nearest wins, so midpoints 2 and 7 units away choose
                    // the first.
                    if (dist != 0.0) {
                        // 找到线段中点
                        val midPoint = GePoint3d(
                            (segStart.x + segEnd.x) / 2.0,
                            (segStart.y + segEnd.y) / 2.0,
                            (segStart.z + segEnd.z) / 2.0
                        )

                        // 计算点击点到线段中点的距离
                        val distToMid = sqrt(
                            (clickGePoint.x - midPoint.x) * (clickGePoint.x - midPoint.x) +
                                    (clickGePoint.y - midPoint.y) * (clickGePoint.y - midPoint.y)
                        )

                        if (distToMid < minDist) {
                            minDist = distToMid
                            bestStart = segStart
                            bestEnd = segEnd
                        }
                    }
                }
                // If every segment was skipped, bestStart stays null and getSideOfLine returns
                // UNKNOWN.
                return getSideOfLine(bestStart, bestEnd, clickGePoint)
            }
        }

        //找不到可根据图形位置计算
        val geometry = getEntityBounds(id)
        // Types not handled above fall back to the center of their bounding box.
        if (geometry == null) {
            return Direction.UNKNOWN
        }

        // centerX holds minX + maxX and is halved in dx below; bounds 0..10 give centerX 10 and a
        // center of 5.
        val centerX: Float = geometry.minX + geometry.maxX
        val centerY = (geometry.maxY + geometry.minY) / 2

        val dx = (clickGePoint.x - centerX / 2).toFloat()
        val dy = (clickGePoint.y - centerY).toFloat()

        // Same dominant-axis rule as for arcs: a larger horizontal offset gives LEFT or RIGHT,
        // otherwise dy > 0 gives BOTTOM and dy <= 0 gives TOP.
        return if (abs(dx) > abs(dy)) {
            if (dx > 0) Direction.RIGHT else Direction.LEFT
        } else {
            if (dy > 0) Direction.BOTTOM else Direction.TOP
        }
    }

    /**
     * Returns true as soon as the tap is consumed by the direction step, before the side is known;
     * the callback later gets true for TOP or LEFT, false for BOTTOM or RIGHT, and nothing for
     * UNKNOWN.
     */
    fun selectDirectionAt(point: Point,id: DbObjectId?, radioButtonCallback: (Boolean) -> Unit): Boolean {
        val drawMode = repo.getDrawType()
        if (drawMode == GraphDrawType.OFFSET
            && offsetStep == OffsetStep.SelectDirection3) {
            getClickDirectionAsync(point.x, point.y, id)
                .subscribe({
                    direction: Direction ->
                    // Update the radio button state
                    when (direction) {
                        Direction.TOP, Direction.LEFT -> {
                            radioButtonCallback.invoke(true)
                        }
                        Direction.BOTTOM, Direction.RIGHT -> {
                            radioButtonCallback.invoke(false)
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }, { e ->
                    com.blankj.utilcode.util.LogUtils.e(TAG, e)
                })
            return true
        }
        return false
    }

    /**
     * Entity reads run on an io thread; the result arrives on the main thread, where the radio
     * button callback touches UI.
     */
    private fun getClickDirectionAsync(clickX: Int, clickY: Int, id: DbObjectId?): Single<Direction> {
        return Single.create<Direction> { emitter ->
            val direction = getClickDirection(clickX, clickY, id)
            emitter.onSuccess(direction)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Get bounds from entity
    private fun getEntityBounds(id: DbObjectId?): Bounds? {
        // Returns null for invalid ids, empty type names and any type other than circle, arc,
        // line, lightweight polyline and 3d polyline.
        if (id == null || id.isNull || id.isErased) {
            return null // Handle the invalid case
        }

        val typeName = ScFunction.getTypeName(id)
        if (TextUtils.isEmpty(typeName)) {
            return  null
        }

        // Start values are ±Float.MAX_VALUE so the first vertex replaces them; a polyline with no
        // vertices keeps these extremes.
        var minX = Float.MAX_VALUE.toDouble()
        var minY = Float.MAX_VALUE.toDouble()
        var maxX = -Float.MAX_VALUE.toDouble()
        var maxY = -Float.MAX_VALUE.toDouble()

        when (typeName) {
            "AcDbCircle" -> {
                val circle = DbCircleEntity.cast(id.safeOpen())
                val center = circle.center()
                val radius = circle.radius()

                // Circle bounds are center ± radius on each axis; center (2,3) and radius 1 give x
                // 1..3 and y 2..4.
                val p1 = Coordinate(center.x - radius, center.y)
                val p2 = Coordinate(center.x + radius, center.y)
                val p3 = Coordinate(center.x, center.y + radius)
                val p4 = Coordinate(center.x, center.y - radius)

                minX = min(min(p1.x, p2.x), min(p3.x, p4.x))
                minY = min(min(p1.y, p2.y), min(p3.y, p4.y))
                maxX = max(max(p1.x, p2.x), max(p3.x, p4.x))
                maxY = max(max(p1.y, p2.y), max(p3.y, p4.y))
                circle.release()
            }

            "AcDbArc" -> {
                val arc = DbArcEntity.cast(id.safeOpen())
                val start = arc.startPoint()
                val end = arc.endPoint()
                val center = arc.center()
                val radius = arc.radius()

                // Check significant points of arc for bounds
                val p1 = Coordinate(center.x, center.y + radius)
                val p2 = Coordinate(center.x, center.y - radius)
                val p3 = Coordinate(center.x - radius, center.y)
                val p4 = Coordinate(center.x + radius, center.y)


                // Arc bounds take the endpoints, the center and all four quadrant points of the
                // full circle, so the box covers the whole circle whatever the sweep.
                minX = min(min(start.x, end.x), min(center.x, min(min(p1.x, p2.x), min(p3.x, p4.x))))
                minY = min(min(start.y, end.y), min(center.y, min(min(p1.y, p2.y), min(p3.y, p4.y))))
                maxX = max(max(start.x, end.x), max(center.x, max(max(p1.x, p2.x), max(p3.x, p4.x))))
                maxY = max(max(start.y, end.y), max(center.y, max(max(p1.y, p2.y), max(p3.y, p4.y))))
                arc.release()
            }

            "AcDbLine" -> {
                val line = DbLineEntity.cast(id.safeOpen())
                val start = line.startPoint()
                val end = line.endPoint()

                minX = min(start.x, end.x)
                minY = min(start.y, end.y)
                maxX = max(start.x, end.x)
                maxY = max(start.y, end.y)
                line.release()
            }

            "AcDbPolyline" -> {
                val polyLine = DbPolylineEntity.cast(id.safeOpen())

                val vertexCount = polyLine.numVerts()
                for (i in 0 until vertexCount) {
                    val pt = polyLine.getPointAt(i)
                    minX = min(minX, pt.x)
                    minY = min(minY, pt.y)
                    maxX = max(maxX, pt.x)
                    maxY = max(maxY, pt.y)
                }
                polyLine.release()
            }

            "AcDb3dPolyline" -> {
                val polyLine = Db3dPolylineEntity.cast(id.safeOpen())
                val vertexCount = polyLine.vertexNumber()
                for (i in 0 until vertexCount) {
                    val vertex = polyLine.vertexAt(i)
                    val pt = vertex.position()
                    minX = min(minX, pt.x)
                    minY = min(minY, pt.y)
                    maxX = max(maxX, pt.x)
                    maxY = max(maxY, pt.y)
                    vertex.release()
                }
                polyLine.release()
            }
            else -> { return null } // Unsupported type
        }
        // Narrowed to Float to fit Bounds.
        return Bounds(minX.toFloat(), minY.toFloat(), maxX.toFloat(), maxY.toFloat())
    }

    /**
     * 判断点在直线的哪一侧
     */
    private fun getSideOfLine(
        lineStart: GePoint3d?,
        lineEnd: GePoint3d?,
        point: GePoint3d
    ): Direction {
        if (lineStart == null || lineEnd == null) return Direction.UNKNOWN

        // With line (0,0)-(10,0) and point (5,2) the cross product is 10·2 − 0·5 = 20, giving
        // RIGHT; point (5,-2) gives −20 and LEFT; a collinear point gives UNKNOWN.
        val crossProduct = (lineEnd.x - lineStart.x) * (point.y - lineStart.y) -
                (lineEnd.y - lineStart.y) * (point.x - lineStart.x)

        return when {
            crossProduct > 0 -> Direction.RIGHT
            crossProduct < 0 -> Direction.LEFT
            else -> Direction.UNKNOWN
        }
    }

    /**
     * Updates the fields and the helper together, so the helper reflects the choice without a step
     * change.
     */
    fun setOffsetSides(left: Boolean, right: Boolean) {
        offsetLeft = left
        offsetRight = right
        cadOffsetHelper.setCheckLeft(offsetLeft)
        cadOffsetHelper.setCheckRight(offsetRight)
    }

    /**
     * Single entry point for typed input; its meaning depends on offsetStep, and each accepted
     * value advances one step.
     */
    fun onInputValue(searchPointName: String) {
        when (offsetStep) {
            OffsetStep.InputOffset2 -> {
                val offset: Double
                // Non-numeric text and values of zero or less show a tip and keep the current
                // step.
                try {
                    offset =  searchPointName.toDouble()
                    offsetDistance = offset
                } catch (e: NumberFormatException) {
                    getActivity().showTipsInfo(getActivity().getString(R.string.can_not_be_empty))
                    return
                }
                if (offset <= 0) {
                    getActivity().showTipsInfo(getActivity().getString(R.string.can_not_be_empty))
                    return
                }
                changeStep(OffsetStep.SelectDirection3)
            }

            // At the direction step any input just confirms the chosen side.
            OffsetStep.SelectDirection3 -> {
                changeStep(OffsetStep.InputCount4)
            }

            OffsetStep.InputCount4,
            OffsetStep.FinishStep5 -> {
                // Empty input means one copy; "3" stores 3 and moves to FinishStep5; "0" or
                // non-numeric text is rejected with a tip.
                val times = if (TextUtils.isEmpty(searchPointName)) 1 else {
                    try {
                        searchPointName.toInt()
                    } catch (e: NumberFormatException) {
                        getActivity().showTipsInfo(getActivity().getString(R.string.can_not_be_empty))
                        return
                    }
                }

                if (times < 1) {
                    getActivity().showTipsInfo(getActivity().getString(R.string.can_not_be_empty))
                    return
                }

                offsetRepeatTimes = times
                changeStep(OffsetStep.FinishStep5)
            }

            else -> {
            }

        }
    }


    /**
     * Moves one step back; the helper's offsets are cleared afterwards in every case, including at
     * SelectObject1.
     */
    fun goBack() {
        when (offsetStep) {
            OffsetStep.InputOffset2 -> {
                changeStep(OffsetStep.SelectObject1)
            }

            OffsetStep.SelectDirection3 -> {
                changeStep(OffsetStep.InputOffset2)
            }

            OffsetStep.InputCount4 -> {
                changeStep(OffsetStep.SelectDirection3)
            }

            OffsetStep.FinishStep5 -> {
                changeStep(OffsetStep.InputCount4)
            }

            else -> {
            }

        }
        cadOffsetHelper.clearOffsets()
    }

    fun restartOffset() {
        resetOffsetState()
    }

    /**
     * After the helper resets, the fields are reloaded from it so both hold the same defaults; the
     * selection is cleared between enabling and disabling select mode, and the repo forgets the
     * selected object.
     */
    private fun resetOffsetState() {
        cadOffsetHelper.reset()
        offsetLeft = cadOffsetHelper.isCheckLeft()
        offsetRight = cadOffsetHelper.isCheckRight()
        offsetDistance = cadOffsetHelper.getOffset()
        offsetRepeatTimes = cadOffsetHelper.getCount()
        // offsetStep is set directly here rather than through changeStep.
        offsetStep = OffsetStep.SelectObject1
        CadMap.enableSelectMode(true)
        ScFunction.clearSelection()
        CadMap.disableSelectMode(true)
        repo.setSelectedObjectId(null)
    }

    /**
     * 确认偏移，生成偏移图形
     */
    fun commitSelection(): Boolean {
        // startOffsetInBackground builds the geometries before it returns, so clearing the
        // selected id right after does not affect them; the result is always true.
        startOffsetInBackground()
        repo.setSelectedObjectId(null)
        return true
    }

    /**
     * 选中偏移对象，不支持的类型提示并回到第一步
     */
    fun onObjectSelected(currentSelectedId: DbObjectId?, unSupportCallback: () -> Unit) {
        // Null ids, null object ids and erased selections are ignored and the step stays as it is.
        if (currentSelectedId != null && !currentSelectedId.isNull && !currentSelectedId.isErased) {
            val typeName = ScFunction.getTypeName(currentSelectedId)
            StringBuilder().append("selectLineByDrawType:选中元素  ").append(typeName)
            if (TextUtils.isEmpty(typeName)) {
                return
            }
            // Only these six entity types can be offset; anything else shows a tip, calls
            // unSupportCallback and returns to the first step.
            if (!listOf(
                    "AcDbLine", "AcDbCircle", "AcDbArc", "AcDbPolyline", "AcDb3dPolyline",
                    "AcDb2dPolyline"
                ).contains(typeName)
            ) {
                getActivity().showTipsInfo(getActivity().getString(R.string.do_not_support_content))
                com.blankj.utilcode.util.LogUtils.e("Test=", "不支持的类型:$typeName")
                unSupportCallback.invoke()
                changeStep(OffsetStep.SelectObject1)
                return
            }
            // The helper gets the id before the step moves to InputOffset2.
            cadOffsetHelper.setEntityId(currentSelectedId)
            changeStep(OffsetStep.InputOffset2)
        }
    }

    /**
     * 开始图形偏移线段
     */
    private fun startOffsetInBackground() {
        // Geometries are built synchronously on the calling thread; an empty result resets the
        // helper and step without showing the loading dialog.
        val geometryList = cadOffsetHelper.createGraphGeometries(repo.getMapView())
        if (geometryList.isEmpty()) {
            cadOffsetHelper.reset()
            offsetStep = OffsetStep.SelectObject1
            return
        }

        getActivity().showLoadingDialog(0, 0, getActivity().getString(R.string.loading))

        // Each pair holds a GraphGeometryType and an OffsetGeometry; null entries are skipped, and
        // the io thread sleeps 100 ms between items.
        Observable.create<Pair<*, *>> { emitter ->
            for (geo in geometryList) {
                if (geo == null) continue
                emitter.onNext(geo)

                // Pause between emissions
                SystemClock.sleep(100)
            }
            emitter.onComplete()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { geo ->
                    // Draw each geometry as it emits
                    val tag = if (TextUtils.isEmpty((geo.second as OffsetGeometry).customParam))
                        // An empty customParam is replaced by SurveyManager's emptyText as the
                        // entity tag.
                        SurveyManager.getInstance().emptyText
                    else
                        (geo.second as OffsetGeometry).customParam
                    SurveyManager.getInstance().addEntity((geo.second as OffsetGeometry).geometry, (geo.first as GraphGeometryType).value, tag)
                },
                { _ ->
                    cadOffsetHelper.reset()
                    // Failure and completion run the same cleanup: helper and fields back to
                    // first-step defaults, loading dialog closed, selection cleared and a
                    // regeneration requested.
                    offsetStep = OffsetStep.SelectObject1
                    offsetRepeatTimes = 1
                    offsetDistance = 0.0
                    getActivity().destroyLoadingDialog()
                    ScFunction.clearSelection()
                    ScFunction.requireRegen()
                },
                {
                    // Complete - clean up
                    cadOffsetHelper.reset()
                    offsetStep = OffsetStep.SelectObject1
                    offsetRepeatTimes = 1
                    offsetDistance = 0.0
                    getActivity().destroyLoadingDialog()
                    ScFunction.clearSelection()
                    ScFunction.requireRegen()
                }
            )
    }

    companion object {
        /**
         * Used as the log tag when the direction lookup fails in selectDirectionAt.
         */
        const val TAG = "ElementOffsetUseCase"
    }
}
