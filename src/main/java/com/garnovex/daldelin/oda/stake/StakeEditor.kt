/*
 * Drives editing of a selected CAD entity for staking. It gathers an entity's measured properties
 * and hands them to a CAD editor activity, or it reverses a supported entity and loads it into the
 * road stake designer, or it extends the last segment of a line or polyline by a typed length and
 * saves the new geometry in the background. All methods share the StakeStateManager and the
 * CoordinateHistory of recorded points. The StakeStateManager holds the selected and edited object
 * ids, type name, draw type, vertices, extension length and extended point. The extension flow
 * runs in order: extendLine picks the entity and loads its vertices, commitExtension computes the
 * extended point, then save writes it back or cancelEdit rolls it back.
 */
package com.garnovex.daldelin.oda.stake

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.ScFunction
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.arouter.ICadServiceProvider
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadCalculateUtil
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCadHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory

/**
 * Apart from the save subscription, every method reads or writes the shared state manager, so
 * callers must keep its fields consistent; for example, selectVertices must be set whenever
 * extendedPoint is set for save to work.
 */
class StakeEditor(
    private val stateManager: StakeStateManager,
    private val undoRedoHelper: CoordinateHistory,
    private val cadLayerRenderer: CadLayerRenderer?,
    private val mapView: SurvMapView,
    private val geometryFactory: GeometryFactory
) {
    /**
     * Subscription of the latest save; each save call overwrites it and returns it so the caller
     * can dispose it.
     */
    private var mDisposable: Disposable? = null

    companion object {

        /**
         * Resets the CAD helper, empties the point history and redraws the map before loading the
         * entity into the road stake designer, so the designer starts without points recorded
         * earlier. Circles and arcs are opened as typed entities first; lines and all three
         * polyline kinds go through designFromObjectFlag with the flag true. Any other type name
         * does nothing after the reset.
         */
        private fun openEntityEditor(editor: StakeEditor, typeName: String?) {
            OdaCadHelper.reset()
            editor.undoRedoHelper.clearAll()
            editor.mapView.postInvalidateX()
            editor.mapView.refresh()
            when (typeName) {
                "AcDbCircle" -> {
                    val circle = DbCircleEntity.open(editor.stateManager.editObjectId)
                    CadRoadStakeManager.getInstance().designCircle(circle)
                }
                "AcDbArc" -> {
                    val arc = DbArcEntity.open(editor.stateManager.editObjectId)
                    CadRoadStakeManager.getInstance().designArc(arc)
                }
                "AcDbLine" -> {
                    CadRoadStakeManager.getInstance().designFromObjectFlag(editor.stateManager.editObjectId, true)
                }
                "AcDbPolyline" -> {
                    CadRoadStakeManager.getInstance().designFromObjectFlag(editor.stateManager.editObjectId, true)
                }
                "AcDb3dPolyline" -> {
                    CadRoadStakeManager.getInstance().designFromObjectFlag(editor.stateManager.editObjectId, true)
                }
                "AcDb2dPolyline" -> {
                    CadRoadStakeManager.getInstance().designFromObjectFlag(editor.stateManager.editObjectId, true)
                }
            }
        }

        /**
         * pair.first is the success flag and pair.second the id of the written entity, which is
         * reloaded into the designer. On success the extended point and vertices are cleared, so a
         * second save returns null until a new extension is committed; addLength becomes
         * Double.MIN_VALUE, the smallest positive double, not zero.
         */
        private fun onSaveResult(editor: StakeEditor, pair: Pair<*, *>) {
            if (pair.first as Boolean) {
                CadRoadStakeManager.getInstance().designFromObject(pair.second as DbObjectId?)
                editor.stateManager.extendedPoint = null
                editor.stateManager.selectVertices = null
                editor.stateManager.addLength = Double.MIN_VALUE
                ToastUtils.showShort(StringUtils.getString(R.string.global_save_success))
                ScFunction.clearSelection()
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.global_save_fail))
            }
        }

        /**
         * The throwable is not logged; the user only sees the failure toast.
         */
        private fun onSaveError(e: Throwable) {
            ToastUtils.showShort(StringUtils.getString(R.string.global_save_fail))
        }
    }

    /**
     * Collects properties of the selected entity by its type name and sends them, with layer,
     * colour, type and the recorded point track, to the CAD editor activity obtained through the
     * router, started with request code 1002. Values a type does not set keep their defaults:
     * zeros, empty strings and false.
     */
    fun openCadEditor() {
        var geometry: org.locationtech.jts.geom.LineString? = null

        var circleArea = 0.0
        var circleRadius = 0.0

        var length2d = 0.0
        var length3d = 0.0

        var textHeight = 0.0
        var textString: String
        var blockName: String
        var isClosed: Boolean

        var arcLength = 0.0
        var arcRadius = 0.0
        var area = 0.0
        var astartAngle = 0.0
        var endAngle = 0.0

        val mTypeName: String
        val selectedEntity = stateManager.layerRecord
        val layerName = selectedEntity?.name

        // A LineString needs at least two points, so with zero or one recorded coordinate the
        // Geometry extra is null.
        if (undoRedoHelper.coordinates.size > 1) {
            geometry = geometryFactory.createLineString(undoRedoHelper.coordinates.toCoordinateArray())
        }

        // Throws ClassCastException if the map view is hosted by any other kind of context.
        val activity = mapView.context as com.garnovex.daldelin.survey.base.SurveyBaseActivity

        // Throws if no object is selected; the opened base object is released after the
        // type-specific copy below.
        val dbCad = stateManager.selectedObjectId!!
        val baseDb = dbCad.safeOpen()

        mTypeName = stateManager.typeName

        blockName = ""
        textString = ""
        isClosed = false

        // Each branch casts the base object to its entity type, copies the values, then releases
        // the cast handle; only 3D polylines give different 2D and 3D lengths.
        when (mTypeName) {
            "AcDbCircle" -> {
                val dbCircle = com.garnovex.cadx.DbCircleEntity.cast(baseDb)
                circleArea = dbCircle.area
                circleRadius = dbCircle.radius()

                area = dbCircle.area
                length2d = dbCircle.length()
                length3d = dbCircle.length()
                dbCircle.release()
            }
            "AcDbArc" -> {
                val dbArc = com.garnovex.cadx.DbArcEntity.cast(baseDb)
                arcLength = dbArc.length()
                arcRadius = dbArc.radius()
                area = dbArc.area

                length2d = dbArc.length()
                length3d = dbArc.length()

                astartAngle = dbArc.startAngle()
                endAngle = dbArc.endAngle()
                dbArc.release()
            }
            "AcDbPolyline" -> {
                val polyline = com.garnovex.cadx.DbPolylineEntity.cast(baseDb)
                isClosed = polyline.isClosed
                area = polyline.area
                length2d = polyline.length()
                length3d = polyline.length()
                polyline.release()
            }
            "AcDb2dPolyline" -> {
                val dbPolyline3d = com.garnovex.cadx.Db2dPolylineEntity.cast(baseDb)
                isClosed = dbPolyline3d.isClosed
                area = dbPolyline3d.area
                length2d = dbPolyline3d.length()
                length3d = dbPolyline3d.length()
                dbPolyline3d.release()
            }

            "AcDb3dPolyline" -> {
                val polyline3d = com.garnovex.cadx.Db3dPolylineEntity.cast(baseDb)
                isClosed = polyline3d.isClosed
                area = polyline3d.area
                length2d = polyline3d.length2d()
                length3d = polyline3d.length()
                polyline3d.release()
            }
            "AcDbBlockReference" -> {
                val dbBlockRefenerence = com.garnovex.cadx.DbBlockReferenceEntity.cast(baseDb)
                val block = com.garnovex.cadx.BlockTableRecord.cast(dbBlockRefenerence.blockTableRecord()
                        .safeOpen())
                blockName = block.name
                block.release()
                dbBlockRefenerence.release()
            }
            "AcDbText" -> {
                val dbTextEntity = com.garnovex.cadx.DbTextEntity.cast(baseDb)
                textString = dbTextEntity.textString()
                textHeight = dbTextEntity.height()
                dbTextEntity.oblique()
                dbTextEntity.release()
            }
            "AcDbLine" -> {
                val dbLineEntity = com.garnovex.cadx.DbLineEntity.cast(baseDb)
                isClosed = dbLineEntity.isClosed
                area = dbLineEntity.area
                length2d = dbLineEntity.length()
                length3d = dbLineEntity.length()
                dbLineEntity.release()
            }
            "AcDbSpline" -> {
                val dbSpline = com.garnovex.cadx.DbSplineEntity.cast(baseDb)
                length2d = dbSpline.length()
                length3d = dbSpline.length()
                dbSpline.release()
            }
            "AcDbFace" -> {
                // Faces are measured from the recorded points, not from the entity. Example:
                // points (0,0), (4,0), (4,3) are closed with (0,0), giving area 6 and perimeter
                // 12, stored as both lengths.
                if (undoRedoHelper.coordinates.size >= 3) {
                    // copy the recorded points and close the ring before building the polygon
                    val points =  mutableListOf<Coordinate>(
                        *undoRedoHelper.coordinates.map { Coordinate(it.x, it.y, it.z) }.toTypedArray()
                    )
                    val first = points.first()
                    val last = points.last()
                    // A JTS polygon shell must be closed, so the first point is appended only when
                    // the last one differs from it in x, y or z.
                    if (first.x != last.x || first.y != last.y || first.z != last.z) {
                        points.add(Coordinate(first.x, first.y, first.z))
                    }
                    val polygon = geometryFactory.createPolygon(points.toTypedArray())
                    area = polygon.area
                    length2d = polygon.length
                    length3d = polygon.length
                }
                // Set even when fewer than three points leave area and lengths at zero.
                isClosed = true
            }
        }

        baseDb.release()

        val service = ARouter.getInstance().build("/cad/CadServiceProvider").navigation() as ICadServiceProvider
        val intent = service.createCadIntent(activity)

        // The JTS LineString travels as a Serializable extra.
        intent.putExtra("Geometry", geometry)
        intent.putExtra("StringLayerName", layerName)
        intent.putExtra("Color", stateManager.color)
        intent.putExtra("StringTypeName", stateManager.typeName)
        intent.putExtra("Coordinate", stateManager.coordinate)

        intent.putExtra("circleArea", circleArea)

        intent.putExtra("circleRadius", circleRadius)
        intent.putExtra("blockName", blockName)
        intent.putExtra("textString", textString)
        intent.putExtra("textHeight", textHeight)

        intent.putExtra("arcLength", arcLength)
        intent.putExtra("arcRadius", arcRadius)
        intent.putExtra("arcStartAngle", astartAngle)
        intent.putExtra("arcEndAngle", endAngle)

        intent.putExtra("isClosed", isClosed)
        intent.putExtra("area", area)

        intent.putExtra("length2d", length2d)
        intent.putExtra("length3d", length3d)

        // The result comes back to the activity under request code 1002, not to this class.
        activity.startActivityForResult(intent, 1002)
    }


    /**
     * Reverses the edited entity's direction through CadCalculateUtil and, if that succeeds, loads
     * it into the stake designer. Only lines, circles and the three polyline kinds pass the check;
     * null, erased or typeless ids return silently.
     */
    fun beginEditSelected() {
        if (stateManager.editObjectId == null ||
            stateManager.editObjectId!!.isNull ||
            stateManager.editObjectId!!.isErased) {
            return
        }
        val mTypeName = ScFunction.getTypeName(stateManager.editObjectId)
        if (TextUtils.isEmpty(mTypeName)) {
            return
        }
        if (!TextUtils.equals("AcDbLine", mTypeName)
            && !TextUtils.equals("AcDbCircle", mTypeName)
            && !TextUtils.equals("AcDb2dPolyline", mTypeName)
            && !TextUtils.equals("AcDbPolyline", mTypeName)
            && !TextUtils.equals("AcDb3dPolyline", mTypeName)
        ) {
            ToastUtils.showShort(StringUtils.getString(R.string.do_not_support_content))
            LogUtils.e("Test=", "不支持的类型:$mTypeName")
            return
        }

        if (CadCalculateUtil.reverseEntity(stateManager.editObjectId)) {
            ScFunction.postInvalidate()
            val editor = this
            // Posting to the main looper defers the designer load until the current main-thread
            // message finishes, so it runs after the invalidate call and the success toast below.
            Handler(Looper.getMainLooper()).post {
                openEntityEditor(editor, mTypeName)
            }
            ToastUtils.showShort(StringUtils.getString(R.string.success_tip))
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.global_edit_fail))
        }
    }

    /**
     * Turns snap off and passes true to both select calls; disableCadOverlays mirrors it with
     * false, leaving snap off in both cases.
     */
    fun enableCadOverlays() {
        CadMap.enableSnapMode(false)
        CadMap.enableSelectMode(true)
        CadMap.disableSelectMode(true)
    }

    private fun disableCadOverlays() {
        CadMap.enableSelectMode(false)
        CadMap.disableSelectMode(false)
        CadMap.enableSnapMode(false)
    }

    /**
     * Leaves addLength and the point history untouched, unlike cancelEdit.
     */
    fun clearSelection() {
        stateManager.selectVertices = null
        stateManager.extendedPoint = null
    }

    /**
     * Returns null without work when nothing is being edited or no extension was committed. Throws
     * if extendedPoint is set but selectVertices is null. The geometry replacement runs on the IO
     * scheduler and its result is delivered on the main thread to onSaveResult or onSaveError.
     */
    fun save(): Disposable? {
        if (stateManager.editObjectId == null || stateManager.extendedPoint == null) {
            return null
        }
        val mTypeName = ScFunction.getTypeName(stateManager.editObjectId)

        val editor = this
        mDisposable = CadCalculateUtil.replaceEntityGeometry(
            geometryFactory,
            mTypeName,
            stateManager.editObjectId!!,
            stateManager.selectVertices!!,
            stateManager.extendedPoint!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair -> onSaveResult(editor, pair) },
                { e -> onSaveError(e) }
            )
        return mDisposable
    }

    /**
     * Acts only after commitExtension set an extended point. That call leaves exactly one
     * coordinate in the history, which undo removes, and the typed length and input box are then
     * cleared.
     */
    fun cancelEdit(uiController: StakeInputController) {
        if (stateManager.extendedPoint != null) {
            stateManager.extendedPoint = null
            undoRedoHelper.undo()
            stateManager.addLength = 0.0
            uiController.setInputText("")
        }
    }

    /**
     * Acts only in EXTEND draw mode and accepts only AcDbLine, AcDbPolyline and AcDb3dPolyline, so
     * 2D polylines and circles are refused here although beginEditSelected accepts them. After the
     * vertices are loaded, the CAD overlays are turned off.
     */
    fun extendLine(currentSelectedId: DbObjectId) {
        val currentDrawType = stateManager.drawType

        when (currentDrawType) {
            GraphDrawType.EXTEND -> {
                if (currentSelectedId.isNull ||
                    currentSelectedId.isErased) {
                    return
                }

                val mTypeName = ScFunction.getTypeName(currentSelectedId)

                if (TextUtils.isEmpty(mTypeName)) {
                    return
                }
                if (listOf("AcDbLine", "AcDbPolyline", "AcDb3dPolyline")
                        .none { it == mTypeName }) {
                    ToastUtils.showShort(StringUtils.getString(R.string.do_not_support_content))
                    LogUtils.e("Test=", "不支持的类型:$mTypeName")
                    return
                }
                selectEntity(mTypeName, currentSelectedId)
                disableCadOverlays()
            }
            else -> {}
        }
    }

    /**
     * Clears the point history and the renderer's current coordinate first, so marks from an
     * earlier selection do not remain; the loaded vertices are what commitExtension extends.
     */
    private fun selectEntity(typeName: String, objectId: DbObjectId) {
        undoRedoHelper.clearAll()
        cadLayerRenderer?.setCurrentCoordinate(null)
        stateManager.selectVertices = CadCalculateUtil.getEntityVertices(objectId, typeName)
    }

    /**
     * Extends the last segment of the selected vertices by addLength and records the new end point
     * as the only history coordinate. Returns early outside EXTEND mode or with no vertices; a
     * null result from extendLastSegment leaves the history empty.
     */
    fun commitExtension() {
        if (stateManager.drawType != com.garnovex.daldelin.oda.consts.GraphDrawType.EXTEND) return

        val addLength = stateManager.addLength
        if (stateManager.selectVertices == null) return

        undoRedoHelper.clearAll()
        cadLayerRenderer?.setCurrentCoordinate(null)

        stateManager.extendedPoint = CadCalculateUtil.extendLastSegment(stateManager.selectVertices!!, addLength)

        // The extended point's y is passed as the north value and x as the east value to
        // neh2blhArray, with height fixed at 0.
        val southCoord = stateManager.extendedPoint?.y ?: return
        val eastCoord = stateManager.extendedPoint?.x ?: return

        // plane coordinates of the extended point to latitude/longitude
        val coordSystem = CoordTransformManager.getInstance()
        val blh = coordSystem.neh2blhArray(southCoord, eastCoord, 0.0)
        // The converted coordinate is stored with blh[1] as x and blh[0] as y.
        val addCoord = Coordinate(blh[1], blh[0])

        undoRedoHelper.addCoordinate(addCoord)
    }
}
