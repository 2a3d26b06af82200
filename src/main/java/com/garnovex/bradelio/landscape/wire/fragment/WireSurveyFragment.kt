/*
 * Runs the measuring of one wire, chosen by the index given to of(). The WireSurveyViewModel is
 * built by hand around this page's TSSurveyHelper instead of coming from a provider, so onResume
 * and onDestroyView forward to it. The four target rows map to point positions, and the two
 * right-face rows swap positions with the measure order. Every measurement goes through measure.
 * It hands the view model the matching button, the other three buttons and the position, then
 * starts one survey. During the auto run, the robot's bundle observer calls measure again after
 * each successful turn. Save writes the wire back to WireDataManager at the same index.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.garnovex.bradelio.databinding.DialogWireTargetBinding
import com.garnovex.bradelio.databinding.LandWireSurveyBinding
import com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel
import com.garnovex.bradelio.manager.wire.WireConst
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurveyType
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.device.bradelio.bean.BradeLioEnum

/**
 * A wire's survey page (fragment_land_wire_survey on WireSurveyViewModel). The station's name opens
 * the point dialog for the first station or the next one (standing on the last front point); a
 * target's name names the back or front point. The left face's Survey measures the target aimed at;
 * a right face Survey has WireAutoSurveyHelper turn the robot through both right-face targets, each
 * measured once the turn has ended. Save stores the wire, Exit goes back to the list.
 */
class WireSurveyFragment : BaseBindingFragment<LandWireSurveyBinding>() {
    private lateinit var surveyHelper: TSSurveyHelper
    private lateinit var viewModel: WireSurveyViewModel

    companion object {
        /**
         * The index is the wire's position in WireDataManager's list. It is read back both to load
         * the wire and to save it over the same entry.
         */
        fun of(wireIndex: Int) = WireSurveyFragment().apply { arguments = Bundle().apply { putInt("wireIndex", wireIndex) } }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LandWireSurveyBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a reading taken before this page is not this page's measurement
        BradeLioLiveData.stakeDataLiveData.value = null
        surveyHelper = TSSurveyHelper(requireActivity())
        viewModel = WireSurveyViewModel(requireActivity() as BaseActivity, viewLifecycleOwner, surveyHelper)
        viewModel.selectWireSurvey(requireArguments().getInt("wireIndex"))
        binding.viewModel = viewModel
        val b = binding
        // The first station opens the wire through startNewStation; every later one goes through
        // addStation.
        b.tvName.setOnClickListener { askPoint { name, n, e, z, h, known ->
            if (viewModel.stationCount() == 0) viewModel.startNewStation(name, n, e, z, h, known)
            else viewModel.addStation(name, n, e, z, h, known)
        } }
        // With MEASURE_ORDER_1 the first right row is the right front point and the second the
        // right back; any other order swaps them. The left rows are always back, then front.
        val order1 = viewModel.measureOrderValue() == WireConst.MEASURE_ORDER_1
        val right1 = if (order1) WireConst.POINT_RIGHT_FRONT else WireConst.POINT_RIGHT_BACK
        val right2 = if (order1) WireConst.POINT_RIGHT_BACK else WireConst.POINT_RIGHT_FRONT
        listOf(b.btnLeftName1 to WireConst.POINT_LEFT_BACK, b.btnLeftName2 to WireConst.POINT_LEFT_FRONT,
            b.btnRightName1 to right1, b.btnRightName2 to right2).forEach { (row, position) ->
            row.setOnClickListener { if (viewModel.currentStationSurvey() != null) askPoint { name, n, e, z, h, known ->
                viewModel.addRoundPoint(position, name, n, e, z, h, known) } }
        }
        b.btnLeftSurvey1.setOnClickListener { measure(WireConst.POINT_LEFT_BACK) }
        b.btnLeftSurvey2.setOnClickListener { measure(WireConst.POINT_LEFT_FRONT) }
        // Both right-face buttons start the same auto run. Nothing happens without a station or an
        // auto-survey helper.
        val auto = View.OnClickListener { if (viewModel.currentStationSurvey() != null) viewModel.autoSurveyHelper?.runAutoSurvey(true) }
        b.btnRightSurvey1.setOnClickListener(auto)
        b.btnRightSurvey2.setOnClickListener(auto)
        // the robot on the right-face target: it is measured
        BradeLioLiveData.bundleLiveData.observe(viewLifecycleOwner) {
            val helper = viewModel.autoSurveyHelper ?: return@observe
            // Reacts only to a successful turn-to-angle status while the helper's survey is
            // running. A null bundle, any other status, or a turn outside the auto run is ignored.
            if (it?.getInt("rotate_statue") != BradeLioEnum.RobotMotorStatue.rotate_to_angle_success.value || !helper.isStartSurvey) return@observe
            // Maps the helper's last point type to the matching WireConst position; any other type
            // falls back to the right back point.
            measure(when (helper.lastPointType) {
                WireSurveyType.POINT_LEFT_FRONT -> WireConst.POINT_LEFT_FRONT
                WireSurveyType.POINT_LEFT_BACK -> WireConst.POINT_LEFT_BACK
                WireSurveyType.POINT_RIGHT_FRONT -> WireConst.POINT_RIGHT_FRONT
                else -> WireConst.POINT_RIGHT_BACK
            })
        }
        b.bottomLinearLayout.setOnItemClickListener { _, position ->
            if (position == 0) WireDataManager.getInstance(requireContext()).update(viewModel.currentWireSurvey(), requireArguments().getInt("wireIndex"))
            if (position == 5) parentFragmentManager.popBackStack()
        }
    }

    private fun measure(position: Int) {
        // Without a station there is nothing to measure, so no button is marked and no survey
        // starts.
        if (viewModel.currentStationSurvey() == null) return
        val b = binding
        val buttons = listOf(b.btnLeftSurvey1, b.btnLeftSurvey2, b.btnRightSurvey1, b.btnRightSurvey2)
        val order1 = viewModel.measureOrderValue() == WireConst.MEASURE_ORDER_1
        // Finds the button through the same row order the page uses: left back, left front, then
        // the two right positions as the measure order places them. For example, with order 1,
        // POINT_RIGHT_BACK gives index 3, the second right Survey button.
        val button = buttons[listOf(WireConst.POINT_LEFT_BACK, WireConst.POINT_LEFT_FRONT,
            if (order1) WireConst.POINT_RIGHT_FRONT else WireConst.POINT_RIGHT_BACK,
            if (order1) WireConst.POINT_RIGHT_BACK else WireConst.POINT_RIGHT_FRONT).indexOf(position)]
        // The chosen button is passed apart from the other three, which are passed as a separate
        // array.
        viewModel.onMeasurePositionSelected(button, (buttons - button).toTypedArray(), position)
        surveyHelper.startSurvey(false)
    }

    /** The point dialog: name, north, east, height, target height, known point. */
    private fun askPoint(ok: (String, Double, Double, Double, Double, Boolean) -> Unit) {
        val d = DialogWireTargetBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(d.root).show()
        d.bottomButtonBar.buttonCancel.setOnClickListener { dialog.dismiss() }
        d.bottomButtonBar.buttonOk.setOnClickListener {
            // An empty or unparsable number counts as 0.0. The name is trimmed and may end up
            // empty.
            val value = { e: com.garnovex.customwidget.widget.CommonEditText -> e.value.toDoubleOrNull() ?: 0.0 }
            ok(d.etName.value.trim(), value(d.etNorth), value(d.etEast), value(d.etHigh), value(d.etHeight), d.rdknownPointTarget.isChecked)
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is not provider-managed, so it gets its resume callback only through this
        // call.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the view and its lifecycle owner still exist.
        viewModel.onDestroy()
        super.onDestroyView()
    }
}
