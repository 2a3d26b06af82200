/*
 * Turns callbacks from the CAD map engine into state changes on two view models, one for drawing
 * and one for staking. When a file open finishes, onError hands the status to OpenCadTask on the
 * IO pool. The task sets the open flags, zooms the map, schedules redraws, resets stake state, and
 * may resume a pending road stake in onSuccess. When an entity is tapped, onObjectChanged passes
 * it through a chain of mode guards, then reads it by engine type name. It scales its points
 * through OdaCoordinateTransformer and pushes layer, colour, coordinates and vertices into
 * cadDrawViewModel before starting a point or line stake. onSnapPoint does the same for tapped
 * points, and resolveActiveViewModel picks which view model receives progress and loading state.
 */
package com.garnovex.daldelin_cad.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.garnovex.cadmap.CadMap
import com.garnovex.core.geom.Bounds
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbBlockReferenceEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbFaceEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.DbSelectionSet
import com.garnovex.cadx.DbSubDMeshEntity
import com.garnovex.cadx.DbTextEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScCommand
import com.garnovex.cadx.ScContext
import com.garnovex.cadx.ScFunction
import com.garnovex.cadx.SouthCadException
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.daldelin.map.EmptyCadMapListener
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CadPolyLine
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.activity.CadActivity
import com.garnovex.daldelin_cad.viewmodel.BaseCadViewModel
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.locationtech.jts.geom.Coordinate
import java.io.File

/**
 * Holds both view models for its whole life. Stake actions always go to cadStakeViewModel, but
 * most mode checks read cadDrawViewModel.isStakeMode(). The DELETE preparation in onObjectChanged
 * reads cadStakeViewModel.isStakeMode() instead, so the two flags must agree for the guards to
 * behave consistently.
 */
class SouthCadMapListenerHandler(
    private val cadDrawViewModel: CadDrawViewModel,
    private val cadStakeViewModel: CadStakeViewModel
) : EmptyCadMapListener() {

    /**
     * Applies the outcome of a file open. onError submits it with executeByIo, so doInBackground
     * runs off the main thread. Every LiveData write through .value is therefore wrapped in
     * runOnUiThread, while postValue calls are made directly. The exception is only read on the
     * failure branch, to log its code.
     */
    private class OpenCadTask(
        private val openResult: Int,
        private val handler: SouthCadMapListenerHandler,
        private val exception: SouthCadException
    ) : ThreadUtils.SimpleTask<Any?>() {

        override fun doInBackground(): Any? {
            // The loading dialog is hidden before either branch runs, so it closes whether the
            // open succeeded or failed.
            ThreadUtils.runOnUiThread { handler.resolveActiveViewModel().getActivity().hideLoadingDialog() }
            // On the openResult == 1 branch the transformer, CadGraphUtils and the stake view
            // model are all marked as having an open file. Any engine selection left from before
            // is cleared before the stake layers are built.
            if (openResult == 1) {
                OdaCoordinateTransformer.instance.setFileOpen(true)
                CadGraphUtils.getInstance().setCadOpened(true)
                handler.cadStakeViewModel.setOpenSuccess(true)
                ScFunction.clearSelection()
                handler.cadStakeViewModel.initStakeLayers()
                // Staking stays disabled while the draw view model is in DELETE mode; onSnapPoint
                // applies the same rule.
                if (handler.cadDrawViewModel.getDrawType() != GraphDrawType.DELETE) {
                    handler.cadStakeViewModel.setStakeEnabled(true)
                }
            } else {
                // On any other status the stake layer renderer's ODA drawing is switched off, a
                // toast is shown on the UI thread, and the graph utilities are released.
                OdaCoordinateTransformer.instance.setFileOpen(false)
                handler.cadStakeViewModel.setOpenSuccess(false)
                handler.cadStakeViewModel.getStakeLayerRenderer()?.setOdaEnabled(false)
                ThreadUtils.runOnUiThread {
                    handler.cadStakeViewModel.showToast(StringUtils.getString(R.string.OpenFileFail))
                }
                LogUtils.e("Test=", "SouthCadException:" + exception.code())
                // The configured path is read here, before the empty string is written to it
                // further down, so setFailedFilePath receives the path that actually failed.
                val configCadFilePath =
                    SurveyConfigManager.getInstance().config.cadConfigInfo.cadFilePath
                handler.cadStakeViewModel.setFailedFilePath(configCadFilePath)
                handler.cadStakeViewModel.setOpenFailed(true)
                CadGraphUtils.getInstance().release()
            }
            // The loading flag is cleared on both outcomes. It goes to whichever view model
            // resolveActiveViewModel picks at this moment, which may differ from the one that
            // showed progress if stake mode changed meanwhile.
            handler.resolveActiveViewModel().setLoading(false)
            if (openResult == 1) {
                // Only after a successful open is the active view model's database reactor
                // attached to the current database, and the configuration saved.
                ScFunction.getCurrentDatabase()
                    .addDbReactor(handler.resolveActiveViewModel().getDbReactor())
                SurveyConfigManager.getInstance().saveConfig()
                CadGraphUtils.flagSet = true
                ThreadUtils.runOnUiThread {
                    val fileName = File(
                        ScFunction.getCurrentDatabase().currentFileName
                    ).name
                    // A new project or a pending zoom zooms to the map bounds held in the
                    // configuration and clears the pending flag. Any other open zooms to the CAD
                    // extent instead.
                    if (handler.cadStakeViewModel.isNewProject() || handler.cadStakeViewModel.isZoomPending()) {
                        handler.cadStakeViewModel.setZoomPending(false)
                        val mapInfo =
                            SurveyConfigManager.getInstance().config.mapConfigInfo
                        // Bounds take the arguments in the order west, east, south, north. In
                        // geographic mode the configured degrees are used unchanged.
                        var bounds = Bounds(
                            mapInfo.west,
                            mapInfo.east,
                            mapInfo.south,
                            mapInfo.north
                        )
                        // In projected mode both corners are converted with blh2nehArray at height
                        // 0, using index 0 as northing and index 1 as easting. For example,
                        // southWest = [3000, 500] and northEast = [3100, 600] give Bounds(500,
                        // 600, 3000, 3100), which keeps the west, east, south, north order.
                        if (!handler.cadStakeViewModel.isGeographic()) {
                            val northEast = CoordTransformManager.getInstance()
                                .blh2nehArray(mapInfo.north, mapInfo.east, 0.0)
                            val southWest = CoordTransformManager.getInstance()
                                .blh2nehArray(mapInfo.south, mapInfo.west, 0.0)
                            bounds = Bounds(
                                southWest[1], northEast[1],
                                southWest[0], northEast[0]
                            )
                        }
                        handler.cadStakeViewModel.getMapView().zoomToBounds(bounds)
                    } else {
                        handler.cadStakeViewModel.zoomToCadExtent(false)
                    }
                }
                // Layers are synced into the CAD drawing before the opening flag is dropped, so
                // code that waits on isOpening sees the layers already in place.
                CadGraphUtils.getInstance()
                    .syncLayersToCad(handler.cadStakeViewModel.isNewProject(), true)
                handler.cadStakeViewModel.setOpening(false)
                // The first redraw is scheduled only when there is at least one geometry. Its
                // delay is 1500 ms in the foreground and 1000 ms in the background. When it fires,
                // it invalidates only if the app is then in the foreground, so a background open
                // schedules the timer but draws nothing.
                val allGeometries = CadGraphUtils.getInstance().getAllGeometries()
                if (!allGeometries.isEmpty()) {
                    val delayMillis = if (!handler.cadStakeViewModel.isInBackground()) {
                        1500L
                    } else {
                        1000L
                    }
                    handler.cadStakeViewModel.getMainHandler().postDelayed({
                        LogUtils.e("Test=", "getInDrawing:" + ScContext.getInDrawing())
                        if (!handler.cadStakeViewModel.isInBackground()) {
                            ScFunction.postInvalidate()
                            handler.cadStakeViewModel.getMapView()
                                .postInvalidateX()
                            // The map refresh is posted again after both invalidations, so it runs
                            // on a later pass of the main looper than the invalidate calls.
                            handler.cadStakeViewModel.getMainHandler().post(Runnable {
                                handler.cadStakeViewModel.getMapView().refresh()
                            })
                        }
                    }, delayMillis)
                }
                // A regen is requested 1000 ms later whether or not there are geometries.
                handler.cadStakeViewModel.getMainHandler()
                    .postDelayed({ ScFunction.requireRegen() }, 1000L)
                // postValue is used because this still runs on the background thread; observers
                // get null as a completion signal.
                handler.cadDrawViewModel.getOpenCompleteEvent().postValue(null)
                // The first-use guide is shown only while the app is in the foreground.
                if (!handler.cadStakeViewModel.isInBackground()) {
                    ThreadUtils.runOnUiThread {
                        handler.cadStakeViewModel.getGuideHelper()
                            .show(handler.cadStakeViewModel.getActivity() as CadActivity)
                    }
                }
                CadGraphUtils.getInstance().setGridsVisible(true)
            } else {
                // A failed open blanks the configured CAD path, after its value was already handed
                // to setFailedFilePath above.
                SurveyConfigManager.getInstance().config.cadConfigInfo.cadFilePath = ""
            }
            // On both outcomes stake state is reset. stakeMode is set to -1, the stake result,
            // road stake flag and curve node are cleared, and the UI events clear points and lines
            // and hide both stake panels. onCadOpenComplete is the last step.
            SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode = -1
            handler.cadStakeViewModel.clearStakeResult()
            handler.cadStakeViewModel.setRoadStakeActive(false)
            handler.cadStakeViewModel.getStakeLayerRenderer()?.setCurveNode(null)
            ThreadUtils.runOnUiThread {
                handler.cadStakeViewModel.getClearPointEvent().value = Unit
                handler.cadStakeViewModel.getRoadStakeVisible().value = false
                handler.cadStakeViewModel.getLineStakeVisible().value = false
                handler.cadStakeViewModel.getClearLineEvent().value = Unit
            }
            handler.cadDrawViewModel.onCadOpenComplete()
            return null
        }

        /**
         * Runs after doInBackground has returned, so the stakeMode of 1 written here overrides the
         * -1 reset above. Road staking resumes only when the draw view model has a pending road
         * stake and the stake view model holds a road design.
         */
        override fun onSuccess(result: Any?) {
            if (handler.cadDrawViewModel.hasPendingRoadStake() && handler.cadStakeViewModel.hasRoadDesign()) {
                handler.cadStakeViewModel.setStakePanelVisible(false)
                handler.cadStakeViewModel.setRoadStakeActive(true)
                SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode = 1
                CadRoadStakeManager.getInstance().setRoadReady(true)
                handler.cadStakeViewModel.startRoadStake()
                ThreadUtils.runOnUiThread {
                    handler.cadStakeViewModel.getClearLineEvent().value = Unit
                    handler.cadStakeViewModel.getRoadStakeVisible().value = true
                }
            }
        }
    }

    /**
     * Returns the stake view model when the draw view model reports stake mode, otherwise the draw
     * view model. Loading and progress updates use this so they reach the screen in use.
     */
    private fun resolveActiveViewModel(): BaseCadViewModel {
        return if (cadDrawViewModel.isStakeMode()) cadStakeViewModel else cadDrawViewModel
    }

    /**
     * Open progress in percent goes to the active view model unchanged.
     */
    override fun onProgress(percent: Int) {
        resolveActiveViewModel().setLoadProgress(percent)
    }

    /**
     * The selection set is forwarded as received, including null.
     */
    override fun onSelectionChanged(sSet: DbSelectionSet?) {
        cadDrawViewModel.updateSelectionSet(sSet)
    }

    /**
     * Acts only on touch-up while CadMap reports the selection as locked. The guards run in a
     * fixed order: interceptSelection, basic geometry drawing, DELETE preparation, special tools,
     * an active stake, entity picking, then point picking. Only a tap that passes all of them
     * becomes the current selection and is read by type name.
     */
    override fun onObjectChanged(preSelectedId: DbObjectId?, lId: DbObjectId, onTouchUp: Boolean) {
        if (!onTouchUp) return
        if (!CadMap.isSelectLocked()) return
        // When interceptSelection returns true it has fully handled the tap and nothing else runs.
        if (cadDrawViewModel.interceptSelection(preSelectedId, lId)) return
        // while a point, line or polygon is drawn, a tap is its pick (onSnapPoint), not a selection
        if (GraphDrawType.isBasicGeometry(cadDrawViewModel.getDrawType())) return
        // DELETE is also one of the special draw types. In draw mode a delete tap therefore calls
        // prepareDelete, then pickEntity on the UI thread, and returns.
        if (!cadStakeViewModel.isStakeMode() && cadDrawViewModel.getDrawType() == GraphDrawType.DELETE) {
            cadDrawViewModel.prepareDelete()
        }
        if (!cadDrawViewModel.isStakeMode() && isSpecialDrawType()) {
            ThreadUtils.runOnUiThread { selectObjectById(lId) }
            return
        }
        // During an active stake taps are ignored. An entity picker, when active, receives the id
        // and ends handling, and point picking ignores entity taps.
        if (cadStakeViewModel.isStaking()) return
        if (cadStakeViewModel.isPickingEntity()) {
            cadStakeViewModel.getEntityPicker()?.onEntitySelected(lId)
            return
        }
        if (cadStakeViewModel.isPickingPoint()) return
        // Editable is reset before the id checks, so even a null or erased id leaves the entity
        // non-editable.
        cadDrawViewModel.setEntityEditable(false)
        if (lId.isNull || lId.isErased) return
        cadStakeViewModel.updateStakeTarget()
        // The engine type name stored here drives the when below. An empty name stops handling
        // before any panels or draw types change.
        cadDrawViewModel.setCurrentObjectId(lId)
        cadDrawViewModel.setEntityTypeName(ScFunction.getTypeName(lId))
        if (TextUtils.isEmpty(cadDrawViewModel.getEntityTypeName())) return
        if (cadDrawViewModel.getEntityTypeName().equals("AcDbBlockReference")) {
            cadDrawViewModel.setEntityEditable(false)
        }
        // In draw mode, and only from DEFAULT, SELECT_LINE or SELECT_POINT, the selection panels
        // are shown and the drawing panels hidden. This runs on the main dispatcher so the
        // LiveData .value writes are legal.
        if (!cadDrawViewModel.isStakeMode() && (
                cadDrawViewModel.getDrawType() == GraphDrawType.DEFAULT ||
                cadDrawViewModel.getDrawType() == GraphDrawType.SELECT_LINE ||
                cadDrawViewModel.getDrawType() == GraphDrawType.SELECT_POINT
            )
        ) {
            cadDrawViewModel.viewModelScope.launch(Dispatchers.Main) {
                cadDrawViewModel.getSelectInfoVisibility().value = View.VISIBLE
                cadDrawViewModel.getSelectEditVisibility().value = View.VISIBLE
                cadDrawViewModel.getSelectToolVisibility().value = View.VISIBLE
                cadDrawViewModel.getDrawInfoVisibility().value = View.GONE
                cadDrawViewModel.getDrawEditVisibility().value = View.GONE
                cadDrawViewModel.getDrawToolVisibility().value = View.GONE
            }
        }
        // SELECT_LINE is set before the when as the default. The point-like branches (point, block
        // reference, text and mesh) switch it to SELECT_POINT on both the view model and the layer
        // renderer.
        cadDrawViewModel.setSelectedEntityId(DbObjectId(lId))
        cadDrawViewModel.setDrawType(GraphDrawType.SELECT_LINE)
        cadDrawViewModel.getLayerRenderer()?.setDrawType(GraphDrawType.SELECT_LINE)
        cadDrawViewModel.getMapView().setMoveEnabled(true)
        cadStakeViewModel.setStakeObjectId(DbObjectId(lId))
        cadDrawViewModel.refreshSelectionState()
        cadDrawViewModel.getLayerRenderer()?.clearCursorCoordinate()
        // For line-like entities this shows a loading dialog with a road tip. hideLoadingDialog
        // after the when closes it, except on the early return for text without a position.
        showRoadTip()
        // Every branch that reads geometry opens the entity with safeOpen, casts it and releases
        // it at the end. Points are scaled in place by scalePoint3d before being stored. Type
        // names not listed here keep only the state set above.
        when (cadDrawViewModel.getEntityTypeName()) {
            "AcDbPoint" -> {
                // A point is staked under the name "Pt". Unlike the other branches it sets no
                // layer or colour.
                val point2 = DbPointEntity.cast(lId.safeOpen())
                val snapPt = point2.position()
                OdaCoordinateTransformer.instance.scalePoint3d(snapPt)
                cadStakeViewModel.setStakePoint("Pt", snapPt, false)
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedPoint(snapPt)
                cadStakeViewModel.setLineStakeType(CadLineStakeType.NONE)
                cadDrawViewModel.setDrawType(GraphDrawType.SELECT_POINT)
                cadDrawViewModel.getLayerRenderer()?.setDrawType(GraphDrawType.SELECT_POINT)
                point2.release()
            }
            "AcDbBlockReference" -> {
                // Block references show the point actions and hide the line actions. Their
                // insertion position becomes both the selected point and the selected coordinate.
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.GONE)
                val block = DbBlockReferenceEntity.cast(lId.safeOpen())
                cadDrawViewModel.setSelectedLayerId(block.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        block.color().red().toInt(),
                        block.color().green().toInt(),
                        block.color().blue().toInt()
                    )
                )
                val blockPos = block.position()
                OdaCoordinateTransformer.instance.scalePoint3d(blockPos)
                cadDrawViewModel.setSelectedPoint(blockPos)
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(
                    Coordinate(
                        blockPos.x,
                        blockPos.y,
                        blockPos.z
                    )
                )
                cadStakeViewModel.setLineStakeType(CadLineStakeType.NONE)
                cadDrawViewModel.setDrawType(GraphDrawType.SELECT_POINT)
                cadDrawViewModel.getLayerRenderer()?.setDrawType(GraphDrawType.SELECT_POINT)
                block.release()
            }
            "AcDbArc" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.GONE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.GONE)
                val arc = DbArcEntity.cast(lId.safeOpen())
                // In stake mode the road design is built from the draw view model's stored design.
                // In draw mode it is built from this arc; the same split repeats in every
                // line-like branch.
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designArc(arc)
                }
                cadDrawViewModel.setSelectedLayerId(arc.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        arc.color().red().toInt(),
                        arc.color().green().toInt(),
                        arc.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                // Despite its name, arcStartPt holds the arc centre, and that centre becomes the
                // selected coordinate.
                val arcStartPt = arc.center()
                OdaCoordinateTransformer.instance.scalePoint3d(arcStartPt)
                cadDrawViewModel.setSelectedCoordinate(
                    Coordinate(
                        arcStartPt.x,
                        arcStartPt.y,
                        arcStartPt.z
                    )
                )
                cadStakeViewModel.startLineStake()
                arc.release()
            }
            "AcDbCircle" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.GONE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val circle = DbCircleEntity.cast(lId.safeOpen())
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designCircle(circle)
                }
                cadDrawViewModel.setSelectedLayerId(circle.layerId())
                // Circles take their colour from entityColor(), while the other branches use
                // color().
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        circle.entityColor().red().toInt(),
                        circle.entityColor().green().toInt(),
                        circle.entityColor().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                val centerPt = circle.center()
                OdaCoordinateTransformer.instance.scalePoint3d(centerPt)
                cadDrawViewModel.setSelectedCoordinate(
                    Coordinate(
                        centerPt.x,
                        centerPt.y,
                        centerPt.z
                    )
                )
                cadStakeViewModel.startLineStake()
                circle.release()
            }
            "AcDbPolyline" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val polyLine = DbPolylineEntity.cast(lId.safeOpen())
                val cadPolyline = CadPolyLine(CadPolyLine.PolyLineType.AcDbPolyline, polyLine)
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designCadPolyLine(cadPolyline)
                }
                cadDrawViewModel.setSelectedLayerId(polyLine.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        polyLine.color().red().toInt(),
                        polyLine.color().green().toInt(),
                        polyLine.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                // The selected coordinate is set to null before the vertices are appended, and
                // each vertex is added to both the selected coordinates and the entity vertices. A
                // three-vertex polyline yields three entries in each.
                cadDrawViewModel.setSelectedCoordinate(null)
                val polylinePts = cadPolyline.getPoints()
                for (pt in polylinePts) {
                    OdaCoordinateTransformer.instance.scalePoint3d(pt)
                    val point = Coordinate(pt.x, pt.y, pt.z)
                    cadDrawViewModel.addSelectedCoordinate(point)
                    cadDrawViewModel.addEntityVertex(point)
                }
                // The closed flag is read from the engine entity here. The 3D branch reads it from
                // the CadPolyLine wrapper instead.
                cadDrawViewModel.setEntityClosed(polyLine.isClosed)
                cadStakeViewModel.startLineStake()
                polyLine.release()
            }
            "AcDb2dPolyline" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val polyLine2d = Db2dPolylineEntity.cast(lId.safeOpen())
                val cadPolyline2d =
                    CadPolyLine(CadPolyLine.PolyLineType.AcDb2dPolyline, polyLine2d)
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designCadPolyLine(cadPolyline2d)
                }
                cadDrawViewModel.setSelectedLayerId(polyLine2d.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        polyLine2d.color().red().toInt(),
                        polyLine2d.color().green().toInt(),
                        polyLine2d.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(null)
                val polylinePts2d = cadPolyline2d.getPoints()
                for (pt in polylinePts2d) {
                    OdaCoordinateTransformer.instance.scalePoint3d(pt)
                    val point = Coordinate(pt.x, pt.y, pt.z)
                    cadDrawViewModel.addSelectedCoordinate(point)
                    cadDrawViewModel.addEntityVertex(point)
                }
                cadDrawViewModel.setEntityClosed(polyLine2d.isClosed)
                cadStakeViewModel.startLineStake()
                polyLine2d.release()
            }
            "AcDb3dPolyline" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val polyLine3d = Db3dPolylineEntity.cast(lId.safeOpen())
                val cadPolyline3d =
                    CadPolyLine(CadPolyLine.PolyLineType.AcDb3dPolyline, polyLine3d)
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designCadPolyLine(cadPolyline3d)
                }
                cadDrawViewModel.setSelectedLayerId(polyLine3d.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        polyLine3d.color().red().toInt(),
                        polyLine3d.color().green().toInt(),
                        polyLine3d.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(null)
                val polylinePts3d = cadPolyline3d.getPoints()
                for (pt in polylinePts3d) {
                    OdaCoordinateTransformer.instance.scalePoint3d(pt)
                    val point = Coordinate(pt.x, pt.y, pt.z)
                    cadDrawViewModel.addSelectedCoordinate(point)
                    cadDrawViewModel.addEntityVertex(point)
                }
                // The closed flag comes from the wrapper rather than the Db3dPolylineEntity.
                cadDrawViewModel.setEntityClosed(cadPolyline3d.isClosed())
                cadStakeViewModel.startLineStake()
                polyLine3d.release()
            }
            "AcDbLine" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val line = DbLineEntity.cast(lId.safeOpen())
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designLine(line)
                }
                cadDrawViewModel.setSelectedLayerId(line.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        line.color().red().toInt(),
                        line.color().green().toInt(),
                        line.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(null)
                // Line endpoints go straight into JTS Coordinates and are scaled with scaleZByX
                // rather than scalePoint3d. Here startLineStake runs after the selected
                // coordinates are added but before the vertices are.
                val startPt = Coordinate(
                    line.startPoint().x,
                    line.startPoint().y,
                    line.startPoint().z
                )
                val endPt = Coordinate(
                    line.endPoint().x,
                    line.endPoint().y,
                    line.endPoint().z
                )
                OdaCoordinateTransformer.instance.scaleZByX(startPt)
                OdaCoordinateTransformer.instance.scaleZByX(endPt)
                cadDrawViewModel.addSelectedCoordinate(startPt)
                cadDrawViewModel.addSelectedCoordinate(endPt)
                cadStakeViewModel.startLineStake()
                cadDrawViewModel.addEntityVertex(startPt)
                cadDrawViewModel.addEntityVertex(endPt)
                cadDrawViewModel.setEntityClosed(line.isClosed)
                line.release()
            }
            "AcDbText" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.GONE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.GONE)
                val text = DbTextEntity.cast(lId.safeOpen())
                val textPos = text.position()
                // A text with no position is released and the method returns. This skips
                // hideLoadingDialog, the stake handling below and the prompt reset.
                if (textPos == null) {
                    text.release()
                    return
                }
                OdaCoordinateTransformer.instance.scalePoint3d(textPos)
                cadDrawViewModel.setSelectedPoint(textPos)
                // The text string becomes the name of the stake point.
                cadStakeViewModel.setStakePoint(text.textString(), textPos, false)
                cadDrawViewModel.setSelectedLayerId(text.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        text.color().red().toInt(),
                        text.color().green().toInt(),
                        text.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(
                    Coordinate(
                        textPos.x,
                        textPos.y,
                        textPos.z
                    )
                )
                cadStakeViewModel.setLineStakeType(CadLineStakeType.NONE)
                cadDrawViewModel.setDrawType(GraphDrawType.SELECT_POINT)
                cadDrawViewModel.getLayerRenderer()?.setDrawType(GraphDrawType.SELECT_POINT)
                text.release()
            }
            "AcDbSpline" -> {
                // Splines only change action visibility; no entity is opened and no coordinates
                // are set.
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
            }
            "AcDbFace" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.VISIBLE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.VISIBLE)
                val faceEntity = DbFaceEntity.cast(lId.safeOpen())
                // The face is wrapped as a CadPolyLine of the AcDbPolyline type so it goes through
                // the same design and vertex path as a polyline.
                val facePolyLine = CadPolyLine(CadPolyLine.PolyLineType.AcDbPolyline, faceEntity)
                if (cadDrawViewModel.isStakeMode()) {
                    CadRoadStakeManager.getInstance()
                        .designFromObjectFlag(
                            cadDrawViewModel.getRoadDesign(),
                            cadDrawViewModel.isStakeMode()
                        )
                } else {
                    CadRoadStakeManager.getInstance().designCadPolyLine(facePolyLine)
                }
                cadDrawViewModel.setSelectedLayerId(faceEntity.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        faceEntity.color().red().toInt(),
                        faceEntity.color().green().toInt(),
                        faceEntity.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(null)
                val facePolyLinePts = facePolyLine.getPoints()
                for (pt in facePolyLinePts) {
                    OdaCoordinateTransformer.instance.scalePoint3d(pt)
                    val point = Coordinate(pt.x, pt.y, pt.z)
                    cadDrawViewModel.addSelectedCoordinate(point)
                    cadDrawViewModel.addEntityVertex(point)
                }
                cadDrawViewModel.setEntityClosed(facePolyLine.isClosed())
                cadStakeViewModel.startLineStake()
                faceEntity.release()
            }
            "AcDbSubDMesh" -> {
                cadDrawViewModel.getPointActionVisibility().postValue(View.GONE)
                cadDrawViewModel.getLineActionVisibility().postValue(View.GONE)
                val meshEntity = DbSubDMeshEntity.cast(lId.safeOpen())
                // Only vertex 0 of the mesh is read. It becomes the selected point and a stake
                // point named "pt".
                val firstPoint = GePoint3d()
                meshEntity.getVertexAt(0, firstPoint)
                OdaCoordinateTransformer.instance.scalePoint3d(firstPoint)
                cadDrawViewModel.setSelectedPoint(firstPoint)
                cadStakeViewModel.setStakePoint("pt", firstPoint, false)
                cadDrawViewModel.setSelectedLayerId(meshEntity.layerId())
                cadDrawViewModel.setSelectedColor(
                    Color.rgb(
                        meshEntity.color().red().toInt(),
                        meshEntity.color().green().toInt(),
                        meshEntity.color().blue().toInt()
                    )
                )
                cadDrawViewModel.refreshEntityInfo()
                cadDrawViewModel.setSelectedCoordinate(
                    Coordinate(
                        firstPoint.x,
                        firstPoint.y,
                        firstPoint.z
                    )
                )
                cadStakeViewModel.setLineStakeType(CadLineStakeType.NONE)
                cadDrawViewModel.setDrawType(GraphDrawType.SELECT_POINT)
                cadDrawViewModel.getLayerRenderer()?.setDrawType(GraphDrawType.SELECT_POINT)
                meshEntity.release()
            }
        }
        // Closes the dialog opened by showRoadTip.
        ThreadUtils.runOnUiThread { cadDrawViewModel.getActivity().hideLoadingDialog() }
        // In stake mode, points, texts and block references are staked as a single point. Each of
        // those branches set the selected point above, which the !! relies on. The point is then
        // cleared and the stake step reset to 0. Any other type is staked as an entity by its type
        // name.
        if (cadDrawViewModel.isStakeMode()) {
            val viewModelType = cadDrawViewModel.getEntityTypeName()
            if (viewModelType == "AcDbPoint" ||
                viewModelType == "AcDbText" ||
                viewModelType == "AcDbBlockReference"
            ) {
                cadDrawViewModel.stakeSelectedPoint(
                    cadDrawViewModel.getSelectedPoint()!!,
                    OsnapMode.kOsModeInValid
                )
                cadDrawViewModel.setSelectedPoint(null)
                cadStakeViewModel.setStakeStep(0)
            } else {
                cadStakeViewModel.stakeEntity(cadDrawViewModel.getEntityTypeName())
            }
        }
        // The prompt flag is reset after every handled tap that reaches this point.
        CadRoadStakeManager.getInstance().setPromptShown(false)
    }

    override fun onError(status: Int, exception: SouthCadException) {
        // The open status and exception are passed to OpenCadTask on the IO pool, so the long open
        // follow-up stays off the callback thread.
        ThreadUtils.executeByIo(OpenCadTask(status, this, exception))
    }

    override fun onEnd() {
        // Sets the engine's regen thread count to 8 when the engine signals the end.
        ScFunction.setRegenThreadCount(8)
    }

    override fun onRedraw() {
        // Each engine redraw also refreshes the stake overlay.
        cadStakeViewModel.refreshStake()
    }

    /**
     * Acts only on touch-up with a non-null point. The point is scaled in place first, and the
     * selected entity id is cleared so a point tap replaces any entity selection. Draw mode hands
     * the point to handleSnapPoint unchanged.
     */
    override fun onSnapPoint(pt: GePoint3d?, osnapMode: OsnapMode, onTouchUp: Boolean) {
        if (!onTouchUp) return
        if (pt == null) return
        OdaCoordinateTransformer.instance.scalePoint3d(pt)
        cadDrawViewModel.setSelectedEntityId(null)
        if (cadDrawViewModel.isStakeMode()) {
            // With a stake item set, that item is shown and staked. Without one, the tapped point
            // itself becomes the stake target. Both paths reset stake state, show the stake
            // layers, mark the road as not ready, turn snap mode off and allow map movement.
            if (cadDrawViewModel.getStakeItem() != null) {
                cadStakeViewModel.resetStakeState()
                CadStakeManager.getInstance().setVisible(true)
                CadRoadStakeManager.getInstance().setRoadReady(false)
                cadStakeViewModel.getStakeLayerRenderer()?.setVisible(true)
                cadDrawViewModel.showStakeItem(cadDrawViewModel.getStakeItem()!!, null)
                CadMap.enableSnapMode(false)
                cadStakeViewModel.getMapView().setMoveEnabled(true)
                cadStakeViewModel.startItemStake(cadDrawViewModel.getStakeItem())
            } else {
                cadStakeViewModel.resetStakeState()
                CadStakeManager.getInstance().setVisible(true)
                CadRoadStakeManager.getInstance().setRoadReady(false)
                cadStakeViewModel.getStakeLayerRenderer()?.setVisible(true)
                // Without a snap mode the passed point is not used. The point is recomputed from
                // the snap screen position through fetchWcsPoint, swapped, then scaled. For
                // example, a result of (3000, 500, z) becomes GePoint3d(500, 3000, z).
                if (osnapMode === OsnapMode.kOsModeInValid) {
                    val southPntInDraw = OdaCoordinateTransformer.instance.fetchWcsPoint(
                        CadMap.getSnapScreenPoint().x,
                        CadMap.getSnapScreenPoint().y
                    )
                    // the transformed point comes back with x and y swapped
                    val southPntInDraw2 = GePoint3d(
                        southPntInDraw.y, southPntInDraw.x, southPntInDraw.z
                    )
                    OdaCoordinateTransformer.instance.scalePoint3d(southPntInDraw2)
                    cadStakeViewModel.setStakePoint("Pt", southPntInDraw2, false)
                } else {
                    cadStakeViewModel.setStakePoint("Pt", pt, false)
                }
                CadMap.enableSnapMode(false)
                cadStakeViewModel.getMapView().setMoveEnabled(true)
                cadStakeViewModel.updateStakeTarget()
            }
            // Both stake paths finish the same way. Staking is enabled unless deleting, the draw
            // type returns to DEFAULT, the step resets to 0, and the current tab's command
            // runnable stops CAD point selection before the engine selection is cleared.
            if (cadDrawViewModel.getDrawType() != GraphDrawType.DELETE) {
                cadStakeViewModel.setStakeEnabled(true)
            }
            cadDrawViewModel.changeDrawType(GraphDrawType.DEFAULT)
            cadStakeViewModel.setStakeStep(0)
            val currentTab = cadStakeViewModel.getViewEntry()
            if (currentTab != null) {
                val handler = currentTab.getCommandRunnable()
                if (handler != null) {
                    handler.setCADSelectPointActivated(false)
                }
            }
            ScFunction.clearSelection()
        } else {
            cadDrawViewModel.handleSnapPoint(pt, osnapMode, onTouchUp)
        }
    }

    /**
     * Not an override of the listener, and its body is empty.
     */
    fun onSelectionEnd() {}

    override fun onCommandCancel(cmd: ScCommand) {
        // Only a cancelled kSetPaletteType command is handled, matched on its SWIG value. It
        // triggers a regen only after a successful open.
        if (cmd.eId == ScCommand.ID.kSetPaletteType.swigValue()) {
            if (cadStakeViewModel.isOpenSuccess()) {
                ScFunction.requireRegen()
            }
        }
    }

    // ---- helpers ----

    private fun isSpecialDrawType(): Boolean {
        // Tool modes in which a tapped entity goes to pickEntity instead of becoming the
        // selection. DISTANCE counts only when its distance setting mode is 1.
        return cadDrawViewModel.getDrawType() == GraphDrawType.DELETE ||
                cadDrawViewModel.getDrawType() == GraphDrawType.DIVIDE ||
                cadDrawViewModel.getDrawType() == GraphDrawType.MEASURE ||
                cadDrawViewModel.getDrawType() == GraphDrawType.OFFSET ||
                cadDrawViewModel.getDrawType() == GraphDrawType.EXTEND ||
                cadDrawViewModel.getDrawType() == GraphDrawType.ElementsIntersection ||
                cadDrawViewModel.getDrawType() == GraphDrawType.DistanceOffset ||
                cadDrawViewModel.getDrawType() == GraphDrawType.INVERT ||
                (cadDrawViewModel.getDrawType() == GraphDrawType.DISTANCE &&
                        cadDrawViewModel.getDistanceSetting().getMode() == 1)
    }

    /**
     * Called on the UI thread from onObjectChanged for the special tool modes.
     */
    private fun selectObjectById(objectId: DbObjectId) {
        cadDrawViewModel.pickEntity(objectId)
    }

    /**
     * Applies only to line-like type names: line, circle, arc, spline and the three polyline
     * kinds. Faces, points and texts get no tip. The text tells whether a road design will be
     * created or updated, depending on stake mode, and the dialog is opened with -1 as its first
     * argument.
     */
    private fun showRoadTip() {
        if (cadDrawViewModel.getEntityTypeName() != null &&
            (cadDrawViewModel.getEntityTypeName() == "AcDbLine" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDbCircle" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDbArc" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDbSpline" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDbPolyline" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDb2dPolyline" ||
                    cadDrawViewModel.getEntityTypeName() == "AcDb3dPolyline")
        ) {
            var tip = cadDrawViewModel.getActivity()
                .getString(R.string.module_stake_cad_design_road_tip)
            if (cadDrawViewModel.isStakeMode()) {
                tip = cadDrawViewModel.getActivity()
                    .getString(R.string.module_stake_cad_update_road_tip)
            }
            ThreadUtils.runOnUiThread {
                ThreadUtils.runOnUiThread {
                    cadDrawViewModel.getActivity().showLoadingDialog(-1, tip)
                }
            }
        }
    }
}
