package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentTsStakeLandscapeBinding
import com.garnovex.bradelio.landscape.viewmodel.SurfaceStakeViewModel
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.curvelib.tagCurveNode
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.stake.StakeCurveManager
import com.garnovex.daldelin.stake.SurveyStakeManage
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.base.SurveyBaseActivity

/**
 * The stakeout page of the total-station host. Once the reference line or arc is set, its point to
 * stake becomes the stake target; Survey measures the prism and shows where it stands to the
 * reference (along it from the start, off it) and how far the target still is (north, east, height), with
 * the observation; Save stores the measured point as the survey page does.
 */
class TsStakeFragment : Fragment() {

    companion object {
        private val COLLECTING_TYPES = setOf(TsSurveyStakeEnum.LINE_STAKE, TsSurveyStakeEnum.LINE_STAKE_BY_PILE,
            TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT, TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT, TsSurveyStakeEnum.GRID_STAKE)
    }

    lateinit var binding: FragmentTsStakeLandscapeBinding
    val stakeViewModel: TsStakeViewModel by activityViewModels()
    /** The surface to stake, as the surface list opens it (onSurfaceItemOpenFinishInternal). */
    val surfaceStakeViewModel: SurfaceStakeViewModel by activityViewModels()
    /** The page's instrument helper: measures and stores the points. */
    lateinit var surveyHelper: TSSurveyHelper
        private set

    /** The bottom-bar helper (StakeBottomFunctionHelper) when one drives this page's bar; nothing sets it yet. */
    lateinit var tsSurveyBottomFunctionHelper: TsSurveyBottomFunctionHelper

    /** The host as a survey screen, or null. */
    val surveyActivity: SurveyBaseActivity? get() = activity as? SurveyBaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTsStakeLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surveyHelper = TsCollectFragment.surveyPage(this, binding.tsDataSurveyView, binding.bottomLinearlayout, ::show)
        stakeViewModel.reference.observe(viewLifecycleOwner) { reference ->
            val target = reference?.target() ?: return@observe
            val node = tagCurveNode()
            node.name = getString(R.string.ts2_stake)
            node.north = target[0]
            node.east = target[1]
            node.height = target[2]
            SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Point)
            SurveyStakeManage.getInstance().setCurveNode(node)
        }
        if (stakeViewModel.stakeType() == TsSurveyStakeEnum.LINE_STAKE_BY_PILE) {
            // the previous / next pile becomes the stake target
            binding.imLastPoint.setOnClickListener { StakeCurveManager.getInstance().moveToPrevious(); binding.tsStakeInfoView.showStakeName() }
            binding.imNextPoint.setOnClickListener { StakeCurveManager.getInstance().moveToNext(); binding.tsStakeInfoView.showStakeName() }
        }
    }

    private fun show(point: MeasurementPoint) {
        binding.tsStakeInfoView.update(point)
        val items = ArrayList<TsDataSurveyView.Item>()
        val reference = stakeViewModel.reference.value
        if (reference != null) {
            val length = StationSettings.getLengthUnitName()
            fun item(title: Int, value: Double) = TsDataSurveyView.Item(getString(title), StationSettings.formatLength(value), length)
            val offsets = reference.offsetsOf(point.north, point.east)
            val target = reference.target()
            items += item(R.string.ts2_mileage, offsets[0])
            items += item(R.string.ts2_offset, offsets[1])
            items += item(R.string.ts2_delta_north, target[0] - point.north)
            items += item(R.string.ts2_delta_east, target[1] - point.east)
            items += item(R.string.ts2_delta_height, target[2] - point.height)
        }
        if (stakeViewModel.stakeType() == TsSurveyStakeEnum.LINE_STAKE) {
            // where the prism stands to the line, as the readings helper put it on the data bus
            for (key in listOf(DataBusKey.TSMileage, DataBusKey.TSOffset, DataBusKey.TSStartingDistance, DataBusKey.TSEndingDistance, DataBusKey.TSMileDiffStart, DataBusKey.TSMileDiffSEnd)) {
                items += TsDataSurveyView.Item(getString(MapCoverItemManager.dataItems[key.name]!!.level), SurveyDataBus.getValue(key.name) ?: "", "")
            }
        }
        items += TsCollectFragment.observationItems(this, point)
        binding.tsDataSurveyView.showItems(items)
    }

    /** Fills the point info view again: the next point name and the last code of the project. */
    fun initPointInfoView() {
        binding.tsStakeInfoView.setPointName(GreenDaoManager.getInstance().getNextPtName())
        binding.tsStakeInfoView.setPointCode(GreenDaoManager.getInstance().GetLastPtCode())
    }

    /**
     * A line stake (by piles), a reference line or arc, a grid: while the page shows, the readings helper
     * stakes each reading out against the line, its current pile or the reference's point to stake (its
     * LINE_STAKE branch), and the side panel shows where that target lies, as the line stake screen does.
     */
    override fun onResume() {
        super.onResume()
        val type = stakeViewModel.stakeType()
        if (type == TsSurveyStakeEnum.LINE_STAKE || type == TsSurveyStakeEnum.LINE_STAKE_BY_PILE) {
            SurveyStakeManage.getInstance().setStakeType(if (type == TsSurveyStakeEnum.LINE_STAKE)
                SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line else SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line_Pile)
        }
        if (type in COLLECTING_TYPES) TSDataObserveHelper.getInstance().isCollecting = true
        surveyHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        TSDataObserveHelper.getInstance().isCollecting = false
        surveyHelper.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        surveyHelper.release()
    }
}
