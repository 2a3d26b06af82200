/*
 * Runs the CAD screen's stakeout and passes what the map and stakeout page need through LiveData.
 * The open drawing's state lives in flags set by the screen (open, failed, opening, switching),
 * and the stake target lives in the CadStakeManager singleton for a point and the
 * CadRoadStakeManager singleton for a line. The stake config's stakeMode chooses between them:
 * setStakePoint and startItemStake set 0, and startLineStake sets 1. Each position update calls
 * refreshStake, which puts the chosen manager's result on SurveyDataBus and refreshes the map.
 * Some setters use postValue and can be called off the main thread; the others use value and must
 * run on the main thread.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin.databus.SurveyDataBus
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScFunction
import com.garnovex.curvelib.tagCurveNode
import com.garnovex.daldelin.commonview.DirectionView
import com.garnovex.daldelin.commonview.StakeSidePanel
import com.garnovex.daldelin.layerRenderer.CadStakeoutLayerRenderer
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.stake.StakeSaveManager
import com.garnovex.daldelin.oda.stake.StakeStateManager
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.usecase.cadstake.CadStakeSettingsUseCase
import com.garnovex.daldelin_cad.usecase.cadstake.ZoomToLayersUseCase
import com.garnovex.daldelin_cad.utils.CalibrationManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.road.StakeCoordinate
import com.garnovex.map.view.MapViewEngine
import layer.LayerStatus

/**
 * The CAD screen's stakeout: which page is shown (drawing or stakeout), the point or line staked
 * out (CadStakeManager for a point, CadRoadStakeManager for a line designed from an entity), the
 * stake layer drawn over the map, the state of the drawing that is open, and the events the
 * stakeout page follows.
 */
open class CadStakeViewModel(repo: CadUseCaseRepo) : BaseCadViewModel(repo) {

    /**
     * isStakeActive treats CAD_SURVEY as "not staking" and each other value as staking.
     */
    enum class CadWorkMode { CAD_SURVEY, CAD_STAKE, TS_CAD_STAKE }

    /**
     * onDestroy clears every callback and message queued on this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val settingsUseCase = CadStakeSettingsUseCase(repo)
    private val zoomUseCase = ZoomToLayersUseCase(repo)
    /**
     * Holds the selected entity's id alongside repo.selectedObjectId, and is passed to
     * StakeSaveManager in saveAndClose.
     */
    private val stakeState = StakeStateManager()

    private var stakeLayerRenderer: CadStakeoutLayerRenderer? = null
    private var sidePanel: StakeSidePanel? = null
    private var directionView: DirectionView? = null

    /** 0: a drawn point is staked, 1: a drawn line (mode from CadActivity.setStakeMode). */
    private var type = 0
    /**
     * Becomes the stake point's name when setRunning consumes a pending point; "Pt" is used while
     * it is null.
     */
    private var name: String? = null
    private var editing = false
    private var fromGraph = false
    /**
     * Together with opening, blocks back and stake actions through isWaitingCadSwitch and
     * isStakeBlocked.
     */
    private var switching = false
    /**
     * A one-shot flag: the next refreshStake clears it and redraws the drawing once.
     */
    private var pendingRefresh = false
    private var active = false
    private var stakeEnabled = false
    /**
     * Published as the state LiveData only when refreshState is called, not when it is set.
     */
    private var stakeStep = 0
    private var selectPointMode = false
    private var tcmOutput = false

    private var openSuccess = false
    private var openFailed = false
    private var opening = false
    private var zoomPending = false
    private var failedFilePath = ""
    private var stakeValue: StakeCoordinate? = null

    /** The calibration in progress on the stakeout page, kept across page rebuilds. */
    var calibrationManager: CalibrationManager? = null

    private val state = MutableLiveData<Int>()
    private val stakeMode = MutableLiveData<Int>()
    private val pendingStake = MutableLiveData<tagCurveNode?>()
    private val stakeFlag = MutableLiveData<Boolean>()
    private val stakeStateLiveData = MutableLiveData<Boolean>()
    private val clearPointEvent = MutableLiveData<Unit>()
    private val clearLineEvent = MutableLiveData<Unit>()
    private val roadStakeVisible = MutableLiveData<Boolean>()
    private val lineStakeVisible = MutableLiveData<Boolean>()
    private val lineTypeInfo = MutableLiveData<String>()
    private val lineTypeVisible = MutableLiveData<Boolean>()
    private val targetSelectVisible = MutableLiveData<Boolean>()
    private val touchEvent = MutableLiveData<MotionEvent>()
    private val reloadSidePanelEvent = MutableLiveData<Unit>()
    private val stakeoutState = MutableLiveData<Boolean>()
    private val surveyStatusUpdateEvent = MutableLiveData<Unit>()
    private val stakePointChangedEvent = MutableLiveData<Unit>()
    private val btnBarUpdateEvent = MutableLiveData<Unit>()
    private val curPointChangedEvent = MutableLiveData<Unit>()
    private val clearSidePanelEvent = MutableLiveData<Unit>()
    private val cadObjectSelectedEvent = MutableLiveData<Unit>()
    private val stakeModeChangedEvent = MutableLiveData<Unit>()

    fun stateLiveData(): LiveData<Int> = state
    fun stakeModeLiveData(): LiveData<Int> = stakeMode
    fun pendingStakeLiveData(): MutableLiveData<tagCurveNode?> = pendingStake
    fun getStakeFlagLiveData(): MutableLiveData<Boolean> = stakeFlag
    fun getStakeStateLiveData(): MutableLiveData<Boolean> = stakeStateLiveData
    fun getClearPointEvent(): MutableLiveData<Unit> = clearPointEvent
    fun getClearLineEvent(): MutableLiveData<Unit> = clearLineEvent
    fun getRoadStakeVisible(): MutableLiveData<Boolean> = roadStakeVisible
    fun getLineStakeVisible(): MutableLiveData<Boolean> = lineStakeVisible
    /**
     * Both this getter and the next one return the same lineTypeInfo LiveData.
     */
    fun lineTypeInfo(): LiveData<String> = lineTypeInfo
    fun lineTypeTextLiveData(): LiveData<String> = lineTypeInfo
    fun lineTypeVisible(): LiveData<Boolean> = lineTypeVisible
    fun targetSelectVisible(): LiveData<Boolean> = targetSelectVisible
    fun touchEventLiveData(): LiveData<MotionEvent> = touchEvent
    fun reloadSidePanelEvent(): LiveData<Unit> = reloadSidePanelEvent
    fun stakeoutStateLiveData(): LiveData<Boolean> = stakeoutState
    fun surveyStatusUpdateEvent(): LiveData<Unit> = surveyStatusUpdateEvent
    fun stakePointChangedEvent(): LiveData<Unit> = stakePointChangedEvent
    fun btnBarUpdateEvent(): LiveData<Unit> = btnBarUpdateEvent
    fun curPointChangedEvent(): LiveData<Unit> = curPointChangedEvent
    fun clearSidePanelEvent(): LiveData<Unit> = clearSidePanelEvent
    fun cadObjectSelectedEvent(): LiveData<Unit> = cadObjectSelectedEvent
    fun stakeModeChangedEvent(): LiveData<Unit> = stakeModeChangedEvent

    // ---------------- the drawing that is open ----------------

    fun getMainHandler(): Handler = mainHandler
    fun getStakeConfig(): SurveyConfigInfo.CadStakeConfig = SurveyConfigManager.getInstance().config.cadStakeConfig
    fun getMapController(): MapNavigator = repo.cadViewHelper
    fun getStakeLayerRenderer(): CadStakeoutLayerRenderer? = stakeLayerRenderer
    fun layerRenderer(): CadStakeoutLayerRenderer? = stakeLayerRenderer

    /**
     * The coordinate transformer keeps its own open flag, so the two flags are set together here
     * and stay in step.
     */
    fun setOpenSuccess(success: Boolean) {
        openSuccess = success
        OdaCoordinateTransformer.setFileOpen(success)
    }

    fun isOpenSuccess(): Boolean = openSuccess
    /**
     * Both the flag and a non-null current database are required, so a drawing that was closed
     * after a successful open reads as not open.
     */
    fun isCadFileOpened(): Boolean = openSuccess && !ScFunction.getCurrentDatabase().isNull
    fun setOpenFailed(failed: Boolean) { openFailed = failed }
    fun setFailedFilePath(path: String) { failedFilePath = path }
    fun setOpening(opening: Boolean) { this.opening = opening }
    fun isZoomPending(): Boolean = zoomPending
    fun setZoomPending(pending: Boolean) { zoomPending = pending }

    /** The project has no drawing yet: its first drawing shows the project's map area. */
    fun isNewProject(): Boolean = CadGraphUtils.getInstance().getAllGeometries().isEmpty() && !CadGraphUtils.flagSet

    /** The map shows longitude/latitude (a base map runs), not plane coordinates. */
    fun isGeographic(): Boolean = repo.mapView.engineType == MapViewEngine.EngineType.OPEN_STREET_MAP

    fun isOutOfGeoRange(): Boolean = CadMap.isOutOfGeoRange()

    /**
     * With no fragment attached, the screen counts as in the background.
     */
    fun isInBackground(): Boolean = fragment?.isResumed != true

    /** The drawing's layers for the layer dialog; null without a drawing. */
    fun layerList(): List<LayerStatus>? {
        if (!isCadFileOpened()) return null
        // The table is released once its ids are copied, before any record is opened.
        val table = ScFunction.getCurrentDatabase().openLayerTable()
        val ids = table.all
        table.release()
        // Each record is opened for reading, its name and off, frozen and locked states are copied
        // into a LayerStatus, and it is released within the same apply block.
        return ids.map { id ->
            val record = LayerTableRecord.open(id, OpenMode.kForRead)
            LayerStatus().apply {
                name = record.name
                isOff = record.isOff
                isFrozen = record.isFrozen
                isLocked = record.isLocked
                record.release()
            }
        }
    }

    fun currentDocument() = ScFunction.getCurrentDatabase()

    /** The drawing's stake layer goes on the map once a drawing is open. */
    fun initStakeLayers() {
        // The renderer is created and registered only once; later calls reuse it but still reload
        // the icons and enable ODA drawing.
        if (stakeLayerRenderer == null) {
            stakeLayerRenderer = CadStakeoutLayerRenderer(repo.mapView).also { it.register() }
        }
        // the stake managers draw the target with this icon, in the stake settings' colours and unit
        CadStakeManager.getInstance().loadIcon(repo.mapView.resources, R.drawable.icon_map_stakeout_target)
        CadRoadStakeManager.getInstance().initResources(repo.mapView.resources, R.drawable.icon_map_stakeout_target)
        stakeLayerRenderer?.setOdaEnabled(true)
    }

    fun zoomToCadExtent(checkPoint: Boolean) {
        zoomUseCase.zoomToLayers(checkPoint)
    }

    fun resetMapView() {
        // Applies the stake config with an empty completion callback and then redraws the map.
        settingsUseCase.applyStakeConfig(getStakeConfig()) {}
        settingsUseCase.refreshMapView()
    }

    /**
     * Clears the point target, releases the road design and asks the drawing to regenerate, so no
     * old target stays drawn on a reopened drawing.
     */
    fun reinitOda() {
        CadStakeManager.getInstance().reset()
        CadRoadStakeManager.getInstance().release()
        ScFunction.requireRegen()
    }

    fun showToast(message: String) = showMessage(message)

    // ---------------- which page is shown ----------------

    open fun stakeWorkMode(): CadWorkMode = CadWorkMode.CAD_STAKE

    /**
     * Reads the shared work mode in repo, so every view model on the same repo sees the same
     * answer.
     */
    fun isStakeActive(): Boolean = repo.workMode != CadWorkMode.CAD_SURVEY

    /**
     * Switching on sets repo.workMode to stakeWorkMode() and shows the point manager and stake
     * layer; switching off sets CAD_SURVEY and hides both.
     */
    fun setRunning(running: Boolean) {
        repo.workMode = if (running) stakeWorkMode() else CadWorkMode.CAD_SURVEY
        stakeoutState.value = running
        CadStakeManager.getInstance().setVisible(running)
        stakeLayerRenderer?.setVisible(running)
        // A point queued in repo before the stakeout started is consumed once: it is cleared
        // before setStakePoint runs, so a later setRunning(true) does not stake it again.
        val point = repo.pendingStakePoint
        if (running && point != null) {
            repo.pendingStakePoint = null
            setStakePoint(name ?: "Pt", point, false)
        }
    }

    fun setType(type: Int) { this.type = type }
    fun setName(name: String?) { this.name = name }
    fun setModify(modify: Boolean) { editing = modify }
    fun isEditing(): Boolean = editing
    fun setFromGraph(fromGraph: Boolean) { this.fromGraph = fromGraph }
    fun setSwitching(switching: Boolean) { this.switching = switching }
    /**
     * Gives the same result as isStakeBlocked.
     */
    fun isWaitingCadSwitch(): Boolean = switching || opening
    fun setPendingRefresh(pending: Boolean) { pendingRefresh = pending }
    fun setStakeFlag(flag: Boolean) { stakeFlag.value = flag }
    fun setStakeEnabled(enabled: Boolean) { stakeEnabled = enabled }
    fun setStakeStep(step: Int) { stakeStep = step }
    fun setStakePanelVisible(visible: Boolean) { targetSelectVisible.postValue(visible) }
    /**
     * This setter and setTcmOutput both write the same field.
     */
    fun setTcmFlag(flag: Boolean) { tcmOutput = flag }
    fun setTcmOutput(output: Boolean) { tcmOutput = output }
    fun setSelectPointMode(mode: Boolean) {
        selectPointMode = mode
        // Snap mode on the map is turned on or off along with point picking.
        CadMap.enableSnapMode(mode)
    }

    fun activate() {
        active = true
        stakeoutState.value = true
    }

    /**
     * Leaves stakeoutState as it is; only activate and setRunning write it.
     */
    fun deactivate() {
        active = false
    }

    fun isActive(): Boolean = active

    /** Back is blocked while a drawing opens or the page switches. */
    fun isStakeBlocked(): Boolean = opening || switching
    /**
     * modified is the inherited flag: the stakeout counts as done only when no stake is running,
     * none is pending and the drawing has no unsaved change.
     */
    fun isStakeCompleted(): Boolean = !isStakeActive() && pendingStake.value == null && !modified
    fun hasPendingStake(): Boolean = pendingStake.value != null || modified
    fun isKeyLocked(): Boolean = opening
    fun isStaking(): Boolean = isStakeActive() && CadStakeManager.getInstance().isActive
    fun isPickingPoint(): Boolean = selectPointMode
    fun isPickingEntity(): Boolean = false
    fun getEntityPicker(): EntityPicker? = null
    fun getViewEntry(): ViewEntry? = fragment
    /** The direction view shows while there is a target to stake out. */
    fun isShowDirectionView(): Boolean = CadStakeManager.getInstance().isActive || CadRoadStakeManager.getInstance().isRoadReady
    fun getProjectType(): Int = SurveyConfigManager.getInstance().config.cadStakeConfig.backgroundViewColorIndex
    fun needRefreshSidePanel(): Boolean = isStakeActive()

    /**
     * Uses value, so it must be called on the main thread.
     */
    fun resetStakeMode() {
        pendingStake.value = null
        stakeFlag.value = false
    }

    fun resetDevice() {
        CadStakeManager.getInstance().setVisible(false)
    }

    fun reconnectTs() {}

    fun refreshState() {
        state.value = stakeStep
    }

    fun bindStakeViews(sidePanel: StakeSidePanel, directionView: DirectionView) {
        this.sidePanel = sidePanel
        this.directionView = directionView
    }

    /** The stake page's side panel, and its direction view where the page has one. */
    open fun bindSidePanel(sidePanel: StakeSidePanel, directionView: DirectionView?) {
        this.sidePanel = sidePanel
        this.directionView = directionView
    }

    /**
     * Does nothing before initStakeLayers has created the renderer.
     */
    fun registerListeners() {
        stakeLayerRenderer?.register()
    }

    fun unregisterListeners() {
        stakeLayerRenderer?.unRegister()
    }

    // ---------------- the point or line staked out ----------------

    /** A point of the drawing becomes the stake target (point stakeout, stake mode 0). */
    fun setStakePoint(name: String, pt: GePoint3d, modify: Boolean) {
        // The drawing's y becomes north and x becomes east, so the point (x=100, y=200, z=5) gives
        // north 200, east 100, height 5.
        val node = tagCurveNode()
        node.setName(name)
        node.setNorth(pt.y)
        node.setEast(pt.x)
        node.setHeight(pt.z)
        CadStakeManager.getInstance().setStakePoint(node)
        CadStakeManager.getInstance().setActive(true)
        stakeLayerRenderer?.setCurveNode(node)
        // Mode 0 makes refreshStake stake against CadStakeManager from the next position on.
        getStakeConfig().stakeMode = 0
        editing = modify
        // postValue allows calls from any thread; values posted again before delivery reach
        // observers only as the last one.
        pendingStake.postValue(node)
        stakePointChangedEvent.postValue(Unit)
        stakeModeChangedEvent.postValue(Unit)
    }

    /**
     * mode does not affect the result; the node is built only from the item's name, north, east
     * and height.
     */
    fun findCurveNode(item: SurveyBaseItem, mode: OsnapMode?): tagCurveNode {
        val node = tagCurveNode()
        node.setName(item.pointName)
        node.setNorth(item.north)
        node.setEast(item.east)
        node.setHeight(item.high)
        return node
    }

    /** A drawing point (x, y, z) as north, east, height; unitConvert scales it from drawing units. */
    fun convertCoordinates(name: String?, pt: GePoint3d, unitConvert: Boolean): DoubleArray {
        // The point is copied, so the caller's pt is not scaled in place.
        val point = GePoint3d(pt.x, pt.y, pt.z)
        if (unitConvert) {
            OdaCoordinateTransformer.scalePoint3d(point)
        }
        // The order is north, east, height: the unscaled point (100, 200, 5) returns [200, 100,
        // 5].
        return doubleArrayOf(point.y, point.x, point.z)
    }

    fun setStakeObjectId(id: DbObjectId) {
        // The id is kept both in repo and in stakeState, and clearSelection clears both.
        repo.selectedObjectId = id
        stakeState.selectedObjectId = id
        cadObjectSelectedEvent.postValue(Unit)
    }

    fun setLineStakeType(type: CadLineStakeType) {
        CadRoadStakeManager.getInstance().setStakeType(type)
        // The line-type row shows for any type other than NONE.
        lineTypeVisible.postValue(type != CadLineStakeType.NONE)
        lineTypeInfo.postValue(type.name)
    }

    /** The selected line is designed as a road (by the map listener); its stakeout starts. */
    fun startLineStake() {
        // Mode 1 switches refreshStake to the road manager, and the point target is made inactive
        // so both do not run at once.
        getStakeConfig().stakeMode = 1
        CadStakeManager.getInstance().setActive(false)
        // The road counts as ready only when its design did not fail, so a failed design gives an
        // empty stake result rather than a wrong one.
        CadRoadStakeManager.getInstance().setRoadReady(!CadRoadStakeManager.getInstance().isDesignFailed)
        lineStakeVisible.postValue(true)
        targetSelectVisible.postValue(true)
        stakeModeChangedEvent.postValue(Unit)
    }

    fun startRoadStake() {
        // Sets everything startLineStake sets and also shows the road stake panel.
        startLineStake()
        roadStakeVisible.postValue(true)
    }

    fun setRoadStakeActive(active: Boolean) {
        CadRoadStakeManager.getInstance().setEnabled(active)
        roadStakeVisible.postValue(active)
    }

    fun hasRoadDesign(): Boolean = CadRoadStakeManager.getInstance().hasRoad()

    fun setStakeValue(value: StakeCoordinate?) {
        stakeValue = value
    }

    /** The selected entity is staked: a point-like one as a point, a line-like one as a road. */
    fun stakeEntity(typeName: String) {
        // Nothing happens when no entity is selected.
        val id = repo.selectedObjectId ?: return
        // When no line can be designed from the entity, the type name passed in is shown as the
        // message and the stake mode is left as it was.
        if (CadRoadStakeManager.getInstance().designFromObject(id)) {
            startLineStake()
        } else {
            showMessage(typeName)
        }
    }

    fun startItemStake(item: SurveyBaseItem?) {
        item ?: return
        val node = findCurveNode(item, null)
        // Unlike setStakePoint, this path does not update pendingStake, the editing flag or
        // stakeModeChangedEvent.
        CadStakeManager.getInstance().setStakePoint(node)
        CadStakeManager.getInstance().setActive(true)
        stakeLayerRenderer?.setCurveNode(node)
        getStakeConfig().stakeMode = 0
        stakePointChangedEvent.postValue(Unit)
    }

    fun updateStakeTarget() {
        curPointChangedEvent.postValue(Unit)
        sidePanel?.refreshTargetName()
    }

    fun resetStakeState() {
        CadRoadStakeManager.getInstance().resetSettingOutResult()
        CadStakeManager.getInstance().reset()
    }

    fun clearStakeResult() {
        // Clears only the point target; the road result is cleared by resetStakeState.
        CadStakeManager.getInstance().reset()
        clearSidePanelEvent.postValue(Unit)
    }

    fun clearDraw() {
        stakeLayerRenderer?.setCurveNode(null)
        pendingStake.postValue(null)
    }

    fun clearSelection() {
        // The drawing's selection, repo and stakeState are cleared together so none of them keeps
        // an old id.
        ScFunction.clearSelection()
        repo.selectedObjectId = null
        stakeState.selectedObjectId = null
    }

    fun switchLineType() {
        val manager = CadRoadStakeManager.getInstance()
        // Types are cycled in enum order with NONE skipped. For types [A, B, C] with C current, (2
        // + 1) % 3 = 0 picks A. When the current type is NONE, indexOf gives -1 and (-1 + 1) % 3 =
        // 0 also picks A.
        val types = CadLineStakeType.values().filter { it != CadLineStakeType.NONE }
        val next = types[(types.indexOf(manager.stakeType) + 1) % types.size]
        manager.selectStakeType(next)
        // Written with value, so this must run on the main thread.
        lineTypeInfo.value = next.name
        stakePointChangedEvent.value = Unit
    }

    fun selectNextTarget() = nextPoint()
    fun selectPreviousTarget() = lastPoint()
    fun selectNearTarget() = nearestPoint()

    fun nextPoint() {
        CadRoadStakeManager.getInstance().nextStake()
        stakePointChangedEvent.value = Unit
    }

    fun lastPoint() {
        CadRoadStakeManager.getInstance().previousStake()
        stakePointChangedEvent.value = Unit
    }

    fun nearestPoint() {
        val location = SouthLocation.GetInstance()
        // The projection takes east before north, unlike the stake calls. Its output arrays are
        // local and dropped after the call, and the event then makes observers read the target
        // again.
        CadRoadStakeManager.getInstance().projectToRoad(location.east, location.north, DoubleArray(2), DoubleArray(2), IntArray(1))
        stakePointChangedEvent.value = Unit
    }

    fun addSelectedObject(id: DbObjectId) {
        // Sets only repo's id, without stakeState or an event; setStakeObjectId sets all three.
        repo.selectedObjectId = id
    }

    fun onObjectSelected(id: DbObjectId) {
        repo.selectedEntityType = ScFunction.getTypeName(id)
        cadObjectSelectedEvent.value = Unit
    }

    fun getSelectedObjectId(): DbObjectId? = repo.selectedObjectId

    // ---------------- position updates ----------------

    /** A new position: the target is staked again and the stakeout page follows. */
    fun onPositionUpdate(changed: Boolean) {
        // Order matters: the stake result goes on the data bus before the status event and
        // postUpdate, so their observers read the new result.
        refreshStake()
        surveyStatusUpdateEvent.value = Unit
        postUpdate(changed)
    }

    fun refreshStake() {
        val location = SouthLocation.GetInstance()
        // In mode 0 the point is staked only while CadStakeManager is visible. In any other mode
        // the road is staked only once it is ready. Otherwise nothing goes on the bus.
        if (getStakeConfig().stakeMode == 0) {
            if (CadStakeManager.getInstance().isVisible) {
                // the stake page's side panel and info bar read the result from the data bus
                SurveyDataBus.putStakeResult(
                    CadStakeManager.getInstance().stake(location.north, location.east, location.hight),
                    location.bearing.toDouble()
                )
            }
        } else if (CadRoadStakeManager.getInstance().isRoadReady) {
            // the road's setting out takes north first, as the point's stake above
            SurveyDataBus.putStakeResult(
                CadRoadStakeManager.getInstance().getStakeResult(location.north, location.east, location.hight),
                location.bearing.toDouble()
            )
        }
        if (pendingRefresh) {
            pendingRefresh = false
            ScFunction.postInvalidate()
        }
        // The map is redrawn on every call, whether or not a result was put on the bus.
        repo.mapView?.refresh()
    }

    fun updateLevelBubble() {
        directionView?.postInvalidate()
    }

    fun handleTouchEvent(e: MotionEvent) {
        touchEvent.value = e
    }

    /**
     * Returns false so the caller goes on handling the event after observers have seen it.
     */
    fun consumeTouchEvent(e: MotionEvent): Boolean {
        touchEvent.value = e
        return false
    }

    open fun handleKeyEvent(keyCode: Int, event: KeyEvent) {}

    fun onPauseState() {
        // onResume clears this flag again, so the two calls are made in pairs.
        stakeLayerRenderer?.setPendingFlag(true)
    }

    fun onResume() {
        stakeLayerRenderer?.setPendingFlag(false)
        // The config is reapplied on resume so settings changed while the screen was paused take
        // effect, and the side panel then rebuilds from it.
        settingsUseCase.applyStakeConfig(getStakeConfig()) {}
        reloadSidePanelEvent.value = Unit
    }

    /** The screen's position timer saves nothing itself; the collect page saves the measured point. */
    open fun saveCollect() {
        btnBarUpdateEvent.value = Unit
    }

    // ---------------- leaving ----------------

    fun exitStake() {
        // Hides the targets and their panels but leaves the point manager visible and the layer
        // registered; closeStake also hides the point manager, disables the road and unregisters
        // the layer.
        CadStakeManager.getInstance().setActive(false)
        CadRoadStakeManager.getInstance().setRoadReady(false)
        targetSelectVisible.value = false
        lineTypeVisible.value = false
    }

    /** The screen asks before it closes only while a stakeout runs. */
    fun interceptFinish(): Boolean = false

    /** The drawing is saved (its file, or the temporary drawing of the project) before closing. */
    fun saveAndClose() {
        // The activity must be a SurveyBaseActivity, or the cast throws. The completion callback
        // is empty, and modified is cleared right after the save check has been started.
        StakeSaveManager(getActivity() as SurveyBaseActivity, stakeState).checkCadDrawSave(false, {})
        modified = false
    }

    fun closeStake() {
        CadStakeManager.getInstance().setActive(false)
        CadStakeManager.getInstance().setVisible(false)
        CadRoadStakeManager.getInstance().setEnabled(false)
        stakeLayerRenderer?.unRegister()
    }

    fun onActivityResultData(requestCode: Int, data: Intent?) {
        // An export result is handled first and ends the method, whatever its request code.
        if (settingsUseCase.handleExportIntent(data)) return
        // A result with request code 113 reapplies the stake config, then reloads the side panel
        // and the button bar.
        if (requestCode == 113) {
            settingsUseCase.applyStakeConfig(getStakeConfig()) {}
            reloadSidePanelEvent.value = Unit
            btnBarUpdateEvent.value = Unit
        }
    }

    fun onDestroy() {
        // closeStake runs first, so the layer is unregistered and the targets are off before the
        // pending handler work is dropped.
        closeStake()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /** Picks an entity of the drawing for a tool waiting for one (none waits on this screen). */
    interface EntityPicker {
        fun onEntitySelected(id: DbObjectId)
    }

    /** The first-use guide of the CAD screen. */
    fun getGuideHelper(): GuideHelper = GuideHelper

    object GuideHelper {
        fun show(activity: com.garnovex.daldelin_cad.activity.CadActivity) {}
    }
}
