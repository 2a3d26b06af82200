package com.garnovex.daldelin_cad.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.oda.consts.GraphDrawType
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
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel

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
        listOf(
            binding.cadData, binding.cadDraw, binding.cadMeasure, binding.cadEdit, binding.cadStake,
            binding.cadTools, binding.cadList, binding.cadDetail, binding.cadDelete, binding.cadSteering,
            binding.cadDxfImport, binding.cadDxfExport, binding.cadLayer, binding.cadRedraw,
            binding.cadMeasureDistance, binding.cadMeasureArea, binding.cadMeasureAngle,
            binding.addPoint, binding.addLine, binding.addPolyLine, binding.addPolygon,
            binding.drawOk, binding.drawBack, binding.drawCancel,
            binding.objectInfo, binding.pointInfo, binding.objectStakeout, binding.pointStakeout,
            binding.objectLayer, binding.objectDelete, binding.pointDelete
        ).forEach { it.setOnClickListener(this) }
        showFunctionBar(null)
    }

    override fun onInitData() {
        cadViewModel.getPointActionVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelectPoint.visibility = it }
        cadViewModel.getLineActionVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelectObject.visibility = it }
        cadViewModel.getSelectInfoVisibility().observe(viewLifecycleOwner) { binding.cadLayoutSelect.visibility = it }
        cadViewModel.getDrawInfoVisibility().observe(viewLifecycleOwner) { binding.cadLayoutFunction.visibility = it }
        cadViewModel.clearSelectionEvent.observe(viewLifecycleOwner) { onReset() }
        cadViewModel.drawFinishedLiveData().observe(viewLifecycleOwner) { showFunctionBar(null) }
    }

    /** Shows one function's bar (or none) under the function row; the selection bars hide. */
    private fun showFunctionBar(bar: View?) {
        for (each in listOf(binding.layoutCadFunctionData, binding.layoutCadFunctionDraw, binding.layoutCadFunctionMeasure,
            binding.layoutCadFunctionModify, binding.layoutCadLineEdit)) {
            each.visibility = if (each == bar) View.VISIBLE else View.GONE
        }
        val drawing = bar == binding.layoutCadFunctionDraw || bar == binding.layoutCadFunctionMeasure
        binding.cadLayoutFunctionDraw.visibility = if (drawing && cadViewModel.getDrawType() != GraphDrawType.DEFAULT) View.VISIBLE else View.GONE
        binding.cadLayoutSelect.visibility = View.GONE
    }

    /** A draw type is chosen: its points are picked on the drawing, then OK, back or cancel. */
    fun switchDrawType(type: GraphDrawType) {
        cadViewModel.changeDrawType(type)
        binding.cadLayoutFunctionDraw.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v) {
            binding.cadData -> showFunctionBar(binding.layoutCadFunctionData)
            binding.cadDraw -> showFunctionBar(binding.layoutCadFunctionDraw)
            binding.cadMeasure -> showFunctionBar(binding.layoutCadFunctionMeasure)
            binding.cadEdit -> showFunctionBar(binding.layoutCadFunctionModify)
            binding.cadStake -> cadViewModel.stakeSelectedLine()
            binding.cadTools -> showFunctionBar(binding.layoutCadLineEdit)
            binding.cadList -> ARouter.getInstance().build("/cad/CadStakeModeListActivity").navigation(requireActivity())
            binding.cadDetail -> cadViewModel.showEntityInfo()
            binding.cadDelete -> deleteSelected()
            binding.cadSteering -> (requireActivity() as CadActivity).startCompassActivity()
            binding.cadDxfImport -> launchFilePicker()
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
            binding.drawBack -> cadViewModel.measureUseCase().undoLastPoint()
            binding.drawCancel -> cadViewModel.finishDrawing()
            binding.objectInfo, binding.pointInfo -> cadViewModel.showEntityInfo()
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
            else -> if (GraphDrawType.isBasicGeometry(type) && cadViewModel.commitDrawing(type)) {
                cadViewModel.finishDrawing()
            }
        }
    }

    private fun deleteSelected() {
        val id = cadViewModel.getSelectedObjectId() ?: return
        if (id.isNull || id.isErased) return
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
        CadDrawUseCase(cadViewModel.repo).addPointFromLibrary(result, cadViewModel.drawState())
        cadViewModel.refreshEvent().value = Unit
    }

    /** Back from a result screen (surface stakeout, point library): the bars start over. */
    fun refreshAfterResult() {
        showFunctionBar(null)
    }

    override fun onReset() {
        binding.cadLayoutSelect.visibility = View.GONE
        binding.cadLayoutSelectObject.visibility = View.GONE
        binding.cadLayoutSelectPoint.visibility = View.GONE
        binding.cadLayoutFunction.visibility = View.VISIBLE
    }

    override fun handleMessage(msg: Message): Boolean = false

    override fun getMapCoverFlag(): List<String>? = null

    override fun createMapCover(flag: String): BaseToolBarCover = CadMapCover(requireActivity(), this)

    override fun createCommandRunnable(): CommonCommandRunnable =
        MapCommandRunnable(requireActivity() as SurveyBaseActivity, getActivityHandler(), cadViewModel.repo.cadViewHelper, null, null)

    override fun getBottomInfoView(): BottomInfoView? = null

    override fun getToolBarView(flag: String, toolBarLocation: ToolBarLocation): SurveyToolbarView =
        when (toolBarLocation) {
            ToolBarLocation.LEFT -> binding.cadContainerLeftToolView
            else -> binding.cadContainerRightToolView
        }
}
