/*
 * Edits the CAD entity selected in the repo. startEdit checks the entity type and loads its
 * vertices into OdaCadHelper and a CoordinateHistory; explode breaks the entity apart; the
 * companion object saves the working database. In EXTEND mode there is a separate flow: selectLine
 * loads the line's vertices into mExtendsLinePoints, and applyExtendDistance parses the typed
 * distance. updateExtendPreview then computes the extended endpoint and puts a converted copy of
 * it into the history, and commitExtend writes the new geometry on an IO thread. onSaveResult then
 * resets the three extend fields, while onCadInfoChanged discards an unsaved preview.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import com.garnovex.cadmap.CadMap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.DwgVersion
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.SaveType
import com.garnovex.cadx.ScFunction
import com.garnovex.cadx.SouthCadException
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.LogToFileUtils
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadCalculateUtil
import com.garnovex.daldelin.oda.utils.CadEntityUtils
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CadPolyLine
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCadHelper
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import app.project.ProjectManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory

/**
 * The three mExtends fields hold one shared extension state. A non-null target is only produced
 * after the line points are loaded, and every reset path clears the target, so commitExtend can
 * unwrap both with !!.
 */
class ShapeEditUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {

    companion object {
        /**
         * Used only as the Log.i tag in selectLine.
         */
        const val TAG = "ShapeEditUseCase"
        /**
         * CAD文件保存
         *
         * @param isOpenSuccess    是否可以保存到原始文件中
         */
        fun saveCadFile(
            isOpenSuccess: Boolean,
            activity: BaseActivity?,
        ): String {
            // Holds the path that was written: the temporary DXF when the original file cannot be
            // used, otherwise the database's current file name, which is returned even when the
            // save failed and the backup was moved back.
            var fileUrl: String
            // Takes the temporary branch when isOpenSuccess is false or the database has no
            // current file name (TextUtils.isEmpty covers both null and "").
            if (!isOpenSuccess || TextUtils.isEmpty(
                    ScFunction.getCurrentDatabase().getCurrentFileName()
                )
            ) {
                fileUrl = ProjectManager
                    .getInstance()
                    .exportDir + "/tempCADDraw.dxf"
                // Every call writes to the same tempCADDraw.dxf in the export directory, in DXF
                // format with DwgVersion.kDHL_1021, replacing the earlier temporary drawing.
                CadGraphUtils
                    .getInstance()
                    .workingDatabase
                    .writeToFile(
                        fileUrl,
                        SaveType.kDxf,
                        DwgVersion.kDHL_1021
                    )
                // The temporary path is stored as cadFilePath and saved with the config, so the
                // configuration points at the DXF copy rather than an original drawing.
                SurveyConfigManager
                    .getInstance()
                    .config.cadConfigInfo.cadFilePath = (fileUrl)
                SurveyConfigManager
                    .getInstance()
                    .saveConfig()
            } else {
                // 保存前备份原文件，失败时用备份还原
                val targetName = FileUtils
                    .getFileName(
                        ScFunction.getCurrentDatabase().getCurrentFileName()
                    )
                // The backup keeps the full file name and adds ".bak" in the current project
                // directory, e.g. "site.dwg" becomes "<projectDir>/site.dwg.bak".
                val targetPath: String = (ProjectManager
                    .getInstance()
                    .currentProjectDir.toString() + File.separator
                        + targetName + ".bak")
                // The order matters: copy the original first, then save, and delete the backup
                // only when save() did not throw, so a failed save still has the copy to restore
                // from.
                try {
                    FileUtils.copy(
                        ScFunction.getCurrentDatabase().getCurrentFileName(),
                        targetPath
                    )
                    CadGraphUtils
                        .getInstance().workingDatabase.save()
                    FileUtils.delete(targetPath)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Failures are written to the CAD log file in addition to the stack trace.
                    LogToFileUtils
                        .recordFileMessage(
                            "CAD文件保存失败：",
                            e.message,
                            LogToFileUtils
                                .CADLog
                        )
                    // The tip goes through runOnUiThread so it works from whatever thread called
                    // saveCadFile; with a null activity no tip is shown, but the restore below
                    // still runs.
                    if (activity != null) {
                        activity
                            .runOnUiThread {
                                showSaveFailTip(
                                    activity
                                )
                            }
                    }
                    // Moves the backup over the original so the file on disk returns to its state
                    // before the save.
                    FileUtils
                        .move(
                            targetPath,
                            ScFunction.getCurrentDatabase().getCurrentFileName()
                        )
                }
                fileUrl = ScFunction
                    .getCurrentDatabase()
                    .getCurrentFileName()
            }
            return fileUrl
        }

        /**
         * Shows the shared global_save_fail string through the activity's own tip method.
         */
        private fun showSaveFailTip(activity: BaseActivity) {
            activity.showTipsInfo(
                StringUtils
                    .getString(R.string.global_save_fail)
            )
        }
    }

    /**
     * Vertices of the entity picked for extension; null until selectLine loads them and again
     * after a successful commit or clearExtendData.
     */
    private var mExtendsLinePoints: MutableList<Coordinate?>? = null
    /**
     * The computed end of the extended line; a non-null value means a preview point is in the
     * history and commitExtend has something to write.
     */
    private var mExtendsTargetCoordinate: Coordinate? = null
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number; it marks "no
     * distance entered", whereas onCadInfoChanged resets to 0.0.
     */
    private var mExtendsDistance: Double = Double.MIN_VALUE

    /**
     * Clears the history, the renderer's current coordinate and any old target first, so a newly
     * selected line never inherits the previous line's preview.
     */
    private fun loadExtendPoints(
        name: String,
        objectId: DbObjectId,
        undoRedoHelper: CoordinateHistory,
    ) {
        undoRedoHelper.clearAll()
        repo.layerRenderer?.currentCoordinate = (null)
        mExtendsTargetCoordinate = null
        mExtendsLinePoints = CadCalculateUtil.getEntityVertices(objectId, name)
    }

    /**
     * Called through the main looper from startEdit. It resets OdaCadHelper and the history and
     * then refills both with the entity's vertices. Arc and circle only pass the entity to
     * CadRoadStakeManager and add no vertices here.
     */
    private fun applyEditByType(
        undoRedoHelper: CoordinateHistory,
        type: String?,
        surveyBaseItem: SurveyBaseItem?
    ) {

        OdaCadHelper.reset()
        undoRedoHelper.clearAll()

        // Redraws the map before the new vertex set is built.
        repo.getMapView().postInvalidateX()
        repo.getMapView().refresh()

        when (type) {
            "AcDbLine" -> {
                val dbLineEntity = DbLineEntity.cast(repo.getSelectedObjectId()?.safeOpen())
                CadRoadStakeManager.getInstance().designFromObject(repo.getSelectedObjectId())

                val startPoint = Coordinate(
                    dbLineEntity.startPoint().x,
                    dbLineEntity.startPoint().y,
                    dbLineEntity.startPoint().z
                )
                val endPoint = Coordinate(
                    dbLineEntity.endPoint().x,
                    dbLineEntity.endPoint().y,
                    dbLineEntity.endPoint().z
                )
                // Both endpoints go through the same transform before they are stored, so the
                // history and OdaCadHelper hold identical coordinate values.
                val transformer = OdaCoordinateTransformer
                transformer.scaleZByX(startPoint)
                transformer.scaleZByX(endPoint)
                undoRedoHelper.addCoordinate(startPoint)
                undoRedoHelper.addCoordinate(endPoint)
                OdaCadHelper.addVertex(startPoint)
                OdaCadHelper.addVertex(endPoint)
                // The closed flag copied into OdaCadHelper comes from the entity itself, not from
                // comparing the endpoints.
                OdaCadHelper.isClosed = dbLineEntity.isClosed
                // Must run after the vertices are added, because nameExtendPoints scans
                // OdaCadHelper.
                if (surveyBaseItem != null) {
                    nameExtendPoints(surveyBaseItem)
                }
            }

            "AcDbArc" -> {
                // Arc and circle are opened directly by id instead of cast from safeOpen, and skip
                // the vertex loading.
                val arc = DbArcEntity.open(repo.getSelectedObjectId())
                CadRoadStakeManager.getInstance().designArc(arc)
            }

            "AcDbCircle" -> {
                val circle = DbCircleEntity.open(repo.getSelectedObjectId())
                CadRoadStakeManager.getInstance().designCircle(circle)
            }

            "AcDbPolyline" -> {
                val pl = DbPolylineEntity.cast(repo.getSelectedObjectId()?.safeOpen())
                val polyLine = CadPolyLine(
                    CadPolyLine.PolyLineType.AcDbPolyline, pl
                )
                CadRoadStakeManager.getInstance().designFromObject(repo.getSelectedObjectId())
                for (point in polyLine.points) {
                    // The return value of scalePoint3d is not used; the Coordinate is built from
                    // point afterwards, so the three polyline branches rely on point itself
                    // carrying the scaled values.
                    OdaCoordinateTransformer.scalePoint3d(point)
                    val coordinate: Coordinate = Coordinate(point.x, point.y, point.z)
                    undoRedoHelper.addCoordinate(coordinate)
                    OdaCadHelper.addVertex(coordinate)
                }
                OdaCadHelper.isClosed = polyLine.isClosed

                if (surveyBaseItem != null) {
                    nameExtendPoints(surveyBaseItem)
                }
            }

            "AcDb3dPolyline" -> {
                val db3dPolylineEntity = Db3dPolylineEntity.cast(repo.getSelectedObjectId()?.safeOpen())
                val polyLine = CadPolyLine(
                    CadPolyLine.PolyLineType.AcDb3dPolyline, db3dPolylineEntity
                )
                CadRoadStakeManager.getInstance().designFromObject(repo.getSelectedObjectId())
                for (point in polyLine.points) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    val coordinate: Coordinate = Coordinate(point.x, point.y, point.z)
                    undoRedoHelper.addCoordinate(coordinate)
                    OdaCadHelper.addVertex(coordinate)
                }
                OdaCadHelper.isClosed = polyLine.isClosed

                if (surveyBaseItem != null) {
                    nameExtendPoints(surveyBaseItem)
                }
            }

            "AcDb2dPolyline" -> {
                val db2dPolylineEntity = Db2dPolylineEntity.cast(repo.getSelectedObjectId()?.safeOpen())
                val polyLine = CadPolyLine(
                    CadPolyLine.PolyLineType.AcDb2dPolyline, db2dPolylineEntity
                )
                CadRoadStakeManager.getInstance().designFromObject(repo.getSelectedObjectId())
                for (point in polyLine.points) {
                    OdaCoordinateTransformer.scalePoint3d(point)
                    val coordinate: Coordinate = Coordinate(point.x, point.y, point.z)
                    undoRedoHelper.addCoordinate(coordinate)
                    OdaCadHelper.addVertex(coordinate)
                }
                OdaCadHelper.isClosed = polyLine.isClosed

                if (surveyBaseItem != null) {
                    nameExtendPoints(surveyBaseItem)
                }
            }
        }
    }

    /**
     * On success the returned id is passed to designFromObject, all extend state is cleared and
     * the selection dropped. On a false result the points and target stay, so the user can commit
     * again.
     */
    private fun onSaveResult(result: Pair<Boolean, DbObjectId>) {
        if (result.first) {
            CadRoadStakeManager.getInstance().designFromObject(result.second)

            mExtendsTargetCoordinate = null
            mExtendsLinePoints = null
            mExtendsDistance = Double.MIN_VALUE
            getActivity().showTipsInfo(R.string.global_save_success)

            ScFunction.clearSelection()
            repo.setSelectedObjectId(null)
        } else {
            getActivity().showTipsInfo(StringUtils.getString(R.string.global_save_fail))
        }
    }

    /**
     * The throwable is ignored; the user sees the same message as for a false result.
     */
    private fun onSaveError(throwable: Throwable) {
        getActivity().showTipsInfo(StringUtils.getString(R.string.global_save_fail))
    }

    /**
     * Converts by string round trip: the value is read in the configured system unit, turned into
     * meters, then scaled to drawing units, e.g. 10.0 is passed as "10.0".
     */
    private fun toCadDistance(distance: Double): Double {
        val meters = ConverterUtils.getMeterFromSysUnitByConfig(distance.toString())
        return OdaCoordinateTransformer.scaleValue(meters)
    }

    /**
     * Rebuilds the single preview point from mExtendsLinePoints and mExtendsDistance; it does
     * nothing outside EXTEND mode or before a line is loaded.
     */
    private fun updateExtendPreview(
        undoRedoHelper: CoordinateHistory,
    ) {
        if (repo.getDrawType() != GraphDrawType.EXTEND) {
            return
        }

        // The scaled distance is computed before the null check. Its only caller sets a positive
        // distance first, so the MIN_VALUE sentinel does not reach this line.
        val scaledDistance = toCadDistance(mExtendsDistance)
        if (mExtendsLinePoints == null) {
            return
        }

        // The history is cleared before each recompute, so it holds at most one preview point; a
        // null result from extendLastSegment returns with the history already empty.
        undoRedoHelper.clearAll()
        repo.layerRenderer?.currentCoordinate = (null)
        mExtendsTargetCoordinate = CadCalculateUtil.extendLastSegment(
            mExtendsLinePoints!!,
            scaledDistance,
        )
        val lastPoint = mExtendsTargetCoordinate ?: return
        val coordinateSystem = CoordTransformManager.getInstance()

        // Passes y as the northing and x as the easting with zero height, then builds the
        // Coordinate from element 1 as x and element 0 as y, mirroring that swap.
        val blhArray = coordinateSystem.neh2blhArray(
            OdaCoordinateTransformer.scaleDistance(lastPoint.y),
            OdaCoordinateTransformer.scaleDistance(lastPoint.x),
            0.0
        )

        undoRedoHelper.addCoordinate(

            Coordinate(blhArray[1], blhArray[0])
        )
    }

    /**
     * Compares the survey item's north, east and high with each vertex's y, x and z by exact
     * double equality. A match renames the item with a 1-based index, e.g. the third vertex gives
     * "N3", and a later match overwrites an earlier one.
     */
    private fun nameExtendPoints(surveyBaseItem: SurveyBaseItem) {
        val selectedVertices = OdaCadHelper.size()
        for (index in 0 until selectedVertices) {
            val point = OdaCadHelper.getCoordinate(index)
            if (point != null && surveyBaseItem.north == point.y && surveyBaseItem.east == point.x && surveyBaseItem.high == point.z) {
                surveyBaseItem.setPointName("N" + (index + 1))
            }
        }
    }

    /**
     * Parses the typed text as the extension distance. Non-numeric text or a value at or below
     * zero shows a tip and leaves the old distance and preview unchanged; "12.5" is stored and the
     * preview is rebuilt.
     */
    fun applyExtendDistance(
        searchPointName: String,
        undoRedoHelper: CoordinateHistory,
    ) {
        if (repo.getDrawType() == GraphDrawType.EXTEND) {
            val parsedDistance = try {
                searchPointName.toDouble()
            } catch (e: NumberFormatException) {
                getActivity().showTipsInfo(StringUtils.getString(R.string.can_not_be_empty))
                return
            }
            if (parsedDistance <= 0.0) {
                getActivity().showTipsInfo(StringUtils.getString(R.string.can_not_be_empty))
                return
            }
            mExtendsDistance = parsedDistance
            updateExtendPreview(undoRedoHelper)
        }
    }

    /**
     * Also drops the isExplode flag, in case an explode was interrupted.
     */
    fun resetSelection() {
        ScFunction.clearSelection()
        isExplode = false
    }

    /**
     * True only while explode() runs; its finally block always resets it.
     */
    var isExplode: Boolean = false

    /**
     * Opens the selection for write and explodes it, returning true only on success. The finally
     * block clears the selection and refreshes the view on every path. Exceptions other than
     * SouthCadException still propagate, after the finally block.
     */
    fun explode(): Boolean {
        isExplode = true
        try {
            if (CadEntityUtils
                    .explodeEntity(
                        DbEntity.cast(repo.getSelectedObjectId()?.safeOpen(OpenMode.kForWrite))
                    )
            ) {
                ToastUtils.showShort(StringUtils.getString(R.string.success_tip))
                ScFunction.requireRegen()
                return true
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.cad_explode_tip))
            }
        } catch (e: SouthCadException) {
            e.printStackTrace()
            ToastUtils.showShort(StringUtils.getString(R.string.cad_explode_tip))
            return false
        } finally {
            isExplode = false
            ScFunction.clearSelection()
            repo.refreshView()
        }
        return false
    }

    /** An entity's vertices are loaded for editing. */
    fun isEditing(): Boolean = OdaCadHelper.size() > 0

    fun getRenderer() = repo.layerRenderer

    /**
     * Returns quietly for a missing, null, erased or unnamed entity, and shows a tip for
     * unsupported types or a failed reverseEntity. The vertices are loaded later on the main
     * looper, so isEditing() is still false right after this call returns.
     */
    fun startEdit(undoRedoHelper: CoordinateHistory, surveyBaseItem: SurveyBaseItem?) {
        val currentObjectId = repo.getSelectedObjectId()
        if (currentObjectId == null || currentObjectId.isNull || currentObjectId.isErased) {
            return
        }
        val acEntityName = ScFunction.getTypeName(currentObjectId)
        if (TextUtils.isEmpty(acEntityName)) {
            return
        }

        // AcDbArc is absent here, although applyEditByType has an arc branch and selectLine uses a
        // different list of types.
        val supportType: Boolean =
            TextUtils.equals("AcDbLine", acEntityName) ||
                    TextUtils.equals("AcDbCircle", acEntityName) ||
                    TextUtils.equals("AcDb2dPolyline", acEntityName) ||
                    TextUtils.equals("AcDbPolyline", acEntityName) ||
                    TextUtils.equals("AcDb3dPolyline", acEntityName)
        if (!supportType) {
            getActivity().showTipsInfo(StringUtils.getString(R.string.do_not_support_content))
            LogUtils.e("Test=", "不支持的类型:$acEntityName")
            return
        }
        val result = CadCalculateUtil.reverseEntity(currentObjectId)
        if (!result) {
            getActivity().showTipsInfo(StringUtils.getString(R.string.global_edit_fail))
            return
        } else {
            ScFunction.postInvalidate()
            // Posting defers the vertex loading until after requireRegen and the success tip below
            // have run.
            Handler(Looper.getMainLooper()).post {
                applyEditByType(undoRedoHelper, acEntityName, surveyBaseItem)
            }
            ScFunction.requireRegen()
            getActivity().showTipsInfo(StringUtils.getString(R.string.success_tip))
        }
    }

    /**
     * In EXTEND mode, info text that contains the distance label is taken as the extension readout
     * and ignored. Any other change discards an existing preview: undo removes the preview point,
     * the distance becomes 0.0 and the callback empties the input text.
     */
    fun onCadInfoChanged(
        undoRedoHelper: CoordinateHistory,
        textCadInfo: String,
        editCadSearchPointTextCallback: (String) -> Unit
    ) {
        val drawType = repo.getDrawType()
        if (drawType == GraphDrawType.EXTEND) {
            val distanceLabel = StringUtils
                .getString(R.string.textview_distance)
            if (textCadInfo.contains(
                    distanceLabel
                )
            ) {
                return
            }
            if (mExtendsTargetCoordinate != null) {
                mExtendsTargetCoordinate = null
                undoRedoHelper.undo()
                mExtendsDistance = 0.0
                editCadSearchPointTextCallback("")
            }
        }
    }

    /**
     * Drops the loaded line and its preview but keeps mExtendsDistance, and only in EXTEND mode.
     */
    fun clearExtendData() {
        val drawType = repo.getDrawType()
        if (drawType == GraphDrawType.EXTEND) {
            mExtendsLinePoints = null
            mExtendsTargetCoordinate = null
        }
    }

    /**
     * Returns true on every path, including when there is nothing to commit; the real outcome
     * arrives later in onSaveResult or onSaveError, and the subscription is not kept.
     */
    fun commitExtend(): Boolean {
        val currentObjectId = repo.getSelectedObjectId()
        if (repo.getDrawType() != GraphDrawType.EXTEND || currentObjectId == null || mExtendsTargetCoordinate == null) {
            return true
        }

        val acEntityName = ScFunction.getTypeName(currentObjectId)
        CadCalculateUtil.replaceEntityGeometry(
            GeometryFactory(),
            acEntityName,
            currentObjectId,
            mExtendsLinePoints!!,
            mExtendsTargetCoordinate!!,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> this.onSaveResult(result) }
            ) { throwable -> this.onSaveError(throwable) }
        return true
    }

    /**
     * Acts only in EXTEND mode. Only AcDbLine, AcDbPolyline and AcDb3dPolyline can be extended, so
     * an AcDb2dPolyline that startEdit accepts is rejected here.
     */
    fun selectLine(
        currentSelectedId: DbObjectId?,
        undoRedoHelper: CoordinateHistory,
        viewUpdateCallback: () -> Unit
    ) {

        // 在绘制模式为延长时，保存线段数据
        if (repo.getDrawType() == GraphDrawType.EXTEND) {

            if (currentSelectedId == null || currentSelectedId.isNull ||  currentSelectedId.isErased) return

            val sName = ScFunction.getTypeName(currentSelectedId)
            Log.i(
                TAG,
                "selectLineByDrawType:线段延长  $sName"
            )
            if (TextUtils.isEmpty(sName)) {
                return
            }
            val extendableTypes = listOf(
                "AcDbLine", "AcDbPolyline", "AcDb3dPolyline"
            )
            if (!extendableTypes.contains(sName)) {
                getActivity().showTipsInfo(StringUtils.getString(R.string.do_not_support_content))
                LogUtils.e("Test=", "不支持的类型:$sName")
                return
            }

            loadExtendPoints(sName, currentSelectedId, undoRedoHelper)
            // The CadMap mode calls run only after the vertices load; an early return leaves the
            // select and snap modes as they were.
            CadMap.enableSelectMode(false)
            CadMap.disableSelectMode(false)
            CadMap.enableSnapMode(false)
            // The callback runs last, once the points are loaded and the map modes are set.
            viewUpdateCallback()
        }
    }
}
