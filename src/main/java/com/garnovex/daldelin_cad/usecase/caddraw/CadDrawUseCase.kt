/*
 * Finishes drawing on the CAD view and applies results returned from other screens. Distance and
 * area finishes write the layer renderer's info labels as text entities, then turn the points held
 * in a CoordinateHistory into polylines and clear that history and the renderer's current
 * coordinate. A color change builds a CmColor from the returned color int and writes it to the
 * selected entity, chosen by the repo's entity type name, then asks for a regen. Stake and point
 * library results become a new SurveyBaseItem or a coordinate added to the history.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import android.content.Intent
import android.graphics.Color

import com.garnovex.cadx.CmColor
import com.garnovex.cadx.ColorMethod
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbBlockReferenceEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.DbSplineEntity
import com.garnovex.cadx.DbTextEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScContext
import com.garnovex.cadx.ScFunction
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.consts.GraphGeometryType
import com.garnovex.daldelin.oda.utils.CadCalculateUtil
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.GeometryFactory

class CadDrawUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {
    private fun toCoordinate(surveyBaseItem: SurveyBaseItem): Coordinate {
        // Longitude becomes x, latitude y and altitude z.
        return Coordinate(
            surveyBaseItem.longitude,
            surveyBaseItem.latitude,
            surveyBaseItem.altitude
        )
    }

    /**
     * For a distance draw, writes each info label as text and builds lines from the history; for
     * any other draw type it only calls redo on the history.
     */
    fun finishDistanceDraw(undoRedoHelper: CoordinateHistory, lastDrawType: GraphDrawType) {
        if (lastDrawType == GraphDrawType.DISTANCE) {
            // Distance labels go on the layer returned here, while finishAreaDraw passes null as
            // the layer.
            val currentLayerId =
                CadGraphUtils.getInstance().ensureDistanceLayer()
            // The non-null assertion throws if there is no layer renderer, before anything is
            // drawn.
            val infoLabels = repo.layerRenderer!!.infoLabels
            for (info in infoLabels) {
                val point = OdaCoordinateTransformer.fetchWcsPoint(
                    info.pattern[0], info.pattern[1]
                )
                // x and y swap places here, so the point's y becomes the GePoint3d's first
                // component.
                val geoPoint = GePoint3d(point.y, point.x, point.z)
                // Text height is 30 viewport units in y, converted by scaleValue and then
                // multiplied by 0.4.
                CadGraphUtils.getInstance().addTextEntity(
                    info.name,
                    geoPoint,
                    OdaCoordinateTransformer
                        .scaleValue(repo.viewport.scaleDistanceY(30f)) * 0.4,
                    info.scale,
                    currentLayerId
                )
            }
            // Coordinates are read only after restoreBackup, so the lines are built from the state
            // it restores.
            undoRedoHelper.restoreBackup()
            val geoFactory = GeometryFactory()
            //三个点时分两段连线
            if (undoRedoHelper.size() == 3) {
                // Example: points A, B, C give A to B drawn with false and B to C drawn with true
                // as the last argument of addPolyline3d; one list is cleared and reused for both.
                var coordinateList = CoordinateList()
                coordinateList.add(undoRedoHelper.coordinates[0])
                coordinateList.add(undoRedoHelper.coordinates[1])
                var lineString = geoFactory.createLineString(
                    CadCalculateUtil.toLocalCoordinates(
                        coordinateList,
                        true
                    )
                )
                CadGraphUtils.getInstance().addPolyline3d(lineString, false)
                coordinateList.clear()
                coordinateList.add(undoRedoHelper.coordinates[1])
                coordinateList.add(undoRedoHelper.coordinates[2])
                lineString = geoFactory.createLineString(
                    CadCalculateUtil.toLocalCoordinates(
                        coordinateList,
                        true
                    )
                )
                CadGraphUtils.getInstance().addPolyline3d(lineString, true)
            } else {
                // Any other point count becomes a single polyline through all the points.
                val lineString = geoFactory.createLineString(
                    CadCalculateUtil.toLocalCoordinates(
                        undoRedoHelper.coordinates,
                        true
                    )
                )
                CadGraphUtils.getInstance().addPolyline3d(lineString, false)
            }
            // The history and the renderer's current coordinate are reset only after the polylines
            // exist.
            undoRedoHelper.clearAll()
            val cadLayerRenderer = repo.layerRenderer
            cadLayerRenderer?.setCurrentCoordinate(null)
        } else {
            undoRedoHelper.redo()
        }
    }

    fun handleStakeReturn(

        data: Intent,
        onNewPointItem: (SurveyBaseItem) -> Unit,
        toPointStakeCallback: () -> Unit
    ) {
        // If the StakeCoordinate extra is missing, neither callback runs and the stake target is
        // left as it is.
        var coordinate = data.getSerializableExtra("StakeCoordinate") as com.garnovex.library.data.Coordinate?
        if (coordinate != null) {
            repo.setStakeTarget(null)
            //增加记录点
            val item = SurveyBaseItem()
            // Only north, east, high and the point name are copied; longitude, latitude and
            // altitude stay unset.
            item.north = coordinate.north
            item.east = coordinate.east
            item.high = coordinate.high
            item.pointName = coordinate.pointName
            // toPointStakeCallback runs before the new item is handed on.
            toPointStakeCallback.invoke()
            onNewPointItem.invoke(item)
        }
    }

    fun applyColor(
        data: Intent?,
        currentSelectDbObjectId: DbObjectId?
    ) {
        // With no intent the index stays equal to the current color, so nothing changes.
        var colorIndex = repo.currentColor()
        if (data != null) {
            // A missing colorIndexReturn extra gives 0, which counts as a change unless the
            // current color is also 0.
            colorIndex = data.getIntExtra("colorIndexReturn", 0)
        }
        if (colorIndex != repo.currentColor()) {
            //更改颜色
            val color = CmColor()
            color.setColorMethod(ColorMethod.kByColor)
            // colorIndex is read as a packed ARGB int: 0xFFFF8000 gives RGB 255, 128, 0, and alpha
            // is dropped.
            color.setRGB(
                Color.red(colorIndex).toShort(),
                Color.green(colorIndex).toShort(),
                Color.blue(colorIndex).toShort()
            )
            // Each branch casts the object opened for write to the class that matches the type
            // name, sets the color and releases it; an unlisted type name changes nothing but
            // still reaches the regen check.
            when (repo.selectedEntityType) {
                "AcDbPoint" -> {
                    val dbPoint = DbPointEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbPoint.setColor(color)
                    dbPoint.release()
                }

                "AcDbBlockReference" -> {
                    val dbPoint = DbBlockReferenceEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbPoint.setColor(color)
                    dbPoint.release()
                }

                "AcDbCircle" -> {
                    val dbCircle = DbCircleEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbCircle.setColor(color)
                    dbCircle.release()
                }

                "AcDbSpline" -> {
                    val dbSpline = DbSplineEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbSpline.setColor(color)
                    dbSpline.release()
                }

                "AcDbArc" -> {
                    val dbArc = DbArcEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbArc.setColor(color)
                    dbArc.release()
                }

                "AcDbLine" -> {
                    val dbLine = DbLineEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbLine.setColor(color)
                    dbLine.release()
                }

                "AcDbText" -> {
                    val dbText = DbTextEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbText.setColor(color)
                    dbText.release()
                }

                "AcDbPolyline" -> {
                    val dbPolyLine = DbPolylineEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbPolyLine.setColor(color)
                    dbPolyLine.release()
                }

                "AcDb3dPolyline" -> {
                    val dbPolyLine = Db3dPolylineEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbPolyLine.setColor(color)
                    dbPolyLine.release()
                }

                "AcDb2dPolyline" -> {
                    val dbPolyLine = Db2dPolylineEntity.cast(currentSelectDbObjectId?.safeOpen(OpenMode.kForWrite))
                    dbPolyLine.setColor(color)
                    dbPolyLine.release()
                }
            }
            // A regen is requested only when one is not already running.
            if (!ScContext.getInRegening()) {
                ScFunction.requireRegen()
            }
        }
    }

    fun finishAreaDraw(
        requestCode: Int,
        data: Intent,
        undoRedoHelper: CoordinateHistory,
        lastDrawType: GraphDrawType
    ) {
        val infoLabels =
            repo.layerRenderer!!.infoLabels
        // At least one info label is needed; every shown label is anchored at the first label's
        // position.
        val startX = infoLabels[0].pattern[0]
        val startY = infoLabels[0].pattern[1]
        var yStep = 30
        val selectArea2D = data.getBooleanExtra("selectArea2D", false)
        val selectPerimeter2D = data.getBooleanExtra("selectPerimeter2D", false)
        val selectArea3D = data.getBooleanExtra("selectArea3D", false)
        val selectPerimeter3D = data.getBooleanExtra("selectPerimeter3D", false)
        val custom = data.getStringExtra("custom")
        val labelCount = infoLabels.size
        var showIndex = 0
        for (i in 0 until labelCount) {
            // Indexes 0 to 3 are 2D area, 2D perimeter, 3D area and 3D perimeter, each shown only
            // if its flag is set; index 4 takes the custom text and is skipped when that is empty;
            // any later labels are always shown. Example: with only selectArea2D and
            // selectPerimeter3D set, label 0 sits at offset 0 and label 3 at offset 30, because
            // showIndex counts only the labels shown.
            if (!((i == 0) && !selectArea2D || (i == 1) && !selectPerimeter2D || (i == 2) && !selectArea3D || (i == 3) && !selectPerimeter3D || (i == 4) && custom!!.isEmpty())) {
                val labelInfo = infoLabels[i]
                if (i == 4) {
                    // This sets the name on the renderer's own label object, since labelInfo
                    // refers to the list element.
                    labelInfo.name = custom
                }
                val point = OdaCoordinateTransformer
                    .fetchWcsPoint(startX, startY + showIndex * yStep)
                val geoPoint = GePoint3d(point.y, point.x, point.z)
                CadGraphUtils.getInstance().addTextEntity(
                    labelInfo.name,
                    geoPoint, OdaCoordinateTransformer
                        .scaleValue(repo.viewport.scaleDistanceY(30f)) * 0.4, labelInfo.scale,
                    null
                )
                showIndex++
            }
        }
        // Labels are placed for any draw type, but the ring is built only for AREA, and the
        // history is cleared in every case.
        if (lastDrawType == GraphDrawType.AREA) {
            undoRedoHelper.restoreBackup()
            // closeRing appends the first coordinate when the last one differs from it, so the
            // outline ends at its start.
            undoRedoHelper.coordinates.closeRing()
            val geoFactory = GeometryFactory()
            val lineString = geoFactory.createLineString(
                CadCalculateUtil.toLocalCoordinates(
                    undoRedoHelper.coordinates,
                    true
                )
            )
            CadGraphUtils.getInstance()
                .addEntity(
                    lineString,
                    GraphGeometryType.MULTILINE.value,
                    CadGraphUtils.getInstance().getBlankLabel()
                )
        }
        undoRedoHelper.clearAll()
        val cadLayerRenderer = repo.layerRenderer
        cadLayerRenderer?.setCurrentCoordinate(null)
    }

    /**
     * A null result, an item id of -1 or an id with no stored record adds nothing to the history.
     */
    fun addPointFromLibrary(
        result: PointLibraryResult?,
        undoRedoHelper: CoordinateHistory
    ) {
        if (result == null) {
            return
        }
        val pointId = result.itemId
        if (pointId == -1L) {
            return
        }
        // load looks the record up by primary key and gives null when no row matches, which ends
        // the call.
        val baseItem =
            GreenDaoManager.getInstance().surveyBaseItemDao.load(pointId)
                ?: return
        undoRedoHelper.addCoordinate(
            toCoordinate(baseItem)
        )
    }

}
