package com.garnovex.daldelin.oda.stake

import com.garnovex.cadmap.CadMap
import com.garnovex.cadmap.MapEventAdapter
import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbSelectionSet
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScContext
import com.garnovex.cadx.ScFunction
import com.garnovex.cadx.SouthCadException
import com.garnovex.daldelin.bradeLio.layerrender.TsStakeLayerRenderer
import com.garnovex.daldelin.commonview.CadMenuItem
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadPointConverter
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.oda.utils.OdaCadHelper
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.device.gnss.state.SouthLocation

/**
 * CAD stakeout on a survey/stake screen: follows the CAD map (file opened, entity selected, point
 * snapped), tells the screen through [CadStakeListener], and turns the selection into a point
 * stake (a snapped point) or a line stake (a selected line, arc, circle, polyline or face, designed
 * as a road by [CadRoadStakeManager]).
 */
class CadStakeHelper {

    interface CadStakeListener {
        /** The CAD file finished opening; result 1 means opened. */
        fun onCadOpened(result: Int, exception: SouthCadException)

        fun onDrawTypeChanged(drawType: GraphDrawType)

        /** A point was snapped on the drawing; handle is the selected entity's (0 without one). */
        fun onPointPicked(point: GePoint3d?, mode: OsnapMode, handle: Long)

        /**
         * An entity to stake was selected on the drawing: a point (isPointStake) or a line
         * (isSurveyMode: the line tools).
         */
        fun onStakeSelected(isPointStake: Boolean, isSurveyMode: Boolean)
    }

    private val state = StakeStateManager()
    private var listener: CadStakeListener? = null
    private var mapHelper: MapNavigator? = null
    private var tsLayer: TsStakeLayerRenderer? = null
    private var cadLayer: CadLayerRenderer? = null

    private var stakeout = false
    private var layerChanged = false
    private var selectedPoint: SurveyBaseItem? = null
    private var selectedItem: SurveyBaseItem? = null

    private val cadEvents = object : MapEventAdapter() {
        // The CAD map reports openComplete(result, exception) through onError.
        override fun onError(modelId: Int, ge: SouthCadException) {
            listener?.onCadOpened(modelId, ge)
        }

        override fun onSelectionChanged(ss: DbSelectionSet) {
            readSelection(ss)
            when {
                state.typeName == POINT_TYPE -> listener?.onStakeSelected(true, false)
                isLineStakeMode() -> listener?.onStakeSelected(false, true)
            }
        }

        // isStatusBar is true for the committed snap of a tap, false for live updates.
        override fun onSnapPoint(p: GePoint3d, firstMode: OsnapMode, isStatusBar: Boolean) {
            if (!isStatusBar) return
            selectedPoint = toSurveyItem(p)
            listener?.onPointPicked(p, firstMode, state.selectedObjectId?.handle?.`val`() ?: 0L)
        }
    }

    fun init(mapHelper: MapNavigator, stakePointLayer: Any?, tsLayer: TsStakeLayerRenderer?, cadLayer: CadLayerRenderer?) {
        this.mapHelper = mapHelper
        this.tsLayer = tsLayer
        this.cadLayer = cadLayer
        CadMap.addListener(cadEvents)
    }

    fun setListener(listener: CadStakeListener) {
        this.listener = listener
    }

    /** After the CAD engine was rebuilt: listens again and forgets the old selection. */
    fun reset() {
        CadMap.removeListener(cadEvents)
        CadMap.addListener(cadEvents)
        clearDraw()
        selectedItem = null
        stakeout = false
    }

    fun release() {
        CadMap.removeListener(cadEvents)
        listener = null
        mapHelper = null
        tsLayer = null
        cadLayer = null
    }

    /** Runs inCad on the CAD screen, otherwise (a survey/stake screen) otherwise. */
    fun runWithCad(isCad: Boolean, inCad: () -> Unit, otherwise: () -> Unit) {
        if (isCad) inCad() else otherwise()
    }

    /** Drops a snapped point that was not staked yet. */
    fun clearPending() {
        selectedPoint = null
    }

    /** Reads the CAD selection now (the first selected entity and its type). */
    fun updateSelection() {
        readSelection(ScContext.getSelectedSets())
    }

    private fun readSelection(set: DbSelectionSet) {
        val ids = set.objectIdArray()
        if (ids.isEmpty()) {
            state.selectedObjectId = null
            state.typeName = ""
            return
        }
        val id = ids.get(0)
        state.selectedObjectId = id
        state.typeName = ScFunction.getTypeName(id) ?: ""
        if (state.typeName == POINT_TYPE) {
            // A selected point entity is staked like a snapped point.
            val point = DbPointEntity.open(id)
            selectedPoint = toSurveyItem(point.position())
            point.release()
        } else if (state.typeName in LINE_TYPES) {
            selectedPoint = null
        }
    }

    fun isPointStakeMode(): Boolean = selectedPoint != null

    fun isLineStakeMode(): Boolean =
        selectedPoint == null && state.selectedObjectId != null && state.typeName in LINE_TYPES

    fun getSelectedPoint(): SurveyBaseItem? = selectedPoint

    /** The CAD point being staked out. */
    fun getSelectedItem(): SurveyBaseItem? = selectedItem

    fun setSelectedItem(item: SurveyBaseItem?) {
        selectedItem = item
    }

    fun setStakeout(enable: Boolean) {
        stakeout = enable
        if (enable && selectedPoint != null) {
            selectedItem = selectedPoint
        }
        CadStakeManager.getInstance().setActive(enable)
        CadStakeManager.getInstance().setVisible(enable)
    }

    /** Stakes the current position again against the point or the line, and redraws the map. */
    fun refreshStake() {
        if (stakeout) {
            val location = SouthLocation.GetInstance()
            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0) {
                CadStakeManager.getInstance().stake(location.getNorth(), location.getEast(), location.getHight())
            } else {
                CadRoadStakeManager.getInstance().getStakeResult(location.getEast(), location.getNorth(), location.getHight())
            }
        }
        if (layerChanged) {
            layerChanged = false
            ScFunction.postInvalidate()
        }
        mapHelper?.mapView?.refresh()
    }

    /** Designs the selected line as the road to stake out along, and starts the stakeout. */
    fun saveSelection(activity: SurveyBaseActivity, mapView: SurvMapView) {
        val id = state.selectedObjectId ?: return
        if (CadRoadStakeManager.getInstance().designFromObject(id)) {
            setStakeout(true)
            refreshStake()
        } else {
            activity.showTipsInfo(com.garnovex.daldelin.R.string.cad_line_stake_design_fail)
        }
        mapView.refresh()
    }

    fun clearDraw() {
        selectedPoint = null
        state.selectVertices = null
        state.extendedPoint = null
        cadLayer?.clearItems()
        cadLayer?.resetOffsets()
    }

    fun setDrawType(drawType: GraphDrawType, menuItem: CadMenuItem?) {
        state.drawType = drawType
        cadLayer?.setDrawType(drawType)
        listener?.onDrawTypeChanged(drawType)
    }

    fun isEditing(): Boolean = state.editObjectId != null

    fun exitEditing() {
        state.editObjectId = null
        state.selectVertices = null
        state.extendedPoint = null
        OdaCadHelper.reset()
        setDrawType(GraphDrawType.DEFAULT, null)
    }

    /** On the CAD screen an open edit is closed first (no exit yet); otherwise the exit goes on. */
    fun requestExit(isCad: Boolean, onApproved: () -> Unit) {
        if (isCad && isEditing()) {
            exitEditing()
            return
        }
        onApproved()
    }

    /** Gives the selected entity the colour index; false when nothing is selected or it had it. */
    fun setColor(index: Int): Boolean {
        val id: DbObjectId = state.selectedObjectId ?: return false
        if (id.isNull || id.isErased) return false
        val entity = DbEntity.open(id, OpenMode.kForWrite)
        val changed = entity.colorIndex() != index
        if (changed) {
            entity.setColorIndex(index)
            state.color = index
        }
        entity.release()
        return changed
    }

    /** The CAD layers were rebuilt; the next refresh redraws the drawing. */
    fun setLayerChanged(changed: Boolean) {
        layerChanged = changed
    }

    private fun toSurveyItem(point: GePoint3d): SurveyBaseItem {
        val local = CadPointConverter.convert(point)
        OdaCoordinateTransformer.scalePoint3d(local)
        return SurveyBaseItem().apply {
            setPointName("")
            setNorth(local.getY())
            setEast(local.getX())
            setHigh(local.getZ())
        }
    }

    private companion object {
        const val POINT_TYPE = "AcDbPoint"
        val LINE_TYPES = setOf(
            "AcDbLine", "AcDbPolyline", "AcDb2dPolyline", "AcDb3dPolyline", "AcDbArc", "AcDbCircle", "AcDbFace"
        )
    }
}
