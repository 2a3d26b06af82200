/*
 * Turns the CAD entity the user has picked into selection state for the drawing screen and into
 * extras for an attribute editor. onEntitySelected reads the entity by its type name and posts a
 * pair of visibility values to the caller's callback. It then records layer id, colour and either
 * one coordinate or a vertex list in the repo and the CoordinateHistory, and reports the layer
 * record through a second callback. startCadEntityEditor must run after that, because it reads the
 * same repo fields and history to measure the entity. openPointDetailPage sends either a point
 * index or the repo's current point to a point-detail page.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.cadx.BlockTableRecord
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbBlockReferenceEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbCurveEntity
import com.garnovex.cadx.DbCurveEntityResult
import com.garnovex.cadx.DbFaceEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.DbSplineEntity
import com.garnovex.cadx.DbTextEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.ScFunction
import com.garnovex.library.data.Coordinate
import com.garnovex.daldelin.arouter.ICadServiceProvider
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.oda.utils.CadEntityUtils
import com.garnovex.daldelin.oda.utils.CadPolyLine
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory

/**
 * Declares no fields of its own. Values passed from one call to the next live in the repo handed
 * to the base class or in the CoordinateHistory the caller supplies, so one method sees another's
 * results only through those objects.
 */
class CadDrawUseCase2(
    repo: CadUseCaseRepo
): CadBaseUseCase (repo) {

    /**
     * Kept in the companion so it can be called without an instance. It reads the current database
     * directly through ScFunction rather than through the repo.
     */
    companion object {
        // 根据layer的Id 查找layer数据
        fun findLayerTableRecord(objectId: DbObjectId?): LayerTableRecord {
            val currentLayerId = objectId

            val layerTable = ScFunction.getCurrentDatabase().openLayerTable()
            val layers = layerTable.all

            // Starts as a new, empty record, so the function never returns null. When no id in the
            // layer table equals objectId, callers get this blank record.
            var layerTableRecord = LayerTableRecord()
            // The loop does not stop at the first match, so every matching id is opened and the
            // last one opened is returned.
            for (thisLayerId in layers) {
                if (thisLayerId.equals(currentLayerId)) {
                    layerTableRecord = LayerTableRecord.open(thisLayerId)
                }
            }

            return layerTableRecord
        }
    }

    /**
     * Each apply*ButtonVisibility helper only forwards a fixed pair of values to the caller's
     * callback, and the callback alone decides what they mean. Point, text and arc send (8, 8),
     * circle sends (8, 0), block reference sends (0, 8), and line, face, spline and the three
     * polyline kinds send (0, 0).
     */
    private fun applyPointButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(8, 8)
    }

    private fun applyFaceButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    private fun applyTextButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(8, 8)
    }

    private fun applyLineButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    private fun applyCircleButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(8, 0)
    }

    private fun applyArcButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(8, 8)
    }

    private fun applyBlockReferenceButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 8)
    }

    private fun applySplineButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    private fun applyPolylineButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    private fun apply2dPolylineButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    private fun apply3dPolylineButtonVisibility(
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit
    ) {
        buttonCadEditAndListVisibilityCallback(0, 0)
    }

    /**
     * This looks up the layer for repo.currentLayerId, hands it to the callback, and
     * then may replace the current colour based on colorIndex.
     */
    private fun updateCurrentLayerAndColor(
        colorIndex: Int,
        currentSelectLayerRecordUpdateCallback: (LayerTableRecord) -> Unit
    ) {
        // Reads repo.currentLayerId, so each caller must call repo.setCurrentLayerId for the new
        // entity first. Otherwise the layer of the previously selected entity is reported.
        val layerRecord = findLayerTableRecord(repo.currentLayerId)
        // The callback gets the record before the colour is adjusted. It gets the blank record
        // when the id is not in the layer table.
        currentSelectLayerRecordUpdateCallback(layerRecord)

        // Callers have already stored the entity's own colour. Only two index values override it;
        // any other index leaves it as is. For example, index 1 keeps the entity colour, while 256
        // replaces it with the layer's.
        when (colorIndex) {
            0 -> {
                // Index 0 always becomes white, whatever the entity or layer colour is.
                repo.setCurrentColor(Color.rgb(255, 255,255))
            }
            256 -> {
                // Index 256 copies the layer record's red, green and blue components, so the
                // stored colour follows the layer rather than the entity.
                repo.setCurrentColor(
                    Color.rgb(layerRecord.color().red().toInt(), layerRecord.color().green().toInt(), layerRecord.color().blue().toInt()) )
            }
            else -> {

            }
        }
    }

    /**
     * Every length sent to the editor passes through this one conversion, including radius and
     * text height. Changing the scaling here changes all of them.
     */
    private fun toDisplayLength(length: Double): Double {
        return OdaCoordinateTransformer.scaleDistance(length)
    }

    /**
     * Areas go through their own scaling call instead of toDisplayLength, so any change to length
     * scaling has to be matched here.
     */
    private fun toDisplayArea(area: Double): Double {
        return OdaCoordinateTransformer.scaleDistanceTwice(area)
    }

        public fun openPointDetailPage(index: Long) {
            // An index of -1 means there is no stored point index. In that case the page is given
            // the currently selected position instead.
            if (index != (-1).toLong()) {
                // The index goes under selectIndex inside a bundle stored as dataPoint, with isCad
                // set to true. These key names must match what the target page reads.
                val bundle = Bundle()
                bundle.putLong("selectIndex", index)
                bundle.putBoolean("isCad", true)
                ARouter.getInstance().build("/general/project/pointlibrary/SurveyMearsurePointDetailedActivity")
                    .withBundle("dataPoint", bundle).navigation()

            } else {
                // repo.currentPoint() is read again for each axis below, and only this first read
                // is checked for null.
                if (repo.currentPoint() != null) {
                    // Axis mapping is CAD y to north, x to east and z to high. For example, a
                    // point x=500, y=200, z=12 becomes north 200, east 500, high 12.
                    val rawPoint = Coordinate()
                    rawPoint.north = repo.currentPoint()!!.y
                    rawPoint.east = repo.currentPoint()!!.x
                    rawPoint.high = repo.currentPoint()!!.z

                    val bundle = Bundle()
                    bundle.putSerializable("Coordinate", rawPoint)
                    bundle.putBoolean("isCad", true)
                    ARouter.getInstance().build("/general/project/pointlibrary/SurveyMearsurePointDetailedActivity")
                        .withBundle("dataPoint", bundle).navigation()
                } else {
                    // With no index and no current point, nothing is opened and the user only sees
                    // a short toast.
                    ToastUtils.showShort(R.string.point_library_no_point_selected_tips)
                }
            }
        }

    /**
     * Reads what onEntitySelected left in the repo and in undoRedoHelper, measures the selected
     * entity by its type name, and starts the editor with all results as extras. Values the
     * current type does not set keep their zero or empty defaults, so the editor receives every
     * key on every call.
     */
    public fun startCadEntityEditor(
        activity: BaseActivity,
        currentLayerTableRecord: LayerTableRecord?,
        currentSelectDbCurveEntity: DbObjectId?,
        geometryFactory: GeometryFactory,
        undoRedoHelper: CoordinateHistory,
        cadServiceProvider: ICadServiceProvider,
        buttonCadListVisibilityCallback: (Int) -> Unit

    ) {
        // The layer name stays null when no layer record was passed, and it is then sent as a null
        // extra.
        var layerName: String? = null
        if (currentLayerTableRecord != null) {
            val layerTableRecord:LayerTableRecord = currentLayerTableRecord
            layerName = layerTableRecord.getName()
        }

        var coordinates: Geometry? = null
        // A line string needs at least two coordinates, so with zero or one the Geometry extra is
        // null. The curve branches below rely on it being non-null whenever the history holds
        // exactly two coordinates.
        if (undoRedoHelper.coordinates.size > 1) {
            coordinates = geometryFactory.createLineString(undoRedoHelper.coordinates.toTypedArray())
        }

        // Starts as the repo's current coordinate. onEntitySelected set this for points, text,
        // circles, arcs and block references, and set it to null for the other types.
        // Two-coordinate curves overwrite it below.
        var coordinate = repo.currentCoordinate()

        var circleArea = 0.0
        var circleRadius = 0.0
        var blockName = ""
        var textString = ""
        var textHeight = 0.0

        var length3d = 0.0
        var length2d = 0.0

        var arcStartAngle = 0.0
        var arcEndAngle = 0.0
        var arcLength = 0.0
        var arcRadius = 0.0

        var isClosed = false
        var area = 0.0

        // The type name must equal one of these exact strings; any other name skips all measuring,
        // and the editor gets only defaults. Every branch except AcDbPoint and AcDbFace
        // dereferences currentSelectDbCurveEntity with !!, so a null id throws there.
        when (repo.currentTypeName()) {
            "AcDbPoint" -> {

            }
            "AcDbBlockReference" -> {
                // This is the only branch that calls buttonCadListVisibilityCallback, and it does
                // so before opening the entity.
                buttonCadListVisibilityCallback(8)

                val blockReference =
                    DbBlockReferenceEntity.cast(currentSelectDbCurveEntity!!.safeOpen())

                // The name is not read from the reference itself. It comes from the block table
                // record that the reference points to.
                val blockTableRecordId: DbObjectId = blockReference.blockTableRecord()
                val blockTableRecord = BlockTableRecord.cast(blockTableRecordId.safeOpen())

                blockName = blockTableRecord.getName()
            }
            "AcDbLine" -> {
                // Cast to DbCurveEntity so the shared closed-curve, area and length calls below
                // can be used.
                val line =
                    DbLineEntity.cast(currentSelectDbCurveEntity!!.safeOpen()) as DbCurveEntity

                isClosed = CadEntityUtils.isClosedCurve(line)
                area = toDisplayArea(line.getArea())
                // No separate 2D length call is made here, so both lengths come from the same
                // length() value.
                length2d = toDisplayLength(line.length())
                length3d = toDisplayLength(line.length())

                // For a two-point line, the coordinate sent is the midpoint: the 2D centroid of
                // the line string plus the mean of the two z values. For example, (0,0,1) and
                // (4,2,3) give (2,1,2).
                if (undoRedoHelper.coordinates.size == 2) {
                    val x = coordinates!!.centroid.x
                    val y = coordinates.centroid.y
                    val z =
                        (undoRedoHelper.coordinates.get(0).z + undoRedoHelper.coordinates.get(1).z) / 2
                    coordinate = org.locationtech.jts.geom.Coordinate(x, y, z)
                }
            }
            "AcDbPolyline" -> {
                val polyline: DbCurveEntity =
                    DbPolylineEntity.cast(currentSelectDbCurveEntity!!.safeOpen()) as DbCurveEntity
                // Measured the same way as AcDbLine. The midpoint rule below applies only when the
                // history holds exactly two vertices.
                isClosed = CadEntityUtils.isClosedCurve(polyline)
                area = toDisplayArea(polyline.getArea())
                length2d = toDisplayLength(polyline.length())
                length3d = toDisplayLength(polyline.length())
                if (undoRedoHelper.coordinates.size == 2) {
                    val x = coordinates!!.centroid.x
                    val y = coordinates.centroid.y
                    val z =
                        (undoRedoHelper.coordinates.get(0).z + undoRedoHelper.coordinates.get(1).z) / 2
                    coordinate = org.locationtech.jts.geom.Coordinate(x, y, z)
                }
            }
            "AcDb3dPolyline" -> {
                val polyline =
                    Db3dPolylineEntity.cast(currentSelectDbCurveEntity!!.safeOpen())

                isClosed = CadEntityUtils.isClosedCurve(polyline)
                area = toDisplayArea(polyline.getArea())
                // Only the 3D polyline uses a separate length2d() call, so only here can the two
                // lengths differ. For the other curve kinds, both come from length().
                length2d = toDisplayLength(polyline.length2d())
                length3d = toDisplayLength(polyline.length())
                if (undoRedoHelper.coordinates.size == 2) {
                    val x = coordinates!!.centroid.x
                    val y = coordinates.centroid.y
                    val z =
                        (undoRedoHelper.coordinates.get(0).z + undoRedoHelper.coordinates.get(1).z) / 2
                    coordinate = org.locationtech.jts.geom.Coordinate(x, y, z)
                }
            }
            "AcDb2dPolyline" -> {
                val polyline =
                    Db2dPolylineEntity.cast(currentSelectDbCurveEntity!!.safeOpen())

                isClosed = CadEntityUtils.isClosedCurve(polyline)
                area = toDisplayArea(polyline.getArea())
                length2d = toDisplayLength(polyline.length())
                length3d = toDisplayLength(polyline.length())
                if (undoRedoHelper.coordinates.size == 2) {
                    val x = coordinates!!.centroid.x
                    val y = coordinates.centroid.y
                    val z =
                        (undoRedoHelper.coordinates.get(0).z + undoRedoHelper.coordinates.get(1).z) / 2
                    coordinate = org.locationtech.jts.geom.Coordinate(x, y, z)
                }
            }
            "AcDbText" -> {
                // Text gets no length or area; only the string and the converted height are sent.
                val text = DbTextEntity.cast(currentSelectDbCurveEntity!!.safeOpen())
                textString = text.textString()
                textHeight = toDisplayLength(text.height())
                text.oblique()
            }
            "AcDbCircle" -> {
                val circle = DbCircleEntity.cast(currentSelectDbCurveEntity!!.safeOpen())
                // The circle's area is sent twice, as circleArea and as the generic area. The
                // radius and the circumference are converted as lengths.
                circleArea = toDisplayArea(circle.getArea())
                circleRadius = toDisplayLength(circle.radius())
                area = toDisplayArea(circle.getArea())
                length2d = toDisplayLength(circle.length())
                length3d = toDisplayLength(circle.length())
            }
            "AcDbSpline" -> {
                val spline: DbCurveEntity = DbSplineEntity.cast(currentSelectDbCurveEntity!!.safeOpen())
                length2d = toDisplayLength(spline.length())
                length3d = toDisplayLength(spline.length())
            }
            "AcDbArc" -> {
                val arc = DbArcEntity.cast(currentSelectDbCurveEntity!!.safeOpen())
                arcLength = toDisplayLength(arc.length())
                arcRadius = toDisplayLength(arc.radius())
                // Start and end angles are passed on as the entity returns them, with no display
                // conversion, unlike the arc's length and radius.
                arcStartAngle = arc.startAngle()
                arcEndAngle = arc.endAngle()

                area = toDisplayArea(arc.getArea())
                length2d = toDisplayLength(arc.length())
                length3d = toDisplayLength(arc.length())
            }
            "AcDbFace" -> {
                // A face is always reported as closed, even when fewer than three coordinates are
                // held and no area is measured.
                isClosed = true
                if (undoRedoHelper.coordinates.size >= 3) {
                    // Copies into a new list one larger than the history, so a closing point can
                    // be appended. This local list and the loop variable hide the outer
                    // coordinates and coordinate for the rest of the branch.
                    val coordinates = java.util.ArrayList<org.locationtech.jts.geom.Coordinate>(undoRedoHelper.coordinates.size + 1)
                    for (coordinate in undoRedoHelper.coordinates) {
                        coordinates.add(org.locationtech.jts.geom.Coordinate(coordinate.x, coordinate.y, coordinate.z))
                    }

                    // 闭合多边形：首尾点不同时补上首点
                    val first = coordinates.first()
                    val last = coordinates.last()
                    // A JTS polygon shell must start and end on the same point, so the first point
                    // is appended when any axis differs. For example, A, B, C with C different
                    // from A becomes A, B, C, A, which is the four points the ring needs.
                    if (first.x != last.x ||
                        first.y != last.y ||
                        first.z != last.z
                    ) {
                        coordinates.add(org.locationtech.jts.geom.Coordinate(first.x, first.y, first.z))
                    }

                    // Area and length come straight from JTS, using the already scaled history
                    // coordinates, without toDisplayArea or toDisplayLength. JTS length uses only
                    // x and y, so length2d and length3d get the same perimeter.
                    val polygon = geometryFactory.createPolygon(coordinates.toTypedArray())
                    area = polygon.area
                    length2d = polygon.length
                    length3d = polygon.length
                }
            }
        }

        // The extra keys below must match the keys the editor activity reads.
        val intent = cadServiceProvider.createCadIntent(activity)
        // This is the outer line string, not the closed polygon built for faces, and it may be
        // null.
        intent.putExtra("Geometry", coordinates)
        intent.putExtra("StringLayerName", layerName)
        intent.putExtra("Color", repo.currentColor())
        intent.putExtra("StringTypeName", repo.currentTypeName())
        intent.putExtra("Coordinate", coordinate)

        intent.putExtra("circleArea", circleArea)
        intent.putExtra("circleRadius", circleRadius)
        intent.putExtra("blockName", blockName)
        intent.putExtra("textString", textString)
        intent.putExtra("textHeight", textHeight)

        intent.putExtra("arcLength", arcLength)
        intent.putExtra("arcRadius", arcRadius)
        intent.putExtra("arcStartAngle", arcStartAngle)
        intent.putExtra("arcEndAngle", arcEndAngle)

        intent.putExtra("isClosed", isClosed)
        intent.putExtra("area", area)
        intent.putExtra("length2d", length2d)
        intent.putExtra("length3d", length3d)

        // The result comes back through onActivityResult with request code 1002, so the handler
        // there has to check that code.
        activity.startActivityForResult(intent, 1002)
    }

    /**
     * Runs for each new selection. It posts the per-type visibility pair, then resets and refills
     * the shared selection state for startCadEntityEditor to read. Within each branch, the entity
     * colour is stored and setCurrentLayerId is called before updateCurrentLayerAndColor, which
     * depends on both.
     */
    public fun onEntitySelected(
        undoRedoHelper: CoordinateHistory,
        currentSelectDbCurveEntity: DbObjectId?,
        buttonCadEditAndListVisibilityCallback: (Int, Int) -> Unit,
        currentSelectLayerRecordUpdateCallback: (LayerTableRecord) -> Unit
    ) {

        // A type name that matches no branch leaves the previous selection's repo state and
        // history untouched.
        when(repo.currentTypeName()){
            "AcDbPoint" -> {
                // ThreadUtils.runOnUiThread posts this to the main thread unless the caller is
                // already on it. The entity reading below does not wait for it.
                ThreadUtils.runOnUiThread{
                    applyPointButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val pointEntity = DbPointEntity.cast(currentSelectDbCurveEntity?.safeOpen())
                val point = pointEntity.position()
                // A missing position ends the method before any repo state changes, but after the
                // visibility change has already been posted.
                if (point == null) {
                    return
                }

                OdaCoordinateTransformer.scalePoint3d(point)
                repo.setCurrentPoint(point)
                repo.setCurrentLayerId(pointEntity.layerId())
                repo.setCurrentColor(Color.rgb(pointEntity.color().red().toInt(), pointEntity.color().green().toInt(), pointEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(pointEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                // Points have no vertices, so the history is only emptied. startCadEntityEditor
                // then sends a null Geometry for them.
                undoRedoHelper.clearAll()

                // The renderer's marker is cleared first. The repo coordinate is then built from
                // new position() calls, not from the point variable passed to scalePoint3d above.
                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(
                    org.locationtech.jts.geom.Coordinate(pointEntity.position().x, pointEntity.position().y, pointEntity.position().z))
            }
            "AcDbBlockReference" -> {
                ThreadUtils.runOnUiThread{
                    applyBlockReferenceButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val blockReference =
                    DbBlockReferenceEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                // Every branch stores the entity's own colour first. updateCurrentLayerAndColor
                // then overrides it only for index 0 or 256.
                repo.setCurrentLayerId(blockReference.layerId())
                repo.setCurrentColor(Color.rgb(blockReference.color().red().toInt(), blockReference.color().green().toInt(), blockReference.color().blue().toInt()))
                updateCurrentLayerAndColor(blockReference.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                // The coordinate is set to null and then replaced by the insertion position below,
                // so the repo ends holding that position.
                repo.setCurrentCoordinate(null)

                val position = blockReference.position()
                OdaCoordinateTransformer.scalePoint3d(position)
                repo.setCurrentCoordinate(
                    org.locationtech.jts.geom.Coordinate(position.x, position.y, position.z))
            }
            "AcDbCircle" -> {
                ThreadUtils.runOnUiThread{
                    applyCircleButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val circleEntity =
                    DbCircleEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                repo.setCurrentLayerId(circleEntity.layerId())
                repo.setCurrentColor(Color.rgb(circleEntity.color().red().toInt(), circleEntity.color().green().toInt(), circleEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(circleEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)

                // Circles and arcs store their centre as the current coordinate and leave the
                // history empty. The editor therefore gets a null Geometry and the centre as
                // Coordinate.
                val center = circleEntity.center()
                OdaCoordinateTransformer.scalePoint3d(center)
                repo.setCurrentCoordinate(
                    org.locationtech.jts.geom.Coordinate(center.x, center.y, center.z))
            }
            "AcDbSpline" -> {
                ThreadUtils.runOnUiThread{
                    applySplineButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val spline = DbSplineEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                // toPolyline fills this result holder. Layer, colour and colour index are then
                // taken from the converted polyline, not from the spline.
                val polylineResult = DbCurveEntityResult()
                // 样条曲线转为polyline
                spline.toPolyline(polylineResult)
                val polyline = polylineResult.getValue()
                repo.setCurrentLayerId(polyline.layerId())
                repo.setCurrentColor(Color.rgb(polyline.color().red().toInt(), polyline.color().green().toInt(), polyline.color().blue().toInt()))
                updateCurrentLayerAndColor(polyline.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                // The spline is represented in the history by points sampled from the converted
                // polyline with the argument 0.1. Each point is scaled before it is added.
                val samplePoints = polyline.getSamplePoints(0.1)
                for (samplePoint: GePoint3d in samplePoints) {
                    OdaCoordinateTransformer.scalePoint3d(samplePoint)
                    undoRedoHelper.addCoordinate(org.locationtech.jts.geom.Coordinate(samplePoint.x, samplePoint.y, samplePoint.z))
                }
            }
            "AcDbArc" -> {
                ThreadUtils.runOnUiThread{
                    applyArcButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbArcEntity =
                    DbArcEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                repo.setCurrentLayerId(dbArcEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbArcEntity.color().red().toInt(), dbArcEntity.color().green().toInt(), dbArcEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbArcEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)

                val center = dbArcEntity.center()
                OdaCoordinateTransformer.scalePoint3d(center)
                repo.setCurrentCoordinate(
                    org.locationtech.jts.geom.Coordinate(center.x, center.y, center.z))
            }
            "AcDbFace" -> {
                ThreadUtils.runOnUiThread{
                    applyFaceButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbFaceEntity =
                    DbFaceEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                // A face is read through CadPolyLine with the AcDbPolyline type, so its vertices
                // come back in the same form as for that polyline type.
                val polylineType = CadPolyLine.PolyLineType.AcDbPolyline
                val polyLine = CadPolyLine(polylineType, dbFaceEntity)

                repo.setCurrentLayerId(dbFaceEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbFaceEntity.color().red().toInt(), dbFaceEntity.color().green().toInt(), dbFaceEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbFaceEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                for (point: GePoint3d in polyLine.getPoints()) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    undoRedoHelper.addCoordinate(org.locationtech.jts.geom.Coordinate(point.x, point.y, point.z))
                }

                // This is the only branch that calls release() on the opened entity, and it does
                // so after every vertex has been read.
                dbFaceEntity.release()
            }
            "AcDbLine" -> {
                ThreadUtils.runOnUiThread{
                    applyLineButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbLineEntity =
                    DbLineEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                repo.setCurrentLayerId(dbLineEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbLineEntity.color().red().toInt(), dbLineEntity.color().green().toInt(), dbLineEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbLineEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                // Line endpoints are copied into JTS coordinates first. They are then passed to
                // scaleZByX, a different transform call from the scalePoint3d used by the other
                // branches.
                val coordinate1 = org.locationtech.jts.geom.Coordinate(dbLineEntity.startPoint().x, dbLineEntity.startPoint().y, dbLineEntity.startPoint().z)
                val coordinate2 = org.locationtech.jts.geom.Coordinate(dbLineEntity.endPoint().x, dbLineEntity.endPoint().y, dbLineEntity.endPoint().z)
                OdaCoordinateTransformer.scaleZByX(coordinate1)
                OdaCoordinateTransformer.scaleZByX(coordinate2)

                // The history always holds exactly two coordinates for a line, which is what makes
                // the midpoint rule in startCadEntityEditor apply.
                undoRedoHelper.addCoordinate(coordinate1)
                undoRedoHelper.addCoordinate(coordinate2)
            }
            "AcDbText" -> {
                ThreadUtils.runOnUiThread{
                    applyTextButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbTextEntity =
                    DbTextEntity.cast(currentSelectDbCurveEntity?.safeOpen())
                // Text is handled like a point. A missing position returns early; otherwise the
                // position becomes both the current point and the current coordinate.
                val point = dbTextEntity.position()
                if (point == null) {
                    return
                }

                OdaCoordinateTransformer.scalePoint3d(point)
                repo.setCurrentPoint(point)

                repo.setCurrentLayerId(dbTextEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbTextEntity.color().red().toInt(), dbTextEntity.color().green().toInt(), dbTextEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbTextEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(
                    org.locationtech.jts.geom.Coordinate(point.x, point.y, point.z))
            }
            "AcDbPolyline" -> {
                ThreadUtils.runOnUiThread{
                    applyPolylineButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbPolylineEntity =
                    DbPolylineEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                // Each polyline kind passes its own PolyLineType to CadPolyLine, which supplies
                // the vertices read below.
                val polylineType = CadPolyLine.PolyLineType.AcDbPolyline
                val polyLine = CadPolyLine(polylineType, dbPolylineEntity)

                repo.setCurrentLayerId(dbPolylineEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbPolylineEntity.color().red().toInt(), dbPolylineEntity.color().green().toInt(), dbPolylineEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbPolylineEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                // Vertices are scaled one by one and appended in order to the history cleared
                // above, so the history holds only this polyline.
                for (point: GePoint3d in polyLine.getPoints()) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    undoRedoHelper.addCoordinate(org.locationtech.jts.geom.Coordinate(point.x, point.y, point.z))
                }
            }
            "AcDb3dPolyline" -> {
                ThreadUtils.runOnUiThread{
                    apply3dPolylineButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbPolylineEntity =
                    Db3dPolylineEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                // The 3D branch and the 2D branch below differ from this one only in their cast
                // and their PolyLineType.
                val polylineType = CadPolyLine.PolyLineType.AcDb3dPolyline
                val polyLine = CadPolyLine(polylineType, dbPolylineEntity)

                repo.setCurrentLayerId(dbPolylineEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbPolylineEntity.color().red().toInt(), dbPolylineEntity.color().green().toInt(), dbPolylineEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbPolylineEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                for (point: GePoint3d in polyLine.getPoints()) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    undoRedoHelper.addCoordinate(org.locationtech.jts.geom.Coordinate(point.x, point.y, point.z))
                }
            }
            "AcDb2dPolyline" -> {
                ThreadUtils.runOnUiThread{
                    apply2dPolylineButtonVisibility(buttonCadEditAndListVisibilityCallback)
                }

                val dbPolylineEntity =
                    Db2dPolylineEntity.cast(currentSelectDbCurveEntity?.safeOpen())

                val polylineType = CadPolyLine.PolyLineType.AcDb2dPolyline
                val polyLine = CadPolyLine(polylineType, dbPolylineEntity)

                repo.setCurrentLayerId(dbPolylineEntity.layerId())
                repo.setCurrentColor(Color.rgb(dbPolylineEntity.color().red().toInt(), dbPolylineEntity.color().green().toInt(), dbPolylineEntity.color().blue().toInt()))
                updateCurrentLayerAndColor(dbPolylineEntity.colorIndex(), currentSelectLayerRecordUpdateCallback)
                undoRedoHelper.clearAll()

                repo.layerRenderer?.setCurrentCoordinate(null)
                repo.setCurrentCoordinate(null)

                // The history is refilled the same way as in the other polyline branches. A
                // polyline with exactly two vertices later gets the midpoint coordinate in
                // startCadEntityEditor.
                for (point: GePoint3d in polyLine.getPoints()) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    undoRedoHelper.addCoordinate(org.locationtech.jts.geom.Coordinate(point.x, point.y, point.z))
                }
            }
        }
    }
}
