/*
 * Drives the CAD drawing page's panels. Every button shares this fragment as its click listener,
 * and onClick routes each by view identity to CadDrawViewModel, its offset or measure use case, or
 * the lazily made CadGraphHelper. The view model's draw type is the state all steps hinge on:
 * startTool and switchDrawType set it, OK, Back and Cancel dispatch on it, and endTool puts it
 * back to DEFAULT. LiveData from the view model shows and hides the selection bars and steps the
 * offset panel. deleteSelected edits the drawing database directly and then regenerates the view.
 */
package com.garnovex.daldelin_cad.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin.oda.utils.LaserController
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.activity.CadActivity
import com.garnovex.daldelin_cad.activity.LayerSettingActivity
import com.garnovex.daldelin_cad.activity.OdaDxfExportActivity
import com.garnovex.daldelin_cad.cover.CadMapCover
import com.garnovex.daldelin_cad.databinding.FragmentCadDrawBinding
import com.garnovex.daldelin_cad.uicontroller.CadDrawUIStatusController
import com.garnovex.daldelin_cad.usecase.caddraw.CadDrawUseCase
import com.garnovex.daldelin_cad.usecase.caddraw.CadDrawUseCase2
import com.garnovex.daldelin_cad.usecase.caddraw.ElementOffsetUseCase.OffsetStep
import com.garnovex.daldelin_cad.utils.CadEnumUtil
import com.garnovex.daldelin_cad.utils.CadGraphHelper
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel
import com.garnovex.library.util.ConverterUtils

/**
 * The CAD screen's drawing page: the function bar (data, draw, measure, modify, tools, list,
 * detail, delete, steering, stake out), the bar of the function chosen, and the bars for the
 * entity selected on the drawing (its information, stakeout, layer, delete). Menu entries drive the
 * draw view model; the data entries open the drawing picker, the layer list and the DXF export;
 * List opens the stake target list (as the stake bar's Target does), Detail and Delete act on the
 * selected entity as its bars do, Steering opens the CAD screen's compass.
 */
class CadDrawFragment : BaseCadFragment<FragmentCadDrawBinding, CadDrawViewModel> {

    /** The step panel's status (select mode on, redraw after a pick), made with the view; CadGraphHelper reads it. */
    lateinit var uiStatusController: CadDrawUIStatusController

    /** The tools bar's handler: the step panel of division, measure along, mileage offset and the intersections. */
    val graphHelper: CadGraphHelper by lazy {
        // The !! makes the first use throw if the view model has no layer renderer yet. The helper
        // is built once, from the renderer's draw data, and is also stored on the view model.
        val renderer = cadViewModel.getLayerRenderer()!!
        CadGraphHelper(requireActivity() as CadActivity, cadViewModel, this, renderer.drawData, renderer, LaserController(), binding)
            .also { cadViewModel.graphHelper = it }
    }

    constructor() : super()

    constructor(viewModel: CadDrawViewModel) : super(viewModel)

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCadDrawBinding =
        FragmentCadDrawBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
        onInitData()
    }

    override fun onInitView() {
        uiStatusController = CadDrawUIStatusController(binding, cadViewModel)
        // Every button shares one listener, so a new button needs both an entry here and a branch
        // in onClick.
        listOf(
            binding.cadData, binding.cadDraw, binding.cadMeasure, binding.cadEdit, binding.cadStake,
            binding.cadTools, binding.cadList, binding.cadDetail, binding.cadDelete, binding.cadSteering,
            binding.cadDxfImport, binding.cadDxfExport, binding.cadLayer, binding.cadRedraw,
            binding.cadMeasureDistance, binding.cadMeasureArea, binding.cadMeasureAngle,
            binding.addPoint, binding.addLine, binding.addPolyLine, binding.addPolygon,
            binding.drawOk, binding.drawBack, binding.drawCancel,
            binding.objectInfo, binding.pointInfo, binding.objectStakeout, binding.pointStakeout,
            binding.objectLayer, binding.objectDelete, binding.pointDelete,
            binding.cadToolsOffset, binding.cadToolsDistOffset, binding.cadToolsDivide, binding.cadToolsMeasure,
            binding.cadToolsInt2dist, binding.cadToolsInt4point, binding.cadToolsIntObject,
            binding.btnStepConfirm, binding.btnSelectMode, binding.btnPickMode
        ).forEach { it.setOnClickListener(this) }
        // The first argument is true unless Right is checked, and the second is true unless Left
        // is checked. So Left gives (true, false), Right gives (false, true), and any other button
        // gives both true.
        binding.radioGroupDirection.setOnCheckedChangeListener { _, id ->
            cadViewModel.offsetUseCase().setOffsetSides(id != binding.radioButtonRight.id, id != binding.radioButtonLeft.id)
        }
        // The page opens with no function bar and with the draw row hidden.
        showFunctionBar(null)
    }

    override fun onInitData() {
        // The view model emits View visibility constants, which are applied to the selection bars
        // as they are.
        cadViewModel.getPointActionVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelectPoint.visibility = it }
        cadViewModel.getLineActionVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelectObject.visibility = it }
        cadViewModel.getSelectInfoVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelect.visibility = it }
        cadViewModel.getDrawInfoVisibility().observe(viewLifecycleOwner) { binding.cadLayoutFunction.visibility = it }
        // A clear-selection event hides the selection bars and brings back the function row
        // through onReset.
        cadViewModel.clearSelectionEvent.observe(viewLifecycleOwner) { onReset() }
        // When a drawing ends, all function bars close.
        cadViewModel.drawEndedLiveData().observe(viewLifecycleOwner) { showFunctionBar(null) }
        // Each offset step the use case reaches retitles and rearranges the step panel.
        cadViewModel.offsetStepLiveData().observe(viewLifecycleOwner) { showOffsetStep(it) }
        // a chosen entity's coordinates, layer and colour, which its Information shows
        cadViewModel.entityInfoEvent().observe(viewLifecycleOwner) {
            CadDrawUseCase2(cadViewModel.repo).onEntitySelected(CoordinateHistory(), cadViewModel.getSelectedId(), { _, _ -> }, {})
        }
        // an opened drawing's entities are chosen by a tap, as the survey screens let them be on their open
        cadViewModel.getOpenCompleteEvent().observe(viewLifecycleOwner) {
            CadMap.enableSelectMode(true)
            CadMap.disableSelectMode(true)
        }
    }

    /** A tools-bar item starts its step: its prompt in the step panel, then OK, back or cancel. */
    private fun startTool(type: GraphDrawType) {
        switchDrawType(type)
        // The two point intersections take typed values as well as picks, so only they get the
        // text field and its action row.
        val pointTool = type == GraphDrawType.INT4POINT || type == GraphDrawType.INT2DIST
        binding.layoutDrawTools.visibility = View.GONE
        binding.layoutStepPanel.visibility = View.VISIBLE
        binding.etStepInput.setText("")
        binding.etStepInput.visibility = if (pointTool) View.VISIBLE else View.GONE
        binding.layoutInputActions.visibility = binding.etStepInput.visibility
        // Sets the prompt for the first pick: two objects for the object intersection, a point
        // picked or typed for the point intersections, and one object otherwise.
        binding.tvStepTitle.setText(when (type) {
            GraphDrawType.ElementsIntersection -> R.string.select_first_object
            GraphDrawType.INT4POINT, GraphDrawType.INT2DIST -> R.string.calibrate_select_from_view_or_input_tip
            else -> R.string.select_object_first
        })
        // Offset is stepped by its own use case through showOffsetStep, so it skips graphHelper's
        // reset. If Left was not already checked, checking it fires the radio listener and sets
        // the sides to left only.
        if (type == GraphDrawType.OFFSET) {
            cadViewModel.offsetUseCase().restartOffset()
            binding.radioButtonLeft.isChecked = true
            return
        }
        // Clears any earlier tool's step so that division and measure both start again from their
        // first pick.
        graphHelper.onCancelStep()
        graphHelper.divideStep = CadEnumUtil.CalculatePointStep.SelectObject1
        graphHelper.measureStep = CadEnumUtil.CalculatePointStep.SelectObject1
        // Point tools pick points on the drawing; the others snap to objects.
        if (pointTool) graphHelper.enablePickMode() else CadGraphHelper.enableObjectSnap()
    }

    /** The tool is done or cancelled: the page is back to its function row, nothing picked. */
    private fun endTool() {
        // Resets to DEFAULT so that later OK, Back and Cancel taps no longer reach the tool.
        cadViewModel.changeDrawType(GraphDrawType.DEFAULT)
        showFunctionBar(null)
        binding.layoutStepPanel.visibility = View.GONE
        // Only the offset's direction step shows the radio group, so it is hidden here as well.
        binding.radioGroupDirection.visibility = View.GONE
        binding.layoutDrawTools.visibility = View.VISIBLE
    }

    /** The offset's step in the step panel: the distance and count typed, the side chosen. */
    private fun showOffsetStep(step: OffsetStep) {
        // Only the offset distance and the copy count are typed.
        val input = step == OffsetStep.InputOffset2 || step == OffsetStep.InputCount4
        binding.tvStepTitle.text = when (step) {
            OffsetStep.SelectObject1 -> getString(R.string.select_object_first)
            OffsetStep.InputOffset2 -> getString(R.string.cad_distance_offset_offset) + "(" + ConverterUtils.getUnitLengthStringByConfig() + ")"
            OffsetStep.SelectDirection3 -> getString(R.string.cad_offset_side)
            OffsetStep.InputCount4 -> getString(R.string.cad_offset_copies)
            OffsetStep.FinishStep5 -> getString(R.string.cad_offset_confirm)
        }
        // The copy count starts at 1; the other steps start empty.
        binding.etStepInput.setText(if (step == OffsetStep.InputCount4) "1" else "")
        binding.etStepInput.visibility = if (input) View.VISIBLE else View.GONE
        // The direction step keeps the OK row, with the radio group in place of the field.
        binding.layoutInputActions.visibility = if (input || step == OffsetStep.SelectDirection3) View.VISIBLE else View.GONE
        binding.radioGroupDirection.visibility = if (step == OffsetStep.SelectDirection3) View.VISIBLE else View.GONE
    }

    /** The step panel's OK: the typed value goes to the running tool. */
    private fun onStepInput() {
        // The text is passed raw; parsing and checks are left to the receiver.
        val text = binding.etStepInput.text.toString()
        when (cadViewModel.getDrawType()) {
            GraphDrawType.OFFSET -> cadViewModel.offsetUseCase().onInputValue(text)
            // with a centre picked, the number typed is its circle's radius
            GraphDrawType.INT2DIST -> if (cadViewModel.getLayerRenderer()!!.stepCount % 2 == 1) {
                // The length is converted from the configured display unit to metres. At an even
                // step count the text goes to onInputConfirm, as it does for the other tools.
                graphHelper.onDistanceChanged(ConverterUtils.getMeterFromSysUnitByConfig(text))
            } else graphHelper.onInputConfirm(text)
            else -> graphHelper.onInputConfirm(text)
        }
    }

    /**
     * Lists the tools that graphHelper steps through; OFFSET is left out because its own use case
     * runs it.
     */
    private fun isGraphTool(type: GraphDrawType) = type in listOf(GraphDrawType.DIVIDE, GraphDrawType.MEASURE, GraphDrawType.DistanceOffset,
        GraphDrawType.ElementsIntersection, GraphDrawType.INT4POINT, GraphDrawType.INT2DIST)

    /** Shows one function's bar (or none) under the function row; the selection bars hide. */
    private fun showFunctionBar(bar: View?) {
        // layoutCadLineEdit is the tools bar that cadTools opens. At most one bar is visible, and
        // a null bar hides them all.
        for (each in listOf(binding.layoutCadFunctionData, binding.layoutCadFunctionDraw, binding.layoutCadFunctionMeasure,
            binding.layoutCadFunctionModify, binding.layoutCadLineEdit)) {
            each.visibility = if (each == bar) View.VISIBLE else View.GONE
        }
        // The draw row stays only for Draw or Measure while a draw type is set. For example,
        // reopening Draw mid-line keeps OK, Back and Cancel visible; any other bar, or none, hides
        // the row.
        val drawing = bar == binding.layoutCadFunctionDraw || bar == binding.layoutCadFunctionMeasure
        binding.cadLayoutFunctionDraw.visibility = if (drawing && cadViewModel.getDrawType() != GraphDrawType.DEFAULT) View.VISIBLE else View.GONE
        // Opening or closing a bar always hides the selection bar.
        binding.cadLayoutSelect.visibility = View.GONE
    }

    /** A draw type is chosen: its points are picked on the drawing, then OK, back or cancel. */
    fun switchDrawType(type: GraphDrawType) {
        cadViewModel.changeDrawType(type)
        // The OK, Back and Cancel row shows whichever bar is open.
        binding.cadLayoutFunctionDraw.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        // Views not listed fall through without effect.
        when (v) {
            binding.cadData -> showFunctionBar(binding.layoutCadFunctionData)
            binding.cadDraw -> showFunctionBar(binding.layoutCadFunctionDraw)
            binding.cadMeasure -> showFunctionBar(binding.layoutCadFunctionMeasure)
            binding.cadEdit -> showFunctionBar(binding.layoutCadFunctionModify)
            // Stake acts on the selected line, as the object bar's Stakeout does.
            binding.cadStake -> cadViewModel.stakeSelectedLine()
            binding.cadTools -> showFunctionBar(binding.layoutCadLineEdit)
            binding.cadList -> ARouter.getInstance().build("/cad/CadStakeModeListActivity").navigation(requireActivity())
            binding.cadDetail -> cadViewModel.showEntityInfo()
            binding.cadDelete -> deleteSelected()
            binding.cadSteering -> (requireActivity() as CadActivity).startCompassActivity()
            binding.cadDxfImport -> launchFilePicker()
            // Started from the activity, so request code 104's result reaches the activity's
            // onActivityResult rather than this fragment's.
            binding.cadDxfExport -> requireActivity().startActivityForResult(Intent(requireContext(), OdaDxfExportActivity::class.java), 104)
            binding.cadLayer, binding.objectLayer -> LayerSettingActivity.launch(requireActivity(), 1, 105)
            binding.cadRedraw -> ScFunction.requireRegen()
            binding.cadMeasureDistance -> switchDrawType(GraphDrawType.DISTANCE)
            binding.cadMeasureArea -> switchDrawType(GraphDrawType.AREA)
            binding.cadMeasureAngle -> switchDrawType(GraphDrawType.ANGLE)
            binding.addPoint -> switchDrawType(GraphDrawType.POINT)
            binding.addLine -> switchDrawType(GraphDrawType.LINE)
            binding.addPolyLine -> switchDrawType(GraphDrawType.MULTILINE)
            binding.addPolygon -> switchDrawType(GraphDrawType.POLYGON)
            binding.drawOk -> onDrawConfirmed()
            // Back undoes one step. Graph tools step back through graphHelper, offset through its
            // use case, and every other type through the measure use case's undoLastPoint.
            binding.drawBack -> when {
                isGraphTool(cadViewModel.getDrawType()) -> graphHelper.onStepBack()
                cadViewModel.getDrawType() == GraphDrawType.OFFSET -> cadViewModel.offsetUseCase().goBack()
                else -> cadViewModel.measureUseCase().undoLastPoint()
            }
            // Cancel ends a tool and restores the function row; any other type is finished through
            // the view model instead.
            binding.drawCancel -> when {
                isGraphTool(cadViewModel.getDrawType()) -> graphHelper.onCancelStep().also { endTool() }
                cadViewModel.getDrawType() == GraphDrawType.OFFSET -> cadViewModel.offsetUseCase().restartOffset().also { endTool() }
                else -> cadViewModel.finishDrawing()
            }
            binding.cadToolsOffset -> startTool(GraphDrawType.OFFSET)
            binding.cadToolsDistOffset -> startTool(GraphDrawType.DistanceOffset)
            binding.cadToolsDivide -> startTool(GraphDrawType.DIVIDE)
            binding.cadToolsMeasure -> startTool(GraphDrawType.MEASURE)
            binding.cadToolsInt2dist -> startTool(GraphDrawType.INT2DIST)
            binding.cadToolsInt4point -> startTool(GraphDrawType.INT4POINT)
            binding.cadToolsIntObject -> startTool(GraphDrawType.ElementsIntersection)
            binding.btnStepConfirm -> onStepInput()
            binding.btnSelectMode -> graphHelper.enableSelectMode()
            binding.btnPickMode -> graphHelper.enablePickMode()
            binding.objectInfo, binding.pointInfo -> cadViewModel.showEntityInfo()
            // Nothing happens when no point is selected.
            binding.pointStakeout -> cadViewModel.getSelectedPoint()?.let {
                cadViewModel.stakeSelectedPoint(it, com.garnovex.cadx.OsnapMode.kOsModeInValid)
            }
            binding.objectStakeout -> cadViewModel.stakeSelectedLine()
            binding.objectDelete, binding.pointDelete -> deleteSelected()
        }
    }

    private fun onDrawConfirmed() {
        when (val type = cadViewModel.getDrawType()) {
            GraphDrawType.DISTANCE, GraphDrawType.AREA, GraphDrawType.ANGLE -> cadViewModel.confirmMeasurement()
            // Offset and graph tools end only when their confirm reports true; otherwise the step
            // panel stays open for more input. Basic geometry finishes only when its commit
            // succeeds, and any other type does nothing.
            GraphDrawType.OFFSET -> if (cadViewModel.offsetUseCase().commitSelection()) endTool()
            else -> if (isGraphTool(type)) {
                if (graphHelper.onConfirm()) endTool()
            } else if (GraphDrawType.isBasicGeometry(type) && cadViewModel.commitDrawing(type)) {
                cadViewModel.finishDrawing()
            }
        }
    }

    private fun deleteSelected() {
        // With no selection, a null id or an already erased entity, the drawing is left as it is.
        val id = cadViewModel.getSelectedObjectId() ?: return
        if (id.isNull || id.isErased) return
        // The entity is opened for write, erased and released before the selection is cleared and
        // the view regenerated. This way the erased entity disappears and the selection bars hide.
        val entity = DbEntity.open(id, OpenMode.kForWrite)
        entity.erase(true)
        entity.release()
        ScFunction.clearSelection()
        ScFunction.requireRegen()
        onReset()
    }

    /** The back mark that CadGraphHelper shows left of the step panel's title. */
    fun getStepBackDrawable(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.cad_step_back)

    /** A point chosen from the point library is picked for the current draw type. */
    fun onPointLibResultReceived(result: PointLibraryResult?) {
        // The refresh event tells observers to redraw with the added point.
        CadDrawUseCase(cadViewModel.repo).addPointFromLibrary(result, cadViewModel.drawState())
        cadViewModel.refreshEvent().value = Unit
    }

    /** Back from a result screen (surface stakeout, point library): the bars start over. */
    fun refreshAfterResult() {
        // Closes every function bar, the draw row and the selection bar.
        showFunctionBar(null)
    }

    override fun onReset() {
        binding.cadLayoutSelect.visibility = View.GONE
        binding.cadLayoutSelectObject.visibility = View.GONE
        binding.cadLayoutSelectPoint.visibility = View.GONE
        binding.cadLayoutFunction.visibility = View.VISIBLE
    }

    /**
     * No messages are handled here; returning false leaves them to other handlers.
     */
    override fun handleMessage(msg: Message): Boolean = false

    /**
     * There are no cover flags, and createMapCover ignores its flag and always makes a
     * CadMapCover.
     */
    override fun getMapCoverFlag(): List<String>? = null

    override fun createMapCover(flag: String): BaseToolBarCover = CadMapCover(requireActivity(), this)

    override fun createCommandRunnable(): CommonCommandRunnable =
        MapCommandRunnable(requireActivity() as SurveyBaseActivity, getActivityHandler(), cadViewModel.repo.cadViewHelper, null, null)

    override fun getBottomInfoView(): BottomInfoView? = null

    /**
     * LEFT maps to the left container, and every other location maps to the right one.
     */
    override fun getToolBarView(flag: String, toolBarLocation: ToolBarLocation): SurveyToolbarView =
        when (toolBarLocation) {
            ToolBarLocation.LEFT -> binding.cadContainerLeftToolView
            else -> binding.cadContainerRightToolView
        }
}
