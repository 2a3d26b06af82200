package com.garnovex.daldelin_cad.viewmodel

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbSelectionSet
import com.garnovex.cadx.GeExtents3d
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.caddraw.BottomDrawUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.CadDrawUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.CadMeasureDrawUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.ElementOffsetUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.MainBottomDataUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.MapTapHandleUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.ShapeDetailUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.ShapeEditUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.SnapPointTypeUseCase
import com.garnovex.daldelin_cad.utils.CadEnumUtil
import com.garnovex.daldelin_cad.utils.CadGraphHelper
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.coordinatesystem.CoordTransformManager
import org.locationtech.jts.geom.Coordinate

/**
 * The CAD screen's drawing page: the draw type (measure, draw, select ...), the points the user
 * picked for it (drawState), the entity selected on the drawing with what the page shows of it,
 * and the use cases that act on them. Stakeout requests go to the stake view model through the
 * callback; drawStateLiveData tells the screen to switch to its stakeout page.
 */
open class CadDrawViewModel(repo: CadUseCaseRepo) : BaseCadViewModel(repo) {

    private val coordinates = CoordinateHistory()
    private val selectedCoordinates = mutableListOf<Coordinate>()
    private val entityVertices = mutableListOf<Coordinate>()

    private var callback: CadDrawCallback? = null
    private var toStake = false
    private var cancelled = false
    private var lastDrawType = GraphDrawType.DEFAULT
    private var selectedPoint: GePoint3d? = null
    private var selectedEntityId: DbObjectId? = null
    private var selectedLayerId: DbObjectId? = null
    private var selectedColor = 0
    private var entityClosed = false
    private var entityEditable = true
    private var selectedSurveyBaseId = -1L
    private var selectedItem: SurveyBaseItem? = null
    private var stakeItem: SurveyBaseItem? = null
    private var pendingRoadStake = false
    private val distanceSetting = DistanceSetting()
    private val afterDrawFinished = mutableListOf<() -> Unit>()

    /** The drawing page's tools-bar handler (division, measure along, intersections ...): it takes their picks. */
    var graphHelper: CadGraphHelper? = null

    val shapeEditUseCase: ShapeEditUseCase by lazy { ShapeEditUseCaseSupplier(repo).invoke() }
    val snapCoordinateUseCase = SnapCoordinateUseCase()
    private val measureUseCase by lazy { BottomMeasureUseCaseProvider(repo, this).invoke() }
    private val drawUseCase by lazy { BottomDrawUseCaseProvider(repo, this).invoke() }
    private val resultUseCase by lazy { ActivityResultUseCaseProvider(repo).invoke() }
    private val offsetUseCase by lazy { ElementOffsetUseCaseProvider(repo, this).invoke() }
    private val tapUseCase by lazy { MapTapHandleUseCaseProvider(repo).invoke() }
    private val detailUseCase by lazy { ShapeDetailUseCaseSupplier(repo).invoke() }
    private val snapTypeUseCase by lazy { SnapPointTypeUseCaseSupplier(repo).invoke() }

    private val drawStateLiveData = MutableLiveData<Int>()
    private val drawFinishedLiveData = MutableLiveData<Unit>()
    private val drawEndedLiveData = MutableLiveData<Unit>()
    private val refreshEvent = MutableLiveData<Unit>()
    private val measureEvent = MutableLiveData<Unit>()
    private val finishEvent = MutableLiveData<Unit>()
    private val offsetStepLiveData = MutableLiveData<ElementOffsetUseCase.OffsetStep>()
    private val openCompleteEvent = MutableLiveData<Unit?>()
    val mBottomVisibility = MutableLiveData<Int>()
    val clearSelectionEvent = MutableLiveData<Unit>()
    val cancelEditEvent = MutableLiveData<Unit>()
    val resetModeEvent = MutableLiveData<Int>()
    val cadStateEvent = MutableLiveData<Int>()
    val editStateEvent = MutableLiveData<Int>()
    val pointModeEvent = MutableLiveData<Int>()
    val refreshMapEvent = MutableLiveData<Unit>()
    private val selectInfoVisibility = MutableLiveData<Int>()
    private val selectEditVisibility = MutableLiveData<Int>()
    private val selectToolVisibility = MutableLiveData<Int>()
    private val drawInfoVisibility = MutableLiveData<Int>()
    private val drawEditVisibility = MutableLiveData<Int>()
    private val drawToolVisibility = MutableLiveData<Int>()
    private val pointActionVisibility = MutableLiveData<Int>()
    private val lineActionVisibility = MutableLiveData<Int>()
    private val entityInfoEvent = MutableLiveData<Unit>()

    fun setCallback(callback: CadDrawCallback) {
        this.callback = callback
    }

    /** The points picked for the current draw type (measure, draw). */
    fun drawState(): CoordinateHistory = coordinates

    fun drawStateLiveData(): LiveData<Int> = drawStateLiveData
    fun drawFinishedLiveData(): LiveData<Unit> = drawFinishedLiveData
    fun drawEndedLiveData(): LiveData<Unit> = drawEndedLiveData
    fun refreshEvent(): MutableLiveData<Unit> = refreshEvent
    fun measureEvent(): MutableLiveData<Unit> = measureEvent
    fun finishEvent(): MutableLiveData<Unit> = finishEvent
    fun offsetStepLiveData(): MutableLiveData<ElementOffsetUseCase.OffsetStep> = offsetStepLiveData
    fun getOpenCompleteEvent(): MutableLiveData<Unit?> = openCompleteEvent
    fun entityInfoEvent(): LiveData<Unit> = entityInfoEvent
    fun getSelectInfoVisibility(): MutableLiveData<Int> = selectInfoVisibility
    fun getSelectEditVisibility(): MutableLiveData<Int> = selectEditVisibility
    fun getSelectToolVisibility(): MutableLiveData<Int> = selectToolVisibility
    fun getDrawInfoVisibility(): MutableLiveData<Int> = drawInfoVisibility
    fun getDrawEditVisibility(): MutableLiveData<Int> = drawEditVisibility
    fun getDrawToolVisibility(): MutableLiveData<Int> = drawToolVisibility
    fun getPointActionVisibility(): MutableLiveData<Int> = pointActionVisibility
    fun getLineActionVisibility(): MutableLiveData<Int> = lineActionVisibility

    fun bottomDataUseCaseOf(): MainBottomDataUseCase = BottomDataUseCaseProvider(repo).invoke()
    fun getSnapPointTypeUseCase(): SnapPointTypeUseCase = snapTypeUseCase
    fun getCadDrawLogger(): CoordinateLogger = CoordinateLogger()
    fun getLayerRenderer() = repo.layerRenderer
    fun getDistanceSetting(): DistanceSetting = distanceSetting

    // ---------------- draw type ----------------

    fun getDrawType(): GraphDrawType = repo.drawType

    fun setDrawType(type: GraphDrawType) {
        if (type != repo.drawType) lastDrawType = repo.drawType
        repo.drawType = type
    }

    fun setDrawMode(type: GraphDrawType) = setDrawType(type)

    /** A new draw type starts from no picked points and no cursor. */
    fun changeDrawType(type: GraphDrawType) {
        setDrawType(type)
        coordinates.clearAll()
        repo.layerRenderer?.setCurrentCoordinate(null)
        CadMap.enableSnapMode(type == GraphDrawType.DISTANCE || type == GraphDrawType.AREA || type == GraphDrawType.ANGLE ||
                GraphDrawType.isBasicGeometry(type))
        refreshEvent.value = Unit
    }

    fun clearDrawState() {
        coordinates.clearAll()
        repo.layerRenderer?.setCurrentCoordinate(null)
        repo.layerRenderer?.clearItems()
    }

    /** Drawing ends: the picked points are dropped and the screen returns to its default mode. */
    fun finishDrawing() {
        clearDrawState()
        setDrawType(GraphDrawType.DEFAULT)
        CadMap.enableSnapMode(false)
        val works = afterDrawFinished.toList()
        afterDrawFinished.clear()
        works.forEach { it() }
        drawEndedLiveData.value = Unit
        // the screen enters staking after a drawing only when it was opened to stake
        if (toStake) drawFinishedLiveData.value = Unit
    }

    fun runAfterDrawFinished(work: () -> Unit) {
        if (repo.drawType == GraphDrawType.DEFAULT) work() else afterDrawFinished.add(work)
    }

    fun finishPendingDraw() {
        if (repo.drawType != GraphDrawType.DEFAULT) finishDrawing()
    }

    fun resetAfterResult() {
        cancelled = false
        clearDrawState()
    }

    fun resetDrawView() {
        repo.refreshView()
    }

    fun resetDevice() {
        clearDrawState()
    }

    /** Points picked but not yet turned into a drawing or measurement. */
    fun pendingCount(): Int = coordinates.size()

    fun isCancelled(): Boolean = cancelled
    fun isToStake(): Boolean = toStake
    fun setToStake(toStake: Boolean) { this.toStake = toStake }
    fun isSelectLocked(): Boolean = CadMap.isSelectLocked()

    fun getActiveExtents(): GeExtents3d = ScFunction.getFitAllExtents()

    // ---------------- measuring ----------------

    fun measureUseCase(): CadMeasureDrawUseCase = measureUseCase
    fun offsetUseCase(): ElementOffsetUseCase = offsetUseCase

    /** A point picked on the drawing (local x, y, z) for the current draw type. */
    fun handleSnapPoint(pt: GePoint3d, mode: OsnapMode, onTouchUp: Boolean) {
        if (!onTouchUp) return
        when (repo.drawType) {
            GraphDrawType.DISTANCE, GraphDrawType.AREA, GraphDrawType.ANGLE -> measureUseCase.onPointPicked(pt, mode)
            GraphDrawType.INT4POINT, GraphDrawType.INT2DIST -> graphHelper?.onSelectPoint(pt, mode)
            else -> if (GraphDrawType.isBasicGeometry(repo.drawType)) drawUseCase.addPoint(pt) else {
                selectedPoint = pt
                callback?.setName("Pt")
            }
        }
        refreshEvent.value = Unit
    }

    /** An entity tapped while a tool waits for one (measure distance to it, delete, offset ...). */
    fun pickEntity(id: DbObjectId) {
        when (repo.drawType) {
            GraphDrawType.DISTANCE -> measureUseCase.onEntitySelected(id)
            GraphDrawType.OFFSET -> {
                setCurrentObjectId(id)
                offsetUseCase.onObjectSelected(id) {}
            }
            GraphDrawType.DELETE -> bottomDataUseCaseOf().addToDelete(id)
            else -> {
                setCurrentObjectId(id)
                graphHelper?.run {
                    onSelectObject(id)
                    // the object is chosen: Back returns to choosing it
                    divideStep = CadEnumUtil.CalculatePointStep.InputParameter2
                    measureStep = CadEnumUtil.CalculatePointStep.InputParameter2
                }
            }
        }
        refreshEvent.value = Unit
    }

    /** The picked points become an entity of the drawing; false when too few were picked. */
    fun commitDrawing(type: GraphDrawType): Boolean = drawUseCase.commit(type)

    /** The points measured go to the result screen (distance, angle or area). */
    fun confirmMeasurement(): Boolean = measureUseCase.confirmMeasurement { }

    // ---------------- the selected entity ----------------

    fun interceptSelection(preSelectedId: DbObjectId?, id: DbObjectId): Boolean = cancelled

    fun prepareDelete() {
        bottomDataUseCaseOf().clearDeleteList()
    }

    fun updateSelectionSet(set: DbSelectionSet?) {
        if (set == null || set.objectIdArray().isEmpty()) {
            clearSelectionEvent.value = Unit
        }
    }

    fun setCurrentObjectId(id: DbObjectId) {
        repo.selectedObjectId = id
    }

    fun getSelectedObjectId(): DbObjectId? = repo.selectedObjectId
    fun getSelectedId(): DbObjectId? = repo.selectedObjectId

    fun setEntityTypeName(name: String?) {
        repo.selectedEntityType = name
        // a drawing point chosen shows its own row (Info, Stake out), as a block reference does
        if (name == "AcDbPoint") {
            pointActionVisibility.postValue(View.VISIBLE)
            lineActionVisibility.postValue(View.GONE)
        }
    }

    fun setEntityEditable(editable: Boolean) {
        entityEditable = editable
    }

    fun setSelectedEntityId(id: DbObjectId?) {
        selectedEntityId = id
        if (id == null) {
            selectedCoordinates.clear()
            entityVertices.clear()
        }
    }

    fun setSelectedPoint(point: GePoint3d?) {
        selectedPoint = point
        repo.setCurrentPoint(point)
    }

    fun getSelectedPoint(): GePoint3d? = selectedPoint

    fun setSelectedLayerId(id: DbObjectId) {
        selectedLayerId = id
        repo.currentLayerId = id
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        repo.setCurrentColor(color)
    }

    fun setSelectedCoordinate(coordinate: Coordinate?) {
        selectedCoordinates.clear()
        entityVertices.clear()
        coordinate?.let { selectedCoordinates.add(it) }
        repo.setCurrentCoordinate(coordinate)
    }

    fun addSelectedCoordinate(coordinate: Coordinate) {
        selectedCoordinates.add(coordinate)
    }

    fun addEntityVertex(coordinate: Coordinate) {
        entityVertices.add(coordinate)
    }

    fun setEntityClosed(closed: Boolean) {
        entityClosed = closed
    }

    fun refreshEntityInfo() {
        entityInfoEvent.postValue(Unit)
    }

    fun refreshSelectionState() {
        refreshEvent.postValue(Unit)
    }

    /** The selected entity (a line, arc, polyline ...) is the road a line stakeout follows. */
    fun getRoadDesign(): DbObjectId? = repo.selectedObjectId

    fun hasPendingRoadStake(): Boolean = pendingRoadStake

    /**
     * The element information screen for the selected entity: its type, layer, colour, vertices,
     * lengths and area. The vertices picked up on selection are the geometry it shows.
     */
    fun showEntityInfo() {
        val history = CoordinateHistory()
        entityVertices.forEach { history.addCoordinate(it) }
        detailUseCase.openDetail(getActivity(), history)
    }

    fun setSelectedSurveyBaseId(id: Long) {
        selectedSurveyBaseId = id
    }

    fun setSelectedItem(item: SurveyBaseItem?) {
        selectedItem = item
    }

    fun getCurrentItem(): SurveyBaseItem? = selectedItem

    fun updateItemWithMode(item: SurveyBaseItem, mode: OsnapMode) {
        callback?.findCurveNode(item, mode)
    }

    // ---------------- stakeout requests ----------------

    fun getStakeItem(): SurveyBaseItem? = stakeItem

    fun showStakeItem(item: SurveyBaseItem, mode: OsnapMode?) {
        stakeItem = item
        callback?.findCurveNode(item, mode)
    }

    /**
     * The point picked on the drawing is staked out: the stake view model gets it and the screen
     * switches to its stakeout page (mode 0, a point).
     */
    fun stakeSelectedPoint(point: GePoint3d, mode: OsnapMode) {
        repo.pendingStakePoint = point
        callback?.setName("Pt")
        callback?.setType(0)
        drawStateLiveData.value = 0
    }

    /** The selected line is staked out (mode 1, a line). */
    fun stakeSelectedLine() {
        callback?.setType(1)
        drawStateLiveData.value = 1
    }

    // ---------------- screen events ----------------

    fun onCadOpenComplete() {
        cancelled = false
        refreshMapEvent.postValue(Unit)
    }

    fun onActivityResultDraw(requestCode: Int, data: Intent?) {
        when (requestCode) {
            103 -> {
                if (data != null) resultUseCase.finishDistanceDraw(coordinates, lastDrawType)
                finishDrawing()
            }
            10006 -> {
                if (data != null) resultUseCase.finishAreaDraw(requestCode, data, coordinates, lastDrawType)
                finishDrawing()
            }
            1002 -> resultUseCase.applyColor(data, repo.selectedObjectId)
        }
    }

    fun handleTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_UP) {
            tapUseCase.onTap(e.x.toInt(), e.y.toInt(), repo.drawType)
        }
    }

    fun consumeTouchEvent(e: MotionEvent): Boolean = false

    fun onDestroy() {
        callback = null
        graphHelper = null
        afterDrawFinished.clear()
    }

    /** The point collected is stored as a drawing point of the current layer. */
    fun addPointEntity(name: String, point: GePoint3d, modify: Boolean) {
        drawUseCase.addPoint(point)
        drawUseCase.commit(GraphDrawType.POINT)
        callback?.setModify(modify)
    }

    /** How the distance tool picks: 0 by snapped points, 1 by tapping entities. */
    class DistanceSetting {
        private var mode = 0
        fun getMode(): Int = mode
        fun setMode(mode: Int) { this.mode = mode }
    }

    /** Snaps a typed or library coordinate (longitude x, latitude y) onto the drawing as a pick. */
    inner class SnapCoordinateUseCase {
        fun onCoordinate(coordinate: Coordinate) {
            val neh = CoordTransformManager.getInstance().blh2nehArray(coordinate.y, coordinate.x, coordinate.z)
            handleSnapPoint(GePoint3d(neh[1], neh[0], neh[2]), OsnapMode.kOsModeInValid, true)
        }
    }

    /** Refreshes the drawing after a result screen changed it. */
    inner class CoordinateLogger {
        fun refresh() {
            CadGraphUtils.getInstance().refresh()
            repo.refreshView()
        }
    }
}
