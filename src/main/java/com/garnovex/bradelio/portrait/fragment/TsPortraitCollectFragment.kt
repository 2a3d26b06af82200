package com.garnovex.bradelio.portrait.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.survey.callback.CommonViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentTsCollectPortraitBinding
import com.garnovex.bradelio.landscape.fragment.TsCollectFragment
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.library.data.Coordinate
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper
import config.AppConfig

/**
 * The opposite-side survey's collect page (the SURVEY step of TSPortraitOppositeSideActivity): the
 * survey page in its tool container measures a point (and its Save stores it in the library);
 * Collect adds the point measured last, under the name on the panel, to the opposite-side list
 * (BradeLioUtils.oppositeSideList) and the screen goes back to the list.
 */
class TsPortraitCollectFragment : CustomFragment() {

    lateinit var binding: FragmentTsCollectPortraitBinding
    private val tsCollectViewModel: TsCollectViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    /** The map's survey side when a survey screen hosts the page (none does: the opposite-side screen has no map survey). */
    var mapSurveyHelper: MapSurveyHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTsCollectPortraitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // a point measured before this page opened is not offered again
            tsCollectViewModel.result.value = null
            childFragmentManager.beginTransaction().replace(R.id.bradeLioToolFragment, TsCollectFragment()).commit()
        }
        binding.btnCollect.setOnClickListener { collect() }
    }

    /** The survey button shows whether a measurement runs (RefreshSurveyBtnTask, RefreshBtnStringTask). */
    fun refreshUi() {
        binding.surveyBtn.setText(if (AppConfig.isSurveying) R.string.stop else R.string.ts_survey)
    }

    private fun collect() {
        val point = tsCollectViewModel.result.value
        val page = childFragmentManager.findFragmentById(R.id.bradeLioToolFragment) as? TsCollectFragment
        if (point == null || page == null) {
            showTipsInfo(R.string.ts_survey_first_tip)
            return
        }
        val coordinate = Coordinate()
        coordinate.setPointName(page.binding.tsDataSurveyView.pointName)
        coordinate.setNorth(point.north)
        coordinate.setEast(point.east)
        coordinate.setHigh(point.height)
        coordinate.setHA(point.horizontalAngle)
        coordinate.setVA(point.verticalAngle)
        coordinate.setSD(point.slopeDistance)
        BradeLioUtils.oppositeSideList.add(coordinate)
        tsCollectViewModel.result.value = null
        commonViewModel.collectState().value = TsCollectEnum.COLLECT
    }

    companion object {
        fun newInstance(): TsPortraitCollectFragment = TsPortraitCollectFragment()

        /** The tab bar's choice (CollectTabSelectedListener) turns the page's pager to that tab. */
        @JvmStatic
        fun selectTab(fragment: TsPortraitCollectFragment, index: Int) {
            fragment.binding.viewPager.currentItem = index
        }
    }
}
